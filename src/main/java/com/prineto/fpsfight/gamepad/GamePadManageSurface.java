package com.prineto.fpsfight.gamepad;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/*
 * State of the on-screen gamepad surface: the thread that drives it, the action indexes for
 * each touch control, and the radii, centres, opacities, paths and paints used to draw each control.
 */
public class GamePadManageSurface extends SurfaceView {

    /**
     * Both start at 0, and nothing in this class assigns them.
     */
    int width;
    int height;

    //Activity related code
    Activity c ;

      //Game pad thread
    GamePadThread gamePadThread;

    //Selected index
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
     * Movement and aiming start at fixed values 0 and 1. All twelve entries of actionIndex start
     * at -1, as does selectedIndex.
     */
    int movementActionIndex = 0;
    int aimingActionIndex = 1;
    /**
     * Every index from here to bagActionIndex is unassigned, so each holds Java's default 0, the
     * same value as movementActionIndex, until something sets it.
     */
    int jumpActionIndex ;
    int proneActionIndex;
    int slapActionIndex;
    int scopeActionIndex;
    int throwableActionIndex;
    int changeTActionIndex;
    int msgActionIndex;
    int pickUpActionIndex;
    int reloadActionIndex;
    int gunPadActionIndex;
    int bagActionIndex;

    //temp variables
    float tempRect;
    /**
     * Each opacity field, including the ones declared with the pads below, starts at 0 because
     * this class never assigns it.
     */
    private int aimOpacity;
    float tempRectEnd;
    private int movementOpacity;

    /*
     * AIM PAD variables
     */

    private float AIMPADRADIUSF ;
    private float AIMPADCXF;
    private float AIMPADCYF;
    private Paint whitePaint;
    private Paint aimWhitePaintLess;
    private Paint aimWhitePaint;
    private Paint aimBrownPaint;

    /*
     * MOVEMENT PAD variables
     */

    private float MOVEMENTPADRADIUSF;
    private float MOVEMENTPADCXF;
    private float MOVEMENTPADCYF;
    private Paint movementWhitePaint;
    private Paint movementBrownPaint;

    /*
     * JUMP PAD variables
     */

    private int jumpOpacity;
    /**
     * Every pad's Paint, Path and path array field is null until assigned, because this class
     * gives none of them an initial value. The same holds for the aim and movement paints.
     */
    private float JUMPRADIUSF;
    private float JUMPCXF;
    private float JUMPCYF;
    private Paint jumpWhitePaint;
    private float[] jumpPathArray;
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
     */
    private float GUNPADWIDTHF;
    private float GUNPADCXF;
    private float GUNPADCYF;
    private Paint gunPadWhitePaint;
    private Paint gunPadRedPaint;
    private float[] gunPadPathArray;
    private Path gunPadPath;


    //Other internal variables

   /*
    * Other Basic variables
    */

    SurfaceHolder holder;

}
