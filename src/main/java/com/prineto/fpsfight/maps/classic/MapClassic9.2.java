package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;
import java.util.List;

/**
 * Per-frame drawing of this map's back layer. It also drives enemy aiming and firing, detects
 * level completion and moves the camera. The zoom argument is both a scale step and an index into
 * every per-zoom array and into whiteOutlinePaint, so it must lie within those arrays' bounds.
 */
public class MapClassic9 extends Maps {

    // Paints for drawing
    private final Paint blackPaint;
    private final Paint yellowPaint;

    // Screen dimensions and scaling factor
    private final int screenHeight;
    private final int screenWidth;
    private final float factor;

    // Map design data - starting and ending points for rectangles and slants
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] rectStartingPointsForD2;
    private final float[][][] rectEndingPointsForD2;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private final Paint[] whiteOutlinePaint;
    private final Path[] mapDesignPath1;
    private final int rectLength;
    private final int slantLength;

    // Tracking which elements are on the screen
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    // Camera/view related variables
    float actualSTX = 0f;    // Start X coordinate of the current view
    float actualSTY = 0f;    // Start Y coordinate of the current view
    float actualEndX;        // End X coordinate of the current view
    float actualEndY;        // End Y coordinate of the current view
    float aimCorrectionX = 0;// Smoothed X offset of the view towards the aim
    float aimCorrectionY = 0;// Smoothed Y offset of the view towards the aim

    private boolean isCharacterPositionSet;  // Flag to check if character position is set

    List<Enemy> enemies;
    private boolean isCompleteDialogShown;   // Flag to check if level completion dialog was shown


    MainActivity mainActivity;  // Reference to main activity for showing dialogs
    int mapType;                // Type of map/level

    @Override
    public void drawBackLayer(Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter) {
        setBooleans();

        // Keep the character alive on map types below 99
        if (getType() < 99)
            mainCharacter.isDead = false;

        int loopIndex;
        int drawStartingPointX;
        int drawEndingPointX;
        int drawStartingPointY;
        int drawEndingPointY;
        int enemyIsDead = 0;

        // Update all enemies - calculate aiming direction and handle firing based on map type
        for (Enemy enemy : enemies) {
            // Dead enemies are counted whether or not they are on screen, so completion does not
            // depend on visibility.
            if (enemy.isDead) enemyIsDead += 1;

            if (enemy.isOnScreen) {
                // Calculate direction towards player
                float dirtyDistanceX = mainCharacter.positionX - enemy.POSITION_X;
                float dirtyDistanceY = mainCharacter.positionY - enemy.POSITION_Y;

                // Normalize direction vector
                float length = (float) Math.sqrt(dirtyDistanceX * dirtyDistanceX + dirtyDistanceY * dirtyDistanceY);
                // Unit vector towards the player; an enemy 300 right and 400 below aims (0.6,
                // 0.8).
                enemy.AIMING_X = dirtyDistanceX / length;
                enemy.AIMING_Y = dirtyDistanceY / length;

                // Set shooting cooldown based on map type
                if (getType() == 109) {
                    // Firing is suppressed while the time since the last shot is within ±window.
                    // Once outside it, the enemy fires for this frame and the timestamp resets.
                    // The negative bound also lets a timestamp lying more than one window in the
                    // future fire and reset at once. Windows shrink by 100 ms per step, from 1000
                    // ms at type 109 to 100 ms at 199. Any other type leaves isFiring unchanged
                    // for on-screen enemies.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 1000)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -1000)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 119) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 900)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -900)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 129) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 800)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -800)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 139) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 700)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -700)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 149) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 600)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -600)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 159) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 500)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -500)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 169) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 400)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -400)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 179) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 300)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -300)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 189) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 200)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -200)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 199) {
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 100)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -100)) {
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

        // Check if all enemies are defeated to show level completion dialog
        if (enemyIsDead == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;
            // The dialog is posted to the UI thread because Android views may only be touched
            // there.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // Set initial character position if not already set
        if (!isCharacterPositionSet) {
            // Spawn position is applied once, so later movement by the character is not
            // overwritten each frame.
            mainCharacter.positionX = 3569.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        // Get aiming offset from gamepad, scaled by screen height
        float aimingX = ((float) screenHeight * gamePad.aimingPassingX / 4f);
        float aimingY = ((float) screenHeight * gamePad.aimingPassingY / 4f);

        // Guard against NaN aiming input
        if(Float.isNaN(aimingX))
            aimingX=0f;

        if(Float.isNaN(aimingY))
            aimingY=0f;

        // Calculate character's position and sizes adjusted for zoom level
        float posX = mainCharacter.getPositionX() * factor / (1 + (float) zoom / 3f);
        float posY = mainCharacter.getPositionY() * factor / (1 + (float) zoom / 3f);
        float characterSizeX = mainCharacter.getCharacterWidth() * factor / (1 + (float) zoom / 3f);
        float characterSizeY = mainCharacter.getCharacterHeight() * factor / (1 + (float) zoom / 3f);

        // View start that centers the character on screen
        float targetSTX = posX + ((characterSizeX - screenWidth) / 2f);
        float targetSTY = posY + ((characterSizeY - screenHeight) / 2f);

        // Aim offset is smoothed unless scoped
        if (!mainCharacter.isScoped) {
            // Smooth interpolation for aim correction with speed limit
            if (aimCorrectionX > aimingX + 115f) {
                aimCorrectionX -= 30f;  // Fixed speed decrease
            } else if (aimCorrectionX < aimingX - 115f) {
                aimCorrectionX += 30f;  // Fixed speed increase
            } else {
                // If close enough, smoothly lerp to target
                aimCorrectionX += (aimingX - aimCorrectionX) / 4f;  // Smooth follow
            }

            if (aimCorrectionY > aimingY + 115f) {
                aimCorrectionY -= 30f;  // Fixed speed decrease
            } else if (aimCorrectionY < aimingY - 115f) {
                aimCorrectionY += 30f;  // Fixed speed increase
            } else {
                // If close enough, smoothly lerp to target
                aimCorrectionY += (aimingY - aimCorrectionY) / 4f;  // Smooth follow
            }

            actualSTX = targetSTX + aimCorrectionX;
            actualSTY = targetSTY + aimCorrectionY;

        } else {
            // Reset scoped flag
            mainCharacter.isScoped = false;
            actualSTX = targetSTX + aimingX;
            actualSTY = targetSTY + aimingY;
        }

        // Calculate view boundaries for culling off-screen objects
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // First pass - loop through all rectangles to check visibility and draw
        for (loopIndex = 0; loopIndex < rectLength; loopIndex++) {
            // Check if each corner of the rectangle is on screen
            if (rectStartingPoints[zoom][loopIndex][0] >= actualSTX && rectStartingPoints[zoom][loopIndex][0] < actualEndX)
                drawStartingPointX = 1;
            else
                drawStartingPointX = 0;

            if (rectEndingPoints[zoom][loopIndex][0] >= actualSTX && rectEndingPoints[zoom][loopIndex][0] < actualEndX)
                drawEndingPointX = 1;
            else
                drawEndingPointX = 0;

            if (rectStartingPoints[zoom][loopIndex][1] >= actualSTY && rectStartingPoints[zoom][loopIndex][1] < actualEndY)
                drawStartingPointY = 1;
            else
                drawStartingPointY = 0;

            if (rectEndingPoints[zoom][loopIndex][1] >= actualSTY && rectEndingPoints[zoom][loopIndex][1] < actualEndY)
                drawEndingPointY = 1;
            else
                drawEndingPointY = 0;

            // If any part of the rectangle is on screen, draw it
            if ((drawStartingPointX == 1 || drawEndingPointX == 1) && (drawStartingPointY == 1 || drawEndingPointY == 1)) {
                // designElementNo is indexed by rectangle only, not by zoom, and needs at least
                // rectLength entries. Any value other than 1, 2 or 5 draws nothing but is still
                // marked on screen.
                if (Map9Properties.designElementNo[loopIndex] == 1) {
                    // Draw type D1 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);

                    // Calculate grid positions for D1 design
                    float dividedFirstPointX = rectStartingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedFirstPointY = rectStartingPoints[zoom][loopIndex][1] - actualSTY;
                    float dividedLastPointX = rectEndingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedLastPointY = rectEndingPoints[zoom][loopIndex][1] - actualSTY;

                    //////Divide///////
                    float divideX12 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 3f);
                    float divideX23 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) * 2f / 3f);
                    float divideX14 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 6f);
                    float divideX34 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 2f);
                    float divideX45 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) * 5f / 6f);

                    float divideY12 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 3f);
                    float divideY23 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) * 2f / 3f);

                    ///////1st Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, dividedFirstPointY, divideX12, divideY12, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX12, dividedFirstPointY, divideX23, divideY12, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX23, dividedFirstPointY, dividedLastPointX, divideY12, whiteOutlinePaint[zoom]);

                    ///////2nd Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, divideY12, divideX14, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX14, divideY12, divideX34, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX34, divideY12, divideX45, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX45, divideY12, dividedLastPointX, divideY23, whiteOutlinePaint[zoom]);

                    ///////3rd Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, divideY23, divideX12, dividedLastPointY, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX12, divideY23, divideX23, dividedLastPointY, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX23, divideY23, dividedLastPointX, dividedLastPointY, whiteOutlinePaint[zoom]);
                } else if (Map9Properties.designElementNo[loopIndex] == 2) {
                    // Draw type D2 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);

                    // Calculate grid positions for D2 design
                    float dividedFirstPointX = rectStartingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedFirstPointY = rectStartingPoints[zoom][loopIndex][1] - actualSTY;
                    float dividedLastPointX = rectEndingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedLastPointY = rectEndingPoints[zoom][loopIndex][1] - actualSTY;

                    //////Divide///////
                    float divideX12 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX));
                    float divideX14 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 2f);

                    // Rows are quarters of the height. With a height of 200, the breaks fall at
                    // 50, 100 and 150.
                    float divideY12 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 4f);
                    float divideY23 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 2f);
                    float divideY34 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) * 3f / 4f);

                    ///////Draw//////////
                    canvas.drawRect(dividedFirstPointX, dividedFirstPointY, divideX12, divideY12, whiteOutlinePaint[zoom]);
                    canvas.drawRect(dividedFirstPointX, divideY12, divideX14, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX14, divideY12, divideX12, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(dividedFirstPointX, divideY23, divideX12, divideY34, whiteOutlinePaint[zoom]);
                    canvas.drawRect(dividedFirstPointX, divideY34, divideX14, dividedLastPointY, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX14, divideY34, divideX12, dividedLastPointY, whiteOutlinePaint[zoom]);
                } else if (Map9Properties.designElementNo[loopIndex] == 5) {
                    // Draw type D5 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);   // the actual rectangle
                    // The five sub-rectangles come from per-zoom offsets relative to this
                    // rectangle's start corner. rectStartingPointsForD2 and rectEndingPointsForD2
                    // need at least five entries for every zoom, and the rectangle's own size does
                    // not scale them.
                    for (int i = 0; i < 5; i++) {
                        canvas.drawRect(rectStartingPointsForD2[zoom][i][0] + (rectStartingPoints[zoom][loopIndex][0] - actualSTX), rectStartingPointsForD2[zoom][i][1] + (rectStartingPoints[zoom][loopIndex][1] - actualSTY), rectEndingPointsForD2[zoom][i][0] + (rectStartingPoints[zoom][loopIndex][0] - actualSTX), rectEndingPointsForD2[zoom][i][1] + (rectStartingPoints[zoom][loopIndex][1] - actualSTY), whiteOutlinePaint[zoom]);
                    }
                }
                // Set only to true here. Nothing in this method clears it.
                isRectOnScreen[loopIndex] = true;
            }
        }

        // Second pass - loop through all slanted rectangles to check visibility and draw
        for (loopIndex = 0; loopIndex < slantLength; loopIndex++) {
            // Check if each corner of the slant is on screen
            if (slantRectStartingPoints[zoom][loopIndex][0] >= actualSTX && slantRectStartingPoints[zoom][loopIndex][0] < actualEndX)
                drawStartingPointX = 1;
            else
                drawStartingPointX = 0;

            if (slantRectEndingPoints[zoom][loopIndex][0] >= actualSTX && slantRectEndingPoints[zoom][loopIndex][0] < actualEndX)
                drawEndingPointX = 1;
            else
                drawEndingPointX = 0;

            if (slantRectStartingPoints[zoom][loopIndex][1] >= actualSTY && slantRectStartingPoints[zoom][loopIndex][1] < actualEndY)
                drawStartingPointY = 1;
            else
                drawStartingPointY = 0;

            if (slantRectEndingPoints[zoom][loopIndex][1] >= actualSTY && slantRectEndingPoints[zoom][loopIndex][1] < actualEndY)
                drawEndingPointY = 1;
            else
                drawEndingPointY = 0;

            // If any part of the slant is on screen, draw it
            if ((drawStartingPointX == 1 || drawEndingPointX == 1) && (drawStartingPointY == 1 || drawEndingPointY == 1)) {
                // Move the pre-defined slant path to correct position and draw it
                mapDesignPath1[zoom].offset(slantRectStartingPoints[zoom][loopIndex][0] - actualSTX, slantRectStartingPoints[zoom][loopIndex][1] - actualSTY);
                canvas.drawPath(mapDesignPath1[zoom], yellowPaint);
                canvas.drawPath(mapDesignPath1[zoom], whiteOutlinePaint[zoom]);
                mapDesignPath1[zoom].offset(-slantRectStartingPoints[zoom][loopIndex][0] + actualSTX, -slantRectStartingPoints[zoom][loopIndex][1] + actualSTY);
                isSlantOnScreen[loopIndex] = true;
            }
        }
    }
}
