package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

/**
 * Multiplayer map whose back layer is drawn per parallax layer. Rectangles are filled with one of
 * five designs, and slanted shapes are drawn as red outlines.
 */
public class Map5 extends Maps {

    private final float factor;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final int rectLength;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final int slantLength;
    private final int screenWidth, screenHeight;
    private final Path[][] mapDesignPath1;
    private final Paint[] mapDesignPaint1;
    private final Path[][] mapDesignPath2;
    private final Path[][] mapDesignPath3;
    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;
    private final Path[][] mapDesignPath5;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    float actualEndX;
    float actualEndY;
    float actualSTX;
    float actualSTY;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    private final Paint redPaint;

    @Override
    public void drawBackLayer(Canvas backLayCanvas, int layer, GamePad myGamePad, MainCharacter myMainCharacter) {
        setBooleans();//Sets values of boolean arrays to false

        /*Sending Position to Other Players Section Starts*/
        JSONObject data = new JSONObject();
        // Any failure while building or sending the position message is swallowed, so drawing
        // always goes ahead. The message is sent on every call, once per layer drawn.
        try {
            data.put("md1", Sockets.myPositionData1);
            data.put("md2", Sockets.myPositionData2);
            data.put("md3", Sockets.myPositionData3);
            data.put("md4", Sockets.myPositionData4);
            data.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", data);
        } catch (Exception ignored) {
        }
        /*Sending Position to Other Players Section Ends*/

        float stX, stY;
        // Aim input is scaled to a quarter of the screen height. A NaN input would otherwise
        // spread into every drawn coordinate, so it is replaced by 0.
        float aimX = (myGamePad.aimingPassingX * screenHeight / 4);
        float aimY = (myGamePad.aimingPassingY * screenHeight / 4);

        // Check for NaN and handle it
        if (Float.isNaN(aimX)) {
            aimX = 0; // Default value if aimX is NaN
        }

        if (Float.isNaN(aimY)) {
            aimY = 0; // Default value if aimY is NaN
        }

        // Deeper layers scroll slower. The float cast happens before the divide, so layer 3 gives
        // a divisor of 2.0 and layer 0 gives 1.0. The result is the left edge of a screen-wide
        // view centred on the character.
        stX = ((float) myMainCharacter.getPositionX() * factor / ((float) layer / 3 + 1.0f) + ((float) myMainCharacter.getCharacterWidth() * factor / ((float) layer / 3 + 1.0f) - (float) screenWidth) / 2.0f);
        stY = ((float) myMainCharacter.getPositionY() * factor / ((float) layer / 3 + 1.0f) + ((float) myMainCharacter.getCharacterHeight() * factor / ((float) layer / 3 + 1.0f) - (float) screenHeight) / 2.0f);
        if (!myMainCharacter.isScoped) {
            // Eased camera lead. When more than 115 away from the aim, it moves a fixed 30 per
            // frame. Otherwise it closes a quarter of the gap, e.g. aim 200 from 0 goes 30, 60,
            // 90, then 117.5.
            if (aimCorrectionX > aimX + 115) {
                aimCorrectionX -= 30.0f;
            } else if (aimCorrectionX < aimX - 115) {
                aimCorrectionX += 30.0f;
            } else {
                aimCorrectionX += ((aimX - aimCorrectionX) / 4.0f);
            }
            if (aimCorrectionY > aimY + 115) {
                aimCorrectionY -= 30.0f;
            } else if (aimCorrectionY < aimY - 115) {
                aimCorrectionY += 30.0f;
            } else {
                aimCorrectionY += ((aimY - aimCorrectionY) / 4.0f);
            }
            actualSTX = stX + aimCorrectionX;
            actualSTY = stY + aimCorrectionY;
        } else {
            // The scope flag is cleared here, so it must be set again each frame to stay scoped.
            // While scoped the view snaps straight to the aim, and the eased value keeps its old
            // value for when scoping ends.
            myMainCharacter.isScoped = false;
            actualSTX = stX + aimX;
            actualSTY = stY + aimY;
        }
        // The view is exactly one screen in size, so everything below is culled in layer
        // coordinates.
        actualEndX = actualSTX + (float) screenWidth;
        actualEndY = actualSTY + (float) screenHeight;

        /*Drawing On Canvas Section Starts*/
        for (int i = 0; i < rectLength; i++) {
            // Bounds are half-open: start inclusive, end exclusive.
            boolean isTopLeftXInScreen = false, isEndDownRightXInScreen = false, isTopLeftYInScreen = false, isEndDownRightYInScreen = false;
            if (rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX) {
                isTopLeftXInScreen = true;
            }
            if (rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX) {
                isEndDownRightXInScreen = true;
            }
            if (rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY) {
                isTopLeftYInScreen = true;
            }
            if (rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY) {
                isEndDownRightYInScreen = true;
            }

            // A shape is drawn only when, on each axis, its start or its end coordinate falls
            // inside the view.
            if ((isTopLeftXInScreen || isEndDownRightXInScreen) && (isTopLeftYInScreen || isEndDownRightYInScreen)) {
                // The design number is looked up by index alone, so a rectangle has the same
                // design on every layer.
                if (Map5Properties.designElementNo[i] == 1) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY,
                            rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);

                    for (int k = 0; k < 3; k++) {
                        // The shared design paths are shifted to the rectangle and then shifted
                        // back. Without the reverse offset they would drift further every frame.
                        mapDesignPath1[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath1[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath1[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 4) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for (int k = 0; k < 3; k++) {
                        mapDesignPath2[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath2[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath2[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 3) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for (int k = 0; k < 3; k++) {
                        mapDesignPath3[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath3[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath3[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 2) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    // Design 2 uses the second paint set and four paths instead of three.
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for (int k = 0; k < 4; k++) {
                        mapDesignPath4[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath4[layer][k], mapDesignPaint4[k + 1]);
                        mapDesignPath4[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 5) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for (int k = 0; k < 16; k++) {
                        mapDesignPath5[layer][k].offset(drawCanvasX, drawCanvasY);
                        // The 16 paths form four groups of four. k%4, k%8 and k%12 each map their
                        // group back to 0..3, so every group cycles through paints 1 to 4.
                        if (k < 4) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k + 1]);
                        } else if (k < 8) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 4 + 1]);
                        } else if (k < 12) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 8 + 1]);
                        } else {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 12 + 1]);
                        }
                        mapDesignPath5[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                }



                // Visibility is recorded per index only. A rectangle drawn on any layer this call
                // stays marked.
                isRectOnScreen[i] = true;
            }
        }


        for (int i = 0; i < slantLength; i++) {
            boolean isSlantXInScreen = false, isSlantYInScreen = false, isSlantEndXInScreen = false, isSlantEndYInScreen = false;
            if (slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX) {
                isSlantXInScreen = true;
            }
            if (slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX) {
                isSlantEndXInScreen = true;
            }
            if (slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY) {
                isSlantYInScreen = true;
            }
            if (slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY) {
                isSlantEndYInScreen = true;
            }

            if ((isSlantXInScreen || isSlantEndXInScreen) && (isSlantYInScreen || isSlantEndYInScreen)) {
                // The outline joins the four corners in order, and (k + 1) % 4 closes the last
                // edge back to corner 0.
                for (int k = 0; k < 4; k++) {
                    backLayCanvas.drawLine(slantPoints[layer][i][k][0] - actualSTX, slantPoints[layer][i][k][1] - actualSTY, slantPoints[layer][i][(k + 1) % 4][0] - actualSTX, slantPoints[layer][i][(k + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }
        }

        /*Drawing On Canvas Section Ends*/

    }

}
