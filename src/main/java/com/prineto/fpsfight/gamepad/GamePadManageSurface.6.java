package com.prineto.fpsfight.gamepad;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;

/**
 * Layout surface for the on-screen gamepad. Each control keeps a current radius and centre, a
 * stroke paint and, for outlined buttons, a scaled point array with the Path built from it.
 */
public class GamePadManageSurface extends SurfaceView {
    /**
     * Index of the control that size changes apply to; -1 means none is selected.
     */
    int selectedIndex=-1;
    private float AIMPADRADIUSF;
    private Paint aimWhitePaint, aimWhitePaintLess;
    private float MOVEMENTPADRADIUSF;
    private Paint movementWhitePaint;
    private float JUMPRADIUSF, JUMPCXF, JUMPCYF;
    /**
     * Each of these point arrays is filled with one entry per value in the matching
     * GamePadProperties outline, so it must be at least that long.
     */
    private float[] jumpPathArray;
    private Paint jumpWhitePaint;
    private Path jumpPath;
    private float PRONERADIUSF, PRONECXF, PRONECYF;
    private float[] pronePathArray;
    private Paint proneWhitePaint;
    private Path pronePath;
    private float SLAPRADIUSF, SLAPCXF, SLAPCYF;
    private float[] slapPathArray;
    private Paint slapWhitePaint;
    private Path slapPath;
    private float SCOPERADIUSF, SCOPECXF, SCOPECYF;
    private float[] scopePathArray;
    private Paint scopeWhitePaint;
    private Path scopePath;
    private float THROWABLERADIUSF, THROWABLECXF, THROWABLECYF;
    private float[] throwablePathArray;
    private Paint throwableWhitePaint;
    private Path throwablePath;
    private float CHANGETRADIUSF, CHANGETCXF, CHANGETCYF;
    private float[] changeTPathArray;
    private Paint changeTWhitePaint;
    private Path changeTPath;
    private float MSGRADIUSF, MSGCXF, MSGCYF;
    private float[] msgPathArray;
    private Paint msgWhitePaint;
    private Path msgPath;
    private float PICKUPRADIUSF, PICKUPCXF, PICKUPCYF;
    private float[] pickUpPathArray;
    private Paint pickUpWhitePaint;
    private Path pickUpPath;
    private float RELOADRADIUSF, RELOADCXF, RELOADCYF;
    private float[] reloadPathArray;
    private Paint reloadWhitePaint;
    private Path reloadPath;
    private float BAGRADIUSF, BAGCXF, BAGCYF;
    private float[] bagPathArray;
    private Paint bagWhitePaint;
    private Path bagPath;

