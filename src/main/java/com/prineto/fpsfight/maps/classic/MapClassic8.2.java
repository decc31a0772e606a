package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;
import java.util.List;

/**
 * Draws map 8 scrolled around the character. It also aims and times enemy fire and triggers the
 * level finish dialog once all enemies are dead.
 */
public class MapClassic8 extends Maps {

    private final int screenWidth;
    private final int screenHeight;
    List<Enemy> enemies;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private final int rectLength;
    private final int slantLength;
    private final Paint redPaint;
    private final Paint whitePaint;
    private final Paint grayPaint;
    private final Paint darkGrayPaint;

    private final Path[][] mapDesignPath1;
    private final float factor;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private final float[][][] rectStartingPointsForD3;
    private final float[][][] rectEndingPointsForD3;

    private final float[][][] rectStartingPointsForD4;
    private final float[][][] rectEndingPointsForD4;
    private boolean isCompleteDialogShown;

    MainActivity mainActivity;
    int mapType;

    float actualSTX = 0;
    float actualSTY = 0;
    float actualEndX;
    float actualEndY;

    float aimCorrectionX = 0;
    float aimCorrectionY = 0;

    private boolean isCharacterPositionSet = false;

    @Override
    public void drawBackLayer(Canvas canvas, int scaleType, GamePad gamePad, MainCharacter character) {
        setBooleans();

        // Types below 99 keep the character alive on every frame.
        if (getType() < 99)
            character.isDead = false;


        int enemiesDeadCount = 0;

        for (Enemy enemy : enemies) {

            if (enemy.isDead)
                enemiesDeadCount++;

            if (enemy.isOnScreen) {
                float dirX = character.positionX - enemy.POSITION_X;
                float dirY = character.positionY - enemy.POSITION_Y;

                // Normalising to unit length gives the enemy an aim direction pointing at the
                // character.
                float length = (float) Math.sqrt(dirX * dirX + dirY * dirY);

                dirX = dirX / length;
                dirY =  dirY / length;

                enemy.AIMING_X = dirX;
                enemy.AIMING_Y = dirY;

                // Higher map types fire with a shorter interval between shots
                if (getType() == 108) {
                    // Fires once more than 1000 ms have passed since the last shot, or if the
                    // recorded time is over 1000 ms ahead of the clock; the time is recorded only
                    // on firing, so isFiring is true for a single frame per interval. Each type
                    // step of 10 takes 100 ms off the limit, e.g. 148 gives 600 ms and 198 gives
                    // 100 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 118) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 128) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 138) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 148) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 158) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 168) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 178) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 188) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 198) {
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                }

            } else {
                // Off-screen enemies never fire, and their last firing time is left unchanged.
                enemy.isFiring = false;
            }
        }

        // With an empty enemy list this holds on the first frame. The flag makes sure the dialog
        // is requested only once.
        if (enemiesDeadCount == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;

            // The dialog is posted to the UI thread rather than shown from the drawing code.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // The spawn point is applied once, on the first draw only, so later movement is not reset.
        if (!isCharacterPositionSet) {
            character.positionX = 3169;
            character.positionY = 3731;
            isCharacterPositionSet = true;
        }

        // The aim can move the view by up to a quarter of the screen height per unit of aiming
        // input.
        float secondaryX = screenHeight * gamePad.aimingPassingX / 4;
        float secondaryY = screenHeight * gamePad.aimingPassingY / 4;

        // A NaN here would spread into the camera position and every draw coordinate.
        if (Float.isNaN(secondaryX))
            secondaryX = 0;

        if (Float.isNaN(secondaryY))
            secondaryY = 0;

        // World to screen: divide by scaleType/3 + 1, so scaleType 3 halves the coordinates (3169
        // * factor 1 gives 1584.5).
        float currentStartingX = (character.getPositionX() * factor) / (scaleType / 3f + 1);
        float currentStartingY = (character.getPositionY() * factor) / (scaleType / 3f + 1);


        // This is negative when the character is smaller than the screen; adding half of it at the
        // next step puts the character in the middle of the view.
        float surroundingWidth = ((character.getCharacterWidth() * factor) / (scaleType / 3f + 1)) - screenWidth;
        float surroundingHeight = ((character.getCharacterHeight() * factor) / (scaleType / 3f + 1)) - screenHeight;

        float mSTX = currentStartingX + (surroundingWidth / 2);
        float mSTY = currentStartingY + (surroundingHeight / 2);

        if (!character.isScoped) {
            // The camera eases toward the aim target: a fixed 30 px step while more than 115 px
            // away, otherwise a quarter of the gap per frame (a gap of 100 moves 25).
            if (aimCorrectionX > secondaryX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < secondaryX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (secondaryX - aimCorrectionX) / 4;
            }

            if (aimCorrectionY > secondaryY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < secondaryY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (secondaryY - aimCorrectionY) / 4;
            }

            actualSTX = mSTX + aimCorrectionX;
            actualSTY = mSTY + aimCorrectionY;
        } else {
            // Scoped view jumps straight to the target without easing. The flag is cleared every
            // frame, so it only lasts while it is set again before each call. aimCorrection is
            // left as it was, so easing resumes from its old value afterwards.
            character.isScoped = false;

            actualSTX = mSTX + secondaryX;
            actualSTY = mSTY + secondaryY;
        }



        // The visible window is exactly one screen in size, starting from the camera corner.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;


        for (int loop = 0; loop < rectLength; loop++) {
            boolean isX1On = rectStartingPoints[scaleType][loop][0] >= actualSTX && rectStartingPoints[scaleType][loop][0] < actualEndX;
            boolean isX2On = rectEndingPoints[scaleType][loop][0] >= actualSTX && rectEndingPoints[scaleType][loop][0] < actualEndX;

            boolean isY1On = rectStartingPoints[scaleType][loop][1] >= actualSTY && rectStartingPoints[scaleType][loop][1] < actualEndY;
            boolean isY2On = rectEndingPoints[scaleType][loop][1] >= actualSTY && rectEndingPoints[scaleType][loop][1] < actualEndY;


            // An element counts as visible when at least one x end and one y end fall inside the
            // half-open window [start, end).
            if ((isX1On || isX2On) && (isY1On || isY2On)) {
                if (Map8Properties.designElementNo[loop] == 1)
                    canvas.drawRect(rectStartingPoints[scaleType][loop][0] - actualSTX,
                            rectStartingPoints[scaleType][loop][1] - actualSTY,
                            rectEndingPoints[scaleType][loop][0] - actualSTX,
                            rectEndingPoints[scaleType][loop][1] - actualSTY,
                            redPaint);
                else if (Map8Properties.designElementNo[loop] == 2)
                    canvas.drawRect(rectStartingPoints[scaleType][loop][0] - actualSTX,
                            rectStartingPoints[scaleType][loop][1] - actualSTY,
                            rectEndingPoints[scaleType][loop][0] - actualSTX,
                            rectEndingPoints[scaleType][loop][1] - actualSTY,
                            whitePaint);
                else if (Map8Properties.designElementNo[loop] == 4)
                    canvas.drawRect(rectStartingPoints[scaleType][loop][0] - actualSTX,
                            rectStartingPoints[scaleType][loop][1] - actualSTY,
                            rectEndingPoints[scaleType][loop][0] - actualSTX,
                            rectEndingPoints[scaleType][loop][1] - actualSTY,
                            grayPaint);
                else if (Map8Properties.designElementNo[loop] == 5)
                    canvas.drawRect(rectStartingPoints[scaleType][loop][0] - actualSTX,
                            rectStartingPoints[scaleType][loop][1] - actualSTY,
                            rectEndingPoints[scaleType][loop][0] - actualSTX,
                            rectEndingPoints[scaleType][loop][1] - actualSTY,
                            darkGrayPaint);

                // This flag is only set here, never cleared in this method.
                isRectOnScreen[loop] = true;
            }
        }

        for (int loop = 0; loop < slantLength; loop++) {
            boolean isX1On = slantRectStartingPoints[scaleType][loop][0] >= actualSTX && slantRectStartingPoints[scaleType][loop][0] < actualEndX;
            boolean isX2On = slantRectEndingPoints[scaleType][loop][0] >= actualSTX && slantRectEndingPoints[scaleType][loop][0] < actualEndX;

            boolean isY1On = slantRectStartingPoints[scaleType][loop][1] >= actualSTY && slantRectStartingPoints[scaleType][loop][1] < actualEndY;
            boolean isY2On = slantRectEndingPoints[scaleType][loop][1] >= actualSTY && slantRectEndingPoints[scaleType][loop][1] < actualEndY;


            if ((isX1On || isX2On) && (isY1On || isY2On)) {
                if (Map8Properties.slantDesign[loop] == 0) {
                    float offsetX = slantRectStartingPoints[scaleType][loop][0] - actualSTX;
                    float offsetY = slantRectStartingPoints[scaleType][loop][1] - actualSTY;

                    // The shared path is moved into place, drawn, and moved back by the same
                    // amount, so it stays at its base position for the next slant element and the
                    // next frame.
                    mapDesignPath1[scaleType][0].offset(offsetX, offsetY);
                    canvas.drawPath(mapDesignPath1[scaleType][0], redPaint);
                    mapDesignPath1[scaleType][0].offset(-offsetX, -offsetY);


                    // These five rectangles are stored relative to the slant's origin and take the
                    // same offset as the path, so they stay aligned with it.
                    for (int loop1 = 0; loop1 < 5; loop1++) {
                        canvas.drawRect(rectStartingPointsForD3[scaleType][loop1][0] + offsetX,
                                rectStartingPointsForD3[scaleType][loop1][1] + offsetY,
                                rectEndingPointsForD3[scaleType][loop1][0] + offsetX,
                                rectEndingPointsForD3[scaleType][loop1][1] + offsetY,
                                darkGrayPaint);
                    }
                } else if (Map8Properties.slantDesign[loop] == 1) {
                    float offsetX = slantRectStartingPoints[scaleType][loop][0] - actualSTX;
                    float offsetY = slantRectStartingPoints[scaleType][loop][1] - actualSTY;

                    mapDesignPath1[scaleType][1].offset(offsetX, offsetY);
                    canvas.drawPath(mapDesignPath1[scaleType][1], redPaint);
                    mapDesignPath1[scaleType][1].offset(-offsetX, -offsetY);


                    for (int loop1 = 0; loop1 < 5; loop1++) {
                        canvas.drawRect(rectStartingPointsForD4[scaleType][loop1][0] + offsetX,
                                rectStartingPointsForD4[scaleType][loop1][1] + offsetY,
                                rectEndingPointsForD4[scaleType][loop1][0] + offsetX,
                                rectEndingPointsForD4[scaleType][loop1][1] + offsetY,
                                darkGrayPaint);
                    }
                }

                isSlantOnScreen[loop] = true;
            }
        }
    }

}
