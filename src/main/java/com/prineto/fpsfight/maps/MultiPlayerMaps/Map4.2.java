package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map4 extends Maps {

    private final int screenWidth, screenHeight;
    private final float factor;
    private final int rectLength;
    private final int slantLength;
    private final Paint redPaint;
    private final Paint[] mapDesignPaint1;
    private final Paint[] mapDesignPaint2;
    private final Paint[] mapDesignPaint4;
    private final Paint[] mapDesignPaint6;
    private final Path[][] mapDesignPath1;
    private final Path[][] mapDesignPath2;
    private final Path[][] mapDesignPath4;
    private final Path[][] mapDesignPath6;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    /**
     * aimCorrectionX/Y carry over between frames so the camera eases toward the aim point instead
     * of jumping.
     */
    float actualSTX,actualSTY,actualEndX,actualEndY,aimCorrectionX,aimCorrectionY;
    @Override
    public void drawBackLayer(Canvas canvas,int whichMap,GamePad gamePad,MainCharacter myCharacter){
        // Below, isRectOnScreen and isSlantOnScreen are only ever set to true, never cleared.
        setBooleans();
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("md1",Sockets.myPositionData1);
            sendData.put("md2",Sockets.myPositionData2);
            sendData.put("md3",Sockets.myPositionData3);
            sendData.put("md4",Sockets.myPositionData4);
            sendData.put("md5",Sockets.myPositionData5);
            // Any failure building or sending the position payload is ignored, so the frame still
            // draws.
            Sockets.mSocket.emit("getData",sendData);
        }
        catch (Exception e){
        }
        // Both aim axes scale by screenHeight/4, so equal stick travel moves the view equally in x
        // and y.
        float aimedPositionX = gamePad.aimingPassingX*screenHeight/4f;
        float aimedPositionY = (float) screenHeight*gamePad.aimingPassingY/4f;
        // A NaN aim value would spread into every screen coordinate, so it is treated as no aim
        // offset.
        if (Float.isNaN(aimedPositionX)){
            aimedPositionX = 0f;
        }
        if (Float.isNaN(aimedPositionY))
        {
            aimedPositionY = 0f;
        }
        // The divisor is whichMap/3+1, so map 0 uses 1 and map 3 uses 2. Subtracting screenWidth
        // and adding the character width, then halving, centres the character in the view.
        float positionX = (myCharacter.getPositionX()*factor)/(whichMap/3f+1f)+((myCharacter.getCharacterWidth() * factor / (whichMap/3f+1f))-screenWidth)/2f;
        float positionY = myCharacter.getPositionY()*factor/(whichMap/3f+1f)+((myCharacter.getCharacterHeight()*factor/(whichMap/3f+1f))-screenHeight)/2f;
        if (!myCharacter.isScoped) {
            // Beyond 115 px from the target the camera moves a fixed 30 px per frame. Within that
            // band it closes a quarter of the remaining gap, so a 100 px gap shrinks to 75.
            if (aimCorrectionX > aimedPositionX + 115f ){
                aimCorrectionX = aimCorrectionX - 30f;
            }else if(aimCorrectionX < aimedPositionX - 115f) {
                aimCorrectionX = aimCorrectionX + 30f;
            }else {
                aimCorrectionX = aimCorrectionX+((aimedPositionX-aimCorrectionX)/4);
            }if (aimCorrectionY > aimedPositionY + 115f ){
                aimCorrectionY = aimCorrectionY - 30f;
            }else if (aimCorrectionY < aimedPositionY - 115f){
                aimCorrectionY = aimCorrectionY + 30f;
            }else {
                aimCorrectionY = aimCorrectionY+((aimedPositionY-aimCorrectionY)/4);
            }
            actualSTX = positionX+aimCorrectionX;
            actualSTY = positionY+aimCorrectionY;
        }else {
            // The scoped flag is consumed here, so it must be set again every frame to keep the
            // camera snapped to the aim point.
            myCharacter.isScoped = false;
            actualSTX = positionX + aimedPositionX;
            actualSTY = positionY + aimedPositionY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        boolean starXinRangeRect,endXinRangeRect,starYinRangeRect,endYinRangeRect;
        for (int rectIndex=0; rectIndex<rectLength; rectIndex++){
            // A rectangle counts as visible when its start or end x, and its start or end y, lie
            // in the half-open view range [actualST, actualEnd).
            starXinRangeRect = rectStartingPoints[whichMap][rectIndex][0] >= actualSTX && rectStartingPoints[whichMap][rectIndex][0] < actualEndX;
            endXinRangeRect = rectEndingPoints[whichMap][rectIndex][0] >= actualSTX && rectEndingPoints[whichMap][rectIndex][0] < actualEndX;
            starYinRangeRect = rectStartingPoints[whichMap][rectIndex][1] >= actualSTY && rectStartingPoints[whichMap][rectIndex][1] < actualEndY;
            endYinRangeRect = rectEndingPoints[whichMap][rectIndex][1] >= actualSTY && rectEndingPoints[whichMap][rectIndex][1] < actualEndY;
            if ((starXinRangeRect||endXinRangeRect) && (starYinRangeRect || endYinRangeRect)){
                // each design path is moved to the rectangle's screen position, drawn, then moved back
                if (Map4Properties.designElementNo[rectIndex]==1){
                    // The path counts 10, 6, 6 and 7 fixed the loops. Set 1 alternates two paints
                    // through i%2.
                    for (int i=0; i<10; i++){
                        // The paths are shared by every rectangle using this element, so skipping
                        // the offset back would shift all later draws.
                        mapDesignPath1[whichMap][i].offset(rectStartingPoints[whichMap][rectIndex][0]-actualSTX,rectStartingPoints[whichMap][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath1[whichMap][i],mapDesignPaint1[i%2]);
                        mapDesignPath1[whichMap][i].offset(actualSTX-rectStartingPoints[whichMap][rectIndex][0],actualSTY-rectStartingPoints[whichMap][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==2) {
                    for (int i=0; i<6; i++){
                        mapDesignPath2[whichMap][i].offset(rectStartingPoints[whichMap][rectIndex][0]-actualSTX,rectStartingPoints[whichMap][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath2[whichMap][i],mapDesignPaint2[i]);
                        mapDesignPath2[whichMap][i].offset(actualSTX-rectStartingPoints[whichMap][rectIndex][0],actualSTY-rectStartingPoints[whichMap][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==4) {
                    for (int i=0; i<6; i++){
                        mapDesignPath6[whichMap][i].offset(rectStartingPoints[whichMap][rectIndex][0]-actualSTX,rectStartingPoints[whichMap][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath6[whichMap][i],mapDesignPaint6[i]);
                        mapDesignPath6[whichMap][i].offset(actualSTX-rectStartingPoints[whichMap][rectIndex][0],actualSTY-rectStartingPoints[whichMap][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==5) {
                    for (int i=0; i<7; i++){
                        mapDesignPath4[whichMap][i].offset(rectStartingPoints[whichMap][rectIndex][0]-actualSTX,rectStartingPoints[whichMap][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath4[whichMap][i],mapDesignPaint4[i]);
                        mapDesignPath4[whichMap][i].offset(actualSTX-rectStartingPoints[whichMap][rectIndex][0],actualSTY-rectStartingPoints[whichMap][rectIndex][1]);
                    }
                }
                isRectOnScreen[rectIndex] = true;
            }
        }
        boolean starXinRange,endXinRange,starYinRange,endYinRange;
        for (int slantIndex=0; slantIndex<slantLength; slantIndex++){
            starXinRange = slantRectStartingPoints[whichMap][slantIndex][0] >= actualSTX && slantRectStartingPoints[whichMap][slantIndex][0] < actualEndX;
            endXinRange = slantRectEndingPoints[whichMap][slantIndex][0] >= actualSTX && slantRectEndingPoints[whichMap][slantIndex][0] < actualEndX;
            starYinRange = slantRectStartingPoints[whichMap][slantIndex][1] >= actualSTY && slantRectStartingPoints[whichMap][slantIndex][1] < actualEndY;
            endYinRange = slantRectEndingPoints[whichMap][slantIndex][1] >= actualSTY && slantRectEndingPoints[whichMap][slantIndex][1] < actualEndY;
            if ((starXinRange||endXinRange) && (starYinRange || endYinRange)){
                for (int forPointIndex=0; forPointIndex<4; forPointIndex++){
                    // The (index+1)%4 wrap joins corner 3 back to corner 0, which closes the
                    // four-sided outline.
                    canvas.drawLine(slantPoints[whichMap][slantIndex][forPointIndex][0]-actualSTX,slantPoints[whichMap][slantIndex][forPointIndex][1]-actualSTY,slantPoints[whichMap][slantIndex][(forPointIndex+1)%4][0]-actualSTX,slantPoints[whichMap][slantIndex][(forPointIndex+1)%4][1]-actualSTY,redPaint);
                }
                isSlantOnScreen[slantIndex] = true;
            }
        }

    }

}
