package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;

/**
 * This class moves the character each frame under gravity and resolves collisions against
 * axis-aligned rects and four-corner slants from Map1Properties. Only entries flagged on screen
 * are tested.
 */
public class MapClassic1 extends Maps {

    /**
     * Map Gravitation constants
     */

    public float GRAVITY_Y = 1f, VELOCITY_Y_G = 0f, MAX_VELOCITY = 50f;

    private float directionY = 0f;

    float actualSTX = 0f, actualSTY = 0f;

    private boolean isNadeJump;

    /**
     * These are the counts of rects and slants. They size the on-screen flag arrays and bound
     * every collision loop.
     */
    private final int rectLength, slantLength;

    private final boolean isRectOnScreen[], isSlantOnScreen[];
    long lastTime;

    @Override
    public void correctCharacterPosition(MainCharacter cd, int frm, GamePad joystick) {
        // The frame count is scaled so 330 becomes one unit. For example, frm 33 gives 0.1, so
        // directionX 1 while standing moves 1080/5*0.1 = 21 px after truncation.
        double deltaSeconds = (double) frm / 330f;
        long currentTime;
        double gravityJumpTime;

        if (cd.isOnSurface) {
            lastTime = System.currentTimeMillis();
            currentTime = 0L;
        } else {
            currentTime = System.currentTimeMillis() - lastTime;
        }
        // Fall time counts 33 ms ticks since the character last stood on something. For example,
        // 330 ms airborne gives t=10. While on a surface, t stays 0.
        gravityJumpTime = (double) currentTime / 33;
        final float CHAR_WIDTH = cd.getCharacterWidth();
        final float CHAR_HEIGHT = cd.getCharacterHeight();
        // Position and far edges before this frame's movement
        final float startX = cd.getPositionX(), startY = cd.getPositionY();
        final float startRight = startX + CHAR_WIDTH, startBottom = startY + CHAR_HEIGHT;
        float currentXDirection = startX, currentYDirection = startY,
                newXDirection, newYDirection, xPosition;

        boolean isOnVehicle = cd.isOnVehicle, isOnSurface = false;

        // A jump is only taken from a surface. Pushing up (negative directionY) gives the stronger
        // -30 launch. t starts at 1 so the first frame already rises instead of producing a zero
        // step.
        if (cd.isJumped && cd.isOnSurface) {
            if (cd.getDirectionY() < 0) {
                VELOCITY_Y_G = -30f;
            } else {
                VELOCITY_Y_G = -20f;
            }
            cd.isJumped = false;
            gravityJumpTime = 1;
        }

        // A grenade jump is consumed once. It restarts the time at 1 using whatever VELOCITY_Y_G
        // holds.
        if (isNadeJump) {
            isNadeJump = false;
            gravityJumpTime = 1;
        }

        float horizontalMovement = (cd.getDirectionX() * 1080f),
                temp, verticalMovement;

        if (cd.isProne) {
            horizontalMovement /= 15;
        } else if (cd.isCrouch) {
            horizontalMovement /= 10;
        } else {
            horizontalMovement /= 5;
        }
        temp = directionY;
        // directionY holds the total displacement since take-off, v*t + g*t*t/2, cut to an int.
        // This frame's step is the change from last frame's total. With VELOCITY_Y_G -30 and
        // GRAVITY_Y 1: t=1 gives -29 and t=2 gives -58, so the step is -29 (upward, since y grows
        // downward).
        directionY = (int) (VELOCITY_Y_G * gravityJumpTime + 0.5 * GRAVITY_Y * gravityJumpTime * gravityJumpTime);
        verticalMovement = directionY - temp;
        // A character at rest has a zero step. Forcing 2 px down keeps the floor test below
        // running every frame, and that test is the only place that sets isOnSurface. Without it,
        // a standing character would be marked airborne.
        if (verticalMovement == 0) {
            verticalMovement = 2 * GRAVITY_Y;
        } else if (verticalMovement > MAX_VELOCITY) {
            verticalMovement = MAX_VELOCITY;
        }

        // The vehicle drives vertical motion directly. lastTime and the velocity are reset so no
        // fall time builds up while riding.
        if (isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0f;
            verticalMovement = (int) (cd.getDirectionY() * 1080f * deltaSeconds / 5d);
        }

        currentXDirection = (currentXDirection + (int) (horizontalMovement * deltaSeconds));
        currentYDirection = (currentYDirection + verticalMovement);

        newXDirection = (currentXDirection + CHAR_WIDTH);
        newYDirection = (currentYDirection + CHAR_HEIGHT);

        /** Collision Detection **/

        if (horizontalMovement > 0) {
            // This is a swept test. A wall blocks only if its left side lies between the old right
            // edge and the new one, so a large step cannot skip through a thin rect. Each hit
            // shrinks newXDirection, so the nearest wall wins whatever the array order. The four
            // flags test whether the old vertical span overlaps the rect's.
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    boolean CBA, DCB, CDA, BAD;
                    CBA = (Map1Properties.rectStartingPoints[rect][1] <= startY
                            && Map1Properties.rectEndingPoints[rect][1] >= startY);

                    DCB = (Map1Properties.rectStartingPoints[rect][1] <= startBottom
                            && Map1Properties.rectEndingPoints[rect][1] >= startBottom);

                    CDA = (startY <= Map1Properties.rectStartingPoints[rect][1]
                            && startBottom >= Map1Properties.rectStartingPoints[rect][1]);
                    BAD = (startY <= Map1Properties.rectEndingPoints[rect][1]
                            && startBottom >= Map1Properties.rectEndingPoints[rect][1]);

                    boolean triangleCheck = (CBA || DCB || CDA || BAD);
                    if (triangleCheck) {
                        if (!(Map1Properties.rectStartingPoints[rect][0] >= startRight
                                && Map1Properties.rectStartingPoints[rect][0] <= newXDirection)) {
                            continue;
                        }
                        // The character stops 1 px short of the face, so next frame's sweep starts
                        // outside the rect.
                        newXDirection = Map1Properties.rectStartingPoints[rect][0] - 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;
                    }
                }
            }
        } else if (horizontalMovement < 0) {

            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    boolean ABC, BCD, DAB;
                    ABC = (Map1Properties.rectEndingPoints[rect][1] >= startY
                            && Map1Properties.rectStartingPoints[rect][1] <= startY);

                    BCD = (Map1Properties.rectEndingPoints[rect][1] >= startBottom
                            && Map1Properties.rectStartingPoints[rect][1] <= startBottom);

                    DAB = (startBottom >= Map1Properties.rectEndingPoints[rect][1]
                            && startY <= Map1Properties.rectEndingPoints[rect][1]);

                    boolean ADC = (startBottom >= Map1Properties.rectStartingPoints[rect][1]
                            && startY <= Map1Properties.rectStartingPoints[rect][1]);

                    boolean triangleCheck = (ABC || BCD || DAB || ADC);

                    if (triangleCheck) {
                        if (Map1Properties.rectEndingPoints[rect][0] <= startX
                                && Map1Properties.rectEndingPoints[rect][0] >= currentXDirection) {
                            currentXDirection = Map1Properties.rectEndingPoints[rect][0] + 1;
                            newXDirection = currentXDirection + CHAR_WIDTH;
                        }
                    }
                }
            }
        }
        // Horizontal movement is resolved first. The vertical sweep then uses the corrected x
        // span, so a wall stop cannot leave the character hanging over a floor it never reached.
        xPosition = currentXDirection + CHAR_WIDTH;
        if (verticalMovement > 0) {
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    if (!((Map1Properties.rectStartingPoints[rect][0] <= currentXDirection
                            && Map1Properties.rectEndingPoints[rect][0] >= currentXDirection)
                            || (Map1Properties.rectStartingPoints[rect][0] <= xPosition
                            && Map1Properties.rectEndingPoints[rect][0] >= xPosition)
                            || (currentXDirection <= Map1Properties.rectStartingPoints[rect][0]
                            && xPosition >= Map1Properties.rectStartingPoints[rect][0])
                            || (currentXDirection <= Map1Properties.rectEndingPoints[rect][0]
                            && xPosition >= Map1Properties.rectEndingPoints[rect][0]))) {
                        continue;
                    } else {
                        // Landing only happens when the rect top lies between the old bottom edge
                        // and the new one. That is also the only rect path that marks the
                        // character as on a surface.
                        if (!(Map1Properties.rectStartingPoints[rect][1] >= startBottom
                                && Map1Properties.rectStartingPoints[rect][1] <= newYDirection)) {
                            continue;
                        }
                        newYDirection = Map1Properties.rectStartingPoints[rect][1] - 1;
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }

        } else if (verticalMovement < 0) {
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    if (!((Map1Properties.rectEndingPoints[rect][0] >= currentXDirection
                            && Map1Properties.rectStartingPoints[rect][0] <= currentXDirection)
                            || (Map1Properties.rectEndingPoints[rect][0] >= xPosition
                            && Map1Properties.rectStartingPoints[rect][0] <= xPosition)
                            || (currentXDirection <= Map1Properties.rectEndingPoints[rect][0]
                            && xPosition >= Map1Properties.rectEndingPoints[rect][0])
                            || (xPosition >= Map1Properties.rectStartingPoints[rect][0]
                            && currentXDirection <= Map1Properties.rectStartingPoints[rect][0]))) {
                        continue;
                    } else {
                        // Hitting a ceiling cancels the jump velocity but does not count as
                        // standing.
                        if (Map1Properties.rectEndingPoints[rect][1] <= startY
                                && Map1Properties.rectEndingPoints[rect][1] >= currentYDirection) {
                            currentYDirection = Map1Properties.rectEndingPoints[rect][1] + 1;
                            newYDirection = currentYDirection + CHAR_HEIGHT;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }
        final float preX = cd.getPositionX();
        /********* Slants Detection *********/

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The slant ranges assume slantPoints[i] holds four corners: 0 left, 1 top, 2
                // right, 3 bottom, with y growing downward. The bounding box must overlap the
                // character before any edge is tried. Only the first matching branch applies per
                // slant.
                if (((currentXDirection >= Map1Properties.slantRectStartingPoints[i][0]
                        && currentXDirection <= Map1Properties.slantRectEndingPoints[i][0])
                        || (newXDirection >= Map1Properties.slantRectStartingPoints[i][0]
                        && newXDirection <= Map1Properties.slantRectEndingPoints[i][0]))
                        && ((currentYDirection >= Map1Properties.slantRectStartingPoints[i][1]
                        && currentYDirection <= Map1Properties.slantRectEndingPoints[i][1])
                        || (newYDirection >= Map1Properties.slantRectStartingPoints[i][1]
                        && newYDirection <= Map1Properties.slantRectEndingPoints[i][1]))) {

                    // The character's vertical span crosses a corner's level from beside it. It is
                    // pushed out sideways, 1 px clear, like a rect wall.
                    if (currentYDirection <= Map1Properties.slantPoints[i][0][1]
                            && newYDirection >= Map1Properties.slantPoints[i][0][1]
                            && newXDirection < Map1Properties.slantPoints[i][1][0]) {

                        newXDirection = Map1Properties.slantPoints[i][0][0] - 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;

                    } else if (currentYDirection <= Map1Properties.slantPoints[i][2][1]
                            && newYDirection >= Map1Properties.slantPoints[i][2][1]
                            && currentXDirection > Map1Properties.slantPoints[i][3][0]) {

                        currentXDirection = Map1Properties.slantPoints[i][2][0] + 1;
                        newXDirection = currentXDirection + CHAR_WIDTH;

                    } else if (currentXDirection <= Map1Properties.slantPoints[i][1][0]
                            && newXDirection >= Map1Properties.slantPoints[i][1][0]
                            && newYDirection < Map1Properties.slantPoints[i][2][1]) {

                        newYDirection = Map1Properties.slantPoints[i][1][1] - 1;
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    } else if (currentXDirection <= Map1Properties.slantPoints[i][3][0]
                            && newXDirection >= Map1Properties.slantPoints[i][3][0] && currentYDirection > Map1Properties.slantPoints[i][2][1]) {

                        currentYDirection = Map1Properties.slantPoints[i][3][1] + 1;
                        newYDirection = currentYDirection + CHAR_HEIGHT;
                        gravityJumpTimeReset();

                    } else if (newXDirection >= Map1Properties.slantPoints[i][0][0]
                            && newXDirection <= Map1Properties.slantPoints[i][1][0]
                            && newYDirection <= Map1Properties.slantPoints[i][0][1]
                            && newYDirection >= Map1Properties.slantPoints[i][1][1] &&
                            ((newYDirection - Map1Properties.slantPoints[i][0][1])
                                    * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                    * (newXDirection - Map1Properties.slantPoints[i][0][0]))) {
                        // The branch condition cross-multiplies to test, without dividing, that
                        // the bottom-right corner is on or below edge 0-1. It then snaps to the
                        // edge's y at that x. For example, p0=(0,100), p1=(100,0) and newX=40 give
                        // y=60.
                        newYDirection = Map1Properties.slantPoints[i][0][1] + (
                                (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                        * (newXDirection - Map1Properties.slantPoints[i][0][0]))
                                / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);

                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        currentXDirection = newXDirection - CHAR_WIDTH;
                        isOnSurface = true;

                    } else if (currentXDirection >= Map1Properties.slantPoints[i][1][0]
                            && currentXDirection <= Map1Properties.slantPoints[i][2][0]
                            && newYDirection <= Map1Properties.slantPoints[i][2][1]
                            && newYDirection >= Map1Properties.slantPoints[i][1][1] &&
                            ((newYDirection - Map1Properties.slantPoints[i][1][1])
                                    * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                    * (currentXDirection - Map1Properties.slantPoints[i][1][0]))) {
                        // This is the same snap along edge 1-2, using the bottom-left corner
                        // instead.
                        newYDirection = Map1Properties.slantPoints[i][1][1] + (
                                (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                        * (currentXDirection - Map1Properties.slantPoints[i][1][0]))
                                / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);

                        newXDirection = currentXDirection + CHAR_WIDTH;
                        gravityJumpTimeReset();
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        isOnSurface = true;

                    } else if (currentXDirection >= Map1Properties.slantPoints[i][3][0]
                            && currentXDirection <= Map1Properties.slantPoints[i][2][0]
                            && currentYDirection <= Map1Properties.slantPoints[i][3][1]
                            && currentYDirection >= Map1Properties.slantPoints[i][2][1] &&
                            ((currentYDirection - Map1Properties.slantPoints[i][2][1])
                                    * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])
                                    * (currentXDirection - Map1Properties.slantPoints[i][2][0]))) {

                        final float X1 = Map1Properties.slantPoints[i][2][0];
                        final float Y1 = Map1Properties.slantPoints[i][2][1];
                        final float X2 = Map1Properties.slantPoints[i][3][0];
                        final float Y2 = Map1Properties.slantPoints[i][3][1];

                        // Project the top-left corner onto the slant edge
                        final float cross = X1 * Y2 - X2 * Y1;
                        final float dy = Y2 - Y1;
                        final float dx = X2 - X1;
                        final float scaledY = currentYDirection * dy;
                        // This is the foot of the perpendicular from the corner to the edge line.
                        // For example, with edge (0,0)-(10,10) and corner (4,6): cross=0,
                        // newY=(60*10+4*100)/200=5, and x works out to 5.
                        final float newY = (scaledY * dy + currentXDirection * dy * dx - cross * dx)
                                / (dy * dy + dx * dx);

                        // Dividing by dx requires a non-vertical edge. The +1 on both axes moves
                        // the corner off the lower-right edge, to the right and down.
                        currentXDirection = (scaledY + currentXDirection * dx - dy * newY) / dx + 1;
                        currentYDirection = newY + 1;
                        newXDirection = currentXDirection + CHAR_WIDTH;
                        newYDirection = currentYDirection + CHAR_HEIGHT;

                    } else if (newXDirection >= Map1Properties.slantPoints[i][0][0]
                            && newXDirection <= Map1Properties.slantPoints[i][3][0]
                            && currentYDirection <= Map1Properties.slantPoints[i][3][1]
                            && currentYDirection >= Map1Properties.slantPoints[i][0][1] &&
                            ((currentYDirection - Map1Properties.slantPoints[i][3][1])
                                    * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])
                                    * (newXDirection - Map1Properties.slantPoints[i][3][0]))) {

                        final float X1 = Map1Properties.slantPoints[i][3][0];
                        final float Y1 = Map1Properties.slantPoints[i][3][1];
                        final float X2 = Map1Properties.slantPoints[i][0][0];
                        final float Y2 = Map1Properties.slantPoints[i][0][1];

                        // Project the top-right corner onto the slant edge
                        final float cross = X1 * Y2 - X2 * Y1;
                        final float dy = Y2 - Y1;
                        final float dx = X2 - X1;
                        final float scaledY = currentYDirection * dy;
                        final float newY = (scaledY * dy + newXDirection * dy * dx - cross * dx)
                                / (dy * dy + dx * dx);

                        // Off the lower-left edge the push is left and down, hence -1 on x.
                        newXDirection = (scaledY + newXDirection * dx - dy * newY) / dx - 1;
                        currentYDirection = newY + 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;
                        newYDirection = currentYDirection + CHAR_HEIGHT;
                    }
                }
            }
        }

        // Motion is this frame's change from the stored position, measured before the int
        // truncation below.
        cd.motionDirectionX = (currentXDirection - preX);
        cd.motionDirectionY = (currentYDirection - cd.getPositionY());

        // Positions are stored as ints, so each frame's fractional movement is dropped.
        cd.setPositionX((int) currentXDirection);
        cd.setPositionY((int) currentYDirection);

        // The character counts as on a surface only if a rect top or an upper slant edge was
        // reached this frame.
        cd.isOnSurface = (isOnSurface);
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
     * With every flag cleared, nothing collides until the flags are set again.
     */
    private void setBooleans() {
        for (int rect = 0; rect < rectLength; rect++) {
            isRectOnScreen[rect] = (false);
        }
        for (int slant = 0; slant < slantLength; slant++) {
            isSlantOnScreen[slant] = (false);
        }
    }

    /**
     * Zeroing both the total displacement and the velocity restarts the fall from rest at the
     * current time. Keeping either one would carry the old arc into the next frame.
     */
    private void gravityJumpTimeReset() {
        directionY = VELOCITY_Y_G = 0f;
        lastTime = System.currentTimeMillis();
    }

    /* Map Specific Methods */

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter cd) {
        float A1 = cd.getPositionX();
        float B1 = cd.getPositionX() + cd.getCharacterWidth();
        // The standing box starts a third of the real height above the current top. For example,
        // real height 90 at y=300 gives a span from 270 to 360.
        float A2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        float B2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        float C2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3 + cd.getRealCharacterHeight();
        float D1 = A1;
        float D2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        return isPointRestricted(A1, A2, B1, B2, B1, C2, D1, D2);
    }

    @Override
    public synchronized boolean canProne(MainCharacter cd, boolean isRight) {
        // This is how much longer the body is lying than standing. For example, real height 90 and
        // width 30 give 60. Here X1 and Y1 hold y values, and the X values hold x.
        float proneDistance = cd.getRealCharacterHeight() - cd.getRealCharacterWidth();
        float X1 = (cd.isCrouch) ?
                (cd.getPositionY() + proneDistance) - cd.getRealCharacterHeight() / 3 :
                (cd.getPositionY() + proneDistance);
        float Y1 = X1 + cd.getCharacterWidth();
        // Facing right, the prone box extends leftward by proneDistance from the current x.
        float X2 = (isRight) ? cd.getPositionX() - proneDistance : cd.getPositionX() + cd.getRealCharacterHeight();
        float X3 = (isRight) ?
                cd.getPositionX() + cd.getRealCharacterWidth() :
                cd.getPositionX() + cd.getRealCharacterHeight();
        float X4 = (isRight) ? cd.getPositionX() - proneDistance : cd.getPositionX();
        return isPointRestricted(X2, X1, X2, Y1, X3, Y1, X4, X1);
    }


    @Override
    public synchronized boolean canUndoProne(MainCharacter cd, boolean isRight) {
        float proneDistance = cd.getRealCharacterHeight() - cd.getRealCharacterWidth();
        // This reverses canProne. The box rises by proneDistance, and by a third less when
        // crouched.
        float X1 = (cd.isCrouch) ?
                (cd.getPositionY() - proneDistance) + cd.getRealCharacterHeight() / 3 :
                (cd.getPositionY() - proneDistance);
        float Y1 = (isRight) ? cd.getPositionX() + proneDistance : cd.getPositionX();
        float X3 = (isRight) ? cd.getPositionX() + cd.getRealCharacterHeight() :
                cd.getPositionX() + cd.getRealCharacterWidth();
        float X2 = Y1 + cd.getRealCharacterWidth();
        float X4 = Y1;
        float Y2 = cd.getPositionY() + cd.getRealCharacterWidth();
        return isPointRestricted(Y1, X1, X2, X1, X3, Y2, X4, X1);
    }
}
