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
     * scaled map geometry. mapIndex 0 to 9 selects a layout, and any other value leaves the map
     * without pickups.
     */
    public Map5(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int mapIndex) {
        new BotThread().start();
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
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);
        // The last constructor argument is each item's id. In every layout, ids 0 to 63 are the
        // varying loot, and 64 to 82 are the health packs, carpets and two sniper guns that are
        // the same everywhere. pickedUp looks items up by id through getIndex() and recreates
        // scopes with ii in this same position, so the ids must stay distinct across all four
        // lists.
        switch (mapIndex){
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
        // Builds four copies of each rectangle, at scales 1, 0.75, 0.6 and 0.5 (dividing by 1 +
        // i/3). With factor 1 a coordinate of 900 becomes 900, 675, 540 and 450.
        for (int i = 0; i < 4; i++) {
            // The bound comes from rectStartingPoints but also indexes the ending arrays, so both
            // property arrays must have the same length.
            for (int j = 0; j < Map5Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = (factor * Map5Properties.rectStartingPoints[j][0]) / (1 + (i / 3f));
                rectStartingPoints[i][j][1] = (factor * Map5Properties.rectStartingPoints[j][1]) / (1 + (i / 3f));
                rectEndingPoints[i][j][0] = (factor * Map5Properties.rectEndingPoints[j][0]) / (1 + (i / 3f));
                rectEndingPoints[i][j][1] = (factor * Map5Properties.rectEndingPoints[j][1]) / (1 + (i / 3f));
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
    }
}
