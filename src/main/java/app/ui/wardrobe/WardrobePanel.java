/*
 * Builds a sliding group of six shoe buttons that put one of six sandal images on the doll in a
 * shared container and save the choice. The constructor reads the saved dress, necklace and hair
 * indexes from Preferences. Then buildLayout creates the sandal images, the button group and its
 * click listeners, and starts the group's opening move. A click runs selectSandal, which swaps the
 * sandal shown in the container, stores its index, raises the saved layers above it and sends the
 * button group back. The static animating flag is shared by every instance and decides whether the
 * opening move runs.
 */
package app.ui.wardrobe;

import app.asset.DollScreenAssets;
import app.asset.PopupAssets;
import app.makeup.DropHandler;
import app.makeup.MakeupScreen;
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

public class WardrobePanel extends Group{
	private Group container;
	private MainGame screen;
	/**
	 * Shared with the caller. buildLayout appends seven images to it and selectSandal shows one
	 * entry by index, so button indexes 0 to 5 reach the six sandals only when the list arrives
	 * empty.
	 */
	private ArrayList<Image> sandalItems;
	/**
	 * Holds the backdrop and the six buttons, and is the group that the slide actions move.
	 */
	public Group itemsGroup;
	private Image sandalButton0, sandalButton1, sandalButton2, sandalButton3, sandalButton4, sandalButton5;
	private Image backdrop;
	/**
	 * Static, so one flag is shared by every panel. slideOut sets it when the move to 70% width is
	 * queued, slideIn clears it when the return move is queued, and buildLayout starts the opening
	 * move only while it is false.
	 */
	public static boolean animating;

	    private Preferences dressPrefs, necklacePrefs, hairPrefs;
	    /**
	     * A value of -1 means no saved choice; these values decide which lists buildLayout
	     * captures.
	     */
	    private int dressNo, necklaceNo, hairNo;
	    private Image thumbnail0, thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5,extraThumb;
	    private ArrayList<Image> dressItems, necklaceItems, hairItems;
	    private DropHandler dropHandler;
	    // Store references to asset managers
	    private DressPanel dressSource;
	    private NecklacePanel necklaceSource;
	    private HairPanel hairSource;
	    private MakeupScreen assetSource;

	    public WardrobePanel(MainGame screen, Group container, ArrayList<Image> sandalItems,
	    		DressPanel dressSource, 
	    		NecklacePanel necklaceSource,HairPanel hairSource, MakeupScreen assetSource,
	    		 DropHandler dropHandler) {
	        this.screen = screen;
	        this.container = container;
	        this.dropHandler = dropHandler;
	        this.sandalItems = sandalItems;
	        this.dressSource = dressSource;
	        this.necklaceSource = necklaceSource;
	        this.hairSource = hairSource;
	        this.assetSource = assetSource;
	        // The indexes must be read before buildLayout, which takes each list only when its
	        // index is 0 or more. Store and key names are used exactly as written; changing one
	        // makes earlier saves read as the -1 default.
	        dressPrefs = Gdx.app.getPreferences("dress");
	        dressNo = dressPrefs.getInteger("dressno", -1);
	        necklacePrefs = Gdx.app.getPreferences("nacklace");
	        necklaceNo = necklacePrefs.getInteger("nacklaceno", -1);
	        hairPrefs = Gdx.app.getPreferences("hair");
	        hairNo = hairPrefs.getInteger("hairno", -1);
	        buildLayout();
	        System.out.println("nack" + necklaceNo);
	    }

	    // The call action is not attached to the sequence.
	    private void slideIn(Group group, float duration, Action call) {
	        if (group == null) return;
	        // Cancels a move still running from slideOut, so the two moves never compete for the
	        // position.
	        group.clearActions();
	        // Moves the group back to x = screenWidth, where buildLayout first places it. A
	        // sequence and a parallel wrapping one action each behave as that single action.
	        group.addAction(Actions.sequence(
	            Actions.parallel(
	                
	                Actions.moveTo(screen.screenWidth , screen.screenHeight * 0.3f, duration, Interpolation.swingIn))
	        ));
	        // Cleared when the move is queued, not when it finishes.
	        animating = false;
	    }

