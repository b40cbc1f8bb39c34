// Stand-in for Google Mobile Ads: InterstitialAd. No network: a load completes on the main looper
// and showing a ready ad closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
  private String adUnitId;
  private AdListener listener;
  private boolean loading;
  private boolean loaded;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    if (adUnitId == null) {
      throw new IllegalStateException("The ad unit id must be set before loadAd");
    }
    loading = true;
    Log.i("Ads", "Interstitial ad request sent for " + adUnitId);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loading = false;
        // No onAdLoaded call reaches the listener, unlike the real ad, which reports load success
        // or failure to it.
        loaded = true;
      }
    });
  }

  public boolean isLoading() {
    return loading;
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** A ready ad is shown and closed at once; without one nothing happens. */
  public void show() {
    if (!loaded) {
      Log.w("Ads", "Interstitial ad " + adUnitId + " is not ready to show");
      return;
    }
    loaded = false;
    Log.i("Ads", "Interstitial ad shown for " + adUnitId);
    if (listener != null) {
      listener.onAdClosed();
    }
  }
}
