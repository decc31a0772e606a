package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map8 extends Maps{

    private final int rectLength;
    private final int slantLength;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Path[][] mapDesignPath1;
    private final float[][][] rectStartingPointsForD3;
    private final float[][][] rectEndingPointsForD3;
    private final float[][][] rectStartingPointsForD4;
    private final float[][][] rectEndingPointsForD4;

    private final float factor;
    private final int screenWidth;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int screenHeight;


    float actualSTX;
    float actualSTY;
    float actualEndX;
    float actualEndY;
    float aimCorrectionX;
    float aimCorrectionY;

    private final Paint darkGrayPaint;
    private final Paint redPaint;
    private final Paint whitePaint;
    private final Paint grayPaint;

    /**
     * Draws the map's rectangles and slanted designs that fall inside the visible area, and
     * keeps the camera offset steady while the player aims.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int dif, GamePad gamePad, MainCharacter mainCharacter) {
        // The loops below only ever set the on-screen flags to true, so this call comes first in
        // every frame.
        setBooleans();
        JSONObject dataObject = new JSONObject();
        // Position data is sent once per drawn frame; any exception is swallowed so a failed send
        // never stops the map from drawing.
        try {
            dataObject.put("md1", Sockets.myPositionData1);
            dataObject.put("md2", Sockets.myPositionData2);
            dataObject.put("md3", Sockets.myPositionData3);
            dataObject.put("md4", Sockets.myPositionData4);
            dataObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", dataObject);
        }catch (Exception e){}


        // Stick aim becomes a pixel offset of up to a quarter of the screen height, e.g. 1.0 on a
        // 1080-high screen gives 270.
        float mGamePadX = gamePad.aimingPassingX * screenHeight/4;
        float mGamePadY = gamePad.aimingPassingY * screenHeight/4;
        // A NaN here would spread into the camera bounds, every visibility comparison would be
        // false, and nothing would draw.
        mGamePadX = (Float.isNaN(mGamePadX))?0:mGamePadX;
        mGamePadY = (Float.isNaN(mGamePadY))?0:mGamePadY;
        // dif is cast before dividing so dif 1 gives 1.33 rather than 1; dif 3 gives 2.
        float deviderToLokkinPosition = 1 + (float) (dif)/3;
        // Places the scaled character centre in the middle of the screen: the left edge is the
        // character centre minus half the screen width.
        float startingPointX = ((mainCharacter.getPositionX() * factor)/deviderToLokkinPosition) +
                ((mainCharacter.getCharacterWidth() * factor/deviderToLokkinPosition) - screenWidth)/2;
        float startingPointY = ((mainCharacter.getPositionY()* factor)/deviderToLokkinPosition) +
                ((mainCharacter.getCharacterHeight()* factor/deviderToLokkinPosition) - screenHeight)/2;

        if(!mainCharacter.isScoped) {
            // Far from the target (more than 115), the correction moves a fixed 30 per frame;
            // nearer, it closes a quarter of the gap, e.g. a gap of 100 moves 25.
            if (aimCorrectionX > mGamePadX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < mGamePadX - 115) {
                aimCorrectionX += 30;
            }else {
                aimCorrectionX = aimCorrectionX + (mGamePadX - aimCorrectionX)/4;
            }
            if (aimCorrectionY > mGamePadY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < mGamePadY - 115) {
                aimCorrectionY += 30;
            }else {
                aimCorrectionY = aimCorrectionY + (mGamePadY - aimCorrectionY)/4;
            }
            actualSTX = startingPointX + aimCorrectionX;
           actualSTY = startingPointY + aimCorrectionY;
        }else {
            // Scope must be set again every frame. aimCorrection is left as it was, so easing
            // resumes from its old value after scoping ends.
            mainCharacter.isScoped = false;
            actualSTX = startingPointX + mGamePadX;
            actualSTY = startingPointY + mGamePadY;
        }


        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

       for(int i = 0; i < rectLength; i++){
           // An element counts as visible when either x edge and either y edge fall inside the
           // half-open window.
           boolean sx = rectStartingPoints[dif][i][0] >= actualSTX && rectStartingPoints[dif][i][0] < actualEndX;
           boolean ex = rectEndingPoints[dif][i][0] >= actualSTX && rectEndingPoints[dif][i][0] < actualEndX;
           boolean sy = rectStartingPoints[dif][i][1] >= actualSTY && rectStartingPoints[dif][i][1] < actualEndY;
           boolean ey = rectEndingPoints[dif][i][1] >= actualSTY && rectEndingPoints[dif][i][1] < actualEndY;

           if((sx||ex) && (sy||ey)) {
               // Other element numbers draw nothing but are still flagged on screen.
               if(Map8Properties.designElementNo[i] == 1){
                   canvas.drawRect(rectStartingPoints[dif][i][0] - actualSTX, rectStartingPoints[dif][i][1] - actualSTY,rectEndingPoints[dif][i][0]- actualSTX, rectEndingPoints[dif][i][1]- actualSTY, redPaint);
               }else if(Map8Properties.designElementNo[i] == 2){
                   canvas.drawRect(rectStartingPoints[dif][i][0] - actualSTX, rectStartingPoints[dif][i][1] - actualSTY,rectEndingPoints[dif][i][0]- actualSTX, rectEndingPoints[dif][i][1]- actualSTY, whitePaint);
               }else if(Map8Properties.designElementNo[i] == 4){
                   canvas.drawRect(rectStartingPoints[dif][i][0] - actualSTX, rectStartingPoints[dif][i][1] - actualSTY,rectEndingPoints[dif][i][0]- actualSTX, rectEndingPoints[dif][i][1]- actualSTY, grayPaint);
               }else if(Map8Properties.designElementNo[i] == 5){
                   canvas.drawRect(rectStartingPoints[dif][i][0] - actualSTX, rectStartingPoints[dif][i][1] - actualSTY,rectEndingPoints[dif][i][0]- actualSTX, rectEndingPoints[dif][i][1]- actualSTY, darkGrayPaint);
               }
               isRectOnScreen[i] = true;
           }
       }

        for(int i = 0; i < slantLength; i++){
            boolean sx = slantRectStartingPoints[dif][i][0] >= actualSTX && slantRectStartingPoints[dif][i][0] < actualEndX;
            boolean ex = slantRectEndingPoints[dif][i][0] >= actualSTX && slantRectEndingPoints[dif][i][0] < actualEndX;
            boolean sy = slantRectStartingPoints[dif][i][1] >= actualSTY && slantRectStartingPoints[dif][i][1] < actualEndY;
            boolean ey = slantRectEndingPoints[dif][i][1] >= actualSTY && slantRectEndingPoints[dif][i][1] < actualEndY;

            if ((sx || ex) && (sy || ey)) {
                // Design 0 uses path 0 with the D3 rects, and design 1 uses path 1 with the D4
                // rects.
                if(Map1Properties.slantDesign[i] == 0){
                    float ofSet1 = slantRectStartingPoints[dif][i][0] - actualSTX;
                    float ofSet2 = slantRectStartingPoints[dif][i][1] - actualSTY;
                    // The shared path is shifted back after drawing so it stays in its own
                    // coordinates. Without the undo, offsets would pile up frame after frame.
                    mapDesignPath1[dif][0].offset(ofSet1, ofSet2);
                    canvas.drawPath(mapDesignPath1[dif][0], redPaint);
                    mapDesignPath1[dif][0].offset(-ofSet1, -ofSet2);
                    // The five detail rects get the same shift, so their coordinates are relative
                    // to the slant's start point.
                    for(int k = 0; k < 5; k++){
                        canvas.drawRect(rectStartingPointsForD3[dif][k][0] + ofSet1,rectStartingPointsForD3[dif][k][1] + ofSet2,
                                rectEndingPointsForD3[dif][k][0] + ofSet1, rectEndingPointsForD3[dif][k][1] + ofSet2,  darkGrayPaint);
                    }
                }else if(Map1Properties.slantDesign[i] == 1){
                    float ofSet1 = slantRectStartingPoints[dif][i][0] - actualSTX;
                    float ofSet2 = slantRectStartingPoints[dif][i][1] - actualSTY;
                    mapDesignPath1[dif][1].offset(ofSet1, ofSet2);
                    canvas.drawPath(mapDesignPath1[dif][1], redPaint);
                    mapDesignPath1[dif][1].offset(-ofSet1, -ofSet2);
                    for(int k = 0; k < 5; k++){
                        canvas.drawRect(rectStartingPointsForD4[dif][k][0] + ofSet1,rectStartingPointsForD4[dif][k][1] + ofSet2,
                                rectEndingPointsForD4[dif][k][0] + ofSet1, rectEndingPointsForD4[dif][k][1] + ofSet2,  darkGrayPaint);
                    }
                }
                isSlantOnScreen[i] = true;
            }
        }
    }

}
