package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;
import java.util.List;

/**
 * Draws one parallax layer of this map per call, drives enemy aim and fire timing, and raises the
 * level-finish dialog. Shape arrays are indexed [layer][element].
 */
public class MapClassic5 extends Maps {
    private final int screenWidth,screenHeight;
    private final int rectLength,slantLength;
    private final boolean[] isRectOnScreen,isSlantOnScreen;
    List<Enemy> enemies;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Path[][] mapDesignPath1;
    private final Paint[] mapDesignPaint1;
    private final Path[][] mapDesignPath2;
    private final Path[][] mapDesignPath3;
    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;
    private final Path[][] mapDesignPath5;
    private final Paint redPaint;

    private final float factor;

    /**
     * Kept between frames so the unscoped camera can ease toward the aim offset instead of
     * jumping.
     */
    float aimCorrectionX = 0,aimCorrectionY = 0;
    float actualSTX = 0,actualSTY = 0;
    float actualEndX,actualEndY;
    MainActivity mainActivity;

    int mapType;
    private boolean isCompleteDialogShown;
    private boolean isCharacterPositionSet = false;

    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad pad, MainCharacter character) {
        setBooleans();
        // Types below 99 clear isDead on every frame, so the character cannot stay dead on those
        // types.
        if(getType()<99){
            character.isDead = false;
        }
        int completed = 0;
        for(Enemy enemy : enemies){


            if(enemy.isDead){
                completed++;
            }
            if (enemy.isOnScreen){
                float dx = character.positionX - enemy.POSITION_X;
                float dy = character.positionY - enemy.POSITION_Y;
                // This is the unit vector from the enemy toward the character. For example, dx=3
                // and dy=4 give net 5 and aim (0.6, 0.8).
                float net = (float) Math.sqrt((dx*dx) + (dy*dy));
                enemy.AIMING_X = dx/net;
                enemy.AIMING_Y = dy/net;
                // Types 105 to 195 shorten the fire interval by 100 ms per step, from 1000 ms down
                // to 100 ms. isFiring is true only on the frame the timer resets, so each shot
                // lasts one frame. The negative test also fires when the stored time is ahead of
                // the clock by more than the interval. Other types leave isFiring unchanged while
                // the enemy is on screen.
                if(getType() == 105) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 115) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 125) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 135) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 145) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 155) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 165) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 175) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 185) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 195) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }
            }else{
                // Off-screen enemies never fire.
                enemy.isFiring = false;
            }
        }

        // An empty enemy list counts as complete on the first frame. The flag keeps the dialog to
        // a single showing, and runOnUiThread is needed because Android dialogs must be shown from
        // the UI thread.
        if(completed == enemies.size() && !isCompleteDialogShown){
            isCompleteDialogShown = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        // The spawn point is applied once on the first draw and overrides any earlier position.
        if(!isCharacterPositionSet){
            character.positionX = 2769.0012f;
            character.positionY = 3731.0f;
            isCharacterPositionSet = true;
        }

        // A full stick deflection shifts the view by a quarter of the screen height. For example,
        // a height of 1080 and aimingPassingX of 1 give 270 px.
        float passedAimingValueWRTScreenSizeX = (float) screenHeight*pad.aimingPassingX/4;
        float passedAimingValueWRTScreenSizeY = (float) screenHeight*pad.aimingPassingY/4;

        // A NaN here would spread into every draw coordinate, so it is treated as no aim.
        if(Float.isNaN(passedAimingValueWRTScreenSizeX)){
            passedAimingValueWRTScreenSizeX = 0;
        }
        if(Float.isNaN(passedAimingValueWRTScreenSizeY)){
            passedAimingValueWRTScreenSizeY = 0;
        }

        // Dividing by layer/3+1 gives parallax: layer 0 scrolls at full speed and layer 3 at half.
        // The second term centres the character. For example, posX 1000, factor 1, layer 0, width
        // 100 and screenWidth 1920 give 1000 + (100 - 1920)/2 = 90.
        float startingTranslatingPointX = ((character.getPositionX()*factor)/((((float)layer/3f))+1)) + (((character.getCharacterWidth()*factor)/((((float)layer/3f))+1)) - screenWidth)/2;
        float startingTranslatingPointY = (character.getPositionY()*factor/((((float)layer/3f))+1)) + (((character.getCharacterHeight()*factor)/((((float)layer/3f))+1)) - screenHeight)/2;

        // When the camera is more than 115 px from the target it moves 30 px per frame. Inside
        // that band it closes a quarter of the remaining gap. For a target of 270 it goes 30, 60,
        // 90, 120, 150, 180, then +22.5 and so on.
        if(!character.isScoped) {
            if (aimCorrectionX > passedAimingValueWRTScreenSizeX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passedAimingValueWRTScreenSizeX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passedAimingValueWRTScreenSizeX - aimCorrectionX) / 4;
            }

            if (aimCorrectionY > passedAimingValueWRTScreenSizeY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passedAimingValueWRTScreenSizeY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passedAimingValueWRTScreenSizeY - aimCorrectionY) / 4;
            }

            actualSTX = startingTranslatingPointX + aimCorrectionX;
            actualSTY = startingTranslatingPointY + aimCorrectionY;
        }else{
            // Scope must be set again every frame to stay active. While scoped the view snaps to
            // the aim, and aimCorrection is left as it was, so easing resumes from the old value
            // afterwards.
            character.isScoped = false;
            actualSTX = startingTranslatingPointX + passedAimingValueWRTScreenSizeX;
            actualSTY = startingTranslatingPointY + passedAimingValueWRTScreenSizeY;
        }

        // The visible window is half-open: [actualSTX, actualEndX) by [actualSTY, actualEndY).
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;


        for(int i=0;i<rectLength;i++){
            // a rect is drawn when one of its x and one of its y corners lie on screen
            boolean isSXInBounds = rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX;
            boolean isEXInBounds = rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX;
            boolean isSYInBounds = rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY;
            boolean isEYInBounds = rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY;

            if((isSXInBounds || isEXInBounds) && (isSYInBounds || isEYInBounds)){
                // designElementNo is indexed by rect only, so every layer uses the same design for
                // rect i. Designs 1, 4 and 3 use three paths with mapDesignPaint1, while designs 2
                // and 5 use mapDesignPaint4.
                if(Map5Properties.designElementNo[i] == 1){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        // The shared paths are built at the origin. They are shifted to the rect
                        // for drawing and shifted straight back, so the next rect or layer starts
                        // from the origin again. Skipping the undo would make offsets pile up from
                        // frame to frame.
                        mapDesignPath1[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath1[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath1[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 4){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        mapDesignPath2[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath2[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath2[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 3){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        mapDesignPath3[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath3[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath3[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 2){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for(int k=0;k<4;k++){
                        mapDesignPath4[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath4[layer][k],mapDesignPaint4[k+1]);
                        mapDesignPath4[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 5){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    // The 16 paths cycle through paints 1 to 4. Each branch reduces to k%4+1; for
                    // example, k=9 gives 9%8+1 = 2.
                    for(int k=0;k<16;k++){
                        mapDesignPath5[layer][k].offset(offsetX,offsetY);
                        if(k<4){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k+1]);
                        }else if(k<8){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%4+1]);
                        }else if(k<12){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%8+1]);
                        }else{
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%12+1]);
                        }
                        mapDesignPath5[layer][k].offset(-offsetX,-offsetY);
                    }
                }
                // These flags are only ever set to true in this method; nothing here clears them.
                isRectOnScreen[i] = true;
            }
        }
        for(int i=0;i<slantLength;i++){

            boolean isSXInBounds = slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX;
            boolean isEXInBounds = slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX;
            boolean isSYInBounds = slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY;
            boolean isEYInBounds = slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY;

            if((isSXInBounds || isEXInBounds) && (isSYInBounds || isEYInBounds)){
                // Culling uses the bounding rect, but the shape drawn is the four-cornered outline
                // from slantPoints.
                for(int j=0;j<4;j++){

                    // (j+1)%4 joins corner 3 back to corner 0, which closes the outline.
                    canvas.drawLine(slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j+1)%4][0] - actualSTX, slantPoints[layer][i][(j+1)%4][1] - actualSTY,redPaint);
                }
                isSlantOnScreen[i] = true;
            }
        }

    }



}
