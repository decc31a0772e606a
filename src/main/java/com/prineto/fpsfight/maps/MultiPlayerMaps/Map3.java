package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.CountDownTimer;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.dialogs.HostLeftDIalog;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.AugMap;
import com.prineto.fpsfight.guns.GrozaMap;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Multiplayer map: sets up an item layout chosen by mapPos, the per-enemy state lists, the socket
 * listeners, and the screen-scaled background geometry.
 */
public class Map3 extends Maps {

    private final float factor;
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
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int screenWidth;
    public MainActivity c;
    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<Enemy> enemies;
    public boolean isDark = false;
    public boolean isDeathMatch;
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
    long lastTime;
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
    private boolean isFirstTimeSpawn = true;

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
                final boolean isDark, int mapPos) {
        new BotThread().start();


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

        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);

        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // The last argument of every item is its index, which pickedUp uses to find the item.
        // Indexes run 0..91 and are unique within a layout. All players must build the same mapPos
        // for the indexes to name the same items. A mapPos outside 0..9 leaves the map without
        // items.
        switch (mapPos) {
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
        // This runs last, after every point table and path has been filled.
        setBooleans();
    }
}
