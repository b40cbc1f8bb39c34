/*
 * Shows an eyebrow picker. A full-width background strip and five swatches slide in from the
 * right. Tapping a swatch shows a matching pair of brow overlays on the face. initLayout builds
 * ten overlays hidden in the external parentGroup and takes sixteen more images from the
 * MenuPanel. All twenty-six go into browImages, so selectBrow hides them together before it shows
 * the chosen pair, saves its index to preferences and triggers sparkles through the handler.
 * browImages is the state the swatch listeners and selectBrow share.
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

import app.asset.EyeBrowAssets;
import app.makeup.DropHandler;
import app.makeup.MenuPanel;
import app.screen.MainGame;

import java.util.ArrayList;

public class BrowPanel extends Group {
    
    private Image browImage1, browImage2, browImage3, browImage4, browImage5, browImage6, browImage7, browImage8, browImage9, browImage10, browImage11, browImage12;
    private Image browImage13, browImage14, browImage15, browImage16;
    /**
     * Slides in as one unit: it holds the background strip and the five swatches, and it is the
     * only child this panel adds to itself.
     */
    public Group browGroup;
    private Image browBackground;
    private Image browButton1, browButton2, browButton3, browButton4, browButton5,browButton6, browButton7,browButton8, browButton9,browButton10;
    private Image browSwatch1, browSwatch2, browSwatch3, browSwatch4, browSwatch5;
    /**
     * Indices 0–9 are the overlays this class creates, in right/left pairs; indices 10–25 are the
     * images taken from the MenuPanel. selectBrow hides all of them but only ever shows pairs from
     * 0–9.
     */
    private ArrayList<Image> browImages = new ArrayList<Image>();
    private Group parentGroup;
    private MainGame screen;
    private MenuPanel assets;
    private DropHandler controller;

    /**
     * Fields are assigned before initLayout because it reads screen, assets and parentGroup.
     * dragBoard is accepted but not stored.
     */
    public BrowPanel(final MainGame screen,final MenuPanel assets,final DragBoard dragBoard, final Group parentGroup, DropHandler controller) {

        this.parentGroup = parentGroup;
        this.screen = screen;
        this.assets = assets;
        this.controller = controller;

        initLayout();
    }
    /**
     * up and down must be valid browImages indices (0 to 25), or get throws
     * IndexOutOfBoundsException. Example: the fourth swatch passes 6 and 7, which show
     * eyeBrow4Sprite on the right and its flipped copy on the left.
     */
    private void selectBrow( int up, int down){
        System.out.println("hhhhhhhhhh   "+browImages.size());
        // Covers all twenty-six images, so the MenuPanel's brow images are also hidden when a
        // swatch is tapped.
        for (int i = 0; i < browImages.size(); i++) {
            browImages.get(i).setVisible(false);
        }
        // Only the second index of the pair is saved, so swatch n stores 2n-1. flush writes it to
        // storage at once.
        Preferences preferences = Gdx.app.getPreferences("eyeBrow");
        preferences.putInteger("eyebrowno", down);
        preferences.flush();
        // Sparkles are triggered before the new pair is shown, on every tap, even if the same
        // swatch is tapped again.
        controller.addSparkles();
        browImages.get(up).setVisible(true);
        browImages.get(down).setVisible(true);
    }

    private void initLayout() {
        browGroup = new Group();

        // Brow images owned by the menu panel, taken over as right/left pairs
        browImage1 = assets.tagRight;
        browImage2 = assets.tagLeft;
        browImage3 = assets.tagRight2;
        browImage4 = assets.tagLeft2;

        browImage5 = assets.tagRight3;

        browImage6 = assets.tagLeft3;

        browImage7 = assets.tagRight4;

        browImage8 = assets.tagLeft4;

        browImage9 = assets.tagRight5;

        browImage10 = assets.tagLeft5;

        browImage11 = assets.tagRight6;

        browImage12 = assets.tagLeft6;

        browImage13 = assets.tagRight7;

        browImage14 = assets.tagLeft7;

        browImage15 = assets.tagRight8;

        browImage16 = assets.tagLeft8;

        // Added to browGroup before the swatches, so it draws behind them: a strip the full screen
        // width and 15% tall, starting at 10% height.
        browBackground = new Image(EyeBrowAssets.blushBackgroundRegion);
        browBackground.setSize(screen.screenWidth, screen.screenHeight*0.15f);
        browBackground.setPosition(0, screen.screenHeight*0.1f);
        browGroup.addActor(browBackground);

        // Right-side overlay: on a 1000×1000 screen it is 190×40 at x=542, y=617; it starts hidden
        // in the parent group.
        browButton1 = new Image(EyeBrowAssets.eyeBrow1Sprite);
        browButton1.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton1.setPosition(screen.screenWidth*0.542f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton1);
        browButton1.setVisible(false);

        // Left-side mirror at x=280, so on a 1000-wide screen the two brows span 280–470 and
        // 542–732 at the same height.
        browButton2 = new Image(EyeBrowAssets.eyeBrow1FlippedSprite);
        browButton2.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton2.setPosition(screen.screenWidth*0.280f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton2);
        browButton2.setVisible(false);

        browButton3 = new Image(EyeBrowAssets.eyeBrow2Sprite);
        browButton3.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton3.setPosition(screen.screenWidth*0.542f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton3);
        browButton3.setVisible(false);
        
        browButton4 = new Image(EyeBrowAssets.eyeBrow2FlippedSprite);
        browButton4.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton4.setPosition(screen.screenWidth*0.280f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton4);
        browButton4.setVisible(false);

        browButton5 = new Image(EyeBrowAssets.eyeBrow3Sprite);
        browButton5.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton5.setPosition(screen.screenWidth*0.542f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton5);
        browButton5.setVisible(false);

        browButton6 = new Image(EyeBrowAssets.eyeBrow3FlippedSprite);
        browButton6.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton6.setPosition(screen.screenWidth*0.280f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton6);
        browButton6.setVisible(false);
        
        browButton7 = new Image(EyeBrowAssets.eyeBrow4Sprite);
        browButton7.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton7.setPosition(screen.screenWidth*0.542f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton7);
        browButton7.setVisible(false);

        browButton8 = new Image(EyeBrowAssets.eyeBrow4FlippedSprite);
        browButton8.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton8.setPosition(screen.screenWidth*0.280f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton8);
        browButton8.setVisible(false);
        
        browButton9 = new Image(EyeBrowAssets.eyeBrow5Sprite);
        browButton9.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton9.setPosition(screen.screenWidth*0.542f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton9);
        browButton9.setVisible(false);

        browButton10 = new Image(EyeBrowAssets.eyeBrow5FlippedSprite);
        browButton10.setSize(screen.screenWidth * 0.19f,screen.screenHeight * 0.04f);
        browButton10.setPosition(screen.screenWidth*0.280f, screen.screenHeight*0.617f);
        parentGroup.addActor(browButton10);
        browButton10.setVisible(false);


        // Swatches are long thin strips, 27% wide and 2.8% tall; the top row at 17.5% height uses
        // x of 10%, 40% and 68%.
        browSwatch1 = new Image(EyeBrowAssets.eyeBrow1Region);
        browSwatch1.setSize(screen.screenWidth * 0.27f,screen.screenHeight * 0.028f);
        browSwatch1.setPosition(screen.screenWidth * 0.1f,screen.screenHeight * 0.175f);
        browGroup.addActor(browSwatch1);

        browSwatch2 = new Image(EyeBrowAssets.eyeBrow2Region);
        browSwatch2.setSize(screen.screenWidth * 0.27f,screen.screenHeight * 0.028f);
        browSwatch2.setPosition(screen.screenWidth * 0.4f,screen.screenHeight * 0.175f);
        browGroup.addActor(browSwatch2);

        browSwatch3 = new Image(EyeBrowAssets.eyeBrow3Region);
        browSwatch3.setSize(screen.screenWidth * 0.27f,screen.screenHeight * 0.028f);
        browSwatch3.setPosition(screen.screenWidth * 0.68f,screen.screenHeight * 0.175f);
        browGroup.addActor(browSwatch3);

        // Bottom row at 12% height holds only two swatches, at 10% and 40%, under the first two of
        // the top row.
        browSwatch4 = new Image(EyeBrowAssets.eyeBrow4Region);
        browSwatch4.setSize(screen.screenWidth * 0.27f,screen.screenHeight * 0.028f);
        browSwatch4.setPosition(screen.screenWidth * 0.1f,screen.screenHeight * 0.12f);
        browGroup.addActor(browSwatch4);

        browSwatch5 = new Image(EyeBrowAssets.eyeBrow5Region);
        browSwatch5.setSize(screen.screenWidth * 0.27f,screen.screenHeight * 0.028f);
        browSwatch5.setPosition(screen.screenWidth * 0.4f,screen.screenHeight * 0.12f);
        browGroup.addActor(browSwatch5);

        // Starts one screen width to the right, then moves to (0,0) over one second with sine
        // easing, so the strip and swatches arrive together.
        browGroup.setX(screen.screenWidth);
        browGroup.addAction(Actions.moveTo(0,0,1, Interpolation.sineOut));

        addActor(browGroup);
        // The created overlays go in first, so that index 2k and 2k+1 are the right/left pair for
        // swatch k+1.
        browImages.add(browButton1);
        browImages.add(browButton2);
        browImages.add(browButton3);
        browImages.add(browButton4);
        browImages.add(browButton5);
        browImages.add(browButton6);
        browImages.add(browButton7);
        browImages.add(browButton8);
        browImages.add(browButton9);
        browImages.add(browButton10);
        // The MenuPanel images come after the ten created overlays, at indices 10–25, where they
        // are only reached by the hide-all loop.
        browImages.add(browImage1);
        browImages.add(browImage2);
        browImages.add(browImage3);
        browImages.add(browImage4);
        browImages.add(browImage5);
        browImages.add(browImage6);
        browImages.add(browImage7);
        browImages.add(browImage8);
        browImages.add(browImage9);
        browImages.add(browImage10);
        browImages.add(browImage11);
        browImages.add(browImage12);
        browImages.add(browImage13);
        browImages.add(browImage14);
        browImages.add(browImage15);
        browImages.add(browImage16);



        // Each swatch n selects the pair (2n-2, 2n-1); swatch 1 gives 0 and 1.
        browSwatch1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBrow(0, 1);

            }
        });


        browSwatch2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBrow(2, 3);

            }
        });

        browSwatch3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBrow(4, 5);

            }
        });
        browSwatch4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBrow(6, 7);

            }
        });
        // The last swatch uses indices 8 and 9, the final pair this class creates.
        browSwatch5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                selectBrow(8, 9);

            }
        });
    }
}
