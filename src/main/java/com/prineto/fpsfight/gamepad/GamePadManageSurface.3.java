package com.prineto.fpsfight.gamepad;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.SurfaceView;

/**
 * Draws the on-screen game pad: movement pad, aim pad, round action buttons and the gun pad. A
 * SurfaceView skips onDraw by default; it is called only after setWillNotDraw(false).
 */
public class GamePadManageSurface extends SurfaceView{

    private Paint whitePaint;
    /**
     * tempRectEnd sets both the thickness of the selection bars and the centre gap of the
     * crosshair. tempRect is scratch space for the aim crosshair.
     */
    float tempRect,tempRectEnd;
    private float AIMPADRADIUSF;
    private float AIMPADCXF;
    private float AIMPADCYF;
    /**
     * -1 leaves every control unhighlighted, as long as no action index is -1.
     */
    int selectedIndex=-1;
    private float MOVEMENTPADRADIUSF;
    private float MOVEMENTPADCXF;
    private float MOVEMENTPADCYF;
    /**
     * Action indices are compared against selectedIndex one by one. If two controls share an
     * index, both show the selection marker at once.
     */
    int movementActionIndex = 0;
    int aimingActionIndex = 1;
    int jumpActionIndex;
    private float JUMPRADIUSF;
    private float JUMPCXF;
    private float JUMPCYF;
    int proneActionIndex;
    private float PRONERADIUSF;
    private float PRONECXF;
    private float PRONECYF;
    int slapActionIndex;
    private float SLAPRADIUSF;
    private float SLAPCXF;
    private float SLAPCYF;
    int scopeActionIndex;
    private float SCOPERADIUSF;
    private float SCOPECXF;
    private float SCOPECYF;
    int throwableActionIndex;
    private float THROWABLERADIUSF;
    private float THROWABLECXF;
    private float THROWABLECYF;
    int changeTActionIndex;
    private float CHANGETRADIUSF;
    private float CHANGETCXF;
    private float CHANGETCYF;
    int msgActionIndex;
    private float MSGRADIUSF;
    private float MSGCXF;
    private float MSGCYF;
    int pickUpActionIndex;
    private float PICKUPRADIUSF;
    private float PICKUPCXF;
    private float PICKUPCYF;
    int reloadActionIndex;
    private float RELOADRADIUSF;
    private float RELOADCXF;
    private float RELOADCYF;
    int bagActionIndex;
    private float BAGRADIUSF;
    private float BAGCXF;
    private float BAGCYF;
    /**
     * Unlike the other groups, GUNPADCXF/GUNPADCYF are used as the top-left corner of the gun pad
     * rectangle.
     */
    private float GUNPADWIDTHF;
    private float GUNPADCXF;
    private float GUNPADCYF;

    /**
     * Paths are drawn without any canvas translation. They must already be built in view
     * coordinates at their button's centre, or the icon will not line up with its circle.
     */
    private Path gunPadPath,jumpPath,pronePath,slapPath,scopePath,throwablePath,changeTPath,msgPath,pickUpPath,reloadPath,bagPath;
    private Paint gunPadWhitePaint, gunPadRedPaint, aimWhitePaint, aimWhitePaintLess, aimBrownPaint, movementWhitePaint, jumpWhitePaint, proneWhitePaint, slapWhitePaint,
        scopeWhitePaint, pickUpWhitePaint, reloadWhitePaint, bagWhitePaint, throwableWhitePaint, changeTWhitePaint, msgWhitePaint, movementBrownPaint;

