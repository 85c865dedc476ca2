// Stand-in for the daily-verse API server. From the project root: java stubs/server/DailyVerseServer.java [port] [adStatus] [dataDir]
import com.sun.net.httpserver.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class DailyVerseServer {
  public static void main(String[] a) throws Exception {
    int port = a.length > 0 ? Integer.parseInt(a[0]) : 8080;
    String ad = j(a.length > 1 ? a[1] : "1");
    Path dir = Path.of(a.length > 2 ? a[2] : "stubs/server"), img = dir.resolve("images").toAbsolutePath().normalize();
    List<String[]> rows = Files.readAllLines(dir.resolve("verses.tsv")).stream().map(l -> l.split("\t")).filter(r -> r.length > 3).toList();
    var fmt = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH);
    HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
    s.createContext("/dailyverse", x -> {
      Map<String, String> q = new HashMap<>();
      String raw = x.getRequestURI().getRawQuery();
      if (raw != null) for (String kv : raw.split("&")) {
        String[] p = kv.split("=", 2);
        q.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
      }
      String st = "failed", data = "null";
      try {
        int day = MonthDay.parse(q.get("date"), fmt).atYear(Year.now().getValue()).getDayOfYear();
        List<String[]> m = rows.stream().filter(r -> r[0].equals(q.get("language"))).toList();
        String[] r = m.get(day % m.size());
        data = "{\"image\":" + j("http://" + x.getRequestHeaders().getFirst("Host") + "/images/" + r[3])
            + ",\"verse\":" + j(r[1]) + ",\"chapter\":" + j(r[2]) + "}";
        st = "success";
      } catch (RuntimeException e) {}
      send(x, 200, "application/json; charset=utf-8", ("{\"status\":\"" + st + "\",\"adStatus\":" + ad + ",\"data\":" + data + "}").getBytes(UTF_8));
    });
    s.createContext("/images/", x -> {
      Path f = img.resolve(x.getRequestURI().getPath().substring(8)).normalize();
      if (f.startsWith(img) && Files.isRegularFile(f)) send(x, 200, "image/png", Files.readAllBytes(f));
      else send(x, 404, "text/plain", "not found".getBytes());
    });
    s.start();
    System.out.println("Daily-verse stand-in on port " + port);
  }

  static void send(HttpExchange x, int code, String type, byte[] b) throws java.io.IOException {
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(code, b.length);
    try (var o = x.getResponseBody()) { o.write(b); }
  }

  static String j(String s) {
    var b = new StringBuilder("\"");
    for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
    return b.append('"').toString();
  }
}
