/*
 * Builds a slide-in picker of eight hair choices, plus the matching hair images that get placed
 * into a caller's parent group. Construction fills the caller's thumbs list and slides the picker
 * onto the screen unless the static panelVisible flag is already set. Tapping a choice does five
 * things in order: it removes every image in that list from the parent, triggers sparkles, saves
 * the index under "hairno" in the "hair" preferences, adds the chosen image back and slides the
 * picker off the right edge. NecklacePanel reads that saved index and this same thumbs list.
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

public class HairPanel extends Group {

	private MainGame layout;
	private Group parent;
    /**
     * Shared by every HairPanel instance. It turns true when a picker starts sliding on and false
     * when one starts sliding off, and initUi checks it to decide whether a new panel slides on at
     * all.
     */
    public static boolean panelVisible;

	private Image optionBackdrop;
	private Image hairOption0, hairOption1, hairOption2, hairOption3,
			hairOption4, hairOption5, hairOption6, hairOption7;
	
	private Image hairThumb0, hairThumb1, hairThumb2, hairThumb3, hairThumb4, 
		hairThumb5, hairThumb6, hairThumb7;
	public Group optionGroup;
	/**
	 * The caller owns this list and initUi fills it. selectHair indexes it directly, so the eight
	 * hair images must land at indices 0 to 7, which holds only if the list arrives empty.
	 */
	public ArrayList<Image> thumbs;
	private Image extraThumb;
	private DropHandler dropHandler;
	
	public HairPanel(MainGame layout, Group parentGroup, ArrayList<Image> thumbs
			,Image extraThumb, DropHandler dropHandler){
		this.layout = layout;
		this.parent = parentGroup;
		this.thumbs = thumbs;
		this.extraThumb = extraThumb;
		this.dropHandler = dropHandler;
		initUi();
	}
	
	/**
	 * Slides g back to x = screenWidth, just past the right edge, keeping its y. clearActions
	 * first stops a slide-on that is still running, so the two moves don't fight; with screenWidth
	 * 1000 and duration 0.7 the group swings from x 700 to 1000 in 0.7 s. A null g is ignored.
	 */
	private void moveGroupIn(Group g, float duration, Action completedAction) {
        if (g == null) return;
        g.clearActions();
        g.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(layout.screenWidth, layout.screenHeight * 0.3f, duration, Interpolation.swingIn))));
        panelVisible = false;
    }

	/**
	 * Removing every image before adding one keeps a single hair on screen. Adding after the
	 * removal puts the chosen image at the end of parent's child list, so it draws above
	 * everything already there.
	 */
	private void selectHair(int i) {
		for(int t =0;t<thumbs.size();t++){
			parent.removeActor(thumbs.get(t));
		}
		dropHandler.addSparkles();
		Preferences pref = Gdx.app.getPreferences("hair");
		pref.putInteger("hairno", i);
		// flush writes the choice to storage at once, so NecklacePanel can read it back.
		pref.flush();
		
		parent.addActor(thumbs.get(i));
		// The picker slides away after each choice.
		resetGroup(optionGroup);
	}
	
	private void initUi() {
		// Hair images are positioned in parent's coordinates as fractions of the screen, because
		// selectHair adds them to parent, not to this group. Each has its own size and offset, and
		// all sit near x 0.41 to 0.43 and y 0.72 to 0.77.
		hairThumb0 = new Image(DollScreenAssets.hair1Region);
        hairThumb0.setSize(layout.screenWidth * 0.185f, layout.screenHeight * 0.164f);
        hairThumb0.setPosition(layout.screenWidth * 0.413f, layout.screenHeight * 0.717f);
		
		hairThumb1 = new Image(DollScreenAssets.hair2Region);
        hairThumb1.setSize(layout.screenWidth * 0.14f, layout.screenHeight * 0.157f);
        hairThumb1.setPosition(layout.screenWidth * 0.432f, layout.screenHeight * 0.73f);
		
		hairThumb2 = new Image(DollScreenAssets.hair3Region);
        hairThumb2.setSize(layout.screenWidth * 0.162f, layout.screenHeight * 0.11f);
        hairThumb2.setPosition(layout.screenWidth * 0.41f, layout.screenHeight * 0.77f);
		
		hairThumb3 = new Image(DollScreenAssets.hair4Region);
        hairThumb3.setSize(layout.screenWidth * 0.14f, layout.screenHeight * 0.174f);
        hairThumb3.setPosition(layout.screenWidth * 0.432f, layout.screenHeight * 0.716f);
		
		hairThumb4 = new Image(DollScreenAssets.hair5Region);
        hairThumb4.setSize(layout.screenWidth * 0.165f, layout.screenHeight * 0.127f);
        hairThumb4.setPosition(layout.screenWidth * 0.417f, layout.screenHeight * 0.755f);
		
		hairThumb5 = new Image(DollScreenAssets.hair6Region);
        hairThumb5.setSize(layout.screenWidth * 0.149f, layout.screenHeight * 0.112f);
        hairThumb5.setPosition(layout.screenWidth * 0.417f, layout.screenHeight * 0.77f);
			
		hairThumb6 = new Image(DollScreenAssets.hair7Region);
        hairThumb6.setSize(layout.screenWidth * 0.158f, layout.screenHeight * 0.158f);
        hairThumb6.setPosition(layout.screenWidth * 0.408f, layout.screenHeight * 0.732f);

		hairThumb7 = new Image(DollScreenAssets.hair8Region);
        hairThumb7.setSize(layout.screenWidth * 0.14f, layout.screenHeight * 0.13f);
        hairThumb7.setPosition(layout.screenWidth * 0.425f, layout.screenHeight * 0.77f);

         // panel
        optionGroup = new Group();
        // The picker starts at x = screenWidth, off the right edge, at 30% of the screen height;
        // both slide methods keep that y.
        optionGroup.setPosition(layout.screenWidth, layout.screenHeight * 0.3f);

        optionBackdrop = new Image(PopupAssets.hairPopupRegion);
        optionBackdrop.setSize(layout.screenWidth * 0.3f, layout.screenHeight * 0.5f);
        // optionGroup's size is never set, so both products are zero and the backdrop sits at the
        // group origin. At 0.3 of the screen width, the backdrop reaches from x 0.7 to the right
        // edge once the group has slid on.
        optionBackdrop.setPosition(optionGroup.getWidth() * 0.3f, optionGroup.getHeight() * 0.2f);

        // The options form a two-column grid inside the group, with columns at x 0 and 0.16 of the
        // screen width and rows at y 0.39, 0.25, 0.13 and 0.01 of the height. On a 1000 px wide
        // screen the right column starts 160 px in.
        hairOption0 = new Image(DollScreenAssets.hair1Region);
        hairOption0.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        hairOption0.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.39f);

        hairOption1 = new Image(DollScreenAssets.hair2Region);
        hairOption1.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        hairOption1.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.39f);

        hairOption2 = new Image(DollScreenAssets.hair3Region);
        hairOption2.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        hairOption2.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.25f);

        hairOption3 = new Image(DollScreenAssets.hair4Region);
        hairOption3.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        hairOption3.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.25f);
        
        hairOption4 = new Image(DollScreenAssets.hair5Region);
        hairOption4.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        hairOption4.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.13f);
        
        hairOption5 = new Image(DollScreenAssets.hair6Region);
        hairOption5.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        hairOption5.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.13f);
        
        hairOption6 = new Image(DollScreenAssets.hair7Region);
        hairOption6.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.1f);
        hairOption6.setPosition(layout.screenWidth * 0.0f, layout.screenHeight * 0.01f);
       
        hairOption7 = new Image(DollScreenAssets.hair8Region);
        hairOption7.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
        hairOption7.setPosition(layout.screenWidth * 0.16f, layout.screenHeight * 0.01f);
      
        // The backdrop is added first, so the options draw above it.
        optionGroup.addActor(optionBackdrop);
        optionGroup.addActor(hairOption0);
        optionGroup.addActor(hairOption1);
        optionGroup.addActor(hairOption2);
        optionGroup.addActor(hairOption3);
        optionGroup.addActor(hairOption4);
        optionGroup.addActor(hairOption5);
        optionGroup.addActor(hairOption6);
        optionGroup.addActor(hairOption7);
       
        
        addActor(optionGroup);
        // Because the flag is static, a panel built while another HairPanel has left it true stays
        // parked at its off-screen start.
        if (!panelVisible)
            moveGroupOut(optionGroup);
        
        // Order matters: a list position is the index that selectHair receives and saves as
        // hairno.
        thumbs.add(hairThumb0);
        thumbs.add(hairThumb1);
        thumbs.add(hairThumb2);
        thumbs.add(hairThumb3);
        thumbs.add(hairThumb4);
        thumbs.add(hairThumb5);
        thumbs.add(hairThumb6);
        thumbs.add(hairThumb7);
        // extraThumb sits at index 8. No option selects it, but selectHair removes it from parent
        // along with the rest.
        thumbs.add(extraThumb);
        
        // Each option vibrates the device for 50 ms, then selects its matching index, from 0 for
        // hairOption0 through 7 for hairOption7.
        hairOption0.addListener(new ClickListener() {
             @Override
             public void clicked(InputEvent event, float x, float y) {
            	 Gdx.input.vibrate(50);
            	 selectHair(0);
             }
         });
        hairOption1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	Gdx.input.vibrate(50);
            	selectHair(1);
            }
        });
        hairOption2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	Gdx.input.vibrate(50);
            	selectHair(2);
            }
        });
       hairOption3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            	Gdx.input.vibrate(50);
            	selectHair(3);
            }
        });
       hairOption4.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectHair(4);
           }
       });
       hairOption5.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectHair(5);
           }
       });
       hairOption6.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectHair(6);
           }
       });
       hairOption7.addListener(new ClickListener() {
           @Override
           public void clicked(InputEvent event, float x, float y) {
           	Gdx.input.vibrate(50);
           	selectHair(7);
           }
       });
	}

	 /**
	  * Makes g visible and swings it to x = 0.7 of the screen width over 1 s, so on a 1000 px
	  * screen it goes from 1000 to 700 and leaves 300 px of picker showing. There is no
	  * clearActions here, so any action already on g keeps running alongside this one.
	  */
	 private void moveGroupOut(Group g) {
         g.addAction(Actions.sequence(Actions.visible(true),Actions.parallel(Actions.moveTo(layout.screenWidth * 0.7f, 
                 layout.screenHeight * 0.3f, 1.0f, Interpolation.swingOut))));
         
         // Set when the slide starts, not when it finishes.
         panelVisible = true;
     }
	 
	 /**
	  * Public entry for sliding a picker off screen with a 0.7 s swing; selectHair calls it on
	  * optionGroup after each choice.
	  */
	 public void resetGroup(Group g) {
         moveGroupIn(g, 0.7f, null);
     }
}
