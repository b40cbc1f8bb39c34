/*
 * Builds a drag-and-drop tutorial panel of four draggable images, two fading target highlights,
 * three hint dots and a hidden particle shower, then drives a guided sequence through shared
 * boolean flags. Each block's DragListener moves the block under the pointer, tests whether its
 * bottom-left corner lies inside a target rectangle, and snaps it back to its home position on
 * release. A match starts a forever scale pulse on the next block to drag. Picking up the center,
 * right or mid-left block removes that block's own pulse. A left or mid-left match pulses the
 * center block, the center reaching the left highlight reveals the dots and pulses the right
 * block, and releasing the right block fires the DropHandler's sparkles and may pulse the mid-left
 * block. All sizes and positions are fractions of the MainGame screen dimensions.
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
 * Scene2d group holding the whole panel; hintLayer and blockLayer are public, so code outside can
 * reach both layers.
 */
public class DragMatchPanel extends Group {

    /**
     * Target areas, added to hintLayer hidden and at alpha 0; a block drag fades one in and the
     * center drag fades both out.
     */
    private Image highlightLeft, highlightRight;
    /**
     * Draggable items in blockLayer; each dragStop restores the same fractional coordinates set in
     * buildLayout, so a home position must be changed in both places.
     */
    private Image blockLeft, blockMidLeft, blockRight, blockCenter;

    /**
     * Holds the shower particle actor; shown only while the center block is dragged, hidden on
     * center or right block release.
     */
    private Group particleGroup;

    /**
     * Drawn beneath blockLayer because it is added to this group first.
     */
    public Group hintLayer;
    public Group blockLayer;

    /**
     * Kept in fields so removeAction can find them later; each is replaced by a new instance
     * whenever its pulse is restarted.
     */
    private Action centerPulse, leftPulse, midLeftPulse, rightPulse;
    /**
     * aMatched and bMatched record that the left or mid-left block reached its highlight and are
     * cleared when the center block is picked up; centerOverDots is set when the center block
     * reaches the left highlight and cleared when the right block touches any dot.
     */
    private boolean aMatched = false, bMatched = false, centerOverDots = false;
    /**
     * pulseStarted is set once the left pulse exists; pulseRunning guards the center pulse and
     * centerPulsing guards the right block's pulse, so a second forever action is not added while
     * one is active; bHighlighted stays true once the mid-left block has reached its highlight.
     */
    private boolean pulseStarted = false, pulseRunning = false, centerPulsing = false, bHighlighted = false;
    private boolean midLeftPulsing = false;

    /**
     * Source of screenWidth and screenHeight used for every size and position.
     */
    private MainGame layout;
    /**
     * Receives addSparkles each time the right block is released.
     */
    private DropHandler callback;
    /**
     * Hint dots revealed by the center block and hidden one by one as the right block passes over
     * them.
     */
    private Image dotLeft, dotMid, dotRight;

    /**
     * Builds all children immediately from the current screen size; nothing in this class
     * recomputes positions afterwards.
     */
    public DragMatchPanel(MainGame layout, DropHandler callback) {
        this.layout = layout;
        this.callback = callback;
        buildLayout();
    }

