package com.prineto.fpsfight.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;

public class TrainingMap extends Maps {

    private final int screenWidth;
    private final int screenHeight;
    private final float factor;

    private boolean isCharacterPositionSet = false;

    float actualSTX = 0;
    float actualSTY = 0;
    float actualEndX;
    float actualEndY;

    float aimCorrectionX = 0;
    float aimCorrectionY = 0;

    private final int rectLength;
    private final int slantLength;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private final Path[][] mapDesignPath1;
    private final Paint[] mapDesignPaint1;

    private final Path[][] mapDesignPath2;
    private final Paint[] mapDesignPaint2;

    private final Path[][] mapDesignPath3;
    private final Paint[] mapDesignPaint3;

    private final Path[][] mapDesignPath4;
    private final Paint[] mapDesignPaint4;

    private final Path[][] mapDesignPath5;
    private final Paint[] mapDesignPaint5;


    @Override
    public void drawBackLayer(Canvas canvas, int no, GamePad gamePad, MainCharacter mainCharacter) {
        // The spawn point is applied only once per map instance.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 2200;
            mainCharacter.positionY = 3700;
            isCharacterPositionSet = true;
        }

        // This is cleared on every call, so the character cannot stay dead on this map.
        mainCharacter.isDead = false;

        //------------------------BOOLEANS_INSTANTIATION-----------------------
        setBooleans();

        // Scales the aim stick to at most about a quarter of the screen height, assuming the stick
        // value stays within -1 to 1.
        float aimPassingX = gamePad.aimingPassingX * screenHeight / (4);
        float aimPassingY = gamePad.aimingPassingY * screenHeight / (4);

        // A NaN here would spread into every offset and hide the whole layer.
        if (Float.isNaN(aimPassingX)) aimPassingX = 0;

        if (Float.isNaN(aimPassingY)) aimPassingY = 0;

        float STX = mainCharacter.getPositionX() * factor;
        // deeper layers move slower, giving a parallax effect
        float threeDimFactor =(no / 3.0f) + 1;

        // Centres the character in the viewport. With position 2200, factor 1, no 0, width 100 and
        // screenWidth 1000, STX is 2200 + (100 - 1000) / 2 = 1750.
        STX = ((STX) / threeDimFactor) + ((mainCharacter.getCharacterWidth() * factor / threeDimFactor) - screenWidth) / 2;
        float STY = mainCharacter.getPositionY() * factor / threeDimFactor + (((mainCharacter.getCharacterHeight() * factor) / threeDimFactor) - screenHeight) / 2;

