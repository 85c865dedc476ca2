// Stand-in for the Google UMP SDK: REQUIRED until the form has been shown once, then OBTAINED (kept in SharedPreferences).
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
  public interface ConsentStatus { int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3; }

  final SharedPreferences p;

  ConsentInformation(Context c) { p = c.getSharedPreferences("ump_consent", Context.MODE_PRIVATE); }

  public int getConsentStatus() { return p.getInt("status", ConsentStatus.REQUIRED); }
}
