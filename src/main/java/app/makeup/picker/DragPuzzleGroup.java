/*
 * Builds a drag-and-drop scene from screen-relative sizes and runs each round through drag
 * listeners that share a few fields. Dragging the bowl over the hidden highlight fades the
 * highlight in and sets puzzleShown. Dragging slices 2 to 5 onto the left and right gaps shows
 * each gap once and raises count to at most 2. When count reaches 2 and the highlight has been
 * shown, bigCucumber gets a looping pulse. A particle group follows bigCucumber while it is
 * dragged, and dragging bigCucumber onto the highlight fades the highlight and gaps out and
 * restores the slices and flags.
 */
package app.makeup.picker;

import app.asset.MakeupKitAssets;
import app.audio.SoundManager;
import app.makeup.DropHandler;
import app.screen.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Drag step: dragging the bowl onto the highlight reveals it, two slices fill the left and right
 * gaps, then dragging bigCucumber onto the highlight resets the gaps and slices for another round.
 * dropHandler.addSparkles is called on every bigCucumber drag stop.
 */
public class DragPuzzleGroup extends Group {
    /**
     * Only screenWidth and screenHeight are read from it; every size and position here is a
     * fraction of those two values.
     */
    private MainGame layout;
    /**
     * The draggable pieces are bowl, cucumberSlice2 to cucumberSlice5 and bigCucumber; sponge and
     * cucumberSlice1 get no listener, and cucumberSlice1 only carries the hint pulse.
     */
    private Image cucumberLeftGap, cucumberRightGap, sponge, bowl, cucumberSlice1, cucumberSlice2, cucumberSlice3, cucumberSlice4, cucumberSlice5, bigCucumber;
    /**
     * Hit tests compare getX/getY of actors in these two groups directly. They share one
     * coordinate space only while both groups sit at the same offset, as they do once frontGroup's
     * slide-in to 0 has finished.
     */
    public Group frontGroup, backGroup;
    private Image highlight;
    private int count = 0; // Number of gaps filled with slices
    /**
     * Set when a slice fills the left gap, after which that gap takes no more slices; only the
     * bigCucumber reset clears it.
     */
    private boolean leftGapClose;
    /**
     * Set when a slice fills the right gap; it is cleared only by the bigCucumber reset, like
     * leftGapClose.
     */
    private boolean rightGapClose;
    /**
     * Wraps the particle actor so it can be moved, scaled and hidden as one unit while bigCucumber
     * is dragged.
     */
    private Group allGroup;
    private boolean completed;
    /**
     * True once the completion pulse is on bigCucumber; bigCucumber's dragStart clears it together
     * with removing that pulse.
     */
    private boolean completedOne;
    private boolean hintPulsing;
    /**
     * True after the bowl has touched the highlight. bigCucumber's dragStart clears it, so each
     * round needs the bowl again before the completion pulse can start.
     */
    private boolean puzzleShown;
    /**
     * Holds the bowl's idle pulse so dragStart can remove that exact instance.
     */
    private Action action;
    /**
     * Held so each slice's dragStart can remove the same instance that the bowl's dragStop added
     * to cucumberSlice1.
     */
    private Action hintPulse;
    /**
     * Rebuilt each time a completion pulse starts; bigCucumber's dragStart removes whichever
     * instance is current.
     */
    private   Action completionAction;

    /**
     * Receives the addSparkles call from bigCucumber's dragStop.
     */
    private DropHandler dropHandler;
    /**
     * dropHandler.addSparkles is called on every bigCucumber drag stop, wherever it was
     * released.
     */
    public DragPuzzleGroup(MainGame layout, DropHandler dropHandler) {
        this.layout = layout;
        this.dropHandler = dropHandler;
        // Runs after layout is assigned, because the first sizing calls read layout.screenWidth
        // and screenHeight.
        initializeUI();

    }

