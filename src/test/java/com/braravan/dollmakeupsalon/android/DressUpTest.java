package com.braravan.dollmakeupsalon.android;

import static app.asset.DollScreenAssets.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import app.asset.DollScreenAssets;
import app.asset.GameScreenAssets;
import app.asset.HomeAssets;
import app.asset.LipstickAssets;
import app.asset.MakeupKitAssets;
import app.asset.PopupAssets;
import app.screen.ScreenCapture;
import app.ui.wardrobe.DressPanel;
import app.ui.wardrobe.HairPanel;
import app.ui.wardrobe.LipsPanel;
import app.ui.wardrobe.NecklacePanel;
import app.ui.wardrobe.WardrobePanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

  /** Plays from the home screen through the nine kits; atKitNine runs before the last next tap. */
  private static GameHost dressUp(Runnable atKitNine) {
    GameHost host = new GameHost();
    host.tap(host.image(HomeAssets.playRegion));
    for (int kit = 1; kit <= 9; kit++) {
      host.seconds(3.2f); // lets the slides and the kit messages that cover the screen run out
      if (kit == 9) atKitNine.run();
      host.tap(host.image(MakeupKitAssets.nextButtonSprite));
    }
    host.seconds(1);
    return host;
  }

  private static void store(String file, String key, int value) {
    Gdx.app.getPreferences(file).putInteger(key, value).flush();
  }

  private static int stored(String file, String key) {
    return Gdx.app.getPreferences(file).getInteger(key, -1);
  }

  /** The dress-up screen's next button: the kit screen's own stays beneath it. */
  private static Image next(GameHost host) {
    List<Image> found = host.images(MakeupKitAssets.nextButtonSprite);
    return found.get(found.size() - 1);
  }

  /** Visible actors on the stage, depth first. */
  private static List<Actor> actors(Group group, List<Actor> found) {
    for (Actor actor : group.getChildren()) {
      if (!actor.isVisible()) continue;
      found.add(actor);
      if (actor instanceof Group) actors((Group) actor, found);
    }
    return found;
  }

  private static boolean says(GameHost host, String text) {
    return actors(host.game.getStage().getRoot(), new ArrayList<>()).stream()
        .anyMatch(a -> a instanceof Label && ((Label) a).getText().toString().contains(text));
  }

  /** Whether the background image shows the region through a SpriteDrawable at the given height. */
  private static boolean background(GameHost host, TextureRegion region, float height) {
    Image doll = host.image(GameScreenAssets.dollStandRegion);
    Image bg = (Image) doll.getParent().getChildren().get(doll.getZIndex() - 1);
    if (!(bg.getDrawable() instanceof SpriteDrawable)) return false;
    Sprite sprite = ((SpriteDrawable) bg.getDrawable()).getSprite();
    return sprite.getTexture() == region.getTexture() && sprite.getRegionX() == region.getRegionX()
        && sprite.getRegionY() == region.getRegionY() && sprite.getRegionWidth() == region.getRegionWidth()
        && bg.getHeight() == height;
  }

  private static long worn(GameHost host, TextureRegion region) {
    Group doll = host.image(GameScreenAssets.dollStandRegion).getParent();
    return host.images(region).stream().filter(i -> i.getParent() == doll).count();
  }

  /** The newest panel of the kind on the stage. */
  private static Group panel(GameHost host, Class<?> kind) {
    Group found = null;
    for (Actor actor : host.game.getStage().getRoot().getChildren()) {
      if (kind.isInstance(actor)) found = (Group) actor;
    }
    return found;
  }

  /** Whether the panel's option group has slid in (0.7 of the width) rather than off the edge. */
  private static boolean open(GameHost host, Class<?> kind) {
    return ((Group) panel(host, kind).getChild(0)).getX() == GameHost.WIDTH * 0.7f;
  }

  /** Taps the tab in the tab bar (the panels' first options show the same regions). */
  private static void tab(GameHost host, TextureRegion tab, Class<?> kind) {
    Group bar = next(host).getParent();
    host.tap(host.images(tab).stream().filter(i -> i.getParent() == bar).findFirst().get());
    host.seconds(1);
    assertTrue(kind.getSimpleName(), open(host, kind));
  }

  /** Taps the option in the newest panel of the kind and lets the panel slide back. */
  private static void choose(GameHost host, Class<?> kind, TextureRegion option) {
    Group options = panel(host, kind);
    host.tap(host.images(option).stream().filter(i -> i.isDescendantOf(options)).findFirst().get());
    host.seconds(1);
  }

  /** Opens the tab, picks one option and then another, and checks the doll wears only the last. */
  private static void outfit(GameHost host, TextureRegion tab, Class<?> kind, String file, String key,
      int first, TextureRegion firstOption, TextureRegion firstWorn,
      int last, TextureRegion lastOption, TextureRegion lastWorn) {
    for (int pick : new int[] {first, last}) {
      tab(host, tab, kind);
      int stars = host.images(GameScreenAssets.anim1Region).size();
      choose(host, kind, pick == first ? firstOption : lastOption);
      assertTrue(host.images(GameScreenAssets.anim1Region).size() > stars);
      assertFalse(kind.getSimpleName(), open(host, kind));
    }
    assertEquals(last, stored(file, key));
    assertEquals(0, worn(host, firstWorn));
    assertEquals(1, worn(host, lastWorn));
  }

  private static void shown(GameHost host, int index, TextureRegion... presets) {
    for (int i = 0; i < presets.length; i++) {
      assertEquals(presets[i] + " shown", i == index ? 1 : 0, host.images(presets[i]).size());
    }
  }

  @Test
  public void savedMakeupIsShownOnTheDoll() {
    int[][] sets = {
        // lipsno, blushno, lenseno, eyeshadowno, eyebrowno, lashno, and the presets they pick
        {0, 1, 11, 5, 3, 5, /**/ 0, 0, 5, 2, 1, 2},
        {4, 9, 3, 11, 7, 1, /**/ 4, 4, 1, 5, 3, 0},
        // values that pick nothing; the default brow (preset 4) stays
        {-1, 2, 0, 12, -1, 4, /**/ -1, -1, -1, -1, 3, -1}};
    for (int[] set : sets) {
      GameHost host = dressUp(() -> {
        store("lips", "lipsno", set[0]);
        store("blush", "blushno", set[1]);
        store("eyeLense", "lenseno", set[2]);
        store("eyeShadow", "eyeshadowno", set[3]);
        store("eyeBrow", "eyebrowno", set[4]);
        store("eyeLash", "lashno", set[5]);
      });
      shown(host, set[6], LipstickAssets.lips1Region, LipstickAssets.lips2Region, LipstickAssets.lips3Region,
          LipstickAssets.lips4Region, LipstickAssets.lips5Region, LipstickAssets.lips6Region);
      shown(host, set[7], blush1Region, blush2Region, blush3Region, blush4Region, blush5Region,
          blush6Region);
      shown(host, set[8], lense1Region, lense2Region, lense3Region, lense4Region, lense5Region,
          lense6Region);
      shown(host, set[9], shade1Region, shade2Region, shade3Region, shade4Region, shade5Region,
          shade6Region);
      shown(host, set[10], eyeBrow1Region, eyeBrow2Region, eyeBrow3Region, eyeBrow4Region,
          eyeBrow5Region);
      shown(host, set[11], eyelash1Region, eyelash2Region, eyelash3Region);
    }
  }

  @Test
  public void eachTabOpensItsPanelWhosePickIsWornStoredAndClosesIt() {
    GameHost host = dressUp(() -> {});
    outfit(host, dress1Region, DressPanel.class, "dress", "dressno",
        2, dress3Region, dress3Region, 5, dress6Region, dress6Region);
    outfit(host, combRegion, HairPanel.class, "hair", "hairno",
        1, hair2Region, hair2Region, 6, hair7Region, hair7Region);
    outfit(host, shoe1Region, WardrobePanel.class, "sandel", "sandelno",
        2, shoe3Region, sandal3Region, 4, shoe5Region, sandal5Region);
    outfit(host, necklace1Region, NecklacePanel.class, "nacklace", "nacklaceno",
        3, necklace4Region, necklace4Region, 5, necklace6Region, necklace6Region);
    outfit(host, bag1Region, LipsPanel.class, "bag", "bagno",
        2, bag3Region, bag3Region, 4, bag5Region, bag5Region);

    // A tab tapped while another panel is open sends that one back first.
    TextureRegion[] tabs = {dress1Region, combRegion, shoe1Region, necklace1Region, bag1Region,
        dress1Region};
    Class<?>[] kinds = {DressPanel.class, HairPanel.class, WardrobePanel.class, NecklacePanel.class,
        LipsPanel.class, DressPanel.class};
    tab(host, tabs[0], kinds[0]);
    for (int i = 1; i < tabs.length; i++) {
      Group before = panel(host, kinds[i - 1]);
      tab(host, tabs[i], kinds[i]);
      assertEquals(kinds[i - 1].getSimpleName(), GameHost.WIDTH, ((Group) before.getChild(0)).getX(), 0);
    }
  }

  @Test
  public void outfitPicksKeepTheHairWornNowOnTop() {
    GameHost host = dressUp(() -> {});
    tab(host, combRegion, HairPanel.class);
    choose(host, HairPanel.class, hair2Region);
    // BACK and continue clear the panel flags, so each tab opens over the panels left open.
    TextureRegion[] tabs = {necklace1Region, dress1Region, shoe1Region};
    TextureRegion[] options = {necklace4Region, dress3Region, shoe3Region};
    Class<?>[] kinds = {NecklacePanel.class, DressPanel.class, WardrobePanel.class};
    for (int i = 0; i < 3; i++) {
      tab(host, tabs[i], kinds[i]);
      host.key(KeyEvent.KEYCODE_BACK);
      host.seconds(1);
      host.tap(host.image(PopupAssets.continueRegion));
      host.seconds(1);
    }
    tab(host, combRegion, HairPanel.class);
    choose(host, HairPanel.class, hair7Region);
    for (int i = 2; i >= 0; i--) {
      choose(host, kinds[i], options[i]);
      assertEquals(kinds[i].getSimpleName(), 0, worn(host, hair2Region));
      assertEquals(1, worn(host, hair7Region));
    }
  }

  @Test
  public void panelFlagsLeftByAnEarlierVisitDoNotBlockTheTabs() {
    // An activity closed with a panel open leaves the static flags set in the same process.
    GameHost host = dressUp(() -> HairPanel.panelVisible = LipsPanel.panelVisible = true);
    tab(host, bag1Region, LipsPanel.class);
  }

  private static GameHost finish() {
    GameHost host = dressUp(() -> {});
    host.tap(next(host));
    return host;
  }

  private static File screenshot() {
    return new File(Gdx.files.getExternalStoragePath() + "dollPrincess.png");
  }

  @Test
  public void nextShowsTheFinishViewAndSavesTheScreenshot() {
    GameHost host = dressUp(() -> {});
    assertFalse(screenshot().exists());
    host.tap(next(host));
    for (TextureRegion tab : new TextureRegion[] {dress1Region, combRegion,
        shoe1Region, necklace1Region, bag1Region}) {
      assertFalse(host.shows(tab));
    }
    assertTrue(background(host, DollScreenAssets.backgroundRegion, GameHost.HEIGHT));
    host.image(cameraRegion);
    host.image(HomeAssets.shareRegion);
    host.image(MakeupKitAssets.nextButtonFlippedSprite);
    host.image(textRegion);
    host.image(picRegion);
    assertTrue(says(host, "All set! Just blow up the glow.") || says(host, "Come again for more fun"));
    assertTrue(screenshot().length() > 0);
  }

  @Test
  public void screenshotThatCannotBeReplacedEndsUnsaved() throws Exception {
    new GameHost();
    // A folder in its place, which no delete removes.
    assertTrue(new File(screenshot(), "kept").mkdirs());
    // On a thread of its own, so that a save that never ends fails the test instead of hanging it.
    FutureTask<Boolean> save = new FutureTask<>(ScreenCapture::saveScreenshot);
    Thread thread = new Thread(save);
    thread.setDaemon(true);
    thread.start();
    assertFalse(save.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void cameraPulsesTheSceneAndSavesAScreenshotAgain() {
    GameHost host = finish();
    host.seconds(3); // the finish message covers the buttons
    assertTrue(screenshot().delete());
    Image camera = host.image(cameraRegion);
    host.tap(camera);
    assertTrue(screenshot().length() > 0);
    assertTrue(says(host, "You have taken ScreenShot"));
    host.frames(12);
    assertEquals(0.8f, camera.getParent().getScaleX(), 0.05f);
    host.seconds(1);
    assertEquals(1f, camera.getParent().getScaleX(), 0);
  }

  @Test
  public void shareSendsTheScreenshotThroughTheFileProvider() {
    GameHost host = finish();
    host.seconds(3);
    // On a phone the app's external files folder lies under the external storage root.
    String files = Gdx.files.getExternalStoragePath();
    ShadowEnvironment.setExternalStorageDirectory(new File(files.substring(0, files.indexOf("/Android/"))).toPath());
    host.tap(host.image(HomeAssets.shareRegion));

    Intent send = host.shared();
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/*", send.getType());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", uri.getScheme());
    assertEquals("com.braravan.dollmakeupsalon.provider", uri.getAuthority());
    assertEquals("dollPrincess.png", uri.getLastPathSegment());
  }

  @Test
  public void backButtonBringsTheEditViewBack() {
    GameHost host = finish();
    host.seconds(3);
    host.tap(host.image(MakeupKitAssets.nextButtonFlippedSprite));
    host.image(dress1Region);
    host.image(bag1Region);
    next(host);
    assertFalse(host.shows(cameraRegion));
    assertFalse(host.shows(HomeAssets.shareRegion));
    assertFalse(host.shows(MakeupKitAssets.nextButtonFlippedSprite));
    assertFalse(host.shows(textRegion));
    assertTrue(background(host, GameScreenAssets.backgroundRegion, GameHost.HEIGHT * 1.2f));
  }

  @Test
  public void backKeyAsksForTheRewardedAdShowsTheLeavePopupAndClearsPanelFlags() {
    GameHost host = dressUp(() -> {});
    host.tap(host.image(bag1Region));
    // The flags outlive the screen; set the others as a panel left open would.
    DressPanel.sliding = WardrobePanel.animating = HairPanel.panelVisible = NecklacePanel.panelVisible = true;
    host.key(KeyEvent.KEYCODE_BACK);
    host.seconds(1);
    assertEquals(1, GameHost.logs("Ads", "Rewarded video ad shown"));
    host.image(PopupAssets.continueRegion);
    assertFalse(DressPanel.sliding || WardrobePanel.animating || HairPanel.panelVisible
        || NecklacePanel.panelVisible || LipsPanel.panelVisible);
  }
}
