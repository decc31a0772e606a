package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;

/**
 * Collision and stance checks for this map. Geometry is read from Map10Properties, and only the
 * rects and slants flagged in isRectOnScreen and isSlantOnScreen are tested.
 */
public class Map10 extends Maps {

    private final int rectLength;
    private final int slantLength;

    public float VELOCITY_Y_G;
    float actualSTX, actualSTY;
    long lastTime;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Clears all on-screen flags. Until they are set again, collision ignores every rect and
     * slant.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int delta, GamePad gamePad) {
        // Latched on the first frame with health at or below 0. deathTime is then the moment of
        // death, and isShown is cleared so the dialog appears once.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The spawn dialog may only appear once the character is dead and on a surface, and 2000
        // ms have passed since death.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface && System.currentTimeMillis() - deathTime > 2000;

        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            // Dialogs must be shown on the UI thread. isShown is set right after posting, so later
            // frames do not post again before the runnable has run.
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

        final int timeCoef = 330;

        // Frame time in units of 330 ms. Example: delta 33 gives 0.1.
        final double TIME_BETWEEN_FRAMES =  delta / (double) timeCoef;

        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();

        float positionX = mainCharacter.getPositionX();
        float positionY = mainCharacter.getPositionY();

        float finalPositionX = positionX + characterWidth;
        float finalPositiony = positionY + characterHeight;

        float directionX;
        if (mainCharacter.isProne) {
            // Prone movement is a third of normal speed (1080/15 against 1080/5). Example:
            // direction 1 gives 72 instead of 216 per time unit.
            directionX = (mainCharacter.getDirectionX() * 1080 / 15.F);
            directionY = (mainCharacter.getDirectionY() * 1080 / 15.F);
        }
        else {
            directionX = (mainCharacter.getDirectionX() * 1080 / 5.F);
            directionY = (mainCharacter.getDirectionY() * 1080 / 5.F);
        }

        double POINT_MOVEMENT_X = directionX * TIME_BETWEEN_FRAMES;
        double POINT_MOVEMENT_Y = directionY * TIME_BETWEEN_FRAMES;

        // Truncated to int, so per-frame steps under 1 unit are dropped. Example: 216 * 0.1 = 21.6
        // moves 21.
        float newPositionX = (int) POINT_MOVEMENT_X + positionX;
        float newPositionY = (int) POINT_MOVEMENT_Y + positionY;

        float newFinalPositionX = newPositionX + characterWidth;
        float newFinalPositionY = newPositionY + characterHeight;

//-------------------------- rect positions --------------------------------------------------------

        if (directionX > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    // Vertical overlap uses the current Y, not the new one. Either the character's
                    // top or bottom lies within the rect's Y span, or the rect's top or bottom
                    // lies within the character's span. The second case catches a rect thinner
                    // than the character.
                    boolean canAdjustX = (Map10Properties.rectStartingPoints[i][1] <= positionY
                            && Map10Properties.rectEndingPoints[i][1] >= positionY)
                    || (Map10Properties.rectStartingPoints[i][1] <= finalPositiony
                            && Map10Properties.rectEndingPoints[i][1] >= finalPositiony);

                    canAdjustX = canAdjustX ||
                            ((positionY <= Map10Properties.rectStartingPoints[i][1] && finalPositiony >= Map10Properties.rectStartingPoints[i][1])
                            || (positionY <= Map10Properties.rectEndingPoints[i][1] && finalPositiony >= Map10Properties.rectEndingPoints[i][1]));

                    if (canAdjustX) {
                        // The rect's edge must lie between the current and the new right side, and
                        // the character stops 1 unit before it. Each hit lowers newFinalPositionX,
                        // so the nearest rect wins whatever the loop order.
                        if (Map10Properties.rectStartingPoints[i][0] >= finalPositionX && Map10Properties.rectStartingPoints[i][0] <= newFinalPositionX) {
                            newFinalPositionX = Map10Properties.rectStartingPoints[i][0] - 1;
                            newPositionX = newFinalPositionX - characterWidth;
                        }
                    }
                }
            }
        }

        else if (directionX < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustX = (Map10Properties.rectEndingPoints[i][1] >= positionY
                            && Map10Properties.rectStartingPoints[i][1] <= positionY)
                    || (Map10Properties.rectEndingPoints[i][1] >= finalPositiony
                            && Map10Properties.rectStartingPoints[i][1] <= finalPositiony);

                    canAdjustX = canAdjustX ||
                            ((finalPositiony >= Map10Properties.rectEndingPoints[i][1] && positionY <= Map10Properties.rectEndingPoints[i][1])
                            || (finalPositiony >= Map10Properties.rectStartingPoints[i][1] && positionY <= Map10Properties.rectStartingPoints[i][1]));

                    if (canAdjustX) {
                        if (Map10Properties.rectEndingPoints[i][0] <= positionX && Map10Properties.rectEndingPoints[i][0] >= newPositionX) {
                            newPositionX = Map10Properties.rectEndingPoints[i][0] + 1;
                            newFinalPositionX = newPositionX + characterWidth;
                        }
                    }
                }
            }
        }

        // X is resolved before Y. The Y pass tests horizontal overlap at the corrected X, so the
        // right edge is recomputed from it.
        finalPositionX = newPositionX + characterWidth;

        if (directionY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustY = (Map10Properties.rectStartingPoints[i][0] <= newPositionX
                            && Map10Properties.rectEndingPoints[i][0] >= newPositionX)
                    || (Map10Properties.rectStartingPoints[i][0] <= finalPositionX
                            && Map10Properties.rectEndingPoints[i][0] >= finalPositionX);

                    canAdjustY = canAdjustY ||
                            ((newPositionX <= Map10Properties.rectStartingPoints[i][0] && finalPositionX >= Map10Properties.rectStartingPoints[i][0])
                            || (newPositionX <= Map10Properties.rectEndingPoints[i][0] && finalPositionX >= Map10Properties.rectEndingPoints[i][0]));

                    if (canAdjustY) {
                        // When moving toward larger Y, the bottom stops 1 unit before the rect's
                        // starting Y and gravity timing restarts.
                        if (Map10Properties.rectStartingPoints[i][1] >= finalPositiony && Map10Properties.rectStartingPoints[i][1] <= newFinalPositionY) {
                            newFinalPositionY = Map10Properties.rectStartingPoints[i][1] - 1;
                            gravityJumpTimeReset();
                            newPositionY = newFinalPositionY - characterHeight;
                        }
                    }
                }
            }
        }
        else if (directionY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustY = (Map10Properties.rectEndingPoints[i][0] >= newPositionX
                            && Map10Properties.rectStartingPoints[i][0] <= newPositionX)
                            || (Map10Properties.rectEndingPoints[i][0] >= finalPositionX
                            && Map10Properties.rectStartingPoints[i][0] <= finalPositionX);

                    canAdjustY = canAdjustY ||
                            ((newPositionX <= Map10Properties.rectEndingPoints[i][0] && finalPositionX >= Map10Properties.rectEndingPoints[i][0])
                            || (finalPositionX >= Map10Properties.rectStartingPoints[i][0] && newPositionX <= Map10Properties.rectStartingPoints[i][0]));

                    if (canAdjustY) {
                        // When moving toward smaller Y, the top stops 1 unit past the rect's
                        // ending Y. Gravity timing is reset here too, which zeroes vertical
                        // velocity.
                        if (Map10Properties.rectEndingPoints[i][1] <= positionY && Map10Properties.rectEndingPoints[i][1] >= newPositionY) {
                            newPositionY = Map10Properties.rectEndingPoints[i][1] + 1;
                            newFinalPositionY = newPositionY + characterHeight;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }

//------------------------- slant positions --------------------------------------------------------
        float previousCharPositionX = mainCharacter.getPositionX();

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // A slant is skipped unless one of the character's left or right edges and one of
                // its top or bottom edges fall inside the slant's bounding box.
                boolean canCheckX = (newPositionX >= Map10Properties.slantRectStartingPoints[i][0] && newPositionX <= Map10Properties.slantRectEndingPoints[i][0]);
                canCheckX = canCheckX || (newFinalPositionX >= Map10Properties.slantRectStartingPoints[i][0] && newFinalPositionX <= Map10Properties.slantRectEndingPoints[i][0]);
                boolean canCheckY = (newPositionY >= Map10Properties.slantRectStartingPoints[i][1] && newPositionY <= Map10Properties.slantRectEndingPoints[i][1]);
                canCheckY = canCheckY || (newFinalPositionY >= Map10Properties.slantRectStartingPoints[i][1] && newFinalPositionY <= Map10Properties.slantRectEndingPoints[i][1]);

                if (!(canCheckX && canCheckY))
                    continue;

                // Each slant has four corners in slantPoints[i][0..3], and only the first matching
                // branch applies per slant. The first four branches push the character off a
                // corner's height or width. The last four check, by cross product, whether a
                // character corner has crossed one edge.
                if (newPositionY <= Map10Properties.slantPoints[i][0][1] && newFinalPositionY >= Map10Properties.slantPoints[i][0][1] && newFinalPositionX < Map10Properties.slantPoints[i][1][0]) {
                    newFinalPositionX = Map10Properties.slantPoints[i][0][0] - 1F;
                    newPositionX = newFinalPositionX - characterWidth;
                }
                else if (newPositionY <= Map10Properties.slantPoints[i][2][1] && newFinalPositionY >= Map10Properties.slantPoints[i][2][1] && newPositionX > Map10Properties.slantPoints[i][3][0]) {
                    newPositionX = Map10Properties.slantPoints[i][2][0] + 1F;
                    newFinalPositionX = newPositionX + characterWidth;
                }
                else if (newPositionX <= Map10Properties.slantPoints[i][1][0] && newFinalPositionX >= Map10Properties.slantPoints[i][1][0] && newFinalPositionY < Map10Properties.slantPoints[i][2][1]) {
                    newFinalPositionY = Map10Properties.slantPoints[i][1][1] - 1F;
                    newPositionY = newFinalPositionY - characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newPositionX <= Map10Properties.slantPoints[i][3][0] && newFinalPositionX >= Map10Properties.slantPoints[i][3][0] && newPositionY > Map10Properties.slantPoints[i][2][1]) {
                    newPositionY = Map10Properties.slantPoints[i][3][1] + 1F;
                    newFinalPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newFinalPositionX >= Map10Properties.slantPoints[i][0][0] && newFinalPositionX <= Map10Properties.slantPoints[i][1][0] &&
                        newFinalPositionY <= Map10Properties.slantPoints[i][0][1] && newFinalPositionY >= Map10Properties.slantPoints[i][1][1] &&
                        ((newFinalPositionY - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]))
                                >= ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][0][0]))) {
                    // Linear interpolation puts the bottom-right corner on the edge from point 0
                    // to point 1: y = y0 + (y1 - y0) * (x - x0) / (x1 - x0). Example: for an edge
                    // from (0,100) to (100,0), x = 30 gives y = 70. Points 0 and 1 must differ in
                    // X. The cross-product test above picks this branch only once the corner has
                    // crossed the edge.
                    newFinalPositionY = (Map10Properties.slantPoints[i][0][1]) +
                            (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][0][0])
                                    /
                                    (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                    newPositionX = newFinalPositionX - characterWidth;
                    newPositionY = newFinalPositionY - characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newPositionX >= Map10Properties.slantPoints[i][1][0] && newPositionX <= Map10Properties.slantPoints[i][2][0] &&
                        newFinalPositionY <= Map10Properties.slantPoints[i][2][1] && newFinalPositionY >= Map10Properties.slantPoints[i][1][1] &&
                        (newFinalPositionY - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])
                        >= ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newPositionX - Map10Properties.slantPoints[i][1][0]))) {
                    // Same interpolation on the edge from point 1 to point 2, using the
                    // bottom-left corner instead. X is kept and only Y moves.
                    newFinalPositionY = (Map10Properties.slantPoints[i][1][1]) +
                            (Map10Properties.slantPoints[i][2][1] - (Map10Properties.slantPoints[i][1][1])) * (newPositionX - Map10Properties.slantPoints[i][1][0])
                                    /
                                    (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);

                    gravityJumpTimeReset();
                    newPositionY = newFinalPositionY - characterHeight;
                    newFinalPositionX = newPositionX + characterWidth;

                } else if (newPositionX >= Map10Properties.slantPoints[i][3][0] && newPositionX <= Map10Properties.slantPoints[i][2][0] &&
                        newPositionY <= Map10Properties.slantPoints[i][3][1] && newPositionY >= Map10Properties.slantPoints[i][2][1] &&
                        (newPositionY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])
                                >= ((Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newPositionX - Map10Properties.slantPoints[i][2][0]))) {

                    // we have to set the point next to the line so recalculate the new position of character

                    float A = Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1];
                    float B = Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1];
                    float C = Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0];

                    float temp = newPositionY * B;
                    // Perpendicular projection of the character's top-left corner onto the line
                    // through points 2 and 3, written as B*x - C*y = A with B = dy and C = dx. The
                    // x formula divides by C, so points 2 and 3 must differ in X. The +1 on both
                    // axes leaves the corner just off the edge.
                    float projectedY = (temp * B + newPositionX * B * C - A * C) / (B * B + C * C);
                    newPositionX = (temp + newPositionX * C - B * projectedY) / C + 1;
                    newPositionY = projectedY + 1;

                    newFinalPositionY = newPositionY + characterHeight;
                    newFinalPositionX = newPositionX + characterWidth;

                } else if (newFinalPositionX >= Map10Properties.slantPoints[i][0][0] && newFinalPositionX <= Map10Properties.slantPoints[i][3][0] &&
                        newPositionY <= Map10Properties.slantPoints[i][3][1] && newPositionY >= Map10Properties.slantPoints[i][0][1] &&
                        (newPositionY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])
                                >= ((Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][3][0]))) {

                    // we have to set the point next to the line so recalculate the new position of character

                    float A = Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1];
                    float B = Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1];
                    float C = Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0];

                    float temp = newPositionY * B;
                    // Same projection for the top-right corner onto the edge from point 3 to point
                    // 0. X moves 1 toward smaller X and Y 1 toward larger Y, so the corner sits
                    // beside the edge. Points 3 and 0 must differ in X.
                    float projectedY = (temp * B + newFinalPositionX * B * C - A * C) / (B * B + C * C);
                    newFinalPositionX = (temp + newFinalPositionX * C - B * projectedY) / C - 1;
                    newPositionY = projectedY + 1;

                    newPositionX = newFinalPositionX - characterWidth;
                    newFinalPositionY = newPositionY + characterHeight;

                }
            }
        }

        // While spectating, all collision results above are discarded and the camera moves freely
        // at 20 units per input unit, within 0..9600 by 0..4000. Each axis is clamped on its own,
        // so one axis can still move when the other would leave its range.
        if (c.isSpectating) {
            // free camera movement while spectating
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float spectatingSpeed = 20F;
                float newX = mainCharacter.positionX + (gamePad.movementPassingX) * spectatingSpeed;
                float newY = mainCharacter.positionY + (gamePad.movementPassingY) * spectatingSpeed;
                if (newX >= 0 && newX <= 9600)
                    mainCharacter.setPositionX(newX);
                if (newY >= 0 && newY <= 4000)
                    mainCharacter.setPositionY(newY);
                isDark = false;
            }
            mainCharacter.isOnSurface = false;
            return;
        }

        // Motion is measured from the unrounded new positions, while the stored positions are
        // truncated to int.
        mainCharacter.motionDirectionX = newPositionX - previousCharPositionX;
        mainCharacter.motionDirectionY = newPositionY - positionY;
        mainCharacter.setPositionX((int) newPositionX);
        mainCharacter.setPositionY((int) newPositionY);
        // Set after every non-spectating step, whether or not a surface was touched.
        mainCharacter.isOnSurface = true;
    }

    /**
     * Restarts gravity timing from now and zeroes the vertical velocity and this frame's vertical
     * direction.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    long deathTime;
    private float directionY;
    boolean isShown;
    private boolean isFirstTimeSpawn;
    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float X = mainCharacter.getPositionX();
        float realCharWidth = mainCharacter.getCharacterWidth();
        float finalPositionX = X + realCharWidth;

        // The standing box reaches a third of the real height beyond the crouched position, toward
        // smaller Y.
        float Y = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float finalPositiony = Y + mainCharacter.getRealCharacterHeight();

        return isPointRestricted(X, Y, finalPositionX, Y, finalPositionX, finalPositiony, X, Y);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        // Going prone swaps height and width. diff is how much the box grows along X and shrinks
        // along Y.
        float diff = mainCharacter.getRealCharacterHeight()
                - mainCharacter.getRealCharacterWidth();
        float char_pos_Y;
        float char_final_pos_Y, char_final_pos_X, char_pos_X, char_back_pos_X;
        // A crouched character's box is shifted a further third of the real height toward smaller
        // Y.
        if (mainCharacter.isCrouch) {
            char_pos_Y = (mainCharacter.getPositionY() + diff) - (mainCharacter.getRealCharacterHeight() / 3F);
        } else {
            char_pos_Y = mainCharacter.getPositionY() + diff;
        }
        char_final_pos_Y = char_pos_Y + mainCharacter.getCharacterWidth();
        if (isLeft) {
            // When isLeft, the lying box grows by diff toward smaller X.
            char_pos_X = mainCharacter.getPositionX() - diff;
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            char_back_pos_X = char_pos_X;
        } else {
            // Otherwise the checked span runs from X to X plus the real height.
            char_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            char_back_pos_X = mainCharacter.getPositionX();
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(char_pos_X, char_pos_Y,
                char_pos_X, char_final_pos_Y,
                char_final_pos_X, char_final_pos_Y,
                char_back_pos_X, char_pos_Y);

    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        float diffHW = mainCharacter.getRealCharacterHeight()
                - mainCharacter.getRealCharacterWidth();
        float char_pos_Y;
        float char_final_pos_X, char_pos_X;
        // Getting up moves the top by diffHW toward smaller Y. Crouching takes back a third of the
        // real height of that.
        if (mainCharacter.isCrouch)
            char_pos_Y = (mainCharacter.getPositionY() - diffHW) + (mainCharacter.getRealCharacterHeight() / 3F);
        else
            char_pos_Y = mainCharacter.getPositionY() - diffHW;

        if (isLeft) {
            char_pos_X = mainCharacter.getPositionX() + diffHW;
            char_final_pos_X = char_pos_X + mainCharacter.getRealCharacterWidth();
            return isPointRestricted(char_pos_X, char_pos_Y,
                    char_final_pos_X, char_pos_Y,
                    mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight(), mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(),
                    char_pos_X, char_pos_Y);
        } else {
            char_pos_X = mainCharacter.getPositionX();
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            return isPointRestricted(char_pos_X, char_pos_Y,
                    char_final_pos_X, char_pos_Y,
                    mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth(), mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(),
                    char_pos_X, char_pos_Y);
        }
    }
}
