/*
 * Runs one multiplayer match on a fixed 9600 by 4000 world. The constructor places ground items by
 * layout number, builds one Enemy per other player, scales wall and slope geometry for four zoom
 * levels, hooks socket listeners and starts a bot thread. Each frame, drawBackLayer runs first: it
 * clears and refills the on-screen flags that the player's collision, the stance checks and the
 * slope bounces of throwables read, and it sets the view origin that all drawing uses. Listeners
 * post their work to the UI thread and write into the static Sockets lists and the item lists that
 * the draw managers read. Collision works in world units from Map4Properties, while drawing uses
 * screen pixels scaled by factor and divided by 1 + zoom/3.
 */
package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
import android.graphics.Canvas;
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
 * This is a multiplayer map. It builds the item layout given by layout, one Enemy per remote player,
 * and geometry scaled for four zoom levels. It also registers socket listeners that apply server
 * events to this shared state.
 */
public class Map4 extends Maps {

    /**
     * World size in unscaled units, the same units as Map4Properties and the player's position.
     * getMapWidth and getMapHeight return these numbers as literals, and the spectator clamp
     * writes 2400*4 and 4000, so all of them have to change together.
     */
    private final int MAPWIDTH = 9600;
    private final int MAPHEIGHT = 4000;

    /**
     * Gravity term in the fall formula v*t + GRAVITY_Y*t*t/2, where t counts 33 ms ticks since
     * leaving a surface. It also sets the 2*GRAVITY_Y push used when a frame's vertical step works
     * out to zero, and correctEnemyPosition uses it too.
     */
    public float GRAVITY_Y = 1;
    /**
     * Starting vertical speed of the current jump or fall, negative meaning upward. A jump sets
     * -30 or -20, being thrown sets -50, setVelocityY sets any whole value, and
     * gravityJumpTimeReset or riding a vehicle sets it to 0.
     */
    public float VELOCITY_Y_G = 0;
    /**
     * Cap on the downward step per frame, so even a long fall moves at most 50 units per call.
     * Upward steps are not capped. Enemy movement uses the same cap.
     */
    public float MAX_VELOCITY = 50;
    /**
     * Total vertical displacement since the current fall or jump began, kept across frames. Each
     * frame moves by the new value minus this one, so it must be zeroed whenever the fall clock
     * restarts, or the first step of the next fall would jump by the old total.
     */
    private float directionY = 0;


    /**
     * Rectangle corners for each zoom level, already multiplied by factor and divided by 1 +
     * zoom/3, so [zoom][rect][0 or 1] gives screen pixels. These arrays serve only drawing and the
     * on-screen test; every collision reads Map4Properties in world units.
     */
    private final float[][][] rectStartingPoints = new float[4][Map4Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map4Properties.rectEndingPoints.length][2];

    /**
     * Four corners of each slanted shape per zoom level, in screen pixels. Edges join corner j to
     * corner (j+1)%4, so the corners must stay in order around the shape.
     */
    private final float[][][][] slantPoints = new float[4][Map4Properties.slantPoints.length][4][2];
    /**
     * Screen-pixel bounding boxes of the slanted shapes, used only to decide whether a shape is in
     * view. They are sized from the slantPoints table while slantLength comes from
     * slantRectStartingPoints, so both tables need the same count.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map4Properties.slantPoints.length][2];

    /**
     * Opposite corners of those bounding boxes, filled in the same constructor loop.
     */
    private final float[][][] slantRectEndingPoints = new float[4][Map4Properties.slantPoints.length][2];
    /**
     * Set by setVelocityY so the next correctCharacterPosition uses a tick count of one even while
     * standing, which lets the new upward speed lift the character on that frame; that call clears
     * it again.
     */
    private boolean isNadeJump = false;


    /**
     * Ten design paths per zoom level, built at the design's own origin. drawBackLayer offsets
     * each one to a rectangle, draws it and offsets it back, so the stored paths never keep a
     * position between frames.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    /**
     * Two fills used in turn by path index: even paths take the first and odd paths the second.
     */
    private final Paint[] mapDesignPaint1 = new Paint[2];

