/*
 * Android host activity that embeds the libGDX MainGame view and serves as the game's
 * GameNavigator for ads, sharing and storage permission requests. onCreate builds the game, lays
 * out the view, subscribes to a messaging topic, and sets up interstitial and rewarded ads, which
 * are loaded at once and reloaded after each close. The lifecycle methods pause and resume the ad
 * views and keep the static isInForeground flag. The ad methods the game calls post their work to
 * the UI thread with runOnUiThread; the banner listener is still set on the calling thread.
 */
package com.braravan.dollmakeupsalon.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;

import app.screen.MainGame;
import app.audio.GameNavigator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.files.FileHandle;
import com.braravan.dollmakeupsalon.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

public class MainActivity extends AndroidApplication implements GameNavigator, RewardedVideoAdListener {

  /**
   * Static, so it can be read without an instance; true between onResume and onPause.
   */
  public static boolean isInForeground;
  private MainGame gameListener;
  private AdView bannerAd;
  private InterstitialAd interstitialAd;
  private RewardedVideoAd rewardedAd;
  /**
   * Set once the first banner request is sent in showBannerAd and cleared only in onBackPressed.
   * It blocks repeat requests, but it does not record whether the load succeeded.
   */
  private boolean bannerLoaded = false;

  /**
   * Returns true only if every permission is granted. Once check turns false it stays false while
   * the loop visits the remaining entries. An empty array returns true.
   */
  private  boolean hasPermissions(String[] listPermission) {
    boolean check = true;
    for (String s : listPermission) {
      if (!check || ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
        check = false;
      }
    }
    return check;
  }

  private void subscribeToTopic() {
    // The returned task is not observed, so a failed subscription goes unnoticed here.
    FirebaseMessaging.getInstance().subscribeToTopic("com.braravan.dollmakeover");
  }

