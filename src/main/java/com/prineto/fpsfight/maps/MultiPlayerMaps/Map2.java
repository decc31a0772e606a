/*
 * Runs one multiplayer map of 9600 by 4000 world units. It seeds pickups from one of ten fixed
 * layouts, turns socket.io events into changes to the shared Sockets lists, the enemy list and the
 * pickup lists, draws the map and resolves movement, shots and throws against its walls. Wall
 * geometry comes from Map2Properties in world units, and the constructor also keeps four scaled
 * copies, one per zoom layer, which only the drawing code reads. drawBackLayer must run before the
 * player's collision and crouch or prone checks in each frame, because it clears and then sets the
 * isRectOnScreen and isSlantOnScreen flags those methods filter on. Every socket listener moves
 * its work to the UI thread with runOnUiThread, while BotThread drives the bots on its own thread.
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
 * Keeps per-match state in instance fields but also writes the static enemy lists and counters in
 * Sockets that other screens read. Building a Map2 replaces those lists, so a second instance
 * takes over the enemy bookkeeping of the first. Its socket listeners are registered on
 * Sockets.mSocket in the constructor, after all listeners the socket had before are removed.
 */
public class Map2 extends Maps {
    /**
     * Right and bottom edges of the viewport in layer pixels, set in drawBackLayer to actualSTX
     * and actualSTY plus the screen size and used by its visibility tests.
     */
    float actualEndX;
    float actualEndY;
    /**
     * Wall-clock time at which the character's health first reached zero; correctCharacterPosition
     * waits more than 2000 ms past it before asking for the spawn or spectate dialog.
     */
    long deathTime;
    /**
     * Time of the last ground contact or gravity reset. The player's fall time is measured from it
     * in 33 ms steps, so a fall that began 330 ms ago uses a time of 10.
     */
    long lastTime;
    /**
     * These constants hold the same values that getMapHeight and getMapWidth return as literals
     * and that bound free spectator movement in correctCharacterPosition.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    /**
     * Added per squared time step in the displacement formula of correctCharacterPosition and
     * correctEnemyPosition; with the value 1 a fall from rest covers 0.5 units after one step and
     * 50 after ten.
     */
    public float GRAVITY_Y = 1;
    /**
     * VELOCITY_Y_G is the starting vertical speed of the current jump or throw, negative meaning
     * upward. Jumps set it to -30 or -20, being thrown sets -50, and landing or hitting a ceiling
     * resets it to zero. MAX_VELOCITY caps how far a single frame may move the player downward.
     */
    public float VELOCITY_Y_G = 0.0f, MAX_VELOCITY = 50.0f;
    /**
     * Displacement computed last frame, measured from the start of the current fall. Only its
     * frame-to-frame difference moves the character, so it is cleared together with VELOCITY_Y_G
     * whenever the character lands or bumps a ceiling.
     */
    private float directionY = 0;
    // X coordinate when the map starts
    // Y coordinate when the map starts
    float actualSTX = 0, actualSTY = 0;
    /**
     * Smoothed camera offset that trails the aim stick in drawBackLayer. It steps 30 pixels per
     * call while more than 115 pixels behind and a quarter of the gap once closer.
     */
    float aimCorrectionX = 0, aimCorrectionY = 0;
    // one scaled copy of the map geometry per depth layer
    private final float[][][] rectStartingPoints = new float[4][Map2Properties.rectStartingPoints.length][2];
    /**
     * Opposite corner of each rectangle in the same layered, scaled form; drawBackLayer draws each
     * rectangle from its starting corner to this one.
     */
    private final float[][][] rectEndingPoints = new float[4][Map2Properties.rectEndingPoints.length][2];
    /**
     * Four corner points of each slanted block per layer, read by drawFrontLayer to cast one
     * shadow per edge.
     */
    private final float[][][][] slantPoints = new float[4][Map2Properties.slantPoints.length][4][2];
    /**
     * Scaled bounding boxes of the slanted blocks. drawBackLayer uses them to decide visibility
     * and shifts the shared slantPath to the starting corner when drawing.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map2Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map2Properties.slantPoints.length][2];
    /**
     * Set by setVelocityY and consumed by the next correctCharacterPosition call, which then uses
     * a fall time of one step so the new vertical speed takes effect at once.
     */
    private boolean isNadeJump = false;
    /**
     * Black at alpha 150. drawFrontLayer fills each shadow polygon with it after transparentPaint
     * has cleared that area, so a spot covered by several polygons still ends up with a single
     * layer of shadow.
     */
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    /**
     * One diamond path per layer through (0,136), (335,0), (670,136) and (335,272), times factor
     * and divided by the layer divisor. Every slanted block is drawn with this same shape, shifted
     * to its own bounding-box corner.
     */
    Path[] slantPath = new Path[4];
    private final Paint snowWhitePaint = new Paint();
    /**
     * Two white outline paths per layer for rectangles whose designElementNo is 1, built from
     * Map2Properties.rectangleSnowPath relative to the rectangle's starting corner.
     */
    Path[][] rectSnowPath = new Path[4][2];
    /**
     * The two-path outline drawn on each slanted block, at the block's bounding-box corner, after
     * the diamond itself.
     */
    Path[][] slantSnowPath = new Path[4][2];
    /**
     * Single outline per layer, used for rectangles whose designElementNo is 5.
     */
    Path[] brownSnowPath = new Path[4];
    /**
     * Outline per layer for every rectangle whose designElementNo is above 1 and not 5.
     */
    Path[] otherSnowPath = new Path[4];
    /**
     * Makes the first death after construction open the spawn dialog even outside death match.
     * After that, death match keeps offering the spawn dialog and other modes switch to the
     * spectate dialog.
     */
    private boolean isFirstTimeSpawn = true;
    /**
     * Guards the death dialog so it is requested once per death; correctCharacterPosition clears
     * it when it detects a new death.
     */
    boolean isShown = false;
    /**
     * Handles the server's playerLeft event, whose single argument is either a socket number or a
     * text notice.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket.io calls listeners on its own event thread, so the work is moved to the UI
            // thread, where Toasts, dialogs and starting activities are run.
            c.runOnUiThread(() -> {
                try {
                    // If the argument is not an Integer the cast throws, and the catch below tries
                    // it again as a String.
                    int socket = (int) args[0];
                    // Another player left: the matching enemy is flagged both left and dead, so
                    // BotThread no longer aims at it, and a notice is added to the game pad. An
                    // unknown socket changes nothing.
                    if (socket != Sockets.mySocket) {
                        for (Enemy enemy : getEnemyList()) {
                            if (enemy.socketID == socket) {
                                enemy.isPlayerLeft = true;
                                enemy.isDead = true;
                                c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                break;
                            }
                        }
                    } else {
                        // The socket named is this client's own, which the code treats as being
                        // kicked: it disconnects, tells the user, opens the multiplayer home
                        // screen and finishes the game activity.
                        Sockets.mSocket.disconnect();
                        Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                        c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                        c.finish();
                    }
                } catch (Exception e) {
                    try {
                        String socket = (String) args[0];
                        // Only the exact text room deleted is acted on, showing the host-left
                        // dialog before disconnecting; other strings and failed casts are ignored.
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
    /**
     * Handles chat. The JSON object maps each sender's socket number, as a string key, to one
     * message, which is either a sound code or text to show.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject msg = (JSONObject) args[0];
                    Iterator<String> msgKeys = msg.keys();
                    while (msgKeys.hasNext()) {
                        String to = msgKeys.next();
                        // k is the sender's position among all sockets, which indexes enemyName
                        // and enemyColor; j skips this client's own socket and so indexes the
                        // enemy position lists, which hold other players only.
                        int j = 0, k = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i == Integer.parseInt(to)) {
                                // Team colour 0 is treated as no team, so nobody is an ally then.
                                // The sound call for a teammate gets false as its fourth argument,
                                // for anyone else true.
                                boolean isAlly = Sockets.myColor != 0 && Sockets.enemyColor.get(k) == Sockets.myColor;
                                // The words thrown and cs1 to cs10 are sound codes. Each plays its
                                // MainActivityProperties sound, at this client's own position when
                                // it sent the code and at the sender's last known position
                                // otherwise, and breaks out before the text line, so codes are
                                // never shown as text.
                                if (msg.getString(to).equals("thrown")) {
                                    if (i == Sockets.mySocket) {
                                        c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                    } else {
                                        c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.ON_THROWN, !isAlly, 0);
                                    }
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
                                // Any other message is shown as the sender's name, a colon and the
                                // text.
                                String message = Sockets.enemyName.get(k) + ": " + msg.getString(to);
                                c.gameView.gamePad.addMsg(message);
                                break;
                            }
                            // j only advances past other players, keeping it aligned with
                            // Sockets.enemyPositionX, which the constructor fills for other
                            // sockets only.
                            if (i != Sockets.mySocket) {
                                j++;
                            }
                            k++;
                        }

                    }
                } catch (Exception e) {
                    // Any exception, such as a non-numeric key, stops the whole loop, so later
                    // keys in the same message are skipped, and a generic toast is shown.
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Rebuilds a throwable launched by another client from the fields x, y, sx, sy and si and adds
     * it to the shared throwable list, where it is simulated and drawn like a local one.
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
                    // t picks the class: 1 grenade, 2 smoke, 3 gas bomb, 4 molotov, 5 missile;
                    // other values add nothing. Only types 1 to 3 read the ti timer, smoke ignores
                    // si, and the missile also takes MN, which onMissileExploded later matches
                    // together with the owner socket.
                    if (t == 1) {
                        long timer = data.getInt("ti");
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
                        int MN = data.getInt("MN");
                        c.gameView.throwable.dataList.add(new Missile(Xcor, Ycor, SX, SY, Map2.this.factor, SI, MN, c));
                    }
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Applies other players' latest state. Each player sends five keys: its socket number alone
     * holds x, and the same number followed by a, b, c and d holds y, two direction values and a
     * packed state number.
     */
    Emitter.Listener onReceiveData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject msg = (JSONObject) args[0];
                    Iterator<String> msgKeys = msg.keys();
                    while (msgKeys.hasNext()) {
                        String to = msgKeys.next();
                        // Keys with a suffix letter are read together with their base key below,
                        // so they are skipped as starting points; a plain socket number contains
                        // none of these letters.
                        if (to.contains("a") || to.contains("b") || to.contains("c") || to.contains("d")) {
                            continue;
                        }
                        int j = 0;
                        // j is the enemy's position in enemies, which the constructor builds in
                        // the same order as the Sockets enemy lists, so one index serves both. A
                        // socket that matches no enemy is ignored.
                        for (Enemy i : enemies) {
                            if (i.socketID == Integer.parseInt(to)) {
                                Sockets.enemyPositionX.set(j, msg.getInt(to));
                                Sockets.enemyPositionY.set(j, msg.getInt(to + "a"));
                                Sockets.enemyDirectionX.set(j, (float) msg.getDouble(to + "b"));
                                Sockets.enemyDirectionY.set(j, (float) msg.getDouble(to + "c"));
                                // decimal digits: posture, moving, firing, hand gun type (two digits), slapped
                                int dataNum = msg.getInt(to + "d");
                                // Lowest digit: 1 crouching, 2 prone, 3 on a vehicle, 4 dead,
                                // anything else standing. Each case sets all four flags, so the
                                // previous posture never lingers. Example: 5112 ends in 2, so
                                // prone.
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
                                // Continuing 5112: (5112 % 100) / 10 is 1, so moving; (5112 %
                                // 1000) / 100 is 1, so firing; (5112 % 100000) / 1000 is 5, kept
                                // below 14 by the modulo, as the hand gun type; the
                                // hundred-thousands digit is 0, so not slapped.
                                Sockets.enemyMotionX.set(j, (dataNum % 100) / 10 == 1);
                                Sockets.isEnemyFiring.set(j, (dataNum % 1000) / 100 == 1);
                                i.HAND_GUN_TYPE = ((dataNum % 100000) / 1000) % 14;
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
    /**
     * Starts the explosion of one missile, found by its owner socket sid and its number MN among
     * the live throwables; only the first match changes, and an unknown pair does nothing.
     */
    Emitter.Listener onMissileExploded = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int SN = data.getInt("sid");
                    int MN = data.getInt("MN");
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
    /**
     * When the server says this player was thrown, the flag makes the next
     * correctCharacterPosition launch the character upward at speed -50, and the thrown text is
     * sent as chat, which onChat turns into the thrown sound.
     */
    Emitter.Listener onThrown = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    Sockets.isThrown = true;
                    c.sendMsg("thrown");
                } catch (Exception e) {
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    /**
     * Applies damage reported by the server; socket is the attacker and socketD the player who was
     * hit.
     */
    Emitter.Listener onDamage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            c.runOnUiThread(() -> {
                try {
                    JSONObject data = (JSONObject) args[0];
                    int damage = data.getInt("damage");
                    // values above 1000 carry the weapon code in the thousands
                    int killedBy;
                    // Example: 30025 gives killedBy 30 and damage 25, which gives the AK47 message
                    // if the hit kills. A value of 1000 or less is used both as the damage and as
                    // the weapon code.
                    if (damage > 1000) {
                        killedBy = damage / 1000;
                        damage = damage % 1000;
                    } else {
                        killedBy = damage;
                    }
                    int socket = data.getInt("socket");
                    int socketD = data.getInt("socketD");
                    // j is the attacker's position in the full enemySocketID list, own socket
                    // included, which matches enemyName and enemyColor. If the attacker is not
                    // listed, j ends at the list size and the name lookups on a kill throw into
                    // the catch.
                    int j = 0;
                    for (int i : Sockets.enemySocketID) {
                        if (i == socket) {
                            break;
                        }
                        j++;
                    }
                    // The punch sound and a 30 ms vibration run for every damage event this client
                    // receives, before checking whom it hit.
                    c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                    c.vibrate(30);
                    // Only damage aimed at this client's socket while alive lowers health;
                    // correctCharacterPosition later sees health at or below zero and marks the
                    // death.
                    if (socketD == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                        c.gameView.mainCharacter.health -= damage;
                        if (c.gameView.mainCharacter.health <= 0) {
                            // Attacker and weapon are stored only for the killing hit. Codes 50
                            // and 51 also check for a team kill, the other codes always use the
                            // killed wording, and an unknown code sets neither deadBy nor a
                            // message.
                            Sockets.lastHitSocket = socket;
                            switch (killedBy) {
                                case 50:
                                    Sockets.deadBy = 50;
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
                                // Codes 52 and 60 share the shotgun message and both store 52 as
                                // deadBy.
                                case 52:
                                case 60:
                                    Sockets.deadBy = 52;
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " killed you by SHOTGUN.");
                                    break;
                            }
                            // While the game is paused the kill message is cleared from the pad
                            // straight away.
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
     * Announces a death and updates scores. socket is the player who died, socketD the killer and
     * by the weapon code; negative codes are throwables, and an unknown code leaves the suffix
     * empty.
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
                    for (int i : Sockets.enemySocketID) {
                        if (i == socket) {
                            break;
                        } else if (i != Sockets.mySocket) {
                            j++;
                        }
                        k++;
                    }
                    // killer is socketD's position in the full list, own socket included, so it
                    // indexes enemyName and enemyColor the same way k does.
                    int killer = 0;
                    for (int i : Sockets.enemySocketID) {
                        if (i == socketD) {
                            break;
                        }
                        killer++;
                    }

                    // The death sound is placed with j, the victim's position among other players,
                    // which indexes the enemy position lists.
                    c.playSound(Sockets.enemyPositionX.get(j), Sockets.enemyPositionY.get(j), MainActivityProperties.ENEMY_DEAD, false, -27);

                    // Both branches scan the sockets in list order. A death whose killer is the
                    // victim is reported as suicide on the first pass. Otherwise, when the scan
                    // reaches the killer, the kill is announced and the killer's score rises,
                    // unless killer and victim share a non-zero team colour, which is announced as
                    // betrayal with no point.
                    if (isDeathMatch()) {
                        int scoreIndex = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (socket == socketD) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(k) + " committed suicide" + str);
                                // In death match the suicide returns from the whole runnable, so
                                // nothing after the scan runs.
                                return;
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
                                    // The victim's colour at k is compared with the killer's at
                                    // killer. scoreIndex counts only other players before the
                                    // killer, so it is the killer's slot in enemyScore.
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
                        // Outside death match the same messages and kill points apply, but a
                        // suicide only breaks the scan, so the survivor points below are still
                        // handed out.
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
                        // This client earns a point if its character is alive, and each other
                        // player whose enemyDead flag is false earns one, except the victim's
                        // socket. j counts other players only, so it indexes enemyDead and
                        // enemyScore.
                        for (int i : Sockets.enemySocketID) {
                            if (i == Sockets.mySocket) {
                                if (!c.gameView.mainCharacter.isDead) {
                                    Sockets.myScore++;
                                }
                            } else {
                                if (!Sockets.enemyDead.get(j)) {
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
     * Keeps pickups in step with the server. i is the item number and t the kind: 1 a throwable
     * taken, 2 a vehicle, 3 a scope or health item, 4 a gun, 5 a throwable dropped. For kinds 2 to
     * 4, ud 1 means taken and any other value means dropped at x, y.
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
                        // The list is changed inside its own for-each loop; the break right after
                        // remove stops the iterator from advancing again, which on an ArrayList
                        // would throw ConcurrentModificationException.
                        for (ThrowablesScreenBase base : throwables) {
                            if (base.getIndex() == I) {
                                throwables.remove(i);
                                break;
                            }
                            i++;
                        }
                    } else if (T == 2) {
                        int i = data.getInt("ud");
                        if (i == 1) {
                            vehicleScreenBaseList.remove(I);
                        } else {
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                            // A dropped vehicle is added with the two-argument Carpet constructor,
                            // without an item number.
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

                            // A dropped scope first removes any entry with the same item number,
                            // so a repeated message does not leave two copies. in values 2, 4 and
                            // 8 pick the scope; any other value only removes, and health items are
                            // never re-added here.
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

                            // nIndex fills the constructor's last argument, the slot the layouts
                            // use for the item number; lb and rb fill the two bullet-count slots.
                            int in = data.getInt("in"), ammo = data.getInt("nIndex");
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                            int leftBullets = data.getInt("lb"), rightBullets = data.getInt("rb");
                            // in values 1 to 13 pick the gun class; any other value leaves the old
                            // entry removed and adds nothing.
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
                        // in is compared with the Base type constants, and values that match none
                        // of them add nothing.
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
                    // Any failure, such as a missing field, shows a generic toast; list changes
                    // made before the failure stay in place.
                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    private final int screenHeight;
    /**
     * Death match turns on the five-minute timer, a different scoring path in onDead, the spawn
     * dialog after every death and bot respawns after 10 seconds.
     */
    public boolean isDeathMatch;
    /**
     * When true, drawFrontLayer casts wall shadows; spectating switches it off.
     */
    public boolean isDark;
    /**
     * The owning activity, used for the game view, sounds, dialogs, Toasts and the UI thread, and
     * shared with BotThread.
     */
    public MainActivity c;
    /**
     * Fill colour #00b7ff for every rectangle and diamond.
     */
    private final Paint cyanPaint;
    private final int screenWidth;
    /**
     * Number of rectangles and of slanted blocks in Map2Properties; the per-element loops and flag
     * arrays use these sizes.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Per-element flags set by drawBackLayer and cleared by setBooleans. Player collision, the
     * crouch and prone checks and the slant part of throwableCorrection look only at flagged
     * elements.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Screen height divided by 1080; a 720-pixel-high screen gives about 0.667, and all world
     * geometry is drawn at that scale.
     */
    private final float factor;
    /**
     * The pickup lists are shared with their screen managers, pickedUp, BotThread and the getters,
     * so a change made through any of them is seen by all.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * A CopyOnWriteArrayList, so BotThread can loop over the guns on its own thread while the UI
     * thread adds and removes them; each loop walks a snapshot.
     */
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * One Enemy per other socket, in enemySocketID order with this client's socket skipped;
     * position i here matches position i in every Sockets list the constructor builds.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /*
     * @param screenWidth Width of the activity screen
     * @param screenHeight Height of the activity screen
     * @param mainActivity sends the activity class itself
     */
    public Map2(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int layout) {
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.isDark = isDark;
        this.c = mainActivity;
        if (isDeathMatch) {
            // Death match runs a 300000 ms, five-minute countdown that writes the remaining
            // seconds every 1000 ms; when it ends, the game is marked completed and the end dialog
            // is shown on the UI thread.
            mainActivity.deathMatchTimer = new CountDownTimer(300000, 1000) {
                public void onTick(long millisUntilFinished) {
                    mainActivity.secondsRemaining = millisUntilFinished / 1000;
                }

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
        shadowPaint.setAlpha(150);
        // CLEAR mode erases the pixels under a path, which drawFrontLayer uses to wipe a shadow
        // area before filling it again.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        rectLength = Map2Properties.rectEndingPoints.length;
        slantLength = Map2Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        factor = (float) this.screenHeight / 1080f;
        throwables = new ArrayList<>();
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // layout 0 to 9 picks one pickup layout; any other value leaves all four lists empty.
        // Positions are unscaled map units, and every layout numbers its items 0 to 63 exactly
        // once, with items 56 to 63 identical in all layouts.
        switch (layout) {
            // In every layout the only pistols, M4 and sniper are the shared items 56, 61, 62 and
            // 63, and no layout places a revolver, which only appears through pickedUp. The same
            // spot can hold a different kind in each layout: 779, 394 holds a VSS here and a
            // missile in layout 1.
            case 0:
                // Gun constructors take x and y in world units, two bullet counts and the item
                // number; pickedUp sends the counts as lb and rb. Scope, health, throwable and
                // Carpet constructors take x, y and the item number.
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
            // Layout 1 reuses many of layout 0's spots with other items and adds spots layout 0
            // does not use, such as 2231, 379 and 1400, 379.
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
        // Every enemy list in Sockets is replaced, so nothing from an earlier match carries over;
        // the loop below gives each list exactly one entry per other player.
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
        // i counts the enemies created; j walks every socket, own included, to read
        // enemyDesignCode, enemyColor and enemyName, which are aligned with the full socket list.
        int i = 0, j = 0;
        for (int x : Sockets.enemySocketID) {
            if (x == Sockets.mySocket) {
                j++;
                continue;
            }
            // New enemies start at -2000, -2000, outside the map, until onReceiveData brings a
            // real position.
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
        // off() with no arguments drops every listener the socket had, so handlers from an earlier
        // screen stop receiving events before this map's handlers are added.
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
        // Sends this client's five md values once right away; drawBackLayer sends them again on
        // every call.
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
        // Built after the enemy list is filled and given the same list object, so later changes to
        // enemies reach it.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // layer i is drawn at 1 / (1 + i / 3) of the full scale
        for (i = 0; i < 4; ++i) {
            for (j = 0; j < Map2Properties.rectStartingPoints.length; ++j) {
                // Example: a point at x 1200 with factor 1 is stored as 1200 on layer 0, 900 on
                // layer 1, 720 on layer 2 and 600 on layer 3.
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
            // Slanted blocks get the same scaling for all four corners and for both corners of
            // their bounding box.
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
            // The diamond is built at the origin; drawBackLayer shifts it to each block with
            // offset and shifts it back right after drawing.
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
            // The source arrays hold x, y pairs; the extra ++k inside the loop handles the y of
            // each pair, so each pass scales one point.
            float[] points = new float[Map2Properties.rectangleSnowPath[j].length];
            for (int k = 0; k < points.length; ++k) {
                points[k] = (Map2Properties.rectangleSnowPath[j][k] * factor);
                ++k;
                points[k] = (Map2Properties.rectangleSnowPath[j][k] * factor);
            }
            for (i = 0; i < 4; ++i) {
                rectSnowPath[i][j] = new Path();
                rectSnowPath[i][j].moveTo(points[0] / (1f + (((float) i) / 3)),
                        points[1] / (1f + (((float) i) / 3)));
                // After the moveTo pair each cubicTo reads six numbers, so the source array length
                // must be 2 plus a multiple of 6 or the last read runs past its end.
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
        // Slant outlines use the same layout of numbers and the same per-layer division as the
        // rectangle outlines.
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
        // The loop runs once, because brownSnowPath and otherSnowPath are single flat arrays
        // rather than one array per outline.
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
        // Flags start cleared, so until the first drawBackLayer call no element counts as on
        // screen for player collision.
        setBooleans();
        // BotThread keeps running while Sockets.botSockets is not empty; with no bots its loop
        // ends at once.
        new BotThread().start();
    }

    /**
     * Called per drawn layer. It computes the viewport for layerNo, draws the rectangles and
     * diamonds it overlaps and flags them for collision; because setBooleans runs first, the flags
     * describe only the layer of the latest call.
     */
    @Override
    public void drawBackLayer(Canvas g, int layerNo, GamePad gamePad, MainCharacter controlledCharacter) {
        setBooleans();
//        send md1, md2, md3, md4, md5 data
        JSONObject jsonObject = new JSONObject();
        // This runs on every call, so the server receives this client's md1 to md5 values once per
        // layer drawn.
        try {
            jsonObject.put("md1", Sockets.myPositionData1);
            jsonObject.put("md2", Sockets.myPositionData2);
            jsonObject.put("md3", Sockets.myPositionData3);
            jsonObject.put("md4", Sockets.myPositionData4);
            jsonObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonObject);
        } catch (Exception ignored) {
        }
        // Full stick deflection shifts the view by a quarter of the screen height: with
        // screenHeight 1080, 270 pixels.
        float aimX = gamePad.aimingPassingX * (float) screenHeight / 4;
        float aimY = gamePad.aimingPassingY * (float) screenHeight / 4;

        // An aim reading of NaN is treated as no offset, so the viewport cannot become NaN.
        aimX = Float.isNaN(aimX)?0:aimX;
        aimY = Float.isNaN(aimY)?0:aimY;

        // The character's position is scaled like the layer geometry, and half the screen minus
        // half the character is subtracted so the character sits at the centre. Example: x 3000,
        // factor 1, layer 0, width 69, screen 1920 gives 3000 + (69 - 1920) / 2 = 2074.5.
        float actualMoveX = controlledCharacter.getPositionX() * factor;
        float actualMoveY = controlledCharacter.getPositionY() * factor;

        actualMoveX /= (layerNo / 3f + 1);
        actualMoveY /= (layerNo / 3f + 1);
        float characterWidth = controlledCharacter.getCharacterWidth() * factor;
        float characterHeight = controlledCharacter.getCharacterHeight() * factor;

        characterWidth /= (layerNo / 3f + 1);
        characterHeight /= (layerNo / 3f + 1);

        actualMoveX += (characterWidth - screenWidth) / 2f;
        actualMoveY += (characterHeight - screenHeight) / 2f;

        if (!controlledCharacter.isScoped) {
            // Example: with the aim at 300 and the correction at 0 the gap exceeds 115, so the
            // correction moves 30; at 250 the gap is 50 and it moves a quarter, 12.5.
            if (aimCorrectionX > aimX + 115) aimCorrectionX -= 30;
            else if (aimCorrectionX < aimX - 115) aimCorrectionX += 30;
            else aimCorrectionX += (aimX - aimCorrectionX) / 4;

            if (aimCorrectionY > aimY + 115) aimCorrectionY -= 30;
            else if (aimCorrectionY < aimY - 115) aimCorrectionY += 30;
            else aimCorrectionY += (aimY - aimCorrectionY) / 4;

            actualSTX = actualMoveX + aimCorrectionX;
            actualSTY = actualMoveY + aimCorrectionY;
        }
        else {
            // A scoped frame uses the raw aim offset without smoothing and clears isScoped, so the
            // scoped view lasts only while the flag is set again each frame; aimCorrection keeps
            // its old value for when scoping ends.
            controlledCharacter.isScoped = false;
            actualSTX = actualMoveX + aimX;
            actualSTY = actualMoveY + aimY;
        }

        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        float drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2;

        boolean isSTXInLayer, isSTYInLayer, isEndXInLayer, isEndYInLayer;

        for (int i = 0; i < rectLength; i++) {
//            Checking whether they are on the screen
            isSTXInLayer = rectStartingPoints[layerNo][i][0] >= actualSTX && rectStartingPoints[layerNo][i][0] < actualEndX;
            // Positions are compared in layer pixels against the half-open window from actualSTX
            // to actualEndX and from actualSTY to actualEndY.
            isEndXInLayer = rectEndingPoints[layerNo][i][0] >= actualSTX && rectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInLayer = rectStartingPoints[layerNo][i][1] >= actualSTY && rectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInLayer = rectEndingPoints[layerNo][i][1] >= actualSTY && rectEndingPoints[layerNo][i][1] < actualEndY;

            // An element is drawn only when its start or end x lies in [actualSTX, actualEndX) and
            // its start or end y lies in [actualSTY, actualEndY), or it spans that whole range.
            if ((isSTXInLayer || isEndXInLayer || (rectStartingPoints[layerNo][i][0] < actualSTX && rectEndingPoints[layerNo][i][0] >= actualEndX))
                    && (isSTYInLayer || isEndYInLayer || (rectStartingPoints[layerNo][i][1] < actualSTY && rectEndingPoints[layerNo][i][1] >= actualEndY))) {
                // designElementNo picks the outline: 1 the two rectangle outlines, 5 the brown
                // one, any other value above 1 the general one. Values of 0 or below draw nothing
                // yet still set the flag below, so they still take part in collision.
                if (Map2Properties.designElementNo[i] == 1) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    for (int i1 = 0; i1 < 2; i1++) {
                        // The shared path is shifted to this rectangle's corner for drawing and
                        // straight back, leaving it at the origin for the next element.
                        rectSnowPath[layerNo][i1].offset(drawingPointX1, drawingPointY1);
                        g.drawPath(rectSnowPath[layerNo][i1], snowWhitePaint);
                        rectSnowPath[layerNo][i1].offset(-drawingPointX1, -drawingPointY1);
                    }
                }
                else if (Map2Properties.designElementNo[i] == 5) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    brownSnowPath[layerNo].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(brownSnowPath[layerNo], snowWhitePaint);
                    brownSnowPath[layerNo].offset(-drawingPointX1, -drawingPointY1);
                }
                else if (Map2Properties.designElementNo[i] > 1) {
                    drawingPointX1 = rectStartingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY1 = rectStartingPoints[layerNo][i][1] - actualSTY;
                    drawingPointX2 = rectEndingPoints[layerNo][i][0] - actualSTX;
                    drawingPointY2 = rectEndingPoints[layerNo][i][1] - actualSTY;

                    g.drawRect(drawingPointX1, drawingPointY1, drawingPointX2, drawingPointY2, cyanPaint);

                    otherSnowPath[layerNo].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(otherSnowPath[layerNo], snowWhitePaint);
                    otherSnowPath[layerNo].offset(-drawingPointX1, -drawingPointY1);
                }
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
//            Checking whether they are on the screen
            isSTXInLayer = slantRectStartingPoints[layerNo][i][0] >= actualSTX && slantRectStartingPoints[layerNo][i][0] < actualEndX;
            isEndXInLayer = slantRectEndingPoints[layerNo][i][0] >= actualSTX && slantRectEndingPoints[layerNo][i][0] < actualEndX;
            isSTYInLayer = slantRectStartingPoints[layerNo][i][1] >= actualSTY && slantRectStartingPoints[layerNo][i][1] < actualEndY;
            isEndYInLayer = slantRectEndingPoints[layerNo][i][1] >= actualSTY && slantRectEndingPoints[layerNo][i][1] < actualEndY;

            // A diamond counts as visible only when one of its box's x edges and one of its y
            // edges lie inside the window; unlike rectangles, a box spanning the whole window is
            // not caught.
            if ((isSTXInLayer || isEndXInLayer) && (isSTYInLayer || isEndYInLayer)) {

                drawingPointX1 = slantRectStartingPoints[layerNo][i][0] - actualSTX;
                drawingPointY1 = slantRectStartingPoints[layerNo][i][1] - actualSTY;

                slantPath[layerNo].offset(drawingPointX1, drawingPointY1);
                g.drawPath(slantPath[layerNo], cyanPaint);
                slantPath[layerNo].offset(-drawingPointX1, -drawingPointY1);

                for (int i1 = 0; i1 < 2; i1++) {
                    slantSnowPath[layerNo][i1].offset(drawingPointX1, drawingPointY1);
                    g.drawPath(slantSnowPath[layerNo][i1], snowWhitePaint);
                    slantSnowPath[layerNo][i1].offset(-drawingPointX1, -drawingPointY1);
                }

                isSlantOnScreen[i] = true;
            }
        }
    }

    // Per-frame movement: gravity and jumps, collision against rectangles and slanted surfaces, and spectating.
    @Override
    public void correctCharacterPosition(MainCharacter character, int deltaTime, GamePad pad) {
        // The first frame that finds health at or below zero marks the death, stamps deathTime and
        // re-arms the dialog guard; later frames skip this.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }

        // The dialog becomes due only once the dead character rests on a surface and more than
        // 2000 ms have passed since the death.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && System.currentTimeMillis() - deathTime > 2000;

        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Death match or the very first death shows the spawn dialog; otherwise the
                    // player only gets the spectate dialog.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else
                        c.showDeadDialogSpectate();
                }
            });

            // Set on the calling thread straight away, so the dialog is posted once even though
            // the runnable runs later.
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Frame time in units of 330 ms: a 33 ms frame gives 0.1, which scales horizontal and
        // vehicle speed below.
        double _deltaTime = deltaTime / 330.0;
        double _fallDeltaTime;

        if (character.isOnSurface)
            lastTime = System.currentTimeMillis();

        // Fall time counts 33 ms steps since lastTime and is zero while on a surface.
        long currentTime = character.isOnSurface ? 0 : System.currentTimeMillis() - lastTime;
        _fallDeltaTime = currentTime / 33.0;

        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float currentX = character.getPositionX();
        float currentY = character.getPositionY();
        float afterX = currentX + characterWidth;
        float afterY = currentY + characterHeight;

        // Being thrown replaces the fall time with one step and sets the upward speed to -50; the
        // flag is consumed here.
        if (Sockets.isThrown) {
            _fallDeltaTime = 1;
            VELOCITY_Y_G = -50;
            Sockets.isThrown = false;
        }

        // A jump from a surface uses -30 while the stick points up and -20 otherwise, with the
        // fall time set to one step.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;

            _fallDeltaTime = 1;

            character.isJumped = false;
        }

        if (isNadeJump) {
            _fallDeltaTime = 1;
            isNadeJump = false;
        }

        float velocityX;

        // Horizontal speed per unit of stick is 216 standing, 108 crouching and 72 prone before
        // frame-time scaling. Example: full right, standing, with a 33 ms frame gives 216 times
        // 0.1, truncated to 21 units.
        velocityX = character.isProne ? (character.getDirectionX() * 1080) / 15 :
                character.isCrouch ? (character.getDirectionX() * 1080) / 10 :
                        (character.getDirectionX() * 1080) / 5;

        float _directionY = directionY;
        // Displacement since the jump began is v t + g t² / 2, truncated to an int, and the step
        // is its change since last frame. With v -20: t 1 gives -19, t 2 gives -38, steps of -19;
        // t 20 gives -200 and t 21 gives -199, a step of +1 near the top.
        directionY = (int) (VELOCITY_Y_G * _fallDeltaTime + .5 * GRAVITY_Y * _fallDeltaTime * _fallDeltaTime);
        float velocityY = directionY - _directionY;
        // A zero step becomes 2, so a resting character keeps pressing down and the floor test
        // finds the surface again each frame; downward steps are capped at 50, upward ones are
        // not.
        if (velocityY == 0)
            velocityY = GRAVITY_Y * 2;
        else if (velocityY > MAX_VELOCITY)
            velocityY = MAX_VELOCITY;

        // On a vehicle gravity is switched off and the stick drives vertical speed at the same
        // 216-units rate as walking.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            velocityY = (int) (character.getDirectionY() * 1080 * _deltaTime / 5);
        }

        float afterVX = (int) (velocityX * _deltaTime) + currentX;
        float afterVY = velocityY + currentY;
        float afterAfterVX = afterVX + characterWidth;
        float afterAfterVY = afterVY + characterHeight;

        // Moving right: for each flagged rectangle overlapping the character's height, a left edge
        // between the current and the target right side stops the character 1 unit short. Example:
        // right side 500, target 520, wall at 510 gives a right side of 509.
        if (velocityX > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                // in1 and in2 here and below cover a rectangle reaching the character's top or
                // bottom and a rectangle lying inside its height, so any vertical overlap counts.
                boolean in1 = (Map2Properties.rectStartingPoints[i][1] <= currentY && Map2Properties.rectEndingPoints[i][1] >= currentY);
                boolean in2 = (Map2Properties.rectStartingPoints[i][1] <= afterY && Map2Properties.rectEndingPoints[i][1] >= afterY);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (currentY <= Map2Properties.rectStartingPoints[i][1] && afterY >= Map2Properties.rectStartingPoints[i][1]);
                in2 = (currentY <= Map2Properties.rectEndingPoints[i][1] && afterY >= Map2Properties.rectEndingPoints[i][1]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                if (Map2Properties.rectStartingPoints[i][0] >= afterX && Map2Properties.rectStartingPoints[i][0] <= afterAfterVX) {
                    afterAfterVX = Map2Properties.rectStartingPoints[i][0] - 1;
                    afterVX = afterAfterVX - characterWidth;
                }
            }
        } else if (velocityX < 0) {
            // Moving left mirrors this with the rectangles' right edges, leaving the character 1
            // unit right of the wall.
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectEndingPoints[i][1] >= currentY && Map2Properties.rectStartingPoints[i][1] <= currentY);
                boolean in2 = (Map2Properties.rectEndingPoints[i][1] >= afterY && Map2Properties.rectStartingPoints[i][1] <= afterY);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterY >= Map2Properties.rectEndingPoints[i][1] && currentY <= Map2Properties.rectEndingPoints[i][1]);
                in2 = (afterY >= Map2Properties.rectStartingPoints[i][1] && currentY <= Map2Properties.rectStartingPoints[i][1]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                if (Map2Properties.rectEndingPoints[i][0] <= currentX && Map2Properties.rectEndingPoints[i][0] >= afterVX) {
                    afterVX = Map2Properties.rectEndingPoints[i][0] + 1;
                    afterAfterVX = afterVX + characterWidth;
                }
            }
        }

        // The vertical pass uses the corrected horizontal position. Falling onto a top edge
        // between the old and new bottom lands the character 1 unit above it and sets isOnSurface;
        // rising into a bottom edge stops it 1 unit below. Both restart the fall clock.
        boolean isOnSurface = false;
        if (velocityY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectStartingPoints[i][0] <= afterVX && Map2Properties.rectEndingPoints[i][0] >= afterVX);
                boolean in2 = (Map2Properties.rectStartingPoints[i][0] <= afterAfterVX && Map2Properties.rectEndingPoints[i][0] >= afterAfterVX);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterVX <= Map2Properties.rectStartingPoints[i][0] && afterAfterVX >= Map2Properties.rectStartingPoints[i][0]);
                in2 = (afterVX <= Map2Properties.rectEndingPoints[i][0] && afterAfterVX >= Map2Properties.rectEndingPoints[i][0]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                if (Map2Properties.rectStartingPoints[i][1] >= afterY && Map2Properties.rectStartingPoints[i][1] <= afterAfterVY) {
                    afterAfterVY = Map2Properties.rectStartingPoints[i][1] - 1;
                    afterVY = afterAfterVY - characterHeight;
                    isOnSurface = true;
                    gravityJumpTimeReset();
                }
            }
        } else if (velocityY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;

                boolean isRectOnTopOfCharacter;

                boolean in1 = (Map2Properties.rectEndingPoints[i][0] >= afterVX && Map2Properties.rectStartingPoints[i][0] <= afterVX);
                boolean in2 = (Map2Properties.rectEndingPoints[i][0] >= afterAfterVX && Map2Properties.rectStartingPoints[i][0] <= afterAfterVX);

                isRectOnTopOfCharacter = in1 || in2;

                boolean isRectInsideCharacterVertically;

                in1 = (afterVX <= Map2Properties.rectEndingPoints[i][0] && afterAfterVX >= Map2Properties.rectEndingPoints[i][0]);
                in2 = (afterAfterVX >= Map2Properties.rectStartingPoints[i][0] && afterVX <= Map2Properties.rectStartingPoints[i][0]);

                boolean isRectEntireInCharacterVertically = in1 || in2;

                isRectInsideCharacterVertically = isRectOnTopOfCharacter || isRectEntireInCharacterVertically;

                if (!isRectInsideCharacterVertically)
                    continue;

                if (Map2Properties.rectEndingPoints[i][1] <= currentY && Map2Properties.rectEndingPoints[i][1] >= afterVY) {
                    afterVY = Map2Properties.rectEndingPoints[i][1] + 1;
                    afterAfterVY = afterVY + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        // Kept so motionDirectionX can be measured from the position before this frame.
        float _currentX = character.getPositionX();

        // Slanted blocks are tested after the rectangles, against the corrected position. The code
        // lands the character on corner 1, treating it as the top, pushes it below corner 3, and
        // uses corners 0 and 2 as the left and right points for the flat sideways pushes.
        for(int i = 0; i < slantLength; i++) {
            if(!isSlantOnScreen[i])
                continue;

            boolean leftInVerticalRange = (afterVX) >= Map2Properties.slantRectStartingPoints[i][0] && (afterVX) <= Map2Properties.slantRectEndingPoints[i][0];
            boolean rightInVerticalRange = (afterAfterVX) >= Map2Properties.slantRectStartingPoints[i][0] && (afterAfterVX) <= Map2Properties.slantRectEndingPoints[i][0];
            boolean topInHorizontalRange = (afterVY) >= Map2Properties.slantRectStartingPoints[i][1] && (afterVY) <= Map2Properties.slantRectEndingPoints[i][1];
            boolean bottomInHorizontalRange = (afterAfterVY) >= Map2Properties.slantRectStartingPoints[i][1] && (afterAfterVY) <= Map2Properties.slantRectEndingPoints[i][1];

            if(!((leftInVerticalRange || rightInVerticalRange) && (topInHorizontalRange || bottomInHorizontalRange)))
                continue;

            if(afterVY <= Map2Properties.slantPoints[i][0][1] && afterAfterVY >= Map2Properties.slantPoints[i][0][1] && afterAfterVX < Map2Properties.slantPoints[i][1][0]) {
                afterAfterVX = Map2Properties.slantPoints[i][0][0] - 1;
                afterVX = afterAfterVX - characterWidth;
            } else if(afterVY <= Map2Properties.slantPoints[i][2][1] && afterAfterVY >= Map2Properties.slantPoints[i][2][1] && afterVX > Map2Properties.slantPoints[i][1][0]) {
                afterVX = Map2Properties.slantPoints[i][2][0] + 1;
                afterAfterVX = afterVX + characterWidth;
            } else if(afterVX <= Map2Properties.slantPoints[i][1][0] && afterAfterVX >= Map2Properties.slantPoints[i][1][0] && afterAfterVY < Map2Properties.slantPoints[i][2][1]) {
                afterAfterVY = Map2Properties.slantPoints[i][1][1] - 1;
                afterVY = afterAfterVY - characterHeight;
                gravityJumpTimeReset();
                isOnSurface = true;
            } else if(afterVX <= Map2Properties.slantPoints[i][3][0] && afterAfterVX >= Map2Properties.slantPoints[i][3][0] && afterVY > Map2Properties.slantPoints[i][2][1]) {
                afterVY = Map2Properties.slantPoints[i][3][1] + 1;
                afterAfterVY = afterVY + characterHeight;
                gravityJumpTimeReset();
            } else if(afterAfterVX >= Map2Properties.slantPoints[i][0][0] && afterAfterVX <= Map2Properties.slantPoints[i][1][0] && afterAfterVY <= Map2Properties.slantPoints[i][0][1] && afterAfterVY >= Map2Properties.slantPoints[i][1][1]
                    && (afterAfterVY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])
                    >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (afterAfterVX - Map2Properties.slantPoints[i][0][0])) {
                // The cross-product test puts the bottom-right corner on or below the edge from
                // corner 0 to corner 1, and the bottom is moved onto that edge by linear
                // interpolation. Example with corners (0,136) and (335,0): a right side at 167.5
                // lands at y 68.
                isOnSurface = true;
                afterAfterVY = Map2Properties.slantPoints[i][0][1] + ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (afterAfterVX - Map2Properties.slantPoints[i][0][0])) / (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]);
                afterVX = afterAfterVX - characterWidth;
                afterVY = afterAfterVY - characterHeight;
                gravityJumpTimeReset();
            } else if(afterVX >= Map2Properties.slantPoints[i][1][0] && afterVX <= Map2Properties.slantPoints[i][2][0] && afterAfterVY <= Map2Properties.slantPoints[i][2][1] && afterAfterVY >= Map2Properties.slantPoints[i][1][1]
                    && (afterAfterVY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])
                    >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (afterVX - Map2Properties.slantPoints[i][1][0])) {
                // The edge from corner 1 to corner 2 is handled the same way using the bottom-left
                // corner.
                afterAfterVY = Map2Properties.slantPoints[i][1][1] + ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (afterVX - Map2Properties.slantPoints[i][1][0])) / (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]);
                gravityJumpTimeReset();
                isOnSurface = true;
                afterAfterVX = afterVX + characterWidth;
                afterVY = afterAfterVY - characterHeight;
            } else if(afterVX >= Map2Properties.slantPoints[i][3][0] && afterVX <= Map2Properties.slantPoints[i][2][0] && afterVY <= Map2Properties.slantPoints[i][3][1] && afterVY >= Map2Properties.slantPoints[i][2][1]
                    && (afterVY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])
                    >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (afterVX - Map2Properties.slantPoints[i][2][0])) {
                // Push the character out along the normal of the slanted edge
                float _A = (Map2Properties.slantPoints[i][2][0] * Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][2][1]);
                // Taking the line through corners 2 and 3 as _B times x minus _C times y equals
                // _A, D is the y of the foot of the perpendicular from the top-left corner, the
                // next line gives the foot's x, and both are moved 1 unit off the edge.
                float _B = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1];
                float _C = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0];
                float _BY = afterVY * _B;
                float D = (_BY * _B + afterVX * _B * _C - _A * _C) / (_B * _B + _C * _C);
                afterVX = (_BY + afterVX * _C - _B * D) / _C + 1;
                afterVY = D + 1;
                afterAfterVY = afterVY + characterHeight;
                afterAfterVX = afterVX + characterWidth;
            } else if(afterAfterVX >= Map2Properties.slantPoints[i][0][0] && afterAfterVX <= Map2Properties.slantPoints[i][3][0] && afterVY <= Map2Properties.slantPoints[i][3][1] && afterVY >= Map2Properties.slantPoints[i][0][1]
                    && (afterVY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])
                    >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (afterAfterVX - Map2Properties.slantPoints[i][3][0])) {
                // Push the character out along the normal of the slanted edge
                float _A = (Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][0][0] * Map2Properties.slantPoints[i][3][1]);
                // The same projection for the edge from corner 3 to corner 0, applied to the
                // top-right corner and moved 1 unit left.
                float _B = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1];
                float _C = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0];
                float _BY = afterVY * _B;
                float D = (_BY * _B + afterAfterVX * _B * _C - _A * _C) / (_B * _B + _C * _C);
                afterAfterVX = (_BY + afterAfterVX * _C - _B * D) / _C - 1;
                afterVY = D + 1;
                afterVX = afterAfterVX - characterWidth;
                afterAfterVY = afterVY + characterHeight;
            }
        }

        // While spectating the collision result is dropped: the movement stick moves the view 20
        // units per unit of stick, each axis only while it stays within 0 to 9600 and 0 to 4000,
        // and darkness is switched off when the stick reading is valid.
        if (c.isSpectating) {
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {
                float ccx = character.positionX + pad.movementPassingX * 20;
                float ccy = character.positionY + pad.movementPassingY * 20;
                if (ccx >= 0 && ccx <= 9600)
                    character.setPositionX(ccx);

                if (ccy >= 0 && ccy <= 4000)
                    character.setPositionY(ccy);

                isDark = false;
            }
            isOnSurface = false;
        } else {
            // motionDirection keeps the unrounded move, while the stored position is truncated to
            // whole units.
            character.motionDirectionX = afterVX - _currentX;
            character.motionDirectionY = afterVY - currentY;
            character.setPositionX((int) afterVX);
            character.setPositionY((int) afterVY);
        }

        character.isOnSurface = isOnSurface;
    }

    /**
     * Clears every on-screen flag; drawBackLayer calls it first so flags never carry over from an
     * earlier call.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++)
            isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++)
            isSlantOnScreen[i] = false;
    }

    /**
     * Restarts the fall clock and zeroes speed and displacement, so the next frame starts a fresh
     * fall from rest.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0;
    }

    /**
     * Viewport origin in layer pixels from the latest drawBackLayer call; the visibility and
     * drawing methods subtract it to get screen coordinates.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Checks the box the character would fill when standing: real height tall, current width wide,
     * starting a third of the real height above its current top. It returns true only when no
     * flagged wall touches that box, since the private isPointRestricted returns true for free
     * space.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter c) {
        float x = c.getPositionX();
        float empty = c.getCharacterWidth();
        float y = c.getPositionY() - (c.getRealCharacterHeight() / 3f);
        float anotherEmpty = c.getRealCharacterHeight();

        float ax2 = x + empty;
        float ay = y;
        float ax3 = ax2;
        float ay3 = y + anotherEmpty;
        float ax4 = x;
        float ay4 = y;

        return isPointRestricted(x, y, ax2, ay, ax3, ay3, ax4, ay4);
    }

    /**
     * Checks the lying box: the real height long and the current width tall, starting real height
     * minus real width below the top, a third of the real height less when crouching. Example with
     * height 150 and width 69: it starts 81 lower and spans 81 left of the character to 69 right
     * when isLeft, otherwise its first 150 units to the right.
     */
    @Override
    public synchronized boolean canProne(MainCharacter c, boolean isLeft) {
        float y;
        float ax3;
        float x;

        float x2 = c.getRealCharacterHeight() - c.getRealCharacterWidth();

        y = c.isCrouch ? (c.getPositionY() + x2 - (c.getRealCharacterHeight() / 3f)) : (c.getPositionY() + x2);

        float ay = y + c.getCharacterWidth();

        float ax4;

        if(isLeft) {
            x = c.getPositionX() - x2;
            ax3 = c.getPositionX() + c.getRealCharacterWidth();
            ax4 = x;
        } else {
            x = c.getPositionX() + c.getRealCharacterHeight();
            ax4 = c.getPositionX();
            ax3 = c.getPositionX() + c.getRealCharacterHeight();
        }

        return isPointRestricted(x, y, x, ay, ax3, ay, ax4, y);
    }

    /**
     * Checks the standing box that would rise from one end of the lying body: real width wide,
     * from y up to the current top plus the real width. Example with height 150, width 69 and top
     * 1000: it spans 919 to 1069; isLeft places it at the body's right end, otherwise at its left
     * end.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter c, boolean isLeft) {
        float x2 = c.getRealCharacterHeight() - c.getRealCharacterWidth();

        float y = c.isCrouch ? (c.getPositionY() - x2 + (c.getRealCharacterHeight() / 3f)) : (c.getPositionY() - x2);

        float x;
        float ax2;
        float ax4;

        float ax3;
        float ay2 = y, ay3, ay4 = y;

        if(isLeft) {
            x = c.getPositionX() + x2;
            ax2 = x + c.getRealCharacterWidth();
            ax3 = c.getPositionX() + c.getRealCharacterHeight();
            ax4 = x;
            ay3 = c.getPositionY() + c.getRealCharacterWidth();
        } else {
            x = c.getPositionX();
            ax2 = x + c.getRealCharacterWidth();
            ax3 = c.getPositionX() + c.getRealCharacterWidth();
            ax4 = x;
            ay3 = c.getPositionY() + c.getRealCharacterWidth();
        }

        return isPointRestricted(x, y, ax2, ay2, ax3, ay3, ax4, ay4);
    }

	/**
	 * Tests a box for walls. Rectangles are tested by overlap with the span xMinTemp to xMaxTemp
	 * and yMinTemp to yMaxTemp; slanted blocks are tested with the points (x1, y1) and (x2, y2),
	 * and only when one of them lies in the block's bounding box. Returns false on the first hit
	 * and true when nothing is hit.
	 */
	private boolean isPointRestricted(float x1,float y1,float x2,float y2,float xMaxTemp,float yMaxTemp,float xMinTemp,float yMinTemp)
	{
		//checking whether it reach out of the forbidden rectangle
		for(int i=0;i<rectLength;i++) {
			// Two boxes are apart only when one lies wholly beyond the other on some axis; the
			// negation therefore means overlapping or touching, edges included.
			if(isRectOnScreen[i]&&!(Map2Properties.rectStartingPoints[i][0]>xMaxTemp||xMinTemp>Map2Properties.rectEndingPoints[i][0]||Map2Properties.rectStartingPoints[i][1]>yMaxTemp||yMinTemp>Map2Properties.rectEndingPoints[i][1]))
				return false;	
		}
		
		for(int i=0;i<slantLength;i++) {
			if(!isSlantOnScreen[i])
				continue;
			boolean startPointRestricted=(x1>=Map2Properties.slantRectStartingPoints[i][0]&&x1<=Map2Properties.slantRectEndingPoints[i][0])
					&&(y1>=Map2Properties.slantRectStartingPoints[i][1]&&y1<=Map2Properties.slantRectEndingPoints[i][1]);
			boolean endPointRestricted=(x2>=Map2Properties.slantRectStartingPoints[i][0]&&x2<=Map2Properties.slantRectEndingPoints[i][0])
					&&(y2>=Map2Properties.slantRectStartingPoints[i][1]&&y2<=Map2Properties.slantRectEndingPoints[i][1]);
			//if both corners are outside the bounding rectangle of the slanted wall, it is safe and does not need checking
			if(!startPointRestricted&&!endPointRestricted)
				continue;
			
			//line above
			if (y1<=Map2Properties.slantPoints[i][0][1]&&y2>=Map2Properties.slantPoints[i][0][1]&&x2<Map2Properties.slantPoints[i][1][0])
				return false;
			
			//line right
			if (y1<=Map2Properties.slantPoints[i][2][1]&&y2>=Map2Properties.slantPoints[i][2][1]&&x1>Map2Properties.slantPoints[i][1][0])
				return false;
			
			//line below
			if (x1<=Map2Properties.slantPoints[i][1][0]&&x2>=Map2Properties.slantPoints[i][1][0]&&y2<Map2Properties.slantPoints[i][2][1])
				return false;
			
			//line left
			if (x1<=Map2Properties.slantPoints[i][3][0]&&x2>=Map2Properties.slantPoints[i][3][0]&&y1>Map2Properties.slantPoints[i][2][1])
				return false;
			
			// Line above-left
            if(x2>=Map2Properties.slantPoints[i][0][0] && x2<=Map2Properties.slantPoints[i][1][0] && y2<=Map2Properties.slantPoints[i][0][1] && y2>=Map2Properties.slantPoints[i][1][1] && 
            		(y2-Map2Properties.slantPoints[i][0][1])*(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0]) >=
            		(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(x2-Map2Properties.slantPoints[i][0][0]) )
                     	return false;
			
            // Line above-right
            if(x1>=Map2Properties.slantPoints[i][1][0] && x1<=Map2Properties.slantPoints[i][2][0] && y2<=Map2Properties.slantPoints[i][2][1] && y2>=Map2Properties.slantPoints[i][1][1] && 
            		(y2-Map2Properties.slantPoints[i][1][1])*(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0]) >=
            		(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(x1-Map2Properties.slantPoints[i][1][0]) )
                     	return false;
            
            // Line below-right
            if(x1>=Map2Properties.slantPoints[i][3][0] && x1<=Map2Properties.slantPoints[i][2][0] && y1<=Map2Properties.slantPoints[i][3][1] && y1>=Map2Properties.slantPoints[i][2][1] && 
            		(y1-Map2Properties.slantPoints[i][2][1])*(Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0]) >=
            		(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(x1-Map2Properties.slantPoints[i][2][0]) )
                     	return false;
            
           // Line below-left
            if(x2>=Map2Properties.slantPoints[i][0][0] && x2<=Map2Properties.slantPoints[i][3][0] && y1<=Map2Properties.slantPoints[i][3][1] && y1>=Map2Properties.slantPoints[i][0][1] && 
            		(y1-Map2Properties.slantPoints[i][3][1])*(Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0]) >=
            		(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(x2-Map2Properties.slantPoints[i][3][0]) )
                     	return false;
            
		}

		return true;
	
	}
	
	/**
	 * Shortens a bullet to the first wall on its path. Every rectangle and then every slanted
	 * block is tried, each with the end as shortened so far and its bounds updated after each hit,
	 * so later tests only see the shorter segment. The result is written to endingX and endingY;
	 * the start stays.
	 */
	@Override
	public void bulletCorrection(Bullet bullet) {
		
		float startingX=bullet.startingX;
        float startingY=bullet.startingY;
        float endingX=bullet.endingX;
        float endingY=bullet.endingY;
        
      //xMin is used to determine the smallest x value of the bullet.
		float xMin=Math.min(startingX,endingX);
        float yMin=Math.min(startingY,endingY);
        float xMax=Math.max(startingX, endingX);
        float yMax=Math.max(startingY, endingY);
        
        //first check is the case when it intersect with the rectangle.
        //S and T have opposite signs (S*T<=0) when the two ends of an edge lie on different sides of the bullet's line
        for(int i=0;i<rectLength;i++) {
        	// A rough test against the current bounds picks the rectangles worth an exact test.
        	boolean leftX=Map2Properties.rectStartingPoints[i][0]<=xMin&&Map2Properties.rectEndingPoints[i][0]>=xMin;
        	boolean leftY=Map2Properties.rectStartingPoints[i][1]<=yMin&&Map2Properties.rectEndingPoints[i][1]>=yMin;
        	boolean rightX=Map2Properties.rectStartingPoints[i][0]<=xMax&&Map2Properties.rectStartingPoints[i][0]>=xMin;
        	boolean rightY=Map2Properties.rectStartingPoints[i][1]<=yMax&&Map2Properties.rectStartingPoints[i][1]>=yMin;
        	if((leftX||rightX)&&(leftY||rightY))
        	{
        		//Deals with horizontal lines
        		float dx=endingX-startingX;
        		float dy=endingY-startingY;
        		// Horizontal shots stop at the left edge when moving right or the right edge when
        		// moving left, provided the shot's y lies within the rectangle; vertical shots do
        		// the same with top and bottom edges.
        		if(dy==0) {
        			if(dx>0) {//pointing right
        				if(startingY>=Map2Properties.rectStartingPoints[i][1]&&startingY<=Map2Properties.rectEndingPoints[i][1]) {
        					endingX=(int)Map2Properties.rectStartingPoints[i][0];
        					xMin=Math.min(startingX,endingX);
        					xMax=Math.max(startingX, endingX);
        					//intersects its left boundary
        				}
        			}
        			else {//pointing left
        				if(startingY>=Map2Properties.rectStartingPoints[i][1]&&startingY<=Map2Properties.rectEndingPoints[i][1]) {
        					endingX=(int)Map2Properties.rectEndingPoints[i][0];
        					xMin=Math.min(startingX,endingX);
        					xMax=Math.max(startingX, endingX);
        					//intersects its right boundary
        				}
        			}
        		}
        		//deals with vertical lines
        		else if(dx==0) {
        			if(dy>0)//pointing down
        			{
        				if(startingX>=Map2Properties.rectStartingPoints[i][0]&&startingX<=Map2Properties.rectEndingPoints[i][0]) {
        					endingY=(int)Map2Properties.rectStartingPoints[i][1];
        					yMin=Math.min(startingY,endingY);
        					yMax=Math.max(startingY, endingY);
        					//intersects its top boundary
        				}
        			}
        			else//pointing up
        			{
        				if(startingX>=Map2Properties.rectStartingPoints[i][0]&&startingX<=Map2Properties.rectEndingPoints[i][0]) {
        					endingY=(int)Map2Properties.rectEndingPoints[i][1];
        					yMin=Math.min(startingY,endingY);
        					yMax=Math.max(startingY, endingY);
        					//intersects its bottom boundary
        				}
        			}
        		}
        		//the rest of the case
        		else {//Sloped lines
        			//pointing right
        			if((dx)>0) {
        				// A sloped shot can only first hit the edges facing it: moving up-right,
        				// the left edge, then the bottom. Example: from (0,0) to (100,-50) against
        				// a left edge at x 50 spanning y -40 to -10, S is -1500 and T is 1500, so
        				// it crosses and the end becomes (50, -25).
        				if((dy)<0) {//pointing up right
        					//checks left boundary
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectStartingPoints[i][0];
        		        		endingY=(int)((double)dy*(endingX-startingX)/(dx))+startingY;
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	//if the above check fails, check the bottom boundary
        					else {
        						S=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectEndingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        					
        				}
        				else {//pointing down right
        					//Check left side
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectStartingPoints[i][0];
        		        		endingY=startingY+(int)((double)dy*(endingX-startingX)/(dx));
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        				    //check top side
        		        	else {//the left side did not intersect
        						S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectStartingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        				}
        			}
        			//pointing left
        			else {
        				// Moving left, the right edge is tried first, then the bottom edge when
        				// going up or the top edge when going down.
        				if((dy)<0) {//pointing up left
        					//check right edge
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectEndingPoints[i][0];
        		        		endingY=startingY+(int)((double)dy*(endingX-startingX)/(dx));
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	//if the above check fails, check the bottom boundary
        					else {
        						S=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectEndingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}	
        				}
        				else {//pointing down left
        					//Check right side
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectEndingPoints[i][0];
        		        		endingY=(int)((double)dy*(endingX-startingX)/(dx))+startingY;
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	else {//the right side did not intersect, check the top side
        						S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectStartingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        				}
        			}
        		}
        	}
        }
        // Slanted blocks are tested edge by edge; an edge from corner j to corner (j + 1) % 4
        // whose ends lie on opposite sides of the shot's line is intersected with it.
        for(int i=0;i<slantLength;i++) {
        	boolean leftX=Map2Properties.slantRectStartingPoints[i][0]<=xMin&&Map2Properties.slantRectEndingPoints[i][0]>=xMin;
        	boolean leftY=Map2Properties.slantRectStartingPoints[i][1]<=yMin&&Map2Properties.slantRectEndingPoints[i][1]>=yMin;
        	boolean rightX=Map2Properties.slantRectStartingPoints[i][0]<=xMax&&Map2Properties.slantRectStartingPoints[i][0]>=xMin;
        	boolean rightY=Map2Properties.slantRectStartingPoints[i][1]<=yMax&&Map2Properties.slantRectStartingPoints[i][1]>=yMin;
        	if((leftX||rightX)&&(leftY||rightY)) {//there is a bounding rectangle
        		//check each of the four edges of the slanted wall
        		for(int j=0;j<4;j++) {
        			float dx=endingX-startingX;
            		float dy=endingY-startingY;
            		double S=(double)(Map2Properties.slantPoints[i][j][1]-startingY)*(dx)-(double)(Map2Properties.slantPoints[i][j][0]-startingX)*(dy);
    				double T=(double)(Map2Properties.slantPoints[i][(j+1)%4][1]-startingY)*(dx)-(double)(Map2Properties.slantPoints[i][(j+1)%4][0]-startingX)*(dy);
    				if((S*T)<=0) {
    					Point p=Calculation.lineLineIntersection(new Point((int)startingX, (int)startingY)
	        					, new Point((int)endingX, (int)endingY)
	        					, new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1])
	        					, new Point((int)Map2Properties.slantPoints[i][(j+1)%4][0], (int)Map2Properties.slantPoints[i][(j+1)%4][1]));
    					if((!(p.x==Integer.MAX_VALUE&&p.y==Integer.MAX_VALUE))&&((float)(p.x-startingX)*(dx))>=0&&((p.y-startingY)*dy)>=0) {// lines not parallel and intersection lies in the bullet's direction
    						// Only an intersection nearer than the current end, compared by
    						// squared length, replaces the end.
    						float endPointSquareLength=((float)(p.x-startingX))*((float)(p.x-startingX))+((float)(p.y-startingY))*((float)(p.y-startingY));
    						float actualPointSquareLength=(dx)*(dx)+(dy)*(dy);
    						if(endPointSquareLength<actualPointSquareLength) {
    							endingX=p.x;
    							endingY=p.y;
    							xMin=Math.min(startingX,endingX);
    			        		yMin=Math.min(startingY,endingY);
    			        		xMax=Math.max(startingX,endingX);
    			        		yMax=Math.max(startingY,endingY);
    						}
    					}
    				}
        		}
        				
        	}
        	
        }
        bullet.endingX=endingX;
        bullet.endingY=endingY;
	}

    // Bounces thrown objects off the rectangular and slanted walls of the map.
    @Override
    public void throwableCorrection(Base tempBase) {
        // Grenades, smoke, gas and missiles bounce off walls; the molotov branch repeats the same
        // bounce and then drops the molotov onto the surface below it. Other types are left
        // untouched.
        if (tempBase.getType() == Base.GRANADE || tempBase.getType() == Base.SMOKE || tempBase.getType() == Base.POISON_GAS || tempBase.getType() == Base.MISSILE) {
            float newSpeedX = tempBase.getXSpeed();
            float newSpeedY = tempBase.getYSpeed();
            float oldX = tempBase.getX();
            float oldY = tempBase.getY();
            float newX = oldX + newSpeedX;
            float newY = oldY + newSpeedY;

            // Rectangles reverse the crossing speed component and keep a quarter of it: a speed of
            // 20 into a wall becomes -5. The tests use the old position's row or column, so each
            // axis is handled on its own.
            if (newSpeedX > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY ||
                            Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY;
                    boolean isYOnEdges = oldY <= Map2Properties.rectStartingPoints[j][1] && oldY >= Map2Properties.rectStartingPoints[j][1] ||
                            oldY <= Map2Properties.rectEndingPoints[j][1] && oldY >= Map2Properties.rectEndingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectStartingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            } else if (newSpeedX < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY ||
                            Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY;
                    boolean isYOnEdges = oldY >= Map2Properties.rectEndingPoints[j][1] && oldY <= Map2Properties.rectEndingPoints[j][1] ||
                            oldY >= Map2Properties.rectStartingPoints[j][1] && oldY <= Map2Properties.rectStartingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectEndingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            }

            if (newSpeedY > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX ||
                            Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectStartingPoints[j][0] && oldX >= Map2Properties.rectStartingPoints[j][0] ||
                            oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectStartingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            } else if (newSpeedY < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX ||
                            Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0] ||
                            oldX >= Map2Properties.rectStartingPoints[j][0] && oldX <= Map2Properties.rectStartingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectEndingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            // Slanted blocks are only tested when flagged. Reaching a flat side point reverses x
            // or y as for rectangles; reaching a sloped edge uses the formulas below.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isNewXInSlantRectXCordinateA = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewXInSlantRectXCordinateB = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewYInSlantRectYCordinateA = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];
                    boolean isNewYInSlantRectYCordinateB = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];

                    if (!(isNewXInSlantRectXCordinateA || isNewXInSlantRectXCordinateB) || !(isNewYInSlantRectYCordinateA || isNewYInSlantRectYCordinateB))
                        continue;

                    if ((newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][0][1] && newX < Map2Properties.slantPoints[i][1][0]) ||
                            (newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][2][1] && newX > Map2Properties.slantPoints[i][1][0])) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    } else if ((newX <= Map2Properties.slantPoints[i][1][0] && newX >= Map2Properties.slantPoints[i][1][0] && newY < Map2Properties.slantPoints[i][2][1]) ||
                            (newX <= Map2Properties.slantPoints[i][3][0] && newX >= Map2Properties.slantPoints[i][3][0] && newY > Map2Properties.slantPoints[i][2][1])) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    } else {
                        float xDiff;
                        float yDiff;
                        float xVector;
                        float yVector;

                        if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][1][0] && newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (newX - Map2Properties.slantPoints[i][0][0])) {
                            // xDiff and yDiff are the direction of the hit edge, chosen by the
                            // same corner-side tests as in correctCharacterPosition.
                            xDiff = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                            yDiff = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];
                        } else if (newX >= Map2Properties.slantPoints[i][1][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (newX - Map2Properties.slantPoints[i][1][0])) {
                            xDiff = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                            yDiff = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];
                        } else if (newX >= Map2Properties.slantPoints[i][3][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][2][1] &&
                                (newY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (newX - Map2Properties.slantPoints[i][2][0])) {
                            xDiff = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                            yDiff = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];
                        } else if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][3][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][0][1] &&
                                (newY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (newX - Map2Properties.slantPoints[i][3][0])) {
                            xDiff = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                            yDiff = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];
                        } else continue;

                        // project the speed onto the hit edge and halve it
                        float dj = xDiff * newSpeedY - yDiff * newSpeedX;
                        // For a horizontal edge, where yDiff is 0 and dj is xDiff times the y
                        // speed, these give the x speed unchanged and the y speed reversed;
                        // halved, a speed of (8, 6) becomes (4, -3).
                        xVector = (xDiff * newSpeedX + yDiff * newSpeedY - dj * yDiff / xDiff) / (xDiff + yDiff * yDiff / xDiff);
                        yVector = (yDiff * xVector - dj) / xDiff;

                        newSpeedX = xVector * 0.5f;
                        newSpeedY = yVector * 0.5f;
                        newX = oldX + newSpeedX;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            // The corrected speed is handed back together with the activity.
            tempBase.setSpeed(newSpeedX, newSpeedY, c);
        }

        else if (tempBase.getType() == Base.MOLOTOV)
        {
            // The molotov gets the same rectangle and slant bounce as the other throwables.
            float newSpeedX = tempBase.getXSpeed();
            float newSpeedY = tempBase.getYSpeed();
            float oldX = tempBase.getX();
            float oldY = tempBase.getY();
            float newX = oldX + newSpeedX;
            float newY = oldY + newSpeedY;

            if (newSpeedX > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY ||
                            Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY;
                    boolean isYOnEdges = oldY <= Map2Properties.rectStartingPoints[j][1] && oldY >= Map2Properties.rectStartingPoints[j][1] ||
                            oldY <= Map2Properties.rectEndingPoints[j][1] && oldY >= Map2Properties.rectEndingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectStartingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            } else if (newSpeedX < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY ||
                            Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY;
                    boolean isYOnEdges = oldY >= Map2Properties.rectEndingPoints[j][1] && oldY <= Map2Properties.rectEndingPoints[j][1] ||
                            oldY >= Map2Properties.rectStartingPoints[j][1] && oldY <= Map2Properties.rectStartingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectEndingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            }

            if (newSpeedY > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX ||
                            Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectStartingPoints[j][0] && oldX >= Map2Properties.rectStartingPoints[j][0] ||
                            oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectStartingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            } else if (newSpeedY < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX ||
                            Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0] ||
                            oldX >= Map2Properties.rectStartingPoints[j][0] && oldX <= Map2Properties.rectStartingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectEndingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isNewXInSlantRectXCordinateA = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewXInSlantRectXCordinateB = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewYInSlantRectYCordinateA = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];
                    boolean isNewYInSlantRectYCordinateB = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];

                    if (!(isNewXInSlantRectXCordinateA || isNewXInSlantRectXCordinateB) || !(isNewYInSlantRectYCordinateA || isNewYInSlantRectYCordinateB))
                        continue;

                    if ((newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][0][1] && newX < Map2Properties.slantPoints[i][1][0]) ||
                            (newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][2][1] && newX > Map2Properties.slantPoints[i][1][0])) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    } else if ((newX <= Map2Properties.slantPoints[i][1][0] && newX >= Map2Properties.slantPoints[i][1][0] && newY < Map2Properties.slantPoints[i][2][1]) ||
                            (newX <= Map2Properties.slantPoints[i][3][0] && newX >= Map2Properties.slantPoints[i][3][0] && newY > Map2Properties.slantPoints[i][2][1])) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    } else {
                        float xDiff;
                        float yDiff;
                        float xVector;
                        float yVector;

                        if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][1][0] && newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (newX - Map2Properties.slantPoints[i][0][0])) {
                            xDiff = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                            yDiff = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];
                        } else if (newX >= Map2Properties.slantPoints[i][1][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (newX - Map2Properties.slantPoints[i][1][0])) {
                            xDiff = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                            yDiff = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];
                        } else if (newX >= Map2Properties.slantPoints[i][3][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][2][1] &&
                                (newY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (newX - Map2Properties.slantPoints[i][2][0])) {
                            xDiff = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                            yDiff = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];
                        } else if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][3][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][0][1] &&
                                (newY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (newX - Map2Properties.slantPoints[i][3][0])) {
                            xDiff = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                            yDiff = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];
                        } else continue;

                        // project the speed onto the hit edge and halve it
                        float dj = xDiff * newSpeedY - yDiff * newSpeedX;
                        xVector = (xDiff * newSpeedX + yDiff * newSpeedY - dj * yDiff / xDiff) / (xDiff + yDiff * yDiff / xDiff);
                        yVector = (yDiff * xVector - dj) / xDiff;

                        newSpeedX = xVector * 0.5f;
                        newSpeedY = yVector * 0.5f;
                        newX = oldX + newSpeedX;
                        newY = oldY + newSpeedY;
                    }
                }
            }
            tempBase.setSpeed(newSpeedX, newSpeedY, c);

            // after a bounce, cast a ray downwards and put the molotov on the first wall it meets

            if (newSpeedX != tempBase.getXSpeed() || newSpeedY != tempBase.getYSpeed())
            {
                // The downward ray starts 20 units above the molotov and ends 5000 below it; the
                // first wall it meets becomes the molotov's new y.
                float startX = tempBase.getX(), startY = tempBase.getY() - 20, endX = tempBase.getX(), endY = tempBase.getY() + 5000;
                float minX = Math.min(startX, endX), minY = Math.min(startY, endY);
                float maxX = Math.max(startX, endX), maxY = Math.max(startY, endY);

                // The same shortening as bulletCorrection. Both ends of the ray share x, so while
                // it points down the vertical branch is taken and the end becomes the top of the
                // rectangle under the start x.
                for (int i = 0; i < rectLength; i++){
                    boolean isMinXBetween = Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX;
                    boolean isMaxXBetween = Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX;
                    boolean isMinYBetween = Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY;
                    boolean isMaxYBetween = Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY;

                    if ((isMinXBetween || isMaxXBetween) && (isMinYBetween || isMaxYBetween)) {
                        float xdiff = endX - startX;
                        float ydiff = endY - startY;

                        if (ydiff == 0){
                            if (xdiff > 0){
                                if (startY >= Map2Properties.rectStartingPoints[i][1] && startY <= Map2Properties.rectEndingPoints[i][1]){
                                    endX = (int)Map2Properties.rectStartingPoints[i][0];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                            else {
                                if (startY >= Map2Properties.rectStartingPoints[i][1] && startY <= Map2Properties.rectEndingPoints[i][1]){
                                    endX = (int)Map2Properties.rectEndingPoints[i][0];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (xdiff == 0){
                            if (ydiff > 0){
                                if (startX >= Map2Properties.rectStartingPoints[i][0] && startX <= Map2Properties.rectEndingPoints[i][0]){
                                    endY = (int)Map2Properties.rectStartingPoints[i][1];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                            else {
                                if (startX >= Map2Properties.rectStartingPoints[i][0] && startX <= Map2Properties.rectEndingPoints[i][0]) {
                                    endY = (int)Map2Properties.rectEndingPoints[i][1];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (xdiff > 0) {
                            if (ydiff < 0) {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectStartingPoints[i][0];
                                    endY = (int) ((double) (endX - startX) * ydiff / xdiff) + startY;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                                else if (((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int)Map2Properties.rectEndingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            } else {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int)Map2Properties.rectStartingPoints[i][0];
                                    endY = startY + (int)((double) (endX - startX) * ydiff / xdiff);
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                                else if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int)Map2Properties.rectStartingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        } else {
                            if (ydiff < 0) {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectEndingPoints[i][0];
                                    endY = startY + (int)((double) (endX - startX) * ydiff / xdiff);
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                } else if (((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int) Map2Properties.rectEndingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            } else {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectEndingPoints[i][0];
                                    endY = (int)((double) (endX - startX) * ydiff / xdiff) + startY;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                } else if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int) Map2Properties.rectStartingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Slanted blocks may shorten the ray further, using the nearest crossing edge.
                for (int i = 0; i < slantLength; i++){
                    boolean isMinXBetween = Map2Properties.slantRectStartingPoints[i][0] <= minX && Map2Properties.slantRectEndingPoints[i][0] >= minX;
                    boolean isMaxXBetween = Map2Properties.slantRectStartingPoints[i][0] <= maxX && Map2Properties.slantRectStartingPoints[i][0] >= minX;
                    boolean isMinYBetween = Map2Properties.slantRectStartingPoints[i][1] <= minY && Map2Properties.slantRectEndingPoints[i][1] >= minY;
                    boolean isMaxYBetween = Map2Properties.slantRectStartingPoints[i][1] <= maxY && Map2Properties.slantRectStartingPoints[i][1] >= minY;

                    if ((isMinXBetween || isMaxXBetween) && (isMinYBetween || isMaxYBetween)){
                        for (int j = 0; j < 4; j++){
                            float xdiff = endX - startX;
                            float ydiff = endY - startY;
                            if (((double) (Map2Properties.slantPoints[i][j][1] - startY) * xdiff - (double) (Map2Properties.slantPoints[i][j][0] - startX) * ydiff) * ((double) (Map2Properties.slantPoints[i][(j + 1) % 4][1] - startY) * xdiff - (double) (Map2Properties.slantPoints[i][(j + 1) % 4][0] - startX) * ydiff) <= 0){
                                Point intersectionPoint = Calculation.lineLineIntersection(new Point((int)startX, (int)startY), new Point((int)endX, (int)endY),
                                        new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1]),
                                        new Point((int)Map2Properties.slantPoints[i][(j + 1) % 4][0], (int)Map2Properties.slantPoints[i][(j + 1) % 4][1]));

                                if ((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE) && (intersectionPoint.x - startX) * xdiff >= 0 && (intersectionPoint.y - startY) * ydiff >= 0 && (intersectionPoint.x - startX) * (intersectionPoint.x - startX) + (intersectionPoint.y - startY) * (intersectionPoint.y - startY) < xdiff * xdiff + ydiff * ydiff){
                                    endX = intersectionPoint.x; endY = intersectionPoint.y;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Only y changes; x and the speed stay as set above.
                tempBase.setY(endY);
            }
        }
    }

    /**
     * getStartingX and getStartingY come from the latest drawBackLayer call, so the result matches
     * the layer drawn last.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int zoomLevel, float factor) {
        // The item's box (centre ± half size) is scaled by factor and divided by the zoom divisor (zoomLevel /
        // 3 + 1). It is then tested for overlap with [getStartingX(), getStartingX() +
        // screenWidth] and the matching y range. Example: x = 1000, width 100, factor = 1 and zoomLevel = 3
        // give 475..525 on screen.
        return getStartingX() < (throwablesScreenBase.getX() +
                throwablesScreenBase.getWidth() / 2f) * factor / (((float) zoomLevel / 3) + 1) &&
                getStartingX() + screenWidth > (throwablesScreenBase.getX() -
                        throwablesScreenBase.getWidth() / 2f) * factor /
                        (((float) zoomLevel / 3) + 1) &&
                getStartingY() < (throwablesScreenBase.getY() +
                        throwablesScreenBase.getHeight() / 2f) *
                        factor / (((float) zoomLevel / 3) + 1) &&
                getStartingY() + screenHeight > (throwablesScreenBase.getY() -
                throwablesScreenBase.getHeight() / 2f) *
                factor / (((float) zoomLevel / 3) + 1);
    }

    /**
     * Draws throwables, scopes and health, guns, vehicles and finally enemies, so later kinds
     * appear on top. shrinkfactor equals factor.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        float shrinkfactor = screenHeight / 1080f;
        throwablesScreenManage.draw(canvas, this, zoomLevel, shrinkfactor, gamePad,
                mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, shrinkfactor, gamePad,
                mainCharacter, gameView);

        gunsScreenManage.draw(canvas, this, zoomLevel, shrinkfactor, gamePad,
                mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, shrinkfactor, mainCharacter,
                enemies, gamePad);

        enemyScreenManage.draw(canvas, this, zoomLevel, shrinkfactor, guns, mainCharacter,
                gamePad, gameView);
    }

    /**
     * Draws the slap hand of every enemy in list order.
     */
    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        for (Enemy e : enemies) {
            e.drawSlapHand(canvas, this, zoomLevel, mainCharacter);
        }
    }

    /**
     * In dark mode casts shadows from the player: for every flagged rectangle, and for every edge
     * of every flagged slanted block, it builds a polygon from the wall away from the player to
     * the screen border, clears it and fills it with translucent black. Nothing is drawn when
     * isDark is false.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter player) {
        if (!isDark) {
            return;
        }
        // This is the player's screen position at zoomLevel: world coordinate times factor,
        // divided by (zoomLevel / 3 + 1), minus the viewport origin. Example: x = 900, factor = 1 and zoomLevel =
        // 3 give 900 / 2 = 450, minus getStartingX().
        float playerX = (player.getPositionX() * factor)
                / (((float) zoomLevel / 3) + 1) - getStartingX();
        float playerY = (player.getPositionY() * factor)
                / (((float) zoomLevel / 3) + 1) - getStartingY();
        // The shadow source is moved onto the body. Standing, it sits half the width across and a
        // quarter of the height down. Prone, height is used across and width down, and which end
        // gets the quarter offset depends on the sign of aimX.
        if (player.isProne) {
            if (aimX < 0) {
                playerX += player.getRealCharacterHeight() * factor * 0.25f /
                        (((float) zoomLevel / 3) + 1);
            } else {
                playerX += (player.getRealCharacterHeight() * 0.75 * factor) /
                        (((float) zoomLevel / 3) + 1);
                //(1-0.25)= 0.75
            }
            playerY += (player.getRealCharacterWidth() * 0.5 * factor) /
                    (((float) zoomLevel / 3) + 1);
        } else {
            playerX += (player.getRealCharacterWidth() * 0.5 * factor) /
                    (((float) zoomLevel / 3) + 1);
            playerY += (player.getRealCharacterHeight() * 0.25 * factor) /
                    (((float) zoomLevel / 3) + 1);
        }
        float md;
        float md1;
        float md2;
        float md3;
        float startX;
        float endX;
        float startY;
        float endY;
        for (int j = 0; j < rectLength; j++) {
            if (!isRectOnScreen[j]) {
                continue;
            }
            // Stored corners are already scaled for zoomLevel. Subtracting actualSTX and
            // actualSTY puts them in the same screen coordinates as playerX and playerY.
            startX = rectStartingPoints[zoomLevel][j][0] - actualSTX;
            endX = rectEndingPoints[zoomLevel][j][0] - actualSTX;
            startY = rectStartingPoints[zoomLevel][j][1] - actualSTY;
            endY = rectEndingPoints[zoomLevel][j][1] - actualSTY;
            // Slopes of the lines from the player to the four corners: md through the start
            // corner, md1 through start x and end y, md2 through end x and start y, md3 through
            // the end corner.
            md = (playerY - startY) / (playerX - startX);
            md1 = (playerY - endY) / (playerX - startX);
            md2 = (playerY - startY) / (playerX - endX);
            md3 = (playerY - endY) / (playerX - endX);
            // Cases by where the rectangle sits: wholly left of the player, wholly right, or
            // straddling its x; within each, wholly above, wholly below, or straddling its y. A
            // rectangle straddling both casts no shadow.
            if (endX < playerX) {
                //here I am extending the line at both the side
                //in other words i am extending 4 corner pts of rectangle
                //which has left edge, right edge, top edge, bottom edge
                //in such way that playerX, playerY, startX, endX, startY, endY
                //are included in that construct (rectangle with extended corners)
                if (endY < playerY) {
                    //left,top,right,top first corner
                    float lt = 0 - playerX;//temporarily using variable
                    // lt is where the ray through the corner meets x 0; if that is above the
                    // screen the ray leaves through the top instead, at x = playerX - playerY /
                    // md1. Example: player at (500, 400) and md1 1 give lt -100, so the top
                    // crossing is at x 100.
                    lt = md1 * lt + playerY;
                    Path p = new Path();
                    if (lt < 0) {
                        p.moveTo(playerX - (playerY) / md1, 0);
                    } else {
                        p.moveTo(0, lt);
                    }
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    p.lineTo(endX, startY);
                    lt = 0 - playerX;
                    lt = md2 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md2, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, 0);
                    // The area is cleared first and then filled, so it ends with one layer of
                    // shadow where shadows overlap.
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //bottom(startY),left,top,left second corner
                    float lt = 0 - playerX;
                    lt = md * lt + playerY;
                    Path p = new Path();
                    // Below-left case: the rays are clipped against the bottom edge, screenHeight,
                    // instead of the top.
                    if (lt > screenHeight) {
                        p.moveTo(playerX + (screenHeight - playerY) / md,
                                screenHeight);
                    } else {
                        p.moveTo(0, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(endX, startY);
                    p.lineTo(endX, endY);
                    lt = 0 - playerX;
                    lt = md3 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md3,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else {
                    //left,top,left,left third corner
                    float lt = 0 - playerX;
                    // Left and straddling the player's y: the shadow runs from the top-left screen
                    // corner along the rays through the rectangle's right edge to the bottom-left
                    // corner.
                    lt = md2 * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md2, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(endX, startY);
                    p.lineTo(endX, endY);
                    lt = 0 - playerX;
                    lt = md3 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md3,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }
            } else if (startX > playerX) {
                if (endY < playerY) {
                    //bottom,right,left,bottom fourth corner
                    float lt = (screenWidth - playerX);
                    // Right-side cases measure the rays at x = screenWidth instead of x 0.
                    // Above-right uses the rays through the start corner and the end corner.
                    lt = md * lt + playerY;
                    Path p = new Path();
                    if (lt < 0) {
                        p.moveTo(playerX - (playerY) / md, 0);
                    } else {
                        p.moveTo(screenWidth, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    lt = (screenWidth - playerX);
                    lt = md3 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md3, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, 0);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //right,left,bottom,right fifth corner
                    float lt = (screenWidth - playerX);
                    // Below-right uses the rays through the top-right and bottom-left corners and
                    // clips them against the bottom edge.
                    lt = md2 * lt + playerY;
                    Path p = new Path();
                    if (lt > screenHeight) {
                        p.moveTo(playerX + (screenHeight - playerY) / md2,
                                screenHeight);
                    } else {
                        p.moveTo(screenWidth, lt);
                    }
                    p.lineTo(endX, startY);
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    lt = (screenWidth - playerX);
                    lt = md1 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md1,
                                screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else {
                    //right,left,left,right sixth corner
                    float lt = (screenWidth - playerX);
                    // Right and straddling the player's y: the shadow runs from the top-right
                    // screen corner along the rays through the rectangle's left edge to the
                    // bottom-right corner.
                    lt = md * lt + playerY;
                    Path p = new Path();
                    p.moveTo(screenWidth, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    lt = (screenWidth - playerX);
                    lt = md1 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md1,
                                screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }

            } else {
                // Above the player while straddling its x: the shadow runs from the top-left
                // corner along the left ray, across the rectangle's lower edge and out along the
                // right ray.
                if (endY < playerY) {
                    //left,top,seventh corner
                    float lt = 0 - playerX;
                    lt = md1 * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md1, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    lt = (screenWidth - playerX);
                    lt = md3 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md3, 0);
                        p.lineTo(0, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                        p.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //bottom,left,eighth right
                    float lt = 0 - playerX;
                    // Below the player while straddling its x: the shadow starts at the
                    // bottom-left corner and uses the rays through the rectangle's upper corners.
                    lt = md * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, screenHeight);
                    if (lt > screenHeight) {
                        //screenWidth and screenHeight both
                        p.lineTo(playerX + (screenHeight - playerY) / md,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(endX, startY);
                    lt = (screenWidth - playerX);
                    lt = md2 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX + (screenHeight - playerY) / md2,
                                screenHeight);
                        p.lineTo(0, screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                        p.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }
            }
        }
        //now we will do same for slanted rectangle
        for (int j = 0; j < slantLength; j++) {
            if (!isSlantOnScreen[j]) {
                continue;
            }
            // Each diamond edge gets its own polygon: from a screen corner on the start point's
            // side, out along the ray through the start point, along the edge, then out along the
            // ray through the end point, with extra screen corners added when the two rays leave
            // on different sides.
            Path path;
            for (int k = 0; k < 4; k++) {
                path = new Path();
                startX = slantPoints[zoomLevel][j][k][0] - actualSTX;
                endX = slantPoints[zoomLevel][j][(k + 1) % 4][0] - actualSTX;
                startY = slantPoints[zoomLevel][j][k][1] - actualSTY;
                endY = slantPoints[zoomLevel][j][(k + 1) % 4][1] - actualSTY;
                md = (startY - playerY) / (startX - playerX);//to the current coordinate
                boolean isStartXToRight = startX >= playerX;
                boolean isStartYAbove = startY >= playerY;
                if (isStartXToRight) {
                    float ttt = screenWidth - playerX;
                    float side = ttt * md + playerY;
                    if (isStartYAbove) {
                        path.moveTo(screenWidth, screenHeight);
                        if (side > screenHeight) {
                            path.lineTo(playerX + (screenHeight - playerY) / md,
                                    screenHeight);
                        } else {
                            path.lineTo(screenWidth, side);
                        }
                    } else {
                        path.moveTo(screenWidth, 0);
                        if (side < 0) {
                            path.lineTo(playerX - (playerY) / md, 0);
                        } else {
                            path.lineTo(screenWidth, side);
                        }
                    }
                } else {
                    float ttt = -playerX;
                    float side = ttt * md + playerY;
                    if (isStartYAbove) {
                        path.moveTo(0, screenHeight);
                        if (side > screenHeight) {
                            path.lineTo(playerX + (screenHeight - playerY) / md,
                                    screenHeight);
                        } else {
                            path.lineTo(0, side);
                        }
                    } else {
                        path.moveTo(0, 0);
                        if (side < 0) {
                            path.lineTo(playerX - (playerY) / md, 0);
                        } else {
                            path.lineTo(0, side);
                        }
                    }
                }
                path.lineTo(startX, startY);
                path.lineTo(endX, endY);
                //now we will connect one tip to other
                float md4 = (endY - playerY) / (endX - playerX);
                if (endX >= playerX) {
                    if (endY >= playerY) {
                        float ttt = screenWidth - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > screenHeight) {
                            //bottom Edge
                            path.lineTo(playerX + (screenHeight - playerY) / md4,
                                    screenHeight);
                        } else {
                            //right edge
                            path.lineTo(screenWidth, side);
                        }
                        //just in case
                        path.lineTo(screenWidth, screenHeight);
                        if (!isStartXToRight && !isStartYAbove) {
                            path.lineTo(0, screenHeight);
                        }
                    } else {
                        float ttt = screenWidth - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > 0) {
                            //top Edge
                            path.lineTo(playerX - (playerY) / md4, 0);
                        } else {
                            //right edge
                            path.lineTo(screenWidth, side);
                        }
                        //just in case
                        path.lineTo(screenWidth, 0);
                        if (!isStartXToRight && isStartYAbove) {
                            path.lineTo(screenWidth, screenHeight);
                        }
                    }
                } else {
                    if (endY >= playerY) {
                        float ttt = 0 - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > screenHeight) {
                            //bottom edge
                            path.lineTo(playerX + (screenHeight - playerY) / md4,
                                    screenHeight);
                        } else {
                            path.lineTo(0, side);
                        }
                        //just in case
                        path.lineTo(0, screenHeight);
                        if (isStartXToRight && !isStartYAbove) {
                            path.lineTo(0, 0);
                        }
                    } else {
                        float ttt = 0 - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > 0) {
                            //top edge
                            path.lineTo(playerX - (playerY) / md4, 0);
                        } else {
                            path.lineTo(0, side);
                        }
                        //just in case
                        path.lineTo(0, 0);
                        if (isStartXToRight && isStartYAbove) {
                            path.lineTo(screenWidth, 0);
                        }
                    }
                }
                //lets draw
                canvas.drawPath(path, transparentPaint);
                canvas.drawPath(path, shadowPaint);
            }
        }
    }

    /**
     * Uses a 500-unit margin on every side of the enemy, so enemies just off screen still count as
     * visible; the box is scaled like the pickups.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor) {
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) *
                factor / (((float) zoomLevel / 3) + 1) &&
                getStartingX() + screenWidth > (enemy.POSITION_X -
                        500f) * factor /
                        (((float) zoomLevel / 3) + 1) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) *
                        factor / (((float) zoomLevel / 3) + 1) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y -
                500f) *
                factor / (((float) zoomLevel / 3) + 1);
    }

    /**
     * The same centre-based box test as isThrowableVisible, for scopes and health.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomLevel, float factor) {
        return getStartingX() < (scopeNHealthScreenBase.getX() +
                scopeNHealthScreenBase.getWidth() / 2f) * factor / (((float) zoomLevel / 3) + 1) &&
                getStartingX() + screenWidth > (scopeNHealthScreenBase.getX() -
                        scopeNHealthScreenBase.getWidth() / 2f) * factor /
                        (((float) zoomLevel / 3) + 1) &&
                getStartingY() < (scopeNHealthScreenBase.getY() +
                        scopeNHealthScreenBase.getHeight() / 2f) *
                        factor / (((float) zoomLevel / 3) + 1) &&
                getStartingY() + screenHeight > (scopeNHealthScreenBase.getY() -
                scopeNHealthScreenBase.getHeight() / 2f) *
                factor / (((float) zoomLevel / 3) + 1);
    }

    /**
     * The same centre-based box test, for guns lying on the map.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomLevel, float factor) {
        return getStartingX() < (gunsScreenBase.getX() +
                gunsScreenBase.getWidth() / 2f) * factor / (((float) zoomLevel / 3) + 1) &&
                getStartingX() + screenWidth > (gunsScreenBase.getX() -
                        gunsScreenBase.getWidth() / 2f) * factor /
                        (((float) zoomLevel / 3) + 1) &&
                getStartingY() < (gunsScreenBase.getY() +
                        gunsScreenBase.getHeight() / 2f) *
                        factor / (((float) zoomLevel / 3) + 1) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() -
                gunsScreenBase.getHeight() / 2f) *
                factor / (((float) zoomLevel / 3) + 1);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomLevel, float factor ) {
        // Vehicle bounds are scaled by factor / (zoomLevel / 3 + 1) before comparing with the
        // screen window. With zoomLevel 3 and factor 1 the divisor is 2, so a vehicle at x 400
        // with width 100 spans 175 to 225.
        float vehicleLeft = (vehicle.getX() - vehicle.getWidth() / 2f) * factor / ((zoomLevel / 3f) + 1);
        float vehicleTop = (vehicle.getY() - vehicle.getHeight() / 2f) * factor / ((zoomLevel / 3f) + 1);
        float vehicleRight = (vehicle.getX() + vehicle.getWidth() / 2f) * factor / ((zoomLevel / 3f) + 1);
        float vehicleBottom = (vehicle.getY() + vehicle.getHeight() / 2f) * factor / ((zoomLevel / 3f) + 1);

        return this.getStartingX() < vehicleRight && this.getStartingX() + this.screenWidth > vehicleLeft
                && this.getStartingY() < vehicleBottom && this.getStartingY() + this.screenHeight > vehicleTop;

    }

    /**
     * Returns true when the point lies in any rectangle or inside any slanted block, edges
     * included. Unlike the private box check, it looks at every element, flagged or not, and true
     * here means blocked.
     */
    @Override
    public boolean isPointRestricted(float x,float y){

        for(int i=0;i<rectLength;i++){
            boolean x1 = Map2Properties.rectStartingPoints[i][0] <= x;
            boolean x2 = x <= Map2Properties.rectEndingPoints[i][0];
            boolean y1 = Map2Properties.rectStartingPoints[i][1] <= y;
            boolean y2 = y <= Map2Properties.rectEndingPoints[i][1];
            if (x1 && x2 && y1 && y2) return true;
        }
        for(int i=0;i<slantLength;i++){
            boolean x1 = x >= Map2Properties.slantRectStartingPoints[i][0];
            boolean x2 = x <= Map2Properties.slantRectEndingPoints[i][0];
            boolean y1 = y >= Map2Properties.slantRectStartingPoints[i][1];
            boolean y2 = y <= Map2Properties.slantRectEndingPoints[i][1];
            if (!(x1&&x2&&y1&&y2)) continue;
            // Each slanted block is split into four triangles, each joining one edge with the
            // point that takes one corner's x and the other's y; for a diamond like slantPath
            // these points are the centre, and the four triangles cover the block.
            if (isInside((int)Map2Properties.slantPoints[i][0][0],(int)Map2Properties.slantPoints[i][0][1],
                    (int)Map2Properties.slantPoints[i][1][0],(int)Map2Properties.slantPoints[i][1][1],
                    (int)(Map2Properties.slantPoints[i][1][0]),(int)(Map2Properties.slantPoints[i][0][1]),(int)x,(int)y))return true;
            if (isInside((int)Map2Properties.slantPoints[i][1][0],(int)Map2Properties.slantPoints[i][1][1],
                    (int)Map2Properties.slantPoints[i][2][0],(int)Map2Properties.slantPoints[i][2][1],
                    (int)(Map2Properties.slantPoints[i][1][0]),(int)(Map2Properties.slantPoints[i][2][1]),(int)x,(int)y)) return true;
            if (isInside((int)Map2Properties.slantPoints[i][2][0],(int)Map2Properties.slantPoints[i][2][1],
                    (int)Map2Properties.slantPoints[i][3][0],(int)Map2Properties.slantPoints[i][3][1],
                    (int)(Map2Properties.slantPoints[i][3][0]),(int)(Map2Properties.slantPoints[i][2][1]),(int)x,(int)y)) return true;
            if (isInside((int)Map2Properties.slantPoints[i][3][0],(int)Map2Properties.slantPoints[i][3][1],
                    (int)Map2Properties.slantPoints[i][0][0],(int)Map2Properties.slantPoints[i][0][1],
                    (int)(Map2Properties.slantPoints[i][3][0]),(int)(Map2Properties.slantPoints[i][0][1]),(int)x,(int)y)) return true;

        }
        return false;
    }

    /**
     * Half the absolute cross product. With int inputs the result is a multiple of 0.5 and exact,
     * which lets isInside compare sums with ==.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        double dA=x1*(y2-y3)+x2*(y3-y1)+x3*(y1-y2);
        return Math.abs(dA/2.0);
    }

    /**
     * A point is inside, edges included, when the three triangles it forms with the corners add up
     * to the whole triangle's area; points outside give a larger sum.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        /* Calculate area of triangle ABC */
        double  A = area (x1, y1, x2, y2, x3, y3);
        /* Calculate area of triangle PBC */
        double  A1 = area (x, y, x2, y2, x3, y3);
        /* Calculate area of triangle PAC */
        double  A2 = area (x1, y1, x, y, x3, y3);
        /* Calculate area of triangle PAB */
        double  A3 = area (x1, y1, x2, y2, x, y);
        /* Check if sum of A1, A2 and A3 is same as A */
        return(A == A1 + A2 + A3);
    }

    /**
     * Sets a new vertical speed, truncated to an int, for the next correctCharacterPosition call,
     * which then starts the fall clock at one step.
     */
    @Override
    public void setVelocityY(float velY) {
        this.VELOCITY_Y_G = (int) velY;
        isNadeJump = true;
    }

    /**
     * Returns true when a wall lies between the two points. The end is pulled back to each
     * rectangle edge and then each slanted edge the segment crosses, as in bulletCorrection, and
     * any change means blocked. Every element is tested, flagged or not; BotThread uses it to
     * decide whether explosives reach a bot.
     */
    @Override
    public boolean isLineRestricted(float x1,float y1,float x2,float y2){
        float min_x = Math.min(x1, x2);	//Line bounds.
        float min_y = Math.min(y1, y2);
        float max_x = Math.max(x1, x2);
        float max_y = Math.max(y1, y2);
        float speedX,speedY;

        // Current end of the line, pulled back to the nearest collision found so far
        float x = x2;
        float y = y2;

        for(int o = 0; o <rectLength; o ++) {
            boolean outerClause1 = true, outerClause2 = true;
            if (!((Map2Properties.rectStartingPoints[o][0] <= min_x && Map2Properties.rectEndingPoints[o][0] >= min_x)||
                (Map2Properties.rectStartingPoints[o][0] <= max_x && Map2Properties.rectStartingPoints[o][0] >= min_x )))
                outerClause1=false;
            if(!((Map2Properties.rectStartingPoints[o][1] <= min_y && Map2Properties.rectEndingPoints[o][1] >= min_y)||
                (Map2Properties.rectStartingPoints[o][1] <= max_y && Map2Properties.rectStartingPoints[o][1] >= min_y )))
                outerClause2=false;
            if(outerClause1&&outerClause2){
            // The direction is recomputed from the current end for each rectangle, so each test
            // uses the segment as shortened so far.
            speedX = x - x1;
            speedY = y - y1;
            double dx = speedX;
            double dy = speedY;
            // Horizontal and vertical segments stop at the near edge when their fixed coordinate
            // lies within the rectangle; sloped segments use the same side-of-line tests as
            // bulletCorrection.
            if (speedY == 0) {
                /* horizontal line */
                if (Map2Properties.rectStartingPoints[o][1] <= y1 && Map2Properties.rectEndingPoints[o][1] >= y1) {
                    if (speedX > 0) {
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                    } else {
                        x = (int) Map2Properties.rectEndingPoints[o][0];
                    }
                    min_x = Math.min(x1, x);
                    max_x = Math.max(x1, x);
                }
            }
            else if (speedX == 0) {
                /* vertical line */
                if (Map2Properties.rectStartingPoints[o][0] <= x1 && Map2Properties.rectEndingPoints[o][0] >= x1) {
                    if (speedY > 0) {
                        y = (int) Map2Properties.rectStartingPoints[o][1];
                    } else {
                        y = (int) Map2Properties.rectEndingPoints[o][1];
                    }
                    min_y = Math.min(y1, y);
                    max_y = Math.max(y1, y);
                }
            }
            else if (speedX > 0) {
                if (speedY < 0) {
                    if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* left border collision */
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                        y = (int) (dy * (x - x1) / dx) + y1;
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    } else if (((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* bottom border collision */
                        y = (int) Map2Properties.rectEndingPoints[o][1];
                        x = (int) (dx * (y - y1) / dy) + x1;
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    }
                } else {
                    if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* left border collision */
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                        y = y1 + (int) (dy * (x - x1) / dx);
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    } else if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* top border collision */
                        y = (int) Map2Properties.rectStartingPoints[o][1];
                        x = x1 + (int) (dx * (y - y1) / dy);
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    }
                }
            }
            else if (speedY < 0) {
                if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* right border collision */
                    x = (int) Map2Properties.rectEndingPoints[o][0];
                    y = y1 + (int) (dy * (x - x1) / dx);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                } else if (((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* bottom border collision */
                    y = (int) Map2Properties.rectEndingPoints[o][1];
                    x = x1 + (int) (dx * (y - y1) / dy);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                }
            }
            else {
                if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* right border collision */
                    x = (int) Map2Properties.rectEndingPoints[o][0];
                    y = y1 + (int) (dy * (x - x1) / dx);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                } else if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* top border collision */
                    y = (int) Map2Properties.rectStartingPoints[o][1];
                    x = x1 + (int) (dx * (y - y1) / dy);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                }
            }
        }
        }

        for(int o = 0; o <slantLength ; o ++) {
            boolean outerClause=true;
            if(!((Map2Properties.slantRectStartingPoints[o][0] <= min_x && Map2Properties.slantRectEndingPoints[o][0] >= min_x)|| (Map2Properties.slantRectStartingPoints[o][0] <= max_x && Map2Properties.slantRectStartingPoints[o][0] >= min_x))) outerClause=false;
            if(!((Map2Properties.slantRectStartingPoints[o][1] <= min_y && Map2Properties.slantRectEndingPoints[o][1] >= min_y)||
                 (Map2Properties.slantRectStartingPoints[o][1] <= max_y && Map2Properties.slantRectStartingPoints[o][1] >= min_y ))) outerClause=false;
            if (!outerClause) continue;
                for(int p=0;p<4;p++){
                    speedX = x - x1;
                    speedY = y - y1;
                    double dx = speedX;
                    double dy = speedY;
                    int next = (p + 1) % 4;
                    // The two corners of this edge lie on different sides of the line
                    boolean inlineSetBroken = ((Map2Properties.slantPoints[o][p][1] - y1) * dx - (Map2Properties.slantPoints[o][p][0] - x1) * dy)
                            * ((Map2Properties.slantPoints[o][next][1] - y1) * dx - (Map2Properties.slantPoints[o][next][0] - x1) * dy) <= 0.0;
                    if (inlineSetBroken) {
                        Point line=Calculation.lineLineIntersection(new Point((int)x1,(int)y1),new Point((int)x,(int)y),
                                new Point((int)Map2Properties.slantPoints[o][p][0],(int)Map2Properties.slantPoints[o][p][1]), new Point((int)Map2Properties.slantPoints[o][next][0]
                                        , (int)Map2Properties.slantPoints[o][next][1]));
                        if((line.x!=Integer.MAX_VALUE||line.y!=Integer.MAX_VALUE)
                                && speedX * (line.x - x1) >= 0 && speedY * (line.y - y1) >= 0) {
                            float distX = line.x - x1;
                            float distY = line.y - y1;
                            if (distX * distX + distY * distY < speedX * speedX + speedY * speedY) {
                                x = line.x;
                                y = line.y;
                                min_x = Math.min(x1,x);
                                min_y = Math.min(y1,y);
                                max_x = Math.max(x1,x);
                                max_y = Math.max(y1,y);
                            }
                        }
                    }
                }
        }
        // The end only moves when a crossing is found, so comparing it with the original end tells
        // whether any wall was crossed.
        return x!=x2||y!=y2;
    }

    /**
     * Returns the live list, so a caller's changes change the map's enemies.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return this.enemies;
    }

    /**
     * Moves an enemy one step with gravity and its own DIRECTION_X step, using the same
     * displacement formula and wall tests as the player but against every element, flagged or not,
     * and writes POSITION_X, POSITION_Y and isOnSurface back.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long offset;
        // An enemy on a surface keeps its clock at now, so its fall time is 0; once airborne,
        // offset grows and t counts 33 ms steps.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            offset = 0L;
        } else
            offset = System.currentTimeMillis() - enemy.lastTime;
        double t=offset/33.0;
        float INITIAL_POSITION_X=enemy.POSITION_X;
        float INITIAL_POSITION_Y=enemy.POSITION_Y;
        float width=enemy.getWidth();
        float height=enemy.getHeight();
        double s;
        if (t==0&&enemy.VELOCITY_Y!=0.0f)
            //treat a zero interval as one frame while still moving vertically
            t=1;
        float right=INITIAL_POSITION_X+width;
        float bottom=INITIAL_POSITION_Y+height;

        float previous_y_axis=enemy.DIRECTION_Y;
        // Example: with VELOCITY_Y 0, step 10 gives s 50 and step 11 gives 60, so the enemy drops
        // 10 units that frame.
        s=enemy.VELOCITY_Y*t+(GRAVITY_Y*0.5*t*t);
        enemy.DIRECTION_Y=(int) s;
        float deltaY=enemy.DIRECTION_Y-previous_y_axis;

        //keep a minimal fall step when there is no vertical change, and cap the step at MAX_VELOCITY
        if (deltaY==0.0f)
            deltaY=GRAVITY_Y*2;
        else if (deltaY>MAX_VELOCITY)
            deltaY=MAX_VELOCITY;

        // The horizontal step is DIRECTION_X truncated to an int and is not scaled by frame time,
        // unlike the player's.
        float   finalPositionX=INITIAL_POSITION_X+(int) enemy.DIRECTION_X,finalPositionY=INITIAL_POSITION_Y+deltaY,currentRight=finalPositionX+width,currentBottom=finalPositionY+height;
        boolean onSurface,collision=false;

        if (enemy.DIRECTION_X>0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=(startingPointY<=INITIAL_POSITION_Y&&endingPointY>=INITIAL_POSITION_Y)||(startingPointY <=bottom&&endingPointY>= bottom);
                collision|=(INITIAL_POSITION_Y<=startingPointY&& bottom >=startingPointY)||(INITIAL_POSITION_Y<=endingPointY&& bottom >=endingPointY);
                if (collision){
                    if (startingPointX>=right&&startingPointX<=currentRight)  {
                        currentRight=startingPointX-1;
                        finalPositionX=currentRight-width;
                    }
                }
            }
        }else if (enemy.DIRECTION_X<0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((endingPointY>= INITIAL_POSITION_Y&&startingPointY<= INITIAL_POSITION_Y)||(endingPointY>= bottom&&startingPointY<= bottom));
                collision|=( bottom >=endingPointY&& INITIAL_POSITION_Y<=endingPointY)||( bottom >=startingPointY&& INITIAL_POSITION_Y <=startingPointY );
                if (collision){
                    if (endingPointX<=INITIAL_POSITION_X&&endingPointX>=finalPositionX){
                        finalPositionX=endingPointX+1;
                        currentRight=finalPositionX+width;
                    }
                }
            }
        }

        right=finalPositionX+width;
        collision=false;
        onSurface=false;
        // Landing on a rectangle top sets onSurface and restarts the enemy's own fall clock
        // through enemy.gravityJumpTimeReset.
        if (deltaY>0.0f) {
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((startingPointX<=finalPositionX&&endingPointX>=finalPositionX)||(startingPointX<=right&&endingPointX>=right));
                collision|=((finalPositionX<=startingPointX&&right>=startingPointX)||(finalPositionX<=endingPointX&&right>=endingPointX));
                if (collision){
                    if (startingPointY>=bottom&&startingPointY<=currentBottom){
                        currentBottom=startingPointY-1;
                        finalPositionY=currentBottom-height;
                        enemy.gravityJumpTimeReset();
                        onSurface=true;
                    }
                }
            }
        }else if (deltaY<0.0f){
            for (int i=0;i<rectLength;i++) {
                float startingPointX=Map2Properties.rectStartingPoints[i][0],startingPointY=Map2Properties.rectStartingPoints[i][1],endingPointX=Map2Properties.rectEndingPoints[i][0],endingPointY=Map2Properties.rectEndingPoints[i][1];
                collision=((endingPointX>=finalPositionX&&startingPointX<=finalPositionX)||(endingPointX>=right&&startingPointX<=right));
                collision|=((finalPositionX<=endingPointX&&right>=endingPointX)||(right>=startingPointX&&finalPositionX<=startingPointX));
                if (collision){
                    if (endingPointY<=INITIAL_POSITION_Y&&endingPointY>=finalPositionY){
                        finalPositionY=endingPointY+1;
                        currentBottom=finalPositionY+height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        //For slants

        for (int i=0;i<slantLength;i++){
            // Slanted blocks use the same branch order as the player's slant handling, applied to
            // finalPosition and currentRight or currentBottom.
            boolean isRightCollision,isLeftCollision,isTopCollision,isBottomCollision;
            isLeftCollision=(finalPositionX>=Map2Properties.slantRectStartingPoints[i][0]&&finalPositionX<=Map2Properties.slantRectEndingPoints[i][0]);
            isRightCollision=(currentRight>=Map2Properties.slantRectStartingPoints[i][0]&&currentRight<=Map2Properties.slantRectEndingPoints[i][0]);
            isTopCollision=(finalPositionY>=Map2Properties.slantRectStartingPoints[i][1]&&finalPositionY<=Map2Properties.slantRectEndingPoints[i][1]);
            isBottomCollision=(currentBottom>=Map2Properties.slantRectStartingPoints[i][1]&& currentBottom<=Map2Properties.slantRectEndingPoints[i][1]);
            if ((isLeftCollision||isRightCollision)&&(isTopCollision||isBottomCollision)){
                if (finalPositionY<=Map2Properties.slantPoints[i][0][1]&& currentBottom>=Map2Properties.slantPoints[i][0][1]&&currentRight<Map2Properties.slantPoints[i][1][0]){
                    currentRight=Map2Properties.slantPoints[i][0][0]-1;
                    finalPositionX=currentRight-width;
                }else if (finalPositionY<=Map2Properties.slantPoints[i][2][1]&& currentBottom>=Map2Properties.slantPoints[i][2][1]&&finalPositionX>Map2Properties.slantPoints[i][1][0]){
                    finalPositionX=Map2Properties.slantPoints[i][2][0]+1;
                    currentRight=finalPositionX+width;
                }else if (finalPositionX<=Map2Properties.slantPoints[i][1][0]&&currentRight>=Map2Properties.slantPoints[i][1][0]&& currentBottom<Map2Properties.slantPoints[i][2][1]){
                    currentBottom=Map2Properties.slantPoints[i][1][1]-1;
                    finalPositionY=currentBottom-height;
                    enemy.gravityJumpTimeReset();
                    onSurface=true;
                }else if (finalPositionX<=Map2Properties.slantPoints[i][3][0]&&currentRight>=Map2Properties.slantPoints[i][3][0]&&finalPositionY>Map2Properties.slantPoints[i][2][1]){
                    finalPositionY=Map2Properties.slantPoints[i][3][1]+1;
                    currentBottom=finalPositionY+height;
                    enemy.gravityJumpTimeReset();
                }
                else if (currentRight>=Map2Properties.slantPoints[i][0][0]&&currentRight<=Map2Properties.slantPoints[i][1][0]&&currentBottom<=Map2Properties.slantPoints[i][0][1]&& currentBottom >=Map2Properties.slantPoints[i][1][1]&&( currentBottom-Map2Properties.slantPoints[i][0][1])*(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0])>=(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(currentRight-Map2Properties.slantPoints[i][0][0])){
                    currentBottom=Map2Properties.slantPoints[i][0][1]+((Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(currentRight-Map2Properties.slantPoints[i][0][0]))/(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0]);
                    finalPositionY=currentBottom-height;
                    enemy.gravityJumpTimeReset();
                    finalPositionX=currentRight-width;
                    onSurface=true;
                }else if (finalPositionX>=Map2Properties.slantPoints[i][1][0]&&finalPositionX<=Map2Properties.slantPoints[i][2][0]&& currentBottom<=Map2Properties.slantPoints[i][2][1]&& currentBottom >=Map2Properties.slantPoints[i][1][1]&&( currentBottom -Map2Properties.slantPoints[i][1][1])*(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0])>=(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(finalPositionX-Map2Properties.slantPoints[i][1][0])){
                    currentBottom=Map2Properties.slantPoints[i][1][1]+((Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(finalPositionX-Map2Properties.slantPoints[i][1][0]))/(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    finalPositionY=currentBottom-height;
                    currentRight=finalPositionX+width;
                    onSurface=true;
                }
                else if (finalPositionX>=Map2Properties.slantPoints[i][3][0]&&finalPositionX<=Map2Properties.slantPoints[i][2][0]&&finalPositionY<=Map2Properties.slantPoints[i][3][1]&&finalPositionY>=Map2Properties.slantPoints[i][2][1]&&( finalPositionY -Map2Properties.slantPoints[i][2][1])*(Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0])>=(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(finalPositionX-Map2Properties.slantPoints[i][2][0])){
                    //push the top-left corner out along the edge between slant points 2 and 3
                    float constantOne=Map2Properties.slantPoints[i][2][0]*Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][3][0]*Map2Properties.slantPoints[i][2][1];
                    float constantTwo=Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1];
                    float constantThree=Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0];
                    float newY=(finalPositionY*constantTwo*constantTwo+finalPositionX*constantTwo*constantThree-constantOne*constantThree)/(constantTwo*constantTwo+constantThree*constantThree);
                    float newX=(finalPositionY*constantTwo+finalPositionX*constantThree-constantTwo*newY)/constantThree;
                    finalPositionX =newX+1;
                    finalPositionY=newY+1;
                    currentRight=finalPositionX+width;
                    currentBottom=finalPositionY+height;
                }
                else if (currentRight>=Map2Properties.slantPoints[i][0][0]&&currentRight<=Map2Properties.slantPoints[i][3][0]&&finalPositionY<=Map2Properties.slantPoints[i][3][1]&&finalPositionY>=Map2Properties.slantPoints[i][0][1]&&( finalPositionY -Map2Properties.slantPoints[i][3][1])*(Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0])>=(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(currentRight-Map2Properties.slantPoints[i][3][0])){
                    //push the top-right corner out along the edge between slant points 3 and 0
                    float constantOne=Map2Properties.slantPoints[i][3][0]*Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][0][0]*Map2Properties.slantPoints[i][3][1];
                    float constantTwo=Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1];
                    float constantThree=Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0];
                    float newY=(finalPositionY*constantTwo*constantTwo+currentRight*constantTwo*constantThree-constantOne*constantThree)/(constantTwo*constantTwo+constantThree*constantThree);
                    float newX=(finalPositionY*constantTwo+currentRight*constantThree-constantTwo*newY)/constantThree;
                    currentRight =newX-1;
                    finalPositionY=newY+1;
                    finalPositionX=currentRight-width;
                    currentBottom=finalPositionY+height;
                }

            }
        }

        // DIRECTION_Y keeps this frame's displacement, so the next call can take the difference
        // from it.
        enemy.POSITION_X=finalPositionX;
        enemy.POSITION_Y=finalPositionY;
        enemy.isOnSurface=onSurface;
    }

    /**
     * The list getters hand out the live lists shared with the screen managers and listeners.
     */
    @Override
    public List<VehicleScreenBase> getVehicleList(){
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

    /**
     * Map size in world units, matching the spectator bounds in correctCharacterPosition.
     */
    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    /**
     * Map number reported to callers; this map reports 2.
     */
    @Override
    public int getType() {
        return 2;
    }

    /**
     * Simulates the bots listed in Sockets.botSockets. Each bot has one slot in every list below,
     * in that list's order, and every pass the thread applies throwable damage, aims, moves the
     * bot along Map2BotProperties waypoints or lets a dead bot fall, and sends its state with
     * getData through the bot's own socket.
     */
    private class BotThread extends Thread {

        /**
         * Bot health, starting at 100. The list also serves as the lock that the bots' damage
         * listeners and the throwable damage pass take before changing health.
         */
        private final List<Float> botHealth = new ArrayList<>();
        /**
         * Bot top-left position in whole world units.
         */
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        /**
         * Gun type the bot carries, 0 for none; it selects the reload period and is sent back as
         * the in value when the gun is dropped.
         */
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        /**
         * Set once a dead bot has landed, so its gun drop is sent only once per death.
         */
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        /**
         * Orientations 0, 1 and 2 set the hit box and the md2 offset; 4 is sent while the bot is
         * dead.
         */
        private final List<Integer> botOrientation = new ArrayList<>();
        /**
         * Index of the waypoint in Map2BotProperties the bot is heading to.
         */
        private final List<Integer> botPositionIndex = new ArrayList<>();
        /**
         * Fall speed used only while a dead bot drops; it grows by 2 per sub-step up to 54.
         */
        private final List<Integer> verticalVelocity = new ArrayList<>();
        /**
         * When the bot last died, or when it was set up; death match respawns the bot 10000 ms
         * after it.
         */
        private final List<Long> botDeathTime = new ArrayList<>();
        /**
         * Start of the bot's current reload cycle, which drives the firing digit in md5.
         */
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * Indexed by gun type 0 to 13. Type 0's period is so long that a bot without a gun keeps
         * the firing digit set.
         */
        public long[] reloadTime = {999999999L, 5000L, 3000L, 3000L, 3000L, 3000L, 3000L, 3000L, 2500L, 4000L, 10000L,
                5000L, 2000L, 3000L};

        /**
         * Fills one slot per bot socket and registers that bot's damage listener before run
         * starts, since the map's constructor calls start after building the thread.
         */
        BotThread() {

            int index = 0;

            for (Socket botSocket : Sockets.botSockets) {

                botHealth.add(100.0f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Math.random() * 16 picks one of 16 spawn entries; spawnIndex maps it to a
                // waypoint, which becomes both the start position and the first target.
                int randomPosition = (int) (Math.random() * 16);
                positionX.add(Map2BotProperties.positionX[Map2BotProperties.spawnIndex[randomPosition]]);
                positionY.add(Map2BotProperties.positionY[Map2BotProperties.spawnIndex[randomPosition]]);
                botPositionIndex.add(Map2BotProperties.spawnIndex[randomPosition]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                int finalIndex = index;
                index++;

                // Each bot socket gets its own damage listener, tied to this bot's slot through
                // finalIndex.
                botSocket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Runs on the UI thread; the health change holds the botHealth lock
                        // shared with the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject damageObject = ((JSONObject) args[0]);
                                    int gunType = damageObject.getInt("damage");
                                    int by;
                                    // Same packing as the player's onDamage: 30025 means 25 damage
                                    // from weapon 30.
                                    if (gunType>1000){
                                        by=gunType/1000;
                                        gunType=gunType%1000;
                                    }else {
                                        by=gunType;
                                    }
                                    int from=damageObject.getInt("socket");
                                    synchronized (botHealth) {
                                    botHealth.set(finalIndex, botHealth.get(finalIndex) - gunType);
                                    // The bot dies once: the dead flag stops a second onDead,
                                    // which reports the attacker's socket and weapon code through
                                    // the bot's socket; in death match the death time starts the
                                    // respawn delay.
                                    if (botHealth.get(finalIndex) <= 0&&!botDead.get(finalIndex)) {
                                        botDead.set(finalIndex, true);
                                        if (isDeathMatch)
                                            botDeathTime.set(finalIndex,System.currentTimeMillis());
                                        JSONObject object = new JSONObject();
                                        object.put("socket", from);
                                        object.put("by",by);
                                        botSocket.emit("onDead", object);
                                    }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }
                });
            }
        }

        /**
         * Loops until no bot sockets remain, handling every bot once per pass and then sleeping
         * about 60 ms.
         */
        @Override
        public void run(){
            // The size check reads Sockets.botSockets on every pass without a lock.
            while(Sockets.botSockets.size()!=0){
                int index=0;
                for(Socket botSocket:Sockets.botSockets){
                    // Throwable damage runs only once the game view and its throwable list exist,
                    // and each bot's pass holds the botHealth lock so a damage event cannot
                    // interleave.
                    if(c.gameView!=null&&c.gameView.throwable!=null&&c.gameView.throwable.dataList!=null){
                        synchronized (botHealth) {
                        for(Base base:c.gameView.throwable.dataList){
                            if(botDead.get(index)){
                                break;
                            }
                            float characterHeight,characterWidth;
                            // The hit box follows the bot's orientation using the main character's
                            // real size: 1 uses two thirds of the height, 2 swaps width and
                            // height.
                            switch (botOrientation.get(index)){
                                default:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterHeight();
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 1:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterHeight()*2/3;
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    characterHeight= c.gameView.mainCharacter.getRealCharacterWidth();
                                    characterWidth=  c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                            }
                            // Distance from the bot's centre to the throwable.
                            float distance=(float)Math.sqrt((positionX.get(index)+characterWidth/2-base.getX())*(positionX.get(index)+characterWidth/2-base.getX())+
                                    (positionY.get(index)+characterHeight/2-base.getY())*(positionY.get(index)+characterHeight/2-base.getY()));
                            if(base.getType()==Base.POISON_GAS){
                                // Gas hurts within 300 units at (300 - d) * 6 / 300 per pass; at
                                // 150 units that is 3 every pass, about every 60 ms. Walls are not
                                // checked.
                                if(distance<300&&botHealth.get(index)>0){
                                    botHealth.set(index, botHealth.get(index)-(300-distance)*6/300);
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-1);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }else if(base.getType()==Base.GRANADE){
                                // Grenades hurt within 500 units when isLineRestricted finds no
                                // wall between bot and grenade: (500 - d) times 180, 140 or 100
                                // over 500 for orientation 0, 1 or 2; at 250 units that is 90, 70
                                // or 50.
                                if(!isLineRestricted(positionX.get(index)+characterWidth/2,positionY.get(index)+characterHeight/2,base.getX(), base.getY())&&distance<500&&botHealth.get(index)>0){
                                    switch (botOrientation.get(index)){
                                        default:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*180/500);
                                            break;
                                        case 1:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*140/500);
                                            break;
                                        case 2:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*100/500);
                                            break;
                                    }

                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-2);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }else if(base.getType()==Base.MISSILE){
                                // Missiles use the same reach, wall check and amounts as grenades
                                // and report weapon code -3.
                                if(!isLineRestricted(positionX.get(index)+characterWidth/2,positionY.get(index)+characterHeight/2,base.getX(), base.getY())&&distance<500&&botHealth.get(index)>0){
                                    switch (botOrientation.get(index)){
                                        default:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*180/500);
                                            break;
                                        case 1:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*140/500);
                                            break;
                                        case 2:
                                            botHealth.set(index, botHealth.get(index)-(500-distance)*100/500);
                                            break;
                                    }
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-3);
                                            botSocket.emit("onDead", deathData);
                                            botDead.set(index,true);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }else if(base.getType()==Base.MOLOTOV){
                                // Fire hurts within 200 units at (200 - d) * 6 / 200 per pass,
                                // without a wall check, and reports -4.
                                if(distance<200&&botHealth.get(index)>0){
                                    botHealth.set(index, botHealth.get(index)-(200-distance)*6/200);
                                    if(botHealth.get(index)<=0){
                                        try {
                                            JSONObject deathData=new JSONObject();
                                            deathData.put("socket",base.getSocketID());
                                            deathData.put("by",-4);
                                            botSocket.emit("onDead", deathData);
                                            if(isDeathMatch){
                                                botDeathTime.set(index,System.currentTimeMillis());
                                            }
                                            botDead.set(index,true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }

                        }
                        }
                    }
                    JSONObject user=new JSONObject();
                    try {
                        // Aim direction towards the nearest living target
                        float xVal=1,yVal=0;
                        double minDistance=Double.MAX_VALUE;
                        for(Enemy enemy:enemies){
                            if(enemy.socketID!= Sockets.botSocketIds.get(index)&&enemy.isDead==false){
                                // The jitter subtracts 0 to 199 and adds 100, moving the target by
                                // up to about 100 units each way. The nearest living enemy other
                                // than the bot wins and xVal, yVal become the unit vector to it;
                                // with no target the bot aims along (1, 0).
                                float disX=(enemy.POSITION_X- positionX.get(index)-(int) (Math.random() * 200)+100);
                                float disY=(enemy.POSITION_Y- positionY.get(index)-(int) (Math.random() * 200)+100);
                                double distance=disX*disX+disY*disY;
                                if(distance<minDistance){
                                    minDistance=distance;
                                    xVal=disX/(float)Math.sqrt(distance);
                                    yVal=disY/(float)Math.sqrt(distance);
                                }
                            }
                        }
                        // The local player is tried last with the same jitter and wins when nearer
                        // and alive.
                        float disX=(c.gameView.mainCharacter.positionX- positionX.get(index)+100-(int) (Math.random() * 200));
                        float disY=(c.gameView.mainCharacter.positionY- positionY.get(index)+100-(int) (Math.random() * 200));
                        double distance=disX*disX+disY*disY;
                        if(distance<minDistance&&!c.gameView.mainCharacter.isDead){
                            xVal=disX/(float)Math.sqrt(distance);
                            yVal=disY/(float)Math.sqrt(distance);
                        }

                        if(botDead.get(index)){
                            if(!botOnSurface.get(index)){
                                // A dead bot falls until it lands on a rectangle or slant
                                for(int i=0;i<2;i++){
                                    // Two sub-steps per pass with a box 69 wide and 150 tall. The
                                    // step is half the current speed; speed then grows by 2,
                                    // restarts at 2 when between -1 and 1, and is capped at 54.
                                    float left=positionX.get(index);
                                    float right=positionX.get(index)+69;
                                    float previousTop =positionY.get(index);
                                    float previousBottom=previousTop+150;
                                    float top=previousTop+verticalVelocity.get(index)/2f;
                                    float bottom=top+150;
                                    if(verticalVelocity.get(index)>1||verticalVelocity.get(index)<-1){
                                        verticalVelocity.set(index,verticalVelocity.get(index)+2);
                                    }else{
                                        verticalVelocity.set(index,2);
                                    }
                                    if(verticalVelocity.get(index)>54){
                                        verticalVelocity.set(index,54);
                                    }
                                    if(verticalVelocity.get(index)>0){
                                        for(int j=0;j<rectLength;j++){
                                                boolean botEdgeOverRect=(Map2Properties.rectStartingPoints[j][0]<=left&&Map2Properties.rectEndingPoints[j][0]>=left)||(Map2Properties.rectStartingPoints[j][0]<=right&&Map2Properties.rectEndingPoints[j][0]>=right);
                                                boolean rectEdgeUnderBot=(left<=Map2Properties.rectStartingPoints[j][0]&&right>=Map2Properties.rectStartingPoints[j][0])||(left<=Map2Properties.rectEndingPoints[j][0]&&right>=Map2Properties.rectEndingPoints[j][0]);
                                                if(botEdgeOverRect||rectEdgeUnderBot){
                                                    // A rectangle top between the old and new bottom
                                                    // stops the fall with the bottom 1 unit above it.
                                                    if(Map2Properties.rectStartingPoints[j][1]>=previousBottom&&Map2Properties.rectStartingPoints[j][1]<=bottom){
                                                        bottom=Map2Properties.rectStartingPoints[j][1]-1;
                                                        botOnSurface.set(index,true);
                                                        verticalVelocity.set(index,0);
                                                        top = bottom - 150;
                                                    }
                                                }
                                        }
                                    }else{
                                        for(int j=0;j<rectLength;j++){
                                                boolean botEdgeUnderRect=(Map2Properties.rectEndingPoints[j][0]>=left&&Map2Properties.rectStartingPoints[j][0]<=left)||(Map2Properties.rectEndingPoints[j][0]>=right&&Map2Properties.rectStartingPoints[j][0]<=right);
                                                boolean rectEdgeOverBot=(left<=Map2Properties.rectEndingPoints[j][0]&&right>= Map2Properties.rectEndingPoints[j][0])||(right>= Map2Properties.rectStartingPoints[j][0]&&left<=Map2Properties.rectStartingPoints[j][0]);
                                                if((botEdgeUnderRect||rectEdgeOverBot)) {
                                                    if (Map2Properties.rectEndingPoints[j][1] <= previousTop && Map2Properties.rectEndingPoints[j][1] >= top) {
                                                        top = Map2Properties.rectEndingPoints[j][1] + 1;
                                                        verticalVelocity.set(index,0);
                                                        bottom = top + 150;
                                                    }
                                                }

                                        }
                                    }
                                    // Slanted blocks use the same branches as the player's slant
                                    // handling with the bot's 69 by 150 box.
                                    for(int j=0;j<slantLength;j++){
                                            boolean leftInside=left>=Map2Properties.slantRectStartingPoints[j][0]&&left<=Map2Properties.slantRectEndingPoints[j][0],rightInside=right>=Map2Properties.slantRectStartingPoints[j][0]&&right<=Map2Properties.slantRectEndingPoints[j][0];
                                            boolean topInside=top>=Map2Properties.slantRectStartingPoints[j][1]&&top<=Map2Properties.slantRectEndingPoints[j][1],bottomInside=bottom>=Map2Properties.slantRectStartingPoints[j][1]&&bottom<=Map2Properties.slantRectEndingPoints[j][1];
                                            if((leftInside||rightInside)&&(topInside||bottomInside)){
                                                if(top<=Map2Properties.slantPoints[j][0][1]&&bottom>=Map2Properties.slantPoints[j][0][1]&&right<Map2Properties.slantPoints[j][1][0]){
                                                    right=Map2Properties.slantPoints[j][0][0]-1;
                                                    left=right-69;
                                                }else if(top<=Map2Properties.slantPoints[j][2][1]&&bottom>=Map2Properties.slantPoints[j][2][1]&&left>Map2Properties.slantPoints[j][1][0]){
                                                    left=Map2Properties.slantPoints[j][2][0]+1;
                                                    right=left+69;
                                                } else if(left<=Map2Properties.slantPoints[j][1][0]&&right>=Map2Properties.slantPoints[j][1][0]&&bottom<Map2Properties.slantPoints[j][2][1]){
                                                    bottom=Map2Properties.slantPoints[j][1][1]-1;
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    top = bottom - 150;
                                                } else if(left<=Map2Properties.slantPoints[j][3][0]&&right>=Map2Properties.slantPoints[j][3][0]&&top>Map2Properties.slantPoints[j][2][1]){
                                                    top=Map2Properties.slantPoints[j][3][1]+1;
                                                    verticalVelocity.set(index,0);
                                                    bottom = top + 150;
                                                }
                                                else if(right>=Map2Properties.slantPoints[j][0][0]&&right<=Map2Properties.slantPoints[j][1][0]&&bottom<=Map2Properties.slantPoints[j][0][1]&&bottom>=Map2Properties.slantPoints[j][1][1]&&(bottom-Map2Properties.slantPoints[j][0][1])*(Map2Properties.slantPoints[j][1][0]-Map2Properties.slantPoints[j][0][0])>=(Map2Properties.slantPoints[j][1][1]-Map2Properties.slantPoints[j][0][1])*(right-Map2Properties.slantPoints[j][0][0])){
                                                    bottom=Map2Properties.slantPoints[j][0][1]+(Map2Properties.slantPoints[j][1][1]-Map2Properties.slantPoints[j][0][1])*(right-Map2Properties.slantPoints[j][0][0])/(Map2Properties.slantPoints[j][1][0]-Map2Properties.slantPoints[j][0][0]);
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    left=right-69;
                                                    top = bottom - 150;
                                                }else if(left>=Map2Properties.slantPoints[j][1][0]&&left<=Map2Properties.slantPoints[j][2][0]&&bottom<=Map2Properties.slantPoints[j][2][1]&&bottom>=Map2Properties.slantPoints[j][1][1]&&(bottom-Map2Properties.slantPoints[j][1][1])*(Map2Properties.slantPoints[j][2][0]-Map2Properties.slantPoints[j][1][0])>=(Map2Properties.slantPoints[j][2][1]-Map2Properties.slantPoints[j][1][1])*(left-Map2Properties.slantPoints[j][1][0])){
                                                    bottom=Map2Properties.slantPoints[j][1][1]+(Map2Properties.slantPoints[j][2][1]-Map2Properties.slantPoints[j][1][1])*(left-Map2Properties.slantPoints[j][1][0])/(Map2Properties.slantPoints[j][2][0]-Map2Properties.slantPoints[j][1][0]);
                                                    botOnSurface.set(index,true);
                                                    verticalVelocity.set(index,0);
                                                    top = bottom - 150;
                                                    right=left+69;
                                                }else if(left>=Map2Properties.slantPoints[j][3][0]&&left<=Map2Properties.slantPoints[j][2][0]&&top<=Map2Properties.slantPoints[j][3][1]&&top>=Map2Properties.slantPoints[j][2][1]&&(top-Map2Properties.slantPoints[j][2][1])*(Map2Properties.slantPoints[j][3][0]-Map2Properties.slantPoints[j][2][0])>=(Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][2][1])*(left-Map2Properties.slantPoints[j][2][0])){
                                                    // Project the corner back onto the slant's edge
                                                    float xVar = Map2Properties.slantPoints[j][2][0]*Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][3][0]*Map2Properties.slantPoints[j][2][1];
                                                    float yVar  = Map2Properties.slantPoints[j][3][1]-Map2Properties.slantPoints[j][2][1];
                                                    float zVar  = Map2Properties.slantPoints[j][3][0]-Map2Properties.slantPoints[j][2][0];

                                                    // As in correctCharacterPosition, projectedTop is
                                                    // the y of the foot of the perpendicular from the
                                                    // top-left corner to the line through corners 2 and
                                                    // 3, and left becomes the foot's x, both moved 1
                                                    // unit off.
                                                    float scaledTop = top*yVar;
                                                    float projectedTop = (scaledTop*yVar + left*yVar*zVar - xVar*zVar)/(yVar*yVar + zVar*zVar);
                                                    left = (scaledTop + left*zVar - yVar*projectedTop)/zVar + 1;
                                                    top = projectedTop + 1;
                                                    bottom = top + 150;
                                                    right = left + 69;
                                                }else if(right>=Map2Properties.slantPoints[j][0][0]&&right<=Map2Properties.slantPoints[j][3][0]&&top<=Map2Properties.slantPoints[j][3][1]&&top>=Map2Properties.slantPoints[j][0][1]&&(top-Map2Properties.slantPoints[j][3][1])*(Map2Properties.slantPoints[j][0][0]-Map2Properties.slantPoints[j][3][0])>=(Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][3][1])*(right-Map2Properties.slantPoints[j][3][0])){
                                                    float xVar = Map2Properties.slantPoints[j][3][0]*Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][0][0]*Map2Properties.slantPoints[j][3][1];
                                                    float yVar  = Map2Properties.slantPoints[j][0][1]-Map2Properties.slantPoints[j][3][1];
                                                    float zVar  = Map2Properties.slantPoints[j][0][0]-Map2Properties.slantPoints[j][3][0];

                                                    float scaledTop = top*yVar;
                                                    float projectedTop = (scaledTop*yVar + right*yVar*zVar - xVar*zVar)/(yVar*yVar + zVar*zVar);
                                                    right = (scaledTop + right*zVar - yVar*projectedTop)/zVar - 1;
                                                    top = projectedTop + 1;
                                                    left = right - 69;
                                                    bottom = top + 150;
                                                }
                                            }
                                    }
                                    // Only positionY is written back here.
                                    positionY.set(index, (int) top);
                                }
                            }else if(!botSurfaceFixed.get(index)){
                                // Once landed, the dead bot drops its gun
                                botSurfaceFixed.set(index,true);
                                // A bot without a gun drops nothing.
                                if(botGunType.get(index)!=0){
                                    // The random item number is at least 100, above the 0 to 63
                                    // the layouts use.
                                    int weaponIndex=new Random().nextInt(999999999)+100,lowerBound,higherBound;
                                    // Bullet counts sent as lb and rb, using pickedUp's numbering:
                                    // 1 pistol, 2 revolver, 8 S686, 9 S12K, 10 SLR, 11 sniper, 12
                                    // VSS; these equal the layouts' counts for the classes the
                                    // layouts use, and other types get 30 and 200.
                                    switch (botGunType.get(index)){
                                        case 1:
                                            lowerBound=10;
                                            higherBound=100;
                                            break;
                                        case 2:
                                            lowerBound=6;
                                            higherBound=50;
                                            break;
                                        case 8:
                                            lowerBound=5;
                                            higherBound=50;
                                            break;
                                        case 9:
                                            lowerBound=8;
                                            higherBound=50;
                                            break;
                                        case 11:
                                            lowerBound=5;
                                            higherBound=20;
                                            break;
                                        case 10:
                                        case 12:
                                            lowerBound=20;
                                            higherBound=100;
                                            break;
                                        default:
                                            lowerBound=30;
                                            higherBound=200;
                                            break;
                                    }
                                    JSONObject object=new JSONObject();
                                    try {
                                        // i -1 with ud 2 is the drop form that pickedUp handles by
                                        // adding a gun of type in at x, y.
                                        object.put("i",-1);
                                        object.put("t",4);
                                        object.put("ud",2);
                                        object.put("in",botGunType.get(index));
                                        object.put("x",positionX.get(index));
                                        object.put("y",positionY.get(index));
                                        object.put("nIndex",weaponIndex);
                                        object.put("lb",lowerBound);
                                        object.put("rb",higherBound);
                                        botSocket.emit("pickedUp",object);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }else{
                            // A bot without a gun takes the first gun within 150 units of its
                            // centre, 35 and 75 in from its corner, since 22500 is 150 squared,
                            // and reports it taken so pickedUp can remove it by item number.
                            if(botGunType.get(index)==0){
                                for(GunsScreenBase gun:gunsScreenBaseList){

                                    float boxX = (positionX.get(index) + 35), boxY = (positionY.get(index) + 75);
                                    float centerX = gun.getX();
                                    float centerY = gun.getY();
                                    if ((boxX - centerX) * (boxX - centerX) + (boxY - centerY) * (boxY - centerY) < 22500) {
                                        // getType is stored and later sent back as in, so it must
                                        // follow pickedUp's numbering for a drop to rebuild the
                                        // same gun.
                                        botGunType.set(index, (byte) gun.getType());
                                        JSONObject object=new JSONObject();
                                        try {
                                            object.put("i", gun.getIndex());
                                            object.put("t",4);
                                            object.put("ud",1);
                                            botSocket.emit("pickedUp",object);
                                        } catch (Exception ignored) {

                                        }
                                        break;
                                    }
                                }
                            }
                            boolean isRightX;
                            // The bot counts as at its waypoint within 13 units in x and 28 in y.
                            if((positionX.get(index)+13>Map2BotProperties.positionX[botPositionIndex.get(index)]&&positionX.get(index)-13<Map2BotProperties.positionX[botPositionIndex.get(index)])){
                                isRightX=true;
                            }else{
                                isRightX=false;
                            }
                            boolean isRightY;
                            if(positionY.get(index)+28>Map2BotProperties.positionY[botPositionIndex.get(index)]&&positionY.get(index)-28<Map2BotProperties.positionY[botPositionIndex.get(index)]){
                                isRightY=true;
                            }else{
                                isRightY=false;
                            }
                            int length=0;
                            // Away from the waypoint it steps 24 units straight toward it, with no
                            // wall test on this path. Example: 30 right and 40 down gives 14 right
                            // and 19 down after truncation.
                            if(!isRightX||!isRightY) {
                                float dx=Map2BotProperties.positionX[botPositionIndex.get(index)]- positionX.get(index);
                                float dy=Map2BotProperties.positionY[botPositionIndex.get(index)]- positionY.get(index);
                                float dist=(float)Math.sqrt(dx*dx+dy*dy);
                                positionX.set(index, positionX.get(index)+(int)(dx*24/dist));
                                positionY.set(index, positionY.get(index)+(int)(dy*24/dist));
                                if(verticalVelocity.get(index)>54){
                                    verticalVelocity.set(index,54);
                                }
                            }else{
                                // Each waypoint packs up to four next waypoint indices, one per byte
                                int[] positions = {-1, -1, -1, -1};
                                // Example: 0x00030207 gives 7, 2, 3 and 0; a zero byte after the
                                // first ends the list, so one of 7, 2 and 3 is picked at random. A
                                // waypoint numbered 0 can only appear in the lowest byte.
                                positions[0] = Map2BotProperties.indexValues[botPositionIndex.get(index)] & 0xFF;
                                positions[1] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 8) & 0xFF;
                                positions[2] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 16) & 0xFF;
                                positions[3] = (Map2BotProperties.indexValues[botPositionIndex.get(index)] >> 24) & 0xFF;
                                if (positions[1] == 0) {
                                    length = 1;
                                } else if (positions[2] == 0) {
                                    length = 2;
                                } else if (positions[3] == 0) {
                                    length = 3;
                                } else {
                                    length = 4;
                                }
                                botPositionIndex.set(index, positions[(int) (Math.random() * length)]);
                                isRightX = false;
                                isRightY = false;
                            }
                            // When only one axis is already within range, that axis snaps exactly
                            // onto the waypoint after the step.
                            if(isRightX){
                                positionX.set(index,Map2BotProperties.positionX[botPositionIndex.get(index)]);
                            }
                            if(isRightY){
                                positionY.set(index,Map2BotProperties.positionY[botPositionIndex.get(index)]);
                            }
                        }

                        // md2 is the bot's y plus 81 for orientation 2 or 50 for orientation 1.
                        if(botOrientation.get(index)==2){
                            user.put("md2",positionY.get(index)+81);
                        }else if(botOrientation.get(index)==1){
                            user.put("md2",positionY.get(index)+50);
                        }else{
                            user.put("md2",positionY.get(index));
                        }

                        user.put("md1",positionX.get(index));
                        user.put("md3",xVal);
                        user.put("md4",yVal);
                        // Orientation comes from the target waypoint and becomes 4 while health is
                        // at or below zero.
                        botOrientation.set(index,(int)(Map2BotProperties.orientation[botPositionIndex.get(index)]));
                        if(botHealth.get(index)<=0){
                            botOrientation.set(index,4);
                        }
                        int animationIndex=0;
                        // Reload cycle: the firing digit is set for the gun's reload period after
                        // the cycle starts, clear for the next 3000 ms, and then the cycle
                        // restarts; type 1 fires for 5000 ms and pauses 3000 ms.
                        if(System.currentTimeMillis()-botReloadTime.get(index)>reloadTime[botGunType.get(index)]+3000){
                            botReloadTime.set(index,System.currentTimeMillis());
                            animationIndex=100;
                        }else if(System.currentTimeMillis()-botReloadTime.get(index)>reloadTime[botGunType.get(index)]){
                            animationIndex=0;
                        }else{
                            animationIndex=100;
                        }
                        // Packs the state in the digit positions onReceiveData decodes:
                        // orientation in the units, 10 for moving, 100 for firing, gun type in the
                        // thousands. Example: orientation 1, firing, gun 4 gives 4111.
                        user.put("md5",botOrientation.get(index)+10+animationIndex+botGunType.get(index)*1000);

                        // In death match a dead bot returns 10000 ms after its death with full
                        // health, no gun and a new random spawn point.
                        if(isDeathMatch&&botHealth.get(index)<=0&&System.currentTimeMillis()-botDeathTime.get(index)>10000){
                            botOrientation.set(index,0);
                            botHealth.set(index,100f);
                            botDead.set(index,false);
                            botOnSurface.set(index,false);
                            botSurfaceFixed.set(index,false);
                            botGunType.set(index,(byte) 0);
                            int positionIndex=(int)(Math.random()*16);
                            botPositionIndex.set(index,(int)Map2BotProperties.spawnIndex[positionIndex]);
                            positionX.set(index, (int) (Map2BotProperties.positionX[botPositionIndex.get(index)]));
                            positionY.set(index, (int) (Map2BotProperties.positionY[botPositionIndex.get(index)]));

                        }

                        try {
                            botSocket.emit("getData",user);
                        } catch (Exception ignored) {

                        }
                    } catch (Exception ignored) {
                    }
                    // index advances once per bot socket, keeping every list slot matched to its
                    // socket.
                    index++;
                }

                try{
                    // Roughly 60 ms pass between passes, so the per-pass damage above is applied
                    // at about that rate.
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
