package com.prineto.fpsfight.maps.classic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;
import java.util.List;

public class MapClassic2 extends Maps {
    private boolean isCharacterPositionSet;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Paint snowWhitePaint;
    Path[][] rectSnowPath;
    Path otherSnowPath[];
    Path brownSnowPath[];
    Path slantSnowPath[][];
    Path[] slantPath;
    float actualSTX = 0f, actualSTY = 0f, actualEndX, actualEndY;
    float aimCorrectionX = 0f, aimCorrectionY = 0f;
    List<Enemy>enemies;


    private final Paint cyanPaint;
    MainActivity mainActivity;
    int mapType;
    private boolean isCompleteDialogShown;
    private final int screenHeight;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;


    @Override
    public void drawBackLayer(Canvas canvas, int currentLevel, GamePad gamePad, MainCharacter mainCharacter) {
        // This runs before the loops below, which only ever set the on-screen flags to true.
        setBooleans();
        // Types below 99 force the character back to alive on every frame.
        if (getType()<99)
            mainCharacter.isDead=false;
        float cY, cX;     //cyan
        int deadCount=0;
        for (Enemy enemy: enemies){
            if (enemy.isDead){
                deadCount++;
            }
            // Enemies that are off screen never fire, whatever their cadence.
            if (enemy.isOnScreen){
                float difX=mainCharacter.positionX-enemy.POSITION_X;
                float difY=mainCharacter.positionY-enemy.POSITION_Y;
                // If the character sits exactly on the enemy, difOverall is 0 and both aiming
                // components become NaN.
                float difOverall=(float) Math.sqrt(difX*difX+difY*difY);
                enemy.AIMING_X=difX/difOverall;
                enemy.AIMING_Y=difY/difOverall;
                if (getType()==102){
                    // Enemies fire on a fixed cadence. A frame that fires stamps the time, and the
                    // following frames stay silent until more than 1000 ms have passed. The window
                    // also holds when the stamp lies up to 1000 ms in the future. Each higher type
                    // step of 10 shortens the window by 100 ms, down to 100 ms at type 192. Any
                    // other type leaves isFiring as it was.
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=1000 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-1000) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==112){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=900 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-900) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==122){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=800 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-800) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==132){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=700 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-700) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==142){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=600 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-600) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }

                }
                else if (getType()==152){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=500 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-500) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }

                }
                else if (getType()==162){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=400 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-400) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==172){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=300 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-300) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==182){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=200 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-200) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==192){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=100 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-100) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
            }
            else {
                enemy.isFiring=false;
            }
        }
        // An empty enemy list also matches here, because 0 equals 0. The flag makes the dialog
        // open only once per map instance.
        if (deadCount==enemies.size()&&!isCompleteDialogShown){
            isCompleteDialogShown=true;
            // The dialog is opened through runOnUiThread, so it runs on the UI thread instead of
            // the caller's thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        // The spawn position is applied only on the first frame. Later frames keep whatever
        // position the character has moved to.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 4569.001f;
            mainCharacter.positionY = 3731;
            isCharacterPositionSet = true;
        }
        float aimingX = (gamePad.aimingPassingX * (float) screenHeight / 4f);
        float aimingY = (gamePad.aimingPassingY * (float) screenHeight / 4f);
        // A NaN here would spread into actualSTX/actualSTY and through every draw offset below, so
        // it falls back to no aim shift.
        if (Float.isNaN(aimingX))
            aimingX = 0f;
        if (Float.isNaN(aimingY))
            aimingY = 0f;
        // Zoom divisor. Level 0 gives 1 and level 3 gives 2, halving all world-to-screen
        // distances.
        float eL = currentLevel / 3f + 1f;
        float xST = mainCharacter.getPositionX() * factor / eL;
        // The camera's top-left is set so the character is centred. For example, with x 4569,
        // width 100, factor 1, eL 1 and screenWidth 1920: 4569 + (100 - 1920) / 2 = 3659.
        xST = xST + (mainCharacter.getCharacterWidth() * factor / eL - screenWidth) / 2f;
        float yST = mainCharacter.getPositionY() * factor / eL;
        yST = yST + (mainCharacter.getCharacterHeight() * factor / eL - screenHeight) / 2f;
        // The aim offset eases toward its target. When more than 115 px away, it moves a flat 30
        // px per frame. Otherwise it closes a quarter of the gap, so a 100 px gap moves 25 px.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > aimingX + 115)
                aimCorrectionX = aimCorrectionX - 30f;
            else if (aimCorrectionX < aimingX - 115)
                aimCorrectionX = aimCorrectionX + 30f;
            else aimCorrectionX = aimCorrectionX + (aimingX - aimCorrectionX) / 4f;
            if (aimCorrectionY > aimingY + 115)
                aimCorrectionY = aimCorrectionY - 30f;
            else if (aimCorrectionY < aimingY - 115)
                aimCorrectionY = aimCorrectionY + 30f;
            else aimCorrectionY = aimCorrectionY + (aimingY - aimCorrectionY) / 4f;
            actualSTX = (xST + aimCorrectionX);
            actualSTY = (yST + aimCorrectionY);
        } else {
            // Scoping snaps straight to the aim offset. The flag is cleared every frame, so it
            // must be set again each frame to stay scoped.
            mainCharacter.isScoped = false;
            actualSTX = (xST + aimingX);
            actualSTY = (yST + aimingY);
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        // An element is drawn when its start or end x lies in [actualSTX, actualEndX) and its
        // start or end y lies in [actualSTY, actualEndY). An element whose edges all fall outside
        // that range is skipped, even if it covers the view.
        for (int i = 0; i < rectLength; i++) {
            boolean rectSTXRange = (rectStartingPoints[currentLevel][i][0] >= actualSTX && rectStartingPoints[currentLevel][i][0] < actualEndX);
            boolean rectEndXRange = (rectEndingPoints[currentLevel][i][0] >= actualSTX && rectEndingPoints[currentLevel][i][0] < actualEndX);
            boolean rectSTYRange = (rectStartingPoints[currentLevel][i][1] >= actualSTY && rectStartingPoints[currentLevel][i][1] < actualEndY);
            boolean rectEndYRange = (rectEndingPoints[currentLevel][i][1] >= actualSTY && rectEndingPoints[currentLevel][i][1] < actualEndY);
            if (rectSTXRange || rectEndXRange) {
                if (rectSTYRange || rectEndYRange) {
                    // designElementNo is indexed by element only, not by level. The == 5 test must
                    // come before > 1, or type 5 would take the other branch.
                    if (Map2Properties.designElementNo[i] == 1) {
                        canvas.drawRect(rectStartingPoints[currentLevel][i][0] - actualSTX, rectStartingPoints[currentLevel][i][1] - actualSTY, rectEndingPoints[currentLevel][i][0] - actualSTX, rectEndingPoints[currentLevel][i][1] - actualSTY, cyanPaint);
                        for (int j=0;j<2;j++){
                            // The snow paths are shared and built relative to an element's start
                            // corner. Each offset is undone after drawing; otherwise the shifts
                            // would pile up across elements and frames.
                            rectSnowPath[currentLevel][j].offset(rectStartingPoints[currentLevel][i][0] - actualSTX,rectStartingPoints[currentLevel][i][1] - actualSTY);
                            canvas.drawPath(rectSnowPath[currentLevel][j],snowWhitePaint);
                            rectSnowPath[currentLevel][j].offset(-(rectStartingPoints[currentLevel][i][0] - actualSTX),-(rectStartingPoints[currentLevel][i][1] - actualSTY));
                        }
                    }
                    else if (Map2Properties.designElementNo[i] == 5) {
                        canvas.drawRect(rectStartingPoints[currentLevel][i][0] - actualSTX, rectStartingPoints[currentLevel][i][1] - actualSTY, rectEndingPoints[currentLevel][i][0] - actualSTX, rectEndingPoints[currentLevel][i][1] - actualSTY, cyanPaint);
                        brownSnowPath[currentLevel].offset(rectStartingPoints[currentLevel][i][0] - actualSTX,rectStartingPoints[currentLevel][i][1] - actualSTY);
                        canvas.drawPath(brownSnowPath[currentLevel],snowWhitePaint);
                        brownSnowPath[currentLevel].offset(-(rectStartingPoints[currentLevel][i][0] - actualSTX),-(rectStartingPoints[currentLevel][i][1] - actualSTY));
                    }
                    else if (Map2Properties.designElementNo[i]>1) {
                        canvas.drawRect(rectStartingPoints[currentLevel][i][0] - actualSTX, rectStartingPoints[currentLevel][i][1] - actualSTY, rectEndingPoints[currentLevel][i][0] - actualSTX, rectEndingPoints[currentLevel][i][1] - actualSTY, cyanPaint);
                        otherSnowPath[currentLevel].offset(rectStartingPoints[currentLevel][i][0] - actualSTX,rectStartingPoints[currentLevel][i][1] - actualSTY);
                        canvas.drawPath(otherSnowPath[currentLevel],snowWhitePaint);
                        otherSnowPath[currentLevel].offset(-(rectStartingPoints[currentLevel][i][0] - actualSTX),-(rectStartingPoints[currentLevel][i][1] - actualSTY));
                    }
                    // This flag is set even for element numbers of 1 or less, which draw nothing.
                    // It is only ever set to true here.
                    isRectOnScreen[i] = true;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if ((slantRectStartingPoints[currentLevel][i][0] >= actualSTX && slantRectStartingPoints[currentLevel][i][0] < actualEndX) || (slantRectEndingPoints[currentLevel][i][0] >= actualSTX && slantRectEndingPoints[currentLevel][i][0] < actualEndX)) {
                if ((slantRectStartingPoints[currentLevel][i][1] >= actualSTY && slantRectStartingPoints[currentLevel][i][1] < actualEndY) || (slantRectEndingPoints[currentLevel][i][1] >= actualSTY && slantRectEndingPoints[currentLevel][i][1] < actualEndY)) {
                    cX = slantRectStartingPoints[currentLevel][i][0]-actualSTX;
                    cY = slantRectStartingPoints[currentLevel][i][1]-actualSTY;
                    // The slant path is drawn relative to its start point and shifted back
                    // afterwards, the same way as the rectangles.
                    slantPath[currentLevel].offset(cX,cY);
                    canvas.drawPath(slantPath[currentLevel], cyanPaint);
                    slantPath[currentLevel].offset(-cX,-cY);
                    for (int j=0;j<2;j++){
                        slantSnowPath[currentLevel][j].offset(cX,cY);
                        canvas.drawPath(slantSnowPath[currentLevel][j],snowWhitePaint);
                        slantSnowPath[currentLevel][j].offset(-cX,-cY);
                    }
                    isSlantOnScreen[i] = true;
                }
            }
        }
    }
}
