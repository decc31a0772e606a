package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

public class Map6 extends Maps {
    long deathTime;
    float actualSTX;
    float actualSTY;
    private boolean isNadeJump;
    private boolean isFirstTimeSpawn;
    boolean isShown;
    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    long lastTime;
    public float GRAVITY_Y;
    private float directionY;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;
    /**
     * Spectator movement per unit of gamepad input.
     */
    private static final float factorX = 20f;

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int i, GamePad gamePad) {
        // Death is handled once per life: deathTime is set only on the transition to dead.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the dead character is on a surface and 2 s have passed.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface &&
                System.currentTimeMillis() - deathTime > 2000;
        // isShown stops the dialog being posted again each frame. Which dialog it is gets decided
        // on the UI thread when the Runnable runs.
        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isDeathMatch || isFirstTimeSpawn)
                    {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                    else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            mainCharacter.shouldShowSpawnDialog = false;
        }
        // i/330 scales per-frame movement; i=330 gives 1 and i=165 gives half.
        double multiplier = (double) i / 330;
        long timeDiff;
        // While grounded, lastTime tracks now, so the fall time counts only from leaving the
        // surface.
        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeDiff = 0;
        } else {
            timeDiff = System.currentTimeMillis() - lastTime;
        }
        // 33 ms per tick, so a 66 ms airborne time gives t=2.
        double timeMultiplier = (double) timeDiff / 33;
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();
        float tempCharacterPositionX = mainCharacter.getPositionX();
        float tempCharacterPositionY = mainCharacter.getPositionY();
        float tempEndingPositionX = tempCharacterPositionX + characterWidth;
        float tempEndingPositionY = tempCharacterPositionY + characterHeight;
        // This is a static one-shot flag, cleared on read. t is forced to 1 so the -50 impulse
        // moves the character on this very frame.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50f;
            timeMultiplier = 1;
        }
        // This is only reached when grounded, where t would be 0. Forcing t=1 makes the jump start
        // at once, stronger when the stick points up.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = -30f;
            else {
                VELOCITY_Y_G = -20f;
            }
            mainCharacter.isJumped = false;
            timeMultiplier = 1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            timeMultiplier = 1;
        }
        float speed;

        // Prone, crouch and standing move 1/15, 1/10 and 1/5 of 1080 per unit of stick, scaled by
        // multiplier.
        if (mainCharacter.isProne)
            speed = mainCharacter.getDirectionX() * 1080 / 15;
        else if (mainCharacter.isCrouch)
            speed = mainCharacter.getDirectionX() * 1080 / 10;
        else
            speed = mainCharacter.getDirectionX() * 1080 / 5;
        float oldSpeedY = directionY;
        // directionY is the total displacement since lastTime, v*t + g*t*t/2 with t in 33 ms
        // ticks, and speedY is this frame's share of it. For example, with VELOCITY_Y_G -20 and
        // GRAVITY_Y 2, t=1 gives -19 and t=2 gives -36, so the second frame moves -17.
        directionY = (int) (VELOCITY_Y_G * timeMultiplier + 0.5f * GRAVITY_Y * timeMultiplier * timeMultiplier);
        float speedY = directionY - oldSpeedY;
        // On a surface timeDiff is 0, so the delta is 0. For a positive GRAVITY_Y it becomes a
        // small downward push, so the floor test below runs every frame and keeps isGrounded true.
        if(speedY == 0) {
            speedY = GRAVITY_Y * 2;
        } else if (speedY > MAX_VELOCITY) {
            speedY = MAX_VELOCITY;
        }
        // On a vehicle the stick drives Y directly. Gravity is cleared and lastTime is refreshed,
        // so leaving the vehicle starts a fresh fall.
        if (mainCharacter.isOnVehicle) {
            VELOCITY_Y_G = 0;
            lastTime = System.currentTimeMillis();
            speedY = (int) (mainCharacter.getDirectionY() * 1080 * multiplier / 5);
        }

        float newPositionX = tempCharacterPositionX + (int) (speed * multiplier);
        float newPositionY = tempCharacterPositionY + speedY;
        float endingPositionX = newPositionX + characterWidth;
        // The horizontal pass uses the old vertical span. The four-part test is an overlap of the
        // character's Y interval with the rect's. A rect whose left edge lies between the old and
        // new right edges stops the character 1 unit short of it.
        if (speed > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectStartingPoints[j][1] <= tempCharacterPositionY && Map6Properties.rectEndingPoints[j][1] >= tempCharacterPositionY) || (Map6Properties.rectStartingPoints[j][1] <= tempEndingPositionY && Map6Properties.rectEndingPoints[j][1] >= tempEndingPositionY) || (tempCharacterPositionY <= Map6Properties.rectStartingPoints[j][1] && tempEndingPositionY >= Map6Properties.rectStartingPoints[j][1]) || (tempCharacterPositionY <= Map6Properties.rectEndingPoints[j][1] && tempEndingPositionY >= Map6Properties.rectEndingPoints[j][1])) {
                    if (
                            (Map6Properties.rectStartingPoints[j][0] >= tempEndingPositionX && Map6Properties.rectStartingPoints[j][0] <= endingPositionX)
                    ) {
                        endingPositionX = Map6Properties.rectStartingPoints[j][0] - 1;
                        newPositionX = endingPositionX - characterWidth;
                    }
                }
            }
        } else if (speed < 0) {
            // This mirrors the rightward case using the rect's right edge.
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectEndingPoints[j][1] >= tempCharacterPositionY && Map6Properties.rectStartingPoints[j][1] <= tempCharacterPositionY) || (Map6Properties.rectEndingPoints[j][1] >= tempEndingPositionY && Map6Properties.rectStartingPoints[j][1] <= tempEndingPositionY) || (tempEndingPositionY >= Map6Properties.rectEndingPoints[j][1] && tempCharacterPositionY <= Map6Properties.rectEndingPoints[j][1]) || (tempEndingPositionY >= Map6Properties.rectStartingPoints[j][1] && tempCharacterPositionY <= Map6Properties.rectStartingPoints[j][1])) {
                    if ((Map6Properties.rectEndingPoints[j][0] <= tempCharacterPositionX && Map6Properties.rectEndingPoints[j][0] >= newPositionX)) {
                        newPositionX = Map6Properties.rectEndingPoints[j][0] + 1;
                        endingPositionX = newPositionX + characterWidth;
                    }
                }
            }
        }

        // The vertical pass uses the X already resolved above, so corners are settled horizontally
        // first.
        boolean isGrounded = false;
        float endingPositionXX = newPositionX + characterWidth;
        float endingPositionYY = newPositionY + characterHeight;

        // Falling: a rect top between the old and new bottom edge lands the character 1 unit above
        // it and clears the jump state.
        if (speedY > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectStartingPoints[j][0] <= newPositionX && Map6Properties.rectEndingPoints[j][0] >= newPositionX) || (Map6Properties.rectStartingPoints[j][0] <= endingPositionXX && Map6Properties.rectEndingPoints[j][0] >= endingPositionXX) || (newPositionX <= Map6Properties.rectStartingPoints[j][0] && endingPositionXX >= Map6Properties.rectStartingPoints[j][0]) || (newPositionX <= Map6Properties.rectEndingPoints[j][0] && endingPositionXX >= Map6Properties.rectEndingPoints[j][0])) {
                    if ((Map6Properties.rectStartingPoints[j][1] >= tempEndingPositionY) && (Map6Properties.rectStartingPoints[j][1] <= endingPositionYY)) {
                        endingPositionYY = Map6Properties.rectStartingPoints[j][1] - 1;
                        newPositionY = endingPositionYY - characterHeight;
                        isGrounded = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        } else if (speedY < 0) {
            // Rising: a ceiling hit resets the jump so upward motion stops, but it does not ground
            // the character.
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectEndingPoints[j][0] >= newPositionX && Map6Properties.rectStartingPoints[j][0] <= newPositionX) || (Map6Properties.rectEndingPoints[j][0] >= endingPositionXX && Map6Properties.rectStartingPoints[j][0] <= endingPositionXX) || (endingPositionXX >= Map6Properties.rectEndingPoints[j][0] && newPositionX <= Map6Properties.rectEndingPoints[j][0]) || (endingPositionXX >= Map6Properties.rectStartingPoints[j][0] && newPositionX <= Map6Properties.rectStartingPoints[j][0])) {
                    if (Map6Properties.rectEndingPoints[j][1] <= tempCharacterPositionY && Map6Properties.rectEndingPoints[j][1] >= newPositionY) {
                        newPositionY = Map6Properties.rectEndingPoints[j][1] + 1;
                        endingPositionYY = newPositionY + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }

        tempCharacterPositionX = mainCharacter.getPositionX();
        for (int j = 0; j < slantLength; j++) {
            if (!isSlantOnScreen[j])
                continue;
            boolean temp1 = newPositionX >= Map6Properties.slantRectStartingPoints[j][0] && newPositionX <= Map6Properties.slantRectEndingPoints[j][0];
            boolean temp2 = endingPositionX >= Map6Properties.slantRectStartingPoints[j][0] && endingPositionX <= Map6Properties.slantRectEndingPoints[j][0];
            boolean temp3 = newPositionY >= Map6Properties.slantRectStartingPoints[j][1] && newPositionY <= Map6Properties.slantRectEndingPoints[j][1];
            boolean temp4 = endingPositionYY >= Map6Properties.slantRectStartingPoints[j][1] && endingPositionYY <= Map6Properties.slantRectEndingPoints[j][1];
            // Skip this shape unless a corner of the character lies inside its bounding box on
            // both axes.
            if ((!temp1 && !temp2) || (!temp3 && !temp4))
                continue;

            // The exact corner heights are checked before the sloped lines, so a character level
            // with a corner is stopped sideways instead of snapped onto a slope.
            if (newPositionY <= Map6Properties.slantPoints[j][0][1] && endingPositionYY >= Map6Properties.slantPoints[j][0][1] && endingPositionX < Map6Properties.slantPoints[j][1][0]) {
                // touching with slant surface 0
                endingPositionX = Map6Properties.slantPoints[j][0][0] - 1;
                newPositionX = endingPositionX - characterWidth;
            } else if (newPositionY <= Map6Properties.slantPoints[j][2][1] && endingPositionYY >= Map6Properties.slantPoints[j][2][1] && newPositionX > Map6Properties.slantPoints[j][3][0]) {
                // touching with slant surface 2
                newPositionX = Map6Properties.slantPoints[j][2][0] + 1;
                endingPositionX = newPositionX + characterWidth;
            } else if (newPositionX <= Map6Properties.slantPoints[j][1][0] && endingPositionX >= Map6Properties.slantPoints[j][1][0] && endingPositionYY < Map6Properties.slantPoints[j][2][1]) {
                // touching with slant surface 1
                endingPositionYY = Map6Properties.slantPoints[j][1][1] - 1;
                newPositionY = endingPositionYY - characterHeight;
                gravityJumpTimeReset();
                isGrounded = true;
            } else if (newPositionX <= Map6Properties.slantPoints[j][3][0] && endingPositionX >= Map6Properties.slantPoints[j][3][0] && newPositionY > Map6Properties.slantPoints[j][2][1]) { // touching slant surface 3
                newPositionY = Map6Properties.slantPoints[j][3][1] + 1;
                endingPositionYY = newPositionY + characterHeight;
                gravityJumpTimeReset();
            } else if (endingPositionX >= Map6Properties.slantPoints[j][0][0] && endingPositionX <= Map6Properties.slantPoints[j][1][0] && endingPositionYY <= Map6Properties.slantPoints[j][0][1] && endingPositionYY >= Map6Properties.slantPoints[j][1][1] && ((endingPositionYY - Map6Properties.slantPoints[j][0][1]) * (Map6Properties.slantPoints[j][1][0] - Map6Properties.slantPoints[j][0][0])) >= ((Map6Properties.slantPoints[j][1][1] - Map6Properties.slantPoints[j][0][1]) * (endingPositionX - Map6Properties.slantPoints[j][0][0]))) {
                // touching line 0
                endingPositionYY = Map6Properties.slantPoints[j][0][1] + ((Map6Properties.slantPoints[j][1][1] - Map6Properties.slantPoints[j][0][1]) * (endingPositionX - Map6Properties.slantPoints[j][0][0])) / (Map6Properties.slantPoints[j][1][0] - Map6Properties.slantPoints[j][0][0]);
                newPositionX = endingPositionX - characterWidth;
                newPositionY = endingPositionYY - characterHeight;
                isGrounded = true;
                gravityJumpTimeReset();
            } else if ((newPositionX >= Map6Properties.slantPoints[j][1][0] && newPositionX <= Map6Properties.slantPoints[j][2][0]) && endingPositionYY <= Map6Properties.slantPoints[j][2][1] && endingPositionYY >= Map6Properties.slantPoints[j][1][1] && ((endingPositionYY - Map6Properties.slantPoints[j][1][1]) * (Map6Properties.slantPoints[j][2][0] - Map6Properties.slantPoints[j][1][0])) >= ((Map6Properties.slantPoints[j][2][1] - Map6Properties.slantPoints[j][1][1]) * (newPositionX - Map6Properties.slantPoints[j][1][0]))) {
                // touching line 1
                endingPositionYY = Map6Properties.slantPoints[j][1][1] + ((Map6Properties.slantPoints[j][2][1] - Map6Properties.slantPoints[j][1][1]) * (newPositionX - Map6Properties.slantPoints[j][1][0])) / (Map6Properties.slantPoints[j][2][0] - Map6Properties.slantPoints[j][1][0]);
                isGrounded = true;
                gravityJumpTimeReset();
                endingPositionX = newPositionX + characterWidth;
                newPositionY = endingPositionYY - characterHeight;
            } else if ((newPositionX >= Map6Properties.slantPoints[j][3][0] && newPositionX <= Map6Properties.slantPoints[j][2][0]) && newPositionY <= Map6Properties.slantPoints[j][3][1] && newPositionY >= Map6Properties.slantPoints[j][2][1] && ((newPositionY - Map6Properties.slantPoints[j][2][1]) * (Map6Properties.slantPoints[j][3][0] - Map6Properties.slantPoints[j][2][0])) >= ((Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][2][1]) * (newPositionX - Map6Properties.slantPoints[j][2][0]))) {
                // touching line 2: project the top-left corner onto the line
                float cross = Map6Properties.slantPoints[j][2][0] * Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][3][0] * Map6Properties.slantPoints[j][2][1];
                float deltaY = Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][2][1];
                float deltaX = Map6Properties.slantPoints[j][3][0] - Map6Properties.slantPoints[j][2][0];
                float scaledY = newPositionY * deltaY;
                float projectedY = (scaledY * deltaY + newPositionX * deltaY * deltaX - cross * deltaX) / (deltaY * deltaY + deltaX * deltaX);
                newPositionX = (scaledY + newPositionX * deltaX - deltaY * projectedY) / deltaX + 1;
                newPositionY = projectedY + 1;
                endingPositionYY = newPositionY + characterHeight;
                endingPositionX = newPositionX + characterWidth;
            } else if ((endingPositionX >= Map6Properties.slantPoints[j][0][0] && endingPositionX <= Map6Properties.slantPoints[j][3][0]) && newPositionY <= Map6Properties.slantPoints[j][3][1] && newPositionY >= Map6Properties.slantPoints[j][0][1] && ((newPositionY - Map6Properties.slantPoints[j][3][1]) * (Map6Properties.slantPoints[j][0][0] - Map6Properties.slantPoints[j][3][0])) >= ((Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][3][1]) * (endingPositionX - Map6Properties.slantPoints[j][3][0]))) {
                // touching line 3: project the top-right corner onto the line
                float cross = Map6Properties.slantPoints[j][3][0] * Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][0][0] * Map6Properties.slantPoints[j][3][1];
                float deltaY = Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][3][1];
                float deltaX = Map6Properties.slantPoints[j][0][0] - Map6Properties.slantPoints[j][3][0];
                float scaledY = newPositionY * deltaY;
                float projectedY = (scaledY * deltaY + endingPositionX * deltaY * deltaX - cross * deltaX) / (deltaY * deltaY + deltaX * deltaX);
                endingPositionX = (scaledY + endingPositionX * deltaX - deltaY * projectedY) / deltaX - 1;
                newPositionY = projectedY + 1;
                newPositionX = endingPositionX - characterWidth;
                endingPositionYY = newPositionY + characterHeight;
            }
        }
        // Spectating ignores collisions and moves freely by factorX per stick unit. Each axis is
        // clamped to 0..9600 and 0..4000 separately, so one axis can still move at the edge.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float tempXX = mainCharacter.positionX + factorX * gamePad.movementPassingX;
                float tempYY = mainCharacter.positionY + factorX * gamePad.movementPassingY;
                if(tempXX >= 0 && tempXX <= 9600) {
                    mainCharacter.setPositionX(tempXX);
                }
                if(tempYY >= 0 && tempYY <= 4000) {
                    mainCharacter.setPositionY(tempYY);
                }
                isDark = false;
            }
            mainCharacter.isOnSurface = false;
        } else {
            // Motion is measured from the unrounded result, but the stored position is truncated
            // to int.
            mainCharacter.motionDirectionX = newPositionX - tempCharacterPositionX;
            mainCharacter.motionDirectionY = newPositionY - tempCharacterPositionY;
            mainCharacter.setPositionX((int) newPositionX);
            mainCharacter.setPositionY((int) newPositionY);
            mainCharacter.isOnSurface = isGrounded;
        }

    }
    /**
     * This marks every rect and slant off-screen. The collision loops skip these entries.
     */
    private void setBooleans() {
        for(int i = 0; i<rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for(int i = 0; i<slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }
    /**
     * directionY is zeroed along with the velocity, so the next frame's delta is not measured
     * against an old displacement.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * This tests the box the character would fill when standing, lifted a third of its real height
     * above its current top. The fourth point repeats the first.
     */
    @Override
    synchronized public boolean canUndoCrouch(MainCharacter mainCharacter) {
        float startingX = mainCharacter.getPositionX();
        float width = startingX + mainCharacter.getCharacterWidth();
        float height = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float endHeight = height + mainCharacter.getRealCharacterHeight();
        return isPointRestricted(startingX, height, width, height, width, endHeight, startingX, height);
    }

    /**
     * This tests the lying box, extended by height minus width on the side given by isRight.
     * Crouching first lowers it by a third of the real height.
     */
    @Override
    synchronized public boolean canProne(MainCharacter mainCharacter, boolean isRight) {
        float get = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float height = mainCharacter.isCrouch?mainCharacter.getPositionY() + get - mainCharacter.getRealCharacterHeight() / 3:mainCharacter.getPositionY() + get;
        float get2 = height + mainCharacter.getCharacterWidth();
        float startingX;
        float width;
        float startingX2;
        if (isRight) {
            startingX = mainCharacter.getPositionX() - get;
            startingX2 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            width = startingX;
        } else {
            startingX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            width = mainCharacter.getPositionX();
            startingX2 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(startingX, height, startingX, get2, startingX2, get2, width, height);
    }

    /**
     * This tests the upright box from the prone position. Its top is raised by height minus width,
     * and by a third of the height less when crouching.
     */
    @Override
    synchronized public boolean canUndoProne(MainCharacter mainCharacter, boolean isRight) {
        float get = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float height = mainCharacter.isCrouch?mainCharacter.getPositionY() - get + mainCharacter.getRealCharacterHeight() / 3:mainCharacter.getPositionY() - get;
        float startingX;
        float width;
        float startingX2;
        float width2;
        if (isRight) {
            startingX = mainCharacter.getPositionX() + get;
            width = mainCharacter.getRealCharacterWidth() + startingX;
            startingX2 = mainCharacter.getPositionX();
            width2 = mainCharacter.getRealCharacterHeight() + startingX2;
        } else {
            startingX = mainCharacter.getPositionX();
            width = mainCharacter.getRealCharacterWidth() + startingX;
            startingX2 = mainCharacter.getPositionX();
            width2 = mainCharacter.getRealCharacterWidth() + startingX2;
        }
        return isPointRestricted(startingX, height, width, height, width2,
                mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), startingX, height);
    }

}
