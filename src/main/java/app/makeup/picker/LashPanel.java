/*
 * Builds the eyelash picker for makeup mode: three pair buttons slide in from the right edge, and
 * each button shows one right/left pair of six lash images that sit hidden on the shared face
 * group. buildLayout runs once from the constructor, creating the images on parentGroup, the
 * buttons in buttonRow, and the click listeners. A click runs selectPair, which hides every lash
 * image, saves the chosen index in the "eyeLash" preferences, asks the DropHandler for sparkles,
 * and shows the chosen pair.
 */
package app.makeup.picker;

import app.asset.EyelashAssets;
import app.makeup.DropHandler;
import app.makeup.MenuPanel;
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

//Eyelash selection panel in makeup mode
public class LashPanel extends Group {
    //main game reference
    private MainGame layout;
    /**
     * Source of blinkImage, which buildLayout takes over and detaches.
     */
    private MenuPanel tabHost;
    /**
     * Holds the three pair buttons and is the actor animated from off-screen to x = 0.
     */
    public Group buttonRow;
    /**
     * Only used to trigger sparkles on each selection.
     */
    private DropHandler controller;

    // Eyelash texture images (right and left)
    private Image lashImage1;
    private Image lashImage2;
    private Image lashImage3;
    private Image lashImage4;
    private Image lashImage5;
    private Image lashImage6;

    // List of all eyelash images (for easy show/hide)
    private ArrayList<Image> lashImages = new ArrayList<Image>();

    /**
     * Tappable thumbnails, one per lash style, placed in buttonRow rather than on the face.
     */
    private Image pairButton1;
    private Image pairButton2;
    private Image pairButton3;
    /**
     * Keeps a reference to the blink image after it is detached from its old parent.
     */
    private Image replacedPanel;
    /**
     * Face layer that receives the lash images, so they are drawn there rather than inside this
     * panel.
     */
    private Group parentGroup;

    //constructor, init layout
    public LashPanel(MainGame layout, MenuPanel tabHost, Group parentGroup, DropHandler controller) {
        // Every field must be set before buildLayout runs, because it reads layout, tabHost and
        // parentGroup.
        this.parentGroup = parentGroup;
        this.layout = layout;
        this.tabHost = tabHost;
        this.controller = controller;
        buildLayout();
    }

    // Activate a pair (0 or 1 = first pair, 2 or 3 = second pair, 4 or 5 = third pair)
    private void selectPair(int startIndex, int endIndex) {
        System.out.println("hhhhhhhhhh   "+lashImages.size());
        // Hiding all six first means only one pair is ever visible after a click, whichever pair
        // was shown before.
        for (int i = 0; i < lashImages.size(); i++) {
            lashImages.get(i).setVisible(false);
        }
        // Remember the chosen eyelash
        Preferences lash = Gdx.app.getPreferences("eyeLash");
        // Only the second index is saved, which is always odd here (1, 3 or 5); for example, the
        // second button stores 3, and 3 / 2 = 1 gives the zero-based pair.
        lash.putInteger("lashno", endIndex);
        lash.flush();

        controller.addSparkles();
        // Both indices must lie in 0..5, the six entries added in buildLayout, or get throws
        // IndexOutOfBoundsException.
        lashImages.get(startIndex).setVisible(true);
        lashImages.get(endIndex).setVisible(true);
    }


