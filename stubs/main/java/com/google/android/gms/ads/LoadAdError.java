// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads;

public final class LoadAdError {
  /** The request went through but no ad was available for it. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final int code;
  private final String message;

  /**
   * The SDK's error also carries a domain and a cause; this one keeps only a code and a message.
   */
  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "LoadAdError(" + code + ", " + message + ")";
  }
}
