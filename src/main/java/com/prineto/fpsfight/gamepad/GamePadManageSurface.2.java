package com.prineto.fpsfight.gamepad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Transparent overlay that draws the on-screen game pad. Every control's size, position and
 * opacity is read once in the constructor from shared preferences, falling back to a 1920x1080
 * default layout scaled to this screen. Drawing is done on a separate GamePadThread tied to the
 * surface lifecycle.
 */
public class GamePadManageSurface extends SurfaceView {
    GamePadThread gamePadThread;
    Activity c;
    int width,
            height;
    private Paint whitePaint;
    //Paints for aim pad
    private int aimOpacity;
    private float
    /*
    All these variables are cached in the shared preferences
    and are first loaded from there and then used as true
    values in program
     */
            AIMPADRADIUSF,
    AIMPADCXF,
    AIMPADCYF;

    /**
     * Fixed 30 units of the 1080-high layout, scaled by yCor, so 720 pixels of height gives 20.
     */
    float tempRectEnd;
    //Paints for movement pad
    private int movementOpacity;
    private float MOVEMENTPADRADIUSF, MOVEMENTPADCXF, MOVEMENTPADCYF;
    //Paints for jump button
    private int jumpOpacity;
    private float JUMPRADIUSF, JUMPCXF, JUMPCYF;
    private float[] jumpPathArray;
    private Path jumpPath;
    //Paints for prone button
    private int proneOpacity;
    private float PRONERADIUSF, PRONECXF, PRONECYF;
    private float[] pronePathArray;
    private Path pronePath;
    //Paints for slap button
    private int slapOpacity;
    private float SLAPRADIUSF, SLAPCXF, SLAPCYF;
    private float[] slapPathArray;
    private Path slapPath;
    //Paints for scope button
    private int scopeOpacity;
    private float SCOPERADIUSF, SCOPECXF, SCOPECYF;
    private float[] scopePathArray;
    private Path scopePath;
    //Paints for throwable button
    private int throwableOpacity;
    private float THROWABLERADIUSF, THROWABLECXF, THROWABLECYF;
    private float[] throwablePathArray;
    private Path throwablePath;
    //Paints for changeToriginal button
    private int changeTOpacity;
    private float CHANGETRADIUSF, CHANGETCXF, CHANGETCYF;
    private float[] changeTPathArray;
    private Path changeTPath;
    //Paints for msg button
    private int msgOpacity;
    private float MSGRADIUSF, MSGCXF, MSGCYF;
    private float[] msgPathArray;
    private Path msgPath;
    //Paints for pickup button
    private int pickUpOpacity;
    private float PICKUPRADIUSF, PICKUPCXF, PICKUPCYF;
    private float[] pickUpPathArray;
    private Path pickUpPath;
    //Paints for reload button
    private int reloadOpacity;
    private float RELOADRADIUSF, RELOADCXF, RELOADCYF;
    private float[] reloadPathArray;
    private Path reloadPath;
    //Paints for bag button
    private int bagOpacity;
    private float BAGRADIUSF, BAGCXF, BAGCYF;
    private float[] bagPathArray;
    private Path bagPath;
    //Paints for gun pad
    private int gunPadOpacity;
    private float GUNPADWIDTHF, GUNPADCXF, GUNPADCYF;
    private float[] gunPadPathArray;
    private Path gunPadPath;
    int  jumpActionIndex = 2;
    int proneActionIndex=3;
    int slapActionIndex=4;
    int scopeActionIndex=5;
    int throwableActionIndex=6;
    int changeTActionIndex=7;
    int msgActionIndex=8;
    int pickUpActionIndex=9;
    int reloadActionIndex = 10;
    int gunPadActionIndex = 11;
    int bagActionIndex=12;

    private Paint gunPadWhitePaint, gunPadRedPaint, aimWhitePaint, aimWhitePaintLess, aimBrownPaint, movementWhitePaint, jumpWhitePaint, proneWhitePaint, slapWhitePaint, scopeWhitePaint, pickUpWhitePaint, reloadWhitePaint, bagWhitePaint, throwableWhitePaint, changeTWhitePaint, msgWhitePaint, movementBrownPaint;
    /*The paints above are not cached in the shared preferences.*/


    SurfaceHolder holder; //surfaceHolder obect to perform canvas operations



