// Stand-in for the Google User Messaging Platform (consent) SDK.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
  public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm f); }
  public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError e); }

  public static ConsentInformation getConsentInformation(Context c) { return new ConsentInformation(c); }

  /**
   * Ignores the failure listener, which the real SDK calls on load errors.
   */
  public static void loadConsentForm(Context c, OnConsentFormLoadSuccessListener s, OnConsentFormLoadFailureListener f) {
    ConsentForm form = new ConsentForm();
    new Handler(Looper.getMainLooper()).post(() -> s.onConsentFormLoadSuccess(form));
  }
}
