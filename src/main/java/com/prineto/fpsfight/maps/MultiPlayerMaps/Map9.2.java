package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map9 extends Maps {
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Path[] mapDesignPath1;
    private final float[][][] rectStartingPointsForD2;
    private final float[][][] rectEndingPointsForD2;
    private final Paint[] whiteOutlinePaint;
    private final int screenHeight;
    private final Paint blackPaint;
    private final Paint yellowPaint;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    float actualSTX = 0;
    float actualEndX = 0;
    float actualSTY = 0;
    float actualEndY = 0;
    final private boolean[] isRectOnScreen;
    final private boolean[] isSlantOnScreen;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    private final float factor;

    @Override
    public void drawBackLayer(Canvas canvas, int nx, GamePad ob, MainCharacter character) {
        setBooleans();

        // Position data is sent every frame. Any exception is ignored so drawing still goes on.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("md1", Sockets.myPositionData1);
            jsonObject.put("md2", Sockets.myPositionData2);
            jsonObject.put("md3", Sockets.myPositionData3);
            jsonObject.put("md4", Sockets.myPositionData4);
            jsonObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonObject);
        } catch (Exception ignore) {}


        // Stick input is scaled to a quarter of screen height. NaN is zeroed below so it cannot
        // spread into the view origin.
        float aimingPassingX = (ob.aimingPassingX * screenHeight) / 4;
        float aimingPassingY = (ob.aimingPassingY * screenHeight) / 4;

        if(Float.isNaN(aimingPassingX))
            aimingPassingX=0;

        if(Float.isNaN(aimingPassingY))
            aimingPassingY=0;

        // Map coordinates are scaled by factor and divided by 1 + nx/3, so nx 0 keeps the size and
        // nx 3 halves it. nx also picks the per-level arrays.
        float dx = (character.getPositionX() * factor) / (1 + (nx/(float)3));
        // dx1 is the scaled character width minus the screen width. So characterCenterX is the
        // left edge of a screen-wide window centred on the character. For example, width 100 and
        // screen 1000 give dx - 450.
        float dx1 = ((character.getCharacterWidth() * factor) / (1 + (nx/(float)3))) - screenWidth;
        float characterCenterX = dx + (dx1 / 2);

        float dy = (character.getPositionY() * factor) / (1 + (nx/(float)3));
        float dy1 = ((character.getCharacterHeight() * factor) / (1 + (nx/(float)3))) - screenHeight;
        float characterCenterY = dy + (dy1 / 2);

        if(!character.isScoped) {

            //actualSTX and actualSTY are the values which specifies starting point of co ordinate system
            if (aimCorrectionX > aimingPassingX + 115)
                aimCorrectionX = aimCorrectionX - 30;
            else if (aimCorrectionX < aimingPassingX - 115)
                aimCorrectionX = aimCorrectionX + 30;
            else
                aimCorrectionX = aimCorrectionX + ((aimingPassingX - aimCorrectionX) / 4);

            if (aimCorrectionY > aimingPassingY + 115)
                aimCorrectionY = aimCorrectionY - 30;
            else if (aimCorrectionY < aimingPassingY - 115)
                aimCorrectionY = aimCorrectionY + 30;
            else
                aimCorrectionY = aimCorrectionY + ((aimingPassingY - aimCorrectionY) / 4);

            actualSTX = characterCenterX + aimCorrectionX;
            actualSTY = characterCenterY + aimCorrectionY;
        }
        else {

            // Scope is read once and cleared each frame. While scoped, the view jumps straight to
            // the aim target and aimCorrection is left unchanged, so easing resumes from its old
            // value afterwards.
            character.isScoped=false;
            actualSTX = characterCenterX + aimingPassingX;
            actualSTY = characterCenterY + aimingPassingY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for(int i=0; i<rectLength; i++) {

            // Each axis uses a half-open range [start, end). An element is drawn only when at
            // least one of its end points lies inside the window on both axes.
            boolean isStartX = (rectStartingPoints[nx][i][0] >= actualSTX && rectStartingPoints[nx][i][0]< actualEndX);
            boolean isStartY = (rectStartingPoints[nx][i][1] >= actualSTY && rectStartingPoints[nx][i][1]< actualEndY);
            boolean isEndX = (rectEndingPoints[nx][i][0] >= actualSTX && rectEndingPoints[nx][i][0]< actualEndX);
            boolean isEndY = (rectEndingPoints[nx][i][1] >= actualSTY && rectEndingPoints[nx][i][1]< actualEndY);

            if((isStartX || isEndX) && (isStartY || isEndY)) {

                if (Map9Properties.designElementNo[i] == 1) {

                    float left = rectStartingPoints[nx][i][0] - actualSTX;
                    float top = rectStartingPoints[nx][i][1] - actualSTY;
                    float right = rectEndingPoints[nx][i][0] - actualSTX;
                    float bottom = rectEndingPoints[nx][i][1] - actualSTY;

                    // The black fill goes first so the white cell outlines draw over it.
                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Three rows. The middle row is shifted by a sixth of the width. With width
                    // 60, the top edges are 0, 20, 40, 60 and the middle edges are 0, 10, 30, 50,
                    // 60.
                    float width = right - left;
                    float height = bottom - top;
                    float right1 = left + (width / 3);
                    float bottom1 = top + (height / 3);

                    canvas.drawRect(left, top, right1, bottom1, whiteOutlinePaint[nx]);

                    float left2 = right1;
                    float right2 = left + ((2 * width) / 3);

                    canvas.drawRect(left2, top, right2, bottom1, whiteOutlinePaint[nx]);

                    float left3 = right2;
                    float right3 = left + width;

                    canvas.drawRect(left3, top, right3, bottom1, whiteOutlinePaint[nx]);

                    float top4 = bottom1;
                    float right4 = left + (width / 6);
                    float bottom4 = top + ((2 * height) / 3);

                    canvas.drawRect(left, top4, right4, bottom4, whiteOutlinePaint[nx]);

                    float left5 = right4;
                    float right5 = left + (width / 2);

                    canvas.drawRect(left5, top4, right5, bottom4, whiteOutlinePaint[nx]);

                    float left6 = right5;
                    float right6 = left + ((5 * width) / 6);

                    canvas.drawRect(left6, top4, right6, bottom4, whiteOutlinePaint[nx]);

                    float left7 = right6;

                    canvas.drawRect(left7, top4, right3, bottom4, whiteOutlinePaint[nx]);

                    float top8 = bottom4;
                    float bottom8 = top + height;

                    canvas.drawRect(left, top8, right1, bottom8, whiteOutlinePaint[nx]);

                    float left9 = right1;

                    canvas.drawRect(left9, top8, right2, bottom8, whiteOutlinePaint[nx]);

                    float left10 = right2;

                    canvas.drawRect(left10, top8, right3, bottom8, whiteOutlinePaint[nx]);
                }
                else if (Map9Properties.designElementNo[i] == 2) {

                    float left = rectStartingPoints[nx][i][0] - actualSTX;
                    float top = rectStartingPoints[nx][i][1] - actualSTY;
                    float right = rectEndingPoints[nx][i][0] - actualSTX;
                    float bottom = rectEndingPoints[nx][i][1] - actualSTY;

                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Four equal rows. The second and fourth rows are split in half.
                    float width = right - left;
                    float height = bottom - top;
                    float right1 = left + width;
                    float bottom1 = top + (height / 4);

                    canvas.drawRect(left, top, right1, bottom1, whiteOutlinePaint[nx]);

                    float right2 = left + (width / 2);
                    float bottom2 = top + (height / 2);

                    canvas.drawRect(left, bottom1, right2, bottom2, whiteOutlinePaint[nx]);
                    canvas.drawRect(right2, bottom1, right1, bottom2, whiteOutlinePaint[nx]);

                    float bottom3 = top + ((3 * height) / 4);

                    canvas.drawRect(left, bottom2, right1, bottom3, whiteOutlinePaint[nx]);

                    float bottom4 = top + height;

                    canvas.drawRect(left, bottom3, right2, bottom4, whiteOutlinePaint[nx]);
                    canvas.drawRect(right2, bottom3, right1, bottom4, whiteOutlinePaint[nx]);
                }
                else if (Map9Properties.designElementNo[i] == 5) {

                    float left = rectStartingPoints[nx][i][0] - actualSTX;
                    float top = rectStartingPoints[nx][i][1] - actualSTY;
                    float right = rectEndingPoints[nx][i][0] - actualSTX;
                    float bottom = rectEndingPoints[nx][i][1] - actualSTY;
                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Five sub-rectangles, placed relative to the element's top-left corner.
                    for(int j=0; j<5; j++)
                        canvas.drawRect(left + rectStartingPointsForD2[nx][j][0], top + rectStartingPointsForD2[nx][j][1],
                                left + rectEndingPointsForD2[nx][j][0], top + rectEndingPointsForD2[nx][j][1], whiteOutlinePaint[nx]);
                }
                // The flags are only set to true here, never cleared in this method.
                isRectOnScreen[i] = true;
            }
        }
        for(int i=0; i<slantLength; i++) {

            boolean isStartX = (slantRectStartingPoints[nx][i][0] >= actualSTX && slantRectStartingPoints[nx][i][0] < actualEndX);
            boolean isStartY = (slantRectStartingPoints[nx][i][1] >= actualSTY && slantRectStartingPoints[nx][i][1] < actualEndY);
            boolean isEndX = (slantRectEndingPoints[nx][i][0] >= actualSTX && slantRectEndingPoints[nx][i][0] < actualEndX);
            boolean isEndY = (slantRectEndingPoints[nx][i][1] >= actualSTY && slantRectEndingPoints[nx][i][1] < actualEndY);

            if((isStartX || isEndX) && (isStartY || isEndY)) {

                dx = slantRectStartingPoints[nx][i][0] - actualSTX;
                dy = slantRectStartingPoints[nx][i][1] - actualSTY;

                mapDesignPath1[nx].offset(dx, dy);
                // Fill first, then outline, so the outline stays visible on top.
                canvas.drawPath(mapDesignPath1[nx], yellowPaint);
                canvas.drawPath(mapDesignPath1[nx], whiteOutlinePaint[nx]);
                mapDesignPath1[nx].offset(-dx, -dy);
                isSlantOnScreen[i] = true;
            }
        }
    }

}