    private void buildLayout() {
        blockLayer = new Group();
        hintLayer = new Group();

        // Highlight Image Left
        highlightLeft = new Image(MakeupKitAssets.creamPackerRegion);
        // On a 1000 x 1000 screen this target spans x 246 to 768 and y 402 to 769; the mid-left
        // and center blocks match when their bottom-left corner is strictly inside that box.
        highlightLeft.setSize(layout.screenWidth * 0.522f, layout.screenHeight * 0.367f);
        highlightLeft.setPosition(layout.screenWidth * 0.246f, layout.screenHeight * 0.402f);
        // Wrapping alpha(0) in an AddAction sets alpha to 0 on the first act, so later fades start
        // from fully transparent.
        highlightLeft.addAction(Actions.addAction(Actions.alpha(0)));
        highlightLeft.setVisible(false);

        // Highlight Image Right
        highlightRight = new Image(MakeupKitAssets.faceWashRegion);
        // On a 1000 x 1000 screen this target spans x 292 to 722 and y 400 to 755; only the left
        // block is tested against it.
        highlightRight.setSize(layout.screenWidth * 0.43f, layout.screenHeight * 0.355f);
        highlightRight.setPosition(layout.screenWidth * 0.292f, layout.screenHeight * 0.40f);
        highlightRight.addAction(Actions.addAction(Actions.alpha(0)));
        highlightRight.setVisible(false);

        // Left Block
        blockLeft = new Image(MakeupKitAssets.facewashRegion);
        // This home position is repeated in the left block's dragStop.
        blockLeft.setSize(layout.screenWidth * 0.1f, layout.screenHeight * 0.2f);
        blockLeft.setPosition(layout.screenWidth * 0.08f, layout.screenHeight * 0.14f);
        blockLayer.addActor(blockLeft);

        // Mid-Left Block
        blockMidLeft = new Image(MakeupKitAssets.creamRegion);
        blockMidLeft.setSize(layout.screenWidth * 0.25f, layout.screenHeight * 0.13f);
        blockMidLeft.setPosition(layout.screenWidth * 0.265f, layout.screenHeight * 0.14f);
        blockLayer.addActor(blockMidLeft);

        // Right Block
        blockRight = new Image(MakeupKitAssets.scrubberRegion);
        blockRight.setSize(layout.screenWidth * 0.2f, layout.screenHeight * 0.08f);
        blockRight.setPosition(layout.screenWidth * 0.76f, layout.screenHeight * 0.14f);
        blockLayer.addActor(blockRight);

        // Center Block
        blockCenter = new Image(MakeupKitAssets.showerRegion);
        blockCenter.setSize(layout.screenWidth * 0.15f, layout.screenHeight * 0.25f);
        blockCenter.setPosition(layout.screenWidth * 0.51f, layout.screenHeight * 0.14f);
        blockLayer.addActor(blockCenter);

        // The three dots share one texture and size and stay hidden until the center block reaches
        // the left highlight.
        dotLeft = new Image(MakeupKitAssets.dropRegion);
        dotLeft.setSize(layout.screenWidth * 0.035f, layout.screenHeight * 0.02f);
        dotLeft.setPosition(layout.screenWidth * 0.35f, layout.screenHeight * 0.48f);
        hintLayer.addActor(dotLeft);
        dotLeft.setVisible(false);

        dotMid = new Image(MakeupKitAssets.dropRegion);
        dotMid.setSize(layout.screenWidth * 0.035f, layout.screenHeight * 0.02f);
        dotMid.setPosition(layout.screenWidth * 0.56f, layout.screenHeight * 0.52f);
        hintLayer.addActor(dotMid);
        dotMid.setVisible(false);

        dotRight = new Image(MakeupKitAssets.dropRegion);
        dotRight.setSize(layout.screenWidth * 0.035f, layout.screenHeight * 0.02f);
        dotRight.setPosition(layout.screenWidth * 0.5f, layout.screenHeight * 0.65f);
        hintLayer.addActor(dotRight);
        dotRight.setVisible(false);


        // Added after the dots, so the highlights draw over them within hintLayer.
        hintLayer.addActor(highlightLeft);
        hintLayer.addActor(highlightRight);

        // Scale Up and Down pulse - Left Block
        if (!pulseStarted) {
            // pulseStarted is still false here, so the left block always starts pulsing; each
            // cycle resets scale to 1, then eases through 1.05, 0.95 and 1.03 back to 1 at 0.4
            // seconds per step, 1.6 seconds per cycle.
            leftPulse = Actions.forever(
                Actions.sequence(
                    Actions.scaleTo(1.0f, 1.0f),
                    Actions.scaleTo(1.05f, 1.05f, 0.4f),
                    Actions.scaleTo(0.95f, 0.95f, 0.4f),
                    Actions.scaleTo(1.03f, 1.03f, 0.4f),
                    Actions.scaleTo(1.0f, 1.0f, 0.4f))
            );
            blockLeft.addAction(leftPulse);
            pulseStarted = true;
        }

        this.particleGroup = new Group();
        ParticleEffect effect = new ParticleEffect();
        // Loads the effect file and its images from the internal winParticle folder at
        // construction, so a load failure surfaces here rather than at the first drag.
        effect.load(Gdx.files.internal("winParticle/partical_shower"), Gdx.files.internal("winParticle"));
        ParticleEffectActor effectActor = new ParticleEffectActor(effect, 100, 100, 10000);
        effectActor.setPosition(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);
        effectActor.setSize(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);
        particleGroup.addActor(effectActor);

        particleGroup.setPosition(layout.screenWidth * 0.1f, layout.screenHeight * 0.1f);
        // Scale follows screen width: 1000 pixels gives 0.9.
        particleGroup.setScale(layout.screenWidth * 0.0009f);
        particleGroup.setVisible(false);

        // Drag - Left Block
        blockLeft.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                blockLeft.setPosition(blockLeft.getX(), blockLeft.getY());
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y are pointer coordinates local to the block, so subtracting half the
                // width centers it under the pointer: with a 100-wide block and the pointer at
                // local x 30, the block moves 20 left. Adding half the height keeps the bottom
                // edge half a block above the pointer.
                blockLeft.setPosition(
                    blockLeft.getX() + x - blockLeft.getWidth() / 2,
                    blockLeft.getY() + y + blockLeft.getHeight() / 2);

                // Highlight Top - Right
                if (blockLeft.getX() < highlightRight.getX() + highlightRight.getWidth() &&
                    blockLeft.getY() < highlightRight.getY() + highlightRight.getHeight() &&
                    blockLeft.getX() > highlightRight.getX() && blockLeft.getY() > highlightRight.getY()) {

                    // setVisible is needed as well as the fade because the highlight started both
                    // hidden and transparent.
                    highlightRight.addAction(Actions.addAction(Actions.alpha(1, 0.5f, Interpolation.fade)));
                    highlightRight.setVisible(true);
                    // Arms the center pulse for release; the left pulse stops as soon as the
                    // corner enters the target, before release.
                    aMatched = true;
                    pulseStarted = true;

                    // Stop pulsing left drag block
                    blockLeft.removeAction(leftPulse);
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Always snaps back to home, whether or not a match happened.
                blockLeft.setPosition(layout.screenWidth * 0.08f, layout.screenHeight * 0.14f);
                // pulseRunning keeps a second centerPulse from stacking if the mid-left release
                // already started one; the center's dragStart clears it.
                if (aMatched && !pulseRunning) {
                    // Center Block Pulse on successful match
                    centerPulse = Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(1.0f, 1.0f),
                            Actions.scaleTo(1.05f, 1.05f, 0.4f),
                            Actions.scaleTo(0.95f, 0.95f, 0.4f),
                            Actions.scaleTo(1.03f, 1.03f, 0.4f),
                            Actions.scaleTo(1.0f, 1.0f, 0.4f))
                    );
                    blockCenter.addAction(centerPulse);
                    pulseRunning = true;
                }

