package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;

public class MapClassic7 extends Maps {

    public float GRAVITY_Y = 0.5f;
    public float MAX_VELOCITY = 50f;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter character, int _deltaTime, GamePad gamePad) {
        // Frame time scaled by 1/330, so a 33 ms frame gives 0.1.
        double deltaTime = ((double) _deltaTime) / 330.0d;
        long timeGone;
        // The airborne clock restarts on every grounded frame, so timeGone is wall clock ms since
        // leaving the ground or the last reset, not a sum of _deltaTime.
        if (character.isOnSurface)
        {lastTime = System.currentTimeMillis(); timeGone = 0l;}
        else timeGone = System.currentTimeMillis() - lastTime;

        // One tick of the jump curve is 33 ms.
        double timeMultiplier = ((double) timeGone) / 33.0d;

        final float width = character.getCharacterWidth(), height = character.getCharacterHeight();
        float STX = character.getPositionX(), STY = character.getPositionY();
        final float prevENDX = STX+width, prevENDY = STY+height;

        if (character.isJumped && character.isOnSurface){
            if (character.getDirectionY() < 0){
                // Jumping with negative directionY gives the stronger start velocity.
                VELOCITY_Y_G = -30;
            } else {
                VELOCITY_Y_G = -20;
            }
            character.isJumped = false;
            // Starting the jump at one tick lets the new velocity act this frame. With the zero
            // time of a grounded character the offset would stay 0, the 1 unit probe would land
            // again and the reset would cancel the jump.
            timeMultiplier = 1d;
        }
        if (isNadeJump){
            isNadeJump = false;
            timeMultiplier = 1d;
        }

        float stepX; float newX;
        if (character.isProne){
            // Prone moves at a third and crouch at half the standing speed.
            stepX = (character.getDirectionX()*1080)/15;
        } else if (character.isCrouch){
            stepX = (character.getDirectionX()*1080)/10;
        } else {
            stepX = (character.getDirectionX()*1080)/5;
        }
        float newY;
        float tempDirectionY = directionY;
        // vertical offset since the jump started, from its start velocity and gravity
        directionY = (int)(VELOCITY_Y_G*timeMultiplier+(GRAVITY_Y*0.5*timeMultiplier*timeMultiplier));
        // newY is this frame's step, the change in offset since last frame, negative upward.
        // Example: start velocity -30 at tick 1 gives (int)(-29.75) = -29 against a previous
        // offset of 0.
        newY = directionY-tempDirectionY;
        if (newY == 0){
            // A zero step becomes a 1 unit fall so a resting character still meets the floor test
            // each frame. Without it, ENDY would equal prevENDY, no top face would be crossed and
            // isOnSurface would turn false while standing.
            newY = 2*GRAVITY_Y;
        }
        else if (newY > MAX_VELOCITY){
            // Only downward steps are capped; upward steps are not limited.
            newY = MAX_VELOCITY;
        }
        if (character.isOnVehicle)
        {
            lastTime = System.currentTimeMillis(); VELOCITY_Y_G = 0;
            // On a vehicle gravity stays reset and the vertical step follows the stick at the
            // standing horizontal scale.
            newY = (int)((character.getDirectionY()*1080*deltaTime)/5);
        }
        // Example: standing with directionX 1 over a 33 ms frame gives 216 * 0.1 = 21.6, truncated
        // to 21.
        newX = (int)(stepX*deltaTime);
        newX+=STX; newY+=STY;
        float ENDX = newX+width, ENDY = newY+height;

        if (stepX>0)
            for (int i = 0; i < rectLength; i++){
                if (!isRectOnScreen[i]) continue;
                // Inclusive overlap of the previous vertical span with the rect: a character edge
                // inside the rect, or a rect edge inside the character.
                boolean isInTouch = (Map7Properties.rectStartingPoints[i][1] <= STY &&
                        Map7Properties.rectEndingPoints[i][1] >= STY) ||
                        (Map7Properties.rectStartingPoints[i][1] <= prevENDY &&
                                Map7Properties.rectEndingPoints[i][1] >= prevENDY);
                isInTouch = isInTouch ||
                        (STY<=Map7Properties.rectStartingPoints[i][1]&&
                                prevENDY>=Map7Properties.rectStartingPoints[i][1]) ||
                        (STY<=Map7Properties.rectEndingPoints[i][1]&&
                                prevENDY>=Map7Properties.rectEndingPoints[i][1]);

                // Only a face lying between the old and new right edge counts, so a rect already
                // overlapped is ignored. Stopping 1 unit short keeps the inclusive tests from
                // counting the character as inside next frame, and since ENDX shrinks on each hit
                // the nearest face wins whatever the array order.
                if (isInTouch && Map7Properties.rectStartingPoints[i][0]>=prevENDX
                        && Map7Properties.rectStartingPoints[i][0] <= ENDX)
                {
                    ENDX = Map7Properties.rectStartingPoints[i][0]-1;
                    newX = ENDX-width;
                }
            } else if (stepX<0){
            for (int i = 0; i < rectLength; i++){
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectEndingPoints[i][1] >= STY &&
                        Map7Properties.rectStartingPoints[i][1] <= STY) ||
                        (Map7Properties.rectEndingPoints[i][1] >= prevENDY &&
                                Map7Properties.rectStartingPoints[i][1] <= prevENDY);

                isInTouch = isInTouch ||
                        (prevENDY>=Map7Properties.rectEndingPoints[i][1]&&
                                STY<=Map7Properties.rectEndingPoints[i][1]) ||
                        (prevENDY>=Map7Properties.rectStartingPoints[i][1]&&
                                STY<=Map7Properties.rectStartingPoints[i][1]);

                if (isInTouch && Map7Properties.rectEndingPoints[i][0]<=STX
                        && Map7Properties.rectEndingPoints[i][0] >= newX)
                {
                    newX = Map7Properties.rectEndingPoints[i][0]+1;
                    ENDX = newX+width;
                }
            }
        }
        final float newENDX = newX+width;
        boolean isOnSurface = false;
        if (newY>0)
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectStartingPoints[i][0] <= newX &&
                        Map7Properties.rectEndingPoints[i][0] >= newX) ||
                        (Map7Properties.rectStartingPoints[i][0] <= newENDX &&
                                Map7Properties.rectEndingPoints[i][0] >= newENDX);

                isInTouch = isInTouch ||
                        (newX <= Map7Properties.rectStartingPoints[i][0] &&
                                newENDX >= Map7Properties.rectStartingPoints[i][0]) ||
                        (newX <= Map7Properties.rectEndingPoints[i][0] &&
                                newENDX >= Map7Properties.rectEndingPoints[i][0]);
                if (isInTouch) {
                    // Landing counts only a top face between the old and new bottom edge and
                    // stands 1 unit above it; ENDY shrinks with each hit, so the highest face
                    // wins.
                    if (Map7Properties.rectStartingPoints[i][1] >= prevENDY && Map7Properties.rectStartingPoints[i][1] <= ENDY)
                    {
                        ENDY = Map7Properties.rectStartingPoints[i][1]-1;
                        newY = ENDY-height;
                        isOnSurface = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        else if (newY<0)
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectEndingPoints[i][0] >= newX &&
                        Map7Properties.rectStartingPoints[i][0] <= newX) ||
                        (Map7Properties.rectEndingPoints[i][0] >= newENDX &&
                                Map7Properties.rectStartingPoints[i][0] <= newENDX);

                isInTouch = isInTouch ||
                        (newX <= Map7Properties.rectEndingPoints[i][0] &&
                                newENDX >= Map7Properties.rectEndingPoints[i][0]) ||
                        (newENDX >= Map7Properties.rectStartingPoints[i][0] &&
                                newX <= Map7Properties.rectStartingPoints[i][0]);
                if (isInTouch) {
                    // A ceiling hit puts the character 1 unit under the face and zeroes the
                    // velocity so the fall starts fresh; isOnSurface is not set.
                    if (Map7Properties.rectEndingPoints[i][1] <= STY && Map7Properties.rectEndingPoints[i][1] >= (newY))
                    {
                        newY = Map7Properties.rectEndingPoints[i][1]+1;
                        ENDY = newY+height;
                        gravityJumpTimeReset();
                    }
                }
            }
        final float oldX = character.getPositionX();
        // The cases below read slantPoints[i] as four vertices, with y growing downward: 0 left, 1
        // top, 2 right, 3 bottom. Per slant only the first matching case applies, and the vertex
        // cases are tried before the edge cases.
        for (int i = 0; i < slantLength; i++){
            if (!isSlantOnScreen[i]) continue;
            boolean isInTouch = Map7Properties.slantRectEndingPoints[i][0]>=newX &&
                    Map7Properties.slantRectStartingPoints[i][0]<=newX;//left
            boolean isInTouch2 = Map7Properties.slantRectEndingPoints[i][0]>=ENDX &&
                    Map7Properties.slantRectStartingPoints[i][0]<=ENDX; //right
            boolean isInTouch3 = Map7Properties.slantRectEndingPoints[i][1]>=newY &&
                    Map7Properties.slantRectStartingPoints[i][1]<=newY; //up
            boolean isInTouch4 = Map7Properties.slantRectEndingPoints[i][1]>=ENDY &&
                    Map7Properties.slantRectStartingPoints[i][1]<=ENDY; //down
            // Only shapes whose bounding box holds a left or right edge of the character
            // horizontally and a top or bottom edge vertically reach the cases below.
            if (!((isInTouch || isInTouch2) && (isInTouch3 || isInTouch4))) continue;

            if (newY <= Map7Properties.slantPoints[i][0][1] && ENDY >= Map7Properties.slantPoints[i][0][1] && ENDX < Map7Properties.slantPoints[i][1][0])
            {
                ENDX = Map7Properties.slantPoints[i][0][0] - 1;
                newX = ENDX - width;
            } else if (newY <= Map7Properties.slantPoints[i][2][1] && ENDY >= Map7Properties.slantPoints[i][2][1] && newX > Map7Properties.slantPoints[i][3][0])
            {
                newX = Map7Properties.slantPoints[i][2][0] + 1;
                ENDX = newX + width;
            }
            else if (newX <= Map7Properties.slantPoints[i][1][0] && ENDX >= Map7Properties.slantPoints[i][1][0] && ENDY < Map7Properties.slantPoints[i][2][1])
            {
                ENDY = Map7Properties.slantPoints[i][1][1] - 1;
                newY = ENDY - height;
                gravityJumpTimeReset();
                isOnSurface = true;
            } else if (newX <= Map7Properties.slantPoints[i][3][0] && ENDX >= Map7Properties.slantPoints[i][3][0] && newY > Map7Properties.slantPoints[i][2][1])
            {
                newY = Map7Properties.slantPoints[i][3][1] + 1;
                ENDY = newY + height;
                gravityJumpTimeReset();
            } else if (ENDX >= Map7Properties.slantPoints[i][0][0] && ENDX <= Map7Properties.slantPoints[i][1][0]
                    && ENDY <= Map7Properties.slantPoints[i][0][1] && ENDY >= Map7Properties.slantPoints[i][1][1]
                    && (ENDY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >=
                    (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (ENDX - Map7Properties.slantPoints[i][0][0]))
            {
                // put the bottom right corner onto the rising edge
                ENDY = Map7Properties.slantPoints[i][0][1] + (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1])
                        * (ENDX - Map7Properties.slantPoints[i][0][0]) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                // Example: with point 0 at (0,100), point 1 at (100,0) and ENDX 30, the edge lies
                // at ENDY 70. The cross-multiplied test above only lets this case run when ENDY
                // was at or below that line (point 1 lying right of point 0), so the character is
                // lifted onto the edge, never pulled down to it.
                newY = ENDY - height;
                gravityJumpTimeReset();
                newX = ENDX - width;
                isOnSurface = true;
            } else if (newX >= Map7Properties.slantPoints[i][1][0] && newX <= Map7Properties.slantPoints[i][2][0]
                    && ENDY <= Map7Properties.slantPoints[i][2][1] && ENDY >= Map7Properties.slantPoints[i][1][1]
                    && (ENDY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >=
                    (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (newX - Map7Properties.slantPoints[i][1][0]))
            {
                // put the bottom left corner onto the falling edge
                ENDY = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1])
                        * (newX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                ENDX = newX + width;
                gravityJumpTimeReset();
                newY = ENDY - height;
                isOnSurface = true;
            } else if (newX >= Map7Properties.slantPoints[i][3][0] && newX <= Map7Properties.slantPoints[i][2][0]
                    && newY <= Map7Properties.slantPoints[i][3][1] && newY >= Map7Properties.slantPoints[i][2][1]
                    && (newY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >=
                    (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (newX - Map7Properties.slantPoints[i][2][0]))
            {
                // push the top left corner out of the lower edge
                float C = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1]
                        - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                // Pushes off the lower edges change neither the gravity clock nor isOnSurface.
                float dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                float dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                float YRES = newY*dy;
                // projY and the new newX are the foot of the perpendicular from the top left
                // corner to the line through points 2 and 3, then shifted by 1 in x and y.
                // Example: with points (200,100) and (100,200), a corner at (140,150) projects to
                // (145,155) and ends at (146,156).
                float projY = (YRES*dy+newX*dy*dx-C*dx) / (dy*dy + dx*dx);
                newX = (YRES+newX*dx-dy*projY)/dx+1;
                newY = projY+1;
                ENDX = newX + width;
                ENDY = newY + height;
            } else if (ENDX >= Map7Properties.slantPoints[i][0][0] && ENDX <= Map7Properties.slantPoints[i][3][0]
                    && newY <= Map7Properties.slantPoints[i][3][1] && newY >= Map7Properties.slantPoints[i][0][1]
                    && (newY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >=
                    (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (ENDX - Map7Properties.slantPoints[i][3][0]))
            {
                // push the top right corner out of the lower edge
                float C = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1]
                        - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                float dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                float dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                float YRES = newY*dy;
                // Same projection for the top right corner against the line through points 3 and
                // 0, then shifted 1 unit left and 1 down.
                float projY = (YRES*dy+ENDX*dy*dx-C*dx) / (dy*dy + dx*dx);
                ENDX = (YRES+ENDX*dx-dy*projY)/dx-1;
                newY = projY+1;
                newX = ENDX - width;
                ENDY = newY + height;
            }
        }
        // Motion is taken from the unrounded floats, while the stored position is truncated to
        // int.
        character.motionDirectionX = newX - oldX;
        character.motionDirectionY = newY - STY;
        (character).setPositionX((int)newX); (character).setPositionY((int)newY);
        // isOnSurface is rebuilt every frame; only a rect top, the top vertex or an upper slant
        // edge sets it.
        character.isOnSurface = isOnSurface;
    }

    long lastTime;

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    private void setBooleans(){
        // Marks every shape off screen; the collision loops skip shapes whose flag is false.
        for (int i = 0; i < rectLength; i++) isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++) isSlantOnScreen[i] = false;
    }

    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        // Clock, start velocity and stored offset are reset together; a stale directionY would
        // make the first step after a reset include minus the old offset.
        directionY = 0;
    }

    public float VELOCITY_Y_G = 0;
    private float directionY = 0;
    float actualSTX = 0f;
    float actualSTY = 0f;

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        final float STX = mainCharacter.getPositionX();
        final float ENDX = STX+mainCharacter.getCharacterWidth();
        // The test shape's top edge sits a third of the real height above the current top.
        final float STY = mainCharacter.getPositionY()-mainCharacter.getRealCharacterHeight()/3f;
        final float ENDY = STY;
        return this.isPointRestricted(STX,ENDY,ENDX,ENDY,
                ENDX, ENDY+mainCharacter.getRealCharacterHeight(), STX, ENDY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isNamastay) {
        final float proneDirection = mainCharacter.getRealCharacterHeight()-mainCharacter.getRealCharacterWidth();
        final float STY = mainCharacter.isCrouch?
                mainCharacter.getPositionY()+proneDirection-mainCharacter.getRealCharacterHeight()/3f:
                mainCharacter.getPositionY()+proneDirection;
        final float ENDY = STY+mainCharacter.getCharacterWidth();
        final float STX = isNamastay?
                mainCharacter.getPositionX()-proneDirection:
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight();
        final float ENDX = isNamastay?
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth():
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight();
        return this.isPointRestricted(STX,STY,STX,ENDY,
                ENDX, ENDY, isNamastay?STX:mainCharacter.getPositionX(), STY);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isNamastay) {
        final float proneDirection = mainCharacter.getRealCharacterHeight()-mainCharacter.getRealCharacterWidth();
        final float STY = mainCharacter.isCrouch?
                mainCharacter.getPositionY()-proneDirection+mainCharacter.getRealCharacterHeight()/3f:
                mainCharacter.getPositionY()-proneDirection;
        final float ENDY = STY;
        final float STX = isNamastay?
                mainCharacter.getPositionX()+proneDirection:
                mainCharacter.getPositionX();
        final float ENDX = mainCharacter.getRealCharacterWidth()+STX;
        return this.isPointRestricted(STX,ENDY,ENDX,ENDY,
                isNamastay?mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight():mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth(),
                mainCharacter.getPositionY()+mainCharacter.getRealCharacterWidth(),
                STX, STY);
    }

    private boolean isNadeJump = false;
}
