package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;

public class Map8 extends Maps {

    long deathTime;
    long lastTime;
    public float VELOCITY_Y_G;

    private float directionY;

    float actualSTX;
    float actualSTY;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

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
    public void correctCharacterPosition(final MainCharacter character, int differenceOfTime, GamePad pad) {

        // Death is detected only once: isDead latches, deathTime is stamped and isShown is cleared
        // so the next dialog can be posted.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the body has rested on a surface for more than 2000 ms after
        // death. Spectating sets isOnSurface to false each frame, so no dialog appears while
        // spectating.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            // Dialogs are shown through runOnUiThread. isFirstTimeSpawn is cleared inside the
            // runnable, so it changes only when the UI thread runs it, not in this frame.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else c.showDeadDialogSpectate();
                }
            });
            // Set right after posting so later frames don't queue the dialog again before the next
            // death.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }

        // Frame time is scaled to units of 330 ms. When not prone, a directionX of 1 gives 216
        // units per 330 ms, so a 33 ms frame moves 216 * 0.1 = 21.6, truncated to 21. Prone
        // divides by 15 instead of 5, a third of that speed.
        double correctTime = (double) differenceOfTime / 330;
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float positionX = character.getPositionX() , positionY = character.getPositionY();
        float positionRX = positionX + characterWidth, positionRY = positionY + characterHeight;

        float velXInSec;


        if (character.isProne) {
            velXInSec = 1080.0f * character.getDirectionX() / 15.0f;
            directionY = 1080.0f * character.getDirectionY() / 15.0f;
        } else {
            velXInSec  = 1080.0f * character.getDirectionX() / 5.0f;
            directionY = 1080.0f * character.getDirectionY() / 5.0f;

        }

        float positionRRX;
        float positionRRY;
        // The int cast truncates toward zero, so any step smaller than one unit on an axis becomes
        // no movement at all.
        positionRRX = (int)(velXInSec * correctTime) + positionX;
        positionRRY = (int)(directionY * correctTime) + positionY;
        // right and bottom edges of the moved character
        float newPositionRX = positionRRX + characterWidth;
        float newPositionRY = positionRRY + characterHeight;

        // Horizontal sweep. A rect blocks when the vertical spans overlap (a: a character edge
        // lies inside the rect, b: a rect edge lies inside the character) and its near edge lies
        // between the old and new leading edges.
        if (velXInSec > 0) {
            for (int i = 0 ; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = (Map8Properties.rectStartingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= positionY) || (Map8Properties.rectStartingPoints[i][1] <= positionRY && Map8Properties.rectEndingPoints[i][1] >= positionRY);
                    boolean b = (positionY <= Map8Properties.rectStartingPoints[i][1] && positionRY >= Map8Properties.rectStartingPoints[i][1]) || (positionY <= Map8Properties.rectEndingPoints[i][1] && positionRY >= Map8Properties.rectEndingPoints[i][1]) ;
                    boolean rectYCoord = a || b;
                    // Requiring the rect's left edge to be at or past the old right edge ignores
                    // rects the character already overlaps.
                    if (rectYCoord &&  Map8Properties.rectStartingPoints[i][0] >= positionRX && Map8Properties.rectStartingPoints[i][0] <= newPositionRX) {
                        // The 1-unit gap leaves the rect edge just ahead of the character, so the
                        // same test catches it again next frame.
                        newPositionRX = Map8Properties.rectStartingPoints[i][0] - 1 ;
                        positionRRX = newPositionRX - characterWidth;
                    }
                }
            }
        } else if (velXInSec < 0) {
            for (int i  = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = (Map8Properties.rectEndingPoints[i][1] >= positionY && Map8Properties.rectStartingPoints[i][1] <= positionY) || (Map8Properties.rectEndingPoints[i][1] >= positionRY && Map8Properties.rectStartingPoints[i][1] <= positionRY);
                    boolean b = (positionRY >= Map8Properties.rectEndingPoints[i][1] && positionY <= Map8Properties.rectEndingPoints[i][1]) || (positionRY >= Map8Properties.rectStartingPoints[i][1] && positionY <= Map8Properties.rectStartingPoints[i][1]);

                    boolean rectXCoord = a || b;
                    if (rectXCoord && Map8Properties.rectEndingPoints[i][0] <=   positionX  && Map8Properties.rectEndingPoints[i][0] >= positionRRX)   {
                        positionRRX = Map8Properties.rectEndingPoints[i][0] + 1 ;
                        newPositionRX = positionRRX + characterWidth;
                    }
                }
            }
        }

        // The vertical pass uses the X already clamped by the horizontal pass, so the order of the
        // two passes matters.
        float positionFRX = positionRRX + characterWidth;

        if (directionY > 0) {
            for (int i = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = Map8Properties.rectStartingPoints[i][0] <= positionRRX &&  Map8Properties.rectEndingPoints[i][0] >= positionRRX ||  Map8Properties.rectStartingPoints[i][0] <= positionFRX &&  Map8Properties.rectEndingPoints[i][0] >=  positionFRX;
                    boolean b = positionRRX <=  Map8Properties.rectStartingPoints[i][0] &&positionFRX >= Map8Properties.rectStartingPoints[i][0] || positionRRX <=  Map8Properties.rectEndingPoints[i][0] &&positionFRX >= Map8Properties.rectEndingPoints[i][0];
                    boolean rectYCoord = a || b;
                    // Landing on a rect top clamps the bottom edge 1 unit above it and restarts
                    // the gravity timing.
                    if (rectYCoord && Map8Properties.rectStartingPoints[i][1] >= positionRY && Map8Properties.rectStartingPoints[i][1] <= newPositionRY) {
                         newPositionRY =  Map8Properties.rectStartingPoints[i][1]  - 1;
                        gravityJumpTimeReset();
                         positionRRY = newPositionRY - characterHeight;
                    }
                }
            }
        } else if (directionY < 0) {
            for (int i = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = Map8Properties.rectEndingPoints[i][0] >= positionRRX &&  Map8Properties.rectStartingPoints[i][0] <= positionRRX || Map8Properties.rectEndingPoints[i][0] >= positionFRX &&  Map8Properties.rectStartingPoints[i][0] <= positionFRX ;
                    boolean b = positionRRX <=  Map8Properties.rectEndingPoints[i][0] && positionFRX >=  Map8Properties.rectEndingPoints[i][0] || positionFRX >=  Map8Properties.rectStartingPoints[i][0] && positionRRX <=  Map8Properties.rectStartingPoints[i][0] ;
                    boolean rectXCoord =  a || b;
                    // Hitting a rect's underside puts the top edge 1 unit below it and also
                    // restarts the gravity timing.
                    if (rectXCoord && Map8Properties.rectEndingPoints[i][1] <=   positionY  && Map8Properties.rectEndingPoints[i][1] >= positionRRY ) {
                        positionRRY = Map8Properties.rectEndingPoints[i][1] + 1 ;
                        newPositionRY  = positionRRY+characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        // Taken before the position is written, so motionDirectionX is the change made in this
        // frame.
        float currentPositionX = character.getPositionX();
        // Slants are tested only when the moved box overlaps their bounding rect. Only the first
        // matching branch applies. The branches treat point 1 as the top vertex and point 3 as the
        // bottom one.
        for (int i = 0 ; i < slantLength;i++) {
            if (isSlantOnScreen[i]) {
                boolean rectXCoord = positionRRX >= Map8Properties.slantRectStartingPoints[i][0] && positionRRX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean rectXCoord2 = newPositionRX >= Map8Properties.slantRectStartingPoints[i][0] && newPositionRX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean rectYCoord = positionRRY >= Map8Properties.slantRectStartingPoints[i][1] && positionRRY <= Map8Properties.slantRectEndingPoints[i][1];
                boolean rectYCoord2 = newPositionRY >= Map8Properties.slantRectStartingPoints[i][1] && newPositionRY <= Map8Properties.slantRectEndingPoints[i][1];
                if ((rectXCoord || rectXCoord2) && (rectYCoord || rectYCoord2)) {
                    // The character crosses the height of point 0 while left of point 1, so it is
                    // stopped 1 unit left of point 0.
                    if (positionRRY <= Map8Properties.slantPoints[i][0][1] && newPositionRY >= Map8Properties.slantPoints[i][0][1] && newPositionRX < Map8Properties.slantPoints[i][1][0]) {
                        newPositionRX = Map8Properties.slantPoints[i][0][0] - 1;
                        positionRRX = newPositionRX - characterWidth;
                    } else if (positionRRY <= Map8Properties.slantPoints[i][2][1] && newPositionRY >= Map8Properties.slantPoints[i][2][1] && positionRRX > Map8Properties.slantPoints[i][3][0]) {
                        positionRRX = Map8Properties.slantPoints[i][2][0] + 1;
                        newPositionRX = positionRRX + characterWidth;
                    }
                    else if (positionRRX <= Map8Properties.slantPoints[i][1][0] && newPositionRX >= Map8Properties.slantPoints[i][1][0] && newPositionRY < Map8Properties.slantPoints[i][2][1]) {
                        newPositionRY  = Map8Properties.slantPoints[i][1][1] - 1;
                        positionRRY = newPositionRY  - characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (positionRRX <= Map8Properties.slantPoints[i][3][0] && newPositionRX >= Map8Properties.slantPoints[i][3][0] && positionRRY > Map8Properties.slantPoints[i][2][1]) {
                        positionRRY = Map8Properties.slantPoints[i][3][1] + 1;
                        newPositionRY  = positionRRY+characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (newPositionRX >= Map8Properties.slantPoints[i][0][0] && newPositionRX <= Map8Properties.slantPoints[i][1][0] && newPositionRY <=  Map8Properties.slantPoints[i][0][1] && newPositionRY >=  Map8Properties.slantPoints[i][1][1] && (((newPositionRY - Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0])) >= ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1])*(newPositionRX - Map8Properties.slantPoints[i][0][0])))) {
                        // Linear interpolation along edge 0-1. With point 0 at (0,100), point 1 at
                        // (100,0) and newPositionRX 40, the bottom is set to 100 + (-100 * 40) /
                        // 100 = 60.
                        newPositionRY = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * ( newPositionRX - Map8Properties.slantPoints[i][0][0])) / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);
                        positionRRX = newPositionRX - characterWidth;
                        positionRRY = newPositionRY  - characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (positionRRX >= Map8Properties.slantPoints[i][1][0] && positionRRX <= Map8Properties.slantPoints[i][2][0] && newPositionRY <=  Map8Properties.slantPoints[i][2][1] && newPositionRY >=  Map8Properties.slantPoints[i][1][1] && (((newPositionRY - Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0])) >= ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1])*(positionRRX - Map8Properties.slantPoints[i][1][0])))) {
                        newPositionRY  = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (positionRRX - Map8Properties.slantPoints[i][1][0])) / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);
                        gravityJumpTimeReset();
                        positionRRY = newPositionRY  - characterHeight;
                        newPositionRX = positionRRX + characterWidth;
                    }
                    else if (positionRRX >= Map8Properties.slantPoints[i][3][0] && positionRRX <= Map8Properties.slantPoints[i][2][0] && positionRRY <=  Map8Properties.slantPoints[i][3][1] && positionRRY >=  Map8Properties.slantPoints[i][2][1] && (((positionRRY - Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0])) >= ((Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1])*(positionRRX - Map8Properties.slantPoints[i][2][0])))) {
                        // project the top-left corner onto the slant edge
                        float cross = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
                        // Foot of the perpendicular from the top-left corner to the line through
                        // points 2 and 3. cross is that line's constant term, and dx must be
                        // non-zero.
                        float dy = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
                        float dx = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
                        float scaledY = positionRRY * dy;
                        float projectedY = (scaledY * dy + positionRRX * dy * dx - cross * dx) / (dy * dy + dx * dx);
                        // The +1 moves the corner off the line so it is not caught again on the
                        // next frame.
                        positionRRX = (scaledY + positionRRX * dx - dy * projectedY) / dx + 1;
                        positionRRY = projectedY + 1;
                        newPositionRY = positionRRY + characterHeight;
                        newPositionRX = positionRRX + characterWidth;

                    }
                    else if (newPositionRX >= Map8Properties.slantPoints[i][0][0] && newPositionRX <= Map8Properties.slantPoints[i][3][0] && positionRRY <=  Map8Properties.slantPoints[i][3][1] && positionRRY >=  Map8Properties.slantPoints[i][0][1] && (((positionRRY - Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0])) >= ((Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1])*(newPositionRX - Map8Properties.slantPoints[i][3][0])))) {
                        // project the top-right corner onto the slant edge
                        float cross = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
                        // Same projection for the top-right corner onto the line through points 3
                        // and 0, nudged 1 unit left.
                        float dy = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
                        float dx = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
                        float scaledY = positionRRY * dy;
                        float projectedY = (scaledY * dy + newPositionRX * dy * dx - cross * dx) / (dy * dy + dx * dx);
                        newPositionRX = (scaledY + newPositionRX * dx - dy * projectedY) / dx - 1;
                        positionRRY = projectedY + 1;
                        positionRRX = newPositionRX - characterWidth;
                        newPositionRY = positionRRY + characterHeight;
                    }
                }
            }
        }

        // A spectator moves freely at 20 units per pad unit, with no collision. Each axis is
        // applied only if it stays within 0..9600 on X and 0..4000 on Y.
        if (c.isSpectating) {
            // NaN pad input is ignored so it never reaches the position.
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {

                float newCharacterX = character.positionX + pad.movementPassingX * 20.0f;
                float newCharacterY = character.positionY + pad.movementPassingY * 20.0f;

                if (newCharacterX >= 0 && newCharacterX <= 9600.0f) {
                    character.setPositionX(newCharacterX);
                }

                if (newCharacterY >= 0 && newCharacterY <= 4000.0f) {
                    character.setPositionY(newCharacterY);
                }

                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // The motion deltas are taken from the unrounded target, before the int cast below.
            character.motionDirectionX = positionRRX - currentPositionX;
            character.motionDirectionY = positionRRY - positionY;

            character.setPositionX((int) positionRRX);
            character.setPositionY((int) positionRRY);

            // Set on every non-spectating frame, whether or not any contact was found.
            character.isOnSurface = true;

        }


    }


    @Override
    public float getStartingX() {
        return actualSTX;
    }
    @Override
    public float getStartingY()  {
        return actualSTY;
    }

    /**
     * Marks every rect and slant as off screen, so collision skips them until they are flagged
     * again.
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
     * Zeroing VELOCITY_Y_G and lastTime restarts the fall after any vertical contact. directionY
     * is recomputed at the start of each call.
     */
    private void gravityJumpTimeReset() { //also resets direction
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0.0f;
        directionY = 0.0f;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        // The probe starts one third of the real height above the current top, the room regained
        // by standing up.
        float characterX = character.getPositionX(), characterRX = character.getPositionX() + character.getCharacterWidth(), characterY = (character.getPositionY() - character.getRealCharacterHeight()/3);

        return isPointRestricted(characterX, characterY, characterRX, characterY, characterRX, characterY + character.getRealCharacterHeight(), characterX, characterY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean right) {
        float difference = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float positionX, positionX2, positionX3, positionY, positionRY;
        if (character.isCrouch) {
            // difference is the gap between real height and width, the size change when the body
            // turns sideways. A crouched body probes one third of the height higher.
            positionY = character.getPositionY() +  difference - (character.getRealCharacterHeight() / 3);
            positionRY = positionY + character.getCharacterWidth();
        } else {
            positionY = character.getPositionY() +  difference;
            positionRY = positionY + character.getCharacterWidth();
        }
        // Facing right, the probe reaches back by difference. Facing left, it reaches forward by
        // the full real height.
        if (right) {
            positionX = character.getPositionX() - difference;
            positionX2 = character.getPositionX() + character.getRealCharacterWidth();
            positionX3 = positionX;
        } else {
            positionX3 = character.getPositionX();
            positionX = character.getPositionX() + character.getRealCharacterHeight();
            positionX2 = character.getPositionX() + character.getRealCharacterHeight();
        }
        return isPointRestricted(positionX, positionY, positionX, positionRY, positionX2, positionRY, positionX3, positionY);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean right) {
        float difference = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float positionX, positionRX, positionY, rpositionX, rpositionY;
        if (character.isCrouch) {
            // This mirrors canProne: the probe moves up by difference, or by one third less when
            // crouched.
            positionY = character.getPositionY() -  difference + (character.getRealCharacterHeight() / 3);
        } else {
            positionY = character.getPositionY() -  difference;
        }
        // rpositionY is a width or height added to rpositionX, not a Y coordinate. It sets the far
        // X of the third probe point.
        if (right) {
            positionX = character.getPositionX() + difference;
            positionRX = positionX + character.getRealCharacterWidth();
            rpositionX = character.getPositionX();
            rpositionY = character.getRealCharacterHeight();
        } else {
            positionX = character.getPositionX();
            positionRX = positionX + character.getRealCharacterWidth();
            rpositionX = character.getPositionX();
            rpositionY = character.getRealCharacterWidth();

        }
        return isPointRestricted(positionX, positionY, positionRX, positionY, rpositionX + rpositionY, character.getPositionY() + character.getRealCharacterWidth(), positionX, positionY);
    }


}
