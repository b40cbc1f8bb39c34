/*
 * Launches once and checks the layout the activity builds, the log lines from its start-up
 * requests, and the first images on the home screen.
 */
package com.braravan.dollmakeupsalon.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.asset.HomeAssets;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void launchShowsHomeScreenWithBannerGameViewPushTopicAndAds() {
    GameHost host = new GameHost();

    // The activity's content is a container holding the banner first and the game's layout second.
    ViewGroup content = (ViewGroup) ((ViewGroup) host.activity.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(content.getChildAt(0) instanceof AdView);
    assertTrue(content.getChildAt(1) instanceof LinearLayout);
    assertEquals(host.gameView, ((LinearLayout) content.getChildAt(1)).getChildAt(0));

    // Exactly one of each: launch subscribes and requests both ads once, with no repeat over the
    // first frames.
    assertEquals(1, GameHost.logs("FirebaseMessaging", "Subscribed to topic com.braravan.dollmakeover"));
    assertEquals(1, GameHost.logs("Ads", "Interstitial ad request sent"));
    assertEquals(1, GameHost.logs("Ads", "Rewarded video ad request sent"));

    assertTrue(host.shows(HomeAssets.backgroundRegion));
    assertTrue(host.shows(HomeAssets.playRegion));
    assertTrue(host.shows(HomeAssets.shareRegion));
    // Exactly one of the two sound icons shows, whatever the stored setting is.
    assertNotEquals(host.shows(HomeAssets.soundRegion), host.shows(HomeAssets.soundOffRegion));
  }
}
