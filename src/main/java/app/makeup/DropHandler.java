/*
 * Runs a makeup sequence of nine kit panels, shown one at a time over a shared background group,
 * and moves to the next kit each time the next button is tapped. show() builds the background,
 * next button, toolbar and table, clears six stored makeup choices and opens the first kit. The
 * current step is not kept in a field but in the "kitnumber" integer of the "firstMakeup"
 * preferences. Every addKit method writes its own number there, and the next-button handler reads
 * it to pick which kit to slide away and which to open. After kit nine the same group is handed to
 * a MakeupScreen.
 */
package app.makeup;

import app.asset.GameScreenAssets;
import app.asset.MakeupKitAssets;
import app.audio.SoundManager;
import app.makeup.picker.BlushPanel;
import app.makeup.picker.BrowPanel;
import app.makeup.picker.DragBoard;
import app.makeup.picker.DragMatchPanel;
import app.makeup.picker.DragPuzzleGroup;
import app.makeup.picker.LashPanel;
import app.makeup.picker.LensePicker;
import app.makeup.picker.LipPicker;
import app.makeup.picker.ShadowPanel;
import app.screen.FontFactory;
import app.screen.MainGame;
import app.screen.MessagePanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Of the Screen callbacks only show() and hide() have bodies; the actors built here are attached
 * to the stage obtained from context.
 */
public class DropHandler implements Screen {
    /**
     * Seven of the fifteen images created by addSparkles; glitterS to glitterZ hold the other
     * eight.
     */
    private Image sparkleA, sparkleB, sparkleC, sparkleD, sparkleE, sparkleF, sparkleG;
    /**
     * Built in show() and used for the opening makeup message and, at kit three, the lipstick
     * message.
     */
    private MessagePanel messagePanel;
    /**
     * Created in show() and disposed in hide(), so each show() makes a fresh one.
     */
    private BitmapFont font;
    /**
     * Built by addToolbar() before any kit opens, because kits three, five and six take it in
     * their constructors.
     */
    private MenuPanel toolbar;
    /**
     * One field per kit, each set by its addKit method; a remove method is only called for the
     * number its own add method stored, so its field is set by then.
     */
    private DragMatchPanel kitOne;
    private DragPuzzleGroup kitTwo;
    private DragBoard kitThree;
    private ShadowPanel kitFour;
    private LashPanel kitFive;
    private BrowPanel kitSix;
    private LipPicker kitSeven;
    private BlushPanel kitEight;
    private LensePicker kitNine;

    /**
     * Holds the background, next button, toolbar, table and sparkles; it goes on the stage before
     * any kit, and kits are added straight to the stage afterwards, so they draw above it.
     */
    private Group screenGroup;
    private Image backgroundImage, nextButton, tableImage;
    private boolean savedFlagOne, savedFlagTwo, savedFlagThree;
    /**
     * The other eight sparkle images from addSparkles, alongside sparkleA to sparkleG.
     */
    private Image glitterS, glitterT, glitterU, glitterV, glitterW, glitterX,
            glitterY, glitterZ;
    /**
     * Supplies the stage, the screen dimensions, ads and screen switching used throughout.
     */
    private MainGame context;

    /**
     * Only stores the game; all actors are built later in show(), so the other fields stay null
     * until then.
     */
    public DropHandler(MainGame game) {
        super();
        context = game;
    }

