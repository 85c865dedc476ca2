/*
 * Robolectric tests of the home screen's daily verse. A mock server answers the request, and the
 * tests check the query sent, the hidden verse views, the row cached in daily_verse and the ad
 * status saved to preferences. Further cases check that a reply arriving before the settings row
 * causes no crash. They also check that an unreachable server or a failed status falls back to
 * today's cached verse.
 */
package com.cyvelio.malayalambiblelite

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.cyvelio.malayalambiblelite.database.AppDatabase
import com.cyvelio.malayalambiblelite.misc.Preferencemanager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DailyVerseTest {

    /**
     * Day of month as a number, e.g. "07" becomes 7, which is the daily_verse key for today.
     */
    private val today = SimpleDateFormat("dd").format(Date()).toInt()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = freshDatabase()
    }

    /** Answers every request with the body, once the latch is open. */
    private fun server(body: String, release: CountDownLatch = CountDownLatch(0)) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Holds every reply until the latch opens; the default count of 0 answers at once.
                release.await()
                return MockResponse().setBody(body)
            }
        }
        start()
        // BASE_URL is read on each getAPIService call, so services built after this point reach
        // this server.
        System.setProperty("api.base.url", url("/").toString())
    }

    /**
     * A hidden view gives null, so one value checks both visibility and text.
     */
    private fun MainActivity.shown(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    @Config(qualifiers = "kn")
    fun onlineVerseHidesTheTextsCachesItAndSetsAdStatus() {
        val preferences = Preferencemanager(RuntimeEnvironment.getApplication())
        // An empty adStatus in the reply must store "1", and "0" must store "0".
        for ((adStatus, expected) in listOf("" to "1", "0" to "0")) {
            val settingsObserved = CountDownLatch(1)
            val server = server(
                """{"status":"success","adStatus":"$adStatus","data":{"image":"http://localhost:1/b.png","verse":"Verse $adStatus","chapter":"John 1:1"}}""",
                settingsObserved
            )
            val activity = startMain()
            assertTrue(waitUntil { activity.home.settingsObserved })
            // Opening the latch only now makes the reply arrive after the settings were observed.
            settingsObserved.countDown()
            assertTrue(waitUntil { preferences.adStatus == expected })
            val request = server.takeRequest().requestUrl!!
            // Day and English month, e.g. "05 Mar".
            assertEquals(SimpleDateFormat("dd MMM", Locale.ENGLISH).format(Date()), request.queryParameter("date"))
            assertEquals("kannada", request.queryParameter("language"))
            // A successful online verse hides both text views, yet the verse is still cached for
            // today.
            assertEquals(listOf(null, null), listOf(activity.shown(R.id.daily_verse_txt), activity.shown(R.id.daily_verse_chapter_txt)))
            assertEquals(listOf("Verse $adStatus", "John 1:1"), db.row("SELECT verse, chapter FROM daily_verse WHERE day = $today"))
            server.shutdown()
        }
    }

    @Test
    fun answerBeforeTheSettingsDoesNotCrash() {
        val default = DefaultTaskExecutor()
        // Disk IO tasks are dropped, so Room's settings LiveData never delivers and the server
        // reply comes first. Main-thread posting keeps its default behavior.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) {} // Room's settings query never answers
            override fun postToMainThread(runnable: Runnable) = default.postToMainThread(runnable)
            override fun isMainThread() = default.isMainThread
        })
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        // A main-thread crash is recorded here instead of ending the run.
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            server("""{"status":"success","adStatus":"0","data":{"image":"http://localhost:1/b.png","verse":"V","chapter":"C"}}""")
            val activity = startMain()
            assertTrue(waitUntil { Preferencemanager(activity).adStatus == "0" })
            // Drains queued main-thread work, so a crash caused by the reply would already be
            // recorded.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(crash)
        } finally {
            main.uncaughtExceptionHandler = handler
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    @Test
    fun anyFailureShowsTodaysCachedVerse() {
        val cache = "INSERT OR REPLACE INTO daily_verse (day, verse, chapter) VALUES (?, ?, ?)"
        // First failure: nothing answers at port 1. The second block instead returns status
        // "failed" with null data.
        db.write(cache, today, "Cached verse", "Psalm 23:1")
        System.setProperty("api.base.url", "http://localhost:1/")
        var activity = startMain()
        assertTrue(waitUntil { activity.shown(R.id.daily_verse_txt) == "Cached verse" })
        assertEquals("Psalm 23:1", activity.shown(R.id.daily_verse_chapter_txt))

        db.write(cache, today, "Verse without chapter", "")
        server("""{"status":"failed","adStatus":"1","data":null}""")
        activity = startMain()
        assertTrue(waitUntil { activity.shown(R.id.daily_verse_txt) == "Verse without chapter" })
        // An empty cached chapter leaves its view hidden.
        assertEquals(null, activity.shown(R.id.daily_verse_chapter_txt))
    }
}
