package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

/**
 * Per-frame movement and collision for this map: gravity, jumps, axis-aligned rectangles and
 * four-cornered slanted shapes from Map4Properties. Y grows downward, so a negative velocity moves
 * up.
 */
public class Map4 extends Maps {

    public float GRAVITY_Y;
    public float VELOCITY_Y_G;
    public float MAX_VELOCITY;
    private float directionY;

    private boolean isNadeJump;


    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsedTime, GamePad gamePad) {

        // Death is latched once per life. deathTime and isShown are reset only at that moment.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;

            deathTime = System.currentTimeMillis();
            isShown = false;
        }


        // The dialog waits until the body has landed and 2 s have passed.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;

        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {

            // Dialogs need the UI thread, so isFirstTimeSpawn is written from that thread, not
            // from the one running this method.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!isDeathMatch && !isFirstTimeSpawn)
                    c.showDeadDialogSpectate();
                    else {
                        c.showSpawnDialog();

                        isFirstTimeSpawn = false;
                    }

                }
            });

            // Set on the game thread before the Runnable runs, so later frames don't post a second
            // dialog.
            isShown = true;

            mainCharacter.shouldShowSpawnDialog = false;
        }


        // Frame time scaled so 330 ms equals 1. A 33 ms frame gives 0.1.
        double myElapsedTime = elapsedTime / 330.;

        double gravityCorrection = 0;

        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            gravityCorrection = System.currentTimeMillis() - lastTime;
        }

        // Airborne time in 33 ms ticks: 330 ms in the air gives t = 10. On the ground t stays 0.
        gravityCorrection = gravityCorrection / 33.;


        float charWidth = mainCharacter.getCharacterWidth();
        float charHeight = mainCharacter.getCharacterHeight();

        float startingPointX = mainCharacter.getPositionX();
        float startingPointY = mainCharacter.getPositionY();

        float endingPointX = startingPointX + charWidth;
        float endingPointY = startingPointY + charHeight;

        // Static flag consumed once. It launches the character upward at 50 and restarts the curve
        // at t = 1, overriding the measured airborne time.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;

            VELOCITY_Y_G = 50F * -1;
            gravityCorrection = 1;
        }


        // Jumps start only from the ground. Holding the stick up (negative directionY) gives the
        // higher jump, and t = 1 starts a fresh curve.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = (float) -30;
            else
                VELOCITY_Y_G = (float) -20;

            mainCharacter.isJumped = false;


            gravityCorrection = 1;
        }

        if (isNadeJump) {
            gravityCorrection = 1;
            isNadeJump = false;
        }

        float os = 5;

        if (mainCharacter.isProne)
            os = 15;
        else if (mainCharacter.isCrouch)
            os = 10;

        // Full stick at os 5 gives 216 per 330 ms, about 21 px in a 33 ms frame. Crouching halves
        // this and prone cuts it to a third.
        float directionX = (mainCharacter.getDirectionX() * 1080F) / os;


        float lastY = directionY;

        // Vertical displacement since leaving the ground, v*t + g*t²/2, truncated to int, with t
        // counted in 33 ms ticks. The field keeps the previous frame's value, so only the
        // difference is applied.
        directionY = (int) (VELOCITY_Y_G * gravityCorrection + GRAVITY_Y * 0.5 * gravityCorrection * gravityCorrection);

        // Per-frame step. With v = -20 and GRAVITY_Y = 2, t = 1 gives -19 and t = 2 gives -36, so
        // this frame rises 17 px.
        float correctY = directionY - lastY;

        // A zero step, on the ground or at the apex, becomes twice GRAVITY_Y. With a positive
        // GRAVITY_Y the character keeps pressing into the floor, so the landing check runs and
        // isOnSurface stays true. Only downward steps are capped.
        if (correctY == 0)
            correctY = GRAVITY_Y * 2;
        else if (correctY > MAX_VELOCITY)
            correctY = MAX_VELOCITY;

        // On a vehicle gravity is off and the clock is kept fresh. Vertical motion follows the
        // stick at the standing walk scale and is not capped by MAX_VELOCITY.
        if (mainCharacter.isOnVehicle) {

            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            correctY = (int) (mainCharacter.getDirectionY() * 1080F * myElapsedTime / 5);
        }

        float correctX = (int) (directionX * myElapsedTime) + startingPointX;
        float correctY1 = correctY + startingPointY;

        float correctX1 = correctX + charWidth;
        float correctY2 = correctY1 + charHeight;


        // Side collisions use the vertical span from before this frame's vertical move. The four
        // tests together mean the spans overlap at all.
        if (directionX > 0) {

            for (int i = 0; i < rectLength; i++) {

                if (isRectOnScreen[i]) {

                    boolean isTopInside = Map4Properties.rectStartingPoints[i][1] <= startingPointY && Map4Properties.rectEndingPoints[i][1] >= startingPointY;
                    boolean isBottomInside = Map4Properties.rectStartingPoints[i][1] <= endingPointY && Map4Properties.rectEndingPoints[i][1] >= endingPointY;

                    boolean coversStart = startingPointY <= Map4Properties.rectStartingPoints[i][1] && endingPointY >= Map4Properties.rectStartingPoints[i][1];
                    boolean coversEnd = startingPointY <= Map4Properties.rectEndingPoints[i][1] && endingPointY >= Map4Properties.rectEndingPoints[i][1];


                    if (isTopInside || isBottomInside || coversStart || coversEnd) {

                        //right hand side collision
                        if (Map4Properties.rectStartingPoints[i][0] >= endingPointX && Map4Properties.rectStartingPoints[i][0] <= correctX1) {
                            // A wall is one whose left edge lies between the old and new right
                            // edge, and the character stops 1 px short of it. Each hit shrinks
                            // that range, so after the loop the nearest wall holds.
                            correctX1 = Map4Properties.rectStartingPoints[i][0] - 1;
                            correctX = correctX1 - charWidth;
                        }
                    }
                }
            }

        } else if (directionX < 0) {

            for (int i = 0; i < rectLength; i++) {

                if (isRectOnScreen[i]) {

                    boolean isTopInside = (Map4Properties.rectEndingPoints[i][1] >= startingPointY && Map4Properties.rectStartingPoints[i][1] <= startingPointY);
                    boolean isBottomInside = (Map4Properties.rectEndingPoints[i][1] >= endingPointY && Map4Properties.rectStartingPoints[i][1] <= endingPointY);

                    boolean coversEnd = endingPointY >= Map4Properties.rectEndingPoints[i][1] && startingPointY <= Map4Properties.rectEndingPoints[i][1];
                    boolean coversStart = (endingPointY >= Map4Properties.rectStartingPoints[i][1] && startingPointY <= Map4Properties.rectStartingPoints[i][1]);


                    if (isTopInside || isBottomInside || coversEnd || coversStart) {

                        //left side
                        if (Map4Properties.rectEndingPoints[i][0] <= startingPointX && Map4Properties.rectEndingPoints[i][0] >= correctX) {
                            // Mirror of the right-hand case: the character stops 1 px right of the
                            // nearest wall passed.
                            correctX = Map4Properties.rectEndingPoints[i][0] + 1;
                            correctX1 = correctX + charWidth;

                        }
                    }
                }
            }
        }


        // right edge after the horizontal correction, used for the vertical checks
        float rightEdgeX = correctX + charWidth;
        boolean isOnSurface = false;


        // Vertical checks use x already corrected for walls. A top edge between the old and new
        // bottom stops the fall 1 px above it and ends the airborne state.
        if (correctY > 0) {
            for (int i = 0; i < rectLength; i++) {


                if (isRectOnScreen[i]) {

                    boolean check1 = Map4Properties.rectStartingPoints[i][0] <= correctX && Map4Properties.rectEndingPoints[i][0] >= correctX;
                    boolean check2 = Map4Properties.rectStartingPoints[i][0] <= rightEdgeX && Map4Properties.rectEndingPoints[i][0] >= rightEdgeX;

                    boolean isXInSide = correctX <= Map4Properties.rectStartingPoints[i][0] && rightEdgeX >= Map4Properties.rectStartingPoints[i][0];
                    boolean isXInSide2 = correctX <= Map4Properties.rectEndingPoints[i][0] && rightEdgeX >= Map4Properties.rectEndingPoints[i][0];

                    if (check1 || check2 || isXInSide || isXInSide2) {

                        if (Map4Properties.rectStartingPoints[i][1] >= endingPointY && Map4Properties.rectStartingPoints[i][1] <= correctY2) {

                            correctY2 = Map4Properties.rectStartingPoints[i][1] - 1;
                            correctY1 = correctY2 - charHeight;


                            isOnSurface = true;


                            gravityJumpTimeReset();

                        }

                    }

                }
            }
        } else if (correctY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {

                    boolean check1 = Map4Properties.rectStartingPoints[i][0] <= correctX && Map4Properties.rectEndingPoints[i][0] >= correctX;
                    boolean check2 = Map4Properties.rectStartingPoints[i][0] <= rightEdgeX && Map4Properties.rectEndingPoints[i][0] >= rightEdgeX;

                    boolean check3 = correctX <= Map4Properties.rectStartingPoints[i][0] && rightEdgeX >= Map4Properties.rectStartingPoints[i][0];
                    boolean check4 = correctX <= Map4Properties.rectEndingPoints[i][0] && rightEdgeX >= Map4Properties.rectEndingPoints[i][0];

                    if (check1 || check2 || check3 || check4) {

                        // A ceiling stops the rise 1 px below it and clears the upward velocity,
                        // so the character falls from rest.
                        if (Map4Properties.rectEndingPoints[i][1] <= startingPointY && Map4Properties.rectEndingPoints[i][1] >= correctY1) {
                            correctY1 = Map4Properties.rectEndingPoints[i][1] + 1;
                            correctY2 = correctY1 + charHeight;

                            gravityJumpTimeReset();

                        }

                    }
                }

            }

        }

        float origPositionX = mainCharacter.getPositionX();



            for (int i = 0; i < slantLength; i++) {

                if (isSlantOnScreen[i]) {

                    boolean xIsInside1 = correctX >= Map4Properties.slantRectStartingPoints[i][0] && correctX <= Map4Properties.slantRectEndingPoints[i][0];
                    boolean xIsInside2 = correctX1 >= Map4Properties.slantRectStartingPoints[i][0] && correctX1 <= Map4Properties.slantRectEndingPoints[i][0];

                    boolean yIsInside1 = correctY1 >= Map4Properties.slantRectStartingPoints[i][1] && correctY1 <= Map4Properties.slantRectEndingPoints[i][1];
                    boolean yIsInside2 = correctY2 >= Map4Properties.slantRectStartingPoints[i][1] && correctY2 <= Map4Properties.slantRectEndingPoints[i][1];

                    // Requires a corner of the moved box to lie inside the shape's bounding box.
                    boolean isCharacterInArea = (xIsInside1 || xIsInside2) && (yIsInside1 || yIsInside2);


                // The branches imply corner 0 is left, 1 top, 2 right and 3 bottom. Only the first
                // matching branch applies per shape, so the corner walls win over the top point,
                // and that wins over the slopes.
                if (isCharacterInArea) {

                    // wall at the level of slantPoint0
                    if (correctY1 <= Map4Properties.slantPoints[i][0][1] && correctY2 >= Map4Properties.slantPoints[i][0][1] && correctX1 < Map4Properties.slantPoints[i][1][0]) {

                        correctX1 = Map4Properties.slantPoints[i][0][0] - 1;
                        correctX = correctX1 - charWidth;


                    }
                    // wall at the level of slantPoint2
                    else if (correctY1 <= Map4Properties.slantPoints[i][2][1] && correctY2 >= Map4Properties.slantPoints[i][2][1] && correctX > Map4Properties.slantPoints[i][3][0]) {

                        correctX = Map4Properties.slantPoints[i][2][0] + 1;


                        correctX1 = correctX + charWidth;


                    }
                    // standing on top of slantPoint1
                    else if (correctX <= Map4Properties.slantPoints[i][1][0] && correctX1 >= Map4Properties.slantPoints[i][1][0] && correctY2 < Map4Properties.slantPoints[i][2][1]) {

                        correctY2 = Map4Properties.slantPoints[i][1][1] - 1;
                        correctY1 = correctY2 - charHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    }
                    // hitting slantPoint3 from below
                    else if (correctX <= Map4Properties.slantPoints[i][3][0] && correctX1 >= Map4Properties.slantPoints[i][3][0] && correctY1 > Map4Properties.slantPoints[i][2][1]) {

                        correctY1 = Map4Properties.slantPoints[i][3][1] + 1;
                        correctY2 = correctY1 + charHeight;
                        gravityJumpTimeReset();

                    }
                    // slope from slantPoint0 up to slantPoint1
                    else if (correctX1 >= Map4Properties.slantPoints[i][0][0] && correctX1 <= Map4Properties.slantPoints[i][1][0] && correctY2 <= Map4Properties.slantPoints[i][0][1] && correctY2 >= Map4Properties.slantPoints[i][1][1]
                            && (correctY2 - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (correctX1 - Map4Properties.slantPoints[i][0][0])) {

                        // The cross-product test means the bottom-right corner is at or below the
                        // edge. The bottom is then set onto the line at correctX1. With corner 0
                        // at (100, 500), corner 1 at (200, 400) and correctX1 = 150, correctY2
                        // becomes 450.
                        correctY2 = Map4Properties.slantPoints[i][0][1] + ((Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (correctX1 - Map4Properties.slantPoints[i][0][0])) / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                        correctX = correctX1 - charWidth;
                        correctY1 = correctY2 - charHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    }
                    // slope from slantPoint1 down to slantPoint2
                    else if (correctX >= Map4Properties.slantPoints[i][1][0] && correctX <= Map4Properties.slantPoints[i][2][0] && correctY2 <= Map4Properties.slantPoints[i][2][1] && correctY2 >= Map4Properties.slantPoints[i][1][1]
                            && (correctY2 - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (correctX - Map4Properties.slantPoints[i][1][0])) {

                        // Same placement on the down slope, using the bottom-left corner.
                        correctY2 = Map4Properties.slantPoints[i][1][1] + ((Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (correctX - Map4Properties.slantPoints[i][1][0]) / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]));
                        gravityJumpTimeReset();
                        isOnSurface = true;

                        correctX1 = correctX + charWidth;
                        correctY1 = correctY2 - charHeight;

                    }
                    // underside from slantPoint2 to slantPoint3: push out along the edge normal
                    else if (correctX >= Map4Properties.slantPoints[i][3][0] && correctX <= Map4Properties.slantPoints[i][2][0] && correctY1 <= Map4Properties.slantPoints[i][3][1] && correctY1 >= Map4Properties.slantPoints[i][2][1]
                            && (correctY1 - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (correctX - Map4Properties.slantPoints[i][2][0])) {


                        float b = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];

                        float l = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                        float k = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];

                        float yl = correctY1 * l;
                        // The edge from corner 2 to corner 3 is the line l*x - k*y = b. y1 is the
                        // y of the foot of the perpendicular from (correctX, correctY1) to that
                        // line. k must not be zero, so this edge can't be vertical.
                        float y1 = (yl * l + correctX * l * k - b * k) / ((l * l) + (k * k));

                        // Moves x along the same perpendicular onto the edge, then 1 px further so
                        // the next frame starts outside the shape.
                        correctX = (yl + correctX * k - l * y1) / k + 1;
                        correctY1 = y1 + 1;
                        correctY2 = correctY1 + charHeight;
                        correctX1 = correctX + charWidth;

                    }
                    // underside from slantPoint3 to slantPoint0: push out along the edge normal
                    else if (correctX1 >= Map4Properties.slantPoints[i][0][0] && correctX1 <= Map4Properties.slantPoints[i][3][0] && correctY1 <= Map4Properties.slantPoints[i][3][1] && correctY1 >= Map4Properties.slantPoints[i][0][1]
                            && (correctY1 - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (correctX1 - Map4Properties.slantPoints[i][3][0])) {


                        float b = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];

                        float l = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                        float k = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];


                        // Same projection as the lower-right edge, taken from the top-right corner
                        // against the edge from corner 3 to corner 0. Here the 1 px offset goes
                        // left.
                        float yl = correctY1 * l;
                        float y1 = (yl * l + correctX1 * l * k - b * k) / ((l * l) + (k * k));


                        correctX1 = (yl + correctX1 * k - l * y1) / k - 1;
                        correctY1 = y1 + 1;

                        correctX = correctX1 - charWidth;
                        correctY2 = correctY1 + charHeight;

                    }

                }


                }

            }

        // Spectating moves the character freely with the pad and discards the physics result. Each
        // axis is bounded on its own to 0..9600 and 0..4000, and a NaN on either axis skips both.
        if (c.isSpectating){
         if (!(Float.isNaN(gamePad.movementPassingY)) && !Float.isNaN(gamePad.movementPassingX)  ){

             float nX = mainCharacter.positionX + gamePad.movementPassingX * 20 ;
             float nY = mainCharacter.positionY + gamePad.movementPassingY * 20;

             if (nX >= 0 && nX <= 2400*4){
              mainCharacter.setPositionX(nX);
             }if (nY >= 0 && nY <= 4000){
                 mainCharacter.setPositionY(nY);
             }
             isDark = false;


         }
         mainCharacter.isOnSurface = false;

        }else {
            // Motion is taken before the int truncation below, so it keeps the fractional part.
            mainCharacter.motionDirectionX = correctX - origPositionX;
            mainCharacter.motionDirectionY = correctY1 - startingPointY;

            mainCharacter.setPositionX((int) correctX);
            mainCharacter.setPositionY((int) correctY1);
            mainCharacter.isOnSurface = isOnSurface;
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
     * Clears every visibility flag. The collision loops skip any shape whose flag is false.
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
     * Restarts the airborne clock and zeroes both velocity and the stored displacement. Without
     * the last, the next difference would be taken against a stale displacement and the character
     * would jump by that amount.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;


        directionY = 0;
    }


    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    float actualSTX, actualSTY;
    private final int rectLength, slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    long lastTime;
    long deathTime;
    public MainActivity c;
    boolean isShown;
    private boolean isFirstTimeSpawn;
    public boolean isDeathMatch, isDark;

    /**
     * Lying down, the body is as tall as the standing width. off is height minus width: with
     * height 120 and width 40 the top edge drops 80. A crouching character's top is already a
     * third lower, so that third is taken off the drop.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean putDown) {

        float off = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        float newY = mainCharacter.isCrouch ? mainCharacter.getPositionY() + off - mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() + off;

        float newY2 = newY + mainCharacter.getCharacterWidth();


        float startingPointX, endingPointX, startingPointX1;

        // With putDown the lying box reaches off to the left of the current x.
        if (putDown) {
            startingPointX = mainCharacter.getPositionX() - off;
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();

        } else {
            startingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            startingPointX1 = mainCharacter.getPositionX();
            endingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }


        return isPointRestricted(startingPointX, newY, startingPointX, newY2, endingPointX, newY2, startingPointX1, newY);
    }

    /**
     * Checks the strip from a third of the real height above the current top, reaching down a full
     * real height, which standing up needs.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {

        float startingPoint0 = mainCharacter.getPositionX();
        float endingPoint0 = startingPoint0 + mainCharacter.getCharacterWidth();
        float newY = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight()/3;

        float startingPoint0_1 = mainCharacter.getPositionX();
        float endingPoint0_1 = endingPoint0;
        float newY2 = newY;
        float newY3 = newY + mainCharacter.getRealCharacterHeight();


        return isPointRestricted(startingPoint0,newY,endingPoint0,newY2,endingPoint0_1,newY3,startingPoint0_1,newY);
    }


    /**
     * Reverse of canProne: the top rises by off, less a third when crouched. With putDown the
     * standing box starts off to the right of the lying x.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean putDown) {


        float off = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        float newY = mainCharacter.isCrouch ? mainCharacter.getPositionY() - off + mainCharacter.getRealCharacterHeight()/3 : mainCharacter.getPositionY() - off;



        float startingPointX, endingPointX, startingPointX1, endingPointX1;

        if (putDown) {
            startingPointX = mainCharacter.getPositionX() + off;
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getRealCharacterWidth() + startingPointX;
            endingPointX1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();

        } else {
            startingPointX = mainCharacter.getPositionX();
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getRealCharacterWidth() + startingPointX;
            endingPointX1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        }

        float newY2 = newY;
        float newY3 = mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth();

        return isPointRestricted(startingPointX, newY, endingPointX, newY2, endingPointX1, newY3, startingPointX1, newY);
    }

}
