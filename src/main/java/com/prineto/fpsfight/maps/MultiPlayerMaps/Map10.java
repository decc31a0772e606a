/*
 * Runs one multiplayer battleground: a 9600 by 4000 world of axis-aligned rectangles and
 * four-corner slanted blocks from Map10Properties, with pickups, remote players and
 * client-simulated bots. The constructor seeds a pickup layout, rebuilds the per-enemy lists in
 * Sockets, registers socket listeners that apply server events on the UI thread, pre-scales the
 * geometry for four zoom levels and starts BotThread. Each frame drawBackLayer resets and sets the
 * isRectOnScreen and isSlantOnScreen flags, which the character, crouch, prone and shadow code
 * then read, so drawing must come first. Collision uses unscaled world units; drawing uses scaled
 * copies minus the camera origin.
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

public class Map10 extends Maps {
    private final int MAPHEIGHT = 4000, MAPWIDTH = 9600;
    /**
     * Gravity term of correctEnemyPosition, also returned by getGravity. It is 0 here, so the 0.5
     * * GRAVITY_Y * t * t part of an enemy's fall adds nothing and the fallback step 2 * GRAVITY_Y
     * is also 0.
     */
    public float GRAVITY_Y = 0;
    /**
     * Vertical velocity set through setVelocityY, which truncates it to a whole number.
     * gravityJumpTimeReset clears it to 0 whenever the character lands on an obstacle or bumps
     * into one.
     */
    public float VELOCITY_Y_G = 0;
    /**
     * Upper bound on one enemy's downward step in correctEnemyPosition: a computed displacement of
     * 73 becomes 50. Upward steps are negative and are not limited by it.
     */
    public float MAX_VELOCITY = 50;
    /**
     * Vertical speed derived from the character's direction. It is kept as a field so
     * gravityJumpTimeReset can zero it. correctCharacterPosition picks the downward or upward
     * branch before its loop starts, so zeroing it inside the loop does not end that loop.
     */
    private float directionY = 0;
    /**
     * One Path per zoom level tracing slant 0's four corners, relative to slant 0's bounding-box
     * start. drawBackLayer offsets this same shape to each visible slant's bounding-box start, so
     * every slant is drawn with slant 0's outline.
     */
    private final Path mapDesignPath1[] = new Path[4];
    /**
     * Eased camera offset toward the aim margin. It is kept across frames so drawBackLayer moves
     * it a bounded amount each frame instead of jumping to the target.
     */
    float aimCorrectionX = 0, aimCorrectionY = 0;
    /**
     * gravityJumpTimeReset stamps lastTime. deathTime is stamped when correctCharacterPosition
     * first sees health at or below 0, and it starts the 2000 ms wait before the death dialog.
     */
    long lastTime, deathTime;

    /**
     * Zoom-scaled copies of the rectangle corners, indexed [zoom][rect][axis] and filled in the
     * constructor as world * factor / (1 + zoom / 3). With factor 1, a corner at x 900 becomes
     * 900, 675, 540 and 450 for zooms 0 to 3.
     */
    private final float rectStartingPoints[][][] = new float[4][Map10Properties.rectStartingPoints.length][2];
    /**
     * Far corners of the same rectangles, scaled the same way. Drawing and culling read both
     * tables with the same rect index.
     */
    private final float rectEndingPoints[][][] = new float[4][Map10Properties.rectEndingPoints.length][2];
    /**
     * Zoom-scaled slant corners, indexed [zoom][slant][corner][axis]. The four corners of each
     * slant are copied in order 0 to 3, the order the edge loops walk as corner j to corner (j +
     * 1) % 4.
     */
    private final float slantPoints[][][][] = new float[4][Map10Properties.slantPoints.length][4][2];
    /**
     * Zoom-scaled bounding-box corners of each slant. drawBackLayer uses them for culling and as
     * the point where mapDesignPath1 is placed.
     */
    private final float slantRectStartingPoints[][][] = new float[4][Map10Properties.slantPoints.length][2];
    private final float slantRectEndingPoints[][][] = new float[4][Map10Properties.slantPoints.length][2];
    /**
     * One stroke paint per zoom level, with width 5 * factor / (1 + i / 3). With factor 1 that is
     * 5, 3.75, 3 and 2.5, so outlines get thinner as the view zooms out.
     */
    private final Paint[] blackOutlinePaint = new Paint[4];

    /**
     * Shadow paints for drawFrontLayer. Each shadow path is drawn first with transparentPaint,
     * whose CLEAR mode empties those canvas pixels, and then with alpha-150 black. Where shadows
     * overlap, the result is one alpha-150 layer rather than a darker stack.
     */
    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    /**
     * True once the death dialog has been posted for the current death. correctCharacterPosition
     * sets it back to false when it marks the character dead, so each death posts at most one
     * dialog.
     */
    boolean isShown = false;

    //Socket controls
    float actualSTX = 0, actualSTY = 0, actualEndX, actualEndY;
    /**
     * Outside deathmatch, the first death shows the spawn dialog and sets this to false. Every
     * later death shows the spectate dialog instead.
     */
    private boolean isFirstTimeSpawn = true;
    /**
     * Handles the playerLeft event. The payload is first cast to an Integer socket id. When it is
     * a String, the cast throws ClassCastException and the catch block reads it as text instead.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket listeners are called off the UI thread, so all game-state changes and Toasts
            // are posted to the activity's UI thread.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int id = (Integer) args[0];
                        // An id other than this client's marks that player's Enemy as left and
                        // dead, stopping at the first match; an id with no Enemy changes nothing.
                        // This client's own id means it was removed from the room.
                        if (id != Sockets.mySocket) {
                            for (Enemy enemy : getEnemyList()) {
                                if (enemy.socketID == id) {
                                    // Both flags are set, so the Enemy also counts as dead. For
                                    // example, BotThread skips enemies whose isDead is true when
                                    // choosing a target.
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    return;
                                }
                            }

                        } else {
                            // Disconnects first, then opens MultiPlayerHomeActivity and finishes
                            // the game activity, so going back does not return to the match.
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    } catch (Exception e) {
                        // Fallback for non-Integer payloads. Only the exact text room deleted
                        // shows HostLeftDIalog and disconnects; the inner catch ignores any other
                        // string or type.
                        try {
                            String s = (String) args[0];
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
     * Handles the chat event. The payload maps sender socket ids, as string keys, to one of three
     * kinds of value: thrown, one of cs1 to cs10 that selects a sound, or free text shown as a
     * chat line.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A payload that is not a JSONObject throws ClassCastException, and the
                        // catch below reports it.
                        JSONObject data = (JSONObject) args[0];
                        Iterator<String> keys = data.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();


                            // id2 counts only other players and indexes enemyPositionX and
                            // enemyPositionY, which the constructor fills without this client's
                            // entry. j counts every entry and indexes enemyColor and enemyName,
                            // which include it. Example: ids [7, 3 (self), 9] with sender 9 give j
                            // = 2 and id2 = 1.
                            int id2 = 0, j = 0;
                            for (int id : Sockets.enemySocketID) {
                                // A key that is not a number makes Integer.parseInt throw. The
                                // catch below then shows one toast and drops the rest of the
                                // payload.
                                if (id == Integer.parseInt(key)) {
                                    // yes is true when both players share the same nonzero color.
                                    // Its negation is passed to playSound for other senders.
                                    boolean yes = Sockets.myColor != 0 && Sockets.enemyColor.get(j) == Sockets.myColor;
                                    if (data.getString(key).equals("thrown")) {
                                        // For this client's own messages the sound plays at its
                                        // own position data with the flag false. Other senders use
                                        // their last reported position from the Sockets lists.
                                        if (id == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        else {
                                            c.playSound(Sockets.enemyPositionX.get(id2), Sockets.enemyPositionY.get(id2), MainActivityProperties.ON_THROWN, !yes, 0);
                                        }
                                    } else if (data.getString(key).equals("cs1")) {
                                        // Each of cs1 to cs10 selects the MainActivityProperties
                                        // constant with the same name, with the same own-or-other
                                        // split as thrown.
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
                                        // Any value that is not thrown or cs1 to cs10 is shown as
                                        // name: text, using the sender's name from enemyName.
                                        String msg = Sockets.enemyName.get(j) + ": " + data.getString(key);
                                        c.gameView.gamePad.addMsg(msg);


                                    }
                                    // Stops scanning ids once the sender is found. The while loop
                                    // then moves on to the next key, so one payload may carry
                                    // several senders.
                                    break;
                                }
                                // The counters advance only after the match test, so when the
                                // sender is found they still hold its own index.
                                if (id != Sockets.mySocket)
                                    id2++;
                                j++;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure (wrong type, missing key, bad index) ends processing of this
                        // payload with a generic toast.
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };
    /**
     * Handles throwableData. It builds a thrown object from the values x, y, sx, sy, si and the
     * type t, and appends it to the game view's throwable list. Unknown t values add nothing.
     */
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A wrong type or a missing key makes the cast or getter throw, so nothing
                        // is added and the generic toast appears.
                        JSONObject data = (JSONObject) args[0];
                        float x, y, sx, sy;
                        x = (float) data.getDouble("x");
                        y = (float) data.getDouble("y");
                        sx = (float) data.getDouble("sx");
                        sy = (float) data.getDouble("sy");
                        int si = data.getInt("si");
                        int t = data.getInt("t");

                        // t values 1 to 5 select Granade, Smoke, GasBomb, Molotov and Missile. ti
                        // is read only for the first three, si for all but Smoke, and MN only for
                        // Missile. Every object receives this map's factor.
                        if (t == 1) {
                            // ti is read with getInt and widened to long, so the value sent must
                            // fit in an int.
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
                            // onMissileExploded later finds a missile by its socket id and this
                            // missile number.
                            int MN = data.getInt("MN");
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
     * Handles onReceiveData, the per-player state snapshot. For a player id K the payload holds K
     * (x position), K + a (y position), K + b and K + c (direction values) and K + d (a packed
     * state code).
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
                            // Skips the derived keys, so only plain id keys start an update, and
                            // each update reads its four companion keys directly.
                            if (key.contains("a") || key.contains("b") || key.contains("c") || key.contains("d"))
                                continue;

                            // j indexes both enemies and the Sockets enemy lists, which the
                            // constructor built in the same order. An id with no Enemy, including
                            // this client's own, updates nothing.
                            int j = 0;
                            for (Enemy enemy : enemies) {
                                // A key that passes the letter filter but is not a number makes
                                // parseInt throw into the catch.
                                if (enemy.socketID == Integer.parseInt(key)) {
                                    // Positions are read as whole numbers; directions are read as
                                    // doubles and narrowed to float.
                                    Sockets.enemyPositionX.set(j, data.getInt(key));
                                    Sockets.enemyPositionY.set(j, data.getInt(key + "a"));

                                    Sockets.enemyDirectionX.set(j, ((float) data.getDouble(key + "b")));
                                    Sockets.enemyDirectionY.set(j, ((float) data.getDouble(key + "c")));
                                    // The code packs flags as decimal digits. Example 12111: ones
                                    // digit 1 sets crouch, tens digit 1 sets motion, hundreds
                                    // digit 1 sets firing, (12111 % 100000) / 1000 = 12 gives gun
                                    // type 12, and hundred-thousands digit 0 leaves slapped false.
                                    // BotThread builds md5 with the same digit positions.
                                    int code = data.getInt(key + "d");
                                    // The ones digit picks one posture: 1 crouch, 2 prone, 3 on
                                    // vehicle, 4 dead, anything else standing. Each branch writes
                                    // all four flags, so a previous posture never lingers.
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

                                    // Only a digit of exactly 1 counts as true; a tens digit of 2
                                    // gives false.
                                    Sockets.enemyMotionX.set(j, (code % 100) / 10 == 1);
                                    // Firing is the hundreds digit: 12111 % 1000 = 111, and 111 /
                                    // 100 = 1.
                                    Sockets.isEnemyFiring.set(j, (code % 1000) / 100 == 1);
                                    // % 14 keeps the gun type between 0 and 13 even when the
                                    // thousands part is larger; for example, 15 becomes 1.
                                    enemy.HAND_GUN_TYPE = (code % 100000) / 1000 % 14;
                                    // Slapped is the hundred-thousands digit: 100000 % 1000000 /
                                    // 100000 = 1.
                                    Sockets.isSlapped.set(j, code % 1000000 / 100000 == 1);
                                    // Each id updates at most one enemy.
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
     * Handles onMissileExploded. It starts the explosion animation of the first missile in the
     * throwable list whose socket id is sid and whose missile number is MN. If nothing matches,
     * the list is unchanged.
     */
    Emitter.Listener onMissileExploded = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // Both keys must be present; a missing one throws into the catch.
                        int sid = data.getInt("sid");
                        int MN = data.getInt("MN");
                        // dataList is the same list onThrowable appends to, so a missile added
                        // there can be matched here.
                        for (Base base : c.gameView.throwable.dataList) {
                            // Only missiles are matched, and break stops at the first, so two
                            // missiles with the same socket and number would start only one
                            // animation.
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
     * Handles onThrown. It sets Sockets.isThrown and sends the text thrown, which onChat turns
     * into the ON_THROWN sound at the sender's position.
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
     * Handles onDamage, which is sent for any player's hit. It always plays the punch sound and
     * vibrates, but changes health only when socketD is this client and the character is still
     * alive.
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
                            // Example: 30045 gives by = 30 and damage = 45. A value of 1000 or
                            // less keeps damage unchanged and also uses it as by.
                            damage = damage % 1000;
                        } else {
                            by = damage;
                        }
                        // socket is the attacker and socketD the player who was hit.
                        int socketID = data.getInt("socket");
                        int socketIDD = data.getInt("socketD");
                        // i is the attacker's position among all entries of enemySocketID, the
                        // index enemyName and enemyColor use. An unknown attacker leaves i equal
                        // to the list size, and the enemyName lookup below then throws into the
                        // catch.
                        int i = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socketID) break;
                            i++;
                        }
                        // Played at (-1, -1) with flag false for every hit in the room, before the
                        // target check.
                        c.playSound(-1.0f, -1.0f, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30L);

                        // Damage aimed at another player, or arriving after death, stops here
                        // after the sound.
                        if (socketIDD != Sockets.mySocket || c.gameView.mainCharacter.isDead)
                            return;
                        // Only health is lowered here. correctCharacterPosition turns health at or
                        // below 0 into isDead on its next call.
                        c.gameView.mainCharacter.health -= damage;
                        if (c.gameView.mainCharacter.health <= 0) {
                            // lastHitSocket and deadBy record the killer and weapon code. Codes
                            // missing from the switch leave deadBy unchanged and add no message.
                            Sockets.lastHitSocket = socketID;
                            // Each case stores its own code in deadBy, except 60, which shares the
                            // shotgun branch and stores 52.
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
                                    // A fist or slap kill by a player of the same nonzero color
                                    // reads betrayed instead of killed.
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by " + "fist" + ".");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "fist" + ".");
                                    }
                                    break;
                                case 51:
                                    Sockets.deadBy = 51;
                                    // A slap kill also sets showPow on the character.
                                    c.gameView.mainCharacter.showPow = true;
                                    if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by " + "slapping" + ".");
                                    } else {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by " + "slapping" + ".");
                                    }
                                    break;
                                // Codes 60 and 52 share one branch and both produce the SHOTGUN
                                // text.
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
                            // While the game is paused, the kill line is cleared right after it is
                            // added.
                            if (c.isPause)
                                c.gameView.gamePad.clearMsg();
                        }
                    } catch (Exception e) {
                        // Any failure while decoding or looking up names ends the handler after
                        // the toast; health may already have been lowered by then.
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Handles onDead: socket is the victim, socketD the killer and by the weapon code. It builds a
     * kill-feed line and adds kill points. Outside deathmatch it also gives a survival point to
     * every living player.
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
                        // Negative codes name throwables and match what BotThread emits: -1 poison
                        // gas, -2 grenade, -3 missile, -4 Molotov. Unknown codes leave s empty, so
                        // the line ends without a weapon.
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
                        // socketIDInd counts only other players before the victim and indexes
                        // enemyPositionX and enemyPositionY. valInd counts every entry and indexes
                        // enemyName and enemyColor.
                        int socketIDInd = 0, valInd = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socketID) break;
                            if (id != Sockets.mySocket)
                                socketIDInd++;
                            valInd++;
                        }
                        // socketIDDInd is the killer's position among all entries, used for the
                        // killer's name and color.
                        int socketIDDInd = 0;

                        for (int id : Sockets.enemySocketID) {
                            if (id == socketIDD)
                                break;
                            socketIDDInd++;
                        }

                        // Plays the death sound at the victim's last reported position.
                        c.playSound(Sockets.enemyPositionX.get(socketIDInd), Sockets.enemyPositionY.get(socketIDInd), MainActivityProperties.ENEMY_DEAD, false, -27);
                        int ind = 0;
                        // Deathmatch scores kills only. Every path through this loop returns, so
                        // survival points below are never given in deathmatch.
                        if (isDeathMatch()) {
                            for (int id : Sockets.enemySocketID) {
                                // A player who killed itself is reported once, with no score
                                // change.
                                if (socketID == socketIDD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(valInd) + " committed suicide" + s);
                                    return;
                                }
                                // When the walk reaches this client's entry and this client is the
                                // killer, a teammate kill reads betrayed and scores nothing; any
                                // other kill raises myScore.
                                if (id == Sockets.mySocket) {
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
                                    // ind counts only the other players passed so far, so at the
                                    // killer it is the killer's slot in enemyScore. Example: ids
                                    // [7, 3 (self), 9] with killer 9 give ind = 1.
                                    if (socketIDD == id) {
                                        if (Sockets.enemyColor.get(valInd) != 0 && Sockets.enemyColor.get(valInd).equals(Sockets.enemyColor.get(socketIDDInd))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " betrayed " + Sockets.enemyName.get(valInd) + s);
                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(socketIDDInd) + " killed " + Sockets.enemyName.get(valInd) + s);
                                            // Only the killer's score rises; the victim's score is
                                            // not reduced.
                                            Sockets.enemyScore.set(ind, Sockets.enemyScore.get(ind) + 1);
                                        }
                                        return;
                                    }
                                    ind++;
                                }
                            }
                            // If no killer is found, nothing is scored.
                            return;
                        }
                        // Outside deathmatch the same messages are built, but the loop breaks
                        // after the first entry that produces one and then falls through to the
                        // survival points.
                        for (int id : Sockets.enemySocketID) {
                            if (socketID == socketIDD) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(valInd) + " committed suicide" + s);
                                break;
                            }
                            // This client's entry is skipped unless it is the killer.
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
                                // Other players who are not the killer only advance ind.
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
                            // Reached after a kill message, this ends the walk.
                            break;
                        }


                        // every player still alive gets a point
                        ind = 0;
                        // Walks all players again. This client scores if its character is not
                        // dead; another player scores if its enemyDead flag is false and it is not
                        // the victim. Example: four players, one dies, three alive: three points
                        // are handed out.
                        for (int id : Sockets.enemySocketID) {
                            if (id == Sockets.mySocket) {
                                if (!c.gameView.mainCharacter.isDead)
                                    Sockets.myScore++;
                            } else if (!(Sockets.enemyDead.get(ind)) && id != socketID)
                                Sockets.enemyScore.set(ind, Sockets.enemyScore.get(ind) + 1);
                            // ind must advance only past other players, to stay aligned with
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
     * Handles pickedUp, keyed by t: 1 removes a lying throwable by index; 2 removes or adds a
     * vehicle; 3 and 4 remove a scope or gun and, when ud is not 1, place a new one; 5 places a
     * throwable. Unknown t does nothing.
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // i is the pickup's own index for t 1, 3, 4 and 5, and a list position for
                        // t 2.
                        int index = data.getInt("i");
                        int type = data.getInt("t");
                        if (type == 1) {
                            int ind = 0;
                            for (ThrowablesScreenBase throwablesScreenBase : throwables) {
                                if (throwablesScreenBase.getIndex() == index) {
                                    // Removes by position and breaks at once, so the for-each does
                                    // not continue over the changed list.
                                    throwables.remove(ind);
                                    break;
                                }
                                ind++;
                            }

                        } else if (type == 2) {
                            // For vehicles, i is a position passed to remove(int), not an item
                            // index. Any other ud adds a Carpet at x, y.
                            if (data.getInt("ud") == 1)
                                vehicleScreenBaseList.remove(index);
                            else {
                                // Coordinates arrive as doubles and are narrowed to float.
                                float x = ((float) data.getDouble("x"));
                                float y = ((float) data.getDouble("y"));
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }

                        } else if (type == 3) {
                            // ud 1 only removes the scope or health item with this index, and
                            // returns after the first match.
                            if (data.getInt("ud") == 1) {

                                int ind = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(ind);
                                        return;
                                    }
                                    ind++;

                                }

                            } else {
                                // Otherwise the old item with this index is removed, if present,
                                // and a new scope with the same index is added at x, y. in values
                                // 2, 4 and 8 pick the scope; any other value, health included,
                                // adds nothing.
                                int ind = 0;
                                for (ScopeNHealthScreenBase scopeNHealthScreenBase : scopeNHealthScreenBaseList) {
                                    if (scopeNHealthScreenBase.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(ind);
                                        break;
                                    }
                                    ind++;

                                }


                                // in, x and y are read only after the removal, so if one of them
                                // is missing the old item is already gone when the catch runs.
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
                            // Guns follow the same pattern. gunsScreenBaseList is a
                            // CopyOnWriteArrayList, whose iterator works on a snapshot, so
                            // removing while the for-each runs does not throw.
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

                                // The new gun takes its index from nIndex, which can differ from
                                // the removed one. BotThread's drop sends i -1, which removes
                                // nothing unless an item has index -1, plus a random nIndex.
                                int in = data.getInt("in");
                                int nIndex = data.getInt("nIndex");
                                float x = ((float) data.getDouble("x"));
                                float y = ((float) data.getDouble("y"));
                                int lb = data.getInt("lb");
                                int rb = data.getInt("rb");
                                // in values 1 to 13 select PistolMap through TSMGMap as listed;
                                // other values add nothing.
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
                            // Throwables are only added here; they are removed through t 1.
                            int in = data.getInt("in");
                            float x = ((float) data.getDouble("x"));
                            float y = ((float) data.getDouble("y"));
                            // in is matched against the Base type constants, and the new item
                            // keeps index i.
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
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };

    /**
     * The game activity; mainActivity below holds the same reference. Listeners, dialogs, sounds
     * and the game view are all reached through it.
     */
    public MainActivity c;
    /**
     * Fill colors: yellowPaint for slants, greenPaint for rects whose design number is 1,
     * purplePaint for design number 5.
     */
    private final Paint yellowPaint, greenPaint, purplePaint;
    /**
     * Screen size in pixels, used for the camera window and the shadow polygons' screen edges.
     */
    private final int screenHeight, screenWidth;
    /**
     * rectLength comes from rectEndingPoints and slantLength from slantRectStartingPoints. The
     * rect loops index the start and end tables with the same i.
     */
    private final int rectLength, slantLength;
    /**
     * Screen-to-design scale, screenHeight / 1080: 1.0 on a screen 1080 pixels high, about 0.667
     * on 720.
     */
    private final float factor;
    // if are visible to the players
    private final boolean isRectOnScreen[], isSlantOnScreen[];
    /**
     * Pickup lists. The screen managers built in the constructor receive these same list objects,
     * and the layout code and the pickedUp listener add to and remove from them in place rather
     * than replacing them.
     */
    List<ThrowablesScreenBase> throwables = new ArrayList<>();
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList = new ArrayList<>();
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * BotThread iterates this list on its own thread. A CopyOnWriteArrayList iterator reads a
     * snapshot, so edits made on the UI thread do not disturb that loop.
     */
    List<GunsScreenBase> gunsScreenBaseList = new CopyOnWriteArrayList<>();
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList = new ArrayList<>();
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * isDark turns on drawFrontLayer's shadows, and spectating sets it to false. isDeathMatch
     * selects the timer, the respawn dialog, the scoring rules and bot respawns.
     */
    public boolean isDark, isDeathMatch;
    /**
     * One Enemy per other player, in enemySocketID order with this client's id skipped, so index j
     * here matches the Sockets enemy lists.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    /**
     * Same object as c; throwableCorrection passes it to setSpeed.
     */
    public MainActivity mainActivity;

    /**
     * layout picks one of ten fixed pickup layouts, 0 to 9. Any other value leaves the map with no
     * pickups. factor is computed before the listeners can use it, but the listeners are only
     * attached near the end of this constructor.
     */
    public Map10(int screenWidth, int screenHeight, MainActivity c, boolean isDeathMatch, boolean isDark, int layout) {

        // screenHeight is assigned first because factor and every Enemy built below depend on it.
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = c;
        this.mainActivity = c;
        // Deathmatch runs a 1000 * 60 * 5 = 300000 ms countdown that ticks every second. The timer
        // is stored on the activity.
        if (isDeathMatch) {
            c.deathMatchTimer = new CountDownTimer(1000 * 60 * 5, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 299500 ms gives 299.
                    c.secondsRemaining = millisUntilFinished / 1000;


                }

                // On finish the flag is set at once; marking the game completed and showing the
                // end dialog are posted to the UI thread.
                public void onFinish() {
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
        // Shadow black at alpha 150 out of 255.
        shadowPaint.setColor(0xff000000);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Colors are parsed from hex strings once here, not every frame.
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
        rectLength = Map10Properties.rectEndingPoints.length;
        slantLength = Map10Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // factor must be set before the per-zoom paints, the managers and the scaled tables below,
        // because all of them read it.
        factor = screenHeight / 1080f;

        for (int i = 0; i < 4; i++) {
            blackOutlinePaint[i] = new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            blackOutlinePaint[i].setStrokeWidth(5 * factor / (1 + (i / 3f)));
        }
        // The managers receive the list references and factor before the layout fills the lists.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // The layout decides which item sits on each spot. Every layout adds 76 items numbered 0
        // to 75 in line order across the three lists, and pickedUp's i matches that number.
        // Arguments are world x, y, then, for guns, lb and rb, and finally the index.
        if (layout == 0) {
            // Layout 0. Many coordinates recur across layouts; for example, (331, 1592) is item 0
            // in every layout, so layouts mostly change the item type at each spot.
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
            // Items 64 to 75 are the same in all ten layouts: eight HealthMap and four SniperMap
            // at fixed spots.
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
        } else if (layout == 1) {
            // Layout 1: spot (331, 1592) holds a VSSMap, and (2209, 1592), left empty by layout 0,
            // holds a SmokeMap.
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
        } else if (layout == 2) {
            // Layout 2 starts with throwables on its first three spots.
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
        } else if (layout == 3) {
            // Layout 3: item 0 is a HealthMap, as in layout 0.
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
        } else if (layout == 4) {
            // Layout 4: item 0 is an AkmMap.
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
        } else if (layout == 5) {
            // Layout 5: item 0 is a GrozaMap.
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
        } else if (layout == 6) {
            // Layout 6: item 0 is a MissileMap.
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
        } else if (layout == 7) {
            // Layout 7: item 0 is an AkmMap.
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
        } else if (layout == 8) {
            // Layout 8: item 0 is a GasBombMap.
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
        } else if (layout == 9) {
            // Layout 9: item 0 is an AkmMap.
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

        // Fresh per-enemy state lists for this match. The loop below adds one entry per other
        // player, so their indexes match enemies.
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
        // enemyScore gets one 0 per other player; onDead raises an entry using that player's
        // position among the other players.
        Sockets.enemyScore = new ArrayList<>();
        // enemies is created here, so getEnemyList returns the list for this match only.
        enemies = new ArrayList<>();
        // i walks every socket id and indexes enemyDesignCode, enemyColor and enemyName. j counts
        // only other players and indexes enemies and the new lists. Example: ids [7, 3 (self), 9]
        // build Enemy 0 from entry 0 and Enemy 1 from entry 2.
        int i = 0, j = 0;
        for (int id : Sockets.enemySocketID) {
            if (id == Sockets.mySocket) {
                i++;
                continue;
            }
            // New enemies start at (-2000, -2000), outside the 9600 by 4000 world, until
            // onReceiveData delivers a position.
            enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(i), this.screenHeight, c, j));
            // setInitials gives the Enemy its socket id, color and name from the full-list index
            // i.
            enemies.get(j).setInitials(id, Sockets.enemyColor.get(i), Sockets.enemyName.get(i), false);
            // Every Sockets list gets one entry per Enemy, so onReceiveData can call set() on slot
            // j. Calling set() on a missing slot would throw.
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


        // off() with no arguments removes every listener on the socket, including those a previous
        // screen registered, before this map's handlers are attached; otherwise events could be
        // handled twice.
        Sockets.mSocket.off();
        // Nine events are bound to the listener fields above. Field initializers run before this
        // constructor body, so every listener exists by the time it is registered.
        Sockets.mSocket.on("playerLeft", onPlayerLeft);
        Sockets.mSocket.on("chat", onChat);
        Sockets.mSocket.on("throwableData", onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded", onMissileExploded);
        Sockets.mSocket.on("pickedUp", pickedUp);
        Sockets.mSocket.on("onThrown", onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);
        // Requests current data right away, sending this client's position data under md1 to md5;
        // drawBackLayer repeats this every frame. A JSON failure skips the request silently.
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

        // Built after the loop, so the manager receives a filled enemies list.
        enemyScreenManage = new EnemyScreenManage(enemies);


        // Scales rect corners once per zoom level so drawing needs no per-frame scaling. Example:
        // factor 0.667 at zoom 3 turns 1200 into 1200 * 0.667 / 2, about 400.
        for (int i1 = 0; i1 < 4; i1++) {
            for (int j1 = 0; j1 < Map10Properties.rectStartingPoints.length; j1++) {
                // 1 + i1 / 3f gives divisors 1, 1.333, 1.667 and 2 for zooms 0 to 3; float
                // division keeps the fractions.
                rectStartingPoints[i1][j1][0] = Map10Properties.rectStartingPoints[j1][0] * factor / (1 + i1 / 3f);
                rectStartingPoints[i1][j1][1] = Map10Properties.rectStartingPoints[j1][1] * factor / (1 + i1 / 3f);
                rectEndingPoints[i1][j1][0] = Map10Properties.rectEndingPoints[j1][0] * factor / (1 + i1 / 3f);
                rectEndingPoints[i1][j1][1] = Map10Properties.rectEndingPoints[j1][1] * factor / (1 + i1 / 3f);
            }
        }

        // Slants are scaled the same way, with corners and bounding boxes together.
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

        // The outer loop runs once, so only slant 0's outline becomes a Path for each zoom. Its
        // corners are stored relative to its bounding-box start, so drawBackLayer can offset the
        // path to any position.
        for (int i1 = 0; i1 < 1; i1++) {
            for (int levelNo = 0; levelNo < 4; levelNo++) {
                mapDesignPath1[levelNo] = new Path();
                mapDesignPath1[levelNo].moveTo(slantPoints[levelNo][i1][0][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][0][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][1][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][1][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][2][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][2][1] - slantRectStartingPoints[levelNo][i1][1]);
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][3][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][3][1] - slantRectStartingPoints[levelNo][i1][1]);
                // Returning to corner 0 closes the quadrilateral for filling and stroking.
                mapDesignPath1[levelNo].lineTo(slantPoints[levelNo][i1][0][0] - slantRectStartingPoints[levelNo][i1][0], slantPoints[levelNo][i1][0][1] - slantRectStartingPoints[levelNo][i1][1]);
            }
        }

        // setBooleans runs after all scaled arrays and paths have been built. The bot thread
        // starts last, once every field it reads has been assigned.
        setBooleans();
        new BotThread().start();
    }


    /**
     * Runs each frame. It requests fresh server data, places the camera around the character plus
     * an eased aim offset, draws visible rects and slants, and records which are on screen for the
     * collision and shadow code that runs afterwards.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad mPad, MainCharacter mCharacter) {
        // Clears all on-screen flags first; only obstacles drawn in this call are flagged again.
        setBooleans();

        // Requests fresh data every frame with the same md1 to md5 values the constructor sends.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("md1", Sockets.myPositionData1);
            jsonData.put("md2", Sockets.myPositionData2);
            jsonData.put("md3", Sockets.myPositionData3);
            jsonData.put("md4", Sockets.myPositionData4);
            jsonData.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonData);
        } catch (Exception e) {
        }

        // Aim margin is a quarter of the screen height times the pad's aim value. Example: a
        // screen 1080 high with aim 0.5 gives 135 pixels.
        float marginX = (screenHeight * mPad.aimingPassingX) / 4;
        float marginY = (screenHeight * mPad.aimingPassingY) / 4;

        // A NaN pad value would spread NaN through the camera, so it is treated as no aim.
        if (Float.isNaN(marginX)) marginX = 0;
        if (Float.isNaN(marginY)) marginY = 0;

        // zoomLevel divides world positions by 1 + zoomLevel/3, so higher levels show more of the map.
        // With zoomLevel = 0 the divisor is 1; with zoomLevel = 3 it is 2, so positions are halved.
        float mcPositionX = (mCharacter.getPositionX() * factor) / (1f + (zoomLevel / 3f));
        // Y uses the same scaling as X.
        float mcPositionY = (mCharacter.getPositionY() * factor) / (1f + (zoomLevel / 3f));
        // Adding half of (character size minus screen size) centres the character. Example:
        // position 1000, scaled width 70, screen 1920: 1000 + (70 - 1920) / 2 = 75 becomes the
        // window's left edge.
        float mcXCorrection = ((mCharacter.getCharacterWidth() * factor) / (1f + (zoomLevel / 3f))) - screenWidth;
        float mcYCorrection = ((mCharacter.getCharacterHeight() * factor) / (1f + (zoomLevel / 3f))) - screenHeight;

        mcPositionX += mcXCorrection / 2;
        mcPositionY += mcYCorrection / 2;

        if (!mCharacter.isScoped) {
            // Easing: when the offset is more than 115 pixels from the target it moves 30 per
            // frame; otherwise it closes a quarter of the remaining gap. Example: offset 0 with
            // margin 200 gives 30; with margin 100 it gives 25.
            if (aimCorrectionX > marginX + 115f) {
                aimCorrectionX = aimCorrectionX - 30f;
            } else if (aimCorrectionX < marginX - 115f) {
                aimCorrectionX = aimCorrectionX + 30f;
            } else {
                // Within 115 pixels the offset closes a quarter of the gap each frame, so it
                // approaches the margin without overshooting.
                aimCorrectionX = aimCorrectionX + (marginX - aimCorrectionX) / 4f;
            }

            if (aimCorrectionY > marginY + 115f) {
                aimCorrectionY = aimCorrectionY - 30f;
            } else if (aimCorrectionY < marginY - 115f) {
                aimCorrectionY = aimCorrectionY + 30f;
            } else {
                aimCorrectionY = aimCorrectionY + (marginY - aimCorrectionY) / 4f;
            }

            // Camera origin is the centred character position plus the eased aim offset.
            actualSTX = mcPositionX + aimCorrectionX;
            actualSTY = mcPositionY + aimCorrectionY;
        } else {
            // A scoped view snaps straight to the full margin for this frame only. isScoped is
            // cleared here, so the caller must set it each frame, and aimCorrection keeps its old
            // value for easing later.
            mCharacter.isScoped = false;
            actualSTX = mcPositionX + marginX;
            actualSTY = mcPositionY + marginY;
        }

        // End of the visible window, one screen width and height past the start.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int j = 0; j < rectLength; j++) {
            // A rect is drawn when, on both axes, a start or end coordinate falls in [view start,
            // view end) or the rect spans the whole view.
            boolean creationPointXOnScreen = rectStartingPoints[zoomLevel][j][0] >= actualSTX && rectStartingPoints[zoomLevel][j][0] < actualEndX;
            boolean finalPointXOnScreen = rectEndingPoints[zoomLevel][j][0] >= actualSTX && rectEndingPoints[zoomLevel][j][0] < actualEndX;
            boolean creationPointYOnScreen = rectStartingPoints[zoomLevel][j][1] >= actualSTY && rectStartingPoints[zoomLevel][j][1] < actualEndY;
            boolean finalPointYOnScreen = rectEndingPoints[zoomLevel][j][1] >= actualSTY && rectEndingPoints[zoomLevel][j][1] < actualEndY;

            // The third alternative covers a rect wider or taller than the view, whose two corners
            // both lie outside it on that axis.
            if ((creationPointXOnScreen || finalPointXOnScreen || (rectStartingPoints[zoomLevel][j][0] < actualSTX && rectEndingPoints[zoomLevel][j][0] >= actualEndX))
                    && (creationPointYOnScreen || finalPointYOnScreen || (rectStartingPoints[zoomLevel][j][1] < actualSTY && rectEndingPoints[zoomLevel][j][1] >= actualEndY))) {

                // Only design numbers 1 and 5 are filled. Rects with other numbers are not painted
                // but are still flagged, so they still block movement.
                if (Map10Properties.designElementNo[j] == 1) {
                    canvas.drawRect(rectStartingPoints[zoomLevel][j][0] - actualSTX, rectStartingPoints[zoomLevel][j][1] - actualSTY,
                            rectEndingPoints[zoomLevel][j][0] - actualSTX, rectEndingPoints[zoomLevel][j][1] - actualSTY,
                            greenPaint);
                } else if (Map10Properties.designElementNo[j] == 5) {
                    canvas.drawRect(rectStartingPoints[zoomLevel][j][0] - actualSTX, rectStartingPoints[zoomLevel][j][1] - actualSTY,
                            rectEndingPoints[zoomLevel][j][0] - actualSTX, rectEndingPoints[zoomLevel][j][1] - actualSTY,
                            purplePaint);
                }
                // The flag is set for painted and unpainted rects alike.
                isRectOnScreen[j] = true;
            }
        }

        // Slants have no spanning case. A slant is flagged only when a bounding-box start or end
        // coordinate lies inside the view on each axis.
        for (int j = 0; j < slantLength; j++) {
            boolean creationPointXOnScreen = slantRectStartingPoints[zoomLevel][j][0] >= actualSTX && slantRectStartingPoints[zoomLevel][j][0] < actualEndX;
            boolean finalPointXOnScreen = slantRectEndingPoints[zoomLevel][j][0] >= actualSTX && slantRectEndingPoints[zoomLevel][j][0] < actualEndX;
            boolean creationPointYOnScreen = slantRectStartingPoints[zoomLevel][j][1] >= actualSTY && slantRectStartingPoints[zoomLevel][j][1] < actualEndY;
            boolean finalPointYOnScreen = slantRectEndingPoints[zoomLevel][j][1] >= actualSTY && slantRectEndingPoints[zoomLevel][j][1] < actualEndY;

            if ((creationPointXOnScreen || finalPointXOnScreen) && (creationPointYOnScreen || finalPointYOnScreen)) {
                float pathOffsetX = slantRectStartingPoints[zoomLevel][j][0] - actualSTX;
                float pathOffsetY = slantRectStartingPoints[zoomLevel][j][1] - actualSTY;
                // The shared path is moved to this slant's screen position, filled and outlined,
                // then moved back, so the next slant starts from the stored origin.
                mapDesignPath1[zoomLevel].offset(pathOffsetX, pathOffsetY);
                canvas.drawPath(mapDesignPath1[zoomLevel], yellowPaint);
                canvas.drawPath(mapDesignPath1[zoomLevel], blackOutlinePaint[zoomLevel]);
                mapDesignPath1[zoomLevel].offset(-pathOffsetX, -pathOffsetY);

                isSlantOnScreen[j] = true;
            }
        }
    }

    /**
     * Clears both flag arrays. Called from the constructor and at the start of every
     * drawBackLayer.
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
     * Moves the main character one frame. It checks for death and the death dialog, computes a
     * step from direction and frame time, then pushes the step out of flagged rects (x first, then
     * y) and flagged slants. Spectating replaces the result with free camera movement.
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int delta, GamePad gamePad) {
        // Death is recorded here, not in onDamage. The first call that sees health at or below 0
        // sets isDead, stamps deathTime and allows one dialog.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the body rests on a surface and 2000 ms have passed since death.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface && System.currentTimeMillis() - deathTime > 2000;

        // The dialog choice runs on the UI thread, and isFirstTimeSpawn is changed there too.
        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Deathmatch always offers respawn. Otherwise only the first death does, and
                    // later deaths offer spectating.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            // Set on this thread right after posting, so later frames do not post again before the
            // UI thread runs.
            isShown = true;
            mainCharacter.shouldShowSpawnDialog = false;
        }

        final int timeCoef = 330;

        // Frame time in units of 330 ms: delta 33 gives 0.1.
        final double TIME_BETWEEN_FRAMES =  delta / (double) timeCoef;

        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();

        // Position and size are read once; every test in this call compares these old values with
        // the candidate new ones.
        float positionX = mainCharacter.getPositionX();
        float positionY = mainCharacter.getPositionY();

        // Right and bottom edges before moving.
        float finalPositionX = positionX + characterWidth;
        float finalPositiony = positionY + characterHeight;

        float directionX;
        // Prone moves at a third of normal speed. Direction 1 gives 1080 / 15 = 72 when prone and
        // 1080 / 5 = 216 otherwise, per time unit.
        if (mainCharacter.isProne) {
            directionX = (mainCharacter.getDirectionX() * 1080 / 15.F);
            directionY = (mainCharacter.getDirectionY() * 1080 / 15.F);
        }
        else {
            directionX = (mainCharacter.getDirectionX() * 1080 / 5.F);
            directionY = (mainCharacter.getDirectionY() * 1080 / 5.F);
        }

        double POINT_MOVEMENT_X = directionX * TIME_BETWEEN_FRAMES;
        double POINT_MOVEMENT_Y = directionY * TIME_BETWEEN_FRAMES;

        // The step is truncated toward zero before it is added: 216 * 0.1 = 21.6 is applied as 21,
        // and -21.6 as -21.
        float newPositionX = (int) POINT_MOVEMENT_X + positionX;
        float newPositionY = (int) POINT_MOVEMENT_Y + positionY;

        float newFinalPositionX = newPositionX + characterWidth;
        float newFinalPositionY = newPositionY + characterHeight;

//-------------------------- rect positions --------------------------------------------------------

        if (directionX > 0) {
            // Moving right: for each flagged rect that overlaps the body vertically, a left face
            // between the old and new right side stops the body one unit short. Example: right
            // side at 995 moving to 1010 with a rect face at 1000 gives a new right side of 999.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    // Vertical overlap means either the body's top or bottom lies inside the
                    // rect's span, or either rect edge lies inside the body's span.
                    boolean canAdjustX = (Map10Properties.rectStartingPoints[i][1] <= positionY
                            && Map10Properties.rectEndingPoints[i][1] >= positionY)
                    || (Map10Properties.rectStartingPoints[i][1] <= finalPositiony
                            && Map10Properties.rectEndingPoints[i][1] >= finalPositiony);

                    canAdjustX = canAdjustX ||
                            ((positionY <= Map10Properties.rectStartingPoints[i][1] && finalPositiony >= Map10Properties.rectStartingPoints[i][1])
                            || (positionY <= Map10Properties.rectEndingPoints[i][1] && finalPositiony >= Map10Properties.rectEndingPoints[i][1]));

                    if (canAdjustX) {
                        // Only a face crossed by this step stops the body: it must lie at or past
                        // the old right side and at or before the new one.
                        if (Map10Properties.rectStartingPoints[i][0] >= finalPositionX && Map10Properties.rectStartingPoints[i][0] <= newFinalPositionX) {
                            newFinalPositionX = Map10Properties.rectStartingPoints[i][0] - 1;
                            newPositionX = newFinalPositionX - characterWidth;
                        }
                    }
                }
            }
        }

        else if (directionX < 0) {
            // Moving left mirrors this with the rect's right face, stopping one unit to its right.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustX = (Map10Properties.rectEndingPoints[i][1] >= positionY
                            && Map10Properties.rectStartingPoints[i][1] <= positionY)
                    || (Map10Properties.rectEndingPoints[i][1] >= finalPositiony
                            && Map10Properties.rectStartingPoints[i][1] <= finalPositiony);

                    canAdjustX = canAdjustX ||
                            ((finalPositiony >= Map10Properties.rectEndingPoints[i][1] && positionY <= Map10Properties.rectEndingPoints[i][1])
                            || (finalPositiony >= Map10Properties.rectStartingPoints[i][1] && positionY <= Map10Properties.rectStartingPoints[i][1]));

                    if (canAdjustX) {
                        // Same crossing test for a right face between the new and old left side.
                        if (Map10Properties.rectEndingPoints[i][0] <= positionX && Map10Properties.rectEndingPoints[i][0] >= newPositionX) {
                            newPositionX = Map10Properties.rectEndingPoints[i][0] + 1;
                            newFinalPositionX = newPositionX + characterWidth;
                        }
                    }
                }
            }
        }

        // The horizontal result is fixed before the vertical pass, so the vertical overlap test
        // uses the corrected x.
        finalPositionX = newPositionX + characterWidth;

        // Moving down: a rect top between the old and new feet stops the body one unit above it
        // and resets the fall.
        if (directionY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustY = (Map10Properties.rectStartingPoints[i][0] <= newPositionX
                            && Map10Properties.rectEndingPoints[i][0] >= newPositionX)
                    || (Map10Properties.rectStartingPoints[i][0] <= finalPositionX
                            && Map10Properties.rectEndingPoints[i][0] >= finalPositionX);

                    canAdjustY = canAdjustY ||
                            ((newPositionX <= Map10Properties.rectStartingPoints[i][0] && finalPositionX >= Map10Properties.rectStartingPoints[i][0])
                            || (newPositionX <= Map10Properties.rectEndingPoints[i][0] && finalPositionX >= Map10Properties.rectEndingPoints[i][0]));

                    if (canAdjustY) {
                        if (Map10Properties.rectStartingPoints[i][1] >= finalPositiony && Map10Properties.rectStartingPoints[i][1] <= newFinalPositionY) {
                            newFinalPositionY = Map10Properties.rectStartingPoints[i][1] - 1;
                            gravityJumpTimeReset();
                            newPositionY = newFinalPositionY - characterHeight;
                        }
                    }
                }
            }
        }
        else if (directionY < 0) {
            // Moving up: a rect bottom between the old and new head stops the head one unit below
            // it and resets vertical motion.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean canAdjustY = (Map10Properties.rectEndingPoints[i][0] >= newPositionX
                            && Map10Properties.rectStartingPoints[i][0] <= newPositionX)
                            || (Map10Properties.rectEndingPoints[i][0] >= finalPositionX
                            && Map10Properties.rectStartingPoints[i][0] <= finalPositionX);

                    canAdjustY = canAdjustY ||
                            ((newPositionX <= Map10Properties.rectEndingPoints[i][0] && finalPositionX >= Map10Properties.rectEndingPoints[i][0])
                            || (finalPositionX >= Map10Properties.rectStartingPoints[i][0] && newPositionX <= Map10Properties.rectStartingPoints[i][0]));

                    if (canAdjustY) {
                        // The rect bottom lies between the new and old head position.
                        if (Map10Properties.rectEndingPoints[i][1] <= positionY && Map10Properties.rectEndingPoints[i][1] >= newPositionY) {
                            newPositionY = Map10Properties.rectEndingPoints[i][1] + 1;
                            newFinalPositionY = newPositionY + characterHeight;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }

//------------------------- slant positions --------------------------------------------------------
        float previousCharPositionX = mainCharacter.getPositionX();

        // The slant cases below treat corner 0 as leftmost, 1 as top, 2 as rightmost and 3 as
        // bottom. For each slant the first matching case wins, and later slants see the corrected
        // position.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean canCheckX = (newPositionX >= Map10Properties.slantRectStartingPoints[i][0] && newPositionX <= Map10Properties.slantRectEndingPoints[i][0]);
                canCheckX = canCheckX || (newFinalPositionX >= Map10Properties.slantRectStartingPoints[i][0] && newFinalPositionX <= Map10Properties.slantRectEndingPoints[i][0]);
                boolean canCheckY = (newPositionY >= Map10Properties.slantRectStartingPoints[i][1] && newPositionY <= Map10Properties.slantRectEndingPoints[i][1]);
                canCheckY = canCheckY || (newFinalPositionY >= Map10Properties.slantRectStartingPoints[i][1] && newFinalPositionY <= Map10Properties.slantRectEndingPoints[i][1]);

                // Skips slants whose bounding box contains neither body edge on either axis.
                if (!(canCheckX && canCheckY))
                    continue;

                // The body crosses the left corner's height while its right side is still left of
                // the top corner: stop it one unit left of the left corner.
                if (newPositionY <= Map10Properties.slantPoints[i][0][1] && newFinalPositionY >= Map10Properties.slantPoints[i][0][1] && newFinalPositionX < Map10Properties.slantPoints[i][1][0]) {
                    newFinalPositionX = Map10Properties.slantPoints[i][0][0] - 1F;
                    newPositionX = newFinalPositionX - characterWidth;
                }
                else if (newPositionY <= Map10Properties.slantPoints[i][2][1] && newFinalPositionY >= Map10Properties.slantPoints[i][2][1] && newPositionX > Map10Properties.slantPoints[i][1][0]) {
                    // Mirror case at the right corner: stop one unit to its right.
                    newPositionX = Map10Properties.slantPoints[i][2][0] + 1F;
                    newFinalPositionX = newPositionX + characterWidth;
                }
                else if (newPositionX <= Map10Properties.slantPoints[i][1][0] && newFinalPositionX >= Map10Properties.slantPoints[i][1][0] && newFinalPositionY < Map10Properties.slantPoints[i][2][1]) {
                    // The body spans the top corner's x with its feet above the right corner's
                    // height: stand one unit above the top corner and reset the fall.
                    newFinalPositionY = Map10Properties.slantPoints[i][1][1] - 1F;
                    newPositionY = newFinalPositionY - characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newPositionX <= Map10Properties.slantPoints[i][3][0] && newFinalPositionX >= Map10Properties.slantPoints[i][3][0] && newPositionY > Map10Properties.slantPoints[i][2][1]) {
                    // The body spans the bottom corner's x with its head below the right corner's
                    // height: push it one unit below the bottom corner.
                    newPositionY = Map10Properties.slantPoints[i][3][1] + 1F;
                    newFinalPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newFinalPositionX >= Map10Properties.slantPoints[i][0][0] && newFinalPositionX <= Map10Properties.slantPoints[i][1][0] &&
                        newFinalPositionY <= Map10Properties.slantPoints[i][0][1] && newFinalPositionY >= Map10Properties.slantPoints[i][1][1] &&
                        ((newFinalPositionY - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]))
                                >= ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][0][0]))) {
                    // The bottom-right body corner has crossed the upper-left edge (the
                    // cross-product test), so the feet are placed on that edge. Example: edge from
                    // (1000, 2000) to (1200, 1800) at x 1100 gives y = 2000 + (-200) * 100 / 200 =
                    // 1900.
                    newFinalPositionY = (Map10Properties.slantPoints[i][0][1]) +
                            (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][0][0])
                                    /
                                    (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                    newPositionX = newFinalPositionX - characterWidth;
                    newPositionY = newFinalPositionY - characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newPositionX >= Map10Properties.slantPoints[i][1][0] && newPositionX <= Map10Properties.slantPoints[i][2][0] &&
                        newFinalPositionY <= Map10Properties.slantPoints[i][2][1] && newFinalPositionY >= Map10Properties.slantPoints[i][1][1] &&
                        (newFinalPositionY - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])
                        >= ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newPositionX - Map10Properties.slantPoints[i][1][0]))) {
                    // The bottom-left body corner is on the upper-right edge: same placement,
                    // using the left side's x.
                    newFinalPositionY = (Map10Properties.slantPoints[i][1][1]) +
                            (Map10Properties.slantPoints[i][2][1] - (Map10Properties.slantPoints[i][1][1])) * (newPositionX - Map10Properties.slantPoints[i][1][0])
                                    /
                                    (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);

                    gravityJumpTimeReset();
                    newPositionY = newFinalPositionY - characterHeight;
                    newFinalPositionX = newPositionX + characterWidth;

                } else if (newPositionX >= Map10Properties.slantPoints[i][3][0] && newPositionX <= Map10Properties.slantPoints[i][2][0] &&
                        newPositionY <= Map10Properties.slantPoints[i][3][1] && newPositionY >= Map10Properties.slantPoints[i][2][1] &&
                        (newPositionY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])
                                >= ((Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newPositionX - Map10Properties.slantPoints[i][2][0]))) {

                    // we have to set the point next to the line so recalculate the new position of character

                    float A = Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1];
                    // The line through corners 2 and 3 is written as B * x - C * y = A. The next
                    // lines take the foot of the perpendicular from the top-left body corner and
                    // shift it one unit on each axis.
                    float B = Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1];
                    float C = Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0];

                    float temp = newPositionY * B;
                    float projectedY = (temp * B + newPositionX * B * C - A * C) / (B * B + C * C);
                    newPositionX = (temp + newPositionX * C - B * projectedY) / C + 1;
                    newPositionY = projectedY + 1;

                    newFinalPositionY = newPositionY + characterHeight;
                    newFinalPositionX = newPositionX + characterWidth;

                } else if (newFinalPositionX >= Map10Properties.slantPoints[i][0][0] && newFinalPositionX <= Map10Properties.slantPoints[i][3][0] &&
                        newPositionY <= Map10Properties.slantPoints[i][3][1] && newPositionY >= Map10Properties.slantPoints[i][0][1] &&
                        (newPositionY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])
                                >= ((Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (newFinalPositionX - Map10Properties.slantPoints[i][3][0]))) {

                    // we have to set the point next to the line so recalculate the new position of character

                    float A = Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1];
                    // Same projection against the edge from corner 3 to corner 0, this time for
                    // the top-right corner, shifted one unit left and one down.
                    float B = Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1];
                    float C = Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0];

                    float temp = newPositionY * B;
                    float projectedY = (temp * B + newFinalPositionX * B * C - A * C) / (B * B + C * C);
                    newFinalPositionX = (temp + newFinalPositionX * C - B * projectedY) / C - 1;
                    newPositionY = projectedY + 1;

                    newPositionX = newFinalPositionX - characterWidth;
                    newFinalPositionY = newPositionY + characterHeight;

                }
            }
        }

        // Spectating discards the collision result. The camera body moves 20 units per unit of
        // stick input, and any axis whose new value would leave 0 to 9600 or 0 to 4000 stays put.
        if (c.isSpectating) {
            // free camera movement while spectating
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float spectatingSpeed = 20F;
                float newX = mainCharacter.positionX + (gamePad.movementPassingX) * spectatingSpeed;
                float newY = mainCharacter.positionY + (gamePad.movementPassingY) * spectatingSpeed;
                // An axis that would leave the world keeps its old value; the other axis may still
                // move.
                if (newX >= 0 && newX <= 9600)
                    mainCharacter.setPositionX(newX);
                if (newY >= 0 && newY <= 4000)
                    mainCharacter.setPositionY(newY);
                // Shadows are switched off while moving as a spectator.
                isDark = false;
            }
            // Not on a surface, so the spawn-dialog check at the top of this method stays false
            // while spectating.
            mainCharacter.isOnSurface = false;
            return;
        }

        // Motion deltas are taken from the float results before the position is truncated to whole
        // units.
        mainCharacter.motionDirectionX = newPositionX - previousCharPositionX;
        mainCharacter.motionDirectionY = newPositionY - positionY;
        // Positions are stored truncated to whole units.
        mainCharacter.setPositionX((int) newPositionX);
        mainCharacter.setPositionY((int) newPositionY);
        // Set true on every non-spectating frame, which lets the death-dialog check above pass
        // once the timer has run.
        mainCharacter.isOnSurface = true;
    }

    /**
     * Shared landing reset: stamps lastTime and zeroes both vertical values. Every case that lands
     * on or bumps into an obstacle calls it.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Camera origin from the last drawBackLayer. The visibility tests and drawFrontLayer use it to
     * turn scaled positions into screen positions.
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
     * Checks the standing box, whose top is a third of the real height above the crouched top.
     * Returns true when no flagged obstacle overlaps it, because the private isPointRestricted
     * returns true for a free box.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float X = mainCharacter.getPositionX();
        float realCharWidth = mainCharacter.getCharacterWidth();
        float finalPositionX = X + realCharWidth;

        // Example: real height 150 and position y 400 give a box from y 350 to 500.
        float Y = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float finalPositiony = Y + mainCharacter.getRealCharacterHeight();

        // The rect test uses the box (X, Y) to (finalPositionX, finalPositiony); the slant test
        // uses the two top corners.
        return isPointRestricted(X, Y, finalPositionX, Y, finalPositionX, finalPositiony, X, Y);
    }

    /**
     * Checks the lying box before going prone. diff = real height - real width is how far the body
     * reaches sideways; isLeft extends the box left of the position, otherwise it ends at position
     * + real height. true means free.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        // Example: real height 150 and width 70 give diff 80.
        float diff = mainCharacter.getRealCharacterHeight()
                - mainCharacter.getRealCharacterWidth();
        float char_pos_Y;
        float char_final_pos_Y, char_final_pos_X, char_pos_X, char_back_pos_X;
        // When crouched, the test box is raised by a third of the real height.
        if (mainCharacter.isCrouch) {
            char_pos_Y = (mainCharacter.getPositionY() + diff) - (mainCharacter.getRealCharacterHeight() / 3F);
        } else {
            char_pos_Y = mainCharacter.getPositionY() + diff;
        }
        char_final_pos_Y = char_pos_Y + mainCharacter.getCharacterWidth();
        // Facing left, the box runs from diff units left of the position to the real width; facing
        // right, it covers the position to position + real height, with the slant points at the
        // far end.
        if (isLeft) {
            char_pos_X = mainCharacter.getPositionX() - diff;
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            char_back_pos_X = char_pos_X;
        } else {
            char_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            char_back_pos_X = mainCharacter.getPositionX();
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(char_pos_X, char_pos_Y,
                char_pos_X, char_final_pos_Y,
                char_final_pos_X, char_final_pos_Y,
                char_back_pos_X, char_pos_Y);

    }

    /**
     * Checks the upright box before standing up from prone. The top is raised by diff, and a third
     * of the real height is added back when crouched. isLeft shifts the box right by diff. true
     * means free.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        float diffHW = mainCharacter.getRealCharacterHeight()
                - mainCharacter.getRealCharacterWidth();
        float char_pos_Y;
        float char_final_pos_X, char_pos_X;
        if (mainCharacter.isCrouch)
            char_pos_Y = (mainCharacter.getPositionY() - diffHW) + (mainCharacter.getRealCharacterHeight() / 3F);
        else
            char_pos_Y = mainCharacter.getPositionY() - diffHW;

        // Facing left, the upright box starts diff units to the right of the prone position.
        if (isLeft) {
            char_pos_X = mainCharacter.getPositionX() + diffHW;
            char_final_pos_X = char_pos_X + mainCharacter.getRealCharacterWidth();
            return isPointRestricted(char_pos_X, char_pos_Y,
                    char_final_pos_X, char_pos_Y,
                    mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight(), mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(),
                    char_pos_X, char_pos_Y);
        } else {
            // Facing right, the upright box starts at the prone position itself.
            char_pos_X = mainCharacter.getPositionX();
            char_final_pos_X = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            return isPointRestricted(char_pos_X, char_pos_Y,
                    char_final_pos_X, char_pos_Y,
                    mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth(), mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(),
                    char_pos_X, char_pos_Y);
        }
    }

    /**
     * Returns false as soon as a flagged obstacle blocks the box and true when none does. Rects
     * are tested against the box from (minX, minY) to (maxX, maxY); slants use the points start
     * and end with the same edge cases as correctCharacterPosition.
     */
    private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float maxX, float maxY, float minX, float minY) {
        // any on-screen rectangle overlapping the box blocks the point
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i])
                if ((Map10Properties.rectStartingPoints[i][0] > maxX) || (minX > Map10Properties.rectEndingPoints[i][0]) || (Map10Properties.rectStartingPoints[i][1] > maxY) || (minY > Map10Properties.rectEndingPoints[i][1]))
                    continue;
                else return false;
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean startingXRect = startingX >= Map10Properties.slantRectStartingPoints[i][0] && startingX <= Map10Properties.slantRectEndingPoints[i][0];
                boolean endingXRect = endingX >= Map10Properties.slantRectStartingPoints[i][0] && endingX <= Map10Properties.slantRectEndingPoints[i][0];
                boolean startingYRect = startingY >= Map10Properties.slantRectStartingPoints[i][1] && startingY <= Map10Properties.slantRectEndingPoints[i][1];
                boolean endingYRect = endingY >= Map10Properties.slantRectStartingPoints[i][1] && endingY <= Map10Properties.slantRectEndingPoints[i][1];

                // The slant edge tests run only when the start or end point lies in the slant's
                // bounding box.
                if ((startingXRect && startingYRect) || (endingXRect && endingYRect)) {
                    // Any one matching edge case reports the box as blocked by returning false.
                    if (startingY <= Map10Properties.slantPoints[i][0][1] && endingY >= Map10Properties.slantPoints[i][0][1] && endingX < Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (startingY <= Map10Properties.slantPoints[i][2][1] && endingY >= Map10Properties.slantPoints[i][2][1] && startingX > Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (startingX <= Map10Properties.slantPoints[i][1][0] && endingX >= Map10Properties.slantPoints[i][1][0] && endingY < Map10Properties.slantPoints[i][2][1])
                        return false;
                    if (startingX <= Map10Properties.slantPoints[i][3][0] && endingX >= Map10Properties.slantPoints[i][3][0] && startingY > Map10Properties.slantPoints[i][2][1])
                        return false;
                    // corner of the box lies on the inner side of one of the slanted edges
                    if ((endingX >= Map10Properties.slantPoints[i][0][0] && endingX <= Map10Properties.slantPoints[i][1][0]) && (endingY <= Map10Properties.slantPoints[i][0][1] && endingY >= Map10Properties.slantPoints[i][1][1]) && (((endingY - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0])) >= ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (endingX - Map10Properties.slantPoints[i][0][0]))))
                        return false;
                    if ((startingX >= Map10Properties.slantPoints[i][1][0] && startingX <= Map10Properties.slantPoints[i][2][0]) && (endingY <= Map10Properties.slantPoints[i][2][1] && endingY >= Map10Properties.slantPoints[i][1][1]) && (((endingY - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])) >= ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (startingX - Map10Properties.slantPoints[i][1][0]))))
                        return false;
                    if ((startingX >= Map10Properties.slantPoints[i][3][0] && startingX <= Map10Properties.slantPoints[i][2][0]) && (startingY <= Map10Properties.slantPoints[i][3][1] && startingY >= Map10Properties.slantPoints[i][2][1]) && (((startingY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])) >= ((Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (startingX - Map10Properties.slantPoints[i][2][0]))))
                        return false;
                    if ((endingX >= Map10Properties.slantPoints[i][0][0] && endingX <= Map10Properties.slantPoints[i][3][0]) && (startingY <= Map10Properties.slantPoints[i][3][1] && startingY >= Map10Properties.slantPoints[i][0][1]) && (((startingY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])) >= ((Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (endingX - Map10Properties.slantPoints[i][3][0]))))
                        return false;
                }
            }
        }
        // No flagged obstacle blocks the box.
        return true;
    }

    /**
     * Shortens the bullet to its first obstacle. Each rect, then each slant edge, can move the end
     * point closer, and the bounding box is refreshed after every move so later obstacles are
     * tested against the shorter segment. All obstacles are tested, flagged or not.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX, startingY = bullet.startingY, endingX = bullet.endingX, endingY = bullet.endingY;
        float minX, minY, maxX, maxY;
        // The broad phase needs the segment's box, and the end may come before the start on either
        // axis.
        minX = Math.min(startingX, endingX);
        minY = Math.min(startingY, endingY);
        maxX = Math.max(startingX, endingX);
        maxY = Math.max(startingY, endingY);
        Point p;
        for (int i = 0; i < rectLength; i++) {
            // Broad phase: the rect's x span overlaps the segment's x span (it contains minX or
            // starts inside the span), and the same holds on y.
            if ((((Map10Properties.rectStartingPoints[i][0] <= minX) && (Map10Properties.rectEndingPoints[i][0] >= minX)) || ((Map10Properties.rectStartingPoints[i][0] <= maxX) && (Map10Properties.rectStartingPoints[i][0] >= minX))) && (((Map10Properties.rectStartingPoints[i][1] <= minY) && (Map10Properties.rectEndingPoints[i][1] >= minY)) || ((Map10Properties.rectStartingPoints[i][1] <= maxY) && (Map10Properties.rectStartingPoints[i][1] >= minY)))) {
                double dx = endingX - startingX, dy = endingY - startingY;
                // Axis-aligned shots are handled separately so the slope divisions below never
                // divide by zero. A horizontal shot moving right stops at the rect's left side,
                // and one moving left stops at its right side.
                if (dy == 0) {
                    if (dx > 0) {
                        if ((startingY >= Map10Properties.rectStartingPoints[i][1]) && (startingY <= Map10Properties.rectEndingPoints[i][1])) {
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    } else {
                        if ((startingY >= Map10Properties.rectStartingPoints[i][1]) && (startingY <= Map10Properties.rectEndingPoints[i][1])) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    // Vertical shots stop at the rect top when moving down and at its bottom when
                    // moving up.
                    if (dy > 0) {
                        if ((startingX >= Map10Properties.rectStartingPoints[i][0]) && (startingX <= Map10Properties.rectEndingPoints[i][0])) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if ((startingX >= Map10Properties.rectStartingPoints[i][0]) && (startingX <= Map10Properties.rectEndingPoints[i][0])) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else if (dx > 0) {
                    // the bullet line separates the two corners of an edge when the cross products differ in sign
                    if (dy < 0) {
                        // Moving right and up, the left face is tried first, then the bottom face.
                        // Once x is fixed, y follows the line: start (0, 0), end (100, -50) and
                        // face x 80 give y = 80 * -50 / 100 = -40.
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            // The y value is truncated to a whole unit after the division.
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        // Moving right and down: left face first, then the top face.
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    // Moving left: right face first, then the bottom face when moving up or the
                    // top face when moving down.
                    if (dy < 0) {
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                }

            }
        }
        // Slants: each edge runs from corner j to corner (j + 1) % 4. The cross-product test keeps
        // edges whose corners lie on opposite sides of the bullet's line, or on it;
        // Calculation.lineLineIntersection then gives the hit point.
        for (int i = 0; i < slantLength; i++) {
            if (((Map10Properties.slantRectStartingPoints[i][0] <= minX) && (Map10Properties.slantRectEndingPoints[i][0] >= minX) || ((Map10Properties.slantRectStartingPoints[i][0] <= maxX) && (Map10Properties.slantRectStartingPoints[i][0] >= minX))) && (((Map10Properties.slantRectStartingPoints[i][1] <= minY) && (Map10Properties.slantRectEndingPoints[i][1] >= minY)) || ((Map10Properties.slantRectStartingPoints[i][1] <= maxY) && (Map10Properties.slantRectStartingPoints[i][1] >= minY)))) {
                // test every edge of the slanted quadrilateral and keep the nearest hit
                for (int j = 0; j < 4; j++) {
                    float dx = endingX - startingX, dy = endingY - startingY;
                    if (((Map10Properties.slantPoints[i][j][1] - startingY) * (double) dx - (Map10Properties.slantPoints[i][j][0] - startingX) * (double) dy) * ((Map10Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * (double) dx - (Map10Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * (double) dy) <= 0) {
                        // lineLineIntersection takes whole-unit Points, so all coordinates are
                        // truncated first.
                        p = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]), new Point((int) Map10Properties.slantPoints[i][(j + 1) % 4][0], (int) Map10Properties.slantPoints[i][(j + 1) % 4][1]));
                        // A hit is accepted unless both coordinates are Integer.MAX_VALUE; it must
                        // also lie ahead of the start on both axes and be nearer than the current
                        // end. dx and dy are recomputed per edge, so each later hit must be nearer
                        // still.
                        if (p.x != Integer.MAX_VALUE || p.y != Integer.MAX_VALUE)
                            if ((p.x - startingX) * dx >= 0 && (p.y - startingY) * dy >= 0)
                                if ((p.x - startingX) * (p.x - startingX) + (p.y - startingY) * (p.y - startingY) < (dx) * dx + (dy) * dy) {
                                    // The hit becomes the new end, and the bounding box shrinks
                                    // with it.
                                    endingX = p.x;
                                    endingY = p.y;
                                    minX = Math.min(startingX, endingX);
                                    minY = Math.min(startingY, endingY);
                                    maxX = Math.max(startingX, endingX);
                                    maxY = Math.max(startingY, endingY);
                                }
                    }
                }
            }
        }
        // Writes back the possibly shortened end; the start is never changed.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    /**
     * Bounces thrown objects off obstacles by changing only their speed. Grenades, smoke, poison
     * gas and missiles share one block, and Molotovs repeat it before casting a downward ray. Rect
     * tests use every rect; slant tests use only flagged slants.
     */
    @Override
    public void throwableCorrection(Base base)
    {
        // Types other than these four and MOLOTOV are left unchanged.
        int type = base.getType();
        if(type == Base.GRANADE||type == Base.SMOKE||type == Base.POISON_GAS||type == Base.MISSILE)
        {
            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float newX = x+speedX;
            float newY = y+speedY;
            // A rect face between the current and next x reverses the x speed and keeps a quarter
            // of it: 40 becomes -10.
            if(speedX>0)//go ->
            {
                for(int a=0;a<rectLength;++a)
                {

                    if(((Map10Properties.rectStartingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= y) ||
                            (Map10Properties.rectStartingPoints[a][1] <= y
                                    && Map10Properties.rectEndingPoints[a][1] >= y) ||
                            (y <= Map10Properties.rectStartingPoints[a][1] && y >= Map10Properties.rectStartingPoints[a][1]) ||
                            (y <= Map10Properties.rectEndingPoints[a][1] && y >= Map10Properties.rectEndingPoints[a][1]))
                            && Map10Properties.rectStartingPoints[a][0] >= x
                            && Map10Properties.rectStartingPoints[a][0] <= newX)//hit the left side of rectangle
                    {
                        // newX is recomputed so a later rect in the same sweep tests the damped
                        // step.
                        speedX = -0.25F * speedX;
                        newX = x + speedX;
                    }
                }
            }
            else if(speedX<0)//go <-
            {
                // Moving left: a rect's right face between the next and current x reverses and
                // damps the x speed.
                for(int a=0;a<rectLength;++a)
                {
                    if(((Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                            (Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                            (y >= Map10Properties.rectEndingPoints[a][1] && y <= Map10Properties.rectEndingPoints[a][1])||
                            (y >= Map10Properties.rectStartingPoints[a][1] && y <= Map10Properties.rectStartingPoints[a][1])) &&
                            (Map10Properties.rectEndingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= newX))//hit the right side of rectangle
                    {
                        speedX = -0.25F * speedX;
                        newX = x + speedX;
                    }
                }
            }
            // Moving down: a rect top between the current and next y reverses and damps the y
            // speed, tested at the current x.
            if(speedY>0)//go down
            {
                for(int a=0;a<rectLength;++a)
                {

                    if(((Map10Properties.rectStartingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= x) ||(Map10Properties.rectStartingPoints[a][0] <= x
                            && Map10Properties.rectEndingPoints[a][0] >= x) ||
                            (x <= Map10Properties.rectStartingPoints[a][0] && x >= Map10Properties.rectStartingPoints[a][0]) ||
                            (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0]))
                            && Map10Properties.rectStartingPoints[a][1] >= y
                            && Map10Properties.rectStartingPoints[a][1] <= newY)//hit the top side of rectangle
                    {
                        speedY = -0.25F * speedY;
                        newY = y + speedY;
                    }

                }
            }
            else if(speedY<0)//go up
            {
                // Moving up: a rect bottom between the next and current y does the same for the y
                // speed.
                for(int a=0;a<rectLength;++a)
                {
                    if(((Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)|| (Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)||
                            (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0])||
                            (x >= Map10Properties.rectStartingPoints[a][0] && x <= Map10Properties.rectStartingPoints[a][0]))
                            && Map10Properties.rectEndingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= newY)//hit the bottom side of rectangle
                    {
                        speedY = -0.25F * speedY;
                        newY = y + speedY;
                    }
                }
            }
            // Slants are tested at the next position (newX, newY).
            for(int slant=0;slant<slantLength;++slant)
            {
                // Unlike the rect loops, slants not flagged on screen this frame are skipped.
                if(isSlantOnScreen[slant])
                {
                    boolean[] xInBox = new boolean[2];
                    xInBox[0] = newX >= Map10Properties.slantRectStartingPoints[slant][0]&& newX <= Map10Properties.slantRectEndingPoints[slant][0];
                    xInBox[1] = newX >= Map10Properties.slantRectStartingPoints[slant][0]&& newX <= Map10Properties.slantRectEndingPoints[slant][0];
                    boolean isXOverMin = xInBox[0] && xInBox[1];
                    boolean[] yInBox = new boolean[2];
                    yInBox[0] = newY >= Map10Properties.slantRectStartingPoints[slant][1]&& newY <= Map10Properties.slantRectEndingPoints[slant][1];
                    yInBox[1] = newY >= Map10Properties.slantRectStartingPoints[slant][1]&& newY <= Map10Properties.slantRectEndingPoints[slant][1];
                    boolean isYOverMin = yInBox[0] && yInBox[1];
                    if((isXOverMin)&&(isYOverMin))
                    {
                        if((newY <= Map10Properties.slantPoints[slant][0][1]&& newY >= Map10Properties.slantPoints[slant][0][1]&& newX < Map10Properties.slantPoints[slant][1][0])
                                ||(newY <= Map10Properties.slantPoints[slant][2][1]&& newY >= Map10Properties.slantPoints[slant][2][1]&& newX > Map10Properties.slantPoints[slant][1][0]))//down side or up side
                        {
                            speedX = -speedX*0.25F;
                            newX = x + speedX;
                        }
                        else if((newX <= Map10Properties.slantPoints[slant][1][0]&& newX >= Map10Properties.slantPoints[slant][1][0]&& newY < Map10Properties.slantPoints[slant][2][1])
                                ||(newX <= Map10Properties.slantPoints[slant][3][0]&& newX >= Map10Properties.slantPoints[slant][3][0]&&newY > Map10Properties.slantPoints[slant][2][1]))
                        {
                            speedY = -speedY*0.25F;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[slant][0][0]&& newX <= Map10Properties.slantPoints[slant][1][0]&&newY <= Map10Properties.slantPoints[slant][0][1]&&
                                newY >= Map10Properties.slantPoints[slant][1][1]&&(newY
                                -Map10Properties.slantPoints[slant][0][1])*
                                (Map10Properties.slantPoints[slant][1][0] - Map10Properties.slantPoints[slant][0][0]) >=
                                (Map10Properties.slantPoints[slant][1][1] - Map10Properties.slantPoints[slant][0][1])*(newX -Map10Properties.slantPoints[slant][0][0]))
                        {
                            // Slanted-edge bounce built from the edge's run longLine and rise
                            // shortLine. Traced: speed (10, 20) on an edge with longLine -200 and
                            // shortLine 200 gives term -6000 and term2 10, so the new speed is (5,
                            // -20).
                            float longLine = (Map10Properties.slantPoints[slant][0][0]-Map10Properties.slantPoints[slant][1][0]);
                            float xy1Y = Map10Properties.slantPoints[slant][0][1];
                            float xy2Y = Map10Properties.slantPoints[slant][1][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[slant][1][0]&& newX <= Map10Properties.slantPoints[slant][2][0]&&newY <= Map10Properties.slantPoints[slant][2][1]&&
                                newY >= Map10Properties.slantPoints[slant][1][1]&&(newY
                                -Map10Properties.slantPoints[slant][1][1])*
                                (Map10Properties.slantPoints[slant][2][0] - Map10Properties.slantPoints[slant][1][0]) >=
                                (Map10Properties.slantPoints[slant][2][1] - Map10Properties.slantPoints[slant][1][1])*(newX -Map10Properties.slantPoints[slant][1][0]))
                        {
                            float longLine = (Map10Properties.slantPoints[slant][1][0]-Map10Properties.slantPoints[slant][2][0]);
                            float xy1Y = Map10Properties.slantPoints[slant][1][1];
                            float xy2Y = Map10Properties.slantPoints[slant][2][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[slant][3][0]&& newX <= Map10Properties.slantPoints[slant][2][0]&&newY <= Map10Properties.slantPoints[slant][3][1]&&
                                newY >= Map10Properties.slantPoints[slant][2][1]&&(newY
                                -Map10Properties.slantPoints[slant][2][1])*
                                (Map10Properties.slantPoints[slant][3][0] - Map10Properties.slantPoints[slant][2][0]) >=
                                (Map10Properties.slantPoints[slant][3][1] - Map10Properties.slantPoints[slant][2][1])*(newX -Map10Properties.slantPoints[slant][2][0]))
                        {
                            float longLine = (Map10Properties.slantPoints[slant][2][0]-Map10Properties.slantPoints[slant][3][0]);
                            float xy1Y = Map10Properties.slantPoints[slant][2][1];
                            float xy2Y = Map10Properties.slantPoints[slant][3][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[slant][0][0]&& newX <= Map10Properties.slantPoints[slant][3][0]&&newY <= Map10Properties.slantPoints[slant][3][1]&&
                                newY >= Map10Properties.slantPoints[slant][0][1]&&(newY
                                -Map10Properties.slantPoints[slant][3][1])*
                                (Map10Properties.slantPoints[slant][0][0] - Map10Properties.slantPoints[slant][3][0]) >=
                                (Map10Properties.slantPoints[slant][0][1] - Map10Properties.slantPoints[slant][3][1])*(newX -Map10Properties.slantPoints[slant][3][0]))
                        {
                            float longLine = (Map10Properties.slantPoints[slant][3][0]-Map10Properties.slantPoints[slant][0][0]);
                            float xy1Y = Map10Properties.slantPoints[slant][3][1];
                            float xy2Y = Map10Properties.slantPoints[slant][0][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                    }
                }
            }
            // Only the speed is handed back, together with mainActivity.
            base.setSpeed(speedX, speedY,mainActivity);

        }
        else if(type == Base.MOLOTOV)
        {
                    // Molotov: same rect and slant bounce as above.
                    float speedX = base.getXSpeed();
                    float speedY = base.getYSpeed();
                    float x = base.getX();
                    float y = base.getY();
                    float newX = x+speedX;
                    float newY = y+speedY;
                    if(speedX>0)//go ->
                    {
                        for(int a=0;a<rectLength;++a)
                        {

                            if(((Map10Properties.rectStartingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= y) ||
                                    (Map10Properties.rectStartingPoints[a][1] <= y
                                            && Map10Properties.rectEndingPoints[a][1] >= y) ||
                                    (y <= Map10Properties.rectStartingPoints[a][1] && y >= Map10Properties.rectStartingPoints[a][1]) ||
                                    (y <= Map10Properties.rectEndingPoints[a][1] && y >= Map10Properties.rectEndingPoints[a][1]))
                                    && Map10Properties.rectStartingPoints[a][0] >= x
                                    && Map10Properties.rectStartingPoints[a][0] <= newX)//hit the left side of rectangle
                            {
                                speedX = -0.25F * speedX;
                                newX = x + speedX;
                            }
                        }
                    }
                    else if(speedX<0)//go <-
                    {
                        for(int a=0;a<rectLength;++a)
                        {
                            if(((Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                                    (Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                                    (y >= Map10Properties.rectEndingPoints[a][1] && y <= Map10Properties.rectEndingPoints[a][1])||
                                    (y >= Map10Properties.rectStartingPoints[a][1] && y <= Map10Properties.rectStartingPoints[a][1])) &&
                                    (Map10Properties.rectEndingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= newX))//hit the right side of rectangle
                            {
                                speedX = -0.25F * speedX;
                                newX = x + speedX;
                            }
                        }
                    }
                    if(speedY>0)//go down
                    {
                        for(int a=0;a<rectLength;++a)
                        {

                            if(((Map10Properties.rectStartingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= x) ||(Map10Properties.rectStartingPoints[a][0] <= x
                                    && Map10Properties.rectEndingPoints[a][0] >= x) ||
                                    (x <= Map10Properties.rectStartingPoints[a][0] && x >= Map10Properties.rectStartingPoints[a][0]) ||
                                    (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0]))
                                    && Map10Properties.rectStartingPoints[a][1] >= y
                                    && Map10Properties.rectStartingPoints[a][1] <= newY)//hit the top side of rectangle
                            {
                                speedY = -0.25F * speedY;
                                newY = y + speedY;
                            }

                        }
                    }
                    else if(speedY<0)//go up
                    {
                        for(int a=0;a<rectLength;++a)
                        {
                            if(((Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)|| (Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)||
                                    (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0])||
                                    (x >= Map10Properties.rectStartingPoints[a][0] && x <= Map10Properties.rectStartingPoints[a][0]))
                                    && Map10Properties.rectEndingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= newY)//hit the bottom side of rectangle
                            {
                                speedY = -0.25F * speedY;
                                newY = y + speedY;
                            }
                        }
                    }
                    for(int slant=0;slant<slantLength;++slant)
                    {
                        if(isSlantOnScreen[slant])
                        {
                            boolean[] xInBox = new boolean[2];
                            xInBox[0] = newX >= Map10Properties.slantRectStartingPoints[slant][0]&& newX <= Map10Properties.slantRectEndingPoints[slant][0];
                            xInBox[1] = newX >= Map10Properties.slantRectStartingPoints[slant][0]&& newX <= Map10Properties.slantRectEndingPoints[slant][0];
                            boolean isXOverMin = xInBox[0] && xInBox[1];
                            boolean[] yInBox = new boolean[2];
                            yInBox[0] = newY >= Map10Properties.slantRectStartingPoints[slant][1]&& newY <= Map10Properties.slantRectEndingPoints[slant][1];
                            yInBox[1] = newY >= Map10Properties.slantRectStartingPoints[slant][1]&& newY <= Map10Properties.slantRectEndingPoints[slant][1];
                            boolean isYOverMin = yInBox[0] && yInBox[1];
                            if((isXOverMin)&&(isYOverMin))
                            {
                                if((newY <= Map10Properties.slantPoints[slant][0][1]&& newY >= Map10Properties.slantPoints[slant][0][1]&& newX < Map10Properties.slantPoints[slant][1][0])
                                        ||(newY <= Map10Properties.slantPoints[slant][2][1]&& newY >= Map10Properties.slantPoints[slant][2][1]&& newX > Map10Properties.slantPoints[slant][1][0]))//down side or up side
                                {
                                    speedX = -speedX*0.25F;
                                    newX = x + speedX;
                                }
                                else if((newX <= Map10Properties.slantPoints[slant][1][0]&& newX >= Map10Properties.slantPoints[slant][1][0]&& newY < Map10Properties.slantPoints[slant][2][1])
                                        ||(newX <= Map10Properties.slantPoints[slant][3][0]&& newX >= Map10Properties.slantPoints[slant][3][0]&&newY > Map10Properties.slantPoints[slant][2][1]))
                                {
                                    speedY = -speedY*0.25F;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[slant][0][0]&& newX <= Map10Properties.slantPoints[slant][1][0]&&newY <= Map10Properties.slantPoints[slant][0][1]&&
                                        newY >= Map10Properties.slantPoints[slant][1][1]&&(newY
                                        -Map10Properties.slantPoints[slant][0][1])*
                                        (Map10Properties.slantPoints[slant][1][0] - Map10Properties.slantPoints[slant][0][0]) >=
                                        (Map10Properties.slantPoints[slant][1][1] - Map10Properties.slantPoints[slant][0][1])*(newX -Map10Properties.slantPoints[slant][0][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[slant][0][0]-Map10Properties.slantPoints[slant][1][0]);
                                    float xy1Y = Map10Properties.slantPoints[slant][0][1];
                                    float xy2Y = Map10Properties.slantPoints[slant][1][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[slant][1][0]&& newX <= Map10Properties.slantPoints[slant][2][0]&&newY <= Map10Properties.slantPoints[slant][2][1]&&
                                        newY >= Map10Properties.slantPoints[slant][1][1]&&(newY
                                        -Map10Properties.slantPoints[slant][1][1])*
                                        (Map10Properties.slantPoints[slant][2][0] - Map10Properties.slantPoints[slant][1][0]) >=
                                        (Map10Properties.slantPoints[slant][2][1] - Map10Properties.slantPoints[slant][1][1])*(newX -Map10Properties.slantPoints[slant][1][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[slant][1][0]-Map10Properties.slantPoints[slant][2][0]);
                                    float xy1Y = Map10Properties.slantPoints[slant][1][1];
                                    float xy2Y = Map10Properties.slantPoints[slant][2][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[slant][3][0]&& newX <= Map10Properties.slantPoints[slant][2][0]&&newY <= Map10Properties.slantPoints[slant][3][1]&&
                                        newY >= Map10Properties.slantPoints[slant][2][1]&&(newY
                                        -Map10Properties.slantPoints[slant][2][1])*
                                        (Map10Properties.slantPoints[slant][3][0] - Map10Properties.slantPoints[slant][2][0]) >=
                                        (Map10Properties.slantPoints[slant][3][1] - Map10Properties.slantPoints[slant][2][1])*(newX -Map10Properties.slantPoints[slant][2][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[slant][2][0]-Map10Properties.slantPoints[slant][3][0]);
                                    float xy1Y = Map10Properties.slantPoints[slant][2][1];
                                    float xy2Y = Map10Properties.slantPoints[slant][3][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[slant][0][0]&& newX <= Map10Properties.slantPoints[slant][3][0]&&newY <= Map10Properties.slantPoints[slant][3][1]&&
                                        newY >= Map10Properties.slantPoints[slant][0][1]&&(newY
                                        -Map10Properties.slantPoints[slant][3][1])*
                                        (Map10Properties.slantPoints[slant][0][0] - Map10Properties.slantPoints[slant][3][0]) >=
                                        (Map10Properties.slantPoints[slant][0][1] - Map10Properties.slantPoints[slant][3][1])*(newX -Map10Properties.slantPoints[slant][3][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[slant][3][0]-Map10Properties.slantPoints[slant][0][0]);
                                    float xy1Y = Map10Properties.slantPoints[slant][3][1];
                                    float xy2Y = Map10Properties.slantPoints[slant][0][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                            }
                        }
                    }
                    base.setSpeed(speedX, speedY,mainActivity);
                    if(speedX!= base.getXSpeed()||speedY!=base.getYSpeed())
                    {
                        //ray from just above the throwable straight down, shortened at the first rectangle or slant it crosses
                        float pointX1 = base.getX();
                        float pointY1 = base.getY()-20F;
                        float pointX2 = base.getX();
                        float pointY2 = base.getY()+5000F;
                        // minX and maxX hold the ray's smallest and largest x, and minY and maxY
                        // its smallest and largest y. This bounding box must be refreshed whenever
                        // pointX2 or pointY2 moves, because every obstacle is first tested against
                        // it.
                        float minX = Math.min(pointX1,pointX2);
                        float minY = Math.min(pointY1,pointY2);
                        float maxX = Math.max(pointX1,pointX2);
                        float maxY = Math.max(pointY1,pointY2);
                        for(int a=0;a<rectLength;++a)
                        {
                            if(((Map10Properties.rectStartingPoints[a][0] <= minX && Map10Properties.rectEndingPoints[a][0] >= minX)|| (Map10Properties.rectStartingPoints[a][0] <= maxX && Map10Properties.rectStartingPoints[a][0] >= minX))
                                    &&((Map10Properties.rectStartingPoints[a][1] <= minY && Map10Properties.rectEndingPoints[a][1] >= minY)|| (Map10Properties.rectStartingPoints[a][1] <= maxY && Map10Properties.rectStartingPoints[a][1] >= minY)))
                            {
                                float lineX = pointX2-pointX1;
                                float lineY = pointY2-pointY1;
                                double rayX = lineX;
                                double rayY = lineY;
                                // The ray is vertical, so lineX is 0 and only the lineX == 0
                                // branch applies. Traced: at (500, 1000) above a rect spanning x
                                // 400 to 600 with top 1200, pointY2 becomes 1200.
                                if(lineY == 0)
                                {
                                    if(lineX>0)
                                    {
                                        if(pointY1>=Map10Properties.rectStartingPoints[a][1]&&pointY1<=Map10Properties.rectEndingPoints[a][1])
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            minX = Math.min(pointX1,pointX2);
                                            maxX = Math.max(pointX1,pointX2);
                                        }
                                    }
                                    else
                                    {
                                        if(pointY1>=Map10Properties.rectStartingPoints[a][1]&&pointY1<=Map10Properties.rectEndingPoints[a][1])
                                        {
                                            pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                            minX = Math.min(pointX1,pointX2);
                                            maxX = Math.max(pointX1,pointX2);
                                        }
                                    }
                                }
                                else if(lineX == 0)
                                {
                                    if(lineY>0)
                                    {
                                        if(pointX1>=Map10Properties.rectStartingPoints[a][0]&&pointX1<=Map10Properties.rectEndingPoints[a][0])
                                        {
                                            pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                            minY = Math.min(pointY1,pointY2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                    }
                                    else
                                    {
                                        if(pointX1>=Map10Properties.rectStartingPoints[a][0]&&pointX1<=Map10Properties.rectEndingPoints[a][0])
                                        {
                                            pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                            minY = Math.min(pointY1,pointY2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                    }
                                }
                                else if(lineX>0)
                                {
                                    if(lineY<0)
                                    {
                                        if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+pointY1;
                                            minX = Math.min(pointX1,pointX2);
                                            minY = Math.min(pointY1,pointY2);
                                            maxX = Math.max(pointX1,pointX2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                        else if(((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                            pointX2 = (int) (rayX*(pointY2-pointY1)/rayY)+pointX1;
                                            minX = Math.min(pointX1,pointX2);
                                            minY = Math.min(pointY1,pointY2);
                                            maxX = Math.max(pointX1,pointX2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                    }
                                    else
                                    {
                                        if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+pointY1;
                                            minX = Math.min(pointX1,pointX2);
                                            minY = Math.min(pointY1,pointY2);
                                            maxX = Math.max(pointX1,pointX2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                        else if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                            pointX2 = (int) (rayX*(pointY2-pointY1)/rayY)+pointX1;
                                            minX = Math.min(pointX1,pointX2);
                                            minY = Math.min(pointY1,pointY2);
                                            maxX = Math.max(pointX1,pointX2);
                                            maxY = Math.max(pointY1,pointY2);
                                        }
                                    }
                                }
                                else if(lineY<0)
                                {
                                    if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                        pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+pointY1;
                                        minX = Math.min(pointX1,pointX2);
                                        minY = Math.min(pointY1,pointY2);
                                        maxX = Math.max(pointX1,pointX2);
                                        maxY = Math.max(pointY1,pointY2);
                                    }
                                    else if(((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                        pointX2 = (int) (rayX*(pointY2-pointY1)/rayY)+pointX1;
                                        minX = Math.min(pointX1,pointX2);
                                        minY = Math.min(pointY1,pointY2);
                                        maxX = Math.max(pointX1,pointX2);
                                        maxY = Math.max(pointY1,pointY2);
                                    }
                                }
                                else
                                {
                                    if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                        pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+pointY1;
                                        minX = Math.min(pointX1,pointX2);
                                        minY = Math.min(pointY1,pointY2);
                                        maxX = Math.max(pointX1,pointX2);
                                        maxY = Math.max(pointY1,pointY2);
                                    }
                                    else if(((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectStartingPoints[a][1]-pointY1)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                        pointX2 = (int) (rayX*(pointY2-pointY1)/rayY)+pointX1;
                                        minX = Math.min(pointX1,pointX2);
                                        minY = Math.min(pointY1,pointY2);
                                        maxX = Math.max(pointX1,pointX2);
                                        maxY = Math.max(pointY1,pointY2);
                                    }
                                }
                            }
                        }
                        // Slant edges can shorten the ray further, keeping the nearest forward hit
                        // as bulletCorrection does.
                        for(int slant=0;slant<slantLength;++slant)
                        {
                            if(((Map10Properties.slantRectStartingPoints[slant][0] <= minX && Map10Properties.slantRectEndingPoints[slant][0] >= minX)
                                    ||(Map10Properties.slantRectStartingPoints[slant][0] <= maxX && Map10Properties.slantRectStartingPoints[slant][0] >= minX))
                                    &&((Map10Properties.slantRectStartingPoints[slant][1] <= minY && Map10Properties.slantRectEndingPoints[slant][1] >= minY)
                                    ||(Map10Properties.slantRectStartingPoints[slant][1] <= maxY && Map10Properties.slantRectStartingPoints[slant][1] >= minY)))
                            {
                                for(int edge=0;edge<4;edge++)
                                {
                                    float lineX = pointX2-pointX1;
                                    float lineY = pointY2-pointY1;
                                    double rayX = lineX;
                                    double rayY = lineY;
                                    int next = (edge+1)%4;
                                    double calc = (Map10Properties.slantPoints[slant][edge][1]-pointY1)*rayX
                                            - (Map10Properties.slantPoints[slant][edge][0]-pointX1)*rayY;
                                    double calc2 = (Map10Properties.slantPoints[slant][next][1]-pointY1)*rayX
                                            - (Map10Properties.slantPoints[slant][next][0]-pointX1)*rayY;
                                    if(((calc*calc2) <= 0))
                                    {
                                        Point intersection = Calculation.lineLineIntersection(new Point((int) pointX1,(int) pointY1),new Point((int) pointX2,(int) pointY2),new Point((int) Map10Properties.slantPoints[slant][edge][0],(int) Map10Properties.slantPoints[slant][edge][1]),new Point((int) Map10Properties.slantPoints[slant][next][0],(int) Map10Properties.slantPoints[slant][next][1]));
                                        if((intersection.x != Integer.MAX_VALUE||intersection.y != Integer.MAX_VALUE)&&
                                                lineX*(intersection.x - pointX1)>=0&&lineY*(intersection.y - pointY1)>=0)
                                        {
                                            float hitDX = intersection.x - pointX1;
                                            float hitDY = intersection.y - pointY1;
                                            float lineXSquared = lineX*lineX;
                                            float lineYSquared = lineY*lineY;
                                            if(hitDX*hitDX + hitDY*hitDY <lineXSquared+ lineYSquared)
                                            {
                                                pointX2 = intersection.x;
                                                pointY2 = intersection.y;
                                                minX = Math.min(pointX1,pointX2);
                                                minY = Math.min(pointY1,pointY2);
                                                maxX = Math.max(pointX1,pointX2);
                                                maxY = Math.max(pointY1,pointY2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
            }
        }
    }

    /**
     * True when the item's box, centred on its x, y and scaled by factor / (zoom / 3 + 1),
     * overlaps the camera window at all. Example at zoom 0, factor 1: x 1000, width 40, window x
     * 990 to 2910: 990 < 1020 and 2910 > 980, so the x test passes.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (throwablesScreenBase.getX() + throwablesScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (throwablesScreenBase.getX() - throwablesScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (throwablesScreenBase.getY() + throwablesScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (throwablesScreenBase.getY() - throwablesScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    @Override
    public void drawResourcesAndEnemy(
            Canvas canvas,
            int zoomIndex,
            GamePad gamePad,
            MainCharacter mainCharacter,
            GameView gameView,
            Guns guns
    ) {

        // Same value as factor, recomputed here.
        float scaleX = (float) screenHeight / 1080.0f;

        // Draw order decides stacking: throwables, then scopes and health, guns, vehicles and
        // finally enemies.
        throwablesScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomIndex, scaleX, mainCharacter, enemies, gamePad);
        // enemyScreenManage draws last, so enemies appear over pickups.
        enemyScreenManage.draw(canvas, this, zoomIndex, scaleX, guns, mainCharacter, gamePad, gameView);

    }

    /**
     * Loops over every enemy with no visibility filter in this loop.
     */
    @Override
    public void drawEnemySlapHand(Canvas canvas,
                                  int zoomIndex,
                                  GamePad gamePad,
                                  MainCharacter mainCharacter,
                                  GameView gameView,
                                  Guns guns) {
        for (Enemy enemy: enemies) {
            enemy.drawSlapHand(canvas,
                    this,
                    zoomIndex,
                    mainCharacter);
        }
    }

    // In the dark, casts shadows away from the player behind every on-screen rectangle and slanted quad.
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomIndex, float aimX, float aimY, MainCharacter mainCharacter) {
        // Without darkness, nothing is drawn over the scene.
        if (!isDark)
            return;
        float x, y;
        // Character's top-left in screen pixels: scaled world position minus the camera origin.
        x = mainCharacter.getPositionX() * factor / (zoomIndex / 3.0f + 1) - this.getStartingX();
        y = mainCharacter.getPositionY() * factor / (zoomIndex / 3.0f + 1) - getStartingY();

        float playerX, playerY;
        // The light sits on the character's body. When prone the character lies along x, so height
        // is used horizontally, and the quarter or three-quarter point depends on the sign of
        // aimX. When standing it is centred in width, a quarter of the height down.
        if (mainCharacter.isProne) {
            if (aimX < 0) {
                playerX = x + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (zoomIndex / 3.0f + 1);
            }
            else {
                playerX = (float) (x + mainCharacter.getRealCharacterHeight() * 0.75 * factor / (zoomIndex / 3.0f + 1));
            }
            playerY = (float) (y + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (zoomIndex / 3.0f + 1));
        }
        else {
            playerY = (float) (y + mainCharacter.getRealCharacterHeight() * 0.25 * factor / (zoomIndex / 3.0f + 1));
            playerX = (float) (x + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (zoomIndex / 3.0f + 1));
        }
        float slope, slope2 ,slope3, slope4;
        Path path;
        float y1;
        // For each flagged rect, the light's position relative to the rect picks one of eight
        // cases: rect left of, right of, or across the light in x, combined with above, below or
        // level in y. Each case builds a polygon from the screen edge along the rays through the
        // rect's two silhouette corners.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] x0 = new float[2];
                float[] y0 = new float[2];
                // x0 and y0 hold the rect's left/right and top/bottom edges in screen pixels at
                // this zoom.
                x0[0] = rectStartingPoints[zoomIndex][i][0] - actualSTX;
                x0[1] = rectEndingPoints[zoomIndex][i][0] - actualSTX;
                y0[0] = rectStartingPoints[zoomIndex][i][1] - actualSTY;
                y0[1] = rectEndingPoints[zoomIndex][i][1] - actualSTY;
                // From the light: slope runs through the top-left corner, slope2 through
                // bottom-left, slope3 through top-right and slope4 through bottom-right.
                slope = (playerY - y0[0]) / (playerX - x0[0]);
                slope2 = (playerY - y0[1]) / (playerX - x0[0]);
                slope3 = (playerY - y0[0]) / (playerX - x0[1]);
                slope4 = (playerY - y0[1]) / (playerX - x0[1]);
                // Rect left of the light and above it: the shadow runs up-left between the rays
                // through the bottom-left and top-right corners and closes through the screen's
                // top-left corner.
                if (x0[1] < playerX) {
                    if (y0[1] < playerY) {
                        // y1 is where the ray meets the left edge x = 0. If that point is above
                        // the screen, the ray is cut at y = 0 instead, at x = playerX - playerY /
                        // slope2.
                        y1 = playerY + (-playerX) * slope2;
                        path = new Path();
                        // The polygon's starting point depends on whether the ray leaves through
                        // the left edge or the top edge.
                        if (y1 < 0) path.moveTo(playerX + (-playerY) / slope2, 0);
                        else path.moveTo(0, y1);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);
                        path.lineTo(x0[1], y0[0]);
                        y1 = playerY + (-playerX) * slope3;
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope3, 0);
                        else path.lineTo(0, y1);
                        // (0, 0) closes the polygon through the screen corner the shadow points
                        // toward.
                        path.lineTo(0, 0);
                        // Clears first, then shades, so overlapping shadows are not darkened
                        // twice.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        // Rect left of and below the light: rays through the top-left and
                        // bottom-right corners, closed through the bottom-left screen corner.
                        y1 = playerY + (-playerX) * slope;
                        path = new Path();
                        if (y1 > screenHeight) path.moveTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                        else path.moveTo(0, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (-playerX) * slope4;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope4, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Rect left of the light and level with it: rays through the two right
                        // corners, closed through both left screen corners.
                        y1 = playerY + (-playerX) * slope3;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope3, 0);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (-playerX) * slope4;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope4, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x0[0] > playerX) {
                    // Rect right of the light: the same three cases mirrored, with rays meeting x
                    // = screenWidth.
                    if (y0[1] < playerY) {
                        // Here y1 is where the ray meets x = screenWidth; if that is above the
                        // screen, the ray is cut at y = 0 instead.
                        y1 = playerY + (screenWidth - playerX) * slope;
                        path = new Path();
                        if (y1 < 0) path.moveTo(playerX + (-playerY) / slope, 0);
                        else path.moveTo(screenWidth, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope4;
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope4, 0);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        y1 = playerY + (screenWidth - playerX) * slope3;
                        path = new Path();
                        if (y1 > screenHeight) path.moveTo(playerX + (screenHeight - playerY) / slope3, screenHeight);
                        else path.moveTo(screenWidth, y1);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope2;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        y1 = playerY + (screenWidth - playerX) * slope;
                        path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope2;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // Rect across the light's x: when it is above the light, rays through its two
                    // bottom corners bound the shadow; when below, rays through its two top
                    // corners. When the light is inside the rect's box on both axes, no shadow is
                    // drawn.
                    if (y0[1] < playerY) {
                        y1 = playerY + (-playerX) * slope2;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope2, 0);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);

                        y1 = playerY + (screenWidth - playerX) * slope4;
                        if (y1 < 0) {
                            path.lineTo(playerX + (-playerY) / slope4, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, 0);
                        }

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        y1 = playerY + (-playerX) * slope;
                        path = new Path();
                        path.moveTo(0, screenHeight);
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[1], y0[0]);

                        y1 = playerY + (screenWidth - playerX) * slope3;
                        if (y1 < 0) {
                            path.lineTo(playerX + (screenHeight - playerY) / slope3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Each edge of a flagged slant, from corner j to corner (j + 1) % 4, casts its own shadow
        // polygon, cleared and then shaded.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean isAboveX, isAboveY;
                for (int j = 0; j < 4; j++) {
                    path = new Path();
                    float[] x0 = new float[2];
                    float[] y0 = new float[2];
                    x0[0] = slantPoints[zoomIndex][i][j][0] - actualSTX;
                    x0[1] = slantPoints[zoomIndex][i][(j + 1) % 4][0] - actualSTX;
                    y0[0] = slantPoints[zoomIndex][i][j][1] - actualSTY;
                    y0[1] = slantPoints[zoomIndex][i][(j + 1) % 4][1] - actualSTY;
                    // isAboveX and isAboveY are true when the first corner is right of or below
                    // the light on screen. They choose which screen edge the first ray meets.
                    slope = (y0[0] - playerY) / (x0[0] - playerX);
                    isAboveX = x0[0] >= playerX;
                    isAboveY = y0[0] >= playerY;
                    // When the first corner is right of the light, the ray meets x = screenWidth,
                    // otherwise x = 0. If it meets that edge off-screen, it is cut at the top or
                    // bottom edge instead.
                    if (isAboveX) {
                        y1 = playerY + (screenWidth - playerX) * slope;
                        if (isAboveY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (y1 > screenHeight)
                                path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                            else path.lineTo(screenWidth, y1);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                            else path.lineTo(screenWidth, y1);
                        }
                    } else {
                        y1 = playerY + (-playerX) * slope;
                        if (isAboveY) {
                            path.moveTo(0, screenHeight);
                            if (y1 > screenHeight)
                                path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                            else path.lineTo(0, y1);
                        } else {
                            path.moveTo(0, 0);
                            if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                            else path.lineTo(0, y1);
                        }
                    }
                    // The polygon runs along the ray to the first corner, along the edge to the
                    // second corner, then along the second corner's ray back to a screen edge.
                    path.lineTo(x0[0], y0[0]);
                    path.lineTo(x0[1], y0[1]);

                    // slope2 is the ray through the second corner.
                    slope2 = (y0[1] - playerY) / (x0[1] - playerX);

                    // The screen corner added after the second ray depends on its quadrant. One
                    // more corner is added when the first ray lay in the opposite quadrant, so the
                    // polygon wraps around the screen.
                    if (x0[1] >= playerX) {
                        if (y0[1] >= playerY) {
                            y1 = playerY + (screenWidth - playerX) * slope2;
                            if (y1 > screenHeight) {
                                path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                            } else path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, screenHeight);
                            if (!isAboveX && !isAboveY) path.lineTo(0, screenHeight);
                        } else {
                            y1 = playerY + (screenWidth - playerX) * slope2;
                            if (y1 > 0) {
                                path.lineTo(playerX + (-playerY) / slope2, 0);
                            } else path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, 0);
                            if (!isAboveX && isAboveY) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (y0[1] >= playerY) {
                            y1 = playerY + (0 - playerX) * slope2;
                            if (y1 > screenHeight) {
                                path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                            } else path.lineTo(0, y1);
                            path.lineTo(0, screenHeight);
                            if (isAboveX && !isAboveY) path.lineTo(0, 0);
                        } else {
                            y1 = playerY + (0 - playerX) * slope2;
                            if (y1 > 0) {
                                path.lineTo(playerX + (-playerY) / slope2, 0);
                            } else path.lineTo(0, y1);
                            path.lineTo(0, 0);
                            if (isAboveX && isAboveY) path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    /**
     * Like the item checks, but with a 500-unit margin around the enemy's box, measured from its
     * top-left POSITION_X, POSITION_Y, so enemies just outside the view still count as visible.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomIndex, float factor) {
        // Example at zoom 0, factor 1, enemy at x 3000 with width 70: the x test passes for any
        // window that starts before 3570 and ends after 2500.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    /**
     * Same centred-box overlap test as isThrowableVisible, here for scope and health items.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    /**
     * Same centred-box overlap test, here for guns.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase v, int zoomLevel, float factor) {
        // Overlap test, not containment: the vehicle counts as visible when any part of its box,
        // scaled by factor / (1 + zoomLevel / 3), lies in the window starting at
        // getStartingX/Y. For example, zoomLevel 3 halves the coordinates.
        return getStartingX() < (v.getX() + v.getWidth() / 2.0F) * factor / (1 + zoomLevel / 3.0f)
                && getStartingX() + screenWidth > (v.getX() - v.getWidth() / 2.0F) * factor / (1 + zoomLevel / 3.0f)
                && getStartingY() < (v.getY() + v.getHeight() / 2.0F) * factor / (1 + zoomLevel / 3.0f)
                && getStartingY() + screenHeight > (v.getY() - v.getHeight() / 2.0F) * factor / (1 + zoomLevel / 3.0f);
    }

    /**
     * World-space point test against every obstacle, flagged or not: true if the point lies inside
     * any rect or slant.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            // Points on a rect's edges count as inside.
            if (Map10Properties.rectStartingPoints[i][0] <= x && x <= Map10Properties.rectEndingPoints[i][0]
                    && Map10Properties.rectStartingPoints[i][1] <= y && y <= Map10Properties.rectEndingPoints[i][1]) {
                return true;
            }
        }
        // A slant is split into four right triangles, each spanned by one edge and a point that
        // shares one coordinate with each end of that edge. The point is truncated to whole units
        // before each test.
        for (int i = 0; i < slantLength; i++) {
            boolean isWithinX = x >= Map10Properties.slantRectStartingPoints[i][0] && x <= Map10Properties.slantRectEndingPoints[i][0];
            boolean isWithinY = y >= Map10Properties.slantRectStartingPoints[i][1] && y <= Map10Properties.slantRectEndingPoints[i][1];
            if (isWithinX && isWithinY) {

                // For edge 0 to 1 the third point is (x of corner 1, y of corner 0).
                if (isInside((int) Map10Properties.slantPoints[i][0][0], (int) Map10Properties.slantPoints[i][0][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][1][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][1][1], (int) Map10Properties.slantPoints[i][2][0], (int) Map10Properties.slantPoints[i][2][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][2][0], (int) Map10Properties.slantPoints[i][2][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][3][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][3][1], (int) Map10Properties.slantPoints[i][0][0], (int) Map10Properties.slantPoints[i][0][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
            }
        }

        // No obstacle contains the point.
        return false;
    }

    /**
     * Triangle area by the shoelace formula. Example: (0, 0), (4, 0), (0, 3) give |0 + 12 + 0| / 2
     * = 6. Integer inputs give multiples of 0.5, which a double holds exactly, so isInside can
     * compare the area sums with ==.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y)
lies inside the triangle formed by
A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3,
                     int x, int y) {
    /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

    /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

    /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

    /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

    /* Check if sum of A1, A2 and A3 is same as A */
        return A == A1 + A2 + A3;
    }

    /**
     * Truncates toward zero: 12.7 becomes 12 and -3.9 becomes -3.
     */
    @Override
    public void setVelocityY(float y) {
        VELOCITY_Y_G = (int) y;
    }

    /* Clips the line end at the obstacles it crosses; true if the end was moved */
    @Override
    public boolean isLineRestricted(float p, float q, float endP, float endQ) {
        // Same clipping as bulletCorrection, applied to the segment from (p, q) to (endP, endQ),
        // with the bounding box refreshed after each clip. BotThread calls it between a bot and a
        // blast, where true means something lies in between.
        float xMin = Math.min(p, endP);
        float yMin = Math.min(q, endQ);
        float xMax = Math.max(p, endP);
        float yMax = Math.max(q, endQ);
        // Kept to report whether any clip moved the end.
        float originalEndP = endP;
        float originalEndQ = endQ;
        boolean isInsideX;
        boolean isInsideY;
        // Broad phase per rect as in bulletCorrection; all rects are tested, flagged or not.
        for (int i = 0; i < rectLength; i++) {
            isInsideX = (Map10Properties.rectStartingPoints[i][0] <= xMin && Map10Properties.rectEndingPoints[i][0] >= xMin) || (Map10Properties.rectStartingPoints[i][0] <= xMax && Map10Properties.rectStartingPoints[i][0] >= xMin);
            isInsideY = (Map10Properties.rectStartingPoints[i][1] <= yMin && Map10Properties.rectEndingPoints[i][1] >= yMin) || (Map10Properties.rectStartingPoints[i][1] <= yMax && Map10Properties.rectStartingPoints[i][1] >= yMin);
            if (isInsideX && isInsideY) {
                double dx = endP - p;
                double dy = endQ - q;
                // Horizontal and vertical segments stop at the facing side of a rect that covers
                // their fixed coordinate, which avoids dividing by zero.
                if (dy == 0) {
                    if (dx > 0) {
                        if (q >= Map10Properties.rectStartingPoints[i][1] && q <= Map10Properties.rectEndingPoints[i][1]) {
                            endP = (int) Map10Properties.rectStartingPoints[i][0];
                            xMin = Math.min(p, endP);
                            xMax = Math.max(p, endP);
                        }
                    } else {
                        if (q >= Map10Properties.rectStartingPoints[i][1] && q <= Map10Properties.rectEndingPoints[i][1]) {
                            endP = (int) Map10Properties.rectEndingPoints[i][0];
                            xMin = Math.min(p, endP);
                            xMax = Math.max(p, endP);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (p >= Map10Properties.rectStartingPoints[i][0] && p <= Map10Properties.rectEndingPoints[i][0]) {
                            endQ = (int) Map10Properties.rectStartingPoints[i][1];
                            yMin = Math.min(q, endQ);
                            yMax = Math.max(q, endQ);
                        }
                    } else {
                        if (p >= Map10Properties.rectStartingPoints[i][0] && p <= Map10Properties.rectEndingPoints[i][0]) {
                            endQ = (int) Map10Properties.rectEndingPoints[i][1];
                            yMin = Math.min(q, endQ);
                            yMax = Math.max(q, endQ);
                        }
                    }
                } else {
                    if (dx > 0) {
                        if (dy < 0) {
                            // Going right and up: the left face first, then the bottom face, each
                            // chosen by the cross-product sign test on the face's two ends.
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectStartingPoints[i][0];
                                endQ = (int) (dy * (endP - p) / dx) + q;
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectEndingPoints[i][1];
                                endP = (int) (dx * (endQ - q) / dy) + p;
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        } else {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectStartingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectStartingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectEndingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectEndingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        } else {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectEndingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectStartingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        }
                    }
                }
            }
        }
        // Slant edges use the same intersection, direction and nearest-hit rules as
        // bulletCorrection.
        for (int i = 0; i < slantLength; i++) {
            isInsideX = (Map10Properties.slantRectStartingPoints[i][0] <= xMin && Map10Properties.slantRectEndingPoints[i][0] >= xMin) || (Map10Properties.slantRectStartingPoints[i][0] <= xMax && Map10Properties.slantRectStartingPoints[i][0] >= xMin);
            isInsideY = (Map10Properties.slantRectStartingPoints[i][1] <= yMin && Map10Properties.slantRectEndingPoints[i][1] >= yMin) || (Map10Properties.slantRectStartingPoints[i][1] <= yMax && Map10Properties.slantRectStartingPoints[i][1] >= yMin);
            if (isInsideX && isInsideY) {

                for (int j = 0; j < 4; j++) {
                    float dx = endP - p;
                    float dy = endQ - q;
                    // Only edges whose two corners lie on opposite sides of the line, or on it, go
                    // on to the intersection.
                    if (((double) dx * (Map10Properties.slantPoints[i][j][1] - q) - (double) dy * (Map10Properties.slantPoints[i][j][0] - p)) * ((double) dx * (Map10Properties.slantPoints[i][(j + 1) % 4][1] - q) - (double) dy * (Map10Properties.slantPoints[i][(j + 1) % 4][0] - p)) <= 0) {
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) p, (int) q), new Point((int) endP, (int) endQ), new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]), new Point((int) Map10Properties.slantPoints[i][(j + 1) % 4][0], (int) Map10Properties.slantPoints[i][(j + 1) % 4][1]));
                        // A hit is accepted unless it is the Integer.MAX_VALUE pair, lies behind
                        // the start on either axis, or is not nearer than the current end.
                        if (!((intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) || (dx * (intersectionPoint.x - p) < 0) || (dy * (intersectionPoint.y - q) < 0)) && (((intersectionPoint.x - p) * (intersectionPoint.x - p) + (intersectionPoint.y - q) * (intersectionPoint.y - q)) < (dx * dx + dy * dy))) {
                            endP = intersectionPoint.x;
                            endQ = intersectionPoint.y;
                            xMin = Math.min(p, endP);
                            yMin = Math.min(q, endQ);
                            xMax = Math.max(p, endP);
                            yMax = Math.max(q, endQ);
                        }
                    }
                }
            }
        }
        // Compared after clip points were truncated to whole units, so a clip landing exactly on
        // the original end reports false.
        return (endP != originalEndP || endQ != originalEndQ);
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves one remote or bot enemy by its DIRECTION_X and by a vertical displacement taken from
     * its jump time. Collisions with every rect and slant are then resolved as in
     * correctCharacterPosition, and the new position and isOnSurface are stored.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long time;
        // On a surface the jump clock restarts; in the air, time counts from the last reset.
        if(enemy.isOnSurface){
            enemy.lastTime = System.currentTimeMillis();
            time = 0;
        }else {
            time = System.currentTimeMillis() - enemy.lastTime;
        }
        // Time in 33 ms units: 66 ms gives 2.
        double timeWithSpeed = (time/(double)33);
        float w = enemy.getWidth();
        float h = enemy.getHeight();
        // A jump that starts from a surface has time 0; using one unit instead lets a nonzero
        // VELOCITY_Y move the enemy on that first step.
        if(timeWithSpeed == 0 && enemy.VELOCITY_Y != 0){
            timeWithSpeed = 1;
        }
        float currentXPosition = enemy.POSITION_X;
        float currentYPosition = enemy.POSITION_Y + h;
        float currentWYPostion = enemy.POSITION_Y;
        float lastDispY = enemy.DIRECTION_Y;
        float rightX, botY;
        // DIRECTION_Y holds the total displacement since the reset, truncated; this call's step is
        // its change since the previous call. Example: VELOCITY_Y -20 at times 1 and 2 gives -20
        // then -40, a step of -20.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * timeWithSpeed + 0.5 * GRAVITY_Y * timeWithSpeed * timeWithSpeed);
        float newDisplacementY = enemy.DIRECTION_Y - lastDispY;
        // A zero step is replaced by 2 * GRAVITY_Y, and steps above MAX_VELOCITY are capped.
        if(newDisplacementY == 0){
            newDisplacementY = 2 * GRAVITY_Y;
        }else if(newDisplacementY > MAX_VELOCITY){
            newDisplacementY = MAX_VELOCITY;
        }
        // The horizontal step is DIRECTION_X truncated to a whole unit.
        float newXPosition = currentXPosition + (int) enemy.DIRECTION_X;
        rightX = newXPosition + w;
        float newYPosition = currentWYPostion + newDisplacementY;
        botY = newYPosition + h;
        // Horizontal sweep against all rects with the same rules as the character: stop one unit
        // before the face.
        if(enemy.DIRECTION_X > 0){
            for(int ix=0; ix<rectLength; ix++) {
                boolean a = (Map10Properties.rectStartingPoints[ix][1] <= currentWYPostion && Map10Properties.rectEndingPoints[ix][1] >= currentWYPostion) || (Map10Properties.rectStartingPoints[ix][1] <= currentYPosition && Map10Properties.rectEndingPoints[ix][1] >= currentYPosition);
                boolean b = (currentWYPostion <= Map10Properties.rectStartingPoints[ix][1] && currentYPosition >= Map10Properties.rectStartingPoints[ix][1]) || (currentWYPostion <= Map10Properties.rectEndingPoints[ix][1] && currentYPosition >= Map10Properties.rectEndingPoints[ix][1]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    // The rect's left face is crossed by the right side during this step.
                    if((Map10Properties.rectStartingPoints[ix][0] >= currentXPosition + w) && (Map10Properties.rectStartingPoints[ix][0] <= rightX)) {
                        rightX = Map10Properties.rectStartingPoints[ix][0] - 1;
                        newXPosition = rightX - w;
                    }
                }
            }
        }else if(enemy.DIRECTION_X < 0){
            // Moving left: a right face between the new and current x stops the enemy one unit to
            // its right.
            for(int ix=0; ix<rectLength; ix++){
                boolean a = (Map10Properties.rectEndingPoints[ix][1] >= currentWYPostion && Map10Properties.rectStartingPoints[ix][1] <= currentWYPostion) || (Map10Properties.rectEndingPoints[ix][1] >= currentYPosition && Map10Properties.rectStartingPoints[ix][1] <= currentYPosition);
                boolean b = (currentYPosition >= Map10Properties.rectEndingPoints[ix][1] && currentWYPostion <= Map10Properties.rectEndingPoints[ix][1]) || (currentYPosition >= Map10Properties.rectStartingPoints[ix][1] && currentWYPostion <= Map10Properties.rectStartingPoints[ix][1]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    if((Map10Properties.rectEndingPoints[ix][0] <= currentXPosition) && (Map10Properties.rectEndingPoints[ix][0] >= newXPosition)) {
                        newXPosition = Map10Properties.rectEndingPoints[ix][0] + 1;
                        rightX = newXPosition + w;
                    }
                }
            }
        }
        // Right edge after the horizontal result, used by the vertical pass.
        float newRightX = newXPosition + w;
        boolean isOnSurface;
        // Downward: landing on a rect top sets isOnSurface and resets the enemy's jump. Upward: a
        // rect bottom stops the head. With a zero step isOnSurface stays false.
        if(newDisplacementY > 0){
            isOnSurface = false;
            for(int ix=0; ix<rectLength; ix++) {
                boolean a = (Map10Properties.rectStartingPoints[ix][0] <= newXPosition && Map10Properties.rectEndingPoints[ix][0] >= newXPosition) || (Map10Properties.rectStartingPoints[ix][0] <= newRightX && Map10Properties.rectEndingPoints[ix][0] >= newRightX);
                boolean b = (newXPosition <= Map10Properties.rectStartingPoints[ix][0] && newRightX >= Map10Properties.rectStartingPoints[ix][0]) || (newXPosition <= Map10Properties.rectEndingPoints[ix][0] && newRightX >= Map10Properties.rectEndingPoints[ix][0]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    // Landing on a rect top: feet one unit above it, on a surface, jump reset.
                    if((Map10Properties.rectStartingPoints[ix][1] >= currentYPosition) && (Map10Properties.rectStartingPoints[ix][1] <= botY)) {
                        isOnSurface = true;
                        botY = Map10Properties.rectStartingPoints[ix][1] - 1;
                        newYPosition = botY - h;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }else if(newDisplacementY < 0){
            isOnSurface = false;
            for(int ix=0; ix<rectLength; ix++){
                boolean a = (Map10Properties.rectEndingPoints[ix][0] >= newXPosition && Map10Properties.rectStartingPoints[ix][0] <= newXPosition) || (Map10Properties.rectEndingPoints[ix][0] >= newRightX && Map10Properties.rectStartingPoints[ix][0] <= newRightX);
                boolean b = (newXPosition <= Map10Properties.rectEndingPoints[ix][0] && newRightX >= Map10Properties.rectEndingPoints[ix][0]) || (newRightX >= Map10Properties.rectStartingPoints[ix][0] && newXPosition <= Map10Properties.rectStartingPoints[ix][0]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    // Head bump: one unit below the rect bottom; isOnSurface stays false.
                    if((Map10Properties.rectEndingPoints[ix][1] <= currentWYPostion) && (Map10Properties.rectEndingPoints[ix][1] >= newYPosition)) {
                        newYPosition = Map10Properties.rectEndingPoints[ix][1] + 1;
                        enemy.gravityJumpTimeReset();
                        botY = newYPosition + h;
                    }
                }
            }
        }else {
            isOnSurface = false;
        }
        // Slants use the same corner cases as correctCharacterPosition. Landing on the top corner
        // or on an upper edge sets isOnSurface.
        for(int ix=0;ix<slantLength;ix++){
            boolean xintervalLeft = newXPosition >= Map10Properties.slantRectStartingPoints[ix][0] && newXPosition <= Map10Properties.slantRectEndingPoints[ix][0];
            boolean xintervalRight = rightX >= Map10Properties.slantRectStartingPoints[ix][0] && rightX <= Map10Properties.slantRectEndingPoints[ix][0];
            boolean yinterval = newYPosition >= Map10Properties.slantRectStartingPoints[ix][1] && newYPosition <= Map10Properties.slantRectEndingPoints[ix][1];
            boolean ybotinterval = botY >= Map10Properties.slantRectStartingPoints[ix][1] && botY <= Map10Properties.slantRectEndingPoints[ix][1];
            // Either body side must be in the slant's x box, and either the top or bottom in its y
            // box.
            if((xintervalLeft || xintervalRight) && (yinterval || ybotinterval)){
                // The enemy reaches the left corner's height while its right side is left of the
                // top corner: stop one unit left of the left corner.
                if(newYPosition <= Map10Properties.slantPoints[ix][0][1] && botY >= Map10Properties.slantPoints[ix][0][1] && rightX < Map10Properties.slantPoints[ix][1][0]){
                    rightX = Map10Properties.slantPoints[ix][0][0] - 1;
                    newXPosition = rightX - w;
                }
                else if(newYPosition <= Map10Properties.slantPoints[ix][2][1] && botY >= Map10Properties.slantPoints[ix][2][1] && newXPosition > Map10Properties.slantPoints[ix][1][0]){
                    newXPosition = Map10Properties.slantPoints[ix][2][0] + 1;
                    rightX = newXPosition + w;
                }
                else if(newXPosition <= Map10Properties.slantPoints[ix][1][0] && rightX >= Map10Properties.slantPoints[ix][1][0] && botY < Map10Properties.slantPoints[ix][2][1]){
                    botY = Map10Properties.slantPoints[ix][1][1]-1;
                    newYPosition = botY - h;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
                else if(newXPosition <= Map10Properties.slantPoints[ix][3][0] && rightX >= Map10Properties.slantPoints[ix][3][0] && newYPosition > Map10Properties.slantPoints[ix][2][1]){
                    newYPosition = Map10Properties.slantPoints[ix][3][1] + 1;
                    botY = newYPosition + h;
                    enemy.gravityJumpTimeReset();
                }
                else if((rightX >= Map10Properties.slantPoints[ix][0][0] && rightX <= Map10Properties.slantPoints[ix][1][0]) && (botY <= Map10Properties.slantPoints[ix][0][1] && botY >= Map10Properties.slantPoints[ix][1][1]) && ((botY - Map10Properties.slantPoints[ix][0][1]) * (Map10Properties.slantPoints[ix][1][0] - Map10Properties.slantPoints[ix][0][0]) >= (Map10Properties.slantPoints[ix][1][1] - Map10Properties.slantPoints[ix][0][1]) * (rightX - Map10Properties.slantPoints[ix][0][0]))){
                    // Feet go onto the upper-left edge at the right side's x, using the same
                    // formula as the character.
                    botY = Map10Properties.slantPoints[ix][0][1] + ((Map10Properties.slantPoints[ix][1][1] - Map10Properties.slantPoints[ix][0][1]) * (rightX - Map10Properties.slantPoints[ix][0][0])) / (Map10Properties.slantPoints[ix][1][0] - Map10Properties.slantPoints[ix][0][0]);
                    newYPosition = botY - h;
                    enemy.gravityJumpTimeReset();
                    newXPosition = rightX - w;
                    isOnSurface = true;
                }
                else if((newXPosition >= Map10Properties.slantPoints[ix][1][0] && newXPosition <= Map10Properties.slantPoints[ix][2][0]) && (botY <= Map10Properties.slantPoints[ix][2][1] && botY >= Map10Properties.slantPoints[ix][1][1]) && ((botY - Map10Properties.slantPoints[ix][1][1]) * (Map10Properties.slantPoints[ix][2][0] - Map10Properties.slantPoints[ix][1][0]) >= (Map10Properties.slantPoints[ix][2][1] - Map10Properties.slantPoints[ix][1][1]) * (newXPosition - Map10Properties.slantPoints[ix][1][0]))){
                    botY = Map10Properties.slantPoints[ix][1][1] + ((Map10Properties.slantPoints[ix][2][1] - Map10Properties.slantPoints[ix][1][1]) * (newXPosition - Map10Properties.slantPoints[ix][1][0])) / (Map10Properties.slantPoints[ix][2][0] - Map10Properties.slantPoints[ix][1][0]);
                    enemy.gravityJumpTimeReset();
                    newYPosition = botY - h;
                    rightX = newXPosition + w;
                    isOnSurface = true;
                }
                else if((newXPosition >= Map10Properties.slantPoints[ix][3][0] && newXPosition <= Map10Properties.slantPoints[ix][2][0]) && (newYPosition <= Map10Properties.slantPoints[ix][3][1] && newYPosition >= Map10Properties.slantPoints[ix][2][1]) && ((newYPosition - Map10Properties.slantPoints[ix][2][1]) * (Map10Properties.slantPoints[ix][3][0] - Map10Properties.slantPoints[ix][2][0]) >= (Map10Properties.slantPoints[ix][3][1] - Map10Properties.slantPoints[ix][2][1]) * (newXPosition - Map10Properties.slantPoints[ix][2][0]))){
                    // push the top-left corner out along the slanted edge's line
                    float C = (Map10Properties.slantPoints[ix][2][0] * Map10Properties.slantPoints[ix][3][1]) - (Map10Properties.slantPoints[ix][3][0] * Map10Properties.slantPoints[ix][2][1]);
                    // Same perpendicular projection as in correctCharacterPosition, with the
                    // letters reassigned: here A is the rise, B the run and C the constant term.
                    float A = (Map10Properties.slantPoints[ix][3][1] - Map10Properties.slantPoints[ix][2][1]);
                    float B = (Map10Properties.slantPoints[ix][3][0] - Map10Properties.slantPoints[ix][2][0]);
                    float x1 = newXPosition;
                    float y1 = newYPosition;
                    float yA = y1 * A;
                    float tempy = ((yA * A) + (x1 * A*B) - (C * B))/((A * A)+(B * B));
                    newXPosition = (yA + (x1 * B) - (A * tempy))/B + 1;
                    rightX = newXPosition + w;
                    newYPosition = tempy + 1;
                    botY = newYPosition + h;
                }
                else if((rightX >= Map10Properties.slantPoints[ix][0][0] && rightX <= Map10Properties.slantPoints[ix][3][0]) && (newYPosition <= Map10Properties.slantPoints[ix][3][1] && newYPosition >= Map10Properties.slantPoints[ix][0][1]) && ((newYPosition - Map10Properties.slantPoints[ix][3][1]) * (Map10Properties.slantPoints[ix][0][0] - Map10Properties.slantPoints[ix][3][0]) >= (Map10Properties.slantPoints[ix][0][1] - Map10Properties.slantPoints[ix][3][1]) * (rightX - Map10Properties.slantPoints[ix][3][0]))){
                    // push the top-right corner out along the slanted edge's line
                    float C = (Map10Properties.slantPoints[ix][3][0] * Map10Properties.slantPoints[ix][0][1]) - (Map10Properties.slantPoints[ix][0][0] * Map10Properties.slantPoints[ix][3][1]);
                    float A = (Map10Properties.slantPoints[ix][0][1] - Map10Properties.slantPoints[ix][3][1]);
                    float B = (Map10Properties.slantPoints[ix][0][0] - Map10Properties.slantPoints[ix][3][0]);
                    float x1 = rightX;
                    float y1 = newYPosition;
                    float yA = y1 * A;
                    float tempy = ((yA * A) + (x1 * A*B) - (C * B))/((A * A)+(B * B));
                    rightX = (yA + (x1 * B) - (A * tempy))/B - 1;
                    newYPosition = tempy + 1;
                    newXPosition = rightX - w;
                    botY = newYPosition + h;
                }
            }
        }
        // All three results are written back together.
        enemy.POSITION_X = newXPosition;
        enemy.POSITION_Y = newYPosition;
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
    public float getGravity() {
        return GRAVITY_Y;
    }

    /**
     * World height in units; the spectator bound in correctCharacterPosition uses the same 4000.
     */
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
        return 10;
    }

    /**
     * Simulates each bot in Sockets.botSockets on this client. Parallel lists hold per-bot health,
     * position, gun, posture and timers, indexed by the bot's order in botSockets. Damage arrives
     * through each bot socket's onDamage listener; run() applies blast damage, picks targets,
     * walks waypoints and sends each bot's state about every 60 ms.
     */
    private class BotThread extends Thread{
        /**
         * botHealth doubles as the lock for health and death updates made by the UI-thread
         * listeners and by run().
         */
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        /**
         * Gun type of each bot as a byte, also used as the index into reloadTime.
         */
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        /**
         * Whether the gun drop for the bot's current death has already been sent.
         */
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        /**
         * Posture digit sent in md5. onReceiveData reads 1 as crouch, 2 as prone and 4 as dead,
         * and run() sizes the bot's hit box from it.
         */
        private final List<Integer> botOrientation = new ArrayList<>();
        /**
         * Index of the waypoint in Map10BotProperties that the bot is walking toward.
         */
        private final List<Integer> botPositionIndex = new ArrayList<>();
        /**
         * Death time, used for the 10000 ms deathmatch respawn.
         */
        private final List<Long> botDeathTime = new ArrayList<>();
        /**
         * Start of the current reload cycle.
         */
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * Reload time in ms per gun type 0 to 13. run() reports reload 0 from this time after the
         * cycle start until 3000 ms later, then restarts the cycle. Type 0's very large value
         * keeps reload at 100 for an unarmed bot.
         */
        public long[] reloadTime = new long[]{999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
        /**
         * Every list gets one entry per bot socket in the same order, so index i of each list
         * belongs to bot i.
         */
        BotThread(){
            int ix = 0;
            for (Socket socket: Sockets.botSockets) {
                // Copied into a final local so the listener below updates this bot's slot.
                final int botIndex = ix;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botSurfaceFixed.add(false);
                // Random spawn: (int) (Math.random() * 16) is 0 to 15, an index into spawnIndex.
                int positionIndex = (int)(Math.random() * 16);
                positionX.add(Map10BotProperties.positionX[Map10BotProperties.spawnIndex[positionIndex]]);
                positionY.add(Map10BotProperties.positionY[Map10BotProperties.spawnIndex[positionIndex]]);
                botPositionIndex.add(Map10BotProperties.spawnIndex[positionIndex]);
                botGunType.add((byte)0);
                botReloadTime.add(System.currentTimeMillis());
                // Each bot's own socket receives the damage aimed at that bot.
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Listeners fire off the UI thread and are posted to it. The update to
                        // these plain ArrayLists holds the same botHealth lock as the bot thread.
                        Map10.this.c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = (JSONObject) args[0];
                                    int tempx = jsonObject.getInt("damage");
                                    int enemy = tempx;
                                    int damage = tempx;
                                    // values above 1000 carry the attacker in the thousands and the damage in the rest
                                    if(damage > 1000){
                                        enemy = damage / 1000;
                                        damage = damage % 1000;
                                    }
                                    int socketNo = jsonObject.getInt("socket");
                                    // Health, the death flag and the death time change together
                                    // under the lock. onDead is sent once, on the first drop to 0
                                    // or below, with the attacker socket and code.
                                    synchronized (botHealth) {
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // !botDead keeps onDead from being sent twice for one death.
                                    if(botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)){
                                    botDead.set(botIndex, true);
                                    if(isDeathMatch) {
                                        botDeathTime.set(botIndex, System.currentTimeMillis());
                                    }
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("socket", socketNo);
                                    jsonObject1.put("by", enemy);
                                    // The bot's own socket reports its death.
                                    socket.emit("onDead", jsonObject1);
                                }
                                    }
                                }catch (Exception e){
                                    Toast.makeText(Map10.this.c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                ix++;
            }
            }

        @Override
        public void run() {
            // Runs until botSockets is empty. Each pass handles every bot in order, with index
            // tracking its slot in the parallel lists.
            while (Sockets.botSockets.size() != 0) {
                int index = 0;
                // Sockets.botSocketIds is read with the same index, so it must be in the same
                // order as botSockets.
                for (Socket botSocket : Sockets.botSockets) {

                    // Blast damage needs the game view's throwable list, which may not exist yet.
                    if (c.gameView != null) {

                        if (c.gameView.throwable != null) {

                            if (c.gameView.throwable.dataList != null) {

                                // Holds the lock for this bot's whole throwable pass.
                                synchronized (botHealth) {
                                for (Base base : c.gameView.throwable.dataList) {

                                    // A dead bot takes no more blast damage in this pass.
                                    if (botDead.get(index)) {
                                        break;
                                    }
                                    float enemyHeight;
                                    float enemyWidth;
                                    // Hit box from the main character's real size: crouched (1) is
                                    // two thirds as tall, and prone (2) swaps height and width.
                                    switch (botOrientation.get(index)) {
                                        case 1:
                                            enemyHeight = c.gameView.mainCharacter.getRealCharacterHeight() * 2.0F / 3.0F;
                                            enemyWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                            break;
                                        case 2:
                                            enemyHeight = c.gameView.mainCharacter.getRealCharacterWidth();
                                            enemyWidth = c.gameView.mainCharacter.getRealCharacterHeight();
                                            break;
                                        default:
                                            enemyHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                            enemyWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                            break;
                                    }
                                    // Distance from the bot's box centre to the throwable.
                                    float distance = (float) Math.sqrt(Math.pow(positionX.get(index).intValue() + enemyWidth / 2 - base.getX(), 2) + Math.pow(positionY.get(index).intValue() + enemyHeight / 2 - base.getY(), 2));
                                    if (base.getType() == Base.POISON_GAS) {
                                        if (distance < 300 && botHealth.get(index) > 0) {
                                            // Poison gas within 300 units removes (300 - d) * 6 /
                                            // 300 per pass: at d = 150 that is 3.
                                            botHealth.set(index,botHealth.get(index) - (300 - distance) * 6 / 300);
                                            if (botHealth.get(index) <= 0) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("socket", base.getSocketID());
                                                    jsonObject.put("by", -1);
                                                    // Death by a throwable is credited to the thrower's
                                                    // socket, with a negative code that onDead turns
                                                    // into text.
                                                    botSocket.emit("onDead", jsonObject);//-1: killed by poison gas
                                                    botDead.set(index, true);
                                                    if (isDeathMatch) {
                                                        botDeathTime.set(index, System.currentTimeMillis());
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    } else if (base.getType() == Base.GRANADE) {
                                        // Grenade and missile damage need a clear line from the
                                        // bot's centre to the blast, meaning isLineRestricted
                                        // returns false, and d below 500.
                                        if (!isLineRestricted((float) (positionX.get(index) + enemyWidth / 2),
                                                (float) (positionY.get(index) + enemyHeight / 2),
                                                base.getX(), base.getY()) && distance < 500 && botHealth.get(index) > 0) {
                                            switch (botOrientation.get(index)) {
                                                case 1:
                                                    // Damage is (500 - d) * k / 500, with k 140
                                                    // crouched, 100 prone and 180 standing: at d = 250
                                                    // standing that is 90.
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 140 / 500);
                                                    break;
                                                case 2:
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 100 / 500);
                                                    break;
                                                default:
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 180 / 500);
                                                    break;
                                            }
                                            if (botHealth.get(index) <= 0) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("socket", base.getSocketID());
                                                    jsonObject.put("by", -2);
                                                    botSocket.emit("onDead", jsonObject);//-2: killed by grenade
                                                    botDead.set(index, true);
                                                    if (isDeathMatch) {
                                                        botDeathTime.set(index, System.currentTimeMillis());
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    } else if (base.getType() == Base.MISSILE) {
                                        if (!isLineRestricted((float) (positionX.get(index) + enemyWidth / 2),
                                                (float) (positionY.get(index) + enemyHeight / 2),
                                                base.getX(), base.getY()) && distance < 500 && botHealth.get(index) > 0) {
                                            switch (botOrientation.get(index)) {
                                                case 1:
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 140 / 500);
                                                    break;
                                                case 2:
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 100 / 500);
                                                    break;
                                                default:
                                                    botHealth.set(index, botHealth.get(index) - (500 - distance) * 180 / 500);
                                                    break;
                                            }
                                            if (botHealth.get(index) <= 0) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("socket", base.getSocketID());
                                                    jsonObject.put("by", -3);
                                                    botSocket.emit("onDead", jsonObject);//-3: killed by missile
                                                    botDead.set(index, true);
                                                    if (isDeathMatch) {
                                                        botDeathTime.set(index, System.currentTimeMillis());
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    } else if (base.getType() == Base.MOLOTOV) {
                                        // Molotov within 200 units removes (200 - d) * 6 / 200 per
                                        // pass, for example 3 at d = 100.
                                        if (distance < 200 && botHealth.get(index) > 0) {
                                            botHealth.set(index,botHealth.get(index) - (200 - distance) * 6 / 200);
                                            if (botHealth.get(index) <= 0) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("socket", base.getSocketID());
                                                    jsonObject.put("by", -4);
                                                    botSocket.emit("onDead", jsonObject);//-4: killed by molotov
                                                    if (isDeathMatch) {
                                                        botDeathTime.set(index, System.currentTimeMillis());
                                                    }
                                                    botDead.set(index, true);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    }
                                }
                                }

                            }

                        }

                    }

                    JSONObject jsonObject = new JSONObject();
                    try {

                        // Aim defaults to (1, 0). Each living enemy other than the bot itself is a
                        // candidate, with its offset jittered by up to about 100 units each way,
                        // and the nearest one sets the unit aim vector.
                        float pointOfActionX = 1;
                        float pointOfActionY = 0;
                        double destinationValue = Double.MAX_VALUE;
                        // Candidates come from enemies, the other players known to this client.
                        for (Enemy enemy : enemies) {
                            if (enemy.socketID != Sockets.botSocketIds.get(index).intValue() && !enemy.isDead) {
                                float x = enemy.POSITION_X - positionX.get(index).intValue()-(int)(Math.random()*200)+100;
                                float y = enemy.POSITION_Y - positionY.get(index).intValue()-(int)(Math.random()*200)+100;
                                double distance1 = x * x + y * y;
                                if (distance1 < destinationValue) {
                                    float xy = (float) Math.sqrt(distance1);
                                    destinationValue = distance1;
                                    pointOfActionX = x / xy;
                                    pointOfActionY = y / xy;
                                }
                            }
                        }

                        // The main character replaces that aim if it is alive and its jittered
                        // distance is smaller.
                        float x = c.gameView.mainCharacter.positionX - positionX.get(index).intValue()+100-(int)(Math.random()*200);
                        float y = c.gameView.mainCharacter.positionY - positionY.get(index).intValue()+100-(int)(Math.random()*200);
                        double distanceFromMe = x*x+y*y;
                        if (distanceFromMe < destinationValue&&!c.gameView.mainCharacter.isDead) {
                            float xy = (float) Math.sqrt(distanceFromMe);
                            pointOfActionX = x / xy;
                            pointOfActionY = y / xy;
                        }

                        // reload 100 sets md5's hundreds digit unless the reload window below
                        // clears it.
                        int reload = 100;

                        if (!botDead.get(index)) {
                            // An unarmed living bot picks up the first gun within 150 units of its
                            // centre (22500 = 150 squared), using 70 by 150 as its size. It
                            // announces this as a pickedUp message with t 4, ud 1 and the gun's
                            // index.
                            if (botGunType.get(index) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    if (Math.pow((gunsScreenBase.getX() - (positionX.get(index).intValue() + 70 / 2)), 2) + Math.pow((gunsScreenBase.getY() - (positionY.get(index).intValue() + 150 / 2)), 2) < 22500) {
                                        // Only the type is kept; the drop below rebuilds lb and rb
                                        // from it.
                                        botGunType.set(index, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject1 = new JSONObject();
                                        try {
                                            jsonObject1.put("i", gunsScreenBase.getIndex());
                                            jsonObject1.put("t", 4);
                                            jsonObject1.put("ud", 1);
                                            // Sent on the bot's socket; exceptions while building
                                            // the message are ignored.
                                            botSocket.emit("pickedUp", jsonObject1);
                                        } catch (Exception ignored) {

                                        }
                                        break;
                                    }
                                }
                            }
                        } else {

                            // After death the bot's gun is dropped once: a pickedUp t 4, ud 2
                            // message at the bot's position with i -1, a random nIndex and the lb,
                            // rb values of that gun type.
                            if (!botSurfaceFixed.get(index)) {
                                botSurfaceFixed.set(index, true);

                                if (botGunType.get(index) != 0) {
                                    // nextInt(999999999) gives 0 to 999999998; adding 100 gives
                                    // 100 to 1000000098.
                                    int number = new Random().nextInt(999999999) + 100;
                                    int lb, rb;
                                    // These pairs match the layouts: type 1 gets 10 and 100 like
                                    // PistolMap, 2 gets 6 and 50 like RevolverMap, 11 gets 5 and
                                    // 20 like SniperMap, and the default gets 30 and 200 like
                                    // AkmMap and M4Map.
                                    switch (botGunType.get(index)) {
                                        case 1:
                                            lb = 10;
                                            rb = 100;
                                            break;
                                        case 2:
                                            lb = 6;
                                            rb = 50;
                                            break;
                                        case 8:
                                            lb = 5;
                                            rb = 50;
                                            break;
                                        case 9:
                                            lb = 8;
                                            rb = 50;
                                            break;
                                        case 10:
                                            lb = 20;
                                            rb = 100;
                                            break;
                                        case 11:
                                            lb = 5;
                                            rb = 20;
                                            break;
                                        case 12:
                                            lb = 20;
                                            rb = 100;
                                            break;
                                        default:
                                            lb = 30;
                                            rb = 200;
                                            break;
                                    }

                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        // i -1 with ud 2 removes nothing that has a real index and
                                        // adds a gun at the bot's position.
                                        jsonObject1.put("i", -1);
                                        jsonObject1.put("t", 4);
                                        jsonObject1.put("ud", 2);
                                        jsonObject1.put("in", botGunType.get(index));
                                        jsonObject1.put("x", positionX.get(index));
                                        jsonObject1.put("y", positionY.get(index));
                                        jsonObject1.put("nIndex", number);
                                        jsonObject1.put("lb", lb);
                                        jsonObject1.put("rb", rb);
                                        botSocket.emit("pickedUp", jsonObject1);
                                    } catch (Exception ignored) {

                                    }
                                }
                            }
                        }

                        // dead bots stay where they are
                        if (!botDead.get(index)) {
                            boolean isIndexXReached = false;
                            boolean isIndexYReached = false;
                            // A waypoint counts as reached when the bot is within 12 units of it
                            // in x and 27 in y (strict bounds of 13 and 28).
                            if ((positionX.get(index).intValue() + 13) > Map10BotProperties.positionX[botPositionIndex.get(index).intValue()] && (positionX.get(index).intValue() - 13) < Map10BotProperties.positionX[botPositionIndex.get(index).intValue()]) {
                                isIndexXReached = true;
                            }
                            if ((positionY.get(index).intValue() + 28) > Map10BotProperties.positionY[botPositionIndex.get(index).intValue()] && (positionY.get(index).intValue() - 28) < Map10BotProperties.positionY[botPositionIndex.get(index).intValue()]) {
                                isIndexYReached = true;
                            }

                            if (isIndexXReached && isIndexYReached) {
                                // each byte of indexValues holds one waypoint reachable from the current one
                                int[] array = new int[]{-1, -1, -1, -1};
                                // Up to four next waypoints are packed one per byte, and a 0 byte
                                // ends the list, so num counts the entries before it. Example:
                                // packed value 0x00030A05 gives 5, 10, 3, 0 and num 3, so one of
                                // 5, 10 and 3 is picked at random.
                                int num = 3;
                                array[0] = Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] & 0xff;
                                array[1] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 8) & 0xff;
                                array[2] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 16) & 0xff;
                                array[3] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 24) & 0xff;

                                if (array[1] == 0) {
                                    num = 1;
                                } else if (array[2] == 0) {
                                    num = 2;
                                } else if (array[3] == 0) {
                                    num = 3;
                                } else {
                                    num = 4;
                                }

                                // Math.random() * num truncated gives 0 to num - 1.
                                botPositionIndex.set(index, array[(int) (Math.random() * num)]);
                                // Cleared so the snap below does not pull the bot onto the new
                                // waypoint before it has walked there.
                                isIndexXReached = false;
                                isIndexYReached = false;
                            } else {
                                // Otherwise the bot steps toward the waypoint along the unit
                                // vector: 8 units if the waypoint's orientation is 2, 12 if it is
                                // 1, 24 otherwise, truncated. Example: offset (300, 400) while
                                // standing moves x by 14 and y by 19.
                                float removeX = Map10BotProperties.positionX[botPositionIndex.get(index).intValue()] - positionX.get(index).intValue();
                                float removeY = Map10BotProperties.positionY[botPositionIndex.get(index).intValue()] - positionY.get(index).intValue();
                                float oldXY = (float) Math.sqrt(removeX * removeX + removeY * removeY);
                                if (Map10BotProperties.orientation[botPositionIndex.get(index).intValue()] == 2) {
                                    positionX.set(index, positionX.get(index).intValue() + (int) (removeX * 8 / oldXY));
                                    positionY.set(index, positionY.get(index).intValue() + (int) (removeY * 8 / oldXY));
                                } else if (Map10BotProperties.orientation[botPositionIndex.get(index).intValue()] == 1) {
                                    positionX.set(index, positionX.get(index).intValue() + (int) (removeX * 12 / oldXY));
                                    positionY.set(index, positionY.get(index).intValue() + (int) (removeY * 12 / oldXY));
                                } else {
                                    positionX.set(index, positionX.get(index).intValue() + (int) (removeX * 24 / oldXY));
                                    positionY.set(index, positionY.get(index).intValue() + (int) (removeY * 24 / oldXY));
                                }
                            }

                            // An axis already within range snaps to the waypoint, so small
                            // leftovers do not build up.
                            if (isIndexXReached) {
                                positionX.set(index, Map10BotProperties.positionX[botPositionIndex.get(index).intValue()]);
                            }
                            if (isIndexYReached) {
                                positionY.set(index, Map10BotProperties.positionY[botPositionIndex.get(index).intValue()]);
                            }
                        }

                        // md2 is the y position shifted down by 81 when prone and by 50 when
                        // crouched. It uses the orientation from the previous pass, because
                        // botOrientation is updated only below.
                        switch (botOrientation.get(index)) {
                            case 2:
                                jsonObject.put("md2", positionY.get(index).intValue() + 81);
                                break;
                            case 1:
                                jsonObject.put("md2", positionY.get(index).intValue() + 50);
                                break;
                            default:
                                jsonObject.put("md2", positionY.get(index));
                        }
                        // md1 is the x position without any shift.
                        jsonObject.put("md1", positionX.get(index));

                        jsonObject.put("md3", pointOfActionX);
                        jsonObject.put("md4", pointOfActionY);

                        // Posture follows the target waypoint's orientation; a bot at 0 health or
                        // below reports 4.
                        botOrientation.set(index, (int) Map10BotProperties.orientation[botPositionIndex.get(index).intValue()]);
                        if (botHealth.get(index) <= 0) {
                            botOrientation.set(index, 4);
                        }

                        // Reload cycle: from reloadTime to reloadTime + 3000 ms after the cycle
                        // start, reload is reported as 0; after that the cycle restarts. For type
                        // 1 (5000 ms), reload is 0 from 5 s to 8 s.
                        if (System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)]+3000) {
                            botReloadTime.set(index,System.currentTimeMillis());
                        } else if (System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)]) {
                            reload = 0;
                        }
                        // md5 packs posture in the ones digit, 1 in the tens digit, the reload
                        // flag in the hundreds and the gun type from the thousands up: standing,
                        // reload 100 and gun 4 give 4110.
                        jsonObject.put("md5", botOrientation.get(index).intValue()+10+reload+(botGunType.get(index)*1000));

                        // In deathmatch a dead bot respawns 10000 ms after death with full health,
                        // no gun, a reset drop flag and a random spawn point. Outside deathmatch
                        // it stays dead.
                        if (isDeathMatch){
                            if (botHealth.get(index)<=0){
                                if (System.currentTimeMillis()-botDeathTime.get(index)>10000) {
                                    botOrientation.set(index, 0);
                                    botHealth.set(index, 100f);
                                    botDead.set(index, false);
                                    botSurfaceFixed.set(index, false);
                                    int value = (int)(Math.random()*16);
                                    // New spawn waypoint, and the bot is placed exactly on it.
                                    botPositionIndex.set(index, (int)Map10BotProperties.spawnIndex[value]);
                                    positionX.set(index, Map10BotProperties.positionX[botPositionIndex.get(index)]);
                                    positionY.set(index, Map10BotProperties.positionY[botPositionIndex.get(index)]);
                                    botGunType.set(index, (byte) 0);
                                }
                            }
                        }

                        // Each bot's state goes out on its own socket under the same getData event
                        // this client uses for itself.
                        botSocket.emit("getData", jsonObject);
                    }catch (Exception ignored){}

                    // Advanced after every bot, even when its update threw and was ignored, so the
                    // slots stay aligned.
                    index++;
                }
                try {
                    // Pauses 60 ms per pass, giving roughly 16 passes per second; an interruption
                    // is ignored and the loop continues.
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
