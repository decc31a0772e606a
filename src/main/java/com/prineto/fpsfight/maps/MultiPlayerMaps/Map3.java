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
import com.prineto.fpsfight.maps.TrainingMapProperties;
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
 * Multiplayer map: sets up the item layout given by layout, the per-enemy state lists, the socket
 * listeners, and the screen-scaled background geometry.
 */
public class Map3 extends Maps {

    private final float factor;
    // Time when dead started
    long deathTime;
    private final int screenHeight;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Map size in map units. Enemies start at -2000, -2000, outside these bounds, until their
     * first position packet arrives.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    /**
     * Number of rectangles tested by both loops. It must not exceed the row count of
     * Map3Properties.rectStartingPoints, rectEndingPoints and isRectOnScreen.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes tested. It must not exceed the row count of slantPoints,
     * slantRectStartingPoints, slantRectEndingPoints and isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * The on-screen flags must hold at least rectLength and slantLength entries, matching the
     * second dimension of the point arrays.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int screenWidth;
    public MainActivity c;
    public float GRAVITY_Y = 1;
    // Velocity of Jump
    public float VELOCITY_Y_G = 0;
    // Max Velocity of character falling
    public float MAX_VELOCITY = 50;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;
    /**
     * Aim targets for the bots. An entry whose socketID matches the current bot is ignored.
     */
    List<Enemy> enemies;
    public boolean isDark = false;
    /**
     * When set, bot death times are recorded and bots respawn after 10 s.
     */
    public boolean isDeathMatch;
    // Vertical displacement since the last surface contact
    private float directionY = 0;
    float actualSTX = 0;
    float actualSTY = 0;
    float actualEndX, actualEndY;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    /**
     * The first index is one of four depth layers. Layer j is scaled by 1 / (1 + j/3), giving 1,
     * 0.75, 0.6 and 0.5 of the factor-scaled size.
     */
    private final float[][][] rectStartingPoints = new float[4][Map3Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map3Properties.rectEndingPoints.length][2];
    /**
     * Each slant holds four (x, y) corner points per layer.
     */
    private final float[][][][] slantPoints = new float[4][Map3Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map3Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map3Properties.slantPoints.length][2];
    // Last time while on surface
    long lastTime;
    // Set after a grenade jump, the next frame then uses a unit time step
    private boolean isNadeJump = false;
    private final Paint desertPaint1;
    private final Paint desertPaint2;
    /**
     * One path per depth layer, built with the same 1 / (1 + k/3) scaling as the point tables.
     */
    private final Path[] desertPath1 = new Path[4];
    private final Path[] desertPath2 = new Path[4];
    /**
     * Indexed [layer][design]. Each of the five designs is filled with its own paint from
     * mapDesignPaint5.
     */
    private final Path[][] mapDesignPath5 = new Path[4][5];
    private final Paint[] mapDesignPaint5 = new Paint[5];
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    // If first spawn of character
    private boolean isFirstTimeSpawn = true;

