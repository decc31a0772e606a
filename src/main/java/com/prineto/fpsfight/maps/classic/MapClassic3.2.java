package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import java.util.List;

public class MapClassic3 extends Maps {


    MainActivity mainActivity;
    List<Enemy> enemies;
    int mapType;

    private final float factor;

    private final int screenWidth;
    private final int screenHeight;

    float aimCorrectionX = 0f, aimCorrectionY = 0f;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    float actualSTX = 0f, actualSTY = 0f, actualEndX, actualEndY;

    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private final Paint desertPaint1;
    private final Paint desertPaint2;
    private final Path[] desertPath1;
    private final Path[] desertPath2;

    private boolean isCompleteDialogShown;

    private final Path[][] mapDesignPath5;
    private final Paint[] mapDesignPaint5;
    private boolean isCharacterPositionSet = false;

    @Override
    public void drawBackLayer(Canvas canvas, int layerNo, GamePad gamePad, MainCharacter mainCharacter) {
        setBooleans();

        // For types below 99 the character is revived every frame.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }

        int countEnemy = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                countEnemy++;
            }
            if (enemy.isOnScreen) {
                float aimX = mainCharacter.positionX - enemy.POSITION_X;
                float aimY = mainCharacter.positionY - enemy.POSITION_Y;

                float length = (float) Math.sqrt((aimX * aimX) + (aimY * aimY));

                enemy.AIMING_X = aimX / length;
                enemy.AIMING_Y = aimY / length;

                //fire delay
                if (getType() == 103) {
                    // The enemy fires at most once per interval. This window also counts a
                    // recorded time up to the same amount in the future as "too soon". The
                    // interval drops by 100 ms for each step of 10 in type, from 1000 ms at 103 to
                    // 100 ms at 193. Other types never change isFiring for on-screen enemies.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 113) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 123) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 133) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 143) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 153) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 163) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 173) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 183) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 193) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }
            } else {
                enemy.isFiring = false;
            }

        }

        // The dialog is requested only once per map instance. With an empty enemy list, this fires
        // on the first frame.
        if (countEnemy == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;

            // Android dialogs must be shown on the UI thread, not the drawing thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }


        // The spawn position is applied once, on the first call for whichever layer draws first.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 4769.001f;
            mainCharacter.positionY = 3662f;

            isCharacterPositionSet = true;
        }


        //camera offset derived from the aim pad position
        float adjX = (screenHeight * gamePad.aimingPassingX) / 4;
        float adjY = (screenHeight * gamePad.aimingPassingY) / 4;

        // A NaN offset would make every visibility comparison below false, and nothing would be
        // drawn.
        if (Float.isNaN(adjX)) {
            adjX = 0f;
        }

        if (Float.isNaN(adjY)) {
            adjY = 0f;
        }

        // Deeper layers divide by 1 + layerNo / 3, so layer 3 scrolls at half speed. The second
        // term centres the character: with factor 1, x 1000, width 100 and screen 800, layer 0
        // starts at 1000 + (100 - 800) / 2 = 650.
        float stX = factor * mainCharacter.getPositionX() / (1f + layerNo / 3f) + ((((factor * mainCharacter.getCharacterWidth()) / (1f + layerNo / 3f)) - screenWidth) / 2);
        float stY = factor * mainCharacter.getPositionY() / (1f + layerNo / 3f) + ((((factor * mainCharacter.getCharacterHeight()) / (1f + layerNo / 3f)) - screenHeight) / 2);


        //this condition check if scope is pressed or not on press scope center aim view where touched
        if (!mainCharacter.isScoped) {
            //delay in change according to touch point

            if (aimCorrectionX > (adjX + 115)) {
                // The camera follows the aim target gradually. Beyond 115 px it moves 30 px per
                // frame; within 115 px it closes a quarter of the gap. For example, with adjX 200
                // and a correction of 0, it steps 30, 60, 90, then goes to 90 + 110 / 4 = 117.5.
                aimCorrectionX -= 30f;
            } else if (aimCorrectionX < (adjX - 115)) {
                aimCorrectionX += 30f;
            } else {
                aimCorrectionX += (adjX - aimCorrectionX) / 4f;
            }

            if (aimCorrectionY > (adjY + 115)) {
                aimCorrectionY -= 30f;
            } else if (aimCorrectionY < (adjY - 115)) {
                aimCorrectionY += 30f;
            } else {
                aimCorrectionY += (adjY - aimCorrectionY) / 4f;
            }

            actualSTX = stX + aimCorrectionX;
            actualSTY = stY + aimCorrectionY;
        } else {
            // The scoped flag is cleared every frame, so the unsmoothed aim offset applies only
            // while something sets it again before each draw.
            mainCharacter.isScoped = false;
            actualSTX = stX + adjX;
            actualSTY = stY + adjY;
        }


        // The view covers the half-open range from actualSTX up to actualEndX, matching the >= and
        // < tests below.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        boolean isStartXInScreen;
        boolean isEndXInScreen;
        boolean isStartYInScreen;
        boolean isEndYInScreen;

