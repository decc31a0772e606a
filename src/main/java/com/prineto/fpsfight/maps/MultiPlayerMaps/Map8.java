/*
 * Runs one multiplayer battle map. It scales the level geometry from Map8Properties for four zoom
 * levels, builds the loot from a layout number, copies remote players into an enemy list and into
 * parallel Sockets lists, and runs local bot sockets on a background thread. The socket listeners
 * registered in the constructor decode JSON packets and apply them on the UI thread. Each
 * drawBackLayer call clears and refills the isRectOnScreen and isSlantOnScreen flags while it
 * picks the viewport. correctCharacterPosition, the eight-argument isPointRestricted and the slant
 * part of throwableCorrection read those flags, so they work on the geometry of the last drawn
 * view. Drawing uses scaled pixel coordinates, while collision, bullets and bots use unscaled map
 * units.
 */
package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.CountDownTimer;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.HostLeftDIalog;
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
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.GasBomb;
import com.prineto.fpsfight.throwables.GasBombMap;
import com.prineto.fpsfight.throwables.Granade;
import com.prineto.fpsfight.throwables.GranadeMap;
import com.prineto.fpsfight.throwables.Missile;
import com.prineto.fpsfight.throwables.MissileMap;
import com.prineto.fpsfight.throwables.Molotov;
import com.prineto.fpsfight.throwables.MolotovMap;
import com.prineto.fpsfight.throwables.Smoke;
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * A Maps implementation for a 9600 by 4000 unit level. Several threads share its state. Socket
 * listeners and the deathmatch timer change the Sockets lists and the loot lists on the UI thread.
 * The game loop calls the draw and correction methods. BotThread reads enemies, gunsScreenBaseList
 * and the game view's throwable list while it runs. Map8Properties holds the unscaled geometry;
 * this class keeps scaled copies only for drawing and visibility.
 */
public class Map8 extends Maps {
    /**
     * Map size in map units. getMapWidth, getMapHeight and the spectator clamp in
     * correctCharacterPosition repeat 4000 and 9600 as literals instead of reading these fields,
     * so a change in size has to be made in those places as well.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    /**
     * Gravity read by correctEnemyPosition and returned by getGravity. In this class only the
     * constructor assigns it, and it sets 0, so an enemy's vertical travel comes only from its own
     * VELOCITY_Y.
     */
    public float GRAVITY_Y = 0;
    /**
     * Vertical speed written by setVelocityY, cut to an int value there, and set back to zero by
     * gravityJumpTimeReset whenever the local character lands on a floor or hits a ceiling during
     * a step.
     */
    public float VELOCITY_Y_G = 0;
    /**
     * Upper limit on the downward step correctEnemyPosition allows in one call. Upward steps are
     * not limited by it.
     */
    public float MAX_VELOCITY = 50f;
    /**
     * Time stamp written by gravityJumpTimeReset at each landing or ceiling hit of the local
     * character.
     */
    long lastTime;
    /**
     * Wall-clock time at which the local character was found dead. The spawn or spectate dialog
     * waits until more than 2000 ms have passed since this moment.
     */
    long deathTime;
    /**
     * Vertical speed in map units per 330 ms. correctCharacterPosition recomputes it from the
     * character's direction at the start of each call, and gravityJumpTimeReset zeroes it when a
     * floor or ceiling stops the move.
     */
    private float directionY = 0;
    /**
     * Smoothed camera offset in pixels that trails the game pad's aim. drawBackLayer moves it a
     * limited distance toward the aim on each unscoped call, so the view does not jump when the
     * stick moves quickly.
     */
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    /**
     * Pixels per map unit at zoom level 0, screenHeight / 1080. An 810-pixel-high screen gives
     * 0.75, so the 4000-unit map height becomes 3000 pixels.
     */
    private final float factor;
    private final int screenHeight;
    private final int screenWidth;
    /**
     * Selects between the timed mode, which has a five-minute timer and respawns, and the other
     * mode, where players still alive score a point on every kill (see onDead).
     */
    public boolean isDeathMatch;
    /**
     * The activity that owns the game view. Listeners post their work to its UI thread and reach
     * the character, game pad and throwable list through c.gameView.
     */
    public MainActivity c;
    /**
     * When true, drawFrontLayer shades every area the player's light point cannot see. Spectating
     * movement sets it to false.
     */
    public boolean isDark;
    /**
     * Map8Properties rectangle corners converted to pixels for each zoom level 0 to 3: scaled by
     * factor, then divided by 1 + zoom / 3. drawBackLayer and drawFrontLayer index these arrays by
     * zoom level.
     */
    private final float[][][] rectStartingPoints = new float[4][Map8Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map8Properties.rectEndingPoints.length][2];
    /**
     * Four corners of each slanted shape, scaled like the rectangles. The collision branches treat
     * corner 0 as the left vertex, 1 as the top, 2 as the right and 3 as the bottom vertex, so the
     * order of corners in the property table matters.
     */
    private final float[][][][] slantPoints = new float[4][Map8Properties.slantPoints.length][4][2];
    /**
     * Scaled bounding box of each slanted shape. It is used for the visibility test and as the
     * point from which the design outline and its decoration are drawn.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map8Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map8Properties.slantPoints.length][2];
    /**
     * Number of rectangles, taken from Map8Properties.rectEndingPoints. Every rectangle loop and
     * the size of isRectOnScreen use this count, so the starting and ending tables must have the
     * same length.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes, taken from Map8Properties.slantRectStartingPoints. It bounds every
     * slant loop and sizes isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * Outline paths for each zoom level, for slant designs 0 and 1. Each is built relative to the
     * bounding-box start of slant 0 or slant 1, so drawBackLayer can move it onto any visible
     * slant that uses that design.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    /**
     * Scaled Map1Properties decoration rectangles drawn inside slant design 0 (the D3 arrays) and
     * design 1 (the D4 arrays). The D4 arrays take their length from the D3 tables.
     */
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * Fill paints. Rectangle design numbers 1, 2, 4 and 5 pick one of these four in drawBackLayer.
     * Slant outlines use red and their decoration uses dark gray.
     */
    private final Paint redPaint;
    private final Paint whitePaint;
    private final Paint grayPaint;
    private final Paint darkGrayPaint;
    /**
     * Black at alpha 150, painted over each shadow polygon in drawFrontLayer.
     */
    Paint shadowPaint = new Paint();
    /**
     * CLEAR transfer mode. Drawing a shadow polygon with it first erases the pixels beneath, and
     * shadowPaint is drawn over the same polygon afterwards, so where shadows overlap they keep
     * one alpha-150 layer and do not grow darker.
     */
    Paint transparentPaint = new Paint();
    /**
     * True until the first death dialog is posted outside deathmatch. That first death offers a
     * respawn; later deaths in that mode open the spectate dialog.
     */
    private boolean isFirstTimeSpawn = true;
    /**
     * Set once the dialog for the current death has been posted, so it is posted only once. A
     * newly detected death clears it.
     */
    boolean isShown = false;
    /**
     * Viewport left and top in scaled pixels. drawBackLayer sets them, getStartingX and
     * getStartingY return them, and every visibility test and window-coordinate conversion
     * subtracts them.
     */
    float actualSTX = 0;
    float actualSTY = 0;
    /**
     * Viewport right and bottom: the start plus the screen width and the screen height.
     */
    float actualEndX;
    float actualEndY;
    /**
     * One flag per rectangle and per slant. setBooleans clears them and drawBackLayer sets them
     * for elements inside the current viewport. The player's collision checks skip every element
     * whose flag is false.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Loot lists built from the layout number and handed to the screen managers. pickedUp removes
     * and adds entries in them by item index while the game runs.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * A CopyOnWriteArrayList, so BotThread can iterate over the guns while pickedUp adds or
     * removes guns on the UI thread, without a ConcurrentModificationException.
     */
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    /**
     * Replaced in the constructor, after the loot switch, by a list holding three carpets. A new
     * manager bound to that list replaces the first one.
     */
    List<VehicleScreenBase> vehicleScreenBaseList;
    private VehicleScreenManage vehicleScreenManage;
    /**
     * Remote players in the order of Sockets.enemySocketID, with the local socket left out. Index
     * k here matches index k of the Sockets.enemy* position and state lists, which the constructor
     * builds alongside.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Handles 'playerLeft'. The first argument is either the socket id of the player who left or a
     * string. Casting a string to int throws, and the catch then tries the argument as a String
     * and acts only on 'room deleted'.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Unboxes an Integer argument. Any other type throws ClassCastException,
                        // which sends control to the catch below.
                        int left = (int) args[0];
                        // When another player leaves, the matching enemy is marked as gone and
                        // dead. When the id is our own, the server has removed us from the lobby.
                        if (left != Sockets.mySocket) {

                            // Stops at the first enemy with that socket id. With no match nothing
                            // changes and no message appears.
                            for (Enemy e : getEnemyList()) {
                                if (e.socketID == left) {
                                    e.isPlayerLeft = true;
                                    e.isDead = true;
                                    c.gameView.gamePad.addMsg(e.name + " left the game");
                                    break;
                                }
                            }
                        } else {
                            // Disconnects, shows the toast, returns to the multiplayer home screen
                            // and finishes this activity, in that order.
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    } catch (Exception e) {
                        try {
                            // Arguments that were not Integer arrive here. Anything other than the
                            // string 'room deleted' is ignored, and so is a second failed cast.
                            String a = (String) args[0];
                            if (a.equals("room deleted")) {
                                // Shows the host-left dialog, then drops the socket connection.
                                new HostLeftDIalog(c).show();
                                Sockets.mSocket.disconnect();
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
            });
        }
    };

    /**
     * Handles 'chat'. The packet is a JSON object that maps sender socket ids to text. The texts
     * 'thrown' and 'cs1' to 'cs10' are sound cues played at the sender's position. Any other text
     * is shown as 'name: text'.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any exception, such as a key that is not a number or a text that is not a
                    // string, ends processing of the rest of the packet and shows a toast.
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator<String> keys = data.keys();
                        String msg;
                        while (keys.hasNext()) {
                            // i2 indexes the full lists (enemySocketID, enemyName, enemyColor) and
                            // i3 the lists that leave out our socket (enemyPositionX/Y). For ids
                            // [5, 7 (ours), 9], key '9' is found with i2 = 2 and i3 = 1.
                            String socketID = keys.next();
                            int i2 = 0, i3 = 0;

                            // Walks every id, our own included. The break statements inside end
                            // this walk once the sender has been handled.
                            for (int i : Sockets.enemySocketID) {
                                boolean isFriendly;
                                // The key is parsed again on each pass; a key that is not numeric
                                // throws here on the first pass.
                                if (i == Integer.parseInt(socketID)) {
                                    // Colour 0 means there are no teams, so every sender counts as
                                    // hostile. Otherwise a sender with the same colour as ours is
                                    // friendly and the sound is played without the hostile flag.
                                    if (Sockets.myColor == 0) {
                                        isFriendly = false;
                                    } else {
                                        isFriendly = Sockets.enemyColor.get(i2) == Sockets.myColor;
                                    }
                                    // Our own cue plays at our stored position with false and -27.
                                    // Another player's cue plays at their last known position with
                                    // the hostile flag. The break skips the chat line.
                                    if (data.getString(socketID).equals("thrown")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.ON_THROWN, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.ON_THROWN, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs1")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS1, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS1, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs2")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS2, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS2, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs3")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS3, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS3, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs4")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS4, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS4, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs5")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS5, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS5, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs6")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS6, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS6, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs7")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS7, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS7, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs8")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS8, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS8, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs9")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS9, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS9, !isFriendly, 0);
                                        }
                                        break;
                                    } else if (data.getString(socketID).equals("cs10")) {
                                        if (i == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2,
                                                    MainActivityProperties.CS10, false, -27);
                                        } else {
                                            c.playSound((float) Sockets.enemyPositionX.get(i3), (float) Sockets.enemyPositionY.get(i3),
                                                    MainActivityProperties.CS10, !isFriendly, 0);
                                        }
                                        break;
                                    }
                                    // Reached only for text that matched no cue. The sender's name
                                    // is read with the full-list index i2.
                                    msg = Sockets.enemyName.get(i2) + ": " + data.getString(socketID);
                                    c.gameView.gamePad.addMsg(msg);
                                    break;
                                }
                                // Our own socket has no entry in the position lists, so i3 does
                                // not count it, while i2 counts every entry.
                                if (i != Sockets.mySocket) {
                                    i3++;
                                }
                                i2++;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };

    /**
     * Handles 'throwableData'. It builds a live throwable from position x/y, direction sx/sy,
     * owner si and type t, and appends it to the game view's throwable list. Types 1 to 3 also
     * read a timer 'ti', type 5 reads the missile number 'MN', and other type values are ignored.
     */
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data1 = (JSONObject) args[0];
                        float x = (float) data1.getDouble("x");
                        float y = (float) data1.getDouble("y");
                        float directionX = (float) data1.getDouble("sx");
                        float directionY = (float) data1.getDouble("sy");
                        int socketID = data1.getInt("si");
                        int type = data1.getInt("t");

