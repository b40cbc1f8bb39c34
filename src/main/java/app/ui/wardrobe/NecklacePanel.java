/*
 * Builds a slide-in picker of seven necklace choices, plus the matching images that get placed
 * into a caller's parent group, and keeps the worn hair drawn above the necklace. Construction
 * takes HairPanel's thumbs list if a hair index was already saved, then fills the caller's
 * necklace list. It slides the picker on unless this class's own static panelVisible flag is set.
 * A tap removes every necklace image from the parent, triggers sparkles and saves the index under
 * "nacklaceno" in the "nacklace" preferences. It then adds the chosen necklace, moves the saved
 * hair image to the top and slides the picker off.
 */
package app.ui.wardrobe;

import app.asset.DollScreenAssets;
import app.asset.PopupAssets;
import app.makeup.DropHandler;
import app.screen.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class NecklacePanel extends Group{
	 private MainGame layout;
	 private Group parent;
	 public Group optionGroup;
	 /**
	  * Static and separate from HairPanel's flag. It is true from the start of a slide-on until
	  * the next slide-off starts, and initUi checks it.
	  */
	 public static boolean panelVisible;
	 private Image optionBackdrop;
	 private Image necklaceOption0, necklaceOption1, necklaceOption2, necklaceOption3, 
	 				necklaceOption4, necklaceOption5, necklaceOption6;
	 private Image necklaceThumb0, necklaceThumb1, necklaceThumb2, necklaceThumb3, necklaceThumb4, 
	 				necklaceThumb5, necklaceThumb6; 
	 /**
	  * The caller owns this list, and the seven necklace images are appended in order. Index i
	  * must be the image for selectNecklace(i), which holds only if the list arrives empty.
	  */
	 public ArrayList<Image> thumbs;
	 private DropHandler dropHandler;
	 /**
	  * HairPanel's image list, taken in initUi only when a hair index was already saved. Otherwise
	  * it stays null and selectNecklace skips the hair step for the life of this panel.
	  */
	 private ArrayList<Image> hairThumbs;
	 /**
	  * Opens the same "hair" store that HairPanel writes and flushes, so getInteger sees the saved
	  * hair index.
	  */
	 private Preferences preferences = Gdx.app.getPreferences("hair");
	 /**
	  * Read at construction and again at each choice, so a hair picked after this panel is built
	  * is the one kept on top; -1 means none saved yet.
	  */
	 private int hairIndex = preferences.getInteger("hairno",-1);
	 /**
	  * May be null; initUi checks for null before reading its thumbs.
	  */
	 private HairPanel hairPanel;
	    
	/**
	 * thumbs and hairPanel must be set before initUi runs, because it fills the one and reads the
	 * other. hairIndex, a field initialiser, has already been read by then.
	 */
	public NecklacePanel(MainGame layout, Group parentGroup, ArrayList<Image> thumbs, 
			HairPanel hairPanel, DropHandler dropHandler) {
		this.layout = layout;
		parent = parentGroup;
		this.dropHandler = dropHandler;
		this.thumbs = thumbs;
		this.hairPanel = hairPanel;
		
		initUi();
	}

    /**
     * Same slide-off as HairPanel. It clears running actions, swings g back to x = screenWidth
     * over duration seconds and clears this class's flag.
     */
    private void moveGroupIn(Group g, float duration, Action completedAction) {
        if (g == null) return;
        g.clearActions();
        g.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(layout.screenWidth, layout.screenHeight * 0.3f, duration, Interpolation.swingIn))));
        panelVisible = false;
    }

    
	/**
	 * The order of steps sets the drawing order: remove all necklaces, add the chosen one at the
	 * end of parent's children, then move the hair image after it.
	 */
	private void selectNecklace(int i) {
		
		for(int t =0;t<thumbs.size();t++){
			parent.removeActor(thumbs.get(t));
		}
		dropHandler.addSparkles();
		// flush persists the choice immediately; this store is separate from the "hair" one read
		// below.
		Preferences pref = Gdx.app.getPreferences("nacklace");
		pref.putInteger("nacklaceno", i);
		pref.flush();
	
		parent.addActor(thumbs.get(i));
		// re-add the worn hair so it stays drawn above the necklace
		hairIndex = preferences.getInteger("hairno",-1);
		// -1, the default when HairPanel never saved, skips the hair step. With hairno 3, for
		// example, hairThumbs.get(3) moves to the end of parent's children, above the necklace
		// just added.
		if (hairIndex>=0) {
			if(hairThumbs!=null){
				// Removing before adding makes sure the image ends up last among parent's
				// children. If it wasn't in parent, this adds it.
				parent.removeActor(hairThumbs.get(hairIndex));
				parent.addActor(hairThumbs.get(hairIndex));
			}
		}
		
        // Sliding away comes last, after the hair has been restacked.
        resetGroup(optionGroup);
	}
	private void initUi(){
		// hairThumbs is captured only here, and only when a hair index was saved and a HairPanel
		// was passed.
		if (hairIndex>=0&&hairPanel!=null) {
			hairThumbs = hairPanel.thumbs;
		}
		
		// Positioned in parent's coordinates because selectNecklace adds them there. All sit near
		// x 0.42 to 0.45 and y 0.71 of the screen, each with its own size.
		necklaceThumb0 = new Image(DollScreenAssets.necklace1Region);
        necklaceThumb0.setSize(layout.screenWidth * 0.150f, layout.screenHeight * 0.070f);
        necklaceThumb0.setPosition(layout.screenWidth * 0.420f, layout.screenHeight * 0.706f);

		necklaceThumb1 = new Image(DollScreenAssets.necklace2Region);
        necklaceThumb1.setSize(layout.screenWidth * 0.121f, layout.screenHeight * 0.0565f);
        necklaceThumb1.setPosition(layout.screenWidth * 0.435f, layout.screenHeight * 0.713500f);
        
		necklaceThumb2 = new Image(DollScreenAssets.necklace3Region);
        necklaceThumb2.setSize(layout.screenWidth * 0.100f, layout.screenHeight * 0.0458f);
        necklaceThumb2.setPosition(layout.screenWidth * 0.440f, layout.screenHeight * 0.718f);
        
		necklaceThumb3 = new Image(DollScreenAssets.necklace4Region);
        necklaceThumb3.setSize(layout.screenWidth * 0.114f, layout.screenHeight * 0.0560f);
        necklaceThumb3.setPosition(layout.screenWidth * 0.435f, layout.screenHeight * 0.713500f);
        
		necklaceThumb4 = new Image(DollScreenAssets.necklace5Region);
        necklaceThumb4.setSize(layout.screenWidth * 0.087f, layout.screenHeight * 0.0550f);
        necklaceThumb4.setPosition(layout.screenWidth * 0.450f, layout.screenHeight * 0.716f);
        
		necklaceThumb5 = new Image(DollScreenAssets.necklace6Region);
        necklaceThumb5.setSize(layout.screenWidth * 0.121f, layout.screenHeight * 0.0565f);
        necklaceThumb5.setPosition(layout.screenWidth * 0.435f, layout.screenHeight * 0.713500f);
        
		necklaceThumb6 = new Image(DollScreenAssets.necklace7Region);
        necklaceThumb6.setSize(layout.screenWidth * 0.150f, layout.screenHeight * 0.0500f);
        necklaceThumb6.setPosition(layout.screenWidth * 0.420f, layout.screenHeight * 0.713500f);
        
        optionGroup = new Group();
        // Starts off the right edge at 30% of the screen height; both slide methods keep that y.
        optionGroup.setPosition(layout.screenWidth, layout.screenHeight * 0.3f);

        optionBackdrop = new Image(PopupAssets.hairPopupRegion);
        optionBackdrop.setSize(layout.screenWidth * 0.3f, layout.screenHeight * 0.5f);
        // optionGroup has no size yet, so the backdrop sits at the group origin, 0.3 of the screen
        // wide, and reaches the right edge once the group sits at x 0.7.
        optionBackdrop.setPosition(optionGroup.getWidth() * 0.3f, optionGroup.getHeight() * 0.2f);

        // Two columns at x 0 and 0.16 of the screen width, with rows at y 0.39, 0.25, 0.13 and
        // 0.01 of the height.
        necklaceOption0 = new Image(DollScreenAssets.necklace1Region);
        necklaceOption0.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        necklaceOption0.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.39f);

        necklaceOption1 = new Image(DollScreenAssets.necklace2Region);
        necklaceOption1.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        necklaceOption1.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.39f);

        necklaceOption2 = new Image(DollScreenAssets.necklace3Region);
        necklaceOption2.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        necklaceOption2.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.25f);

        necklaceOption3 = new Image(DollScreenAssets.necklace4Region);
        necklaceOption3.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        necklaceOption3.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.25f);
        
        necklaceOption4 = new Image(DollScreenAssets.necklace5Region);
        necklaceOption4.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        necklaceOption4.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.13f);
        
        necklaceOption5 = new Image(DollScreenAssets.necklace6Region);
        necklaceOption5.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        necklaceOption5.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.13f);
        
        necklaceOption6 = new Image(DollScreenAssets.necklace7Region);
        necklaceOption6.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        // With seven options, the last one sits alone on the bottom row at x 0.07, between the 0
        // and 0.16 columns used above.
        necklaceOption6.setPosition(layout.screenWidth * 0.07f, layout.screenHeight * 0.01f);

        // The backdrop is added first, so the options draw above it.
        optionGroup.addActor(optionBackdrop);
        optionGroup.addActor(necklaceOption0);
        optionGroup.addActor(necklaceOption1);
        optionGroup.addActor(necklaceOption2);
        optionGroup.addActor(necklaceOption3);
        optionGroup.addActor(necklaceOption4);
        optionGroup.addActor(necklaceOption5);
        optionGroup.addActor(necklaceOption6);
       
        addActor(optionGroup);
        // Because the flag is static, a panel built while another NecklacePanel has left it true
        // stays at its off-screen start.
        if (!panelVisible)
            moveGroupOut(optionGroup);
        // Appended in option order, so list position equals the index saved as nacklaceno.
        thumbs.add(necklaceThumb0);
        thumbs.add(necklaceThumb1);
        thumbs.add(necklaceThumb2);
        thumbs.add(necklaceThumb3);
        thumbs.add(necklaceThumb4);
        thumbs.add(necklaceThumb5);
        thumbs.add(necklaceThumb6);
        
        // Each option vibrates the device for 50 ms, then selects its index, from 0 for
        // necklaceOption0 through 6 for necklaceOption6.
        necklaceOption0.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	Gdx.input.vibrate(50);
            	selectNecklace(0);
            }
        });
       necklaceOption1.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(1);
           }
       });
       necklaceOption2.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(2);
           }
       });
       necklaceOption3.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(3);
           }
       });
	   necklaceOption4.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(4);
           }
       });
	   necklaceOption5.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(5);
           }
       });
	   necklaceOption6.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectNecklace(6);
           }
       });
	}
	
	/**
	 * Shows g and swings it to x = 0.7 of the screen width over 1 s, so on a 1000 px screen it
	 * goes from 1000 to 700. Any action already on g keeps running alongside this one.
	 */
	private void moveGroupOut(Group g) {
        g.addAction(Actions.sequence(Actions.visible(true),Actions.parallel(Actions.moveTo(layout.screenWidth* 0.7f, 
                layout.screenHeight * 0.3f, 1.0f, Interpolation.swingOut))));
        // Set when the slide starts, not when it finishes.
        panelVisible = true;
    }
	/**
	 * Public way to slide the picker off in 0.7 s; selectNecklace calls it last.
	 */
	public void resetGroup(Group g) {
        moveGroupIn(g, 0.7f, null);
    }
}
