/*
 * Lets the user lay out an on-screen game pad: it draws two ringed pads, ten round icon buttons
 * and a rectangular gun pad on a transparent surface kept above the window, and lets touches drag,
 * select, resize and fade them. Positions, sizes and opacities are read from SharedPreferences at
 * construction, falling back to GamePadProperties defaults scaled from a 1920×1080 layout to the
 * given width and height. A touch-down finds the control under the finger with findTappingIndex
 * and records it per pointer ID in actionIndex. Each later event drags whatever every pointer
 * holds, and lifting a pointer makes its control the selection that the size and opacity methods
 * act on. Surface callbacks start and stop a GamePadThread that is given this view; reset restores
 * the scaled defaults, and apply writes the current layout back to the same preferences and closes
 * the Activity.
 */
package com.prineto.fpsfight.gamepad;

import static android.content.Context.MODE_PRIVATE;
import static com.prineto.fpsfight.gamepad.GamePadProperties.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Arrays;

/**
 * A SurfaceView whose fields are the whole layout model: every draw, hit test and save reads the
 * same centre, radius and opacity fields that touches and the size and opacity methods write.
 * onDraw, onTouchEvent, increaseSize and decreaseSize are synchronized on this view, so those four
 * never run at the same time as each other.
 */
public class GamePadManageSurface extends SurfaceView {

    /**
     * Surface width in pixels, fixed at construction. It only feeds the x scale factor
     * (width/1920) for default x positions in the constructor and in reset.
     */
    int width;
    /**
     * Surface height in pixels. It scales radii, widths and y positions through height/1080, and
     * it also scales the size limits: a base limit L becomes L × height/1080 pixels, so a
     * 1440-pixel-high surface allows 4/3 L.
     */
    int height;

    //Activity related code
    Activity c ;

      //Game pad thread
    GamePadThread gamePadThread;

    //Selected index
    /**
     * Index of the control that size changes apply to; -1 means none is selected.
     * -1 leaves every control unhighlighted, as long as no action index is -1.
     */
    int selectedIndex = -1 ;

    /*
     * All the relavent things needed for different action and their working.
     * These were the important variables.
     * @actionIndex -> each action has an index of its own in the below array
     * @$ACTIONPADRADIUSF -> pad radius
     * @$ACTIONCXF -> centre x
     * @$ACTIONCYF -> centre y
     * @$ACTIONOPACITY -> Opacity
     *
     */

    int[] actionIndex = { -1 , -1 , -1 , -1 ,-1 ,-1 ,-1 ,-1 , -1 ,-1 ,-1 ,-1};
    /**
     * The movement and aim pads take 0 and 1. The switches in move, down, increaseSize,
     * decreaseSize and the opacity methods use literal case numbers rather than these fields, so
     * changing a value here without those case labels breaks the mapping between a touched control
     * and the one that is drawn as selected.
     */
    int movementActionIndex = 0;
    int aimingActionIndex = 1;
    /**
     * Jump to bag take 2 to 12, the numbers findTappingIndex returns for them. Action indices are
     * compared against selectedIndex one by one. If two controls share an index, both show the
     * selection marker at once.
     */
    int  jumpActionIndex = 2;
    int proneActionIndex=3;
    int slapActionIndex=4;
    int scopeActionIndex=5;
    int throwableActionIndex=6;
    int changeTActionIndex=7;
    int msgActionIndex=8;
    int pickUpActionIndex=9;
    int reloadActionIndex = 10;
    /**
     * findTappingIndex tests the gun pad (11) before the bag (12), so a touch where the two
     * overlap grabs the gun pad.
     */
    int gunPadActionIndex = 11;
    int bagActionIndex=12;

    //temp variables
    float tempRect;
    /**
     * Each opacity field, including the ones declared with the pads below, is read in the
     * constructor and set again by reset. Once either opacity method has run for a control, its
     * opacity stays between 20 and 250, inside the 0 to 255 alpha range of Paint.
     * Opacities are saved with putInt and everything else with putFloat, so readers must use
     * getInt and getFloat to match, or SharedPreferences throws ClassCastException.
     */
    private int aimOpacity;
    /**
     * Thickness of the selection-marker bars and the inner gap of the aim crosshair: 30 on a
     * 1080-pixel-high surface, scaled by height, so 20 at 720. It is never read from or written to
     * preferences.
     */
    float tempRectEnd;
    private int movementOpacity;

    /*
     * AIM PAD variables
     */

    /*
    All these variables are cached in the shared preferences
    and are first loaded from there and then used as true
    values in program
     */
    /**
     * Each control has a radius and a centre x/y; the gun pad has a width instead of a radius.
     * Radii are scaled against the matching GamePadProperties base radius. CX/CY are centres and
     * are left unchanged when a control grows.
     */
    private float AIMPADRADIUSF ;
    private float AIMPADCXF;
    private float AIMPADCYF;
    /**
     * Solid white fill shared by every control's selection marker. Its alpha is never set, so
     * markers stay fully opaque whatever opacity the control has.
     */
    private Paint whitePaint;
    /**
     * Stroke at half the width of aimWhitePaint (radius/40 against radius/20), used only for the
     * four crosshair arms inside the aim pad.
     */
    private Paint aimWhitePaintLess;
    private Paint aimWhitePaint;
    /**
     * Gray fill that is painted under each aim ring before the white stroke, so each ring reads as
     * a translucent disc with a brighter outline.
     */
    private Paint aimBrownPaint;
    /*The paints above are not cached in the shared preferences.*/

    /*
     * MOVEMENT PAD variables
     */

    private float MOVEMENTPADRADIUSF;
    private float MOVEMENTPADCXF;
    private float MOVEMENTPADCYF;
    private Paint movementWhitePaint;
    /**
     * Gray fill for the movement rings. Paint's default style is FILL, so each ring is filled
     * first and then stroked with movementWhitePaint on top.
     */
    private Paint movementBrownPaint;

    /*
     * JUMP PAD variables
     */

    private int jumpOpacity;
    private float JUMPRADIUSF;
    /**
     * down and move change this centre and offset jumpPath by the same delta in one step, so the
     * icon and its circle move together; the size methods keep it fixed.
     */
    private float JUMPCXF;
    private float JUMPCYF;
    private Paint jumpWhitePaint;
    /**
     * Scratch buffer of interleaved x/y view coordinates, refilled before each rebuild of
     * jumpPath. Drags move only the Path through offset, so after a drag this array still holds
     * the older position until the next resize recomputes it from the current centre.
     */
    private float[] jumpPathArray;
    /**
     * Paths are drawn without any canvas translation. They must already be built in view
     * coordinates at their button's centre, or the icon will not line up with its circle.
     * These paths are replaced on every resize of their control, so hold no long-lived reference
     * to them.
     */
    private Path jumpPath;
    /*
     * PRONE PAD variables
     */

    private int proneOpacity;
    private float PRONERADIUSF;
    private float PRONECXF;
    private float PRONECYF;
    private Paint proneWhitePaint;
    private float[] pronePathArray;
    private Path pronePath;

    /*
     * SLAP PAD variables
     */

    private int slapOpacity;
    private float SLAPRADIUSF;
    private float SLAPCXF;
    private float SLAPCYF;
    private Paint slapWhitePaint;
    private float[] slapPathArray;
    private Path slapPath;

    /*
     * SCOPE PAD variables
     */

    private int scopeOpacity;
    private float SCOPERADIUSF;
    private float SCOPECXF;
    private float SCOPECYF;
    private Paint scopeWhitePaint;
    private float[] scopePathArray;
    private Path scopePath;

    /*
     * THROWABLE PAD variables
     */

    private int throwableOpacity;
    private float THROWABLERADIUSF;
    private float THROWABLECXF;
    private float THROWABLECYF;
    private Paint throwableWhitePaint;
    private float[] throwablePathArray;
    private Path throwablePath;

    /*
     * CHANGE_T PAD variables
     */

    private int changeTOpacity;
    private float CHANGETRADIUSF;
    private float CHANGETCXF;
    private float CHANGETCYF;
    private Paint changeTWhitePaint;
    private float[] changeTPathArray;
    private Path changeTPath;

    /*
     * MSG PAD variables
     */

    private int msgOpacity;
    private float MSGRADIUSF;
    private float MSGCXF;
    private float MSGCYF;
    private Paint msgWhitePaint;
    /**
     * These points are joined by straight lines, so the array needs only an even length. The cubic
     * icons need 2 + 6k floats: one start point plus three points per curve.
     */
    private float[] msgPathArray;
    private Path msgPath;

    /*
     * PICKUP PAD variables
     */

    private int pickUpOpacity;
    private float PICKUPRADIUSF;
    private float PICKUPCXF;
    private float PICKUPCYF;
    private Paint pickUpWhitePaint;
    private float[] pickUpPathArray;
    private Path pickUpPath;

