package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map10 extends Maps {

    private final int rectLength;
    private final int slantLength;
    
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    
    private final Paint greenPaint;
    private final Paint yellowPaint;
    private final Paint purplePaint;
    private final Paint[] blackOutlinePaint;
    private final Path[] mapDesignPath1;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    float actualSTX;
    float actualSTY;
    float actualEndX;
    float actualEndY;
    float aimCorrectionX;
    float aimCorrectionY;
    private final int screenHeight;
    private final int screenWidth;
    
    private final float factor;

    @Override
    public void drawBackLayer(Canvas canvas, int i, GamePad mPad, MainCharacter mCharacter) {
        setBooleans();

        JSONObject jsonData = new JSONObject();
        // Send failures are ignored so that drawing still goes ahead.
        try {
            jsonData.put("md1", Sockets.myPositionData1);
            jsonData.put("md2", Sockets.myPositionData2);
            jsonData.put("md3", Sockets.myPositionData3);
            jsonData.put("md4", Sockets.myPositionData4);
            jsonData.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonData);
        } catch (Exception e) {
        }

        float marginX = (screenHeight * mPad.aimingPassingX) / 4;
        float marginY = (screenHeight * mPad.aimingPassingY) / 4;

        // A NaN margin would be carried into aimCorrection and the view on every later frame.
        if (Float.isNaN(marginX)) marginX = 0;
        if (Float.isNaN(marginY)) marginY = 0;

        // Each layer i divides world positions by 1 + i/3, so deeper layers scroll more slowly.
        // With i = 0 the divisor is 1; with i = 3 it is 2, so positions are halved.
        float mcPositionX = (mCharacter.getPositionX() * factor) / (1f + (i / 3f));
        float mcPositionY = (mCharacter.getPositionY() * factor) / (1f + (i / 3f));
        // Adding half of (character size - screen size) centres the character in the view. A
        // 100px-wide character on a 1920px screen shifts the view left by 910px.
        float mcXCorrection = ((mCharacter.getCharacterWidth() * factor) / (1f + (i / 3f))) - screenWidth;
        float mcYCorrection = ((mCharacter.getCharacterHeight() * factor) / (1f + (i / 3f))) - screenHeight;

        mcPositionX += mcXCorrection / 2;
        mcPositionY += mcYCorrection / 2;

        if (!mCharacter.isScoped) {
            // The aim offset moves at most 30px per frame while it is more than 115px from its
            // target. Closer in, it covers a quarter of the gap, so a 100px gap closes by 25px.
            if (aimCorrectionX > marginX + 115f) {
                aimCorrectionX = aimCorrectionX - 30f;
            } else if (aimCorrectionX < marginX - 115f) {
                aimCorrectionX = aimCorrectionX + 30f;
            } else {
                aimCorrectionX = aimCorrectionX + (marginX - aimCorrectionX) / 4f;
            }

            if (aimCorrectionY > marginY + 115f) {
                aimCorrectionY = aimCorrectionY - 30f;
            } else if (aimCorrectionY < marginY - 115f) {
                aimCorrectionY = aimCorrectionY + 30f;
            } else {
                aimCorrectionY = aimCorrectionY + (marginY - aimCorrectionY) / 4f;
            }

            actualSTX = mcPositionX + aimCorrectionX;
            actualSTY = mcPositionY + aimCorrectionY;
        } else {
            // Scoped frames jump straight to the aim offset. The flag is cleared here, so the next
            // frame eases again unless the flag is set anew.
            mCharacter.isScoped = false;
            actualSTX = mcPositionX + marginX;
            actualSTY = mcPositionY + marginY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int j = 0; j < rectLength; j++) {
            // A rect is drawn when a start or end coordinate falls in [view start, view end) on
            // both axes.
            boolean creationPointXOnScreen = rectStartingPoints[i][j][0] >= actualSTX && rectStartingPoints[i][j][0] < actualEndX;
            boolean finalPointXOnScreen = rectEndingPoints[i][j][0] >= actualSTX && rectEndingPoints[i][j][0] < actualEndX;
            boolean creationPointYOnScreen = rectStartingPoints[i][j][1] >= actualSTY && rectStartingPoints[i][j][1] < actualEndY;
            boolean finalPointYOnScreen = rectEndingPoints[i][j][1] >= actualSTY && rectEndingPoints[i][j][1] < actualEndY;


            if ((creationPointXOnScreen || finalPointXOnScreen) && (creationPointYOnScreen || finalPointYOnScreen)) {

                // Only elements 1 and 5 are painted, but any element that passes the test is
                // marked as on screen.
                if (Map10Properties.designElementNo[j] == 1) {
                    canvas.drawRect(rectStartingPoints[i][j][0] - actualSTX, rectStartingPoints[i][j][1] - actualSTY,
                            rectEndingPoints[i][j][0] - actualSTX, rectEndingPoints[i][j][1] - actualSTY,
                            greenPaint);
                } else if (Map10Properties.designElementNo[j] == 5) {
                    canvas.drawRect(rectStartingPoints[i][j][0] - actualSTX, rectStartingPoints[i][j][1] - actualSTY,
                            rectEndingPoints[i][j][0] - actualSTX, rectEndingPoints[i][j][1] - actualSTY,
                            purplePaint);
                }
                isRectOnScreen[j] = true;
            }
        }

        for (int j = 0; j < slantLength; j++) {
            boolean creationPointXOnScreen = slantRectStartingPoints[i][j][0] >= actualSTX && slantRectStartingPoints[i][j][0] < actualEndX;
            boolean finalPointXOnScreen = slantRectEndingPoints[i][j][0] >= actualSTX && slantRectEndingPoints[i][j][0] < actualEndX;
            boolean creationPointYOnScreen = slantRectStartingPoints[i][j][1] >= actualSTY && slantRectStartingPoints[i][j][1] < actualEndY;
            boolean finalPointYOnScreen = slantRectEndingPoints[i][j][1] >= actualSTY && slantRectEndingPoints[i][j][1] < actualEndY;


            if ((creationPointXOnScreen || finalPointXOnScreen) && (creationPointYOnScreen || finalPointYOnScreen)) {
                float pathOffsetX = slantRectStartingPoints[i][j][0] - actualSTX;
                float pathOffsetY = slantRectStartingPoints[i][j][1] - actualSTY;
                // The one shared path is built at the origin. It is shifted to this slant's screen
                // position for drawing and then shifted back, so every slant and every later frame
                // starts from the same base shape.
                mapDesignPath1[i].offset(pathOffsetX, pathOffsetY);
                canvas.drawPath(mapDesignPath1[i], yellowPaint);
                canvas.drawPath(mapDesignPath1[i], blackOutlinePaint[i]);
                mapDesignPath1[i].offset(-pathOffsetX, -pathOffsetY);

                isSlantOnScreen[j] = true;
            }
        }
    }

}