	    private void selectSandal(int index) {
	        // Every entry is removed, including the extra frame image appended after the six
	        // sandals, so only the chosen entry stays in the container.
	        for (int i = 0; i < sandalItems.size(); i++) {
	                container.removeActor(sandalItems.get(i));
	            
	        }
	        dropHandler.addSparkles();
	        Preferences sandalPrefs = Gdx.app.getPreferences("sandel");
	        sandalPrefs.putInteger("sandelno", index);
	        // Flushing writes the index to storage, so the choice survives a restart.
	        sandalPrefs.flush();
	        // get(index) needs index to be inside the list; the buttons pass 0 to 5.
	        container.addActor(sandalItems.get(index));
	        // Removing and re-adding an actor moves it to the top of the container's draw order,
	        // so the saved dress, necklace and hair are drawn over the new sandal. Each is skipped
	        // when no index is saved (-1) or its list was never loaded. The indexes are read again,
	        // since they may have changed since this panel was built.
	        dressNo = dressPrefs.getInteger("dressno", -1);
	        necklaceNo = necklacePrefs.getInteger("nacklaceno", -1);
	        hairNo = hairPrefs.getInteger("hairno", -1);
	        // get(dressNo) also needs the saved index to be within this list's size, and the same
	        // holds for necklace and hair below.
	        if (dressNo >= 0 && dressItems != null) {
	        	container.removeActor(dressItems.get(dressNo));
	        	container.addActor(dressItems.get(dressNo));
	        }
	        if (necklaceNo >= 0 && necklaceItems != null) {
	        	container.removeActor(necklaceItems.get(necklaceNo));
	        	container.addActor(necklaceItems.get(necklaceNo));
	        }
	        if (hairNo >= 0 && hairItems != null) {
	        	container.removeActor(hairItems.get(hairNo));
	        	container.addActor(hairItems.get(hairNo));
	        }
	        // Sends the button group back after each pick.
	        showGroup(itemsGroup);	
	    }

