/*
 * Holds the local player's fighter: its pose flags, throwable counters, zoom level and health, and
 * draws it from paths built once in the constructor for four zoom levels. update reads the
 * GamePad, moves the pose flags and position, regenerates health and writes position plus a packed
 * state code into Sockets fields. draw then chooses the dead, riding, prone, crouched or standing
 * drawing from those flags, runs slaps and their hit tests, and on death drops the inventory onto
 * the map. Every drawing shifts a shared Path to screen space, paints it and shifts it back, so
 * the paths hold only local shape coordinates between calls.
 */
package com.prineto.fpsfight.characters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.res.ResourcesCompat;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.AugMap;
import com.prineto.fpsfight.guns.GrozaMap;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.M4Map;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.GasBombMap;
import com.prineto.fpsfight.throwables.GranadeMap;
import com.prineto.fpsfight.throwables.MissileMap;
import com.prineto.fpsfight.throwables.MolotovMap;
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleProperties;

import java.util.Random;

import org.json.JSONObject;

/**
 * World positions are in units of a 1080-pixel-high screen. They become pixels by multiplying by
 * screenFactor, dividing by the zoom divisor scopeNumber / 3 + 1 and subtracting the map's
 * starting point. The divisor is 1, 4/3, 5/3 and 2 for zoom 0 to 3. Example: positionX 1200 on a
 * 720-pixel screen at zoom 3 gives 1200 * 0.667 / 2 = 400 px before the map offset. Every array
 * indexed by zoom holds the same shape already divided by that divisor, so scopeNumber must stay
 * within 0..3.
 */
public class MainCharacter {
    /**
     * Static, so all instances and all other readers share one size, and the constructor writes
     * 150 and 69 back each time. getCharacterWidth and getCharacterHeight derive the box for the
     * current pose from these two values, and proneCheck uses their difference to move the box
     * when lying down.
     */
    public static float characterHeight = (float) 150.0, characterWidth = (float) 69.0;
    /**
     * health is raised by update toward a cap of 100. screenFactor turns world units into pixels
     * and factor scales the shape tables. Both are fixed in the constructor from the screen
     * height, so a screen size change needs a new instance.
     */
    public float health = 100, screenFactor, factor;
    /**
     * While showPow is true, draw paints the burst over the character for 300 ms counted from
     * showPowTIme. Whenever the burst is not showing, draw refreshes showPowTIme to the current
     * time, so the count starts from the last frame before showPow became true.
     */
    public boolean showPow = false;
    private long showPowTIme;
    /**
     * Time of the previous update call. Regeneration multiplies the elapsed milliseconds by a
     * rate, so this must be stamped on every call.
     */
    private long healthTime;
    /**
     * floatingY is the bob offset in world units. The pose drawers keep it between -7 and 7, and
     * it is added to the drawn body position and to the carpet position.
     */
    public float motionDirectionX = 0, motionDirectionY = 0, floatingY;
    /**
     * Recomputed in update as the sum of the five byte counters below. The death drop clears it
     * together with them.
     */
    public int throwableAmount = 0;
    public MainActivity mainActivity;
    /**
     * One byte counter for each throwable kind. The death drop loops count each one down to zero,
     * leaving one map item per unit. hatIndex is the hat byte from the stored preference. It
     * selects a hat family in the constructor and again in every pose drawer.
     */
    public byte granadeAmount = 0, molotovAmount = 0, smokeAmount = 0, gasAmount = 0, missileAmount = 0, hatIndex;
    /**
     * Index into CharacterManageProperties.symbols. A value at or past that array's length draws
     * no symbol.
     */
    private final byte symbolIndex;
    /**
     * The character is placed at -2000, -2000 until something sets its position. directionX and
     * directionY are copied from the movement stick on every update.
     */
    public float positionX = -2000, positionY = -2000, directionX = 0, directionY = 0;
    /**
     * draw reads these flags in the order dead, riding, prone, crouched, standing. isDead starts
     * true and only map types above 99 clear it in the constructor. proneCheck sets isCrouch while
     * lying down, so getting up passes through the crouched height.
     */
    public boolean isOnSurface = true, isJumped = false,
            isProne = false, isLeftProne = false, isDead = true, shouldShowSpawnDialog = true;
    public boolean isCrouch = false, isOnVehicle = false;
    public boolean isScoped = false;
    /**
     * MAXSCOPENO is how many zoom levels can be cycled, and scopeNumber is the current one.
     * scopeNumber is also the index into every four-element path array. With MAXSCOPENO 1 the zoom
     * stays at 0. The death drop reads MAXSCOPENO to choose a 2x, 4x or 8x scope item for values
     * 2, 3 and 4.
     */
    public int MAXSCOPENO = 1, scopeNumber = 0;
    /**
     * For each pose there is one body outline per zoom level plus five darker shading shapes per
     * zoom level. The two-dimensional arrays are ordered [zoom][part], the same order as
     * slapPowPath and characterDeadPath.
     */
    private final Path[] characterStandingOutline = new Path[4];
    private final Path[][] characterStandingDarkOutline = new Path[4][5];
    private final Path[] characterCrouchOutline = new Path[4];
    private final Path[][] characterCrouchDarkOutline = new Path[4][5];
    private final Path[] characterProneOutline = new Path[4];
    private final Path[][] characterProneDarkOutline = new Path[4][5];
    private final Path[] characterLeftProneOutline = new Path[4];
    private final Path[][] characterLeftProneDarkOutline = new Path[4][5];
    /**
     * Skin fill, its darker shade, and a black stroke 5 * factor wide. The outline therefore thins
     * on smaller screens, for example 3.45 px at a height of 1080.
     */
    public Paint characterBodyPaint = new Paint(), blackOutlinePaint = new Paint(),
            characterDarkBodyPaint = new Paint();
    /**
     * Eye radii per zoom level for the black ring, the white and the pupil, filled in by the
     * constructor.
     */
    private final float[] eyeBlackRadii = new float[4], eyeWhiteRadii = new float[4],
            eyeCoreRadii = new float[4];
    /**
     * For each zoom level, a solid white font fills the symbol and an outline font strokes its
     * black edge over it. Both are centre-aligned and share one size, so the two drawText calls
     * line up.
     */
    private final Paint[] textSolidPaint = new Paint[4], textPaint = new Paint[4];
    /**
     * Oval bounds of the ring hat per zoom level. They are built only when hatIndex is below 8,
     * and the drawers read them only in that band.
     */
    public RectF[] ringRect = new RectF[4];
    Paint ringPaint = new Paint(), hatLightPaint = new Paint(),
            hatDarkPaint = new Paint(), hatBorderPaint = new Paint();
    /**
     * Hat shapes per zoom level. Only the family that hatIndex selects is built, and the other
     * arrays keep null entries that the drawers never reach. A hat table in
     * CharacterManageProperties may hold no more shapes than the second dimension here, for
     * example three cowboy dark shapes and eight bat side shapes.
     */
    public Path[][] hatDarkPath = new Path[4][3], hatLightPath = new Path[4][2],
            hatBonePaths = new Path[4][2], hatCrownPaths = new Path[4][2],
            hatHeartPaths = new Path[4][2], hatBatLightPaths = new Path[4][2],
            hatBatDarkPaths = new Path[4][8], hatBunnyBlackPaths = new Path[4][3],
            hatBunnyColorPaths = new Path[4][2], hatHornLightPaths = new Path[4][2],
            hatHornDarkPaths = new Path[4][2];
    /**
     * Set at the end of each draw, so the next bob step is proportional to the length of one
     * frame.
     */
    private long floatingYTime;
    /**
     * Direction of the bob. It flips when floatingY is clamped at 7 or -7.
     */
    private boolean isIncreasing = false;
    /**
     * Zero while no slap animation is running. Otherwise it holds the start time, and the slap
     * ends 300 ms later.
     */
    private long slapStartingAnimMillis = 0;
    public Path[] slapPaths = new Path[4], slapPathsLeft = new Path[4];
    /**
     * Remaining slide of the slapping hand toward the body. It is positive for a left slap and
     * negative for a right one, and moves 30 * factor toward zero on each frame until it crosses
     * zero.
     */
    private float tempByteX = 0;
    private boolean isLeftSlap = false;
    public Paint blackOutline = new Paint();
    public Paint carpetPaint = new Paint();
    public Path carpetPath[] = new Path[4];
    /**
     * slapDataSent limits a slap to one sound, message or damage event, even though the burst is
     * redrawn every frame. isVehicleReady delays the riding drawing by one frame after mounting,
     * and is cleared whenever the character is not riding.
     */
    private boolean slapDataSent = false, isVehicleReady = false;
    /**
     * Five dead-body parts per zoom level, positioned by drawCharacterDead.
     */
    public Path[][] characterDeadPath = new Path[4][5];
    /**
     * Five burst parts per zoom level. Part 0 is filled yellow and outlined, and parts 1 to 4 are
     * filled red. The burst is drawn over hit enemies and, through showPow, over this character.
     */
    public Path[][] slapPowPath = new Path[4][5];
    /**
     * Keeps run sounds at least 100 ms apart.
     */
    private long lastRunTime = System.currentTimeMillis();
    /**
     * deadSoundPlayed plays the death sound once per death. isDeadDialogShown makes the death drop
     * and the dead dialog run once. isLandSound remembers that the character was airborne, so
     * landing plays one sound.
     */
    private boolean deadSoundPlayed = false, isDeadDialogShown = false, isLandSound = false;
    /**
     * In map types 8 and 10 the death drop waits until this is true.
     */
    public boolean zeroGravityMapStart = false;
    /**
     * Time of the last engine sound, repeated every 2.5 s while riding.
     */
    private long vehicleSoundGap = System.currentTimeMillis();
    private final Paint paintBlack = new Paint();
    private final Paint yellowPaint, redPaint, paintWhite;