    /*
     * RELOAD PAD variables
     */

    private int reloadOpacity;
    private float RELOADRADIUSF;
    private float RELOADCXF;
    private float RELOADCYF;
    private Paint reloadWhitePaint;
    private float[] reloadPathArray;
    private Path reloadPath;
    /*
     * BAG PAD variables
     */

    private int bagOpacity;
    private float BAGRADIUSF;
    private float BAGCXF;
    private float BAGCYF;
    private Paint bagWhitePaint;
    private float[] bagPathArray;
    private Path bagPath;

    /*
     * GUNPAD variables
     */

    private int gunPadOpacity;
    /**
     * Unlike the other pads, the gun pad is sized by a width field rather than a radius, and it
     * keeps a second, red paint beside the white one.
     * Unlike the other groups, GUNPADCXF/GUNPADCYF are used as the top-left corner of the gun pad
     * rectangle.
     */
    private float GUNPADWIDTHF;
    private float GUNPADCXF;
    private float GUNPADCYF;
    private Paint gunPadWhitePaint;
    /**
     * Red fill for the bar near the top of the gun pad. onDraw outlines the same rectangle
     * afterwards with gunPadWhitePaint.
     */
    private Paint gunPadRedPaint;
    /**
     * These points are offsets from the pad's top-left corner (GUNPADCXF, GUNPADCYF), not from a
     * centre minus a radius as for the round buttons.
     */
    private float[] gunPadPathArray;
    private Path gunPadPath;


    //Other internal variables

   /*
    * Other Basic variables
    */

    //surfaceHolder obect to perform canvas operations
    SurfaceHolder holder;


