package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

/*
 * Multiplayer map 6.
 */
public class Map6 extends Maps {

    private final Paint redPaint;
    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;
    private final float[][][] rectStartingPoints, rectEndingPoints, slantRectStartingPoints, slantRectEndingPoints;
    private final float[][][][] slantPoints;

    private final int screenWidth, screenHeight;

    private final int rectLength, slantLength;

    private final boolean[] isRectOnScreen, isSlantOnScreen;

    private final float factor;

    float actualSTX, actualSTY, actualEndX, actualEndY, aimCorrectionX, aimCorrectionY;

    /*
     * Sends the position data, moves the aim correction, and draws the rectangles and
     * slanted walls that fall on screen.
     */
    @Override
    public void drawBackLayer(Canvas backLayerCanvas, int backLayer, GamePad gamePad, MainCharacter player) {
        // This runs before the loops below, which only ever set on-screen flags to true.
        setBooleans();

        // A failure while building or sending the position message is ignored, and drawing goes
        // on.
        try {
            JSONObject positions = new JSONObject();
            positions.put("md1", Sockets.myPositionData1);
            positions.put("md2", Sockets.myPositionData2);
            positions.put("md3", Sockets.myPositionData3);
            positions.put("md4", Sockets.myPositionData4);
            positions.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", positions);
        } catch (Exception e) {

        }

        float intendedSTX, intendedSTY;

        // The aim input becomes an offset of up to a quarter of the screen height per unit. A NaN
        // input is replaced by 0 so it cannot spread into every drawn position.
        intendedSTX = ((float) screenHeight) * gamePad.aimingPassingX / 4.0f;
        intendedSTY = ((float) screenHeight) * gamePad.aimingPassingY / 4.0f;
        if (Float.isNaN(intendedSTX)) {
            intendedSTX = 0;
        }
        if (Float.isNaN(intendedSTY)) {
            intendedSTY = 0;
        }

        float characterVirtualX = player.getPositionX() * factor;
        float characterVirtualY = player.getPositionY() * factor;

        // moving to the character position, scaled by the layer depth
        float layerScale = (float) backLayer / 3f + 1f;
        // This subtracts half the screen and adds half the scaled character size, which puts the
        // character at the screen centre. For a screen width of 1000 and a scaled width of 100, x
        // shifts by -450.
        characterVirtualX = characterVirtualX / layerScale
                + (player.getCharacterWidth() * factor / layerScale - ((float) screenWidth)) / 2;
        characterVirtualY = characterVirtualY / layerScale
                + (player.getCharacterHeight() * factor / layerScale - ((float) screenHeight)) / 2;

        if (!player.isScoped) {
            // More than 115 from the target, the correction moves a fixed 30 per frame. Closer
            // than that, it closes a quarter of the gap. For a gap of 200 it moves 30; for a gap
            // of 100 it moves 25.
            if (aimCorrectionX > (intendedSTX + 115)) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < (intendedSTX - 115)) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (intendedSTX - aimCorrectionX) / 4;
            }
            if (aimCorrectionY > (intendedSTY + 115)) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < (intendedSTY - 115)) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (intendedSTY - aimCorrectionY) / 4;
            }
            actualSTX = characterVirtualX + aimCorrectionX;
            actualSTY = characterVirtualY + aimCorrectionY;
        }
        else {
            // When scoped, the view jumps straight to the target offset and aimCorrection is left
            // unchanged. Clearing the flag means the jump holds only while a caller keeps setting
            // it.
            actualSTX = characterVirtualX + intendedSTX;
            actualSTY = characterVirtualY + intendedSTY;
            player.isScoped = false;
        }

        // The visible window is one screen in size, measured in this layer's coordinates. The
        // right and bottom edges are excluded.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int i = 0; i < rectLength; i++) {
            // Checking whether the drawn element is occurring on screen
            boolean isStartingXIn = rectStartingPoints[backLayer][i][0] >= actualSTX && rectStartingPoints[backLayer][i][0] < actualEndX;
            boolean isEndingXIn = rectEndingPoints[backLayer][i][0] >= actualSTX && rectEndingPoints[backLayer][i][0] < actualEndX;

            boolean isStartingYIn = rectStartingPoints[backLayer][i][1] >= actualSTY && rectStartingPoints[backLayer][i][1] < actualEndY;
            boolean isEndingYIn = rectEndingPoints[backLayer][i][1] >= actualSTY && rectEndingPoints[backLayer][i][1] < actualEndY;

            // An element counts as on screen when its start or end x lies in the window and its
            // start or end y does too. Only those two corners are tested.
            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                // designElementNo is indexed by element only and is shared by all layers. A value
                // with no branch draws nothing but is still flagged as on screen.
                if (Map6Properties.designElementNo[i] == 1) {
                    // Seven parts make up this element, so mapDesignPath4[backLayer] and
                    // mapDesignPaint4 must each hold at least seven entries.
                    for (int k = 0; k < 7; k++) {
                        // The shared path is shifted to this element's screen position, drawn,
                        // then shifted back by the same amount, so it starts from its base
                        // position for the next element and frame. Dropping the second offset
                        // would make shifts pile up.
                        mapDesignPath4[backLayer][k].offset(rectStartingPoints[backLayer][i][0] - actualSTX, rectStartingPoints[backLayer][i][1] - actualSTY);
                        backLayerCanvas.drawPath(mapDesignPath4[backLayer][k], mapDesignPaint4[k]);
                        mapDesignPath4[backLayer][k].offset(actualSTX - rectStartingPoints[backLayer][i][0], actualSTY - rectStartingPoints[backLayer][i][1]);
                    }
                } else if (Map6Properties.designElementNo[i] == 2) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    // This draws two vertical bars at 20–40% and 60–80% of the width and two
                    // horizontal bars at the same fractions of the height. For a width of 100, the
                    // bars cover 20–40 and 60–80.
                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX, startY + 0.2f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.6f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 3) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);

                    // This gives nine horizontal strips, each 5% of the height, starting every 10%
                    // from 5% to 85%.
                    backLayerCanvas.drawRect(startX, startY + 0.05f * height, endX, startY + 0.1f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.15f * height, endX, startY + 0.2f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.25f * height, endX, startY + 0.3f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.35f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.45f * height, endX, startY + 0.5f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.55f * height, endX, startY + 0.6f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.65f * height, endX, startY + 0.7f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.75f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.85f * height, endX, startY + 0.9f * height, mapDesignPaint4[0]);

                } else if (Map6Properties.designElementNo[i] == 5) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);

                    // This gives twelve horizontal strips, each 4% of the height, starting every
                    // 8% from 4% to 92%.
                    backLayerCanvas.drawRect(startX, startY + 0.04f * height, endX, startY + 0.08f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.12f * height, endX, startY + 0.16f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.2f * height, endX, startY + 0.24f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.28f * height, endX, startY + 0.32f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.36f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.44f * height, endX, startY + 0.48f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.52f * height, endX, startY + 0.56f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.6f * height, endX, startY + 0.64f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.68f * height, endX, startY + 0.72f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.76f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.84f * height, endX, startY + 0.88f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.92f * height, endX, startY + 0.96f * height, mapDesignPaint4[0]);

                }
                isRectOnScreen[i] = true;
            }
        }


        for (int i = 0; i < slantLength; i++) {
            // Checking whether the drawn element is occurring on screen
            boolean isStartingXIn = slantRectStartingPoints[backLayer][i][0] >= actualSTX && slantRectStartingPoints[backLayer][i][0] < actualEndX;
            boolean isEndingXIn = slantRectEndingPoints[backLayer][i][0] >= actualSTX && slantRectEndingPoints[backLayer][i][0] < actualEndX;

            boolean isStartingYIn = slantRectStartingPoints[backLayer][i][1] >= actualSTY && slantRectStartingPoints[backLayer][i][1] < actualEndY;
            boolean isEndingYIn = slantRectEndingPoints[backLayer][i][1] >= actualSTY && slantRectEndingPoints[backLayer][i][1] < actualEndY;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                // Each slanted wall has four corners joined in order. The (j + 1) % 4 index links
                // the last corner back to the first to close the outline.
                for (int j = 0; j < 4; j++) {
                    backLayerCanvas.drawLine(slantPoints[backLayer][i][j][0] - actualSTX,
                            slantPoints[backLayer][i][j][1] - actualSTY,
                            slantPoints[backLayer][i][(j + 1) % 4][0] - actualSTX,
                            slantPoints[backLayer][i][(j + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }

        }

    }
}
