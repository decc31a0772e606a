package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
import java.util.List;

/**
 * Classic map 10, which draws its rectangles and slanted shapes relative to a camera window
 * centred on the character and paces enemy fire by map type.
 */
public class MapClassic10 extends Maps {

    private final float factor;
    float actualSTX = 0.0F;
    float actualSTY = 0.0F;
    float actualEndX;
    float actualEndY;
    private final int rectLength;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final int slantLength;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    float aimCorrectionX = 0.0F;
    float aimCorrectionY = 0.0F;

    private final Paint yellowPaint;
    private final Paint[] blackOutlinePaint;
    private final Paint purplePaint;
    private final Paint greenPaint;

    private final Path[] mapDesignPath1;

    private final boolean[] isRectOnScreen, isSlantOnScreen;
    List<Enemy> enemies;
    private boolean isCharacterPositionSet;
    private boolean isCompleteDialogShown = false;

    private final int screenHeight;
    private final int screenWidth;
    MainActivity mainActivity;
    int mapType;

    @Override
    public void drawBackLayer(Canvas c, int ar, GamePad gamePad, MainCharacter mainCharacter) {
        setBooleans();
        // The spawn point is applied only on the first frame, so later movement is not reset.
        if(!isCharacterPositionSet){
            mainCharacter.positionX = 5069.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        // For types below 99 the character is revived every frame and cannot stay dead.
        if(getType() < 99){
            mainCharacter.isDead = false;
        }

        // Counts dead enemies. With an empty list the count equals the size at once, so the finish
        // dialog opens on the first frame.
        int dropCount = 0;
        for(Enemy e : enemies) {
            if (e.isDead) {
                dropCount++;
            }
            if (e.isOnScreen) {
                float rcX = mainCharacter.positionX - e.POSITION_X;
                float rcY = mainCharacter.positionY - e.POSITION_Y;
                float h = (float) Math.sqrt((rcX * rcX) + (rcY * rcY));
                e.AIMING_X = rcX / h;
                e.AIMING_Y = rcY / h;
                // Higher map types fire more often
                if (getType() == 110) {
                    // The negative bound also treats a timestamp up to the same gap in the future
                    // as recent. A jump beyond it makes the enemy fire at once.
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 1000) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -1000)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if(getType() == 120){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 900) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -900)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 130){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 800) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -800)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 140){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 700) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -700)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 150){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 600) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -600)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 160){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 500) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -500)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 170){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 400) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -400)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 180){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 300) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -300)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 190){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 200) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -200)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 200){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 100) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -100)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }
            } else {
                // Enemies off screen never fire.
                e.isFiring = false;
            }
        }

        // The flag makes the dialog open only once. The call is posted to the UI thread.
        if(dropCount == enemies.size() && !isCompleteDialogShown){
            isCompleteDialogShown = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        /* Shooting Forces */
        float passX = gamePad.aimingPassingX, passY = gamePad.aimingPassingY;
        // Scales the aim to a quarter of the screen height. For example, 0.5 on a height of 1080
        // gives 135 px.
        passX = screenHeight * passX / 4;
        passY = screenHeight * passY / 4;

        // NaN is replaced so it cannot spread into the camera origin and the culling bounds.
        if (Float.isNaN(passX)) {
            passX = 0;
        }
        if (Float.isNaN(passY)) {
            passY = 0;
        }
        // Camera origin: the scaled character position minus half the screen plus half the scaled
        // character, which keeps the character centred. With ar = 3 the divisor is 2.
        float cPXr = (mainCharacter.getPositionX() * factor / (1 + ar / 3f)) + ((mainCharacter.getCharacterWidth() * factor / (1 + ar / 3f) - screenWidth) / 2);
        float cPYr = (mainCharacter.getPositionY() * factor / (1 + ar / 3f)) + ((mainCharacter.getCharacterHeight() * factor / (1 + ar / 3f) - screenHeight) / 2);
        // The aim offset eases toward its target. Beyond 115 px away it moves 30 px per frame.
        // Closer than that it closes a quarter of the gap, so from 100 toward 200 it moves to 125.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > passX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passX - aimCorrectionX) / 4;
            }

            if (aimCorrectionY > passY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passY - aimCorrectionY) / 4;
            }

            actualSTX = cPXr + aimCorrectionX;
            actualSTY = cPYr + aimCorrectionY;
        } else {
            // The scope flag only lasts one frame. While scoped the camera snaps to the full
            // offset and aimCorrection keeps its old value.
            mainCharacter.isScoped = false;

            actualSTX = cPXr + passX;
            actualSTY = cPYr + passY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        for (int i = 0; i < rectLength; i++) {
            boolean x1Exists = false, x2Exists = false, y1Exists = false, y2Exists = false;
            // The half-open window treats a shape as visible when either of its x edges and either
            // of its y edges lies inside. The ar and i indexes must be within the point tables.
            if (rectStartingPoints[ar][i][0] >= actualSTX && rectStartingPoints[ar][i][0] < actualEndX) {
                x1Exists = true;
            }
            if (rectEndingPoints[ar][i][0] >= actualSTX && rectEndingPoints[ar][i][0] < actualEndX) {
                x2Exists = true;
            }
            if (rectStartingPoints[ar][i][1] >= actualSTY && rectStartingPoints[ar][i][1] < actualEndY) {
                y1Exists = true;
            }
            if (rectEndingPoints[ar][i][1] >= actualSTY && rectEndingPoints[ar][i][1] < actualEndY) {
                y2Exists = true;
            }
            boolean x = (x1Exists || x2Exists);
            boolean y = (y1Exists || y2Exists);
            if (x && y) {
                // designElementNo needs at least rectLength entries. Values other than 1 and 5 are
                // not drawn but are still flagged as on screen.
                if(Map10Properties.designElementNo[i] == 1) {
                    c.drawRect(rectStartingPoints[ar][i][0] - actualSTX,
                            rectStartingPoints[ar][i][1] - actualSTY,
                            rectEndingPoints[ar][i][0] - actualSTX,
                            rectEndingPoints[ar][i][1] - actualSTY, greenPaint);
                } else if(Map10Properties.designElementNo[i] == 5) {
                    c.drawRect(rectStartingPoints[ar][i][0] - actualSTX,
                            rectStartingPoints[ar][i][1] - actualSTY,
                            rectEndingPoints[ar][i][0] - actualSTX,
                            rectEndingPoints[ar][i][1] - actualSTY, purplePaint);
                }
                // This method only ever sets the flag to true.
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean x1Exists = false, x2Exists = false, y1Exists = false, y2Exists = false;
            if (slantRectStartingPoints[ar][i][0] >= actualSTX && slantRectStartingPoints[ar][i][0] < actualEndX) {
                x1Exists = true;
            }
            if (slantRectEndingPoints[ar][i][0] >= actualSTX && slantRectEndingPoints[ar][i][0] < actualEndX) {
                x2Exists = true;
            }
            if (slantRectStartingPoints[ar][i][1] >= actualSTY && slantRectStartingPoints[ar][i][1] < actualEndY) {
                y1Exists = true;
            }
            if (slantRectEndingPoints[ar][i][1] >= actualSTY && slantRectEndingPoints[ar][i][1] < actualEndY) {
                y2Exists = true;
            }
            boolean x = (x1Exists || x2Exists);
            boolean y = (y1Exists || y2Exists);
            if (x && y) {
                // Move the shared path to the slant's screen position, draw it, then move it back
                float dx = slantRectStartingPoints[ar][i][0] - actualSTX, dy = slantRectStartingPoints[ar][i][1] - actualSTY;
                // ar indexes the path array, which must have an entry for it. The fill is drawn
                // before the outline so the outline stays on top. Undoing the offset keeps the
                // next slant from stacking onto this shift.
                mapDesignPath1[ar].offset(dx, dy);
                c.drawPath(mapDesignPath1[ar], yellowPaint);
                c.drawPath(mapDesignPath1[ar], blackOutlinePaint[ar]);
                mapDesignPath1[ar].offset(-dx, -dy);
                isSlantOnScreen[i] = true;
            }
        }
    }
}
