/*
 * Draws the guns lying on the map and handles picking one up. The constructor turns the static
 * outline data of thirteen gun kinds into layered cubic Bezier paths. Each kind is prebuilt at
 * four sizes, with one fill paint per layer and one shared black stroke. Each call to draw first
 * applies any pending pickup: it fills an empty slot or swaps out the held gun, updates the shared
 * dataList and, on map types 1 to 19, emits a pickedUp socket message. Only then does it walk
 * dataList to draw the visible guns and find the nearest one in reach. That choice passes from one
 * draw call to the next through the static PickUps.pickNumber and PickUps.pickup and through the
 * gamePad flags.
 */
package com.prineto.fpsfight.guns;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * One instance owns all the path and paint tables. dataList is stored by reference, so guns added
 * and removed during pickups are seen by whoever passed the list in.
 */
public class GunsScreenManage {
    public List<GunsScreenBase> dataList;

    /**
     * origScale multiplies every raw coordinate once, here. The paths are never rebuilt
     * afterwards, so a different origScale needs a new instance.
     */
    public GunsScreenManage(List<GunsScreenBase> dataList, float origScale) {
        this.dataList = dataList;
        // Field initializers run before this body, so blackOutline and all the path and paint
        // arrays already exist; this body only fills in their contents.
        blackOutline.setStyle(Paint.Style.STROKE);
        blackOutline.setColor(Color.BLACK);
        blackOutline.setStrokeWidth(1);
        // Only the pistol paints set FILL explicitly. The other paints keep the Paint default
        // style, which is also FILL, so every layer is filled and then stroked with blackOutline.
        pistolPaint[0] = new Paint();
        pistolPaint[0].setStyle(Paint.Style.FILL);
        pistolPaint[0].setColor(Color.parseColor("#c8c8c8"));
        pistolPaint[1] = new Paint();
        pistolPaint[1].setStyle(Paint.Style.FILL);
        pistolPaint[1].setColor(Color.parseColor("#969696"));
        revolverPaint[0] = new Paint();
        revolverPaint[0].setColor(Color.parseColor("#643200"));
        revolverPaint[1] = new Paint();
        revolverPaint[1].setColor(Color.parseColor("#c8c8c8"));
        revolverPaint[2] = new Paint();
        revolverPaint[2].setColor(Color.parseColor("#c8c8c8"));
        revolverPaint[3] = new Paint();
        revolverPaint[3].setColor(Color.parseColor("#c8c8c8"));
        revolverPaint[4] = new Paint();
        revolverPaint[4].setColor(Color.parseColor("#969696"));
        revolverPaint[5] = new Paint();
        revolverPaint[5].setColor(Color.parseColor("#969696"));
        uziPaint[0] = new Paint();
        uziPaint[0].setColor(Color.parseColor("#969696"));
        uziPaint[1] = new Paint();
        uziPaint[1].setColor(Color.parseColor("#ffffff"));
        akmPaint[0] = new Paint();
        akmPaint[0].setColor(Color.parseColor("#9d6418"));
        akmPaint[1] = new Paint();
        akmPaint[1].setColor(Color.parseColor("#9d6418"));
        akmPaint[2] = new Paint();
        akmPaint[2].setColor(Color.parseColor("#9d6418"));
        akmPaint[3] = new Paint();
        akmPaint[3].setColor(Color.parseColor("#9d6418"));
        akmPaint[4] = new Paint();
        akmPaint[4].setColor(Color.parseColor("#3a352b"));
        akmPaint[5] = new Paint();
        akmPaint[5].setColor(Color.parseColor("#3a352b"));
        grozaPaint[0] = new Paint();
        grozaPaint[0].setColor(Color.parseColor("#663201"));
        grozaPaint[1] = new Paint();
        grozaPaint[1].setColor(Color.parseColor("#663201"));
        grozaPaint[2] = new Paint();
        grozaPaint[2].setColor(Color.parseColor("#663201"));
        grozaPaint[3] = new Paint();
        grozaPaint[3].setColor(Color.parseColor("#3a352b"));
        m4Paint[0] = new Paint();
        m4Paint[0].setColor(Color.parseColor("#625e64"));
        m4Paint[1] = new Paint();
        m4Paint[1].setColor(Color.parseColor("#2a323d"));
        m4Paint[2] = new Paint();
        m4Paint[2].setColor(Color.parseColor("#625e64"));
        m4Paint[3] = new Paint();
        m4Paint[3].setColor(Color.parseColor("#625e64"));
        m4Paint[4] = new Paint();
        m4Paint[4].setColor(Color.parseColor("#394549"));
        m4Paint[5] = new Paint();
        m4Paint[5].setColor(Color.parseColor("#000000"));
        augPaint[0] = new Paint();
        augPaint[0].setColor(Color.parseColor("#394549"));
        augPaint[1] = new Paint();
        augPaint[1].setColor(Color.parseColor("#2a323d"));
        s686Paint[0] = new Paint();
        s686Paint[0].setColor(Color.parseColor("#9d6418"));
        s686Paint[1] = new Paint();
        s686Paint[1].setColor(Color.parseColor("#161616"));
        s686Paint[2] = new Paint();
        s686Paint[2].setColor(Color.parseColor("#161616"));
        s686Paint[3] = new Paint();
        s686Paint[3].setColor(Color.parseColor("#191a1a"));
        s686Paint[4] = new Paint();
        s686Paint[4].setColor(Color.parseColor("#9d6418"));
        s12kPaint[0] = new Paint();
        s12kPaint[0].setColor(Color.parseColor("#9d6418"));
        s12kPaint[1] = new Paint();
        s12kPaint[1].setColor(Color.parseColor("#9d6418"));
        s12kPaint[2] = new Paint();
        s12kPaint[2].setColor(Color.parseColor("#3a352b"));
        s12kPaint[3] = new Paint();
        s12kPaint[3].setColor(Color.parseColor("#9d6418"));
        s12kPaint[4] = new Paint();
        s12kPaint[4].setColor(Color.parseColor("#3a352b"));
        s12kPaint[5] = new Paint();
        s12kPaint[5].setColor(Color.parseColor("#3a352b"));
        slrPaint[0] = new Paint();
        slrPaint[0].setColor(Color.parseColor("#5d2400"));
        slrPaint[1] = new Paint();
        slrPaint[1].setColor(Color.parseColor("#5d2400"));
        slrPaint[2] = new Paint();
        slrPaint[2].setColor(Color.parseColor("#2e2f2f"));
        sniperPaint[0] = new Paint();
        sniperPaint[0].setColor(Color.parseColor("#3a352b"));
        sniperPaint[1] = new Paint();
        sniperPaint[1].setColor(Color.parseColor("#3a352b"));
        sniperPaint[2] = new Paint();
        sniperPaint[2].setColor(Color.parseColor("#394549"));
        sniperPaint[3] = new Paint();
        sniperPaint[3].setColor(Color.parseColor("#4d4d4d"));
        vssPaint[0] = new Paint();
        vssPaint[0].setColor(Color.parseColor("#5d2400"));
        vssPaint[1] = new Paint();
        vssPaint[1].setColor(Color.parseColor("#3a352b"));
        vssPaint[2] = new Paint();
        vssPaint[2].setColor(Color.parseColor("#394549"));
        vssPaint[3] = new Paint();
        vssPaint[3].setColor(Color.parseColor("#4d4d4d"));
        vssPaint[4] = new Paint();
        vssPaint[4].setColor(Color.parseColor("#4d4d4d"));
        vssPaint[5] = new Paint();
        vssPaint[5].setColor(Color.parseColor("#ffffff"));
        vssPaint[6] = new Paint();
        vssPaint[6].setColor(Color.parseColor("#ffffff"));
        vssPaint[7] = new Paint();
        vssPaint[7].setColor(Color.parseColor("#394549"));
        tsmgPaint[0] = new Paint();
        tsmgPaint[0].setColor(Color.parseColor("#663201"));
        tsmgPaint[1] = new Paint();
        tsmgPaint[1].setColor(Color.parseColor("#663201"));
        tsmgPaint[2] = new Paint();
        tsmgPaint[2].setColor(Color.parseColor("#663201"));
        tsmgPaint[3] = new Paint();
        tsmgPaint[3].setColor(Color.parseColor("#434343"));
        tsmgPaint[4] = new Paint();
        tsmgPaint[4].setColor(Color.parseColor("#434343"));
        tsmgPaint[5] = new Paint();
        tsmgPaint[5].setColor(Color.parseColor("#ffffff"));
        // Each raw row is a flat list of x,y pairs. It holds one start point, then six floats per
        // cubic segment (two control points and an end point), so a row must have 2 + 6k values. A
        // row of 14 values, for example, yields one moveTo and two cubicTo calls.
        for (int i = 0; i < 2; i++) {
            float arrLength = GunScreenProperties.pistol[i].length;
            float[] pistolData = new float[(int) arrLength];
            // Scaling steps through the row in pairs; a row of odd length would read past its end
            // at j + 1.
            for (int j = 0; j < arrLength; j += 2) {
                pistolData[j] = GunScreenProperties.pistol[i][j] * origScale;
                pistolData[j + 1] = GunScreenProperties.pistol[i][j + 1] * origScale;
            }
            // Four copies are built, and each divides every coordinate by 1 + m/3, that is by 1,
            // 4/3, 5/3 and 2. A raw x of 30 at origScale 2 becomes 60, which gives 60, 45, 36 and
            // 30 in the four copies.
            for (int m = 0; m < 4; m++) {
                pistol[m][i] = new Path();
                pistol[m][i].moveTo(pistolData[0] / (1f + m / 3f), pistolData[1] / (1f + m / 3f));
                // j starts at 2 because the first pair went to moveTo, and each pass consumes the
                // next six floats as one curve segment.
                for (int j = 2; j < arrLength; j += 6) {
                    pistol[m][i].cubicTo(pistolData[j] / (1f + m / 3f), pistolData[j + 1] / (1f + m / 3f), pistolData[j + 2] / (1f + m / 3f), pistolData[j + 3] / (1f + m / 3f), pistolData[j + 4] / (1f + m / 3f), pistolData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // The revolver has six layers, matching the [4][6] path table and the six revolverPaint
        // entries. This bound must agree with both, or drawing will reach a null Path or Paint.
        for (int i = 0; i < 6; i++) {
            float arrLength = GunScreenProperties.revolver[i].length;
            float[] revolverData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                revolverData[j] = GunScreenProperties.revolver[i][j] * origScale;
                revolverData[j + 1] = GunScreenProperties.revolver[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                revolver[m][i] = new Path();
                revolver[m][i].moveTo(revolverData[0] / (1f + m / 3f), revolverData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    revolver[m][i].cubicTo(revolverData[j] / (1f + m / 3f), revolverData[j + 1] / (1f + m / 3f), revolverData[j + 2] / (1f + m / 3f), revolverData[j + 3] / (1f + m / 3f), revolverData[j + 4] / (1f + m / 3f), revolverData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // The uzi is built from two rows, drawn with uziPaint[0] and uziPaint[1].
        for (int i = 0; i < 2; i++) {
            float arrLength = GunScreenProperties.uzi[i].length;
            float[] uziData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                uziData[j] = GunScreenProperties.uzi[i][j] * origScale;
                uziData[j + 1] = GunScreenProperties.uzi[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                uzi[m][i] = new Path();
                uzi[m][i].moveTo(uziData[0] / (1f + m / 3f), uziData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    uzi[m][i].cubicTo(uziData[j] / (1f + m / 3f), uziData[j + 1] / (1f + m / 3f), uziData[j + 2] / (1f + m / 3f), uziData[j + 3] / (1f + m / 3f), uziData[j + 4] / (1f + m / 3f), uziData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // The AKM uses six rows; its first four paints share one colour and the last two another,
        // so layer order decides which shape shows on top.
        for (int i = 0; i < 6; i++) {
            float arrLength = GunScreenProperties.akm[i].length;
            float[] akmData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                akmData[j] = GunScreenProperties.akm[i][j] * origScale;
                akmData[j + 1] = GunScreenProperties.akm[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                akm[m][i] = new Path();
                akm[m][i].moveTo(akmData[0] / (1f + m / 3f), akmData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    akm[m][i].cubicTo(akmData[j] / (1f + m / 3f), akmData[j + 1] / (1f + m / 3f), akmData[j + 2] / (1f + m / 3f), akmData[j + 3] / (1f + m / 3f), akmData[j + 4] / (1f + m / 3f), akmData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // Groza has four layers, the bound of groza and grozaPaint.
        for (int i = 0; i < 4; i++) {
            float arrLength = GunScreenProperties.groza[i].length;
            float[] grozaData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                grozaData[j] = GunScreenProperties.groza[i][j] * origScale;
                grozaData[j + 1] = GunScreenProperties.groza[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                groza[m][i] = new Path();
                groza[m][i].moveTo(grozaData[0] / (1f + m / 3f), grozaData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    groza[m][i].cubicTo(grozaData[j] / (1f + m / 3f), grozaData[j + 1] / (1f + m / 3f), grozaData[j + 2] / (1f + m / 3f), grozaData[j + 3] / (1f + m / 3f), grozaData[j + 4] / (1f + m / 3f), grozaData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // The M4 uses six layers, and index 5 is painted with the last colour in m4Paint.
        for (int i = 0; i < 6; i++) {
            float arrLength = GunScreenProperties.m4[i].length;
            float[] m4Data = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                m4Data[j] = GunScreenProperties.m4[i][j] * origScale;
                m4Data[j + 1] = GunScreenProperties.m4[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                m4[m][i] = new Path();
                m4[m][i].moveTo(m4Data[0] / (1f + m / 3f), m4Data[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    m4[m][i].cubicTo(m4Data[j] / (1f + m / 3f), m4Data[j + 1] / (1f + m / 3f), m4Data[j + 2] / (1f + m / 3f), m4Data[j + 3] / (1f + m / 3f), m4Data[j + 4] / (1f + m / 3f), m4Data[j + 5] / (1f + m / 3f));
                }
            }
        }
        // AUG has two layers, like the pistol and uzi.
        for (int i = 0; i < 2; i++) {
            float arrLength = GunScreenProperties.aug[i].length;
            float[] augData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                augData[j] = GunScreenProperties.aug[i][j] * origScale;
                augData[j + 1] = GunScreenProperties.aug[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                aug[m][i] = new Path();
                aug[m][i].moveTo(augData[0] / (1f + m / 3f), augData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    aug[m][i].cubicTo(augData[j] / (1f + m / 3f), augData[j + 1] / (1f + m / 3f), augData[j + 2] / (1f + m / 3f), augData[j + 3] / (1f + m / 3f), augData[j + 4] / (1f + m / 3f), augData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // S686 is the only kind with five layers, so its loop bound, path table and paint array
        // all use 5.
        for (int i = 0; i < 5; i++) {
            float arrLength = GunScreenProperties.s686[i].length;
            float[] s686Data = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                s686Data[j] = GunScreenProperties.s686[i][j] * origScale;
                s686Data[j + 1] = GunScreenProperties.s686[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                s686[m][i] = new Path();
                s686[m][i].moveTo(s686Data[0] / (1f + m / 3f), s686Data[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    s686[m][i].cubicTo(s686Data[j] / (1f + m / 3f), s686Data[j + 1] / (1f + m / 3f), s686Data[j + 2] / (1f + m / 3f), s686Data[j + 3] / (1f + m / 3f), s686Data[j + 4] / (1f + m / 3f), s686Data[j + 5] / (1f + m / 3f));
                }
            }
        }
        // S12k has six layers, alternating between two colours in its paint table.
        for (int i = 0; i < 6; i++) {
            float arrLength = GunScreenProperties.s12k[i].length;
            float[] s12kData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                s12kData[j] = GunScreenProperties.s12k[i][j] * origScale;
                s12kData[j + 1] = GunScreenProperties.s12k[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                s12k[m][i] = new Path();
                s12k[m][i].moveTo(s12kData[0] / (1f + m / 3f), s12kData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    s12k[m][i].cubicTo(s12kData[j] / (1f + m / 3f), s12kData[j + 1] / (1f + m / 3f), s12kData[j + 2] / (1f + m / 3f), s12kData[j + 3] / (1f + m / 3f), s12kData[j + 4] / (1f + m / 3f), s12kData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // SLR has three layers.
        for (int i = 0; i < 3; i++) {
            float arrLength = GunScreenProperties.slr[i].length;
            float[] slrData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                slrData[j] = GunScreenProperties.slr[i][j] * origScale;
                slrData[j + 1] = GunScreenProperties.slr[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                slr[m][i] = new Path();
                slr[m][i].moveTo(slrData[0] / (1f + m / 3f), slrData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    slr[m][i].cubicTo(slrData[j] / (1f + m / 3f), slrData[j + 1] / (1f + m / 3f), slrData[j + 2] / (1f + m / 3f), slrData[j + 3] / (1f + m / 3f), slrData[j + 4] / (1f + m / 3f), slrData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // The sniper has four layers.
        for (int i = 0; i < 4; i++) {
            float arrLength = GunScreenProperties.sniper[i].length;
            float[] sniperData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                sniperData[j] = GunScreenProperties.sniper[i][j] * origScale;
                sniperData[j + 1] = GunScreenProperties.sniper[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                sniper[m][i] = new Path();
                sniper[m][i].moveTo(sniperData[0] / (1f + m / 3f), sniperData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    sniper[m][i].cubicTo(sniperData[j] / (1f + m / 3f), sniperData[j + 1] / (1f + m / 3f), sniperData[j + 2] / (1f + m / 3f), sniperData[j + 3] / (1f + m / 3f), sniperData[j + 4] / (1f + m / 3f), sniperData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // VSS has the most layers, eight, so it costs the most path calls per gun drawn.
        for (int i = 0; i < 8; i++) {
            float arrLength = GunScreenProperties.vss[i].length;
            float[] vssData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                vssData[j] = GunScreenProperties.vss[i][j] * origScale;
                vssData[j + 1] = GunScreenProperties.vss[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                vss[m][i] = new Path();
                vss[m][i].moveTo(vssData[0] / (1f + m / 3f), vssData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    vss[m][i].cubicTo(vssData[j] / (1f + m / 3f), vssData[j + 1] / (1f + m / 3f), vssData[j + 2] / (1f + m / 3f), vssData[j + 3] / (1f + m / 3f), vssData[j + 4] / (1f + m / 3f), vssData[j + 5] / (1f + m / 3f));
                }
            }
        }
        // TSMG has six layers, and the last is drawn with its own paint over the rest.
        for (int i = 0; i < 6; i++) {
            float arrLength = GunScreenProperties.tsmg[i].length;
            float[] tsmgData = new float[(int) arrLength];
            for (int j = 0; j < arrLength; j += 2) {
                tsmgData[j] = GunScreenProperties.tsmg[i][j] * origScale;
                tsmgData[j + 1] = GunScreenProperties.tsmg[i][j + 1] * origScale;
            }
            for (int m = 0; m < 4; m++) {
                tsmg[m][i] = new Path();
                tsmg[m][i].moveTo(tsmgData[0] / (1f + m / 3f), tsmgData[1] / (1f + m / 3f));
                for (int j = 2; j < arrLength; j += 6) {
                    tsmg[m][i].cubicTo(tsmgData[j] / (1f + m / 3f), tsmgData[j + 1] / (1f + m / 3f), tsmgData[j + 2] / (1f + m / 3f), tsmgData[j + 3] / (1f + m / 3f), tsmgData[j + 4] / (1f + m / 3f), tsmgData[j + 5] / (1f + m / 3f));
                }
            }
        }
    }

    /**
     * A width-1 stroke drawn over every filled layer of every gun, giving each layer a black edge.
     */
    private final Paint blackOutline = new Paint();

    /**
     * Each gun kind has a Path[4][n] table and a Paint[n] array. The table is indexed first by
     * size step, 0 to 3, which draw chooses through mainCharacter.scopeNumber, and then by layer.
     * Layers are drawn in index order, so higher indexes cover lower ones.
     */
    private final Path[][] pistol = new Path[4][2];
    private final Paint[] pistolPaint = new Paint[2];
    private final Path[][] revolver = new Path[4][6];
    private final Paint[] revolverPaint = new Paint[6];
    private final Path[][] uzi = new Path[4][2];
    private final Paint[] uziPaint = new Paint[2];
    private final Path[][] akm = new Path[4][6];
    private final Paint[] akmPaint = new Paint[6];
    private final Path[][] groza = new Path[4][4];
    private final Paint[] grozaPaint = new Paint[4];
    private final Path[][] m4 = new Path[4][6];
    private final Paint[] m4Paint = new Paint[6];
    private final Path[][] aug = new Path[4][2];
    private final Paint[] augPaint = new Paint[2];
    private final Path[][] s686 = new Path[4][5];
    private final Paint[] s686Paint = new Paint[5];
    private final Path[][] s12k = new Path[4][6];
    private final Paint[] s12kPaint = new Paint[6];
    private final Path[][] slr = new Path[4][3];
    private final Paint[] slrPaint = new Paint[3];
    private final Path[][] sniper = new Path[4][4];
    private final Paint[] sniperPaint = new Paint[4];
    private final Path[][] vss = new Path[4][8];
    private final Paint[] vssPaint = new Paint[8];
    private final Path[][] tsmg = new Path[4][6];
    private final Paint[] tsmgPaint = new Paint[6];

    /**
     * The pickup step runs before the drawing loop, so dataList changes only before the for-each
     * starts. That order keeps the iteration from failing with a ConcurrentModificationException.
     * zoomLevel and scale place the guns, while mainCharacter.scopeNumber chooses the path size.
     */
    public void draw(Canvas canvas, Maps maps, int zoomLevel, float scale, GamePad gamePad, MainCharacter mainCharacter, Guns guns) {
        // isPickedUp is cleared at the end of this block whether or not pickNumber was valid. A
        // request made with no gun in reach is therefore dropped, not retried.
        if (gamePad.isPickedUp) { // it means gun is picked up
            // pickNumber is the dataList index chosen by the proximity test of an earlier draw
            // call. A value of -1 means no gun was in reach, and this range check skips it.
            if (PickUps.pickNumber < 900 && PickUps.pickNumber >= 0) {
                GunsScreenBase gunsScreenBase = dataList.get(PickUps.pickNumber);
                // The picked gun becomes the gun in hand at once, in both guns.gunType and the
                // gamepad's gun number, whichever slot it ends up in.
                guns.gunType = gunsScreenBase.getType();
                gamePad.gunPadGunNumber = (byte) gunsScreenBase.getType();
                // Records whether a swap message has already gone out, so that the plain removal
                // message further down is not also sent.
                boolean sentToServer = false;
                // A slot type of 0 marks an empty slot. The primary slot is filled first, then the
                // secondary, and only when both are full is the gun in hand swapped out.
                if (guns.primaryGunType == 0) {
                    guns.primaryGunType = gunsScreenBase.getType();
                    guns.primaryGunRemBullet = gunsScreenBase.remainingBulletAmount();
                    guns.primaryGunLoadedBullets = gunsScreenBase.loadedBulletAmount();
                    // gunNumber 1 marks the primary slot as the one in hand; the swap branch below
                    // also treats 0 as primary.
                    guns.gunNumber = 1;
                } else if (guns.secondaryGunType == 0) {
                    guns.secondaryGunType = gunsScreenBase.getType();
                    guns.secondaryGunRemBullet = gunsScreenBase.remainingBulletAmount();
                    guns.secondaryGunLoadedBullets = gunsScreenBase.loadedBulletAmount();
                    // gunNumber 2 marks the secondary slot as the one in hand.
                    guns.gunNumber = 2;
                } else if (guns.gunNumber == 1 || guns.gunNumber == 0) {

                    // pick new gun!!
                    int uniqueNumber = new Random().nextInt(999999999) + 100;

                    /// set ammo number and new gun and throw a gun on server and map data list
                    int ammoNumber = guns.primaryGunLoadedBullets;
                    // The dropped primary keeps its ammo: the loaded count was read just above and
                    // the remaining count here, both before the slot is overwritten at the end of
                    // this branch. The unique number drawn above lies between 100 and 1000000098,
                    // because nextInt(999999999) returns 0 to 999999998.
                    int remAmmoNumber = guns.primaryGunRemBullet;
                    // Only map types 1 to 19 talk to the server. On any other type the swap
                    // changes the local list alone.
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject object = new JSONObject();
                        try {
                            // One message describes the whole swap. It carries the picked gun's
                            // index, plus the dropped gun's kind, position (the picked gun's
                            // spot), new unique number and both ammo counts.
                            object.put("i", gunsScreenBase.getIndex());
                            object.put("t", 4);
                            object.put("ud", 2);
                            object.put("in", guns.primaryGunType);
                            object.put("x", gunsScreenBase.getX());
                            object.put("y", gunsScreenBase.getY());
                            object.put("nIndex", uniqueNumber);
                            object.put("lb", ammoNumber);
                            object.put("rb", remAmmoNumber);
                            // JSONObject.put can throw JSONException. Any exception here is
                            // swallowed, and in that case the message is not emitted.
                            Sockets.mSocket.emit("pickedUp", object);
                        } catch (Exception e) {
                        }
                        sentToServer = true;
                    }

                    // The dropped gun is rebuilt as the map class for its kind, at the picked
                    // gun's coordinates. The numbering 1 to 13 matches the type checks in the
                    // drawing loop. An unknown kind falls to default and is not placed back on the
                    // map.
                    switch (guns.primaryGunType) {
                        case 1:
                            // add appends at the end of the list, so pickNumber still points at
                            // the picked gun when it is removed below.
                            dataList.add(new PistolMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 2:
                            dataList.add(new RevolverMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 3:
                            dataList.add(new UziMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 4:
                            dataList.add(new AkmMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 5:
                            dataList.add(new GrozaMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 6:
                            dataList.add(new M4Map(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 7:
                            dataList.add(new AugMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 8:
                            dataList.add(new S686Map(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 9:
                            dataList.add(new S12kMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 10:
                            dataList.add(new SlrMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 11:
                            dataList.add(new SniperMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 12:
                            dataList.add(new VSSMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 13:
                            dataList.add(new TSMGMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        default:
                            break;
                    }

                    // Only after the old gun has been placed is the primary slot overwritten with
                    // the picked gun's kind and ammo, and made the slot in hand.
                    guns.primaryGunType = gunsScreenBase.getType();
                    guns.primaryGunRemBullet = gunsScreenBase.remainingBulletAmount();
                    guns.primaryGunLoadedBullets = gunsScreenBase.loadedBulletAmount();
                    guns.gunNumber = 1;
                } else if (guns.gunNumber == 2) {

                    // pick new gun!!
                    int uniqueNumber = new Random().nextInt(999999999) + 100;

                    /// set ammo number and new gun and throw a gun on server and map data list
                    int ammoNumber = guns.secondaryGunLoadedBullets;
                    // This is the same swap as for the primary, but it reads the secondary slot's
                    // ammo and kind. This branch is reached only when gunNumber is 2.
                    int remAmmoNumber = guns.secondaryGunRemBullet;
                    // Same map-type rule as the primary swap: only types 1 to 19 emit.
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("i", gunsScreenBase.getIndex());
                            object.put("t", 4);
                            object.put("ud", 2);
                            // Here "in" holds the secondary's kind, because the secondary is the
                            // gun being dropped.
                            object.put("in", guns.secondaryGunType);
                            object.put("x", gunsScreenBase.getX());
                            object.put("y", gunsScreenBase.getY());
                            object.put("nIndex", uniqueNumber);
                            object.put("lb", ammoNumber);
                            object.put("rb", remAmmoNumber);
                            Sockets.mSocket.emit("pickedUp", object);
                        } catch (Exception e) {
                        }
                        sentToServer = true;
                    }

                    // Mirrors the primary switch, keyed on the secondary's kind, so both slots
                    // recreate the same thirteen map classes.
                    switch (guns.secondaryGunType) {
                        case 1:
                            dataList.add(new PistolMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 2:
                            dataList.add(new RevolverMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 3:
                            dataList.add(new UziMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 4:
                            dataList.add(new AkmMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 5:
                            dataList.add(new GrozaMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 6:
                            dataList.add(new M4Map(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 7:
                            dataList.add(new AugMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 8:
                            dataList.add(new S686Map(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 9:
                            dataList.add(new S12kMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 10:
                            dataList.add(new SlrMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 11:
                            dataList.add(new SniperMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 12:
                            dataList.add(new VSSMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        case 13:
                            dataList.add(new TSMGMap(gunsScreenBase.getX(), gunsScreenBase.getY(), ammoNumber, remAmmoNumber, uniqueNumber));
                            break;
                        default:
                            break;
                    }

                    // The secondary slot takes the picked gun only after its old gun was appended
                    // to dataList.
                    guns.secondaryGunType = gunsScreenBase.getType();
                    guns.secondaryGunRemBullet = gunsScreenBase.remainingBulletAmount();
                    guns.secondaryGunLoadedBullets = gunsScreenBase.loadedBulletAmount();
                    guns.gunNumber = 2;
                }

                // When a slot was simply filled, nothing was dropped, so the server is only told
                // to remove the picked gun. This message has no position or ammo fields, and its
                // ud value is 1 against 2 for a swap.
                if (maps.getType() > 0 && maps.getType() < 20 && !sentToServer) {
                    // remove gun from server map
                    JSONObject object = new JSONObject();
                    try {
                        object.put("i", gunsScreenBase.getIndex());
                        object.put("t", 4); //type = gun
                        object.put("ud", 1);
                        Sockets.mSocket.emit("pickedUp", object);
                    } catch (Exception e) {
                    }
                }

                // After a swap the list length stays the same, since one gun was appended and one
                // removed. After filling an empty slot it shrinks by one.
                dataList.remove(PickUps.pickNumber);
            }
            gamePad.isPickedUp = false; // pick up is performed!!
        }

        // Starts at -1 and is raised before any check, so it equals the index of object in
        // dataList and can be stored as PickUps.pickNumber.
        int iteratorNumber = -1;
        for (GunsScreenBase object : dataList) {
            iteratorNumber++;
            // Visibility is decided by maps. A gun off screen is neither drawn nor considered for
            // pickup, and its isOnScreen is set to false.
            if (maps.isGunVisible(object, zoomLevel, scale)) {

                // Distance is measured from the centre of the character's box to the gun's stored
                // point. distanceFromX is then reused to hold the squared distance, so no square
                // root is needed.
                float distanceFromX = (mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth() / 2f) - object.getX();
                float distanceFromY = (mainCharacter.getPositionY() + mainCharacter.getRealCharacterHeight() / 2f) - object.getY();
                distanceFromX = distanceFromX * distanceFromX + distanceFromY * distanceFromY;
                // A gun qualifies only if it is within one character height and closer than the
                // best so far in PickUps.pickup. A box at (100, 200) sized 40 by 60 has its centre
                // at (120, 230). A gun at (150, 270) then gives 30² + 40² = 2500, under 60² =
                // 3600, so it wins unless a closer gun was already recorded.
                if (distanceFromX < mainCharacter.getRealCharacterHeight() * mainCharacter.getRealCharacterHeight() && distanceFromX < PickUps.pickup) {
                    // Records the nearest gun's kind for the gamepad together with the flag that
                    // shows the pickup option.
                    gamePad.pickUpType = object.getType();
                    gamePad.shouldShowPickUp = true;
                    // Storing the new smallest squared distance means later guns in this loop must
                    // beat it. The winning index is used by the pickup step of a later draw call.
                    PickUps.pickup = distanceFromX;
                    PickUps.pickNumber = iteratorNumber;
                }

                // isOnScreen is set true for any visible entry, even one whose type is outside 1
                // to 13 and so draws nothing.
                object.isOnScreen = true;
                if (object.getType() == 1) {
                    // The position is divided by the same 1 + n/3 factor the paths were built
                    // with, then moved by the map's starting offset. For example, with scale 1 and
                    // zoomLevel 3, a gun at x = 600 lands at 600 / 2 = 300 before getStartingX is
                    // subtracted.
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // scopeNumber selects one of the four prebuilt sizes and must be 0 to 3.
                    // Path.offset moves the shared path in place, so every offset is undone after
                    // drawing. Otherwise the next gun of this kind, or the next frame, would draw
                    // shifted by this gun's position.
                    pistol[mainCharacter.scopeNumber][0].offset(x, y);
                    canvas.drawPath(pistol[mainCharacter.scopeNumber][0], pistolPaint[0]);
                    // The fill is drawn first and the black stroke on top, so the outline stays
                    // visible along each layer's edge.
                    canvas.drawPath(pistol[mainCharacter.scopeNumber][0], blackOutline);

                    pistol[mainCharacter.scopeNumber][1].offset(x, y);
                    canvas.drawPath(pistol[mainCharacter.scopeNumber][1], pistolPaint[1]);
                    canvas.drawPath(pistol[mainCharacter.scopeNumber][1], blackOutline);

                    // The pistol undoes both offsets only after both layers are drawn. The order
                    // of the two calls does not matter, because each one touches only its own
                    // path.
                    pistol[mainCharacter.scopeNumber][1].offset(-x, -y);
                    pistol[mainCharacter.scopeNumber][0].offset(-x, -y);
                } else if (object.getType() == 2) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // The other kinds move, draw and restore one layer at a time, and each loop
                    // bound equals that kind's layer count. For the revolver that is six layers,
                    // each with its own paint.
                    for (int i = 0; i < 6; i++) {
                        revolver[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(revolver[mainCharacter.scopeNumber][i], revolverPaint[i]);
                        canvas.drawPath(revolver[mainCharacter.scopeNumber][i], blackOutline);
                        revolver[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 3) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 3 draws the two uzi layers.
                    for (int i = 0; i < 2; i++) {
                        uzi[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(uzi[mainCharacter.scopeNumber][i], uziPaint[i]);
                        canvas.drawPath(uzi[mainCharacter.scopeNumber][i], blackOutline);
                        uzi[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 4) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 4 draws the six AKM layers.
                    for (int i = 0; i < 6; i++) {
                        akm[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(akm[mainCharacter.scopeNumber][i], akmPaint[i]);
                        canvas.drawPath(akm[mainCharacter.scopeNumber][i], blackOutline);
                        akm[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 5) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 5 draws the four Groza layers.
                    for (int i = 0; i < 4; i++) {
                        groza[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(groza[mainCharacter.scopeNumber][i], grozaPaint[i]);
                        canvas.drawPath(groza[mainCharacter.scopeNumber][i], blackOutline);
                        groza[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 6) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 6 draws the six M4 layers, using the same offset-and-restore pattern.
                    for (int i = 0; i < 6; i++) {
                        m4[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(m4[mainCharacter.scopeNumber][i], m4Paint[i]);
                        canvas.drawPath(m4[mainCharacter.scopeNumber][i], blackOutline);
                        m4[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 7) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 7 draws the two AUG layers.
                    for (int i = 0; i < 2; i++) {
                        aug[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(aug[mainCharacter.scopeNumber][i], augPaint[i]);
                        canvas.drawPath(aug[mainCharacter.scopeNumber][i], blackOutline);
                        aug[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 8) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 8 draws the five S686 layers; a bound of 6 here would reach past its
                    // [4][5] table.
                    for (int i = 0; i < 5; i++) {
                        s686[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(s686[mainCharacter.scopeNumber][i], s686Paint[i]);
                        canvas.drawPath(s686[mainCharacter.scopeNumber][i], blackOutline);
                        s686[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 9) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 9 draws the six S12k layers.
                    for (int i = 0; i < 6; i++) {
                        s12k[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(s12k[mainCharacter.scopeNumber][i], s12kPaint[i]);
                        canvas.drawPath(s12k[mainCharacter.scopeNumber][i], blackOutline);
                        s12k[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 10) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 10 draws the three SLR layers.
                    for (int i = 0; i < 3; i++) {
                        slr[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(slr[mainCharacter.scopeNumber][i], slrPaint[i]);
                        canvas.drawPath(slr[mainCharacter.scopeNumber][i], blackOutline);
                        slr[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 11) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 11 draws the four sniper layers.
                    for (int i = 0; i < 4; i++) {
                        sniper[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(sniper[mainCharacter.scopeNumber][i], sniperPaint[i]);
                        canvas.drawPath(sniper[mainCharacter.scopeNumber][i], blackOutline);
                        sniper[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 12) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 12 draws all eight VSS layers.
                    for (int i = 0; i < 8; i++) {
                        vss[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(vss[mainCharacter.scopeNumber][i], vssPaint[i]);
                        canvas.drawPath(vss[mainCharacter.scopeNumber][i], blackOutline);
                        vss[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                } else if (object.getType() == 13) {
                    float x = object.getX() * scale / (1f + zoomLevel / 3f) - maps.getStartingX();
                    float y = object.getY() * scale / (1f + zoomLevel / 3f) - maps.getStartingY();

                    // Type 13 draws the six TSMG layers, the last kind in the numbering shared
                    // with the pickup switch.
                    for (int i = 0; i < 6; i++) {
                        tsmg[mainCharacter.scopeNumber][i].offset(x, y);
                        canvas.drawPath(tsmg[mainCharacter.scopeNumber][i], tsmgPaint[i]);
                        canvas.drawPath(tsmg[mainCharacter.scopeNumber][i], blackOutline);
                        tsmg[mainCharacter.scopeNumber][i].offset(-x, -y);
                    }
                }
            } else {
                // A gun outside the view gets false here and was not tested for pickup in this
                // call.
                object.isOnScreen = false;
            }
        }

        // This method never sets pickNumber to -1. It hides the pickup prompt only when pickNumber
        // still holds -1, the value the pickup range check treats as no gun.
        if (PickUps.pickNumber == -1) {
            gamePad.shouldShowPickUp = false;
        }
    }
}
