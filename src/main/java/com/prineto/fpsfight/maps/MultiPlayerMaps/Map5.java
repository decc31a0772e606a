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
 * One multiplayer arena. It holds the local copy of the other players' state that socket events
 * update, the pickups lying on the map, and the map outline prebuilt at four scales.
 */
public class Map5 extends Maps {
    /**
     * Map size in map units. Every pickup coordinate in the layouts lies inside 9600 by 4000.
     */
    private final int MAPHEIGHT = 4000, MAPWIDTH = 9600;
    private final int screenHeight, screenWidth;
    private final Paint redPaint;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    /**
     * When true, dead bots record a death time and respawn 10 s later; otherwise they stay dead.
     */
    public boolean isDeathMatch, isDark;
    public MainActivity c;
    public float GRAVITY_Y = 1.0f, VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50;
    private float directionY = 0;
    private final float factor;

    float actualSTX = 0, actualSTY = 0;
    float actualEndX, actualEndY;

    float aimCorrectionX = 0, aimCorrectionY = 0;

    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<Enemy> enemies;

    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;

    /**
     * rectLength and slantLength come from rectEndingPoints and slantRectStartingPoints, while the
     * arrays below are sized from other property arrays. The lengths are expected to agree.
     */
    private final int rectLength = Map5Properties.rectEndingPoints.length;
    /**
     * Number of slanted walls scanned. slantRectStartingPoints, slantRectEndingPoints and
     * slantPoints need at least this many entries.
     */
    private final int slantLength = Map5Properties.slantRectStartingPoints.length;

    /**
     * The first index is the scale level 0 to 3 (see the constructor), then the point index, then
     * x/y.
     */
    private final float[][][] rectStartingPoints = new float[4][Map5Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map5Properties.rectEndingPoints.length][2];

    /**
     * Each slant shape has four corners, each an x/y pair, per scale level.
     */
    private final float[][][][] slantPoints = new float[4][Map5Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map5Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map5Properties.slantPoints.length][2];

    private final boolean[] isRectOnScreen = new boolean[rectLength];
    private final boolean[] isSlantOnScreen = new boolean[slantLength];

