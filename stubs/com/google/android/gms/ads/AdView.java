// Stand-in for Google Mobile Ads: AdView, a banner view that draws nothing. No network: a load
// completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
  private AdListener listener;
  private boolean loaded;
  private boolean paused;
  private boolean destroyed;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    Log.i("Ads", "Banner ad request sent");
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // Marks it loaded without calling the listener, while the real AdView reports onAdLoaded
        // or onAdFailedToLoad to it.
        loaded = true;
      }
    });
  }

  public void destroy() {
    destroyed = true;
    loaded = false;
    Log.i("Ads", "Banner ad destroyed");
  }

  public void pause() {
    paused = true;
    Log.i("Ads", "Banner ad paused");
  }

  public void resume() {
    paused = false;
    Log.i("Ads", "Banner ad resumed");
  }
}
