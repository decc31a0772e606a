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
 * Multiplayer map. It builds one pickup layout, keeps enemy state in step with socket events, and
 * precomputes its geometry for four scale levels.
 */
public class Map1 extends Maps{
    /**
     * Map size in unscaled map units. Every pickup coordinate in the layouts lies inside it.
     */
    private final int MAPHEIGHT=4000;
    private final int MAPWIDTH = 9600;
    /**
     * Jumps use negative velocities, so y grows downward and a positive GRAVITY_Y pulls the
     * character down.
     */
    public float GRAVITY_Y =1;
    public float VELOCITY_Y_G =0;
    public float MAX_VELOCITY =50;
    private float directionY =0;
    float actualSTX=0,actualSTY =0;
    /**
     * These keep their values between calls, so the camera easing continues from the previous
     * frame.
     */
    float aimCorrectionX=0,aimCorrectionY=0;
    /**
     * In each table the first index is the scale level, 0 to 3, then the shape, then x and y.
     * Sizes come from Map1Properties so each table fits the data it is filled from.
     */
    private final float[][][] rectStartingPointsForD1 = new float[4][Map1Properties.rectStartingPointsForD1.length][2],rectEndingPointsForD1 = new float[4][Map1Properties.rectEndingPointsForD1.length][2];
    private final float[][][] rectStartingPointsForD2 = new float[4][Map1Properties.rectStartingPointsForD2.length][2],rectEndingPointsForD2 = new float[4][Map1Properties.rectEndingPointsForD2.length][2];
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2],rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2],rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * Indexed [level][rect][0 for x, 1 for y] in map pixels, matching rectEndingPoints. The shadow
     * code treats the start as the top-left corner and the end as the bottom-right corner.
     */
    private final float[][][] rectStartingPoints = new float[4][Map1Properties.rectStartingPoints.length][2],rectEndingPoints = new float[4][Map1Properties.rectEndingPoints.length][2];
    /**
     * Each slant shape has four corners, each an x and a y.
     */
    private final float[][][][] slantPoints = new float[4][Map1Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map1Properties.slantPoints.length][2],slantRectEndingPoints = new float[4][Map1Properties.slantPoints.length][2];
    // starting and ending coordinates of above the rectangles
    // of each level
    private final float[] aboveRectStartingX = new float[4],aboveRectStartingY = new float[4],aboveRectEndingX = new float[4],aboveRectEndingY = new float[4];
    /**
     * One path per scale level for each of the first two slant shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    private boolean isNadeJump = false;
    private final Paint[] blackOutlinePaint = new Paint[4]; // one outline paint per scale level
    // black paint
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;

    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive off the main thread. Toasts, dialogs and activity changes
            // must run on it, so every handler here posts its work with runOnUiThread.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An Integer payload is a socket id. A String payload makes this cast
                        // throw and is handled in the catch.
                        int leftSocket = (Integer) args[0];
                        // Another player's id marks that enemy as gone. This client's own id means
                        // it was removed from the lobby.
                        if (leftSocket != Sockets.mySocket) {
                            for (Enemy enemy : getEnemyList()) {
                                if (enemy.socketID == leftSocket) {
                                    // Both flags are set, and only on the first enemy with that
                                    // id.
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    return;
                                }
                            }
                            // An id that matches no enemy is ignored.
                            return;
                        }
                        // The socket is disconnected first. Then the multiplayer home screen opens
                        // and this activity finishes, so Back does not return to the game.
                        Sockets.mSocket.disconnect();
                        Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                        c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                        c.finish();
                    } catch (Exception e) {
                        // the payload is a message instead of a socket id
                        try {
                            // Only the exact text "room deleted" shows the host-left dialog and
                            // disconnects. Other strings and other payload types are ignored.
                            if (((String) args[0]).equals("room deleted")) {
                                new HostLeftDIalog(c).show();
                                Sockets.mSocket.disconnect();
                            }
                        } catch (Exception ignored) {}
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
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            int enemyIndex = 0;
                            int playerIndex = 0;
                            // enemySocketID lists every player in the room, this client included.
                            // playerIndex counts every entry, so it indexes enemyName and
                            // enemyColor, which share that order. enemyIndex skips this client's
                            // own entry, so it indexes the per-enemy lists such as enemyPositionX,
                            // which hold only other players. Both counters must advance exactly
                            // this way, or sounds and chat names go to the wrong player.
                            for (Integer playerSocket : Sockets.enemySocketID) {
                                int socketId = playerSocket.intValue();
                                // Keys are socket ids written as decimal strings. A key that is
                                // not a number throws NumberFormatException, and the rest of the
                                // payload is lost to the error toast. A key that matches no player
                                // is dropped silently.
                                if (socketId == Integer.parseInt(key)) {
                                    // A team color of 0 means this client has no team, so nobody
                                    // counts as a teammate. Otherwise a matching color does.
                                    // Non-teammates get true as the fourth playSound argument.
                                    boolean isTeammate = Sockets.myColor != 0
                                            && Sockets.enemyColor.get(playerIndex).intValue() == Sockets.myColor;
                                    String message = data.getString(key);
                                    // "thrown" and "cs1" to "cs10" are sound cues, not chat text.
                                    // The sender's own cue plays at this client's position with
                                    // false and -27. Another player's cue plays at that player's
                                    // last received position with 0. Any other text is shown as a
                                    // chat line.
                                    if (message.equals("thrown")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.ON_THROWN, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs1")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS1, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs2")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS2, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs3")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS3, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs4")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS4, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs5")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS5, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs6")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS6, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs7")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS7, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs8")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS8, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs9")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS9, !isTeammate, 0);
                                        }
                                    } else if (message.equals("cs10")) {
                                        if (socketId == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                        } else {
                                            c.playSound(Sockets.enemyPositionX.get(enemyIndex).intValue(), Sockets.enemyPositionY.get(enemyIndex).intValue(), MainActivityProperties.CS10, !isTeammate, 0);
                                        }
                                    } else {
                                        // Chat lines carry the name at playerIndex, for example
                                        // "name: hello".
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(playerIndex) + ": " + message);
                                    }
                                    // The search stops at the first matching socket, so ids in
                                    // enemySocketID are expected to be unique.
                                    break;
                                }
                                // This step comes after the match test, so the matched entry is
                                // never counted and enemyIndex points at that player's own slot.
                                // Entries before it that belong to this client are not counted
                                // either.
                                if (socketId != Sockets.mySocket) {
                                    enemyIndex++;
                                }
                                playerIndex++;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as a wrong payload type or a missing field, abandons
                        // the rest of the payload and shows only a short toast.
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
                        float x = (float) data.getDouble("x");
                        float y = (float) data.getDouble("y");
                        float speedX = (float) data.getDouble("sx");
                        float speedY = (float) data.getDouble("sy");
                        int socketId = data.getInt("si");
                        int throwableType = data.getInt("t");
                        // t picks the throwable: 1 grenade, 2 smoke, 3 gas bomb, 4 molotov, 5
                        // missile. Types 1 to 3 also need the timer field ti, and type 5 needs the
                        // missile number MN. Any other type is ignored. Smoke is the only one
                        // created without the thrower's socket id.
                        if (throwableType == 1) {
                            long time = data.getInt("ti");
                            // factor is passed so the throwable scales with the screen in the same
                            // way as the map.
                            c.gameView.throwable.dataList.add(new Granade(x, y, speedX, speedY, factor, time, socketId));
                        } else if (throwableType == 2) {
                            long time = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Smoke(x, y, speedX, speedY, factor, time));
                        } else if (throwableType == 3) {
                            long time = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, speedX, speedY, factor, time, socketId));
                        } else if (throwableType == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, speedX, speedY, factor, socketId));
                        } else if (throwableType == 5) {
                            int missileNo = data.getInt("MN");
                            c.gameView.throwable.dataList.add(new Missile(x, y, speedX, speedY, factor, socketId, missileNo, c));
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
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // keys with a suffix letter carry the other values of the same player
                            if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                // enemyIndex follows the order of enemies. The constructor built
                                // enemies in the same order as the per-enemy Sockets lists, so one
                                // counter addresses both.
                                int enemyIndex = 0;
                                for (Enemy enemy : enemies) {
                                    if (enemy.socketID == Integer.parseInt(key)) {
                                        // The bare socket id carries X. The same id with the
                                        // suffix a, b, c or d carries Y, direction X, direction Y
                                        // and the packed state. If any of the five is absent,
                                        // getInt or getDouble throws and the rest of the payload
                                        // is skipped.
                                        Sockets.enemyPositionX.set(enemyIndex, data.getInt(key));
                                        Sockets.enemyPositionY.set(enemyIndex, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(enemyIndex, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(enemyIndex, (float) data.getDouble(key + "c"));
                                        // decimal digits: posture, moving, firing, gun type (two), slapping
                                        int state = data.getInt(key + "d");
                                        // The lowest digit picks one posture: 1 crouch, 2 prone, 3
                                        // on a vehicle, 4 dead, and any other value standing. Each
                                        // branch writes all four flags, so at most one of them is
                                        // true at a time.
                                        if (state % 10 == 1) {
                                            Sockets.enemyDead.set(enemyIndex, false);
                                            Sockets.enemyCrouch.set(enemyIndex, true);
                                            Sockets.enemyProne.set(enemyIndex, false);
                                            Sockets.enemyOnVehicle.set(enemyIndex, false);
                                        } else if (state % 10 == 2) {
                                            Sockets.enemyDead.set(enemyIndex, false);
                                            Sockets.enemyCrouch.set(enemyIndex, false);
                                            Sockets.enemyProne.set(enemyIndex, true);
                                            Sockets.enemyOnVehicle.set(enemyIndex, false);
                                        } else if (state % 10 == 3) {
                                            Sockets.enemyDead.set(enemyIndex, false);
                                            Sockets.enemyOnVehicle.set(enemyIndex, true);
                                            Sockets.enemyCrouch.set(enemyIndex, false);
                                            Sockets.enemyProne.set(enemyIndex, false);
                                        } else if (state % 10 == 4) {
                                            Sockets.enemyDead.set(enemyIndex, true);
                                            Sockets.enemyOnVehicle.set(enemyIndex, false);
                                            Sockets.enemyCrouch.set(enemyIndex, false);
                                            Sockets.enemyProne.set(enemyIndex, false);
                                        } else {
                                            Sockets.enemyDead.set(enemyIndex, false);
                                            Sockets.enemyOnVehicle.set(enemyIndex, false);
                                            Sockets.enemyCrouch.set(enemyIndex, false);
                                            Sockets.enemyProne.set(enemyIndex, false);
                                        }
                                        // A flag digit counts only when it is exactly 1; digits 2
                                        // to 9 read as false. Worked example: state 107111 gives
                                        // crouch, moving, firing, gun type 7 and slapped.
                                        Sockets.enemyMotionX.set(enemyIndex, state % 100 / 10 == 1);
                                        Sockets.isEnemyFiring.set(enemyIndex, state % 1000 / 100 == 1);
                                        // The gun field is two digits, 0 to 99, folded into 0 to
                                        // 13 by the modulo. For example, state 20000 gives 20 % 14
                                        // = 6.
                                        enemy.HAND_GUN_TYPE = state % 100000 / 1000 % 14;
                                        Sockets.isSlapped.set(enemyIndex, state % 1000000 / 100000 == 1);
                                        break;
                                    }
                                    enemyIndex++;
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
                        int socketId = data.getInt("sid");
                        int missileNo = data.getInt("MN");
                        // Only the first missile with the same owner socket and number is flagged.
                        // That pair is what onThrowable gave the missile when it was created. No
                        // match changes nothing.
                        for (Base base : c.gameView.throwable.dataList) {
                            if (base.getType() == Base.MISSILE && base.getSocketID() == socketId
                                    && base.getMissileNo() == missileNo) {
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
                        // The text sent matches the "thrown" cue, which onChat turns into the
                        // ON_THROWN sound instead of a chat line.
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
                        int weapon;
                        // values above 1000 carry the weapon code in the thousands
                        if (damage > 1000) {
                            weapon = damage / 1000;
                            damage %= 1000;
                        } else {
                            weapon = damage;
                        }
                        int attackerSocket = data.getInt("socket");
                        int damagedSocket = data.getInt("socketD");
                        Iterator<Integer> socketIds = Sockets.enemySocketID.iterator();
                        // The count runs over all players, own socket included, so attackerIndex
                        // matches enemyName and enemyColor. An attacker socket that is not listed
                        // leaves the index equal to the list size.
                        int attackerIndex = 0;
                        while (socketIds.hasNext() && socketIds.next().intValue() != attackerSocket) {
                            attackerIndex++;
                        }
                        // The punch sound and the vibration play for every damage event, whoever
                        // was hit.
                        c.playSound(-1.0F, -1.0F, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30L);
                        // Health drops only when this client is the target and not already dead,
                        // so hits after death change nothing.
                        if (damagedSocket == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                            c.gameView.mainCharacter.health -= (float) damage;
                            // The killer socket and the cause are recorded only on the hit that
                            // takes health to zero or below.
                            if (c.gameView.mainCharacter.health <= 0.0F) {
                                Sockets.lastHitSocket = attackerSocket;
                                // Each case stores the code it matched in deadBy. A code without a
                                // case leaves deadBy at its previous value and adds no message.
                                switch (weapon) {
                                    case 25:
                                        Sockets.deadBy = 25;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by TSMG.");
                                        break;
                                    case 33:
                                        Sockets.deadBy = 33;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by GROZA.");
                                        break;
                                    case 35:
                                        Sockets.deadBy = 35;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by SLR.");
                                        break;
                                    case 39:
                                        Sockets.deadBy = 39;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by VSS SNIPER.");
                                        break;
                                    case 75:
                                        Sockets.deadBy = 75;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by SNIPER.");
                                        break;
                                    case 20:
                                        Sockets.deadBy = 20;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by PISTOL.");
                                        break;
                                    case 21:
                                        Sockets.deadBy = 21;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by REVOLVER.");
                                        break;
                                    case 22:
                                        Sockets.deadBy = 22;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by UZI.");
                                        break;
                                    case 28:
                                        Sockets.deadBy = 28;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by M4.");
                                        break;
                                    case 29:
                                        Sockets.deadBy = 29;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by AUG.");
                                        break;
                                    case 30:
                                        Sockets.deadBy = 30;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by AK47.");
                                        break;
                                    case 50:
                                        Sockets.deadBy = 50;
                                        // A team color of 0 means no team, so the message is then
                                        // always a plain kill. With a team, a shared color turns
                                        // the message into a betrayal.
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(attackerIndex).intValue()) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " betrayed you by fist.");
                                            break;
                                        }
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by fist.");
                                        break;
                                    case 51:
                                        Sockets.deadBy = 51;
                                        // The slap sets showPow on the main character before
                                        // either wording is chosen.
                                        c.gameView.mainCharacter.showPow = true;
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(attackerIndex).intValue()) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " betrayed you by slapping.");
                                            break;
                                        }
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by slapping.");
                                        break;
                                    // Codes 52 and 60 both report a shotgun and are both stored as
                                    // 52.
                                    case 52:
                                    case 60:
                                        Sockets.deadBy = 52;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by SHOTGUN.");
                                        break;
                                    default:
                                        break;
                                }
                                // While paused, the message list is cleared right after the kill
                                // message is added.
                                if (c.isPause) {
                                    c.gameView.gamePad.clearMsg();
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

    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int deadSocket = data.getInt("socket");
                        int killerSocket = data.getInt("socketD");
                        int killedBy = data.getInt("by");
                        String cause;
                        // Negative codes are throwables and positive ones are weapons, the same
                        // weapon codes onDamage uses. An unknown code gives an empty suffix, so
                        // the message ends without a cause.
                        switch (killedBy) {
                            case -4:
                                cause = " by Molotov.";
                                break;
                            case -3:
                                cause = " by Missile.";
                                break;
                            case -2:
                                cause = " by Frag Grenade.";
                                break;
                            case -1:
                                cause = " by Poison Gas.";
                                break;
                            case 25:
                                cause = " by TSMG.";
                                break;
                            case 33:
                                cause = " by Groza.";
                                break;
                            case 35:
                                cause = " by SLR.";
                                break;
                            case 39:
                                cause = " by VSS SNIPER.";
                                break;
                            case 52:
                            case 60:
                                cause = " by SHOTGUN.";
                                break;
                            case 75:
                                cause = " by SNIPER.";
                                break;
                            case 20:
                                cause = " by PISTOL.";
                                break;
                            case 21:
                                cause = " by REVOLVER.";
                                break;
                            case 22:
                                cause = " by UZI.";
                                break;
                            case 28:
                                cause = " by M4.";
                                break;
                            case 29:
                                cause = " by AUG.";
                                break;
                            case 30:
                                cause = " by AK47.";
                                break;
                            case 50:
                                cause = " by fist.";
                                break;
                            case 51:
                                cause = " by slapping.";
                                break;
                            default:
                                cause = "";
                                break;
                        }
                        // index among the other players and index among all players
                        int deadEnemyIndex = 0;
                        int deadIndex = 0;
                        for (Integer playerSocket : Sockets.enemySocketID) {
                            int socketId = playerSocket.intValue();
                            // Both counters stop at the dead socket. If the socket is unknown,
                            // deadIndex ends equal to the list size.
                            if (socketId == deadSocket) {
                                break;
                            }
                            if (socketId != Sockets.mySocket) {
                                deadEnemyIndex++;
                            }
                            deadIndex++;
                        }
                        Iterator<Integer> socketIds = Sockets.enemySocketID.iterator();
                        // killerIndex counts over all players, as deadIndex does, so both index
                        // enemyName and enemyColor.
                        int killerIndex = 0;
                        while (socketIds.hasNext() && socketIds.next().intValue() != killerSocket) {
                            killerIndex++;
                        }
                        // deadEnemyIndex is used here because the position lists hold only other
                        // players.
                        c.playSound(Sockets.enemyPositionX.get(deadEnemyIndex).intValue(),
                                Sockets.enemyPositionY.get(deadEnemyIndex).intValue(), MainActivityProperties.ENEMY_DEAD,
                                false, -27);
                        if (isDeathMatch()) {
                            int scoreIndex = 0;
                            for (Integer playerSocket : Sockets.enemySocketID) {
                                int socketId = playerSocket.intValue();
                                // The suicide test does not depend on the loop variable. When the
                                // dead player is also the killer, the message shows on the first
                                // pass and no score changes.
                                if (deadSocket == killerSocket) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(deadIndex) + " committed suicide" + cause);
                                    return;
                                }
                                // This client earns a point only for a kill outside its own team,
                                // or for any kill when it has no team. Killing a teammate is
                                // reported as a betrayal and earns nothing.
                                if (socketId == Sockets.mySocket) {
                                    if (killerSocket == Sockets.mySocket) {
                                        if (Sockets.myColor != 0
                                                && Sockets.myColor == Sockets.enemyColor.get(deadIndex).intValue()) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(deadIndex) + cause);
                                            return;
                                        }
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(deadIndex) + cause);
                                        Sockets.myScore++;
                                        return;
                                    }
                                } else {
                                    if (killerSocket == socketId) {
                                        // Between two other players, a shared non-zero color is a
                                        // betrayal and scores nothing. Otherwise the killer's slot
                                        // in enemyScore gains one.
                                        if (Sockets.enemyColor.get(deadIndex).intValue() != 0
                                                && Sockets.enemyColor.get(deadIndex).equals(Sockets.enemyColor.get(killerIndex))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(killerIndex) + " betrayed "
                                                    + Sockets.enemyName.get(deadIndex) + cause);
                                            return;
                                        }
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killerIndex) + " killed "
                                                + Sockets.enemyName.get(deadIndex) + cause);
                                        // scoreIndex counts only other players, because enemyScore
                                        // holds only others. It advances for every other player
                                        // who is not the killer.
                                        Sockets.enemyScore.set(scoreIndex, Sockets.enemyScore.get(scoreIndex).intValue() + 1);
                                        return;
                                    }
                                    scoreIndex++;
                                }
                            }
                            // Survivors earn nothing in death match, so the handler ends here.
                            return;
                        }
                        // Outside death match the same message rules apply. The loop breaks
                        // instead of returning, so the survivor scoring below still runs.
                        int scoreIndex = 0;
                        for (Integer playerSocket : Sockets.enemySocketID) {
                            int socketId = playerSocket.intValue();
                            if (deadSocket == killerSocket) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(deadIndex) + " committed suicide" + cause);
                                break;
                            }
                            if (socketId == Sockets.mySocket) {
                                if (killerSocket != Sockets.mySocket) {
                                    // When someone else is the killer, this client's own entry is
                                    // skipped without advancing scoreIndex, and the search goes
                                    // on.
                                    continue;
                                }
                                if (Sockets.myColor != 0
                                        && Sockets.myColor == Sockets.enemyColor.get(deadIndex).intValue()) {
                                    c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(deadIndex) + cause);
                                } else {
                                    c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(deadIndex) + cause);
                                    Sockets.myScore++;
                                }
                            } else {
                                if (killerSocket != socketId) {
                                    scoreIndex++;
                                    continue;
                                }
                                if (Sockets.enemyColor.get(deadIndex).intValue() != 0
                                        && Sockets.enemyColor.get(deadIndex).equals(Sockets.enemyColor.get(killerIndex))) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(killerIndex) + " betrayed "
                                            + Sockets.enemyName.get(deadIndex) + cause);
                                } else {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(killerIndex) + " killed "
                                            + Sockets.enemyName.get(deadIndex) + cause);
                                    Sockets.enemyScore.set(scoreIndex, Sockets.enemyScore.get(scoreIndex).intValue() + 1);
                                }
                            }
                            break;
                        }
                        // outside death match every player still alive scores a point
                        int survivorIndex = 0;
                        // survivorIndex counts only other players, matching enemyDead and
                        // enemyScore. The dead socket is excluded by id because enemyDead may not
                        // yet show this death. A killer who is still alive gains two points for
                        // one kill: one for the kill and one here.
                        for (Integer playerSocket : Sockets.enemySocketID) {
                            int socketId = playerSocket.intValue();
                            if (socketId == Sockets.mySocket) {
                                // The own point depends on the main character's isDead flag, not
                                // on enemyDead.
                                if (!c.gameView.mainCharacter.isDead) {
                                    Sockets.myScore++;
                                }
                                continue;
                            }
                            if (!Sockets.enemyDead.get(survivorIndex).booleanValue() && socketId != deadSocket) {
                                Sockets.enemyScore.set(survivorIndex, Sockets.enemyScore.get(survivorIndex).intValue() + 1);
                            }
                            survivorIndex++;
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
                        // "i" is the pickup id. For types 1, 3 and 4 it is compared with getIndex;
                        // for type 2 it is a list position. "t" picks the list: 1 throwable taken,
                        // 2 vehicle, 3 scope or health, 4 gun, 5 throwable dropped.
                        int index = data.getInt("i");
                        int itemType = data.getInt("t");
                        if (itemType == 1) {
                            // Only the first throwable with that id is removed. An unknown id
                            // changes nothing.
                            for (int pos = 0; pos < throwables.size(); pos++) {
                                if (throwables.get(pos).getIndex() == index) {
                                    throwables.remove(pos);
                                    return;
                                }
                            }
                            return;
                        }
                        if (itemType == 2) {
                            // A ud value of 1 means the item was taken and is removed. Any other
                            // value places a new item at x, y.
                            if (data.getInt("ud") == 1) {
                                // remove(int) removes by position, so later carpets shift down one
                                // slot. A position out of range throws and ends in the error
                                // toast.
                                vehicleScreenBaseList.remove(index);
                            } else {
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                // Carpets placed here use the constructor without an id.
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }
                        } else if (itemType == 3) {
                            if (data.getInt("ud") == 1) {
                                for (int pos = 0; pos < scopeNHealthScreenBaseList.size(); pos++) {
                                    if (scopeNHealthScreenBaseList.get(pos).getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(pos);
                                        return;
                                    }
                                }
                                return;
                            }
                            // Any entry with the same id is removed first, so the item appears
                            // only once.
                            for (int pos = 0; pos < scopeNHealthScreenBaseList.size(); pos++) {
                                if (scopeNHealthScreenBaseList.get(pos).getIndex() == index) {
                                    scopeNHealthScreenBaseList.remove(pos);
                                    break;
                                }
                            }
                            // Only the values 2, 4 and 8 are placed again, as scopes. Any other
                            // value places nothing.
                            int itemId = data.getInt("in");
                            float x = (float) data.getDouble("x");
                            float y = (float) data.getDouble("y");
                            if (itemId == 2) {
                                scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, index));
                                return;
                            }
                            if (itemId == 4) {
                                scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, index));
                                return;
                            }
                            if (itemId == 8) {
                                scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, index));
                            }
                        } else if (itemType == 4) {
                            if (data.getInt("ud") == 1) {
                                for (int pos = 0; pos < gunsScreenBaseList.size(); pos++) {
                                    if (gunsScreenBaseList.get(pos).getIndex() == index) {
                                        gunsScreenBaseList.remove(pos);
                                        return;
                                    }
                                }
                                return;
                            }
                            for (int pos = 0; pos < gunsScreenBaseList.size(); pos++) {
                                if (gunsScreenBaseList.get(pos).getIndex() == index) {
                                    gunsScreenBaseList.remove(pos);
                                    break;
                                }
                            }
                            int itemId = data.getInt("in");
                            // The old gun is removed by "i", but the new one gets "nIndex" as its
                            // id, so later messages about it must use the new id.
                            int newIndex = data.getInt("nIndex");
                            float x = (float) data.getDouble("x");
                            float y = (float) data.getDouble("y");
                            int loadedBullets = data.getInt("lb");
                            int remainingBullets = data.getInt("rb");
                            // Codes 1 to 13 pick the gun type, and lb and rb become its loaded and
                            // remaining rounds. An unknown code places nothing.
                            switch (itemId) {
                                case 1:
                                    gunsScreenBaseList.add(new PistolMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 2:
                                    gunsScreenBaseList.add(new RevolverMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 3:
                                    gunsScreenBaseList.add(new UziMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 4:
                                    gunsScreenBaseList.add(new AkmMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 5:
                                    gunsScreenBaseList.add(new GrozaMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 6:
                                    gunsScreenBaseList.add(new M4Map(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 7:
                                    gunsScreenBaseList.add(new AugMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 8:
                                    gunsScreenBaseList.add(new S686Map(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 9:
                                    gunsScreenBaseList.add(new S12kMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 10:
                                    gunsScreenBaseList.add(new SlrMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 11:
                                    gunsScreenBaseList.add(new SniperMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 12:
                                    gunsScreenBaseList.add(new VSSMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                case 13:
                                    gunsScreenBaseList.add(new TSMGMap(x, y, loadedBullets, remainingBullets, newIndex));
                                    return;
                                default:
                                    return;
                            }
                        } else if (itemType == 5) {
                            // Dropped throwables are added without removing an entry that has the
                            // same id, and ud is not read for this type.
                            int itemId = data.getInt("in");
                            float x = (float) data.getDouble("x");
                            float y = (float) data.getDouble("y");
                            if (itemId == Base.GRANADE) {
                                throwables.add(new GranadeMap(x, y, index));
                            } else if (itemId == Base.MOLOTOV) {
                                throwables.add(new MolotovMap(x, y, index));
                            } else if (itemId == Base.MISSILE) {
                                throwables.add(new MissileMap(x, y, index));
                            } else if (itemId == Base.SMOKE) {
                                throwables.add(new SmokeMap(x, y, index));
                            } else if (itemId == Base.POISON_GAS) {
                                throwables.add(new GasBombMap(x, y, index));
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    private final int screenHeight;
    public boolean isDeathMatch;
    public MainActivity c;
    // set to true when night mode
    public boolean isDark;
    private final Paint mapPaint1;
    private final Paint mapPaint11;
    private final Paint mapPaint2;
    private final Paint mapPaint21;
    /**
     * Viewport size used by the visibility checks.
     */
    private final int screenWidth;
    /**
     * Loop bound for rectStartingPoints and rectEndingPoints. Both must hold at least this many
     * entries.
     */
    private final int rectLength;
    /**
     * Loop bound for slantRectStartingPoints, slantRectEndingPoints, slantPoints and
     * isSlantOnScreen. All must hold at least this many entries.
     */
    private final int slantLength;
    // store whether rect is in screen
    private final boolean [] isRectOnScreen;
    // store whether slant is in screen
    private final boolean [] isSlantOnScreen;
    // factor to multiply with character coordinates to convert them properly
    private final float factor;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    long deathTime;
    long lastTime;
    float actualEndX;
    float actualEndY;

    /**
     * layout picks one of ten pickup layouts, 0 to 9; any other value leaves the map with no
     * pickups. screenHeight sets the scale factor. isDeathMatch adds a five-minute timer and
     * changes how onDead scores.
     */
    public Map1(int screenWidth, int screenHeight, MainActivity c, boolean isDeathMatch, boolean isDark, int layout) {
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = c;
        if(isDeathMatch)
            c.deathMatchTimer = new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Map1.this.c.secondsRemaining = millisUntilFinished / 1000;
                }

                @Override
                public void onFinish() {
                    // The finished flag is set at once. Ending the game view and showing the end
                    // dialog are posted to the main thread.
                    Map1.this.c.isDeathMatchTimerFinished = true;
                    c.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            c.gameView.isCompleted = true;
                            c.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });
                }
            }.start();
        this.isDark=isDark;
        mapPaint1 = new Paint();
        mapPaint1.setColor(Color.parseColor("#808080"));
        mapPaint1.setStyle(Paint.Style.FILL);
        mapPaint11 = new Paint();
        mapPaint11.setColor(Color.parseColor("#999999"));
        mapPaint11.setStyle(Paint.Style.FILL);
        mapPaint2 = new Paint();
        mapPaint2.setColor(Color.parseColor("#BB0000"));
        mapPaint2.setStyle(Paint.Style.FILL);
        mapPaint21 = new Paint();
        mapPaint21.setColor(Color.parseColor("#DC5539"));
        mapPaint21.setStyle(Paint.Style.FILL);

        shadowPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 draws black at about 59 percent opacity.
        shadowPaint.setAlpha(150);
        // CLEAR erases the destination pixels wherever this paint draws, leaving them transparent.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth=screenWidth;
        // rectLength and slantLength size the visibility flags, one flag per rectangle and one per
        // slant shape.
        rectLength = Map1Properties.rectEndingPoints.length;
        slantLength = Map1Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Map data is laid out for a screen 1080 pixels high. On a 720-pixel screen, for example,
        // factor is 0.667, and a map point at y 3000 lands 2000 pixels down.
        factor = (float)screenHeight/1080;
        for(int i=0;i<4;++i){
            blackOutlinePaint[i] = new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            // The stroke narrows with the scale level. On a 1080-pixel screen it is 5, 3.75, 3 and
            // 2.5 pixels.
            blackOutlinePaint[i].setStrokeWidth(factor *5/(i/3f+1));
        }
        throwables = new ArrayList<>();
        scopeNHealthScreenBaseList = new ArrayList<>();
        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        vehicleScreenBaseList = new ArrayList<>();
        // Every layout places 70 pickups with ids 0 to 69, each id used once. pickedUp finds items
        // by these ids, so an id must not repeat within a layout. Arguments are x and y in map
        // units, then loaded and remaining rounds for guns, then the id. The last six entries, ids
        // 64 to 69, are the same in every layout.
        if(layout==0) {
            throwables.add(new GasBombMap(883f, 793f, 0));
            throwables.add(new MolotovMap(1603f, 795f, 1));
            gunsScreenBaseList.add(new GrozaMap(2344f, 779f, 30, 200, 2));
            gunsScreenBaseList.add(new M4Map(1899f, 1018f, 30, 200, 3));
            gunsScreenBaseList.add(new VSSMap(317f, 1215f, 20, 100, 4));
            gunsScreenBaseList.add(new M4Map(328f, 1977f, 30, 200, 5));
            vehicleScreenBaseList.add(new Carpet(1160f, 1768f, 6));
            throwables.add(new SmokeMap(1525f, 1630f, 7));
            throwables.add(new MissileMap(2187f, 1666f, 8));
            throwables.add(new GranadeMap(168f, 2415f, 9));
            vehicleScreenBaseList.add(new Carpet(477f, 2404f, 10));
            gunsScreenBaseList.add(new S12kMap(787f, 2785f, 8, 50, 11));
            throwables.add(new GasBombMap(1351f, 2400f, 12));
            throwables.add(new MolotovMap(1793f, 2206f, 13));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1772f, 2620f, 14));
            scopeNHealthScreenBaseList.add(new HealthMap(1798f, 3000f, 15));
            scopeNHealthScreenBaseList.add(new Scope4XMap(450f, 3218f, 16));
            vehicleScreenBaseList.add(new Carpet(685f, 3502f, 17));
            vehicleScreenBaseList.add(new Carpet(1188f, 3667f, 18));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2301f, 3666f, 19));
            gunsScreenBaseList.add(new TSMGMap(2277f, 2792f, 30, 200, 20));
            throwables.add(new SmokeMap(2357f, 2404f, 21));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2921f, 2393f, 22));
            gunsScreenBaseList.add(new AkmMap(3314f, 1994f, 30, 200, 23));
            gunsScreenBaseList.add(new RevolverMap(3184f, 3497f, 6, 50, 24));
            throwables.add(new GasBombMap(3778f, 2789f, 25));
            scopeNHealthScreenBaseList.add(new HealthMap(4291f, 3680f, 26));
            gunsScreenBaseList.add(new PistolMap(4801f, 3401f, 10, 100, 27));
            gunsScreenBaseList.add(new M4Map(4321f, 3194f, 30, 200, 28));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5248f, 2822f, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5075f, 3671f, 30));
            gunsScreenBaseList.add(new AkmMap(4806f, 2172f, 30, 200, 31));
            vehicleScreenBaseList.add(new Carpet(4337f, 1703f, 32));
            gunsScreenBaseList.add(new S686Map(4776f, 1507f, 5, 50, 33));
            throwables.add(new MissileMap(5369f, 1768f, 34));
            throwables.add(new SmokeMap(4363f, 1112f, 35));
            scopeNHealthScreenBaseList.add(new Scope8XMap(5133f, 1110f, 36));
            throwables.add(new GranadeMap(5319f, 1099f, 37));
            gunsScreenBaseList.add(new SniperMap(5304f, 676f, 5, 20, 38));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4500f, 682f, 39));
            gunsScreenBaseList.add(new M4Map(5904f, 3186f, 30, 200, 40));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6211f, 3508f, 41));
            throwables.add(new GranadeMap(6314f, 3901f, 42));
            vehicleScreenBaseList.add(new Carpet(7116f, 3672f, 43));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7324f, 3208f, 44));
            throwables.add(new SmokeMap(6744f, 2797f, 45));
            scopeNHealthScreenBaseList.add(new HealthMap(7804f, 2606f, 46));
            vehicleScreenBaseList.add(new Carpet(7110f, 1824f, 47));
            gunsScreenBaseList.add(new UziMap(6779f, 1496f, 30, 200, 48));
            scopeNHealthScreenBaseList.add(new HealthMap(7295f, 792f, 49));
            gunsScreenBaseList.add(new M4Map(8208f, 781f, 30, 200, 50));
            gunsScreenBaseList.add(new S12kMap(9353f, 998f, 8, 50, 51));
            gunsScreenBaseList.add(new SlrMap(9162f, 1593f, 20, 100, 52));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8415f, 1796f, 53));
            gunsScreenBaseList.add(new M4Map(9179f, 1994f, 30, 200, 54));
            gunsScreenBaseList.add(new GrozaMap(8294f, 2379f, 30, 200, 55));
            throwables.add(new SmokeMap(9121f, 2413f, 56));
            throwables.add(new GranadeMap(9354f, 2424f, 57));
            throwables.add(new GasBombMap(8783f, 2790f, 58));
            gunsScreenBaseList.add(new AugMap(9303f, 3192f, 30, 200, 59));
            vehicleScreenBaseList.add(new Carpet(8936f, 3499f, 60));
            vehicleScreenBaseList.add(new Carpet(9252f, 3835f, 61));
            scopeNHealthScreenBaseList.add(new HealthMap(8478f, 3679f, 62));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8316f, 3218f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==1){
            gunsScreenBaseList.add(new AkmMap(883f, 793f, 30, 200, 0));
            scopeNHealthScreenBaseList.add(new Scope8XMap(1603f, 795f, 1));
            gunsScreenBaseList.add(new GrozaMap(2344f, 779f, 30, 200, 2));
            gunsScreenBaseList.add(new S12kMap(1899f, 1018f, 8, 50, 3));
            scopeNHealthScreenBaseList.add(new Scope2XMap(328f, 1977f, 4));
            gunsScreenBaseList.add(new M4Map(1525f, 1630f, 30, 200, 5));
            throwables.add(new MissileMap(2187f, 1666f, 6));
            vehicleScreenBaseList.add(new Carpet(787f, 2785f, 7));
            gunsScreenBaseList.add(new S12kMap(1351f, 2400f, 8, 50, 8));
            throwables.add(new GranadeMap(1793f, 2206f, 9));
            gunsScreenBaseList.add(new SlrMap(1772f, 2620f, 20, 100, 10));
            vehicleScreenBaseList.add(new Carpet(1798f, 3000f, 11));
            scopeNHealthScreenBaseList.add(new Scope2XMap(450f, 3218f, 12));
            gunsScreenBaseList.add(new S686Map(685f, 3502f, 5, 50, 13));
            throwables.add(new MolotovMap(1188f, 3667f, 14));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2301f, 3666f, 15));
            gunsScreenBaseList.add(new VSSMap(2921f, 2393f, 20, 100, 16));
            gunsScreenBaseList.add(new UziMap(3314f, 1994f, 30, 200, 17));
            gunsScreenBaseList.add(new M4Map(3184f, 3497f, 30, 200, 18));
            scopeNHealthScreenBaseList.add(new HealthMap(3778f, 2789f, 19));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4291f, 3680f, 20));
            throwables.add(new GasBombMap(4801f, 3401f, 21));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4321f, 3194f, 22));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5075f, 3671f, 23));
            throwables.add(new MolotovMap(4806f, 2172f, 24));
            vehicleScreenBaseList.add(new Carpet(4337f, 1703f, 25));
            throwables.add(new SmokeMap(4776f, 1507f, 26));
            scopeNHealthScreenBaseList.add(new HealthMap(4363f, 1112f, 27));
            gunsScreenBaseList.add(new TSMGMap(5133f, 1110f, 30, 200, 28));
            throwables.add(new SmokeMap(5319f, 1099f, 29));
            vehicleScreenBaseList.add(new Carpet(5304f, 676f, 30));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5904f, 3186f, 31));
            gunsScreenBaseList.add(new PistolMap(6211f, 3508f, 10, 100, 32));
            vehicleScreenBaseList.add(new Carpet(6314f, 3901f, 33));
            throwables.add(new GranadeMap(7116f, 3672f, 34));
            throwables.add(new SmokeMap(7324f, 3208f, 35));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7804f, 2606f, 36));
            throwables.add(new GranadeMap(7110f, 1824f, 37));
            gunsScreenBaseList.add(new M4Map(6779f, 1496f, 30, 200, 38));
            gunsScreenBaseList.add(new AkmMap(7295f, 792f, 30, 200, 39));
            throwables.add(new GasBombMap(9353f, 998f, 40));
            vehicleScreenBaseList.add(new Carpet(9162f, 1593f, 41));
            throwables.add(new GasBombMap(8415f, 1796f, 42));
            vehicleScreenBaseList.add(new Carpet(8294f, 2379f, 43));
            scopeNHealthScreenBaseList.add(new HealthMap(9121f, 2413f, 44));
            gunsScreenBaseList.add(new SniperMap(9354f, 2424f, 5, 20, 45));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8783f, 2790f, 46));
            vehicleScreenBaseList.add(new Carpet(9303f, 3192f, 47));
            gunsScreenBaseList.add(new M4Map(8936f, 3499f, 30, 200, 48));
            scopeNHealthScreenBaseList.add(new HealthMap(9252f, 3835f, 49));
            gunsScreenBaseList.add(new AugMap(8478f, 3679f, 30, 200, 50));
            gunsScreenBaseList.add(new M4Map(8316f, 3218f, 30, 200, 51));
            scopeNHealthScreenBaseList.add(new Scope2XMap(310f, 760f, 52));
            vehicleScreenBaseList.add(new Carpet(1432f, 760f, 53));
            throwables.add(new SmokeMap(786f, 1053f, 54));
            scopeNHealthScreenBaseList.add(new HealthMap(1302f, 2780f, 55));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1303f, 3182f, 56));
            throwables.add(new GasBombMap(2747f, 3179f, 57));
            gunsScreenBaseList.add(new M4Map(4302f, 2380f, 30, 200, 58));
            gunsScreenBaseList.add(new GrozaMap(7275f, 1215f, 30, 200, 59));
            throwables.add(new MissileMap(8102f, 1573f, 60));
            throwables.add(new SmokeMap(7308f, 2374f, 61));
            gunsScreenBaseList.add(new RevolverMap(7307f, 2783f, 6, 50, 62));
            throwables.add(new GranadeMap(8259f, 2784f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==2) {
            scopeNHealthScreenBaseList.add(new HealthMap(1603f, 795f, 0));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2344f, 779f, 1));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1899f, 1018f, 2));
            vehicleScreenBaseList.add(new Carpet(317f, 1215f, 3));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1160f, 1768f, 4));
            gunsScreenBaseList.add(new M4Map(1525f, 1630f, 30, 200, 5));
            gunsScreenBaseList.add(new M4Map(2187f, 1666f, 30, 200, 6));
            scopeNHealthScreenBaseList.add(new Scope4XMap(477f, 2404f, 7));
            throwables.add(new GasBombMap(787f, 2785f, 8));
            throwables.add(new SmokeMap(1351f, 2400f, 9));
            gunsScreenBaseList.add(new S686Map(1793f, 2206f, 5, 50, 10));
            throwables.add(new SmokeMap(1772f, 2620f, 11));
            scopeNHealthScreenBaseList.add(new HealthMap(1798f, 3000f, 12));
            throwables.add(new SmokeMap(1188f, 3667f, 13));
            gunsScreenBaseList.add(new SlrMap(2277f, 2792f, 20, 100, 14));
            gunsScreenBaseList.add(new S12kMap(2357f, 2404f, 8, 50, 15));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2921f, 2393f, 16));
            throwables.add(new GranadeMap(3314f, 1994f, 17));
            gunsScreenBaseList.add(new M4Map(3184f, 3497f, 30, 200, 18));
            gunsScreenBaseList.add(new GrozaMap(3778f, 2789f, 30, 200, 19));
            vehicleScreenBaseList.add(new Carpet(4801f, 3401f, 20));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4321f, 3194f, 21));
            vehicleScreenBaseList.add(new Carpet(5248f, 2822f, 22));
            throwables.add(new GasBombMap(4806f, 2172f, 23));
            gunsScreenBaseList.add(new TSMGMap(5369f, 1768f, 30, 200, 24));
            vehicleScreenBaseList.add(new Carpet(4363f, 1112f, 25));
            throwables.add(new MolotovMap(5133f, 1110f, 26));
            vehicleScreenBaseList.add(new Carpet(5319f, 1099f, 27));
            gunsScreenBaseList.add(new S12kMap(5304f, 676f, 8, 50, 28));
            gunsScreenBaseList.add(new RevolverMap(4500f, 682f, 6, 50, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6211f, 3508f, 30));
            throwables.add(new SmokeMap(6314f, 3901f, 31));
            throwables.add(new SmokeMap(7116f, 3672f, 32));
            scopeNHealthScreenBaseList.add(new HealthMap(7324f, 3208f, 33));
            gunsScreenBaseList.add(new UziMap(6744f, 2797f, 30, 200, 34));
            scopeNHealthScreenBaseList.add(new HealthMap(7804f, 2606f, 35));
            throwables.add(new GranadeMap(7110f, 1824f, 36));
            throwables.add(new GranadeMap(6779f, 1496f, 37));
            gunsScreenBaseList.add(new VSSMap(7295f, 792f, 20, 100, 38));
            gunsScreenBaseList.add(new M4Map(8208f, 781f, 30, 200, 39));
            scopeNHealthScreenBaseList.add(new Scope8XMap(9353f, 998f, 40));
            gunsScreenBaseList.add(new M4Map(9162f, 1593f, 30, 200, 41));
            vehicleScreenBaseList.add(new Carpet(8415f, 1796f, 42));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9179f, 1994f, 43));
            vehicleScreenBaseList.add(new Carpet(8294f, 2379f, 44));
            throwables.add(new MissileMap(9121f, 2413f, 45));
            gunsScreenBaseList.add(new M4Map(9354f, 2424f, 30, 200, 46));
            gunsScreenBaseList.add(new PistolMap(8783f, 2790f, 10, 100, 47));
            throwables.add(new MissileMap(8936f, 3499f, 48));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9252f, 3835f, 49));
            gunsScreenBaseList.add(new GrozaMap(8478f, 3679f, 30, 200, 50));
            scopeNHealthScreenBaseList.add(new HealthMap(786f, 1053f, 51));
            gunsScreenBaseList.add(new AkmMap(1302f, 2780f, 30, 200, 52));
            throwables.add(new GasBombMap(1303f, 3182f, 53));
            gunsScreenBaseList.add(new AkmMap(2747f, 3179f, 30, 200, 54));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4302f, 2380f, 55));
            vehicleScreenBaseList.add(new Carpet(5243f, 2380f, 56));
            gunsScreenBaseList.add(new SniperMap(5739f, 2380f, 5, 20, 57));
            gunsScreenBaseList.add(new AugMap(7275f, 1215f, 30, 200, 58));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8102f, 1573f, 59));
            vehicleScreenBaseList.add(new Carpet(7308f, 2374f, 60));
            throwables.add(new GranadeMap(7307f, 2783f, 61));
            throwables.add(new GasBombMap(7755f, 2988f, 62));
            throwables.add(new MolotovMap(8259f, 2784f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==3){
            gunsScreenBaseList.add(new VSSMap(1603f, 795f, 20, 100, 0));
            gunsScreenBaseList.add(new AugMap(1899f, 1018f, 30, 200, 1));
            gunsScreenBaseList.add(new S12kMap(1160f, 1768f, 8, 50, 2));
            vehicleScreenBaseList.add(new Carpet(1525f, 1630f, 3));
            throwables.add(new GasBombMap(2187f, 1666f, 4));
            vehicleScreenBaseList.add(new Carpet(168f, 2415f, 5));
            throwables.add(new GasBombMap(477f, 2404f, 6));
            gunsScreenBaseList.add(new TSMGMap(787f, 2785f, 30, 200, 7));
            throwables.add(new GranadeMap(1351f, 2400f, 8));
            gunsScreenBaseList.add(new S12kMap(1793f, 2206f, 8, 50, 9));
            throwables.add(new SmokeMap(1772f, 2620f, 10));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1798f, 3000f, 11));
            scopeNHealthScreenBaseList.add(new HealthMap(685f, 3502f, 12));
            gunsScreenBaseList.add(new M4Map(2301f, 3666f, 30, 200, 13));
            gunsScreenBaseList.add(new AkmMap(2277f, 2792f, 30, 200, 14));
            gunsScreenBaseList.add(new S686Map(2357f, 2404f, 5, 50, 15));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2921f, 2393f, 16));
            scopeNHealthScreenBaseList.add(new HealthMap(3314f, 1994f, 17));
            vehicleScreenBaseList.add(new Carpet(3184f, 3497f, 18));
            throwables.add(new GasBombMap(4291f, 3680f, 19));
            gunsScreenBaseList.add(new M4Map(4801f, 3401f, 30, 200, 20));
            gunsScreenBaseList.add(new M4Map(4321f, 3194f, 30, 200, 21));
            throwables.add(new GranadeMap(5248f, 2822f, 22));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5075f, 3671f, 23));
            vehicleScreenBaseList.add(new Carpet(4776f, 1507f, 24));
            throwables.add(new GranadeMap(4363f, 1112f, 25));
            throwables.add(new MolotovMap(5133f, 1110f, 26));
            throwables.add(new SmokeMap(5304f, 676f, 27));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4500f, 682f, 28));
            throwables.add(new MolotovMap(5904f, 3186f, 29));
            scopeNHealthScreenBaseList.add(new HealthMap(6314f, 3901f, 30));
            gunsScreenBaseList.add(new M4Map(7116f, 3672f, 30, 200, 31));
            throwables.add(new SmokeMap(7324f, 3208f, 32));
            gunsScreenBaseList.add(new GrozaMap(7804f, 2606f, 30, 200, 33));
            vehicleScreenBaseList.add(new Carpet(7110f, 1824f, 34));
            gunsScreenBaseList.add(new PistolMap(6779f, 1496f, 10, 100, 35));
            vehicleScreenBaseList.add(new Carpet(7295f, 792f, 36));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8208f, 781f, 37));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9353f, 998f, 38));
            scopeNHealthScreenBaseList.add(new HealthMap(9162f, 1593f, 39));
            gunsScreenBaseList.add(new SlrMap(9179f, 1994f, 20, 100, 40));
            throwables.add(new MissileMap(9121f, 2413f, 41));
            throwables.add(new GranadeMap(9354f, 2424f, 42));
            gunsScreenBaseList.add(new M4Map(8783f, 2790f, 30, 200, 43));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9303f, 3192f, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8936f, 3499f, 45));
            gunsScreenBaseList.add(new M4Map(9252f, 3835f, 30, 200, 46));
            vehicleScreenBaseList.add(new Carpet(8478f, 3679f, 47));
            gunsScreenBaseList.add(new RevolverMap(8316f, 3218f, 6, 50, 48));
            scopeNHealthScreenBaseList.add(new Scope8XMap(1432f, 760f, 49));
            gunsScreenBaseList.add(new GrozaMap(786f, 1053f, 30, 200, 50));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1302f, 2780f, 51));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1807f, 3378f, 52));
            gunsScreenBaseList.add(new UziMap(2747f, 3179f, 30, 200, 53));
            throwables.add(new MissileMap(4303f, 2780f, 54));
            throwables.add(new SmokeMap(4302f, 2380f, 55));
            vehicleScreenBaseList.add(new Carpet(5243f, 2380f, 56));
            vehicleScreenBaseList.add(new Carpet(5739f, 2380f, 57));
            throwables.add(new GasBombMap(7275f, 1215f, 58));
            throwables.add(new SmokeMap(8222f, 1000f, 59));
            gunsScreenBaseList.add(new AkmMap(8102f, 1573f, 30, 200, 60));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7308f, 2374f, 61));
            gunsScreenBaseList.add(new SniperMap(7307f, 2783f, 5, 20, 62));
            scopeNHealthScreenBaseList.add(new HealthMap(7755f, 2988f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==4){
            gunsScreenBaseList.add(new S12kMap(883f, 793f, 8, 50, 0));
            gunsScreenBaseList.add(new SlrMap(1603f, 795f, 20, 100, 1));
            vehicleScreenBaseList.add(new Carpet(2344f, 779f, 2));
            throwables.add(new GranadeMap(1899f, 1018f, 3));
            scopeNHealthScreenBaseList.add(new Scope4XMap(328f, 1977f, 4));
            throwables.add(new SmokeMap(1525f, 1630f, 5));
            gunsScreenBaseList.add(new SniperMap(2187f, 1666f, 5, 20, 6));
            scopeNHealthScreenBaseList.add(new Scope4XMap(168f, 2415f, 7));
            gunsScreenBaseList.add(new M4Map(477f, 2404f, 30, 200, 8));
            vehicleScreenBaseList.add(new Carpet(787f, 2785f, 9));
            gunsScreenBaseList.add(new M4Map(1351f, 2400f, 30, 200, 10));
            throwables.add(new SmokeMap(1793f, 2206f, 11));
            throwables.add(new GasBombMap(685f, 3502f, 12));
            throwables.add(new MissileMap(2301f, 3666f, 13));
            scopeNHealthScreenBaseList.add(new Scope8XMap(2277f, 2792f, 14));
            scopeNHealthScreenBaseList.add(new HealthMap(2357f, 2404f, 15));
            throwables.add(new SmokeMap(3314f, 1994f, 16));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3184f, 3497f, 17));
            gunsScreenBaseList.add(new M4Map(3778f, 2789f, 30, 200, 18));
            scopeNHealthScreenBaseList.add(new HealthMap(4291f, 3680f, 19));
            gunsScreenBaseList.add(new TSMGMap(4321f, 3194f, 30, 200, 20));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5248f, 2822f, 21));
            scopeNHealthScreenBaseList.add(new HealthMap(5075f, 3671f, 22));
            vehicleScreenBaseList.add(new Carpet(4806f, 2172f, 23));
            gunsScreenBaseList.add(new GrozaMap(4337f, 1703f, 30, 200, 24));
            vehicleScreenBaseList.add(new Carpet(4776f, 1507f, 25));
            throwables.add(new GranadeMap(5369f, 1768f, 26));
            throwables.add(new GranadeMap(4363f, 1112f, 27));
            vehicleScreenBaseList.add(new Carpet(5133f, 1110f, 28));
            throwables.add(new GasBombMap(5319f, 1099f, 29));
            vehicleScreenBaseList.add(new Carpet(5304f, 676f, 30));
            throwables.add(new SmokeMap(4500f, 682f, 31));
            scopeNHealthScreenBaseList.add(new HealthMap(5904f, 3186f, 32));
            throwables.add(new MolotovMap(6314f, 3901f, 33));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7324f, 3208f, 34));
            gunsScreenBaseList.add(new PistolMap(6744f, 2797f, 10, 100, 35));
            throwables.add(new MolotovMap(7295f, 792f, 36));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8208f, 781f, 37));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9353f, 998f, 38));
            vehicleScreenBaseList.add(new Carpet(8415f, 1796f, 39));
            gunsScreenBaseList.add(new M4Map(8294f, 2379f, 30, 200, 40));
            throwables.add(new GasBombMap(9121f, 2413f, 41));
            gunsScreenBaseList.add(new AugMap(9354f, 2424f, 30, 200, 42));
            vehicleScreenBaseList.add(new Carpet(8783f, 2790f, 43));
            vehicleScreenBaseList.add(new Carpet(9303f, 3192f, 44));
            gunsScreenBaseList.add(new GrozaMap(8936f, 3499f, 30, 200, 45));
            scopeNHealthScreenBaseList.add(new HealthMap(9252f, 3835f, 46));
            gunsScreenBaseList.add(new AkmMap(8478f, 3679f, 30, 200, 47));
            throwables.add(new GranadeMap(8316f, 3218f, 48));
            gunsScreenBaseList.add(new M4Map(310f, 760f, 30, 200, 49));
            throwables.add(new SmokeMap(1432f, 760f, 50));
            scopeNHealthScreenBaseList.add(new Scope2XMap(786f, 1053f, 51));
            gunsScreenBaseList.add(new VSSMap(1302f, 2780f, 20, 100, 52));
            gunsScreenBaseList.add(new M4Map(4303f, 2780f, 30, 200, 53));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4302f, 2380f, 54));
            throwables.add(new MissileMap(5739f, 2380f, 55));
            gunsScreenBaseList.add(new S12kMap(7275f, 1215f, 8, 50, 56));
            gunsScreenBaseList.add(new S686Map(8222f, 1000f, 5, 50, 57));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8102f, 1573f, 58));
            throwables.add(new GasBombMap(7308f, 2374f, 59));
            gunsScreenBaseList.add(new RevolverMap(7307f, 2783f, 6, 50, 60));
            gunsScreenBaseList.add(new AkmMap(7755f, 2988f, 30, 200, 61));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8259f, 2784f, 62));
            gunsScreenBaseList.add(new UziMap(7768f, 3652f, 30, 200, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==5){
            throwables.add(new SmokeMap(883f, 793f, 0));
            gunsScreenBaseList.add(new M4Map(2344f, 779f, 30, 200, 1));
            gunsScreenBaseList.add(new AugMap(1899f, 1018f, 30, 200, 2));
            scopeNHealthScreenBaseList.add(new Scope4XMap(317f, 1215f, 3));
            scopeNHealthScreenBaseList.add(new HealthMap(328f, 1977f, 4));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1160f, 1768f, 5));
            gunsScreenBaseList.add(new VSSMap(1525f, 1630f, 20, 100, 6));
            gunsScreenBaseList.add(new SlrMap(2187f, 1666f, 20, 100, 7));
            scopeNHealthScreenBaseList.add(new HealthMap(168f, 2415f, 8));
            scopeNHealthScreenBaseList.add(new HealthMap(477f, 2404f, 9));
            gunsScreenBaseList.add(new M4Map(787f, 2785f, 30, 200, 10));
            vehicleScreenBaseList.add(new Carpet(1351f, 2400f, 11));
            gunsScreenBaseList.add(new TSMGMap(1772f, 2620f, 30, 200, 12));
            throwables.add(new GasBombMap(1798f, 3000f, 13));
            throwables.add(new GranadeMap(450f, 3218f, 14));
            vehicleScreenBaseList.add(new Carpet(685f, 3502f, 15));
            throwables.add(new GasBombMap(1188f, 3667f, 16));
            throwables.add(new MolotovMap(2357f, 2404f, 17));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2921f, 2393f, 18));
            scopeNHealthScreenBaseList.add(new HealthMap(3314f, 1994f, 19));
            vehicleScreenBaseList.add(new Carpet(3184f, 3497f, 20));
            throwables.add(new GranadeMap(3778f, 2789f, 21));
            throwables.add(new GranadeMap(4291f, 3680f, 22));
            gunsScreenBaseList.add(new M4Map(5248f, 2822f, 30, 200, 23));
            gunsScreenBaseList.add(new GrozaMap(5075f, 3671f, 30, 200, 24));
            gunsScreenBaseList.add(new M4Map(4337f, 1703f, 30, 200, 25));
            gunsScreenBaseList.add(new S12kMap(4776f, 1507f, 8, 50, 26));
            vehicleScreenBaseList.add(new Carpet(5369f, 1768f, 27));
            gunsScreenBaseList.add(new S12kMap(5133f, 1110f, 8, 50, 28));
            throwables.add(new GasBombMap(5319f, 1099f, 29));
            gunsScreenBaseList.add(new GrozaMap(5904f, 3186f, 30, 200, 30));
            gunsScreenBaseList.add(new M4Map(6211f, 3508f, 30, 200, 31));
            gunsScreenBaseList.add(new S686Map(7324f, 3208f, 5, 50, 32));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6744f, 2797f, 33));
            scopeNHealthScreenBaseList.add(new Scope8XMap(7804f, 2606f, 34));
            throwables.add(new SmokeMap(7110f, 1824f, 35));
            scopeNHealthScreenBaseList.add(new HealthMap(6779f, 1496f, 36));
            throwables.add(new MissileMap(7295f, 792f, 37));
            gunsScreenBaseList.add(new SniperMap(8208f, 781f, 5, 20, 38));
            vehicleScreenBaseList.add(new Carpet(9353f, 998f, 39));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9179f, 1994f, 40));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8294f, 2379f, 41));
            throwables.add(new GranadeMap(9121f, 2413f, 42));
            throwables.add(new SmokeMap(9354f, 2424f, 43));
            vehicleScreenBaseList.add(new Carpet(8783f, 2790f, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9303f, 3192f, 45));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8936f, 3499f, 46));
            gunsScreenBaseList.add(new AkmMap(9252f, 3835f, 30, 200, 47));
            gunsScreenBaseList.add(new UziMap(8478f, 3679f, 30, 200, 48));
            gunsScreenBaseList.add(new M4Map(310f, 760f, 30, 200, 49));
            throwables.add(new GasBombMap(1432f, 760f, 50));
            gunsScreenBaseList.add(new AkmMap(786f, 1053f, 30, 200, 51));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1303f, 3182f, 52));
            throwables.add(new MissileMap(1807f, 3378f, 53));
            vehicleScreenBaseList.add(new Carpet(2747f, 3179f, 54));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4303f, 2780f, 55));
            throwables.add(new SmokeMap(4302f, 2380f, 56));
            throwables.add(new SmokeMap(5739f, 2380f, 57));
            throwables.add(new MolotovMap(7275f, 1215f, 58));
            gunsScreenBaseList.add(new RevolverMap(8222f, 1000f, 6, 50, 59));
            gunsScreenBaseList.add(new PistolMap(7308f, 2374f, 10, 100, 60));
            vehicleScreenBaseList.add(new Carpet(7307f, 2783f, 61));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7755f, 2988f, 62));
            vehicleScreenBaseList.add(new Carpet(8259f, 2784f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==6){
            throwables.add(new MolotovMap(883f, 793f, 0));
            throwables.add(new SmokeMap(1603f, 795f, 1));
            gunsScreenBaseList.add(new AkmMap(2344f, 779f, 30, 200, 2));
            vehicleScreenBaseList.add(new Carpet(1899f, 1018f, 3));
            throwables.add(new GranadeMap(317f, 1215f, 4));
            gunsScreenBaseList.add(new VSSMap(1160f, 1768f, 20, 100, 5));
            throwables.add(new GasBombMap(2187f, 1666f, 6));
            scopeNHealthScreenBaseList.add(new Scope4XMap(168f, 2415f, 7));
            throwables.add(new SmokeMap(1793f, 2206f, 8));
            gunsScreenBaseList.add(new M4Map(685f, 3502f, 30, 200, 9));
            scopeNHealthScreenBaseList.add(new HealthMap(2301f, 3666f, 10));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2357f, 2404f, 11));
            vehicleScreenBaseList.add(new Carpet(2921f, 2393f, 12));
            gunsScreenBaseList.add(new M4Map(3314f, 1994f, 30, 200, 13));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3184f, 3497f, 14));
            gunsScreenBaseList.add(new GrozaMap(3778f, 2789f, 30, 200, 15));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4801f, 3401f, 16));
            gunsScreenBaseList.add(new M4Map(4321f, 3194f, 30, 200, 17));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5075f, 3671f, 18));
            throwables.add(new SmokeMap(4806f, 2172f, 19));
            throwables.add(new GasBombMap(4337f, 1703f, 20));
            vehicleScreenBaseList.add(new Carpet(5369f, 1768f, 21));
            gunsScreenBaseList.add(new UziMap(4363f, 1112f, 30, 200, 22));
            vehicleScreenBaseList.add(new Carpet(5133f, 1110f, 23));
            scopeNHealthScreenBaseList.add(new HealthMap(5319f, 1099f, 24));
            vehicleScreenBaseList.add(new Carpet(5304f, 676f, 25));
            gunsScreenBaseList.add(new AugMap(4500f, 682f, 30, 200, 26));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5904f, 3186f, 27));
            gunsScreenBaseList.add(new TSMGMap(6211f, 3508f, 30, 200, 28));
            gunsScreenBaseList.add(new M4Map(6314f, 3901f, 30, 200, 29));
            gunsScreenBaseList.add(new SniperMap(7116f, 3672f, 5, 20, 30));
            scopeNHealthScreenBaseList.add(new HealthMap(7324f, 3208f, 31));
            gunsScreenBaseList.add(new S686Map(6744f, 2797f, 5, 50, 32));
            vehicleScreenBaseList.add(new Carpet(7804f, 2606f, 33));
            throwables.add(new SmokeMap(7110f, 1824f, 34));
            scopeNHealthScreenBaseList.add(new HealthMap(6779f, 1496f, 35));
            vehicleScreenBaseList.add(new Carpet(7295f, 792f, 36));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8208f, 781f, 37));
            scopeNHealthScreenBaseList.add(new HealthMap(8415f, 1796f, 38));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9179f, 1994f, 39));
            throwables.add(new GranadeMap(8294f, 2379f, 40));
            throwables.add(new GranadeMap(9354f, 2424f, 41));
            gunsScreenBaseList.add(new PistolMap(8783f, 2790f, 10, 100, 42));
            gunsScreenBaseList.add(new M4Map(9303f, 3192f, 30, 200, 43));
            gunsScreenBaseList.add(new AkmMap(8936f, 3499f, 30, 200, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9252f, 3835f, 45));
            throwables.add(new GasBombMap(8478f, 3679f, 46));
            vehicleScreenBaseList.add(new Carpet(8316f, 3218f, 47));
            scopeNHealthScreenBaseList.add(new Scope8XMap(310f, 760f, 48));
            throwables.add(new MissileMap(1302f, 2780f, 49));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1303f, 3182f, 50));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2747f, 3179f, 51));
            throwables.add(new MolotovMap(4303f, 2780f, 52));
            throwables.add(new MissileMap(4302f, 2380f, 53));
            gunsScreenBaseList.add(new M4Map(5243f, 2380f, 30, 200, 54));
            throwables.add(new SmokeMap(5739f, 2380f, 55));
            gunsScreenBaseList.add(new GrozaMap(7275f, 1215f, 30, 200, 56));
            gunsScreenBaseList.add(new S12kMap(8222f, 1000f, 8, 50, 57));
            throwables.add(new GasBombMap(8102f, 1573f, 58));
            gunsScreenBaseList.add(new RevolverMap(7308f, 2374f, 6, 50, 59));
            vehicleScreenBaseList.add(new Carpet(7307f, 2783f, 60));
            gunsScreenBaseList.add(new S12kMap(7755f, 2988f, 8, 50, 61));
            gunsScreenBaseList.add(new SlrMap(8259f, 2784f, 20, 100, 62));
            throwables.add(new GranadeMap(7768f, 3652f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==7) {
            throwables.add(new MissileMap(1603f, 795f, 0));
            vehicleScreenBaseList.add(new Carpet(2344f, 779f, 1));
            gunsScreenBaseList.add(new S12kMap(1899f, 1018f, 8, 50, 2));
            scopeNHealthScreenBaseList.add(new HealthMap(317f, 1215f, 3));
            gunsScreenBaseList.add(new M4Map(1160f, 1768f, 30, 200, 4));
            vehicleScreenBaseList.add(new Carpet(1525f, 1630f, 5));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2187f, 1666f, 6));
            gunsScreenBaseList.add(new SniperMap(168f, 2415f, 5, 20, 7));
            gunsScreenBaseList.add(new PistolMap(1772f, 2620f, 10, 100, 8));
            scopeNHealthScreenBaseList.add(new HealthMap(1798f, 3000f, 9));
            gunsScreenBaseList.add(new RevolverMap(450f, 3218f, 6, 50, 10));
            throwables.add(new GasBombMap(685f, 3502f, 11));
            vehicleScreenBaseList.add(new Carpet(1188f, 3667f, 12));
            gunsScreenBaseList.add(new M4Map(2301f, 3666f, 30, 200, 13));
            throwables.add(new MissileMap(2277f, 2792f, 14));
            vehicleScreenBaseList.add(new Carpet(2357f, 2404f, 15));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2921f, 2393f, 16));
            scopeNHealthScreenBaseList.add(new HealthMap(4291f, 3680f, 17));
            throwables.add(new GranadeMap(4801f, 3401f, 18));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4321f, 3194f, 19));
            gunsScreenBaseList.add(new VSSMap(5248f, 2822f, 20, 100, 20));
            scopeNHealthScreenBaseList.add(new HealthMap(5075f, 3671f, 21));
            vehicleScreenBaseList.add(new Carpet(4806f, 2172f, 22));
            throwables.add(new GranadeMap(4337f, 1703f, 23));
            throwables.add(new MolotovMap(4776f, 1507f, 24));
            gunsScreenBaseList.add(new S12kMap(5369f, 1768f, 8, 50, 25));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4363f, 1112f, 26));
            gunsScreenBaseList.add(new M4Map(5133f, 1110f, 30, 200, 27));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5319f, 1099f, 28));
            throwables.add(new GasBombMap(5304f, 676f, 29));
            gunsScreenBaseList.add(new AkmMap(4500f, 682f, 30, 200, 30));
            throwables.add(new MolotovMap(5904f, 3186f, 31));
            vehicleScreenBaseList.add(new Carpet(6211f, 3508f, 32));
            gunsScreenBaseList.add(new GrozaMap(7116f, 3672f, 30, 200, 33));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7324f, 3208f, 34));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6744f, 2797f, 35));
            throwables.add(new SmokeMap(7804f, 2606f, 36));
            throwables.add(new SmokeMap(7110f, 1824f, 37));
            gunsScreenBaseList.add(new GrozaMap(7295f, 792f, 30, 200, 38));
            gunsScreenBaseList.add(new M4Map(8208f, 781f, 30, 200, 39));
            vehicleScreenBaseList.add(new Carpet(9353f, 998f, 40));
            gunsScreenBaseList.add(new UziMap(9162f, 1593f, 30, 200, 41));
            scopeNHealthScreenBaseList.add(new Scope8XMap(8415f, 1796f, 42));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9179f, 1994f, 43));
            gunsScreenBaseList.add(new AkmMap(8294f, 2379f, 30, 200, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9354f, 2424f, 45));
            gunsScreenBaseList.add(new M4Map(8783f, 2790f, 30, 200, 46));
            throwables.add(new SmokeMap(8936f, 3499f, 47));
            throwables.add(new GasBombMap(9252f, 3835f, 48));
            vehicleScreenBaseList.add(new Carpet(8478f, 3679f, 49));
            gunsScreenBaseList.add(new AugMap(8316f, 3218f, 30, 200, 50));
            throwables.add(new GranadeMap(310f, 760f, 51));
            scopeNHealthScreenBaseList.add(new Scope2XMap(786f, 1053f, 52));
            vehicleScreenBaseList.add(new Carpet(1302f, 2780f, 53));
            throwables.add(new GasBombMap(1303f, 3182f, 54));
            scopeNHealthScreenBaseList.add(new HealthMap(2747f, 3179f, 55));
            gunsScreenBaseList.add(new TSMGMap(4303f, 2780f, 30, 200, 56));
            gunsScreenBaseList.add(new S686Map(4302f, 2380f, 5, 50, 57));
            throwables.add(new SmokeMap(5243f, 2380f, 58));
            throwables.add(new GranadeMap(5739f, 2380f, 59));
            gunsScreenBaseList.add(new M4Map(8222f, 1000f, 30, 200, 60));
            gunsScreenBaseList.add(new SlrMap(7308f, 2374f, 20, 100, 61));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7307f, 2783f, 62));
            throwables.add(new SmokeMap(8259f, 2784f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==8) {
            gunsScreenBaseList.add(new S12kMap(883f, 793f, 8, 50, 0));
            throwables.add(new SmokeMap(1603f, 795f, 1));
            gunsScreenBaseList.add(new M4Map(2344f, 779f, 30, 200, 2));
            throwables.add(new MissileMap(1899f, 1018f, 3));
            gunsScreenBaseList.add(new AkmMap(317f, 1215f, 30, 200, 4));
            gunsScreenBaseList.add(new VSSMap(328f, 1977f, 20, 100, 5));
            scopeNHealthScreenBaseList.add(new HealthMap(1160f, 1768f, 6));
            vehicleScreenBaseList.add(new Carpet(1525f, 1630f, 7));
            gunsScreenBaseList.add(new AkmMap(2187f, 1666f, 30, 200, 8));
            vehicleScreenBaseList.add(new Carpet(477f, 2404f, 9));
            scopeNHealthScreenBaseList.add(new HealthMap(787f, 2785f, 10));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1351f, 2400f, 11));
            vehicleScreenBaseList.add(new Carpet(1772f, 2620f, 12));
            vehicleScreenBaseList.add(new Carpet(1798f, 3000f, 13));
            scopeNHealthScreenBaseList.add(new Scope4XMap(450f, 3218f, 14));
            throwables.add(new GranadeMap(685f, 3502f, 15));
            throwables.add(new SmokeMap(1188f, 3667f, 16));
            gunsScreenBaseList.add(new SlrMap(2277f, 2792f, 20, 100, 17));
            gunsScreenBaseList.add(new PistolMap(2357f, 2404f, 10, 100, 18));
            throwables.add(new GranadeMap(3314f, 1994f, 19));
            scopeNHealthScreenBaseList.add(new HealthMap(3184f, 3497f, 20));
            throwables.add(new MissileMap(3778f, 2789f, 21));
            throwables.add(new GasBombMap(4291f, 3680f, 22));
            gunsScreenBaseList.add(new M4Map(4801f, 3401f, 30, 200, 23));
            throwables.add(new GranadeMap(4321f, 3194f, 24));
            gunsScreenBaseList.add(new UziMap(5248f, 2822f, 30, 200, 25));
            throwables.add(new GasBombMap(4806f, 2172f, 26));
            vehicleScreenBaseList.add(new Carpet(5369f, 1768f, 27));
            gunsScreenBaseList.add(new S12kMap(4363f, 1112f, 8, 50, 28));
            throwables.add(new GasBombMap(5133f, 1110f, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5319f, 1099f, 30));
            scopeNHealthScreenBaseList.add(new HealthMap(5304f, 676f, 31));
            throwables.add(new GasBombMap(4500f, 682f, 32));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5904f, 3186f, 33));
            gunsScreenBaseList.add(new AugMap(6211f, 3508f, 30, 200, 34));
            gunsScreenBaseList.add(new SniperMap(7324f, 3208f, 5, 20, 35));
            throwables.add(new SmokeMap(6744f, 2797f, 36));
            vehicleScreenBaseList.add(new Carpet(7804f, 2606f, 37));
            throwables.add(new MolotovMap(7110f, 1824f, 38));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6779f, 1496f, 39));
            gunsScreenBaseList.add(new M4Map(8208f, 781f, 30, 200, 40));
            throwables.add(new GranadeMap(9353f, 998f, 41));
            throwables.add(new SmokeMap(8415f, 1796f, 42));
            gunsScreenBaseList.add(new TSMGMap(9179f, 1994f, 30, 200, 43));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8294f, 2379f, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9121f, 2413f, 45));
            throwables.add(new MolotovMap(9354f, 2424f, 46));
            vehicleScreenBaseList.add(new Carpet(8783f, 2790f, 47));
            scopeNHealthScreenBaseList.add(new HealthMap(9303f, 3192f, 48));
            gunsScreenBaseList.add(new GrozaMap(8316f, 3218f, 30, 200, 49));
            vehicleScreenBaseList.add(new Carpet(310f, 760f, 50));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1432f, 760f, 51));
            gunsScreenBaseList.add(new RevolverMap(1303f, 3182f, 6, 50, 52));
            gunsScreenBaseList.add(new M4Map(1807f, 3378f, 30, 200, 53));
            gunsScreenBaseList.add(new M4Map(2747f, 3179f, 30, 200, 54));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4303f, 2780f, 55));
            vehicleScreenBaseList.add(new Carpet(5243f, 2380f, 56));
            throwables.add(new SmokeMap(7275f, 1215f, 57));
            gunsScreenBaseList.add(new M4Map(8222f, 1000f, 30, 200, 58));
            gunsScreenBaseList.add(new S686Map(8102f, 1573f, 5, 50, 59));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7308f, 2374f, 60));
            gunsScreenBaseList.add(new GrozaMap(7307f, 2783f, 30, 200, 61));
            scopeNHealthScreenBaseList.add(new Scope8XMap(7755f, 2988f, 62));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7768f, 3652f, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }else if(layout==9) {
            scopeNHealthScreenBaseList.add(new Scope2XMap(883f, 793f, 0));
            throwables.add(new GasBombMap(2344f, 779f, 1));
            vehicleScreenBaseList.add(new Carpet(317f, 1215f, 2));
            vehicleScreenBaseList.add(new Carpet(328f, 1977f, 3));
            throwables.add(new SmokeMap(1160f, 1768f, 4));
            vehicleScreenBaseList.add(new Carpet(1525f, 1630f, 5));
            vehicleScreenBaseList.add(new Carpet(2187f, 1666f, 6));
            throwables.add(new MissileMap(168f, 2415f, 7));
            scopeNHealthScreenBaseList.add(new Scope2XMap(787f, 2785f, 8));
            gunsScreenBaseList.add(new GrozaMap(1351f, 2400f, 30, 200, 9));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1793f, 2206f, 10));
            throwables.add(new SmokeMap(1772f, 2620f, 11));
            gunsScreenBaseList.add(new S12kMap(450f, 3218f, 8, 50, 12));
            scopeNHealthScreenBaseList.add(new Scope2XMap(685f, 3502f, 13));
            gunsScreenBaseList.add(new M4Map(2301f, 3666f, 30, 200, 14));
            gunsScreenBaseList.add(new M4Map(2357f, 2404f, 30, 200, 15));
            throwables.add(new GranadeMap(2921f, 2393f, 16));
            vehicleScreenBaseList.add(new Carpet(3314f, 1994f, 17));
            throwables.add(new MolotovMap(3184f, 3497f, 18));
            gunsScreenBaseList.add(new SniperMap(3778f, 2789f, 5, 20, 19));
            scopeNHealthScreenBaseList.add(new HealthMap(4291f, 3680f, 20));
            gunsScreenBaseList.add(new M4Map(4801f, 3401f, 30, 200, 21));
            vehicleScreenBaseList.add(new Carpet(4321f, 3194f, 22));
            gunsScreenBaseList.add(new SlrMap(4776f, 1507f, 20, 100, 23));
            throwables.add(new GranadeMap(4363f, 1112f, 24));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5133f, 1110f, 25));
            gunsScreenBaseList.add(new S686Map(5319f, 1099f, 5, 50, 26));
            scopeNHealthScreenBaseList.add(new Scope8XMap(5304f, 676f, 27));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4500f, 682f, 28));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5904f, 3186f, 29));
            gunsScreenBaseList.add(new UziMap(6211f, 3508f, 30, 200, 30));
            throwables.add(new GranadeMap(6314f, 3901f, 31));
            vehicleScreenBaseList.add(new Carpet(7116f, 3672f, 32));
            throwables.add(new SmokeMap(7324f, 3208f, 33));
            throwables.add(new GasBombMap(6744f, 2797f, 34));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6779f, 1496f, 35));
            gunsScreenBaseList.add(new RevolverMap(7295f, 792f, 6, 50, 36));
            scopeNHealthScreenBaseList.add(new HealthMap(8208f, 781f, 37));
            throwables.add(new GasBombMap(9353f, 998f, 38));
            vehicleScreenBaseList.add(new Carpet(8415f, 1796f, 39));
            scopeNHealthScreenBaseList.add(new HealthMap(9179f, 1994f, 40));
            throwables.add(new MolotovMap(8294f, 2379f, 41));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9121f, 2413f, 42));
            scopeNHealthScreenBaseList.add(new HealthMap(9354f, 2424f, 43));
            gunsScreenBaseList.add(new M4Map(8783f, 2790f, 30, 200, 44));
            throwables.add(new MissileMap(9303f, 3192f, 45));
            gunsScreenBaseList.add(new M4Map(9252f, 3835f, 30, 200, 46));
            throwables.add(new GranadeMap(8478f, 3679f, 47));
            gunsScreenBaseList.add(new PistolMap(8316f, 3218f, 10, 100, 48));
            gunsScreenBaseList.add(new AkmMap(310f, 760f, 30, 200, 49));
            gunsScreenBaseList.add(new AkmMap(1432f, 760f, 30, 200, 50));
            scopeNHealthScreenBaseList.add(new Scope2XMap(786f, 1053f, 51));
            throwables.add(new GasBombMap(1303f, 3182f, 52));
            gunsScreenBaseList.add(new GrozaMap(1807f, 3378f, 30, 200, 53));
            gunsScreenBaseList.add(new S12kMap(2747f, 3179f, 8, 50, 54));
            scopeNHealthScreenBaseList.add(new HealthMap(4303f, 2780f, 55));
            gunsScreenBaseList.add(new AugMap(5243f, 2380f, 30, 200, 56));
            throwables.add(new SmokeMap(7275f, 1215f, 57));
            gunsScreenBaseList.add(new VSSMap(8222f, 1000f, 20, 100, 58));
            throwables.add(new SmokeMap(8102f, 1573f, 59));
            gunsScreenBaseList.add(new M4Map(7307f, 2783f, 30, 200, 60));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7755f, 2988f, 61));
            vehicleScreenBaseList.add(new Carpet(8259f, 2784f, 62));
            gunsScreenBaseList.add(new TSMGMap(7768f, 3652f, 30, 200, 63));
            gunsScreenBaseList.add(new AkmMap(676f, 3780f, 30, 200, 64));
            vehicleScreenBaseList.add(new Carpet(2040f, 3645f, 65));
            throwables.add(new GasBombMap(160f, 3194f, 66));
            throwables.add(new GranadeMap(8102f, 3195f, 67));
            gunsScreenBaseList.add(new PistolMap(5794f, 3700f, 10, 100, 68));
            throwables.add(new GasBombMap(9278f, 756f, 69));
        }
        // The managers are built only after the chosen layout is filled, and they get the same
        // factor as the map.
        throwablesScreenManage = new ThrowablesScreenManage(throwables,factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList,factor);
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList,factor);

        // The per-enemy lists are replaced with new ones, so nothing from an earlier game carries
        // over. They stay empty until the loop below gives each other player one slot.
        Sockets.enemyPositionX= new ArrayList<>();
        Sockets.enemyPositionY= new ArrayList<>();
        Sockets.enemyDirectionX= new ArrayList<>();
        Sockets.enemyMotionX= new ArrayList<>();
        Sockets.enemyDirectionY= new ArrayList<>();
        Sockets.enemyCrouch= new ArrayList<>();
        Sockets.enemyProne= new ArrayList<>();
        Sockets.isEnemyFiring= new ArrayList<>();
        Sockets.isSlapped= new ArrayList<>();
        Sockets.enemyOnVehicle= new ArrayList<>();
        Sockets.enemyDead = new ArrayList<>();
        Sockets.enemyScore = new ArrayList<>();
        enemies = new ArrayList<>();

        // a walks every player and indexes the all-players lists enemyDesignCode, enemyColor and
        // enemyName. b counts only other players and becomes the slot in enemies and in each
        // per-enemy Sockets list. The socket handlers rely on exactly these two index families, so
        // enemySocketID, the all-players lists and this loop must keep the same order.
        int a=0,b=0;
        for(int i : Sockets.enemySocketID) {
            if(i!=Sockets.mySocket) {
                // Enemies start at -2000, -2000, off the map, until their first position arrives.
                enemies.add(new Enemy(-2000f, -2000f, 0, Sockets.enemyDesignCode.get(a), screenHeight,c,b));

                // Socket id, color and name come from slot a, the all-players index.
                enemies.get(b).setInitials(i, Sockets.enemyColor.get(a), Sockets.enemyName.get(a), false);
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
                // Each per-enemy list gets exactly one entry per other player, so slot b is valid
                // in all of them and in enemies at once.
                Sockets.enemyScore.add(0);
                Sockets.enemyOnVehicle.add(false);
                b++;
            }
            a++;
        }
        // off() with no arguments drops every listener, including any left by an earlier screen,
        // so each event reaches only the handlers registered below. It must stay before the on()
        // calls.
        Sockets.mSocket.off();
        Sockets.mSocket.on("playerLeft",onPlayerLeft);
        Sockets.mSocket.on("chat",onChat);
        Sockets.mSocket.on("throwableData",onThrowable);
        Sockets.mSocket.on("onReceiveData",onReceiveData);
        Sockets.mSocket.on("onMissileExploded",onMissileExploded);
        Sockets.mSocket.on("pickedUp",pickedUp);
        Sockets.mSocket.on("onThrown",onThrown);
        Sockets.mSocket.on("onDamage",onDamage);
        Sockets.mSocket.on("onDead",onDead);

        // The request goes out after the listeners are registered, so events that follow it are
        // handled by this map.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("md1",Sockets.myPositionData1);
            jsonObject.put("md2",Sockets.myPositionData2);
            jsonObject.put("md3",Sockets.myPositionData3);
            jsonObject.put("md4",Sockets.myPositionData4);
            jsonObject.put("md5",Sockets.myPositionData5);
            Sockets.mSocket.emit("getData",jsonObject);
        }catch (Exception e){}
        enemyScreenManage = new EnemyScreenManage(enemies);
        // There are four scale levels, with divisor level / 3 + 1: 1, 4/3, 5/3 and 2. With factor
        // 1, a point at x 3000 is stored as 3000, 2250, 1800 and 1500. The loop index is the scale
        // level.
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            for (int i = 0; i < Map1Properties.rectStartingPoints.length; ++i) {
                rectStartingPoints[zoomLevel][i][0] = factor * Map1Properties.rectStartingPoints[i][0] / (zoomLevel / 3f + 1);
                rectStartingPoints[zoomLevel][i][1] = factor *  Map1Properties.rectStartingPoints[i][1] / (zoomLevel / 3f + 1);
                rectEndingPoints[zoomLevel][i][0] = factor * Map1Properties.rectEndingPoints[i][0] / (zoomLevel / 3f + 1);
                rectEndingPoints[zoomLevel][i][1] = factor * Map1Properties.rectEndingPoints[i][1] / (zoomLevel / 3f + 1);
            }
        }
        // Each slant shape has four corners, scaled the same way as its starting and ending
        // points.
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            for (int i = 0; i < Map1Properties.slantPoints.length; ++i) {
                for(int j=0;j<4;++j){
                    slantPoints[zoomLevel][i][j][0] = factor * Map1Properties.slantPoints[i][j][0] / (zoomLevel / 3f + 1);
                    slantPoints[zoomLevel][i][j][1] = factor * Map1Properties.slantPoints[i][j][1] / (zoomLevel / 3f + 1);
                }
                slantRectStartingPoints[zoomLevel][i][0] = factor * Map1Properties.slantRectStartingPoints[i][0] / (zoomLevel / 3f + 1);
                slantRectStartingPoints[zoomLevel][i][1] = factor * Map1Properties.slantRectStartingPoints[i][1] / (zoomLevel / 3f + 1);
                slantRectEndingPoints[zoomLevel][i][0] = factor * Map1Properties.slantRectEndingPoints[i][0] / (zoomLevel / 3f + 1);
                slantRectEndingPoints[zoomLevel][i][1] = factor * Map1Properties.slantRectEndingPoints[i][1] / (zoomLevel / 3f + 1);
            }
        }
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD1.length; ++i) {
                rectStartingPointsForD1[zoomLevel][i][0] = factor * Map1Properties.rectStartingPointsForD1[i][0] / (zoomLevel / 3f + 1);
                rectStartingPointsForD1[zoomLevel][i][1] = factor *  Map1Properties.rectStartingPointsForD1[i][1] / (zoomLevel / 3f + 1);
                rectEndingPointsForD1[zoomLevel][i][0] = factor * Map1Properties.rectEndingPointsForD1[i][0] / (zoomLevel / 3f + 1);
                rectEndingPointsForD1[zoomLevel][i][1] = factor * Map1Properties.rectEndingPointsForD1[i][1] / (zoomLevel / 3f + 1);
            }
        }


        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD2.length; ++i) {
                rectStartingPointsForD2[zoomLevel][i][0] = factor * Map1Properties.rectStartingPointsForD2[i][0] / (zoomLevel / 3f + 1);
                rectStartingPointsForD2[zoomLevel][i][1] = factor *  Map1Properties.rectStartingPointsForD2[i][1] / (zoomLevel / 3f + 1);
                rectEndingPointsForD2[zoomLevel][i][0] = factor * Map1Properties.rectEndingPointsForD2[i][0] / (zoomLevel / 3f + 1);
                rectEndingPointsForD2[zoomLevel][i][1] = factor * Map1Properties.rectEndingPointsForD2[i][1] / (zoomLevel / 3f + 1);
            }
        }
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD3.length; ++i) {
                rectStartingPointsForD3[zoomLevel][i][0] = factor * Map1Properties.rectStartingPointsForD3[i][0] / (zoomLevel / 3f + 1);
                rectStartingPointsForD3[zoomLevel][i][1] = factor *  Map1Properties.rectStartingPointsForD3[i][1] / (zoomLevel / 3f + 1);
                rectEndingPointsForD3[zoomLevel][i][0] = factor * Map1Properties.rectEndingPointsForD3[i][0] / (zoomLevel / 3f + 1);
                rectEndingPointsForD3[zoomLevel][i][1] = factor * Map1Properties.rectEndingPointsForD3[i][1] / (zoomLevel / 3f + 1);
            }
        }
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel){
            for (int i = 0; i < Map1Properties.rectStartingPointsForD4.length; ++i) {
                rectStartingPointsForD4[zoomLevel][i][0] = factor * Map1Properties.rectStartingPointsForD4[i][0] / (zoomLevel / 3f + 1);
                rectStartingPointsForD4[zoomLevel][i][1] = factor *  Map1Properties.rectStartingPointsForD4[i][1] / (zoomLevel / 3f + 1);
                rectEndingPointsForD4[zoomLevel][i][0] = factor * Map1Properties.rectEndingPointsForD4[i][0] / (zoomLevel / 3f + 1);
                rectEndingPointsForD4[zoomLevel][i][1] = factor * Map1Properties.rectEndingPointsForD4[i][1] / (zoomLevel / 3f + 1);
            }

        }
        // Only the first two slant shapes get a path. Each path is a closed quad with corners
        // relative to the shape's starting point, so it can be placed by offsetting to that point.
        // A final lineTo back to the first corner closes it.
        for(int a1=0;a1<2;++a1){
            for(int zoomLevel=0;zoomLevel<4;++zoomLevel) {
                mapDesignPath1[zoomLevel][a1] = new Path();
                mapDesignPath1[zoomLevel][a1].moveTo(slantPoints[zoomLevel][a1][0][0] - slantRectStartingPoints[zoomLevel][a1][0], slantPoints[zoomLevel][a1][0][1] - slantRectStartingPoints[zoomLevel][a1][1]);
                mapDesignPath1[zoomLevel][a1].lineTo(slantPoints[zoomLevel][a1][1][0] - slantRectStartingPoints[zoomLevel][a1][0], slantPoints[zoomLevel][a1][1][1] - slantRectStartingPoints[zoomLevel][a1][1]);
                mapDesignPath1[zoomLevel][a1].lineTo(slantPoints[zoomLevel][a1][2][0] - slantRectStartingPoints[zoomLevel][a1][0], slantPoints[zoomLevel][a1][2][1] - slantRectStartingPoints[zoomLevel][a1][1]);
                mapDesignPath1[zoomLevel][a1].lineTo(slantPoints[zoomLevel][a1][3][0] - slantRectStartingPoints[zoomLevel][a1][0], slantPoints[zoomLevel][a1][3][1] - slantRectStartingPoints[zoomLevel][a1][1]);
                mapDesignPath1[zoomLevel][a1].lineTo(slantPoints[zoomLevel][a1][0][0] - slantRectStartingPoints[zoomLevel][a1][0], slantPoints[zoomLevel][a1][0][1] - slantRectStartingPoints[zoomLevel][a1][1]);

            }
        }
        // The single rectangle is scaled to the same four levels as the other tables.
        for(int zoomLevel = 0;zoomLevel<4;++zoomLevel) {
            aboveRectStartingX[zoomLevel] = Map1Properties.aboveRectStartingX * factor / (zoomLevel / 3f + 1);
            aboveRectStartingY[zoomLevel] = Map1Properties.aboveRectStartingY * factor / (zoomLevel / 3f + 1);
            aboveRectEndingX[zoomLevel] = Map1Properties.aboveRectEndingX * factor / (zoomLevel / 3f + 1);
            aboveRectEndingY[zoomLevel] = Map1Properties.aboveRectEndingY * factor / (zoomLevel / 3f + 1);
        }


        // Called once every scaled table is filled.
        setBooleans();
        new BotThread().start();
    }

    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter){
        setBooleans();
        JSONObject PositionObject = new JSONObject();
        try {
            PositionObject.put("md1", Sockets.myPositionData1);
            PositionObject.put("md2", Sockets.myPositionData2);
            PositionObject.put("md3", Sockets.myPositionData3);
            PositionObject.put("md4", Sockets.myPositionData4);
            PositionObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", PositionObject);
        } catch (Exception e){}
        float aimingCorrectionFactor = 4;
        // Both axes are scaled by screenHeight, so the aim offset has the same pixel range
        // horizontally and vertically.
        float mylayer_ux = gamePad.aimingPassingX* screenHeight / aimingCorrectionFactor;
        float layer_uy = gamePad.aimingPassingY * screenHeight / aimingCorrectionFactor;
        // Every comparison with NaN is false. A NaN offset would therefore fail every visibility
        // test below and leave the layer blank.
        if (Float.isNaN(mylayer_ux)) {
            mylayer_ux = 0;
        }
        if (Float.isNaN(layer_uy)) {
            layer_uy = 0;
        }
        float layer11_ux = mylayer_ux;
        float layer11_uy = layer_uy;
        float layer21_ux = mylayer_ux;
        float layer21_uy = layer_uy;
        float dx = mainCharacter.getPositionX() * factor;
        float dy = mainCharacter.getPositionY() * factor;
        float w = mainCharacter.getCharacterWidth() * factor;
        float h = mainCharacter.getCharacterHeight() * factor;
        // The scale grows with the layer: layer 0 gives 1 and layer 3 gives 2. Dividing the
        // character position by it makes higher layers scroll more slowly.
        float s = layer / 3f + 1;
        // This centres the character horizontally. For example, dx=900, w=60, screenWidth=1920 and
        // layer 3 give s=2, so 450 + (30 - 1920)/2 = -495.
        float layer41_ux = dx / s + (w / s - screenWidth) / 2f;
        float layer3_uy = dy / s + (h / s - screenHeight) / 2f;
        if (!mainCharacter.isScoped) {
            float distance = 115;
            // When the eased offset is more than 115 from the aim target, it moves a fixed 30 per
            // call. Closer than that, it closes a quarter of the gap, for example 0 toward 40
            // gives 10.
            if (aimCorrectionX > layer11_ux + distance) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < layer11_ux - distance) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX = (aimCorrectionX + (layer11_ux - aimCorrectionX) / 4);
            }
            if (aimCorrectionY > layer21_uy + distance) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < layer21_uy - distance) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY = (aimCorrectionY + (layer21_uy - aimCorrectionY) / 4);
            }

            actualSTX = layer41_ux + aimCorrectionX;
            actualSTY = layer3_uy + aimCorrectionY;
        } else {
            // The scoped flag is cleared after one use. While scoped, the view jumps straight to
            // the aim offset without easing, and aimCorrectionX/Y keep their last values.
            mainCharacter.isScoped = false;
            actualSTX = layer41_ux + mylayer_ux;
            actualSTY = layer3_uy + layer_uy;
        }
        // The visible window is one screen size in map coordinates, starting at the corner
        // computed above.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        for (int c = 0; c < rectLength; c++) {
            // drawn when, on both axes, a start or end coordinate lies inside the visible area or
            // the element spans the whole of it
            if ((rectStartingPoints[layer][c][0] >= actualSTX && rectStartingPoints[layer][c][0] < actualEndX
                    || rectEndingPoints[layer][c][0] >= actualSTX && rectEndingPoints[layer][c][0] < actualEndX
                    || rectStartingPoints[layer][c][0] < actualSTX && rectEndingPoints[layer][c][0] >= actualEndX)
                    && (rectStartingPoints[layer][c][1] >= actualSTY && rectStartingPoints[layer][c][1] < actualEndY
                    || rectEndingPoints[layer][c][1] >= actualSTY && rectEndingPoints[layer][c][1] < actualEndY
                    || rectStartingPoints[layer][c][1] < actualSTY && rectEndingPoints[layer][c][1] >= actualEndY)) {
                // designElementNo is indexed by element only and is shared by all layers. A value
                // outside 1 to 6 draws nothing, yet the element is still flagged on screen.
                if (Map1Properties.designElementNo[c] == 1) {
                    // This converts map coordinates to screen coordinates by subtracting the
                    // window origin.
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint1);
                    // The five detail rectangles are offsets from the element's starting corner.
                    // The D1 arrays need at least five entries per layer.
                    for (int m = 0; m < 5; m++) {
                        x1 = (rectStartingPointsForD1[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y1 = (rectStartingPointsForD1[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        x2 = (rectEndingPointsForD1[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y2 = (rectEndingPointsForD1[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x1, y1, x2, y2, mapPaint11);
                    }
                } else if (Map1Properties.designElementNo[c] == 2) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines four rows that alternate between one full-width cell and two
                    // half-width cells.
                    float xByFour = (x2 - x1) / 4;
                    float yByFour = (y2 - y1) / 4;
                    canvas.drawRect(x1, y1, x1 + xByFour * 4, y1 + yByFour, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour, x1 + xByFour * 2, y1 + yByFour * 2, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByFour * 2, y1 + yByFour, x1 + xByFour * 4, y1 + yByFour * 2, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour * 2, x1 + xByFour * 4, y1 + yByFour * 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yByFour * 3, x1 + xByFour * 2, y1 + yByFour * 4, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByFour * 2, y1 + yByFour * 3, x1 + xByFour * 4, y1 + yByFour * 4, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 3) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines three rows. The middle row is shifted by a quarter: with width
                    // 100 it splits at 0-25, 25-75 and 75-100.
                    float xByTwo = (x2 - x1) / 2;
                    float yDiff = y2 - y1;
                    canvas.drawRect(x1, y1, x1 + xByTwo, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo, y1, x1 + xByTwo * 2, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff / 3, x1 + xByTwo / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo / 2, y1 + yDiff / 3, x1 + xByTwo * 3 / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo * 3 / 2, y1 + yDiff / 3, x1 + xByTwo * 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff * 2 / 3, x1 + xByTwo, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xByTwo, y1 + yDiff * 2 / 3, x1 + xByTwo * 2, y1 + yDiff, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 4) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    // This outlines rows of thirds, with the middle row shifted by a sixth: 0,
                    // 1/6, 1/2, 5/6 and 1 of the width.
                    float xDiff = x2 - x1;
                    float yDiff = y2 - y1;
                    canvas.drawRect(x1, y1, x1 + xDiff / 3, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 3, y1, x1 + xDiff * 2 / 3, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 2 / 3, y1, x1 + xDiff, y1 + yDiff / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff / 3, x1 + xDiff / 6, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 6, y1 + yDiff / 3, x1 + xDiff / 2, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 2, y1 + yDiff / 3, x1 + xDiff * 5 / 6, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 5 / 6, y1 + yDiff / 3, x1 + xDiff, y1 + yDiff * 2 / 3, blackOutlinePaint[layer]);
                    canvas.drawRect(x1, y1 + yDiff * 2 / 3, x1 + xDiff / 3, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff / 3, y1 + yDiff * 2 / 3, x1 + xDiff * 2 / 3, y1 + yDiff, blackOutlinePaint[layer]);
                    canvas.drawRect(x1 + xDiff * 2 / 3, y1 + yDiff * 2 / 3, x1 + xDiff, y1 + yDiff, blackOutlinePaint[layer]);
                } else if (Map1Properties.designElementNo[c] == 5) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint2);
                    for (int m = 0; m < 5; m++) {
                        x1 = (rectStartingPointsForD2[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y1 = (rectStartingPointsForD2[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        x2 = (rectEndingPointsForD2[layer][m][0] + (rectStartingPoints[layer][c][0] - actualSTX));
                        y2 = (rectEndingPointsForD2[layer][m][1] + (rectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                    }
                } else if (Map1Properties.designElementNo[c] == 6) {
                    float x1 = rectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = rectStartingPoints[layer][c][1] - actualSTY;
                    float x2 = rectEndingPoints[layer][c][0] - actualSTX;
                    float y2 = rectEndingPoints[layer][c][1] - actualSTY;
                    canvas.drawRect(x1, y1, x2, y2, mapPaint21);
                }
                // The same index c addresses this flag and the property arrays.
                isRectOnScreen[c] = true;
            }
        }
        // Only the start point positions a slant element. Its end point is used just for the
        // visibility test.
        for (int c = 0; c < slantLength; c++) {
            if ((slantRectStartingPoints[layer][c][0] >= actualSTX && slantRectStartingPoints[layer][c][0] < actualEndX
                    || slantRectEndingPoints[layer][c][0] >= actualSTX && slantRectEndingPoints[layer][c][0] < actualEndX)
                    && (slantRectStartingPoints[layer][c][1] >= actualSTY && slantRectStartingPoints[layer][c][1] < actualEndY
                    || slantRectEndingPoints[layer][c][1] >= actualSTY && slantRectEndingPoints[layer][c][1] < actualEndY)) {
                // Only designs 0 and 1 are drawn. Any other value is still flagged on screen.
                if (Map1Properties.slantDesign[c] == 0) {
                    float x1 = slantRectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = slantRectStartingPoints[layer][c][1] - actualSTY;
                    // The path for this design is shared by every slant element on this layer. It
                    // is shifted into screen position only for this draw and shifted back at the
                    // end of the branch.
                    mapDesignPath1[layer][0].offset(x1, y1);
                    canvas.drawPath(mapDesignPath1[layer][0], mapPaint1);
                    for (int m = 0; m < 5; m++) {
                        float x3 = (rectStartingPointsForD3[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y3 = (rectStartingPointsForD3[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        float x2 = (rectEndingPointsForD3[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y2 = (rectEndingPointsForD3[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x3, y3, x2, y2, mapPaint11);
                    }
                    // This undoes the shift from above. Without it the offset would add up over
                    // each element and frame, and the shape would drift away from its position.
                    mapDesignPath1[layer][0].offset(-x1, -y1);
                } else if (Map1Properties.slantDesign[c] == 1) {
                    float x1 = slantRectStartingPoints[layer][c][0] - actualSTX;
                    float y1 = slantRectStartingPoints[layer][c][1] - actualSTY;
                    mapDesignPath1[layer][1].offset(x1, y1);
                    canvas.drawPath(mapDesignPath1[layer][1], mapPaint1);
                    for (int m = 0; m < 5; m++) {
                        float x3 = (rectStartingPointsForD4[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y3 = (rectStartingPointsForD4[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        float x2 = (rectEndingPointsForD4[layer][m][0] + (slantRectStartingPoints[layer][c][0] - actualSTX));
                        float y2 = (rectEndingPointsForD4[layer][m][1] + (slantRectStartingPoints[layer][c][1] - actualSTY));
                        canvas.drawRect(x3, y3, x2, y2, mapPaint11);
                    }
                    // This undoes the shift applied to path 1, for the same reason as the design 0
                    // branch.
                    mapDesignPath1[layer][1].offset(-x1, -y1);
                }
                isSlantOnScreen[c] = true;
            }
        }
    }

    @Override
    public void correctCharacterPosition(final MainCharacter character, final int elapsed, GamePad gamePad) {

        // Runs once per death: it records deathTime and rearms isShown so that one dialog is
        // posted for this death.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog is due only once the dead character is on a surface and more than 2000 ms
        // have passed since death.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;

        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Outside deathmatch, after the first spawn, the dead player gets the spectate
                    // dialog; otherwise the spawn dialog is shown.
                    if (!isDeathMatch && !isFirstTimeSpawn)
                        c.showDeadDialogSpectate();
                    else {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                }
            });
            // Set here on the game thread and not inside the Runnable, so later calls do not post
            // another dialog before the UI thread runs this one.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal and vehicle movement scale with the frame time. 33 ms elapsed gives 0.1.
        double elapsedRatio = (double) elapsed / 330.0;

        long inAirTime;

        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
            inAirTime = 0;
        } else {
            inAirTime = (System.currentTimeMillis() - lastTime);
        }

        // Air time counted in 33 ms ticks. For example, 99 ms in the air gives 3.
        double inAirTimeRatio = (double) inAirTime / (double) 33;

        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float characterPositionX = character.getPositionX();
        float characterPositionY = character.getPositionY();

        float characterRightX = characterPositionX + characterWidth;
        float characterBottomY = characterPositionY + characterHeight;

        // One-shot flag, cleared when read. It is checked before the jump, so a jump on the same
        // call replaces its -50 with -30 or -20.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            inAirTimeRatio = 1;
        }

        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else VELOCITY_Y_G = -20;

            character.isJumped = false;
            // On a surface inAirTime is 0, which would give zero displacement. Forcing one tick
            // makes the jump move the character on this call.
            inAirTimeRatio = 1;
        }

        if (isNadeJump) {
            inAirTimeRatio = 1;
            isNadeJump = false;
        }

        // Speed depends on stance: standing divides by 5, crouching by 10 and prone by 15, and a
        // dead character does not move. Example: directionX 1 while standing gives 216, which is
        // 21 units per call at 33 ms elapsed after the int cast.
        float CHA = 0f;
        if (character.isDead) {
            CHA = 0f;
        } else if (character.isProne) {
            CHA = character.getDirectionX() * 1080f / 15f;
        } else if (character.isCrouch) {
            CHA = character.getDirectionX() * 1080f / 10f;
        } else {
            CHA = character.getDirectionX() * 1080f / 5f;
        }

        float previousDirectionY = directionY;

        // directionY is the total displacement since lastTime, counted in 33 ms ticks as v*t +
        // g*t*t/2 and truncated to int. CHB below is this call's step. Example: with VELOCITY_Y_G
        // -30 and GRAVITY_Y 2, t=1 gives -29 and t=2 gives -56, so the step is -27.
        directionY = (int) (VELOCITY_Y_G * inAirTimeRatio + GRAVITY_Y * 0.5f * inAirTimeRatio * inAirTimeRatio);
        float CHB = directionY - previousDirectionY;

        // A standing character has no displacement, so CHB would be 0 and neither vertical loop
        // would run, leaving onSurface false. The forced downward step of 2 * GRAVITY_Y makes the
        // floor check run on every call and keeps the character grounded. Only a downward step is
        // capped by MAX_VELOCITY; upward steps are not.
        if (CHB == 0)
            CHB = 2 * GRAVITY_Y;
        else if (CHB > MAX_VELOCITY)
            CHB = MAX_VELOCITY;

        // On a vehicle gravity is switched off. The timer and velocity are reset on every call,
        // and vertical movement comes from the directional input in the same way as horizontal
        // movement.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();

            VELOCITY_Y_G = 0;
            CHB = (int) (character.getDirectionY() * 1080f * elapsedRatio / 5);
        }

        float characterFinalX = characterPositionX + (int) (CHA * elapsedRatio);
        float characterFinalY = characterPositionY + CHB;

        float characterWidthFinalX = characterFinalX + characterWidth;
        float characterHeightFinalY = characterFinalY + characterHeight;

        // Index 0 is x and index 1 is y. The starting point is the top-left corner and the ending
        // point the bottom-right; only entries flagged in isRectOnScreen are tested.
        if (CHA > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean verticalOverlap1 = (Map1Properties.rectStartingPoints[i][1] <= characterPositionY && Map1Properties.rectEndingPoints[i][1] >= characterPositionY) || (Map1Properties.rectStartingPoints[i][1] <= characterBottomY && Map1Properties.rectEndingPoints[i][1] >= characterBottomY);
                    boolean verticalOverlap2 = (characterPositionY <= Map1Properties.rectStartingPoints[i][1] && characterBottomY >= Map1Properties.rectStartingPoints[i][1]) || (characterPositionY <= Map1Properties.rectEndingPoints[i][1] && characterBottomY >= Map1Properties.rectEndingPoints[i][1]);
                    boolean verticalOverlap = verticalOverlap1 || verticalOverlap2;
                    // Swept test: a wall counts when its left edge lies between the current and
                    // the intended right side, and it is checked against the current vertical
                    // span. Each hit pulls characterWidthFinalX back, so later rectangles only
                    // match closer walls and the nearest one wins regardless of order. The
                    // character ends 1 unit short of the edge.
                    if (verticalOverlap && (Map1Properties.rectStartingPoints[i][0] >= characterRightX && Map1Properties.rectStartingPoints[i][0] <= characterWidthFinalX)) {
                        characterWidthFinalX = Map1Properties.rectStartingPoints[i][0] - 1;
                        characterFinalX = characterWidthFinalX - characterWidth;
                    }
                }
            }
        } else if (CHA < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean verticalOverlap1 = (Map1Properties.rectEndingPoints[i][1] >= characterPositionY && Map1Properties.rectStartingPoints[i][1] <= characterPositionY) || (Map1Properties.rectEndingPoints[i][1] >= characterBottomY && Map1Properties.rectStartingPoints[i][1] <= characterBottomY);
                    boolean verticalOverlap2 = (characterBottomY >= Map1Properties.rectEndingPoints[i][1] && characterPositionY <= Map1Properties.rectEndingPoints[i][1]) || (characterBottomY >= Map1Properties.rectStartingPoints[i][1] && characterPositionY <= Map1Properties.rectStartingPoints[i][1]);
                    boolean verticalOverlap = verticalOverlap1 || verticalOverlap2;
                    if (verticalOverlap && (Map1Properties.rectEndingPoints[i][0] <= characterPositionX && Map1Properties.rectEndingPoints[i][0] >= characterFinalX)) {
                        characterFinalX = Map1Properties.rectEndingPoints[i][0] + 1;
                        characterWidthFinalX = characterFinalX + characterWidth;
                    }
                }
            }
        }

        // Right edge used for the vertical checks; the slant checks keep using characterWidthFinalX
        float characterFinalWidthX = characterFinalX + characterWidth;

        boolean onSurface = false;

        if (CHB > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean horizontalOverlap1 = (Map1Properties.rectStartingPoints[i][0] <= characterFinalX && Map1Properties.rectEndingPoints[i][0] >= characterFinalX) || (Map1Properties.rectStartingPoints[i][0] <= characterFinalWidthX && Map1Properties.rectEndingPoints[i][0] >= characterFinalWidthX);
                    boolean horizontalOverlap2 = (characterFinalX <= Map1Properties.rectStartingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectStartingPoints[i][0]) || (characterFinalX <= Map1Properties.rectEndingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectEndingPoints[i][0]);
                    boolean horizontalOverlap = horizontalOverlap1 || horizontalOverlap2;
                    // Landing: a rectangle top between the current and the intended bottom stops
                    // the fall 1 unit above it and marks the character as on a surface.
                    if (horizontalOverlap && Map1Properties.rectStartingPoints[i][1] >= characterBottomY && Map1Properties.rectStartingPoints[i][1] <= characterHeightFinalY) {
                        characterHeightFinalY = Map1Properties.rectStartingPoints[i][1] - 1;
                        characterFinalY = characterHeightFinalY - characterHeight;
                        onSurface = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        } else if (CHB < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean horizontalOverlap1 = (Map1Properties.rectEndingPoints[i][0] >= characterFinalX && Map1Properties.rectStartingPoints[i][0] <= characterFinalX) || (Map1Properties.rectEndingPoints[i][0] >= characterFinalWidthX && Map1Properties.rectStartingPoints[i][0] <= characterFinalWidthX);
                    boolean horizontalOverlap2 = (characterFinalX <= Map1Properties.rectEndingPoints[i][0] && characterFinalWidthX >= Map1Properties.rectEndingPoints[i][0]) || (characterFinalWidthX >= Map1Properties.rectStartingPoints[i][0] && characterFinalX <= Map1Properties.rectStartingPoints[i][0]);
                    boolean horizontalOverlap = horizontalOverlap1 || horizontalOverlap2;
                    // Ceiling: the character stops 1 unit below the rectangle and loses its upward
                    // velocity, but it is not marked as on a surface.
                    if (horizontalOverlap && Map1Properties.rectEndingPoints[i][1] <= characterPositionY && Map1Properties.rectEndingPoints[i][1] >= characterFinalY) {
                        characterFinalY = Map1Properties.rectEndingPoints[i][1] + 1;
                        characterHeightFinalY = characterFinalY + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        float previousPositionX = character.getPositionX();

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean leftAfterStart = characterFinalX >= Map1Properties.slantRectStartingPoints[i][0], leftBeforeEnd = characterFinalX <= Map1Properties.slantRectEndingPoints[i][0];
                boolean leftInside = leftAfterStart && leftBeforeEnd;
                boolean rightAfterStart = characterWidthFinalX >= Map1Properties.slantRectStartingPoints[i][0], rightBeforeEnd = characterWidthFinalX <= Map1Properties.slantRectEndingPoints[i][0];
                boolean rightInside = rightAfterStart && rightBeforeEnd;
                boolean topAfterStart = characterFinalY >= Map1Properties.slantRectStartingPoints[i][1], topBeforeEnd = characterFinalY <= Map1Properties.slantRectEndingPoints[i][1];
                boolean topInside = topAfterStart && topBeforeEnd;
                boolean bottomAfterStart = characterHeightFinalY >= Map1Properties.slantRectStartingPoints[i][1], bottomBeforeEnd = characterHeightFinalY <= Map1Properties.slantRectEndingPoints[i][1];
                boolean bottomInside = bottomAfterStart && bottomBeforeEnd;

                // Only an overlap with the slant's bounding box reaches the finer tests. The
                // else-if chain applies at most one correction per slant.
                if ((leftInside || rightInside) && (topInside || bottomInside)) {
                    // Side hits at the vertices come first: points 0 and 2 act as walls when the
                    // character's vertical span contains their y.
                    if (characterFinalY <= Map1Properties.slantPoints[i][0][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][0][1] && characterWidthFinalX < Map1Properties.slantPoints[i][1][0]) {
                        characterWidthFinalX = Map1Properties.slantPoints[i][0][0] - 1;
                        characterFinalX = characterWidthFinalX - characterWidth;
                    } else if (characterFinalY <= Map1Properties.slantPoints[i][2][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][2][1] && characterFinalX > Map1Properties.slantPoints[i][1][0]) {
                        characterFinalX = Map1Properties.slantPoints[i][2][0] + 1;
                        characterWidthFinalX = characterFinalX + characterWidth;
                    } else {
                        // Point 1 acts as a peak the character stands on, and point 3 as one it
                        // bumps its head on.
                        if (characterFinalX <= Map1Properties.slantPoints[i][1][0] && characterWidthFinalX >= Map1Properties.slantPoints[i][1][0] && characterHeightFinalY < Map1Properties.slantPoints[i][2][1]) {
                            characterHeightFinalY = Map1Properties.slantPoints[i][1][1] - 1;
                            characterFinalY = characterHeightFinalY - characterHeight;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX <= Map1Properties.slantPoints[i][3][0] && characterWidthFinalX >= Map1Properties.slantPoints[i][3][0] && characterFinalY > Map1Properties.slantPoints[i][2][1]) {
                            characterFinalY = Map1Properties.slantPoints[i][3][1] + 1;
                            characterHeightFinalY = characterFinalY + characterHeight;
                            gravityJumpTimeReset();
                        } else if (characterWidthFinalX >= Map1Properties.slantPoints[i][0][0] && characterWidthFinalX <= Map1Properties.slantPoints[i][1][0] && characterHeightFinalY <= Map1Properties.slantPoints[i][0][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][1][1] && (characterHeightFinalY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][0][0])) {
                            // Snaps the bottom onto that line by interpolation. Example: with
                            // point 0 at (100, 200) and point 1 at (200, 100), a right edge at 150
                            // gives a bottom of 150. Points 0 and 1 must differ in x.
                            characterHeightFinalY = (Map1Properties.slantPoints[i][0][1]) + (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][0][0]) / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);
                            characterFinalY = characterHeightFinalY - characterHeight;
                            characterFinalX = characterWidthFinalX - characterWidth;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX >= Map1Properties.slantPoints[i][1][0] && characterFinalX <= Map1Properties.slantPoints[i][2][0] && characterHeightFinalY <= Map1Properties.slantPoints[i][2][1] && characterHeightFinalY >= Map1Properties.slantPoints[i][1][1] && (characterHeightFinalY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (characterFinalX - Map1Properties.slantPoints[i][1][0])) {
                            // Same snap on the line from point 1 to point 2, using the left edge
                            // instead of the right one.
                            characterHeightFinalY = Map1Properties.slantPoints[i][1][1] + (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (characterFinalX - Map1Properties.slantPoints[i][1][0]) / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);
                            characterFinalY = characterHeightFinalY - characterHeight;
                            characterWidthFinalX = characterFinalX + characterWidth;
                            gravityJumpTimeReset();
                            onSurface = true;
                        } else if (characterFinalX >= Map1Properties.slantPoints[i][3][0] && characterFinalX <= Map1Properties.slantPoints[i][2][0] && characterFinalY <= Map1Properties.slantPoints[i][3][1] && characterFinalY >= Map1Properties.slantPoints[i][2][1] && (characterFinalY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (characterFinalX - Map1Properties.slantPoints[i][2][0])) {
                            // Project the top-left corner onto the slanted edge (line a, b, c)
                            float a = Map1Properties.slantPoints[i][2][0] * Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][2][1];
                            float b = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];
                            float c = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];
                            float scaledY = characterFinalY * b;
                            float projectedY = (scaledY * b + characterFinalX * b * c - a * c) / (b * b + c * c);
                            characterFinalX = (scaledY + characterFinalX * c - b * projectedY) / (c) + 1;
                            characterFinalY = projectedY + 1;
                            characterHeightFinalY = characterFinalY + characterHeight;
                            characterWidthFinalX = characterFinalX + characterWidth;
                        } else if (characterWidthFinalX >= Map1Properties.slantPoints[i][0][0] && characterWidthFinalX <= Map1Properties.slantPoints[i][3][0] && characterFinalY <= Map1Properties.slantPoints[i][3][1] && characterFinalY >= Map1Properties.slantPoints[i][0][1] && (characterFinalY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (characterWidthFinalX - Map1Properties.slantPoints[i][3][0])) {
                            // Project the top-right corner onto the slanted edge (line a, b, c)
                            float a = Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][0][0] * Map1Properties.slantPoints[i][3][1];
                            float b = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];
                            float c = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];
                            float scaledY = characterFinalY * b;
                            float projectedY = (scaledY * b + characterWidthFinalX * b * c - a * c) / (b * b + c * c);
                            characterWidthFinalX = (scaledY + characterWidthFinalX * c - b * projectedY) / (c) - 1;
                            characterFinalY = projectedY + 1;
                            characterFinalX = characterWidthFinalX - characterWidth;
                            characterHeightFinalY = characterFinalY + characterHeight;
                        }
                    }
                }
            }
        }

        // While spectating, the collision result is dropped. The gamepad moves the character 20
        // units per input unit, not scaled by frame time. Each axis is kept within 0..9600 and
        // 0..4000 on its own, so an out-of-range axis stays put while the other one moves. NaN on
        // either axis skips the move.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float changedPositionX = character.positionX + gamePad.movementPassingX * 20F;
                float changedPositionY = character.positionY + gamePad.movementPassingY * 20F;
                if (changedPositionX >= 0 && changedPositionX <= 9600) {
                    character.setPositionX(changedPositionX);
                }
                if (changedPositionY >= 0 && changedPositionY <= 4000) {
                    character.setPositionY(changedPositionY);
                }
                isDark = false;
            }
            // isOnSurface stays false here, so the spawn dialog check above never fires while
            // spectating.
            character.isOnSurface = false;
        } else {

            // Motion deltas use the unrounded final values, while the stored position is truncated
            // to int.
            character.motionDirectionX = characterFinalX - previousPositionX;
            character.motionDirectionY = characterFinalY - characterPositionY;

            character.setPositionX((int) characterFinalX);
            character.setPositionY((int) characterFinalY);
            character.isOnSurface = onSurface;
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

    /**
     * Clears every visibility flag, so collision ignores all rectangles and slants until the flags
     * are set again.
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
     * Zeroes the stored displacement together with the timer, so the next CHB is measured from a
     * fresh arc and not from the old directionY. On a ceiling hit this cancels the upward velocity
     * and the character starts to fall.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0f;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        // Standing box: same width, with the top raised by a third of the real height. The probe
        // points are top-left, top-right, bottom-right and top-left again.
        float l = character.getPositionX(), t = character.getPositionY() - character.getRealCharacterHeight() / 3, r = l + character.getCharacterWidth(), b = t + character.getRealCharacterHeight();
        return isPointRestricted(l, t, r, t, r, b, l, t);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        // Lying down swaps height and width, and diff is how far the top drops. When crouching,
        // the probe top sits a third of the real height higher.
        float diff = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float l, t, r, b, backX;
        if (character.isCrouch) {
            t = character.getPositionY() + diff - character.getRealCharacterHeight() / 3;
        } else {
            t = character.getPositionY() + diff;
        }
        b = t + character.getCharacterWidth();
        if (isLeft) {
            l = character.getPositionX() - diff;
            r = character.getPositionX() + character.getRealCharacterWidth();
            backX = l;
        } else {
            l = character.getPositionX() + character.getRealCharacterHeight();
            r = character.getPositionX() + character.getRealCharacterHeight();
            backX = character.getPositionX();
        }
        return isPointRestricted(l, t, l, b, r, b, backX, t);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        // Reverse of canProne: the top rises by diff, and when crouching it sits a third of the
        // real height lower.
        float diff = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float l, t, r;
        if (character.isCrouch) {
            t = character.getPositionY() - diff + character.getRealCharacterHeight() / 3;
        } else {
            t = character.getPositionY() - diff;
        }
        if (isLeft) {
            l = character.getPositionX() + diff;
            r = l + character.getRealCharacterWidth();
            float l2 = character.getPositionX(), r2 = l2 + character.getRealCharacterHeight(), b2 = character.getPositionY() + character.getRealCharacterWidth();
            return isPointRestricted(l, t, r, t, r2, b2, l, t);
        } else {
            l = character.getPositionX();
            r = l + character.getRealCharacterWidth();
            float l2 = character.getPositionX(), r2 = l2 + character.getRealCharacterWidth(), b2 = character.getPositionY() + character.getRealCharacterWidth();
            return isPointRestricted(l, t, r, t, r2, b2, l, t);
        }
    }

    /**
     * Returns false as soon as the box from (x1,y1) to (x2,y2), also given as the screen bounds,
     * meets a wall flagged on screen. Rectangles are checked before slants, and the first match
     * wins.
     */
    private boolean isPointRestricted(float x1,float y1,float x2,float y2,float startingXScreen,float startingYScreen,float endingXScreen,float endingYScreen){
        // A rectangle blocks only when it wholly contains the box, with start <= screen start and
        // screen end <= end on both axes.
        for(int i=0;i<rectLength;i++){
            if(isRectOnScreen[i] && !((Map1Properties.rectStartingPoints[i][0] > startingXScreen || endingXScreen > Map1Properties.rectEndingPoints[i][0]) || Map1Properties.rectStartingPoints[i][1] > startingYScreen || endingYScreen > Map1Properties.rectEndingPoints[i][1]))
                return false;
        }
        // A slant is tested only if corner (x1,y1) or corner (x2,y2) lies in its bounding box. A
        // box that overlaps a slant without having a corner inside that box is not caught here.
        for(int i=0;i<slantLength;i++){
            if (isSlantOnScreen[i] && ((x1 >= Map1Properties.slantRectStartingPoints[i][0] && x1 <= Map1Properties.slantRectEndingPoints[i][0] && y1 >= Map1Properties.slantRectStartingPoints[i][1] && y1 <= Map1Properties.slantRectEndingPoints[i][1]) || (x2 >= Map1Properties.slantRectStartingPoints[i][0] && x2 <= Map1Properties.slantRectEndingPoints[i][0] && y2 >= Map1Properties.slantRectStartingPoints[i][1] && y2 <= Map1Properties.slantRectEndingPoints[i][1]))){
                //one of the corners lies inside the slant's bounding box
                if(!(y1 > Map1Properties.slantPoints[i][0][1] || y2 < Map1Properties.slantPoints[i][0][1] || x2 >= Map1Properties.slantPoints[i][1][0])) return false;
                // Like the test just above, this returns false when the box spans the row or
                // column of one slant vertex while its edge stays on the near side of the
                // neighbouring vertex.
                if(!(y1 > Map1Properties.slantPoints[i][2][1] || y2 < Map1Properties.slantPoints[i][2][1] || x1 <= Map1Properties.slantPoints[i][1][0])) return false;
                if(!(x1 > Map1Properties.slantPoints[i][1][0] || x2 < Map1Properties.slantPoints[i][1][0] || y2 >= Map1Properties.slantPoints[i][2][1])) return false;
                if(!(x1 > Map1Properties.slantPoints[i][3][0] || x2 < Map1Properties.slantPoints[i][3][0] || y1 <= Map1Properties.slantPoints[i][2][1])) return false;
                // The four tests from here each pair one box corner with one slant side: (x2,y2)
                // with side 0-1, (x1,y2) with 1-2, (x1,y1) with 2-3 and (x2,y1) with 3-0. The side
                // test cross-multiplies instead of dividing, so a side with zero width never
                // divides by zero.
                if(x2 >= Map1Properties.slantPoints[i][0][0] && x2 <= Map1Properties.slantPoints[i][1][0] && y2 <= Map1Properties.slantPoints[i][0][1] && y2 >= Map1Properties.slantPoints[i][1][1] && (float)(y2 - Map1Properties.slantPoints[i][0][1]) * (float)(Map1Properties.slantPoints[i][1][0]-Map1Properties.slantPoints[i][0][0]) >= (float)(Map1Properties.slantPoints[i][1][1]-Map1Properties.slantPoints[i][0][1])*(float)(x2-Map1Properties.slantPoints[i][0][0])) return false;
                if(x1 >= Map1Properties.slantPoints[i][1][0] && x1 <= Map1Properties.slantPoints[i][2][0] && y2 <= Map1Properties.slantPoints[i][2][1] && y2 >= Map1Properties.slantPoints[i][1][1] && (float)(y2 - Map1Properties.slantPoints[i][1][1]) * (float)(Map1Properties.slantPoints[i][2][0]-Map1Properties.slantPoints[i][1][0]) >= (float)(Map1Properties.slantPoints[i][2][1]-Map1Properties.slantPoints[i][1][1])*(float)(x1-Map1Properties.slantPoints[i][1][0])) return false;
                if(x1 >= Map1Properties.slantPoints[i][3][0] && x1 <= Map1Properties.slantPoints[i][2][0] && y1 <= Map1Properties.slantPoints[i][3][1] && y1 >= Map1Properties.slantPoints[i][2][1] && (float)(y1 - Map1Properties.slantPoints[i][2][1]) * (float)(Map1Properties.slantPoints[i][3][0]-Map1Properties.slantPoints[i][2][0]) >= (float)(Map1Properties.slantPoints[i][3][1]-Map1Properties.slantPoints[i][2][1])*(float)(x1-Map1Properties.slantPoints[i][2][0])) return false;
                if(x2 >= Map1Properties.slantPoints[i][0][0] && x2 <= Map1Properties.slantPoints[i][3][0] && y1 <= Map1Properties.slantPoints[i][3][1] && y1 >= Map1Properties.slantPoints[i][0][1] && (float)(y1 - Map1Properties.slantPoints[i][3][1]) * (float)(Map1Properties.slantPoints[i][0][0]-Map1Properties.slantPoints[i][3][0]) >= (float)(Map1Properties.slantPoints[i][0][1]-Map1Properties.slantPoints[i][3][1])*(float)(x2-Map1Properties.slantPoints[i][3][0])) return false;
            }
        }
        // Reached only when no on-screen wall matched.
        return true;
    }

    /**
     * Shortens the bullet's path so it ends at the nearest wall hit. Only endingX and endingY
     * change; the start is left alone.
     */
    @Override
    public void bulletCorrection(Bullet b) {
        // Works on local copies. Each trim moves the end point along the same line, so later walls
        // are tested against the already shortened path.
        float sx=b.startingX,sy=b.startingY,ex=b.endingX,ey=b.endingY;
        float startingXScreen = Math.min(sx,ex),startingYScreen = Math.min(sy,ey);
        float endingXScreen = Math.max(sx,ex),endingYScreen = Math.max(sy,ey);
        // This uses every rectangle regardless of isRectOnScreen.
        for (int i=0;i<rectLength;i++){
            // 1-D interval overlap on each axis: either the box start lies inside the rectangle,
            // or the rectangle start lies inside the box.
            if ((Map1Properties.rectStartingPoints[i][0] <= startingXScreen && Map1Properties.rectEndingPoints[i][0] >= startingXScreen || Map1Properties.rectStartingPoints[i][0] <= endingXScreen && Map1Properties.rectStartingPoints[i][0] >= startingXScreen) && (Map1Properties.rectStartingPoints[i][1] <= startingYScreen && Map1Properties.rectEndingPoints[i][1] >= startingYScreen || Map1Properties.rectStartingPoints[i][1] <= endingYScreen && Map1Properties.rectStartingPoints[i][1] >= startingYScreen)){
                float stborder = ex - sx;
                float pborder = ey - sy;
                // The path is horizontal, so there is no slope to use. The end snaps to the x edge
                // that is met first in the direction of travel.
                if(pborder==0) {
                    if (stborder > 0) {
                        if (sy >= Map1Properties.rectStartingPoints[i][1] && sy <= Map1Properties.rectEndingPoints[i][1]) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            startingXScreen = Math.min(sx, ex);
                            endingXScreen = Math.max(sx, ex);
                        }
                    } else {
                        if (sy >= Map1Properties.rectStartingPoints[i][1] && sy <= Map1Properties.rectEndingPoints[i][1]) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            startingXScreen = Math.min(sx, ex);
                            endingXScreen = Math.max(sx, ex);
                        }
                    }
                } else if(stborder==0){
                    if (pborder > 0) {
                        if (sx >= Map1Properties.rectStartingPoints[i][0] && sx <= Map1Properties.rectEndingPoints[i][0]) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            startingYScreen = Math.min(sy, ey);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        if (sx >= Map1Properties.rectStartingPoints[i][0] && sx <= Map1Properties.rectEndingPoints[i][0]) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            startingYScreen = Math.min(sy, ey);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                }else if(stborder > 0){
                    if(pborder < 0){
                        //test for the edge at the starting x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            // stborder is nonzero in this branch. For example, start (0,0), end
                            // (100,-50) and edge x 40 give ex 40 and ey 0 + (int)(40*-50/100) =
                            // -20.
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the ending y
                        else if (((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            // pborder < 0 here, so the division is defined. The int cast truncates
                            // the new x toward zero.
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        //test for the edge at the starting x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the starting y
                        else if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                } else {
                    if(pborder < 0){
                        //test for the edge at the ending x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the ending y
                        else if (((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        //test for the edge at the ending x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the starting y
                        else if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                }
            }
        }
        // Slants also ignore the on-screen flags. Their overlap check uses the box already trimmed
        // by the rectangles.
        for (int i = 0; i < slantLength; i++) {
            if ((Map1Properties.slantRectStartingPoints[i][0] <= startingXScreen && Map1Properties.slantRectEndingPoints[i][0] >= startingXScreen || Map1Properties.slantRectStartingPoints[i][0] <= endingXScreen && Map1Properties.slantRectStartingPoints[i][0] >= startingXScreen) && (Map1Properties.slantRectStartingPoints[i][1] <= startingYScreen && Map1Properties.slantRectEndingPoints[i][1] >= startingYScreen || Map1Properties.slantRectStartingPoints[i][1] <= endingYScreen && Map1Properties.slantRectStartingPoints[i][1] >= startingYScreen)) {
                // The sides run from point j to point (j+1)%4, so side 3 closes the shape back to
                // point 0.
                for (int j = 0; j < 4; j++) {
                    // Recomputed for every side because an earlier side may already have moved the
                    // end.
                    float stborder = ex - sx;
                    float pborder = ey - sy;
                    //the two ends of the slant's side lie on opposite sides of the bullet's line
                    if(((Map1Properties.slantPoints[i][j][1] - sy) * (double) stborder - (Map1Properties.slantPoints[i][j][0] - sx) * (double) pborder) * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - sy) * (double) stborder - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - sx) * (double) pborder) <= 0.0){
                        // All points are cast to int, so the hit lands on whole units.
                        Point point = Calculation.lineLineIntersection(
                                new Point((int) sx, (int) sy),
                                new Point((int) ex, (int) ey),
                                new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]),
                                new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1])
                        );
                        // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as no
                        // intersection.
                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            //check if that intersection is inappropriate i.e. before starting point of seg
                            if ((float) (point.x - sx) * (ex - sx) < 0.0 || (float) (point.y - sy) * (ey - sy) < 0.0)
                                continue;
                            // Compares squared distances, so no square root is needed. Only a hit
                            // nearer than the current end replaces it, so the closest side wins
                            // whatever the loop order.
                            if ((float) ((point.x - sx) * (point.x - sx) + (point.y - sy) * (point.y - sy)) < (float) ((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy))) {
                                ex = point.x;
                                ey = point.y;
                                startingXScreen = Math.min(sx, ex);
                                startingYScreen = Math.min(sy, ey);
                                endingXScreen = Math.max(sx, ex);
                                endingYScreen = Math.max(sy, ey);
                            }
                        }
                    }
                }
            }
        }
        // The trimmed end is written back only once, after every wall has been checked.
        b.endingX = ex;
        b.endingY = ey;
    }

    // Bounces throwables off the rectangular and slanted walls of the map.
    @Override
    public void throwableCorrection(Base base) {
        // Only these four types and MOLOTOV are corrected. Any other type is left with its speed
        // unchanged.
        if (base.getType() == Base.GRANADE || base.getType() == Base.SMOKE || base.getType()==Base.POISON_GAS
                || base.getType() == Base.MISSILE) {
            float xSpeed = base.getXSpeed(), ySpeed = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = x + xSpeed, newY = y + ySpeed;

            if (xSpeed > 0) {
                // At most one rectangle flips xSpeed per call: after a flip newX lies left of x,
                // so no later left edge can sit between them. Rectangles are taken in array order,
                // so the first match wins rather than the nearest.
                for (int i = 0; i < rectLength; i++) {
                    // rectStartingPoints holds the smaller x and y of each rectangle and
                    // rectEndingPoints the larger. Every range test here relies on that order.
                    boolean inYRange = (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y)
                            || (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y);
                    boolean touchesY = (y <= Map1Properties.rectStartingPoints[i][1] && y >= Map1Properties.rectStartingPoints[i][1])
                            || (y <= Map1Properties.rectEndingPoints[i][1] && y >= Map1Properties.rectEndingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectStartingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        // Recomputed so that the remaining iterations and the slant pass test the
                        // post-bounce position. A flip keeps a quarter of the speed, so 8 becomes
                        // -2.
                        newX = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y)
                            || (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y);
                    boolean touchesY = (y >= Map1Properties.rectEndingPoints[i][1] && y <= Map1Properties.rectEndingPoints[i][1])
                            || (y >= Map1Properties.rectStartingPoints[i][1] && y <= Map1Properties.rectStartingPoints[i][1]);

                    // Mirror of the rightward case: the rectangle's right edge must lie between
                    // newX and x.
                    if ((inYRange || touchesY) && Map1Properties.rectEndingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // The y pass tests against the starting x, not newX, so an x-pass hit does not
                    // change which rectangles count as above or below.
                    boolean inXRange = (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x)
                            || (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x);
                    boolean touchesX = (x <= Map1Properties.rectStartingPoints[i][0] && x >= Map1Properties.rectStartingPoints[i][0])
                            || (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0]);

                    // Moving down hits a rectangle's top edge, since y grows downward. The mirror
                    // case below hits its bottom edge.
                    if ((inXRange || touchesX) && Map1Properties.rectStartingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x)
                            || (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x);
                    boolean touchesX = (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0])
                            || (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectStartingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectEndingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            }

            // This runs after both rectangle passes and reads newX and newY, so any rectangle
            // bounce has already shifted the tested position. Only slants flagged in
            // isSlantOnScreen take part.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    // Bounding-box gate, edges inclusive: the corner tests below run only when the
                    // predicted position lies inside the slant's bounds.
                    if (((newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0])
                            || (newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0]))
                            && ((newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1])
                            || (newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1]))) {
                        // Each <= and >= pair is an exact float equality. These flips fire only
                        // when newY lands exactly on the left or right corner's height, or newX
                        // exactly on the top or bottom corner's x.
                        if ((newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][0][1] && newX < Map1Properties.slantPoints[i][1][0])
                                || (newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][2][1] && newX > Map1Properties.slantPoints[i][1][0])) {
                            //reverse the x speed
                            xSpeed = -xSpeed * 0.25f;

                            newX = x + xSpeed;
                        } else if ((newX <= Map1Properties.slantPoints[i][1][0] && newX >= Map1Properties.slantPoints[i][1][0] && newY < Map1Properties.slantPoints[i][2][1])
                                || (newX <= Map1Properties.slantPoints[i][3][0] && newX >= Map1Properties.slantPoints[i][3][0] && newY > Map1Properties.slantPoints[i][2][1])) {
                            //reverse the y speed
                            ySpeed = -ySpeed * 0.25f;

                            newY = y + ySpeed;
                        } else {
                            //reflect the speed off the slanted edge that was hit

                            float x1, y1;
                            // The range tests assume slantPoints[i] lists the corners as left,
                            // top, right, bottom, with y growing downward. Edges 0-1 and 1-2 form
                            // the upper half and edges 0-3 and 3-2 the lower half. The
                            // cross-product term keeps newX, newY on the interior side of the
                            // edge's line. For corners 0 = (0, 10) and 1 = (10, 0), the point (5,
                            // 10) passes and (0, 0) fails.
                            if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][1][0] &&
                                    newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (newX - Map1Properties.slantPoints[i][0][0])) {
                                // (x1, y1) points from the edge's second corner back to its first.
                                // Scaling or negating it leaves the result unchanged, so only its
                                // slope matters.
                                x1 = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][1][0];
                                y1 = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][1][1];
                            } else if (newX >= Map1Properties.slantPoints[i][1][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (newX - Map1Properties.slantPoints[i][1][0])) {
                                x1 = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][2][0];
                                y1 = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][2][1];
                            } else if (newX >= Map1Properties.slantPoints[i][3][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][2][1]
                                    && (newY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (newX - Map1Properties.slantPoints[i][2][0])) {
                                x1 = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][3][0];
                                y1 = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][3][1];
                            } else if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][3][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][0][1]
                                    && (newY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (newX - Map1Properties.slantPoints[i][3][0])) {
                                x1 = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][0][0];
                                y1 = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][0][1];
                            } else {
                                // newX, newY is inside the bounding box but on no edge's interior
                                // side, so this slant is skipped and the loop moves on to the next
                                // one.
                                continue;
                            }

                            // d is the cross product of the edge direction and the speed. Both
                            // lines below divide by x1, so the chosen edge must not be vertical:
                            // x1 == 0 gives infinite or NaN speeds.
                            float d = ySpeed * x1 - xSpeed * y1;
                            // Multiplying through by x1 reduces this to x2_next = xSpeed, because
                            // the numerator is xSpeed * (x1 * x1 + y1 * y1) / x1 and the
                            // denominator is (x1 * x1 + y1 * y1) / x1. For example, edge (x1, y1)
                            // = (-10, 10) and speed (4, 2) give d = -60 and x2_next = 4.
                            float x2_next = (x1 * xSpeed + y1 * ySpeed - (d * y1) / x1) / ((y1 * y1) / x1 + x1);
                            xSpeed = x2_next * 0.5f;
                            // With x2_next equal to xSpeed this is (2 * xSpeed * y1 / x1 - ySpeed)
                            // * 0.5, so in the example (4, 2) becomes (2, -5). Both components are
                            // halved, so a slanted bounce keeps half the speed, against a quarter
                            // for flat walls.
                            ySpeed = ((x2_next * y1 - d) / x1) * 0.5f;
                            newX = x + xSpeed;
                            newY = y + ySpeed;
                        }

                    }
                }
            }

            base.setSpeed(xSpeed, ySpeed, c);
        }
        else if (base.getType() == Base.MOLOTOV) {
            // Same bounce passes as the branch above. Afterwards a Molotov is also dropped onto
            // the first surface below it.
            float xSpeed = base.getXSpeed(), ySpeed = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = x + xSpeed, newY = y + ySpeed;

            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y)
                            || (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y);
                    boolean touchesY = (y <= Map1Properties.rectStartingPoints[i][1] && y >= Map1Properties.rectStartingPoints[i][1])
                            || (y <= Map1Properties.rectEndingPoints[i][1] && y >= Map1Properties.rectEndingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectStartingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y)
                            || (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y);
                    boolean touchesY = (y >= Map1Properties.rectEndingPoints[i][1] && y <= Map1Properties.rectEndingPoints[i][1])
                            || (y >= Map1Properties.rectStartingPoints[i][1] && y <= Map1Properties.rectStartingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectEndingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x)
                            || (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x);
                    boolean touchesX = (x <= Map1Properties.rectStartingPoints[i][0] && x >= Map1Properties.rectStartingPoints[i][0])
                            || (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectStartingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x)
                            || (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x);
                    boolean touchesX = (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0])
                            || (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectStartingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectEndingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    if (((newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0])
                            || (newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0]))
                            && ((newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1])
                            || (newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1]))) {
                        if ((newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][0][1] && newX < Map1Properties.slantPoints[i][1][0])
                                || (newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][2][1] && newX > Map1Properties.slantPoints[i][1][0])) {
                            //reverse the x speed
                            xSpeed = -xSpeed * 0.25f;

                            newX = x + xSpeed;
                        } else if ((newX <= Map1Properties.slantPoints[i][1][0] && newX >= Map1Properties.slantPoints[i][1][0] && newY < Map1Properties.slantPoints[i][2][1])
                                || (newX <= Map1Properties.slantPoints[i][3][0] && newX >= Map1Properties.slantPoints[i][3][0] && newY > Map1Properties.slantPoints[i][2][1])) {
                            //reverse the y speed
                            ySpeed = -ySpeed * 0.25f;

                            newY = y + ySpeed;
                        } else {
                            //reflect the speed off the slanted edge that was hit

                            float x1, y1;
                            if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][1][0] &&
                                    newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (newX - Map1Properties.slantPoints[i][0][0])) {
                                x1 = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][1][0];
                                y1 = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][1][1];
                            } else if (newX >= Map1Properties.slantPoints[i][1][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (newX - Map1Properties.slantPoints[i][1][0])) {
                                x1 = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][2][0];
                                y1 = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][2][1];
                            } else if (newX >= Map1Properties.slantPoints[i][3][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][2][1]
                                    && (newY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (newX - Map1Properties.slantPoints[i][2][0])) {
                                x1 = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][3][0];
                                y1 = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][3][1];
                            } else if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][3][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][0][1]
                                    && (newY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (newX - Map1Properties.slantPoints[i][3][0])) {
                                x1 = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][0][0];
                                y1 = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            float d = ySpeed * x1 - xSpeed * y1;
                            float x2_next = (x1 * xSpeed + y1 * ySpeed - (d * y1) / x1) / ((y1 * y1) / x1 + x1);
                            xSpeed = x2_next * 0.5f;
                            ySpeed = ((x2_next * y1 - d) / x1) * 0.5f;
                            newX = x + xSpeed;
                            newY = y + ySpeed;
                        }

                    }
                }
            }

            // The check below compares these locals with what base reports after this call. It
            // runs only when getXSpeed or getYSpeed differ from the values just passed in.
            base.setSpeed(xSpeed, ySpeed, c);

            // the speed was changed: cast a ray straight down and place the throwable on the first surface it hits
            if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                // The ray starts 20 units above the current y, so a top edge up to 20 units above
                // the throwable is still found and lifts it onto that edge. The ray reaches 5000
                // units down.
                float x1 = base.getX(), y1 = base.getY() - 20;
                float x2 = base.getX(), y2 = base.getY() + 5000;

                float minX = Math.min(x1, x2), minY = Math.min(y1, y2);
                float maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
                // After each hit, min and max are rebuilt from the shortened ray, so later
                // rectangles are tested only against the shorter span.
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRangeA = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX;
                    boolean inXRangeB = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX;
                    boolean inYRangeA = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY;
                    boolean inYRangeB = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY;

                    if ((inXRangeA || inXRangeB) && (inYRangeA || inYRangeB)) {
                        float dx = x2 - x1;
                        float dy = y2 - y1;
                        double a = dx;
                        double b = dy;
                        // x1 and x2 start equal, and only this dy == 0 branch can move x2. So
                        // while dy is nonzero, every hit goes through the dx == 0 branch.
                        if (dy == 0) {
                            if (dx > 0) {
                                if (y1 >= Map1Properties.rectStartingPoints[i][1] && y1 <= Map1Properties.rectEndingPoints[i][1]) {
                                    // The (int) cast drops any fractional part toward zero before
                                    // the value is stored in the float.
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            } else {
                                if (y1 >= Map1Properties.rectStartingPoints[i][1] && y1 <= Map1Properties.rectEndingPoints[i][1]) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            if (dy > 0) {
                                if (x1 >= Map1Properties.rectStartingPoints[i][0] && x1 <= Map1Properties.rectEndingPoints[i][0]) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (x1 >= Map1Properties.rectStartingPoints[i][0] && x1 <= Map1Properties.rectEndingPoints[i][0]) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else if (dx > 0) {
                            if (dy < 0) {
                                // Each factor is the cross product of the ray direction (a, b)
                                // with a corner relative to the start. A product <= 0 puts the
                                // left edge's two corners on opposite sides of the ray's line, or
                                // on it. A rightward ray tries the left edge first, then the edge
                                // facing its vertical direction.
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    // This finds the point on the ray at x2. Start (0, 100),
                                    // direction (50, -100) and an edge at x = 20 give y2 = 100 +
                                    // (int)(-40) = 60.
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    // Same interpolation along y. b is nonzero here because the dy
                                    // == 0 case is handled above.
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else {
                            if (dy < 0) {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        }

                    }
                }

                // Unlike the bounce pass, this loop does not consult isSlantOnScreen, so every
                // slant can stop the ray.
                for (int i = 0; i < slantLength; i++) {
                    boolean inXRangeA = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX;
                    boolean inXRangeB = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX;
                    boolean inYRangeA = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY;
                    boolean inYRangeB = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY;

                    if ((inXRangeA || inXRangeB) && (inYRangeA || inYRangeB)) {

                        for (int j = 0; j < 4; j++) {

                            // dx and dy are recomputed per edge because a hit on the previous edge
                            // may already have shortened the ray.
                            float dx = x2 - x1;
                            // a and b are doubles, so the cross products below are evaluated in
                            // double precision.
                            double a = dx;
                            float dy = y2 - y1;
                            double b = dy;

                            // This is the same sign test as for rectangles, applied to edge j to
                            // (j + 1) % 4. The modulo closes the shape with the edge from corner 3
                            // to corner 0.
                            if (((Map1Properties.slantPoints[i][j][1] - y1) * a - (Map1Properties.slantPoints[i][j][0] - x1) * b)
                                    * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - y1) * a - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - x1) * b) <= 0) {

                                // the edge crosses the ray's line: shorten the ray to the intersection if it lies ahead and closer

                                Point p = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),
                                        new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]), new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0],
                                                (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));

                                // A result with both coordinates at Integer.MAX_VALUE is treated
                                // as no intersection. The two direction products keep p ahead of
                                // the start. Squared lengths are compared, so no square root is
                                // needed. Corners and ray ends were truncated to int for the Point
                                // call.
                                if ((p.x != Integer.MAX_VALUE || p.y != Integer.MAX_VALUE) && (p.x - x1) * dx >= 0 && (p.y - y1) * dy >= 0 &&
                                        ((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1)) < (dx * dx + dy * dy)) {
                                    x2 = p.x;
                                    y2 = p.y;
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }

                        }

                    }
                }

                // Only y is moved, and x and the speed stay as set. If nothing was hit, y2 is
                // still getY() + 5000 and the throwable is placed there.
                base.setY(y2);

            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int zoomLevel
            , float factor) {

        // This is an overlap test between the throwable's box, converted to pixels and reduced for
        // depth, and the visible window. Comparing each far edge with the opposite near edge lets
        // partly visible throwables count. The depth divisor zoomLevel/3f + 1 is 1 at level 0 and 2
        // at level 3; it uses float division, so level 1 gives 1.333 rather than 1.
        return getStartingX() < (throwable.getX()+throwable.getWidth()/2f)
                *factor/(zoomLevel/3f+1f)
                && getStartingX()+screenWidth >
                (throwable.getX()-throwable.getWidth()/2f)
                        *factor/(zoomLevel/3f+1f)
                && getStartingY() < (throwable.getY()+throwable.getHeight()/2f)
                *factor/(zoomLevel/3f+1f)
                && getStartingY()+screenHeight >
                (throwable.getY()-throwable.getHeight()/2f)
                        *factor/(zoomLevel/3f+1f);

    }

    @Override

    public void drawResourcesAndEnemy(Canvas canvas, int level, GamePad gamePad
            , MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Example: a 720-pixel-high screen gives 0.667.
        float scaleFactor = screenHeight/1080f; // scale relative to a 1080 pixel high screen

        // Draw order sets layering: throwables, then scopes and health, guns and vehicles, with
        // enemies drawn last on top.
        throwablesScreenManage.draw(canvas, this, level, scaleFactor, gamePad,
                mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, level, scaleFactor, gamePad,
                mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, level, scaleFactor, gamePad, mainCharacter,
                guns);
        vehicleScreenManage.draw(canvas, this, level, scaleFactor, mainCharacter,
                enemies, gamePad);
        enemyScreenManage.draw(canvas, this, level, scaleFactor, guns, mainCharacter, gamePad
        , gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int level, GamePad gamePad
            , MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Hands are drawn in list order, so later enemies overlap earlier ones.
        for(int i=0; i<enemies.size(); i++){
            enemies.get(i).drawSlapHand(canvas, this, level, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int level, float aimX, float aimY
            , MainCharacter mainCharacter) {
        // Below code is to draw rectangles at front which represent walls that are above the
        // character

        // check if rectangle at starting X, Y or ending X,Y is within map
        boolean v1 = aboveRectStartingX[level]>=actualSTX && aboveRectStartingX[level]<actualEndX;
        boolean v2 = aboveRectEndingX[level]>=actualSTX && aboveRectEndingX[level]<actualEndX;
        boolean v3 = aboveRectStartingY[level]>=actualSTY && aboveRectStartingY[level]<actualEndY;
        boolean v4 = aboveRectEndingY[level]>=actualSTY && aboveRectEndingY[level]<actualEndY;

        if((v1 || v2) && (v3 || v4)) {
            // draw the rectangle
            canvas.drawRect(aboveRectStartingX[level] - actualSTX,
                    aboveRectStartingY[level] - actualSTY, aboveRectEndingX[level] - actualSTX,
                    aboveRectEndingY[level] - actualSTY, mapPaint1);

            // now draw black outlines around rectangles so that blocks can be recognised
            // draw black strokes
            float startX = aboveRectStartingX[level] - actualSTX;
            float startY = aboveRectStartingY[level] - actualSTY;
            float endX = aboveRectEndingX[level] - actualSTX;
            float endY = aboveRectEndingY[level] - actualSTY;
            float width = endX - startX;
            float height = endY - startY;

            // first row
            float m2X = startX + width / 3f;
            float m2Y = startY + height / 3f;
            canvas.drawRect(startX, startY, m2X, m2Y,
                    blackOutlinePaint[level]);

            float m3X = startX + width * 2 / 3f;
            canvas.drawRect(m2X, startY, m3X, m2Y,
                    blackOutlinePaint[level]);

            float m4X = startX + width;
            canvas.drawRect(m3X, startY, m4X, m2Y,
                    blackOutlinePaint[level]);

            // second row
            float m5X = startX + width / 6f;
            float m6Y = startY + height * 2 / 3f;
            canvas.drawRect(startX, m2Y, m5X, m6Y,
                    blackOutlinePaint[level]);

            float m7X = startX + width / 2f;
            canvas.drawRect(m5X, m2Y, m7X, m6Y,
                    blackOutlinePaint[level]);

            float m8X = startX + width * 5 / 6f;
            canvas.drawRect(m7X, m2Y, m8X, m6Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m8X, m2Y, m4X, m6Y,
                    blackOutlinePaint[level]);

            // third row
            float m9Y = startY + height;
            canvas.drawRect(startX, m6Y, m2X, m9Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m2X, m6Y, m3X, m9Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m3X, m6Y, m4X, m9Y,
                    blackOutlinePaint[level]);
        }

        if(isDark){
            // character coordinates at this level are multiplied by factor and divided by
            // (level/3 + 1), then made relative to the screen

            float characterX = (mainCharacter.getPositionX()*factor)
                    /(level/3f+1f) - getStartingX();
            float characterY = (mainCharacter.getPositionY()*factor)
                    /(level/3f+1f) - getStartingY();
            float lanternX;
            float lanternY;
            // When prone, the lantern is placed using height along x and width along y. It sits a
            // quarter of the height from the left when aimX < 0, three quarters otherwise, and
            // halfway down the width. When standing, it is centred horizontally and a quarter of
            // the height from the top.
            if(mainCharacter.isProne){
                if(aimX<0){ // if going left
                    lanternX = characterX + 0.25f*(float) mainCharacter.getRealCharacterHeight()
                        *factor/(level/3f+1f);
                }else{
                    lanternX = (float) (characterX + mainCharacter.getRealCharacterHeight()*0.75
                        *factor/(level/3f+1f));
                }
                lanternY = (float) (characterY + mainCharacter.getRealCharacterWidth()*0.5
                        *factor/(level/3f+1f));

            }else{
                lanternX = (float) (characterX + mainCharacter.getRealCharacterWidth()*0.5
                        *factor/(level/3f+1f));
                lanternY = (float) (characterY + mainCharacter.getRealCharacterHeight()*0.25
                        *factor/(level/3f+1f));
            }

            // Shadows are computed only in dark mode, and only for rectangles flagged as on
            // screen.
            for(int i=0; i<rectLength; i++){
                // this loop is for drawing shadow for every rectangle
                // first check if it is on screen
                if(isRectOnScreen[i]) { // if rectangle (object) is on screen
                    // arrays to store object coordinates
                    float [] recX = {rectStartingPoints[level][i][0]
                            - actualSTX, rectEndingPoints[level][i][0] - actualSTX};

                    float [] recY = {rectStartingPoints[level][i][1]
                            - actualSTY, rectEndingPoints[level][i][1] - actualSTY};

                    // cache slopes of the lines joining the lantern with each corner:
                    // LTRB with left-top, LBRT with left-bottom, RTLB with right-top and
                    // RBLT with right-bottom

                    float slopeLTRB = (lanternY-recY[0])/(lanternX-recX[0]);
                    float slopeLBRT = (lanternY-recY[1])/(lanternX-recX[0]);
                    float slopeRTLB = (lanternY-recY[0])/(lanternX-recX[1]);
                    float slopeRBLT = (lanternY-recY[1])/(lanternX - recX[1]);
                    // The below blocks handle each position of the lantern relative to the
                    // rectangle

                    if (recX[1] < lanternX){
                        if(recY[1] < lanternY){
                            // lantern at bottom, right
                            float dummyY = - lanternX*slopeLBRT + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // A negative dummyY means the ray leaves through the top edge before
                            // it reaches x = 0. The point is then taken where the ray meets y = 0,
                            // at x = lanternX - lanternY/slope; with the numbers above that is x =
                            // 100.
                            if(dummyY<0){
                                path.moveTo(-lanternY/slopeLBRT+lanternX ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.moveTo(0, dummyY);
                            }
                            path.lineTo(recX[0],recY[1]);
                            path.lineTo(recX[1],recY[1]);
                            path.lineTo(recX[1], recY[0]);
                            dummyY = - lanternX*slopeRTLB + lanternY;
                            if(dummyY<0) {
                                path.lineTo(-lanternY/slopeRTLB + lanternX, 0);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            // Both rays here head up and to the left, so each leaves through the
                            // left or the top edge. The top-left screen corner completes the
                            // region beyond the rectangle.
                            path.lineTo(0,0);
                            canvas.drawPath(path, transparentPaint);
                            // Both paints are applied to the same path, transparentPaint first and
                            // then shadowPaint; every shadow branch keeps this order.
                            canvas.drawPath(path, shadowPaint);

                        }else if(recY[0] > lanternY){
                            // lantern object on top right

                            float dummyY = - lanternX*slopeLTRB + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // The rays here head down and to the left, so they leave through the
                            // left or the bottom edge. A dummyY past screenHeight is replaced by
                            // the point where the ray meets y = screenHeight, and the bottom-left
                            // corner completes the region.
                            if(dummyY>screenHeight){
                                path.moveTo((screenHeight-lanternY)/slopeLTRB + lanternX ,
                                        screenHeight); //y =
                                // screenHeight then x will
                                // get calculated
                            }else{
                                path.moveTo(0, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = - lanternX*slopeRBLT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight-lanternY)/slopeRBLT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(0,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }else{
                            //lantern on right
                            float dummyY = - lanternX*slopeRTLB + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // The rectangle is wholly left of the lantern but overlaps its height,
                            // so the silhouette is its right edge. The upper ray may leave through
                            // the top and the lower ray through the bottom. Starting at (0, 0) and
                            // ending at (0, screenHeight) covers the left strip between the two
                            // rays.
                            path.moveTo(0, 0);

                            if(dummyY<0){
                                path.lineTo(lanternX-lanternY/slopeRTLB ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = - lanternX*slopeRBLT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight-lanternY)/slopeRBLT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(0,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);
                        }
                    }else if(recX[0] > lanternX){
                        if (recY[1] < lanternY){
                            // lantern at down left
                            float dummyY = (screenWidth-lanternX)*slopeLTRB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            if(dummyY<0){
                                path.moveTo(-lanternY/slopeLTRB+lanternX ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.moveTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0],recY[1]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeRBLT + lanternY;
                            if(dummyY<0) {
                                path.lineTo(-lanternY/slopeRBLT + lanternX, 0);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth, 0);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }else if(recY[0] > lanternY){
                            // lantern at top left
                            float dummyY = (screenWidth-lanternX)*slopeRTLB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            if(dummyY>screenHeight){
                                path.moveTo((screenHeight - lanternY)/slopeRTLB + lanternX ,
                                        screenHeight); //y =
                                // screenHeight then x will
                                // get calculated
                            }else{
                                path.moveTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeLBRT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight - lanternY)/slopeLBRT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }else{
                            // lantern on left
                            float dummyY = (screenWidth-lanternX)*slopeLTRB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            path.moveTo(screenWidth, 0);
                            if(dummyY<0){
                                path.lineTo(lanternX-lanternY/slopeLTRB ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeLBRT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight - lanternY)/slopeLBRT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }

                    }else if(recY[1] < lanternY){

                        // lantern below
                        float dummyY = - lanternX*slopeLBRT + lanternY; // decrease x and
                        // increase y to reach till 0

                        Path path = new Path();
                        // The lantern is within the rectangle's x span and below it, so the shadow
                        // is cast upward from the bottom edge. The left ray is extended toward x =
                        // 0 and the right ray toward x = screenWidth.
                        path.moveTo(0 ,0);
                        if(dummyY<0){
                            path.lineTo(-lanternY/slopeLBRT+lanternX ,0); //y = 0 then x
                            // will
                            // get calculated
                        }else{
                            path.lineTo(0, dummyY);
                        }
                        path.lineTo(recX[0],recY[1]);
                        path.lineTo(recX[1],recY[1]);

                        dummyY = (screenWidth-lanternX)*slopeRBLT + lanternY;
                        if(dummyY<0) {
                            path.lineTo(-lanternY/slopeRBLT + lanternX, 0);
                            // The top corner that completes the path depends on where the right
                            // ray leaves. If it meets the top edge the path returns to (0, 0);
                            // otherwise it goes up the right edge to (screenWidth, 0).
                            path.lineTo(0,0);
                        }else{
                            path.lineTo(screenWidth, dummyY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }else if(recY[0] > lanternY){
                        // lantern above
                        float dummyY = - lanternX*slopeLTRB + lanternY; // decrease x and
                        // increase y to reach till 0

                        Path path = new Path();
                        // This mirrors the case above: the lantern is within the x span and above
                        // the rectangle, so the shadow is cast downward from the top edge,
                        // starting at the bottom-left corner.
                        path.moveTo(0 ,screenHeight);
                        if(dummyY>screenHeight){
                            path.lineTo((screenHeight-lanternY)/slopeLTRB+lanternX ,screenHeight); // y
                            // = screenHeight then x
                            // will
                            // get calculated
                        }else{
                            path.lineTo(0, dummyY);
                        }
                        path.lineTo(recX[0],recY[0]);
                        path.lineTo(recX[1],recY[0]);

                        dummyY = (screenWidth-lanternX)*slopeRTLB + lanternY;
                        if(dummyY<0) {
                            path.lineTo((screenHeight-lanternY)/slopeRTLB + lanternX,
                                    screenHeight);
                            path.lineTo(0,screenHeight);
                        }else{
                            path.lineTo(screenWidth, dummyY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
            // now draw shadows for those objects which have slants
            for(int i=0; i<slantLength; i++){
                //check if it is on screen
                if(isSlantOnScreen[i]) { // if rectangle (object) is on screen

                    // Each side of a slanted block casts its own shadow, made from its two end
                    // points. The four corners in slantPoints must therefore be listed in order
                    // around the shape; any other order would join corners that are not on the
                    // same side.
                    for(int j=0; j<4; j++){ // for four sides

                        Path path = new Path();

                        // define arrays for the coordinates of the two end points of this side
                        // coordinates are relative to screen coordinates I mean top-left
                        // will be 0,0

                        float [] recX = {slantPoints[level][i][j][0]
                                - actualSTX, slantPoints[level][i][(j+1)%4][0] - actualSTX}; //
                        // modulo is
                        // done
                        // because when j=3, j+1
                        // coordinate will be
                        // at 0th place

                        float [] recY = {slantPoints[level][i][j][1]
                                - actualSTY, slantPoints[level][i][(j+1)%4][1] - actualSTY};

                        // This slope runs from the lantern to the point rather than the other way
                        // round. Flipping both differences leaves its value unchanged.
                        float slope1 = (recY[0]-lanternY)/(recX[0]-lanternX); // slope of line
                        // joining first point of rectangle and lantern object
                        // Similarly, slope2 will be slope of line connecting lantern object with
                        // second point of rectangle

                        // now we can get equation of line by y = mx+c, where m is slope, we
                        // know x,y coordinates and we can easily get c

                        if(recX[0] >= lanternX){
                            // For a point right of the lantern the ray is extended to x =
                            // screenWidth. Whether it is held to the bottom or to the top edge
                            // depends on whether the point lies below or above the lantern.
                            float dummyY = (screenWidth-lanternX)*slope1 + lanternY;
                            // this will be final calculated y when x is max
                            // now what if final calculated y is beyond coordinates
                            if(recY[0] >= lanternY){

                                path.moveTo(screenWidth, screenHeight);
                                if(dummyY>screenHeight){
                                    path.lineTo((screenHeight-lanternY)/slope1 + lanternX,
                                            screenHeight); // y is clamped to screenHeight
                                }else{
                                    path.lineTo(screenWidth, dummyY);
                                }

                            }else{  // recY[0] < lanternY
                                path.moveTo(screenWidth, 0);
                                if(dummyY < 0){
                                    path.lineTo(lanternX-lanternY/slope1,
                                            0);
                                }else{
                                    path.lineTo(screenWidth, dummyY);
                                }
                            }
                            path.lineTo(recX[0], recY[0]); // second line
                            path.lineTo(recX[1], recY[1]); // third line
                            float slope2 = (recY[1]-lanternY)/(recX[1]-lanternX);
                            if(recX[1] >= lanternX){
                                dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                if(recY[1] >= lanternY){
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, screenHeight);

                                }else{ // recY[1] < lanternY
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, 0);
                                }
                            }else{ // recX[1] < lanternX
                                if(recY[1] >= lanternY){
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, screenHeight);
                                    // If the first point was above the lantern, the path began at
                                    // (screenWidth, 0). Passing through (0, 0) makes the closing
                                    // edge run along the top of the screen rather than across it.
                                    if(recY[0]<lanternY){
                                        path.lineTo(0, 0);
                                    }

                                }else{ // recY[1] < lanternY
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, 0);
                                    // If the first point was at or below the lantern, the path
                                    // began at (screenWidth, screenHeight). Adding (screenWidth,
                                    // 0) makes the closing edge run down the right side of the
                                    // screen.
                                    if(recY[0]>=lanternY){
                                        path.lineTo(screenWidth, 0);
                                    }

                                }
                            }

                        }

                        else{ // recX[0] < lanternX
                            float dummyY = -lanternX*slope1 + lanternY;
                            if(recY[0] >= lanternY){
                                path.moveTo(0, screenHeight);
                                if(dummyY>screenHeight){
                                    path.lineTo((screenHeight-lanternY)/slope1 + lanternX,
                                            screenHeight);
                                }else{
                                    path.lineTo(0, dummyY);
                                }

                            }else{
                                path.moveTo(0, 0);
                                if(dummyY < 0){
                                    path.lineTo(lanternX-lanternY/slope1,
                                            0);
                                }else{
                                    path.lineTo(0, dummyY);
                                }

                            }
                            path.lineTo(recX[0], recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            // now compute last point
                            float slope2 = (recY[1]-lanternY)/(recX[1]-lanternX);
                            if(recX[1] >= lanternX){
                                dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                if(recY[1] >= lanternY){
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, screenHeight);
                                    // The path began at (0, 0) when the first point was above the
                                    // lantern. Adding (0, screenHeight) makes the closing edge run
                                    // up the left side.
                                    if(recY[0]<lanternY){
                                        path.lineTo(0, screenHeight);
                                    }

                                }else{ // recY[1] < lanternY
                                    dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, 0);
                                    // The path began at (0, screenHeight) when the first point was
                                    // at or below the lantern. Adding (screenWidth, screenHeight)
                                    // makes the closing edge run along the bottom.
                                    if(recY[0]>=lanternY){
                                        path.lineTo(screenWidth, screenHeight);
                                    }

                                }
                            }else{ // recX[1] < lanternX
                                if(recY[1] >= lanternY){
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, screenHeight);

                                }else{ // recY[1] < lanternY
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, 0);

                                }
                            }

                        }
                        // The path is left open. When it is filled, the contour closes back to its
                        // first point, so each branch ends on a screen edge or corner that joins
                        // back to where it started.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }

                }
            }
        }

    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoom, float matrixScale) {

        // The enemy position is treated as the top-left corner, so the full width and height are
        // added, with a 500-unit margin each way. The other checks below treat getX/getY as the
        // centre and use half sizes with no margin.
        float enemyLeft = (enemy.POSITION_X + enemy.getWidth() + 500.0F) * matrixScale, enemyRight = (enemy.POSITION_X - 500.0F) * matrixScale, enemyBottom = (enemy.POSITION_Y + enemy.getHeight() + 500.0F) * matrixScale, enemyTop = (enemy.POSITION_Y - 500.0F) * matrixScale;
        // The int zoom is cast before dividing so thirds are kept. Zoom 0 leaves the box
        // unchanged, zoom 3 halves it (divider 2), and zoom 6 divides it by 3.
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        enemyLeft /= zoomLevelDivider;
        enemyRight /= zoomLevelDivider;
        enemyTop /= zoomLevelDivider;
        enemyBottom /= zoomLevelDivider;
        // The comparisons are strict, so a box that only touches the viewport edge counts as not
        // visible.
        return (getStartingX() < enemyLeft) && ((getStartingX() + screenWidth) > enemyRight) && (getStartingY() < enemyBottom) && ((getStartingY() + screenHeight) > enemyTop);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int zoom, float matrixScale) {
        float snhLeft = (snh.getX() + (snh.getWidth() / 2.0F)) * matrixScale, snhRight = (snh.getX() - (snh.getWidth() / 2.0F)) * matrixScale, snhBottom = (snh.getY() + (snh.getHeight() / 2.0F)) * matrixScale, snhTop = (snh.getY() - (snh.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        snhLeft /= zoomLevelDivider;
        snhRight /= zoomLevelDivider;
        snhTop /= zoomLevelDivider;
        snhBottom /= zoomLevelDivider;
        return (getStartingX() < snhLeft) && ((getStartingX() + screenWidth) > snhRight) && (getStartingY() < snhBottom) && ((getStartingY() + screenHeight) > snhTop);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoom, float matrixScale) {
        float gunLeft = (gun.getX() + (gun.getWidth() / 2.0F)) * matrixScale, gunRight = (gun.getX() - (gun.getWidth() / 2.0F)) * matrixScale, gunBottom = (gun.getY() + (gun.getHeight() / 2.0F)) * matrixScale, gunTop = (gun.getY() - (gun.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        gunLeft /= zoomLevelDivider;
        gunRight /= zoomLevelDivider;
        gunTop /= zoomLevelDivider;
        gunBottom /= zoomLevelDivider;
        return (getStartingX() < gunLeft) && ((getStartingX() + screenWidth) > gunRight) && (getStartingY() < gunBottom) && ((getStartingY() + screenHeight) > gunTop);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoom, float matrixScale) {
        float vehicleLeft = (vehicle.getX() + (vehicle.getWidth() / 2.0F)) * matrixScale, vehicleRight = (vehicle.getX() - (vehicle.getWidth() / 2.0F)) * matrixScale, vehicleBottom = (vehicle.getY() + (vehicle.getHeight() / 2.0F)) * matrixScale, vehicleTop = (vehicle.getY() - (vehicle.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        vehicleLeft /= zoomLevelDivider;
        vehicleRight /= zoomLevelDivider;
        vehicleTop /= zoomLevelDivider;
        vehicleBottom /= zoomLevelDivider;
        return (getStartingX() < vehicleLeft) && ((getStartingX() + screenWidth) > vehicleRight) && (getStartingY() < vehicleBottom) && ((getStartingY() + screenHeight) > vehicleTop);
    }

    @Override
    public boolean isPointRestricted(float x, float y) {
        //axis-aligned obstacles first, then the corner triangles of each slanted obstacle's bounding box
        for (int i=0;i<rectLength;i++) {
            boolean normalPoint, inNormalVerticalPart;
            // Bounds are inclusive, so a point on a rectangle's border is restricted.
            normalPoint = ((Map1Properties.rectStartingPoints[i][0] <= x) && (x <= Map1Properties.rectEndingPoints[i][0]));
            inNormalVerticalPart = ((Map1Properties.rectStartingPoints[i][1] <= y) && (y <= Map1Properties.rectEndingPoints[i][1]));
            if (normalPoint & inNormalVerticalPart) {
                return true;
            }
        }
        // Only points inside a slanted obstacle's bounding box reach the triangle tests.
        for (int i = 0; i < slantLength; i++) {
            boolean slantPoint, inSlantVerticalPart;
            slantPoint = ((x >= Map1Properties.slantRectStartingPoints[i][0])&&(x<=Map1Properties.slantRectEndingPoints[i][0]));
            inSlantVerticalPart = ((y >= Map1Properties.slantRectStartingPoints[i][1] )&&(y<=Map1Properties.slantRectEndingPoints[i][1]));
            if (slantPoint & inSlantVerticalPart) {
                // Each triangle is two consecutive corners plus a box corner built from the x of
                // the second and the y of the first. Corners and point are truncated to int first.
                int x1 = (int) Map1Properties.slantPoints[i][0][0];
                int y1 = (int) Map1Properties.slantPoints[i][0][1];
                int x2 = (int) Map1Properties.slantPoints[i][1][0];
                int y2 = (int) Map1Properties.slantPoints[i][1][1];
                int x3 = (int) Map1Properties.slantPoints[i][1][0];
                int y3 = (int) Map1Properties.slantPoints[i][0][1];
                int pointX = (int) x;
                int pointY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][1][0];
                y1 = (int) Map1Properties.slantPoints[i][1][1];
                x2 = (int) Map1Properties.slantPoints[i][2][0];
                y2 = (int) Map1Properties.slantPoints[i][2][1];
                x3 = (int) Map1Properties.slantPoints[i][1][0];
                y3 = (int) Map1Properties.slantPoints[i][2][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][2][0];
                y1 = (int) Map1Properties.slantPoints[i][2][1];
                x2 = (int) Map1Properties.slantPoints[i][3][0];
                y2 = (int) Map1Properties.slantPoints[i][3][1];
                x3 = (int) Map1Properties.slantPoints[i][3][0];
                y3 = (int) Map1Properties.slantPoints[i][2][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][3][0];
                y1 = (int) Map1Properties.slantPoints[i][3][1];
                x2 = (int) Map1Properties.slantPoints[i][0][0];
                y2 = (int) Map1Properties.slantPoints[i][0][1];
                x3 = (int) Map1Properties.slantPoints[i][3][0];
                y3 = (int) Map1Properties.slantPoints[i][0][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * This is half the absolute shoelace determinant. Example: (0,0),(4,0),(0,3) gives |0 + 4*3 +
     * 0| / 2 = 6.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether
    point P(x, y) lies inside the triangle formed
    by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);
        // With int corners every area is a multiple of 0.5, so the sums are exact in double and
        // plain equality works. A point on an edge counts as inside because one sub-area is zero.
        return (A == A1 + A2 + A3);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so callers see and change the same list.
        return enemies;
    }

    @Override
    public void setVelocityY(float y) {
        // The cast truncates toward zero before storing, so 3.7 becomes 3.0 and -3.7 becomes -3.0.
        VELOCITY_Y_G = (int)y;
        // This is set on every call; correctCharacterPosition clears it after one jump step.
        isNadeJump = true;
    }

    /**
     * Shortens the line from x1,y1 to x2,y2 at the first obstacle it meets.
     *
     * @param x1     line start x
     * @param y1     line start y
     * @param x2     line end x
     * @param y2     line end y
     * @return true if an obstacle cut the line short
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // x and y are never changed and always hold the start. endX and endY keep the original end
        // for the final comparison, while x2 and y2 are moved in towards the start.
        float x = x1; float y = y1;
        float endX = x2; float endY = y2;
        //Lines = (x1 + a(x2 - x1), y1 + a(y2 - y1))

        float minX = Math.min(x1,x2);
        float minY = Math.min(y1,y2);
        float maxX = Math.max(x1,x2);
        float maxY = Math.max(y1,y2);
        for (int i = 0;i< rectLength;i++) {
            boolean startLine = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX;
            boolean endLine = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX;

            boolean topLine = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY;
            boolean bottomLine = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY;
            // This is a coarse overlap test between the obstacle's box and the segment's current
            // bounds. The exact side crossing is decided below.
            boolean whileLoopSatisfied = (startLine|endLine) && (bottomLine | topLine);

            if (whileLoopSatisfied) {
                double angleXLengthLine = x2 - x1;
                double angleYLengthLine = y2 - y1;
                // Horizontal and vertical lines are handled apart because the slope formulas below
                // would divide by zero.
                if (angleYLengthLine == 0) {
                    if (angleXLengthLine > 0) {
                        //right
                            if (y >= Map1Properties.rectStartingPoints[i][1]
                                    &&
                                    y <= Map1Properties.rectEndingPoints[i][1]) {
                                // A rightward horizontal line is cut at the obstacle's starting x,
                                // but only if the line's y lies within the obstacle's vertical
                                // span. The cast drops any fraction.
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                // The bounds follow every cut, so later obstacles are tested
                                // against the shortened segment only.
                                minX = Math.min(x, x2);
                                maxX = Math.max(x, x2);
                            }
                    } else {
                        //left
                            if (y >= Map1Properties.rectStartingPoints[i][1]
                                    &&
                                    y <= Map1Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                minX = Math.min(x, x2);
                                maxX = Math.max(x, x2);
                            }
                    }
                } else if (angleXLengthLine == 0) {
                    if (angleYLengthLine > 0) {
                        //top
                            if (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                minY = Math.min(y, y2);
                                maxY = Math.max(y, y2);
                            }
                    } else {
                        //bottom
                            if (x >= Map1Properties.rectStartingPoints[i][0]  &&  x <= Map1Properties.rectEndingPoints[i][0]) {
                                y2 =(int)Map1Properties.rectEndingPoints[i][1];
                                minY = Math.min(y,y2);
                                maxY = Math.max(y,y2);
                            }
                    }
                } else {
                    if (angleXLengthLine > 0) {
                        if (angleYLengthLine < 0) {
                            // This is the same straddle test as for slanted edges, using the two
                            // ends of one rectangle side. A product of zero or less means the
                            // infinite line passes between them, so the line is cut at that side.
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y1) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))) <= 0) {
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                //LINE RECT IN LEFT SLIDE TO INTERSECT
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                // The other coordinate comes from the line equation. Example:
                                // start (0,0), end (100,-50) and a side at x=40 give y2 =
                                // 40*(-50)/100 = -20.
                                y2 = (int) (((x2 - x) * angleYLengthLine) / angleXLengthLine) + y;
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if ( ((angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectStartingPoints[i][0]- x )) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectEndingPoints[i][0]- x))) <= 0) {
                                //LINE RECT IN BOTTOM SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectEndingPoints[i][1];
                                // Example: start (0,0), end (100,-50) and a side at y=-10 give x2
                                // = (-10)*100/(-50) = 20.
                                x2 = ((int) (((y2 - y) * angleXLengthLine) / angleYLengthLine)) + x;
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }

                        } else {
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0]- x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN LEFT SLIDE TO INTERSECT
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                y2 = y + ((int) (((x2 - x) * angleYLengthLine) / angleXLengthLine)
                                );
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN TOP SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectStartingPoints[i][1];
                                x2 = x + (int) (((y2 - y) * angleXLengthLine) / angleYLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        }
                    } else {
                        if (angleYLengthLine < 0) {
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN RIGHT SLIDE TO INTERSECT
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                y2 = y + (int) (((x2 - x) * angleYLengthLine) / angleXLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN BOTTOM SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectEndingPoints[i][1];
                                x2 = x + (int) (((y2 - y) * angleXLengthLine) / angleYLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        } else {
                            //left + top
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectEndingPoints[i][0]- x ))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
//LINE RECT IN RIGHT SLIDE TO INTERSECT
//(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                y2 = y + ((int) (((x2 - x) * angleYLengthLine) / angleXLengthLine)
                                );
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y ) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0]- x))) <= 0) {
//LINE RECT IN TOP SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectStartingPoints[i][1];
                                x2 = x + ((int) (((y2 - y) * angleXLengthLine) / angleYLengthLine));
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        }
                    }
                }

            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean startLine = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX;
            boolean endLine = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX;

            boolean topLine = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY;
            boolean bottomLine = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY;
            boolean whileLoopSatisfied = (startLine|endLine) && (bottomLine | topLine);
            if (!(whileLoopSatisfied)) continue;
            for (int j = 0; j < 4; j++) {
                // These are recomputed every pass from the current x2,y2. Once an edge has cut the
                // line, later edges are tested against the shorter segment.
                float angleXLengthLine = x2 - x1;
                float angleYLengthLine = y2 - y1;
                // Each pass takes one edge of the slanted shape, from corner j to corner (j+1)%4,
                // so the four corners must be stored in order around the shape. The two cross
                // products tell on which side of the line each corner lies. A product of zero or
                // less means the corners straddle or touch the line, so the line meets that edge.
                if (((((double) angleXLengthLine * (Map1Properties.slantPoints[i][j][1] - y) - (double) angleYLengthLine * (Map1Properties.slantPoints[i][j][0] - x)) *
                        ((double) angleXLengthLine * (Map1Properties.slantPoints[i][(j + 1) % 4][1] - y) - (double) angleYLengthLine * (Map1Properties.slantPoints[i][(j + 1) % 4][0] - x))) <= 0)) {
                    //the line crosses this edge of the slanted obstacle
                    Point intersectionPoint = Calculation.lineLineIntersection(new Point((int)x,(int)y),new Point((int)x2,(int)y2),
                            new Point((int)Map1Properties.slantPoints[i][j][0],(int)Map1Properties.slantPoints[i][j][1]),
                            new Point((int)Map1Properties.slantPoints[i][(j+1)%4][0],(int)Map1Properties.slantPoints[i][(j+1)%4][1]));

                    // A result of Integer.MAX_VALUE in both fields is skipped. So is any crossing
                    // whose x or y offset points against the line's direction, which puts it
                    // behind the start.
                    if((intersectionPoint.x==Integer.MAX_VALUE && intersectionPoint.y==Integer.MAX_VALUE)||((angleXLengthLine*(intersectionPoint.x - x))<0)||((angleYLengthLine*(intersectionPoint.y - y))<0)){
                        continue;
                    }
                    // Squared lengths are compared, so no square root is needed. A crossing is
                    // kept only if it is nearer than the current end, so after all edges the end
                    // sits at the nearest crossing.
                    float distance = (((intersectionPoint.x-x)*(intersectionPoint.x-x)) + ((intersectionPoint.y-y)*(intersectionPoint.y-y)));
                    float hypotenuseSquare = angleXLengthLine * angleXLengthLine + angleYLengthLine * angleYLengthLine;
                    if(distance<hypotenuseSquare) {
                        x2 = intersectionPoint.x;
                        y2 = intersectionPoint.y;
                        minX = Math.min(x1,x2);
                        minY = Math.min(y1,y2);
                        maxX = Math.max(x1,x2);
                        maxY = Math.max(y1,y2);
                    }
                }
            }
        }
        // Any cut leaves x2 or y2 different from the end passed in. A cut that lands exactly on
        // the original end coordinates reports no collision.
        boolean collided = x2!=endX||y2!=endY;
        return collided;

    }

    /**
     * This moves the enemy one step. It first resolves horizontal motion against rectangles using
     * the pre-move vertical span, then vertical motion at the new x, then slants at the combined
     * result. Every stop leaves a 1-unit gap.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long currentTime;
        double time;
        // Standing restarts the fall clock, so airborne time counts from the last call on a
        // surface.
        if(enemy.isOnSurface){
            enemy.lastTime = System.currentTimeMillis();
            currentTime = 0;
        }else {
            currentTime = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed milliseconds are divided by 33, so 99 ms in the air gives time 3.0.
        time = (double) currentTime/33.0;
        float width = enemy.getWidth();
        float height = enemy.getHeight();
        // On a surface time is 0, which would cancel a jump. Forcing it to 1 lets a non-zero
        // VELOCITY_Y move on the first step, e.g. VELOCITY_Y -20 with GRAVITY_Y 2 gives
        // DIRECTION_Y = (int)(-20 + 1) = -19.
        if (time == 0 && enemy.VELOCITY_Y != 0) {
            time =1;
        }
        float currentPositionX = enemy.POSITION_X;
        float currentPositionY = enemy.POSITION_Y;
        float bottom = currentPositionY + height;
        float currentDirectionY = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total displacement since lastTime, truncated to int. This call's
        // step is its change from the previous value.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y *time + 0.5*GRAVITY_Y * time * time);
        float velocityDirectionY = enemy.DIRECTION_Y - currentDirectionY;
        // A zero step becomes 2*GRAVITY_Y, so a resting enemy is still pushed downward and the
        // landing check below runs every call. Only downward steps are capped by MAX_VELOCITY;
        // upward steps are not.
        if(velocityDirectionY == 0){
            velocityDirectionY = GRAVITY_Y*2.0f;
        } else if(velocityDirectionY > MAX_VELOCITY){
            velocityDirectionY = MAX_VELOCITY;
        }
        // (int) drops any fraction of DIRECTION_X before it is applied.
        float PositionX = (int)enemy.DIRECTION_X + currentPositionX;
        float PositionY = currentPositionY + velocityDirectionY ;

        float right = width + PositionX;
        float rightWithCurrentPosition = width + currentPositionX;
        float bottomAfterCorrections = PositionY + height;
        if (enemy.DIRECTION_X > 0) {

            // A rectangle blocks when it shares any vertical extent with the enemy's pre-move span
            // and its left edge lies between the old and new right side. Each hit lowers right, so
            // farther walls then fail the test and the nearest wall wins in any order.
            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenY = (
                        (Map1Properties.rectStartingPoints[i][1] <= currentPositionY && Map1Properties.rectEndingPoints[i][1] >= currentPositionY) ||
                                (Map1Properties.rectStartingPoints[i][1] <= bottom &&
                                        Map1Properties.rectEndingPoints[i][1] >= bottom));
                boolean isRectBetweenCurrentY = ((currentPositionY <= Map1Properties.rectStartingPoints[i][1] &&
                        bottom >= Map1Properties.rectStartingPoints[i][1]) ||
                        (currentPositionY <= Map1Properties.rectEndingPoints[i][1] &&
                                bottom >= Map1Properties.rectEndingPoints[i][1])
                );
                boolean isCoordinateOnYAxis = isCoordinateInBetweenY || isRectBetweenCurrentY;
                if (isCoordinateOnYAxis) {
                    if (Map1Properties.rectStartingPoints[i][0] >= rightWithCurrentPosition &&
                            Map1Properties.rectStartingPoints[i][0] <= right
                    ) {
                        right = (float) Map1Properties.rectStartingPoints[i][0] - (float) 1.0;
                        PositionX = right - width;
                    }
                }
            }
        } else if (enemy.DIRECTION_X < 0) {

            // This mirrors the right-moving case using each rectangle's right edge, and again the
            // nearest wall wins.
            for (int i = 0; i < rectLength; i++) {

                boolean isCoordinateInBetweenY = (
                        (Map1Properties.rectEndingPoints[i][1] >= currentPositionY && Map1Properties.rectStartingPoints[i][1] <= currentPositionY) ||
                                (Map1Properties.rectEndingPoints[i][1] >= bottom &&
                                        Map1Properties.rectStartingPoints[i][1] <= bottom));
                boolean isRectBetweenCurrentY = ((
                        bottom >= Map1Properties.rectEndingPoints[i][1] &&
                                currentPositionY <= Map1Properties.rectEndingPoints[i][1]) ||
                        (bottom >= Map1Properties.rectStartingPoints[i][1] &&
                                currentPositionY <= Map1Properties.rectStartingPoints[i][1])
                );
                boolean isCoordinateOnYAxis = isCoordinateInBetweenY || isRectBetweenCurrentY;
                if (isCoordinateOnYAxis) {
                    if (Map1Properties.rectEndingPoints[i][0] <= currentPositionX &&
                            Map1Properties.rectEndingPoints[i][0] >= PositionX) {
                        PositionX = (float) Map1Properties.rectEndingPoints[i][0] + (float) 1.0;
                        right = PositionX + width;
                    }
                }
            }

        }

        // Recomputed so the vertical pass uses the resolved x.
        right = PositionX + width;

        boolean isOnSurface = false;
        // When falling, the enemy lands 1 above a rectangle whose top lies between the old and new
        // bottom. The jump timer reset and isOnSurface make the next call restart the clock.
        if (velocityDirectionY > 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenX = (
                        (Map1Properties.rectStartingPoints[i][0] <= PositionX && Map1Properties.rectEndingPoints[i][0] >= PositionX) ||
                                (Map1Properties.rectStartingPoints[i][0] <= right &&
                                        Map1Properties.rectEndingPoints[i][0] >= right));
                boolean isRectBetweenCurrentX = ((PositionX <= Map1Properties.rectStartingPoints[i][0] &&
                        right >= Map1Properties.rectStartingPoints[i][0]) ||
                        (PositionX <= Map1Properties.rectEndingPoints[i][0] &&
                                right >= Map1Properties.rectEndingPoints[i][0])
                );
                boolean isCoordinateOnXAxis = isCoordinateInBetweenX || isRectBetweenCurrentX;
                if (isCoordinateOnXAxis) {
                    if (Map1Properties.rectStartingPoints[i][1] >= bottom &&
                            Map1Properties.rectStartingPoints[i][1] <= bottomAfterCorrections) {
                        bottomAfterCorrections = (float) Map1Properties.rectStartingPoints[i][1] - (float) 1.0;
                        PositionY = bottomAfterCorrections - height;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }

        } else if (velocityDirectionY < 0){

            // When rising, the enemy stops 1 below a rectangle bottom crossed by its top, without
            // counting as standing.
            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenX = (
                        (Map1Properties.rectEndingPoints[i][0] >= PositionX && Map1Properties.rectStartingPoints[i][0] <= PositionX) ||
                                (Map1Properties.rectEndingPoints[i][0] >= right &&
                                        Map1Properties.rectStartingPoints[i][0] <= right));
                boolean isRectBetweenCurrentX = ((
                        PositionX <= Map1Properties.rectEndingPoints[i][0] &&
                                right >= Map1Properties.rectEndingPoints[i][0]) ||
                        (right >= Map1Properties.rectStartingPoints[i][0] &&
                                PositionX <= Map1Properties.rectStartingPoints[i][0])
                );
                boolean isCoordinateOnXAxis = isCoordinateInBetweenX || isRectBetweenCurrentX;
                if (isCoordinateOnXAxis) {
                    if (Map1Properties.rectEndingPoints[i][1] <= currentPositionY &&
                            Map1Properties.rectEndingPoints[i][1] >= PositionY) {
                        PositionY = (float) Map1Properties.rectEndingPoints[i][1] + (float) 1.0;
                        enemy.gravityJumpTimeReset();
                        bottomAfterCorrections = PositionY + height;
                    }
                }

            }
        }

        for (int i = 0; i < slantLength; i++) {
            // Slant i is only tested when one of the enemy's x ends and one of its y ends fall
            // inside that slant's box from slantRectStartingPoints and slantRectEndingPoints.
            boolean isInBetweenX1 = (PositionX >= Map1Properties.slantRectStartingPoints[i][0] &&
                    PositionX <= Map1Properties.slantRectEndingPoints [i][0]);
            boolean isInBetweenX2 = (right >= Map1Properties.slantRectStartingPoints[i][0] &&
                    right <= Map1Properties.slantRectEndingPoints [i][0]);
            boolean isInBetweenY1 = (PositionY >= Map1Properties.slantRectStartingPoints[i][1] &&
                    PositionY <= Map1Properties.slantRectEndingPoints [i][1]);
            boolean isInBetweenY2 = (bottomAfterCorrections >= Map1Properties.slantRectStartingPoints[i][1] &&
                    bottomAfterCorrections <= Map1Properties.slantRectEndingPoints [i][1]);
            if (((isInBetweenX1 || isInBetweenX2) && (isInBetweenY1 || isInBetweenY2))) {
                // Only the first matching case per slant applies, and corner cases are tried
                // before edge cases. Each slant sees the positions left by the slants before it.
                // Here the enemy is pushed wholly left of point 0 when it spans point 0's height
                // and is left of point 1.
                if (PositionY <= Map1Properties.slantPoints[i][0][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][0][1] &&
                        right < Map1Properties.slantPoints[i][1][0]) {
                    right = Map1Properties.slantPoints[i][0][0] - (float) 1.0;
                    PositionX = right - width;
                }else if (PositionY <= Map1Properties.slantPoints[i][2][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][2][1] &&
                        PositionX > Map1Properties.slantPoints[i][1][0]) {
                    PositionX = Map1Properties.slantPoints[i][2][0] + (float) 1.0;
                    right = PositionX + width;

                }
                else if (PositionX <= Map1Properties.slantPoints[i][1][0] &&
                        right >= Map1Properties.slantPoints[i][1][0] &&
                        bottomAfterCorrections < Map1Properties.slantPoints[i][2][1]) {
                    // Straddling point 1's x means standing 1 above point 1, which counts as a
                    // surface.
                    bottomAfterCorrections = Map1Properties.slantPoints[i][1][1] - (float) 1.0;
                    PositionY = bottomAfterCorrections - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;

                }
                else if (PositionX <= Map1Properties.slantPoints[i][3][0] &&
                        right >= Map1Properties.slantPoints[i][3][0] &&
                        PositionY > Map1Properties.slantPoints[i][2][1]) {
                    // Below point 3 only the jump timer is reset, so this is not treated as
                    // standing.
                    PositionY = Map1Properties.slantPoints[i][3][1] + (float) 1.0;
                    enemy.gravityJumpTimeReset();
                    bottomAfterCorrections =  PositionY + height;

                }

                else if (right >= Map1Properties.slantPoints[i][0][0]
                        &&
                        right <= Map1Properties.slantPoints[i][1][0] &&
                        bottomAfterCorrections <= Map1Properties.slantPoints[i][0][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][1][1] &&
                        (bottomAfterCorrections - Map1Properties.slantPoints[i][0][1])*(Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >=
                                (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])*
                                (right - Map1Properties.slantPoints[i][0][0])) {
                    // The right corner rides edge 0→1, where m and n are its rise and run and c is
                    // the edge's y at x = right. For example, point 0 (100,500), point 1 (300,300)
                    // and right 200 give c = 500 + (-200*100)/200 = 400. The cross-product test
                    // lets only a bottom at or below the edge reach here, so with bottom 420,
                    // -80*200 >= -200*100 holds and it snaps to 400.
                    float m = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1];
                    float n = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0];
                    float c = Map1Properties.slantPoints[i][0][1] + (m * (right - Map1Properties.slantPoints[i][0][0]))/n;
                    PositionY = c - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                    bottomAfterCorrections = c;
                    PositionX =  right - width;
                }
                else if (PositionX >= Map1Properties.slantPoints[i][1][0]
                        && PositionX <= Map1Properties.slantPoints[i][2][0] &&
                        bottomAfterCorrections <= Map1Properties.slantPoints[i][2][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][1][1] &&
                        (bottomAfterCorrections - Map1Properties.slantPoints[i][1][1])*(Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >=
                                (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])*
                                (PositionX - Map1Properties.slantPoints[i][1][0])) {
                    // Same for edge 1→2, but sampled at the left corner PositionX, which is the
                    // corner that meets this edge. n must be non-zero.
                    float m = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1];
                    float n = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0];
                    float c = Map1Properties.slantPoints[i][1][1] + (m * (PositionX - Map1Properties.slantPoints[i][1][0]))/n;
                    PositionY = c - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                    bottomAfterCorrections = c;
                    right = PositionX + width;

                }

                else if (PositionX >= Map1Properties.slantPoints[i][3][0]
                        && PositionX <= Map1Properties.slantPoints[i][2][0] &&
                        PositionY <= Map1Properties.slantPoints[i][3][1] &&
                        PositionY >= Map1Properties.slantPoints[i][2][1] &&
                        (PositionY - Map1Properties.slantPoints[i][2][1])*(Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >=
                                (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])*
                                (PositionX - Map1Properties.slantPoints[i][2][0])) {
                    // push the top-left corner back out onto the slant's lower edge
                    float m = Map1Properties.slantPoints[i][2][0]*Map1Properties.slantPoints[i][3][1] -
                            Map1Properties.slantPoints[i][3][0]*Map1Properties.slantPoints[i][2][1];
                    float o = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];
                    float n = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];
                    // The names perpendicularDistance1 and perpendicularDistance2 do not hold
                    // distances. With edge 2→3 written as o*x - n*y = m, perpendicularDistance2 is
                    // the y of the foot of the perpendicular from the top-left corner, and the
                    // next statement gives that foot's x. Adding 1 to each steps just off the
                    // edge. n must be non-zero.
                    float perpendicularDistance1 = PositionY * o;
                    float perpendicularDistance2 = (perpendicularDistance1*o + PositionX*o*n - m*n)/(o*o + n*n);
                    PositionX = (perpendicularDistance1 + PositionX*n - o*perpendicularDistance2)
                            /n + 1;
                    PositionY = perpendicularDistance2 + 1;
                    right = PositionX+width;
                    bottomAfterCorrections = PositionY+height;

                }
                else if (right >= Map1Properties.slantPoints[i][0][0]
                        && right <= Map1Properties.slantPoints[i][3][0] &&
                        PositionY <= Map1Properties.slantPoints[i][3][1] &&
                        PositionY >= Map1Properties.slantPoints[i][0][1] &&
                        (PositionY - Map1Properties.slantPoints[i][3][1])*(Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >=
                                (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])*
                                (right - Map1Properties.slantPoints[i][3][0])) {
                    // push the top-right corner back out onto the slant's lower edge
                    float m = Map1Properties.slantPoints[i][3][0]*Map1Properties.slantPoints[i][0][1] -
                            Map1Properties.slantPoints[i][0][0]*Map1Properties.slantPoints[i][3][1];
                    float o = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];
                    float n = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];
                    float perpendicularDistance1 = PositionY * o;
                    // As in the branch above, perpendicularDistance2 is the y of the foot of the
                    // perpendicular from the top-right corner onto edge 3→0, and right becomes
                    // that foot's x. Here x moves 1 back and y moves 1 down. n must be non-zero.
                    float perpendicularDistance2 = (perpendicularDistance1*o + right*o*n - m*n)/(o*o + n*n);
                    right = (perpendicularDistance1 + right*n - o*perpendicularDistance2)
                            /n - 1;
                    PositionY = perpendicularDistance2 + 1;
                    PositionX = right-width;
                    bottomAfterCorrections = PositionY+height;

                }

            }

        }
        // The isOnSurface written here decides whether the next call resets lastTime.
        enemy.POSITION_X = PositionX;
        enemy.POSITION_Y =PositionY;
        enemy.isOnSurface = isOnSurface;

    }

    /**
     * The list field itself is returned, so callers share it.
     */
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
        return 1;
    }

    /**
     * Per-bot state lives in parallel lists indexed by the bot's position in Sockets.botSockets.
     * The constructor adds exactly one entry per socket to every list, so they must stay the same
     * length.
     */
    private class BotThread extends Thread {

        /**
         * Each list holds one entry per bot and is read at the bot's position in
         * Sockets.botSockets and Sockets.botSocketIds.
         */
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

        public long[] reloadTime = {
                999999999,
                5000,
                3000,
                3000,
                3000,
                3000,
                3000,
                3000,
                2500,
                4000,
                10000,
                5000,
                2000,
                3000
        };

        BotThread(){
            int botIndex = 0;
            for (Socket s : Sockets.botSockets) {
                // The listener needs an effectively final copy of the index.
                int finalBotIndex = botIndex;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // randomNo is 0 to 15, so spawnIndex needs at least 16 entries. One spawn slot
                // sets x, y and botPositionIndex together.
                int randomNo = (int) (16 * Math.random());
                positionX.add(Map1BotProperties.positionX[Map1BotProperties.spawnIndex[randomNo]]);
                positionY.add(Map1BotProperties.positionY[Map1BotProperties.spawnIndex[randomNo]]);
                botPositionIndex.add(Map1BotProperties.spawnIndex[randomNo]);

                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                s.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // The update is posted to the UI thread, so c must be set before any event
                        // arrives.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject obj = (JSONObject) args[0];
                                    int damage = obj.getInt("damage");
                                    int hitDamage = damage;
                                    // Values above 1000 carry two numbers, e.g. 3025 gives
                                    // hitDamage 3, sent as "by", and damage 25. At 1000 or below
                                    // both take the raw value.
                                    if (damage > 1000) {
                                        hitDamage = damage / 1000;
                                        damage = damage % 1000;
                                    }

                                    int socketId = obj.getInt("socket");

                                    synchronized (botHealth) {
                                    float health = botHealth.get(finalBotIndex);
                                    health = health - damage;
                                    botHealth.set(finalBotIndex, health);
                                    // botDead makes onDead go out once per death even as later
                                    // hits push health further below zero. Health is never
                                    // clamped.
                                    if (botHealth.get(finalBotIndex) <= 0 && !botDead.get(finalBotIndex)) {
                                        botDead.set(finalBotIndex, true);
                                        // The death time is only recorded in death match.
                                        if (isDeathMatch) {
                                            botDeathTime.set(finalBotIndex, System.currentTimeMillis());
                                        }
                                        JSONObject object = new JSONObject();
                                        object.put("socket", socketId);
                                        object.put("by", hitDamage);
                                        s.emit("onDead", object);
                                    }
                                    }
                                } catch (Exception e) {
                                    // Any failure, such as a missing key or an args[0] that is not
                                    // a JSONObject, drops the event after this toast.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                botIndex++;

            }
        }

        /**
         * Drives the bots: applies damage from thrown items, moves them between waypoints,
         * lets them fall onto surfaces after death and sends their state over their sockets.
         */
        @Override
        public void run() {
            // Runs until no bot sockets remain. Each pass updates every bot once and then waits
            // about 60 ms.
            while (Sockets.botSockets.size() != 0) {
                int i = 0;
                for (Socket bot : Sockets.botSockets) {
                    // Thrown-item damage is skipped while the game view or its item list is
                    // absent, but movement and state updates still run.
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        synchronized (botHealth) {
                        for (Base object:c.gameView.throwable.dataList) {
                            // Once a bot is dead, the remaining thrown items are skipped. Together
                            // with the health > 0 checks, this sends onDead only once per death.
                            if (botDead.get(i))
                                break;
                            float realHeight,realWidth;
                            // The hit box depends on orientation: case 1 uses two thirds of the
                            // height and case 2 swaps width and height. Distance is measured from
                            // the box centre.
                            switch (botOrientation.get(i)) {
                                case 1:
                                    realHeight = 2 * c.gameView.mainCharacter.getRealCharacterHeight() / 3;
                                    realWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    realHeight =  c.gameView.mainCharacter.getRealCharacterWidth();
                                    realWidth =  c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    realHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                    realWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            float distance = (float) Math.sqrt((positionX.get(i)+realWidth/2 - object.getX()) * (positionX.get(i)+realWidth/2 - object.getX()) + (positionY.get(i)+realHeight/2 - object.getY()) * (positionY.get(i)+realHeight/2 - object.getY()));
                            if (object.getType() == Base.POISON_GAS) {
                                // Poison gas ignores walls and drains up to 6 health per pass
                                // within 300 px. At 150 px that is (300 - 150) * 6 / 300 = 3.
                                if (distance < 300 && botHealth.get(i) > 0){
                                    botHealth.set(i,botHealth.get(i) - (300 - distance) * 6 / 300);
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            // The "by" value tells the thrown type: -1 poison gas,
                                            // -2 grenade, -3 missile, -4 molotov. "socket" carries
                                            // the thrower's socket id.
                                            object2.put("by",-1);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                }
                            } else if (object.getType() == Base.GRANADE) {
                                // A grenade hits only with a clear line to the bot centre, within
                                // 500 px. At 250 px the damage is 90 in the default orientation,
                                // 70 in orientation 1 and 50 in orientation 2.
                                if (!isLineRestricted(positionX.get(i)+realWidth/2,positionY.get(i)+realHeight/2,object.getX(),object.getY()) && distance < 500 && botHealth.get(i) > 0){
                                    switch (botOrientation.get(i)) {
                                        case 1:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 140 / 500));
                                            break;
                                        case 2:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 100 / 500));

                                            break;
                                        default:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 180 / 500));

                                            break;
                                    }
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by",-2);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                }

                            } else if (object.getType() == Base.MISSILE) {
                                // Missile damage follows the same line-of-sight rule and falloff
                                // as the grenade.
                                if (!isLineRestricted(positionX.get(i)+realWidth/2,positionY.get(i)+realHeight/2,object.getX(),object.getY()) && distance < 500 && botHealth.get(i) > 0) {
                                    switch (botOrientation.get(i)) {
                                        case 1:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 140 / 500));
                                            break;
                                        case 2:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 100 / 500));

                                            break;
                                        default:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 180 / 500));

                                            break;
                                    }
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by", -3);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());

                                        } catch (Exception ignored) {
                                        }
                                }
                            } else if (object.getType() == Base.MOLOTOV) {

                                // Molotov ignores walls and drains up to 6 health per pass within
                                // 200 px. At 100 px that is 3.
                                if (distance < 200 && botHealth.get(i) > 0){
                                    botHealth.set(i,botHealth.get(i) - (200 - distance) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by", -4);
                                            bot.emit("onDead", object2);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());

                                            botDead.set(i,true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    float tempX, tempY;
                    try {
                        double minimumDistance = Double.MAX_VALUE;
                        // The default aim direction (1, 0) is sent when no target is alive.
                        float x = 1, y = 0;
                        for (Enemy enemy : enemies) {
                            if (enemy.socketID != Sockets.botSocketIds.get(i) && (!enemy.isDead)) {
                                // The random jitter is -99..100 px on each axis, so the aim is not
                                // exact. The closest living enemy other than the bot itself is
                                // chosen.
                                tempX = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200);
                                tempX += 100;
                                tempY = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200);
                                tempY += 100;
                                double temp = tempX * tempX + tempY * tempY;
                                if (temp < minimumDistance) {
                                    float dis = (float) Math.sqrt(temp);
                                    x = tempX / dis;
                                    y = tempY / dis;
                                    minimumDistance = temp;
                                }
                            }
                        }
                        tempX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - ((int) (Math.random() * 200));
                        tempY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - ((int) (Math.random() * 200));
                        double temp = tempX * tempX + tempY * tempY;
                        // The main character replaces the aim only if it is closer than the best
                        // enemy and is alive. A zero distance would give a NaN direction.
                        if (temp < minimumDistance && !c.gameView.mainCharacter.isDead) {
                            float dis = (float) Math.sqrt(temp);
                            x = tempX / dis;
                            y = tempY / dis;
                        }
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                // botSurfaceFixed makes the weapon drop happen once, on the first
                                // pass after the dead bot lands.
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i,true);
                                    // Gun type 0 means unarmed, so nothing is dropped.
                                    if (botGunType.get(i) != 0) {
                                        // Drop id in 100..1000000098.
                                        int nIndex = new Random().nextInt(999999999) + 100;
                                        // Default bounds of 30..200, overridden per gun type.
                                        int leftBound = 30, rightBound = 200;
                                        switch (botGunType.get(i)) {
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
                                            case 11:
                                                leftBound = 5;
                                                rightBound = 20;
                                                break;
                                            case 10:
                                            case 12:
                                                leftBound = 20;
                                                rightBound = 100;
                                                break;
                                        }
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("i", -1);
                                            object.put("t", 4);
                                            object.put("ud", 2);
                                            object.put("in", botGunType.get(i));
                                            object.put("x", positionX.get(i));
                                            object.put("y", positionY.get(i));
                                            object.put("nIndex", nIndex);
                                            object.put("lb", leftBound);
                                            object.put("rb", rightBound);
                                            bot.emit("pickedUp", object);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else {
                                // a dead bot falls until it lands on a rectangle or slant surface
                                for (int l = 0; l < 2; l++) {
                                    float _x = positionX.get(i),_xb = _x + 69, _y = positionY.get(i), _yb = _y + 150;
                                    // position before this step, used for the floor and ceiling checks
                                    float startY = _y, startYb = _yb;
                                    _y += verticalVelocity.get(i) / 2f;
                                    _yb = _y + 150;
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1)
                                        verticalVelocity.set(i,verticalVelocity.get(i) + 2);
                                    else verticalVelocity.set(i,2);
                                    if (verticalVelocity.get(i) > 54)
                                        verticalVelocity.set(i,54);

                                    if (verticalVelocity.get(i) > 0) {
                                        for (int m = 0; m < rectLength; m++) {

                                            boolean value = ((Map1Properties.rectStartingPoints[m][0] <= _x && Map1Properties.rectEndingPoints[m][0] >= _x) || (Map1Properties.rectStartingPoints[m][0] <= _xb && Map1Properties.rectEndingPoints[m][0] >= _xb));
                                            value = (value || (_x <= Map1Properties.rectStartingPoints[m][0] && _xb >=  Map1Properties.rectStartingPoints[m][0]) || (_x <= Map1Properties.rectEndingPoints[m][0] && _xb >=  Map1Properties.rectEndingPoints[m][0]));

                                            // Lands only on a rectangle top lying between the old
                                            // and the new bottom edge. This stops a fast fall from
                                            // passing through thin surfaces. The bot is placed 1
                                            // px above the top.
                                            if (value && Map1Properties.rectStartingPoints[m][1] >= startYb && Map1Properties.rectStartingPoints[m][1] <= _yb) {
                                                _yb = Map1Properties.rectStartingPoints[m][1] - 1;
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                            }
                                        }
                                    } else {
                                        for (int m = 0; m < rectLength; m++) {
                                            boolean value = ((Map1Properties.rectEndingPoints[m][0] >= _x && Map1Properties.rectStartingPoints[m][0] <= _x) || Map1Properties.rectEndingPoints[m][0] >= _xb && Map1Properties.rectStartingPoints[m][0] <= _xb);
                                            value = value || (_x <=  Map1Properties.rectEndingPoints[m][0] && _xb >= Map1Properties.rectEndingPoints[m][0]) || (_xb >=  Map1Properties.rectStartingPoints[m][0] && _x <= Map1Properties.rectStartingPoints[m][0]);

                                            // While moving up, a ceiling crossed during this step
                                            // stops the rise and places the head 1 px below it.
                                            if (value && Map1Properties.rectEndingPoints[m][1] <= startY && Map1Properties.rectEndingPoints[m][1] >= _y) {
                                                _y = Map1Properties.rectEndingPoints[m][1] + 1;
                                                verticalVelocity.set(i,0);
                                                _yb = _y + 150;
                                            }
                                        }
                                    }

                                    for (int m = 0; m < slantLength; m++) {
                                        boolean xCheck1 = _x >= Map1Properties.slantRectStartingPoints[m][0] && _x <= Map1Properties.slantRectEndingPoints[m][0];
                                        boolean xCheck2 = _xb >= Map1Properties.slantRectStartingPoints[m][0] && _xb <= Map1Properties.slantRectEndingPoints[m][0];
                                        boolean yCheck1 = _y >= Map1Properties.slantRectStartingPoints[m][1] && _y <= Map1Properties.slantRectEndingPoints[m][1];
                                        boolean yCheck2 = _yb >= Map1Properties.slantRectStartingPoints[m][1] && _yb <= Map1Properties.slantRectEndingPoints[m][1];
                                        if ((xCheck1 || xCheck2) && (yCheck1 || yCheck2)) {
                                            // Cases in order: side hits at corners 0 and 2 push
                                            // the bot left or right, standing on corner 1, the
                                            // head meeting corner 3, then the four edges. Only the
                                            // first case that matches is applied for each slant.
                                            if (_y <= Map1Properties.slantPoints[m][0][1] && _yb >= Map1Properties.slantPoints[m][0][1] && _xb < Map1Properties.slantPoints[m][1][0]) {
                                                _xb = Map1Properties.slantPoints[m][0][0] - 1;
                                                _x = _xb - 69;
                                            } else if (_y <= Map1Properties.slantPoints[m][2][1] && _yb >= Map1Properties.slantPoints[m][2][1] && _x > Map1Properties.slantPoints[m][1][0]) {
                                                _x = Map1Properties.slantPoints[m][2][0] + 1;
                                                _xb = _x + 69;
                                            } else if (_x <= Map1Properties.slantPoints[m][1][0] && _xb >= Map1Properties.slantPoints[m][1][0] && _yb < Map1Properties.slantPoints[m][2][1]) {
                                                _yb = Map1Properties.slantPoints[m][1][1] - 1;
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                            } else if (_x <= Map1Properties.slantPoints[m][3][0] && _xb >= Map1Properties.slantPoints[m][3][0] && _y > Map1Properties.slantPoints[m][2][1]) {
                                                _y = Map1Properties.slantPoints[m][3][1] + 1;
                                                verticalVelocity.set(i,0);
                                                _yb = _y + 150;
                                            } else if (_xb >= Map1Properties.slantPoints[m][0][0] && _xb <= Map1Properties.slantPoints[m][1][0] && _yb <= Map1Properties.slantPoints[m][0][1] && _yb >= Map1Properties.slantPoints[m][1][1]
                                                    && (_yb - Map1Properties.slantPoints[m][0][1]) * (Map1Properties.slantPoints[m][1][0] - Map1Properties.slantPoints[m][0][0]) >= (Map1Properties.slantPoints[m][1][1] - Map1Properties.slantPoints[m][0][1]) * (_xb - Map1Properties.slantPoints[m][0][0])) {
                                                _yb = Map1Properties.slantPoints[m][0][1] + (Map1Properties.slantPoints[m][1][1] - Map1Properties.slantPoints[m][0][1]) * (_xb - Map1Properties.slantPoints[m][0][0]) / (Map1Properties.slantPoints[m][1][0] - Map1Properties.slantPoints[m][0][0]);
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _x = _xb - 69;
                                                _y = _yb - 150;
                                            } else if (_x >= Map1Properties.slantPoints[m][1][0] && _x <= Map1Properties.slantPoints[m][2][0] && _yb <= Map1Properties.slantPoints[m][2][1] && _yb >= Map1Properties.slantPoints[m][1][1]
                                                    && (_yb - Map1Properties.slantPoints[m][1][1]) * (Map1Properties.slantPoints[m][2][0] - Map1Properties.slantPoints[m][1][0]) >= (Map1Properties.slantPoints[m][2][1] - Map1Properties.slantPoints[m][1][1]) * (_x - Map1Properties.slantPoints[m][1][0])) {
                                                _yb = Map1Properties.slantPoints[m][1][1] + (Map1Properties.slantPoints[m][2][1] - Map1Properties.slantPoints[m][1][1]) * (_x - Map1Properties.slantPoints[m][1][0]) / (Map1Properties.slantPoints[m][2][0] - Map1Properties.slantPoints[m][1][0]);
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                                _xb = _x + 69;
                                            } else if (_x >= Map1Properties.slantPoints[m][3][0] && _x <= Map1Properties.slantPoints[m][2][0] && _y <= Map1Properties.slantPoints[m][3][1] && _y >= Map1Properties.slantPoints[m][2][1]
                                                    && (_y - Map1Properties.slantPoints[m][2][1]) * (Map1Properties.slantPoints[m][3][0] - Map1Properties.slantPoints[m][2][0]) >= (Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][2][1]) * (_x - Map1Properties.slantPoints[m][2][0])) {
                                                // project the bot's corner back onto the slanted edge
                                                float dc = Map1Properties.slantPoints[m][2][0] * Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][3][0] * Map1Properties.slantPoints[m][2][1];
                                                float tc = Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][2][1];
                                                float ec = Map1Properties.slantPoints[m][3][0] - Map1Properties.slantPoints[m][2][0];
                                                float newY = (_y * tc * tc + _x * tc * ec - dc * ec) / (tc * tc + ec * ec);
                                                _x = (_y * tc + _x * ec - tc * newY) / ec + 1;
                                                _y = newY + 1;
                                                _yb = _y + 150;
                                                _xb = _x + 69;
                                            } else if (_xb >= Map1Properties.slantPoints[m][0][0] && _xb <= Map1Properties.slantPoints[m][3][0] && _y <= Map1Properties.slantPoints[m][3][1] && _y >= Map1Properties.slantPoints[m][0][1]
                                                    && (_y - Map1Properties.slantPoints[m][3][1]) * (Map1Properties.slantPoints[m][0][0] - Map1Properties.slantPoints[m][3][0]) >= (Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][3][1]) * (_xb - Map1Properties.slantPoints[m][3][0])) {
                                                // Same projection onto the edge from corner 3 to
                                                // corner 0, applied to the top-right corner. Here
                                                // the corner is nudged 1 px left instead of right,
                                                // and ec must again be non-zero.
                                                float dc = Map1Properties.slantPoints[m][3][0] * Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][0][0] * Map1Properties.slantPoints[m][3][1];
                                                float tc = Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][3][1];
                                                float ec = Map1Properties.slantPoints[m][0][0] - Map1Properties.slantPoints[m][3][0];
                                                float newY = (_y * tc * tc + _xb * tc * ec - dc * ec) / (tc * tc + ec * ec);
                                                _xb = (_y * tc + _xb * ec - tc * newY) / ec - 1;
                                                _y = newY + 1;
                                                _x = _xb - 69;
                                                _yb = _y + 150;
                                            }
                                        }
                                    }
                                    // Only the vertical result is stored. Any x change made by the
                                    // slant checks above does not move the bot.
                                    positionY.set(i,(int) _y);
                                }
                            }
                        } else {
                            // An unarmed bot takes the first gun whose spot is within 150 px of
                            // the bot centre (squared distance under 22500). After that it stops
                            // searching.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase screenBase : gunsScreenBaseList) {
                                    // The 35 and 75 offsets put the point near the centre of the
                                    // 69 × 150 box.
                                    float tx = positionX.get(i) + 35, ty =positionY.get(i) + 75;
                                    float distance1 = (tx - screenBase.getX()) * (tx - screenBase.getX()) + (ty - screenBase.getY()) * (ty - screenBase.getY());
                                    if (distance1 < 10000 + 12500) {
                                        botGunType.set(i,(byte) screenBase.getType());
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("i", screenBase.getIndex());
                                            object.put("t", 4);
                                            object.put("ud", 1);
                                            bot.emit("pickedUp", object);
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    }
                                }
                            }
                            boolean _x, _y;

                            // The bot counts as arrived when it is strictly within 13 px
                            // horizontally and 28 px vertically of its current waypoint.
                            if (positionX.get(i) + 13 > Map1BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map1BotProperties.positionX[botPositionIndex.get(i)])
                                _x = true;
                            else _x = false;

                            if (positionY.get(i) + 28 > Map1BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map1BotProperties.positionY[botPositionIndex.get(i)])
                                _y = true;
                            else _y = false;
                            if (_x && _y) {
                                // up to four next waypoint indices are packed one per byte
                                int[] values = {-1, -1, -1, -1};
                                values[0] = Map1BotProperties.indexValues[botPositionIndex.get(i)] & 255;
                                values[1] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 8 & 255;
                                values[2] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 16 & 255;
                                values[3] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 24 & 255;
                                int t;
                                if (values[1] == 0)
                                    t = 1;
                                else if (values[2] == 0)
                                    t = 2;
                                else if (values[3] == 0)
                                    t = 3;
                                else
                                    t = 4;
                                botPositionIndex.set(i,values[(int) (t * Math.random())]);
                                // Cleared so the snapping below does not pull the bot onto the
                                // newly chosen waypoint in the same pass.
                                _x = false;
                                _y = false;
                            } else {
                                float vx, vy;
                                vx = Map1BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                vy = Map1BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                float distance1 = (float) Math.sqrt(vx * vx + vy * vy);
                                // Moves the bot 24 px per pass toward the waypoint, truncated to
                                // whole pixels on each axis. A zero distance cannot reach here,
                                // because equal positions pass the arrival check.
                                positionX.set(i, positionX.get(i) + (int) (24 * vx/distance1));
                                positionY.set(i,positionY.get(i) + (int) (24 * vy/distance1));
                                if (verticalVelocity.get(i) > 54)
                                    verticalVelocity.set(i,54);
                            }
                            // After moving, an axis that was already within tolerance before the
                            // move is snapped exactly onto the waypoint.
                            if (_x)
                                positionX.set(i,Map1BotProperties.positionX[botPositionIndex.get(i)]);

                            if (_y)
                                positionY.set(i,Map1BotProperties.positionY[botPositionIndex.get(i)]);

                        }
                        // The y sent is shifted by orientation: +81 for orientation 2 and +50 for
                        // orientation 1.
                        switch (botOrientation.get(i)) {
                            case 2:
                                jsonObject.put("md2", positionY.get(i) + 81);
                                break;
                            case 1:
                                jsonObject.put("md2", positionY.get(i) + 50);
                                break;
                            default:
                                jsonObject.put("md2", positionY.get(i));
                                break;
                        }
                        jsonObject.put("md1", positionX.get(i));
                        jsonObject.put("md3", x);
                        jsonObject.put("md4", y);
                        // The orientation is taken from the waypoint table after md2 has been
                        // sent, so md2 uses the previous pass's orientation while md5 uses the new
                        // one. A bot with no health always reports 4.
                        botOrientation.set(i,(int)Map1BotProperties.orientation[botPositionIndex.get(i)]);
                        if(botHealth.get(i) <= 0)
                            botOrientation.set(i,4);
                        int tempGunType = 0;

                        // Reload cycle per gun. The flag is 100 until reloadTime has passed and 0
                        // for the next 3000 ms, after which the timer restarts. For gun 1 (5000
                        // ms) the flag is 100 for 0–5 s, 0 for 5–8 s, then the cycle repeats.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i,System.currentTimeMillis());
                            tempGunType = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)]) {
                            tempGunType = 0;
                        } else {
                            tempGunType = 100;
                        }

                        // orientation, reload flag and gun type packed into one value
                        jsonObject.put("md5", (botOrientation.get(i) + 10 + tempGunType + (botGunType.get(i) * 1000)));
                        // Respawn happens only in death match, 10 s after death. All per-bot state
                        // is reset and one of the first 16 spawn indices is picked, so spawnIndex
                        // needs at least 16 entries.
                        if(isDeathMatch && botHealth.get(i) <= 0 && System.currentTimeMillis() - botDeathTime.get(i) > 10000){
                            botOrientation.set(i,0);
                            botHealth.set(i,100f);
                            botDead.set(i,false);
                            botOnSurface.set(i,false);
                            botSurfaceFixed.set(i,false);
                            botGunType.set(i,(byte)0);
                            int tempNumber = (int) (Math.random() * 16);
                            botPositionIndex.set(i, (int) Map1BotProperties.spawnIndex[tempNumber]);
                            positionX.set(i,Map1BotProperties.positionX[botPositionIndex.get(i)]);
                            positionY.set(i,Map1BotProperties.positionY[botPositionIndex.get(i)]);
                        }
                        bot.emit("getData",jsonObject);
                    } catch (Exception e) {

                    }
                    // Kept outside the try so that a failing bot still advances the index. Every
                    // per-bot list must stay aligned with the bot's position in
                    // Sockets.botSockets.
                    i++;
                }

                try {
                    // The pause sets the pace of every per-pass rate above: damage per pass, 24 px
                    // per step and fall speed.
                    sleep(60);
                } catch (Exception ignored){}

            }
        }
    }
}
