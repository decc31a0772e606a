package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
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
 * This is a multiplayer map. It builds the item layout chosen by map, one Enemy per remote player,
 * and geometry scaled for four zoom levels. It also registers socket listeners that apply server
 * events to this shared state.
 */
public class Map4 extends Maps {

    /**
     * Every item position placed by the layouts falls inside this size, with x up to 9328 and y up
     * to 3846.
     */
    private final int MAPWIDTH = 9600;
    private final int MAPHEIGHT = 4000;

    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50;
    private float directionY = 0;


    /**
     * The first index is the zoom level from 0 to 3, the second the rect number, and the last
     * picks x or y.
     */
    private final float[][][] rectStartingPoints = new float[4][Map4Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map4Properties.rectEndingPoints.length][2];

    /**
     * Each slant holds four x, y points for every zoom level.
     */
    private final float[][][][] slantPoints = new float[4][Map4Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map4Properties.slantPoints.length][2];

    private final float[][][] slantRectEndingPoints = new float[4][Map4Properties.slantPoints.length][2];
    private boolean isNadeJump = false;


    /**
     * The first index is the zoom level and the second is the path number within the set.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    private final Paint[] mapDesignPaint1 = new Paint[2];

    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];

    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];

    private final Path[][] mapDesignPath6 = new Path[4][7];
    private final Paint[] mapDesignPaint6 = new Paint[7];

    private final Paint redPaint;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private final int screenWidth;
    private final int screenHeight;
    float actualSTX = 0, actualSTY = 0;
    private final int rectLength, slantLength;
    /**
     * There is one flag per rect and per slant, sized in the constructor from the property tables.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;

    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    float actualEndX, actualEndY;


    private boolean isFirstTimeSpawn = true;

    /*
     * <<-------------------------------MULTIPLAYER------------------------------->>
     */
    public boolean isDeathMatch;
    /**
     * c is set in the constructor before any listener is registered, and every listener posts its
     * work through it.
     */
    public MainActivity c;
    public boolean isDark;

    long deathTime;
    long lastTime;


    boolean isShown = false;
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // The socket.io client delivers events on its own thread, so each handler reposts its
            // work to the UI thread, where toasts and the game view are used.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // args[0] is either the leaving player's socket id or the string "room
                        // deleted". Casting a String to int throws, which sends it to the catch
                        // that tries the string form. Any other payload is ignored without a
                        // message.
                        int socket = (int) args[0];
                        // The local player's own id means this player was removed from the lobby.
                        // The socket is disconnected, the user is told, and the activity returns
                        // to the multiplayer home screen.
                        if (socket == Sockets.mySocket) {
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        } else {
                            for (Enemy enemy : getEnemyList()) {
                                if (enemy.socketID == socket) {
                                    // The enemy is marked both as left and as dead. Only the first
                                    // enemy with that socket id is changed.
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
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
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // Each key is a sender's socket id as a decimal string and its value is
                        // that sender's message. One payload may hold several senders.
                        Iterator iterator = data.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            int ids = 0;
                            int socketIDEnemy = 0;
                            // ids counts every entry of enemySocketID, including the local
                            // player's own, and indexes enemyName and enemyColor. socketIDEnemy
                            // skips mySocket and indexes enemyPositionX and enemyPositionY, which
                            // the constructor builds without the local player. Example: with
                            // enemySocketID [7, 3, 9], mySocket 3 and a message from 9, ids is 2
                            // and socketIDEnemy is 1.
                            for (int id : Sockets.enemySocketID) {
                                if (id == Integer.parseInt(key)) {
                                    boolean isFriend = false;
                                    // Team colour 0 means no team, so nobody counts as a friend.
                                    // Otherwise a sender sharing this player's colour is a friend,
                                    // and the cue plays with the enemy flag off.
                                    if (Sockets.myColor != 0)
                                        if (Sockets.enemyColor.get(ids) == Sockets.myColor)
                                            isFriend = true;
                                    // The values "thrown" and "cs1" to "cs10" are sound cues, not
                                    // text. They play at the sender's last known position, or at
                                    // the local player's own position when the sender is this
                                    // player. Each break leaves the id loop, so a cue is never
                                    // also shown as chat.
                                    if (data.getString(key).equals("thrown")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.ON_THROWN, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs1")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS1, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs2")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS2, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs3")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS3, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs4")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS4, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs5")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS5, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs6")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS6, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs7")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS7, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs8")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS8, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs9")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS9, !isFriend, 0);
                                        break;
                                    }

                                    if (data.getString(key).equals("cs10")) {
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                            break;
                                        }
                                        c.playSound(Sockets.enemyPositionX.get(socketIDEnemy), Sockets.enemyPositionY.get(socketIDEnemy), MainActivityProperties.CS10, !isFriend, 0);
                                        break;
                                    }

