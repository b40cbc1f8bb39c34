/*
 * Builds the eyeshadow picker for makeup mode: six buttons in two rows slide in from the right,
 * each showing one of six right/left eyeshadow pairs that are stacked hidden on the shared face
 * group. The constructor runs buildLayout once, creating twelve images on parentGroup, the buttons
 * in buttonGroup, and one click listener per button. A click runs selectShadow, which hides all
 * twelve images, requests sparkles from the DropHandler, saves the chosen index in the "eyeShadow"
 * preferences, and shows the chosen pair. Because all right images share one spot and all left
 * images share another, only the visibility flags decide which shadow is seen.
 */
package app.makeup.picker;

import app.asset.EyeshadowAssets;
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

//Eyeshadow selection panel in makeup mode
public class ShadowPanel extends Group {
    //main game reference
    private MainGame layout;
    /**
     * Used only to trigger sparkles when a shadow is picked.
     */
    private DropHandler controller;

    // Eyeshadow texture images (12 total: 6 pairs, right and left)
    private Image shadowImage1;
    /**
     * Twelve face images in six pairs; each pair is a right-side sprite and its flipped left-side
     * sprite.
     */
    private Image shadowImage2;
    private Image shadowImage3;
    private Image shadowImage4;
    private Image shadowImage5;
    private Image shadowImage6;
    private Image shadowImage7;
    private Image shadowImage8;
    private Image shadowImage9;
    private Image shadowImage10;
    private Image shadowImage11;
    private Image shadowImage12;

    // List of all eyeshadow images (for easy show/hide)
    private ArrayList<Image> shadowImages = new ArrayList<Image>();
    /**
     * Six thumbnail buttons, one per shadow style, laid out in buttonGroup.
     */
    private Image shadowButton1;
    private Image shadowButton2;
    private Image shadowButton3;
    private Image shadowButton4;
    private Image shadowButton5;
    private Image shadowButton6;
    /**
     * Container for the six buttons; it is this group that slides in.
     */
    public Group buttonGroup;
    /**
     * Face layer that receives the shadow images, so they stay drawn there independently of this
     * panel.
     */
    private Group parentGroup;

    //constructor, init layout
    public ShadowPanel(MainGame layout, Group parentGroup, DropHandler controller) {
        // All fields must be assigned before buildLayout, which reads layout and parentGroup.
        this.parentGroup = parentGroup;
        this.layout = layout;
        this.controller = controller;
        buildLayout();
    }

    // Activate an eyeshadow pair (0-1 = pair 1, 2-3 = pair 2, etc.)
    private void selectShadow(int startIndex, int endIndex) {
        System.out.println("hhhhhhhhhh   "+shadowImages.size());
        // Clearing all twelve first keeps at most one pair visible, whichever pair was shown
        // before.
        for (int i = 0; i < shadowImages.size(); i++) {
            shadowImages.get(i).setVisible(false);
        }
        // Unlike the lash picker, sparkles are requested before the choice is saved; both finish
        // before the pair is shown.
        controller.addSparkles();
        // Remember the chosen eyeshadow
        Preferences shadow = Gdx.app.getPreferences("eyeShadow");
        // Only the odd second index (1, 3, ..., 11) is stored; for example, button 4 stores 7, and
        // 7 / 2 = 3 gives the zero-based pair.
        shadow.putInteger("eyeshadowno", endIndex);
        shadow.flush();
        // Indices must lie in 0..11, the twelve entries added in buildLayout, or get throws
        // IndexOutOfBoundsException.
        shadowImages.get(startIndex).setVisible(true);
        shadowImages.get(endIndex).setVisible(true);
    }

    /**
     * Creates every actor at fixed fractions of the screen, so the layout scales with screenWidth
     * and screenHeight.
     */
    private void buildLayout() {

        buttonGroup = new Group();

        // Create 12 eyeshadow images (6 right/left pairs), hidden until selected
        // Shadow 1 - Right
        shadowImage1 = new Image(EyeshadowAssets.shadow1Sprite);
        // Every shadow image shares this size; on a 720 by 1280 screen it is about 155 by 102
        // pixels.
        shadowImage1.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        // Each right image sits at 0.55 of the width and 0.565 of the height, so all six right
        // sprites overlap exactly.
        shadowImage1.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        // Added to the face group, not to this panel, so the images sit on the face rather than in
        // the sliding button row.
        parentGroup.addActor(shadowImage1);
        // Starts hidden; selectShadow is the only shown code that makes it visible.
        shadowImage1.setVisible(false);

        // Shadow 1 - Left
        shadowImage2 = new Image(EyeshadowAssets.shadow1FlippedSprite);
        shadowImage2.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        // Each left image sits at 0.25 of the width, mirroring the right images around the face.
        shadowImage2.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage2);
        shadowImage2.setVisible(false);

