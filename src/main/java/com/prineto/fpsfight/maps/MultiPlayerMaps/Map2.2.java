package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map2 extends Maps {
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final int rectLength, slantLength, screenWidth, screenHeight;
    private final float factor;

    private final Paint cyanPaint;
    private final Paint snowWhitePaint;

    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][] slantRectStartingPoints, slantRectEndingPoints;

    float actualSTX, actualSTY, actualEndX, actualEndY;

    float aimCorrectionX, aimCorrectionY;

    Path[][] rectSnowPath, slantSnowPath;
    Path[] slantPath, brownSnowPath, otherSnowPath;

    @Override
    public void drawBackLayer(Canvas g, int layerNo, GamePad gamePad, MainCharacter controlledCharacter) {
        setBooleans();
//        send md1, md2, md3, md4, md5 data
        JSONObject jsonObject = new JSONObject();
        // This is sent every time a layer is drawn. Any failure is dropped.
        try {
            jsonObject.put("md1", Sockets.myPositionData1);
            jsonObject.put("md2", Sockets.myPositionData2);
            jsonObject.put("md3", Sockets.myPositionData3);
            jsonObject.put("md4", Sockets.myPositionData4);
            jsonObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonObject);
        } catch (Exception ignored) {
        }
        // Aim input is scaled to a quarter of the screen height.
        float aimX = gamePad.aimingPassingX * (float) screenHeight / 4;
        float aimY = gamePad.aimingPassingY * (float) screenHeight / 4;

        // A NaN aim would spread into the viewport bounds and make every visibility comparison
        // false.
        aimX = Float.isNaN(aimX)?0:aimX;
        aimY = Float.isNaN(aimY)?0:aimY;

        float actualMoveX = controlledCharacter.getPositionX() * factor;
        float actualMoveY = controlledCharacter.getPositionY() * factor;

        // Parallax: layer 0 divides by 1 and layer 3 divides by 2, so deeper layers scroll at half
        // the character's speed or less.
        actualMoveX /= (layerNo / 3f + 1);
        actualMoveY /= (layerNo / 3f + 1);
        float characterWidth = controlledCharacter.getCharacterWidth() * factor;
        float characterHeight = controlledCharacter.getCharacterHeight() * factor;

        characterWidth /= (layerNo / 3f + 1);
        characterHeight /= (layerNo / 3f + 1);

        // Subtracting half the screen and adding half the character keeps the character centred in
        // the viewport.
        actualMoveX += (characterWidth - screenWidth) / 2f;
        actualMoveY += (characterHeight - screenHeight) / 2f;

        if (!controlledCharacter.isScoped) {
            // Aim easing: if the gap is over 115 px, the correction moves a fixed 30 px per frame.
            // Otherwise it closes a quarter of the gap. For example, with aimX 200 and a
            // correction of 0, it steps 0, 30, 60, 90, then 90 + 110/4 = 117.5.
            if (aimCorrectionX > aimX + 115) aimCorrectionX -= 30;
            else if (aimCorrectionX < aimX - 115) aimCorrectionX += 30;
            else aimCorrectionX += (aimX - aimCorrectionX) / 4;

            if (aimCorrectionY > aimY + 115) aimCorrectionY -= 30;
            else if (aimCorrectionY < aimY - 115) aimCorrectionY += 30;
            else aimCorrectionY += (aimY - aimCorrectionY) / 4;

            actualSTX = actualMoveX + aimCorrectionX;
            actualSTY = actualMoveY + aimCorrectionY;
        }
        else {
            // The scoped flag is cleared, so raw aim only applies for the frame it was set.
            // aimCorrection is left untouched, so easing resumes from its old value afterwards.
            controlledCharacter.isScoped = false;
            actualSTX = actualMoveX + aimX;
            actualSTY = actualMoveY + aimY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        float drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2;

        boolean isSTXInLayer, isSTYInLayer, isEndXInLayer, isEndYInLayer;

        for (int i = 0; i < rectLength; i++) {
//            Checking whether they are on the screen
            isSTXInLayer = rectStartingPoints[layerNo][i][0] >= actualSTX && rectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInLayer = rectEndingPoints[layerNo][i][0] >= actualSTX && rectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInLayer = rectStartingPoints[layerNo][i][1] >= actualSTY && rectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInLayer = rectEndingPoints[layerNo][i][1] >= actualSTY && rectEndingPoints[layerNo][i][1] < actualEndY;

            // An element is drawn only when its start or end x lies in [actualSTX, actualEndX) and
            // its start or end y lies in [actualSTY, actualEndY).
            if ((isSTXInLayer || isEndXInLayer) && (isSTYInLayer || isEndYInLayer)) {
                // Type 1 gets two snow paths, type 5 the brown snow path, and any other type above
                // 1 the shared other snow path. Types below 1 draw nothing but are still marked on
                // screen.
                if (Map2Properties.designElementNo[i] == 1) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    for (int i1 = 0; i1 < 2; i1++) {
                        // The snow paths are shared by every element on this layer. Each is
                        // shifted to the element's screen position, drawn, then shifted back, so
                        // the next element and the next frame start from the path's base position.
                        rectSnowPath[layerNo][i1].offset(drawingPointX1, drawingPointY1);
                        g.drawPath(rectSnowPath[layerNo][i1], snowWhitePaint);
                        rectSnowPath[layerNo][i1].offset(-drawingPointX1, -drawingPointY1);
                    }
                }
                else if (Map2Properties.designElementNo[i] == 5) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    brownSnowPath[layerNo].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(brownSnowPath[layerNo], snowWhitePaint);
                    brownSnowPath[layerNo].offset(-drawingPointX1, -drawingPointY1);
                }
                else if (Map2Properties.designElementNo[i] > 1) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    otherSnowPath[layerNo].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(otherSnowPath[layerNo], snowWhitePaint);
                    otherSnowPath[layerNo].offset(-drawingPointX1, -drawingPointY1);
                }
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
//            Checking whether they are on the screen
            isSTXInLayer = slantRectStartingPoints[layerNo][i][0] >= actualSTX && slantRectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInLayer = slantRectEndingPoints[layerNo][i][0] >= actualSTX && slantRectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInLayer = slantRectStartingPoints[layerNo][i][1] >= actualSTY && slantRectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInLayer = slantRectEndingPoints[layerNo][i][1] >= actualSTY && slantRectEndingPoints[layerNo][i][1] < actualEndY;

            if ((isSTXInLayer || isEndXInLayer) && (isSTYInLayer || isEndYInLayer)) {

                // Slanted pieces are positioned by their starting point only.
                drawingPointX1 = slantRectStartingPoints[layerNo][i][0] - actualSTX;
                drawingPointY1 = slantRectStartingPoints[layerNo][i][1] - actualSTY;

                slantPath[layerNo].offset(drawingPointX1, drawingPointY1);
                g.drawPath(slantPath[layerNo], cyanPaint);
                slantPath[layerNo].offset(-drawingPointX1, -drawingPointY1);

                for (int i1 = 0; i1 < 2; i1++) {
                    slantSnowPath[layerNo][i1].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(slantSnowPath[layerNo][i1], snowWhitePaint);
                    slantSnowPath[layerNo][i1].offset(-drawingPointX1, -drawingPointY1);
                }

                isSlantOnScreen[i] = true;
            }
        }
    }
}
