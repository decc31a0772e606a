package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

/**
 * A multiplayer map with gravity, axis-aligned rects and four-cornered slants. Each frame it moves
 * the character, resolves collisions and drives the death and spawn dialogs.
 */
public class Map9 extends Maps {
    public float GRAVITY_Y;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;


    private float directionY;
    float actualSTX;
    float actualSTY;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private boolean isNadeJump;
    private boolean isFirstTimeSpawn;

    long deathTime;
    boolean isShown;

    public boolean isDeathMatch;

    public MainActivity c;

    public boolean isDark;

    private final int rectLength;
    private final int slantLength;

    private final boolean[] isRectOnScreen;

    private final boolean[] isSlantOnScreen;

    /**
     * Clears every on-screen flag. No rect or slant takes part in collision until its flag is set
     * again.
     */
    private void setBooleans () {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    long lastTime;

    @Override
    public void correctCharacterPosition(final MainCharacter character, final int frameTime, GamePad gamePad) {
        // Death is latched once: deathTime and isShown change only on the transition, not on every
        // frame with health <= 0.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the dead character has landed and 2 s have passed.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && System.currentTimeMillis() - deathTime > 2000;
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            // Android views must be touched on the UI thread. isShown limits this to one dialog
            // per death.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In deathmatch every death offers a respawn. Otherwise only the first spawn
                    // does, and later deaths go to spectating.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float characterPositionX = character.getPositionX();
        float characterPositionY = character.getPositionY();
        float realCharacterPositionX = characterPositionX + characterWidth;
        float realCharacterPositionY = characterPositionY + characterHeight;
        // For example, a 33 ms frame gives 0.1. With full stick and divisor 5, directionX is 216
        // and the step is 21 px after int truncation.
        double onePerTime = frameTime;
        onePerTime /= 330.0f;
        long milliSecond = 0;
        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            milliSecond = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms ticks. It is 0 on a surface and grows quadratically in the fall
        // until MAX_VELOCITY caps the step.
        double d = milliSecond;
        d /= 33;
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            // A grounded character has d = 0 here, so without d = 1 the new velocity would give no
            // movement this frame.
            d=1;
        }
        // A jump starts only from a surface. Holding the stick up gives -30 instead of -20.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            character.isJumped = false;
            d=1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            d = 1;
        }
        float directionX;
        float constantNumber;
        float newPositionX;
        float newPositionY;
        int inSlope;
        // The divisor for horizontal speed: crouch halves it and prone cuts it to a third. Prone
        // wins when both flags are set.
        float directionXMultiplier = 5;
        if (character.isProne) {
            directionXMultiplier = 15;
        } else if (character.isCrouch) {
            directionXMultiplier = 10;
        }
        directionX = 1080 * character.getDirectionX();
        directionX = directionX / directionXMultiplier;

        constantNumber = this.directionY;

        // Displacement since leaving the ground, s = v*d + g*d*d/2, with d counted in 33 ms ticks
        // and truncated to int. The previous frame's value is kept in constantNumber, so the
        // difference below is this frame's step. For example, with v = -20, g = 4 and d going from
        // 1 to 2, s goes from -18 to -32, a rise of 14 px.
        this.directionY = (int) (VELOCITY_Y_G * d + GRAVITY_Y * 0.5 * d * d);

        // vertical step of this frame
        constantNumber = (this.directionY - constantNumber);
        // On a surface d stays 0, so the step would be 0. With a positive GRAVITY_Y, twice its
        // value pushes the character into the floor each frame, so the landing test still runs and
        // keeps isOnSurface true.
        if (constantNumber == 0) {
            constantNumber = GRAVITY_Y * 2;
        } else if (constantNumber > MAX_VELOCITY) {
            constantNumber = MAX_VELOCITY;
        }