    /**
     * Six paths, each drawn with the paint at the same index.
     */
    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];

    /**
     * Seven paths from the shared design tables, drawn on rectangles whose design number is 5.
     */
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];

    /**
     * Seven paths built from this map's own path table, drawn on rectangles whose design number is
     * 4. Their colours and stroke rules come from the same colour table as mapDesignPath4.
     */
    private final Path[][] mapDesignPath6 = new Path[4][7];
    private final Paint[] mapDesignPaint6 = new Paint[7];

    /**
     * Opaque red used for the outlines of slanted shapes.
     */
    private final Paint redPaint;
    /**
     * Black at alpha 150 of 255, laid over the areas hidden from the character when isDark is on,
     * which leaves them about 59 percent dark.
     */
    Paint shadowPaint = new Paint();
    /**
     * Its CLEAR mode erases the canvas under a shadow polygon before shadowPaint fills it. Where
     * two shadow polygons overlap, the area therefore ends up with one layer of shade rather than
     * two stacked ones.
     */
    Paint transparentPaint = new Paint();
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Top-left of the visible area in screen pixels for the current zoom. drawBackLayer sets it,
     * getStartingX and getStartingY return it, and every draw subtracts it to turn map pixels into
     * screen positions.
     */
    float actualSTX = 0, actualSTY = 0;
    /**
     * Counts of rectangles and slanted shapes, read from Map4Properties once. Every loop over
     * those tables and over the on-screen flags uses these bounds.
     */
    private final int rectLength, slantLength;
    /**
     * Per-frame visibility flags that drawBackLayer clears and refills. Player collision, the
     * prone and stand checks and the slope bounces of throwables only look at entries that are
     * true, so a shape out of view does not block the player.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Screen height over 1080. A 1080-pixel-tall screen draws one world unit per pixel, and a
     * 720-pixel screen draws about 0.667 pixels per unit.
     */
    private final float factor;

    /**
     * Ground items that can be picked up. The same list object is handed to the manager that draws
     * it and is edited by pickedUp and the layout code, so both sides always see the same items.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * Gun items on the ground. It is a copy-on-write list, so the bot thread's loop over it works
     * on a snapshot while pickedUp changes it on the UI thread.
     */
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * One Enemy per other player, in the same order as the per-enemy lists in Sockets, so a
     * position in this list is also an index into those lists.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Camera offset that trails the aim offset, so the view glides toward where the player aims
     * instead of jumping there.
     */
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    /**
     * Bottom-right of the visible area, one screen width and one screen height past actualSTX and
     * actualSTY.
     */
    float actualEndX, actualEndY;


    /**
     * True until the first spawn dialog has been posted. After that, a death outside death match
     * offers spectating instead.
     */
    private boolean isFirstTimeSpawn = true;

    /*
     * <<-------------------------------MULTIPLAYER------------------------------->>
     */
    public boolean isDeathMatch;
    /**
     * Activity that owns the game view, sounds, vibration and dialogs. Every socket listener posts
     * its work to this activity's UI thread.
     */
    public MainActivity c;
    /**
     * When true, drawFrontLayer casts shadows. Moving the stick while spectating turns it off.
     */
    public boolean isDark;

    /**
     * Time the character was found dead. The spawn or spectate dialog waits until 2000 ms after
     * it.
     */
    long deathTime;
    /**
     * Time the character last stood on a surface. The airborne time since then, in 33 ms ticks,
     * drives the fall formula.
     */
    long lastTime;


    /**
     * Whether the dialog for the current death has already been posted. It is reset when a new
     * death is detected.
     */
    boolean isShown = false;
    /**
     * Handles a player leaving. An int payload names the socket that left; a String payload is
     * tried only after the int cast fails. If the socket is this client's own, the client
     * disconnects and returns to the multiplayer home screen. Otherwise the matching enemy is
     * flagged as gone and dead, and a message is shown.
     */
    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks do not run on the UI thread, so toasts, activity changes and game
            // state edits are posted to it here. The same pattern holds for every listener below.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A String payload makes this cast throw, which moves control to the catch
                        // block that checks for a deleted room.
                        int socket = (int) args[0];
                        // A leave event naming this client's own socket means it was removed from
                        // the lobby.
                        if (socket == Sockets.mySocket) {
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        } else {
                            for (Enemy enemy : getEnemyList()) {
                                // Stops at the first enemy with that socket id. The enemy stays in
                                // the list, only flagged, so list positions stay aligned with the
                                // Sockets lists.
                                if (enemy.socketID == socket) {
                                    enemy.isPlayerLeft = true;
                                    enemy.isDead = true;
                                    c.gameView.gamePad.addMsg(enemy.name + " left the game");
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        try {
                            // Only the exact text "room deleted" opens the host-left dialog and
                            // disconnects; any other string, or a payload of another type, is
                            // ignored.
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
     * Handles chat. The JSON maps sender socket ids, as string keys, to text. The texts thrown and
     * cs1 to cs10 play a sound at the sender's position instead of showing anything, and any other
     * text is shown as name: text.
     */
    Emitter.Listener onChat = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        Iterator iterator = data.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // ids counts every entry of enemySocketID, including this client's
                            // own, and indexes enemyColor and enemyName. socketIDEnemy skips the
                            // own entry and indexes the position lists, which only hold other
                            // players. For the list [7, 3, 9] with own socket 3, sender 9 gets ids
                            // 2 and socketIDEnemy 1.
                            int ids = 0;
                            int socketIDEnemy = 0;
                            for (int id : Sockets.enemySocketID) {
                                // Integer.parseInt runs on every pass. A key that is not a number
                                // throws, and the catch below shows a toast.
                                if (id == Integer.parseInt(key)) {
                                    boolean isFriend = false;
                                    // A colour of 0 means this client has no team, so nobody
                                    // counts as a friend. Otherwise a sender with the same colour
                                    // is a friend.
                                    if (Sockets.myColor != 0)
                                        if (Sockets.enemyColor.get(ids) == Sockets.myColor)
                                            isFriend = true;
                                    if (data.getString(key).equals("thrown")) {
                                        // A sound from this client's own socket plays at its own
                                        // position, with -27 as the last argument instead of the
                                        // value passed for other players.
                                        if (id == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                            break;
                                        }
                                        // Other players' sounds play at their last known position,
                                        // with the flag set when the sender is not on the same
                                        // team.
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

                                    // Every text that is not a sound code becomes a chat line. The
                                    // break leaves the socket loop once the sender has been
                                    // handled, and the outer loop moves on to the next key.
                                    String msg = Sockets.enemyName.get(ids) + ": " + data.getString(key);
                                    c.gameView.gamePad.addMsg(msg);
                                    break;
                                }
                                // Placed after the match test, so both counters advance only past
                                // entries that were not the sender.
                                if (id != Sockets.mySocket)
                                    socketIDEnemy++;
                                ids++;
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
     * Recreates a throwable launched by another player. The x, y, sx and sy values go to the
     * constructor together with factor and, where used, si and ti. Types 1 to 5 build a grenade,
     * smoke, gas bomb, molotov or missile; any other type adds nothing.
     */
    Emitter.Listener onThrowable = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        // x and y and the sx and sy pair are passed on as read, cast to float.
                        float ix = (float) data.getDouble("x");
                        float iy = (float) data.getDouble("y");
                        float x = (float) data.getDouble("sx");
                        float y = (float) data.getDouble("sy");
                        int si = data.getInt("si");
                        int type = data.getInt("t");
                        if (type == 1) {
                            // Grenade, smoke and gas bomb take the time value ti, read as an int
                            // and widened to long. The molotov takes no ti, and the missile takes
                            // its number MN and the activity instead.
                            long timeDiff = data.getInt("ti");
                            Base granade = new Granade(ix, iy, x, y, factor, timeDiff, si);
                            // The new object goes into the game view's shared throwable list,
                            // which throwableCorrection, onMissileExploded and the bot thread also
                            // read.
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
                            // MN numbers the sender's missiles, so onMissileExploded can find this
                            // one later by socket id and number.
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
    /**
     * Applies other players' state. For each player the payload has a bare socket id key holding
     * x, plus the same key with a, b, c and d appended for y, the two direction values and a
     * packed status number. Only bare keys pass the letter filter; the other four values are read
     * through them.
     */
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
                            // A bare key holds digits only, so rejecting keys that contain a, b, c
                            // or d leaves one key per player.
                            if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                int position = 0;
                                // position walks the enemy list, which lines up with the Sockets
                                // lists because the constructor filled both in the same loop.
                                for (Enemy enemy : enemies) {
                                    if (enemy.socketID == Integer.parseInt(key)) {
                                        Sockets.enemyPositionX.set(position, data.getInt(key));
                                        Sockets.enemyPositionY.set(position, data.getInt(key + "a"));
                                        Sockets.enemyDirectionX.set(position, (float) data.getDouble(key + "b"));
                                        Sockets.enemyDirectionY.set(position, (float) data.getDouble(key + "c"));
                                        // d3 packs state into decimal digits. The ones digit is
                                        // posture (1 crouch, 2 prone, 3 on vehicle, 4 dead,
                                        // anything else standing), tens is moving, hundreds is
                                        // firing, thousands and ten-thousands hold the gun type,
                                        // and hundred-thousands is slapped. For 105112 this reads
                                        // prone, moving, firing, gun 5 and slapped.
                                        int d3 = data.getInt(key + "d");
                                        // Each posture branch sets all four flags, so only one
                                        // posture is true at a time.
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
                                        Sockets.enemyMotionX.set(position, (d3 % 100) / 10 == 1);
                                        Sockets.isEnemyFiring.set(position, (d3 % 1000) / 100 == 1);
                                        // The two gun digits are taken modulo 14, which keeps the
                                        // type in 0 to 13; a status of 15000 gives 15 % 14 = 1.
                                        enemy.HAND_GUN_TYPE = ((d3 % 100000) / 1000) % 14;
                                        Sockets.isSlapped.set(position, ((d3 % 1000000) / 100000) == 1);
                                        // Only the first enemy with this socket id is updated.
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
    /**
     * Starts the explosion of a missile launched by another player. sid and MN identify it, and
     * the first missile in the throwable list with the same socket id and number is flagged. If no
     * such missile is found, nothing changes.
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
                                // The return ends both the search and the runnable, so no second
                                // match is flagged.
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
    /**
     * Marks this client as thrown. correctCharacterPosition reads and clears Sockets.isThrown on
     * its next call and launches the character upward at speed 50. The thrown chat message lets
     * receiving clients play the sound through onChat.
     */
    Emitter.Listener onThrown = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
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
     * Applies a hit. A damage value above 1000 packs type*1000 + amount, so 30025 means type 30
     * (AK47) for 25 points. A value up to 1000 is both type and amount, so 50 is a fist hit of 50.
     * Only the target applies the damage. On a lethal hit the attacker and cause are stored and a
     * kill line is shown; isDead itself is set later by correctCharacterPosition.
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
                        if (damage > 1000) {
                            damageType = damage / 1000;
                            damage %= 1000;
                        } else {
                            damageType = damage;
                        }
                        int socket = data.getInt("socket");
                        int socketD = data.getInt("socketD");
                        // ids finds the attacker in enemySocketID, which indexes enemyName and
                        // enemyColor. If the attacker is not listed, ids equals the list size, the
                        // name lookup throws, and the catch shows a toast.
                        int ids = 0;
                        for (int id : Sockets.enemySocketID) {
                            if (id == socket)
                                break;
                            ids++;
                        }
                        // The punch sound and vibrate(30) run for every damage event this client
                        // receives, before it checks who was hit.
                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                        c.vibrate(30);
                        // Damage applies only when this client is the target and still alive, so
                        // hits that arrive after death are ignored.
                        if (socketD == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                            c.gameView.mainCharacter.health -= damage;
                            if (c.gameView.mainCharacter.health <= 0) {
                                // lastHitSocket and deadBy record the killer and cause for
                                // whatever reads them later; deadBy takes the weapon code.
                                Sockets.lastHitSocket = socket;
                                switch (damageType) {
                                    // Codes 50 and 51 compare team colours and say betrayed when a
                                    // teammate made the kill. The weapon codes always say killed.
                                    case 50:
                                        Sockets.deadBy = 50;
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
                                    // Code 60 stores deadBy as 52, the same as code 52, and shows
                                    // the same shotgun text.
                                    case 60:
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
                                // While the game is paused, the message list is cleared again
                                // right after the kill line is added.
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
    /**
     * Announces a death and updates scores. by selects the cause text: weapon codes as in
     * onDamage, and negative codes for throwables (-1 gas, -2 frag grenade, -3 missile, -4
     * molotov). An unknown code leaves the text empty. socket is the player who died and socketD
     * the killer.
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
                        int socketD = data.getInt("socketD");
                        int by = data.getInt("by");

                        String reason = "";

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
                        // ids is the victim's place in the full list. enemyId is the same place
                        // counted over other players only, which indexes the position lists. The
                        // loop stops at the victim.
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
                        // ids2 is the killer's place in the full list, used for the killer's name
                        // and colour.
                        int ids2 = 0;
                        for (int i : Sockets.enemySocketID) {
                            if (i == socketD)
                                break;
                            ids2++;
                        }
                        c.playSound(Sockets.enemyPositionX.get(enemyId), Sockets.enemyPositionY.get(enemyId), MainActivityProperties.ENEMY_DEAD, false, -27);
                        // In death match, a kill message ends the runnable with return. The loop
                        // walks the full list only to count enemyId2, the killer's place among the
                        // other players, which indexes enemyScore.
                        if (isDeathMatch()) {
                            int enemyId2 = 0;
                            for (int id : Sockets.enemySocketID) {
                                // The suicide test does not depend on the loop entry, so when
                                // killer and victim are the same it fires on the first pass.
                                if (socket == socketD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(ids) + " committed suicide" + reason);
                                    break;
                                }
                                // When the loop reaches this client's own entry and this client is
                                // the killer, it scores one point, unless the victim shares its
                                // nonzero team colour; that counts as betrayal and scores nothing.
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
                                    // For another killer, the victim's and killer's colours are
                                    // compared the same way, and only the kill of a non-teammate
                                    // adds to that killer's score. enemyId2 grows only on entries
                                    // that are not this client, so it matches enemyScore.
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
                            // Outside death match the same messages are chosen, but break is used
                            // instead of return, so the survival scoring below still runs.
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


                            // Survival scoring: every player still alive, other than the victim,
                            // gets one point. ids is reused here as an index among other players
                            // and grows only on their entries, matching enemyDead and enemyScore.
                            ids = 0;
                            for (int id : Sockets.enemySocketID) {
                                if (id == Sockets.mySocket) {
                                    // This client's point depends on its own isDead flag. Other
                                    // players' points depend on enemyDead, as last reported by
                                    // onReceiveData.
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
    /**
     * Keeps ground items in step with the server. t picks the kind: 1 removes a throwable item, 2
     * removes or adds a carpet, 3 removes or replaces a scope, 4 removes or replaces a gun, and 5
     * adds a throwable item. ud of 1 means removal. Any other ud adds, after first removing an
     * item with the same index for scopes and guns.
     */
    Emitter.Listener pickedUp = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        int id = data.getInt("i");
                        int type = data.getInt("t");
                        if (type == 1) {
                            int ids = 0;
                            for (ThrowablesScreenBase m : throwables) {
                                // Items are matched by the index they were created with, not by
                                // list position. The return right after remove keeps the loop from
                                // running on over the changed list.
                                if (m.getIndex() == id) {
                                    throwables.remove(ids);
                                    return;
                                }
                                ids++;
                            }
                        } else if (type == 2) {
                            int ud = data.getInt("ud");
                            if (ud == 1) {
                                // Here the id is used as a list position: remove(int) drops
                                // whatever carpet sits at that place in vehicleScreenBaseList.
                                vehicleScreenBaseList.remove(id);
                            } else {
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                // Added carpets use the two-argument constructor, without an item
                                // index.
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
                                int ids = 0;
                                for (ScopeNHealthScreenBase m : scopeNHealthScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        scopeNHealthScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                                // in picks the scope to re-create under the same index: 2, 4 or 8.
                                // Any other value removes the old item and adds nothing.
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
                                int ids = 0;
                                for (GunsScreenBase m : gunsScreenBaseList) {
                                    if (m.getIndex() == id) {
                                        gunsScreenBaseList.remove(ids);
                                        break;
                                    }
                                    ids++;
                                }
                                int in = data.getInt("in");
                                // The new gun takes nIndex as its item index, not i. The bot
                                // thread drops guns with i of -1, so nothing is removed first, and
                                // with a random nIndex of 100 or more.
                                int ai = data.getInt("nIndex");
                                float x = (float) data.getDouble("x");
                                float y = (float) data.getDouble("y");
                                int lb = data.getInt("lb"), rb = data.getInt("rb");
                                // in maps 1 to 13 onto the gun kinds, and lb and rb go straight to
                                // the constructor. The layouts use 30 and 200 for most rifles and
                                // SMGs, 20 and 100 for VSS, 6 and 50 for the revolver, 5 and 20
                                // for the sniper, and 8 and 50 for the S12k.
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
                            // Throwable items only arrive here as additions; they are removed
                            // through t of 1. in is compared against the Base type codes.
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
     * screenWidth and screenHeight are in pixels, and layout picks an item layout. The Sockets player
     * lists must already be filled: one Enemy is built for each entry of enemySocketID other than
     * mySocket.
     */
    public Map4(int screenWidth, int screenHeight, MainActivity activity, boolean isDeathMatch, boolean isDark, int layout) {
        // c has to be set before any listener can run. The listeners are registered near the end
        // of the constructor, after factor, the item lists and the enemy lists exist.
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;
        if (isDeathMatch) {
            // Death match lasts 300000 ms, five minutes, with a tick each second that stores the
            // seconds left on the activity. The timer is kept on the activity, not on this map.
            activity.deathMatchTimer = new CountDownTimer(300000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    activity.secondsRemaining = millisUntilFinished / 1000;
                }

                @Override
                public void onFinish() {
                    // On finish, the flag is set at once, while marking the game complete and
                    // showing the end dialog are posted to the UI thread.
                    activity.isDeathMatchTimerFinished = true;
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
        // Alpha 150 is applied after the colour, so the colour's own full alpha is overridden.
        shadowPaint.setAlpha(150);

        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        rectLength = Map4Properties.rectEndingPoints.length;
        slantLength = Map4Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        // factor is screenHeight / 1080. On a 1440-pixel screen it is 1.333, so a world point at
        // 900 lands at 1200 before zoom.
        factor = ((float) screenHeight) / 1080.0f;


        // The same list object is kept in the field and passed to the manager, so items added
        // by the layouts below or by pickedUp go into the list the manager was given. The same
        // holds for the three lists that follow.
        ArrayList<ThrowablesScreenBase> throwablesList = new ArrayList<>();
        throwables = throwablesList;
        throwablesScreenManage = new ThrowablesScreenManage(throwablesList, factor);

        ArrayList<ScopeNHealthScreenBase> scopeNHealthList = new ArrayList<>();
        scopeNHealthScreenBaseList = scopeNHealthList;
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthList, factor);


        List<GunsScreenBase> gunsList = new CopyOnWriteArrayList<>();
        gunsScreenBaseList = gunsList;
        gunsScreenManage = new GunsScreenManage(gunsList, factor);


        ArrayList<VehicleScreenBase> vehicleList = new ArrayList<>();
        vehicleScreenBaseList = vehicleList;
        vehicleScreenManage = new VehicleScreenManage(vehicleList, factor);


        // The items differ by layout; a value outside 0 to 9 places no items. In each layout the
        // last argument numbers the items in order from 0, and pickedUp finds items by that
        // number. Numbers 67 to 77 are the same items at the same points in every layout.
        switch (layout) {
            // Layout 0. Gun entries give x, y, lb, rb and the item number; every other item gives
            // x, y and the number. Positions are in world units. This layout's own items take
            // numbers 0 to 66.
            case 0:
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

                // The shared block holds eleven items: four carpets, five health packs and two
                // snipers.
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
                // Layout 1: the same scheme, with its own items numbered 0 to 66 before the shared
                // block. Several spots from layout 0 appear again here with other item kinds.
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
            // Layout 2: its own items run from 0 to 66, and the spot at 2072, 814 holds a revolver
            // in this layout.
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
            // Layout 3: its own items run from 0 to 66; number 66 is a health pack at 9328, 3024,
            // a spot layout 0 does not use.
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
            // Layout 4: its own items run from 0 to 66, with two carpets among them in addition to
            // the shared ones.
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
            // Layout 5: its own items run from 0 to 66, and its carpets sit at 6488, 3042 and
            // 6104, 1222 in addition to the shared ones.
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
            // Layout 6: its own items run from 0 to 66, including carpets at 4621, 3818 and 5591,
            // 2203.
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
            // Layout 7: its own items run from 0 to 66, including carpets at 2178, 1211 and 5691,
            // 3821.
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
            // Layout 8: its own items run from 0 to 66, including carpets at 8053, 1209 and 3647,
            // 3025.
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
                // Layout 9: its own items run from 0 to 66, including carpets at 1598, 2673 and
                // 5691, 3821.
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

        // The per-enemy lists are replaced with fresh ones, so any state from an earlier match is
        // dropped. The loop below gives each list exactly one entry per other player, in
        // enemySocketID order.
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

        // ids walks every entry of enemySocketID and indexes the full-list tables enemyDesignCode,
        // enemyColor and enemyName. ids2 counts only other players and is both the Enemy's place
        // in enemies and its index in the new lists. For [7, 3, 9] with own socket 3, socket 9
        // gets ids 2 and ids2 1.
        int ids = 0;
        int ids2 = 0;
        for (int id : Sockets.enemySocketID) {
            if(id == Sockets.mySocket){
                ids++;
                continue;
            }
            // Enemies start at -2000, -2000, off the map, until onReceiveData supplies a real
            // position.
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
        // off() removes every listener from the shared socket, including any left from an earlier
        // screen, so from here on only this map's handlers run.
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
        // Sends this client's five position values, under md1 to md5, as a getData request.
        // drawBackLayer repeats this every frame. A JSON error is ignored.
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


        // Scales the geometry for zoom levels 0 to 3: multiply by factor, then divide by 1 + d/3.
        // With factor 1, a corner at x 900 becomes 900, 675, 540 and 450.
        for (int d = 0; d < 4; d++)
            for (int i = 0; i < Map4Properties.rectStartingPoints.length; i++) {
                rectStartingPoints[d][i][0] = (factor * Map4Properties.rectStartingPoints[i][0]) / (1 + d / 3f);
                rectStartingPoints[d][i][1] = (factor * Map4Properties.rectStartingPoints[i][1]) / (1 + d / 3f);
                rectEndingPoints[d][i][0] = (factor * Map4Properties.rectEndingPoints[i][0]) / (1 + d / 3f);
                rectEndingPoints[d][i][1] = (factor * Map4Properties.rectEndingPoints[i][1]) / (1 + d / 3f);

            }
        for (int d = 0; d < 4; d++)
            for (int i = 0; i < Map4Properties.slantPoints.length; i++) {
                // Each slanted shape has exactly four corners.
                for (int p = 0; p < 4; p++) {
                    slantPoints[d][i][p][0] = (factor * Map4Properties.slantPoints[i][p][0]) / (1 + d / 3f);
                    slantPoints[d][i][p][1] = (factor * Map4Properties.slantPoints[i][p][1]) / (1 + d / 3f);
                }
                slantRectStartingPoints[d][i][0] = (factor * Map4Properties.slantRectStartingPoints[i][0]) / (1 + d / 3f);
                slantRectStartingPoints[d][i][1] = (factor * Map4Properties.slantRectStartingPoints[i][1]) / (1 + d / 3f);
                slantRectEndingPoints[d][i][0] = (factor * Map4Properties.slantRectEndingPoints[i][0]) / (1 + d / 3f);
                slantRectEndingPoints[d][i][1] = (factor * Map4Properties.slantRectEndingPoints[i][1]) / (1 + d / 3f);
            }
        // The first design's two fills take their colours from the shared design tables.
        mapDesignPaint1[0] = new Paint();
        mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);
        mapDesignPaint1[1] = new Paint();
        mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);

        // Design path tables are flat: a start x and y, then six values per cubic segment (two
        // control points and an end point). A table of 14 values gives one moveTo and two cubicTo
        // calls.
        for (int p = 0; p < 10; p++) {
            float[] cPoints = new float[TrainingMapProperties.mapDesignPath1[p].length];
            // Each pass fills one x and its y. The ++j inside the body moves to the y, so the
            // tables must have an even length.
            for (int j = 0, l = cPoints.length; j < l; j++) {
                cPoints[j] = TrainingMapProperties.mapDesignPath1[p][j] * factor;
                cPoints[++j] = TrainingMapProperties.mapDesignPath1[p][j] * factor;
            }
            // One Path per zoom level is built from the same scaled points, divided by 1 + d/3
            // like the rectangles.
            for (int d = 0; d < 4; d++) {
                mapDesignPath1[d][p] = new Path();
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
            // Paths 0 and 1 stay filled; the others are drawn as outlines 2*factor pixels wide.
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
        // Built the same way as above, but from this map's own path table, with colours from the
        // shared table used by mapDesignPath4.
        for (int p = 0; p < 7; p++) {
            float[] cPoints = new float[Map4Properties.path[p].length];
            mapDesignPaint6[p] = new Paint();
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
        // This runs after isRectOnScreen and isSlantOnScreen have been sized.
        setBooleans();
        // The bot thread starts even when there are no bots; its loop ends at once when
        // Sockets.botSockets is empty.
        new BotThread().start();
    }

    /**
     * Runs first each frame. It resets and refills the on-screen flags, asks the server for fresh
     * data, moves the camera toward the aim, then draws the design of each visible rectangle and
     * the red outline of each visible slanted shape. Later work in the same frame relies on the
     * flags and on actualSTX and actualSTY set here.
     */
    @Override
    public void drawBackLayer(Canvas canvas,int zoomLevel,GamePad gamePad,MainCharacter myCharacter){
        setBooleans();
        // A getData request goes out on every frame with this client's position values. A failure
        // to build it is ignored.
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("md1",Sockets.myPositionData1);
            sendData.put("md2",Sockets.myPositionData2);
            sendData.put("md3",Sockets.myPositionData3);
            sendData.put("md4",Sockets.myPositionData4);
            sendData.put("md5",Sockets.myPositionData5);
            Sockets.mSocket.emit("getData",sendData);
        }
        catch (Exception e){
        }
        // The aim input is scaled by a quarter of the screen height, so a full aim of 1 on a
        // 1080-pixel screen shifts the view by 270 pixels. A NaN input falls back to 0.
        float aimedPositionX = gamePad.aimingPassingX*screenHeight/4f;
        float aimedPositionY = (float) screenHeight*gamePad.aimingPassingY/4f;
        if (Float.isNaN(aimedPositionX)){
            aimedPositionX = 0f;
        }
        if (Float.isNaN(aimedPositionY))
        {
            aimedPositionY = 0f;
        }
        // The divisor is zoomLevel/3+1, so level 0 uses 1 and level 3 uses 2. Subtracting screenWidth
        // and adding the character width, then halving, centres the character in the view.
        float positionX = (myCharacter.getPositionX()*factor)/(zoomLevel/3f+1f)+((myCharacter.getCharacterWidth() * factor / (zoomLevel/3f+1f))-screenWidth)/2f;
        // The same centring for y, using the character height and the screen height.
        float positionY = myCharacter.getPositionY()*factor/(zoomLevel/3f+1f)+((myCharacter.getCharacterHeight()*factor/(zoomLevel/3f+1f))-screenHeight)/2f;
        // Without a scope, the camera offset chases the aim: when more than 115 pixels away it
        // moves 30 per frame, and when closer it closes a quarter of the gap. Moving from 0 toward
        // 270 it goes 30, 60, and so on up to 180, then 202.5, 219.4 and onward.
        if (!myCharacter.isScoped) {
            if (aimCorrectionX > aimedPositionX + 115f ){
                aimCorrectionX = aimCorrectionX - 30f;
            }else if(aimCorrectionX < aimedPositionX - 115f) {
                aimCorrectionX = aimCorrectionX + 30f;
            }else {
                aimCorrectionX = aimCorrectionX+((aimedPositionX-aimCorrectionX)/4);
            }if (aimCorrectionY > aimedPositionY + 115f ){
                aimCorrectionY = aimCorrectionY - 30f;
            }else if (aimCorrectionY < aimedPositionY - 115f){
                aimCorrectionY = aimCorrectionY + 30f;
            }else {
                aimCorrectionY = aimCorrectionY+((aimedPositionY-aimCorrectionY)/4);
            }
            actualSTX = positionX+aimCorrectionX;
            actualSTY = positionY+aimCorrectionY;
        }else {
            // With a scope, the camera jumps straight to the aim. isScoped is cleared here, so the
            // caller has to set it again on every frame to stay in this mode.
            myCharacter.isScoped = false;
            actualSTX = positionX + aimedPositionX;
            actualSTY = positionY + aimedPositionY;
        }
        // The view spans exactly one screen from its origin.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        boolean starXinRangeRect,endXinRangeRect,starYinRangeRect,endYinRangeRect;
        for (int rectIndex=0; rectIndex<rectLength; rectIndex++){
            // A rectangle counts as visible when its start or end x, and its start or end y, lie
            // in the half-open view range [actualST, actualEnd), or it spans that whole range.
            starXinRangeRect = rectStartingPoints[zoomLevel][rectIndex][0] >= actualSTX && rectStartingPoints[zoomLevel][rectIndex][0] < actualEndX;
            endXinRangeRect = rectEndingPoints[zoomLevel][rectIndex][0] >= actualSTX && rectEndingPoints[zoomLevel][rectIndex][0] < actualEndX;
            starYinRangeRect = rectStartingPoints[zoomLevel][rectIndex][1] >= actualSTY && rectStartingPoints[zoomLevel][rectIndex][1] < actualEndY;
            endYinRangeRect = rectEndingPoints[zoomLevel][rectIndex][1] >= actualSTY && rectEndingPoints[zoomLevel][rectIndex][1] < actualEndY;
            // The third term in each axis catches a rectangle larger than the view, one that
            // starts before it and ends after it.
            if ((starXinRangeRect||endXinRangeRect||(rectStartingPoints[zoomLevel][rectIndex][0]<actualSTX && rectEndingPoints[zoomLevel][rectIndex][0]>=actualEndX))
                    && (starYinRangeRect || endYinRangeRect || (rectStartingPoints[zoomLevel][rectIndex][1]<actualSTY && rectEndingPoints[zoomLevel][rectIndex][1]>=actualEndY))){
                // each design path is moved to the rectangle's screen position, drawn, then moved back
                if (Map4Properties.designElementNo[rectIndex]==1){
                    // The path counts 10, 6, 7 and 7 fixed the loops. Set 1 alternates two paints
                    // through i%2.
                    for (int i=0; i<10; i++){
                        mapDesignPath1[zoomLevel][i].offset(rectStartingPoints[zoomLevel][rectIndex][0]-actualSTX,rectStartingPoints[zoomLevel][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath1[zoomLevel][i],mapDesignPaint1[i%2]);
                        mapDesignPath1[zoomLevel][i].offset(actualSTX-rectStartingPoints[zoomLevel][rectIndex][0],actualSTY-rectStartingPoints[zoomLevel][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==2) {
                    for (int i=0; i<6; i++){
                        mapDesignPath2[zoomLevel][i].offset(rectStartingPoints[zoomLevel][rectIndex][0]-actualSTX,rectStartingPoints[zoomLevel][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath2[zoomLevel][i],mapDesignPaint2[i]);
                        mapDesignPath2[zoomLevel][i].offset(actualSTX-rectStartingPoints[zoomLevel][rectIndex][0],actualSTY-rectStartingPoints[zoomLevel][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==4) {
                    for (int i=0; i<7; i++){
                        mapDesignPath6[zoomLevel][i].offset(rectStartingPoints[zoomLevel][rectIndex][0]-actualSTX,rectStartingPoints[zoomLevel][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath6[zoomLevel][i],mapDesignPaint6[i]);
                        mapDesignPath6[zoomLevel][i].offset(actualSTX-rectStartingPoints[zoomLevel][rectIndex][0],actualSTY-rectStartingPoints[zoomLevel][rectIndex][1]);
                    }
                }else if (Map4Properties.designElementNo[rectIndex]==5) {
                    for (int i=0; i<7; i++){
                        mapDesignPath4[zoomLevel][i].offset(rectStartingPoints[zoomLevel][rectIndex][0]-actualSTX,rectStartingPoints[zoomLevel][rectIndex][1]-actualSTY);
                        canvas.drawPath(mapDesignPath4[zoomLevel][i],mapDesignPaint4[i]);
                        mapDesignPath4[zoomLevel][i].offset(actualSTX-rectStartingPoints[zoomLevel][rectIndex][0],actualSTY-rectStartingPoints[zoomLevel][rectIndex][1]);
                    }
                }
                // The flag is set for every rectangle that passes the view test, even one whose
                // design number has no drawing branch, so that rectangle still counts for
                // collisions.
                isRectOnScreen[rectIndex] = true;
            }
        }
        boolean starXinRange,endXinRange,starYinRange,endYinRange;
        for (int slantIndex=0; slantIndex<slantLength; slantIndex++){
            starXinRange = slantRectStartingPoints[zoomLevel][slantIndex][0] >= actualSTX && slantRectStartingPoints[zoomLevel][slantIndex][0] < actualEndX;
            endXinRange = slantRectEndingPoints[zoomLevel][slantIndex][0] >= actualSTX && slantRectEndingPoints[zoomLevel][slantIndex][0] < actualEndX;
            starYinRange = slantRectStartingPoints[zoomLevel][slantIndex][1] >= actualSTY && slantRectStartingPoints[zoomLevel][slantIndex][1] < actualEndY;
            endYinRange = slantRectEndingPoints[zoomLevel][slantIndex][1] >= actualSTY && slantRectEndingPoints[zoomLevel][slantIndex][1] < actualEndY;
            // Unlike rectangles, there is no spanning case here: a slanted shape counts only if
            // one of its box x values and one of its box y values fall inside the view.
            if ((starXinRange||endXinRange) && (starYinRange || endYinRange)){
                for (int forPointIndex=0; forPointIndex<4; forPointIndex++){
                    // Each of the four edges is drawn in red, from corner j to corner (j+1)%4,
                    // shifted by the view origin.
                    canvas.drawLine(slantPoints[zoomLevel][slantIndex][forPointIndex][0]-actualSTX,slantPoints[zoomLevel][slantIndex][forPointIndex][1]-actualSTY,slantPoints[zoomLevel][slantIndex][(forPointIndex+1)%4][0]-actualSTX,slantPoints[zoomLevel][slantIndex][(forPointIndex+1)%4][1]-actualSTY,redPaint);
                }
                isSlantOnScreen[slantIndex] = true;
            }
        }

    }

    /**
     * Moves the player for one frame, in world units. It handles death and the respawn dialog,
     * works out the horizontal step from the stick and stance and the vertical step from the fall
     * formula, then clips the move against visible rectangles and slanted shapes, setting
     * isOnSurface when the character lands. Spectators move freely instead.
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsedTime, GamePad gamePad) {

        // Death is noticed here from health, and only once because isDead then stays true.
        // Noticing it starts the dialog timer and allows one dialog.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;

            deathTime = System.currentTimeMillis();
            isShown = false;
        }

        // The dialog waits until the body rests on a surface and 2000 ms have passed since death.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface && (System.currentTimeMillis() - deathTime) > 2000;

        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {

            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Outside death match, every death after the first spawn offers spectating. In
                    // death match, or the first time, the spawn dialog is shown and the first-time
                    // flag is cleared.
                    if (!isDeathMatch && !isFirstTimeSpawn)
                    c.showDeadDialogSpectate();
                    else {
                        c.showSpawnDialog();

                        isFirstTimeSpawn = false;
                    }

                }
            });

            // Set on this thread right away rather than in the posted runnable, so later frames do
            // not post the dialog again before the UI thread gets to it.
            isShown = true;

            mainCharacter.shouldShowSpawnDialog = false;
        }

        // elapsedTime divided by 330, so a 33 ms frame gives 0.1. The horizontal and vehicle steps
        // are multiplied by it.
        double myElapsedTime = elapsedTime / 330.;

        double gravityCorrection = 0;

        // On a surface the fall clock resets every frame; in the air, the ticks since leaving the
        // surface drive the fall. Being airborne for 330 ms gives 10 ticks.
        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            gravityCorrection = System.currentTimeMillis() - lastTime;
        }

        gravityCorrection = gravityCorrection / 33.;

        // The current box in world units: top-left from the position, bottom-right from adding the
        // width and height.
        float charWidth = mainCharacter.getCharacterWidth();
        float charHeight = mainCharacter.getCharacterHeight();

        float startingPointX = mainCharacter.getPositionX();
        float startingPointY = mainCharacter.getPositionY();

        float endingPointX = startingPointX + charWidth;
        float endingPointY = startingPointY + charHeight;

        // A pending throw gives an upward speed of 50 and one tick, so the character leaves the
        // ground on this frame; the flag is consumed.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;

            VELOCITY_Y_G = 50F * -1;
            gravityCorrection = 1;
        }

        // A jump only starts from a surface: speed -30 when aiming upward, -20 otherwise. The
        // request is consumed either way once it applies.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = (float) -30;
            else
                VELOCITY_Y_G = (float) -20;

            mainCharacter.isJumped = false;

            gravityCorrection = 1;
        }

        if (isNadeJump) {
            gravityCorrection = 1;
            isNadeJump = false;
        }

        // Horizontal speed divisor by stance: 5 standing, 10 crouching, 15 prone. Standing with
        // full stick for a 33 ms frame gives 1080/5*0.1 = 21.6, which is cut to 21 units below.
        float os = 5;

        if (mainCharacter.isProne)
            os = 15;
        else if (mainCharacter.isCrouch)
            os = 10;

        float directionX = (mainCharacter.getDirectionX() * 1080F) / os;

        float lastY = directionY;

        // Displacement since take-off, truncated to an int. With a speed of -30, tick 1 gives -29
        // and tick 2 gives -58, so that frame's step is -29.
        directionY = (int) (VELOCITY_Y_G * gravityCorrection + GRAVITY_Y * 0.5 * gravityCorrection * gravityCorrection);

        float correctY = directionY - lastY;

        // A zero step becomes a downward push of 2. A character at rest therefore keeps pressing
        // into the floor, the landing test keeps finding it, and isOnSurface stays true. Steps
        // above 50 are cut to 50.
        if (correctY == 0)
            correctY = GRAVITY_Y * 2;
        else if (correctY > MAX_VELOCITY)
            correctY = MAX_VELOCITY;

        // On a vehicle, gravity is off: the fall clock and speed reset each frame, and the stick's
        // y moves the character by 1080/5 units per 330 ms, 21 units for a full stick over 33 ms.
        if (mainCharacter.isOnVehicle) {

            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            correctY = (int) (mainCharacter.getDirectionY() * 1080F * myElapsedTime / 5);
        }

        // The proposed box after the move: correctX and correctY1 are its top-left, correctX1 and
        // correctY2 its bottom-right.
        float correctX = (int) (directionX * myElapsedTime) + startingPointX;
        float correctY1 = correctY + startingPointY;

        float correctX1 = correctX + charWidth;
        float correctY2 = correctY1 + charHeight;

        // Moving right, a visible rectangle stops the character one unit short of its left side
        // when it overlaps the old vertical span and that side lies between the old and new right
        // edges. The test uses the already cut edge, so a nearer wall found later can cut again,
        // and the nearest one wins.
        if (directionX > 0) {

            for (int i = 0; i < rectLength; i++) {

                if (isRectOnScreen[i]) {

                    // Together these four tests mean the rectangle's y span and the character's y
                    // span overlap, edges touching included.
                    boolean isTopInside = Map4Properties.rectStartingPoints[i][1] <= startingPointY && Map4Properties.rectEndingPoints[i][1] >= startingPointY;
                    boolean isBottomInside = Map4Properties.rectStartingPoints[i][1] <= endingPointY && Map4Properties.rectEndingPoints[i][1] >= endingPointY;

                    boolean coversStart = startingPointY <= Map4Properties.rectStartingPoints[i][1] && endingPointY >= Map4Properties.rectStartingPoints[i][1];
                    boolean coversEnd = startingPointY <= Map4Properties.rectEndingPoints[i][1] && endingPointY >= Map4Properties.rectEndingPoints[i][1];

                    if (isTopInside || isBottomInside || coversStart || coversEnd) {

                        //right hand side collision
                        if (Map4Properties.rectStartingPoints[i][0] >= endingPointX && Map4Properties.rectStartingPoints[i][0] <= correctX1) {
                            correctX1 = Map4Properties.rectStartingPoints[i][0] - 1;
                            correctX = correctX1 - charWidth;
                        }
                    }
                }
            }

        } else if (directionX < 0) {

            // Moving left mirrors this with the rectangle's right side, stopping one unit past it.
            for (int i = 0; i < rectLength; i++) {

                if (isRectOnScreen[i]) {

                    boolean isTopInside = (Map4Properties.rectEndingPoints[i][1] >= startingPointY && Map4Properties.rectStartingPoints[i][1] <= startingPointY);
                    boolean isBottomInside = (Map4Properties.rectEndingPoints[i][1] >= endingPointY && Map4Properties.rectStartingPoints[i][1] <= endingPointY);

                    boolean coversEnd = endingPointY >= Map4Properties.rectEndingPoints[i][1] && startingPointY <= Map4Properties.rectEndingPoints[i][1];
                    boolean coversStart = (endingPointY >= Map4Properties.rectStartingPoints[i][1] && startingPointY <= Map4Properties.rectStartingPoints[i][1]);

                    if (isTopInside || isBottomInside || coversEnd || coversStart) {

                        //left side
                        if (Map4Properties.rectEndingPoints[i][0] <= startingPointX && Map4Properties.rectEndingPoints[i][0] >= correctX) {
                            correctX = Map4Properties.rectEndingPoints[i][0] + 1;
                            correctX1 = correctX + charWidth;

                        }
                    }
                }
            }
        }

        // right edge after the horizontal correction, used for the vertical checks
        float rightEdgeX = correctX + charWidth;
        boolean isOnSurface = false;

        // Falling: a visible rectangle under the new x span whose top lies between the old bottom
        // and the new one puts the feet one unit above that top. Tops beyond an earlier cut no
        // longer qualify, so the nearest floor wins.
        if (correctY > 0) {
            for (int i = 0; i < rectLength; i++) {

                if (isRectOnScreen[i]) {

                    // The four x tests mean the rectangle overlaps the new horizontal span, so the
                    // vertical check uses the position after horizontal clipping.
                    boolean check1 = Map4Properties.rectStartingPoints[i][0] <= correctX && Map4Properties.rectEndingPoints[i][0] >= correctX;
                    boolean check2 = Map4Properties.rectStartingPoints[i][0] <= rightEdgeX && Map4Properties.rectEndingPoints[i][0] >= rightEdgeX;

                    boolean isXInSide = correctX <= Map4Properties.rectStartingPoints[i][0] && rightEdgeX >= Map4Properties.rectStartingPoints[i][0];
                    boolean isXInSide2 = correctX <= Map4Properties.rectEndingPoints[i][0] && rightEdgeX >= Map4Properties.rectEndingPoints[i][0];

                    if (check1 || check2 || isXInSide || isXInSide2) {

                        if (Map4Properties.rectStartingPoints[i][1] >= endingPointY && Map4Properties.rectStartingPoints[i][1] <= correctY2) {

                            correctY2 = Map4Properties.rectStartingPoints[i][1] - 1;
                            correctY1 = correctY2 - charHeight;

                            isOnSurface = true;

                            // Landing resets the fall clock, speed and displacement, so the next
                            // frame starts from rest.
                            gravityJumpTimeReset();

                        }

                    }

                }
            }
        } else if (correctY < 0) {
            // Rising: hitting a rectangle's underside puts the top one unit below it and ends the
            // jump by resetting speed, so the character then falls from rest.
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {

                    boolean check1 = Map4Properties.rectStartingPoints[i][0] <= correctX && Map4Properties.rectEndingPoints[i][0] >= correctX;
                    boolean check2 = Map4Properties.rectStartingPoints[i][0] <= rightEdgeX && Map4Properties.rectEndingPoints[i][0] >= rightEdgeX;

                    boolean check3 = correctX <= Map4Properties.rectStartingPoints[i][0] && rightEdgeX >= Map4Properties.rectStartingPoints[i][0];
                    boolean check4 = correctX <= Map4Properties.rectEndingPoints[i][0] && rightEdgeX >= Map4Properties.rectEndingPoints[i][0];

                    if (check1 || check2 || check3 || check4) {

                        if (Map4Properties.rectEndingPoints[i][1] <= startingPointY && Map4Properties.rectEndingPoints[i][1] >= correctY1) {
                            correctY1 = Map4Properties.rectEndingPoints[i][1] + 1;
                            correctY2 = correctY1 + charHeight;

                            gravityJumpTimeReset();

                        }

                    }
                }

            }

        }

        // Kept to report the frame's horizontal motion after all corrections.
        float origPositionX = mainCharacter.getPositionX();

            // Visible slanted shapes are checked in order, and at most one case applies per shape.
            // As the range tests read them, corner 0 is the left end, 1 the top, 2 the right end
            // and 3 the bottom. The cases run: walls at the heights of corners 0 and 2, standing
            // on the peak, hitting the bottom corner from below, then the two upper slopes and the
            // two undersides.
            for (int i = 0; i < slantLength; i++) {

                if (isSlantOnScreen[i]) {

                    boolean xIsInside1 = correctX >= Map4Properties.slantRectStartingPoints[i][0] && correctX <= Map4Properties.slantRectEndingPoints[i][0];
                    boolean xIsInside2 = correctX1 >= Map4Properties.slantRectStartingPoints[i][0] && correctX1 <= Map4Properties.slantRectEndingPoints[i][0];

                    boolean yIsInside1 = correctY1 >= Map4Properties.slantRectStartingPoints[i][1] && correctY1 <= Map4Properties.slantRectEndingPoints[i][1];
                    boolean yIsInside2 = correctY2 >= Map4Properties.slantRectStartingPoints[i][1] && correctY2 <= Map4Properties.slantRectEndingPoints[i][1];

                    // A shape matters only when some corner of the box falls inside its bounding
                    // box.
                    boolean isCharacterInArea = (xIsInside1 || xIsInside2) && (yIsInside1 || yIsInside2);

                if (isCharacterInArea) {

                    // wall at the level of slantPoint0
                    if (correctY1 <= Map4Properties.slantPoints[i][0][1] && correctY2 >= Map4Properties.slantPoints[i][0][1] && correctX1 < Map4Properties.slantPoints[i][1][0]) {

                        // The right edge is placed one unit left of corner 0, stopping the
                        // character at the shape's left end.
                        correctX1 = Map4Properties.slantPoints[i][0][0] - 1;
                        correctX = correctX1 - charWidth;

                    }
                    // wall at the level of slantPoint2
                    else if (correctY1 <= Map4Properties.slantPoints[i][2][1] && correctY2 >= Map4Properties.slantPoints[i][2][1] && correctX > Map4Properties.slantPoints[i][1][0]) {

                        // The left edge is placed one unit right of corner 2, stopping a character
                        // at the shape's right end.
                        correctX = Map4Properties.slantPoints[i][2][0] + 1;

                        correctX1 = correctX + charWidth;

                    }
                    // standing on top of slantPoint1
                    else if (correctX <= Map4Properties.slantPoints[i][1][0] && correctX1 >= Map4Properties.slantPoints[i][1][0] && correctY2 < Map4Properties.slantPoints[i][2][1]) {

                        // The feet go one unit above the peak, which counts as standing.
                        correctY2 = Map4Properties.slantPoints[i][1][1] - 1;
                        correctY1 = correctY2 - charHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    }
                    // hitting slantPoint3 from below
                    else if (correctX <= Map4Properties.slantPoints[i][3][0] && correctX1 >= Map4Properties.slantPoints[i][3][0] && correctY1 > Map4Properties.slantPoints[i][2][1]) {

                        // The top goes one unit below corner 3, and the rise is ended.
                        correctY1 = Map4Properties.slantPoints[i][3][1] + 1;
                        correctY2 = correctY1 + charHeight;
                        gravityJumpTimeReset();

                    }
                    // slope from slantPoint0 up to slantPoint1
                    else if (correctX1 >= Map4Properties.slantPoints[i][0][0] && correctX1 <= Map4Properties.slantPoints[i][1][0] && correctY2 <= Map4Properties.slantPoints[i][0][1] && correctY2 >= Map4Properties.slantPoints[i][1][1]
                            && (correctY2 - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (correctX1 - Map4Properties.slantPoints[i][0][0])) {

                        // The test before this cross-multiplies slopes and is true when the right
                        // foot is on or below the line from corner 0 to corner 1. The foot then
                        // moves onto that line. With corner 0 at (0,100), corner 1 at (100,0) and
                        // the right edge at x 50, a bottom of 60 passes because -4000 >= -5000,
                        // and becomes 100 + (-100*50)/100 = 50.
                        correctY2 = Map4Properties.slantPoints[i][0][1] + ((Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (correctX1 - Map4Properties.slantPoints[i][0][0])) / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                        correctX = correctX1 - charWidth;
                        correctY1 = correctY2 - charHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    }
                    // slope from slantPoint1 down to slantPoint2
                    else if (correctX >= Map4Properties.slantPoints[i][1][0] && correctX <= Map4Properties.slantPoints[i][2][0] && correctY2 <= Map4Properties.slantPoints[i][2][1] && correctY2 >= Map4Properties.slantPoints[i][1][1]
                            && (correctY2 - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (correctX - Map4Properties.slantPoints[i][1][0])) {

                        // The same for the slope from corner 1 down to corner 2, but using the
                        // left foot at correctX, since that corner is the one that touches a slope
                        // falling to the right.
                        correctY2 = Map4Properties.slantPoints[i][1][1] + ((Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (correctX - Map4Properties.slantPoints[i][1][0]) / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]));
                        gravityJumpTimeReset();
                        isOnSurface = true;

                        correctX1 = correctX + charWidth;
                        correctY1 = correctY2 - charHeight;

                    }
                    // underside from slantPoint2 to slantPoint3: push out along the edge normal
                    else if (correctX >= Map4Properties.slantPoints[i][3][0] && correctX <= Map4Properties.slantPoints[i][2][0] && correctY1 <= Map4Properties.slantPoints[i][3][1] && correctY1 >= Map4Properties.slantPoints[i][2][1]
                            && (correctY1 - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (correctX - Map4Properties.slantPoints[i][2][0])) {

                        // b, l and k describe the underside line through corners 2 and 3 as l*x -
                        // k*y = b. The box's top-left moves to the nearest point on that line,
                        // plus one unit. With corners (100,50) and (50,100), l is 50, k is -50 and
                        // b is 7500, and a corner at (70,70) goes to (75,75), then (76,76).
                        float b = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];

                        float l = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                        float k = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];

                        float yl = correctY1 * l;
                        float y1 = (yl * l + correctX * l * k - b * k) / ((l * l) + (k * k));

                        correctX = (yl + correctX * k - l * y1) / k + 1;
                        correctY1 = y1 + 1;
                        correctY2 = correctY1 + charHeight;
                        correctX1 = correctX + charWidth;

                    }
                    // underside from slantPoint3 to slantPoint0: push out along the edge normal
                    else if (correctX1 >= Map4Properties.slantPoints[i][0][0] && correctX1 <= Map4Properties.slantPoints[i][3][0] && correctY1 <= Map4Properties.slantPoints[i][3][1] && correctY1 >= Map4Properties.slantPoints[i][0][1]
                            && (correctY1 - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (correctX1 - Map4Properties.slantPoints[i][3][0])) {

                        // The same projection for the underside from corner 3 to corner 0, applied
                        // to the top-right corner, which ends one unit left of the foot point
                        // instead of right.
                        float b = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];

                        float l = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                        float k = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];

                        float yl = correctY1 * l;
                        float y1 = (yl * l + correctX1 * l * k - b * k) / ((l * l) + (k * k));

                        correctX1 = (yl + correctX1 * k - l * y1) / k - 1;
                        correctY1 = y1 + 1;

                        correctX = correctX1 - charWidth;
                        correctY2 = correctY1 + charHeight;

                    }

                }

                }

            }

        // Spectators fly freely: the stick moves the camera 20 units per unit of input, each axis
        // only while it stays inside 0 to 9600 and 0 to 4000. The collision results above are not
        // applied.
        if (c.isSpectating){
         if (!(Float.isNaN(gamePad.movementPassingY)) && !Float.isNaN(gamePad.movementPassingX)  ){

             float nX = mainCharacter.positionX + gamePad.movementPassingX * 20 ;
             float nY = mainCharacter.positionY + gamePad.movementPassingY * 20;

             if (nX >= 0 && nX <= 2400*4){
              mainCharacter.setPositionX(nX);
             }if (nY >= 0 && nY <= 4000){
                 mainCharacter.setPositionY(nY);
             }
             // Moving as a spectator turns shadows off; nothing in this class turns them back on.
             isDark = false;

         }
         mainCharacter.isOnSurface = false;

        }else {
            // motionDirection holds this frame's actual move after all corrections.
            mainCharacter.motionDirectionX = correctX - origPositionX;
            mainCharacter.motionDirectionY = correctY1 - startingPointY;

            // Positions are stored as whole units, so the fractional part of the move is dropped
            // each frame.
            mainCharacter.setPositionX((int) correctX);
            mainCharacter.setPositionY((int) correctY1);
            mainCharacter.isOnSurface = isOnSurface;
        }
    }

    /**
     * Left edge of the view in screen pixels at the current zoom, as set by the last
     * drawBackLayer.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * Top edge of the view in screen pixels, as set by the last drawBackLayer.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every on-screen flag, so only shapes found visible in this frame's drawBackLayer stay
     * flagged.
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
     * Restarts the fall from rest: the clock starts now and speed and displacement are zero, so
     * the next step is the 2-unit push or the first tick of a new fall.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;

        directionY = 0;
    }

    /**
     * Says whether the character can lie down. It builds the box the character would cover lying,
     * reaching left or right, and returns isPointRestricted's answer, which is true when nothing
     * visible is in the way. With a real height of 150 and width of 69, off is 81 and the lying
     * box is 150 wide.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {

        float off = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        // Lying down moves the top down by off, so a standing character at y 1000 gets a top of
        // 1081; when crouched, a third of the real height is also taken off.
        float newY = mainCharacter.isCrouch ? mainCharacter.getPositionY() + off - mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() + off;

        // The bottom is the top plus the character's current width.
        float newY2 = newY + mainCharacter.getCharacterWidth();

        float startingPointX, endingPointX, startingPointX1;

        // With isLeft the lying box reaches off to the left of the current x.
        if (isLeft) {
            startingPointX = mainCharacter.getPositionX() - off;
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();

        } else {
            // Facing right, the box runs from x to x plus the real height.
            startingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            startingPointX1 = mainCharacter.getPositionX();
            endingPointX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }

        // The arguments are the start, end, max and min points. Rectangles are tested against the
        // min-max box; slopes are tested only along the line from start to end, here the vertical
        // line at the far end of the lying box.
        return isPointRestricted(startingPointX, newY, startingPointX, newY2, endingPointX, newY2, startingPointX1, newY);
    }

    /**
     * Says whether a crouched character can stand. The standing box keeps its x and width, starts
     * a third of the real height higher and is one real height tall. Slopes are tested only along
     * its top edge.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {

        float startingPoint0 = mainCharacter.getPositionX();
        float endingPoint0 = startingPoint0 + mainCharacter.getCharacterWidth();
        float newY = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight()/3;

        float startingPoint0_1 = mainCharacter.getPositionX();
        float endingPoint0_1 = endingPoint0;
        float newY2 = newY;
        float newY3 = newY + mainCharacter.getRealCharacterHeight();

        return isPointRestricted(startingPoint0,newY,endingPoint0,newY2,endingPoint0_1,newY3,startingPoint0_1,newY);
    }

    /**
     * Reverse of canProne: the top rises by off, less a third when crouched. With isLeft the
     * standing box starts off to the right of the lying x.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {

        float off = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        float newY = mainCharacter.isCrouch ? mainCharacter.getPositionY() - off + mainCharacter.getRealCharacterHeight()/3 : mainCharacter.getPositionY() - off;

        float startingPointX, endingPointX, startingPointX1, endingPointX1;

        // Facing left, the standing box spans x+off to x+height, one real width; facing right, it
        // spans x to x+width. Its bottom stays at the lying bottom, y plus the real width.
        if (isLeft) {
            startingPointX = mainCharacter.getPositionX() + off;
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getRealCharacterWidth() + startingPointX;
            endingPointX1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();

        } else {
            startingPointX = mainCharacter.getPositionX();
            startingPointX1 = startingPointX;
            endingPointX = mainCharacter.getRealCharacterWidth() + startingPointX;
            endingPointX1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        }

        float newY2 = newY;
        float newY3 = mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth();

        // Slopes are tested only along the new top edge, from start to end at newY.
        return isPointRestricted(startingPointX, newY, endingPointX, newY2, endingPointX1, newY3, startingPointX1, newY);
    }

    /**
     * Returns true when the box is clear and false when it touches a visible rectangle or slanted
     * shape, the opposite sense from the two-argument isPointRestricted. Rectangles are tested
     * against the box from min to max; slopes are tested along the segment from start to end, with
     * the same cases as player movement.
     */
    private boolean isPointRestricted(float startingX, float startingY,float endingX,float endingY,float maxX,float maxY,float minX,float minY){
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]){
                // The box is separate from a rectangle only if one lies wholly past the other on
                // some axis. Otherwise they overlap, edges touching included, and the box is
                // blocked.
                if(!(Map4Properties.rectStartingPoints[i][0] > maxX || minX > Map4Properties.rectEndingPoints[i][0] || Map4Properties.rectStartingPoints[i][1] > maxY || minY > Map4Properties.rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                boolean startingXInRange = startingX >= Map4Properties.slantRectStartingPoints[i][0] && startingX <= Map4Properties.slantRectEndingPoints[i][0];
                boolean endingXInRange = endingX >= Map4Properties.slantRectStartingPoints[i][0] && endingX <= Map4Properties.slantRectEndingPoints[i][0];
                boolean startingYInRange = startingY >= Map4Properties.slantRectStartingPoints[i][1] && startingY <= Map4Properties.slantRectEndingPoints[i][1];
                boolean endingYInRange = endingY >= Map4Properties.slantRectStartingPoints[i][1] && endingY <= Map4Properties.slantRectEndingPoints[i][1];
                // Slope cases are tried only when the start or end point lies in the shape's
                // bounding box.
                if ((startingXInRange && startingYInRange) || (endingXInRange && endingYInRange)) {
                    if (startingY <= Map4Properties.slantPoints[i][0][1] && endingY >= Map4Properties.slantPoints[i][0][1] && endingX < Map4Properties.slantPoints[i][1][0]) {
                        return false;
                    } else if (startingY <= Map4Properties.slantPoints[i][2][1] && endingY >= Map4Properties.slantPoints[i][2][1] && startingX > Map4Properties.slantPoints[i][1][0]) {
                        return false;
                    } else if (startingX <= Map4Properties.slantPoints[i][1][0] && endingX >= Map4Properties.slantPoints[i][1][0] && endingY < Map4Properties.slantPoints[i][2][1]) {
                        return false;
                    } else if (startingX <= Map4Properties.slantPoints[i][3][0] && endingX >= Map4Properties.slantPoints[i][3][0] && startingY > Map4Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // a corner of the box lies inside the slanted shape
                    if (endingX >= Map4Properties.slantPoints[i][0][0] && endingX <= Map4Properties.slantPoints[i][1][0] &&
                        endingY <= Map4Properties.slantPoints[i][0][1] && endingY >= Map4Properties.slantPoints[i][1][1] &&
                        (endingY - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (endingX - Map4Properties.slantPoints[i][0][0])) {
                        return false;
                    } else if (startingX >= Map4Properties.slantPoints[i][1][0] && startingX <= Map4Properties.slantPoints[i][2][0] &&
                            endingY <= Map4Properties.slantPoints[i][2][1] && endingY >= Map4Properties.slantPoints[i][1][1] &&
                            (endingY - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (startingX - Map4Properties.slantPoints[i][1][0])) {
                        return false;
                    } else if (startingX >= Map4Properties.slantPoints[i][3][0] && startingX <= Map4Properties.slantPoints[i][2][0] &&
                            startingY <= Map4Properties.slantPoints[i][3][1] && startingY >= Map4Properties.slantPoints[i][2][1] &&
                            (startingY - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (startingX - Map4Properties.slantPoints[i][2][0])) {
                        return false;
                    } else if (endingX >= Map4Properties.slantPoints[i][0][0] && endingX <= Map4Properties.slantPoints[i][3][0] &&
                            startingY <= Map4Properties.slantPoints[i][3][1] && startingY >= Map4Properties.slantPoints[i][0][1] &&
                            (startingY - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (endingX - Map4Properties.slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * Shortens a bullet to where it first meets a wall and writes the new end back to the bullet.
     * Every rectangle is tried, visible or not. Each hit moves the end point in, so later tests
     * work on the shorter segment and the nearest wall wins. End coordinates found on rectangles
     * are cut to whole units.
     */
    @Override
    public void bulletCorrection(Bullet bullet){
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        float minX = Math.min(startingX,endingX);
        float minY = Math.min(startingY,endingY);
        float maxX = Math.max(startingX,endingX);
        float maxY = Math.max(startingY,endingY);
        for (int i = 0;i < rectLength;i++) {
            boolean xBulletBetweenRect = Map4Properties.rectStartingPoints[i][0] <= minX && Map4Properties.rectEndingPoints[i][0] >= minX;
            boolean xRectBetweenBullet = Map4Properties.rectStartingPoints[i][0] <= maxX && Map4Properties.rectStartingPoints[i][0] >= minX;
            boolean yBulletBetweenRect = Map4Properties.rectStartingPoints[i][1] <= minY && Map4Properties.rectEndingPoints[i][1] >= minY;
            boolean yRectBetweenBullet = Map4Properties.rectStartingPoints[i][1] <= maxY && Map4Properties.rectStartingPoints[i][1] >= minY;
            // A coarse test: the segment's bounding box reaches the rectangle on both axes.
            if((xBulletBetweenRect || xRectBetweenBullet) && (yBulletBetweenRect || yRectBetweenBullet)){
                float xDiff = (endingX - startingX);
                float yDiff = (endingY - startingY);
                // A horizontal shot stops at the rectangle's near side when its y lies in the
                // rectangle's span: the left side when going right, the right side when going
                // left.
                if(yDiff == 0){
                    if(xDiff > 0){
                        if(startingY >= Map4Properties.rectStartingPoints[i][1] && startingY <= Map4Properties.rectEndingPoints[i][1]){
                            endingX = (int)Map4Properties.rectStartingPoints[i][0];
                            minX = Math.min(startingX,endingX);
                            maxX = Math.max(startingX,endingX);
                        }
                    }
                    else{
                        if(startingY >= Map4Properties.rectStartingPoints[i][1] && startingY <= Map4Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map4Properties.rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                }
                else if(xDiff == 0){
                    // A vertical shot stops at the top when going down and at the bottom when
                    // going up, provided its x lies in the rectangle's span.
                    if(yDiff > 0){
                        if(startingX>= Map4Properties.rectStartingPoints[i][0] && startingX<= Map4Properties.rectEndingPoints[i][0]){
                            endingY = (int)Map4Properties.rectStartingPoints[i][1];
                            minY = Math.min(startingY,endingY);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        if(startingX >= Map4Properties.rectStartingPoints[i][0] && startingX<= Map4Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map4Properties.rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                }
                else if(xDiff >  0){
                    // Going right and up, the shot can enter through the left side or the bottom.
                    if(yDiff < 0){
                        // the two ends of the rectangle edge lie on opposite sides of the bullet's line
                        if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) <= 0){

                            // For the left side, the cross products of its two corners against the
                            // bullet line have opposite signs or one of them is zero. From (0,100)
                            // toward (200,0), a left side at x 100 from y 20 to 80 gives -6000 and
                            // 6000, so the end becomes (100, 100 + (-100*100)/200) = (100, 50).
                            endingX = (int)Map4Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            // Otherwise the bottom side is tested, and the end moves to the
                            // rectangle's bottom y with x taken from the line.
                            endingY = (int)Map4Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        // Going right and down, the left side is tried first, then the top.
                        if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)Map4Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)Map4Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                }
                else{
                    // Going left, the right side is tried first, then the bottom when rising or
                    // the top when falling.
                    if(yDiff < 0){
                        if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)Map4Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)Map4Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectEndingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)Map4Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(Map4Properties.rectStartingPoints[i][1] - startingY) * xDiff - (double)(Map4Properties.rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)Map4Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                }
            }
        }
        // Slanted shapes are tried after all rectangles, using the possibly shortened segment.
        for (int i = 0;i < slantLength;i++){
            boolean xBulletBetweenRect = Map4Properties.slantRectStartingPoints[i][0] <= minX && Map4Properties.slantRectEndingPoints[i][0] >= minX;
            boolean xRectBetweenBullet = Map4Properties.slantRectStartingPoints[i][0] <= maxX && Map4Properties.slantRectStartingPoints[i][0] >= minX;
            boolean yBulletBetweenRect = Map4Properties.slantRectStartingPoints[i][1] <= minY && Map4Properties.slantRectEndingPoints[i][1] >= minY;
            boolean yRectBetweenBullet = Map4Properties.slantRectStartingPoints[i][1] <= maxY && Map4Properties.slantRectStartingPoints[i][1] >= minY;
            if((xBulletBetweenRect || xRectBetweenBullet) && (yBulletBetweenRect || yRectBetweenBullet)){
                for (int j = 0;j < 4;j++) {
                    float xDiff = (endingX - startingX);
                    float yDiff = (endingY - startingY);
                    // the two ends of this side of the shape lie on opposite sides of the bullet's line
                    if (((double)(Map4Properties.slantPoints[i][j][1] - startingY) * xDiff - (double)(Map4Properties.slantPoints[i][j][0] - startingX) * yDiff) * ((double)(Map4Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * xDiff - (double)(Map4Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * yDiff) <= 0) {
                        // lineLineIntersection is given whole-unit points. A result of
                        // Integer.MAX_VALUE in both x and y is treated as no intersection.
                        Point correctionPoint =  Calculation.lineLineIntersection(new Point((int)startingX,(int)startingY),new Point((int)endingX,(int)endingY),new Point((int)Map4Properties.slantPoints[i][j][0],(int)Map4Properties.slantPoints[i][j][1]),new Point((int)Map4Properties.slantPoints[i][(j + 1) % 4][0],(int)Map4Properties.slantPoints[i][(j + 1) % 4][1]));
                        // an intersection exists and lies ahead of the bullet
                        if((correctionPoint.x != Integer.MAX_VALUE || correctionPoint.y != Integer.MAX_VALUE) && (correctionPoint.x - startingX) * xDiff >= 0 && (correctionPoint.y - startingY) * yDiff >= 0){
                            // Only an intersection nearer than the current end replaces it, so the
                            // closest edge wins.
                            if((correctionPoint.x - startingX) * (correctionPoint.x - startingX) + (correctionPoint.y - startingY) * (correctionPoint.y - startingY) < xDiff * xDiff + yDiff * yDiff){
                                endingX = correctionPoint.x;
                                endingY = correctionPoint.y;
                                minX = Math.min(startingX,endingX);
                                minY = Math.min(startingY,endingY);
                                maxX = Math.max(startingX,endingX);
                                maxY = Math.max(startingY,endingY);
                            }
                        }
                    }
                }
            }
        }
        // The bullet keeps its start and gets the clipped end.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    // Bounces throwables off rectangles and slanted walls and then updates their speed.
    @Override
    public void throwableCorrection(Base base) {
        // Grenade, smoke, gas and missile share one set of bounce rules. The molotov below uses
        // the same bounces and then drops to the floor under it. Other types are left untouched.
        if (base.getType()==Base.GRANADE || base.getType()==Base.SMOKE || base.getType()==Base.POISON_GAS || base.getType()==Base.MISSILE) {
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float prevX=base.getX();
            float prevY=base.getY();
            float x=prevX + xSpeed;
            float y=prevY + ySpeed;
            // Horizontal bounce: a rectangle whose y span holds the previous y, and whose left
            // side lies between the previous and next x, reverses x speed at a quarter strength,
            // so 40 becomes -10, and the next x is recomputed. Rectangles are tried visible or
            // not.
            if (xSpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY) || (Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY));
                    boolean b=((prevY<=Map4Properties.rectStartingPoints[i][1] && prevY>=Map4Properties.rectStartingPoints[i][1]) || (prevY<=Map4Properties.rectEndingPoints[i][1] && prevY>=Map4Properties.rectEndingPoints[i][1]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            } else if (xSpeed < 0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY) || (Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY));
                    boolean b=(prevY>=Map4Properties.rectEndingPoints[i][1] && prevY<=Map4Properties.rectEndingPoints[i][1]) || (prevY>=Map4Properties.rectStartingPoints[i][1] && prevY<=Map4Properties.rectStartingPoints[i][1]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][0]<=prevX && Map4Properties.rectEndingPoints[i][0]>=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            }
            // The same rule applies vertically, against tops when falling and undersides when
            // rising; a throwable falling at 20 onto a floor comes back at -5.
            if (ySpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX) || (Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX));
                    boolean b=((prevX<=Map4Properties.rectStartingPoints[i][0] && prevX>=Map4Properties.rectStartingPoints[i][0]) || (prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            } else if (ySpeed<0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX) ||(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX);
                    boolean b=(prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]) || (prevX>=Map4Properties.rectStartingPoints[i][0] && prevX<=Map4Properties.rectStartingPoints[i][0]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            }
            // Slanted shapes are tried only when visible this frame.
            for (int i=0; i<slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean c=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean d=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean a=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    boolean b=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    if ((c||d) && (a||b)) {
                        if ((y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][0][1] && x<Map4Properties.slantPoints[i][1][0]) || (y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][2][1] && x>Map4Properties.slantPoints[i][1][0])) {
                            xSpeed=-xSpeed*0.25f;
                            x=prevX+xSpeed;
                        } else if((x<=Map4Properties.slantPoints[i][1][0] && x>=Map4Properties.slantPoints[i][1][0] && y<Map4Properties.slantPoints[i][2][1]) || (x<=Map4Properties.slantPoints[i][3][0] && x>=Map4Properties.slantPoints[i][3][0] && y>Map4Properties.slantPoints[i][2][1])) {
                            ySpeed=-ySpeed*0.25f;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][1][0] && y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][0][1])*(Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][0][0])>=(Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][0][1])*(x-Map4Properties.slantPoints[i][0][0])) {
                            // x1 and y1 form the edge vector. The new velocity's cross product
                            // with the edge is the negative of the old one, and the result is
                            // halved. For a horizontal edge, with y1 of 0, a speed of (6, 8)
                            // becomes (6, -8) and then (3, -4).
                            float x1=Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][1][0];
                            float y1=Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][1][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][1][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][1][1])*(Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][1][0])>=(Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][1][1])*(x-Map4Properties.slantPoints[i][1][0])) {
                            // The same rule for the edge from corner 1 to corner 2.
                            float x1=Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][2][0];
                            float y1=Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][2][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][3][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][2][1] && (y-Map4Properties.slantPoints[i][2][1])*(Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][2][0])>=(Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][2][1])*(x-Map4Properties.slantPoints[i][2][0])) {
                            // The same rule for the underside from corner 2 to corner 3.
                            float x1=Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][3][0];
                            float y1=Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][3][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][3][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][0][1] && (y-Map4Properties.slantPoints[i][3][1])*(Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][3][0])>=(Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][3][1])*(x-Map4Properties.slantPoints[i][3][0])) {
                            // The same rule for the underside from corner 3 to corner 0.
                            float x1=Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][0][0];
                            float y1=Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][0][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        }
                    }
                }
            }
            // setSpeed receives the activity along with the new speeds.
            base.setSpeed(xSpeed,ySpeed,c);
        }  else if (base.getType()==Base.MOLOTOV) {
            // The molotov uses the same bounces as above.
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float prevX=base.getX();
            float prevY=base.getY();
            float x=prevX + xSpeed;
            float y=prevY + ySpeed;
            if (xSpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY) || (Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY));
                    boolean b=((prevY<=Map4Properties.rectStartingPoints[i][1] && prevY>=Map4Properties.rectStartingPoints[i][1]) || (prevY<=Map4Properties.rectEndingPoints[i][1] && prevY>=Map4Properties.rectEndingPoints[i][1]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            } else if (xSpeed < 0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY) || (Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY));
                    boolean b=(prevY>=Map4Properties.rectEndingPoints[i][1] && prevY<=Map4Properties.rectEndingPoints[i][1]) || (prevY>=Map4Properties.rectStartingPoints[i][1] && prevY<=Map4Properties.rectStartingPoints[i][1]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][0]<=prevX && Map4Properties.rectEndingPoints[i][0]>=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            }
            if (ySpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX) || (Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX));
                    boolean b=((prevX<=Map4Properties.rectStartingPoints[i][0] && prevX>=Map4Properties.rectStartingPoints[i][0]) || (prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            } else if (ySpeed<0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX) ||(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX);
                    boolean b=(prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]) || (prevX>=Map4Properties.rectStartingPoints[i][0] && prevX<=Map4Properties.rectStartingPoints[i][0]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            }
            for (int i=0; i<slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean c=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean d=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean a=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    boolean b=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    if ((c||d) && (a||b)) {
                        if ((y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][0][1] && x<Map4Properties.slantPoints[i][1][0]) || (y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][2][1] && x>Map4Properties.slantPoints[i][1][0])) {
                            xSpeed=-xSpeed*0.25f;
                            x=prevX+xSpeed;
                        } else if((x<=Map4Properties.slantPoints[i][1][0] && x>=Map4Properties.slantPoints[i][1][0] && y<Map4Properties.slantPoints[i][2][1]) || (x<=Map4Properties.slantPoints[i][3][0] && x>=Map4Properties.slantPoints[i][3][0] && y>Map4Properties.slantPoints[i][2][1])) {
                            ySpeed=-ySpeed*0.25f;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][1][0] && y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][0][1])*(Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][0][0])>=(Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][0][1])*(x-Map4Properties.slantPoints[i][0][0])) {
                            float x1=Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][1][0];
                            float y1=Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][1][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][1][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][1][1])*(Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][1][0])>=(Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][1][1])*(x-Map4Properties.slantPoints[i][1][0])) {
                            float x1=Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][2][0];
                            float y1=Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][2][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][3][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][2][1] && (y-Map4Properties.slantPoints[i][2][1])*(Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][2][0])>=(Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][2][1])*(x-Map4Properties.slantPoints[i][2][0])) {
                            float x1=Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][3][0];
                            float y1=Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][3][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][3][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][0][1] && (y-Map4Properties.slantPoints[i][3][1])*(Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][3][0])>=(Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][3][1])*(x-Map4Properties.slantPoints[i][3][0])) {
                            float x1=Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][0][0];
                            float y1=Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][0][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        }
                    }
                }
            }
            base.setSpeed(xSpeed,ySpeed,c);
            // The floor search below runs only when the speeds just passed differ from what base
            // reports after setSpeed.
            if (xSpeed!=base.getXSpeed() || ySpeed !=base.getYSpeed()) {
                // Cast a vertical line down from just above the molotov and clip it at the first wall it meets.
                int height=5000;
                float a=base.getX();
                float b=base.getY()-20;
                float k=base.getX();
                float j=base.getY()+height;
                float mx=Math.min(a,k);
                float my=Math.min(b,j);
                float Mx=Math.max(a,k);
                float My=Math.max(b,j);
                for (int i=0; i<rectLength; i++) {
                    boolean condX=((Map4Properties.rectStartingPoints[i][0]<=mx && Map4Properties.rectEndingPoints[i][0]>=mx) || (Map4Properties.rectStartingPoints[i][0]<=Mx && Map4Properties.rectStartingPoints[i][0]>=mx));
                    boolean condY=((Map4Properties.rectStartingPoints[i][1]<=my && Map4Properties.rectEndingPoints[i][1]>=my) || (Map4Properties.rectStartingPoints[i][1]<=My && Map4Properties.rectStartingPoints[i][1]>=my));
                    if (condX && condY) {
                        float dx=k-a;
                        float dy=j-b;
                        // The ray stays vertical until a slope clips it, so for rectangles only
                        // the dx of zero case applies. A rectangle whose x span holds the molotov
                        // and whose top lies in the current segment cuts the ray at that top, and
                        // the segment shrinks so nearer floors win.
                        if (dy==0.0f) {
                            if (dx>0) {
                                if (b>=Map4Properties.rectStartingPoints[i][1] && b<=Map4Properties.rectEndingPoints[i][1]) {
                                    k=(int)Map4Properties.rectStartingPoints[i][0];
                                    mx=Math.min(a,k);
                                    Mx=Math.max(a,k);
                                }
                            } else {
                                if (b>=Map4Properties.rectStartingPoints[i][1] && b<=Map4Properties.rectEndingPoints[i][1]) {
                                    k=(int)Map4Properties.rectEndingPoints[i][0];
                                    mx=Math.min(a,k);
                                    Mx=Math.max(a,k);
                                }
                            }
                        }else if (dx==0.0f) {
                            if (dy>0) {
                                if (a>=Map4Properties.rectStartingPoints[i][0] && a<=Map4Properties.rectEndingPoints[i][0]) {
                                    j=(int)Map4Properties.rectStartingPoints[i][1];
                                    my=Math.min(b,j);
                                    My=Math.max(b,j);
                                }
                            } else {
                                if (a>=Map4Properties.rectStartingPoints[i][0] && a<=Map4Properties.rectEndingPoints[i][0]) {
                                    j=(int)Map4Properties.rectEndingPoints[i][1];
                                    my=Math.min(b,j);
                                    My=Math.max(b,j);
                                }
                            }
                        } else {
                            if (dx > 0) {
                                if (dy<0) {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectStartingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectEndingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                } else {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectStartingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectStartingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                }
                            } else{
                                if (dy<0) {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectEndingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectEndingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                } else {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectEndingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectStartingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                }
                            }
                        }
                    }
                }
                // All slanted shapes are tried here, visible or not, and any nearer crossing of an
                // edge clips the ray further.
                for (int i=0; i<slantLength; i++) {
                    boolean condX=((Map4Properties.slantRectStartingPoints[i][0]<=mx && Map4Properties.slantRectEndingPoints[i][0]>=mx) || (Map4Properties.slantRectStartingPoints[i][0]<=Mx && Map4Properties.slantRectStartingPoints[i][0]>=mx));
                    boolean condY=((Map4Properties.slantRectStartingPoints[i][1]<=my && Map4Properties.slantRectEndingPoints[i][1]>=my) || (Map4Properties.slantRectStartingPoints[i][1]<=My && Map4Properties.slantRectStartingPoints[i][1]>=my));
                    if (condX && condY) {
                        for (int p=0; p<4; p++) {
                            float dx=k-a;
                            float dy=j-b;
                            if ((((double)(Map4Properties.slantPoints[i][p][1]-b)*dx-(double)(Map4Properties.slantPoints[i][p][0]-a)*dy)*(((double)(Map4Properties.slantPoints[i][(p+1)%4][1]-b)*dx-(double)(Map4Properties.slantPoints[i][(p+1)%4][0]-a)*dy))<=0.0)) {
                                Point p1=new Point((int) a,(int)b);
                                Point p2=new Point((int) k,(int)j);
                                Point p3=new Point((int)Map4Properties.slantPoints[i][p][0],(int)Map4Properties.slantPoints[i][p][1]);
                                Point p4=new Point((int)Map4Properties.slantPoints[i][(p+1)%4][0],(int)Map4Properties.slantPoints[i][(p+1)%4][1]);
                                Point r=Calculation.lineLineIntersection(p1,p2,p3,p4);
                                if (!(r.x==Integer.MAX_VALUE && r.y==Integer.MAX_VALUE)) {
                                    if ((r.x-a)*dx>=0 && (r.y-b)*dy>=0.0f) {
                                        if (((r.x-a)*(r.x-a)+(r.y-b)*(r.y-b))<((dx*dx+dy*dy))) {
                                            k=r.x;
                                            j=r.y;
                                            mx=Math.min(a,k);
                                            my=Math.min(b,j);
                                            Mx=Math.max(a,k);
                                            My=Math.max(b,j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The molotov's y becomes the end of the clipped ray, the first surface below it;
                // with nothing below, the ray ends 5000 units below its old y.
                base.setY(j);
            }
        }
    }

    /**
     * Checks whether an item's box overlaps the view. The box is half the item's width and height
     * around its x and y, scaled like the map. At zoom 3 with factor 1, an item at x 1000 with
     * width 40 spans 490 to 510 on screen.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((throwablesScreenBase.getX() + (throwablesScreenBase.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((throwablesScreenBase.getX() - (throwablesScreenBase.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((throwablesScreenBase.getY() + (throwablesScreenBase.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((throwablesScreenBase.getY() - (throwablesScreenBase.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    /**
     * Draws ground items and enemies over the back layer in a fixed order: throwables, scopes and
     * health, guns, vehicles, and enemies last, on top. factor is recomputed with the same formula
     * as the field.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int level, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        float factor = screenHeight / 1080f;
        throwablesScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gun);
        vehicleScreenManage.draw(canvas, this, level, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, level, factor, gun, mainCharacter, gamePad, gameView);
    }

    /**
     * Calls drawSlapHand for every enemy in list order, dead or alive, as a separate pass.
     */
    @Override
    public void drawEnemySlapHand(Canvas canvas, int level, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, level, mainCharacter);
        }
    }

    /**
     * The same view test as for items, but with a 500-unit margin on every side of the enemy, so
     * an enemy up to 500 units outside the view still counts as visible.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((enemy.POSITION_X - 500f) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((enemy.POSITION_Y - 500f) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    /**
     * The same centred-box view test as isThrowableVisible, for scopes and health packs.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((snh.getX() + (snh.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((snh.getX() - (snh.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((snh.getY() + (snh.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((snh.getY() - (snh.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    /**
     * The same centred-box view test as isThrowableVisible, for ground guns.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gun, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((gun.getX() + (gun.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((gun.getX() - (gun.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((gun.getY() + (gun.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((gun.getY() - (gun.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    /**
     * Darkens what the character cannot see when isDark is on. From an eye point on the character,
     * each visible rectangle, and each edge of each visible slanted shape, casts a shadow polygon
     * from its far outline out to the screen edge. It works in screen pixels of the current zoom
     * and uses the on-screen flags and view origin set by drawBackLayer.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int level, float aimX, float aimY, MainCharacter mainCharacter) {
        if (!isDark) return;
        // Eye position in screen pixels: the world position scaled like the map, minus the view
        // origin.
        float charX = mainCharacter.getPositionX() * factor / ((level / 3f) + 1) - getStartingX();
        float charY = mainCharacter.getPositionY() * factor / ((level / 3f) + 1) - getStartingY();
        float y;
        float x;
        // Upright, the eye sits a quarter of the height down and half the width across. Lying, it
        // sits half the width down, and a quarter or three quarters along the length depending on
        // which side the aim points.
        if (mainCharacter.isProne) {
            if (aimX < 0) {
                x = charX + mainCharacter.getRealCharacterHeight() * factor / 4f / ((level / 3f) + 1);
            } else {
                x = (float) (charX + mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((level / 3f) + 1));
            }
            y = (float) (charY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((level / 3f) + 1));
        } else {
            y = (float) (charY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((level / 3f) + 1));
            x = (float) (charX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((level / 3f) + 1));
        }
        // Reused scratch arrays: index 0 and 1 hold the rectangle's left and right x, and its top
        // and bottom y, in screen pixels.
        float[] xPointsOfRect = new float[2];
        float[] yPointsOfRect = new float[2];

        for (int i = 0; i < rectLength; i++) {
            if (!isRectOnScreen[i]) continue;
            xPointsOfRect[0] = rectStartingPoints[level][i][0] - actualSTX; // boundaryStartX
            xPointsOfRect[1] = rectEndingPoints[level][i][0] - actualSTX; // boundaryEndX
            yPointsOfRect[0] = rectStartingPoints[level][i][1] - actualSTY;
            yPointsOfRect[1] = rectEndingPoints[level][i][1] - actualSTY;
            Path path;
            // Slopes of the rays from the eye through each corner. A ray's height at screen x 0 is
            // slope*(0 - x) + y; where that falls off the top or bottom, the ray meets that edge
            // at x - y/slope or x + (screenHeight - y)/slope.
            float tl = (y - yPointsOfRect[0]) / (x - xPointsOfRect[0]); // tl = topLeft
            float bl = (y - yPointsOfRect[1]) / (x - xPointsOfRect[0]); // bl = bottomLeft
            float tr = (y - yPointsOfRect[0]) / (x - xPointsOfRect[1]); // tr = topRight
            float br = (y - yPointsOfRect[1]) / (x - xPointsOfRect[1]); // br = bottomRight
            // A rectangle wholly left of the eye has three cases: above, below or level with the
            // eye. Above and left, the shadow runs from the left screen edge along the ray through
            // the bottom-left corner, around the bottom and right sides, back along the ray
            // through the top-right corner, and closes at the screen's top-left.
            if (xPointsOfRect[1] < x) {
                if (yPointsOfRect[1] < y) {
                    float rectTLY = bl * -x + y;
                    path = new Path();
                    // With the eye at (500,400) and the bottom-left corner at (200,300), the slope
                    // is 1/3, and at x 0 the ray is at 400 - 500/3, about 233, so the polygon
                    // starts at (0,233). Had that been negative, it would start on the top edge
                    // instead.
                    if (rectTLY < 0)
                        path.moveTo(x - y / bl, 0);
                    else
                        path.moveTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                    float rectBLY = tr * -x + y;
                    if (rectBLY < 0)
                        path.lineTo(x - y / tr, 0);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, 0);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (yPointsOfRect[0] > y) {
                    // Below and left mirrors the case above, using the top-left and bottom-right
                    // corners and the bottom screen edge.
                    float rectTLY = tl * -x + y;
                    path = new Path();
                    if (rectTLY > screenHeight)
                        path.moveTo(x + (screenHeight - y) / tl, screenHeight);
                    else
                        path.moveTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                    float rectBLY = br * -x + y;
                    if (rectBLY > screenHeight)
                        path.lineTo(x + (screenHeight - y) / br, screenHeight);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else {
                    // Level with the eye, the shadow lies behind the right side, bounded by the
                    // rays through its two right corners and the left screen edge.
                    float rectTLY = tr * -x + y;
                    path = new Path();
                    path.moveTo(0, 0);
                    if (rectTLY < 0)
                        path.lineTo(x - y / tr, 0);
                    else
                        path.lineTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                    float rectBLY = br * -x + y;
                    if (rectBLY > screenHeight)
                        path.lineTo(x + (screenHeight - y) / br, screenHeight);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            } else {
                // A rectangle wholly right of the eye uses the same three cases, mirrored onto the
                // right screen edge.
                if (xPointsOfRect[0] > x) {
                    if (yPointsOfRect[1] < y) {
                        float rectTRY = tl * (screenWidth - x) + y;
                        path = new Path();
                        if (rectTRY < 0)
                            path.moveTo(x - y / tl, 0);
                        else path.moveTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                        float rectTLY = br * (screenWidth - x) + y;
                        if (rectTLY < 0)
                            path.lineTo(x - y / br, 0);
                        else
                            path.lineTo(screenWidth, rectTLY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (yPointsOfRect[0] > y) {
                        float rectTRY = tr * (screenWidth - x) + y;
                        path = new Path();
                        if (rectTRY > screenHeight)
                            path.moveTo(x + (screenHeight - y) / tr, screenHeight);
                        else
                            path.moveTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        float rectBRY = bl * (screenWidth - x) + y;
                        if (rectBRY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / bl, screenHeight);
                        else
                            path.lineTo(screenWidth, rectBRY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float rectTRY = tl * (screenWidth - x) + y;
                        path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (rectTRY < 0)
                            path.lineTo(x - y / tl, 0);
                        else
                            path.lineTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        float rectBRY = bl * (screenWidth - x) + y;
                        if (rectBRY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / bl, screenHeight);
                        else
                            path.lineTo(screenWidth, rectBRY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // A rectangle that straddles the eye's x handles only above or below, with the
                    // shadow behind the bottom or the top side; a rectangle around the eye itself
                    // casts nothing.
                    if (yPointsOfRect[1] < y) {
                        float rectBLY = bl * -x + y;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (rectBLY < 0)
                            path.lineTo(x - y / bl, 0);
                        else
                            path.lineTo(0, rectBLY);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                        float rectBRY = br * (screenWidth - x) + y;
                        if (rectBRY < 0) {
                            path.lineTo(x - y / br, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, rectBRY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (yPointsOfRect[0] > y) {
                        float rectTLY = tl * -x + y;
                        path = new Path();
                        path.moveTo(0, screenHeight);
                        if (rectTLY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / tl, screenHeight);
                        else
                            path.lineTo(0, rectTLY);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                        float rectTRY = tr * (screenWidth - x) + y;
                        if (rectTRY < 0) {
                            path.lineTo(x + (screenHeight - y) / tr, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rectTRY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        // SLANTS
        for (int i = 0; i < slantLength; i++) {

            if (!isSlantOnScreen[i]) continue;
            // Each edge from corner j to corner (j+1)%4 gets its own polygon: from the screen edge
            // along the ray through the first corner, across the edge, then out along the ray
            // through the second corner, closing through the screen corners.
            for (int j = 0; j < 4; j++) {
                Path path = new Path();
                xPointsOfRect[0] = slantPoints[level][i][j][0] - actualSTX; // boundaryStartX
                xPointsOfRect[1] = slantPoints[level][i][(j + 1) % 4][0] - actualSTX; // boundaryEndX
                yPointsOfRect[0] = slantPoints[level][i][j][1] - actualSTY;
                yPointsOfRect[1] = slantPoints[level][i][(j + 1) % 4][1] - actualSTY;
                // glowStart is the slope of the ray through the first corner. Which screen side
                // that ray leaves by depends on whether the corner is right of or below the eye.
                float glowStart = (yPointsOfRect[0] - y) / (xPointsOfRect[0] - x);
                boolean isXEqGreaterThanMainBoundXSt = xPointsOfRect[0] >= x;
                boolean isYEqGreaterThanMainBoundYSt = yPointsOfRect[0] >= y;
                if (isXEqGreaterThanMainBoundXSt) {
                    float glowTX = glowStart * (screenWidth - x) + y;
                    if (isYEqGreaterThanMainBoundYSt) {
                        path.moveTo(screenWidth, screenHeight);
                        if (glowTX > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowStart, screenHeight);
                        } else {
                            path.lineTo(screenWidth, glowTX);
                        }
                    } else {
                        path.moveTo(screenWidth, 0);
                        if (glowTX < 0) {
                            path.lineTo(x - y / glowStart, 0);
                        } else {
                            path.lineTo(screenWidth, glowTX);
                        }
                    }
                } else {
                    float glowTY = glowStart * (0 - x) + y;
                    if (isYEqGreaterThanMainBoundYSt) {
                        path.moveTo(0, screenHeight);
                        if (glowTY > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowStart, screenHeight);
                        } else {
                            path.lineTo(0, glowTY);
                        }
                    } else {
                        path.moveTo(0, 0);
                        if (glowTY < 0) {
                            path.lineTo(x - y / glowStart, 0);
                        } else {
                            path.lineTo(0, glowTY);
                        }
                    }
                }
                path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);
                float glowEnd = (yPointsOfRect[1] - y) / (xPointsOfRect[1] - x);
                boolean isXEqGreaterThanMainBoundXEnd = xPointsOfRect[1] >= x;
                boolean isYEqGreaterThanMainBoundYEnd = yPointsOfRect[1] >= y;
                if (isXEqGreaterThanMainBoundXEnd) {
                    if (isYEqGreaterThanMainBoundYEnd) {
                        float glowBX = glowEnd * (screenWidth - x) + y;
                        if (glowBX > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowEnd, screenHeight);
                        } else {
                            path.lineTo(screenWidth, glowBX);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        if (!isXEqGreaterThanMainBoundXSt && !isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(0, screenHeight);
                        }
                    } else {
                        float glowBX = glowEnd * (screenWidth - x) + y;
                        if (glowBX > 0) {
                            path.lineTo(x - y / glowEnd, 0);
                        } else {
                            path.lineTo(screenWidth, glowBX);
                        }
                        path.lineTo(screenWidth, 0);
                        if (!isXEqGreaterThanMainBoundXSt && isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(screenWidth, screenHeight);
                        }
                    }
                } else {
                    if (isYEqGreaterThanMainBoundYEnd) {
                        float glowBY = glowEnd * (0 - x) + y;
                        if (glowBY > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowEnd, screenHeight);
                        } else {
                            path.lineTo(0, glowBY);
                        }
                        path.lineTo(0, screenHeight);
                        if (isXEqGreaterThanMainBoundXSt && !isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(0, 0);
                        }
                    } else {
                        float glowBY = glowEnd * (0 - x) + y;
                        if (glowBY > 0) {
                            path.lineTo(x - y / glowEnd, 0);
                        } else {
                            path.lineTo(0, glowBY);
                        }
                        path.lineTo(0, 0);
                        if (isXEqGreaterThanMainBoundXSt && isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(screenWidth, 0);

                        }
                    }
                }
                canvas.drawPath(path, transparentPaint);
                canvas.drawPath(path, shadowPaint);
            }
        }
    }

    /**
     * The same centred-box view test as the other item checks, for vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreen, int zoomLevel, float factor) {
        float cX = vehicleScreen.getX() + vehicleScreen.getWidth() / 2f;
        cX = cX * factor;
        // zoomDivisor grows by one for every three zoom levels. For example, zoomLevel 3
        // gives 2 and halves every projected coordinate.
        float zoomDivisor = 1f + zoomLevel / 3f;
        return this.getStartingX() < cX / zoomDivisor &&
                this.getStartingX() + this.screenWidth > (vehicleScreen.getX() - vehicleScreen.getWidth() / 2f) * factor / zoomDivisor &&
                this.getStartingY() < ((vehicleScreen.getY() + vehicleScreen.getHeight() / 2f) * factor / zoomDivisor) &&
                this.getStartingY() + this.screenHeight > ((vehicleScreen.getY() - vehicleScreen.getHeight() / 2f) * factor / zoomDivisor);
    }

    /**
     * Returns true when a world point lies inside any rectangle, edges included, or inside a
     * slanted shape. Every shape is checked, visible or not. The shape test runs only when the
     * point is in the shape's bounding box, and then tries four right triangles, each formed by
     * one edge and the axis-aligned corner between its ends.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        int[][] rectStartingPoints = Map4Properties.rectStartingPoints;
        int[][] rectEndingPoints = Map4Properties.rectEndingPoints;
        float[][][] slantPoints = Map4Properties.slantPoints;
        int[][] slantRectStartingPoints = Map4Properties.slantRectStartingPoints;
        int[][] slantRectEndingPoints = Map4Properties.slantRectEndingPoints;
        for (int j = 0; j < rectLength; j++) {
            if (rectStartingPoints[j][0] <= x && x <= rectEndingPoints[j][0] &&
                    rectStartingPoints[j][1] <= y && y <= rectEndingPoints[j][1]) {
                // the point lies in this rectangle so return true
                return true;
            }
        }
        for (int j = 0; j < slantLength; j++) {
            boolean pointInRect = false;
            boolean pointSlantInRect = false;
            if (x >= slantRectStartingPoints[j][0] && x <= slantRectEndingPoints[j][0]) {
                pointInRect = true;
            }
            if (y >= slantRectStartingPoints[j][1] && y <= slantRectEndingPoints[j][1]) {
                pointSlantInRect = true;
            }
            if (pointInRect && pointSlantInRect) {
                if (
                        isInside((int) slantPoints[j][0][0], (int) slantPoints[j][0][1],
                                (int) slantPoints[j][1][0], (int) slantPoints[j][1][1],
                                (int) slantPoints[j][1][0], (int) slantPoints[j][0][1],
                                (int) x, (int) y
                        ) ||
                                isInside((int) slantPoints[j][1][0], (int) slantPoints[j][1][1],
                                        (int) slantPoints[j][2][0], (int) slantPoints[j][2][1],
                                        (int) slantPoints[j][1][0], (int) slantPoints[j][2][1],
                                        (int) x, (int) y
                                ) ||
                                isInside((int) slantPoints[j][2][0], (int) slantPoints[j][2][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][3][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][2][1],
                                        (int) x, (int) y
                                ) ||
                                isInside((int) slantPoints[j][3][0], (int) slantPoints[j][3][1],
                                        (int) slantPoints[j][0][0], (int) slantPoints[j][0][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][0][1],
                                        (int) x, (int) y
                                )
                ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Triangle area from the shoelace formula. The coordinates are ints, and on a 9600 by 4000 map
     * the products stay far inside int range. For (0,0), (4,0), (0,4) the area is 8.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /**
     * A point is inside, edges included, when the three triangles it forms with each pair of
     * corners add up to the whole. For (0,0), (4,0), (0,4) the area is 8, and the point (1,1)
     * gives 4 + 2 + 2, so it is inside. All the areas are halves of whole numbers, so they compare
     * exactly.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        double A = area(x1, y1, x2, y2, x3, y3);
        double A1 = area(x, y, x2, y2, x3, y3);
        double A2 = area(x1, y1, x, y, x3, y3);
        double A3 = area(x1, y1, x2, y2, x, y);
        return (A == A1 + A2 + A3);
    }

    /**
     * Sets the starting vertical speed, truncated to a whole number, so 12.7 becomes 12 and -12.7
     * becomes -12.
     */
    @Override
    public void setVelocityY(float velocity) {
        this.VELOCITY_Y_G = (int) velocity;
        // correctCharacterPosition sets isNadeJump back to false after one jump step.
        isNadeJump = true;
    }

    /**
     * Clips the segment from (x1,y1) to (x2,y2) at the first rectangle or slanted edge it crosses,
     * with the same rules as bulletCorrection. It returns true if the end moved, meaning something
     * lies between the two points. Every shape is tried, visible or not. The bot thread uses it to
     * check whether a blast reaches a bot.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        int[][] rectStartingPoints = Map4Properties.rectStartingPoints;
        int[][] rectEndingPoints = Map4Properties.rectEndingPoints;
        float[][][] slantPoints = Map4Properties.slantPoints;
        int[][] slantRectStartingPoints = Map4Properties.slantRectStartingPoints;
        int[][] slantRectEndingPoints = Map4Properties.slantRectEndingPoints;

        boolean xOverlap = false, yOverlap = false;
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2);
        float maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
        float newX = x2, newY = y2;// new X, new Y
        for (int j = 0; j < rectLength; j++) {
            yOverlap = xOverlap = false;
            if (rectStartingPoints[j][0] <= minX && rectEndingPoints[j][0] >= minX)
                xOverlap = true;
            if (rectStartingPoints[j][0] <= maxX && rectStartingPoints[j][0] >= minX)
                xOverlap = true;
            if (rectStartingPoints[j][1] <= minY && rectEndingPoints[j][1] >= minY)
                yOverlap = true;
            if (rectStartingPoints[j][1] <= maxY && rectStartingPoints[j][1] >= minY)
                yOverlap = true;
            if (!(xOverlap && yOverlap))
                continue;
            float xFactor = newX - x1;
            float yFactor = newY - y1;
            if (yFactor == 0) {
                // means line is horizontal
                if (xFactor > 0) {
                    // point is moving from left to right
                    if (y1 >= rectStartingPoints[j][1] && y1 <= rectEndingPoints[j][1]) {
                        // line intersect the rect with horizontal edge shooting from left
                        newX = (int) rectStartingPoints[j][0];
                        minX = Math.min(x1, newX);
                        maxX = Math.max(x1, newX);
                    }
                } else {
                    // point is moving from right to left
                    if (y1 >= rectStartingPoints[j][1] && y1 <= rectEndingPoints[j][1]) {
                        // line intersect the rect with horizontal edge shooting from right
                        newX = (int) rectEndingPoints[j][0];
                        minX = Math.min(x1, newX);
                        maxX = Math.max(x1, newX);
                    }
                }
            } else if (xFactor == 0) {
                // line is vertical
                // point is moving from top to bottom
                if (yFactor > 0) {
                    if (x1 >= rectStartingPoints[j][0] && x1 <= rectEndingPoints[j][0]) {
                        newY = (int) rectStartingPoints[j][1];
                        minY = Math.min(y1, newY);
                        maxY = Math.max(y1, newY);
                    }
                } else {
                    // point is moving from bottom to top
                    if (x1 >= rectStartingPoints[j][0] && x1 <= rectEndingPoints[j][0]) {
                        newY = (int) rectEndingPoints[j][1];
                        minY = Math.min(y1, newY);
                        maxY = Math.max(y1, newY);
                    }
                }
            } else {
                // for all slant lines
                // line has some slope
                // following conditions checks whether the both point of line same side or not
                // if co ordinate of one point of this rect is greater than 0 and other is lesser the 0
                // then the line will pass through its ( either from top left to right bottom or from top
                // right to left bottom )
                // if both endPoints of this rects have same type of slope with respect to first point then their will not intersection

                if (xFactor > 0) {
                    //point is moving from left to right
                    if (yFactor < 0) {
                        // point is moving from bottom to top
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from bottom to top(right shift)
                            newX = (int) rectStartingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)bottom to right
                            newY = (int) rectEndingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    } else {
                        // point is moving from top to bottom
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from top to bottom(right shift)
                            newX = (int) rectStartingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)top to right
                            newY = (int) rectStartingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    }
                } else {
                    if (yFactor < 0) {
                        // point is moving from bottom to top
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from bottom to top(left shift)
                            newX = (int) rectEndingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)bottom to left
                            newY = (int) rectEndingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    } else {
                        // point is moving from top to bottom
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from top to bottom(left shift)
                            newX = (int) rectEndingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)top to left
                            newY = (int) rectStartingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    }
                }
            }
        }
        for (int j = 0; j < slantLength; j++) {
            xOverlap = false;
            yOverlap = false;
            if (slantRectStartingPoints[j][0] <= minX && slantRectEndingPoints[j][0] >= minX)
                xOverlap = true;
            if (slantRectStartingPoints[j][0] <= maxX && slantRectStartingPoints[j][0] >= minX)
                xOverlap = true;
            if (slantRectStartingPoints[j][1] <= minY && slantRectEndingPoints[j][1] >= minY)
                yOverlap = true;
            if (slantRectStartingPoints[j][1] <= maxY && slantRectStartingPoints[j][1] >= minY)
                yOverlap = true;

            if ((xOverlap && yOverlap)) {

                float xFactor, yFactor;
                for (int k = 0; k < 4; k++) {
                    double res1 = (double) (newX - x1) * (slantPoints[j][k][1] - y1) -
                            (double) (newY - y1) * (slantPoints[j][k][0] - x1);
                    double res2 = (double) (newX - x1) * (slantPoints[j][(k + 1) % 4][1] - y1) -
                            (double) (newY - y1) * (slantPoints[j][(k + 1) % 4][0] - x1);
                    if (res1 * res2 <= 0) {
                        Point intersectionPoint = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1), new Point((int) newX, (int) newY),
                                new Point((int) slantPoints[j][k][0], (int) slantPoints[j][k][1]),
                                new Point((int) slantPoints[j][(k + 1) % 4][0], (int) slantPoints[j][(k + 1) % 4][1])
                        );
                        if (intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) {
                            continue;
                        }
                        xFactor = intersectionPoint.x - x1;
                        yFactor = intersectionPoint.y - y1;
                        // intersection must lie in the direction of the line
                        if ((newX - x1) * xFactor >= 0 && (newY - y1) * yFactor >= 0) {
                            // keep the nearest intersection as the new end of the line
                            if (xFactor * xFactor + yFactor * yFactor < (newX - x1) * (newX - x1) + (newY - y1) * (newY - y1)) {
                                newX = intersectionPoint.x;
                                newY = intersectionPoint.y;
                                minX = Math.min(x1, newX);
                                minY = Math.min(y1, newY);
                                maxX = Math.max(x1, newX);
                                maxY = Math.max(y1, newY);
                            }
                        }
                    }
                }
            }
        }
        // The answer only reports whether the end moved; a cut that lands exactly on the original
        // end reads as clear.
        return newX != x2 || newY != y2;
    }

    /**
     * Returns the field itself, so callers see and change the same list that this map and its
     * listeners use.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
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

    /**
     * Fixed when the map is built; it selects death match scoring in onDead and the timer and
     * respawn rules.
     */
    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    /**
     * Map number 4.
     */
    @Override
    public int getType() {
        return 4;
    }

    /**
     * World height, the same as MAPHEIGHT.
     */
    @Override
    public int getMapHeight() {
        return 4000;
    }

    /**
     * World width, the same as MAPWIDTH.
     */
    @Override
    public int getMapWidth() {
        return 9600;
    }

    /**
     * Moves an enemy one step with the player's rules, but using the enemy's own fields: ticks
     * since it left a surface, VELOCITY_Y and DIRECTION_X. Every shape is tried, visible or not.
     * The horizontal step is DIRECTION_X as given, with no frame-time scaling.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long t;
        if (!enemy.isOnSurface) {
            t = System.currentTimeMillis() - enemy.lastTime;
        } else {
            enemy.lastTime = System.currentTimeMillis();
            t = 0;
        }

        double time = (double) t / 33.0;
        float width = enemy.getWidth();
        float height = enemy.getHeight();
        // On a surface the tick count is 0, but a nonzero speed forces one tick, so a jump or
        // throw takes effect on this call.
        if (time == 0d && enemy.VELOCITY_Y != 0) {
            time = 1d;
        }
        float oldLeft = enemy.POSITION_X;
        float oldTop = enemy.POSITION_Y;
        float oldBottom = oldTop + height;
        float distance;
        float oldDirectionY = enemy.DIRECTION_Y;
        float oldRight = oldLeft + width;
        // Same formula as the player's, stored in the enemy's DIRECTION_Y and truncated to an int.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * time + 0.5d * GRAVITY_Y * time * time);
        distance = enemy.DIRECTION_Y - oldDirectionY;
        // A zero step becomes a 2-unit push into the floor, and steps above 50 are cut to 50, as
        // for the player.
        if (distance == 0) {
            distance = 2 * GRAVITY_Y;
        } else if (distance > MAX_VELOCITY) {
            distance = MAX_VELOCITY;
        }
        // The horizontal step is DIRECTION_X cut to a whole unit.
        float left = (int) enemy.DIRECTION_X + oldLeft;
        float top = oldTop + distance;
        float right = left + width;
        float bottom = top + height;
        boolean stop;
        // Side walls stop the enemy one unit short of them, with the nearest wall winning, as for
        // the player.
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectStartingPoints[i][1] <= oldTop && Map4Properties.rectEndingPoints[i][1] >= oldTop) ||
                        (Map4Properties.rectStartingPoints[i][1] <= oldBottom && Map4Properties.rectEndingPoints[i][1] >= oldBottom);
                stop = stop || (oldTop <= Map4Properties.rectStartingPoints[i][1] && oldBottom >= Map4Properties.rectStartingPoints[i][1])
                        || (oldTop <= Map4Properties.rectEndingPoints[i][1] && oldBottom >= Map4Properties.rectEndingPoints[i][1]);
                if (stop && Map4Properties.rectStartingPoints[i][0] >= oldRight && Map4Properties.rectStartingPoints[i][0] <= right) {
                    right = Map4Properties.rectStartingPoints[i][0] - 1;
                    left = right - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectEndingPoints[i][1] >= oldTop && Map4Properties.rectStartingPoints[i][1] <= oldTop) ||
                        (Map4Properties.rectEndingPoints[i][1] >= oldBottom && Map4Properties.rectStartingPoints[i][1] <= oldBottom);
                stop = stop || (oldBottom >= Map4Properties.rectEndingPoints[i][1] &&
                        oldTop <= Map4Properties.rectEndingPoints[i][1]) ||
                        (oldBottom >= Map4Properties.rectStartingPoints[i][1] &&
                                oldTop <= Map4Properties.rectStartingPoints[i][1]);
                if (stop && Map4Properties.rectEndingPoints[i][0] <= oldLeft && Map4Properties.rectEndingPoints[i][0] >= left) {
                    left = Map4Properties.rectEndingPoints[i][0] + 1;
                    right = left + width;
                }
            }
        }
        float rightEdge = left + width;
        boolean isOnSurface = false;
        // Landing and ceiling tests match the player's, with every rectangle counting.
        if (distance > 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectStartingPoints[i][0] <= left && Map4Properties.rectEndingPoints[i][0] >= left) ||
                        (Map4Properties.rectStartingPoints[i][0] <= rightEdge && Map4Properties.rectEndingPoints[i][0] >= rightEdge);
                stop = stop || (left <= Map4Properties.rectStartingPoints[i][0] &&
                        rightEdge >= Map4Properties.rectStartingPoints[i][0]) ||
                        (left <= Map4Properties.rectEndingPoints[i][0] &&
                                rightEdge >= Map4Properties.rectEndingPoints[i][0]);
                if (stop && Map4Properties.rectStartingPoints[i][1] >= oldBottom &&
                        Map4Properties.rectStartingPoints[i][1] <= bottom) {
                    bottom = Map4Properties.rectStartingPoints[i][1] - 1;
                    top = bottom - height;
                    isOnSurface = true;
                    // The enemy's own gravityJumpTimeReset is called on landing and on hitting a
                    // ceiling.
                    enemy.gravityJumpTimeReset();
                }
            }
        } else if (distance < 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectEndingPoints[i][0] >= left && Map4Properties.rectStartingPoints[i][0] <= left) ||
                        (Map4Properties.rectEndingPoints[i][0] >= rightEdge && Map4Properties.rectStartingPoints[i][0] <= rightEdge);
                stop = stop || (left <= Map4Properties.rectEndingPoints[i][0] &&
                        rightEdge >= Map4Properties.rectEndingPoints[i][0]) ||
                        (rightEdge >= Map4Properties.rectStartingPoints[i][0] && left <= Map4Properties.rectStartingPoints[i][0]);
                if (stop && Map4Properties.rectEndingPoints[i][1] <= oldTop &&
                        Map4Properties.rectEndingPoints[i][1] >= top) {
                    top = Map4Properties.rectEndingPoints[i][1] + 1;
                    bottom = top + height;
                    enemy.gravityJumpTimeReset();
                }
            }
        }

        // Slope cases run in the same order as the player's.
        for (int i = 0; i < slantLength; i++) {
            stop = left >= Map4Properties.slantRectStartingPoints[i][0] && left <= Map4Properties.slantRectEndingPoints[i][0];
            boolean stop2 = right >= Map4Properties.slantRectStartingPoints[i][0] && right <= Map4Properties.slantRectEndingPoints[i][0];
            boolean stop3 = top >= Map4Properties.slantRectStartingPoints[i][1] && top <= Map4Properties.slantRectEndingPoints[i][1];
            boolean stop4 = bottom >= Map4Properties.slantRectStartingPoints[i][1] && bottom <= Map4Properties.slantRectEndingPoints[i][1];
            if ((stop || stop2) && (stop3 || stop4)) {
                if (top <= Map4Properties.slantPoints[i][0][1] && bottom >= Map4Properties.slantPoints[i][0][1] &&
                        right < Map4Properties.slantPoints[i][1][0]) {
                    right = Map4Properties.slantPoints[i][0][0] - 1;
                    left = right - width;
                } else if (top <= Map4Properties.slantPoints[i][2][1] && bottom >= Map4Properties.slantPoints[i][2][1] &&
                        left > Map4Properties.slantPoints[i][1][0]) {
                    left = Map4Properties.slantPoints[i][2][0] + 1;
                    right = left + width;
                } else if (left <= Map4Properties.slantPoints[i][1][0] && right >= Map4Properties.slantPoints[i][1][0] &&
                        bottom < Map4Properties.slantPoints[i][2][1]) {
                    bottom = Map4Properties.slantPoints[i][1][1] - 1;
                    top = bottom - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                } else if (left <= Map4Properties.slantPoints[i][3][0] && right >= Map4Properties.slantPoints[i][3][0] &&
                        top > Map4Properties.slantPoints[i][2][1]) {
                    top = Map4Properties.slantPoints[i][3][1] + 1;
                    bottom = top + height;
                    enemy.gravityJumpTimeReset();
                } else if (right >= Map4Properties.slantPoints[i][0][0] &&
                        right <= Map4Properties.slantPoints[i][1][0] && bottom <= Map4Properties.slantPoints[i][0][1] &&
                        bottom >= Map4Properties.slantPoints[i][1][1] && (bottom - Map4Properties.slantPoints[i][0][1]) *
                        (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) *
                                (right - Map4Properties.slantPoints[i][0][0])) {
                    // The bottom moves onto the slope from corner 0 to corner 1 under the right
                    // foot, as for the player.
                    bottom = Map4Properties.slantPoints[i][0][1] + (Map4Properties.slantPoints[i][1][1] -
                            Map4Properties.slantPoints[i][0][1]) * (right - Map4Properties.slantPoints[i][0][0]) /
                            (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                    top = bottom - height;
                    enemy.gravityJumpTimeReset();
                    left = right - width;
                    isOnSurface = true;
                } else if (left >= Map4Properties.slantPoints[i][1][0] && left <= Map4Properties.slantPoints[i][2][0] &&
                        bottom <= Map4Properties.slantPoints[i][2][1] && bottom >= Map4Properties.slantPoints[i][1][1] &&
                        (bottom - Map4Properties.slantPoints[i][1][1]) *
                                (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) *
                                        (left - Map4Properties.slantPoints[i][1][0])) {
                    // The bottom moves onto the slope from corner 1 to corner 2 under the left
                    // foot.
                    bottom = Map4Properties.slantPoints[i][1][1] + (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) *
                            (left - Map4Properties.slantPoints[i][1][0]) /
                            (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    top = bottom - height;
                    right = left + width;
                    isOnSurface = true;
                } else if (left >= Map4Properties.slantPoints[i][3][0] && left <= Map4Properties.slantPoints[i][2][0] &&
                        top <= Map4Properties.slantPoints[i][3][1] && top >= Map4Properties.slantPoints[i][2][1] &&
                        (top - Map4Properties.slantPoints[i][2][1]) *
                                (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) *
                                        (left - Map4Properties.slantPoints[i][2][0])) {
                    // push the top-left corner out onto the slanted underside edge
                    float k1 = (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]);
                    // The same projection onto the underside line l*x - k*y = b as the player's,
                    // with k1, k2 and k3 in those roles.
                    float k2 = (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]);
                    float k3 = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1] -
                            Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];
                    float vertical = (top * k1 * k1 + left * k1 * k2 - k3 * k2) / (k1 * k1 + k2 * k2);
                    left = (top * k1 + left * k2 - k1 * vertical) / k2 + 1;
                    top = 1 + vertical;
                    right = left + width;
                    bottom = top + height;
                } else if (right >= Map4Properties.slantPoints[i][0][0] && right <= Map4Properties.slantPoints[i][3][0] &&
                        top <= Map4Properties.slantPoints[i][3][1] && top >= Map4Properties.slantPoints[i][0][1] &&
                        (top - Map4Properties.slantPoints[i][3][1]) *
                                (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) *
                                        (right - Map4Properties.slantPoints[i][3][0])) {
                    // push the top-right corner out onto the slanted underside edge
                    float k1 = (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]);
                    // The same projection for the underside from corner 3 to corner 0, applied to
                    // the top-right corner.
                    float k2 = (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]);
                    float k3 = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1] -
                            Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];
                    float vertical = (top * k1 * k1 + right * k1 * k2 - k3 * k2) / (k1 * k1 + k2 * k2);
                    right = (top * k1 + right * k2 - k1 * vertical) / k2 - 1;
                    top = 1 + vertical;
                    left = right - width;
                    bottom = top + height;
                }
            }
        }
        // The enemy's position and surface state are written back directly.
        enemy.POSITION_X = left;
        enemy.POSITION_Y = top;
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * Simulates local bots, each with its own socket in Sockets.botSockets. It applies throwable
     * damage, aims at the nearest player, walks a node graph from Map4BotProperties, picks up and
     * drops guns, and sends each bot's state as getData about every 60 ms. Per-bot state sits in
     * parallel lists indexed in botSockets order, and botHealth also serves as the lock between
     * this thread and the bots' damage listeners.
     */
    private class BotThread extends Thread {
        /**
         * Health starts at 100; at 0 or below, the bot is dead.
         */
        private final List<Float> botHealth = new ArrayList<>();
        /**
         * Bot top-left x in world units.
         */
        private final List<Integer> positionX  = new ArrayList<>();
        /**
         * Bot top-left y in world units.
         */
        private final List<Integer> positionY = new ArrayList<>();
        /**
         * Vertical speed of a dead bot while it falls, capped at 54.
         */
        private final List<Integer> verticalVelocity = new ArrayList<>();
        /**
         * Gun type carried, 0 for none.
         */
        private final List<Byte> botGunType = new ArrayList<>();
        /**
         * Dead flag. Once set, throwable damage stops and onDead is not sent again until respawn.
         */
        private final List<Boolean> botDead = new ArrayList<>();
        /**
         * Whether a dead bot has come to rest on a surface.
         */
        private final List<Boolean> botOnSurface = new ArrayList<>();
        /**
         * Whether the dead bot's gun has already been dropped.
         */
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        /**
         * Stance code: 1 crouched and 2 prone as the damage sizing reads it, and 4 while dead.
         */
        private final List<Integer> botOrientation = new ArrayList<>();
        /**
         * The node the bot is heading to.
         */
        private final List<Integer> botPositionIndex = new ArrayList<>();
        /**
         * botDeathTime times the death-match respawn; botReloadTime starts each firing cycle.
         */
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>();
        /**
         * Firing time per gun type in ms, where index 0 means no gun; with 0 the time is so long
         * that the firing digit stays set. Type 10 gets 10000 and type 12 gets 2000.
         */
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000,
                2000, 3000};

        /**
         * Sets up state and a damage listener for each bot socket present at construction.
         */
        BotThread() {
            int i = 0;
            for (Socket socket : Sockets.botSockets) {
                final int botIndex = i;
                final Socket currSocket = socket;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Picks one of 16 spawn entries; (int)(Math.random()*16) gives 0 to 15.
                int cr = (int)(Math.random() * 16);
                positionX.add(Map4BotProperties.positionX[Map4BotProperties.spawnIndex[cr]]);
                positionY.add(Map4BotProperties.positionY[Map4BotProperties.spawnIndex[cr]]);
                botPositionIndex.add(Map4BotProperties.spawnIndex[cr]);
                botGunType.add((byte)0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                // Each bot listens for damage on its own socket. The value is decoded like
                // onDamage and taken off the bot's health under the botHealth lock. The first time
                // health reaches 0, the bot is marked dead, and an onDead carrying the attacker's
                // socket and the cause goes out on that bot's socket.
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Listener callbacks arrive off the UI thread and are posted to it; the
                        // change to the bot lists holds the same botHealth lock as the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = (JSONObject)args[0];
                                    int dmg = object.getInt("damage");
                                    int by;
                                    // Above 1000 the value packs type*1000 + amount; otherwise it
                                    // is both type and amount.
                                    if (dmg > 1000) {
                                        by = dmg / 1000;
                                        dmg %= 1000;
                                    } else {
                                        by = dmg;
                                    }
                                    int socket = object.getInt("socket");
                                    synchronized (botHealth) {
                                    botHealth.set(botIndex, botHealth.get(botIndex) - dmg);
                                    // The dead flag makes sure onDead is sent only once per death.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        if (isDeathMatch) {
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        JSONObject sendObj = new JSONObject();
                                        sendObj.put("socket", socket);
                                        sendObj.put("by", by);
                                        currSocket.emit("onDead", sendObj);
                                    }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                i++;
            }
        }

        /*
         * Simulates the bots: applies throwable damage to them, moves them along the path nodes,
         * handles surface collisions, picks up guns and sends their state to the server.
         */
        @Override
        public void run() {
            // Runs while any bot socket exists; the check is made once per pass.
            while (Sockets.botSockets.size() != 0) {
                int i = 0;
                for (Socket socket : Sockets.botSockets) {
                    // The throwable list may not exist yet while the game view is being set up,
                    // and until then throwable damage is skipped.
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        // The lock is held for the whole scan, so a damage listener cannot change
                        // health or the dead flag halfway through.
                        synchronized (botHealth) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A dead bot stops scanning at once, through the break below.
                            if (!botDead.get(i)) {
                                int orientation = botOrientation.get(i);
                                float realCharacterHeight, realCharacterWidth;
                                // Bots take the player character's size: two thirds of the height
                                // when crouched, and width and height swapped when prone.
                                if (orientation == 1) {
                                    realCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight() * 2.0F / 3.0F;
                                    realCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                } else {
                                    if (orientation != 2) {
                                        realCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                        realCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    } else {
                                        realCharacterHeight = c.gameView.mainCharacter.getRealCharacterWidth();
                                        realCharacterWidth = c.gameView.mainCharacter.getRealCharacterHeight();
                                    }
                                }
                                // Vector from the throwable to the bot's centre; its length is the
                                // blast distance.
                                float bulletCenterX = positionX.get(i) + realCharacterWidth / 2 - base.getX();
                                float bulletCenterY = positionY.get(i) + realCharacterHeight / 2 - base.getY();
                                float distance = (float) Math.sqrt(bulletCenterX * bulletCenterX + bulletCenterY * bulletCenterY);
                                // Gas within 300 units hurts on every pass, up to 6 at the centre;
                                // at 150 units it deals (300-150)*6/300 = 3. There is no wall
                                // check.
                                if (base.getType() == Base.POISON_GAS) {
                                    if (distance < 300 && botHealth.get(i) > 0) {
                                        botHealth.set(i, botHealth.get(i) - (300 - distance) * 6 / 300);
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                // A death by a throwable sends onDead with the
                                                // thrower's socket id and a negative cause code: -1
                                                // gas here, -2 grenade, -3 missile and -4 molotov
                                                // below.
                                                JSONObject b = new JSONObject();
                                                b.put("socket", base.getSocketID());
                                                b.put("by", -1);
                                                socket.emit("onDead", b);
                                                botDead.set(i, true);
                                                if (isDeathMatch)
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception e) {}
                                        }
                                    }
                                } else if (base.getType() == Base.GRANADE) {
                                    // Grenade damage needs a clear line from the bot's centre to
                                    // the grenade. Within 500 units it is (500-d)*k/500, with k of
                                    // 140 crouched, 180 standing and 100 prone, applied on every
                                    // pass while the grenade is in the list and in range. At 250
                                    // units standing that is 90.
                                    if (!isLineRestricted(positionX.get(i) + realCharacterWidth / 2, positionY.get(i) + realCharacterHeight / 2, base.getX(), base.getY())) {
                                        if (distance < 500 && botHealth.get(i) > 0) {
                                            int orientation2 = botOrientation.get(i);
                                            if (orientation2 == 1)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                            else if (orientation2 != 2)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                            else
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);

                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -2);
                                                    socket.emit("onDead", b);
                                                    botDead.set(i, true);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                } else if (base.getType() == Base.MISSILE) {
                                    // Missiles use the grenade's numbers and its wall check.
                                    if (!isLineRestricted(positionX.get(i) + realCharacterWidth / 2, positionY.get(i) + realCharacterHeight / 2, base.getX(), base.getY())) {
                                        if (distance < 500 && botHealth.get(i) > 0) {
                                            int orientation2 = botOrientation.get(i);
                                            if (orientation2 == 1)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                            else if (orientation2 != 2)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                            else
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);

                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -3);
                                                    socket.emit("onDead", b);
                                                    botDead.set(i, true);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                } else if (base.getType() == Base.MOLOTOV) {
                                    // Fire within 200 units hurts up to 6 per pass, with no wall
                                    // check.
                                    if (distance < 200) {
                                        if (botHealth.get(i) > 0) {
                                            botHealth.set(i, botHealth.get(i) - (200 - distance) * 6 / 200);
                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -4);
                                                    socket.emit("onDead", b);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                    botDead.set(i, true);
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                        }
                    }
                    // Default aim is straight right when no target is found.
                    float targetX = 1, targetY = 0;

                    JSONObject object = new JSONObject();

                    double minDistance = Double.MAX_VALUE;

                    try {

                        for (Enemy enemy : enemies) {

                            // Skips dead enemies and the enemy whose socket id equals this bot's
                            // socket id.
                            if (enemy.socketID != Sockets.botSocketIds.get(i) && !enemy.isDead) {
                                // Each candidate gets a random offset of -99 to 100 units per axis
                                // before comparing, so both the choice of target and the aim
                                // wobble a little.
                                float sx = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200) + 100;
                                float sy = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200) + 100;

                                double value = sx * sx + sy * sy;

                                if (value < minDistance) {
                                    float distance = (float) Math.sqrt(value);

                                    // The aim is stored as a unit vector toward the nearest
                                    // candidate.
                                    targetX = sx / distance;
                                    targetY = sy / distance;

                                    minDistance = value;
                                }
                            }

                        }

                        // The local player is also a candidate when alive, with the same jitter.
                        float sx = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                        float sy = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);

                        double value = sx * sx + sy * sy;

                        if (value < minDistance && !c.gameView.mainCharacter.isDead) {
                            float distance = (float) Math.sqrt(value);

                            targetX = sx / distance;
                            targetY = sy / distance;
                        }

                        // A dead bot first falls; once it rests, it drops its gun one time.
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i, true);
                                    if (botGunType.get(i) != 0) {
                                        // The dropped gun gets a random item index from 100 to
                                        // 1000000098, above the layout numbers 0 to 77.
                                        int index = new Random().nextInt(999999999) + 100;

                                        int lb = 30,  rb = 200;

                                        // lb and rb per gun type; types without a case keep 30 and
                                        // 200.
                                        switch (botGunType.get(i)) {
                                            case 1:lb = 10;rb = 100;break;
                                            case 2:lb = 6;rb = 50;break;
                                            case 8:lb = 5;rb = 50;break;
                                            case 9:lb = 8;rb = 50;break;
                                            case 10:
                                            case 12:lb = 20;rb = 100;break;
                                            case 11:lb = 5;rb = 20;break;
                                        }

                                        // Sent as a gun addition, with t of 4 and ud of 2 and i of
                                        // -1, so pickedUp on a client that receives it removes
                                        // nothing and adds the gun at the bot's spot.
                                        JSONObject object1 = new JSONObject();
                                        try {
                                            object1.put("i", -1);
                                            object1.put("t", 4);
                                            object1.put("ud", 2);
                                            object1.put("in", botGunType.get(i));
                                            object1.put("x", positionX.get(i));
                                            object1.put("y", positionY.get(i));
                                            object1.put("nIndex", index);
                                            object1.put("lb", lb);
                                            object1.put("rb", rb);
                                            socket.emit("pickedUp", object1);
                                        } catch (Exception ignore) {}

                                    }
                                }
                            } else {
                                // Two fall steps per pass for a 69 by 150 box. Speed grows by 2
                                // each step, a speed between -1 and 1 jumps straight to 2, and the
                                // cap is 54. The move uses half the speed from before the step.
                                for (int k = 0; k < 2; k++) {
                                    float botX = positionX.get(i), botY = positionY.get(i);
                                    float botRightX = botX + 69, botLeftX = botX;
                                    float botDownY = botY + 150, botUpY = botY + verticalVelocity.get(i) / 2.0F;
                                    float botNewDownY = botUpY + 150, botNewUpY = botUpY;

                                    if (verticalVelocity.get(i) <= 1 && verticalVelocity.get(i) >= -1) {
                                        verticalVelocity.set(i, 2);
                                    } else
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);

                                    if (verticalVelocity.get(i) > 54)
                                        verticalVelocity.set(i, 54);

                                    if (verticalVelocity.get(i) > 0) {

                                        // Falling onto a rectangle top puts the bottom one unit
                                        // above it, zeroes the speed and marks the bot as resting.
                                        for (int a = 0; a < rectLength; a++) {
                                                boolean check1 = (Map4Properties.rectStartingPoints[a][0] <= botX && Map4Properties.rectEndingPoints[a][0] >= botX) || (Map4Properties.rectStartingPoints[a][0] <= botRightX && Map4Properties.rectEndingPoints[a][0] >= botRightX);
                                                boolean check2 = (botX <= Map4Properties.rectStartingPoints[a][0] && botRightX >= Map4Properties.rectStartingPoints[a][0]) || (botX <= Map4Properties.rectEndingPoints[a][0] && botRightX >= Map4Properties.rectEndingPoints[a][0]);
                                                if ((check1 || check2) && Map4Properties.rectStartingPoints[a][1] >= botDownY && Map4Properties.rectStartingPoints[a][1] <= botNewDownY) {
                                                    botNewDownY = Map4Properties.rectStartingPoints[a][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                }
                                        }
                                    } else {
                                        // A speed at or below 0 tests ceilings instead.
                                        for (int a = 0; a < rectLength; a++) {
                                                boolean check1 = (Map4Properties.rectEndingPoints[a][0] >= botX && Map4Properties.rectStartingPoints[a][0] <= botX) || (Map4Properties.rectEndingPoints[a][0] >= botRightX && Map4Properties.rectStartingPoints[a][0] <= botRightX);
                                                boolean check2 = (botX <= Map4Properties.rectEndingPoints[a][0] && botRightX >= Map4Properties.rectEndingPoints[a][0]) || (botRightX >= Map4Properties.rectStartingPoints[a][0] && botX <= Map4Properties.rectStartingPoints[a][0]);
                                                if ((check1 || check2) && Map4Properties.rectEndingPoints[a][1] <= botY && Map4Properties.rectEndingPoints[a][1] >= botNewUpY) {
                                                    botNewUpY = Map4Properties.rectEndingPoints[a][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    botNewDownY = botNewUpY + 150;
                                                }
                                        }
                                    }

                                    // Slanted shapes use the same cases as for the player, with 69
                                    // and 150 as width and height.
                                    for (int a = 0; a < slantLength; a++) {
                                            boolean check1 = (botLeftX >= Map4Properties.slantRectStartingPoints[a][0] && botLeftX <= Map4Properties.slantRectEndingPoints[a][0]);
                                            boolean check2 = (botRightX >= Map4Properties.slantRectStartingPoints[a][0] && botRightX <= Map4Properties.slantRectEndingPoints[a][0]);
                                            boolean check3 = (botNewUpY >= Map4Properties.slantRectStartingPoints[a][1] && botNewUpY <= Map4Properties.slantRectEndingPoints[a][1]);
                                            boolean check4 = (botNewDownY >= Map4Properties.slantRectStartingPoints[a][1] && botNewDownY <= Map4Properties.slantRectEndingPoints[a][1]);
                                            if ((check1 || check2) && (check3 || check4)) {
                                                if (botNewUpY <= Map4Properties.slantPoints[a][0][1] && botNewDownY >= Map4Properties.slantPoints[a][0][1] && botRightX < Map4Properties.slantPoints[a][1][0]) {
                                                    botRightX = Map4Properties.slantPoints[a][0][0] - 1;
                                                    botLeftX = botRightX - 69;
                                                } else if (botNewUpY <= Map4Properties.slantPoints[a][2][1] && botNewDownY >= Map4Properties.slantPoints[a][2][1] && botLeftX > Map4Properties.slantPoints[a][1][0]) {
                                                    botLeftX = Map4Properties.slantPoints[a][2][0] + 1;
                                                    botRightX = botLeftX + 69;
                                                } else if (botLeftX <= Map4Properties.slantPoints[a][1][0] && botRightX >= Map4Properties.slantPoints[a][1][0] && botNewDownY < Map4Properties.slantPoints[a][2][1]) {
                                                    botNewDownY = Map4Properties.slantPoints[a][1][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                } else if (botLeftX <= Map4Properties.slantPoints[a][3][0] && botRightX >= Map4Properties.slantPoints[a][3][0] && botNewUpY > Map4Properties.slantPoints[a][2][1]) {
                                                    botNewUpY = Map4Properties.slantPoints[a][3][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    botNewDownY = botNewUpY + 150;
                                                } else if (botRightX >= Map4Properties.slantPoints[a][0][0] && botRightX <= Map4Properties.slantPoints[a][1][0] && botNewDownY <= Map4Properties.slantPoints[a][0][1] && botNewDownY >= Map4Properties.slantPoints[a][1][1] && (botNewDownY - Map4Properties.slantPoints[a][0][1]) * (Map4Properties.slantPoints[a][1][0] - Map4Properties.slantPoints[a][0][0]) >= (Map4Properties.slantPoints[a][1][1] - Map4Properties.slantPoints[a][0][1]) * (botRightX - Map4Properties.slantPoints[a][0][0])) {
                                                    botNewDownY = Map4Properties.slantPoints[a][0][1] + (Map4Properties.slantPoints[a][1][1] - Map4Properties.slantPoints[a][0][1]) * (botRightX - Map4Properties.slantPoints[a][0][0]) / (Map4Properties.slantPoints[a][1][0] - Map4Properties.slantPoints[a][0][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);

                                                    botNewUpY = botNewDownY - 150;
                                                    botLeftX = botRightX - 69;
                                                } else if (botLeftX >= Map4Properties.slantPoints[a][1][0] && botLeftX <= Map4Properties.slantPoints[a][2][0] && botNewDownY <= Map4Properties.slantPoints[a][2][1] && botNewDownY >= Map4Properties.slantPoints[a][1][1] && (botNewDownY - Map4Properties.slantPoints[a][1][1]) * (Map4Properties.slantPoints[a][2][0] - Map4Properties.slantPoints[a][1][0]) >= (Map4Properties.slantPoints[a][2][1] - Map4Properties.slantPoints[a][1][1]) * (botLeftX - Map4Properties.slantPoints[a][1][0])) {
                                                    botNewDownY = Map4Properties.slantPoints[a][1][1] + (Map4Properties.slantPoints[a][2][1] - Map4Properties.slantPoints[a][1][1]) * (botLeftX - Map4Properties.slantPoints[a][1][0]) / (Map4Properties.slantPoints[a][2][0] - Map4Properties.slantPoints[a][1][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                    botRightX = botLeftX + 69;
                                                } else if (botLeftX >= Map4Properties.slantPoints[a][3][0] && botLeftX <= Map4Properties.slantPoints[a][2][0] && botNewUpY <= Map4Properties.slantPoints[a][3][1] && botNewUpY >= Map4Properties.slantPoints[a][2][1] && (botNewUpY - Map4Properties.slantPoints[a][2][1]) * (Map4Properties.slantPoints[a][3][0] - Map4Properties.slantPoints[a][2][0]) >= (Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][2][1]) * (botLeftX - Map4Properties.slantPoints[a][2][0])) {
                                                    float c = Map4Properties.slantPoints[a][2][0] * Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][3][0] * Map4Properties.slantPoints[a][2][1];
                                                    float xc = Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][2][1];
                                                    float yc = Map4Properties.slantPoints[a][3][0] - Map4Properties.slantPoints[a][2][0];
                                                    float x1 = botNewUpY * xc;
                                                    float t1 = (x1 * xc + botLeftX * xc * yc - yc * c) / (xc * xc + yc * yc);
                                                    float x2 = (x1 + botLeftX * yc - xc * t1) / yc;
                                                    float y2 = 1 + t1;
                                                    botLeftX = 1 + x2;
                                                    botNewUpY = y2;
                                                    botRightX = botLeftX + 69;
                                                    botNewDownY = botNewUpY + 150;
                                                } else if (botRightX >= Map4Properties.slantPoints[a][0][0] && botRightX <= Map4Properties.slantPoints[a][3][0] && botNewUpY <= Map4Properties.slantPoints[a][3][1] && botNewUpY >= Map4Properties.slantPoints[a][0][1] && (botNewUpY - Map4Properties.slantPoints[a][3][1]) * (Map4Properties.slantPoints[a][0][0] - Map4Properties.slantPoints[a][3][0]) >= (Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][3][1]) * (botRightX - Map4Properties.slantPoints[a][3][0])) {
                                                    float c = Map4Properties.slantPoints[a][3][0] * Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][0][0] * Map4Properties.slantPoints[a][3][1];
                                                    float xc = Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][3][1];
                                                    float yc = Map4Properties.slantPoints[a][0][0] - Map4Properties.slantPoints[a][3][0];
                                                    float x1 = botNewUpY * xc;

                                                    float t1 = (x1 * xc + botRightX * xc * yc - yc * c) / (xc * xc + yc * yc);
                                                    float x2 = (x1 + botRightX * yc - xc * t1) / yc;
                                                    float y2 = 1 + t1;
                                                    botRightX = x2 - 1;
                                                    botNewUpY = y2;
                                                    botLeftX = botRightX - 69;
                                                    botNewDownY = botNewUpY + 150;
                                                }
                                            }
                                    }
                                    positionY.set(i, (int) botNewUpY);
                                }
                            }

                        } else {
                            // A living bot without a gun takes the first gun within 150 units of
                            // its centre (x+35, y+75), since 22500 is 150 squared, and announces
                            // the pickup with ud of 1 so that clients remove that item.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    float gunX = base.getX() - (positionX.get(i) + 35);
                                    float gunY = base.getY() - (positionY.get(i) + 75);
                                    if (gunX * gunX + gunY * gunY < 22500) {
                                        botGunType.set(i, (byte) base.getType());
                                        JSONObject object1 = new JSONObject();
                                        try {
                                            object1.put("i", base.getIndex());
                                            object1.put("t", 4);
                                            object1.put("ud", 1);
                                            socket.emit("pickedUp", object1);
                                        } catch (Exception ignore) {}
                                        break;
                                    }
                                }
                            }

                            // A node counts as reached within 13 units in x and 28 in y, with the
                            // bounds themselves not included.
                            boolean hasRight = false;
                            boolean hasDown = false;
                            if (positionX.get(i) + 13 > Map4BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map4BotProperties.positionX[botPositionIndex.get(i)])
                                hasRight = true;

                            if (positionY.get(i) + 28 > Map4BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map4BotProperties.positionY[botPositionIndex.get(i)])
                                hasDown = true;

                            // Not there yet: the bot steps 24 units straight toward the node. This
                            // branch runs only when some axis is out of range, so the distance is
                            // never 0. A node 100 to the right and level gives a step of (24, 0).
                            if (!hasDown || !hasRight) {
                                float moveX = Map4BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                float moveY = Map4BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                float distance = (float) Math.sqrt(moveX * moveX + moveY * moveY);
                                positionX.set(i, positionX.get(i) + (int) (moveX * 24 / distance));
                                positionY.set(i, positionY.get(i) + (int) (moveY * 24 / distance));

                                if (verticalVelocity.get(i) > 54)
                                    verticalVelocity.set(i, 54);
                            } else {
                                // each index value packs up to four next path nodes, one per byte
                                int[] nextIndexes = { -1, -1, -1, -1 };
                                // The low byte comes first. Later bytes count only while each byte
                                // before them is nonzero, so node 0 can be listed only in the low
                                // byte. 0x00030201 gives nodes 1, 2 and 3, and one of the three is
                                // picked at random.
                                nextIndexes[0] = Map4BotProperties.indexValues[botPositionIndex.get(i)] & 255;
                                nextIndexes[1] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 8) & 255;
                                nextIndexes[2] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 16) & 255;
                                nextIndexes[3] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 24) & 255;

                                int len = 1;
                                if (nextIndexes[1] != 0) {
                                    len = 2;
                                    if (nextIndexes[2] != 0) {
                                        len = 3;
                                        if (nextIndexes[3] != 0)
                                            len = 4;
                                    }
                                }

                                botPositionIndex.set(i, nextIndexes[(int) (Math.random() * len)]);

                                // Clearing both flags skips the snap below on the pass that picks
                                // a new node.
                                hasDown = false;
                                hasRight = false;
                            }
                            // While walking, an axis already within range snaps to the node's
                            // value, so the bot then moves along the other axis only.
                            if (hasRight) {
                                positionX.set(i, Map4BotProperties.positionX[botPositionIndex.get(i)]);
                            }
                            if (hasDown) {
                                positionY.set(i, Map4BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        // The y sent depends on the stance from the previous pass: 81 lower when
                        // prone and 50 lower when crouched, which for a 150 by 69 box are 150 - 69
                        // and a third of 150.
                        int orientation = botOrientation.get(i);
                        if (orientation == 2)
                            object.put("md2", positionY.get(i) + 81);
                        else if (orientation == 1) {
                            object.put("md2", positionY.get(i) + 50);
                        } else {
                            object.put("md2", positionY.get(i));
                        }

                        object.put("md1", positionX.get(i));
                        object.put("md3", targetX);
                        object.put("md4", targetY);
                        // The stance for the next pass comes from the node the bot is heading to,
                        // and becomes 4 while dead.
                        botOrientation.set(i, (int) Map4BotProperties.orientation[botPositionIndex.get(i)]);

                        if (botHealth.get(i) <= 0) {
                            botOrientation.set(i, 4);
                        }

                        // Firing cycle: for the gun's time the digit is 100, then 0 for 3000 ms,
                        // then the timer restarts. With type 2 the digit is set for 3000 ms and
                        // clear for 3000 ms.
                        int reloadBit = 0;

                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            reloadBit = 100;
                            botReloadTime.set(i, System.currentTimeMillis());
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)])
                            reloadBit = 0;
                        else
                            reloadBit = 100;

                        // Packs the state in the same layout as the d field that onReceiveData
                        // decodes: stance in the ones digit, 1 in the tens, the firing digit in
                        // the hundreds and the gun times 1000. Prone with the digit set and type
                        // 11 gives 2 + 10 + 100 + 11000 = 11112.
                        object.put("md5", botOrientation.get(i) + 10 + (reloadBit) + (botGunType.get(i) * 1000));

                        // In death match, a bot dead for over 10000 ms is reset to full health, no
                        // gun and a random spawn node.
                        if(isDeathMatch){
                            if(botHealth.get(i) <= 0 && System.currentTimeMillis() - botDeathTime.get(i) > 10000){
                                botOrientation.set(i, 0);
                                botHealth.set(i, 100f);
                                botDead.set(i, false);
                                botOnSurface.set(i, false);
                                botSurfaceFixed.set(i, false);
                                botGunType.set(i, (byte) 0);
                                int indexIndex = (int) (Math.random() * 16);
                                botPositionIndex.set(i, (int) Map4BotProperties.spawnIndex[indexIndex]);
                                positionX.set(i, Map4BotProperties.positionX[botPositionIndex.get(i)]);
                                positionY.set(i, Map4BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        // The bot's state goes out as getData on its own socket every pass, dead
                        // or alive; an error during the pass skips to the next bot.
                        socket.emit("getData", object);
                    } catch (Exception ignore) {}
                    i++;
                }
                try {
                    // A 60 ms pause between passes, so each bot updates about 16 times a second,
                    // less whatever time the pass itself takes.
                    sleep(60);
                } catch (Exception e) {}
            }
        }
    }
}