    private void initializeUI() {


        // Created first so the setup below can add actors to them; they are attached to this group
        // at the end.
        frontGroup = new Group();
        backGroup = new Group();

        // Drop target, revealed once the bowl is dragged onto it
        highlight = new Image(MakeupKitAssets.facePackerRegion);
        // On a 1000 by 2000 screen, the highlight is 463 by 744 at (270, 794).
        highlight.setSize(layout.screenWidth * 0.463f, layout.screenHeight * 0.372f);
        highlight.setPosition(layout.screenWidth * 0.27f, layout.screenHeight * 0.397f);
        // Actions.addAction applies alpha(0) once the actor acts, so the highlight starts
        // transparent and later fades in from that value.
        highlight.addAction(Actions.addAction(Actions.alpha(0)));
        backGroup.addActor(highlight);
        // Hidden until revealed
        highlight.setVisible(false);





        // Both gaps share one region, size and height. Their left edges are at 0.283 and 0.547 of
        // the width and each is 0.18 wide, so they span 0.283–0.463 and 0.547–0.727 and do not
        // overlap.
        cucumberLeftGap= new Image(MakeupKitAssets.cucumberRegion);
        cucumberLeftGap.setSize(layout.screenWidth * 0.18f, layout.screenHeight * 0.1f);
        cucumberLeftGap.setPosition(layout.screenWidth * 0.283f, layout.screenHeight * 0.55f);
        backGroup.addActor(cucumberLeftGap);
        // Left gap stays hidden until a slice is dropped on it
        cucumberLeftGap.setVisible(false);

        cucumberRightGap= new Image(MakeupKitAssets.cucumberRegion);
        cucumberRightGap.setSize(layout.screenWidth *0.18f, layout.screenHeight * 0.1f);
        cucumberRightGap.setPosition(layout.screenWidth * 0.547f, layout.screenHeight * 0.55f);
        backGroup.addActor(cucumberRightGap);
        // Right gap stays hidden until a slice is dropped on it
        cucumberRightGap.setVisible(false);




        sponge = new Image(MakeupKitAssets.facepackRegion);
        sponge.setSize(layout.screenWidth * 0.25f, layout.screenHeight * 0.07f);
        sponge.setPosition(layout.screenWidth * 0.08f, layout.screenHeight * 0.14f);
        frontGroup.addActor(sponge);


        // The bowl's home position here is repeated in its dragStop, so the two must change
        // together.
        bowl = new Image(MakeupKitAssets.brushRegion);
        bowl.setSize(layout.screenWidth * 0.25f, layout.screenHeight * 0.08f);
        bowl.setPosition(layout.screenWidth * 0.12f, layout.screenHeight * 0.17f);
        frontGroup.addActor(bowl);

        // Larger than the other slices and never dragged; it only serves as the target of the hint
        // pulse.
        cucumberSlice1 = new Image(MakeupKitAssets.bowlRegion);
        cucumberSlice1.setSize(layout.screenWidth * 0.28f, layout.screenHeight * 0.11f);
        cucumberSlice1.setPosition(layout.screenWidth * 0.45f, layout.screenHeight * 0.14f);
        frontGroup.addActor(cucumberSlice1);

        // Slices 2 to 5 share one region and size. Each position here is repeated in that slice's
        // dragStop, which snaps the slice back to it.
        cucumberSlice2 = new Image(MakeupKitAssets.cucumber2Region);
        cucumberSlice2.setSize(layout.screenWidth * 0.07f, layout.screenHeight * 0.033f);
        cucumberSlice2.setPosition(layout.screenWidth * 0.51f, layout.screenHeight * 0.195f);
        frontGroup.addActor(cucumberSlice2);

        cucumberSlice3 = new Image(MakeupKitAssets.cucumber2Region);
        cucumberSlice3.setSize(layout.screenWidth * 0.07f, layout.screenHeight * 0.033f);
        cucumberSlice3.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.2f);
        frontGroup.addActor(cucumberSlice3);

