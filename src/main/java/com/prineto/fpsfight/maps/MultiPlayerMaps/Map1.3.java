package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

// Multiplayer map: moves the character with gravity and jumping, resolves collisions against the
// map's rectangles and slanted walls, handles spectator movement and the crouch and prone checks.
public class Map1 extends Maps {

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private boolean isFirstTimeSpawn;
    boolean isShown;
    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;


    @Override
    public void correctCharacterPosition(final MainCharacter character, final int timeToBeat, GamePad gamePad) {

        // Runs once per death: it records deathTime and rearms isShown so that one dialog is
        // posted for this death.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog is due only once the dead character is on a surface and more than 2000 ms
        // have passed since death.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;

        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Outside deathmatch, after the first spawn, the dead player gets the spectate
                    // dialog; otherwise the spawn dialog is shown.
                    if (!isDeathMatch && !isFirstTimeSpawn)
                        c.showDeadDialogSpectate();
                    else {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                }
            });
            // Set here on the game thread and not inside the Runnable, so later calls do not post
            // another dialog before the UI thread runs this one.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal and vehicle movement scale with the frame time. A timeToBeat of 33 gives 0.1.
        double timeToBeatRatio = (double) timeToBeat / 330.0;

        long inAirTime;

        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
            inAirTime = 0;
        } else {
            inAirTime = (System.currentTimeMillis() - lastTime);
        }

        // Air time counted in 33 ms ticks. For example, 99 ms in the air gives 3.
        double inAirTimeRatio = (double) inAirTime / (double) 33;

        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float characterPositionX = character.getPositionX();
        float characterPositionY = character.getPositionY();

        float characterRightX = characterPositionX + characterWidth;
        float characterBottomY = characterPositionY + characterHeight;

        // One-shot flag, cleared when read. It is checked before the jump, so a jump on the same
        // call replaces its -50 with -30 or -20.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            inAirTimeRatio = 1;
        }

        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else VELOCITY_Y_G = -20;

            character.isJumped = false;
            // On a surface inAirTime is 0, which would give zero displacement. Forcing one tick
            // makes the jump move the character on this call.
            inAirTimeRatio = 1;
        }

        if (isNadeJump) {
            inAirTimeRatio = 1;
            isNadeJump = false;
        }

        // Speed depends on stance: standing divides by 5, crouching by 10 and prone by 15, and a
        // dead character does not move. Example: directionX 1 while standing gives 216, which is
        // 21 units per call at a timeToBeat of 33 after the int cast.
        float CHA = 0f;
        if (character.isDead) {
            CHA = 0f;
        } else if (character.isProne) {
            CHA = character.getDirectionX() * 1080f / 15f;
        } else if (character.isCrouch) {
            CHA = character.getDirectionX() * 1080f / 10f;
        } else {
            CHA = character.getDirectionX() * 1080f / 5f;
        }

        float previousDirectionY = directionY;

        // directionY is the total displacement since lastTime, counted in 33 ms ticks as v*t +
        // g*t*t/2 and truncated to int. CHB below is this call's step. Example: with VELOCITY_Y_G
        // -30 and GRAVITY_Y 2, t=1 gives -29 and t=2 gives -56, so the step is -27.
        directionY = (int) (VELOCITY_Y_G * inAirTimeRatio + GRAVITY_Y * 0.5f * inAirTimeRatio * inAirTimeRatio);
        float CHB = directionY - previousDirectionY;

        // A standing character has no displacement, so CHB would be 0 and neither vertical loop
        // would run, leaving onSurface false. The forced downward step of 2 * GRAVITY_Y makes the
        // floor check run on every call and keeps the character grounded. Only a downward step is
        // capped by MAX_VELOCITY; upward steps are not.
        if (CHB == 0)
            CHB = 2 * GRAVITY_Y;
        else if (CHB > MAX_VELOCITY)
            CHB = MAX_VELOCITY;

        // On a vehicle gravity is switched off. The timer and velocity are reset on every call,
        // and vertical movement comes from the directional input in the same way as horizontal
        // movement.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();

            VELOCITY_Y_G = 0;
            CHB = (int) (character.getDirectionY() * 1080f * timeToBeatRatio / 5);
        }

        float characterFinalX = characterPositionX + (int) (CHA * timeToBeatRatio);
        float characterFinalY = characterPositionY + CHB;

        float characterWidthFinalX = characterFinalX + characterWidth;
        float characterHeightFinalY = characterFinalY + characterHeight;


        // Index 0 is x and index 1 is y. The starting point is the top-left corner and the ending
        // point the bottom-right; only entries flagged in isRectOnScreen are tested.
        if (CHA > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean verticalOverlap1 = (Map1Properties.rectStartingPoints[i][1] <= characterPositionY && Map1Properties.rectEndingPoints[i][1] >= characterPositionY) || (Map1Properties.rectStartingPoints[i][1] <= characterBottomY && Map1Properties.rectEndingPoints[i][1] >= characterBottomY);
                    boolean verticalOverlap2 = (characterPositionY <= Map1Properties.rectStartingPoints[i][1] && characterBottomY >= Map1Properties.rectStartingPoints[i][1]) || (characterPositionY <= Map1Properties.rectEndingPoints[i][1] && characterBottomY >= Map1Properties.rectEndingPoints[i][1]);
                    boolean verticalOverlap = verticalOverlap1 || verticalOverlap2;
                    // Swept test: a wall counts when its left edge lies between the current and
                    // the intended right side, and it is checked against the current vertical
                    // span. Each hit pulls characterWidthFinalX back, so later rectangles only
                    // match closer walls and the nearest one wins regardless of order. The
                    // character ends 1 unit short of the edge.
                    if (verticalOverlap && (Map1Properties.rectStartingPoints[i][0] >= characterRightX && Map1Properties.rectStartingPoints[i][0] <= characterWidthFinalX)) {
                        characterWidthFinalX = Map1Properties.rectStartingPoints[i][0] - 1;
                        characterFinalX = characterWidthFinalX - characterWidth;
                    }
                }
            }
        } else if (CHA < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean verticalOverlap1 = (Map1Properties.rectEndingPoints[i][1] >= characterPositionY && Map1Properties.rectStartingPoints[i][1] <= characterPositionY) || (Map1Properties.rectEndingPoints[i][1] >= characterBottomY && Map1Properties.rectStartingPoints[i][1] <= characterBottomY);
                    boolean verticalOverlap2 = (characterBottomY >= Map1Properties.rectEndingPoints[i][1] && characterPositionY <= Map1Properties.rectEndingPoints[i][1]) || (characterBottomY >= Map1Properties.rectStartingPoints[i][1] && characterPositionY <= Map1Properties.rectStartingPoints[i][1]);
                    boolean verticalOverlap = verticalOverlap1 || verticalOverlap2;
                    if (verticalOverlap && (Map1Properties.rectEndingPoints[i][0] <= characterPositionX && Map1Properties.rectEndingPoints[i][0] >= characterFinalX)) {
                        characterFinalX = Map1Properties.rectEndingPoints[i][0] + 1;
                        characterWidthFinalX = characterFinalX + characterWidth;
                    }
                }
            }
        }

        // Right edge used for the vertical checks; the slant checks keep using characterWidthFinalX
        float characterFinalWidthX = characterFinalX + characterWidth;

        boolean onSurface = false;

        if (CHB > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean horizontalOverlap1 = (Map1Properties.rectStartingPoints[i][0] <= characterFinalX && Map1Properties.rectEndingPoints[i][0] >= characterFinalX) || (Map1Properties.rectStartingPoints[i][0] <= characterFinalWidthX && Map1Properties.rectEndingPoints[i][0] >= characterFinalWidthX);
                    boolean horizontalOverlap2 = (characterFinalX <= Map1Properties.rectStartingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectStartingPoints[i][0]) || (characterFinalX <= Map1Properties.rectEndingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectEndingPoints[i][0]);
                    boolean horizontalOverlap = horizontalOverlap1 || horizontalOverlap2;
                    // Landing: a rectangle top between the current and the intended bottom stops
                    // the fall 1 unit above it and marks the character as on a surface.
                    if (horizontalOverlap && Map1Properties.rectStartingPoints[i][1] >= characterBottomY && Map1Properties.rectStartingPoints[i][1] <= characterHeightFinalY) {
                        characterHeightFinalY = Map1Properties.rectStartingPoints[i][1] - 1;
                        characterFinalY = characterHeightFinalY - characterHeight;
                        onSurface = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        } else if (CHB < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean horizontalOverlap1 = (Map1Properties.rectEndingPoints[i][0] >= characterFinalX && Map1Properties.rectStartingPoints[i][0] <= characterFinalX) || (Map1Properties.rectEndingPoints[i][0] >= characterFinalWidthX && Map1Properties.rectStartingPoints[i][0] <= characterFinalWidthX);
                    boolean horizontalOverlap2 = (characterFinalX <= Map1Properties.rectEndingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectEndingPoints[i][0]) || (characterFinalWidthX >= Map1Properties.rectStartingPoints[i][0] && characterFinalX <= Map1Properties.rectStartingPoints[i][0]);
                    boolean horizontalOverlap = horizontalOverlap1 || horizontalOverlap2;
                    // Ceiling: the character stops 1 unit below the rectangle and loses its upward
                    // velocity, but it is not marked as on a surface.
                    if (horizontalOverlap && Map1Properties.rectEndingPoints[i][1] <= characterPositionY && Map1Properties.rectEndingPoints[i][1] >= characterFinalY) {
                        characterFinalY = Map1Properties.rectEndingPoints[i][1] + 1;
                        characterHeightFinalY = characterFinalY + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        float previousPositionX = character.getPositionX();

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean leftAfterStart = characterFinalX >= Map1Properties.slantRectStartingPoints[i][0], leftBeforeEnd = characterFinalX <= Map1Properties.slantRectEndingPoints[i][0];
                boolean leftInside = leftAfterStart && leftBeforeEnd;
                boolean rightAfterStart = characterWidthFinalX >= Map1Properties.slantRectStartingPoints[i][0], rightBeforeEnd = characterWidthFinalX <= Map1Properties.slantRectEndingPoints[i][0];
                boolean rightInside = rightAfterStart && rightBeforeEnd;
                boolean topAfterStart = characterFinalY >= Map1Properties.slantRectStartingPoints[i][1], topBeforeEnd = characterFinalY <= Map1Properties.slantRectEndingPoints[i][1];
                boolean topInside = topAfterStart && topBeforeEnd;
                boolean bottomAfterStart = characterHeightFinalY >= Map1Properties.slantRectStartingPoints[i][1], bottomBeforeEnd = characterHeightFinalY <= Map1Properties.slantRectEndingPoints[i][1];
                boolean bottomInside = bottomAfterStart && bottomBeforeEnd;

                // Only an overlap with the slant's bounding box reaches the finer tests. The
                // else-if chain applies at most one correction per slant.
                if ((leftInside || rightInside) && (topInside || bottomInside)) {
                    // Side hits at the vertices come first: points 0 and 2 act as walls when the
                    // character's vertical span contains their y.
                    if (characterFinalY <= Map1Properties.slantPoints[i][0][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][0][1] && characterWidthFinalX < Map1Properties.slantPoints[i][1][0]) {
                        characterWidthFinalX = Map1Properties.slantPoints[i][0][0] - 1;
                        characterFinalX = characterWidthFinalX - characterWidth;
                    } else if (characterFinalY <= Map1Properties.slantPoints[i][2][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][2][1] && characterFinalX > Map1Properties.slantPoints[i][3][0]) {
                        characterFinalX = Map1Properties.slantPoints[i][2][0] + 1;
                        characterWidthFinalX = characterFinalX + characterWidth;
                    } else {
                        // Point 1 acts as a peak the character stands on, and point 3 as one it
                        // bumps its head on.
                        if (characterFinalX <= Map1Properties.slantPoints[i][1][0] && characterWidthFinalX >= Map1Properties.slantPoints[i][1][0] && characterHeightFinalY < Map1Properties.slantPoints[i][2][1]) {
                            characterHeightFinalY = Map1Properties.slantPoints[i][1][1] - 1;
                            characterFinalY = characterHeightFinalY - characterHeight;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX <= Map1Properties.slantPoints[i][3][0] && characterWidthFinalX >= Map1Properties.slantPoints[i][3][0] && characterFinalY > Map1Properties.slantPoints[i][2][1]) {
                            characterFinalY = Map1Properties.slantPoints[i][3][1] + 1;
                            characterHeightFinalY = characterFinalY + characterHeight;
                            gravityJumpTimeReset();
                        } else if (characterWidthFinalX >= Map1Properties.slantPoints[i][0][0] && characterWidthFinalX <= Map1Properties.slantPoints[i][1][0] && characterHeightFinalY <= Map1Properties.slantPoints[i][0][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][1][1] && (characterHeightFinalY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][0][0])) {
                            // Snaps the bottom onto that line by interpolation. Example: with
                            // point 0 at (100, 200) and point 1 at (200, 100), a right edge at 150
                            // gives a bottom of 150. Points 0 and 1 must differ in x.
                            characterHeightFinalY = (Map1Properties.slantPoints[i][0][1]) + (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][0][0]) / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);
                            characterFinalY = characterHeightFinalY - characterHeight;
                            characterFinalX = characterWidthFinalX - characterWidth;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX >= Map1Properties.slantPoints[i][1][0] && characterFinalX <= Map1Properties.slantPoints[i][2][0] && characterHeightFinalY <= Map1Properties.slantPoints[i][2][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][1][1] && (characterHeightFinalY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (characterFinalX - Map1Properties.slantPoints[i][1][0])) {
                            // Same snap on the line from point 1 to point 2, using the left edge
                            // instead of the right one.
                            characterHeightFinalY = Map1Properties.slantPoints[i][1][1] + (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (characterFinalX - Map1Properties.slantPoints[i][1][0]) / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);
                            characterFinalY = characterHeightFinalY - characterHeight;
                            characterWidthFinalX = characterFinalX + characterWidth;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX >= Map1Properties.slantPoints[i][3][0] && characterFinalX <= Map1Properties.slantPoints[i][2][0] && characterFinalY <= Map1Properties.slantPoints[i][3][1] && characterFinalY >= Map1Properties.slantPoints[i][2][1] && (characterFinalY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (characterFinalX - Map1Properties.slantPoints[i][2][0])) {
                            // Project the top-left corner onto the slanted edge (line a, b, c)
                            float a = Map1Properties.slantPoints[i][2][0] * Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][2][1];
                            float b = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];
                            float c = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];
                            float scaledY = characterFinalY * b;
                            float projectedY = (scaledY * b + characterFinalX * b * c - a * c) / (b * b + c * c);
                            characterFinalX = (scaledY + characterFinalX * c - b * projectedY) / (c) + 1;
                            characterFinalY = projectedY + 1;
                            characterHeightFinalY = characterFinalY + characterHeight;
                            characterWidthFinalX = characterFinalX + characterWidth;
                        } else if (characterWidthFinalX >= Map1Properties.slantPoints[i][0][0] && characterWidthFinalX <= Map1Properties.slantPoints[i][3][0] && characterFinalY <= Map1Properties.slantPoints[i][3][1] && characterFinalY >= Map1Properties.slantPoints[i][0][1] && (characterFinalY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][3][0])) {
                            // Project the top-right corner onto the slanted edge (line a, b, c)
                            float a = Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][0][0] * Map1Properties.slantPoints[i][3][1];
                            float b = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];
                            float c = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];
                            float scaledY = characterFinalY * b;
                            float projectedY = (scaledY * b + characterWidthFinalX * b * c - a * c) / (b * b + c * c);
                            characterWidthFinalX = (scaledY + characterWidthFinalX * c - b * projectedY) / (c) - 1;
                            characterFinalY = projectedY + 1;
                            characterFinalX = characterWidthFinalX - characterWidth;
                            characterHeightFinalY = characterFinalY + characterHeight;
                        }
                    }
                }
            }
        }

        // While spectating, the collision result is dropped. The gamepad moves the character 20
        // units per input unit, not scaled by frame time. Each axis is kept within 0..9600 and
        // 0..4000 on its own, so an out-of-range axis stays put while the other one moves. NaN on
        // either axis skips the move.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float changedPositionX = character.positionX + gamePad.movementPassingX * 20F;
                float changedPositionY = character.positionY + gamePad.movementPassingY * 20F;
                if (changedPositionX >= 0 && changedPositionX <= 9600) {
                    character.setPositionX(changedPositionX);
                }
                if (changedPositionY >= 0 && changedPositionY <= 4000) {
                    character.setPositionY(changedPositionY);
                }
                isDark = false;
            }
            // isOnSurface stays false here, so the spawn dialog check above never fires while
            // spectating.
            character.isOnSurface = false;
        } else {

            // Motion deltas use the unrounded final values, while the stored position is truncated
            // to int.
            character.motionDirectionX = characterFinalX - previousPositionX;
            character.motionDirectionY = characterFinalY - characterPositionY;

            character.setPositionX((int) characterFinalX);
            character.setPositionY((int) characterFinalY);
            character.isOnSurface = onSurface;
        }
    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every visibility flag, so collision ignores all rectangles and slants until the flags
     * are set again.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Zeroes the stored displacement together with the timer, so the next CHB is measured from a
     * fresh arc and not from the old directionY. On a ceiling hit this cancels the upward velocity
     * and the character starts to fall.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0f;
    }

    long deathTime;
    long lastTime;

    /**
     * Jumps use negative velocities, so y grows downward and a positive GRAVITY_Y pulls the
     * character down.
     */
    public float GRAVITY_Y;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        // Standing box: same width, with the top raised by a third of the real height. The probe
        // points are top-left, top-right, bottom-right and top-left again.
        float l = character.getPositionX(), t = character.getPositionY() - character.getRealCharacterHeight() / 3, r = l + character.getCharacterWidth(), b = t + character.getRealCharacterHeight();
        return isPointRestricted(l, t, r, t, r, b, l, t);
    }

    private float directionY;
    float actualSTX, actualSTY;

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean facingRight) {
        // Lying down swaps height and width, and diff is how far the top drops. When crouching,
        // the probe top sits a third of the real height higher.
        float diff = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float l, t, r, b, backX;
        if (character.isCrouch) {
            t = character.getPositionY() + diff - character.getRealCharacterHeight() / 3;
        } else {
            t = character.getPositionY() + diff;
        }
        b = t + character.getCharacterWidth();
        if (facingRight) {
            l = character.getPositionX() - diff;
            r = character.getPositionX() + character.getRealCharacterWidth();
            backX = l;
        } else {
            l = character.getPositionX() + character.getRealCharacterHeight();
            r = character.getPositionX() + character.getRealCharacterHeight();
            backX = character.getPositionX();
        }
        return isPointRestricted(l, t, l, b, r, b, backX, t);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean facingRight) {
        // Reverse of canProne: the top rises by diff, and when crouching it sits a third of the
        // real height lower.
        float diff = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float l, t, r;
        if (character.isCrouch) {
            t = character.getPositionY() - diff + character.getRealCharacterHeight() / 3;
        } else {
            t = character.getPositionY() - diff;
        }
        if (facingRight) {
            l = character.getPositionX() + diff;
            r = l + character.getRealCharacterWidth();
            float l2 = character.getPositionX(), r2 = l2 + character.getRealCharacterHeight(), b2 = character.getPositionY() + character.getRealCharacterWidth();
            return isPointRestricted(l, t, r, t, r2, b2, l, t);
        } else {
            l = character.getPositionX();
            r = l + character.getRealCharacterWidth();
            float l2 = character.getPositionX(), r2 = l2 + character.getRealCharacterWidth(), b2 = character.getPositionY() + character.getRealCharacterWidth();
            return isPointRestricted(l, t, r, t, r2, b2, l, t);
        }
    }

    private boolean isNadeJump;
}
