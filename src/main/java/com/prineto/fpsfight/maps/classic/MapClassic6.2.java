package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;
import java.util.List;

/**
 * Back-layer renderer for this map: it updates enemy aim and firing, shows the finish dialog once,
 * places the camera and draws the visible scenery for one parallax layer.
 */
public class MapClassic6 extends Maps {

    private final int screenWidth, screenHeight;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int rectLength, slantLength;

    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;
    private final float factor;
    private final Paint redPaint;
    private boolean isCharacterPositionSet, isCompleteDialogShown;
    float actualSTX = 0, actualSTY = 0, actualEndX, actualEndY, aimCorrectionX = 0, aimCorrectionY = 0;
    MainActivity mainActivity;
    int mapType;
    List<Enemy> enemies;

    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter) {
        setBooleans();
        // For map types below 99 the main character's dead flag is cleared on every frame, so the
        // character cannot stay dead there.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }
        int deadCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                deadCount++;
            }
            if (enemy.isOnScreen) {
                float aimX = mainCharacter.positionX - enemy.POSITION_X;
                float aimY = mainCharacter.positionY - enemy.POSITION_Y;
                // Dividing by the distance turns the offset into a unit vector, so the aim
                // direction does not depend on how far the enemy is.
                float length = (float) Math.sqrt(aimX * aimX + aimY * aimY);
                enemy.AIMING_X = aimX / length;
                enemy.AIMING_Y = aimY / length;
                // The firing interval of the enemies depends on the map type
                if (getType() == 106) {
                    // isFiring is true only on the frame where the timer resets. The negative test
                    // also resets the timer if the clock has jumped back by more than the
                    // interval.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 116) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 126) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 136) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 146) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 156) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 166) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 176) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 186) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 196) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }
            } else {
                // Enemies that are off screen never fire.
                enemy.isFiring = false;
            }
        }
        // The flag makes the dialog open only once. An empty enemy list counts as all dead, so the
        // dialog would open on the first frame.
        if (deadCount == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;
            // The dialog is shown through runOnUiThread because Android views may only be touched
            // from the UI thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        // The spawn point is applied once, on the first drawn frame. Enemy aim in that same frame
        // still uses the earlier position, because it was computed above.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 1069.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        float mul = screenHeight;
        // The gamepad aim value is scaled by a quarter of the screen height. For example, a screen
        // height of 1080 and an aim value of 1 give a 270 px camera offset.
        float passingStartX = gamePad.aimingPassingX * (mul / 4);
        float passingStartY = gamePad.aimingPassingY * (mul / 4);
        // A NaN offset would spread into every draw coordinate, so it is replaced with 0.
        if (Float.isNaN(passingStartX)) {
            passingStartX = 0;
        }
        if (Float.isNaN(passingStartY)) {
            passingStartY = 0;
        }

        float imaginaryCharacX = mainCharacter.getPositionX() * factor;
        float imaginaryCharacY = mainCharacter.getPositionY() * factor;
        // Layer 0 gives a divisor of 1 and layer 3 gives 2. Deeper layers divide positions by
        // more, so they scroll more slowly.
        float layerV = (layer / 3f) + 1;
        // This moves the camera's top-left corner so that the character's centre sits in the
        // middle of the screen.
        float centerizingX = (((mainCharacter.getCharacterWidth() * factor) / layerV) - screenWidth) / 2f;
        float centerizingY = (((mainCharacter.getCharacterHeight() * factor) / layerV) - screenHeight) / 2f;

        float actualS = imaginaryCharacX / layerV;
        float desiredX = actualS + centerizingX;
        float actualT = imaginaryCharacY / layerV;
        float desiredY = actualT + centerizingY;

        if (!mainCharacter.isScoped) {
            // When the target is more than 115 px away, the correction moves a fixed 30 px per
            // frame; inside that band it closes a quarter of the gap. For example, with a target
            // of 200 it goes 0, 30, 60, 90, then 117.5.
            if (aimCorrectionX > passingStartX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passingStartX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passingStartX - aimCorrectionX) / 4;
            }
            if (aimCorrectionY > passingStartY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passingStartY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passingStartY - aimCorrectionY) / 4;
            }
            actualSTX = desiredX + aimCorrectionX;
            actualSTY = desiredY + aimCorrectionY;
        } else {
            // While scoped, the camera jumps straight to the aim offset. The flag is cleared here,
            // so it must be set again on every frame to stay scoped. aimCorrection is not updated
            // while scoped, so easing resumes from its old value.
            mainCharacter.isScoped = false;
            actualSTX = desiredX + passingStartX;
            actualSTY = desiredY + passingStartY;
        }
        // Viewport in layer coordinates. Tests below treat it as half-open, so start is included
        // and end is excluded.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        boolean rectX, rectXE, rectY, rectYE;
        // An element counts as visible only when one of its x edges and one of its y edges fall
        // inside the viewport.
        for (int i = 0; i < rectLength; i++) {
            rectX = rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX;
            rectXE = rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX;
            rectY = rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY;
            rectYE = rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY;
            if ((rectX || rectXE) && (rectY || rectYE)) {
                // The design number is looked up by element index alone, so every layer uses the
                // same design for element i.
                if (Map6Properties.designElementNo[i] == 1) {
                    // Assumes at least 7 paths per layer and 7 paints.
                    for (int j = 0; j < 7; j++) {
                        // The shared path is moved to the element's screen position, drawn, then
                        // moved back. Without the reverse offset, the shifts would add up across
                        // elements and frames.
                        mapDesignPath4[layer][j].offset(rectStartingPoints[layer][i][0] - actualSTX, rectStartingPoints[layer][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[layer][j], mapDesignPaint4[j]);
                        mapDesignPath4[layer][j].offset(actualSTX - rectStartingPoints[layer][i][0], actualSTY - rectStartingPoints[layer][i][1]);
                    }
                } else if (Map6Properties.designElementNo[i] == 2) {
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    // Two vertical bars at 20–40% and 60–80% of the width are drawn first. The
                    // horizontal bars are drawn afterwards, so they cover the vertical bars where
                    // they cross.
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left, top + height * 0.2f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.6f, right, top + height * 0.8f, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 3) {
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    // Nine bars, each 5% of the height, start every 10% from 5% to 85%. For
                    // example, a height of 200 gives 10 px bars at 10, 30 … 170.
                    canvas.drawRect(left, top + height * 0.05f, right, top + height * 0.1f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.15f, right, top + height * 0.2f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.25f, right, top + height * 0.3f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.35f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.45f, right, top + height * 0.5f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.55f, right, top + height * 0.6f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.65f, right, top + height * 0.7f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.75f, right, top + height * 0.8f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.85f, right, top + height * 0.9f, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 5) {
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    // Twelve bars, each 4% of the height, start every 8% from 4% to 92%.
                    canvas.drawRect(left, top + height * 0.04f, right, top + height * 0.08f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.12f, right, top + height * 0.16f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.20f, right, top + height * 0.24f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.28f, right, top + height * 0.32f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.36f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.44f, right, top + height * 0.48f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.52f, right, top + height * 0.56f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.6f, right, top + height * 0.64f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.68f, right, top + height * 0.72f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.76f, right, top + height * 0.8f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.84f, right, top + height * 0.88f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.92f, right, top + height * 0.96f, mapDesignPaint4[0]);
                }
                // Design numbers other than 1, 2, 3 and 5 draw nothing but are still marked as on
                // screen.
                isRectOnScreen[i] = true;
            }
        }
        // Slanted elements use their bounding rectangle for the visibility test and their four
        // corner points for drawing.
        for (int i = 0; i < slantLength; i++) {
            rectX = slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX;
            rectXE = slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX;
            rectY = slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY;
            rectYE = slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY;
            if ((rectX || rectXE) && (rectY || rectYE)) {
                for (int j = 0; j < 4; j++) {
                    // (j + 1) % 4 joins the last corner back to the first, which closes the
                    // outline.
                    canvas.drawLine(slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }
        }
    }


}
