/*
 * Builds a slide-in panel of eight dress tiles and, when a tile is clicked, puts the matching
 * full-size dress on the shared dress group and saves its index. The constructor stores the groups
 * and sources, then display creates the eight dress images, the tile group with its header and
 * tiles, and the click listeners, and slides the tiles in unless a panel is already out. A click
 * runs chooseDress, which swaps the dress in dressGroup, saves the choice to preferences, asks the
 * drop handler for sparkles, restacks the stored necklace and hair above the dress when their
 * images are known, and slides the tiles back off screen. The static sliding flag is shared by
 * every instance and decides whether a new panel animates in.
 */
package app.ui.wardrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.asset.DollScreenAssets;
import app.asset.PopupAssets;
import app.makeup.DropHandler;
import app.screen.MainGame;

import java.util.ArrayList;

public class DressPanel extends Group {
    private MainGame layout;
    private NecklacePanel necklaceSource;
    private HairPanel hairSource;
    private DropHandler dropHandler;

    /**
     * Holds the header and the eight option tiles; it starts at x = screenWidth, just past the
     * right edge, and only its x changes when it slides in or out.
     */
    public Group tileGroup;
    private Image headerTile;
    private Image optionTile0, optionTile1, optionTile2, optionTile3, optionTile4, optionTile5, optionTile6, optionTile7;
    public Group dressGroup;
    /**
     * Owned by the caller and filled by display with the eight dress images in tile order, so a
     * tile's index picks its dress; the indices line up only if the list arrives empty.
     */
    public ArrayList<Image> dressImages;
    private Image dressImage0, dressImage1, dressImage2, dressImage3, dressImage4, dressImage5, dressImage6, dressImage7;
    /**
     * Static, so one value is shared by all panels: true once a reveal starts, false after a slide
     * back, and display reveals a new panel's tiles only while it is false.
     */
    public static boolean sliding;

    /**
     * Necklace and hair choices are read when the panel is built and again at each choice, and -1
     * means nothing is stored.
     */
    private Preferences necklacePrefs = Gdx.app.getPreferences("nacklace");
    private int necklaceNo = necklacePrefs.getInteger("nacklaceno", -1);
    private Preferences hairPrefs = Gdx.app.getPreferences("hair");
    private int hairNo = hairPrefs.getInteger("hairno", -1);
    /**
     * Set only in display, and only when a necklace or hair index was already stored and its
     * source panel was given; otherwise they stay null and chooseDress skips restacking that item.
     */
    private ArrayList<Image> necklaceImages, hairImages;

    /**
     * display runs here, so layout must already hold the screen size and dresses must not be null,
     * since display reads both.
     */
    public DressPanel(MainGame layout, Group dressGroup, ArrayList<Image> dresses, NecklacePanel necklaceSource, DropHandler dropHandler, HairPanel hairSource) {
        this.layout = layout;
        this.dressGroup = dressGroup;
        this.dressImages = dresses;
        this.necklaceSource = necklaceSource;
        this.dropHandler = dropHandler;
        this.hairSource = hairSource;
        this.display();
    }

