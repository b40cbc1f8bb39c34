/*
 * Plays through the makeup part of the game: the kit sequence behind the next button, what
 * dragging or tapping each kit's tools does to the face, and the leave popup. start() launches the
 * game, counts star sounds, opens kit one and waits out the opening message, so tests begin on a
 * quiet stage. Choices and progress are read from libGDX preferences. Positions and fades are read
 * from the stage's images after running frames.
 */
package com.braravan.dollmakeupsalon.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;

import app.asset.BlushAssets;
import app.asset.EyeBrowAssets;
import app.asset.EyelashAssets;
import app.asset.EyelensAssets;
import app.asset.EyeshadowAssets;
import app.asset.GameScreenAssets;
import app.asset.HomeAssets;
import app.asset.LipstickAssets;
import app.asset.MakeupKitAssets;
import app.asset.PopupAssets;
import app.audio.SoundManager;
import app.makeup.MakeupScreen;
import app.makeup.MenuScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakeupKitsTest {
  /**
   * Preference file and key for each of the six face choices. Kits four to nine each write one of
   * them when tapped.
   */
  private static final String[][] CHOICES = {{"lips", "lipsno"}, {"eyeLense", "lenseno"},
      {"eyeLash", "lashno"}, {"blush", "blushno"}, {"eyeShadow", "eyeshadowno"}, {"eyeBrow", "eyebrowno"}};
  /**
   * Outfit preferences, which going home clears; the names are used as the game spells them.
   */
  private static final String[][] OUTFIT = {{"hair", "hairno"}, {"dress", "dressno"},
      {"nacklace", "nacklaceno"}, {"sandel", "sandelno"}, {"bag", "bagno"}};

  private GameHost host;
  private int starSounds;

  private static int pref(String name, String key) {
    // The default of -99 keeps a missing key apart from the -1 that a cleared choice holds.
    return Gdx.app.getPreferences(name).getInteger(key, -99);
  }

  private static void store(String[][] prefs, int value) {
    // Each preference file is flushed on its own so the game reads the values back.
    for (String[] p : prefs) Gdx.app.getPreferences(p[0]).putInteger(p[1], value).flush();
  }

  /** Launches, counts star sounds, taps play and lets the message popup come down, hold and leave. */
  private void start() {
    host = new GameHost();
    // Set only after GameHost is built, because its constructor clears the instance. The override
    // still calls super, so the sound plays as before.
    SoundManager.instance = new SoundManager() {
      @Override
      public void playStarSound() {
        starSounds++;
        super.playStarSound();
      }
    };
    host.tap(host.image(HomeAssets.playRegion));
    host.seconds(3.2f);
  }

  private void next() {
    host.tap(host.image(MakeupKitAssets.nextButtonSprite));
    // One second lets the old kit slide out and the new one slide in.
    host.seconds(1);
  }

  /** The text of the message popups on the stage. */
  private String message() {
    StringBuilder text = new StringBuilder();
    // Reads only labels directly inside top-level groups, joined with nothing between them.
    for (Actor group : host.game.getStage().getActors()) {
      if (!(group instanceof Group)) continue;
      for (Actor actor : ((Group) group).getChildren()) {
        if (actor instanceof Label) text.append(((Label) actor).getText());
      }
    }
    return text.toString();
  }

  private boolean onScreen(TextureRegion region) {
    return host.images(region).stream().anyMatch(image -> {
      // A kit that has moved away is still visible but sits outside the stage, so the x of the
      // image's left edge tells which kit is in view.
      float x = image.localToStageCoordinates(new Vector2()).x;
      return x >= 0 && x < GameHost.WIDTH;
    });
  }

  private int stars() {
    int n = 0;
    for (TextureRegion star : new TextureRegion[] {GameScreenAssets.anim1Region, GameScreenAssets.anim2Region,
        GameScreenAssets.anim3Region, GameScreenAssets.anim4Region, GameScreenAssets.anim5Region}) {
      n += host.images(star).size();
    }
    return n;
  }

  private static float alpha(Image image) {
    return image.getColor().a;
  }

  private Image last(TextureRegion region) {
    List<Image> found = host.images(region);
    // Returns the last match in drawing order, which is the image drawn on top.
    return found.get(found.size() - 1);
  }

  /**
   * Kit three's tools follow the finger by the middle of their bottom edge and act with their left
   * edge at tipY of their height: drags the tool so that point lands on the target's centre.
   */
  private void dropTip(Image tool, Image target, float tipY) {
    Vector2 at = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
    Actor spot = new Actor();
    // The spot has zero size, so the drag ends exactly at its position. For example, with a 100 by
    // 200 tool, tipY 0.7 and a target centre at (240, 400), the spot is at (290, 260). With its
    // bottom middle there, the tool's left edge is at x 240, and 0.7 of the way up it is y 260 +
    // 140 = 400, the target's centre.
    spot.setPosition(at.x + tool.getWidth() / 2, at.y - tool.getHeight() * tipY);
    host.drag(tool, spot);
  }

  @Test
  public void playOpensKitOneWithBannerMessageAndClearedChoices() {
    host = new GameHost();
    // Stored before play, so the test shows that play resets every choice to -1.
    store(CHOICES, 3);
    assertEquals(0, GameHost.logs("Ads", "Banner ad request sent"));
    host.tap(host.image(HomeAssets.playRegion));

    assertEquals(1, GameHost.logs("Ads", "Banner ad request sent"));
    assertTrue(message().toLowerCase().contains("make up"));
    for (String[] p : CHOICES) assertEquals(p[1], -1, pref(p[0], p[1]));
    assertEquals(1, pref("firstMakeup", "kitnumber"));
    host.seconds(1);
    assertTrue(onScreen(MakeupKitAssets.facewashRegion));
  }

  @Test
  public void nextButtonWalksTheNineKitsWithAdsAndEndsInDressUp() {
    start();
    TextureRegion[] tools = {MakeupKitAssets.facewashRegion, MakeupKitAssets.brushRegion,
        MakeupKitAssets.eyerollerRegion, EyeshadowAssets.shadow1Region, EyelashAssets.eyelash1Region,
        EyeBrowAssets.eyeBrow1Region, LipstickAssets.lipstick1Region, BlushAssets.blush1Region,
        EyelensAssets.eyelens1Region};
    for (int kit = 2; kit <= 9; kit++) {
      next();
      assertEquals(kit, pref("firstMakeup", "kitnumber"));
      // tools[kit - 1] belongs to this kit and tools[kit - 2] to the one before. For example, kit
      // 2 brings in the brush and sends the face wash away.
      assertTrue("kit " + kit, onScreen(tools[kit - 1]));
      assertFalse("kit " + kit, onScreen(tools[kit - 2]));
      // Interstitials so far: none through kit 3, one for kits 4 to 7, and two for kits 8 and 9.
      // At kit 5, for example, the count is 1.
      assertEquals("kit " + kit, kit < 4 ? 0 : kit < 8 ? 1 : 2, GameHost.logs("Ads", "Interstitial ad shown"));
      if (kit == 4) {
        // (?s) lets .* cross any line breaks in the joined labels; the wait lets this second
        // message leave.
        assertTrue(message().matches("(?s).*(Lipstick|glow).*"));
        host.seconds(3.2f);
      }
    }
    // No kit requests a permission; only leaving kit nine asks for storage.
    assertNull(shadowOf(host.activity).getLastRequestedPermission());
    next();
    assertTrue(Arrays.asList(shadowOf(host.activity).getLastRequestedPermission().requestedPermissions)
        .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    assertTrue(host.game.getScreen() instanceof MakeupScreen);
  }

  @Test
  public void kitOneWashesTheFaceAndScrubsTheDrops() {
    start();
    Image face = host.image(GameScreenAssets.girlRegion);
    host.drag(host.image(MakeupKitAssets.facewashRegion), face);
    host.drag(host.image(MakeupKitAssets.creamRegion), face);
    // 0.6 s lets both layers fade fully in.
    host.seconds(0.6f);
    Image faceWash = host.image(MakeupKitAssets.faceWashRegion);
    Image cream = host.image(MakeupKitAssets.creamPackerRegion);
    assertEquals(1, alpha(faceWash), 0.01f);
    assertEquals(1, alpha(cream), 0.01f);
    assertFalse(host.shows(MakeupKitAssets.dropRegion));

    host.drag(host.image(MakeupKitAssets.showerRegion), face);
    host.seconds(0.7f);
    assertEquals(0, alpha(faceWash), 0.01f);
    assertEquals(0, alpha(cream), 0.01f);
    List<Image> drops = host.images(MakeupKitAssets.dropRegion);
    assertEquals(3, drops.size());
    assertEquals(0, stars());

    host.drag(host.image(MakeupKitAssets.scrubberRegion), drops.get(0));
    // No wait is needed here: the drag's own frames are enough to hide the drop, show the stars
    // and play one star sound.
    assertFalse(drops.get(0).isVisible());
    assertEquals(2, host.images(MakeupKitAssets.dropRegion).size());
    assertEquals(15, stars());
    assertEquals(1, starSounds);
  }

  @Test
  public void kitOneHintsTheMidLeftBlockOnceWhenTheScrubberIsLetGoFirst() {
    start();
    Image cream = host.image(MakeupKitAssets.creamRegion);
    // The scrubber is dropped on the cream twice before any washing; the hint action is added to
    // the cream only the first time.
    host.drag(host.image(MakeupKitAssets.scrubberRegion), cream);
    host.drag(host.image(MakeupKitAssets.scrubberRegion), cream);
    assertEquals(1, cream.getActions().size);
  }

  @Test
  public void kitTwoPacksTheFaceCoolsTheEyesAndWashesBothOff() {
    start();
    next();
    Image face = host.image(GameScreenAssets.girlRegion);
    host.drag(host.image(MakeupKitAssets.brushRegion), face);
    host.seconds(0.6f);
    Image pack = host.image(MakeupKitAssets.facePackerRegion);
    assertEquals(1, alpha(pack), 0.01f);

    // The left eye bag sits just under the left eye.
    host.drag(host.images(MakeupKitAssets.cucumber2Region).get(0), host.image(GameScreenAssets.leftEyeshadowFlippedSprite));
    Image cucumber = host.image(MakeupKitAssets.cucumberRegion);
    assertEquals(1, alpha(cucumber), 0.01f);
    assertEquals(3, host.images(MakeupKitAssets.cucumber2Region).size());

    // The right eye's gap is hidden: drop the slice's corner at its centre. Both gaps filled, the
    // big cucumber pulses, and a second bowl drop must not add another pulse.
    Actor rightGap = new Actor();
    // This is stage point (305.76, 480) on the 480 by 800 screen. A zero-size actor's centre is
    // its position, so the drag ends there.
    rightGap.setPosition(GameHost.WIDTH * 0.637f, GameHost.HEIGHT * 0.6f);
    host.drag(host.images(MakeupKitAssets.cucumber2Region).get(0), rightGap);
    host.drag(host.image(MakeupKitAssets.brushRegion), face);
    // The big cucumber draws the shower region; last() picks the copy on top.
    Image bigCucumber = last(MakeupKitAssets.showerRegion);
    host.drag(bigCucumber, face);
    host.seconds(0.7f);
    assertEquals(0, alpha(pack), 0.01f);
    assertEquals(0, alpha(cucumber), 0.01f);
    // No actions are left after 0.7 s, so the pulse has run out and the second brush drop queued
    // no other.
    assertEquals(0, bigCucumber.getActions().size);
  }

  @Test
  public void kitThreeRollsTheEyeBagPlucksTheBrowAndClearsThePimple() {
    start();
    next();
    next();
    Image bag = host.image(GameScreenAssets.leftEyeshadowSprite);
    dropTip(host.image(MakeupKitAssets.eyerollerRegion), bag, .7f);
    assertFalse(bag.isVisible());

    Image chip = host.image(GameScreenAssets.eyeBrow1Sprite);
    dropTip(host.image(MakeupKitAssets.clipRegion), chip, .85f);
    Image pimple = host.images(GameScreenAssets.pimpleRegion).get(0);
    dropTip(host.image(MakeupKitAssets.pimpleClearRegion), pimple, .7f);
    // 1.1 s lets the plucked brow and the cleared pimple fade out.
    host.seconds(1.1f);
    assertEquals(0, alpha(chip), 0.01f);
    assertEquals(0, alpha(pimple), 0.01f);
    // The second pimple was never touched and stays fully opaque.
    assertEquals(1, alpha(host.images(GameScreenAssets.pimpleRegion).get(1)), 0.01f);
  }

  @Test
  public void kitsFourToNineShowAndStoreTheTappedChoice() {
    start();
    next();
    next();
    next();
    // Kit four's message needs 3.2 s to pass before the first pick, as in the kit-walk test.
    host.seconds(3.2f);
    pick(EyeshadowAssets.shadow6Region, "eyeShadow", "eyeshadowno", 11, EyeshadowAssets.shadow6Sprite,
        EyeshadowAssets.shadow6FlippedSprite);
    next();
    pick(EyelashAssets.eyelash2Region, "eyeLash", "lashno", 3, EyelashAssets.eyelash2Sprite,
        EyelashAssets.eyelash2FlippedSprite);
    next();
    pick(EyeBrowAssets.eyeBrow5Region, "eyeBrow", "eyebrowno", 9, EyeBrowAssets.eyeBrow5Sprite,
        EyeBrowAssets.eyeBrow5FlippedSprite);
    next();
    pick(LipstickAssets.lipstick4Region, "lips", "lipsno", 3, LipstickAssets.lips4Region);
    next();
    pick(BlushAssets.blush3Region, "blush", "blushno", 5, BlushAssets.blush3Sprite, BlushAssets.blush3FlippedSprite);
    next();
    pick(EyelensAssets.eyelens6Region, "eyeLense", "lenseno", 11, EyelensAssets.eyelens6Sprite,
        EyelensAssets.eyelens6FlippedSprite);
  }

  /**
   * Checks one pick: the choice's face images are hidden before the tap and shown after it, and
   * the preference holds stored. It works only for a choice not made earlier, because the face
   * images must start hidden.
   */
  private void pick(TextureRegion choice, String name, String key, int stored, TextureRegion... face) {
    for (TextureRegion r : face) assertFalse(key, host.shows(r));
    host.tap(host.image(choice));
    assertEquals(key, stored, pref(name, key));
    for (TextureRegion r : face) assertTrue(key, host.shows(r));
  }

  @Test
  public void backOpensLeavePopupThatContinuesOrGoesHome() throws InterruptedException {
    start();
    // These outfit values must be back at -1 once the player goes home.
    store(OUTFIT, 2);
    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(0.7f);
    host.tap(host.image(PopupAssets.continueRegion));
    host.seconds(0.6f);
    assertFalse("continue closes the popup", host.shows(PopupAssets.continueRegion));
    next();
    // Continue resumes play, so the next button still moves from kit one to kit two.
    assertEquals(2, pref("firstMakeup", "kitnumber"));

    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(0.7f);
    host.tap(host.image(PopupAssets.backRegion));
    host.seconds(0.6f);
    assertTrue(host.game.getScreen() instanceof MenuScreen);
    assertTrue(host.shows(HomeAssets.playRegion));
    for (String[] p : OUTFIT) assertEquals(p[1], -1, pref(p[0], p[1]));

    // Playing again keeps one blink timer, on a thread that doesn't hold the app open.
    List<Thread> before = blinkTimers();
    host.tap(host.image(HomeAssets.playRegion));
    // Waiting on the earlier timers lets any cancelled one end, so only live timers are counted
    // afterwards.
    for (Thread timer : before) timer.join(1000);
    List<Thread> after = blinkTimers();
    assertEquals(1, after.size());
    assertTrue(after.get(0).isDaemon());
  }

  private static List<Thread> blinkTimers() {
    // java.util.Timer names its thread Timer- followed by a number unless it is given a name.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-"))
        .collect(Collectors.toList());
  }
}