        // On a vehicle, gravity is cleared every frame and the vertical step follows the stick the
        // same way as the horizontal one.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            constantNumber = (int) (character.getDirectionY() * 1080 * onePerTime / 5.0);
        }

        newPositionX = characterPositionX + (int) (directionX * onePerTime);
        newPositionY = characterPositionY + constantNumber;

        float newRealCharacterPositionX = newPositionX + characterWidth;
        float newRealCharacterPositionY = newPositionY + characterHeight;

        boolean isCharacterOnSurface = false;
        // Horizontal collision is tested against the old vertical span, then the vertical pass
        // uses the clamped X. Swapping the passes changes where a diagonal move stops. condition
        // and condition2 together mean the spans overlap vertically; a rect edge crossed between
        // the old and new right side stops the character 1 px short of it.
        if (directionX > 0) {
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                // Rects not flagged in isRectOnScreen are skipped, so an unflagged rect can be
                // walked through.
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectStartingPoints[inSlope][1] <= characterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= characterPositionY) ||
                        (Map9Properties.rectStartingPoints[inSlope][1] <= realCharacterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= realCharacterPositionY);
                boolean condition2 = ((characterPositionY <= Map9Properties.rectStartingPoints[inSlope][1]) && (realCharacterPositionY >= Map9Properties.rectStartingPoints[inSlope][1])) ||
                        ((characterPositionY <= Map9Properties.rectEndingPoints[inSlope][1]) && (realCharacterPositionY >= Map9Properties.rectEndingPoints[inSlope][1]));
                if ((condition || condition2) && Map9Properties.rectStartingPoints[inSlope][0] >= realCharacterPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newRealCharacterPositionX) {
                    newRealCharacterPositionX = Map9Properties.rectStartingPoints[inSlope][0] - 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                }
            }
        } else if (directionX < 0) {
            // Mirror of the right-moving case, using the rect's right edge and the character's
            // left side.
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectEndingPoints[inSlope][1] >= characterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= characterPositionY) ||
                        (Map9Properties.rectEndingPoints[inSlope][1] >= realCharacterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= realCharacterPositionY);
                boolean condition2 = ((realCharacterPositionY >= Map9Properties.rectEndingPoints[inSlope][1]) && (characterPositionY <= Map9Properties.rectEndingPoints[inSlope][1])) ||
                        ((realCharacterPositionY >= Map9Properties.rectStartingPoints[inSlope][1]) && (characterPositionY <= Map9Properties.rectStartingPoints[inSlope][1]));
                if ((condition || condition2) && Map9Properties.rectEndingPoints[inSlope][0] <= characterPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX) {
                    newPositionX = Map9Properties.rectEndingPoints[inSlope][0] + 1;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
            }
        }
        float newEndPositionX = newPositionX + characterWidth;
        // Falling: a rect top between the old and new feet line stops the fall 1 px above it and
        // marks the character grounded.
        if (constantNumber > 0) {
            isCharacterOnSurface = false;
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectStartingPoints[inSlope][0] <= newPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX) ||
                        (Map9Properties.rectStartingPoints[inSlope][0] <= newEndPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newEndPositionX);
                boolean condition2 = ((newPositionX <= Map9Properties.rectStartingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectStartingPoints[inSlope][0])) ||
                        ((newPositionX <= Map9Properties.rectEndingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectEndingPoints[inSlope][0]));

                if ((condition || condition2) && Map9Properties.rectStartingPoints[inSlope][1] >= realCharacterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= newRealCharacterPositionY) {
                    newRealCharacterPositionY = Map9Properties.rectStartingPoints[inSlope][1] - 1;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
            }
        }
        else if (constantNumber < 0) {
            // Rising: a rect bottom between the old and new head stops the jump 1 px below it and
            // zeroes the velocity, so the fall starts from rest. This does not ground the
            // character.
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newPositionX) ||
                        (Map9Properties.rectEndingPoints[inSlope][0] >= newEndPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newEndPositionX);
                final boolean condition2 = ((newPositionX <= Map9Properties.rectEndingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectEndingPoints[inSlope][0])) ||
                        ((newEndPositionX >= Map9Properties.rectStartingPoints[inSlope][0]) && (newPositionX <= Map9Properties.rectStartingPoints[inSlope][0]));
                if ((condition || condition2) && Map9Properties.rectEndingPoints[inSlope][1] <= characterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= newPositionY) {
                    newPositionY = Map9Properties.rectEndingPoints[inSlope][1] + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        float oldPositionX = character.getPositionX();
        // The slant pass runs on the position already corrected by the rects. Each slant has
        // corners 0 left, 1 top, 2 right and 3 bottom, with y growing downward. Its bounding box
        // filters first. The else-if order matters: corner cases are tried before the slope cases.
        for (inSlope = 0; inSlope < slantLength; inSlope++) {
            if (isSlantOnScreen[inSlope]) {

            }
            else continue;
            final boolean condition1 = (newPositionX >= Map9Properties.slantRectStartingPoints[inSlope][0] && newPositionX <= Map9Properties.slantRectEndingPoints[inSlope][0]);
            final boolean condition2 = (newRealCharacterPositionX >= Map9Properties.slantRectStartingPoints[inSlope][0] && newRealCharacterPositionX <= Map9Properties.slantRectEndingPoints[inSlope][0]);
            final boolean condition3 = (newPositionY >= Map9Properties.slantRectStartingPoints[inSlope][1] && newPositionY <= Map9Properties.slantRectEndingPoints[inSlope][1]);
            final boolean condition4 = (newRealCharacterPositionY >= Map9Properties.slantRectStartingPoints[inSlope][1] && newRealCharacterPositionY <= Map9Properties.slantRectEndingPoints[inSlope][1]);
            if ((condition1 || condition2) && (condition3 || condition4)) {
                // The character's height spans the left corner while its right side is still left
                // of the top corner, so corner 0 is treated as a wall and the character stops 1 px
                // left of it.
                if (newPositionY <= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionX < Map9Properties.slantPoints[inSlope][1][0]) {
                    newRealCharacterPositionX = Map9Properties.slantPoints[inSlope][0][0] - 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                }
                else if (newPositionY <= Map9Properties.slantPoints[inSlope][2][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][2][1] && newPositionX > Map9Properties.slantPoints[inSlope][3][0]) {
                    newPositionX = Map9Properties.slantPoints[inSlope][2][0] + 1;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
                else if (newPositionX <= Map9Properties.slantPoints[inSlope][1][0] && newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][1][0] && newRealCharacterPositionY < Map9Properties.slantPoints[inSlope][2][1]) {
                    // standing on the top corner of the slant
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][1][1] - 1;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
                else if (newPositionX <= Map9Properties.slantPoints[inSlope][3][0] && newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][3][0] && newPositionY > Map9Properties.slantPoints[inSlope][2][1]) {
                    newPositionY = Map9Properties.slantPoints[inSlope][3][1] + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][0][0] && newRealCharacterPositionX <= Map9Properties.slantPoints[inSlope][1][0]
                        && newRealCharacterPositionY <= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][1][1]
                        && (newRealCharacterPositionY - Map9Properties.slantPoints[inSlope][0][1]) * (Map9Properties.slantPoints[inSlope][1][0] - Map9Properties.slantPoints[inSlope][0][0]) >= (Map9Properties.slantPoints[inSlope][1][1] - Map9Properties.slantPoints[inSlope][0][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][0][0])) {
                    // walking up the left slope
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][0][1] + ((Map9Properties.slantPoints[inSlope][1][1] - Map9Properties.slantPoints[inSlope][0][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][0][0]) / (Map9Properties.slantPoints[inSlope][1][0] - Map9Properties.slantPoints[inSlope][0][0]));
                    newPositionX = newRealCharacterPositionX - characterWidth;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
                else if (newPositionX >= Map9Properties.slantPoints[inSlope][1][0] && newPositionX <= Map9Properties.slantPoints[inSlope][2][0]
                        && newRealCharacterPositionY <= Map9Properties.slantPoints[inSlope][2][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][1][1]
                        && (newRealCharacterPositionY - Map9Properties.slantPoints[inSlope][1][1]) * (Map9Properties.slantPoints[inSlope][2][0] - Map9Properties.slantPoints[inSlope][1][0]) >= (Map9Properties.slantPoints[inSlope][2][1] - Map9Properties.slantPoints[inSlope][1][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][1][0])) {
                    // walking down the right slope
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][1][1] + (Map9Properties.slantPoints[inSlope][2][1] - Map9Properties.slantPoints[inSlope][1][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][1][0]) / (Map9Properties.slantPoints[inSlope][2][0] - Map9Properties.slantPoints[inSlope][1][0]);
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                }
                else if (newPositionX >= Map9Properties.slantPoints[inSlope][3][0] && newPositionX <= Map9Properties.slantPoints[inSlope][2][0]
                        && newPositionY <= Map9Properties.slantPoints[inSlope][3][1] && newPositionY >= Map9Properties.slantPoints[inSlope][2][1]
                        && (newPositionY - Map9Properties.slantPoints[inSlope][2][1]) * (Map9Properties.slantPoints[inSlope][3][0] - Map9Properties.slantPoints[inSlope][2][0]) >= (Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][2][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][2][0])) {
                    // push the character out of the lower right edge along its normal
                    final float rvX = Map9Properties.slantPoints[inSlope][2][0] * Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][3][0] * Map9Properties.slantPoints[inSlope][2][1];
                    final float rvY = Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][2][1];
                    final float rvZ = Map9Properties.slantPoints[inSlope][3][0] - Map9Properties.slantPoints[inSlope][2][0];
                    final float rvW = newPositionY * rvY;
                    final float projectedY = (rvW * rvY + newPositionX * rvY * rvZ - rvX * rvZ) / (rvY * rvY + rvZ * rvZ);
                    newPositionX = ((rvW + newPositionX * rvZ - rvY * projectedY) / rvZ) + 1;
                    newPositionY = projectedY + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
                else if (newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][0][0] && newRealCharacterPositionX <= Map9Properties.slantPoints[inSlope][3][0]
                        && newPositionY <= Map9Properties.slantPoints[inSlope][3][1] && newPositionY >= Map9Properties.slantPoints[inSlope][0][1]
                        && (newPositionY - Map9Properties.slantPoints[inSlope][3][1]) * (Map9Properties.slantPoints[inSlope][0][0] - Map9Properties.slantPoints[inSlope][3][0]) >= (Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][3][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][3][0])) {
                    // push the character out of the lower left edge along its normal
                    final float rvX = Map9Properties.slantPoints[inSlope][3][0] * Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][0][0] * Map9Properties.slantPoints[inSlope][3][1];
                    final float rvY = Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][3][1];
                    final float rvZ = Map9Properties.slantPoints[inSlope][0][0] - Map9Properties.slantPoints[inSlope][3][0];
                    final float rvW = newPositionY * rvY;
                    final float projectedY = (rvW * rvY + newRealCharacterPositionX * rvY * rvZ - rvX * rvZ) / (rvY * rvY + rvZ * rvZ);
                    newRealCharacterPositionX = ((rvW + newRealCharacterPositionX * rvZ - rvY * projectedY) / rvZ) - 1;
                    newPositionY = projectedY + 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                }
            }
        }
        // While spectating, collision results are dropped. The stick moves the view 20 px per
        // unit, and each axis is kept within 0..9600 and 0..4000 on its own. A NaN on either axis
        // skips both.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float newSpecificationPositionX = character.positionX + (gamePad.movementPassingX * 20);
                float newSpecificationPositionY = character.positionY + (gamePad.movementPassingY * 20);
                if (newSpecificationPositionX >= 0 && newSpecificationPositionX <= 9600) {
                    character.setPositionX(newSpecificationPositionX);
                }
                if (newSpecificationPositionY >= 0 && newSpecificationPositionY <= 4000) {
                    character.setPositionY(newSpecificationPositionY);
                }
                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // Motion deltas use the unrounded new position, so they can differ from the stored
            // position by under a pixel.
            character.motionDirectionX = newPositionX - oldPositionX;
            character.motionDirectionY = newPositionY - characterPositionY;

            // Positions are stored truncated toward zero.
            character.setPositionX((int) newPositionX);
            character.setPositionY((int) newPositionY);
            character.isOnSurface = isCharacterOnSurface;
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
     * Restarts the airborne clock and clears the velocity and the stored displacement, so the next
     * step starts from rest instead of differing against a stale value.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }


    /**
     * Tests the area the standing body would fill: from X to X + width, and from a third of the
     * real height above Y down one full real height. For example, a real height of 90 spans Y-30
     * to Y+60. The fourth point repeats the first.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float startingPointX = character.getPositionX();
        float endingPointX = startingPointX + character.getCharacterWidth();
        float startingPointY = character.getPositionY() - character.getRealCharacterHeight() / 3f;
        float endingPointY = startingPointY;
        float secondEndingPointX = endingPointX;
        float secondEndingPointY = startingPointY + character.getRealCharacterHeight();
        float thirdEndingPointX = startingPointX;
        float thirdEndingPointY = startingPointY;
        return isPointRestricted(startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }

    /**
     * The lying body is a region as wide as the real height and as tall as the character width,
     * starting round below Y, or a third of the real height higher when crouching. For example,
     * with real height 90 and real width 30, round is 60: left spans X-60 to X+30, right spans X
     * to X+90.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        float round = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float roundY = character.isCrouch ? character.getPositionY() + round - character.getRealCharacterHeight() / 3f : character.getPositionY() + round;
        float roundYY = roundY + character.getCharacterWidth();
        float endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY;
        if (isLeft) {
            endingPointX = character.getPositionX() - round;
            secondEndingPointX = character.getPositionX() + character.getRealCharacterWidth();
            thirdEndingPointX = endingPointX;
        } else {
            endingPointX = character.getPositionX() + character.getRealCharacterHeight();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterHeight();
            thirdEndingPointX = character.getPositionX();
        }
        endingPointY = roundY;
        secondEndingPointY = roundYY;
        thirdEndingPointY = roundY;
        return isPointRestricted(endingPointX, endingPointY, endingPointX, secondEndingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }

    /**
     * The upright body is real width wide, with its top round above Y, or a third of the real
     * height lower when crouching. For isLeft it starts round right of X, so X + real height
     * equals its right edge.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float round = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float roundY = character.isCrouch ? character.getPositionY() - round + character.getRealCharacterHeight() / 3f : character.getPositionY() - round;
        float startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY;
        if (isLeft) {
            startingPointX = character.getPositionX() + round;
            endingPointX = startingPointX + character.getRealCharacterWidth();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterHeight();
            secondEndingPointY = character.getPositionY() + character.getRealCharacterWidth();
        } else {
            startingPointX = character.getPositionX();
            endingPointX = startingPointX + character.getRealCharacterWidth();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterWidth();
            secondEndingPointY = character.getPositionY() + character.getRealCharacterWidth();
        }
        startingPointY = roundY;
        endingPointY = roundY;
        thirdEndingPointX = startingPointX;
        thirdEndingPointY = startingPointY;
        return isPointRestricted(startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }
}
