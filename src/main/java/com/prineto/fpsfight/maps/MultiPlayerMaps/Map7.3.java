package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

/**
 * This map resolves movement against axis-aligned rectangles and four-point slanted shapes from
 * Map7Properties, using only the entries flagged as on screen. Y grows downward.
 */
public class Map7 extends Maps {
    long deathTime;
    long lastTime;
    public float GRAVITY_Y;

    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;
    /**
     * Displacement accumulated since the last ground contact, kept between frames.
     */
    private float directionY;

    float actualSTX, actualSTY;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private boolean isNadeJump;
    private boolean isFirstTimeSpawn;

    boolean isShown;

    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;

    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter character, int timeMS, GamePad g) {
        // deathTime is set only on the first frame of a death. This makes the 2000 ms delay count
        // from the moment of death.
        if (character.health <= 0 && !character.isDead){
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime > 2000);
        // isShown limits the dialog to one post per death. Dialogs must be shown on the Android UI
        // thread, so the choice runs there. The first spawn always offers the spawn dialog.
        // Outside deathmatch, later deaths offer spectating.
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable(){
                public void run() {
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                    else
                        c.showDeadDialogSpectate();
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal steps scale with the frame time over 330 ms. A 33 ms frame gives 0.1.
        double timePassed = (timeMS / 330d);//time passed since last update (dt)
        double timePassedJ;// for the single jump time(dt)
        long currentTime = 0;
        if (character.isOnSurface){
            lastTime = System.currentTimeMillis();
        }
        else {
            currentTime = System.currentTimeMillis() - lastTime;
        }

        // Air time is counted in units of 33 ms, so 330 ms in the air gives t = 10. While on a
        // surface currentTime stays 0.
        timePassedJ = currentTime/33d;//33 ms count as one time unit
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float currentX = character.getPositionX();
        float currentY = character.getPositionY();

        float directionX;
        float directionChangeY;
        boolean isForceApplied = false;
        // This static flag is consumed here, so the -50 upward push is applied once per throw.
        if (Sockets.isThrown){
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50f;
            isForceApplied = true;
        }
        // A jump needs ground contact. Holding the stick up (getDirectionY < 0) gives the stronger
        // launch.
        if (character.isJumped && character.isOnSurface){
            if (character.getDirectionY() < 0){
                VELOCITY_Y_G = -30f;
            }
            else{
                VELOCITY_Y_G = -20f;
            }
            isForceApplied = true;
            character.isJumped = false;
        }
        // This only forces a one-unit time step. The velocity is whatever VELOCITY_Y_G already
        // holds.
        if (isNadeJump){
            isForceApplied = true;
            isNadeJump = false;
        }
        // The stick value is scaled by 1080 and then divided by 5 standing, 10 crouched or 15
        // prone. At full stick that is 216, 108 or 72 per unit, or 21, 10 and 7 px in a 33 ms
        // frame.
        if(character.isProne) {
            directionX = character.getDirectionX() * 1080;
            directionX /= 15f;
        }
        else if (character.isCrouch) {
            directionX = character.getDirectionX() * 1080;
            directionX /= 10f;
        }
        else {
            directionX = character.getDirectionX() * 1080;
            directionX /= 5f;
        }
        // While grounded, lastTime was just reset, so the real elapsed time would be about 0 and
        // the new velocity would give no lift. Forcing one time unit moves the character on the
        // first frame.
        if (isForceApplied){
            timePassedJ = 1;
        }
        // vertical offset is the change of the accumulated jump displacement since the last update
        float previousDirection = directionY;
        // directionY is the whole displacement since the last ground contact, s = v*t +
        // GRAVITY_Y*t*t/2, cut to an int. Only its change since the previous frame moves the
        // character. For example, with VELOCITY_Y_G = -30, t = 1 and GRAVITY_Y = 4, s = -30 + 2 =
        // -28.
        directionY = (int) (VELOCITY_Y_G * timePassedJ + GRAVITY_Y * 0.5 * timePassedJ * timePassedJ);
        directionChangeY = directionY - previousDirection;
        // On the ground t stays 0, so s never changes. The push of 2*GRAVITY_Y makes the downward
        // check below run every frame. It finds the floor 1 px under the feet again and keeps
        // isOnSurface true.
        if (directionChangeY == 0.0f){
            directionChangeY = GRAVITY_Y*2;
        }
        else if(directionChangeY > MAX_VELOCITY){
            directionChangeY = MAX_VELOCITY;
        }
        int moveY;
        // On a vehicle, gravity is cancelled and vertical motion follows the stick just like
        // horizontal motion. lastTime is reset every frame, so no air time builds up.
        if (character.isOnVehicle){
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            moveY = (int)(character.getDirectionY() * 1080 * timePassed/5.d);
            directionChangeY = moveY;
        }
        float nextX = (int)(directionX * timePassed) + currentX;
        float nextY = currentY + directionChangeY;

        boolean isOnSurface = false;
        // Horizontal collisions are tested at the old height currentY. The vertical checks below
        // then use the already clamped nextX. Reversing this order would let diagonal moves cut
        // corners.
        if (directionX > 0){//right
            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    // The vertical spans overlap if either end of the character lies inside the
                    // rectangle, or either end of the rectangle lies inside the character. The
                    // second test covers rectangles thinner than the character.
                    boolean isPermissibleX = ((Map7Properties.rectStartingPoints[i][1] <= currentY && Map7Properties.rectEndingPoints[i][1] >= currentY) || (Map7Properties.rectStartingPoints[i][1] <= currentY + characterHeight && Map7Properties.rectEndingPoints[i][1] >= currentY + characterHeight));
                    boolean isPermissibleX1 = false;
                    if (currentY <= Map7Properties.rectStartingPoints[i][1] && currentY + characterHeight >= Map7Properties.rectStartingPoints[i][1]) {
                        isPermissibleX1 = true;
                    } else if (currentY <= Map7Properties.rectEndingPoints[i][1] && currentY + characterHeight >= Map7Properties.rectEndingPoints[i][1]) {
                        isPermissibleX1 = true;
                    }
                    isPermissibleX = isPermissibleX || isPermissibleX1;

                    // This blocks only when the rectangle's left edge lies between the current and
                    // the next right side, so the edge is crossed during this frame. A character
                    // already overlapping a rectangle is not pushed out. It stops 1 px short of
                    // the edge.
                    if (isPermissibleX && (Map7Properties.rectStartingPoints[i][0] >= currentX + characterWidth && Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth)){
                        nextX = Map7Properties.rectStartingPoints[i][0] - 1f - characterWidth;
                    }

                }
            }
        }
        else if (directionX < 0){//left

            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    boolean isPermissibleX = ((Map7Properties.rectEndingPoints[i][1] >= currentY && Map7Properties.rectStartingPoints[i][1] <= currentY) || (Map7Properties.rectEndingPoints[i][1] >= currentY + characterHeight && Map7Properties.rectStartingPoints[i][1] <= currentY + characterHeight));
                    boolean isPermissibleX1 = false;
                    if (currentY + characterHeight >= Map7Properties.rectEndingPoints[i][1] && currentY <= Map7Properties.rectEndingPoints[i][1]) {
                        isPermissibleX1 = true;
                    } else if (currentY + characterHeight >= Map7Properties.rectStartingPoints[i][1] && currentY <= Map7Properties.rectStartingPoints[i][1]) {
                        isPermissibleX1 = true;
                    }
                    isPermissibleX = isPermissibleX || isPermissibleX1;
                    if (isPermissibleX && (Map7Properties.rectEndingPoints[i][0] <= currentX && Map7Properties.rectEndingPoints[i][0] >= nextX)) {
                        nextX = Map7Properties.rectEndingPoints[i][0] + 1f;
                    }
                }
            }
        }
        if (directionChangeY > 0) {//down
            for (int i = 0; i < rectLength; i++){

                if (isRectOnScreen[i]) {
                    boolean isPermissibleY = ((Map7Properties.rectStartingPoints[i][0] <= nextX && Map7Properties.rectEndingPoints[i][0] >= nextX) || (Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth && Map7Properties.rectEndingPoints[i][0] >= nextX + characterWidth));
                    boolean isPermissibleY1 = false;
                    if (nextX <= Map7Properties.rectStartingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectStartingPoints[i][0]) {
                        isPermissibleY1 = true;
                    } else if (nextX <= Map7Properties.rectEndingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectEndingPoints[i][0]) {
                        isPermissibleY1 = true;
                    }
                    isPermissibleY = isPermissibleY || isPermissibleY1;

                    // This is landing. The rectangle's top lies between the old and the new bottom
                    // of the character. It snaps 1 px above the top, and the jump clock is reset
                    // so the fall speed starts from zero again.
                    if (isPermissibleY && (Map7Properties.rectStartingPoints[i][1] >= currentY + characterHeight && Map7Properties.rectStartingPoints[i][1] <= nextY + characterHeight)) {
                        nextY = Map7Properties.rectStartingPoints[i][1] - 1f - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        }
        else if (directionChangeY < 0){//up
            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    boolean isPermissibleY = ((Map7Properties.rectEndingPoints[i][0] >= nextX && Map7Properties.rectStartingPoints[i][0] <= nextX) || (Map7Properties.rectEndingPoints[i][0] >= nextX + characterWidth && Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth));
                    boolean isPermissibleY1 = false;
                    if ((nextX <= Map7Properties.rectEndingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectEndingPoints[i][0]))
                        isPermissibleY1 = true;
                    else if (nextX + characterWidth >= Map7Properties.rectStartingPoints[i][0] && nextX <= Map7Properties.rectStartingPoints[i][0]){
                        isPermissibleY1 = true;
                    }
                    isPermissibleY = isPermissibleY || isPermissibleY1;
                    // A ceiling hit also resets the jump clock, so the fall starts at rest.
                    // isOnSurface stays false, so the character cannot jump again from there.
                    if (isPermissibleY && (Map7Properties.rectEndingPoints[i][1] <= currentY && Map7Properties.rectEndingPoints[i][1] >= nextY)) {
                        nextY = Map7Properties.rectEndingPoints[i][1] + 1f;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        currentX = character.getPositionX();
            // In the slanted shapes, point 0 gives the left stop, 1 the peak, 2 the right stop and
            // 3 the bottom. Only the first matching branch applies. The side and corner checks
            // come before the edge checks.
            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {
                    boolean isPermissibleX1 = nextX >= Map7Properties.slantRectStartingPoints[i][0] && nextX <= Map7Properties.slantRectEndingPoints[i][0];
                    boolean isPermissibleX2 = nextX + characterWidth >= Map7Properties.slantRectStartingPoints[i][0] && nextX + characterWidth <= Map7Properties.slantRectEndingPoints[i][0];
                    boolean isPermissibleY1 = nextY >= Map7Properties.slantRectStartingPoints[i][1] && nextY <= Map7Properties.slantRectEndingPoints[i][1];
                    boolean isPermissibleY2 = nextY + characterHeight >= Map7Properties.slantRectStartingPoints[i][1] && nextY + characterHeight <= Map7Properties.slantRectEndingPoints[i][1];
                    boolean isPermissibleX = isPermissibleX1 || isPermissibleX2;
                    boolean isPermissibleY = isPermissibleY1 || isPermissibleY2;
                    if (isPermissibleX && isPermissibleY) {

                            if (nextY <= Map7Properties.slantPoints[i][0][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][0][1] && nextX + characterWidth < Map7Properties.slantPoints[i][1][0]) {
                                nextX = Map7Properties.slantPoints[i][0][0] - 1f - characterWidth;
                            }
                            else if (nextY <= Map7Properties.slantPoints[i][2][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][2][1] && nextX > Map7Properties.slantPoints[i][3][0]) {
                                nextX = Map7Properties.slantPoints[i][2][0] + 1f;

                            } else if (nextX <= Map7Properties.slantPoints[i][1][0] &&  nextX + characterWidth >= Map7Properties.slantPoints[i][1][0] && nextY + characterHeight < Map7Properties.slantPoints[i][2][1] ){
                                nextY = Map7Properties.slantPoints[i][1][1] - 1f - characterHeight;
                                gravityJumpTimeReset();
                                isOnSurface = true;

                            }
                            else if (nextX <= Map7Properties.slantPoints[i][3][0] &&  nextX + characterWidth >= Map7Properties.slantPoints[i][3][0] && nextY > Map7Properties.slantPoints[i][2][1]){
                                nextY = Map7Properties.slantPoints[i][3][1] + 1f;
                                gravityJumpTimeReset();

                            }
                            else if (nextX + characterWidth >= Map7Properties.slantPoints[i][0][0] && nextX + characterWidth <= Map7Properties.slantPoints[i][1][0] && nextY + characterHeight <= Map7Properties.slantPoints[i][0][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][1][1] && (nextY + characterHeight - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][0][0])){
                                // stand on the rising edge below the right side of the character
                                nextY = Map7Properties.slantPoints[i][0][1] + ((Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][0][0])) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                                nextX = nextX + characterWidth - characterWidth;
                                nextY = nextY - characterHeight;
                                gravityJumpTimeReset();
                                isOnSurface = true;
                            }
                            else if ((nextX >= Map7Properties.slantPoints[i][1][0] && nextX <= Map7Properties.slantPoints[i][2][0]) && (nextY + characterHeight <= Map7Properties.slantPoints[i][2][1]) && (nextY + characterHeight >= Map7Properties.slantPoints[i][1][1]) && (nextY + characterHeight - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nextX - Map7Properties.slantPoints[i][1][0])) {
                                // stand on the edge below the left side of the character
                                nextY = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nextX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                                nextY = nextY - characterHeight;
                                isOnSurface = true;
                                gravityJumpTimeReset();
                            }
                            else if (nextX >= Map7Properties.slantPoints[i][3][0] && nextX <= Map7Properties.slantPoints[i][2][0] && nextY <= Map7Properties.slantPoints[i][3][1] && nextY >= Map7Properties.slantPoints[i][2][1] && (nextY - Map7Properties.slantPoints[i][2][1])*(Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (nextX - Map7Properties.slantPoints[i][2][0])){
                                // project the top-left corner onto the edge from point 2 to point 3
                                float slantC = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                                float slantC1 = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];

                                float slantC2 = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                                float yy = nextY * slantC1;
                                float exactY;
                                float exactX;
                                exactY = (yy*slantC1 + nextX*slantC1*slantC2 - slantC*slantC2)/(slantC1*slantC1 + slantC2*slantC2);
                                exactX = (yy + nextX * slantC2 - slantC1 * exactY)/slantC2;
                                nextX = exactX + 1;
                                nextY = exactY + 1;
                            }
                            else if ((nextX + characterWidth >= Map7Properties.slantPoints[i][0][0] && nextX + characterWidth <= Map7Properties.slantPoints[i][3][0]) && (nextY <= Map7Properties.slantPoints[i][3][1] && nextY >= Map7Properties.slantPoints[i][0][1]) && ((nextY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][3][0]))){
                                // project the top-right corner onto the edge from point 3 to point 0
                                float slantC = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                                float slantC1 = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                                float slantC2 = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                                float yy = nextY * slantC1;
                                float exactY;
                                float exactX;

                                exactY = (yy*slantC1 + (nextX + characterWidth)*slantC1*slantC2 - slantC*slantC2)/(slantC1*slantC1 + slantC2*slantC2);
                                exactX = ((yy + (nextX + characterWidth) * slantC2 - slantC1 * exactY)/slantC2) - 1;
                                nextY = exactY + 1;
                                nextX = exactX - characterWidth;
                            }

                    }
                }
            }
        // A spectator moves freely without collisions. Each axis is kept within 0..9600 and
        // 0..4000 on its own, and a NaN input skips the move.
        if (c.isSpectating){
            if (!Float.isNaN(g.movementPassingY) && !Float.isNaN(g.movementPassingX)) {
                nextX = character.positionX + g.movementPassingX * 20;
                nextY = character.positionY + g.movementPassingY * 20;
                if (nextX >= 0 && nextX <= 9600)
                    character.setPositionX(nextX);
                if (nextY >= 0 && nextY <= 4000){
                    character.setPositionY(nextY);
                }

                isDark = false;
            }
            character.isOnSurface = false;
        }
        else {
            // The motion is taken from the float position, before it is cut to an int.
            character.motionDirectionX = nextX - currentX;
            character.motionDirectionY = nextY - currentY;
            character.setPositionX((int) nextX);
            character.setPositionY((int) nextY);
            character.isOnSurface = isOnSurface;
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
     * The collision loops skip entries not flagged here. After this call, every rectangle and
     * slant is ignored until its flag is set again.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++)
            isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++)
            isSlantOnScreen[i] = false;
    }

    /**
     * This restarts the air clock and zeroes the velocity and the accumulated displacement. The
     * next frame's vertical change is then measured from 0.
     */
    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float myStartingX = character.getPositionX();
        float myEndingX = myStartingX + character.getCharacterWidth();
        // The probe starts a third of the real height above the current top. That is the room
        // needed when standing up from a crouch.
        float myPositionY = character.getPositionY() - character.getRealCharacterHeight()/3;

        return isPointRestricted(myStartingX, myPositionY, myEndingX, myPositionY, myEndingX, myPositionY + character.getRealCharacterHeight(), myStartingX, myPositionY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean didRight) {
        // The prone body starts (real height - real width) below the standing top. For example,
        // with height 150, width 50 and y = 500 the probe spans y 600 to 650. A crouched character
        // is raised by a further height/3.
        float myStartingY = ((character.getRealCharacterHeight() - character.getRealCharacterWidth()));
        if (character.isCrouch)
            myStartingY = character.getPositionY() + myStartingY - character.getRealCharacterHeight()/3;
        else
            myStartingY += character.getPositionY();
        float myEndingY = myStartingY + character.getCharacterWidth();
        float myStartingX = 0;
        if (didRight) {
            // Facing right, the prone box reaches back by (height - width) from the current x.
            myStartingX = character.getPositionX() - (character.getRealCharacterHeight() - character.getRealCharacterWidth());
        }
        else {
            myStartingX = character.getPositionX() + character.getRealCharacterHeight();
        }
        float myEndingX = myStartingX;
        float myEndingX2= 0;
        if (didRight)
            myEndingX2 = character.getPositionX() + character.getRealCharacterWidth();
        else
            myEndingX2 = character.getPositionX() + character.getRealCharacterHeight();
        float myStartingX2;
        if (didRight)
            myStartingX2 = myStartingX;
        else
            myStartingX2 = character.getPositionX();
        return isPointRestricted(myStartingX, myStartingY, myEndingX, myEndingY, myEndingX2, myEndingY, myStartingX2, myStartingY);

    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean didRight) {
        // This mirrors canProne. The box is moved up by (real height - real width) so the standing
        // body fits.
        float myStartingY = ((character.getRealCharacterHeight() - character.getRealCharacterWidth()));
        if (character.isCrouch)
            myStartingY = character.getPositionY() - myStartingY + character.getRealCharacterHeight()/3;
        else
            myStartingY = character.getPositionY() - myStartingY;
        float myEndingY = myStartingY;
        float myStartingX = 0;
        if (didRight) {
            myStartingX = character.getPositionX() + (character.getRealCharacterHeight() - character.getRealCharacterWidth());
        }
        else {
            myStartingX = character.getPositionX();
        }
        float myEndingX = myStartingX + character.getRealCharacterWidth();
        float myStartingY2 = character.getPositionY() + character.getRealCharacterWidth();
        float myEndingX2 = 0;
        if (didRight){
            myEndingX2 = character.getPositionX() + character.getRealCharacterHeight();
        }
        else{
            myEndingX2 = character.getPositionX() + character.getRealCharacterWidth();
        }
        return isPointRestricted(myStartingX, myStartingY, myEndingX, myEndingY, myEndingX2, myStartingY2, myStartingX, myEndingY);
    }
}
