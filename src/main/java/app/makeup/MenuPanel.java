package app.makeup;

import app.asset.GameScreenAssets;
import app.asset.MakeupKitAssets;
import app.screen.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Timer;
import java.util.TimerTask;

public class MenuPanel extends Group {
    /**
     * This class is a group of options for left eyebrow, right eyebrow, create pimple and left and right
     * eyeshadow for textures
     */
    private MainGame stage;
    private Group parent;
    private static Timer blinkTimer;


    /**
     * Building the layout also starts the blink timer, which takes over from the timer of the panel
     * built before.
     */
    public MenuPanel(MainGame stage, Group parent) {
        this.stage = stage;
        this.parent = parent;
        buildLayout();
    }

    /**
     * The first tick comes after 10 ms, then one every 200 ms. The earlier panel's timer is
     * cancelled, and the timer thread is a daemon, so it never keeps the application from exiting.
     */
    private void startBlinking() {
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        blinkTimer = new Timer(true);
        blinkTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    blink();
                                }
                            },
                10, 200);

    }

    /**
     * This flips on every tick, so ticks alternate between a hide tick and a show-check tick.
     */
    private boolean blinkOn = true;

    /**
     * Each tick is handed to the render thread, which alone reads and changes the counters and the
     * image. The closed eyes show only when blinkOn is true and tickCount is a multiple of 9.
     * blinkOn is true only at even counts, so that means counts 0, 18, 36 and so on. At 200 ms a
     * tick, the eyes close for one tick every 3.6 s.
     */
    private void blink() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // An off tick always hides the image, so a shown closed-eye image lasts at most
                // one tick.
                if (!blinkOn) { //hide closed eyes
                    blinkImage.setVisible(false);
                } else if (tickCount % 9 == 0) {
                    blinkImage.setVisible(true);
                }
                tickCount++;
                blinkOn = !blinkOn;
            }
        });
    }

    private Image frame;
    /**
     * It starts at 0, so the first tick, about 10 ms after start, shows the closed eyes.
     */
    private long tickCount;
    public Image tagLeft;
    public Image tagRight;

    public Image tagRight2;
    public Image tagRight3;
    public Image tagRight4;
    public Image tagRight5;
    public Image tagRight6;
    public Image tagRight7;
    public Image tagRight8;
    public Image tagLeft2;

    public Image tagLeft8;
    public Image tagLeft7;
    public Image tagLeft6;
    public Image tagLeft5;
    public Image tagLeft4;
    public Image tagLeft3;
    public Image blinkImage;


    public Image barLeft;
    public Image barRight;

    public Image pinD;
    public Image pinE;
    public Image pinF;
    public Image pinG;
    public Image pinH;

    private void buildLayout() {
        //back image
        Image girlImage = new Image(GameScreenAssets.girlRegion);
        // Sizes and positions are fractions of the screen, so the layout scales with it. A width
        // of 0.72 leaves 0.28 spare, giving x = 0.14 of the width, which is centred.
        girlImage.setSize(stage.screenWidth * 0.72f, stage.screenHeight * 0.55f);
        girlImage.setX((stage.screenWidth - girlImage.getWidth()) / 2);
        girlImage.setY(stage.screenHeight * 0.2728f);
        // Scene2d draws children in the order they are added. Each later actor here sits on top of
        // the earlier ones: face, towel, closed eyes, brows, brow tags, shadow, pins.
        parent.addActor(girlImage);

        //frame
        frame = new Image(GameScreenAssets.towelRegion);
        frame.setSize(stage.screenWidth*0.63f, stage.screenHeight*0.295f);
        // Dividing by 2.06 instead of 2 moves the towel slightly left of centre. The 0.37 spare
        // width gives x ≈ 0.180 rather than 0.185.
        frame.setPosition((stage.screenWidth-frame.getWidth())/2.06f, stage.screenHeight*0.598f);
        parent.addActor(frame);


        //closed eyes used for blinking
        blinkImage = new Image(GameScreenAssets.closeEyesRegion);
        blinkImage.setWidth(stage.screenWidth*0.473f);
        blinkImage.setHeight(stage.screenHeight*0.085f);
        // (1 - 0.473) / 2 puts the closed eyes at x = 0.2635 of the width, centred.
        blinkImage.setPosition( (stage.screenWidth - blinkImage.getWidth())/2, stage.screenHeight*0.56f);
        // This must stay after blinkImage is assigned. Adding the image to the parent afterwards
        // is fine, since only its visibility is touched.
        startBlinking();
        parent.addActor(blinkImage);


        //EYE BROW in menu
        tagRight = new Image(MakeupKitAssets.leftEyeBrowSprite);
        tagRight.setSize(stage.screenWidth*0.2f, stage.screenHeight*0.04f);
        tagRight.setPosition(stage.screenWidth*0.531f, stage.screenHeight*0.621f);
        parent.addActor(tagRight);

        tagLeft = new Image(MakeupKitAssets.leftEyeBrowFlippedSprite);
        tagLeft.setSize(stage.screenWidth*0.2f, stage.screenHeight*0.04f);
        tagLeft.setPosition(stage.screenWidth*0.277f, stage.screenHeight*0.621f);
        parent.addActor(tagLeft);

        //right eye brows
        //right tag 2
        tagRight2 = new Image(GameScreenAssets.eyeBrow1Sprite);
        // Every small tag uses this size except tagRight8 and tagLeft8, which are 0.022 tall.
        tagRight2.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        // tagRight2 shares tagRight's x of 0.531, so the right-hand row starts at its left edge.
        tagRight2.setPosition(stage.screenWidth * 0.531f, stage.screenHeight * 0.623f);
        parent.addActor(tagRight2);

        //right tag 3
        tagRight3 = new Image(GameScreenAssets.eyeBrow2Sprite);
        tagRight3.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagRight3.setPosition(stage.screenWidth * 0.558f, stage.screenHeight * 0.633f);
        parent.addActor(tagRight3);

        //right tag 4
        tagRight4 = new Image(GameScreenAssets.eyeBrow3Sprite);
        tagRight4.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagRight4.setPosition(stage.screenWidth * 0.587f, stage.screenHeight * 0.638f);
        parent.addActor(tagRight4);

        //right tag 5
        tagRight5 = new Image(GameScreenAssets.eyeBrow4Sprite);
        tagRight5.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagRight5.setPosition(stage.screenWidth * 0.617f, stage.screenHeight * 0.641f);
        parent.addActor(tagRight5);

        //right tag 6
        tagRight6 = new Image(GameScreenAssets.eyeBrow5Sprite);
        tagRight6.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagRight6.setPosition(stage.screenWidth * 0.640f, stage.screenHeight * 0.641f);
        parent.addActor(tagRight6);

        //right tag 7
        tagRight7 = new Image(GameScreenAssets.eyeBrow6Sprite);
        tagRight7.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagRight7.setPosition(stage.screenWidth * 0.675f, stage.screenHeight * 0.632f);
        parent.addActor(tagRight7);

        //right tag 8
        tagRight8 = new Image(GameScreenAssets.eyeBrow7Sprite);
        tagRight8.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.022f);
        tagRight8.setPosition(stage.screenWidth * 0.695f, stage.screenHeight * 0.6255f);
        parent.addActor(tagRight8);

        //left tag 2
        tagLeft2 = new Image(GameScreenAssets.eyeBrow1FlippedSprite);
        tagLeft2.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft2.setPosition(stage.screenWidth * 0.435f, stage.screenHeight * 0.623f);
        parent.addActor(tagLeft2);

        //left tag 3
        tagLeft3 = new Image(GameScreenAssets.eyeBrow2FlippedSprite);
        tagLeft3.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft3.setPosition(stage.screenWidth * 0.406f, stage.screenHeight * 0.633f);
        parent.addActor(tagLeft3);

        //left tag 4
        tagLeft4 = new Image(GameScreenAssets.eyeBrow3FlippedSprite);
        tagLeft4.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft4.setPosition(stage.screenWidth * 0.380f, stage.screenHeight * 0.641f);
        parent.addActor(tagLeft4);

        //left tag 5
        tagLeft5 = new Image(GameScreenAssets.eyeBrow4FlippedSprite);
        tagLeft5.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft5.setPosition(stage.screenWidth * 0.350f, stage.screenHeight * 0.643f);
        parent.addActor(tagLeft5);

        //left tag 6
        tagLeft6 = new Image(GameScreenAssets.eyeBrow5FlippedSprite);
        tagLeft6.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft6.setPosition(stage.screenWidth * 0.318f, stage.screenHeight * 0.641f);
        parent.addActor(tagLeft6);

        //left tag 7
        tagLeft7 = new Image(GameScreenAssets.eyeBrow6FlippedSprite);
        tagLeft7.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.027f);
        tagLeft7.setPosition(stage.screenWidth * 0.29f, stage.screenHeight * 0.632f);
        parent.addActor(tagLeft7);

        //left tag 8
        tagLeft8= new Image(GameScreenAssets.eyeBrow7FlippedSprite);
        tagLeft8.setSize(stage.screenWidth * 0.038f, stage.screenHeight * 0.022f);
        tagLeft8.setPosition(stage.screenWidth * 0.28f, stage.screenHeight * 0.628f);
        parent.addActor(tagLeft8);

        //right eye shadow
        barRight = new Image(GameScreenAssets.leftEyeshadowSprite);
        barRight.setSize(stage.screenWidth * 0.17f, stage.screenHeight * 0.05f);
        barRight.setPosition(stage.screenWidth * 0.56f, stage.screenHeight *0.555f);
        parent.addActor(barRight);

        //left eye shadow
        barLeft = new Image(GameScreenAssets.leftEyeshadowFlippedSprite);
        barLeft.setSize(stage.screenWidth * 0.17f, stage.screenHeight * 0.05f);
        barLeft.setPosition(stage.screenWidth * 0.28f, stage.screenHeight *0.555f);
        parent.addActor(barLeft);


        //Create pinpoints
        pinD = new Image(GameScreenAssets.pimpleRegion);
        // All five pins use the same region and size; only their positions differ.
        pinD.setSize(stage.screenWidth*0.04f, stage.screenHeight*0.03f);
        pinD.setPosition(stage.screenWidth*0.32f, stage.screenHeight*0.5f);
        parent.addActor(pinD);

        pinE = new Image(GameScreenAssets.pimpleRegion);
        pinE.setSize(stage.screenWidth*0.04f, stage.screenHeight*0.03f);
        pinE.setPosition(stage.screenWidth*0.39f, stage.screenHeight*0.65f);
        parent.addActor(pinE);

        pinF = new Image(GameScreenAssets.pimpleRegion);
        pinF.setSize(stage.screenWidth*0.04f, stage.screenHeight*0.03f);
        pinF.setPosition(stage.screenWidth*0.55f, stage.screenHeight*0.69f);
        parent.addActor(pinF);

        pinG = new Image(GameScreenAssets.pimpleRegion);
        pinG.setSize(stage.screenWidth*0.04f, stage.screenHeight*0.03f);
        pinG.setPosition(stage.screenWidth*0.63f, stage.screenHeight*0.47f);
        parent.addActor(pinG);

        pinH = new Image(GameScreenAssets.pimpleRegion);
        pinH.setSize(stage.screenWidth*0.04f, stage.screenHeight*0.03f);
        pinH.setPosition(stage.screenWidth*0.58f, stage.screenHeight*0.53f);
        parent.addActor(pinH);

    }

}