        // Shadow 2 - Right
        shadowImage3 = new Image(EyeshadowAssets.shadow2Sprite);
        shadowImage3.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage3.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage3);
        shadowImage3.setVisible(false);

        // Shadow 2 - Left
        shadowImage4 = new Image(EyeshadowAssets.shadow2FlippedSprite);
        shadowImage4.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage4.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage4);
        shadowImage4.setVisible(false);

        // Shadow 3 - Right
        shadowImage5 = new Image(EyeshadowAssets.shadow3Sprite);
        shadowImage5.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage5.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage5);
        shadowImage5.setVisible(false);

        // Shadow 3 - Left
        shadowImage6 = new Image(EyeshadowAssets.shadow3FlippedSprite);
        shadowImage6.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage6.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage6);
        shadowImage6.setVisible(false);

        // Shadow 4 - Right
        shadowImage7 = new Image(EyeshadowAssets.shadow4Sprite);
        shadowImage7.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage7.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage7);
        shadowImage7.setVisible(false);

        // Shadow 4 - Left
        shadowImage8 = new Image(EyeshadowAssets.shadow4FlippedSprite);
        shadowImage8.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage8.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage8);
        shadowImage8.setVisible(false);

        // Shadow 5 - Right
        shadowImage9 = new Image(EyeshadowAssets.shadow5Sprite);
        // Written as 0.080, the same height fraction as the other images.
        shadowImage9.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.080f);
        shadowImage9.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage9);
        shadowImage9.setVisible(false);

        // Shadow 5 - Left
        shadowImage10 = new Image(EyeshadowAssets.shadow5FlippedSprite);
        shadowImage10.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage10.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage10);
        shadowImage10.setVisible(false);

        // Shadow 6 - Right
        shadowImage11 = new Image(EyeshadowAssets.shadow6Sprite);
        shadowImage11.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage11.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage11);
        shadowImage11.setVisible(false);

        // Shadow 6 - Left
        shadowImage12 = new Image(EyeshadowAssets.shadow6FlippedSprite);
        shadowImage12.setSize(layout.screenWidth * 0.215f, layout.screenHeight * 0.08f);
        shadowImage12.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.565f);
        parentGroup.addActor(shadowImage12);
        shadowImage12.setVisible(false);

        // Button 1 - 6 (left and right pairs)
        shadowButton1 = new Image(EyeshadowAssets.shadow1Region);
        // Buttons are 0.11 of the width by 0.08 of the height.
        shadowButton1.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        // The first row of three buttons sits at 0.17 of the height, at 0.10, 0.40 and 0.68 of the
        // width.
        shadowButton1.setPosition(layout.screenWidth * 0.10f, layout.screenHeight * 0.17f);
        buttonGroup.addActor(shadowButton1);

        shadowButton2 = new Image(EyeshadowAssets.shadow2Region);
        shadowButton2.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        shadowButton2.setPosition(layout.screenWidth * 0.40f, layout.screenHeight * 0.17f);
        buttonGroup.addActor(shadowButton2);

        shadowButton3 = new Image(EyeshadowAssets.shadow3Region);
        shadowButton3.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        shadowButton3.setPosition(layout.screenWidth * 0.68f, layout.screenHeight * 0.17f);
        buttonGroup.addActor(shadowButton3);

        shadowButton4 = new Image(EyeshadowAssets.shadow4Region);
        shadowButton4.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        // The second row sits lower, at 0.1 of the height, offset to 0.25, 0.55 and 0.8 of the
        // width so it staggers against the first row.
        shadowButton4.setPosition(layout.screenWidth * 0.25f, layout.screenHeight * 0.1f);
        buttonGroup.addActor(shadowButton4);

        shadowButton5 = new Image(EyeshadowAssets.shadow5Region);
        shadowButton5.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        shadowButton5.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.1f);
        buttonGroup.addActor(shadowButton5);

        shadowButton6 = new Image(EyeshadowAssets.shadow6Region);
        shadowButton6.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.080f);
        // At 0.8 plus the 0.11 width, this button reaches 0.91 of the screen width.
        shadowButton6.setPosition(layout.screenWidth * 0.8f, layout.screenHeight * 0.1f);
        buttonGroup.addActor(shadowButton6);

        // Start off-screen to the right, then slide in
        buttonGroup.setX(layout.screenWidth);
        buttonGroup.addAction(Actions.moveTo(0, 0, 1f, Interpolation.sineOut));
        // The buttons belong to this panel, unlike the shadow images, so moving or removing the
        // panel affects only the buttons.
        addActor(buttonGroup);
        // Adding in creation order makes image k sit at index k - 1, which is the mapping the
        // listeners' index pairs depend on.
        shadowImages.add(shadowImage1);
        shadowImages.add(shadowImage2);
        shadowImages.add(shadowImage3);
        shadowImages.add(shadowImage4);
        shadowImages.add(shadowImage5);
        shadowImages.add(shadowImage6);
        shadowImages.add(shadowImage7);
        shadowImages.add(shadowImage8);
        shadowImages.add(shadowImage9);
        shadowImages.add(shadowImage10);
        shadowImages.add(shadowImage11);
        shadowImages.add(shadowImage12);

        shadowButton1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Button n selects indices 2(n - 1) and 2(n - 1) + 1; here n = 1 gives 0 and 1.
                selectShadow(0, 1);
            }
        });

        shadowButton2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectShadow(2, 3);
            }
        });

        shadowButton3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectShadow(4, 5);
            }
        });

        shadowButton4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Button 4 gives 2 × 3 = 6 and 7, the fourth right/left pair.
                selectShadow(6, 7);
            }
        });

        shadowButton5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectShadow(8, 9);
            }
        });

        shadowButton6.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The last pair uses the highest valid indices, 10 and 11.
                selectShadow(10, 11);
            }
        });
    }

}
