package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;

public class MapClassic3 extends Maps {

    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50;
    private float directionY = 0;
    long lastTime;
    float actualSTX = 0f;
    float actualSTY = 0f;

    private boolean isNadeJump;

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Clears every visibility flag. Only flagged shapes take part in collisions.
     */
    private void setBooleans() {
        for(int i = 0 ; i < rectLength ; i++) {
            isRectOnScreen[i] = false;
        }
        for(int i = 0 ; i < slantLength ; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    private final int rectLength, slantLength;

    /**
     * This restarts the arc, so the next airborne frame begins at time zero with no velocity.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public void correctCharacterPosition(MainCharacter characters, int timeDiff, GamePad gp) {
        // Frame length is measured in units of 330 ms and drives horizontal and vehicle movement.
        // Falling uses the wall clock through lastTime instead.
        double timeSkip = (double) timeDiff / 330;
        long skipTime;
        float oldYPosition;
        float oldXPosition;
        if (characters.isOnSurface) {
            lastTime = System.currentTimeMillis();
            skipTime = 0;
        } else {
            skipTime = System.currentTimeMillis() - lastTime;
        }
        // Air time is counted in 33 ms steps since lastTime. It is zero while on a surface, so
        // each arc starts fresh when the character leaves the ground.
        double time = (double) skipTime / 33;
        float playerWidth = characters.getCharacterWidth();
        float playerHeight = characters.getCharacterHeight();
        float startingX = characters.getPositionX();
        float startingY = characters.getPositionY();
        float maxX = startingX + playerWidth;
        float maxY = startingY + playerHeight;
        boolean newOnSurface = false;

        if (characters.isJumped && characters.isOnSurface) {
            // Negative y is upward here, since falling is checked against the tops of rectangles
            // below the character. A jump with negative vertical input starts faster, at -30
            // instead of -20.
            if (characters.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            characters.isJumped = false;
            // This forces one step of motion on the first frame, because time would otherwise be 0
            // and the jump would not move.
            time = 1;
        }

        if (isNadeJump) {
            isNadeJump = false;
            time = 1;
        }

        float speedX;
        float c;
        if (characters.isProne) {
            c = 15f;
            speedX = characters.getDirectionX() * 1080f;
        } else if (characters.isCrouch) {
            c = 10f;
            speedX = characters.getDirectionX() * 1080f;
        } else {
            c = 5f;
            speedX = characters.getDirectionX() * 1080f;
        }
        oldYPosition = directionY;
        // directionY is the total vertical displacement since lastTime, s = v*t + g*t*t/2, cut to
        // int, and only its change from the previous frame is applied. For a jump with v = -20 and
        // g = 1, t = 1 gives -19 and t = 2 gives -38, so each step moves 19 units up while gravity
        // keeps slowing the rise.
        directionY = (int) (VELOCITY_Y_G * time + 0.5 * GRAVITY_Y * time * time);
        float moveAlongY = directionY - oldYPosition;
        // A zero step becomes a downward nudge of 2*GRAVITY_Y so that a resting character still
        // reaches the rectangle under it. isOnSurface is rebuilt on every call and would otherwise
        // turn false. Falling speed is capped at MAX_VELOCITY, but rising speed is not.
        if (moveAlongY == 0)
            moveAlongY = 2 * GRAVITY_Y;
        else if (moveAlongY > MAX_VELOCITY)
            moveAlongY = MAX_VELOCITY;

        if (characters.isOnVehicle) {
            // On a vehicle, vertical input replaces gravity, and the arc is reset so falling
            // restarts from zero after leaving it.
            moveAlongY = (int) (characters.getDirectionY() * 1080f * timeSkip / 5);
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
        }

        // A lower divisor means faster movement: standing gives 1080/5 = 216, crouched 108 and
        // prone 72 per unit of direction. timeSkip scales this by frame length, so 33 ms gives 0.1
        // and a standing step is (int) 21.6 = 21.
        float moveAlongX = speedX / c;
        float xAdd = startingX + (int) (moveAlongX * timeSkip);
        float yAdd = startingY + moveAlongY;
        maxX = xAdd + playerWidth;


        // Horizontal blocking uses the old vertical span, and only rectangles flagged in
        // isRectOnScreen take part. The character stops one unit before the face it would cross.
        // Because xAdd shrinks as the loop goes on, a later, nearer rectangle can still shorten
        // the move.
        if (moveAlongX > 0) {
            for (int j = 0; j < rectLength; j++)
                if (isRectOnScreen[j])
                    if ((Map3Properties.rectStartingPoints[j][1] <= startingY && Map3Properties.rectEndingPoints[j][1] >= startingY) || (Map3Properties.rectStartingPoints[j][1] <= maxY && Map3Properties.rectEndingPoints[j][1] >= maxY) || (startingY <= Map3Properties.rectStartingPoints[j][1] && maxY >= Map3Properties.rectStartingPoints[j][1]) || (startingY <= Map3Properties.rectEndingPoints[j][1] && maxY >= Map3Properties.rectEndingPoints[j][1]))
                        if (Map3Properties.rectStartingPoints[j][0] >= startingX + playerWidth && Map3Properties.rectStartingPoints[j][0] <= xAdd + playerWidth) {
                            maxX = Map3Properties.rectStartingPoints[j][0] - 1;
                            xAdd = maxX - playerWidth;
                        }
        } else if (moveAlongX < 0) {
            for (int j = 0; j < rectLength; j++)
                if (isRectOnScreen[j])
                    if ((Map3Properties.rectEndingPoints[j][1] >= startingY && Map3Properties.rectStartingPoints[j][1] <= startingY) || (Map3Properties.rectEndingPoints[j][1] >= maxY && Map3Properties.rectStartingPoints[j][1] <= maxY) || (maxY >= Map3Properties.rectEndingPoints[j][1] && startingY <= Map3Properties.rectEndingPoints[j][1]) || (maxY >= Map3Properties.rectStartingPoints[j][1] && startingY <= Map3Properties.rectStartingPoints[j][1]))
                        if (Map3Properties.rectEndingPoints[j][0] <= startingX && Map3Properties.rectEndingPoints[j][0] >= xAdd) {
                            xAdd = Map3Properties.rectEndingPoints[j][0] + 1;
                            maxX = xAdd + playerWidth;
                        }
        }

        // The vertical checks use the x span after horizontal blocking, so horizontal blocking
        // must run first.
        maxX = xAdd + playerWidth;

        if (moveAlongY > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (isRectOnScreen[j]) {
                    if ((Map3Properties.rectStartingPoints[j][0] <= xAdd && Map3Properties.rectEndingPoints[j][0] >= xAdd) || (Map3Properties.rectStartingPoints[j][0] <= maxX && Map3Properties.rectEndingPoints[j][0] >= maxX) || (xAdd <= Map3Properties.rectStartingPoints[j][0] && maxX >= Map3Properties.rectStartingPoints[j][0]) || (xAdd <= Map3Properties.rectEndingPoints[j][0] && maxX >= Map3Properties.rectEndingPoints[j][0]))
                        if (Map3Properties.rectStartingPoints[j][1] >= startingY + playerHeight && Map3Properties.rectStartingPoints[j][1] <= yAdd + playerHeight) {
                            maxY = Map3Properties.rectStartingPoints[j][1] - 1;
                            yAdd = maxY - playerHeight;
                            // Landing on a top face ends the arc and marks the character as
                            // standing.
                            gravityJumpTimeReset();
                            newOnSurface = true;
                        }
                }
            }
        } else if (moveAlongY < 0) {
            for (int j = 0; j < rectLength; j++) {
                if (isRectOnScreen[j]) {
                    if ((Map3Properties.rectEndingPoints[j][0] >= xAdd && Map3Properties.rectStartingPoints[j][0] <= xAdd) || (Map3Properties.rectEndingPoints[j][0] >= maxX && Map3Properties.rectStartingPoints[j][0] <= maxX) || (maxX >= Map3Properties.rectEndingPoints[j][0] && xAdd <= Map3Properties.rectEndingPoints[j][0]) || (maxX >= Map3Properties.rectStartingPoints[j][0] && xAdd <= Map3Properties.rectStartingPoints[j][0]))
                        if (Map3Properties.rectEndingPoints[j][1] <= startingY && Map3Properties.rectEndingPoints[j][1] >= yAdd) {
                            yAdd = Map3Properties.rectEndingPoints[j][1] + 1;
                            maxY = yAdd + playerHeight;
                            // Hitting an underside zeroes the upward velocity so the next frames
                            // fall. It does not mark a surface.
                            gravityJumpTimeReset();
                        }
                }
            }
        }


        maxY = yAdd + playerHeight;
        oldXPosition = characters.getPositionX();
        // Each slant is a four-point shape, and only the first matching case below is applied per
        // shape. Edges 0-1 and 1-2 are tops that set newOnSurface. Edges 2-3 and 3-0 push the top
        // of the character out without setting it.
        for (int j = 0; j < slantLength; j++) {
            if (isSlantOnScreen[j]) {
                boolean isXInRange = false;
                boolean isMaxXInRange = false;
                boolean isYInRange = false;
                boolean isMaxYInRange = false;
                if (xAdd >= Map3Properties.slantRectStartingPoints[j][0] && xAdd <= Map3Properties.slantRectEndingPoints[j][0])
                    isXInRange = true;
                if (maxX >= Map3Properties.slantRectStartingPoints[j][0] && maxX <= Map3Properties.slantRectEndingPoints[j][0])
                    isMaxXInRange = true;
                if (yAdd >= Map3Properties.slantRectStartingPoints[j][1] && yAdd <= Map3Properties.slantRectEndingPoints[j][1])
                    isYInRange = true;
                if (maxY >= Map3Properties.slantRectStartingPoints[j][1] && maxY <= Map3Properties.slantRectEndingPoints[j][1])
                    isMaxYInRange = true;
                if ((isXInRange || isMaxXInRange) && (isYInRange || isMaxYInRange)) {
                    // The first four cases stop the character at the shape's corner points before
                    // the sloped edges are tried.
                    if (yAdd <= Map3Properties.slantPoints[j][0][1] && maxY >= Map3Properties.slantPoints[j][0][1] && maxX < Map3Properties.slantPoints[j][1][0]) {
                        maxX = Map3Properties.slantPoints[j][0][0] - 1;
                        xAdd = maxX - playerWidth;
                    } else if (yAdd <= Map3Properties.slantPoints[j][2][1] && maxY >= Map3Properties.slantPoints[j][2][1] && xAdd > Map3Properties.slantPoints[j][3][0]) {
                        xAdd = Map3Properties.slantPoints[j][2][0] + 1;
                        maxX = xAdd + playerWidth;
                    } else if (xAdd <= Map3Properties.slantPoints[j][1][0] && maxX >= Map3Properties.slantPoints[j][1][0] && maxY < Map3Properties.slantPoints[j][2][1]) {
                        maxY = Map3Properties.slantPoints[j][1][1] - 1;
                        yAdd = maxY - playerHeight;
                        gravityJumpTimeReset();
                        newOnSurface = true;
                    } else if (xAdd <= Map3Properties.slantPoints[j][3][0] && maxX >= Map3Properties.slantPoints[j][3][0] && yAdd > Map3Properties.slantPoints[j][2][1]) {
                        yAdd = Map3Properties.slantPoints[j][3][1] + 1;
                        maxY = yAdd + playerHeight;
                        gravityJumpTimeReset();
                    } else if (maxX >= Map3Properties.slantPoints[j][0][0] && maxX <= Map3Properties.slantPoints[j][1][0] && maxY <= Map3Properties.slantPoints[j][0][1] && maxY >= Map3Properties.slantPoints[j][1][1] &&
                            (maxY - Map3Properties.slantPoints[j][0][1]) * (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]) >= (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (maxX - Map3Properties.slantPoints[j][0][0])) {
                        newOnSurface = true;
                        // This puts the bottom-right corner on the line through points 0 and 1.
                        // With point 0 at (0, 100) and point 1 at (100, 0), maxX = 40 gives maxY =
                        // 60. The test above cross-multiplies, so no division happens until here,
                        // and points 0 and 1 need different x.
                        maxY = Map3Properties.slantPoints[j][0][1] + (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (maxX - Map3Properties.slantPoints[j][0][0]) / (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]);
                        yAdd = maxY - playerHeight;
                        gravityJumpTimeReset();
                        xAdd = maxX - playerWidth;
                    } else if (xAdd >= Map3Properties.slantPoints[j][1][0] && xAdd <= Map3Properties.slantPoints[j][2][0] && maxY <= Map3Properties.slantPoints[j][2][1] && maxY >= Map3Properties.slantPoints[j][1][1] &&
                            (maxY - Map3Properties.slantPoints[j][1][1]) * (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]) >= (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (xAdd - Map3Properties.slantPoints[j][1][0])) {
                        // This does the same along edge 1-2 using the bottom-left corner, so
                        // points 1 and 2 need different x.
                        maxY = Map3Properties.slantPoints[j][1][1] + (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (xAdd - Map3Properties.slantPoints[j][1][0]) / (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]);
                        maxX = xAdd + playerWidth;
                        gravityJumpTimeReset();
                        yAdd = maxY - playerHeight;
                        newOnSurface = true;
                    } else if (xAdd >= Map3Properties.slantPoints[j][3][0] && xAdd <= Map3Properties.slantPoints[j][2][0] && yAdd <= Map3Properties.slantPoints[j][3][1] && yAdd >= Map3Properties.slantPoints[j][2][1] &&
                            (yAdd - Map3Properties.slantPoints[j][2][1]) * (Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0]) >= (Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1]) * (xAdd - Map3Properties.slantPoints[j][2][0])) {
                        // push the top-left corner out across the edge between slant points 2 and 3
                        float a, b, c1, ya, py;
                        // The projection divides by a*a + b*b and by b, so points 2 and 3 need
                        // different x.
                        c1 = Map3Properties.slantPoints[j][2][0] * Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][2][1];
                        a = Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1];
                        b = Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0];
                        ya = yAdd * a;
                        py = (ya * a + xAdd * a * b - c1 * b) / (a * a + b * b);
                        xAdd = (ya + xAdd * b - a * py) / b + 1;
                        yAdd = py + 1;
                        maxX = xAdd + playerWidth;
                        maxY = yAdd + playerHeight;
                    } else if (maxX >= Map3Properties.slantPoints[j][0][0] && maxX <= Map3Properties.slantPoints[j][3][0] && yAdd <= Map3Properties.slantPoints[j][3][1] && yAdd >= Map3Properties.slantPoints[j][0][1] &&
                            (yAdd - Map3Properties.slantPoints[j][3][1]) * (Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0]) >= (Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1]) * (maxX - Map3Properties.slantPoints[j][3][0])) {
                        // push the top-right corner out across the edge between slant points 3 and 0
                        float a, b, c1, ya, py;
                        // This divides by b as well, so points 3 and 0 need different x.
                        c1 = Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][0][0] * Map3Properties.slantPoints[j][3][1];
                        a = Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1];
                        b = Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0];
                        ya = yAdd * a;
                        py = (ya * a + maxX * a * b - c1 * b) / (a * a + b * b);
                        maxX = (ya + maxX * b - a * py) / b - 1;
                        yAdd = py + 1;
                        xAdd = maxX - playerWidth;
                        maxY = yAdd + playerHeight;
                    }

                }
            }
        }
        // Motion is measured from the position before this call, while the stored position is
        // truncated to int.
        characters.motionDirectionX = xAdd - oldXPosition;
        characters.motionDirectionY = yAdd - startingY;
        characters.setPositionX((int) xAdd);
        characters.setPositionY((int) yAdd);
        // This stays true only if some surface caught the character during this call.
        characters.isOnSurface = newOnSurface;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter characters) {
        float x1, x2;
        float y1;
        x1 = characters.getPositionX();
        x2 = x1 + characters.getCharacterWidth();
        // The box checked is the standing body, starting a third of the real height above the
        // crouched top.
        y1 = characters.getPositionY() - characters.getRealCharacterHeight() / 3;
        // The fourth point repeats the first.
        return isPointRestricted(x1, y1, x2, y1, x2, y1 + characters.getRealCharacterHeight(), x1, y1);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isRight) {
        float x1, x2, x3;
        float y1, y2;
        // Lying down, the body spans the real height horizontally. Its top sits the height minus
        // the width below the current top, less a third of the height when crouched.
        y1 = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if (character.isCrouch) y1 = character.getPositionY() + y1 - character.getRealCharacterHeight() / 3;
        else y1 += character.getPositionY();
        y2 = y1 + character.getCharacterWidth();
        if (isRight) {
            x1 = character.getPositionX() - (character.getRealCharacterHeight() - character.getRealCharacterWidth());
            x2 = x1;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
        } else {
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        }
        return (isPointRestricted(x1, y1, x1, y2, x3, y2, x2, y1));
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isRight) {
        float x1, x2, x3;
        float y1;
        y1 = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        // This reverses the shift in canProne: the top moves up by the height minus the width,
        // then down a third of the height when crouched.
        if (character.isCrouch) y1 = character.getPositionY() - y1 + character.getRealCharacterHeight() / 3;
        else y1 = character.getPositionY() - y1;
        if (isRight) {
            x1 = character.getPositionX() + (character.getRealCharacterHeight() - character.getRealCharacterWidth());
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        } else {
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX() + character.getRealCharacterWidth();
        }
        return (isPointRestricted(x1, y1, x2, y1, x3, character.getPositionY() + character.getRealCharacterWidth(), x1, y1));
    }

}
