package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map7 extends Maps {

    //map design paths
    private final Path[][] mapDesignPath1;
    private final Path[][] mapDesignPath2;
    private final Path[][] mapDesignPath3;
    private final Path[][] mapDesignPath4;
    private final Path[][] mapDesignPath5;
    private final Paint moonPaint1;
    private final Paint moonPaint2;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private final int screenWidth;
    private final int screenHeight;
    private final int rectLength;
    private final int slantLength;
    private final float factor;

    //for Drawing Maps in proper Positions
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    float actualSTX;
    float actualSTY;
    float actualEndX;
    float actualEndY;

    @Override
    public void drawBackLayer(Canvas canvas, int m, GamePad pad, MainCharacter mainCharacter) {
        setBooleans();
        JSONObject object = new JSONObject();
        try {
            object.put("md1", Sockets.myPositionData1);
            object.put("md2", Sockets.myPositionData2);
            object.put("md3", Sockets.myPositionData3);
            object.put("md4", Sockets.myPositionData4);
            object.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", object);
        } catch (Exception e) {
        }
        // The pad aim is scaled by a quarter of the screen height; with height 1080 and aim 1 this
        // is 270 px.
        float mainPassX = ((float) screenHeight * pad.aimingPassingX) / 4;
        float mainPassY = ((float) screenHeight * pad.aimingPassingY) / 4;
        // A NaN aim would carry into every draw coordinate, so it is treated as no aim.
        if (Float.isNaN(mainPassX)) {
            mainPassX = 0;
        }
        if (Float.isNaN(mainPassY)) {
            mainPassY = 0;
        }

        // The int division happens after the cast to float, so m = 0 gives 1, m = 1 gives 1.333
        // and m = 3 gives 2; positions below are divided by this value.
        float m2 = (float) m / 3 + 1;
        // Scaled position plus half of (character size minus screen size) puts the character's
        // centre at the screen centre. With width 100, factor 1, m2 1 and screenWidth 1000, the
        // character at x = 500 gives 500 + (100 - 1000) / 2 = 50.
        float centralCharacterX = (mainCharacter.getPositionX() * factor / m2) + ((mainCharacter.getCharacterWidth() * factor / m2) - screenWidth) / 2;
        float centralCharacterY = (mainCharacter.getPositionY() * factor / m2) + ((mainCharacter.getCharacterHeight() * factor / m2) - screenHeight) / 2;

        if (!mainCharacter.isScoped) {
            // Easing: when more than 115 px from the target the correction moves a fixed 30 px per
            // frame, otherwise it closes a quarter of the gap. From 0 toward 200 it steps to 30;
            // from 100 toward 200 it steps to 125.
            if (aimCorrectionX > mainPassX + 115) {
                aimCorrectionX = aimCorrectionX - 30;
            } else {
                if (aimCorrectionX < mainPassX - 115) {
                    aimCorrectionX = aimCorrectionX + 30;
                } else {
                    aimCorrectionX = aimCorrectionX + (mainPassX - aimCorrectionX) / 4;
                }
            }

            if (aimCorrectionY > mainPassY + 115) {
                aimCorrectionY = aimCorrectionY - 30;
            } else {
                if (aimCorrectionY < mainPassY - 115) {
                    aimCorrectionY = aimCorrectionY + 30;
                } else {
                    aimCorrectionY = aimCorrectionY + (mainPassY - aimCorrectionY) / 4;
                }
            }
            actualSTX = centralCharacterX + aimCorrectionX;
            actualSTY = centralCharacterY + aimCorrectionY;
        } else {
            // While scoped, the view snaps straight to the aim with no easing. The flag is cleared
            // here, so it lasts one frame unless it is set again.
            mainCharacter.isScoped = false;
            actualSTX = centralCharacterX + mainPassX;
            actualSTY = centralCharacterY + mainPassY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // Draw Horizontal Rectangles on Screen
        for (int i = 0; i < rectLength; i++) {
            // Only the two corners are tested, each against [start, end). An element is drawn when
            // either corner's x and either corner's y fall in the window.
            boolean isi1OnScreen = rectStartingPoints[m][i][0] >= actualSTX && rectStartingPoints[m][i][0] < actualEndX;
            boolean isi2OnScreen = rectEndingPoints[m][i][0] >= actualSTX && rectEndingPoints[m][i][0] < actualEndX;
            boolean isi3OnScreen = rectStartingPoints[m][i][1] >= actualSTY && rectStartingPoints[m][i][1] < actualEndY;
            boolean isi4OnScreen = rectEndingPoints[m][i][1] >= actualSTY && rectEndingPoints[m][i][1] < actualEndY;
            if (isi1OnScreen || isi2OnScreen) {
                if (isi3OnScreen || isi4OnScreen) {

                    // Designs 1, 3 and 4 fill with moonPaint1 and outline with moonPaint2; 2 and 5
                    // swap the paints. Any other number draws nothing but is still flagged on
                    // screen.
                    if (Map7Properties.designElementNo[i] == 1) {
                        float x1 = rectStartingPoints[m][i][0] - actualSTX;
                        float y1 = rectStartingPoints[m][i][1] - actualSTY;
                        float x2 = rectEndingPoints[m][i][0] - actualSTX;
                        float y2 = rectEndingPoints[m][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        // These loop counts must not exceed the number of paths stored per m in
                        // each design array.
                        for (int p = 0; p < 6; p++) {
                            // The path is shifted to the element's screen corner, drawn, then
                            // shifted back, so the stored path stays relative to its element;
                            // without the reverse offset the shift would build up every frame.
                            mapDesignPath1[m][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath1[m][p], moonPaint2);
                            mapDesignPath1[m][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 3) {
                        float x1 = rectStartingPoints[m][i][0] - actualSTX;
                        float y1 = rectStartingPoints[m][i][1] - actualSTY;
                        float x2 = rectEndingPoints[m][i][0] - actualSTX;
                        float y2 = rectEndingPoints[m][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        for (int p = 0; p < 2; p++) {
                            mapDesignPath2[m][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath2[m][p], moonPaint2);
                            mapDesignPath2[m][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 4) {
                        float x1 = rectStartingPoints[m][i][0] - actualSTX;
                        float y1 = rectStartingPoints[m][i][1] - actualSTY;
                        float x2 = rectEndingPoints[m][i][0] - actualSTX;
                        float y2 = rectEndingPoints[m][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        for (int p = 0; p < 3; p++) {
                            mapDesignPath3[m][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath3[m][p], moonPaint2);
                            mapDesignPath3[m][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 2) {
                        float x1 = rectStartingPoints[m][i][0] - actualSTX;
                        float y1 = rectStartingPoints[m][i][1] - actualSTY;
                        float x2 = rectEndingPoints[m][i][0] - actualSTX;
                        float y2 = rectEndingPoints[m][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint2);

                        for (int p = 0; p < 2; p++) {
                            mapDesignPath4[m][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath4[m][p], moonPaint1);
                            mapDesignPath4[m][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 5) {
                        float x1 = rectStartingPoints[m][i][0] - actualSTX;
                        float y1 = rectStartingPoints[m][i][1] - actualSTY;
                        float x2 = rectEndingPoints[m][i][0] - actualSTX;
                        float y2 = rectEndingPoints[m][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint2);

                        for (int p = 0; p < 7; p++) {
                            mapDesignPath5[m][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath5[m][p], moonPaint1);
                            mapDesignPath5[m][p].offset(-x1, -y1);
                        }
                    }
                    isRectOnScreen[i] = true;
                }
            }
        }


        // Draw Slanted Rectangles on Screen
        for (int u = 0; u < slantLength; u++) {
            boolean is1x1OnScreen = slantRectStartingPoints[m][u][0] >= actualSTX && slantRectStartingPoints[m][u][0] < actualEndX;
            boolean is2x1OnScreen = slantRectEndingPoints[m][u][0] >= actualSTX && slantRectEndingPoints[m][u][0] < actualEndX;
            boolean is1y1OnScreen = slantRectStartingPoints[m][u][1] >= actualSTY && slantRectStartingPoints[m][u][1] < actualEndY;
            boolean is2y1OnScreen = slantRectEndingPoints[m][u][1] >= actualSTY && slantRectEndingPoints[m][u][1] < actualEndY;
            if (is1x1OnScreen || is2x1OnScreen) {
                if (is1y1OnScreen || is2y1OnScreen) {
                    for (int q = 0; q < 4; q++) {
                        float x3 = slantPoints[m][u][q][0] - actualSTX;
                        float y3 = slantPoints[m][u][q][1] - actualSTY;
                        // With q = 3, (q + 1) % 4 is 0, so the last edge closes the quadrilateral
                        // back to its first corner.
                        float x4 = slantPoints[m][u][(q + 1) % 4][0] - actualSTX;
                        float y4 = slantPoints[m][u][(q + 1) % 4][1] - actualSTY;
                        canvas.drawLine(x3, y3, x4, y4, moonPaint1);
                    }
                    isSlantOnScreen[u] = true;
                }
            }
        }
    }
}