    /**
     * Only this constructor builds the paints, paths and surface callback. The Context constructor
     * leaves all of them null.
     */
    GamePadManageSurface(Activity c, int width, int height) {
        super(c);

        this.c = c;
        this.width = width;
        this.height = height;

        //now the correction factors relative to a 1920x1080 layout
        float xCor = (float) width / 1920;
        // Radii and widths are scaled by yCor only, so buttons stay round when the aspect ratio
        // differs from 16:9. Positions use xCor for x and yCor for y. At 2400x1080, xCor is 1.25
        // and yCor is 1.0, so a default center x of 960 becomes 1200 and the radius stays the
        // same.
        float yCor = (float) height / 1080;

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        // Mode 0 is Context.MODE_PRIVATE. A missing key returns the scaled default passed beside
        // it, so stored values are used as already in screen pixels and are not scaled again.
        SharedPreferences sharedPreferences = c.getSharedPreferences(GamePadProperties.PREFERENCE, 0);

        /*************************Aim Pad***************************/
        aimOpacity = sharedPreferences.getInt(GamePadProperties.AIMOPACITY, GamePadProperties.AIMOPACITYF);

        // Radius first: the outline loops below divide by the default radius and multiply by this
        // one, so the stored radius decides the drawn size.
        AIMPADRADIUSF = sharedPreferences.getFloat(GamePadProperties.AIMPADRADIUS, GamePadProperties.AIMPADRADIUSF * yCor);
        AIMPADCXF = sharedPreferences.getFloat(GamePadProperties.AIMPADCX, GamePadProperties.AIMPADCXF * xCor);
        AIMPADCYF = sharedPreferences.getFloat(GamePadProperties.AIMPADCY, GamePadProperties.AIMPADCYF * yCor);
        tempRectEnd = 30 * yCor;
        // These shared limits are multiplied in place, so after this point any code reading them
        // gets pixel values for this screen, not 1080-layout values.
        GamePadProperties.AIMPADRADIUSMAXLIMITF *= yCor;
        GamePadProperties.AIMPADRADIUSMINLIMITF *= yCor;

        /*************************Movement Pad***************************/
        movementOpacity = sharedPreferences.getInt(GamePadProperties.MOVEMENTOPACITY, GamePadProperties.MOVEMENTOPACITYF);

        MOVEMENTPADRADIUSF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADRADIUS, GamePadProperties.MOVEMENTPADRADIUSF * yCor);
        MOVEMENTPADCXF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADCX, GamePadProperties.MOVEMENTPADCXF * xCor);
        MOVEMENTPADCYF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADCY, GamePadProperties.MOVEMENTPADCYF * yCor);
        GamePadProperties.MOVEMENTPADRADIUSMAXLIMITF *= yCor;
        GamePadProperties.MOVEMENTPADRADIUSMINLIMITF *= yCor;

        /*************************Jump Button*************************/
        jumpOpacity = sharedPreferences.getInt(GamePadProperties.JUMPOPACITY, GamePadProperties.JUMPOPACITYF);

        JUMPRADIUSF = sharedPreferences.getFloat(GamePadProperties.JUMPRADIUS, GamePadProperties.JUMPRADIUSF * yCor);
        JUMPCXF = sharedPreferences.getFloat(GamePadProperties.JUMPCX, GamePadProperties.JUMPCXF * xCor);
        JUMPCYF = sharedPreferences.getFloat(GamePadProperties.JUMPCY, GamePadProperties.JUMPCYF * yCor);
        GamePadProperties.JUMPRADIUSMAXLIMITF *= yCor;
        GamePadProperties.JUMPRADIUSMINLIMITF *= yCor;

        // The outline arrays hold x,y pairs, so their length must be even. The loop below writes x
        // at i and y at i+1, then moves on by two.
        int len = GamePadProperties.jumpCOutline.length;
        jumpPathArray = new float[len];
        for (int i = 0; i < len; i++) {
            //outline is scaled from the default radius to the stored one
            jumpPathArray[i] = (JUMPCXF - JUMPRADIUSF) + (JUMPRADIUSF * GamePadProperties.jumpCOutline[i]) / GamePadProperties.JUMPRADIUSF;
            i++;
            jumpPathArray[i] = (JUMPCYF - JUMPRADIUSF) + (JUMPRADIUSF * GamePadProperties.jumpCOutline[i]) / GamePadProperties.JUMPRADIUSF;
        }

        // moveTo uses the first pair. Each cubicTo then takes three points, six floats, so the
        // outline length must be 2 + 6k or the last call reads past the array.
        jumpPath = new Path();
        jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
        for (int i = 2; i < len; i += 6)
            jumpPath.cubicTo(jumpPathArray[i], jumpPathArray[i + 1], jumpPathArray[i + 2], jumpPathArray[i + 3], jumpPathArray[i + 4], jumpPathArray[i + 5]);

        /*************************Prone Button***************************/
        proneOpacity = sharedPreferences.getInt(GamePadProperties.PRONEOPACITY, GamePadProperties.PRONEOPACITYF);

        PRONERADIUSF = sharedPreferences.getFloat(GamePadProperties.PRONERADIUS, GamePadProperties.PRONERADIUSF * yCor);
        PRONECXF = sharedPreferences.getFloat(GamePadProperties.PRONECX, GamePadProperties.PRONECXF * xCor);
        PRONECYF = sharedPreferences.getFloat(GamePadProperties.PRONECY, GamePadProperties.PRONECYF * yCor);
        GamePadProperties.PRONERADIUSMAXLIMITF *= yCor;
        GamePadProperties.PRONERADIUSMINLIMITF *= yCor;

        len = GamePadProperties.proneCOutline.length;
        pronePathArray = new float[len];
        for (int i = 0; i < len; i++) {
            pronePathArray[i] = (PRONECXF - PRONERADIUSF) + (PRONERADIUSF * GamePadProperties.proneCOutline[i]) / GamePadProperties.PRONERADIUSF;
            i++;
            pronePathArray[i] = (PRONECYF - PRONERADIUSF) + (PRONERADIUSF * GamePadProperties.proneCOutline[i]) / GamePadProperties.PRONERADIUSF;
        }

        pronePath = new Path();
        pronePath.moveTo(pronePathArray[0], pronePathArray[1]);
        for (int i = 2; i < len; i += 6)
            pronePath.cubicTo(pronePathArray[i], pronePathArray[i + 1], pronePathArray[i + 2], pronePathArray[i + 3], pronePathArray[i + 4], pronePathArray[i + 5]);

        /*************************Slap Button***************************/
        slapOpacity = sharedPreferences.getInt(GamePadProperties.SLAPOPACITY, GamePadProperties.SLAPOPACITYF);

        SLAPRADIUSF = sharedPreferences.getFloat(GamePadProperties.SLAPRADIUS, GamePadProperties.SLAPRADIUSF * yCor);
        SLAPCXF = sharedPreferences.getFloat(GamePadProperties.SLAPCX, GamePadProperties.SLAPCXF * xCor);
        SLAPCYF = sharedPreferences.getFloat(GamePadProperties.SLAPCY, GamePadProperties.SLAPCYF * yCor);
        GamePadProperties.SLAPRADIUSMAXLIMITF *= yCor;
        GamePadProperties.SLAPRADIUSMINLIMITF *= yCor;

        len = GamePadProperties.slapCOutline.length;
        slapPathArray = new float[len];
        for (int i = 0; i < len; i++) {
            slapPathArray[i] = (SLAPCXF - SLAPRADIUSF) + (SLAPRADIUSF * GamePadProperties.slapCOutline[i]) / GamePadProperties.SLAPRADIUSF;
            i++;
            slapPathArray[i] = (SLAPCYF - SLAPRADIUSF) + (SLAPRADIUSF * GamePadProperties.slapCOutline[i]) / GamePadProperties.SLAPRADIUSF;
        }

        slapPath = new Path();
        slapPath.moveTo(slapPathArray[0], slapPathArray[1]);
        for (int i = 2; i < len; i += 6)
            slapPath.cubicTo(slapPathArray[i], slapPathArray[i + 1], slapPathArray[i + 2], slapPathArray[i + 3], slapPathArray[i + 4], slapPathArray[i + 5]);

        /*************************Scope Button***************************/
        scopeOpacity = sharedPreferences.getInt(GamePadProperties.SCOPEOPACITY, GamePadProperties.SCOPEOPACITYF);

        SCOPERADIUSF = sharedPreferences.getFloat(GamePadProperties.SCOPERADIUS, GamePadProperties.SCOPERADIUSF * yCor);
        SCOPECXF = sharedPreferences.getFloat(GamePadProperties.SCOPECX, GamePadProperties.SCOPECXF * xCor);
        SCOPECYF = sharedPreferences.getFloat(GamePadProperties.SCOPECY, GamePadProperties.SCOPECYF * yCor);
        GamePadProperties.SCOPERADIUSMAXLIMITF *= yCor;
        GamePadProperties.SCOPERADIUSMINLIMITF *= yCor;

        len = GamePadProperties.scopeCOutline.length;
        scopePathArray = new float[len];
        for (int i = 0; i < len; i++) {
            scopePathArray[i] = (SCOPECXF - SCOPERADIUSF) + (SCOPERADIUSF * GamePadProperties.scopeCOutline[i]) / GamePadProperties.SCOPERADIUSF;
            i++;
            scopePathArray[i] = (SCOPECYF - SCOPERADIUSF) + (SCOPERADIUSF * GamePadProperties.scopeCOutline[i]) / GamePadProperties.SCOPERADIUSF;
        }

        scopePath = new Path();
        scopePath.moveTo(scopePathArray[0], scopePathArray[1]);
        for (int i = 2; i < len; i += 6)
            scopePath.cubicTo(scopePathArray[i], scopePathArray[i + 1], scopePathArray[i + 2], scopePathArray[i + 3], scopePathArray[i + 4], scopePathArray[i + 5]);

        /*****************************Throwable Button*******************************/
        throwableOpacity=sharedPreferences.getInt(GamePadProperties.THROWABLEOPACITY,GamePadProperties.THROWABLEOPACITYF);

        THROWABLERADIUSF=sharedPreferences.getFloat(GamePadProperties.THROWABLERADIUS,GamePadProperties.THROWABLERADIUSF*yCor);
        THROWABLECXF=sharedPreferences.getFloat(GamePadProperties.THROWABLECX,GamePadProperties.THROWABLECXF*xCor);
        THROWABLECYF=sharedPreferences.getFloat(GamePadProperties.THROWABLECY,GamePadProperties.THROWABLECYF*yCor);
        GamePadProperties.THROWABLERADIUSMAXLIMITF*=yCor;
        GamePadProperties.THROWABLERADIUSMINLIMITF*=yCor;

        len=GamePadProperties.throwableCOutline.length;
        throwablePathArray=new float[len];
        for(int i=0;i<len;i++){
            throwablePathArray[i]=(THROWABLECXF-THROWABLERADIUSF)+(THROWABLERADIUSF*GamePadProperties.throwableCOutline[i])/GamePadProperties.THROWABLERADIUSF;
            i++;
            throwablePathArray[i]=(THROWABLECYF-THROWABLERADIUSF)+(THROWABLERADIUSF*GamePadProperties.throwableCOutline[i])/GamePadProperties.THROWABLERADIUSF;
        }

        throwablePath=new Path();
        throwablePath.moveTo(throwablePathArray[0],throwablePathArray[1]);
        for(int i=2;i<len;i+=6) {
            throwablePath.cubicTo(throwablePathArray[i], throwablePathArray[i + 1], throwablePathArray[i + 2], throwablePathArray[i + 3], throwablePathArray[i + 4],throwablePathArray[i + 5]);
        }

        /*****************************Change to original Button*******************************/
        changeTOpacity=sharedPreferences.getInt(GamePadProperties.CHANGETOPACITY,GamePadProperties.CHANGETOPACITYF);

        CHANGETRADIUSF=sharedPreferences.getFloat(GamePadProperties.CHANGETRADIUS,GamePadProperties.CHANGETRADIUSF*yCor);
        CHANGETCXF=sharedPreferences.getFloat(GamePadProperties.CHANGETCX,GamePadProperties.CHANGETCXF*xCor);
        CHANGETCYF=sharedPreferences.getFloat(GamePadProperties.CHANGETCY,GamePadProperties.CHANGETCYF*yCor);
        GamePadProperties.CHANGETRADIUSMAXLIMITF*=yCor;
        GamePadProperties.CHANGETRADIUSMINLIMITF*=yCor;

        len=GamePadProperties.changeTCOutline.length;
        changeTPathArray=new float[len];
        for(int i=0;i<len;i++){
            changeTPathArray[i]=(CHANGETCXF-CHANGETRADIUSF)+(CHANGETRADIUSF*GamePadProperties.changeTCOutline[i])/GamePadProperties.CHANGETRADIUSF;
            i++;
            changeTPathArray[i]=(CHANGETCYF-CHANGETRADIUSF)+(CHANGETRADIUSF*GamePadProperties.changeTCOutline[i])/GamePadProperties.CHANGETRADIUSF;
        }

        changeTPath=new Path();
        changeTPath.moveTo(changeTPathArray[0],changeTPathArray[1]);
        for(int i=2;i<len;i+=6) {
            changeTPath.cubicTo(changeTPathArray[i], changeTPathArray[i + 1], changeTPathArray[i + 2], changeTPathArray[i + 3], changeTPathArray[i + 4],changeTPathArray[i + 5]);
        }

        /*****************************Msg Button*******************************/
        msgOpacity=sharedPreferences.getInt(GamePadProperties.MSGOPACITY,GamePadProperties.MSGOPACITYF);

        MSGRADIUSF=sharedPreferences.getFloat(GamePadProperties.MSGRADIUS,GamePadProperties.MSGRADIUSF*yCor);
        MSGCXF=sharedPreferences.getFloat(GamePadProperties.MSGCX,GamePadProperties.MSGCXF*xCor);
        MSGCYF=sharedPreferences.getFloat(GamePadProperties.MSGCY,GamePadProperties.MSGCYF*yCor);
        GamePadProperties.MSGRADIUSMAXLIMITF*=yCor;
        GamePadProperties.MSGRADIUSMINLIMITF*=yCor;

        len=GamePadProperties.msgCOutline.length;
        msgPathArray=new float[len];
        for(int i=0;i<len;i++){
            msgPathArray[i]=(MSGCXF-MSGRADIUSF)+(MSGRADIUSF*GamePadProperties.msgCOutline[i])/GamePadProperties.MSGRADIUSF;
            i++;
            msgPathArray[i]=(MSGCYF-MSGRADIUSF)+(MSGRADIUSF*GamePadProperties.msgCOutline[i])/GamePadProperties.MSGRADIUSF;
        }

        msgPath=new Path();
        msgPath.moveTo(msgPathArray[0],msgPathArray[1]);
        // Unlike the other buttons, this outline is a polygon of straight segments, two floats per
        // point, so any even length works.
        for(int i=2;i<len;i+=2) {
            msgPath.lineTo(msgPathArray[i], msgPathArray[i + 1]);
        }
        // Draws a final segment back to the first point so the outline is closed.
        msgPath.lineTo(msgPathArray[0],msgPathArray[1]);

        /*****************************Pickup Button*******************************/
        pickUpOpacity=sharedPreferences.getInt(GamePadProperties.PICKUPOPACITY,GamePadProperties.PICKUPOPACITYF);

        PICKUPRADIUSF=sharedPreferences.getFloat(GamePadProperties.PICKUPRADIUS,GamePadProperties.PICKUPRADIUSF*yCor);
        PICKUPCXF=sharedPreferences.getFloat(GamePadProperties.PICKUPCX,GamePadProperties.PICKUPCXF*xCor);
        PICKUPCYF=sharedPreferences.getFloat(GamePadProperties.PICKUPCY,GamePadProperties.PICKUPCYF*yCor);
        GamePadProperties.PICKUPRADIUSMAXLIMITF*=yCor;
        GamePadProperties.PICKUPRADIUSMINLIMITF*=yCor;

        len=GamePadProperties.pickUpCOutline.length;
        pickUpPathArray=new float[len];
        for(int i=0;i<len;i++){
            pickUpPathArray[i]=(PICKUPCXF-PICKUPRADIUSF)+(PICKUPRADIUSF*GamePadProperties.pickUpCOutline[i])/GamePadProperties.PICKUPRADIUSF;
            i++;
            pickUpPathArray[i]=(PICKUPCYF-PICKUPRADIUSF)+(PICKUPRADIUSF*GamePadProperties.pickUpCOutline[i])/GamePadProperties.PICKUPRADIUSF;
        }

        pickUpPath=new Path();
        pickUpPath.moveTo(pickUpPathArray[0],pickUpPathArray[1]);
        for(int i=2;i<len;i+=6) {
            pickUpPath.cubicTo(pickUpPathArray[i], pickUpPathArray[i + 1], pickUpPathArray[i + 2], pickUpPathArray[i + 3], pickUpPathArray[i + 4],pickUpPathArray[i + 5]);
        }

        /*****************************Reload Button*******************************/
        reloadOpacity=sharedPreferences.getInt(GamePadProperties.RELOADOPACITY,GamePadProperties.RELOADOPACITYF);

        RELOADRADIUSF=sharedPreferences.getFloat(GamePadProperties.RELOADRADIUS,GamePadProperties.RELOADRADIUSF*yCor);
        RELOADCXF=sharedPreferences.getFloat(GamePadProperties.RELOADCX,GamePadProperties.RELOADCXF*xCor);
        RELOADCYF=sharedPreferences.getFloat(GamePadProperties.RELOADCY,GamePadProperties.RELOADCYF*yCor);
        GamePadProperties.RELOADRADIUSMAXLIMITF*=yCor;
        GamePadProperties.RELOADRADIUSMINLIMITF*=yCor;

        len=GamePadProperties.reloadCOutline.length;
        reloadPathArray=new float[len];
        for(int i=0;i<len;i++){
            reloadPathArray[i]=(RELOADCXF-RELOADRADIUSF)+(RELOADRADIUSF*GamePadProperties.reloadCOutline[i])/GamePadProperties.RELOADRADIUSF;
            i++;
            reloadPathArray[i]=(RELOADCYF-RELOADRADIUSF)+(RELOADRADIUSF*GamePadProperties.reloadCOutline[i])/GamePadProperties.RELOADRADIUSF;
        }

        reloadPath=new Path();
        reloadPath.moveTo(reloadPathArray[0],reloadPathArray[1]);
        for(int i=2;i<len;i+=6) {
            reloadPath.cubicTo(reloadPathArray[i], reloadPathArray[i + 1], reloadPathArray[i + 2], reloadPathArray[i + 3], reloadPathArray[i + 4],reloadPathArray[i + 5]);
        }

        /*****************************Bag Button*******************************/
        bagOpacity=sharedPreferences.getInt(GamePadProperties.BAGOPACITY,GamePadProperties.BAGOPACITYF);

        BAGRADIUSF=sharedPreferences.getFloat(GamePadProperties.BAGRADIUS,GamePadProperties.BAGRADIUSF*yCor);
        BAGCXF=sharedPreferences.getFloat(GamePadProperties.BAGCX,GamePadProperties.BAGCXF*xCor);
        BAGCYF=sharedPreferences.getFloat(GamePadProperties.BAGCY,GamePadProperties.BAGCYF*yCor);
        GamePadProperties.BAGRADIUSMAXLIMITF*=yCor;
        GamePadProperties.BAGRADIUSMINLIMITF*=yCor;

        len=GamePadProperties.bagCOutline.length;
        bagPathArray=new float[len];
        for(int i=0;i<len;i++){
            bagPathArray[i]=(BAGCXF-BAGRADIUSF)+(BAGRADIUSF*GamePadProperties.bagCOutline[i])/GamePadProperties.BAGRADIUSF;
            i++;
            bagPathArray[i]=(BAGCYF-BAGRADIUSF)+(BAGRADIUSF*GamePadProperties.bagCOutline[i])/GamePadProperties.BAGRADIUSF;
        }

        bagPath=new Path();
        bagPath.moveTo(bagPathArray[0],bagPathArray[1]);
        for(int i=2;i<len;i+=6) {
            bagPath.cubicTo(bagPathArray[i], bagPathArray[i + 1], bagPathArray[i + 2], bagPathArray[i + 3], bagPathArray[i + 4],bagPathArray[i + 5]);
        }

        /*****************************Gun Pad*******************************/
        gunPadOpacity = sharedPreferences.getInt(GamePadProperties.GUNPADOPACITY, GamePadProperties.GUNPADOPACITYF);
        GUNPADWIDTHF = sharedPreferences.getFloat(GamePadProperties.GUNPADWIDTH, GamePadProperties.GUNPADWIDTHF * yCor);
        GUNPADCXF = sharedPreferences.getFloat(GamePadProperties.GUNPADCX, GamePadProperties.GUNPADCXF * xCor);
        GUNPADCYF = sharedPreferences.getFloat(GamePadProperties.GUNPADCY, GamePadProperties.GUNPADCYF * yCor);
        GamePadProperties.GUNPADWIDTHMAXLIMITF *= yCor;
        GamePadProperties.GUNPADWIDTHMINLIMITF *= yCor;


        len = GamePadProperties.gunPadCOutline.length;
        gunPadPathArray = new float[len];
        for (int i = 0; i < len; i++) {
            // Unlike the round buttons, gun pad outline values are offsets from the center, not
            // from a bounding-box corner, and they scale by width instead of radius. An offset of
            // -50 with a stored width of twice the default lands 100 pixels left of GUNPADCXF.
            gunPadPathArray[i] = GUNPADCXF+((GUNPADWIDTHF*GamePadProperties.gunPadCOutline[i])/GamePadProperties.GUNPADWIDTHF);
            i++;
            gunPadPathArray[i] = GUNPADCYF+((GUNPADWIDTHF*GamePadProperties.gunPadCOutline[i])/GamePadProperties.GUNPADWIDTHF);
        }

        gunPadPath = new Path();
        gunPadPath.moveTo(gunPadPathArray[0], gunPadPathArray[1]);
        for (int i = 2; i < len; i += 6) {
            gunPadPath.cubicTo(gunPadPathArray[i], gunPadPathArray[i + 1], gunPadPathArray[i + 2], gunPadPathArray[i + 3], gunPadPathArray[i + 4], gunPadPathArray[i + 5]);
        }

        //drawing paints
        gunPadWhitePaint=new Paint();
        gunPadWhitePaint.setColor(Color.WHITE);
        gunPadWhitePaint.setStyle(Paint.Style.STROKE);
        // Stroke widths use the default size times yCor, not the stored size, so resizing a
        // control in preferences does not change its line thickness.
        gunPadWhitePaint.setStrokeWidth(GamePadProperties.GUNPADWIDTHF*yCor/120);
        // Text size follows the stored width. A width of 377 gives 0.25*160 = 40.
        gunPadWhitePaint.setTextSize(GUNPADWIDTHF*0.25f*160/377);
        gunPadWhitePaint.setTextAlign(Paint.Align.CENTER);
        gunPadWhitePaint.setAlpha(gunPadOpacity);

        gunPadRedPaint=new Paint();
        gunPadRedPaint.setColor(Color.RED);
        gunPadRedPaint.setStyle(Paint.Style.FILL);
        gunPadRedPaint.setAlpha(gunPadOpacity);

        aimWhitePaint = new Paint();
        aimWhitePaint.setColor(Color.WHITE);
        aimWhitePaint.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yCor / 20);
        aimWhitePaint.setStyle(Paint.Style.STROKE);
        aimWhitePaint.setAlpha(aimOpacity);

        aimWhitePaintLess = new Paint();
        aimWhitePaintLess.setColor(Color.WHITE);
        aimWhitePaintLess.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yCor / 40);
        aimWhitePaintLess.setStyle(Paint.Style.STROKE);
        aimWhitePaintLess.setAlpha(aimOpacity);

        aimBrownPaint = new Paint();
        aimBrownPaint.setColor(Color.GRAY);
        // Integer math truncates: an opacity of 170 gives alpha 100, and 255 gives 150. The fill
        // is always fainter than the outline paint of the same pad.
        aimBrownPaint.setAlpha(aimOpacity*100/170);

        movementWhitePaint = new Paint();
        movementWhitePaint.setColor(Color.WHITE);
        movementWhitePaint.setStrokeWidth(GamePadProperties.MOVEMENTPADRADIUSF * yCor / 20);
        movementWhitePaint.setStyle(Paint.Style.STROKE);
        movementWhitePaint.setAlpha(movementOpacity);

        jumpWhitePaint = new Paint();
        jumpWhitePaint.setColor(Color.WHITE);
        jumpWhitePaint.setStrokeWidth(GamePadProperties.JUMPRADIUSF * yCor / 20);
        jumpWhitePaint.setStyle(Paint.Style.STROKE);
        jumpWhitePaint.setAlpha(jumpOpacity);

        proneWhitePaint = new Paint();
        proneWhitePaint.setColor(Color.WHITE);
        proneWhitePaint.setStrokeWidth(GamePadProperties.PRONERADIUSF * yCor / 20);
        proneWhitePaint.setStyle(Paint.Style.STROKE);
        proneWhitePaint.setAlpha(proneOpacity);

        slapWhitePaint = new Paint();
        slapWhitePaint.setColor(Color.WHITE);
        slapWhitePaint.setStrokeWidth(GamePadProperties.SLAPRADIUSF * yCor / 20);
        slapWhitePaint.setStyle(Paint.Style.STROKE);
        slapWhitePaint.setAlpha(slapOpacity);

        scopeWhitePaint = new Paint();
        scopeWhitePaint.setColor(Color.WHITE);
        scopeWhitePaint.setStrokeWidth(GamePadProperties.SCOPERADIUSF * yCor / 20);
        scopeWhitePaint.setStyle(Paint.Style.STROKE);
        scopeWhitePaint.setAlpha(scopeOpacity);

        pickUpWhitePaint=new Paint();
        pickUpWhitePaint.setColor(Color.WHITE);
        pickUpWhitePaint.setStrokeWidth(GamePadProperties.PICKUPRADIUSF*yCor/20);
        pickUpWhitePaint.setStyle(Paint.Style.STROKE);
        pickUpWhitePaint.setAlpha(pickUpOpacity);

        reloadWhitePaint=new Paint();
        reloadWhitePaint.setColor(Color.WHITE);
        reloadWhitePaint.setStrokeWidth(GamePadProperties.RELOADRADIUSF*yCor/20);
        reloadWhitePaint.setStyle(Paint.Style.STROKE);
        reloadWhitePaint.setAlpha(reloadOpacity);

        bagWhitePaint=new Paint();
        bagWhitePaint.setColor(Color.WHITE);
        bagWhitePaint.setStrokeWidth(GamePadProperties.BAGRADIUSF*yCor/20);
        bagWhitePaint.setStyle(Paint.Style.STROKE);
        bagWhitePaint.setAlpha(bagOpacity);

        throwableWhitePaint=new Paint();
        throwableWhitePaint.setColor(Color.WHITE);
        throwableWhitePaint.setStrokeWidth(GamePadProperties.THROWABLERADIUSF*yCor/20);
        throwableWhitePaint.setStyle(Paint.Style.STROKE);
        throwableWhitePaint.setAlpha(throwableOpacity);

        changeTWhitePaint=new Paint();
        changeTWhitePaint.setColor(Color.WHITE);
        changeTWhitePaint.setStrokeWidth(GamePadProperties.CHANGETRADIUSF*yCor/20);
        changeTWhitePaint.setStyle(Paint.Style.STROKE);
        changeTWhitePaint.setAlpha(changeTOpacity);

        msgWhitePaint=new Paint();
        msgWhitePaint.setColor(Color.WHITE);
        msgWhitePaint.setStrokeWidth(GamePadProperties.MSGRADIUSF*yCor/20);
        msgWhitePaint.setStyle(Paint.Style.STROKE);
        msgWhitePaint.setAlpha(msgOpacity);


        movementBrownPaint = new Paint();
        movementBrownPaint.setColor(Color.GRAY);
        // Same integer scaling as the aim pad fill. An opacity of 85 gives alpha 50.
        movementBrownPaint.setAlpha(movementOpacity*100/170);

        holder = getHolder();//get reference of the current surface

        // Must be paired with the transparent format below. Together they draw the pad above the
        // rest of the window while leaving the view beneath it visible.
        setZOrderOnTop(true);//ensuring that surface is put on top of the window
        holder.setFormat(PixelFormat.TRANSPARENT);//to ensure that background of surface is transparent

        // The drawing thread only exists while the surface does. It is started when the surface is
        // created and joined when it is destroyed, so drawing never targets a surface that is
        // gone.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Builds a new thread each time, because a Java Thread cannot be started twice.
                resume();//resume thread
            }

            // Sizes and paths were computed once in the constructor from the given width and
            // height. A surface size change here does not rebuild them.
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Returns only after the thread has stopped, so the surface is not released while
                // a frame is being drawn.
                pause();//pause thread
            }
        });

    }

    public GamePadManageSurface(Context context) {
        super(context);
    }


    /**
     * Precondition: resume() must have run since the last pause(), because gamePadThread is
     * dereferenced directly and set to null at the end.
     */
    void pause() {
        gamePadThread.setRunning(false);
        // An interrupt is logged and join is retried, so this method does not return until the
        // thread has actually ended, however many interrupts arrive.
        while (true) { //lets the thread finish work
            try {
                gamePadThread.join();
                break;
            } catch (InterruptedException e) {
                Log.e("Error:", "joining thread");
            }
        }
        // Drops the finished thread. The next resume() creates a new one.
        gamePadThread = null;
    }

    /**
     * Clearing the running flag in pause() is what ends the thread's work. A thread created here
     * starts with the flag set so it runs until then.
     */
    void resume() {
        gamePadThread = new GamePadThread(this);
        gamePadThread.setRunning(true);
        gamePadThread.start();
    }


}