                // Stop Right Block pulsing
                if (centerPulsing) {
                    // Only removes the action; centerPulsing stays true until the right block is
                    // picked up, which also stops the center's release from starting another right
                    // pulse.
                    blockRight.removeAction(rightPulse);
                }

            }
        });

        // Drag - Mid-Left Block
        blockMidLeft.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                blockMidLeft.setPosition(blockMidLeft.getX(), blockMidLeft.getY());
                // Picking the block up stops its pulse and clears midLeftPulsing so the right
                // block's release may restart it.
                blockMidLeft.removeAction(midLeftPulse);
                midLeftPulsing = false;
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                blockMidLeft.setPosition(
                    blockMidLeft.getX() + x - blockMidLeft.getWidth() / 2,
                    blockMidLeft.getY() + y + blockMidLeft.getHeight() / 2);
                // Same strict bottom-left-corner test as the left block, here against
                // highlightLeft.
                if (blockMidLeft.getX() < highlightLeft.getX() + highlightLeft.getWidth() &&
                    blockMidLeft.getY() < highlightLeft.getY() + highlightLeft.getHeight() &&
                    blockMidLeft.getX() > highlightLeft.getX() && blockMidLeft.getY() > highlightLeft.getY()) {

                    highlightLeft.addAction(Actions.addAction(Actions.alpha(1, 0.5f, Interpolation.fade)));
                    highlightLeft.setVisible(true);
                    bMatched = true;
                    // bHighlighted is never cleared, so once set the right block's release no
                    // longer pulses this block; bMatched, by contrast, resets when the center
                    // block is picked up.
                    bHighlighted = true;
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                blockMidLeft.setPosition(layout.screenWidth * 0.265f, layout.screenHeight * 0.14f);
                // Shares pulseRunning with the left block's release, so only one center pulse
                // exists whichever block matched first.
                if (bMatched && !pulseRunning) {
                    // Center Block Pulse on successful match
                    centerPulse = Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(1.0f, 1.0f),
                            Actions.scaleTo(1.05f, 1.05f, 0.4f),
                            Actions.scaleTo(0.95f, 0.95f, 0.4f),
                            Actions.scaleTo(1.03f, 1.03f, 0.4f),
                            Actions.scaleTo(1.0f, 1.0f, 0.4f))
                    );
                    blockCenter.addAction(centerPulse);
                    pulseRunning = true;
                }

                // Stop Right Block pulsing
                if (centerPulsing) {
                    blockRight.removeAction(rightPulse);
                }

                if (pulseStarted) {
                    // pulseStarted is already true from buildLayout, so releasing this block
                    // always removes the left pulse if it is still attached.
                    blockLeft.removeAction(leftPulse);
                }
            }
        });

        // Drag - Center Block
        blockCenter.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                // The shower sound plays for the whole center drag and is stopped in dragStop.
                SoundManager.getInstance().playShowerSound();
                System.out.println("dragStarrt..........");
                blockCenter.setPosition(blockCenter.getX(), blockCenter.getY());
                blockCenter.removeAction(centerPulse);
                // Picking the center block up consumes both matches, so another left or mid-left
                // match is needed before the center pulses again.
                bMatched = false;
                aMatched = false;
                pulseRunning = false;
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Unlike the left and mid-left blocks there is no half-height lift: the bottom
                // edge follows the pointer height.
                blockCenter.setPosition(
                    blockCenter.getX() + x - blockCenter.getWidth() / 2,
                    blockCenter.getY() + y);

                System.out.println("drag..........");
                particleGroup.setVisible(true);
                // Repositioned on each drag event from the block's new corner plus the local
                // pointer offsets, shifted left by 1.5 block widths and up by 0.45 block heights.
                particleGroup.setPosition(
                blockCenter.getX() + x - blockCenter.getWidth() * 1.5f,
                    blockCenter.getY() + y + blockCenter.getHeight() * 0.45f);


                // Only highlightLeft is tested, yet both highlights fade; no earlier match is
                // required to reach this branch.
                if (blockCenter.getX() < highlightLeft.getX() + highlightLeft.getWidth() &&
                    blockCenter.getY() < highlightLeft.getY() + highlightLeft.getHeight() &&
                    blockCenter.getX() > highlightLeft.getX() && blockCenter.getY() > highlightLeft.getY()) {

                    // Slowly hide top-left & right highlight blocks
                    highlightLeft.addAction(Actions.addAction(Actions.alpha(0, 0.6f, Interpolation.fade)));
                    highlightRight.addAction(Actions.addAction(Actions.alpha(0, 0.6f, Interpolation.fade)));
                    // Drop Hint Indicators - Visible
                    dotLeft.setVisible(true);
                    dotMid.setVisible(true);
                    dotRight.setVisible(true);

                    // Arms the right block's pulse for the release.
                    centerOverDots = true;
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                blockCenter.setPosition(layout.screenWidth * 0.51f, layout.screenHeight * 0.14f);
                // Particles and sound end with the drag, match or not.
                particleGroup.setVisible(false);
                SoundManager.getInstance().stopShowerSound();
                System.out.println("dragStooop..........");
                // centerPulsing keeps a second right pulse from being stacked while one is still
                // attached.
                if (centerOverDots && !centerPulsing) {
                    // Right Block Pulse
                    rightPulse = Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(1.0f, 1.0f),
                            Actions.scaleTo(1.05f, 1.05f, 0.4f),
                            Actions.scaleTo(0.95f, 0.95f, 0.4f),
                            Actions.scaleTo(1.03f, 1.03f, 0.4f),
                            Actions.scaleTo(1.0f, 1.0f, 0.4f))
                    );
                    blockRight.addAction(rightPulse);
                    centerPulsing = true;
                }

                if (pulseStarted) {
                    blockLeft.removeAction(leftPulse);
                }
            }
        });

        // Drag - Right Block
        blockRight.addListener(new DragListener() {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {
                blockRight.setPosition(blockRight.getX(), blockRight.getY());

                // Picking the right block up ends its pulse and clears centerPulsing, so a later
                // center release with centerOverDots set may start it again.
                if (centerPulsing) {
                    blockRight.removeAction(rightPulse);
                }
                centerPulsing = false;
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Same placement as the center block: centered horizontally, bottom edge at the
                // pointer.
                blockRight.setPosition(
                    blockRight.getX() + x - blockRight.getWidth() / 2,
                    blockRight.getY() + y);

                // Hide Drop Hint Indicator on successful match
                if (blockRight.getX() < dotLeft.getX() + dotLeft.getWidth() &&
                    blockRight.getY() < dotLeft.getY() + dotLeft.getHeight() &&
                    blockRight.getX() > dotLeft.getX() - blockRight.getWidth() / 2 &&
                    blockRight.getY() > dotLeft.getY() - blockRight.getHeight() / 2) {
                    // The test box is the dot's box widened by half the block's width to the left
                    // and half its height below; on a 1000 x 1000 screen the block is 200 x 80 and
                    // dotLeft sits at (350, 480) sized 35 x 20, so the corner must lie in x 250 to
                    // 385 and y 440 to 500.
                    dotLeft.setVisible(false);
                    // Touching any single dot clears centerOverDots, so the next center release
                    // will not restart the right pulse unless the center reaches the highlight
                    // again.
                    centerOverDots = false;
                }

                // Hide Drop Hint Indicator on successful match
                if (blockRight.getX() < dotMid.getX() + dotMid.getWidth() &&
                    blockRight.getY() < dotMid.getY() + dotMid.getHeight() &&
                    blockRight.getX() > dotMid.getX() - blockRight.getWidth() / 2 &&
                    blockRight.getY() > dotMid.getY() - blockRight.getHeight() / 2) {
                    dotMid.setVisible(false);
                    centerOverDots = false;
                }

                // Hide Drop Hint Indicator on successful match
                if (blockRight.getX() < dotRight.getX() + dotRight.getWidth() &&
                    blockRight.getY() < dotRight.getY() + dotRight.getHeight() &&
                    blockRight.getX() > dotRight.getX() - blockRight.getWidth() / 2 &&
                    blockRight.getY() > dotRight.getY() - blockRight.getHeight() / 2) {
                    dotRight.setVisible(false);
                    centerOverDots = false;
                }
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                blockRight.setPosition(layout.screenWidth * 0.76f, layout.screenHeight * 0.14f);
                // Sparkles fire on every release of the right block, whether or not any dot was
                // touched.
                callback.addSparkles();
                particleGroup.setVisible(false);
                // midLeftPulsing keeps a second forever action from being stacked on the mid-left
                // block; it is cleared when the mid-left block is picked up.
                if (!bHighlighted && !midLeftPulsing) {
                    // Left Middle Block Pulse
                    midLeftPulse = Actions.forever(
                        Actions.sequence(
                            Actions.scaleTo(1.0f, 1.0f),
                            Actions.scaleTo(1.05f, 1.05f, 0.4f),
                            Actions.scaleTo(0.95f, 0.95f, 0.4f),
                            Actions.scaleTo(1.03f, 1.03f, 0.4f),
                            Actions.scaleTo(1.0f, 1.0f, 0.4f)
                        )
                    );
                    blockMidLeft.addAction(midLeftPulse);
                    midLeftPulsing = true;

                }
            }
        });


        // Home coordinates are relative to blockLayer, which starts one screen width to the right
        // and slides to x 0 over one second.
        blockLayer.setX(layout.screenWidth);
        blockLayer.addAction(Actions.moveTo(0, 0, 1.0f, Interpolation.sineOut));

        // Add order sets drawing order: hints at the back, blocks over them, particles on top.
        addActor(hintLayer);
        addActor(blockLayer);
        addActor(particleGroup);
    }

}
