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
 * Multiplayer map 8. The constructor lays out loot for one of ten designs, builds one Enemy per
 * other player, registers the socket listeners that mirror server events into local state, and
 * precomputes map geometry at four scales.
 */
public class Map8 extends Maps {
    /**
     * World size in map units; every loot coordinate lies within 9600 x 4000.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    public float GRAVITY_Y = 0;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50f;
    long lastTime;
    long deathTime;
    private float directionY = 0;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    private final float factor;
    private final int screenHeight;
    private final int screenWidth;
    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;
    /**
     * The first index is the scale level 0 to 3 set in the constructor; the last index selects x
     * or y.
     */
    private final float[][][] rectStartingPoints = new float[4][Map8Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map8Properties.rectEndingPoints.length][2];
    /**
     * Each slant shape has four corners, each an x, y pair, at every scale level.
     */
    private final float[][][][] slantPoints = new float[4][Map8Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map8Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map8Properties.slantPoints.length][2];
    private final int rectLength;
    private final int slantLength;
    /**
     * One closed path per scale level for each of the first two slant shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    /**
     * These four tables are sized and filled from Map1Properties, not Map8Properties.
     */
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final Paint redPaint;
    private final Paint whitePaint;
    private final Paint grayPaint;
    private final Paint darkGrayPaint;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;
    float actualSTX = 0;
    float actualSTY = 0;
    float actualEndX;
    float actualEndY;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Handles "playerLeft". The payload is either an int socket id or a String. The String case is
     * reached only through the exception thrown by the int cast.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Every listener hops to the UI thread because it shows Toasts, changes activities or
            // edits the game lists. Any exception inside shows "Unexpected Error" and drops the
            // rest of that event.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int left = (int) args[0];
                        // Another player's id marks that Enemy as left and dead and posts a
                        // message. Our own id means we were removed: the socket is closed and the
                        // activity is replaced by the multiplayer home screen.
                        if (left != Sockets.mySocket) {

                            for (Enemy e : getEnemyList()) {
                                if (e.socketID == left) {
                                    e.isPlayerLeft = true;
                                    e.isDead = true;
                                    c.gameView.gamePad.addMsg(e.name + " left the game");
                                    // Only the first Enemy with that id is changed. An unknown id
                                    // changes nothing and shows no message.
                                    break;
                                }
                            }
                        } else {
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    } catch (Exception e) {
                        // Only "room deleted" is acted on: the host-left dialog opens and the
                        // socket is closed. Any other String, or any other failure, is dropped
                        // without a toast.
                        try {
                            String a = (String) args[0];
                            if (a.equals("room deleted")) {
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
     * Handles "chat": a JSON object keyed by sender socket id, each value holding a message text.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator<String> keys = data.keys();
                        String msg;
                        while (keys.hasNext()) {
                            String socketID = keys.next();
                            // i2 counts every player and indexes enemyName and enemyColor. i3
                            // counts only the other players and indexes enemyPositionX/Y. Both are
                            // read before they advance, so on a match they hold the sender's slot
                            // in each list.
                            int i2 = 0, i3 = 0;

                            for (int i : Sockets.enemySocketID) {
                                boolean isFriendly;
                                // A key that is not a number throws here; the error toast shows
                                // and the rest of the packet is dropped.
                                if (i == Integer.parseInt(socketID)) {
                                    // myColor 0 means no teams, so nobody counts as friendly.
                                    // Otherwise, a sender sharing our color is friendly. The sound
                                    // call receives the negation of this flag.
                                    if (Sockets.myColor == 0) {
                                        isFriendly = false;
                                    } else {
                                        isFriendly = Sockets.enemyColor.get(i2) == Sockets.myColor;
                                    }
                                    // The words "thrown" and "cs1" to "cs10" are sound cues, not
                                    // text: each plays its sound and posts nothing to chat. Our
                                    // own cues play at our position with the fixed last argument
                                    // -27. Other players' cues play at the sender's last reported
                                    // position with 0.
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
                                    // Any other text is posted as "name: text". The break leaves
                                    // the id loop after the sender is found. A sender whose id is
                                    // not in enemySocketID is skipped without a message.
                                    msg = Sockets.enemyName.get(i2) + ": " + data.getString(socketID);
                                    c.gameView.gamePad.addMsg(msg);
                                    break;
                                }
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
     * Handles "throwableData": position x, y, direction sx, sy, owner "si" and kind "t". Kinds are
     * 1 grenade, 2 smoke, 3 gas bomb, 4 molotov and 5 missile; any other kind is ignored.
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

                        if (type == 1) {
                            // The "ti" field is read only for kinds 1 to 3; a molotov is built
                            // without it.
                            long time = data1.getInt("ti");
                            c.gameView.throwable.dataList.add(new Granade(x, y, directionX, directionY, Map8.this.factor, time, socketID));
                        } else if (type == 2) {
                            long time = data1.getInt("ti");
                            // Smoke is the only kind created without the owner's socket id.
                            c.gameView.throwable.dataList.add(new Smoke(x, y, directionX, directionY, Map8.this.factor, time));

                        } else if (type == 3) {
                            long time = data1.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, directionX, directionY, Map8.this.factor, time, socketID));
                        } else if (type == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, directionX, directionY, Map8.this.factor, socketID));
                        } else if (type == 5) {
                            // The missile number "MN", together with the owner id, is what
                            // onMissileExploded later matches on. It has to differ between
                            // missiles of the same owner for the right one to explode.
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
                            // Only bare numeric keys start an update. One player's record is
                            // spread over the bare id (x), id+"a" (y), id+"b", id+"c" and id+"d",
                            // and the suffixed keys are only read through the bare one. A key that
                            // contains none of these letters but is not a number makes
                            // Integer.parseInt throw. That shows the error toast and skips every
                            // key not yet visited.
                            if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                // enemies and the Sockets.enemy* lists are filled together in the
                                // constructor, in the same order. So i2, the position of a player
                                // in enemies, is also that player's slot in every per-enemy list.
                                // A socket id with no matching Enemy changes nothing.
                                for (Enemy e : enemies) {
                                    if (e.socketID == Integer.parseInt(key)) {
                                        Sockets.enemyPositionX.set(i2, data.getInt(key));
                                        Sockets.enemyPositionY.set(i2, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(i2, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(i2, (float) data.getDouble(key + "c"));
                                        // The "d" value packs several decimal fields into one int.
                                        // The units digit is the posture, the tens digit the
                                        // motion flag, the hundreds digit the firing flag, the
                                        // thousands and ten-thousands digits the gun type, and the
                                        // hundred-thousands digit the slapped flag. Example:
                                        // 107011 decodes to posture 1 (crouch), motion true,
                                        // firing false, gun type 7 and slapped true.
                                        int data1 = data.getInt(key + "d");
                                        // Posture digit: 1 is crouch, 2 is prone, 3 is on a
                                        // vehicle and 4 is dead. Any other digit, 0 included,
                                        // clears all four flags. Every branch writes all four
                                        // flags, so a posture from an earlier packet never lingers
                                        // next to a new one.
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
                                        // Each flag is true only when its digit is exactly 1. A
                                        // digit from 2 to 9 reads as false.
                                        Sockets.enemyMotionX.set(i2, (data1 % 100) / 10 == 1);
                                        Sockets.isEnemyFiring.set(i2, (data1 % 1000) / 100 == 1);
                                        // The two-digit gun field is reduced modulo 14, so
                                        // HAND_GUN_TYPE always stays in 0..13. A field of 20, for
                                        // instance, becomes 6.
                                        e.HAND_GUN_TYPE = ((data1 % 100000) / 1000) % 14;
                                        Sockets.isSlapped.set(i2, (data1 % 1000000) / 100000 == 1);
                                        // Stop at the first Enemy with this socket id; only that
                                        // Enemy and its list slots are updated.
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
     * Handles "onMissileExploded": finds the missile whose owner "sid" and number "MN" both match
     * and starts its explosion animation. Only the first match is flagged; when nothing matches,
     * nothing happens.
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
     * Handles "onThrown": sets Sockets.isThrown and sends the "thrown" cue, which onChat turns
     * into the ON_THROWN sound wherever it is received.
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
     * Handles "onDamage": "socket" is the attacker, "socketD" the target and "damage" the amount,
     * possibly packed with a weapon code.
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
                        int damageType;
                        // Values above 1000 carry the weapon type in the thousands
                        if (damage > 1000) {
                            // For example, 30025 splits into weapon code 30 and damage 25. Values
                            // of 1000 or less serve as both code and damage, so 50 means code 50
                            // with 50 damage, and exactly 1000 means code 1000 with 1000 damage.
                            damageType = damage / 1000;
                            damage = damage % 1000;
                        } else {
                            damageType = damage;
                        }
                        int socket = data.getInt("socket");
                        int socket2 = data.getInt("socketD");
                        // hitBy is the attacker's position in the full player list and is used
                        // with enemyName and enemyColor. An unknown attacker leaves hitBy equal to
                        // the list length, so a name lookup below throws and ends in the error
                        // toast.
                        int hitBy = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i != socket) {
                                hitBy++;
                            } else {
                                break;
                            }
                        }
                        // The punch sound and the 30 ms vibration play for every damage event,
                        // whoever the target is.
                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30);
                        if (socket2 == Sockets.mySocket) {
                            // Health drops only when the target is us and our character is not
                            // already dead, so damage arriving after death is ignored.
                            if (!c.gameView.mainCharacter.isDead) {
                                c.gameView.mainCharacter.health -= damage;
                                // Killing-blow bookkeeping remembers the attacker and records
                                // deadBy from the weapon code. A code that is not in the switch
                                // still sets lastHitSocket, but leaves deadBy unchanged and posts
                                // no message.
                                if (c.gameView.mainCharacter.health <= 0) {
                                    Sockets.lastHitSocket = socket;
                                    switch (damageType) {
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
                                        // Codes 60 and 52 are both reported as shotgun and both
                                        // stored as 52.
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
                                        case 50:
                                            Sockets.deadBy = 50;
                                            // The fist and slap messages follow the team rule:
                                            // myColor 0 or a different color reads "killed", the
                                            // same color reads "betrayed". deadBy is set the same
                                            // either way.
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
                                            // Only a slap kill sets showPow on our character.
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
                                    // While paused, the message list is cleared at once, including
                                    // the kill message just posted.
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
     * Handles "onDead": "socket" is the victim, "socketD" the killer and "by" the weapon code.
     * Negative codes are throwables: -4 molotov, -3 missile, -2 frag grenade, -1 poison gas. Any
     * code not listed leaves the message suffix empty, but the kill is still announced and scored.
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
                        // hitBy counts only the other players before the victim and so indexes
                        // enemyPositionX/Y. hitBy2 counts every player before the victim and
                        // indexes enemyName and enemyColor. If the victim is not in the list, both
                        // end at the list length.
                        for (int i : Sockets.enemySocketID) {
                            if (i == socket) {
                                break;
                            }
                            if (i != Sockets.mySocket) {
                                hitBy++;
                            }
                            hitBy2++;
                        }
                        int hitBy4 = 0;
                        // hitBy4 is the killer's position in the full player list, used with
                        // enemyName and enemyColor.
                        for (int i : Sockets.enemySocketID) {
                            if (i != socket2) {
                                hitBy4++;
                            } else {
                                break;
                            }
                        }

                        // The death sound plays at the victim's last reported position, looked up
                        // with the other-players-only index.
                        c.playSound(Sockets.enemyPositionX.get(hitBy), Sockets.enemyPositionY.get(hitBy),
                                MainActivityProperties.ENEMY_DEAD, false, -27);
                        // Both branches post the same kill message and score the killer the same
                        // way. Only the non-death-match branch then hands out the survival points.
                        if (isDeathMatch()) {

                            for (int i : Sockets.enemySocketID) {
                                // When victim and killer are the same socket, this fires on the
                                // first pass. It reports a suicide and nobody scores.
                                if (socket == socket2) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(hitBy2) + " committed suicide" + msgText);
                                    break;
                                }
                                // When the loop reaches our own entry and we are the killer, we
                                // score unless teams are on (myColor not 0) and the victim shares
                                // our color, which is reported as betrayal. Our own entry never
                                // advances hitBy3, keeping it aligned with enemyScore.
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
                                    // For another player as killer, hitBy3 has counted only the
                                    // other players seen so far, so it is the killer's slot in
                                    // enemyScore. A victim of color 0 always gives the killer a
                                    // point. Otherwise, a victim with the same color as the killer
                                    // is reported as betrayal and scores nothing.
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
                                        // Stop once the killer has been handled. A killer id that
                                        // matches no entry leaves every score unchanged and posts
                                        // no kill message.
                                        break;
                                    }
                                    hitBy3++;
                                }

                            }
                        } else {

                            // Same kill handling as the death-match branch above; only the
                            // survival points below are added.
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
                            // hitBy3 advances only for other players, so it stays aligned with
                            // enemyDead and enemyScore. Our own point depends on
                            // mainCharacter.isDead rather than those lists. The victim is skipped
                            // by socket id, so it gains nothing even while its enemyDead flag is
                            // still false.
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
     * Handles "pickedUp": "t" selects the item family and "i" is the index given to the item when
     * it was created, not a list position. i tracks the list position of the item being searched
     * for; only one family branch runs, so it is shared safely.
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
                        if (type == 1) {
                            for (ThrowablesScreenBase throwablesScreenBase : throwables) {
                                if (throwablesScreenBase.getIndex() == index) {
                                    // The loops below remove by position and then break before the
                                    // iterator advances. This avoids a
                                    // ConcurrentModificationException on the next call to next().
                                    // An index that matches nothing removes nothing.
                                    throwables.remove(i);
                                    break;
                                }
                                i++;
                            }
                        } else {
                            if (type == 2) {
                                if (data.getInt("ud") == 1) {
                                    // Vehicles are removed by list position, unlike the other
                                    // families, which are matched on getIndex(). Any other "ud"
                                    // value adds a new Carpet at x, y instead.
                                    vehicleScreenBaseList.remove(index);
                                } else {
                                    float x = (float) data.getDouble("x");
                                    float y = (float) data.getDouble("y");

                                    vehicleScreenBaseList.add(new Carpet(x, y));
                                }
                            } else if (type == 3) {
                                // A "ud" of 1 only removes the matching scope or health item. Any
                                // other value removes the item with this index and then places a
                                // scope of kind "in" (2, 4 or 8) at x, y under the same index. For
                                // any other kind, health packs included, the item is only removed.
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
                                if (data.getInt("ud") == 1) {
                                    for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                        if (gunsScreenBase.getIndex() == index) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                } else {
                                    // Same pattern for guns, except that the recreated gun gets
                                    // the new index "nIndex" and carries the ammo counts "lb" and
                                    // "rb". Kinds "in" 1 to 13 map to the gun classes below; any
                                    // other value adds nothing.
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
                                // Family 5 only adds a throwable at x, y under index "i", chosen
                                // by the Base type constants; nothing is removed. A kind that
                                // matches no constant adds nothing.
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
     * screenHeight sets factor, mapDesign selects the loot layout (0 to 9), and isDeathMatch
     * starts the five-minute timer. Sockets.enemySocketID, enemyDesignCode, enemyColor and
     * enemyName must already be filled, and Sockets.mSocket must exist.
     */
    public Map8(int screenWidth, int screenHeight, final MainActivity activity, boolean isDeathMatch, boolean isDark, int mapDesign) {
        super();
        GRAVITY_Y = 0;
        VELOCITY_Y_G = 0;
        MAX_VELOCITY = 50;
        directionY = 0;
        aimCorrectionX = 0;
        aimCorrectionY = 0;
        new BotThread().start();

        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;

        /*
        Setting Countdown Timer
         */
        if (isDeathMatch) {
            // Five minutes (300000 ms) with one tick per second. Only a death match starts this
            // timer.
            activity.deathMatchTimer = new CountDownTimer(300000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds remaining, truncated: 299500 ms shows as 299.
                    activity.secondsRemaining = (millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // The finished flag is set at once; the view and dialog changes are posted to
                    // the UI thread.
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
        shadowPaint.setColor(Color.BLACK);
        // 150 out of 255, so the shadow is about 59% opaque.
        shadowPaint.setAlpha(150);
        // CLEAR erases whatever this paint draws over, leaving transparent pixels.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.screenWidth = screenWidth;

        // rectLength and slantLength size the on-screen flags from rectEndingPoints and
        // slantRectStartingPoints. The scaled arrays are sized from rectStartingPoints and
        // slantPoints, so each of those pairs must agree in length.
        rectLength = Map8Properties.rectEndingPoints.length;
        slantLength = Map8Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Scale from the 1080-pixel reference height to this screen: 720 gives 0.667, 1440 gives
        // 1.333. The same factor is handed to every screen manager and to every throwable built
        // from network data.
        factor = screenHeight / 1080.0f;

        throwables = new ArrayList<>();
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);

        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

        // mapDesign picks one of ten loot layouts, 0 to 9; any other value leaves the gun,
        // throwable and scope lists empty. Coordinates are map units inside MAPWIDTH x MAPHEIGHT
        // (9600 x 4000) and are scaled later through factor. The last argument is the item index,
        // 0 to 87 and unique within a layout. pickedUp finds items by that index, so a given index
        // only refers to the same item on clients that built the same layout.
        switch (mapDesign) { // -------------> Setting Looted Items
            case 0:
                // The list an item goes into decides which manager draws it and which pickedUp
                // family can remove it: 1 for throwables, 3 for scopes and health, 4 for guns.
                throwables.add(new MolotovMap(288, 3827, 0));
                // For guns, the two numbers after the coordinates are the lBullet and rBullet
                // counts. They are the same pair pickedUp reads as "lb" and "rb" when it recreates
                // a gun.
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
                // Indices 74 to 87 repeat unchanged in every layout: four SniperMap guns and ten
                // HealthMap packs at fixed spots.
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

        enemies = new ArrayList<>();
        int index = 0;
        int index0 = 0;

        // Fresh lists are created for this map, and the loop below adds exactly one entry to each
        // per other player. Their sizes therefore always equal enemies.size() and their order
        // matches enemies.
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
        // enemySocketID lists every player in the room, this device included. index0 walks that
        // full list and indexes enemyDesignCode, enemyColor and enemyName. index counts only the
        // other players and indexes enemies and every list created above. All socket listeners
        // rely on this split: full-list positions for names and colors, other-players-only
        // positions for position, state and score.
        for (int i : Sockets.enemySocketID) {
            if (i == Sockets.mySocket) {
                index0++;
                continue;
            }
            // Each Enemy starts at (-2000, -2000), off the map, until the first onReceiveData
            // packet places it.
            enemies.add(new Enemy(-2000, -2000, 0,
                    (Sockets.enemyDesignCode.get(index0)), screenHeight, activity, index));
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


        // off() with no arguments removes every listener on the socket. Handlers left by an
        // earlier screen therefore stop firing, and none of the events below is delivered twice.
        Sockets.mSocket.off();
        // The listener fields are set up before this constructor body runs, but they read c, which
        // is only assigned further up. Registering them here, after c and the enemy lists exist,
        // means no event can reach them earlier.
        Sockets.mSocket.on("playerLeft", onPlayerLeft);
        Sockets.mSocket.on("chat", onChat);
        Sockets.mSocket.on("throwableData", onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded", onMissileExploded);
        Sockets.mSocket.on("pickedUp", pickedUp);
        Sockets.mSocket.on("onThrown", onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);

        // Sends this player's five position fields with "getData". If building the JSON fails, the
        // request is skipped silently and the rest of the constructor continues.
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
        // The vehicle list is replaced here after a manager was already built over the first one.
        // A new VehicleScreenManage is therefore created below to wrap the list that actually
        // holds the carpets. The three carpets sit at y 3079, 300 map units apart, with third
        // arguments 1 to 3.
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenBaseList.add(new Carpet(500, 3079, 1));
        vehicleScreenBaseList.add(new Carpet(800, 3079, 2));
        vehicleScreenBaseList.add(new Carpet(1100, 3079, 3));
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // Each map-space table is stored at four scales: value * factor / (1 + i/3), which divides
        // by 1, 1.333, 1.667 and 2. With factor 1.0, an x of 900 becomes 900, 675, 540 and 450.
        for (int i = 0; i < 4; i++) {

            // This loop runs over rectStartingPoints but also reads rectEndingPoints[j], so the
            // ending table must be at least as long as the starting one.
            for (int j = 0; j < Map8Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = (Map8Properties.rectStartingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                rectStartingPoints[i][j][1] = (Map8Properties.rectStartingPoints[j][1] * factor) / (1.0f + (i / 3.0f));

                rectEndingPoints[i][j][0] = (Map8Properties.rectEndingPoints[j][0] * factor) / (1.0f + (i / 3.0f));
                rectEndingPoints[i][j][1] = (Map8Properties.rectEndingPoints[j][1] * factor) / (1.0f + (i / 3.0f));
            }

        }
        for (int i = 0; i < 4; i++) {
            // slantRectStartingPoints and slantRectEndingPoints are read at every slantPoints
            // position, so all three tables need the same length. Each slantPoints entry must hold
            // four corners.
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
        // Only the first two slant shapes get a Path, so slantPoints needs at least two entries.
        // Each path closes its four corners back to the first and is shifted so that the slant
        // rectangle's starting point becomes the origin. A corner at (300, 200) with start (250,
        // 150) lands at (50, 50).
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


        // D3 and D4 geometry comes from Map1Properties and is scaled with the same four divisors.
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
        // Runs last, once every scaled table and path above has been filled.
        setBooleans();
    }
}
