/*
 * Shows a blush picker: six swatches slide in from the right edge, and tapping one shows a
 * matching pair of blush overlays on the face. The constructor stores the screen, parent group and
 * handler, then builds everything in initLayout. All twelve overlays are created hidden inside the
 * external parentGroup, and blushImages holds them in pair order for selectBlush. Each tap hides
 * every overlay, saves the chosen index to preferences, triggers sparkles through the handler, and
 * shows one pair. blushImages is the only state the click handlers and selectBlush share.
 */
package app.makeup.picker;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.asset.BlushAssets;
import app.makeup.DropHandler;
import app.screen.MainGame;

import java.util.ArrayList;

public class BlushPanel extends Group {
    /**
     * Holds the six swatch buttons so they slide in together; it starts one screen width to the
     * right and is the only child this panel adds to itself.
     */
    public Group swatchGroup;

    /**
     * Face overlays in pairs: the odd-numbered image of each pair uses the plain sprite on the
     * right, the even-numbered one uses the flipped sprite on the left.
     */
    private Image blushImage1, blushImage2, blushImage3, blushImage4, blushImage5, blushImage6, blushImage7, blushImage8, blushImage9, blushImage10, blushImage11, blushImage12;
    private Image swatchButton1, swatchButton2, swatchButton3, swatchButton4, swatchButton5,swatchButton6;

    /**
     * Ordered so index 2k is the right-side overlay for swatch k+1 and index 2k+1 its flipped left
     * partner; selectBlush depends on this order.
     */
    private ArrayList<Image> blushImages = new ArrayList<Image>();
    /**
     * Receives the overlays, so their positions are in this group's coordinates and they do not
     * move with swatchGroup.
     */
    private Group parentGroup;
    private MainGame screen;
    private DropHandler controller;

    public BlushPanel(final MainGame screen, final Group parentGroup, DropHandler controller) {
        this.parentGroup = parentGroup;
        this.screen = screen;
        this.controller = controller;

        // Must run after the fields are assigned, because initLayout reads screen and parentGroup.
        initLayout();
    }
    /**
     * up and down must be indices into blushImages (0 to 11), or get throws
     * IndexOutOfBoundsException. Example: the third swatch passes 4 and 5, which show blush3Sprite
     * on the right and blush3FlippedSprite on the left.
     */
    private void selectBlush( int up, int down){
        System.out.println("hhhhhhhhhh   "+blushImages.size());
        // Hiding every overlay first leaves at most one pair visible, whatever was picked before.
        for (int i = 0; i < blushImages.size(); i++) {
            blushImages.get(i).setVisible(false);
        }
        Preferences preferences = Gdx.app.getPreferences("blush");
        // Only the second index of the pair is saved, so a pick from swatch n stores 2n-1 (swatch
        // 3 stores 5). flush writes the change to storage right away instead of waiting.
        preferences.putInteger("blushno", down);
        preferences.flush();
        controller.addSparkles();
        blushImages.get(up).setVisible(true);
        blushImages.get(down).setVisible(true);
    }

    private void initLayout() {

        swatchGroup = new Group();

        // Right-side overlay: with a 1000×1000 screen it is 170×110 at x=570, y=440.
        blushImage1 = new Image(BlushAssets.blush1Sprite);
        blushImage1.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage1.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        // Added hidden to the parent so it sits on the face until a swatch makes it visible.
        parentGroup.addActor(blushImage1);
        blushImage1.setVisible(false);

        // Left-side mirror at x=276 (on a 1000-wide screen): same size and height as its partner,
        // so the two spans are 276–446 and 570–740.
        blushImage2 = new Image(BlushAssets.blush1FlippedSprite);
        blushImage2.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage2.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage2);
        blushImage2.setVisible(false);

        blushImage3 = new Image(BlushAssets.blush2Sprite);
        blushImage3.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage3.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        parentGroup.addActor(blushImage3);
        blushImage3.setVisible(false);

