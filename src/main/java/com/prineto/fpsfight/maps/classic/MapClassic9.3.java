package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;

/**
 * Movement and collision for this map use the rect and slant geometry from Map9Properties, with y
 * growing downward.
 */
public class MapClassic9 extends Maps {
    long lastTime;
    public float GRAVITY_Y = 1,
            VELOCITY_Y_G = 0,
            MAX_VELOCITY = 50;
    private float directionY = 0;
    float actualSTX = 0;
    float actualSTY = 0;
    private boolean isNadeJump;
    private final int rectLength, slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter character, int timeElapsed, GamePad gamePad) {
        // This scales horizontal movement by frame time: 33 ms gives 0.1.
        double DIFFERENCE = ((double)timeElapsed)/((double)330);
        long ttt = 0;
        // lastTime marks the start of the current airborne phase. It is refreshed every call while
        // on a surface and on every landing or head hit, so ttt is the time since support was
        // lost.
        if(character.isOnSurface){
            lastTime = System.currentTimeMillis();
        }else {
            ttt = System.currentTimeMillis() - lastTime;
        }
        double timeDifference = ((double) ttt) / ((double) 33);
        float characterWidth, characterHeight, stickX, newY;
        double newX;
        characterWidth = character.getCharacterWidth();
        characterHeight = character.getCharacterHeight();
        float x1 = character.getPositionX(),
                y1 = character.getPositionY(),
                x2 = x1 + characterWidth,
                y2 = y1 + characterHeight;
        // A jump starts a new arc with t forced to 1, so the first step already moves up. With a
        // negative vertical stick value the launch speed is the stronger -30: -30 + 0.5 truncates
        // to -29 on that step.
        if (character.isJumped && character.isOnSurface){
            if(character.getDirectionY() < 0){
                VELOCITY_Y_G = -30;
            }else{
                VELOCITY_Y_G = -20;
            }
            character.isJumped = false;
            timeDifference = 1;
        }

        if(isNadeJump){
            isNadeJump = false;
            timeDifference = 1;
        }
        // Standing speed is three times the prone speed and twice the crouch speed. Standing with
        // getDirectionX() = 1 over 33 ms gives 1080/5 = 216, times 0.1 = 21.6, so the box moves 21
        // after the int cast.
        if(character.isProne){
            stickX = (1080 * character.getDirectionX()) / 15;
        }else if(character.isCrouch){
            stickX = (1080 * character.getDirectionX()) / 10;
        }else {
            stickX = (1080 * character.getDirectionX()) / 5;
        }
        newX = stickX * DIFFERENCE;
        float ty = directionY;
        // directionY holds the total vertical travel since lastTime, v*t + g*t*t/2 truncated to
        // int, with t counted in 33 ms units. This call moves only by its change from the previous
        // value. With v = 0 and g = 1, t = 1 gives 0 and t = 2 gives 2, so that call falls 2.
        directionY = (int) ((VELOCITY_Y_G * timeDifference) + GRAVITY_Y * 0.5 * timeDifference * timeDifference);
        float diffY = directionY - ty;
        // A zero change, such as standing still with t = 0, still pushes down by twice the
        // gravity. That push makes the supporting surface get hit again, so isOnSurface stays
        // true. Without it no vertical pass runs and a resting character would be marked airborne.
        if (diffY == 0){
            diffY = GRAVITY_Y*2;
        }else {
            // Only downward steps are capped; upward jump steps are not limited here.
            if (diffY > MAX_VELOCITY) {
                diffY = MAX_VELOCITY;
            }
        }
        // On a vehicle, gravity is dropped and vertical movement follows the stick at the standing
        // horizontal scale. The timing restarts every call.
        if(character.isOnVehicle){
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            newY = (int) (((1080 * character.getDirectionY()) * DIFFERENCE) / 5);
        }else {
            newY = diffY;
        }
        // Bounds before this step's movement
        float oldX1 = x1, oldY1 = y1, oldX2 = x2, oldY2 = y2;
        x1 += (int) newX;
        y1 += newY;
        x2 = x1 + characterWidth;
        y2 = y1 + characterHeight;

        // Side walls are resolved first and tested against the old vertical span. For a rect being
        // stood on, the box bottom sits one pixel above its top, so the spans do not overlap and
        // that rect never blocks sideways.
        if (stickX > 0){
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                // Together the two flags test that the spans overlap: either a box edge lies
                // inside the rect or a rect edge lies inside the box.
                boolean btwnX = ( (Map9Properties.rectStartingPoints[rec][1] <= oldY1 && Map9Properties.rectEndingPoints[rec][1] >= oldY1) || (Map9Properties.rectStartingPoints[rec][1] <= oldY2 && Map9Properties.rectEndingPoints[rec][1] >= oldY2) );
                boolean btwnY = ( (oldY1 <= Map9Properties.rectStartingPoints[rec][1] && oldY2 >= Map9Properties.rectStartingPoints[rec][1]) || (oldY1 <= Map9Properties.rectEndingPoints[rec][1] && oldY2 >= Map9Properties.rectEndingPoints[rec][1]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // A rect blocks only if its left edge lies between the old and new right edge, so
                // a box already past that edge is not pulled back.
                if(Map9Properties.rectStartingPoints[rec][0] >= oldX2 && Map9Properties.rectStartingPoints[rec][0] <= x2){
                    x2 = (Map9Properties.rectStartingPoints[rec][0] - 1);
                    x1 = x2 - characterWidth;
                }
            }
        }else if(stickX < 0){
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectEndingPoints[rec][1] >= oldY1 && Map9Properties.rectStartingPoints[rec][1] <= oldY1) || (Map9Properties.rectEndingPoints[rec][1] >= oldY2 && Map9Properties.rectStartingPoints[rec][1] <= oldY2) );
                boolean btwnY = ( (oldY2 >= Map9Properties.rectEndingPoints[rec][1] && oldY1 <= Map9Properties.rectEndingPoints[rec][1]) || (oldY2 >= Map9Properties.rectStartingPoints[rec][1] && oldY1 <= Map9Properties.rectStartingPoints[rec][1]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                if(Map9Properties.rectEndingPoints[rec][0] <= oldX1 && Map9Properties.rectEndingPoints[rec][0] >= x1){
                    x1 = Map9Properties.rectEndingPoints[rec][0] + 1;
                    x2 = x1 + characterWidth;
                }
            }
        }
        boolean isOnGround = false;
        // The vertical passes use x after the side clamp. A newY of exactly 0 skips both passes
        // and leaves isOnGround false.
        if (newY > 0){
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectStartingPoints[rec][0] <= x1 && Map9Properties.rectEndingPoints[rec][0] >= x1) || (Map9Properties.rectStartingPoints[rec][0] <= x2 && Map9Properties.rectEndingPoints[rec][0] >= x2) );
                boolean btwnY = ( (x1 <= Map9Properties.rectStartingPoints[rec][0] && x2 >= Map9Properties.rectStartingPoints[rec][0]) || (x1 <= Map9Properties.rectEndingPoints[rec][0] && x2 >= Map9Properties.rectEndingPoints[rec][0]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // Landing needs the rect top between the old and new bottom. The one-pixel gap
                // this leaves is what keeps that rect out of the next side check.
                if(Map9Properties.rectStartingPoints[rec][1] >= oldY2 && Map9Properties.rectStartingPoints[rec][1] <= y2){
                    y2 = Map9Properties.rectStartingPoints[rec][1] - 1;
                    y1 = y2 - characterHeight;
                    // Clearing the velocity and restarting lastTime ends the arc. A head hit below
                    // does the same, so the character then falls from rest.
                    gravityJumpTimeReset();
                    isOnGround = true;
                }
            }
        }else if (newY < 0){ //Rect
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectEndingPoints[rec][0] >= x1 && Map9Properties.rectStartingPoints[rec][0] <= x1) || (Map9Properties.rectEndingPoints[rec][0] >= x2 && Map9Properties.rectStartingPoints[rec][0] <= x2) );
                boolean btwnY = ( (x1 <= Map9Properties.rectEndingPoints[rec][0] && x2 >= Map9Properties.rectEndingPoints[rec][0]) || (x2 >= Map9Properties.rectStartingPoints[rec][0] && x1 <= Map9Properties.rectStartingPoints[rec][0]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                if(Map9Properties.rectEndingPoints[rec][1] <= oldY1 && Map9Properties.rectEndingPoints[rec][1] >= y1){
                    y1 = Map9Properties.rectEndingPoints[rec][1] + 1;
                    y2 = y1 + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }
        // Slants are resolved after all rects, and rects are not checked again, so a slant push
        // decides the final position.
        for (int rec = 0; rec < slantLength; rec++) {
            if (!isSlantOnScreen[rec]){
                continue;
            }
            boolean btwnX1, btwnX2, btwnY1, btwnY2;
            btwnX1 = x1 >= Map9Properties.slantRectStartingPoints[rec][0] && x1 <= Map9Properties.slantRectEndingPoints[rec][0];
            btwnX2 = x2 >= Map9Properties.slantRectStartingPoints[rec][0] && x2 <= Map9Properties.slantRectEndingPoints[rec][0];
            btwnY1 = y1 >= Map9Properties.slantRectStartingPoints[rec][1] && y1 <= Map9Properties.slantRectEndingPoints[rec][1];
            btwnY2 = y2 >= Map9Properties.slantRectStartingPoints[rec][1] && y2 <= Map9Properties.slantRectEndingPoints[rec][1];
            if ((!btwnX1 && !btwnX2) || (!btwnY1 && !btwnY2)){
                continue;
            }
            // The branches treat point 0 as the left corner, 1 as the top, 2 as the right and 3 as
            // the bottom, and only the first matching branch applies. These first four handle the
            // box meeting a corner point directly.
            if (y1 <= Map9Properties.slantPoints[rec][0][1] && y2 >= Map9Properties.slantPoints[rec][0][1] && x2 < Map9Properties.slantPoints[rec][1][0]) {
                x2 = Map9Properties.slantPoints[rec][0][0] - 1;
                x1 = x2 - characterWidth;
            } else if (y1 <= Map9Properties.slantPoints[rec][2][1] && y2 >= Map9Properties.slantPoints[rec][2][1] && x1 > Map9Properties.slantPoints[rec][3][0]) {
                x1 = Map9Properties.slantPoints[rec][2][0] + 1;
                x2 = x1 + characterWidth;
            } else if (x1 <= Map9Properties.slantPoints[rec][1][0] && x2 >= Map9Properties.slantPoints[rec][1][0] && y2 < Map9Properties.slantPoints[rec][2][1]) {
                y2 = Map9Properties.slantPoints[rec][1][1] - 1;
                y1 = y2 - characterHeight;
                gravityJumpTimeReset();
                isOnGround = true;
            } else if (x1 <= Map9Properties.slantPoints[rec][3][0] && x2 >= Map9Properties.slantPoints[rec][3][0] && y1 > Map9Properties.slantPoints[rec][2][1]) {
                y1 = Map9Properties.slantPoints[rec][3][1] + 1;
                y2 = y1 + characterHeight;
                gravityJumpTimeReset();
            } else if (x2 >= Map9Properties.slantPoints[rec][0][0] && x2 <= Map9Properties.slantPoints[rec][1][0] && y2 <= Map9Properties.slantPoints[rec][0][1] && y2 >= Map9Properties.slantPoints[rec][1][1] && ((y2 - Map9Properties.slantPoints[rec][0][1]) * (Map9Properties.slantPoints[rec][1][0] - Map9Properties.slantPoints[rec][0][0])) >= ((Map9Properties.slantPoints[rec][1][1] - Map9Properties.slantPoints[rec][0][1]) * (x2 - Map9Properties.slantPoints[rec][0][0]))) {
                y2 = Map9Properties.slantPoints[rec][0][1] + ((((Map9Properties.slantPoints[rec][1][1] - Map9Properties.slantPoints[rec][0][1]) * (x2 - Map9Properties.slantPoints[rec][0][0])) / (Map9Properties.slantPoints[rec][1][0] - Map9Properties.slantPoints[rec][0][0])));
                y1 = y2 - characterHeight;
                gravityJumpTimeReset();
                x1 = x2 - characterWidth;
                isOnGround = true;
            } else if (x1 >= Map9Properties.slantPoints[rec][1][0] && x1 <= Map9Properties.slantPoints[rec][2][0] && y2 <= Map9Properties.slantPoints[rec][2][1] && y2 >= Map9Properties.slantPoints[rec][1][1] && ((y2 - Map9Properties.slantPoints[rec][1][1]) * (Map9Properties.slantPoints[rec][2][0] - Map9Properties.slantPoints[rec][1][0])) >= ((Map9Properties.slantPoints[rec][2][1] - Map9Properties.slantPoints[rec][1][1]) * (x1 - Map9Properties.slantPoints[rec][1][0]))) {
                y2 = Map9Properties.slantPoints[rec][1][1] + ((((Map9Properties.slantPoints[rec][2][1] - Map9Properties.slantPoints[rec][1][1]) * (x1 - Map9Properties.slantPoints[rec][1][0])) / (Map9Properties.slantPoints[rec][2][0] - Map9Properties.slantPoints[rec][1][0])));
                x2 = x1 + characterWidth;
                gravityJumpTimeReset();
                y1 = y2 - characterHeight;
                isOnGround = true;
            } else if (x1 >= Map9Properties.slantPoints[rec][3][0] && x1 <= Map9Properties.slantPoints[rec][2][0] && y1 <= Map9Properties.slantPoints[rec][3][1] && y1 >= Map9Properties.slantPoints[rec][2][1] && ((y1 - Map9Properties.slantPoints[rec][2][1]) * (Map9Properties.slantPoints[rec][3][0] - Map9Properties.slantPoints[rec][2][0])) >= ((Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][2][1]) * (x1 - Map9Properties.slantPoints[rec][2][0]))) {
                // Project the top-left corner onto the lower slanted edge
                float C = Map9Properties.slantPoints[rec][2][0] * Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][3][0] * Map9Properties.slantPoints[rec][2][1];
                float M1 = Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][2][1];
                float M2 = Map9Properties.slantPoints[rec][3][0] - Map9Properties.slantPoints[rec][2][0];
                float yM1 = y1 * M1;
                // This finds the foot of the perpendicular from the top-left corner to the line
                // M1*x - M2*y = C through points 2 and 3. x is then taken on that perpendicular,
                // which divides by M2, so this edge must not be vertical. The added 1 keeps the
                // corner just off the edge.
                float projectedY = (yM1 * M1 + x1 * M1 * M2 - C * M2) / (M1 * M1 + M2 * M2);
                x1 = ((yM1 + x1 * M2 - M1 * projectedY) / M2) + 1;
                y1 = projectedY + 1;
                x2 = x1 + characterWidth;
                y2 = y1 + characterHeight;
            } else if (x2 >= Map9Properties.slantPoints[rec][0][0] && x2 <= Map9Properties.slantPoints[rec][3][0] && y1 <= Map9Properties.slantPoints[rec][3][1] && y1 >= Map9Properties.slantPoints[rec][0][1] && ((y1 - Map9Properties.slantPoints[rec][3][1]) * (Map9Properties.slantPoints[rec][0][0] - Map9Properties.slantPoints[rec][3][0])) >= ((Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][3][1]) * (x2 - Map9Properties.slantPoints[rec][3][0]))) {
                // Project the top-right corner onto the other lower slanted edge
                float C = Map9Properties.slantPoints[rec][3][0] * Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][0][0] * Map9Properties.slantPoints[rec][3][1];
                float M1 = Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][3][1];
                float M2 = Map9Properties.slantPoints[rec][0][0] - Map9Properties.slantPoints[rec][3][0];
                float yM1 = y1 * M1;
                // This is the same projection for the top-right corner onto the edge from point 3
                // to point 0. Here 1 is subtracted from x so the box sits left of that edge.
                float projectedY = (yM1 * M1 + x2 * M1 * M2 - C * M2) / (M1 * M1 + M2 * M2);
                x2 = ((yM1 + x2 * M2 - M1 * projectedY) / M2) - 1;
                y1 = projectedY + 1;
                x1 = x2 - characterWidth;
                y2 = y1 + characterHeight;
            }
        }
        // Motion is the unrounded change, taken before the position is stored as int.
        character.motionDirectionX = x1 - character.getPositionX();
        character.motionDirectionY = y1 - character.getPositionY();
        character.setPositionX((int) x1);
        character.setPositionY((int) y1);
        // The character stays on a surface only if this call landed on a rect top or a slant's
        // upper side. Any other result marks it airborne.
        character.isOnSurface = isOnGround;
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
     * Collision loops skip every entry left false here. The arrays need at least rectLength and
     * slantLength entries.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++){
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++){
            isSlantOnScreen[i] = false;
        }
    }

    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float x1, x2, y, Y;
        x1 = character.getPositionX();
        x2 = x1 + character.getCharacterWidth();
        // The test box starts a third of the real height above the current top and spans the full
        // real height.
        y = character.getPositionY() - (character.getRealCharacterHeight() / 3);
        Y = y + character.getRealCharacterHeight();
        return isPointRestricted(x1, y, x2, y, x2, Y, x1, y);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isJumping) {
        float x1, x2, x3, ty, y, Y;
        // ty is how much longer the body is than wide. Lying down turns that length sideways.
        ty = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if(character.isCrouch){
            y = character.getPositionY() + ty - (character.getRealCharacterHeight() / 3);
        }else{
            y = character.getPositionY() + ty;
        }
        Y = y + character.getCharacterWidth();
        if(isJumping){
            x1 = character.getPositionX() - ty;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
            x2 = x1;
        }else{
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        }
        return isPointRestricted(x1, y, x1, Y, x3, Y, x2, y);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isJumping) {
        float x1, x2, x3, ty, y;
        ty = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if(character.isCrouch){
            y = character.getPositionY() - ty + (character.getRealCharacterHeight() / 3);
        }else{
            y = character.getPositionY() - ty;
        }
        if (isJumping){
            x1 = character.getPositionX() + ty;
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX();
            ty = character.getRealCharacterHeight();
        }else{
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX();
            ty = character.getRealCharacterWidth();
        }
        return isPointRestricted(x1, y, x2, y, x3 + ty, character.getPositionY() + character.getRealCharacterWidth(), x1, y);
    }
}
