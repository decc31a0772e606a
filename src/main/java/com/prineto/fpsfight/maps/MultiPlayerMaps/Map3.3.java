package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

public class Map3 extends Maps {
    public MainActivity c;
    boolean isShown; // True after we've shown dead dialog
    private boolean isNadeJump; // Set after a grenade jump, the next frame then uses a unit time step
    // One-time variables
    private final int rectLength; // Number of rectangles
    private boolean isFirstTimeSpawn; // If first spawn of character
    private final boolean[] isRectOnScreen; // Rectangles on screen
    long deathTime; // Time when dead started
    long lastTime; // Last time while on surface
    private float directionY; // Vertical displacement since the last surface contact

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int lastFrameTime, GamePad gamePad) {



        /* Player Health */

        if(mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;

        }
        // The dialog waits until the body has landed and 2 seconds have passed since death.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface &&
                System.currentTimeMillis() - deathTime > 2000;
        if(mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            // The dialog is built on the UI thread. isShown is set right away on this thread, so
            // later frames don't queue it again before it runs.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            mainCharacter.shouldShowSpawnDialog = false;
        }

        /* Time Checks */

        // Frame changes
        double timeFactor = (lastFrameTime / 330.0);

        // Calculations for jump after
        long timeFromVelocityY;
        if(mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeFromVelocityY = 0;
        }
        else {
            timeFromVelocityY = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms steps. For example, 330 ms in the air gives t=10.
        double timeFactorForJumpVelocity = (timeFromVelocityY / 33.0);

        /* Character Coords */

        // dimensions of the character
        float posDXM;
        float posDYM;
        float posX;
        float posY;
        float posXM;
        float posYM;
        posDXM = mainCharacter.getCharacterWidth();
        posDYM = mainCharacter.getCharacterHeight();


        // Character positions
        posX = mainCharacter.getPositionX();
        posY = mainCharacter.getPositionY();
        posXM = posX + posDXM;
        posYM = posY + posDYM;


        /* What we calculate */

        // New character positions
        float newPosX;
        float newPosY;
        float newPosXM;
        float newPosYM;


        /* Gravity & Jump */

        // Check for throw
        if(Sockets.isThrown) {
            timeFactorForJumpVelocity = 1;
            VELOCITY_Y_G = -50.0F;
            Sockets.isThrown = false;
        }
        // Check for jump
        if(mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if(mainCharacter.getDirectionY() < 0) {
                VELOCITY_Y_G = -30.0F;
            }
            else {
                // Little lesser velocity otherwise
                VELOCITY_Y_G = -20.0F;
            }
            mainCharacter.isJumped = false;
            timeFactorForJumpVelocity = 1;
        }

        // as jump is forced, we have to set that time for only 1
        if(isNadeJump) {
            timeFactorForJumpVelocity = 1;
            isNadeJump = false;
        }
        int i;

        // Do d = ut + (0.5at.t) for jump (t per frame)
        float jumpVelocityX;
        if(mainCharacter.isProne) {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 15;
        }
        else if(mainCharacter.isCrouch) {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 10;
        }
        else {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 5;
        }
        float olddv = directionY;
        // Total vertical displacement since the last surface contact, as d = ut + ½at². It is
        // truncated to whole pixels. The per-frame step is its difference from the previous frame.
        // For example, with VELOCITY_Y_G of -30 and GRAVITY_Y of 2, t=1 gives -29 and t=2 gives
        // -56, so the step is -27.
        directionY =  (int) ((VELOCITY_Y_G * timeFactorForJumpVelocity) + (0.5 * GRAVITY_Y * timeFactorForJumpVelocity * timeFactorForJumpVelocity));
        float jumpVelocityY = directionY - olddv;
        // A standing character has t=0, so the step is 0 on every frame. Pushing it down by twice
        // the gravity lets the floor test below find the ground again and keep isOnSurface true.
        if(jumpVelocityY == 0) {
            // Falling
            jumpVelocityY = GRAVITY_Y * 2;
        }
        else if(jumpVelocityY > MAX_VELOCITY) {
            // Cap the falling speed
            jumpVelocityY = MAX_VELOCITY;
        }

        // Check if character is on vehicle. Then the vertical movement follows the vehicle's direction.
        if(mainCharacter.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            jumpVelocityY = (int) (mainCharacter.getDirectionY() * 1080.0F * timeFactor / 5);
        }

        newPosX = posX + (int) (jumpVelocityX * timeFactor);
        newPosY = posY + jumpVelocityY;
        newPosXM = newPosX + posDXM;
        newPosYM = newPosY + posDYM;

        /* Check for Right Source Y, Corners and Line */

        // check for the x-side of the character
        if(jumpVelocityX > 0) {
            for(i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Checking if we have relative rectangle position
                    // First two checks are for checking if top or bottom y of the rectangle are inside the coord-range
                    boolean isRight = (Map3Properties.rectStartingPoints[i][1] <= posY &&
                            Map3Properties.rectEndingPoints[i][1] >= posY)
                            || (Map3Properties.rectStartingPoints[i][1] <= posYM && Map3Properties.rectEndingPoints[i][1] >= posYM);
                    // Last two checks are for the checking if the y-line of the rectangle is between top or bottom y of us
                    isRight |= (posY <= Map3Properties.rectStartingPoints[i][1] && posYM >= Map3Properties.rectStartingPoints[i][1])
                            || (posY <= Map3Properties.rectEndingPoints[i][1] && posYM >= Map3Properties.rectEndingPoints[i][1]);
                    if(isRight) {
                        // Check if we can check x-line
                        if(Map3Properties.rectStartingPoints[i][0] >= posXM && Map3Properties.rectStartingPoints[i][0] <= newPosXM) {
                            newPosXM = Map3Properties.rectStartingPoints[i][0] - 1;
                            newPosX = newPosXM - posDXM;
                        }
                    }
                }
            }
        }
        else if(jumpVelocityX < 0){
            // run the same code for left side
            for(i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Check if we are moving left, then the lower left point is crucial rather than lower right point
                    // We are supposedly using the leftmost x-axis of our character
                    boolean isLeft = (Map3Properties.rectEndingPoints[i][1] >= posY && Map3Properties.rectStartingPoints[i][1] <= posY) ||
                            (Map3Properties.rectEndingPoints[i][1] >= posYM && Map3Properties.rectStartingPoints[i][1] <= posYM);
                    // Like seen above, this finds if a y-line of the rectangle is between top and bottom y of us
                    isLeft |= (posYM >= Map3Properties.rectEndingPoints[i][1] && posY <= Map3Properties.rectEndingPoints[i][1])
                            || (posYM >= Map3Properties.rectStartingPoints[i][1] && posY <= Map3Properties.rectStartingPoints[i][1]);
                    if(isLeft) {
                        // check if the x-line overlaps with current X
                        if(Map3Properties.rectEndingPoints[i][0] <= posX && Map3Properties.rectEndingPoints[i][0] >= newPosX) {
                            newPosX = Map3Properties.rectEndingPoints[i][0] + 1;
                            newPosXM = newPosX + posDXM;
                        }
                    }
                }
            }
        }
        // Check for y-side of character

        // Right edge recomputed from the corrected left edge
        float checkPosXM = newPosX + posDXM;

        // Only floor contacts set this. Ceiling hits leave it false, so the character keeps
        // falling.
        boolean isOnAnySurface = false;

        // Positive means moving down. Landing puts the feet 1 pixel above the rectangle top.
        if(jumpVelocityY > 0) {

            for (i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {
                    // If values coincide then true
                    boolean isDown = (Map3Properties.rectStartingPoints[i][0] <= newPosX &&
                            Map3Properties.rectEndingPoints[i][0] >= newPosX) || (
                            Map3Properties.rectStartingPoints[i][0] <= checkPosXM &&
                                    Map3Properties.rectEndingPoints[i][0] >= checkPosXM);
                    isDown |= (newPosX <= Map3Properties.rectStartingPoints[i][0] && checkPosXM >= Map3Properties.rectStartingPoints[i][0]) ||
                            (newPosX <= Map3Properties.rectEndingPoints[i][0] && checkPosXM >= Map3Properties.rectEndingPoints[i][0]);
                    if(isDown) {
                        // Check if we cross the top line
                        if(Map3Properties.rectStartingPoints[i][1] >= posYM && Map3Properties.rectStartingPoints[i][1] <= newPosYM) {
                            newPosYM = Map3Properties.rectStartingPoints[i][1] - 1;
                            newPosY = newPosYM - posDYM;
                            // We can jump again
                            gravityJumpTimeReset();
                            isOnAnySurface = true;
                        }
                    }

                }
            }
        }
        else if(jumpVelocityY < 0) {

            // Check top surface
            for (i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Copy-Paste for checking top
                    boolean isTop = (Map3Properties.rectEndingPoints[i][0] >= newPosX && Map3Properties.rectStartingPoints[i][0] <= newPosX) ||
                            (Map3Properties.rectEndingPoints[i][0] >= checkPosXM && Map3Properties.rectStartingPoints[i][0] <= checkPosXM);
                    isTop |= (newPosX <= Map3Properties.rectEndingPoints[i][0] && checkPosXM >= Map3Properties.rectEndingPoints[i][0]) ||
                            (checkPosXM >= Map3Properties.rectStartingPoints[i][0] && newPosX <= Map3Properties.rectStartingPoints[i][0]);
                    if(isTop) {
                        // for top we have to check from bottom
                        if(Map3Properties.rectEndingPoints[i][1] <= posY && Map3Properties.rectEndingPoints[i][1] >= newPosY) {
                            newPosY = Map3Properties.rectEndingPoints[i][1] + 1;
                            newPosYM = newPosY + posDYM;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }

        /* Slant Rectangles Collison */

        // First let's store our current x before any further corrections
        float actualCurrentX = mainCharacter.getPositionX();
        for(i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                // Now we examine if we have the slant in our current coordinate range
                boolean isXInRange = (newPosX >= Map3Properties.slantRectStartingPoints[i][0] &&
                        newPosX <= Map3Properties.slantRectEndingPoints[i][0]);
                isXInRange |= (newPosXM >= Map3Properties.slantRectStartingPoints[i][0] &&
                        newPosXM <= Map3Properties.slantRectEndingPoints[i][0]);
                // Same for Y now
                boolean isYInRange = (newPosY >= Map3Properties.slantRectStartingPoints[i][1] &&
                        newPosY <= Map3Properties.slantRectEndingPoints[i][1]);
                isYInRange |= (newPosYM >= Map3Properties.slantRectStartingPoints[i][1] &&
                        newPosYM <= Map3Properties.slantRectEndingPoints[i][1]);
                // We need at least one x and one y coordinate inside the slant's bounds
                if(isXInRange && isYInRange) {

                    // Left corner of the slant blocks us
                    if(newPosY <= Map3Properties.slantPoints[i][0][1] && newPosYM >= Map3Properties.slantPoints[i][0][1] &&
                            newPosXM < Map3Properties.slantPoints[i][1][0]) {
                        newPosXM = Map3Properties.slantPoints[i][0][0] - 1;
                        newPosX = newPosXM - posDXM;
                    }
                    // Right corner of the slant blocks us
                    else if(newPosY <= Map3Properties.slantPoints[i][2][1] && newPosYM >= Map3Properties.slantPoints[i][2][1] &&
                            newPosX > Map3Properties.slantPoints[i][3][0]) {
                        newPosX = Map3Properties.slantPoints[i][2][0] + 1;
                        newPosXM = newPosX + posDXM;
                    }

                    /* Bottom Slant Correction */

                    // Standing on the top corner
                    else if(newPosX <= Map3Properties.slantPoints[i][1][0] && newPosXM >= Map3Properties.slantPoints[i][1][0] &&
                            newPosYM < Map3Properties.slantPoints[i][2][1]) {
                        newPosYM = Map3Properties.slantPoints[i][1][1] - 1;
                        newPosY = newPosYM - posDYM;
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                    }

                    // Head hits the bottom corner
                    else if(newPosX <= Map3Properties.slantPoints[i][3][0] && newPosXM >= Map3Properties.slantPoints[i][3][0] &&
                            newPosY > Map3Properties.slantPoints[i][2][1]) {
                        newPosY = Map3Properties.slantPoints[i][3][1] + 1;
                        newPosYM = newPosY + posDYM;
                        gravityJumpTimeReset();
                    }

                    // Standing on the left upper edge
                    else if((newPosXM >= Map3Properties.slantPoints[i][0][0] && newPosXM <= Map3Properties.slantPoints[i][1][0] &&
                            newPosYM <= Map3Properties.slantPoints[i][0][1] && newPosYM >= Map3Properties.slantPoints[i][1][1] &&
                            (newPosYM - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                    Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] -
                            Map3Properties.slantPoints[i][0][1]) * (newPosXM - Map3Properties.slantPoints[i][0][0]))) {
                        newPosYM = Map3Properties.slantPoints[i][0][1] + (Map3Properties.slantPoints[i][1][1]
                                - Map3Properties.slantPoints[i][0][1])
                                * (newPosXM - Map3Properties.slantPoints[i][0][0])
                                / (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]);
                        newPosX = newPosXM - posDXM;
                        newPosY = newPosYM - posDYM;
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                    }
                    // Standing on the right upper edge
                    else if((newPosX >= Map3Properties.slantPoints[i][1][0] && newPosX <= Map3Properties.slantPoints[i][2][0] &&
                            newPosYM <= Map3Properties.slantPoints[i][2][1] && newPosYM >= Map3Properties.slantPoints[i][1][1] &&
                            (newPosYM - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                    Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] -
                            Map3Properties.slantPoints[i][1][1]) * (newPosX - Map3Properties.slantPoints[i][1][0]))) {
                        newPosYM = Map3Properties.slantPoints[i][1][1] + (Map3Properties.slantPoints[i][2][1]
                                - Map3Properties.slantPoints[i][1][1])
                                * (newPosX - Map3Properties.slantPoints[i][1][0])
                                / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]);
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                        newPosXM = newPosX + posDXM;
                        newPosY = newPosYM - posDYM;
                    }
                    // Ceiling Right: push the head out along the lower right edge
                    else if((newPosX >= Map3Properties.slantPoints[i][3][0] && newPosX <= Map3Properties.slantPoints[i][2][0] &&
                            newPosY <= Map3Properties.slantPoints[i][3][1] && newPosY >= Map3Properties.slantPoints[i][2][1] &&
                            (newPosY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                    Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] -
                            Map3Properties.slantPoints[i][2][1]) * (newPosX - Map3Properties.slantPoints[i][2][0]))) {
                        float lineConstant = Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1]
                                - Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1];
                        float deltaY = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1];
                        float deltaX = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0];
                        float scaledY = newPosY * deltaY;
                        // Orthogonal projection of the head's top-left corner onto the line
                        // through slant points 2 and 3, then nudged 1 pixel out. For example, with
                        // points (200,100) and (100,200) and the head at (150,140): lineConstant
                        // is 30000, projectedY is 145, and the x on the next line is 155, so the
                        // head moves to (156,146). Needs deltaX to be non-zero.
                        float projectedY = (scaledY * deltaY + newPosX * deltaY * deltaX - lineConstant * deltaX)
                                / (deltaY * deltaY + deltaX * deltaX);
                        newPosX = (scaledY + newPosX * deltaX - deltaY * projectedY) / deltaX + 1;
                        newPosY = projectedY + 1;
                        newPosYM = newPosY + posDYM;
                        newPosXM = newPosX + posDXM;

                    }
                    // Ceiling Left: push the head out along the lower left edge
                    else if((newPosXM >= Map3Properties.slantPoints[i][0][0] && newPosXM <= Map3Properties.slantPoints[i][3][0] &&
                            newPosY <= Map3Properties.slantPoints[i][3][1] && newPosY >= Map3Properties.slantPoints[i][0][1] &&
                            (newPosY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                    Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] -
                            Map3Properties.slantPoints[i][3][1]) * (newPosXM - Map3Properties.slantPoints[i][3][0]))) {
                        float lineConstant = Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1]
                                - Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1];
                        float deltaY = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1];
                        float deltaX = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0];
                        float scaledY = newPosY * deltaY;
                        // Same projection as the right ceiling, using the top-right corner and the
                        // line through points 3 and 0. Here the x result is nudged 1 pixel left.
                        // Neither ceiling branch calls gravityJumpTimeReset.
                        float projectedY = (scaledY * deltaY + newPosXM * deltaY * deltaX - lineConstant * deltaX)
                                / (deltaY * deltaY + deltaX * deltaX);
                        newPosXM = (scaledY + newPosXM * deltaX - deltaY * projectedY) / deltaX - 1;
                        newPosY = projectedY + 1;
                        newPosX = newPosXM - posDXM;
                        newPosYM = newPosY + posDYM;
                    }

                }
            }
        }

        /* Final Section */

        if(c.isSpectating) {
            // We will just change the position of the character by the input received
            if(!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float newCamX = mainCharacter.positionX +
                        gamePad.movementPassingX * 20.0F;
                float newCamY = mainCharacter.positionY +
                        gamePad.movementPassingY * 20.0F;
                if(newCamX >= 0 && newCamX <= 9600.0F) {
                    mainCharacter.setPositionX(newCamX);
                }
                if(newCamY >= 0 && newCamY <= 4000.0F) {
                    mainCharacter.setPositionY(newCamY);
                }
                isDark = false;
            }
            mainCharacter.isOnSurface = false;
        }
        else {
            // Character has been corrected. Now make the changes here
            mainCharacter.motionDirectionX = newPosX - actualCurrentX;
            mainCharacter.motionDirectionY = newPosY - posY;

            mainCharacter.setPositionX((int) newPosX);
            mainCharacter.setPositionY((int) newPosY);
            mainCharacter.isOnSurface = isOnAnySurface;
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

    // This sets all of them to off, no exception
    private void setBooleans() {
        int hx;
        for(hx = 0; hx < rectLength; hx++) {
            isRectOnScreen[hx] = false;
        }
        for(hx = 0; hx < slantLength; hx++) {
            isSlantOnScreen[hx] = false;
        }
    }
    float actualSTX;
    float actualSTY;
    public float GRAVITY_Y;
    public boolean isDeathMatch;
    public boolean isDark;

    public float MAX_VELOCITY; // Max Velocity of character falling

    /**
     * Zeroing both the jump speed and the total displacement, and restarting the timer, makes the
     * next frame's ½at² start from rest at t=0.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }
    public float VELOCITY_Y_G; // Velocity of Jump
    private final float slantPoints[][][][];
    private final float rectStartingPoints[][][];
    private final float rectEndingPoints[][][];
    private final int slantLength;
    private final float slantRectStartingPoints[][][];
    private final float slantRectEndingPoints[][][];
    private final boolean isSlantOnScreen[];

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {

        float startX;
        float startY;
        float endX;
        float endY;


        // Origin is same as code, change endY when crouching
        startX = mainCharacter.getPositionX();
        // Tests the area the standing body would take. Its top is a third of the real height above
        // the current top.
        endY = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        startY = endY;
        endX = startX + mainCharacter.getCharacterWidth();

        return isPointRestricted(startX, startY, endX, startY, endX, endY + mainCharacter.getRealCharacterHeight(), startX, startY);

    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isFront) {
        float heightDifference;
        float altX;
        float altY;
        float altMX;
        float altMY;
        float lastX;

        // Prone turns the body sideways. For example, with a real height of 90 and width of 30 the
        // difference is 60. The lying top is 60 px lower, or 30 px lower when crouched.
        heightDifference = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        if(mainCharacter.isCrouch) {
            altY = mainCharacter.getPositionY() + heightDifference - mainCharacter.getRealCharacterHeight() / 3;
        }
        else {
            altY = mainCharacter.getPositionY() + heightDifference;
        }
        altMY = altY + mainCharacter.getCharacterWidth();

        if(isFront) {
            // Facing front, the lying body reaches heightDifference pixels to the left of the
            // current position.
            altX = mainCharacter.getPositionX() - heightDifference;
            altMX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            lastX = altX;
        }
        else {
            altX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            lastX = mainCharacter.getPositionX();
            altMX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }

        return isPointRestricted(altX, altY, altX, altMY, altMX, altMY, lastX, altY);

    }

    // Where front is false --> face to side, true -> face to front
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isFront) {
        float heightDifference;
        float altX;
        float altMX;
        float sideX;
        float sideLength;
        float sourceY;


        heightDifference = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        if(mainCharacter.isCrouch) {
            // The top a standing body would have. Crouching adds back a third of the real height,
            // for example 90/3 = 30 px.
            sourceY = mainCharacter.getPositionY() - heightDifference + (mainCharacter.getRealCharacterHeight() / 3);
        }
        else {
            sourceY = mainCharacter.getPositionY() - heightDifference;
        }

        if(isFront) {
            altX = mainCharacter.getPositionX() + heightDifference;
            altMX = mainCharacter.getRealCharacterWidth() + altX;
            sideX = mainCharacter.getPositionX();
            sideLength = mainCharacter.getRealCharacterHeight();
        }
        else {
            altX = mainCharacter.getPositionX();
            altMX = mainCharacter.getRealCharacterWidth() + altX;
            sideX = mainCharacter.getPositionX();
            sideLength = mainCharacter.getRealCharacterWidth();
        }

        return isPointRestricted(altX, sourceY, altMX, sourceY, sideX + sideLength,
                mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), altX, sourceY);

    }

}