    /**
     * Creates all actors at fixed fractions of the screen size, so the layout scales with
     * screenWidth and screenHeight.
     */
    private void buildLayout() {
        // Take the menu's blink image and detach it from its parent
        replacedPanel = tabHost.blinkImage;
        // A scene2d actor has one parent, so it stops drawing until it is added somewhere else.
        replacedPanel.remove(); // Remove from current parent

        buttonRow = new Group();


        // Create eyelash images (resized)
        lashImage1 = new Image(EyelashAssets.eyelash1Sprite);
        // Sizes are fractions of the screen; on a 720 by 1280 screen this image is about 119 by 74
        // pixels.
        lashImage1.setSize(layout.screenWidth * 0.165f, layout.screenHeight * 0.058f);
        // Right-eye images sit near 0.57 of the width and left-eye images near 0.27, so each pair
        // straddles the face's centre.
        lashImage1.setPosition(layout.screenWidth * 0.57f, layout.screenHeight * 0.57f);
        parentGroup.addActor(lashImage1);
        // Hidden until its pair's button is tapped.
        lashImage1.setVisible(false);

        lashImage2 = new Image(EyelashAssets.eyelash1FlippedSprite);
        lashImage2.setSize(layout.screenWidth * 0.165f, layout.screenHeight * 0.058f);
        lashImage2.setPosition(layout.screenWidth * 0.28f, layout.screenHeight * 0.57f);
        parentGroup.addActor(lashImage2);
        lashImage2.setVisible(false);

        lashImage3 = new Image(EyelashAssets.eyelash2Sprite);
        // The second style is drawn taller and slightly lower than the other two.
        lashImage3.setSize(layout.screenWidth * 0.176f, layout.screenHeight * 0.08f);
        lashImage3.setPosition(layout.screenWidth * 0.57f, layout.screenHeight * 0.555f);
        parentGroup.addActor(lashImage3);
        lashImage3.setVisible(false);

        lashImage4 = new Image(EyelashAssets.eyelash2FlippedSprite);
        lashImage4.setSize(layout.screenWidth * 0.175f, layout.screenHeight * 0.08f);
        lashImage4.setPosition(layout.screenWidth * 0.265f, layout.screenHeight * 0.555f);
        parentGroup.addActor(lashImage4);
        lashImage4.setVisible(false);

        lashImage5 = new Image(EyelashAssets.eyelash3Sprite);
        lashImage5.setSize(layout.screenWidth * 0.155f, layout.screenHeight * 0.058f);
        lashImage5.setPosition(layout.screenWidth * 0.59f, layout.screenHeight * 0.577f);
        parentGroup.addActor(lashImage5);
        lashImage5.setVisible(false);

        lashImage6 = new Image(EyelashAssets.eyelash3FlippedSprite);
        lashImage6.setSize(layout.screenWidth * 0.155f, layout.screenHeight * 0.058f);
        lashImage6.setPosition(layout.screenWidth * 0.268f, layout.screenHeight * 0.577f);
        parentGroup.addActor(lashImage6);
        lashImage6.setVisible(false);

        // ========== Create pair buttons ==========
        pairButton1 = new Image(EyelashAssets.eyelash1Region);
        pairButton1.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.11f);
        pairButton1.setPosition(layout.screenWidth * 0.10f, layout.screenHeight * 0.12f);
        buttonRow.addActor(pairButton1);

        pairButton2 = new Image(EyelashAssets.eyelash2Region);
        pairButton2.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.11f);
        pairButton2.setPosition(layout.screenWidth * 0.40f, layout.screenHeight * 0.12f);
        buttonRow.addActor(pairButton2);

        pairButton3 = new Image(EyelashAssets.eyelash3Region);
        pairButton3.setSize(layout.screenWidth * 0.11f, layout.screenHeight * 0.11f);
        pairButton3.setPosition(layout.screenWidth * 0.68f, layout.screenHeight * 0.12f);
        buttonRow.addActor(pairButton3);

        // Set initial position to off-screen for slide-in animation
        buttonRow.setX(layout.screenWidth);
        // The row starts one screen width to the right; on a 720-pixel screen it moves from x =
        // 720 to x = 0 over one second, easing out. moveTo also sets y to 0.
        buttonRow.addAction(Actions.moveTo(0, 0, 1f, Interpolation.sineOut));
        addActor(buttonRow);
        // Add all images to array for tracking and show/hide
        lashImages.add(lashImage1);
        // List order fixes the indices used by selectPair: right images at even indices and left
        // images at the odd index after them.
        lashImages.add(lashImage2);
        lashImages.add(lashImage3);
        lashImages.add(lashImage4);
        lashImages.add(lashImage5);
        lashImages.add(lashImage6);

        // ========== Set up button click listeners ==========
        pairButton1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Pair 1 uses list entries 0 and 1.
                selectPair(0, 1); // Right: 0, Left: 1
            }
        });

        pairButton2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectPair(2, 3); // Right: 2, Left: 3
            }
        });

        pairButton3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectPair(4, 5); // Right: 4, Left: 5
            }
        });
    }
}
