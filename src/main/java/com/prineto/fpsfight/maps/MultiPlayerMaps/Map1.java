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
 * Multiplayer map. It builds one pickup layout, keeps enemy state in step with socket events, and
 * precomputes its geometry for four scale levels.
 */
public class Map1 extends Maps{
    /**
     * Map size in unscaled map units. Every pickup coordinate in the layouts lies inside it.
     */
    private final int MAPHEIGHT=4000;
    private final int MAPWIDTH = 9600;
    public float GRAVITY_Y =1;
    public float VELOCITY_Y_G =0;
    public float MAX_VELOCITY =50;
    private float directionY =0;
    float actualSTX=0,actualSTY =0;
    float aimCorrectionX=0,aimCorrectionY=0;
    /**
     * In each table the first index is the scale level, 0 to 3, then the shape, then x and y.
     * Sizes come from Map1Properties so each table fits the data it is filled from.
     */
    private final float[][][] rectStartingPointsForD1 = new float[4][Map1Properties.rectStartingPointsForD1.length][2],rectEndingPointsForD1 = new float[4][Map1Properties.rectEndingPointsForD1.length][2];
    private final float[][][] rectStartingPointsForD2 = new float[4][Map1Properties.rectStartingPointsForD2.length][2],rectEndingPointsForD2 = new float[4][Map1Properties.rectEndingPointsForD2.length][2];
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2],rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2],rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPoints = new float[4][Map1Properties.rectStartingPoints.length][2],rectEndingPoints = new float[4][Map1Properties.rectEndingPoints.length][2];
    /**
     * Each slant shape has four corners, each an x and a y.
     */
    private final float[][][][] slantPoints = new float[4][Map1Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map1Properties.slantPoints.length][2],slantRectEndingPoints = new float[4][Map1Properties.slantPoints.length][2];
    private final float[] aboveRectStartingX = new float[4],aboveRectStartingY = new float[4],aboveRectEndingX = new float[4],aboveRectEndingY = new float[4];
    /**
     * One path per scale level for each of the first two slant shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    private boolean isNadeJump = false;
    private final Paint[] blackOutlinePaint = new Paint[4]; // one outline paint per scale level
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
    public boolean isDark;
    private final Paint mapPaint1;
    private final Paint mapPaint11;
    private final Paint mapPaint2;
    private final Paint mapPaint21;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean [] isRectOnScreen;
    private final boolean [] isSlantOnScreen;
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

    /**
     * TYPE picks one of ten pickup layouts, 0 to 9; any other value leaves the map with no
     * pickups. screenHeight sets the scale factor. isDeathMatch adds a five-minute timer and
     * changes how onDead scores.
     */
    public Map1(int screenWidth, int screenHeight, MainActivity c, boolean isDeathMatch, boolean isDark, int TYPE) {
        new BotThread().start();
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
        gunsScreenBaseList = new ArrayList<>();
        vehicleScreenBaseList = new ArrayList<>();
        // Every layout places 70 pickups with ids 0 to 69, each id used once. pickedUp finds items
        // by these ids, so an id must not repeat within a layout. Arguments are x and y in map
        // units, then loaded and remaining rounds for guns, then the id. The last six entries, ids
        // 64 to 69, are the same in every layout.
        if(TYPE==0) {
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
        }else if(TYPE==1){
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
        }else if(TYPE==2) {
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
        }else if(TYPE==3){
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
        }else if(TYPE==4){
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
        }else if(TYPE==5){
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
        }else if(TYPE==6){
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
        }else if(TYPE==7) {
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
        }else if(TYPE==8) {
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
        }else if(TYPE==9) {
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
        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            for (int i = 0; i < Map1Properties.rectStartingPoints.length; ++i) {
                rectStartingPoints[deathmatch][i][0] = factor * Map1Properties.rectStartingPoints[i][0] / (deathmatch / 3f + 1);
                rectStartingPoints[deathmatch][i][1] = factor *  Map1Properties.rectStartingPoints[i][1] / (deathmatch / 3f + 1);
                rectEndingPoints[deathmatch][i][0] = factor * Map1Properties.rectEndingPoints[i][0] / (deathmatch / 3f + 1);
                rectEndingPoints[deathmatch][i][1] = factor * Map1Properties.rectEndingPoints[i][1] / (deathmatch / 3f + 1);
            }
        }
        // Each slant shape has four corners, scaled the same way as its starting and ending
        // points.
        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            for (int i = 0; i < Map1Properties.slantPoints.length; ++i) {
                for(int j=0;j<4;++j){
                    slantPoints[deathmatch][i][j][0] = factor * Map1Properties.slantPoints[i][j][0] / (deathmatch / 3f + 1);
                    slantPoints[deathmatch][i][j][1] = factor * Map1Properties.slantPoints[i][j][1] / (deathmatch / 3f + 1);
                }
                slantRectStartingPoints[deathmatch][i][0] = factor * Map1Properties.slantRectStartingPoints[i][0] / (deathmatch / 3f + 1);
                slantRectStartingPoints[deathmatch][i][1] = factor * Map1Properties.slantRectStartingPoints[i][1] / (deathmatch / 3f + 1);
                slantRectEndingPoints[deathmatch][i][0] = factor * Map1Properties.slantRectEndingPoints[i][0] / (deathmatch / 3f + 1);
                slantRectEndingPoints[deathmatch][i][1] = factor * Map1Properties.slantRectEndingPoints[i][1] / (deathmatch / 3f + 1);
            }
        }
        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD1.length; ++i) {
                rectStartingPointsForD1[deathmatch][i][0] = factor * Map1Properties.rectStartingPointsForD1[i][0] / (deathmatch / 3f + 1);
                rectStartingPointsForD1[deathmatch][i][1] = factor *  Map1Properties.rectStartingPointsForD1[i][1] / (deathmatch / 3f + 1);
                rectEndingPointsForD1[deathmatch][i][0] = factor * Map1Properties.rectEndingPointsForD1[i][0] / (deathmatch / 3f + 1);
                rectEndingPointsForD1[deathmatch][i][1] = factor * Map1Properties.rectEndingPointsForD1[i][1] / (deathmatch / 3f + 1);
            }
        }


        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD2.length; ++i) {
                rectStartingPointsForD2[deathmatch][i][0] = factor * Map1Properties.rectStartingPointsForD2[i][0] / (deathmatch / 3f + 1);
                rectStartingPointsForD2[deathmatch][i][1] = factor *  Map1Properties.rectStartingPointsForD2[i][1] / (deathmatch / 3f + 1);
                rectEndingPointsForD2[deathmatch][i][0] = factor * Map1Properties.rectEndingPointsForD2[i][0] / (deathmatch / 3f + 1);
                rectEndingPointsForD2[deathmatch][i][1] = factor * Map1Properties.rectEndingPointsForD2[i][1] / (deathmatch / 3f + 1);
            }
        }
        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD3.length; ++i) {
                rectStartingPointsForD3[deathmatch][i][0] = factor * Map1Properties.rectStartingPointsForD3[i][0] / (deathmatch / 3f + 1);
                rectStartingPointsForD3[deathmatch][i][1] = factor *  Map1Properties.rectStartingPointsForD3[i][1] / (deathmatch / 3f + 1);
                rectEndingPointsForD3[deathmatch][i][0] = factor * Map1Properties.rectEndingPointsForD3[i][0] / (deathmatch / 3f + 1);
                rectEndingPointsForD3[deathmatch][i][1] = factor * Map1Properties.rectEndingPointsForD3[i][1] / (deathmatch / 3f + 1);
            }
        }
        for(int deathmatch = 0;deathmatch<4;++deathmatch){
            for (int i = 0; i < Map1Properties.rectStartingPointsForD4.length; ++i) {
                rectStartingPointsForD4[deathmatch][i][0] = factor * Map1Properties.rectStartingPointsForD4[i][0] / (deathmatch / 3f + 1);
                rectStartingPointsForD4[deathmatch][i][1] = factor *  Map1Properties.rectStartingPointsForD4[i][1] / (deathmatch / 3f + 1);
                rectEndingPointsForD4[deathmatch][i][0] = factor * Map1Properties.rectEndingPointsForD4[i][0] / (deathmatch / 3f + 1);
                rectEndingPointsForD4[deathmatch][i][1] = factor * Map1Properties.rectEndingPointsForD4[i][1] / (deathmatch / 3f + 1);
            }

        }
        // Only the first two slant shapes get a path. Each path is a closed quad with corners
        // relative to the shape's starting point, so it can be placed by offsetting to that point.
        // A final lineTo back to the first corner closes it.
        for(int a1=0;a1<2;++a1){
            for(int deathmatch=0;deathmatch<4;++deathmatch) {
                mapDesignPath1[deathmatch][a1] = new Path();
                mapDesignPath1[deathmatch][a1].moveTo(slantPoints[deathmatch][a1][0][0] - slantRectStartingPoints[deathmatch][a1][0], slantPoints[deathmatch][a1][0][1] - slantRectStartingPoints[deathmatch][a1][1]);
                mapDesignPath1[deathmatch][a1].lineTo(slantPoints[deathmatch][a1][1][0] - slantRectStartingPoints[deathmatch][a1][0], slantPoints[deathmatch][a1][1][1] - slantRectStartingPoints[deathmatch][a1][1]);
                mapDesignPath1[deathmatch][a1].lineTo(slantPoints[deathmatch][a1][2][0] - slantRectStartingPoints[deathmatch][a1][0], slantPoints[deathmatch][a1][2][1] - slantRectStartingPoints[deathmatch][a1][1]);
                mapDesignPath1[deathmatch][a1].lineTo(slantPoints[deathmatch][a1][3][0] - slantRectStartingPoints[deathmatch][a1][0], slantPoints[deathmatch][a1][3][1] - slantRectStartingPoints[deathmatch][a1][1]);
                mapDesignPath1[deathmatch][a1].lineTo(slantPoints[deathmatch][a1][0][0] - slantRectStartingPoints[deathmatch][a1][0], slantPoints[deathmatch][a1][0][1] - slantRectStartingPoints[deathmatch][a1][1]);

            }
        }
        // The single rectangle is scaled to the same four levels as the other tables.
        for(int deathmatch = 0;deathmatch<4;++deathmatch) {
            aboveRectStartingX[deathmatch] = Map1Properties.aboveRectStartingX * factor / (deathmatch / 3f + 1);
            aboveRectStartingY[deathmatch] = Map1Properties.aboveRectStartingY * factor / (deathmatch / 3f + 1);
            aboveRectEndingX[deathmatch] = Map1Properties.aboveRectEndingX * factor / (deathmatch / 3f + 1);
            aboveRectEndingY[deathmatch] = Map1Properties.aboveRectEndingY * factor / (deathmatch / 3f + 1);
        }


        // Called last, once every scaled table is filled.
        setBooleans();
    }
}
