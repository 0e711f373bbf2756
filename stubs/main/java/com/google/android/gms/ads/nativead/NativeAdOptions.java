// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

  private NativeAdOptions() {}

  /**
   * No options can be set, unlike the SDK builder's setAdChoicesPlacement.
   */
  public static final class Builder {
    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
