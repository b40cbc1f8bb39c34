/*
 * Calls MainActivity's ad and permission methods directly and reads the results through
 * Robolectric. Ad work is seen only as lines under the Ads log tag, and permission prompts as
 * activities started for a result. Counts add up from launch, which already sent one interstitial
 * request and one rewarded request and resumed the activity once. Permission answers go back
 * through the prompt's own intent, so they reach the activity with the request code it asked with.
 */
package com.braravan.dollmakeupsalon.android;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.asset.HomeAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Write comes before read, the order the activity asks in; assertArrayEquals checks the order
   * too.
   */
  private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
  /**
   * The extra in which the platform's permission prompt carries the requested names. An answer
   * repeats it beside the results extra.
   */
  private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

  /** The next system prompt the activity opened for a result, or null. */
  private static IntentForResult prompt(GameHost host) {
    // Removes the prompt from Robolectric's queue, so each call returns a newer request or null.
    return shadowOf(host.activity).getNextStartedActivityForResult();
  }

  private static void assertAsked(IntentForResult prompt) {
    assertNotNull(prompt);
    assertArrayEquals(STORAGE, prompt.intent.getStringArrayExtra(NAMES));
    assertEquals(201, prompt.requestCode);
  }

  /** The permission prompt's answer as the system returns it; with no results, an interrupted one. */
  private static void answer(GameHost host, IntentForResult prompt, int... results) {
    Intent data = results.length == 0 ? null
        : new Intent().putExtra(NAMES, STORAGE).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    shadowOf(host.activity).receiveResult(prompt.intent, Activity.RESULT_OK, data);
  }

  @Test
  public void bannerLoadsOnceAndBackDestroysItWhileLoadedAndFinishes() {
    GameHost host = new GameHost();
    // No banner is requested at launch; the home screen does not ask for one.
    assertEquals(0, GameHost.logs("Ads", "Banner ad request sent"));
    // The game's view catches BACK, so onBackPressed comes only from the system's back gesture.
    host.activity.onBackPressed();
    assertTrue(host.activity.isFinishing());

    host.tap(host.image(HomeAssets.playRegion));
    assertEquals(1, GameHost.logs("Ads", "Banner ad request sent"));
    // Asking for a banner that is already loaded sends no second request.
    host.activity.showBannerAd();
    host.frames(1);
    assertEquals(1, GameHost.logs("Ads", "Banner ad request sent"));

    host.activity.onBackPressed();
    assertEquals(1, GameHost.logs("Ads", "Banner ad destroyed"));
    assertEquals(1, GameHost.logs("Ads", "Banner ad request sent"));
  }

  @Test
  public void interstitialShowsWhenReadyAndIsRequestedOnceAfterClosing() {
    GameHost host = new GameHost();
    host.activity.showInterstitialAd();
    assertEquals(1, GameHost.logs("Ads", "Interstitial ad shown"));
    // Showing a ready interstitial also requests the next one, so the launch request plus this one
    // makes 2.
    assertEquals(2, GameHost.logs("Ads", "Interstitial ad request sent"));

    host.activity.showInterstitialAd();
    // Right after, the new ad has not loaded, so nothing is shown and no extra request goes out.
    assertEquals(1, GameHost.logs("Ads", "Interstitial ad shown"));
    assertEquals(2, GameHost.logs("Ads", "Interstitial ad request sent"));

    // One frame lets the main thread handle what the ad load posted, after which the next call
    // shows the ad.
    host.frames(1);
    host.activity.showInterstitialAd();
    assertEquals(2, GameHost.logs("Ads", "Interstitial ad shown"));
  }

  @Test
  public void rewardedVideoShowsWhenReadyElseIsRequested() {
    GameHost host = new GameHost();
    host.activity.showRewardedAd();
    assertEquals(1, GameHost.logs("Ads", "Rewarded video ad shown"));
    assertEquals(2, GameHost.logs("Ads", "Rewarded video ad request sent"));

    host.activity.showRewardedAd();
    assertEquals(1, GameHost.logs("Ads", "Rewarded video ad shown"));
    // When the rewarded video is not ready, it is requested again, unlike the interstitial, which
    // waits.
    assertEquals(3, GameHost.logs("Ads", "Rewarded video ad request sent"));
  }

  @Test
  public void pauseResumeAndDestroyHandOnToTheAds() {
    GameHost host = new GameHost();
    host.controller.pause();
    assertFalse(MainActivity.isInForeground);
    assertEquals(1, GameHost.logs("Ads", "Banner ad paused"));
    assertEquals(1, GameHost.logs("Ads", "Rewarded video ad paused"));

    host.controller.resume();
    assertTrue(MainActivity.isInForeground);
    // The count is 2 because setup() already resumed the activity once at launch.
    assertEquals(2, GameHost.logs("Ads", "Banner ad resumed"));
    assertEquals(2, GameHost.logs("Ads", "Rewarded video ad resumed"));

    host.controller.pause().stop().destroy();
    assertEquals(1, GameHost.logs("Ads", "Banner ad destroyed"));
  }

  @Test
  public void storageIsAskedForUntilBothPermissionsAreGranted() {
    GameHost host = new GameHost();
    // Only write is granted, so the activity must still prompt for both permissions.
    shadowOf(host.activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    host.activity.requestStorage();
    assertAsked(prompt(host));

    shadowOf(host.activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
    host.activity.requestStorage();
    assertNull(prompt(host));
  }

  @Test
  public void deniedOrInterruptedAnswerAsksAgainButGrantAndNeverAskAgainDoNot() {
    GameHost host = new GameHost();
    host.activity.requestStorage();
    // A granted answer is only a result and grants nothing in Robolectric, so the next
    // requestStorage still prompts.
    answer(host, prompt(host), PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
    assertNull(prompt(host));

    host.activity.requestStorage();
    // An empty answer, as when the prompt is dismissed, makes the activity ask again right away.
    answer(host, prompt(host));
    IntentForResult again = prompt(host);
    assertAsked(again);
    // After a denial the system offers the prompt again until the user chooses never to be asked.
    shadowOf(host.activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
    answer(host, again, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
    again = prompt(host);
    assertAsked(again);
    // After a denial, a rationale flag of false is how the platform reports never ask again, and
    // the activity then stops asking.
    shadowOf(host.activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
    answer(host, again, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
    assertNull(prompt(host));
  }
}
