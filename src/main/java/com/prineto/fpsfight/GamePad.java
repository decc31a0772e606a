/*
 * Draws the game's on-screen touch controls each frame and turns touch events into public flags
 * and direction values that the rest of the game reads. The constructor reads every control's
 * opacity, size and position from SharedPreferences, falling back to a 1920x1080 reference layout
 * scaled to the screen, and prebuilds each icon as a Path at that size. draw runs once per frame:
 * it eases the two joystick knobs toward their touch points, recomputes the unit direction vectors
 * and the crouch and firing state, then paints the buttons, the weapon panel, the message feed,
 * the throw preview and the timers. down, move and up take events keyed by pointer index; down
 * hit-tests the controls and sets the matching flag, and records in actionIndex which drag control
 * the pointer owns so that move and up reach the same control. Flags such as isJumped or isReload
 * are only raised here and are read through the public fields.
 */
package com.prineto.fpsfight;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.prineto.fpsfight.Arrow.Arrow;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.InGameMSGDialog;
import com.prineto.fpsfight.dialogs.TrainingDialog;
import com.prineto.fpsfight.gamepad.GamePadProperties;
import com.prineto.fpsfight.gamepad.GamePadProperties2;
import com.prineto.fpsfight.maps.Maps;

import java.util.ArrayList;
import java.util.List;