        if (!mainCharacter.isScoped) {
            // Beyond 115 px from the target the correction moves a fixed 30 per frame, and inside
            // that band it closes a quarter of the gap. For example, with a target of 200, a
            // correction of 0 becomes 30, and a correction of 100 becomes 125.
            if (aimCorrectionX > aimPassingX + 115)
                aimCorrectionX -= 30;
            else if (aimCorrectionX < aimPassingX - 115)
                aimCorrectionX += 30;
            else aimCorrectionX += (aimPassingX - aimCorrectionX) / 4;

            if (aimCorrectionY > aimPassingY + 115)
                aimCorrectionY -= 30;
            else if (aimCorrectionY < aimPassingY - 115)
                aimCorrectionY += 30;
            else aimCorrectionY += (aimPassingY - aimCorrectionY) / 4;

            actualSTX = STX + aimCorrectionX;
            actualSTY = STY + aimCorrectionY;
        } else {
            // The scope flag is consumed here, so it must be set again each frame. While scoped,
            // the view jumps straight to the aim offset and aimCorrection stays unchanged.
            mainCharacter.isScoped = false;
            actualSTX = STX + aimPassingX;
            actualSTY = STY + aimPassingY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // ------------------------ RectDrawing and Boolean Assigning ---------------------------------
        int i;
        for (i = 0; i < rectLength; i++) {
            // A rect counts as visible when its start or end x falls in [actualSTX, actualEndX)
            // and its start or end y falls in the vertical range.
            boolean isStartXOnScreen = rectStartingPoints[no][i][0] >= actualSTX && rectStartingPoints[no][i][0] < actualEndX;
            boolean isEndXOnScreen = rectEndingPoints[no][i][0] >= actualSTX && rectEndingPoints[no][i][0] < actualEndX;
            boolean isStartYOnScreen = rectStartingPoints[no][i][1] >= actualSTY && rectStartingPoints[no][i][1] < actualEndY;
            boolean isEndYOnScreen = rectEndingPoints[no][i][1] >= actualSTY && rectEndingPoints[no][i][1] < actualEndY;


            if ((isStartXOnScreen || isEndXOnScreen) && (isStartYOnScreen || isEndYOnScreen)) {

                if (TrainingMapProperties.designElementNo[i] == 1)
                    for (int j = 0; j < 10; j++) {

                        // Shifts the shared path into screen space for this rect, draws it, then
                        // shifts it back. Without the reverse offset, the shifts would pile up
                        // across rects and frames.
                        mapDesignPath1[no][j].offset(rectStartingPoints[no][i][0] - actualSTX, rectStartingPoints[no][i][1] - actualSTY);
                        // The 10 paths alternate between two paints.
                        canvas.drawPath(mapDesignPath1[no][j], mapDesignPaint1[j % 2]);
                        mapDesignPath1[no][j].offset(actualSTX - rectStartingPoints[no][i][0], actualSTY - rectStartingPoints[no][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 4)
                    for (int j = 0; j < 6; j++) {

                        mapDesignPath2[no][j].offset(rectStartingPoints[no][i][0] - actualSTX, rectStartingPoints[no][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath2[no][j], mapDesignPaint2[j]);
                        mapDesignPath2[no][j].offset(actualSTX - rectStartingPoints[no][i][0], actualSTY - rectStartingPoints[no][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 5)
                    for (int j = 0; j < 7; j++) {

                        mapDesignPath4[no][j].offset(rectStartingPoints[no][i][0] - actualSTX, rectStartingPoints[no][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[no][j], mapDesignPaint4[j]);
                        mapDesignPath4[no][j].offset(actualSTX - rectStartingPoints[no][i][0], actualSTY - rectStartingPoints[no][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 6)
                    for (int j = 0; j < 5; j++) {

                        mapDesignPath5[no][j].offset(rectStartingPoints[no][i][0] - actualSTX, rectStartingPoints[no][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath5[no][j], mapDesignPaint5[j]);
                        mapDesignPath5[no][j].offset(actualSTX - rectStartingPoints[no][i][0], actualSTY - rectStartingPoints[no][i][1]);
                    }


                // This method only ever sets these flags to true.
                isRectOnScreen[i] = true;
            }
        }


        for (int j = 0; j < 9; j++) {
            mapDesignPath3[no][j].offset(rectStartingPoints[no][i - 6][0] - actualSTX, rectStartingPoints[no][i - 6][1] - actualSTY);
            // Draws the path3 design at rects rectLength-6, -4 and -2, using i left at rectLength
            // by the loop above, so rectLength must be at least 6. These three are drawn every
            // frame, whether or not they are on screen.
            canvas.drawPath(mapDesignPath3[no][j], mapDesignPaint3[j]);
            mapDesignPath3[no][j].offset(actualSTX - rectStartingPoints[no][i - 6][0], actualSTY - rectStartingPoints[no][i - 6][1]);
        }

        for (int j = 0; j < 9; j++) {
            mapDesignPath3[no][j].offset(rectStartingPoints[no][i - 4][0] - actualSTX, rectStartingPoints[no][i - 4][1] - actualSTY);
            canvas.drawPath(mapDesignPath3[no][j], mapDesignPaint3[j]);
            mapDesignPath3[no][j].offset(actualSTX - rectStartingPoints[no][i - 4][0], actualSTY - rectStartingPoints[no][i - 4][1]);
        }

        for (int j = 0; j < 9; j++) {
            mapDesignPath3[no][j].offset(rectStartingPoints[no][i - 2][0] - actualSTX, rectStartingPoints[no][i - 2][1] - actualSTY);
            canvas.drawPath(mapDesignPath3[no][j], mapDesignPaint3[j]);
            mapDesignPath3[no][j].offset(actualSTX - rectStartingPoints[no][i - 2][0], actualSTY - rectStartingPoints[no][i - 2][1]);
        }


        // -----------------Slant Rect boolean Assign ----------------------------------------------------------
        for (i = 0; i < slantLength; i++) {
            {
                boolean isStartXOnScreen = slantRectStartingPoints[no][i][0] >= actualSTX && slantRectStartingPoints[no][i][0] < actualEndX;
                boolean isEndXOnScreen = slantRectEndingPoints[no][i][0] >= actualSTX && slantRectEndingPoints[no][i][0] < actualEndX;
                boolean isStartYOnScreen = slantRectStartingPoints[no][i][1] >= actualSTY && slantRectStartingPoints[no][i][1] < actualEndY;
                boolean isEndYOnScreen = slantRectEndingPoints[no][i][1] >= actualSTY && slantRectEndingPoints[no][i][1] < actualEndY;


                if ((isStartXOnScreen || isEndXOnScreen) && (isStartYOnScreen || isEndYOnScreen)) {


                    isSlantOnScreen[i] = true;
                }
            }
        }
    }

}
