package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;

public class MapClassic4 extends Maps {
    long lastTime;
    public float GRAVITY_Y = 1.0F, VELOCITY_Y_G = 0.0F, MAX_VELOCITY = 50.0F;
    private float directionY = 0.0F;
    float actualSTX = 0, actualSTY = 0;
    private boolean isNadeJump;
    private final int rectLength, slantLength;
    /**
     * These flags run parallel to the Map4Properties rect and slant tables, and a false entry
     * makes collision skip that shape. Their lengths must not exceed those tables.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter mainCharRC, int deltaTime, GamePad gamePad) {
        // Horizontal speed scale. At a deltaTime of 33 ms the factor is 0.1, so a standing
        // character with getDirectionX() 1 moves (int)(216 * 0.1) = 21 units.
        double timeFactor = (double) deltaTime / 330.0;
        long timeGone;
        if (mainCharRC.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeGone = 0;
        } else {
            timeGone = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms steps. It stays 0 while on a surface because lastTime is
        // refreshed on every grounded frame.
        double timeG = (double) timeGone / 33.0;
        float mainCharWidth = mainCharRC.getCharacterWidth(), mainCharHeight = mainCharRC
                .getCharacterHeight(), mainCharActualX = mainCharRC.getPositionX(), mainCharActualY = mainCharRC
                .getPositionY(), mainCharEndX = mainCharActualX + mainCharWidth, mainCharEndY = mainCharActualY
                + mainCharHeight;

        // Y grows downward, so a negative start velocity is upward, and a negative getDirectionY()
        // gives the higher jump. Setting timeG to 1 makes the first airborne frame already move.
        if ((mainCharRC.isJumped) && mainCharRC.isOnSurface) {
            if (mainCharRC.getDirectionY() < 0.0f) {
                VELOCITY_Y_G = -30;
            } else
                VELOCITY_Y_G = -20;
            mainCharRC.isJumped = false;
            timeG = 1.0;

        }
        if (isNadeJump) {
            isNadeJump = false;
            timeG = 1.0;
        }

        float VELOCITY_X = 0.0f, directionX = 0.0f, movementX = 0.0f, movementY = 0.0f;
        if (mainCharRC.isProne) {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 15.0f;
        } else if (mainCharRC.isCrouch) {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 10.0f;
        } else {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 5.0f;
        }
        directionX = VELOCITY_X;
        float actualDirectionY = directionY;
        // Total vertical displacement since lastTime, with y growing downward: v*t + g*t*t/2,
        // where t counts 33 ms steps and the cast truncates toward zero. With VELOCITY_Y_G -20 and
        // timeG 1 this gives (int)(-19.5) = -19; at timeG 10 it gives -200 + 50 = -150.
        directionY = (int) (VELOCITY_Y_G * timeG + 0.5f * GRAVITY_Y * timeG * timeG);
        // Only the change since the previous frame is applied, so directionY must hold last
        // frame's displacement. Every restart of lastTime must also zero it.
        movementY = directionY - actualDirectionY;

        // A grounded character gets timeG 0 and so a zero delta. It is turned into a small
        // downward push so the bottom collision below still runs and keeps onGround true. Without
        // it the character would be reported as not on a surface.
        if (movementY == 0.0f) {
            movementY = GRAVITY_Y * 2;
        } else {
            // Only downward speed is capped; upward deltas from a jump pass unchanged.
            if (movementY > MAX_VELOCITY) {
                movementY = MAX_VELOCITY;
            }
        }
        // On a vehicle gravity is bypassed. Vertical movement follows getDirectionY() the same way
        // horizontal movement does, and the fall clock keeps restarting.
        if (mainCharRC.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0.0f;
            movementY = (int) (mainCharRC.getDirectionY() * 1080.0f * timeFactor / 5.0);
        }
        movementX = (int) (directionX * timeFactor);

        float mainCharNextX = mainCharActualX + movementX, mainCharNextY = mainCharActualY + movementY, mainCharNextEndX = mainCharNextX + mainCharWidth, mainCharNextEndY = mainCharNextY
                + mainCharHeight;
        boolean onGround = false;
        float actualX, actualY;

        // Sideways collisions use the current vertical span, before any vertical move. A rect
        // counts only if its near edge lies between the current and the next leading edge, so one
        // already overlapped is not pushed out. The character stops 1 unit short of the rect.
        if (directionX > 0.0f) { // to the Right
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isY = Map4Properties.rectStartingPoints[i][1] <= mainCharActualY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharActualY
                        || Map4Properties.rectStartingPoints[i][1] <= mainCharEndY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharEndY;
                // This second test catches a rect shorter than the character, whose top or bottom
                // lies inside the character's span.
                isY = isY
                        || mainCharActualY <= Map4Properties.rectStartingPoints[i][1]
                        && mainCharEndY >= Map4Properties.rectStartingPoints[i][1]
                        || mainCharActualY <= Map4Properties.rectEndingPoints[i][1]
                        && mainCharEndY >= Map4Properties.rectEndingPoints[i][1];
                if (isY && Map4Properties.rectStartingPoints[i][0] >= mainCharEndX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX) {
                    mainCharNextEndX = Map4Properties.rectStartingPoints[i][0] - 1.0f;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                }
            }
        } else if (directionX < 0.0f) { // to the Left
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isY = Map4Properties.rectEndingPoints[i][1] >= mainCharActualY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharActualY
                        || Map4Properties.rectEndingPoints[i][1] >= mainCharEndY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharEndY;
                isY = isY
                        || mainCharEndY >= Map4Properties.rectEndingPoints[i][1]
                        && mainCharActualY <= Map4Properties.rectEndingPoints[i][1]
                        || mainCharEndY >= Map4Properties.rectStartingPoints[i][1]
                        && mainCharActualY <= Map4Properties.rectStartingPoints[i][1];
                if (isY && Map4Properties.rectEndingPoints[i][0] <= mainCharActualX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextX) {
                    mainCharNextX = Map4Properties.rectEndingPoints[i][0] + 1.0f;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                }
            }
        }

        mainCharNextEndX = mainCharNextX + mainCharWidth;
        // Vertical collisions run after horizontal ones and use the corrected next X. A corner hit
        // therefore first stops sideways motion and then tests landing at that X.
        if (movementY > 0.0f) { // to the Bottom
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isX = Map4Properties.rectStartingPoints[i][0] <= mainCharNextX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextX
                        || Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextEndX;
                isX = isX
                        || mainCharNextX <= Map4Properties.rectStartingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectStartingPoints[i][0]
                        || mainCharNextX <= Map4Properties.rectEndingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectEndingPoints[i][0];
                if (isX && Map4Properties.rectStartingPoints[i][1] >= mainCharEndY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharNextEndY) {
                    // Landing puts the bottom 1 unit above the rect top and clears the fall state,
                    // so the next frame starts from rest.
                    onGround = true;
                    mainCharNextEndY = Map4Properties.rectStartingPoints[i][1] - 1.0f;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    gravityJumpTimeReset();
                }
            }
        } else if (movementY < 0.0f) { // to the top
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isX = Map4Properties.rectEndingPoints[i][0] >= mainCharNextX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextX
                        || Map4Properties.rectEndingPoints[i][0] >= mainCharNextEndX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX;
                isX = isX
                        || mainCharNextX <= Map4Properties.rectEndingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectEndingPoints[i][0]
                        || mainCharNextEndX >= Map4Properties.rectStartingPoints[i][0]
                        && mainCharNextX <= Map4Properties.rectStartingPoints[i][0];
                // A ceiling hit also clears the fall state, so the rise ends and falling starts
                // from zero speed.
                if (isX && Map4Properties.rectEndingPoints[i][1] <= mainCharActualY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharNextY) {
                    mainCharNextY = Map4Properties.rectEndingPoints[i][1] + 1.0f;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;
                    gravityJumpTimeReset();
                }
            }
        }
        float startingMainCharX = mainCharRC.getPositionX();
        // The tests treat the slantPoints corners as 0 left, 1 top, 2 right and 3 bottom, with y
        // downward. Edges 0-1 and 1-2 are walked on, while 2-3 and 3-0 push the character away
        // from below. At most one case applies per slant, and vertex cases are tried before edge
        // cases.
        for (int i = 0; i < slantLength; i++) {
            if (!isSlantOnScreen[i]) {
                continue;
            }
            boolean isOnSlantX = mainCharNextX >= Map4Properties.slantRectStartingPoints[i][0]
                    && mainCharNextX <= Map4Properties.slantRectEndingPoints[i][0];
            isOnSlantX = isOnSlantX || mainCharNextEndX >= Map4Properties.slantRectStartingPoints[i][0]
                    && mainCharNextEndX <= Map4Properties.slantRectEndingPoints[i][0];
            boolean isOnSlantY = mainCharNextY >= Map4Properties.slantRectStartingPoints[i][1]
                    && mainCharNextY <= Map4Properties.slantRectEndingPoints[i][1];
            isOnSlantY = isOnSlantY || mainCharNextEndY >= Map4Properties.slantRectStartingPoints[i][1]
                    && mainCharNextEndY <= Map4Properties.slantRectEndingPoints[i][1];
            if (isOnSlantX && isOnSlantY) {
                // The vertical span covers the left vertex while the right edge is still short of
                // the top vertex, so the character stops 1 unit left of the slant.
                if (mainCharNextY <= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndX < Map4Properties.slantPoints[i][1][0]) {
                    mainCharNextEndX = Map4Properties.slantPoints[i][0][0] - 1;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                } else if (mainCharNextY <= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextX > Map4Properties.slantPoints[i][3][0]) {
                    mainCharNextX = Map4Properties.slantPoints[i][2][0] + 1;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                } else if (mainCharNextX <= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndX >= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndY < Map4Properties.slantPoints[i][2][1]) {
                    // The horizontal span straddles the top vertex, so the character stands on it.
                    mainCharNextEndY = Map4Properties.slantPoints[i][1][1] - 1;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    onGround = true;
                    gravityJumpTimeReset();
                } else if (mainCharNextX <= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextEndX >= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextY > Map4Properties.slantPoints[i][2][1]) {
                    mainCharNextY = Map4Properties.slantPoints[i][3][1] + 1;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;
                    gravityJumpTimeReset();
                } else if (mainCharNextEndX >= Map4Properties.slantPoints[i][0][0]
                        && mainCharNextEndX <= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndY <= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][1][1]
                        && (mainCharNextEndY - Map4Properties.slantPoints[i][0][1])
                        * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1]
                        - Map4Properties.slantPoints[i][0][1])
                        * (mainCharNextEndX - Map4Properties.slantPoints[i][0][0])) {
                    // A cross-product test that the bottom-right corner is on or below edge 0-1,
                    // which needs x1 > x0. The bottom is then snapped to the edge's y at that x.
                    // With corner 0 at (0,100), corner 1 at (100,0) and an end x of 50, y = 100 -
                    // 100 * 50 / 100 = 50.
                    onGround = true;
                    mainCharNextEndY = Map4Properties.slantPoints[i][0][1]
                            + (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1])
                            * (mainCharNextEndX - Map4Properties.slantPoints[i][0][0])
                            / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    gravityJumpTimeReset();
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                } else if (mainCharNextX >= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextX <= Map4Properties.slantPoints[i][2][0]
                        && mainCharNextEndY <= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][1][1]
                        && (mainCharNextEndY - Map4Properties.slantPoints[i][1][1])
                        * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1]
                        - Map4Properties.slantPoints[i][1][1])
                        * (mainCharNextX - Map4Properties.slantPoints[i][1][0])) {
                    // The same test for edge 1-2, using the bottom-left corner.
                    mainCharNextEndY = Map4Properties.slantPoints[i][1][1]
                            + (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1])
                            * (mainCharNextX - Map4Properties.slantPoints[i][1][0])
                            / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]);
                    onGround = true;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    gravityJumpTimeReset();
                } else if (mainCharNextX >= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextX <= Map4Properties.slantPoints[i][2][0]
                        && mainCharNextY <= Map4Properties.slantPoints[i][3][1]
                        && mainCharNextY >= Map4Properties.slantPoints[i][2][1]
                        && (mainCharNextY - Map4Properties.slantPoints[i][2][1])
                        * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1]
                        - Map4Properties.slantPoints[i][2][1])
                        * (mainCharNextX - Map4Properties.slantPoints[i][2][0])) {
                    // project the point onto the line through slant points 2 and 3
                    float lineConstant = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1]
                            - Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];
                    // The line through corners 2 and 3 is edgeY*x - edgeX*y = lineConstant. The
                    // top-left corner is moved to its foot on that line, then 1 unit further right
                    // and down. Because edgeX is a divisor, this edge must not be vertical.
                    float edgeY = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                    float edgeX = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];
                    float scaledY = mainCharNextY * edgeY;
                    actualY = (scaledY * edgeY + mainCharNextX * edgeY * edgeX - lineConstant * edgeX)
                            / (edgeY * edgeY + edgeX * edgeX);
                    actualX = (scaledY + mainCharNextX * edgeX - edgeY * actualY) / edgeX;
                    mainCharNextX = actualX + 1;
                    mainCharNextY = actualY + 1;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;

                } else if (mainCharNextEndX >= Map4Properties.slantPoints[i][0][0]
                        && mainCharNextEndX <= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextY <= Map4Properties.slantPoints[i][3][1]
                        && mainCharNextY >= Map4Properties.slantPoints[i][0][1]
                        && (mainCharNextY - Map4Properties.slantPoints[i][3][1])
                        * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1]
                        - Map4Properties.slantPoints[i][3][1])
                        * (mainCharNextEndX - Map4Properties.slantPoints[i][3][0])) {
                    // project the point onto the line through slant points 3 and 0
                    float lineConstant = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1]
                            - Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];
                    // The same for edge 3-0, using the top-right corner, which is placed 1 unit
                    // left of and below the foot.
                    float edgeY = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                    float edgeX = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];
                    float scaledY = mainCharNextY * edgeY;
                    actualY = (scaledY * edgeY + mainCharNextEndX * edgeY * edgeX - lineConstant * edgeX)
                            / (edgeY * edgeY + edgeX * edgeX);
                    actualX = (scaledY + mainCharNextEndX * edgeX - edgeY * actualY) / edgeX;
                    mainCharNextEndX = actualX - 1;
                    mainCharNextY = actualY + 1;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;

                }

            }
        }
        // Motion is taken from the float positions before the int cast below, so it can differ
        // from the stored step by less than one unit.
        mainCharRC.motionDirectionX = mainCharNextX - startingMainCharX;
        mainCharRC.motionDirectionY = mainCharNextY - mainCharActualY;
        mainCharRC.setPositionX((int) mainCharNextX);
        mainCharRC.setPositionY((int) mainCharNextY);
        // Only a landing in this call leaves isOnSurface true; otherwise the next call measures
        // fall time from lastTime.
        mainCharRC.isOnSurface = onGround;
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
     * Clears every visibility flag, after which no shape collides until flags are set again.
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
     * Restarts the fall clock and zeroes both the start velocity and the remembered displacement,
     * so the next delta in correctCharacterPosition starts at 0.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharRC) {
        float mainCharActualDrawnX = mainCharRC.getPositionX();
        float mainCharEndDrawnX = mainCharActualDrawnX + mainCharRC.getCharacterWidth();
        // Test box for standing up: its top is raised by a third of the real height, and it is as
        // tall as the real height.
        float mainCharActualY = mainCharRC.getPositionY() - mainCharRC.getRealCharacterHeight() / 3.0F;
        return isPointRestricted(mainCharActualDrawnX, mainCharActualY, mainCharEndDrawnX, mainCharActualY,
                mainCharEndDrawnX, mainCharActualY + mainCharRC.getRealCharacterHeight(), mainCharActualDrawnX,
                mainCharActualY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharRC, boolean isPartner) {
        // Going prone swaps height and width, so the box top moves down by height minus width. A
        // crouched character's base y is first offset by a third of the height.
        float heightMinusWidth = mainCharRC.getRealCharacterHeight() - mainCharRC.getRealCharacterWidth();
        float mainCharActualY;
        if (mainCharRC.isCrouch) {
            mainCharActualY = mainCharRC.getPositionY() + heightMinusWidth
                    - mainCharRC.getRealCharacterHeight() / 3.0F;
        } else {
            mainCharActualY = mainCharRC.getPositionY() + heightMinusWidth;
        }
        float mainCharEndY = mainCharActualY + mainCharRC.getCharacterWidth();
        float actualX;
        float xRange;
        float endX;
        // For a partner the box extends to the left by height minus width; otherwise it reaches
        // from x to x plus the real height.
        if (isPartner) {
            actualX = mainCharRC.getPositionX() - heightMinusWidth;
            xRange = actualX;
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterWidth();
        } else {
            actualX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
            xRange = mainCharRC.getPositionX();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
        }
        return isPointRestricted(actualX, mainCharActualY, actualX, mainCharEndY, endX, mainCharEndY, xRange,
                mainCharActualY);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharRC, boolean isPartner) {
        // The reverse of canProne: the box top moves up by height minus width to test for standing
        // room.
        float heightMinusWidth = mainCharRC.getRealCharacterHeight() - mainCharRC.getRealCharacterWidth();
        float mainCharActualY, actualX, xRange, endX;
        if (mainCharRC.isCrouch) {
            mainCharActualY = mainCharRC.getPositionY() - heightMinusWidth
                    + mainCharRC.getRealCharacterHeight() / 3.0F;
        } else {
            mainCharActualY = mainCharRC.getPositionY() - heightMinusWidth;
        }
        if (isPartner) {
            actualX = mainCharRC.getPositionX() + heightMinusWidth;
            xRange = actualX + mainCharRC.getRealCharacterWidth();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
        } else {
            actualX = mainCharRC.getPositionX();
            xRange = actualX + mainCharRC.getRealCharacterWidth();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterWidth();
        }
        return isPointRestricted(actualX, mainCharActualY, xRange, mainCharActualY, endX,
                mainCharRC.getPositionY() + mainCharRC.getRealCharacterWidth(), actualX, mainCharActualY);
    }
}
