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
 * This multiplayer map is 9600 by 4000 map units. It registers the room's socket listeners, builds
 * one of ten pickup layouts, and pre-scales the map geometry for four levels.
 */
public class Map10 extends Maps {
    /**
     * Every pickup position in the layouts below lies inside these bounds: x up to 9465 and y up
     * to 3857.
     */
    private final int MAPHEIGHT = 4000, MAPWIDTH = 9600;
    public float GRAVITY_Y = 0;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50;
    private float directionY = 0;
    /**
     * One outline path per level, 0 to 3, built at the end of the constructor.
     */
    private final Path mapDesignPath1[] = new Path[4];
    float aimCorrectionX = 0, aimCorrectionY = 0;
    long lastTime, deathTime;

    /**
     * The first index is the level, 0 to 3. Each entry is the Map10Properties point multiplied by
     * factor and divided by 1 + level/3.
     */
    private final float rectStartingPoints[][][] = new float[4][Map10Properties.rectStartingPoints.length][2];
    private final float rectEndingPoints[][][] = new float[4][Map10Properties.rectEndingPoints.length][2];
    private final float slantPoints[][][][] = new float[4][Map10Properties.slantPoints.length][4][2];
    private final float slantRectStartingPoints[][][] = new float[4][Map10Properties.slantPoints.length][2];
    private final float slantRectEndingPoints[][][] = new float[4][Map10Properties.slantPoints.length][2];
    /**
     * One black stroke paint per level, because the line width shrinks along with the level's
     * scale.
     */
    private final Paint[] blackOutlinePaint = new Paint[4];

    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    boolean isShown = false;

    //Socket controls
    float actualSTX = 0, actualSTY = 0, actualEndX, actualEndY;
    private boolean isFirstTimeSpawn = true;
    /**
     * Every listener hands its work to the UI thread, so lists and views are only changed there.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A player leaving arrives as an Integer socket id. A deleted room arrives
                        // as a String, so this cast throws ClassCastException and control passes
                        // to the String branch in the catch.
                        int id = (Integer) args[0];
                        // An id equal to the own socket means this client itself was removed from
                        // the room.
                        if (id != Sockets.mySocket) {
                            for (Enemy enemy : getEnemyList()) {
                                if (enemy.socketID == id) {
                                    // The enemy is flagged as both left and dead. The return stops
                                    // at the first match, because one socket id maps to one Enemy.
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    return;
                                }
                            }

                        } else {
                            // The socket is disconnected before leaving for the home screen, so no
                            // more events reach this map after the switch.
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    } catch (Exception e) {
                        // This is the second reading of the same payload, as a status string.
                        // Anything that is neither an Integer nor a String is ignored silently.
                        try {
                            String s = (String) args[0];
                            // Only the exact text "room deleted" opens the host-left dialog. Any
                            // other string does nothing.
                            if (s.equals("room deleted")) {
                                new HostLeftDIalog(c).show();
                                Sockets.mSocket.disconnect();
                            }
                        } catch (Exception e2) {
                        }
                    }
                }
            });

        }
    };
    /**
     * The payload maps each sender's socket id, as a decimal string, to either chat text or a
     * sound cue. The sound cues are "thrown" and "cs1" through "cs10".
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
                        while (keys.hasNext()) {
                            String key = keys.next();


                            // Two counters walk Sockets.enemySocketID, because the lists it feeds
                            // have different layouts. j counts every entry, own socket included,
                            // which matches enemyName and enemyColor. id2 counts only other
                            // players, which matches enemyPositionX and enemyPositionY, since
                            // those were filled with the own socket skipped.
                            int id2 = 0, j = 0;
                            for (int id : Sockets.enemySocketID) {
                                // A key that is not numeric makes parseInt throw. The shared catch
                                // then shows the error toast, and the remaining keys are skipped.
                                if (id == Integer.parseInt(key)) {
                                    // yes is true only when both sides have a non-zero color and
                                    // the colors match. A color of 0 never counts as the same
                                    // team.
                                    boolean yes = Sockets.myColor != 0 && Sockets.enemyColor.get(j) == Sockets.myColor;
                                    if (data.getString(key).equals("thrown")) {
                                        // A cue from the own socket plays at the own position with
                                        // -27 as the last argument. A cue from another player
                                        // plays at that player's stored position with 0.
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.ON_THROWN, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs1")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS1, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs2")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);

                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS2, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs3")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS3, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs4")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS4, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs5")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS5, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs6")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS6, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs7")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS7, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs8")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS8, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs9")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS9, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs10")) {
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.CS10, !yes, 0);
                                        }
                                    } else {
                                        // Any text that is not a sound cue is shown as "name:
                                        // text". The name comes from index j, because enemyName
                                        // includes the own entry.
                                        String msg = Sockets.enemyName.get(j) + ": " + data.getString(key);
                                        c.gameView.gamePad.addMsg(msg);


                                    }
                                    // The search stops at the first matching socket id, so a key
                                    // produces at most one sound or one message.
                                    break;
                                }
                                // id2 advances only past other players, so when the sender is
                                // found it already points at that sender's position slot.
                                if (id != Sockets.mySocket)
                                    id2++;
                                j++;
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
     * Keys: x and y give the start point, sx and sy the speed, si the sender's socket, and t the
     * kind (1 grenade, 2 smoke, 3 gas, 4 molotov, 5 missile). Kinds 1 to 3 also carry ti, and kind
     * 5 carries MN. An unknown t adds nothing. Each throwable is scaled with this map's factor.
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
                        x = (float) data.getDouble("x");
                        y = (float) data.getDouble("y");
                        sx = (float) data.getDouble("sx");
                        sy = (float) data.getDouble("sy");
                        int si = data.getInt("si");
                        int t = data.getInt("t");

                        if (t == 1) {
                            // ti is read as an int and widened to long for the Granade, Smoke and
                            // GasBomb constructors.
                            long ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Granade(x, y, sx, sy, factor, ti, si));
                        } else if (t == 2) {
                            long ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Smoke(x, y, sx, sy, factor, ti));
                        } else if (t == 3) {
                            long ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, sx, sy, factor, ti, si));
                        } else if (t == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, sx, sy, factor, si));
                        } else if (t == 5) {
                            int MN = data.getInt("MN");
                            // MN is stored on the Missile so that onMissileExploded can pick out
                            // this one missile among several from the same sender.
                            c.gameView.throwable.dataList.add(new Missile(x, y, sx, sy, factor, si, MN, c));
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };

    /**
     * Each key holds one player's state. The values are copied into the Sockets lists at that
     * player's slot.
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
                            // Each player's record is spread over five keys: the socket id holds
                            // x, and id+"a", "b", "c" and "d" hold y, direction x, direction y and
                            // the packed code. Socket ids are plain integers, so only the x key
                            // has no letter. The companion keys are skipped here and read through
                            // the x key instead.
                            if (key.contains("a") || key.contains("b") || key.contains("c") || key.contains("d"))
                                continue;

                            int j = 0;
                            // j counts every Enemy in enemies, which was built in the same order
                            // as the Sockets.enemy* state lists. The same j therefore addresses
                            // this player's slot in every one of those lists.
                            for (Enemy enemy : enemies) {
                                if (enemy.socketID == Integer.parseInt(key)) {
                                    Sockets.enemyPositionX.set(j, data.getInt(key));
                                    Sockets.enemyPositionY.set(j, data.getInt(key + "a"));

                                    Sockets.enemyDirectionX.set(j, ((float) data.getDouble(key + "b")));
                                    Sockets.enemyDirectionY.set(j, ((float) data.getDouble(key + "c")));
                                    // The ones digit of code is the posture: 1 crouch, 2 prone, 3
                                    // on a vehicle, 4 dead, and any other digit standing. Exactly
                                    // one of the four flags is set, or none for standing. The tens
                                    // digit is motion, the hundreds digit is firing, the thousands
                                    // and ten-thousands digits are the gun type, and the
                                    // hundred-thousands digit is slapped. For example, 107112
                                    // decodes as prone (2), moving ((12)/10 = 1), firing (112/100
                                    // = 1), gun 7 (07112/1000 = 7) and slapped (107112/100000 =
                                    // 1).
                                    int code = data.getInt(key + "d");
                                    if (code % 10 == 1) {
                                        Sockets.enemyDead.set(j, false);
                                        Sockets.enemyCrouch.set(j, true);
                                        Sockets.enemyProne.set(j, false);
                                        Sockets.enemyOnVehicle.set(j, false);
                                    } else if (code % 10 == 2) {
                                        Sockets.enemyDead.set(j, false);
                                        Sockets.enemyCrouch.set(j, false);
                                        Sockets.enemyProne.set(j, true);
                                        Sockets.enemyOnVehicle.set(j, false);
                                    } else if (code % 10 == 3) {
                                        Sockets.enemyDead.set(j, false);
                                        Sockets.enemyOnVehicle.set(j, true);
                                        Sockets.enemyCrouch.set(j, false);
                                        Sockets.enemyProne.set(j, false);
                                    } else if (code % 10 == 4) {
                                        Sockets.enemyDead.set(j, true);
                                        Sockets.enemyOnVehicle.set(j, false);
                                        Sockets.enemyCrouch.set(j, false);
                                        Sockets.enemyProne.set(j, false);
                                    } else {
                                        Sockets.enemyDead.set(j, false);
                                        Sockets.enemyOnVehicle.set(j, false);
                                        Sockets.enemyCrouch.set(j, false);
                                        Sockets.enemyProne.set(j, false);
                                    }

                                    Sockets.enemyMotionX.set(j, (code % 100) / 10 == 1);
                                    Sockets.isEnemyFiring.set(j, (code % 1000) / 100 == 1);
                                    // The two gun digits are taken modulo 14, so HAND_GUN_TYPE
                                    // always lands in 0..13. For example, the digits 15 become 1
                                    // and 13 stays 13.
                                    enemy.HAND_GUN_TYPE = (code % 100000) / 1000 % 14;
                                    Sockets.isSlapped.set(j, code % 1000000 / 100000 == 1);
                                    break;
                                }
                                j++;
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
     * The search matches the missile by sender socket and missile number together. Only the first
     * match gets its explosion flag. If no missile matches, nothing changes.
     */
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
                        for (Base base : c.gameView.throwable.dataList) {
                            if (base.getType() == Base.MISSILE && base.getSocketID() == sid && base.getMissileNo() == MN) {
                                base.setExplosionAnim(true);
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
     * After setting the flag, the text "thrown" is sent through c.sendMsg. onChat treats that same
     * text as a sound cue, not as a chat line.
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
     * Keys: damage carries the packed amount, socket is the attacker and socketD is the victim.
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
                        int by;
                        // values above 1000 carry the weapon code in the thousands
                        if (damage > 1000) {
                            by = damage / 1000;
                            // For example, 30045 splits into weapon code 30 and damage 45.
                            damage = damage % 1000;
                        } else {
                            by = damage;
                        }
                        int socketID = data.getInt("socket");
                        int socketIDD = data.getInt("socketD");
                        // i counts every entry, own socket included, so it indexes enemyName and
                        // enemyColor for the attacker. If the attacker is not listed, i ends at
                        // the list size, and a kill message then throws into the catch.
                        int i = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socketID) break;
                            i++;
                        }
                        // The punch sound and the 30 ms vibration run for every damage event,
                        // before the victim check. So they fire on this client even when another
                        // player was hit.
                        c.playSound(-1.0f, -1.0f, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30L);

