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
 * Multiplayer map. It seeds pickups for one of ten layouts, keeps the shared Sockets enemy lists
 * aligned with its enemies list, handles the game's socket events, and prescales the map geometry
 * for four depth layers.
 */
public class Map2 extends Maps {
    float actualEndX;
    float actualEndY;
    long deathTime;
    long lastTime;
    /**
     * The pickup positions seeded in the constructor lie inside this 9600 by 4000 unscaled area; y
     * reaches exactly 4000.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0.0f, MAX_VELOCITY = 50.0f;
    private float directionY = 0;
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0, aimCorrectionY = 0;
    // one scaled copy of the map geometry per depth layer
    private final float[][][] rectStartingPoints = new float[4][Map2Properties.rectStartingPoints.length][2];
    /**
     * The fill loop indexes this array by the starting-points count, so both property arrays must
     * have the same length.
     */
    private final float[][][] rectEndingPoints = new float[4][Map2Properties.rectEndingPoints.length][2];
    /**
     * Four corner points, each an x and a y, per slant for each of the four layers.
     */
    private final float[][][][] slantPoints = new float[4][Map2Properties.slantPoints.length][4][2];
    /**
     * Sized by slantPoints.length but filled from slantRectStartingPoints, so that property array
     * needs at least as many entries.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map2Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map2Properties.slantPoints.length][2];
    private boolean isNadeJump = false;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    /**
     * One diamond outline per layer, built in the constructor.
     */
    Path[] slantPath = new Path[4];
    private final Paint snowWhitePaint = new Paint();
    /**
     * First index is the layer 0..3, second index is one of two outlines.
     */
    Path[][] rectSnowPath = new Path[4][2];
    Path[][] slantSnowPath = new Path[4][2];
    Path[] brownSnowPath = new Path[4];
    Path[] otherSnowPath = new Path[4];
    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;
    /**
     * args[0] is either an Integer socket id or the String "room deleted". The int cast throws for
     * the string, and the catch retries it as a String.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Every listener posts its work to the UI thread, because it touches views, toasts,
            // activities and the game lists.
            c.runOnUiThread(() -> {
                try {
                    int socket = (int) args[0];
                    // A matching own id means this client was removed. It disconnects, shows a
                    // toast, opens the multiplayer home screen and finishes this activity.
                    if (socket != Sockets.mySocket) {
                        // Only the first enemy with this id is flagged; an unknown id changes
                        // nothing.
                        for (Enemy enemy : getEnemyList()) {
                            if (enemy.socketID == socket) {
                                enemy.isPlayerLeft = true;
                                enemy.isDead = true;
                                c.gameView.gamePad.addMsg(enemy.name + " left the game");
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
                    try {
                        String socket = (String) args[0];
                        // Any other string is ignored, and a failure here is swallowed silently.
                        if (socket.equals("room deleted")) {
                            new HostLeftDIalog(c).show();
                            Sockets.mSocket.disconnect();
                        }
                    } catch (Exception ignored) {
                    }

                }
            });

        }
    };
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject msg = (JSONObject) args[0];
                    Iterator<String> msgKeys = msg.keys();
                    while (msgKeys.hasNext()) {
                        String to = msgKeys.next();
                        // j indexes the per-enemy lists, which hold other players only; k indexes
                        // enemySocketID, enemyColor and enemyName, which include this client's own
                        // id.
                        int j = 0, k = 0;
                        for (int i : Sockets.enemySocketID) {
                            // parseInt runs once per id. A non-numeric key throws, which aborts
                            // the whole message and shows the error toast.
                            if (i == Integer.parseInt(to)) {
                                // A colour of 0 means no team, so with myColor 0 nobody counts as
                                // an ally. The negated flag is what playSound receives for another
                                // player's sound.
                                boolean isAlly = Sockets.myColor != 0 && Sockets.enemyColor.get(k) == Sockets.myColor;
                                // "thrown" and "cs1" to "cs10" are reserved words that only play a
                                // sound at the sender's position and are never printed. Any other
                                // text falls through to the name-prefixed chat line below.
                                if (msg.getString(to).equals("thrown")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.ON_THROWN, !isAlly, 0);
                                    }
                                    // This break ends the id scan for the current key only; the
                                    // outer while moves on to the next sender.
                                    break;
                                } else if (msg.getString(to).equals("cs1")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS1, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs2")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS2, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs3")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS3, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs4")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS4, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs5")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS5, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs6")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS6, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs7")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS7, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs8")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS8, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs9")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS9, !isAlly, 0);
                                    }
                                    break;
                                } else if (msg.getString(to).equals("cs10")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.CS10, !isAlly, 0);
                                    }
                                    break;
                                }
                                // k is used here because enemyName runs parallel to enemySocketID,
                                // including this client's own entry.
                                String message = Sockets.enemyName.get(k) + ": " + msg.getString(to);
                                c.gameView.gamePad.addMsg(message);
                                break;
                            }
                            // Example: with ids [7, 3 (own), 9] and a message from 9, the loop
                            // stops with k = 2 and j = 1.
                            if (i != Sockets.mySocket) {
                                j++;
                            }
                            k++;
                        }

                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Recreates a throwable sent by another client. "t" 1 to 5 selects the type, and any other
     * value is ignored.
     */
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    float Xcor = (float) data.getDouble("x");
                    float Ycor = (float) data.getDouble("y");
                    float SX = (float) data.getDouble("sx");
                    float SY = (float) data.getDouble("sy");
                    int SI = data.getInt("si");
                    int t = data.getInt("t");
                    if (t == 1) {
                        // "ti" is read only for grenade, smoke and gas types. Molotov and missile
                        // payloads need not carry it.
                        long timer = data.getInt("ti");
                        // A missing key makes getDouble or getInt throw, so nothing is added and
                        // the error toast appears.
                        c.gameView.throwable.dataList.add(new Granade(Xcor, Ycor, SX, SY, Map2.this.factor, timer, SI));
                    } else if (t == 2) {
                        long timer = data.getInt("ti");
                        c.gameView.throwable.dataList.add(new Smoke(Xcor, Ycor, SX, SY, Map2.this.factor, timer));
                    } else if (t == 3) {
                        long timer = data.getInt("ti");
                        c.gameView.throwable.dataList.add(new GasBomb(Xcor, Ycor, SX, SY, Map2.this.factor, timer, SI));
                    } else if (t == 4) {
                        c.gameView.throwable.dataList.add(new Molotov(Xcor, Ycor, SX, SY, Map2.this.factor, SI));
                    } else if (t == 5) {
                        // The missile keeps "MN" so onMissileExploded can later find this exact
                        // missile.
                        int MN = data.getInt("MN");
                        c.gameView.throwable.dataList.add(new Missile(Xcor, Ycor, SX, SY, Map2.this.factor, SI, MN, c));
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    Emitter.Listener onReceiveData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject msg = (JSONObject) args[0];
                    Iterator<String> msgKeys = msg.keys();
                    while (msgKeys.hasNext()) {
                        String to = msgKeys.next();
                        // Each player arrives as five keys: "N" for x, "Na" for y, "Nb" and "Nc"
                        // for direction, and "Nd" for the packed flags. Keys containing a, b, c or
                        // d are skipped so the loop runs once per player, on the bare id key.
                        if (to.contains("a") || to.contains("b") || to.contains("c") || to.contains("d")) {
                            continue;
                        }
                        int j = 0;
                        for (Enemy i : enemies) {
                            // A key that is not a number makes parseInt throw. The catch then
                            // shows the error toast and drops every remaining key in this event.
                            if (i.socketID == Integer.parseInt(to)) {
                                // j is the position in enemies, which equals the position in every
                                // Sockets.enemy* list because the constructor appends to all of
                                // them in one loop. An id with no matching enemy updates nothing.
                                Sockets.enemyPositionX.set(j, msg.getInt(to));
                                Sockets.enemyPositionY.set(j, msg.getInt(to + "a"));
                                Sockets.enemyDirectionX.set(j, (float) msg.getDouble(to + "b"));
                                Sockets.enemyDirectionY.set(j, (float) msg.getDouble(to + "c"));
                                // decimal digits: posture, moving, firing, hand gun type (two digits), slapped
                                int dataNum = msg.getInt(to + "d");
                                // Worked example: 107112 gives posture 2 (prone), moving 1, firing
                                // 1, gun type 7 and slapped 1. Digit values for posture are 1
                                // crouch, 2 prone, 3 on vehicle and 4 dead; any other digit clears
                                // all four flags.
                                if (dataNum % 10 == 1) {
                                    Sockets.enemyDead.set(j, false);
                                    Sockets.enemyCrouch.set(j, true);
                                    Sockets.enemyProne.set(j, false);
                                    Sockets.enemyOnVehicle.set(j, false);
                                } else if (dataNum % 10 == 2) {
                                    Sockets.enemyDead.set(j, false);
                                    Sockets.enemyCrouch.set(j, false);
                                    Sockets.enemyProne.set(j, true);
                                    Sockets.enemyOnVehicle.set(j, false);
                                } else if (dataNum % 10 == 3) {
                                    Sockets.enemyDead.set(j, false);
                                    Sockets.enemyOnVehicle.set(j, true);
                                    Sockets.enemyCrouch.set(j, false);
                                    Sockets.enemyProne.set(j, false);
                                } else if (dataNum % 10 == 4) {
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
                                Sockets.enemyMotionX.set(j, (dataNum % 100) / 10 == 1);
                                Sockets.isEnemyFiring.set(j, (dataNum % 1000) / 100 == 1);
                                // The two gun-type digits can hold 0 to 99, but % 14 folds them
                                // into 0..13, so 15 arrives as type 1.
                                i.HAND_GUN_TYPE = ((dataNum % 100000) / 1000) % 14;
                                // Digits above the sixth are ignored, so dataNum values of 1000000
                                // or more decode the same as their lower six digits.
                                Sockets.isSlapped.set(j, (dataNum % 1000000) / 100000 == 1);
                                break;
                            }
                            j++;
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    Emitter.Listener onMissileExploded = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int SN = data.getInt("sid");
                    int MN = data.getInt("MN");
                    // The match needs both the owner's socket id and the missile number given as
                    // "MN" when onThrowable created it. Only the first match starts its explosion,
                    // and an unknown pair is ignored.
                    for (Base i : c.gameView.throwable.dataList) {
                        if (i.getType() == Base.MISSILE) {
                            if (i.getSocketID() == SN && i.getMissileNo() == MN) {
                                i.setExplosionAnim(true);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    Emitter.Listener onThrown = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    // The flag is set before the reserved "thrown" word is sent, which onChat
                    // turns into a sound instead of a chat line.
                    Sockets.isThrown = true;
                    c.sendMsg("thrown");
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    Emitter.Listener onDamage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int damage = data.getInt("damage");
                    // values above 1000 carry the weapon code in the thousands
                    int killedBy;
                    // Values above 1000 split into code and damage: 30045 gives killedBy 30 and
                    // damage 45. Values up to and including 1000 are used whole for both, so 35
                    // means code 35 and 35 damage.
                    if (damage > 1000) {
                        killedBy = damage / 1000;
                        damage = damage % 1000;
                    } else {
                        killedBy = damage;
                    }
                    int socket = data.getInt("socket");
                    int socketD = data.getInt("socketD");
                    // j ends at the attacker's position in enemySocketID, which matches enemyName
                    // and enemyColor. An attacker id not in the list leaves j at the list size,
                    // and the name lookups below then throw into the catch.
                    int j = 0;
                    for (int i : Sockets.enemySocketID) {
                        if (i == socket) {
                            break;
                        }
                        j++;
                    }
                    // The punch sound and vibration fire on every damage event, including hits
                    // where another player is the victim.
                    c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                    c.vibrate(30);
                    // Health only drops when this client is the victim and still alive, so
                    // repeated hits after death are ignored.
                    if (socketD == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                        c.gameView.mainCharacter.health -= damage;
                        if (c.gameView.mainCharacter.health <= 0) {
                            // The attacker is recorded before the kill message so it is set even
                            // for codes the switch below does not list.
                            Sockets.lastHitSocket = socket;
                            // Only the listed codes set deadBy and print a message; any other code
                            // leaves deadBy unchanged and prints nothing. Codes 52 and 60 both
                            // count as shotgun and are stored as 52.
                            switch (killedBy) {
                                case 50:
                                    Sockets.deadBy = 50;
                                    // Only fist and slap kills distinguish a teammate. Team checks
                                    // require a non-zero colour, so colour 0 never counts as
                                    // betrayal.
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(j)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " betrayed you by fist.");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by fist.");
                                    }
                                    break;
                                case 51:
                                    Sockets.deadBy = 51;
                                    c.gameView.mainCharacter.showPow = true;
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(j)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " betrayed you by slapping.");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by slapping.");
                                    }
                                    break;
                                case 75:
                                    Sockets.deadBy = 75;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by SNIPER.");
                                    break;
                                case 20:
                                    Sockets.deadBy = 20;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by PISTOL.");
                                    break;
                                case 21:
                                    Sockets.deadBy = 21;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by REVOLVER.");
                                    break;
                                case 22:
                                    Sockets.deadBy = 22;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by UZI.");
                                    break;

                                case 30:
                                    Sockets.deadBy = 30;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by AK47.");
                                    break;
                                case 33:
                                    Sockets.deadBy = 33;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by GROZA.");
                                    break;
                                case 25:
                                    Sockets.deadBy = 25;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by TSMG.");
                                    break;
                                case 39:
                                    Sockets.deadBy = 39;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by VSS SNIPER.");
                                    break;
                                case 28:
                                    Sockets.deadBy = 28;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by M4.");
                                    break;
                                case 29:
                                    Sockets.deadBy = 29;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by AUG.");
                                    break;
                                case 35:
                                    Sockets.deadBy = 35;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by SLR.");
                                    break;
                                case 52:
                                case 60:
                                    Sockets.deadBy = 52;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by SHOTGUN.");
                                    break;
                            }
                            // While the game is paused, the message list is cleared right after
                            // the kill line is added.
                            if (c.isPause) {
                                c.gameView.gamePad.clearMsg();
                            }
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * socket is the player who died and socketD the player who caused it; they are equal for a
     * suicide. "by" selects the weapon suffix.
     */
    Emitter.Listener onDead = new Emitter.Listener() {
        @Override
        public void call(Object[] args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int socket = data.getInt("socket");
                    int socketD = data.getInt("socketD");
                    int by = data.getInt("by");
                    String str = "";
                    // Negative codes are throwables, positive codes match the weapon codes used by
                    // onDamage. An unlisted code leaves the suffix empty, so the line ends without
                    // "by ...".
                    switch (by) {
                        case -4:
                            str = " by Molotov.";
                            break;
                        case -3:
                            str = " by Missile.";
                            break;
                        case 25:
                            str = " by TSMG.";
                            break;
                        case -1:
                            str = " by Poison Gas.";
                            break;
                        case -2:
                            str = " by Frag Grenade.";
                            break;
                        case 75:
                            str = " by SNIPER.";
                            break;
                        case 20:
                            str = " by PISTOL.";
                            break;
                        case 21:
                            str = " by REVOLVER.";
                            break;
                        case 22:
                            str = " by UZI.";
                            break;
                        case 30:
                            str = " by AK47.";
                            break;
                        case 33:
                            str = " by Groza.";
                            break;
                        case 39:
                            str = " by VSS SNIPER.";
                            break;
                        case 28:
                            str = " by M4.";
                            break;
                        case 29:
                            str = " by AUG.";
                            break;
                        case 35:
                            str = " by SLR.";
                            break;
                        case 52:
                        case 60:
                            str = " by SHOTGUN.";
                            break;
                        case 50:
                            str = " by fist.";
                            break;
                        case 51:
                            str = " by slapping.";
                            break;
                    }
                    // j counts other players only, k counts every socket
                    int j = 0, k = 0;
                    // The scan stops at the victim, so k is the victim's position in enemySocketID
                    // and j its position among other players. With ids [7, 3 (own), 9] and victim
                    // 9, k = 2 and j = 1.
                    for (int i : Sockets.enemySocketID) {
                        if (i == socket) {
                            break;
                        } else if (i != Sockets.mySocket) {
                            j++;
                        }
                        k++;
                    }
                    int killer = 0;
                    // killer is the killer's position in enemySocketID, counting this client's own
                    // entry, so it indexes enemyName and enemyColor.
                    for (int i : Sockets.enemySocketID) {
                        if (i == socketD) {
                            break;
                        }
                        killer++;
                    }

                    // The death sound plays at the position stored under index j of the per-enemy
                    // lists.
                    c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.ENEMY_DEAD, false, -27);

                    // In deathmatch only the killer scores. A suicide returns at once and changes
                    // no score.
                    if (isDeathMatch()) {
                        // scoreIndex advances only past other players, so it indexes enemyScore,
                        // which has no entry for this client.
                        int scoreIndex = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (socket == socketD) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(k) + " committed suicide" + str);
                                return;
                            }
                            if (i == Sockets.mySocket) {
                                if (socketD == Sockets.mySocket) {
                                    // A kill of a same-coloured player is reported as betrayal and
                                    // earns no point; colour 0 always scores.
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(k)) {
                                        c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(k) + str);
                                    } else {
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(k) + str);
                                        Sockets.myScore++;
                                    }
                                    break;
                                }
                            } else {
                                if (socketD == i) {
                                    // The colours are boxed values compared with equals, so
                                    // teammates match by value. A victim with colour 0 is never a
                                    // betrayal.
                                    if (Sockets.enemyColor.get(k) != 0 && Sockets.enemyColor.get(k).equals(Sockets.enemyColor.get(killer))) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killer) + " betrayed " + Sockets.enemyName.get(k) + str);
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killer) + " killed " + Sockets.enemyName.get(k) + str);
                                        Sockets.enemyScore.set(scoreIndex, Sockets.enemyScore.get(scoreIndex) + 1);
                                    }
                                    break;
                                }
                                scoreIndex++;
                            }
                        }
                    } else {
                        // Outside deathmatch, a suicide still stops the kill search but falls
                        // through to the survivor points below.
                        int scoreIndex = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (socket == socketD) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(k) + " committed suicide" + str);
                                break;
                            }
                            if (i == Sockets.mySocket) {
                                if (socketD == Sockets.mySocket) {
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(k)) {
                                        c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(k) + str);
                                    } else {
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(k) + str);
                                        Sockets.myScore++;
                                    }
                                    break;
                                }
                            } else {
                                if (socketD == i) {
                                    if (Sockets.enemyColor.get(k) != 0 && Sockets.enemyColor.get(k).equals(Sockets.enemyColor.get(killer))) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killer) + " betrayed " + Sockets.enemyName.get(k) + str);
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killer) + " killed " + Sockets.enemyName.get(k) + str);
                                        Sockets.enemyScore.set(scoreIndex, Sockets.enemyScore.get(scoreIndex) + 1);
                                    }
                                    break;
                                }
                                scoreIndex++;
                            }
                        }
                        // every survivor gets a point
                        j = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i == Sockets.mySocket) {
                                // This client's survival is read from the main character rather
                                // than from the per-enemy lists.
                                if (!c.gameView.mainCharacter.isDead) {
                                    Sockets.myScore++;
                                }
                            } else {
                                if (!Sockets.enemyDead.get(j)) {
                                    // The victim is excluded by id because its enemyDead flag may
                                    // not be set yet when this event arrives.
                                    if (i != socket)
                                        Sockets.enemyScore.set(j, Sockets.enemyScore.get(j) + 1);
                                }
                                j++;
                            }
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * "t" selects the category: 1 removes a throwable, 2 vehicles, 3 scopes and health, 4 guns, 5
     * adds a throwable. "i" is the item index that getIndex returns for seeded items.
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int I = data.getInt("i"), T = data.getInt("t");
                    if (T == 1) {
                        int i = 0;
                        for (ThrowablesScreenBase base : throwables) {
                            if (base.getIndex() == I) {
                                // remove(int) deletes by position, so the counter i is kept next
                                // to the for-each. The break must follow at once, because
                                // continuing a for-each over an ArrayList after remove throws
                                // ConcurrentModificationException.
                                throwables.remove(i);
                                break;
                            }
                            i++;
                        }
                    } else if (T == 2) {
                        int i = data.getInt("ud");
                        if (i == 1) {
                            // Vehicles are removed by list position I, not by matching getIndex as
                            // the other categories do. "ud" 1 removes; any other value adds a
                            // Carpet at x, y.
                            vehicleScreenBaseList.remove(I);
                        } else {
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                            // The two-argument Carpet constructor takes no item index, unlike the
                            // seeded carpets.
                            vehicleScreenBaseList.add(new Carpet(x, y));
                        }
                    } else if (T == 3) {
                        int i = data.getInt("ud");
                        if (i == 1) {
                            int j = 0;
                            for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                if (base.getIndex() == I) {
                                    scopeNHealthScreenBaseList.remove(j);
                                    break;
                                }
                                j++;
                            }
                        } else {

                            // A drop first removes any entry with the same index, then re-adds it
                            // at the new x, y, so one index never appears twice in the list.
                            int j = 0;
                            for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                if (base.getIndex() == I) {
                                    scopeNHealthScreenBaseList.remove(j);
                                    break;
                                }
                                j++;
                            }

                            int in = data.getInt("in");
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                            // "in" 2, 4 or 8 picks the scope class. Any other value, including
                            // health, leaves the item removed and adds nothing.
                            if (in == 2) {
                                scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, I));
                            } else if (in == 4) {
                                scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, I));
                            } else if (in == 8) {
                                scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, I));
                            }
                        }
                    } else if (T == 4) {
                        int i = data.getInt("ud");
                        if (i == 1) {
                            int j = 0;
                            for (GunsScreenBase base : gunsScreenBaseList) {
                                if (base.getIndex() == I) {
                                    gunsScreenBaseList.remove(j);
                                    break;
                                }
                                j++;
                            }
                        } else {

                            int j = 0;
                            for (GunsScreenBase base : gunsScreenBaseList) {
                                if (base.getIndex() == I) {
                                    gunsScreenBaseList.remove(j);
                                    break;
                                }
                                j++;
                            }

                            // "nIndex" fills the last constructor slot, which the seeded guns use
                            // for their item number. "lb" and "rb" fill the two bullet counts.
                            int in = data.getInt("in"), ammo = data.getInt("nIndex");
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                            int leftBullets = data.getInt("lb"), rightBullets = data.getInt("rb");
                            // "in" 1 to 13 selects the gun class; any other value leaves the gun
                            // removed and adds nothing.
                            switch (in) {
                                case 1:
                                    gunsScreenBaseList.add(new PistolMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 2:
                                    gunsScreenBaseList.add(new RevolverMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 3:
                                    gunsScreenBaseList.add(new UziMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 4:
                                    gunsScreenBaseList.add(new AkmMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 5:
                                    gunsScreenBaseList.add(new GrozaMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 6:
                                    gunsScreenBaseList.add(new M4Map(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 7:
                                    gunsScreenBaseList.add(new AugMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 8:
                                    gunsScreenBaseList.add(new S686Map(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 9:
                                    gunsScreenBaseList.add(new S12kMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 10:
                                    gunsScreenBaseList.add(new SlrMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 11:
                                    gunsScreenBaseList.add(new SniperMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 12:
                                    gunsScreenBaseList.add(new VSSMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                                case 13:
                                    gunsScreenBaseList.add(new TSMGMap(x, y, leftBullets, rightBullets, ammo));
                                    break;
                            }
                        }
                    } else if (T == 5) {
                        int in = data.getInt("in");
                        float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                        // Type codes here are compared with the Base constants. An unknown code
                        // adds nothing.
                        if (in == Base.GRANADE) {
                            throwables.add(new GranadeMap(x, y, I));
                        } else if (in == Base.MOLOTOV) {
                            throwables.add(new MolotovMap(x, y, I));
                        } else if (in == Base.MISSILE) {
                            throwables.add(new MissileMap(x, y, I));
                        } else if (in == Base.SMOKE) {
                            throwables.add(new SmokeMap(x, y, I));
                        } else if (in == Base.POISON_GAS) {
                            throwables.add(new GasBombMap(x, y, I));
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    private final int screenHeight;
    public boolean isDeathMatch;
    public boolean isDark;
    public MainActivity c;
    private final Paint cyanPaint;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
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

    /*
     * @param screenWidth Width of the activity screen
     * @param screenHeight Height of the activity screen
     * @param mainActivity sends the activity class itself
     */
    public Map2(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int mapID) {
        new BotThread().start();
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.isDark = isDark;
        this.c = mainActivity;
        if (isDeathMatch) {
            // 300000 ms counting down in 1000 ms ticks is a five-minute match. secondsRemaining
            // counts down in whole seconds.
            mainActivity.deathMatchTimer = new CountDownTimer(300000, 1000) {
                public void onTick(long millisUntilFinished) {
                    mainActivity.secondsRemaining = millisUntilFinished / 1000;
                }

                // onFinish runs after the full five minutes. The end dialog is posted to the UI
                // thread because it touches views.
                public void onFinish() {
                    mainActivity.isDeathMatchTimerFinished = true;
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.gameView.isCompleted = true;
                            mainActivity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });
                }
            }.start();
        }
        this.isDark = isDark;
        cyanPaint = new Paint();
        cyanPaint.setColor(Color.parseColor("#00b7ff"));
        snowWhitePaint.setColor(Color.WHITE);
        shadowPaint.setColor(Color.BLACK);
        // Black at alpha 150 of 255, about 59 percent opacity.
        shadowPaint.setAlpha(150);
        // CLEAR makes anything drawn with this paint erase the destination pixels to transparent,
        // so it cuts holes instead of painting.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        rectLength = Map2Properties.rectEndingPoints.length;
        slantLength = Map2Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Scale from the 1080-high design size to the real screen: 720 gives about 0.667, and 1080
        // gives 1.
        factor = (float) this.screenHeight / 1080f;
        throwables = new ArrayList<>();
        // Each manager is given the same list instance the listeners add to and remove from, so
        // these fields must never be reassigned to a new list.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // mapID 0 to 9 picks one pickup layout; any other id leaves all four lists empty.
        // Positions are unscaled map units, and every layout numbers its items 0 to 63 exactly
        // once, with items 56 to 63 identical in all layouts.
        switch (mapID) {
            case 0:
                gunsScreenBaseList.add(new VSSMap(779, 394, 20, 100, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1309, 623, 1));
                throwables.add(new GranadeMap(2300, 692, 2));
                gunsScreenBaseList.add(new AkmMap(2798, 837, 30, 200, 3));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 4));
                gunsScreenBaseList.add(new AugMap(1238, 1196, 30, 200, 5));
                throwables.add(new MissileMap(2314, 1109, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3278, 1114, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(4017, 1140, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2713, 1396, 9));
                gunsScreenBaseList.add(new UziMap(3919, 1431, 30, 200, 10));
                gunsScreenBaseList.add(new TSMGMap(1447, 2351, 30, 200, 11));
                gunsScreenBaseList.add(new AkmMap(1259, 2755, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(258, 2776, 13));
                scopeNHealthScreenBaseList.add(new HealthMap(1875, 3043, 14));
                gunsScreenBaseList.add(new UziMap(1818, 3832, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3382, 3792, 16));
                throwables.add(new SmokeMap(2378, 3539, 17));
                gunsScreenBaseList.add(new S12kMap(3325, 3522, 8, 50, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3404, 3122, 19));
                throwables.add(new GasBombMap(3396, 2360, 20));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 21));
                gunsScreenBaseList.add(new S686Map(4392, 2343, 5, 50, 22));
                gunsScreenBaseList.add(new GrozaMap(4376, 2762, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 24));
                gunsScreenBaseList.add(new S686Map(5352, 2753, 5, 50, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 3870, 26));
                gunsScreenBaseList.add(new GrozaMap(5379, 2355, 30, 200, 27));
                vehicleScreenBaseList.add(new Carpet(5856, 2263, 28));
                throwables.add(new GasBombMap(6377, 2330, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6361, 3126, 30));
                gunsScreenBaseList.add(new S12kMap(6393, 3526, 8, 50, 31));
                vehicleScreenBaseList.add(new Carpet(6855, 3430, 32));
                throwables.add(new SmokeMap(7372, 3521, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6327, 3856, 34));
                gunsScreenBaseList.add(new UziMap(7799, 3850, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new HealthMap(7846, 3020, 36));
                gunsScreenBaseList.add(new AkmMap(8362, 2758, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9321, 2780, 38));
                gunsScreenBaseList.add(new TSMGMap(8300, 2352, 30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(7838, 2263, 40));
                throwables.add(new GranadeMap(7512, 1933, 41));
                vehicleScreenBaseList.add(new Carpet(5280, 1576, 42));
                gunsScreenBaseList.add(new UziMap(5844, 1437, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6973, 1362, 44));
                throwables.add(new MissileMap(7458, 1136, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6261, 1172, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(5501, 1165, 47));
                throwables.add(new MissileMap(5280, 597, 48));
                gunsScreenBaseList.add(new SlrMap(6922, 404, 20, 100, 49));
                gunsScreenBaseList.add(new VSSMap(8859, 390, 20, 100, 50));
                gunsScreenBaseList.add(new AkmMap(6887, 847, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7971, 617, 52));
                throwables.add(new GranadeMap(7488, 669, 53));
                vehicleScreenBaseList.add(new Carpet(9038, 1211, 54));
                gunsScreenBaseList.add(new AugMap(8477, 1206, 30, 200, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 1:
                throwables.add(new MissileMap(779, 394, 0));
                throwables.add(new MissileMap(1309, 623, 1));
                vehicleScreenBaseList.add(new Carpet(2798, 837, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 3));
                gunsScreenBaseList.add(new UziMap(4017, 1140, 30, 200, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1447, 2351, 5));
                gunsScreenBaseList.add(new SlrMap(1259, 2755, 20, 100, 6));
                gunsScreenBaseList.add(new VSSMap(258, 2776, 20, 100, 7));
                vehicleScreenBaseList.add(new Carpet(1875, 3043, 8));
                gunsScreenBaseList.add(new UziMap(3382, 3792, 30, 200, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 10));
                gunsScreenBaseList.add(new TSMGMap(3396, 2360, 30, 200, 11));
                gunsScreenBaseList.add(new GrozaMap(4392, 2343, 30, 200, 12));
                gunsScreenBaseList.add(new GrozaMap(5352, 2753, 30, 200, 13));
                gunsScreenBaseList.add(new S686Map(5379, 2355, 5, 50, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(5856, 2263, 15));
                gunsScreenBaseList.add(new S12kMap(6377, 2330, 8, 50, 16));
                gunsScreenBaseList.add(new AkmMap(6393, 3526, 30, 200, 17));
                throwables.add(new GranadeMap(6855, 3430, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(7372, 3521, 19));
                gunsScreenBaseList.add(new AkmMap(7799, 3850, 30, 200, 20));
                throwables.add(new SmokeMap(7846, 3020, 21));
                throwables.add(new MissileMap(8362, 2758, 22));
                vehicleScreenBaseList.add(new Carpet(9321, 2780, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(8300, 2352, 24));
                gunsScreenBaseList.add(new AkmMap(7838, 2263, 30, 200, 25));
                throwables.add(new GasBombMap(7512, 1933, 26));
                throwables.add(new GranadeMap(5280, 1576, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5844, 1437, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6973, 1362, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6261, 1172, 30));
                gunsScreenBaseList.add(new UziMap(5501, 1165, 30, 200, 31));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(8859, 390, 33));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200, 34));
                gunsScreenBaseList.add(new TSMGMap(9038, 1211, 30, 200, 35));
                gunsScreenBaseList.add(new AugMap(8477, 1206, 30, 200, 36));
                gunsScreenBaseList.add(new S12kMap(2231, 379, 8, 50, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1400, 379, 38));
                gunsScreenBaseList.add(new AkmMap(4544, 1112, 30, 200, 39));
                gunsScreenBaseList.add(new S686Map(808, 2652, 5, 50, 40));
                vehicleScreenBaseList.add(new Carpet(2345, 3111, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4223, 3822, 42));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 44));
                gunsScreenBaseList.add(new VSSMap(2824, 2994, 20, 100, 45));
                throwables.add(new SmokeMap(7100, 2992, 46));
                vehicleScreenBaseList.add(new Carpet(7096, 2217, 47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8863, 2652, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8550, 3830, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(8329, 3490, 50));
                gunsScreenBaseList.add(new AugMap(7363, 3097, 30, 200, 51));
                throwables.add(new GranadeMap(7343, 2338, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8799, 594, 53));
                throwables.add(new GasBombMap(8244, 371, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 2:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200, 0));
                vehicleScreenBaseList.add(new Carpet(1309, 623, 1));
                throwables.add(new MissileMap(2300, 692, 2));
                throwables.add(new GranadeMap(2798, 837, 3));
                vehicleScreenBaseList.add(new Carpet(1238, 1196, 4));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2314, 1109, 5));
                gunsScreenBaseList.add(new TSMGMap(4017, 1140, 30, 200, 6));
                gunsScreenBaseList.add(new SlrMap(3919, 1431, 20, 100, 7));
                gunsScreenBaseList.add(new AkmMap(1447, 2351, 30, 200, 8));
                gunsScreenBaseList.add(new AugMap(1259, 2755, 30, 200, 9));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1875, 3043, 11));
                throwables.add(new MissileMap(1818, 3832, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3382, 3792, 13));
                throwables.add(new GasBombMap(2378, 3539, 14));
                throwables.add(new GranadeMap(3325, 3522, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3404, 3122, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3396, 2360, 17));
                gunsScreenBaseList.add(new UziMap(3906, 2284, 30, 200, 18));
                gunsScreenBaseList.add(new TSMGMap(4376, 2762, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 20));
                gunsScreenBaseList.add(new AkmMap(4865, 3870, 30, 200, 21));
                gunsScreenBaseList.add(new AkmMap(6377, 2330, 30, 200, 22));
                gunsScreenBaseList.add(new AkmMap(6361, 3126, 30, 200, 23));
                vehicleScreenBaseList.add(new Carpet(6393, 3526, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6855, 3430, 25));
                gunsScreenBaseList.add(new UziMap(7372, 3521, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7799, 3850, 27));
                gunsScreenBaseList.add(new VSSMap(7846, 3020, 20, 100, 28));
                vehicleScreenBaseList.add(new Carpet(8362, 2758, 29));
                throwables.add(new GasBombMap(8300, 2352, 30));
                vehicleScreenBaseList.add(new Carpet(7838, 2263, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5280, 1576, 33));
                gunsScreenBaseList.add(new VSSMap(5844, 1437, 20, 100, 34));
                gunsScreenBaseList.add(new AugMap(6973, 1362, 30, 200, 35));
                gunsScreenBaseList.add(new S12kMap(5280, 597, 8, 50, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6922, 404, 37));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200, 38));
                gunsScreenBaseList.add(new S12kMap(7488, 669, 8, 50, 39));
                gunsScreenBaseList.add(new GrozaMap(9038, 1211, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(2231, 379, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1400, 379, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(4544, 1112, 43));
                gunsScreenBaseList.add(new GrozaMap(808, 2652, 30, 200, 44));
                throwables.add(new GranadeMap(4223, 3822, 45));
                gunsScreenBaseList.add(new S686Map(4389, 3107, 5, 50, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 47));
                gunsScreenBaseList.add(new S686Map(2824, 2994, 5, 50, 48));
                throwables.add(new SmokeMap(7100, 2992, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8329, 3490, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7363, 3097, 52));
                throwables.add(new SmokeMap(7343, 2338, 53));
                vehicleScreenBaseList.add(new Carpet(8841, 2638, 54));
                throwables.add(new MissileMap(8799, 594, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 3:
                gunsScreenBaseList.add(new GrozaMap(779, 394, 30, 200, 0));
                vehicleScreenBaseList.add(new Carpet(1309, 623, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2798, 837, 2));
                throwables.add(new GasBombMap(825, 1189, 3));
                vehicleScreenBaseList.add(new Carpet(1238, 1196, 4));
                throwables.add(new GasBombMap(2314, 1109, 5));
                gunsScreenBaseList.add(new GrozaMap(4017, 1140, 30, 200, 6));
                throwables.add(new GranadeMap(3919, 1431, 7));
                gunsScreenBaseList.add(new UziMap(1447, 2351, 30, 200, 8));
                gunsScreenBaseList.add(new AugMap(1259, 2755, 30, 200, 9));
                throwables.add(new MissileMap(258, 2776, 10));
                throwables.add(new MissileMap(1875, 3043, 11));
                gunsScreenBaseList.add(new AkmMap(3382, 3792, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2378, 3539, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3404, 3122, 14));
                throwables.add(new GranadeMap(3396, 2360, 15));
                throwables.add(new MissileMap(3906, 2284, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 3870, 18));
                gunsScreenBaseList.add(new VSSMap(5379, 2355, 20, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5856, 2263, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6377, 2330, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6361, 3126, 22));
                gunsScreenBaseList.add(new S12kMap(6393, 3526, 8, 50, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(6855, 3430, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7372, 3521, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(6327, 3856, 26));
                gunsScreenBaseList.add(new S686Map(8362, 2758, 5, 50, 27));
                throwables.add(new SmokeMap(9321, 2780, 28));
                gunsScreenBaseList.add(new S686Map(8300, 2352, 5, 50, 29));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200, 30));
                gunsScreenBaseList.add(new TSMGMap(5280, 1576, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5844, 1437, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6973, 1362, 33));
                gunsScreenBaseList.add(new AkmMap(7458, 1136, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6261, 1172, 35));
                gunsScreenBaseList.add(new AkmMap(5501, 1165, 30, 200, 36));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 37));
                gunsScreenBaseList.add(new AkmMap(8859, 390, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6887, 847, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(7488, 669, 40));
                vehicleScreenBaseList.add(new Carpet(8477, 1206, 41));
                gunsScreenBaseList.add(new AugMap(2231, 379, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(1400, 379, 43));
                gunsScreenBaseList.add(new TSMGMap(808, 2652, 30, 200, 44));
                gunsScreenBaseList.add(new UziMap(2345, 3111, 30, 200, 45));
                vehicleScreenBaseList.add(new Carpet(4223, 3822, 46));
                vehicleScreenBaseList.add(new Carpet(3892, 2994, 47));
                gunsScreenBaseList.add(new S12kMap(7100, 2992, 8, 50, 48));
                throwables.add(new GranadeMap(8550, 3830, 49));
                vehicleScreenBaseList.add(new Carpet(9280, 3495, 50));
                gunsScreenBaseList.add(new VSSMap(8329, 3490, 20, 100, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7363, 3097, 52));
                gunsScreenBaseList.add(new UziMap(7343, 2338, 30, 200, 53));
                gunsScreenBaseList.add(new SlrMap(8841, 2638, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 4:
                scopeNHealthScreenBaseList.add(new HealthMap(779, 394, 0));
                throwables.add(new SmokeMap(1309, 623, 1));
                gunsScreenBaseList.add(new UziMap(825, 1189, 30, 200, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 3));
                gunsScreenBaseList.add(new S12kMap(4017, 1140, 8, 50, 4));
                throwables.add(new MissileMap(2713, 1396, 5));
                gunsScreenBaseList.add(new VSSMap(3919, 1431, 20, 100, 6));
                gunsScreenBaseList.add(new UziMap(1447, 2351, 30, 200, 7));
                throwables.add(new GranadeMap(1259, 2755, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(258, 2776, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1875, 3043, 10));
                vehicleScreenBaseList.add(new Carpet(1818, 3832, 11));
                gunsScreenBaseList.add(new AkmMap(3382, 3792, 30, 200, 12));
                gunsScreenBaseList.add(new TSMGMap(2378, 3539, 30, 200, 13));
                vehicleScreenBaseList.add(new Carpet(3325, 3522, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3404, 3122, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3396, 2360, 16));
                throwables.add(new GasBombMap(3906, 2284, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4392, 2343, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(4376, 2762, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 20));
                throwables.add(new MissileMap(5856, 2263, 21));
                throwables.add(new GranadeMap(6377, 2330, 22));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6361, 3126, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(6393, 3526, 24));
                throwables.add(new MissileMap(7372, 3521, 25));
                throwables.add(new SmokeMap(6327, 3856, 26));
                gunsScreenBaseList.add(new S686Map(7846, 3020, 5, 50, 27));
                vehicleScreenBaseList.add(new Carpet(9321, 2780, 28));
                gunsScreenBaseList.add(new AkmMap(7838, 2263, 30, 200, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 30));
                gunsScreenBaseList.add(new AugMap(6973, 1362, 30, 200, 31));
                gunsScreenBaseList.add(new AkmMap(7458, 1136, 30, 200, 32));
                vehicleScreenBaseList.add(new Carpet(5501, 1165, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5280, 597, 34));
                throwables.add(new GranadeMap(6922, 404, 35));
                gunsScreenBaseList.add(new S686Map(6887, 847, 5, 50, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7971, 617, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7488, 669, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8477, 1206, 39));
                vehicleScreenBaseList.add(new Carpet(2231, 379, 40));
                gunsScreenBaseList.add(new GrozaMap(808, 2652, 30, 200, 41));
                gunsScreenBaseList.add(new TSMGMap(2345, 3111, 30, 200, 42));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 43));
                gunsScreenBaseList.add(new GrozaMap(3892, 2994, 30, 200, 44));
                gunsScreenBaseList.add(new AugMap(7100, 2992, 30, 200, 45));
                gunsScreenBaseList.add(new UziMap(7096, 2217, 30, 200, 46));
                gunsScreenBaseList.add(new S12kMap(8863, 2652, 8, 50, 47));
                throwables.add(new GasBombMap(8550, 3830, 48));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100, 49));
                gunsScreenBaseList.add(new AkmMap(8329, 3490, 30, 200, 50));
                gunsScreenBaseList.add(new SlrMap(7343, 2338, 20, 100, 51));
                vehicleScreenBaseList.add(new Carpet(8841, 2638, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(8799, 594, 53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8244, 371, 54));
                gunsScreenBaseList.add(new UziMap(7599, 367, 30, 200, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 5:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(1309, 623, 1));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1238, 1196, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 4));
                gunsScreenBaseList.add(new SlrMap(3278, 1114, 20, 100, 5));
                gunsScreenBaseList.add(new GrozaMap(4017, 1140, 30, 200, 6));
                throwables.add(new GasBombMap(2713, 1396, 7));
                gunsScreenBaseList.add(new VSSMap(3919, 1431, 20, 100, 8));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1875, 3043, 10));
                gunsScreenBaseList.add(new S12kMap(1818, 3832, 8, 50, 11));
                gunsScreenBaseList.add(new S686Map(3382, 3792, 5, 50, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 13));
                throwables.add(new GasBombMap(3325, 3522, 14));
                gunsScreenBaseList.add(new S686Map(3404, 3122, 5, 50, 15));
                gunsScreenBaseList.add(new TSMGMap(3396, 2360, 30, 200, 16));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 17));
                throwables.add(new GranadeMap(4392, 2343, 18));
                gunsScreenBaseList.add(new S12kMap(4376, 2762, 8, 50, 19));
                gunsScreenBaseList.add(new TSMGMap(4865, 3870, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5379, 2355, 21));
                gunsScreenBaseList.add(new AugMap(6377, 2330, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6361, 3126, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6393, 3526, 24));
                gunsScreenBaseList.add(new AkmMap(6855, 3430, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6327, 3856, 26));
                gunsScreenBaseList.add(new UziMap(7799, 3850, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200, 28));
                throwables.add(new GranadeMap(8362, 2758, 29));
                throwables.add(new SmokeMap(9321, 2780, 30));
                scopeNHealthScreenBaseList.add(new HealthMap(8300, 2352, 31));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7512, 1933, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5844, 1437, 34));
                throwables.add(new SmokeMap(7458, 1136, 35));
                gunsScreenBaseList.add(new AugMap(5501, 1165, 30, 200, 36));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 37));
                gunsScreenBaseList.add(new UziMap(6922, 404, 30, 200, 38));
                throwables.add(new GranadeMap(8859, 390, 39));
                throwables.add(new MissileMap(7971, 617, 40));
                throwables.add(new MissileMap(8477, 1206, 41));
                vehicleScreenBaseList.add(new Carpet(2231, 379, 42));
                vehicleScreenBaseList.add(new Carpet(1400, 379, 43));
                gunsScreenBaseList.add(new AkmMap(2345, 3111, 30, 200, 44));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2824, 2994, 47));
                gunsScreenBaseList.add(new VSSMap(7096, 2217, 20, 100, 48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8329, 3490, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7363, 3097, 50));
                gunsScreenBaseList.add(new AkmMap(7343, 2338, 30, 200, 51));
                throwables.add(new MissileMap(8841, 2638, 52));
                gunsScreenBaseList.add(new GrozaMap(8799, 594, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(8244, 371, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 6:
                vehicleScreenBaseList.add(new Carpet(779, 394, 0));
                gunsScreenBaseList.add(new SlrMap(2300, 692, 20, 100, 1));
                gunsScreenBaseList.add(new S12kMap(2798, 837, 8, 50, 2));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1238, 1196, 4));
                gunsScreenBaseList.add(new GrozaMap(2314, 1109, 30, 200, 5));
                gunsScreenBaseList.add(new AkmMap(3278, 1114, 30, 200, 6));
                gunsScreenBaseList.add(new AkmMap(3919, 1431, 30, 200, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(1259, 2755, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1818, 3832, 9));
                gunsScreenBaseList.add(new TSMGMap(3382, 3792, 30, 200, 10));
                gunsScreenBaseList.add(new VSSMap(2378, 3539, 20, 100, 11));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3325, 3522, 12));
                throwables.add(new MissileMap(3404, 3122, 13));
                throwables.add(new MissileMap(3396, 2360, 14));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 15));
                gunsScreenBaseList.add(new AugMap(4392, 2343, 30, 200, 16));
                gunsScreenBaseList.add(new AkmMap(4376, 2762, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4865, 2680, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4865, 3870, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5856, 2263, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(6377, 2330, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6361, 3126, 22));
                vehicleScreenBaseList.add(new Carpet(6393, 3526, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(6855, 3430, 24));
                throwables.add(new GranadeMap(7372, 3521, 25));
                gunsScreenBaseList.add(new S686Map(6327, 3856, 5, 50, 26));
                gunsScreenBaseList.add(new AugMap(7799, 3850, 30, 200, 27));
                vehicleScreenBaseList.add(new Carpet(7846, 3020, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8362, 2758, 29));
                throwables.add(new GasBombMap(9321, 2780, 30));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(5844, 1437, 32));
                throwables.add(new MissileMap(7458, 1136, 33));
                vehicleScreenBaseList.add(new Carpet(6261, 1172, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5501, 1165, 35));
                throwables.add(new GranadeMap(5280, 597, 36));
                gunsScreenBaseList.add(new AkmMap(8859, 390, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6887, 847, 38));
                throwables.add(new SmokeMap(7488, 669, 39));
                vehicleScreenBaseList.add(new Carpet(9038, 1211, 40));
                gunsScreenBaseList.add(new GrozaMap(2231, 379, 30, 200, 41));
                throwables.add(new GranadeMap(1400, 379, 42));
                throwables.add(new GasBombMap(808, 2652, 43));
                gunsScreenBaseList.add(new UziMap(4389, 3107, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2824, 2994, 46));
                gunsScreenBaseList.add(new S686Map(7100, 2992, 5, 50, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 48));
                gunsScreenBaseList.add(new UziMap(8329, 3490, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(7363, 3097, 50));
                throwables.add(new SmokeMap(7343, 2338, 51));
                gunsScreenBaseList.add(new VSSMap(8841, 2638, 20, 100, 52));
                gunsScreenBaseList.add(new S12kMap(8799, 594, 8, 50, 53));
                gunsScreenBaseList.add(new UziMap(8244, 371, 30, 200, 54));
                gunsScreenBaseList.add(new TSMGMap(7599, 367, 30, 200, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 7:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200, 0));
                throwables.add(new GranadeMap(1309, 623, 1));
                throwables.add(new GasBombMap(2300, 692, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2798, 837, 3));
                gunsScreenBaseList.add(new SlrMap(825, 1189, 20, 100, 4));
                gunsScreenBaseList.add(new AkmMap(1238, 1196, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2314, 1109, 30, 200, 6));
                vehicleScreenBaseList.add(new Carpet(4017, 1140, 7));
                gunsScreenBaseList.add(new AkmMap(3919, 1431, 30, 200, 8));
                gunsScreenBaseList.add(new AugMap(1447, 2351, 30, 200, 9));
                vehicleScreenBaseList.add(new Carpet(1259, 2755, 10));
                gunsScreenBaseList.add(new VSSMap(258, 2776, 20, 100, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1875, 3043, 12));
                gunsScreenBaseList.add(new GrozaMap(3382, 3792, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2378, 3539, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3325, 3522, 15));
                throwables.add(new GranadeMap(3404, 3122, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                gunsScreenBaseList.add(new TSMGMap(4376, 2762, 30, 200, 18));
                throwables.add(new MissileMap(4865, 2680, 19));
                gunsScreenBaseList.add(new AkmMap(5352, 2753, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5856, 2263, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6377, 2330, 22));
                gunsScreenBaseList.add(new GrozaMap(6327, 3856, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(7799, 3850, 24));
                gunsScreenBaseList.add(new S12kMap(7846, 3020, 8, 50, 25));
                throwables.add(new GranadeMap(8362, 2758, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8300, 2352, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5280, 1576, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(6973, 1362, 30));
                gunsScreenBaseList.add(new TSMGMap(7458, 1136, 30, 200, 31));
                gunsScreenBaseList.add(new UziMap(5501, 1165, 30, 200, 32));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 33));
                throwables.add(new GasBombMap(8859, 390, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7971, 617, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7488, 669, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9038, 1211, 37));
                vehicleScreenBaseList.add(new Carpet(8477, 1206, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2231, 379, 39));
                gunsScreenBaseList.add(new AkmMap(1400, 379, 30, 200, 40));
                gunsScreenBaseList.add(new S686Map(4544, 1112, 5, 50, 41));
                throwables.add(new MissileMap(808, 2652, 42));
                gunsScreenBaseList.add(new UziMap(4389, 3107, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3892, 2994, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2824, 2994, 45));
                gunsScreenBaseList.add(new S686Map(7100, 2992, 5, 50, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 47));
                throwables.add(new MissileMap(8863, 2652, 48));
                vehicleScreenBaseList.add(new Carpet(8550, 3830, 49));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100, 50));
                gunsScreenBaseList.add(new S12kMap(8329, 3490, 8, 50, 51));
                vehicleScreenBaseList.add(new Carpet(7363, 3097, 52));
                throwables.add(new SmokeMap(7343, 2338, 53));
                gunsScreenBaseList.add(new AugMap(8841, 2638, 30, 200, 54));
                vehicleScreenBaseList.add(new Carpet(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 8:
                throwables.add(new GasBombMap(779, 394, 0));
                gunsScreenBaseList.add(new VSSMap(2300, 692, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(825, 1189, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1238, 1196, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3278, 1114, 4));
                gunsScreenBaseList.add(new S686Map(4017, 1140, 5, 50, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2713, 1396, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(1447, 2351, 7));
                gunsScreenBaseList.add(new GrozaMap(1259, 2755, 30, 200, 8));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 9));
                gunsScreenBaseList.add(new AkmMap(1875, 3043, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new HealthMap(1818, 3832, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2378, 3539, 12));
                gunsScreenBaseList.add(new UziMap(3325, 3522, 30, 200, 13));
                gunsScreenBaseList.add(new UziMap(3404, 3122, 30, 200, 14));
                throwables.add(new SmokeMap(3396, 2360, 15));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                gunsScreenBaseList.add(new UziMap(4865, 2680, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5352, 2753, 19));
                throwables.add(new MissileMap(4865, 3870, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5379, 2355, 21));
                gunsScreenBaseList.add(new S686Map(5856, 2263, 5, 50, 22));
                gunsScreenBaseList.add(new TSMGMap(6361, 3126, 30, 200, 23));
                throwables.add(new GasBombMap(6393, 3526, 24));
                throwables.add(new GranadeMap(6855, 3430, 25));
                gunsScreenBaseList.add(new TSMGMap(7372, 3521, 30, 200, 26));
                throwables.add(new GranadeMap(6327, 3856, 27));
                gunsScreenBaseList.add(new AkmMap(7799, 3850, 30, 200, 28));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8362, 2758, 30));
                gunsScreenBaseList.add(new S12kMap(7838, 2263, 8, 50, 31));
                vehicleScreenBaseList.add(new Carpet(7512, 1933, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5280, 1576, 33));
                vehicleScreenBaseList.add(new Carpet(5844, 1437, 34));
                gunsScreenBaseList.add(new VSSMap(6973, 1362, 20, 100, 35));
                vehicleScreenBaseList.add(new Carpet(5501, 1165, 36));
                throwables.add(new GranadeMap(5280, 597, 37));
                gunsScreenBaseList.add(new AugMap(8859, 390, 30, 200, 38));
                gunsScreenBaseList.add(new S12kMap(6887, 847, 8, 50, 39));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(9038, 1211, 41));
                gunsScreenBaseList.add(new AkmMap(2231, 379, 30, 200, 42));
                throwables.add(new MissileMap(1400, 379, 43));
                vehicleScreenBaseList.add(new Carpet(4544, 1112, 44));
                gunsScreenBaseList.add(new AugMap(2345, 3111, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3892, 2994, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(2824, 2994, 47));
                throwables.add(new MissileMap(7100, 2992, 48));
                gunsScreenBaseList.add(new SlrMap(7096, 2217, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8863, 2652, 50));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8550, 3830, 51));
                gunsScreenBaseList.add(new GrozaMap(7343, 2338, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8841, 2638, 53));
                vehicleScreenBaseList.add(new Carpet(8799, 594, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
            case 9:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200, 0));
                gunsScreenBaseList.add(new SlrMap(1309, 623, 20, 100, 1));
                gunsScreenBaseList.add(new UziMap(2300, 692, 30, 200, 2));
                vehicleScreenBaseList.add(new Carpet(2314, 1109, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(3278, 1114, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4017, 1140, 5));
                vehicleScreenBaseList.add(new Carpet(2713, 1396, 6));
                throwables.add(new MissileMap(3919, 1431, 7));
                vehicleScreenBaseList.add(new Carpet(1447, 2351, 8));
                gunsScreenBaseList.add(new UziMap(1259, 2755, 30, 200, 9));
                throwables.add(new MissileMap(1818, 3832, 10));
                vehicleScreenBaseList.add(new Carpet(3382, 3792, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 12));
                gunsScreenBaseList.add(new AkmMap(3404, 3122, 30, 200, 13));
                throwables.add(new SmokeMap(3396, 2360, 14));
                throwables.add(new GasBombMap(3906, 2284, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4392, 2343, 16));
                throwables.add(new MissileMap(4865, 2680, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(5352, 2753, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4865, 3870, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5856, 2263, 20));
                gunsScreenBaseList.add(new AkmMap(6361, 3126, 30, 200, 21));
                gunsScreenBaseList.add(new AugMap(6393, 3526, 30, 200, 22));
                throwables.add(new GranadeMap(6855, 3430, 23));
                throwables.add(new GasBombMap(6327, 3856, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7799, 3850, 25));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9321, 2780, 27));
                vehicleScreenBaseList.add(new Carpet(8300, 2352, 28));
                gunsScreenBaseList.add(new AugMap(7512, 1933, 30, 200, 29));
                throwables.add(new GranadeMap(5280, 1576, 30));
                gunsScreenBaseList.add(new AkmMap(5844, 1437, 30, 200, 31));
                vehicleScreenBaseList.add(new Carpet(6973, 1362, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6261, 1172, 33));
                gunsScreenBaseList.add(new UziMap(5280, 597, 30, 200, 34));
                vehicleScreenBaseList.add(new Carpet(6922, 404, 35));
                gunsScreenBaseList.add(new S12kMap(8859, 390, 8, 50, 36));
                throwables.add(new SmokeMap(6887, 847, 37));
                gunsScreenBaseList.add(new TSMGMap(9038, 1211, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8477, 1206, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(2231, 379, 40));
                gunsScreenBaseList.add(new S686Map(1400, 379, 5, 50, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4544, 1112, 42));
                gunsScreenBaseList.add(new GrozaMap(2345, 3111, 30, 200, 43));
                gunsScreenBaseList.add(new TSMGMap(4223, 3822, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(4389, 3107, 45));
                gunsScreenBaseList.add(new GrozaMap(3892, 2994, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7100, 2992, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8863, 2652, 48));
                gunsScreenBaseList.add(new S686Map(8550, 3830, 5, 50, 49));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100, 50));
                gunsScreenBaseList.add(new S12kMap(7343, 2338, 8, 50, 51));
                throwables.add(new GranadeMap(8841, 2638, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8799, 594, 53));
                gunsScreenBaseList.add(new VSSMap(8244, 371, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100, 56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
        }
        // Fresh lists drop any state left from an earlier match. Each ends up with one entry per
        // other player, in the same order as enemies.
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
        // i counts enemies created; j walks enemySocketID, which runs parallel to enemyDesignCode,
        // enemyColor and enemyName and includes this client's own id.
        int i = 0, j = 0;
        for (int x : Sockets.enemySocketID) {
            if (x == Sockets.mySocket) {
                j++;
                continue;
            }
            // The enemy starts at the same -2000, -2000 written to the position lists below, so
            // both agree until the first onReceiveData.
            enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(j), screenHeight, mainActivity, i));
            enemies.get(i).setInitials(x, Sockets.enemyColor.get(j), Sockets.enemyName.get(j), false);
            Sockets.enemyPositionX.add(-2000);
            Sockets.enemyPositionY.add(-2000);
            Sockets.enemyDirectionX.add(0.0f);
            Sockets.enemyDirectionY.add(0.0f);
            Sockets.enemyCrouch.add(false);
            Sockets.enemyProne.add(false);
            Sockets.enemyMotionX.add(false);
            Sockets.isEnemyFiring.add(false);
            Sockets.enemyDead.add(false);
            Sockets.isSlapped.add(false);
            Sockets.enemyScore.add(0);
            Sockets.enemyOnVehicle.add(false);
            j++;
            i++;
        }
        // off() removes every listener on the shared socket, including ones registered by earlier
        // screens, so no event is handled twice.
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
        // The request carries this client's five position values. If put throws, nothing is
        // emitted.
        JSONObject data = new JSONObject();
        try {
            data.put("md1", Sockets.myPositionData1);
            data.put("md2", Sockets.myPositionData2);
            data.put("md3", Sockets.myPositionData3);
            data.put("md4", Sockets.myPositionData4);
            data.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", data);
        } catch (Exception ignored) {
        }
        // Built only after the loop above so it sees the full enemies list.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // layer i is drawn at 1 / (1 + i / 3) of the full scale
        for (i = 0; i < 4; ++i) {
            // The end points are filled in the same loop, indexed by the starting-points count.
            for (j = 0; j < Map2Properties.rectStartingPoints.length; ++j) {
                rectStartingPoints[i][j][0] = (Map2Properties.rectStartingPoints[j][0] * factor) /
                        (1f + (((float) i) / 3));
                rectStartingPoints[i][j][1] = (Map2Properties.rectStartingPoints[j][1] * factor) /
                        (1f + (((float) i) / 3));
                rectEndingPoints[i][j][0] = (Map2Properties.rectEndingPoints[j][0] * factor) /
                        (1f + (((float) i) / 3));
                rectEndingPoints[i][j][1] = (Map2Properties.rectEndingPoints[j][1] * factor) /
                        (1f + (((float) i) / 3));
            }
        }
        for (i = 0; i < 4; ++i) {
            for (j = 0; j < Map2Properties.slantPoints.length; ++j) {
                for (int k = 0; k < 4; ++k) {
                    slantPoints[i][j][k][0] = (Map2Properties.slantPoints[j][k][0] * factor) /
                            (1f + (((float) i) / 3));
                    slantPoints[i][j][k][1] = (Map2Properties.slantPoints[j][k][1] * factor) /
                            (1f + (((float) i) / 3));
                }
                slantRectStartingPoints[i][j][0] = (Map2Properties.slantRectStartingPoints[j][0]
                        * factor) / (1f + (((float) i) / 3));
                slantRectStartingPoints[i][j][1] = (Map2Properties.slantRectStartingPoints[j][1]
                        * factor) / (1f + (((float) i) / 3));
                slantRectEndingPoints[i][j][0] = (Map2Properties.slantRectEndingPoints[j][0]
                        * factor) / (1f + (((float) i) / 3));
                slantRectEndingPoints[i][j][1] = (Map2Properties.slantRectEndingPoints[j][1]
                        * factor) / (1f + (((float) i) / 3));
            }
        }
        for (i = 0; i < 4; ++i) {
            slantPath[i] = new Path();
            // A closed diamond 670 wide and 272 high in design units, with vertices at (0,136),
            // (335,0), (670,136) and (335,272). With factor 1 it is 670 px wide on layer 0 and 335
            // px on layer 3.
            slantPath[i].moveTo(0, (136f * factor) / (1f + (((float) i) / 3)));
            slantPath[i].lineTo((335f * factor) / (1f + (((float) i) / 3)), 0);
            slantPath[i].lineTo((670f * factor) / (1f + (((float) i) / 3)),
                    (136f * factor) / (1f + (((float) i) / 3)));
            slantPath[i].lineTo((335f * factor) / (1f + (((float) i) / 3)),
                    (272f * factor) / (1f + (((float) i) / 3)));
            slantPath[i].lineTo(0, (136f * factor) / (1f + (((float) i) / 3)));
        }
        // snow outlines: a start point followed by groups of three cubic control points
        for (j = 0; j < 2; ++j) {
            // Each pass reads an x and a y, because the inner ++k and the loop's ++k together
            // advance k by two. The property array must therefore have an even length, or the
            // second read runs past its end.
            float[] points = new float[Map2Properties.rectangleSnowPath[j].length];
            for (int k = 0; k < points.length; ++k) {
                // Only the screen factor is applied here. The per-layer divisor is applied when
                // each of the four Paths is built below, so one scaled array serves all layers.
                points[k] = (Map2Properties.rectangleSnowPath[j][k] * factor);
                ++k;
                points[k] = (Map2Properties.rectangleSnowPath[j][k] * factor);
            }
            for (i = 0; i < 4; ++i) {
                rectSnowPath[i][j] = new Path();
                rectSnowPath[i][j].moveTo(points[0] / (1f + (((float) i) / 3)),
                        points[1] / (1f + (((float) i) / 3)));
                // Path data is one start point (2 floats) followed by cubic segments of 6 floats
                // each, so the array length must be 2 + 6n. For example, 26 floats give a start
                // point and four curves; any other length makes points[k + 5] overrun on the last
                // segment.
                for (int k = 2; k < points.length; k += 6) {
                    rectSnowPath[i][j].cubicTo(
                            points[k] / (1f + (((float) i) / 3)),
                            points[k + 1] / (1f + (((float) i) / 3)),
                            points[k + 2] / (1f + (((float) i) / 3)),
                            points[k + 3] / (1f + (((float) i) / 3)),
                            points[k + 4] / (1f + (((float) i) / 3)),
                            points[k + 5] / (1f + (((float) i) / 3))
                    );
                }
            }
        }
        for (j = 0; j < 2; ++j) {
            float[] points = new float[Map2Properties.slantSnowPath[j].length];
            for (int k = 0; k < points.length; ++k) {
                points[k] = (Map2Properties.slantSnowPath[j][k] * factor);
                ++k;
                points[k] = (Map2Properties.slantSnowPath[j][k] * factor);
            }
            for (i = 0; i < 4; ++i) {
                slantSnowPath[i][j] = new Path();
                slantSnowPath[i][j].moveTo(points[0] / (1f + (((float) i) / 3)),
                        points[1] / (1f + (((float) i) / 3)));
                for (int k = 2; k < points.length; k += 6) {
                    slantSnowPath[i][j].cubicTo(
                            points[k] / (1f + (((float) i) / 3)),
                            points[k + 1] / (1f + (((float) i) / 3)),
                            points[k + 2] / (1f + (((float) i) / 3)),
                            points[k + 3] / (1f + (((float) i) / 3)),
                            points[k + 4] / (1f + (((float) i) / 3)),
                            points[k + 5] / (1f + (((float) i) / 3))
                    );
                }
            }
        }
        // Runs exactly once; brownSnowPath is a single outline rather than an array of outlines.
        for (j = 0; j < 1; ++j) {
            float[] points = new float[Map2Properties.brownSnowPath.length];
            for (int k = 0; k < points.length; ++k) {
                points[k] = (Map2Properties.brownSnowPath[k] * factor);
                ++k;
                points[k] = (Map2Properties.brownSnowPath[k] * factor);
            }
            for (i = 0; i < 4; ++i) {
                brownSnowPath[i] = new Path();
                brownSnowPath[i].moveTo(points[0] / (1f + (((float) i) / 3)),
                        points[1] / (1f + (((float) i) / 3)));
                for (int k = 2; k < points.length; k += 6) {
                    brownSnowPath[i].cubicTo(
                            points[k] / (1f + (((float) i) / 3)),
                            points[k + 1] / (1f + (((float) i) / 3)),
                            points[k + 2] / (1f + (((float) i) / 3)),
                            points[k + 3] / (1f + (((float) i) / 3)),
                            points[k + 4] / (1f + (((float) i) / 3)),
                            points[k + 5] / (1f + (((float) i) / 3))
                    );
                }
            }
        }
        // Runs exactly once, since otherSnowPath is a single outline.
        for (j = 0; j < 1; ++j) {
            float[] points = new float[Map2Properties.otherSnowPath.length];
            for (int k = 0; k < points.length; ++k) {
                points[k] = (Map2Properties.otherSnowPath[k] * factor);
                ++k;
                points[k] = (Map2Properties.otherSnowPath[k] * factor);
            }
            for (i = 0; i < 4; ++i) {
                otherSnowPath[i] = new Path();
                otherSnowPath[i].moveTo(points[0] / (1f + (((float) i) / 3)),
                        points[1] / (1f + (((float) i) / 3)));
                for (int k = 2; k < points.length; k += 6) {
                    otherSnowPath[i].cubicTo(
                            points[k] / (1f + (((float) i) / 3)),
                            points[k + 1] / (1f + (((float) i) / 3)),
                            points[k + 2] / (1f + (((float) i) / 3)),
                            points[k + 3] / (1f + (((float) i) / 3)),
                            points[k + 4] / (1f + (((float) i) / 3)),
                            points[k + 5] / (1f + (((float) i) / 3))
                    );
                }
            }
        }
        setBooleans();
    }
}