                                    // Any other value is chat text, shown with the sender's name
                                    // in front. This includes messages sent by the local player.
                                    String msg = Sockets.enemyName.get(ids) + ": " + data.getString(key);
                                    c.gameView.gamePad.addMsg(msg);
                                    break;
                                }
                                if (id != Sockets.mySocket)
                                    socketIDEnemy++;
                                ids++;
                            }
                        }
                    } catch (Exception e) {
                        // A non-numeric key or a missing entry in the player lists ends here. Cues
                        // and messages from earlier keys in the payload have already been applied.
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
    };
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // x and y are the first point and sx, sy the second point handed to the
                        // throwable, all read as doubles and narrowed to float. si is the
                        // thrower's socket id. t picks the kind: 1 grenade, 2 smoke, 3 poison gas,
                        // 4 molotov, 5 missile. Any other value is ignored.
                        float ix = (float) data.getDouble("x");
                        float iy = (float) data.getDouble("y");
                        float x = (float) data.getDouble("sx");
                        float y = (float) data.getDouble("sy");
                        int si = data.getInt("si");
                        int type = data.getInt("t");
                        if (type == 1) {
                            // ti is read as an int and widened to long. Only grenade, smoke and
                            // poison gas carry it.
                            long timeDiff = data.getInt("ti");
                            Base granade = new Granade(ix, iy, x, y, factor, timeDiff, si);
                            c.gameView.throwable.dataList.add(granade);
                        } else if (type == 2) {
                            long timeDiff = data.getInt("ti");
                            Base smoke = new Smoke(ix, iy, x, y, factor, timeDiff);
                            c.gameView.throwable.dataList.add(smoke);
                        } else if (type == 3) {
                            long timeDiff = data.getInt("ti");
                            Base gasBomb = new GasBomb(ix, iy, x, y, factor, timeDiff, si);
                            c.gameView.throwable.dataList.add(gasBomb);
                        } else if (type == 4) {
                            Base molotov = new Molotov(ix, iy, x, y, factor, si);
                            c.gameView.throwable.dataList.add(molotov);
                        } else if (type == 5) {
                            // MN together with si identifies this missile when onMissileExploded
                            // arrives later.
                            int missileNo = data.getInt("MN");
                            Base missile = new Missile(ix, iy, x, y, factor, si, missileNo, c);
                            c.gameView.throwable.dataList.add(missile);
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    Emitter.Listener onReceiveData = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator keys = data.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            // A purely numeric key is a player's socket id and carries the x
                            // position. The same id with an a, b, c or d suffix carries y, the two
                            // direction values and the packed state. Keys containing one of those
                            // letters are skipped here and read only through their base key.
                            if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                int position = 0;
                                // position indexes the Sockets.enemy* lists. It lines up with the
                                // enemies list because the constructor fills both in the same
                                // loop, skipping mySocket. A key that matches no enemy changes
                                // nothing.
                                for (Enemy enemy : enemies) {
                                    if (enemy.socketID == Integer.parseInt(key)) {
                                        // A missing suffixed key throws and ends the whole payload
                                        // with the error toast. Enemies updated earlier in the
                                        // same payload keep their new values.
                                        Sockets.enemyPositionX.set(position, data.getInt(key));
                                        Sockets.enemyPositionY.set(position, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(position, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(position, (float) data.getDouble(key + "c"));
                                        int d3 = data.getInt(key + "d");
                                        // d3 packs several fields into decimal digits. The units
                                        // digit is the pose: 1 crouch, 2 prone, 3 on a vehicle, 4
                                        // dead, and any other value standing. Each branch sets all
                                        // four pose flags, so at most one of them stays true. The
                                        // tens digit is motion and the hundreds digit is firing.
                                        // The thousands and ten-thousands digits together are the
                                        // gun type, and the hundred-thousands digit is the slap
                                        // flag. Example: 112012 reads as prone, moving, not
                                        // firing, gun type 12 and slapped.
                                        if (d3 % 10 == 1) {
                                            Sockets.enemyDead.set(position, false);
                                            Sockets.enemyCrouch.set(position, true);
                                            Sockets.enemyProne.set(position, false);
                                            Sockets.enemyOnVehicle.set(position, false);
                                        } else if (d3 % 10 == 2) {
                                            Sockets.enemyDead.set(position, false);
                                            Sockets.enemyCrouch.set(position, false);
                                            Sockets.enemyProne.set(position, true);
                                            Sockets.enemyOnVehicle.set(position, false);
                                        } else if (d3 % 10 == 3) {
                                            Sockets.enemyDead.set(position, false);
                                            Sockets.enemyOnVehicle.set(position, true);
                                            Sockets.enemyCrouch.set(position, false);
                                            Sockets.enemyProne.set(position, false);
                                        } else if (d3 % 10 == 4) {
                                            Sockets.enemyDead.set(position, true);
                                            Sockets.enemyOnVehicle.set(position, false);
                                            Sockets.enemyCrouch.set(position, false);
                                            Sockets.enemyProne.set(position, false);
                                        } else {
                                            Sockets.enemyDead.set(position, false);
                                            Sockets.enemyOnVehicle.set(position, false);
                                            Sockets.enemyCrouch.set(position, false);
                                            Sockets.enemyProne.set(position, false);
                                        }
                                        // Only a digit equal to 1 counts as true; a 2 or any other
                                        // digit in that place reads as false. The same rule holds
                                        // for the firing and slap digits below.
                                        Sockets.enemyMotionX.set(position, (d3 % 100) / 10 == 1);
                                        Sockets.isEnemyFiring.set(position, (d3 % 1000) / 100 == 1);
                                        // The two digits allow 0 to 99, and the modulo folds them
                                        // into 0 to 13, so a packed 15 becomes gun type 1.
                                        enemy.HAND_GUN_TYPE = ((d3 % 100000) / 1000) % 14;
                                        Sockets.isSlapped.set(position, ((d3 % 1000000) / 100000) == 1);
                                        break;
                                    }
                                    position++;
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
    Emitter.Listener onMissileExploded = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int sid = data.getInt("sid");
                        int MN = data.getInt("MN");
                        // A missile is matched on both the thrower's socket id and the missile
                        // number, since one thrower can have several missiles in the list. Only
                        // the first match is flagged, and no match changes nothing.
                        for (Base base : c.gameView.throwable.dataList) {
                            if (base.getType() == Base.MISSILE && base.getSocketID() == sid && base.getMissileNo() == MN) {
                                base.setExplosionAnim(true);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    Emitter.Listener onThrown = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The text "thrown" is one of the cue values that onChat plays as a sound
                        // instead of showing as chat.
                        Sockets.isThrown = true;
                        c.sendMsg("thrown");
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    Emitter.Listener onDamage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int damage = data.getInt("damage");
                        int damageType;
                        // Values above 1000 pack the damage type in the thousands and the amount
                        // in the last three digits, so 30025 means type 30 with 25 damage. Smaller
                        // values serve as both type and amount, so a plain 50 is 50 damage of type
                        // 50.
                        if (damage > 1000) {
                            damageType = damage / 1000;
                            damage %= 1000;
                        } else {
                            damageType = damage;
                        }
                        // In this event socket is the attacker and socketD is the player who was
                        // hit. onDead reads the same two keys with the roles the other way round.
                        int socket = data.getInt("socket");
                        int socketD = data.getInt("socketD");
                        // ids is the attacker's position in enemySocketID and is used for its name
                        // and colour. An attacker missing from the list leaves ids equal to the
                        // list size, so the lookups below throw and the error toast replaces the
                        // kill message. By then health has already been reduced.
                        int ids = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socket)
                                break;
                            ids++;
                        }
                        // The punch sound and the vibration run for every damage event received,
                        // whoever was hit.
                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30);
                        // Only damage aimed at this player counts, and none while already dead, so
                        // a hit after death neither lowers health further nor logs a second kill
                        // message.
                        if (socketD == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                            c.gameView.mainCharacter.health -= damage;
                            if (c.gameView.mainCharacter.health <= 0) {
                                // The killer is recorded before the message, so it is known even
                                // for a damage type with no case below. deadBy keeps its previous
                                // value in that case.
                                Sockets.lastHitSocket = socket;
                                switch (damageType) {
                                    case 50:
                                        Sockets.deadBy = 50;
                                        // Fist and slap are the only types that report a kill by a
                                        // teammate as betrayal. A colour of 0 means no team.
                                        if(Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(ids))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " betrayed you by fist.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by fist.");
                                        break;
                                    case 51:
                                        Sockets.deadBy = 51;
                                        c.gameView.mainCharacter.showPow = true;
                                        if(Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(ids))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " betrayed you by slapping.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by slapping.");
                                        break;
                                    case 52:
                                        Sockets.deadBy = 52;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by SHOTGUN.");
                                        break;
                                    case 75:
                                        Sockets.deadBy = 75;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by SNIPER.");
                                        break;
                                    case 60:
                                        // Type 60 is reported and stored as 52, the shotgun code.
                                        Sockets.deadBy = 52;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by SHOTGUN.");
                                        break;
                                    case 30:
                                        Sockets.deadBy = 30;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by AK47.");
                                        break;
                                    case 29:
                                        Sockets.deadBy = 29;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by AUG.");
                                        break;
                                    case 28:
                                        Sockets.deadBy = 28;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by M4.");
                                        break;
                                    case 21:
                                        Sockets.deadBy = 21;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by REVOLVER.");
                                        break;
                                    case 35:
                                        Sockets.deadBy = 35;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by SLR.");
                                        break;
                                    case 22:
                                        Sockets.deadBy = 22;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by UZI.");
                                        break;
                                    case 25:
                                        Sockets.deadBy = 25;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by TSMG.");
                                        break;
                                    case 39:
                                        Sockets.deadBy = 39;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by VSS SNIPER.");
                                        break;
                                    case 33:
                                        Sockets.deadBy = 33;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by GROZA.");
                                        break;
                                    case 20:
                                        Sockets.deadBy = 20;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " killed you by PISTOL.");
                                        break;
                                }
                                // While the game is paused, clearMsg runs right after the kill
                                // message is added.
                                if(c.isPause)
                                    c.gameView.gamePad.clearMsg();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // Here socket is the player who died and socketD is the killer. When
                        // socket equals socketD, the death is reported as a suicide.
                        int socket = data.getInt("socket");
                        int socketD = data.getInt("socketD");
                        int by = data.getInt("by");

                        String reason = "";

                        // by uses the same gun codes as the damage type in onDamage, plus negative
                        // codes for throwables: -1 poison gas, -2 frag grenade, -3 missile, -4
                        // molotov. An unknown code leaves reason empty, so the message ends with
                        // no cause.
                        switch (by) {
                            case 50:
                                reason = " by fist.";
                                break;
                            case 51:
                                reason = " by slapping.";
                                break;
                            case 52:
                                reason = " by SHOTGUN.";
                                break;
                            case 75:
                                reason = " by SNIPER.";
                                break;
                            case 60:
                                reason = " by SHOTGUN.";
                                break;
                            case 30:
                                reason = " by AK47.";
                                break;
                            case 29:
                                reason = " by AUG.";
                                break;
                            case 28:
                                reason = " by M4.";
                                break;
                            case 21:
                                reason = " by REVOLVER.";
                                break;
                            case 35:
                                reason = " by SLR.";
                                break;
                            case 22:
                                reason = " by UZI.";
                                break;
                            case 25:
                                reason = " by TSMG.";
                                break;
                            case 39:
                                reason = " by VSS SNIPER.";
                                break;
                            case -2:
                                reason = " by Frag Grenade.";
                                break;
                            case -4:
                                reason = " by Molotov.";
                                break;
                            case 33:
                                reason = " by Groza.";
                                break;
                            case -1:
                                reason = " by Poison Gas.";
                                break;
                            case -3:
                                reason = " by Missile.";
                                break;
                            case 20:
                                reason = " by PISTOL.";
                                break;
                        }
                        // ids is the victim's position in the full enemySocketID list and is used
                        // for names and colours. enemyId counts only other players and indexes the
                        // position lists for the death sound. ids2 is the killer's position in the
                        // full list.
                        int ids = 0;
                        int enemyId = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socket) {
                                break;
                            }
                            if (id != Sockets.mySocket)
                                enemyId++;
                            ids++;
                        }
                        int ids2 = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i == socketD)
                                break;
                            ids2++;
                        }
                        // The death sound plays at the victim's last known position, taken from
                        // the non-local position lists through enemyId.
                        c.playSound(Sockets.enemyPositionX.get(enemyId), Sockets.enemyPositionY.get(enemyId), MainActivityProperties.ENEMY_DEAD, false, -27);
                        if (isDeathMatch()) {
                            int enemyId2 = 0;
                            for (int id : Sockets.enemySocketID) {
                                // The suicide test does not depend on id, so it fires on the first
                                // pass and ends the loop.
                                if (socket == socketD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " committed suicide" + reason);
                                    break;
                                }
                                // This is a kill by the local player, and the victim's name comes
                                // from ids. A victim with the same nonzero colour counts as a
                                // betrayal and scores nothing; otherwise myScore goes up by one.
                                if (id == Sockets.mySocket) {
                                    if (socketD == Sockets.mySocket) {
                                        if(Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(ids)){
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(ids) + reason);
                                            return;
                                        }
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(ids) + reason);
                                        Sockets.myScore++;
                                        return;
                                    }
                                } else {
                                    // This is a kill by another player. enemyId2 has counted only
                                    // non-local entries so far, so it indexes enemyScore for the
                                    // killer. Betrayal requires the victim's colour to be nonzero
                                    // and equal to the killer's.
                                    if (socketD == id) {
                                        if(Sockets.enemyColor.get(ids) != 0 && Sockets.enemyColor.get(ids).equals(Sockets.enemyColor.get(ids2))){
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids2) + " betrayed " + Sockets.enemyName.get(ids) + reason);
                                            return;
                                        }
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids2) + " killed " + Sockets.enemyName.get(ids) + reason);
                                        Sockets.enemyScore.set(enemyId2, Sockets.enemyScore.get(enemyId2) + 1);
                                        return;
                                    }
                                    enemyId2++;
                                }
                            }
                        } else {
                            int enemyId2 = 0;
                            for (int id : Sockets.enemySocketID) {
                                if (socket == socketD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " committed suicide" + reason);
                                    break;
                                }
                                if (id == Sockets.mySocket) {
                                    if (socketD == Sockets.mySocket) {
                                        if(Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(ids)){
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(ids) + reason);
                                            // This path uses break rather than return, here and in
                                            // the branches below, so the survival scoring after
                                            // the loop still runs for this death.
                                            break;
                                        }
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(ids) + reason);
                                        Sockets.myScore++;
                                        break;
                                    }
                                } else {
                                    if (socketD == id) {
                                        if(Sockets.enemyColor.get(ids) != 0 && Sockets.enemyColor.get(ids).equals(Sockets.enemyColor.get(ids2))){
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids2) + " betrayed " + Sockets.enemyName.get(ids) + reason);
                                            break;
                                        }
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids2) + " killed " + Sockets.enemyName.get(ids) + reason);
                                        Sockets.enemyScore.set(enemyId2, Sockets.enemyScore.get(enemyId2) + 1);
                                        break;
                                    }
                                    enemyId2++;
                                }
                            }


                            // Outside deathmatch, every death also gives one point to each player
                            // still alive other than the victim. This comes on top of any kill
                            // point given above, so the killer can gain two points from one death.
                            // ids is reused as a non-local index into enemyDead and enemyScore,
                            // and it advances only for other players.
                            ids = 0;
                            for (int id : Sockets.enemySocketID) {
                                if (id == Sockets.mySocket) {
                                    // The local player gains the survival point only if not dead
                                    // at the moment this event is handled.
                                    if (!c.gameView.mainCharacter.isDead) Sockets.myScore++;
                                } else {
                                    if (!Sockets.enemyDead.get(ids) && id != socket)
                                        Sockets.enemyScore.set(ids, Sockets.enemyScore.get(ids) + 1);
                                    ids++;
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
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // i is the item number and t the item kind: 1 throwable removed, 2
                        // vehicle, 3 scope, 4 gun, 5 throwable added. For kinds 2 to 4, ud equal
                        // to 1 removes the item and any other value places one at x, y.
                        int id = data.getInt("i");
                        int type = data.getInt("t");
                        if (type == 1) {
                            int ids = 0;
                            for (ThrowablesScreenBase m : throwables) {
                                if (m.getIndex() == id) {
                                    // The loop is left right after the removal, so the for-each
                                    // iterator is never advanced over a changed list. Advancing it
                                    // would throw ConcurrentModificationException.
                                    throwables.remove(ids);
                                    return;
                                }
                                ids++;
                            }
                        } else if (type == 2) {
                            int ud = data.getInt("ud");
                            if (ud == 1) {
                                // Vehicles are removed by list position, not by matching
                                // getIndex() as the other kinds are. A position past the end of
                                // the list throws and shows the error toast.
                                vehicleScreenBaseList.remove(id);
                            } else {
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                // A vehicle placed this way is appended with no item number,
                                // unlike the carpets placed by the layouts.
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }
                        } else if (type == 3) {
                            int ud = data.getInt("ud");
                            if (ud == 1) {
                                int ids = 0;
                                for (ScopeNHealthScreenBase m : scopeNHealthScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        scopeNHealthScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                            } else {
                                // The item carrying this number is removed first. A scope is then
                                // created at the new position under the same number: in values 2,
                                // 4 and 8 pick the 2x, 4x and 8x scope. Any other value, including
                                // a health item, leaves the item removed and adds nothing.
                                int ids = 0;
                                for (ScopeNHealthScreenBase m : scopeNHealthScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        scopeNHealthScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                                int in = data.getInt("in");
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                if (in == 2) {
                                    scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, id));
                                } else if (in == 4) {
                                    scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, id));
                                } else if (in == 8) {
                                    scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, id));
                                }
                            }
                        } else if (type == 4) {
                            int ud = data.getInt("ud");
                            if (ud == 1) {
                                int ids = 0;
                                for (GunsScreenBase m : gunsScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        gunsScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                            } else {
                                // This is the same remove-then-add as for scopes, but the new gun
                                // takes its number from nIndex instead of i. It also carries the
                                // lb and rb counts sent with it. in runs from 1 to 13, and any
                                // other value leaves the gun removed.
                                int ids = 0;
                                for (GunsScreenBase m : gunsScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        gunsScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                                int in = data.getInt("in");
                                int ai = data.getInt("nIndex");
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                int lb = data.getInt("lb"), rb = data.getInt("rb");
                                switch (in) {
                                    case 1:
                                        gunsScreenBaseList.add(new PistolMap(x, y, lb, rb, ai));
                                        break;
                                    case 2:
                                        gunsScreenBaseList.add(new RevolverMap(x, y, lb, rb, ai));
                                        break;
                                    case 3:
                                        gunsScreenBaseList.add(new UziMap(x, y, lb, rb, ai));
                                        break;
                                    case 4:
                                        gunsScreenBaseList.add(new AkmMap(x, y, lb, rb, ai));
                                        break;
                                    case 5:
                                        gunsScreenBaseList.add(new GrozaMap(x, y, lb, rb, ai));
                                        break;
                                    case 6:
                                        gunsScreenBaseList.add(new M4Map(x, y, lb, rb, ai));
                                        break;
                                    case 7:
                                        gunsScreenBaseList.add(new AugMap(x, y, lb, rb, ai));
                                        break;
                                    case 8:
                                        gunsScreenBaseList.add(new S686Map(x, y, lb, rb, ai));
                                        break;
                                    case 9:
                                        gunsScreenBaseList.add(new S12kMap(x, y, lb, rb, ai));
                                        break;
                                    case 10:
                                        gunsScreenBaseList.add(new SlrMap(x, y, lb, rb, ai));
                                        break;
                                    case 11:
                                        gunsScreenBaseList.add(new SniperMap(x, y, lb, rb, ai));
                                        break;
                                    case 12:
                                        gunsScreenBaseList.add(new VSSMap(x, y, lb, rb, ai));
                                        break;
                                    case 13:
                                        gunsScreenBaseList.add(new TSMGMap(x, y, lb, rb, ai));
                                        break;
                                }
                            }
                        } else if (type == 5) {
                            // Throwables of kind 5 are only added; nothing with the same number is
                            // removed first. in is compared against the Base type constants.
                            int in = data.getInt("in");
                            float x = (float) data.getDouble("x");
                            float y = (float) data.getDouble("y");
                            if (in == Base.GRANADE) {
                                throwables.add(new GranadeMap(x, y, id));
                            } else if (in == Base.MOLOTOV) {
                                throwables.add(new MolotovMap(x, y, id));
                            } else if (in == Base.MISSILE) {
                                throwables.add(new MissileMap(x, y, id));
                            } else if (in == Base.SMOKE) {
                                throwables.add(new SmokeMap(x, y, id));
                            } else if (in == Base.POISON_GAS) {
                                throwables.add(new GasBombMap(x, y, id));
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
     * screenWidth and screenHeight are in pixels, and map picks an item layout. The Sockets player
     * lists must already be filled: one Enemy is built for each entry of enemySocketID other than
     * mySocket.
     */
    public Map4(int screenWidth, int screenHeight, MainActivity activity, boolean isDeathMatch, boolean isDark, int map) {
        new BotThread().start();
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;
        if (isDeathMatch) {
            // A deathmatch round lasts 300000 ms, which is five minutes, with a tick each second.
            // secondsRemaining holds whole seconds left, so 299999 ms shows as 299.
            activity.deathMatchTimer = new CountDownTimer(300000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    activity.secondsRemaining = millisUntilFinished / 1000;
                }

                @Override
                public void onFinish() {
                    activity.isDeathMatchTimerFinished = true;
                    // The end of the round is flagged first; then the game view is marked complete
                    // and the end dialog is shown on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.gameView.isCompleted = true;
                            activity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });
                }
            };
            activity.deathMatchTimer.start();
        }
        this.isDark = isDark;
        redPaint = new Paint();
        redPaint.setColor(0xFFFF0000);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0xFF000000);
        // Alpha 150 out of 255 gives a black that is about 59 percent opaque.
        shadowPaint.setAlpha(150);

        // CLEAR erases whatever this paint is drawn over, leaving transparent pixels.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        rectLength = Map4Properties.rectEndingPoints.length;
        slantLength = Map4Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        // Map coordinates are scaled by screen height over 1080. A 720 pixel tall screen gives
        // 0.667, so a map point at 1080 lands at 720.
        factor = ((float) screenHeight) / 1080.0f;


        // The same ArrayList object is kept in the field and passed to the manager, so items added
        // by the layouts below or by pickedUp go into the list the manager was given. The same
        // holds for the three lists that follow.
        ArrayList<ThrowablesScreenBase> throwablesList = new ArrayList<>();
        throwables = throwablesList;
        throwablesScreenManage = new ThrowablesScreenManage(throwablesList, factor);

        ArrayList<ScopeNHealthScreenBase> scopeNHealthList = new ArrayList<>();
        scopeNHealthScreenBaseList = scopeNHealthList;
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthList, factor);


        ArrayList<GunsScreenBase> gunsList = new ArrayList<>();
        gunsScreenBaseList = gunsList;
        gunsScreenManage = new GunsScreenManage(gunsList, factor);


        ArrayList<VehicleScreenBase> vehicleList = new ArrayList<>();
        vehicleScreenBaseList = vehicleList;
        vehicleScreenManage = new VehicleScreenManage(vehicleList, factor);


        // The layouts differ by map; a value outside 0 to 9 places no items. In each layout the
        // last argument numbers the items in order from 0, and pickedUp finds items by that
        // number. Numbers 67 to 77 are the same items at the same points in every layout.
        switch (map) {
            case 0:
                // Guns take a position, two counts lb and rb, and the item number. Each gun class
                // uses one fixed pair in every layout: 30 and 200 for most, 20 and 100 for VSS, 8
                // and 50 for S12k, 6 and 50 for the revolver, and 5 and 20 for the sniper.
                gunsScreenBaseList.add(new M4Map(313, 1136, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(831, 850, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273, 851, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656, 1208, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2178, 1211, 4));
                throwables.add(new MolotovMap(2891, 1203, 5));
                gunsScreenBaseList.add(new TSMGMap(3498, 1210, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145, 1585, 7));
                gunsScreenBaseList.add(new GrozaMap(4065, 1485, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(4532, 1565, 9));
                gunsScreenBaseList.add(new AkmMap(326, 2349, 30, 200, 10));
                throwables.add(new MissileMap(328, 3042, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(604, 2966, 12));
                gunsScreenBaseList.add(new VSSMap(1075, 3044, 20, 100, 13));
                gunsScreenBaseList.add(new RevolverMap(1596, 2959, 6, 50, 14));
                throwables.add(new MolotovMap(1598, 2673, 15));
                gunsScreenBaseList.add(new SniperMap(2182, 2670, 5, 20, 16));
                throwables.add(new GasBombMap(2852, 2670, 17));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508, 2687, 18));
                throwables.add(new SmokeMap(2320, 2096, 19));
                gunsScreenBaseList.add(new S12kMap(3221, 2308, 8, 50, 20));
                throwables.add(new GasBombMap(3700, 2304, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4029, 2224, 22));
                throwables.add(new GranadeMap(253, 3835, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565, 3826, 24));
                gunsScreenBaseList.add(new M4Map(1195, 3828, 30, 200, 25));
                gunsScreenBaseList.add(new UziMap(1959, 3825, 30, 200, 26));
                vehicleScreenBaseList.add(new Carpet(1647, 3436, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(2533, 3343, 28));
                gunsScreenBaseList.add(new AkmMap(2926, 3419, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(3365, 3839, 30, 200, 30));
                gunsScreenBaseList.add(new GrozaMap(3134, 3059, 30, 200, 31));
                throwables.add(new GranadeMap(4004, 3821, 32));
                gunsScreenBaseList.add(new M4Map(4621, 3818, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(4767, 2805, 34));
                throwables.add(new MissileMap(5128, 3035, 35));
                throwables.add(new MissileMap(5691, 3821, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576, 2955, 37));
                gunsScreenBaseList.add(new AkmMap(6001, 3068, 30, 200, 38));
                throwables.add(new MissileMap(6488, 3042, 39));
                gunsScreenBaseList.add(new SniperMap(6181, 2693, 5, 20, 40));
                gunsScreenBaseList.add(new UziMap(6151, 3424, 30, 200, 41));
                throwables.add(new GasBombMap(6228, 3829, 42));
                gunsScreenBaseList.add(new TSMGMap(6840, 3840, 30, 200, 43));
                gunsScreenBaseList.add(new TSMGMap(5238, 2325, 30, 200, 44));
                throwables.add(new GranadeMap(5917, 2310, 45));
                throwables.add(new MissileMap(5506, 1941, 46));
                gunsScreenBaseList.add(new GrozaMap(6470, 2322, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592, 1507, 48));
                gunsScreenBaseList.add(new VSSMap(6462, 1564, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6104, 1222, 50));
                throwables.add(new SmokeMap(6650, 1198, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089, 1111, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(8053, 1209, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7599, 865, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091, 2598, 55));
                throwables.add(new MolotovMap(7314, 2105, 56));
                gunsScreenBaseList.add(new S12kMap(8032, 2684, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(8031, 2963, 58));
                gunsScreenBaseList.add(new AkmMap(8484, 3059, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030, 2967, 60));
                throwables.add(new GranadeMap(9328, 3046, 61));
                gunsScreenBaseList.add(new M4Map(9213, 3844, 30, 200, 62));
                throwables.add(new GranadeMap(8764, 3827, 63));
                scopeNHealthScreenBaseList.add(new HealthMap(8374, 3846, 64));
                vehicleScreenBaseList.add(new Carpet(9036, 762, 65));
                gunsScreenBaseList.add(new AugMap(9320, 1134, 30, 200, 66));

                // Items 67 to 77 repeat unchanged at the end of every layout below.
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));


                break;
                case 1:
                    gunsScreenBaseList.add(new AkmMap(831, 850, 30, 200, 0));
                    throwables.add(new GranadeMap(1273, 851, 1));
                    gunsScreenBaseList.add(new AugMap(1656, 1208, 30, 200, 2));
                    throwables.add(new SmokeMap(2178, 1211, 3));
                    gunsScreenBaseList.add(new AkmMap(3498, 1210, 30, 200, 4));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(3145, 1585, 5));
                    throwables.add(new GranadeMap(4065, 1485, 6));
                    gunsScreenBaseList.add(new M4Map(4532, 1565, 30, 200, 7));
                    throwables.add(new GasBombMap(326, 2349, 8));
                    gunsScreenBaseList.add(new VSSMap(328, 3042, 20, 100, 9));
                    gunsScreenBaseList.add(new TSMGMap(1075, 3044, 30, 200, 10));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(1596, 2959, 11));
                    throwables.add(new SmokeMap(1598, 2673, 12));
                    gunsScreenBaseList.add(new TSMGMap(2182, 2670, 30, 200, 13));
                    throwables.add(new MissileMap(2852, 2670, 14));
                    scopeNHealthScreenBaseList.add(new HealthMap(2320, 2096, 15));
                    scopeNHealthScreenBaseList.add(new HealthMap(3221, 2308, 16));
                    scopeNHealthScreenBaseList.add(new HealthMap(4029, 2224, 17));
                    throwables.add(new GranadeMap(1195, 3828, 18));
                    gunsScreenBaseList.add(new M4Map(1959, 3825, 30, 200, 19));
                    scopeNHealthScreenBaseList.add(new HealthMap(1647, 3436, 20));
                    gunsScreenBaseList.add(new SniperMap(2533, 3343, 5, 20, 21));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(2926, 3419, 22));
                    gunsScreenBaseList.add(new RevolverMap(3134, 3059, 6, 50, 23));
                    scopeNHealthScreenBaseList.add(new Scope8XMap(4004, 3821, 24));
                    vehicleScreenBaseList.add(new Carpet(4621, 3818, 25));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(4767, 2805, 26));
                    throwables.add(new GasBombMap(5128, 3035, 27));
                    throwables.add(new GranadeMap(5691, 3821, 28));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(5576, 2955, 29));
                    gunsScreenBaseList.add(new UziMap(6001, 3068, 30, 200, 30));
                    gunsScreenBaseList.add(new AkmMap(6488, 3042, 30, 200, 31));
                    gunsScreenBaseList.add(new M4Map(6181, 2693, 30, 200, 32));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(6228, 3829, 33));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(5238, 2325, 34));
                    gunsScreenBaseList.add(new GrozaMap(5917, 2310, 30, 200, 35));
                    throwables.add(new MissileMap(5506, 1941, 36));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(6470, 2322, 37));
                    gunsScreenBaseList.add(new VSSMap(5592, 1507, 20, 100, 38));
                    gunsScreenBaseList.add(new AkmMap(6462, 1564, 30, 200, 39));
                    throwables.add(new MissileMap(6104, 1222, 40));
                    gunsScreenBaseList.add(new UziMap(6650, 1198, 30, 200, 41));
                    scopeNHealthScreenBaseList.add(new HealthMap(7089, 1111, 42));
                    scopeNHealthScreenBaseList.add(new HealthMap(8053, 1209, 43));
                    gunsScreenBaseList.add(new GrozaMap(7599, 865, 30, 200, 44));
                    throwables.add(new MolotovMap(7091, 2598, 45));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(8032, 2684, 46));
                    gunsScreenBaseList.add(new GrozaMap(8031, 2963, 30, 200, 47));
                    gunsScreenBaseList.add(new SniperMap(9030, 2967, 5, 20, 48));
                    scopeNHealthScreenBaseList.add(new Scope8XMap(9213, 3844, 49));
                    gunsScreenBaseList.add(new TSMGMap(9036, 762, 30, 200, 50));
                    scopeNHealthScreenBaseList.add(new HealthMap(9320, 1134, 51));


                    scopeNHealthScreenBaseList.add(new Scope2XMap(2072, 814, 52));
                    gunsScreenBaseList.add(new S12kMap(2534, 2545, 8, 50, 53));
                    gunsScreenBaseList.add(new S12kMap(2089, 3423, 8, 50, 54));
                    gunsScreenBaseList.add(new M4Map(3532, 3394, 30, 200, 55));
                    throwables.add(new MissileMap(2605, 3785, 56));
                    throwables.add(new MissileMap(2011, 3013, 57));
                    gunsScreenBaseList.add(new TSMGMap(3647, 3025, 30, 200, 58));

                    scopeNHealthScreenBaseList.add(new Scope4XMap(4520, 2274, 59));

                    throwables.add(new MolotovMap(6744, 2661, 60));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(7470, 2660, 61));
                    throwables.add(new GranadeMap(7521, 3377, 62));
                    throwables.add(new GasBombMap(7555, 3805, 63));
                    scopeNHealthScreenBaseList.add(new HealthMap(7519, 1158, 64));
                    vehicleScreenBaseList.add(new Carpet(8537, 779, 65));
                    throwables.add(new MolotovMap(9299, 2297, 66));


                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 2:
                gunsScreenBaseList.add(new SniperMap(313, 1136, 5, 20, 0));
                gunsScreenBaseList.add(new TSMGMap(1273, 851, 30, 200, 1));
                gunsScreenBaseList.add(new VSSMap(1656, 1208, 20, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1210, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145, 1585, 4));
                throwables.add(new GranadeMap(4065, 1485, 5));
                gunsScreenBaseList.add(new S12kMap(4532, 1565, 8, 50, 6));
                throwables.add(new GasBombMap(326, 2349, 7));
                gunsScreenBaseList.add(new TSMGMap(604, 2966, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1075, 3044, 9));
                gunsScreenBaseList.add(new GrozaMap(1596, 2959, 30, 200, 10));
                throwables.add(new GranadeMap(1598, 2673, 11));
                throwables.add(new MissileMap(2182, 2670, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3508, 2687, 13));
                gunsScreenBaseList.add(new TSMGMap(2320, 2096, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(3700, 2304, 30, 200, 15));
                throwables.add(new MissileMap(4029, 2224, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565, 3826, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195, 3828, 18));
                throwables.add(new MissileMap(1959, 3825, 19));
                gunsScreenBaseList.add(new M4Map(1647, 3436, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2533, 3343, 21));
                scopeNHealthScreenBaseList.add(new HealthMap(2926, 3419, 22));
                throwables.add(new MolotovMap(3365, 3839, 23));
                throwables.add(new GasBombMap(4767, 2805, 24));
                gunsScreenBaseList.add(new S12kMap(5128, 3035, 8, 50, 25));
                gunsScreenBaseList.add(new GrozaMap(5576, 2955, 30, 200, 26));
                gunsScreenBaseList.add(new M4Map(6001, 3068, 30, 200, 27));
                throwables.add(new GranadeMap(6488, 3042, 28));
                throwables.add(new SmokeMap(6181, 2693, 29));
                gunsScreenBaseList.add(new AkmMap(6151, 3424, 30, 200, 30));
                throwables.add(new MissileMap(6228, 3829, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6840, 3840, 32));
                vehicleScreenBaseList.add(new Carpet(5238, 2325, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5917, 2310, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5506, 1941, 35));
                throwables.add(new SmokeMap(6470, 2322, 36));
                gunsScreenBaseList.add(new UziMap(5592, 1507, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(6462, 1564, 30, 200, 38));
                gunsScreenBaseList.add(new AkmMap(7089, 1111, 30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(8053, 1209, 40));
                gunsScreenBaseList.add(new TSMGMap(7599, 865, 30, 200, 41));
                throwables.add(new GranadeMap(7091, 2598, 42));
                throwables.add(new GranadeMap(7314, 2105, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032, 2684, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8031, 2963, 45));
                throwables.add(new MissileMap(8484, 3059, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9030, 2967, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328, 3046, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9213, 3844, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8764, 3827, 50));
                throwables.add(new GasBombMap(8374, 3846, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9036, 762, 52));
                gunsScreenBaseList.add(new GrozaMap(9320, 1134, 30, 200, 53));


                gunsScreenBaseList.add(new RevolverMap(2072, 814, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(2534, 2545, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(2089, 3423, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(3532, 3394, 57));
                gunsScreenBaseList.add(new AugMap(2605, 3785, 30, 200, 58));
                gunsScreenBaseList.add(new SniperMap(3647, 3025, 5, 20, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3649, 1549, 60));

                throwables.add(new MolotovMap(5258, 3792, 61));
                gunsScreenBaseList.add(new M4Map(7470, 2660, 30, 200, 62));
                gunsScreenBaseList.add(new VSSMap(6632, 3405, 20, 100, 63));
                throwables.add(new MolotovMap(7519, 1158, 64));
                gunsScreenBaseList.add(new AkmMap(8537, 779, 30, 200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9299, 2297, 66));

                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 3:
                gunsScreenBaseList.add(new SniperMap(831, 850, 5, 20, 0));
                throwables.add(new MolotovMap(1273, 851, 1));
                throwables.add(new SmokeMap(1656, 1208, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2178, 1211, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2891, 1203, 4));
                throwables.add(new MolotovMap(3145, 1585, 5));
                gunsScreenBaseList.add(new GrozaMap(4532, 1565, 30, 200, 6));

                throwables.add(new GasBombMap(326, 2349, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(328, 3042, 8));
                throwables.add(new GranadeMap(604, 2966, 9));
                gunsScreenBaseList.add(new UziMap(1075, 3044, 30, 200, 10));
                throwables.add(new GasBombMap(1596, 2959, 11));
                throwables.add(new GranadeMap(2182, 2670, 12));
                gunsScreenBaseList.add(new AkmMap(3508, 2687, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3221, 2308, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700, 2304, 15));
                gunsScreenBaseList.add(new RevolverMap(4029, 2224, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565, 3826, 17));
                gunsScreenBaseList.add(new S12kMap(1959, 3825, 8, 50, 18));
                throwables.add(new MissileMap(1647, 3436, 19));
                gunsScreenBaseList.add(new S12kMap(2533, 3343, 8, 50, 20));
                vehicleScreenBaseList.add(new Carpet(2926, 3419, 21));
                gunsScreenBaseList.add(new AugMap(3134, 3059, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(4621, 3818, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(4767, 2805, 30, 200, 24));
                gunsScreenBaseList.add(new TSMGMap(5128, 3035, 30, 200, 25));
                throwables.add(new MissileMap(5691, 3821, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576, 2955, 27));
                gunsScreenBaseList.add(new AkmMap(6001, 3068, 30, 200, 28));
                throwables.add(new GranadeMap(6488, 3042, 29));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181, 2693, 30));
                gunsScreenBaseList.add(new UziMap(6840, 3840, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238, 2325, 32));
                throwables.add(new MissileMap(5917, 2310, 33));
                gunsScreenBaseList.add(new TSMGMap(6470, 2322, 30, 200, 34));
                throwables.add(new GasBombMap(5592, 1507, 35));
                gunsScreenBaseList.add(new VSSMap(6462, 1564, 20, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6104, 1222, 37));
                throwables.add(new GranadeMap(6650, 1198, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(8053, 1209, 39));
                gunsScreenBaseList.add(new GrozaMap(7599, 865, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091, 2598, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314, 2105, 42));
                throwables.add(new SmokeMap(8032, 2684, 43));
                gunsScreenBaseList.add(new GrozaMap(8031, 2963, 30, 200, 44));
                gunsScreenBaseList.add(new SniperMap(8484, 3059, 5, 20, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(9030, 2967, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9328, 3046, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764, 3827, 48));
                gunsScreenBaseList.add(new AkmMap(9036, 762, 30, 200, 49));
                vehicleScreenBaseList.add(new Carpet(9320, 1134, 50));


                scopeNHealthScreenBaseList.add(new HealthMap(2072, 814, 51));
                gunsScreenBaseList.add(new M4Map(2534, 2545, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(3532, 3394, 30, 200, 53));
                gunsScreenBaseList.add(new TSMGMap(2011, 3013, 30, 200, 54));
                throwables.add(new MissileMap(3647, 3025, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4520, 2274, 56));
                gunsScreenBaseList.add(new VSSMap(3649, 1549, 20, 100, 57));
                gunsScreenBaseList.add(new M4Map(5258, 3792, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591, 2203, 59));

                throwables.add(new MissileMap(6744, 2661, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7470, 2660, 61));
                throwables.add(new MolotovMap(6632, 3405, 62));
                gunsScreenBaseList.add(new TSMGMap(7555, 3805, 30, 200, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8537, 779, 64));
                throwables.add(new GranadeMap(9299, 2297, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328, 3024, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 4:
                throwables.add(new GranadeMap(313, 1136, 0));
                gunsScreenBaseList.add(new UziMap(831, 850, 30, 200, 1));
                gunsScreenBaseList.add(new UziMap(1273, 851, 30, 200, 2));
                vehicleScreenBaseList.add(new Carpet(1656, 1208, 3));
                throwables.add(new GasBombMap(2178, 1211, 4));
                throwables.add(new GasBombMap(2891, 1203, 5));
                throwables.add(new GranadeMap(3498, 1210, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(3145, 1585, 7));
                throwables.add(new MissileMap(4532, 1565, 8));
                throwables.add(new MolotovMap(326, 2349, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328, 3042, 10));
                throwables.add(new MissileMap(604, 2966, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1596, 2959, 12));
                throwables.add(new GranadeMap(1598, 2673, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2182, 2670, 14));
                throwables.add(new SmokeMap(2852, 2670, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508, 2687, 16));
                throwables.add(new MolotovMap(3221, 2308, 17));
                vehicleScreenBaseList.add(new Carpet(3700, 2304, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4029, 2224, 19));
                gunsScreenBaseList.add(new TSMGMap(253, 3835, 30, 200, 20));
                gunsScreenBaseList.add(new VSSMap(565, 3826, 20, 100, 21));
                gunsScreenBaseList.add(new AkmMap(1647, 3436, 30, 200, 22));
                throwables.add(new GranadeMap(2926, 3419, 23));
                gunsScreenBaseList.add(new GrozaMap(3365, 3839, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(3134, 3059, 30, 200, 25));
                gunsScreenBaseList.add(new VSSMap(4004, 3821, 20, 100, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4621, 3818, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(4767, 2805, 28));
                gunsScreenBaseList.add(new AkmMap(5128, 3035, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(5691, 3821, 30, 200, 30));
                throwables.add(new GranadeMap(6001, 3068, 31));
                gunsScreenBaseList.add(new S12kMap(6488, 3042, 8, 50, 32));
                gunsScreenBaseList.add(new AkmMap(6181, 2693, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6151, 3424, 34));
                gunsScreenBaseList.add(new M4Map(6228, 3829, 30, 200, 35));
                throwables.add(new MissileMap(6840, 3840, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238, 2325, 37));
                gunsScreenBaseList.add(new S12kMap(5506, 1941, 8, 50, 38));
                throwables.add(new MissileMap(5592, 1507, 39));
                gunsScreenBaseList.add(new GrozaMap(6462, 1564, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089, 1111, 41));
                gunsScreenBaseList.add(new AkmMap(8053, 1209, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091, 2598, 43));
                gunsScreenBaseList.add(new RevolverMap(8032, 2684, 6, 50, 44));
                throwables.add(new MolotovMap(8031, 2963, 45));
                throwables.add(new GasBombMap(9328, 3046, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9213, 3844, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764, 3827, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9036, 762, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9320, 1134, 50));

                scopeNHealthScreenBaseList.add(new Scope4XMap(2534, 2545, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2089, 3423, 52));
                throwables.add(new SmokeMap(3532, 3394, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(2605, 3785, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3647, 3025, 55));
                gunsScreenBaseList.add(new TSMGMap(4520, 2274, 30, 200, 56));
                gunsScreenBaseList.add(new GrozaMap(5258, 3792, 30, 200, 57));
                gunsScreenBaseList.add(new SniperMap(5591, 2203, 5, 20, 58));


                gunsScreenBaseList.add(new M4Map(6744, 2661, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(7470, 2660, 60));
                gunsScreenBaseList.add(new AugMap(6632, 3405, 30, 200, 61));
                gunsScreenBaseList.add(new M4Map(7521, 3377, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7555, 3805, 5, 20, 63));
                gunsScreenBaseList.add(new TSMGMap(7519, 1158, 30, 200, 64));
                throwables.add(new MissileMap(8537, 779, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328, 3024, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 5:
                scopeNHealthScreenBaseList.add(new Scope4XMap(831, 850, 0));
                gunsScreenBaseList.add(new UziMap(1273, 851, 30, 200, 1));
                throwables.add(new GranadeMap(1656, 1208, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2178, 1211, 3));
                gunsScreenBaseList.add(new TSMGMap(2891, 1203, 30, 200, 4));
                throwables.add(new SmokeMap(3498, 1210, 5));
                gunsScreenBaseList.add(new SniperMap(4532, 1565, 5, 20, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(326, 2349, 7));
                scopeNHealthScreenBaseList.add(new Scope2XMap(604, 2966, 8));
                throwables.add(new MissileMap(1596, 2959, 9));
                throwables.add(new GranadeMap(1598, 2673, 10));
                scopeNHealthScreenBaseList.add(new HealthMap(2852, 2670, 11));
                throwables.add(new MissileMap(2320, 2096, 12));
                gunsScreenBaseList.add(new AkmMap(3221, 2308, 30, 200, 13));
                throwables.add(new MolotovMap(3700, 2304, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(4029, 2224, 15));
                gunsScreenBaseList.add(new M4Map(253, 3835, 30, 200, 16));
                gunsScreenBaseList.add(new GrozaMap(1195, 3828, 30, 200, 17));
                gunsScreenBaseList.add(new AkmMap(1959, 3825, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2533, 3343, 19));
                throwables.add(new GasBombMap(3134, 3059, 20));
                gunsScreenBaseList.add(new S12kMap(4004, 3821, 8, 50, 21));
                gunsScreenBaseList.add(new GrozaMap(4621, 3818, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(4767, 2805, 23));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5691, 3821, 24));
                gunsScreenBaseList.add(new AugMap(5576, 2955, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6001, 3068, 26));
                vehicleScreenBaseList.add(new Carpet(6488, 3042, 27));
                throwables.add(new GranadeMap(6181, 2693, 28));
                throwables.add(new SmokeMap(6151, 3424, 29));
                gunsScreenBaseList.add(new TSMGMap(6228, 3829, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6840, 3840, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(5238, 2325, 32));
                gunsScreenBaseList.add(new GrozaMap(5917, 2310, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506, 1941, 34));
                throwables.add(new GasBombMap(6470, 2322, 35));
                gunsScreenBaseList.add(new TSMGMap(6462, 1564, 30, 200, 36));
                vehicleScreenBaseList.add(new Carpet(6104, 1222, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6650, 1198, 38));
                gunsScreenBaseList.add(new UziMap(7089, 1111, 30, 200, 39));
                throwables.add(new MissileMap(8053, 1209, 40));
                gunsScreenBaseList.add(new AkmMap(7599, 865, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091, 2598, 42));
                gunsScreenBaseList.add(new VSSMap(7314, 2105, 20, 100, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032, 2684, 44));
                throwables.add(new GranadeMap(8031, 2963, 45));
                throwables.add(new MolotovMap(8484, 3059, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9030, 2967, 47));
                throwables.add(new GranadeMap(8374, 3846, 48));
                gunsScreenBaseList.add(new TSMGMap(9036, 762, 30, 200, 49));
                throwables.add(new GasBombMap(9320, 1134, 50));

                throwables.add(new MissileMap(2072, 814, 51));
                gunsScreenBaseList.add(new AkmMap(2089, 3423, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3532, 3394, 53));

                gunsScreenBaseList.add(new VSSMap(2605, 3785, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2011, 3013, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520, 2274, 56));
                gunsScreenBaseList.add(new M4Map(5258, 3792, 30, 200, 57));
                throwables.add(new MolotovMap(5591, 2203, 58));
                gunsScreenBaseList.add(new RevolverMap(6744, 2661, 6, 50, 59));
                gunsScreenBaseList.add(new M4Map(7470, 2660, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(6632, 3405, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(7521, 3377, 8, 50, 62));
                throwables.add(new MissileMap(7555, 3805, 63));
                gunsScreenBaseList.add(new SniperMap(8537, 779, 5, 20, 64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9299, 2297, 65));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328, 3024, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 6:
                throwables.add(new GranadeMap(313, 1136, 0));
                gunsScreenBaseList.add(new M4Map(831, 850, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273, 851, 2));
                gunsScreenBaseList.add(new VSSMap(1656, 1208, 20, 100, 3));
                gunsScreenBaseList.add(new UziMap(2178, 1211, 30, 200, 4));
                throwables.add(new GasBombMap(2891, 1203, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498, 1210, 6));
                throwables.add(new MissileMap(3145, 1585, 7));
                gunsScreenBaseList.add(new M4Map(326, 2349, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328, 3042, 9));
                throwables.add(new SmokeMap(604, 2966, 10));
                gunsScreenBaseList.add(new AkmMap(1596, 2959, 30, 200, 11));
                throwables.add(new MissileMap(1598, 2673, 12));
                throwables.add(new GranadeMap(2182, 2670, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508, 2687, 14));
                gunsScreenBaseList.add(new GrozaMap(2320, 2096, 30, 200, 15));
                gunsScreenBaseList.add(new M4Map(3221, 2308, 30, 200, 16));
                gunsScreenBaseList.add(new TSMGMap(3700, 2304, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(253, 3835, 18));
                throwables.add(new MissileMap(565, 3826, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195, 3828, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(2533, 3343, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2926, 3419, 22));
                throwables.add(new MolotovMap(3365, 3839, 23));
                gunsScreenBaseList.add(new AugMap(3134, 3059, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(4621, 3818, 25));

                gunsScreenBaseList.add(new TSMGMap(4767, 2805, 30, 200, 26));
                gunsScreenBaseList.add(new SniperMap(5576, 2955, 5, 20, 27));
                throwables.add(new GasBombMap(6001, 3068, 28));
                throwables.add(new GranadeMap(6488, 3042, 29));
                throwables.add(new MolotovMap(6151, 3424, 30));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228, 3829, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(6840, 3840, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5238, 2325, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 2310, 34));
                throwables.add(new GranadeMap(6470, 2322, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592, 1507, 36));
                throwables.add(new MissileMap(6650, 1198, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089, 1111, 38));
                gunsScreenBaseList.add(new UziMap(8053, 1209, 30, 200, 39));
                gunsScreenBaseList.add(new RevolverMap(7599, 865, 6, 50, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091, 2598, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314, 2105, 42));
                gunsScreenBaseList.add(new AkmMap(8032, 2684, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8031, 2963, 44));
                gunsScreenBaseList.add(new AkmMap(8484, 3059, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030, 2967, 46));
                gunsScreenBaseList.add(new AkmMap(9328, 3046, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9213, 3844, 48));
                throwables.add(new MissileMap(8764, 3827, 49));
                gunsScreenBaseList.add(new TSMGMap(8374, 3846, 30, 200, 50));
                throwables.add(new GranadeMap(2072, 814, 51));
                gunsScreenBaseList.add(new GrozaMap(2534, 2545, 30, 200, 52));
                throwables.add(new GasBombMap(2089, 3423, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532, 3394, 54));

                gunsScreenBaseList.add(new M4Map(2605, 3785, 30, 200, 55));
                gunsScreenBaseList.add(new GrozaMap(3647, 3025, 30, 200, 56));
                gunsScreenBaseList.add(new VSSMap(4520, 2274, 20, 100, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(3649, 1549, 58));
                throwables.add(new MolotovMap(5258, 3792, 59));
                vehicleScreenBaseList.add(new Carpet(5591, 2203, 60));
                gunsScreenBaseList.add(new TSMGMap(6744, 2661, 30, 200, 61));
                throwables.add(new SmokeMap(7470, 2660, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(7521, 3377, 63));
                gunsScreenBaseList.add(new SniperMap(7519, 1158, 5, 20, 64));
                gunsScreenBaseList.add(new S12kMap(8537, 779, 8, 50, 65));
                gunsScreenBaseList.add(new S12kMap(9328, 3024, 8, 50, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 7:
                gunsScreenBaseList.add(new TSMGMap(313, 1136, 30, 200, 0));
                throwables.add(new MolotovMap(831, 850, 1));
                throwables.add(new GranadeMap(1273, 851, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656, 1208, 3));
                vehicleScreenBaseList.add(new Carpet(2178, 1211, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498, 1210, 5));
                throwables.add(new MissileMap(3145, 1585, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532, 1565, 7));
                throwables.add(new GranadeMap(1075, 3044, 8));
                gunsScreenBaseList.add(new AkmMap(1598, 2673, 30, 200, 9));
                gunsScreenBaseList.add(new TSMGMap(2182, 2670, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2852, 2670, 11));
                gunsScreenBaseList.add(new SniperMap(2320, 2096, 5, 20, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3221, 2308, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700, 2304, 14));
                throwables.add(new MolotovMap(4029, 2224, 15));
                throwables.add(new GasBombMap(253, 3835, 16));
                gunsScreenBaseList.add(new AugMap(1195, 3828, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1959, 3825, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1647, 3436, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(2533, 3343, 20));
                throwables.add(new MissileMap(2926, 3419, 21));
                throwables.add(new MissileMap(3134, 3059, 22));
                gunsScreenBaseList.add(new M4Map(4004, 3821, 30, 200, 23));
                gunsScreenBaseList.add(new M4Map(4621, 3818, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(4767, 2805, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(5128, 3035, 26));
                vehicleScreenBaseList.add(new Carpet(5691, 3821, 27));
                gunsScreenBaseList.add(new S12kMap(5576, 2955, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001, 3068, 29));
                gunsScreenBaseList.add(new GrozaMap(6181, 2693, 30, 200, 30));
                throwables.add(new SmokeMap(6151, 3424, 31));
                throwables.add(new GasBombMap(6228, 3829, 32));
                throwables.add(new GranadeMap(6840, 3840, 33));
                throwables.add(new GranadeMap(5238, 2325, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 2310, 35));
                gunsScreenBaseList.add(new AkmMap(6470, 2322, 30, 200, 36));
                gunsScreenBaseList.add(new GrozaMap(5592, 1507, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6462, 1564, 38));
                throwables.add(new MolotovMap(6104, 1222, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6650, 1198, 40));
                gunsScreenBaseList.add(new AkmMap(7089, 1111, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7091, 2598, 20, 100, 42));
                gunsScreenBaseList.add(new S12kMap(7314, 2105, 8, 50, 43));
                throwables.add(new SmokeMap(8032, 2684, 44));
                gunsScreenBaseList.add(new VSSMap(8031, 2963, 20, 100, 45));
                gunsScreenBaseList.add(new TSMGMap(8374, 3846, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(9036, 762, 47));
                throwables.add(new MissileMap(9320, 1134, 48));
                gunsScreenBaseList.add(new M4Map(2072, 814, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2534, 2545, 50));
                gunsScreenBaseList.add(new GrozaMap(2089, 3423, 30, 200, 51));
                gunsScreenBaseList.add(new RevolverMap(3532, 3394, 6, 50, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(2011, 3013, 53));
                throwables.add(new GranadeMap(3647, 3025, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(3649, 1549, 55));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5258, 3792, 56));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5591, 2203, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744, 2661, 58));
                gunsScreenBaseList.add(new AkmMap(7470, 2660, 30, 200, 59));
                gunsScreenBaseList.add(new TSMGMap(6632, 3405, 30, 200, 60));
                gunsScreenBaseList.add(new UziMap(7521, 3377, 30, 200, 61));
                gunsScreenBaseList.add(new UziMap(7555, 3805, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7519, 1158, 5, 20, 63));
                throwables.add(new MissileMap(8537, 779, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299, 2297, 65));
                throwables.add(new GasBombMap(9328, 3024, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
            case 8:
                scopeNHealthScreenBaseList.add(new Scope4XMap(313, 1136, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(831, 850, 1));
                gunsScreenBaseList.add(new TSMGMap(1273, 851, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1656, 1208, 30, 200, 3));
                throwables.add(new GranadeMap(2178, 1211, 4));
                throwables.add(new GasBombMap(2891, 1203, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1210, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145, 1585, 7));
                gunsScreenBaseList.add(new TSMGMap(4065, 1485, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532, 1565, 9));
                gunsScreenBaseList.add(new VSSMap(326, 2349, 20, 100, 10));
                throwables.add(new MissileMap(604, 2966, 11));
                gunsScreenBaseList.add(new S12kMap(2182, 2670, 8, 50, 12));
                throwables.add(new GasBombMap(2852, 2670, 13));
                throwables.add(new MolotovMap(3508, 2687, 14));
                gunsScreenBaseList.add(new GrozaMap(2320, 2096, 30, 200, 15));
                gunsScreenBaseList.add(new VSSMap(3221, 2308, 20, 100, 16));
                throwables.add(new MissileMap(4029, 2224, 17));
                gunsScreenBaseList.add(new GrozaMap(565, 3826, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1195, 3828, 19));
                gunsScreenBaseList.add(new GrozaMap(1959, 3825, 30, 200, 20));
                gunsScreenBaseList.add(new TSMGMap(1647, 3436, 30, 200, 21));
                gunsScreenBaseList.add(new UziMap(2533, 3343, 30, 200, 22));
                gunsScreenBaseList.add(new S12kMap(3365, 3839, 8, 50, 23));
                throwables.add(new GranadeMap(4004, 3821, 24));
                gunsScreenBaseList.add(new AkmMap(4621, 3818, 30, 200, 25));
                throwables.add(new SmokeMap(5128, 3035, 26));
                throwables.add(new MolotovMap(5691, 3821, 27));
                throwables.add(new MissileMap(5576, 2955, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001, 3068, 29));
                gunsScreenBaseList.add(new M4Map(6488, 3042, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181, 2693, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228, 3829, 32));
                gunsScreenBaseList.add(new M4Map(6840, 3840, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5238, 2325, 34));
                gunsScreenBaseList.add(new SniperMap(5917, 2310, 5, 20, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506, 1941, 36));
                gunsScreenBaseList.add(new M4Map(6470, 2322, 30, 200, 37));
                throwables.add(new GranadeMap(6462, 1564, 38));
                throwables.add(new GranadeMap(6104, 1222, 39));
                gunsScreenBaseList.add(new M4Map(6650, 1198, 30, 200, 40));
                throwables.add(new MissileMap(7089, 1111, 41));
                vehicleScreenBaseList.add(new Carpet(8053, 1209, 42));
                gunsScreenBaseList.add(new AkmMap(7091, 2598, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032, 2684, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(8484, 3059, 45));
                throwables.add(new GranadeMap(9030, 2967, 46));
                throwables.add(new GasBombMap(9328, 3046, 47));
                throwables.add(new MissileMap(9213, 3844, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8374, 3846, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9036, 762, 50));


                gunsScreenBaseList.add(new AkmMap(2072, 814, 30, 200, 51));
                throwables.add(new MolotovMap(2089, 3423, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532, 3394, 53));

                gunsScreenBaseList.add(new RevolverMap(2605, 3785, 6, 50, 54));
                vehicleScreenBaseList.add(new Carpet(3647, 3025, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520, 2274, 56));
                throwables.add(new SmokeMap(3649, 1549, 57));
                gunsScreenBaseList.add(new TSMGMap(5258, 3792, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591, 2203, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744, 2661, 60));
                gunsScreenBaseList.add(new SniperMap(7470, 2660, 5, 20, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6632, 3405, 62));
                gunsScreenBaseList.add(new AugMap(7555, 3805, 30, 200, 63));
                gunsScreenBaseList.add(new UziMap(7519, 1158, 30, 200, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299, 2297, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328, 3024, 66));
                vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                break;
                case 9:
                    gunsScreenBaseList.add(new M4Map(313, 1136, 30, 200, 0));
                    gunsScreenBaseList.add(new AkmMap(831, 850, 30, 200, 1));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(1273, 851, 2));
                    gunsScreenBaseList.add(new S12kMap(1656, 1208, 8, 50, 3));
                    gunsScreenBaseList.add(new VSSMap(2178, 1211, 20, 100, 4));
                    throwables.add(new MolotovMap(2891, 1203, 5));
                    gunsScreenBaseList.add(new GrozaMap(3498, 1210, 30, 200, 6));
                    throwables.add(new SmokeMap(4065, 1485, 7));
                    gunsScreenBaseList.add(new TSMGMap(4532, 1565, 30, 200, 8));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(326, 2349, 9));
                    gunsScreenBaseList.add(new TSMGMap(328, 3042, 30, 200, 10));
                    throwables.add(new MissileMap(604, 2966, 11));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(1075, 3044, 12));
                    scopeNHealthScreenBaseList.add(new HealthMap(1596, 2959, 13));
                    vehicleScreenBaseList.add(new Carpet(1598, 2673, 14));
                    gunsScreenBaseList.add(new AugMap(2852, 2670, 30, 200, 15));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(3508, 2687, 16));
                    gunsScreenBaseList.add(new S12kMap(3221, 2308, 8, 50, 17));
                    throwables.add(new GranadeMap(3700, 2304, 18));
                    throwables.add(new GranadeMap(4029, 2224, 19));
                    gunsScreenBaseList.add(new SniperMap(253, 3835, 5, 20, 20));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(565, 3826, 21));
                    gunsScreenBaseList.add(new SniperMap(1195, 3828, 5, 20, 22));
                    gunsScreenBaseList.add(new AkmMap(1959, 3825, 30, 200, 23));
                    scopeNHealthScreenBaseList.add(new HealthMap(1647, 3436, 24));
                    gunsScreenBaseList.add(new GrozaMap(2533, 3343, 30, 200, 25));
                    throwables.add(new MolotovMap(2926, 3419, 26));
                    throwables.add(new MissileMap(3365, 3839, 27));
                    scopeNHealthScreenBaseList.add(new HealthMap(3134, 3059, 28));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(4621, 3818, 29));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(4767, 2805, 30));
                    vehicleScreenBaseList.add(new Carpet(5691, 3821, 31));
                    gunsScreenBaseList.add(new GrozaMap(5576, 2955, 30, 200, 32));
                    gunsScreenBaseList.add(new VSSMap(6001, 3068, 20, 100, 33));
                    gunsScreenBaseList.add(new AkmMap(6488, 3042, 30, 200, 34));
                    throwables.add(new MolotovMap(6151, 3424, 35));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(6228, 3829, 36));
                    gunsScreenBaseList.add(new TSMGMap(5238, 2325, 30, 200, 37));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 2310, 38));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(6470, 2322, 39));
                    throwables.add(new GasBombMap(6462, 1564, 40));
                    gunsScreenBaseList.add(new M4Map(7091, 2598, 30, 200, 41));
                    gunsScreenBaseList.add(new M4Map(7314, 2105, 30, 200, 42));
                    scopeNHealthScreenBaseList.add(new HealthMap(8032, 2684, 43));
                    gunsScreenBaseList.add(new M4Map(8031, 2963, 30, 200, 44));
                    gunsScreenBaseList.add(new TSMGMap(8484, 3059, 30, 200, 45));
                    throwables.add(new MissileMap(8764, 3827, 46));
                    gunsScreenBaseList.add(new UziMap(8374, 3846, 30, 200, 47));
                    scopeNHealthScreenBaseList.add(new HealthMap(9036, 762, 48));


                    throwables.add(new MissileMap(2072, 814, 49));
                    scopeNHealthScreenBaseList.add(new Scope8XMap(2534, 2545, 50));

                    gunsScreenBaseList.add(new RevolverMap(2089, 3423, 6, 50, 51));
                    scopeNHealthScreenBaseList.add(new HealthMap(3532, 3394, 52));
                    scopeNHealthScreenBaseList.add(new Scope4XMap(2605, 3785, 53));
                    scopeNHealthScreenBaseList.add(new HealthMap(3647, 3025, 54));
                    throwables.add(new GranadeMap(4520, 2274, 55));
                    throwables.add(new MissileMap(3649, 1549, 56));
                    throwables.add(new GranadeMap(5258, 3792, 57));
                    gunsScreenBaseList.add(new UziMap(5591, 2203, 30, 200, 58));
                    gunsScreenBaseList.add(new AkmMap(6744, 2661, 30, 200, 59));
                    scopeNHealthScreenBaseList.add(new Scope2XMap(7470, 2660, 60));
                    throwables.add(new SmokeMap(7521, 3377, 61));
                    scopeNHealthScreenBaseList.add(new HealthMap(7555, 3805, 62));
                    throwables.add(new GranadeMap(7519, 1158, 63));
                    throwables.add(new GasBombMap(8537, 779, 64));
                    throwables.add(new GasBombMap(9299, 2297, 65));
                    scopeNHealthScreenBaseList.add(new Scope8XMap(9328, 3024, 66));
                    vehicleScreenBaseList.add(new Carpet(1596, 755, 67));
                    scopeNHealthScreenBaseList.add(new HealthMap(2529, 1107, 68));
                    scopeNHealthScreenBaseList.add(new HealthMap(601, 2094, 69));
                    vehicleScreenBaseList.add(new Carpet(2763, 2024, 70));
                    gunsScreenBaseList.add(new SniperMap(4823, 1919, 5, 20, 71));
                    gunsScreenBaseList.add(new SniperMap(4388, 3037, 5, 20, 72));
                    vehicleScreenBaseList.add(new Carpet(6885, 2031, 73));
                    scopeNHealthScreenBaseList.add(new HealthMap(7089, 3347, 74));
                    vehicleScreenBaseList.add(new Carpet(8012, 3453, 75));
                    scopeNHealthScreenBaseList.add(new HealthMap(9026, 2112, 76));
                    scopeNHealthScreenBaseList.add(new HealthMap(8104, 756, 77));
                    break;
            default:
                break;
        }

        // These are fresh lists for this match. From here on, index k in every Sockets.enemy*
        // list, in isEnemyFiring and isSlapped, and in enemies refers to the k-th entry of
        // enemySocketID that is not mySocket. enemyName, enemyColor and enemyDesignCode keep the
        // full indexing, which includes the local player.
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

        // ids walks the full list to read name, colour and design code. ids2 counts only other
        // players and serves both as the index into enemies and as the number given to each Enemy.
        int ids = 0;
        int ids2 = 0;
        for (int id : Sockets.enemySocketID) {
            if(id == Sockets.mySocket){
                ids++;
                continue;
            }
            // Enemies start at -2000, -2000, to the left of and above every item position placed
            // above. They stay there until onReceiveData delivers a real position.
            enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(ids), screenHeight, activity, ids2));
            enemies.get(ids2).setInitials(id, Sockets.enemyColor.get(ids), Sockets.enemyName.get(ids), false);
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
            ids++;
            ids2++;
        }
        // off() with no arguments drops every listener on the socket, so handlers left by an
        // earlier screen do not fire alongside these.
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
        // The listeners are attached before getData is sent, so any answer to it already has a
        // handler. If any put throws, the request is not sent at all.
        JSONObject positionData = new JSONObject();
        try {
            positionData.put("md1", Sockets.myPositionData1);
            positionData.put("md2", Sockets.myPositionData2);
            positionData.put("md3", Sockets.myPositionData3);
            positionData.put("md4", Sockets.myPositionData4);
            positionData.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", positionData);
        } catch (Exception ignored) {
        }
        enemyScreenManage = new EnemyScreenManage(enemies);


        // Geometry is precomputed for four zoom levels by dividing by 1 + d/3, which gives scales
        // of 1, 0.75, 0.6 and 0.5. With factor 1, a rect corner at 1200 is stored as 1200, 900,
        // 720 and 600.
        for (int d = 0; d < 4; d++)
            for (int i = 0; i < Map4Properties.rectStartingPoints.length; i++) {
                rectStartingPoints[d][i][0] = (factor * Map4Properties.rectStartingPoints[i][0]) / (1 + d / 3f);
                rectStartingPoints[d][i][1] = (factor * Map4Properties.rectStartingPoints[i][1]) / (1 + d / 3f);
                rectEndingPoints[d][i][0] = (factor * Map4Properties.rectEndingPoints[i][0]) / (1 + d / 3f);
                rectEndingPoints[d][i][1] = (factor * Map4Properties.rectEndingPoints[i][1]) / (1 + d / 3f);

            }
        // The design paths come from the TrainingMapProperties tables. Only the set drawn with
        // mapDesignPaint6 takes its shapes from Map4Properties.
        mapDesignPaint1[0] = new Paint();
        mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);
        mapDesignPaint1[1] = new Paint();
        mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);

        for (int p = 0; p < 10; p++) {
            // Each path table is a flat list of x and y values. The first pair is the moveTo
            // point, and every following six values are the two control points and the end point
            // of one cubic. The length must be 2 plus a multiple of 6, or the cubicTo loop reads
            // past the end.
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath1[p].length];
            // Each pass copies one x, y pair through the ++j, so the table length must also be
            // even.
            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath1[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath1[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                mapDesignPath1[d][p] = new Path();
                // Every stored coordinate is scaled by factor once and then divided per zoom
                // level, so level 0 holds the plain screen-scaled path.
                mapDesignPath1[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath1[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        for (int p = 0; p < 6; p++) {
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath2[p].length];
            mapDesignPaint2[p] = new Paint();
            mapDesignPaint2[p].setColor(TrainingMapProperties.mapDesignPaint2[p]);

            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath2[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath2[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                mapDesignPath2[d][p] = new Path();
                mapDesignPath2[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath2[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        for (int p = 0; p < 9; p++) {
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath3[p].length];
            Paint[] mapDesignPaint3 = new Paint[9];
            mapDesignPaint3[p] = new Paint();
            mapDesignPaint3[p].setColor(TrainingMapProperties.mapDesignPaint3[p]);

            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath3[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath3[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                Path[][] mapDesignPath3 = new Path[4][9];
                mapDesignPath3[d][p] = new Path();
                mapDesignPath3[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath3[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        for (int p = 0; p < 7; p++) {
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath4[p].length];
            mapDesignPaint4[p] = new Paint();
            mapDesignPaint4[p].setColor(TrainingMapProperties.mapDesignPaint4[p]);
            // Entries 0 and 1 keep the default fill style. The rest are drawn as outlines 2 units
            // wide at 1080 height, which is 1.33 pixels on a 720 pixel tall screen.
            if (p != 0 && p != 1) {
                mapDesignPaint4[p].setStyle(Paint.Style.STROKE);
                mapDesignPaint4[p].setStrokeWidth(2 * factor);
            }
            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath4[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath4[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                mapDesignPath4[d][p] = new Path();
                mapDesignPath4[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath4[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        for (int p = 0; p < 7; p++) {
            float[] cPoints = new float[Map4Properties.path[p].length];
            mapDesignPaint6[p] = new Paint();
            // Colours and the fill or outline rule are shared with set 4; only the shapes differ.
            mapDesignPaint6[p].setColor(TrainingMapProperties.mapDesignPaint4[p]);
            if (p != 0 && p != 1) {
                mapDesignPaint6[p].setStyle(Paint.Style.STROKE);
                mapDesignPaint6[p].setStrokeWidth(2 * factor);
            }
            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = Map4Properties.path[p][j] * factor;
                cPoints[++j] = Map4Properties.path[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                mapDesignPath6[d][p] = new Path();
                mapDesignPath6[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath6[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        for (int p = 0; p < 5; p++) {
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath5[p].length];
            Paint[] mapDesignPaint5 = new Paint[5];
            mapDesignPaint5[p] = new Paint();
            mapDesignPaint5[p].setColor(TrainingMapProperties.mapDesignPaint5[p]);

            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath5[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath5[p][j] * factor;
            }
            for (int d = 0; d < 4; d++) {
                Path[][] mapDesignPath5 = new Path[4][5];
                mapDesignPath5[d][p] = new Path();
                mapDesignPath5[d][p].moveTo(cPoints[0] / (1 + d / 3f), cPoints[1] / (1 + d / 3f));
                for (int j = 2, l = cPoints.length; j < l; j += 6) {
                    mapDesignPath5[d][p].cubicTo(cPoints[j] / (1 + d / 3f), cPoints[j + 1] / (1 + d / 3f), cPoints[j + 2] / (1 + d / 3f), cPoints[j + 3] / (1 + d / 3f), cPoints[j + 4] / (1 + d / 3f), cPoints[j + 5] / (1 + d / 3f));
                }
            }
        }
        // This runs last, after isRectOnScreen and isSlantOnScreen have been sized.
        setBooleans();
    }

}