                        // 1 grenade, 2 smoke, 3 gas bomb, 4 molotov, 5 missile. Smoke is built
                        // without the owner's socket id, and the molotov without a timer.
                        if (type == 1) {
                            // 'ti' is read as an int and widened to long.
                            long time = data1.getInt("ti");
                            c.gameView.throwable.dataList.add(new Granade(x, y, directionX, directionY, Map8.this.factor, time, socketID));
                        } else if (type == 2) {
                            long time = data1.getInt("ti");
                            c.gameView.throwable.dataList.add(new Smoke(x, y, directionX, directionY, Map8.this.factor, time));

                        } else if (type == 3) {
                            long time = data1.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, directionX, directionY, Map8.this.factor, time, socketID));
                        } else if (type == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, directionX, directionY, Map8.this.factor, socketID));
                        } else if (type == 5) {
                            // The missile number lets onMissileExploded later pick out this
                            // missile from several missiles fired by the same owner.
                            int missileNo = data1.getInt("MN");
                            c.gameView.throwable.dataList.add(new Missile(x, y, directionX, directionY, Map8.this.factor, socketID, missileNo, c));
                        }
                    } catch (Exception a) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles position packets. For a player key K the object holds K (x), K+'a' (y), K+'b' and
     * K+'c' (direction x and y) and K+'d' (packed state). These values update that player's slot
     * in the Sockets lists.
     */
    Emitter.Listener onReceiveData = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            int i2 = 0;
                            // Skips the keys that carry a suffix, so each player is handled once,
                            // through its plain numeric key.
                            if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                // enemies and the Sockets.enemy* lists share the same order, so
                                // the loop position i2 indexes both.
                                for (Enemy e : enemies) {
                                    if (e.socketID == Integer.parseInt(key)) {
                                        Sockets.enemyPositionX.set(i2, data.getInt(key));
                                        Sockets.enemyPositionY.set(i2, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(i2, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(i2, (float) data.getDouble(key + "c"));
                                        // Packed state digits, from low to high: posture, moving,
                                        // firing, two digits of gun type, slapped. For 105113 this
                                        // gives posture 3 (vehicle), moving 1, firing 1, gun 5113
                                        // / 1000 = 5, slapped 1.
                                        int data1 = data.getInt(key + "d");
                                        // Posture digit 1 is crouch, 2 prone, 3 on a vehicle, 4
                                        // dead, and anything else standing. Each branch writes all
                                        // four flags, so no flag is left over from an earlier
                                        // packet.
                                        if (data1 % 10 == 1) {
                                            Sockets.enemyDead.set(i2, false);
                                            Sockets.enemyCrouch.set(i2, true);
                                            Sockets.enemyProne.set(i2, false);
                                            Sockets.enemyOnVehicle.set(i2, false);
                                        } else if (data1 % 10 == 2) {
                                            Sockets.enemyDead.set(i2, false);
                                            Sockets.enemyCrouch.set(i2, false);
                                            Sockets.enemyProne.set(i2, true);
                                            Sockets.enemyOnVehicle.set(i2, false);
                                        } else if (data1 % 10 == 3) {
                                            Sockets.enemyDead.set(i2, false);
                                            Sockets.enemyOnVehicle.set(i2, true);
                                            Sockets.enemyCrouch.set(i2, false);
                                            Sockets.enemyProne.set(i2, false);
                                        } else if (data1 % 10 == 4) {
                                            Sockets.enemyDead.set(i2, true);
                                            Sockets.enemyOnVehicle.set(i2, false);
                                            Sockets.enemyCrouch.set(i2, false);
                                            Sockets.enemyProne.set(i2, false);
                                        } else {
                                            Sockets.enemyDead.set(i2, false);
                                            Sockets.enemyOnVehicle.set(i2, false);
                                            Sockets.enemyCrouch.set(i2, false);
                                            Sockets.enemyProne.set(i2, false);
                                        }
                                        // Only a digit equal to 1 counts as true for these flags.
                                        Sockets.enemyMotionX.set(i2, (data1 % 100) / 10 == 1);
                                        Sockets.isEnemyFiring.set(i2, (data1 % 1000) / 100 == 1);
                                        // The thousands and ten-thousands digits give 0 to 99,
                                        // which mod 14 reduces to a gun type from 0 to 13.
                                        e.HAND_GUN_TYPE = ((data1 % 100000) / 1000) % 14;
                                        // The hundred-thousands digit marks a slap.
                                        Sockets.isSlapped.set(i2, (data1 % 1000000) / 100000 == 1);
                                        // Done with this key once the matching enemy is updated.
                                        // An id that matches no enemy changes nothing.
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        }
                    } catch (Exception a) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles 'onMissileExploded'. It starts the explosion animation of the first missile in the
     * throwable list whose owner socket and missile number match sid and MN.
     */
    Emitter.Listener onMissileExploded = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int socketID = data.getInt("sid");
                        int missileNo = data.getInt("MN");
                        for (Base b : c.gameView.throwable.dataList) {
                            if (b.getType() == Base.MISSILE) {
                                if (b.getSocketID() == socketID) {
                                    if (b.getMissileNo() == missileNo) {
                                        b.setExplosionAnim(true);
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles 'onThrown'. It sets Sockets.isThrown and sends the text 'thrown' through c.sendMsg.
     * onChat plays the ON_THROWN sound when it receives that text.
     */
    Emitter.Listener onThrown = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Sockets.isThrown = true;
                        c.sendMsg("thrown");
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles 'onDamage'. socket is the attacker and socketD the player who was hit. Health is
     * lowered only when socketD is our socket and our character is alive. When health drops to 0
     * or below, the kill line names the attacker and the weapon.
     */
    Emitter.Listener onDamage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // Damage above 1000 carries the weapon code in the thousands: 30025 gives
                        // weapon 30 and damage 25. At 1000 or below the weapon code equals the
                        // damage, so a fist hit of 50 reads as weapon 50.
                        int damage = data.getInt("damage");
                        int damageType;
                        // Values above 1000 carry the weapon type in the thousands
                        if (damage > 1000) {
                            damageType = damage / 1000;
                            damage = damage % 1000;
                        } else {
                            damageType = damage;
                        }
                        int socket = data.getInt("socket");
                        int socket2 = data.getInt("socketD");
                        // hitBy ends as the attacker's position in the full id list, which indexes
                        // enemyName and enemyColor. If the attacker is not in the list, hitBy
                        // equals the list size and the name lookup throws into the catch.
                        int hitBy = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i != socket) {
                                hitBy++;
                            } else {
                                break;
                            }
                        }
                        // The punch sound and a 30 ms vibration happen for every damage packet,
                        // before the check on who was hit.
                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30);
                        if (socket2 == Sockets.mySocket) {
                            if (!c.gameView.mainCharacter.isDead) {
                                c.gameView.mainCharacter.health -= damage;
                                if (c.gameView.mainCharacter.health <= 0) {
                                    // Records who landed the killing hit and, for known codes, the
                                    // weapon code in deadBy. A code outside the table sets no
                                    // deadBy and adds no message.
                                    Sockets.lastHitSocket = socket;
                                    switch (damageType) {
                                        // Codes: 25 TSMG, 33 GROZA, 35 SLR, 39 VSS, 52 and 60
                                        // shotgun, 75 sniper, 20 pistol, 21 revolver, 22 UZI, 28
                                        // M4, 29 AUG, 30 AK47, 50 fist, 51 slap. onDead uses the
                                        // same codes for its messages.
                                        case 25:
                                            Sockets.deadBy = 25;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by TSMG.");
                                            break;
                                        case 33:
                                            Sockets.deadBy = 33;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by GROZA.");
                                            break;
                                        case 35:
                                            Sockets.deadBy = 35;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by SLR.");
                                            break;
                                        case 39:
                                            Sockets.deadBy = 39;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by VSS SNIPER.");
                                            break;
                                        // Codes 60 and 52 both record 52 and are reported as a
                                        // shotgun kill.
                                        case 60:
                                        case 52:
                                            Sockets.deadBy = 52;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by SHOTGUN.");
                                            break;
                                        case 75:
                                            Sockets.deadBy = 75;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by SNIPER.");
                                            break;
                                        case 20:
                                            Sockets.deadBy = 20;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by PISTOL.");
                                            break;
                                        case 21:
                                            Sockets.deadBy = 21;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by REVOLVER.");
                                            break;
                                        case 22:
                                            Sockets.deadBy = 22;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by UZI.");
                                            break;
                                        case 28:
                                            Sockets.deadBy = 28;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by M4.");
                                            break;
                                        case 29:
                                            Sockets.deadBy = 29;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by AUG.");
                                            break;
                                        case 30:
                                            Sockets.deadBy = 30;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by AK47.");
                                            break;
                                        // Melee kills look at teams. With no teams (our colour 0)
                                        // or a different colour the line says killed, and with the
                                        // same colour it says betrayed. Gun kills above do not
                                        // check colour.
                                        case 50:
                                            Sockets.deadBy = 50;
                                            if (Sockets.myColor == 0) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by fist.");
                                            } else if (Sockets.myColor == Sockets.enemyColor.get(hitBy)) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " betrayed you by fist.");
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by fist.");
                                            }
                                            break;
                                        case 51:
                                            Sockets.deadBy = 51;
                                            // A slap kill also sets showPow on our character
                                            // before the message is added.
                                            c.gameView.mainCharacter.showPow = true;
                                            if (Sockets.myColor == 0) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by slapping.");

                                            } else if (Sockets.myColor == Sockets.enemyColor.get(hitBy)) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " betrayed you by slapping.");
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy) + " killed you by slapping.");
                                            }
                                            break;
                                    }
                                    // While the game is paused, the message list is cleared right
                                    // after the kill line is added.
                                    if (c.isPause) {
                                        c.gameView.gamePad.clearMsg();
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles 'onDead'. socket is the player who died, socketD the player credited with the kill,
     * and by the weapon code. It plays the death sound, posts a kill, betrayal or suicide line and
     * updates the scores.
     */
    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int socket = data.getInt("socket");
                        int socket2 = data.getInt("socketD");
                        int by = data.getInt("by");
                        String msgText = "";
                        int hitBy = 0, hitBy2 = 0;
                        int hitBy3 = 0;

                        // Negative codes are thrown weapons, as BotThread sends them: -1 gas, -2
                        // grenade, -3 missile, -4 molotov. The rest use onDamage's gun codes. An
                        // unknown code leaves the suffix empty.
                        switch (by) {
                            case -4:
                                msgText = " by Molotov.";
                                break;
                            case -3:
                                msgText = " by Missile.";
                                break;
                            case -2:
                                msgText = " by Frag Grenade.";
                                break;
                            case -1:
                                msgText = " by Poison Gas.";
                                break;
                            case 25:
                                msgText = " by TSMG.";
                                break;
                            case 60:
                            case 52:
                                msgText = " by SHOTGUN.";
                                break;
                            case 28:
                                msgText = " by M4.";
                                break;
                            case 29:
                                msgText = " by AUG.";
                                break;
                            case 33:
                                msgText = " by Groza.";
                                break;
                            case 30:
                                msgText = " by AK47.";
                                break;
                            case 35:
                                msgText = " by SLR.";
                                break;
                            case 75:
                                msgText = " by SNIPER.";
                                break;
                            case 39:
                                msgText = " by VSS SNIPER.";
                                break;
                            case 20:
                                msgText = " by PISTOL.";
                                break;
                            case 22:
                                msgText = " by UZI.";
                                break;
                            case 21:
                                msgText = " by REVOLVER.";
                                break;
                            case 50:
                                msgText = " by fist.";
                                break;
                            case 51:
                                msgText = " by slapping.";
                                break;

                        }
                        // hitBy becomes the victim's index among other players only (position and
                        // score lists). hitBy2 becomes the victim's index in the full lists (names
                        // and colours).
                        for (int i : Sockets.enemySocketID) {
                            if (i == socket) {
                                break;
                            }
                            if (i != Sockets.mySocket) {
                                hitBy++;
                            }
                            hitBy2++;
                        }
                        // hitBy4 becomes the credited player's index in the full lists, used for
                        // the killer's name and colour.
                        int hitBy4 = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i != socket2) {
                                hitBy4++;
                            } else {
                                break;
                            }
                        }

                        // The death sound plays at the enemy position stored at hitBy.
                        c.playSound(Sockets.enemyPositionX.get(hitBy), Sockets.enemyPositionY.get(hitBy),
                                MainActivityProperties.ENEMY_DEAD, false, -27);
                        // Walks the full id list until the credited player is found. hitBy3 counts
                        // only other players, so at the match it indexes that player's slot in
                        // enemyScore.
                        if (isDeathMatch()) {

                            for (int i : Sockets.enemySocketID) {
                                // socket equal to socketD is a suicide. It is reported on the
                                // first pass and scores nothing.
                                if (socket == socket2) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy2) + " committed suicide" + msgText);
                                    break;
                                }
                                // Our own entry. If we are credited we score, unless the victim
                                // shares our non-zero colour. hitBy3 is not advanced here because
                                // enemyScore has no slot for us.
                                if (i == Sockets.mySocket) {
                                    if (socket2 == Sockets.mySocket) {
                                        if (Sockets.myColor == 0) {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.myScore++;

                                        } else if (Sockets.myColor == Sockets.enemyColor.get(hitBy2)) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(hitBy2) + msgText);

                                        } else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.myScore++;
                                        }
                                        break;
                                    }
                                } else {
                                    // Another player is credited. Colour 0 or a different colour
                                    // scores for them; the same colour is reported as betrayal and
                                    // scores nothing.
                                    if (socket2 == i) {
                                        if (Sockets.enemyColor.get(hitBy2) == 0) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.enemyScore.set(hitBy3, Sockets.enemyScore.get(hitBy3) + 1);

                                        } else if (Sockets.enemyColor.get(hitBy2).equals(Sockets.enemyColor.get(hitBy4))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " betrayed " + Sockets.enemyName.get(hitBy2) + msgText);


                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.enemyScore.set(hitBy3, Sockets.enemyScore.get(hitBy3) + 1);
                                        }
                                        break;
                                    }
                                    hitBy3++;
                                }

                            }
                        } else {

                            // Outside deathmatch the credit rules are the same as in the branch
                            // above. The survivor reward follows after them.
                            for (int i : Sockets.enemySocketID) {
                                if (socket == socket2) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy2) + " committed suicide" + msgText);
                                    break;
                                }
                                if (i == Sockets.mySocket) {
                                    if (socket2 == Sockets.mySocket) {
                                        if (Sockets.myColor == 0) {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.myScore++;

                                        } else if (Sockets.myColor == Sockets.enemyColor.get(hitBy2)) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(hitBy2) + msgText);
                                        } else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.myScore++;
                                        }
                                        break;
                                    }
                                } else {
                                    if (socket2 == i) {
                                        if (Sockets.enemyColor.get(hitBy2) == 0) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.enemyScore.set(hitBy3, Sockets.enemyScore.get(hitBy3) + 1);

                                        } else if (Sockets.enemyColor.get(hitBy2).equals(Sockets.enemyColor.get(hitBy4))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " betrayed " + Sockets.enemyName.get(hitBy2) + msgText);

                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy4) + " killed " + Sockets.enemyName.get(hitBy2) + msgText);
                                            Sockets.enemyScore.set(hitBy3, Sockets.enemyScore.get(hitBy3) + 1);
                                        }
                                        break;
                                    }
                                    hitBy3++;
                                }

                            }
                            // Every player still alive gains a point
                            hitBy3 = 0;
                            // hitBy3 again indexes the other-player lists. The victim is left out
                            // by comparing socket ids, a player already marked dead gets nothing,
                            // and we score only if our character is not dead.
                            for (int i : Sockets.enemySocketID) {
                                if (i == Sockets.mySocket) {
                                    if (!c.gameView.mainCharacter.isDead) {
                                        Sockets.myScore++;
                                    }
                                    continue;
                                }
                                if (!Sockets.enemyDead.get(hitBy3) && i != socket) {
                                    Sockets.enemyScore.set(hitBy3, Sockets.enemyScore.get(hitBy3) + 1);
                                }
                                hitBy3++;
                            }
                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles 'pickedUp'. t selects the item family, and ud selects removal (1) or addition (any
     * other value). i is an item index compared with getIndex(), except for vehicles, where it is
     * a position in the list.
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int i;
                        JSONObject data = (JSONObject) args[0];
                        int index = data.getInt("i");
                        int type = data.getInt("t");
                        i = 0;
                        // Type 1 removes a throwable. remove(i) with an int removes by position.
                        // The break right after it stops the for-each from advancing over the
                        // changed list.
                        if (type == 1) {
                            for (ThrowablesScreenBase throwablesScreenBase : throwables) {
                                if (throwablesScreenBase.getIndex() == index) {
                                    throwables.remove(i);
                                    break;
                                }
                                i++;
                            }
                        } else {
                            // Type 2 is vehicles. Removal is by list position, so i must match
                            // this client's list order. An addition puts a Carpet at x, y.
                            if (type == 2) {
                                if (data.getInt("ud") == 1) {
                                    vehicleScreenBaseList.remove(index);
                                } else {
                                    float x = (float) data.getDouble("x");
                                    float y = (float) data.getDouble("y");

                                    vehicleScreenBaseList.add(new Carpet(x, y));
                                }
                            } else if (type == 3) {
                                if (data.getInt("ud") == 1) {
                                    for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                        if (scopeNHealthScreenBase.getIndex() == index) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                } else {
                                    Iterator<ScopeNHealthScreenBase> ScopeNHealth = scopeNHealthScreenBaseList.iterator();
                                    while (ScopeNHealth.hasNext()) {
                                        ScopeNHealthScreenBase scopeNHealthScreenBase = ScopeNHealth.next();
                                        if (scopeNHealthScreenBase.getIndex() == index) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                    int iii = data.getInt("in");
                                    float x = (float) data.getDouble("x");
                                    float y = (float) data.getDouble("y");

                                    if (iii == 2) {
                                        scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, index));
                                    } else if (iii == 4) {
                                        scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, index));
                                    } else if (iii == 8) {
                                        scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, index));
                                    }
                                }
                            } else if (type == 4) {
                                // Type 4 is guns. An addition first removes any gun with the same
                                // index, then builds the gun chosen by 'in' with magazine lb,
                                // reserve rb and the new item index nIndex.
                                if (data.getInt("ud") == 1) {
                                    for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                        if (gunsScreenBase.getIndex() == index) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                } else {
                                    // Removal inside this loop is safe for the copy-on-write gun
                                    // list; the break still stops at the first match.
                                    Iterator<GunsScreenBase> itr = gunsScreenBaseList.iterator();
                                    while (itr.hasNext()) {
                                        GunsScreenBase gunsScreenBase = itr.next();
                                        if (gunsScreenBase.getIndex() == index) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                    int iiii = data.getInt("in");
                                    int nIndex = data.getInt("nIndex");
                                    float x = (float) data.getDouble("x");
                                    float y = (float) data.getDouble("y");
                                    int lBullet = data.getInt("lb");
                                    int rBullet = data.getInt("rb");


                                    // Gun codes: 1 pistol, 2 revolver, 3 Uzi, 4 AKM, 5 Groza, 6
                                    // M4, 7 AUG, 8 S686, 9 S12K, 10 SLR, 11 sniper, 12 VSS, 13
                                    // TSMG. Any other code adds nothing, after the removal above.
                                    switch (iiii) {
                                        case 1:
                                            gunsScreenBaseList.add(new PistolMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 2:
                                            gunsScreenBaseList.add(new RevolverMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 3:
                                            gunsScreenBaseList.add(new UziMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 4:
                                            gunsScreenBaseList.add(new AkmMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 5:
                                            gunsScreenBaseList.add(new GrozaMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 6:
                                            gunsScreenBaseList.add(new M4Map(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 7:
                                            gunsScreenBaseList.add(new AugMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 8:
                                            gunsScreenBaseList.add(new S686Map(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 9:
                                            gunsScreenBaseList.add(new S12kMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 10:
                                            gunsScreenBaseList.add(new SlrMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 11:
                                            gunsScreenBaseList.add(new SniperMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 12:
                                            gunsScreenBaseList.add(new VSSMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                        case 13:
                                            gunsScreenBaseList.add(new TSMGMap(x, y, lBullet, rBullet, nIndex));
                                            break;
                                    }
                                }
                            } else if (type == 5) {
                                int iii = data.getInt("in");
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                if (iii == Base.GRANADE) {
                                    throwables.add(new GranadeMap(x, y, index));
                                } else if (iii == Base.MOLOTOV) {
                                    throwables.add(new MolotovMap(x, y, index));
                                } else if (iii == Base.MISSILE) {
                                    throwables.add(new MissileMap(x, y, index));
                                } else if (iii == Base.SMOKE) {
                                    throwables.add(new SmokeMap(x, y, index));
                                } else if (iii == Base.POISON_GAS) {
                                    throwables.add(new GasBombMap(x, y, index));
                                }

                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * screenHeight sets factor, layout selects the loot layout (0 to 9), and isDeathMatch
     * starts the five-minute timer. Sockets.enemySocketID, enemyDesignCode, enemyColor and
     * enemyName must already be filled, and Sockets.mSocket must exist.
     */
    public Map8(int screenWidth, int screenHeight, final MainActivity activity, boolean isDeathMatch, boolean isDark, int layout) {
        // Sets the movement fields to the same values their declarations already give.
        super();
        GRAVITY_Y = 0;
        VELOCITY_Y_G = 0;
        MAX_VELOCITY = 50;
        directionY = 0;
        aimCorrectionX = 0;
        aimCorrectionY = 0;

        // screenHeight and the activity are stored first because the timer below uses the
        // activity. screenWidth is stored later, before any code reads it.
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;

        /*
        Setting Countdown Timer
         */
        if (isDeathMatch) {
            // Five minutes with one-second ticks. Each tick stores the whole seconds left, so
            // 299999 ms gives 299. On finish the game is marked complete and the end dialog is
            // shown on the UI thread.
            activity.deathMatchTimer = new CountDownTimer(300000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    activity.secondsRemaining = (millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    activity.isDeathMatchTimerFinished = true;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.gameView.isCompleted = true;
                            activity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });

                }
            }.start();
        }

        this.isDark = isDark;
        redPaint = new Paint();
        // Colours for the four rectangle design numbers, all drawn as solid fills.
        redPaint.setColor(Color.parseColor("#7f0000"));
        redPaint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#c3c3c3"));
        whitePaint.setStyle(Paint.Style.FILL);

        grayPaint = new Paint();
        grayPaint.setColor(Color.parseColor("#767676"));
        grayPaint.setStyle(Paint.Style.FILL);

        darkGrayPaint = new Paint();
        darkGrayPaint.setColor(Color.parseColor("#1d1d1d"));
        darkGrayPaint.setStyle(Paint.Style.FILL);
        // Paints for drawFrontLayer: shadowPaint tints each shadow and transparentPaint clears it
        // first.
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.screenWidth = screenWidth;

        rectLength = Map8Properties.rectEndingPoints.length;
        slantLength = Map8Properties.slantRectStartingPoints.length;
        // Both flag arrays start false and stay false until drawBackLayer marks elements.
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // factor has to be set before the managers below receive it and before the geometry is
        // scaled.
        factor = screenHeight / 1080.0f;

        throwables = new ArrayList<>();
        // Each manager receives the same list object the map keeps, so what pickedUp changes is
        // exactly what the managers draw.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);

        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);

        // Guns use a copy-on-write list. Each add in the layout switch copies the backing array, a
        // cost paid once while the map is built.
        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        // This vehicle list and its manager are replaced further down, after the enemy setup.
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

        // layout picks one of ten loot layouts, 0 to 9; any other value leaves the gun,
        // throwable and scope lists empty. Coordinates are map units inside MAPWIDTH x MAPHEIGHT
        // (9600 x 4000) and are scaled later through factor. The last argument is the item index,
        // 0 to 87 and unique within a layout. pickedUp finds items by that index, so a given index
        // only refers to the same item on clients that built the same layout.
        switch (layout) { // -------------> Setting Looted Items
            // Layout 0. Items go into three lists by family, so a pickedUp packet must name the
            // family (t) for its index to be found. Ammo follows one table in every layout: pistol
            // 10/100, revolver 6/50, S686 5/50, S12K 8/50, SLR and VSS 20/100, sniper 5/20, other
            // guns 30/200.
            case 0:
                // Index 0 of layout 0 is a molotov at the spot 288, 3827, which other layouts fill
                // with a different item.
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new PistolMap(641, 3741, 10, 100, 1));
                gunsScreenBaseList.add(new TSMGMap(1162, 3638, 30, 200, 2));
                throwables.add(new GasBombMap(795, 3074, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 4));
                gunsScreenBaseList.add(new UziMap(1227, 2400, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(827, 2285, 30, 200, 6));
                gunsScreenBaseList.add(new TSMGMap(1060, 1909, 30, 200, 7));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 8));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 9));
                throwables.add(new MissileMap(1379, 1189, 10));
                gunsScreenBaseList.add(new GrozaMap(2191, 1208, 30, 200, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1795, 1417, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1781, 1797, 13));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2515, 1112, 15));
                gunsScreenBaseList.add(new S686Map(2295, 405, 5, 50, 16));
                throwables.add(new GasBombMap(1319, 458, 17));
                gunsScreenBaseList.add(new VSSMap(2590, 1905, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2150, 2021, 19));
                gunsScreenBaseList.add(new S12kMap(1808, 2597, 8, 50, 20));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1794, 3386, 22));
                throwables.add(new SmokeMap(1753, 3639, 23));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 24));
                gunsScreenBaseList.add(new AkmMap(2500, 3188, 30, 200, 25));
                throwables.add(new GranadeMap(2402, 2799, 26));
                throwables.add(new SmokeMap(2976, 3749, 27));
                gunsScreenBaseList.add(new PistolMap(3332, 3813, 10, 100, 28));
                throwables.add(new MolotovMap(3901, 3688, 29));
                gunsScreenBaseList.add(new UziMap(4269, 3605, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(4794, 3379, 30, 200, 32));
                throwables.add(new MolotovMap(4220, 3173, 33));
                gunsScreenBaseList.add(new TSMGMap(3816, 3093, 30, 200, 34));
                throwables.add(new GasBombMap(4190, 2784, 35));
                gunsScreenBaseList.add(new AugMap(4124, 2400, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(4812, 2602, 30, 200, 37));
                throwables.add(new SmokeMap(5387, 2789, 38));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5765, 2674, 40));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 41));
                gunsScreenBaseList.add(new SlrMap(5822, 2325, 20, 100, 42));
                throwables.add(new MissileMap(4782, 2185, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4773, 1807, 44));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 45));
                throwables.add(new GranadeMap(4082, 1512, 46));
                gunsScreenBaseList.add(new GrozaMap(4328, 1198, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(5517, 1112, 20, 100, 48));
                throwables.add(new MolotovMap(4332, 454, 49));
                throwables.add(new GranadeMap(5288, 432, 50));
                gunsScreenBaseList.add(new RevolverMap(5749, 3655, 6, 50, 51));
                gunsScreenBaseList.add(new AkmMap(6297, 3803, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(7084, 3617, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(8165, 3632, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7796, 3391, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209, 3188, 56));
                gunsScreenBaseList.add(new S686Map(7124, 2805, 5, 50, 57));
                gunsScreenBaseList.add(new S12kMap(7781, 2996, 8, 50, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8441, 2794, 59));
                gunsScreenBaseList.add(new M4Map(7787, 2606, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(7132, 2412, 8, 50, 61));
                throwables.add(new MissileMap(7770, 2192, 62));
                gunsScreenBaseList.add(new GrozaMap(7325, 2009, 30, 200, 63));
                throwables.add(new GranadeMap(7064, 1896, 64));
                gunsScreenBaseList.add(new VSSMap(8510, 1905, 20, 100, 65));
                gunsScreenBaseList.add(new M4Map(7823, 1823, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7408, 1616, 67));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 68));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 70));
                gunsScreenBaseList.add(new SlrMap(8517, 1115, 20, 100, 71));
                throwables.add(new GasBombMap(8292, 426, 72));
                throwables.add(new SmokeMap(8949, 3726, 73));
                // Indices 74 to 87 are the same in every layout: four snipers and ten health packs
                // at fixed spots. HealthMap goes into the scope list, so picking one up uses
                // family 3.
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 1 keeps many spots from layout 0 with different items: index 0 at 288, 3827
            // is an Uzi here. It also uses spots absent from layout 0, such as 2509, 2405 and
            // 9344, 3819.
            case 1:
                gunsScreenBaseList.add(new UziMap(288, 3827, 30, 200, 0));
                throwables.add(new GranadeMap(641, 3741, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1162, 3638, 2));
                gunsScreenBaseList.add(new GrozaMap(795, 3074, 30, 200, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1060, 1909, 6));
                gunsScreenBaseList.add(new SlrMap(1365, 1616, 20, 100, 7));
                gunsScreenBaseList.add(new S12kMap(1379, 1189, 8, 50, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 10));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 11));
                throwables.add(new MolotovMap(2515, 1112, 12));
                gunsScreenBaseList.add(new GrozaMap(2295, 405, 30, 200, 13));
                throwables.add(new MissileMap(1319, 458, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                gunsScreenBaseList.add(new AkmMap(2150, 2021, 30, 200, 16));
                throwables.add(new SmokeMap(1808, 2597, 17));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 18));
                throwables.add(new GasBombMap(1794, 3386, 19));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(2336, 3626, 30, 200, 21));
                gunsScreenBaseList.add(new M4Map(2402, 2799, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(2976, 3749, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                throwables.add(new GasBombMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S686Map(3816, 3093, 5, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new TSMGMap(4812, 2602, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(5387, 2789, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5765, 2674, 33));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 34));
                gunsScreenBaseList.add(new VSSMap(5822, 2325, 20, 100, 35));
                throwables.add(new MissileMap(4782, 2185, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5234, 1620, 37));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 38));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 39));
                throwables.add(new SmokeMap(5517, 1112, 40));
                throwables.add(new GasBombMap(4332, 454, 41));
                gunsScreenBaseList.add(new AugMap(5749, 3655, 30, 200, 42));
                throwables.add(new GranadeMap(6297, 3803, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7084, 3617, 44));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 45));
                throwables.add(new MolotovMap(7209, 3188, 46));
                gunsScreenBaseList.add(new AugMap(7781, 2996, 30, 200, 47));
                throwables.add(new GranadeMap(8441, 2794, 48));
                gunsScreenBaseList.add(new AugMap(7787, 2606, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 50));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 52));
                gunsScreenBaseList.add(new TSMGMap(7408, 1616, 30, 200, 53));
                throwables.add(new SmokeMap(7365, 1215, 54));
                gunsScreenBaseList.add(new TSMGMap(7776, 1417, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                throwables.add(new GranadeMap(8517, 1115, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new VSSMap(8949, 3726, 20, 100, 59));
                // In layout 1, indices 60 to 73 fill the extra spots that layout 0 does not use.
                gunsScreenBaseList.add(new SlrMap(2509, 2405, 20, 100, 60));
                gunsScreenBaseList.add(new SlrMap(1786, 990, 20, 100, 61));
                gunsScreenBaseList.add(new PistolMap(1775, 2213, 10, 100, 62));
                gunsScreenBaseList.add(new AkmMap(2706, 3677, 30, 200, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new RevolverMap(4373, 1983, 6, 50, 65));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4386, 1610, 67));
                gunsScreenBaseList.add(new RevolverMap(4783, 1002, 6, 50, 68));
                gunsScreenBaseList.add(new M4Map(8528, 3182, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 70));
                throwables.add(new MolotovMap(8171, 1199, 71));
                gunsScreenBaseList.add(new S12kMap(7286, 477, 8, 50, 72));
                gunsScreenBaseList.add(new AkmMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 2 starts with a 4x scope at 288, 3827. Like layout 1, it puts indices 60 to
            // 73 on the extra spots, and the order in which entries are added does not match list
            // positions, because each family has its own list.
            case 2:
                scopeNHealthScreenBaseList.add(new Scope4XMap(288, 3827, 0));
                gunsScreenBaseList.add(new UziMap(795, 3074, 30, 200, 1));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1060, 1909, 30, 200, 3));
                gunsScreenBaseList.add(new PistolMap(1365, 1616, 10, 100, 4));
                throwables.add(new MissileMap(1099, 1107, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1379, 1189, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 7));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 8));
                throwables.add(new SmokeMap(1781, 1797, 9));
                gunsScreenBaseList.add(new S12kMap(2214, 1615, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2295, 405, 12));
                gunsScreenBaseList.add(new SlrMap(2590, 1905, 20, 100, 13));
                gunsScreenBaseList.add(new SlrMap(2150, 2021, 20, 100, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1808, 2597, 15));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 16));
                throwables.add(new GasBombMap(1794, 3386, 17));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 18));
                throwables.add(new GranadeMap(2336, 3626, 19));
                gunsScreenBaseList.add(new UziMap(2500, 3188, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2402, 2799, 21));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 22));
                gunsScreenBaseList.add(new PistolMap(3901, 3688, 10, 100, 23));
                throwables.add(new MissileMap(4269, 3605, 24));
                throwables.add(new MolotovMap(5164, 3632, 25));
                gunsScreenBaseList.add(new TSMGMap(4794, 3379, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4220, 3173, 27));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4190, 2784, 28));
                throwables.add(new GranadeMap(5387, 2789, 29));
                throwables.add(new MissileMap(5765, 2674, 30));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 31));
                gunsScreenBaseList.add(new TSMGMap(5822, 2325, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(4782, 2185, 30, 200, 33));
                gunsScreenBaseList.add(new GrozaMap(4773, 1807, 30, 200, 34));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                throwables.add(new GasBombMap(4328, 1198, 37));
                gunsScreenBaseList.add(new TSMGMap(5517, 1112, 30, 200, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                throwables.add(new GasBombMap(5288, 432, 40));
                gunsScreenBaseList.add(new S12kMap(5749, 3655, 8, 50, 41));
                throwables.add(new GasBombMap(6297, 3803, 42));
                throwables.add(new MolotovMap(7084, 3617, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7209, 3188, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new VSSMap(7787, 2606, 20, 100, 47));
                throwables.add(new GranadeMap(7132, 2412, 48));
                gunsScreenBaseList.add(new RevolverMap(7770, 2192, 6, 50, 49));
                gunsScreenBaseList.add(new M4Map(7325, 2009, 30, 200, 50));
                throwables.add(new GranadeMap(7064, 1896, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new VSSMap(7365, 1215, 20, 100, 54));
                throwables.add(new SmokeMap(7776, 1417, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new M4Map(8949, 3726, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 60));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 61));
                gunsScreenBaseList.add(new AugMap(1775, 2213, 30, 200, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2706, 3677, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30, 200, 65));
                gunsScreenBaseList.add(new GrozaMap(5148, 2004, 30, 200, 66));
                throwables.add(new SmokeMap(4386, 1610, 67));
                gunsScreenBaseList.add(new S12kMap(4783, 1002, 8, 50, 68));
                gunsScreenBaseList.add(new SlrMap(8500, 2383, 20, 100, 69));
                gunsScreenBaseList.add(new AkmMap(8528, 3182, 30, 200, 70));
                throwables.add(new MolotovMap(8155, 1978, 71));
                throwables.add(new MolotovMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 3 opens with a grenade and a smoke at the first two spots. Positions inside
            // each list follow the order of the add calls, not the item index.
            case 3:
                throwables.add(new GranadeMap(288, 3827, 0));
                throwables.add(new SmokeMap(641, 3741, 1));
                gunsScreenBaseList.add(new S686Map(1162, 3638, 5, 50, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(795, 3074, 3));
                gunsScreenBaseList.add(new AkmMap(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                throwables.add(new SmokeMap(1060, 1909, 6));
                gunsScreenBaseList.add(new UziMap(1365, 1616, 30, 200, 7));
                gunsScreenBaseList.add(new AkmMap(1379, 1189, 30, 200, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new AkmMap(1795, 1417, 30, 200, 10));
                throwables.add(new MissileMap(1781, 1797, 11));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2214, 1615, 12));
                throwables.add(new GasBombMap(2515, 1112, 13));
                gunsScreenBaseList.add(new VSSMap(2295, 405, 20, 100, 14));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 15));
                gunsScreenBaseList.add(new PistolMap(2590, 1905, 10, 100, 16));
                throwables.add(new MolotovMap(2150, 2021, 17));
                throwables.add(new GranadeMap(1808, 2597, 18));
                throwables.add(new GranadeMap(1794, 3386, 19));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 21));
                gunsScreenBaseList.add(new SlrMap(2500, 3188, 20, 100, 22));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2976, 3749, 24));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3901, 3688, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S12kMap(4794, 3379, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4124, 2400, 29));
                throwables.add(new MissileMap(4812, 2602, 30));
                gunsScreenBaseList.add(new TSMGMap(5387, 2789, 30, 200, 31));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 32));
                gunsScreenBaseList.add(new AkmMap(5473, 2420, 30, 200, 33));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4773, 1807, 35));
                throwables.add(new GasBombMap(5234, 1620, 36));
                gunsScreenBaseList.add(new AugMap(4082, 1512, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(5517, 1112, 30, 200, 39));
                gunsScreenBaseList.add(new S686Map(5749, 3655, 5, 50, 40));
                throwables.add(new SmokeMap(6297, 3803, 41));
                gunsScreenBaseList.add(new S12kMap(7084, 3617, 8, 50, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7796, 3391, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7124, 2805, 44));
                gunsScreenBaseList.add(new M4Map(7781, 2996, 30, 200, 45));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 46));
                throwables.add(new GasBombMap(7132, 2412, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 48));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 49));
                throwables.add(new GranadeMap(8510, 1905, 50));
                gunsScreenBaseList.add(new GrozaMap(7823, 1823, 30, 200, 51));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 53));
                gunsScreenBaseList.add(new PistolMap(7776, 1417, 10, 100, 54));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8292, 426, 56));
                throwables.add(new MolotovMap(8949, 3726, 57));
                gunsScreenBaseList.add(new AugMap(2509, 2405, 30, 200, 58));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1786, 990, 60));
                gunsScreenBaseList.add(new VSSMap(1775, 2213, 20, 100, 61));
                gunsScreenBaseList.add(new GrozaMap(2706, 3677, 30, 200, 62));
                gunsScreenBaseList.add(new RevolverMap(4801, 3002, 6, 50, 63));
                gunsScreenBaseList.add(new SlrMap(4373, 1983, 20, 100, 64));
                throwables.add(new MolotovMap(5148, 2004, 65));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 66));
                gunsScreenBaseList.add(new TSMGMap(4783, 1002, 30, 200, 67));
                gunsScreenBaseList.add(new VSSMap(8500, 2383, 20, 100, 68));
                throwables.add(new SmokeMap(8528, 3182, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                throwables.add(new GasBombMap(8121, 1588, 71));
                gunsScreenBaseList.add(new RevolverMap(8171, 1199, 6, 50, 72));
                gunsScreenBaseList.add(new UziMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 4 opens with an AUG and a VSS at the first two spots. Only the item index
            // ties a pickup on one client to the same item on another.
            case 4:
                gunsScreenBaseList.add(new AugMap(288, 3827, 30, 200, 0));
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1162, 3638, 2));
                throwables.add(new GasBombMap(1227, 2794, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 4));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 5));
                throwables.add(new MissileMap(1099, 1107, 6));
                gunsScreenBaseList.add(new M4Map(1379, 1189, 30, 200, 7));
                gunsScreenBaseList.add(new M4Map(2191, 1208, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1781, 1797, 9));
                gunsScreenBaseList.add(new SlrMap(2214, 1615, 20, 100, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                throwables.add(new MolotovMap(2295, 405, 12));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 13));
                gunsScreenBaseList.add(new GrozaMap(1808, 2597, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 15));
                gunsScreenBaseList.add(new UziMap(1794, 3386, 30, 200, 16));
                throwables.add(new GasBombMap(2336, 3626, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2500, 3188, 18));
                gunsScreenBaseList.add(new VSSMap(2402, 2799, 20, 100, 19));
                gunsScreenBaseList.add(new PistolMap(2976, 3749, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 21));
                throwables.add(new SmokeMap(3901, 3688, 22));
                gunsScreenBaseList.add(new SlrMap(4269, 3605, 20, 100, 23));
                gunsScreenBaseList.add(new PistolMap(4794, 3379, 10, 100, 24));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 25));
                throwables.add(new MolotovMap(3816, 3093, 26));
                throwables.add(new GranadeMap(4190, 2784, 27));
                throwables.add(new MissileMap(4124, 2400, 28));
                throwables.add(new GranadeMap(4812, 2602, 29));
                gunsScreenBaseList.add(new GrozaMap(5387, 2789, 30, 200, 30));
                gunsScreenBaseList.add(new TSMGMap(5765, 2674, 30, 200, 31));
                gunsScreenBaseList.add(new GrozaMap(5822, 2325, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 34));
                throwables.add(new GranadeMap(5234, 1620, 35));
                throwables.add(new GasBombMap(4328, 1198, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 37));
                gunsScreenBaseList.add(new AkmMap(4332, 454, 30, 200, 38));
                throwables.add(new GranadeMap(5749, 3655, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6297, 3803, 40));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7209, 3188, 20, 100, 42));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 43));
                throwables.add(new SmokeMap(7781, 2996, 44));
                throwables.add(new SmokeMap(8441, 2794, 45));
                throwables.add(new MissileMap(7787, 2606, 46));
                throwables.add(new SmokeMap(7132, 2412, 47));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7325, 2009, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 50));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 51));
                gunsScreenBaseList.add(new S686Map(7823, 1823, 5, 50, 52));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new S686Map(7365, 1215, 5, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 55));
                throwables.add(new MolotovMap(7776, 1024, 56));
                gunsScreenBaseList.add(new S12kMap(8292, 426, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8949, 3726, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1337, 2005, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 60));
                throwables.add(new GasBombMap(2706, 3677, 61));
                throwables.add(new MolotovMap(4801, 3002, 62));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30, 200, 63));
                gunsScreenBaseList.add(new S12kMap(5148, 2004, 8, 50, 64));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8155, 1978, 69));
                gunsScreenBaseList.add(new S12kMap(8121, 1588, 8, 50, 70));
                gunsScreenBaseList.add(new AugMap(8171, 1199, 30, 200, 71));
                gunsScreenBaseList.add(new SlrMap(7286, 477, 20, 100, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 5 opens with two 8x scopes at the first two spots.
            case 5:
                scopeNHealthScreenBaseList.add(new Scope8XMap(288, 3827, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(641, 3741, 1));
                throwables.add(new GasBombMap(1162, 3638, 2));
                gunsScreenBaseList.add(new UziMap(1227, 2794, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(1227, 2400, 8, 50, 4));
                gunsScreenBaseList.add(new AkmMap(827, 2285, 30, 200, 5));
                gunsScreenBaseList.add(new GrozaMap(1060, 1909, 30, 200, 6));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 7));
                throwables.add(new GranadeMap(1099, 1107, 8));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2191, 1208, 10));
                gunsScreenBaseList.add(new S12kMap(1795, 1417, 8, 50, 11));
                throwables.add(new MissileMap(1781, 1797, 12));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(2515, 1112, 8, 50, 14));
                gunsScreenBaseList.add(new M4Map(2295, 405, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 16));
                throwables.add(new GranadeMap(2590, 1905, 17));
                gunsScreenBaseList.add(new AugMap(2150, 2021, 30, 200, 18));
                gunsScreenBaseList.add(new S686Map(1833, 2991, 5, 50, 19));
                gunsScreenBaseList.add(new VSSMap(1753, 3639, 20, 100, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2336, 3626, 21));
                gunsScreenBaseList.add(new M4Map(2500, 3188, 30, 200, 22));
                gunsScreenBaseList.add(new RevolverMap(2402, 2799, 6, 50, 23));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 24));
                throwables.add(new SmokeMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                gunsScreenBaseList.add(new M4Map(5164, 3632, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(4794, 3379, 30, 200, 28));
                gunsScreenBaseList.add(new UziMap(4220, 3173, 30, 200, 29));
                throwables.add(new GasBombMap(3816, 3093, 30));
                gunsScreenBaseList.add(new AkmMap(4190, 2784, 30, 200, 31));
                throwables.add(new SmokeMap(4812, 2602, 32));
                throwables.add(new GranadeMap(5387, 2789, 33));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 34));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 35));
                gunsScreenBaseList.add(new GrozaMap(5473, 2420, 30, 200, 36));
                throwables.add(new GasBombMap(5822, 2325, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 38));
                gunsScreenBaseList.add(new SlrMap(5234, 1620, 20, 100, 39));
                gunsScreenBaseList.add(new PistolMap(4082, 1512, 10, 100, 40));
                gunsScreenBaseList.add(new AugMap(4328, 1198, 30, 200, 41));
                throwables.add(new MissileMap(5517, 1112, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4332, 454, 43));
                gunsScreenBaseList.add(new TSMGMap(5749, 3655, 30, 200, 44));
                throwables.add(new MolotovMap(7084, 3617, 45));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 46));
                gunsScreenBaseList.add(new AkmMap(7209, 3188, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 48));
                gunsScreenBaseList.add(new GrozaMap(8441, 2794, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7787, 2606, 50));
                gunsScreenBaseList.add(new TSMGMap(7132, 2412, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(7770, 2192, 30, 200, 52));
                throwables.add(new MolotovMap(7064, 1896, 53));
                gunsScreenBaseList.add(new VSSMap(7823, 1823, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7408, 1616, 55));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1417, 57));
                gunsScreenBaseList.add(new AkmMap(8517, 1115, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8292, 426, 59));
                gunsScreenBaseList.add(new TSMGMap(8949, 3726, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 61));
                throwables.add(new MissileMap(1337, 2005, 62));
                throwables.add(new MolotovMap(1775, 2213, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4373, 1983, 65));
                gunsScreenBaseList.add(new PistolMap(5148, 2004, 10, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(4386, 1610, 6, 50, 67));
                throwables.add(new SmokeMap(8500, 2383, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 69));
                gunsScreenBaseList.add(new AugMap(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 71));
                throwables.add(new MolotovMap(7286, 477, 72));
                throwables.add(new GranadeMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 6 puts an M4 at 288, 3827 and a gas bomb at index 1, at 1162, 3638.
            case 6:
                gunsScreenBaseList.add(new M4Map(288, 3827, 30, 200, 0));
                throwables.add(new GasBombMap(1162, 3638, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 3));
                gunsScreenBaseList.add(new AugMap(827, 2285, 30, 200, 4));
                throwables.add(new GasBombMap(1365, 1616, 5));
                throwables.add(new MolotovMap(1099, 1107, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1795, 1417, 8));
                gunsScreenBaseList.add(new VSSMap(1781, 1797, 20, 100, 9));
                gunsScreenBaseList.add(new AugMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2590, 1905, 11));
                gunsScreenBaseList.add(new RevolverMap(2150, 2021, 6, 50, 12));
                gunsScreenBaseList.add(new UziMap(1808, 2597, 30, 200, 13));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 14));
                throwables.add(new GranadeMap(1794, 3386, 15));
                gunsScreenBaseList.add(new RevolverMap(2336, 3626, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2500, 3188, 17));
                gunsScreenBaseList.add(new UziMap(2402, 2799, 30, 200, 18));
                throwables.add(new SmokeMap(3332, 3813, 19));
                gunsScreenBaseList.add(new M4Map(3901, 3688, 30, 200, 20));
                throwables.add(new MolotovMap(4269, 3605, 21));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4794, 3379, 23));
                throwables.add(new MolotovMap(4220, 3173, 24));
                gunsScreenBaseList.add(new VSSMap(3816, 3093, 20, 100, 25));
                gunsScreenBaseList.add(new SlrMap(4190, 2784, 20, 100, 26));
                throwables.add(new GranadeMap(4124, 2400, 27));
                gunsScreenBaseList.add(new AugMap(4812, 2602, 30, 200, 28));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5798, 3099, 30));
                gunsScreenBaseList.add(new S12kMap(5765, 2674, 8, 50, 31));
                throwables.add(new GasBombMap(5822, 2325, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                throwables.add(new SmokeMap(4773, 1807, 34));
                throwables.add(new MissileMap(5234, 1620, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                gunsScreenBaseList.add(new S686Map(5288, 432, 5, 50, 40));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 41));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 42));
                gunsScreenBaseList.add(new AkmMap(8165, 3632, 30, 200, 43));
                throwables.add(new MissileMap(7796, 3391, 44));
                throwables.add(new MissileMap(7124, 2805, 45));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 46));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7787, 2606, 48));
                gunsScreenBaseList.add(new SlrMap(7132, 2412, 20, 100, 49));
                gunsScreenBaseList.add(new S686Map(7770, 2192, 5, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7325, 2009, 51));
                gunsScreenBaseList.add(new M4Map(7064, 1896, 30, 200, 52));
                throwables.add(new MolotovMap(7823, 1823, 53));
                gunsScreenBaseList.add(new PistolMap(7408, 1616, 10, 100, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                throwables.add(new GranadeMap(7776, 1417, 56));
                gunsScreenBaseList.add(new TSMGMap(7776, 1024, 30, 200, 57));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 58));
                gunsScreenBaseList.add(new GrozaMap(8949, 3726, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2509, 2405, 60));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 61));
                gunsScreenBaseList.add(new GrozaMap(1786, 990, 30, 200, 62));
                gunsScreenBaseList.add(new GrozaMap(1775, 2213, 30, 200, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 65));
                throwables.add(new SmokeMap(4373, 1983, 66));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 67));
                gunsScreenBaseList.add(new AkmMap(4783, 1002, 30, 200, 68));
                throwables.add(new GasBombMap(8500, 2383, 69));
                gunsScreenBaseList.add(new PistolMap(8528, 3182, 10, 100, 70));
                throwables.add(new GranadeMap(8155, 1978, 71));
                gunsScreenBaseList.add(new AkmMap(8121, 1588, 30, 200, 72));
                gunsScreenBaseList.add(new TSMGMap(8171, 1199, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 7 opens with a molotov and a revolver.
            case 7:
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new RevolverMap(1162, 3638, 6, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                throwables.add(new MolotovMap(827, 2285, 3));
                gunsScreenBaseList.add(new PistolMap(1099, 1107, 10, 100, 4));
                gunsScreenBaseList.add(new TSMGMap(1379, 1189, 30, 200, 5));
                gunsScreenBaseList.add(new S686Map(2191, 1208, 5, 50, 6));
                gunsScreenBaseList.add(new M4Map(1795, 1417, 30, 200, 7));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 8));
                gunsScreenBaseList.add(new VSSMap(2515, 1112, 20, 100, 9));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1319, 458, 11));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 12));
                gunsScreenBaseList.add(new VSSMap(1808, 2597, 20, 100, 13));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 14));
                gunsScreenBaseList.add(new AkmMap(1753, 3639, 30, 200, 15));
                throwables.add(new SmokeMap(2336, 3626, 16));
                gunsScreenBaseList.add(new S12kMap(2500, 3188, 8, 50, 17));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(2976, 3749, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3332, 3813, 20));
                throwables.add(new MissileMap(3901, 3688, 21));
                gunsScreenBaseList.add(new AkmMap(4269, 3605, 30, 200, 22));
                throwables.add(new GranadeMap(5164, 3632, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4220, 3173, 25));
                throwables.add(new GranadeMap(4190, 2784, 26));
                gunsScreenBaseList.add(new GrozaMap(4812, 2602, 30, 200, 27));
                gunsScreenBaseList.add(new M4Map(5798, 3099, 30, 200, 28));
                throwables.add(new GranadeMap(5473, 2420, 29));
                throwables.add(new SmokeMap(5822, 2325, 30));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 31));
                gunsScreenBaseList.add(new VSSMap(4773, 1807, 20, 100, 32));
                throwables.add(new MissileMap(5234, 1620, 33));
                gunsScreenBaseList.add(new TSMGMap(4082, 1512, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 36));
                throwables.add(new MolotovMap(4332, 454, 37));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 38));
                gunsScreenBaseList.add(new S686Map(6297, 3803, 5, 50, 39));
                throwables.add(new GasBombMap(7084, 3617, 40));
                gunsScreenBaseList.add(new AugMap(8165, 3632, 30, 200, 41));
                gunsScreenBaseList.add(new UziMap(7796, 3391, 30, 200, 42));
                throwables.add(new GasBombMap(7209, 3188, 43));
                throwables.add(new SmokeMap(7124, 2805, 44));
                gunsScreenBaseList.add(new AkmMap(7781, 2996, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new AkmMap(7787, 2606, 30, 200, 47));
                throwables.add(new SmokeMap(7132, 2412, 48));
                throwables.add(new GasBombMap(7770, 2192, 49));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 50));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 53));
                throwables.add(new MissileMap(7408, 1616, 54));
                gunsScreenBaseList.add(new SlrMap(7365, 1215, 20, 100, 55));
                gunsScreenBaseList.add(new GrozaMap(7776, 1417, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1024, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8517, 1115, 58));
                gunsScreenBaseList.add(new TSMGMap(2509, 2405, 30, 200, 59));
                gunsScreenBaseList.add(new GrozaMap(1337, 2005, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(1775, 2213, 8, 50, 61));
                throwables.add(new MolotovMap(2706, 3677, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4373, 1983, 63));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 64));
                gunsScreenBaseList.add(new AugMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new SlrMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                throwables.add(new GranadeMap(8528, 3182, 68));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8121, 1588, 70));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8171, 1199, 71));
                gunsScreenBaseList.add(new M4Map(7286, 477, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 8 leaves the spot 288, 3827 empty and starts at 1162, 3638 with a pistol at
            // index 0.
            case 8:
                gunsScreenBaseList.add(new PistolMap(1162, 3638, 10, 100, 0));
                gunsScreenBaseList.add(new AkmMap(795, 3074, 30, 200, 1));
                throwables.add(new SmokeMap(1227, 2794, 2));
                gunsScreenBaseList.add(new VSSMap(827, 2285, 20, 100, 3));
                throwables.add(new MolotovMap(1060, 1909, 4));
                gunsScreenBaseList.add(new GrozaMap(1365, 1616, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                gunsScreenBaseList.add(new RevolverMap(2191, 1208, 6, 50, 8));
                gunsScreenBaseList.add(new S686Map(1795, 1417, 5, 50, 9));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2515, 1112, 11));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 12));
                throwables.add(new SmokeMap(1319, 458, 13));
                gunsScreenBaseList.add(new M4Map(2590, 1905, 30, 200, 14));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 15));
                throwables.add(new GasBombMap(1808, 2597, 16));
                throwables.add(new MissileMap(1833, 2991, 17));
                throwables.add(new SmokeMap(1794, 3386, 18));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2976, 3749, 20));
                gunsScreenBaseList.add(new AkmMap(3901, 3688, 30, 200, 21));
                throwables.add(new GasBombMap(4269, 3605, 22));
                throwables.add(new MissileMap(5164, 3632, 23));
                throwables.add(new GranadeMap(4794, 3379, 24));
                throwables.add(new GranadeMap(4220, 3173, 25));
                gunsScreenBaseList.add(new AkmMap(3816, 3093, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4190, 2784, 27));
                gunsScreenBaseList.add(new TSMGMap(4124, 2400, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4812, 2602, 29));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5765, 2674, 20, 100, 31));
                gunsScreenBaseList.add(new TSMGMap(5473, 2420, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(5822, 2325, 30, 200, 33));
                gunsScreenBaseList.add(new SlrMap(4782, 2185, 20, 100, 34));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 35));
                gunsScreenBaseList.add(new M4Map(5234, 1620, 30, 200, 36));
                throwables.add(new MolotovMap(4082, 1512, 37));
                throwables.add(new MissileMap(4328, 1198, 38));
                gunsScreenBaseList.add(new SlrMap(4332, 454, 20, 100, 39));
                gunsScreenBaseList.add(new AkmMap(5288, 432, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5749, 3655, 41));
                gunsScreenBaseList.add(new S12kMap(6297, 3803, 8, 50, 42));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 45));
                throwables.add(new GasBombMap(7209, 3188, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7781, 2996, 47));
                gunsScreenBaseList.add(new RevolverMap(8441, 2794, 6, 50, 48));
                gunsScreenBaseList.add(new GrozaMap(7132, 2412, 30, 200, 49));
                gunsScreenBaseList.add(new AugMap(7770, 2192, 30, 200, 50));
                gunsScreenBaseList.add(new TSMGMap(7325, 2009, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(7064, 1896, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 53));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7776, 1417, 56));
                throwables.add(new GranadeMap(7776, 1024, 57));
                throwables.add(new GranadeMap(8517, 1115, 58));
                throwables.add(new MolotovMap(8292, 426, 59));
                gunsScreenBaseList.add(new S12kMap(8949, 3726, 8, 50, 60));
                gunsScreenBaseList.add(new S686Map(1337, 2005, 5, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1786, 990, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 63));
                throwables.add(new SmokeMap(2706, 3677, 64));
                throwables.add(new MolotovMap(4801, 3002, 65));
                gunsScreenBaseList.add(new GrozaMap(4373, 1983, 30, 200, 66));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(4386, 1610, 30, 200, 68));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 69));
                throwables.add(new GasBombMap(8500, 2383, 70));
                gunsScreenBaseList.add(new AkmMap(8155, 1978, 30, 200, 71));
                gunsScreenBaseList.add(new M4Map(8171, 1199, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout 9 starts at 641, 3741 with a VSS at index 0.
            case 9:
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 0));
                gunsScreenBaseList.add(new M4Map(795, 3074, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 2));
                gunsScreenBaseList.add(new SlrMap(1227, 2400, 20, 100, 3));
                throwables.add(new GasBombMap(827, 2285, 4));
                throwables.add(new SmokeMap(1060, 1909, 5));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 6));
                throwables.add(new MolotovMap(1099, 1107, 7));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 9));
                throwables.add(new MissileMap(1795, 1417, 10));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 11));
                gunsScreenBaseList.add(new PistolMap(2515, 1112, 10, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2295, 405, 13));
                gunsScreenBaseList.add(new M4Map(1319, 458, 30, 200, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                throwables.add(new MolotovMap(1833, 2991, 16));
                gunsScreenBaseList.add(new RevolverMap(1794, 3386, 6, 50, 17));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1753, 3639, 18));
                gunsScreenBaseList.add(new S686Map(2336, 3626, 5, 50, 19));
                gunsScreenBaseList.add(new GrozaMap(2500, 3188, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2402, 2799, 20, 100, 21));
                gunsScreenBaseList.add(new AugMap(2976, 3749, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(3901, 3688, 30, 200, 24));
                throwables.add(new GasBombMap(4269, 3605, 25));
                gunsScreenBaseList.add(new AugMap(5164, 3632, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 27));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 28));
                throwables.add(new MolotovMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5387, 2789, 20, 100, 31));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 32));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5822, 2325, 34));
                throwables.add(new SmokeMap(4782, 2185, 35));
                gunsScreenBaseList.add(new AkmMap(4773, 1807, 30, 200, 36));
                gunsScreenBaseList.add(new TSMGMap(5234, 1620, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4082, 1512, 38));
                throwables.add(new GranadeMap(4328, 1198, 39));
                throwables.add(new MissileMap(5517, 1112, 40));
                gunsScreenBaseList.add(new RevolverMap(4332, 454, 6, 50, 41));
                gunsScreenBaseList.add(new TSMGMap(5288, 432, 30, 200, 42));
                gunsScreenBaseList.add(new VSSMap(5749, 3655, 20, 100, 43));
                throwables.add(new GranadeMap(6297, 3803, 44));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 45));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 46));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 47));
                gunsScreenBaseList.add(new UziMap(7209, 3188, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 49));
                gunsScreenBaseList.add(new S686Map(7781, 2996, 5, 50, 50));
                gunsScreenBaseList.add(new UziMap(8441, 2794, 30, 200, 51));
                throwables.add(new SmokeMap(7787, 2606, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 54));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 55));
                gunsScreenBaseList.add(new AugMap(8510, 1905, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7823, 1823, 57));
                gunsScreenBaseList.add(new S12kMap(7408, 1616, 8, 50, 58));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 60));
                gunsScreenBaseList.add(new GrozaMap(8292, 426, 30, 200, 61));
                throwables.add(new GranadeMap(2509, 2405, 62));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 63));
                throwables.add(new MissileMap(2706, 3677, 64));
                throwables.add(new GasBombMap(4801, 3002, 65));
                throwables.add(new MolotovMap(4373, 1983, 66));
                throwables.add(new GranadeMap(5148, 2004, 67));
                gunsScreenBaseList.add(new TSMGMap(4386, 1610, 30, 200, 68));
                throwables.add(new SmokeMap(8500, 2383, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AkmMap(7286, 477, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
        }

        // index counts the enemies created. index0 walks the full id list, which also holds our
        // own socket, and reads the design code, colour and name from it.
        enemies = new ArrayList<>();
        int index = 0;
        int index0 = 0;

        // New per-enemy lists replace any left from an earlier map. Each enemy appends one default
        // to every list below, so all of them stay the same length as enemies.
        Sockets.enemyPositionX = new ArrayList<>();
        Sockets.enemyPositionY = new ArrayList<>();
        Sockets.enemyDirectionX = new ArrayList<>();
        Sockets.enemyMotionX = new ArrayList<>();
        Sockets.enemyDirectionY = new ArrayList<>();
        Sockets.enemyCrouch = new ArrayList<>();
        Sockets.enemyProne = new ArrayList<>();
        Sockets.isEnemyFiring = new ArrayList<>();
        Sockets.isSlapped = new ArrayList<>();
        Sockets.enemyOnVehicle = new ArrayList<>();
        Sockets.enemyDead = new ArrayList<>();
        Sockets.enemyScore = new ArrayList<>();
        // For ids [4, 8 (ours), 12], enemy 0 takes design, colour and name from entry 0, and enemy
        // 1 takes them from entry 2.
        for (int i : Sockets.enemySocketID) {
            if (i == Sockets.mySocket) {
                index0++;
                continue;
            }
            // Enemies start at -2000, -2000, outside the map, until their first position packet
            // arrives.
            enemies.add(new Enemy(-2000, -2000, 0,
                    (Sockets.enemyDesignCode.get(index0)), screenHeight, activity, index));
            // setInitials receives the socket id that the listeners later match against.
            enemies.get(index).setInitials(i, Sockets.enemyColor.get(index0), Sockets.enemyName.get(index0), false);
            Sockets.enemyPositionX.add(-2000);
            Sockets.enemyPositionY.add(-2000);
            Sockets.enemyDirectionX.add(0f);
            Sockets.enemyDirectionY.add(0f);
            Sockets.enemyCrouch.add(false);
            Sockets.enemyProne.add(false);
            Sockets.enemyMotionX.add(false);
            Sockets.isEnemyFiring.add(false);
            Sockets.enemyDead.add(false);
            Sockets.isSlapped.add(false);
            Sockets.enemyScore.add(0);
            Sockets.enemyOnVehicle.add(false);
            index++;
            index0++;
        }


        // off() with no arguments removes every listener from the shared socket, including any
        // added by an earlier map, before this map's listeners are attached.
        Sockets.mSocket.off();
        Sockets.mSocket.on("playerLeft", onPlayerLeft);
        Sockets.mSocket.on("chat", onChat);
        Sockets.mSocket.on("throwableData", onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded", onMissileExploded);
        Sockets.mSocket.on("pickedUp", pickedUp);
        Sockets.mSocket.on("onThrown", onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);

        // Sends our current position fields once as 'getData'; drawBackLayer sends them again on
        // every call. A failure while building the JSON is ignored.
        JSONObject myData = new JSONObject();
        try {
            myData.put("md1", Sockets.myPositionData1);
            myData.put("md2", Sockets.myPositionData2);
            myData.put("md3", Sockets.myPositionData3);
            myData.put("md4", Sockets.myPositionData4);
            myData.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", myData);

        } catch (Exception e) {
            // Empty
        }
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Three carpets at y 3079 with ids 1 to 3. The manager is rebuilt for this list because
        // the earlier one was bound to the list this line replaces.
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenBaseList.add(new Carpet(500, 3079, 1));
        vehicleScreenBaseList.add(new Carpet(800, 3079, 2));
        vehicleScreenBaseList.add(new Carpet(1100, 3079, 3));
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // Zoom level i divides by 1 + i / 3, that is 1, 1.33, 1.67 and 2. With factor 0.75, a
        // point at x 9600 becomes 7200 at zoom 0 and 3600 at zoom 3.
        for (int i = 0; i < 4; i++) {

            for (int j = 0; j < Map8Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = (Map8Properties.rectStartingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                rectStartingPoints[i][j][1] = (Map8Properties.rectStartingPoints[j][1] * factor) / (1.0f + (i / 3.0f));

                rectEndingPoints[i][j][0] = (Map8Properties.rectEndingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                rectEndingPoints[i][j][1] = (Map8Properties.rectEndingPoints[j][1] * factor) / (1.0f + (i / 3.0f));
            }

        }
        // The same scaling for the slant corners and the slant bounding boxes.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map8Properties.slantPoints.length; j++) {
                for (int k = 0; k < 4; k++) {
                    slantPoints[i][j][k][0] = (Map8Properties.slantPoints[j][k][0] * factor) / (1.0f + (i / 3.0f));
                    slantPoints[i][j][k][1] = (Map8Properties.slantPoints[j][k][1] * factor) / (1.0f + (i / 3.0f));

                }
                slantRectStartingPoints[i][j][0] = (Map8Properties.slantRectStartingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                slantRectStartingPoints[i][j][1] = (Map8Properties.slantRectStartingPoints[j][1] * factor) / (1.0f + (i / 3.0f));

                slantRectEndingPoints[i][j][0] = (Map8Properties.slantRectEndingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                slantRectEndingPoints[i][j][1] = (Map8Properties.slantRectEndingPoints[j][1] * factor) / (1.0f + (i / 3.0f));

            }
        }
        // Only slants 0 and 1 serve as outline templates. Each outline is stored relative to its
        // own bounding-box start, so drawBackLayer can move it onto any slant that uses design 0
        // or 1.
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 4; i++) {
                mapDesignPath1[i][j] = new Path();
                mapDesignPath1[i][j].moveTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][1][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][1][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][2][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][2][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][3][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][3][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
            }
        }


        // Decoration rectangles for slant design 0 (D3) and design 1 (D4), scaled per zoom the
        // same way as the map geometry.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map1Properties.rectStartingPointsForD3.length; j++) {
                rectStartingPointsForD3[i][j][0] = (Map1Properties.rectStartingPointsForD3[j][0] * factor) / (1.0f + (i / 3.0f));
                rectStartingPointsForD3[i][j][1] = (Map1Properties.rectStartingPointsForD3[j][1] * factor) / (1.0f + (i / 3.0f));

                rectEndingPointsForD3[i][j][0] = (Map1Properties.rectEndingPointsForD3[j][0] * factor) / (1.0f + (i / 3.0f));
                rectEndingPointsForD3[i][j][1] = (Map1Properties.rectEndingPointsForD3[j][1] * factor) / (1.0f + (i / 3.0f));
            }
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map1Properties.rectStartingPointsForD4.length; j++) {
                rectStartingPointsForD4[i][j][0] = (Map1Properties.rectStartingPointsForD4[j][0] * factor) / (1.0f + (i / 3.0f));
                rectStartingPointsForD4[i][j][1] = (Map1Properties.rectStartingPointsForD4[j][1] * factor) / (1.0f + (i / 3.0f));

                rectEndingPointsForD4[i][j][0] = (Map1Properties.rectEndingPointsForD4[j][0] * factor) / (1.0f + (i / 3.0f));
                rectEndingPointsForD4[i][j][1] = (Map1Properties.rectEndingPointsForD4[j][1] * factor) / (1.0f + (i / 3.0f));
            }
        }
        // Runs once every scaled table and path above has been filled.
        setBooleans();
        // The bot thread starts only after c, isDeathMatch, enemies and the loot lists exist.
        new BotThread().start();
    }

    /**
     * Draws the map's rectangles and slanted designs that fall inside the visible area, and
     * keeps the camera offset steady while the player aims.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter) {
        // Clears the visibility flags first, so after this call they mark only elements inside the
        // new viewport.
        setBooleans();
        // Sends our position fields as 'getData' on every call. A failure while building the JSON
        // is ignored.
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("md1", Sockets.myPositionData1);
            dataObject.put("md2", Sockets.myPositionData2);
            dataObject.put("md3", Sockets.myPositionData3);
            dataObject.put("md4", Sockets.myPositionData4);
            dataObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", dataObject);
        }catch (Exception e){}

        // Aim offset in pixels: the pad value times a quarter of the screen height, so 0.5 on a
        // 1080-pixel screen gives 135. A NaN value is treated as 0.
        float mGamePadX = gamePad.aimingPassingX * screenHeight/4;
        float mGamePadY = gamePad.aimingPassingY * screenHeight/4;
        mGamePadX = (Float.isNaN(mGamePadX))?0:mGamePadX;
        mGamePadY = (Float.isNaN(mGamePadY))?0:mGamePadY;
        // zoomLevel is cast before dividing so zoomLevel 1 gives 1.33 rather than 1; zoomLevel 3 gives 2.
        float deviderToLokkinPosition = 1 + (float) (zoomLevel)/3;
        // Viewport start that centres the character: its scaled left edge plus half of (scaled
        // width minus screen width). With factor 1, zoom 0, x 1000, width 100 and a 1920-pixel
        // screen this gives 1000 + (100 - 1920) / 2 = 90, so the character's centre, 1050 - 90 =
        // 960, is at the middle of the screen.
        float startingPointX = ((mainCharacter.getPositionX() * factor)/deviderToLokkinPosition) +
                ((mainCharacter.getCharacterWidth() * factor/deviderToLokkinPosition) - screenWidth)/2;
        float startingPointY = ((mainCharacter.getPositionY()* factor)/deviderToLokkinPosition) +
                ((mainCharacter.getCharacterHeight()* factor/deviderToLokkinPosition) - screenHeight)/2;

        // Unscoped, the camera trails the aim. More than 115 pixels away it moves 30 per call;
        // closer, it covers a quarter of the gap. From 0 toward 200 it goes 30, 60, 90, then
        // 117.5.
        if(!mainCharacter.isScoped) {
            if (aimCorrectionX > mGamePadX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < mGamePadX - 115) {
                aimCorrectionX += 30;
            }else {
                aimCorrectionX = aimCorrectionX + (mGamePadX - aimCorrectionX)/4;
            }
            if (aimCorrectionY > mGamePadY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < mGamePadY - 115) {
                aimCorrectionY += 30;
            }else {
                aimCorrectionY = aimCorrectionY + (mGamePadY - aimCorrectionY)/4;
            }
            actualSTX = startingPointX + aimCorrectionX;
           actualSTY = startingPointY + aimCorrectionY;
        }else {
            // Scoped, the offset jumps to the full aim and isScoped is cleared, so the caller has
            // to set it again for every scoped frame. aimCorrection keeps its old value for when
            // scoping ends.
            mainCharacter.isScoped = false;
            actualSTX = startingPointX + mGamePadX;
            actualSTY = startingPointY + mGamePadY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

       // Each rectangle is tested in the scaled coordinates of the current zoom. A match is drawn
       // in window coordinates by subtracting the viewport start.
       for(int i = 0; i < rectLength; i++){
           // An element counts as visible when, on each axis, either edge falls inside the
           // half-open window or the element spans the whole window.
           boolean sx = rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX;
           boolean ex = rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX;
           boolean sy = rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY;
           boolean ey = rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY;

           if((sx||ex||(rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX))
                   && (sy||ey||(rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY))) {
               // Design numbers 1, 2, 4 and 5 pick a fill. Any other number is not drawn but is
               // still marked visible below, so it still blocks the player.
               if(Map8Properties.designElementNo[i] == 1){
                   canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY,rectEndingPoints[zoomLevel][i][0]- actualSTX, rectEndingPoints[zoomLevel][i][1]- actualSTY, redPaint);
               }else if(Map8Properties.designElementNo[i] == 2){
                   canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY,rectEndingPoints[zoomLevel][i][0]- actualSTX, rectEndingPoints[zoomLevel][i][1]- actualSTY, whitePaint);
               }else if(Map8Properties.designElementNo[i] == 4){
                   canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY,rectEndingPoints[zoomLevel][i][0]- actualSTX, rectEndingPoints[zoomLevel][i][1]- actualSTY, grayPaint);
               }else if(Map8Properties.designElementNo[i] == 5){
                   canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY,rectEndingPoints[zoomLevel][i][0]- actualSTX, rectEndingPoints[zoomLevel][i][1]- actualSTY, darkGrayPaint);
               }
               isRectOnScreen[i] = true;
           }
       }

        // A slant counts as visible only when one of its bounding-box edges lies inside the window
        // on both axes. Unlike rectangles, there is no case for a box that spans the whole window.
        for(int i = 0; i < slantLength; i++){
            boolean sx = slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX;
            boolean ex = slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX;
            boolean sy = slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY;
            boolean ey = slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY;

            if ((sx || ex) && (sy || ey)) {
                // Path.offset changes the shared template, so it is moved back right after
                // drawing. Without the reverse offset, every later slant using this design would
                // be drawn shifted.
                if(Map1Properties.slantDesign[i] == 0){
                    float ofSet1 = slantRectStartingPoints[zoomLevel][i][0] - actualSTX;
                    float ofSet2 = slantRectStartingPoints[zoomLevel][i][1] - actualSTY;
                    mapDesignPath1[zoomLevel][0].offset(ofSet1, ofSet2);
                    canvas.drawPath(mapDesignPath1[zoomLevel][0], redPaint);
                    mapDesignPath1[zoomLevel][0].offset(-ofSet1, -ofSet2);
                    // Five decoration rectangles per design, shifted by the same offset as the
                    // outline so they stay inside it.
                    for(int k = 0; k < 5; k++){
                        canvas.drawRect(rectStartingPointsForD3[zoomLevel][k][0] + ofSet1,rectStartingPointsForD3[zoomLevel][k][1] + ofSet2,
                                rectEndingPointsForD3[zoomLevel][k][0] + ofSet1, rectEndingPointsForD3[zoomLevel][k][1] + ofSet2,  darkGrayPaint);
                    }
                }else if(Map1Properties.slantDesign[i] == 1){
                    float ofSet1 = slantRectStartingPoints[zoomLevel][i][0] - actualSTX;
                    float ofSet2 = slantRectStartingPoints[zoomLevel][i][1] - actualSTY;
                    mapDesignPath1[zoomLevel][1].offset(ofSet1, ofSet2);
                    canvas.drawPath(mapDesignPath1[zoomLevel][1], redPaint);
                    mapDesignPath1[zoomLevel][1].offset(-ofSet1, -ofSet2);
                    for(int k = 0; k < 5; k++){
                        canvas.drawRect(rectStartingPointsForD4[zoomLevel][k][0] + ofSet1,rectStartingPointsForD4[zoomLevel][k][1] + ofSet2,
                                rectEndingPointsForD4[zoomLevel][k][0] + ofSet1, rectEndingPointsForD4[zoomLevel][k][1] + ofSet2,  darkGrayPaint);
                    }
                }
                isSlantOnScreen[i] = true;
            }
        }
    }

    /**
     * Moves the local character one step in its direction, then pushes it out of nearby geometry
     * in map units. It also detects death and, once the character is on a surface and two seconds
     * have passed, posts the respawn or spectate dialog. Only rectangles and slants marked visible
     * by the last drawBackLayer are tested.
     */
    @Override
    public void correctCharacterPosition(final MainCharacter character, int differenceOfTime, GamePad pad) {

        // Death is detected here from health. isShown is reset so that the dialog for this death
        // can appear.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog becomes due after more than 2000 ms of death while the character rests on a
        // surface.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Deathmatch always offers a respawn. Otherwise only the first death does, and
                    // later deaths lead to spectating.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else c.showDeadDialogSpectate();
                }
            });
            // Set right after posting, so later calls do not post again while the runnable is
            // still waiting to run.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }

        // Elapsed time in units of 330 ms. Standing speed is 1080 × direction / 5 per unit, prone
        // speed a third of that. With direction 1 and 33 ms, 216 × 0.1 = 21.6, cut to 21 units;
        // prone gives 7.
        double correctTime = (double) differenceOfTime / 330;
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float positionX = character.getPositionX() , positionY = character.getPositionY();
        float positionRX = positionX + characterWidth, positionRY = positionY + characterHeight;

        float velXInSec;

        if (character.isProne) {
            velXInSec = 1080.0f * character.getDirectionX() / 15.0f;
            directionY = 1080.0f * character.getDirectionY() / 15.0f;
        } else {
            velXInSec  = 1080.0f * character.getDirectionX() / 5.0f;
            directionY = 1080.0f * character.getDirectionY() / 5.0f;

        }

        float positionRRX;
        float positionRRY;
        // Proposed top-left after the step, each offset cut toward zero before it is added.
        positionRRX = (int)(velXInSec * correctTime) + positionX;
        positionRRY = (int)(directionY * correctTime) + positionY;
        // right and bottom edges of the moved character
        float newPositionRX = positionRRX + characterWidth;
        float newPositionRY = positionRRY + characterHeight;

        // Moving right, a rectangle blocks when its vertical span overlaps the character's current
        // span (either edge inside the other) and its left edge lies between the old and the new
        // right edge. The character then stops one unit short of that edge.
        if (velXInSec > 0) {
            for (int i = 0 ; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = (Map8Properties.rectStartingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= positionY) || (Map8Properties.rectStartingPoints[i][1] <= positionRY && Map8Properties.rectEndingPoints[i][1] >= positionRY);
                    boolean b = (positionY <= Map8Properties.rectStartingPoints[i][1] && positionRY >= Map8Properties.rectStartingPoints[i][1]) || (positionY <= Map8Properties.rectEndingPoints[i][1] && positionRY >= Map8Properties.rectEndingPoints[i][1]) ;
                    boolean rectYCoord = a || b;
                    if (rectYCoord &&  Map8Properties.rectStartingPoints[i][0] >= positionRX && Map8Properties.rectStartingPoints[i][0] <= newPositionRX) {
                        newPositionRX = Map8Properties.rectStartingPoints[i][0] - 1 ;
                        positionRRX = newPositionRX - characterWidth;
                    }
                }
            }
        } else if (velXInSec < 0) {
            for (int i  = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = (Map8Properties.rectEndingPoints[i][1] >= positionY && Map8Properties.rectStartingPoints[i][1] <= positionY) || (Map8Properties.rectEndingPoints[i][1] >= positionRY && Map8Properties.rectStartingPoints[i][1] <= positionRY);
                    boolean b = (positionRY >= Map8Properties.rectEndingPoints[i][1] && positionY <= Map8Properties.rectEndingPoints[i][1]) || (positionRY >= Map8Properties.rectStartingPoints[i][1] && positionY <= Map8Properties.rectStartingPoints[i][1]);

                    boolean rectXCoord = a || b;
                    if (rectXCoord && Map8Properties.rectEndingPoints[i][0] <=   positionX  && Map8Properties.rectEndingPoints[i][0] >= positionRRX)   {
                        positionRRX = Map8Properties.rectEndingPoints[i][0] + 1 ;
                        newPositionRX = positionRRX + characterWidth;
                    }
                }
            }
        }

        // The vertical tests use the position after the horizontal correction, so a wall hit in
        // this step limits which floors can catch the character.
        float positionFRX = positionRRX + characterWidth;

        // Falling: a rectangle whose top lies between the old and the new bottom edge becomes the
        // floor. The character rests one unit above it and the jump timing restarts.
        if (directionY > 0) {
            for (int i = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = Map8Properties.rectStartingPoints[i][0] <= positionRRX &&  Map8Properties.rectEndingPoints[i][0] >= positionRRX ||  Map8Properties.rectStartingPoints[i][0] <= positionFRX &&  Map8Properties.rectEndingPoints[i][0] >=  positionFRX;
                    boolean b = positionRRX <=  Map8Properties.rectStartingPoints[i][0] &&positionFRX >= Map8Properties.rectStartingPoints[i][0] || positionRRX <=  Map8Properties.rectEndingPoints[i][0] &&positionFRX >= Map8Properties.rectEndingPoints[i][0];
                    boolean rectYCoord = a || b;
                    if (rectYCoord && Map8Properties.rectStartingPoints[i][1] >= positionRY && Map8Properties.rectStartingPoints[i][1] <= newPositionRY) {
                         newPositionRY =  Map8Properties.rectStartingPoints[i][1]  - 1;
                        gravityJumpTimeReset();
                         positionRRY = newPositionRY - characterHeight;
                    }
                }
            }
        } else if (directionY < 0) {
            // Rising: a rectangle whose bottom lies between the new and the old top edge acts as a
            // ceiling, and the character stops one unit below it.
            for (int i = 0; i < rectLength;i++) {
                if (isRectOnScreen[i]) {
                    boolean a = Map8Properties.rectEndingPoints[i][0] >= positionRRX &&  Map8Properties.rectStartingPoints[i][0] <= positionRRX || Map8Properties.rectEndingPoints[i][0] >= positionFRX &&  Map8Properties.rectStartingPoints[i][0] <= positionFRX ;
                    boolean b = positionRRX <=  Map8Properties.rectEndingPoints[i][0] && positionFRX >=  Map8Properties.rectEndingPoints[i][0] || positionFRX >=  Map8Properties.rectStartingPoints[i][0] && positionRRX <=  Map8Properties.rectStartingPoints[i][0] ;
                    boolean rectXCoord =  a || b;
                    if (rectXCoord && Map8Properties.rectEndingPoints[i][1] <=   positionY  && Map8Properties.rectEndingPoints[i][1] >= positionRRY ) {
                        positionRRY = Map8Properties.rectEndingPoints[i][1] + 1 ;
                        newPositionRY  = positionRRY+characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        // Kept so that motionDirectionX reports the whole corrected horizontal move.
        float currentPositionX = character.getPositionX();
        // Each visible slant is tested first against its bounding box, then against its vertices
        // and then its edges. Only the first branch that matches is applied for a slant, and later
        // slants see the corrected box.
        for (int i = 0 ; i < slantLength;i++) {
            if (isSlantOnScreen[i]) {
                boolean rectXCoord = positionRRX >= Map8Properties.slantRectStartingPoints[i][0] && positionRRX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean rectXCoord2 = newPositionRX >= Map8Properties.slantRectStartingPoints[i][0] && newPositionRX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean rectYCoord = positionRRY >= Map8Properties.slantRectStartingPoints[i][1] && positionRRY <= Map8Properties.slantRectEndingPoints[i][1];
                boolean rectYCoord2 = newPositionRY >= Map8Properties.slantRectStartingPoints[i][1] && newPositionRY <= Map8Properties.slantRectEndingPoints[i][1];
                if ((rectXCoord || rectXCoord2) && (rectYCoord || rectYCoord2)) {
                    // The box spans the left vertex's height and lies left of the top vertex, so
                    // it stops one unit left of vertex 0.
                    if (positionRRY <= Map8Properties.slantPoints[i][0][1] && newPositionRY >= Map8Properties.slantPoints[i][0][1] && newPositionRX < Map8Properties.slantPoints[i][1][0]) {
                        newPositionRX = Map8Properties.slantPoints[i][0][0] - 1;
                        positionRRX = newPositionRX - characterWidth;
                    } else if (positionRRY <= Map8Properties.slantPoints[i][2][1] && newPositionRY >= Map8Properties.slantPoints[i][2][1] && positionRRX > Map8Properties.slantPoints[i][1][0]) {
                        positionRRX = Map8Properties.slantPoints[i][2][0] + 1;
                        newPositionRX = positionRRX + characterWidth;
                    }
                    else if (positionRRX <= Map8Properties.slantPoints[i][1][0] && newPositionRX >= Map8Properties.slantPoints[i][1][0] && newPositionRY < Map8Properties.slantPoints[i][2][1]) {
                        newPositionRY  = Map8Properties.slantPoints[i][1][1] - 1;
                        positionRRY = newPositionRY  - characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (positionRRX <= Map8Properties.slantPoints[i][3][0] && newPositionRX >= Map8Properties.slantPoints[i][3][0] && positionRRY > Map8Properties.slantPoints[i][2][1]) {
                        positionRRY = Map8Properties.slantPoints[i][3][1] + 1;
                        newPositionRY  = positionRRY+characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (newPositionRX >= Map8Properties.slantPoints[i][0][0] && newPositionRX <= Map8Properties.slantPoints[i][1][0] && newPositionRY <=  Map8Properties.slantPoints[i][0][1] && newPositionRY >=  Map8Properties.slantPoints[i][1][1] && (((newPositionRY - Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0])) >= ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1])*(newPositionRX - Map8Properties.slantPoints[i][0][0])))) {
                        newPositionRY = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * ( newPositionRX - Map8Properties.slantPoints[i][0][0])) / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);
                        positionRRX = newPositionRX - characterWidth;
                        positionRRY = newPositionRY  - characterHeight;
                        gravityJumpTimeReset();
                    }
                    else if (positionRRX >= Map8Properties.slantPoints[i][1][0] && positionRRX <= Map8Properties.slantPoints[i][2][0] && newPositionRY <=  Map8Properties.slantPoints[i][2][1] && newPositionRY >=  Map8Properties.slantPoints[i][1][1] && (((newPositionRY - Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0])) >= ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1])*(positionRRX - Map8Properties.slantPoints[i][1][0])))) {
                        newPositionRY  = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (positionRRX - Map8Properties.slantPoints[i][1][0])) / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);
                        gravityJumpTimeReset();
                        positionRRY = newPositionRY  - characterHeight;
                        newPositionRX = positionRRX + characterWidth;
                    }
                    else if (positionRRX >= Map8Properties.slantPoints[i][3][0] && positionRRX <= Map8Properties.slantPoints[i][2][0] && positionRRY <=  Map8Properties.slantPoints[i][3][1] && positionRRY >=  Map8Properties.slantPoints[i][2][1] && (((positionRRY - Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0])) >= ((Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1])*(positionRRX - Map8Properties.slantPoints[i][2][0])))) {
                        // project the top-left corner onto the slant edge
                        float cross = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
                        float dy = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
                        float dx = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
                        // The edge is the line dy·x - dx·y = cross. projectedY and the new x give
                        // the foot of the perpendicular from the corner, and one unit is then
                        // added to each. With vertices (100, 50) and (50, 100) and corner (90,
                        // 80), the foot is (80, 70), which becomes (81, 71).
                        float scaledY = positionRRY * dy;
                        float projectedY = (scaledY * dy + positionRRX * dy * dx - cross * dx) / (dy * dy + dx * dx);
                        positionRRX = (scaledY + positionRRX * dx - dy * projectedY) / dx + 1;
                        positionRRY = projectedY + 1;
                        newPositionRY = positionRRY + characterHeight;
                        newPositionRX = positionRRX + characterWidth;

                    }
                    else if (newPositionRX >= Map8Properties.slantPoints[i][0][0] && newPositionRX <= Map8Properties.slantPoints[i][3][0] && positionRRY <=  Map8Properties.slantPoints[i][3][1] && positionRRY >=  Map8Properties.slantPoints[i][0][1] && (((positionRRY - Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0])) >= ((Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1])*(newPositionRX - Map8Properties.slantPoints[i][3][0])))) {
                        // project the top-right corner onto the slant edge
                        float cross = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
                        float dy = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
                        float dx = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
                        // The same projection for the top-right corner, except that one unit is
                        // taken off x so the box moves left of the edge.
                        float scaledY = positionRRY * dy;
                        float projectedY = (scaledY * dy + newPositionRX * dy * dx - cross * dx) / (dy * dy + dx * dx);
                        newPositionRX = (scaledY + newPositionRX * dx - dy * projectedY) / dx - 1;
                        positionRRY = projectedY + 1;
                        positionRRX = newPositionRX - characterWidth;
                        newPositionRY = positionRRY + characterHeight;
                    }
                }
            }
        }

        // Spectating moves freely by 20 units per pad unit, and each axis is applied only while it
        // stays within 0..9600 and 0..4000. The collision results above are discarded and the
        // darkness is switched off.
        if (c.isSpectating) {
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {

                float newCharacterX = character.positionX + pad.movementPassingX * 20.0f;
                float newCharacterY = character.positionY + pad.movementPassingY * 20.0f;

                if (newCharacterX >= 0 && newCharacterX <= 9600.0f) {
                    character.setPositionX(newCharacterX);
                }

                if (newCharacterY >= 0 && newCharacterY <= 4000.0f) {
                    character.setPositionY(newCharacterY);
                }

                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // Motion is measured from the position at the start of this call, before the stored
            // position is cut to int.
            character.motionDirectionX = positionRRX - currentPositionX;
            character.motionDirectionY = positionRRY - positionY;

            character.setPositionX((int) positionRRX);
            character.setPositionY((int) positionRRY);

            character.isOnSurface = true;

        }

    }

    /**
     * Viewport start from the last drawBackLayer call. Every visibility test and window conversion
     * reads it.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }
    @Override
    public float getStartingY()  {
        return actualSTY;
    }

    /**
     * Marks every rectangle and slant as off screen. drawBackLayer calls it before marking the
     * visible ones again.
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
     * Called at each landing or ceiling hit during a step. Zeroing directionY also clears the
     * stored rising or falling speed.
     */
    private void gravityJumpTimeReset() { //also resets direction
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0.0f;
        directionY = 0.0f;
    }

    /**
     * True when a box of the real standing height is free. The box starts a third of the real
     * height above the current top and reaches one real height below that point. The
     * eight-argument isPointRestricted used here returns false on any overlap.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float characterX = character.getPositionX(), characterRX = character.getPositionX() + character.getCharacterWidth(), characterY = (character.getPositionY() - character.getRealCharacterHeight()/3);

        return isPointRestricted(characterX, characterY, characterRX, characterY, characterRX, characterY + character.getRealCharacterHeight(), characterX, characterY);
    }

    /**
     * Checks the space a prone body would take. Its height equals the character width, and it
     * starts difference = real height - real width below the top, raised by a third of the real
     * height while crouching.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        float difference = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float positionX, positionX2, positionX3, positionY, positionRY;
        if (character.isCrouch) {
            positionY = character.getPositionY() +  difference - (character.getRealCharacterHeight() / 3);
            positionRY = positionY + character.getCharacterWidth();
        } else {
            positionY = character.getPositionY() +  difference;
            positionRY = positionY + character.getCharacterWidth();
        }
        // Facing left, the probe reaches left by difference. Facing right, it reaches right by
        // the full real height.
        if (isLeft) {
            positionX = character.getPositionX() - difference;
            positionX2 = character.getPositionX() + character.getRealCharacterWidth();
            positionX3 = positionX;
        } else {
            positionX3 = character.getPositionX();
            positionX = character.getPositionX() + character.getRealCharacterHeight();
            positionX2 = character.getPositionX() + character.getRealCharacterHeight();
        }
        // Argument roles: rectangles use arguments 5 and 6 as the box's largest corner and 7 and 8
        // as its smallest. Slants test the points (1, 2) and (3, 4), which here both sit at
        // positionX, the edge the body reaches toward.
        return isPointRestricted(positionX, positionY, positionX, positionRY, positionX2, positionRY, positionX3, positionY);
    }

    /**
     * Checks the standing box: one real width wide, starting difference above the current top
     * (moved down by a third of the real height while crouching) and ending at the top plus the
     * real width. For real height 150 and width 60 it spans from 90 above the top to 60 below, 150
     * in all.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float difference = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float positionX, positionRX, positionY, rpositionX, rpositionY;
        if (character.isCrouch) {
            positionY = character.getPositionY() -  difference + (character.getRealCharacterHeight() / 3);
        } else {
            positionY = character.getPositionY() -  difference;
        }
        // Facing left, the standing box starts difference to the right of the prone x. Facing
        // right, it starts at the prone x.
        if (isLeft) {
            positionX = character.getPositionX() + difference;
            positionRX = positionX + character.getRealCharacterWidth();
            rpositionX = character.getPositionX();
            rpositionY = character.getRealCharacterHeight();
        } else {
            positionX = character.getPositionX();
            positionRX = positionX + character.getRealCharacterWidth();
            rpositionX = character.getPositionX();
            rpositionY = character.getRealCharacterWidth();

        }
        // The fifth argument is the box's right edge: x + real height when facing left, which is
        // the start plus one real width, and x + real width when facing right.
        return isPointRestricted(positionX, positionY, positionRX, positionY, rpositionX + rpositionY, character.getPositionY() + character.getRealCharacterWidth(), positionX, positionY);
    }

    /**
     * Returns false as soon as the probe overlaps a visible rectangle or slant, and true
     * otherwise. Rectangles use (bottomRightX, bottomRightY) as the probe's largest corner and
     * (topRightX, topRightY) as its smallest. Slants test the points (bottomLeftX, bottomLeftY)
     * and (topLeftX, topLeftY).
     */
    private boolean isPointRestricted(float bottomLeftX, float bottomLeftY, float topLeftX, float topLeftY, float bottomRightX, float bottomRightY, float topRightX, float topRightY) {

        //Rectangles
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // Boxes fail to overlap only if the rectangle starts past the probe's far corner
                // or the probe starts past the rectangle's end, on either axis. Edges that just
                // touch count as overlap.
                if (!(Map8Properties.rectStartingPoints[i][0] > bottomRightX || topRightX > Map8Properties.rectEndingPoints[i][0]) && !(Map8Properties.rectStartingPoints[i][1] > bottomRightY || topRightY > Map8Properties.rectEndingPoints[i][1]))
                    return false;
            }
        }

        //Slant Rectangles
        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {

                //All the areas within the top and bottom
                boolean bottomLeftWithinXField = bottomLeftX >= Map8Properties.slantRectStartingPoints[i][0] && bottomLeftX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean topLeftWithinXField = topLeftX >= Map8Properties.slantRectStartingPoints[i][0] && topLeftX <= Map8Properties.slantRectEndingPoints[i][0];

                boolean bottomRightWithinYField = bottomLeftY >= Map8Properties.slantRectStartingPoints[i][1] && bottomLeftY <= Map8Properties.slantRectEndingPoints[i][1];
                boolean topRightWithinYField = topLeftY >= Map8Properties.slantRectStartingPoints[i][1] && topLeftY <= Map8Properties.slantRectEndingPoints[i][1];

                // The slant tests run only when one of the two probe points lies inside the
                // slant's bounding box.
                if((bottomLeftWithinXField && bottomRightWithinYField) || (topLeftWithinXField && topRightWithinYField)) {
                    //Top Point
                    if (bottomLeftY <= Map8Properties.slantPoints[i][0][1] && topLeftY >= Map8Properties.slantPoints[i][0][1]) {
                        if (topLeftX < Map8Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }
                    //Right Point
                    if (bottomLeftY <= Map8Properties.slantPoints[i][2][1] && topLeftY >= Map8Properties.slantPoints[i][2][1]) {
                        if (bottomLeftX > Map8Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }
                    //Left Point
                    if (bottomLeftX <= Map8Properties.slantPoints[i][1][0] && topLeftX >= Map8Properties.slantPoints[i][1][0]) {
                        if (topLeftY < Map8Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }
                    //Bottom Point
                    if (bottomLeftX <= Map8Properties.slantPoints[i][3][0] && topLeftX >= Map8Properties.slantPoints[i][3][0]) {
                        if (bottomLeftY > Map8Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }
                    //Top Left Line
                    if(topLeftX >= Map8Properties.slantPoints[i][0][0] && topLeftX <= Map8Properties.slantPoints[i][1][0]) {
                        if(topLeftY <= Map8Properties.slantPoints[i][0][1] && topLeftY >= Map8Properties.slantPoints[i][1][1]) {
                            // A point on or below the upper-left edge, by the same cross-product
                            // test correctCharacterPosition uses, counts as overlap.
                            if((topLeftY-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(topLeftX-Map8Properties.slantPoints[i][0][0])) {
                                return false;
                            }
                        }
                    }
                    //Top Right Line
                    if(bottomLeftX >= Map8Properties.slantPoints[i][1][0] && bottomLeftX <= Map8Properties.slantPoints[i][2][0]) {
                        if(topLeftY <= Map8Properties.slantPoints[i][2][1] && topLeftY >= Map8Properties.slantPoints[i][1][1]) {
                            if((topLeftY-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(bottomLeftX-Map8Properties.slantPoints[i][1][0])) {
                                return false;
                            }
                        }
                    }
                    //Bottom Right Line
                    if(bottomLeftX >= Map8Properties.slantPoints[i][3][0] && bottomLeftX <= Map8Properties.slantPoints[i][2][0]) {
                        if(bottomLeftY <= Map8Properties.slantPoints[i][3][1] && bottomLeftY >= Map8Properties.slantPoints[i][2][1]) {
                            if((bottomLeftY-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(bottomLeftX-Map8Properties.slantPoints[i][2][0])) {
                                return false;
                            }
                        }
                    }
                    //Bottom Left Line
                    if(topLeftX >= Map8Properties.slantPoints[i][0][0] && topLeftX <= Map8Properties.slantPoints[i][3][0]) {
                        if(bottomLeftY <= Map8Properties.slantPoints[i][3][1] && bottomLeftY >= Map8Properties.slantPoints[i][0][1]) {
                            if((bottomLeftY-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(topLeftX-Map8Properties.slantPoints[i][3][0])) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Shortens the bullet to its first hit on map geometry, in map units, testing all rectangles
     * and slants whether visible or not. Each hit updates the end point and the bounds, so later
     * shapes are tested against the shorter segment.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        // the bullet's path
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;

        float bulletLowX = Math.min(startingX, endingX);
        float bulletLowY = Math.min(startingY, endingY);

        float bulletHighX = Math.max(startingX, endingX);
        float bulletHighY = Math.max(startingY, endingY);

        // Rectangles
        for (int i = 0; i < rectLength; i++) {
            // Rough filter: on each axis, the rectangle contains the segment's low end, or the
            // rectangle's start edge falls inside the segment's range.
            boolean xStartWithin = Map8Properties.rectStartingPoints[i][0] <= bulletLowX && Map8Properties.rectEndingPoints[i][0] >= bulletLowX;
            boolean xEndWithin = Map8Properties.rectStartingPoints[i][0] <= bulletHighX && Map8Properties.rectStartingPoints[i][0] >= bulletLowX;
            boolean yStartWithin = Map8Properties.rectStartingPoints[i][1] <= bulletLowY && Map8Properties.rectEndingPoints[i][1] >= bulletLowY;
            boolean yEndWithin = Map8Properties.rectStartingPoints[i][1] <= bulletHighY && Map8Properties.rectStartingPoints[i][1] >= bulletLowY;

            if ((xStartWithin || xEndWithin) && (yStartWithin || yEndWithin)) {
                float dx = endingX - startingX;
                float dy = endingY - startingY;

                // A horizontal shot moves its end to the facing vertical edge when the shot's y
                // lies within the rectangle.
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            bulletLowX = Math.min(startingX, endingX);
                            bulletHighX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            bulletLowX = Math.min(startingX, endingX);
                            bulletHighX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    // A vertical shot likewise moves its end to the facing horizontal edge when
                    // its x lies within the rectangle.
                    if (dy > 0) {
                        if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                } else if (dx > 0) {
                    // an edge is hit when its two corners lie on opposite sides of the bullet's line
                    if (dy < 0) {
                        // Moving right and up, the left edge is tried first, then the bottom edge.
                        // From (0, 100) to (200, 0) against x 100..150, y 0..80, the left-edge
                        // corner terms are -10000 and 6000, so the end becomes (100, 100 +
                        // (int)(-100 × 100 / 200)) = (100, 50).
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        // Moving right and down, the left edge is tried first, then the top edge.
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    if (dy < 0) {
                        // Moving left and up, the right edge is tried first, then the bottom edge.
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        // Moving left and down, the right edge is tried first, then the top edge.
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }

        // Slant Rectangles
        for (int i = 0; i < slantLength; i++) {
            // Slants use the same rough filter. Every edge whose end points lie on opposite sides
            // of the shot's line, or on it, is intersected with Calculation.lineLineIntersection.
            boolean xStartWithin = Map8Properties.slantRectStartingPoints[i][0] <= bulletLowX && Map8Properties.slantRectEndingPoints[i][0] >= bulletLowX;
            boolean xEndWithin = Map8Properties.slantRectStartingPoints[i][0] <= bulletHighX && Map8Properties.slantRectStartingPoints[i][0] >= bulletLowX;
            boolean yStartWithin = Map8Properties.slantRectStartingPoints[i][1] <= bulletLowY && Map8Properties.slantRectEndingPoints[i][1] >= bulletLowY;
            boolean yEndWithin = Map8Properties.slantRectStartingPoints[i][1] <= bulletHighY && Map8Properties.slantRectStartingPoints[i][1] >= bulletLowY;

            if ((xStartWithin || xEndWithin) && (yStartWithin || yEndWithin)) {
                for(int j = 0; j < 4; j++) {
                    // Recomputed for each edge, so a hit on one edge shortens the test for the
                    // next one.
                    float dx = endingX - startingX;
                    float dy = endingY - startingY;

                    if((dx * (double) (Map8Properties.slantPoints[i][j][1] - startingY) - dy * (double) (Map8Properties.slantPoints[i][j][0] - startingX))*(dx * (double) (Map8Properties.slantPoints[i][(j+1)%4][1] - startingY) - dy * (double) (Map8Properties.slantPoints[i][(j+1)%4][0] - startingX)) <= 0) {
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]), new Point((int) Map8Properties.slantPoints[i][(j+1)%4][0], (int) Map8Properties.slantPoints[i][(j+1)%4][1]));
                        // (MAX_VALUE, MAX_VALUE) is taken as no intersection. A point is kept only
                        // if it lies ahead of the start on both axes and closer than the current
                        // end.
                        if(point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            if((point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0) {
                                if((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY) < dx * dx + dy * dy) {
                                    endingX = point.x;
                                    endingY = point.y;
                                    bulletLowX = Math.min(startingX, endingX);
                                    bulletLowY = Math.min(startingY, endingY);
                                    bulletHighX = Math.max(startingX, endingX);
                                    bulletHighY = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Writes back the end point, which may now be shorter. The start is not changed.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    /**
     * Bounces a throwable off map geometry by changing its speed for the next step; its position
     * is not changed here. Grenades, smoke, gas and missiles take the first branch, and molotovs
     * take a second branch with the same bounce rules.
     */
    @Override
    public void throwableCorrection(Base base){
        if(base.getType()==Base.GRANADE||base.getType()==Base.SMOKE||base.getType()==Base.POISON_GAS||base.getType()==Base.MISSILE){
            float granadeXSpeed = base.getXSpeed();
            float granadeYSpeed = base.getYSpeed();
            float granadeX = base.getX();
            float granadeY = base.getY();
            // The next position is the current one plus one step of speed. Each bounce recomputes
            // it so later shapes test the new path.
            float granadeX2 = granadeX+granadeXSpeed;
            float granadeY2 = granadeY+granadeYSpeed;

            boolean isTouching;

            // Rectangles are tested whether visible or not. The repeated terms reduce to "the
            // rectangle's vertical span holds the current y". If its left edge lies between x and
            // the next x, the horizontal speed reverses at a quarter, so 40 becomes -10.
            if(granadeXSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY) ||
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY)
                    )||(
                            (granadeY<=Map8Properties.rectStartingPoints[i][1]&&granadeY>=Map8Properties.rectStartingPoints[i][1]) ||
                            (granadeY<=Map8Properties.rectEndingPoints[i][1]&&granadeY>=Map8Properties.rectEndingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }
            else if(granadeXSpeed<0){
                // Moving left, the same test runs against each rectangle's right edge.
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY) ||
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY)
                    )||(
                            (granadeY>=Map8Properties.rectEndingPoints[i][1]&&granadeY<=Map8Properties.rectEndingPoints[i][1]) ||
                            (granadeY>=Map8Properties.rectStartingPoints[i][1]&&granadeY<=Map8Properties.rectStartingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }

            // Vertical speed follows the same rule, against rectangle tops when falling and
            // bottoms when rising, using the current x.
            if(granadeYSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX) ||
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectStartingPoints[i][0]&&granadeX>=Map8Properties.rectStartingPoints[i][0]) ||
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }
            else if(granadeYSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX) ||
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0]) ||
                            (granadeX>=Map8Properties.rectStartingPoints[i][0]&&granadeX<=Map8Properties.rectStartingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }

            // Slants are tested only when the last drawBackLayer marked them visible and the next
            // position lies inside their bounding box.
            for(int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    isTouching = (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    isTouching = isTouching || (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    boolean isTouchingY = (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    isTouchingY = isTouchingY || (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    if(!isTouching||!isTouchingY){
                        continue;
                    }

                    float I,J,K,N;

                    // Each two-sided comparison here reduces to equality. A next y exactly at the
                    // left or right vertex's height reverses the x speed at a quarter; a next x
                    // exactly at the top or bottom vertex's x reverses the y speed.
                    if(
                            (granadeY2<=Map8Properties.slantPoints[i][0][1]&&granadeY2>=Map8Properties.slantPoints[i][0][1]&&granadeX2<Map8Properties.slantPoints[i][1][0]) ||
                                    (granadeY2<=Map8Properties.slantPoints[i][2][1]&&granadeY2>=Map8Properties.slantPoints[i][2][1]&&granadeX2>Map8Properties.slantPoints[i][1][0])
                    ){
                        granadeXSpeed = -0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                        continue;
                    }
                    if(
                            (granadeX2<=Map8Properties.slantPoints[i][1][0]&&granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeY2<Map8Properties.slantPoints[i][2][1]) ||
                                    (granadeX2<=Map8Properties.slantPoints[i][3][0]&&granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeY2>Map8Properties.slantPoints[i][2][1])
                    ){
                        granadeYSpeed = -0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                        continue;
                    }

                    // Pick the slanted edge the next position lies behind
                    if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][1][0] && granadeY2<=Map8Properties.slantPoints[i][0][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0])>=(Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(granadeX2-Map8Properties.slantPoints[i][0][0])) {
                        I = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                        J = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][2][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0])>=(Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(granadeX2-Map8Properties.slantPoints[i][1][0])) {
                        I = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                        J = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][2][1]
                            && (granadeY2-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0])>=(Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(granadeX2-Map8Properties.slantPoints[i][2][0])) {
                        I = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                        J = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][3][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][0][1]
                            && (granadeY2-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0])>=(Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(granadeX2-Map8Properties.slantPoints[i][3][0])) {
                        I = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                        J = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];
                    }
                    else continue;
                    // Reflect the velocity off the edge and halve it
                    K = (I*granadeYSpeed-granadeXSpeed*J);
                    // K is the cross product of the edge vector and the speed. For a flat edge (J
                    // = 0), N equals the x speed and the new y speed is the old one negated, so
                    // (10, 20) becomes (5, -10) after halving.
                    N = (I*granadeXSpeed+J*granadeYSpeed-K*J/I)/(I+J*J/I);
                    granadeXSpeed = 0.5f * N;
                    granadeYSpeed = 0.5f * (J*N-K)/I;
                    // Later slants see the updated next position.
                    granadeX2 = granadeX+granadeXSpeed;
                    granadeY2 = granadeY+granadeYSpeed;
                }
            }

            // Hands the new speeds to the throwable together with the activity.
            base.setSpeed(granadeXSpeed, granadeYSpeed,c);
        }
        else if(base.getType()==Base.MOLOTOV){
            // Molotov: the same rectangle bounce, and the same slant bounce for visible slants, as
            // the branch above.
            float granadeXSpeed = base.getXSpeed();
            float granadeYSpeed = base.getYSpeed();
            float granadeX = base.getX();
            float granadeY = base.getY();
            float granadeX2 = granadeX+granadeXSpeed;
            float granadeY2 = granadeY+granadeYSpeed;

            boolean isTouching;

            if(granadeXSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY) ||
                                    (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY)
                    )||(
                            (granadeY<=Map8Properties.rectStartingPoints[i][1]&&granadeY>=Map8Properties.rectStartingPoints[i][1]) ||
                                    (granadeY<=Map8Properties.rectEndingPoints[i][1]&&granadeY>=Map8Properties.rectEndingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }
            else if(granadeXSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY) ||
                                    (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY)
                    )||(
                            (granadeY>=Map8Properties.rectEndingPoints[i][1]&&granadeY<=Map8Properties.rectEndingPoints[i][1]) ||
                                    (granadeY>=Map8Properties.rectStartingPoints[i][1]&&granadeY<=Map8Properties.rectStartingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }

            if(granadeYSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX) ||
                                    (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectStartingPoints[i][0]&&granadeX>=Map8Properties.rectStartingPoints[i][0]) ||
                                    (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }
            else if(granadeYSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX) ||
                                    (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0]) ||
                                    (granadeX>=Map8Properties.rectStartingPoints[i][0]&&granadeX<=Map8Properties.rectStartingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }

            for(int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    isTouching = (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    isTouching = isTouching || (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    boolean isTouchingY = (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    isTouchingY = isTouchingY || (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    if(!isTouching||!isTouchingY){
                        continue;
                    }

                    float I,J,K,N;

                    if(
                            (granadeY2<=Map8Properties.slantPoints[i][0][1]&&granadeY2>=Map8Properties.slantPoints[i][0][1]&&granadeX2<Map8Properties.slantPoints[i][1][0]) ||
                                    (granadeY2<=Map8Properties.slantPoints[i][2][1]&&granadeY2>=Map8Properties.slantPoints[i][2][1]&&granadeX2>Map8Properties.slantPoints[i][1][0])
                    ){
                        granadeXSpeed = -0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                        continue;
                    }
                    if(
                            (granadeX2<=Map8Properties.slantPoints[i][1][0]&&granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeY2<Map8Properties.slantPoints[i][2][1]) ||
                                    (granadeX2<=Map8Properties.slantPoints[i][3][0]&&granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeY2>Map8Properties.slantPoints[i][2][1])
                    ){
                        granadeYSpeed = -0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                        continue;
                    }

                    // Pick the slanted edge the next position lies behind
                    if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][1][0] && granadeY2<=Map8Properties.slantPoints[i][0][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0])>=(Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(granadeX2-Map8Properties.slantPoints[i][0][0])) {
                        I = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                        J = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][2][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0])>=(Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(granadeX2-Map8Properties.slantPoints[i][1][0])) {
                        I = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                        J = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][2][1]
                            && (granadeY2-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0])>=(Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(granadeX2-Map8Properties.slantPoints[i][2][0])) {
                        I = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                        J = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][3][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][0][1]
                            && (granadeY2-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0])>=(Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(granadeX2-Map8Properties.slantPoints[i][3][0])) {
                        I = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                        J = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];
                    }
                    else continue;
                    // Reflect the velocity off the edge and halve it
                    K = (I*granadeYSpeed-granadeXSpeed*J);
                    N = (I*granadeXSpeed+J*granadeYSpeed-K*J/I)/(I+J*J/I);
                    granadeXSpeed = 0.5f * N;
                    granadeYSpeed = 0.5f * (J*N-K)/I;
                    granadeX2 = granadeX+granadeXSpeed;
                    granadeY2 = granadeY+granadeYSpeed;
                }
            }

            base.setSpeed(granadeXSpeed, granadeYSpeed,c);
            if(granadeXSpeed!=base.getXSpeed()||granadeYSpeed!=base.getYSpeed()){
                // Vertical ray below the throwable, shortened at the first wall it crosses
                float c = base.getX();
                float d = base.getY()-20;
                float e = base.getX();
                float f = base.getY()+5000;
                float minX = Math.min(c, e);
                float minY = Math.min(d, f);
                float maxX = Math.max(c, e);
                float maxY = Math.max(d, f);
                for(int i=0;i<rectLength;i++){
                    isTouching = ((Map8Properties.rectStartingPoints[i][0]<=minX&&Map8Properties.rectEndingPoints[i][0]>=minX)||(Map8Properties.rectStartingPoints[i][0]<=maxX&&Map8Properties.rectStartingPoints[i][0]>=minX));
                    isTouching = isTouching && (Map8Properties.rectStartingPoints[i][1]<=minY&&Map8Properties.rectEndingPoints[i][1]>=minY||Map8Properties.rectStartingPoints[i][1]<=maxY&&Map8Properties.rectStartingPoints[i][1]>=minY);
                    if(!isTouching)continue;
                    float m = f - d;
                    float n = e - c;
                    float B=0;
                    double p = 0, q = 0, r = 0, s = 0, A = 0;
                    if(m==0){
                        if(n>0){
                            if(d>=Map8Properties.rectStartingPoints[i][1]&&d<=Map8Properties.rectEndingPoints[i][1]){
                                e=(int)(Map8Properties.rectStartingPoints[i][0]);
                                minX = Math.min(c,e);
                                maxX = Math.max(c,e);
                            }
                        }
                        else{
                            if(d>=Map8Properties.rectStartingPoints[i][1]&&d<=Map8Properties.rectEndingPoints[i][1]){
                                e=(int)(Map8Properties.rectEndingPoints[i][0]);
                                minX = Math.min(c,e);
                                maxX = Math.max(c,e);
                            }
                        }
                        continue;
                    }
                    if(n==0){
                        if(m>0){
                            if (c>=Map8Properties.rectStartingPoints[i][0]&&c<=Map8Properties.rectEndingPoints[i][0]) {
                                f = (int)(Map8Properties.rectStartingPoints[i][1]);
                                minY = Math.min(d,f);
                                maxY = Math.max(d,f);
                            }
                        }
                        else{
                            if (c>=Map8Properties.rectStartingPoints[i][0]&&c<=Map8Properties.rectEndingPoints[i][0]) {
                                f = (int)(Map8Properties.rectEndingPoints[i][1]);
                                minY = Math.min(d,f);
                                maxY = Math.max(d,f);
                            }
                        }
                        continue;
                    }
                    if(n>0){
                        if(m<0) {
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectStartingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectStartingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectEndingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)B;
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                        else{
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectStartingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectStartingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectStartingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)(Map8Properties.rectStartingPoints[i][1]);
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                    else{
                        if(m<0) {
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectEndingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectEndingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectEndingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)B;
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                        else{
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectEndingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectEndingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectStartingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)(Map8Properties.rectStartingPoints[i][1]);
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                }

                for(int i=0;i<slantLength;i++){
                    isTouching = ((Map8Properties.slantRectStartingPoints[i][0]<=minX&&Map8Properties.slantRectEndingPoints[i][0]>=minX)||(Map8Properties.slantRectStartingPoints[i][0]<=maxX&&Map8Properties.slantRectStartingPoints[i][0]>=minX));
                    isTouching = isTouching && (Map8Properties.slantRectStartingPoints[i][1]<=minY&&Map8Properties.slantRectEndingPoints[i][1]>=minY||Map8Properties.slantRectStartingPoints[i][1]<=maxY&&Map8Properties.slantRectStartingPoints[i][1]>=minY);
                    if(!isTouching)continue;
                    for(int j=0;j<4;j++){
                        float m = f - d;
                        float n = e - c;
                        double p = 0, q = 0, r = 0, s = 0, A = 0;
                        p = Map8Properties.slantPoints[i][j][1]-d;
                        q = n;
                        r = Map8Properties.slantPoints[i][j][0]-c;
                        s = Map8Properties.slantPoints[i][(j+1)%4][1]-d;
                        A=Map8Properties.slantPoints[i][(j+1)%4][0]-c;
                        if((p*q-r*m)*(s*q-A*m)<=0){
                            Point pointOfInt = Calculation.lineLineIntersection(new Point((int)c,(int)d),new Point((int)e,(int)f),new Point((int)Map8Properties.slantPoints[i][j][0],(int)Map8Properties.slantPoints[i][j][1]),new Point((int)Map8Properties.slantPoints[i][(j+1)%4][0],(int)Map8Properties.slantPoints[i][(j+1)%4][1]));
                            if((pointOfInt.x==Integer.MAX_VALUE&&pointOfInt.y==Integer.MAX_VALUE))continue;
                            if(n*(pointOfInt.x-c)>=0&&m*(pointOfInt.y-d)>=0&&((pointOfInt.x-c)*(pointOfInt.x-c)+(pointOfInt.y-d)*(pointOfInt.y-d))<(n*n+m*m)){
                                e = pointOfInt.x;
                                f = pointOfInt.y;
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the item's box, x ± width / 2 and y ± height / 2 in map units scaled by factor /
     * (zoom / 3 + 1), overlaps the viewport. With factor 1, zoom 0, x 500 and width 40, the box
     * 480..520 is visible for a viewport starting at 500 but not for one starting at 520.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwableScreenBase, int zoomIndex, float factor) {

        float throwableStartX = getStartingX();
        float throwableEndX = getStartingX() + screenWidth;
        float throwableStartY = getStartingY();
        float throwableEndY = getStartingY() + screenHeight;

        // Despite their names, these are the right and left edges, and below the bottom and top
        // edges, of a box centred on x, y.
        float throwableCenterX = throwableScreenBase.getX() + throwableScreenBase.getWidth() / 2f;
        float throwableLeftX = throwableScreenBase.getX() - throwableScreenBase.getWidth() / 2f;

        float throwableCenterY = throwableScreenBase.getY() + throwableScreenBase.getHeight() / 2f;
        float throwableLeftY = throwableScreenBase.getY() - throwableScreenBase.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return throwableStartX < (throwableCenterX * factor) / zoomValue && throwableEndX > (throwableLeftX * factor) / zoomValue && throwableStartY < (throwableCenterY * factor) / zoomValue && throwableEndY > (throwableLeftY * factor) / zoomValue;
    }

    /**
     * Draws throwables, scopes and health packs, guns, vehicles and then enemies, so enemies
     * appear over the items. factor is recomputed here with the same formula as the field.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomIndex, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {

        float factor = screenHeight / 1080f;

        // draw Throwables
        throwablesScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, gameView);
        // Draw ScopeNHealth pack
        scopeNHealthScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, gameView);
        // Draw guns
        gunsScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, guns);
        // Draw vehicles
        vehicleScreenManage.draw(canvas, this, zoomIndex, factor, mainCharacter, enemies, gamePad);
        // Draw enemy
        enemyScreenManage.draw(canvas, this, zoomIndex, factor, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomIndex, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Each enemy draws its own slap hand against this map's viewport and zoom.
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, zoomIndex, mainCharacter);
        }
    }

    /**
     * Shades everything the player's light point cannot see. For each visible rectangle, and each
     * edge of each visible slant, it builds the polygon from the light point through the shape out
     * to the screen edges, clears it and paints it with shadowPaint.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomIndex, float aimX, float aimY, MainCharacter mainCharacter) {

        // Nothing is drawn while darkness is off.
        if (!isDark) return;

        //player character initial details
        float zoomValue = ((zoomIndex / 3f) + 1);

        // The player's top-left in window pixels at this zoom.
        float playerStartingX = (mainCharacter.getPositionX() * factor) / zoomValue - getStartingX();
        float playerStartingY = (mainCharacter.getPositionY() * factor) / zoomValue - getStartingY();

        //player character lines's parameters
        float x2 = mainCharacter.isProne ?
                (aimX < 0 ? playerStartingX + (mainCharacter.getRealCharacterHeight() * factor * .25f) / zoomValue :
                        (float) (playerStartingX + mainCharacter.getRealCharacterHeight() * .75 * factor / zoomValue)) :
                (float) (playerStartingX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / zoomValue);

        // Light anchor (x2, y2). Standing, it sits half the width across and a quarter of the
        // height down. Prone, it sits half the width down and a quarter (aimX < 0) or three
        // quarters of the height across.
        float y2 = mainCharacter.isProne ?
                (float) (playerStartingY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / zoomValue) :
                (float) (playerStartingY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / zoomValue);

        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // x1 and y1 hold the rectangle's left and right, and top and bottom, in window
                // pixels.
                float[] x1 = {rectStartingPoints[zoomIndex][i][0] - actualSTX, rectEndingPoints[zoomIndex][i][0]
                        - actualSTX};
                float[] y1 = {rectStartingPoints[zoomIndex][i][1] - actualSTY, rectEndingPoints[zoomIndex][i][1]
                        - actualSTY};

// draw four corners
                float slope1 = (y2 - y1[0]) / (x2 - x1[0]);
                float slope2 = (y2 - y1[1]) / (x2 - x1[0]);
                float slope3 = (y2 - y1[0]) / (x2 - x1[1]);
                float slope4 = (y2 - y1[1]) / (x2 - x1[1]);

                // The rectangle lies left of the light, so its shadow runs to the left edge. A
                // line of slope s meets x = 0 at y2 - x2·s; if that is above the screen, the
                // top-edge point x2 - y2/s is used. For light (960, 540) and corner (460, 290), s
                // = 0.5 and the ray meets (0, 60).
                if (x1[1] < x2) {
                    // Entirely above the light: the polygon runs from the bottom-left corner's
                    // ray, along the lower and right sides, to the top-right corner's ray, and
                    // closes at the top-left screen corner.
                    if (y1[1] < y2) {
                        float startY = y2 - x2 * slope2;
                        Path path = new Path();
                        if (startY < 0) path.moveTo(x2 - y2 / slope2, 0);
                        else path.moveTo(0, startY);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        path.lineTo(x1[1], y1[0]);
                        startY = y2 - x2 * slope3;
                        if (startY < 0) path.lineTo(x2 - y2 / slope3, 0);
                        else path.lineTo(0, startY);
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float startY = y2 - x2 * slope1;
                        Path path = new Path();
                        if (startY > screenHeight) path.moveTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                        else path.moveTo(0, startY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[1], y1[1]);
                        startY = y2 - x2 * slope4;
                        if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope4, screenHeight);
                        else path.lineTo(0, startY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float startY = y2 - x2 * slope3;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (startY < 0) path.lineTo(x2 - y2 / slope3, 0);
                        else path.lineTo(0, startY);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[1], y1[1]);
                        startY = y2 - x2 * slope4;
                        if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope4, screenHeight);
                        else path.lineTo(0, startY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x1[0] > x2) {
                    if (y1[1] < y2) {
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        Path path = new Path();
                        if (edgeY < 0) path.moveTo(x2 - y2 / slope1, 0);
                        else path.moveTo(screenWidth, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope4;
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope4, 0);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float edgeY = y2 + (screenWidth - x2) * slope3;
                        Path path = new Path();
                        if (edgeY > screenHeight) path.moveTo(x2 + (screenHeight - y2) / slope3, screenHeight);
                        else path.moveTo(screenWidth, edgeY);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope2;
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope1, 0);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope2;
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    if (y1[1] < y2) {
                        float edgeY = y2 + (0 - x2) * slope2;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope2, 0);
                        else path.lineTo(0, edgeY);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope4;
                        if (edgeY < 0) {
                            path.lineTo(x2 - y2 / slope4, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, edgeY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float edgeY = y2 + (0 - x2) * slope1;
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                        else path.lineTo(0, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[1], y1[0]);
                        edgeY = y2 + (screenWidth - x2) * slope3;
                        if (edgeY < 0) {
                            path.lineTo(x2 + (screenHeight - y2) / slope3, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // A slant casts one polygon per edge n to n + 1. It starts at the screen side of the first
        // end point's ray, runs along the edge, follows the second end point's ray out and goes
        // round the screen corner.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {

                for (int n = 0; n < 4; n++) {
                    Path path = new Path();
                    float[] x1 = {slantPoints[zoomIndex][i][n][0] - actualSTX, slantPoints[zoomIndex][i][(n + 1) % 4][0] - actualSTX};
                    float[] y1 = {slantPoints[zoomIndex][i][n][1] - actualSTY, slantPoints[zoomIndex][i][(n + 1) % 4][1] - actualSTY};

                    // Slope of the ray from the light point to the edge's first end point. Which
                    // side and which corner the polygon starts from depends on where that end
                    // point lies relative to the light.
                    float slope1 = (y1[0] - y2) / (x1[0] - x2);

                    boolean isX1OnRight = x1[0] >= x2;
                    boolean isY1Bottom = y1[0] >= y2;

                    if (isX1OnRight) {
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        if (isY1Bottom) {
                            path.moveTo(screenWidth, screenHeight);
                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                            else path.lineTo(screenWidth, edgeY);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (edgeY < 0) path.lineTo(x2 - y2 / slope1, 0);
                            else path.lineTo(screenWidth, edgeY);
                        }
                    } else {
                        float startY = y2 - x2 * slope1;
                        if (isY1Bottom) {
                            path.moveTo(0, screenHeight);
                            if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                            else path.lineTo(0, startY);
                        } else {
                            path.moveTo(0, 0);
                            if (startY < 0) path.lineTo(x2 - y2 / slope1, 0);
                            else path.lineTo(0, startY);
                        }
                    }

                    path.lineTo(x1[0], y1[0]);
                    path.lineTo(x1[1], y1[1]);

                    // now join two points with the screen edge
                    float slope2 = (y1[1] - y2) / (x1[1] - x2);

                    // Second end point: its ray is taken to the right or left screen edge and the
                    // path closes through the corner on that side. An extra corner joins the two
                    // ends when the first end point started on another side.
                    if (x1[1] >= x2) {
                        if (y1[1] >= y2) {
                            // its on right side

                            float edgeY = y2 + (screenWidth - x2) * slope2;

                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                            else path.lineTo(screenWidth, edgeY);

                            path.lineTo(screenWidth, screenHeight);

                            // lets join end and first point
                            if (!isX1OnRight && !isY1Bottom) path.lineTo(0, screenHeight);
                        } else {
                            // its on top of the screen
                            float edgeY = y2 + (screenWidth - x2) * slope2;
                            if (edgeY > 0) path.lineTo(x2 - y2 / slope2, 0);
                            else path.lineTo(screenWidth, edgeY);

                            path.lineTo(screenWidth, 0);

                            // lets join end and first point
                            if (!isX1OnRight && isY1Bottom) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (y1[1] >= y2) {
                            // its on left side
                            float edgeY = y2 + (0 - x2) * slope2;

                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                            else path.lineTo(0, edgeY);

                            path.lineTo(0, screenHeight);

                            // lets join end and first point
                            if (isX1OnRight && !isY1Bottom) path.lineTo(0, 0);
                        } else {
                            // its on top of the screen
                            float edgeY = y2 + (0 - x2) * slope2;
                            if (edgeY > 0) path.lineTo(x2 - y2 / slope2, 0);
                            else path.lineTo(0, edgeY);

                            path.lineTo(0, 0);

                            // lets join end and first point
                            if (isX1OnRight && isY1Bottom) path.lineTo(screenWidth, 0);
                        }
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    /**
     * Tests the enemy's box widened by 500 units on every side, so enemies just outside the
     * viewport still count as visible. With factor 1 and zoom 0, an enemy whose left edge is 400
     * units past the viewport's right edge still passes.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomIndex, float factor) {

        float enemyStartX = getStartingX();
        float enemyEndX = getStartingX() + screenWidth;
        float enemyStartY = getStartingY();
        float enemyEndY = getStartingY() + screenHeight;

        float enemyCenterX = enemy.POSITION_X + enemy.getWidth() + 500f;
        float enemyLeftX = enemy.POSITION_X - 500f;

        float enemyCenterY = enemy.POSITION_Y + enemy.getHeight() + 500f;
        float enemyLeftY = enemy.POSITION_Y - 500f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return enemyStartX < (enemyCenterX * factor) / zoomValue && enemyEndX > (enemyLeftX * factor) / zoomValue
                && enemyStartY < (enemyCenterY * factor) / zoomValue && enemyEndY
                                                                            > (enemyLeftY * factor) / zoomValue;

    }

    /**
     * The same centred-box test as isThrowableVisible, for scope and health items.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int zoomIndex, float factor) {

        float snhStartX = getStartingX();
        float snhEndX = getStartingX() + screenWidth;
        float snhStartY = getStartingY();
        float snhEndY = getStartingY() + screenHeight;

        float snhCenterX = base.getX() + base.getWidth() / 2f;
        float snhLeftX = base.getX() - base.getWidth() / 2f;

        float snhCenterY = base.getY() + base.getHeight() / 2f;
        float snhLeftY = base.getY() - base.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return snhStartX < (snhCenterX * factor) / zoomValue && snhEndX > (snhLeftX * factor) / zoomValue && snhStartY < (snhCenterY * factor) / zoomValue && snhEndY > (snhLeftY * factor) / zoomValue;
    }

    /**
     * The same centred-box test, for guns lying on the map.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase base, int zoomIndex, float factor) {

        float gunStartX = getStartingX();
        float gunEndX = getStartingX() + screenWidth;
        float gunStartY = getStartingY();
        float gunEndY = getStartingY() + screenHeight;

        float gunCenterX = base.getX() + base.getWidth() / 2f;
        float gunLeftX = base.getX() - base.getWidth() / 2f;

        float gunCenterY = base.getY() + base.getHeight() / 2f;
        float gunLeftY = base.getY() - base.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return gunStartX < (gunCenterX * factor) / zoomValue && gunEndX > (gunLeftX * factor) / zoomValue && gunStartY < (gunCenterY * factor) / zoomValue && gunEndY > (gunLeftY * factor) / zoomValue;
    }

    /**
     * The vehicle box is scaled by factor / (zoomLevel / 3 + 1) before it is compared with the
     * viewport. For example, zoomLevel 3 with factor 1 halves the coordinates, so x 400 is tested as
     * 200. The comparisons are strict, so a box that only touches the viewport edge is not
     * visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomLevel, float factor) {
        return (getStartingX() < (vehicle.getX() + vehicle.getWidth() / 2.0f) * factor / (zoomLevel/3.0f+1)
                && getStartingX() + screenWidth > (vehicle.getX() - vehicle.getWidth() / 2.0f) * factor / (zoomLevel/3.0f+1)
                && getStartingY() < (vehicle.getY() + vehicle.getHeight() / 2.0f) * factor / (zoomLevel/3.0f+1)
                && getStartingY() + screenHeight > (vehicle.getY() - vehicle.getHeight() / 2.0f) * factor / (zoomLevel/3.0f+1)
        );
    }

    /**
     * Returns true when the map point lies inside any rectangle or slant, edges included, testing
     * every shape whether visible or not. This is the opposite sense from the eight-argument form,
     * which returns true for free space.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        // Check against rectangles
        for (int i = 0; i < rectLength; i ++) {

            if (Map8Properties.rectStartingPoints[i][0] <= x && x <= Map8Properties.rectEndingPoints[i][0]) {

                if (Map8Properties.rectStartingPoints[i][1] <= y && y <= Map8Properties.rectEndingPoints[i][1]) {
                    return true;
                }

            }

        }

        // Check against slanted rectangles
        for (int i = 0; i < slantLength; i++) {

            boolean xRestricted = (x >= Map8Properties.slantRectStartingPoints[i][0] && x <= Map8Properties.slantRectEndingPoints[i][0]);
            boolean yRestricted = (y >= Map8Properties.slantRectStartingPoints[i][1] && y <= Map8Properties.slantRectEndingPoints[i][1]);

            if (xRestricted && yRestricted) {

                // Corner values are cut to int so that isInside's area test works on whole
                // numbers.
                int A = (int) Map8Properties.slantPoints[i][0][0], A1 = (int) Map8Properties.slantPoints[i][0][1];
                int B = (int) Map8Properties.slantPoints[i][1][0], B2 = (int) Map8Properties.slantPoints[i][1][1];
                int C = (int) Map8Properties.slantPoints[i][2][0], C3 = (int) Map8Properties.slantPoints[i][2][1];
                int D = (int) Map8Properties.slantPoints[i][3][0], D4 = (int) Map8Properties.slantPoints[i][3][1];

                // Point (x, y) lies inside the bounding box of ABCD
                // Test the four triangles formed by each edge and a corner of the bounding box

                // Triangle on edge AB
                if (isInside(A, A1, B, B2, (int) Map8Properties.slantPoints[i][1][0], (int) Map8Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge BC
                if (isInside(B, B2, C, C3, (int) Map8Properties.slantPoints[i][1][0], (int) Map8Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge CD
                if (isInside(C, C3, D, D4, (int) Map8Properties.slantPoints[i][3][0], (int) Map8Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge DA
                if (isInside(D, D4, A, A1, (int) Map8Properties.slantPoints[i][3][0], (int) Map8Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

            }

        }

        return false;

    }

    /**
     * Half the absolute shoelace sum. (0,0), (4,0), (0,3) gives |0 + 4·3 + 0| / 2 = 6. With int
     * inputs the result is a multiple of 0.5, which lets isInside compare areas exactly.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether
       point P(x, y) lies inside the
       triangle formed by A(x1, y1),
       B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2,
                     int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    /**
     * Stores the vertical speed cut toward zero, so 7.9 becomes 7.0 and -7.9 becomes -7.0.
     */
    @Override
    public void setVelocityY(float velocityY) {
        VELOCITY_Y_G = (int) velocityY;
    }

    /**
     * Returns true when the segment from start to end meets any rectangle or slant. It clips a
     * working copy of the end point the way bulletCorrection does and reports whether it moved.
     * All shapes are tested whether visible or not; BotThread uses it for line of sight to
     * explosions.
     */
    @Override
    public boolean isLineRestricted(float startingX, float startingY, float endingX, float endingY) {
        // Bounding box of the line

        float minX = Math.min(startingX, endingX);
        float minY = Math.min(startingY, endingY);

        float maxX = Math.max(startingX, endingX);
        float maxY = Math.max(startingY, endingY);

        // The original values are kept for the final comparison and as the line's reference point
        // in the edge tests.
        float startingXOld = startingX;
        float startingYOld = startingY;
        float endingXOld = endingX;
        float endingYOld = endingY;

        // Check against rect
        for (int i = 0; i < rectLength; i++) {

            // Rough filter on each axis, the same as in bulletCorrection.
            int x2IsExtreme = 0, xIsInside = 0;

            if (Map8Properties.rectStartingPoints[i][0] <= minX && Map8Properties.rectEndingPoints[i][0] >= minX)
                x2IsExtreme = 1;
            if (Map8Properties.rectStartingPoints[i][0] <= maxX && Map8Properties.rectStartingPoints[i][0] >= minX)
                xIsInside = 1;

            if (x2IsExtreme != 0 || xIsInside != 0) {

                int y2IsExtreme = 0, yIsInside = 0;

                if (Map8Properties.rectStartingPoints[i][1] <= minY && Map8Properties.rectEndingPoints[i][1] >= minY)
                    y2IsExtreme = 1;
                if (Map8Properties.rectStartingPoints[i][1] <= maxY && Map8Properties.rectStartingPoints[i][1] >= minY)
                    yIsInside = 1;

                if (y2IsExtreme != 0 || yIsInside != 0) {

                    // b and m are the run and rise of the current segment, which may already be
                    // clipped.
                    double b = endingX - startingX;
                    double m = endingY - startingY;

                    if (m == 0f) {

                        // Handle parallel to x axis line

                        // Check if it is moving towards Rect
                        if (b > 0) {

                            // It is going towards right

                            if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                minX = Math.min(startingX, endingX);
                                maxX = Math.max(startingX, endingX);

                            }

                        } else {

                            if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                minX = Math.min(startingX, endingX);
                                maxX = Math.max(startingX, endingX);

                            }

                        }

                    } else if (b == 0f) {

                        // Handle parallel to y axis line

                        // Check if it is moving towards Rect
                        if (m > 0) {

                            // It is going towards down

                            if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {

                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                minY = Math.min(startingY, endingY);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {

                            if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                minY = Math.min(startingY, endingY);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    } else if (b > 0) {

                        if (m < 0) {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            // Rect edges from initial point to start and end points respectively

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                // The y on the left edge is the start y plus (edge x - start x)·m
                                // / b, cut to int.
                                endingY = (int) ((endingX - startingXOld) * m / b) + startingYOld;

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                endingX = (int) ((endingY - startingYOld) * b / m) + startingXOld;

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {

                            // Line from startingX, startingY to endingX, endingY

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    } else {

                        if (m < 0) {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    }

                }

            }

        }

        // Checking against slants

        for (int i = 0; i < slantLength; i++) {

            int x2IsExtreme = 0, xIsInside = 0;

            if (Map8Properties.slantRectStartingPoints[i][0] <= minX && Map8Properties.slantRectEndingPoints[i][0] >= minX)
                x2IsExtreme = 1;
            if (Map8Properties.slantRectStartingPoints[i][0] <= maxX && Map8Properties.slantRectStartingPoints[i][0] >= minX)
                xIsInside = 1;

            if (x2IsExtreme != 0 || xIsInside != 0) {

                int y2IsExtreme = 0, yIsInside = 0;

                if (Map8Properties.slantRectStartingPoints[i][1] <= minY && Map8Properties.slantRectEndingPoints[i][1] >= minY)
                    y2IsExtreme = 1;
                if (Map8Properties.slantRectStartingPoints[i][1] <= maxY && Map8Properties.slantRectStartingPoints[i][1] >= minY)
                    yIsInside = 1;

                if (y2IsExtreme != 0 || yIsInside != 0) {

                    // We need to check against all the edges

                    for (int j = 0; j < 4; j++) {

                        // Recomputed for each edge from the clipped end point.
                        float b = endingX - startingX;
                        float m = endingY - startingY;

                        // Edge endpoints lie on opposite sides of the line (or on it)
                        if (((Map8Properties.slantPoints[i][j][1] - startingYOld) * (double) b - (Map8Properties.slantPoints[i][j][0] - startingXOld) * (double) m)
                                * ((Map8Properties.slantPoints[i][(j + 1) % 4][1] - startingYOld) * (double) b - (Map8Properties.slantPoints[i][(j + 1) % 4][0] - startingXOld) * (double) m) <= 0.0) {

                            Point point1 = new Point((int) startingX, (int) startingY);
                            Point point2 = new Point((int) endingX, (int) endingY);
                            Point pointA = new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]);
                            Point pointB = new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]);

                            Point intersection = Calculation.lineLineIntersection(point1, point2, pointA, pointB);

                            if (intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE) // no intersection point
                                continue;

                            // Check if it is within our vector

                            if (b * (intersection.x - startingX) >= 0f && m * (intersection.y - startingY) >= 0f) {

                                // Both b * (IntersectionX - startingX), and m * (intersectionY - startingY) are non-negative
                                // We now need to check if this is lesser than initial vector

                                float delX = intersection.x - startingX;
                                float delY = intersection.y - startingY;

                                if (delX * delX + delY * delY < b * b + m * m) {

                                    // This means intersection is closer, so we have a collision!!!
                                    // Move it till intersection

                                    endingX = intersection.x;
                                    endingY = intersection.y;

                                    minX = Math.min(startingX, endingX);
                                    minY = Math.min(startingY, endingY);

                                    maxX = Math.max(startingX, endingX);
                                    maxY = Math.max(startingY, endingY);

                                }

                            }

                        }

                    }

                }

            }

        }

        // A hit that lies exactly at the original end point leaves it unchanged and reads as not
        // restricted.
        return endingX != endingXOld || endingY != endingYOld;

    }

    /**
     * The same list the managers and BotThread use, not a copy.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    @Override
    public int getType() {
        // Map type number reported for this map.
        return 8;
    }

    @Override
    public int getMapWidth() {
        // Literal width in map units, equal to MAPWIDTH.
        return 9600;
    }

    @Override
    public int getMapHeight() {
        // Literal height in map units, equal to MAPHEIGHT.
        return 4000;
    }

    @Override
    public float getGravity() {
        // Returns GRAVITY_Y, which in this class only the constructor sets, to 0.
        return GRAVITY_Y;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        // Returns the live list, so callers see and make the same changes pickedUp does.
        return throwables;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    /**
     * Moves an enemy by its horizontal direction and a vertical step based on time in the air,
     * then pushes it out of rectangles and slants and records whether it landed. All shapes are
     * tested whether visible or not.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long elapsed;
        // On a surface the air-time clock restarts at every call. In the air, elapsed time is
        // measured from the last reset.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            elapsed = 0;
        } else {
            elapsed = System.currentTimeMillis() - enemy.lastTime;
        }
        // Air time in 33 ms steps. A nonzero VELOCITY_Y with no elapsed time counts as one step,
        // so a jump starts moving at once.
        double currentTime = (double) elapsed / 33.0;
        final float width = enemy.getWidth(), height = enemy.getHeight(), GRAVITY_Y = this.GRAVITY_Y;

        if (currentTime == 0 && enemy.VELOCITY_Y != 0.0f) currentTime = 1;

        float newPositionX = enemy.POSITION_X, newPositionY = enemy.POSITION_Y, newRight, newBottom, positionX = newPositionX, positionY = newPositionY, bottom = positionY + height, right = positionX + width, currentV_Y = enemy.DIRECTION_Y;

        // DIRECTION_Y holds the total vertical travel since the jump began, and v is this call's
        // change. With VELOCITY_Y 10 and 66 ms elapsed, t = 2 and DIRECTION_Y = 20; if it was 10
        // on the previous call, v = 10.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * currentTime + GRAVITY_Y * 0.5 * currentTime * currentTime);

        float v = (enemy.DIRECTION_Y - currentV_Y);

        // No change gives v = 2 × gravity, which is 0 on this map. A downward step above
        // MAX_VELOCITY is cut to 50.
        if (v == 0)
            v = 2 * GRAVITY_Y;
        else if (v > MAX_VELOCITY) {
            v = MAX_VELOCITY;
        }

        // Horizontal move cut to whole units.
        newPositionX += ((int) enemy.DIRECTION_X);
        newPositionY += v;
        newRight = newPositionX + width;
        newBottom = newPositionY + height;

        // The same wall test as correctCharacterPosition, stopping one unit short of the
        // rectangle's edge.
        if (enemy.DIRECTION_X > 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((Map8Properties.rectStartingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= positionY) || (Map8Properties.rectStartingPoints[i][1] <= bottom && Map8Properties.rectEndingPoints[i][1] >= bottom)) || ((positionY <= Map8Properties.rectStartingPoints[i][1] && bottom >= Map8Properties.rectStartingPoints[i][1]) || (positionY <= Map8Properties.rectEndingPoints[i][1] && bottom >= Map8Properties.rectEndingPoints[i][1]));

                if (collisionDetected) {
                    if ((Map8Properties.rectStartingPoints[i][0] >= right && Map8Properties.rectStartingPoints[i][0] <= newRight)) {
                        newRight = Map8Properties.rectStartingPoints[i][0] - 1;
                        newPositionX = newRight - width;
                    }
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((positionY <= Map8Properties.rectEndingPoints[i][1] && positionY >= Map8Properties.rectStartingPoints[i][1]) || (bottom <= Map8Properties.rectEndingPoints[i][1] && bottom >= Map8Properties.rectStartingPoints[i][1])) || ((bottom >= Map8Properties.rectEndingPoints[i][1] && positionY <= Map8Properties.rectEndingPoints[i][1]) || (bottom >= Map8Properties.rectStartingPoints[i][1] && positionY <= Map8Properties.rectStartingPoints[i][1]));
                if (collisionDetected) {
                    if ((Map8Properties.rectEndingPoints[i][0] <= positionX && Map8Properties.rectEndingPoints[i][0] >= newPositionX)) {
                        newPositionX = Map8Properties.rectEndingPoints[i][0] + 1;
                        newRight = newPositionX + width;
                    }
                }
            }
        }

        // Right edge after the wall correction, used by the floor and ceiling tests.
        float movedRight = newPositionX + width;
        boolean isOnSurface = false;

        // A floor sets isOnSurface and restarts the enemy's jump clock. A ceiling only restarts
        // the clock.
        if (v > 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((Map8Properties.rectStartingPoints[i][0] <= newPositionX && Map8Properties.rectEndingPoints[i][0] >= newPositionX) || (Map8Properties.rectStartingPoints[i][0] <= movedRight && Map8Properties.rectEndingPoints[i][0] >= movedRight)) || ((newPositionX <= Map8Properties.rectStartingPoints[i][0] && movedRight >= Map8Properties.rectStartingPoints[i][0]) || (newPositionX <= Map8Properties.rectEndingPoints[i][0] && movedRight >= Map8Properties.rectEndingPoints[i][0]));
                if (collisionDetected) {
                    if ((Map8Properties.rectStartingPoints[i][1] >= bottom && Map8Properties.rectStartingPoints[i][1] <= newBottom)) {
                        newBottom = Map8Properties.rectStartingPoints[i][1] - 1;
                        newPositionY = newBottom - height;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        } else if (v < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((Map8Properties.rectEndingPoints[i][0] >= newPositionX && Map8Properties.rectStartingPoints[i][0] <= newPositionX) || (Map8Properties.rectEndingPoints[i][0] >= movedRight && Map8Properties.rectStartingPoints[i][0] <= movedRight)) || ((newPositionX <= Map8Properties.rectEndingPoints[i][0] && movedRight >= Map8Properties.rectEndingPoints[i][0]) || (movedRight >= Map8Properties.rectStartingPoints[i][0] && newPositionX <= Map8Properties.rectStartingPoints[i][0]));
                if (collisionDetected) {
                    if ((Map8Properties.rectEndingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= newPositionY)) {
                        newPositionY = Map8Properties.rectEndingPoints[i][1] + 1;
                        newBottom = newPositionY + height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        // Slant handling mirrors correctCharacterPosition with the same vertex numbering. Here a
        // landing on the top vertex or an upper edge also sets isOnSurface.
        for (int i = 0; i < slantLength; i++) {
            boolean slantCollisionChecker = (newPositionX >= Map8Properties.slantRectStartingPoints[i][0] && newPositionX <= Map8Properties.slantRectEndingPoints[i][0]) || (newRight >= Map8Properties.slantRectStartingPoints[i][0] && newRight <= Map8Properties.slantRectEndingPoints[i][0]);

            if (slantCollisionChecker) {
                slantCollisionChecker = (newPositionY >= Map8Properties.slantRectStartingPoints[i][1] && newPositionY <= Map8Properties.slantRectEndingPoints[i][1]) || (newBottom >= Map8Properties.slantRectStartingPoints[i][1] && newBottom <= Map8Properties.slantRectEndingPoints[i][1]);
                if (slantCollisionChecker) {
                    //LEFT SIDE COLLISION
                    if (newPositionY <= Map8Properties.slantPoints[i][0][1] && newBottom >= Map8Properties.slantPoints[i][0][1] && newRight < Map8Properties.slantPoints[i][1][0]) {
                        newRight = Map8Properties.slantPoints[i][0][0] - 1;
                        newPositionX = newRight - width;
                    }
                    //RIGHT SIDE COLLISION
                    else if (newPositionY <= Map8Properties.slantPoints[i][2][1] && newBottom >= Map8Properties.slantPoints[i][2][1] && newPositionX > Map8Properties.slantPoints[i][1][0]) {
                        newPositionX = Map8Properties.slantPoints[i][2][0] + 1;
                        newRight = newPositionX + width;
                    }
                    //TOP COLLISION
                    else if (newPositionX <= Map8Properties.slantPoints[i][1][0] && newRight >= Map8Properties.slantPoints[i][1][0] && newBottom < Map8Properties.slantPoints[i][2][1]) {
                        newBottom = Map8Properties.slantPoints[i][1][1] - 1;
                        newPositionY = newBottom - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                    }//BOTTOM COLLISION
                    else if (newPositionX <= Map8Properties.slantPoints[i][3][0] && newRight >= Map8Properties.slantPoints[i][3][0] && newPositionY > Map8Properties.slantPoints[i][2][1]) {
                        newPositionY = Map8Properties.slantPoints[i][3][1] + 1;
                        enemy.gravityJumpTimeReset();
                        newBottom = newPositionY + height;
                    }//SLANT COLLISION

                    //LEFT AND TOP
                    else if (newRight >= Map8Properties.slantPoints[i][0][0] && newRight <= Map8Properties.slantPoints[i][1][0] && (newBottom <= Map8Properties.slantPoints[i][0][1] && newBottom >= Map8Properties.slantPoints[i][1][1]) && ((newBottom - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (newRight - Map8Properties.slantPoints[i][0][0]))) {

                        newBottom = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (newRight - Map8Properties.slantPoints[i][0][0]) / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]));
                        newPositionY = newBottom - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                        newPositionX = newRight - width;
                    }//RIGHT AND TOP
                    else if (newPositionX >= Map8Properties.slantPoints[i][1][0] && newPositionX <= Map8Properties.slantPoints[i][2][0] && (newBottom <= Map8Properties.slantPoints[i][2][1] && newBottom >= Map8Properties.slantPoints[i][1][1]) && ((newBottom - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (newPositionX - Map8Properties.slantPoints[i][1][0]))) {

                        newBottom = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (newPositionX - Map8Properties.slantPoints[i][1][0]) / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]));
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                        newPositionY = newBottom - height;
                        newRight = newPositionX + width;
                    }//BOTTOM AND RIGHT
                    else if (newPositionX >= Map8Properties.slantPoints[i][3][0] && newPositionX <= Map8Properties.slantPoints[i][2][0] && (newPositionY <= Map8Properties.slantPoints[i][3][1] && newPositionY >= Map8Properties.slantPoints[i][2][1]) && ((newPositionY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (newPositionX - Map8Properties.slantPoints[i][2][0]))) {

                        // The foot-of-perpendicular projection onto the edge through vertices 2
                        // and 3, as in correctCharacterPosition, with a, b and c standing for
                        // cross, dy and dx.
                        float a = ((Map8Properties.slantPoints[i][2][0]) * (Map8Properties.slantPoints[i][3][1]) - (Map8Properties.slantPoints[i][3][0]) * (Map8Properties.slantPoints[i][2][1])), b = ((Map8Properties.slantPoints[i][3][1]) - (Map8Properties.slantPoints[i][2][1])), c = ((Map8Properties.slantPoints[i][3][0]) - (Map8Properties.slantPoints[i][2][0])), k = (newPositionY * b);

                        // push the top-left corner back onto the slanted edge
                        newPositionY = ((k * b))
                                + ((newPositionX * b) * c)
                                - (a * c);
                        newPositionY /= (b * b + c * c);

                        newPositionX = (k + newPositionX * c - b * newPositionY) / c + 1;
                        newPositionY++;
                        newRight = newPositionX + width;
                        newBottom = newPositionY + height;
                    }

                    //LEFT AND BOTTOM

                    else if (newRight >= Map8Properties.slantPoints[i][0][0] && newRight <= Map8Properties.slantPoints[i][3][0] && (newPositionY <= Map8Properties.slantPoints[i][3][1] && newPositionY >= Map8Properties.slantPoints[i][0][1]) && ((newPositionY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (newRight - Map8Properties.slantPoints[i][3][0]))) {

                        // The same projection for the top-right corner, onto the edge through
                        // vertices 3 and 0, with one unit taken off the right edge.
                        float a = ((Map8Properties.slantPoints[i][3][0]) * (Map8Properties.slantPoints[i][0][1]) - (Map8Properties.slantPoints[i][0][0]) * (Map8Properties.slantPoints[i][3][1])), b = ((Map8Properties.slantPoints[i][0][1]) - (Map8Properties.slantPoints[i][3][1])), c = ((Map8Properties.slantPoints[i][0][0]) - (Map8Properties.slantPoints[i][3][0])), k = (newPositionY * b);

                        // push the top-right corner back onto the slanted edge
                        newPositionY = ((k * b))
                                + ((newRight * b) * c)
                                - (a * c);
                        newPositionY /= (b * b + c * c);

                        newRight = (k + newRight * c - b * newPositionY) / c - 1;

                        newPositionY++;
                        newPositionX = newRight - width;

                        newBottom = newPositionY + height;
                    }
                }
            }
        }
        // Positions are written back as floats. isOnSurface stays false unless a floor, the top
        // vertex or an upper edge caught the enemy in this call.
        enemy.POSITION_X = newPositionX;
        enemy.POSITION_Y = newPositionY;
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * Runs every socket in Sockets.botSockets. The lists below hold one entry per bot in that
     * iteration order, and run() walks the sockets in the same order, so loop indexes them. Each
     * round applies area damage, picks an aim, walks the Map8BotProperties waypoint graph, emits
     * the bot's state and then sleeps 60 ms. botHealth also serves as the lock shared with each
     * bot's onDamage listener.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        /**
         * Bot top-left position in map units, stored as ints.
         */
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        /**
         * Reload time in ms for each gun type from 0 to 13. Type 0, no gun, uses a value so large
         * that its reload window is never reached during a game.
         */
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
        /**
         * Gun type held by each bot, 0 while unarmed. It indexes reloadTime and is sent inside
         * md5.
         */
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        /**
         * Set once a dead bot has dropped its gun, so the drop packet goes out once per death.
         */
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        /**
         * Posture code of each bot, copied from the waypoint's orientation and set to 4 at zero
         * health. It scales explosion damage and is sent inside md5.
         */
        private final List<Integer> botOrientation = new ArrayList<>();
        /**
         * The waypoint each bot is walking to, an index into the Map8BotProperties tables.
         */
        private final List<Integer> botPositionIndex = new ArrayList<>();
        /**
         * When each bot last died in deathmatch; respawn waits 10 s from this time. It starts at
         * the moment the bot is created.
         */
        private final List<Long> botDeathTime = new ArrayList<>();
        /**
         * Start of each bot's current fire and reload cycle.
         */
        private final List<Long> botReloadTime = new ArrayList<>();

        /**
         * Creates one entry per bot socket in every list and attaches a damage listener to each
         * socket.
         */
        BotThread() {
            Iterator<Socket> socketIterator = Sockets.botSockets.iterator();
            Boolean falseBool = false;
            int index = 0;
            while (socketIterator.hasNext()) {
                Socket s = socketIterator.next();
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(falseBool);
                botSurfaceFixed.add(falseBool);
                // Picks a random spawn among the first 16 spawnIndex entries. The bot's x, y and
                // target waypoint all come from that entry.
                int r = (int) (Math.random() * 16);
                positionX.add(Map8BotProperties.positionX[Map8BotProperties.spawnIndex[r]]);
                positionY.add(Map8BotProperties.positionY[Map8BotProperties.spawnIndex[r]]);
                botPositionIndex.add(Map8BotProperties.spawnIndex[r]);
                botGunType.add((byte) 0);
                botReloadTime.add(System.currentTimeMillis());
                // Copied into an effectively final local so each listener keeps its own bot's
                // slot.
                int botIndex = index;
                // Each bot socket gets its own damage handler, which changes only that bot's slot.
                s.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Socket callbacks are posted to the UI thread, so the Toast can be shown.
                        // Updates to these lists hold the botHealth lock shared with the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = (JSONObject) args[0];
                                    int by, damage = object.getInt("damage"), sck;
                                    // The same packing as onDamage: 30025 means weapon 30 and
                                    // damage 25.
                                    if (damage > 1000) {
                                        by = damage / 1000;
                                        damage %= 1000;
                                    } else {
                                        by = damage;
                                    }
                                    sck = object.getInt("socket");
                                    synchronized (botHealth) {
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // Only the first drop to zero or below reports a death,
                                    // because botDead is checked first. The onDead packet carries
                                    // the attacker's socket and the weapon code.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        if (isDeathMatch)
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        JSONObject object1 = new JSONObject();
                                        object1.put("socket", sck);
                                        object1.put("by", by);
                                        s.emit("onDead", object1);
                                    }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                index++;
            }
        }

        @Override
        public void run() {
            // Keeps running while botSockets is not empty; the size is checked again before each
            // round.
            while(Sockets.botSockets.size()!=0){
                int loop = 0;
                for (Socket botSocket : Sockets.botSockets) {
                    // Throwable damage needs the game view and its throwable list. Without them
                    // this part is skipped for the bot.
                    if (c.gameView != null &&
                            c.gameView.throwable != null &&
                            c.gameView.throwable.dataList != null) {
                        synchronized (botHealth) {
                        for (Base data : c.gameView.throwable.dataList) {
                            // A dead bot takes no further damage; break leaves the throwable loop
                            // for this bot.
                            if (botDead.get(loop))
                                break;
                            float heightFactor;
                            float widthFactor;
                            // Body size from the local character's real size: orientation 1 uses
                            // two thirds of the real height and the real width, 2 the real width
                            // and height, other values the real height and width. The centre is
                            // offset by half of heightFactor across and half of widthFactor down.
                            switch (botOrientation.get(loop)) {
                                case 1:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterHeight() * 2 / 3;
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterHeight();
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            float x = positionX.get(loop) + heightFactor / 2 - data.getX();
                            float y = positionY.get(loop) + widthFactor / 2 - data.getY();
                            float dist = (float) Math.sqrt(x * x + y * y);
                            // Gas within 300 units takes up to 6 health per round, falling
                            // linearly with distance, so 150 units away costs 3.
                            if (data.getType() == Base.POISON_GAS) {
                                if (dist < 300 && botHealth.get(loop) > 0) {
                                    botHealth.set(loop, botHealth.get(loop) - ((300 - dist) * 6 / 300));
                                    if (botHealth.get(loop) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            // A death credits the throwable's owner. by -1 marks
                                            // gas, -2 grenade, -3 missile and -4 molotov, the
                                            // codes onDead turns into text.
                                            obj.put("socket", data.getSocketID());
                                            obj.put("by", -1);
                                            botSocket.emit("onDead", obj);
                                            botDead.set(loop, true);
                                            if(isDeathMatch)
                                                botDeathTime.set(loop, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.GRANADE) {
                                // Grenades and missiles need a clear line from the bot's centre to
                                // the blast. Within 500 units the damage is (500 - dist) × k /
                                // 500, with k 140, 100 or 180 by orientation. At 250 units with
                                // orientation 0 this is 250 × 180 / 500 = 90.
                                if (!isLineRestricted(positionX.get(loop) + heightFactor / 2,
                                        positionY.get(loop) + widthFactor / 2,
                                        data.getX(), data.getY())) {
                                    if (dist < 500 && botHealth.get(loop) > 0) {
                                        switch (botOrientation.get(loop)) {
                                            case 1:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 140) / 500));
                                                break;
                                            case 2:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 100) / 500));
                                                break;
                                            default:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 180) / 500));
                                                break;
                                        }
                                        if (botHealth.get(loop) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", data.getSocketID());
                                                obj.put("by", -2);
                                                botSocket.emit("onDead", obj);
                                                botDead.set(loop, true);
                                                if(isDeathMatch)
                                                    botDeathTime.set(loop, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.MISSILE) {
                                if (!isLineRestricted(positionX.get(loop) + heightFactor / 2,
                                        positionY.get(loop) + widthFactor / 2,
                                        data.getX(), data.getY())) {
                                    if (dist < 500 && botHealth.get(loop) > 0) {
                                        switch (botOrientation.get(loop)) {
                                            case 1:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 140) / 500));
                                                break;
                                            case 2:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 100) / 500));
                                                break;
                                            default:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 180) / 500));
                                                break;
                                        }
                                        if (botHealth.get(loop) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", data.getSocketID());
                                                obj.put("by", -3);
                                                botSocket.emit("onDead", obj);
                                                botDead.set(loop, true);
                                                if(isDeathMatch)
                                                    botDeathTime.set(loop, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.MOLOTOV) {
                                // A molotov within 200 units takes up to 6 health per round,
                                // falling linearly with distance.
                                if (dist < 200 && botHealth.get(loop) > 0) {
                                    botHealth.set(loop, botHealth.get(loop) - ((200 - dist) * 6 / 200));
                                    if (botHealth.get(loop) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            obj.put("socket", data.getSocketID());
                                            obj.put("by", -4);
                                            botSocket.emit("onDead", obj);
                                            if(isDeathMatch)
                                                botDeathTime.set(loop, System.currentTimeMillis());
                                            botDead.set(loop, true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }
                    JSONObject playerData = new JSONObject();
                    try {
                        //aim at the nearest player
                        float newX = 1;
                        float newY = 0;
                        // Without any target the aim stays (1, 0). Each candidate's offset gets
                        // random jitter between -99 and 100 units on each axis before distance and
                        // direction are taken.
                        double distance = Double.MAX_VALUE;
                        for (Enemy enemy :
                                enemies) {
                            // Skips the enemy entry that is this bot itself, and any dead enemy.
                            if (enemy.socketID != Sockets.botSocketIds.get(loop) && !enemy.isDead) {
                                float x = enemy.POSITION_X - positionX.get(loop) - (int) (Math.random() * 200) + 100;
                                float y = enemy.POSITION_Y - positionY.get(loop) - (int) (Math.random() * 200) + 100;
                                float tempDistance = x * x + y * y;
                                float distMax;
                                if (tempDistance < distance) {
                                    distance = tempDistance;
                                    distMax = (float) Math.sqrt(distance);
                                    newY = y / distMax;
                                    newX = x / distMax;
                                }
                            }
                        }
                        // The local player is also a target when closer than the best enemy and
                        // alive.
                        float x = c.gameView.mainCharacter.positionX - positionX.get(loop) + 100 - (int) (Math.random() * 200);
                        float y = c.gameView.mainCharacter.positionY - positionY.get(loop) + 100 - (int) (Math.random() * 200);
                        float tempDistance = x * x + y * y;
                        if (tempDistance < distance && !c.gameView.mainCharacter.isDead) {
                            float distMax = (float) Math.sqrt(tempDistance);
                            newY = y / distMax;
                            newX = x / distMax;
                        }
                        // A dead bot drops its gun once. The packet is a pickedUp addition with
                        // index -1, which matches no item, family 4 and a new random item index,
                        // carrying the ammo of that gun type.
                        if (botDead.get(loop)) {
                            if (!botSurfaceFixed.get(loop)) {
                                botSurfaceFixed.set(loop, true);
                                if (botGunType.get(loop) != 0) {
                                    //drop random ammo
                                    int nextDropIndex = (int) new Random().nextInt(999999999) + 100;
                                    int lbLimit, rbLimit;
                                    // The same ammo pairs as the layouts: 11 sniper 5/20, 8 S686
                                    // 5/50, 9 S12K 8/50, 10 and 12 SLR and VSS 20/100, 2 revolver
                                    // 6/50, 1 pistol 10/100, others 30/200.
                                    switch (botGunType.get(loop)) {
                                        case 11:
                                            lbLimit = 5;
                                            rbLimit = 20;
                                            break;
                                        case 8:
                                            lbLimit = 5;
                                            rbLimit = 50;
                                            break;
                                        case 9:
                                            lbLimit = 8;
                                            rbLimit = 50;
                                            break;
                                        case 10:
                                        case 12:
                                            lbLimit = 20;
                                            rbLimit = 100;
                                            break;
                                        case 2:
                                            lbLimit = 6;
                                            rbLimit = 50;
                                            break;
                                        case 1:
                                            lbLimit = 10;
                                            rbLimit = 100;
                                            break;
                                        default:
                                            lbLimit = 30;
                                            rbLimit = 200;
                                            break;
                                    }
                                    JSONObject gunAmmo = new JSONObject();
                                    try {
                                        gunAmmo.put("i", -1);
                                        gunAmmo.put("t", 4);
                                        gunAmmo.put("ud", 2);
                                        gunAmmo.put("in", botGunType.get(loop));
                                        gunAmmo.put("x", positionX.get(loop));
                                        gunAmmo.put("y", positionY.get(loop));
                                        gunAmmo.put("nIndex", nextDropIndex);
                                        gunAmmo.put("lb", lbLimit);
                                        gunAmmo.put("rb", rbLimit);
                                        botSocket.emit("pickedUp", gunAmmo);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        } else {
                            // An unarmed bot takes the first gun within 150 units of the point 35
                            // right of and 75 below its top-left. It emits a removal packet for
                            // that gun's index and stops searching.
                            if (botGunType.get(loop) == 0) {
                                for (GunsScreenBase gun : gunsScreenBaseList) {
                                    float centerX = positionX.get(loop) + 35;
                                    float centerY = positionY.get(loop) + 75;
                                    float radiusCenterGunX = gun.getX() - centerX;
                                    float radiusCenterGunY = gun.getY() - centerY;
                                    if (radiusCenterGunX * radiusCenterGunX + radiusCenterGunY * radiusCenterGunY < 150 * 150) {
                                        //is inside circle
                                        botGunType.set(loop, (byte) gun.getType());
                                        JSONObject gunPick = new JSONObject();
                                        try {
                                            gunPick.put("i", gun.getIndex());
                                            gunPick.put("t", 4);
                                            gunPick.put("ud", 1);
                                            botSocket.emit("pickedUp", gunPick);
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    }
                                }
                            }

                            //movement
                            boolean xFix = false, yFix = false;
                            // The bot has reached its target waypoint when it is within 13 units
                            // on x and 28 on y.
                            if(positionX.get(loop)+13> Map8BotProperties.positionX[botPositionIndex.get(loop)] &&
                                    positionX.get(loop)-13< Map8BotProperties.positionX[botPositionIndex.get(loop)])
                                xFix=true;
                            else
                                xFix=false;
                            if(positionY.get(loop)+28> Map8BotProperties.positionY[botPositionIndex.get(loop)] &&
                                    positionY.get(loop)-28< Map8BotProperties.positionY[botPositionIndex.get(loop)])
                                yFix=true;
                            else
                                yFix=false;
                            // Not there yet, so the bot steps toward the waypoint by 8 units
                            // (orientation 2), 12 (orientation 1) or 24, split by direction. For a
                            // 300, 400 gap and 24, the step is (int) 14.4 = 14 and (int) 19.2 =
                            // 19.
                            if(!(xFix && yFix)){
                                float distX = Map8BotProperties.positionX[botPositionIndex.get(loop)]-positionX.get(loop);
                                float distY = Map8BotProperties.positionY[botPositionIndex.get(loop)]-positionY.get(loop);
                                float r = (float) Math.sqrt(distX*distX+distY*distY);
                                if(Map8BotProperties.orientation[botPositionIndex.get(loop)]==2){
                                    positionX.set(loop, positionX.get(loop) + (int) (8 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (8 * distY / r));
                                }
                                else if(Map8BotProperties.orientation[botPositionIndex.get(loop)]==1){
                                    positionX.set(loop, positionX.get(loop) + (int) (12 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (12 * distY / r));
                                }else{
                                    positionX.set(loop, positionX.get(loop) + (int) (24 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (24 * distY / r));
                                }
                            }
                            else{
                                // each byte of indexValues is a neighbouring waypoint index
                                int[] conn = new int[4];
                                conn[0]=-1;
                                conn[1]=-1;
                                conn[2]=-1;
                                conn[3]=-1;
                                // List length: byte 1 zero means one neighbour, otherwise byte 2
                                // zero means two, otherwise four when byte 3 is nonzero and three
                                // when it is zero. A value with low bytes 3 and 5 and zeros above
                                // gives neighbours 3 and 5.
                                int len = 3;
                                conn[0] = Map8BotProperties.indexValues[botPositionIndex.get(loop)] & 0xFF;
                                conn[1] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 8) & 0xFF;
                                conn[2] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 16) & 0xFF;
                                conn[3] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 24) & 0xFF;
                                if(conn[1]==0)
                                    len=1;
                                else if(conn[2]==0)
                                    len=2;
                                else if(conn[3]!=0)
                                    len=4;
                                botPositionIndex.set(loop, conn[(int) (Math.random()*len)]);
                                // Cleared so the next round starts walking toward the new waypoint
                                // without snapping onto it.
                                xFix = false;
                                yFix = false;
                            }

                            // An axis that is already in range snaps onto the waypoint, while the
                            // other axis keeps stepping.
                            if(xFix)
                                positionX.set(loop, Map8BotProperties.positionX[botPositionIndex.get(loop)]);
                            if(yFix)
                                positionY.set(loop, Map8BotProperties.positionY[botPositionIndex.get(loop)]);
                        }

                        //players data
                        //md1, md2 = bot position
                        //md3, md4 = aim direction
                        //md5 = orientation + 10 + fire state + gun type * 1000

                        if (botOrientation.get(loop) == 2)
                            playerData.put("md2", positionY.get(loop) + 81);
                        else if (botOrientation.get(loop) == 1)
                            playerData.put("md2", positionY.get(loop) + 50);
                        else
                            playerData.put("md2", positionY.get(loop));
                        // md2 above is offset by +81 for orientation 2 and +50 for orientation 1,
                        // using the orientation from before the update below.
                        playerData.put("md1", positionX.get(loop));

                        playerData.put("md3", newX);
                        playerData.put("md4", newY);
                        // The orientation for the next round comes from the target waypoint. At
                        // zero health it becomes 4, the dead posture code in onReceiveData.
                        botOrientation.set(loop, (int) Map8BotProperties.orientation[botPositionIndex.get(loop)]);
                        if (botHealth.get(loop) <= (float) 0)
                            botOrientation.set(loop, 4);

                        // Fire cycle: fireState is 100 until the gun's reload time has passed,
                        // then 0 for 3000 ms, after which the cycle restarts. For reload 2500 that
                        // is 100 from 0 to 2500 ms, 0 until 5500 ms, then a new cycle.
                        int fireState = 100;
                        if (System.currentTimeMillis() - botReloadTime.get(loop) > reloadTime[botGunType.get(loop)] + 3000)
                            botReloadTime.set(loop, System.currentTimeMillis());
                        else if (System.currentTimeMillis() - botReloadTime.get(loop) > reloadTime[botGunType.get(loop)])
                            fireState = 0;
                        // md5 packs orientation + 10 + fireState + gun × 1000, the layout
                        // onReceiveData decodes. Orientation 1, fireState 0 and gun 6 give 6011,
                        // which reads as crouch, moving, not firing, gun 6.
                        playerData.put("md5", botOrientation.get(loop) + 10 + fireState + botGunType.get(loop) * 1000);

                        // Deathmatch respawn: 10 s after death the bot returns to a random spawn
                        // waypoint with full health and no gun.
                        if (isDeathMatch) {
                            if (botHealth.get(loop) <= 0 && System.currentTimeMillis() - botDeathTime.get(loop) > 10 * 1000) {
                                botOrientation.set(loop, 0);
                                botHealth.set(loop, (float) 100);
                                botDead.set(loop, false);
                                botSurfaceFixed.set(loop, false);
                                int spawnIndex = (int) (Math.random() * 16);
                                botPositionIndex.set(loop, (int) Map8BotProperties.spawnIndex[spawnIndex]);
                                positionX.set(loop, Map8BotProperties.positionX[botPositionIndex.get(loop)]);
                                positionY.set(loop, Map8BotProperties.positionY[botPositionIndex.get(loop)]);

                                botGunType.set(loop, (byte) 0);
                            }
                        }
                        // Sent for the bot every round, dead or alive, unless an exception
                        // occurred above.
                        botSocket.emit("getData", playerData);
                    } catch (Exception ignored) {
                    }
                    // loop advances after the try, so one bot's failure does not shift the slots
                    // of the bots after it.
                    loop++;
                }
                try {
                    // About 60 ms between rounds, on top of the time the round itself takes.
                    sleep(60);
                }catch (Exception ignored){}
            }
        }
    }
}