    /*
     * Shrinks the selected control by a factor of 1.05 (not below its minimum),
     * updates its outline stroke width and rebuilds its outline path.
     */
    public void decreaseSize() {
        // Indexes map 0 movement, 1 aim, 2 jump through 10 reload, 12 bag. Any index not listed
        // here, including -1, changes nothing.
        switch(selectedIndex) {
            case 0:
                // The compound division stores the shrunk value before the comparison and narrows
                // it back to float, e.g. 100 becomes about 95.238. The minimum limit then acts as
                // a floor, so repeated calls settle at it.
                if((MOVEMENTPADRADIUSF/=1.05)< GamePadProperties.MOVEMENTPADRADIUSMINLIMITF){
                    MOVEMENTPADRADIUSF = GamePadProperties.MOVEMENTPADRADIUSMINLIMITF;
                }
                // Stroke width follows the radius at 1/20, e.g. radius 100 gives a 5 px stroke.
                // Movement and aim pads have no outline path, so only radius and stroke change.
                movementWhitePaint.setStrokeWidth(MOVEMENTPADRADIUSF/20.0F);
                break;
            case 1:
                if((AIMPADRADIUSF/=1.05)< GamePadProperties.AIMPADRADIUSMINLIMITF){
                    AIMPADRADIUSF = GamePadProperties.AIMPADRADIUSMINLIMITF;
                }
                // The aim pad has a thinner second stroke at 1/40 of the radius, half the main
                // one: radius 100 gives 2.5 and 5.
                aimWhitePaintLess.setStrokeWidth(AIMPADRADIUSF/40.0F);
                aimWhitePaint.setStrokeWidth(AIMPADRADIUSF/20.0F);
                break;
            case 2:
                if((JUMPRADIUSF/=1.05)< GamePadProperties.JUMPRADIUSMINLIMITF){
                    JUMPRADIUSF = GamePadProperties.JUMPRADIUSMINLIMITF;
                }
                jumpWhitePaint.setStrokeWidth(JUMPRADIUSF/20.0F);
                // Outline values are interleaved x,y pairs. The ++i inside the body moves to the y
                // of each pair, so the outline length must be even.
                for(int i=0; i<GamePadProperties.jumpCOutline.length; i++){
                    // Outline coordinates are drawn at the reference radius
                    // GamePadProperties.JUMPRADIUSF, measured from the top-left of a 2×reference
                    // square. Scaling by current/reference and offsetting by centre minus radius
                    // keeps the centre fixed. With reference 100, current 50 and centre x 300, an
                    // outline x of 100 maps to 250 + 50 = 300.
                    jumpPathArray[i] = ((JUMPCXF-JUMPRADIUSF)+((GamePadProperties.jumpCOutline[i]*JUMPRADIUSF)/GamePadProperties.JUMPRADIUSF));
                    jumpPathArray[++i] = ((JUMPCYF-JUMPRADIUSF)+((GamePadProperties.jumpCOutline[i]*JUMPRADIUSF)/GamePadProperties.JUMPRADIUSF));
                }
                // A new Path object replaces the field rather than resetting the old one. A
                // reference taken before this call still describes the previous outline.
                jumpPath = new Path();
                jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
                // After the moveTo pair, each cubic segment uses six values: two control points
                // and an end point. The outline length minus 2 must be a multiple of 6, or the
                // last segment reads past the array.
                for(int i=2; i<GamePadProperties.jumpCOutline.length; i+=6){
                    jumpPath.cubicTo(jumpPathArray[i], jumpPathArray[i+1], jumpPathArray[i+2], jumpPathArray[i+3], jumpPathArray[i+4], jumpPathArray[i+5]);
                }
                break;
            case 3:
                if((PRONERADIUSF/=1.05)< GamePadProperties.PRONERADIUSMINLIMITF){
                    PRONERADIUSF = GamePadProperties.PRONERADIUSMINLIMITF;
                }
                proneWhitePaint.setStrokeWidth(PRONERADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.proneCOutline.length; i++){
                    pronePathArray[i] = ((PRONECXF-PRONERADIUSF)+((GamePadProperties.proneCOutline[i]*PRONERADIUSF)/GamePadProperties.PRONERADIUSF));
                    pronePathArray[++i] = ((PRONECYF-PRONERADIUSF)+((GamePadProperties.proneCOutline[i]*PRONERADIUSF)/GamePadProperties.PRONERADIUSF));
                }
                pronePath = new Path();
                pronePath.moveTo(pronePathArray[0], pronePathArray[1]);
                for(int i=2; i<GamePadProperties.proneCOutline.length; i+=6){
                    pronePath.cubicTo(pronePathArray[i], pronePathArray[i+1], pronePathArray[i+2], pronePathArray[i+3], pronePathArray[i+4], pronePathArray[i+5]);
                }
                break;
            case 4:
                if((SLAPRADIUSF/=1.05)< GamePadProperties.SLAPRADIUSMINLIMITF){
                    SLAPRADIUSF = GamePadProperties.SLAPRADIUSMINLIMITF;
                }
                slapWhitePaint.setStrokeWidth(SLAPRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.slapCOutline.length; i++){
                    slapPathArray[i] = ((SLAPCXF-SLAPRADIUSF)+((GamePadProperties.slapCOutline[i]*SLAPRADIUSF)/GamePadProperties.SLAPRADIUSF));
                    slapPathArray[++i] = ((SLAPCYF-SLAPRADIUSF)+((GamePadProperties.slapCOutline[i]*SLAPRADIUSF)/GamePadProperties.SLAPRADIUSF));
                }
                slapPath = new Path();
                slapPath.moveTo(slapPathArray[0], slapPathArray[1]);
                for(int i=2; i<GamePadProperties.slapCOutline.length; i+=6){
                    slapPath.cubicTo(slapPathArray[i], slapPathArray[i+1], slapPathArray[i+2], slapPathArray[i+3], slapPathArray[i+4], slapPathArray[i+5]);
                }
                break;
            case 5:
                if((SCOPERADIUSF/=1.05)< GamePadProperties.SCOPERADIUSMINLIMITF){
                    SCOPERADIUSF = GamePadProperties.SCOPERADIUSMINLIMITF;
                }
                scopeWhitePaint.setStrokeWidth(SCOPERADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.scopeCOutline.length; i++){
                    scopePathArray[i] = ((SCOPECXF-SCOPERADIUSF)+((GamePadProperties.scopeCOutline[i]*SCOPERADIUSF)/GamePadProperties.SCOPERADIUSF));
                    scopePathArray[++i] = ((SCOPECYF-SCOPERADIUSF)+((GamePadProperties.scopeCOutline[i]*SCOPERADIUSF)/GamePadProperties.SCOPERADIUSF));
                }
                scopePath = new Path();
                scopePath.moveTo(scopePathArray[0], scopePathArray[1]);
                for(int i=2; i<GamePadProperties.scopeCOutline.length; i+=6){
                    scopePath.cubicTo(scopePathArray[i], scopePathArray[i+1], scopePathArray[i+2], scopePathArray[i+3], scopePathArray[i+4], scopePathArray[i+5]);
                }
                break;
            case 6:
                if((THROWABLERADIUSF/=1.05)< GamePadProperties.THROWABLERADIUSMINLIMITF){
                    THROWABLERADIUSF = GamePadProperties.THROWABLERADIUSMINLIMITF;
                }
                throwableWhitePaint.setStrokeWidth(THROWABLERADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.throwableCOutline.length; i++){
                    throwablePathArray[i] = ((THROWABLECXF-THROWABLERADIUSF)+((GamePadProperties.throwableCOutline[i]*THROWABLERADIUSF)/GamePadProperties.THROWABLERADIUSF));
                    throwablePathArray[++i] = ((THROWABLECYF-THROWABLERADIUSF)+((GamePadProperties.throwableCOutline[i]*THROWABLERADIUSF)/GamePadProperties.THROWABLERADIUSF));
                }
                throwablePath = new Path();
                throwablePath.moveTo(throwablePathArray[0], throwablePathArray[1]);
                for(int i=2; i<GamePadProperties.throwableCOutline.length; i+=6){
                    throwablePath.cubicTo(throwablePathArray[i], throwablePathArray[i+1], throwablePathArray[i+2], throwablePathArray[i+3], throwablePathArray[i+4], throwablePathArray[i+5]);
                }
                break;
            case 7:
                if((CHANGETRADIUSF/=1.05)< GamePadProperties.CHANGETRADIUSMINLIMITF){
                    CHANGETRADIUSF = GamePadProperties.CHANGETRADIUSMINLIMITF;
                }
                changeTWhitePaint.setStrokeWidth(CHANGETRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.changeTCOutline.length; i++){
                    changeTPathArray[i] = ((CHANGETCXF-CHANGETRADIUSF)+((GamePadProperties.changeTCOutline[i]*CHANGETRADIUSF)/GamePadProperties.CHANGETRADIUSF));
                    changeTPathArray[++i] = ((CHANGETCYF-CHANGETRADIUSF)+((GamePadProperties.changeTCOutline[i]*CHANGETRADIUSF)/GamePadProperties.CHANGETRADIUSF));
                }
                changeTPath = new Path();
                changeTPath.moveTo(changeTPathArray[0], changeTPathArray[1]);
                for(int i=2; i<GamePadProperties.changeTCOutline.length; i+=6){
                    changeTPath.cubicTo(changeTPathArray[i], changeTPathArray[i+1], changeTPathArray[i+2], changeTPathArray[i+3], changeTPathArray[i+4], changeTPathArray[i+5]);
                }
                break;
            case 8:
                if((MSGRADIUSF/=1.05)< GamePadProperties.MSGRADIUSMINLIMITF){
                    MSGRADIUSF = GamePadProperties.MSGRADIUSMINLIMITF;
                }
                msgWhitePaint.setStrokeWidth(MSGRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.msgCOutline.length; i++){
                    msgPathArray[i] = ((MSGCXF-MSGRADIUSF)+((GamePadProperties.msgCOutline[i]*MSGRADIUSF)/GamePadProperties.MSGRADIUSF));
                    msgPathArray[++i] = ((MSGCYF-MSGRADIUSF)+((GamePadProperties.msgCOutline[i]*MSGRADIUSF)/GamePadProperties.MSGRADIUSF));
                }
                msgPath = new Path();
                msgPath.moveTo(msgPathArray[0], msgPathArray[1]);
                // The message outline is a polygon, not curves, so every pair after the first is a
                // straight line vertex.
                for(int i=2; i<GamePadProperties.msgCOutline.length; i+=2){
                    msgPath.lineTo(msgPathArray[i], msgPathArray[i+1]);
                }
                // Drawing a line back to the first point closes the polygon explicitly instead of
                // calling close().
                msgPath.lineTo(msgPathArray[0], msgPathArray[1]);
                break;
            case 9:
                if((PICKUPRADIUSF/=1.05)< GamePadProperties.PICKUPRADIUSMINLIMITF){
                    PICKUPRADIUSF = GamePadProperties.PICKUPRADIUSMINLIMITF;
                }
                pickUpWhitePaint.setStrokeWidth(PICKUPRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.pickUpCOutline.length; i++){
                    pickUpPathArray[i] = ((PICKUPCXF-PICKUPRADIUSF)+((GamePadProperties.pickUpCOutline[i]*PICKUPRADIUSF)/GamePadProperties.PICKUPRADIUSF));
                    pickUpPathArray[++i] = ((PICKUPCYF-PICKUPRADIUSF)+((GamePadProperties.pickUpCOutline[i]*PICKUPRADIUSF)/GamePadProperties.PICKUPRADIUSF));
                }
                pickUpPath = new Path();
                pickUpPath.moveTo(pickUpPathArray[0], pickUpPathArray[1]);
                for(int i=2; i<GamePadProperties.pickUpCOutline.length; i+=6){
                    pickUpPath.cubicTo(pickUpPathArray[i], pickUpPathArray[i+1], pickUpPathArray[i+2], pickUpPathArray[i+3], pickUpPathArray[i+4], pickUpPathArray[i+5]);
                }
                break;
            case 10:
                if((RELOADRADIUSF/=1.05)< GamePadProperties.RELOADRADIUSMINLIMITF){
                    RELOADRADIUSF = GamePadProperties.RELOADRADIUSMINLIMITF;
                }
                reloadWhitePaint.setStrokeWidth(RELOADRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.reloadCOutline.length; i++){
                    reloadPathArray[i] = ((RELOADCXF-RELOADRADIUSF)+((GamePadProperties.reloadCOutline[i]*RELOADRADIUSF)/GamePadProperties.RELOADRADIUSF));
                    reloadPathArray[++i] = ((RELOADCYF-RELOADRADIUSF)+((GamePadProperties.reloadCOutline[i]*RELOADRADIUSF)/GamePadProperties.RELOADRADIUSF));
                }
                reloadPath = new Path();
                reloadPath.moveTo(reloadPathArray[0], reloadPathArray[1]);
                for(int i=2; i<GamePadProperties.reloadCOutline.length; i+=6){
                    reloadPath.cubicTo(reloadPathArray[i], reloadPathArray[i+1], reloadPathArray[i+2], reloadPathArray[i+3], reloadPathArray[i+4], reloadPathArray[i+5]);
                }
                break;
            case 12:
                if((BAGRADIUSF/=1.05)< GamePadProperties.BAGRADIUSMINLIMITF){
                    BAGRADIUSF = GamePadProperties.BAGRADIUSMINLIMITF;
                }
                bagWhitePaint.setStrokeWidth(BAGRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.bagCOutline.length; i++){
                    bagPathArray[i] = ((BAGCXF-BAGRADIUSF)+((GamePadProperties.bagCOutline[i]*BAGRADIUSF)/GamePadProperties.BAGRADIUSF));
                    bagPathArray[++i] = ((BAGCYF-BAGRADIUSF)+((GamePadProperties.bagCOutline[i]*BAGRADIUSF)/GamePadProperties.BAGRADIUSF));
                }
                bagPath = new Path();
                bagPath.moveTo(bagPathArray[0], bagPathArray[1]);
                for(int i=2; i<GamePadProperties.bagCOutline.length; i+=6){
                    bagPath.cubicTo(bagPathArray[i], bagPathArray[i+1], bagPathArray[i+2], bagPathArray[i+3], bagPathArray[i+4], bagPathArray[i+5]);
                }
                break;
        }
    }

}