    /**
     * Path arrays are [scale level][shape]. mapDesignPaint1 has one more entry than mapDesignPath1
     * has shapes, and mapDesignPaint4 likewise has five paints for four shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][3];
    private final Paint[] mapDesignPaint1 = new Paint[4];
    private final Path[][] mapDesignPath2 = new Path[4][3];
    private final Path[][] mapDesignPath3 = new Path[4][3];
    private final Path[][] mapDesignPath4 = new Path[4][4];
    private final Paint[] mapDesignPaint4 = new Paint[5];
    private final Path[][] mapDesignPath5 = new Path[4][16];

    private boolean isNadeJump = false;
    long lastTime, deathTime;

    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;

    Emitter.Listener onPlayerLeft = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket events arrive on the client's own thread. Each handler posts its work to the
            // UI thread so that toasts, dialogs and the shared lists are touched only from there.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The payload is either a socket id or a text. Unboxing anything that is
                        // not an Integer throws ClassCastException, which routes the text case
                        // into the catch below.
                        int socket=(int)args[0];
                        // Another player's socket marks only the first matching enemy as left and
                        // dead. This player's own socket means it was removed from the lobby.
                        if(socket!=Sockets.mySocket) {
                            for (Enemy enemy : getEnemyList()) {
                                if(enemy.socketID==socket){
                                    enemy.isPlayerLeft=true;
                                    enemy.isDead=true;
                                    c.gameView.gamePad.addMsg(enemy.name+" left the game");
                                    break;
                                }
                            }
                        }else{
                            // The socket is disconnected before leaving for the home screen.
                            // finish() then closes this game activity.
                            Sockets.mSocket.disconnect();
                            Toast.makeText(c,"You have been kicked from lobby.",Toast.LENGTH_LONG).show();
                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                            c.finish();
                        }
                    }catch (Exception e){
                        try {
                            // Only the exact text "room deleted" shows the host-left dialog and
                            // disconnects. Any other payload, including one that is not a String,
                            // is ignored by the inner catch.
                            if((((String)args[0]).equals("room deleted"))) {
                                HostLeftDIalog hostLeftDIalog = new HostLeftDIalog(c);
                                hostLeftDIalog.show();
                                Sockets.mSocket.disconnect();
                            }
                        } catch (Exception ignored){}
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
                        // Each key is a sender's socket id written as text, and its value is that
                        // sender's message.
                        JSONObject msg = (JSONObject) args[0];
                        Iterator<String> iter = msg.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            boolean isShot=false;
                            int count=0,count2=0;
                            // Sockets.enemySocketID also lists this player's own socket. count2
                            // indexes the full per-socket lists (enemyColor, enemyName). count
                            // skips the own socket and indexes the enemy-only position lists. Both
                            // are advanced only after the match test, so at the break they hold
                            // the sender's indices.
                            for (int a : Sockets.enemySocketID) {
                                // A key that is not a number throws here. The catch then shows a
                                // single error toast, and the remaining keys of the message are
                                // skipped.
                                if (a == Integer.parseInt(key)) {
                                    // A colour of 0 never makes an ally. For other players the
                                    // flag is passed to playSound inverted.
                                    boolean isAlly=Sockets.myColor != 0 && Sockets.enemyColor.get(count2) == Sockets.myColor;
                                    // The values "thrown" and "cs1" to "cs10" are sound cues.
                                    // Another player's cue plays at that player's position, and
                                    // this player's own cue plays at its own position. Any other
                                    // value is chat text to print.
                                    if (msg.getString(key).equals("thrown")) {
                                        if (a == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.ON_THROWN, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs1")) {
                                        if (a == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS1, !isAlly, 0);
                                    }else if(msg.getString(key).equals("cs2")) {
                                        if (a == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS2, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs3")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS3, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs4")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                        } else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS4, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs5")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS5, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs6")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS6, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs7")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS7, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs8")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS8, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs9")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS9, !isAlly, 0);
                                    } else if(msg.getString(key).equals("cs10")) {
                                        if (a == Sockets.mySocket) {
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                        }else
                                            c.playSound(Sockets.enemyPositionX.get(count), Sockets.enemyPositionY.get(count), MainActivityProperties.CS10, !isAlly, 0);
                                    } else {
                                        isShot = true;
                                    }
                                    break;
                                }
                                if(a!=Sockets.mySocket)count++;
                                count2++;
                            }
                            // isShot stays false when the key matches no listed socket, so such a
                            // message is dropped without notice.
                            if(isShot) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(count2) + ": " + msg.getString(key));
                            }
                        }
                    } catch (Exception e) {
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
                        float sx = (float) data.getDouble("sx");
                        float sy = (float) data.getDouble("sy");
                        // Smoke is the only type built without si.
                        int si = data.getInt("si");
                        int t = data.getInt("t");
                        // t selects the projectile: 1 Granade, 2 Smoke, 3 GasBomb, 4 Molotov, 5
                        // Missile. Any other value adds nothing. Only types 1 to 3 read "ti" and
                        // only type 5 reads "MN", so a missing field fails just the types that
                        // need it, through the catch.
                        if (t == 1) {
                            long ti = data.getInt("ti");
                            // factor (screenHeight / 1080) is handed to every projectile so it
                            // matches this screen's scale.
                            c.gameView.throwable.dataList.add(new Granade(x, y, sx, sy, factor, ti, si));
                        } else if (t == 2) {
                            long ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new Smoke(x, y, sx, sy, factor, ti));
                        } else if (t == 3) {
                            long ti = data.getInt("ti");
                            c.gameView.throwable.dataList.add(new GasBomb(x, y, sx, sy, factor, ti, si));
                        } else if (t == 4) {
                            c.gameView.throwable.dataList.add(new Molotov(x, y, sx, sy, factor, si));
                        }else if (t == 5) {
                            int MN=data.getInt("MN");
                            c.gameView.throwable.dataList.add(new Missile(x, y, sx, sy, factor, si,MN,c));
                        }
                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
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
                        JSONObject msg = (JSONObject) args[0];
                        Iterator<String> iter = msg.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            // Each enemy arrives as five keys. The bare socket id holds X, and the
                            // same id with "a", "b", "c" or "d" appended holds Y, the two
                            // direction values and the packed state. For socket 17 the keys are
                            // "17", "17a", "17b", "17c" and "17d". Only the bare key passes this
                            // letter filter, and it is the one parsed as an integer below.
                            if(!key.contains("a")&&!key.contains("b")&&!key.contains("c")&&!key.contains("d")){
                                int count=0;
                                // count is the position in the enemy-only Sockets lists. It lines
                                // up with enemies because the constructor fills both in the same
                                // order. A key that matches no enemy, such as one for this
                                // player's own socket, writes nothing.
                                for(Enemy enemy:enemies){
                                    if(enemy.socketID==Integer.parseInt(key)){
                                        Sockets.enemyPositionX.set(count,msg.getInt(key));
                                        Sockets.enemyPositionY.set(count,msg.getInt(key+"a"));
                                        Sockets.enemyDirectionX.set(count,(float)msg.getDouble(key+"b"));
                                        Sockets.enemyDirectionY.set(count,(float)msg.getDouble(key+"c"));
                                        // packed state: ones = pose, tens = motion, hundreds = firing,
                                        // thousands = gun type, hundred-thousands = slapped
                                        int md=msg.getInt(key+"d");
                                        // Worked example: md = 103122 gives pose 2 (prone), motion
                                        // digit 2 (not 1, so no motion), firing digit 1, gun type
                                        // 3 and slapped digit 1. Every branch writes all four pose
                                        // flags, so a flag from the previous packet never
                                        // survives. Any pose digit other than 1 to 4 leaves all
                                        // four false.
                                        if(md%10==1){
                                            Sockets.enemyDead.set(count,false);
                                            Sockets.enemyCrouch.set(count,true);
                                            Sockets.enemyProne.set(count,false);
                                            Sockets.enemyOnVehicle.set(count,false);
                                        }else if(md%10==2){
                                            Sockets.enemyDead.set(count,false);
                                            Sockets.enemyCrouch.set(count,false);
                                            Sockets.enemyProne.set(count,true);
                                            Sockets.enemyOnVehicle.set(count,false);
                                        }else if(md%10==3){
                                            Sockets.enemyDead.set(count,false);
                                            Sockets.enemyOnVehicle.set(count,true);
                                            Sockets.enemyCrouch.set(count,false);
                                            Sockets.enemyProne.set(count,false);
                                        }else if(md%10==4){
                                            Sockets.enemyDead.set(count,true);
                                            Sockets.enemyOnVehicle.set(count,false);
                                            Sockets.enemyCrouch.set(count,false);
                                            Sockets.enemyProne.set(count,false);
                                        }else{
                                            Sockets.enemyDead.set(count,false);
                                            Sockets.enemyOnVehicle.set(count,false);
                                            Sockets.enemyCrouch.set(count,false);
                                            Sockets.enemyProne.set(count,false);
                                        }
                                        // For motion, firing and slapped only an exact digit 1
                                        // reads as true. Any other digit reads as false.
                                        Sockets.enemyMotionX.set(count,md%100/10==1);
                                        Sockets.isEnemyFiring.set(count, md % 1000 / 100 == 1);
                                        // The gun type takes both the thousands and the
                                        // ten-thousands digits (0 to 99) and is reduced modulo 14,
                                        // so HAND_GUN_TYPE is always 0 to 13. For example 15000
                                        // gives 15 % 14 = 1.
                                        enemy.HAND_GUN_TYPE=md%100000/1000%14;
                                        // The modulo by a million drops every digit above the
                                        // hundred-thousands place, so those digits never affect
                                        // the state.
                                        Sockets.isSlapped.set(count, md % 1000000 / 100000 == 1);
                                        break;
                                    }
                                    count++;
                                }
                            }
                        }
                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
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
                    try{
                        JSONObject data = (JSONObject) args[0];
                        int sid=data.getInt("sid");
                        int MN=data.getInt("MN");
                        for(Base base:c.gameView.throwable.dataList){
                            // A missile is identified by type, socket id and missile number
                            // together. Only the first match is flagged, and if no such missile is
                            // still in the list the event does nothing.
                            if(base.getType()==Base.MISSILE&&base.getSocketID()==sid&&base.getMissileNo()==MN){
                                base.setExplosionAnim(true);
                                break;
                            }
                        }

                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    };

    Emitter.Listener onThrown = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The flag is set before "thrown" goes out. "thrown" is one of the sound
                        // cues onChat plays instead of printing it as text.
                        Sockets.isThrown=true;
                        c.sendMsg("thrown");
                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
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
                            // values above 1000 carry the weapon code in the thousands
                            int by = data.getInt("damage");
                            // Worked example: 28045 splits into code 28 (the M4 message) and 45
                            // damage. At 1000 or less no split happens, so the same value is both
                            // the damage taken and the code the switch below reads. Exactly 1000
                            // also stays whole.
                            int By=by;
                            if(by>1000){
                                By=by/1000;
                                by=by%1000;
                            }
                            int socket = data.getInt("socket");
                            // In this event socketD is the player who takes the damage and socket
                            // is the one who dealt it. onDead uses the same two names the other
                            // way round.
                            int socketD=data.getInt("socketD");
                            int x=0;
                            // x is the attacker's index in the full per-socket lists, which
                            // include this player. If the socket is not listed, x ends at the list
                            // size and the name lookup below throws, which the catch reports.
                            for (Integer a : Sockets.enemySocketID) {
                                if (a == socket) {
                                    break;
                                }
                                x += 1;
                            }
                        // The punch sound and a 30 ms vibration run for every damage event, before
                        // the check for who was hit.
                        c.playSound(-1,-1,MainActivityProperties.PUNCH,false,-27);
                        c.vibrate(30);
                                // Damage counts only when this player is the target and is not
                                // already dead. Health is not clamped and may drop below zero.
                                if (socketD == Sockets.mySocket&&!c.gameView.mainCharacter.isDead) {
                                    c.gameView.mainCharacter.health -= by;
                                    // Only a hit that takes health to zero or below records the
                                    // last hitter and the weapon code.
                                    if (c.gameView.mainCharacter.health <= 0) {
                                        Sockets.lastHitSocket = socket;
                                        // A code not listed here leaves deadBy unchanged and posts
                                        // no message. Codes 52 and 60 both record 52.
                                        switch (By) {
                                            case 20:
                                                Sockets.deadBy = 20;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by PISTOL.");
                                                break;
                                            case 21:
                                                Sockets.deadBy = 21;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by REVOLVER.");
                                                break;
                                            case 22:
                                                Sockets.deadBy=22;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x)+" killed you by UZI.");
                                                break;
                                            case 25:
                                                Sockets.deadBy = 25;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by TSMG.");
                                                break;
                                            case 28:
                                                Sockets.deadBy = 28;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by M4.");
                                                break;
                                            case 29:
                                                Sockets.deadBy = 29;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by AUG.");
                                                break;
                                            case 30:
                                                Sockets.deadBy = 30;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by AK47.");
                                                break;
                                            case 33:
                                                Sockets.deadBy = 33;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by GROZA.");
                                                break;
                                            case 35:
                                                Sockets.deadBy = 35;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SLR.");
                                                break;
                                            case 39:
                                                Sockets.deadBy = 39;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by VSS SNIPER.");
                                                break;
                                            case 50:
                                                Sockets.deadBy = 50;
                                                // A shared nonzero team colour turns the fist
                                                // message into a betrayal. The gun codes above have
                                                // no such check.
                                                if (Sockets.myColor != 0 && Sockets.enemyColor.get(x) == Sockets.myColor)
                                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " betrayed you by fist.");
                                                else
                                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by fist.");
                                                break;
                                            case 51:
                                                Sockets.deadBy = 51;
                                                // showPow is set only for a killing slap.
                                                c.gameView.mainCharacter.showPow=true;
                                                if (Sockets.myColor != 0 && Sockets.enemyColor.get(x) == Sockets.myColor)
                                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " betrayed you by slapping.");
                                                else
                                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by slapping.");
                                                break;
                                            case 52:
                                            case 60:
                                                Sockets.deadBy = 52;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SHOTGUN.");
                                                break;
                                            case 75:
                                                Sockets.deadBy = 75;
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(x) + " killed you by SNIPER.");
                                                break;
                                        }
                                        // While paused, all messages are cleared, including the
                                        // kill message just added.
                                        if(c.isPause){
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
                        int socket = data.getInt("socket");
                        // Here socket is the player who died and socketD is the killer, the
                        // reverse of onDamage. When the two are equal the death is reported as a
                        // suicide.
                        int socketD=data.getInt("socketD");
                        int by=data.getInt("by");
                        String provokeBy="";
                        // by uses the same weapon codes as onDamage, with negative codes for
                        // throwables. An unlisted code leaves the suffix empty, so the feed line
                        // ends without a cause.
                        switch (by){
                            case -1:
                                provokeBy=" by Poison Gas.";
                                break;
                            case -2:
                                provokeBy=" by Frag Grenade.";
                                break;
                            case -3:
                                provokeBy=" by Missile.";
                                break;
                            case -4:
                                provokeBy=" by Molotov.";
                                break;
                            case 20:
                                provokeBy=" by PISTOL.";
                                break;
                            case 21:
                                provokeBy=" by REVOLVER.";
                                break;
                            case 22:
                                provokeBy=" by UZI.";
                                break;
                            case 25:
                                provokeBy=" by TSMG.";
                                break;
                            case 28:
                                provokeBy=" by M4.";
                                break;
                            case 29:
                                provokeBy=" by AUG.";
                                break;
                            case 30:
                                provokeBy=" by AK47.";
                                break;
                            case 33:
                                provokeBy=" by Groza.";
                                break;
                            case 35:
                                provokeBy=" by SLR.";
                                break;
                            case 39:
                                provokeBy=" by VSS SNIPER.";
                                break;
                            case 50:
                                provokeBy=" by fist.";
                                break;
                            case 51:
                                provokeBy=" by slapping.";
                                break;
                            case 52:
                            case 60:
                                provokeBy=" by SHOTGUN.";
                                break;
                            case 75:
                                provokeBy=" by SNIPER.";
                                break;
                        }
                        // x counts only other players and indexes enemy-only lists such as
                        // enemyPositionX. y counts every socket and indexes enemyName and
                        // enemyColor. Both stop at the victim.
                        int x=0;
                        int y=0;
                        for (Integer a : Sockets.enemySocketID) {
                            if (a == socket) {
                                break;
                            }
                             if(a!=Sockets.mySocket) {
                                x += 1;
                            }
                            y += 1;
                        }
                        // z is the killer's index in the full per-socket lists.
                        int z=0;
                        for (Integer a : Sockets.enemySocketID) {
                            if (a == socketD) {
                                break;
                            }
                            z += 1;
                        }

                        // The death sound plays at the victim's last known position.
                        c.playSound(Sockets.enemyPositionX.get(x),Sockets.enemyPositionY.get(x),MainActivityProperties.ENEMY_DEAD,false,-27);
                        // The kill-feed loop is the same in both modes. Only the other mode adds
                        // survival points after it.
                        if(isDeathMatch()){
                            int i = 0;
                            for (Integer a : Sockets.enemySocketID) {
                                // This test does not depend on a, so a suicide ends the loop on
                                // the first pass. i counts only other players and indexes
                                // enemyScore.
                                if(socket == socketD){
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " committed suicide"+provokeBy);
                                    break;
                                }else if (a == Sockets.mySocket){
                                    // When this player is the killer the feed says "You". A shared
                                    // nonzero colour makes the kill a betrayal, and then myScore
                                    // does not rise.
                                    if(socketD==Sockets.mySocket) {
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(y))
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(y) + provokeBy);
                                        else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(y) + provokeBy);
                                            Sockets.myScore++;
                                        }
                                        break;
                                    }
                                }else {
                                    // Another player's kill adds a point to that killer's
                                    // enemyScore entry, unless killer and victim share a nonzero
                                    // colour.
                                    if (socketD == a) {
                                        if (Sockets.enemyColor.get(y) != 0 && Sockets.enemyColor.get(y).equals(Sockets.enemyColor.get(z)))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(z) + " betrayed " + Sockets.enemyName.get(y) + provokeBy);
                                        else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(z) + " killed " + Sockets.enemyName.get(y) + provokeBy);
                                            Sockets.enemyScore.set(i, Sockets.enemyScore.get(i) + 1);
                                        }
                                        break;
                                    }
                                    i += 1;
                                }
                            }
                        } else {
                            int i = 0;
                            for (Integer a : Sockets.enemySocketID) {
                                if (socket == socketD) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(y) + " committed suicide"+provokeBy);
                                    break;
                                } else if (a == Sockets.mySocket) {
                                    if (socketD == Sockets.mySocket) {
                                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(y))
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(y) + provokeBy);
                                        else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(y) + provokeBy);
                                            Sockets.myScore++;
                                        }
                                        break;
                                    }
                                } else {
                                    if (socketD == a) {
                                        if (Sockets.enemyColor.get(y) != 0 && Sockets.enemyColor.get(y).equals(Sockets.enemyColor.get(z)))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(z) + " betrayed " + Sockets.enemyName.get(y) + provokeBy);
                                        else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(z) + " killed " + Sockets.enemyName.get(y) + provokeBy);
                                            Sockets.enemyScore.set(i, Sockets.enemyScore.get(i) + 1);
                                        }
                                        break;
                                    }
                                    i += 1;
                                }
                            }
                            // Survival points: every player still alive gains one point per death.
                            // This player's point depends only on mainCharacter.isDead. Other
                            // players must not be flagged dead in enemyDead (pose digit 4 in
                            // onReceiveData) and must not be the victim.
                            i = 0;
                            for (Integer a : Sockets.enemySocketID) {
                                if (a == Sockets.mySocket) {
                                    if(!c.gameView.mainCharacter.isDead)
                                        Sockets.myScore++;
                                } else {
                                    if (!Sockets.enemyDead.get(i) && a != socket)
                                            Sockets.enemyScore.set(i, Sockets.enemyScore.get(i) + 1);
                                    i += 1;
                                }
                            }
                        }
                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    };

    Emitter.Listener pickedUp=new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        JSONObject data = (JSONObject) args[0];
                            int i=0;
                            int ii = data.getInt("i");
                            // t selects the list: 1 a map throwable taken, 2 a vehicle, 3 a scope
                            // or health item, 4 a gun, 5 a throwable dropped. ii is the item's id,
                            // except for vehicles, where it is a list position.
                            int t = data.getInt("t");
                            if (t == 1) {
                                i=0;
                                for (ThrowablesScreenBase a : throwables) {
                                    if (a.getIndex() == ii) {
                                        // Breaking right after remove(i) keeps the for-each
                                        // iterator from advancing over the changed list, which
                                        // would throw ConcurrentModificationException. The same
                                        // rule applies to every removal loop below.
                                        throwables.remove(i);
                                        break;
                                    }
                                    i += 1;
                                }
                            } else if (t == 2) {
                                int b = data.getInt("ud");
                                if (b == 1) {
                                    // Vehicles are removed by list position, not by id. A position
                                    // past the end throws, and the catch reports it.
                                    vehicleScreenBaseList.remove(ii);
                                } else {
                                    float x1 = (float) data.getDouble("x");
                                    float y1 = (float) data.getDouble("y");
                                    // A vehicle put back uses the two-argument Carpet constructor,
                                    // unlike the layouts in the constructor, which pass an id.
                                    vehicleScreenBaseList.add(new Carpet(x1, y1));
                                }
                            } else if (t == 3) {
                                int banda = data.getInt("ud");
                                // ud 1 means the item is only taken. Otherwise the old item is
                                // removed and a scope is placed at x, y under the same id ii.
                                if (banda == 1) {
                                    i = 0;
                                    for (ScopeNHealthScreenBase a : scopeNHealthScreenBaseList) {
                                        if (a.getIndex() == ii) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i += 1;
                                    }
                                } else {
                                    i = 0;
                                    for (ScopeNHealthScreenBase a : scopeNHealthScreenBaseList) {
                                        if (a.getIndex() == ii) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i += 1;
                                    }
                                    int in = data.getInt("in");
                                    float x1 = (float) data.getDouble("x");
                                    float y1 = (float) data.getDouble("y");
                                    // Only 2, 4 and 8 create a scope. Any other value leaves the
                                    // item removed with nothing in its place.
                                    if (in == 2) {
                                        scopeNHealthScreenBaseList.add(new Scope2XMap(x1, y1, ii));
                                    } else if (in == 4) {
                                        scopeNHealthScreenBaseList.add(new Scope4XMap(x1, y1, ii));
                                    } else if (in == 8) {
                                        scopeNHealthScreenBaseList.add(new Scope8XMap(x1, y1, ii));
                                    }
                                }
                            }else if (t == 4) {
                                int banda = data.getInt("ud");
                                if (banda == 1) {
                                    i = 0;
                                    for (GunsScreenBase a : gunsScreenBaseList) {
                                        if (a.getIndex() == ii) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i += 1;
                                    }
                                } else {
                                    // The replacement gun takes nIndex as its id, not ii, so a
                                    // later event about this gun must carry the new number.
                                    i = 0;
                                    for (GunsScreenBase a : gunsScreenBaseList) {
                                        if (a.getIndex() == ii) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i += 1;
                                    }
                                    int in = data.getInt("in");
                                    int nIndex = data.getInt("nIndex");
                                    float x1 = (float) data.getDouble("x");
                                    float y1 = (float) data.getDouble("y");
                                    int lb = data.getInt("lb");
                                    int rb = data.getInt("rb");

                                    // in values 1 to 13 pick the gun class. Any other value adds
                                    // nothing after the removal.
                                    switch (in) {
                                        case 1:
                                            gunsScreenBaseList.add(new PistolMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 2:
                                            gunsScreenBaseList.add(new RevolverMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 3:
                                            gunsScreenBaseList.add(new UziMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 4:
                                            gunsScreenBaseList.add(new AkmMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 5:
                                            gunsScreenBaseList.add(new GrozaMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 6:
                                            gunsScreenBaseList.add(new M4Map(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 7:
                                            gunsScreenBaseList.add(new AugMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 8:
                                            gunsScreenBaseList.add(new S686Map(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 9:
                                            gunsScreenBaseList.add(new S12kMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 10:
                                            gunsScreenBaseList.add(new SlrMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 11:
                                            gunsScreenBaseList.add(new SniperMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 12:
                                            gunsScreenBaseList.add(new VSSMap(x1, y1, lb, rb,nIndex));
                                            break;
                                        case 13:
                                            gunsScreenBaseList.add(new TSMGMap(x1, y1, lb, rb,nIndex));
                                            break;
                                    }
                                }
                        }else if (t == 5) {
                                // For t 5 the dropped throwable is only added and nothing is
                                // removed. in is compared with the Base type constants, and any
                                // other value adds nothing.
                                int in = data.getInt("in");
                                float x1 = (float) data.getDouble("x");
                                float y1 = (float) data.getDouble("y");
                                if(in== Base.GRANADE) {
                                    throwables.add(new GranadeMap(x1, y1, ii));
                                }else if(in==Base.MOLOTOV){
                                    throwables.add(new MolotovMap(x1, y1, ii));
                                }else if(in==Base.MISSILE){
                                    throwables.add(new MissileMap(x1, y1, ii));
                                }else if(in==Base.SMOKE){
                                    throwables.add(new SmokeMap(x1, y1, ii));
                                }else if(in==Base.POISON_GAS){
                                    throwables.add(new GasBombMap(x1, y1, ii));
                                }
                            }
                    }catch(Exception e){
                        Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    /**
     * Builds the arena for one match: loot layout, per-enemy state lists, socket handlers and the
     * scaled map geometry. layout 0 to 9 selects the loot, and any other value leaves the map
     * without pickups.
     */
    public Map5(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int layout) {
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = mainActivity;
        if (isDeathMatch) {
            // The timer exists only in death match. It runs 300000 ms (five minutes) and ticks
            // every 1000 ms. secondsRemaining truncates, so 299999 ms shows 299.
            mainActivity.deathMatchTimer = new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mainActivity.secondsRemaining = millisUntilFinished / 1000;
                }

                @Override
                public void onFinish() {
                    // The finished flag is set before the end dialog is posted to the UI thread.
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
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 gives black at about 59 percent opacity.
        shadowPaint.setAlpha(150);
        // CLEAR mode erases the pixels under whatever is drawn with this paint instead of painting
        // a colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        // factor maps a 1080-pixel-tall reference to this screen: 720 px gives 0.667 and 1440 px
        // gives 1.333. Every scaled step below, including the managers and the geometry, must run
        // after this line.
        factor = screenHeight / 1080f;
        throwables = new ArrayList<>();
        // The cast holds only because the field was just assigned an ArrayList. Assigning another
        // List type would make it throw.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);
        // The last constructor argument is each item's id. In every layout, ids 0 to 63 are the
        // varying loot, and 64 to 82 are the health packs, carpets and two sniper guns that are
        // the same everywhere. pickedUp looks items up by id through getIndex() and recreates
        // scopes with ii in this same position, so the ids must stay distinct across all four
        // lists.
        switch (layout){
            case 6:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new M4Map(343,2432,30,200,2));
                throwables.add(new MolotovMap(1325,2253,3));
                gunsScreenBaseList.add(new TSMGMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(2143,2956,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(820,3376,30,200,6));
                gunsScreenBaseList.add(new VSSMap(294,3762,20,100,7));
                gunsScreenBaseList.add(new S12kMap(1780,3768,8,50,8));
                gunsScreenBaseList.add(new GrozaMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new S686Map(2402,3770,5,50,10));
                throwables.add(new GasBombMap(2809,3842,11));
                throwables.add(new MolotovMap(3645,3792,12));
                throwables.add(new GasBombMap(3064,3119,13));
                gunsScreenBaseList.add(new AugMap(3383,2450,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AkmMap(3325,1644,30,200,16));
                gunsScreenBaseList.add(new AkmMap(3052,1139,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3597,1331,30,200,18));
                gunsScreenBaseList.add(new M4Map(4109,2454,30,200,19));
                gunsScreenBaseList.add(new PistolMap(4521,2983,10,100,20));
                throwables.add(new MolotovMap(4503,3775,21));
                throwables.add(new MolotovMap(4794,3177,22));
                gunsScreenBaseList.add(new UziMap(4840,2733,30,200,23));
                throwables.add(new SmokeMap(4805,1705,24));
                gunsScreenBaseList.add(new VSSMap(4364,1334,20,100,25));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,26));
                throwables.add(new SmokeMap(5622,517,27));
                gunsScreenBaseList.add(new UziMap(5679,2977,30,200,28));
                throwables.add(new GasBombMap(5818,3787,29));
                gunsScreenBaseList.add(new UziMap(6304,3833,30,200,30));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,31));
                gunsScreenBaseList.add(new UziMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new UziMap(6279,2462,30,200,33));
                gunsScreenBaseList.add(new VSSMap(6571,1865,20,100,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new GrozaMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new M4Map(8748,1329,30,200,38));
                throwables.add(new GasBombMap(9149,1674,39));
                throwables.add(new GranadeMap(8304,1862,40));
                throwables.add(new GranadeMap(7749,2454,41));
                gunsScreenBaseList.add(new SniperMap(8309,3180,5,20,42));
                gunsScreenBaseList.add(new GrozaMap(8324,3841,30,200,43));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,44));
                throwables.add(new GranadeMap(842,915,45));
                gunsScreenBaseList.add(new AugMap(1775,945,30,200,46));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,47));
                gunsScreenBaseList.add(new AkmMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new SlrMap(5286,3714,20,100,49));
                throwables.add(new GranadeMap(5074,2939,50));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,51));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,52));
                gunsScreenBaseList.add(new AkmMap(7833,930,30,200,53));
                gunsScreenBaseList.add(new SlrMap(8021,536,20,100,54));
                gunsScreenBaseList.add(new S12kMap(8290,717,8,50,55));
                throwables.add(new SmokeMap(8292,1107,56));
                gunsScreenBaseList.add(new TSMGMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new AugMap(7404,2924,30,200,58));
                gunsScreenBaseList.add(new VSSMap(8027,2959,20,100,59));
                gunsScreenBaseList.add(new UziMap(7831,3338,30,200,60));
                gunsScreenBaseList.add(new S686Map(7843,3738,5,50,61));
                gunsScreenBaseList.add(new M4Map(8763,3334,30,200,62));
                throwables.add(new MolotovMap(6802,3791,63));

                // This block up to the break is repeated unchanged in every layout, so a change
                // here must be made in all copies.
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 7:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                throwables.add(new MolotovMap(2104,541,1));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,2));
                gunsScreenBaseList.add(new S12kMap(343,2432,8,50,3));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,4));
                throwables.add(new GranadeMap(2143,2956,5));
                throwables.add(new GasBombMap(820,3376,6));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,7));
                throwables.add(new SmokeMap(1780,3768,8));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,9));
                throwables.add(new GasBombMap(2809,3842,10));
                throwables.add(new SmokeMap(3064,3119,11));
                throwables.add(new GranadeMap(3034,2724,12));
                throwables.add(new GasBombMap(2618,2465,13));
                gunsScreenBaseList.add(new SlrMap(2564,2059,20,100,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AugMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new AugMap(3325,1644,30,200,17));
                throwables.add(new MolotovMap(3597,1331,18));
                gunsScreenBaseList.add(new VSSMap(4109,2454,20,100,19));
                throwables.add(new GasBombMap(3925,2979,20));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,21));
                gunsScreenBaseList.add(new PistolMap(4840,2733,10,100,22));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,23));
                gunsScreenBaseList.add(new AkmMap(4805,1705,30,200,24));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,25));
                gunsScreenBaseList.add(new AugMap(5231,1346,30,200,26));
                gunsScreenBaseList.add(new S686Map(5818,3787,5,50,27));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,28));
                gunsScreenBaseList.add(new GrozaMap(6588,3510,30,200,29));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,30));
                gunsScreenBaseList.add(new VSSMap(6611,2709,20,100,31));
                throwables.add(new GranadeMap(6279,2462,32));
                gunsScreenBaseList.add(new GrozaMap(6571,1865,30,200,33));
                gunsScreenBaseList.add(new AkmMap(7058,2058,30,200,34));
                gunsScreenBaseList.add(new VSSMap(6271,1649,20,100,35));
                gunsScreenBaseList.add(new UziMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new MolotovMap(7519,548,39));
                gunsScreenBaseList.add(new UziMap(9087,545,30,200,40));
                gunsScreenBaseList.add(new VSSMap(8748,1329,20,100,41));
                gunsScreenBaseList.add(new S686Map(9149,1674,5,50,42));
                throwables.add(new SmokeMap(7749,2454,43));
                throwables.add(new GranadeMap(8268,2715,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(842,915,30,200,47));
                gunsScreenBaseList.add(new SlrMap(1775,945,20,100,48));
                gunsScreenBaseList.add(new TSMGMap(434,2956,30,200,49));
                gunsScreenBaseList.add(new UziMap(4331,3348,30,200,50));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,51));
                gunsScreenBaseList.add(new S12kMap(5286,3714,8,50,52));
                gunsScreenBaseList.add(new TSMGMap(5074,2939,30,200,53));
                gunsScreenBaseList.add(new PistolMap(4506,505,10,100,54));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,55));
                gunsScreenBaseList.add(new M4Map(8021,536,30,200,56));
                gunsScreenBaseList.add(new SniperMap(8290,717,5,20,57));
                gunsScreenBaseList.add(new AkmMap(8292,1107,30,200,58));
                gunsScreenBaseList.add(new UziMap(8300,2221,30,200,59));
                throwables.add(new MolotovMap(7404,2924,60));
                gunsScreenBaseList.add(new GrozaMap(7831,3338,30,200,61));
                throwables.add(new MolotovMap(7843,3738,62));
                gunsScreenBaseList.add(new M4Map(8289,3536,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 8:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new GasBombMap(804,1321,2));
                gunsScreenBaseList.add(new UziMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));
                throwables.add(new GranadeMap(1325,2253,5));
                gunsScreenBaseList.add(new UziMap(885,2976,30,200,6));
                throwables.add(new MolotovMap(1632,2970,7));
                gunsScreenBaseList.add(new TSMGMap(1776,3384,30,200,8));
                throwables.add(new MolotovMap(2809,3842,9));
                gunsScreenBaseList.add(new VSSMap(3645,3792,20,100,10));
                gunsScreenBaseList.add(new TSMGMap(3064,3119,30,200,11));
                throwables.add(new GasBombMap(3034,2724,12));
                gunsScreenBaseList.add(new UziMap(2618,2465,30,200,13));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,14));
                gunsScreenBaseList.add(new S12kMap(3070,1866,8,50,15));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,16));
                throwables.add(new GranadeMap(3052,1139,17));
                gunsScreenBaseList.add(new SlrMap(3597,1331,20,100,18));
                gunsScreenBaseList.add(new M4Map(3481,2068,30,200,19));
                gunsScreenBaseList.add(new S686Map(4109,2454,5,50,20));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(4521,2983,30,200,22));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,23));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,24));
                gunsScreenBaseList.add(new AkmMap(4840,2094,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(4364,1334,30,200,26));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new PistolMap(5622,517,10,100,28));
                gunsScreenBaseList.add(new S686Map(5679,2977,5,50,29));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,30));
                throwables.add(new SmokeMap(6588,3510,31));
                gunsScreenBaseList.add(new AkmMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new AugMap(6611,2709,30,200,33));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new SlrMap(6887,1651,20,100,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new SniperMap(8748,1329,5,20,40));
                throwables.add(new GranadeMap(9149,1674,41));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,42));
                gunsScreenBaseList.add(new M4Map(7749,2454,30,200,43));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new S12kMap(9144,2972,8,50,46));
                throwables.add(new GasBombMap(1033,527,47));
                throwables.add(new MolotovMap(1775,945,48));
                throwables.add(new MolotovMap(4331,3348,49));
                gunsScreenBaseList.add(new VSSMap(5293,3353,20,100,50));
                gunsScreenBaseList.add(new M4Map(5286,3714,30,200,51));
                gunsScreenBaseList.add(new UziMap(5074,2939,30,200,52));
                throwables.add(new SmokeMap(4333,909,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new GasBombMap(4779,737,55));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200,56));
                throwables.add(new GranadeMap(7833,930,57));
                gunsScreenBaseList.add(new UziMap(8021,536,30,200,58));
                gunsScreenBaseList.add(new SlrMap(8292,1107,20,100,59));
                gunsScreenBaseList.add(new AkmMap(8754,2021,30,200,60));
                gunsScreenBaseList.add(new TSMGMap(7404,2924,30,200,61));
                gunsScreenBaseList.add(new UziMap(8027,2959,30,200,62));
                gunsScreenBaseList.add(new M4Map(7831,3338,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 9:
                gunsScreenBaseList.add(new AkmMap(480,554,30,200,0));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,1));
                gunsScreenBaseList.add(new UziMap(2558,1330,30,200,2));
                gunsScreenBaseList.add(new S686Map(464,1681,5,50,3));
                throwables.add(new SmokeMap(343,2432,4));
                throwables.add(new SmokeMap(1325,2253,5));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,6));
                gunsScreenBaseList.add(new SlrMap(2143,2956,20,100,7));
                gunsScreenBaseList.add(new TSMGMap(294,3762,30,200,8));
                throwables.add(new GasBombMap(1780,3768,9));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,10));
                throwables.add(new MolotovMap(3645,3792,11));
                throwables.add(new GasBombMap(2564,2059,12));
                gunsScreenBaseList.add(new M4Map(3070,1866,30,200,13));
                throwables.add(new MolotovMap(3325,1644,14));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10,100,15));
                gunsScreenBaseList.add(new VSSMap(3597,1331,20,100,16));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,19));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,20));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,21));
                gunsScreenBaseList.add(new GrozaMap(4805,1705,30,200,22));
                throwables.add(new MolotovMap(5231,1346,23));
                gunsScreenBaseList.add(new AugMap(5242,951,30,200,24));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(5679,2977,30,200,26));
                gunsScreenBaseList.add(new PistolMap(6304,3833,10,100,27));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,28));
                gunsScreenBaseList.add(new S12kMap(6621,3106,8,50,29));
                gunsScreenBaseList.add(new VSSMap(6279,2462,20,100,30));
                gunsScreenBaseList.add(new UziMap(6571,1865,30,200,31));
                throwables.add(new GranadeMap(7058,2058,32));
                gunsScreenBaseList.add(new AugMap(6271,1649,30,200,33));
                gunsScreenBaseList.add(new S12kMap(6887,1651,8,50,34));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,35));
                gunsScreenBaseList.add(new VSSMap(6617,1148,20,100,36));
                gunsScreenBaseList.add(new AugMap(8748,1329,30,200,37));
                gunsScreenBaseList.add(new SniperMap(8304,1862,5,20,38));
                gunsScreenBaseList.add(new M4Map(8309,3180,30,200,39));
                throwables.add(new MolotovMap(9144,2972,40));
                throwables.add(new GranadeMap(1033,527,41));
                throwables.add(new MolotovMap(842,915,42));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,43));
                gunsScreenBaseList.add(new UziMap(434,2956,30,200,44));
                throwables.add(new SmokeMap(4794,3821,45));
                gunsScreenBaseList.add(new GrozaMap(4331,3348,30,200,46));
                throwables.add(new SmokeMap(5293,3353,47));
                gunsScreenBaseList.add(new AkmMap(5286,3714,30,200,48));
                gunsScreenBaseList.add(new UziMap(5074,2939,30,200,49));
                gunsScreenBaseList.add(new SlrMap(4333,909,20,100,50));
                gunsScreenBaseList.add(new M4Map(4506,505,30,200,51));
                gunsScreenBaseList.add(new TSMGMap(5093,520,30,200,52));
                gunsScreenBaseList.add(new AkmMap(4779,737,30,200,53));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200,54));
                gunsScreenBaseList.add(new VSSMap(7833,930,20,100,55));
                throwables.add(new GasBombMap(8290,717,56));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,57));
                throwables.add(new GranadeMap(8754,2021,58));
                throwables.add(new GranadeMap(8300,2221,59));
                gunsScreenBaseList.add(new M4Map(8027,2959,30,200,60));
                throwables.add(new GasBombMap(7831,3338,61));
                gunsScreenBaseList.add(new S686Map(8289,3536,5,50,62));
                gunsScreenBaseList.add(new GrozaMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 0:
                throwables.add(new GasBombMap(804,1321,0));
                gunsScreenBaseList.add(new SlrMap(2558,1330,20,100,1));
                gunsScreenBaseList.add(new AkmMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new SniperMap(1632,2970,5,20,3));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,4));
                throwables.add(new SmokeMap(294,3762,5));
                gunsScreenBaseList.add(new M4Map(1780,3768,30,200,6));
                throwables.add(new MolotovMap(1776,3384,7));
                gunsScreenBaseList.add(new VSSMap(2809,3842,20,100,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,10));
                gunsScreenBaseList.add(new TSMGMap(2618,2465,30,200,11));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,12));
                throwables.add(new GasBombMap(2175,1659,13));
                gunsScreenBaseList.add(new GrozaMap(3325,1644,30,200,14));
                throwables.add(new SmokeMap(3597,1331,15));
                gunsScreenBaseList.add(new VSSMap(3481,2068,20,100,16));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,17));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,18));
                gunsScreenBaseList.add(new VSSMap(4503,3775,20,100,19));
                gunsScreenBaseList.add(new AugMap(4794,3177,30,200,20));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30,200,21));
                gunsScreenBaseList.add(new AkmMap(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30,200,23));
                gunsScreenBaseList.add(new PistolMap(5242,951,10,100,24));
                throwables.add(new GasBombMap(3986,546,25));
                gunsScreenBaseList.add(new UziMap(5622,517,30,200,26));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,27));
                gunsScreenBaseList.add(new VSSMap(6588,3510,20,100,28));
                gunsScreenBaseList.add(new TSMGMap(6611,2709,30,200,29));
                throwables.add(new GranadeMap(6279,2462,30));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,31));
                gunsScreenBaseList.add(new S12kMap(7058,2058,8,50,32));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,33));
                throwables.add(new GranadeMap(5849,1349,34));
                gunsScreenBaseList.add(new SlrMap(9149,1674,20,100,35));
                gunsScreenBaseList.add(new TSMGMap(7749,2454,30,200,36));
                throwables.add(new MolotovMap(8268,2715,37));
                throwables.add(new GranadeMap(8309,3180,38));
                gunsScreenBaseList.add(new SlrMap(9144,2972,20,100,39));
                gunsScreenBaseList.add(new VSSMap(1033,527,20,100,40));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,41));
                gunsScreenBaseList.add(new AugMap(434,2956,30,200,42));
                throwables.add(new SmokeMap(4794,3821,43));
                throwables.add(new MolotovMap(4331,3348,44));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,45));
                gunsScreenBaseList.add(new TSMGMap(5286,3714,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(5074,2939,30,200,47));
                throwables.add(new MolotovMap(4333,909,48));
                throwables.add(new GasBombMap(4506,505,49));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,50));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,51));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,52));
                gunsScreenBaseList.add(new M4Map(7833,930,30,200,53));
                gunsScreenBaseList.add(new AugMap(8021,536,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(8290,717,30,200,55));
                throwables.add(new GranadeMap(8292,1107,56));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new S686Map(8300,2221,5,50,58));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,59));
                gunsScreenBaseList.add(new AugMap(8027,2959,30,200,60));
                throwables.add(new MolotovMap(7831,3338,61));
                throwables.add(new SmokeMap(7843,3738,62));
                gunsScreenBaseList.add(new S12kMap(6802,3791,8,50,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 1:
                gunsScreenBaseList.add(new VSSMap(480,554,20,100,0));
                gunsScreenBaseList.add(new AugMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new UziMap(804,1321,30,200,2));
                throwables.add(new GranadeMap(2558,1330,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));
                gunsScreenBaseList.add(new SlrMap(343,2432,20,100,5));
                gunsScreenBaseList.add(new TSMGMap(1325,2253,30,200,6));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,7));
                gunsScreenBaseList.add(new GrozaMap(1632,2970,30,200,8));
                gunsScreenBaseList.add(new UziMap(2143,2956,30,200,9));
                gunsScreenBaseList.add(new UziMap(820,3376,30,200,10));
                gunsScreenBaseList.add(new PistolMap(294,3762,10,100,11));
                gunsScreenBaseList.add(new AugMap(1780,3768,30,200,12));
                gunsScreenBaseList.add(new M4Map(1776,3384,30,200,13));
                gunsScreenBaseList.add(new SlrMap(2402,3770,20,100,14));
                gunsScreenBaseList.add(new M4Map(2809,3842,30,200,15));
                gunsScreenBaseList.add(new AkmMap(3645,3792,30,200,16));
                gunsScreenBaseList.add(new S12kMap(3064,3119,8,50,17));
                gunsScreenBaseList.add(new TSMGMap(3034,2724,30,200,18));
                throwables.add(new MolotovMap(2618,2465,19));
                throwables.add(new MolotovMap(3383,2450,20));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3070,1866,30,200,22));
                throwables.add(new GasBombMap(2175,1659,23));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,24));
                throwables.add(new GranadeMap(3052,1139,25));
                throwables.add(new GasBombMap(3597,1331,26));
                gunsScreenBaseList.add(new S686Map(3481,2068,5,50,27));
                gunsScreenBaseList.add(new SniperMap(4109,2454,5,20,28));
                gunsScreenBaseList.add(new VSSMap(3925,2979,20,100,29));
                throwables.add(new GasBombMap(4521,2983,30));
                throwables.add(new GasBombMap(4503,3775,31));
                gunsScreenBaseList.add(new GrozaMap(4794,3177,30,200,32));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30,200,33));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,34));
                throwables.add(new SmokeMap(4805,1705,35));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,36));
                gunsScreenBaseList.add(new S686Map(5231,1346,5,50,37));
                gunsScreenBaseList.add(new TSMGMap(5242,951,30,200,38));
                gunsScreenBaseList.add(new M4Map(3986,546,30,200,39));
                throwables.add(new MolotovMap(5622,517,40));
                gunsScreenBaseList.add(new SlrMap(5679,2977,20,100,41));
                gunsScreenBaseList.add(new AkmMap(5818,3787,30,200,42));
                throwables.add(new SmokeMap(6304,3833,43));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,44));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,45));
                throwables.add(new GranadeMap(6611,2709,46));
                throwables.add(new MolotovMap(6279,2462,47));
                throwables.add(new GranadeMap(6571,1865,48));
                throwables.add(new SmokeMap(7058,2058,49));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,50));
                throwables.add(new MolotovMap(6887,1651,51));
                gunsScreenBaseList.add(new GrozaMap(5849,1349,30,200,52));
                gunsScreenBaseList.add(new M4Map(6617,1148,30,200,53));
                gunsScreenBaseList.add(new M4Map(7519,548,30,200,54));
                gunsScreenBaseList.add(new SlrMap(9087,545,20,100,55));
                gunsScreenBaseList.add(new TSMGMap(8748,1329,30,200,56));
                gunsScreenBaseList.add(new AkmMap(9149,1674,30,200,57));
                gunsScreenBaseList.add(new AugMap(8304,1862,30,200,58));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,59));
                gunsScreenBaseList.add(new S12kMap(8268,2715,8,50,60));
                gunsScreenBaseList.add(new VSSMap(8309,3180,20,100,61));
                throwables.add(new SmokeMap(8324,3841,62));
                gunsScreenBaseList.add(new PistolMap(9144,2972,10,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 2:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new MolotovMap(804,1321,2));
                gunsScreenBaseList.add(new TSMGMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(1632,2970,30,200,5));
                gunsScreenBaseList.add(new SlrMap(820,3376,20,100,6));
                gunsScreenBaseList.add(new AkmMap(1780,3768,30,200,7));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                throwables.add(new MolotovMap(3034,2724,10));
                gunsScreenBaseList.add(new SlrMap(2618,2465,20,100,11));
                gunsScreenBaseList.add(new S686Map(3070,1866,5,50,12));
                gunsScreenBaseList.add(new UziMap(2175,1659,30,200,13));
                throwables.add(new GasBombMap(3325,1644,14));
                gunsScreenBaseList.add(new GrozaMap(3597,1331,30,200,15));
                throwables.add(new MolotovMap(3481,2068,16));
                throwables.add(new GranadeMap(4109,2454,17));
                throwables.add(new SmokeMap(3925,2979,18));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,19));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,20));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,21));
                throwables.add(new SmokeMap(4840,2733,22));
                gunsScreenBaseList.add(new S686Map(4840,2094,5,50,23));
                gunsScreenBaseList.add(new VSSMap(4805,1705,20,100,24));
                throwables.add(new GranadeMap(5231,1346,25));
                gunsScreenBaseList.add(new UziMap(5242,951,30,200,26));
                gunsScreenBaseList.add(new UziMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new M4Map(5622,517,30,200,28));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,29));
                throwables.add(new GasBombMap(5818,3787,30));
                throwables.add(new GranadeMap(6304,3833,31));
                throwables.add(new GranadeMap(6588,3510,32));
                throwables.add(new SmokeMap(6279,2462,33));
                throwables.add(new SmokeMap(7058,2058,34));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,35));
                gunsScreenBaseList.add(new AugMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new S12kMap(9149,1674,8,50,38));
                gunsScreenBaseList.add(new UziMap(8304,1862,30,200,39));
                gunsScreenBaseList.add(new AugMap(7749,2454,30,200,40));
                throwables.add(new GasBombMap(8268,2715,41));
                gunsScreenBaseList.add(new GrozaMap(8309,3180,30,200,42));
                gunsScreenBaseList.add(new M4Map(8324,3841,30,200,43));
                throwables.add(new GasBombMap(9144,2972,44));
                gunsScreenBaseList.add(new SniperMap(1775,945,5,20,45));
                gunsScreenBaseList.add(new M4Map(434,2956,30,200,46));
                gunsScreenBaseList.add(new AugMap(4794,3821,30,200,47));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(5286,3714,30,200,49));
                throwables.add(new MolotovMap(5074,2939,50));
                gunsScreenBaseList.add(new AkmMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new UziMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new VSSMap(4779,737,20,100,53));
                gunsScreenBaseList.add(new UziMap(7833,930,30,200,54));
                gunsScreenBaseList.add(new TSMGMap(8021,536,30,200,55));
                gunsScreenBaseList.add(new TSMGMap(8290,717,30,200,56));
                gunsScreenBaseList.add(new PistolMap(8292,1107,10,100,57));
                gunsScreenBaseList.add(new VSSMap(8754,2021,20,100,58));
                gunsScreenBaseList.add(new SlrMap(8300,2221,20,100,59));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,60));
                gunsScreenBaseList.add(new PistolMap(8027,2959,10,100,61));
                gunsScreenBaseList.add(new AugMap(7831,3338,30,200,62));
                gunsScreenBaseList.add(new VSSMap(7843,3738,20,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 3:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                gunsScreenBaseList.add(new VSSMap(2104,541,20,100,1));
                gunsScreenBaseList.add(new S686Map(804,1321,5,50,2));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,3));
                throwables.add(new GasBombMap(885,2976,4));
                gunsScreenBaseList.add(new UziMap(1632,2970,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(2143,2956,30,200,6));
                throwables.add(new GranadeMap(820,3376,7));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,8));
                gunsScreenBaseList.add(new AkmMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new M4Map(2402,3770,30,200,10));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,11));
                gunsScreenBaseList.add(new M4Map(3064,3119,30,200,12));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,13));
                gunsScreenBaseList.add(new S12kMap(2618,2465,8,50,14));
                throwables.add(new GranadeMap(3383,2450,15));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,17));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,18));
                gunsScreenBaseList.add(new S686Map(3597,1331,5,50,19));
                gunsScreenBaseList.add(new AugMap(3481,2068,30,200,20));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3925,2979,30,200,22));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,23));
                throwables.add(new GranadeMap(4840,2733,24));
                throwables.add(new GasBombMap(4364,1334,25));
                gunsScreenBaseList.add(new VSSMap(5231,1346,20,100,26));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,27));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,28));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,29));
                throwables.add(new MolotovMap(5818,3787,30));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,31));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,32));
                gunsScreenBaseList.add(new S12kMap(6279,2462,8,50,33));
                gunsScreenBaseList.add(new AkmMap(6571,1865,30,200,34));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new M4Map(6271,1649,30,200,36));
                throwables.add(new SmokeMap(6887,1651,37));
                throwables.add(new MolotovMap(5849,1349,38));
                throwables.add(new SmokeMap(8748,1329,39));
                gunsScreenBaseList.add(new GrozaMap(9149,1674,30,200,40));
                gunsScreenBaseList.add(new SlrMap(8304,1862,20,100,41));
                throwables.add(new GasBombMap(7749,2454,42));
                throwables.add(new GranadeMap(8268,2715,43));
                throwables.add(new SmokeMap(8309,3180,44));
                gunsScreenBaseList.add(new TSMGMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new PistolMap(1033,527,10,100,46));
                gunsScreenBaseList.add(new SlrMap(842,915,20,100,47));
                gunsScreenBaseList.add(new M4Map(4794,3821,30,200,48));
                gunsScreenBaseList.add(new SniperMap(4331,3348,5,20,49));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,50));
                throwables.add(new MolotovMap(5286,3714,51));
                gunsScreenBaseList.add(new AugMap(5074,2939,30,200,52));
                gunsScreenBaseList.add(new M4Map(4333,909,30,200,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new MolotovMap(5093,520,55));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new UziMap(7867,1318,30,200,57));
                throwables.add(new GasBombMap(8292,1107,58));
                gunsScreenBaseList.add(new PistolMap(8300,2221,10,100,59));
                throwables.add(new SmokeMap(7404,2924,60));
                throwables.add(new MolotovMap(8289,3536,61));
                gunsScreenBaseList.add(new UziMap(8763,3334,30,200,62));
                gunsScreenBaseList.add(new UziMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 4:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new UziMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new VSSMap(804,1321,20,100,2));
                throwables.add(new SmokeMap(2558,1330,3));
                throwables.add(new GranadeMap(343,2432,4));
                gunsScreenBaseList.add(new PistolMap(1325,2253,10,100,5));
                throwables.add(new MolotovMap(1632,2970,6));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,7));
                throwables.add(new GasBombMap(820,3376,8));
                gunsScreenBaseList.add(new S686Map(1780,3768,5,50,9));
                gunsScreenBaseList.add(new AugMap(1776,3384,30,200,10));
                throwables.add(new GranadeMap(2402,3770,11));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,12));
                throwables.add(new SmokeMap(3064,3119,13));
                gunsScreenBaseList.add(new VSSMap(3034,2724,20,100,14));
                throwables.add(new GasBombMap(2618,2465,15));
                gunsScreenBaseList.add(new TSMGMap(3383,2450,30,200,16));
                gunsScreenBaseList.add(new AkmMap(2564,2059,30,200,17));
                gunsScreenBaseList.add(new VSSMap(3070,1866,20,100,18));
                gunsScreenBaseList.add(new AkmMap(2175,1659,30,200,19));
                throwables.add(new SmokeMap(3325,1644,20));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,21));
                gunsScreenBaseList.add(new M4Map(3597,1331,30,200,22));
                gunsScreenBaseList.add(new AugMap(4109,2454,30,200,23));
                gunsScreenBaseList.add(new SniperMap(4521,2983,5,20,24));
                gunsScreenBaseList.add(new AugMap(4503,3775,30,200,25));
                throwables.add(new MolotovMap(4794,3177,26));
                throwables.add(new MolotovMap(4840,2733,27));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,28));
                gunsScreenBaseList.add(new AugMap(5231,1346,30,200,29));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,30));
                gunsScreenBaseList.add(new S12kMap(3986,546,8,50,31));
                throwables.add(new GranadeMap(5622,517,32));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,33));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,34));
                gunsScreenBaseList.add(new SlrMap(6279,2462,20,100,35));
                throwables.add(new GasBombMap(6571,1865,36));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,37));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,38));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,39));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,40));
                throwables.add(new MolotovMap(9087,545,41));
                gunsScreenBaseList.add(new SlrMap(8748,1329,20,100,42));
                gunsScreenBaseList.add(new UziMap(9149,1674,30,200,43));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,44));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,45));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,46));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,47));
                gunsScreenBaseList.add(new AkmMap(842,915,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(1775,945,30,200,49));
                gunsScreenBaseList.add(new TSMGMap(4794,3821,30,200,50));
                gunsScreenBaseList.add(new M4Map(4331,3348,30,200,51));
                throwables.add(new GranadeMap(5293,3353,52));
                gunsScreenBaseList.add(new VSSMap(4333,909,20,100,53));
                gunsScreenBaseList.add(new AkmMap(4506,505,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(5093,520,30,200,55));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,57));
                gunsScreenBaseList.add(new PistolMap(8290,717,10,100,58));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,59));
                throwables.add(new GasBombMap(8754,2021,60));
                gunsScreenBaseList.add(new VSSMap(8300,2221,20,100,61));
                gunsScreenBaseList.add(new UziMap(7404,2924,30,200,62));
                throwables.add(new MolotovMap(8289,3536,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            case 5:
                throwables.add(new MolotovMap(804,1321,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new UziMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new AugMap(1325,2253,30,200,3));
                throwables.add(new MolotovMap(2143,2956,4));
                gunsScreenBaseList.add(new AkmMap(820,3376,30,200,5));
                gunsScreenBaseList.add(new UziMap(1780,3768,30,200,6));
                gunsScreenBaseList.add(new UziMap(1776,3384,30,200,7));
                gunsScreenBaseList.add(new S12kMap(2402,3770,8,50,8));
                throwables.add(new MolotovMap(3645,3792,9));
                throwables.add(new MolotovMap(3064,3119,10));
                throwables.add(new GranadeMap(3034,2724,11));
                gunsScreenBaseList.add(new SlrMap(3383,2450,20,100,12));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,13));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3325,1644,20,100,15));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10,100,16));
                gunsScreenBaseList.add(new TSMGMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                throwables.add(new GasBombMap(4521,2983,19));
                gunsScreenBaseList.add(new M4Map(4794,3177,30,200,20));
                gunsScreenBaseList.add(new TSMGMap(4840,2733,30,200,21));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30,200,23));
                throwables.add(new SmokeMap(4364,1334,24));
                gunsScreenBaseList.add(new UziMap(5231,1346,30,200,25));
                gunsScreenBaseList.add(new VSSMap(5242,951,20,100,26));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,27));
                gunsScreenBaseList.add(new VSSMap(5622,517,20,100,28));
                throwables.add(new GasBombMap(5679,2977,29));
                throwables.add(new GranadeMap(5818,3787,30));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,31));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,32));
                gunsScreenBaseList.add(new VSSMap(6621,3106,20,100,33));
                gunsScreenBaseList.add(new S686Map(6611,2709,5,50,34));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,35));
                gunsScreenBaseList.add(new SlrMap(7058,2058,20,100,36));
                throwables.add(new GasBombMap(6271,1649,37));
                gunsScreenBaseList.add(new AkmMap(6887,1651,30,200,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new M4Map(9087,545,30,200,40));
                throwables.add(new GasBombMap(8748,1329,41));
                gunsScreenBaseList.add(new TSMGMap(8304,1862,30,200,42));
                gunsScreenBaseList.add(new AugMap(7749,2454,30,200,43));
                gunsScreenBaseList.add(new M4Map(8268,2715,30,200,44));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,45));
                gunsScreenBaseList.add(new AkmMap(1033,527,30,200,46));
                throwables.add(new SmokeMap(1775,945,47));
                gunsScreenBaseList.add(new GrozaMap(434,2956,30,200,48));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,49));
                gunsScreenBaseList.add(new SniperMap(5293,3353,5,20,50));
                gunsScreenBaseList.add(new GrozaMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new GrozaMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new S686Map(5093,520,5,50,53));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,54));
                gunsScreenBaseList.add(new AugMap(7867,1318,30,200,55));
                gunsScreenBaseList.add(new S12kMap(7833,930,8,50,56));
                throwables.add(new SmokeMap(8021,536,57));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,58));
                throwables.add(new GranadeMap(8300,2221,59));
                throwables.add(new GranadeMap(7831,3338,60));
                gunsScreenBaseList.add(new VSSMap(8289,3536,20,100,61));
                throwables.add(new MolotovMap(8763,3334,62));
                gunsScreenBaseList.add(new AugMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359,64));
                vehicleScreenBaseList.add(new Carpet(1243, 1813,65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472,66));
                vehicleScreenBaseList.add(new Carpet(1894, 2481,67));
                vehicleScreenBaseList.add(new Carpet(915, 3774,68));
                vehicleScreenBaseList.add(new Carpet(3040, 3526,69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667,70));
                gunsScreenBaseList.add(new SniperMap(3085, 741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671,72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667,73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462,74));
                vehicleScreenBaseList.add(new Carpet(7274, 3766,75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473,76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351,77));
                gunsScreenBaseList.add(new SniperMap(6610, 747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461, 1673,79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471,80));
                vehicleScreenBaseList.add(new Carpet(9362, 2466,81));
                vehicleScreenBaseList.add(new Carpet(9277, 3762,82));
                break;
            // Any other index adds no pickups.
            default:
                break;
        }

        // The per-enemy lists are rebuilt empty here, replacing any from an earlier match. Each
        // list gets exactly one entry per other player, in Sockets.enemySocketID order, so a
        // single index addresses the same player in all of them and in enemies.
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
        // i2 walks the full per-socket lists (design code, colour, name), which include this
        // player. i3 counts only other players and is the index into enemies and the lists above.
        int i2=0;
        int i3=0;
        for (int a : Sockets.enemySocketID) {
            if (a == Sockets.mySocket) {
                i2 += 1;
                continue;
            }
            enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(i2), screenHeight, mainActivity, i3));
            enemies.get(i3).setInitials(a, Sockets.enemyColor.get(i2), Sockets.enemyName.get(i2), false);
            // Positions start at -2000, a spot outside the map area, until onReceiveData writes
            // real values.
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
            i2 += 1;
            i3 += 1;
        }

        // off() with no arguments drops every listener on the socket, so handlers from a previous
        // screen do not fire alongside these.
        Sockets.mSocket.off();
        // Keep the registrations ahead of the getData emit below, so that events sent in reply
        // already find a listener.
        Sockets.mSocket.on("playerLeft",onPlayerLeft);
        Sockets.mSocket.on("chat",onChat);
        Sockets.mSocket.on("throwableData",onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded",onMissileExploded);
        Sockets.mSocket.on("pickedUp",pickedUp);
        Sockets.mSocket.on("onThrown",onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);

        JSONObject data=new JSONObject();
        // If any put throws, the emit is skipped and the exception is swallowed, so the match
        // starts without this request.
        try{
            data.put("md1",Sockets.myPositionData1);
            data.put("md2",Sockets.myPositionData2);
            data.put("md3",Sockets.myPositionData3);
            data.put("md4",Sockets.myPositionData4);
            data.put("md5",Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", data);
        }catch(Exception e){}
        // Created only after enemies has been filled.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Builds four copies of each rectangle and slant, at scales 1, 0.75, 0.6 and 0.5 (dividing
        // by 1 + i/3). With factor 1 a coordinate of 900 becomes 900, 675, 540 and 450.
        for (int i = 0; i < 4; i++) {
            // The bound comes from rectStartingPoints but also indexes the ending arrays, so both
            // property arrays must have the same length.
            for (int j = 0; j < Map5Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = (factor * Map5Properties.rectStartingPoints[j][0]) / (1 + (i / 3f));
                rectStartingPoints[i][j][1] = (factor * Map5Properties.rectStartingPoints[j][1]) / (1 + (i / 3f));
                rectEndingPoints[i][j][0] = (factor * Map5Properties.rectEndingPoints[j][0]) / (1 + (i / 3f));
                rectEndingPoints[i][j][1] = (factor * Map5Properties.rectEndingPoints[j][1]) / (1 + (i / 3f));
            }
            for (int j = 0; j < slantLength; j++) {
                for (int k = 0; k < 4; k++) {
                    slantPoints[i][j][k][0] = (factor * Map5Properties.slantPoints[j][k][0]) / (1 + (i / 3f));
                    slantPoints[i][j][k][1] = (factor * Map5Properties.slantPoints[j][k][1]) / (1 + (i / 3f));
                }
                slantRectStartingPoints[i][j][0] = (factor * Map5Properties.slantRectStartingPoints[j][0]) / (1 + (i / 3f));
                slantRectStartingPoints[i][j][1] = (factor * Map5Properties.slantRectStartingPoints[j][1]) / (1 + (i / 3f));
                slantRectEndingPoints[i][j][0] = (factor * Map5Properties.slantRectEndingPoints[j][0]) / (1 + (i / 3f));
                slantRectEndingPoints[i][j][1] = (factor * Map5Properties.slantRectEndingPoints[j][1]) / (1 + (i / 3f));
            }
        }

        for (int i = 0; i < 4; i++) {
            mapDesignPaint1[i] = new Paint();
            mapDesignPaint1[i].setColor(Map5Properties.mapDesignPaint1[i]);
            // Paint 3 gets a colour but no path, because mapDesignPath1 has three shape slots per
            // scale.
            if (i == 3) {
                continue;
            }
            int length = Map5Properties.mapDesignPath1[i].length;
            float[] ref = new float[length];
            // Two values per pass: aa is bumped inside the body as well, so each pass scales one
            // x, y pair. An odd length would index past the end.
            for (int aa = 0; aa < length; aa++) {
                ref[aa] = Map5Properties.mapDesignPath1[i][aa] * factor;
                aa += 1;
                ref[aa] = Map5Properties.mapDesignPath1[i][aa] * factor;
            }
            for (int j = 0; j < 4; j++) {
                mapDesignPath1[j][i] = new Path();
                // Each path starts at the first pair, then takes six values per cubic segment (two
                // control points and an end point). The array length must be 2 + 6n, or ref[aa +
                // 5] runs past the end. The same rule holds for the path sets below.
                mapDesignPath1[j][i].moveTo(ref[0] / (1 + j / 3f), ref[1] / (1 + j / 3f));
                for (int aa = 2; aa < length; aa += 6) {
                    mapDesignPath1[j][i].cubicTo(ref[aa] / (1 + j / 3f), ref[aa + 1] / (1 + j / 3f), ref[aa + 2] / (1 + j / 3f), ref[aa + 3] / (1 + j / 3f), ref[aa + 4] / (1 + j / 3f), ref[aa + 5] / (1 + j / 3f));
                }
            }
        }

        // Same scale-and-build steps as above, for the three shapes of mapDesignPath2.
        for (int i = 0; i < 3; i++) {
            int length = Map5Properties.mapDesignPath2[i].length;
            float[] ref = new float[length];
            for (int aa = 0; aa < length; aa++) {
                ref[aa] = Map5Properties.mapDesignPath2[i][aa] * factor;
                aa += 1;
                ref[aa] = Map5Properties.mapDesignPath2[i][aa] * factor;
            }
            for (int j = 0; j < 4; j++) {
                mapDesignPath2[j][i] = new Path();
                mapDesignPath2[j][i].moveTo(ref[0] / (1 + j / 3f), ref[1] / (1 + j / 3f));
                for (int aa = 2; aa < length; aa += 6) {
                    mapDesignPath2[j][i].cubicTo(ref[aa] / (1 + j / 3f), ref[aa + 1] / (1 + j / 3f), ref[aa + 2] / (1 + j / 3f), ref[aa + 3] / (1 + j / 3f), ref[aa + 4] / (1 + j / 3f), ref[aa + 5] / (1 + j / 3f));
                }
            }
        }

        // Same steps for the three shapes of mapDesignPath3.
        for (int i = 0; i < 3; i++) {
            int length = Map5Properties.mapDesignPath3[i].length;
            float[] ref = new float[length];
            for (int aa = 0; aa < length; aa++) {
                ref[aa] = Map5Properties.mapDesignPath3[i][aa] * factor;
                aa += 1;
                ref[aa] = Map5Properties.mapDesignPath3[i][aa] * factor;
            }
            for (int j = 0; j < 4; j++) {
                mapDesignPath3[j][i] = new Path();
                mapDesignPath3[j][i].moveTo(ref[0] / (1 + j / 3f), ref[1] / (1 + j / 3f));
                for (int aa = 2; aa < length; aa += 6) {
                    mapDesignPath3[j][i].cubicTo(ref[aa] / (1 + j / 3f), ref[aa + 1] / (1 + j / 3f), ref[aa + 2] / (1 + j / 3f), ref[aa + 3] / (1 + j / 3f), ref[aa + 4] / (1 + j / 3f), ref[aa + 5] / (1 + j / 3f));
                }
            }
        }

        for (int i = 0; i < 5; i++) {
            mapDesignPaint4[i] = new Paint();
            mapDesignPaint4[i].setColor(Map5Properties.mapDesignPaint4[i]);
            // The fifth paint gets a colour only. The loop stops before reading mapDesignPath4[4],
            // which would overflow the four shape slots.
            if (i == 4) {
                break;
            }
            int length = Map5Properties.mapDesignPath4[i].length;
            float[] ref = new float[length];
            for (int aa = 0; aa < length; aa++) {
                ref[aa] = Map5Properties.mapDesignPath4[i][aa] * factor;
                aa += 1;
                ref[aa] = Map5Properties.mapDesignPath4[i][aa] * factor;
            }
            for (int j = 0; j < 4; j++) {
                mapDesignPath4[j][i] = new Path();
                mapDesignPath4[j][i].moveTo(ref[0] / (1 + j / 3f), ref[1] / (1 + j / 3f));
                for (int aa = 2; aa < length; aa += 6) {
                    mapDesignPath4[j][i].cubicTo(ref[aa] / (1 + j / 3f), ref[aa + 1] / (1 + j / 3f), ref[aa + 2] / (1 + j / 3f), ref[aa + 3] / (1 + j / 3f), ref[aa + 4] / (1 + j / 3f), ref[aa + 5] / (1 + j / 3f));
                }
            }
        }

        // Sixteen shapes, matching the second dimension of mapDesignPath5.
        for (int i = 0; i < 16; i++) {
            int length = Map5Properties.mapDesignPath5[i].length;
            float[] ref = new float[length];
            for (int aa = 0; aa < length; aa++) {
                ref[aa] = Map5Properties.mapDesignPath5[i][aa] * factor;
                aa += 1;
                ref[aa] = Map5Properties.mapDesignPath5[i][aa] * factor;
            }
            for (int j = 0; j < 4; j++) {
                mapDesignPath5[j][i] = new Path();
                mapDesignPath5[j][i].moveTo(ref[0] / (1 + j / 3f), ref[1] / (1 + j / 3f));
                for (int aa = 2; aa < length; aa += 6) {
                    mapDesignPath5[j][i].cubicTo(ref[aa] / (1 + j / 3f), ref[aa + 1] / (1 + j / 3f), ref[aa + 2] / (1 + j / 3f), ref[aa + 3] / (1 + j / 3f), ref[aa + 4] / (1 + j / 3f), ref[aa + 5] / (1 + j / 3f));
                }
            }
        }
        setBooleans();
        new BotThread().start();
    }

    @Override
    public void drawBackLayer(Canvas backLayCanvas, int layer, GamePad myGamePad, MainCharacter myMainCharacter) {
        setBooleans();//Sets values of boolean arrays to false

        /*Sending Position to Other Players Section Starts*/
        JSONObject data = new JSONObject();
        // Any failure while building or sending the position message is swallowed, so drawing
        // always goes ahead. The message is sent on every call, once per layer drawn.
        try {
            data.put("md1", Sockets.myPositionData1);
            data.put("md2", Sockets.myPositionData2);
            data.put("md3", Sockets.myPositionData3);
            data.put("md4", Sockets.myPositionData4);
            data.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", data);
        } catch (Exception ignored) {
        }
        /*Sending Position to Other Players Section Ends*/

        float stX, stY;
        // Aim input is scaled to a quarter of the screen height. A NaN input would otherwise
        // spread into every drawn coordinate, so it is replaced by 0.
        float aimX = (myGamePad.aimingPassingX * screenHeight / 4);
        float aimY = (myGamePad.aimingPassingY * screenHeight / 4);

        // Check for NaN and handle it
        if (Float.isNaN(aimX)) {
            aimX = 0; // Default value if aimX is NaN
        }

        if (Float.isNaN(aimY)) {
            aimY = 0; // Default value if aimY is NaN
        }

        // Deeper layers scroll slower. The float cast happens before the divide, so layer 3 gives
        // a divisor of 2.0 and layer 0 gives 1.0. The result is the left edge of a screen-wide
        // view centred on the character.
        stX = ((float) myMainCharacter.getPositionX() * factor / ((float) layer / 3 + 1.0f) + ((float) myMainCharacter.getCharacterWidth() * factor / ((float) layer / 3 + 1.0f) - (float) screenWidth) / 2.0f);
        stY = ((float) myMainCharacter.getPositionY() * factor / ((float) layer / 3 + 1.0f) + ((float) myMainCharacter.getCharacterHeight() * factor / ((float) layer / 3 + 1.0f) - (float) screenHeight) / 2.0f);
        if (!myMainCharacter.isScoped) {
            // Eased camera lead. When more than 115 away from the aim, it moves a fixed 30 per
            // frame. Otherwise it closes a quarter of the gap, e.g. aim 200 from 0 goes 30, 60,
            // 90, then 117.5.
            if (aimCorrectionX > aimX + 115) {
                aimCorrectionX -= 30.0f;
            } else if (aimCorrectionX < aimX - 115) {
                aimCorrectionX += 30.0f;
            } else {
                aimCorrectionX += ((aimX - aimCorrectionX) / 4.0f);
            }
            if (aimCorrectionY > aimY + 115) {
                aimCorrectionY -= 30.0f;
            } else if (aimCorrectionY < aimY - 115) {
                aimCorrectionY += 30.0f;
            } else {
                aimCorrectionY += ((aimY - aimCorrectionY) / 4.0f);
            }
            actualSTX = stX + aimCorrectionX;
            actualSTY = stY + aimCorrectionY;
        } else {
            // The scope flag is cleared here, so it must be set again each frame to stay scoped.
            // While scoped the view snaps straight to the aim, and the eased value keeps its old
            // value for when scoping ends.
            myMainCharacter.isScoped = false;
            actualSTX = stX + aimX;
            actualSTY = stY + aimY;
        }
        // The view is exactly one screen in size, so everything below is culled in layer
        // coordinates.
        actualEndX = actualSTX + (float) screenWidth;
        actualEndY = actualSTY + (float) screenHeight;

        /*Drawing On Canvas Section Starts*/
        for (int i = 0; i < rectLength; i++) {
            // Bounds are half-open: start inclusive, end exclusive.
            boolean isTopLeftXInScreen = false, isEndDownRightXInScreen = false, isTopLeftYInScreen = false, isEndDownRightYInScreen = false;
            if (rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX) {
                isTopLeftXInScreen = true;
            }
            if (rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX) {
                isEndDownRightXInScreen = true;
            }
            if (rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY) {
                isTopLeftYInScreen = true;
            }
            if (rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY) {
                isEndDownRightYInScreen = true;
            }

            // A shape is drawn only when, on each axis, its start or its end coordinate falls
            // inside the view, or the shape spans the whole view.
            if ((isTopLeftXInScreen || isEndDownRightXInScreen || (rectStartingPoints[layer][i][0] < actualSTX && rectEndingPoints[layer][i][0] >= actualEndX))
                    && (isTopLeftYInScreen || isEndDownRightYInScreen || (rectStartingPoints[layer][i][1] < actualSTY && rectEndingPoints[layer][i][1] >= actualEndY))) {
                // The design number is looked up by index alone, so a rectangle has the same
                // design on every layer.
                if (Map5Properties.designElementNo[i] == 1) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY,
                            rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);

                    for (int k = 0; k < 3; k++) {
                        // The shared design paths are shifted to the rectangle and then shifted
                        // back. Without the reverse offset they would drift further every frame.
                        mapDesignPath1[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath1[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath1[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 4) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for (int k = 0; k < 3; k++) {
                        mapDesignPath2[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath2[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath2[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 3) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint1[0]);
                    for (int k = 0; k < 3; k++) {
                        mapDesignPath3[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath3[layer][k], mapDesignPaint1[k + 1]);
                        mapDesignPath3[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 2) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    // Design 2 uses the second paint set and four paths instead of three.
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for (int k = 0; k < 4; k++) {
                        mapDesignPath4[layer][k].offset(drawCanvasX, drawCanvasY);
                        backLayCanvas.drawPath(mapDesignPath4[layer][k], mapDesignPaint4[k + 1]);
                        mapDesignPath4[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                } else if (Map5Properties.designElementNo[i] == 5) {
                    /* Build Design Section Starts*/
                    float drawCanvasX = rectStartingPoints[layer][i][0] - actualSTX;
                    float drawCanvasY = rectStartingPoints[layer][i][1] - actualSTY;
                    backLayCanvas.drawRect(drawCanvasX, drawCanvasY, rectEndingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][1] - actualSTY, mapDesignPaint4[0]);
                    for (int k = 0; k < 16; k++) {
                        mapDesignPath5[layer][k].offset(drawCanvasX, drawCanvasY);
                        // The 16 paths form four groups of four. k%4, k%8 and k%12 each map their
                        // group back to 0..3, so every group cycles through paints 1 to 4.
                        if (k < 4) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k + 1]);
                        } else if (k < 8) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 4 + 1]);
                        } else if (k < 12) {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 8 + 1]);
                        } else {
                            backLayCanvas.drawPath(mapDesignPath5[layer][k], mapDesignPaint4[k % 12 + 1]);
                        }
                        mapDesignPath5[layer][k].offset(-drawCanvasX, -drawCanvasY);
                    }
                    /* Build Design Section Ends*/
                }

                // Visibility is recorded per index only. A rectangle drawn on any layer this call
                // stays marked.
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean isSlantXInScreen = false, isSlantYInScreen = false, isSlantEndXInScreen = false, isSlantEndYInScreen = false;
            if (slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX) {
                isSlantXInScreen = true;
            }
            if (slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX) {
                isSlantEndXInScreen = true;
            }
            if (slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY) {
                isSlantYInScreen = true;
            }
            if (slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY) {
                isSlantEndYInScreen = true;
            }

            if ((isSlantXInScreen || isSlantEndXInScreen) && (isSlantYInScreen || isSlantEndYInScreen)) {
                // The outline joins the four corners in order, and (k + 1) % 4 closes the last
                // edge back to corner 0.
                for (int k = 0; k < 4; k++) {
                    backLayCanvas.drawLine(slantPoints[layer][i][k][0] - actualSTX, slantPoints[layer][i][k][1] - actualSTY, slantPoints[layer][i][(k + 1) % 4][0] - actualSTX, slantPoints[layer][i][(k + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }
        }

        /*Drawing On Canvas Section Ends*/

    }

    @Override
    public void correctCharacterPosition(MainCharacter character, int elapsed, GamePad pad) {
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        long diff;
        // The spawn dialog is due only when the character is dead, is resting on a surface, and
        // has been dead for more than 2000 ms.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && ((System.currentTimeMillis() - deathTime) > 2000);
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            // Dialogs must be shown on the UI thread. isShown is set right away so each death
            // posts the dialog only once.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first spawn always gets the spawn dialog. After that, outside
                    // deathmatch, a death leads to spectating.
                    if (!isDeathMatch && !isFirstTimeSpawn) {
                        c.showDeadDialogSpectate();
                    } else {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal and vehicle motion are scaled by elapsed, for example 33 ms gives an offset of
        // 0.1.
        double offset = ((double) elapsed) / 330.0;

        // Air time counts from lastTime, which stays current while the character is grounded.
        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
            diff = 0;
        } else {
            diff = System.currentTimeMillis() - lastTime;
        }
        // Time is measured in units of 33 ms, so 66 ms in the air gives time 2.
        double time = diff / 33.0;
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float positionX = character.getPositionX();
        float positionY = character.getPositionY();
        float newPointXBecauseOfMotionDirection = positionX + characterWidth;
        float newPointYBecauseOfMotionDirection = positionY + characterHeight;

        // A socket-flagged throw is used up once and launches upward at -50, starting the fall
        // curve over at time 1.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            time = 1;
        }
        // A jump pushes upward harder (-30) when the stick points up, and otherwise uses -20.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0) {
                VELOCITY_Y_G = -30;
            } else {
                VELOCITY_Y_G = -20;
            }
            character.isJumped = false;
            time = 1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            time = 1;
        }
        float motionToWorkX;
        // Prone moves at a third of standing speed and crouch at half. directionX 1 gives 72, 108
        // or 216 per unit of offset.
        if (character.isProne) {
            motionToWorkX = character.getDirectionX() * 1080 / 15;
        } else if (character.isCrouch) {
            motionToWorkX = character.getDirectionX() * 1080 / 10;
        } else {
            motionToWorkX = character.getDirectionX() * 1080 / 5;
        }

        // Total displacement since leaving the ground is v*t + g*t²/2, truncated to int. With v
        // -20, g 4 and t 2 that is -40 + 8 = -32.
        int s = (int) (VELOCITY_Y_G * time + 0.5 * GRAVITY_Y * time * time);
        float dy = directionY;
        // directionY keeps the previous total, so the difference is this step's motion.
        // gravityJumpTimeReset zeroes it when a new curve starts.
        directionY = s;
        // vertical movement of this step is the change of the fall distance
        float motionToWorkY = directionY - dy;
        // Zero motion would skip both vertical passes below and clear isOnSurface, so a grounded
        // character keeps probing down by twice GRAVITY_Y.
        if (motionToWorkY == 0) {
            motionToWorkY = GRAVITY_Y * 2;
        } else if (motionToWorkY > MAX_VELOCITY) {
            motionToWorkY = MAX_VELOCITY;
        }
        // On a vehicle, gravity is held off and the stick drives vertical motion just as it drives
        // horizontal motion.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            motionToWorkY = (int) (character.getDirectionY() * 1080 * offset / 5);
        }

        float newLeft = positionX + (int) (motionToWorkX * offset);
        float newRight = newLeft + characterWidth;
        float newTop = positionY + motionToWorkY;
        float newBottom = newTop + characterHeight;
        // The horizontal pass uses the old Y span and runs before the vertical one. A rectangle is
        // hit only if its near edge lies between the old and new side of the character. The result
        // stops 1 px short of that edge.
        if (motionToWorkX > 0) {

            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    // Vertical overlap counts if either character edge is inside the rectangle's
                    // span, or either rectangle edge is inside the character's span.
                    boolean exist = ((Map5Properties.rectStartingPoints[a][1] <= positionY && Map5Properties.rectEndingPoints[a][1] >= positionY) ||
                            (Map5Properties.rectStartingPoints[a][1] <= newPointYBecauseOfMotionDirection && Map5Properties.rectEndingPoints[a][1] >= newPointYBecauseOfMotionDirection));
                    boolean exist2 = (positionY <= Map5Properties.rectStartingPoints[a][1] && newPointYBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][1]) ||
                            (positionY <= Map5Properties.rectEndingPoints[a][1] && newPointYBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][1]);
                    exist = exist || exist2;
                    if (exist && (Map5Properties.rectStartingPoints[a][0] >= newPointXBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][0] <= newRight)) {
                        newRight = Map5Properties.rectStartingPoints[a][0] - 1;
                        newLeft = newRight - characterWidth;
                    }
                }
            }
        } else if (motionToWorkX < 0) {
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectEndingPoints[a][1] >= positionY && Map5Properties.rectStartingPoints[a][1] <= positionY) ||
                            (Map5Properties.rectEndingPoints[a][1] >= newPointYBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][1] <= newPointYBecauseOfMotionDirection));
                    boolean exist2 = (newPointYBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][1] && positionY <= Map5Properties.rectEndingPoints[a][1]) ||
                            (newPointYBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][1] && positionY <= Map5Properties.rectStartingPoints[a][1]);
                    exist = exist || exist2;
                    if (exist && (Map5Properties.rectEndingPoints[a][0] <= positionX && Map5Properties.rectEndingPoints[a][0] >= newLeft)) {
                        newLeft = Map5Properties.rectEndingPoints[a][0] + 1;
                        newRight = newLeft + characterWidth;
                    }
                }
            }
        }

        // The vertical pass must test against the X already corrected above.
        newPointXBecauseOfMotionDirection = newLeft + characterWidth;
        boolean isOnSurface = false;

        // When moving down, landing on a top face snaps the bottom 1 px above it, restarts the
        // fall curve and marks the character grounded.
        if (motionToWorkY > 0) {
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectStartingPoints[a][0] <= newLeft && Map5Properties.rectEndingPoints[a][0] >= newLeft) ||
                            (Map5Properties.rectStartingPoints[a][0] <= newPointXBecauseOfMotionDirection && Map5Properties.rectEndingPoints[a][0] >= newPointXBecauseOfMotionDirection));
                    boolean exist2 = (newLeft <= Map5Properties.rectStartingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][0]) ||
                            (newLeft <= Map5Properties.rectEndingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][0]);
                    exist = exist || exist2;
                    // The face must lie between the old bottom and the new bottom, so a face
                    // already passed is ignored.
                    if (exist && Map5Properties.rectStartingPoints[a][1] >= newPointYBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][1] <= newBottom) {
                        newBottom = Map5Properties.rectStartingPoints[a][1] - 1;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        } else if (motionToWorkY < 0) {
            // When moving up, hitting an underside stops the rise but does not count as grounded.
            for (int a = 0;a < rectLength;a++) {
                if (isRectOnScreen[a]) {
                    boolean exist = ((Map5Properties.rectEndingPoints[a][0] >= newLeft && Map5Properties.rectStartingPoints[a][0] <= newLeft) ||
                            (Map5Properties.rectEndingPoints[a][0] >= newPointXBecauseOfMotionDirection && Map5Properties.rectStartingPoints[a][0] <= newPointXBecauseOfMotionDirection));
                    boolean exist2 = (newLeft <= Map5Properties.rectEndingPoints[a][0] && newPointXBecauseOfMotionDirection >= Map5Properties.rectEndingPoints[a][0]) ||
                            (newPointXBecauseOfMotionDirection >= Map5Properties.rectStartingPoints[a][0] && newLeft <= Map5Properties.rectStartingPoints[a][0]);
                    exist = exist || exist2;
                    if (exist && Map5Properties.rectEndingPoints[a][1] <= positionY && Map5Properties.rectEndingPoints[a][1] >= newTop) {
                        newTop = Map5Properties.rectEndingPoints[a][1] + 1;
                        newBottom = newTop + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        //slant lines

        float y;
        boolean exist;
        boolean exist2;

        float oldX = character.getPositionX();
        // Corners run 0 left, 1 top, 2 right, 3 bottom, and the slant rectangle is their bounding
        // box. The first matching branch wins, so vertex cases take priority over edge cases.
        for (int a = 0;a < slantLength;a++) {

            if (isSlantOnScreen[a]) {
                exist = newLeft >= Map5Properties.slantRectStartingPoints[a][0] && newLeft <= Map5Properties.slantRectEndingPoints[a][0];
                exist2 = newRight >= Map5Properties.slantRectStartingPoints[a][0] && newRight <= Map5Properties.slantRectEndingPoints[a][0];
                boolean exist3 = newTop >= Map5Properties.slantRectStartingPoints[a][1] && newTop <= Map5Properties.slantRectEndingPoints[a][1];
                boolean exist4 = newBottom >= Map5Properties.slantRectStartingPoints[a][1] && newBottom <= Map5Properties.slantRectEndingPoints[a][1];

                exist = (exist || exist2) && (exist3 || exist4);
                if (exist) {
                    // Blocked side-on at the left vertex while the character is still left of the
                    // top vertex.
                    if (newTop <= Map5Properties.slantPoints[a][0][1] && newBottom >= Map5Properties.slantPoints[a][0][1] && newRight < Map5Properties.slantPoints[a][1][0]) {
                        newRight = Map5Properties.slantPoints[a][0][0] - 1;
                        newLeft = newRight - characterWidth;
                    } else if (newTop <= Map5Properties.slantPoints[a][2][1] && newBottom >= Map5Properties.slantPoints[a][2][1] && newLeft > Map5Properties.slantPoints[a][1][0]) {
                        newLeft = Map5Properties.slantPoints[a][2][0] + 1;
                        newRight = newLeft + characterWidth;
                    } else if ((newLeft <= Map5Properties.slantPoints[a][1][0] && newRight >= Map5Properties.slantPoints[a][1][0]) && newBottom < Map5Properties.slantPoints[a][2][1]) {
                        newBottom = Map5Properties.slantPoints[a][1][1] - 1;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    } else if ((newLeft <= Map5Properties.slantPoints[a][3][0] && newRight >= Map5Properties.slantPoints[a][3][0]) && newTop > Map5Properties.slantPoints[a][2][1]) {
                        newTop = Map5Properties.slantPoints[a][3][1] + 1;
                        newBottom = newTop + characterHeight;
                        gravityJumpTimeReset();
                    } else if (newRight >= Map5Properties.slantPoints[a][0][0] &&
                            newRight <= Map5Properties.slantPoints[a][1][0] &&
                            newBottom <= Map5Properties.slantPoints[a][0][1] &&
                            newBottom >= Map5Properties.slantPoints[a][1][1] &&
                            (newBottom - Map5Properties.slantPoints[a][0][1]) * (Map5Properties.slantPoints[a][1][0] - Map5Properties.slantPoints[a][0][0])
                                    >= (Map5Properties.slantPoints[a][1][1] - Map5Properties.slantPoints[a][0][1]) * (newRight - Map5Properties.slantPoints[a][0][0])) {
                        //upright
                        newBottom = Map5Properties.slantPoints[a][0][1] + ((Map5Properties.slantPoints[a][1][1] - Map5Properties.slantPoints[a][0][1]) * (newRight - Map5Properties.slantPoints[a][0][0])) / (Map5Properties.slantPoints[a][1][0] - Map5Properties.slantPoints[a][0][0]);
                        newLeft = newRight - characterWidth;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    } else if (newLeft >= Map5Properties.slantPoints[a][1][0] &&
                            newLeft <= Map5Properties.slantPoints[a][2][0] &&
                            newBottom <= Map5Properties.slantPoints[a][2][1] &&
                            newBottom >= Map5Properties.slantPoints[a][1][1] &&
                            (newBottom - Map5Properties.slantPoints[a][1][1]) * (Map5Properties.slantPoints[a][2][0] - Map5Properties.slantPoints[a][1][0])
                                    >= (Map5Properties.slantPoints[a][2][1] - Map5Properties.slantPoints[a][1][1]) * (newLeft - Map5Properties.slantPoints[a][1][0])) {
                        //top
                        newBottom = Map5Properties.slantPoints[a][1][1] + ((Map5Properties.slantPoints[a][2][1] - Map5Properties.slantPoints[a][1][1]) * (newLeft - Map5Properties.slantPoints[a][1][0])) / (Map5Properties.slantPoints[a][2][0] - Map5Properties.slantPoints[a][1][0]);
                        newRight = newLeft + characterWidth;
                        newTop = newBottom - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    } else if (newLeft >= Map5Properties.slantPoints[a][3][0] &&
                            newLeft <= Map5Properties.slantPoints[a][2][0] &&
                            newTop <= Map5Properties.slantPoints[a][3][1] &&
                            newTop >= Map5Properties.slantPoints[a][2][1] &&
                            (newTop - Map5Properties.slantPoints[a][2][1]) * (Map5Properties.slantPoints[a][3][0] - Map5Properties.slantPoints[a][2][0])
                                    >= (Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][2][1]) * (newLeft - Map5Properties.slantPoints[a][2][0])) {
                        //downright: push the corner back out along the edge's normal
                        float c = Map5Properties.slantPoints[a][2][0] * Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][3][0] * Map5Properties.slantPoints[a][2][1];
                        float m = Map5Properties.slantPoints[a][3][1] - Map5Properties.slantPoints[a][2][1];
                        float k = Map5Properties.slantPoints[a][3][0] - Map5Properties.slantPoints[a][2][0];
                        float temp = newTop * m;
                        y = (temp * m + newLeft * m * k - c * k) / (m * m + k * k);
                        newLeft = (temp + newLeft * k - m * y) / k + 1;
                        newTop = y + 1;
                        newBottom = newTop + characterHeight;
                        newRight = newLeft + characterWidth;

                    } else if (newRight >= Map5Properties.slantPoints[a][0][0] && newRight <= Map5Properties.slantPoints[a][3][0] &&
                            newTop <= Map5Properties.slantPoints[a][3][1] &&
                            newTop >= Map5Properties.slantPoints[a][0][1] &&
                            (newTop - Map5Properties.slantPoints[a][3][1]) * (Map5Properties.slantPoints[a][0][0] - Map5Properties.slantPoints[a][3][0])
                                    >= (Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][3][1]) * (newRight - Map5Properties.slantPoints[a][3][0])) {
                        //downleft: push the corner back out along the edge's normal
                        float c = Map5Properties.slantPoints[a][3][0] * Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][0][0] * Map5Properties.slantPoints[a][3][1];
                        float m = Map5Properties.slantPoints[a][0][1] - Map5Properties.slantPoints[a][3][1];
                        float k = Map5Properties.slantPoints[a][0][0] - Map5Properties.slantPoints[a][3][0];
                        float temp = newTop * m;
                        y = (temp * m + newRight * m * k - c * k) / (m * m + k * k);
                        newRight = (temp + newRight * k - m * y) / k - 1;
                        newTop = y + 1;
                        newLeft = newRight - characterWidth;
                        newBottom = newTop + characterHeight;

                    }
                }
            }

        }
        // A spectator moves freely within 0..9600 by 0..4000 (240*40 by 100*40), and collision
        // results are discarded. NaN pad input leaves the position unchanged.
        if (c.isSpectating) {
            if (!Float.isNaN(pad.movementPassingY) && !Float.isNaN(pad.movementPassingX)) {
                float newX = character.positionX + (pad.movementPassingX * 2 * 10);
                float newY = character.positionY + (pad.movementPassingY * 2 * 10);
                if (newX >= 0 && newX <= 240 * 40) {
                    character.setPositionX(newX);
                }
                if (newY >= 0 && newY <= 100 * 40) {
                    character.setPositionY(newY);
                }
                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // Motion is reported before positions are truncated to whole pixels.
            character.motionDirectionX = (newLeft - oldX);
            character.motionDirectionY = (newTop - positionY);
            character.setPositionX((int) newLeft);
            character.setPositionY((int) newTop);
            character.isOnSurface = isOnSurface;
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
     * Clears every visibility flag, so no shape is collided with until flags are set again.
     */
    private void setBooleans() {
        for (int a = 0;a < rectLength;a++) {
            isRectOnScreen[a] = false;
        }
        for (int a = 0;a < slantLength;a++) {
            isSlantOnScreen[a] = false;
        }
    }

    /**
     * Resetting all three makes the next fall start from rest, with s counted from zero again.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Probes a column from a third of the real height above the current top down through one full
     * real height. The fourth point repeats the first.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float l = character.getPositionX();
        float r = l + character.getCharacterWidth();
        float y = character.getPositionY() - (character.getRealCharacterHeight() / 3);

        return isPointRestricted(l, y, r, y, r, y + character.getRealCharacterHeight(), l, y);

    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        // Prone lies sideways, so the extra reach is height minus width, for example 120 - 40 =
        // 80.
        float gap = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float y;

        if (character.isCrouch) {
            y = character.getPositionY() + gap - character.getRealCharacterHeight() / 3;
        } else {
            y = character.getPositionY() + gap;
        }
        // The prone probe is one character width tall, starting at the shifted top.
        float yBottom = y + character.getCharacterWidth();
        float x1, x2, x3, x4;
        if (isLeft) {
            x1 = character.getPositionX() - gap;
            x2 = character.getPositionX() - gap;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
            x4 = character.getPositionX() - gap;
        } else {
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX() + character.getRealCharacterHeight();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
            x4 = character.getPositionX();
        }
        return isPointRestricted(x1, y, x2, yBottom, x3, yBottom, x4, y);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        // Reverses the prone shift, probing the upright body back above and beside the prone
        // position.
        float gap = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float y;
        if (character.isCrouch) {
            y = character.getPositionY() - gap + character.getRealCharacterHeight() / 3;
        } else {
            y = character.getPositionY() - gap;
        }
        float x1, x2, x4;

        if (isLeft) {
            x1 = character.getPositionX() + gap;
            x2 = x1 + character.getRealCharacterWidth();
            x4 = character.getPositionX() + character.getRealCharacterHeight();

        } else {
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x4 = character.getPositionX() + character.getRealCharacterWidth();
        }
        float yBottom = character.getPositionY() + character.getRealCharacterWidth();
        return isPointRestricted(x1, y, x2, y, x4, yBottom, x1, y);
    }

    // returns false if the given area overlaps an obstacle that is on screen
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float left, float top, float right, float bottom){
        // A rectangle rejects the area only when left..right and top..bottom fit wholly inside it.
        // An area that only partly overlaps passes this loop.
        for (int i = 0; i < rectLength; i++){
            if(isRectOnScreen[i]) {
                if (!((Map5Properties.rectStartingPoints[i][0] > left) || (right > Map5Properties.rectEndingPoints[i][0])
                        || (Map5Properties.rectStartingPoints[i][1] > top) || (bottom > Map5Properties.rectEndingPoints[i][1]))
                ) {
                    return false;
                }
            }
        }
        // A slanted shape is examined only when corner (x1, y1) or corner (x2, y2) falls inside
        // its bounding box. If neither does, the shape is skipped even when the area spans it.
        for (int j = 0; j < slantLength; j++){
            if(isSlantOnScreen[j]) {
                 boolean x11 = x1 >= Map5Properties.slantRectStartingPoints[j][0] && x1 <= Map5Properties.slantRectEndingPoints[j][0];  //check if x1 lies inside of considered box
                  boolean x22 = x2 >= Map5Properties.slantRectStartingPoints[j][0] && x2 <= Map5Properties.slantRectEndingPoints[j][0];//check if x2 lies inside of considered box
                  boolean y11 = y1 >= Map5Properties.slantRectStartingPoints[j][1] && y1 <= Map5Properties.slantRectEndingPoints[j][1];  //check if y1 lies in side of considered box
                  boolean y22 = y2 >= Map5Properties.slantRectStartingPoints[j][1] && y2 <= Map5Properties.slantRectEndingPoints[j][1];  //check if y2 lies in side of considered box
                if(
                        (x11 && y11) || (x22 && y22)
                ) {
                    // Every branch of this chain returns false, so their order only decides which
                    // one fires first. The four slanted tests compare cross products instead of
                    // dividing by an edge's slope, so a vertical edge needs no special case. For
                    // example, with point 0 at (0,10) and point 1 at (10,0), corner (5,6) gives
                    // -40 >= -50 and is rejected. Corner (2,3) gives -70 >= -20, which is false,
                    // so it is not.
                    if (y1 <= Map5Properties.slantPoints[j][0][1] && y2 >= Map5Properties.slantPoints[j][0][1] &&
                            x2 < Map5Properties.slantPoints[j][1][0]) {
                        return false;
                    }
                  /*check for covering upper part*/
                    else if (y1 <= Map5Properties.slantPoints[j][2][1]
                            && y2 >= Map5Properties.slantPoints[j][2][1]
                            && x1 > Map5Properties.slantPoints[j][1][0]){
                        return false;
                    }
                  /*check for covering right part*/
                    else if(x1 <= Map5Properties.slantPoints[j][1][0]
                            && x2 >= Map5Properties.slantPoints[j][1][0]
                            && y2 < Map5Properties.slantPoints[j][2][1]){
                        return false;
                    }
                  /*check for covering left part*/
                    else if(x1 <= Map5Properties.slantPoints[j][3][0]
                            && x2 >= Map5Properties.slantPoints[j][3][0]
                            && y1 > Map5Properties.slantPoints[j][2][1]){
                        return false;
                    }
                  /*check for pressing upper left part*/
                    else if(x2 >= Map5Properties.slantPoints[j][0][0] &&
                            x2 <= Map5Properties.slantPoints[j][1][0] &&
                            y2 <= Map5Properties.slantPoints[j][0][1] &&
                            y2 >= Map5Properties.slantPoints[j][1][1] &&
                            (y2 - Map5Properties.slantPoints[j][0][1]) * (Map5Properties.slantPoints[j][1][0] - Map5Properties.slantPoints[j][0][0])
                            >= (Map5Properties.slantPoints[j][1][1] - Map5Properties.slantPoints[j][0][1]) * (x2 - Map5Properties.slantPoints[j][0][0])) /*side of the slanted edge the corner lies on*/{
                        return false;
                    }
                  /*check for pressing upper right part*/
                    else if(x1 >=Map5Properties.slantPoints[j][1][0] &&
                            x1 <=Map5Properties.slantPoints[j][2][0] &&
                            y2 <=Map5Properties.slantPoints[j][2][1] &&
                            y2 >=Map5Properties.slantPoints[j][1][1] &&
                            (y2 - Map5Properties.slantPoints[j][1][1])*(Map5Properties.slantPoints[j][2][0] - Map5Properties.slantPoints[j][1][0])
                                    >=(Map5Properties.slantPoints[j][2][1] - Map5Properties.slantPoints[j][1][1])*(x1 - Map5Properties.slantPoints[j][1][0])){
                        return false;
                    }
                  /*check for pressing lower right part*/
                    else if(x1 >=Map5Properties.slantPoints[j][3][0] &&
                            x1 <= Map5Properties.slantPoints[j][2][0] &&
                            y1 <= Map5Properties.slantPoints[j][3][1] &&
                            y1 >=Map5Properties.slantPoints[j][2][1] &&
                            (y1 - Map5Properties.slantPoints[j][2][1])*(Map5Properties.slantPoints[j][3][0] - Map5Properties.slantPoints[j][2][0])
                                    >=(Map5Properties.slantPoints[j][3][1] - Map5Properties.slantPoints[j][2][1])*(x1 - Map5Properties.slantPoints[j][2][0])){
                        return false;
                    }
                  /*check for pressing lower left part*/
                    else if(x2 >=Map5Properties.slantPoints[j][0][0] &&
                            x2 <=Map5Properties.slantPoints[j][3][0] &&
                            y1 <=Map5Properties.slantPoints[j][3][1] &&
                            y1 >=Map5Properties.slantPoints[j][0][1] &&
                            (y1 - Map5Properties.slantPoints[j][3][1])*(Map5Properties.slantPoints[j][0][0] - Map5Properties.slantPoints[j][3][0])
                                    >=(Map5Properties.slantPoints[j][0][1] - Map5Properties.slantPoints[j][3][1])*(x2 - Map5Properties.slantPoints[j][3][0])  ){
                        return false;
                    }
                }
            }
        }
        // Reached only when no on-screen obstacle rejected the area.
        return true;
    }

    /**
     * Moves the bullet's end back to where its path meets an obstacle. The starting point is never
     * changed, and nothing is written to the bullet until the last two lines.
     */
    @Override
    public void bulletCorrection(Bullet selectedBullet){
        float startingX = selectedBullet.startingX;
        float startingY = selectedBullet.startingY;
        float endingX = selectedBullet.endingX;
        float endingY = selectedBullet.endingY;
        // Box around the bullet path. It is rebuilt after every cut, so later obstacles are
        // filtered against the shortened path only.
        float left = Math.min(startingX, endingX);
        float top = Math.min(startingY, endingY);
        float right = Math.max(startingX, endingX);
        float bottom = Math.max(startingY, endingY);
        // Every rectangle is tested here, whether on screen or not. The x11/x22 and y11/y22 pairs
        // are an interval-overlap test between the rectangle and the path's box.
        for(int i = 0;i < rectLength;i++){
            boolean x11 = Map5Properties.rectStartingPoints[i][0] <= left && Map5Properties.rectEndingPoints[i][0] >= left;
            boolean x22 = (Map5Properties.rectStartingPoints[i][0] <= right) && (Map5Properties.rectStartingPoints[i][0] >= left);
            boolean y11 = Map5Properties.rectStartingPoints[i][1] <= top && Map5Properties.rectEndingPoints[i][1] >= top;
            boolean y22 = (Map5Properties.rectStartingPoints[i][1] <= bottom) && (Map5Properties.rectStartingPoints[i][1] >= top);
            if((x11 || x22) && (y11 || y22)){
                  /*start code for detecting collision of each side of rectangles*/
                float u = endingX - startingX;
                float v = endingY - startingY;
                // a side is crossed when its two ends lie on different sides of the bullet line
                double du = u;
                double dv = v;
               // The horizontal and vertical cases are handled first. That keeps du non-zero
               // wherever the code divides by du below, and dv non-zero wherever it divides by dv.
               if (v == 0){
                   if(u > 0){ //if  bullet goes right
                       if(startingY >= Map5Properties.rectStartingPoints[i][1]
                               && startingY <= Map5Properties.rectEndingPoints[i][1]){
                           //it means intercept is on left of rect
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           left = Math.min(startingX, endingX);
                           right = Math.max(startingX, endingX);
                       }
                   }else{
                       if(startingY >= Map5Properties.rectStartingPoints[i][1]
                               && startingY <= Map5Properties.rectEndingPoints[i][1]){
                           //it means intercept is on right of rect
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           left = Math.min(startingX, endingX);
                           right = Math.max(startingX, endingX);
                       }
                   }
               } else if(u == 0) {
                   if(v > 0){ //if  bullet goes down
                       if(startingX >= Map5Properties.rectStartingPoints[i][0]
                               && startingX <= Map5Properties.rectEndingPoints[i][0]){
                           endingY = (int) Map5Properties.rectStartingPoints[i][1];
                           top = Math.min(startingY, endingY);
                           bottom = Math.max(startingY, endingY);
                       }
                   }else{ //if bullet goes up
                       if(startingX >= Map5Properties.rectStartingPoints[i][0]
                               && startingX <= Map5Properties.rectEndingPoints[i][0]){
                           //it means intercept is on bottom of the rect
                           endingY = (int) Map5Properties.rectEndingPoints[i][1];
                           top = Math.min(startingY, endingY);
                           bottom = Math.max(startingY, endingY);
                       }
                   }
               } else if(u > 0){
                   // Screen y grows downward. A rightward bullet can only enter through the left
                   // side, and then through the bottom when going up or the top when going down.
                   // For example, take start (0,0) with u=10 and v=-10, and a left side at x=5
                   // running from y=-8 to y=2. Its ends give -30 and 70, the product is negative,
                   // and the end becomes (5,-5).
                   if(v < 0){
                         /*check if bullet enters through left side*/
                       if(  ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           // The intersection is truncated toward zero to an int, so the cut point
                           // can sit up to one unit short of the exact line.
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);

                       }
                       else{
                             /*check if bullet enters through bottom side*/
                           if( ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               // Tried only when the left side is not crossed, so only one side is
                               // cut per rectangle.
                               endingY = (int) Map5Properties.rectEndingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }

                   }else{
                         /*check if bullet enters through left side*/
                       if(  ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                            /*check if bullet enters through top side*/
                           if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectStartingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }

                   }
               }else{
                   // Leftward bullets mirror the case above, with the right side checked first.
                   if(v < 0){
                         /*check if bullet enters through right side*/
                       if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                             /*check if bullet enters through bottom side*/
                           if( ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectEndingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }
                   }else{
                         /*check if bullet enters through right side*/
                       if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                             /*check if bullet enters through top side*/
                           if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectStartingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }
                   }
               }
            }
        }
        // Same interval-overlap test as for rectangles, against the slanted shape's bounding box.
        // It uses the path box as already shortened by the rectangles.
        for(int i = 0;i < slantLength;i++){boolean t1 = Map5Properties.slantRectStartingPoints[i][0] <= left && Map5Properties.slantRectEndingPoints[i][0] >= left;  //check if x1 lies inside of considered box
              boolean t2 = (Map5Properties.slantRectStartingPoints[i][0] <= right) && (Map5Properties.slantRectStartingPoints[i][0] >= left);
              boolean t3 = Map5Properties.slantRectStartingPoints[i][1] <= top && Map5Properties.slantRectEndingPoints[i][1] >= top;  //check if y1 lies in side of considered box
              boolean t4 = (Map5Properties.slantRectStartingPoints[i][1] <= bottom) && (Map5Properties.slantRectStartingPoints[i][1] >= top);
            if((t1 || t2) && (t3 || t4)){
                // Walks the four edges in order. The (l+1)%4 index closes the shape from point 3
                // back to point 0.
                for(int l = 0;l < 4;l++){
                    // Recomputed for each edge because a previous edge may already have moved the
                    // end.
                    float U = endingX - startingX;
                    float V = endingY - startingY;
                    double dU = U;
                    double dV = V;
                    // sides of the bullet line the two ends of this edge lie on
                    double side = (Map5Properties.slantPoints[i][l][1] - startingY)*dU - (Map5Properties.slantPoints[i][l][0] - startingX)*dV;
                    double nextSide = (Map5Properties.slantPoints[i][(l+1)%4][1] - startingY)*dU - (Map5Properties.slantPoints[i][(l+1)%4][0] - startingX)*dV;
                    if(side*nextSide <= 0){
                        // Both segments are passed as int Points, so float coordinates are
                        // truncated before intersecting.
                        Point returningPoint = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map5Properties.slantPoints[i][l][0], (int) Map5Properties.slantPoints[i][l][1]), new Point((int) Map5Properties.slantPoints[i][(l+1)%4][0], (int) Map5Properties.slantPoints[i][(l+1)%4][1]));
                        // A point with both coordinates at Integer.MAX_VALUE is taken as no
                        // intersection. Otherwise the point must lie ahead of the start along U
                        // and V, and strictly nearer than the current end. A cut can therefore
                        // only shorten the path, never lengthen it or move it behind the start.
                        if (((returningPoint.x != Integer.MAX_VALUE || returningPoint.y != Integer.MAX_VALUE)) && (((returningPoint.x - startingX)*U) >= 0 && ((returningPoint.y - startingY)*V) >= 0 && (((returningPoint.x - startingX)*(returningPoint.x - startingX)) + ((returningPoint.y - startingY)*(returningPoint.y - startingY))) < ((U*U) + (V*V)))) {
                            endingX = returningPoint.x;
                            endingY = returningPoint.y;
                            left = Math.min(startingX, endingX);
                            top = Math.min(startingY, endingY);
                            right = Math.max(startingX, endingX);
                            bottom = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }
        // Only the end point is stored back; when nothing was hit it keeps its original value.
        selectedBullet.endingX = endingX;
        selectedBullet.endingY = endingY;
    }

    /**
     * Changes the throwable's speed for the coming step so it bounces off walls that step would
     * reach. Straight walls come first, x then y, then slants against the corrected step. Position
     * is only changed by a molotov's height snap. Types other than the five handled here are left
     * untouched.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        // Bounce the throwable off the straight and the slanted walls.
        if (throwable.getType() == Base.GRANADE || throwable.getType() == Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType() == Base.MISSILE) {
            float xSpeed = throwable.getXSpeed();
            float ySpeed = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            // x2 and y2 are the position after one step at the current speed. Every wall test
            // checks whether that single step crosses something.
            float x2 = x + xSpeed;
            float y2 = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    // Only walls whose y span contains the current y, ends included, can block
                    // sideways motion. Start points are taken as the smaller x and y of each rect
                    // and end points as the larger.
                    if (Map5Properties.rectStartingPoints[i][1] <= y && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y <= Map5Properties.rectStartingPoints[i][1]
                                && y >= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y <= Map5Properties.rectEndingPoints[i][1]
                                && y >= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // A hit means the wall's left edge lies between the current x and the next
                        // x, inclusive. Example: x 100, xSpeed 30 and an edge at 120 give xSpeed
                        // -7.5 and x2 92.5. After the reversal x2 is below x, so no later wall in
                        // this loop can reverse it again.
                        if (Map5Properties.rectStartingPoints[i][0] >= x
                                && Map5Properties.rectStartingPoints[i][0] <= x2) {
                            xSpeed = -xSpeed * 0.5f * 0.5f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y >= Map5Properties.rectEndingPoints[i][1]
                                && y <= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y >= Map5Properties.rectStartingPoints[i][1]
                                && y <= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // Mirror of the rightward case: the wall's right edge must lie between x2
                        // and x.
                        if (Map5Properties.rectEndingPoints[i][0] <= x
                                && Map5Properties.rectEndingPoints[i][0] >= x2) {
                            xSpeed = -xSpeed * 0.5f * 0.5f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            }
            // The vertical pass tests the current x, not x2. A sideways bounce above therefore
            // does not change which walls are considered here.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= x
                            && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectStartingPoints[i][0]
                                && x >= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // The top edge must lie between y and y2. As in the x pass, there is at
                        // most one reversal per loop.
                        if (Map5Properties.rectStartingPoints[i][1] >= y
                                && Map5Properties.rectStartingPoints[i][1] <= y2) {
                            ySpeed = -ySpeed * 0.5f * 0.5f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x >= Map5Properties.rectStartingPoints[i][0]
                                && x <= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // The bottom edge must lie between y2 and y.
                        if (Map5Properties.rectEndingPoints[i][1] <= y
                                && Map5Properties.rectEndingPoints[i][1] >= y2) {
                            ySpeed = -ySpeed * 0.5f * 0.5f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            }
            // check for Slanted Walls.
            for (int i = 0; i < slantLength; i++) {
                // Slants flagged off screen are never bounced off in this pass. The flag array
                // must have at least slantLength entries.
                if (!isSlantOnScreen[i])
                    continue;
                boolean shouldCheck = false;
                // Quick reject: the next point must lie in the slant's bounding box, ends
                // included. x2 and y2 already include any straight-wall bounce above, so slants
                // are tested against the corrected step.
                if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                } else if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                }
                if (shouldCheck)
                    if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else
                        shouldCheck = false;
                if (shouldCheck) {
                    // Each test needs y2 exactly equal to a corner's y, because of the <= and >=
                    // pair. So this reversal only happens on exact float matches; in every other
                    // case the edge tests below decide.
                    if ((y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0])
                            || (y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x2 > Map5Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.5f * 0.5f;
                        x2 = x + xSpeed;
                    } else if ((x2 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1])
                            || (x2 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y2 > Map5Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.5f * 0.5f;
                        y2 = y + ySpeed;
                    } else {
                        // direction of the slanted edge that was hit
                        float segmentX;
                        float segmentY;
                        // Each edge test asks for the next point inside that edge's bounding box
                        // and on or beyond the line through its two corners, toward the middle of
                        // the shape. The boxes only open if corner 0 has the smallest x, corner 1
                        // the smallest y, corner 2 the largest x and corner 3 the largest y. The
                        // first edge that matches is the one used.
                        if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][0][1]) *
                                (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >=
                                (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) *
                                        (x2 - Map5Properties.slantPoints[i][0][0])) {
                            segmentX = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
                            segmentY = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][1][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][1][1]) *
                                (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >=
                                (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) *
                                        (x2 - Map5Properties.slantPoints[i][1][0])) {
                            segmentX = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
                            segmentY = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][3][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][2][1]
                                && (y2 - Map5Properties.slantPoints[i][2][1]) *
                                (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >=
                                (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) *
                                        (x2 - Map5Properties.slantPoints[i][2][0])) {
                            segmentX = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
                            segmentY = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][0][1]
                                && (y2 - Map5Properties.slantPoints[i][3][1]) *
                                (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >=
                                (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) *
                                        (x2 - Map5Properties.slantPoints[i][3][0])) {
                            segmentX = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
                            segmentY = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
                        } else {
                            // The next point is inside the slant's box but passes no edge test,
                            // for example a box corner outside the shape. This slant then leaves
                            // the speed alone.
                            continue;
                        }
                        // Worked through, factor reduces to xSpeed: the numerator is
                        // xSpeed·(segmentX² + segmentY²)/segmentX and the divisor is (segmentX² +
                        // segmentY²)/segmentX. Example: segment (4, -2) and speed (3, 1) give
                        // cross 10 and factor 15/5 = 3, so the new speed is (1.5, -2). segmentX is
                        // a divisor, so each slanted edge needs two different x ends.
                        float cross = ySpeed * segmentX - xSpeed * segmentY;
                        float factor = (segmentX * xSpeed + segmentY * ySpeed - cross * segmentY / segmentX)
                                / (segmentY * segmentY / segmentX + segmentX);
                        xSpeed = factor * 0.5f;
                        // This equals (2·segmentY·xSpeed/segmentX − ySpeed)/2. A flat edge
                        // (segmentY 0) gives (xSpeed/2, −ySpeed/2).
                        ySpeed = (segmentY * factor - cross) / segmentX * 0.5f;
                        // update the endings.
                        y2 = y + ySpeed;
                        x2 = x + xSpeed;
                    }
                }
            }
            // Called even when no wall was hit, with the speeds unchanged.
            throwable.setSpeed(xSpeed, ySpeed, c);
        } else if (throwable.getType() == Base.MOLOTOV) {
            float xSpeed = throwable.getXSpeed();
            float ySpeed = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            float x2 = x + xSpeed;
            float y2 = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][1] <= y && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y <= Map5Properties.rectStartingPoints[i][1]
                                && y >= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y <= Map5Properties.rectEndingPoints[i][1]
                                && y >= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectStartingPoints[i][0] >= x
                                && Map5Properties.rectStartingPoints[i][0] <= x2) {
                            // 0.25f is the same damping as 0.5f * 0.5f for the other types.
                            xSpeed = -xSpeed * 0.25f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y >= Map5Properties.rectEndingPoints[i][1]
                                && y <= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y >= Map5Properties.rectStartingPoints[i][1]
                                && y <= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectEndingPoints[i][0] <= x
                                && Map5Properties.rectEndingPoints[i][0] >= x2) {
                            xSpeed = -xSpeed * 0.25f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectStartingPoints[i][0]
                                && x >= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectStartingPoints[i][1] >= y
                                && Map5Properties.rectStartingPoints[i][1] <= y2) {
                            ySpeed = -ySpeed * 0.25f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x >= Map5Properties.rectStartingPoints[i][0]
                                && x <= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectEndingPoints[i][1] <= y
                                && Map5Properties.rectEndingPoints[i][1] >= y2) {
                            ySpeed = -ySpeed * 0.25f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            }
            // check for Slanted Walls.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i])
                    continue;
                boolean shouldCheck = false;
                if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                } else if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                }
                if (shouldCheck)
                    if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else
                        shouldCheck = false;
                if (shouldCheck) {
                    if ((y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0])
                            || (y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x2 > Map5Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        x2 = x + xSpeed;
                    } else if ((x2 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1])
                            || (x2 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y2 > Map5Properties.slantPoints[i][2][1])) {
                        // Same exact-match rule as the x reversal above: x2 must equal corner 1's
                        // or corner 3's x.
                        ySpeed = -ySpeed * 0.25f;
                        y2 = y + ySpeed;
                    } else {
                        // direction of the slanted edge that was hit
                        float segmentX;
                        float segmentY;
                        if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][0][1]) *
                                (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >=
                                (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) *
                                        (x2 - Map5Properties.slantPoints[i][0][0])) {
                            segmentX = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
                            segmentY = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][1][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][1][1]) *
                                (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >=
                                (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) *
                                        (x2 - Map5Properties.slantPoints[i][1][0])) {
                            segmentX = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
                            segmentY = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][3][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][2][1]
                                && (y2 - Map5Properties.slantPoints[i][2][1]) *
                                (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >=
                                (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) *
                                        (x2 - Map5Properties.slantPoints[i][2][0])) {
                            segmentX = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
                            segmentY = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][0][1]
                                && (y2 - Map5Properties.slantPoints[i][3][1]) *
                                (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >=
                                (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) *
                                        (x2 - Map5Properties.slantPoints[i][3][0])) {
                            segmentX = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
                            segmentY = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
                        } else {
                            // No edge matched, so this slant leaves the molotov's speed as it is.
                            continue;
                        }
                        float cross = ySpeed * segmentX - xSpeed * segmentY;
                        float factor = (segmentX * xSpeed + segmentY * ySpeed - cross * segmentY / segmentX)
                                / (segmentY * segmentY / segmentX + segmentX);
                        // Slanted edges halve the speed for every type, while straight walls and
                        // the exact-match faces keep a quarter.
                        xSpeed = factor * 0.5f;
                        ySpeed = (segmentY * factor - cross) / segmentX * 0.5f;
                        // update the endings.
                        x2 = x + xSpeed;
                        y2 = y + ySpeed;
                    }
                }
            }
            throwable.setSpeed(xSpeed, ySpeed, c);
            // When the speed changed, put the throwable onto the nearest wall below it.
            if (xSpeed != throwable.getXSpeed() || ySpeed != throwable.getYSpeed()) {
                // The probe runs straight down, from 20 above the throwable to 5000 below it, so a
                // surface the throwable has sunk up to 20 into is still found. If nothing is hit,
                // centerPointY stays at y + 5000 and the throwable is moved there.
                float startingPointX = throwable.getX();
                float startingPointY = throwable.getY() - 20;
                float centerPointX = throwable.getX();
                float centerPointY = throwable.getY() + 5000;
                // minX and maxX start as the throwable's x. minY and maxY shrink each time a
                // nearer surface is found, so later walls only pass the box test if they are
                // nearer.
                float minX = Math.min(startingPointX, centerPointX);
                float maxX = Math.max(startingPointX, centerPointX);
                float minY = Math.min(startingPointY, centerPointY);
                float maxY = Math.max(startingPointY, centerPointY);
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    // Box overlap on x: the wall spans the probe's x, or its left edge lies inside
                    // the probe's x range.
                    if (Map5Properties.rectStartingPoints[i][0] <= minX && Map5Properties.rectEndingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= maxX && Map5Properties.rectStartingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    }
                    // Box overlap on y: the wall spans the probe start, or its top lies within the
                    // current probe. Once the probe is shortened, walls below its end are rejected
                    // here.
                    if (shouldCheck)
                        if (Map5Properties.rectStartingPoints[i][1] <= minY && Map5Properties.rectEndingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else if (Map5Properties.rectStartingPoints[i][1] <= maxY && Map5Properties.rectStartingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else
                            shouldCheck = false;
                    if (shouldCheck) {
                        float x1 = startingPointX;
                        float y1 = startingPointY;
                        float endX = centerPointX;
                        float endY = centerPointY;
                        // With this fixed probe, a is always 0 and b is always 5020.
                        float a = endX - x1;
                        float b = endY - y1;
                        if (b == 0) {
                            if (a > 0) {
                                if (startingPointY >= Map5Properties.rectStartingPoints[i][1] && startingPointY <= Map5Properties.rectEndingPoints[i][1]) {
                                    centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                    minX = Math.min(startingPointX, centerPointX);
                                    maxX = Math.max(startingPointX, centerPointX);
                                }
                            } else {
                                if (startingPointY >= Map5Properties.rectStartingPoints[i][1] && startingPointY <= Map5Properties.rectEndingPoints[i][1]) {
                                    centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                    minX = Math.min(startingPointX, centerPointX);
                                    maxX = Math.max(startingPointX, centerPointX);
                                }
                            }
                        } else if (a == 0) {
                            if (b > 0) {
                                // A wall spanning the throwable's x cuts the probe at its top
                                // edge, truncated to int. If the probe starts inside a wall, the
                                // end moves up to that wall's top, above the probe start.
                                if (startingPointX >= Map5Properties.rectStartingPoints[i][0] && startingPointX <= Map5Properties.rectEndingPoints[i][0]) {
                                    centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                    minY = Math.min(startingPointY, centerPointY);
                                    maxY = Math.max(startingPointY, centerPointY);
                                }
                            } else {
                                if (startingPointX >= Map5Properties.rectStartingPoints[i][0] && startingPointX <= Map5Properties.rectEndingPoints[i][0]) {
                                    centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                    minY = Math.min(startingPointY, centerPointY);
                                    maxY = Math.max(startingPointY, centerPointY);
                                }
                            }
                        } else {
                            if (a > 0) {
                                if (b < 0) {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                        centerPointY = (int) (b * (double) (centerPointX - x1) / a) + y1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                } else {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                        centerPointY = y1 + (int) (b * (double) (centerPointX - x1) / a);
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            } else {
                                if (b < 0) {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                        centerPointY = y1 + (int) (b * (double) (centerPointX - x1) / a);
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                } else {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                        centerPointY = (int) (b * (double) (centerPointX - x1) / a) + y1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Slants are checked after the straight walls, against the already shortened
                // probe. Unlike the bounce pass, this loop does not skip slants flagged off
                // screen.
                for (int i = 0; i < slantLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.slantRectStartingPoints[i][0] <= minX && Map5Properties.slantRectEndingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    } else if (Map5Properties.slantRectStartingPoints[i][0] <= maxX && Map5Properties.slantRectStartingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    }
                    if (shouldCheck)
                        if (Map5Properties.slantRectStartingPoints[i][1] <= minY && Map5Properties.slantRectEndingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else if (Map5Properties.slantRectStartingPoints[i][1] <= maxY && Map5Properties.slantRectStartingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else
                            shouldCheck = false;
                    if (shouldCheck) {
                        // Walks the four edges from corner k to corner k+1, wrapping from 3 back
                        // to 0.
                        for (int k = 0; k < 4; k++) {
                            float diffX = centerPointX - startingPointX;
                            float diffY = centerPointY - startingPointY;
                            // side1 and side2 are cross products, computed in double, that place
                            // each edge corner on one side of the probe line or the other. A
                            // product of zero or less means the edge touches or crosses that line.
                            double side1 = (double) (Map5Properties.slantPoints[i][k][1] - startingPointY) * diffX -
                                    (double) (Map5Properties.slantPoints[i][k][0] - startingPointX) * diffY;
                            double side2 = (double) (Map5Properties.slantPoints[i][(k + 1) % 4][1] - startingPointY) * diffX -
                                    (double) (Map5Properties.slantPoints[i][(k + 1) % 4][0] - startingPointX) * diffY;
                            if (side1 * side2 <= 0) {
                                // Coordinates are truncated to int for the intersection, so the
                                // snapped height is a whole number.
                                Point p = Calculation.lineLineIntersection(new Point((int) startingPointX, (int) startingPointY), new Point((int) centerPointX, (int) centerPointY),
                                        new Point((int) Map5Properties.slantPoints[i][k][0], (int) Map5Properties.slantPoints[i][k][1]),
                                        new Point((int) Map5Properties.slantPoints[i][(k + 1) % 4][0], (int) Map5Properties.slantPoints[i][(k + 1) % 4][1]));
                                // A result of Integer.MAX_VALUE in both coordinates is treated as
                                // no intersection.
                                if (p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE) continue;
                                // Keeps only points ahead of the probe start and nearer than the
                                // current end. Each accepted hit shortens the probe for the
                                // remaining edges and slants.
                                if ((p.x - startingPointX) * diffX >= 0 && (p.y - startingPointY) * diffY >= 0) {
                                    if ((p.x - startingPointX) * (p.x - startingPointX) + (p.y - startingPointY) * (p.y - startingPointY) <
                                            diffX * diffX + diffY * diffY) {
                                        centerPointX = p.x;
                                        centerPointY = p.y;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            }
                        }
                    }
                }
                // set height.
                throwable.setY(centerPointY);
            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase screen, int layer, float factor) {
        // Screen-item coordinates are centres, so half the width and height go on each side. The
        // item counts as visible when its scaled and parallax-divided box overlaps the camera
        // window. The comparisons are strict, so a box that only touches the window edge counts as
        // not visible.
        return getStartingX() < ((screen.getX() + screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((screen.getX() - screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((screen.getY() + screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((screen.getY() - screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float factor) {
        // Enemy positions are the top-left corner, so the full width and height are added. The
        // 500-unit margin on every side treats an enemy as visible before it reaches the window,
        // so it is drawn as it slides in.
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingX()  + screenWidth > ((enemy.POSITION_X - 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase screen, int layer, float factor) {
        return getStartingX() < ((screen.getX() + screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((screen.getX() - screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((screen.getY() + screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((screen.getY() - screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int layer, float factor) {
        return getStartingX() < ((gun.getX() + gun.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((gun.getX() - gun.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((gun.getY() + gun.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((gun.getY() - gun.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public void drawResourcesAndEnemy
            (Canvas canvas, int layerNumber,
             GamePad gamePad, MainCharacter mainCharacter,
             GameView gameView, Guns guns) {

        // Sizes are authored for a 1080-pixel-high screen. On a 720-high screen the factor is
        // 0.667 and everything shrinks to two thirds.
        float factor = screenHeight / 1080f;
        // The draw order is the stacking order: throwables, then scopes/health, guns, vehicles,
        // and enemies last, so enemies appear on top of everything else.
        throwablesScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, layerNumber, factor,
                mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layerNumber, factor,
                guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int layerNumber,
                                  GamePad gamePad, MainCharacter mainCharacter,
                                  GameView gameView, Guns guns) {

        // Every enemy in the list is asked to draw its hand, with no visibility check here. An
        // empty list draws nothing.
        for (Enemy enemy : enemies)
            enemy.drawSlapHand(canvas, this, layerNumber, mainCharacter);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float aimX, float aimY, MainCharacter mainCharacter) {
        // Shadows are cast only on dark maps; otherwise the front layer is left untouched.
        if(!isDark) return;

        // Light origin on the character, in screen coordinates
        float x, y;
        // Map coordinates are scaled to the screen and divided by 1 + layer/3 for parallax, then
        // the camera offset is removed. Layer 0 divides by 1 and layer 3 divides by 2, so deeper
        // layers move half as far.
        float pointX = mainCharacter.getPositionX() *  factor / (1f + (float) layer / 3) - getStartingX();
        float pointY = mainCharacter.getPositionY() * factor / (1f + (float) layer / 3) - getStartingY();

        // A prone character lies along x, so its height and width swap roles. The sign of aimX
        // picks whether the light sits a quarter or three quarters of the way along the body.
        if(mainCharacter.isProne) {
            if(aimX < 0) {
                pointX += mainCharacter.getRealCharacterHeight() * factor * 0.25f
                        / (1f + (float) layer / 3);
            } else {
                pointX += mainCharacter.getRealCharacterHeight() * 0.75 * factor
                        / (1f + (float) layer / 3);
            }
            pointY += mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layer / 3);
        } else {
            // Standing, the light is centred horizontally and a quarter of the height below the
            // position.
            pointX += mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layer / 3);
            pointY += mainCharacter.getRealCharacterHeight() * 0.25 * factor
                    / (1f + (float) layer / 3);
        }

        x = pointX; y = pointY;

        // Shadows cast by the on-screen rectangles
        int counter = 0;
        // Shadows are drawn for every on-screen rectangle, one after another, so where they
        // overlap they layer onto the canvas together.
        while (counter < rectLength) {

            // Only rectangles flagged as on screen cast shadows; the flags are read, not updated,
            // in this method.
            if (isRectOnScreen[counter]) {

                float[] bottomX = new float[2];
                // The rectangle points are indexed by layer, so only the camera offset
                // actualSTX/actualSTY is subtracted here, with no layer divisor.
                bottomX[0] = rectStartingPoints[layer][counter][0] - actualSTX;
                bottomX[1] = rectEndingPoints[layer][counter][0] - actualSTX;

                float[] bottomY = new float[2];
                bottomY[0] = rectStartingPoints[layer][counter][1] - actualSTY;
                bottomY[1] = rectEndingPoints[layer][counter][1] - actualSTY;

                // A slope is rise over run from a rectangle corner to the light; the branches
                // below assume each rectangle's starting point has the smaller x and y and its
                // ending point the larger, in Android screen coordinates where y grows downward.
                // When the light is level with a corner in x, float division gives an infinite or
                // NaN slope rather than throwing.
                float slope1 = (y - bottomY[0]) / (x - bottomX[0]),
                        slope2 = (y - bottomY[1]) / (x - bottomX[0]),
                        slope3 = (y - bottomY[0]) / (x - bottomX[1]),
                        slope4 = (y - bottomY[1]) / (x - bottomX[1]),
                        yIntercept;

                // The branches go by where the rectangle lies relative to the light: wholly left,
                // wholly right, or straddling it in x and then wholly above or below. A rectangle
                // that contains the light in both axes matches no branch and casts no shadow.
                if (bottomX[1] < x) {
                    if (bottomY[1] < y) {
                        // Each shadow polygon starts where the ray from the light through one
                        // silhouette corner leaves the screen, runs along the rectangle's near
                        // edges to the other silhouette corner, follows that corner's ray out,
                        // then closes through a screen corner. For example, with the light at
                        // (500, 300) and a corner at (200, 100), the slope is 0.667, so the
                        // left-edge hit would be at y = -33; the ray therefore meets the top edge
                        // instead, at x = 500 - 300 / 0.667 = 50.
                        yIntercept = slope2 * (-x) + y;
                        Path path = new Path();
                        if (yIntercept < 0) path.moveTo(-y / slope2 + x, 0f);
                        else        path.moveTo(0f, slope2 * (-x) + y);
                        path.lineTo(bottomX[0], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[0]);

                        yIntercept = slope3 * (-x) + y;
                        if (yIntercept < 0) path.lineTo(-y / slope3 + x, 0f);
                        else    path.lineTo(0f, slope3 * (-x) + y);
                        path.lineTo(0f, 0f);

                        // Both paints are drawn over the same path, transparentPaint first and
                        // shadowPaint second, and every shadow branch keeps that order.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (bottomY[0] > y) {
                        yIntercept = slope1 * (-x) + y;
                        Path path = new Path();
                        if (yIntercept > screenHeight)
                            path.moveTo((screenHeight - y) / slope1 + x, screenHeight);
                        else                                      path.moveTo(0f, slope1 * (-x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (-x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 +
                                    x, screenHeight);
                        else    path.lineTo(0f, slope4 * (-x) + y);
                        path.lineTo(0f, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        yIntercept = slope3 * (-x) + y;
                        Path path = new Path();
                        path.moveTo(0f, 0f);
                        if (yIntercept < 0) path.lineTo(x - y / slope3, 0f);
                        else                path.lineTo(0f, slope3 * (-x) + y);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (-x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else    path.lineTo(0f, slope4 * (-x) + y);
                        path.lineTo(0f, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (bottomX[0] > x) {
                    if (bottomY[1] < y) {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        Path path = new Path();
                        if (yIntercept < 0) path.moveTo((-y) / slope1 + x, 0f);
                        else                path.moveTo(screenWidth, slope1 * (screenWidth - x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (screenWidth - x) + y;
                        if (yIntercept < 0) path.lineTo((-y) / slope4 + x, 0f);
                        else                path.lineTo(screenWidth, slope4 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, 0f);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (bottomY[0] > y) {
                        yIntercept = slope3 * (screenWidth - x) + y;
                        Path path = new Path();
                        if (yIntercept > screenHeight)
                            path.moveTo((screenHeight - y) / slope3 + x, screenHeight);
                        else                                      path.moveTo(screenWidth, slope3 * (screenWidth - x) + y);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);

                        yIntercept = slope2 * (screenWidth - x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                        else        path.lineTo(screenWidth, slope2 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0f);
                        if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                        else                path.lineTo(screenWidth, slope1 * (screenWidth - x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);

                        yIntercept = slope2 * (screenWidth - x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                        else        path.lineTo(screenWidth, slope2 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (bottomY[1] < y) {
                    // Here the rectangle straddles the light in x, so its two outer rays head to
                    // opposite sides: one is clipped against the left edge, the other against the
                    // right.
                    yIntercept = slope2 * (-x) + y;
                    Path path = new Path();
                    path.moveTo(0f, 0f);
                    if (yIntercept < 0) path.lineTo(-y / slope2 + x, 0f);
                    else        path.lineTo(0f, yIntercept);
                    path.lineTo(bottomX[0], bottomY[1]);
                    path.lineTo(bottomX[1], bottomY[1]);

                    yIntercept = slope4 * (screenWidth - x) + y;
                    if(yIntercept < 0) {
                        path.lineTo(-y / slope4 + x, 0f);
                        path.lineTo(0f, 0f);
                    } else {
                        path.lineTo(screenWidth, yIntercept);
                        path.lineTo(screenWidth, 0f);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (bottomY[0] > y) {
                    yIntercept = slope1 * (-x) + y;
                    Path path = new Path();
                    path.moveTo(0f, screenHeight);
                    if (yIntercept > screenHeight)
                        path.lineTo((screenHeight - y) / slope1 + x, screenHeight);
                    else        path.lineTo(0f, slope1 * (-x) + y);
                    path.lineTo(bottomX[0], bottomY[0]);
                    path.lineTo(bottomX[1], bottomY[0]);

                    yIntercept = slope3 * (screenWidth - x) + y;
                    if(yIntercept < 0) {
                        path.lineTo((screenHeight - y) / slope3 + x, screenHeight);
                        path.lineTo(0f, screenHeight);
                    } else {
                        path.lineTo(screenWidth, yIntercept);
                        path.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
            counter++;
        }

        // Shadows cast by each edge of the on-screen slanted quads
        counter = 0;
        // Slanted shapes are handled edge by edge: each of the four edges casts its own shadow
        // polygon, which covers quads of any orientation without the rectangle case analysis.
        while (counter < slantLength) {
            if (isSlantOnScreen[counter]) {

                for (int a = 0; a < 4; a++) {
                    float[] xVal = new float[2];
                    xVal[0] = slantPoints[layer][counter][a][0] - actualSTX;
                    // The index wraps with % 4, so edge 3 runs from the last vertex back to the
                    // first and the outline is closed.
                    xVal[1] = slantPoints[layer][counter][(a + 1) % 4][0]
                            - actualSTX;
                    float[] yVal = new float[2];
                    yVal[0] = slantPoints[layer][counter][a][1] - actualSTY;
                    yVal[1] = slantPoints[layer][counter][(a + 1) % 4][1]
                            - actualSTY;

                    float slope1 = (yVal[0] - y) / (xVal[0] - x);
                    boolean isXcoOfPoint1GreaterThanX = (xVal[0] >= x);
                    boolean isYcoOfPoint1GreaterThanY = (yVal[0] >= y);
                    float yIntercept = slope1 * (-x) + y;
                    Path path = new Path();

                    // The quadrant of the first vertex relative to the light sets which screen
                    // corner the polygon starts from and whether its ray is clipped against a
                    // vertical side or against the top or bottom edge.
                    if (isXcoOfPoint1GreaterThanX) {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        if (isYcoOfPoint1GreaterThanY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope1
                                        + x, screenHeight);
                            else
                                path.lineTo(screenWidth, yIntercept);
                        } else {
                            path.moveTo(screenWidth, 0f);
                            if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                            else   path.lineTo(screenWidth, yIntercept);
                        }
                    } else {
                        if (isYcoOfPoint1GreaterThanY) {
                            path.moveTo(0f, screenHeight);
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope1
                                        + x, screenHeight);
                            else
                                path.lineTo(0f, yIntercept);
                        } else {
                            path.moveTo(0f, 0f);
                            if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                            else   path.lineTo(0f, yIntercept);
                        }
                    }

                    path.lineTo(xVal[0], yVal[0]);
                    path.lineTo(xVal[1], yVal[1]);
                    float slope2 = (yVal[1] - y) / (xVal[1] - x);
                    boolean isYcoOfPoint2GreaterThanY = (yVal[1] >= y);
                    boolean isXcoOfPoint2GreaterThanX = (xVal[1] >= x);

                    if (isXcoOfPoint2GreaterThanX) {
                        if (isYcoOfPoint2GreaterThanY) {
                            yIntercept = slope2 * (screenWidth - x) + y;
                            if (yIntercept > screenHeight) path.lineTo(
                                    (screenHeight - y) / slope2 + x,
                                    screenHeight);
                            else path.lineTo(screenWidth, yIntercept);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two vertices of an edge fall in opposite quadrants around
                            // the light, the rays go out to different screen sides. The extra
                            // corner keeps the polygon wrapped around the far side instead of
                            // cutting across the light.
                            if (!isXcoOfPoint1GreaterThanX
                                    && !isYcoOfPoint1GreaterThanY)
                                path.lineTo(0f, screenHeight);
                        } else {
                            yIntercept = slope2 * (screenWidth - x) + y;
                            if (yIntercept > 0)
                                path.lineTo(x - y / slope2, 0f);
                            else
                                path.lineTo(screenWidth, yIntercept);
                            path.lineTo(screenWidth, 0f);
                            if (!isXcoOfPoint1GreaterThanX
                                    && isYcoOfPoint1GreaterThanY)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (isYcoOfPoint2GreaterThanY) {
                            yIntercept = slope2 * (-x) + y;
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                            else
                                path.lineTo(0f, yIntercept);
                            path.lineTo(0f, screenHeight);
                            if (isXcoOfPoint1GreaterThanX
                                    && !isYcoOfPoint1GreaterThanY)
                                path.lineTo(0f, 0f);
                        } else {
                            yIntercept = slope2 * (-x) + y;
                            if (yIntercept > 0) path.lineTo(x - y / slope2, 0f);
                            else  path.lineTo(0f, yIntercept);
                            path.lineTo(0f, 0f);
                            if (isXcoOfPoint1GreaterThanX
                                    && isYcoOfPoint1GreaterThanY)
                                path.lineTo(screenWidth, 0f);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
            counter++;
        }
    }

    /**
     * Vehicle bounds are scaled by SCALE and divided by ZOOM_LEVEL / 3 + 1, then compared with the
     * window at (getStartingX, getStartingY) of size screenWidth by screenHeight. The division is
     * in float, so ZOOM_LEVEL 3 divides by 2 and ZOOM_LEVEL 1 by about 1.33. Edges that only touch
     * do not count as visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vb, int zoomLevel, float factor) {
        // map corners x and y
        return getStartingX() < ((vb.getX() + vb.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1f) &&
                getStartingX() + screenWidth > ((vb.getX() - vb.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1f) &&
                getStartingY() < ((vb.getY() + vb.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1f) &&
                getStartingY() + screenHeight > ((vb.getY() - vb.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1f);
    }

    /**
     * A point is restricted when it lies in a rectangle, bounds inclusive, or in one of the four
     * right triangles built on a slanted shape's edges. Coordinates are truncated to int only for
     * the triangle test.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        int i = 0;
        while (i < rectLength) {
            boolean xes = Map5Properties.rectStartingPoints[i][0] <= x && x <= Map5Properties.rectEndingPoints[i][0];
            boolean yes = Map5Properties.rectStartingPoints[i][1] <= y && y <= Map5Properties.rectEndingPoints[i][1];
            if (xes && yes) {
                return true;
            }
            i++;
        }
        // Slanted shapes are tested only when the point lies in their bounding box, which skips
        // the four area tests for distant points.
        i = 0;
        while (i < slantLength) {
            boolean xes = x >= Map5Properties.slantRectStartingPoints[i][0] && x <= Map5Properties.slantRectEndingPoints[i][0];
            boolean yes = y >= Map5Properties.slantRectStartingPoints[i][1] && y <= Map5Properties.slantRectEndingPoints[i][1];
            // Each triangle uses edge k to k+1 of the shape as its hypotenuse, with its right
            // angle at one endpoint's x and the other's y. Points on a triangle's edge count as
            // inside, because the three part areas still add up exactly. All areas are multiples
            // of 0.5 from integer sums, so the double equality in isInside holds.
            if (xes && yes) {
                //collision
                if (isInside((int) Map5Properties.slantPoints[i][0][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][1][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][1][1],
                        (int) Map5Properties.slantPoints[i][2][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][2][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][3][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][3][1],
                        (int) Map5Properties.slantPoints[i][0][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
            }
            i++;
        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Shoelace formula. For (0,0), (4,0), (4,4) it gives 8. The point (3,1) splits that into
        // 2, 4 and 2, which isInside accepts because they sum to 8. A zero-area triangle matches
        // only points on its line.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);
        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);
        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);
        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);
        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float vy) {
        // The fraction is dropped before storing, so -7.8 becomes -7.0.
        this.VELOCITY_Y_G = (int) vy;
        isNadeJump = true;
    }

    /**
     * Clips the segment from (sx, sy) to (ex, ey) at walls and reports whether its end moved. fex
     * and fey hold the current clipped end, and smallx..largey is recomputed after every clip, so
     * later rectangles and slanted shapes are tested against the shorter segment.
     */
    @Override
    public boolean isLineRestricted(float sx, float sy, float ex, float ey) {
        // rectangle part
        float smallx = Math.min(sx, ex), smally = Math.min(sy, ey);
        float largex = Math.max(sx, ex), largey = Math.max(sy, ey);
        float fex = ex, fey = ey;
        for (int i = 0; i < rectLength; i++) {
            // check if line is partially or fully overlapping with the rectangle boundaries
            boolean xes = Map5Properties.rectStartingPoints[i][0] <= smallx && Map5Properties.rectEndingPoints[i][0] >= smallx;
            // A rectangle is a candidate when, on each axis, it contains the segment's low end or
            // its starting edge lies within the segment's range.
            boolean xes1 = Map5Properties.rectStartingPoints[i][0] <= largex && Map5Properties.rectStartingPoints[i][0] >= smallx;
            boolean yes = Map5Properties.rectStartingPoints[i][1] <= smally && Map5Properties.rectEndingPoints[i][1] >= smally;
            boolean yes1 = Map5Properties.rectStartingPoints[i][1] <= largey && Map5Properties.rectStartingPoints[i][1] >= smally;
            if ((xes || xes1) && (yes || yes1)) {
                // line lies in possible range, checking collision
                float dx = fex - sx, dy = fey - sy;
                // Axis-parallel segments clip straight to the near edge of the rectangle. They
                // only check that the unchanged coordinate lies in the rectangle's range.
                if (dy == 0f) {
                    // horizontal case
                    if (dx > 0) {
                        // check if wall present on right side
                        if (sy >= Map5Properties.rectStartingPoints[i][1] && sy <= Map5Properties.rectEndingPoints[i][1]) {
                            // wall is present in right side
                            fex = (int) Map5Properties.rectStartingPoints[i][0];
                            smallx = Math.min(sx, fex);
                            largex = Math.max(sx, fex);
                        }
                    } else {
                        // check if wall present on left side
                        if (sy >= Map5Properties.rectStartingPoints[i][1] && sy <= Map5Properties.rectEndingPoints[i][1]) {
                            // wall is present in left side
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            smallx = Math.min(sx, fex);
                            largex = Math.max(sx, fex);
                        }
                    }
                } else if (dx == 0) {
                    // vertical case
                    if (dy > 0) {
                        // check if wall present on bottom side
                        if (sx >= Map5Properties.rectStartingPoints[i][0] && sx <= Map5Properties.rectEndingPoints[i][0]) {
                            // wall is present in bottom side
                            fey = (int) Map5Properties.rectStartingPoints[i][1];
                            smally = Math.min(sy, fey);
                            largey = Math.max(sy, fey);
                        }
                    } else {
                        // check if wall present on top side
                        if (sx >= Map5Properties.rectStartingPoints[i][0] && sx <= Map5Properties.rectEndingPoints[i][0]) {
                            // wall is present in top side
                            fey = (int) Map5Properties.rectEndingPoints[i][1];
                            smally = Math.min(sy, fey);
                            largey = Math.max(sy, fey);
                        }
                    }
                } else {
                    // line present at some angle to both the axis
                    // in this case we can have many possibilities like
                    // going top right, top left, down left, or down right
                    if (dx > 0) {
                        // For a corner P, (Py - sy) * dx - (Px - sx) * dy gives the side of the
                        // line through the segment that P lies on. A product <= 0 for the two ends
                        // of an edge means that infinite line meets the edge. The edge facing the
                        // x direction of travel is tried first, then the one facing the y
                        // direction.
                        if (dy < 0) {
                            // case 1 going up to right angled
                            // (y0-y1)/(x0-x1)=dy/dx;
                            // y1=y0-dy/dx*(x0-x1);
                            // check if line intersects with left boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the left line
                                fex = (int) Map5Properties.rectStartingPoints[i][0];
                                // The new y is truncated to int. For a start at (0,0), an end at
                                // (10,-5) and a left edge at x = 4, fex is 4 and fey is 0 +
                                // (int)(-2.0) = -2.
                                fey = sy + (int) ((double) dy * (fex - sx) / dx);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            } else {
                                // check if intersection with bottom boundary
                                if (((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                        * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                    // intersecting the bottom wall
                                    fey = (int) Map5Properties.rectEndingPoints[i][1];
                                    fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        } else {
                            // case 2 going down to right angled
                            // (y0-y1)/(x0-x1)=dy/dx;
                            // check if line intersects with left boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the left line
                                fex = (int) Map5Properties.rectStartingPoints[i][0];
                                fey = sy + (int) ((double) dy * (fex - sx) / dx);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            } else {
                                // check if intersection with top boundary
                                if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                        * ((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                    // intersecting the top wall
                                    fey = (int) Map5Properties.rectStartingPoints[i][1];
                                    fex = sx + (int) ((double) dx * (fey - sy) / dy);
                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        }
                    } else if (dy < 0) {
                        // case 3 : going top left angled
                        // (y0-y1)/(x0-x1)=dy/dx;
                        // check if collision with right boundary
                        if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy)
                                * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                            // intersection occures with the right line
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            fey = sy + (int) ((double) dy * (fex - sx) / dx);

                            smallx = Math.min(sx, fex);
                            smally = Math.min(sy, fey);
                            largex = Math.max(sx, fex);
                            largey = Math.max(sy, fey);
                        } else {
                            // check if collision with bottom boundary
                            if (((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the bottom line
                                fey = (int) Map5Properties.rectEndingPoints[i][1];
                                fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            }
                        }
                    } else {
                        // case 4 : going down left angled
                        // (y0-y1)/(x0-x1)=dy/dx;
                        // check if collision with right boundary
                        if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy)
                                * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                            // intersection occures with the right line
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            fey = sy + (int) ((double) dy * (fex - sx) / dx);

                            smallx = Math.min(sx, fex);
                            smally = Math.min(sy, fey);
                            largex = Math.max(sx, fex);
                            largey = Math.max(sy, fey);
                        } else {
                            // check if collision with top boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the top line
                                fey = (int) Map5Properties.rectStartingPoints[i][1];
                                fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            }
                        }
                    }
                }
            }
        }
        // for slanted line part
        int i = 0;
        // Runs after all rectangles, so slanted shapes see the segment as already clipped by them.
        while (i < slantLength) {
            // check if line is partially or fully overlapping with the slanted part boundaries
            boolean xes = Map5Properties.slantRectStartingPoints[i][0] <= smallx && Map5Properties.slantRectEndingPoints[i][0] >= smallx;
            boolean xes1 = Map5Properties.slantRectStartingPoints[i][0] <= largex && Map5Properties.slantRectStartingPoints[i][0] >= smallx;
            boolean yes = Map5Properties.slantRectStartingPoints[i][1] <= smally && Map5Properties.slantRectEndingPoints[i][1] >= smally;
            boolean yes1 = Map5Properties.slantRectStartingPoints[i][1] <= largey && Map5Properties.slantRectStartingPoints[i][1] >= smally;
            if ((xes || xes1) && (yes || yes1)) {
                // line lies in possible range, checking collision with each edge of the slanted shape
                int k = 0;
                while (k < 4) {
                    // Recomputed for each edge, because a hit on an earlier edge may already have
                    // moved the end.
                    float dx = fex - sx, dy = fey - sy;
                    if (((double) (Map5Properties.slantPoints[i][k][1] - sy) * dx - (double) (Map5Properties.slantPoints[i][k][0] - sx) * dy)
                            * ((double) (Map5Properties.slantPoints[i][(k + 1) % 4][1] - sy) * dx - (double) (Map5Properties.slantPoints[i][(k + 1) % 4][0] - sx) * dy) <= 0) {
                        Point np = Calculation.lineLineIntersection(new Point((int) sx, (int) sy),
                                new Point((int) fex, (int) fey),
                                new Point((int) Map5Properties.slantPoints[i][k][0], (int) Map5Properties.slantPoints[i][k][1]),
                                new Point((int) Map5Properties.slantPoints[i][(k + 1) % 4][0], (int) Map5Properties.slantPoints[i][(k + 1) % 4][1]));
                        // Both coordinates equal to Integer.MAX_VALUE is taken as no intersection.
                        if (np.x != Integer.MAX_VALUE || np.y != Integer.MAX_VALUE) {
                            // new point exists
                            // check direction
                            if (dx * (np.x - sx) >= 0 && dy * (np.y - sy) >= 0) {
                                // A hit is kept only if it lies ahead of the start on both axes
                                // and strictly closer than the current end, so the nearest edge
                                // crossing wins. Squared lengths avoid a square root.
                                if (((np.x - sx) * (np.x - sx) + (np.y - sy) * (np.y - sy)) < (dx * dx + dy * dy)) {
                                    fex = np.x;
                                    fey = np.y;
                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        }
                    }
                    k++;
                }
            }
            i++;
        }
        // Only the fact of clipping is returned, not the new end. A clip that lands exactly on
        // (ex, ey) counts as not restricted.
        return (fex != ex || fey != ey);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so callers share the same list.
        return this.enemies;
    }

    // Used to correct the position of enemies
    @Override
    public void correctEnemyPosition(Enemy enemy){
        // Moves an enemy by its horizontal direction and a gravity step, then clamps the result
        // against rectangles and slanted shapes.
        long t;
        // Java evaluates the left operand first, so this stores the current time in lastTime and
        // then subtracts that same value. On a surface t is always 0, which restarts the fall
        // clock. While airborne lastTime is left alone, so t keeps growing from the moment the
        // enemy left the surface.
        if(enemy.isOnSurface)
            t = (enemy.lastTime = System.currentTimeMillis()) - enemy.lastTime;
        else
            t = System.currentTimeMillis() - enemy.lastTime;

        // Elapsed time is measured in 33 ms units, so 66 ms gives 2.0.
        double timePeriod = t/33.0;
        float savedWidth = enemy.getWidth();
        float savedHeight = enemy.getHeight();

        // Right after landing t is 0, which would cancel any vertical velocity. One unit keeps a
        // jump moving.
        if(timePeriod == 0 && enemy.VELOCITY_Y != 0) timePeriod = 1;

        float oldY = enemy.POSITION_Y, oldX = enemy.POSITION_X, oldDirY = enemy.DIRECTION_Y;
        float oldX2 = oldX + savedWidth, oldY2 = oldY + savedHeight;

        // For gravity
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y*timePeriod +
                0.5*GRAVITY_Y*timePeriod*timePeriod);

        // DIRECTION_Y is the total drop since the fall clock started, so this call's step is its
        // change since the last call. A zero step becomes 2*GRAVITY_Y so a resting enemy still
        // presses into the floor and the landing pass can set onSurface again. Only downward steps
        // are capped.
        float vel = enemy.DIRECTION_Y-oldDirY;
        if(vel == 0)
            vel = 2*GRAVITY_Y;
        else if(vel > MAX_VELOCITY)
            vel = MAX_VELOCITY;

        float newX1 = oldX + (int)enemy.DIRECTION_X;
        float newY1 = oldY + vel;
        float newX2 = newX1 + savedWidth;
        float newY2 = newY1 + savedHeight;

        // Horizontal movement is resolved first, against the old vertical span, and the vertical
        // pass then uses the clamped x. The two overlap tests together catch an enemy edge inside
        // a rectangle and also a rectangle shorter than the enemy.
        if(enemy.DIRECTION_X>0){
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectStartingPoints[i][1]<=oldY &&
                        Map5Properties.rectEndingPoints[i][1]>=oldY) ||
                        (Map5Properties.rectStartingPoints[i][1]<=oldY2 &&
                                Map5Properties.rectEndingPoints[i][1]>=oldY2);
                boolean isIntersectY2 = (oldY<=Map5Properties.rectStartingPoints[i][1] &&
                        oldY2>=Map5Properties.rectStartingPoints[i][1]) ||
                        (oldY<=Map5Properties.rectEndingPoints[i][1] &&
                                oldY2>=Map5Properties.rectEndingPoints[i][1]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    // Only a wall whose near edge lies between the old and new leading edge stops
                    // the enemy, 1 unit short. The test uses the already clamped newX2, so the
                    // nearest wall wins whatever the rectangle order.
                    if(Map5Properties.rectStartingPoints[i][0]>=oldX2 &&
                            Map5Properties.rectStartingPoints[i][0]<=newX2){
                        newX2 = Map5Properties.rectStartingPoints[i][0]-1;
                        newX1 = newX2-savedWidth;
                    }
                }
            }
        } else if(enemy.DIRECTION_X<0) {
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectEndingPoints[i][1]>=oldY &&
                        Map5Properties.rectStartingPoints[i][1]<=oldY) ||
                        (Map5Properties.rectEndingPoints[i][1]>=oldY2 &&
                                Map5Properties.rectStartingPoints[i][1]<=oldY2);
                boolean isIntersectY2 = (oldY2>=Map5Properties.rectEndingPoints[i][1] &&
                        oldY<=Map5Properties.rectEndingPoints[i][1]) ||
                        (oldY2>=Map5Properties.rectStartingPoints[i][1] &&
                                oldY<=Map5Properties.rectStartingPoints[i][1]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    if(Map5Properties.rectEndingPoints[i][0]<=oldX &&
                            Map5Properties.rectEndingPoints[i][0]>=newX1){
                        newX1 = Map5Properties.rectEndingPoints[i][0]+1;
                        newX2 = newX1+savedWidth;
                    }
                }
            }
        }

        boolean onSurface = false;
        // Positive vel moves toward larger y. Landing puts the bottom edge 1 above a rectangle's
        // starting y and marks the enemy as on a surface.
        if(vel > 0){
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectStartingPoints[i][0]<=newX1 &&
                        Map5Properties.rectEndingPoints[i][0]>=newX1) ||
                        (Map5Properties.rectStartingPoints[i][0]<=newX2 &&
                                Map5Properties.rectEndingPoints[i][0]>=newX2);
                boolean isIntersectY2 = (newX1<=Map5Properties.rectStartingPoints[i][0] &&
                        newX2>=Map5Properties.rectStartingPoints[i][0]) ||
                        (newX1<=Map5Properties.rectEndingPoints[i][0] &&
                                newX2>=Map5Properties.rectEndingPoints[i][0]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    if(Map5Properties.rectStartingPoints[i][1]>=oldY2 &&
                            Map5Properties.rectStartingPoints[i][1]<=newY2){
                        newY2 = Map5Properties.rectStartingPoints[i][1]-1;
                        newY1 = newY2-savedHeight;
                        enemy.gravityJumpTimeReset();
                        onSurface =true;
                    }
                }
            }
        }else if(vel < 0) {
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectEndingPoints[i][0]>=newX1 &&
                        Map5Properties.rectStartingPoints[i][0]<=newX1) ||
                        (Map5Properties.rectEndingPoints[i][0]>=newX2 &&
                                Map5Properties.rectStartingPoints[i][0]<=newX2);
                boolean isIntersectY2 = (newX1<=Map5Properties.rectEndingPoints[i][0] &&
                        newX2>=Map5Properties.rectEndingPoints[i][0]) ||
                        (newX2>=Map5Properties.rectStartingPoints[i][0] &&
                                newX1<=Map5Properties.rectStartingPoints[i][0]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    // Hitting a rectangle from below resets the jump time but leaves onSurface
                    // false, so the enemy keeps falling.
                    if(Map5Properties.rectEndingPoints[i][1]<=oldY &&
                            Map5Properties.rectEndingPoints[i][1]>=newY1){
                        newY1 = Map5Properties.rectEndingPoints[i][1]+1;
                        enemy.gravityJumpTimeReset();
                        newY2 = newY1+savedHeight;
                    }
                }
            }
        }

        // Slanted Rectangles.

        for(int i = 0;i<slantLength;i++){
            boolean isIntersectX = newX1>=Map5Properties.slantRectStartingPoints[i][0] &&
                    newX1<=Map5Properties.slantRectEndingPoints[i][0];
            boolean isIntersectX2 = newX2>=Map5Properties.slantRectStartingPoints[i][0] &&
                    newX2<=Map5Properties.slantRectEndingPoints[i][0];
            boolean isIntersectY = newY1>=Map5Properties.slantRectStartingPoints[i][1] &&
                    newY1<=Map5Properties.slantRectEndingPoints[i][1];
            boolean isIntersectY2 = newY2>=Map5Properties.slantRectStartingPoints[i][1] &&
                    newY2<=Map5Properties.slantRectEndingPoints[i][1];
            // The bounding box filters the shapes first. The branches treat slantPoints[i] as four
            // vertices: 0 leftmost, 1 top, 2 rightmost, 3 bottom. Only the first matching branch
            // applies, so vertex hits take precedence over slopes.
            if((isIntersectX||isIntersectX2)&&(isIntersectY||isIntersectY2)){
                // Check for collision with the side at point 0
                if(newY1<=Map5Properties.slantPoints[i][0][1] && newY2>=
                        Map5Properties.slantPoints[i][0][1] && newX2<Map5Properties.slantPoints[i][1][0]){
                    newX2 = Map5Properties.slantPoints[i][0][0]-1;
                    newX1 = newX2-savedWidth;
                }
                // Check for collision with the side at point 2
                else if(newY1<=Map5Properties.slantPoints[i][2][1] && newY2>=
                        Map5Properties.slantPoints[i][2][1] && newX1>Map5Properties.slantPoints[i][1][0]){
                    newX1 = Map5Properties.slantPoints[i][2][0]+1;
                    newX2 = newX1+savedWidth;
                }
                // Check for collision with the top at point 1
                else if(newX1<=Map5Properties.slantPoints[i][1][0] && newX2>=
                        Map5Properties.slantPoints[i][1][0] && newY2<Map5Properties.slantPoints[i][2][1]){
                    newY2 = Map5Properties.slantPoints[i][1][1]-1;
                    newY1 = newY2-savedHeight;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
                // Check for collision with the bottom at point 3
                else if(newX1<=Map5Properties.slantPoints[i][3][0] && newX2>=
                        Map5Properties.slantPoints[i][3][0] && newY1>Map5Properties.slantPoints[i][2][1]){
                    newY1 = Map5Properties.slantPoints[i][3][1]+1;
                    enemy.gravityJumpTimeReset();
                    newY2 = newY1+savedHeight;
                }
                // Check for collision with the slope 0-1
                else if(newX2>=Map5Properties.slantPoints[i][0][0] && newX2<=
                        Map5Properties.slantPoints[i][1][0] && newY2<=Map5Properties.slantPoints[i][0][1] &&
                        newY2>=Map5Properties.slantPoints[i][1][1] && (newY2-
                        Map5Properties.slantPoints[i][0][1])*(Map5Properties.slantPoints[i][1][0]-
                        Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1]-
                        Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0] )){
                    // This puts the bottom-right corner onto the 0-1 edge by interpolation, with
                    // no 1 unit gap, so the enemy rides the slope. With p0 (0,100), p1 (100,0) and
                    // newX2 40, newY2 becomes 60. Points 0 and 1 need different x.
                    newY2 = Map5Properties.slantPoints[i][0][1]+(Map5Properties.slantPoints[i][1][1]-
                            Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0])/
                            (Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0]);
                    newY1 = newY2-savedHeight;
                    enemy.gravityJumpTimeReset();
                    newX1 = newX2-savedWidth;
                    onSurface = true;
                }
                // Check for collision with the slope 1-2
                else if(newX1>=Map5Properties.slantPoints[i][1][0]&&newX1<=
                        Map5Properties.slantPoints[i][2][0]&& newY2<=Map5Properties.slantPoints[i][2][1]&&
                        newY2>=Map5Properties.slantPoints[i][1][1] && (newY2-
                        Map5Properties.slantPoints[i][1][1])*(Map5Properties.slantPoints[i][2][0]-
                        Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1]-
                        Map5Properties.slantPoints[i][1][1])*(newX1-Map5Properties.slantPoints[i][1][0] )){
                    // The 1-2 edge is handled the same way, using the bottom-left corner.
                    newY2 = Map5Properties.slantPoints[i][1][1]+(Map5Properties.slantPoints[i][2][1]-
                            Map5Properties.slantPoints[i][1][1])*(newX1-Map5Properties.slantPoints[i][1][0])/
                            (Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    newY1 = newY2-savedHeight;
                    newX2 = newX1+savedWidth;
                    onSurface = true;
                }
                // Check for collision with the slope 2-3
                else if(newX1>=Map5Properties.slantPoints[i][3][0]&&newX1<=
                        Map5Properties.slantPoints[i][2][0]&& newY1<=Map5Properties.slantPoints[i][3][1]&&
                        newY1>=Map5Properties.slantPoints[i][2][1] && (newY1-
                        Map5Properties.slantPoints[i][2][1])*(Map5Properties.slantPoints[i][3][0]-
                        Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1]-
                        Map5Properties.slantPoints[i][2][1])*(newX1-Map5Properties.slantPoints[i][2][0] )) {

                    // a, b and c describe the 2-3 edge as b*x - c*y = a. The top-left corner is
                    // projected perpendicularly onto it and then moved 1 unit further in both
                    // axes, and c must not be 0. With p2 (200,100) and p3 (100,200), a corner at
                    // (150,140) projects to (155,145) and ends at (156,146). The lower edges never
                    // set onSurface.
                    float a = Map5Properties.slantPoints[i][2][0] * Map5Properties.slantPoints[i][3][1] -
                            Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][2][1];
                    float b = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1];
                    float c = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0];

                    // Project the point onto the slope line
                    float by = newY1 * b;
                    float y = (by * b + newX1 * b * c - a * c) / (b * b + c * c);
                    float x = (by + newX1 * c - b * y) / c;

                    newX1 = x+1;
                    newY1 = y+1;
                    newX2 = newX1+savedWidth;
                    newY2 = newY1+savedHeight;
                }
                // Check for collision with the slope 3-0
                else if(newX2>=Map5Properties.slantPoints[i][0][0]&&newX2<=
                        Map5Properties.slantPoints[i][3][0]&& newY1<=Map5Properties.slantPoints[i][3][1]&&
                        newY1>=Map5Properties.slantPoints[i][0][1] && (newY1-
                        Map5Properties.slantPoints[i][3][1])*(Map5Properties.slantPoints[i][0][0]-
                        Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1]-
                        Map5Properties.slantPoints[i][3][1])*(newX2-Map5Properties.slantPoints[i][3][0] )) {

                    // The 3-0 edge uses the same projection with the top-right corner, moving x 1
                    // left and y 1 down.
                    float a = Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][0][1]-
                            Map5Properties.slantPoints[i][0][0]*Map5Properties.slantPoints[i][3][1];
                    float b = Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1];
                    float c = Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0];

                    // Project the point onto the slope line
                    float by = newY1*b;
                    float y = (by*b+newX2*b*c-a*c)/(b*b+c*c);
                    float x = (by+newX2*c-b*y)/c;

                    newX2 = x-1;
                    newY1 = y+1;
                    newX1 = newX2-savedWidth;
                    newY2 = newY1+savedHeight;
                }
            }
        }

        // Only position and isOnSurface are written back. DIRECTION_Y stays as it is, for the next
        // call's step.
        enemy.POSITION_X = newX1;
        enemy.POSITION_Y = newY1;
        enemy.isOnSurface = onSurface;
    }

    // Getter methods.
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

    /**
     * The map is a fixed 9600 by 4000.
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
        return 5;
    }

    /**
     * Per-bot state lives in parallel lists indexed by the bot's position in Sockets.botSockets,
     * so every list must hold an entry for each socket in the same order. Each tick applies
     * throwable damage, picks an aim direction, then either drops and falls (dead) or picks up
     * guns and walks waypoints (alive), and finally emits "getData".
     */
    private class BotThread extends Thread{

        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>(), positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>(), botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>(), botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>(); // in milli seconds.
        /**
         * Fourteen reload times, in milliseconds.
         */
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000,
                3000,3000,2500,4000,10000,5000,2000,3000};

        BotThread(){
            int index = 0;
            for (Socket socket : Sockets.botSockets) {
                botHealth.add(100f);botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Math.random() is below 1, so spawn runs from 0 to 15 and spawnIndex needs at
                // least 16 entries.
                int spawn = (int) (Math.random() * 16);
                positionX.add(Map5BotProperties.positionX[Map5BotProperties.spawnIndex[spawn]]);
                positionY.add(Map5BotProperties.positionY[Map5BotProperties.spawnIndex[spawn]]);
                botPositionIndex.add(Map5BotProperties.spawnIndex[spawn]);
                botGunType.add((byte)0);verticalVelocity.add(0);botReloadTime.add(System.currentTimeMillis());
                // The listener captures this copy because index keeps changing.
                final int d = index;
                socket.on("onDamage", new Emitter.Listener() {

                    @Override
                    public void call(final Object... args) {
                        // Posting to the UI thread lets the Toast show. The lists are changed
                        // under the botHealth lock shared with the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    JSONObject jsonObject = (JSONObject)args[0];
                                    int damage = jsonObject.getInt("damage");
                                    int by;
                                    // Values above 1000 carry the attacker in the thousands
                                    if(damage > 1000) {
                                        by = damage / 1000;
                                        // 3025 decodes to attacker 3 and damage 25. A value of
                                        // 1000 or less leaves by equal to the damage.
                                        damage %= 1000;
                                    }
                                    else
                                        by = damage;
                                    // This is read before health changes, so a missing socket key
                                    // leaves health untouched.
                                    int socketId = jsonObject.getInt("socket");
                                    synchronized (botHealth) {
                                    botHealth.set(d, botHealth.get(d)-damage);
                                    // The botDead check sends onDead once per death, even though
                                    // later hits keep pushing health below 0.
                                    if(botHealth.get(d)<=0 && !botDead.get(d)){
                                        botDead.set(d, true);
                                        // Outside death match the death time keeps its earlier
                                        // value.
                                        if(isDeathMatch)
                                            botDeathTime.set(d, System.currentTimeMillis());
                                        JSONObject jsonObjectDead = new JSONObject();
                                        jsonObjectDead.put("socket", socketId);
                                        jsonObjectDead.put("by", by);
                                        socket.emit("onDead", jsonObjectDead);
                                    }
                                    }
                                }catch (Exception ignore){
                                    // Any failure, such as a missing key or a non-JSON argument,
                                    // ends here with only a toast.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();}
                            }
                        });

                    }
                });
                index++;
            }
        }

        @Override
        public void run(){
            // Runs until the last bot socket is gone, with a 60 ms sleep between passes.
            while(Sockets.botSockets.size() != 0) {
                int index = 0;
                for (Socket botSocket : Sockets.botSockets) {
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                    synchronized (botHealth) {
                        for (Base itemsInUse : c.gameView.throwable.dataList) {
                            // Once a bot has died from one item, the remaining items are skipped
                            // so it cannot die twice in one pass.
                            if (botDead.get(index))
                                break;
                            float heightW;
                            float widthW;
                            // The hit box is sized from the main character. Orientation 1 uses two
                            // thirds of its height, and orientation 2 swaps width and height.
                            switch (botOrientation.get(index)) {
                                case 1:
                                    heightW = c.gameView.mainCharacter.getRealCharacterHeight() * 2 / 3;
                                    widthW = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    heightW = c.gameView.mainCharacter.getRealCharacterWidth();
                                    widthW = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    heightW = c.gameView.mainCharacter.getRealCharacterHeight();
                                    widthW = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            // Distances are measured from the centre of that hit box to the item.
                            float dX = positionX.get(index) + widthW / 2 - itemsInUse.getX();
                            float dY = positionY.get(index) + heightW / 2 - itemsInUse.getY();
                            float d = (float) Math.sqrt(dX * dX + dY * dY);
                            if (itemsInUse.getType() == Base.POISON_GAS) {
                                // Damage per pass falls linearly to zero at 300. For example, d =
                                // 150 gives (300 - 150) * 6 / 300 = 3 health.
                                if (d < 300 && botHealth.get(index) > 0) {
                                    botHealth.set(index, botHealth.get(index) - (300 - d) * 6 / 300);
                                    if (botHealth.get(index) <= 0) {
                                        try {
                                            JSONObject dataSend2 = new JSONObject();
                                            dataSend2.put("socket", itemsInUse.getSocketID());
                                            // The "by" value tells which throwable killed the bot:
                                            // -1 poison gas, -2 grenade, -3 missile, -4 molotov.
                                            dataSend2.put("by", -1);
                                            botSocket.emit("onDead", dataSend2);
                                            botDead.set(index, true);
                                            if(isDeathMatch)
                                                botDeathTime.set(index, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (itemsInUse.getType() == Base.GRANADE) {
                            float d2 = (float) Math.sqrt(dX * dX + dY * dY);
                                // Grenade damage applies only when isLineRestricted returns false
                                // for the segment from the bot's centre to the item.
                                if (!isLineRestricted(positionX.get(index) + widthW / 2, positionY.get(index) + heightW / 2
                                        , itemsInUse.getX(), itemsInUse.getY())) {
                                    if (d2 < 500 && botHealth.get(index) > 0) {
                                        // Peak damage depends on orientation: 140 for 1, 100 for
                                        // 2, and 180 otherwise. For example, d2 = 250 in the
                                        // default orientation costs (500 - 250) * 180 / 500 = 90.
                                        switch (botOrientation.get(index)) {
                                            case 1:
                                                botHealth.set(index, botHealth.get(index) - (500 - d2) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(index, botHealth.get(index) - (500 - d2) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(index, botHealth.get(index) - (500 - d2) * 180 / 500);
                                                break;
                                        }
                                        if (botHealth.get(index) <= 0) {
                                            try {
                                                JSONObject dataSend2 = new JSONObject();
                                                dataSend2.put("socket", itemsInUse.getSocketID());
                                                dataSend2.put("by", -2);
                                                botSocket.emit("onDead", dataSend2);
                                                botDead.set(index, true);
                                                if(isDeathMatch)
                                                    botDeathTime.set(index, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                        } else if (itemsInUse.getType() == Base.MISSILE) {
                            // Same radius, line check and orientation scaling as the grenade; only
                            // the "by" code differs.
                            float d2 = (float) Math.sqrt(dX * dX + dY * dY);
                            if (!isLineRestricted(positionX.get(index) + widthW / 2, positionY.get(index) + heightW / 2
                                , itemsInUse.getX(), itemsInUse.getY())) {
                                if (d2 < 500 && botHealth.get(index) > 0) {
                                    switch (botOrientation.get(index)) {
                                        case 1:
                                            botHealth.set(index, botHealth.get(index) - (500 - d2) * 140 / 500);
                                            break;
                                        case 2:
                                            botHealth.set(index, botHealth.get(index) - (500 - d2) * 100 / 500);
                                            break;
                                        default:
                                            botHealth.set(index, botHealth.get(index) - (500 - d2) * 180 / 500);
                                            break;
                                    }
                                    if (botHealth.get(index) <= 0) {
                                        try {
                                            JSONObject dataSend2 = new JSONObject();
                                            dataSend2.put("socket", itemsInUse.getSocketID());
                                            dataSend2.put("by", -3);
                                            botSocket.emit("onDead", dataSend2);
                                            botDead.set(index, true);
                                            if(isDeathMatch)
                                                botDeathTime.set(index, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        } else if (itemsInUse.getType() == Base.MOLOTOV) {
                            // Smaller radius than poison gas with the same peak rate. For example,
                            // d = 100 gives (200 - 100) * 6 / 200 = 3 per pass.
                            if (d < 200 && botHealth.get(index) > 0) {
                                    botHealth.set(index, botHealth.get(index) - (200 - d) * 6 / 200);
                                if (botHealth.get(index) <= 0) {
                                    try {
                                        JSONObject dataSend2 = new JSONObject();
                                        dataSend2.put("socket", itemsInUse.getSocketID());
                                        dataSend2.put("by", -4);
                                        botSocket.emit("onDead", dataSend2);
                                        if(isDeathMatch)
                                            botDeathTime.set(index, System.currentTimeMillis());
                                        botDead.set(index, true);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                    }
                }
                    JSONObject dataSend = new JSONObject();
                    try {

                        // If no living target is found, the bot aims along +x.
                        float orientX = 1, orientY = 0;
                        double minDis = Double.MAX_VALUE;
                        for(Enemy enemy : enemies){
                            if(enemy.socketID == Sockets.botSocketIds.get(index) || enemy.isDead)
                                continue;
                            // Each axis gets a random offset in -99..100, so the aim wobbles
                            // around the target.
                            float ex = enemy.POSITION_X - positionX.get(index) - (int)(Math.random() * 200) + 100;
                            float ey = enemy.POSITION_Y - positionY.get(index) - (int)(Math.random() * 200) + 100;
                            // Squared distances are compared so the square root is only taken for
                            // a new nearest target.
                            double dDis = ex * ex + ey * ey;
                            if(dDis < minDis){
                                minDis = dDis;
                                float FeX = (float)Math.sqrt(dDis);
                                orientX = ex / FeX;
                                orientY = ey / FeX;
                            }
                        }
                        // The local player is tested last and replaces the enemy aim only if alive
                        // and nearer after its own jitter.
                        float ex = c.gameView.mainCharacter.positionX - positionX.get(index) + 100 - (int)(Math.random() * 200);
                        float ey = c.gameView.mainCharacter.positionY - positionY.get(index) + 100 - (int)(Math.random() * 200);
                        double dDis = ex * ex + ey * ey;
                        if(dDis < minDis && !c.gameView.mainCharacter.isDead){
                            float FeX = (float)Math.sqrt(dDis);
                            orientX = ex / FeX;
                            orientY = ey / FeX;
                        }

                        // Dead bots do not walk. They fall until they land, then drop their gun
                        // once.
                        if(botDead.get(index)){
                            if(botOnSurface.get(index)){
                                // botSurfaceFixed makes the drop happen only on the first pass
                                // after landing.
                                if(!botSurfaceFixed.get(index)){
                                    botSurfaceFixed.set(index, true);
                                    if(botGunType.get(index) != 0){
                                        // Random pickup id in 100..1000000098.
                                        int id = new Random().nextInt(999999999) + 100;
                                        int leftBound, rightBound;
                                        // lb and rb are sent as a pair for the dropped gun type.
                                        // Types not listed get 30 and 200.
                                        switch (botGunType.get(index)){
                                            case 11:
                                                leftBound = 5;
                                                rightBound = 20;
                                                break;
                                            case 8:
                                                leftBound = 5;
                                                rightBound = 50;
                                                break;
                                            case 10:
                                            case 12:
                                                leftBound = 20;
                                                rightBound = 100;
                                                break;
                                            case 9:
                                                leftBound = 8;
                                                rightBound = 50;
                                                break;
                                            case 1:
                                                leftBound = 10;
                                                rightBound = 100;
                                                break;
                                            case 2:
                                                leftBound = 6;
                                                rightBound = 50;
                                                break;
                                            default:
                                                leftBound = 30;
                                                rightBound = 200;
                                                break;
                                        }

                                        JSONObject dataSendBot = new JSONObject();
                                        try {
                                            dataSendBot.put("i", -1);
                                            dataSendBot.put("t", 4);
                                            // "ud" 2 marks a drop at the bot's position; the alive
                                            // branch sends 1 for a pickup.
                                            dataSendBot.put("ud", 2);
                                            dataSendBot.put("in", botGunType.get(index));
                                            dataSendBot.put("x", positionX.get(index));
                                            dataSendBot.put("y", positionY.get(index));
                                            dataSendBot.put("nIndex", id);
                                            dataSendBot.put("lb", leftBound);
                                            dataSendBot.put("rb", rightBound);
                                            botSocket.emit("pickedUp", dataSendBot);
                                        }catch (Exception ignored){}
                                    }
                                }
                            }else{
                                // Two sub-steps per pass. Each one rereads positionY written at
                                // the end of the previous sub-step.
                                for(int j = 0; j < 2; j++){
                                    float x1 = (positionX.get(index));
                                    float y1 = (positionY.get(index));
                                    // Bot box is 69 x 150. The 35/75 offsets in the pickup check
                                    // are its centre.
                                    final float width = 69;
                                    final float height = 150;
                                    float x2 = x1 + width;
                                    float y2 = y1 + height;
                                    // The new top uses the velocity from before this sub-step's
                                    // update.
                                    float nY1 = y1 + (verticalVelocity.get(index) / 2.0f);
                                    float nY2 = nY1 + height;
                                    // Velocity within -1..1 restarts at 2; otherwise it grows by 2
                                    // per sub-step and is capped at 54. From 0 the cap is reached
                                    // after 27 sub-steps, about 14 passes.
                                    if(verticalVelocity.get(index) <= 1 && verticalVelocity.get(index) >= -1){
                                        verticalVelocity.set(index, 2);
                                    }else{
                                        verticalVelocity.set(index, verticalVelocity.get(index) + 2);
                                    }
                                    if(verticalVelocity.get(index) > 54){
                                        verticalVelocity.set(index, 54);
                                    }
                                    // Positive velocity means moving down (y grows), so only
                                    // floors are tested. Otherwise only ceilings are tested.
                                    if(verticalVelocity.get(index) > 0){
                                        for(int i = 0; i < rectLength ; i++){
                                                // Horizontal overlap: either an edge of the bot lies
                                                // inside the rectangle's span, or an edge of the
                                                // rectangle lies inside the bot's span.
                                                boolean sho1 = (Map5Properties.rectStartingPoints[i][0] <= x1 && Map5Properties.rectEndingPoints[i][0] >= x1)
                                                        || (Map5Properties.rectStartingPoints[i][0] <= x2 && Map5Properties.rectEndingPoints[i][0] >= x2);
                                                boolean sho2 = (x1 <= Map5Properties.rectStartingPoints[i][0] && x2 >= Map5Properties.rectStartingPoints[i][0])
                                                        || (x1 <= Map5Properties.rectEndingPoints[i][0] && x2 >= Map5Properties.rectEndingPoints[i][0]);
                                                if((sho1 || sho2)){
                                                    // Lands when the rectangle's top lies between the
                                                    // old and new bottom edge. The bottom is placed 1
                                                    // unit above it and the bot is marked on surface.
                                                    if(Map5Properties.rectStartingPoints[i][1] >= y2 && Map5Properties.rectStartingPoints[i][1]
                                                            <= nY2){
                                                        nY2 = Map5Properties.rectStartingPoints[i][1] - 1;
                                                        botOnSurface.set(index, true);
                                                        verticalVelocity.set(index, 0);
                                                        nY1 = nY2 - 150;
                                                    }

                                                }
                                        }

                                    }else{
                                        for(int i = 0; i < rectLength; i++){
                                                boolean sho1 = (Map5Properties.rectEndingPoints[i][0] >= x1 && Map5Properties.rectStartingPoints[i][0] <= x1)
                                                        ||(Map5Properties.rectEndingPoints[i][0] >= x2 && Map5Properties.rectStartingPoints[i][0] <= x2);
                                                boolean sho2 = (x1 <= Map5Properties.rectEndingPoints[i][0] && x2 >= Map5Properties.rectEndingPoints[i][0])
                                                        || (x2 >= Map5Properties.rectStartingPoints[i][0] && x1 <= Map5Properties.rectStartingPoints[i][0]);
                                                if(sho1 || sho2){
                                                    // A rectangle's bottom crossed while rising stops
                                                    // the bot 1 unit below it and zeroes its velocity.
                                                    if(Map5Properties.rectEndingPoints[i][1] <= y1 && Map5Properties.rectEndingPoints[i][1] >= nY1){
                                                        nY1 = Map5Properties.rectEndingPoints[i][1] + 1;
                                                        verticalVelocity.set(index, 0);
                                                        nY2 = nY1 + 150;
                                                    }
                                                }
                                        }
                                    }
                                    // Each slant has four corners slantPoints[i][0..3] as {x, y},
                                    // and a bounding box in slantRectStarting/EndingPoints used as
                                    // a quick overlap test.
                                    for(int i = 0; i < slantLength; i++){

                                            boolean touchedX1 = (x1 >= Map5Properties.slantRectStartingPoints[i][0] && x1 <= Map5Properties.slantRectEndingPoints[i][0]);
                                            boolean touchedX2 = (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]);
                                            boolean touchedY1 = (nY1 >= Map5Properties.slantRectStartingPoints[i][1] && nY1 <= Map5Properties.slantRectEndingPoints[i][1]);
                                            boolean touchedY2 = (nY2 >= Map5Properties.slantRectStartingPoints[i][1] && nY2 <= Map5Properties.slantRectEndingPoints[i][1]);
                                            // The branches below are tried in order and only the
                                            // first match moves the bot, so reordering them
                                            // changes which side wins at corners.
                                            if((touchedX1 || touchedX2) && (touchedY1 || touchedY2)){
                                                //collided somewhere in between

                                                //check if collide with wall
                                                if(nY1 <= Map5Properties.slantPoints[i][0][1] && nY2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0]){
                                                    //left wall
                                                    x2 = Map5Properties.slantPoints[i][0][0] - 1;
                                                    x1 = x2 - width;
                                                }else if(nY1 <= Map5Properties.slantPoints[i][2][1] && nY2 >= Map5Properties.slantPoints[i][2][1] && x1 > Map5Properties.slantPoints[i][1][0]){
                                                    //right wall
                                                    x1 = Map5Properties.slantPoints[i][2][0] + 1;
                                                    x2 = x1 + width;
                                                }else if(x1 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && nY2 < Map5Properties.slantPoints[i][2][1]){
                                                    //toward floor
                                                    nY2 = Map5Properties.slantPoints[i][1][1] - 1;
                                                    botOnSurface.set(index, true);
                                                    verticalVelocity.set(index, 0);
                                                    nY1 = nY2 - height;
                                                }else if(x1 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && nY1 > Map5Properties.slantPoints[i][2][1]){
                                                    //toward ceiling
                                                    nY1 = Map5Properties.slantPoints[i][3][1] + 1;
                                                    verticalVelocity.set(index, 0);
                                                    nY2 = nY1 + height;
                                                }else if(x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && nY2 <= Map5Properties.slantPoints[i][0][1] && nY2 >= Map5Properties.slantPoints[i][1][1]
                                                        && (nY2 - Map5Properties.slantPoints[i][0][1]) * (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >=
                                                        (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (x2 - Map5Properties.slantPoints[i][0][0])){
                                                    //collide point is below the line of the slant: forcefully push it above the slant
                                                    nY2 = Map5Properties.slantPoints[i][0][1] + (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) *
                                                            (x2 - Map5Properties.slantPoints[i][0][0]) / (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]);
                                                    // nY2 now lies on the edge from corner 0 to corner 1
                                                    // at x2. For example, corners (0,100) and (100,0)
                                                    // with x2 = 50 give 100 + (0 - 100) * 50 / 100 = 50.
                                                    botOnSurface.set(index, true);
                                                    verticalVelocity.set(index, 0);
                                                    x1 = x2 - width;
                                                    nY1 = nY2 - height;
                                                }else if(x1 >= Map5Properties.slantPoints[i][1][0] && x1 <= Map5Properties.slantPoints[i][2][0] && nY2 <= Map5Properties.slantPoints[i][2][1] && nY2 >= Map5Properties.slantPoints[i][1][1]
                                                        && (nY2 - Map5Properties.slantPoints[i][1][1]) * (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >=
                                                        (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (x1 - Map5Properties.slantPoints[i][1][0])){
                                                    //forcefully push it above the slant
                                                    nY2 = Map5Properties.slantPoints[i][1][1] + (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) *
                                                            (x1 - Map5Properties.slantPoints[i][1][0]) / (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]);
                                                    // Same as above but on the edge from corner 1 to
                                                    // corner 2, evaluated at x1.
                                                    botOnSurface.set(index, true);
                                                    verticalVelocity.set(index, 0);
                                                    nY1 = nY2 - height;
                                                    x2 = x1 + width;
                                                }else if(x1 >= Map5Properties.slantPoints[i][3][0] && x1 <= Map5Properties.slantPoints[i][2][0] && nY1 <= Map5Properties.slantPoints[i][3][1] && nY1 >= Map5Properties.slantPoints[i][2][1]
                                                        && (nY1 - Map5Properties.slantPoints[i][2][1]) * (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >=
                                                        (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) * (x1 - Map5Properties.slantPoints[i][2][0])){
                                                    //project the top corner onto the slant line and push it out
                                                    float c2 = Map5Properties.slantPoints[i][2][0] * Map5Properties.slantPoints[i][3][1]
                                                            - Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][2][1];
                                                    // Direction of the edge from corner 2 to corner 3.
                                                    // Its x component is a divisor below, so this edge
                                                    // must not be vertical.
                                                    float yD = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1];
                                                    float xD = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0];
                                                    float yDD = nY1 * yD;
                                                    float K_x = (yD * yD + xD * xD);
                                                    float projectedY = (yDD * yD + x1 * yD * xD - c2 * xD) / K_x;
                                                    x1 = (yDD + x1 * xD - yD * projectedY) / xD + 1;
                                                    nY1 = projectedY + 1;
                                                    nY2 = height + nY1;
                                                    x2 = width + x1;
                                                }else if(x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && nY1 <= Map5Properties.slantPoints[i][3][1] && nY1 >= Map5Properties.slantPoints[i][0][1]
                                                        && (nY1 - Map5Properties.slantPoints[i][3][1]) * (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >=
                                                        (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) * (x2 - Map5Properties.slantPoints[i][3][0])){
                                                    //forcefully push it below the slant
                                                    float c2 = Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][0][1]
                                                            - Map5Properties.slantPoints[i][0][0] * Map5Properties.slantPoints[i][3][1];
                                                    // Same projection on the edge from corner 3 to
                                                    // corner 0. Its x component is also a divisor.
                                                    float yD = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1];
                                                    float xD = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0];
                                                    float yDD = nY1 * yD;
                                                    float K_x = (yD * yD + xD * xD);
                                                    float projectedY = (yDD * yD + x2 * yD * xD - c2 * xD) / K_x;
                                                    x2 = (yDD + x2 * xD - yD * projectedY) / xD - 1;
                                                    nY1 = projectedY + 1;
                                                    x1 = x2 - width;
                                                    nY2 = nY1 + height;
                                                }
                                            }
                                    }
                                    // Only the vertical position is stored; x adjustments from
                                    // walls and slants are not written to positionX.
                                    positionY.set(index, (int)nY1);
                                }
                            }

                        }else {
                            // A bot holding no gun takes the first pickup within reach.
                            if(botGunType.get(index) == 0) {
                                for (GunsScreenBase screenBase : gunsScreenBaseList) {
                                    float xX = positionX.get(index) + 35;
                                    float yY = positionY.get(index) + 75;
                                    float xD = screenBase.getX() - xX;
                                    float yD = screenBase.getY() - yY;

                                    // Reach is a radius of 150 around the bot's centre, compared
                                    // squared.
                                    if (xD * xD + yD * yD < 150 * 150) {
                                        botGunType.set(index, (byte) screenBase.getType());
                                        JSONObject dataSend2 = new JSONObject();
                                        try {
                                            dataSend2.put("i", screenBase.getIndex());
                                            dataSend2.put("t", 4);
                                            dataSend2.put("ud", 1);
                                            botSocket.emit("pickedUp", dataSend2);
                                        } catch (Exception ignored) {
                                        }
                                        // At most one pickup per pass.
                                        break;
                                    }
                                }
                            }
                            // A waypoint counts as reached within 13 units in x and 28 in y.
                            boolean xAllowed = positionX.get(index) + 13 > Map5BotProperties.positionX[botPositionIndex.get(index)]
                                    && positionX.get(index) - 13 < Map5BotProperties.positionX[botPositionIndex.get(index)];
                            boolean yAllowed = positionY.get(index) + 28 > Map5BotProperties.positionY[botPositionIndex.get(index)]
                                    && positionY.get(index) - 28 < Map5BotProperties.positionY[botPositionIndex.get(index)];
                            if (xAllowed && yAllowed) {
                                int lists[] = new int[]{-1, -1, -1, -1};
                                int noOfLists = 0;
                                // indexValues packs up to four next-waypoint indices, one per
                                // byte, with the lowest byte first.
                                lists[0] = Map5BotProperties.indexValues[botPositionIndex.get(index)] & 0xff;
                                lists[1] = (Map5BotProperties.indexValues[botPositionIndex.get(index)] >> 8) & 0xff;
                                lists[2] = (Map5BotProperties.indexValues[botPositionIndex.get(index)] >> 16) & 0xff;
                                lists[3] = (Map5BotProperties.indexValues[botPositionIndex.get(index)] >> 24) & 0xff;
                                // Bytes 1..3 count only while nonzero, so a zero ends the list.
                                // Waypoint 0 can therefore only be listed in byte 0.
                                if (lists[1] != 0) {
                                    noOfLists = 1;
                                    if (lists[2] != 0) {
                                        noOfLists = 2;
                                        if (lists[3] != 0) {
                                            noOfLists = 3;
                                        }
                                    }
                                }
                                // Uniform choice among the 1 to 4 listed successors.
                                int ran = (int) (Math.random() * (noOfLists + 1));
                                botPositionIndex.set(index, lists[ran]);
                                // Cleared so the position is not snapped onto the newly chosen
                                // waypoint in this pass.
                                xAllowed = yAllowed = false;
                            } else {
                                // walk towards the current waypoint
                                float xD = Map5BotProperties.positionX[botPositionIndex.get(index)] - positionX.get(index);
                                float yD = Map5BotProperties.positionY[botPositionIndex.get(index)] - positionY.get(index);
                                // This branch runs only when at least one axis is outside its
                                // tolerance, so dis is at least 13 and never zero.
                                float dis = (float) Math.sqrt(xD * xD + yD * yD);
                                // Steps 24 units per pass toward the waypoint. The int cast
                                // truncates, so a tiny component can round to 0.
                                positionX.set(index, positionX.get(index) + (int) (xD * 24 / dis));
                                positionY.set(index, positionY.get(index) + (int) (yD * 24 / dis));
                                if (verticalVelocity.get(index) > 54) {
                                    verticalVelocity.set(index, 54);
                                }
                            }
                            // An axis already within tolerance is set exactly onto the waypoint
                            // after the step.
                            if (xAllowed) {
                                positionX.set(index, Map5BotProperties.positionX[botPositionIndex.get(index)]);
                            }
                            if (yAllowed) {
                                positionY.set(index, Map5BotProperties.positionY[botPositionIndex.get(index)]);
                            }
                        }
                        // md2 uses the orientation from the previous pass, because botOrientation
                        // is updated only below.
                        switch (botOrientation.get(index)){
                            case 2:
                                dataSend.put("md2", positionY.get(index) + 81);
                                break;
                            case 1:
                                dataSend.put("md2", positionY.get(index) + 50);
                                break;
                            default:
                                dataSend.put("md2", positionY.get(index));
                                break;
                        }
                        dataSend.put("md1", positionX.get(index));
                        dataSend.put("md3", orientX);
                        dataSend.put("md4", orientY);
                        // Orientation comes from the waypoint just chosen or being walked to. A
                        // bot with no health is forced to 4.
                        botOrientation.set(index, (int) Map5BotProperties.orientation[botPositionIndex.get(index)]);
                        if(botHealth.get(index) <= 0){
                            botOrientation.set(index, 4);
                        }
                        int percentage = 100;
                        // Reload cycle: percentage stays 100 for reloadTime ms, then 0 for the
                        // next 3000 ms, then the timer restarts. For example, gun 8 shows 2500 ms
                        // at 100 and 3000 ms at 0.
                        if(System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)] + 3000){
                            botReloadTime.set(index, System.currentTimeMillis());
                        }else if(System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)]){
                            percentage = 0;
                        }
                        // Packs four values into one number. For example, orientation 1,
                        // percentage 100 and gun 8 give 1 + 10 + 100 + 8000 = 8111.
                        dataSend.put("md5", botOrientation.get(index) + 10 + percentage
                        + (botGunType.get(index) * 1000));
                        if(isDeathMatch){
                            if(botHealth.get(index) <= 0){
                                // Respawn 10 s after death. The reset happens after md values are
                                // filled, so this pass still reports the dead state.
                                if(System.currentTimeMillis() - botDeathTime.get(index) > 1000 * 10){
                                    botOrientation.set(index, 0);
                                    botHealth.set(index, 100f);
                                    botDead.set(index, false);
                                    botOnSurface.set(index, false);
                                    botSurfaceFixed.set(index, false);
                                    botGunType.set(index, (byte) 0);
                                    // spawnIndex must have at least 16 entries.
                                    int ran = (int)(Math.random() * 16);
                                    botPositionIndex.set(index, (int)Map5BotProperties.spawnIndex[ran]);
                                    positionX.set(index, Map5BotProperties.positionX[botPositionIndex.get(index)]);
                                    positionY.set(index, Map5BotProperties.positionY[botPositionIndex.get(index)]);
                                }
                            }
                        }
                        botSocket.emit("getData", dataSend);
                    }catch (Exception ignored){
                    }
                    // Kept outside the try, so an exception for one bot still moves index to the
                    // next socket.
                    index++;
                }
                // About 60 ms between passes plus processing time. Walking speed and fall rate are
                // per pass, not per second.
                try {
                    sleep(60);
                }catch (Exception ignored){

                }
            }

        }
    }
}
