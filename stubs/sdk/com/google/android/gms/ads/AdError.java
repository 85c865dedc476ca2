// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdError {
  private final String m;
  public AdError(String m) { this.m = m; }
  public String getMessage() { return m; }
}