  private void initInterstitialAd() {
    MobileAds.initialize(this, getString(R.string.app_id));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.interestitial_ad_unit_id));
    // Reloading after each close means the next showInterstitialAd call can find a ready ad.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        loadInterstitialAd();
      }
    });
    loadInterstitialAd();
  }

  private void initRewardedAd() {
    MobileAds.initialize(this, getString(R.string.app_id));
    // This activity is the listener. Only onRewardedVideoAdClosed acts, by reloading; the other
    // callbacks are empty.
    rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
    rewardedAd.setRewardedVideoAdListener(this);
    loadRewardedAd();
  }

  private void loadRewardedAd() {
    // A request is sent only when isLoaded() is false. showRewardedAd calls this whenever it finds
    // nothing to show.
    if (!rewardedAd.isLoaded()) {
      rewardedAd.loadAd(getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build());
    }
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int errorCode) {}

  @Override
  public void onRewardedVideoAdLoaded() {}

  @Override
  public void onRewardedVideoAdClosed() {
    loadRewardedAd();
  }

  @Override
  public void onRewardedVideoAdOpened() {}

  @Override
  public void onRewardedVideoStarted() {}


  @Override
  public void onRewardedVideoCompleted() {}


  @Override
  public void onRewardedVideoAdLeftApplication() {}

  @Override
  public void onRewarded(RewardItem rewardItem) {}

  /**
   * Returns the grant state as it was before asking. false means the system prompt was shown, and
   * its answer arrives later in onRequestPermissionsResult, which does not check requestCode.
   */
  private boolean requestStoragePermissions(int requestCode, String... permissions) {
    boolean isGranted= hasPermissions(permissions);
    if (!isGranted) {
      ActivityCompat.requestPermissions(this,permissions, requestCode);
    }
    return  isGranted;
  }

  /**
   * Only the first entry of grantResults is checked. An empty array, which Android delivers when
   * the request is interrupted, prompts again with code 201. So does a denial, but only while the
   * system still offers the prompt, not once the user has chosen never to be asked again.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    boolean isPermissionGranted = false;
    if (grantResults.length > 0) {
      isPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
    // Example: grantResults {DENIED} with a rationale available asks again; {DENIED} once the user
    // has chosen never to be asked leaves both conditions false and stops.
    if (!isPermissionGranted && (grantResults.length == 0
        || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
      requestStoragePermissions(201, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  private void initGameView() {
    // The layout must be set first, or findViewById returns null for adView and gameView.
    setContentView(R.layout.main);
    bannerAd = findViewById(R.id.adView);
    LinearLayout layout = findViewById(R.id.gameView);
    AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    // FillResolutionStrategy stretches the game view to fill its container.
    config.resolutionStrategy = new FillResolutionStrategy();
    View gameView = initializeForView(gameListener, config);
    layout.addView(gameView);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The game must exist before initGameView, because initializeForView is given gameListener.
    gameListener = new MainGame(this);
    initGameView();
    subscribeToTopic();
    initInterstitialAd();
    initRewardedAd();
  }

  @Override
  public void onDestroy() {
    // The null checks keep teardown and the lifecycle calls below from failing when a field was
    // never assigned.
    if (bannerAd != null) {
      bannerAd.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (bannerAd != null) {
      bannerAd.resume();
    }
    if (rewardedAd != null) {
      rewardedAd.resume(this);
    }
    isInForeground = true;
  }

  @Override
  public void onPause() {
    if (bannerAd != null) {
      bannerAd.pause();
    }
    if (rewardedAd != null) {
      rewardedAd.pause(this);
    }
    super.onPause();
    // The flag is cleared after super.onPause, so it is still true while the superclass pauses.
    isInForeground = false;
  }

  /**
   * While bannerLoaded is set, back first destroys the banner, then leaves.
   */
  @Override
  public void onBackPressed() {
    // Both branches end in super.onBackPressed. Clearing bannerLoaded lets a later showBannerAd
    // send a new request.
    if (bannerAd != null && bannerLoaded) {
      bannerAd.destroy();
      bannerLoaded = false;
      super.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  private void loadInterstitialAd() {
    // Skipped while a request is pending or an ad is ready, so repeated calls from onAdClosed and
    // showInterstitialAd do not stack requests.
    if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);
    }
  }

  @Override
  public void showBannerAd() {
    try {
      // The load runs later on the UI thread, while the listener below is attached right away on
      // the calling thread.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (!bannerLoaded) {
            MobileAds.initialize(MainActivity.this, getString(R.string.app_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
            bannerLoaded = true;
          }
        }
      });
    } catch (Exception ignored) {
      // Do nothing
    }
    // Replaced on every call; each callback is empty, so load failures are not seen here.
    bannerAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        // Do nothing
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // Do nothing
      }

      @Override
      public void onAdLeftApplication() {
        // Do nothing
      }

      @Override
      public void onAdLoaded() {
        // Do nothing
      }

      @Override
      public void onAdOpened() {
        // Do nothing
      }
    });
  }

  @Override
  public void showInterstitialAd() {
    try {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // If nothing is ready, this call shows nothing and only requests a load. A later call
          // may then show it.
          if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
          } else {
            loadInterstitialAd();
          }
        }
      });
    } catch (Exception e) {
      // Do nothing
    }
  }

  @Override
  public void shareApp() {
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    // The link is built from getPackageName(), so it points to the store page of the installed
    // package.
    String shareBody = "Princess Makeup Salon && Fashion...Use to cute Beauty Queen.\n https://play.google.com/store/apps/details?id=" + getPackageName();
    String subjectHere = "Subject Here";
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subjectHere);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    startActivity(Intent.createChooser(sharingIntent, "Share via"));
  }

  @Override
  public void requestStorage() {
    // Runtime permission prompts exist only from API 23 (M). Below that, nothing is requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestStoragePermissions(201, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  @Override
  public void showRewardedAd() {
    try {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show();
          } else {
            loadRewardedAd();
          }
        }
      });
    } catch (Exception e) {
      // Do nothing
    }
  }


  @Override
  public void shareImage() {
    // No file is written here; this shares whatever is at this path under external storage.
    String myExternalFile = Gdx.files.getExternalStoragePath() + "dollPrincess.png";
    String externalPath = new FileHandle(myExternalFile).toString();
    File newFile = new File(externalPath);
    String message = "Look at my awesome Baby Doll && Use to cute Beauty Queen. https://play.google.com/store/apps/details?id=" + getPackageName();
    // The authority is the package name plus ".provider", which must match a FileProvider declared
    // for the app.
    Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", newFile);
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.setType("image/*");
    // This lets the receiving app read the content URI without holding storage permission.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
    startActivity(Intent.createChooser(shareIntent, "Share images..."));
  }

}