        blushImage4 = new Image(BlushAssets.blush2FlippedSprite);
        blushImage4.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage4.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage4);
        blushImage4.setVisible(false);

        blushImage5 = new Image(BlushAssets.blush3Sprite);
        blushImage5.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage5.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        parentGroup.addActor(blushImage5);
        blushImage5.setVisible(false);

        blushImage6 = new Image(BlushAssets.blush3FlippedSprite);
        blushImage6.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage6.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage6);
        blushImage6.setVisible(false);

        blushImage7 = new Image(BlushAssets.blush4Sprite);
        blushImage7.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage7.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        parentGroup.addActor(blushImage7);
        blushImage7.setVisible(false);

        blushImage8 = new Image(BlushAssets.blush4FlippedSprite);
        blushImage8.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage8.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage8);
        blushImage8.setVisible(false);

        blushImage9 = new Image(BlushAssets.blush5Sprite);
        blushImage9.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage9.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        parentGroup.addActor(blushImage9);
        blushImage9.setVisible(false);

        blushImage10 = new Image(BlushAssets.blush5FlippedSprite);
        blushImage10.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage10.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage10);
        blushImage10.setVisible(false);

        blushImage11 = new Image(BlushAssets.blush6Sprite);
        blushImage11.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage11.setPosition(screen.screenWidth*0.57f, screen.screenHeight*0.44f);

        parentGroup.addActor(blushImage11);
        blushImage11.setVisible(false);

        blushImage12 = new Image(BlushAssets.blush6FlippedSprite);
        blushImage12.setSize(screen.screenWidth * 0.17f,screen.screenHeight * 0.11f);
        blushImage12.setPosition(screen.screenWidth*0.276f, screen.screenHeight*0.440f);

        parentGroup.addActor(blushImage12);
        blushImage12.setVisible(false);

        // Top row of swatches at 17% height, placed at 10%, 40% and 68% of the width, each 11%
        // wide and 8% tall.
        swatchButton1 = new Image(BlushAssets.blush1Region);
        swatchButton1.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton1.setPosition(screen.screenWidth * 0.1f, screen.screenHeight * 0.17f);
        swatchGroup.addActor(swatchButton1);

        swatchButton2 = new Image(BlushAssets.blush2Region);
        swatchButton2.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton2.setPosition(screen.screenWidth * 0.4f, screen.screenHeight * 0.17f);
        swatchGroup.addActor(swatchButton2);

        swatchButton3 = new Image(BlushAssets.blush3Region);
        swatchButton3.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton3.setPosition(screen.screenWidth * 0.68f, screen.screenHeight * 0.17f);
        swatchGroup.addActor(swatchButton3);

        // Bottom row at 10% height, shifted to 25%, 55% and 80% so it sits staggered against the
        // top row.
        swatchButton4 = new Image(BlushAssets.blush4Region);
        swatchButton4.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton4.setPosition(screen.screenWidth * 0.25f, screen.screenHeight * 0.1f);
        swatchGroup.addActor(swatchButton4);

        swatchButton5 = new Image(BlushAssets.blush5Region);
        swatchButton5.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton5.setPosition(screen.screenWidth * 0.55f, screen.screenHeight * 0.1f);
        swatchGroup.addActor(swatchButton5);

        swatchButton6 = new Image(BlushAssets.blush6Region);
        swatchButton6.setSize(screen.screenWidth * 0.11f,screen.screenHeight * 0.08f);
        swatchButton6.setPosition(screen.screenWidth * 0.8f, screen.screenHeight * 0.1f);
        swatchGroup.addActor(swatchButton6);

        // Starting one full screen width to the right keeps the swatches offscreen until the
        // action below moves them.
        swatchGroup.setX(screen.screenWidth);
        // Slides the group to (0,0) over one second, easing out with a sine curve, so the swatches
        // come to rest in their own layout positions.
        swatchGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));

        addActor(swatchGroup);

        // The list is filled in pair order before any listener can fire, so selectBlush always
        // sees all twelve entries.
        blushImages.add(blushImage1);
        blushImages.add(blushImage2);
        blushImages.add(blushImage3);
        blushImages.add(blushImage4);
        blushImages.add(blushImage5);
        blushImages.add(blushImage6);
        blushImages.add(blushImage7);
        blushImages.add(blushImage8);
        blushImages.add(blushImage9);
        blushImages.add(blushImage10);
        blushImages.add(blushImage11);
        blushImages.add(blushImage12);

        // Each swatch n selects the pair (2n-2, 2n-1); here swatch 1 gives 0 and 1.
        swatchButton1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(0, 1);

            }
        });


        swatchButton2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(2, 3);

            }
        });

        swatchButton3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(4,5);

            }
        });
        swatchButton4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(6,7);

            }
        });
        swatchButton5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(8,9);

            }
        });
        // The last swatch maps to indices 10 and 11, the final pair in blushImages.
        swatchButton6.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBlush(10,11);

            }
        });
    }
}
