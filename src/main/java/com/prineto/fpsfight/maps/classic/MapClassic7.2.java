package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;
import java.util.List;

/**
 * Level map that draws its rectangles and slanted shapes around the player, paces enemy fire by
 * level type and shows the finish dialog once every enemy is dead.
 */
public class MapClassic7 extends Maps {
    float actualEndX;
    float actualEndY;
    float actualSTX = 0.0F;
    float actualSTY = 0.0F;
    float aimCorrectionX = 0.0F;
    float aimCorrectionY = 0.0F;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private boolean isCharacterPositionSet;
    private final Path[][] mapDesignPath1;
    private final Path[][] mapDesignPath2;
    private final Path[][] mapDesignPath3;
    private final Path[][] mapDesignPath4;
    private final Path[][] mapDesignPath5;
    private boolean isCompleteDialogShown;
    private final int screenHeight;
    MainActivity mainActivity;
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
    private final Paint moonPaint1;
    private final Paint moonPaint2;
    List<Enemy> enemies;

    /**
     * Runs once per frame. Enemy aim and fire, the finish check and the camera offset are all
     * updated before anything is drawn, because the drawing below depends on the camera window
     * computed here.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int surround, GamePad gamePad, MainCharacter mainCharacter) {


        setBooleans();

        // Types below 99 clear the death flag on every frame, so the character cannot stay dead on
        // those types.
        if(getType()<99) mainCharacter.isDead= false;
        int enemyDeadCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) enemyDeadCount++;
            if (enemy.isOnScreen) {
                float x = (mainCharacter.positionX - enemy.POSITION_X);
                float y = (mainCharacter.positionY - enemy.POSITION_Y);

                float hypotenuse = (float) Math.sqrt(x * x + y * y);
                enemy.AIMING_X = x / hypotenuse;
                enemy.AIMING_Y = y / hypotenuse;

                // higher level types fire at shorter intervals
                if (getType() == 107) {
                    // An enemy may fire once the interval has passed, and it also fires if the
                    // clock moved back by more than the interval; the reset timestamp then keeps
                    // it from staying silent. For type 107 that is at most one shot per 1000 ms,
                    // and each step of 10 in the type shortens the gap by 100 ms, down to 100 ms
                    // at 197.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==117) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==127) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==137) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==147) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==157) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==167) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==177) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==187) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==197) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
            } else {
                // Enemies off screen never fire, whatever their timer says.
                enemy.isFiring = false;
            }
        }

        // With an empty enemy list the counts are both zero, so the dialog opens on the first
        // frame.
        if (enemyDeadCount == enemies.size() && !isCompleteDialogShown) {
            // The flag is set before the dialog is posted, so later frames do not queue a second
            // one while the UI thread is still pending.
            isCompleteDialogShown = true;
            // Dialogs have to be created on the UI thread, not the drawing thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // The start position is applied on the first frame only. After that the character moves
        // freely.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 2669.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }


        // Stick aim is scaled to a quarter of the screen height, and a NaN from the pad is treated
        // as centred.
        float aimingPassingX = gamePad.aimingPassingX * screenHeight / 4;
        float aimingPassingY = gamePad.aimingPassingY * screenHeight / 4;
        if (Float.isNaN(aimingPassingX))
            aimingPassingX = 0;
        if (Float.isNaN(aimingPassingY))
            aimingPassingY = 0;

        // The camera origin is the character position scaled by factor and shrunk by surround/3+1,
        // then shifted to centre the character on screen. With surround 3 the world is drawn at
        // half size. With surround 0 the divisor is 1.
        float positionX = (mainCharacter.getPositionX() * factor) / (surround / 3f + 1) + (mainCharacter.getCharacterWidth() * factor / (surround / 3f + 1) - screenWidth) / 2;
        float positionY = (mainCharacter.getPositionY() * factor) / (surround / 3f + 1) + (mainCharacter.getCharacterHeight() * factor / (surround / 3f + 1) - screenHeight) / 2;

        // the view eases towards the aim direction unless scoped
        if (!mainCharacter.isScoped) {
            // Far from the target (more than 115 px), the correction moves a fixed 30 px per
            // frame. Near it, the correction closes a quarter of the gap. For example, at a gap of
            // 100 it moves 25.
            if (aimCorrectionX > aimingPassingX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < aimingPassingX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (aimingPassingX - aimCorrectionX) / 4;
            }
            if (aimCorrectionY > aimingPassingY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < aimingPassingY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (aimingPassingY - aimCorrectionY) / 4;
            }
            actualSTX = positionX + aimCorrectionX;
            actualSTY = positionY + aimCorrectionY;
        } else {
            // The scope flag is cleared each frame, so it must be set again every frame to stay
            // on. While scoped, the view jumps straight to the aim and aimCorrection keeps its old
            // value.
            mainCharacter.isScoped = false;
            actualSTX = positionX + aimingPassingX;
            actualSTY = positionY + aimingPassingY;
        }

        // Visible window in world coordinates. Starts are inclusive and ends are exclusive.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int i = 0; i < rectLength; i++) {
            // A shape is drawn only when one of its two x edges and one of its two y edges fall
            // inside the window.
            boolean isStartingX = rectStartingPoints[surround][i][0] >= actualSTX && rectStartingPoints[surround][i][0] < actualEndX;
            boolean isEndningX = rectEndingPoints[surround][i][0] >= actualSTX && rectEndingPoints[surround][i][0] < actualEndX;
            boolean isStartingY = rectStartingPoints[surround][i][1] >= actualSTY && rectStartingPoints[surround][i][1] < actualEndY;
            boolean isEndningY = rectEndingPoints[surround][i][1] >= actualSTY && rectEndingPoints[surround][i][1] < actualEndY;

            if ((isStartingX || isEndningX) && (isStartingY || isEndningY)) {
                if (Map7Properties.designElementNo[i] == 1) {
                    canvas.drawRect(rectStartingPoints[surround][i][0] - actualSTX, rectStartingPoints[surround][i][1] - actualSTY, rectEndingPoints[surround][i][0] - actualSTX, rectEndingPoints[surround][i][1] - actualSTY, moonPaint1);

                    final float offX = rectStartingPoints[surround][i][0] - actualSTX;
                    final float offY = rectStartingPoints[surround][i][1] - actualSTY;
                    // Shared paths are moved into place, drawn, then moved back, so the stored
                    // paths keep their origin-relative form. Without the reverse offset they would
                    // drift further every frame. The loop count must match the number of paths for
                    // each design (6, 2, 3, 2 and 7).
                    for (int j = 0; j < 6; j++) {
                        mapDesignPath1[surround][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath1[surround][j], moonPaint2);
                        mapDesignPath1[surround][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 3) {
                    canvas.drawRect(rectStartingPoints[surround][i][0] - actualSTX, rectStartingPoints[surround][i][1] - actualSTY, rectEndingPoints[surround][i][0] - actualSTX, rectEndingPoints[surround][i][1] - actualSTY, moonPaint1);

                    final float offX = rectStartingPoints[surround][i][0] - actualSTX;
                    final float offY = rectStartingPoints[surround][i][1] - actualSTY;
                    for (int j = 0; j < 2; j++) {
                        mapDesignPath2[surround][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath2[surround][j], moonPaint2);
                        mapDesignPath2[surround][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 4) {
                    canvas.drawRect(rectStartingPoints[surround][i][0] - actualSTX, rectStartingPoints[surround][i][1] - actualSTY, rectEndingPoints[surround][i][0] - actualSTX, rectEndingPoints[surround][i][1] - actualSTY, moonPaint1);

                    final float offX = rectStartingPoints[surround][i][0] - actualSTX;
                    final float offY = rectStartingPoints[surround][i][1] - actualSTY;
                    for (int j = 0; j < 3; j++) {
                        mapDesignPath3[surround][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath3[surround][j], moonPaint2);
                        mapDesignPath3[surround][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 2) {
                    // Designs 2 and 5 swap the paints: the fill uses moonPaint2 and the paths use
                    // moonPaint1.
                    canvas.drawRect(rectStartingPoints[surround][i][0] - actualSTX, rectStartingPoints[surround][i][1] - actualSTY, rectEndingPoints[surround][i][0] - actualSTX, rectEndingPoints[surround][i][1] - actualSTY, moonPaint2);

                    final float offX = rectStartingPoints[surround][i][0] - actualSTX;
                    final float offY = rectStartingPoints[surround][i][1] - actualSTY;
                    for (int j = 0; j < 2; j++) {
                        mapDesignPath4[surround][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath4[surround][j], moonPaint1);
                        mapDesignPath4[surround][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 5) {
                    canvas.drawRect(rectStartingPoints[surround][i][0] - actualSTX, rectStartingPoints[surround][i][1] - actualSTY, rectEndingPoints[surround][i][0] - actualSTX, rectEndingPoints[surround][i][1] - actualSTY, moonPaint2);

                    final float offX = rectStartingPoints[surround][i][0] - actualSTX;
                    final float offY = rectStartingPoints[surround][i][1] - actualSTY;
                    for (int j = 0; j < 7; j++) {
                        mapDesignPath5[surround][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath5[surround][j], moonPaint1);
                        mapDesignPath5[surround][j].offset(-offX, -offY);
                    }
                }
                // This method only ever sets the flag to true and never clears it.
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean isStartingX = slantRectStartingPoints[surround][i][0] >= actualSTX && slantRectStartingPoints[surround][i][0] < actualEndX;
            boolean isEndningX = slantRectEndingPoints[surround][i][0] >= actualSTX && slantRectEndingPoints[surround][i][0] < actualEndX;
            boolean isStartingY = slantRectStartingPoints[surround][i][1] >= actualSTY && slantRectStartingPoints[surround][i][1] < actualEndY;
            boolean isEndningY = slantRectEndingPoints[surround][i][1] >= actualSTY && slantRectEndingPoints[surround][i][1] < actualEndY;

            if ((isStartingX || isEndningX) && (isStartingY || isEndningY)) {
                for (int j = 0; j < 4; j++) {
                    // (j + 1) % 4 joins the fourth point back to the first, closing the outline.
                    canvas.drawLine(slantPoints[surround][i][j][0] - actualSTX, slantPoints[surround][i][j][1] - actualSTY, slantPoints[surround][i][(j + 1) % 4][0] - actualSTX, slantPoints[surround][i][(j + 1) % 4][1] - actualSTY, moonPaint1);
                }
                isSlantOnScreen[i] = true;
            }
        }
    }

}