    /**
     * Builds the whole layout in one pass. For each control it loads the stored values or scaled
     * defaults and builds its icon path, then it creates the paints and hooks the surface
     * lifecycle. Stored sizes and positions are pixel values written by apply and are used as
     * read; only the defaults get xCor and yCor.
     */
    GamePadManageSurface(Activity c, int width, int height) {
        super(c);

        this.c = c;
        this.width = width;
        this.height = height;

        //now the correction factors relative to a 1920x1080 layout
        float xCor = (float) width / 1920;
        // Scale factors from the 1920×1080 reference: a 2400×1350 surface gives 1.25 and 1.25, and
        // a 1280×720 one gives about 0.667 each. Radii and widths use yCor only, so circles stay
        // round and follow screen height even when the aspect ratio differs from 16:9.
        float yCor = (float) height / 1080;

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        // Mode 0 is MODE_PRIVATE, the same file and mode that apply writes with, so values saved
        // there come back here on the next construction.
        SharedPreferences sharedPreferences = c.getSharedPreferences(GamePadProperties.PREFERENCE, 0);

        /*************************Aim Pad***************************/
        aimOpacity = sharedPreferences.getInt(GamePadProperties.AIMOPACITY, GamePadProperties.AIMOPACITYF);

        // The second argument of getFloat is only the fallback. Once apply has stored this key,
        // the stored pixel value is used whatever the current screen size is.
        AIMPADRADIUSF = sharedPreferences.getFloat(GamePadProperties.AIMPADRADIUS, GamePadProperties.AIMPADRADIUSF * yCor);
        AIMPADCXF = sharedPreferences.getFloat(GamePadProperties.AIMPADCX, GamePadProperties.AIMPADCXF * xCor);
        AIMPADCYF = sharedPreferences.getFloat(GamePadProperties.AIMPADCY, GamePadProperties.AIMPADCYF * yCor);
        // The marker and crosshair size comes from the screen height only, never from preferences,
        // so saved layouts do not affect it.
        tempRectEnd = 30 * yCor;

        /*************************Movement Pad***************************/
        movementOpacity = sharedPreferences.getInt(GamePadProperties.MOVEMENTOPACITY, GamePadProperties.MOVEMENTOPACITYF);

        MOVEMENTPADRADIUSF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADRADIUS, GamePadProperties.MOVEMENTPADRADIUSF * yCor);
        MOVEMENTPADCXF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADCX, GamePadProperties.MOVEMENTPADCXF * xCor);
        MOVEMENTPADCYF = sharedPreferences.getFloat(GamePadProperties.MOVEMENTPADCY, GamePadProperties.MOVEMENTPADCYF * yCor);

        /*************************Jump Button*************************/
        jumpOpacity = sharedPreferences.getInt(GamePadProperties.JUMPOPACITY, GamePadProperties.JUMPOPACITYF);

        JUMPRADIUSF = sharedPreferences.getFloat(GamePadProperties.JUMPRADIUS, GamePadProperties.JUMPRADIUSF * yCor);
        JUMPCXF = sharedPreferences.getFloat(GamePadProperties.JUMPCX, GamePadProperties.JUMPCXF * xCor);
        JUMPCYF = sharedPreferences.getFloat(GamePadProperties.JUMPCY, GamePadProperties.JUMPCYF * yCor);

        // Each outline is a flat array of x/y pairs in reference-layout units, measured from the
        // top-left of the button's bounding square at its default radius, and scaled by stored
        // radius over default radius.
        int len = GamePadProperties.jumpCOutline.length;
        jumpPathArray = new float[len];
        // The body writes two slots and advances i itself, so each pass handles one pair, with x
        // based on JUMPCXF and y on JUMPCYF. Worked: if the stored radius R is 1.5 times the
        // default radius b, an outline x equal to b lands at (JUMPCXF − 1.5b) + 1.5b·b/b =
        // JUMPCXF, the button's centre.
        for (int i = 0; i < len; i++) {
            //outline is scaled from the default radius to the stored one
            jumpPathArray[i] = (JUMPCXF - JUMPRADIUSF) + (JUMPRADIUSF * GamePadProperties.jumpCOutline[i]) / GamePadProperties.JUMPRADIUSF;
            i++;
            jumpPathArray[i] = (JUMPCYF - JUMPRADIUSF) + (JUMPRADIUSF * GamePadProperties.jumpCOutline[i]) / GamePadProperties.JUMPRADIUSF;
        }

        jumpPath = new Path();
        jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
        // The first pair starts the contour. Every later group of six floats is one cubicTo: two
        // control points, then an end point. The array length must therefore be 2 + 6k, or the
        // last group reads past the end.
        for (int i = 2; i < len; i += 6)
            jumpPath.cubicTo(jumpPathArray[i], jumpPathArray[i + 1], jumpPathArray[i + 2], jumpPathArray[i + 3], jumpPathArray[i + 4], jumpPathArray[i + 5]);

        /*************************Prone Button***************************/
        proneOpacity = sharedPreferences.getInt(GamePadProperties.PRONEOPACITY, GamePadProperties.PRONEOPACITYF);

        // The prone button through the bag button repeat the jump steps with their own fields:
        // stored or default centre and radius, then the outline scaled by the stored radius over
        // that button's own default radius.
        PRONERADIUSF = sharedPreferences.getFloat(GamePadProperties.PRONERADIUS, GamePadProperties.PRONERADIUSF * yCor);
        PRONECXF = sharedPreferences.getFloat(GamePadProperties.PRONECX, GamePadProperties.PRONECXF * xCor);
        PRONECYF = sharedPreferences.getFloat(GamePadProperties.PRONECY, GamePadProperties.PRONECYF * yCor);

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

        // The message outline uses the same pair-wise fill, but the path below is built
        // differently from the cubic icons.
        len=GamePadProperties.msgCOutline.length;
        msgPathArray=new float[len];
        for(int i=0;i<len;i++){
            msgPathArray[i]=(MSGCXF-MSGRADIUSF)+(MSGRADIUSF*GamePadProperties.msgCOutline[i])/GamePadProperties.MSGRADIUSF;
            i++;
            msgPathArray[i]=(MSGCYF-MSGRADIUSF)+(MSGRADIUSF*GamePadProperties.msgCOutline[i])/GamePadProperties.MSGRADIUSF;
        }

        msgPath=new Path();
        msgPath.moveTo(msgPathArray[0],msgPathArray[1]);
        // One lineTo for each remaining pair, stepping by 2, followed by a final lineTo back to
        // the first point; with three pairs the result is a triangle.
        for(int i=2;i<len;i+=2) {
            msgPath.lineTo(msgPathArray[i], msgPathArray[i + 1]);
        }
        msgPath.lineTo(msgPathArray[0],msgPathArray[1]);

        /*****************************Pickup Button*******************************/
        pickUpOpacity=sharedPreferences.getInt(GamePadProperties.PICKUPOPACITY,GamePadProperties.PICKUPOPACITYF);

        PICKUPRADIUSF=sharedPreferences.getFloat(GamePadProperties.PICKUPRADIUS,GamePadProperties.PICKUPRADIUSF*yCor);
        PICKUPCXF=sharedPreferences.getFloat(GamePadProperties.PICKUPCX,GamePadProperties.PICKUPCXF*xCor);
        PICKUPCYF=sharedPreferences.getFloat(GamePadProperties.PICKUPCY,GamePadProperties.PICKUPCYF*yCor);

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
        // The gun pad's size is a width. Everywhere its height is derived as width × 160/377, so a
        // pad 377 pixels wide is 160 high.
        GUNPADWIDTHF = sharedPreferences.getFloat(GamePadProperties.GUNPADWIDTH, GamePadProperties.GUNPADWIDTHF * yCor);
        GUNPADCXF = sharedPreferences.getFloat(GamePadProperties.GUNPADCX, GamePadProperties.GUNPADCXF * xCor);
        GUNPADCYF = sharedPreferences.getFloat(GamePadProperties.GUNPADCY, GamePadProperties.GUNPADCYF * yCor);


        len = GamePadProperties.gunPadCOutline.length;
        gunPadPathArray = new float[len];
        // Offsets from the top-left corner are scaled by stored width over default width, so a pad
        // twice the default width doubles every offset while the corner stays put.
        for (int i = 0; i < len; i++) {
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
        // The stroke follows the default width for this screen, default × yCor / 120, rather than
        // the stored width.
        gunPadWhitePaint.setStrokeWidth(GamePadProperties.GUNPADWIDTHF*yCor/120);
        // The text size is a quarter of the pad height, width × 0.25 × 160/377, which gives 40 for
        // a pad 377 pixels wide.
        gunPadWhitePaint.setTextSize(GUNPADWIDTHF*0.25f*160/377);
        gunPadWhitePaint.setTextAlign(Paint.Align.CENTER);
        // setAlpha must come after setColor, because setColor replaces the whole ARGB value
        // including alpha. Every paint below keeps that order.
        gunPadWhitePaint.setAlpha(gunPadOpacity);

        gunPadRedPaint=new Paint();
        gunPadRedPaint.setColor(Color.RED);
        gunPadRedPaint.setStyle(Paint.Style.FILL);
        gunPadRedPaint.setAlpha(gunPadOpacity);

        aimWhitePaint = new Paint();
        aimWhitePaint.setColor(Color.WHITE);
        // Outline strokes are a twentieth of the default radius for this screen, so a default of
        // 100 pixels gives 5-pixel rings. increaseSize and decreaseSize later switch them to a
        // twentieth of the current radius.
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
        // Gray is set at opacity × 100/170 in integer math, so an opacity of 170 gives 100 and an
        // opacity of 200 gives 117.
        aimBrownPaint.setAlpha(aimOpacity*100/170);

        movementWhitePaint = new Paint();
        movementWhitePaint.setColor(Color.WHITE);
        movementWhitePaint.setStrokeWidth(GamePadProperties.MOVEMENTPADRADIUSF * yCor / 20);
        movementWhitePaint.setStyle(Paint.Style.STROKE);
        movementWhitePaint.setAlpha(movementOpacity);

        // Each round button strokes both its circle and its icon path with this one paint, so one
        // opacity and one stroke width cover both.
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
        movementBrownPaint.setAlpha(movementOpacity*100/170);

        holder = getHolder();//get reference of the current surface

        setZOrderOnTop(true);//ensuring that surface is put on top of the window
        holder.setFormat(PixelFormat.TRANSPARENT);//to ensure that background of surface is transparent

        // The surface's lifetime drives the drawing thread. Each surfaceCreated starts a new
        // GamePadThread, and each surfaceDestroyed stops and joins it before the callback returns,
        // which is before the surface is released.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                resume();//resume thread
            }

            // Size changes are ignored; the layout keeps the width and height passed to the
            // constructor.
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                pause();//pause thread
            }
        });

    }

    /**
     * Builds only the bare SurfaceView. No Activity, preferences, paints, paths or holder callback
     * are set, so drawing, touch handling and saving all depend on the Activity constructor.
     */
    public GamePadManageSurface(Context context) {
        super(context);
    }


    /**
     * Clears the running flag, then joins, retrying until the join returns, and only then nulls
     * the field. It needs resume to have run first, since it uses the thread that resume created.
     */
    void pause() {
        gamePadThread.setRunning(false);
        while (true) { //lets the thread finish work
            try {
                gamePadThread.join();
                break;
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the interrupt status, so the next pass of
                // the loop joins again instead of being interrupted at once.
                Log.e("Error:", "joining thread");
            }
        }
        gamePadThread = null;
    }

    /**
     * A fresh thread is created on every call, because a Java Thread can be started only once.
     * surfaceCreated calls this after each time the surface is created again.
     */
    void resume() {
        gamePadThread = new GamePadThread(this);
        gamePadThread.setRunning(true);
        gamePadThread.start();
    }

    /**
     * Repaints every control in a fixed order: movement pad, aim pad, the ten round buttons, then
     * the gun pad. A control's selection marker is drawn right after the control when its index
     * equals selectedIndex, and later shapes paint over earlier ones where controls overlap.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {

        try {
        float tempRadius;

        // CLEAR mode sets every pixel to transparent, so controls that moved leave no trace and
        // whatever lies under this on-top surface shows through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The inner ring is 100/130 of the outer radius, so a pad of 130 pixels gets an inner ring
        // of 100.
        tempRadius = MOVEMENTPADRADIUSF * 100 / 130f;
        // Each ring is drawn twice, gray fill first and then the white stroke, so the outline
        // stays on top of its own fill.
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementBrownPaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementWhitePaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, tempRadius, movementBrownPaint);
        canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, tempRadius, movementWhitePaint);

        // The selection marker is eight white bars, two at each corner of the pad's bounding
        // square. Each bar is tempRectEnd thick and runs from tempRectEnd outside the corner to
        // half a radius from the centre line.
        if(selectedIndex == movementActionIndex){

            // Worked with radius 100, tempRectEnd 30 and centre (500, 400): this bar spans x 370
            // to 450 between y 270 and 300, just above the top edge at the left. The next bar runs
            // along the left edge, which completes the top-left corner.
            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF , MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF/2f,whitePaint);

            // This pair mirrors the first through the centre and frames the bottom-right corner.
            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF + MOVEMENTPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF, MOVEMENTPADCYF + MOVEMENTPADRADIUSF +tempRectEnd
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF + tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF/2f,whitePaint);



            // The last four bars frame the other two corners, in the order top-right, bottom-left,
            // bottom-left, top-right.
            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF - MOVEMENTPADRADIUSF - tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF , MOVEMENTPADCYF +MOVEMENTPADRADIUSF  + tempRectEnd
                    , MOVEMENTPADCXF  - MOVEMENTPADRADIUSF - tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF/2f,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF - MOVEMENTPADRADIUSF -tempRectEnd, MOVEMENTPADCYF + MOVEMENTPADRADIUSF
                    , MOVEMENTPADCXF - MOVEMENTPADRADIUSF/2f, MOVEMENTPADCYF + MOVEMENTPADRADIUSF + tempRectEnd,whitePaint);

            canvas.drawRect(MOVEMENTPADCXF + MOVEMENTPADRADIUSF, MOVEMENTPADCYF - MOVEMENTPADRADIUSF  -tempRectEnd
                    , MOVEMENTPADCXF + MOVEMENTPADRADIUSF +tempRectEnd, MOVEMENTPADCYF - MOVEMENTPADRADIUSF/2f,whitePaint);




        }

            // The aim pad uses the same double ring as the movement pad and adds four crosshair
            // arms.
            tempRadius = AIMPADRADIUSF * 100 / 130f;
            tempRect = AIMPADRADIUSF-tempRectEnd;
            // The arm's outer reach is three quarters of (radius − tempRectEnd). With radius 130
            // and tempRectEnd 30 that is 75, so each arm runs from 30 to 75 pixels out from the
            // centre.
            tempRect = (float)(tempRect *0.75);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimBrownPaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimWhitePaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, tempRadius, aimBrownPaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, tempRadius, aimWhitePaint);

            // Each arm is a rectangle of zero height (the horizontal pair) or zero width (the
            // vertical pair), drawn with the stroke paint aimWhitePaintLess.
            canvas.drawRect(AIMPADCXF -tempRect,AIMPADCYF,AIMPADCXF-tempRectEnd,AIMPADCYF,aimWhitePaintLess);
            canvas.drawRect(AIMPADCXF +tempRect,AIMPADCYF,AIMPADCXF+tempRectEnd,AIMPADCYF,aimWhitePaintLess);

            canvas.drawRect(AIMPADCXF ,AIMPADCYF -tempRect,AIMPADCXF,AIMPADCYF-tempRectEnd,aimWhitePaintLess);
            canvas.drawRect(AIMPADCXF ,AIMPADCYF +tempRect,AIMPADCXF,AIMPADCYF+tempRectEnd,aimWhitePaintLess);


        // The aim marker uses the same eight-bar layout as the movement marker, built from the aim
        // centre and radius.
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

        // The icon path already sits at the button's current position, because down and move
        // offset it and the size methods rebuild it around the current centre; no canvas
        // translation is applied here.
        canvas.drawCircle(JUMPCXF, JUMPCYF, JUMPRADIUSF, jumpWhitePaint);
        canvas.drawPath(jumpPath,jumpWhitePaint);

        // The jump marker uses the same bar geometry with the jump centre and radius. Each button
        // below repeats this circle, icon, marker sequence with its own fields.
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

        // The message icon is a polygon of straight segments, but it is stroked with the same
        // paint as its circle, like the cubic icons.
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

        // The bag button is drawn last among the round buttons, after reload, even though its
        // index 12 comes after the gun pad's 11.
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

        // The gun pad body is a rectangle W wide and W·160/377 high, with (GUNPADCXF, GUNPADCYF)
        // as its top-left corner, followed by its outline path in the same stroke paint.
        canvas.drawRect(GUNPADCXF, GUNPADCYF, GUNPADCXF + GUNPADWIDTHF, GUNPADCYF + GUNPADWIDTHF* 160/377, gunPadWhitePaint);
        canvas.drawPath(gunPadPath, gunPadWhitePaint);

        // The bar covers 10% to 90% of the width and 10% to 25% of the height. It is filled red
        // here and outlined in white by the identical rectangle on the next line. With W 377 it
        // spans x +37.7 to +339.3 and y +16 to +40.
        canvas.drawRect(GUNPADCXF + 0.1f*GUNPADWIDTHF, GUNPADCYF + 0.1f* GUNPADWIDTHF* 160/377, GUNPADCXF + 0.9f * GUNPADWIDTHF, GUNPADCYF +0.25f * GUNPADWIDTHF* 160/377, gunPadRedPaint);
        canvas.drawRect(GUNPADCXF + 0.1f*GUNPADWIDTHF, GUNPADCYF + 0.1f* GUNPADWIDTHF* 160/377, GUNPADCXF + 0.9f * GUNPADWIDTHF, GUNPADCYF +0.25f * GUNPADWIDTHF* 160/377, gunPadWhitePaint);
        // Fixed text, centred at 70% of the width because the paint aligns to centre, with its
        // baseline at 80% of the height, which is y +128 for a pad 160 pixels high.
        canvas.drawText("30/300, 5", GUNPADCXF + GUNPADWIDTHF * 0.7f, GUNPADCYF + GUNPADWIDTHF * 0.8f * 160/377, gunPadWhitePaint);

        }
        catch(Exception ex){
            // drawing errors are ignored; the frame is simply left incomplete
        }
    }

    /**
     * Feeds every pointer's current position to move first, then acts on the event type. A down
     * adds the pointer's grab, an up turns its grab into the selection, and a cancel drops all
     * grabs. Returning true claims the gesture, so its later moves and ups keep arriving here.
     */
    @Override
    public synchronized boolean onTouchEvent(MotionEvent event)
    {
        // getActionMasked strips the pointer-index bits, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP compare equal to their constants whichever finger caused them.
        int action=event.getActionMasked();
        int index=event.getActionIndex();
        // A finger keeps its pointer ID for the whole gesture, while its index can shift as other
        // fingers lift, so grabs are keyed by ID.
        int pointerID=event.getPointerId(index);
        // The int casts drop the sub-pixel part, so positions set from a touch start from a
        // whole-pixel point.
        int x=(int)event.getX(index),y=(int)event.getY(index);
        // every event drags whatever each active pointer currently holds
        for (int i=event.getPointerCount();i!=0;)
        {
            // Java evaluates arguments left to right, so the --i in the first argument runs before
            // getY(i) and getPointerId(i), and all three read the same pointer. The walk goes from
            // the last index down to 0, so when two pointers hold the same control, the one at
            // index 0 is applied last and wins.
            move((int)event.getX(--i),(int)event.getY(i),event.getPointerId(i));
        }
        // move has already run for every pointer, so on an up the control first reaches the
        // release point and only then does up clear the grab.
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            // A second finger arrives as ACTION_POINTER_DOWN. Both kinds of down take the same
            // path, so each finger can grab its own control.
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                down(x,y,pointerID);
                break;
            }
            // ACTION_UP is the last finger lifting and ACTION_POINTER_UP is any other finger; both
            // pass that finger's grab to up.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            {
                up(pointerID);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            {
                // A cancel clears every grab without calling up, so selectedIndex keeps its
                // previous value.
                Arrays.fill(actionIndex,-1);
                break;
            }
            default:
                break;
        }
        return true;
    }
    /**
     * Drags the control held by pointer id to (x, y). Pointer IDs index actionIndex directly, so
     * they must lie in 0 to 11. A slot of -1 matches no case, and the call then does nothing.
     */
    void move(int x,int y,int id)
    {
        switch (actionIndex[id])
        {
            // The two pads have no icon path, so only the centre changes; onDraw derives their
            // rings, crosshair and markers from it on every frame.
            case 0:
            {
                MOVEMENTPADCXF=x;
                MOVEMENTPADCYF=y;
                break;
            }
            case 1:
            {
                AIMPADCXF=x;
                AIMPADCYF=y;
                break;
            }
            case 2:
            {
                // offset takes the change in position, so it must run before the centre fields are
                // overwritten; in the other order the delta would be zero and the icon would stay
                // behind. Worked: JUMPCXF 200 and touch x 230 move the path 30 to the right, then
                // JUMPCXF becomes 230.
                jumpPath.offset(x-JUMPCXF,y-JUMPCYF);
                JUMPCXF=x;
                JUMPCYF=y;
                break;
            }
            case 3:
            {
                pronePath.offset(x-PRONECXF,y-PRONECYF);
                PRONECXF=x;
                PRONECYF=y;
                break;
            }
            case 4:
            {
                slapPath.offset(x-SLAPCXF,y-SLAPCYF);
                SLAPCXF=x;
                SLAPCYF=y;
                break;
            }
            case 5:
            {
                scopePath.offset(x-SCOPECXF,y-SCOPECYF);
                SCOPECXF=x;
                SCOPECYF=y;
                break;
            }
            case 6:
            {
                throwablePath.offset(x-THROWABLECXF,y-THROWABLECYF);
                THROWABLECXF=x;
                THROWABLECYF=y;
                break;
            }
            case 7:
            {
                changeTPath.offset(x-CHANGETCXF,y-CHANGETCYF);
                CHANGETCXF=x;
                CHANGETCYF=y;
                break;
            }
            case 8:
            {
                msgPath.offset(x-MSGCXF,y-MSGCYF);
                MSGCXF=x;
                MSGCYF=y;
                break;
            }
            case 9:
            {
                pickUpPath.offset(x-PICKUPCXF,y-PICKUPCYF);
                PICKUPCXF=x;
                PICKUPCYF=y;
                break;
            }
            case 10:
            {
                reloadPath.offset(x-RELOADCXF,y-RELOADCYF);
                RELOADCXF=x;
                RELOADCYF=y;
                break;
            }
            case 11:
            {
                // gun pad is anchored at its top-left corner, the touch point is its center
                gunPadPath.offset(x-GUNPADWIDTHF/2-GUNPADCXF,y-GUNPADWIDTHF*80f/377f-GUNPADCYF);
                // Worked: a width of 377 gives a pad 160 high, so a touch at (1000, 500) puts the
                // corner at (811.5, 420).
                GUNPADCXF=x-GUNPADWIDTHF/2;
                GUNPADCYF=y-GUNPADWIDTHF*80f/377f;
                break;
            }
            case 12:
            {
                bagPath.offset(x-BAGCXF,y-BAGCYF);
                BAGCXF=x;
                BAGCYF=y;
                break;
            }
        }
    }
    /**
     * Grabs the control under a new pointer. The control jumps so that its centre, or for the gun
     * pad its middle, is at the touch point, and the pointer's slot records which control it holds
     * for later move and up calls. A touch on no control leaves the slot as it was.
     */
    void down(int x,int y,int pointerID)
    {
        switch (findTappingIndex(x,y))
        {
            case 0:
            {
                // The control is recentred on the touch point at once, without keeping where
                // inside it the finger landed, so a tap 40 pixels right of centre jumps the pad 40
                // pixels to the right.
                MOVEMENTPADCXF=x;
                MOVEMENTPADCYF=y;
                // Storing the index per pointer ID lets two fingers hold two controls at once. One
                // control can also be held by two pointers, and then both drag it.
                actionIndex[pointerID]=movementActionIndex;
                break;
            }
            case 1:
            {
                AIMPADCXF=x;
                AIMPADCYF=y;
                actionIndex[pointerID]=aimingActionIndex;
                break;
            }
            case 2:
            {
                jumpPath.offset(x-JUMPCXF,y-JUMPCYF);
                JUMPCXF=x;
                JUMPCYF=y;
                actionIndex[pointerID]=jumpActionIndex;
                break;
            }
            case 3:
            {
                pronePath.offset(x-PRONECXF,y-PRONECYF);
                PRONECXF=x;
                PRONECYF=y;
                actionIndex[pointerID]=proneActionIndex;
                break;
            }
            case 4:
            {
                slapPath.offset(x-SLAPCXF,y-SLAPCYF);
                SLAPCXF=x;
                SLAPCYF=y;
                actionIndex[pointerID]=slapActionIndex;
                break;
            }
            case 5:
            {
                scopePath.offset(x-SCOPECXF,y-SCOPECYF);
                SCOPECXF=x;
                SCOPECYF=y;
                actionIndex[pointerID]=scopeActionIndex;
                break;
            }
            case 6:
            {
                throwablePath.offset(x-THROWABLECXF,y-THROWABLECYF);
                THROWABLECXF=x;
                THROWABLECYF=y;
                actionIndex[pointerID]=throwableActionIndex;
                break;
            }
            case 7:
            {
                changeTPath.offset(x-CHANGETCXF,y-CHANGETCYF);
                CHANGETCXF=x;
                CHANGETCYF=y;
                actionIndex[pointerID]=changeTActionIndex;
                break;
            }
            case 8:
            {
                msgPath.offset(x-MSGCXF,y-MSGCYF);
                MSGCXF=x;
                MSGCYF=y;
                actionIndex[pointerID]=msgActionIndex;
                break;
            }
            case 9:
            {
                pickUpPath.offset(x-PICKUPCXF,y-PICKUPCYF);
                PICKUPCXF=x;
                PICKUPCYF=y;
                actionIndex[pointerID]=pickUpActionIndex;
                break;
            }
            case 10:
            {
                reloadPath.offset(x-RELOADCXF,y-RELOADCYF);
                RELOADCXF=x;
                RELOADCYF=y;
                actionIndex[pointerID]=reloadActionIndex;
                break;
            }
            case 11:
            {
                gunPadPath.offset(x-GUNPADWIDTHF/2-GUNPADCXF,y-GUNPADWIDTHF*80f/377f-GUNPADCYF);
                GUNPADCXF=x-GUNPADWIDTHF/2;
                GUNPADCYF=y-GUNPADWIDTHF*80f/377f;
                actionIndex[pointerID]=gunPadActionIndex;
                break;
            }
            case 12:
            {
                bagPath.offset(x-BAGCXF,y-BAGCYF);
                BAGCXF=x;
                BAGCYF=y;
                actionIndex[pointerID]=bagActionIndex;
                break;
            }
        }
    }
    /**
     * Returns the first control whose bounding square, or for the gun pad whose rectangle,
     * strictly contains the point. It tests 0 to 10, then 11, then 12, and returns -1 if none
     * match. The hit area is a square, so a tap inside a corner of the square but outside the ring
     * still hits. Worked with centre 500 and radius 100: x 400 or 600 misses, x 401 hits.
     */
    private int findTappingIndex(int x,int y)
    {
        // Earlier tests win where controls overlap, so the movement pad takes precedence over
        // every other control.
        if(x>MOVEMENTPADCXF-MOVEMENTPADRADIUSF&&x<MOVEMENTPADCXF+MOVEMENTPADRADIUSF)
            if(y>MOVEMENTPADCYF-MOVEMENTPADRADIUSF&&y<MOVEMENTPADCYF+MOVEMENTPADRADIUSF)
                return 0;
        if(x>AIMPADCXF-AIMPADRADIUSF&&x<AIMPADCXF+AIMPADRADIUSF)
            if(y>AIMPADCYF-AIMPADRADIUSF&&y<AIMPADCYF+AIMPADRADIUSF)
                return 1;
        if(x>JUMPCXF-JUMPRADIUSF&&x<JUMPCXF+JUMPRADIUSF)
            if(y>JUMPCYF-JUMPRADIUSF&&y<JUMPCYF+JUMPRADIUSF)
                return 2;
        if(x>PRONECXF-PRONERADIUSF&&x<PRONECXF+PRONERADIUSF)
            if(y>PRONECYF-PRONERADIUSF&&y<PRONECYF+PRONERADIUSF)
                return 3;
        if(x>SLAPCXF-SLAPRADIUSF&&x<SLAPCXF+SLAPRADIUSF)
            if(y>SLAPCYF-SLAPRADIUSF&&y<SLAPCYF+SLAPRADIUSF)
                return 4;
        if(x>SCOPECXF-SCOPERADIUSF&&x<SCOPECXF+SCOPERADIUSF)
            if(y>SCOPECYF-SCOPERADIUSF&&y<SCOPECYF+SCOPERADIUSF)
                return 5;
        if(x>THROWABLECXF-THROWABLERADIUSF&&x<THROWABLECXF+THROWABLERADIUSF)
            if(y>THROWABLECYF-THROWABLERADIUSF&&y<THROWABLECYF+ THROWABLERADIUSF)
                return 6;
        if(x>CHANGETCXF-CHANGETRADIUSF&&x<CHANGETCXF+CHANGETRADIUSF)
            if(y>CHANGETCYF-CHANGETRADIUSF&&y<CHANGETCYF+CHANGETRADIUSF)
                return 7;
        if(x>MSGCXF-MSGRADIUSF&&x<MSGCXF+MSGRADIUSF)
            if(y>MSGCYF-MSGRADIUSF&&y<MSGCYF+MSGRADIUSF)
                return 8;
        if(x>PICKUPCXF-PICKUPRADIUSF&&x<PICKUPCXF+PICKUPRADIUSF)
            if(y>PICKUPCYF-PICKUPRADIUSF&&y<PICKUPCYF+PICKUPRADIUSF)
                return 9;
        if(x>RELOADCXF-RELOADRADIUSF&&x<RELOADCXF+RELOADRADIUSF)
            if(y>RELOADCYF-RELOADRADIUSF&&y<RELOADCYF+RELOADRADIUSF)
                return 10;
        // The gun pad test uses its top-left corner and width, with height width × 160/377, which
        // matches the rectangle onDraw draws.
        if(x>GUNPADCXF&&x<GUNPADCXF+GUNPADWIDTHF)
            if(y>GUNPADCYF&&y<GUNPADCYF+GUNPADWIDTHF*160f/377f)
                return 11;
        if(x>BAGCXF-BAGRADIUSF&&x<BAGCXF+BAGRADIUSF)
            if(y>BAGCYF-BAGRADIUSF&&y<BAGCYF+BAGRADIUSF)
                return 12;
        return -1;
    }
    /**
     * Turns the lifted pointer's grab into the selection and frees its slot. A pointer that held
     * nothing sets selectedIndex to -1, so lifting a finger that touched empty space clears the
     * selection. IDs of 12 or more change nothing.
     */
    void up(int id)
    {
        if(id<12)
        {
            // The slot is read into selectedIndex before it is reset to -1; in the other order the
            // selection would always be -1.
            selectedIndex = actionIndex[id];
            actionIndex[id] = -1;
        }
    }

    // Grows the selected control by 5% (clamped to its maximum) and rebuilds its stroke width and outline path.
    public synchronized void increaseSize(){
        // Cases follow the action indices. A selectedIndex of -1, or any value without a case,
        // changes nothing.
        switch (selectedIndex){
            case 0:
                // The *= with the double 1.05 converts the result back to float, so 100 becomes
                // 105. The cap is the base maximum scaled by height/1080, which leaves the base
                // value as it is on a surface 1080 pixels high.
                MOVEMENTPADRADIUSF*=1.05;
                if(MOVEMENTPADRADIUSF>GamePadProperties.MOVEMENTPADRADIUSMAXLIMITF*height/1080){
                    MOVEMENTPADRADIUSF=GamePadProperties.MOVEMENTPADRADIUSMAXLIMITF*height/1080;
                }
                // The stroke follows the new radius at a twentieth of it, so a radius of 105 gives
                // 5.25.
                movementWhitePaint.setStrokeWidth(MOVEMENTPADRADIUSF/20);
                break;
            case 1:
                // The aim pad has no icon path. Its rings and crosshair come from AIMPADRADIUSF in
                // onDraw, so only its two stroke widths need updating.
                AIMPADRADIUSF*=1.05;
                if(AIMPADRADIUSF>GamePadProperties.AIMPADRADIUSMAXLIMITF*height/1080){
                    AIMPADRADIUSF=GamePadProperties.AIMPADRADIUSMAXLIMITF*height/1080;
                }
                aimWhitePaint.setStrokeWidth(AIMPADRADIUSF/20);
                aimWhitePaintLess.setStrokeWidth(AIMPADRADIUSF/40);
                break;
            case 2:
                JUMPRADIUSF*=1.05;
                if(JUMPRADIUSF>GamePadProperties.JUMPRADIUSMAXLIMITF*height/1080){
                    JUMPRADIUSF=GamePadProperties.JUMPRADIUSMAXLIMITF*height/1080;
                }
                jumpWhitePaint.setStrokeWidth(JUMPRADIUSF/20);
                // limit is declared inside this case but is in scope for the whole switch, so the
                // later cases assign it before they use it.
                int limit = GamePadProperties.jumpCOutline.length;

                // The outline is rebuilt around the unchanged centre with the constructor's
                // scaling. A 5% larger radius grows every outline offset by 5%, and the corner CX
                // − R moves out by 5% of R, so the icon stays centred.
                for(int i=0;i<limit;i+=2) {
                    jumpPathArray[i] = JUMPCXF-JUMPRADIUSF+ GamePadProperties.jumpCOutline[i]*JUMPRADIUSF/GamePadProperties.JUMPRADIUSF;
                    jumpPathArray[i+1] = JUMPCYF-JUMPRADIUSF+ GamePadProperties.jumpCOutline[i+1]*JUMPRADIUSF/GamePadProperties.JUMPRADIUSF;
                }
                // A new Path replaces the old one rather than being edited in place. onDraw and
                // this method are both synchronized on the view, so onDraw sees either the old
                // path or the finished new one.
                jumpPath = new Path();
                jumpPath.moveTo(jumpPathArray[0],  jumpPathArray[1]);

                for(int i=2;i<limit;i+=6){
                    jumpPath.cubicTo( jumpPathArray[i],  jumpPathArray[i+1],
                            jumpPathArray[i+2],  jumpPathArray[i+3],
                            jumpPathArray[i+4],  jumpPathArray[i+5]);
                }
                break;
            case 3:
                // Each remaining case repeats the jump steps with its own fields: scale and cap
                // the radius, reset the stroke, rebuild the icon.
                PRONERADIUSF*=1.05;
                if(PRONERADIUSF>GamePadProperties.PRONERADIUSMAXLIMITF*height/1080){
                    PRONERADIUSF=GamePadProperties.PRONERADIUSMAXLIMITF*height/1080;
                }
                proneWhitePaint.setStrokeWidth(PRONERADIUSF/20);
                limit = GamePadProperties.proneCOutline.length;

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
                if(SLAPRADIUSF>GamePadProperties.SLAPRADIUSMAXLIMITF*height/1080){
                    SLAPRADIUSF=GamePadProperties.SLAPRADIUSMAXLIMITF*height/1080;
                }
                slapWhitePaint.setStrokeWidth(SLAPRADIUSF/20);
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
                if(SCOPERADIUSF>GamePadProperties.SCOPERADIUSMAXLIMITF*height/1080){
                    SCOPERADIUSF=GamePadProperties.SCOPERADIUSMAXLIMITF*height/1080;
                }
                scopeWhitePaint.setStrokeWidth(SCOPERADIUSF/20);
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
                if(THROWABLERADIUSF>GamePadProperties.THROWABLERADIUSMAXLIMITF*height/1080){
                    THROWABLERADIUSF=GamePadProperties.THROWABLERADIUSMAXLIMITF*height/1080;
                }
                throwableWhitePaint.setStrokeWidth(THROWABLERADIUSF/20);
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
                if(CHANGETRADIUSF>GamePadProperties.CHANGETRADIUSMAXLIMITF*height/1080){
                    CHANGETRADIUSF=GamePadProperties.CHANGETRADIUSMAXLIMITF*height/1080;
                }
                changeTWhitePaint.setStrokeWidth(CHANGETRADIUSF/20);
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
                // The message case rebuilds its icon with straight segments and closes back to the
                // first point, matching how the constructor builds it.
                MSGRADIUSF*=1.05;
                if(MSGRADIUSF>GamePadProperties.MSGRADIUSMAXLIMITF*height/1080){
                    MSGRADIUSF=GamePadProperties.MSGRADIUSMAXLIMITF*height/1080;
                }
                msgWhitePaint.setStrokeWidth(MSGRADIUSF/20);
                limit = GamePadProperties.msgCOutline.length;

                for(int i=0;i<limit;i+=2) {
                    msgPathArray[i] = MSGCXF-MSGRADIUSF+ GamePadProperties.msgCOutline[i]*MSGRADIUSF/GamePadProperties.MSGRADIUSF;
                    msgPathArray[i+1] = MSGCYF-MSGRADIUSF+ GamePadProperties.msgCOutline[i+1]*MSGRADIUSF/GamePadProperties.MSGRADIUSF;
                }
                msgPath = new Path();
                msgPath.moveTo(msgPathArray[0],  msgPathArray[1]);

                for(int i=2;i<limit;i+=2){
                    msgPath.lineTo( msgPathArray[i],  msgPathArray[i+1]);
                }
                msgPath.lineTo(msgPathArray[0],msgPathArray[1]);
                break;
            case 9:
                PICKUPRADIUSF*=1.05;
                if(PICKUPRADIUSF>GamePadProperties.PICKUPRADIUSMAXLIMITF*height/1080){
                    PICKUPRADIUSF=GamePadProperties.PICKUPRADIUSMAXLIMITF*height/1080;
                }
                pickUpWhitePaint.setStrokeWidth(PICKUPRADIUSF/20);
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
                if(RELOADRADIUSF>GamePadProperties.RELOADRADIUSMAXLIMITF*height/1080){
                    RELOADRADIUSF=GamePadProperties.RELOADRADIUSMAXLIMITF*height/1080;
                }
                reloadWhitePaint.setStrokeWidth(RELOADRADIUSF/20);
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
                if(BAGRADIUSF>GamePadProperties.BAGRADIUSMAXLIMITF*height/1080){
                    BAGRADIUSF=GamePadProperties.BAGRADIUSMAXLIMITF*height/1080;
                }
                bagWhitePaint.setStrokeWidth(BAGRADIUSF/20);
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

    /*
     * Shrinks the selected control by a factor of 1.05 (not below its minimum),
     * updates its outline stroke width and rebuilds its outline path.
     */
    public synchronized void decreaseSize() {
        // The compound division returns the new value, so the test checks the radius after it has
        // shrunk, and raises it to the minimum only if it fell below. Dividing by 1.05 undoes one
        // increase, so 100 → 105 → 100, up to float rounding.
        switch(selectedIndex) {
            case 0:
                // The minimum scales with height/1080 in the same way as the maximum in
                // increaseSize.
                if((MOVEMENTPADRADIUSF/=1.05)< GamePadProperties.MOVEMENTPADRADIUSMINLIMITF*height/1080){
                    MOVEMENTPADRADIUSF = GamePadProperties.MOVEMENTPADRADIUSMINLIMITF*height/1080;
                }
                movementWhitePaint.setStrokeWidth(MOVEMENTPADRADIUSF/20.0F);
                break;
            case 1:
                if((AIMPADRADIUSF/=1.05)< GamePadProperties.AIMPADRADIUSMINLIMITF*height/1080){
                    AIMPADRADIUSF = GamePadProperties.AIMPADRADIUSMINLIMITF*height/1080;
                }
                aimWhitePaintLess.setStrokeWidth(AIMPADRADIUSF/40.0F);
                aimWhitePaint.setStrokeWidth(AIMPADRADIUSF/20.0F);
                break;
            case 2:
                if((JUMPRADIUSF/=1.05)< GamePadProperties.JUMPRADIUSMINLIMITF*height/1080){
                    JUMPRADIUSF = GamePadProperties.JUMPRADIUSMINLIMITF*height/1080;
                }
                jumpWhitePaint.setStrokeWidth(JUMPRADIUSF/20.0F);
                // The ++i inside the index writes y into the next slot, and the for header's i++
                // then moves on, so each pass still fills one x/y pair.
                for(int i=0; i<GamePadProperties.jumpCOutline.length; i++){
                    jumpPathArray[i] = ((JUMPCXF-JUMPRADIUSF)+((GamePadProperties.jumpCOutline[i]*JUMPRADIUSF)/GamePadProperties.JUMPRADIUSF));
                    jumpPathArray[++i] = ((JUMPCYF-JUMPRADIUSF)+((GamePadProperties.jumpCOutline[i]*JUMPRADIUSF)/GamePadProperties.JUMPRADIUSF));
                }
                jumpPath = new Path();
                jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
                for(int i=2; i<GamePadProperties.jumpCOutline.length; i+=6){
                    jumpPath.cubicTo(jumpPathArray[i], jumpPathArray[i+1], jumpPathArray[i+2], jumpPathArray[i+3], jumpPathArray[i+4], jumpPathArray[i+5]);
                }
                break;
            case 3:
                if((PRONERADIUSF/=1.05)< GamePadProperties.PRONERADIUSMINLIMITF*height/1080){
                    PRONERADIUSF = GamePadProperties.PRONERADIUSMINLIMITF*height/1080;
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
                if((SLAPRADIUSF/=1.05)< GamePadProperties.SLAPRADIUSMINLIMITF*height/1080){
                    SLAPRADIUSF = GamePadProperties.SLAPRADIUSMINLIMITF*height/1080;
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
                if((SCOPERADIUSF/=1.05)< GamePadProperties.SCOPERADIUSMINLIMITF*height/1080){
                    SCOPERADIUSF = GamePadProperties.SCOPERADIUSMINLIMITF*height/1080;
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
                if((THROWABLERADIUSF/=1.05)< GamePadProperties.THROWABLERADIUSMINLIMITF*height/1080){
                    THROWABLERADIUSF = GamePadProperties.THROWABLERADIUSMINLIMITF*height/1080;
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
                if((CHANGETRADIUSF/=1.05)< GamePadProperties.CHANGETRADIUSMINLIMITF*height/1080){
                    CHANGETRADIUSF = GamePadProperties.CHANGETRADIUSMINLIMITF*height/1080;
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
                if((MSGRADIUSF/=1.05)< GamePadProperties.MSGRADIUSMINLIMITF*height/1080){
                    MSGRADIUSF = GamePadProperties.MSGRADIUSMINLIMITF*height/1080;
                }
                msgWhitePaint.setStrokeWidth(MSGRADIUSF/20.0F);
                for(int i=0; i<GamePadProperties.msgCOutline.length; i++){
                    msgPathArray[i] = ((MSGCXF-MSGRADIUSF)+((GamePadProperties.msgCOutline[i]*MSGRADIUSF)/GamePadProperties.MSGRADIUSF));
                    msgPathArray[++i] = ((MSGCYF-MSGRADIUSF)+((GamePadProperties.msgCOutline[i]*MSGRADIUSF)/GamePadProperties.MSGRADIUSF));
                }
                msgPath = new Path();
                msgPath.moveTo(msgPathArray[0], msgPathArray[1]);
                for(int i=2; i<GamePadProperties.msgCOutline.length; i+=2){
                    msgPath.lineTo(msgPathArray[i], msgPathArray[i+1]);
                }
                msgPath.lineTo(msgPathArray[0], msgPathArray[1]);
                break;
            case 9:
                if((PICKUPRADIUSF/=1.05)< GamePadProperties.PICKUPRADIUSMINLIMITF*height/1080){
                    PICKUPRADIUSF = GamePadProperties.PICKUPRADIUSMINLIMITF*height/1080;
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
                if((RELOADRADIUSF/=1.05)< GamePadProperties.RELOADRADIUSMINLIMITF*height/1080){
                    RELOADRADIUSF = GamePadProperties.RELOADRADIUSMINLIMITF*height/1080;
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
                if((BAGRADIUSF/=1.05)< GamePadProperties.BAGRADIUSMINLIMITF*height/1080){
                    BAGRADIUSF = GamePadProperties.BAGRADIUSMINLIMITF*height/1080;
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

    // Raises the selected control's opacity by 20, capped at 250.
    public void increaseOpacity(){
        // Steps the selected control's alpha by 20 and applies it to every paint that control
        // draws with; the int field is what apply saves. Starting at 170, repeated calls give 190,
        // 210, 230, 250, then stay at 250.
        switch (selectedIndex){
            case 1:
                aimOpacity += 20;
                if (aimOpacity > 250) aimOpacity = 250;
                aimWhitePaint.setAlpha(aimOpacity);
                // Multiply before dividing, because 100/170 alone is 0 in integer math. At 250
                // this gives 147 and at 20 it gives 11, so the fill below stays near 59% of the
                // other aim paints.
                aimWhitePaintLess.setAlpha(aimOpacity);
                aimBrownPaint.setAlpha(aimOpacity*100/170);
                break;

            case 0:
                movementOpacity += 20;
                if (movementOpacity > 250) movementOpacity = 250;
                // The brown movement fill stays fainter than the white outline.
                movementWhitePaint.setAlpha(movementOpacity);
                movementBrownPaint.setAlpha(movementOpacity*100/170);
                break;


            // A round button has one paint, so one setAlpha covers both its circle and its icon.
            case 2:
                jumpOpacity += 20;
                if (jumpOpacity > 250) jumpOpacity = 250;
                jumpWhitePaint.setAlpha(jumpOpacity);
                break;

            case 3:
                proneOpacity += 20;
                if (proneOpacity > 250) proneOpacity = 250;
                proneWhitePaint.setAlpha(proneOpacity);
                break;

            case 4:
                slapOpacity += 20;
                if (slapOpacity > 250) slapOpacity = 250;
                slapWhitePaint.setAlpha(slapOpacity);
                break;

            case 5:
                scopeOpacity += 20;
                if (scopeOpacity > 250) scopeOpacity = 250;
                scopeWhitePaint.setAlpha(scopeOpacity);
                break;

            case 6:
                throwableOpacity += 20;
                if (throwableOpacity > 250) throwableOpacity = 250;
                throwableWhitePaint.setAlpha(throwableOpacity);
                break;

            case 7:
                changeTOpacity += 20;
                if (changeTOpacity > 250) changeTOpacity = 250;
                changeTWhitePaint.setAlpha(changeTOpacity);
                break;

            case 8:
                msgOpacity += 20;
                if (msgOpacity > 250) msgOpacity = 250;
                msgWhitePaint.setAlpha(msgOpacity);
                break;

            case 9:
                pickUpOpacity += 20;
                if (pickUpOpacity > 250) pickUpOpacity = 250;
                pickUpWhitePaint.setAlpha(pickUpOpacity);
                break;


            case 10:
                reloadOpacity += 20;
                if (reloadOpacity > 250) reloadOpacity = 250;
                reloadWhitePaint.setAlpha(reloadOpacity);
                break;

            case 12:
                bagOpacity += 20;
                if (bagOpacity > 250) bagOpacity = 250;
                bagWhitePaint.setAlpha(bagOpacity);
                break;

            // A selectedIndex of -1, meaning nothing is selected, ends up here and changes
            // nothing.
            default:
                break;
        }
    }

    // Lowers the selected control's opacity by 20, not below 20.
    public void decreaseOpacity(){
        // Mirrors increaseOpacity: 20 down with a floor of 20, so 30 becomes 20, not 10, and these
        // methods never leave a control at zero alpha.
        switch (selectedIndex){
            case 1:
                aimOpacity -= 20;
                if (aimOpacity < 20) aimOpacity = 20;
                aimWhitePaint.setAlpha(aimOpacity);
                // This is the same scaling as in increaseOpacity, so at the floor of 20 the fill
                // gets 11.
                aimWhitePaintLess.setAlpha(aimOpacity);
                aimBrownPaint.setAlpha(aimOpacity*100/170);
                break;

            case 0:
                movementOpacity -= 20;
                if (movementOpacity < 20) movementOpacity = 20;
                movementWhitePaint.setAlpha(movementOpacity);
                movementBrownPaint.setAlpha(movementOpacity*100/170);
                break;


            case 2:
                jumpOpacity -= 20;
                if (jumpOpacity < 20) jumpOpacity = 20;
                jumpWhitePaint.setAlpha(jumpOpacity);
                break;

            case 3:
                proneOpacity -= 20;
                if (proneOpacity < 20) proneOpacity = 20;
                proneWhitePaint.setAlpha(proneOpacity);
                break;

            case 4:
                slapOpacity -= 20;
                if (slapOpacity < 20) slapOpacity = 20;
                slapWhitePaint.setAlpha(slapOpacity);
                break;

            case 5:
                scopeOpacity -= 20;
                if (scopeOpacity < 20) scopeOpacity = 20;
                scopeWhitePaint.setAlpha(scopeOpacity);
                break;

            case 6:
                throwableOpacity -= 20;
                if (throwableOpacity < 20) throwableOpacity = 20;
                throwableWhitePaint.setAlpha(throwableOpacity);
                break;

            case 7:
                changeTOpacity -= 20;
                if (changeTOpacity < 20) changeTOpacity = 20;
                changeTWhitePaint.setAlpha(changeTOpacity);
                break;

            case 8:
                msgOpacity -= 20;
                if (msgOpacity < 20) msgOpacity = 20;
                msgWhitePaint.setAlpha(msgOpacity);
                break;

            case 9:
                pickUpOpacity -= 20;
                if (pickUpOpacity < 20) pickUpOpacity = 20;
                pickUpWhitePaint.setAlpha(pickUpOpacity);
                break;


            case 10:
                reloadOpacity -= 20;
                if (reloadOpacity < 20) reloadOpacity = 20;
                reloadWhitePaint.setAlpha(reloadOpacity);
                break;

            case 12:
                bagOpacity -= 20;
                if (bagOpacity < 20) bagOpacity = 20;
                bagWhitePaint.setAlpha(bagOpacity);
                break;

            default:
                break;
        }
    }

    /**
     * Restores every control to its GamePadProperties default scaled to this surface, as the
     * constructor does when preferences hold nothing. It rebuilds the icon paths and resets the
     * strokes and alphas of the aim, movement and round-button paints. Selection and pointer grabs
     * are left as they are, and nothing is saved until apply runs.
     */
    public void reset() {
        float xPer = (float) width / (float) 1920;
        float yPer = (float) height / (float) 1080;

        aimOpacity = GamePadProperties.AIMOPACITYF;
        AIMPADRADIUSF = GamePadProperties.AIMPADRADIUSF * yPer;
        AIMPADCXF = GamePadProperties.AIMPADCXF * xPer;
        AIMPADCYF = GamePadProperties.AIMPADCYF * yPer;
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
        for (int i = 0; i < jumpPathArray.length; i++) {
            // Here the outline is scaled by yPer directly. Since JUMPRADIUSF was just set to the
            // default radius × yPer, this equals the constructor's R × outline / default radius;
            // with yPer 0.5 every offset halves.
            jumpPathArray[i] = JUMPCXF - JUMPRADIUSF + (GamePadProperties.jumpCOutline[i] * yPer);
            i++;
            jumpPathArray[i] = JUMPCYF - JUMPRADIUSF + (GamePadProperties.jumpCOutline[i] * yPer);
        }
        jumpPath = new Path();
        jumpPath.moveTo(jumpPathArray[0], jumpPathArray[1]);
        // Index of the first cubic segment, shared by every icon loop below. The message loop also
        // starts from it but steps by 2.
        int startFrom = 2;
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
        for (int i = startFrom; i < msgPathArray.length; i += 2) {
            msgPath.lineTo(msgPathArray[i], msgPathArray[i + 1]);
        }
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

        // Strokes return to a twentieth, or a fortieth for the thin aim paint, of each default
        // radius scaled for this screen, which matches the radii just restored.
        aimWhitePaint.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yPer / 20f);
        aimWhitePaint.setAlpha(aimOpacity);
        aimWhitePaintLess.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * yPer / 40f);
        aimWhitePaintLess.setAlpha(aimOpacity);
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

        // The movement fill's alpha follows the restored movementOpacity with the same 100/170
        // scaling as the aim fill.
        movementBrownPaint.setAlpha(movementOpacity * 100 / 170);

        gunPadOpacity = GamePadProperties.GUNPADOPACITYF;
        // The gun pad width scales with yPer like the radii, while its corner x uses xPer.
        GUNPADWIDTHF = GamePadProperties.GUNPADWIDTHF * yPer;
        GUNPADCXF = GamePadProperties.GUNPADCXF * xPer;
        GUNPADCYF = GamePadProperties.GUNPADCYF * yPer;

        // The gun pad outline is relative to its centre and scaled by the pad width
        gunPadPathArray = new float[GamePadProperties.gunPadCOutline.length];
        for (int i = 0; i < gunPadPathArray.length; i++) {

            // With GUNPADWIDTHF set to default × yPer, the factor GUNPADWIDTHF / default is yPer,
            // so each offset from the corner scales the same way the round icons do.
            gunPadPathArray[i] = GUNPADCXF + ((GamePadProperties.gunPadCOutline[i] * GUNPADWIDTHF) / GamePadProperties.GUNPADWIDTHF);
            i++;
            gunPadPathArray[i] = GUNPADCYF + ((GamePadProperties.gunPadCOutline[i] * GUNPADWIDTHF) / GamePadProperties.GUNPADWIDTHF);

        }
        gunPadPath = new Path();

        gunPadPath.moveTo(gunPadPathArray[0], gunPadPathArray[1]);

        for (int i = 2; i < gunPadPathArray.length; i += 6) {


            gunPadPath.cubicTo(gunPadPathArray[i], gunPadPathArray[i + 1], gunPadPathArray[i + 2], gunPadPathArray[i + 3], gunPadPathArray[i + 4], gunPadPathArray[i + 5]);
        }

    }

    void update(){

    }

    //just save everything
    public void apply(){
        // Writes each control's opacity as an int and its radius or width and position as floats,
        // under the keys the constructor reads. The next construction then restores this layout in
        // these pixel units.
        SharedPreferences prefs = c.getSharedPreferences(PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The keys come from GamePadProperties through the static import. Each one must keep the
        // type it is read with: getInt for opacity, getFloat for the rest.
        editor.putInt(AIMOPACITY, aimOpacity);
        editor.putFloat(AIMPADRADIUS, AIMPADRADIUSF);editor.putFloat(AIMPADCX, AIMPADCXF); editor.putFloat(AIMPADCY, AIMPADCYF);

        editor.putInt(MOVEMENTOPACITY, movementOpacity);
        editor.putFloat(MOVEMENTPADRADIUS, MOVEMENTPADRADIUSF);
        editor.putFloat(MOVEMENTPADCX, MOVEMENTPADCXF);editor.putFloat(MOVEMENTPADCY, MOVEMENTPADCYF);

        editor.putInt(JUMPOPACITY, jumpOpacity);
        editor.putFloat(JUMPRADIUS, JUMPRADIUSF);
        editor.putFloat(JUMPCX, JUMPCXF);editor.putFloat(JUMPCY, JUMPCYF);

        editor.putInt(PRONEOPACITY, proneOpacity);
        editor.putFloat(PRONERADIUS, PRONERADIUSF);
        editor.putFloat(PRONECX, PRONECXF);editor.putFloat(PRONECY, PRONECYF);

        editor.putInt(SLAPOPACITY, slapOpacity);
        editor.putFloat(SLAPRADIUS, SLAPRADIUSF);
        editor.putFloat(SLAPCX, SLAPCXF);editor.putFloat(SLAPCY, SLAPCYF);

        editor.putInt(SCOPEOPACITY, scopeOpacity);
        editor.putFloat(SCOPERADIUS, SCOPERADIUSF);
        editor.putFloat(SCOPECX, SCOPECXF);editor.putFloat(SCOPECY, SCOPECYF);

        editor.putInt(THROWABLEOPACITY, throwableOpacity);
        editor.putFloat(THROWABLERADIUS, THROWABLERADIUSF);
        editor.putFloat(THROWABLECX, THROWABLECXF);editor.putFloat(THROWABLECY, THROWABLECYF);

        editor.putInt(CHANGETOPACITY, changeTOpacity);
        editor.putFloat(CHANGETRADIUS, CHANGETRADIUSF);
        editor.putFloat(CHANGETCX, CHANGETCXF);editor.putFloat(CHANGETCY, CHANGETCYF);

        editor.putInt(MSGOPACITY, msgOpacity);
        editor.putFloat(MSGRADIUS, MSGRADIUSF);
        editor.putFloat(MSGCX, MSGCXF);editor.putFloat(MSGCY, MSGCYF);

        editor.putInt(PICKUPOPACITY, pickUpOpacity);
        editor.putFloat(PICKUPRADIUS, PICKUPRADIUSF);
        editor.putFloat(PICKUPCX, PICKUPCXF);editor.putFloat(PICKUPCY, PICKUPCYF);

        editor.putInt(RELOADOPACITY, reloadOpacity);
        editor.putFloat(RELOADRADIUS, RELOADRADIUSF);
        editor.putFloat(RELOADCX, RELOADCXF);editor.putFloat(RELOADCY, RELOADCYF);

        editor.putInt(BAGOPACITY, bagOpacity);
        editor.putFloat(BAGRADIUS, BAGRADIUSF);
        editor.putFloat(BAGCX, BAGCXF);editor.putFloat(BAGCY, BAGCYF);

        // Gun pad values are saved like the others; its position keys hold the top-left corner,
        // not a centre.
        editor.putInt(GUNPADOPACITY, gunPadOpacity);
        editor.putFloat(GUNPADWIDTH, GUNPADWIDTHF);
        editor.putFloat(GUNPADCX, GUNPADCXF);editor.putFloat(GUNPADCY, GUNPADCYF);

        // apply() queues the write and returns at once. commit() then writes the same edits
        // synchronously and returns only when done, so the write has finished before the Activity
        // is closed.
        editor.apply();
        editor.commit();
        // Saving and closing go together: every call to apply also finishes the Activity that was
        // passed to the constructor.
        c.finish();
    }

}
