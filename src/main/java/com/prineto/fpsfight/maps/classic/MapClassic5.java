/*
 * Runs one side-view battle map. The constructor picks one of ten random pickup layouts, spawns
 * bots chosen by mapType, and pre-scales every block and decoration into four depth layers.
 * drawBackLayer must run first in each frame: it clears and then sets the on-screen flags for
 * blocks, moves the camera origin, drives bot firing and draws the blocks.
 * correctCharacterPosition, canUndoCrouch, canProne and canUndoProne test only flagged blocks.
 * Bullets, sight lines, point checks and bot movement test every block in unscaled world units.
 * drawFrontLayer then paints shadows cast from the character's eye.
 */
package com.prineto.fpsfight.maps.classic;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.AugMap;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.GrozaMap;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.guns.M4Map;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.GasBombMap;
import com.prineto.fpsfight.throwables.GranadeMap;
import com.prineto.fpsfight.throwables.MolotovMap;
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MapClassic5 extends Maps
{
    /**
     * Screen height divided by 1080, the scale from world units to pixels at layer 0. A
     * 720-pixel-tall screen gives 0.667, so a block 300 units wide is drawn 200 pixels wide before
     * any layer shrinking.
     */
    private final float factor;

    /**
     * Added to the vertical displacement as 0.5·g·t², with t counted in 33 ms ticks. The character
     * in correctCharacterPosition and the bots in correctEnemyPosition both use it.
     */
    public float GRAVITY_Y = 1;
    /**
     * VELOCITY_Y_G is the starting vertical speed of the current jump, and negative means up. It
     * is -30 or -20 after a jump, 0 after landing or a head bump, or the truncated value given to
     * setVelocityY. MAX_VELOCITY caps only the downward step of one update, for the character and
     * for bots.
     */
    public float VELOCITY_Y_G = 0.0f, MAX_VELOCITY = 50;
    /**
     * Displacement the jump parabola gave on the previous update. The new value minus this one is
     * the step taken now. gravityJumpTimeReset sets it back to 0 so a fresh jump starts from no
     * offset.
     */
    private float directionY = 0;
    /**
     * actualSTX and actualSTY are the camera's top-left corner in the scaled coordinates of the
     * layer last drawn, and actualEndX/Y add the screen size to them. aimCorrectionX/Y hold the
     * smoothed aiming offset that drawBackLayer eases toward the pad's value on unscoped frames.
     */
    float
            actualSTX = 0,
            actualSTY = 0,
        actualEndX, actualEndY,
        aimCorrectionX = 0, aimCorrectionY = 0;

    /**
     * Scaled copies of the Map5Properties block corners, indexed [layer][block][x or y]: each
     * value is multiplied by factor and divided by 1 + layer/3. They serve drawing, on-screen
     * tests and shadows only; every collision method reads the unscaled Map5Properties values
     * instead. The slantRect arrays hold each slanted block's bounding box.
     */
    private final float[][][] rectStartingPoints, rectEndingPoints, // [x,y]
            slantRectStartingPoints, slantRectEndingPoints;
    /**
     * Four corners per slanted block, indexed [layer][block][corner][x or y]. The collision code
     * treats corner 0 as the left point, 1 as the top, 2 as the right and 3 as the bottom. The
     * outline and shadow drawing joins them in that order and wraps from corner 3 back to 0.
     */
    private final float[][][][] slantPoints;

    /**
     * redPaint outlines the slanted blocks. mapDesignPaint1 holds four colours: index 0 fills the
     * block rectangle, and 1 to 3 colour the three curves used for designElementNo 1, 3 and 4.
     * mapDesignPaint4 holds five: index 0 fills the block, and 1 to 4 colour the curves for
     * designElementNo 2 and 5.
     */
    private final Paint redPaint, mapDesignPaint1[], mapDesignPaint4[];



    /**
     * Throwable pickups placed by the layout switch. The manager below is handed this list object,
     * cast to ArrayList, before the switch adds anything to it.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    /**
     * Health pickups from the layout switch, drawn through scopeNHealthScreenManage in
     * drawResourcesAndEnemy.
     */
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * Weapon pickups, including the two sniper rifles that every layout places in its shared tail;
     * drawn through gunsScreenManage.
     */
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;

    /**
     * Carpet entries from the layout. As drawResourcesAndEnemy shows, the vehicle manager's draw
     * call also receives the bot list.
     */
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;

    /**
     * Bots chosen by mapType. drawBackLayer counts the dead ones and posts the level-finish dialog
     * once all are dead. correctEnemyPosition moves each bot against the world blocks.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * False until the first drawBackLayer. That call puts the character at the fixed spawn point
     * once and sets this flag, so later frames leave the position to the movement code.
     */
    private boolean isCharacterPositionSet=false;
    /**
     * Decoration curves indexed [layer][curve]. There are three curves each in mapDesignPath1 to
     * 3, four in mapDesignPath4 and sixteen in mapDesignPath5. Each curve is built once in the
     * constructor relative to a block's top-left corner. It is shifted onto a block only while
     * that block is being drawn.
     */
    private final Path mapDesignPath1[][], mapDesignPath2[][], mapDesignPath3[][], mapDesignPath4[][], mapDesignPath5[][];
    /**
     * Set by setVelocityY and cleared by the next correctCharacterPosition, which then evaluates
     * the jump parabola at t = 1 instead of at the airborne time counted so far.
     */
    private boolean isNadeJump=false;
    MainActivity mainActivity;
    /**
     * shadowPaint is black at alpha 150. transparentPaint uses PorterDuff CLEAR, so a path drawn
     * with it erases the canvas pixels it covers before the shadow is painted over them.
     */
    Paint shadowPaint=new Paint(), transparentPaint=new Paint();
    /**
     * Time in milliseconds when the character was last on a surface or had its jump reset.
     * Airborne time, and with it the gravity term, is measured from this value.
     */
    long lastTime;
    /**
     * Level code passed in. It selects the bot roster and the bot firing interval, and it is
     * passed to the level-finish dialog. Values below 99 make drawBackLayer clear the character's
     * death flag every frame.
     */
    int mapType;
    /**
     * Screen size in pixels. It bounds the camera window, the visibility tests and the screen
     * borders the shadow polygons run to.
     */
    private final int screenWidth, screenHeight;
    /**
     * Block counts. rectLength comes from Map5Properties.rectEndingPoints and slantLength from
     * slantRectStartingPoints. Every loop also indexes the matching starting, corner and design
     * arrays with these counts, so those arrays must be at least as long.
     */
    private final int rectLength, slantLength;
    /**
     * One flag per block, cleared by setBooleans at the start of drawBackLayer and set for each
     * block it finds on screen. Character collisions and the crouch and prone checks skip
     * unflagged blocks, so blocks outside the camera window do not stop the character.
     */
    private final boolean isRectOnScreen[],  isSlantOnScreen[];
    /**
     * Makes sure the level-finish dialog is posted at most once, even though the all-dead
     * condition stays true on every later frame.
     */
    private boolean isCompleteDialogShown=false;

    /**
     * Builds everything once: the scaled block copies per layer, one random pickup layout, the bot
     * roster for mapType, the paints and decoration paths, and finally cleared on-screen flags.
     * screenHeight sets factor; screenWidth is only stored for the camera and the shadow borders.
     */
    public MapClassic5(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType)
    {
        // Four depth layers, 0 to 3, each holding a full scaled copy, so drawing at any layer
        // needs no per-frame multiplication.
        rectStartingPoints= new float[4][Map5Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map5Properties.rectEndingPoints.length][2];
        slantPoints=new float[4][Map5Properties.slantPoints.length][4][2];

        // Sized by slantPoints.length yet filled later from slantRectStartingPoints and
        // slantRectEndingPoints at the same indexes. Those property arrays must therefore hold at
        // least as many entries as slantPoints.
        slantRectStartingPoints=new float[4][Map5Properties.slantPoints.length][2];
        slantRectEndingPoints=new float[4][Map5Properties.slantPoints.length][2];

        // Three curves per layer. The design-1 loop below builds them for k 0 to 2 and uses k 3
        // only to create a fourth paint.
        mapDesignPath1=new Path[4][3];
        mapDesignPaint1=new Paint[4];

        mapDesignPath2=new Path[4][3];
        mapDesignPath3 = new Path[4][3];
        // Four curves per layer for design 4. They are built for k 0 to 3, while k 4 only gets a
        // paint.
        mapDesignPath4=new Path[4][4];

        // Five colours: one fill and four curve colours. They are shared by designElementNo 2 and
        // 5.
        mapDesignPaint4=new Paint[5];

        // Sixteen curves per layer. drawBackLayer colours them by cycling through mapDesignPaint4
        // entries 1 to 4.
        mapDesignPath5=new Path[4][16];

        this.screenHeight=screenHeight;

        redPaint=new Paint();
        this.mainActivity=mainActivity;

        // FILL style is set, but the only use of this paint is canvas.drawLine for slanted-block
        // outlines, where the colour is what shows.
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 leaves about 41 percent of what lies under a shadow showing through.
        shadowPaint.setAlpha(150);
        // With CLEAR, drawing the shadow path first wipes that area. The second draw with
        // shadowPaint then lands on empty pixels, so overlapping shadows keep a single shade
        // instead of darkening each other.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mapType =mapType;
        this.screenWidth = screenWidth;
        // Taken from the ending array. The starting array is read with the same index everywhere,
        // so the two tables must match in length.
        rectLength=Map5Properties.rectEndingPoints.length;
        slantLength=Map5Properties.slantRectStartingPoints.length;
        isRectOnScreen=new boolean[rectLength];
        isSlantOnScreen=new boolean[slantLength];

        // Example: a 1440-pixel-tall screen gives 1.333, so the spawn x of 2769 maps to about 3692
        // pixels at layer 0 before the camera offset is subtracted.
        factor=(float)screenHeight/1080;
        throwables=new ArrayList<>();
        // Each manager receives its list cast to ArrayList, which succeeds because each list was
        // just created as an ArrayList, together with factor.
        throwablesScreenManage=new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);

        scopeNHealthScreenBaseList=new ArrayList<>();
        scopeNHealthScreenManage=new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList=new ArrayList<>();
        gunsScreenManage=new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);

        vehicleScreenBaseList=new ArrayList<>();
        vehicleScreenManage=new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // Picks one of ten pickup layouts, each with a chance of 1 in 10. The layouts reuse a
        // shared pool of world spots but often put a different item kind at the same spot. Every
        // layout ends with the same health, carpet and sniper entries.
        switch (new Random().nextInt(10))
        {
            // Gun entries take world x, world y, two numbers that stay fixed per gun class in
            // every layout, and a sequence number. The pairs are 30 and 200 for Akm, M4, Aug,
            // Groza, Uzi and TSMG; 20 and 100 for Slr and VSS; 5 and 20 for the sniper; 5 and 50
            // for S686; 8 and 50 for S12k; 10 and 100 for the pistol. Throwables take only x, y
            // and the sequence number.
            case 0:
                // World coordinates share units with the character position. The visibility tests
                // scale them by factor/(1 + layer/3), so with factor 1 the point (804,1321) falls
                // at about (603,991) on layer 1.
                throwables.add(new GasBombMap(804,1321,0));
                gunsScreenBaseList.add(new SlrMap(2558,1330,20,100,1));
                gunsScreenBaseList.add(new AkmMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new SniperMap(1632,2970,5,20,3));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,4));
                throwables.add(new SmokeMap(294,3762,5));
                gunsScreenBaseList.add(new M4Map(1780,3768,30,200,6));
                throwables.add(new MolotovMap(1776,3384,7));
                gunsScreenBaseList.add(new VSSMap(2809,3842,20,100,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,10));
                gunsScreenBaseList.add(new TSMGMap(2618,2465,30,200,11));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,12));
                throwables.add(new GasBombMap(2175,1659,13));
                gunsScreenBaseList.add(new GrozaMap(3325,1644,30,200,14));
                throwables.add(new SmokeMap(3597,1331,15));
                gunsScreenBaseList.add(new VSSMap(3481,2068,20,100,16));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,17));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,18));
                gunsScreenBaseList.add(new VSSMap(4503,3775,20,100,19));
                gunsScreenBaseList.add(new AugMap(4794,3177,30,200,20));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30, 200, 21));
                gunsScreenBaseList.add(new  AkmMap(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30, 200, 23));
                gunsScreenBaseList.add(new PistolMap(5242,951,10,100,24));
                throwables.add(new GasBombMap(3986,546,25));
                gunsScreenBaseList.add(new UziMap(5622,517,30,200,26));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,27));
                gunsScreenBaseList.add(new VSSMap(6588,3510,20,100,28));
                gunsScreenBaseList.add(new TSMGMap(6611,2709,30,200,29));
                throwables.add(new GranadeMap(6279,2462,30));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,31));
                gunsScreenBaseList.add(new S12kMap(7058,2058,8,50,32));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,33));
                throwables.add(new GranadeMap(5849,1349,34));
                gunsScreenBaseList.add(new SlrMap(9149,1674,20,100,35));
                gunsScreenBaseList.add(new TSMGMap(7749,2454,30,200,36));
                throwables.add(new MolotovMap(8268,2715,37));
                throwables.add(new GranadeMap(8309,3180,38));
                gunsScreenBaseList.add(new SlrMap(9144,2972,20,100,39));
                gunsScreenBaseList.add(new VSSMap(1033,527,20,100,40));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,41));
                gunsScreenBaseList.add(new AugMap(434,2956,30,200,42));
                throwables.add(new SmokeMap(4794,3821,43));
                throwables.add(new MolotovMap(4331,3348,44));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,45));
                gunsScreenBaseList.add(new TSMGMap(5286,3714,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(5074,2939,30,200,47));
                throwables.add(new MolotovMap(4333,909,48));
                throwables.add(new GasBombMap(4506,505,49));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,50));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,51));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,52));
                gunsScreenBaseList.add(new M4Map(7833,930,30,200,53));
                gunsScreenBaseList.add(new AugMap(8021,536,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(8290,717,30,200,55));
                throwables.add(new GranadeMap(8292,1107,56));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new S686Map(8300,2221,5,50,58));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,59));
                gunsScreenBaseList.add(new AugMap(8027,2959,30,200,60));
                throwables.add(new MolotovMap(7831,3338,61));
                throwables.add(new SmokeMap(7843,3738,62));
                gunsScreenBaseList.add(new S12kMap(6802,3791,8,50,63));

                // From here to the break the entries are identical in every case: nine HealthMap,
                // eight Carpet and two SniperMap, numbered 64 to 82. Only the first 64 entries,
                // numbered from 0, tell one layout from another.
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                // Carpet entries go to the vehicle list rather than the pickup lists.
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                // Although it sits among the shared health and carpet entries, this sniper goes
                // into gunsScreenBaseList like every other gun.
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen when nextInt(10) returns 1. Several spots match case 0 with a different item:
            // (804,1321) holds a gas bomb in case 0 and an Uzi here.
            case 1:
                gunsScreenBaseList.add(new VSSMap(480,554,20,100,0));
                gunsScreenBaseList.add(new AugMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new UziMap(804,1321,30,200,2));
                throwables.add(new GranadeMap(2558,1330,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));

                gunsScreenBaseList.add(new SlrMap(343,2432,20,100,5));
                gunsScreenBaseList.add(new TSMGMap(1325,2253,30,200,6));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,7));
                gunsScreenBaseList.add(new GrozaMap(1632,2970,30,200,8));
                gunsScreenBaseList.add(new UziMap(2143,2956,30,200,9));
                gunsScreenBaseList.add(new UziMap(820,3376,30,200,10));
                gunsScreenBaseList.add(new PistolMap(294,3762,10,100,11));
                gunsScreenBaseList.add(new AugMap(1780,3768,30,200,12));
                gunsScreenBaseList.add(new M4Map(1776,3384,30,200,13));
                gunsScreenBaseList.add(new SlrMap(2402,3770,20,100,14));
                gunsScreenBaseList.add(new M4Map(2809,3842,30,200,15));
                gunsScreenBaseList.add(new AkmMap(3645,3792,30,200,16));
                gunsScreenBaseList.add(new S12kMap(3064,3119,8,50,17));
                gunsScreenBaseList.add(new TSMGMap(3034,2724,30,200,18));
                throwables.add(new MolotovMap(2618,2465,19));
                throwables.add(new MolotovMap(3383,2450,20));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3070,1866,30,200,22));
                throwables.add(new GasBombMap(2175,1659,23));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,24));
                throwables.add(new GranadeMap(3052,1139,25));
                throwables.add(new GasBombMap(3597,1331,26));
                gunsScreenBaseList.add(new S686Map(3481,2068,5,50,27));
                gunsScreenBaseList.add(new SniperMap(4109,2454,5,20,28));
                gunsScreenBaseList.add(new VSSMap(3925,2979,20,100,29));
                throwables.add(new GasBombMap(4521,2983,30));
                throwables.add(new GasBombMap(4503,3775,31));
                gunsScreenBaseList.add(new GrozaMap(4794,3177,30,200,32));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30,200,33));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,34));
                throwables.add(new SmokeMap(4805,1705,35));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,36));
                gunsScreenBaseList.add(new S686Map(5231,1346,5,50,37));
                gunsScreenBaseList.add(new TSMGMap(5242,951,30,200,38));
                gunsScreenBaseList.add(new M4Map(3986,546,30,200,39));
                throwables.add(new MolotovMap(5622,517,40));
                gunsScreenBaseList.add(new SlrMap(5679,2977,20,100,41));
                gunsScreenBaseList.add(new AkmMap(5818,3787,30,200,42));
                throwables.add(new SmokeMap(6304,3833,43));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,44));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,45));
                throwables.add(new GranadeMap(6611,2709,46));
                throwables.add(new MolotovMap(6279,2462,47));
                throwables.add(new GranadeMap(6571,1865,48));
                throwables.add(new SmokeMap(7058,2058,49));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,50));
                throwables.add(new MolotovMap(6887,1651,51));
                gunsScreenBaseList.add(new GrozaMap(5849,1349,30,200,52));
                gunsScreenBaseList.add(new M4Map(6617,1148,30,200,53));
                gunsScreenBaseList.add(new M4Map(7519,548,30,200,54));
                gunsScreenBaseList.add(new SlrMap(9087,545,20,100,55));
                gunsScreenBaseList.add(new TSMGMap(8748,1329,30, 200,56));
                gunsScreenBaseList.add(new AkmMap(9149,1674,30,200,57));
                gunsScreenBaseList.add(new AugMap(8304,1862,30,200,58));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,59));
                gunsScreenBaseList.add(new S12kMap(8268,2715,8,50,60));
                gunsScreenBaseList.add(new VSSMap(8309,3180,20,100,61));
                throwables.add(new SmokeMap(8324,3841,62));
                gunsScreenBaseList.add(new PistolMap(9144,2972,10,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 2. The spot (480,554) gets a molotov here, while case 1 puts a VSS there.
            case 2:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new MolotovMap(804,1321,2));
                gunsScreenBaseList.add(new TSMGMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(1632,2970,30,200,5));
                gunsScreenBaseList.add(new SlrMap(820,3376,20,100,6));
                gunsScreenBaseList.add(new AkmMap(1780,3768,30,200,7));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                throwables.add(new MolotovMap(3034,2724,10));
                gunsScreenBaseList.add(new SlrMap(2618,2465,20,100,11));
                gunsScreenBaseList.add(new S686Map(3070,1866,5,50,12));
                gunsScreenBaseList.add(new UziMap(2175,1659,30,200,13));
                throwables.add(new GasBombMap(3325,1644,14));
                gunsScreenBaseList.add(new GrozaMap(3597,1331,30,200,15));
                throwables.add(new MolotovMap(3481,2068,16));
                throwables.add(new GranadeMap(4109,2454,17));
                throwables.add(new SmokeMap(3925,2979,18));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,19));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,20));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,21));
                throwables.add(new SmokeMap(4840,2733,22));
                gunsScreenBaseList.add(new S686Map(4840,2094,5,50,23));
                gunsScreenBaseList.add(new VSSMap(4805,1705,20,100,24));
                throwables.add(new GranadeMap(5231,1346,25));
                gunsScreenBaseList.add(new UziMap(5242,951,30,200,26));
                gunsScreenBaseList.add(new UziMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new M4Map(5622,517,30,200,28));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,29));
                throwables.add(new GasBombMap(5818,3787,30));
                throwables.add(new GranadeMap(6304,3833,31));
                throwables.add(new GranadeMap(6588,3510,32));
                throwables.add(new SmokeMap(6279,2462,33));
                throwables.add(new SmokeMap(7058,2058,34));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,35));
                gunsScreenBaseList.add(new AugMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new S12kMap(9149,1674,8,50,38));
                gunsScreenBaseList.add(new UziMap(8304,1862,30,200,39));
                gunsScreenBaseList.add(new AugMap(7749,2454,30,200,40));
                throwables.add(new GasBombMap(8268,2715,41));
                gunsScreenBaseList.add(new GrozaMap(8309,3180,30,200,42));
                gunsScreenBaseList.add(new M4Map(8324,3841,30,200,43));
                throwables.add(new GasBombMap(9144,2972,44));
                gunsScreenBaseList.add(new SniperMap(1775,945,5,20,45));
                gunsScreenBaseList.add(new M4Map(434,2956,30,200,46));
                gunsScreenBaseList.add(new AugMap(4794,3821,30,200,47));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(5286,3714,30,200,49));
                throwables.add(new MolotovMap(5074,2939,50));
                gunsScreenBaseList.add(new AkmMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new UziMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new VSSMap(4779,737,20,100,53));
                gunsScreenBaseList.add(new UziMap(7833,930,30,200,54));
                gunsScreenBaseList.add(new TSMGMap(8021,536,30,200,55));
                gunsScreenBaseList.add(new TSMGMap(8290,717,30,200,56));
                gunsScreenBaseList.add(new PistolMap(8292,1107,10,100,57));
                gunsScreenBaseList.add(new VSSMap(8754,2021,20,100,58));
                gunsScreenBaseList.add(new SlrMap(8300,2221,20,100,59));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,60));
                gunsScreenBaseList.add(new PistolMap(8027,2959,10,100,61));
                gunsScreenBaseList.add(new AugMap(7831,3338,30,200,62));
                gunsScreenBaseList.add(new VSSMap(7843,3738,20,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 3. (2104,541) holds a VSS here, after an Aug in case 1 and a Groza in case
            // 2.
            case 3:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                gunsScreenBaseList.add(new VSSMap(2104,541,20,100,1));
                gunsScreenBaseList.add(new S686Map(804,1321,5,50,2));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,3));
                throwables.add(new GasBombMap(885,2976,4));
                gunsScreenBaseList.add(new UziMap(1632,2970,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(2143,2956,30,200,6));
                throwables.add(new GranadeMap(820,3376,7));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,8));
                gunsScreenBaseList.add(new AkmMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new M4Map(2402,3770,30,200,10));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,11));
                gunsScreenBaseList.add(new M4Map(3064,3119,30,200,12));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,13));
                gunsScreenBaseList.add(new S12kMap(2618,2465,8,50,14));
                throwables.add(new GranadeMap(3383,2450,15));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,17));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,18));
                gunsScreenBaseList.add(new S686Map(3597,1331,5,50,19));
                gunsScreenBaseList.add(new AugMap(3481,2068,30,200,20));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3925,2979,30,200,22));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,23));
                throwables.add(new GranadeMap(4840,2733,24));
                throwables.add(new GasBombMap(4364,1334,25));
                gunsScreenBaseList.add(new VSSMap(5231,1346,20,100,26));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,27));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,28));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,29));
                throwables.add(new MolotovMap(5818,3787,30));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,31));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,32));
                gunsScreenBaseList.add(new S12kMap(6279,2462,8,50,33));
                gunsScreenBaseList.add(new AkmMap(6571,1865,30,200,34));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new M4Map(6271,1649,30,200,36));
                throwables.add(new SmokeMap(6887,1651,37));
                throwables.add(new MolotovMap(5849,1349,38));
                throwables.add(new SmokeMap(8748,1329,39));
                gunsScreenBaseList.add(new GrozaMap(9149,1674,30,200,40));
                gunsScreenBaseList.add(new SlrMap(8304,1862,20,100,41));
                throwables.add(new GasBombMap(7749,2454,42));
                throwables.add(new GranadeMap(8268,2715,43));
                throwables.add(new SmokeMap(8309,3180,44));
                gunsScreenBaseList.add(new TSMGMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new PistolMap(1033,527,10,100,46));
                gunsScreenBaseList.add(new SlrMap(842,915,20,100,47));
                gunsScreenBaseList.add(new M4Map(4794,3821,30,200,48));
                gunsScreenBaseList.add(new SniperMap(4331,3348,5,20,49));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,50));
                throwables.add(new MolotovMap(5286,3714,51));
                gunsScreenBaseList.add(new AugMap(5074,2939,30,200,52));
                gunsScreenBaseList.add(new M4Map(4333,909,30,200,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new MolotovMap(5093,520,55));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new UziMap(7867,1318,30,200,57));
                throwables.add(new GasBombMap(8292,1107,58));
                gunsScreenBaseList.add(new PistolMap(8300,2221,10,100,59));
                throwables.add(new SmokeMap(7404,2924,60));
                throwables.add(new MolotovMap(8289,3536,61));
                gunsScreenBaseList.add(new UziMap(8763,3334,30,200,62));
                gunsScreenBaseList.add(new UziMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 4. (343,2432) gets a grenade here; case 0 puts an Akm there and case 1 an
            // Slr.
            case 4:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new UziMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new VSSMap(804,1321,20,100,2));
                throwables.add(new SmokeMap(2558,1330,3));
                throwables.add(new GranadeMap(343,2432,4));
                gunsScreenBaseList.add(new PistolMap(1325,2253,10,100,5));
                throwables.add(new MolotovMap(1632,2970,6));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,7));
                throwables.add(new GasBombMap(820,3376,8));
                gunsScreenBaseList.add(new S686Map(1780,3768,5,50, 9));
                gunsScreenBaseList.add(new AugMap(1776,3384,30,200,10));
                throwables.add(new GranadeMap(2402,3770,11));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,12));
                throwables.add(new SmokeMap(3064,3119,13));
                gunsScreenBaseList.add(new VSSMap(3034,2724,20,100,14));
                throwables.add(new GasBombMap(2618,2465,15));
                gunsScreenBaseList.add(new TSMGMap(3383,2450,30,200,16));
                gunsScreenBaseList.add(new AkmMap(2564,2059,30,200,17));
                gunsScreenBaseList.add(new VSSMap(3070,1866,20,100,18));
                gunsScreenBaseList.add(new AkmMap(2175,1659,30,200,19));
                throwables.add(new SmokeMap(3325,1644,20));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,21));
                gunsScreenBaseList.add(new M4Map(3597,1331,30,200,22));
                gunsScreenBaseList.add(new AugMap(4109,2454,30,200,23));
                gunsScreenBaseList.add(new SniperMap(4521,2983,5,20,24));
                gunsScreenBaseList.add(new AugMap(4503,3775,30,200,25));
                throwables.add(new MolotovMap(4794,3177,26));
                throwables.add(new MolotovMap(4840,2733,27));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,28));
                gunsScreenBaseList.add(new AugMap(5231,1346,30,200,29));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,30));
                gunsScreenBaseList.add(new S12kMap(3986,546,8,50,31));
                throwables.add(new GranadeMap(5622,517,32));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,33));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,34));
                gunsScreenBaseList.add(new SlrMap(6279,2462,20,100,35));
                throwables.add(new GasBombMap(6571,1865,36));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,37));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,38));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,39));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,40));
                throwables.add(new MolotovMap(9087,545,41));
                gunsScreenBaseList.add(new SlrMap(8748,1329,20,100,42));
                gunsScreenBaseList.add(new UziMap(9149,1674,30,200,43));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,44));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,45));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,46));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,47));
                gunsScreenBaseList.add(new AkmMap(842,915,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(1775,945,30,200,49));
                gunsScreenBaseList.add(new TSMGMap(4794,3821,30,200,50));
                gunsScreenBaseList.add(new M4Map(4331,3348,30,200,51));
                throwables.add(new GranadeMap(5293,3353,52));
                gunsScreenBaseList.add(new VSSMap(4333,909,20,100,53));
                gunsScreenBaseList.add(new AkmMap(4506,505,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(5093,520,30,200,55));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,57));
                gunsScreenBaseList.add(new PistolMap(8290,717,10,100,58));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,59));
                throwables.add(new GasBombMap(8754,2021,60));
                gunsScreenBaseList.add(new VSSMap(8300,2221,20,100,61));
                gunsScreenBaseList.add(new UziMap(7404,2924,30,200,62));
                throwables.add(new MolotovMap(8289,3536,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 5. (3645,3792) holds a molotov here and an Akm in case 1.
            case 5:
                throwables.add(new MolotovMap(804,1321,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new UziMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new AugMap(1325,2253,30,200,3));
                throwables.add(new MolotovMap(2143,2956,4));
                gunsScreenBaseList.add(new AkmMap(820,3376,30,200,5));
                gunsScreenBaseList.add(new UziMap(1780,3768,30,200,6));
                gunsScreenBaseList.add(new UziMap(1776,3384,30,200,7));
                gunsScreenBaseList.add(new S12kMap(2402,3770,8,50,8));
                throwables.add(new MolotovMap(3645,3792,9));
                throwables.add(new MolotovMap(3064,3119,10));
                throwables.add(new GranadeMap(3034,2724,11));
                gunsScreenBaseList.add(new SlrMap(3383,2450,20,100,12));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,13));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3325,1644,20,100,15));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10,100,16));
                gunsScreenBaseList.add(new TSMGMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                throwables.add(new GasBombMap(4521,2983,19));
                gunsScreenBaseList.add(new M4Map(4794,3177,30,200,20));
                gunsScreenBaseList.add(new TSMGMap(4840,2733,30,200,21));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30,200,23));
                throwables.add(new SmokeMap(4364,1334,24));
                gunsScreenBaseList.add(new UziMap(5231,1346,30,200,25));
                gunsScreenBaseList.add(new VSSMap(5242,951,20,100,26));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,27));
                gunsScreenBaseList.add(new VSSMap(5622,517,20,100,28));
                throwables.add(new GasBombMap(5679,2977,29));
                throwables.add(new GranadeMap(5818,3787,30));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,31));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,32));
                gunsScreenBaseList.add(new VSSMap(6621,3106,20,100,33));
                gunsScreenBaseList.add(new S686Map(6611,2709,5,50,34));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,35));
                gunsScreenBaseList.add(new SlrMap(7058,2058,20,100,36));
                throwables.add(new GasBombMap(6271,1649,37));
                gunsScreenBaseList.add(new AkmMap(6887,1651,30,200,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new M4Map(9087,545,30,200,40));
                throwables.add(new GasBombMap(8748,1329,41));
                gunsScreenBaseList.add(new TSMGMap(8304,1862,30,200,42));
                gunsScreenBaseList.add(new AugMap(7749,2454,30, 200,43));
                gunsScreenBaseList.add(new M4Map(8268,2715,30,200,44));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,45));
                gunsScreenBaseList.add(new AkmMap(1033,527,30,200,46));
                throwables.add(new SmokeMap(1775,945,47));
                gunsScreenBaseList.add(new GrozaMap(434,2956,30,200,48));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,49));
                gunsScreenBaseList.add(new SniperMap(5293,3353,5,20,50));
                gunsScreenBaseList.add(new GrozaMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new GrozaMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new S686Map(5093,520,5,50,53));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,54));
                gunsScreenBaseList.add(new AugMap(7867,1318,30,200,55));
                gunsScreenBaseList.add(new S12kMap(7833,930,8,50,56));
                throwables.add(new SmokeMap(8021,536,57));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,58));
                throwables.add(new GranadeMap(8300,2221,59));
                throwables.add(new GranadeMap(7831,3338,60));
                gunsScreenBaseList.add(new VSSMap(8289,3536,20,100,61));
                throwables.add(new MolotovMap(8763,3334,62));
                gunsScreenBaseList.add(new AugMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 6. (294,3762) holds a VSS here and a smoke in case 0.
            case 6:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new M4Map(343,2432,30,200,2));
                throwables.add(new MolotovMap(1325,2253,3));
                gunsScreenBaseList.add(new TSMGMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(2143,2956,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(820,3376,30,200,6));
                gunsScreenBaseList.add(new VSSMap(294,3762,20,100,7));
                gunsScreenBaseList.add(new S12kMap(1780,3768,8,50,8));
                gunsScreenBaseList.add(new GrozaMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new S686Map(2402,3770,5,50,10));
                throwables.add(new GasBombMap(2809,3842,11));
                throwables.add(new MolotovMap(3645,3792,12));
                throwables.add(new GasBombMap(3064,3119,13));
                gunsScreenBaseList.add(new AugMap(3383,2450,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AkmMap(3325,1644,30,200,16));
                gunsScreenBaseList.add(new AkmMap(3052,1139,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3597,1331,30,200,18));
                gunsScreenBaseList.add(new M4Map(4109,2454,30,200,19));
                gunsScreenBaseList.add(new PistolMap(4521,2983,10,100,20));
                throwables.add(new MolotovMap(4503,3775,21));
                throwables.add(new MolotovMap(4794,3177,22));
                gunsScreenBaseList.add(new UziMap(4840,2733,30,200,23));
                throwables.add(new SmokeMap(4805,1705,24));
                gunsScreenBaseList.add(new VSSMap(4364,1334,20, 100,25));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,26));
                throwables.add(new SmokeMap(5622,517,27));
                gunsScreenBaseList.add(new UziMap(5679,2977,30,200,28));
                throwables.add(new GasBombMap(5818,3787,29));
                gunsScreenBaseList.add(new UziMap(6304,3833,30,200,30));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,31));
                gunsScreenBaseList.add(new UziMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new UziMap(6279,2462,30,200,33));
                gunsScreenBaseList.add(new VSSMap(6571,1865,20,100,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new GrozaMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new M4Map(8748,1329,30,200,38));
                throwables.add(new GasBombMap(9149,1674,39));
                throwables.add(new GranadeMap(8304,1862,40));
                throwables.add(new GranadeMap(7749,2454,41));
                gunsScreenBaseList.add(new SniperMap(8309,3180,5,20,42));
                gunsScreenBaseList.add(new GrozaMap(8324,3841,30,200,43));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,44));
                throwables.add(new GranadeMap(842,915,45));
                gunsScreenBaseList.add(new AugMap(1775,945,30,200,46));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,47));
                gunsScreenBaseList.add(new AkmMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new SlrMap(5286,3714,20,100,49));
                throwables.add(new GranadeMap(5074,2939,50));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,51));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,52));
                gunsScreenBaseList.add(new AkmMap(7833,930,30,200,53));
                gunsScreenBaseList.add(new SlrMap(8021,536,20,100,54));
                gunsScreenBaseList.add(new S12kMap(8290,717,8,50,55));
                throwables.add(new SmokeMap(8292,1107,56));
                gunsScreenBaseList.add(new TSMGMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new AugMap(7404,2924,30,200,58));
                gunsScreenBaseList.add(new VSSMap(8027,2959,20,100,59));
                gunsScreenBaseList.add(new UziMap(7831,3338,30,200,60));
                gunsScreenBaseList.add(new S686Map(7843,3738,5,50,61));
                gunsScreenBaseList.add(new M4Map(8763,3334,30,200,62));
                throwables.add(new MolotovMap(6802,3791,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 7. (480,554) holds an Uzi, as it does in case 3.
            case 7:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                throwables.add(new MolotovMap(2104,541,1));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,2));
                gunsScreenBaseList.add(new S12kMap(343,2432,8,50,3));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,4));
                throwables.add(new GranadeMap(2143,2956,5));
                throwables.add(new GasBombMap(820,3376,6));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,7));
                throwables.add(new SmokeMap(1780,3768,8));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,9));
                throwables.add(new GasBombMap(2809,3842,10));
                throwables.add(new SmokeMap(3064,3119,11));
                throwables.add(new GranadeMap(3034,2724,12));
                throwables.add(new GasBombMap(2618,2465,13));
                gunsScreenBaseList.add(new SlrMap(2564,2059,20,100,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AugMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new AugMap(3325,1644,30,200,17));
                throwables.add(new MolotovMap(3597,1331,18));
                gunsScreenBaseList.add(new VSSMap(4109,2454,20,100,19));
                throwables.add(new GasBombMap(3925,2979,20));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,21));
                gunsScreenBaseList.add(new PistolMap(4840,2733,10,100,22));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,23));
                gunsScreenBaseList.add(new AkmMap(4805,1705,30,200,24));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,25));
                gunsScreenBaseList.add(new AugMap(5231,1346,30, 200,26));
                gunsScreenBaseList.add(new S686Map(5818,3787,5,50,27));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,28));
                gunsScreenBaseList.add(new GrozaMap(6588,3510,30,200,29));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,30));
                gunsScreenBaseList.add(new VSSMap(6611,2709,20,100,31));
                throwables.add(new GranadeMap(6279,2462,32));
                gunsScreenBaseList.add(new GrozaMap(6571,1865,30,200,33));
                gunsScreenBaseList.add(new AkmMap(7058,2058,30,200,34));
                gunsScreenBaseList.add(new VSSMap(6271,1649,20,100,35));
                gunsScreenBaseList.add(new UziMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new MolotovMap(7519,548,39));
                gunsScreenBaseList.add(new UziMap(9087,545,30,200,40));
                gunsScreenBaseList.add(new VSSMap(8748,1329,20,100,41));
                gunsScreenBaseList.add(new S686Map(9149,1674, 5,50,42));
                throwables.add(new SmokeMap(7749,2454,43));
                throwables.add(new GranadeMap(8268,2715,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(842,915,30,200,47));
                gunsScreenBaseList.add(new SlrMap(1775,945,20,100,48));
                gunsScreenBaseList.add(new TSMGMap(434,2956,30,200,49));
                gunsScreenBaseList.add(new UziMap(4331,3348,30,200,50));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,51));
                gunsScreenBaseList.add(new S12kMap(5286,3714,8,50,52));
                gunsScreenBaseList.add(new TSMGMap(5074,2939,30,200,53));
                gunsScreenBaseList.add(new PistolMap(4506,505,10,100,54));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,55));
                gunsScreenBaseList.add(new M4Map(8021,536,30,200,56));
                gunsScreenBaseList.add(new SniperMap(8290,717,5,20,57));
                gunsScreenBaseList.add(new AkmMap(8292,1107,30,200,58));
                gunsScreenBaseList.add(new UziMap(8300,2221,30,200,59));
                throwables.add(new MolotovMap(7404,2924,60));
                gunsScreenBaseList.add(new GrozaMap(7831,3338,30,200,61));
                throwables.add(new MolotovMap(7843,3738,62));
                gunsScreenBaseList.add(new M4Map(8289,3536,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));


                break;

            // Chosen on 8. (8748,1329) holds a sniper here and a TSMG in case 1.
            case 8:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new GasBombMap(804,1321,2));
                gunsScreenBaseList.add(new UziMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));
                throwables.add(new GranadeMap(1325,2253,5));
                gunsScreenBaseList.add(new UziMap(885,2976,30,200,6));
                throwables.add(new MolotovMap(1632,2970,7));
                gunsScreenBaseList.add(new TSMGMap(1776,3384,30,200,8));
                throwables.add(new MolotovMap(2809,3842,9));
                gunsScreenBaseList.add(new VSSMap(3645,3792,20, 100,10));
                gunsScreenBaseList.add(new TSMGMap(3064,3119,30,200,11));
                throwables.add(new GasBombMap(3034,2724,12));
                gunsScreenBaseList.add(new UziMap(2618,2465,30,200,13));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,14));
                gunsScreenBaseList.add(new S12kMap(3070,1866,8,50,15));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,16));
                throwables.add(new GranadeMap(3052,1139,17));
                gunsScreenBaseList.add(new SlrMap(3597,1331,20,100,18));
                gunsScreenBaseList.add(new M4Map(3481,2068,30,200,19));
                gunsScreenBaseList.add(new S686Map(4109,2454,5,50,20));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(4521,2983,30,200,22));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,23));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,24));
                gunsScreenBaseList.add(new AkmMap(4840,2094,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(4364,1334,30,200,26));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new PistolMap(5622,517,10,100,28));
                gunsScreenBaseList.add(new S686Map(5679,2977,5,50,29));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,30));
                throwables.add(new SmokeMap(6588,3510,31));
                gunsScreenBaseList.add(new AkmMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new AugMap(6611,2709,30,200,33));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new SlrMap(6887,1651,20,100,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new SniperMap(8748,1329,5,20,40));
                throwables.add(new GranadeMap(9149,1674,41));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,42));
                gunsScreenBaseList.add(new M4Map(7749,2454,30,200,43));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new S12kMap(9144,2972,8,50,46));
                throwables.add(new GasBombMap(1033,527,47));
                throwables.add(new MolotovMap(1775,945,48));
                throwables.add(new MolotovMap(4331,3348,49));
                gunsScreenBaseList.add(new VSSMap(5293,3353,20, 100,50));
                gunsScreenBaseList.add(new M4Map(5286,3714,30,200,51));
                gunsScreenBaseList.add(new UziMap(5074,2939,30,200,52));
                throwables.add(new SmokeMap(4333,909,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new GasBombMap(4779,737,55));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200,56));
                throwables.add(new GranadeMap(7833,930,57));
                gunsScreenBaseList.add(new UziMap(8021,536,30,200,58));
                gunsScreenBaseList.add(new SlrMap(8292,1107,20,100,59));
                gunsScreenBaseList.add(new AkmMap(8754,2021,30,200,60));
                gunsScreenBaseList.add(new TSMGMap(7404,2924,30,200,61));
                gunsScreenBaseList.add(new UziMap(8027,2959,30,200,62));
                gunsScreenBaseList.add(new M4Map(7831,3338,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Chosen on 9, the last value nextInt(10) can return. (6802,3791) holds a Groza here
            // and an S12k in case 0.
            case 9:
                gunsScreenBaseList.add(new AkmMap(480,554,30,200,0));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,1));
                gunsScreenBaseList.add(new UziMap(2558,1330, 30,200, 2));
                gunsScreenBaseList.add(new S686Map(464,1681,5,50,3));
                throwables.add(new SmokeMap(343,2432,4));
                throwables.add(new SmokeMap(1325,2253,5));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,6));
                gunsScreenBaseList.add(new SlrMap(2143,2956,20,100,7));
                gunsScreenBaseList.add(new TSMGMap(294,3762,30,200,8));
                throwables.add(new GasBombMap(1780,3768,9));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,10));
                throwables.add(new MolotovMap(3645,3792,11));
                throwables.add(new GasBombMap(2564,2059,12));
                gunsScreenBaseList.add(new M4Map(3070,1866,30,200,13));
                throwables.add(new MolotovMap(3325,1644,14));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10, 100,15));
                gunsScreenBaseList.add(new VSSMap(3597,1331,20,100,16));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,19));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,20));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,21));
                gunsScreenBaseList.add(new GrozaMap(4805,1705,30,200,22));
                throwables.add(new MolotovMap(5231,1346,23));
                gunsScreenBaseList.add(new AugMap(5242,951,30,200,24));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(5679,2977,30,200,26));
                gunsScreenBaseList.add(new PistolMap(6304,3833,10,100,27));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,28));
                gunsScreenBaseList.add(new S12kMap(6621,3106,8,50,29));
                gunsScreenBaseList.add(new VSSMap(6279,2462,20, 100,30));
                gunsScreenBaseList.add(new UziMap(6571,1865,30,200,31));
                throwables.add(new GranadeMap(7058,2058,32));
                gunsScreenBaseList.add(new AugMap(6271,1649,30,200,33));
                gunsScreenBaseList.add(new S12kMap(6887,1651,8,50,34));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,35));
                gunsScreenBaseList.add(new VSSMap(6617,1148,20,100,36));
                gunsScreenBaseList.add(new AugMap(8748,1329,30,200,37));
                gunsScreenBaseList.add(new SniperMap(8304,1862,5,20,38));
                gunsScreenBaseList.add(new M4Map(8309,3180,30,200,39));
                throwables.add(new MolotovMap(9144,2972,40));
                throwables.add(new GranadeMap(1033,527,41));
                throwables.add(new MolotovMap(842,915,42));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,43));
                gunsScreenBaseList.add(new UziMap(434,2956,30,200,44));
                throwables.add(new SmokeMap(4794,3821,45));
                gunsScreenBaseList.add(new GrozaMap(4331,3348,30,200,46));
                throwables.add(new SmokeMap(5293,3353,47));
                gunsScreenBaseList.add(new AkmMap(5286,3714,30, 200,48));
                gunsScreenBaseList.add(new UziMap(5074,2939,30, 200,49));
                gunsScreenBaseList.add(new SlrMap(4333,909,20,  100,50));
                gunsScreenBaseList.add(new M4Map(4506,505,30,200,51));
                gunsScreenBaseList.add(new TSMGMap(5093,520,30,200,52));
                gunsScreenBaseList.add(new AkmMap(4779,737,30,200,53));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200, 54));
                gunsScreenBaseList.add(new VSSMap(7833,930,20,100,55));
                throwables.add(new GasBombMap(8290,717,56));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,57));
                throwables.add(new GranadeMap(8754,2021,58));
                throwables.add(new GranadeMap(8300,2221,59));
                gunsScreenBaseList.add(new M4Map(8027,2959,30,200,60));
                throwables.add(new GasBombMap(7831,3338,61));
                gunsScreenBaseList.add(new S686Map(8289,3536,5,50,62));
                gunsScreenBaseList.add(new GrozaMap(6802,3791,30,200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));
                break;

        }

        // Bot details in list
        enemies = new ArrayList<>();
        // Bot roster by level code. There are ten codes, 105 to 195 in steps of 10, and the roster
        // grows from 2 bots at 105 to 14 at 185 and 195. Any other mapType adds none and leaves
        // the list empty. Each Enemy takes a world spawn point, a small number, a larger number,
        // the screen height, the activity and -1.
        switch (this.mapType) {
            // Two bots. At this code drawBackLayer lets each one fire at most once per 1000 ms.
            case 105:
                enemies.add(new Enemy(4760, 2628, 1, 2039557, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 2, 1575692, screenHeight,mainActivity,-1));


                break;

            // Four bots: the two spawn points of 105 plus two more. Firing interval 900 ms.
            case 115:
                enemies.add(new Enemy(4760, 2628, 3, 723981, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 4, 2692106, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 5, 992769, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 6, 1187844, screenHeight,mainActivity,-1));

                break;

            // Five bots, starting at (7553,2366) and (7253,1239) in place of the 105 pair. Firing
            // interval 800 ms.
            case 125:
                enemies.add(new Enemy(7553, 2366, 7, 1051663, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 8, 1254146, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 9, 656641, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 10, 2752771, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 11, 72197, screenHeight,mainActivity,-1));

                break;

            // Seven bots, adding five spawn points with x below 2300. Firing interval 700 ms.
            case 135:
                enemies.add(new Enemy(7553, 2366, 12, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 13, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 1, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 2, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 3, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 4, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 5, 1581059, screenHeight,mainActivity,-1));

                break;

            // Nine bots: the seven spawn points of 135 with the first two moved to (9218,2364) and
            // (8749,2894), plus (7553,2366) and (7253,1239) again. Firing interval 600 ms.
            case 145:
                enemies.add(new Enemy(9218, 2364, 12, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 13, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 1, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 2, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 3, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 4, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 5, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 7, 2038787, screenHeight,mainActivity,-1));

                break;

            // Eleven bots: the nine of 145 plus (4760,2628) and (6551,2173), with the small third
            // numbers reshuffled. Firing interval 500 ms.
            case 155:
                enemies.add(new Enemy(9218, 2364, 8, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 9, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 10, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 12, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 13, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 1, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 4, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 5, 2038787, screenHeight,mainActivity,-1));

                break;

            // Twelve bots, adding (5883,1557). Firing interval 400 ms.
            case 165:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));

                break;

            // Thirteen bots, adding (3469,2369). Firing interval 300 ms.
            case 175:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));

                break;

            // Fourteen bots, adding (3720,1258). Firing interval 200 ms.
            case 185:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 6, 2038788, screenHeight,mainActivity,-1));
                break;

            // The same fourteen spawn points as 185, with different third numbers for two of them.
            // Firing interval 100 ms, the shortest.
            case 195:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 8, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 9, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 6, 2038788, screenHeight,mainActivity,-1));

                break;

        }
        // Built only after the switch, so it receives the finished roster.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Numbers the bots 1, 2, 3 and so on in list order. Each also gets 0, the label Bot1 and
        // false for the remaining setInitials arguments.
        int n=1;
        for (Enemy e : enemies)
        {
            e.setInitials(n,0,"Bot1",false);
            n++;
        }

        //converting to perspective ->rect
        for (int i =0;i<4;i++)
        {
            // The layer divisor 1 + i/3 gives 1, 1.333, 1.667 and 2, so layer 3 shows the world at
            // half its layer-0 size. With factor 1, a corner at x 3000 lands at 3000, 2250, 1800
            // and 1500. The float literal 3f keeps i/3 from truncating to 0.
            for (int j=0;j<Map5Properties.rectStartingPoints.length;j++)
            {
                rectStartingPoints[i][j][0]= factor* Map5Properties.rectStartingPoints[j][0]/(1+i/3f);
                rectStartingPoints[i][j][1]= factor* Map5Properties.rectStartingPoints[j][1]/(1+i/3f);
                rectEndingPoints[i][j][0]= factor* Map5Properties.rectEndingPoints[j][0]/(1+i/3f);
                rectEndingPoints[i][j][1]= factor* Map5Properties.rectEndingPoints[j][1]/(1+i/3f);
            }
            // Same scaling for each slanted block's four corners and its bounding box. Both are
            // read with index j, so the corner and box tables must line up.
            for (int j=0;j<Map5Properties.slantPoints.length;j++)
            {
                for (int k=0;k<4;k++)
                {
                    slantPoints[i][j][k][0]= factor* Map5Properties.slantPoints[j][k][0]/(1+i/3f);
                    slantPoints[i][j][k][1]= factor* Map5Properties.slantPoints[j][k][1]/(1+i/3f);
                }
                slantRectStartingPoints[i][j][0]= factor* Map5Properties.slantRectStartingPoints[j][0]/(1+i/3f);
                slantRectStartingPoints[i][j][1]= factor* Map5Properties.slantRectStartingPoints[j][1]/(1+i/3f);
                slantRectEndingPoints[i][j][0]= factor* Map5Properties.slantRectEndingPoints[j][0]/(1+i/3f);
                slantRectEndingPoints[i][j][1]= factor* Map5Properties.slantRectEndingPoints[j][1]/(1+i/3f);
            }
        }

        //converting to perspective -> design
        // 1
        for (int k=0;k<4;k++)
        {
            // Design 1 has four colours but only three curves, so index 3 gets a paint and no
            // path. At draw time paint 0 fills the block and paints 1 to 3 colour curves 0 to 2.
            mapDesignPaint1[k]=new Paint();
            mapDesignPaint1[k].setColor(Map5Properties.mapDesignPaint1[k]);
            if (k!=3)
            {
                // The property array is a flat list of x,y pairs. The first pair is the start
                // point, and each following group of six numbers is one cubic segment: two control
                // points, then its end. The length must be even for the pair loop and 2 plus a
                // multiple of 6 for the segment loop, or the reads run past the array.
                int len= Map5Properties.mapDesignPath1[k].length;
                float[] f=new float[len];
                for (int i=0;i<len;i++,i++)
                {
                    // Scaled by factor once here. The layer divisor is applied separately below,
                    // so the same scaled array feeds all four layers.
                    f[i]= (factor)*Map5Properties.mapDesignPath1[k][i];
                    f[i+1]= (factor)* Map5Properties.mapDesignPath1[k][i+1];
                }
                // One Path per layer, each a shrunken copy. With factor 1, a control point at
                // (120,60) becomes (90,45) on layer 1 and (60,30) on layer 3.
                for (int k_1=0;k_1<4;k_1++)
                {
                    mapDesignPath1[k_1][k]=new Path();
                    mapDesignPath1[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                    for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                    {
                        // Each step of six consumes one cubic segment. With 14 numbers the loop
                        // runs for i = 2 and i = 8 and stops at 14.
                        mapDesignPath1[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                    }
                }
            }
        }
        // 2
        for (int k=0;k<3;k++)
        {
            // Design 2 curves, three per layer. They borrow design 1's paints when drawn, so no
            // paints are created here.
            int len=Map5Properties.mapDesignPath2[k].length;
            float[] f= new float[len];
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath2[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath2[k][i+1];
            }
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath2[k_1][k]=new Path();
                mapDesignPath2[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath2[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // 3
        for (int k=0;k<3;k++)
        {
            // Same construction for the design-3 curves, which are also coloured with
            // mapDesignPaint1.
            int len=Map5Properties.mapDesignPath3[k].length;
            float[] f= new float[len];
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath3[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath3[k][i+1];
            }
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath3[k_1][k]=new Path();
                mapDesignPath3[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath3[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // 4
        for (int k=0;k<5;k++)
        {
            // Five colours for four curves: paint 0 fills the block and paints 1 to 4 colour
            // curves 0 to 3, so k 4 builds no path.
            mapDesignPaint4[k]=new Paint();
            mapDesignPaint4[k].setColor(Map5Properties.mapDesignPaint4[k]);
            if (k!=4)
            {
                // Same flat layout as design 1: a start pair followed by six-number cubic
                // segments.
                int len= Map5Properties.mapDesignPath4[k].length;
                float[] f=new float[len];
                for (int i=0;i<len;i++,i++)
                {
                    f[i]= (factor)*Map5Properties.mapDesignPath4[k][i];
                    f[i+1]= (factor)* Map5Properties.mapDesignPath4[k][i+1];
                }
                for (int k_1=0;k_1<4;k_1++)
                {
                    mapDesignPath4[k_1][k]=new Path();
                    mapDesignPath4[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                    for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                    {
                        mapDesignPath4[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                    }
                }
            }
        }

        // 5
        for (int k=0;k<16;k++)
        {
            // Sixteen curves that reuse mapDesignPaint4. They are built the same way, and no
            // paints are created here.
            int len=Map5Properties.mapDesignPath5[k].length;
            float[] f= new float[len];
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath5[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath5[k][i+1];
            }
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath5[k_1][k]=new Path();
                mapDesignPath5[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath5[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // SET BOOLEANS

        setBooleans();

    }

    /**
     * Per-frame pass for one layer. It refreshes the on-screen flags, updates bot aim and firing,
     * checks level completion, places the character once, moves the camera, then draws every block
     * whose scaled box meets the screen. It must run before the collision methods in a frame,
     * because it decides which blocks they consider.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad pad, MainCharacter character) {
        // Clearing first means the flags describe only this frame's camera window. A block that
        // has scrolled off stops taking part in character collisions.
        setBooleans();
        // For map types below 99 the character's death flag is reset on every frame, so the
        // character never stays dead there.
        if(getType()<99){
            character.isDead = false;
        }
        // Counts dead bots. After the loop the count is compared with the list size to detect the
        // end of the level.
        int completed = 0;
        for(Enemy enemy : enemies){

            if(enemy.isDead){
                completed++;
            }
            // A bot aims and may fire only while its isOnScreen flag is set. Off-screen bots take
            // the else branch and stay silent.
            if (enemy.isOnScreen){
                // World-space vector from the bot to the character, normalised to length 1. For
                // example, dx 300 and dy -400 give net 500 and aim (0.6, -0.8).
                float dx = character.positionX - enemy.POSITION_X;
                float dy = character.positionY - enemy.POSITION_Y;
                float net = (float) Math.sqrt((dx*dx) + (dy*dy));
                enemy.AIMING_X = dx/net;
                enemy.AIMING_Y = dy/net;
                // Firing cadence per level: the interval is 1000 ms at 105 and drops by 100 ms per
                // step of 10, down to 100 ms at 195. isFiring is true only on the frame that
                // restarts the timer. At 700 ms, a bot that last fired at 10000 fires again on the
                // first frame after 10700. The negative bound also fires when the stored time lies
                // more than one interval ahead of the clock.
                if(getType() == 105) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        // The timer restarts only when a shot is granted. The frames in between
                        // report false, so a bot fires once per interval however fast frames come.
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 115) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 125) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 135) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 145) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 155) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 165) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 175) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 185) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }else if(getType() == 195) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }
            }else{
                // Clears a true value left over from a frame when the bot was still on screen.
                enemy.isFiring = false;
            }
        }

        // Once every bot is dead the dialog is posted, and the flag stays set so later frames skip
        // this block. With an empty roster, the count 0 already equals the size on the first
        // frame.
        if(completed == enemies.size() && !isCompleteDialogShown){
            isCompleteDialogShown = true;
            // Android only allows view work on the UI thread, so the dialog call is posted through
            // runOnUiThread and receives mapType.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        if(!isCharacterPositionSet){
            // Fixed spawn in world units, applied once. From then on correctCharacterPosition owns
            // the position.
            character.positionX = 2769.0012f;
            character.positionY = 3731.0f;
            isCharacterPositionSet = true;
        }

        // Pad aim value converted to pixels at a quarter of the screen height per unit. On a
        // 1080-pixel screen, a value of 1 shifts the camera target by 270 pixels.
        float passedAimingValueWRTScreenSizeX = (float) screenHeight*pad.aimingPassingX/4;
        float passedAimingValueWRTScreenSizeY = (float) screenHeight*pad.aimingPassingY/4;

        // A NaN from the pad would spread into the camera position and every later draw, so it is
        // treated as no aim offset.
        if(Float.isNaN(passedAimingValueWRTScreenSizeX)){
            passedAimingValueWRTScreenSizeX = 0;
        }
        if(Float.isNaN(passedAimingValueWRTScreenSizeY)){
            passedAimingValueWRTScreenSizeY = 0;
        }

        // Camera top-left that centres the character: its scaled position plus half of (scaled
        // width minus screen width). Example at layer 0 with factor 1, x 2769, width 100 and a
        // 1920-wide screen: 2769 + (100 - 1920)/2 = 1859. The Y line does the same with the
        // height.
        float startingTranslatingPointX = ((character.getPositionX()*factor)/((((float)layer/3f))+1)) + (((character.getCharacterWidth()*factor)/((((float)layer/3f))+1)) - screenWidth)/2;
        float startingTranslatingPointY = (character.getPositionY()*factor/((((float)layer/3f))+1)) + (((character.getCharacterHeight()*factor)/((((float)layer/3f))+1)) - screenHeight)/2;

        // Unscoped, the offset eases toward the target. More than 115 px away it moves 30 px per
        // frame; closer, it covers a quarter of the gap. From 0 toward 270 it goes 30, 60, 90,
        // 120, 150, 180, then 180 + 90/4 = 202.5.
        if(!character.isScoped) {
            if (aimCorrectionX > passedAimingValueWRTScreenSizeX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passedAimingValueWRTScreenSizeX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passedAimingValueWRTScreenSizeX - aimCorrectionX) / 4;
            }

            if (aimCorrectionY > passedAimingValueWRTScreenSizeY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passedAimingValueWRTScreenSizeY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passedAimingValueWRTScreenSizeY - aimCorrectionY) / 4;
            }

            actualSTX = startingTranslatingPointX + aimCorrectionX;
            actualSTY = startingTranslatingPointY + aimCorrectionY;
        }else{
            // A scoped frame jumps straight to the target and clears isScoped, so the scope has to
            // set the flag again on every frame to stay this way. aimCorrection keeps its old
            // value, and easing resumes from it when scoping stops.
            character.isScoped = false;
            actualSTX = startingTranslatingPointX + passedAimingValueWRTScreenSizeX;
            actualSTY = startingTranslatingPointY + passedAimingValueWRTScreenSizeY;
        }

        // Exclusive right and bottom edges of the visible window, in this layer's coordinates.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for(int i=0;i<rectLength;i++){
            // a rect is drawn when, on each axis, a corner lies on screen or the rect spans the screen
            boolean isSXInBounds = rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX;
            boolean isEXInBounds = rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX;
            boolean isSYInBounds = rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY;
            boolean isEYInBounds = rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY;

            // The extra clause on each axis covers a block wider or taller than the screen whose
            // two corners both lie outside the window.
            if((isSXInBounds || isEXInBounds || (rectStartingPoints[layer][i][0] < actualSTX && rectEndingPoints[layer][i][0] >= actualEndX))
                    && (isSYInBounds || isEYInBounds || (rectStartingPoints[layer][i][1] < actualSTY && rectEndingPoints[layer][i][1] >= actualEndY))){
                // designElementNo selects the art. Values 1, 4 and 3 use mapDesignPath1,
                // mapDesignPath2 and mapDesignPath3 with mapDesignPaint1. Values 2 and 5 use
                // mapDesignPath4 and mapDesignPath5 with mapDesignPaint4. Any other value draws
                // nothing, yet the block is still flagged as on screen.
                if(Map5Properties.designElementNo[i] == 1){
                    // Screen position of the block's top-left corner, which is the origin the
                    // curves were built around.
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        // The shared Path is moved onto this block, drawn, and moved back. Without
                        // the undo, offsets would pile up across blocks and frames.
                        mapDesignPath1[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath1[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath1[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 4){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        mapDesignPath2[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath2[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath2[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 3){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for(int k=0;k<3;k++){
                        mapDesignPath3[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath3[layer][k],mapDesignPaint1[k+1]);
                        mapDesignPath3[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 2){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    // Designs 2 and 5 fill with mapDesignPaint4[0] instead of mapDesignPaint1[0].
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for(int k=0;k<4;k++){
                        mapDesignPath4[layer][k].offset(offsetX,offsetY);
                        canvas.drawPath(mapDesignPath4[layer][k],mapDesignPaint4[k+1]);
                        mapDesignPath4[layer][k].offset(-offsetX,-offsetY);
                    }
                }else if(Map5Properties.designElementNo[i] == 5){
                    final float offsetX = rectStartingPoints[layer][i][0] - actualSTX;
                    final float offsetY = rectStartingPoints[layer][i][1] - actualSTY;
                    canvas.drawRect(offsetX, offsetY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    // All four branches pick paint (k mod 4) + 1, cycling colours 1 to 4 over the
                    // sixteen curves. For k 9 that is 9 % 8 + 1 = 2.
                    for(int k=0;k<16;k++){
                        mapDesignPath5[layer][k].offset(offsetX,offsetY);
                        if(k<4){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k+1]);
                        }else if(k<8){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%4+1]);
                        }else if(k<12){
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%8+1]);
                        }else{
                            canvas.drawPath(mapDesignPath5[layer][k],mapDesignPaint4[k%12+1]);
                        }
                        mapDesignPath5[layer][k].offset(-offsetX,-offsetY);
                    }
                }
                // Set for every block that passed the screen test, whatever its design value.
                isRectOnScreen[i] = true;
            }
        }
        for(int i=0;i<slantLength;i++){

            boolean isSXInBounds = slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX;
            boolean isEXInBounds = slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX;
            boolean isSYInBounds = slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY;
            boolean isEYInBounds = slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY;

            // A bounding-box edge must fall inside the window on both axes. Unlike the rectangle
            // test there is no spanning clause, so a slanted block larger than the screen with all
            // box edges outside is neither drawn nor flagged.
            if((isSXInBounds || isEXInBounds) && (isSYInBounds || isEYInBounds)){
                for(int j=0;j<4;j++){

                    // Outline only: corner j joins corner (j+1) mod 4, so corner 3 closes back to
                    // corner 0.
                    canvas.drawLine(slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j+1)%4][0] - actualSTX, slantPoints[layer][i][(j+1)%4][1] - actualSTY,redPaint);
                }
                // Only flagged slanted blocks take part in character collisions and in the slant
                // part of throwableCorrection.
                isSlantOnScreen[i] = true;
            }
        }

    }

    /**
     * Moves the character by one update. The horizontal step comes from the stick and the stance,
     * and the vertical step from the jump parabola. The step is then clamped against flagged
     * rectangles, x first and then y, and against flagged slanted blocks. Finally the new
     * position, motion delta and surface flag are stored.
     */
    @Override
    public void correctCharacterPosition(MainCharacter character, int elapsed,GamePad gamePad) {

        // An elapsed time of 33 gives 0.1, so full input while standing (1080/5 = 216) moves 21 px.
        double timeProportion = ((double) (elapsed)) / 330.0;
        long time;

        // While on a surface the airborne clock stays at 0 and its start keeps moving to now, so a
        // fall timed from here begins at zero.
        if (character.isOnSurface) {
            time = 0;
            lastTime = System.currentTimeMillis();
        } else {
            // Airborne: time since leaving the surface or since the last gravityJumpTimeReset.
            time = System.currentTimeMillis() - lastTime;
        }
        // Converted to 33 ms ticks, the unit the velocities and gravity are tuned in. 330 ms in
        // the air gives t = 10.
        double timeCorrect = ((double) time) / 33.0;

        float w = character.getCharacterWidth();
        float h = character.getCharacterHeight();
        float x = character.getPositionX();
        float y = character.getPositionY();
        // Current right and bottom edges in world units. The horizontal checks compare against
        // these before the move.
        float x2 = x + w;
        float y2 = y + h;
        float newX = x, newY = y;

        // A jump starts only from a surface: -30 when the stick also pushes up (negative
        // directionY), otherwise -20. t is forced to 1 so this update already moves. With -30 and
        // gravity 1, directionY becomes (int)(-29.5) = -29.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0) {
                VELOCITY_Y_G = -30f;
            } else {
                VELOCITY_Y_G = -20f;
            }
            character.isJumped = false;
            timeCorrect = 1.0;
        }
        // A boost from setVelocityY likewise evaluates the parabola at t = 1 on its first update,
        // whatever airborne time has been counted.
        if (isNadeJump) {
            isNadeJump = false;
            timeCorrect = 1.0;

        }

        // Stance sets the horizontal speed per full stick: 72 prone, 108 crouched and 216
        // standing, later scaled by timeProportion.
        float dx, dy;
        if (character.isProne) {
            dx = (character.getDirectionX() * 1080f) / 15f;
        } else if (character.isCrouch) {
            dx = (character.getDirectionX() * 1080f) / 10f;
        } else {
            dx = (character.getDirectionX() * 1080f) / 5f;
        }
        float previousDirectionY = directionY;
        // Parabola of displacement since the jump started, truncated toward zero. With -30 and
        // gravity 1, t = 1 gives -29 and t = 2 gives -58, so the second step dy is also -29.
        // Around t = 31 the steps turn positive and the character falls.
        directionY = (int) (VELOCITY_Y_G * timeCorrect + (0.5) * GRAVITY_Y * timeCorrect * timeCorrect);
        dy = (directionY - previousDirectionY);

        // A zero step, as when standing at t = 0, is replaced by 2·gravity, a 2-unit push down.
        // With the feet one unit above a floor this crosses the floor top, so the landing check
        // below fires every frame and keeps isOnSurface true.
        if (dy == 0) {
            dy = 2f * GRAVITY_Y;
        } else {
            // Only the falling step is capped; a rising step may exceed 50.
            if (dy > MAX_VELOCITY) {
                dy = MAX_VELOCITY;
            }
        }
        // On a vehicle gravity is off and the clock is held at now. The stick then moves the
        // character vertically at the standing rate of 216 per full stick, scaled like the
        // horizontal step.
        if (character.isOnVehicle
                ) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            dy = (int) (((double) (character.getDirectionY() * 1080f) * timeProportion) / 5f
            );
        }

        // Horizontal step truncated to whole units. At full stick while standing, with elapsed 33,
        // it is (int)(216 × 0.1) = 21.
        newX += (int) (((double) dx) * timeProportion);
        newY += dy;
        float newX2 = newX + w;
        float newY2 = newY + h;

        // Moving right, a flagged block stops the character when two things hold. Its rows must
        // overlap the character's current rows: f means the block spans the top or bottom edge, g
        // means the character spans the block's top or bottom. Its left face must also lie between
        // the old and new right edges. Example: a right edge at 1000 moving to 1021, with a face
        // at 1010, stops at 1009.
        if (dx > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f = false, g = false;

                    f = ((Map5Properties.rectStartingPoints[i][1] <= y
                        && Map5Properties.rectEndingPoints[i][1] >= y)
                        || (Map5Properties.rectStartingPoints[i][1] <= y2
                        && Map5Properties.rectEndingPoints[i][1] >= y2));
                    g = ((y <= Map5Properties.rectStartingPoints[i][1]
                        && y2 >= Map5Properties.rectStartingPoints[i][1])
                        || (y <= Map5Properties.rectEndingPoints[i][1]
                        && y2 >= Map5Properties.rectEndingPoints[i][1]));
                    if ((f || g)
                            && (Map5Properties.rectStartingPoints[i][0] >= x2
                            && Map5Properties.rectStartingPoints[i][0] <= newX2)) {
                        newX2 = Map5Properties.rectStartingPoints[i][0] - 1;
                        newX = newX2 - w;

                    }

                }
            }
        } else if (dx < 0) {

            // Moving left mirrors this: the block's right face must lie between the new and old
            // left edges, and the character snaps one unit right of that face.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {

                    boolean f = false, g = false;
                    f = (Map5Properties.rectEndingPoints[i][1] >= y
                        && Map5Properties.rectStartingPoints[i][1] <= y)
                        || (Map5Properties.rectEndingPoints[i][1] >= y2
                        && Map5Properties.rectStartingPoints[i][1] <= y2);
                    g = (y2 >= Map5Properties.rectEndingPoints[i][1]
                        && y <= Map5Properties.rectEndingPoints[i][1])
                        || (y2 >= Map5Properties.rectStartingPoints[i][1]
                        && y <= Map5Properties.rectStartingPoints[i][1]);
                    if ((f || g)
                            && (Map5Properties.rectEndingPoints[i][0] <= x
                            && Map5Properties.rectEndingPoints[i][0] >= newX)) {
                        newX = Map5Properties.rectEndingPoints[i][0] + 1;
                        newX2 = newX + w;

                    }
                }
            }
        }
        // right edge used only for the vertical block checks
        float newX2Check = newX + w;
        // Set only by a floor or slope landing below. It stays false while airborne or after only
        // a head bump.
        boolean isPlayerOnSurface = false;
        // Falling: uses the x already corrected above. A flagged block under the new column span,
        // whose top lies between the old and new bottom edges, becomes the floor.
        if (dy > 0) {

            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f, g = false;

                    f = (Map5Properties.rectStartingPoints[i][0] <= newX
                        && Map5Properties.rectEndingPoints[i][0] >= newX)
                        || (Map5Properties.rectStartingPoints[i][0] <= newX2Check
                        && Map5Properties.rectEndingPoints[i][0] >= newX2Check);
                    g = (newX <= Map5Properties.rectStartingPoints[i][0]
                        && newX2Check >= Map5Properties.rectStartingPoints[i][0])
                        || (newX <= Map5Properties.rectEndingPoints[i][0]
                        && newX2Check >= Map5Properties.rectEndingPoints[i][0]);

                    if ((f || g)
                            && (Map5Properties.rectStartingPoints[i][1] >= y2
                            && Map5Properties.rectStartingPoints[i][1] <= newY2)) {
                        // The feet end one unit above the top face. That gap matters: with the
                        // feet exactly on the face, the horizontal checks above would see the
                        // floor's rows overlap the character and treat the floor as a wall.
                        newY2 = Map5Properties.rectStartingPoints[i][1] - 1;
                        newY = newY2 - h;
                        // Landing restarts the airborne clock and zeroes the jump velocity and
                        // displacement.
                        gravityJumpTimeReset();
                        isPlayerOnSurface = true;

                    }
                }
            }
        } else if (dy < 0) {

            // Rising: a block whose bottom face lies between the new and old top edges stops the
            // head one unit below it. The reset ends the jump, so the following updates fall.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean f, g = false;

                    f = (Map5Properties.rectEndingPoints[i][0] >= newX
                        && Map5Properties.rectStartingPoints[i][0] <= newX)
                        || (Map5Properties.rectEndingPoints[i][0] >= newX2Check
                        && Map5Properties.rectStartingPoints[i][0] <= newX2Check);
                    g = (newX <= Map5Properties.rectEndingPoints[i][0]
                        && newX2Check >= Map5Properties.rectEndingPoints[i][0])
                        || (newX2Check >= Map5Properties.rectStartingPoints[i][0]
                        && newX <= Map5Properties.rectStartingPoints[i][0]);
                    if ((f || g)
                            && (Map5Properties.rectEndingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= newY)) {

                        newY = Map5Properties.rectEndingPoints[i][1] + 1;
                        newY2 = newY + h;
                        gravityJumpTimeReset();
                    }
                }

            }
        }
        // Old x, read again for the motion delta stored at the end; the position itself has not
        // been written yet.
        x = character.getPositionX();
        boolean f, g;

        // collisions against the slanted blocks
        for (int i = 0; i < slantLength; i++) {
            // Slanted blocks are checked after the rectangles, using the already-corrected box,
            // and only flagged ones count.
            if (isSlantOnScreen[i]) {

                f = newX >= Map5Properties.slantRectStartingPoints[i][0] && newX <= Map5Properties.slantRectEndingPoints[i][0];
                g = newX2 >= Map5Properties.slantRectStartingPoints[i][0] && newX2 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean f2, g2;
                f2 = newY >= Map5Properties.slantRectStartingPoints[i][1] && newY <= Map5Properties.slantRectEndingPoints[i][1];
                g2 = newY2 >= Map5Properties.slantRectStartingPoints[i][1] && newY2 <= Map5Properties.slantRectEndingPoints[i][1];
                // Skips a block when its bounding box holds neither the left nor the right edge of
                // the moved box, or neither its top nor its bottom.
                if (!(f || g) || !(f2 || g2)) {
                    continue;

                }
                // The branches are tried in order and only the first match applies. The first two
                // act as walls at the side corners. A box spanning corner 0's height while its
                // right edge is still left of the top corner is pushed left of corner 0. The
                // second branch mirrors this at corner 2.
                if (newY <= Map5Properties.slantPoints[i][0][1]
                    && newY2 >= Map5Properties.slantPoints[i][0][1]
                    && newX2 < Map5Properties.slantPoints[i][1][0]) {
                    newX2 = Map5Properties.slantPoints[i][0][0] - 1;
                    newX = newX2 - w;
                } else if (newY <= Map5Properties.slantPoints[i][2][1]
                    && newY2 >= Map5Properties.slantPoints[i][2][1]
                    && newX > Map5Properties.slantPoints[i][1][0]) {
                    newX = Map5Properties.slantPoints[i][2][0] + 1;
                    newX2 = newX + w;
                } else if (newX <= Map5Properties.slantPoints[i][1][0]
                    && newX2 >= Map5Properties.slantPoints[i][1][0]
                    && newY2 < Map5Properties.slantPoints[i][2][1]) {
                    // Standing on the top corner: the box spans corner 1's x and its bottom is
                    // above corner 2's height, so the feet go one unit above corner 1.
                    newY2 = Map5Properties.slantPoints[i][1][1] - 1;
                    newY = newY2 - h;
                    gravityJumpTimeReset();

                    isPlayerOnSurface = true;
                } else if (newX <= Map5Properties.slantPoints[i][3][0]
                    && newX2 >= Map5Properties.slantPoints[i][3][0]
                    && newY > Map5Properties.slantPoints[i][2][1]) {
                    // Head against the bottom corner: the top edge is put one unit below corner 3
                    // and the jump ends.
                    newY = Map5Properties.slantPoints[i][3][1] + 1;
                    newY2 = newY + h;
                    gravityJumpTimeReset();

                } else if (newX2>=Map5Properties.slantPoints[i][0][0]
                    && newX2<=Map5Properties.slantPoints[i][1][0]
                    && newY2<=Map5Properties.slantPoints[i][0][1] &&
                    newY2>=Map5Properties.slantPoints[i][1][1] &&
                    (newY2-Map5Properties.slantPoints[i][0][1])*(Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0])>=(Map5Properties.slantPoints[i][1][1]-Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0]))
                {
                    // Upper-left edge, corner 0 to 1. The test above holds when the bottom-right
                    // point is on or below the edge line, and the feet are then set on the line at
                    // that x. Example: corners (1000,2000) and (1200,1800) with the right edge at
                    // 1100 give 2000 + (-200)(100)/200 = 1900.
                    newY2=Map5Properties.slantPoints[i][0][1]+(Map5Properties.slantPoints[i][1][1]-Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0])/(Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0]);
                    newY=newY2-h;
                    gravityJumpTimeReset();
                    newX=newX2-w;
                    isPlayerOnSurface=true;

                }else if (newX>=Map5Properties.slantPoints[i][1][0]
                    && newX<=Map5Properties.slantPoints[i][2][0]
                    && newY2<=Map5Properties.slantPoints[i][2][1] &&
                    newY2>=Map5Properties.slantPoints[i][1][1] &&
                    (newY2-Map5Properties.slantPoints[i][1][1])*(Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0])>=(Map5Properties.slantPoints[i][2][1]-Map5Properties.slantPoints[i][1][1])*(newX-Map5Properties.slantPoints[i][1][0]))
                {
                    // Upper-right edge, corner 1 to 2. The same rule uses the bottom-left point,
                    // so the box rests on whichever slope its leading bottom corner meets.
                    newY2=Map5Properties.slantPoints[i][1][1]+(Map5Properties.slantPoints[i][2][1]-Map5Properties.slantPoints[i][1][1])*(newX-Map5Properties.slantPoints[i][1][0])/(Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0]);
                    newX2=newX+w;
                    gravityJumpTimeReset();
                    newY=newY2-h;
                    isPlayerOnSurface=true;

                }else if (newX>=Map5Properties.slantPoints[i][3][0]
                    && newX<=Map5Properties.slantPoints[i][2][0]
                    && newY<=Map5Properties.slantPoints[i][3][1] &&
                    newY>=Map5Properties.slantPoints[i][2][1] &&
                    (newY-Map5Properties.slantPoints[i][2][1])*(Map5Properties.slantPoints[i][3][0]-Map5Properties.slantPoints[i][2][0])>=(Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][2][1])*(newX-Map5Properties.slantPoints[i][2][0]))
                {
                    // push the top-left corner back onto the lower slanted edge
                    float s1=Map5Properties.slantPoints[i][2][0]*Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][2][1];
                    // The lower-right edge is the line t1·x - r1·y = s1. m1 and the new x are the
                    // foot of the perpendicular from the top-left point, each plus 1. Example:
                    // corners (1400,2000) and (1200,2200) give t1 200, r1 -200, s1 680000, which
                    // is the line x + y = 3400. The point (1350,2000) moves to (1376,2026).
                    float t1=Map5Properties.slantPoints[i][3][1]-Map5Properties.slantPoints[i][2][1];
                    float r1=Map5Properties.slantPoints[i][3][0]-Map5Properties.slantPoints[i][2][0];
                    float s2=newY*t1;
                    float m1=(s2*t1+newX*t1*r1-s1*r1)/(t1*t1+r1*r1);
                    // These projection branches leave isPlayerOnSurface and the jump timer
                    // untouched, so touching a lower edge never counts as standing.
                    newX=(s2+newX*r1-t1*m1)/r1+1;
                    newY=m1+1;
                    newX2=newX+w;
                    newY2=newY+h;
                }else if (newX2>=Map5Properties.slantPoints[i][0][0]
                    && newX2<=Map5Properties.slantPoints[i][3][0]
                    && newY<=Map5Properties.slantPoints[i][3][1] &&
                    newY>=Map5Properties.slantPoints[i][0][1] &&
                    (newY-Map5Properties.slantPoints[i][3][1])*(Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0])>=(Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1])*(newX2-Map5Properties.slantPoints[i][3][0]))
                {
                    // push the top-right corner back onto the lower slanted edge
                    float s1=Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][0][0]*Map5Properties.slantPoints[i][3][1];
                    // Same projection onto the lower-left edge, corner 3 to 0, for the top-right
                    // point. Here 1 is subtracted from x instead of added, so the box ends up just
                    // left of that edge.
                    float t1=Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1];
                    float r1=Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0];
                    float s2=newY*t1;
                    float m1=(s2*t1+newX2*t1*r1-s1*r1)/(t1*t1+r1*r1);
                    newX2=(s2+newX2*r1-t1*m1)/r1-1;
                    newY=m1+1;
                    newX=newX2-w;
                    newY2=newY+h;
                }

            }

        }

        // Motion delta in world units for this update, measured after all clamping.
        character.motionDirectionX=newX-x;
        character.motionDirectionY=newY-y;

        // Stored as whole units, so fractional positions on slopes are truncated on every update.
        character.setPositionX((int) newX);
        character.setPositionY((int) newY);
        // Read on the next update: true keeps the airborne clock at zero and allows a jump.
        character.isOnSurface = isPlayerOnSurface;
    }
    /**
     * Camera left edge from the latest drawBackLayer, in that layer's scaled units. The visibility
     * tests compare against it.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * Camera top edge from the latest drawBackLayer, in that layer's scaled units.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Marks every block as off screen. drawBackLayer calls it first, and the constructor calls it
     * once, so the flags hold a defined value before the first frame.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }

        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Ends the current vertical motion: the clock goes to now and the velocity and displacement to
     * 0. Without zeroing directionY, the next update would subtract a stale displacement and take
     * one large step.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;

    }

    /**
     * Reports whether standing up fits. The tested box spans the character width and reaches one
     * third of the real height above the current top. Example: top 1000 and real height 300 give
     * rows 900 to 1200. Returns true when no flagged block intrudes.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        // The argument order turns isPointRestricted's rectangle test into an overlap test: right
        // and left edges become the x bounds, and pos3 + height and pos3 the y bounds. Both slant
        // sample points sit on the raised top edge.
        float pos1=character.getPositionX(),pos2=pos1+character.getCharacterWidth(),pos3=character.getPositionY()-character.getRealCharacterHeight()/3;
        return isPointRestricted(pos1,pos3,pos2,pos3,pos2,pos3+character.getRealCharacterHeight(),pos1,pos3);

    }
    /**
     * Reports whether a lying body fits beside the character; only flagged blocks count.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        // dy is how much longer the body is lying than standing, and isLeft picks the side it
        // extends to. When crouched, the top is shifted by the same third that canUndoCrouch uses.
        float dy=character.getRealCharacterHeight()-character.getRealCharacterWidth();
        // Example with x 500, real height 300, real width 100 and y 1000 while standing: dy is 200
        // and the rows run from 1200 to 1200 plus the width. Lying left spans x 300 to 600; lying
        // right spans 500 to 800.
        float pos1,pos2,pos3;
        if(character.isCrouch){
            pos1=character.getPositionY()+dy-character.getRealCharacterHeight()/3;
        }else {
            pos1=character.getPositionY()+dy;
        }
        pos2=pos1+character.getCharacterWidth();
        float pos5,pos6;
        if(isLeft) {
            pos3=character.getPositionX()-dy;
            pos5=character.getPositionX()+character.getRealCharacterWidth();
            pos6=pos3;
        }else{
            pos3=character.getPositionX()+character.getRealCharacterHeight();
            pos5=character.getPositionX()+character.getRealCharacterHeight();
            pos6=character.getPositionX();
        }
        // The slant sample points are both ends of the box's outer side at x pos3: (pos3, pos1)
        // and (pos3, pos2).
        return isPointRestricted(pos3,pos1,pos3,pos2,pos5,pos2,pos6,pos1);
    }
    /**
     * Reports whether there is room to stand up from lying. The tested column is one real width
     * wide and runs from dy above the top down to the top plus the real width. It sits at the
     * character's left when not lying left, and at the far end otherwise. Example: x 500, y 1200,
     * height 300, width 100 give rows 1000 to 1300 and x 500 to 600, or 700 to 800 when isLeft.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float dy=character.getRealCharacterHeight()-character.getRealCharacterWidth();
        float pos2,pos3,pos4,pos5,pos6;
        // Crouched, the column starts a third of the real height lower, matching the crouched
        // height that canUndoCrouch adds back.
        if(character.isCrouch){
            pos3=character.getPositionY()-dy+character.getRealCharacterHeight()/3;
        }else{
            pos3=character.getPositionY()-dy;
        }
        pos4=pos3;
        if(!isLeft){
            pos2=character.getPositionX();
            pos5=character.getPositionX()+character.getRealCharacterWidth();
        }else{
            pos5=character.getPositionX()+character.getRealCharacterHeight();
            pos2=character.getPositionX()+dy;
        }
        pos6=character.getRealCharacterWidth()+pos2;

        // Both slant sample points lie on the column's top edge: (pos2, pos3) and (pos2 + width,
        // pos3).
        return isPointRestricted(pos2,pos3,pos6,pos4,pos5,character.getPositionY()+character.getRealCharacterWidth(),pos2,pos3);

    }

    /**
     * Returns false as soon as a flagged block intrudes, and true when the area is free. The
     * rectangle test reads: block start x ≤ rectMinX, rectMaxX ≤ block end x, and the same for y.
     * With the argument order the three callers use, that means the box overlaps the block.
     */
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float rectMinX, float rectMinY, float rectMaxX, float rectMaxY) {
        for (int i = 0; i < rectLength; i++)
            if (isRectOnScreen[i])
                if (!(Map5Properties.rectStartingPoints[i][0] > rectMinX || rectMaxX > Map5Properties.rectEndingPoints[i][0] || Map5Properties.rectStartingPoints[i][1] > rectMinY || rectMaxY > Map5Properties.rectEndingPoints[i][1]))
                    return false;
        // Slant test on the segment (x1,y1)-(x2,y2). At least one end must lie in the block's
        // bounding box. The same wall, corner and slope rules as correctCharacterPosition then
        // apply, with x1/x2 as left/right and y1/y2 as top/bottom.
        for (int i = 0; i < slantLength; i++)
            if (isSlantOnScreen[i]) {
                boolean x1In = x1 >= Map5Properties.slantRectStartingPoints[i][0] && x1 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean x2In = x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean y1In = y1 >= Map5Properties.slantRectStartingPoints[i][1] && y1 <= Map5Properties.slantRectEndingPoints[i][1];
                boolean y2In = y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1];
                if ((x1In && y1In) || (x2In && y2In)) {
                    if (y1 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (y1 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x1 > Map5Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (x1 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (x1 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y1 > Map5Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Slope tests: an end point on or inside an edge line counts as blocked. The
                    // cross-multiplied form avoids dividing by the edge width.
                    if (
                            x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                    && (y2 - Map5Properties.slantPoints[i][0][1]) * (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (x2 - Map5Properties.slantPoints[i][0][0])
                            ) {
                        return false;
                    }
                    if (
                            x1 >= Map5Properties.slantPoints[i][1][0] && x1 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                    && (y2 - Map5Properties.slantPoints[i][1][1]) * (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (x1 - Map5Properties.slantPoints[i][1][0])
                            ) {
                        return false;
                    }
                    if (
                            x1 >= Map5Properties.slantPoints[i][3][0] && x1 <= Map5Properties.slantPoints[i][2][0] && y1 <= Map5Properties.slantPoints[i][3][1] && y1 >= Map5Properties.slantPoints[i][2][1]
                                    && (y1 - Map5Properties.slantPoints[i][2][1]) * (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) * (x1 - Map5Properties.slantPoints[i][2][0])
                            ) {
                        return false;
                    }
                    if (
                            x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y1 <= Map5Properties.slantPoints[i][3][1] && y1 >= Map5Properties.slantPoints[i][0][1]
                                    && (y1 - Map5Properties.slantPoints[i][3][1]) * (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) * (x2 - Map5Properties.slantPoints[i][3][0])
                            ) {
                        return false;
                    }
                }
            }
        // No flagged block touched the area.
        return true;
    }

    /**
     * Shortens a bullet's end point to the first block face or slanted edge it reaches. Every
     * block is tested regardless of the on-screen flags, and the clipped end is written back to
     * the bullet.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float bulletStartingX = bullet.startingX;
        float bulletStartingY = bullet.startingY;
        float bulletEndingX = bullet.endingX;
        float bulletEndingY = bullet.endingY;
        // Bounding box of the current segment. It narrows every time the end moves, so later
        // blocks are tested against the shortened shot.
        float bulletMinX = Math.min(bulletStartingX, bulletEndingX);
        float bulletMinY = Math.min(bulletStartingY, bulletEndingY);
        float bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
        float bulletMaxY = Math.max(bulletStartingY, bulletEndingY);

        for (int i = 0; i < rectLength; i++) {

            // Coarse filter. On each axis, the block must contain the segment's minimum or have
            // its starting face inside the segment's range.
            boolean isA = Map5Properties.rectStartingPoints[i][0] <= bulletMinX && Map5Properties.rectEndingPoints[i][0] >= bulletMinX;
            boolean isB = Map5Properties.rectStartingPoints[i][0] <= bulletMaxX && Map5Properties.rectStartingPoints[i][0] >= bulletMinX;
            boolean isC = Map5Properties.rectStartingPoints[i][1] <= bulletMinY && Map5Properties.rectEndingPoints[i][1] >= bulletMinY;
            boolean isD = Map5Properties.rectStartingPoints[i][1] <= bulletMaxY && Map5Properties.rectStartingPoints[i][1] >= bulletMinY;

            if ((isA || isB) && (isC || isD)) {

                float dx = bulletEndingX - bulletStartingX;
                float dy = bulletEndingY - bulletStartingY;
                // Horizontal shot: only when the start row lies within the block does the end stop
                // at the near face, the left face going right or the right face going left.
                if (dy == 0) {
                    if (dx > 0) {
                        if (bulletStartingY >= Map5Properties.rectStartingPoints[i][1] && bulletStartingY <= Map5Properties.rectEndingPoints[i][1]) {
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                        }
                    } else {
                        if (bulletStartingY >= Map5Properties.rectStartingPoints[i][1] && bulletStartingY <= Map5Properties.rectEndingPoints[i][1]) {
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                        }
                    }
                } else if (dx == 0) {
                    // Vertical shot: the same with columns, stopping at the top face going down or
                    // the bottom face going up.
                    if (dy > 0) {
                        if (bulletStartingX >= Map5Properties.rectStartingPoints[i][0] && bulletStartingX <= Map5Properties.rectEndingPoints[i][0]) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        if (bulletStartingX >= Map5Properties.rectStartingPoints[i][0] && bulletStartingX <= Map5Properties.rectEndingPoints[i][0]) {
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                } else if (dx > 0) {
                    // an edge is crossed when its two ends lie on opposite sides of the bullet line
                    if (dy < 0) {
                        // Going right and up, the possible entry faces are the left and bottom
                        // ones. Example: a shot from (0,0) to (1000,-500) and a block from
                        // (400,-300) to (600,-100). The left face's ends give -100000 and +100000,
                        // whose product is negative, so the end becomes (400,-200).
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            // The (int) casts truncate, so the clipped end can differ from the
                            // exact crossing by up to one unit.
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            // Otherwise the bottom face: y is fixed at the block's bottom and x
                            // follows from the slope.
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        // Going right and down: the left face first, then the top face.
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                } else {
                    // Going left: the right face replaces the left, paired with the bottom face
                    // when going up or the top face when going down.
                    if (dy < 0) {
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                }
            }
        }
        // Slanted blocks: each of the four edges that the shot's line crosses is intersected with
        // it. A result is kept only if it lies ahead of the start and nearer than the current end.
        for (int i = 0; i < slantLength; i++) {

            boolean isA = Map5Properties.slantRectStartingPoints[i][0] <= bulletMinX && Map5Properties.slantRectEndingPoints[i][0] >= bulletMinX;
            boolean isB = Map5Properties.slantRectStartingPoints[i][0] <= bulletMaxX && Map5Properties.slantRectStartingPoints[i][0] >= bulletMinX;
            boolean isC = Map5Properties.slantRectStartingPoints[i][1] <= bulletMinY && Map5Properties.slantRectEndingPoints[i][1] >= bulletMinY;
            boolean isD = Map5Properties.slantRectStartingPoints[i][1] <= bulletMaxY && Map5Properties.slantRectStartingPoints[i][1] >= bulletMinY;

            if ((isA || isB) && (isC || isD)) {

                for (int j = 0; j < 4; j++) {

                    // Recomputed per edge, so each comparison uses the end as already shortened.
                    float dx = bulletEndingX - bulletStartingX;
                    float dy = bulletEndingY - bulletStartingY;
                    // edge j..j+1 ends on opposite sides of the bullet line
                    if (
                            ((Map5Properties.slantPoints[i][j][1] - bulletStartingY) * (double) dx - (Map5Properties.slantPoints[i][j][0] - bulletStartingX) * (double) dy) *
                                    ((Map5Properties.slantPoints[i][(j + 1) % 4][1] - bulletStartingY) * (double) dx - (Map5Properties.slantPoints[i][(j + 1) % 4][0] - bulletStartingX) * (double) dy)
                                    <= 0
                    ) {

                        // Calculation.lineLineIntersection works on integer Points, so coordinates
                        // are truncated. A result of Integer.MAX_VALUE in both coordinates is
                        // skipped below as no crossing.
                        Point intersection = Calculation.lineLineIntersection(
                                new Point((int) bulletStartingX, (int) bulletStartingY),
                                new Point((int) bulletEndingX, (int) bulletEndingY),
                                new Point((int) Map5Properties.slantPoints[i][j][0], (int) Map5Properties.slantPoints[i][j][1]),
                                new Point((int) Map5Properties.slantPoints[i][(j + 1) % 4][0], (int) Map5Properties.slantPoints[i][(j + 1) % 4][1])
                        );

                        // A negative product of offset and direction on either axis puts the
                        // crossing behind the start, for example a shot going right that meets an
                        // edge at an x below its start.
                        if (
                                (intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE)
                                        ||
                                        (
                                                (intersection.x - bulletStartingX) * dx < 0
                                                        ||
                                                        (intersection.y - bulletStartingY) * dy < 0
                                        )
                        )
                            continue;
                        // Squared distances avoid a square root, and a crossing beyond the current
                        // end never lengthens the shot.
                        if (
                                (intersection.x - bulletStartingX) * (intersection.x - bulletStartingX)
                                        + (intersection.y - bulletStartingY) * (intersection.y - bulletStartingY)
                                        <
                                        dx * dx + dy * dy
                        ) {
                            bulletEndingX = intersection.x;
                            bulletEndingY = intersection.y;
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }

                    }
                }

            }
        }
        // The start point is never changed; only the end is written back.
        bullet.endingX = bulletEndingX;
        bullet.endingY = bulletEndingY;
    }

	@Override
	public void throwableCorrection(Base base) {
		// Grenade, smoke, poison gas and missile count as explosive. Molotov is handled too but
		// counts as not explosive, and only that case reaches the drop ray at the end.
		boolean isExplosive = base.getType() == Base.GRANADE || base.getType() == Base.SMOKE
				|| base.getType() == Base.POISON_GAS
				|| base.getType() == Base.MISSILE;
		// Any other throwable type passes through unchanged.
		if (isExplosive || base.getType() == Base.MOLOTOV) {
			float xSpeed = base.getXSpeed();
			float ySpeed = base.getYSpeed();

			float x = base.getX();
			float y = base.getY();
			// Predicted position after one step at the current speed. Each bounce recomputes it
			// from the reduced speed.
			float ans_x = x + xSpeed;
			float ans_y = y + ySpeed;

			if (xSpeed > 0) {
				for (int i = 0; i < rectLength; i++) {
					// Together the two tests are true exactly when y lies between the block's top
					// and bottom faces, edges included. The left face must also lie between x and
					// the prediction for a bounce.
					boolean isRectYInsideRect = (Map5Properties.rectStartingPoints[i][1] <= y
							&& Map5Properties.rectEndingPoints[i][1] >= y)
							|| (Map5Properties.rectStartingPoints[i][1] <= y
							&& Map5Properties.rectEndingPoints[i][1] >= y);
					boolean isRectYEqualTo = (y <= Map5Properties.rectStartingPoints[i][1]
							&& y >= Map5Properties.rectStartingPoints[i][1])
							|| (y <= Map5Properties.rectEndingPoints[i][1]
							&& y >= Map5Properties.rectEndingPoints[i][1]);
					if (isRectYInsideRect || isRectYEqualTo) {
						if (Map5Properties.rectStartingPoints[i][0] >= x
								&& Map5Properties.rectStartingPoints[i][0] <= ans_x) {
							// Reverse and keep a quarter: a speed of 40 becomes -10.
							xSpeed = -xSpeed * 0.25f;
							ans_x = x + xSpeed;
						}
					}
				}
			} else if (xSpeed < 0) {
				// Moving left mirrors this, with the right face between the prediction and x.
				for (int i = 0; i < rectLength; i++) {
					boolean isRectYInsideRect = (Map5Properties.rectEndingPoints[i][1] >= y
							&& Map5Properties.rectStartingPoints[i][1] <= y)
							|| (Map5Properties.rectEndingPoints[i][1] >= y
							&& Map5Properties.rectStartingPoints[i][1] <= y);
					boolean isRectYEqualTo = (y >= Map5Properties.rectEndingPoints[i][1]
							&& y <= Map5Properties.rectEndingPoints[i][1])
							|| (y >= Map5Properties.rectStartingPoints[i][1]
							&& y <= Map5Properties.rectStartingPoints[i][1]);
					if (isRectYInsideRect || isRectYEqualTo) {
						if (Map5Properties.rectEndingPoints[i][0] <= x
								&& Map5Properties.rectEndingPoints[i][0] >= ans_x) {
							xSpeed = -xSpeed * 0.25f;
							ans_x = x + xSpeed;
						}
					}
				}
			}
			// Vertical bounces use the block's columns at the current x. A top face between y and
			// the prediction reverses a downward speed, and a bottom face reverses an upward one.
			// Rectangles here are not limited to flagged ones.
			if (ySpeed > 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectXInsideRect = (Map5Properties.rectStartingPoints[i][0] <= x
							&& Map5Properties.rectEndingPoints[i][0] >= x)
							|| (Map5Properties.rectStartingPoints[i][0] <= x
							&& Map5Properties.rectEndingPoints[i][0] >= x);
					boolean isRectXEqualTo = (x <= Map5Properties.rectStartingPoints[i][0]
							&& x >= Map5Properties.rectStartingPoints[i][0])
							|| (x <= Map5Properties.rectEndingPoints[i][0]
							&& x >= Map5Properties.rectEndingPoints[i][0]);
					if (isRectXInsideRect || isRectXEqualTo) {
						if (Map5Properties.rectStartingPoints[i][1] >= y
								&& Map5Properties.rectStartingPoints[i][1] <= ans_y) {
							ySpeed = -ySpeed * 0.25f;
							ans_y = y + ySpeed;
						}
					}
				}
			} else if (ySpeed < 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectXInsideRect = (Map5Properties.rectEndingPoints[i][0] >= x
							&& Map5Properties.rectStartingPoints[i][0] <= x)
							|| (Map5Properties.rectEndingPoints[i][0] >= x
							&& Map5Properties.rectStartingPoints[i][0] <= x);
					boolean isRectXEqualTo = (x <= Map5Properties.rectEndingPoints[i][0]
							&& x >= Map5Properties.rectEndingPoints[i][0])
							|| (x >= Map5Properties.rectStartingPoints[i][0]
							&& x <= Map5Properties.rectStartingPoints[i][0]);
					if (isRectXInsideRect || isRectXEqualTo) {
						if (Map5Properties.rectEndingPoints[i][1] <= y
								&& Map5Properties.rectEndingPoints[i][1] >= ans_y) {
							ySpeed = -ySpeed * 0.25f;
							ans_y = y + ySpeed;
						}
					}
				}
			}

			// Slanted blocks count only when flagged, and they test the prediction after the
			// rectangle bounces.
			for (int i = 0; i < slantLength; i++) {
				if (isSlantOnScreen[i]) {
					// Each axis is tested twice against the same limits, so the block counts when
					// the predicted point lies in its bounding box.
					boolean isx2WithinXLimits = (ans_x >= Map5Properties.slantRectStartingPoints[i][0]
							&& ans_x <= Map5Properties.slantRectEndingPoints[i][0]);
					boolean isx3WithinXLimits = (ans_x >= Map5Properties.slantRectStartingPoints[i][0]
							&& ans_x <= Map5Properties.slantRectEndingPoints[i][0]);
					boolean isY2WithinYLimits = (ans_y >= Map5Properties.slantRectStartingPoints[i][1]
							&& ans_y <= Map5Properties.slantRectEndingPoints[i][1]);
					boolean isY3WithinYLimits = (ans_y >= Map5Properties.slantRectStartingPoints[i][1]
							&& ans_y <= Map5Properties.slantRectEndingPoints[i][1]);
					boolean isTriangleRelevent = (isx2WithinXLimits || isx3WithinXLimits)
							&& (isY2WithinYLimits || isY3WithinYLimits);
					if (!isTriangleRelevent) {
						continue;
					}

					// at the height of the first or third corner
					if ((ans_y <= Map5Properties.slantPoints[i][0][1] && ans_y >= Map5Properties.slantPoints[i][0][1]
							&& ans_x < Map5Properties.slantPoints[i][1][0])
							|| (ans_y <= Map5Properties.slantPoints[i][2][1]
							&& ans_y >= Map5Properties.slantPoints[i][2][1] && ans_x > Map5Properties.slantPoints[i][1][0])) {
						// These equality tests hold only when the prediction sits exactly on
						// corner 0's or corner 2's height. Then only the x speed is reversed and
						// quartered.
						xSpeed = -xSpeed * 0.25f;
						ans_x = x + xSpeed;
					}
					// in line with the second or fourth corner
					else if ((ans_x <= Map5Properties.slantPoints[i][1][0] && ans_x >= Map5Properties.slantPoints[i][1][0]
							&& ans_y < Map5Properties.slantPoints[i][2][1])
							|| (ans_x <= Map5Properties.slantPoints[i][3][0]
							&& ans_x >= Map5Properties.slantPoints[i][3][0] && ans_y > Map5Properties.slantPoints[i][2][1])) {
						// Likewise, a prediction exactly on corner 1's or corner 3's x reverses
						// and quarters the y speed.
						ySpeed = -ySpeed * 0.25f;
						ans_y = y + ySpeed;
					}
					// slanted edges
					else {
						// Picks the edge whose inner side the prediction has reached and sets
						// edgeDx/edgeDy along it. If no edge matches, the block is skipped.
						float edgeDx;
						float edgeDy;
						// first line
						if (ans_x >= Map5Properties.slantPoints[i][0][0]
								&& ans_x <= Map5Properties.slantPoints[i][1][0]
								&& ans_y <= Map5Properties.slantPoints[i][0][1]
								&& ans_y >= Map5Properties.slantPoints[i][1][1]
								&& (ans_y - Map5Properties.slantPoints[i][0][1])
								* (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0])
								>= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1])
								* (ans_x - Map5Properties.slantPoints[i][0][0])) {
							edgeDx = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
							edgeDy = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
						}
						// 2nd line
						else if (ans_x >= Map5Properties.slantPoints[i][1][0]
								&& ans_x <= Map5Properties.slantPoints[i][2][0]
								&& ans_y <= Map5Properties.slantPoints[i][2][1]
								&& ans_y >= Map5Properties.slantPoints[i][1][1]
								&& (ans_y - Map5Properties.slantPoints[i][1][1])
								* (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0])
								>= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1])
								* (ans_x - Map5Properties.slantPoints[i][1][0])) {
							edgeDx = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
							edgeDy = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
						}
						// 3rd line
						else if (ans_x >= Map5Properties.slantPoints[i][3][0]
								&& ans_x <= Map5Properties.slantPoints[i][2][0]
								&& ans_y <= Map5Properties.slantPoints[i][3][1]
								&& ans_y >= Map5Properties.slantPoints[i][2][1]
								&& (ans_y - Map5Properties.slantPoints[i][2][1])
								* (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0])
								>= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1])
								* (ans_x - Map5Properties.slantPoints[i][2][0])) {
							edgeDx = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
							edgeDy = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
						}
						// 4th line
						else if (ans_x >= Map5Properties.slantPoints[i][0][0]
								&& ans_x <= Map5Properties.slantPoints[i][3][0]
								&& ans_y <= Map5Properties.slantPoints[i][3][1]
								&& ans_y >= Map5Properties.slantPoints[i][0][1]
								&& (ans_y - Map5Properties.slantPoints[i][3][1])
								* (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0])
								>= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1])
								* (ans_x - Map5Properties.slantPoints[i][3][0])) {
							edgeDx = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
							edgeDy = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
						} else {
							continue;
						}
						// deflect off the slanted edge, halving the speed
						float cross = ySpeed * edgeDx - xSpeed * edgeDy;
						float along = (edgeDx * xSpeed + edgeDy * ySpeed - cross * edgeDy / edgeDx) / (edgeDy * edgeDy / edgeDx + edgeDx);
						xSpeed = along * 0.5f;
						ySpeed = (edgeDy * along - cross) / edgeDx * 0.5f;
						ans_x = x + xSpeed;
						ans_y = y + ySpeed;
					}
				}
			}
			// The corrected speed goes to the throwable together with the activity.
			base.setSpeed(xSpeed,ySpeed,mainActivity);
			// a bounced molotov is dropped onto the first surface below it
			if (!isExplosive && (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed())) {
				// The ray starts 20 units above the throwable and reaches 5000 below it. Its end
				// is clipped like a bullet's, so endY becomes the first surface met on the way
				// down.
				float startX = base.getX();
				float startY = base.getY()-20;
				float endX = base.getX();
				float endY = base.getY()+5000;
				float minX = Math.min(startX, endX);
				float minY = Math.min(startY, endY);
				float maxX = Math.max(startX, endX);
				float maxY = Math.max(startY,endY);

				// Same rectangle clipping as bulletCorrection, applied to the ray. The ray begins
				// vertical, so its first clamp comes from the rayDX == 0 branch, landing on the
				// top face of a block whose columns contain x.
				for (int i=0;i<rectLength;i++) {
					boolean isx1WithinXLimits = (Map5Properties.rectStartingPoints[i][0] <= minX && Map5Properties.rectEndingPoints[i][0] >= minX);
					boolean isx2WithinXLimits = (Map5Properties.rectStartingPoints[i][0] <= maxX && Map5Properties.rectStartingPoints[i][0] >= minX);
					boolean isy1WithinYLimits = (Map5Properties.rectStartingPoints[i][1] <= minY && Map5Properties.rectEndingPoints[i][1] >= minY);
					boolean isy2WithinYLimits = (Map5Properties.rectStartingPoints[i][1] <= maxY && Map5Properties.rectStartingPoints[i][1] >= minY);
					boolean isRectRelevent = (isx1WithinXLimits || isx2WithinXLimits) && (isy1WithinYLimits || isy2WithinYLimits);
					if (!isRectRelevent) {
						continue;
					}

					// Direction of the ray from start to its current end.
					double rayDX = endX-startX;
					double rayDY = endY-startY;
					if (rayDY == 0) {
						if (rayDX > 0) {
							if (startY >= Map5Properties.rectStartingPoints[i][1] && startY <= Map5Properties.rectEndingPoints[i][1]) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								minX = Math.min(startX, endX);
								maxX = Math.max(startX, endX);
							}
						} else {
							if (startY >= Map5Properties.rectStartingPoints[i][1] && startY <= Map5Properties.rectEndingPoints[i][1]) {
								endX = (int) Map5Properties.rectEndingPoints[i][0];
								minX = Math.min(startX, endX);
								maxX = Math.max(startX, endX);
							}
						}
					}

					else if (rayDX == 0) {
						if (rayDY > 0) {
							// Example: a throwable at (1000,2000) over a block whose top is 2300
							// and which spans x 900 to 1200. The ray end moves from 7000 up to
							// 2300.
							if (startX >= Map5Properties.rectStartingPoints[i][0] && startX <= Map5Properties.rectEndingPoints[i][0]) {
								endY = (int) Map5Properties.rectStartingPoints[i][1];
								minY = Math.min(startY,endY);
								maxY = Math.max(startY,endY);
							}
						} else {
							if (startX >= Map5Properties.rectStartingPoints[i][0] && startX <= Map5Properties.rectEndingPoints[i][0]) {
								endY = (int) Map5Properties.rectEndingPoints[i][1];
								minY = Math.min(startY,endY);
								maxY = Math.max(startY,endY);
							}
						}
					}

					else if (rayDX > 0) {
						if (rayDY < 0) {
							if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)
									-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-
											rayDY*(Map5Properties.rectStartingPoints[i][0]-startX)) <= 0) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								endY = (int) (rayDY*(endX - startX)/rayDX) + startY;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							} else if ((rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
								endY = (int) Map5Properties.rectEndingPoints[i][1];
								endX = (int) (rayDX*(endY - startY)/rayDY) + startX;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							}
						} else {
							if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX)) <= 0) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								endY = startY + (int) (rayDY*(endX - startX)/rayDX);
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							} else if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
								endY = (int) Map5Properties.rectStartingPoints[i][1];
								endX = (int) (rayDX*(endY - startY)/rayDY) + startX;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							}
						}
					}
					else if (rayDY < 0) {
						if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX))*
								(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endX = (int) Map5Properties.rectEndingPoints[i][0];
							endY = startY + (int) (rayDY*(endX - startX)/rayDX);
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						} else if ((rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
								(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endY = (int) Map5Properties.rectEndingPoints[i][1];
							endX = (int) (rayDX*(endY - startY)/rayDY) + startX;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						}
					} else {
						if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX))*
								(rayDX*(Map5Properties.rectEndingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endX = (int) Map5Properties.rectEndingPoints[i][0];
							endY = (int) (rayDY*(endX - startX)/rayDX) + startY;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						} else if ((rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectStartingPoints[i][0]-startX))*
								(rayDX*(Map5Properties.rectStartingPoints[i][1]-startY)-rayDY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endY = (int) Map5Properties.rectStartingPoints[i][1];
							endX = (int) (rayDX*(endY - startY)/rayDY) + startX;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						}
					}
				}

				// Slanted blocks clip the ray further with the edge-intersection rule of
				// bulletCorrection. Unlike the bounce above, these are not limited to flagged
				// blocks.
				for (int i=0;i<slantLength;i++) {
					boolean isx1WithinXLimits = (Map5Properties.slantRectStartingPoints[i][0] <= minX && Map5Properties.slantRectEndingPoints[i][0] >= minX);
					boolean isx2WithinXLimits = (Map5Properties.slantRectStartingPoints[i][0] <= maxX && Map5Properties.slantRectStartingPoints[i][0] >= minX);
					boolean isy1WithinYLimits = (Map5Properties.slantRectStartingPoints[i][1] <= minY && Map5Properties.slantRectEndingPoints[i][1] >= minY);
					boolean isy2WithinYLimits = (Map5Properties.slantRectStartingPoints[i][1] <= maxY && Map5Properties.slantRectStartingPoints[i][1] >= minY);
					boolean isRectRelevent = (isx1WithinXLimits || isx2WithinXLimits) && (isy1WithinYLimits || isy2WithinYLimits);
					if (!isRectRelevent) {
						continue;
					}

					for (int ii=0;ii<4;ii++) {
						float rayDX = endX-startX;
						float rayDY = endY-startY;
						boolean crossesEdge = ((double) rayDX*(Map5Properties.slantPoints[i][ii][1]-startY)-(double) rayDY*(Map5Properties.slantPoints[i][ii][0]-startX))*
								((double) rayDX*(Map5Properties.slantPoints[i][(ii+1)%4][1]-startY)-(double) rayDY*(Map5Properties.slantPoints[i][(ii+1)%4][0]-startX)) <= 0;
						if (crossesEdge) {
							Point answer = Calculation.lineLineIntersection(
									new Point((int)startX,(int)startY),
									new Point((int)endX,(int)endY),
									new Point((int) Map5Properties.slantPoints[i][ii][0], (int) Map5Properties.slantPoints[i][ii][1]),
									new Point((int) Map5Properties.slantPoints[i][(ii+1)%4][0],(int) Map5Properties.slantPoints[i][(ii+1)%4][1]));
							if (answer.x == Integer.MAX_VALUE && answer.y == Integer.MAX_VALUE) {
								continue;
							}
							if ((answer.x - startX)*rayDX < 0 || (answer.y - startY)*rayDY < 0) {
								continue;
							}
							float newEndX = answer.x - startX;
							float newEndY = answer.y - startY;
							float squareddistancetoIntersectionWithRect = newEndX * newEndX
									+ newEndY * newEndY;
							float squaredRayLength = rayDX * rayDX
									+ rayDY * rayDY;
							if (squareddistancetoIntersectionWithRect < squaredRayLength) {
								endX = answer.x;
								endY = answer.y;
								minX = Math.min(startX, endX);
								minY = Math.min(startY, endY);
								maxX = Math.max(startX, endX);
								maxY = Math.max(startY, endY);
							}
						}
					}
				}
				// Only y is written; the throwable keeps its x.
				base.setY(endY);
			}
		}
	}

    /**
     * True when the item's box, centred on its world point and scaled by factor/(1 + layer/3),
     * overlaps the camera window. Example at layer 1 with factor 1: an item at x 2000 with width
     * 40 spans 1485 to 1515 on screen. It is visible if actualSTX is below 1515 and actualSTX +
     * screenWidth is above 1485.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    /**
     * Draws pickups and bots over the blocks. Later calls paint over earlier ones, so bots end on
     * top of vehicles, guns, health items and throwables.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int characterLayer, GamePad gamePad, MainCharacter character, GameView view, Guns guns) {
        // Same value as factor, recomputed from the screen height.
        float zoomScreenFactor = (screenHeight) / 1080.0f;
        throwablesScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, view);
        scopeNHealthScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, view);
        gunsScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, guns);
        vehicleScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, character, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, guns, character, gamePad, view);
    }

    /**
     * Paints line-of-sight shadows from the character's eye point. Each flagged rectangle, and
     * each edge of every flagged slanted block, casts a polygon that stretches to the screen
     * border. Each polygon is first cleared and then filled with translucent black.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int characterLayer, float aimX, float aimY, MainCharacter character) {
        float zoomFactor = (characterLayer / 3f) + 1, startX, startY, endX, endY, slope1st, slope2nd, slope3rd, slope4th, slope5th, bx, by, screenX, screenY;

        // Character's scaled position and its offset from the camera, giving its top-left corner
        // on screen.
        bx = character.getPositionX() * factor / zoomFactor;
        by = character.getPositionY() * factor / zoomFactor;
        screenX = bx - this.getStartingX();
        screenY = by - this.getStartingY();
        // A prone sprite lies sideways, so its height runs along x. With height 200, factor 1 and
        // layer 0, the eye sits 50 px in from the left when aimX is negative, otherwise 150
        // px.
        if (character.isProne) {
            if (aimX < 0)
                bx = screenX + ((float) character.getRealCharacterHeight() * factor * .25f / zoomFactor);
            else
                bx = (float) (screenX + character.getRealCharacterHeight() * .75 * factor / zoomFactor);

            by = (float) (screenY + character.getRealCharacterWidth() * .5 * factor / zoomFactor);
        } else {
            by = (float) (screenY + character.getRealCharacterHeight() * .25 * factor / zoomFactor);
            // Standing, the eye is centred horizontally and sits a quarter of the height below the
            // top.
            bx = (float) (screenX + character.getRealCharacterWidth() * .5 * factor / zoomFactor);
        }

        // Shadow polygons cast from the character's eye point past each rectangle
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // Block corners relative to the camera. The slopes run from the eye to the four
                // corners: slope3rd to top-left, slope2nd to top-right, slope5th to bottom-left
                // and slope4th to bottom-right.
                startX = this.rectStartingPoints[characterLayer][i][0] - this.actualSTX;
                endX = this.rectEndingPoints[characterLayer][i][0] - this.actualSTX;
                startY = this.rectStartingPoints[characterLayer][i][1] - this.actualSTY;
                endY = this.rectEndingPoints[characterLayer][i][1] - this.actualSTY;
                // A ray through the eye with slope m meets the left border at y = by − m·bx and
                // the top border at x = bx − by/m. The code switches to the top or bottom crossing
                // when the side crossing falls off screen.
                slope3rd = (by - startY) / (bx - startX);
                slope2nd = (by - startY) / (bx - endX);
                slope5th = (by - endY) / (bx - startX);
                slope4th = (by - endY) / (bx - endX);
                // Block left of the eye: shadows extend toward the left border from the corners
                // that form the block's outline as seen from the eye.
                if (endX < bx) {
                    // Block also above the eye: the outline corners are bottom-left and top-right,
                    // and the polygon closes through the top-left screen corner. Example: eye
                    // (960,540) and bottom-left corner (400,300) give slope 240/560 ≈ 0.43,
                    // meeting the left border at y ≈ 129.
                    if (endY < by) {
                        Path path = new Path();

                        if ((slope5th * -bx + by) < 0)
                            path.moveTo(-by / slope5th + bx, 0);
                        else
                            path.moveTo(0, slope5th * -bx + by);

                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);
                        path.lineTo(endX, startY);

                        if ((slope2nd * -bx + by) < 0)
                            path.lineTo(-by / slope2nd + bx, 0);
                        else
                            path.lineTo(0, slope2nd * -bx + by);

                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        // Block below the eye: rays through top-left and bottom-right, closing
                        // through the bottom-left screen corner.
                        Path path = new Path();

                        if ((slope3rd * -bx + by) > screenHeight)
                            path.moveTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                        else
                            path.moveTo(0, slope3rd * -bx + by);

                        path.lineTo(startX, startY);
                        path.lineTo(endX, startY);
                        path.lineTo(endX, endY);

                        if ((slope4th * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope4th) + bx, screenHeight);
                        else
                            path.lineTo(0, slope4th * -bx + by);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        // Block level with the eye: the polygon covers the strip beyond the block,
                        // from the top-left to the bottom-left screen corner, via the corners of
                        // the block's right face.
                        Path path = new Path();
                        path.moveTo(0, 0);

                        if ((slope2nd * -bx + by) < 0)
                            path.lineTo(bx - by / slope2nd, 0);
                        else
                            path.lineTo(0, slope2nd * -bx + by);

                        path.lineTo(endX, startY);
                        path.lineTo(endX, endY);

                        if ((slope4th * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope4th) + bx, screenHeight);
                        else
                            path.lineTo(0, slope4th * -bx + by);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (startX > bx) {
                    // Block right of the eye: the mirrored cases, closing through the right-hand
                    // screen corners.
                    if (endY < by) {
                        Path path = new Path();

                        if ((slope3rd * (screenWidth - bx) + by) < 0)
                            path.moveTo(-by / slope3rd + bx, 0);
                        else
                            path.moveTo(screenWidth, slope3rd * (screenWidth - bx) + by);

                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);

                        if ((slope4th * (screenWidth - bx) + by) < 0)
                            path.lineTo(-by / slope4th + bx, 0);
                        else
                            path.lineTo(screenWidth, slope4th * (screenWidth - bx) + by);

                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        Path path = new Path();

                        if ((slope2nd * (screenWidth - bx) + by) > screenHeight)
                            path.moveTo(((screenHeight - by) / slope2nd) + bx, screenHeight);
                        else
                            path.moveTo(screenWidth, slope2nd * (screenWidth - bx) + by);

                        path.lineTo(endX, startY);
                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);

                        if ((slope5th * (screenWidth - bx) + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope5th) + bx, screenHeight);
                        else
                            path.lineTo(screenWidth, slope5th * (screenWidth - bx) + by);

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);

                        if ((slope3rd * (screenWidth - bx) + by) < 0)
                            path.lineTo(bx - by / slope3rd, 0);
                        else
                            path.lineTo(screenWidth, slope3rd * (screenWidth - bx) + by);

                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);

                        if ((slope5th * (screenWidth - bx) + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope5th) + bx, screenHeight);
                        else
                            path.lineTo(screenWidth, (slope5th * (screenWidth - bx) + by));

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // Block straddling the eye's column: the shadow falls only above or below it
                    // and runs toward both side borders. When the block also covers the eye's row,
                    // no shadow is drawn.
                    if (endY < by) {
                        Path path = new Path();
                        path.moveTo(0, 0);

                        if ((slope5th * -bx + by) < 0)
                            path.lineTo(-by / slope5th + bx, 0);
                        else
                            path.lineTo(0, slope5th * -bx + by);

                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);

                        if ((slope4th * (screenWidth - bx) + by) < 0) {
                            path.lineTo(-by / slope4th + bx, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, (slope4th * (screenWidth - bx) + by));
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        Path path = new Path();
                        path.moveTo(0, screenHeight);

                        if ((slope3rd * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                        else
                            path.lineTo(0, slope3rd * -bx + by);

                        path.lineTo(startX, startY);
                        path.lineTo(endX, startY);

                        if ((slope2nd * (screenWidth - bx) + by) < 0) {
                            path.lineTo(((screenHeight - by) / slope2nd) + bx, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, (slope2nd * (screenWidth - bx) + by));
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        // Shadow polygons cast past each edge of every slanted quad
        for (int i = 0; i < slantLength; i++) {
            if (this.isSlantOnScreen[i]) {
                // Each edge casts its own polygon. It starts at a border point on the ray through
                // the edge start, runs to the edge start and the edge end, then to a border point
                // on the ray through the edge end, and adds screen corners to close the shape.
                for (int j = 0; j < 4; j++) {
                    Path path = new Path();
                    startX = this.slantPoints[characterLayer][i][j][0] - this.actualSTX;
                    endX = this.slantPoints[characterLayer][i][(j + 1) % 4][0] - this.actualSTX;
                    startY = this.slantPoints[characterLayer][i][j][1] - this.actualSTY;
                    endY = this.slantPoints[characterLayer][i][(j + 1) % 4][1] - this.actualSTY;
                    slope3rd = (startY - by) / (startX - bx);
                    // The side of the eye that the edge start lies on picks the screen corner
                    // anchoring the first ray: right and below picks the bottom-right corner,
                    // right and above the top-right corner, and so on.
                    boolean isStXGtEqDm = startX >= bx, isStYGtEqDm = startY >= by;

                    if (isStXGtEqDm) {
                        slope1st = slope3rd * (screenWidth - bx) + by;
                        if (isStYGtEqDm) {
                            path.moveTo(screenWidth, screenHeight);
                            if (slope1st > screenHeight)
                                path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                            else
                                path.lineTo(screenWidth, slope1st);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (slope1st < 0)
                                path.lineTo(-by / slope3rd + bx, 0);
                            else
                                path.lineTo(screenWidth, slope1st);
                        }
                    } else {
                        slope1st = slope3rd * (0 - bx) + by;
                        if (isStYGtEqDm) {
                            path.moveTo(0, screenHeight);
                            if (slope1st > screenHeight)
                                path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                            else
                                path.lineTo(0, slope1st);
                        } else {
                            path.moveTo(0, 0);
                            if (slope1st < 0)
                                path.lineTo(-by / slope3rd + bx, 0);
                            else
                                path.lineTo(0, slope1st);
                        }
                    }
                    path.lineTo(startX, startY);
                    path.lineTo(endX, endY);
                    slope1st = (endY - by) / (endX - bx);
                    boolean isLastGtEqualmX = endX >= bx;
                    if (isLastGtEqualmX) {
                        if (endY >= by) {
                            slope2nd = slope1st * (screenWidth - bx) + by;
                            if (slope2nd > screenHeight)
                                path.lineTo(((screenHeight - by) / slope1st) + bx, screenHeight);
                            else
                                path.lineTo(screenWidth, slope2nd);

                            path.lineTo(screenWidth, screenHeight);
                            // When the start and end lie in opposite quadrants around the eye, one
                            // more screen corner is added so the shape still wraps the area behind
                            // the edge.
                            if (!isStXGtEqDm && !isStYGtEqDm)
                                path.lineTo(0, screenHeight);
                        } else {
                            slope2nd = slope1st * (screenWidth - bx) + by;
                            if (slope2nd > 0)
                                path.lineTo(bx - by / slope1st, 0);
                            else
                                path.lineTo(screenWidth, slope2nd);

                            path.lineTo(screenWidth, 0);
                            if (!isStXGtEqDm && isStYGtEqDm)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (endY >= by) {
                            slope2nd = slope1st * (0 - bx) + by;
                            if (slope2nd > screenHeight)
                                path.lineTo(((screenHeight - by) / slope1st) + bx, screenHeight);
                            else
                                path.lineTo(0, slope2nd);

                            path.lineTo(0, screenHeight);
                            if (isStXGtEqDm && !isStYGtEqDm)
                                path.lineTo(0, 0);
                        } else {
                            slope2nd = slope1st * (0 - bx) + by;
                            if (slope2nd > 0)
                                path.lineTo(bx - by / slope1st, 0);
                            else
                                path.lineTo(0, slope2nd);

                            path.lineTo(0, 0);
                            if (isStXGtEqDm && isStYGtEqDm)
                                path.lineTo(screenWidth, 0);
                        }
                    }
                    // Cleared and then filled, as for rectangles, so overlapping edge shadows keep
                    // a single shade.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    /**
     * Like the item tests, but with a 500-unit world margin on every side of the bot's box, so
     * bots count as visible slightly before they enter the window. At layer 3 with factor 1, the
     * margin shrinks to 250 scaled units.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor / zoomFactor) &&
                this.getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor / zoomFactor);
    }

    /**
     * Health-item version of the centred-box overlap test used for throwables.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    /**
     * Gun version of the same centred-box overlap test.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    /**
     * Vehicle version of the same centred-box overlap test.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    /**
     * Clips the segment's end against every block the way bulletCorrection does and reports
     * whether anything moved it. No object is changed.
     */
    @Override
    public boolean isLineRestricted(float startX, float startY, float endX, float endY) {
        // the end point is clipped against every obstacle; a changed end point means the line is blocked
        final float originalEndX = endX;
        // A clip that lands exactly on the original end leaves it unchanged, so the line counts as
        // clear. For example, a horizontal line ending at x 1500 with a block face at 1500 is not
        // reported as blocked.
        final float originalEndY = endY;
        float startX1 = Math.min(startX, endX);
        float startY1 = Math.min(startY, endY);
        float endX1 = Math.max(startX, endX);
        float endY1 = Math.max(startY, endY);

        for (int i = 0; i < rectLength; i++) {
            boolean condition1 =
                    (Map5Properties.rectStartingPoints[i][0] <= startX1) && (Map5Properties.rectEndingPoints[i][0] >= startX1);
            boolean condition2 =
                    (Map5Properties.rectStartingPoints[i][0] <= endX1) && (Map5Properties.rectStartingPoints[i][0] >= startX1);
            boolean condition3 =
                    (Map5Properties.rectStartingPoints[i][1] <= startY1) && (Map5Properties.rectEndingPoints[i][1] >= startY1);
            boolean condition4 =
                    (Map5Properties.rectStartingPoints[i][1] <= endY1) && (Map5Properties.rectStartingPoints[i][1] >= startY1);
            if ((condition1 || condition2) && (condition3 || condition4)) {
                float resX = endX - startX;
                float resY = endY - startY;
                // Axis-parallel lines use the near face directly, as in bulletCorrection: a line
                // going right stops at the left face, and one going down stops at the top face.
                if (resY == 0) {
                    if (resX > 0) {
                        boolean condition5 = (startY >= Map5Properties.rectStartingPoints[i][1]) &&
                                (startY <= Map5Properties.rectEndingPoints[i][1]);
                        if (condition5) {
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            startX1 = Math.min(startX, endX);
                            endX1 = Math.max(startX, endX);
                        }
                    } else {
                        boolean condition5 = (startY >= Map5Properties.rectStartingPoints[i][1]) &&
                                (startY <= Map5Properties.rectEndingPoints[i][1]);
                        if (condition5) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            startX1 = Math.min(startX, endX);
                            endX1 = Math.max(startX, endX);
                        }
                    }
                } else if (resX == 0) {
                    if (resY > 0) {
                        boolean condition5 = (startX >= Map5Properties.rectStartingPoints[i][0]) &&
                                (startX <= Map5Properties.rectEndingPoints[i][0]);
                        if (condition5) {
                            endY = (int) Map5Properties.rectStartingPoints[i][1];
                            startY1 = Math.min(startY, endY);
                            endY1 = Math.max(startY, endY);
                        }
                    } else {
                        boolean condition5 = (startX >= Map5Properties.rectStartingPoints[i][0]) &&
                                (startX <= Map5Properties.rectEndingPoints[i][0]);
                        if (condition5) {
                            endY = (int) Map5Properties.rectEndingPoints[i][1];
                            startY1 = Math.min(startY, endY);
                            endY1 = Math.max(startY, endY);
                        }
                    }
                } else if (resX > 0) {
                    // Diagonal lines try the vertical face first: the left face going right, the
                    // right face going left. If its ends do not straddle the line, the horizontal
                    // face is tried: the bottom face going up, the top face going down.
                    if (resY < 0) {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    } else {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    }
                } else {
                    if (resY < 0) {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    } else {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    }
                }
            }
        }

        // Slanted edges are checked after the rectangles, so they can only shorten an end already
        // clipped by a rectangle.
        for (int i = 0; i < slantLength; i++) {
            boolean condition1 =
                    (Map5Properties.slantRectStartingPoints[i][0] <= startX1) && (Map5Properties.slantRectEndingPoints[i][0] >= startX1);
            boolean condition2 =
                    (Map5Properties.slantRectStartingPoints[i][0] <= endX1) && (Map5Properties.slantRectStartingPoints[i][0] >= startX1);
            boolean condition3 =
                    (Map5Properties.slantRectStartingPoints[i][1] <= startY1) && (Map5Properties.slantRectEndingPoints[i][1] >= startY1);
            boolean condition4 =
                    (Map5Properties.slantRectStartingPoints[i][1] <= endY1) && (Map5Properties.slantRectStartingPoints[i][1] >= startY1);
            if ((condition1 || condition2) && (condition3 || condition4)) {
                for (int j = 0; j < 4; j++) {
                    float resX = endX - startX;
                    float resY = endY - startY;

                    if (((double) resX * (Map5Properties.slantPoints[i][j][1] - startY) - (double) resY * (Map5Properties.slantPoints[i][j][0] - startX)) *
                            ((double) resX * (Map5Properties.slantPoints[i][(j + 1) % 4][1] - startY) - (double) resY * (Map5Properties.slantPoints[i][(j + 1) % 4][0] - startX)) <= 0) {

                        final Point point = Calculation.lineLineIntersection(
                                new Point((int) startX, (int) startY),
                                new Point((int) endX, (int) endY),
                                new Point((int) Map5Properties.slantPoints[i][j][0], (int) Map5Properties.slantPoints[i][j][1]),
                                new Point((int) Map5Properties.slantPoints[i][(j + 1) % 4][0], (int) Map5Properties.slantPoints[i][(j + 1) % 4][1]));

                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            float diffX = point.x - startX;
                            float diffY = point.y - startY;

                            if (resX * diffX >= 0 && resY * diffY >= 0) {// same direction
                                // Kept only when nearer than the current end.
                                if (diffX * diffX + diffY * diffY < resX * resX + resY * resY) {
                                    endX = point.x;
                                    endY = point.y;

                                    startX1 = Math.min(startX, endX);
                                    startY1 = Math.min(startY, endY);
                                    endX1 = Math.max(startX, endX);
                                    endY1 = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Exact float comparison with the caller's end point.
        return (endX != originalEndX) || (endY != originalEndY);
    }

    /**
     * True when the world point lies in any block. Every block is checked regardless of the
     * on-screen flags, and rectangle edges count as inside.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i=0;i<rectLength;i++){
            boolean condition = (Map5Properties.rectStartingPoints[i][0]<=x) && ( x<=Map5Properties.rectEndingPoints[i][0])
                    && (Map5Properties.rectStartingPoints[i][1]<=y) && ( y<=Map5Properties.rectEndingPoints[i][1]);
            if (condition)
            {
                return true;
            }
        }
        for (int i=0;i<slantLength;i++){
            boolean condition1 =
                    (x>=Map5Properties.slantRectStartingPoints[i][0]) && ( x<=Map5Properties.slantRectEndingPoints[i][0]);
            boolean condition2 =
                    (y>=Map5Properties.slantRectStartingPoints[i][1]) && ( y<=Map5Properties.slantRectEndingPoints[i][1]);
            // Inside a slanted block's box, the point is tested against four right triangles. Each
            // is made of two neighbouring corners and the box corner between them, for example
            // corner 0, corner 1 and (corner 1's x, corner 0's y). They cover the quad exactly
            // when corners 1 and 3 share an x and corners 0 and 2 share a y.
            if (condition1 && condition2) {
                // Coordinates are truncated to int before the area test.
                if (isInside((int)Map5Properties.slantPoints[i][0][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][1][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][1][1]
                        , (int)Map5Properties.slantPoints[i][2][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][2][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][3][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][3][1]
                        , (int)Map5Properties.slantPoints[i][0][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int) x, (int) y)){
                    return true;
                }

            }
            }
            // The point lies outside every block.
            return false;
    }

    /**
     * Half the absolute shoelace cross product of the triangle. With int inputs small enough not
     * to overflow, the result is an exact multiple of 0.5 in double, which the equality in
     * isInside relies on.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    /**
     * A point is inside or on the triangle when the three sub-triangles it forms add up to the
     * whole area. Example: the triangle (0,0), (10,0), (0,10) has area 50, and the point (2,2)
     * gives 30 + 10 + 10 = 50, so it is inside.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        double A = area (x1, y1, x2, y2, x3, y3);
        double A1 = area (x, y, x2, y2, x3, y3);
        double A2 = area (x1, y1, x, y, x3, y3);
        double A3 = area (x1, y1, x2, y2, x, y);
        return (A == A1 + A2 + A3);
    }

    /**
     * Starts a vertical launch from outside this class. The value is truncated to an int speed,
     * and the next correctCharacterPosition applies it from t = 1.
     */
    @Override
    public void setVelocityY(float value) {
        this.VELOCITY_Y_G = (int) value;
        this.isNadeJump = true;
    }

    /**
     * Returns the same list object this map uses, so changes made through it affect the completion
     * check and drawing.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves one bot by one update with the character's rules, but against every block regardless
     * of the on-screen flags. It uses the bot's own timer and velocity fields and applies no time
     * scaling to the horizontal step.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {

        long time;
        if (enemy.isOnSurface) {
            time = 0;
            enemy.lastTime = System.currentTimeMillis();
        }
        else {
            time = System.currentTimeMillis() - enemy.lastTime;
        }
        // 33 ms ticks since the bot left the ground; 0 while on the ground.
        double timeGone = (double) time / 33;
        // A moving enemy always advances at least one step
        if (timeGone == 0 && enemy.VELOCITY_Y != 0) {
            // On the ground t is 0, so a bot given a jump velocity would not move. Forcing t = 1
            // makes the jump start now: velocity -20 with gravity 1 gives (int)(-19.5) = -19.
            timeGone = 1;
        }
        // Enemy properties
        float w = enemy.getWidth()
                , h = enemy.getHeight()
                , enemyPositionX = enemy.POSITION_X
                , enemyPositionY = enemy.POSITION_Y
                , botY = enemyPositionY + h
                , previousDirectionY = enemy.DIRECTION_Y
                , directionVerticalChange = (int) (enemy.VELOCITY_Y * timeGone + GRAVITY_Y * 0.5 * timeGone * timeGone)
                , changeInDirectionVertical = directionVerticalChange - previousDirectionY
                , newCenterX
                , newCenterY
                , newBotY
                , newRightX
                , currentRightX = w + enemyPositionX;

        // Stored before the zero and cap adjustments below, as the character code does with
        // directionY.
        enemy.DIRECTION_Y = (int) directionVerticalChange;

        // A zero step becomes a 2-unit push down, so a standing bot finds its floor again. Falling
        // steps are capped at MAX_VELOCITY.
        if(changeInDirectionVertical == 0) {
            changeInDirectionVertical = 2 * GRAVITY_Y;
        }
        else if(changeInDirectionVertical > MAX_VELOCITY) {
            changeInDirectionVertical = MAX_VELOCITY;
        }

        // DIRECTION_X is added as is, truncated to an int, with no elapsed-time factor.
        newCenterX = enemyPositionX + (int)enemy.DIRECTION_X;
        newBotY = (newCenterY = changeInDirectionVertical + enemyPositionY) + h;
        newRightX = newCenterX + w;

        // Horizontal wall checks use the rows the bot occupies now, as for the character. A face
        // crossed in this step stops the bot one unit short of it.
        if(enemy.DIRECTION_X > 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectStartingPoints[i][1] <= enemyPositionY && Map5Properties.rectEndingPoints[i][1] >= enemyPositionY)
                        || (Map5Properties.rectStartingPoints[i][1] <= botY && Map5Properties.rectEndingPoints[i][1] >= botY)) {
                    x = true;
                }
                if((enemyPositionY <= Map5Properties.rectStartingPoints[i][1] && botY >= Map5Properties.rectStartingPoints[i][1])
                        || (enemyPositionY <= Map5Properties.rectEndingPoints[i][1] && botY >= Map5Properties.rectEndingPoints[i][1])) {
                    y = true;
                }

                if ((x || y) && (Map5Properties.rectStartingPoints[i][0] >= currentRightX && Map5Properties.rectStartingPoints[i][0] <= newRightX)) {
                    newRightX = Map5Properties.rectStartingPoints[i][0] - 1;
                    newCenterX = newRightX - w;
                }
            }
        } else if(enemy.DIRECTION_X < 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectEndingPoints[i][1] >= enemyPositionY && Map5Properties.rectStartingPoints[i][1] <= enemyPositionY)
                        || (Map5Properties.rectEndingPoints[i][1] >= botY && Map5Properties.rectStartingPoints[i][1] <= botY)) {
                    x = true;
                }

                if((botY >= Map5Properties.rectEndingPoints[i][1] && enemyPositionY <= Map5Properties.rectEndingPoints[i][1])
                        || (botY >= Map5Properties.rectStartingPoints[i][1] && enemyPositionY <= Map5Properties.rectStartingPoints[i][1])) {
                    y = true;
                }

                if ((x || y) && (Map5Properties.rectEndingPoints[i][0] <= enemyPositionX && Map5Properties.rectEndingPoints[i][0] >= newCenterX)) {
                    newCenterX = Map5Properties.rectEndingPoints[i][0] + 1;
                    newRightX = newCenterX + w;
                }
            }
        }
        float movedRightX = newCenterX + w;
        boolean isOnSurface = false;
        // Falling: a top face between the old and new bottom edges becomes the floor.
        if(changeInDirectionVertical > 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectStartingPoints[i][0] <= newCenterX && Map5Properties.rectEndingPoints[i][0] >= newCenterX)
                        || (Map5Properties.rectStartingPoints[i][0] <= movedRightX && Map5Properties.rectEndingPoints[i][0] >= movedRightX)) {
                    x = true;
                }

                if((newCenterX <= Map5Properties.rectStartingPoints[i][0] && movedRightX >= Map5Properties.rectStartingPoints[i][0])
                        || (newCenterX <= Map5Properties.rectEndingPoints[i][0] && movedRightX >= Map5Properties.rectEndingPoints[i][0])) {
                    y = true;
                }

                if ((x || y) && (Map5Properties.rectStartingPoints[i][1] >= botY && Map5Properties.rectStartingPoints[i][1] <= newBotY)) {
                    newBotY = Map5Properties.rectStartingPoints[i][1] - 1;
                    newCenterY = newBotY - h;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if(changeInDirectionVertical < 0) {
            // Rising: a bottom face between the new and old top edges stops the head one unit
            // below it.
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectEndingPoints[i][0] >= newCenterX && Map5Properties.rectStartingPoints[i][0] <= newCenterX)
                        || (Map5Properties.rectEndingPoints[i][0] >= movedRightX && Map5Properties.rectStartingPoints[i][0] <= movedRightX)) {
                    x = true;
                }

                if((newCenterX <= Map5Properties.rectEndingPoints[i][0] && movedRightX >= Map5Properties.rectEndingPoints[i][0])
                        || (movedRightX >= Map5Properties.rectStartingPoints[i][0] && newCenterX <= Map5Properties.rectStartingPoints[i][0])) {
                    y = true;
                }

                if ((x || y) && (Map5Properties.rectEndingPoints[i][1] <= enemyPositionY && Map5Properties.rectEndingPoints[i][1] >= newCenterY)) {
                    newCenterY = Map5Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newBotY = newCenterY + h;
                }
            }
        }
        // Slanted blocks, with the same branch order as for the character.
        for(int i = 0; i < slantLength; i++) {
            boolean j = newCenterX >= Map5Properties.slantRectStartingPoints[i][0] && newCenterX <= Map5Properties.slantRectEndingPoints[i][0];
            boolean k = newRightX >= Map5Properties.slantRectStartingPoints[i][0] && newRightX <= Map5Properties.slantRectEndingPoints[i][0];
            boolean l = newCenterY >= Map5Properties.slantRectStartingPoints[i][1] && newCenterY <= Map5Properties.slantRectEndingPoints[i][1];
            boolean m = newBotY >= Map5Properties.slantRectStartingPoints[i][1] && newBotY <= Map5Properties.slantRectEndingPoints[i][1];
            if((!(j || k)) || !(l || m)) {
                continue;
            }
            // Points on a slant edge satisfy (x - x1) / (x2 - x1) = (y - y1) / (y2 - y1)
            if((newCenterY <= Map5Properties.slantPoints[i][0][1] && newBotY >= Map5Properties.slantPoints[i][0][1] && newRightX < Map5Properties.slantPoints[i][1][0])) {
                // Branches that do not end in continue reach the isOnSurface line. For bots, the
                // two corner walls, the top corner and both upper slopes therefore count as
                // standing, while the bottom corner and the lower edges do not.
                newRightX = Map5Properties.slantPoints[i][0][0] - 1;
                newCenterX = newRightX - w;
            }
            else if((newCenterY <= Map5Properties.slantPoints[i][2][1] && newBotY >= Map5Properties.slantPoints[i][2][1] && newCenterX > Map5Properties.slantPoints[i][1][0])) {
                newCenterX = Map5Properties.slantPoints[i][2][0] + 1;
                newRightX = newCenterX + w;
            }
            else if(newCenterX <= Map5Properties.slantPoints[i][1][0] && newRightX >= Map5Properties.slantPoints[i][1][0] && newBotY < Map5Properties.slantPoints[i][2][1]) {
                newBotY = Map5Properties.slantPoints[i][1][1] - 1;
                newCenterY = newBotY - h;
                enemy.gravityJumpTimeReset();
            }
            else if(newCenterX <= Map5Properties.slantPoints[i][3][0] && newRightX >= Map5Properties.slantPoints[i][3][0] && newCenterY > Map5Properties.slantPoints[i][2][1]) {
                newCenterY = Map5Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                newBotY = newCenterY + h;
                // continue skips the isOnSurface assignment after a head hit on the bottom corner.
                continue;

            } else if(newRightX >= Map5Properties.slantPoints[i][0][0] && newRightX <= Map5Properties.slantPoints[i][1][0] && newBotY <= Map5Properties.slantPoints[i][0][1] && newBotY >= Map5Properties.slantPoints[i][1][1] && (newBotY - Map5Properties.slantPoints[i][0][1]) * (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (newRightX - Map5Properties.slantPoints[i][0][0])) {
                newBotY = Map5Properties.slantPoints[i][0][1] + (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (newRightX - Map5Properties.slantPoints[i][0][0]) / (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]);
                newCenterY = newBotY - h;
                enemy.gravityJumpTimeReset();
                newCenterX = newRightX - w;

            } else if(newCenterX >= Map5Properties.slantPoints[i][1][0] && newCenterX <= Map5Properties.slantPoints[i][2][0] && newBotY <= Map5Properties.slantPoints[i][2][1] && newBotY >= Map5Properties.slantPoints[i][1][1] && (newBotY - Map5Properties.slantPoints[i][1][1]) * (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (newCenterX - Map5Properties.slantPoints[i][1][0])) {
                newBotY = Map5Properties.slantPoints[i][1][1] + (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (newCenterX - Map5Properties.slantPoints[i][1][0]) / (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]);
                enemy.gravityJumpTimeReset();
                newCenterY = newBotY - h;
                newRightX = newCenterX + w;

            } else if(newCenterX >= Map5Properties.slantPoints[i][3][0] && newCenterX <= Map5Properties.slantPoints[i][2][0] && newCenterY <= Map5Properties.slantPoints[i][3][1] && newCenterY >= Map5Properties.slantPoints[i][2][1] && (newCenterY - Map5Properties.slantPoints[i][2][1]) * (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) * (newCenterX - Map5Properties.slantPoints[i][2][0])) {
                // Perpendicular projection onto the lower-right edge, as in
                // correctCharacterPosition. Here newX holds the projected y.
                float c = Map5Properties.slantPoints[i][2][0] * Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][2][1];
                float y2My3 = (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]);
                float x2Mx3 = (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]);
                float y1My3 = newCenterY * y2My3;
                float newX = (y1My3 * y2My3 + newCenterX * y2My3 * x2Mx3 - c * x2Mx3) / (y2My3 * y2My3 + x2Mx3 * x2Mx3);
                newCenterX = (y1My3 + newCenterX * x2Mx3 - y2My3 * newX) / x2Mx3 + 1;
                newCenterY = newX + 1;
                newRightX = newCenterX + w;
                newBotY = newCenterY + h;
                continue;

            } else if(newRightX >= Map5Properties.slantPoints[i][0][0] && newRightX <= Map5Properties.slantPoints[i][3][0] && newCenterY <= Map5Properties.slantPoints[i][3][1] && newCenterY >= Map5Properties.slantPoints[i][0][1] && (newCenterY - Map5Properties.slantPoints[i][3][1]) * (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) * (newRightX - Map5Properties.slantPoints[i][3][0])) {
                // Projection onto the lower-left edge for the top-right point, with x shifted by
                // -1.
                float c = Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][0][0] * Map5Properties.slantPoints[i][3][1];
                float y2My3 = (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]);
                float x2Mx3 = (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]);
                float y1My3 = newCenterY * y2My3;
                float newX = (y1My3 * y2My3 + newRightX * y2My3 * x2Mx3 - c * x2Mx3) / (y2My3 * y2My3 + x2Mx3 * x2Mx3);
                newRightX = (y1My3 + newRightX * x2Mx3 - y2My3 * newX) / x2Mx3 - 1;
                newCenterY = newX + 1;
                newCenterX = newRightX - w;
                newBotY = newCenterY + h;
                continue;
            }
            else {
                continue;
            }

            isOnSurface = true;
        }

        // Written back as floats, unlike the character's position, which is stored in whole units.
        enemy.POSITION_X = newCenterX;
        enemy.POSITION_Y = newCenterY;

        // Read on the bot's next update: true keeps its airborne clock at zero.
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * The mapType given to the constructor. drawBackLayer compares it against the level codes to
     * pick the firing cadence.
     */
    @Override
    public int getType() {
        return mapType;
    }

    /**
     * The activity passed in, which this class also uses to post the level-finish dialog.
     */
    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Fixed height in world units; it is not derived from the block tables.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Fixed width in world units; it is not derived from the block tables.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }
}
