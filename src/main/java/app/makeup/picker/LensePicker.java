/*
 * Shows a sliding panel of six lens thumbnails. Tapping one places a matching pair of lens images
 * over the eyes in a separate group and saves the choice. buildUi creates twelve hidden overlays
 * in the parent group, plus six thumbnails in an inner group that slides in from the right. Each
 * thumbnail's click handler calls selectLense with two overlay indices. selectLense hides every
 * overlay, asks the DropHandler for sparkles, writes the second index to preferences and shows the
 * chosen pair, so the order of the overlay list is what ties each thumbnail to its images.
 */
package app.makeup.picker;

import app.asset.EyelensAssets;
import app.makeup.DropHandler;
import app.screen.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class LensePicker extends Group {

    /**
     * Group that receives the twelve lens overlays, so they are drawn in its coordinate space and
     * do not move with the sliding thumbnail panel.
     */
    private Group parentGroup;
    private MainGame layout;

    /**
     * Holds the six thumbnails; it is this picker's only child and is the part that slides in.
     */
    private Group content;
    private Image lenseThumb0, lenseThumb1, lenseThumb2, lenseThumb3, lenseThumb4, lenseThumb5;
    private Image lenseOverlay0, lenseOverlay1, lenseOverlay2, lenseOverlay3, lenseOverlay4, lenseOverlay5;
    private Image lenseOverlay6, lenseOverlay7, lenseOverlay8, lenseOverlay9, lenseOverlay10, lenseOverlay11;

    private DropHandler listener;

    /**
     * Overlays in pairs: each even index is an unflipped sprite placed at 0.604 of screen width,
     * and the following odd index is its flipped twin at 0.324. selectLense reads this list by
     * position, so entries 2k and 2k+1 must be the two images for thumbnail k.
     */
    private ArrayList<Image> lenseOverlays = new ArrayList<Image>();

    public LensePicker(MainGame layout, Group group, DropHandler listener) {

        this.parentGroup = group;
        this.layout = layout;
        this.listener = listener;

        buildUi();
    }

    /**
     * code and code2 are positions in lenseOverlays and must lie in 0..11, otherwise get throws.
     * Only code2 is persisted, so the saved value is an odd index from 1 to 11 for the six
     * thumbnails.
     */
    private void selectLense(int code, int code2) {

        System.out.println("hhhhhhhhhh   " + lenseOverlays.size());

        // Hiding every overlay first means only the newly chosen pair stays visible, whatever was
        // shown before.
        for (int i = 0; i < lenseOverlays.size(); i++) {
            lenseOverlays.get(i).setVisible(false);
        }
        // Sparkles are requested before the preference write and before the new pair is made
        // visible.
        listener.addSparkles();

        // flush writes the stored value out now rather than leaving it pending in the Preferences
        // object.
        Preferences pref = Gdx.app.getPreferences("eyeLense");
        pref.putInteger("lenseno", code2);
        pref.flush();

        // Example: tapping the fourth thumbnail passes 6 and 7. That shows the eyelens4 sprite at
        // 0.604 of the width and its flipped copy at 0.324, and saves 7 as lenseno.
        lenseOverlays.get(code).setVisible(true);
        lenseOverlays.get(code2).setVisible(true);

    }

    /**
     * Creates all actors once, sizing and placing each as a fraction of layout.screenWidth and
     * screenHeight so the layout scales with the screen. Every overlay shares one size, 0.08 by
     * 0.036, and one height, 0.578.
     */
    private void buildUi() {

        content = new Group();

        // Overlays start hidden and stay hidden until a thumbnail click selects their pair.
        lenseOverlay0 = new Image(EyelensAssets.eyelens1Sprite);
        lenseOverlay0.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay0.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay0);
        lenseOverlay0.setVisible(false);

        // Flipped sprite for the other eye, with the same size and height but further left, at
        // 0.324.
        lenseOverlay1 = new Image(EyelensAssets.eyelens1FlippedSprite);
        lenseOverlay1.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay1.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay1);
        lenseOverlay1.setVisible(false);

        lenseOverlay2 = new Image(EyelensAssets.eyelens2Sprite);
        lenseOverlay2.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay2.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay2);
        lenseOverlay2.setVisible(false);

        lenseOverlay3 = new Image(EyelensAssets.eyelens2FlippedSprite);
        lenseOverlay3.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay3.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay3);
        lenseOverlay3.setVisible(false);

        lenseOverlay4 = new Image(EyelensAssets.eyelens3Sprite);
        lenseOverlay4.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay4.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay4);
        lenseOverlay4.setVisible(false);

        lenseOverlay5 = new Image(EyelensAssets.eyelens3FlippedSprite);
        lenseOverlay5.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay5.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay5);
        lenseOverlay5.setVisible(false);

        lenseOverlay6 = new Image(EyelensAssets.eyelens4Sprite);
        lenseOverlay6.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay6.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay6);
        lenseOverlay6.setVisible(false);

        lenseOverlay7 = new Image(EyelensAssets.eyelens4FlippedSprite);
        lenseOverlay7.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay7.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay7);
        lenseOverlay7.setVisible(false);

        lenseOverlay8 = new Image(EyelensAssets.eyelens5Sprite);
        lenseOverlay8.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay8.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay8);
        lenseOverlay8.setVisible(false);

        lenseOverlay9 = new Image(EyelensAssets.eyelens5FlippedSprite);
        lenseOverlay9.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay9.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay9);
        lenseOverlay9.setVisible(false);

        lenseOverlay10 = new Image(EyelensAssets.eyelens6Sprite);
        lenseOverlay10.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay10.setPosition(layout.screenWidth * 0.604f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay10);
        lenseOverlay10.setVisible(false);

        lenseOverlay11 = new Image(EyelensAssets.eyelens6FlippedSprite);
        lenseOverlay11.setSize(layout.screenWidth * 0.08f, layout.screenHeight * 0.036f);
        lenseOverlay11.setPosition(layout.screenWidth * 0.324f, layout.screenHeight * 0.578f);
        parentGroup.addActor(lenseOverlay11);
        lenseOverlay11.setVisible(false);

        // Thumbnails are 0.11 by 0.08 of the screen. The first three form a row at height 0.17 (x
        // 0.1, 0.4, 0.68), and the last three form a lower, offset row at 0.1 (x 0.23, 0.52, 0.8).
        lenseThumb0 = new Image(EyelensAssets.eyelens1Region);
        lenseThumb0.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb0.setPosition(layout.screenWidth * 0.1f, layout.screenHeight * 0.17f);
        content.addActor(lenseThumb0);

        lenseThumb1 = new Image(EyelensAssets.eyelens2Region);
        lenseThumb1.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb1.setPosition(layout.screenWidth * 0.4f, layout.screenHeight * 0.17f);
        content.addActor(lenseThumb1);

        lenseThumb2 = new Image(EyelensAssets.eyelens3Region);
        lenseThumb2.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb2.setPosition(layout.screenWidth * 0.68f, layout.screenHeight * 0.17f);
        content.addActor(lenseThumb2);

        lenseThumb3 = new Image(EyelensAssets.eyelens4Region);
        lenseThumb3.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb3.setPosition(layout.screenWidth * 0.23f, layout.screenHeight * 0.1f);
        content.addActor(lenseThumb3);

        lenseThumb4 = new Image(EyelensAssets.eyelens5Region);
        lenseThumb4.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb4.setPosition(layout.screenWidth * 0.52f, layout.screenHeight * 0.1f);
        content.addActor(lenseThumb4);

        lenseThumb5 = new Image(EyelensAssets.eyelens6Region);
        lenseThumb5.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.08f);
        lenseThumb5.setPosition(layout.screenWidth * 0.8f, layout.screenHeight * 0.1f);
        content.addActor(lenseThumb5);

        // Starts the panel one screen width to the right of the picker's origin. It then moves
        // back to 0,0 over one second with a sine ease-out, producing the slide-in.
        content.setX(layout.screenWidth);
        content.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
        addActor(content);

        // Filled in creation order so that list positions match overlay numbers; this is done
        // before the listeners below are attached, since they index into this list.
        lenseOverlays.add(lenseOverlay0);
        lenseOverlays.add(lenseOverlay1);
        lenseOverlays.add(lenseOverlay2);
        lenseOverlays.add(lenseOverlay3);
        lenseOverlays.add(lenseOverlay4);
        lenseOverlays.add(lenseOverlay5);
        lenseOverlays.add(lenseOverlay6);
        lenseOverlays.add(lenseOverlay7);
        lenseOverlays.add(lenseOverlay8);
        lenseOverlays.add(lenseOverlay9);
        lenseOverlays.add(lenseOverlay10);
        lenseOverlays.add(lenseOverlay11);


        // Each thumbnail k passes 2k and 2k+1, the unflipped and flipped overlays of the same
        // lens.
        lenseThumb0.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLense(0, 1);


            }
        });

        lenseThumb1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                selectLense(2, 3);
            }
        });


        lenseThumb2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLense(4, 5);

            }
        });


        lenseThumb3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLense(6, 7);
            }
        });

        lenseThumb4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLense(8, 9);

            }
        });
        lenseThumb5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The last thumbnail maps to the final pair, 10 and 11, which are the highest
                // valid list positions.
                selectLense(10, 11);

            }
        });


    }


}
