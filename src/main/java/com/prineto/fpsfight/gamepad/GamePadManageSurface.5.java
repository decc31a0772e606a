package com.prineto.fpsfight.gamepad;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;

public class GamePadManageSurface extends SurfaceView {
    int selectedIndex=-1;

    // Grows the selected control by 5% (clamped to its maximum) and rebuilds its stroke width and outline path.
    public void increaseSize(){
        // Only indexes 0–10 and 12 have a case; 11, -1 and any other value match none, so the call
        // changes nothing.
        switch (selectedIndex){
            case 0:
                // Repeated calls compound, for example 100 → 105 → 110.25, until the clamp below
                // stops growth at the property limit.
                MOVEMENTPADRADIUSF*=1.05;
                if(MOVEMENTPADRADIUSF>GamePadProperties.MOVEMENTPADRADIUSMAXLIMITF){
                    MOVEMENTPADRADIUSF=GamePadProperties.MOVEMENTPADRADIUSMAXLIMITF;
                }
                // The ring stroke stays at one twentieth of the radius, so a radius of 100 gives a
                // 5px outline.
                movementWhitePaint.setStrokeWidth(MOVEMENTPADRADIUSF/20);
                break;
            case 1:
                AIMPADRADIUSF*=1.05;
                if(AIMPADRADIUSF>GamePadProperties.AIMPADRADIUSMAXLIMITF){
                    AIMPADRADIUSF=GamePadProperties.AIMPADRADIUSMAXLIMITF;
                }
                aimWhitePaint.setStrokeWidth(AIMPADRADIUSF/20);
                // The secondary aim stroke is half the main one, one fortieth of the radius.
                aimWhitePaintLess.setStrokeWidth(AIMPADRADIUSF/40);
                break;
            case 2:
                JUMPRADIUSF*=1.05;
                if(JUMPRADIUSF>GamePadProperties.JUMPRADIUSMAXLIMITF){
                    JUMPRADIUSF=GamePadProperties.JUMPRADIUSMAXLIMITF;
                }
                jumpWhitePaint.setStrokeWidth(JUMPRADIUSF/20);
                // This declaration is scoped to the whole switch, so the later cases reuse it;
                // each assigns it before reading, as Java requires.
                int limit = GamePadProperties.jumpCOutline.length;

                // Outline points are stored for a box of side 2 × the base radius. Scaling by
                // current/base and offsetting by centre minus radius keeps the icon centred. With
                // base 50, radius 60 and centre (300,400), point (50,0) maps to (300,340). The
                // base radius must be non-zero, and the centre never moves, so the icon grows in
                // place.
                for(int i=0;i<limit;i+=2) {
                    jumpPathArray[i] = JUMPCXF-JUMPRADIUSF+ GamePadProperties.jumpCOutline[i]*JUMPRADIUSF/GamePadProperties.JUMPRADIUSF;
                    jumpPathArray[i+1] = JUMPCYF-JUMPRADIUSF+ GamePadProperties.jumpCOutline[i+1]*JUMPRADIUSF/GamePadProperties.JUMPRADIUSF;
                }
                // A new Path is built instead of appending, so earlier curves do not stack on top
                // of the resized outline.
                jumpPath = new Path();
                jumpPath.moveTo(jumpPathArray[0],  jumpPathArray[1]);

                // Layout is a start pair followed by groups of six floats (two control points and
                // an end point) per cubic. The outline length must be 2 + 6k or the i+5 read runs
                // past the array.
                for(int i=2;i<limit;i+=6){
                    jumpPath.cubicTo( jumpPathArray[i],  jumpPathArray[i+1],
                            jumpPathArray[i+2],  jumpPathArray[i+3],
                            jumpPathArray[i+4],  jumpPathArray[i+5]);
                }
                break;
            case 3:
                PRONERADIUSF*=1.05;
                if(PRONERADIUSF>GamePadProperties.PRONERADIUSMAXLIMITF){
                    PRONERADIUSF=GamePadProperties.PRONERADIUSMAXLIMITF;
                }
                proneWhitePaint.setStrokeWidth(PRONERADIUSF/20);
                // This reuses the switch-scoped limit; here it holds the prone outline length.
                limit = GamePadProperties.proneCOutline.length;

                // The same centre-relative scaling as the jump icon, with the prone base radius as
                // the divisor.
                for(int i=0;i<limit;i+=2) {
                    pronePathArray[i] = PRONECXF-PRONERADIUSF+ GamePadProperties.proneCOutline[i]*PRONERADIUSF/GamePadProperties.PRONERADIUSF;
                    pronePathArray[i+1] = PRONECYF-PRONERADIUSF+ GamePadProperties.proneCOutline[i+1]*PRONERADIUSF/GamePadProperties.PRONERADIUSF;
                }
                pronePath = new Path();
                pronePath.moveTo(pronePathArray[0],  pronePathArray[1]);

                for(int i=2;i<limit;i+=6){
                    pronePath.cubicTo( pronePathArray[i],  pronePathArray[i+1],
                            pronePathArray[i+2],  pronePathArray[i+3],
                            pronePathArray[i+4],  pronePathArray[i+5]);
                }
                break;
            case 4:
                SLAPRADIUSF*=1.05;
                if(SLAPRADIUSF>GamePadProperties.SLAPRADIUSMAXLIMITF){
                    SLAPRADIUSF=GamePadProperties.SLAPRADIUSMAXLIMITF;
                }
                slapWhitePaint.setStrokeWidth(SLAPRADIUSF/20);
                // The same rebuild as the jump icon, on the slap outline.
                limit = GamePadProperties.slapCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    slapPathArray[i] = SLAPCXF-SLAPRADIUSF+ GamePadProperties.slapCOutline[i]*SLAPRADIUSF/GamePadProperties.SLAPRADIUSF;
                    slapPathArray[i+1] = SLAPCYF-SLAPRADIUSF+ GamePadProperties.slapCOutline[i+1]*SLAPRADIUSF/GamePadProperties.SLAPRADIUSF;
                }
                slapPath = new Path();
                slapPath.moveTo(slapPathArray[0],  slapPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    slapPath.cubicTo( slapPathArray[i],  slapPathArray[i+1],
                            slapPathArray[i+2],  slapPathArray[i+3],
                            slapPathArray[i+4],  slapPathArray[i+5]);
                }
                break;
            case 5:
                SCOPERADIUSF*=1.05;
                if(SCOPERADIUSF>GamePadProperties.SCOPERADIUSMAXLIMITF){
                    SCOPERADIUSF=GamePadProperties.SCOPERADIUSMAXLIMITF;
                }
                scopeWhitePaint.setStrokeWidth(SCOPERADIUSF/20);
                // The same rebuild as the jump icon, on the scope outline.
                limit = GamePadProperties.scopeCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    scopePathArray[i] = SCOPECXF-SCOPERADIUSF+ GamePadProperties.scopeCOutline[i]*SCOPERADIUSF/GamePadProperties.SCOPERADIUSF;
                    scopePathArray[i+1] = SCOPECYF-SCOPERADIUSF+ GamePadProperties.scopeCOutline[i+1]*SCOPERADIUSF/GamePadProperties.SCOPERADIUSF;
                }
                scopePath = new Path();
                scopePath.moveTo(scopePathArray[0],  scopePathArray[1]);

