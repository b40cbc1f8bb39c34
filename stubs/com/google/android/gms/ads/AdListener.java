// Stand-in for Google Mobile Ads: AdListener, ad event callbacks that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(int errorCode) {}

  /** Other ad events; this stand-in never raises them. */
  public void onAdLeftApplication() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
