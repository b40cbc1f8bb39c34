/*
 * Shows a sliding row of six lipstick thumbnails; tapping one shows the matching lip image in a
 * separate group and saves the pick. buildUi makes six hidden lip overlays in the parent group,
 * all at the same spot, plus six thumbnails in a content group that slides in from the right. Each
 * thumbnail's click passes its own index to selectLip. selectLip hides every overlay, stores the
 * index in preferences, shows that one overlay and asks the DropHandler for sparkles.
 */
package app.makeup.picker;

import app.asset.LipstickAssets;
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

public class LipPicker extends Group {

    /**
     * Group holding the thumbnails; it is public, so other code can reach the sliding panel. It
     * starts off to the right and is animated in by buildUi.
     */
    public Group content;

    /**
     * Group that receives the lip overlays, so they stay put while the thumbnail panel moves.
     */
    private Group parentGroup;
    private MainGame layout;
    private DropHandler listener;

    private Image lipThumb0, lipThumb1, lipThumb2, lipThumb3, lipThumb4, lipThumb5;
    private Image lipOverlay0, lipOverlay1, lipOverlay2, lipOverlay3, lipOverlay4, lipOverlay5;

    /**
     * Overlays in thumbnail order: index k is the lip image for thumbnail k.
     */
    private ArrayList<Image> lipOverlays = new ArrayList<Image>();


    public LipPicker(MainGame layout, Group group, DropHandler listener) {

        this.parentGroup = group;
        this.layout = layout;
        this.listener = listener;

        buildUi();

    }

    /**
     * code must lie in 0..5, the list range, or get throws. The same value is saved, so a stored
     * lipsno matches a thumbnail position.
     */
    private void selectLip(int code){


        // All six overlays share one position, so hiding them all first keeps only one lip image
        // on screen at a time.
        for(int i=0;i<lipOverlays.size();i++){
            lipOverlays.get(i).setVisible(false);
        }

        // Saved under its own preferences name and key, then flushed at once so the value persists
        // without a later flush.
        Preferences pref = Gdx.app.getPreferences("lips");
        pref.putInteger("lipsno", code);
        pref.flush();


        // Example: tapping the fourth thumbnail calls selectLip(3), which saves 3 and shows the
        // lips4 image.
        lipOverlays.get(code).setVisible(true);

        // Unlike in the lens picker, sparkles are requested after the new overlay is shown.
        listener.addSparkles();

    }

    /**
     * Builds all actors once, with sizes and positions as fractions of the screen. Every overlay
     * is 0.173 by 0.0416 and placed at (0.42, 0.45).
     */
    private void buildUi() {

        content = new Group();

        lipOverlay0 = new Image(LipstickAssets.lips1Region);
        lipOverlay0.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay0.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay0);
        lipOverlay0.setVisible(false);

        lipOverlay1 = new Image(LipstickAssets.lips2Region);
        lipOverlay1.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay1.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay1);
        lipOverlay1.setVisible(false);

        lipOverlay2 = new Image(LipstickAssets.lips3Region);
        lipOverlay2.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay2.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay2);
        lipOverlay2.setVisible(false);

        lipOverlay3 = new Image(LipstickAssets.lips4Region);
        lipOverlay3.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay3.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay3);
        lipOverlay3.setVisible(false);

        lipOverlay4 = new Image(LipstickAssets.lips5Region);
        lipOverlay4.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay4.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay4);
        lipOverlay4.setVisible(false);

        lipOverlay5 = new Image(LipstickAssets.lips6Region);
        lipOverlay5.setSize(layout.screenWidth * 0.173f, layout.screenHeight * 0.0416f);
        lipOverlay5.setPosition(layout.screenWidth * 0.42f, layout.screenHeight * 0.45f);
        parentGroup.addActor(lipOverlay5);
        lipOverlay5.setVisible(false);

        // Thumbnails are 0.12 by 0.1 of the screen, in a single row at height 0.12, spread from x
        // 0.03 to 0.84.
        lipThumb0 = new Image(LipstickAssets.lipstick1Region);
        lipThumb0.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb0.setPosition(layout.screenWidth * 0.03f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb0);

        lipThumb1 = new Image(LipstickAssets.lipstick2Region);
        lipThumb1.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb1.setPosition(layout.screenWidth * 0.19f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb1);

        lipThumb2 = new Image(LipstickAssets.lipstick3Region);
        lipThumb2.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb2.setPosition(layout.screenWidth * 0.35f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb2);

        lipThumb3 = new Image(LipstickAssets.lipstick4Region);
        lipThumb3.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb3.setPosition(layout.screenWidth * 0.525f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb3);

        lipThumb4 = new Image(LipstickAssets.lipstick5Region);
        lipThumb4.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb4.setPosition(layout.screenWidth * 0.68f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb4);

        lipThumb5 = new Image(LipstickAssets.lipstick6Region);
        lipThumb5.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.1f);
        lipThumb5.setPosition(layout.screenWidth * 0.84f, layout.screenHeight * 0.12f);
        content.addActor(lipThumb5);

        // The panel starts one screen width right of the picker's origin and slides to 0,0 over
        // one second with a sine ease-out.
        content.setX(layout.screenWidth);
        content.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));
        addActor(content);

        // Added in index order before the click listeners are attached, since selectLip looks
        // overlays up by position.
        lipOverlays.add(lipOverlay0);
        lipOverlays.add(lipOverlay1);
        lipOverlays.add(lipOverlay2);
        lipOverlays.add(lipOverlay3);
        lipOverlays.add(lipOverlay4);
        lipOverlays.add(lipOverlay5);

        lipThumb0.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip(0);
            }
        });

        lipThumb1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip( 1);
            }
        });

        lipThumb2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip( 2);
            }
        });

        lipThumb3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip(3);
            }
        });

        lipThumb4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip(4);
            }
        });

        // The last thumbnail passes 5, the highest valid index in lipOverlays.
        lipThumb5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectLip(5);
            }
        });

    }
}