                for(int i=2;i<limit;i+=6){
                    scopePath.cubicTo( scopePathArray[i],  scopePathArray[i+1],
                            scopePathArray[i+2],  scopePathArray[i+3],
                            scopePathArray[i+4],  scopePathArray[i+5]);
                }
                break;
            case 6:
                THROWABLERADIUSF*=1.05;
                if(THROWABLERADIUSF>GamePadProperties.THROWABLERADIUSMAXLIMITF){
                    THROWABLERADIUSF=GamePadProperties.THROWABLERADIUSMAXLIMITF;
                }
                throwableWhitePaint.setStrokeWidth(THROWABLERADIUSF/20);
                // The same rebuild as the jump icon, on the throwable outline.
                limit = GamePadProperties.throwableCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    throwablePathArray[i] = THROWABLECXF-THROWABLERADIUSF+ GamePadProperties.throwableCOutline[i]*THROWABLERADIUSF/GamePadProperties.THROWABLERADIUSF;
                    throwablePathArray[i+1] = THROWABLECYF-THROWABLERADIUSF+ GamePadProperties.throwableCOutline[i+1]*THROWABLERADIUSF/GamePadProperties.THROWABLERADIUSF;
                }
                throwablePath = new Path();
                throwablePath.moveTo(throwablePathArray[0],  throwablePathArray[1]);

                for(int i=2;i<limit;i+=6){
                    throwablePath.cubicTo( throwablePathArray[i],  throwablePathArray[i+1],
                            throwablePathArray[i+2],  throwablePathArray[i+3],
                            throwablePathArray[i+4],  throwablePathArray[i+5]);
                }
                break;
            case 7:
                CHANGETRADIUSF*=1.05;
                if(CHANGETRADIUSF>GamePadProperties.CHANGETRADIUSMAXLIMITF){
                    CHANGETRADIUSF=GamePadProperties.CHANGETRADIUSMAXLIMITF;
                }
                changeTWhitePaint.setStrokeWidth(CHANGETRADIUSF/20);
                // The same rebuild as the jump icon, on the changeT outline.
                limit = GamePadProperties.changeTCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    changeTPathArray[i] = CHANGETCXF-CHANGETRADIUSF+ GamePadProperties.changeTCOutline[i]*CHANGETRADIUSF/GamePadProperties.CHANGETRADIUSF;
                    changeTPathArray[i+1] = CHANGETCYF-CHANGETRADIUSF+ GamePadProperties.changeTCOutline[i+1]*CHANGETRADIUSF/GamePadProperties.CHANGETRADIUSF;
                }
                changeTPath = new Path();
                changeTPath.moveTo(changeTPathArray[0],  changeTPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    changeTPath.cubicTo( changeTPathArray[i],  changeTPathArray[i+1],
                            changeTPathArray[i+2],  changeTPathArray[i+3],
                            changeTPathArray[i+4],  changeTPathArray[i+5]);
                }
                break;
            case 8:
                MSGRADIUSF*=1.05;
                if(MSGRADIUSF>GamePadProperties.MSGRADIUSMAXLIMITF){
                    MSGRADIUSF=GamePadProperties.MSGRADIUSMAXLIMITF;
                }
                msgWhitePaint.setStrokeWidth(MSGRADIUSF/20);
                // Unlike the other icons, msg is a polygon, so its outline only needs an even
                // length.
                limit = GamePadProperties.msgCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    msgPathArray[i] = MSGCXF-MSGRADIUSF+ GamePadProperties.msgCOutline[i]*MSGRADIUSF/GamePadProperties.MSGRADIUSF;
                    msgPathArray[i+1] = MSGCYF-MSGRADIUSF+ GamePadProperties.msgCOutline[i+1]*MSGRADIUSF/GamePadProperties.MSGRADIUSF;
                }
                msgPath = new Path();
                msgPath.moveTo(msgPathArray[0],  msgPathArray[1]);

                // Every pair after the first is a straight vertex; there are no control points
                // here.
                for(int i=2;i<limit;i+=2){
                    msgPath.lineTo( msgPathArray[i],  msgPathArray[i+1]);
                }
                // This returns to the first vertex so the stroke encloses the shape.
                msgPath.lineTo(msgPathArray[0],msgPathArray[1]);
                break;
            case 9:
                PICKUPRADIUSF*=1.05;
                if(PICKUPRADIUSF>GamePadProperties.PICKUPRADIUSMAXLIMITF){
                    PICKUPRADIUSF=GamePadProperties.PICKUPRADIUSMAXLIMITF;
                }
                pickUpWhitePaint.setStrokeWidth(PICKUPRADIUSF/20);
                // The same cubic layout and scaling as the jump icon, on the pickUp outline.
                limit = GamePadProperties.pickUpCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    pickUpPathArray[i] = PICKUPCXF-PICKUPRADIUSF+ GamePadProperties.pickUpCOutline[i]*PICKUPRADIUSF/GamePadProperties.PICKUPRADIUSF;
                    pickUpPathArray[i+1] = PICKUPCYF-PICKUPRADIUSF+ GamePadProperties.pickUpCOutline[i+1]*PICKUPRADIUSF/GamePadProperties.PICKUPRADIUSF;
                }
                pickUpPath = new Path();
                pickUpPath.moveTo(pickUpPathArray[0],  pickUpPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    pickUpPath.cubicTo( pickUpPathArray[i],  pickUpPathArray[i+1],
                            pickUpPathArray[i+2],  pickUpPathArray[i+3],
                            pickUpPathArray[i+4],  pickUpPathArray[i+5]);
                }
                break;
            case 10:
                RELOADRADIUSF*=1.05;
                if(RELOADRADIUSF>GamePadProperties.RELOADRADIUSMAXLIMITF){
                    RELOADRADIUSF=GamePadProperties.RELOADRADIUSMAXLIMITF;
                }
                reloadWhitePaint.setStrokeWidth(RELOADRADIUSF/20);
                // The same cubic layout and scaling as the jump icon, on the reload outline.
                limit = GamePadProperties.reloadCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    reloadPathArray[i] = RELOADCXF-RELOADRADIUSF+ GamePadProperties.reloadCOutline[i]*RELOADRADIUSF/GamePadProperties.RELOADRADIUSF;
                    reloadPathArray[i+1] = RELOADCYF-RELOADRADIUSF+ GamePadProperties.reloadCOutline[i+1]*RELOADRADIUSF/GamePadProperties.RELOADRADIUSF;
                }
                reloadPath = new Path();
                reloadPath.moveTo(reloadPathArray[0],  reloadPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    reloadPath.cubicTo( reloadPathArray[i],  reloadPathArray[i+1],
                            reloadPathArray[i+2],  reloadPathArray[i+3],
                            reloadPathArray[i+4],  reloadPathArray[i+5]);
                }
                break;
            case 12:
                BAGRADIUSF*=1.05;
                if(BAGRADIUSF>GamePadProperties.BAGRADIUSMAXLIMITF){
                    BAGRADIUSF=GamePadProperties.BAGRADIUSMAXLIMITF;
                }
                bagWhitePaint.setStrokeWidth(BAGRADIUSF/20);
                // The same cubic layout and scaling as the jump icon, on the bag outline.
                limit = GamePadProperties.bagCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    bagPathArray[i] = BAGCXF-BAGRADIUSF+ GamePadProperties.bagCOutline[i]*BAGRADIUSF/GamePadProperties.BAGRADIUSF;
                    bagPathArray[i+1] = BAGCYF-BAGRADIUSF+ GamePadProperties.bagCOutline[i+1]*BAGRADIUSF/GamePadProperties.BAGRADIUSF;
                }
                bagPath = new Path();
                bagPath.moveTo(bagPathArray[0],  bagPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    bagPath.cubicTo( bagPathArray[i],  bagPathArray[i+1],
                            bagPathArray[i+2],  bagPathArray[i+3],
                            bagPathArray[i+4],  bagPathArray[i+5]);
                }
                break;
        }
    }

    /**
     * These paths are replaced on every resize of their control, so hold no long-lived reference
     * to them.
     */
    private Path jumpPath,pronePath,slapPath,scopePath,throwablePath,changeTPath,msgPath,pickUpPath,bagPath,reloadPath;
    /**
     * Each array must be at least as long as its matching GamePadProperties outline, since the
     * loops write every index of it.
     */
    private float[] jumpPathArray,pronePathArray,slapPathArray,scopePathArray,throwablePathArray,changeTPathArray
            ,msgPathArray,pickUpPathArray,reloadPathArray,bagPathArray;

    /**
     * Stroke widths are derived from the radii and must be updated whenever a radius changes.
     */
    private Paint aimWhitePaint,aimWhitePaintLess, movementWhitePaint,jumpWhitePaint,proneWhitePaint,slapWhitePaint,
            scopeWhitePaint,pickUpWhitePaint,reloadWhitePaint,bagWhitePaint,throwableWhitePaint,changeTWhitePaint,
            msgWhitePaint;

    /**
     * Radii are scaled against the matching GamePadProperties base radius. CX/CY are centres and
     * are left unchanged when a control grows.
     */
    private float MOVEMENTPADRADIUSF,AIMPADRADIUSF,JUMPRADIUSF,JUMPCXF,JUMPCYF,PRONERADIUSF,PRONECXF,PRONECYF,
            SLAPRADIUSF,SLAPCXF,SLAPCYF,SCOPERADIUSF,SCOPECXF,SCOPECYF,THROWABLERADIUSF,THROWABLECXF,THROWABLECYF,
            CHANGETRADIUSF,CHANGETCXF,CHANGETCYF,MSGRADIUSF,MSGCXF,MSGCYF,
            PICKUPRADIUSF,PICKUPCXF,PICKUPCYF,RELOADRADIUSF,RELOADCXF,RELOADCYF,BAGRADIUSF,BAGCXF,BAGCYF;

}