                        // Only the victim applies the damage, and only while still alive. Later
                        // hits on an already dead character change nothing and repeat no kill
                        // message.
                        if (socketIDD != Sockets.mySocket || c.gameView.mainCharacter.isDead)
                            return;
                        c.gameView.mainCharacter.health -= damage;
                        // The killer's socket and the weapon code are recorded only on the hit
                        // that brings health to zero or below. A code not listed below leaves
                        // deadBy unchanged and adds no message.
                        if (c.gameView.mainCharacter.health <= 0) {
                            Sockets.lastHitSocket = socketID;
                            switch (by) {
                                case 20:
                                    Sockets.deadBy = 20;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "PISTOL" + ".");
                                    break;
                                case 21:
                                    Sockets.deadBy = 21;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "REVOLVER" + ".");
                                    break;
                                case 22:
                                    Sockets.deadBy = 22;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "UZI" + ".");
                                    break;
                                case 25:
                                    Sockets.deadBy = 25;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "TSMG" + ".");
                                    break;
                                case 28:
                                    Sockets.deadBy = 28;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "M4" + ".");
                                    break;
                                case 29:
                                    Sockets.deadBy = 29;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "AUG" + ".");
                                    break;
                                case 30:
                                    Sockets.deadBy = 30;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "AK47" + ".");
                                    break;
                                case 33:
                                    Sockets.deadBy = 33;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "GROZA" + ".");
                                    break;
                                case 35:
                                    Sockets.deadBy = 35;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "SLR" + ".");
                                    break;
                                case 39:
                                    Sockets.deadBy = 39;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "VSS SNIPER" + ".");
                                    break;
                                case 50:
                                    Sockets.deadBy = 50;
                                    // The text reads "betrayed" instead of "killed" when both
                                    // players share a non-zero color.
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by " + "fist" + ".");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "fist" + ".");
                                    }
                                    break;
                                case 51:
                                    Sockets.deadBy = 51;
                                    // showPow is set only for a slap kill.
                                    c.gameView.mainCharacter.showPow = true;
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by " + "slapping" + ".");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "slapping" + ".");
                                    }
                                    break;
                                // Code 60 falls through to the shotgun case and is stored as 52,
                                // so both codes look the same in deadBy.
                                case 60:
                                case 52:
                                    Sockets.deadBy = 52;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "SHOTGUN" + ".");
                                    break;
                                case 75:
                                    Sockets.deadBy = 75;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "SNIPER" + ".");
                                    break;
                            }
                            // While the game is paused, the kill message just added is removed at
                            // once.
                            if (c.isPause)
                                c.gameView.gamePad.clearMsg();
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Keys: socket is the victim, socketD is the killer, and by is the weapon code. Negative codes
     * are throwables. A code not listed leaves the suffix empty, so the message ends right after
     * the names.
     */
    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int socketID = data.getInt("socket");
                        int socketIDD = data.getInt("socketD");
                        int by = data.getInt("by");
                        String s = "";
                        switch (by) {
                            case -4:
                                s = " by Molotov.";
                                break;
                            case -3:
                                s = " by Missile.";
                                break;
                            case -2:
                                s = " by Frag Grenade.";
                                break;
                            case -1:
                                s = " by Poison Gas.";
                                break;
                            case 20:
                                s = " by PISTOL.";
                                break;
                            case 21:
                                s = " by REVOLVER.";
                                break;
                            case 22:
                                s = " by UZI.";
                                break;
                            case 25:
                                s = " by TSMG.";
                                break;
                            case 28:
                                s = " by M4.";
                                break;
                            case 29:
                                s = " by AUG.";
                                break;
                            case 30:
                                s = " by AK47.";
                                break;
                            case 33:
                                s = " by Groza.";
                                break;
                            case 35:
                                s = " by SLR.";
                                break;
                            case 39:
                                s = " by VSS SNIPER.";
                                break;
                            case 50:
                                s = " by fist.";
                                break;
                            case 51:
                                s = " by slapping.";
                                break;
                            case 60:
                            case 52:
                                s = " by SHOTGUN.";
                                break;
                            case 75:
                                s = " by SNIPER.";
                                break;
                        }
                        // socketIDInd skips the own socket and addresses the enemyPosition lists.
                        // valInd counts every entry and addresses enemyName and enemyColor. Both
                        // stop at the victim, socketID. If the victim is not listed, valInd ends
                        // at the list size, and the first get(valInd) throws into the catch below.
                        int socketIDInd = 0, valInd = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socketID) break;
                            if (id != Sockets.mySocket)
                                socketIDInd++;
                            valInd++;
                        }
                        // socketIDDInd counts every entry up to the killer, socketIDD, so it
                        // indexes enemyName and enemyColor for the killer.
                        int socketIDDInd = 0;

                        for (int id : Sockets.enemySocketID) {
                            if (id == socketIDD)
                                break;
                            socketIDDInd++;
                        }

                        c.playSound(Sockets.enemyPositionX.get(socketIDInd), Sockets.enemyPositionY.get(socketIDInd), MainActivityProperties.ENEMY_DEAD, false, -27);
                        // ind counts only other players, which matches Sockets.enemyScore, a list
                        // that has no entry for the own socket.
                        int ind = 0;
                        // In death match only the kill is scored. Every path through this loop
                        // returns, so the survivor bonus at the end never runs here.
                        if (isDeathMatch()) {
                            for (int id : Sockets.enemySocketID) {
                                // A suicide is caught on the first pass, before any attribution,
                                // and no one scores for it. An empty enemySocketID produces no
                                // message at all.
                                if (socketID == socketIDD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(valInd) + " committed suicide" + s);
                                    return;
                                }
                                if (id == Sockets.mySocket) {
                                    // The own client is the killer. A kill of a teammate is
                                    // reported as a betrayal and earns no point.
                                    if (socketIDD == Sockets.mySocket) {
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(valInd)) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(valInd) + s);
                                        } else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(valInd) + s);
                                            Sockets.myScore++;
                                        }
                                        return;
                                    }
                                } else {
                                    if (socketIDD == id) {
                                        if (Sockets.enemyColor.get(valInd) != 0 && Sockets.enemyColor.get(valInd).equals(Sockets.enemyColor.get(socketIDDInd))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " betrayed " + Sockets.enemyName.get(valInd) + s);
                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " killed " + Sockets.enemyName.get(valInd) + s);
                                            // ind equals the number of other players passed so
                                            // far, so it points at the killer's own score slot.
                                            Sockets.enemyScore.set(ind, Sockets.enemyScore.get(ind) + 1);
                                        }
                                        return;
                                    }
                                    // ind moves on only past other players who are not the killer.
                                    // The own entry never advances it.
                                    ind++;
                                }
                            }
                            // This return is reached when no listed player matches the killer. The
                            // kill is then silent and no one scores.
                            return;
                        }
                        // Outside death match, the same kill attribution runs, and the loop leaves
                        // through break once the kill is handled. Only the two continue statements
                        // move it to the next entry.
                        for (int id : Sockets.enemySocketID) {
                            if (socketID == socketIDD) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(valInd) + " committed suicide" + s);
                                break;
                            }
                            if (id == Sockets.mySocket) {
                                if (socketIDD != Sockets.mySocket)
                                    continue;
                                if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(valInd)) {
                                    c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(valInd) + s);

                                } else {
                                    c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(valInd) + s);
                                    Sockets.myScore++;
                                }
                            } else {
                                if (socketIDD != id) {
                                    ind++;
                                    continue;
                                }
                                if (Sockets.enemyColor.get(valInd) != 0 && Sockets.enemyColor.get(valInd).equals(Sockets.enemyColor.get(socketIDDInd))) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " betrayed " + Sockets.enemyName.get(valInd) + s);
                                } else {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " killed " + Sockets.enemyName.get(valInd) + s);
                                    Sockets.enemyScore.set(ind, Sockets.enemyScore.get(ind) + 1);
                                }
                            }
                            break;
                        }


                        // every player still alive gets a point
                        ind = 0;
                        // After the kill credit, each survivor gains one point. The own score
                        // counts if the local character is alive. Another player counts if not
                        // marked dead and not the victim. A killer who is still alive therefore
                        // ends with two points for this event.
                        for (int id : Sockets.enemySocketID) {
                            if (id == Sockets.mySocket) {
                                if (!c.gameView.mainCharacter.isDead)
                                    Sockets.myScore++;
                            } else if (!(Sockets.enemyDead.get(ind)) && id != socketID)
                                Sockets.enemyScore.set(ind, Sockets.enemyScore.get(ind) + 1);
                            // ind follows only other players, which keeps it aligned with
                            // enemyScore and enemyDead.
                            if (id != Sockets.mySocket)
                                ind++;
                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    /**
     * Key t picks the kind of change, and key i is the item index. t = 1 removes a throwable. t =
     * 2 changes a vehicle. t = 3 changes a scope or health pickup. t = 4 changes a gun. t = 5 adds
     * a dropped throwable. For kinds 2 to 4, ud = 1 means pick up (remove), and any other value
     * means drop (add at x, y).
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int index = data.getInt("i");
                        int type = data.getInt("t");
                        if (type == 1) {
                            int ind = 0;
                            for (ThrowablesScreenBase throwablesScreenBase : throwables) {
                                if (throwablesScreenBase.getIndex() == index) {
                                    // Removing by position and then breaking at once ends the
                                    // for-each loop before its iterator moves again. This avoids
                                    // ConcurrentModificationException.
                                    throwables.remove(ind);
                                    break;
                                }
                                ind++;
                            }

                        } else if (type == 2) {
                            // Vehicles are removed by list position, not by getIndex(). An index
                            // past the end of the list raises IndexOutOfBoundsException, which the
                            // catch below turns into the error toast.
                            if (data.getInt("ud") == 1)
                                vehicleScreenBaseList.remove(index);
                            else {
                                float x = ((float) data.getDouble("x"));
                                float y = ((float) data.getDouble("y"));
                                // A dropped vehicle is always added back as a Carpet at the given
                                // point.
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }

                        } else if (type == 3) {
                            if (data.getInt("ud") == 1) {

                                int ind = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(ind);
                                        // The return ends the whole handler once the pickup is
                                        // removed. If no item has that index, the list is left as
                                        // it was.
                                        return;
                                    }
                                    ind++;

                                }

                            } else {
                                // Before the drop is added, any item still holding the same index
                                // is removed, so each index stays unique in the list. An in value
                                // other than 2, 4 or 8 removes that item and adds nothing back.
                                int ind = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(ind);
                                        break;
                                    }
                                    ind++;

                                }


                                int in = data.getInt("in");
                                float x = ((float) data.getDouble("x"));
                                float y = ((float) data.getDouble("y"));
                                if (in == 2) {
                                    scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, index));
                                } else if (in == 4) {
                                    scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, index));
                                } else if (in == 8) {
                                    scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, index));
                                }
                            }
                        } else if (type == 4) {
                            if (data.getInt("ud") == 1) {
                                int ind = 0;
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    if (gunsScreenBase.getIndex() == index) {
                                        gunsScreenBaseList.remove(ind);
                                        return;
                                    }
                                    ind++;

                                }
                            } else {
                                int ind = 0;
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    if (gunsScreenBase.getIndex() == index) {
                                        gunsScreenBaseList.remove(ind);
                                        break;
                                    }
                                    ind++;

                                }

                                int in = data.getInt("in");
                                // The gun with index i is removed, and the dropped gun is created
                                // with nIndex. The two numbers may differ. lb and rb are passed
                                // through unchanged. An in value outside 1..13 adds nothing.
                                int nIndex = data.getInt("nIndex");
                                float x = ((float) data.getDouble("x"));
                                float y = ((float) data.getDouble("y"));
                                int lb = data.getInt("lb");
                                int rb = data.getInt("rb");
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
                        } else if (type == 5) {
                            // Dropped throwables are only added, with no earlier removal. in is
                            // compared against the Base kind constants, and an unmatched value
                            // adds nothing.
                            int in = data.getInt("in");
                            float x = ((float) data.getDouble("x"));
                            float y = ((float) data.getDouble("y"));
                            if (in == Base.GRANADE) {
                                throwables.add(new GranadeMap(x, y, index));
                            } else if (in == Base.MOLOTOV) {
                                throwables.add(new MolotovMap(x, y, index));
                            } else if (in == Base.MISSILE) {
                                throwables.add(new MissileMap(x, y, index));
                            } else if (in == Base.SMOKE) {
                                throwables.add(new SmokeMap(x, y, index));
                            } else if (in == Base.POISON_GAS) {
                                throwables.add(new GasBombMap(x, y, index));
                            }
                        }
                    } catch (Exception e) {
                        // A missing key raises JSONException partway through. Any removal done
                        // before that point stays in effect.
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };

    public MainActivity c;
    private final Paint yellowPaint, greenPaint, purplePaint;
    private final int screenHeight, screenWidth;
    private final int rectLength, slantLength;
    private final float factor;
    private final boolean isRectOnScreen[], isSlantOnScreen[];
    List<ThrowablesScreenBase> throwables = new ArrayList<>();
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList = new ArrayList<>();
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList = new ArrayList<>();
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList = new ArrayList<>();
    private final VehicleScreenManage vehicleScreenManage;
    public boolean isDark, isDeathMatch;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * scn picks one of ten fixed pickup layouts, 0 to 9. Any other value leaves the map with no
     * pickups. factor is computed before the listeners can use it, but the listeners are only
     * attached near the end of this constructor.
     */
    public Map10(int screenWidth, int screenHeight, MainActivity c, boolean isDeathMatch, boolean isDark, int scn) {

        new BotThread().start();
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = c;
        if (isDeathMatch) {
            // The match lasts 1000 * 60 * 5 = 300000 ms, that is five minutes, with a tick every
            // 1000 ms.
            c.deathMatchTimer = new CountDownTimer(1000 * 60 * 5, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds are kept, rounded down. For example, 299999 ms left gives 299.
                    c.secondsRemaining = millisUntilFinished / 1000;


                }

                public void onFinish() {
                    // The finished flag is set first. Ending the game and showing the end dialog
                    // are then posted to the UI thread.
                    c.isDeathMatchTimerFinished = true;
                    c.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            c.gameView.isCompleted = true;
                            c.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });
                }

            }.start();
        }
        this.isDark = isDark;
        Paint rectPaint = new Paint();
        rectPaint.setColor(0xffff0000);
        rectPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0xff000000);
        // An alpha of 150 out of 255 keeps the black shadow at about 59% opacity.
        shadowPaint.setAlpha(150);
        // With CLEAR mode, anything drawn with this paint erases the destination pixels instead of
        // painting over them.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);
        greenPaint = new Paint();
        greenPaint.setColor(Color.parseColor("#839e27"));
        greenPaint.setStyle(Paint.Style.FILL);
        purplePaint = new Paint();
        purplePaint.setColor(Color.parseColor("#8a00b7"));
        purplePaint.setStyle(Paint.Style.FILL);
        this.screenWidth = screenWidth;
        // Both counts come from Map10Properties. rectLength uses the ending-point table and
        // slantLength the slant start table. The slant arrays above are sized from slantPoints, so
        // these tables must all have the same length.
        rectLength = Map10Properties.rectEndingPoints.length;
        slantLength = Map10Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Sizes are designed for a 1080-pixel-high screen. For example, a 720-pixel screen gives
        // 0.667 and a 1440-pixel screen gives 1.333.
        factor = screenHeight / 1080f;

        // There is one outline paint for each of the four levels. The stroke width is 5 * factor /
        // (1 + level/3): at factor 1 that is 5, 3.75, 3 and 2.5.
        for (int i = 0; i < 4; i++) {
            blackOutlinePaint[i] = new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            blackOutlinePaint[i].setStrokeWidth(5 * factor / (1 + (i / 3f)));
        }
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // Every layout gives its items the indices 0 to 75, each used once. The pickedUp handler
        // finds items by these indices. Indices 64 to 75 hold the same health packs and sniper
        // rifles in all ten layouts.
        if (scn == 0) {
            scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
            scopeNHealthScreenBaseList.add(new Scope2XMap(775, 3817, 1));
            gunsScreenBaseList.add(new TSMGMap(1605, 3849, 30, 200, 2));
            throwables.add(new GasBombMap(2344, 3831, 3));
            scopeNHealthScreenBaseList.add(new Scope8XMap(3154, 3834, 4));
            scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 5));
            gunsScreenBaseList.add(new S12kMap(2595, 1947, 8, 50, 6));
            throwables.add(new MolotovMap(2818, 2190, 7));
            throwables.add(new MolotovMap(3628, 1971, 8));
            gunsScreenBaseList.add(new AkmMap(2922, 1165, 30, 200, 9));
            gunsScreenBaseList.add(new RevolverMap(1038, 401, 6, 50, 10));
            throwables.add(new MissileMap(1325, 791, 11));
            gunsScreenBaseList.add(new TSMGMap(2243, 444, 30, 200, 12));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3842, 3798, 13));
            gunsScreenBaseList.add(new AugMap(4877, 3840, 30, 200, 14));
            throwables.add(new SmokeMap(5459, 3822, 15));
            gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 16));
            gunsScreenBaseList.add(new M4Map(6402, 3807, 30, 200, 17));
            throwables.add(new GranadeMap(6845, 3807, 18));
            gunsScreenBaseList.add(new GrozaMap(7408, 3804, 30, 200, 19));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
            throwables.add(new GasBombMap(8851, 3846, 21));
            throwables.add(new GasBombMap(7540, 3321, 22));
            gunsScreenBaseList.add(new M4Map(7321, 2889, 30, 200, 23));
            scopeNHealthScreenBaseList.add(new HealthMap(7781, 2929, 24));
            gunsScreenBaseList.add(new PistolMap(6809, 2914, 10, 100, 25));
            throwables.add(new GranadeMap(5566, 2930, 26));
            gunsScreenBaseList.add(new SlrMap(7486, 2444, 20, 100, 27));
            gunsScreenBaseList.add(new AkmMap(6685, 2441, 30, 200, 28));
            gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
            gunsScreenBaseList.add(new SlrMap(4692, 2770, 20, 100, 30));
            gunsScreenBaseList.add(new M4Map(4307, 1991, 30, 200, 31));
            throwables.add(new MissileMap(6313, 2004, 32));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6960, 1995, 33));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7203, 1614, 34));
            gunsScreenBaseList.add(new TSMGMap(6636, 1206, 30, 200, 35));
            gunsScreenBaseList.add(new AkmMap(6176, 1609, 30, 200, 36));
            gunsScreenBaseList.add(new SlrMap(5377, 1624, 20, 100, 37));
            gunsScreenBaseList.add(new UziMap(4714, 1619, 30, 200, 38));
            gunsScreenBaseList.add(new GrozaMap(5618, 1166, 30, 200, 39));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 40));
            throwables.add(new SmokeMap(5230, 781, 41));
            throwables.add(new GranadeMap(4510, 793, 42));
            gunsScreenBaseList.add(new PistolMap(3904, 770, 10, 100, 43));
            gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 44));
            gunsScreenBaseList.add(new VSSMap(7061, 414, 20, 100, 45));
            gunsScreenBaseList.add(new S12kMap(5550, 456, 8, 50, 46));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 47));
            gunsScreenBaseList.add(new M4Map(8800, 886, 30, 200, 48));
            gunsScreenBaseList.add(new UziMap(9283, 2012, 30, 200, 49));
            throwables.add(new SmokeMap(7566, 851, 50));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
            throwables.add(new GasBombMap(4178, 1577, 52));
            throwables.add(new SmokeMap(3521, 1131, 53));
            gunsScreenBaseList.add(new AkmMap(4056, 1136, 30, 200, 54));
            gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 55));
            throwables.add(new GranadeMap(1042, 3383, 56));
            gunsScreenBaseList.add(new M4Map(2207, 1056, 30, 200, 57));
            gunsScreenBaseList.add(new AkmMap(7831, 1577, 30, 200, 58));
            gunsScreenBaseList.add(new VSSMap(7960, 873, 20, 100, 59));
            gunsScreenBaseList.add(new RevolverMap(8421, 900, 6, 50, 60));
            scopeNHealthScreenBaseList.add(new HealthMap(9056, 2892, 61));
            gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
            gunsScreenBaseList.add(new S686Map(7408, 3783, 5, 50, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 1) {
            gunsScreenBaseList.add(new VSSMap(331, 1592, 20, 100, 0));
            scopeNHealthScreenBaseList.add(new Scope4XMap(775, 3817, 1));
            gunsScreenBaseList.add(new M4Map(1605, 3849, 30, 200, 2));
            scopeNHealthScreenBaseList.add(new HealthMap(2344, 3831, 3));
            gunsScreenBaseList.add(new SlrMap(3154, 3834, 20, 100, 4));
            throwables.add(new GasBombMap(408, 2783, 5));
            throwables.add(new SmokeMap(2209, 1592, 6));
            gunsScreenBaseList.add(new VSSMap(2595, 1947, 20, 100, 7));
            scopeNHealthScreenBaseList.add(new Scope8XMap(2818, 2190, 8));
            throwables.add(new MolotovMap(3327, 2157, 9));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 10));
            gunsScreenBaseList.add(new SlrMap(2922, 1165, 20, 100, 11));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 12));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1325, 791, 13));
            throwables.add(new GasBombMap(374, 482, 14));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 15));
            throwables.add(new SmokeMap(3842, 3798, 16));
            gunsScreenBaseList.add(new M4Map(4877, 3840, 30, 200, 17));
            scopeNHealthScreenBaseList.add(new HealthMap(5459, 3822, 18));
            throwables.add(new SmokeMap(5921, 3819, 19));
            throwables.add(new GranadeMap(6402, 3807, 20));
            gunsScreenBaseList.add(new RevolverMap(6845, 3807, 6, 50, 21));
            throwables.add(new GranadeMap(7408, 3804, 22));
            gunsScreenBaseList.add(new SlrMap(8116, 3829, 20, 100, 23));
            scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 24));
            gunsScreenBaseList.add(new M4Map(7540, 3321, 30, 200, 25));
            throwables.add(new MissileMap(8290, 2921, 26));
            throwables.add(new GranadeMap(7321, 2889, 27));
            gunsScreenBaseList.add(new S686Map(7781, 2929, 5, 50, 28));
            gunsScreenBaseList.add(new AkmMap(6809, 2914, 30, 200, 29));
            gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 30));
            gunsScreenBaseList.add(new S12kMap(7486, 2444, 8, 50, 31));
            throwables.add(new MissileMap(6685, 2441, 32));
            throwables.add(new GasBombMap(6128, 2411, 33));
            gunsScreenBaseList.add(new UziMap(5481, 2449, 30, 200, 34));
            gunsScreenBaseList.add(new S12kMap(4931, 2444, 8, 50, 35));
            gunsScreenBaseList.add(new VSSMap(4692, 2770, 20, 100, 36));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 37));
            throwables.add(new SmokeMap(4307, 1991, 38));
            gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 39));
            gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 40));
            gunsScreenBaseList.add(new RevolverMap(6960, 1995, 6, 50, 41));
            gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 42));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6636, 1206, 43));
            gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 44));
            gunsScreenBaseList.add(new GrozaMap(5377, 1624, 30, 200, 45));
            gunsScreenBaseList.add(new AkmMap(4714, 1619, 30, 200, 46));
            gunsScreenBaseList.add(new TSMGMap(3799, 1609, 30, 200, 47));
            gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 48));
            gunsScreenBaseList.add(new M4Map(5618, 1166, 30, 200, 49));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 50));
            gunsScreenBaseList.add(new PistolMap(5230, 781, 10, 100, 51));
            gunsScreenBaseList.add(new AugMap(4510, 793, 30, 200, 52));
            throwables.add(new GasBombMap(3904, 770, 53));
            throwables.add(new GranadeMap(8496, 425, 54));
            gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 55));
            gunsScreenBaseList.add(new PistolMap(7061, 414, 10, 100, 56));
            gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 57));
            gunsScreenBaseList.add(new AkmMap(5550, 456, 30, 200, 58));
            gunsScreenBaseList.add(new M4Map(4958, 460, 30, 200, 59));
            gunsScreenBaseList.add(new SlrMap(4341, 445, 20, 100, 60));
            gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 61));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 62));
            throwables.add(new MolotovMap(7566, 851, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 2) {
            throwables.add(new SmokeMap(331, 1592, 0));
            throwables.add(new GasBombMap(775, 3817, 1));
            throwables.add(new GranadeMap(1605, 3849, 2));
            gunsScreenBaseList.add(new M4Map(2344, 3831, 30, 200, 3));
            gunsScreenBaseList.add(new VSSMap(3154, 3834, 20, 100, 4));
            gunsScreenBaseList.add(new S686Map(408, 2783, 5, 50, 5));
            scopeNHealthScreenBaseList.add(new Scope8XMap(2595, 1947, 6));
            throwables.add(new SmokeMap(2818, 2190, 7));
            gunsScreenBaseList.add(new UziMap(3327, 2157, 30, 200, 8));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
            gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 10));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 11));
            scopeNHealthScreenBaseList.add(new HealthMap(374, 482, 12));
            throwables.add(new GasBombMap(3842, 3798, 13));
            gunsScreenBaseList.add(new M4Map(5459, 3822, 30, 200, 14));
            gunsScreenBaseList.add(new AugMap(5921, 3819, 30, 200, 15));
            gunsScreenBaseList.add(new S12kMap(6402, 3807, 8, 50, 16));
            gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 17));
            gunsScreenBaseList.add(new AkmMap(7408, 3804, 30, 200, 18));
            gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 19));
            gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 20));
            gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 21));
            throwables.add(new GranadeMap(8290, 2921, 22));
            gunsScreenBaseList.add(new GrozaMap(7321, 2889, 30, 200, 23));
            throwables.add(new SmokeMap(5566, 2930, 24));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7486, 2444, 25));
            gunsScreenBaseList.add(new RevolverMap(6685, 2441, 6, 50, 26));
            gunsScreenBaseList.add(new PistolMap(5481, 2449, 10, 100, 27));
            gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 28));
            gunsScreenBaseList.add(new M4Map(4692, 2770, 30, 200, 29));
            gunsScreenBaseList.add(new TSMGMap(3923, 2136, 30, 200, 30));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
            gunsScreenBaseList.add(new GrozaMap(5497, 2020, 30, 200, 32));
            gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
            gunsScreenBaseList.add(new M4Map(6960, 1995, 30, 200, 34));
            scopeNHealthScreenBaseList.add(new HealthMap(7203, 1614, 35));
            throwables.add(new MolotovMap(6636, 1206, 36));
            throwables.add(new MolotovMap(6176, 1609, 37));
            gunsScreenBaseList.add(new SlrMap(4714, 1619, 20, 100, 38));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 39));
            gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 40));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5618, 1166, 41));
            throwables.add(new MissileMap(5917, 729, 42));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 43));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8496, 425, 44));
            gunsScreenBaseList.add(new SlrMap(7841, 461, 20, 100, 45));
            gunsScreenBaseList.add(new TSMGMap(7061, 414, 30, 200, 46));
            throwables.add(new GasBombMap(6451, 448, 47));
            gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 48));
            throwables.add(new GranadeMap(4341, 445, 49));
            gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 50));
            throwables.add(new GasBombMap(9283, 2012, 51));
            throwables.add(new MissileMap(4178, 1577, 52));
            scopeNHealthScreenBaseList.add(new HealthMap(3521, 1131, 53));
            gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 54));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 55));
            gunsScreenBaseList.add(new AugMap(4557, 3376, 30, 200, 56));
            gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
            gunsScreenBaseList.add(new S12kMap(7831, 1577, 8, 50, 58));
            gunsScreenBaseList.add(new GrozaMap(7960, 873, 30, 200, 59));
            gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 60));
            gunsScreenBaseList.add(new AkmMap(9056, 2892, 30, 200, 61));
            throwables.add(new SmokeMap(8391, 3300, 62));
            throwables.add(new GranadeMap(7408, 3783, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 3) {
            scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
            throwables.add(new MolotovMap(775, 3817, 1));
            gunsScreenBaseList.add(new S12kMap(1605, 3849, 8, 50, 2));
            gunsScreenBaseList.add(new PistolMap(2344, 3831, 10, 100, 3));
            gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
            gunsScreenBaseList.add(new PistolMap(408, 2783, 10, 100, 5));
            throwables.add(new GranadeMap(2209, 1592, 6));
            gunsScreenBaseList.add(new AkmMap(2595, 1947, 30, 200, 7));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3327, 2157, 8));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
            gunsScreenBaseList.add(new AugMap(2922, 1165, 30, 200, 10));
            throwables.add(new SmokeMap(1038, 401, 11));
            gunsScreenBaseList.add(new SlrMap(1325, 791, 20, 100, 12));
            gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 13));
            throwables.add(new GasBombMap(2243, 444, 14));
            scopeNHealthScreenBaseList.add(new HealthMap(3842, 3798, 15));
            throwables.add(new GranadeMap(4877, 3840, 16));
            throwables.add(new MissileMap(5459, 3822, 17));
            gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 18));
            throwables.add(new SmokeMap(6402, 3807, 19));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6845, 3807, 20));
            throwables.add(new GasBombMap(7408, 3804, 21));
            gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 22));
            gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 23));
            throwables.add(new GranadeMap(7540, 3321, 24));
            throwables.add(new GasBombMap(8290, 2921, 25));
            throwables.add(new GasBombMap(6809, 2914, 26));
            gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 27));
            gunsScreenBaseList.add(new UziMap(6685, 2441, 30, 200, 28));
            gunsScreenBaseList.add(new VSSMap(6128, 2411, 20, 100, 29));
            gunsScreenBaseList.add(new AkmMap(4931, 2444, 30, 200, 30));
            throwables.add(new MissileMap(4692, 2770, 31));
            gunsScreenBaseList.add(new S686Map(5497, 2020, 5, 50, 32));
            gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 33));
            gunsScreenBaseList.add(new GrozaMap(7203, 1614, 30, 200, 34));
            gunsScreenBaseList.add(new UziMap(6176, 1609, 30, 200, 35));
            throwables.add(new SmokeMap(5377, 1624, 36));
            gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 37));
            gunsScreenBaseList.add(new TSMGMap(5618, 1166, 30, 200, 38));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
            gunsScreenBaseList.add(new M4Map(5230, 781, 30, 200, 40));
            scopeNHealthScreenBaseList.add(new Scope8XMap(8496, 425, 41));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7841, 461, 42));
            gunsScreenBaseList.add(new AkmMap(7061, 414, 30, 200, 43));
            gunsScreenBaseList.add(new M4Map(6451, 448, 30, 200, 44));
            throwables.add(new SmokeMap(5550, 456, 45));
            gunsScreenBaseList.add(new GrozaMap(4958, 460, 30, 200, 46));
            scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 47));
            gunsScreenBaseList.add(new AkmMap(8800, 886, 30, 200, 48));
            gunsScreenBaseList.add(new SlrMap(9283, 2012, 20, 100, 49));
            scopeNHealthScreenBaseList.add(new Scope2XMap(6133, 2922, 50));
            gunsScreenBaseList.add(new RevolverMap(4178, 1577, 6, 50, 51));
            gunsScreenBaseList.add(new S12kMap(3521, 1131, 8, 50, 52));
            gunsScreenBaseList.add(new GrozaMap(4056, 1136, 30, 200, 53));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 54));
            gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 55));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 56));
            gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
            gunsScreenBaseList.add(new SlrMap(7831, 1577, 20, 100, 58));
            throwables.add(new GranadeMap(7960, 873, 59));
            throwables.add(new MolotovMap(8421, 900, 60));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9056, 2892, 61));
            gunsScreenBaseList.add(new TSMGMap(8391, 3300, 30, 200, 62));
            gunsScreenBaseList.add(new RevolverMap(7408, 3783, 6, 50, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 4) {
            gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
            gunsScreenBaseList.add(new S12kMap(775, 3817, 8, 50, 1));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1605, 3849, 2));
            scopeNHealthScreenBaseList.add(new Scope4XMap(408, 2783, 3));
            throwables.add(new SmokeMap(2818, 2190, 4));
            gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 5));
            gunsScreenBaseList.add(new GrozaMap(3628, 1971, 30, 200, 6));
            gunsScreenBaseList.add(new M4Map(2922, 1165, 30, 200, 7));
            gunsScreenBaseList.add(new AugMap(1038, 401, 30, 200, 8));
            scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 9));
            throwables.add(new GasBombMap(374, 482, 10));
            gunsScreenBaseList.add(new UziMap(2243, 444, 30, 200, 11));
            gunsScreenBaseList.add(new GrozaMap(3842, 3798, 30, 200, 12));
            throwables.add(new SmokeMap(4877, 3840, 13));
            throwables.add(new MissileMap(5459, 3822, 14));
            gunsScreenBaseList.add(new M4Map(5921, 3819, 30, 200, 15));
            gunsScreenBaseList.add(new AkmMap(6845, 3807, 30, 200, 16));
            throwables.add(new GranadeMap(7408, 3804, 17));
            throwables.add(new MissileMap(8851, 3846, 18));
            throwables.add(new GasBombMap(7540, 3321, 19));
            gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 20));
            gunsScreenBaseList.add(new UziMap(7321, 2889, 30, 200, 21));
            throwables.add(new SmokeMap(7781, 2929, 22));
            gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 23));
            gunsScreenBaseList.add(new RevolverMap(7486, 2444, 6, 50, 24));
            throwables.add(new GasBombMap(6685, 2441, 25));
            throwables.add(new MolotovMap(6128, 2411, 26));
            gunsScreenBaseList.add(new M4Map(5481, 2449, 30, 200, 27));
            gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 28));
            throwables.add(new GasBombMap(4692, 2770, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5497, 2020, 32));
            gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
            scopeNHealthScreenBaseList.add(new Scope8XMap(6960, 1995, 34));
            gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 35));
            gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 36));
            gunsScreenBaseList.add(new S12kMap(5377, 1624, 8, 50, 37));
            scopeNHealthScreenBaseList.add(new HealthMap(4714, 1619, 38));
            gunsScreenBaseList.add(new GrozaMap(3799, 1609, 30, 200, 39));
            gunsScreenBaseList.add(new M4Map(5917, 729, 30, 200, 40));
            throwables.add(new MolotovMap(5230, 781, 41));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 42));
            throwables.add(new GranadeMap(8496, 425, 43));
            gunsScreenBaseList.add(new SlrMap(7061, 414, 20, 100, 44));
            scopeNHealthScreenBaseList.add(new Scope4XMap(4958, 460, 45));
            scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 46));
            gunsScreenBaseList.add(new TSMGMap(8800, 886, 30, 200, 47));
            gunsScreenBaseList.add(new AkmMap(9283, 2012, 30, 200, 48));
            throwables.add(new SmokeMap(7566, 851, 49));
            gunsScreenBaseList.add(new M4Map(6133, 2922, 30, 200, 50));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4178, 1577, 51));
            throwables.add(new GranadeMap(3521, 1131, 52));
            gunsScreenBaseList.add(new SlrMap(4056, 1136, 20, 100, 53));
            gunsScreenBaseList.add(new RevolverMap(2217, 3367, 6, 50, 54));
            gunsScreenBaseList.add(new S686Map(3406, 3343, 5, 50, 55));
            scopeNHealthScreenBaseList.add(new Scope2XMap(1042, 3383, 56));
            gunsScreenBaseList.add(new PistolMap(2207, 1056, 10, 100, 57));
            gunsScreenBaseList.add(new VSSMap(7831, 1577, 20, 100, 58));
            gunsScreenBaseList.add(new PistolMap(7960, 873, 10, 100, 59));
            gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 60));
            throwables.add(new GranadeMap(9056, 2892, 61));
            gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
            gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 5) {
            gunsScreenBaseList.add(new GrozaMap(331, 1592, 30, 200, 0));
            throwables.add(new GasBombMap(775, 3817, 1));
            gunsScreenBaseList.add(new AkmMap(1605, 3849, 30, 200, 2));
            throwables.add(new SmokeMap(2344, 3831, 3));
            scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 4));
            throwables.add(new GranadeMap(2595, 1947, 5));
            gunsScreenBaseList.add(new PistolMap(2818, 2190, 10, 100, 6));
            throwables.add(new GasBombMap(3327, 2157, 7));
            gunsScreenBaseList.add(new M4Map(3628, 1971, 30, 200, 8));
            scopeNHealthScreenBaseList.add(new Scope8XMap(1038, 401, 9));
            gunsScreenBaseList.add(new RevolverMap(1325, 791, 6, 50, 10));
            throwables.add(new MolotovMap(374, 482, 11));
            scopeNHealthScreenBaseList.add(new HealthMap(2243, 444, 12));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3842, 3798, 13));
            throwables.add(new GasBombMap(4877, 3840, 14));
            gunsScreenBaseList.add(new GrozaMap(5921, 3819, 30, 200, 15));
            gunsScreenBaseList.add(new SlrMap(6402, 3807, 20, 100, 16));
            gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 17));
            gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 18));
            scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 19));
            gunsScreenBaseList.add(new TSMGMap(7540, 3321, 30, 200, 20));
            throwables.add(new GranadeMap(8290, 2921, 21));
            throwables.add(new SmokeMap(5566, 2930, 22));
            gunsScreenBaseList.add(new M4Map(7486, 2444, 30, 200, 23));
            gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 24));
            gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 25));
            scopeNHealthScreenBaseList.add(new HealthMap(5481, 2449, 26));
            gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 27));
            gunsScreenBaseList.add(new TSMGMap(4692, 2770, 30, 200, 28));
            throwables.add(new MissileMap(4307, 1991, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5497, 2020, 30));
            gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 31));
            gunsScreenBaseList.add(new S12kMap(6960, 1995, 8, 50, 32));
            gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 33));
            gunsScreenBaseList.add(new VSSMap(6636, 1206, 20, 100, 34));
            gunsScreenBaseList.add(new VSSMap(5377, 1624, 20, 100, 35));
            throwables.add(new MissileMap(4714, 1619, 36));
            gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 37));
            gunsScreenBaseList.add(new RevolverMap(5917, 729, 6, 50, 38));
            scopeNHealthScreenBaseList.add(new Scope4XMap(5230, 781, 39));
            gunsScreenBaseList.add(new UziMap(4510, 793, 30, 200, 40));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 41));
            gunsScreenBaseList.add(new SlrMap(8496, 425, 20, 100, 42));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7841, 461, 43));
            throwables.add(new GranadeMap(7061, 414, 44));
            gunsScreenBaseList.add(new AkmMap(6451, 448, 30, 200, 45));
            gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 46));
            throwables.add(new SmokeMap(4958, 460, 47));
            gunsScreenBaseList.add(new SlrMap(8800, 886, 20, 100, 48));
            scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 49));
            throwables.add(new GasBombMap(7566, 851, 50));
            throwables.add(new GranadeMap(6133, 2922, 51));
            gunsScreenBaseList.add(new AugMap(4178, 1577, 30, 200, 52));
            gunsScreenBaseList.add(new GrozaMap(3521, 1131, 30, 200, 53));
            gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 54));
            gunsScreenBaseList.add(new SlrMap(3406, 3343, 20, 100, 55));
            gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 56));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 57));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2207, 1056, 58));
            throwables.add(new SmokeMap(7831, 1577, 59));
            gunsScreenBaseList.add(new AkmMap(7960, 873, 30, 200, 60));
            gunsScreenBaseList.add(new S686Map(8421, 900, 5, 50, 61));
            throwables.add(new MolotovMap(9056, 2892, 62));
            gunsScreenBaseList.add(new UziMap(7408, 3783, 30, 200, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 6) {
            throwables.add(new MissileMap(331, 1592, 0));
            throwables.add(new MolotovMap(1605, 3849, 1));
            throwables.add(new SmokeMap(2344, 3831, 2));
            gunsScreenBaseList.add(new TSMGMap(3154, 3834, 30, 200, 3));
            gunsScreenBaseList.add(new SlrMap(408, 2783, 20, 100, 4));
            gunsScreenBaseList.add(new RevolverMap(2818, 2190, 6, 50, 5));
            throwables.add(new MolotovMap(3327, 2157, 6));
            scopeNHealthScreenBaseList.add(new HealthMap(3628, 1971, 7));
            throwables.add(new GranadeMap(2922, 1165, 8));
            gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 9));
            throwables.add(new GranadeMap(1325, 791, 10));
            throwables.add(new GranadeMap(374, 482, 11));
            gunsScreenBaseList.add(new M4Map(3842, 3798, 30, 200, 12));
            gunsScreenBaseList.add(new VSSMap(6402, 3807, 20, 100, 13));
            gunsScreenBaseList.add(new M4Map(7408, 3804, 30, 200, 14));
            gunsScreenBaseList.add(new UziMap(8116, 3829, 30, 200, 15));
            gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 16));
            gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 17));
            gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 18));
            gunsScreenBaseList.add(new AkmMap(7321, 2889, 30, 200, 19));
            gunsScreenBaseList.add(new M4Map(7781, 2929, 30, 200, 20));
            scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 21));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7486, 2444, 22));
            gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 23));
            gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 24));
            throwables.add(new SmokeMap(5481, 2449, 25));
            gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 26));
            throwables.add(new GasBombMap(4692, 2770, 27));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 28));
            throwables.add(new GasBombMap(4307, 1991, 29));
            throwables.add(new GasBombMap(5497, 2020, 30));
            gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 31));
            gunsScreenBaseList.add(new AkmMap(6960, 1995, 30, 200, 32));
            gunsScreenBaseList.add(new TSMGMap(7203, 1614, 30, 200, 33));
            gunsScreenBaseList.add(new PistolMap(6636, 1206, 10, 100, 34));
            gunsScreenBaseList.add(new AkmMap(5377, 1624, 30, 200, 35));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 36));
            gunsScreenBaseList.add(new GrozaMap(4551, 1162, 30, 200, 37));
            scopeNHealthScreenBaseList.add(new HealthMap(5618, 1166, 38));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
            gunsScreenBaseList.add(new TSMGMap(5230, 781, 30, 200, 40));
            gunsScreenBaseList.add(new AkmMap(4510, 793, 30, 200, 41));
            gunsScreenBaseList.add(new VSSMap(8496, 425, 20, 100, 42));
            gunsScreenBaseList.add(new S12kMap(7841, 461, 8, 50, 43));
            throwables.add(new MissileMap(7061, 414, 44));
            gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 45));
            throwables.add(new SmokeMap(5550, 456, 46));
            gunsScreenBaseList.add(new SlrMap(4958, 460, 20, 100, 47));
            gunsScreenBaseList.add(new RevolverMap(4341, 445, 6, 50, 48));
            throwables.add(new SmokeMap(8800, 886, 49));
            scopeNHealthScreenBaseList.add(new Scope4XMap(9283, 2012, 50));
            gunsScreenBaseList.add(new GrozaMap(7566, 851, 30, 200, 51));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 52));
            scopeNHealthScreenBaseList.add(new Scope8XMap(4178, 1577, 53));
            gunsScreenBaseList.add(new S686Map(3521, 1131, 5, 50, 54));
            gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 55));
            throwables.add(new GasBombMap(2217, 3367, 56));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
            gunsScreenBaseList.add(new UziMap(1042, 3383, 30, 200, 58));
            gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 59));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7960, 873, 61));
            throwables.add(new GranadeMap(9056, 2892, 62));
            gunsScreenBaseList.add(new PistolMap(8391, 3300, 10, 100, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 7) {
            gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
            throwables.add(new GranadeMap(775, 3817, 1));
            gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
            gunsScreenBaseList.add(new VSSMap(2344, 3831, 20, 100, 3));
            gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
            gunsScreenBaseList.add(new S12kMap(408, 2783, 8, 50, 5));
            throwables.add(new MolotovMap(2209, 1592, 6));
            gunsScreenBaseList.add(new UziMap(2595, 1947, 30, 200, 7));
            gunsScreenBaseList.add(new S686Map(3327, 2157, 5, 50, 8));
            gunsScreenBaseList.add(new UziMap(3628, 1971, 30, 200, 9));
            gunsScreenBaseList.add(new VSSMap(2922, 1165, 20, 100, 10));
            gunsScreenBaseList.add(new GrozaMap(1325, 791, 30, 200, 11));
            gunsScreenBaseList.add(new PistolMap(374, 482, 10, 100, 12));
            gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 13));
            throwables.add(new GasBombMap(3842, 3798, 14));
            throwables.add(new SmokeMap(4877, 3840, 15));
            gunsScreenBaseList.add(new AkmMap(5459, 3822, 30, 200, 16));
            gunsScreenBaseList.add(new S12kMap(5921, 3819, 8, 50, 17));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6402, 3807, 18));
            scopeNHealthScreenBaseList.add(new HealthMap(6845, 3807, 19));
            gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 20));
            gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 21));
            throwables.add(new GasBombMap(8851, 3846, 22));
            gunsScreenBaseList.add(new TSMGMap(8290, 2921, 30, 200, 23));
            gunsScreenBaseList.add(new SlrMap(7321, 2889, 20, 100, 24));
            gunsScreenBaseList.add(new AugMap(7781, 2929, 30, 200, 25));
            throwables.add(new SmokeMap(6809, 2914, 26));
            scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 27));
            gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 28));
            gunsScreenBaseList.add(new M4Map(6685, 2441, 30, 200, 29));
            throwables.add(new GranadeMap(6128, 2411, 30));
            gunsScreenBaseList.add(new VSSMap(5481, 2449, 20, 100, 31));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3923, 2136, 32));
            throwables.add(new SmokeMap(4307, 1991, 33));
            gunsScreenBaseList.add(new GrozaMap(6313, 2004, 30, 200, 34));
            throwables.add(new GranadeMap(6960, 1995, 35));
            gunsScreenBaseList.add(new AkmMap(7203, 1614, 30, 200, 36));
            gunsScreenBaseList.add(new M4Map(6176, 1609, 30, 200, 37));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5377, 1624, 38));
            scopeNHealthScreenBaseList.add(new HealthMap(4551, 1162, 39));
            scopeNHealthScreenBaseList.add(new Scope2XMap(5618, 1166, 40));
            throwables.add(new GasBombMap(5917, 729, 41));
            throwables.add(new MissileMap(5230, 781, 42));
            gunsScreenBaseList.add(new TSMGMap(4510, 793, 30, 200, 43));
            gunsScreenBaseList.add(new RevolverMap(7841, 461, 6, 50, 44));
            throwables.add(new SmokeMap(7061, 414, 45));
            gunsScreenBaseList.add(new SlrMap(6451, 448, 20, 100, 46));
            gunsScreenBaseList.add(new SlrMap(5550, 456, 20, 100, 47));
            throwables.add(new MissileMap(4958, 460, 48));
            gunsScreenBaseList.add(new M4Map(9283, 2012, 30, 200, 49));
            gunsScreenBaseList.add(new SlrMap(7566, 851, 20, 100, 50));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
            throwables.add(new MolotovMap(4178, 1577, 52));
            gunsScreenBaseList.add(new TSMGMap(3521, 1131, 30, 200, 53));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 54));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2217, 3367, 55));
            throwables.add(new GranadeMap(4557, 3376, 56));
            scopeNHealthScreenBaseList.add(new Scope8XMap(1042, 3383, 57));
            gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 58));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7831, 1577, 59));
            gunsScreenBaseList.add(new RevolverMap(7960, 873, 6, 50, 60));
            gunsScreenBaseList.add(new GrozaMap(8421, 900, 30, 200, 61));
            scopeNHealthScreenBaseList.add(new Scope2XMap(8391, 3300, 62));
            throwables.add(new GasBombMap(7408, 3783, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 8) {
            throwables.add(new GasBombMap(331, 1592, 0));
            gunsScreenBaseList.add(new AkmMap(775, 3817, 30, 200, 1));
            gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
            gunsScreenBaseList.add(new RevolverMap(3154, 3834, 6, 50, 3));
            gunsScreenBaseList.add(new GrozaMap(408, 2783, 30, 200, 4));
            gunsScreenBaseList.add(new VSSMap(2209, 1592, 20, 100, 5));
            gunsScreenBaseList.add(new SlrMap(2595, 1947, 20, 100, 6));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2818, 2190, 7));
            gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 8));
            gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 9));
            gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 10));
            gunsScreenBaseList.add(new AkmMap(1325, 791, 30, 200, 11));
            gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 12));
            scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 13));
            throwables.add(new SmokeMap(3842, 3798, 14));
            throwables.add(new MolotovMap(4877, 3840, 15));
            gunsScreenBaseList.add(new SlrMap(5459, 3822, 20, 100, 16));
            scopeNHealthScreenBaseList.add(new HealthMap(6402, 3807, 17));
            gunsScreenBaseList.add(new TSMGMap(6845, 3807, 30, 200, 18));
            throwables.add(new GranadeMap(7408, 3804, 19));
            scopeNHealthScreenBaseList.add(new HealthMap(8116, 3829, 20));
            gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 21));
            gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 22));
            gunsScreenBaseList.add(new M4Map(8290, 2921, 30, 200, 23));
            gunsScreenBaseList.add(new S686Map(7321, 2889, 5, 50, 24));
            throwables.add(new GranadeMap(7781, 2929, 25));
            scopeNHealthScreenBaseList.add(new HealthMap(7486, 2444, 26));
            throwables.add(new MissileMap(6128, 2411, 27));
            gunsScreenBaseList.add(new S12kMap(5481, 2449, 8, 50, 28));
            throwables.add(new SmokeMap(4931, 2444, 29));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
            gunsScreenBaseList.add(new UziMap(4307, 1991, 30, 200, 31));
            gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 32));
            gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 33));
            scopeNHealthScreenBaseList.add(new Scope4XMap(6636, 1206, 34));
            gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 35));
            gunsScreenBaseList.add(new AugMap(5377, 1624, 30, 200, 36));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4714, 1619, 37));
            gunsScreenBaseList.add(new VSSMap(3799, 1609, 20, 100, 38));
            gunsScreenBaseList.add(new UziMap(4551, 1162, 30, 200, 39));
            throwables.add(new GasBombMap(5618, 1166, 40));
            throwables.add(new GranadeMap(5917, 729, 41));
            throwables.add(new SmokeMap(5230, 781, 42));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4510, 793, 43));
            gunsScreenBaseList.add(new AkmMap(8496, 425, 30, 200, 44));
            scopeNHealthScreenBaseList.add(new Scope8XMap(7841, 461, 45));
            throwables.add(new GranadeMap(7061, 414, 46));
            gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 47));
            throwables.add(new GasBombMap(5550, 456, 48));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4341, 445, 49));
            throwables.add(new MolotovMap(8800, 886, 50));
            throwables.add(new SmokeMap(9283, 2012, 51));
            scopeNHealthScreenBaseList.add(new Scope4XMap(7566, 851, 52));
            throwables.add(new MissileMap(6133, 2922, 53));
            gunsScreenBaseList.add(new PistolMap(4178, 1577, 10, 100, 54));
            gunsScreenBaseList.add(new SlrMap(3521, 1131, 20, 100, 55));
            gunsScreenBaseList.add(new M4Map(2217, 3367, 30, 200, 56));
            scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
            gunsScreenBaseList.add(new S12kMap(4557, 3376, 8, 50, 58));
            gunsScreenBaseList.add(new AkmMap(1042, 3383, 30, 200, 59));
            throwables.add(new GasBombMap(7960, 873, 60));
            gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 61));
            gunsScreenBaseList.add(new GrozaMap(8391, 3300, 30, 200, 62));
            gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        } else if (scn == 9) {
            gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
            gunsScreenBaseList.add(new M4Map(775, 3817, 30, 200, 1));
            scopeNHealthScreenBaseList.add(new Scope4XMap(1605, 3849, 2));
            gunsScreenBaseList.add(new S686Map(2344, 3831, 5, 50, 3));
            gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
            gunsScreenBaseList.add(new TSMGMap(408, 2783, 30, 200, 5));
            gunsScreenBaseList.add(new S12kMap(2209, 1592, 8, 50, 6));
            throwables.add(new GranadeMap(3327, 2157, 7));
            gunsScreenBaseList.add(new S12kMap(2922, 1165, 8, 50, 8));
            gunsScreenBaseList.add(new SlrMap(1038, 401, 20, 100, 9));
            scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 10));
            gunsScreenBaseList.add(new GrozaMap(374, 482, 30, 200, 11));
            gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 12));
            gunsScreenBaseList.add(new SlrMap(3842, 3798, 20, 100, 13));
            throwables.add(new SmokeMap(4877, 3840, 14));
            throwables.add(new GranadeMap(5459, 3822, 15));
            gunsScreenBaseList.add(new UziMap(5921, 3819, 30, 200, 16));
            gunsScreenBaseList.add(new TSMGMap(6402, 3807, 30, 200, 17));
            gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 18));
            gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 19));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
            throwables.add(new GasBombMap(8851, 3846, 21));
            throwables.add(new GasBombMap(7540, 3321, 22));
            throwables.add(new MolotovMap(8290, 2921, 23));
            throwables.add(new GranadeMap(7781, 2929, 24));
            gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 25));
            gunsScreenBaseList.add(new AkmMap(5566, 2930, 30, 200, 26));
            gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 27));
            throwables.add(new MolotovMap(6685, 2441, 28));
            gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
            throwables.add(new MissileMap(5481, 2449, 30));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4931, 2444, 31));
            gunsScreenBaseList.add(new GrozaMap(4692, 2770, 30, 200, 32));
            scopeNHealthScreenBaseList.add(new HealthMap(3923, 2136, 33));
            gunsScreenBaseList.add(new AkmMap(4307, 1991, 30, 200, 34));
            gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 35));
            gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 36));
            gunsScreenBaseList.add(new RevolverMap(7203, 1614, 6, 50, 37));
            gunsScreenBaseList.add(new RevolverMap(6636, 1206, 6, 50, 38));
            throwables.add(new SmokeMap(5377, 1624, 39));
            gunsScreenBaseList.add(new M4Map(4714, 1619, 30, 200, 40));
            gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 41));
            gunsScreenBaseList.add(new UziMap(5618, 1166, 30, 200, 42));
            throwables.add(new MissileMap(5917, 729, 43));
            gunsScreenBaseList.add(new SlrMap(4510, 793, 20, 100, 44));
            scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 45));
            gunsScreenBaseList.add(new VSSMap(7841, 461, 20, 100, 46));
            throwables.add(new GasBombMap(6451, 448, 47));
            throwables.add(new SmokeMap(5550, 456, 48));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 49));
            throwables.add(new SmokeMap(4341, 445, 50));
            scopeNHealthScreenBaseList.add(new Scope4XMap(8800, 886, 51));
            throwables.add(new GranadeMap(9283, 2012, 52));
            gunsScreenBaseList.add(new PistolMap(7566, 851, 10, 100, 53));
            gunsScreenBaseList.add(new GrozaMap(6133, 2922, 30, 200, 54));
            scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 55));
            scopeNHealthScreenBaseList.add(new Scope4XMap(2217, 3367, 56));
            scopeNHealthScreenBaseList.add(new Scope8XMap(3406, 3343, 57));
            scopeNHealthScreenBaseList.add(new HealthMap(4557, 3376, 58));
            gunsScreenBaseList.add(new TSMGMap(2207, 1056, 30, 200, 59));
            scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
            throwables.add(new GasBombMap(7960, 873, 61));
            gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 62));
            gunsScreenBaseList.add(new AugMap(9056, 2892, 30, 200, 63));
            scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
            scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
            gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
            gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
            scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
            scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
            gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
            gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
            scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
            scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
            scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
            scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
        }

        // The shared state lists are replaced rather than cleared, so nothing from an earlier
        // match survives. Only other players get entries in the loop below. These lists are
        // therefore one shorter than enemySocketID, enemyName, enemyColor and enemyDesignCode
        // whenever the own socket is in enemySocketID. The listeners above rely on this split when
        // they keep two separate counters.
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
        int i = 0, j = 0;
        // i walks every entry of the full per-room lists, own socket included, and reads design
        // code, color and name from them. j counts only the enemies created, so enemies.get(j) is
        // always the Enemy just added.
        for (int id : Sockets.enemySocketID) {
            if (id == Sockets.mySocket) {
                i++;
                continue;
            }
            // Each new enemy starts at -2000,-2000, outside the 0..9600 by 0..4000 map. It stays
            // there until the first onReceiveData update gives it a real position.
            enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(i), this.screenHeight, c, j));
            enemies.get(j).setInitials(id, Sockets.enemyColor.get(i), Sockets.enemyName.get(i), false);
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
            j++;
        }


        // All earlier listeners are dropped first, so handlers registered by another map do not
        // fire alongside these ones. Each event name ends up with exactly one handler from this
        // instance.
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
        // The own position data is sent with a getData request. If building or sending it throws,
        // the error is ignored and the map still starts.
        JSONObject object = new JSONObject();
        try {
            object.put("md1", Sockets.myPositionData1);
            object.put("md2", Sockets.myPositionData2);
            object.put("md3", Sockets.myPositionData3);
            object.put("md4", Sockets.myPositionData4);
            object.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", object);



        } catch (Exception e) {
        }

        // enemyScreenManage is created only after enemies has been filled, and it receives that
        // list.
        enemyScreenManage = new EnemyScreenManage(enemies);


        // Each level divides map coordinates by 1 + level/3, which is 1, 1.333, 1.667 and 2. For
        // example, a point at (1200, 900) with factor 1 becomes (1200, 900) at level 0 and (600,
        // 450) at level 3.
        for (int i1 = 0; i1 < 4; i1++) {
            for (int j1 = 0; j1 < Map10Properties.rectStartingPoints.length; j1++) {
                rectStartingPoints[i1][j1][0] = Map10Properties.rectStartingPoints[j1][0] * factor / (1 + i1 / 3f);
                rectStartingPoints[i1][j1][1] = Map10Properties.rectStartingPoints[j1][1] * factor / (1 + i1 / 3f);
                rectEndingPoints[i1][j1][0] = Map10Properties.rectEndingPoints[j1][0] * factor / (1 + i1 / 3f);
                rectEndingPoints[i1][j1][1] = Map10Properties.rectEndingPoints[j1][1] * factor / (1 + i1 / 3f);
            }
        }

        for (int i1 = 0; i1 < 4; i1++) {
            for (int slantPointsNo = 0; slantPointsNo < Map10Properties.slantPoints.length; slantPointsNo++) {
                for (int j1 = 0; j1 < 4; j1++) {
                    slantPoints[i1][slantPointsNo][j1][0] = Map10Properties.slantPoints[slantPointsNo][j1][0] * factor / (1 + i1 / 3f);
                    slantPoints[i1][slantPointsNo][j1][1] = Map10Properties.slantPoints[slantPointsNo][j1][1] * factor / (1 + i1 / 3f);
                }
                slantRectStartingPoints[i1][slantPointsNo][0] = Map10Properties.slantRectStartingPoints[slantPointsNo][0] * factor / (1 + i1 / 3f);
                slantRectStartingPoints[i1][slantPointsNo][1] = Map10Properties.slantRectStartingPoints[slantPointsNo][1] * factor / (1 + i1 / 3f);
                slantRectEndingPoints[i1][slantPointsNo][0] = Map10Properties.slantRectEndingPoints[slantPointsNo][0] * factor / (1 + i1 / 3f);
                slantRectEndingPoints[i1][slantPointsNo][1] = Map10Properties.slantRectEndingPoints[slantPointsNo][1] * factor / (1 + i1 / 3f);
            }
        }

        // Only slant shape 0 becomes a Path, one for each level. Its points are offset from that
        // shape's start corner, so the path sits relative to its own rectangle. The last lineTo
        // goes back to the first point to close the outline.
        for (int i1 = 0; i1 < 1; i1++) {
            for (int levelNo = 0; levelNo < 4; levelNo++) {
                mapDesignPath1[levelNo] = new Path();
                mapDesignPath1[levelNo].moveTo(slantPoints[levelNo][i1][0][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][0][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][1][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][1][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][2][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][2][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][3][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][3][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][0][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][0][1] - slantRectStartingPoints[levelNo][i1][1]);
            }
        }

        // setBooleans runs last, after all scaled arrays and paths have been built.
        setBooleans();
    }


}