	    private void buildLayout() {
	        
	    	
	        // Each list is captured once, and only when a choice was saved before construction. A
	        // choice made later leaves the list null, so selectSandal skips that layer.
	        if (dressNo >= 0 && dressSource != null) {
	            dressItems = dressSource.dressImages;
	        }
	        if (necklaceNo >= 0 && necklaceSource != null) {
	            necklaceItems = necklaceSource.thumbs;
	        }
	        if (hairNo >= 0 && hairSource != null) {
	            hairItems = hairSource.thumbs;
	        }
	        // Taken from the makeup screen and appended as the seventh sandal entry, so
	        // selectSandal removes it from the container as well.
	        extraThumb = assetSource.frameLeft;

	        // Sizes and positions are fractions of the screen; on a 1080-wide screen thumbnail0 is
	        // 334.8 wide at x = 299.16. These images are not added here; selectSandal adds one to
	        // the container.
	        thumbnail0 = new Image(DollScreenAssets.sandal1Region);
	        thumbnail0.setSize(screen.screenWidth * 0.310f, screen.screenHeight * 0.076f);
	        thumbnail0.setPosition(screen.screenWidth * 0.277f, screen.screenHeight * 0.285f);

	        thumbnail1 = new Image(DollScreenAssets.sandal2Region);
	        thumbnail1.setSize(screen.screenWidth * 0.3048f, screen.screenHeight * 0.067f);
	        thumbnail1.setPosition(screen.screenWidth * 0.2748f, screen.screenHeight * 0.284f);

	        thumbnail2 = new Image(DollScreenAssets.sandal3Region);
	        thumbnail2.setSize(screen.screenWidth * 0.284f, screen.screenHeight * 0.062f);
	        thumbnail2.setPosition(screen.screenWidth * 0.290f, screen.screenHeight * 0.285f);

	        thumbnail3 = new Image(DollScreenAssets.sandal4Region);
	        thumbnail3.setSize(screen.screenWidth * 0.290f, screen.screenHeight * 0.069f);
	        thumbnail3.setPosition(screen.screenWidth * 0.285f, screen.screenHeight * 0.287f);

	        thumbnail4 = new Image(DollScreenAssets.sandal5Region);
	        thumbnail4.setSize(screen.screenWidth * 0.290f, screen.screenHeight * 0.069f);
	        thumbnail4.setPosition(screen.screenWidth * 0.285f, screen.screenHeight * 0.287f);

	        thumbnail5 = new Image(DollScreenAssets.sandal6Region);
	        thumbnail5.setSize(screen.screenWidth * 0.310f, screen.screenHeight * 0.0654f);
	        thumbnail5.setPosition(screen.screenWidth * 0.271f, screen.screenHeight * 0.285f);

	        itemsGroup = new Group();
	        // Starts at x = screenWidth; slideOut moves it to 70% of the width and slideIn brings
	        // it back here.
	        itemsGroup.setPosition(screen.screenWidth, screen.screenHeight * 0.3f);

	        backdrop = new Image(PopupAssets.hairPopupRegion);
	        backdrop.setSize(screen.screenWidth * 0.3f, screen.screenHeight * 0.353f);
	        // A new Group has width and height 0, so this places the backdrop at 0,0 inside the
	        // group.
	        backdrop.setPosition(itemsGroup.getWidth() * 0.3f, itemsGroup.getHeight() * 0.2f);

	        // The buttons form a grid of two columns and three rows in group coordinates. The rows
	        // sit at 25%, 13% and 1% of screen height, with the left column at x 0 and the right
	        // column at 15.4 to 16% of the width.
	        sandalButton0 = new Image(DollScreenAssets.shoe1Region);
	        sandalButton0.setSize(screen.screenWidth * 0.150f, screen.screenHeight * 0.100f);
	        sandalButton0.setPosition(screen.screenWidth * 0.000f, screen.screenHeight * 0.250f);

	        sandalButton1 = new Image(DollScreenAssets.shoe2Region);
	        sandalButton1.setSize(screen.screenWidth * 0.130f, screen.screenHeight * 0.100f);
	        sandalButton1.setPosition(screen.screenWidth * 0.154f, screen.screenHeight * 0.250f);

	        sandalButton2 = new Image(DollScreenAssets.shoe3Region);
	        sandalButton2.setSize(screen.screenWidth * 0.150f, screen.screenHeight * 0.100f);
	        sandalButton2.setPosition(screen.screenWidth * 0.000f, screen.screenHeight * 0.130f);

	        sandalButton3 = new Image(DollScreenAssets.shoe4Region);
	        sandalButton3.setSize(screen.screenWidth * 0.130f, screen.screenHeight * 0.100f);
	        sandalButton3.setPosition(screen.screenWidth * 0.160f, screen.screenHeight * 0.130f);

	        sandalButton4 = new Image(DollScreenAssets.shoe5Region);
	        sandalButton4.setSize(screen.screenWidth * 0.150f, screen.screenHeight * 0.100f);
	        sandalButton4.setPosition(screen.screenWidth * 0.000f, screen.screenHeight * 0.010f);

	        sandalButton5 = new Image(DollScreenAssets.shoe6Region);
	        sandalButton5.setSize(screen.screenWidth * 0.137f, screen.screenHeight * 0.105f);
	        sandalButton5.setPosition(screen.screenWidth * 0.160f, screen.screenHeight * 0.010f);

	        // The backdrop is added first so it is drawn under the buttons.
	        itemsGroup.addActor(backdrop);
	        itemsGroup.addActor(sandalButton0);
	        itemsGroup.addActor(sandalButton1);
	        itemsGroup.addActor(sandalButton2);
	        itemsGroup.addActor(sandalButton3);
	        itemsGroup.addActor(sandalButton4);
	        itemsGroup.addActor(sandalButton5);

	        addActor(itemsGroup);
	        // Starts the opening move only when no panel has already set the shared flag.
	        if(animating == false) {
	        	slideOut(itemsGroup);
        }

	        // Added in this order so that a button's index i maps to thumbnail i, provided the
	        // list started empty.
	        sandalItems.add(thumbnail0);
	        sandalItems.add(thumbnail1);
	        sandalItems.add(thumbnail2);
	        sandalItems.add(thumbnail3);
	        sandalItems.add(thumbnail4);
	        sandalItems.add(thumbnail5);
		  	sandalItems.add(extraThumb);

	        // Each button vibrates for 50 ms, then selects its sandal by a fixed index.
	        sandalButton0.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(0);
	            }
	        });
	        sandalButton1.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(1);
	            }
	        });
	        sandalButton2.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(2);
	            }
	        });
	        sandalButton3.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(3);
	            }
	        });
	        sandalButton4.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(4);
	            }
	        });
	        sandalButton5.addListener(new ClickListener() {
	            public void clicked(InputEvent e, float x, float y) {
	            	Gdx.input.vibrate(50);
	                selectSandal(5);
	            }
	        });
	    }
	    private void slideOut(Group group) {
			// visible(true) runs first, then the group moves to 70% of screen width over one
			// second with a swingOut curve; on a 1080-wide screen that is from x 1080 to 756.
			group.addAction(Actions.sequence(Actions.visible(true), Actions.parallel(Actions.moveTo(screen.screenWidth * 0.7f, screen.screenHeight * 0.3f,1f, Interpolation.swingOut))));
			// Set as soon as the move is queued.
			animating = true;
		}
	    public void showGroup(Group group) {
	        // Uses a 0.7-second move and passes null for the callback.
	        slideIn(group, 0.7f,null);
	    }
}
