// Stand-in for Google Mobile Ads: RewardedVideoAd. No network: a load completes on the main looper
// and showing a ready ad closes it at once.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
  private RewardedVideoAdListener listener;
  private String adUnitId;
  private boolean loaded;
  private boolean paused;

  public RewardedVideoAd(Context context) {}

  public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    this.listener = listener;
  }

  public void loadAd(String adUnitId, AdRequest request) {
    this.adUnitId = adUnitId;
    Log.i("Ads", "Rewarded video ad request sent for " + adUnitId);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        loaded = true;
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** A ready ad is shown and closed at once; without one nothing happens. */
  public void show() {
    if (!loaded) {
      Log.w("Ads", "Rewarded video ad is not ready to show");
      return;
    }
    loaded = false;
    Log.i("Ads", "Rewarded video ad shown for " + adUnitId);
    if (listener != null) {
      // Only the close callback fires, so onRewarded is never called; the real ad first reports
      // opening, start and, when earned, the reward.
      listener.onRewardedVideoAdClosed();
    }
  }

  public void resume(Context context) {
    paused = false;
    Log.i("Ads", "Rewarded video ad resumed");
  }

  public void pause(Context context) {
    paused = true;
    Log.i("Ads", "Rewarded video ad paused");
  }
}