        cucumberSlice4= new Image(MakeupKitAssets.cucumber2Region);
        cucumberSlice4.setSize(layout.screenWidth * 0.07f, layout.screenHeight * 0.033f);
        cucumberSlice4.setPosition(layout.screenWidth * 0.6f, layout.screenHeight * 0.19f);
        frontGroup.addActor(cucumberSlice4);

        cucumberSlice5= new Image(MakeupKitAssets.cucumber2Region);
        cucumberSlice5.setSize(layout.screenWidth * 0.07f, layout.screenHeight * 0.033f);
        cucumberSlice5.setPosition(layout.screenWidth * 0.63f, layout.screenHeight * 0.2f);
        frontGroup.addActor(cucumberSlice5);


        // bigCucumber's home position, 0.75 and 0.15 of the screen, is repeated in its dragStop.
        bigCucumber = new Image(MakeupKitAssets.showerRegion);
        bigCucumber.setSize(layout.screenWidth * 0.17f, layout.screenHeight * 0.25f);
        bigCucumber.setPosition(layout.screenWidth * 0.75f, layout.screenHeight * 0.15f);
        frontGroup.addActor(bigCucumber);

        allGroup= new Group();
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal("winParticle/partical_shower"), Gdx.files.internal("winParticle")); // 特效文件，以及其中的图片文件夹

        // The two 100 values are the effect position that ParticleEffectActor passes to
        // effect.setPosition on every act, separate from the actor position set below; 10000 is
        // its duration argument.
        ParticleEffectActor particleEffectActor = new ParticleEffectActor(effect, 100, 100, 10000);
        particleEffectActor.setPosition(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);

        particleEffectActor.setSize(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);
        allGroup.addActor(particleEffectActor);
        allGroup.setPosition(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);
        // The scale follows screen width: at 1000 pixels wide the group draws at 0.9, and at 2000
        // pixels at 1.8.
        allGroup.setScale(layout.screenWidth * 0.0009f);
        // Hidden until bigCucumber is dragged; its drag shows the group and its dragStop hides it.
        allGroup.setVisible(false);

        if (!completed) {
            // Each cycle sets scale 1.0 at once, then eases to 1.05, 0.95, 1.03 and back to 1.0 at
            // 0.4 s per step, 1.6 s per loop, until the action is removed. The origin is not
            // changed here, so the bowl scales from its bottom-left corner.
            action = Actions.forever(
                    Actions.sequence(
                            Actions.scaleTo(1.0f, 1.0f),
                            Actions.scaleTo(1.05f, 1.05f, 0.4f),
                            Actions.scaleTo(0.95f, 0.95f, 0.4f),
                            Actions.scaleTo(1.03f, 1.03f, 0.4f),
                            Actions.scaleTo(1.0f, 1.0f, 0.4f)
                    )
            );
            bowl.addAction(action);
        }



        bowl.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // The touch x, y are local to the bowl. With width 100 and touch x 30, the bowl's
                // x shifts by 30 - 50 = -20, which leaves the touch at its horizontal center.
                // Vertically, the bottom edge is placed half a height above the touch point, so
                // the bowl stays above the finger.
                bowl.setPosition(bowl.getX() + x - (bowl.getWidth() / 2), bowl.getY() + y + (bowl.getHeight() / 2));
                // Only the bowl's bottom-left corner is tested, with strict bounds. That corner
                // must lie inside the highlight rectangle, not on its edge; overlap by the rest of
                // the bowl does not count.
                if (bowl.getX() < highlight.getX() + highlight.getWidth() &&
                        bowl.getY() < highlight.getY() + highlight.getHeight() &&
                        bowl.getX() > highlight.getX() &&
                        bowl.getY() > highlight.getY()) {
                    // Fades alpha from its current value to 1 over 0.5 s. setVisible is still
                    // needed because hidden actors are not drawn.
                    highlight.addAction(Actions.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.fade)));
                    highlight.setVisible(true);
                    puzzleShown = true;
                }
            }

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                bowl.setPosition(bowl.getX(), bowl.getY());
                // Ends the bowl's idle pulse; this class never adds it back, so the bowl stays
                // still after its first drag.
                bowl.removeAction(action);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // The bowl always snaps home on release; a drop only matters through the flags set
                // while dragging.
                bowl.setPosition(layout.screenWidth * 0.12f, layout.screenHeight * 0.17f);
                // With the target shown and fewer than two gaps filled, cucumberSlice1 pulses as a
                // hint. hintPulsing blocks a repeat bowl drop from stacking another forever action
                // until a slice drag clears it.
                if (puzzleShown && !hintPulsing && count < 2) {
                    hintPulse = Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(1.0f, 1.0f),
                                    Actions.scaleTo(1.02f, 1.02f, 0.4f),
                                    Actions.scaleTo(0.98f, 0.98f, 0.4f),
                                    Actions.scaleTo(1.01f, 1.01f, 0.4f),
                                    Actions.scaleTo(1.0f, 1.0f, 0.4f)
                            )
                    );
                    cucumberSlice1.addAction(hintPulse);
                    hintPulsing = true;
                }
                // If both gaps were already filled before the target was revealed, the completion
                // pulse starts here. completedOne keeps this and the slice handlers from adding a
                // second one.
                if (puzzleShown && count == 2 && !completedOne) {
                    completionAction = Actions.forever(
                            Actions.sequence(
                                    Actions.scaleTo(1.0f, 1.0f),
                                    Actions.scaleTo(1.05f, 1.05f, 0.4f),
                                    Actions.scaleTo(0.95f, 0.95f, 0.4f),
                                    Actions.scaleTo(1.03f, 1.03f, 0.4f),
                                    Actions.scaleTo(1.0f, 1.0f, 0.4f)
                            )
                    );
                    bigCucumber.addAction(completionAction);
                    completedOne = true;
                }
            }
        });
        cucumberSlice2.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Same centering as the bowl. The check runs on every drag event, so a slice fills
                // a gap as soon as its corner enters it, before release.
                cucumberSlice2.setPosition(cucumberSlice2.getX() + x - (cucumberSlice2.getWidth() / 2), cucumberSlice2.getY() + y + (cucumberSlice2.getHeight() / 2));
                // Each branch also needs the gap still open and count below 2, so each gap takes
                // one slice per round.
                if (cucumberSlice2.getX() < cucumberLeftGap.getX() + cucumberLeftGap.getWidth() &&
                        cucumberSlice2.getY() < cucumberLeftGap.getY() + cucumberLeftGap.getHeight() &&
                        cucumberSlice2.getX() > cucumberLeftGap.getX() &&
                        cucumberSlice2.getY() > cucumberLeftGap.getY() &&
                        !leftGapClose && count < 2) {
                    // Zero duration sets alpha to 1 on the next act, which undoes the 0.6 s fade
                    // to 0 left by an earlier bigCucumber reset.
                    cucumberLeftGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberLeftGap.setVisible(true);
                    leftGapClose = true;
                } else if (cucumberSlice2.getX() < cucumberRightGap.getX() + cucumberRightGap.getWidth() &&
                        cucumberSlice2.getY() < cucumberRightGap.getY() + cucumberRightGap.getHeight() &&
                        cucumberSlice2.getX() > cucumberRightGap.getX() &&
                        cucumberSlice2.getY() > cucumberRightGap.getY() &&
                        !rightGapClose && count < 2) {
                    cucumberRightGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberRightGap.setVisible(true);
                    rightGapClose = true;
                } else {
                    // A slice that is not over an open gap leaves count and its own visibility
                    // unchanged.
                    return;
                }
                // count only rises after one gap flag flips, here or in the matching slice
                // handlers, so it reaches at most 2, one per gap.
                count++;
                // A used slice hides itself until bigCucumber's reset shows it again.
                cucumberSlice2.setVisible(false);

            }

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                cucumberSlice2.setPosition(cucumberSlice2.getX(), cucumberSlice2.getY());
                // Touching any slice ends the hint pulse on cucumberSlice1 and clears hintPulsing so
                // the next bowl drop can show the hint again.
                cucumberSlice1.removeAction(hintPulse);
                hintPulsing=false;
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Snaps home even while hidden, so a restored slice reappears at its starting
                // spot.
                cucumberSlice2.setPosition(layout.screenWidth * 0.51f, layout.screenHeight * 0.195f);
                // Completion needs both gaps filled and the highlight shown. If the highlight is
                // not shown yet, the bowl's dragStop starts the pulse later instead.
                if (count == 2) {
                    if(puzzleShown&&!completedOne){
                        completionAction = Actions.forever(
                                Actions.sequence(
                                        Actions.scaleTo(1.0f, 1.0f),
                                        Actions.scaleTo(1.05f, 1.05f, 0.4f),
                                        Actions.scaleTo(0.95f, 0.95f, 0.4f),
                                        Actions.scaleTo(1.03f, 1.03f, 0.4f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.4f)
                                )
                        );
                        bigCucumber.addAction(completionAction);
                        completedOne = true;
                    }
                }
            }
        });


        // Matches cucumberSlice2's listener, including left-gap-first testing; only the home
        // position in dragStop differs.
        cucumberSlice3.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                cucumberSlice3.setPosition(cucumberSlice3.getX() + x - (cucumberSlice3.getWidth() / 2), cucumberSlice3.getY() + y + (cucumberSlice3.getHeight() / 2));
                if (cucumberSlice3.getX() < cucumberLeftGap.getX() + cucumberLeftGap.getWidth() &&
                        cucumberSlice3.getY() < cucumberLeftGap.getY() + cucumberLeftGap.getHeight() &&
                        cucumberSlice3.getX() > cucumberLeftGap.getX() &&
                        cucumberSlice3.getY() > cucumberLeftGap.getY() &&
                        !leftGapClose && count < 2) {
                    cucumberLeftGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberLeftGap.setVisible(true);
                    leftGapClose = true;
                } else if (cucumberSlice3.getX() < cucumberRightGap.getX() + cucumberRightGap.getWidth() &&
                        cucumberSlice3.getY() < cucumberRightGap.getY() + cucumberRightGap.getHeight() &&
                        cucumberSlice3.getX() > cucumberRightGap.getX() &&
                        cucumberSlice3.getY() > cucumberRightGap.getY() &&
                        !rightGapClose && count < 2) {
                    cucumberRightGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberRightGap.setVisible(true);
                    rightGapClose = true;
                } else {
                    return;
                }

                count++;
                cucumberSlice3.setVisible(false);
            }

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                cucumberSlice3.setPosition(cucumberSlice3.getX(), cucumberSlice3.getY());
                cucumberSlice1.removeAction(hintPulse);

                hintPulsing=false;
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                cucumberSlice3.setPosition(layout.screenWidth * 0.55f, layout.screenHeight * 0.2f);
                if (count == 2) {
                    if(puzzleShown&&!completedOne){
                        completionAction = Actions.forever(
                                Actions.sequence(
                                        Actions.scaleTo(1.0f, 1.0f),
                                        Actions.scaleTo(1.05f, 1.05f, 0.4f),
                                        Actions.scaleTo(0.95f, 0.95f, 0.4f),
                                        Actions.scaleTo(1.03f, 1.03f, 0.4f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.4f)
                                )
                        );
                        bigCucumber.addAction(completionAction);
                        completedOne = true;
                    }
                }
            }
        });
        // Slices 4 and 5 test the right gap before the left, the reverse of slices 2 and 3; apart
        // from that and the home position, the listener matches.
        cucumberSlice4.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                cucumberSlice4.setPosition(cucumberSlice4.getX() + x - (cucumberSlice4.getWidth() / 2), cucumberSlice4.getY() + y + (cucumberSlice4.getHeight() / 2));
                if (cucumberSlice4.getX() < cucumberRightGap.getX() + cucumberRightGap.getWidth() &&
                        cucumberSlice4.getY() < cucumberRightGap.getY() + cucumberRightGap.getHeight() &&
                        cucumberSlice4.getX() > cucumberRightGap.getX() &&
                        cucumberSlice4.getY() > cucumberRightGap.getY() &&
                        !rightGapClose && count < 2) {
                    cucumberRightGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberRightGap.setVisible(true);
                    rightGapClose = true;
                } else if (cucumberSlice4.getX() < cucumberLeftGap.getX() + cucumberLeftGap.getWidth() &&
                        cucumberSlice4.getY() < cucumberLeftGap.getY() + cucumberLeftGap.getHeight() &&
                        cucumberSlice4.getX() > cucumberLeftGap.getX() &&
                        cucumberSlice4.getY() > cucumberLeftGap.getY() &&
                        !leftGapClose && count < 2) {
                    cucumberLeftGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberLeftGap.setVisible(true);
                    leftGapClose = true;
                } else {
                    return;
                }
                count++;
                cucumberSlice4.setVisible(false);
            }

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                cucumberSlice4.setPosition(cucumberSlice4.getX(), cucumberSlice4.getY());
                cucumberSlice1.removeAction(hintPulse);

                hintPulsing=false;

            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                cucumberSlice4.setPosition(layout.screenWidth * 0.6f, layout.screenHeight * 0.19f);
                if (count == 2) {
                    if(puzzleShown&&!completedOne){
                        completionAction = Actions.forever(
                                Actions.sequence(
                                        Actions.scaleTo(1.0f, 1.0f),
                                        Actions.scaleTo(1.05f, 1.05f, 0.4f),
                                        Actions.scaleTo(0.95f, 0.95f, 0.4f),
                                        Actions.scaleTo(1.03f, 1.03f, 0.4f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.4f)
                                )
                        );
                        bigCucumber.addAction(completionAction);
                        completedOne = true;
                    }
                }
            }
        });
        // Same as cucumberSlice4's listener except for the home position that dragStop snaps back
        // to.
        cucumberSlice5.addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                cucumberSlice5.setPosition(cucumberSlice5.getX() + x - (cucumberSlice5.getWidth() / 2), cucumberSlice5.getY() + y + (cucumberSlice5.getHeight() / 2));
                if (cucumberSlice5.getX() < cucumberRightGap.getX() + cucumberRightGap.getWidth() &&
                        cucumberSlice5.getY() < cucumberRightGap.getY() + cucumberRightGap.getHeight() &&
                        cucumberSlice5.getX() > cucumberRightGap.getX() &&
                        cucumberSlice5.getY() > cucumberRightGap.getY() &&
                        !rightGapClose && count < 2) {
                    cucumberRightGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberRightGap.setVisible(true);
                    rightGapClose = true;
                } else if (cucumberSlice5.getX() < cucumberLeftGap.getX() + cucumberLeftGap.getWidth() &&
                        cucumberSlice5.getY() < cucumberLeftGap.getY() + cucumberLeftGap.getHeight() &&
                        cucumberSlice5.getX() > cucumberLeftGap.getX() &&
                        cucumberSlice5.getY() > cucumberLeftGap.getY() &&
                        !leftGapClose && count < 2) {
                    cucumberLeftGap.addAction(Actions.addAction(Actions.alpha(1.0f, 0.0f, Interpolation.fade)));
                    cucumberLeftGap.setVisible(true);
                    leftGapClose = true;
                } else {
                    return;
                }
                count++;
                cucumberSlice5.setVisible(false);

            }

            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                cucumberSlice5.setPosition(cucumberSlice5.getX(), cucumberSlice5.getY());
                cucumberSlice1.removeAction(hintPulse);

                hintPulsing=false;

            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                cucumberSlice5.setPosition(layout.screenWidth * 0.63f, layout.screenHeight * 0.2f);
                if (count == 2) {
                    if(puzzleShown&&!completedOne) {
                        completionAction = Actions.forever(
                                Actions.sequence(
                                        Actions.scaleTo(1.0f, 1.0f),
                                        Actions.scaleTo(1.05f, 1.05f, 0.4f),
                                        Actions.scaleTo(0.95f, 0.95f, 0.4f),
                                        Actions.scaleTo(1.03f, 1.03f, 0.4f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.4f)
                                )
                        );
                        bigCucumber.addAction(completionAction);
                        completedOne = true;
                    }
                }
            }
        });

        bigCucumber.addListener(new DragListener(){
            @Override
            public void drag(InputEvent event, float x, float y, int pointer){
                // No half height is added, so bigCucumber's bottom edge sits level with the touch
                // point; the horizontal centering matches the other pieces.
                bigCucumber.setPosition(bigCucumber.getX()+x-(bigCucumber.getWidth()/2),bigCucumber.getY()+y);
                allGroup.setVisible(true);
                // Adds x and y to bigCucumber's already-moved position, then offsets by -1.5
                // widths and +0.45 heights. At width 170 and height 500, those offsets are -255
                // and +225 pixels.
                allGroup.setPosition(bigCucumber.getX() + x - bigCucumber.getWidth() * 1.5f, bigCucumber.getY() + y + bigCucumber.getHeight() * 0.45f);
                // Uses the same corner-only test as the bowl. It runs on every drag event, so the
                // reset below repeats for as long as the corner stays inside.
                if (bigCucumber.getX() < highlight.getX() + highlight.getWidth() &&
                        bigCucumber.getY() < highlight.getY() + highlight.getHeight() &&
                        bigCucumber.getX() > highlight.getX() &&
                        bigCucumber.getY() > highlight.getY()) {
                    // Fades the highlight to 0 over 0.6 s but leaves it visible, so the next bowl
                    // hit fades it back in from transparent.
                    highlight.addAction(Actions.addAction(Actions.alpha(0.0f, 0.6f, Interpolation.fade)));
                    // Restores slices 2 to 5 whether or not they were used; cucumberSlice1 is
                    // never hidden.
                    cucumberSlice2.setVisible(true);
                    cucumberLeftGap.addAction(Actions.addAction(Actions.alpha(0.0f, 0.6f, Interpolation.fade)));
                    cucumberRightGap.addAction(Actions.addAction(Actions.alpha(0.0f, 0.6f, Interpolation.fade)));
                    cucumberSlice3.setVisible(true);
                    cucumberSlice4.setVisible(true);
                    cucumberSlice5.setVisible(true);
                    // Reopening both gaps and zeroing count lets a new round fill them again.
                    leftGapClose=false;
                    rightGapClose=false;
                    count=0;
                }
            }
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer){
                bigCucumber.setPosition(bigCucumber.getX(),bigCucumber.getY());
                // The sound plays for the whole drag, and dragStop stops it.
                SoundManager.getInstance().playShowerSound();
                // Every bigCucumber drag, on target or not, ends the completion pulse and clears
                // puzzleShown and completedOne. The bowl must then reach the highlight again; if
                // count is still 2 at that point, the bowl's dragStop restarts the pulse.
                bigCucumber.removeAction(completionAction);
                puzzleShown=false;
                completedOne=false;
            }
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer){
                bigCucumber.setPosition(layout.screenWidth  * 0.75f, layout.screenHeight * 0.15f);
                SoundManager.getInstance().stopShowerSound();
                allGroup.setVisible(false);
                // Called after every release, including releases away from the highlight that
                // reset nothing.
                dropHandler.addSparkles();

            }

        });

        // frontGroup starts one screen width to the right and slides to x 0 over 1 s with sineOut;
        // backGroup does not move.
        frontGroup.setX(layout.screenWidth);
        frontGroup.addAction(Actions.moveTo(0, 0, 1, Interpolation.sineOut));



        // Add order sets draw order: targets at the back, draggable pieces over them, particles on
        // top.
        addActor(backGroup);
        addActor(frontGroup);
        addActor(allGroup);

    }
}
