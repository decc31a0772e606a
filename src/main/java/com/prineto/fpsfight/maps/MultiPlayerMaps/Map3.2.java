package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Map3 extends Maps {

    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][][] slantPoints;
    private final int screenHeight, screenWidth, rectLength, slantLength;
    private final Paint desertPaint1, desertPaint2;
    private final Path[] desertPath1, desertPath2;
    float actualSTX, actualSTY, actualEndX, actualEndY, aimCorrectionX, aimCorrectionY;
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final float factor;
    private final float[][][] slantRectStartingPoints, slantRectEndingPoints;
    private final Path[][] mapDesignPath5;
    private final Paint[] mapDesignPaint5;

    @Override
    public void drawBackLayer(Canvas canvas, int layerNo, GamePad gamePad, MainCharacter mainCharacter) {

        setBooleans();

        //sending data to server

        JSONObject object = new JSONObject();

        try {

            object.put("md1", Sockets.myPositionData1);
            object.put("md2", Sockets.myPositionData2);
            object.put("md3", Sockets.myPositionData3);
            object.put("md4", Sockets.myPositionData4);
            object.put("md5", Sockets.myPositionData5);
            // Position data is sent on every call, once per layer drawn. Send errors are ignored
            // so drawing still happens.
            Sockets.mSocket.emit("getData", object);

        } catch (Exception ignored) {
        }

        //end of data sending

        float passingX = gamePad.aimingPassingX * screenHeight / 4.0f;
        float passingY = gamePad.aimingPassingY * screenHeight / 4.0f;


        // NaN from the pad would poison every coordinate below, so it falls back to no offset.
        if (Float.isNaN(passingX))
            passingX = 0;
        if (Float.isNaN(passingY))
            passingY = 0;

        float modifiedX = mainCharacter.getPositionX() * factor,
                modifiedY = mainCharacter.getPositionY() * factor;

        // Parallax: layer 0 divides by 1 and layer 3 by 2, so higher layers scroll slower.
        modifiedX = modifiedX / (1 + (layerNo / 3.0f));

        // Shifts by half of (scaled character width minus screen width) so the character sits
        // centred.
        modifiedX += ((mainCharacter.getCharacterWidth() * factor) / (1 + (layerNo / 3.0f)) - screenWidth) / 2;

        modifiedY = modifiedY / (1 + (layerNo / 3.0f));

        modifiedY += ((mainCharacter.getCharacterHeight() * factor) / (1 + (layerNo / 3.0f)) - screenHeight) / 2;

        if (!mainCharacter.isScoped) {

            // Aim correction eases toward the stick offset. Beyond 115 px it moves 30 per call;
            // within that it closes a quarter of the gap, e.g. 0 toward 40 gives 10.
            if (aimCorrectionX > passingX + 115)
                aimCorrectionX -= 30;
            else if (aimCorrectionX < passingX - 115)
                aimCorrectionX += 30;
            else
                aimCorrectionX += (passingX - aimCorrectionX) / 4;

            if (aimCorrectionY > passingY + 115)
                aimCorrectionY -= 30;
            else if (aimCorrectionY < passingY - 115)
                aimCorrectionY += 30;
            else
                aimCorrectionY += (passingY - aimCorrectionY) / 4;

            actualSTX = modifiedX + aimCorrectionX;
            actualSTY = modifiedY + aimCorrectionY;
        } else {
            // The scope flag is cleared each call, so the direct, uneased offset applies only on
            // calls where it was set again.
            mainCharacter.isScoped = false;
            actualSTX = modifiedX + passingX;
            actualSTY = modifiedY + passingY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        //rectangle

        boolean isSTXInRange, isEndXInRange, isSTYInRange, isEndYInRange;

        for (int i = 0; i < rectLength; i++) {

            // An element counts as visible when its start or end coordinate lies in the half-open
            // screen range on each axis.
            isSTXInRange = rectStartingPoints[layerNo][i][0] >= actualSTX && rectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInRange = rectEndingPoints[layerNo][i][0] >= actualSTX && rectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInRange = rectStartingPoints[layerNo][i][1] >= actualSTY && rectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInRange = rectEndingPoints[layerNo][i][1] >= actualSTY && rectEndingPoints[layerNo][i][1] < actualEndY;

            if ((isSTXInRange || isEndXInRange) && (isSTYInRange || isEndYInRange)) {

                // The design type is indexed by element only, so it is the same on every layer.
                if (Map3Properties.designElementNo[i] == 1) {

                    canvas.drawRect(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] -
                            actualSTY, rectEndingPoints[layerNo][i][0] - actualSTX, rectEndingPoints[layerNo][i][1] -
                            actualSTY, desertPaint1);

                    // The shared per-layer path is shifted to this element's screen spot, drawn,
                    // then shifted back, so it stays at its base position for the next element and
                    // frame.
                    desertPath1[layerNo].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                    canvas.drawPath(desertPath1[layerNo], desertPaint2);

                    desertPath1[layerNo].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                } else if (Map3Properties.designElementNo[i] == 3) {

                    canvas.drawRect(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] -
                            actualSTY, rectEndingPoints[layerNo][i][0] - actualSTX, rectEndingPoints[layerNo][i][1] -
                            actualSTY, desertPaint1);

                    desertPath2[layerNo].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                    canvas.drawPath(desertPath2[layerNo], desertPaint2);

                    desertPath2[layerNo].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                } else if (Map3Properties.designElementNo[i] == 2) {

                    for (int j = 0; j < 5; j++) {

                        mapDesignPath5[layerNo][j].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                        canvas.drawPath(mapDesignPath5[layerNo][j], mapDesignPaint5[j]);

                        mapDesignPath5[layerNo][j].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                    }
                }

                // This method only sets the flag true and never clears it.
                isRectOnScreen[i] = true;
            }
        }

        // end of rectangle

        //slants

        for (int i = 0; i < slantLength; i++) {

            isSTXInRange = slantRectStartingPoints[layerNo][i][0] >= actualSTX && slantRectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInRange = slantRectEndingPoints[layerNo][i][0] >= actualSTX && slantRectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInRange = slantRectStartingPoints[layerNo][i][1] >= actualSTY && slantRectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInRange = slantRectEndingPoints[layerNo][i][1] >= actualSTY && slantRectEndingPoints[layerNo][i][1] < actualEndY;

            if ((isSTXInRange || isEndXInRange) && (isSTYInRange || isEndYInRange)) {

                // (j + 1) % 4 joins corner 3 back to corner 0, closing the outline.
                for (int j = 0; j < 4; j++)
                    canvas.drawLine(slantPoints[layerNo][i][j][0] - actualSTX, slantPoints[layerNo][i][j][1] - actualSTY, slantPoints[layerNo][i][(j + 1) % 4][0] - actualSTX, slantPoints[layerNo][i][(j + 1) % 4][1] - actualSTY, desertPaint1);

                isSlantOnScreen[i] = true;
            }
        }

        // end of slants
    }

}