    /**
     * Opens the eyebrow kit and records 6 as the current step; BrowPanel also gets kitThree, which
     * the fixed kit order has already set.
     */
    private void addKitSix() {
        kitSix = new BrowPanel(context,toolbar,kitThree, screenGroup, this);
        context.getStage().addActor(kitSix);
        // Writing and flushing the number here means the next tap of the next button, which reads
        // this key, treats this kit as current.
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 6);
        kitPrefs.flush();
    }

    /**
     * Stores -1 in the eyebrow choice; show() runs this with the five other resets so a new
     * session starts with nothing picked.
     */
    private void resetEyeBrow() {
        Preferences browPrefs = Gdx.app.getPreferences("eyeBrow");
        browPrefs.putInteger("eyebrowno", -1);
        browPrefs.flush();
    }

    /**
     * Slides the block layer one screen width to the left over one second with a sine ease-out,
     * e.g. to x = -720 on a 720-pixel-wide screen, while the hint layer is dropped at once; the
     * kit actor itself stays on the stage.
     */
    private void removeKitOne() {
        kitOne.blockLayer.addAction(Actions.moveTo(-context.screenWidth, 0,
                1.0f, Interpolation.sineOut));
        System.out.println("remove makeUpKit");
        kitOne.hintLayer.remove();
    }

    /**
     * Places the toolbar at 57% of screen height, e.g. y = 729.6 on a 1280-pixel-high screen,
     * inside screenGroup rather than on the stage directly.
     */
    private void addToolbar() {
        toolbar = new MenuPanel(context, screenGroup);
        toolbar.setPosition(0, context.screenHeight * 0.57f);
        screenGroup.addActor(toolbar);
    }

    /**
     * Same slide-out as kit one, applied to the front group, while the back group is removed at
     * once with no animation.
     */
    private void removeKitTwo() {
        kitTwo.frontGroup.addAction(Actions.moveTo(-context.screenWidth, 0,
                1.0f, Interpolation.sineOut));
        kitTwo.backGroup.remove();
        System.out.println("remove makeUpKitTwo");
    }

    /**
     * Only the button group slides out; nothing else of kit four is removed here.
     */
    private void removeKitFour() {
        kitFour.buttonGroup.addAction(Actions.moveTo(-context.screenWidth, 0,
                1.0f, Interpolation.sineOut));
    }

    /**
     * Same reset pattern as the other five, each in its own preferences file and key.
     */
    private void resetEyeShadow() {
        Preferences shadowPrefs = Gdx.app.getPreferences("eyeShadow");
        shadowPrefs.putInteger("eyeshadowno", -1);
        shadowPrefs.flush();
    }

    private void resetLips() {
        Preferences lipPrefs = Gdx.app.getPreferences("lips");
        lipPrefs.putInteger("lipsno", -1);
        lipPrefs.flush();
    }

    private void resetBlush() {
        Preferences blushPrefs = Gdx.app.getPreferences("blush");
        blushPrefs.putInteger("blushno", -1);
        blushPrefs.flush();
    }

    private void resetEyeLense() {
        Preferences lensePrefs = Gdx.app.getPreferences("eyeLense");
        lensePrefs.putInteger("lenseno", -1);
        lensePrefs.flush();
    }

    private void resetEyeLash() {
        Preferences lashPrefs = Gdx.app.getPreferences("eyeLash");
        lashPrefs.putInteger("lashno", -1);
        lashPrefs.flush();
    }

    /**
     * Opens the lens kit, the last step; its number 9 makes the next tap leave for MakeupScreen.
     */
    private void addKitNine() {
        kitNine = new LensePicker(context, screenGroup, this);
        context.getStage().addActor(kitNine);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 9);
        kitPrefs.flush();
    }

    /**
     * Slides the row off to the left; the DragBoard itself stays in kitThree, which addKitSix
     * later passes to BrowPanel.
     */
    private void removeKitThree() {
        kitThree.row.addAction(Actions.moveTo(-context.screenWidth, 0, 1.0f,
                Interpolation.sineOut));
        System.out.println("remove makeUpKitTwo");
    }

    /**
     * Reached only from the next-button handler when the stored number is 1.
     */
    private void addKitTwo() {
        kitTwo = new DragPuzzleGroup(context, this);
        context.getStage().addActor(kitTwo);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 2);
        kitPrefs.flush();
    }

    /**
     * Slides the lash kit's button row off to the left, the same way as the other kits.
     */
    private void removeKitFive() {
        kitFive.buttonRow.addAction(Actions.moveTo(-context.screenWidth, 0,
                1.0f, Interpolation.sineOut));

    }

    /**
     * Slides the blush kit's swatch group off to the left.
     */
    private void removeKitEight() {
        kitEight.swatchGroup.addAction(Actions.moveTo(-context.screenWidth, 0, 1.0f,
                Interpolation.sineOut));
    }

    /**
     * Unlike the other add methods, this one plays a sound before building its kit.
     */
    private void addKitFive() {
        SoundManager.getInstance().playImpressive();
        kitFive = new LashPanel(context, toolbar, screenGroup, this);
        context.getStage().addActor(kitFive);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 5);
        kitPrefs.flush();
    }

    /**
     * Unlike the other kits, the lens kit is taken off the stage at once with no slide, just
     * before the screen switches.
     */
    private void removeKitNine() {
       kitNine.remove();
    }

    /**
     * Reached from kit seven's step, right after an interstitial ad is requested.
     */
    private void addKitEight() {
        kitEight = new BlushPanel(context, screenGroup, this);
        context.getStage().addActor(kitEight);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 8);
        kitPrefs.flush();

    }

    /**
     * Slides the brow group off to the left before kit seven opens.
     */
    private void removeKitSix() {
        kitSix.browGroup.addAction(Actions.moveTo(-context.screenWidth, 0, 1.0f,
                Interpolation.sineOut));
    }

    /**
     * Stores 1; show() calls this before attaching the next-button listener, so the first tap
     * always finds a number that matches a branch.
     */
    private void addKitOne() {
        kitOne = new DragMatchPanel(context, this);
        context.getStage().addActor(kitOne);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 1);
        kitPrefs.flush();
    }

    /**
     * Reached after kit three, in the same step that shows the lipstick message.
     */
    private void addKitFour() {
        kitFour = new ShadowPanel(context, screenGroup, this);
        context.getStage().addActor(kitFour);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 4);
        kitPrefs.flush();
    }

    /**
     * Opens the lip kit after the brow kit slides away.
     */
    private void addKitSeven() {
        kitSeven = new LipPicker(context, screenGroup, this);
        context.getStage().addActor(kitSeven);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 7);
        kitPrefs.flush();
    }

    /**
     * Slides the lip kit's content off to the left.
     */
    private void removeKitSeven() {
        kitSeven.content.addAction(Actions.moveTo(-context.screenWidth, 0, 1.0f,
                Interpolation.sineOut));
    }

    /**
     * Needs toolbar already built, since DragBoard receives it.
     */
    private void addKitThree() {
        kitThree = new DragBoard(context, toolbar, screenGroup, this);
        context.getStage().addActor(kitThree);
        Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
        kitPrefs.putInteger("kitnumber", 3);
        kitPrefs.flush();
    }

    /**
     * Empty; the font is freed in hide() instead.
     */
    public void dispose() {

    }

    /**
     * Frees the font made in show(); drawing either message again with it needs a new font from
     * another show().
     */
    public void hide() {
        font.dispose();
    }

    public void pause() {

    }

    /**
     * Empty: nothing is updated or drawn from this method.
     */
    public void render(float delta) {

    }

    public void resize(int width, int height) {

    }

    public void resume() {

    }

    /**
     * Builds the screen on each call, and the order matters: screenGroup goes on the stage before
     * addKitOne so the kit draws on top, the toolbar exists before any kit needs it, and addKitOne
     * stores 1 before the next-button listener can read it.
     */
    public void show() {
        screenGroup = new Group();
        backgroundImage = new Image(GameScreenAssets.backgroundRegion);
        // The background is 1.2 times the screen height, so it runs past the top edge, e.g. 1536
        // pixels tall on a 1280-pixel screen.
        backgroundImage.setSize(context.screenWidth, context.screenHeight*1.2f);
        screenGroup.addActor(backgroundImage);
        nextButton = new Image(MakeupKitAssets.nextButtonSprite);
        // The button is 15% by 7% of the screen with its lower-left corner at 82% across and 40%
        // up, e.g. 108 by 89.6 at (590.4, 512) on a 720 by 1280 screen, so it ends at 97% of the
        // width.
        nextButton.setSize(context.screenWidth*0.15f, context.screenHeight*0.07f);
        nextButton.setPosition(context.screenWidth*0.82f, context.screenHeight*0.4f);
        screenGroup.addActor(nextButton);
        context.showBannerAd();
        context.getStage().addActor(screenGroup);
        messagePanel = new MessagePanel(context);
        // Full width and 30% of screen height, left at the default position (0, 0) along the
        // bottom.
        tableImage = new Image(GameScreenAssets.tableRegion);
        tableImage.setWidth(context.screenWidth);
        tableImage.setHeight(context.screenHeight*0.3f);

        addToolbar();
        // Added after the toolbar, so the table is drawn over it where they overlap.
        screenGroup.addActor(tableImage);
        // clear every previously chosen makeup item
        resetLips();
        resetEyeLense();
        resetEyeLash();
        resetBlush();
        resetEyeShadow();
        resetEyeBrow();
        // Also writes kitnumber 1, replacing any number stored by an earlier session.
        addKitOne();
        // Font size is 10% of the screen width. The same font is reused for the lipstick message
        // at kit three, and hide() frees it.
        font = FontFactory.getInstance().createFont(context.screenWidth*0.1f, Color.RED, Color.YELLOW);
        messagePanel.showMakeupMessage(font);



        // The listener sits on the whole stage, so the back key is caught whichever actor has
        // focus; returning true marks the event as handled.
        context.getStage().addListener(new ClickListener(){
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK){
                    // ask for confirmation before leaving
                    context.menuOverlay.showLevel(context.getStage(), " ",  "Are you Leaving the Game");

                    return true;
                }
                // Any other key falls through to the default ClickListener handling.
                return super.keyDown(event, keycode);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Passes touches on to ClickListener unchanged.
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        System.out.println("save value:::::::  " + savedFlagOne
                + "  " + savedFlagTwo + "  " + savedFlagThree);
        nextButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playTap();
                // Vibrates for 50 milliseconds on each tap.
                Gdx.input.vibrate(50);

                // the stored kit number tells which kit to replace by the next one
                Preferences kitPrefs = Gdx.app.getPreferences("firstMakeup");
                // The default 0 matches no branch, so a tap with no stored number does nothing;
                // show() writes 1 before this can run.
                int whichKit = kitPrefs.getInteger("kitnumber", 0);
                // Each branch removes the current kit before opening the next, and the new kit
                // stores its own number, so each tap moves exactly one step: a tap at 1 opens 2,
                // at 2 opens 3, and so on up to 9.
                if (whichKit == 1) {
                    removeKitOne();
                    addKitTwo();
                } else if (whichKit == 2) {
                    removeKitTwo();
                    addKitThree();

                } else if (whichKit == 3) {
                    // Kit three's step also plays a sound, reuses the shared font for the lipstick
                    // message and requests an interstitial ad.
                    removeKitThree();
                    SoundManager.getInstance().playOkWell();
                    addKitFour();
                    messagePanel.showLipstickMessage(font);
                    context.showInterstitialAd();
                } else if (whichKit == 4) {
                    removeKitFour();
                    addKitFive();
                } else if (whichKit == 5) {
                    removeKitFive();
                    addKitSix();

                } else if (whichKit == 6) {
                    removeKitSix();
                    addKitSeven();
                } else if (whichKit == 7) {
                    // An interstitial ad is requested before the blush kit is built, as at kit
                    // three.
                    removeKitSeven();
                    context.showInterstitialAd();
                    SoundManager.getInstance().playOkWell();
                    addKitEight();

                } else if (whichKit == 8) {
                    // kit EIGHT
                    removeKitEight();
                    addKitNine();

                } else if (whichKit == 9) {
                    // KIT NINE
                    context.requestStorage();
                    // The stored number stays 9 here, and MakeupScreen receives this handler and
                    // screenGroup, so the background, toolbar and table built in show() go on to
                    // the next screen.
                    removeKitNine();
                    SoundManager.getInstance().playOkWell();
                    context.setScreen(new MakeupScreen(context, DropHandler.this, screenGroup));

                }
            }
        });

    }

    /**
     * Plays a star sound and sends fifteen small images out from near x = 48% of the width and y =
     * 55 to 65% of the height; each spins one full turn while flying to its own target over three
     * seconds and fades out over 2.25 seconds.
     */
    public void addSparkles() {
        //add stars
        SoundManager.getInstance().playStarSound();
        glitterS = new Image(GameScreenAssets.anim1Region);
        // This image and the others sized from screenWidth on both axes stay square; the rest take
        // height from screenHeight, e.g. 36 by 47.36 on a 720 by 1280 screen.
        glitterS.setSize(context.screenWidth*0.025f,context.screenWidth*0.025f);
        glitterS.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.61f);
        screenGroup.addActor(glitterS);

        glitterT = new Image(GameScreenAssets.anim2Region);
        glitterT.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        glitterT.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.61f);
        screenGroup.addActor(glitterT);

        glitterU = new Image(GameScreenAssets.anim3Region);
        glitterU.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        glitterU.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.63f);
        screenGroup.addActor(glitterU);

        glitterV = new Image(GameScreenAssets.anim4Region);
        glitterV.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        glitterV.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.6f);
        screenGroup.addActor(glitterV);

        glitterW = new Image(GameScreenAssets.anim5Region);
        glitterW.setSize(context.screenWidth*0.03f,context.screenWidth*0.03f);
        glitterW.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.65f);
        screenGroup.addActor(glitterW);

        glitterX = new Image(GameScreenAssets.anim1Region);
        glitterX.setSize(context.screenWidth*0.025f,context.screenWidth*0.025f);
        glitterX.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.62f);
        screenGroup.addActor(glitterX);

        glitterY = new Image(GameScreenAssets.anim2Region);
        glitterY.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        glitterY.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.55f);
        screenGroup.addActor(glitterY);

        glitterZ = new Image(GameScreenAssets.anim3Region);
        glitterZ.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        glitterZ.setPosition(context.screenWidth * 0.48f, context.screenHeight * 0.55f);
        screenGroup.addActor(glitterZ);

        // ANOTHER ONE
        sparkleA = new Image(GameScreenAssets.anim4Region);
        sparkleA.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleA.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.603f);
        screenGroup.addActor(sparkleA);

        sparkleB = new Image(GameScreenAssets.anim1Region);
        sparkleB.setSize(context.screenWidth*0.025f,context.screenWidth*0.025f);
        sparkleB.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.62f);
        screenGroup.addActor(sparkleB);


        sparkleC = new Image(GameScreenAssets.anim2Region);
        sparkleC.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleC.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.55f);
        screenGroup.addActor(sparkleC);

        sparkleD = new Image(GameScreenAssets.anim3Region);
        sparkleD.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleD.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.55f);
        screenGroup.addActor(sparkleD);

        sparkleE = new Image(GameScreenAssets.anim4Region);
        sparkleE.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleE.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.603f);
        screenGroup.addActor(sparkleE);
        sparkleF = new Image(GameScreenAssets.anim3Region);
        sparkleF.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleF.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.55f);
        screenGroup.addActor(sparkleF);
        sparkleG = new Image(GameScreenAssets.anim4Region);
        sparkleG.setSize(context.screenWidth*0.05f,context.screenHeight*0.037f);
        sparkleG.setPosition(context.screenWidth * 0.48f,context.screenHeight * 0.603f);
        screenGroup.addActor(sparkleG);


        // libGDX runs all of an actor's actions together each frame in the order they were added,
        // so this instant alpha of 1 acts first and the later fade starts from full opacity.
        glitterS.addAction(Actions.alpha(1.0f));
        glitterT.addAction(Actions.alpha(1.0f));
        glitterU.addAction(Actions.alpha(1.0f));
        glitterV.addAction(Actions.alpha(1.0f));
        glitterW.addAction(Actions.alpha(1.0f));
        glitterX.addAction(Actions.alpha(1.0f));
        glitterY.addAction(Actions.alpha(1.0f));
        glitterZ.addAction(Actions.alpha(1.0f));
        sparkleA.addAction(Actions.alpha(1.0f));
        sparkleB.addAction(Actions.alpha(1.0f));
        sparkleC.addAction(Actions.alpha(1.0f));
        sparkleD.addAction(Actions.alpha(1.0f));
        sparkleE.addAction(Actions.alpha(1.0f));
        sparkleF.addAction(Actions.alpha(1.0f));
        sparkleG.addAction(Actions.alpha(1.0f));

        // Turning from rotation 0 to -360 is one full clockwise turn in three seconds; the +360
        // ones turn counterclockwise.
        RotateToAction glitterSRotation = Actions.rotateTo(-360, 3);
        RotateToAction glitterTRotation = Actions.rotateTo(-360, 3);
        RotateToAction glitterURotation = Actions.rotateTo(-360, 3);
        RotateToAction glitterVRotation = Actions.rotateTo(-360, 3);
        RotateToAction glitterWRotation = Actions.rotateTo(-360, 3);
        RotateToAction glitterXRotation = Actions.rotateTo(360, 3);
        RotateToAction glitterYRotation = Actions.rotateTo(360, 3);
        RotateToAction glitterZRotation = Actions.rotateTo(360, 3);
        RotateToAction sparkleARotation = Actions.rotateTo(360, 3);
        RotateToAction sparkleBRotation = Actions.rotateTo(-360, 3);
        RotateToAction sparkleCRotation = Actions.rotateTo(-360, 3);
        RotateToAction sparkleDRotation = Actions.rotateTo(-360, 3);
        RotateToAction sparkleERotation = Actions.rotateTo(360, 3);
        RotateToAction sparkleFRotation = Actions.rotateTo(-360, 3);
        RotateToAction sparkleGRotation = Actions.rotateTo(360, 3);

        // parallel runs the spin and the move together; glitterS heads to the bottom-left corner,
        // while glitterT ends at x = 480 on a 720-wide screen (720 / 1.5), y = 0.
        glitterS.addAction(Actions.parallel(glitterSRotation, Actions.moveTo(
                0, 0, 3)));
        glitterT.addAction(Actions.parallel(glitterTRotation, Actions.moveTo(
                context.screenWidth / 1.5f, 0, 3)));
        glitterU.addAction(Actions.parallel(glitterURotation, Actions.moveTo(
                context.screenWidth, 0, 3)));
        glitterV.addAction(Actions.parallel(glitterVRotation, Actions.moveTo(
                context.screenWidth, context.screenHeight / 3, 3)));
        glitterW.addAction(Actions.parallel(glitterWRotation, Actions.moveTo(
                context.screenWidth, context.screenHeight, 3)));
        glitterX.addAction(Actions.parallel(glitterXRotation, Actions.moveTo(
                context.screenWidth / 1.3f, context.screenHeight, 3)));
        glitterY.addAction(Actions.parallel(glitterYRotation, Actions.moveTo(
                0, context.screenHeight / 1.1f, 3)));
        glitterZ.addAction(Actions.parallel(glitterZRotation, Actions.moveTo(
                0, context.screenHeight / 2.3f, 3)));
        // The target is fixed pixel coordinates (100, 1000) instead of a fraction of the screen
        // like the others.
        sparkleA.addAction(Actions.parallel(sparkleARotation, Actions.moveTo(
                100, 1000, 3)));
        sparkleB.addAction(Actions.parallel(sparkleBRotation, Actions.moveTo(
                context.screenWidth / 1.3f, context.screenHeight, 3)));
        sparkleC.addAction(Actions.parallel(sparkleCRotation, Actions.moveTo(
                0, context.screenHeight / 1.1f, 3)));
        sparkleD.addAction(Actions.parallel(sparkleDRotation, Actions.moveTo(
                0, context.screenHeight / 2.3f, 3)));
        sparkleE.addAction(Actions.parallel(sparkleERotation, Actions.moveTo(
                context.screenWidth, context.screenHeight / 2, 3)));
        sparkleF.addAction(Actions.parallel(sparkleFRotation, Actions.moveTo(
                context.screenWidth, context.screenHeight / 2.3f, 3)));
        sparkleG.addAction(Actions.parallel(sparkleGRotation, Actions.moveTo(
                context.screenWidth, context.screenHeight / 2, 3)));

        // The fade ends at 2.25 seconds while the move lasts 3, so each image is fully transparent
        // for the last 0.75 seconds of its path.
        glitterS.addAction(Actions.alpha(0.0f, 2.25f));
        glitterT.addAction(Actions.alpha(0.0f, 2.25f));
        glitterU.addAction(Actions.alpha(0.0f, 2.25f));
        glitterV.addAction(Actions.alpha(0.0f, 2.25f));
        glitterW.addAction(Actions.alpha(0.0f, 2.25f));
        glitterX.addAction(Actions.alpha(0.0f, 2.25f));
        glitterY.addAction(Actions.alpha(0.0f, 2.25f));
        glitterZ.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleA.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleB.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleC.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleD.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleE.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleF.addAction(Actions.alpha(0.0f, 2.25f));
        sparkleG.addAction(Actions.alpha(0.0f, 2.25f));
    }
}
