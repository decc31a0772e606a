package com.prineto.fpsfight.gamepad;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;

/**
 * This SurfaceView holds the on-screen gamepad controls. reset converts the design positions,
 * radii, opacities and outlines from GamePadProperties into screen pixels and Paths.
 */
public class GamePadManageSurface extends SurfaceView {

    private float AIMPADCXF = 0.0f;
    private float AIMPADCYF = 0.0f;
    private float AIMPADRADIUSF = 0.0f;
    private int aimOpacity = 0;

    private float MOVEMENTPADCXF = 0.0f;
    private float MOVEMENTPADCYF = 0.0f;
    private float MOVEMENTPADRADIUSF = 0.0f;
    private int movementOpacity = 0;

    private float[] jumpPathArray = null;
    private Path jumpPath = null;
    private float JUMPCXF = 0.0f;
    private float JUMPCYF = 0.0f;
    private float JUMPRADIUSF = 0.0f;
    private int jumpOpacity = 0;

    private float PRONECXF = 0.0f;
    private float PRONECYF = 0.0f;
    private float PRONERADIUSF = 0.0f;
    private int proneOpacity = 0;
    private float[] pronePathArray = null;
    private Path pronePath = null;

    private float SLAPCXF = 0.0f;
    private float SLAPCYF = 0.0f;
    private float SLAPRADIUSF = 0.0f;
    private int slapOpacity = 0;
    private float[] slapPathArray = null;
    private Path slapPath = null;

    private float SCOPECXF = 0.0f;
    private float SCOPECYF = 0.0f;
    private float SCOPERADIUSF = 0.0f;
    private int scopeOpacity = 0;
    private float[] scopePathArray = null;
    private Path scopePath = null;

    private float THROWABLECXF = 0.0f;
    private float THROWABLECYF = 0.0f;
    private float THROWABLERADIUSF = 0.0f;
    private int throwableOpacity = 0;
    private float[] throwablePathArray = null;
    private Path throwablePath = null;

    private float CHANGETCXF = 0.0f;
    private float CHANGETCYF = 0.0f;
    private float CHANGETRADIUSF = 0.0f;
    private int changeTOpacity = 0;
    private float[] changeTPathArray = null;
    private Path changeTPath = null;

    private float MSGCXF = 0.0f;
    private float MSGCYF = 0.0f;
    private float MSGRADIUSF = 0.0f;
    private int msgOpacity = 0;
    private float[] msgPathArray = null;
    private Path msgPath = null;

    private float PICKUPCXF = 0.0f;
    private float PICKUPCYF = 0.0f;
    private float PICKUPRADIUSF = 0.0f;
    private int pickUpOpacity = 0;
    private float[] pickUpPathArray = null;
    private Path pickUpPath = null;

    private float RELOADCXF = 0.0f;
    private float RELOADCYF = 0.0f;
    private float RELOADRADIUSF = 0.0f;
    private int reloadOpacity = 0;
    private float[] reloadPathArray = null;
    private Path reloadPath = null;

    private float BAGCXF = 0.0f;
    private float BAGCYF = 0.0f;
    private float BAGRADIUSF = 0.0f;
    private int bagOpacity = 0;
    private float[] bagPathArray = null;
    private Path bagPath = null;


    private float GUNPADWIDTHF = 0.0f;
    private float GUNPADCXF = 0.0f;
    private float GUNPADCYF = 0.0f;
    private int gunPadOpacity = 0;

    private float[] gunPadPathArray = null;
    private Path gunPadPath = null;

    /**
     * These are the screen dimensions that reset divides by the design size; they must be set
     * before reset is called.
     */
    int width;
    int height;

    /**
     * This is the scaled length computed in reset from 30 design pixels.
     */
    float tempRectEnd = 0.0f;

    private Paint aimWhitePaint = null;
    private Paint aimWhitePaintLess = null;
    private Paint aimBrownPaint = null;

