// Stand-in for the Google User Messaging Platform (consent) SDK.
package com.google.android.ump;

public class FormError {
  private final String m;
  public FormError(String m) { this.m = m; }
  public String getMessage() { return m; }
}
