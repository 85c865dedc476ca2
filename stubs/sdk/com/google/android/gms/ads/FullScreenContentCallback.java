// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {}
  public void onAdFailedToShowFullScreenContent(AdError e) {}
  public void onAdDismissedFullScreenContent() {}
}