    /**
     * Builds every shape once for all four zoom levels, so drawing only translates paths and never
     * rebuilds them. screenHeight sets the pixel scale, and mapType decides whether the character
     * starts alive.
     */
    public MainCharacter(int screenHeight, MainActivity mainActivity, int mapType) {
        paintBlack.setStyle(Paint.Style.FILL);
        paintBlack.setColor(Color.BLACK);
        yellowPaint = new Paint();
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setColor(Color.YELLOW);
        redPaint = new Paint();
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(Color.RED);
        paintWhite = new Paint();
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.FILL);
        characterHeight = (float) 150.0;
        characterWidth = (float) 69.0;
        healthTime = System.currentTimeMillis();
        this.mainActivity = mainActivity;
        // Map types above 99 start alive. All other types keep the initial isDead = true.
        if (mapType > 99) {
            isDead = false;
        }
        floatingYTime = System.currentTimeMillis();
        // packed preference: lowest byte is the skin, next the hat, then the symbol
        int characterIndex = mainActivity.getSharedPreferences(CharacterManageProperties.PREFERENCE, Context.MODE_PRIVATE).
                getInt(CharacterManageProperties.CHARACTER_KEY, 8355584);
        // Each narrowing cast keeps one byte of the packed preference. The default value passed to
        // getInt applies when nothing has been stored under the key.
        byte bodyIndex = (byte) characterIndex;
        hatIndex = (byte) (characterIndex >> 8);
        symbolIndex = (byte) (characterIndex >> 16);
        int CHARACTER_WIDTH = 69;
        // The multiply happens in int before the float division. Example: height 1080 gives 74520 /
        // 108000 = 0.69, and height 720 gives 0.46. The shape tables are scaled by this factor.
        factor = ((screenHeight * CHARACTER_WIDTH) / 108000f);
        // Screen height relative to 1080. Example: 1.0 at 1080 and about 0.667 at 720. It converts
        // world positions to pixels.
        this.screenFactor = (float) screenHeight / (float) 1080.0;
        // The ring and pupil radii come from two characterEyesManage entries, enlarged 1.5 times
        // and scaled to the screen. The white is 80% of the ring radius, so a dark rim stays
        // visible around it.
        eyeBlackRadii[0] = CharacterManageProperties.characterEyesManage[4] * factor * (float) 1.5;
        eyeWhiteRadii[0] = eyeBlackRadii[0] * (float) 0.8;
        eyeCoreRadii[0] = CharacterManageProperties.characterEyesManage[6] * factor * (float) 1.5;
        // Zoom levels 1 to 3 divide by 4/3, 5/3 and 2, the same divisors used for positions, so
        // the eyes shrink with the body. Example: a ring radius of 12 px becomes 9, 7.2 and 6 px.
        for (int i = 1; i < 4; i++) {
            eyeWhiteRadii[i] = eyeWhiteRadii[0] / (((float) i / (float) 3.0) + 1);
            eyeBlackRadii[i] = eyeBlackRadii[0] / (((float) i / (float) 3.0) + 1);
            eyeCoreRadii[i] = eyeCoreRadii[0] / (((float) i / (float) 3.0) + 1);
        }
        characterBodyPaint.setStyle(Paint.Style.FILL);
        characterDarkBodyPaint.setStyle(Paint.Style.FILL);
        blackOutlinePaint.setStyle(Paint.Style.STROKE);
        blackOutlinePaint.setColor(Color.BLACK);
        blackOutlinePaint.setStrokeWidth((float) 5.0 * factor);
        // A skin index at or past the colour tables' length falls back to skin 0.
        if (bodyIndex >= CharacterManageProperties.skinDarkColor.length)
            bodyIndex = 0;
        characterBodyPaint.setColor(CharacterManageProperties.skinLightColor[bodyIndex]);
        characterDarkBodyPaint.setColor(CharacterManageProperties.skinDarkColor[bodyIndex]);
        // Outline tables are flat x, y pairs. The first pair is the moveTo point, and each
        // following six numbers are the two control points and end point of one cubic, so a table
        // needs 2 + 6k entries. This loop scales both numbers of a pair in one pass.
        int pointsLength = CharacterManageProperties.characterOutline.length;
        float[] linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.characterOutline[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.characterOutline[i] * factor;
        }
        // One path per zoom level, with every coordinate divided by count / 3 + 1, so level 3 is
        // half size. Example: a table x of 100 at factor 0.69 becomes 69 px at level 0 and 34.5 px
        // at level 3.
        for (int count = 0; count < 4; count++) {
            characterStandingOutline[count] = new Path();
            characterStandingOutline[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                characterStandingOutline[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        // Five shading shapes, each turned into four zoom copies. linePoints is rebuilt for each
        // shape because the table lengths differ.
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.characterDarkPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.characterDarkPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.characterDarkPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                characterStandingDarkOutline[j][count] = new Path();
                characterStandingDarkOutline[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    characterStandingDarkOutline[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
        // The crouch outline is built the same way. Its shading follows below, and then the prone
        // and left-facing prone shapes.
        pointsLength = CharacterManageProperties.characterCrouchOutline.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.characterCrouchOutline[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.characterCrouchOutline[i] * factor;
        }
        for (int count = 0; count < 4; count++) {
            characterCrouchOutline[count] = new Path();
            characterCrouchOutline[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                characterCrouchOutline[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.characterCrouchDarkPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.characterCrouchDarkPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.characterCrouchDarkPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                characterCrouchDarkOutline[j][count] = new Path();
                characterCrouchDarkOutline[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    characterCrouchDarkOutline[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
        pointsLength = CharacterManageProperties.characterProneOutline.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.characterProneOutline[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.characterProneOutline[i] * factor;
        }
        for (int count = 0; count < 4; count++) {
            characterProneOutline[count] = new Path();
            characterProneOutline[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                characterProneOutline[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.characterProneDarkPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.characterProneDarkPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.characterProneDarkPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                characterProneDarkOutline[j][count] = new Path();
                characterProneDarkOutline[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    characterProneDarkOutline[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
        // Shapes for a prone body facing left. drawCharacterProne switches to them when the aim x
        // is negative.
        pointsLength = CharacterManageProperties.characterLeftProneOutline.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.characterLeftProneOutline[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.characterLeftProneOutline[i] * factor;
        }
        for (int count = 0; count < 4; count++) {
            characterLeftProneOutline[count] = new Path();
            characterLeftProneOutline[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                characterLeftProneOutline[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.characterLeftProneDarkPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.characterLeftProneDarkPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.characterLeftProneDarkPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                characterLeftProneDarkOutline[j][count] = new Path();
                characterLeftProneDarkOutline[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    characterLeftProneDarkOutline[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
        // Hat bands: below 8 ring, 8 to 15 cowboy, 16 bone, 17 to 24 heart, 25 crown, 26 bat, 27
        // to 34 bunny, 35 to 42 horn. Index 43 and above builds nothing, and the drawers use the
        // same bands, so no hat is drawn for those values.
        if (hatIndex < 8) {
            for (int count = 0; count < 4; count++) {
                ringRect[count] = new RectF();
                // The oval spans ringHat[0] ± ringHat[2] horizontally and ringHat[1] ± ringHat[3]
                // vertically. Left and top are centre minus radius, and right and bottom add twice
                // the radius, all scaled for the zoom level.
                ringRect[count].left = CharacterManageProperties.ringHat[0] * (factor / ((count / (float) 3) + 1)) -
                        CharacterManageProperties.ringHat[2] * (factor / ((count / (float) 3) + 1));
                ringRect[count].top = CharacterManageProperties.ringHat[1] * (factor / ((count / (float) 3) + 1)) -
                        CharacterManageProperties.ringHat[3] * (factor / ((count / (float) 3) + 1));
                ringRect[count].right = ringRect[count].left + CharacterManageProperties.ringHat[2] * 2 * (factor / ((count / (float) 3) + 1));
                ringRect[count].bottom = ringRect[count].top + CharacterManageProperties.ringHat[3] * 2 * (factor / ((count / (float) 3) + 1));
            }
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(CharacterManageProperties.ringHatColor[hatIndex]);
            ringPaint.setStrokeWidth((float) 6.0 * factor);
        } else if (hatIndex < 16) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatBorderPaint.setStyle(Paint.Style.STROKE);
            hatBorderPaint.setColor(Color.BLACK);
            hatBorderPaint.setStrokeWidth((float) 1.0 * factor);
            // The colour tables are indexed from the band start, so hat 8 uses entry 0 and hat 15
            // uses entry 7.
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 8]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 8]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.cowboyHatLightPaths.length; i++) {
                    pointsLength = CharacterManageProperties.cowboyHatLightPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        // Hat coordinates are scaled by factor divided by the zoom divisor in one
                        // step, which gives the same result as the body's scale-then-divide.
                        linePoints[j] = CharacterManageProperties.cowboyHatLightPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.cowboyHatLightPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatLightPath[count][i] = new Path();
                    hatLightPath[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatLightPath[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
                for (int i = 0; i < CharacterManageProperties.cowboyHatDarkPaths.length; i++) {
                    pointsLength = CharacterManageProperties.cowboyHatDarkPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.cowboyHatDarkPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.cowboyHatDarkPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatDarkPath[count][i] = new Path();
                    hatDarkPath[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatDarkPath[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex == 16) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.boneHatColors[0]);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(CharacterManageProperties.boneHatColors[1]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.boneHatPaths.length; i++) {
                    pointsLength = CharacterManageProperties.boneHatPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.boneHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.boneHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatBonePaths[count][i] = new Path();
                    hatBonePaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatBonePaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex < 25) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            // The heart band reuses the cowboy colour tables, offset by 17, so hat 17 takes cowboy
            // colour 0.
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 17]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 17]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.heartHatPaths.length; i++) {
                    pointsLength = CharacterManageProperties.heartHatPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.heartHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.heartHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatHeartPaths[count][i] = new Path();
                    hatHeartPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatHeartPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex == 25) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.crownHatColors[0]);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(CharacterManageProperties.crownHatColors[1]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.crownHatPaths.length; i++) {
                    pointsLength = CharacterManageProperties.crownHatPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.crownHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.crownHatPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatCrownPaths[count][i] = new Path();
                    hatCrownPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatCrownPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex == 26) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.batWingColor);
            hatBorderPaint.setColor(Color.BLACK);
            hatBorderPaint.setStyle(Paint.Style.STROKE);
            // The bat's side shapes are only stroked with this black line, one factor wide, and
            // never filled. Only the two main shapes get the wing colour.
            hatBorderPaint.setStrokeWidth(factor);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.batHatMainPaths.length; i++) {
                    pointsLength = CharacterManageProperties.batHatMainPaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.batHatMainPaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.batHatMainPaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatBatLightPaths[count][i] = new Path();
                    hatBatLightPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatBatLightPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
                for (int i = 0; i < CharacterManageProperties.batHatSidePaths.length; i++) {
                    pointsLength = CharacterManageProperties.batHatSidePaths[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.batHatSidePaths[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.batHatSidePaths[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatBatDarkPaths[count][i] = new Path();
                    hatBatDarkPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatBatDarkPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex < 35) {
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(Color.BLACK);
            hatLightPaint.setStyle(Paint.Style.FILL);
            // Its black parts use paintBlack, not hatDarkPaint.
            hatLightPaint.setColor(CharacterManageProperties.ringHatColor[hatIndex - 27]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.bunnyHatBlackPath.length; i++) {
                    pointsLength = CharacterManageProperties.bunnyHatBlackPath[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.bunnyHatBlackPath[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.bunnyHatBlackPath[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatBunnyBlackPaths[count][i] = new Path();
                    hatBunnyBlackPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatBunnyBlackPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
                for (int i = 0; i < CharacterManageProperties.bunnyHatColorPath.length; i++) {
                    pointsLength = CharacterManageProperties.bunnyHatColorPath[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.bunnyHatColorPath[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.bunnyHatColorPath[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatBunnyColorPaths[count][i] = new Path();
                    hatBunnyColorPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatBunnyColorPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        } else if (hatIndex < 43) {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            // The horn band also reuses the cowboy colours, offset by 35.
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 35]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 35]);
            for (int count = 0; count < 4; count++) {
                for (int i = 0; i < CharacterManageProperties.hornHatLightPath.length; i++) {
                    pointsLength = CharacterManageProperties.hornHatLightPath[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.hornHatLightPath[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.hornHatLightPath[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatHornLightPaths[count][i] = new Path();
                    hatHornLightPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatHornLightPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
                for (int i = 0; i < CharacterManageProperties.hornHatDarkPath.length; i++) {
                    pointsLength = CharacterManageProperties.hornHatDarkPath[i].length;
                    linePoints = new float[pointsLength];
                    for (int j = 0; j < pointsLength; j++) {
                        linePoints[j] = CharacterManageProperties.hornHatDarkPath[i][j] * (factor / ((count / (float) 3) + 1));
                        j++;
                        linePoints[j] = CharacterManageProperties.hornHatDarkPath[i][j] * (factor / ((count / (float) 3) + 1));
                    }
                    hatHornDarkPaths[count][i] = new Path();
                    hatHornDarkPaths[count][i].moveTo(linePoints[0], linePoints[1]);
                    for (int j = 2; j < pointsLength; j += 6) {
                        hatHornDarkPaths[count][i].cubicTo(linePoints[j], linePoints[j + 1],
                                linePoints[j + 2], linePoints[j + 3],
                                linePoints[j + 4], linePoints[j + 5]);
                    }
                }
            }
        }
        // getFont loads the two fonts from app resources. The text size scales with the zoom level
        // like the body, so the symbol keeps its place on the chest at every zoom.
        for (int i = 0; i < 4; i++) {
            textPaint[i] = new Paint();
            textPaint[i].setTypeface(ResourcesCompat.getFont(mainActivity, R.font.londrina_outline1));
            textPaint[i].setColor(Color.BLACK);
            textPaint[i].setTextSize(factor * CharacterManageProperties.symbolTextSize / ((i / (float) 3) + 1));
            textPaint[i].setTextAlign(Paint.Align.CENTER);
            textSolidPaint[i] = new Paint();
            textSolidPaint[i].setTypeface(ResourcesCompat.getFont(mainActivity, R.font.londrina_solid1));
            textSolidPaint[i].setColor(Color.WHITE);
            textSolidPaint[i].setTextSize(factor * CharacterManageProperties.symbolTextSize / ((i / (float) 3) + 1));
            textSolidPaint[i].setTextAlign(Paint.Align.CENTER);
        }
        // Hand shapes for a slap to the right and to the left, built like the body outline.
        pointsLength = CharacterManageProperties.slappingPathPoints.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.slappingPathPoints[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.slappingPathPoints[i] * factor;
        }
        for (int count = 0; count < 4; count++) {
            slapPaths[count] = new Path();
            slapPaths[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                slapPaths[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        pointsLength = CharacterManageProperties.slappingPathPointsLeft.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = CharacterManageProperties.slappingPathPointsLeft[i] * factor;
            i++;
            linePoints[i] = CharacterManageProperties.slappingPathPointsLeft[i] * factor;
        }
        for (int count = 0; count < 4; count++) {
            slapPathsLeft[count] = new Path();
            slapPathsLeft[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                slapPathsLeft[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        // The carpet outline is a fixed 5 px stroke, not scaled by factor, so it looks the same
        // width on any screen.
        blackOutline.setColor(Color.BLACK);
        blackOutline.setStyle(Paint.Style.STROKE);
        blackOutline.setStrokeWidth(5);
        carpetPaint.setColor(Color.CYAN);
        // The carpet table is scaled by screenFactor rather than factor, so its size follows the
        // VehicleProperties units directly.
        pointsLength = VehicleProperties.carpetPath.length;
        linePoints = new float[pointsLength];
        for (int i = 0; i < pointsLength; i++) {
            linePoints[i] = VehicleProperties.carpetPath[i] * screenFactor;
            i++;
            linePoints[i] = VehicleProperties.carpetPath[i] * screenFactor;
        }
        for (int count = 0; count < 4; count++) {
            carpetPath[count] = new Path();
            carpetPath[count].moveTo(linePoints[0] / ((count / (float) 3) + 1),
                    linePoints[1] / ((count / (float) 3) + 1));
            for (int i = 2; i < pointsLength; i += 6) {
                carpetPath[count].cubicTo(linePoints[i] / ((count / (float) 3) + 1),
                        linePoints[i + 1] / ((count / (float) 3) + 1), linePoints[i + 2] / ((count / (float) 3) + 1),
                        linePoints[i + 3] / ((count / (float) 3) + 1), linePoints[i + 4] / ((count / (float) 3) + 1),
                        linePoints[i + 5] / ((count / (float) 3) + 1));
            }
        }
        // Dead-body parts. drawCharacterDead fills parts 0 and 3 white with an outline and parts
        // 1, 2 and 4 black.
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.characterDeadPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.characterDeadPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.characterDeadPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                characterDeadPath[j][count] = new Path();
                characterDeadPath[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    characterDeadPath[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
        // The slap burst, built like the dead-body parts.
        for (int count = 0; count < 5; count++) {
            pointsLength = CharacterManageProperties.slapPowPath[count].length;
            linePoints = new float[pointsLength];
            for (int i = 0; i < pointsLength; i++) {
                linePoints[i] = CharacterManageProperties.slapPowPath[count][i] * factor;
                i++;
                linePoints[i] = CharacterManageProperties.slapPowPath[count][i] * factor;
            }
            for (int j = 0; j < 4; j++) {
                slapPowPath[j][count] = new Path();
                slapPowPath[j][count].moveTo(linePoints[0] / ((j / (float) 3) + 1),
                        linePoints[1] / ((j / (float) 3) + 1));
                for (int i = 2; i < pointsLength; i += 6) {
                    slapPowPath[j][count].cubicTo(linePoints[i] / ((j / (float) 3) + 1),
                            linePoints[i + 1] / ((j / (float) 3) + 1), linePoints[i + 2] / ((j / (float) 3) + 1),
                            linePoints[i + 3] / ((j / (float) 3) + 1), linePoints[i + 4] / ((j / (float) 3) + 1),
                            linePoints[i + 5] / ((j / (float) 3) + 1));
                }
            }
        }
    }

    /**
     * Draws one frame for this character. When dead, it also runs the one-time death work: the
     * sound, dropping a ridden carpet, scores, the inventory drop and the dialog. Otherwise it
     * draws the riding pose or one of the three pose drawers, and then the pow burst on top. The
     * mainCharacter argument supplies the position for the carpet drop, and the mainActivity
     * argument is used for the sounds and the dialog.
     */
    public void draw(Canvas canvas, Maps maps, GamePad gamePad, MainCharacter mainCharacter,
                     MainActivity mainActivity, Guns guns) {
        // In map types 1 to 19, being alive re-arms the death drop for the next death.
        if (!isDead && maps.getType() > 0 && maps.getType() < 20) {
            isDeadDialogShown = false;
        }
        if (!isDead) {
            deadSoundPlayed = false;
        }
        if (isDead) {
            // The death sound plays once, because deadSoundPlayed is cleared only while alive.
            if (!deadSoundPlayed) {
                this.mainActivity.playSound(-1, -1, MainActivityProperties.ME_DEAD, false, -27);
                deadSoundPlayed = true;
            }
            // Dying while riding leaves a Carpet centred under the character's feet. In types 1 to
            // 19 a pickedUp event with the vehicle pick number announces it to the socket.
            if (isOnVehicle) {
                isOnVehicle = false;
                maps.getVehicleList().add(new Carpet(mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth() / 2,
                        mainCharacter.getPositionY() + mainCharacter.getRealCharacterHeight()));
                if (maps.getType() > 0 && maps.getType() < 20) {
                    JSONObject pickedUpData = new JSONObject();
                    try {
                        pickedUpData.put("i", PickUps.pickNumberVehicle);
                        pickedUpData.put("t", 2);
                        pickedUpData.put("ud", 2);
                        pickedUpData.put("x", mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth() / 2);
                        pickedUpData.put("y", mainCharacter.getPositionY() + mainCharacter.getRealCharacterHeight());
                        Sockets.mSocket.emit("pickedUp", pickedUpData);
                    } catch (Exception ignored) {
                    }
                }
            }
            drawCharacterDead(canvas, maps);
            // The death drop runs once, after landing, in types 1 to 19. In types 8 and 10 it also
            // needs zeroGravityMapStart. A death sound plays again here.
            if (this.isOnSurface && !isDeadDialogShown && maps.getType() > 0 && maps.getType() < 20 &&
                    ((maps.getType() != 8 && maps.getType() != 10) || zeroGravityMapStart)) {
                JSONObject obj = new JSONObject();
                try {
                    this.mainActivity.playSound(-1, -1, MainActivityProperties.ME_DEAD, false, 0);
                    // index walks every socket id, including this player's own, and reads
                    // enemyColor. scorseP skips the own id and reads enemyScore and enemyDead. The
                    // two lists are therefore addressed one apart after the own entry.
                    int index = 0, scorseP = 0;
                    // Deathmatch: if this player was the last hitter, the loop stops with no
                    // score. Otherwise the last hitter gains 1 unless its colour is nonzero and
                    // equals myColor. Example: ids [5, 9, 7], own id 9, last hitter 7 with another
                    // colour. index reaches 2 and scorseP reaches 1, so enemyScore[1] grows by 1.
                    if (maps.isDeathMatch()) {
                        for (int id : Sockets.enemySocketID) {
                            if (id == Sockets.mySocket) {
                                if (id == Sockets.lastHitSocket)
                                    break;
                                index++;
                            } else {
                                if (id == Sockets.lastHitSocket) {
                                    if (Sockets.enemyColor.get(index) != 0)
                                        if (Sockets.enemyColor.get(index) == Sockets.myColor)
                                            break;
                                    Sockets.enemyScore.set(scorseP, Sockets.enemyScore.get(scorseP) + 1);
                                    break;
                                }
                                index++;
                                scorseP++;
                            }
                        }
                    } else {
                        // Other modes: the last hitter gains 2, or 1 if it shares this player's
                        // nonzero colour. Every other enemy not marked dead gains 1, and the loop
                        // runs through all ids.
                        for (int id : Sockets.enemySocketID) {
                            if (id == Sockets.mySocket) {
                                index++;
                            } else {
                                if (id == Sockets.lastHitSocket) {
                                    if (Sockets.enemyColor.get(index) != 0 && Sockets.enemyColor.get(index) == Sockets.myColor)
                                        Sockets.enemyScore.set(scorseP, Sockets.enemyScore.get(scorseP) + 1);
                                    else
                                        Sockets.enemyScore.set(scorseP, Sockets.enemyScore.get(scorseP) + 2);
                                } else if (!Sockets.enemyDead.get(scorseP)) {
                                    Sockets.enemyScore.set(scorseP, Sockets.enemyScore.get(scorseP) + 1);
                                }
                                index++;
                                scorseP++;
                            }
                        }
                    }
                    // The event names the last hitter and Sockets.deadBy. An exception skips the
                    // rest of the block, but score changes already made stay.
                    obj.put("socket", Sockets.lastHitSocket);
                    obj.put("by", Sockets.deadBy);
                    Sockets.mSocket.emit("onDead", obj);
                } catch (Exception ignored) {
                }
                // Drops start 50 units left of the character and a third of its height down. Each
                // drop pushes the next one right: 50 units after a gun and 20 after a scope or
                // throwable. Example: at positionX 1000, a primary gun lands at 950 and a
                // secondary gun at 1000.
                float positionXd = positionX - 50;
                float positionYd = positionY + characterHeight * screenFactor / 3;
                if (guns.primaryGunType != 0) {
                    // The random id, from 100 to just under a billion, is sent as nIndex and also
                    // given to the local map item. Loaded and remaining bullets travel with the
                    // dropped gun.
                    int ran = new Random().nextInt(999999999) + 100;
                    int lb = guns.primaryGunLoadedBullets, rb = guns.primaryGunRemBullet;
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", -1);
                            pickedUpData.put("t", 4);
                            pickedUpData.put("ud", 2);
                            pickedUpData.put("in", guns.primaryGunType);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            pickedUpData.put("nIndex", ran);
                            pickedUpData.put("lb", lb);
                            pickedUpData.put("rb", rb);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                    }
                    // Gun codes 1 to 13 map to the map-item classes. Any other nonzero code still
                    // sends the event but adds no local item.
                    switch (guns.primaryGunType) {
                        case 1:
                            maps.getGunList().add(new PistolMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 2:
                            maps.getGunList().add(new RevolverMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 3:
                            maps.getGunList().add(new UziMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 4:
                            maps.getGunList().add(new AkmMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 5:
                            maps.getGunList().add(new GrozaMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 6:
                            maps.getGunList().add(new M4Map(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 7:
                            maps.getGunList().add(new AugMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 8:
                            maps.getGunList().add(new S686Map(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 9:
                            maps.getGunList().add(new S12kMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 10:
                            maps.getGunList().add(new SlrMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 11:
                            maps.getGunList().add(new SniperMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 12:
                            maps.getGunList().add(new VSSMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 13:
                            maps.getGunList().add(new TSMGMap(positionXd, positionYd, lb, rb, ran));
                    }
                    positionXd += 50;
                }
                // The secondary gun uses the same event and item mapping as the primary gun, at
                // the next x position.
                if (guns.secondaryGunType != 0) {
                    int ran = new Random().nextInt(999999999) + 100;
                    int lb = guns.secondaryGunLoadedBullets, rb = guns.secondaryGunRemBullet;
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", -1);
                            pickedUpData.put("t", 4);
                            pickedUpData.put("ud", 2);
                            pickedUpData.put("in", guns.secondaryGunType);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            pickedUpData.put("nIndex", ran);
                            pickedUpData.put("lb", lb);
                            pickedUpData.put("rb", rb);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                    }
                    switch (guns.secondaryGunType) {
                        case 1:
                            maps.getGunList().add(new PistolMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 2:
                            maps.getGunList().add(new RevolverMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 3:
                            maps.getGunList().add(new UziMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 4:
                            maps.getGunList().add(new AkmMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 5:
                            maps.getGunList().add(new GrozaMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 6:
                            maps.getGunList().add(new M4Map(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 7:
                            maps.getGunList().add(new AugMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 8:
                            maps.getGunList().add(new S686Map(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 9:
                            maps.getGunList().add(new S12kMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 10:
                            maps.getGunList().add(new SlrMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 11:
                            maps.getGunList().add(new SniperMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 12:
                            maps.getGunList().add(new VSSMap(positionXd, positionYd, lb, rb, ran));
                            break;
                        case 13:
                            maps.getGunList().add(new TSMGMap(positionXd, positionYd, lb, rb, ran));
                    }
                    positionXd += 50;
                }
                // MAXSCOPENO 2, 3 and 4 drop a 2x, 4x or 8x scope, with the event's in value 2, 4
                // or 8. A scope is created only in types 1 to 19, but the next drop shifts by 20
                // either way.
                if (MAXSCOPENO != 1) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        switch (MAXSCOPENO) {
                            case 2:
                                if (maps.getType() > 0 && maps.getType() < 20) {
                                    JSONObject pickedUpData = new JSONObject();
                                    try {
                                        pickedUpData.put("i", ran);
                                        pickedUpData.put("t", 3);
                                        pickedUpData.put("ud", 2);
                                        pickedUpData.put("in", 2);
                                        pickedUpData.put("x", positionXd);
                                        pickedUpData.put("y", positionYd);
                                        Sockets.mSocket.emit("pickedUp", pickedUpData);
                                    } catch (Exception ignored) {
                                    }
                                }
                                maps.getScreenScopeList().add(new Scope2XMap(positionXd, positionYd, ran));
                                break;
                            case 3:
                                if (maps.getType() > 0 && maps.getType() < 20) {
                                    JSONObject pickedUpData = new JSONObject();
                                    try {
                                        pickedUpData.put("i", ran);
                                        pickedUpData.put("t", 3);
                                        pickedUpData.put("ud", 2);
                                        pickedUpData.put("in", 4);
                                        pickedUpData.put("x", positionXd);
                                        pickedUpData.put("y", positionYd);
                                        Sockets.mSocket.emit("pickedUp", pickedUpData);
                                    } catch (Exception ignored) {
                                    }
                                }
                                maps.getScreenScopeList().add(new Scope4XMap(positionXd, positionYd, ran));
                                break;
                            case 4:
                                if (maps.getType() > 0 && maps.getType() < 20) {
                                    JSONObject pickedUpData = new JSONObject();
                                    try {
                                        pickedUpData.put("i", ran);
                                        pickedUpData.put("t", 3);
                                        pickedUpData.put("ud", 2);
                                        pickedUpData.put("in", 8);
                                        pickedUpData.put("x", positionXd);
                                        pickedUpData.put("y", positionYd);
                                        Sockets.mSocket.emit("pickedUp", pickedUpData);
                                    } catch (Exception ignored) {
                                    }
                                }
                                maps.getScreenScopeList().add(new Scope8XMap(positionXd, positionYd, ran));
                                break;
                        }
                    }
                    positionXd += 20;
                }
                // Each loop leaves one item per counted throwable, 20 units apart, counting the
                // byte down to zero. The event and local item are made only in types 1 to 19.
                // Example: 2 grenades and then 1 smoke starting at x 950 drop at 950, 970 and 990.
                while (granadeAmount != 0) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", ran);
                            pickedUpData.put("t", 5);
                            pickedUpData.put("in", Base.GRANADE);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                        maps.getThrowableList().add(new GranadeMap(positionXd, positionYd, ran));
                    }
                    positionXd += 20;
                    granadeAmount--;
                }
                // Smoke, molotov, gas and missile follow the same pattern, continuing the x
                // spacing from where the grenades stopped.
                while (smokeAmount != 0) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", ran);
                            pickedUpData.put("t", 5);
                            pickedUpData.put("in", Base.SMOKE);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                        maps.getThrowableList().add(new SmokeMap(positionXd, positionYd, ran));
                    }
                    positionXd += 20;
                    smokeAmount--;
                }
                while (molotovAmount != 0) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", ran);
                            pickedUpData.put("t", 5);
                            pickedUpData.put("in", Base.MOLOTOV);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                        maps.getThrowableList().add(new MolotovMap(positionXd, positionYd, ran));
                    }
                    positionXd += 20;
                    molotovAmount--;
                }
                while (gasAmount != 0) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", ran);
                            pickedUpData.put("t", 5);
                            pickedUpData.put("in", Base.POISON_GAS);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                        maps.getThrowableList().add(new GasBombMap(positionXd, positionYd, ran));
                    }
                    positionXd += 20;
                    gasAmount--;
                }
                while (missileAmount != 0) {
                    if (maps.getType() > 0 && maps.getType() < 20) {
                        int ran = new Random().nextInt(999999999) + 100;
                        JSONObject pickedUpData = new JSONObject();
                        try {
                            pickedUpData.put("i", ran);
                            pickedUpData.put("t", 5);
                            pickedUpData.put("in", Base.MISSILE);
                            pickedUpData.put("x", positionXd);
                            pickedUpData.put("y", positionYd);
                            Sockets.mSocket.emit("pickedUp", pickedUpData);
                        } catch (Exception ignored) {
                        }
                        maps.getThrowableList().add(new MissileMap(positionXd, positionYd, ran));
                    }
                    positionXd += 20;
                    missileAmount--;
                }
                // Clears the selected throwable and all counters so the next life starts with
                // none.
                gamePad.throwableType = 0;
                throwableAmount = 0;
                granadeAmount = smokeAmount = gasAmount = molotovAmount = missileAmount = 0;
                // Deathmatch resets to zoom 0 with no scope. Other modes open all four zoom levels
                // at the smallest drawing (scopeNumber 3, MAXSCOPENO 4).
                if (this.mainActivity.isDeathMatch) {
                    scopeNumber = 0;
                    MAXSCOPENO = 1;
                } else {
                    scopeNumber = 3;
                    MAXSCOPENO = 4;
                }
                // Empties both gun slots and the selection, so nothing is dropped twice if this
                // block ran again.
                guns.gunType = 0;
                guns.gunNumber = 0;
                guns.primaryGunType = 0;
                guns.secondaryGunType = 0;
                isDeadDialogShown = true;
            }
            // Map types above 99 show the classic dead dialog once. runOnUiThread posts it to the
            // main thread, where Android view work has to run.
            if (maps.getType() > 99 && !isDeadDialogShown) {
                isDeadDialogShown = true;
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.showClassicDeadDialog();
                    }
                });
            }
        } else if (isOnVehicle) {
            // While riding, the engine sound repeats every 2.5 s.
            if (System.currentTimeMillis() - vehicleSoundGap > 2500) {
                vehicleSoundGap = System.currentTimeMillis();
                this.mainActivity.playSound(-1, -1, MainActivityProperties.VEHICLE_START, false, 0);
            }
            // The first riding frame only sets isVehicleReady, so nothing is drawn that frame.
            // Riding also clears prone and crouch so the standing drawer is used.
            if (isVehicleReady) {
                isProne = isCrouch = false;
                // The carpet is anchored at the character's bottom centre plus the bob offset, so
                // it rises and falls with the rider.
                float startingPointX = ((positionX + characterWidth / 2) * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                float startingPointY = ((positionY + characterHeight) * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
                carpetPath[scopeNumber].offset(startingPointX, startingPointY);
                canvas.drawPath(carpetPath[scopeNumber], carpetPaint);
                canvas.drawPath(carpetPath[scopeNumber], blackOutline);
                carpetPath[scopeNumber].offset(-startingPointX, -startingPointY);
                drawCharacterNormal(mainActivity, canvas, gamePad.aimingPassingX, gamePad.aimingPassingY, maps, gamePad, mainCharacter);
            } else {
                isVehicleReady = true;
            }
        } else {
            // isLandSound is set while airborne and cleared by the landing sound, so each landing
            // plays one sound.
            if (!isOnSurface) {
                isLandSound = true;
            } else if (isLandSound) {
                mainActivity.playSound(-1, -1, MainActivityProperties.LANDING, false, 0);
                isLandSound = false;
            }
            // Run sound: only in map types whose last digit is neither 0 nor 8, at the bob's low
            // point (floatingY -7), on the ground, with the stick past 0.5 either way, and at
            // least 100 ms after the previous one. While running, a full bob cycle lasts about 230
            // ms, so the sound plays about once per cycle.
            if (maps.getType() % 10 != 0 && maps.getType() != 0 && maps.getType() % 10 != 8 && floatingY <= (float) -7.0 && isOnSurface &&
                    (directionX > 0.5 || directionX < -0.5) && (System.currentTimeMillis() - lastRunTime) > 100) {
                lastRunTime = System.currentTimeMillis();
                mainActivity.playSound(-1, -1, MainActivityProperties.RUN, false, 0);
            }
            // Clearing isVehicleReady here makes the next mount skip its first frame again.
            isVehicleReady = false;
            // Prone is checked before crouch because proneCheck leaves isCrouch true while lying
            // down.
            if (isProne)
                drawCharacterProne(mainActivity, canvas, gamePad.aimingPassingX, gamePad.aimingPassingY, maps, gamePad, mainCharacter);
            else if (isCrouch)
                drawCharacterCrouch(mainActivity, canvas, gamePad.aimingPassingX, gamePad.aimingPassingY, maps, gamePad, mainCharacter);
            else
                drawCharacterNormal(mainActivity, canvas, gamePad.aimingPassingX, gamePad.aimingPassingY, maps, gamePad, mainCharacter);
        }
        if (showPow && (System.currentTimeMillis() - showPowTIme) < 300) {
            // The burst over this character is anchored at its top-left position, without the bob.
            float startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
            float startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
            for (int i = 0; i < 5; i++) {
                slapPowPath[scopeNumber][i].offset(startingPointX, startingPointY);
                if (i == 0) {
                    canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                    canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                } else
                    canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                slapPowPath[scopeNumber][i].offset(-startingPointX, -startingPointY);
            }
        } else {
            showPow = false;
            showPowTIme = System.currentTimeMillis();
        }
        // Stamped on every frame, including while dead or riding, so a later bob step never covers
        // a long gap.
        floatingYTime = System.currentTimeMillis();
    }

    /**
     * Draws the body at the middle of the standing box: y is moved down by half the character
     * height at the current zoom, 75 px at a height of 1080 and zoom 0. Each part is shifted in,
     * drawn and shifted back. Part 4 is painted before part 3, so part 3 lies on top.
     */
    private void drawCharacterDead(Canvas canvas, Maps maps) {
        float x = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
        float y = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                screenFactor * characterHeight / ((float) scopeNumber / (float) 3 + 1) / (float) 2;
        characterDeadPath[scopeNumber][0].offset(x, y);
        canvas.drawPath(characterDeadPath[scopeNumber][0], paintWhite);
        canvas.drawPath(characterDeadPath[scopeNumber][0], blackOutlinePaint);
        characterDeadPath[scopeNumber][0].offset(-x, -y);
        characterDeadPath[scopeNumber][1].offset(x, y);
        canvas.drawPath(characterDeadPath[scopeNumber][1], paintBlack);
        characterDeadPath[scopeNumber][1].offset(-x, -y);
        characterDeadPath[scopeNumber][2].offset(x, y);
        canvas.drawPath(characterDeadPath[scopeNumber][2], paintBlack);
        characterDeadPath[scopeNumber][2].offset(-x, -y);
        characterDeadPath[scopeNumber][4].offset(x, y);
        canvas.drawPath(characterDeadPath[scopeNumber][4], paintBlack);
        characterDeadPath[scopeNumber][4].offset(-x, -y);
        characterDeadPath[scopeNumber][3].offset(x, y);
        canvas.drawPath(characterDeadPath[scopeNumber][3], paintWhite);
        canvas.drawPath(characterDeadPath[scopeNumber][3], blackOutlinePaint);
        characterDeadPath[scopeNumber][3].offset(-x, -y);
    }

    /**
     * Draws the prone pose facing the aim direction. right and left are the aim x and y. The body
     * is drawn first, then the anchor moves to the head end for the hat and eyes and moves back
     * for the symbol. The slap animation and hit test run last and return early once it ends.
     */
    private void drawCharacterProne(MainActivity mainActivity, Canvas canvas, float right, float left, Maps maps, GamePad gamePad,
                                    MainCharacter mainCharacter) {
        // The bob advances only on the ground. A move stick past 0.5 adds elapsed / 11 on top of
        // elapsed / 33. Example: a 16 ms frame moves floatingY by 0.48 when idle and 1.94 when
        // moving.
        if (mainCharacter.isOnSurface) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 11;
            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 11;
            }
        }
        // Clamping reverses the direction, so floatingY swings between -7 and 7. A long frame can
        // jump straight to the limit in one step.
        if (floatingY > (float) 7.0) {
            floatingY = 7;
            isIncreasing = false;
        } else if (floatingY < (float) -7.0) {
            floatingY = -7;
            isIncreasing = true;
        }
        // Facing comes from the sign of the aim x, and zero counts as right.
        boolean isRight = right >= 0;
        // NaN fails both sign tests and would spread into every eye coordinate, so it is replaced
        // by an aim of (1, 0), facing right.
        if (Float.isNaN(right)) {
            right = 1;
            isRight = true;
            left = 0;
        }
        float startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
        float startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
        float eyeParts;
        if (isRight) {
            // The head of a right-facing prone body is 0.66 of the standing height to the right.
            // Example: 150 * 0.66 = 99 units, 99 px at a height of 1080 and zoom 0.
            float headDifference = (float) 0.66 * characterHeight * screenFactor / ((float) scopeNumber / (float) 3 + 1);
            // Fill, then shading, then the outline last, so the black edge stays on top of the
            // shading shapes.
            characterProneOutline[scopeNumber].offset(startingPointX, startingPointY);
            canvas.drawPath(characterProneOutline[scopeNumber], characterBodyPaint);
            for (int i = 0; i < 5; i++) {
                characterProneDarkOutline[scopeNumber][i].offset(startingPointX, startingPointY);
                canvas.drawPath(characterProneDarkOutline[scopeNumber][i], characterDarkBodyPaint);
                characterProneDarkOutline[scopeNumber][i].offset(-startingPointX, -startingPointY);
            }
            canvas.drawPath(characterProneOutline[scopeNumber], blackOutlinePaint);
            characterProneOutline[scopeNumber].offset(-startingPointX, -startingPointY);
            startingPointX += headDifference;
            if (hatIndex < 8) {
                ringRect[scopeNumber].offset(startingPointX, startingPointY);
                canvas.drawOval(ringRect[scopeNumber], ringPaint);
                ringRect[scopeNumber].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 16) {
                // All five cowboy pieces are shifted first. The draw order then layers them so
                // each later fill covers the earlier ones, and each border is stroked right after
                // its piece. Every shifted piece is shifted back afterwards.
                hatLightPath[scopeNumber][0].offset(startingPointX, startingPointY);
                hatLightPath[scopeNumber][1].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][2].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][1].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][0].offset(startingPointX, startingPointY);
                canvas.drawPath(hatLightPath[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][1], hatDarkPaint);
                canvas.drawPath(hatLightPath[scopeNumber][0], hatBorderPaint);
                canvas.drawPath(hatLightPath[scopeNumber][1], hatLightPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][2], hatDarkPaint);
                canvas.drawPath(hatLightPath[scopeNumber][1], hatBorderPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][0], hatDarkPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][0], hatBorderPaint);
                hatLightPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatLightPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][2].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 16) {
                hatBonePaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBonePaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBonePaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBonePaths[scopeNumber][1], hatDarkPaint);
                hatBonePaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBonePaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 25) {
                hatHeartPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHeartPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatHeartPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatHeartPaths[scopeNumber][1], hatDarkPaint);
                hatHeartPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHeartPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 25) {
                hatCrownPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatCrownPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatCrownPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatCrownPaths[scopeNumber][1], hatDarkPaint);
                hatCrownPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatCrownPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 26) {
                hatBatLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBatLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBatLightPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBatLightPaths[scopeNumber][1], hatLightPaint);
                hatBatLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBatLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                // The eight bat side shapes are only stroked, using the thin border paint.
                for (int i = 0; i < 8; i++) {
                    hatBatDarkPaths[scopeNumber][i].offset(startingPointX, startingPointY);
                    canvas.drawPath(hatBatDarkPaths[scopeNumber][i], hatBorderPaint);
                    hatBatDarkPaths[scopeNumber][i].offset(-startingPointX, -startingPointY);
                }
            } else if (hatIndex < 35) {
                hatBunnyBlackPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBunnyBlackPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                hatBunnyBlackPaths[scopeNumber][2].offset(startingPointX, startingPointY);
                hatBunnyColorPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBunnyColorPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][0], paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][1], paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][2], paintBlack);
                canvas.drawPath(hatBunnyColorPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBunnyColorPaths[scopeNumber][1], hatLightPaint);
                hatBunnyBlackPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBunnyBlackPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatBunnyBlackPaths[scopeNumber][2].offset(-startingPointX, -startingPointY);
                hatBunnyColorPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBunnyColorPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 43) {
                hatHornDarkPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHornDarkPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                hatHornLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHornLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatHornLightPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatHornLightPaths[scopeNumber][1], hatLightPaint);
                canvas.drawPath(hatHornDarkPaths[scopeNumber][0], hatDarkPaint);
                canvas.drawPath(hatHornDarkPaths[scopeNumber][1], hatDarkPaint);
                hatHornDarkPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHornDarkPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatHornLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHornLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            }
            // Eye geometry in table units: the centre is 50 right and 35 down from the anchor, it
            // moves 20 units per unit of aim, and the two eyes sit 7 units either side. Example:
            // factor 0.69, zoom 0, aim (1, 0) places the eyes 43.5 and 53.1 px right of the
            // anchor.
            eyeParts = factor / ((float) scopeNumber / (float) 3 + 1);
            float eyeCenterX = startingPointX + 50 * eyeParts;
            float eyeCenterY = startingPointY + 35 * eyeParts;
            float eyePositionX = 20 * right * eyeParts, eyePositionY = 20 * left * eyeParts;
            float e1X = eyePositionX - (7 * eyeParts), e2X = eyePositionX + (7 * eyeParts);
            // The eye on the side of the look shrinks. An aim x of -1 scales the first eye to 0.9,
            // an aim x of 1 scales the second eye to 0.9, and the other eye keeps full size.
            canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                    eyePositionY, eyeBlackRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), blackOutlinePaint);
            canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                    eyePositionY, eyeBlackRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), blackOutlinePaint);
            canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                    eyePositionY, eyeWhiteRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), paintWhite);
            canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                    eyePositionY, eyeWhiteRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), paintWhite);
            // Pupils are placed 1.1 times the eye offset from the centre, times a further 1 + 0.1
            // × aim x (or aim y when aim x is negative), so they lean toward the look direction.
            canvas.drawCircle(eyeCenterX + e1X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                    eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
            canvas.drawCircle(eyeCenterX + e2X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                    eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
            // Returns the anchor from the head to the body for the symbol.
            startingPointX += -headDifference;
        } else {
            characterLeftProneOutline[scopeNumber].offset(startingPointX, startingPointY);
            canvas.drawPath(characterLeftProneOutline[scopeNumber], characterBodyPaint);
            for (int i = 0; i < 5; i++) {
                characterLeftProneDarkOutline[scopeNumber][i].offset(startingPointX, startingPointY);
                canvas.drawPath(characterLeftProneDarkOutline[scopeNumber][i], characterDarkBodyPaint);
                characterLeftProneDarkOutline[scopeNumber][i].offset(-startingPointX, -startingPointY);
            }
            canvas.drawPath(characterLeftProneOutline[scopeNumber], blackOutlinePaint);
            characterLeftProneOutline[scopeNumber].offset(-startingPointX, -startingPointY);
            // Facing left, the head is at the other end: the anchor moves left by 0.15 of the
            // height, 22.5 px at a height of 1080 and zoom 0.
            startingPointX -= (float) 0.15 * MainCharacter.characterHeight * screenFactor / ((float) scopeNumber / (float) 3 + 1);
            if (hatIndex < 8) {
                ringRect[scopeNumber].offset(startingPointX, startingPointY);
                canvas.drawOval(ringRect[scopeNumber], ringPaint);
                ringRect[scopeNumber].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 16) {
                hatLightPath[scopeNumber][0].offset(startingPointX, startingPointY);
                hatLightPath[scopeNumber][1].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][2].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][1].offset(startingPointX, startingPointY);
                hatDarkPath[scopeNumber][0].offset(startingPointX, startingPointY);
                canvas.drawPath(hatLightPath[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][1], hatDarkPaint);
                canvas.drawPath(hatLightPath[scopeNumber][0], hatBorderPaint);
                canvas.drawPath(hatLightPath[scopeNumber][1], hatLightPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][2], hatDarkPaint);
                canvas.drawPath(hatLightPath[scopeNumber][1], hatBorderPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][0], hatDarkPaint);
                canvas.drawPath(hatDarkPath[scopeNumber][0], hatBorderPaint);
                hatLightPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatLightPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][2].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatDarkPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 16) {
                hatBonePaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBonePaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBonePaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBonePaths[scopeNumber][1], hatDarkPaint);
                hatBonePaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBonePaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 25) {
                hatHeartPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHeartPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatHeartPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatHeartPaths[scopeNumber][1], hatDarkPaint);
                hatHeartPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHeartPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 25) {
                hatCrownPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatCrownPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatCrownPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatCrownPaths[scopeNumber][1], hatDarkPaint);
                hatCrownPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatCrownPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex == 26) {
                hatBatLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBatLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBatLightPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBatLightPaths[scopeNumber][1], hatLightPaint);
                hatBatLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBatLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                for (int i = 0; i < 8; i++) {
                    hatBatDarkPaths[scopeNumber][i].offset(startingPointX, startingPointY);
                    canvas.drawPath(hatBatDarkPaths[scopeNumber][i], hatBorderPaint);
                    hatBatDarkPaths[scopeNumber][i].offset(-startingPointX, -startingPointY);
                }
            } else if (hatIndex < 35) {
                hatBunnyBlackPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBunnyBlackPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                hatBunnyBlackPaths[scopeNumber][2].offset(startingPointX, startingPointY);
                hatBunnyColorPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatBunnyColorPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][0], paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][1], paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[scopeNumber][2], paintBlack);
                canvas.drawPath(hatBunnyColorPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatBunnyColorPaths[scopeNumber][1], hatLightPaint);
                hatBunnyBlackPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBunnyBlackPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatBunnyBlackPaths[scopeNumber][2].offset(-startingPointX, -startingPointY);
                hatBunnyColorPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatBunnyColorPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            } else if (hatIndex < 43) {
                hatHornDarkPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHornDarkPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                hatHornLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
                hatHornLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
                canvas.drawPath(hatHornLightPaths[scopeNumber][0], hatLightPaint);
                canvas.drawPath(hatHornLightPaths[scopeNumber][1], hatLightPaint);
                canvas.drawPath(hatHornDarkPaths[scopeNumber][0], hatDarkPaint);
                canvas.drawPath(hatHornDarkPaths[scopeNumber][1], hatDarkPaint);
                hatHornDarkPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHornDarkPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
                hatHornLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
                hatHornLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            }
            eyeParts = factor / ((float) scopeNumber / (float) 3 + 1);
            float eyeCenterX = startingPointX + 50 * eyeParts;
            float eyeCenterY = startingPointY + 35 * eyeParts;
            float eyePositionX = 20 * right * eyeParts, eyePositionY = 20 * left * eyeParts;
            float e1X = eyePositionX - (7 * eyeParts), e2X = eyePositionX + (7 * eyeParts);
            canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                    eyePositionY, eyeBlackRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), blackOutlinePaint);
            canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                    eyePositionY, eyeBlackRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), blackOutlinePaint);
            canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                    eyePositionY, eyeWhiteRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), paintWhite);
            canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                    eyePositionY, eyeWhiteRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), paintWhite);
            canvas.drawCircle(eyeCenterX + e1X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                    eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
            canvas.drawCircle(eyeCenterX + e2X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                    eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
            // Moves the anchor back to the body, as facing right.
            startingPointX += (float) 0.15 * MainCharacter.characterHeight * screenFactor / ((float) scopeNumber / (float) 3 + 1);
        }
        // Compared with standing, the prone symbol swaps the two symbolCenterPoint entries and
        // stretches y by 1.3.
        eyeParts = factor / ((float) scopeNumber / (float) 3 + 1);
        startingPointX += CharacterManageProperties.symbolCenterPoint[1] * eyeParts;
        startingPointY += CharacterManageProperties.symbolCenterPoint[0] * eyeParts * (float) 1.3;
        if (symbolIndex < CharacterManageProperties.symbols.length) {
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], startingPointX, startingPointY, textSolidPaint[scopeNumber]);
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], startingPointX, startingPointY, textPaint[scopeNumber]);
        }
        // The first frame with isSlapped only records the start, fixes the direction from the aim
        // and sets the hand's slide of 80 units. Later frames draw the hand and test for a hit.
        // After 300 ms they clear isSlapped and slapDataSent and return.
        if (gamePad.isSlapped) {
            if (slapStartingAnimMillis == 0) {
                slapStartingAnimMillis = System.currentTimeMillis();
                isLeftSlap = gamePad.aimingPassingX < 0;
                // Example: factor 0.69 at zoom 0 gives a slide of 55.2 for a left slap and -55.2
                // for a right one.
                tempByteX = isLeftSlap ? (80 * factor / ((float) scopeNumber / (float) 3 + 1)) : (-80 * factor / ((float) scopeNumber / (float) 3 + 1));
            } else {
                if ((System.currentTimeMillis() - slapStartingAnimMillis) > 300) {
                    gamePad.isSlapped = false;
                    slapStartingAnimMillis = 0;
                    slapDataSent = false;
                    return;
                }
                startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
                if (isLeftSlap) {
                    // The slide is divided by the zoom divisor again and shrinks by 30 * factor
                    // per frame. Example: offsets of 55.2, 34.5 and 13.8 px on three frames, then
                    // -6.9 ends the slide.
                    if (tempByteX > 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX -= 30 * factor;
                    }
                    slapPathsLeft[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPathsLeft[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPathsLeft[scopeNumber], blackOutlinePaint);
                    slapPathsLeft[scopeNumber].offset(-startingPointX, -startingPointY);
                    // The hit point is 50 units left of positionX. It hits the first living enemy
                    // whose width contains that point and whose vertical span overlaps positionY ±
                    // 150. The burst is drawn at that enemy's top-left.
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            if ((positionX - 50) > enemy.POSITION_X && (positionX - 50) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                // Type 0 only plays the sound and shows the message, with no
                                // damage. Types 1 to 19 emit a damage event of 51 for the enemy's
                                // socket. Types above 99 subtract 51 from the enemy's health
                                // directly. slapDataSent keeps each of these to once per slap.
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                    break;
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            JSONObject obj = new JSONObject();
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !(slapDataSent)) {
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        slapDataSent = true;
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                // only the first enemy within reach is slapped
                                break;
                            }
                        }
                    }
                } else {
                    if (tempByteX < 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX += 30 * factor;
                    }
                    // The right hand starts half the standing height right of the anchor, ahead of
                    // the prone body.
                    startingPointX = startingPointX + MainCharacter.characterHeight * screenFactor / ((float) scopeNumber / (float) 3 + 1) / (float) 2;
                    slapPaths[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPaths[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPaths[scopeNumber], blackOutlinePaint);
                    slapPaths[scopeNumber].offset(-startingPointX, -startingPointY);
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            // Prone reaches 200 units to the right, against 120 for the crouched
                            // and standing poses.
                            if ((positionX + 200) > enemy.POSITION_X && (positionX + 200) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            JSONObject obj = new JSONObject();
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !slapDataSent) {
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        slapDataSent = true;
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the crouched pose. It uses the same bob, hat and eyes as standing, with the crouch
     * outline and no symbol, then runs the same slap animation and hit test. The anchor is moved
     * to the eye centre before the eyes are drawn and is recomputed for the slap.
     */
    private void drawCharacterCrouch(MainActivity mainActivity, Canvas canvas, float right, float left, Maps maps, GamePad gamePad,
                                     MainCharacter mainCharacter) {
        if (mainCharacter.isOnSurface) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;
                // Moving adds 3 * elapsed / 33, the same extra rate as prone's elapsed / 11.
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY += 3 * (System.currentTimeMillis() - floatingYTime) / (float) 33;
            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY -= 3 * (System.currentTimeMillis() - floatingYTime) / (float) 33;
            }
        }
        if (floatingY > (float) 7.0) {
            floatingY = 7;
            isIncreasing = false;
        } else if (floatingY < (float) -7.0) {
            floatingY = -7;
            isIncreasing = true;
        }
        // NaN aim is replaced with (1, 0) so the eye maths stays finite.
        if (Float.isNaN(right)) {
            right = 1;
            left = 0;
        }
        float startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
        float startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
        characterCrouchOutline[scopeNumber].offset(startingPointX, startingPointY);
        canvas.drawPath(characterCrouchOutline[scopeNumber], characterBodyPaint);
        for (int i = 0; i < 5; i++) {
            characterCrouchDarkOutline[scopeNumber][i].offset(startingPointX, startingPointY);
            canvas.drawPath(characterCrouchDarkOutline[scopeNumber][i], characterDarkBodyPaint);
            characterCrouchDarkOutline[scopeNumber][i].offset(-startingPointX, -startingPointY);
        }
        canvas.drawPath(characterCrouchOutline[scopeNumber], blackOutlinePaint);
        characterCrouchOutline[scopeNumber].offset(-startingPointX, -startingPointY);
        if (hatIndex < 8) {
            ringRect[scopeNumber].offset(startingPointX, startingPointY);
            canvas.drawOval(ringRect[scopeNumber], ringPaint);
            ringRect[scopeNumber].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 16) {
            hatLightPath[scopeNumber][0].offset(startingPointX, startingPointY);
            hatLightPath[scopeNumber][1].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][2].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][1].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][0].offset(startingPointX, startingPointY);
            canvas.drawPath(hatLightPath[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][1], hatDarkPaint);
            canvas.drawPath(hatLightPath[scopeNumber][0], hatBorderPaint);
            canvas.drawPath(hatLightPath[scopeNumber][1], hatLightPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][2], hatDarkPaint);
            canvas.drawPath(hatLightPath[scopeNumber][1], hatBorderPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][0], hatDarkPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][0], hatBorderPaint);
            hatLightPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatLightPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][2].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 16) {
            hatBonePaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBonePaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBonePaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBonePaths[scopeNumber][1], hatDarkPaint);
            hatBonePaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBonePaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 25) {
            hatHeartPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHeartPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatHeartPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatHeartPaths[scopeNumber][1], hatDarkPaint);
            hatHeartPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHeartPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 25) {
            hatCrownPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatCrownPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatCrownPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatCrownPaths[scopeNumber][1], hatDarkPaint);
            hatCrownPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatCrownPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 26) {
            hatBatLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBatLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBatLightPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBatLightPaths[scopeNumber][1], hatLightPaint);
            hatBatLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBatLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            for (int i = 0; i < 8; i++) {
                hatBatDarkPaths[scopeNumber][i].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBatDarkPaths[scopeNumber][i], hatBorderPaint);
                hatBatDarkPaths[scopeNumber][i].offset(-startingPointX, -startingPointY);
            }
        } else if (hatIndex < 35) {
            hatBunnyBlackPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBunnyBlackPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            hatBunnyBlackPaths[scopeNumber][2].offset(startingPointX, startingPointY);
            hatBunnyColorPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBunnyColorPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][0], paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][1], paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][2], paintBlack);
            canvas.drawPath(hatBunnyColorPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBunnyColorPaths[scopeNumber][1], hatLightPaint);
            hatBunnyBlackPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBunnyBlackPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatBunnyBlackPaths[scopeNumber][2].offset(-startingPointX, -startingPointY);
            hatBunnyColorPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBunnyColorPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 43) {
            hatHornDarkPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHornDarkPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            hatHornLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHornLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatHornLightPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatHornLightPaths[scopeNumber][1], hatLightPaint);
            canvas.drawPath(hatHornDarkPaths[scopeNumber][0], hatDarkPaint);
            canvas.drawPath(hatHornDarkPaths[scopeNumber][1], hatDarkPaint);
            hatHornDarkPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHornDarkPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatHornLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHornLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        }
        // The eye geometry is the same as in the other poses. Here the anchor itself moves to the
        // eye centre, and the slap recomputes it from positionX before use.
        float eyeParts = factor / ((float) scopeNumber / (float) 3 + 1);
        startingPointX = startingPointX + 50 * eyeParts;
        startingPointY = startingPointY + 35 * eyeParts;
        float eyePositionX = 20 * right * eyeParts, eyePositionY = 20 * left * eyeParts;
        float e1X = eyePositionX - (7 * eyeParts), e2X = eyePositionX + (7 * eyeParts);
        canvas.drawCircle(startingPointX + e1X, startingPointY + eyePositionY, eyeBlackRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), blackOutlinePaint);
        canvas.drawCircle(startingPointX + e2X, startingPointY + eyePositionY, eyeBlackRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), blackOutlinePaint);
        canvas.drawCircle(startingPointX + e1X, startingPointY + eyePositionY, eyeWhiteRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), paintWhite);
        canvas.drawCircle(startingPointX + e2X, startingPointY + eyePositionY, eyeWhiteRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), paintWhite);
        canvas.drawCircle(startingPointX + e1X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))), startingPointY + eyePositionY * (float) 1.1,
                eyeCoreRadii[scopeNumber], paintBlack);
        canvas.drawCircle(startingPointX + e2X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))), startingPointY + eyePositionY * (float) 1.1,
                eyeCoreRadii[scopeNumber], paintBlack);
        // The slap uses the same sequence as prone. The right hand is drawn at the anchor without
        // the prone offset and reaches 120 units.
        if (gamePad.isSlapped) {
            if (slapStartingAnimMillis == 0) {
                slapStartingAnimMillis = System.currentTimeMillis();
                isLeftSlap = gamePad.aimingPassingX < 0;
                tempByteX = isLeftSlap ? (80 * factor / ((float) scopeNumber / (float) 3 + 1)) : (-80 * factor / ((float) scopeNumber / (float) 3 + 1));
            } else {
                if ((System.currentTimeMillis() - slapStartingAnimMillis) > 300) {
                    gamePad.isSlapped = false;
                    slapStartingAnimMillis = 0;
                    slapDataSent = false;
                    return;
                }
                startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
                if (isLeftSlap) {
                    if (tempByteX > 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX -= 30 * factor;
                    }
                    slapPathsLeft[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPathsLeft[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPathsLeft[scopeNumber], blackOutlinePaint);
                    slapPathsLeft[scopeNumber].offset(-startingPointX, -startingPointY);
                    // Left reach is 50 units behind positionX, with the same ± 150 vertical window
                    // as the other poses.
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            if ((positionX - 50) > enemy.POSITION_X && (positionX - 50) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            JSONObject obj = new JSONObject();
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !slapDataSent) {
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        slapDataSent = true;
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    if (tempByteX < 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX += 30 * factor;
                    }
                    slapPaths[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPaths[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPaths[scopeNumber], blackOutlinePaint);
                    slapPaths[scopeNumber].offset(-startingPointX, -startingPointY);
                    // Right reach is positionX + 120. The first living enemy in range takes the
                    // hit, and the loop breaks after it.
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            if ((positionX + 120) > enemy.POSITION_X && (positionX + 120) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            JSONObject obj = new JSONObject();
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !slapDataSent) {
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        slapDataSent = true;
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the standing pose, also used while riding. The bob advances on the ground or on a
     * vehicle, so a rider keeps bobbing in the air. It then draws the body, hat, eyes and symbol,
     * and runs the slap animation and hit test.
     */
    private void drawCharacterNormal(MainActivity mainActivity, Canvas canvas, float right, float left, Maps maps, GamePad gamePad, MainCharacter mainCharacter) {
        if (mainCharacter.isOnSurface || mainCharacter.isOnVehicle) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY += 3 * (System.currentTimeMillis() - floatingYTime) / (float) 33;
            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;
                if (gamePad.movementPassingX > 0.5 || gamePad.movementPassingX < -0.5)
                    floatingY -= 3 * (System.currentTimeMillis() - floatingYTime) / (float) 33;
            }
        }
        if (floatingY > (float) 7.0) {
            floatingY = 7;
            isIncreasing = false;
        } else if (floatingY < (float) -7.0) {
            floatingY = -7;
            isIncreasing = true;
        }
        if (Float.isNaN(right)) {
            right = 1;
            left = 0;
        }
        // Example: positionX 500, screenFactor 1, zoom 0 and map starting x 200 give an anchor at
        // 300 px. At zoom 3 the same position gives 250 - 200 = 50 px.
        float startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
        float startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
        characterStandingOutline[scopeNumber].offset(startingPointX, startingPointY);
        canvas.drawPath(characterStandingOutline[scopeNumber], characterBodyPaint);
        for (int i = 0; i < 5; i++) {
            characterStandingDarkOutline[scopeNumber][i].offset(startingPointX, startingPointY);
            canvas.drawPath(characterStandingDarkOutline[scopeNumber][i], characterDarkBodyPaint);
            characterStandingDarkOutline[scopeNumber][i].offset(-startingPointX, -startingPointY);
        }
        canvas.drawPath(characterStandingOutline[scopeNumber], blackOutlinePaint);
        characterStandingOutline[scopeNumber].offset(-startingPointX, -startingPointY);
        if (hatIndex < 8) {
            ringRect[scopeNumber].offset(startingPointX, startingPointY);
            canvas.drawOval(ringRect[scopeNumber], ringPaint);
            ringRect[scopeNumber].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 16) {
            hatLightPath[scopeNumber][0].offset(startingPointX, startingPointY);
            hatLightPath[scopeNumber][1].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][2].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][1].offset(startingPointX, startingPointY);
            hatDarkPath[scopeNumber][0].offset(startingPointX, startingPointY);
            canvas.drawPath(hatLightPath[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][1], hatDarkPaint);
            canvas.drawPath(hatLightPath[scopeNumber][0], hatBorderPaint);
            canvas.drawPath(hatLightPath[scopeNumber][1], hatLightPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][2], hatDarkPaint);
            canvas.drawPath(hatLightPath[scopeNumber][1], hatBorderPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][0], hatDarkPaint);
            canvas.drawPath(hatDarkPath[scopeNumber][0], hatBorderPaint);
            hatLightPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatLightPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][2].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatDarkPath[scopeNumber][0].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 16) {
            hatBonePaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBonePaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBonePaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBonePaths[scopeNumber][1], hatDarkPaint);
            hatBonePaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBonePaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 25) {
            hatHeartPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHeartPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatHeartPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatHeartPaths[scopeNumber][1], hatDarkPaint);
            hatHeartPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHeartPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 25) {
            hatCrownPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatCrownPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatCrownPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatCrownPaths[scopeNumber][1], hatDarkPaint);
            hatCrownPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatCrownPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex == 26) {
            hatBatLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBatLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBatLightPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBatLightPaths[scopeNumber][1], hatLightPaint);
            hatBatLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBatLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            for (int i = 0; i < 8; i++) {
                hatBatDarkPaths[scopeNumber][i].offset(startingPointX, startingPointY);
                canvas.drawPath(hatBatDarkPaths[scopeNumber][i], hatBorderPaint);
                hatBatDarkPaths[scopeNumber][i].offset(-startingPointX, -startingPointY);
            }
        } else if (hatIndex < 35) {
            hatBunnyBlackPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBunnyBlackPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            hatBunnyBlackPaths[scopeNumber][2].offset(startingPointX, startingPointY);
            hatBunnyColorPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatBunnyColorPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][0], paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][1], paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[scopeNumber][2], paintBlack);
            canvas.drawPath(hatBunnyColorPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatBunnyColorPaths[scopeNumber][1], hatLightPaint);
            hatBunnyBlackPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBunnyBlackPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatBunnyBlackPaths[scopeNumber][2].offset(-startingPointX, -startingPointY);
            hatBunnyColorPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatBunnyColorPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        } else if (hatIndex < 43) {
            hatHornDarkPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHornDarkPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            hatHornLightPaths[scopeNumber][0].offset(startingPointX, startingPointY);
            hatHornLightPaths[scopeNumber][1].offset(startingPointX, startingPointY);
            canvas.drawPath(hatHornLightPaths[scopeNumber][0], hatLightPaint);
            canvas.drawPath(hatHornLightPaths[scopeNumber][1], hatLightPaint);
            canvas.drawPath(hatHornDarkPaths[scopeNumber][0], hatDarkPaint);
            canvas.drawPath(hatHornDarkPaths[scopeNumber][1], hatDarkPaint);
            hatHornDarkPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHornDarkPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
            hatHornLightPaths[scopeNumber][0].offset(-startingPointX, -startingPointY);
            hatHornLightPaths[scopeNumber][1].offset(-startingPointX, -startingPointY);
        }
        float eyeParts = factor / ((float) scopeNumber / (float) 3 + 1);
        float eyeCenterX = startingPointX + 50 * eyeParts;
        float eyeCenterY = startingPointY + 35 * eyeParts;
        float eyePositionX = 20 * right * eyeParts, eyePositionY = 20 * left * eyeParts;
        float e1X = eyePositionX - (7 * eyeParts), e2X = eyePositionX + (7 * eyeParts);
        canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                eyePositionY, eyeBlackRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), blackOutlinePaint);
        canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                eyePositionY, eyeBlackRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), blackOutlinePaint);
        canvas.drawCircle(eyeCenterX + e1X, eyeCenterY +
                eyePositionY, eyeWhiteRadii[scopeNumber] * ((right >= 0) ? 1 : (1 + (right * (float) 0.1))), paintWhite);
        canvas.drawCircle(eyeCenterX + e2X, eyeCenterY +
                eyePositionY, eyeWhiteRadii[scopeNumber] * ((right <= 0) ? 1 : (1 - (right * (float) 0.1))), paintWhite);
        canvas.drawCircle(eyeCenterX + e1X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
        canvas.drawCircle(eyeCenterX + e2X * (float) 1.1 * ((right >= 0) ? (1 + (right * (float) 0.1)) : (1 + (left * (float) 0.1))),
                eyeCenterY + eyePositionY * (float) 1.1, eyeCoreRadii[scopeNumber], paintBlack);
        // The symbol is offset from the body anchor: x by entry 0 and y by entry 1 of
        // symbolCenterPoint, scaled like the eyes.
        startingPointX = startingPointX + CharacterManageProperties.symbolCenterPoint[0] * eyeParts;
        startingPointY = startingPointY + CharacterManageProperties.symbolCenterPoint[1] * eyeParts;
        if (symbolIndex < CharacterManageProperties.symbols.length) {
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], startingPointX, startingPointY, textSolidPaint[scopeNumber]);
            canvas.drawText(CharacterManageProperties.symbols[symbolIndex], startingPointX, startingPointY, textPaint[scopeNumber]);
        }
        if (gamePad.isSlapped) {
            if (slapStartingAnimMillis == 0) {
                slapStartingAnimMillis = System.currentTimeMillis();
                isLeftSlap = gamePad.aimingPassingX < 0;
                tempByteX = isLeftSlap ? (80 * factor / ((float) scopeNumber / (float) 3 + 1)) : (-80 * factor / ((float) scopeNumber / (float) 3 + 1));
            } else {
                // Once 300 ms have passed, all slap state resets, so a new slap needs isSlapped
                // set again.
                if ((System.currentTimeMillis() - slapStartingAnimMillis) > 300) {
                    gamePad.isSlapped = false;
                    slapDataSent = false;
                    slapStartingAnimMillis = 0;
                    return;
                }
                startingPointX = (positionX * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                startingPointY = (positionY * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY() +
                        (floatingY * screenFactor / ((float) scopeNumber / (float) 3 + 1));
                if (isLeftSlap) {
                    if (tempByteX > 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX -= 30 * factor;
                    }
                    slapPathsLeft[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPathsLeft[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPathsLeft[scopeNumber], blackOutlinePaint);
                    slapPathsLeft[scopeNumber].offset(-startingPointX, -startingPointY);
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            if ((positionX - 50) > enemy.POSITION_X && (positionX - 50) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            JSONObject obj = new JSONObject();
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !slapDataSent) {
                                        slapDataSent = true;
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    if (tempByteX < 0) {
                        startingPointX = startingPointX + (tempByteX / ((float) scopeNumber / (float) 3 + 1));
                        tempByteX += 30 * factor;
                    }
                    slapPaths[scopeNumber].offset(startingPointX, startingPointY);
                    canvas.drawPath(slapPaths[scopeNumber], characterBodyPaint);
                    canvas.drawPath(slapPaths[scopeNumber], blackOutlinePaint);
                    slapPaths[scopeNumber].offset(-startingPointX, -startingPointY);
                    // The standing right slap reaches 120 units past positionX and uses the same ±
                    // 150 vertical window.
                    for (Enemy enemy : maps.getEnemyList()) {
                        if (!enemy.isDead) {
                            if ((positionX + 120) > enemy.POSITION_X && (positionX + 120) < (enemy.POSITION_X + enemy.getWidth()) && (positionY + 150) > enemy.POSITION_Y &&
                                    (positionY - 150) < (enemy.POSITION_Y + enemy.getHeight())) {
                                float startingPointXr = (enemy.POSITION_X * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingX();
                                float startingPointYr = (enemy.POSITION_Y * screenFactor / ((float) scopeNumber / (float) 3 + 1)) - maps.getStartingY();
                                for (int i = 0; i < 5; i++) {
                                    slapPowPath[scopeNumber][i].offset(startingPointXr, startingPointYr);
                                    if (i == 0) {
                                        canvas.drawPath(slapPowPath[scopeNumber][i], yellowPaint);
                                        canvas.drawPath(slapPowPath[scopeNumber][i], blackOutlinePaint);
                                    } else
                                        canvas.drawPath(slapPowPath[scopeNumber][i], redPaint);
                                    slapPowPath[scopeNumber][i].offset(-startingPointXr, -startingPointYr);
                                }
                                if ((maps.getType() == 0) && !slapDataSent) {
                                    slapDataSent = true;
                                    mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                    mainActivity.showMSG("YOU SLAPPED BOT");
                                } else {
                                    if (maps.getType() > 0 && maps.getType() < 20) {
                                        if (!slapDataSent) {
                                            slapDataSent = true;
                                            mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                            JSONObject obj = new JSONObject();
                                            try {
                                                obj.put("socket", enemy.socketID);
                                                obj.put("damage", 51);
                                                Sockets.mSocket.emit("damage", obj);
                                            } catch (Exception ignored) {
                                            }
                                            break;
                                        }
                                    } else if (maps.getType() > 99 && !slapDataSent) {
                                        slapDataSent = true;
                                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.SLAP, false, 0);
                                        enemy.health -= 51;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the GamePad once per call. It publishes this player's state to Sockets, regenerates
     * health and copies the movement stick. It then applies jump, prone, crouch and scope changes.
     * The pad's jump and scope presses are consumed here. The pad's prone and crouch flags are the
     * wanted poses, and this method moves toward them when the map allows.
     */
    public void update(GamePad gamePad, Maps maps, MainActivity mainActivity) {
        // A spectator does not overwrite the shared position fields.
        if (!mainActivity.isSpectating) {
            Sockets.myPositionData1 = positionX;
            Sockets.myPositionData2 = positionY;
            Sockets.myPositionData3 = gamePad.aimingPassingX;
            Sockets.myPositionData4 = gamePad.aimingPassingY;
        }
        // Health regenerates at 0.001 per millisecond, one point per second, only while above 0
        // and below 100. Example: health 40 after 500 ms becomes 40.5. healthTime is stamped on
        // every call, so time spent at 0 or 100 never builds up.
        if (health > 0 && health < 100)
            health += (System.currentTimeMillis() - healthTime) * 0.001f;
        if (health > 100) health = 100;
        healthTime = System.currentTimeMillis();
        // Builds a packed state code in decimal places. Units: 0 standing, 1 crouched, 2 prone, 3
        // riding, 4 dead. Tens: moving on the ground. Hundreds: firing while not reloading.
        // Thousands: gun type. 100000: slapping. Example: crouched, running and firing gun type 4
        // gives 1 + 10 + 100 + 4000 = 4111.
        if (isDead)
            Sockets.myPositionData5 = 4;
        else if (isProne)
            Sockets.myPositionData5 = 2;
        else if (isCrouch)
            Sockets.myPositionData5 = 1;
        else if (isOnVehicle)
            Sockets.myPositionData5 = 3;
        else
            Sockets.myPositionData5 = 0;
        if ((this.directionX > 0.5 || this.directionX < -0.5) && isOnSurface)
            Sockets.myPositionData5 += 10;
        if (gamePad.isFiring && !mainActivity.gameView.guns.isReloading)
            Sockets.myPositionData5 += 100;
        Sockets.myPositionData5 += (mainActivity.gameView.guns.gunType * 1000);
        if (gamePad.isSlapped) Sockets.myPositionData5 += 100000;
        // The sum is taken from the byte counters into an int.
        throwableAmount = granadeAmount + (smokeAmount) + (molotovAmount) + (gasAmount) + (missileAmount);
        // The change control shows only when two or more kinds are held. temp removes one kind at
        // a time, and a value that is neither the whole total nor zero means another kind remains.
        // Example: 2 grenades and 1 smoke give total 3 and temp 1, so it shows. 3 grenades only
        // give temp 0, so it stays hidden.
        int temp = throwableAmount - granadeAmount;
        // With shouldShowChangeTPre set, the timer is hidden and the change control decided.
        // Otherwise the timer shows for throwable types 1, 2 and 3.
        if (gamePad.shouldShowChangeTPre) {
            gamePad.shouldShowTimer = false;
            if (temp != throwableAmount && temp != 0)
                gamePad.shouldShowChangeT = true;
            else {
                temp -= gasAmount;
                if (temp != throwableAmount && temp != 0) gamePad.shouldShowChangeT = true;
                else {
                    temp -= smokeAmount;
                    if (temp != throwableAmount && temp != 0) gamePad.shouldShowChangeT = true;
                    else {
                        temp -= molotovAmount;
                        if (temp != throwableAmount && temp != 0) gamePad.shouldShowChangeT = true;
                        else {
                            temp -= missileAmount;
                            gamePad.shouldShowChangeT = temp != throwableAmount && temp != 0;
                        }
                    }
                }
            }
        } else
            gamePad.shouldShowTimer = gamePad.throwableType == 1 || gamePad.throwableType == 2 || gamePad.throwableType == 3;
        this.directionX = gamePad.movementPassingX;
        directionY = gamePad.movementPassingY;
        // Jumping while prone stands up instead of jumping: the pad's prone flag is cleared and
        // proneCheck tries to rise. The jump press is consumed either way.
        if (isProne && gamePad.isJumped) {
            gamePad.isProne = false;
            proneCheck(maps, gamePad);
            gamePad.isJumped = false;
        } else if (gamePad.isJumped) {
            isJumped = true;
            mainActivity.playSound(-1, -1, MainActivityProperties.JUMP, false, 0);
            gamePad.isJumped = false;
        }
        // Any remaining mismatch between the pad and the pose goes to proneCheck. If it refuses,
        // it writes the current pose back into the pad, so the request is not retried.
        if (gamePad.isProne != isProne)
            proneCheck(maps, gamePad);
        // Crouching moves the top down by a third of the height while the bottom edge stays put: y
        // + 150 before, (y + 50) + 100 after. Standing up waits for maps.canUndoCrouch and is
        // retried on each call while blocked. All of this is skipped while prone.
        if (!isProne && isCrouch != gamePad.isCrouch) {
            if (gamePad.isCrouch) {
                positionY += MainCharacter.characterHeight / 3;
                isCrouch = true;
            } else if (maps.canUndoCrouch(this)) {
                positionY -= MainCharacter.characterHeight / 3;
                isCrouch = gamePad.isCrouch;
            }
        }
        // Each scope press steps the zoom and wraps at MAXSCOPENO. Example: with 3 the zoom goes
        // 0, 1, 2, 0. With 1 it stays 0 and asks for a scope.
        if (gamePad.isScoped) {
            if (++scopeNumber == MAXSCOPENO)
                scopeNumber = 0;
            if (MAXSCOPENO == 1)
                mainActivity.showMSG("Find a scope first.");
            isScoped = true;
            gamePad.isScoped = false;
        }
    }

    public float getDirectionX() {
        return this.directionX;
    }

    public float getDirectionY() {
        return directionY;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public float getPositionX() {
        return this.positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    /**
     * Prone swaps the box to 150 wide.
     */
    public float getCharacterWidth() {
        return isProne ? characterHeight : characterWidth;
    }

    /**
     * Prone height is 69, crouched height is two thirds (150 - 50 = 100), and standing height is
     * 150.
     */
    public float getCharacterHeight() {
        return isProne ? characterWidth : (isCrouch ? (characterHeight - (characterHeight / 3)) : characterHeight);
    }

    /**
     * Standing size whatever the pose, used for the carpet drop point and for the prone offsets.
     */
    public float getRealCharacterHeight() {
        return characterHeight;
    }

    public float getRealCharacterWidth() {
        return characterWidth;
    }

    /**
     * Toggles prone against map collision and keeps the box's bottom edge fixed. Going prone moves
     * the top down by v = 150 - 69 = 81, or by 81 - 50 = 31 if already crouched. Facing left also
     * moves x left by 81, so the right edge stays. Getting up reverses this and, since prone set
     * isCrouch, ends at the crouched height. A refused change writes the current pose back into
     * gamePad.isProne.
     */
    private void proneCheck(Maps maps, GamePad gamePad) {
        if (isProne) {
            if (maps.canUndoProne(this, (gamePad.aimingPassingX < 0))) {
                isProne = false;
                // The aim side at the moment of getting up decides whether x moves back to the
                // right.
                isLeftProne = (gamePad.aimingPassingX < 0);
                float v = getRealCharacterHeight() - getRealCharacterWidth();
                if (isCrouch)
                    positionY -= v - MainCharacter.characterHeight / 3;
                else
                    positionY -= v;
                if (isLeftProne)
                    positionX += v;
            } else gamePad.isProne = true;
        } else if (!isOnSurface) gamePad.isProne = false;
        else if (maps.canProne(this, gamePad.aimingPassingX < 0)) {
            isProne = true;
            isLeftProne = gamePad.aimingPassingX < 0;
            float v = getRealCharacterHeight() - getRealCharacterWidth();
            if (isCrouch)
                positionY += v - MainCharacter.characterHeight / 3;
            else
                positionY += v;
            if (isLeftProne)
                positionX -= v;
            isCrouch = true;
        } else gamePad.isProne = false;
    }
}
