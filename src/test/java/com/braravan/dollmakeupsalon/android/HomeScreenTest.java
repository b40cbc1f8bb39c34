/*
 * Checks the home screen's sound button, its share button, and the exit popup that BACK and DELETE
 * open. Tests that care about music install a create listener before launch, so every MediaPlayer
 * the game makes is kept and its playing or final state can be read. The stored sound setting is
 * read through libGDX preferences.
 */
package com.braravan.dollmakeupsalon.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import app.asset.HomeAssets;
import app.asset.PopupAssets;
import app.audio.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
  private final List<MediaPlayer> players = new ArrayList<>();

  /** Starts the game, keeping every MediaPlayer (the libGDX musics) it makes. */
  private GameHost start() {
    // The listener must be set before GameHost is built, because the music players are created
    // during launch.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    return new GameHost();
  }

  private boolean musicPlays() {
    return players.stream().anyMatch(MediaPlayer::isPlaying);
  }

  private static int sounds() {
    // A value of -1 means the key was never written. The test below shows the game storing 0 for
    // off and 1 for on.
    return Gdx.app.getPreferences("sound").getInteger("sounds", -1);
  }

  /** The popup is shown, with its centre inside the screen. */
  private static boolean popupIn(GameHost host) {
    if (!host.shows(PopupAssets.popupRegion)) return false;
    Image popup = host.image(PopupAssets.popupRegion);
    Vector2 at = popup.localToStageCoordinates(new Vector2(popup.getWidth() / 2, popup.getHeight() / 2));
    // The centre must be strictly inside both edges, so a popup still sliding in from off screen
    // does not count.
    return at.x > 0 && at.x < GameHost.WIDTH && at.y > 0 && at.y < GameHost.HEIGHT;
  }

  @Test
  public void soundButtonTogglesStoredValueButtonsAndMusic() {
    GameHost host = start();
    assertTrue(musicPlays());

    // The off icon is the one shown while sound is on. Tapping it stores 0, swaps the icons and
    // stops the music.
    host.tap(host.image(HomeAssets.soundOffRegion));
    assertEquals(0, sounds());
    assertFalse(host.shows(HomeAssets.soundOffRegion));
    assertTrue(host.shows(HomeAssets.soundRegion));
    assertFalse(musicPlays());

    host.tap(host.image(HomeAssets.soundRegion));
    assertEquals(1, sounds());
    assertTrue(host.shows(HomeAssets.soundOffRegion));
    assertFalse(host.shows(HomeAssets.soundRegion));
    assertTrue(musicPlays());
  }

  @Test
  public void storedSoundOffAtStartShowsOffStateWithoutMusic() {
    // Writes the Android shared preferences that back the libGDX preferences named sound. commit()
    // finishes writing before the game starts and reads the value.
    RuntimeEnvironment.getApplication().getSharedPreferences("sound", 0).edit().putInt("sounds", 0).commit();
    GameHost host = start();
    assertTrue(host.shows(HomeAssets.soundRegion));
    assertFalse(host.shows(HomeAssets.soundOffRegion));
    assertFalse(musicPlays());
  }

  @Test
  public void shareButtonOffersStoreLinkAsPlainText() {
    GameHost host = new GameHost();
    host.tap(host.image(HomeAssets.shareRegion));

    Intent send = host.shared();
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
        .contains("https://play.google.com/store/apps/details?id=" + host.activity.getPackageName()));
  }

  @Test
  public void backOpensExitPopupWhoseBackButtonClosesItAndKeepsTheGame() {
    GameHost host = new GameHost();
    assertFalse(popupIn(host));
    host.key(KeyEvent.KEYCODE_BACK);
    // One second for the popup to slide in before its position is checked.
    host.seconds(1);
    assertTrue(popupIn(host));

    host.tap(host.image(PopupAssets.backRegion));
    host.seconds(1);
    assertFalse(host.shows(PopupAssets.popupRegion));
    assertTrue(host.shows(HomeAssets.playRegion));
    assertFalse(host.activity.isFinishing());
  }

  @Test
  public void deleteOpensExitPopupAndBackTogglesIt() {
    GameHost host = new GameHost();
    host.key(KeyEvent.KEYCODE_DEL);
    host.seconds(1);
    assertTrue(popupIn(host));

    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(1);
    assertFalse(host.shows(PopupAssets.popupRegion));

    // A second BACK reopens the popup, so BACK both closes and opens it.
    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(1);
    assertTrue(popupIn(host));
  }

  @Test
  public void exitButtonDisposesSoundsAndFinishesTheApp() {
    GameHost host = start();
    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(1);
    host.tap(host.image(PopupAssets.exitRegion));

    assertTrue(host.activity.isFinishing());
    assertNull(SoundManager.instance);
    // Guards the loop below, which would pass without checking anything if no players were
    // collected.
    assertFalse(players.isEmpty());
    for (MediaPlayer player : players) {
      // END is the state a released player reaches, so each music track was disposed, not just
      // stopped.
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
  }
}