    // True after we've shown dead dialog
    boolean isShown = false;
    /**
     * args[0] is either an Integer socket id or the String "room deleted". The Integer path runs
     * first, and a String makes the cast throw, which lands in the catch below.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            // Every listener does its work through runOnUiThread, so game state and Toasts are
            // touched only on the UI thread.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int i = (Integer) args[0];
                        // A leaving player is marked both left and dead, and only the first
                        // matching enemy is changed. When the id is this player's own, this client
                        // has been removed from the lobby.
                        if (i != Sockets.mySocket) {
                            for (Enemy enemy : getEnemyList()) {
                                if (enemy.socketID == i) {
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    break;
                                }
                            }
                        } else {
                            // The socket is disconnected before the home screen starts and this
                            // activity finishes, so this map gets no further events.
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    } catch (Exception ex) {
                        // The catch is also reached when the Integer path fails for another
                        // reason. The String cast then fails too and the exception is ignored.
                        try {
                            String data = (String) args[0];
                            if (data.equals("room deleted")) {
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
     * The message maps sender socket ids, as strings, to text. The texts "thrown" and "cs1" to
     * "cs10" play a sound at the sender's position. Any other text is shown as a chat line
     * prefixed with the sender's name.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator<?> iterator = data.keys();

                        String s;
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // i walks the full Sockets.enemySocketID list, own entry included, and
                            // indexes names and colours. k counts only other players and indexes
                            // the position lists, which have no own entry. For example, with ids
                            // [5, 7, 9], own id 7 and key "9", i ends at 2 and k at 1.
                            int i = 0, k = 0;
                            for (Integer no : Sockets.enemySocketID) {
                                // A key that is not a number makes parseInt throw. The catch below
                                // then shows the toast and drops any keys not yet handled in this
                                // message.
                                if (no == Integer.parseInt(key)) {
                                    boolean isFriend = false;
                                    // A sender counts as a friend only when both colours are equal
                                    // and nonzero. Colour 0 never forms a team.
                                    if (Sockets.myColor != 0 && Sockets.enemyColor.get(i) == Sockets.myColor)
                                        isFriend = true;
                                    s = data.getString(key);
                                    if (s.equals("thrown")) {
                                        if (no == Sockets.mySocket) {
                                            // A sound from the own socket uses the own position
                                            // fields and the arguments false and -27, as the
                                            // own-sound calls in onDamage and onDead do. Other
                                            // players' sounds use their last stored position and
                                            // !isFriend.
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k),
                                                    MainActivityProperties.ON_THROWN, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs1")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS1, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs2")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS2, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs3")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS3, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs4")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS4, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs5")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS5, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs6")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS6, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs7")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS7, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs8")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS8, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs9")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS9, !isFriend, 0);
                                        }
                                    } else if (s.equals("cs10")) {
                                        if (no == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(k), Sockets.enemyPositionY.get(k), MainActivityProperties.CS10, !isFriend, 0);
                                        }
                                    } else {
                                        // This uses i rather than k, because Sockets.enemyName has
                                        // an entry for every socket id, own included.
                                        s = Sockets.enemyName.get(i) + ": " + data.getString(key);
                                        c.gameView.gamePad.addMsg(s);
                                    }
                                    break;
                                }
                                // k is advanced after the match test and never for the own entry.
                                // This keeps it aligned with the position lists, which hold other
                                // players only.
                                if(no!=Sockets.mySocket) {
                                    k++;
                                }
                                i++;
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
     * Spawns a throwable another player threw. t selects the kind: 1 grenade, 2 smoke, 3 gas, 4
     * molotov, 5 missile. ti is read only for types 1 to 3, and MN only for type 5. Any other t is
     * ignored.
     */
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        float x, y, sx, sy;
                        int si, MN, t;
                        long ti;
                        x = (float) data.getDouble("x");
                        y = (float) data.getDouble("y");
                        sx = (float) data.getDouble("sx");
                        sy = (float) data.getDouble("sy");
                        si = data.getInt("si");
                        t = data.getInt("t");
                        if (t == 1) {
                            // ti is read as an int and widened to long.
                            ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Granade(x, y, sx, sy, factor,
                                    ti, si));
                        } else if (t == 2) {
                            ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Smoke(x, y, sx, sy, factor, ti));
                        } else if (t == 3) {
                            ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, sx, sy, factor, ti,
                                    si));
                        } else if (t == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, sx, sy, factor, si));
                        } else if (t == 5) {
                            // The missile number, together with si, is what onMissileExploded
                            // later uses to find this missile.
                            MN = data.getInt("MN");
                            c.gameView.throwable.dataList.add(new Missile(x, y, sx, sy, factor, si, MN
                                    , c));
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    /**
     * One packet carries state for several players at once. For a socket id K, key K holds x, and
     * K+"a", K+"b", K+"c" and K+"d" hold y, direction x, direction y and a packed state number.
     * Only the bare numeric key starts a read. The four companion keys are skipped here and
     * fetched through it.
     */
    Emitter.Listener onReceiveData = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data=(JSONObject) args[0];
                        Iterator<?> iterator = data.keys();
                        String key;
                        int k;
                        while (iterator.hasNext()) {
                            key = (String) iterator.next();
                            // This test treats any key containing a, b, c or d as a companion key.
                            // Socket ids must therefore be plain decimal numbers, which never
                            // contain those letters.
                            if (!(key.contains("a") || key.contains("b") || key.contains("c")||key.contains("d"))) {
                                k = 0;
                                // k is the enemy's position in the enemies list. The constructor
                                // fills that list in the same loop as every per-enemy Sockets
                                // list, skipping the own socket, so k is also the right slot in
                                // those lists. A key for the own socket or for an unknown id
                                // matches no enemy and is ignored.
                                for (Enemy enemy : enemies) {
                                    if (enemy.socketID == Integer.parseInt(key)) {
                                        Sockets.enemyPositionX.set(k, data.getInt(key));
                                        Sockets.enemyPositionY.set(k, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(k, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(k, (float) data.getDouble(key + "c"));
                                        // The state number is read digit by digit. For example,
                                        // 105112 gives units 2 (prone), tens 1 (moving), hundreds
                                        // 1 (firing), gun type 105 % 14 = 5, and hundred-thousands
                                        // 1 (slapped).
                                        int i = data.getInt(key + "d");
                                        // The units digit picks exactly one posture flag: 1
                                        // crouch, 2 prone, 3 on vehicle, 4 dead. Any other digit,
                                        // including 0, clears all four.
                                        if (i % 10 == 1) {
                                            Sockets.enemyDead.set(k, false);
                                            Sockets.enemyCrouch.set(k, true);
                                            Sockets.enemyProne.set(k, false);
                                            Sockets.enemyOnVehicle.set(k, false);
                                        } else if (i % 10 == 2) {
                                            Sockets.enemyDead.set(k, false);
                                            Sockets.enemyCrouch.set(k, false);
                                            Sockets.enemyProne.set(k, true);
                                            Sockets.enemyOnVehicle.set(k, false);
                                        } else if (i % 10 == 3) {
                                            Sockets.enemyDead.set(k, false);
                                            Sockets.enemyOnVehicle.set(k, true);
                                            Sockets.enemyCrouch.set(k, false);
                                            Sockets.enemyProne.set(k, false);

                                        } else if (i % 10 == 4) {
                                            Sockets.enemyDead.set(k, true);
                                            Sockets.enemyOnVehicle.set(k, false);
                                            Sockets.enemyCrouch.set(k, false);
                                            Sockets.enemyProne.set(k, false);

                                        } else {
                                            Sockets.enemyDead.set(k, false);
                                            Sockets.enemyOnVehicle.set(k, false);
                                            Sockets.enemyCrouch.set(k, false);
                                            Sockets.enemyProne.set(k, false);
                                        }
                                        // The tens digit is the horizontal-motion flag. Only the
                                        // value 1 counts as true.
                                        Sockets.enemyMotionX.set(k, ((i % 100) / 10) == 1);
                                        // The hundreds digit is the firing flag. Only the value 1
                                        // counts as true.
                                        Sockets.isEnemyFiring.set(k, ((i % 1000) / 100) == 1);
                                        // The thousands and ten-thousands digits give a number
                                        // from 0 to 99, and % 14 folds it into 0..13. For example,
                                        // 23 becomes 9.
                                        enemy.HAND_GUN_TYPE = ((i % 100000) / 1000) % 14;
                                        // The hundred-thousands digit is the slapped flag. Digits
                                        // above it are ignored.
                                        Sockets.isSlapped.set(k, ((i % 1000000) / 100000) == 1);
                                        break;
                                    }
                                    k++;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
    };
    /**
     * Finds the missile by thrower socket id and missile number and starts its explosion. Only the
     * first match is flagged. No match does nothing.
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
                        int mn = data.getInt("MN");
                        for (Base base : c.gameView.throwable.dataList) {
                            if ((base.getType() == Base.MISSILE) && base.getSocketID() ==
                                    socketID && base.getMissileNo() == mn) {
                                base.setExplosionAnim(true);
                                // The loop exits right after the update and removes nothing, so
                                // iterating the list is safe.
                                break;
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
     * The flag is set before the text is sent. "thrown" is the same text that onChat turns into
     * the ON_THROWN sound.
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
     * Handles damage reports. socket is the attacker, socketD the target and damage a value that
     * may also carry the weapon code.
     */
    Emitter.Listener onDamage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int damage = data.getInt("damage");
                        int weapon;
                        // above 1000 the thousands carry the weapon code and the rest the damage
                        if (damage > 1000) {
                            // For example, 30045 gives weapon 30 (AK47) and damage 45.
                            weapon = damage / 1000;
                            damage = damage % 1000;
                        } else {
                            // At 1000 or below, the same value is both the damage and the weapon
                            // code. For example, 50 means 50 damage and the fist message.
                            weapon = damage;
                        }
                        int s1 = data.getInt("socket");
                        int s2 = data.getInt("socketD");
                        // x is the attacker's position in the full id list, own entry included,
                        // because enemyName and enemyColor are indexed that way. If s1 is not
                        // found, x ends equal to the number of ids.
                        int x = 0;
                        for (Integer integer : Sockets.enemySocketID) {
                            if (integer == s1) {
                                break;
                            }
                            x++;
                        }
                        // The hit sound and vibration run for every damage event, including hits
                        // on other players.
                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30);
                        // Damage is applied only when this player is the target and not already
                        // dead.
                        if (s2 == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                            c.gameView.mainCharacter.health -= damage;
                            // Health only changes in this handler, so the attacker and weapon are
                            // recorded when health reaches zero or below. A weapon code not listed
                            // below records lastHitSocket but leaves deadBy and the message
                            // unchanged.
                            if (c.gameView.mainCharacter.health <= 0) {
                                Sockets.lastHitSocket = s1;
                                switch (weapon) {
                                    case 20: {
                                        Sockets.deadBy = 20;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by PISTOL.");
                                        break;
                                    }
                                    case 21: {
                                        Sockets.deadBy = 21;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by REVOLVER.");
                                        break;
                                    }
                                    case 22: {
                                        Sockets.deadBy = 22;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by UZI.");
                                        break;
                                    }
                                    case 25: {
                                        Sockets.deadBy = 25;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by TSMG.");
                                        break;
                                    }
                                    case 28: {
                                        Sockets.deadBy = 28;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by M4.");
                                        break;
                                    }
                                    case 29: {
                                        Sockets.deadBy = 29;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by AUG.");
                                        break;
                                    }
                                    case 30: {
                                        Sockets.deadBy = 30;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by AK47.");
                                        break;
                                    }
                                    case 33: {
                                        Sockets.deadBy = 33;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by GROZA.");
                                        break;
                                    }
                                    case 35: {
                                        Sockets.deadBy = 35;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SLR.");
                                        break;
                                    }
                                    case 39: {
                                        Sockets.deadBy = 39;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by VSS SNIPER.");
                                        break;
                                    }
                                    case 50: {
                                        Sockets.deadBy = 50;
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(x))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " betrayed you by fist.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by fist.");
                                        break;
                                    }
                                    // Slapping also sets showPow before the message is added.
                                    case 51: {
                                        c.gameView.mainCharacter.showPow = true;
                                        Sockets.deadBy = 51;
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(x))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " betrayed you by slapping.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by slapping.");
                                        break;
                                    }
                                    // Codes 52 and 60 both count as shotgun, and both store deadBy
                                    // as 52.
                                    case 52:
                                    case 60: {
                                        Sockets.deadBy = 52;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SHOTGUN.");
                                        break;
                                    }
                                    case 75: {
                                        Sockets.deadBy = 75;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SNIPER.");
                                        break;
                                    }
                                }
                                // While paused, all messages are cleared, including the kill
                                // message just added.
                                if (c.isPause) {
                                    c.gameView.gamePad.clearMsg();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    /**
     * s1 is the victim, s2 the killer and "by" the weapon code. Negative codes are throwables,
     * from -1 (poison gas) to -4 (molotov). An unlisted code leaves the suffix b empty.
     */
    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int s1 = data.getInt("socket");
                        int s2 = data.getInt("socketD");
                        int a= data.getInt("by");
                        String b = "";
                        switch (a){
                            case -4:
                                b=" by Molotov.";
                                break;
                            case -3:
                                b=" by Missile.";
                                break;
                            case -2:
                                b=" by Frag Grenade.";
                                break;
                            case -1:
                                b=" by Poison Gas.";
                                break;
                            case 20:
                                b=" by PISTOL.";
                                break;
                            case 21:
                                b=" by REVOLVER.";
                                break;
                            case 22:
                                b=" by UZI.";
                                break;
                            case 25:
                                b=" by TSMG.";
                                break;
                            case 28:
                                b=" by M4.";
                                break;
                            case 29:
                                b=" by AUG.";
                                break;
                            case 30:
                                b=" by AK47.";
                                break;
                            case 33:
                                b=" by Groza.";
                                break;
                            case 35:
                                b=" by SLR.";
                                break;
                            case 39:
                                b=" by VSS SNIPER.";
                                break;
                            case 50:
                                b=" by fist.";
                                break;
                            case 51:
                                b=" by slapping.";
                                break;
                            case 52:
                                b=" by SHOTGUN.";
                                break;
                            case 60:
                                b=" by SHOTGUN.";
                                break;
                            case 75:
                                b=" by SNIPER.";
                                break;
                        }
                        // x is the victim's position in the full id list, own entry included, for
                        // names and colours. q counts only other players before it, for the
                        // position lists. For example, with ids [5, 7, 9], own id 7 and victim 9,
                        // x is 2 and q is 1.
                        int x = 0,q=0;
                        for (Integer integer : Sockets.enemySocketID) {
                            if (integer == s1) {
                                break;
                            }
                            if(integer!=Sockets.mySocket) {
                                q++;
                            }
                            x++;
                        }

                        // y is the killer's position in the full id list. It is used only for the
                        // killer's name and colour.
                        int y = 0;
                        for (Integer integer : Sockets.enemySocketID) {
                            if (integer == s2) {
                                break;
                            }
                            y++;
                        }
                        // The death sound plays at the position stored under q, which is the
                        // victim's slot in the other-player lists.
                        c.playSound(Sockets.enemyPositionX.get(q), Sockets.enemyPositionY.get(q), MainActivityProperties.ENEMY_DEAD, false, -27);
                        // In deathmatch only the kill message and kill point are applied. The
                        // return skips the survival points given in the other mode.
                        if (isDeathMatch()) {
                            int k = 0;
                            for (Integer no : Sockets.enemySocketID) {
                                // Suicide is tested on the first pass, before any id is compared.
                                // It gives one message and no score to anyone.
                                if (s1 == s2) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " committed suicide"+b);
                                    break;
                                } else if (no == Sockets.mySocket) {
                                    if (s2 == Sockets.mySocket) {
                                        // Killing a teammate (same nonzero colour) shows a
                                        // betrayal message and adds no kill point.
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(x)) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(x) +b);
                                        } else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(x) +b);
                                            Sockets.myScore++;
                                        }
                                        break;
                                    }
                                } else {
                                    // When another player is the killer, the name comes from y in
                                    // the full list and the point goes to slot k in enemyScore. k
                                    // only counts other players.
                                    if (s2 == no) {
                                        if (Sockets.enemyColor.get(x) != 0 && Sockets.enemyColor.get(x).equals(Sockets.enemyColor.get(y))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " betrayed " + Sockets.enemyName.get(x) +b);
                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " killed " + Sockets.enemyName.get(x) +b);
                                            Sockets.enemyScore.set(k, Sockets.enemyScore.get(k) + 1);
                                        }
                                        break;
                                    }
                                    k++;
                                }
                            }
                            return;

                        }
                        // Outside deathmatch the same message and kill-point pass runs first, and
                        // survival points follow it.
                        int k = 0;
                        for (Integer no : Sockets.enemySocketID) {
                            if (s1 == s2) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " committed suicide"+b);
                                break;
                            } else if (no == Sockets.mySocket) {
                                if (s2 == Sockets.mySocket) {
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(x)) {
                                        c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(x) +b);
                                    } else {
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(x) +b);
                                        Sockets.myScore++;
                                    }
                                    break;
                                }
                            } else {
                                if (s2 == no) {
                                    if (Sockets.enemyColor.get(x) != 0 && Sockets.enemyColor.get(x).equals(Sockets.enemyColor.get(y))) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " betrayed " + Sockets.enemyName.get(x) +b);
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " killed " + Sockets.enemyName.get(x) +b);
                                        Sockets.enemyScore.set(k, Sockets.enemyScore.get(k) + 1);
                                    }
                                    break;
                                }
                                k++;
                            }
                        }
                        // Every player still alive except the victim gains one point. This player
                        // scores if not dead, and each other player scores unless flagged dead or
                        // it is the victim. A killer who is still alive therefore gains two points
                        // from one kill.
                        k = 0;
                        for (Integer no : Sockets.enemySocketID) {
                            if (no == Sockets.mySocket) {
                                if (!c.gameView.mainCharacter.isDead) {
                                    Sockets.myScore++;
                                }
                            } else {
                                // enemyDead reflects the latest state packet, where units digit 4
                                // means dead. It is not updated by this event.
                                if (!Sockets.enemyDead.get(k) && no != s1) {
                                    Sockets.enemyScore.set(k, Sockets.enemyScore.get(k) + 1);
                                }
                                k++;
                            }
                        }
                    } catch (Exception ex) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
    };
    /**
     * Syncs item changes between players. t selects the list: 1 removes a throwable, 2 vehicles, 3
     * scopes and health, 4 guns, 5 adds a throwable. For types 2 to 4, ud == 1 means removal and
     * any other value means the item is put down at x, y.
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject j = (JSONObject) args[0];
                        int ti, t;
                        ti = j.getInt("i");
                        t = j.getInt("t");
                        if (t == 1) {
                            int i = 0;
                            for (ThrowablesScreenBase throwablesScreenBase : throwables) {
                                if (throwablesScreenBase.getIndex() == ti) {
                                    // The list is modified inside its own for-each loop. This
                                    // works only because the method returns immediately. Letting
                                    // the loop reach its next step would throw
                                    // ConcurrentModificationException.
                                    throwables.remove(i);
                                    return;
                                }
                                i++;
                            }
                        } else if (t == 2) {
                            if (j.getInt("ud") == 1) {
                                // Here ti is used as a list position, with the int overload of
                                // remove, not matched against getIndex as the other types are. The
                                // Carpet added below gets no index argument.
                                vehicleScreenBaseList.remove(ti);
                            } else {
                                float x = (float) j.getDouble("x");
                                float y = (float) j.getDouble("y");
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }

                        } else if (t == 3) {
                            if (j.getInt("ud") == 1) {
                                int i = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == ti) {
                                        scopeNHealthScreenBaseList.remove(i);
                                        return;
                                    }
                                    i++;

                                }
                            } else {
                                // Any scope already carrying this index is removed first, so an
                                // item put down again is not listed twice. The new scope keeps the
                                // same index ti.
                                int i = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == ti) {
                                        // This is break rather than return, because the scope
                                        // still has to be added after the loop.
                                        scopeNHealthScreenBaseList.remove(i);
                                        break;
                                    }
                                    i++;

                                }

                                int in = j.getInt("in");
                                float x = (float) j.getDouble("x");
                                float y = (float) j.getDouble("y");
                                // Only the values 2, 4 and 8 add a scope. Any other value leaves
                                // the item removed and adds nothing.
                                if (in == 2) {
                                    scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, ti));
                                } else if (in == 4) {
                                    scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, ti));
                                } else if (in == 8) {
                                    scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, ti));
                                }
                            }
                        } else if (t == 4) {
                            if (j.getInt("ud") == 1) {
                                int i = 0;
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    if (gunsScreenBase.getIndex() == ti) {
                                        gunsScreenBaseList.remove(i);
                                        return;
                                    }
                                    i++;
                                }
                            } else {
                                int i = 0;
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    if (gunsScreenBase.getIndex() == ti) {
                                        gunsScreenBaseList.remove(i);
                                        break;
                                    }
                                    i++;
                                }
                                // The re-added gun takes nIndex as its index, not ti. A value of
                                // in outside 1..13 only removes.
                                int in = j.getInt("in");
                                int nIndex = j.getInt("nIndex");
                                float x = (float) j.getDouble("x");
                                float y = (float) j.getDouble("y");
                                int lb = j.getInt("lb");
                                int rb = j.getInt("rb");

                                switch (in) {
                                    case 1:
                                        gunsScreenBaseList.add(new PistolMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 2:
                                        gunsScreenBaseList.add(new RevolverMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 3:
                                        gunsScreenBaseList.add(new UziMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 4:
                                        gunsScreenBaseList.add(new AkmMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 5:
                                        gunsScreenBaseList.add(new GrozaMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 6:
                                        gunsScreenBaseList.add(new M4Map(x, y, lb, rb, nIndex));
                                        break;
                                    case 7:
                                        gunsScreenBaseList.add(new AugMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 8:
                                        gunsScreenBaseList.add(new S686Map(x, y, lb, rb, nIndex));
                                        break;
                                    case 9:
                                        gunsScreenBaseList.add(new S12kMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 10:
                                        gunsScreenBaseList.add(new SlrMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 11:
                                        gunsScreenBaseList.add(new SniperMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 12:
                                        gunsScreenBaseList.add(new VSSMap(x, y, lb, rb, nIndex));
                                        break;
                                    case 13:
                                        gunsScreenBaseList.add(new TSMGMap(x, y, lb, rb, nIndex));
                                        break;
                                }
                            }
                        } else if (t == 5) {
                            // Type 5 adds an item without removing an existing entry first. A type
                            // not among the Base constants is ignored.
                            int in = j.getInt("in");
                            float x = (float) j.getDouble("x");
                            float y = (float) j.getDouble("y");
                            if (in == Base.GRANADE) {
                                throwables.add(new GranadeMap(x, y, ti));
                            } else if (in == Base.MOLOTOV) {
                                throwables.add(new MolotovMap(x, y, ti));
                            } else if (in == Base.MISSILE) {
                                throwables.add(new MissileMap(x, y, ti));
                            } else if (in == Base.SMOKE) {
                                throwables.add(new SmokeMap(x, y, ti));
                            } else if (in == Base.POISON_GAS) {
                                throwables.add(new GasBombMap(x, y, ti));
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };


    public Map3(int screenWidth, int screenHeight, final MainActivity activity, boolean isDeathMatch,
                final boolean isDark, int layout) {


        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.isDark = isDark;
        this.c = activity;
        if (isDeathMatch) {
            // 300000 ms is five minutes, ticking every 1000 ms. secondsRemaining holds whole
            // seconds, so 299999 ms becomes 299.
            activity.deathMatchTimer = new CountDownTimer(300000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    activity.secondsRemaining = millisUntilFinished / 1000;
                }

                @Override
                public void onFinish() {
                    activity.isDeathMatchTimerFinished = true;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.gameView.isCompleted=true;
                            activity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });
                }
            }.start();
        }
        desertPaint1 = new Paint();
        desertPaint1.setColor(Color.parseColor("#f4a460"));
        desertPaint1.setStyle(Paint.Style.FILL);

        desertPaint2 = new Paint();
        desertPaint2.setColor(Color.parseColor("#f46d02"));
        desertPaint2.setStyle(Paint.Style.FILL);

        // Black at alpha 150 out of 255, about 59% opacity.
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);

        // The CLEAR mode makes anything drawn with this paint wipe the destination pixels to full
        // transparency instead of painting a colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


        this.screenWidth = screenWidth;
        // rectLength comes from rectEndingPoints, but the point arrays are sized from
        // rectStartingPoints. Likewise slantLength comes from slantRectStartingPoints while the
        // slant arrays use slantPoints. Each pair of Map3Properties tables must have equal length.
        rectLength = Map3Properties.rectEndingPoints.length;
        slantLength = Map3Properties.slantRectStartingPoints.length;

        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        // The 1080f keeps this a float division. For example, a 720-pixel-high screen gives 0.6667
        // and 1440 gives 1.3333, where plain int division would give 0 and 1.
        factor = screenHeight / 1080f;


        throwables = new ArrayList<>();
        // The cast holds because the list was created as an ArrayList on the line above.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);

        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // The last argument of every item is its index, which pickedUp uses to find the item.
        // Indexes run 0..91 and are unique within a layout. All players must build the same layout
        // for the indexes to name the same items. A layout outside 0..9 leaves the map without
        // items.
        switch (layout) {
            case 0:
                // The two numbers after the coordinates are fixed per gun type and passed as lb
                // and rb, as in pickedUp. M4, AKM, Groza, AUG, Uzi and TSMG use 30, 200. SLR and
                // VSS use 20, 100. The pistol uses 10, 100, the S12K 8, 50, the S686 5, 50, the
                // revolver 6, 50 and the sniper 5, 20.
                gunsScreenBaseList.add(new M4Map(280,852,30,200,0));
                scopeNHealthScreenBaseList.add(new HealthMap(666,847,1));
                gunsScreenBaseList.add(new SlrMap(1229,1506,20,100,2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1645,1576,3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2285,1565,4));
                gunsScreenBaseList.add(new SlrMap(2536,1114,20,100,5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828,847,6));
                gunsScreenBaseList.add(new AkmMap(4396,653,30,200,7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5550,780,8));
                gunsScreenBaseList.add(new M4Map(5871,978,30,200,9));
                gunsScreenBaseList.add(new M4Map(3740,980,30,200,10));
                throwables.add(new SmokeMap(3498,1167,11));
                gunsScreenBaseList.add(new VSSMap(3235,1376,20,100,12));
                gunsScreenBaseList.add(new M4Map(2442,1978,30,200,13));
                gunsScreenBaseList.add(new SlrMap(1980,2308,20,100,14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487,2774,15));
                gunsScreenBaseList.add(new TSMGMap(989,2731,30,200,16));
                gunsScreenBaseList.add(new S12kMap(576,2860,8,50,17));
                gunsScreenBaseList.add(new SlrMap(1223,3047,20,100,18));
                gunsScreenBaseList.add(new VSSMap(733,3261,20,100,19));
                gunsScreenBaseList.add(new S686Map(469,3510,5,50,20));
                gunsScreenBaseList.add(new PistolMap(392,3789,10,100,21));
                gunsScreenBaseList.add(new GrozaMap(1055,3849,30,200,22));
                gunsScreenBaseList.add(new UziMap(2216,3835,30,200,23));
                throwables.add(new GranadeMap(1830,3573,24));
                throwables.add(new GranadeMap(2591,3768,25));
                scopeNHealthScreenBaseList.add(new HealthMap(3012,3642,26));
                scopeNHealthScreenBaseList.add(new HealthMap(2529,2723,27));
                throwables.add(new SmokeMap(1952,3169,28));
                gunsScreenBaseList.add(new AugMap(3248,2435,30,200,29));
                gunsScreenBaseList.add(new UziMap(4376,2665,30,200,30));
                throwables.add(new SmokeMap(4070,2590,31));
                gunsScreenBaseList.add(new RevolverMap(3244,3366,6,50,32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3275,3787,33));
                gunsScreenBaseList.add(new S686Map(3926,3763,5,50,34));
                gunsScreenBaseList.add(new GrozaMap(4379,3360,30,200,35));
                gunsScreenBaseList.add(new GrozaMap(5241,3375,30,200,36));
                throwables.add(new MolotovMap(4798,3747,37));
                gunsScreenBaseList.add(new TSMGMap(5507,3770,30,200,38));
                throwables.add(new GasBombMap(6119,3752,39));
                gunsScreenBaseList.add(new UziMap(6864,3752,30,200,40));
                gunsScreenBaseList.add(new PistolMap(5378,3022,10,100,41));
                gunsScreenBaseList.add(new PistolMap(4168,3032,10,100,42));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4310,1922,43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5220,1897,44));
                throwables.add(new GranadeMap(3573,1925,45));
                scopeNHealthScreenBaseList.add(new HealthMap(4064,1770,46));
                gunsScreenBaseList.add(new AkmMap(5630,1795,30,200,47));
                throwables.add(new GasBombMap(5083,2677,48));
                gunsScreenBaseList.add(new RevolverMap(5531,2591,6,50,49));
                scopeNHealthScreenBaseList.add(new HealthMap(6078,2727,50));
                gunsScreenBaseList.add(new AugMap(6397,2440,30,200,51));
                scopeNHealthScreenBaseList.add(new HealthMap(7209,2861,52));
                throwables.add(new SmokeMap(7626,3180,53));
                throwables.add(new GranadeMap(7591,3543,54));
                throwables.add(new GranadeMap(8149,3693,55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434,3843,56));
                throwables.add(new GranadeMap(8740,3822,57));
                gunsScreenBaseList.add(new RevolverMap(9096,3789,6,50,58));
                gunsScreenBaseList.add(new VSSMap(9130,3446,20,100,59));
                gunsScreenBaseList.add(new SlrMap(8856,3199,20,100,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310,2903,61));
                gunsScreenBaseList.add(new SlrMap(7783,2396,20,100,62));
                gunsScreenBaseList.add(new M4Map(7426,2149,30,200,63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042,1899,64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7113,1579,65));
                gunsScreenBaseList.add(new SlrMap(7758,1517,20,100,66));
                gunsScreenBaseList.add(new SlrMap(6967,1061,20,100,67));
                gunsScreenBaseList.add(new UziMap(6188,1243,30,200,68));
                throwables.add(new SmokeMap(6384,1386,69));
                scopeNHealthScreenBaseList.add(new HealthMap(8769,2765,70));
                gunsScreenBaseList.add(new S12kMap(9120,2851,8,50,71));
                gunsScreenBaseList.add(new GrozaMap(8605,1576,30,200,72));
                scopeNHealthScreenBaseList.add(new HealthMap(6201,735,73));
                throwables.add(new MolotovMap(6640,794,74));
                scopeNHealthScreenBaseList.add(new HealthMap(8548,856,75));
                throwables.add(new GasBombMap(8848,841,76));
                gunsScreenBaseList.add(new M4Map(9341,845,30,200,77));

                // Indexes 78 to 91 are identical in every layout: six carpets, four health packs,
                // three snipers and one more carpet.
                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            // Layouts 1 to 9 place items on the same shared set of spots as layout 0, with
            // different items at each spot.
            case 1:
                gunsScreenBaseList.add(new AugMap(666,847,30,200,0));
                scopeNHealthScreenBaseList.add(new HealthMap(1229,1506,1));
                scopeNHealthScreenBaseList.add(new HealthMap(1645,1576,2));
                scopeNHealthScreenBaseList.add(new HealthMap(2285,1565,3));
                throwables.add(new GranadeMap(2536,1114,4));
                throwables.add(new GranadeMap(2828,847,5));
                gunsScreenBaseList.add(new VSSMap(4396,653,20,100,6));
                gunsScreenBaseList.add(new SlrMap(5550,780,20,100,7));
                gunsScreenBaseList.add(new M4Map(5871,978,30,200,8));
                gunsScreenBaseList.add(new TSMGMap(3740,980,30,200,9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498,1167,10));
                gunsScreenBaseList.add(new GrozaMap(3235,1376,30,200,11));
                scopeNHealthScreenBaseList.add(new HealthMap(2442,1978,12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487,2774,13));
                gunsScreenBaseList.add(new S686Map(989,2731,5,50,14));
                gunsScreenBaseList.add(new VSSMap(576,2860,20,100,15));
                gunsScreenBaseList.add(new SlrMap(1223,3047,20,100,16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(733,3261,17));
                gunsScreenBaseList.add(new AkmMap(469,3510,30,200,18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(392,3789,19));
                throwables.add(new SmokeMap(1055,3849,20));
                throwables.add(new SmokeMap(2216,3835,21));
                gunsScreenBaseList.add(new VSSMap(1830,3573,20,100,22));
                gunsScreenBaseList.add(new GrozaMap(2591,3768,30,200,23));
                gunsScreenBaseList.add(new AugMap(3012,3642,30,200,24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952,3169,25));
                gunsScreenBaseList.add(new M4Map(4376,2665,30,200,26));
                gunsScreenBaseList.add(new GrozaMap(4070,2590,30,200,27));
                gunsScreenBaseList.add(new AkmMap(3244,3366,30,200,28));
                gunsScreenBaseList.add(new UziMap(3275,3787,30,200,29));
                gunsScreenBaseList.add(new SlrMap(4379,3360,20,100,30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5241,3375,31));
                gunsScreenBaseList.add(new PistolMap(4798,3747,10,100,32));
                gunsScreenBaseList.add(new S12kMap(5507,3770,8,50,33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6119,3752,34));
                throwables.add(new GranadeMap(6864,3752,35));
                gunsScreenBaseList.add(new SlrMap(5378,3022,20,100,36));
                gunsScreenBaseList.add(new SlrMap(4168,3032,20,100,37));
                gunsScreenBaseList.add(new TSMGMap(4310,1922,30,200,38));
                throwables.add(new SmokeMap(5220,1897,39));
                gunsScreenBaseList.add(new GrozaMap(3573,1925,30,200,40));
                throwables.add(new GranadeMap(4064,1770,41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5630,1795,42));
                gunsScreenBaseList.add(new SlrMap(5083,2677,20,100,43));
                gunsScreenBaseList.add(new UziMap(5531,2591,30,200,44));
                throwables.add(new GasBombMap(7209,2861,45));
                throwables.add(new SmokeMap(7626,3180,46));
                gunsScreenBaseList.add(new SlrMap(7591,3543,20,100,47));
                gunsScreenBaseList.add(new S12kMap(8149,3693,8,50,48));
                gunsScreenBaseList.add(new M4Map(8434,3843,30,200,49));
                scopeNHealthScreenBaseList.add(new HealthMap(9096,3789,50));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9130,3446,51));
                gunsScreenBaseList.add(new RevolverMap(8856,3199,6,50,52));
                gunsScreenBaseList.add(new M4Map(8310,2903,30,200,53));
                gunsScreenBaseList.add(new RevolverMap(7783,2396,6,50,54));
                gunsScreenBaseList.add(new PistolMap(7426,2149,10,100,55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042,1899,56));
                gunsScreenBaseList.add(new UziMap(7113,1579,30,200,57));
                gunsScreenBaseList.add(new M4Map(7758,1517,30,200,58));
                gunsScreenBaseList.add(new UziMap(6967,1061,30,200,59));
                scopeNHealthScreenBaseList.add(new HealthMap(6188,1243,60));
                scopeNHealthScreenBaseList.add(new HealthMap(6384,1386,61));
                throwables.add(new GasBombMap(8769,2765,62));
                throwables.add(new GasBombMap(9120,2851,63));
                throwables.add(new MolotovMap(8605,1576,64));
                scopeNHealthScreenBaseList.add(new HealthMap(6201,735,65));
                throwables.add(new SmokeMap(6640,794,66));
                throwables.add(new MolotovMap(8548,856,67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8848,841,68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899,1465,69));
                gunsScreenBaseList.add(new S686Map(703,3758,5,50,70));
                throwables.add(new GranadeMap(3561,2707,71));
                gunsScreenBaseList.add(new SlrMap(2296,2909,20,100,72));
                gunsScreenBaseList.add(new PistolMap(6060,1905,10,100,73));
                throwables.add(new GranadeMap(6499,3648,74));
                scopeNHealthScreenBaseList.add(new HealthMap(7324,3810,75));
                gunsScreenBaseList.add(new M4Map(7925,1575,30,200,76));
                gunsScreenBaseList.add(new RevolverMap(9403,3740,6,50,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 2:
                scopeNHealthScreenBaseList.add(new HealthMap(280,852,0));
                throwables.add(new GasBombMap(666,847,1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229,1506,2));
                gunsScreenBaseList.add(new PistolMap(1645,1576,10,100,3));
                gunsScreenBaseList.add(new S12kMap(2285,1565,8,50,4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536,1114,5));
                scopeNHealthScreenBaseList.add(new HealthMap(4396,653,6));
                gunsScreenBaseList.add(new S686Map(5550,780,5,50,7));
                gunsScreenBaseList.add(new TSMGMap(5871,978,30,200,8));
                scopeNHealthScreenBaseList.add(new HealthMap(3740,980,9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498,1167,10));
                gunsScreenBaseList.add(new GrozaMap(3235,1376,30,200,11));
                gunsScreenBaseList.add(new SlrMap(2442,1978,20,100,12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980,2308,13));
                throwables.add(new SmokeMap(1487,2774,14));
                gunsScreenBaseList.add(new PistolMap(576,2860,10,100,15));
                gunsScreenBaseList.add(new SlrMap(1223,3047,20,100,16));
                throwables.add(new GasBombMap(733,3261,17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469,3510,18));
                gunsScreenBaseList.add(new PistolMap(392,3789,10,100,19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055,3849,20));
                gunsScreenBaseList.add(new VSSMap(1830,3573,20,100,21));
                gunsScreenBaseList.add(new TSMGMap(2591,3768,30,200,22));
                gunsScreenBaseList.add(new M4Map(3012,3642,30,200,23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2529,2723,24));
                gunsScreenBaseList.add(new M4Map(1952,3169,30,200,25));
                gunsScreenBaseList.add(new S686Map(3248,2435,5,50,26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4376,2665,27));
                gunsScreenBaseList.add(new AkmMap(4070,2590,30,200,28));
                gunsScreenBaseList.add(new M4Map(3244,3366,30,200,29));
                gunsScreenBaseList.add(new S12kMap(3275,3787,8,50,30));
                throwables.add(new GranadeMap(3926,3763,31));
                gunsScreenBaseList.add(new GrozaMap(5241,3375,30,200,32));
                scopeNHealthScreenBaseList.add(new HealthMap(4798,3747,33));
                gunsScreenBaseList.add(new AkmMap(5507,3770,30,200,34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6864,3752,35));
                gunsScreenBaseList.add(new RevolverMap(5378,3022,6,50,36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168,3032,37));
                gunsScreenBaseList.add(new SlrMap(4310,1922,20,100,38));
                throwables.add(new SmokeMap(3573,1925,39));
                gunsScreenBaseList.add(new M4Map(4064,1770,30,200,40));
                gunsScreenBaseList.add(new VSSMap(5630,1795,20,100,41));
                gunsScreenBaseList.add(new AugMap(5083,2677,30,200,42));
                gunsScreenBaseList.add(new GrozaMap(5531,2591,30,200,43));
                throwables.add(new SmokeMap(6078,2727,44));
                gunsScreenBaseList.add(new SlrMap(6397,2440,20,100,45));
                gunsScreenBaseList.add(new RevolverMap(7209,2861,6,50,46));
                gunsScreenBaseList.add(new SlrMap(7591,3543,20,100,47));
                throwables.add(new MolotovMap(8740,3822,48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9096,3789,49));
                scopeNHealthScreenBaseList.add(new HealthMap(9130,3446,50));
                throwables.add(new GranadeMap(8856,3199,51));
                gunsScreenBaseList.add(new RevolverMap(7783,2396,6,50,52));
                gunsScreenBaseList.add(new AugMap(7426,2149,30,200,53));
                gunsScreenBaseList.add(new UziMap(7042,1899,30,200,54));
                throwables.add(new GranadeMap(7113,1579,55));
                throwables.add(new GranadeMap(7758,1517,56));
                gunsScreenBaseList.add(new UziMap(6967,1061,30,200,57));
                gunsScreenBaseList.add(new SlrMap(6188,1243,20,100,58));
                throwables.add(new GranadeMap(6384,1386,59));
                gunsScreenBaseList.add(new GrozaMap(8769,2765,30,200,60));
                gunsScreenBaseList.add(new VSSMap(9120,2851,20,100,61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201,735,62));
                gunsScreenBaseList.add(new SlrMap(6640,794,20,100,63));
                gunsScreenBaseList.add(new UziMap(8548,856,30,200,64));
                throwables.add(new GasBombMap(8848,841,65));
                throwables.add(new SmokeMap(9341,845,66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1899,1465,67));
                gunsScreenBaseList.add(new M4Map(703,3758,30,200,68));
                gunsScreenBaseList.add(new UziMap(3561,2707,30,200,69));
                throwables.add(new SmokeMap(2296,2909,70));
                scopeNHealthScreenBaseList.add(new HealthMap(6060,1905,71));
                throwables.add(new MolotovMap(6845,2554,72));
                gunsScreenBaseList.add(new SlrMap(6499,3648,20,100,73));
                throwables.add(new GranadeMap(7324,3810,74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8145,2736,75));
                gunsScreenBaseList.add(new M4Map(7925,1575,30,200,76));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9403,3740,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));

                break;
            case 3:
                gunsScreenBaseList.add(new GrozaMap(280,852,30,200,0));
                gunsScreenBaseList.add(new S12kMap(666,847,8,50,1));
                gunsScreenBaseList.add(new GrozaMap(1229,1506,30,200,2));
                gunsScreenBaseList.add(new SlrMap(1645,1576,20,100,3));
                scopeNHealthScreenBaseList.add(new HealthMap(2285,1565,4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536,1114,5));
                gunsScreenBaseList.add(new RevolverMap(2828,847,6,50,6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4396,653,7));
                throwables.add(new MolotovMap(5550,780,8));
                gunsScreenBaseList.add(new SlrMap(5871,978,20,100,9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3740,980,10));
                gunsScreenBaseList.add(new VSSMap(3498,1167,20,100,11));
                gunsScreenBaseList.add(new AkmMap(3235,1376,30,200,12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2442,1978,13));
                throwables.add(new GranadeMap(1980,2308,14));
                gunsScreenBaseList.add(new PistolMap(1487,2774,10,100,15));
                scopeNHealthScreenBaseList.add(new HealthMap(989,2731,16));
                gunsScreenBaseList.add(new AugMap(1223,3047,30,200,17));
                gunsScreenBaseList.add(new RevolverMap(733,3261,6,50,18));
                gunsScreenBaseList.add(new SlrMap(469,3510,20,100,19));
                throwables.add(new GranadeMap(392,3789,20));
                gunsScreenBaseList.add(new UziMap(1055,3849,30,200,21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2216,3835,22));
                gunsScreenBaseList.add(new SlrMap(1830,3573,20,100,23));
                gunsScreenBaseList.add(new TSMGMap(2591,3768,30,200,24));
                throwables.add(new SmokeMap(3012,3642,25));
                throwables.add(new GranadeMap(2529,2723,26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952,3169,27));
                throwables.add(new GasBombMap(3248,2435,28));
                gunsScreenBaseList.add(new UziMap(4376,2665,30,200,29));
                throwables.add(new GasBombMap(4070,2590,30));
                throwables.add(new SmokeMap(3244,3366,31));
                scopeNHealthScreenBaseList.add(new HealthMap(3275,3787,32));
                scopeNHealthScreenBaseList.add(new HealthMap(3926,3763,33));
                gunsScreenBaseList.add(new AugMap(5507,3770,30,200,34));
                gunsScreenBaseList.add(new GrozaMap(6119,3752,30,200,35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5378,3022,36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168,3032,37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4310,1922,38));
                gunsScreenBaseList.add(new VSSMap(5220,1897,20,100,39));
                gunsScreenBaseList.add(new AkmMap(3573,1925,30,200,40));
                throwables.add(new GranadeMap(4064,1770,41));
                scopeNHealthScreenBaseList.add(new HealthMap(5630,1795,42));
	            throwables.add(new SmokeMap(5531,2591,43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6078,2727,44));
                gunsScreenBaseList.add(new M4Map(6397,2440,30,200,45));
                throwables.add(new GranadeMap(7209,2861,46));
                gunsScreenBaseList.add(new M4Map(7626,3180,30,200,47));
                gunsScreenBaseList.add(new S12kMap(7591,3543,8,50,48));
                gunsScreenBaseList.add(new VSSMap(8149,3693,20,100,49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8434,3843,50));
                gunsScreenBaseList.add(new GrozaMap(8740,3822,30,200,51));
                gunsScreenBaseList.add(new TSMGMap(9130,3446,30,200,52));
                throwables.add(new GranadeMap(8856,3199,53));
                gunsScreenBaseList.add(new S686Map(8310,2903,5,50,54));
                gunsScreenBaseList.add(new S686Map(7783,2396,5,50,55));
                scopeNHealthScreenBaseList.add(new HealthMap(7113,1579,56));
                scopeNHealthScreenBaseList.add(new HealthMap(7758,1517,57));
                gunsScreenBaseList.add(new M4Map(6967,1061,30,200,58));
                gunsScreenBaseList.add(new SlrMap(6188,1243,20,100,59));
                gunsScreenBaseList.add(new SlrMap(6384,1386,20,100,60));
                gunsScreenBaseList.add(new RevolverMap(8769,2765,6,50,61));
                gunsScreenBaseList.add(new M4Map(8605,1576,30,200,62));
                gunsScreenBaseList.add(new SlrMap(6640,794,20,100,63));
                throwables.add(new MolotovMap(8548,856,64));
                gunsScreenBaseList.add(new UziMap(8848,841,30,200,65));
                gunsScreenBaseList.add(new SlrMap(9341,845,20,100,66));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1899,1465,67));
                gunsScreenBaseList.add(new M4Map(703,3758,30,200,68));
                gunsScreenBaseList.add(new PistolMap(3561,2707,10,100,69));
                throwables.add(new GasBombMap(2296,2909,70));
                gunsScreenBaseList.add(new UziMap(6060,1905,30,200,71));
                gunsScreenBaseList.add(new M4Map(6845,2554,30,200,72));
                throwables.add(new SmokeMap(6499,3648,73));
                throwables.add(new SmokeMap(7324,3810,74));
                gunsScreenBaseList.add(new PistolMap(8145,2736,10,100,75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925,1575,76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403,3740,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 4:
                scopeNHealthScreenBaseList.add(new Scope8XMap(280,852,0));
                throwables.add(new GranadeMap(666,847,1));
                gunsScreenBaseList.add(new PistolMap(1229,1506,10,100,2));
                scopeNHealthScreenBaseList.add(new HealthMap(1645,1576,3));
                gunsScreenBaseList.add(new UziMap(2285,1565,30,200,4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536,1114,5));
                gunsScreenBaseList.add(new GrozaMap(2828,847,30,200,6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4396,653,7));
                throwables.add(new GranadeMap(5550,780,8));
                gunsScreenBaseList.add(new AugMap(5871,978,30,200,9));
                gunsScreenBaseList.add(new PistolMap(3740,980,10,100,10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498,1167,11));
                gunsScreenBaseList.add(new S12kMap(3235,1376,8,50,12));
                gunsScreenBaseList.add(new AkmMap(1980,2308,30,200,13));
                throwables.add(new GasBombMap(1487,2774,14));
                throwables.add(new GranadeMap(989,2731,15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(576,2860,16));
                throwables.add(new SmokeMap(1223,3047,17));
                gunsScreenBaseList.add(new S686Map(733,3261,5,50,18));
                gunsScreenBaseList.add(new VSSMap(392,3789,20,100,19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055,3849,20));
                throwables.add(new GasBombMap(1830,3573,21));
                gunsScreenBaseList.add(new SlrMap(2591,3768,20,100,22));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3012,3642,23));
                gunsScreenBaseList.add(new M4Map(2529,2723,30,200,24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952,3169,25));
                gunsScreenBaseList.add(new GrozaMap(3248,2435,30,200,26));
                throwables.add(new GranadeMap(4376,2665,27));
                gunsScreenBaseList.add(new UziMap(4070,2590,30,200,28));
                gunsScreenBaseList.add(new RevolverMap(3244,3366,6,50,29));
                gunsScreenBaseList.add(new SlrMap(3275,3787,20,100,30));
                gunsScreenBaseList.add(new AugMap(3926,3763,30,200,31));
                gunsScreenBaseList.add(new GrozaMap(4379,3360,30,200,32));
                gunsScreenBaseList.add(new VSSMap(5241,3375,20,100,33));
                gunsScreenBaseList.add(new RevolverMap(4798,3747,6,50,34));
                gunsScreenBaseList.add(new PistolMap(5507,3770,10,100,35));
                gunsScreenBaseList.add(new VSSMap(6119,3752,20,100,36));
                gunsScreenBaseList.add(new SlrMap(6864,3752,20,100,37));
                gunsScreenBaseList.add(new AkmMap(5378,3022,30,200,38));
                throwables.add(new GranadeMap(4168,3032,39));
                gunsScreenBaseList.add(new SlrMap(4310,1922,20,100,40));
                gunsScreenBaseList.add(new SlrMap(5220,1897,20,100,41));
                gunsScreenBaseList.add(new M4Map(3573,1925,30,200,42));
                gunsScreenBaseList.add(new S12kMap(4064,1770,8,50,43));
                throwables.add(new SmokeMap(5630,1795,44));
                gunsScreenBaseList.add(new SlrMap(5083,2677,20,100,45));
                gunsScreenBaseList.add(new M4Map(5531,2591,30,200,46));
                gunsScreenBaseList.add(new SlrMap(6078,2727,20,100,47));
                gunsScreenBaseList.add(new GrozaMap(6397,2440,30,200,48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209,2861,49));
                scopeNHealthScreenBaseList.add(new HealthMap(7626,3180,50));
                gunsScreenBaseList.add(new M4Map(8149,3693,30,200,51));
                throwables.add(new MolotovMap(8434,3843,52));
                gunsScreenBaseList.add(new TSMGMap(9096,3789,30,200,53));
                gunsScreenBaseList.add(new UziMap(9130,3446,30,200,54));
                gunsScreenBaseList.add(new TSMGMap(8856,3199,30,200,55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7426,2149,56));
                scopeNHealthScreenBaseList.add(new HealthMap(7042,1899,57));
                gunsScreenBaseList.add(new UziMap(7113,1579,30,200,58));
                scopeNHealthScreenBaseList.add(new HealthMap(7758,1517,59));
                gunsScreenBaseList.add(new M4Map(6967,1061,30,200,60));
                scopeNHealthScreenBaseList.add(new HealthMap(6188,1243,61));
                scopeNHealthScreenBaseList.add(new HealthMap(6384,1386,62));
                gunsScreenBaseList.add(new SlrMap(8769,2765,20,100,63));
                throwables.add(new GasBombMap(9120,2851,64));
                throwables.add(new SmokeMap(8605,1576,65));
                throwables.add(new SmokeMap(6201,735,66));
                gunsScreenBaseList.add(new M4Map(8548,856,30,200,67));
                scopeNHealthScreenBaseList.add(new HealthMap(9341,845,68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899,1465,69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(703,3758,70));
                scopeNHealthScreenBaseList.add(new HealthMap(3561,2707,71));
                throwables.add(new SmokeMap(6060,1905,72));
                throwables.add(new GranadeMap(6845,2554,73));
                gunsScreenBaseList.add(new RevolverMap(6499,3648,6,50,74));
                throwables.add(new MolotovMap(7324,3810,75));
                gunsScreenBaseList.add(new S686Map(8145,2736,5,50,76));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9403,3740,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 5:
                scopeNHealthScreenBaseList.add(new Scope4XMap(280,852,0));
                gunsScreenBaseList.add(new M4Map(666,847,30,200,1));
                scopeNHealthScreenBaseList.add(new HealthMap(1229,1506,2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1645,1576,3));
                gunsScreenBaseList.add(new SlrMap(2828,847,20,100,4));
                gunsScreenBaseList.add(new M4Map(4396,653,30,200,5));
                gunsScreenBaseList.add(new M4Map(5550,780,30,200,6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5871,978,7));
                throwables.add(new GranadeMap(3740,980,8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3235,1376,9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1980,2308,10));
                gunsScreenBaseList.add(new RevolverMap(1487,2774,6,50,11));
                gunsScreenBaseList.add(new RevolverMap(989,2731,6,50,12));
                gunsScreenBaseList.add(new UziMap(576,2860,30,200,13));
                throwables.add(new SmokeMap(733,3261,14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469,3510,15));
                gunsScreenBaseList.add(new GrozaMap(392,3789,30,200,16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1055,3849,17));
                gunsScreenBaseList.add(new SlrMap(2216,3835,20,100,18));
                scopeNHealthScreenBaseList.add(new HealthMap(1830,3573,19));
                scopeNHealthScreenBaseList.add(new HealthMap(2591,3768,20));
                gunsScreenBaseList.add(new GrozaMap(3012,3642,30,200,21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2529,2723,22));
                throwables.add(new SmokeMap(1952,3169,23));
                gunsScreenBaseList.add(new S12kMap(3248,2435,8,50,24));
                throwables.add(new GasBombMap(4376,2665,25));
                gunsScreenBaseList.add(new RevolverMap(4070,2590,6,50,26));
                gunsScreenBaseList.add(new AugMap(3244,3366,30,200,27));
                throwables.add(new GasBombMap(3275,3787,28));
                scopeNHealthScreenBaseList.add(new HealthMap(3926,3763,29));
                gunsScreenBaseList.add(new PistolMap(4379,3360,10,100,30));
                throwables.add(new SmokeMap(5241,3375,31));
                gunsScreenBaseList.add(new TSMGMap(4798,3747,30,200,32));
                gunsScreenBaseList.add(new M4Map(5507,3770,30,200,33));
                gunsScreenBaseList.add(new M4Map(6119,3752,30,200,34));
                scopeNHealthScreenBaseList.add(new HealthMap(4168,3032,35));
                gunsScreenBaseList.add(new SlrMap(4310,1922,20,100,36));
                gunsScreenBaseList.add(new SlrMap(5220,1897,20,100,37));
                gunsScreenBaseList.add(new M4Map(3573,1925,30,200,38));
                gunsScreenBaseList.add(new GrozaMap(4064,1770,30,200,39));
	            scopeNHealthScreenBaseList.add(new HealthMap(5630,1795,40));
                throwables.add(new MolotovMap(5531,2591,41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6397,2440,42));
                throwables.add(new GranadeMap(7209,2861,43));
                gunsScreenBaseList.add(new GrozaMap(7626,3180,30,200,44));
                scopeNHealthScreenBaseList.add(new HealthMap(7591,3543,45));
                throwables.add(new MolotovMap(8149,3693,46));
                scopeNHealthScreenBaseList.add(new HealthMap(8434,3843,47));
                throwables.add(new GranadeMap(8740,3822,48));
                gunsScreenBaseList.add(new SlrMap(9096,3789,20,100,49));
                throwables.add(new GranadeMap(9130,3446,50));
                gunsScreenBaseList.add(new SlrMap(8856,3199,20,100,51));
                gunsScreenBaseList.add(new UziMap(8310,2903,30,200,52));
                gunsScreenBaseList.add(new PistolMap(7783,2396,10,100,53));
                throwables.add(new SmokeMap(7426,2149,54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042,1899,55));
                gunsScreenBaseList.add(new AkmMap(7113,1579,30,200,56));
                throwables.add(new GranadeMap(6967,1061,57));
                gunsScreenBaseList.add(new VSSMap(6188,1243,20,100,58));
                gunsScreenBaseList.add(new VSSMap(6384,1386,20,100,59));
                gunsScreenBaseList.add(new UziMap(8769,2765,30,200,60));
                gunsScreenBaseList.add(new SlrMap(9120,2851,20,100,61));
                gunsScreenBaseList.add(new SlrMap(8605,1576,20,100,62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6201,735,63));
                throwables.add(new GranadeMap(6640,794,64));
                scopeNHealthScreenBaseList.add(new HealthMap(8548,856,65));
                gunsScreenBaseList.add(new VSSMap(8848,841,20,100,66));
                scopeNHealthScreenBaseList.add(new HealthMap(9341,845,67));
                gunsScreenBaseList.add(new S12kMap(1899,1465,8,50,68));
                gunsScreenBaseList.add(new UziMap(703,3758,30,200,69));
                gunsScreenBaseList.add(new PistolMap(2296,2909,10,100,70));
                throwables.add(new SmokeMap(6060,1905,71));
                gunsScreenBaseList.add(new S686Map(6845,2554,5,50,72));
                throwables.add(new GasBombMap(6499,3648,73));
                gunsScreenBaseList.add(new TSMGMap(7324,3810,30,200,74));
                gunsScreenBaseList.add(new AkmMap(8145,2736,30,200,75));
                gunsScreenBaseList.add(new S686Map(7925,1575,5,50,76));
                gunsScreenBaseList.add(new AugMap(9403,3740,30,200,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 6:
                throwables.add(new GranadeMap(280,852,0));
                gunsScreenBaseList.add(new AugMap(666,847,30,200,1));
                gunsScreenBaseList.add(new UziMap(1229,1506,30,200,2));
                gunsScreenBaseList.add(new PistolMap(1645,1576,10,100,3));
                gunsScreenBaseList.add(new AkmMap(2285,1565,30,200,4));
                gunsScreenBaseList.add(new SlrMap(2536,1114,20,100,5));
                gunsScreenBaseList.add(new VSSMap(2828,847,20,100,6));
                throwables.add(new GasBombMap(5550,780,7));
                gunsScreenBaseList.add(new SlrMap(5871,978,20,100,8));
                gunsScreenBaseList.add(new M4Map(3740,980,30,200,9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3498,1167,10));
                throwables.add(new GasBombMap(3235,1376,11));
                gunsScreenBaseList.add(new SlrMap(2442,1978,20,100,12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980,2308,13));
                gunsScreenBaseList.add(new M4Map(1487,2774,30,200,14));
                gunsScreenBaseList.add(new SlrMap(576,2860,20,100,15));
                gunsScreenBaseList.add(new UziMap(1223,3047,30,200,16));
                gunsScreenBaseList.add(new SlrMap(733,3261,20,100,17));
                throwables.add(new SmokeMap(469,3510,18));
                throwables.add(new GasBombMap(392,3789,19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055,3849,20));
                gunsScreenBaseList.add(new AugMap(2216,3835,30,200,21));
                throwables.add(new GranadeMap(1830,3573,22));
                scopeNHealthScreenBaseList.add(new HealthMap(2591,3768,23));
                gunsScreenBaseList.add(new AkmMap(3012,3642,30,200,24));
                gunsScreenBaseList.add(new VSSMap(2529,2723,20,100,25));
                gunsScreenBaseList.add(new RevolverMap(1952,3169,6,50,26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3248,2435,27));
                scopeNHealthScreenBaseList.add(new HealthMap(4376,2665,28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244,3366,29));
                throwables.add(new MolotovMap(3275,3787,30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926,3763,31));
                gunsScreenBaseList.add(new TSMGMap(4379,3360,30,200,32));
                scopeNHealthScreenBaseList.add(new HealthMap(5241,3375,33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4798,3747,34));
                gunsScreenBaseList.add(new RevolverMap(5507,3770,6,50,35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6119,3752,36));
                gunsScreenBaseList.add(new S686Map(6864,3752,5,50,37));
                gunsScreenBaseList.add(new GrozaMap(5378,3022,30,200,38));
                gunsScreenBaseList.add(new SlrMap(4310,1922,20,100,39));
                gunsScreenBaseList.add(new M4Map(5220,1897,30,200,40));
                throwables.add(new SmokeMap(5630,1795,41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5083,2677,42));
                gunsScreenBaseList.add(new PistolMap(5531,2591,10,100,43));
                scopeNHealthScreenBaseList.add(new HealthMap(6078,2727,44));
                scopeNHealthScreenBaseList.add(new HealthMap(6397,2440,45));
                gunsScreenBaseList.add(new M4Map(7626,3180,30,200,46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8149,3693,47));
                throwables.add(new GranadeMap(8434,3843,48));
                throwables.add(new SmokeMap(8740,3822,49));
                gunsScreenBaseList.add(new SlrMap(9096,3789,20,100,50));
                gunsScreenBaseList.add(new S12kMap(9130,3446,8,50,51));
                gunsScreenBaseList.add(new S12kMap(8856,3199,8,50,52));
                gunsScreenBaseList.add(new M4Map(8310,2903,30,200,53));
                throwables.add(new GranadeMap(7426,2149,54));
                gunsScreenBaseList.add(new GrozaMap(7042,1899,30,200,55));
                gunsScreenBaseList.add(new UziMap(7113,1579,30,200,56));
                throwables.add(new SmokeMap(7758,1517,57));
                throwables.add(new GranadeMap(6188,1243,58));
                scopeNHealthScreenBaseList.add(new HealthMap(8769,2765,59));
                gunsScreenBaseList.add(new UziMap(9120,2851,30,200,60));
                throwables.add(new MolotovMap(8605,1576,61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201,735,62));
                gunsScreenBaseList.add(new S686Map(6640,794,5,50,63));
                gunsScreenBaseList.add(new GrozaMap(8548,856,30,200,64));
                gunsScreenBaseList.add(new TSMGMap(8848,841,30,200,65));
                gunsScreenBaseList.add(new VSSMap(9341,845,20,100,66));
                gunsScreenBaseList.add(new GrozaMap(1899,1465,30,200,67));
                throwables.add(new GranadeMap(703,3758,68));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3561,2707,69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2296,2909,70));
                gunsScreenBaseList.add(new RevolverMap(6060,1905,6,50,71));
                throwables.add(new SmokeMap(6845,2554,72));
                gunsScreenBaseList.add(new M4Map(6499,3648,30,200,73));
                gunsScreenBaseList.add(new PistolMap(7324,3810,10,100,74));
                scopeNHealthScreenBaseList.add(new HealthMap(8145,2736,75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925,1575,76));
                gunsScreenBaseList.add(new SlrMap(9403,3740,20,100,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 7:
	            scopeNHealthScreenBaseList.add(new HealthMap(280,852,0));
                gunsScreenBaseList.add(new VSSMap(666,847,20,100,1));
                gunsScreenBaseList.add(new GrozaMap(1645,1576,30,200,2));
                gunsScreenBaseList.add(new M4Map(2285,1565,30,200,3));
                gunsScreenBaseList.add(new AugMap(2536,1114,30,200,4));
                gunsScreenBaseList.add(new S686Map(2828,847,5,50,5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5550,780,6));
                gunsScreenBaseList.add(new PistolMap(5871,978,10,100,7));
                scopeNHealthScreenBaseList.add(new HealthMap(3498,1167,8));
                scopeNHealthScreenBaseList.add(new HealthMap(3235,1376,9));
                scopeNHealthScreenBaseList.add(new HealthMap(2442,1978,10));
                throwables.add(new SmokeMap(1980,2308,11));
                gunsScreenBaseList.add(new GrozaMap(1487,2774,30,200,12));
                throwables.add(new GranadeMap(989,2731,13));
                throwables.add(new MolotovMap(576,2860,14));
                gunsScreenBaseList.add(new TSMGMap(1223,3047,30,200,15));
                gunsScreenBaseList.add(new VSSMap(733,3261,20,100,16));
                gunsScreenBaseList.add(new SlrMap(469,3510,20,100,17));
                gunsScreenBaseList.add(new PistolMap(392,3789,10,100,18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1055,3849,19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2216,3835,20));
                gunsScreenBaseList.add(new TSMGMap(1830,3573,30,200,21));
                gunsScreenBaseList.add(new SlrMap(2591,3768,20,100,22));
                scopeNHealthScreenBaseList.add(new HealthMap(3012,3642,23));
                throwables.add(new SmokeMap(2529,2723,24));
                gunsScreenBaseList.add(new UziMap(3248,2435,30,200,25));
                gunsScreenBaseList.add(new M4Map(4376,2665,30,200,26));
                throwables.add(new SmokeMap(4070,2590,27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244,3366,28));
                throwables.add(new GranadeMap(3926,3763,29));
                gunsScreenBaseList.add(new SlrMap(4379,3360,20,100,30));
                gunsScreenBaseList.add(new AkmMap(5241,3375,30,200,31));
                throwables.add(new SmokeMap(4798,3747,32));
                gunsScreenBaseList.add(new SlrMap(5507,3770,20,100,33));
                gunsScreenBaseList.add(new AkmMap(6119,3752,30,200,34));
                throwables.add(new GasBombMap(6864,3752,35));
                gunsScreenBaseList.add(new S12kMap(5378,3022,8,50,36));
                gunsScreenBaseList.add(new SlrMap(4168,3032,20,100,37));
                gunsScreenBaseList.add(new UziMap(4310,1922,30,200,38));
                gunsScreenBaseList.add(new S686Map(5220,1897,5,50,39));
                throwables.add(new GasBombMap(3573,1925,40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4064,1770,41));
	            scopeNHealthScreenBaseList.add(new HealthMap(5630,1795,42));
                gunsScreenBaseList.add(new SlrMap(5531,2591,20,100,43));
                throwables.add(new GranadeMap(6078,2727,44));
                gunsScreenBaseList.add(new RevolverMap(6397,2440,6,50,45));
                gunsScreenBaseList.add(new SlrMap(7209,2861,20,100,46));
                throwables.add(new MolotovMap(7626,3180,47));
                gunsScreenBaseList.add(new M4Map(7591,3543,30,200,48));
                throwables.add(new GranadeMap(8434,3843,49));
                throwables.add(new GasBombMap(8740,3822,50));
                throwables.add(new SmokeMap(9096,3789,51));
                gunsScreenBaseList.add(new UziMap(9130,3446,30,200,52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8310,2903,53));
                gunsScreenBaseList.add(new GrozaMap(7783,2396,30,200,54));
                gunsScreenBaseList.add(new UziMap(7426,2149,30,200,55));
                gunsScreenBaseList.add(new M4Map(7042,1899,30,200,56));
                gunsScreenBaseList.add(new AugMap(7113,1579,30,200,57));
                scopeNHealthScreenBaseList.add(new HealthMap(7758,1517,58));
                gunsScreenBaseList.add(new S12kMap(6967,1061,8,50,59));
                gunsScreenBaseList.add(new SlrMap(6188,1243,20,100,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384,1386,61));
                scopeNHealthScreenBaseList.add(new HealthMap(8769,2765,62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8605,1576,63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6201,735,64));
                gunsScreenBaseList.add(new VSSMap(6640,794,20,100,65));
                scopeNHealthScreenBaseList.add(new HealthMap(8548,856,66));
                gunsScreenBaseList.add(new M4Map(8848,841,30,200,67));
                throwables.add(new GranadeMap(9341,845,68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1899,1465,69));
                gunsScreenBaseList.add(new RevolverMap(703,3758,6,50,70));
                gunsScreenBaseList.add(new PistolMap(2296,2909,10,100,71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6060,1905,72));
                scopeNHealthScreenBaseList.add(new HealthMap(6845,2554,73));
                throwables.add(new GranadeMap(6499,3648,74));
                gunsScreenBaseList.add(new RevolverMap(8145,2736,6,50,75));
                gunsScreenBaseList.add(new M4Map(7925,1575,30,200,76));
                gunsScreenBaseList.add(new GrozaMap(9403,3740,30,200,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 8:
                gunsScreenBaseList.add(new S686Map(280,852,5,50,0));
                gunsScreenBaseList.add(new VSSMap(666,847,20,100,1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229,1506,2));
                gunsScreenBaseList.add(new AugMap(1645,1576,30,200,3));
                throwables.add(new MolotovMap(2285,1565,4));
                gunsScreenBaseList.add(new M4Map(2536,1114,30,200,5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828,847,6));
                gunsScreenBaseList.add(new SlrMap(4396,653,20,100,7));
                scopeNHealthScreenBaseList.add(new HealthMap(5550,780,8));
                gunsScreenBaseList.add(new UziMap(3740,980,30,200,9));
                throwables.add(new GranadeMap(2442,1978,10));
                gunsScreenBaseList.add(new SlrMap(1980,2308,20,100,11));
                gunsScreenBaseList.add(new M4Map(1487,2774,30,200,12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(989,2731,13));
                throwables.add(new GasBombMap(576,2860,14));
                gunsScreenBaseList.add(new SlrMap(1223,3047,20,100,15));
                gunsScreenBaseList.add(new M4Map(733,3261,30,200,16));
                gunsScreenBaseList.add(new UziMap(469,3510,30,200,17));
                gunsScreenBaseList.add(new GrozaMap(392,3789,30,200,18));
                gunsScreenBaseList.add(new PistolMap(1055,3849,10,100,19));
                throwables.add(new GranadeMap(2216,3835,20));
                scopeNHealthScreenBaseList.add(new HealthMap(1830,3573,21));
                gunsScreenBaseList.add(new S686Map(2591,3768,5,50,22));
                gunsScreenBaseList.add(new UziMap(3012,3642,30,200,23));
                gunsScreenBaseList.add(new S12kMap(2529,2723,8,50,24));
                throwables.add(new SmokeMap(1952,3169,25));
                gunsScreenBaseList.add(new M4Map(4376,2665,30,200,26));
                gunsScreenBaseList.add(new TSMGMap(4070,2590,30,200,27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3244,3366,28));
                throwables.add(new GasBombMap(3275,3787,29));
                throwables.add(new SmokeMap(4379,3360,30));
                gunsScreenBaseList.add(new VSSMap(5241,3375,20,100,31));
                throwables.add(new SmokeMap(4798,3747,32));
                gunsScreenBaseList.add(new M4Map(5507,3770,30,200,33));
                throwables.add(new GranadeMap(6119,3752,34));
                scopeNHealthScreenBaseList.add(new HealthMap(6864,3752,35));
                throwables.add(new GranadeMap(5378,3022,36));
                scopeNHealthScreenBaseList.add(new HealthMap(4310,1922,37));
                gunsScreenBaseList.add(new RevolverMap(5220,1897,6,50,38));
                scopeNHealthScreenBaseList.add(new HealthMap(3573,1925,39));
                throwables.add(new GranadeMap(4064,1770,40));
                gunsScreenBaseList.add(new PistolMap(5630,1795,10,100,41));
                gunsScreenBaseList.add(new SlrMap(5083,2677,20,100,42));
                gunsScreenBaseList.add(new SlrMap(5531,2591,20,100,43));
                gunsScreenBaseList.add(new AkmMap(6078,2727,30,200,44));
                throwables.add(new GasBombMap(6397,2440,45));
                gunsScreenBaseList.add(new GrozaMap(7209,2861,30,200,46));
                gunsScreenBaseList.add(new SlrMap(7591,3543,20,100,47));
                scopeNHealthScreenBaseList.add(new HealthMap(8149,3693,48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434,3843,49));
                scopeNHealthScreenBaseList.add(new HealthMap(8740,3822,50));
                gunsScreenBaseList.add(new GrozaMap(9096,3789,30,200,51));
                gunsScreenBaseList.add(new AugMap(9130,3446,30,200,52));
                gunsScreenBaseList.add(new M4Map(8856,3199,30,200,53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310,2903,54));
                scopeNHealthScreenBaseList.add(new HealthMap(7783,2396,55));
                gunsScreenBaseList.add(new TSMGMap(7042,1899,30,200,56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7758,1517,57));
                scopeNHealthScreenBaseList.add(new HealthMap(6967,1061,58));
                throwables.add(new MolotovMap(6188,1243,59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6384,1386,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8769,2765,61));
                gunsScreenBaseList.add(new SlrMap(8605,1576,20,100,62));
                gunsScreenBaseList.add(new AkmMap(6201,735,30,200,63));
                throwables.add(new SmokeMap(6640,794,64));
                throwables.add(new SmokeMap(8548,856,65));
                throwables.add(new GranadeMap(8848,841,66));
                gunsScreenBaseList.add(new SlrMap(9341,845,20,100,67));
                gunsScreenBaseList.add(new UziMap(1899,1465,30,200,68));
                gunsScreenBaseList.add(new PistolMap(703,3758,10,100,69));
                gunsScreenBaseList.add(new VSSMap(3561,2707,20,100,70));
                gunsScreenBaseList.add(new RevolverMap(2296,2909,6,50,71));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6845,2554,72));
                gunsScreenBaseList.add(new RevolverMap(6499,3648,6,50,73));
                gunsScreenBaseList.add(new GrozaMap(7324,3810,30,200,74));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8145,2736,75));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7925,1575,76));
                gunsScreenBaseList.add(new S12kMap(9403,3740,8,50,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
            case 9:
                throwables.add(new GranadeMap(280,852,0));
                gunsScreenBaseList.add(new M4Map(666,847,30,200,1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1229,1506,2));
                gunsScreenBaseList.add(new M4Map(1645,1576,30,200,3));
                gunsScreenBaseList.add(new SlrMap(2285,1565,20,100,4));
                gunsScreenBaseList.add(new UziMap(2536,1114,30,200,5));
                gunsScreenBaseList.add(new UziMap(2828,847,30,200,6));
                gunsScreenBaseList.add(new TSMGMap(5550,780,30,200,7));
                gunsScreenBaseList.add(new SlrMap(5871,978,20,100,8));
                throwables.add(new SmokeMap(3740,980,9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498,1167,10));
                gunsScreenBaseList.add(new S12kMap(3235,1376,8,50,11));
                gunsScreenBaseList.add(new VSSMap(2442,1978,20,100,12));
                scopeNHealthScreenBaseList.add(new HealthMap(1980,2308,13));
                gunsScreenBaseList.add(new S686Map(1487,2774,5,50,14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(576,2860,15));
                gunsScreenBaseList.add(new AugMap(733,3261,30,200,16));
                scopeNHealthScreenBaseList.add(new HealthMap(469,3510,17));
                gunsScreenBaseList.add(new SlrMap(1055,3849,20,100,18));
                scopeNHealthScreenBaseList.add(new HealthMap(2216,3835,19));
                scopeNHealthScreenBaseList.add(new HealthMap(1830,3573,20));
                throwables.add(new GranadeMap(2591,3768,21));
                scopeNHealthScreenBaseList.add(new HealthMap(2529,2723,22));
                gunsScreenBaseList.add(new GrozaMap(1952,3169,30,200,23));
                throwables.add(new GranadeMap(3248,2435,24));
                gunsScreenBaseList.add(new UziMap(4070,2590,30,200,25));
                throwables.add(new MolotovMap(3275,3787,26));
                gunsScreenBaseList.add(new AkmMap(3926,3763,30,200,27));
                gunsScreenBaseList.add(new PistolMap(4379,3360,10,100,28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5241,3375,29));
                gunsScreenBaseList.add(new RevolverMap(5507,3770,6,50,30));
                gunsScreenBaseList.add(new PistolMap(6119,3752,10,100,31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6864,3752,32));
                gunsScreenBaseList.add(new M4Map(5378,3022,30,200,33));
                gunsScreenBaseList.add(new RevolverMap(4168,3032,6,50,34));
                gunsScreenBaseList.add(new SlrMap(4310,1922,20,100,35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5220,1897,36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3573,1925,37));
                throwables.add(new GasBombMap(4064,1770,38));
                throwables.add(new GranadeMap(5630,1795,39));
                gunsScreenBaseList.add(new GrozaMap(5083,2677,30,200,40));
                scopeNHealthScreenBaseList.add(new HealthMap(5531,2591,41));
                gunsScreenBaseList.add(new SlrMap(6078,2727,20,100,42));
                throwables.add(new SmokeMap(6397,2440,43));
                gunsScreenBaseList.add(new S12kMap(7209,2861,8,50,44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7626,3180,45));
                throwables.add(new GranadeMap(7591,3543,46));
                gunsScreenBaseList.add(new VSSMap(8149,3693,20,100,47));
                throwables.add(new GasBombMap(8740,3822,48));
                gunsScreenBaseList.add(new S686Map(9096,3789,5,50,49));
                throwables.add(new GasBombMap(9130,3446,50));
                scopeNHealthScreenBaseList.add(new HealthMap(8856,3199,51));
                gunsScreenBaseList.add(new M4Map(8310,2903,30,200,52));
                gunsScreenBaseList.add(new TSMGMap(7783,2396,30,200,53));
                scopeNHealthScreenBaseList.add(new HealthMap(7426,2149,54));
                gunsScreenBaseList.add(new SlrMap(7042,1899,20,100,55));
                gunsScreenBaseList.add(new SlrMap(7113,1579,20,100,56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6967,1061,57));
                throwables.add(new MolotovMap(6188,1243,58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384,1386,59));
                throwables.add(new GranadeMap(8769,2765,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9120,2851,61));
                gunsScreenBaseList.add(new AugMap(8605,1576,30,200,62));
                throwables.add(new SmokeMap(6201,735,63));
                gunsScreenBaseList.add(new UziMap(6640,794,30,200,64));
                throwables.add(new SmokeMap(8548,856,65));
                gunsScreenBaseList.add(new VSSMap(8848,841,20,100,66));
                gunsScreenBaseList.add(new SlrMap(9341,845,20,100,67));
                gunsScreenBaseList.add(new PistolMap(1899,1465,10,100,68));
                gunsScreenBaseList.add(new GrozaMap(703,3758,30,200,69));
                gunsScreenBaseList.add(new RevolverMap(3561,2707,6,50,70));
                throwables.add(new SmokeMap(2296,2909,71));
                gunsScreenBaseList.add(new M4Map(6060,1905,30,200,72));
                gunsScreenBaseList.add(new M4Map(6845,2554,30,200,73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6499,3648,74));
                gunsScreenBaseList.add(new AkmMap(8145,2736,30,200,75));
                gunsScreenBaseList.add(new GrozaMap(7925,1575,30,200,76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403,3740,77));

                vehicleScreenBaseList.add(new Carpet(553, 1568,78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661,79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655,80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707,81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583,82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713,83));

                scopeNHealthScreenBaseList.add(new HealthMap(1575,3591,84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678,3375,85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968,3379,86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886,3600,87));

                gunsScreenBaseList.add(new SniperMap(4797,2272,5,20,88));
                gunsScreenBaseList.add(new SniperMap(4791,1479,5,20,89));
                gunsScreenBaseList.add(new SniperMap(4835,627,5,20,90));

                vehicleScreenBaseList.add(new Carpet(1874,2716,91));
                break;
        }
        // The per-enemy lists are recreated here with one entry per other player, in enemySocketID
        // order, skipping the own socket. Sockets.enemySocketID, enemyName, enemyColor and
        // enemyDesignCode keep an entry for every socket, own included, and are indexed by i.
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
        enemies = new ArrayList<>();
        {
            int i = 0, k=0;
            for (int no : Sockets.enemySocketID) {
                if(no==Sockets.mySocket) {
                    i++;
                    continue;
                }
                // i advances over every socket id, while k advances only for other players. k is
                // the enemy's slot both in enemies and in every per-enemy list filled below.
                enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(i), screenHeight, activity,k));
                enemies.get(k).setInitials(no,Sockets.enemyColor.get(i),
                        Sockets.enemyName.get(i), false);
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
                i++;
                k++;
            }
        }
        // off() with no event name removes every listener on the socket, so handlers left by an
        // earlier map do not fire alongside these. It must run before the on() calls.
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
        {//send own position data
            // Own position data is sent once as "getData". If building the JSON fails, nothing is
            // sent and no error is shown.
            JSONObject md = new JSONObject();
            try {
                md.put("md1", Sockets.myPositionData1);
                md.put("md2", Sockets.myPositionData2);
                md.put("md3", Sockets.myPositionData3);
                md.put("md4", Sockets.myPositionData4);
                md.put("md5", Sockets.myPositionData5);
                Sockets.mSocket.emit("getData", md);
            } catch (Exception ignored) {

            }
        }
        // This is created only after the enemies list is filled.
        enemyScreenManage = new EnemyScreenManage(enemies);
        for (int j = 0; j < 4; j++)
            for (int i = 0; i < Map3Properties.rectStartingPoints.length; i++) {
                // For example, with factor 0.5 a stored x of 2000 becomes 1000 on layer 0 and 500
                // on layer 3.
                rectStartingPoints[j][i][0] = factor * Map3Properties.rectStartingPoints[i][0] / (1 + j / (float) 3);
                rectStartingPoints[j][i][1] = factor * Map3Properties.rectStartingPoints[i][1] / (1 + j / (float) 3);
                rectEndingPoints[j][i][0] = factor * Map3Properties.rectEndingPoints[i][0] / (1 + j / (float) 3);
                rectEndingPoints[j][i][1] = factor * Map3Properties.rectEndingPoints[i][1] / (1 + j / (float) 3);
            }
        for (int j = 0; j < 4; j++)
            for (int i = 0; i < Map3Properties.slantPoints.length; i++) {
                for (int p = 0; p < 4; p++) {
                    slantPoints[j][i][p][0] = factor * Map3Properties.slantPoints[i][p][0] / (1 + j / (float) 3);
                    slantPoints[j][i][p][1] = factor * Map3Properties.slantPoints[i][p][1] / (1 + j / (float) 3);
                }
                slantRectStartingPoints[j][i][0] = factor * Map3Properties.slantRectStartingPoints[i][0] / (1 + j / (float) 3);
                slantRectStartingPoints[j][i][1] = factor * Map3Properties.slantRectStartingPoints[i][1] / (1 + j / (float) 3);
                slantRectEndingPoints[j][i][0] = factor * Map3Properties.slantRectEndingPoints[i][0] / (1 + j / (float) 3);
                slantRectEndingPoints[j][i][1] = factor * Map3Properties.slantRectEndingPoints[i][1] / (1 + j / (float) 3);
            }
        {
            // This loop runs exactly once.
            for (int j = 0; j < 1; j++) {
                int l = Map3Properties.desertPath1.length;
                float[] des1arr = new float[l];
                // i advances two per pass, one (x, y) pair at a time, so the table length must be
                // even.
                for (int i = 0; i < l; i++, i++) {
                    des1arr[i] = Map3Properties.desertPath1[i] * factor;
                    des1arr[i + 1] = Map3Properties.desertPath1[i + 1] * factor;
                }

                for (int k = 0; k < 4; k++) {
                    float s = 1 + k / (float) 3;
                    desertPath1[k] = new Path();
                    // The first pair is the start point. Every following group of six numbers is
                    // one cubic curve, made of two control points and an end point. The table
                    // length must be 2 + 6n, or i + 5 runs past the end. For example, length 14
                    // gives two curves.
                    desertPath1[k].moveTo(des1arr[0] / s, des1arr[1] / s);
                    for (int i = 2; i < l; i += 6) {
                        desertPath1[k].cubicTo(des1arr[i] / s, des1arr[i + 1] / s, des1arr[i + 2] / s, des1arr[i + 3] / s, des1arr[i + 4] / s, des1arr[i + 5] / s);
                    }
                }
            }
        }
        {
            for (int j = 0; j < 1; j++) {
                int l = Map3Properties.desertPath2.length;
                float[] des2arr = new float[l];
                for (int i = 0; i < l; i++, i++) {
                    des2arr[i] = Map3Properties.desertPath2[i] * factor;
                    des2arr[i + 1] = Map3Properties.desertPath2[i + 1] * factor;
                }

                for (int k = 0; k < 4; k++) {
                    float s = 1 + k / (float) 3;
                    desertPath2[k] = new Path();
                    desertPath2[k].moveTo(des2arr[0] / s, des2arr[1] / s);
                    for (int i = 2; i < l; i += 6) {
                        desertPath2[k].cubicTo(des2arr[i] / s, des2arr[i + 1] / s, des2arr[i + 2] / s, des2arr[i + 3] / s, des2arr[i + 4] / s, des2arr[i + 5] / s);
                    }
                }
            }
        }
        {
            // These five designs come from TrainingMapProperties, not Map3Properties. Both the
            // path and colour tables there need at least five entries.
            for (int j = 0; j < 5; j++) {
                int l = TrainingMapProperties.mapDesignPath5[j].length;
                mapDesignPaint5[j] = new Paint();
                mapDesignPaint5[j].setColor(TrainingMapProperties.mapDesignPaint5[j]);
                float[] arr = new float[l];
                for (int i = 0; i < l; i++, i++) {
                    arr[i] = TrainingMapProperties.mapDesignPath5[j][i] * factor;
                    arr[i + 1] = TrainingMapProperties.mapDesignPath5[j][i + 1] * factor;
                }

                for (int k = 0; k < 4; k++) {
                    float s = 1 + k / (float) 3;
                    mapDesignPath5[k][j] = new Path();
                    mapDesignPath5[k][j].moveTo(arr[0] / s, arr[1] / s);
                    for (int i = 2; i < l; i += 6) {
                        mapDesignPath5[k][j].cubicTo(arr[i] / s, arr[i + 1] / s, arr[i + 2] / s, arr[i + 3] / s, arr[i + 4] / s, arr[i + 5] / s);
                    }
                }
            }
        }
        // This runs after every point table and path has been filled.
        setBooleans();
        new BotThread().start();
    }

    @Override
    public void drawBackLayer(Canvas canvas, int layerNo, GamePad gamePad, MainCharacter mainCharacter) {

        setBooleans();

        //sending data to server

        JSONObject object = new JSONObject();

        try {

            object.put("md1", Sockets.myPositionData1);
            object.put("md2", Sockets.myPositionData2);
            object.put("md3", Sockets.myPositionData3);
            object.put("md4", Sockets.myPositionData4);
            object.put("md5", Sockets.myPositionData5);
            // Position data is sent on every call, once per layer drawn. Send errors are ignored
            // so drawing still happens.
            Sockets.mSocket.emit("getData", object);

        } catch (Exception ignored) {
        }

        //end of data sending

        float passingX = gamePad.aimingPassingX * screenHeight / 4.0f;
        float passingY = gamePad.aimingPassingY * screenHeight / 4.0f;

        // NaN from the pad would poison every coordinate below, so it falls back to no offset.
        if (Float.isNaN(passingX))
            passingX = 0;
        if (Float.isNaN(passingY))
            passingY = 0;

        float modifiedX = mainCharacter.getPositionX() * factor,
                modifiedY = mainCharacter.getPositionY() * factor;

        // Parallax: layer 0 divides by 1 and layer 3 by 2, so higher layers scroll slower.
        modifiedX = modifiedX / (1 + (layerNo / 3.0f));

        // Shifts by half of (scaled character width minus screen width) so the character sits
        // centred.
        modifiedX += ((mainCharacter.getCharacterWidth() * factor) / (1 + (layerNo / 3.0f)) - screenWidth) / 2;

        modifiedY = modifiedY / (1 + (layerNo / 3.0f));

        modifiedY += ((mainCharacter.getCharacterHeight() * factor) / (1 + (layerNo / 3.0f)) - screenHeight) / 2;

        if (!mainCharacter.isScoped) {

            // Aim correction eases toward the stick offset. Beyond 115 px it moves 30 per call;
            // within that it closes a quarter of the gap, e.g. 0 toward 40 gives 10.
            if (aimCorrectionX > passingX + 115)
                aimCorrectionX -= 30;
            else if (aimCorrectionX < passingX - 115)
                aimCorrectionX += 30;
            else
                aimCorrectionX += (passingX - aimCorrectionX) / 4;

            if (aimCorrectionY > passingY + 115)
                aimCorrectionY -= 30;
            else if (aimCorrectionY < passingY - 115)
                aimCorrectionY += 30;
            else
                aimCorrectionY += (passingY - aimCorrectionY) / 4;

            actualSTX = modifiedX + aimCorrectionX;
            actualSTY = modifiedY + aimCorrectionY;
        } else {
            // The scope flag is cleared each call, so the direct, uneased offset applies only on
            // calls where it was set again.
            mainCharacter.isScoped = false;
            actualSTX = modifiedX + passingX;
            actualSTY = modifiedY + passingY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        //rectangle

        boolean isSTXInRange, isEndXInRange, isSTYInRange, isEndYInRange;

        for (int i = 0; i < rectLength; i++) {

            // An element counts as visible when, on each axis, its start or end coordinate lies in
            // the half-open screen range or it spans the whole range.
            isSTXInRange = rectStartingPoints[layerNo][i][0] >= actualSTX && rectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInRange = rectEndingPoints[layerNo][i][0] >= actualSTX && rectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInRange = rectStartingPoints[layerNo][i][1] >= actualSTY && rectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInRange = rectEndingPoints[layerNo][i][1] >= actualSTY && rectEndingPoints[layerNo][i][1] < actualEndY;

            if ((isSTXInRange || isEndXInRange || (rectStartingPoints[layerNo][i][0] < actualSTX && rectEndingPoints[layerNo][i][0] >= actualEndX))
                    && (isSTYInRange || isEndYInRange || (rectStartingPoints[layerNo][i][1] < actualSTY && rectEndingPoints[layerNo][i][1] >= actualEndY))) {

                // The design type is indexed by element only, so it is the same on every layer.
                if (Map3Properties.designElementNo[i] == 1) {

                    canvas.drawRect(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] -
                            actualSTY, rectEndingPoints[layerNo][i][0] - actualSTX, rectEndingPoints[layerNo][i][1] -
                            actualSTY, desertPaint1);

                    // The shared per-layer path is shifted to this element's screen spot, drawn,
                    // then shifted back, so it stays at its base position for the next element and
                    // frame.
                    desertPath1[layerNo].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                    canvas.drawPath(desertPath1[layerNo], desertPaint2);

                    desertPath1[layerNo].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                } else if (Map3Properties.designElementNo[i] == 3) {

                    canvas.drawRect(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] -
                            actualSTY, rectEndingPoints[layerNo][i][0] - actualSTX, rectEndingPoints[layerNo][i][1] -
                            actualSTY, desertPaint1);

                    desertPath2[layerNo].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                    canvas.drawPath(desertPath2[layerNo], desertPaint2);

                    desertPath2[layerNo].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                } else if (Map3Properties.designElementNo[i] == 2) {

                    for (int j = 0; j < 5; j++) {

                        mapDesignPath5[layerNo][j].offset(rectStartingPoints[layerNo][i][0] - actualSTX, rectStartingPoints[layerNo][i][1] - actualSTY);

                        canvas.drawPath(mapDesignPath5[layerNo][j], mapDesignPaint5[j]);

                        mapDesignPath5[layerNo][j].offset(-(rectStartingPoints[layerNo][i][0] - actualSTX), -(rectStartingPoints[layerNo][i][1] - actualSTY));

                    }
                }

                // This method only sets the flag true and never clears it.
                isRectOnScreen[i] = true;
            }
        }

        // end of rectangle

        //slants

        for (int i = 0; i < slantLength; i++) {

            isSTXInRange = slantRectStartingPoints[layerNo][i][0] >= actualSTX && slantRectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInRange = slantRectEndingPoints[layerNo][i][0] >= actualSTX && slantRectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInRange = slantRectStartingPoints[layerNo][i][1] >= actualSTY && slantRectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInRange = slantRectEndingPoints[layerNo][i][1] >= actualSTY && slantRectEndingPoints[layerNo][i][1] < actualEndY;

            if ((isSTXInRange || isEndXInRange) && (isSTYInRange || isEndYInRange)) {

                // (j + 1) % 4 joins corner 3 back to corner 0, closing the outline.
                for (int j = 0; j < 4; j++)
                    canvas.drawLine(slantPoints[layerNo][i][j][0] - actualSTX, slantPoints[layerNo][i][j][1] - actualSTY, slantPoints[layerNo][i][(j + 1) % 4][0] - actualSTX, slantPoints[layerNo][i][(j + 1) % 4][1] - actualSTY, desertPaint1);

                isSlantOnScreen[i] = true;
            }
        }

        // end of slants
    }

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int lastFrameTime, GamePad gamePad) {

        /* Player Health */

        if(mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;

        }
        // The dialog waits until the body has landed and 2 seconds have passed since death.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface &&
                System.currentTimeMillis() - deathTime > 2000;
        if(mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            // The dialog is built on the UI thread. isShown is set right away on this thread, so
            // later frames don't queue it again before it runs.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            mainCharacter.shouldShowSpawnDialog = false;
        }

        /* Time Checks */

        // Frame changes
        double timeFactor = (lastFrameTime / 330.0);

        // Calculations for jump after
        long timeFromVelocityY;
        if(mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeFromVelocityY = 0;
        }
        else {
            timeFromVelocityY = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms steps. For example, 330 ms in the air gives t=10.
        double timeFactorForJumpVelocity = (timeFromVelocityY / 33.0);

        /* Character Coords */

        // dimensions of the character
        float posDXM;
        float posDYM;
        float posX;
        float posY;
        float posXM;
        float posYM;
        posDXM = mainCharacter.getCharacterWidth();
        posDYM = mainCharacter.getCharacterHeight();

        // Character positions
        posX = mainCharacter.getPositionX();
        posY = mainCharacter.getPositionY();
        posXM = posX + posDXM;
        posYM = posY + posDYM;

        /* What we calculate */

        // New character positions
        float newPosX;
        float newPosY;
        float newPosXM;
        float newPosYM;

        /* Gravity & Jump */

        // Check for throw
        if(Sockets.isThrown) {
            timeFactorForJumpVelocity = 1;
            VELOCITY_Y_G = -50.0F;
            Sockets.isThrown = false;
        }
        // Check for jump
        if(mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if(mainCharacter.getDirectionY() < 0) {
                VELOCITY_Y_G = -30.0F;
            }
            else {
                // Little lesser velocity otherwise
                VELOCITY_Y_G = -20.0F;
            }
            mainCharacter.isJumped = false;
            timeFactorForJumpVelocity = 1;
        }

        // as jump is forced, we have to set that time for only 1
        if(isNadeJump) {
            timeFactorForJumpVelocity = 1;
            isNadeJump = false;
        }
        int i;

        // Do d = ut + (0.5at.t) for jump (t per frame)
        float jumpVelocityX;
        if(mainCharacter.isProne) {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 15;
        }
        else if(mainCharacter.isCrouch) {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 10;
        }
        else {
            jumpVelocityX = mainCharacter.getDirectionX() * 1080.0F / (float) 5;
        }
        float olddv = directionY;
        // Total vertical displacement since the last surface contact, as d = ut + ½at². It is
        // truncated to whole pixels. The per-frame step is its difference from the previous frame.
        // For example, with VELOCITY_Y_G of -30 and GRAVITY_Y of 2, t=1 gives -29 and t=2 gives
        // -56, so the step is -27.
        directionY =  (int) ((VELOCITY_Y_G * timeFactorForJumpVelocity) + (0.5 * GRAVITY_Y * timeFactorForJumpVelocity * timeFactorForJumpVelocity));
        float jumpVelocityY = directionY - olddv;
        // A standing character has t=0, so the step is 0 on every frame. Pushing it down by twice
        // the gravity lets the floor test below find the ground again and keep isOnSurface true.
        if(jumpVelocityY == 0) {
            // Falling
            jumpVelocityY = GRAVITY_Y * 2;
        }
        else if(jumpVelocityY > MAX_VELOCITY) {
            // Cap the falling speed
            jumpVelocityY = MAX_VELOCITY;
        }

        // Check if character is on vehicle. Then the vertical movement follows the vehicle's direction.
        if(mainCharacter.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            jumpVelocityY = (int) (mainCharacter.getDirectionY() * 1080.0F * timeFactor / 5);
        }

        newPosX = posX + (int) (jumpVelocityX * timeFactor);
        newPosY = posY + jumpVelocityY;
        newPosXM = newPosX + posDXM;
        newPosYM = newPosY + posDYM;

        /* Check for Right Source Y, Corners and Line */

        // check for the x-side of the character
        if(jumpVelocityX > 0) {
            for(i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Checking if we have relative rectangle position
                    // First two checks are for checking if top or bottom y of the rectangle are inside the coord-range
                    boolean isRight = (Map3Properties.rectStartingPoints[i][1] <= posY &&
                            Map3Properties.rectEndingPoints[i][1] >= posY)
                            || (Map3Properties.rectStartingPoints[i][1] <= posYM && Map3Properties.rectEndingPoints[i][1] >= posYM);
                    // Last two checks are for the checking if the y-line of the rectangle is between top or bottom y of us
                    isRight |= (posY <= Map3Properties.rectStartingPoints[i][1] && posYM >= Map3Properties.rectStartingPoints[i][1])
                            || (posY <= Map3Properties.rectEndingPoints[i][1] && posYM >= Map3Properties.rectEndingPoints[i][1]);
                    if(isRight) {
                        // Check if we can check x-line
                        if(Map3Properties.rectStartingPoints[i][0] >= posXM && Map3Properties.rectStartingPoints[i][0] <= newPosXM) {
                            newPosXM = Map3Properties.rectStartingPoints[i][0] - 1;
                            newPosX = newPosXM - posDXM;
                        }
                    }
                }
            }
        }
        else if(jumpVelocityX < 0){
            // run the same code for left side
            for(i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Check if we are moving left, then the lower left point is crucial rather than lower right point
                    // We are supposedly using the leftmost x-axis of our character
                    boolean isLeft = (Map3Properties.rectEndingPoints[i][1] >= posY && Map3Properties.rectStartingPoints[i][1] <= posY) ||
                            (Map3Properties.rectEndingPoints[i][1] >= posYM && Map3Properties.rectStartingPoints[i][1] <= posYM);
                    // Like seen above, this finds if a y-line of the rectangle is between top and bottom y of us
                    isLeft |= (posYM >= Map3Properties.rectEndingPoints[i][1] && posY <= Map3Properties.rectEndingPoints[i][1])
                            || (posYM >= Map3Properties.rectStartingPoints[i][1] && posY <= Map3Properties.rectStartingPoints[i][1]);
                    if(isLeft) {
                        // check if the x-line overlaps with current X
                        if(Map3Properties.rectEndingPoints[i][0] <= posX && Map3Properties.rectEndingPoints[i][0] >= newPosX) {
                            newPosX = Map3Properties.rectEndingPoints[i][0] + 1;
                            newPosXM = newPosX + posDXM;
                        }
                    }
                }
            }
        }
        // Check for y-side of character

        // Right edge recomputed from the corrected left edge
        float checkPosXM = newPosX + posDXM;

        // Only floor contacts set this. Ceiling hits leave it false, so the character keeps
        // falling.
        boolean isOnAnySurface = false;

        // Positive means moving down. Landing puts the feet 1 pixel above the rectangle top.
        if(jumpVelocityY > 0) {

            for (i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {
                    // If values coincide then true
                    boolean isDown = (Map3Properties.rectStartingPoints[i][0] <= newPosX &&
                            Map3Properties.rectEndingPoints[i][0] >= newPosX) || (
                            Map3Properties.rectStartingPoints[i][0] <= checkPosXM &&
                                    Map3Properties.rectEndingPoints[i][0] >= checkPosXM);
                    isDown |= (newPosX <= Map3Properties.rectStartingPoints[i][0] && checkPosXM >= Map3Properties.rectStartingPoints[i][0]) ||
                            (newPosX <= Map3Properties.rectEndingPoints[i][0] && checkPosXM >= Map3Properties.rectEndingPoints[i][0]);
                    if(isDown) {
                        // Check if we cross the top line
                        if(Map3Properties.rectStartingPoints[i][1] >= posYM && Map3Properties.rectStartingPoints[i][1] <= newPosYM) {
                            newPosYM = Map3Properties.rectStartingPoints[i][1] - 1;
                            newPosY = newPosYM - posDYM;
                            // We can jump again
                            gravityJumpTimeReset();
                            isOnAnySurface = true;
                        }
                    }

                }
            }
        }
        else if(jumpVelocityY < 0) {

            // Check top surface
            for (i = 0; i < rectLength; i++) {

                if(isRectOnScreen[i]) {

                    // Copy-Paste for checking top
                    boolean isTop = (Map3Properties.rectEndingPoints[i][0] >= newPosX && Map3Properties.rectStartingPoints[i][0] <= newPosX) ||
                            (Map3Properties.rectEndingPoints[i][0] >= checkPosXM && Map3Properties.rectStartingPoints[i][0] <= checkPosXM);
                    isTop |= (newPosX <= Map3Properties.rectEndingPoints[i][0] && checkPosXM >= Map3Properties.rectEndingPoints[i][0]) ||
                            (checkPosXM >= Map3Properties.rectStartingPoints[i][0] && newPosX <= Map3Properties.rectStartingPoints[i][0]);
                    if(isTop) {
                        // for top we have to check from bottom
                        if(Map3Properties.rectEndingPoints[i][1] <= posY && Map3Properties.rectEndingPoints[i][1] >= newPosY) {
                            newPosY = Map3Properties.rectEndingPoints[i][1] + 1;
                            newPosYM = newPosY + posDYM;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }

        /* Slant Rectangles Collison */

        // First let's store our current x before any further corrections
        float actualCurrentX = mainCharacter.getPositionX();
        for(i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                // Now we examine if we have the slant in our current coordinate range
                boolean isXInRange = (newPosX >= Map3Properties.slantRectStartingPoints[i][0] &&
                        newPosX <= Map3Properties.slantRectEndingPoints[i][0]);
                isXInRange |= (newPosXM >= Map3Properties.slantRectStartingPoints[i][0] &&
                        newPosXM <= Map3Properties.slantRectEndingPoints[i][0]);
                // Same for Y now
                boolean isYInRange = (newPosY >= Map3Properties.slantRectStartingPoints[i][1] &&
                        newPosY <= Map3Properties.slantRectEndingPoints[i][1]);
                isYInRange |= (newPosYM >= Map3Properties.slantRectStartingPoints[i][1] &&
                        newPosYM <= Map3Properties.slantRectEndingPoints[i][1]);
                // We need at least one x and one y coordinate inside the slant's bounds
                if(isXInRange && isYInRange) {

                    // Left corner of the slant blocks us
                    if(newPosY <= Map3Properties.slantPoints[i][0][1] && newPosYM >= Map3Properties.slantPoints[i][0][1] &&
                            newPosXM < Map3Properties.slantPoints[i][1][0]) {
                        newPosXM = Map3Properties.slantPoints[i][0][0] - 1;
                        newPosX = newPosXM - posDXM;
                    }
                    // Right corner of the slant blocks us
                    else if(newPosY <= Map3Properties.slantPoints[i][2][1] && newPosYM >= Map3Properties.slantPoints[i][2][1] &&
                            newPosX > Map3Properties.slantPoints[i][1][0]) {
                        newPosX = Map3Properties.slantPoints[i][2][0] + 1;
                        newPosXM = newPosX + posDXM;
                    }

                    /* Bottom Slant Correction */

                    // Standing on the top corner
                    else if(newPosX <= Map3Properties.slantPoints[i][1][0] && newPosXM >= Map3Properties.slantPoints[i][1][0] &&
                            newPosYM < Map3Properties.slantPoints[i][2][1]) {
                        newPosYM = Map3Properties.slantPoints[i][1][1] - 1;
                        newPosY = newPosYM - posDYM;
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                    }

                    // Head hits the bottom corner
                    else if(newPosX <= Map3Properties.slantPoints[i][3][0] && newPosXM >= Map3Properties.slantPoints[i][3][0] &&
                            newPosY > Map3Properties.slantPoints[i][2][1]) {
                        newPosY = Map3Properties.slantPoints[i][3][1] + 1;
                        newPosYM = newPosY + posDYM;
                        gravityJumpTimeReset();
                    }

                    // Standing on the left upper edge
                    else if((newPosXM >= Map3Properties.slantPoints[i][0][0] && newPosXM <= Map3Properties.slantPoints[i][1][0] &&
                            newPosYM <= Map3Properties.slantPoints[i][0][1] && newPosYM >= Map3Properties.slantPoints[i][1][1] &&
                            (newPosYM - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                    Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] -
                            Map3Properties.slantPoints[i][0][1]) * (newPosXM - Map3Properties.slantPoints[i][0][0]))) {
                        newPosYM = Map3Properties.slantPoints[i][0][1] + (Map3Properties.slantPoints[i][1][1]
                                - Map3Properties.slantPoints[i][0][1])
                                * (newPosXM - Map3Properties.slantPoints[i][0][0])
                                / (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]);
                        newPosX = newPosXM - posDXM;
                        newPosY = newPosYM - posDYM;
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                    }
                    // Standing on the right upper edge
                    else if((newPosX >= Map3Properties.slantPoints[i][1][0] && newPosX <= Map3Properties.slantPoints[i][2][0] &&
                            newPosYM <= Map3Properties.slantPoints[i][2][1] && newPosYM >= Map3Properties.slantPoints[i][1][1] &&
                            (newPosYM - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                    Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] -
                            Map3Properties.slantPoints[i][1][1]) * (newPosX - Map3Properties.slantPoints[i][1][0]))) {
                        newPosYM = Map3Properties.slantPoints[i][1][1] + (Map3Properties.slantPoints[i][2][1]
                                - Map3Properties.slantPoints[i][1][1])
                                * (newPosX - Map3Properties.slantPoints[i][1][0])
                                / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]);
                        gravityJumpTimeReset();
                        isOnAnySurface = true;
                        newPosXM = newPosX + posDXM;
                        newPosY = newPosYM - posDYM;
                    }
                    // Ceiling Right: push the head out along the lower right edge
                    else if((newPosX >= Map3Properties.slantPoints[i][3][0] && newPosX <= Map3Properties.slantPoints[i][2][0] &&
                            newPosY <= Map3Properties.slantPoints[i][3][1] && newPosY >= Map3Properties.slantPoints[i][2][1] &&
                            (newPosY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                    Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] -
                            Map3Properties.slantPoints[i][2][1]) * (newPosX - Map3Properties.slantPoints[i][2][0]))) {
                        float lineConstant = Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1]
                                - Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1];
                        float deltaY = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1];
                        float deltaX = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0];
                        float scaledY = newPosY * deltaY;
                        // Orthogonal projection of the head's top-left corner onto the line
                        // through slant points 2 and 3, then nudged 1 pixel out. For example, with
                        // points (200,100) and (100,200) and the head at (150,140): lineConstant
                        // is 30000, projectedY is 145, and the x on the next line is 155, so the
                        // head moves to (156,146). Needs deltaX to be non-zero.
                        float projectedY = (scaledY * deltaY + newPosX * deltaY * deltaX - lineConstant * deltaX)
                                / (deltaY * deltaY + deltaX * deltaX);
                        newPosX = (scaledY + newPosX * deltaX - deltaY * projectedY) / deltaX + 1;
                        newPosY = projectedY + 1;
                        newPosYM = newPosY + posDYM;
                        newPosXM = newPosX + posDXM;

                    }
                    // Ceiling Left: push the head out along the lower left edge
                    else if((newPosXM >= Map3Properties.slantPoints[i][0][0] && newPosXM <= Map3Properties.slantPoints[i][3][0] &&
                            newPosY <= Map3Properties.slantPoints[i][3][1] && newPosY >= Map3Properties.slantPoints[i][0][1] &&
                            (newPosY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                    Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] -
                            Map3Properties.slantPoints[i][3][1]) * (newPosXM - Map3Properties.slantPoints[i][3][0]))) {
                        float lineConstant = Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1]
                                - Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1];
                        float deltaY = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1];
                        float deltaX = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0];
                        float scaledY = newPosY * deltaY;
                        // Same projection as the right ceiling, using the top-right corner and the
                        // line through points 3 and 0. Here the x result is nudged 1 pixel left.
                        // Neither ceiling branch calls gravityJumpTimeReset.
                        float projectedY = (scaledY * deltaY + newPosXM * deltaY * deltaX - lineConstant * deltaX)
                                / (deltaY * deltaY + deltaX * deltaX);
                        newPosXM = (scaledY + newPosXM * deltaX - deltaY * projectedY) / deltaX - 1;
                        newPosY = projectedY + 1;
                        newPosX = newPosXM - posDXM;
                        newPosYM = newPosY + posDYM;
                    }

                }
            }
        }

        /* Final Section */

        if(c.isSpectating) {
            // We will just change the position of the character by the input received
            if(!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float newCamX = mainCharacter.positionX +
                        gamePad.movementPassingX * 20.0F;
                float newCamY = mainCharacter.positionY +
                        gamePad.movementPassingY * 20.0F;
                if(newCamX >= 0 && newCamX <= 9600.0F) {
                    mainCharacter.setPositionX(newCamX);
                }
                if(newCamY >= 0 && newCamY <= 4000.0F) {
                    mainCharacter.setPositionY(newCamY);
                }
                isDark = false;
            }
            mainCharacter.isOnSurface = false;
        }
        else {
            // Character has been corrected. Now make the changes here
            mainCharacter.motionDirectionX = newPosX - actualCurrentX;
            mainCharacter.motionDirectionY = newPosY - posY;

            mainCharacter.setPositionX((int) newPosX);
            mainCharacter.setPositionY((int) newPosY);
            mainCharacter.isOnSurface = isOnAnySurface;
        }

    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    // This sets all of them to off, no exception
    private void setBooleans() {
        int hx;
        for(hx = 0; hx < rectLength; hx++) {
            isRectOnScreen[hx] = false;
        }
        for(hx = 0; hx < slantLength; hx++) {
            isSlantOnScreen[hx] = false;
        }
    }

    /**
     * Zeroing both the jump speed and the total displacement, and restarting the timer, makes the
     * next frame's ½at² start from rest at t=0.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {

        float startX;
        float startY;
        float endX;
        float endY;

        // Origin is same as code, change endY when crouching
        startX = mainCharacter.getPositionX();
        // Tests the area the standing body would take. Its top is a third of the real height above
        // the current top.
        endY = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        startY = endY;
        endX = startX + mainCharacter.getCharacterWidth();

        return isPointRestricted(startX, startY, endX, startY, endX, endY + mainCharacter.getRealCharacterHeight(), startX, startY);

    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        float heightDifference;
        float altX;
        float altY;
        float altMX;
        float altMY;
        float lastX;

        // Prone turns the body sideways. For example, with a real height of 90 and width of 30 the
        // difference is 60. The lying top is 60 px lower, or 30 px lower when crouched.
        heightDifference = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        if(mainCharacter.isCrouch) {
            altY = mainCharacter.getPositionY() + heightDifference - mainCharacter.getRealCharacterHeight() / 3;
        }
        else {
            altY = mainCharacter.getPositionY() + heightDifference;
        }
        altMY = altY + mainCharacter.getCharacterWidth();

        if(isLeft) {
            // Aiming left, the lying body reaches heightDifference pixels to the left of the
            // current position.
            altX = mainCharacter.getPositionX() - heightDifference;
            altMX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            lastX = altX;
        }
        else {
            altX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            lastX = mainCharacter.getPositionX();
            altMX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }

        return isPointRestricted(altX, altY, altX, altMY, altMX, altMY, lastX, altY);

    }

    // isLeft is true when the aim points left.
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        float heightDifference;
        float altX;
        float altMX;
        float sideX;
        float sideLength;
        float sourceY;

        heightDifference = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        if(mainCharacter.isCrouch) {
            // The top a standing body would have. Crouching adds back a third of the real height,
            // for example 90/3 = 30 px.
            sourceY = mainCharacter.getPositionY() - heightDifference + (mainCharacter.getRealCharacterHeight() / 3);
        }
        else {
            sourceY = mainCharacter.getPositionY() - heightDifference;
        }

        if(isLeft) {
            altX = mainCharacter.getPositionX() + heightDifference;
            altMX = mainCharacter.getRealCharacterWidth() + altX;
            sideX = mainCharacter.getPositionX();
            sideLength = mainCharacter.getRealCharacterHeight();
        }
        else {
            altX = mainCharacter.getPositionX();
            altMX = mainCharacter.getRealCharacterWidth() + altX;
            sideX = mainCharacter.getPositionX();
            sideLength = mainCharacter.getRealCharacterWidth();
        }

        return isPointRestricted(altX, sourceY, altMX, sourceY, sideX + sideLength,
                mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), altX, sourceY);

    }

    /**
     * Returns true when the moving box hits nothing and false as soon as it touches any on-screen
     * obstacle. boxX1/boxY1 must be the box's minimum corner and boxX2/boxY2 its maximum.
     */
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float boxX2,
                                      float boxY2, float boxX1, float boxY1) {

        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                //checking if the given rectangle is totally out of the object rectangle or not
                boolean condition1 = Map3Properties.rectStartingPoints[i][0] > boxX2;
                boolean condition2 = boxX1 > Map3Properties.rectEndingPoints[i][0];
                boolean condition3 = Map3Properties.rectStartingPoints[i][1] > boxY2;
                boolean condition4 = boxY1 > Map3Properties.rectEndingPoints[i][1];
                boolean isPointOutOfRectangle = condition1 || condition2 || condition3 || condition4;
                //if the box overlaps a restricted zone then movement is not possible
                if (!isPointOutOfRectangle) {
                    return false;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The shape tests below run only when the (startX,startY) corner or the
                // (endX,endY) corner lies inside the shape's bounding box, edges included.
                boolean condition1 = startX >= Map3Properties.slantRectStartingPoints[i][0] && startX <= Map3Properties.slantRectEndingPoints[i][0];
                boolean condition2 = endX >= Map3Properties.slantRectStartingPoints[i][0] && endX <= Map3Properties.slantRectEndingPoints[i][0];
                boolean condition3 = startY >= Map3Properties.slantRectStartingPoints[i][1] && startY <= Map3Properties.slantRectEndingPoints[i][1];
                boolean condition4 = endY >= Map3Properties.slantRectStartingPoints[i][1] && endY <= Map3Properties.slantRectEndingPoints[i][1];
                if ((condition1&&condition3)||(condition2&&condition4)) {
                    // These four lines block a box that spans a corner's x or y line while lying
                    // on the far side of the neighbouring corner.
                    if (startY<=Map3Properties.slantPoints[i][0][1] && endY>=Map3Properties.slantPoints[i][0][1] && endX<Map3Properties.slantPoints[i][1][0]) return false;
                    if (startY<=Map3Properties.slantPoints[i][2][1] && endY>=Map3Properties.slantPoints[i][2][1] && startX>Map3Properties.slantPoints[i][1][0]) return false;
                    if (startX<=Map3Properties.slantPoints[i][1][0] && endX>=Map3Properties.slantPoints[i][1][0] && endY<Map3Properties.slantPoints[i][2][1]) return false;
                    if (startX<=Map3Properties.slantPoints[i][3][0] && endX>=Map3Properties.slantPoints[i][3][0] && startY>Map3Properties.slantPoints[i][2][1]) return false;

                    if (endX>=Map3Properties.slantPoints[i][0][0] && endX<=Map3Properties.slantPoints[i][1][0] && endY<=Map3Properties.slantPoints[i][0][1] && endY>=Map3Properties.slantPoints[i][1][1]) {
                        //line forming anticlockwise orientation
                        if ((endY-Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (endX - Map3Properties.slantPoints[i][0][0])) {
                            return false;
                        }
                    }
                    if (startX>=Map3Properties.slantPoints[i][1][0] && startX<=Map3Properties.slantPoints[i][2][0] && endY<=Map3Properties.slantPoints[i][2][1] && endY>=Map3Properties.slantPoints[i][1][1]) {
                        //line forming anticlockwise orientation
                        if ((endY-Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (startX - Map3Properties.slantPoints[i][1][0])) {
                            return false;
                        }
                    }
                    if (startX>=Map3Properties.slantPoints[i][3][0] && startX<=Map3Properties.slantPoints[i][2][0] && startY<=Map3Properties.slantPoints[i][3][1] && startY>=Map3Properties.slantPoints[i][2][1]) {
                        //line forming anticlockwise orientation
                        if ((startY-Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (startX - Map3Properties.slantPoints[i][2][0])) {
                            return false;
                        }
                    }
                    if (endX>=Map3Properties.slantPoints[i][0][0] && endX<=Map3Properties.slantPoints[i][3][0] && startY<=Map3Properties.slantPoints[i][3][1] && startY>=Map3Properties.slantPoints[i][0][1]) {
                        //line forming anticlockwise orientation
                        if ((startY-Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (endX - Map3Properties.slantPoints[i][3][0])) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shortens the bullet so it ends at the first obstacle edge along its path. Only the end point
     * is moved, never the start. The min/max box is rebuilt after every clip so that later
     * obstacles are tested against the shortened segment.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startX = bullet.startingX;
        float startY = bullet.startingY;
        float endX = bullet.endingX;
        float endY = bullet.endingY;
        boolean condition1, condition2, condition3, condition4;
        float minX=Math.min(startX, endX);
        float minY=Math.min(startY, endY);
        float maxX=Math.max(startX, endX);
        float maxY=Math.max(startY, endY);

        for (int i = 0; i < rectLength; i++) {
            // Conditions 1 and 2 together mean the bullet's x span overlaps the rectangle's x
            // span, and conditions 3 and 4 do the same for y. This is a cheap bounding-box filter
            // before the exact tests.
            condition1 = Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX;
            condition2 = Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX;
            condition3 = Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY;
            condition4 = Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY;

            if ((condition1||condition2) && (condition3||condition4)) {
                float dx = endX - startX;
                float dy = endY - startY;
                // An axis-aligned bullet is clipped to the near face only if its fixed coordinate
                // lies within the rectangle's span. The clipped value is truncated to int.
                if (dy == 0) { //horizontal line
                    if (dx > 0) {
                        if (startY >= Map3Properties.rectStartingPoints[i][1] && startY <= Map3Properties.rectEndingPoints[i][1]) {
                            endX = (int) Map3Properties.rectStartingPoints[i][0];
                            minX=Math.min(startX, endX);
                            maxX=Math.max(startX, endX);
                        }
                    } else {
                        if (startY >= Map3Properties.rectStartingPoints[i][1] && startY <= Map3Properties.rectEndingPoints[i][1]) {
                            endX = (int) Map3Properties.rectEndingPoints[i][0];
                            minX=Math.min(startX, endX);
                            maxX=Math.max(startX, endX);
                        }
                    }
                } else if (dx == 0) { //vertical line
                    if (dy > 0) {
                        if (startX >= Map3Properties.rectStartingPoints[i][0] && startX <= Map3Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map3Properties.rectStartingPoints[i][1];
                            minY=Math.min(startY, endY);
                            maxY=Math.max(startY, endY);
                        }
                    } else {
                        if (startX >= Map3Properties.rectStartingPoints[i][0] && startX <= Map3Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map3Properties.rectEndingPoints[i][1];
                            minY=Math.min(startY, endY);
                            maxY=Math.max(startY, endY);
                        }
                    }
                } else { //condition of line slant with horizontal axis
                    if (dx > 0) {
                        if (dy < 0) {
                            //checking whether line is dividing the rectangle of starting and ending point or not
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectStartingPoints[i][0];
                                endY = (int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY =(int) Map3Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        } else {
                            // For dx>0 and dy>=0 the faces tested are the left edge and then the
                            // smaller-y edge.
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectStartingPoints[i][0];
                                endY = startY +(int) ((double) dy * (endX - startX) / dx);
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY = (int) Map3Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            // For dx<0 the right edge (rectEndingPoints x) is tested first, and
                            // then a horizontal edge chosen by the sign of dy.
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectEndingPoints[i][0];
                                endY = (int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY = (int) Map3Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        } else {
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int) Map3Properties.rectEndingPoints[i][0];
                                endY =(int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY =(int) Map3Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            condition1 = Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX;
            condition2 = Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX;
            condition3 = Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY;
            condition4 = Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY;
            if ((condition1||condition2) && (condition3||condition4)) {
                // Each of the four edges runs from corner j to corner (j+1)%4, so the last edge
                // wraps back to corner 0 and closes the shape. dx and dy are recomputed per edge
                // because an earlier edge may already have moved the end.
                for (int j = 0; j < 4; j++) {
                    float dx = endX - startX;
                    float dy = endY - startY;
                    //checking line and ray intersection condition
                    if (((((double) (Map3Properties.slantPoints[i][j][1] - startY)) * dx - ((double) (Map3Properties.slantPoints[i][j][0] - startX)) * dy) * (((double) (Map3Properties.slantPoints[i][(j+1)%4][1] - startY)) * dx - ((double) (Map3Properties.slantPoints[i][(j+1)%4][0] - startX)) * dy)) <= 0) {
                        //point of intersection between the bullet line and the slant edge
                        Point otherPoint = new Point((int)startX, (int)startY);
                        // The Point coordinates are truncated to int, so the intersection and the
                        // new end are whole numbers.
                        Point point1 = new Point((int)endX, (int)endY);
                        Point slantPoint1 = new Point((int)Map3Properties.slantPoints[i][j][0], (int)Map3Properties.slantPoints[i][j][1]);
                        Point slantPoint2 = new Point((int)Map3Properties.slantPoints[i][(j+1)%4][0], (int)Map3Properties.slantPoints[i][(j+1)%4][1]);
                        Point result = Calculation.lineLineIntersection(otherPoint, point1, slantPoint1, slantPoint2);
                        // A result with both coordinates at Integer.MAX_VALUE is skipped and
                        // leaves the end unchanged.
                        if (!(result.x==Integer.MAX_VALUE && result.y==Integer.MAX_VALUE)) {
                            // Keeps only intersections in the bullet's direction of travel from
                            // the start on both axes, so edges behind the shooter are ignored.
                            if (((result.x - startX) * dx >= 0) && ((result.y - startY) * dy >= 0)) {
                                //checking if end points distance is greater than that of starting point to intersection point
                                if ((result.x - startX) * (result.x - startX) + (result.y - startY) * (result.y - startY) < dx * dx + dy * dy) {
                                    endX = result.x;
                                    endY = result.y;
                                    minX=Math.min(startX, endX);
                                    minY=Math.min(startY, endY);
                                    maxX=Math.max(startX, endX);
                                    maxY=Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }
            }
        }
        bullet.endingX = endX;
        bullet.endingY = endY;
    }

    /**
     * Adjusts b's speed for its next step so that it bounces off this map's rectangles and slanted
     * shapes. A flat hit reverses the crossing axis at a quarter of its speed; an angled slant hit
     * applies the edge formula at half speed.
     */
    @Override
    public void throwableCorrection(Base b) {
        // Grenade, smoke, poison gas and missile share the bounce rules below. MOLOTOV repeats
        // them and adds a drop, and any other type passes through untouched.
        if (b.getType() == Base.GRANADE || b.getType() == Base.SMOKE || b.getType() == Base.POISON_GAS ||
                b.getType() == Base.MISSILE) {
            float xSpeed = b.getXSpeed();
            float ySpeed = b.getYSpeed();
            float x = b.getX();
            float y = b.getY();
            // newX and newY are where b would be after one step; the wall tests look between them
            // and the current position.
            float newX = x + xSpeed;
            float newY = y + ySpeed;
            // With a zero xSpeed, neither x pass runs.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // hitX holds when y lies inside the rectangle's vertical span, bounds
                    // inclusive. hitY holds only when y equals the rectangle's top or bottom
                    // exactly.
                    boolean hitX = (Map3Properties.rectStartingPoints[i][1] <= y &&
                            Map3Properties.rectEndingPoints[i][1] >= y) ||
                            (Map3Properties.rectStartingPoints[i][1] <= y &&
                                    Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean hitY = (y <= Map3Properties.rectStartingPoints[i][1] &&
                            y >= Map3Properties.rectStartingPoints[i][1]) ||
                            (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    boolean hit = hitX || hitY;
                    // A hit needs the rectangle's left edge to lie between the current x and newX
                    // inclusive, so a wall is caught even when one step would jump past it.
                    if (hit) {
                        //moving right, hits the left side
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= newX) {
                            // The speed reverses and keeps a quarter of its size: 8 becomes -2.
                            xSpeed = -xSpeed * 0.25f;
                            // After the flip, newX is below x, so no later rectangle in this loop
                            // can match; x bounces at most once here.
                            newX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) ||
                                    (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean hitY = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) ||
                            (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        //moving left, hits the right side
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= newX) {
                            // This mirrors the rule above: -8 becomes 2, newX then exceeds x, and
                            // no further rectangle in this loop matches.
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            // The y pass runs after the x pass but tests overlap against the original x, not newX;
            // only newY is carried forward.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) ||
                                    (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean hitY = (x <= Map3Properties.rectStartingPoints[i][0] &&
                            x >= Map3Properties.rectStartingPoints[i][0]) ||
                            (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        // A top edge lying between y and newY inclusive counts as crossed. As with
                        // x, after the flip newY drops below y, and this loop cannot bounce again.
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) ||
                                    (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean hitY = (x <= Map3Properties.rectEndingPoints[i][0] &&
                            x >= Map3Properties.rectEndingPoints[i][0]) ||
                            (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        // This mirrors the top-edge test for upward motion through a bottom edge.
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            }

            // Slant checks use newX and newY, which already include any rectangle bounce from
            // above.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean hitsX = (newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                            newX <= Map3Properties.slantRectEndingPoints[i][0]) ||
                            (newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                                    newX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean hitsY = (newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                            newY <= Map3Properties.slantRectEndingPoints[i][1]) ||
                            (newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                                    newY <= Map3Properties.slantRectEndingPoints[i][1]);
                    // A bounding box test on the slant's rectangle runs before the per-edge tests.
                    if (hitsX && hitsY) {
                        //hits
                        if (((newY <= Map3Properties.slantPoints[i][0][1] && newY >= Map3Properties.slantPoints[i][0][1]) &&
                                newX < Map3Properties.slantPoints[i][1][0]) ||
                                ((newY <= Map3Properties.slantPoints[i][2][1] && newY >= Map3Properties.slantPoints[i][2][1]) &&
                                        newX > Map3Properties.slantPoints[i][1][0])) {
                            // When newY sits exactly on point 0's y to the left of point 1, or
                            // exactly on point 2's y to the right of point 1, only xSpeed flips,
                            // as for an upright wall.
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        } else if (((newX <= Map3Properties.slantPoints[i][1][0] && newX >= Map3Properties.slantPoints[i][1][0]) &&
                                newY < Map3Properties.slantPoints[i][2][1]) ||
                                ((newX <= Map3Properties.slantPoints[i][3][0] && newX >= Map3Properties.slantPoints[i][3][0]) &&
                                        newY > Map3Properties.slantPoints[i][2][1])) {
                            // When newX sits exactly on point 1's or point 3's x, on the matching
                            // side of point 2's y, only ySpeed flips, as for a flat wall.
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        } else {
                            //get slant line
                            float dx;
                            float dy;

                            if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][1][0] &&
                                    newY <= Map3Properties.slantPoints[i][0][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                            Map3Properties.slantPoints[i][0][0]) >=
                                            (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) *
                                                    (newX - Map3Properties.slantPoints[i][0][0])) {
                                //hits point 0 to point 1
                                //hits top left side
                                dx = Map3Properties.slantPoints[i][0][0] -
                                        Map3Properties.slantPoints[i][1][0];
                                // Each branch picks one edge running from point A to point B. The
                                // position must lie within that edge's x and y span, and the test
                                // (newY - Ay) * (Bx - Ax) >= (By - Ay) * (newX - Ax) must put it
                                // on one side of line A-B, boundary included. dx and dy are always
                                // A minus B.
                                dy = Map3Properties.slantPoints[i][0][1] -
                                        Map3Properties.slantPoints[i][1][1];
                            } else if (newX >= Map3Properties.slantPoints[i][1][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][2][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                            Map3Properties.slantPoints[i][1][0]) >=
                                            (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) *
                                                    (newX - Map3Properties.slantPoints[i][1][0])) {
                                //hits top right side
                                dx = Map3Properties.slantPoints[i][1][0] -
                                        Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] -
                                        Map3Properties.slantPoints[i][2][1];
                            } else if (newX >= Map3Properties.slantPoints[i][3][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][2][1] &&
                                    (newY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                            Map3Properties.slantPoints[i][2][0]) >=
                                            (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) *
                                                    (newX - Map3Properties.slantPoints[i][2][0])) {
                                //hits bottom right side
                                dx = Map3Properties.slantPoints[i][2][0] -
                                        Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] -
                                        Map3Properties.slantPoints[i][3][1];
                            } else if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][3][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][0][1] &&
                                    (newY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                            Map3Properties.slantPoints[i][3][0]) >=
                                            (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) *
                                                    (newX - Map3Properties.slantPoints[i][3][0])) {
                                //hits bottom left side
                                dx = Map3Properties.slantPoints[i][3][0] -
                                        Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] -
                                        Map3Properties.slantPoints[i][0][1];
                            } else {
                                // The position is inside the slant's box but past none of its four
                                // edges, so this slant leaves the speed unchanged.
                                continue;
                            }
                            // This step replaces the speed using the edge direction (dx, dy). k1
                            // is the cross term ySpeed*dx - xSpeed*dy. When dx is nonzero, k
                            // reduces algebraically to the incoming xSpeed, so the new xSpeed is
                            // half the old one and the new ySpeed is half of (2*dy*xSpeed/dx -
                            // ySpeed). Example: dx = 2, dy = 1 and speed (4, -2) give k1 = -8, k =
                            // 4 and a new speed of (2, 3).
                            float k1 = ySpeed * dx - xSpeed * dy;
                            // Both k and the new ySpeed divide by dx. An edge whose two ends share
                            // the same x therefore yields float infinity or NaN here, not an
                            // exception.
                            float k = (xSpeed * dx + ySpeed * dy - k1 * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = k * 0.5f;
                            ySpeed = (dy * k - k1) / dx * 0.5f;
                            // The position is recomputed from the new speed, so the remaining
                            // slants are tested against where b will now go.
                            newY = y + ySpeed;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            // setSpeed is called even when nothing was hit. The position itself is not changed in
            // this branch.
            b.setSpeed(xSpeed, ySpeed, c);
        } else if (b.getType() == Base.MOLOTOV) {
            float xSpeed = b.getXSpeed();
            float ySpeed = b.getYSpeed();
            float x = b.getX();
            float y = b.getY();
            float newX = x + xSpeed;
            float newY = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX = (Map3Properties.rectStartingPoints[i][1] <= y &&
                            Map3Properties.rectEndingPoints[i][1] >= y) ||
                            (Map3Properties.rectStartingPoints[i][1] <= y &&
                                    Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean hitY = (y <= Map3Properties.rectStartingPoints[i][1] &&
                            y >= Map3Properties.rectStartingPoints[i][1]) ||
                            (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    if ((hitX || hitY)) {
                        //moving right, hits the left side
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= newX) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) ||
                                    (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean hitY = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) ||
                            (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((hitX || hitY)) {
                        //moving left, hits the right side
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= newX) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) ||
                                    (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean hitY = (x <= Map3Properties.rectStartingPoints[i][0] &&
                            x >= Map3Properties.rectStartingPoints[i][0]) ||
                            (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((hitX || hitY)) {
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) ||
                                    (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean hitY = (x <= Map3Properties.rectEndingPoints[i][0] &&
                            x >= Map3Properties.rectEndingPoints[i][0]) ||
                            (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((hitX || hitY)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            }
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean hitsX = newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                            newX <= Map3Properties.slantRectEndingPoints[i][0] ||
                            newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                                    newX <= Map3Properties.slantRectEndingPoints[i][0];
                    boolean hitsY = newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                            newY <= Map3Properties.slantRectEndingPoints[i][1] ||
                            newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                                    newY <= Map3Properties.slantRectEndingPoints[i][1];
                    if (hitsX && hitsY) {
                        //hits
                        if (((newY <= Map3Properties.slantPoints[i][0][1] && newY >= Map3Properties.slantPoints[i][0][1]) &&
                                newX < Map3Properties.slantPoints[i][1][0]) ||
                                ((newY <= Map3Properties.slantPoints[i][2][1] && newY >= Map3Properties.slantPoints[i][2][1]) &&
                                        newX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        } else if (((newX <= Map3Properties.slantPoints[i][1][0] && newX >= Map3Properties.slantPoints[i][1][0]) &&
                                newY < Map3Properties.slantPoints[i][2][1]) ||
                                ((newX <= Map3Properties.slantPoints[i][3][0] && newX >= Map3Properties.slantPoints[i][3][0]) &&
                                        newY > Map3Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        } else {
                            //get slant line
                            float dx;
                            float dy;
                            if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][1][0] &&
                                    newY <= Map3Properties.slantPoints[i][0][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                            Map3Properties.slantPoints[i][0][0]) >=
                                            (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) *
                                                    (newX - Map3Properties.slantPoints[i][0][0])) {
                                //hits point 0 to point 1
                                //hits top left side
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (newX >= Map3Properties.slantPoints[i][1][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][2][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                            Map3Properties.slantPoints[i][1][0]) >=
                                            (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) *
                                                    (newX - Map3Properties.slantPoints[i][1][0])) {
                                //hits top right side
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (newX >= Map3Properties.slantPoints[i][3][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][2][1] &&
                                    (newY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                            Map3Properties.slantPoints[i][2][0]) >=
                                            (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) *
                                                    (newX - Map3Properties.slantPoints[i][2][0])) {
                                //hits bottom right side
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][3][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][0][1] &&
                                    (newY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                            Map3Properties.slantPoints[i][3][0]) >=
                                            (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) *
                                                    (newX - Map3Properties.slantPoints[i][3][0])) {
                                //hits bottom left side
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }
                            // This is the same speed formula as in the branch above: k reduces to
                            // the incoming xSpeed, and a zero dx yields non-finite floats.
                            float k1 = ySpeed * dx - xSpeed * dy;
                            float k = (xSpeed * dx + ySpeed * dy - k1 * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = k * 0.5f;
                            ySpeed = (dy * k - k1) / dx * 0.5f;
                            newY = y + ySpeed;
                            newX = x + xSpeed;
                        }
                    }
                }
            }

            b.setSpeed(xSpeed, ySpeed, c);
            // The downward ray cast runs only when the speed that b reports after setSpeed differs
            // from the values just passed to it.
            if (xSpeed != b.getXSpeed() || ySpeed != b.getYSpeed()) {
                //cast a ray downward and move the throwable to the first edge it meets
                float maxX, minX, maxY, minY;
                float maxSlX, minSlX, maxSlY, minSlY;
                // The ray is vertical at b's x, starting 20 above y and ending 5000 below it. The
                // code below only ever moves its end, never its start.
                minSlX = b.getX();
                minSlY = b.getY() - 20;
                maxSlX = b.getX();
                maxSlY = b.getY() + 5000;

                // This box bounds the ray and is refreshed whenever the end moves, so the overlap
                // tests below only accept obstacles that reach into the part of the ray still
                // left.
                maxX = Math.max(minSlX, maxSlX);
                minX = Math.min(minSlX, maxSlX);
                maxY = Math.max(minSlY, maxSlY);
                minY = Math.min(minSlY, maxSlY);

                //for rectangles
                for (int i = 0; i < rectLength; i++) {
                    // hits1 and hits3 hold when the rectangle spans the box's low edge on that
                    // axis. hits2 and hits4 hold when the rectangle's starting edge falls inside
                    // the box. A rectangle needs one hit on each axis to be checked further.
                    boolean hits1 = (Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX);
                    boolean hits2 = (Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX);
                    boolean hits3 = (Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY);
                    boolean hits4 = (Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY);

                    boolean hitsX = hits1 || hits2;
                    boolean hitsY = hits3 || hits4;

                    if (hitsX && hitsY) {
                        // For the ray built above, minSlX equals maxSlX, so xDifference is 0 and
                        // the vertical branch is the one taken.
                        float xDifference = (maxSlX - minSlX);
                        float yDifference = (maxSlY - minSlY);
                        if (yDifference == 0) {
                            //horizontal
                            if (xDifference > 0) {
                                //left side
                                if (minSlY >= Map3Properties.rectStartingPoints[i][1] &&
                                        minSlY <= Map3Properties.rectEndingPoints[i][1]) {
                                    maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                    minX = Math.min(minSlX, maxSlX);
                                    maxX = Math.max(minSlX, maxSlX);
                                }
                            } else {
                                //right side
                                if (minSlY >= Map3Properties.rectStartingPoints[i][1] &&
                                        minSlY <= Map3Properties.rectEndingPoints[i][1]) {
                                    maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                    minX = Math.min(minSlX, maxSlX);
                                    maxX = Math.max(minSlX, maxSlX);
                                }
                            }
                        } else if (xDifference == 0) {
                            //vertical
                            if (yDifference > 0) {
                                //top side
                                if (minSlX >= Map3Properties.rectStartingPoints[i][0] &&
                                        minSlX <= Map3Properties.rectEndingPoints[i][0]) {
                                    // The end moves up to this rectangle's top. Because the box
                                    // shrinks with it, a later rectangle can only qualify if its
                                    // top lies between the start and this end, so the nearest top
                                    // wins whatever the array order. A rectangle spanning minSlY
                                    // instead pulls the end to its own top, at or above the start.
                                    // The int cast truncates toward zero.
                                    maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                    minY = Math.min(minSlY, maxSlY);
                                    maxY = Math.max(minSlY, maxSlY);
                                }
                            } else {
                                //bottom side
                                if (minSlX >= Map3Properties.rectStartingPoints[i][0] &&
                                        minSlX <= Map3Properties.rectEndingPoints[i][0]) {
                                    maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                    minY = Math.min(minSlY, maxSlY);
                                    maxY = Math.max(minSlY, maxSlY);
                                }
                            }
                        } else {
                            if (xDifference > 0) {
                                if (yDifference < 0) {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits left side
                                        maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits bottom side
                                        maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                } else {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits left side
                                        maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits top side
                                        maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            } else {
                                if (yDifference < 0) {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits right side
                                        maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits bottom side
                                        maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                } else {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits right side
                                        maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits top side
                                        maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Unlike the bounce checks, this pass looks at every slant, whether or not
                // isSlantOnScreen flags it.
                for (int i = 0; i < slantLength; i++) {
                    boolean hits1 = (Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX);
                    boolean hits2 = (Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX);
                    boolean hits3 = (Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY);
                    boolean hits4 = (Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY);

                    boolean hitsX = hits1 || hits2;
                    boolean hitsY = hits3 || hits4;

                    if (hitsX && hitsY) {
                        // Edge j runs from point j to point (j + 1) % 4, so edge 3 closes the
                        // shape back to point 0.
                        for (int j = 0; j < 4; j++) {
                            // These are recomputed for each edge because an earlier edge may
                            // already have shortened the ray.
                            float xDifference = (maxSlX - minSlX);
                            float yDifference = (maxSlY - minSlY);
                            // The value (Py - minSlY) * xDifference - (Px - minSlX) * yDifference
                            // has opposite signs on the two sides of the ray's line. If the
                            // product of the two endpoints' values is at or below zero, the edge
                            // touches or crosses that line. The products are taken in double.
                            if (((double) (Map3Properties.slantPoints[i][j][1] - minSlY) * xDifference -
                                    (double) (Map3Properties.slantPoints[i][j][0] - minSlX) * yDifference) *
                                    ((double) (Map3Properties.slantPoints[i][(j + 1) % 4][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.slantPoints[i][(j + 1) % 4][0] - minSlX) * yDifference) <= 0) {

                                // Point holds ints, so every endpoint is truncated toward zero
                                // before intersecting, and the result is whole-numbered.
                                Point k = Calculation.lineLineIntersection(new Point((int) minSlX, (int) minSlY),
                                        new Point((int) maxSlX, (int) maxSlY),
                                        new Point((int) Map3Properties.slantPoints[i][j][0],
                                                (int) Map3Properties.slantPoints[i][j][1]),
                                        new Point((int) Map3Properties.slantPoints[i][(j + 1) % 4][0],
                                                (int) Map3Properties.slantPoints[i][(j + 1) % 4][1]));
                                // An intersection of (Integer.MAX_VALUE, Integer.MAX_VALUE) is
                                // treated as none, and the edge is skipped.
                                if (k.x == Integer.MAX_VALUE && k.y == Integer.MAX_VALUE) {
                                    continue;
                                }

                                // This keeps only points that lie in the ray's direction from its
                                // start on both axes. With xDifference 0, the x term is always 0
                                // and passes.
                                if (((k.x - minSlX) * xDifference >= 0) && (k.y - minSlY) * yDifference >= 0) {
                                    // By squared length, the point must be strictly nearer the
                                    // start than the current end, so the ray only ever shortens.
                                    if ((k.x - minSlX) * (k.x - minSlX) +
                                            (k.y - minSlY) * (k.y - minSlY) <
                                            xDifference * xDifference + yDifference * yDifference) {
                                        maxSlX = k.x;
                                        maxSlY = k.y;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only y changes; x stays as it was. If nothing was met, maxSlY is still y + 5000,
                // and b is moved that far down.
                b.setY(maxSlY);
            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwables, int zoomLevel, float factor) {
        // Screen-space overlap test of the item's box, centred on getX/getY, against the view
        // rectangle. The comparisons are strict, so a box that only touches a view edge counts as
        // not visible.
        return getStartingX() < (throwables.getX() + throwables.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (throwables.getX() - throwables.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (throwables.getY() + throwables.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (throwables.getY() - throwables.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // This local factor hides the field of the same name. 1080 is the reference height, so a
        // 720-pixel-tall screen gives about 0.667.
        float factor = screenHeight / 1080.0f;

        // Call order sets layering: throwables, then scopes and health, guns, vehicles, and
        // enemies last, on top of the rest.
        throwablesScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, factor, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        for (Enemy enemy: enemies) {
            enemy.drawSlapHand(canvas, this, zoomLevel, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter mainCharacter) {
        // Shadows are only drawn when the map is dark.
        if (!isDark) return;

        // Character position in screen pixels: world units times factor, divided by the zoom
        // divisor, minus the camera origin. Example: x 2000, factor 0.5 and zoomLevel 3 give 2000
        // * 0.5 / 2 = 500, before getStartingX() is subtracted.
        float posX = mainCharacter.getPositionX() * factor / (zoomLevel / 3.0f + 1.0f) - getStartingX();
        float posY = mainCharacter.getPositionY() * factor / (zoomLevel / 3.0f + 1.0f) - getStartingY();

        float lightX, lightY;

        // When prone, height lies along X and width along Y. The sign of aimX decides
        // whether the light sits a quarter or three quarters along the body.
        if (mainCharacter.isProne) {
            if (aimX < 0) {
                lightX = posX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (zoomLevel / 3.0f + 1.0f);
            }
            else {
                lightX = (float)(posX + 0.75 * mainCharacter.getRealCharacterHeight() * factor / (zoomLevel / 3.0f + 1.0f));
            }
            lightY = (float)(posY + 0.5 * mainCharacter.getRealCharacterWidth() * factor / (zoomLevel / 3.0f + 1.0f));
        }
        else {
            lightY = (float)(posY + 0.25 * mainCharacter.getRealCharacterHeight() * factor / (zoomLevel / 3.0f + 1.0f));
            lightX = (float)(posX + 0.5 * mainCharacter.getRealCharacterWidth() * factor / (zoomLevel / 3.0f + 1.0f));
        }

        // zoomLevel indexes the precomputed per-zoom corner arrays, so it must be below their
        // first dimension. actualSTX and actualSTY shift those corners into screen space.
        for (int i = 0; i < rectLength; i++) {

            if (isRectOnScreen[i]) {
                float[] Xs = new float[] {rectStartingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][0] - actualSTX};
                float[] Ys = new float[] {rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][1] - actualSTY};

                // Slopes of the rays from the light through the rectangle corners: "btm" uses
                // Ys[0], "top" uses Ys[1], "Left" uses Xs[0] and "Rght" uses Xs[1]. Example: light
                // (500, 300) and corner (700, 400) give 0.5.
                float btmLeftSlp = (lightY - Ys[0]) / (lightX - Xs[0]);
                float topLeftSlp = (lightY - Ys[1]) / (lightX - Xs[0]);
                float btmRghtSlp = (lightY - Ys[0]) / (lightX - Xs[1]);
                float topRghtSlp = (lightY - Ys[1]) / (lightX - Xs[1]);

                // The branches treat the starting point as the left, larger-Y corner and the
                // ending point as the right, smaller-Y corner. They pick the shadow shape from
                // which side of the rectangle the light is on.
                if (Xs[1] < lightX) {

                    if (Ys[1] < lightY) {
                        float bInt = lightY - topLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - btmRghtSlp * lightX; // Y = mX + g : Bottom side of lighted area

                        // Shadow polygon: it starts where the ray past one silhouette corner
                        // leaves the screen, goes around the rectangle's far side, then out along
                        // the other ray, and closes through the screen corner behind the
                        // rectangle.
                        Path shadow = new Path();

                        // bInt < 0 means the ray reaches the top edge (y = 0) before the left
                        // edge, so the path starts on y = 0 instead.
                        if (bInt < 0) shadow.moveTo(-lightY / topLeftSlp + lightX, 0);
                        else shadow.moveTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[0]);

                        if (gInt < 0) shadow.lineTo(-lightY / btmRghtSlp + lightX, 0);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, 0);

                        // The same path is drawn twice, with transparentPaint first and
                        // shadowPaint over it. Swapping the order changes what ends up on screen.
                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);

                    }
                    else if (Ys[0] > lightY) {
                        float bInt = lightY - btmLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - topRghtSlp * lightX; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();

                        if (bInt > screenHeight) shadow.moveTo((screenHeight - lightY) / btmLeftSlp + lightX, screenHeight);
                        else shadow.moveTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / (topRghtSlp) + lightX, screenHeight);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else
                    {
                        float bInt = lightY - btmRghtSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - topRghtSlp * lightX; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, 0);

                        if (bInt < 0) shadow.lineTo(lightX - lightY / btmRghtSlp, 0);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topRghtSlp + lightX, screenHeight);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
                else if (Xs[0] > lightX) {
                    if (Ys[1] < lightY) {
                        float bInt = btmLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Bottom side of lighted area

                        Path shadow = new Path();

                        if (bInt < 0) shadow.moveTo(-lightY / btmLeftSlp + lightX, 0);
                        else shadow.moveTo(screenWidth, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt < 0) shadow.lineTo(-lightY / topRghtSlp + lightX, 0);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, 0);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else if (Ys[0] > lightY) {
                        float bInt = btmRghtSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topLeftSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Bottom side of lighted area

                        Path shadow = new Path();

                        if (bInt > screenHeight) shadow.moveTo((screenHeight - lightY) / btmRghtSlp + lightX, screenHeight);
                        else shadow.moveTo(screenWidth, bInt);

                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else {
                        float bInt = btmLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(screenWidth, 0);

                        if (bInt < 0) shadow.lineTo(lightX - (lightY / btmLeftSlp), 0);
                        else shadow.lineTo(screenWidth, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
                else {
                    if (Ys[1] < lightY) {
                        float bInt = lightY - topLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = topRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, 0);

                        if (bInt < 0) shadow.lineTo(lightX - (lightY / topLeftSlp), 0);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt < 0) {

                            shadow.lineTo(-lightY / topRghtSlp + lightX, 0);
                            shadow.lineTo(0, 0);
                        }
                        else {
                            shadow.lineTo(screenWidth, gInt);
                            shadow.lineTo(screenWidth, 0);
                        }

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else if (Ys[0] > lightY) {
                        float bInt = lightY - btmLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = btmRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, screenHeight);

                        if (bInt > screenHeight) shadow.lineTo((screenHeight - lightY) / btmLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[0]);

                        if (gInt < 0) {

                            shadow.lineTo((screenHeight - lightY) / (btmRghtSlp) + lightX, screenHeight);
                            shadow.lineTo(0, screenHeight);
                        }
                        else {
                            shadow.lineTo(screenWidth, gInt);
                            shadow.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
            }
        }

        // Slant shadows are built edge by edge, because a slanted quadrilateral has no fixed left,
        // right, top or bottom corners to pick from.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {

                for (int j = 0; j < 4; j++) {
                    Path slantPath = new Path();

                    // Each slant has four corners, and (j + 1) % 4 wraps the last edge back to
                    // corner 0, so the four edges close the quadrilateral. Each edge casts its own
                    // shadow polygon.
                    float[] Xs = new float[] {slantPoints[zoomLevel][i][j][0] - actualSTX, slantPoints[zoomLevel][i][(j + 1) % 4][0] - actualSTX};
                    float[] Ys = new float[] {slantPoints[zoomLevel][i][j][1] - actualSTY, slantPoints[zoomLevel][i][(j + 1) % 4][1] - actualSTY};

                    // Slope of the ray from the light through the edge's start corner. This is
                    // float division, so a corner at exactly the light's X gives an infinite slope
                    // instead of throwing.
                    float startingSide = (Ys[0] - lightY) / (Xs[0] - lightX);

                    // Quadrant of the start corner relative to the light. "Top" here means Ys[0]
                    // >= lightY, which on a canvas whose Y grows downward is at or below the
                    // light.
                    boolean isStartRight = Xs[0] >= lightX, isStartTop = Ys[0] >= lightY;

                    if (isStartRight) {
                        // Where the start ray meets the right screen edge. If that point falls
                        // past the bottom or top, the ray is clipped to that edge instead, solving
                        // for x at y = screenHeight or y = 0.
                        float temp = startingSide * (screenWidth - lightX) + lightY;
                        if (isStartTop) {
                            slantPath.moveTo(screenWidth, screenHeight);

                            if (temp > screenHeight) slantPath.lineTo((screenHeight - lightY) / startingSide + lightX, screenHeight);
                            else slantPath.lineTo(screenWidth, temp);

                        }
                        else {
                            slantPath.moveTo(screenWidth, 0);

                            if (temp < 0) slantPath.lineTo(lightX - lightY / startingSide, 0);
                            else slantPath.lineTo(screenWidth, temp);

                        }
                    }
                    else {
                        float temp = startingSide * (-lightX) + lightY;
                        if (isStartTop) {
                            slantPath.moveTo(0, screenHeight);

                            if (temp > screenHeight) slantPath.lineTo((screenHeight - lightY) / startingSide + lightX, screenHeight);
                            else slantPath.lineTo(0, temp);
                        }
                        else {
                            slantPath.moveTo(0, 0);

                            if (temp < 0) slantPath.lineTo(lightX - lightY / startingSide, 0);
                            else slantPath.lineTo(0, temp);
                        }
                    }

                    slantPath.lineTo(Xs[0], Ys[0]);

                    slantPath.lineTo(Xs[1], Ys[1]);

                    float endSide = (Ys[1] - lightY) / (Xs[1] - lightX);

                    if (Xs[1] >= lightX) {
                        if (Ys[1] >= lightY){
                            float temp = endSide * (screenWidth - lightX) + lightY;

                            if (temp > screenHeight) {

                                slantPath.lineTo((screenHeight - lightY) / endSide + lightX, screenHeight);
                            }
                            else {
                                slantPath.lineTo(screenWidth, temp);
                            }

                            slantPath.lineTo(screenWidth, screenHeight);

                            // When the start and end corners lie in diagonally opposite quadrants,
                            // one more screen corner is added so the polygon runs around the
                            // screen edge instead of cutting across the light.
                            if (!isStartRight && !isStartTop) slantPath.lineTo(0, screenHeight);
                        }
                        else {
                            float temp = endSide * (screenWidth - lightX) + lightY;

                            if (temp > 0) {

                                slantPath.lineTo(lightX - lightY / endSide, 0);
                            }
                            else {
                                slantPath.lineTo(screenWidth, temp);
                            }

                            slantPath.lineTo(screenWidth, 0);

                            if (!isStartRight && isStartTop) slantPath.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else {
                        if (Ys[1] >= lightY) {
                            float temp = endSide * (0 - lightX) + lightY;

                            if (temp > screenHeight) {

                                slantPath.lineTo((screenHeight - lightY) / endSide + lightX, screenHeight);
                            }
                            else {
                                slantPath.lineTo(0, temp);
                            }

                            slantPath.lineTo(0, screenHeight);

                            if (isStartRight && !isStartTop) slantPath.lineTo(0, 0);
                        }
                        else {
                            float temp = endSide * (0 - lightX) + lightY;

                            if (temp > 0) {

                                slantPath.lineTo(lightX - lightY / endSide, 0);
                            }
                            else {
                                slantPath.lineTo(0, temp);
                            }

                            slantPath.lineTo(0, 0);

                            if (isStartRight && isStartTop) slantPath.lineTo(screenWidth, 0);
                        }
                    }

                    canvas.drawPath(slantPath, transparentPaint);
                    canvas.drawPath(slantPath, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor) {
        // Unlike items, POSITION_X/Y is the enemy's low corner, not its centre. A 500-unit world
        // margin on every side keeps enemies counted as visible slightly off screen; with factor 1
        // and zoomLevel 0 that margin is 500 pixels.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase sNH, int zoomLevel, float factor) {
        return getStartingX() < (sNH.getX() + sNH.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (sNH.getX() - sNH.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (sNH.getY() + sNH.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (sNH.getY() - sNH.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoomLevel, float factor) {
        return getStartingX() < (gun.getX() + gun.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (gun.getX() - gun.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (gun.getY() + gun.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (gun.getY() - gun.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    //returns is visible or not
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomLevel, float factor) {
        float vehicleRightX = (vehicleScreenBase.getX() + (vehicleScreenBase.getWidth()/2.0F)) * factor;
        float vehicleLeftX = (vehicleScreenBase.getX() - (vehicleScreenBase.getWidth()/2.0F)) * factor;

        float vehicleTopY = (vehicleScreenBase.getY() + (vehicleScreenBase.getHeight()/2.0F)) * factor;
        float vehicleBottomY = (vehicleScreenBase.getY() - (vehicleScreenBase.getHeight()/2.0F)) * factor;

        float maxZoomInQuantity = 3f;
        // Float division, so the step grows smoothly: zoomLevel 0 gives 1, 3 gives 2 (half-size
        // coordinates), 6 gives 3.
        float zoomInStep = 1f + (zoomLevel / maxZoomInQuantity);
        vehicleRightX /= zoomInStep;
        vehicleLeftX /= zoomInStep;
        vehicleTopY /= zoomInStep;
        vehicleBottomY /= zoomInStep;

        // Strict comparisons, so a vehicle that only touches the viewport edge is not visible.
        return this.getStartingX() < vehicleRightX && (this.getStartingX() + screenWidth) > vehicleLeftX && this.getStartingY() < vehicleTopY && (this.getStartingY() + screenHeight) > vehicleBottomY;
    }

    //returns is restricted or not
    @Override
    public boolean isPointRestricted(float x, float y) {

        boolean isRestrictedX = false;
        boolean isRestrictedY = false;
        boolean isNormalRestricted = false;
        for (int i = 0; i < rectLength; i++) {

            // Both rectangle edges are inclusive, so a point on a border is restricted.
            isRestrictedX = Map3Properties.rectStartingPoints[i][0] <= x && x <= Map3Properties.rectEndingPoints[i][0];

            isRestrictedY = Map3Properties.rectStartingPoints[i][1] <= y && y <= Map3Properties.rectEndingPoints[i][1];

            isNormalRestricted = isRestrictedX && isRestrictedY;

            if (isNormalRestricted) {
                return true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            isRestrictedX = x >= Map3Properties.slantRectStartingPoints[i][0] && x <= Map3Properties.slantRectEndingPoints[i][0];
            isRestrictedY = y >= Map3Properties.slantRectStartingPoints[i][1] && y <= Map3Properties.slantRectEndingPoints[i][1];
            isNormalRestricted = isRestrictedX && isRestrictedY;
            //inside the bounding box: test the triangle along each slanted edge
            if (isNormalRestricted) {
                // Each triangle has the edge from one corner to the next as its long side and a
                // third vertex built from their x and y. For a diamond listed left, top, right,
                // bottom, the four triangles meet at its centre and cover it. Coordinates are
                // truncated to int first.
                if (isInside((int) Map3Properties.slantPoints[i][0][0], (int) Map3Properties.slantPoints[i][0][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][1][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][1][1], (int) Map3Properties.slantPoints[i][2][0], (int) Map3Properties.slantPoints[i][2][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][2][0], (int) Map3Properties.slantPoints[i][2][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][3][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][3][1], (int) Map3Properties.slantPoints[i][0][0], (int) Map3Properties.slantPoints[i][0][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

            }
        }

        return false;
    }

    /* A utility function to calculate area
    of triangle formed by (x1, y1),
    (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3)
    {
        // With int inputs every area is a multiple of 0.5, so the exact == in isInside compares
        // exact values. A point on an edge gives one zero area and counts as inside.
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+
                x3*(y1-y2))/2.0);
    }

    /* A function to check whether point P(x, y)
    lies inside the triangle formed by
   A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
   /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

   /* Calculate area of triangle PBC */
        double A1 = area (x, y, x2, y2, x3, y3);

   /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x, y, x3, y3);

   /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x, y);

   /* Check if sum of A1, A2 and A3
      is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY (float velocityY) {
        // The fraction is dropped toward zero: 3.7 becomes 3.0 and -2.5 becomes -2.0.
        VELOCITY_Y_G = (int) velocityY;
        isNadeJump = true;
    }

    //returns is restricted or not
    @Override
    public boolean isLineRestricted(float x0, float y0, float x, float y) {
        // The segment's bounding box is kept current after every clip, so later shapes are tested
        // against the shortened segment only.
        float minX = Math.min(x0, x);
        float minY = Math.min(y0, y);
        float maxX = Math.max(x0, x);
        float maxY = Math.max(y0, y);
        //original end point, to tell whether the line was shortened
        final float endX = x;
        final float endY = y;
        for (int i = 0; i < rectLength; i++) {
            boolean isRestrictedX0 = false;
            boolean isRestrictedY0 = false;
            boolean isRestrictedX1 = false;
            boolean isRestrictedY1 = false;

            // X0 checks whether minX is inside the rectangle, and X1 checks whether the
            // rectangle's start lies in [minX, maxX]. Together they give the usual
            // interval-overlap test. The same holds for Y.
            isRestrictedX0 = Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX;

            isRestrictedX1 = Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX;

            isRestrictedY0 = Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY;

            isRestrictedY1 = Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY;

            // Overlap only means the bounding boxes meet. The branches below decide which edge the
            // line enters through.
            if((isRestrictedX0 || isRestrictedX1) && (isRestrictedY0 || isRestrictedY1)) {
                final double dx = x - x0;
                final double dy = y - y0;
                // Purely horizontal movement is clipped only when y0 lies within the rectangle's
                // y-range.
                if(dy == 0) {
                    if(dx > 0) {
                        //right
                        if(y0 >= (Map3Properties.rectStartingPoints[i][1]) && y0 <= (Map3Properties.rectEndingPoints[i][1])) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            minX = Math.min(x0, x);
                            maxX = Math.max(x0, x);
                        }
                    } else {
                        //left
                        if(y0 >= (Map3Properties.rectStartingPoints[i][1]) && y0 <= (Map3Properties.rectEndingPoints[i][1])) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            minX = Math.min(x0, x);
                            maxX = Math.max(x0, x);
                        }
                    }
                } else if (dx == 0){
                    // Purely vertical movement: moving up in y stops at the starting y, and moving
                    // down stops at the ending y.
                    if(dy > 0) {
                        if(x0 >= (Map3Properties.rectStartingPoints[i][0]) && x0 <= (Map3Properties.rectEndingPoints[i][0])) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            minY = Math.min(y0, y);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        if(x0 >= (Map3Properties.rectStartingPoints[i][0]) && x0 <= (Map3Properties.rectEndingPoints[i][0])) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            minY = Math.min(y0, y);
                            maxY = Math.max(y0, y);
                        }
                    }
                } else if (dx > 0) {
                    //right
                    if(dy < 0) {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            // The other coordinate comes from the line's slope. It is truncated to
                            // int before y0 is added, so a clipped end lies on whole units.
                            y = (int)(dy * (x - x0) / dx) + y0;
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            x = (int)(dx * (y - y0) / dy) + x0;
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    }
                } else {
                    //left
                    if(dy < 0) {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    }
                }
            }
        }
        //slant rectangle correction
        for(int i = 0; i < slantLength; i++) {
            boolean isRestrictedX0 = false;
            boolean isRestrictedY0 = false;
            boolean isRestrictedX1 = false;
            boolean isRestrictedY1 = false;

            //checking if the line intersects with the rectangle
            isRestrictedX0 = Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX;

            isRestrictedX1 = Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX;

            isRestrictedY0 = Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY;

            isRestrictedY1 = Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY;

            //continue if rectangle does intersect
            if((isRestrictedX0 || isRestrictedX1) && (isRestrictedY0 || isRestrictedY1)) {
                //checking valid edges
                for(int j = 0; j < 4; j++) {
                    // Recomputed for each edge because an earlier edge may have moved the end. The
                    // direction stays the same and the length shrinks.
                    double dx = x - x0;
                    double dy = y - y0;
                    // Same side-of-line test as above, applied to edge j and the next corner,
                    // wrapping from 3 back to 0.
                    if((((Map3Properties.slantPoints[i][j][1]-y0)*dx-(Map3Properties.slantPoints[i][j][0]-x0)*dy)*((Map3Properties.slantPoints[i][(j+1)%4][1]-y0)*dx-(Map3Properties.slantPoints[i][(j+1)%4][0]-x0)*dy)<=0)) {
                        Point point = Calculation.lineLineIntersection(new Point((int)x0, (int)y0), new Point((int)x, (int)y), new Point((int)Map3Properties.slantPoints[i][j][0], (int)Map3Properties.slantPoints[i][j][1]), new Point((int)Map3Properties.slantPoints[i][(j+1)%4][0], (int)Map3Properties.slantPoints[i][(j+1)%4][1]));
                        //quitting if intersection point is impossible
                        if(point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)  continue;
                        //quitting if search point is in wrong direction
                        if((x-x0)*(point.x-x0) < 0 || (y-y0)*(point.y-y0) < 0) continue;
                        //quitting if intersection point is outside the circle
                        if((point.x-x0)*(point.x-x0)+(point.y-y0)*(point.y-y0) >= ((x-x0)*(x-x0)+(y-y0)*(y-y0))) continue;
                        //moving the end point to the intersection point
                        x = point.x;
                        y = point.y;
                        minX = Math.min(x0, x);
                        minY = Math.min(y0, y);
                        maxX = Math.max(x0, x);
                        maxY = Math.max(y0, y);

                    }
                }
            }
        }
        // Restricted only when the end actually moved. A clip that lands exactly on the original
        // end reports false.
        if (x != endX || y != endY) {
            return true;
        }
        return false;
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, not a copy, so callers see and change the same list.
        return enemies;
    }

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timeUsed;
        // On a surface the clock restarts every call, so deltaTime counts 33 ms steps of airtime
        // only.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            timeUsed = 0;
        } else {
            timeUsed = System.currentTimeMillis() - enemy.lastTime;
        }
        double deltaTime = timeUsed / 33.0;
        float width  = enemy.getWidth();
        float height = enemy.getHeight();
        // Forces one time step when a jump starts from a surface, where the elapsed time was just
        // reset to zero, so the launch moves the enemy on this frame.
        if (deltaTime == 0 && enemy.VELOCITY_Y != 0)
            deltaTime = 1;

        float x = enemy.POSITION_X;
        float y = enemy.POSITION_Y;

        float bottom = y+height;
        float temp = enemy.DIRECTION_Y;
        // DIRECTION_Y is the total vertical displacement since the enemy left a surface, from v*t
        // + g*t*t/2 with t in 33 ms steps, truncated to int. Example: VELOCITY_Y -20 and GRAVITY_Y
        // 2 give -19 at t=1 and -36 at t=2, so that frame moves -17.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y*deltaTime + GRAVITY_Y*0.5*deltaTime*deltaTime);
        float deltaY = enemy.DIRECTION_Y-temp;
        // A zero step becomes a step of GRAVITY_Y*2, so an enemy with no vertical motion still
        // tests the floor under it. Only the positive side is capped at MAX_VELOCITY, and negative
        // steps are not limited.
        if (deltaY == 0)
            deltaY = GRAVITY_Y*2;
        else if (deltaY> MAX_VELOCITY)
            deltaY = MAX_VELOCITY;

        float x2 = x+(int) enemy.DIRECTION_X;
        float y2 = y+deltaY;
        float x22 = x2+width;
        float y22 = y2+height;
        boolean condition1x, condition2x,condition1y,condition2y;

        // Horizontal movement is resolved first, against the enemy's current y span. The vertical
        // passes below then test the already clamped x2/x22.
        if (enemy.DIRECTION_X>0)
        {
            for (int i = 0; i < rectLength; i++) {

                // Together the four tests mean the enemy's y span and the rectangle's y span
                // overlap: an edge of one lies inside the other.
                condition1x = Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y;
                condition2x = Map3Properties.rectStartingPoints[i][1] <= y + height && Map3Properties.rectEndingPoints[i][1] >= y + height;

                condition1y = y <= Map3Properties.rectStartingPoints[i][1] && bottom >= Map3Properties.rectStartingPoints[i][1];
                condition2y = y <= Map3Properties.rectEndingPoints[i][1] && bottom >= Map3Properties.rectEndingPoints[i][1];

                if ((condition1x || condition2x) || (condition1y||condition2y))
                {
                    // Only a wall whose left face lies between the current and the target right
                    // edge stops the move. The enemy is then placed one unit left of it.
                    if (Map3Properties.rectStartingPoints[i][0] >= x + width && Map3Properties.rectStartingPoints[i][0] <= x22) {
                        x22 = Map3Properties.rectStartingPoints[i][0] - 1;
                        x2 = x22 - width;
                    }
                }
            }
        }

        else if (enemy.DIRECTION_X<0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y;
                condition2x = Map3Properties.rectEndingPoints[i][1] >= y + height && Map3Properties.rectStartingPoints[i][1] <= y + height;

                condition1y = bottom >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1];
                condition2y = bottom >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1];

                if ((condition1x || condition2x) || (condition1y||condition2y)) {
                    if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x2) {
                        x2 = Map3Properties.rectEndingPoints[i][0] + 1;
                        x22 = x2 + width;
                    }
                }
            }
        }

        // Recomputed every call, so a frame with no floor contact leaves the enemy airborne.
        boolean isOnSurface = false;
        // Positive deltaY is downward. Landing on a rectangle top sets isOnSurface, while hitting
        // a ceiling below only resets the jump timer.
        if (deltaY>0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectStartingPoints[i][0] <= x2 && Map3Properties.rectEndingPoints[i][0] >= x2;
                condition2x = Map3Properties.rectStartingPoints[i][0] <= x22 && Map3Properties.rectEndingPoints[i][0] >= x22;

                condition1y = x2 <= Map3Properties.rectStartingPoints[i][0] && x22 >= Map3Properties.rectStartingPoints[i][0];
                condition2y = x2 <= Map3Properties.rectEndingPoints[i][0] && x22 >= Map3Properties.rectEndingPoints[i][0];

                if ((condition1x || condition2x) || (condition1y||condition2y)) {
                    if (Map3Properties.rectStartingPoints[i][1] >= y + height && Map3Properties.rectStartingPoints[i][1] <= y22) {
                        y22 = Map3Properties.rectStartingPoints[i][1] - 1;
                        y2 = y22 - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        }

        else if (deltaY<0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectEndingPoints[i][0] >= x2 && Map3Properties.rectStartingPoints[i][0] <= x2;
                condition2x = Map3Properties.rectEndingPoints[i][0] >= x22 && Map3Properties.rectStartingPoints[i][0] <= x22;

                condition1y = x2 <= Map3Properties.rectEndingPoints[i][0] && x22 >= Map3Properties.rectEndingPoints[i][0];
                condition2y = x22 >= Map3Properties.rectStartingPoints[i][0] && x2 <= Map3Properties.rectStartingPoints[i][0];

                if ((condition1x || condition2x) || (condition1y||condition2y))
                {
                    if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y2) {
                        y2 = Map3Properties.rectEndingPoints[i][1] + 1;
                        y22 = y2 + height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        for (int i=0;i<slantLength;i++)
        {
            condition1x = x2>=Map3Properties.slantRectStartingPoints[i][0] && x2<=Map3Properties.slantRectEndingPoints[i][0];
            condition2x = x22>=Map3Properties.slantRectStartingPoints[i][0] && x22<=Map3Properties.slantRectEndingPoints[i][0];

            condition1y = y2>=Map3Properties.slantRectStartingPoints[i][1] && y2<=Map3Properties.slantRectEndingPoints[i][1];
            condition2y = y22>=Map3Properties.slantRectStartingPoints[i][1] && y22<=Map3Properties.slantRectEndingPoints[i][1];

            if ((condition1x || condition2x) && (condition1y || condition2y))
            {
                // From these tests, corner 0 is the leftmost, 1 the top, 2 the rightmost and 3 the
                // bottom point of the slant. Only the first matching case in this chain applies,
                // so flat side and tip hits take priority over the sloped edges.
                if (y2<=Map3Properties.slantPoints[i][0][1] && y22>=Map3Properties.slantPoints[i][0][1] && x22<Map3Properties.slantPoints[i][1][0])
                {
                    x22 = Map3Properties.slantPoints[i][0][0]-1;
                    x2 = x22-width;
                }
                else if (y2<=Map3Properties.slantPoints[i][2][1] && y22>=Map3Properties.slantPoints[i][2][1] && x2>Map3Properties.slantPoints[i][1][0])
                {
                    x2 = Map3Properties.slantPoints[i][2][0]+1;
                    x22 = x2 + width;
                }

                else if (x2<=Map3Properties.slantPoints[i][1][0] && x22>=Map3Properties.slantPoints[i][1][0] && y22<Map3Properties.slantPoints[i][2][1])
                {
                    y22 = Map3Properties.slantPoints[i][1][1]-1;
                    y2 = y22-height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;

                }
                else if (x2<=Map3Properties.slantPoints[i][3][0] && x22>=Map3Properties.slantPoints[i][3][0] && y2>Map3Properties.slantPoints[i][2][1])
                {
                    y2 = Map3Properties.slantPoints[i][3][1]+1;
                    y22 = y2+height;
                    enemy.gravityJumpTimeReset();

                }

                else if (x22>=Map3Properties.slantPoints[i][0][0] && x22<=Map3Properties.slantPoints[i][1][0] &&
                        y22<=Map3Properties.slantPoints[i][0][1] && y22>=Map3Properties.slantPoints[i][1][1] && (y22-Map3Properties.slantPoints[i][0][1])
                        *(Map3Properties.slantPoints[i][1][0]-Map3Properties.slantPoints[i][0][0])>=(Map3Properties.slantPoints[i][1][1]-Map3Properties.slantPoints[i][0][1])
                        *(x22-Map3Properties.slantPoints[i][0][0])
                ) {
                    // This snaps the bottom-right corner onto edge 0-1 at x22. The test above is
                    // the same comparison cross-multiplied: it is true when the corner is on or
                    // below the edge. The sign only holds because x1 > x0, and this division needs
                    // x1 != x0. Example: corner 0 at (100,500), corner 1 at (300,300) and x22=200
                    // give y22=400.
                    y22 = Map3Properties.slantPoints[i][0][1]+(Map3Properties.slantPoints[i][1][1]-Map3Properties.slantPoints[i][0][1])
                            *(x22-Map3Properties.slantPoints[i][0][0])/(Map3Properties.slantPoints[i][1][0]-Map3Properties.slantPoints[i][0][0]);
                    y2 = y22-height;
                    enemy.gravityJumpTimeReset();
                    x2 = x22-width;
                    isOnSurface = true;
                }
                
                else if (x2 >= Map3Properties.slantPoints[i][1][0] && x2 <= Map3Properties.slantPoints[i][2][0] &&
                        y22 <= Map3Properties.slantPoints[i][2][1] && y22 >= Map3Properties.slantPoints[i][1][1] && (y22 - Map3Properties.slantPoints[i][1][1])
                        * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1])
                        * (x2 - Map3Properties.slantPoints[i][1][0])
                ) {
                    // Same snap for edge 1-2, using the bottom-left corner.
                    y22 = Map3Properties.slantPoints[i][1][1] + (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1])
                            * (x2 - Map3Properties.slantPoints[i][1][0]) / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]);

                    enemy.gravityJumpTimeReset();
                    y2 = y22 - height;
                    x22 = x2 + width;
                    isOnSurface = true;
                }

                // Top edge hit from below: project the top-left corner onto the slanted edge
                else if (x2 >= Map3Properties.slantPoints[i][3][0] && x2 <= Map3Properties.slantPoints[i][2][0]
                        && y2 <= Map3Properties.slantPoints[i][3][1] && y2 >= Map3Properties.slantPoints[i][2][1]
                        && (y2 - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                        >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (x2 - Map3Properties.slantPoints[i][2][0])) {
                    // Line through corners 2 and 3 written as a*x - b*y = c, used to project the
                    // top-left corner perpendicularly onto the lower-right edge.
                    float c = Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1];
                    float a = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1];
                    float b = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0];

                    float temp_y2 = y2 * a;
                    float temp_x2 = x2 * b;
                    float correction_y22 = (temp_y2 * a + temp_x2 * a - c * b) / (a * a + b * b);
                    // Foot of the perpendicular: the line above gives its y and this one its x.
                    // The division by b requires corners 2 and 3 to have different x values.
                    float correction_x2 = (temp_y2 + temp_x2 - a * correction_y22) / b;

                    // The 1-unit offsets push the box just off the edge, down and right, away from
                    // the shape. These lower-edge cases leave isOnSurface unchanged.
                    x2 = correction_x2 + 1;
                    y2 = correction_y22 + 1;
                    x22 = x2 + width;
                    y22 = y2 + height;
                }

                // Top edge hit from below: project the top-right corner onto the slanted edge
                else if (x22 >= Map3Properties.slantPoints[i][0][0] && x22 <= Map3Properties.slantPoints[i][3][0]
                        && y2 <= Map3Properties.slantPoints[i][3][1] && y2 >= Map3Properties.slantPoints[i][0][1]
                        && (y2 - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                        >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (x22 - Map3Properties.slantPoints[i][3][0])) {
                    float c = Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1];
                    float a = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1];
                    float b = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0];

                    float temp_y2 = y2 * a;
                    float temp_x22 = x22 * b;
                    float correction_y22 = (temp_y2 * a + temp_x22 * a - c * b) / (a * a + b * b);
                    float correction_x22 = (temp_y2 + temp_x22 - a * correction_y22) / b;

                    // Here the offsets push the box down and left, off edge 3-0.
                    x22 = correction_x22 - 1;
                    y2 = correction_y22 + 1;
                    x2 = x22 - width;
                    y22 = y2 + height;
                }
            }
        }
        // Enemy position is written only here, after all corrections, so every test above starts
        // from the position held at the start of the call.
        enemy.POSITION_X = x2;
        enemy.POSITION_Y = y2;
        enemy.isOnSurface = isOnSurface;

    }

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public int getType() {
        return 3;
    }

    /**
     * Per-bot state kept in parallel lists, one entry per socket in Sockets.botSockets in
     * iteration order. Every list must gain exactly one entry per bot so a shared index stays
     * valid.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * Indexed by gun type, so it holds types 0 to 13 (for example, type 8 gives 2500 ms). Type
         * 0 means unarmed, and its very large value keeps an unarmed bot out of the reload window.
         */
        public long[] reloadTime = {999999999,5000,3000,3000,3000,3000,3000
        ,3000,2500,4000,10000,5000,2000,3000};

        BotThread()
        {
            int index = 0;
            for (final Socket socket: Sockets.botSockets)
            {
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Random spawn slot 0..15, so Map3BotProperties.spawnIndex needs at least 16
                // entries.
                int temp = (int)(Math.random()*16);
                positionX.add(Map3BotProperties.positionX[Map3BotProperties.spawnIndex[temp]]);
                positionY.add(Map3BotProperties.positionY[Map3BotProperties.spawnIndex[temp]]);
                botPositionIndex.add(Map3BotProperties.spawnIndex[temp]);
                botGunType.add((byte)0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());

                // Copied to a final local because the listener outlives this loop iteration while
                // index keeps changing.
                final int finalIndex = index;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Handled on the UI thread; the health change holds the botHealth lock
                        // shared with the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A missing key, or a first argument that is not a JSONObject,
                                    // throws; the message is then dropped with a toast.
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    // Values above 1000 carry the attacker in the thousands
                                    int by;
                                    // Example: 3025 gives attacker 3 and damage 25.
                                    if (damage>1000)
                                    {
                                        by = damage/1000;
                                        damage = damage%1000;
                                    }
                                    else
                                        by = damage;
                                    // Forwarded unchanged in the onDead message. It does not
                                    // select the bot, which is always finalIndex.
                                    int index = data.getInt("socket");

                                    synchronized (botHealth) {
                                    botHealth.set(finalIndex,botHealth.get(finalIndex)-damage);
                                    // The botDead check sends onDead once per death, even though
                                    // later hits keep lowering health below zero.
                                    if (botHealth.get(finalIndex)<=0 && !botDead.get(finalIndex))
                                    {
                                        botDead.set(finalIndex,true);
                                        if (isDeathMatch)
                                            botDeathTime.set(finalIndex,System.currentTimeMillis());
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("socket",index);
                                        jsonObject.put("by",by);
                                        socket.emit("onDead",jsonObject);
                                    }
                                    }
                                }catch (Exception e){Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();}
                            }
                        });
                    }
                });

                index++;
            }
        }

        public void run() {
            int i = 0;
            // The thread ends once no bot sockets remain.
            while (Sockets.botSockets.size() != 0) {
                i = 0;
                for (Socket socket : Sockets.botSockets) {
                    if (!(c.gameView == null || c.gameView == null || c.gameView.throwable == null || c.gameView.throwable.dataList == null)) {
                        synchronized (botHealth) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A dead bot takes no further damage, so "onDead" is sent only once
                            // per death.
                            if (botDead.get(i)) break;
                            float mainCharacterHeight, mainCharacterWidth;
                            // The hitbox is the local character's size, adjusted for orientation:
                            // case 1 uses two thirds of the height, and case 2 swaps width and
                            // height.
                            switch (botOrientation.get(i)) {
                                case 1:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight() * 2f / 3;
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterWidth();
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            // Distance from the bot's hitbox centre to the throwable. For example,
                            // a 60x150 box at (1000,500) has its centre at (1030,575).
                            float botCentreDiffX = positionX.get(i) + mainCharacterWidth / 2 - base.getX();
                            float botCentreDiffY = positionY.get(i) + mainCharacterHeight / 2 - base.getY();
                            float botAbsDiff = (float) Math.sqrt(botCentreDiffX * botCentreDiffX + botCentreDiffY * botCentreDiffY);
                            if (base.getType() == Base.POISON_GAS) {
                                if (botAbsDiff < 300 && botHealth.get(i) > 0) {
                                    // Linear falloff per pass with no line check: 6 damage at
                                    // distance 0, 3 at 150, and none at 300 or more.
                                    botHealth.set(i, botHealth.get(i) - (300 - botAbsDiff) * 6 / 300);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("socket", base.getSocketID());
                                            // "by" encodes the cause of death: -1 poison gas, -2
                                            // grenade, -3 missile, -4 molotov. "socket" is the
                                            // throwable's owner.
                                            jsonObject.put("by", -1);
                                            socket.emit("onDead", jsonObject);
                                            botDead.set(i, true);
                                            // The death time is needed only for the deathmatch
                                            // respawn timer.
                                            if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.GRANADE) {
                                // Explosion damage applies only when isLineRestricted returns
                                // false for the line from the bot's centre to the throwable.
                                if (!isLineRestricted(positionX.get(i) + mainCharacterWidth / 2, positionY.get(i) + mainCharacterHeight / 2, base.getX(), base.getY())) {
                                    if (botAbsDiff < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                // Peak damage depends on orientation: 140 for case
                                                // 1, 100 for case 2, and 180 otherwise. At distance
                                                // 250 these become 70, 50 and 90.
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 180 / 500);

                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("socket", base.getSocketID());
                                                jsonObject.put("by", -2);
                                                socket.emit("onDead", jsonObject);
                                                botDead.set(i, true);
                                                if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MISSILE) {
                                if (!isLineRestricted(positionX.get(i) + mainCharacterWidth / 2, positionY.get(i) + mainCharacterHeight / 2, base.getX(), base.getY())) {
                                    if (botAbsDiff < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 180 / 500);

                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("socket", base.getSocketID());
                                                jsonObject.put("by", -3);
                                                socket.emit("onDead", jsonObject);
                                                botDead.set(i, true);
                                                if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MOLOTOV) {
                                if (botAbsDiff < 200 && botHealth.get(i) > 0) {
                                    // Molotov reach is 200. For example, a bot 100 away loses 3
                                    // health per pass.
                                    botHealth.set(i, botHealth.get(i) - (200 - botAbsDiff) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("socket", base.getSocketID());
                                            jsonObject.put("by", -4);
                                            socket.emit("onDead", jsonObject);
                                            if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            botDead.set(i, true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }

                        }
                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    // Aim direction towards the nearest living opponent, with some random spread
                    float targetX = 1.0f, targetY = 0.0f;
                    try {
                        // The body runs at most once. Each break jumps straight to building the
                        // "getData" message, so a dead bot skips aiming, walking and pickup.
                        while (true) {
                            // target holds a squared distance. The random offsets range from -99
                            // to +100 on each axis and are added before the comparison, so the
                            // choice of nearest target is noisy as well. If nobody qualifies, the
                            // aim stays at (1,0).
                            double target = Double.MAX_VALUE;
                            for (Enemy enemy : enemies) {
                                // The bot's own entry and dead enemies are skipped.
                                if (!(enemy.socketID == Sockets.botSocketIds.get(i) || enemy.isDead)) {
                                    float diffX = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200) + 100;
                                    float diffY = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200) + 100;
                                    double distanceSquared = diffX * diffX + diffY * diffY;
                                    if (distanceSquared < target) {
                                        float absNew = (float) Math.sqrt(distanceSquared);
                                        targetX = diffX / absNew;
                                        targetY = diffY / absNew;
                                        target = distanceSquared;
                                    }
                                }
                            }
                            float mainCharDiffX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                            float mainCharDiffY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);
                            double mainCharDistanceSquared = mainCharDiffX * mainCharDiffX + mainCharDiffY * mainCharDiffY;
                            // The local player competes with the enemies as a target only while
                            // alive.
                            if (mainCharDistanceSquared < target && !c.gameView.mainCharacter.isDead) {
                                float absNew = (float) Math.sqrt(mainCharDistanceSquared);
                                targetX = mainCharDiffX / absNew;
                                targetY = mainCharDiffY / absNew;
                            }

                            if (botDead.get(i)) {
                                if (botOnSurface.get(i)) {
                                    // botSurfaceFixed makes the gun drop happen once per death, on
                                    // the first pass after landing.
                                    if (!botSurfaceFixed.get(i)) {
                                        botSurfaceFixed.set(i, true);

                                        // Drop the dead bot's gun on the ground
                                        byte type = botGunType.get(i);
                                        if (type != 0) {
                                            // The value ranges from 100 to 1000000098.
                                            int newIndex = (new Random()).nextInt(999999999) + 100;
                                            int leftBound, rightBound;
                                            switch (type) {
                                                case 1:
                                                    leftBound = 10;
                                                    rightBound = 100;
                                                    break;
                                                case 2:
                                                    leftBound = 6;
                                                    rightBound = 50;
                                                    break;
                                                case 8:
                                                    leftBound = 5;
                                                    rightBound = 50;
                                                    break;
                                                case 9:
                                                    leftBound = 8;
                                                    rightBound = 50;
                                                    break;
                                                case 10:
                                                case 12:
                                                    leftBound = 20;
                                                    rightBound = 100;
                                                    break;
                                                case 11:
                                                    leftBound = 5;
                                                    rightBound = 20;
                                                    break;
                                                default:
                                                    leftBound = 30;
                                                    rightBound = 200;
                                                    break;
                                            }
                                            JSONObject jsonObject2 = new JSONObject();
                                            try {
                                                // "ud" 2 here and "ud" 1 for a pickup tell the two
                                                // "pickedUp" messages apart. "i" -1 is sent with the
                                                // drop.
                                                jsonObject2.put("i", -1);
                                                jsonObject2.put("t", 4);
                                                jsonObject2.put("ud", 2);
                                                jsonObject2.put("in", botGunType.get(i));
                                                jsonObject2.put("x", positionX.get(i));
                                                jsonObject2.put("y", positionY.get(i));
                                                jsonObject2.put("nIndex", newIndex);
                                                jsonObject2.put("lb", leftBound);
                                                jsonObject2.put("rb", rightBound);
                                                socket.emit("pickedUp", jsonObject2);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                    // A landed dead bot stays where it is until it respawns.
                                    break;
                                }

                                // Let the dead bot fall under gravity until it lands on a rectangle or slant
                                int loop = 0;
                                // Two gravity substeps per pass.
                                while (loop < 2) {
                                    loop++;
                                    // The bot's box is 69 wide and 150 tall. Each of the two
                                    // substeps moves it by half of the current velocity.
                                    float FinalPositionX = positionX.get(i), StartPositionY = positionY.get(i), FinalPositionY = StartPositionY + (float) verticalVelocity.get(i) / 2, FinalToX = FinalPositionX + 69, FinalToY = FinalPositionY + 150, StartToY = StartPositionY + 150;
                                    // Velocity grows by 2 per substep. Values between -1 and 1,
                                    // including 0 after landing, restart the fall at 2. The cap of
                                    // 54 limits the fall to 27 px per substep, or 54 px per pass.
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1) {
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);
                                    } else {
                                        verticalVelocity.set(i, 2);
                                    }
                                    if (verticalVelocity.get(i) > 54) {
                                        verticalVelocity.set(i, 54);
                                    }
                                    // Positive velocity means falling. The bot lands 1 px above
                                    // the first rectangle top that lies between its old and new
                                    // foot positions.
                                    if (verticalVelocity.get(i) > 0) {
                                        for (int j = 0; j < rectLength; j++) {
                                                // Horizontal overlap holds if either side of the bot
                                                // lies within the rectangle, or if either rectangle
                                                // edge lies within the bot.
                                                boolean isX = (Map3Properties.rectStartingPoints[j][0] <= FinalPositionX && Map3Properties.rectEndingPoints[j][0] >= FinalPositionX) || (Map3Properties.rectStartingPoints[j][0] <= FinalToX && Map3Properties.rectEndingPoints[j][0] >= FinalToX);
                                                if (isX || (FinalPositionX <= Map3Properties.rectStartingPoints[j][0] && FinalToX >= Map3Properties.rectStartingPoints[j][0]) || (FinalPositionX <= Map3Properties.rectEndingPoints[j][0] && FinalToX >= Map3Properties.rectEndingPoints[j][0])) {
                                                    if (Map3Properties.rectStartingPoints[j][1] >= StartToY && Map3Properties.rectStartingPoints[j][1] <= FinalToY) {
                                                        FinalToY = Map3Properties.rectStartingPoints[j][1] - 1;
                                                        FinalPositionY = FinalToY - 150;
                                                        verticalVelocity.set(i, 0);
                                                        botOnSurface.set(i, true);
                                                    }
                                                }

                                        }
                                    } else {
                                        // When rising, hitting a rectangle's bottom edge stops the
                                        // bot 1 px below it. This does not count as standing on a
                                        // surface.
                                        for (int j = 0; j < rectLength; j++) {
                                                boolean isX = (Map3Properties.rectEndingPoints[j][0] >= FinalPositionX && Map3Properties.rectStartingPoints[j][0] <= FinalPositionX) || (Map3Properties.rectEndingPoints[j][0] >= FinalToX && Map3Properties.rectStartingPoints[j][0] <= FinalToX);
                                                if (isX || (FinalPositionX <= Map3Properties.rectEndingPoints[j][0] && FinalToX >= Map3Properties.rectEndingPoints[j][0]) || (FinalToX >= Map3Properties.rectStartingPoints[j][0] && FinalPositionX <= Map3Properties.rectStartingPoints[j][0])) {
                                                    if (Map3Properties.rectEndingPoints[j][1] <= StartPositionY && Map3Properties.rectEndingPoints[j][1] >= FinalPositionY) {
                                                        FinalPositionY = Map3Properties.rectEndingPoints[j][1] + 1;
                                                        FinalToY = FinalPositionY + 150;
                                                        verticalVelocity.set(i, 0);
                                                    }
                                                }
                                        }
                                    }
                                    for (int j = 0; j < slantLength; j++) {
                                            // Bounding-box overlap with the slant's enclosing
                                            // rectangle has to pass before any corner or edge test
                                            // is made.
                                            boolean isStartingPointX = (FinalPositionX >= Map3Properties.slantRectStartingPoints[j][0] && FinalPositionX <= Map3Properties.slantRectEndingPoints[j][0]);
                                            boolean isEndingPointX = (FinalToX >= Map3Properties.slantRectStartingPoints[j][0] && FinalToX <= Map3Properties.slantRectEndingPoints[j][0]);
                                            boolean isStartingPointY = (FinalPositionY >= Map3Properties.slantRectStartingPoints[j][1] && FinalPositionY <= Map3Properties.slantRectEndingPoints[j][1]);
                                            boolean isEndingPointY = (FinalToY >= Map3Properties.slantRectStartingPoints[j][1] && FinalToY <= Map3Properties.slantRectEndingPoints[j][1]);
                                            if ((isStartingPointX || isEndingPointX) && (isStartingPointY || isEndingPointY)) {
                                                // Going by the comparisons below, the slant's four
                                                // points are its left (0), top (1), right (2) and
                                                // bottom (3) corners. The branches are tried in
                                                // order, and only the first match is applied for
                                                // each slant: push off a side corner, land on or
                                                // bump under a top or bottom corner, then resolve
                                                // the bot's box against one of the four edges.
                                                if ((FinalPositionY <= Map3Properties.slantPoints[j][0][1]) && ((FinalToY >= Map3Properties.slantPoints[j][0][1]) && (FinalToX < Map3Properties.slantPoints[j][1][0]))) {
                                                    FinalToX = Map3Properties.slantPoints[j][0][0] - 1;
                                                    FinalPositionX = FinalToX - 69;
                                                } else if ((FinalPositionY <= Map3Properties.slantPoints[j][2][1]) && ((FinalToY >= Map3Properties.slantPoints[j][2][1]) && (FinalPositionX > Map3Properties.slantPoints[j][1][0]))) {
                                                    FinalPositionX = Map3Properties.slantPoints[j][2][0] + 1;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalPositionX <= Map3Properties.slantPoints[j][1][0]) && ((FinalToX >= Map3Properties.slantPoints[j][1][0]) && (FinalToY < Map3Properties.slantPoints[j][2][1]))) {
                                                    FinalToY = Map3Properties.slantPoints[j][1][1] - 1;
                                                    FinalPositionY = FinalToY - 150;
                                                    verticalVelocity.set(i, 0);
                                                    botOnSurface.set(i, true);
                                                } else if ((FinalPositionX <= Map3Properties.slantPoints[j][3][0]) && ((FinalToX >= Map3Properties.slantPoints[j][3][0]) && (FinalPositionY > Map3Properties.slantPoints[j][2][1]))) {
                                                    FinalPositionY = Map3Properties.slantPoints[j][3][1] + 1;
                                                    FinalToY = FinalPositionY + 150;
                                                    verticalVelocity.set(i, 0);
                                                } else if ((FinalToX >= Map3Properties.slantPoints[j][0][0] && FinalToX <= Map3Properties.slantPoints[j][1][0]) && (FinalToY <= Map3Properties.slantPoints[j][0][1] && FinalToY >= Map3Properties.slantPoints[j][1][1])
                                                        && (FinalToY - Map3Properties.slantPoints[j][0][1]) * (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]) >= (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (FinalToX - Map3Properties.slantPoints[j][0][0])) {
                                                    // Places the bottom-right corner on the edge from
                                                    // point 0 to point 1 at the same x. For example,
                                                    // with p0=(0,500), p1=(200,300) and FinalToX=50, the
                                                    // new FinalToY is 500 + (-200)*50/200 = 450.
                                                    FinalToY = Map3Properties.slantPoints[j][0][1] + (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (FinalToX - Map3Properties.slantPoints[j][0][0]) / (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    FinalPositionX = FinalToX - 69;
                                                    FinalPositionY = FinalToY - 150;
                                                } else if ((FinalPositionX >= Map3Properties.slantPoints[j][1][0] && FinalPositionX <= Map3Properties.slantPoints[j][2][0]) && (FinalToY <= Map3Properties.slantPoints[j][2][1] && FinalToY >= Map3Properties.slantPoints[j][1][1])
                                                        && (FinalToY - Map3Properties.slantPoints[j][1][1]) * (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]) >= (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (FinalPositionX - Map3Properties.slantPoints[j][1][0])) {
                                                    FinalToY = Map3Properties.slantPoints[j][1][1] + (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (FinalPositionX - Map3Properties.slantPoints[j][1][0]) / (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    FinalPositionY = FinalToY - 150;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalPositionX >= Map3Properties.slantPoints[j][3][0] && FinalPositionX <= Map3Properties.slantPoints[j][2][0]) && (FinalPositionY <= Map3Properties.slantPoints[j][3][1] && FinalPositionY >= Map3Properties.slantPoints[j][2][1])
                                                        && ((FinalPositionY - Map3Properties.slantPoints[j][2][1]) * (Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0])) >= (Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1]) * (FinalPositionX - Map3Properties.slantPoints[j][2][0])) {
                                                    // (a, b) is the direction of the edge from point 2
                                                    // to point 3, and every point on that edge satisfies
                                                    // b*x - a*y = k. The next lines project the top-left
                                                    // corner onto that edge and add 1 px. For example,
                                                    // with p2=(400,300), p3=(200,500) and the corner at
                                                    // (300,350): a=-200, b=200, k=140000, which gives
                                                    // y=375 and x=325, so the corner is moved to
                                                    // (326,376).
                                                    float k = Map3Properties.slantPoints[j][2][0] * Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][2][1];
                                                    float b = Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1];
                                                    float a = Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0];
                                                    float by = FinalPositionY * b;
                                                    float y = (by * b + FinalPositionX * b * a - k * a) / (b * b + a * a);
                                                    FinalPositionX = (by + FinalPositionX * a - b * y) / a + 1;
                                                    FinalPositionY = y + 1;
                                                    FinalToY = FinalPositionY + 150;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalToX >= Map3Properties.slantPoints[j][0][0] && FinalToX <= Map3Properties.slantPoints[j][3][0]) && (FinalPositionY <= Map3Properties.slantPoints[j][3][1] && FinalPositionY >= Map3Properties.slantPoints[j][0][1])) {
                                                    if ((FinalPositionY - Map3Properties.slantPoints[j][3][1]) * (Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0]) >= (Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1]) * (FinalToX - Map3Properties.slantPoints[j][3][0])) {
                                                        // Same projection as the lower-right edge case, here
                                                        // onto the edge from point 3 to point 0 using the
                                                        // top-right corner. The x result is shifted by -1 so
                                                        // the box ends up left of the edge.
                                                        float k = Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][0][0] * Map3Properties.slantPoints[j][3][1];
                                                        float b = Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1];
                                                        float a = Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0];
                                                        float by = FinalPositionY * b;
                                                        float y = (by * b + FinalToX * b * a - k * a) / (b * b + a * a);
                                                        FinalToX = (by + FinalToX * a - b * y) / a - 1;
                                                        FinalPositionY = y + 1;
                                                        FinalPositionX = FinalToX - 69;
                                                        FinalToY = FinalPositionY + 150;
                                                    }
                                                }
                                            }

                                    }
                                    // Only the vertical result is stored, truncated to int.
                                    // positionX is not written here.
                                    positionY.set(i, (int) FinalPositionY);
                                }
                                break;
                            }
                            // An unarmed bot takes the first ground gun within 150 px of its
                            // centre (22500 = 150²). The offsets 35 and 75 are roughly half of the
                            // 69x150 box.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    float botCentreX = positionX.get(i) + 35;
                                    float botCentreY = positionY.get(i) + 75;
                                    float gunDiffX = gunsScreenBase.getX() - botCentreX;
                                    float gunDiffY = gunsScreenBase.getY() - botCentreY;
                                    if (gunDiffX * gunDiffX + gunDiffY * gunDiffY < 22500) {
                                        botGunType.set(i, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject2 = new JSONObject();
                                        try {
                                            jsonObject2.put("i", gunsScreenBase.getIndex());
                                            jsonObject2.put("t", 4);
                                            jsonObject2.put("ud", 1);
                                            socket.emit("pickedUp", jsonObject2);
                                        } catch (Exception ignored) {
                                        }
                                        // At most one pickup per pass.
                                        break;
                                    }
                                }
                            }

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, using strict bounds.
                            boolean isX = (positionX.get(i) + 13 > Map3BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map3BotProperties.positionX[botPositionIndex.get(i)]);
                            boolean isY = (positionY.get(i) + 28 > Map3BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            if (!isX || !isY) {
                                // Walk towards the current waypoint
                                float botCentreDiffX2 = Map3BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                float botCentreDiffY2 = Map3BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);

                                float botAbsDiff2 = (float) Math.sqrt(botCentreDiffX2 * botCentreDiffX2 + botCentreDiffY2 * botCentreDiffY2);
                                // The bot moves 24 px per pass along the direction to the
                                // waypoint, truncated to int. For example, a difference of
                                // (300,400) gives a step of (14,19).
                                positionX.set(i, positionX.get(i) + (int) (24 * botCentreDiffX2 / botAbsDiff2));
                                positionY.set(i, positionY.get(i) + (int) (24 * botCentreDiffY2 / botAbsDiff2));
                                if (verticalVelocity.get(i) > 54) {
                                    verticalVelocity.set(i, 54);
                                }
                            } else {
                                // Waypoint reached: pick one of up to four linked waypoints packed into a byte each
                                int[] array = {-1, -1, -1, -1};
                                // indexValues packs up to four linked waypoint indices, one per
                                // byte, lowest byte first. A zero in bytes 1 to 3 ends the list,
                                // so index 0 can only be stored in byte 0. For example, 0x00030705
                                // gives {5,7,3,0} and total 3, so the next waypoint is 5, 7 or 3
                                // with equal chance.
                                array[0] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] & 0xff);
                                array[1] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 8 & 0xff);
                                array[2] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 16 & 0xff);
                                array[3] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 24 & 0xff);
                                // The number of linked waypoints is 1 to 4, decided by the first
                                // zero byte after byte 0.
                                int total = array[1] == 0 ? 1 : array[2] == 0 ? 2 : array[3] == 0 ? 3 : 4;
                                int result = array[(((int) (Math.random() * total)))];
                                botPositionIndex.set(i, result);
                                // Cleared so the snap below does not jump to the newly chosen
                                // waypoint.
                                isX = false;
                                isY = false;
                            }

                            // Snap an axis that is already close to the waypoint
                            if (isX) {
                                positionX.set(i, Map3BotProperties.positionX[botPositionIndex.get(i)]);
                            }

                            if (isY) {
                                positionY.set(i, Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                            break;
                        }
                        // md2 uses the orientation from the previous pass, because botOrientation
                        // is only updated from the waypoint table after this.
                        switch (botOrientation.get(i)) {
                            case 1:
                                jsonObject.put("md2", positionY.get(i) + 50);
                                break;
                            case 2:
                                jsonObject.put("md2", positionY.get(i) + 81);
                                break;
                            default:
                                jsonObject.put("md2", positionY.get(i));
                                break;
                        }
                        jsonObject.put("md1", positionX.get(i));
                        jsonObject.put("md3", targetX);
                        jsonObject.put("md4", targetY);
                        botOrientation.set(i, (int) Map3BotProperties.orientation[botPositionIndex.get(i)]);
                        if (botHealth.get(i) <= 0) {
                            // Orientation 4 is used whenever health is 0 or below.
                            botOrientation.set(i, 4);
                        }
                        int reload = 100;
                        // Reload is 0 only while the time since the last stamp is between
                        // reloadTime and reloadTime+3000 ms; after that the stamp is renewed. For
                        // example, a 3000 ms gun reports 100 for the first 3 s, 0 for the next 3
                        // s, and then the cycle restarts.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i, System.currentTimeMillis());
                            reload = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)]) {
                            reload = 0;
                        }
                        // Orientation, reload state and gun type are packed into one number
                        jsonObject.put("md5", botOrientation.get(i) + 10 + reload + botGunType.get(i) * 1000);
                        // Deathmatch bots respawn 10 s after death at one of 16 spawn waypoints,
                        // with full health and no gun. spawnIndex needs at least 16 entries.
                        if (isDeathMatch && botHealth.get(i) <= 0) {
                            if (System.currentTimeMillis() - botDeathTime.get(i) > 10000) {
                                botOrientation.set(i, 0);
                                botHealth.set(i, 100F);
                                botDead.set(i, false);
                                botOnSurface.set(i, false);
                                botSurfaceFixed.set(i, false);
                                botGunType.set(i, (byte) 0);
                                int random = (int) (Math.random() * 16);
                                botPositionIndex.set(i, (int) (Map3BotProperties.spawnIndex[random]));
                                positionX.set(i, Map3BotProperties.positionX[botPositionIndex.get(i)]);
                                positionY.set(i, Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }
                        // Sent every pass for every bot, including dead ones.
                        socket.emit("getData", jsonObject);
                    } catch (Exception ignored) {
                    }
                    // This increment sits outside the try, so i stays aligned with the socket even
                    // when the body throws. Every parallel list must hold one entry per socket, in
                    // the same order as Sockets.botSockets.
                    ++i;
                }
                try {
                    // About 60 ms between passes, on top of the time taken to process them.
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