        //rectangle rendering, design element chosen by Map3Properties
        for (int rectNo = 0; rectNo < rectLength; rectNo++) {

            // A rectangle is drawn only when, on each axis, its start or end coordinate lies
            // inside the view.
            isStartXInScreen = rectStartingPoints[layerNo][rectNo][0] >= actualSTX && rectStartingPoints[layerNo][rectNo][0] < actualEndX;
            isEndXInScreen = rectEndingPoints[layerNo][rectNo][0] >= actualSTX && rectEndingPoints[layerNo][rectNo][0] < actualEndX;

            isStartYInScreen = rectStartingPoints[layerNo][rectNo][1] >= actualSTY && rectStartingPoints[layerNo][rectNo][1] < actualEndY;
            isEndYInScreen = rectEndingPoints[layerNo][rectNo][1] >= actualSTY && rectEndingPoints[layerNo][rectNo][1] < actualEndY;


            //if this statement is false that mean rectangle is not in view so no need of rending
            if ((isStartXInScreen || isEndXInScreen) && (isStartYInScreen || isEndYInScreen)) {

                // The design element is chosen per rectangle index and is the same for every
                // layer.
                if (Map3Properties.designElementNo[rectNo] == 1) {
                    canvas.drawRect(rectStartingPoints[layerNo][rectNo][0] - actualSTX,
                            rectStartingPoints[layerNo][rectNo][1] - actualSTY,
                            rectEndingPoints[layerNo][rectNo][0] - actualSTX, rectEndingPoints[layerNo][rectNo][1] - actualSTY, desertPaint1);

                    // This moves the decoration path to the rectangle's top-left corner in screen
                    // coordinates, so it draws relative to that corner.
                    desertPath1[layerNo].offset(rectStartingPoints[layerNo][rectNo][0] - actualSTX, rectStartingPoints[layerNo][rectNo][1] - actualSTY);

                    canvas.drawPath(desertPath1[layerNo], desertPaint2);

                    // The path is shared by every rectangle with this design element. Shifting it
                    // back restores its origin, so the next rectangle's offset starts from zero
                    // instead of adding up.
                    desertPath1[layerNo].offset(-(rectStartingPoints[layerNo][rectNo][0] - actualSTX), -(rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                } else if (Map3Properties.designElementNo[rectNo] == 3) {

                    canvas.drawRect(rectStartingPoints[layerNo][rectNo][0] - actualSTX,
                            rectStartingPoints[layerNo][rectNo][1] - actualSTY,
                            rectEndingPoints[layerNo][rectNo][0] - actualSTX, rectEndingPoints[layerNo][rectNo][1] - actualSTY, desertPaint1);

                    desertPath2[layerNo].offset(rectStartingPoints[layerNo][rectNo][0] - actualSTX, rectStartingPoints[layerNo][rectNo][1] - actualSTY);

                    canvas.drawPath(desertPath2[layerNo], desertPaint2);

                    desertPath2[layerNo].offset(-(rectStartingPoints[layerNo][rectNo][0] - actualSTX), -(rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                } else if (Map3Properties.designElementNo[rectNo] == 2) {
                    for (int i = 0; i < 5; i++) {

                        mapDesignPath5[layerNo][i].offset((rectStartingPoints[layerNo][rectNo][0] - actualSTX), (rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                        canvas.drawPath(mapDesignPath5[layerNo][i], mapDesignPaint5[i]);
                        // This undoes the offset above so each of the five shared paths returns to
                        // its origin before the next rectangle uses it.
                        mapDesignPath5[layerNo][i].offset(actualSTX - rectStartingPoints[layerNo][rectNo][0], actualSTY - rectStartingPoints[layerNo][rectNo][1]);
                    }
                }

                // This flag is only ever set to true in this method.
                isRectOnScreen[rectNo] = true;

            }

        }




        for (int slantNo = 0; slantNo < slantLength; slantNo++) {

            isStartXInScreen = slantRectStartingPoints[layerNo][slantNo][0] >= actualSTX && slantRectStartingPoints[layerNo][slantNo][0] < actualEndX;
            isEndXInScreen = slantRectEndingPoints[layerNo][slantNo][0] >= actualSTX && slantRectEndingPoints[layerNo][slantNo][0] < actualEndX;

            isStartYInScreen = slantRectStartingPoints[layerNo][slantNo][1] >= actualSTY && slantRectStartingPoints[layerNo][slantNo][1] < actualEndY;
            isEndYInScreen = slantRectEndingPoints[layerNo][slantNo][1] >= actualSTY && slantRectEndingPoints[layerNo][slantNo][1] < actualEndY;


            if ((isStartXInScreen || isEndXInScreen) && (isStartYInScreen || isEndYInScreen)) {

                for (int pointNo = 0; pointNo < 4; pointNo++) {
                    // The (pointNo + 1) % 4 index wraps the last corner back to the first, closing
                    // the four-sided outline.
                    canvas.drawLine(slantPoints[layerNo][slantNo][pointNo][0] - actualSTX, slantPoints[layerNo][slantNo][pointNo][1] - actualSTY, slantPoints[layerNo][slantNo][(pointNo + 1) % 4][0] - actualSTX, slantPoints[layerNo][slantNo][(pointNo + 1) % 4][1] - actualSTY, desertPaint1);
                }

                isSlantOnScreen[slantNo] = true;
            }

        }

    }

}
