// Stand-in for the Google User Messaging Platform (consent) SDK.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
  public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError e); }

  public void show(Activity a, OnConsentFormDismissedListener l) {
    // Marks consent obtained without showing any form.
    new ConsentInformation(a).p.edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
    new Handler(Looper.getMainLooper()).post(() -> l.onConsentFormDismissed(null));
  }
}