    /**
     * Makes the group visible, then eases it to 70% of the screen width and 30% of its height over
     * one second with swingOut, which overshoots and settles; on a 1000-pixel-wide screen the
     * tiles move from x 1000 to 700. sliding is set at once, before the move ends.
     */
    private void reveal(Group toReveal) {
        toReveal.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.parallel(
                        Actions.moveTo(layout.screenWidth * 0.7f, layout.screenHeight * 0.3f, 1.0f, Interpolation.swingOut)
                )
        ));
        sliding = true;
    }

    /**
     * Drops any running move, such as an unfinished reveal, and eases the group back to x =
     * screenWidth over speed seconds with swingIn; a null group is ignored and leaves sliding
     * unchanged.
     */
    private void slide(Group toShift, float speed, final Action after) {
        if (toShift != null) {
            toShift.clearActions();
            toShift.addAction(Actions.sequence(
                    Actions.parallel(
                            Actions.moveTo(layout.screenWidth, layout.screenHeight * 0.3f, speed, Interpolation.swingIn)
                    )
            ));
            sliding = false;
        }
    }

    /**
     * Uses a 0.7-second slide, a little quicker than the one-second reveal.
     */
    public void slideBack(Group toShift) {
        slide(toShift, 0.7f, null);
    }

    /**
     * no must be a valid index into dressImages; the tiles pass 0 to 7. Every listed dress is
     * removed first, so only the chosen one is on dressGroup afterwards, even when the same tile
     * is clicked twice.
     */
    private void chooseDress(int no) {

        for(int i = 0; i< dressImages.size(); i++) {
            dressGroup.removeActor(dressImages.get(i));
        }
        Preferences dressPrefs = Gdx.app.getPreferences("dress");
        dressPrefs.putInteger("dressno", no);
        // flush writes the choice to storage at once, so the dress index under dress/dressno
        // survives a restart.
        dressPrefs.flush();
        dressGroup.addActor(dressImages.get(no));
        dropHandler.addSparkles();
        // necklace and hair are re-added so they are drawn above the new dress
        necklaceNo = necklacePrefs.getInteger("nacklaceno", -1);
        hairNo = hairPrefs.getInteger("hairno", -1);
        if(necklaceNo >= 0) {
            if(necklaceImages != null) {
                dressGroup.removeActor(necklaceImages.get(necklaceNo));//removed necklace
                dressGroup.addActor(necklaceImages.get(necklaceNo));//readded necklace
            }
        }
        if(hairNo >= 0) {
            if(hairImages != null) {
                dressGroup.removeActor(hairImages.get(hairNo));//removed hair
                dressGroup.addActor(hairImages.get(hairNo));//readded hair
            }
        }
        // The tiles leave after each choice, while the panel itself stays in its parent.
        slideBack(tileGroup);
    }

    private void display() {
        // The thumbs lists are taken only when an index is stored at this moment, so a necklace or
        // hair first chosen after the panel is built is never restacked by chooseDress.
        if(necklaceNo >= 0) {
            if(necklaceSource != null) {
                necklaceImages = necklaceSource.thumbs;
            }
        }
        if(hairNo >= 0) {
            if(hairSource != null) {
                hairImages = hairSource.thumbs;
            }
        }
        // Each full-size dress gets its own size and position as fractions of the screen, so it
        // keeps its place at any resolution; on a 1000 by 2000 screen the first dress is 370 by
        // 600 at (290, 950).
        dressImage0 = new Image(DollScreenAssets.dress1Region);
        dressImage0.setSize(layout.screenWidth * 0.37f, layout.screenHeight * 0.3f);
        dressImage0.setPosition(layout.screenWidth * 0.29f, layout.screenHeight * 0.475f);
        dressImage1 = new Image(DollScreenAssets.dress2Region);
        dressImage1.setSize(layout.screenWidth * 0.7f, layout.screenHeight * 0.447f);
        dressImage1.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.278f);
        dressImage2 = new Image(DollScreenAssets.dress3Region);
        dressImage2.setSize(layout.screenWidth * 0.37f, layout.screenHeight * 0.25f);
        dressImage2.setPosition(layout.screenWidth * 0.345f, layout.screenHeight * 0.475f);
        dressImage3 = new Image(DollScreenAssets.dress4Region);
        dressImage3.setSize(layout.screenWidth * 0.61f, layout.screenHeight * 0.447f);
        dressImage3.setPosition(layout.screenWidth * 0.205f, layout.screenHeight * 0.278f);
        dressImage4 = new Image(DollScreenAssets.dress5Region);
        dressImage4.setSize(layout.screenWidth * 0.783f, layout.screenHeight * 0.449f);
        dressImage4.setPosition(layout.screenWidth * 0.105f, layout.screenHeight * 0.279f);
        dressImage5 = new Image(DollScreenAssets.dress6Region);
        dressImage5.setSize(layout.screenWidth * 0.61f, layout.screenHeight * 0.447f);
        dressImage5.setPosition(layout.screenWidth * 0.183f, layout.screenHeight * 0.278f);
        dressImage6 = new Image(DollScreenAssets.dress7Region);
        dressImage6.setSize(layout.screenWidth * 0.6f, layout.screenHeight * 0.47f);
        dressImage6.setPosition(layout.screenWidth * 0.211f, layout.screenHeight * 0.278f);
        dressImage7 = new Image(DollScreenAssets.dress8Region);
        dressImage7.setSize(layout.screenWidth * 0.63f, layout.screenHeight * 0.468f);
        dressImage7.setPosition(layout.screenWidth * 0.228f, layout.screenHeight * 0.28f);

        tileGroup = new Group();
        tileGroup.setPosition(layout.screenWidth, layout.screenHeight * 0.3f);
        headerTile = new Image(PopupAssets.hairPopupRegion);
        headerTile.setSize(layout.screenWidth * 0.3f, layout.screenHeight * 0.5f);
        headerTile.setPosition(tileGroup.getWidth() * 0.3f, tileGroup.getHeight() * 0.20f);
        // The tiles form two columns at x 0 and 0.16 of the screen width and four rows at y 0.39,
        // 0.25, 0.13 and 0.01 of its height, relative to tileGroup, in the same order as the
        // dresses.
        optionTile0 = new Image(DollScreenAssets.dress1Region);
        optionTile0.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        optionTile0.setPosition(layout.screenWidth * 0f, layout.screenHeight * 0.39f);
        optionTile1 = new Image(DollScreenAssets.dress2Region);
        optionTile1.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        optionTile1.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.39f);
        optionTile2 = new Image(DollScreenAssets.dress3Region);
        optionTile2.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        optionTile2.setPosition(layout.screenWidth * 0f, layout.screenHeight * 0.25f);
        optionTile3 = new Image(DollScreenAssets.dress4Region);
        optionTile3.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        optionTile3.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.25f);
        optionTile4 = new Image(DollScreenAssets.dress5Region);
        optionTile4.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        optionTile4.setPosition(layout.screenWidth * 0f, layout.screenHeight * 0.13f);
        optionTile5 = new Image(DollScreenAssets.dress6Region);
        optionTile5.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        optionTile5.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.13f);
        optionTile6 = new Image(DollScreenAssets.dress7Region);
        optionTile6.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        optionTile6.setPosition(layout.screenWidth * 0f, layout.screenHeight * 0.01f);
        optionTile7 = new Image(DollScreenAssets.dress8Region);
        optionTile7.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        optionTile7.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.01f);

        tileGroup.addActor(headerTile);
        tileGroup.addActor(optionTile0);
        tileGroup.addActor(optionTile1);
        tileGroup.addActor(optionTile2);
        tileGroup.addActor(optionTile3);
        tileGroup.addActor(optionTile4);
        tileGroup.addActor(optionTile5);
        tileGroup.addActor(optionTile6);
        tileGroup.addActor(optionTile7);
        this.addActor(tileGroup);

        // Skips the slide-in when another panel has revealed and not yet slid back, leaving these
        // tiles at x = screenWidth, off the right edge.
        if(!sliding) {
            reveal(tileGroup);
        }

        // Order matters: position i in dressImages must hold the dress shown on optionTile i for
        // chooseDress to match the click.
        dressImages.add(dressImage0);
        dressImages.add(dressImage1);
        dressImages.add(dressImage2);
        dressImages.add(dressImage3);
        dressImages.add(dressImage4);
        dressImages.add(dressImage5);
        dressImages.add(dressImage6);
        dressImages.add(dressImage7);

        // Each tile gives a 50 ms vibration and then picks the dress with its own index.
        optionTile0.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(0);
            }
        });
        optionTile1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(1);
            }
        });
        optionTile2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(2);
            }
        });
        optionTile3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(3);
            }
        });
        optionTile4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(4);
            }
        });
        optionTile5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(5);
            }
        });
        optionTile6.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(6);
            }
        });
        optionTile7.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.input.vibrate(50);
                chooseDress(7);
            }
        });
    }
}
