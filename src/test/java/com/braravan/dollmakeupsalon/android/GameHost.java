/*
 * Drives the whole app inside a Robolectric test the way a device would, so tests can check the
 * libGDX stage instead of pixels. Construction clears the game's static state, launches
 * MainActivity, takes the game and its view from it, and renders three frames. Each input helper
 * turns stage positions into screen pixels, sends real Android events to the game view and then
 * runs frames. Frames always drain the main looper first, so work posted by input or by the game
 * is done before the next render. Lookups walk the live stage and match images by the exact
 * TextureRegion object they draw.
 */
package com.braravan.dollmakeupsalon.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.audio.SoundManager;
import app.screen.MainGame;
import app.ui.wardrobe.DressPanel;
import app.ui.wardrobe.HairPanel;
import app.ui.wardrobe.LipsPanel;
import app.ui.wardrobe.NecklacePanel;
import app.ui.wardrobe.WardrobePanel;

import com.badlogic.gdx.backends.android.GpuStandIn;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.braravan.dollmakeupsalon.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainActivity under Robolectric as the phone would, with the GPU stand-in doing the GL
 * thread's part, and plays a person's part: frames, taps, drags and keys on the game's view.
 */
final class GameHost {
  /**
   * Screen size in pixels given to the renderer; tests compare stage positions against it.
   */
  static final int WIDTH = 480;
  static final int HEIGHT = 800;

  final ActivityController<MainActivity> controller;
  final MainActivity activity;
  final MainGame game;
  final View gameView;
  /**
   * Renders the frames. It is built only after setup(), once the activity and its view exist.
   */
  private final GpuStandIn gpu;

  GameHost() {
    // A new process starts with these cleared; the test JVM keeps them from test to test.
    SoundManager.instance = null;
    DressPanel.sliding = WardrobePanel.animating = false;
    HairPanel.panelVisible = NecklacePanel.panelVisible = LipsPanel.panelVisible = false;
    // The music and sounds play through Robolectric's MediaPlayer, which asks what each file holds.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // setup() runs the full launch through create, start and resume, so the game already exists
    // when the listener is read.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    game = (MainGame) activity.getApplicationListener();
    gameView = ((LinearLayout) activity.findViewById(R.id.gameView)).getChildAt(0);
    gpu = new GpuStandIn(activity, WIDTH, HEIGHT);
    // Three frames let the first screen render before a test looks for its images.
    frames(3);
  }

  /** Runs n frames of 1/30 s, letting the main thread handle what was posted to it first. */
  void frames(int n) {
    for (int i = 0; i < n; i++) {
      // Idling before each frame delivers what the previous frame or an event posted to the main
      // thread. The idle after the loop handles what the last frame posted.
      shadowOf(Looper.getMainLooper()).idle();
      gpu.frame();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets actions that take the given seconds run out. */
  void seconds(float s) {
    // Rounds the time up to whole frames and adds two spare ones, so an action lasting exactly s
    // has surely finished: seconds(1) runs 30 + 2 = 32 frames, and seconds(0.5f) runs 17.
    frames((int) Math.ceil(s * 30) + 2);
  }

  /** The visible images on the stage that show the region, in drawing order. */
  List<Image> images(TextureRegion region) {
    List<Image> found = new ArrayList<>();
    collect(game.getStage().getRoot(), region, found);
    return found;
  }

  /**
   * Walks depth first in child order, which is drawing order. A hidden group is skipped with all
   * its children, and a matching image is not searched further. Regions are compared by identity,
   * so another region object over the same texture never matches.
   */
  private static void collect(Group group, TextureRegion region, List<Image> found) {
    for (Actor actor : group.getChildren()) {
      if (!actor.isVisible()) continue;
      if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
          && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) {
        found.add((Image) actor);
      } else if (actor instanceof Group) {
        collect((Group) actor, region, found);
      }
    }
  }

  /** The one visible image that shows the region. */
  Image image(TextureRegion region) {
    List<Image> found = images(region);
    // Fails with the count when zero or several images match, so an unexpected duplicate fails the
    // test instead of one being picked.
    if (found.size() != 1) throw new AssertionError(found.size() + " images show " + region);
    return found.get(0);
  }

  boolean shows(TextureRegion region) {
    return !images(region).isEmpty();
  }

  /** How many lines under the log tag contain the text. */
  static long logs(String tag, String text) {
    // Counts matching messages, not distinct ones: the same line logged twice counts as 2.
    return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
  }

  /** What the app offered to share: the intent inside the chooser it started last. */
  Intent shared() {
    // Takes the started intent off the activity's queue, so a second call does not return the same
    // intent.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    if (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) throw new AssertionError(chooser);
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  /** Taps the actor's centre with a finger: down, a frame, up, and two more frames. */
  void tap(Actor actor) {
    Vector2 at = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    touch(MotionEvent.ACTION_DOWN, at);
    touch(MotionEvent.ACTION_UP, at);
  }

  /** Drags the actor by its centre to the centre of the target, in steps, and lets go. */
  void drag(Actor actor, Actor target) {
    Vector2 from = screen(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    Vector2 to = screen(target, target.getWidth() / 2, target.getHeight() / 2);
    touch(MotionEvent.ACTION_DOWN, from);
    for (int step = 1; step <= 5; step++) {
      // Five moves at 20, 40, 60, 80 and 100 percent of the way, each followed by a frame. The
      // last move already reaches the target before the finger lifts.
      touch(MotionEvent.ACTION_MOVE, new Vector2(from).lerp(to, step / 5f));
    }
    touch(MotionEvent.ACTION_UP, to);
  }

  /** Presses and releases a key on the game's view, as a phone's BACK button does. */
  void key(int keyCode) {
    gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    frames(2);
  }

  private Vector2 screen(Actor actor, float x, float y) {
    // Converts from the actor's local space to stage coordinates, then to screen pixels with y
    // running downward, which is what MotionEvent expects.
    return game.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
  }

  private void touch(int action, Vector2 at) {
    long now = SystemClock.uptimeMillis();
    // Creates one pointer at the given pixel, with down time and event time both now.
    MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
    gameView.dispatchTouchEvent(event);
    event.recycle();
    // A release gets two frames, so whatever the game starts on letting go has begun before the
    // caller checks.
    frames(action == MotionEvent.ACTION_UP ? 2 : 1);
  }
}
