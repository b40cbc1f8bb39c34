// Stand-in for Google Mobile Ads: AdListener, ad event callbacks that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  /** The ad was closed. */
  public void C() {}

  public void onAdFailedToLoad(int errorCode) {}

  /** Other ad events; this stand-in never raises them. */
  public void K() {}

  public void S() {}

  public void U() {}
}