    @Override
    protected void onDraw(Canvas canvas) {

        try {
        float tempRadius;

        // CLEAR writes transparent pixels instead of blending them. A plain transparent fill would
        // blend to nothing and leave the previous frame's controls showing through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Inner ring radius is 100/130 of the outer radius, about 77%. For example, radius 130
        // gives 100 and radius 65 gives 50.
        tempRadius = MOVEMENTPADRADIUSF * 100 / 130f;
        // Each ring is drawn twice with the same geometry, brown then white. Whatever the white
        // paint draws covers the brown, so swapping the order changes which one shows on top.
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementBrownPaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementWhitePaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, tempRadius, movementBrownPaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, tempRadius, movementWhitePaint);

        if(selectedIndex == movementActionIndex){

            // Selection marker. Eight bars, two per corner, sit just outside the circle's bounding
            // square. Each bar is tempRectEnd thick and reaches in to half the radius. For
            // example, with radius 40 and tempRectEnd 4, the top-left horizontal bar covers x -44
            // to -20 and y -44 to -40 relative to the centre. This first group of four covers the
            // top-left and bottom-right corners.
            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF , MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF/2f,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF + MOVEMENTPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF, MOVEMENTPADCYF + MOVEMENTPADRADIUSF +tempRectEnd
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF + tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF/2f,whitePaint);



            // These four cover the top-right and bottom-left corners, completing the eight bars.
            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF , MOVEMENTPADCYF +MOVEMENTPADRADIUSF  + tempRectEnd
                    , MOVEMENTPADCXF  - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF/2f,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF -tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF + MOVEMENTPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF, MOVEMENTPADCYF - MOVEMENTPADRADIUSF  -tempRectEnd
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF/2f,whitePaint);




        }

            tempRadius = AIMPADRADIUSF * 100 / 130f;
            // Crosshair arm end, recomputed from AIMPADRADIUSF on every frame before use. For
            // example, radius 100 and tempRectEnd 4 give (100 - 4) * 0.75 = 72.
            tempRect = AIMPADRADIUSF-tempRectEnd;
            tempRect = (float)(tempRect *0.75);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimBrownPaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimWhitePaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, tempRadius, aimBrownPaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, tempRadius, aimWhitePaint);

            // Four crosshair arms run along the axes through the centre. Each arm goes from
            // tempRectEnd to tempRect away from the centre, which leaves a gap of tempRectEnd in
            // the middle. Each rect has zero height or width, so it lies along its axis.
            canvas.drawRect(AIMPADCXF -tempRect,AIMPADCYF,AIMPADCXF-tempRectEnd,AIMPADCYF,aimWhitePaintLess);
            canvas.drawRect(AIMPADCXF +tempRect,AIMPADCYF,AIMPADCXF+tempRectEnd,AIMPADCYF,aimWhitePaintLess);

            canvas.drawRect(AIMPADCXF ,AIMPADCYF -tempRect,AIMPADCXF,AIMPADCYF-tempRectEnd,aimWhitePaintLess);
            canvas.drawRect(AIMPADCXF ,AIMPADCYF +tempRect,AIMPADCXF,AIMPADCYF+tempRectEnd,aimWhitePaintLess);


        // Same eight-bar marker as the movement pad, sized from AIMPADRADIUSF.
        if(selectedIndex == aimingActionIndex){

            canvas.drawRect(AIMPADCXF - AIMPADRADIUSF - tempRectEnd, AIMPADCYF - AIMPADRADIUSF
                    , AIMPADCXF - AIMPADRADIUSF/2f, AIMPADCYF - AIMPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(AIMPADCXF - AIMPADRADIUSF , AIMPADCYF - AIMPADRADIUSF - tempRectEnd
                    , AIMPADCXF - AIMPADRADIUSF - tempRectEnd, AIMPADCYF - AIMPADRADIUSF/2f,whitePaint);

            canvas.drawRect(AIMPADCXF + AIMPADRADIUSF +tempRectEnd, AIMPADCYF + AIMPADRADIUSF
                    , AIMPADCXF + AIMPADRADIUSF/2f, AIMPADCYF + AIMPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(AIMPADCXF + AIMPADRADIUSF, AIMPADCYF + AIMPADRADIUSF +tempRectEnd
                    , AIMPADCXF + AIMPADRADIUSF + tempRectEnd, AIMPADCYF + AIMPADRADIUSF/2f,whitePaint);



            canvas.drawRect(AIMPADCXF + AIMPADRADIUSF +tempRectEnd, AIMPADCYF - AIMPADRADIUSF
                    , AIMPADCXF + AIMPADRADIUSF/2f, AIMPADCYF - AIMPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(AIMPADCXF - AIMPADRADIUSF , AIMPADCYF +AIMPADRADIUSF  + tempRectEnd
                    , AIMPADCXF  - AIMPADRADIUSF - tempRectEnd, AIMPADCYF + AIMPADRADIUSF/2f,whitePaint);

            canvas.drawRect(AIMPADCXF - AIMPADRADIUSF -tempRectEnd, AIMPADCYF + AIMPADRADIUSF
                    , AIMPADCXF - AIMPADRADIUSF/2f, AIMPADCYF + AIMPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(AIMPADCXF + AIMPADRADIUSF, AIMPADCYF - AIMPADRADIUSF  -tempRectEnd
                    , AIMPADCXF + AIMPADRADIUSF +tempRectEnd, AIMPADCYF - AIMPADRADIUSF/2f,whitePaint);




        }

        // Buttons have a single ring plus an icon path, both drawn with the button's own paint.
        canvas.drawCircle(JUMPCXF, JUMPCYF, JUMPRADIUSF, jumpWhitePaint);
        canvas.drawPath(jumpPath,jumpWhitePaint);

        // The same marker layout repeats for every button below. A change to one corner's bars has
        // to be repeated in each copy to keep them matching.
        if(selectedIndex == jumpActionIndex){

            canvas.drawRect(JUMPCXF - JUMPRADIUSF - tempRectEnd, JUMPCYF - JUMPRADIUSF
                    , JUMPCXF - JUMPRADIUSF/2f, JUMPCYF - JUMPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(JUMPCXF - JUMPRADIUSF , JUMPCYF - JUMPRADIUSF - tempRectEnd
                    , JUMPCXF - JUMPRADIUSF - tempRectEnd, JUMPCYF - JUMPRADIUSF/2f,whitePaint);

            canvas.drawRect(JUMPCXF + JUMPRADIUSF +tempRectEnd, JUMPCYF + JUMPRADIUSF
                    , JUMPCXF + JUMPRADIUSF/2f, JUMPCYF + JUMPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(JUMPCXF + JUMPRADIUSF, JUMPCYF + JUMPRADIUSF +tempRectEnd
                    , JUMPCXF + JUMPRADIUSF + tempRectEnd, JUMPCYF + JUMPRADIUSF/2f,whitePaint);



            canvas.drawRect(JUMPCXF + JUMPRADIUSF +tempRectEnd, JUMPCYF - JUMPRADIUSF
                    , JUMPCXF + JUMPRADIUSF/2f, JUMPCYF - JUMPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(JUMPCXF - JUMPRADIUSF , JUMPCYF + JUMPRADIUSF + tempRectEnd
                    , JUMPCXF  - JUMPRADIUSF - tempRectEnd, JUMPCYF + JUMPRADIUSF/2f,whitePaint);

            canvas.drawRect(JUMPCXF - JUMPRADIUSF -tempRectEnd, JUMPCYF + JUMPRADIUSF
                    , JUMPCXF - JUMPRADIUSF/2f, JUMPCYF + JUMPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(JUMPCXF + JUMPRADIUSF, JUMPCYF - JUMPRADIUSF  -tempRectEnd
                    , JUMPCXF + JUMPRADIUSF +tempRectEnd, JUMPCYF - JUMPRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(PRONECXF, PRONECYF, PRONERADIUSF, proneWhitePaint);
        canvas.drawPath(pronePath,proneWhitePaint);

        if(selectedIndex == proneActionIndex){

            canvas.drawRect(PRONECXF - PRONERADIUSF - tempRectEnd, PRONECYF - PRONERADIUSF
                    , PRONECXF - PRONERADIUSF/2f, PRONECYF - PRONERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(PRONECXF - PRONERADIUSF , PRONECYF - PRONERADIUSF - tempRectEnd
                    , PRONECXF - PRONERADIUSF - tempRectEnd, PRONECYF - PRONERADIUSF/2f,whitePaint);

            canvas.drawRect(PRONECXF + PRONERADIUSF +tempRectEnd, PRONECYF + PRONERADIUSF
                    , PRONECXF + PRONERADIUSF/2f, PRONECYF + PRONERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(PRONECXF + PRONERADIUSF, PRONECYF + PRONERADIUSF +tempRectEnd
                    , PRONECXF + PRONERADIUSF + tempRectEnd, PRONECYF + PRONERADIUSF/2f,whitePaint);



            canvas.drawRect(PRONECXF + PRONERADIUSF +tempRectEnd, PRONECYF - PRONERADIUSF
                    , PRONECXF + PRONERADIUSF/2f, PRONECYF - PRONERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(PRONECXF - PRONERADIUSF , PRONECYF + PRONERADIUSF + tempRectEnd
                    , PRONECXF  - PRONERADIUSF - tempRectEnd, PRONECYF + PRONERADIUSF/2f,whitePaint);

            canvas.drawRect(PRONECXF - PRONERADIUSF -tempRectEnd, PRONECYF + PRONERADIUSF
                    , PRONECXF - PRONERADIUSF/2f, PRONECYF + PRONERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(PRONECXF + PRONERADIUSF, PRONECYF - PRONERADIUSF  -tempRectEnd
                    , PRONECXF + PRONERADIUSF +tempRectEnd, PRONECYF - PRONERADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(SLAPCXF, SLAPCYF, SLAPRADIUSF, slapWhitePaint);
        canvas.drawPath(slapPath,slapWhitePaint);

        if(selectedIndex == slapActionIndex){

            canvas.drawRect(SLAPCXF - SLAPRADIUSF - tempRectEnd, SLAPCYF - SLAPRADIUSF
                    , SLAPCXF - SLAPRADIUSF/2f, SLAPCYF - SLAPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(SLAPCXF - SLAPRADIUSF , SLAPCYF - SLAPRADIUSF - tempRectEnd
                    , SLAPCXF - SLAPRADIUSF - tempRectEnd, SLAPCYF - SLAPRADIUSF/2f,whitePaint);

            canvas.drawRect(SLAPCXF + SLAPRADIUSF +tempRectEnd, SLAPCYF + SLAPRADIUSF
                    , SLAPCXF + SLAPRADIUSF/2f, SLAPCYF + SLAPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(SLAPCXF + SLAPRADIUSF, SLAPCYF + SLAPRADIUSF +tempRectEnd
                    , SLAPCXF + SLAPRADIUSF + tempRectEnd, SLAPCYF + SLAPRADIUSF/2f,whitePaint);



            canvas.drawRect(SLAPCXF + SLAPRADIUSF +tempRectEnd, SLAPCYF - SLAPRADIUSF
                    , SLAPCXF + SLAPRADIUSF/2f, SLAPCYF - SLAPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(SLAPCXF - SLAPRADIUSF , SLAPCYF + SLAPRADIUSF + tempRectEnd
                    , SLAPCXF  - SLAPRADIUSF - tempRectEnd, SLAPCYF + SLAPRADIUSF/2f,whitePaint);

            canvas.drawRect(SLAPCXF - SLAPRADIUSF -tempRectEnd, SLAPCYF + SLAPRADIUSF
                    , SLAPCXF - SLAPRADIUSF/2f, SLAPCYF + SLAPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(SLAPCXF + SLAPRADIUSF, SLAPCYF - SLAPRADIUSF  -tempRectEnd
                    , SLAPCXF + SLAPRADIUSF +tempRectEnd, SLAPCYF - SLAPRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(SCOPECXF, SCOPECYF, SCOPERADIUSF, scopeWhitePaint);
        canvas.drawPath(scopePath,scopeWhitePaint);

        if(selectedIndex == scopeActionIndex){

            canvas.drawRect(SCOPECXF - SCOPERADIUSF - tempRectEnd, SCOPECYF - SCOPERADIUSF
                    , SCOPECXF - SCOPERADIUSF/2f, SCOPECYF - SCOPERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(SCOPECXF - SCOPERADIUSF , SCOPECYF - SCOPERADIUSF - tempRectEnd
                    , SCOPECXF - SCOPERADIUSF - tempRectEnd, SCOPECYF - SCOPERADIUSF/2f,whitePaint);

            canvas.drawRect(SCOPECXF + SCOPERADIUSF +tempRectEnd, SCOPECYF + SCOPERADIUSF
                    , SCOPECXF + SCOPERADIUSF/2f, SCOPECYF + SCOPERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(SCOPECXF + SCOPERADIUSF, SCOPECYF + SCOPERADIUSF +tempRectEnd
                    , SCOPECXF + SCOPERADIUSF + tempRectEnd, SCOPECYF + SCOPERADIUSF/2f,whitePaint);



            canvas.drawRect(SCOPECXF + SCOPERADIUSF +tempRectEnd, SCOPECYF - SCOPERADIUSF
                    , SCOPECXF + SCOPERADIUSF/2f, SCOPECYF - SCOPERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(SCOPECXF - SCOPERADIUSF , SCOPECYF + SCOPERADIUSF + tempRectEnd
                    , SCOPECXF  - SCOPERADIUSF - tempRectEnd, SCOPECYF + SCOPERADIUSF/2f,whitePaint);

            canvas.drawRect(SCOPECXF - SCOPERADIUSF -tempRectEnd, SCOPECYF + SCOPERADIUSF
                    , SCOPECXF - SCOPERADIUSF/2f, SCOPECYF + SCOPERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(SCOPECXF + SCOPERADIUSF, SCOPECYF - SCOPERADIUSF  -tempRectEnd
                    , SCOPECXF + SCOPERADIUSF +tempRectEnd, SCOPECYF - SCOPERADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
        canvas.drawPath(throwablePath,throwableWhitePaint);

        if(selectedIndex == throwableActionIndex){

            canvas.drawRect(THROWABLECXF - THROWABLERADIUSF - tempRectEnd, THROWABLECYF - THROWABLERADIUSF
                    , THROWABLECXF - THROWABLERADIUSF/2f, THROWABLECYF - THROWABLERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(THROWABLECXF - THROWABLERADIUSF , THROWABLECYF - THROWABLERADIUSF - tempRectEnd
                    , THROWABLECXF - THROWABLERADIUSF - tempRectEnd, THROWABLECYF - THROWABLERADIUSF/2f,whitePaint);

            canvas.drawRect(THROWABLECXF + THROWABLERADIUSF +tempRectEnd, THROWABLECYF + THROWABLERADIUSF
                    , THROWABLECXF + THROWABLERADIUSF/2f, THROWABLECYF + THROWABLERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(THROWABLECXF + THROWABLERADIUSF, THROWABLECYF + THROWABLERADIUSF +tempRectEnd
                    , THROWABLECXF + THROWABLERADIUSF + tempRectEnd, THROWABLECYF + THROWABLERADIUSF/2f,whitePaint);



            canvas.drawRect(THROWABLECXF + THROWABLERADIUSF +tempRectEnd, THROWABLECYF - THROWABLERADIUSF
                    , THROWABLECXF + THROWABLERADIUSF/2f, THROWABLECYF - THROWABLERADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(THROWABLECXF - THROWABLERADIUSF , THROWABLECYF + THROWABLERADIUSF + tempRectEnd
                    , THROWABLECXF  - THROWABLERADIUSF - tempRectEnd, THROWABLECYF + THROWABLERADIUSF/2f,whitePaint);

            canvas.drawRect(THROWABLECXF - THROWABLERADIUSF -tempRectEnd, THROWABLECYF + THROWABLERADIUSF
                    , THROWABLECXF - THROWABLERADIUSF/2f, THROWABLECYF + THROWABLERADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(THROWABLECXF + THROWABLERADIUSF, THROWABLECYF - THROWABLERADIUSF  -tempRectEnd
                    , THROWABLECXF + THROWABLERADIUSF +tempRectEnd, THROWABLECYF - THROWABLERADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(CHANGETCXF, CHANGETCYF, CHANGETRADIUSF, changeTWhitePaint);
        canvas.drawPath(changeTPath,changeTWhitePaint);

        if(selectedIndex == changeTActionIndex){

            canvas.drawRect(CHANGETCXF - CHANGETRADIUSF - tempRectEnd, CHANGETCYF - CHANGETRADIUSF
                    , CHANGETCXF - CHANGETRADIUSF/2f, CHANGETCYF - CHANGETRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(CHANGETCXF - CHANGETRADIUSF , CHANGETCYF - CHANGETRADIUSF - tempRectEnd
                    , CHANGETCXF - CHANGETRADIUSF - tempRectEnd, CHANGETCYF - CHANGETRADIUSF/2f,whitePaint);

            canvas.drawRect(CHANGETCXF + CHANGETRADIUSF +tempRectEnd, CHANGETCYF + CHANGETRADIUSF
                    , CHANGETCXF + CHANGETRADIUSF/2f, CHANGETCYF + CHANGETRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(CHANGETCXF + CHANGETRADIUSF, CHANGETCYF + CHANGETRADIUSF +tempRectEnd
                    , CHANGETCXF + CHANGETRADIUSF + tempRectEnd, CHANGETCYF + CHANGETRADIUSF/2f,whitePaint);



            canvas.drawRect(CHANGETCXF + CHANGETRADIUSF +tempRectEnd, CHANGETCYF - CHANGETRADIUSF
                    , CHANGETCXF + CHANGETRADIUSF/2f, CHANGETCYF - CHANGETRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(CHANGETCXF - CHANGETRADIUSF , CHANGETCYF + CHANGETRADIUSF + tempRectEnd
                    , CHANGETCXF  - CHANGETRADIUSF - tempRectEnd, CHANGETCYF + CHANGETRADIUSF/2f,whitePaint);

            canvas.drawRect(CHANGETCXF - CHANGETRADIUSF -tempRectEnd, CHANGETCYF + CHANGETRADIUSF
                    , CHANGETCXF - CHANGETRADIUSF/2f, CHANGETCYF + CHANGETRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(CHANGETCXF + CHANGETRADIUSF, CHANGETCYF - CHANGETRADIUSF  -tempRectEnd
                    , CHANGETCXF + CHANGETRADIUSF +tempRectEnd, CHANGETCYF - CHANGETRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(MSGCXF, MSGCYF, MSGRADIUSF, msgWhitePaint);
        canvas.drawPath(msgPath,msgWhitePaint);

        if(selectedIndex == msgActionIndex){

            canvas.drawRect(MSGCXF - MSGRADIUSF - tempRectEnd, MSGCYF - MSGRADIUSF
                    , MSGCXF - MSGRADIUSF/2f, MSGCYF - MSGRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MSGCXF - MSGRADIUSF , MSGCYF - MSGRADIUSF - tempRectEnd
                    , MSGCXF - MSGRADIUSF - tempRectEnd, MSGCYF - MSGRADIUSF/2f,whitePaint);

            canvas.drawRect(MSGCXF + MSGRADIUSF +tempRectEnd, MSGCYF + MSGRADIUSF
                    , MSGCXF + MSGRADIUSF/2f, MSGCYF + MSGRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MSGCXF + MSGRADIUSF, MSGCYF + MSGRADIUSF +tempRectEnd
                    , MSGCXF + MSGRADIUSF + tempRectEnd, MSGCYF + MSGRADIUSF/2f,whitePaint);



            canvas.drawRect(MSGCXF + MSGRADIUSF +tempRectEnd, MSGCYF - MSGRADIUSF
                    , MSGCXF + MSGRADIUSF/2f, MSGCYF - MSGRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MSGCXF - MSGRADIUSF , MSGCYF + MSGRADIUSF + tempRectEnd
                    , MSGCXF  - MSGRADIUSF - tempRectEnd, MSGCYF + MSGRADIUSF/2f,whitePaint);

            canvas.drawRect(MSGCXF - MSGRADIUSF -tempRectEnd, MSGCYF + MSGRADIUSF
                    , MSGCXF - MSGRADIUSF/2f, MSGCYF + MSGRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MSGCXF + MSGRADIUSF, MSGCYF - MSGRADIUSF  -tempRectEnd
                    , MSGCXF + MSGRADIUSF +tempRectEnd, MSGCYF - MSGRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(PICKUPCXF, PICKUPCYF, PICKUPRADIUSF, pickUpWhitePaint);
        canvas.drawPath(pickUpPath,pickUpWhitePaint);

        if(selectedIndex == pickUpActionIndex){

            canvas.drawRect(PICKUPCXF - PICKUPRADIUSF - tempRectEnd, PICKUPCYF - PICKUPRADIUSF
                    , PICKUPCXF - PICKUPRADIUSF/2f, PICKUPCYF - PICKUPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(PICKUPCXF - PICKUPRADIUSF , PICKUPCYF - PICKUPRADIUSF - tempRectEnd
                    , PICKUPCXF - PICKUPRADIUSF - tempRectEnd, PICKUPCYF - PICKUPRADIUSF/2f,whitePaint);

            canvas.drawRect(PICKUPCXF + PICKUPRADIUSF +tempRectEnd, PICKUPCYF + PICKUPRADIUSF
                    , PICKUPCXF + PICKUPRADIUSF/2f, PICKUPCYF + PICKUPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(PICKUPCXF + PICKUPRADIUSF, PICKUPCYF + PICKUPRADIUSF +tempRectEnd
                    , PICKUPCXF + PICKUPRADIUSF + tempRectEnd, PICKUPCYF + PICKUPRADIUSF/2f,whitePaint);



            canvas.drawRect(PICKUPCXF + PICKUPRADIUSF +tempRectEnd, PICKUPCYF - PICKUPRADIUSF
                    , PICKUPCXF + PICKUPRADIUSF/2f, PICKUPCYF - PICKUPRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(PICKUPCXF - PICKUPRADIUSF , PICKUPCYF + PICKUPRADIUSF + tempRectEnd
                    , PICKUPCXF  - PICKUPRADIUSF - tempRectEnd, PICKUPCYF + PICKUPRADIUSF/2f,whitePaint);

            canvas.drawRect(PICKUPCXF - PICKUPRADIUSF -tempRectEnd, PICKUPCYF + PICKUPRADIUSF
                    , PICKUPCXF - PICKUPRADIUSF/2f, PICKUPCYF + PICKUPRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(PICKUPCXF + PICKUPRADIUSF, PICKUPCYF - PICKUPRADIUSF  -tempRectEnd
                    , PICKUPCXF + PICKUPRADIUSF +tempRectEnd, PICKUPCYF - PICKUPRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(RELOADCXF, RELOADCYF, RELOADRADIUSF, reloadWhitePaint);
        canvas.drawPath(reloadPath,reloadWhitePaint);

        if(selectedIndex == reloadActionIndex){

            canvas.drawRect(RELOADCXF - RELOADRADIUSF - tempRectEnd, RELOADCYF - RELOADRADIUSF
                    , RELOADCXF - RELOADRADIUSF/2f, RELOADCYF - RELOADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(RELOADCXF - RELOADRADIUSF , RELOADCYF - RELOADRADIUSF - tempRectEnd
                    , RELOADCXF - RELOADRADIUSF - tempRectEnd, RELOADCYF - RELOADRADIUSF/2f,whitePaint);

            canvas.drawRect(RELOADCXF + RELOADRADIUSF +tempRectEnd, RELOADCYF + RELOADRADIUSF
                    , RELOADCXF + RELOADRADIUSF/2f, RELOADCYF + RELOADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(RELOADCXF + RELOADRADIUSF, RELOADCYF + RELOADRADIUSF +tempRectEnd
                    , RELOADCXF + RELOADRADIUSF + tempRectEnd, RELOADCYF + RELOADRADIUSF/2f,whitePaint);



            canvas.drawRect(RELOADCXF + RELOADRADIUSF +tempRectEnd, RELOADCYF - RELOADRADIUSF
                    , RELOADCXF + RELOADRADIUSF/2f, RELOADCYF - RELOADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(RELOADCXF - RELOADRADIUSF , RELOADCYF + RELOADRADIUSF + tempRectEnd
                    , RELOADCXF  - RELOADRADIUSF - tempRectEnd, RELOADCYF + RELOADRADIUSF/2f,whitePaint);

            canvas.drawRect(RELOADCXF - RELOADRADIUSF -tempRectEnd, RELOADCYF + RELOADRADIUSF
                    , RELOADCXF - RELOADRADIUSF/2f, RELOADCYF + RELOADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(RELOADCXF + RELOADRADIUSF, RELOADCYF - RELOADRADIUSF  -tempRectEnd
                    , RELOADCXF + RELOADRADIUSF +tempRectEnd, RELOADCYF - RELOADRADIUSF/2f,whitePaint);




        }

        canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagWhitePaint);
        canvas.drawPath(bagPath,bagWhitePaint);

        if(selectedIndex == bagActionIndex){

            canvas.drawRect(BAGCXF - BAGRADIUSF - tempRectEnd, BAGCYF - BAGRADIUSF
                    , BAGCXF - BAGRADIUSF/2f, BAGCYF - BAGRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(BAGCXF - BAGRADIUSF , BAGCYF - BAGRADIUSF - tempRectEnd
                    , BAGCXF - BAGRADIUSF - tempRectEnd, BAGCYF - BAGRADIUSF/2f,whitePaint);

            canvas.drawRect(BAGCXF + BAGRADIUSF +tempRectEnd, BAGCYF + BAGRADIUSF
                    , BAGCXF + BAGRADIUSF/2f, BAGCYF + BAGRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(BAGCXF + BAGRADIUSF, BAGCYF + BAGRADIUSF +tempRectEnd
                    , BAGCXF + BAGRADIUSF + tempRectEnd, BAGCYF + BAGRADIUSF/2f,whitePaint);



            canvas.drawRect(BAGCXF + BAGRADIUSF +tempRectEnd, BAGCYF - BAGRADIUSF
                    , BAGCXF + BAGRADIUSF/2f, BAGCYF - BAGRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(BAGCXF - BAGRADIUSF , BAGCYF + BAGRADIUSF + tempRectEnd
                    , BAGCXF  - BAGRADIUSF - tempRectEnd, BAGCYF + BAGRADIUSF/2f,whitePaint);

            canvas.drawRect(BAGCXF - BAGRADIUSF -tempRectEnd, BAGCYF + BAGRADIUSF
                    , BAGCXF - BAGRADIUSF/2f, BAGCYF + BAGRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(BAGCXF + BAGRADIUSF, BAGCYF - BAGRADIUSF  -tempRectEnd
                    , BAGCXF + BAGRADIUSF +tempRectEnd, BAGCYF - BAGRADIUSF/2f,whitePaint);




        }

        // GUNPADCXF/GUNPADCYF are the top-left corner here, not a centre, and the pad is
        // GUNPADWIDTHF wide by GUNPADWIDTHF*160/377 tall. For example, a width of 377 gives a
        // height of 160. The float is multiplied by 160 before the division by 377. Grouping it as
        // 160/377 would be integer division and give a height of 0.
        canvas.drawRect(GUNPADCXF, GUNPADCYF, GUNPADCXF + GUNPADWIDTHF, GUNPADCYF + (float)GUNPADWIDTHF* 160/377, gunPadWhitePaint);
        canvas.drawPath(gunPadPath, gunPadWhitePaint);

        // Inner bar spans 10%–90% of the pad width and 10%–25% of its height. With a width of 377
        // that is x 37.7–339.3 and y 16–40 from the corner. It is drawn in red first and then in
        // white with the identical rect, so the white pass lands on top of the red.
        canvas.drawRect(GUNPADCXF + 0.1f*GUNPADWIDTHF, GUNPADCYF + 0.1f* (float)GUNPADWIDTHF* 160/377, GUNPADCXF + 0.9f * (float)GUNPADWIDTHF, GUNPADCYF +0.25f * (float)GUNPADWIDTHF* 160/377, gunPadRedPaint);
        canvas.drawRect(GUNPADCXF + 0.1f*GUNPADWIDTHF, GUNPADCYF + 0.1f* (float)GUNPADWIDTHF* 160/377, GUNPADCXF + 0.9f * (float)GUNPADWIDTHF, GUNPADCYF +0.25f * (float)GUNPADWIDTHF* 160/377, gunPadWhitePaint);
        // drawText takes the baseline as its y, so the glyphs sit above the line at 80% of the pad
        // height, starting at 70% of its width. The string is a literal, so it shows the same text
        // on every frame.
        canvas.drawText("30/300, 5", GUNPADCXF + GUNPADWIDTHF * 0.7f, GUNPADCYF + GUNPADWIDTHF * 0.8f * 160/377, gunPadWhitePaint);

        }
        catch(Exception ex){
            // drawing errors are ignored; the frame is simply left incomplete
        }
    }
}