    private Paint movementWhitePaint = null;

    private Paint jumpWhitePaint = null;

    private Paint proneWhitePaint = null;

    private Paint slapWhitePaint = null;

    private Paint scopeWhitePaint = null;

    private Paint pickUpWhitePaint = null;

    private Paint reloadWhitePaint = null;

    private Paint bagWhitePaint = null;

    private Paint throwableWhitePaint = null;

    private Paint changeTWhitePaint = null;

    private Paint msgWhitePaint = null;

    private Paint movementBrownPaint = null;

    /**
     * reset recomputes every control's position, size, alpha and outline Path from the current
     * width and height, and updates the paints to match. It replaces all Path and array fields
     * with new objects on each call.
     */
    public void reset() {
        // Layout values are authored for a 1920x1080 screen. On 1280x720, both xPer and yPer are
        // about 0.667. If width or height is still 0, every position and size collapses to zero.
        float xPer = (float) width / (float) 1920;
        float yPer = (float) height / (float) 1080;

        aimOpacity = GamePadProperties.AIMOPACITYF;
        // Radii scale by yPer only, so buttons stay circular and sized by screen height regardless
        // of width. Centre x uses xPer so buttons keep their horizontal position.
        AIMPADRADIUSF = GamePadProperties.AIMPADRADIUSF * yPer;
        AIMPADCXF = GamePadProperties.AIMPADCXF * xPer;
        AIMPADCYF = GamePadProperties.AIMPADCYF * yPer;
        // This is 30 design pixels at screen scale, for example 20 on a 720-pixel-high screen.
        tempRectEnd = 30 * yPer;

        movementOpacity = GamePadProperties.MOVEMENTOPACITYF;
        MOVEMENTPADRADIUSF = GamePadProperties.MOVEMENTPADRADIUSF * yPer;
        MOVEMENTPADCXF = GamePadProperties.MOVEMENTPADCXF * xPer;
        MOVEMENTPADCYF = GamePadProperties.MOVEMENTPADCYF * yPer;

        jumpOpacity = GamePadProperties.JUMPOPACITYF;
        JUMPRADIUSF = GamePadProperties.JUMPRADIUSF * yPer;
        JUMPCXF = GamePadProperties.JUMPCXF * xPer;
        JUMPCYF = GamePadProperties.JUMPCYF * yPer;

        // Outlines are stored as interleaved x/y pairs, offset from the button's top-left corner
        jumpPathArray = new float[GamePadProperties.jumpCOutline.length];
        // The index advances twice per pass, so every outline must have an even length. An odd
        // length throws ArrayIndexOutOfBoundsException on the second write.
        for (int i = 0; i < jumpPathArray.length; i++) {
            // Centre minus radius is the top-left of the button's bounding square. Offsets are
            // scaled by yPer on both axes, so the shape keeps its proportions on any aspect ratio.
            jumpPathArray[i] = JUMPCXF - JUMPRADIUSF + (GamePadProperties.jumpCOutline[i] * yPer);
            i++;
            jumpPathArray[i] = JUMPCYF - JUMPRADIUSF + (GamePadProperties.jumpCOutline[i] * yPer);
        }
        jumpPath = new Path();
        // An outline needs at least one point; an empty array throws here before any curve is
        // added.
        jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
        // The first two floats are the moveTo point. The same offset is reused by every outline
        // below, and the gun pad uses the literal 2.
        int startFrom = 2;
        // After the two moveTo values, each cubicTo takes six floats: two control points, then the
        // end point. The outline length minus 2 must be a multiple of 6, or i + 5 runs past the
        // end of the array.
        for (int i = startFrom; i < jumpPathArray.length; i += 6) {
            jumpPath.cubicTo(jumpPathArray[i], jumpPathArray[i + 1], jumpPathArray[i + 2], jumpPathArray[i + 3], jumpPathArray[i + 4], jumpPathArray[i + 5]);
        }

        proneOpacity = GamePadProperties.PRONEOPACITYF;
        PRONERADIUSF = GamePadProperties.PRONERADIUSF * yPer;
        PRONECXF = GamePadProperties.PRONECXF * xPer;
        PRONECYF = GamePadProperties.PRONECYF * yPer;

        pronePathArray = new float[GamePadProperties.proneCOutline.length];
        for (int i = 0; i < pronePathArray.length; i++) {
            pronePathArray[i] = PRONECXF - PRONERADIUSF + (GamePadProperties.proneCOutline[i] * yPer);
            i++;
            pronePathArray[i] = PRONECYF - PRONERADIUSF + (GamePadProperties.proneCOutline[i] * yPer);
        }
        pronePath = new Path();
        pronePath.moveTo(pronePathArray[0], pronePathArray[1]);
        for (int i = startFrom; i < pronePathArray.length; i += 6) {
            pronePath.cubicTo(pronePathArray[i], pronePathArray[i + 1], pronePathArray[i + 2], pronePathArray[i + 3], pronePathArray[i + 4], pronePathArray[i + 5]);
        }

        slapOpacity = GamePadProperties.SLAPOPACITYF;
        SLAPRADIUSF = GamePadProperties.SLAPRADIUSF * yPer;
        SLAPCXF = GamePadProperties.SLAPCXF * xPer;
        SLAPCYF = GamePadProperties.SLAPCYF * yPer;

        slapPathArray = new float[GamePadProperties.slapCOutline.length];
        for (int i = 0; i < slapPathArray.length; i++) {
            slapPathArray[i] = SLAPCXF - SLAPRADIUSF + (GamePadProperties.slapCOutline[i] * yPer);
            i++;
            slapPathArray[i] = SLAPCYF - SLAPRADIUSF + (GamePadProperties.slapCOutline[i] * yPer);
        }
        slapPath = new Path();
        slapPath.moveTo(slapPathArray[0], slapPathArray[1]);
        for (int i = startFrom; i < slapPathArray.length; i += 6) {
            slapPath.cubicTo(slapPathArray[i], slapPathArray[i + 1], slapPathArray[i + 2], slapPathArray[i + 3], slapPathArray[i + 4], slapPathArray[i + 5]);
        }

        scopeOpacity = GamePadProperties.SCOPEOPACITYF;
        SCOPERADIUSF = GamePadProperties.SCOPERADIUSF * yPer;
        SCOPECXF = GamePadProperties.SCOPECXF * xPer;
        SCOPECYF = GamePadProperties.SCOPECYF * yPer;

        scopePathArray = new float[GamePadProperties.scopeCOutline.length];
        for (int i = 0; i < scopePathArray.length; i++) {
            scopePathArray[i] = SCOPECXF - SCOPERADIUSF + (GamePadProperties.scopeCOutline[i] * yPer);
            i++;
            scopePathArray[i] = SCOPECYF - SCOPERADIUSF + (GamePadProperties.scopeCOutline[i] * yPer);
        }
        scopePath = new Path();
        scopePath.moveTo(scopePathArray[0], scopePathArray[1]);
        for (int i = startFrom; i < scopePathArray.length; i += 6) {
            scopePath.cubicTo(scopePathArray[i], scopePathArray[i + 1], scopePathArray[i + 2], scopePathArray[i + 3], scopePathArray[i + 4], scopePathArray[i + 5]);
        }

        throwableOpacity = GamePadProperties.THROWABLEOPACITYF;
        THROWABLERADIUSF = GamePadProperties.THROWABLERADIUSF * yPer;
        THROWABLECXF = GamePadProperties.THROWABLECXF * xPer;
        THROWABLECYF = GamePadProperties.THROWABLECYF * yPer;

        throwablePathArray = new float[GamePadProperties.throwableCOutline.length];
        for (int i = 0; i < throwablePathArray.length; i++) {
            throwablePathArray[i] = THROWABLECXF - THROWABLERADIUSF + (GamePadProperties.throwableCOutline[i] * yPer);
            i++;
            throwablePathArray[i] = THROWABLECYF - THROWABLERADIUSF + (GamePadProperties.throwableCOutline[i] * yPer);
        }
        throwablePath = new Path();
        throwablePath.moveTo(throwablePathArray[0], throwablePathArray[1]);
        for (int i = startFrom; i < throwablePathArray.length; i += 6) {
            throwablePath.cubicTo(throwablePathArray[i], throwablePathArray[i + 1], throwablePathArray[i + 2], throwablePathArray[i + 3], throwablePathArray[i + 4], throwablePathArray[i + 5]);
        }

        changeTOpacity = GamePadProperties.CHANGETOPACITYF;
        CHANGETRADIUSF = GamePadProperties.CHANGETRADIUSF * yPer;
        CHANGETCXF = GamePadProperties.CHANGETCXF * xPer;
        CHANGETCYF = GamePadProperties.CHANGETCYF * yPer;

        changeTPathArray = new float[GamePadProperties.changeTCOutline.length];
        for (int i = 0; i < changeTPathArray.length; i++) {
            changeTPathArray[i] = CHANGETCXF - CHANGETRADIUSF + (GamePadProperties.changeTCOutline[i] * yPer);
            i++;
            changeTPathArray[i] = CHANGETCYF - CHANGETRADIUSF + (GamePadProperties.changeTCOutline[i] * yPer);
        }
        changeTPath = new Path();
        changeTPath.moveTo(changeTPathArray[0], changeTPathArray[1]);
        for (int i = startFrom; i < changeTPathArray.length; i += 6) {
            changeTPath.cubicTo(changeTPathArray[i], changeTPathArray[i + 1], changeTPathArray[i + 2], changeTPathArray[i + 3], changeTPathArray[i + 4], changeTPathArray[i + 5]);
        }

        msgOpacity = GamePadProperties.MSGOPACITYF;
        MSGRADIUSF = GamePadProperties.MSGRADIUSF * yPer;
        MSGCXF = GamePadProperties.MSGCXF * xPer;
        MSGCYF = GamePadProperties.MSGCYF * yPer;

        msgPathArray = new float[GamePadProperties.msgCOutline.length];
        for (int i = 0; i < msgPathArray.length; i++) {
            msgPathArray[i] = MSGCXF - MSGRADIUSF + (GamePadProperties.msgCOutline[i] * yPer);
            i++;
            msgPathArray[i] = MSGCYF - MSGRADIUSF + (GamePadProperties.msgCOutline[i] * yPer);
        }
        // The message outline is a closed polygon rather than a bezier curve
        msgPath = new Path();
        msgPath.moveTo(msgPathArray[0], msgPathArray[1]);
        // The message outline is read as plain x/y pairs, one lineTo per pair, so its length only
        // has to be even.
        for (int i = startFrom; i < msgPathArray.length; i += 2) {
            msgPath.lineTo(msgPathArray[i], msgPathArray[i + 1]);
        }
        // This line back to the first point closes the polygon explicitly instead of calling
        // close().
        msgPath.lineTo(msgPathArray[0], msgPathArray[1]);


        pickUpOpacity = GamePadProperties.PICKUPOPACITYF;
        PICKUPRADIUSF = GamePadProperties.PICKUPRADIUSF * yPer;
        PICKUPCXF = GamePadProperties.PICKUPCXF * xPer;
        PICKUPCYF = GamePadProperties.PICKUPCYF * yPer;

        pickUpPathArray = new float[GamePadProperties.pickUpCOutline.length];
        for (int i = 0; i < pickUpPathArray.length; i++) {
            pickUpPathArray[i] = PICKUPCXF - PICKUPRADIUSF + (GamePadProperties.pickUpCOutline[i] * yPer);
            i++;
            pickUpPathArray[i] = PICKUPCYF - PICKUPRADIUSF + (GamePadProperties.pickUpCOutline[i] * yPer);
        }
        pickUpPath = new Path();
        pickUpPath.moveTo(pickUpPathArray[0], pickUpPathArray[1]);
        for (int i = startFrom; i < pickUpPathArray.length; i += 6) {
            pickUpPath.cubicTo(pickUpPathArray[i], pickUpPathArray[i + 1], pickUpPathArray[i + 2], pickUpPathArray[i + 3], pickUpPathArray[i + 4], pickUpPathArray[i + 5]);
        }

        reloadOpacity = GamePadProperties.RELOADOPACITYF;
        RELOADRADIUSF = GamePadProperties.RELOADRADIUSF * yPer;
        RELOADCXF = GamePadProperties.RELOADCXF * xPer;
        RELOADCYF = GamePadProperties.RELOADCYF * yPer;

        reloadPathArray = new float[GamePadProperties.reloadCOutline.length];
        for (int i = 0; i < reloadPathArray.length; i++) {
            reloadPathArray[i] = RELOADCXF - RELOADRADIUSF + (GamePadProperties.reloadCOutline[i] * yPer);
            i++;
            reloadPathArray[i] = RELOADCYF - RELOADRADIUSF + (GamePadProperties.reloadCOutline[i] * yPer);
        }
        reloadPath = new Path();
        reloadPath.moveTo(reloadPathArray[0], reloadPathArray[1]);
        for (int i = startFrom; i < reloadPathArray.length; i += 6) {
            reloadPath.cubicTo(reloadPathArray[i], reloadPathArray[i + 1], reloadPathArray[i + 2], reloadPathArray[i + 3], reloadPathArray[i + 4], reloadPathArray[i + 5]);
        }


        bagOpacity = GamePadProperties.BAGOPACITYF;
        BAGRADIUSF = GamePadProperties.BAGRADIUSF * yPer;
        BAGCXF = GamePadProperties.BAGCXF * xPer;
        BAGCYF = GamePadProperties.BAGCYF * yPer;

        bagPathArray = new float[GamePadProperties.bagCOutline.length];
        for (int i = 0; i < bagPathArray.length; i++) {
            bagPathArray[i] = BAGCXF - BAGRADIUSF + (GamePadProperties.bagCOutline[i] * yPer);
            i++;
            bagPathArray[i] = BAGCYF - BAGRADIUSF + (GamePadProperties.bagCOutline[i] * yPer);
        }
        bagPath = new Path();
        bagPath.moveTo(bagPathArray[0], bagPathArray[1]);
        for (int i = startFrom; i < bagPathArray.length; i += 6) {
            bagPath.cubicTo(bagPathArray[i], bagPathArray[i + 1], bagPathArray[i + 2], bagPathArray[i + 3], bagPathArray[i + 4], bagPathArray[i + 5]);
        }

        // The stroke width follows the design radius at screen scale. For example, radius 100 at
        // yPer 1 gives a 5 px line; the Less paint below gets half of that.
        aimWhitePaint.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yPer / 20f);
        aimWhitePaint.setAlpha(aimOpacity);
        aimWhitePaintLess.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yPer / 40f);
        aimWhitePaintLess.setAlpha(aimOpacity);
        // Integer arithmetic scales the fill below the outline alpha. For example, 170 gives 100
        // and 255 gives 150.
        aimBrownPaint.setAlpha(aimOpacity * 100 / 170);

        movementWhitePaint.setStrokeWidth(GamePadProperties.MOVEMENTPADRADIUSF * yPer / 20f);
        movementWhitePaint.setAlpha(movementOpacity);


        jumpWhitePaint.setStrokeWidth(GamePadProperties.JUMPRADIUSF * yPer / 20f);
        jumpWhitePaint.setAlpha(jumpOpacity);

        proneWhitePaint.setStrokeWidth(GamePadProperties.PRONERADIUSF * yPer / 20f);

        proneWhitePaint.setAlpha(proneOpacity);

        slapWhitePaint.setStrokeWidth(GamePadProperties.SLAPRADIUSF * yPer / 20f);
        slapWhitePaint.setAlpha(slapOpacity);

        scopeWhitePaint.setStrokeWidth(GamePadProperties.SCOPERADIUSF * yPer / 20f);
        scopeWhitePaint.setAlpha(scopeOpacity);

        pickUpWhitePaint.setStrokeWidth(GamePadProperties.PICKUPRADIUSF * yPer / 20f);
        pickUpWhitePaint.setAlpha(pickUpOpacity);

        reloadWhitePaint.setStrokeWidth(GamePadProperties.RELOADRADIUSF * yPer / 20f);
        reloadWhitePaint.setAlpha(reloadOpacity);

        bagWhitePaint.setStrokeWidth(GamePadProperties.BAGRADIUSF * yPer / 20f);
        bagWhitePaint.setAlpha(bagOpacity);

        throwableWhitePaint.setStrokeWidth(GamePadProperties.THROWABLERADIUSF * yPer / 20f);
        throwableWhitePaint.setAlpha(throwableOpacity);

        changeTWhitePaint.setStrokeWidth(GamePadProperties.CHANGETRADIUSF * yPer / 20f);
        changeTWhitePaint.setAlpha(changeTOpacity);

        msgWhitePaint.setStrokeWidth(GamePadProperties.MSGRADIUSF * yPer / 20f);
        msgWhitePaint.setAlpha(msgOpacity);

        // This uses the same integer scaling as the aim pad fill, so the movement fill stays
        // proportionally fainter than its outline.
        movementBrownPaint.setAlpha(movementOpacity * 100 / 170);

        // The gun pad is described by a width instead of a radius, and that width is scaled by
        // screen height like the radii.
        gunPadOpacity = GamePadProperties.GUNPADOPACITYF;
        GUNPADWIDTHF = GamePadProperties.GUNPADWIDTHF * yPer;
        GUNPADCXF = GamePadProperties.GUNPADCXF * xPer;
        GUNPADCYF = GamePadProperties.GUNPADCYF * yPer;

        // These static limits are multiplied in place rather than copied, so each call to reset
        // scales them by yPer again, and every reader of GamePadProperties sees the scaled values
        // afterwards.
        GamePadProperties.GUNPADWIDTHMAXLIMITF *= yPer;
        GamePadProperties.GUNPADWIDTHMINLIMITF *= yPer;

        // The gun pad outline is relative to its centre and scaled by the pad width
        gunPadPathArray = new float[GamePadProperties.gunPadCOutline.length];
        for (int i = 0; i < gunPadPathArray.length; i++) {

            // Multiplying by GUNPADWIDTHF and dividing by the design width works out to a factor
            // of yPer. For example, a design width of 300 at yPer 0.5 gives 150, so an offset of
            // 40 becomes 20. A design width of zero makes every coordinate NaN.
            gunPadPathArray[i] = GUNPADCXF + ((GamePadProperties.gunPadCOutline[i] * GUNPADWIDTHF) / GamePadProperties.GUNPADWIDTHF);
            i++;
            gunPadPathArray[i] = GUNPADCYF + ((GamePadProperties.gunPadCOutline[i] * GUNPADWIDTHF) / GamePadProperties.GUNPADWIDTHF);

        }
        gunPadPath = new Path();

        gunPadPath.moveTo(gunPadPathArray[0], gunPadPathArray[1]);

        // Curves follow the same six-float layout as the other outlines, so the same length rule
        // applies.
        for (int i = 2; i < gunPadPathArray.length; i += 6) {


            gunPadPath.cubicTo(gunPadPathArray[i], gunPadPathArray[i + 1], gunPadPathArray[i + 2], gunPadPathArray[i + 3], gunPadPathArray[i + 4], gunPadPathArray[i + 5]);
        }

    }

}