public class GamePad {
    /**
     * Unit direction from the movement pad's centre to the current touch point, rewritten by every
     * draw call. When the touch point is exactly the centre (before any touch, or after up resets
     * it), both components are 0/0 and so NaN; draw's crouch logic checks for that case.
     */
    public float movementPassingX;
    public float movementPassingY;
    /**
     * Unit direction from the aim pad's centre to the touch point, rewritten by draw. Unlike the
     * movement values, a NaN result is replaced by (1, 0), so readers always get a finite
     * direction here.
     */
    public float aimingPassingX;
    public float aimingPassingY;
    /**
     * While true, draw paints a countdown based on thrownTime. When the count reaches zero, draw
     * forces the throw and clears this flag. No method in this class sets it to true.
     */
    public boolean shouldShowTimer = false;
    /**
     * Maps a pointer index to the control that pointer started on: 0 movement pad, 1 aim pad, 6
     * throwable button, -1 none. down writes it, move reads it, and up reads it and then resets
     * it. With 12 slots, pointer indices must be 0 to 11.
     */
    private final int[] actionIndex = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    /**
     * Set by draw from the movement direction. A downward push past 0.5 turns it on, and only a
     * NaN or non-positive vertical component turns it off. down's case 12 also clears it.
     */
    public boolean isCrouch = false;
    /**
     * Raised by down when the character stands on a surface. No method here sets it back to false.
     */
    public boolean isJumped = false;
    public boolean isProne = false;
    /**
     * isSlapped, isReload, isScoped, isPickedUp and isGunPad below are one-shot requests. down
     * raises them, and no method in this class clears them.
     */
    public boolean isSlapped = false;
    public boolean isReload = false;
    public boolean isScoped = false;
    public boolean isThrown = false;
    /**
     * Time, from System.currentTimeMillis, at which the throwable button went down. The countdown
     * in draw measures its 4000 ms window from here.
     */
    public long thrownTime = 0;
    public boolean isPickedUp = false;
    public boolean isFiring = false;
    public boolean isGunPad = false;
    public boolean isVNH = false;
    /**
     * Selects the throwable icon: 1 throwablePath, 2 smoke, 3 gas, 4 molotov, 5 missile. For any
     * other value, including 0, no throwable button is drawn. throwAbleTypeUpdate cycles it, and a
     * value of 5 also suppresses the trajectory preview.
     */
    public byte throwableType = 0;
    /**
     * Icon code for the pick-up button: 1000 to 1004 are the throwable icons, 2000 to 2002 the
     * three scopes, 2003 health, and 1 to 13 the weapon outlines. Any other value draws the
     * generic pickUpPath.
     */
    public int pickUpType = 0;
    /**
     * When false, the pick-up circle is not drawn, but a tap there still raises isPickedUp.
     */
    public boolean shouldShowPickUp = true;
    /**
     * Cleared when the throwable button goes down. While it is false, the change-throwable button
     * is hidden and taps on it are ignored. Nothing here sets it back to true.
     */
    public boolean shouldShowChangeT = true;
    /**
     * False from the throwable press until the throw happens, either on release in up or on
     * countdown expiry in draw. While it is false and throwableType is not 5, draw paints the
     * trajectory preview.
     */
    public boolean shouldShowChangeTPre = true;
    private final Paint timerBlackPaint = new Paint();
    /**
     * Multi-part pickup icons: each array holds one Path per part. Each array is sized to at least
     * the count that the constructor's matching loop fills and that draw paints.
     */
    private final Path scope2XPath[] = new Path[2];
    private final Path scope4XPath[] = new Path[2];
    private final Path scope8XPath[] = new Path[2];
    private final Path healthPath[] = new Path[2];
    private final Path pistolPath[] = new Path[2];
    private final Path revolverPath[] = new Path[6];
    private final Path uziPath[] = new Path[2];
    private final Path akm47Path[] = new Path[6];
    private final Path grozaPath[] = new Path[4];
    private final Path m4Path[] = new Path[6];
    private final Path augPath[] = new Path[2];
    private final Path s686Path[] = new Path[5];
    private final Path s12kPath[] = new Path[6];
    private final Path slrPath[] = new Path[3];
    private final Path sniperPath[] = new Path[4];
    private final Path vssPath[] = new Path[8];
    private final Path tsmgPath[] = new Path[6];
    private final Paint textPaint = new Paint();
    private final Paint textBlack = new Paint();
    private final Paint throwableTextPaint = new Paint();
    /**
     * Weapon-panel outlines, one Path per part, all placed relative to the panel's top-left
     * corner. Where an array has more slots than its constructor loop fills, the extra slots stay
     * null, and draw's loops read only the filled ones.
     */
    private final Path gunPadPistol[] = new Path[2];
    private final Path gunPadRevolver[] = new Path[6];
    private final Path gunPadUzi[] = new Path[2];
    private final Path gunPadAkm[] = new Path[6];
    private final Path gunPadGroza[] = new Path[4];
    private final Path gunPadM4[] = new Path[6];
    private final Path gunPadAug[] = new Path[2];
    private final Path gunPadS686[] = new Path[5];
    private final Path gunPadS12K[] = new Path[6];
    private final Path gunPadSLR[] = new Path[6];
    private final Path gunPadSniper[] = new Path[5];
    private final Path gunPadVSS[] = new Path[8];
    private final Path gunPadTSMG[] = new Path[8];
    /**
     * Selects the weapon-panel icon: 0 draws gunPadPath, 1 to 13 draw the matching outline set,
     * and any other value leaves the panel with only its frame, health bar and text.
     */
    public byte gunPadGunNumber = 0;
    private final Path bagThrownPath[] = new Path[2];
    /**
     * Together with the map-type test in draw and down, decides whether the bag button appears and
     * works while the character is not on a vehicle.
     */
    public boolean shouldShowVNE = false;
    /**
     * Chooses between bagPath and the two-part bagThrownPath icon. It also chooses which refusal
     * message down shows when the bag action cannot be done in the current posture.
     */
    public boolean isVehicle = true;
    /**
     * Printed on the weapon panel, followed by a space and character.throwableAmount.
     */
    public String bulletString = "";
    /**
     * Message feed. addMsg appends up to 20 entries; draw drops the oldest entry every 4 seconds
     * and shows at most four lines.
     */
    private final List<String> msgList = new ArrayList<>();
    /**
     * Arrows painted each frame by draw. At most one entry, the oldest, is removed per frame, and
     * only once it is over 1000 ms past its startTime.
     */
    public List<Arrow> arrowList=new ArrayList<>();
    private final GameView gameView;
    private final int width;
    private final int height;
    /**
     * These four flags are fixed at construction. When one is false, the constructor builds no
     * path or paints for that button and draw skips it. findTappingIndex still tests the button's
     * box, but with its centre and radius left at 0 that box is empty and never matches.
     */
    boolean isMSGEnabled;
    boolean isChangeTEnabled;
    boolean isThrowableEnabled;
    boolean isReloadEnabled;
    /**
     * Aim pad geometry: the outer ring radius and the fixed centre, in screen pixels. These come
     * either from saved preferences or from the reference layout times the screen ratio.
     */
    private final float AIMPADRADIUSF;
    private final float AIMPADCXF;
    private final float AIMPADCYF;
    /**
     * Current aim touch point. down and move set it to the finger position, and up moves it
     * halfway back toward the centre. draw measures direction and distance from the centre to this
     * point.
     */
    private float AIMPADCXFI;
    private float AIMPADCYFI;
    /**
     * Inner end of each crosshair tick, measured from the knob centre: 30 reference pixels scaled
     * by heightRatio.
     */
    private final float tempRectEnd;
    /**
     * The knob is 100/130 of the ring radius; for example, a ring of 130 px gives a knob of 100
     * px.
     */
    private final float AIMPADRADIUSFI;
    /**
     * Position where the aim knob is actually drawn. Each frame it moves one third of the way
     * toward aimingXLimit and aimingYLimit, which smooths sudden jumps.
     */
    private float aimingShowingX;
    private float aimingShowingY;
    /**
     * Outer end of each crosshair tick: three quarters of the gap between the ring radius and
     * tempRectEnd. With radius 130 and tempRectEnd 30, this is 75.
     */
    private float tempRect;
    /**
     * Movement pad geometry, built the same way as the aim pad's.
     */
    private final float MOVEMENTPADRADIUSF;
    private final float MOVEMENTPADCXF;
    private final float MOVEMENTPADCYF;
    /**
     * Current movement touch point. down and move set it, and up snaps it back to the centre.
     */
    private float MOVEMENTPADCXFI;
    private float MOVEMENTPADCYFI;
    /**
     * Movement knob radius, 100/130 of the ring radius.
     */
    private final float MOVEMENTPADRADIUSFI;
    private final float JUMPRADIUSF;
    private final float JUMPCXF;
    private final float JUMPCYF;
    private final Path jumpPath;
    private final float PRONERADIUSF;
    private final float PRONECXF;
    private final float PRONECYF;
    private final Path pronePath;
    private final float SLAPRADIUSF;
    private final float SLAPCXF;
    private final float SLAPCYF;
    private final Path slapPath;
    private final float SCOPERADIUSF;
    private final float SCOPECXF;
    private final float SCOPECYF;
    private final Path scopePath;
    /**
     * Throwable, change-throwable, message and reload fields are non-final because they are
     * assigned only when their enable flag is set; otherwise they keep 0 or null.
     */
    private int throwableOpacity;
    private float THROWABLERADIUSF;
    private float THROWABLECXF;
    private float THROWABLECYF;
    private Path throwablePath;
    private Path throwableSmokePath;
    private Path throwableGasPath;
    private Path throwableMolotovPath;
    private Path throwableMissilePath;
    private int changeTOpacity;
    private float CHANGETRADIUSF;
    private float CHANGETCXF;
    private float CHANGETCYF;
    private Path changeTPath;
    private int msgOpacity;
    private float MSGRADIUSF;
    private float MSGCXF;
    private float MSGCYF;
    private Path msgPath;
    /**
     * Pick-up button geometry. Every pickup icon, from the generic outline to the weapon and scope
     * shapes, is scaled to this one circle.
     */
    private final float PICKUPRADIUSF;
    private final float PICKUPCXF;
    private final float PICKUPCYF;
    private final Path pickUpPath;
    private final Path pickUpGranadePath;
    private final Path pickUpSmokePath;
    private final Path pickUpGasPath;
    private final Path pickUpMissilePath;
    private final Path pickUpMolotovPath;
    private int reloadOpacity;
    private float RELOADRADIUSF;
    private float RELOADCXF;
    private float RELOADCYF;
    private Path reloadPath;
    /**
     * The weapon panel is a rectangle, not a circle. GUNPADCXF and GUNPADCYF are its top-left
     * corner, and its height is GUNPADWIDTHF * 160 / 377 wherever it is drawn or hit-tested.
     */
    private final float GUNPADWIDTHF;
    private final float GUNPADCXF;
    private final float GUNPADCYF;
    private final Path gunPadPath;
    private final float BAGRADIUSF;
    private final float BAGCXF;
    private final float BAGCYF;
    private final Path bagPath;
    private final Paint gunPadWhitePaint;
    private final Paint gunPadBlackPaint;
    private final Paint gunPadRedPaint;
    private final Paint bagWhitePaint;
    private final Paint bagBlackPaint;
    private final Paint aimWhitePaint;
    private final Paint aimWhitePaintLess;
    private final Paint aimBrownPaint;
    private final Paint movementWhitePaint;
    private final Paint jumpWhitePaint;
    private final Paint jumpBlackPaint;
    private final Paint proneWhitePaint;
    private final Paint proneBlackPaint;
    private final Paint slapWhitePaint;
    private final Paint slapBlackPaint;
    private final Paint scopeWhitePaint;
    private final Paint scopeBlackPaint;
    private final Paint pickUpWhitePaint;
    private final Paint pickUpBlackPaint;
    private Paint reloadWhitePaint;
    private Paint reloadBlackPaint;
    private Paint throwableWhitePaint;
    private Paint throwableBlackPaint;
    private Paint changeTWhitePaint;
    private Paint changeTBlackPaint;
    private Paint msgWhitePaint;
    private Paint msgBlackPaint;
    private final Paint movementBrownPaint;
    /**
     * Aim knob target after clamping to the ring. up reads these values to place the released aim
     * point.
     */
    private float aimingXLimit;
    private float aimingYLimit;
    /**
     * Drawn movement knob position, eased toward the clamped target each frame in the same way as
     * the aim knob.
     */
    private float movementShowingX;
    private float movementShowingY;
    /**
     * Time of the last feed change. draw keeps it current while the feed is empty, so a new first
     * message gets a full 4 seconds.
     */
    private long deleteMsgTime;
    /**
     * Sets up text paints, then for each control reads opacity, size and centre from preferences
     * with scaled reference defaults, and converts that control's outline tables into Paths, in a
     * fixed order: movement, aim, jump, prone, slap, scope, optional throwable, change and
     * message, pick-up icons, optional reload, weapon panel, bag. Outline tables are flat x,y
     * pairs in a reference box and are rescaled to the stored size. Paints are created last, so
     * each button's opacity is applied after its colour. gameView.activity must be usable for
     * getSharedPreferences.
     */
    GamePad(GameView gameView, int width, int height,boolean isMSGEnabled,boolean isChangeTEnabled,
    boolean isThrowableEnabled,boolean isReloadEnabled) {
        this.gameView = gameView;
        // A height of 1080 gives text 36 px tall, used for feed lines and the match timer.
        textPaint.setTextSize(height / 30f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textBlack.setTextSize(height / 30f);
        textBlack.setTextAlign(Paint.Align.CENTER);
        textBlack.setColor(Color.BLACK);
        // Fill paint for the box behind the match timer.
        timerBlackPaint.setColor(Color.BLACK);
        timerBlackPaint.setStyle(Paint.Style.FILL);
        this.width = width;
        this.height = height;
        // Scale factors from the 1920x1080 reference layout. A 2400x1080 screen gives widthRatio
        // 1.25 and heightRatio 1.0; horizontal positions use the first and sizes and vertical
        // positions the second.
        float widthRatio = width / 1920f;
        float heightRatio = height / 1080f;
        // The enable flags are stored before any path work, because the optional sections below
        // test the constructor parameters with the same names.
        this.isMSGEnabled=isMSGEnabled;
        this.isChangeTEnabled=isChangeTEnabled;
        this.isThrowableEnabled=isThrowableEnabled;
        this.isReloadEnabled=isReloadEnabled;
        // Large centred white text, one tenth of the screen height, for the countdown digit.
        throwableTextPaint.setTextSize(height/10f);
        throwableTextPaint.setTextAlign(Paint.Align.CENTER);
        throwableTextPaint.setColor(Color.WHITE);
        SharedPreferences sp;
        // Stored values are used exactly as saved, in pixels, without rescaling. Only the defaults
        // are multiplied by the screen ratios.
        sp = gameView.activity.getSharedPreferences(
                GamePadProperties.PREFERENCE, Context.MODE_PRIVATE);
        // A reference x of 1600 with widthRatio 1.25 defaults to 2000 px; a saved value replaces
        // it unchanged.
        int AIMOPACITY = sp.getInt(GamePadProperties.AIMOPACITY, GamePadProperties.AIMOPACITYF);
        AIMPADRADIUSF = sp.getFloat(GamePadProperties.AIMPADRADIUS, heightRatio * GamePadProperties.AIMPADRADIUSF);
        AIMPADCXF = sp.getFloat(GamePadProperties.AIMPADCX, widthRatio * GamePadProperties.AIMPADCXF);
        AIMPADCYF = sp.getFloat(GamePadProperties.AIMPADCY, heightRatio * GamePadProperties.AIMPADCYF);
        // The touch point starts at the centre, so the first frames see zero offset and a NaN
        // movement direction, with no firing.
        AIMPADCXFI = AIMPADCXF;
        AIMPADCYFI = AIMPADCYF;
        // Crosshair tick extents. With heightRatio 1 and radius 130, ticks run from 30 to 75 px
        // out from the knob centre.
        tempRectEnd = 30 * heightRatio;
        // Integer and float mixing is harmless here, because 130f forces float division.
        AIMPADRADIUSFI = AIMPADRADIUSF * 100 / 130f;
        // The drawn knob starts on the pad centre, so it does not ease in from elsewhere.
        aimingShowingX = AIMPADCXFI;
        aimingShowingY = AIMPADCYF;
        // Applied in two steps: first the distance between ring radius and tick start, then three
        // quarters of it.
        tempRect = AIMPADRADIUSF - tempRectEnd;
        tempRect *= 0.75;
        // Movement pad values follow the same preference-or-scaled-default rule as the aim pad.
        int MOVEMENTOPACITY = sp.getInt(GamePadProperties.MOVEMENTOPACITY, GamePadProperties.MOVEMENTOPACITYF);
        MOVEMENTPADRADIUSF = sp.getFloat(GamePadProperties.MOVEMENTPADRADIUS, heightRatio * GamePadProperties.MOVEMENTPADRADIUSF);
        MOVEMENTPADCXF = sp.getFloat(GamePadProperties.MOVEMENTPADCX, widthRatio * GamePadProperties.MOVEMENTPADCXF);
        MOVEMENTPADCYF = sp.getFloat(GamePadProperties.MOVEMENTPADCY, heightRatio * GamePadProperties.MOVEMENTPADCYF);
        MOVEMENTPADCXFI = MOVEMENTPADCXF;
        MOVEMENTPADCYFI = MOVEMENTPADCYF;
        // Movement knob radius keeps the same 100:130 ratio as the aim knob.
        MOVEMENTPADRADIUSFI = MOVEMENTPADRADIUSF * 100 / 130f;
        int JUMPOPACITY = sp.getInt(GamePadProperties.JUMPOPACITY, GamePadProperties.JUMPOPACITYF);
        JUMPRADIUSF = sp.getFloat(GamePadProperties.JUMPRADIUS, heightRatio * GamePadProperties.JUMPRADIUSF);
        JUMPCXF = sp.getFloat(GamePadProperties.JUMPCX, widthRatio * GamePadProperties.JUMPCXF);
        JUMPCYF = sp.getFloat(GamePadProperties.JUMPCY, heightRatio * GamePadProperties.JUMPCYF);
        // Outline tables hold alternating x and y values laid out in a box twice the reference
        // radius wide. Each is mapped into a box of twice the actual radius, with its top-left at
        // the centre minus the radius.
        float jumpTempArray[] = new float[GamePadProperties.jumpCOutline.length];
        // The i++ inside the subscript plus the loop's own i++ advance two entries per pass, so
        // even slots receive x and odd slots y. The table must have an even length.
        for (int i = 0; i < jumpTempArray.length; i++) {
            // Example: reference radius 100, actual radius 150, centre x 500, table x 100 gives
            // 500 - 150 + 100 * 150 / 100 = 500, which is the pad centre.
            jumpTempArray[i] = JUMPCXF - JUMPRADIUSF +
                    GamePadProperties.jumpCOutline[i++] * JUMPRADIUSF / GamePadProperties.JUMPRADIUSF;
            jumpTempArray[i] = JUMPCYF - JUMPRADIUSF +
                    GamePadProperties.jumpCOutline[i] * JUMPRADIUSF / GamePadProperties.JUMPRADIUSF;
        }
        // The first pair is the start point. Each cubicTo then consumes six values (two control
        // points and an end point), so the table length must be 2 plus a multiple of 6.
        jumpPath = new Path();
        jumpPath.moveTo(jumpTempArray[0], jumpTempArray[1]);
        for (int i = 2; i < jumpTempArray.length; i += 6) {
            jumpPath.cubicTo(jumpTempArray[i], jumpTempArray[i + 1],
                    jumpTempArray[i + 2], jumpTempArray[i + 3],
                    jumpTempArray[i + 4], jumpTempArray[i + 5]);
        }
        // The prone icon repeats the same read, scale and cubic-curve steps, using its own outline
        // table and radius.
        int PRONEOPACITY = sp.getInt(GamePadProperties.PRONEOPACITY, GamePadProperties.PRONEOPACITYF);
        PRONERADIUSF = sp.getFloat(GamePadProperties.PRONERADIUS, heightRatio * GamePadProperties.PRONERADIUSF);
        PRONECXF = sp.getFloat(GamePadProperties.PRONECX, widthRatio * GamePadProperties.PRONECXF);
        PRONECYF = sp.getFloat(GamePadProperties.PRONECY, heightRatio * GamePadProperties.PRONECYF);
        // Same paired x/y mapping as the jump outline, relative to the prone circle's box.
        float proneTempArray[] = new float[GamePadProperties.proneCOutline.length];
        for (int i = 0; i < proneTempArray.length; i++) {
            proneTempArray[i] = PRONECXF - PRONERADIUSF +
                    GamePadProperties.proneCOutline[i++] * PRONERADIUSF / GamePadProperties.PRONERADIUSF;
            proneTempArray[i] = PRONECYF - PRONERADIUSF +
                    GamePadProperties.proneCOutline[i] * PRONERADIUSF / GamePadProperties.PRONERADIUSF;
        }
        pronePath = new Path();
        pronePath.moveTo(proneTempArray[0], proneTempArray[1]);
        for (int i = 2; i < proneTempArray.length; i += 6) {
            pronePath.cubicTo(proneTempArray[i], proneTempArray[i + 1],
                    proneTempArray[i + 2], proneTempArray[i + 3],
                    proneTempArray[i + 4], proneTempArray[i + 5]);
        }
        // The slap button uses the same preference read and outline-to-path conversion as the jump
        // button.
        int SLAPOPACITY = sp.getInt(GamePadProperties.SLAPOPACITY, GamePadProperties.SLAPOPACITYF);
        SLAPRADIUSF = sp.getFloat(GamePadProperties.SLAPRADIUS, heightRatio * GamePadProperties.SLAPRADIUSF);
        SLAPCXF = sp.getFloat(GamePadProperties.SLAPCX, widthRatio * GamePadProperties.SLAPCXF);
        SLAPCYF = sp.getFloat(GamePadProperties.SLAPCY, heightRatio * GamePadProperties.SLAPCYF);
        float slapTempArray[] = new float[GamePadProperties.slapCOutline.length];
        for (int i = 0; i < slapTempArray.length; i++) {
            slapTempArray[i] = SLAPCXF - SLAPRADIUSF +
                    GamePadProperties.slapCOutline[i++] * SLAPRADIUSF / GamePadProperties.SLAPRADIUSF;
            slapTempArray[i] = SLAPCYF - SLAPRADIUSF +
                    GamePadProperties.slapCOutline[i] * SLAPRADIUSF / GamePadProperties.SLAPRADIUSF;
        }
        slapPath = new Path();
        slapPath.moveTo(slapTempArray[0], slapTempArray[1]);
        for (int i = 2; i < slapTempArray.length; i += 6) {
            slapPath.cubicTo(slapTempArray[i], slapTempArray[i + 1],
                    slapTempArray[i + 2], slapTempArray[i + 3],
                    slapTempArray[i + 4], slapTempArray[i + 5]);
        }
        // The scope button uses the same preference read and outline-to-path conversion.
        int SCOPEOPACITY = sp.getInt(GamePadProperties.SCOPEOPACITY, GamePadProperties.SCOPEOPACITYF);
        SCOPERADIUSF = sp.getFloat(GamePadProperties.SCOPERADIUS, heightRatio * GamePadProperties.SCOPERADIUSF);
        SCOPECXF = sp.getFloat(GamePadProperties.SCOPECX, widthRatio * GamePadProperties.SCOPECXF);
        SCOPECYF = sp.getFloat(GamePadProperties.SCOPECY, heightRatio * GamePadProperties.SCOPECYF);
        float scopeTempArray[] = new float[GamePadProperties.scopeCOutline.length];
        for (int i = 0; i < scopeTempArray.length; i++) {
            scopeTempArray[i] = SCOPECXF - SCOPERADIUSF +
                    GamePadProperties.scopeCOutline[i++] * SCOPERADIUSF / GamePadProperties.SCOPERADIUSF;
            scopeTempArray[i] = SCOPECYF - SCOPERADIUSF +
                    GamePadProperties.scopeCOutline[i] * SCOPERADIUSF / GamePadProperties.SCOPERADIUSF;
        }
        scopePath = new Path();
        scopePath.moveTo(scopeTempArray[0], scopeTempArray[1]);
        for (int i = 2; i < scopeTempArray.length; i += 6) {
            scopePath.cubicTo(scopeTempArray[i], scopeTempArray[i + 1],
                    scopeTempArray[i + 2], scopeTempArray[i + 3],
                    scopeTempArray[i + 4], scopeTempArray[i + 5]);
        }
        // All five throwable icons share one circle, so every one of them is scaled from
        // THROWABLERADIUSF and centred on the same point. The whole block is skipped when
        // throwables are disabled.
        if(isThrowableEnabled) {
            throwableOpacity = sp.getInt(GamePadProperties.THROWABLEOPACITY, GamePadProperties.THROWABLEOPACITYF);
            THROWABLERADIUSF = sp.getFloat(GamePadProperties.THROWABLERADIUS, heightRatio * GamePadProperties.THROWABLERADIUSF);
            THROWABLECXF = sp.getFloat(GamePadProperties.THROWABLECX, widthRatio * GamePadProperties.THROWABLECXF);
            THROWABLECYF = sp.getFloat(GamePadProperties.THROWABLECY, heightRatio * GamePadProperties.THROWABLECYF);
            // Paths for throwable types 1 to 5 follow, in the same order draw selects them.
            float throwableTempArray[] = new float[GamePadProperties.throwableCOutline.length];
            for (int i = 0; i < throwableTempArray.length; i++) {
                throwableTempArray[i] = THROWABLECXF - THROWABLERADIUSF +
                        GamePadProperties.throwableCOutline[i++] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
                throwableTempArray[i] = THROWABLECYF - THROWABLERADIUSF +
                        GamePadProperties.throwableCOutline[i] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
            }
            throwablePath = new Path();
            throwablePath.moveTo(throwableTempArray[0], throwableTempArray[1]);
            for (int i = 2; i < throwableTempArray.length; i += 6) {
                throwablePath.cubicTo(throwableTempArray[i], throwableTempArray[i + 1],
                        throwableTempArray[i + 2], throwableTempArray[i + 3],
                        throwableTempArray[i + 4], throwableTempArray[i + 5]);
            }
            // Same mapping for the smoke icon, into the same throwable circle.
            float throwableSmokeTempArray[] = new float[GamePadProperties.throwableSmokeCOutline.length];
            for (int i = 0; i < throwableSmokeTempArray.length; i++) {
                throwableSmokeTempArray[i] = THROWABLECXF - THROWABLERADIUSF +
                        GamePadProperties.throwableSmokeCOutline[i++] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
                throwableSmokeTempArray[i] = THROWABLECYF - THROWABLERADIUSF +
                        GamePadProperties.throwableSmokeCOutline[i] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
            }
            throwableSmokePath = new Path();
            throwableSmokePath.moveTo(throwableSmokeTempArray[0], throwableSmokeTempArray[1]);
            for (int i = 2; i < throwableSmokeTempArray.length; i += 6) {
                throwableSmokePath.cubicTo(throwableSmokeTempArray[i], throwableSmokeTempArray[i + 1],
                        throwableSmokeTempArray[i + 2], throwableSmokeTempArray[i + 3],
                        throwableSmokeTempArray[i + 4], throwableSmokeTempArray[i + 5]);
            }
            float throwableGasTempArray[] = new float[GamePadProperties.throwableGasCOutline.length];
            for (int i = 0; i < throwableGasTempArray.length; i++) {
                throwableGasTempArray[i] = THROWABLECXF - THROWABLERADIUSF +
                        GamePadProperties.throwableGasCOutline[i++] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
                throwableGasTempArray[i] = THROWABLECYF - THROWABLERADIUSF +
                        GamePadProperties.throwableGasCOutline[i] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
            }
            throwableGasPath = new Path();
            throwableGasPath.moveTo(throwableGasTempArray[0], throwableGasTempArray[1]);
            for (int i = 2; i < throwableGasTempArray.length; i += 6) {
                throwableGasPath.cubicTo(throwableGasTempArray[i], throwableGasTempArray[i + 1],
                        throwableGasTempArray[i + 2], throwableGasTempArray[i + 3],
                        throwableGasTempArray[i + 4], throwableGasTempArray[i + 5]);
            }
            float throwableMolotovTempArray[] = new float[GamePadProperties.throwableMolotovCOutline.length];
            for (int i = 0; i < throwableMolotovTempArray.length; i++) {
                throwableMolotovTempArray[i] = THROWABLECXF - THROWABLERADIUSF +
                        GamePadProperties.throwableMolotovCOutline[i++] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
                throwableMolotovTempArray[i] = THROWABLECYF - THROWABLERADIUSF +
                        GamePadProperties.throwableMolotovCOutline[i] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
            }
            throwableMolotovPath = new Path();
            throwableMolotovPath.moveTo(throwableMolotovTempArray[0], throwableMolotovTempArray[1]);
            for (int i = 2; i < throwableMolotovTempArray.length; i += 6) {
                throwableMolotovPath.cubicTo(throwableMolotovTempArray[i], throwableMolotovTempArray[i + 1],
                        throwableMolotovTempArray[i + 2], throwableMolotovTempArray[i + 3],
                        throwableMolotovTempArray[i + 4], throwableMolotovTempArray[i + 5]);
            }
            float throwableMissileTempArray[] = new float[GamePadProperties.throwableMissileCOutline.length];
            for (int i = 0; i < throwableMissileTempArray.length; i++) {
                throwableMissileTempArray[i] = THROWABLECXF - THROWABLERADIUSF +
                        GamePadProperties.throwableMissileCOutline[i++] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
                throwableMissileTempArray[i] = THROWABLECYF - THROWABLERADIUSF +
                        GamePadProperties.throwableMissileCOutline[i] * THROWABLERADIUSF / GamePadProperties.THROWABLERADIUSF;
            }
            throwableMissilePath = new Path();
            throwableMissilePath.moveTo(throwableMissileTempArray[0], throwableMissileTempArray[1]);
            for (int i = 2; i < throwableMissileTempArray.length; i += 6) {
                throwableMissilePath.cubicTo(throwableMissileTempArray[i], throwableMissileTempArray[i + 1],
                        throwableMissileTempArray[i + 2], throwableMissileTempArray[i + 3],
                        throwableMissileTempArray[i + 4], throwableMissileTempArray[i + 5]);
            }
        }
        // Change-throwable button. It is only built when enabled; otherwise its fields stay 0 and
        // null.
        if(isChangeTEnabled) {
            changeTOpacity = sp.getInt(GamePadProperties.CHANGETOPACITY, GamePadProperties.CHANGETOPACITYF);
            CHANGETRADIUSF = sp.getFloat(GamePadProperties.CHANGETRADIUS, heightRatio * GamePadProperties.CHANGETRADIUSF);
            CHANGETCXF = sp.getFloat(GamePadProperties.CHANGETCX, widthRatio * GamePadProperties.CHANGETCXF);
            CHANGETCYF = sp.getFloat(GamePadProperties.CHANGETCY, heightRatio * GamePadProperties.CHANGETCYF);
            float changeTTempArray[] = new float[GamePadProperties.changeTCOutline.length];
            for (int i = 0; i < changeTTempArray.length; i++) {
                changeTTempArray[i] = CHANGETCXF - CHANGETRADIUSF +
                        GamePadProperties.changeTCOutline[i++] * CHANGETRADIUSF / GamePadProperties.CHANGETRADIUSF;
                changeTTempArray[i] = CHANGETCYF - CHANGETRADIUSF +
                        GamePadProperties.changeTCOutline[i] * CHANGETRADIUSF / GamePadProperties.CHANGETRADIUSF;
            }
            changeTPath = new Path();
            changeTPath.moveTo(changeTTempArray[0], changeTTempArray[1]);
            for (int i = 2; i < changeTTempArray.length; i += 6) {
                changeTPath.cubicTo(changeTTempArray[i], changeTTempArray[i + 1],
                        changeTTempArray[i + 2], changeTTempArray[i + 3],
                        changeTTempArray[i + 4], changeTTempArray[i + 5]);
            }
        }
        // The message icon is a polygon, not curves: its table is a list of x,y points joined by
        // straight lines.
        if(isMSGEnabled) {
            msgOpacity = sp.getInt(GamePadProperties.MSGOPACITY, GamePadProperties.MSGOPACITYF);
            MSGRADIUSF = sp.getFloat(GamePadProperties.MSGRADIUS, heightRatio * GamePadProperties.MSGRADIUSF);
            MSGCXF = sp.getFloat(GamePadProperties.MSGCX, widthRatio * GamePadProperties.MSGCXF);
            MSGCYF = sp.getFloat(GamePadProperties.MSGCY, heightRatio * GamePadProperties.MSGCYF);
            float msgTempArray[] = new float[GamePadProperties.msgCOutline.length];
            for (int i = 0; i < msgTempArray.length; i++) {
                msgTempArray[i] = MSGCXF - MSGRADIUSF +
                        GamePadProperties.msgCOutline[i++] * MSGRADIUSF / GamePadProperties.MSGRADIUSF;
                msgTempArray[i] = MSGCYF - MSGRADIUSF +
                        GamePadProperties.msgCOutline[i] * MSGRADIUSF / GamePadProperties.MSGRADIUSF;
            }
            // Here the table length only needs to be even, because each step takes one x,y pair.
            msgPath = new Path();
            msgPath.moveTo(msgTempArray[0], msgTempArray[1]);
            for (int i = 2; i < msgTempArray.length; i += 2) {
                msgPath.lineTo(msgTempArray[i], msgTempArray[i + 1]);
            }
            // A final segment back to the first point closes the outline.
            msgPath.lineTo(msgTempArray[0], msgTempArray[1]);
        }
        // Pick-up button. Its icons come from GamePadProperties2 but are scaled with the reference
        // radius from GamePadProperties, so both tables must share that reference box.
        int PICKUPOPACITY = sp.getInt(GamePadProperties.PICKUPOPACITY, GamePadProperties.PICKUPOPACITYF);
        PICKUPRADIUSF = sp.getFloat(GamePadProperties.PICKUPRADIUS, heightRatio * GamePadProperties.PICKUPRADIUSF);
        PICKUPCXF = sp.getFloat(GamePadProperties.PICKUPCX, widthRatio * GamePadProperties.PICKUPCXF);
        PICKUPCYF = sp.getFloat(GamePadProperties.PICKUPCY, heightRatio * GamePadProperties.PICKUPCYF);
        // Generic pick-up outline, drawn when pickUpType matches no specific code.
        float pickUpTempArray[] = new float[GamePadProperties.pickUpCOutline.length];
        for (int i = 0; i < pickUpTempArray.length; i++) {
            pickUpTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties.pickUpCOutline[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties.pickUpCOutline[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpPath = new Path();
        pickUpPath.moveTo(pickUpTempArray[0], pickUpTempArray[1]);
        for (int i = 2; i < pickUpTempArray.length; i += 6) {
            pickUpPath.cubicTo(pickUpTempArray[i], pickUpTempArray[i + 1],
                    pickUpTempArray[i + 2], pickUpTempArray[i + 3],
                    pickUpTempArray[i + 4], pickUpTempArray[i + 5]);
        }
        // Throwable pickup icons for codes 1000 to 1004, each a single Path.
        float pickUpGranadeTempArray[] = new float[GamePadProperties2.pickUpGranade.length];
        for (int i = 0; i < pickUpGranadeTempArray.length; i++) {
            pickUpGranadeTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpGranade[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpGranadeTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpGranade[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpGranadePath = new Path();
        pickUpGranadePath.moveTo(pickUpGranadeTempArray[0], pickUpGranadeTempArray[1]);
        for (int i = 2; i < pickUpGranadeTempArray.length; i += 6) {
            pickUpGranadePath.cubicTo(pickUpGranadeTempArray[i], pickUpGranadeTempArray[i + 1],
                    pickUpGranadeTempArray[i + 2], pickUpGranadeTempArray[i + 3],
                    pickUpGranadeTempArray[i + 4], pickUpGranadeTempArray[i + 5]);
        }
        float pickUpSmokeTempArray[] = new float[GamePadProperties2.pickUpSmoke.length];
        for (int i = 0; i < pickUpSmokeTempArray.length; i++) {
            pickUpSmokeTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpSmoke[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpSmokeTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpSmoke[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpSmokePath = new Path();
        pickUpSmokePath.moveTo(pickUpSmokeTempArray[0], pickUpSmokeTempArray[1]);
        for (int i = 2; i < pickUpSmokeTempArray.length; i += 6) {
            pickUpSmokePath.cubicTo(pickUpSmokeTempArray[i], pickUpSmokeTempArray[i + 1],
                    pickUpSmokeTempArray[i + 2], pickUpSmokeTempArray[i + 3],
                    pickUpSmokeTempArray[i + 4], pickUpSmokeTempArray[i + 5]);
        }
        float pickUpGasTempArray[] = new float[GamePadProperties2.pickUpGas.length];
        for (int i = 0; i < pickUpGasTempArray.length; i++) {
            pickUpGasTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpGas[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpGasTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpGas[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpGasPath = new Path();
        pickUpGasPath.moveTo(pickUpGasTempArray[0], pickUpGasTempArray[1]);
        for (int i = 2; i < pickUpGasTempArray.length; i += 6) {
            pickUpGasPath.cubicTo(pickUpGasTempArray[i], pickUpGasTempArray[i + 1],
                    pickUpGasTempArray[i + 2], pickUpGasTempArray[i + 3],
                    pickUpGasTempArray[i + 4], pickUpGasTempArray[i + 5]);
        }
        float pickUpMissileTempArray[] = new float[GamePadProperties2.pickUpMissile.length];
        for (int i = 0; i < pickUpMissileTempArray.length; i++) {
            pickUpMissileTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpMissile[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpMissileTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpMissile[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpMissilePath = new Path();
        pickUpMissilePath.moveTo(pickUpMissileTempArray[0], pickUpMissileTempArray[1]);
        for (int i = 2; i < pickUpMissileTempArray.length; i += 6) {
            pickUpMissilePath.cubicTo(pickUpMissileTempArray[i], pickUpMissileTempArray[i + 1],
                    pickUpMissileTempArray[i + 2], pickUpMissileTempArray[i + 3],
                    pickUpMissileTempArray[i + 4], pickUpMissileTempArray[i + 5]);
        }
        float pickUpMolotovTempArray[] = new float[GamePadProperties2.pickUpMolotov.length];
        for (int i = 0; i < pickUpMolotovTempArray.length; i++) {
            pickUpMolotovTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpMolotov[i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            pickUpMolotovTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                    GamePadProperties2.pickUpMolotov[i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
        }
        pickUpMolotovPath = new Path();
        pickUpMolotovPath.moveTo(pickUpMolotovTempArray[0], pickUpMolotovTempArray[1]);
        for (int i = 2; i < pickUpMolotovTempArray.length; i += 6) {
            pickUpMolotovPath.cubicTo(pickUpMolotovTempArray[i], pickUpMolotovTempArray[i + 1],
                    pickUpMolotovTempArray[i + 2], pickUpMolotovTempArray[i + 3],
                    pickUpMolotovTempArray[i + 4], pickUpMolotovTempArray[i + 5]);
        }
        // Two-part scope icons. Each k builds one sub-outline, and draw paints both parts with the
        // same paint.
        for (int k = 0; k < 2; k++) {
            // The temporary array is sized per part, because parts can have different point
            // counts.
            float scope2XTempArray[] = new float[GamePadProperties2.pickUpScope2X[k].length];
            for (int i = 0; i < scope2XTempArray.length; i++) {
                scope2XTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope2X[k][i++] *
                                PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                scope2XTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope2X[k][i] *
                                PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            scope2XPath[k] = new Path();
            scope2XPath[k].moveTo(scope2XTempArray[0], scope2XTempArray[1]);
            for (int i = 2; i < scope2XTempArray.length; i += 6) {
                scope2XPath[k].cubicTo(scope2XTempArray[i], scope2XTempArray[i + 1],
                        scope2XTempArray[i + 2], scope2XTempArray[i + 3],
                        scope2XTempArray[i + 4], scope2XTempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float scope4XTempArray[] = new float[GamePadProperties2.pickUpScope4X[k].length];
            for (int i = 0; i < scope4XTempArray.length; i++) {
                scope4XTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope4X[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                scope4XTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope4X[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            scope4XPath[k] = new Path();
            scope4XPath[k].moveTo(scope4XTempArray[0], scope4XTempArray[1]);
            for (int i = 2; i < scope4XTempArray.length; i += 6) {
                scope4XPath[k].cubicTo(scope4XTempArray[i], scope4XTempArray[i + 1],
                        scope4XTempArray[i + 2], scope4XTempArray[i + 3],
                        scope4XTempArray[i + 4], scope4XTempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float scope8XTempArray[] = new float[GamePadProperties2.pickUpScope8X[k].length];
            for (int i = 0; i < scope8XTempArray.length; i++) {
                scope8XTempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope8X[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                scope8XTempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpScope8X[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            scope8XPath[k] = new Path();
            scope8XPath[k].moveTo(scope8XTempArray[0], scope8XTempArray[1]);
            for (int i = 2; i < scope8XTempArray.length; i += 6) {
                scope8XPath[k].cubicTo(scope8XTempArray[i], scope8XTempArray[i + 1],
                        scope8XTempArray[i + 2], scope8XTempArray[i + 3],
                        scope8XTempArray[i + 4], scope8XTempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpHealthPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpHealthPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpHealthPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            healthPath[k] = new Path();
            healthPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                healthPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpPistolPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpPistolPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpPistolPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            pistolPath[k] = new Path();
            pistolPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                pistolPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        // Weapon pickup outlines for codes 1 to 13. The loop bound for each weapon is its part
        // count, and it must match the number of parts that draw paints for that code.
        for (int k = 0; k < 6; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpRevolverPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpRevolverPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpRevolverPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            revolverPath[k] = new Path();
            revolverPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                revolverPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpUziPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpUziPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpUziPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            uziPath[k] = new Path();
            uziPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                uziPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpAkmPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpAkmPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpAkmPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            akm47Path[k] = new Path();
            akm47Path[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                akm47Path[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 4; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpGrozaPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpGrozaPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpGrozaPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            grozaPath[k] = new Path();
            grozaPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                grozaPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpM4Path[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpM4Path[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpM4Path[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            m4Path[k] = new Path();
            m4Path[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                m4Path[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpAugPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpAugPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpAugPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            augPath[k] = new Path();
            augPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                augPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 5; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpS686Path[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpS686Path[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpS686Path[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            s686Path[k] = new Path();
            s686Path[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                s686Path[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpS12kPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpS12kPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpS12kPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            s12kPath[k] = new Path();
            s12kPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                s12kPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 3; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpSlrPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpSlrPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpSlrPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            slrPath[k] = new Path();
            slrPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                slrPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 4; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpSniperPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpSniperPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpSniperPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            sniperPath[k] = new Path();
            sniperPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                sniperPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 8; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpVssPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpVssPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpVssPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            vssPath[k] = new Path();
            vssPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                vssPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            float tempArray[] = new float[GamePadProperties2.pickUpTsmgPath[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = PICKUPCXF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpTsmgPath[k][i++] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
                tempArray[i] = PICKUPCYF - PICKUPRADIUSF +
                        GamePadProperties2.pickUpTsmgPath[k][i] * PICKUPRADIUSF / GamePadProperties.PICKUPRADIUSF;
            }
            tsmgPath[k] = new Path();
            tsmgPath[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                tsmgPath[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        // Reload button, built only when enabled, with the same scaling rule as the other circular
        // buttons.
        if(isReloadEnabled) {
            reloadOpacity = sp.getInt(GamePadProperties.RELOADOPACITY, GamePadProperties.RELOADOPACITYF);
            RELOADRADIUSF = sp.getFloat(GamePadProperties.RELOADRADIUS, heightRatio * GamePadProperties.RELOADRADIUSF);
            RELOADCXF = sp.getFloat(GamePadProperties.RELOADCX, widthRatio * GamePadProperties.RELOADCXF);
            RELOADCYF = sp.getFloat(GamePadProperties.RELOADCY, heightRatio * GamePadProperties.RELOADCYF);
            float tempArray[] = new float[GamePadProperties.reloadCOutline.length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = RELOADCXF - RELOADRADIUSF +
                        GamePadProperties.reloadCOutline[i++] * RELOADRADIUSF / GamePadProperties.RELOADRADIUSF;
                tempArray[i] = RELOADCYF - RELOADRADIUSF +
                        GamePadProperties.reloadCOutline[i] * RELOADRADIUSF / GamePadProperties.RELOADRADIUSF;
            }
            reloadPath = new Path();
            reloadPath.moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                reloadPath.cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        // Weapon panel. Its outlines are offsets from the panel's top-left corner, scaled by
        // actual width over reference width, with no subtraction of a radius.
        int GUNPADOPACITY = sp.getInt(GamePadProperties.GUNPADOPACITY, GamePadProperties.GUNPADOPACITYF);
        GUNPADWIDTHF = sp.getFloat(GamePadProperties.GUNPADWIDTH, heightRatio * GamePadProperties.GUNPADWIDTHF);
        GUNPADCXF = sp.getFloat(GamePadProperties.GUNPADCX, widthRatio * GamePadProperties.GUNPADCXF);
        GUNPADCYF = sp.getFloat(GamePadProperties.GUNPADCY, heightRatio * GamePadProperties.GUNPADCYF);
        // A single temporary array is reused for all panel outlines, each time re-allocated to the
        // current table's length.
        float tempArray[] = new float[GamePadProperties.gunPadCOutline.length];
        for (int i = 0; i < tempArray.length; i++) {
            // Example: reference width 377, actual width 754, table x 10 gives GUNPADCXF + 20.
            tempArray[i] = GUNPADCXF +
                    GamePadProperties.gunPadCOutline[i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            tempArray[i] = GUNPADCYF +
                    GamePadProperties.gunPadCOutline[i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
        }
        // Generic panel outline, drawn when gunPadGunNumber is 0.
        gunPadPath = new Path();
        gunPadPath.moveTo(tempArray[0], tempArray[1]);
        for (int i = 2; i < tempArray.length; i += 6) {
            gunPadPath.cubicTo(tempArray[i], tempArray[i + 1],
                    tempArray[i + 2], tempArray[i + 3],
                    tempArray[i + 4], tempArray[i + 5]);
        }
        // The pistol's two parts are built one at a time instead of in a loop, but the result is
        // the same.
        tempArray = new float[GamePadProperties.gunPadPistolOutline[0].length];
        for (int i = 0; i < tempArray.length; i++) {
            tempArray[i] = GUNPADCXF +
                    GamePadProperties.gunPadPistolOutline[0][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            tempArray[i] = GUNPADCYF +
                    GamePadProperties.gunPadPistolOutline[0][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
        }
        gunPadPistol[0] = new Path();
        gunPadPistol[0].moveTo(tempArray[0], tempArray[1]);
        for (int i = 2; i < tempArray.length; i += 6) {
            gunPadPistol[0].cubicTo(tempArray[i], tempArray[i + 1],
                    tempArray[i + 2], tempArray[i + 3],
                    tempArray[i + 4], tempArray[i + 5]);
        }
        // Second pistol part, in the same corner-relative scaling.
        tempArray = new float[GamePadProperties.gunPadPistolOutline[1].length];
        for (int i = 0; i < tempArray.length; i++) {
            tempArray[i] = GUNPADCXF +
                    GamePadProperties.gunPadPistolOutline[1][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            tempArray[i] = GUNPADCYF +
                    GamePadProperties.gunPadPistolOutline[1][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
        }
        gunPadPistol[1] = new Path();
        gunPadPistol[1].moveTo(tempArray[0], tempArray[1]);
        for (int i = 2; i < tempArray.length; i += 6) {
            gunPadPistol[1].cubicTo(tempArray[i], tempArray[i + 1],
                    tempArray[i + 2], tempArray[i + 3],
                    tempArray[i + 4], tempArray[i + 5]);
        }
        // Revolver outline with six parts, matching the six paths draw paints for gun number 2.
        for (int k = 0; k < 6; k++) {
            tempArray = new float[GamePadProperties.gunPadRevolverOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadRevolverOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadRevolverOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadRevolver[k] = new Path();
            gunPadRevolver[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadRevolver[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            tempArray = new float[GamePadProperties.gunPadUziOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadUziOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadUziOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadUzi[k] = new Path();
            gunPadUzi[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadUzi[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            tempArray = new float[GamePadProperties.gunPadAk47Outline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadAk47Outline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadAk47Outline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadAkm[k] = new Path();
            gunPadAkm[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadAkm[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 4; k++) {
            tempArray = new float[GamePadProperties.gunPadgrozaOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadgrozaOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadgrozaOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadGroza[k] = new Path();
            gunPadGroza[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadGroza[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            tempArray = new float[GamePadProperties.gunPadM4Outline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadM4Outline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadM4Outline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadM4[k] = new Path();
            gunPadM4[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadM4[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 2; k++) {
            tempArray = new float[GamePadProperties.gunPadAugOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadAugOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadAugOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadAug[k] = new Path();
            gunPadAug[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadAug[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 5; k++) {
            tempArray = new float[GamePadProperties.gunPadS686Outline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadS686Outline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadS686Outline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadS686[k] = new Path();
            gunPadS686[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadS686[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            tempArray = new float[GamePadProperties.gunPadS12KOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadS12KOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadS12KOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadS12K[k] = new Path();
            gunPadS12K[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadS12K[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        // Only three parts are built for this weapon, and draw paints exactly those three.
        for (int k = 0; k < 3; k++) {
            tempArray = new float[GamePadProperties.gunPadSLROutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadSLROutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadSLROutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadSLR[k] = new Path();
            gunPadSLR[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadSLR[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 5; k++) {
            tempArray = new float[GamePadProperties.gunPadSniperOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadSniperOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadSniperOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadSniper[k] = new Path();
            gunPadSniper[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadSniper[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 8; k++) {
            tempArray = new float[GamePadProperties.gunPadVSSOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadVSSOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadVSSOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadVSS[k] = new Path();
            gunPadVSS[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadVSS[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        for (int k = 0; k < 6; k++) {
            tempArray = new float[GamePadProperties.gunPadTSMGOutline[k].length];
            for (int i = 0; i < tempArray.length; i++) {
                tempArray[i] = GUNPADCXF +
                        GamePadProperties.gunPadTSMGOutline[k][i++] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
                tempArray[i] = GUNPADCYF +
                        GamePadProperties.gunPadTSMGOutline[k][i] * GUNPADWIDTHF / GamePadProperties.GUNPADWIDTHF;
            }
            gunPadTSMG[k] = new Path();
            gunPadTSMG[k].moveTo(tempArray[0], tempArray[1]);
            for (int i = 2; i < tempArray.length; i += 6) {
                gunPadTSMG[k].cubicTo(tempArray[i], tempArray[i + 1],
                        tempArray[i + 2], tempArray[i + 3],
                        tempArray[i + 4], tempArray[i + 5]);
            }
        }
        // The bag button uses the circle scaling rule again, with its own temporary array.
        int BAGOPACITY = sp.getInt(GamePadProperties.BAGOPACITY, GamePadProperties.BAGOPACITYF);
        BAGRADIUSF = sp.getFloat(GamePadProperties.BAGRADIUS, heightRatio * GamePadProperties.BAGRADIUSF);
        BAGCXF = sp.getFloat(GamePadProperties.BAGCX, widthRatio * GamePadProperties.BAGCXF);
        BAGCYF = sp.getFloat(GamePadProperties.BAGCY, heightRatio * GamePadProperties.BAGCYF);
        // Default bag icon, shown while on a vehicle or when isVehicle is true.
        float tempArray1[] = new float[GamePadProperties.bagCOutline.length];
        for (int i = 0; i < tempArray1.length; i++) {
            tempArray1[i] = BAGCXF - BAGRADIUSF +
                    GamePadProperties.bagCOutline[i++] * BAGRADIUSF / GamePadProperties.BAGRADIUSF;
            tempArray1[i] = BAGCYF - BAGRADIUSF +
                    GamePadProperties.bagCOutline[i] * BAGRADIUSF / GamePadProperties.BAGRADIUSF;
        }
        bagPath = new Path();
        bagPath.moveTo(tempArray1[0], tempArray1[1]);
        for (int i = 2; i < tempArray1.length; i += 6) {
            bagPath.cubicTo(tempArray1[i], tempArray1[i + 1],
                    tempArray1[i + 2], tempArray1[i + 3],
                    tempArray1[i + 4], tempArray1[i + 5]);
        }
        // Two-part alternative icon, drawn when isVehicle is false.
        for (int k = 0; k < 2; k++) {
            tempArray1 = new float[GamePadProperties.bagThrownPath[k].length];
            for (int i = 0; i < tempArray1.length; i++) {
                tempArray1[i] = BAGCXF - BAGRADIUSF +
                        GamePadProperties.bagThrownPath[k][i++] * BAGRADIUSF / GamePadProperties.BAGRADIUSF;
                tempArray1[i] = BAGCYF - BAGRADIUSF +
                        GamePadProperties.bagThrownPath[k][i] * BAGRADIUSF / GamePadProperties.BAGRADIUSF;
            }
            bagThrownPath[k] = new Path();
            bagThrownPath[k].moveTo(tempArray1[0], tempArray1[1]);
            for (int i = 2; i < tempArray1.length; i += 6) {
                bagThrownPath[k].cubicTo(tempArray1[i], tempArray1[i + 1],
                        tempArray1[i + 2], tempArray1[i + 3],
                        tempArray1[i + 4], tempArray1[i + 5]);
            }
        }
        // Paints are created after all paths. Each one's alpha is set after its colour, because
        // setColor replaces the alpha channel.
        gunPadWhitePaint = new Paint();
        gunPadWhitePaint.setColor(Color.WHITE);
        gunPadWhitePaint.setStyle(Paint.Style.STROKE);
        // Stroke widths come from the reference size times heightRatio, not from the stored size,
        // so a control resized in preferences keeps its default line width.
        gunPadWhitePaint.setStrokeWidth(GamePadProperties.GUNPADWIDTHF * heightRatio / 80);
        // This equals one fifth of the panel height: a 377 px wide panel is 160 px high, which
        // gives 32 px text.
        gunPadWhitePaint.setTextSize(GUNPADWIDTHF * 0.2F * 160 / 377);
        gunPadWhitePaint.setTextAlign(Paint.Align.CENTER);
        // Panel opacity is applied to the frame and text here, and to the fill and health bar
        // below.
        gunPadWhitePaint.setAlpha(GUNPADOPACITY);
        gunPadBlackPaint = new Paint();
        gunPadBlackPaint.setColor(Color.BLACK);
        gunPadBlackPaint.setAlpha(GUNPADOPACITY);
        gunPadRedPaint = new Paint();
        gunPadRedPaint.setColor(Color.RED);
        gunPadRedPaint.setStyle(Paint.Style.FILL);
        gunPadRedPaint.setAlpha(GUNPADOPACITY);
        bagWhitePaint = new Paint();
        bagWhitePaint.setColor(Color.WHITE);
        // The outline is 1/20 of the reference radius, scaled by heightRatio; the same rule is
        // used for every circular button.
        bagWhitePaint.setStrokeWidth(GamePadProperties.BAGRADIUSF * heightRatio / 20);
        bagWhitePaint.setStyle(Paint.Style.STROKE);
        bagWhitePaint.setAlpha(BAGOPACITY);
        bagBlackPaint = new Paint();
        bagBlackPaint.setColor(Color.BLACK);
        bagBlackPaint.setAlpha(BAGOPACITY);
        aimWhitePaint = new Paint();
        aimWhitePaint.setColor(Color.WHITE);
        aimWhitePaint.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * heightRatio / 20);
        aimWhitePaint.setStyle(Paint.Style.STROKE);
        aimWhitePaint.setAlpha(AIMOPACITY);
        // The text size is fixed at 50 px whatever the screen size.
        aimWhitePaint.setTextSize(50f);
        aimWhitePaintLess = new Paint();
        aimWhitePaintLess.setColor(Color.WHITE);
        // Half the ring's stroke width, used for the four crosshair ticks.
        aimWhitePaintLess.setStrokeWidth(GamePadProperties.AIMPADRADIUSF * heightRatio / 40);
        aimWhitePaintLess.setStyle(Paint.Style.STROKE);
        aimWhitePaintLess.setAlpha(AIMOPACITY);
        aimBrownPaint = new Paint();
        aimBrownPaint.setColor(Color.GRAY);
        // The grey fill is dimmer than the outline by integer arithmetic: opacity 255 gives 150,
        // and 170 gives 100.
        aimBrownPaint.setAlpha(AIMOPACITY * 100 / 170);
        movementWhitePaint = new Paint();
        movementWhitePaint.setColor(Color.WHITE);
        movementWhitePaint.setStrokeWidth(GamePadProperties.MOVEMENTPADRADIUSF * heightRatio / 20);
        movementWhitePaint.setStyle(Paint.Style.STROKE);
        movementWhitePaint.setAlpha(MOVEMENTOPACITY);
        jumpWhitePaint = new Paint();
        jumpWhitePaint.setColor(Color.WHITE);
        jumpWhitePaint.setStrokeWidth(GamePadProperties.JUMPRADIUSF * heightRatio / 20);
        jumpWhitePaint.setStyle(Paint.Style.STROKE);
        jumpWhitePaint.setAlpha(JUMPOPACITY);
        jumpBlackPaint = new Paint();
        jumpBlackPaint.setColor(Color.BLACK);
        jumpBlackPaint.setAlpha(JUMPOPACITY);
        proneWhitePaint = new Paint();
        proneWhitePaint.setColor(Color.WHITE);
        proneWhitePaint.setStrokeWidth(GamePadProperties.PRONERADIUSF * heightRatio / 20);
        proneWhitePaint.setStyle(Paint.Style.STROKE);
        proneWhitePaint.setAlpha(PRONEOPACITY);
        proneBlackPaint = new Paint();
        proneBlackPaint.setColor(Color.BLACK);
        proneBlackPaint.setAlpha(PRONEOPACITY);
        slapWhitePaint = new Paint();
        slapWhitePaint.setColor(Color.WHITE);
        slapWhitePaint.setStrokeWidth(GamePadProperties.SLAPRADIUSF * heightRatio / 20);
        slapWhitePaint.setStyle(Paint.Style.STROKE);
        slapWhitePaint.setAlpha(SLAPOPACITY);
        slapBlackPaint = new Paint();
        slapBlackPaint.setColor(Color.BLACK);
        slapBlackPaint.setAlpha(SLAPOPACITY);
        scopeWhitePaint = new Paint();
        scopeWhitePaint.setColor(Color.WHITE);
        scopeWhitePaint.setStrokeWidth(GamePadProperties.SCOPERADIUSF * heightRatio / 20);
        scopeWhitePaint.setStyle(Paint.Style.STROKE);
        scopeWhitePaint.setAlpha(SCOPEOPACITY);
        scopeBlackPaint = new Paint();
        scopeBlackPaint.setColor(Color.BLACK);
        scopeBlackPaint.setAlpha(SCOPEOPACITY);
        pickUpWhitePaint = new Paint();
        pickUpWhitePaint.setColor(Color.WHITE);
        pickUpWhitePaint.setStrokeWidth(GamePadProperties.PICKUPRADIUSF * heightRatio / 20);
        pickUpWhitePaint.setStyle(Paint.Style.STROKE);
        pickUpWhitePaint.setAlpha(PICKUPOPACITY);
        pickUpBlackPaint = new Paint();
        pickUpBlackPaint.setColor(Color.BLACK);
        pickUpBlackPaint.setAlpha(PICKUPOPACITY);
        // Optional buttons get paints only when enabled, which matches draw's checks of the same
        // flags.
        if(isReloadEnabled)
        {
            reloadWhitePaint = new Paint();
            reloadWhitePaint.setColor(Color.WHITE);
            reloadWhitePaint.setStrokeWidth(GamePadProperties.RELOADRADIUSF * heightRatio / 20);
            reloadWhitePaint.setStyle(Paint.Style.STROKE);
            reloadWhitePaint.setAlpha(reloadOpacity);
            reloadBlackPaint = new Paint();
            reloadBlackPaint.setColor(Color.BLACK);
            reloadBlackPaint.setAlpha(reloadOpacity);
        }
        // throwableBlackPaint also fills the countdown circle in draw.
        if(isThrowableEnabled) {
            throwableWhitePaint = new Paint();
            throwableWhitePaint.setColor(Color.WHITE);
            throwableWhitePaint.setStrokeWidth(GamePadProperties.THROWABLERADIUSF * heightRatio / 20);
            throwableWhitePaint.setStyle(Paint.Style.STROKE);
            throwableWhitePaint.setAlpha(throwableOpacity);
            throwableBlackPaint = new Paint();
            throwableBlackPaint.setColor(Color.BLACK);
            throwableBlackPaint.setAlpha(throwableOpacity);
        }
        if(isChangeTEnabled) {
            changeTWhitePaint = new Paint();
            changeTWhitePaint.setColor(Color.WHITE);
            changeTWhitePaint.setStrokeWidth(GamePadProperties.CHANGETRADIUSF * heightRatio / 20);
            changeTWhitePaint.setStyle(Paint.Style.STROKE);
            changeTWhitePaint.setAlpha(changeTOpacity);
            changeTBlackPaint = new Paint();
            changeTBlackPaint.setColor(Color.BLACK);
            changeTBlackPaint.setAlpha(changeTOpacity);
        }
        if(isMSGEnabled) {
            msgWhitePaint = new Paint();
            msgWhitePaint.setColor(Color.WHITE);
            msgWhitePaint.setStrokeWidth(GamePadProperties.MSGRADIUSF * heightRatio / 20);
            msgWhitePaint.setStyle(Paint.Style.STROKE);
            msgWhitePaint.setAlpha(msgOpacity);
            msgBlackPaint = new Paint();
            msgBlackPaint.setColor(Color.BLACK);
            msgBlackPaint.setAlpha(msgOpacity);
        }
        // Movement fill uses the same dimming as the aim fill.
        movementBrownPaint = new Paint();
        movementBrownPaint.setColor(Color.GRAY);
        movementBrownPaint.setAlpha(MOVEMENTOPACITY * 100 / 170);
    }

    /**
     * Paints one frame of the controls and updates the direction and state fields. The order is
     * fixed: arrows, movement pad and crouch, aim pad and firing, buttons, bag, weapon panel,
     * message feed, throw preview, countdown, and match timer. Readers of movementPassing*,
     * aimingPassing*, isCrouch and isFiring therefore see values from the latest frame.
     * translateRatio scales world coordinates and feed spacing, and maps supplies the type,
     * gravity and scroll offsets.
     */
    void draw(Canvas canvas, MainCharacter character, float translateRatio, Maps maps) {
        // An exception from the arrows is reported and the rest of the frame still runs. Any
        // other exception ends this frame's drawing at that point and is reported.
        try {
            try {
                // Arrows are drawn in list order, using the screen height and gameView.guns.
                for (Arrow arrow : arrowList) {
                    arrow.draw(canvas, height, gameView.guns, maps, character);
                }
                // Only the head entry is checked, so if arrows are appended in start order, each
                // one expires about a second after it began, at most one per frame.
                if (arrowList != null && arrowList.size() > 0 &&
                        (System.currentTimeMillis() - arrowList.get(0).startTime > 1000)) {
                    arrowList.remove(0);
                }
            } catch (Exception e) {
                Log.e("GamePad", "Arrow drawing failed", e);
            }
            // Offset of the touch point from the pad centre, and its length Z.
            float X = (MOVEMENTPADCXFI - MOVEMENTPADCXF);
            float Y = (MOVEMENTPADCYFI - MOVEMENTPADCYF);
            // G is the factor that shrinks an offset longer than the radius back onto the ring.
            // When Z is 0 it is infinite, but it is only used when Z exceeds the radius.
            float Z = (float) Math.sqrt(X * X + Y * Y);
            //noinspection SuspiciousNameCombination
            float G = MOVEMENTPADRADIUSF / Z;
            // The direction is published before clamping, so it points at the finger even when the
            // finger is outside the ring.
            movementPassingX = X / Z;
            movementPassingY = Y / Z;
            // Example: radius 100, offset (300, 400), Z 500 and G 0.2 give a clamped offset of
            // (60, 80).
            if (Z > MOVEMENTPADRADIUSF) {
                X *= G;
            }
            // The offset is truncated toward zero to whole pixels before being added to the
            // centre.
            float movementPreLimitX = MOVEMENTPADCXF + (int) X;
            if (Z > MOVEMENTPADRADIUSF) {
                Y *= G;
            }
            float movementPreLimitY = MOVEMENTPADCYF + (int) Y;
            // Easing: each frame the knob covers a third of the remaining gap, so a 90 px gap
            // closes as 30, then 20, then about 13.
            X = ((movementPreLimitX - movementShowingX) / 3f);
            Y = ((movementPreLimitY - movementShowingY) / 3f);
            movementShowingX += X;
            movementShowingY += Y;

            // Each circle is drawn twice, with a translucent grey fill and then a white outline.
            canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementBrownPaint);
            canvas.drawCircle(MOVEMENTPADCXF, MOVEMENTPADCYF, MOVEMENTPADRADIUSF, movementWhitePaint);
            canvas.drawCircle(movementShowingX, movementShowingY, MOVEMENTPADRADIUSFI, movementBrownPaint);
            canvas.drawCircle(movementShowingX, movementShowingY, MOVEMENTPADRADIUSFI, movementWhitePaint);

            // Screen y grows downward, so a downward push steeper than 0.5 requests crouch, except
            // on a vehicle, during the bag action, or when dead.
            if (movementPassingY > 0.5 && !character.isOnVehicle && !isVNH && !character.isDead) {
                isCrouch = true;
            } else {
                // Values between 0 and 0.5 leave crouch unchanged, so the pad has a dead band.
                // Releasing the pad yields NaN here, which clears crouch.
                if (Float.isNaN(movementPassingY) || movementPassingY <= 0) {
                    isCrouch = false;
                }
            }

            // The aim pad repeats the movement pad steps, except that it also decides firing.
            X = AIMPADCXFI - AIMPADCXF;
            Y = AIMPADCYFI - AIMPADCYF;
            Z = (float) Math.sqrt(X * X + Y * Y);
            //noinspection SuspiciousNameCombination
            G = AIMPADRADIUSF / Z;
            aimingPassingX = X / Z;
            aimingPassingY = Y / Z;
            // If the finger is exactly on the centre, the direction falls back to pointing right,
            // so aimingPassing* never holds NaN.
            if (Float.isNaN(aimingPassingX)) {
                aimingPassingX = 1;
                aimingPassingY = 0;
            }
            // Firing means the finger is beyond the ring. Example: radius 130 and a touch 200 px
            // right of centre set isFiring and clamp the knob target to 130 px right.
            isFiring = Z > AIMPADRADIUSF;
            if (isFiring) {
                X *= G;
            }
            // This clamped target is also what up uses to place a released aim point.
            aimingXLimit = AIMPADCXF + (int) X;
            if (isFiring) {
                Y *= G;
            }
            aimingYLimit = AIMPADCYF + (int) Y;
            // Death cancels firing only after the knob target is computed, so the knob still
            // follows the finger.
            if (character.isDead) {
                isFiring = false;
            }
            // The aim knob uses the same one-third easing as the movement knob.
            aimingShowingX += (aimingXLimit - aimingShowingX) / 3f;
            aimingShowingY += (aimingYLimit - aimingShowingY) / 3f;
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimBrownPaint);
            canvas.drawCircle(AIMPADCXF, AIMPADCYF, AIMPADRADIUSF, aimWhitePaint);
            canvas.drawCircle(aimingShowingX, aimingShowingY, AIMPADRADIUSFI, aimBrownPaint);
            canvas.drawCircle(aimingShowingX, aimingShowingY, AIMPADRADIUSFI, aimWhitePaint);
            // The four rects have zero width or height, so the stroke paint draws them as lines:
            // horizontal and vertical ticks from tempRectEnd out to tempRect around the knob.
            canvas.drawRect(aimingShowingX - tempRect, aimingShowingY, aimingShowingX - tempRectEnd, aimingShowingY, aimWhitePaintLess);
            canvas.drawRect(aimingShowingX + tempRect, aimingShowingY, aimingShowingX + tempRectEnd, aimingShowingY, aimWhitePaintLess);
            canvas.drawRect(aimingShowingX, aimingShowingY - tempRect, aimingShowingX, aimingShowingY - tempRectEnd, aimWhitePaintLess);
            canvas.drawRect(aimingShowingX, aimingShowingY + tempRect, aimingShowingX, aimingShowingY + tempRectEnd, aimWhitePaintLess);
            // Action buttons follow a fixed pattern: black translucent disc, white ring, then the
            // icon path drawn with the ring's paint.
            canvas.drawCircle(JUMPCXF, JUMPCYF, JUMPRADIUSF, jumpBlackPaint);
            canvas.drawCircle(JUMPCXF, JUMPCYF, JUMPRADIUSF, jumpWhitePaint);
            canvas.drawPath(jumpPath, jumpWhitePaint);
            canvas.drawCircle(PRONECXF, PRONECYF, PRONERADIUSF, proneBlackPaint);
            canvas.drawCircle(PRONECXF, PRONECYF, PRONERADIUSF, proneWhitePaint);
            canvas.drawPath(pronePath, proneWhitePaint);
            canvas.drawCircle(SLAPCXF, SLAPCYF, SLAPRADIUSF, slapBlackPaint);
            canvas.drawCircle(SLAPCXF, SLAPCYF, SLAPRADIUSF, slapWhitePaint);
            canvas.drawPath(slapPath, slapWhitePaint);
            canvas.drawCircle(SCOPECXF, SCOPECYF, SCOPERADIUSF, scopeBlackPaint);
            canvas.drawCircle(SCOPECXF, SCOPECYF, SCOPERADIUSF, scopeWhitePaint);
            canvas.drawPath(scopePath, scopeWhitePaint);
            // The throwable button appears only for types 1 to 5. Each type draws the same circle
            // with its own icon.
            if(isThrowableEnabled) {
                if (throwableType == 1) {
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableBlackPaint);
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
                    canvas.drawPath(throwablePath, throwableWhitePaint);
                }
                else if (throwableType == 2) {
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableBlackPaint);
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
                    canvas.drawPath(throwableSmokePath, throwableWhitePaint);
                }
                else if (throwableType == 3) {
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableBlackPaint);
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
                    canvas.drawPath(throwableGasPath, throwableWhitePaint);
                }
                else if (throwableType == 4) {
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableBlackPaint);
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
                    canvas.drawPath(throwableMolotovPath, throwableWhitePaint);
                }
                else if (throwableType == 5) {
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableBlackPaint);
                    canvas.drawCircle(THROWABLECXF, THROWABLECYF, THROWABLERADIUSF, throwableWhitePaint);
                    canvas.drawPath(throwableMissilePath, throwableWhitePaint);
                }
            }
            // The change button is hidden after a throwable press, because down clears
            // shouldShowChangeT.
            if(isChangeTEnabled) {
                if (shouldShowChangeT) {
                    canvas.drawCircle(CHANGETCXF, CHANGETCYF, CHANGETRADIUSF, changeTBlackPaint);
                    canvas.drawCircle(CHANGETCXF, CHANGETCYF, CHANGETRADIUSF, changeTWhitePaint);
                    canvas.drawPath(changeTPath, changeTWhitePaint);
                }
            }
            // The message button is always drawn when enabled; its icon is the polygon built in
            // the constructor.
            if(isMSGEnabled) {
                canvas.drawCircle(MSGCXF, MSGCYF, MSGRADIUSF, msgBlackPaint);
                canvas.drawCircle(MSGCXF, MSGCYF, MSGRADIUSF, msgWhitePaint);
                canvas.drawPath(msgPath, msgWhitePaint);
            }
            // The pick-up circle is drawn first, then the icon chosen by pickUpType.
            if (shouldShowPickUp) {
                canvas.drawCircle(PICKUPCXF, PICKUPCYF, PICKUPRADIUSF, pickUpBlackPaint);
                canvas.drawCircle(PICKUPCXF, PICKUPCYF, PICKUPRADIUSF, pickUpWhitePaint);
                // Codes 1000 to 1004 map to single-path throwable icons, in the order grenade,
                // smoke, missile, gas, molotov.
                if (pickUpType == 1000) {
                    canvas.drawPath(pickUpGranadePath, pickUpWhitePaint);
                }
                else if (pickUpType == 1001) {
                    canvas.drawPath(pickUpSmokePath, pickUpWhitePaint);
                }
                else if (pickUpType == 1002) {
                    canvas.drawPath(pickUpMissilePath, pickUpWhitePaint);
                }
                else if (pickUpType == 1003) {
                    canvas.drawPath(pickUpGasPath, pickUpWhitePaint);
                }
                else if (pickUpType == 1004) {
                    canvas.drawPath(pickUpMolotovPath, pickUpWhitePaint);
                }
                else if (pickUpType == 2000) {
                    // Codes 2000 to 2003 draw two-part icons: 2X, 4X and 8X scopes, then health.
                    canvas.drawPath(scope2XPath[0], pickUpWhitePaint);
                    canvas.drawPath(scope2XPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 2001) {
                    canvas.drawPath(scope4XPath[0], pickUpWhitePaint);
                    canvas.drawPath(scope4XPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 2002) {
                    canvas.drawPath(scope8XPath[0], pickUpWhitePaint);
                    canvas.drawPath(scope8XPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 2003) {
                    canvas.drawPath(healthPath[0], pickUpWhitePaint);
                    canvas.drawPath(healthPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 1) {
                    canvas.drawPath(pistolPath[0], pickUpWhitePaint);
                    canvas.drawPath(pistolPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 2) {
                    canvas.drawPath(revolverPath[0], pickUpWhitePaint);
                    canvas.drawPath(revolverPath[1], pickUpWhitePaint);
                    canvas.drawPath(revolverPath[2], pickUpWhitePaint);
                    canvas.drawPath(revolverPath[3], pickUpWhitePaint);
                    canvas.drawPath(revolverPath[4], pickUpWhitePaint);
                    canvas.drawPath(revolverPath[5], pickUpWhitePaint);
                }
                else if (pickUpType == 3)
                {
                    canvas.drawPath(uziPath[0], pickUpWhitePaint);
                    canvas.drawPath(uziPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 4) {
                    canvas.drawPath(akm47Path[0], pickUpWhitePaint);
                    canvas.drawPath(akm47Path[1], pickUpWhitePaint);
                    canvas.drawPath(akm47Path[2], pickUpWhitePaint);
                    canvas.drawPath(akm47Path[3], pickUpWhitePaint);
                    canvas.drawPath(akm47Path[4], pickUpWhitePaint);
                    canvas.drawPath(akm47Path[5], pickUpWhitePaint);
                }
                else if (pickUpType == 5) {
                    canvas.drawPath(grozaPath[0], pickUpWhitePaint);
                    canvas.drawPath(grozaPath[1], pickUpWhitePaint);
                    canvas.drawPath(grozaPath[2], pickUpWhitePaint);
                    canvas.drawPath(grozaPath[3], pickUpWhitePaint);
                }
                else if (pickUpType == 6) {
                    canvas.drawPath(m4Path[0], pickUpWhitePaint);
                    canvas.drawPath(m4Path[1], pickUpWhitePaint);
                    canvas.drawPath(m4Path[2], pickUpWhitePaint);
                    canvas.drawPath(m4Path[3], pickUpWhitePaint);
                    canvas.drawPath(m4Path[4], pickUpWhitePaint);
                    canvas.drawPath(m4Path[5], pickUpWhitePaint);
                }
                else if (pickUpType == 7) {
                    canvas.drawPath(augPath[0], pickUpWhitePaint);
                    canvas.drawPath(augPath[1], pickUpWhitePaint);
                }
                else if (pickUpType == 8) {
                    canvas.drawPath(s686Path[0], pickUpWhitePaint);
                    canvas.drawPath(s686Path[1], pickUpWhitePaint);
                    canvas.drawPath(s686Path[2], pickUpWhitePaint);
                    canvas.drawPath(s686Path[3], pickUpWhitePaint);
                    canvas.drawPath(s686Path[4], pickUpWhitePaint);
                }
                else if (pickUpType == 9) {
                    canvas.drawPath(s12kPath[0], pickUpWhitePaint);
                    canvas.drawPath(s12kPath[1], pickUpWhitePaint);
                    canvas.drawPath(s12kPath[2], pickUpWhitePaint);
                    canvas.drawPath(s12kPath[3], pickUpWhitePaint);
                    canvas.drawPath(s12kPath[4], pickUpWhitePaint);
                    canvas.drawPath(s12kPath[5], pickUpWhitePaint);
                }
                else if (pickUpType == 10) {
                    canvas.drawPath(slrPath[0], pickUpWhitePaint);
                    canvas.drawPath(slrPath[1], pickUpWhitePaint);
                    canvas.drawPath(slrPath[2], pickUpWhitePaint);
                }
                else if (pickUpType == 11) {
                    canvas.drawPath(sniperPath[0], pickUpWhitePaint);
                    canvas.drawPath(sniperPath[1], pickUpWhitePaint);
                    canvas.drawPath(sniperPath[2], pickUpWhitePaint);
                    canvas.drawPath(sniperPath[3], pickUpWhitePaint);
                }
                else if (pickUpType == 12) {
                    canvas.drawPath(vssPath[0], pickUpWhitePaint);
                    canvas.drawPath(vssPath[1], pickUpWhitePaint);
                    canvas.drawPath(vssPath[2], pickUpWhitePaint);
                    canvas.drawPath(vssPath[3], pickUpWhitePaint);
                    canvas.drawPath(vssPath[4], pickUpWhitePaint);
                    canvas.drawPath(vssPath[5], pickUpWhitePaint);
                    canvas.drawPath(vssPath[6], pickUpWhitePaint);
                    canvas.drawPath(vssPath[7], pickUpWhitePaint);
                }
                else if (pickUpType == 13) {
                    canvas.drawPath(tsmgPath[0], pickUpWhitePaint);
                    canvas.drawPath(tsmgPath[1], pickUpWhitePaint);
                    canvas.drawPath(tsmgPath[2], pickUpWhitePaint);
                    canvas.drawPath(tsmgPath[3], pickUpWhitePaint);
                    canvas.drawPath(tsmgPath[4], pickUpWhitePaint);
                    canvas.drawPath(tsmgPath[5], pickUpWhitePaint);
                }
                else {
                    // Any other code, including the default 0, shows the generic pick-up outline.
                    canvas.drawPath(pickUpPath, pickUpWhitePaint);
                }
            }
            // The reload button is only drawn when enabled.
            if(isReloadEnabled) {
                canvas.drawCircle(RELOADCXF, RELOADCYF, RELOADRADIUSF, reloadBlackPaint);
                canvas.drawCircle(RELOADCXF, RELOADCYF, RELOADRADIUSF, reloadWhitePaint);
                canvas.drawPath(reloadPath, reloadWhitePaint);
            }
            // On a vehicle, the bag button is always shown with bagPath. Otherwise it needs
            // shouldShowVNE and a map type that is 0 or not a multiple of 10; for example, types 0
            // and 28 show it and type 20 hides it.
            if (character.isOnVehicle) {
                canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagBlackPaint);
                canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagWhitePaint);
                canvas.drawPath(bagPath, bagWhitePaint);
            } else if (shouldShowVNE && (maps.getType() % 10 != 0 || maps.getType() == 0 || (maps.getType() % 10) == 8)) {
                // isVehicle selects which icon is drawn inside the same circle.
                if (isVehicle) {
                    canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagBlackPaint);
                    canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagWhitePaint);
                    canvas.drawPath(bagPath, bagWhitePaint);
                } else {
                    canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagBlackPaint);
                    canvas.drawCircle(BAGCXF, BAGCYF, BAGRADIUSF, bagWhitePaint);
                    canvas.drawPath(bagThrownPath[0], bagWhitePaint);
                    canvas.drawPath(bagThrownPath[1], bagWhitePaint);
                }
            }
            // The panel is a translucent black fill under a white frame, with its height set to
            // width * 160 / 377.
            canvas.drawRect(GUNPADCXF, GUNPADCYF, GUNPADCXF +
                    GUNPADWIDTHF, GUNPADCYF + (GUNPADWIDTHF * 160 / 377), gunPadBlackPaint);
            canvas.drawRect(GUNPADCXF, GUNPADCYF, GUNPADCXF +
                    GUNPADWIDTHF, GUNPADCYF + (GUNPADWIDTHF * 160 / 377), gunPadWhitePaint);
            // Panel icons are keyed by gunPadGunNumber; values outside 0 to 13 add no icon.
            if (gunPadGunNumber == 0) {
                canvas.drawPath(gunPadPath, gunPadWhitePaint);
            } else if (gunPadGunNumber == 1) {//pistol
                canvas.drawPath(gunPadPistol[0], gunPadWhitePaint);
                canvas.drawPath(gunPadPistol[1], gunPadWhitePaint);
            } else if (gunPadGunNumber == 2) {//revolver
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(gunPadRevolver[i], gunPadWhitePaint);
                }
            } else if (gunPadGunNumber == 3) {
                canvas.drawPath(gunPadUzi[0], gunPadWhitePaint);//uzi
                canvas.drawPath(gunPadUzi[1], gunPadWhitePaint);
            } else if (gunPadGunNumber == 4) {
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(gunPadAkm[i], gunPadWhitePaint);//AK47
                }
            } else if (gunPadGunNumber == 5) {
                for (int i = 0; i < 4; i++) {
                    canvas.drawPath(gunPadGroza[i], gunPadWhitePaint);//Groza
                }
            } else if (gunPadGunNumber == 6) {
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(gunPadM4[i], gunPadWhitePaint);//M4
                }
            } else if (gunPadGunNumber == 7) {
                for (int i = 0; i < 2; i++) {
                    canvas.drawPath(gunPadAug[i], gunPadWhitePaint);//Aug
                }
            } else if (gunPadGunNumber == 8) {
                for (int i = 0; i < 5; i++) {
                    canvas.drawPath(gunPadS686[i], gunPadWhitePaint);//s686
                }
            } else if (gunPadGunNumber == 9) {
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(gunPadS12K[i], gunPadWhitePaint);//s12K
                }
            } else if (gunPadGunNumber == 10)
            {
                for (int i = 0; i < 3; i++) {
                    canvas.drawPath(gunPadSLR[i], gunPadWhitePaint);//SLR
                }
            }
            else if (gunPadGunNumber == 11)
            {
                for (int i = 0; i < 5; i++) {
                    canvas.drawPath(gunPadSniper[i], gunPadWhitePaint);//Sniper
                }
            }
            else if (gunPadGunNumber == 12)
            {
                for (int i = 0; i < 8; i++) {
                    canvas.drawPath(gunPadVSS[i], gunPadWhitePaint);//VSS
                }
            }
            else if (gunPadGunNumber == 13) {
                for (int i = 0; i < 6; i++) {
                    canvas.drawPath(gunPadTSMG[i], gunPadWhitePaint);
                }
            }
            // The bar spans from 10% of the panel width out to 10% plus 80% of health/100. Health
            // 50 ends at 50% of the width. It is skipped when health is 0 or less.
            if(character.health>0) {
                canvas.drawRect(GUNPADCXF + GUNPADWIDTHF * 0.1F,
                        GUNPADCYF + (GUNPADWIDTHF * 160 / 377) * 0.1F,
                        GUNPADCXF + GUNPADWIDTHF * (0.1F + 0.8F * character.health / 100),
                        GUNPADCYF + (GUNPADWIDTHF * 160 / 377) * 0.25F, gunPadRedPaint);//health bar
            }
            // The frame covers the full-health extent, from 10% to 90% of the width and from 10%
            // to 25% of the panel height.
            canvas.drawRect(GUNPADCXF + GUNPADWIDTHF * 0.1F,
                    GUNPADCYF + (GUNPADWIDTHF * 160 / 377) * 0.1F,
                    GUNPADCXF + GUNPADWIDTHF * 0.9F,
                    GUNPADCYF + (GUNPADWIDTHF * 160 / 377) * 0.25F, gunPadWhitePaint);//health bar frame
            // The text is centred at 75% of the width and 80% of the panel height, using the
            // panel's stroke paint and its text size.
            canvas.drawText(bulletString + " " + character.throwableAmount, GUNPADCXF + GUNPADWIDTHF * 0.75F,
                    GUNPADCYF + (GUNPADWIDTHF * 0.8F * 160 / 377), gunPadWhitePaint);
            // Feed line spacing, which follows translateRatio.
            float textSize = 40F * translateRatio;
           // Expiry: while the feed is empty the clock is kept at now. After that, one entry is
           // removed from the front each time 4000 ms pass, and the clock then restarts.
           if (msgList.size() == 0) {
                deleteMsgTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - deleteMsgTime > 4000) {
                // Removal starts from index 0, the earliest added entry.
                msgList.remove(0);
                deleteMsgTime = System.currentTimeMillis();
            }
            // With four or more entries, the first four are shown: entry 0 on the top line, and
            // entry 3 on the line at height/5.
            if (msgList.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    // The map type chooses black text for most types and white for types 0, 1, 3,
                    // 4, 7, 8 and 10.
                    if (maps.getType() != 1 && maps.getType() != 0 && maps.getType() != 3
                            && maps.getType() != 4 && maps.getType() != 7
                            && maps.getType() != 8 && maps.getType() != 10) {
                        canvas.drawText(msgList.get(3 - i), width / 2F, height / 5F - i * textSize, textBlack);
                    } else {
                        canvas.drawText(msgList.get(3 - i), width / 2F, height / 5F - i * textSize, textPaint);
                    }
                }
            } else {
                // With fewer than four entries, all are shown and the last one sits at height/5.
                // With three entries, entry 0 is two lines up, entry 1 one line up, and entry 2 on
                // the base line.
                int n = msgList.size();
                while (n > 0) {
                    n--;
                    if (maps.getType() != 1 && maps.getType() != 0 && maps.getType() != 3
                            && maps.getType() != 4 && maps.getType() != 7
                            && maps.getType() != 8 && maps.getType() != 10) {
                        // The index size-1-n places the most recent entry on the lowest line.
                        canvas.drawText(msgList.get(msgList.size() - 1 - n), width / 2F, height / 5F - n * textSize, textBlack);
                    } else {
                        canvas.drawText(msgList.get(msgList.size() - 1 - n), width / 2F, height / 5F - n * textSize, textPaint);
                    }
                }
            }
            // preview of the throw trajectory while a throwable (not a missile) is held
            if (!shouldShowChangeTPre&&throwableType!=5) {
                // Initial velocity is the aim direction times 50 plus the character's motion
                // (skipped when NaN), divided by 2 when prone or 1.5 when crouched, then times
                // 1.1. Standing still and aiming right, this gives (55, 0).
                float rPX = aimingPassingX * 50;
                float rPY = aimingPassingY * 50;
                // Motion components can be NaN, and adding NaN would make every dot position NaN.
                if (!Float.isNaN(character.motionDirectionX)) {
                    rPX += character.motionDirectionX;
                }
                if (!Float.isNaN(character.motionDirectionY)) {
                    rPY += character.motionDirectionY;
                }
                // Prone is tested before crouch, so a character flagged both gets the halving.
                if (character.isProne) {
                    rPX /= 2;
                    rPY /= 2;
                }
                else if (character.isCrouch) {
                    rPX /= 1.5;
                    rPY /= 1.5;
                }
                // The 1.1 factor is applied after the posture divisors, so it scales every case
                // equally.
                rPX *= 1.1;
                rPY *= 1.1;
                float x1, y1;
                // Prone start point: horizontally at the leading edge in the aim direction, using
                // the character's height as its length on the ground; vertically at half its
                // width.
                if (character.isProne) {
                    if(aimingPassingX>=0) {
                        x1 = (character.getPositionX() +
                                character.getRealCharacterHeight());
                    }
                    else {
                        x1 = (character.getPositionX());
                    }
                    y1 = (character.getPositionY() +
                            (character.getRealCharacterWidth() / 2));
                }
                else
                {
                    // Standing or crouched start point: the character's horizontal middle at its
                    // top y.
                    x1=(character.getPositionX() +
                            (character.getRealCharacterWidth() / 2));
                    y1=(character.getPositionY());
                }

                // Thirty simulated steps. Each step moves by ten elevenths of the velocity and
                // adds map gravity to vy. vx loses 0.3 per step while beyond ±10, and otherwise
                // shrinks by 10% per step. With vx 55, the first step moves 50.
                for (int i = 0; i < 30; i++) {
                    x1 += rPX * 10 / 11;
                    y1 += rPY * 10 / 11;
                    rPY += maps.getGravity();
                    if (rPX > 10) {
                        rPX -= 0.3F;
                    } else if (rPX < -10) {
                        rPX += 0.3F;
                    } else {
                        rPX *= 0.9;
                    }
                    // World to screen conversion: multiply by translateRatio, divide by 1 +
                    // scopeNumber/3 (scope 3 halves it), then subtract the map's scroll start. Dot
                    // radius shrinks from 10*translateRatio down to 1/30 of that.
                    canvas.drawCircle((x1 * translateRatio) /
                                    (1 + character.scopeNumber / 3F) - maps.getStartingX(),
                            (y1 * translateRatio) /
                                    (1 + character.scopeNumber / 3F) - maps.getStartingY(),
                            (translateRatio * 10) * (30 - i) / 30F, gunPadRedPaint);
                }
            }
            // The countdown uses throwableBlackPaint, so it relies on the throwable paints
            // existing.
            if (shouldShowTimer) {
                // The result is the remaining time in whole seconds, truncated: 1500 ms elapsed
                // gives 2500/1000 = 2.
                long e = 4000 - System.currentTimeMillis() + thrownTime;
                e /= 1000;
                // Once more than 3000 ms have elapsed, the quotient is 0 or less, so the throw is
                // forced then, a second before the full 4000 ms.
                if (e > 0) {
                    canvas.drawCircle(width/2F, height/3F - height/30F, height/10F, throwableBlackPaint);
                    canvas.drawText("" + e, width / 2F, height / 3F, throwableTextPaint);
                } else {
                    // The preview is restored and the throw raised here. Because
                    // shouldShowChangeTPre is now true, a later release in up does not throw
                    // again.
                    shouldShowChangeTPre=true;
                    isThrown=true;
                    shouldShowTimer=false;
                }
            }
            // The match clock appears only in death match on map types 1 to 19. It shows minutes
            // and seconds without zero padding, so 125 seconds prints as 2:5.
            if (maps.isDeathMatch()){
                if (maps.getType() > 0 && maps.getType() < 20) {
                    canvas.drawRect(width / 2F - height / 10F, 0, width / 2F + height / 10f, height/15f, timerBlackPaint);
                    // Both parts are cast to int before the division and the remainder, so
                    // fractional seconds are dropped.
                    canvas.drawText((int)character.mainActivity.secondsRemaining/60 + ":" +
                            (int) character.mainActivity.secondsRemaining % 60, width / 2F, height / 23f, textPaint);
                }
            }
        } catch (Exception e) {
            Log.e("GamePad", "Frame drawing failed", e);
        }
    }
    /**
     * Handles a pointer going down at (x, y); yCurrent is the pointer index and selects the
     * actionIndex slot. The touched control, found by findTappingIndex, decides what happens. Drag
     * controls (the two pads and the throwable button) record ownership so move and up can follow,
     * while the other buttons raise one-shot flags, play sounds or open dialogs. Taps outside
     * every control do nothing.
     */
    void down(int x,int y,int yCurrent,MainCharacter character,Maps maps,MainActivity
            mainActivity)
    {
        // A result of -1 matches no case, so the touch is ignored and actionIndex is left
        // unchanged.
        switch ((findTappingIndex((x), y))) {
            // The movement pad's touch point jumps to the finger at once; the knob then eases
            // there over the next frames.
            case 0:
                MOVEMENTPADCXFI = x;
                MOVEMENTPADCYFI = y;
                // Recording ownership lets later move events steer this pad and lets up reset it.
                actionIndex[yCurrent] = 0;
                break;
            // Aim pad: same as movement. If the first touch is already outside the ring, firing
            // starts on the next frame.
            case 1:
                AIMPADCXFI = x;
                AIMPADCYFI = y;
                actionIndex[yCurrent] = 1;
                break;
            // Jump is only requested while mainCharacter reports isOnSurface.
            case 2:
                if (gameView.mainCharacter.isOnSurface) {
                    isJumped = true;
                }
                break;
            // Prone toggles relative to the character's actual posture, not this field, so
            // repeated taps stay in step with the character.
            case 3:
                if(!character.isOnVehicle&&!character.isDead)
                isProne = !gameView.mainCharacter.isProne;
                break;
            // A slap needs the character alive, and the fist sound plays only then.
            case 4:
                if(!character.isDead)
                {
                    isSlapped=true;
                    mainActivity.playSound(-1, -1, MainActivityProperties.FIST, false, 0);
                }
                break;
            // Scope always plays the click sound and requests scoping.
            case 5:
                mainActivity.playSound(-1, -1, MainActivityProperties.CLICK, false, 0);
                isScoped = true;
                break;
            // Pressing the throwable button hides the change button, starts the preview, and
            // stamps the time. It does not set shouldShowTimer; the throw itself happens on
            // release, in up.
            case 6: {
                shouldShowChangeT=false;shouldShowChangeTPre=false;
                thrownTime=System.currentTimeMillis();
                // Types 1 to 3 play a pin sound and type 4 a different opening sound; type 5 is
                // silent.
                if(throwableType==1||throwableType==2||throwableType==3)
                {
                    mainActivity.playSound(-1, -1, MainActivityProperties.GRENADE_PIN, false, 0);
                }
                else if(throwableType==4)
                {
                    mainActivity.playSound(-1, -1, MainActivityProperties.
                            MOLOTOV_OPEN, false, 0);
                }
                // The pointer now owns slot 6, so up knows to throw.
                actionIndex[yCurrent]=6;
            }
            break;
            // Cycling is blocked while a throwable is held, because the press cleared
            // shouldShowChangeT.
            case 7:
                if (shouldShowChangeT) {
                    throwAbleTypeUpdate(character);
                    mainActivity.playSound(-1, -1, MainActivityProperties.CLICK, false, 0);
                }
                break;
            // isOnFocusDialog is set before any dialog opens. Map type 0 opens TrainingDialog,
            // other types below 20 open InGameMSGDialog, and types 20 and above go to
            // showStartingClassicDialog.
            case 8:
                mainActivity.playSound(-1, -1, MainActivityProperties.CLICK, false, 0);
                mainActivity.isOnFocusDialog=true;
                if (maps.getType()==0) {
                    TrainingDialog trainingDialog=new TrainingDialog(gameView.activity,this);
                    trainingDialog.show();
                }
                else if (maps.getType()<20)
                {
                    InGameMSGDialog trainingDialog=new InGameMSGDialog(gameView.activity);
                    trainingDialog.show();
                }
                else
                {
                    mainActivity.showStartingClassicDialog();
                }
                break;
            // The sound only plays when the button is visible, but the request is raised whenever
            // the character is alive.
            case 9:
                if (shouldShowPickUp){
                    mainActivity.playSound(-1, -1, MainActivityProperties.PICK_UP, false, 0);
                }
                if(!character.isDead) {
                    isPickedUp = true;
                }
                break;
            // Reload is requested unconditionally; the enable flag matters only through the hit
            // test.
            case 10:
                isReload = true;
                break;
            // A panel tap plays the pick-up sound and raises isGunPad.
            case 11:
                mainActivity.playSound(-1, -1, MainActivityProperties.PICK_UP, false, 0);
                isGunPad = true;
                break;
            // Bag action. Nothing happens on map types that are non-zero multiples of 10, the same
            // maps where draw hides the button; when dead; or when neither shouldShowVNE nor on a
            // vehicle.
            case 12:
                if ((maps.getType() % 10 == 0 && maps.getType() != 0) &&
                        (maps.getType() % 10 != 8)) {
                } else if(character.isDead||(!shouldShowVNE&&!character.isOnVehicle)){

                }
                else
                {
                    // From prone or crouch, the map must allow standing up first. On success, both
                    // postures are cleared and isVNH is raised; on failure, a message is shown
                    // whose wording depends on isVehicle.
                    if (character.isProne) {
                        if (maps.canUndoProne(character, character.isLeftProne)) {
                            isProne = false;
                            isCrouch = false;
                            isVNH = true;
                        } else {
                            if(isVehicle)
                            {
                                gameView.activity.showMSG("Can't use carpet here.");
                            }
                            else
                                gameView.activity.showMSG("Can't throw enemy here.");
                        }
                    } else if (character.isCrouch) {
                        if (maps.canUndoCrouch(character)) {
                            isProne = false;
                            isCrouch = false;
                            isVNH = true;
                        } else {
                            if(isVehicle)
                        {
                            gameView.activity.showMSG("Can't use carpet here.");
                        }
                        else
                            gameView.activity.showMSG("Can't throw enemy here.");
                        }
                    } else {
                        // Standing needs no map check, so the action is raised at once.
                        isProne = false;
                        isCrouch = false;
                        isVNH = true;
                    }
                }
                break;
        }
    }

    /**
     * Returns the control id under (x, y): 0 to 12 in the order tested, or -1 for none. Each
     * circular control is tested with its square bounding box and strict inequalities, so a touch
     * at 0.9 radius diagonally from the centre, outside the circle, still counts. Where boxes
     * overlap, the earlier test wins. The weapon panel is tested with its real rectangle.
     */
    private int findTappingIndex(int x, int y) {//0 for movement and 1 for aiming
        // Movement is tested first, so a movement-pad touch wins over any control whose box
        // overlaps it.
        if ((float) x > (MOVEMENTPADCXF - MOVEMENTPADRADIUSF) && (float) x < (MOVEMENTPADCXF + MOVEMENTPADRADIUSF)
                && ((float) y > (MOVEMENTPADCYF - MOVEMENTPADRADIUSF) && (float) y < (MOVEMENTPADCYF + MOVEMENTPADRADIUSF))) {//movement
            return 0;
        }
        if ((float) x > (AIMPADCXF - AIMPADRADIUSF) && (float) x < (AIMPADCXF + AIMPADRADIUSF)
                && ((float) y > (AIMPADCYF - AIMPADRADIUSF) && (float) y < (AIMPADCYF + AIMPADRADIUSF))) {//firing
            return 1;
        }
        if ((float) x > (JUMPCXF - JUMPRADIUSF) && (float) x < (JUMPCXF + JUMPRADIUSF)
                && ((float) y > (JUMPCYF - JUMPRADIUSF) && (float) y < (JUMPCYF + JUMPRADIUSF))) {//jump
            return 2;
        }
        if ((float) x > (PRONECXF - PRONERADIUSF) && (float) x < (PRONECXF + PRONERADIUSF)
                && ((float) y > (PRONECYF - PRONERADIUSF) && (float) y < (PRONECYF + PRONERADIUSF))) {//prone
            return 3;
        }
        if ((float) x > (SLAPCXF - SLAPRADIUSF) && (float) x < (SLAPCXF + SLAPRADIUSF)
                && ((float) y > (SLAPCYF - SLAPRADIUSF) && (float) y < (SLAPCYF + SLAPRADIUSF))) {//slap
            return 4;
        }
        if ((float) x > (SCOPECXF - SCOPERADIUSF) && (float) x < (SCOPECXF + SCOPERADIUSF)
                && ((float) y > (SCOPECYF - SCOPERADIUSF) && (float) y < (SCOPECYF + SCOPERADIUSF))) {//scope
            return 5;
        }
        // For throwable, change, message and reload, a disabled button has centre and radius 0,
        // which makes this test impossible to pass.
        if ((float) x > (THROWABLECXF - THROWABLERADIUSF) && (float) x < (THROWABLECXF + THROWABLERADIUSF)
                && ((float) y > (THROWABLECYF - THROWABLERADIUSF) && (float) y < (THROWABLECYF + THROWABLERADIUSF))) {//throwable
            return 6;
        }
        if ((float) x > (CHANGETCXF - CHANGETRADIUSF) && (float) x < (CHANGETCXF + CHANGETRADIUSF)
                && ((float) y > (CHANGETCYF - CHANGETRADIUSF) && (float) y < (CHANGETCYF + CHANGETRADIUSF))) {//change throwable
            return 7;
        }
        if ((float) x > (MSGCXF - MSGRADIUSF) && (float) x < (MSGCXF + MSGRADIUSF)
                && ((float) y > (MSGCYF - MSGRADIUSF) && (float) y < (MSGCYF + MSGRADIUSF))) {//message
            return 8;
        }
        if ((float) x > (PICKUPCXF - PICKUPRADIUSF) && (float) x < (PICKUPCXF + PICKUPRADIUSF)
                && ((float) y > (PICKUPCYF - PICKUPRADIUSF) && (float) y < (PICKUPCYF + PICKUPRADIUSF))) {//pick up
            return 9;
        }
        if ((float) x > (RELOADCXF - RELOADRADIUSF) && (float) x < (RELOADCXF + RELOADRADIUSF)
                && ((float) y > (RELOADCYF - RELOADRADIUSF) && (float) y < (RELOADCYF + RELOADRADIUSF))) {//reload
            return 10;
        }
        // Panel hit box: from the top-left corner, width GUNPADWIDTHF and height width * 160 /
        // 377.
        if ((float) x > (GUNPADCXF) && (float) x < (GUNPADCXF + GUNPADWIDTHF)
                && ((float) y > (GUNPADCYF) && (float) y < (GUNPADCYF + (GUNPADWIDTHF * 160 / 377)))) {
            return 11;
        }
        // The bag box is hit-tested even when draw hides the button; down's case 12 applies the
        // visibility rules itself.
        if ((float) x > (BAGCXF - BAGRADIUSF) && (float) x < (BAGCXF + BAGRADIUSF)
                && ((float) y > (BAGCYF - BAGRADIUSF) && (float) y < (BAGCYF + BAGRADIUSF))) {
            return 12;
        }
        // No control matched, so down takes no action.
        return -1;
    }
    /**
     * Handles a pointer lifting. It finishes whatever drag that pointer owned and then frees its
     * slot. Pointers that started on a non-drag control or on nothing have -1 here and only get
     * the reset.
     */
    void up(int current)
    {
        // The switch reads the ownership recorded by down, not the lift position.
        switch (actionIndex[current]) {
            case 0:
                // Snapping the touch point to the centre gives a zero offset on the next frame.
                // The movement direction becomes NaN, which also clears crouch.
                MOVEMENTPADCXFI = MOVEMENTPADCXF;
                MOVEMENTPADCYFI = MOVEMENTPADCYF;
                break;
            case 1:
                // The released aim point is set halfway between the centre and the last clamped
                // knob, so the direction is kept but the distance is inside the ring and firing
                // stops. Example: centre (1600, 800), limit (1700, 800) gives (1650, 800), at
                // distance 50 pointing right.
                AIMPADCXFI = (AIMPADCXF + aimingXLimit) / 2;
                AIMPADCYFI = (AIMPADCYF + aimingYLimit) / 2;
                break;
            case 6:
                // A release throws only if the throwable is still held. If the countdown already
                // forced the throw, this flag is true again and nothing more happens.
                if (!shouldShowChangeTPre) {
                    shouldShowChangeTPre=true;
                    isThrown=true;
                }
                break;
        }
        // The slot is freed for every pointer, whatever it owned.
        actionIndex[current] = -1;
    }
    /**
     * Updates the touch point of a pad owned by pointer current. There is no hit test here, so a
     * finger that slides off a pad keeps steering it until up. Pointers owning the throwable
     * button or nothing are ignored.
     */
    void move(int x,int y,int current)
    {
        // Only owners 0 and 1 follow the finger; draw clamps the value afterwards.
        switch (actionIndex[current]) {
            case 0:
                MOVEMENTPADCXFI = x;
                MOVEMENTPADCYFI = y;
                break;
            case 1:
                AIMPADCXFI = x;
                AIMPADCYFI = y;
                break;
        }
    }
    /**
     * Advances throwableType to the next type in the cycle 1, 2, 3, 4, 5, 1 whose stock on
     * character is non-zero, skipping empty ones. The current type is not among the candidates, so
     * if only the current kind is in stock the result is 0. A start value of 0 or anything outside
     * 1 to 5 also yields 0. Example: from 2 with no gas and three molotovs, the result is 4.
     */
    public void throwAbleTypeUpdate(MainCharacter character){
        // Each branch checks the four other types in cycle order, starting just after the current
        // one.
        if(throwableType== 1) {
            if (character.smokeAmount != 0)
                throwableType = 2;
            else if (character.gasAmount != 0)
                throwableType = 3;
            else if (character.molotovAmount != 0)
                throwableType = 4;
            else if (character.missileAmount != 0)
                throwableType = 5;
            else
                throwableType = 0;
        }
        else if(throwableType== 2) {
            if (character.gasAmount != 0)
                throwableType = 3;
            else if (character.molotovAmount != 0)
                throwableType = 4;
            else if (character.missileAmount != 0)
                throwableType = 5;
            else if (character.granadeAmount != 0)
                throwableType = 1;
            else
                throwableType = 0;
        }
        else if(throwableType== 3) {
            if (character.molotovAmount != 0)
                throwableType = 4;
            else if (character.missileAmount != 0)
                throwableType = 5;
            else if (character.granadeAmount != 0)
                throwableType = 1;
            else if (character.smokeAmount != 0)
                throwableType = 2;
            else
                throwableType = 0;
        }
        else if(throwableType== 4) {
            if (character.missileAmount != 0)
                throwableType = 5;
            else if (character.granadeAmount != 0)
                throwableType = 1;
            else if (character.smokeAmount != 0)
                throwableType = 2;
            else if (character.gasAmount != 0)
                throwableType = 3;
            else
                throwableType = 0;
        }
        else if(throwableType== 5) {
            // From 5, the cycle wraps to 1 and checks grenade, smoke, gas and molotov in turn.
            if (character.granadeAmount != 0)
                throwableType = 1;
            else if (character.smokeAmount != 0)
                throwableType = 2;
            else if (character.gasAmount != 0)
                throwableType = 3;
            else if (character.molotovAmount != 0)
                throwableType = 4;
            else
                throwableType = 0;
        }
        else
            throwableType=0;
    }
    /**
     * Appends one line to the feed, which draw displays and ages out.
     */
    public void addMsg(String msg)
    {
        // Once the feed holds 20 entries, further messages are dropped until draw expires some.
        if (msgList.size()<20){
            msgList.add(msg);
        }
    }
    /**
     * Empties the feed except for its last two entries.
     */
    public void clearMsg() {
        // Removing from index size-3 down to 0 keeps the remaining indices valid during the loop.
        // With five entries, indices 2, 1 and 0 go, leaving the original entries 3 and 4. With two
        // or fewer entries, nothing is removed.
        for (int i = msgList.size()-3; i >=0; i--) {
            msgList.remove(i);
        }
    }
}
