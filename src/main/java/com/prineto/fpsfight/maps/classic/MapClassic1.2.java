package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;
import java.util.List;

/**
 * Draws one layer of the classic map each frame and, in the same call, updates enemy aim and
 * firing, checks for level completion and moves the camera.
 */
public class MapClassic1 extends Maps {

    MainActivity mainActivity;
    private boolean isCharacterPositionSet = false;

    /**
     * Element bounds indexed as [layer][element][0 = x, 1 = y], in the same coordinates as
     * actualSTX/STY.
     */
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][] slantRectStartingPoints, slantRectEndingPoints;

    /**
     * Offsets of the small design rectangles inside an element, indexed as [layer][j][0 = x, 1 =
     * y].
     */
    private final float[][][] rectStartingPointsForD1, rectEndingPointsForD1;
    private final float[][][] rectStartingPointsForD2, rectEndingPointsForD2;
    private final float[][][] rectStartingPointsForD3, rectEndingPointsForD3;
    private final float[][][] rectStartingPointsForD4, rectEndingPointsForD4;

    /**
     * Slant shapes per layer, index 0 or 1 by slantDesign. They are built at the origin and
     * shifted only while being drawn.
     */
    private final Path[][] mapDesignPath1;
    private final Paint mapPaint1, mapPaint2;
    private final Paint mapPaint11, mapPaint21;

    private final Paint[] blackOutlinePaint;

    List<Enemy> enemies;


    private float factor;
    private final int screenWidth, screenHeight;
    private final int rectLength, slantLength;

    private final boolean[] isRectOnScreen, isSlantOnScreen;

    /**
     * Guards against showing the finish dialog more than once.
     */
    private boolean isCompleteDialogShown;

    /**
     * Camera window from the last drawBackLayer call. The end values are always start plus the
     * screen size.
     */
    float actualEndX;
    float actualEndY;
    float actualSTX = 0f;
    float actualSTY = 0f;

    /**
     * Smoothed aim offsets, carried across frames.
     */
    float aimCorrectionX = 0f;
    float aimCorrectionY = 0f;

    int mapType;

    @Override
    public void drawBackLayer(Canvas canvas, int backLayerNo, GamePad gamePadTouch, MainCharacter mainCharacter) {
        setBooleans();
        // Types below 99 never let the character die; this resets the flag every frame.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }
        // Recounted every frame. With an empty enemies list, the count 0 equals the size 0, so the
        // finish dialog fires on the first frame.
        int enemyKillCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                enemyKillCount++;
            }
            if (enemy.isOnScreen) {
                float distance_for_enemy_to_mc_x = (mainCharacter.positionX - enemy.POSITION_X);
                float distance_for_enemy_to_mc_y = (mainCharacter.positionY - enemy.POSITION_Y);
                float dis_enemy = (float) Math.sqrt(distance_for_enemy_to_mc_x * distance_for_enemy_to_mc_x + distance_for_enemy_to_mc_y * distance_for_enemy_to_mc_y);
                enemy.AIMING_X = distance_for_enemy_to_mc_x / dis_enemy;
                enemy.AIMING_Y = distance_for_enemy_to_mc_y / dis_enemy;

                //each map type has a different enemy firing interval
                //if diff is less than 1000 millis, enemy doesn't fire. i.e. enemy fires every 1 sec
                if (getType() == 101) {
                    // No shot while the time since the last shot lies within ±N ms, where N is
                    // 1000 for type 101 and drops by 100 for each step up to 100 ms at type 191.
                    // isFiring is true only on the frame that resets the timestamp. A timestamp
                    // more than N ms in the future also counts as elapsed. For types not listed,
                    // isFiring keeps whatever value it already had.
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 111) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 121) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 131) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 141) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 151) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 161) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 171) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 181) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 191) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }

            } else {
                enemy.isFiring = false;
            }
        }
        if (enemyKillCount == enemies.size() && !isCompleteDialogShown) {
            // Set before posting so that later frames post the dialog only once. The dialog itself
            // is shown on the UI thread.
            isCompleteDialogShown = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // code on the main (UI) thread
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // Starting world position, applied once on the first drawn frame; after that the
        // character's own position is left alone.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 5059;
            mainCharacter.positionY = 3524;
            isCharacterPositionSet = true;
        }

        // Aim offset in pixels, scaled by screen height. An aimingPassing value of 1 on a
        // 1080-high screen moves the camera 270 px.
        float aimX = screenHeight * gamePadTouch.aimingPassingX / 4f;
        float aimY = screenHeight * gamePadTouch.aimingPassingY / 4f;
        // A NaN here would spread into actualSTX/STY and then into every coordinate drawn below,
        // so it is treated as no aim.
        if (Float.isNaN(aimX)) {
            aimX = 0;
        }
        if (Float.isNaN(aimY)) {
            aimY = 0;
        }

        // Parallax camera origin for this layer. Dividing by (1 + backLayerNo / 3) makes deeper
        // layers scroll slower. Layer 0 uses divisor 1 and layer 3 uses divisor 2, so at factor 1
        // and positionX 5059, layer 3 starts from about 2529.5. The second term then shifts the
        // origin so the scaled character sits centred on the screen.
        float defaultActualSTX = (float) ((factor * mainCharacter.getPositionX()) / (1f + (float) backLayerNo / 3f) + ((((factor * mainCharacter.getCharacterWidth()) / (1f + (float) backLayerNo / 3f)) - (float) screenWidth) / 2f));
        float defaultActualSTY = (float) (((factor * mainCharacter.getPositionY()) / (1f + (float) backLayerNo / 3f)) + ((((factor * mainCharacter.getCharacterHeight()) / (1f + (float) backLayerNo / 3f)) - (float) screenHeight) / 2f));

        if (!mainCharacter.isScoped) {
            // Smoothing that keeps the camera from jumping to the aim point. While the target is
            // more than 115 px away, the offset moves a fixed 30 px per frame. Inside that band it
            // closes a quarter of the remaining gap. For example, a gap of 300 moves 30 per frame
            // until it is 115 or less, then a gap of 100 moves 25.
            if (aimCorrectionX > aimX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < aimX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (aimX - aimCorrectionX) / 4f;
            }

            if (aimCorrectionY > aimY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < aimY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (aimY - aimCorrectionY) / 4f;
            }
            actualSTX = defaultActualSTX + aimCorrectionX;
            actualSTY = defaultActualSTY + aimCorrectionY;
        } else {
            // Scoped mode snaps straight to the aim with no smoothing. The flag is cleared every
            // frame, so the caller must set it again each frame to stay scoped. aimCorrectionX/Y
            // are not updated here, so unscoping resumes smoothing from their old values.
            mainCharacter.isScoped = false;
            actualSTX = defaultActualSTX + aimX;
            actualSTY = defaultActualSTY + aimY;
        }

        // Visible window in this layer's coordinates. Both upper bounds are exclusive in the tests
        // below.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        //rectangles
        for (int i = 0; i < rectLength; i++) {
            // An element counts as visible when at least one of its x ends and at least one of its
            // y ends lie inside the window. Only those end values are tested.
            boolean isFirstStartInRange = rectStartingPoints[backLayerNo][i][0] >= actualSTX && rectStartingPoints[backLayerNo][i][0] < actualEndX;
            boolean isFirstEndingInRange = rectEndingPoints[backLayerNo][i][0] >= actualSTX && rectEndingPoints[backLayerNo][i][0] < actualEndX;
            boolean isSecondStartInRange = rectStartingPoints[backLayerNo][i][1] >= actualSTY && rectStartingPoints[backLayerNo][i][1] < actualEndY;
            boolean isSecondEndingInRange = rectEndingPoints[backLayerNo][i][1] >= actualSTY && rectEndingPoints[backLayerNo][i][1] < actualEndY;

            if ((isFirstStartInRange || isFirstEndingInRange) && (isSecondStartInRange || isSecondEndingInRange)) {

                // designElementNo is indexed per element and is shared by all layers, so it needs
                // at least rectLength entries. Values other than 1 to 6 draw nothing, but the
                // element is still marked on screen.
                if (Map1Properties.designElementNo[i] == 1) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX + rectStartingPointsForD1[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectStartingPointsForD1[backLayerNo][j][1],
                                rectStartingPoints[backLayerNo][i][0] - actualSTX + rectEndingPointsForD1[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectEndingPointsForD1[backLayerNo][j][1], mapPaint11);
                    }
                } else if (Map1Properties.designElementNo[i] == 2) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);
                    //drawing outline for design
                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;

                    //draw 6 divisions tile
                    canvas.drawRect(left, top, left + width, top + height / 4f, blackOutlinePaint[backLayerNo]); //top 1st row
                    canvas.drawRect(left, top + height / 4f, left + width / 2f, top + height / 2f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 2f, top + height / 4f, left + width, top + height / 2f, blackOutlinePaint[backLayerNo]); //right 2nd row
                    canvas.drawRect(left, top + height / 2f, left + width, top + (3f * height) / 4f, blackOutlinePaint[backLayerNo]); //middle 3rd row
                    canvas.drawRect(left, top + (3f * height) / 4f, left + width / 2f, top + height, blackOutlinePaint[backLayerNo]); //left 4th row
                    canvas.drawRect(left + width / 2f, top + (3f * height) / 4f, left + width, top + height, blackOutlinePaint[backLayerNo]); //right 4th row

                } else if (Map1Properties.designElementNo[i] == 3) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);

                    //drawing outline for design
                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;

                    //drawing 7 divisions tile
                    canvas.drawRect(left, top, left + width / 2f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top left 1st row
                    canvas.drawRect(left + width / 2f, top, left + width, top + height / 3f, blackOutlinePaint[backLayerNo]); //top right 1st row
                    canvas.drawRect(left, top + height / 3f, left + width / 4f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 4f, top + height / 3f, left + (3f * width) / 4f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + (3f * width) / 4f, top + height / 3f, left + width, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //right 2nd row
                    canvas.drawRect(left, top + (2f * height) / 3f, left + width / 2f, top + height, blackOutlinePaint[backLayerNo]); //bottom left 3rd row
                    canvas.drawRect(left + width / 2f, top + (2f * height) / 3f, left + width, top + height, blackOutlinePaint[backLayerNo]); //bottom right 3rd row

                } else if (Map1Properties.designElementNo[i] == 4) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);

                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;

                    //drawing 10 divisions tile
                    canvas.drawRect(left, top, left + width / 3f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top left 1st row
                    canvas.drawRect(left + width / 3f, top, left + (2f * width) / 3f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top middle 1st row
                    canvas.drawRect(left + (2f * width) / 3f, top, left + width, top + height / 3f, blackOutlinePaint[backLayerNo]); //top right 1st row

                    canvas.drawRect(left, top + height / 3f, left + width / 6f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 6f, top + height / 3f, left + width / 2f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + width / 2f, top + height / 3f, left + (5f * width) / 6f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + (5f * width) / 6f, top + height / 3f, left + width, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //right 2nd row

                    canvas.drawRect(left, top + (2f * height) / 3f, left + width / 3f, top + height, blackOutlinePaint[backLayerNo]); //bottom left 3rd row
                    canvas.drawRect(left + width / 3f, top + (2f * height) / 3f, left + (2f * width) / 3f, top + height, blackOutlinePaint[backLayerNo]); //bottom middle 3rd row
                    canvas.drawRect(left + (2f * width) / 3f, top + (2f * height) / 3f, left + width, top + height, blackOutlinePaint[backLayerNo]); //bottom right 3rd row

                } else if (Map1Properties.designElementNo[i] == 5) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint2);
                    // D2 offsets are relative to the element's top-left corner, and each layer
                    // needs at least 5 of them.
                    for (int j = 0; j < 5; j++) {
                        canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX + rectStartingPointsForD2[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectStartingPointsForD2[backLayerNo][j][1],
                                rectStartingPoints[backLayerNo][i][0] - actualSTX + rectEndingPointsForD2[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectEndingPointsForD2[backLayerNo][j][1], mapPaint21);
                    }
                } else if (Map1Properties.designElementNo[i] == 6) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);
                }
                // Only ever set to true in this method; nothing here clears it.
                isRectOnScreen[i] = true;
            }
        }

        //slants
        for (int k = 0; k < slantLength; k++) {
            boolean isFirstStartInRange = slantRectStartingPoints[backLayerNo][k][0] >= actualSTX && slantRectStartingPoints[backLayerNo][k][0] < actualEndX;
            boolean isFirstEndingInRange = slantRectEndingPoints[backLayerNo][k][0] >= actualSTX && slantRectEndingPoints[backLayerNo][k][0] < actualEndX;
            boolean isSecondStartInRange = slantRectStartingPoints[backLayerNo][k][1] >= actualSTY && slantRectStartingPoints[backLayerNo][k][1] < actualEndY;
            boolean isSecondEndingInRange = slantRectEndingPoints[backLayerNo][k][1] >= actualSTY && slantRectEndingPoints[backLayerNo][k][1] < actualEndY;

            if ((isFirstStartInRange || isFirstEndingInRange) && (isSecondStartInRange || isSecondEndingInRange)) {
                // slantDesign values other than 0 and 1 draw nothing, but the slant is still
                // marked on screen.
                if (Map1Properties.slantDesign[k] == 0) {
                    float actualSlantX = slantRectStartingPoints[backLayerNo][k][0] - actualSTX;
                    float actualSlantY = slantRectStartingPoints[backLayerNo][k][1] - actualSTY;
                    // offset() moves the shared Path in place. It must be moved back after drawing
                    // or the shift would pile up across slants and frames.
                    mapDesignPath1[backLayerNo][0].offset(actualSlantX, actualSlantY);
                    //actual design of the floor
                    canvas.drawPath(mapDesignPath1[backLayerNo][0], mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        // D3 offsets are relative to the slant's start point, the same origin the
                        // path was moved to.
                        canvas.drawRect(actualSlantX + rectStartingPointsForD3[backLayerNo][j][0],
                                actualSlantY + rectStartingPointsForD3[backLayerNo][j][1],
                                actualSlantX + rectEndingPointsForD3[backLayerNo][j][0],
                                actualSlantY + rectEndingPointsForD3[backLayerNo][j][1], mapPaint11);
                    }
                    // Undo of the offset above, restoring the path to its unshifted position.
                    mapDesignPath1[backLayerNo][0].offset(-actualSlantX, -actualSlantY);
                } else if (Map1Properties.slantDesign[k] == 1) {
                    float actualSlantX = slantRectStartingPoints[backLayerNo][k][0] - actualSTX;
                    float actualSlantY = slantRectStartingPoints[backLayerNo][k][1] - actualSTY;
                    // Same move-draw-undo pattern as the design-0 path, using path index 1 and the
                    // D4 offsets.
                    mapDesignPath1[backLayerNo][1].offset(actualSlantX, actualSlantY);
                    //actual design of the floor
                    canvas.drawPath(mapDesignPath1[backLayerNo][1], mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        canvas.drawRect(actualSlantX + rectStartingPointsForD4[backLayerNo][j][0],
                                actualSlantY + rectStartingPointsForD4[backLayerNo][j][1],
                                actualSlantX + rectEndingPointsForD4[backLayerNo][j][0],
                                actualSlantY + rectEndingPointsForD4[backLayerNo][j][1], mapPaint11);
                    }
                    mapDesignPath1[backLayerNo][1].offset(-actualSlantX, -actualSlantY);

                }
                isSlantOnScreen[k] = true;
            }
        }
    }
}
