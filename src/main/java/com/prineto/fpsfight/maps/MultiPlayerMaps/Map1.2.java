package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map1 extends Maps {
    private final float[][][] rectStartingPoints, rectEndingPoints,rectStartingPointsForD1, rectEndingPointsForD1, rectStartingPointsForD2, rectEndingPointsForD2,
            slantRectStartingPoints, slantRectEndingPoints,rectStartingPointsForD3, rectEndingPointsForD3, rectStartingPointsForD4, rectEndingPointsForD4;
    private final Path[][] mapDesignPath1;
    private final Paint[] blackOutlinePaint;
    private final Paint mapPaint1,mapPaint11;
    private final Paint mapPaint2,mapPaint21;
    private final int screenWidth, screenHeight;
    private final int rectLength, slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final float factor;
    /**
     * These keep their values between calls, so the camera easing continues from the previous
     * frame.
     */
    float aimCorrectionX, aimCorrectionY, actualSTX, actualSTY, actualEndX, actualEndY;

    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter){
        setBooleans();
        JSONObject PositionObject = new JSONObject();
        try {
            PositionObject.put("md1", Sockets.myPositionData1);
            PositionObject.put("md2", Sockets.myPositionData2);
            PositionObject.put("md3", Sockets.myPositionData3);
            PositionObject.put("md4", Sockets.myPositionData4);
            PositionObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", PositionObject);
        } catch (Exception e){}
        float aimingCorrectionFactor = 4;
        // Both axes are scaled by screenHeight, so the aim offset has the same pixel range
        // horizontally and vertically.
        float mylayer_ux = gamePad.aimingPassingX* screenHeight / aimingCorrectionFactor;
        float layer_uy = gamePad.aimingPassingY * screenHeight / aimingCorrectionFactor;
        // Every comparison with NaN is false. A NaN offset would therefore fail every visibility
        // test below and leave the layer blank.
        if (Float.isNaN(mylayer_ux)) {
            mylayer_ux = 0;
        }
        if (Float.isNaN(layer_uy)) {
            layer_uy = 0;
        }
        float layer11_ux = mylayer_ux;
        float layer11_uy = layer_uy;
        float layer21_ux = mylayer_ux;
        float layer21_uy = layer_uy;
        float dx = mainCharacter.getPositionX() * factor;
        float dy = mainCharacter.getPositionY() * factor;
        float w = mainCharacter.getCharacterWidth() * factor;
        float h = mainCharacter.getCharacterHeight() * factor;
        // The scale grows with the layer: layer 0 gives 1 and layer 3 gives 2. Dividing the
        // character position by it makes higher layers scroll more slowly.
        float s = layer / 3f + 1;
        // This centres the character horizontally. For example, dx=900, w=60, screenWidth=1920 and
        // layer 3 give s=2, so 450 + (30 - 1920)/2 = -495.
        float layer41_ux = dx / s + (w / s - screenWidth) / 2f;
        float layer3_uy = dy / s + (h / s - screenHeight) / 2f;
        if (!mainCharacter.isScoped) {
            float distance = 115;
            // When the eased offset is more than 115 from the aim target, it moves a fixed 30 per
            // call. Closer than that, it closes a quarter of the gap, for example 0 toward 40
            // gives 10.
            if (aimCorrectionX > layer11_ux + distance) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < layer11_ux - distance) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX = (aimCorrectionX + (layer11_ux - aimCorrectionX) / 4);
            }
            if (aimCorrectionY > layer21_uy + distance) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < layer21_uy - distance) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY = (aimCorrectionY + (layer21_uy - aimCorrectionY) / 4);
            }

            actualSTX = layer41_ux + aimCorrectionX;
            actualSTY = layer3_uy + aimCorrectionY;
        } else {
            // The scoped flag is cleared after one use. While scoped, the view jumps straight to
            // the aim offset without easing, and aimCorrectionX/Y keep their last values.
            mainCharacter.isScoped = false;
            actualSTX = layer41_ux + mylayer_ux;
            actualSTY = layer3_uy + layer_uy;
        }
        // The visible window is one screen size in map coordinates, starting at the corner
        // computed above.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        for (int c = 0; c < rectLength; c++) {
            // drawn when a start or end coordinate lies inside the visible area on both axes
            if ((rectStartingPoints[layer][c][0] >= actualSTX && rectStartingPoints[layer][c][0] < actualEndX
                    || rectEndingPoints[layer][c][0] >= actualSTX && rectEndingPoints[layer][c][0] < actualEndX)
                    && (rectStartingPoints[layer][c][1] >= actualSTY && rectStartingPoints[layer][c][1] < actualEndY
                    || rectEndingPoints[layer][c][1] >= actualSTY && rectEndingPoints[layer][c][1] < actualEndY)) {
                // designElementNo is indexed by element only and is shared by all layers. A value
                // outside 1 to 6 draws nothing, yet the element is still flagged on screen.
                if (Map1Properties.designElementNo[c] == 1) {
                    // This converts map coordinates to screen coordinates by subtracting the
                    // window origin.
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint1);
                    // The five detail rectangles are offsets from the element's starting corner.
                    // The D1 arrays need at least five entries per layer.
                    for (int m = 0; m < 5; m++) {
                        x1 = (rectStartingPointsForD1[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y1 = (rectStartingPointsForD1[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        x2 = (rectEndingPointsForD1[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y2 = (rectEndingPointsForD1[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x1, y1, x2, y2, mapPaint11);
                    }
                } else if (Map1Properties.designElementNo[c] == 2) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines four rows that alternate between one full-width cell and two
                    // half-width cells.
                    float xByFour = (x2 - x1) / 4;
                    float yByFour = (y2 - y1) / 4;
                    canvas.drawRect(x1, y1, x1 + xByFour * 4, y1 + yByFour, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour, x1 + xByFour * 2, y1 + yByFour * 2, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByFour * 2, y1 + yByFour, x1 + xByFour * 4, y1 + yByFour * 2, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour * 2, x1 + xByFour * 4, y1 + yByFour * 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour * 3, x1 + xByFour * 2, y1 + yByFour * 4, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByFour * 2, y1 + yByFour * 3, x1 + xByFour * 4, y1 + yByFour * 4, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 3) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines three rows. The middle row is shifted by a quarter: with width
                    // 100 it splits at 0-25, 25-75 and 75-100.
                    float xByTwo = (x2 - x1) / 2;
                    float yDiff = y2 - y1;
                    canvas.drawRect(x1, y1, x1 + xByTwo, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo, y1, x1 + xByTwo * 2, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff / 3, x1 + xByTwo / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo / 2, y1 + yDiff / 3, x1 + xByTwo * 3 / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo * 3 / 2, y1 + yDiff / 3, x1 + xByTwo * 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff * 2 / 3, x1 + xByTwo, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo, y1 + yDiff * 2 / 3, x1 + xByTwo * 2, y1 + yDiff, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 4) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines rows of thirds, with the middle row shifted by a sixth: 0,
                    // 1/6, 1/2, 5/6 and 1 of the width.
                    float xDiff = x2 - x1;
                    float yDiff = y2 - y1;
                    canvas.drawRect(x1, y1, x1 + xDiff / 3, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 3, y1, x1 + xDiff * 2 / 3, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 2 / 3, y1, x1 + xDiff, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff / 3, x1 + xDiff / 6, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 6, y1 + yDiff / 3, x1 + xDiff / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 2, y1 + yDiff / 3, x1 + xDiff * 5 / 6, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 5 / 6, y1 + yDiff / 3, x1 + xDiff, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff * 2 / 3, x1 + xDiff / 3, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 3, y1 + yDiff * 2 / 3, x1 + xDiff * 2 / 3, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 2 / 3, y1 + yDiff * 2 / 3, x1 + xDiff, y1 + yDiff, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 5) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint2);
                    for (int m = 0; m < 5; m++) {
                        x1 = (rectStartingPointsForD2[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y1 = (rectStartingPointsForD2[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        x2 = (rectEndingPointsForD2[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y2 = (rectEndingPointsForD2[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    }
                } else if (Map1Properties.designElementNo[c] == 6) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                }
                // The same index c addresses this flag and the property arrays.
                isRectOnScreen[c] = true;
            }
        }
        // Only the start point positions a slant element. Its end point is used just for the
        // visibility test.
        for (int c = 0; c < slantLength; c++) {
            if ((slantRectStartingPoints[layer][c][0] >= actualSTX && slantRectStartingPoints[layer][c][0] < actualEndX
                    || slantRectEndingPoints[layer][c][0] >= actualSTX && slantRectEndingPoints[layer][c][0] < actualEndX)
                    && (slantRectStartingPoints[layer][c][1] >= actualSTY && slantRectStartingPoints[layer][c][1] < actualEndY
                    || slantRectEndingPoints[layer][c][1] >= actualSTY && slantRectEndingPoints[layer][c][1] < actualEndY)) {
                // Only designs 0 and 1 are drawn. Any other value is still flagged on screen.
                if (Map1Properties.slantDesign[c] == 0) {
                    float x1 = slantRectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = slantRectStartingPoints[layer][c][1] - actualSTY;
                    // The path for this design is shared by every slant element on this layer. It
                    // is shifted into screen position only for this draw and shifted back at the
                    // end of the branch.
                    mapDesignPath1[layer][0].offset(x1, y1);
                    canvas.drawPath(mapDesignPath1[layer][0], mapPaint1);
                    for (int m = 0; m < 5; m++) {
                        float x3 = (rectStartingPointsForD3[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y3 = (rectStartingPointsForD3[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        float x2 = (rectEndingPointsForD3[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y2 = (rectEndingPointsForD3[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x3, y3, x2, y2, mapPaint11);
                    }
                    // This undoes the shift from above. Without it the offset would add up over
                    // each element and frame, and the shape would drift away from its position.
                    mapDesignPath1[layer][0].offset(-x1, -y1);
                } else if (Map1Properties.slantDesign[c] == 1) {
                    float x1 = slantRectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = slantRectStartingPoints[layer][c][1] - actualSTY;
                    mapDesignPath1[layer][1].offset(x1, y1);
                    canvas.drawPath(mapDesignPath1[layer][1], mapPaint1);
                    for (int m = 0; m < 5; m++) {
                        float x3 = (rectStartingPointsForD4[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y3 = (rectStartingPointsForD4[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        float x2 = (rectEndingPointsForD4[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y2 = (rectEndingPointsForD4[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x3, y3, x2, y2, mapPaint11);
                    }
                    // This undoes the shift applied to path 1, for the same reason as the design 0
                    // branch.
                    mapDesignPath1[layer][1].offset(-x1, -y1);
                }
                isSlantOnScreen[c] = true;
            }
        }
    }

}
