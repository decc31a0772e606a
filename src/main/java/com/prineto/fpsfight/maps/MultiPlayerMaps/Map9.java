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
 * A multiplayer map with gravity, axis-aligned rects and four-cornered slants. Each frame it moves
 * the character, resolves collisions and drives the death and spawn dialogs.
 */
public class Map9 extends Maps{
    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY=50;
    private float directionY=0;
    private final int MAPWIDTH=9600;
    private final int MAPHEIGHT=4000;
    /**
     * Indexed [zoomLevel][obstacle][0 = x, 1 = y]; slantPoints adds a corner index from 0 to 3
     * before the coordinate.
     */
    private final float[][][]rectStartingPoints = new float[4][Map9Properties.rectStartingPoints.length][2];
    private final float[][][]rectEndingPoints = new float[4][Map9Properties.rectEndingPoints.length][2];
    private final float[][][][]slantPoints = new float[4][Map9Properties.slantPoints.length][4][2];
    /**
     * Subtracted from the stored obstacle points to give screen positions.
     */
    float actualSTX=0;
    float actualSTY=0;
    private final float[][][]slantRectStartingPoints = new float[4][Map9Properties.slantPoints.length][2];
    private final float[][][]slantRectEndingPoints = new float[4][Map9Properties.slantPoints.length][2];
    float actualEndX;
    float actualEndY;
    float aimCorrectionX=0;
    float aimCorrectionY=0;
    private final Path[]mapDesignPath1 = new Path[4];


    private final float[][][]rectStartingPointsForD2=new float[4][Map1Properties.rectStartingPointsForD2.length][2];
    private final float[][][]rectEndingPointsForD2=new float[4][Map1Properties.rectEndingPointsForD2.length][2];
    private final Paint[]whiteOutlinePaint=new Paint[4];
    private boolean isNadeJump=false;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;
    long lastTime;
    long deathTime;

    Emitter.Listener onPlayerLeft;
    Emitter.Listener onChat;
    Emitter.Listener onThrowable;
    Emitter.Listener onReceiveData;
    Emitter.Listener onMissileExploded;
    Emitter.Listener onThrown;
    Emitter.Listener onDamage;
    Emitter.Listener onDead;
    Emitter.Listener pickedUp;

    private final int screenHeight;
    public boolean isDeathMatch;
    public MainActivity c;
    public boolean isDark;
    private final Paint blackPaint;
    private final Paint yellowPaint;
    private final int screenWidth;
    /**
     * Number of rectangles walked in Map9Properties; also the length assumed for isRectOnScreen.
     */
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

    public Map9(int screenWidth, int screenHeight, final MainActivity activity, final boolean isDeathMatch, boolean isDark, int layout) {
        super();
        onPlayerLeft=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            int socketID = (Integer) args[0];
                            if(socketID!=Sockets.mySocket) {
                                for (Enemy enemy : getEnemyList()) {
                                    if(enemy.socketID==socketID){
                                        enemy.isPlayerLeft=true;
                                        enemy.isDead=true;
                                        c.gameView.gamePad.addMsg(enemy.name+" left the game");
                                        break;
                                    }
                                }
                            }
                            else{
                                Sockets.mSocket.disconnect();
                                Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();
                                c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                                c.finish();
                            }
                        } catch (Exception e) {
                            try {
                                String data = (String) args[0];
                                if (data.equals("room deleted")) {
                                    HostLeftDIalog h = new HostLeftDIalog(c);
                                    h.show();
                                    Sockets.mSocket.disconnect();
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    }
                });
            }
        };
        onChat=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];

                            Iterator iter = data.keys();
                            while (iter.hasNext()) {
                                String key = (String) iter.next();
                                int POS = 0, ePOS = 0;
                                for (int socket : Sockets.enemySocketID) {
                                    if (socket == Integer.parseInt(key)) {
                                        boolean myTeam = false;
                                        if (Sockets.myColor != 0 && Sockets.enemyColor.get(POS) == Sockets.myColor)
                                            myTeam = true;
                                        if (data.getString(key).equals("thrown")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.ON_THROWN, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs1")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS1, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs2")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS2, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs3")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS3, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs4")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS4, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs5")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS5, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs6")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS6, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs7")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS7, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs8")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS8, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs9")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS9, !myTeam, 0);
                                            }
                                        } else if (data.getString(key).equals("cs10")) {
                                            if (socket == Sockets.mySocket) {
                                                c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                            } else {
                                                c.playSound(Sockets.enemyPositionX.get(ePOS), Sockets.enemyPositionY.get(ePOS), MainActivityProperties.CS10, !myTeam, 0);
                                            }
                                        } else {
                                            String finalData = Sockets.enemyName.get(POS) + ": " + data.getString(key);
                                            c.gameView.gamePad.addMsg(finalData);
                                        }
                                        break;
                                    } else {
                                        if(socket!=Sockets.mySocket) ePOS++;
                                        POS++;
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
        onThrowable=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];
                            float xPos = (float)data.getDouble("x");
                            float yPos = (float)data.getDouble("y");
                            float sx = (float) data.getDouble("sx");
                            float sy = (float) data.getDouble("sy");
                            int startIndex = data.getInt("si");
                            int t = data.getInt("t");
                            if(t==1){
                                long addTime = data.getInt("ti");
                                c.gameView.throwable.dataList.add(new Granade(xPos, yPos, sx, sy, factor,addTime, startIndex));
                            }
                            else if(t==2){
                                long addTime = data.getInt("ti");
                                c.gameView.throwable.dataList.add(new Smoke(xPos, yPos, sx, sy, factor, addTime));
                            }
                            else if(t==3){
                                long addTime = data.getInt("ti");
                                c.gameView.throwable.dataList.add(new GasBomb(xPos, yPos, sx, sy, factor,addTime, startIndex));
                            }
                            else if(t==4){
                                c.gameView.throwable.dataList.add(new Molotov(xPos, yPos, sx, sy, factor, startIndex));
                            }else if(t==5){
                                int missileNo = data.getInt("MN");
                                c.gameView.throwable.dataList.add(new Missile(xPos, yPos, sx, sy, factor, startIndex, missileNo, c));
                            }
                        } catch (Exception e) {
                            Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        onReceiveData=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];

                            Iterator iter = data.keys();
                            while (iter.hasNext()) {
                                String key = (String) iter.next();
                                if (!key.contains("a") && !key.contains("b") && !key.contains("c") && !key.contains("d")) {
                                    int POS = 0;
                                    for (Enemy enemyT : enemies) {
                                        if (enemyT.socketID == Integer.parseInt(key)) {
                                            Sockets.enemyPositionX.set(POS, data.getInt(key));
                                            Sockets.enemyPositionY.set(POS, data.getInt(key + "a"));
                                            Sockets.enemyDirectionX.set(POS, (float) data.getDouble(key + "b"));
                                            Sockets.enemyDirectionY.set(POS, (float) data.getDouble(key + "c"));
                                            // digits of the state code: posture, moving, firing, gun type, slapped
                                            int dCode = data.getInt(key + "d");
                                            if (dCode % 10 == 1) {
                                                Sockets.enemyDead.set(POS, false);
                                                Sockets.enemyCrouch.set(POS, true);
                                                Sockets.enemyProne.set(POS, false);
                                                Sockets.enemyOnVehicle.set(POS, false);
                                            } else if (dCode % 10 == 2) {
                                                Sockets.enemyDead.set(POS, false);
                                                Sockets.enemyCrouch.set(POS, false);
                                                Sockets.enemyProne.set(POS, true);
                                                Sockets.enemyOnVehicle.set(POS, false);
                                            } else if (dCode % 10 == 3) {
                                                Sockets.enemyDead.set(POS, false);
                                                Sockets.enemyOnVehicle.set(POS, true);
                                                Sockets.enemyCrouch.set(POS, false);
                                                Sockets.enemyProne.set(POS, false);
                                            } else if (dCode % 10 == 4) {
                                                Sockets.enemyDead.set(POS, true);
                                                Sockets.enemyOnVehicle.set(POS, false);
                                                Sockets.enemyCrouch.set(POS, false);
                                                Sockets.enemyProne.set(POS, false);
                                            } else {
                                                Sockets.enemyDead.set(POS, false);
                                                Sockets.enemyOnVehicle.set(POS, false);
                                                Sockets.enemyCrouch.set(POS, false);
                                                Sockets.enemyProne.set(POS, false);
                                            }
                                            Sockets.enemyMotionX.set(POS, dCode % 100 / 10 == 1);
                                            Sockets.isEnemyFiring.set(POS, dCode % 1000 / 100 == 1);
                                            enemyT.HAND_GUN_TYPE = dCode % 100000 / 1000 % 14;
                                            Sockets.isSlapped.set(POS, dCode % 1000000 / 100000 == 1);
                                            break;
                                        }
                                        POS++;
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
        onMissileExploded=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];
                            int socketID = data.getInt("sid");
                            int missileNo = data.getInt("MN");
                            for (Base base : c.gameView.throwable.dataList) {
                                if (base.getType() == Base.MISSILE && base.getSocketID() == socketID && base.getMissileNo() == missileNo) {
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
        onThrown=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Sockets.isThrown=true;
                            c.sendMsg("thrown");
                        } catch (Exception e) {
                            Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        onDamage=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data=(JSONObject)args[0];
                            int damageType = data.getInt("damage");
                            int damageSubType;
                            // values above 1000 carry the weapon code in the thousands
                            if (damageType > 1000) {
                                damageSubType = damageType / 1000;
                                damageType = damageType % 1000;
                            } else {
                                damageSubType = damageType;
                            }
                            int socketID = data.getInt("socket");
                            int mSocketID = data.getInt("socketD");
                            int attackerIndex = 0;
                            for (int socket : Sockets.enemySocketID) {
                                if (socket == socketID) {
                                    break;
                                } else {
                                    attackerIndex++;
                                }
                            }
                            c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);
                            c.vibrate(30);
                            if (mSocketID == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {
                                c.gameView.mainCharacter.health -= damageType;
                                if (c.gameView.mainCharacter.health <= 0) {
                                    Sockets.lastHitSocket = socketID;
                                    switch (damageSubType) {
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
                                        case 25:
                                            Sockets.deadBy = 25;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by TSMG.");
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
                                        case 50:
                                            Sockets.deadBy = 50;
                                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(attackerIndex)) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " betrayed you by fist.");
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by fist.");
                                            }
                                            break;
                                        case 51:
                                            Sockets.deadBy = 51;
                                            c.gameView.mainCharacter.showPow = true;
                                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(attackerIndex)) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " betrayed you by slapping.");
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by slapping.");
                                            }
                                            break;
                                        case 52:
                                        case 60:
                                            Sockets.deadBy = 52;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by SHOTGUN.");
                                            break;
                                        case 75:
                                            Sockets.deadBy = 75;
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(attackerIndex) + " killed you by SNIPER.");
                                            break;
                                    }
                                    if (c.isPause) c.gameView.gamePad.clearMsg();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        onDead=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];
                            int socketID = data.getInt("socket");
                            int MSocketID = data.getInt("socketD");
                            int killedBy = data.getInt("by"), POSITION = 0, YES = 0, killedPos = 0;
                            String msg = "";
                            switch (killedBy) {
                                case 20:
                                    msg = " by PISTOL.";
                                    break;
                                case 21:
                                    msg = " by REVOLVER.";
                                    break;
                                case 22:
                                    msg = " by UZI.";
                                    break;
                                case 25:
                                    msg = " by TSMG.";
                                    break;
                                case 28:
                                    msg = " by M4.";
                                    break;
                                case 29:
                                    msg = " by AUG.";
                                    break;
                                case 30:
                                    msg = " by AK47.";
                                    break;
                                case 33:
                                    msg = " by Groza.";
                                    break;
                                case 35:
                                    msg = " by SLR.";
                                    break;
                                case 39:
                                    msg = " by VSS SNIPER.";
                                    break;
                                case 50:
                                    msg = " by fist.";
                                    break;
                                case 51:
                                    msg = " by slapping.";
                                    break;
                                case 52:
                                case 60:
                                    msg = " by SHOTGUN.";
                                    break;
                                case 75:
                                    msg = " by SNIPER.";
                                    break;
                                case -1:
                                    msg = " by Poison Gas.";
                                    break;
                                case -2:
                                    msg = " by Frag Grenade.";
                                    break;
                                case -3:
                                    msg = " by Missile.";
                                    break;
                                case -4:
                                    msg = " by Molotov.";
                                    break;
                            }
                            for (int socket : Sockets.enemySocketID) {
                                if (socket == socketID) {
                                    break;
                                } else {
                                    if(socket!=Sockets.mySocket) POSITION++;
                                    killedPos++;
                                }
                            }
                            for (int socket : Sockets.enemySocketID) {
                                if (socket == MSocketID) {
                                    break;
                                } else {
                                    YES++;
                                }
                            }
                            c.playSound(Sockets.enemyPositionX.get(POSITION), Sockets.enemyPositionY.get(POSITION), MainActivityProperties.ENEMY_DEAD, false, -27);
                            if (isDeathMatch()) {
                                int m = 0;
                                for (int v : Sockets.enemySocketID) {
                                    if (socketID == MSocketID) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killedPos) + " committed suicide" + msg);
                                        break;
                                    } else if (v == Sockets.mySocket) {
                                        if (MSocketID == Sockets.mySocket) {
                                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(killedPos)) {
                                                c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(killedPos) + msg);
                                            } else {
                                                c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(killedPos) + msg);
                                                Sockets.myScore++;
                                            }
                                            break;
                                        }
                                    } else {
                                        if (MSocketID == v) {
                                            if (Sockets.enemyColor.get(killedPos) != 0 && Sockets.enemyColor.get(killedPos).equals(Sockets.enemyColor.get(YES))) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(YES) + " betrayed " + Sockets.enemyName.get(killedPos) + msg);
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(YES) + " killed " + Sockets.enemyName.get(killedPos) + msg);
                                                Sockets.enemyScore.set(m, Sockets.enemyScore.get(m) + 1);
                                            }
                                            break;
                                        }
                                        m++;
                                    }
                                }
                            } else {
                                int m = 0;
                                for (int v : Sockets.enemySocketID) {
                                    if (socketID == MSocketID) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(killedPos) + " committed suicide" + msg);
                                        break;
                                    } else if (v == Sockets.mySocket) {
                                        if (MSocketID == Sockets.mySocket) {
                                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(killedPos)) {
                                                c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(killedPos) + msg);
                                            } else {
                                                c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(killedPos) + msg);
                                                Sockets.myScore++;
                                            }
                                            break;
                                        }
                                    } else {
                                        if (MSocketID == v) {
                                            if (Sockets.enemyColor.get(killedPos) != 0 && Sockets.enemyColor.get(killedPos).equals(Sockets.enemyColor.get(YES))) {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(YES) + " betrayed " + Sockets.enemyName.get(killedPos) + msg);
                                            } else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(YES) + " killed " + Sockets.enemyName.get(killedPos) + msg);
                                                Sockets.enemyScore.set(m, Sockets.enemyScore.get(m) + 1);
                                            }
                                            break;
                                        }
                                        m++;
                                    }
                                }

                                // every survivor gets a point
                                m = 0;
                                for (int v : Sockets.enemySocketID) {
                                    if (v == Sockets.mySocket) {
                                        if (!c.gameView.mainCharacter.isDead) {
                                            Sockets.myScore++;
                                        }
                                    } else {
                                        if (!Sockets.enemyDead.get(m) && v != socketID) {
                                            Sockets.enemyScore.set(m, Sockets.enemyScore.get(m) + 1);
                                        }
                                        m++;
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
        pickedUp=new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject data = (JSONObject) args[0];
                            int index = data.getInt("i");
                            int t = data.getInt("t");
                            if(t==1){
                                int v=0;
                                for(ThrowablesScreenBase throwablesScreenBase1:throwables){
                                    if(throwablesScreenBase1.getIndex()==index){
                                        throwables.remove(v);
                                        break;
                                    }
                                    v++;
                                }
                            }
                            else if(t==2){
                                int ud = data.getInt("ud");
                                if(ud==1){
                                    vehicleScreenBaseList.remove(index);
                                }
                                else{
                                    float x =(float) data.getDouble("x");
                                    float y =(float) data.getDouble("y");
                                    vehicleScreenBaseList.add(new Carpet(x,y));
                                }
                            }
                            else if(t==3){
                                int ud = data.getInt("ud");
                                if(ud==1){
                                    int v=0;
                                    for(ScopeNHealthScreenBase scopeNHealthScreenBase1:scopeNHealthScreenBaseList){
                                        if(scopeNHealthScreenBase1.getIndex()==index){
                                            scopeNHealthScreenBaseList.remove(v);
                                            break;
                                        }
                                        v++;
                                    }
                                }
                                else {
                                    int v=0;
                                    for(ScopeNHealthScreenBase scopeNHealthScreenBase1:scopeNHealthScreenBaseList) {
                                        if (scopeNHealthScreenBase1.getIndex() == index) {
                                            scopeNHealthScreenBaseList.remove(v);
                                            break;
                                        }
                                        v++;
                                    }
                                    int inventoryNo = data.getInt("in");
                                    float x =(float) data.getDouble("x");
                                    float y =(float) data.getDouble("y");
                                    if(inventoryNo==2) scopeNHealthScreenBaseList.add(new Scope2XMap(x,y,index));
                                    else if(inventoryNo==4) scopeNHealthScreenBaseList.add(new Scope4XMap(x,y,index));
                                    else if(inventoryNo==8) scopeNHealthScreenBaseList.add(new Scope8XMap(x,y,index));
                                }

                            }
                            else if(t==4){
                                int ud = data.getInt("ud");
                                if(ud==1){
                                    int v=0;
                                    for(GunsScreenBase g:gunsScreenBaseList){
                                        if(g.getIndex()==index){
                                            gunsScreenBaseList.remove(v);
                                            break;
                                        }
                                        v++;
                                    }
                                }
                                else {
                                    int v=0;
                                    for(GunsScreenBase gunsScreenBase1:gunsScreenBaseList) {
                                        if (gunsScreenBase1.getIndex() == index) {
                                            gunsScreenBaseList.remove(v);
                                            break;
                                        }
                                        v++;
                                    }
                                    int inventoryNo = data.getInt("in");
                                    int nameIndex = data.getInt("nIndex");
                                    float x =(float) data.getDouble("x");
                                    float y =(float) data.getDouble("y");
                                    int bulletsLeft = data.getInt("lb");
                                    int bulletsRight = data.getInt("rb");
                                    if(inventoryNo==1){
                                        gunsScreenBaseList.add(new PistolMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==2){
                                        gunsScreenBaseList.add(new RevolverMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==3){
                                        gunsScreenBaseList.add(new UziMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==4){
                                        gunsScreenBaseList.add(new AkmMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==5){
                                        gunsScreenBaseList.add(new GrozaMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==6){
                                        gunsScreenBaseList.add(new M4Map(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==7){
                                        gunsScreenBaseList.add(new AugMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==8){
                                        gunsScreenBaseList.add(new S686Map(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==9){
                                        gunsScreenBaseList.add(new S12kMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==10){
                                        gunsScreenBaseList.add(new SlrMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==11){
                                        gunsScreenBaseList.add(new SniperMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==12){
                                        gunsScreenBaseList.add(new VSSMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                    else if(inventoryNo==13){
                                        gunsScreenBaseList.add(new TSMGMap(x,y,bulletsLeft,bulletsRight,nameIndex));
                                    }
                                }
                            }
                            else if(t==5){
                                int inventoryNo = data.getInt("in");
                                float x =(float) data.getDouble("x");
                                float y =(float) data.getDouble("y");
                                if(inventoryNo==Base.GRANADE){
                                    throwables.add(new GranadeMap(x,y,index));
                                }
                                else if(inventoryNo==Base.MOLOTOV){
                                    throwables.add(new MolotovMap(x,y,index));
                                }
                                else if(inventoryNo==Base.MISSILE){
                                    throwables.add(new MissileMap(x,y,index));
                                }
                                else if(inventoryNo==Base.SMOKE){
                                    throwables.add(new SmokeMap(x,y,index));
                                }
                                else if(inventoryNo==Base.POISON_GAS){
                                    throwables.add(new GasBombMap(x,y,index));
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;
        if(isDeathMatch){

            activity.deathMatchTimer = new CountDownTimer(5*60*1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    activity.secondsRemaining = millisUntilFinished / 1000;
                }

                public void onFinish() {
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
        blackPaint= new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);
        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.screenWidth=screenWidth;
        rectLength = Map9Properties.rectEndingPoints.length;
        slantLength = Map9Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean [slantLength];

        factor=screenHeight/(float)1080;
        for(int i=0;i<4;i++){
            whiteOutlinePaint[i]=new Paint();
            whiteOutlinePaint[i].setColor(Color.WHITE);
            whiteOutlinePaint[i].setStyle(Paint.Style.STROKE);
            whiteOutlinePaint[i].setStrokeWidth(5*factor/(float)(1+i/(float)3));
        }
        ArrayList<ThrowablesScreenBase> throwablesScreenBases = new ArrayList();
        this.throwables=throwablesScreenBases;
        throwablesScreenManage = new ThrowablesScreenManage(throwablesScreenBases, factor);
      ArrayList<ScopeNHealthScreenBase> scopeNHealthScreenList = new ArrayList();
        this.scopeNHealthScreenBaseList=scopeNHealthScreenList;
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenList, factor);
        List<GunsScreenBase> gunsScreenBaseArrayList= new CopyOnWriteArrayList();
        this.gunsScreenBaseList=gunsScreenBaseArrayList;
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseArrayList, factor);
        ArrayList vehicleScreenList= new ArrayList();
        this.vehicleScreenBaseList=vehicleScreenList;
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenList, factor);
        switch (layout) {
            case 0:
                //scope2x
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375,
                        0));
                //s12k
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 8,50,
                        1));
                //scope8x
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819,
                        2));
                //revolver
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 6,50,
                        3));
                //scope8x
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460,
                        4));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260,
                        5));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 30,200,
                        6));
                //molotov
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830,
                        7));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580,
                        8));
                //slr
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 20,100,
                        9));
                //vss
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 20,100,
                        10));
                //M4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 30,200,
                        11));
                //aug
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 30,200,
                        12));
                //slr
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 20,100,
                        13));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 30,200,
                        14));
                //slr
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 20,100,
                        15));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230,
                        16));
                //uzi
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 30,200,
                        17));
                //aug
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 30,200,
                        18));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 30,200,
                        19));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 30,200,
                        20));
                //Molotov
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643,
                        21));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 30,200,
                        22));
                //M4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 30,200,
                        23));
                //vss
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 20,100,
                        24));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200,
                        25));
                //s12k
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 8,50,
                        26));
                //gas bomb
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576,
                        27));
                //grenade
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655,
                        28));
                //s686
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 5,50,
                        29));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 30,200,
                        30));
                //Ak47
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 30,200,
                        31));
                //gas bomb
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915,
                        32));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183,
                        33));
                //revolver
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 6,50,
                        34));
                //S12k
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 8,50,
                        35));
                //grenade
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322,
                        36));
                //aug
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200,
                        37));
                //tsmg
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 30,200,
                        38));
                //pistol
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 10,100,
                        39));
                //groza
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 30,200,
                        40));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887,
                        41));
                //aug
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 30,200,
                        42));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386,
                        43));
                //uzi
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 30,200,
                        44));
                //grenade
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376,
                        45));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 30,200,
                        46));
                //aug
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 30,200,
                        47));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049,
                        48));
                //S12k
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 8,50,
                        49));
                //groza
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 30,200,
                        50));
                //vss
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 20,100,
                        51));
                //tsmg
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 30,200,
                        52));
                //smoke
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101,
                        53));
                //scope8x
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200,
                        54));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 30,200,
                        55));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795,
                        56));
                //groza
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 30,200,
                        57));
                //molo
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502,
                        58));
                //gas
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200,
                        59));
                //groza
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 30,200,
                        60));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539,
                        61));
                //pistol
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 10,100,
                        62));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498,
                        63));
                //tsmg
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 30,200,
                        64));
                //gas
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845,
                        65));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 30,200,
                        66));
                //uzi
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 30,200,
                        67));
                //tsmg
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 30,200,
                        68));
                //smoke
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460,
                        69));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 30,200,
                        70));
                //rev
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 6,50,
                        71));
                //smoke
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413,
                        72));
                //nad
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575,
                        73));
                //molo
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558,
                        74));
                //sm
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830,
                        75));
                //mi
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268,
                        76));
                //sm
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396,
                        77));
                //hea
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433,
                        78));
                //hea
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987,
                        79));
                //vehi
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508,
                        MAPHEIGHT/(float)4000*3577,
                        80));
                //vehi
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320,
                        MAPHEIGHT/(float)4000*3847,
                        81));
                //vehi
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042,
                        MAPHEIGHT/(float)4000*1853,
                        82));
                //he
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025,
                        83));
                //s
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20,
                        84));
                //s
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244,5,20,
                        85));
                //s
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20,
                        86));
                //v
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975,
                        MAPHEIGHT/(float)4000*3843,
                        87));
                //v
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766,
                        MAPHEIGHT/(float)4000*3220,
                        88));
                //he
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932,
                        89));
                //v
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597,
                        MAPHEIGHT/(float)4000*1866,
                        90));
                //he
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440,
                        91));
                //s
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20,
                        92));
                //he
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983,
                        93));
                break;
            case 1:
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375,
                        0));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841,
                        1));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819,
                        2));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 30,200,
                        3));
                //tsmg
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 30,200,
                        4));
                //missile
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255,
                        5));
                //molo
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260,
                        6));
                //akm
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 30,200,
                        7));
                //grenade
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830,
                        8));
                //gas
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580,
                        9));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 30,200,
                        10));
                //uzi
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 30,200,
                        11));
                //VSS
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 20,100,
                        12));
                //scope4x
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462,
                        13));
                //m4
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200,
                        14));
                //smokee
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199,
                        15));
                //groza
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 30,200,
                        16));
                //gas
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230,
                        17));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 8,50,
                        18));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 30,200, 19));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 20));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 5,50, 21));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20,100, 22));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 30,200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 24));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 20,100, 25));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 30,200, 26));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200, 27));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 30,200, 28));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 29));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 30));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 30,200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 32));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 33));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 8,50, 34));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 6,50, 35));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 30,200, 36));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 37));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 38));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 39));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 6,50, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 41));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 30,200, 42));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200, 43));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 20,100, 44));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 20,100, 45));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 46));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 30,200, 47));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 30,200, 48));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 20,100, 49));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 30,200, 50));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 30,200, 51));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 8,50, 52));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 30,200, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 54));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 8,50, 55));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 10,100, 56));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 30,200, 57));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 58));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 30,200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 60));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 30,200, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 62));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 10,100, 63));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 6,50, 64));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 30,200, 65));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 66));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 67));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 68));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 69));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 30,200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 71));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 72));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 30,200, 73));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 30,200, 74));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 30,200, 75));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 76));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 2:
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 30,200, 0));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 30,200, 1));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 30,200, 2));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 3));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 30,200, 4));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 30,200, 5));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 20,100, 6));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830, 8));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 30,200, 9));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 30,200, 10));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 11));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 12));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200, 13));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 14));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230, 6,50, 15));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 16));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 20,100, 17));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 30,200, 18));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 30,200, 19));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 30,200, 21));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 30,200, 22));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 23));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 10,100, 24));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200, 25));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 26));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 8,50, 27));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 30,200, 28));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 6,50, 29));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 20,100, 30));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 31));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 30,200, 32));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 33));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 34));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 30,200, 35));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 30,200, 36));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 20,100, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 38));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200, 39));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 10,100, 40));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 30,200, 41));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 42));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 30,200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 45));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 8,50, 46));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 30,200, 47));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 8,50, 48));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 8,50, 49));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 30,200, 50));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 52));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 53));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 54));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 30,200, 55));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 56));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 5,50, 57));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 6,50, 58));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 59));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 20,100, 60));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 30,200, 61));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 63));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 30,200, 64));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 20,100, 65));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 66));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 30,200, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 68));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 69));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 70));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 30,200, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 72));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 75));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 30,200, 76));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 3:
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 10,100, 0));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 1));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 30,200, 2));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 30,200, 3));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 4));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 30,200, 5));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 6));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 30,200, 7));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830, 8));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 20,100, 9));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 20,100, 10));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 11));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 30,200, 12));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 8,50, 13));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 14));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230, 30,200, 15));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 30,200, 16));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 17));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 30,200, 18));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 19));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 21));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 20,100, 22));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 5,50, 23));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 30,200, 24));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200, 25));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 30,200, 26));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 8,50, 27));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 28));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 20,100, 29));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 30));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 31));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 33));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 34));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 35));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 30,200, 36));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 30,200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 38));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200, 39));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 30,200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 41));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 30,200, 42));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 8,50, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 44));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 30,200, 45));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 30,200, 46));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 47));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 20,100, 48));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 49));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 30,200, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 51));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 10,100, 52));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 30,200, 53));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 54));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 30,200, 55));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 57));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 20,100, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 59));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 30,200, 60));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 63));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 30,200, 64));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 30,200, 65));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 30,200, 66));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 67));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 8,50, 68));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 70));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 30,200, 71));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 6,50, 72));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 6,50, 73));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 30,200, 74));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 6,50, 75));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 30,200, 76));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 4:
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 0));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 30,200, 1));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 2));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 20,100, 3));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 4));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 30,200, 5));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 30,200, 6));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 20,100, 7));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 30,200, 8));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 20,100, 9));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 10));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200, 11));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 13));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 6,50, 14));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 30,200, 15));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 30,200, 16));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 17));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 18));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 30,200, 19));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 10,100, 20));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 20,100, 21));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 22));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200, 23));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 30,200, 24));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 30,200, 25));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 30,200, 26));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 20,100, 27));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 29));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 30,200, 31));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 32));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 34));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 8,50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 36));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 6,50, 37));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200, 38));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 10,100, 39));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 40));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 41));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 42));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 30,200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 44));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 20,100, 45));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 46));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 47));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 48));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 30,200, 49));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 6,50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 51));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 30,200, 52));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 30,200, 53));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 8,50, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 55));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 56));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 30,200, 57));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 8,50, 58));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 30,200, 59));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 30,200, 60));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 30,200, 61));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 62));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 30,200, 63));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 64));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 5,50, 65));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 30,200, 66));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 67));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 30,200, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 70));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 71));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 30,200, 72));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 8,50, 73));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 30,200, 74));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 30,200, 75));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 30,200, 76));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 30,200, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 5:
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 1));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 6,50, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 3));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 20,100, 4));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 8,50, 5));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 10,100, 6));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 20,100, 7));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 30,200, 8));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 30,200, 9));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 30,200, 10));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 30,200, 11));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 30,200, 12));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200, 13));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 30,200, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 15));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 16));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 17));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 18));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 22));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 5,50, 23));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 24));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 30,200, 25));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 30,200, 26));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 20,100, 27));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 30,200, 28));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 8,50, 29));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 30));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 32));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 30,200, 33));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 34));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 8,50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 36));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 37));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 30,200, 38));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 20,100, 39));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 30,200, 40));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 41));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 30,200, 42));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 30,200, 43));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 44));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 30,200, 45));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 30,200, 46));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 30,200, 47));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 6,50, 48));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 30,200, 49));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 30,200, 50));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 51));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 6,50, 52));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 8,50, 53));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 54));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 30,200, 55));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 56));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 57));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 59));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 10,100, 60));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 30,200, 61));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 30,200, 62));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 30,200, 63));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 64));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 30,200, 65));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 66));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 67));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 68));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 69));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 30,200, 70));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 20,100, 71));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 72));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 73));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 30,200, 74));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 30,200, 75));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 20,100, 76));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 6:
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 30,200, 0));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 5,50, 1));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 2));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 3));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 4));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830, 5));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 30,200, 6));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 7));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 30,200, 8));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 20,100, 9));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 11));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 6,50, 12));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230, 20,100, 13));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 15));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 16));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 10,100, 17));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 30,200, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 19));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 20));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 30,200, 21));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 30,200, 22));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 23));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 25));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 26));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 30,200, 27));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 28));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 30,200, 29));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 30));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 30,200, 31));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 32));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 33));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 30,200, 34));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 30,200, 35));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 20,100, 36));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 20,100, 37));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 30,200, 38));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 30,200, 39));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 10,100, 40));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 30,200, 41));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 42));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 6,50, 43));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 8,50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 45));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 30,200, 46));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 47));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 8,50, 48));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 30,200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 51));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 30,200, 52));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 6,50, 53));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 20,100, 54));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 55));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 20,100, 56));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 30,200, 57));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 59));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 60));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 61));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 30,200, 62));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 30,200, 63));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 8,50, 64));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 66));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 30,200, 67));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 30,200, 68));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 30,200, 69));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 30,200, 70));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 30,200, 71));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 72));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 30,200, 73));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 30,200, 74));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 30,200, 75));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 76));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 8,50, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 7:
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 8,50, 0));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 1));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 3));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 30,200, 4));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 30,200, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 6));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830, 30,200, 7));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 8));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 30,200, 9));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 10));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 30,200, 11));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 12));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 30,200, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 14));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 30,200, 15));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 17));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20,100, 18));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 19));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 8,50, 20));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 30,200, 21));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 22));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 10,100, 23));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 30,200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 25));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 30,200, 26));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 20,100, 27));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 28));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 30,200, 29));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 30));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 31));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 32));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 8,50, 33));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 35));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 20,100, 36));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 5,50, 37));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 30,200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 39));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 30,200, 40));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 30,200, 41));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 30,200, 42));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 30,200, 43));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 20,100, 44));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 45));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 8,50, 46));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 47));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 30,200, 48));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 30,200, 49));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 30,200, 50));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 51));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 30,200, 52));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 30,200, 53));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 10,100, 54));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 30,200, 55));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 20,100, 56));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 57));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 58));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 59));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 6,50, 60));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 6,50, 61));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 62));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 20,100, 63));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 30,200, 64));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 30,200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 66));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 30,200, 67));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 68));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 30,200, 69));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 71));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 72));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 73));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 30,200, 74));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 6,50, 75));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 76));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 30,200, 77));
                break;
            case 8:
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 0));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 6,50, 1));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*703,MAPHEIGHT/(float)4000*1819, 2));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 30,200, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 4));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 5));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*815,MAPHEIGHT/(float)4000*3260, 6));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 7));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*2016,MAPHEIGHT/(float)4000*3830, 30,200, 8));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 30,200, 9));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 10,100, 10));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 30,200, 11));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 12));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 30,200, 13));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200, 14));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 30,200, 15));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*2240,MAPHEIGHT/(float)4000*2559, 30,200, 16));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230, 30,200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 18));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 30,200, 19));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 8,50, 20));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 30,200, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 22));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 30,200, 23));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 24));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 10,100, 25));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 6,50, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 27));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 20,100, 28));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 30,200, 29));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 30,200, 30));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 32));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 30,200, 33));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 30,200, 34));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 30,200, 35));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 30,200, 36));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 30,200, 37));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 20,100, 38));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 8,50, 39));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 41));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 42));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 20,100, 43));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 45));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 30,200, 46));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 30,200, 47));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 48));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 49));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 20,100, 50));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 30,200, 51));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 30,200, 52));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 20,100, 53));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 54));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 8,50, 55));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*6657,MAPHEIGHT/(float)4000*3500, 56));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 8,50, 57));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 5,50, 58));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 30,200, 59));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 60));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 61));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 30,200, 62));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 63));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 30,200, 64));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 65));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 66));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 30,200, 67));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*8526,MAPHEIGHT/(float)4000*416, 68));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*7757,MAPHEIGHT/(float)4000*441, 30,200, 69));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 30,200, 70));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 30,200, 71));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 73));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 20,100, 74));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 75));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*7662,MAPHEIGHT/(float)4000*2268, 6,50, 76));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(MAPWIDTH/(float)9600*514,MAPHEIGHT/(float)4000*1375, 0));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*257,MAPHEIGHT/(float)4000*1841, 30,200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*331,MAPHEIGHT/(float)4000*2563, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*1014,MAPHEIGHT/(float)4000*2460, 3));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*339,MAPHEIGHT/(float)4000*3255, 30,200, 4));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*602,MAPHEIGHT/(float)4000*3840, 30,200, 5));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*1846,MAPHEIGHT/(float)4000*3580, 6));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*2630,MAPHEIGHT/(float)4000*3845, 7));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*3215,MAPHEIGHT/(float)4000*3817, 8));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3831,MAPHEIGHT/(float)4000*3828, 9));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3263,MAPHEIGHT/(float)4000*3462, 30,200, 10));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2918,MAPHEIGHT/(float)4000*3103, 30,200, 11));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*2491,MAPHEIGHT/(float)4000*3199, 30,200, 12));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*1845,MAPHEIGHT/(float)4000*2230, 30,200, 13));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*2132,MAPHEIGHT/(float)4000*1978, 8,50, 14));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*997,MAPHEIGHT/(float)4000*684, 30,200, 15));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*1848,MAPHEIGHT/(float)4000*472, 30,200, 16));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*2190,MAPHEIGHT/(float)4000*743, 30,200, 17));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*2691,MAPHEIGHT/(float)4000*881, 20,100, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*2960,MAPHEIGHT/(float)4000*643, 19));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*3277,MAPHEIGHT/(float)4000*552, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*3820,MAPHEIGHT/(float)4000*706, 21));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3413,MAPHEIGHT/(float)4000*1066, 8,50, 22));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*2822,MAPHEIGHT/(float)4000*1573, 30,200, 23));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*3550,MAPHEIGHT/(float)4000*1718, 6,50, 24));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*4080,MAPHEIGHT/(float)4000*1576, 20,100, 25));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*4515,MAPHEIGHT/(float)4000*1655, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*4132,MAPHEIGHT/(float)4000*2305, 27));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*3557,MAPHEIGHT/(float)4000*2400, 30,200, 28));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*3095,MAPHEIGHT/(float)4000*2372, 6,50, 29));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*3672,MAPHEIGHT/(float)4000*2915, 8,50, 30));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*4822,MAPHEIGHT/(float)4000*3583, 30,200, 31));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*4614,MAPHEIGHT/(float)4000*3183, 10,100, 32));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*4582,MAPHEIGHT/(float)4000*2842, 30,200, 33));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5020,MAPHEIGHT/(float)4000*2822, 30,200, 34));
                gunsScreenBaseList.add(new RevolverMap(MAPWIDTH/(float)9600*4375,MAPHEIGHT/(float)4000*2400, 6,50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5047,MAPHEIGHT/(float)4000*2422, 36));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*5513,MAPHEIGHT/(float)4000*2322, 30,200, 37));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*5058,MAPHEIGHT/(float)4000*1660, 30,200, 38));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*5518,MAPHEIGHT/(float)4000*1555, 39));
                gunsScreenBaseList.add(new S12kMap(MAPWIDTH/(float)9600*6080,MAPHEIGHT/(float)4000*1703, 8,50, 40));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*4818,MAPHEIGHT/(float)4000*403, 41));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*5309,MAPHEIGHT/(float)4000*389, 42));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6095,MAPHEIGHT/(float)4000*882, 20,100, 43));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*6866,MAPHEIGHT/(float)4000*887, 44));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6609,MAPHEIGHT/(float)4000*1428, 45));
                gunsScreenBaseList.add(new PistolMap(MAPWIDTH/(float)9600*7020,MAPHEIGHT/(float)4000*1551, 10,100, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(MAPWIDTH/(float)9600*7377,MAPHEIGHT/(float)4000*1386, 47));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*7549,MAPHEIGHT/(float)4000*2062, 30,200, 48));
                gunsScreenBaseList.add(new GrozaMap(MAPWIDTH/(float)9600*6488,MAPHEIGHT/(float)4000*2376, 30,200, 49));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6077,MAPHEIGHT/(float)4000*2389, 30,200, 50));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*2930, 20,100, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5506,MAPHEIGHT/(float)4000*3049, 52));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*5863,MAPHEIGHT/(float)4000*3842, 30,200, 53));
                gunsScreenBaseList.add(new TSMGMap(MAPWIDTH/(float)9600*6374,MAPHEIGHT/(float)4000*3840, 30,200, 54));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*6785,MAPHEIGHT/(float)4000*3818, 55));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*6665,MAPHEIGHT/(float)4000*3101, 30,200, 56));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*7064,MAPHEIGHT/(float)4000*3200, 57));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*7393,MAPHEIGHT/(float)4000*3797, 58));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*8554,MAPHEIGHT/(float)4000*3795, 30,200, 59));
                throwables.add(new MissileMap(MAPWIDTH/(float)9600*9300,MAPHEIGHT/(float)4000*3840, 60));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9434,MAPHEIGHT/(float)4000*3502, 30,200, 61));
                gunsScreenBaseList.add(new VSSMap(MAPWIDTH/(float)9600*9239,MAPHEIGHT/(float)4000*3200, 20,100, 62));
                throwables.add(new GasBombMap(MAPWIDTH/(float)9600*7422,MAPHEIGHT/(float)4000*3145, 63));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*7418,MAPHEIGHT/(float)4000*2539, 64));
                throwables.add(new GranadeMap(MAPWIDTH/(float)9600*8566,MAPHEIGHT/(float)4000*2196, 65));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9070,MAPHEIGHT/(float)4000*2498, 30,200, 66));
                gunsScreenBaseList.add(new M4Map(MAPWIDTH/(float)9600*9430,MAPHEIGHT/(float)4000*2493, 30,200, 67));
                gunsScreenBaseList.add(new SlrMap(MAPWIDTH/(float)9600*9304,MAPHEIGHT/(float)4000*1845, 20,100, 68));
                throwables.add(new SmokeMap(MAPWIDTH/(float)9600*8796,MAPHEIGHT/(float)4000*816, 69));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*6220,MAPHEIGHT/(float)4000*460, 70));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*515,MAPHEIGHT/(float)4000*2964, 71));
                throwables.add(new MolotovMap(MAPWIDTH/(float)9600*4187,MAPHEIGHT/(float)4000*3194, 72));
                gunsScreenBaseList.add(new AugMap(MAPWIDTH/(float)9600*3408,MAPHEIGHT/(float)4000*1413, 30,200, 73));
                scopeNHealthScreenBaseList.add(new Scope4XMap(MAPWIDTH/(float)9600*5688,MAPHEIGHT/(float)4000*575, 74));
                gunsScreenBaseList.add(new S686Map(MAPWIDTH/(float)9600*6654,MAPHEIGHT/(float)4000*558, 5,50, 75));
                gunsScreenBaseList.add(new UziMap(MAPWIDTH/(float)9600*7228,MAPHEIGHT/(float)4000*1830, 30,200, 76));
                gunsScreenBaseList.add(new AkmMap(MAPWIDTH/(float)9600*9082,MAPHEIGHT/(float)4000*1396, 30,200, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*156,MAPHEIGHT/(float)4000*1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*138,MAPHEIGHT/(float)4000*2987, 79));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*508, MAPHEIGHT/(float)4000*3577, 80));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1320, MAPHEIGHT/(float)4000*3847, 81));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*1042, MAPHEIGHT/(float)4000*1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*1554,MAPHEIGHT/(float)4000*2025, 83));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*1579,MAPHEIGHT/(float)4000*288, 5,20, 84));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4793,MAPHEIGHT/(float)4000*1244, 5,20, 85));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*4814,MAPHEIGHT/(float)4000*2040, 5,20, 86));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*7975, MAPHEIGHT/(float)4000*3843, 87));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8766, MAPHEIGHT/(float)4000*3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9481,MAPHEIGHT/(float)4000*2932, 89));
                vehicleScreenBaseList.add(new Carpet(MAPWIDTH/(float)9600*8597, MAPHEIGHT/(float)4000*1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*9459,MAPHEIGHT/(float)4000*1440, 91));
                gunsScreenBaseList.add(new SniperMap(MAPWIDTH/(float)9600*8099,MAPHEIGHT/(float)4000*214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap(MAPWIDTH/(float)9600*8076,MAPHEIGHT/(float)4000*1983, 93));
                break;
        }
        Sockets.enemyPositionX = new ArrayList();
        Sockets.enemyPositionY = new ArrayList();
        Sockets.enemyDirectionX = new ArrayList();
        Sockets.enemyMotionX = new ArrayList();
        Sockets.enemyDirectionY = new ArrayList();
        Sockets.enemyCrouch = new ArrayList();
        Sockets.enemyProne = new ArrayList();
        Sockets.isEnemyFiring = new ArrayList();
      Sockets.isSlapped = new ArrayList();
      Sockets.enemyOnVehicle = new ArrayList();
        Sockets.enemyDead = new ArrayList();
        Sockets.enemyScore = new ArrayList<>();
        enemies=new ArrayList<>();
        int listIndex=0,enemyIndex=0;
        for (int socketID : Sockets.enemySocketID) {
            if(socketID==Sockets.mySocket){
                listIndex++;
                continue;
            }
            enemies.add(new Enemy(-2000,-2000,0,
                  Sockets.enemyDesignCode.get(listIndex),this.screenHeight,activity, enemyIndex));
         enemies.get(enemyIndex).setInitials(socketID,Sockets.enemyColor.get(listIndex),Sockets.enemyName.get(listIndex),false);
            Sockets.enemyPositionX.add(-2000);
            Sockets.enemyPositionY.add(-2000);
            Sockets.enemyDirectionX.add(0f);
            Sockets.enemyDirectionY.add(0f);
            Sockets.enemyCrouch.add(false);
            Sockets.enemyProne.add(false);
            Sockets.enemyMotionX.add(false);
            Sockets.isEnemyFiring.add(false);
         Sockets.isSlapped.add(false);
         Sockets.enemyOnVehicle.add(false);
            Sockets.enemyDead.add(false);
            Sockets.enemyScore.add(0);
            listIndex++;
            enemyIndex++;
        }
        Sockets.mSocket.off();
        Sockets.mSocket.on("playerLeft",onPlayerLeft);
        Sockets.mSocket.on("chat",onChat);
        Sockets.mSocket.on("throwableData", onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded", onMissileExploded);
        Sockets.mSocket.on("pickedUp", pickedUp);
        Sockets.mSocket.on("onThrown", onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("md1",Sockets.myPositionData1);
            sendData.put("md2",Sockets.myPositionData2);
            sendData.put("md3",Sockets.myPositionData3);
            sendData.put("md4",Sockets.myPositionData4);
            sendData.put("md5",Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", sendData);
        }catch (Exception ignored){}

        enemyScreenManage = new EnemyScreenManage(enemies);
        for(int i=0;i<4;i++){
            for(int j=0;j< Map9Properties.rectStartingPoints.length;j++){
                rectStartingPoints [i][j][0] = factor* Map9Properties.rectStartingPoints[j][0] / (i / (float) 3 + 1);
                rectStartingPoints [i][j][1] = factor* Map9Properties.rectStartingPoints[j][1] / (i / (float) 3 + 1);
                rectEndingPoints [i][j][0]=factor*Map9Properties.rectEndingPoints[j][0]/(i/(float)3+1)   ;
                rectEndingPoints [i][j][1]=factor*Map9Properties.rectEndingPoints[j][1]/(i/(float)3+1);
            }
        }
        for(int i=0;i<4;i++){
            for(int j=0;j<Map9Properties.slantPoints.length;j++){
                for(int k=0;k<4;k++) {
                    slantPoints[i][j][k][0] = factor * Map9Properties.slantPoints[j][k][0] / (i / (float) 3 + 1);
                    slantPoints[i][j][k][1] = factor * Map9Properties.slantPoints[j][k][1] / (i / (float) 3 + 1);
                }
                slantRectStartingPoints[i][j][0] = factor * Map9Properties.slantRectStartingPoints[j][0] / (i / (float) 3 + 1);
                slantRectStartingPoints[i][j][1] =factor * Map9Properties.slantRectStartingPoints[j][1] / (i / (float) 3 + 1);
                slantRectEndingPoints[i][j][0] = factor * Map9Properties.slantRectEndingPoints[j][0] / (i / (float) 3 + 1);
                slantRectEndingPoints[i][j][1] = factor * Map9Properties.slantRectEndingPoints[j][1] / (i / (float) 3 + 1);
            }
        }
        for(int i=0;i<4;i++){
            for(int j=0;j< Map1Properties.rectStartingPointsForD2.length;j++){
                rectStartingPointsForD2[i][j][0] = factor* Map1Properties.rectStartingPointsForD2[j][0] / (i / (float) 3 + 1);
                rectStartingPointsForD2[i][j][1] = factor* Map1Properties.rectStartingPointsForD2[j][1] / (i / (float) 3 + 1);
                rectEndingPointsForD2[i][j][0]=factor*Map1Properties.rectEndingPointsForD2[j][0]/(i/(float)3+1)   ;
                rectEndingPointsForD2[i][j][1]=factor*Map1Properties.rectEndingPointsForD2[j][1]/(i/(float)3+1);
            }
        }
        for(int j=0;j<1;j++){
            for(int i=0;i<4;i++){
                mapDesignPath1[i]=new Path();
                mapDesignPath1[i].moveTo(slantPoints[i][j][0][0]-slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1]-slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i].lineTo(slantPoints[i][j][1][0]-slantRectStartingPoints[i][j][0], slantPoints[i][j][1][1]-slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i].lineTo(slantPoints[i][j][2][0]-slantRectStartingPoints[i][j][0], slantPoints[i][j][2][1]-slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i].lineTo(slantPoints[i][j][3][0]-slantRectStartingPoints[i][j][0], slantPoints[i][j][3][1]-slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i].lineTo(slantPoints[i][j][0][0]-slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1]-slantRectStartingPoints[i][j][1]);
            }
        }
       setBooleans();
        new BotThread().start();
    }

    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter character) {
        setBooleans();

        // Position data is sent every frame. Any exception is ignored so drawing still goes on.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("md1", Sockets.myPositionData1);
            jsonObject.put("md2", Sockets.myPositionData2);
            jsonObject.put("md3", Sockets.myPositionData3);
            jsonObject.put("md4", Sockets.myPositionData4);
            jsonObject.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", jsonObject);
        } catch (Exception ignore) {}

        // Stick input is scaled to a quarter of screen height. NaN is zeroed below so it cannot
        // spread into the view origin.
        float aimingPassingX = (gamePad.aimingPassingX * screenHeight) / 4;
        float aimingPassingY = (gamePad.aimingPassingY * screenHeight) / 4;

        if(Float.isNaN(aimingPassingX))
            aimingPassingX=0;

        if(Float.isNaN(aimingPassingY))
            aimingPassingY=0;

        // Map coordinates are scaled by factor and divided by 1 + zoomLevel/3, so zoomLevel 0 keeps the size and
        // zoomLevel 3 halves it. zoomLevel also picks the per-level arrays.
        float dx = (character.getPositionX() * factor) / (1 + (zoomLevel/(float)3));
        // dx1 is the scaled character width minus the screen width. So characterCenterX is the
        // left edge of a screen-wide window centred on the character. For example, width 100 and
        // screen 1000 give dx - 450.
        float dx1 = ((character.getCharacterWidth() * factor) / (1 + (zoomLevel/(float)3))) - screenWidth;
        float characterCenterX = dx + (dx1 / 2);

        float dy = (character.getPositionY() * factor) / (1 + (zoomLevel/(float)3));
        float dy1 = ((character.getCharacterHeight() * factor) / (1 + (zoomLevel/(float)3))) - screenHeight;
        float characterCenterY = dy + (dy1 / 2);

        if(!character.isScoped) {

            //actualSTX and actualSTY are the values which specifies starting point of co ordinate system
            if (aimCorrectionX > aimingPassingX + 115)
                aimCorrectionX = aimCorrectionX - 30;
            else if (aimCorrectionX < aimingPassingX - 115)
                aimCorrectionX = aimCorrectionX + 30;
            else
                aimCorrectionX = aimCorrectionX + ((aimingPassingX - aimCorrectionX) / 4);

            if (aimCorrectionY > aimingPassingY + 115)
                aimCorrectionY = aimCorrectionY - 30;
            else if (aimCorrectionY < aimingPassingY - 115)
                aimCorrectionY = aimCorrectionY + 30;
            else
                aimCorrectionY = aimCorrectionY + ((aimingPassingY - aimCorrectionY) / 4);

            actualSTX = characterCenterX + aimCorrectionX;
            actualSTY = characterCenterY + aimCorrectionY;
        }
        else {

            // Scope is read once and cleared each frame. While scoped, the view jumps straight to
            // the aim target and aimCorrection is left unchanged, so easing resumes from its old
            // value afterwards.
            character.isScoped=false;
            actualSTX = characterCenterX + aimingPassingX;
            actualSTY = characterCenterY + aimingPassingY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for(int i=0; i<rectLength; i++) {

            // Each axis uses a half-open range [start, end). An element is drawn only when, on
            // both axes, one of its end points lies inside the window or it spans the window.
            boolean isStartX = (rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0]< actualEndX);
            boolean isStartY = (rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1]< actualEndY);
            boolean isEndX = (rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0]< actualEndX);
            boolean isEndY = (rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1]< actualEndY);

            if((isStartX || isEndX || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX))
                    && (isStartY || isEndY || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY))) {

                if (Map9Properties.designElementNo[i] == 1) {

                    float left = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    float top = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    float right = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                    float bottom = rectEndingPoints[zoomLevel][i][1] - actualSTY;

                    // The black fill goes first so the white cell outlines draw over it.
                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Three rows. The middle row is shifted by a sixth of the width. With width
                    // 60, the top edges are 0, 20, 40, 60 and the middle edges are 0, 10, 30, 50,
                    // 60.
                    float width = right - left;
                    float height = bottom - top;
                    float right1 = left + (width / 3);
                    float bottom1 = top + (height / 3);

                    canvas.drawRect(left, top, right1, bottom1, whiteOutlinePaint[zoomLevel]);

                    float left2 = right1;
                    float right2 = left + ((2 * width) / 3);

                    canvas.drawRect(left2, top, right2, bottom1, whiteOutlinePaint[zoomLevel]);

                    float left3 = right2;
                    float right3 = left + width;

                    canvas.drawRect(left3, top, right3, bottom1, whiteOutlinePaint[zoomLevel]);

                    float top4 = bottom1;
                    float right4 = left + (width / 6);
                    float bottom4 = top + ((2 * height) / 3);

                    canvas.drawRect(left, top4, right4, bottom4, whiteOutlinePaint[zoomLevel]);

                    float left5 = right4;
                    float right5 = left + (width / 2);

                    canvas.drawRect(left5, top4, right5, bottom4, whiteOutlinePaint[zoomLevel]);

                    float left6 = right5;
                    float right6 = left + ((5 * width) / 6);

                    canvas.drawRect(left6, top4, right6, bottom4, whiteOutlinePaint[zoomLevel]);

                    float left7 = right6;

                    canvas.drawRect(left7, top4, right3, bottom4, whiteOutlinePaint[zoomLevel]);

                    float top8 = bottom4;
                    float bottom8 = top + height;

                    canvas.drawRect(left, top8, right1, bottom8, whiteOutlinePaint[zoomLevel]);

                    float left9 = right1;

                    canvas.drawRect(left9, top8, right2, bottom8, whiteOutlinePaint[zoomLevel]);

                    float left10 = right2;

                    canvas.drawRect(left10, top8, right3, bottom8, whiteOutlinePaint[zoomLevel]);
                }
                else if (Map9Properties.designElementNo[i] == 2) {

                    float left = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    float top = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    float right = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                    float bottom = rectEndingPoints[zoomLevel][i][1] - actualSTY;

                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Four equal rows. The second and fourth rows are split in half.
                    float width = right - left;
                    float height = bottom - top;
                    float right1 = left + width;
                    float bottom1 = top + (height / 4);

                    canvas.drawRect(left, top, right1, bottom1, whiteOutlinePaint[zoomLevel]);

                    float right2 = left + (width / 2);
                    float bottom2 = top + (height / 2);

                    canvas.drawRect(left, bottom1, right2, bottom2, whiteOutlinePaint[zoomLevel]);
                    canvas.drawRect(right2, bottom1, right1, bottom2, whiteOutlinePaint[zoomLevel]);

                    float bottom3 = top + ((3 * height) / 4);

                    canvas.drawRect(left, bottom2, right1, bottom3, whiteOutlinePaint[zoomLevel]);

                    float bottom4 = top + height;

                    canvas.drawRect(left, bottom3, right2, bottom4, whiteOutlinePaint[zoomLevel]);
                    canvas.drawRect(right2, bottom3, right1, bottom4, whiteOutlinePaint[zoomLevel]);
                }
                else if (Map9Properties.designElementNo[i] == 5) {

                    float left = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    float top = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    float right = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                    float bottom = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                    canvas.drawRect(left, top, right, bottom, blackPaint);

                    // Five sub-rectangles, placed relative to the element's top-left corner.
                    for(int j=0; j<5; j++)
                        canvas.drawRect(left + rectStartingPointsForD2[zoomLevel][j][0], top + rectStartingPointsForD2[zoomLevel][j][1],
                                left + rectEndingPointsForD2[zoomLevel][j][0], top + rectEndingPointsForD2[zoomLevel][j][1], whiteOutlinePaint[zoomLevel]);
                }
                // The flags are only set to true here, never cleared in this method.
                isRectOnScreen[i] = true;
            }
        }
        for(int i=0; i<slantLength; i++) {

            boolean isStartX = (slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX);
            boolean isStartY = (slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY);
            boolean isEndX = (slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX);
            boolean isEndY = (slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY);

            if((isStartX || isEndX) && (isStartY || isEndY)) {

                dx = slantRectStartingPoints[zoomLevel][i][0] - actualSTX;
                dy = slantRectStartingPoints[zoomLevel][i][1] - actualSTY;

                mapDesignPath1[zoomLevel].offset(dx, dy);
                // Fill first, then outline, so the outline stays visible on top.
                canvas.drawPath(mapDesignPath1[zoomLevel], yellowPaint);
                canvas.drawPath(mapDesignPath1[zoomLevel], whiteOutlinePaint[zoomLevel]);
                mapDesignPath1[zoomLevel].offset(-dx, -dy);
                isSlantOnScreen[i] = true;
            }
        }
    }

    /**
     * Clears every on-screen flag. No rect or slant takes part in collision until its flag is set
     * again.
     */
    private void setBooleans () {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    @Override
    public void correctCharacterPosition(final MainCharacter character, final int frameTime, GamePad gamePad) {
        // Death is latched once: deathTime and isShown change only on the transition, not on every
        // frame with health <= 0.
        if (character.health <= 0 && !character.isDead) {
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the dead character has landed and 2 s have passed.
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && System.currentTimeMillis() - deathTime > 2000;
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            // Android views must be touched on the UI thread. isShown limits this to one dialog
            // per death.
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In deathmatch every death offers a respawn. Otherwise only the first spawn
                    // does, and later deaths go to spectating.
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    } else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();
        float characterPositionX = character.getPositionX();
        float characterPositionY = character.getPositionY();
        float realCharacterPositionX = characterPositionX + characterWidth;
        float realCharacterPositionY = characterPositionY + characterHeight;
        // For example, a 33 ms frame gives 0.1. With full stick and divisor 5, directionX is 216
        // and the step is 21 px after int truncation.
        double onePerTime = frameTime;
        onePerTime /= 330.0f;
        long milliSecond = 0;
        if (character.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            milliSecond = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms ticks. It is 0 on a surface and grows quadratically in the fall
        // until MAX_VELOCITY caps the step.
        double d = milliSecond;
        d /= 33;
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50;
            // A grounded character has d = 0 here, so without d = 1 the new velocity would give no
            // movement this frame.
            d=1;
        }
        // A jump starts only from a surface. Holding the stick up gives -30 instead of -20.
        if (character.isJumped && character.isOnSurface) {
            if (character.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            character.isJumped = false;
            d=1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            d = 1;
        }
        float directionX;
        float constantNumber;
        float newPositionX;
        float newPositionY;
        int inSlope;
        // The divisor for horizontal speed: crouch halves it and prone cuts it to a third. Prone
        // wins when both flags are set.
        float directionXMultiplier = 5;
        if (character.isProne) {
            directionXMultiplier = 15;
        } else if (character.isCrouch) {
            directionXMultiplier = 10;
        }
        directionX = 1080 * character.getDirectionX();
        directionX = directionX / directionXMultiplier;

        constantNumber = this.directionY;

        // Displacement since leaving the ground, s = v*d + g*d*d/2, with d counted in 33 ms ticks
        // and truncated to int. The previous frame's value is kept in constantNumber, so the
        // difference below is this frame's step. For example, with v = -20, g = 4 and d going from
        // 1 to 2, s goes from -18 to -32, a rise of 14 px.
        this.directionY = (int) (VELOCITY_Y_G * d + GRAVITY_Y * 0.5 * d * d);

        // vertical step of this frame
        constantNumber = (this.directionY - constantNumber);
        // On a surface d stays 0, so the step would be 0. With a positive GRAVITY_Y, twice its
        // value pushes the character into the floor each frame, so the landing test still runs and
        // keeps isOnSurface true.
        if (constantNumber == 0) {
            constantNumber = GRAVITY_Y * 2;
        } else if (constantNumber > MAX_VELOCITY) {
            constantNumber = MAX_VELOCITY;
        }

        // On a vehicle, gravity is cleared every frame and the vertical step follows the stick the
        // same way as the horizontal one.
        if (character.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            constantNumber = (int) (character.getDirectionY() * 1080 * onePerTime / 5.0);
        }

        newPositionX = characterPositionX + (int) (directionX * onePerTime);
        newPositionY = characterPositionY + constantNumber;

        float newRealCharacterPositionX = newPositionX + characterWidth;
        float newRealCharacterPositionY = newPositionY + characterHeight;

        boolean isCharacterOnSurface = false;
        // Horizontal collision is tested against the old vertical span, then the vertical pass
        // uses the clamped X. Swapping the passes changes where a diagonal move stops. condition
        // and condition2 together mean the spans overlap vertically; a rect edge crossed between
        // the old and new right side stops the character 1 px short of it.
        if (directionX > 0) {
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                // Rects not flagged in isRectOnScreen are skipped, so an unflagged rect can be
                // walked through.
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectStartingPoints[inSlope][1] <= characterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= characterPositionY) ||
                        (Map9Properties.rectStartingPoints[inSlope][1] <= realCharacterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= realCharacterPositionY);
                boolean condition2 = ((characterPositionY <= Map9Properties.rectStartingPoints[inSlope][1]) && (realCharacterPositionY >= Map9Properties.rectStartingPoints[inSlope][1])) ||
                        ((characterPositionY <= Map9Properties.rectEndingPoints[inSlope][1]) && (realCharacterPositionY >= Map9Properties.rectEndingPoints[inSlope][1]));
                if ((condition || condition2) && Map9Properties.rectStartingPoints[inSlope][0] >= realCharacterPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newRealCharacterPositionX) {
                    newRealCharacterPositionX = Map9Properties.rectStartingPoints[inSlope][0] - 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                }
            }
        } else if (directionX < 0) {
            // Mirror of the right-moving case, using the rect's right edge and the character's
            // left side.
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectEndingPoints[inSlope][1] >= characterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= characterPositionY) ||
                        (Map9Properties.rectEndingPoints[inSlope][1] >= realCharacterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= realCharacterPositionY);
                boolean condition2 = ((realCharacterPositionY >= Map9Properties.rectEndingPoints[inSlope][1]) && (characterPositionY <= Map9Properties.rectEndingPoints[inSlope][1])) ||
                        ((realCharacterPositionY >= Map9Properties.rectStartingPoints[inSlope][1]) && (characterPositionY <= Map9Properties.rectStartingPoints[inSlope][1]));
                if ((condition || condition2) && Map9Properties.rectEndingPoints[inSlope][0] <= characterPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX) {
                    newPositionX = Map9Properties.rectEndingPoints[inSlope][0] + 1;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
            }
        }
        float newEndPositionX = newPositionX + characterWidth;
        // Falling: a rect top between the old and new feet line stops the fall 1 px above it and
        // marks the character grounded.
        if (constantNumber > 0) {
            isCharacterOnSurface = false;
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectStartingPoints[inSlope][0] <= newPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX) ||
                        (Map9Properties.rectStartingPoints[inSlope][0] <= newEndPositionX && Map9Properties.rectEndingPoints[inSlope][0] >= newEndPositionX);
                boolean condition2 = ((newPositionX <= Map9Properties.rectStartingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectStartingPoints[inSlope][0])) ||
                        ((newPositionX <= Map9Properties.rectEndingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectEndingPoints[inSlope][0]));

                if ((condition || condition2) && Map9Properties.rectStartingPoints[inSlope][1] >= realCharacterPositionY && Map9Properties.rectStartingPoints[inSlope][1] <= newRealCharacterPositionY) {
                    newRealCharacterPositionY = Map9Properties.rectStartingPoints[inSlope][1] - 1;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
            }
        }
        else if (constantNumber < 0) {
            // Rising: a rect bottom between the old and new head stops the jump 1 px below it and
            // zeroes the velocity, so the fall starts from rest. This does not ground the
            // character.
            for (inSlope = 0; inSlope < rectLength; inSlope++) {
                if (isRectOnScreen[inSlope]) {

                }
                else continue;
                final boolean condition = (Map9Properties.rectEndingPoints[inSlope][0] >= newPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newPositionX) ||
                        (Map9Properties.rectEndingPoints[inSlope][0] >= newEndPositionX && Map9Properties.rectStartingPoints[inSlope][0] <= newEndPositionX);
                final boolean condition2 = ((newPositionX <= Map9Properties.rectEndingPoints[inSlope][0]) && (newEndPositionX >= Map9Properties.rectEndingPoints[inSlope][0])) ||
                        ((newEndPositionX >= Map9Properties.rectStartingPoints[inSlope][0]) && (newPositionX <= Map9Properties.rectStartingPoints[inSlope][0]));
                if ((condition || condition2) && Map9Properties.rectEndingPoints[inSlope][1] <= characterPositionY && Map9Properties.rectEndingPoints[inSlope][1] >= newPositionY) {
                    newPositionY = Map9Properties.rectEndingPoints[inSlope][1] + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        float oldPositionX = character.getPositionX();
        // The slant pass runs on the position already corrected by the rects. Each slant has
        // corners 0 left, 1 top, 2 right and 3 bottom, with y growing downward. Its bounding box
        // filters first. The else-if order matters: corner cases are tried before the slope cases.
        for (inSlope = 0; inSlope < slantLength; inSlope++) {
            if (isSlantOnScreen[inSlope]) {

            }
            else continue;
            final boolean condition1 = (newPositionX >= Map9Properties.slantRectStartingPoints[inSlope][0] && newPositionX <= Map9Properties.slantRectEndingPoints[inSlope][0]);
            final boolean condition2 = (newRealCharacterPositionX >= Map9Properties.slantRectStartingPoints[inSlope][0] && newRealCharacterPositionX <= Map9Properties.slantRectEndingPoints[inSlope][0]);
            final boolean condition3 = (newPositionY >= Map9Properties.slantRectStartingPoints[inSlope][1] && newPositionY <= Map9Properties.slantRectEndingPoints[inSlope][1]);
            final boolean condition4 = (newRealCharacterPositionY >= Map9Properties.slantRectStartingPoints[inSlope][1] && newRealCharacterPositionY <= Map9Properties.slantRectEndingPoints[inSlope][1]);
            if ((condition1 || condition2) && (condition3 || condition4)) {
                // The character's height spans the left corner while its right side is still left
                // of the top corner, so corner 0 is treated as a wall and the character stops 1 px
                // left of it.
                if (newPositionY <= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionX < Map9Properties.slantPoints[inSlope][1][0]) {
                    newRealCharacterPositionX = Map9Properties.slantPoints[inSlope][0][0] - 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                }
                else if (newPositionY <= Map9Properties.slantPoints[inSlope][2][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][2][1] && newPositionX > Map9Properties.slantPoints[inSlope][1][0]) {
                    newPositionX = Map9Properties.slantPoints[inSlope][2][0] + 1;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
                else if (newPositionX <= Map9Properties.slantPoints[inSlope][1][0] && newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][1][0] && newRealCharacterPositionY < Map9Properties.slantPoints[inSlope][2][1]) {
                    // standing on the top corner of the slant
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][1][1] - 1;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
                else if (newPositionX <= Map9Properties.slantPoints[inSlope][3][0] && newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][3][0] && newPositionY > Map9Properties.slantPoints[inSlope][2][1]) {
                    newPositionY = Map9Properties.slantPoints[inSlope][3][1] + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    gravityJumpTimeReset();
                }
                else if (newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][0][0] && newRealCharacterPositionX <= Map9Properties.slantPoints[inSlope][1][0]
                        && newRealCharacterPositionY <= Map9Properties.slantPoints[inSlope][0][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][1][1]
                        && (newRealCharacterPositionY - Map9Properties.slantPoints[inSlope][0][1]) * (Map9Properties.slantPoints[inSlope][1][0] - Map9Properties.slantPoints[inSlope][0][0]) >= (Map9Properties.slantPoints[inSlope][1][1] - Map9Properties.slantPoints[inSlope][0][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][0][0])) {
                    // walking up the left slope
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][0][1] + ((Map9Properties.slantPoints[inSlope][1][1] - Map9Properties.slantPoints[inSlope][0][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][0][0]) / (Map9Properties.slantPoints[inSlope][1][0] - Map9Properties.slantPoints[inSlope][0][0]));
                    newPositionX = newRealCharacterPositionX - characterWidth;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                }
                else if (newPositionX >= Map9Properties.slantPoints[inSlope][1][0] && newPositionX <= Map9Properties.slantPoints[inSlope][2][0]
                        && newRealCharacterPositionY <= Map9Properties.slantPoints[inSlope][2][1] && newRealCharacterPositionY >= Map9Properties.slantPoints[inSlope][1][1]
                        && (newRealCharacterPositionY - Map9Properties.slantPoints[inSlope][1][1]) * (Map9Properties.slantPoints[inSlope][2][0] - Map9Properties.slantPoints[inSlope][1][0]) >= (Map9Properties.slantPoints[inSlope][2][1] - Map9Properties.slantPoints[inSlope][1][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][1][0])) {
                    // walking down the right slope
                    newRealCharacterPositionY = Map9Properties.slantPoints[inSlope][1][1] + (Map9Properties.slantPoints[inSlope][2][1] - Map9Properties.slantPoints[inSlope][1][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][1][0]) / (Map9Properties.slantPoints[inSlope][2][0] - Map9Properties.slantPoints[inSlope][1][0]);
                    gravityJumpTimeReset();
                    isCharacterOnSurface = true;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                    newPositionY = newRealCharacterPositionY - characterHeight;
                }
                else if (newPositionX >= Map9Properties.slantPoints[inSlope][3][0] && newPositionX <= Map9Properties.slantPoints[inSlope][2][0]
                        && newPositionY <= Map9Properties.slantPoints[inSlope][3][1] && newPositionY >= Map9Properties.slantPoints[inSlope][2][1]
                        && (newPositionY - Map9Properties.slantPoints[inSlope][2][1]) * (Map9Properties.slantPoints[inSlope][3][0] - Map9Properties.slantPoints[inSlope][2][0]) >= (Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][2][1]) * (newPositionX - Map9Properties.slantPoints[inSlope][2][0])) {
                    // push the character out of the lower right edge along its normal
                    final float rvX = Map9Properties.slantPoints[inSlope][2][0] * Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][3][0] * Map9Properties.slantPoints[inSlope][2][1];
                    final float rvY = Map9Properties.slantPoints[inSlope][3][1] - Map9Properties.slantPoints[inSlope][2][1];
                    final float rvZ = Map9Properties.slantPoints[inSlope][3][0] - Map9Properties.slantPoints[inSlope][2][0];
                    final float rvW = newPositionY * rvY;
                    final float projectedY = (rvW * rvY + newPositionX * rvY * rvZ - rvX * rvZ) / (rvY * rvY + rvZ * rvZ);
                    newPositionX = ((rvW + newPositionX * rvZ - rvY * projectedY) / rvZ) + 1;
                    newPositionY = projectedY + 1;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                    newRealCharacterPositionX = newPositionX + characterWidth;
                }
                else if (newRealCharacterPositionX >= Map9Properties.slantPoints[inSlope][0][0] && newRealCharacterPositionX <= Map9Properties.slantPoints[inSlope][3][0]
                        && newPositionY <= Map9Properties.slantPoints[inSlope][3][1] && newPositionY >= Map9Properties.slantPoints[inSlope][0][1]
                        && (newPositionY - Map9Properties.slantPoints[inSlope][3][1]) * (Map9Properties.slantPoints[inSlope][0][0] - Map9Properties.slantPoints[inSlope][3][0]) >= (Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][3][1]) * (newRealCharacterPositionX - Map9Properties.slantPoints[inSlope][3][0])) {
                    // push the character out of the lower left edge along its normal
                    final float rvX = Map9Properties.slantPoints[inSlope][3][0] * Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][0][0] * Map9Properties.slantPoints[inSlope][3][1];
                    final float rvY = Map9Properties.slantPoints[inSlope][0][1] - Map9Properties.slantPoints[inSlope][3][1];
                    final float rvZ = Map9Properties.slantPoints[inSlope][0][0] - Map9Properties.slantPoints[inSlope][3][0];
                    final float rvW = newPositionY * rvY;
                    final float projectedY = (rvW * rvY + newRealCharacterPositionX * rvY * rvZ - rvX * rvZ) / (rvY * rvY + rvZ * rvZ);
                    newRealCharacterPositionX = ((rvW + newRealCharacterPositionX * rvZ - rvY * projectedY) / rvZ) - 1;
                    newPositionY = projectedY + 1;
                    newPositionX = newRealCharacterPositionX - characterWidth;
                    newRealCharacterPositionY = newPositionY + characterHeight;
                }
            }
        }
        // While spectating, collision results are dropped. The stick moves the view 20 px per
        // unit, and each axis is kept within 0..9600 and 0..4000 on its own. A NaN on either axis
        // skips both.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float newSpecificationPositionX = character.positionX + (gamePad.movementPassingX * 20);
                float newSpecificationPositionY = character.positionY + (gamePad.movementPassingY * 20);
                if (newSpecificationPositionX >= 0 && newSpecificationPositionX <= 9600) {
                    character.setPositionX(newSpecificationPositionX);
                }
                if (newSpecificationPositionY >= 0 && newSpecificationPositionY <= 4000) {
                    character.setPositionY(newSpecificationPositionY);
                }
                isDark = false;
            }
            character.isOnSurface = false;
        } else {
            // Motion deltas use the unrounded new position, so they can differ from the stored
            // position by under a pixel.
            character.motionDirectionX = newPositionX - oldPositionX;
            character.motionDirectionY = newPositionY - characterPositionY;

            // Positions are stored truncated toward zero.
            character.setPositionX((int) newPositionX);
            character.setPositionY((int) newPositionY);
            character.isOnSurface = isCharacterOnSurface;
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
     * Restarts the airborne clock and clears the velocity and the stored displacement, so the next
     * step starts from rest instead of differing against a stale value.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Tests the area the standing body would fill: from X to X + width, and from a third of the
     * real height above Y down one full real height. For example, a real height of 90 spans Y-30
     * to Y+60. The fourth point repeats the first.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float startingPointX = character.getPositionX();
        float endingPointX = startingPointX + character.getCharacterWidth();
        float startingPointY = character.getPositionY() - character.getRealCharacterHeight() / 3f;
        float endingPointY = startingPointY;
        float secondEndingPointX = endingPointX;
        float secondEndingPointY = startingPointY + character.getRealCharacterHeight();
        float thirdEndingPointX = startingPointX;
        float thirdEndingPointY = startingPointY;
        return isPointRestricted(startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }

    /**
     * The lying body is a region as wide as the real height and as tall as the character width,
     * starting round below Y, or a third of the real height higher when crouching. For example,
     * with real height 90 and real width 30, round is 60: left spans X-60 to X+30, right spans X
     * to X+90.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        float round = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float roundY = character.isCrouch ? character.getPositionY() + round - character.getRealCharacterHeight() / 3f : character.getPositionY() + round;
        float roundYY = roundY + character.getCharacterWidth();
        float endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY;
        if (isLeft) {
            endingPointX = character.getPositionX() - round;
            secondEndingPointX = character.getPositionX() + character.getRealCharacterWidth();
            thirdEndingPointX = endingPointX;
        } else {
            endingPointX = character.getPositionX() + character.getRealCharacterHeight();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterHeight();
            thirdEndingPointX = character.getPositionX();
        }
        endingPointY = roundY;
        secondEndingPointY = roundYY;
        thirdEndingPointY = roundY;
        return isPointRestricted(endingPointX, endingPointY, endingPointX, secondEndingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }

    /**
     * The upright body is real width wide, with its top round above Y, or a third of the real
     * height lower when crouching. For isLeft it starts round right of X, so X + real height
     * equals its right edge.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float round = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        float roundY = character.isCrouch ? character.getPositionY() - round + character.getRealCharacterHeight() / 3f : character.getPositionY() - round;
        float startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY;
        if (isLeft) {
            startingPointX = character.getPositionX() + round;
            endingPointX = startingPointX + character.getRealCharacterWidth();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterHeight();
            secondEndingPointY = character.getPositionY() + character.getRealCharacterWidth();
        } else {
            startingPointX = character.getPositionX();
            endingPointX = startingPointX + character.getRealCharacterWidth();
            secondEndingPointX = character.getPositionX() + character.getRealCharacterWidth();
            secondEndingPointY = character.getPositionY() + character.getRealCharacterWidth();
        }
        startingPointY = roundY;
        endingPointY = roundY;
        thirdEndingPointX = startingPointX;
        thirdEndingPointY = startingPointY;
        return isPointRestricted(startingPointX, startingPointY, endingPointX, endingPointY, secondEndingPointX, secondEndingPointY, thirdEndingPointX, thirdEndingPointY);

    }

    /**
     * Returns false as soon as the box overlaps an on-screen rectangle, or the segment meets an
     * on-screen slant by one of the tests below, and true when nothing matched. Obstacles that are
     * off screen are never considered.
     */
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float xMax, float yMax, float xMin,
                                      float yMin) {
        // Bounds are inclusive, so a box that only touches a rectangle's edge already counts as
        // overlapping.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // overlapping an on-screen rectangle
                if (!(Map9Properties.rectStartingPoints[i][0] > xMax) && !(xMin > Map9Properties.rectEndingPoints[i][0]) && !(Map9Properties.rectStartingPoints[i][1] > yMax) && !(yMin > Map9Properties.rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean isStartXInSlant = false;
                if (startX >= Map9Properties.slantRectStartingPoints[i][0] && startX <= Map9Properties.slantRectEndingPoints[i][0]) {
                    isStartXInSlant = true;
                }
                boolean isEndXInSlant = false;
                if (endX >= Map9Properties.slantRectStartingPoints[i][0] && endX <= Map9Properties.slantRectEndingPoints[i][0]) {
                    isEndXInSlant = true;
                }
                boolean isStartYInSlant = false;
                if (startY >= Map9Properties.slantRectStartingPoints[i][1] && startY <= Map9Properties.slantRectEndingPoints[i][1]) {
                    isStartYInSlant = true;
                }
                boolean isEndYInSlant = false;
                if (endY >= Map9Properties.slantRectStartingPoints[i][1] && endY <= Map9Properties.slantRectEndingPoints[i][1]) {
                    isEndYInSlant = true;
                }
                // Corner tests run only when the start or the end point lies inside the slant's
                // bounding box, bounds included. A segment that crosses the box with both ends
                // outside it is not tested here.
                if ((isStartXInSlant && isStartYInSlant) || (isEndXInSlant && isEndYInSlant)) {
                    if (startY <= Map9Properties.slantPoints[i][0][1] && endY >= Map9Properties.slantPoints[i][0][1] && endX < Map9Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (startY <= Map9Properties.slantPoints[i][2][1] && endY >= Map9Properties.slantPoints[i][2][1] && startX > Map9Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (startX <= Map9Properties.slantPoints[i][1][0] && endX >= Map9Properties.slantPoints[i][1][0] && endY < Map9Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (startX <= Map9Properties.slantPoints[i][3][0] && endX >= Map9Properties.slantPoints[i][3][0] && startY > Map9Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Half-plane test against edge 0 to 1, with the slopes cross-multiplied so a
                    // vertical edge causes no division. With corners (0,10) and (10,0), the end
                    // point (8,8) gives -20 >= -80 and returns false, while (2,2) gives -80 >= -20
                    // and passes.
                    if (endX >= Map9Properties.slantPoints[i][0][0] && endX <= Map9Properties.slantPoints[i][1][0] && endY <= Map9Properties.slantPoints[i][0][1] && endY >= Map9Properties.slantPoints[i][1][1] && (endY - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (endX - Map9Properties.slantPoints[i][0][0])) {
                        return false;
                    }
                    if (startX >= Map9Properties.slantPoints[i][1][0] && startX <= Map9Properties.slantPoints[i][2][0] && endY <= Map9Properties.slantPoints[i][2][1] && endY >= Map9Properties.slantPoints[i][1][1] && (endY - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (startX - Map9Properties.slantPoints[i][1][0])) {
                        return false;
                    }
                    if (startX >= Map9Properties.slantPoints[i][3][0] && startX <= Map9Properties.slantPoints[i][2][0] && startY <= Map9Properties.slantPoints[i][3][1] && startY >= Map9Properties.slantPoints[i][2][1] && (startY - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (startX - Map9Properties.slantPoints[i][2][0])) {
                        return false;
                    }
                    if (endX >= Map9Properties.slantPoints[i][0][0] && endX <= Map9Properties.slantPoints[i][3][0] && startY <= Map9Properties.slantPoints[i][3][1] && startY >= Map9Properties.slantPoints[i][0][1] && (startY - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (endX - Map9Properties.slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clips the bullet's end point against all rectangles first and then against the slants. The
     * start is never changed, and only a shorter end is ever written.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        float minX = Math.min(startingX, endingX), minY = Math.min(startingY, endingY), maxX = Math.max(startingX, endingX), maxY = Math.max(startingY, endingY);
        //actual Correcting starts
        for (int i = 0; i < rectLength; i++) {
            // Interval-overlap test split in two per axis. Either the rectangle's range contains
            // the segment's minimum, or the rectangle's low edge falls inside the segment's range.
            boolean isPossibleBYs1 = Map9Properties.rectStartingPoints[i][0] <= minX && Map9Properties.rectEndingPoints[i][0] >= minX, isPossibleBYs2 = Map9Properties.rectStartingPoints[i][0] <= maxX && Map9Properties.rectStartingPoints[i][0] >= minX, isPossibleBYs3 = Map9Properties.rectStartingPoints[i][1] <= minY && Map9Properties.rectEndingPoints[i][1] >= minY, isPossibleBYs4 = Map9Properties.rectStartingPoints[i][1] <= maxY && Map9Properties.rectStartingPoints[i][1] >= minY;

            if ((isPossibleBYs1 || isPossibleBYs2) && (isPossibleBYs3 || isPossibleBYs4)) {
                float dx = endingX - startingX, dy = endingY - startingY;
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= Map9Properties.rectStartingPoints[i][1] && startingY <= Map9Properties.rectEndingPoints[i][1]) {
                            // The new end is cast to int, so clipped coordinates are whole
                            // numbers.
                            endingX = (int) Map9Properties.rectStartingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map9Properties.rectStartingPoints[i][1] && startingY <= Map9Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map9Properties.rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (startingX >= Map9Properties.rectStartingPoints[i][0] && startingX <= Map9Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map9Properties.rectStartingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map9Properties.rectStartingPoints[i][0] && startingX <= Map9Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map9Properties.rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    if (dx > 0) {
                        if (dy < 0) {
                            // The two cross products give which side of the bullet's line each end
                            // of the rectangle's near vertical edge lies on. A product of zero or
                            // less means the line passes between them or touches one.
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectStartingPoints[i][0];
                                // For example, start (0,0), end (100,-50) and a left edge at x=40
                                // give endingY = -50*40/100 = -20, truncated toward zero.
                                endingY = (int) ((double) dy * (endingX - startingX) / dx) + startingY;
                                // Bounds are refreshed after every clip, so later rectangles are
                                // filtered against the shortened segment and not the original one.
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                // The line misses the near vertical edge. A bullet moving toward
                                // smaller y meets the rectangle's high-y edge, so the end is
                                // placed there.
                                endingY = (int) Map9Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) dx * (endingY - startingY) / dy) + startingX;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        } else {
                            // Here dy > 0, so the horizontal edge facing the bullet is the low-y
                            // one.
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectStartingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) dx * (endingY - startingY) / dy);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    } else {
                        // A bullet moving toward smaller x meets the rectangle's high-x edge
                        // first.
                        if (dy < 0) {
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) dx * (endingY - startingY) / dy) + startingX;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        } else {
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) dx * (endingY - startingY) / dy);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // clip against the slanted obstacles
        for (int i = 0; i < slantLength; i++) {

            // Uses the box already narrowed by the rectangle pass, so slants beyond a rectangle
            // hit are skipped.
            boolean isPossibleBYs1 = Map9Properties.slantRectStartingPoints[i][0] <= minX && Map9Properties.slantRectEndingPoints[i][0] >= minX, isPossibleBYs2 = Map9Properties.slantRectStartingPoints[i][0] <= maxX && Map9Properties.slantRectStartingPoints[i][0] >= minX, isPossibleBYs3 = Map9Properties.slantRectStartingPoints[i][1] <= minY && Map9Properties.slantRectEndingPoints[i][1] >= minY, isPossibleBYs4 = Map9Properties.slantRectStartingPoints[i][1] <= maxY && Map9Properties.slantRectStartingPoints[i][1] >= minY;

            if ((isPossibleBYs1 || isPossibleBYs2) && (isPossibleBYs3 || isPossibleBYs4)) {
                // test each of the four edges
                for (int j = 0; j < 4; j++) {
                    // Recomputed for each edge so the length check further down compares against
                    // the end already shortened by earlier edges, and the nearest crossing wins.
                    float dx = endingX - startingX, dy = endingY - startingY;
                    // Same sign-product test as for rectangles: the edge's two corners lie on
                    // opposite sides of the bullet's line, or one lies on it.
                    if (((double) dx * (Map9Properties.slantPoints[i][j][1] - startingY) - (double) dy * (Map9Properties.slantPoints[i][j][0] - startingX)) * ((double) dx * (Map9Properties.slantPoints[i][(j + 1) % 4][1] - startingY) - (double) dy * (Map9Properties.slantPoints[i][(j + 1) % 4][0] - startingX)) <= 0) {
                        // All coordinates are truncated to int to build the Points.
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map9Properties.slantPoints[i][j][0], (int) Map9Properties.slantPoints[i][j][1]), new Point((int) Map9Properties.slantPoints[i][(j + 1) % 4][0], (int) Map9Properties.slantPoints[i][(j + 1) % 4][1]));
                        // an intersection in the bullet's direction
                        if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE)
                                && (point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0) {
                            float pdx = point.x - startingX, pdy = point.y - startingY;
                            // Squared lengths avoid a square root. With start (0,0), end (10,0)
                            // and crossing (4,0), 16 < 100 moves the end to (4,0).
                            if (pdx * pdx + pdy * pdy < dx * dx + dy * dy) {
                                endingX = point.x;
                                endingY = point.y;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // Only the end point is written back; the start fields are left as they were.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    /**
     * Adjusts base's speed for the next tick so it bounces off walls and slants. A Molotov also
     * gets a vertical landing ray that can move its y.
     */
    @Override
    public void throwableCorrection(Base base) {
        // Grenade, smoke, poison gas and missile take the else branch: bounce only, no landing
        // ray. Any other type reaches this branch but is changed only if it is a Molotov.
        if(base.getType() != Base.GRANADE && base.getType() != Base.SMOKE
                && base.getType() != Base.POISON_GAS && base.getType() != Base.MISSILE){
            if(base.getType() == Base.MOLOTOV){
                float Xspeed = base.getXSpeed();
                float Yspeed = base.getYSpeed();
                float Xpos = base.getX();
                float Ypos = base.getY();

                // Forward position is one tick ahead at the current speed. Every crossing test
                // below compares the current position with this one.
                float XposForward = base.getX() + Xspeed;
                float YposForward = base.getY() + Yspeed;

                // The X pass runs before the Y pass, and a speed of exactly 0 skips both X loops.
                // Moving right, a rectangle is hit when its left x (start) lies between Xpos and
                // XposForward.
                if (Xspeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        // This test is true when Ypos lies in the rectangle's y span, ends
                        // included. It assumes start y <= end y.
                        boolean Yrange1 = Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos ||
                                Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos;
                        boolean Yrange2 = Ypos <= Map9Properties.rectStartingPoints[i][1] && Ypos >= Map9Properties.rectStartingPoints[i][1] ||
                                Ypos <= Map9Properties.rectEndingPoints[i][1] && Ypos >= Map9Properties.rectEndingPoints[i][1];
                        boolean Yrange = Yrange1 || Yrange2;

                        if (Yrange) {
                            if (Map9Properties.rectStartingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= XposForward) {
                                // A bounce reverses the axis speed and keeps a quarter of it, e.g.
                                // 12 becomes -3.
                                Xspeed = -Xspeed * 0.25f;
                                // After the flip XposForward < Xpos, so no later rectangle in this
                                // loop can pass the start >= Xpos && start <= XposForward test.
                                // There is at most one X bounce per call.
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                } else if (Xspeed < 0) {
                    // Moving left, the rectangle's right x (end) is the face that can be crossed.
                    for (int i = 0; i < rectLength; i++) {
                        boolean Yrange1 = Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos ||
                                Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos;
                        boolean Yrange2 = Ypos >= Map9Properties.rectEndingPoints[i][1] && Ypos <= Map9Properties.rectEndingPoints[i][1] ||
                                Ypos >= Map9Properties.rectStartingPoints[i][1] && Ypos <= Map9Properties.rectStartingPoints[i][1];
                        boolean Yrange = Yrange1 || Yrange2;

                        if (Yrange) {
                            if (Map9Properties.rectEndingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= XposForward) {
                                Xspeed = -Xspeed * 0.25f;
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                }

                // The Y pass tests against the original Xpos, not the bounced XposForward. Its
                // forward y comes from the Y speed as it stands here.
                if (Yspeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean Xrange1 = Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos ||
                                Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos;
                        boolean Xrange2 = Xpos <= Map9Properties.rectStartingPoints[i][0] && Xpos >= Map9Properties.rectStartingPoints[i][0] ||
                                Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0];
                        boolean Xrange = Xrange1 || Xrange2;

                        if (Xrange) {
                            if (Map9Properties.rectStartingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= YposForward) {
                                Yspeed = -Yspeed * 0.25f;
                                YposForward = Ypos + Yspeed;
                            }
                        }
                    }
                } else if (Yspeed < 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean Xrange1 = Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos ||
                                Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos;
                        boolean Xrange2 = Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0] ||
                                Xpos >= Map9Properties.rectStartingPoints[i][0] && Xpos <= Map9Properties.rectStartingPoints[i][0];
                        boolean Xrange = Xrange1 || Xrange2;

                        if (Xrange) {
                            if (Map9Properties.rectEndingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= YposForward) {
                                Yspeed = -Yspeed * 0.25f;
                                YposForward = Ypos + Yspeed;
                            }
                        }
                    }
                }
                // Slants flagged as off screen are skipped here.
                for (int i = 0; i < slantLength; i++) {
                    if (!isSlantOnScreen[i])
                        continue;

                    // Cheap bounding-box test on the forward position before the per-edge tests.
                    boolean Xrange1 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                    boolean Xrange2 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    boolean Yrange1 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                    boolean Yrange2 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Xrange && Yrange) {
                        // A forward y exactly level with point 0 (left of point 1) or with point 2
                        // (right of point 1) bounces X. A forward x exactly in line with point 1
                        // or point 3 bounces Y. Both use the same quarter-speed reversal as the
                        // rectangles.
                        if ((YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][0][1]
                                && XposForward < Map9Properties.slantPoints[i][1][0])
                                || (YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][2][1]
                                && XposForward > Map9Properties.slantPoints[i][1][0])) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                        else if ((XposForward <= Map9Properties.slantPoints[i][1][0] && XposForward >= Map9Properties.slantPoints[i][1][0]
                                && YposForward < Map9Properties.slantPoints[i][2][1])
                                || (XposForward <= Map9Properties.slantPoints[i][3][0] && XposForward >= Map9Properties.slantPoints[i][3][0]
                                && YposForward > Map9Properties.slantPoints[i][2][1])) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                        else {
                            // These locals a, b and c exist only inside this else block.
                            float a = 0;
                            float b = 0;
                            float c = 0;
                            boolean rectCorrectionCompleted = false;

                            // The range tests only pass when point 1 has x >= and y <= point 0,
                            // point 2 has x >= and y >= point 1, and point 3 has x <= and y >=
                            // point 2. The third condition is a side-of-line test. With point 0 at
                            // (0,10) and point 1 at (10,0), forward (5,8) gives -20 >= -50 and
                            // counts, while (5,2) gives -80 >= -50 and does not.
                            if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][1][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (XposForward - Map9Properties.slantPoints[i][0][0])){//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0]);
                                b = (Map9Properties.slantPoints[i][0][1]);
                                c = (Map9Properties.slantPoints[i][1][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][1][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (XposForward - Map9Properties.slantPoints[i][1][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0]);
                                b = (Map9Properties.slantPoints[i][1][1]);
                                c = (Map9Properties.slantPoints[i][2][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][3][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][2][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (XposForward - Map9Properties.slantPoints[i][2][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0]);
                                b = (Map9Properties.slantPoints[i][2][1]);
                                c = (Map9Properties.slantPoints[i][3][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][3][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][0][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (XposForward - Map9Properties.slantPoints[i][3][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0]);
                                b = (Map9Properties.slantPoints[i][3][1]);
                                c = (Map9Properties.slantPoints[i][0][1]);
                            }
                            // a is a divisor below, so the chosen edge must not have equal x at
                            // both ends. If it did, the division would yield infinity or NaN in
                            // float.
                            if (rectCorrectionCompleted) {
                                // (a, d) is the chosen edge's vector from its second point to its
                                // first. f is the cross product of that edge with the current
                                // velocity.
                                float d = b - c;
                                float f = (Yspeed * a) - (Xspeed * d);
                                // Reflect the velocity off the slanted edge, then halve it
                                float reflectedX = ((a * Xspeed) + (d * Yspeed) - (f * d / a))
                                        / (((d * d) / a) + a);
                                Xspeed = reflectedX * 0.5f;
                                Yspeed = (((d * reflectedX) - f) / a) * 0.5f;
                                // Updating the forward position here means later slants in this
                                // loop test against the new motion.
                                YposForward = Ypos + Yspeed;
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                }
                // c here is the MainActivity field, because the local c above is out of scope.
                base.setSpeed(Xspeed, Yspeed, c);

                // Landing ray: runs only when base reports a speed other than the Xspeed and
                // Yspeed just computed. The ray starts at the Molotov and is shortened to the
                // first obstacle found.
                if(Xspeed != base.getXSpeed() || Yspeed != base.getYSpeed()){
                    float x1 = base.getX();
                    // The ray runs from 20 above base to 5000 below it, 5020 long in total. With
                    // x1 == x2 it starts vertical.
                    float y1 = base.getY() - 20f;
                    float x2 = base.getX();
                    float y2 = base.getY() + 5000f;
                    float lineMinX = Math.min(x1, x2);
                    float lineMinY = Math.min(y1, y2);
                    float lineMaxX = Math.max(x1, x2);
                    float lineMaxY = Math.max(y1, y2);

                    // Each hit clips x2 or y2 and then refreshes lineMin/Max. Later rectangles are
                    // filtered against the shortened ray.
                    for (int i = 0; i < rectLength; i++) {
                        boolean xa1, xa2, xb1, xb2;

                        // xa and xb check that the ray's x and y spans overlap the rectangle's,
                        // either by the rectangle containing the min end or by the rectangle's
                        // start lying inside the span.
                        xa1 = Map9Properties.rectStartingPoints[i][0] <= lineMinX && Map9Properties.rectEndingPoints[i][0] >= lineMinX;
                        xa2 = Map9Properties.rectStartingPoints[i][0] <= lineMaxX && Map9Properties.rectStartingPoints[i][0] >= lineMinX;
                        xb1 = Map9Properties.rectStartingPoints[i][1] <= lineMinY && Map9Properties.rectEndingPoints[i][1] >= lineMinY;
                        xb2 = Map9Properties.rectStartingPoints[i][1] <= lineMaxY && Map9Properties.rectStartingPoints[i][1] >= lineMinY;
                        boolean xa = xa1 || xa2;
                        boolean xb = xb1 || xb2;

                        if (xa && xb) {
                            float vecDif = x2 - x1;
                            float vecDifY = y2 - y1;

                            // Horizontal, vertical and sloped rays are clipped separately. A
                            // vertical ray goes to the vecDif == 0 branch unless y2 has been
                            // pulled level with y1.
                            if (y2 - y1 == 0) {
                                if (vecDif > 0) {
                                    if (y1 >= Map9Properties.rectStartingPoints[i][1] && y1 <= Map9Properties.rectEndingPoints[i][1]) {
                                        x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                        lineMinX = Math.min(x1, x2);
                                        lineMaxX = Math.max(x1, x2);
                                    }
                                } else {
                                    if (y1 >= Map9Properties.rectStartingPoints[i][1] && y1 <= Map9Properties.rectEndingPoints[i][1]) {
                                        x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                        lineMinX = Math.min(x1, x2);
                                        lineMaxX = Math.max(x1, x2);
                                    }
                                }
                            } else if (vecDif == 0) {
                                // A ray pointing down whose x lies inside the rectangle ends at
                                // the rectangle's start y. The (int) cast drops any fraction.
                                if (y2 - y1 > 0) {
                                    if (x1 >= Map9Properties.rectStartingPoints[i][0] && x1 <= Map9Properties.rectEndingPoints[i][0]) {
                                        y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                        lineMinY = Math.min(y1, y2);
                                        lineMaxY = Math.max(y1, y2);
                                    }
                                } else {
                                    if (x1 >= Map9Properties.rectStartingPoints[i][0] && x1 <= Map9Properties.rectEndingPoints[i][0]) {
                                        y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                        lineMinY = Math.min(y1, y2);
                                        lineMaxY = Math.max(y1, y2);
                                    }
                                }
                            } else {

                                if (x2 - x1 > 0) {
                                    if (y2 - y1 < 0) {

                                        // The product is <= 0 when the two corners lie on opposite
                                        // sides of the ray's line, or on it. In that case the ray
                                        // crosses that rectangle edge.
                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                            // Point on the ray at the new x, e.g. a ray from (0,0)
                                            // to (10,20) clipped at x 5 gives y2 = 20 * 5 / 10 + 0
                                            // = 10.
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    } else {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    }
                                } else {
                                    if (y2 - y1 < 0) {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    } else {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // All slants are tested here, whether or not they are flagged on screen.
                    for (int i = 0; i < slantLength; i++) {
                        boolean xa1, xa2, xb1, xb2;

                        xa1 = Map9Properties.slantRectStartingPoints[i][0] <= lineMinX && Map9Properties.slantRectEndingPoints[i][0] >= lineMinX;
                        xa2 = Map9Properties.slantRectStartingPoints[i][0] <= lineMaxX && Map9Properties.slantRectStartingPoints[i][0] >= lineMinX;
                        xb1 = Map9Properties.slantRectStartingPoints[i][1] <= lineMinY && Map9Properties.slantRectEndingPoints[i][1] >= lineMinY;
                        xb2 = Map9Properties.slantRectStartingPoints[i][1] <= lineMaxY && Map9Properties.slantRectStartingPoints[i][1] >= lineMinY;
                        boolean xa = xa1 || xa2;
                        boolean xb = xb1 || xb2;

                        if (xa && xb) {

                            // Edges run 0-1, 1-2, 2-3 and 3-0. The % 4 wraps the last edge back to
                            // point 0.
                            for (int ja = 0; ja < 4; ja++) {
                                float vecDif15 = x2 - x1;

                                if ((((Map9Properties.slantPoints[i][ja][1] - y1) * (double) vecDif15 - (Map9Properties.slantPoints[i][ja][0] - x1) * (double) (y2 - y1)) *
                                        ((Map9Properties.slantPoints[i][(ja + 1) % 4][1] - y1) * (double) vecDif15 - (Map9Properties.slantPoints[i][(ja + 1) % 4][0] - x1) * (double) (y2 - y1)) <= 0.0))
                                {
                                    // The ray ends and slant points are truncated to int before
                                    // intersecting.
                                    Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),
                                            new Point((int) Map9Properties.slantPoints[i][ja][0], (int) Map9Properties.slantPoints[i][ja][1]),
                                            new Point((int) Map9Properties.slantPoints[i][(ja + 1) % 4][0], (int) Map9Properties.slantPoints[i][(ja + 1) % 4][1]));

                                    // A result with both coordinates equal to Integer.MAX_VALUE is
                                    // treated as no intersection.
                                    if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                                        // Keeps only points in the ray's direction from (x1, y1).
                                        // The sign of each offset must match the sign of the ray's
                                        // delta, or the offset must be zero.
                                        if ((point.x - x1) * vecDif15 >= 0f && (point.y - y1) * (y2 - y1) >= 0f)
                                        {
                                            // Accepts a point only if it is closer than the
                                            // current end, so the ray only ever shortens. A hit
                                            // 100 below the start gives 10000 < 5020², which is
                                            // 25200400.
                                            if ((point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1) < vecDif15 * vecDif15 + (y2 - y1) * (y2 - y1))
                                            {
                                                x2 = point.x;
                                                y2 = point.y;
                                                lineMinX = Math.min(x1, x2);
                                                lineMinY = Math.min(y1, y2);
                                                lineMaxX = Math.max(x1, x2);
                                                lineMaxY = Math.max(y1, y2);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Only y is moved. If nothing was hit, y2 is still base's y + 5000.
                    base.setY(y2);
                }
            }
        }
        else {
            // Same bounce pass as the Molotov branch, with no landing ray afterwards.
            float Xspeed = base.getXSpeed();
            float Yspeed = base.getYSpeed();
            float Xpos = base.getX();
            float Ypos = base.getY();

            float XposForward = base.getX() + Xspeed;
            float YposForward = base.getY() + Yspeed;

            // Same rules as the Molotov X pass. A flip makes XposForward < Xpos, so at most one X
            // bounce happens per call.
            if (Xspeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Yrange1 = Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos ||
                            Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos;
                    boolean Yrange2 = Ypos <= Map9Properties.rectStartingPoints[i][1] && Ypos >= Map9Properties.rectStartingPoints[i][1] ||
                            Ypos <= Map9Properties.rectEndingPoints[i][1] && Ypos >= Map9Properties.rectEndingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Yrange) {
                        if (Map9Properties.rectStartingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= XposForward) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            } else if (Xspeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Yrange1 = Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos ||
                            Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos;
                    boolean Yrange2 = Ypos >= Map9Properties.rectEndingPoints[i][1] && Ypos <= Map9Properties.rectEndingPoints[i][1] ||
                            Ypos >= Map9Properties.rectStartingPoints[i][1] && Ypos <= Map9Properties.rectStartingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Yrange) {
                        if (Map9Properties.rectEndingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= XposForward) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            }

            // As in the Molotov branch, the Y pass uses the original Xpos for its x-span test.
            if (Yspeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Xrange1 = Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos ||
                            Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos;
                    boolean Xrange2 = Xpos <= Map9Properties.rectStartingPoints[i][0] && Xpos >= Map9Properties.rectStartingPoints[i][0] ||
                            Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    if (Xrange) {
                        if (Map9Properties.rectStartingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= YposForward) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                    }
                }
            } else if (Yspeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Xrange1 = Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos ||
                            Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos;
                    boolean Xrange2 = Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0] ||
                            Xpos >= Map9Properties.rectStartingPoints[i][0] && Xpos <= Map9Properties.rectStartingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    if (Xrange) {
                        if (Map9Properties.rectEndingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= YposForward) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                    }
                }
            }
            // Same slant handling as the Molotov branch. Off-screen slants are skipped, and a is a
            // divisor, so the chosen edge must not be vertical.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i])
                    continue;

                boolean Xrange1 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                boolean Xrange2 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                boolean Xrange = Xrange1 || Xrange2;

                boolean Yrange1 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                boolean Yrange2 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                boolean Yrange = Yrange1 || Yrange2;

                if (Xrange && Yrange) {
                    if ((YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][0][1]
                            && XposForward < Map9Properties.slantPoints[i][1][0])
                            || (YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][2][1]
                            && XposForward > Map9Properties.slantPoints[i][1][0])) {
                        Xspeed = -Xspeed * 0.25f;
                        XposForward = Xpos + Xspeed;
                    }
                    else if ((XposForward <= Map9Properties.slantPoints[i][1][0] && XposForward >= Map9Properties.slantPoints[i][1][0]
                            && YposForward < Map9Properties.slantPoints[i][2][1])
                            || (XposForward <= Map9Properties.slantPoints[i][3][0] && XposForward >= Map9Properties.slantPoints[i][3][0]
                            && YposForward > Map9Properties.slantPoints[i][2][1])) {
                        Yspeed = -Yspeed * 0.25f;
                        YposForward = Ypos + Yspeed;
                    }
                    else {
                        float a = 0;
                        float b = 0;
                        float c = 0;
                        boolean rectCorrectionCompleted = false;

                        if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][1][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (XposForward - Map9Properties.slantPoints[i][0][0])){//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0]);
                            b = (Map9Properties.slantPoints[i][0][1]);
                            c = (Map9Properties.slantPoints[i][1][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][1][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (XposForward - Map9Properties.slantPoints[i][1][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0]);
                            b = (Map9Properties.slantPoints[i][1][1]);
                            c = (Map9Properties.slantPoints[i][2][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][3][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][2][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (XposForward - Map9Properties.slantPoints[i][2][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0]);
                            b = (Map9Properties.slantPoints[i][2][1]);
                            c = (Map9Properties.slantPoints[i][3][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][3][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][0][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (XposForward - Map9Properties.slantPoints[i][3][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0]);
                            b = (Map9Properties.slantPoints[i][3][1]);
                            c = (Map9Properties.slantPoints[i][0][1]);
                        }
                        if (rectCorrectionCompleted) {
                            float d = b - c;
                            float f = (Yspeed * a) - (Xspeed * d);
                            // Reflect the velocity off the slanted edge, then halve it
                            float reflectedX = ((a * Xspeed) + (d * Yspeed) - (f * d / a))
                                    / (((d * d) / a) + a);
                            Xspeed = reflectedX * 0.5f;
                            Yspeed = (((d * reflectedX) - f) / a) * 0.5f;
                            YposForward = Ypos + Yspeed;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            }
            // c is the MainActivity field here too. The local c of the slant block is out of
            // scope.
            base.setSpeed(Xspeed, Yspeed, c);
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase toCheck, int zoomLevel, float factor)
    {
        // getX and getY are treated as the centre, with half the width and height on each side.
        // The comparisons are strict, so an item whose edge exactly touches the view's edge is not
        // visible. isSNHVisible and isGunVisible use the same test.
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns)
    {
        // Sizes are scaled from a 1080-pixel-high layout; a 720-pixel screen gives about 0.667.
        // This uses screenHeight, not the factor field.
        float factorLocal = screenHeight / 1080.0f;
        // Later draws paint over earlier ones, so enemies end up on top of vehicles, guns, scopes
        // and throwables.
        throwablesScreenManage.draw(canvas, this, zoomLevel, factorLocal, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, factorLocal, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, factorLocal, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, factorLocal, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, factorLocal, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns)
    {
        // An empty enemy list draws nothing.
        for (Enemy enemy : enemies)
        {
            enemy.drawSlapHand(canvas, this, zoomLevel, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter mainCharacter)
    {
        // When the map is not dark, the front layer draws nothing.
        if (!isDark)
            return;
        // In the dark, every obstacle casts a shadow polygon away from the character's viewpoint.
        float yForSlope, xForSlope;
        // World positions are scaled by factor and divided by zoomLevel / 3 + 1, which is 1 at
        // zoomLevel 0, 2 at zoomLevel 3 and 3 at zoomLevel 6. The view's starting point is then
        // subtracted.
        float charLeft = (mainCharacter.getPositionX() * factor / ((float) zoomLevel / 3 + 1)) - getStartingX();
        float charTop = (mainCharacter.getPositionY() * factor / ((float) zoomLevel / 3 + 1)) - getStartingY();
        // Lying prone, the character's height runs along x and its width along y. The light point
        // sits a quarter or three quarters of the height in, depending on the sign of aimX,
        // and half the width down.
        if (mainCharacter.isProne)
        {
            if (aimX < 0)
                charLeft += (factor * mainCharacter.getRealCharacterHeight() * 0.25f / ((float) zoomLevel / 3 + 1));
            else
                charLeft += (mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((float) zoomLevel / 3 + 1));
            charTop += (mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((float) zoomLevel / 3 + 1));
            xForSlope = charLeft;
            yForSlope = charTop;
        }
        else
        {
            // Standing, the light point is at the horizontal centre, a quarter of the way down.
            // For example, width 100, height 200, factor 1 and zoomLevel 3 (divisor 2) give offsets
            // 25 and 25.
            xForSlope = (float) (charLeft + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((float) zoomLevel / 3 + 1));
            yForSlope = (float) (charTop + mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((float) zoomLevel / 3 + 1));
        }
        // Each on-screen rectangle is tested against the light point (xForSlope, yForSlope). It
        // may lie wholly left of it, wholly right of it, or across it horizontally, and then
        // above, below or across it vertically. A rectangle whose box contains the light point
        // matches no branch and casts no shadow.
        for (int index = 0; index < rectLength; index++)
        {
            if (isRectOnScreen[index])
            {
                float[] xPoints = new float[2];
                // The branches below assume the starting point is the top-left corner and the
                // ending point the bottom-right one, so xPoints[0] <= xPoints[1] and yPoints[0] <=
                // yPoints[1]. Points are stored per zoom level; subtracting actualSTX and
                // actualSTY moves them onto the screen.
                xPoints[0] = rectStartingPoints[zoomLevel][index][0] - actualSTX;
                xPoints[1] = rectEndingPoints[zoomLevel][index][0] - actualSTX;
                float[] yPoints = new float[2];
                yPoints[0] = rectStartingPoints[zoomLevel][index][1] - actualSTY;
                yPoints[1] = rectEndingPoints[zoomLevel][index][1] - actualSTY;
                // Each slope belongs to the ray from the light point through one corner. That ray
                // meets the left edge x = 0 at y = yForSlope - xForSlope * slope, and the top edge
                // y = 0 at x = xForSlope - yForSlope / slope. For example, a light at (400, 300)
                // and a corner at (200, 100) give slope 1. The ray would meet x = 0 at y = -100,
                // above the screen, so it is clipped to (100, 0) on the top edge. Float division
                // by zero does not throw: a corner straight above or below the light gives an
                // infinite or NaN slope.
                float slopeTopLeft = (yForSlope - yPoints[0]) / (xForSlope - xPoints[0]);
                float slopeBottomLeft = (yForSlope - yPoints[1]) / (xForSlope - xPoints[0]);
                float slopeTopRight = (yForSlope - yPoints[0]) / (xForSlope - xPoints[1]);
                float slopeBottomRight = (yForSlope - yPoints[1]) / (xForSlope - xPoints[1]);
                // The box lies wholly left of the light, so its shadow runs off the left edge. It
                // closes through screen corner (0, 0) when the box is above the light and (0,
                // screenHeight) when it is below.
                if (xPoints[1] < xForSlope)
                {
                    if (yPoints[1] < yForSlope)
                    {
                        float left1 = ((-xForSlope) * slopeBottomLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 < 0)
                        {
                            pathRight.moveTo(-(yForSlope / slopeBottomLeft) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.moveTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        float right = ((-xForSlope) * slopeTopRight) + yForSlope;
                        if (right < 0)
                        {
                            pathRight.lineTo(-(yForSlope / slopeTopRight) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, 0);
                        // Every shadow path is painted with transparentPaint and then shadowPaint,
                        // in that order, in every branch.
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                        // When the box is above the light its top is above the light too, so the
                        // check below would fail and its else branch would also draw. This
                        // continue stops that second shadow.
                        continue;
                    }
                    if (yPoints[0] > yForSlope)
                    {
                        float left1 = ((-xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 > screenHeight)
                        {
                            pathRight.moveTo(((screenHeight - yForSlope) / slopeTopLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.moveTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((-xForSlope) * slopeBottomRight) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else
                    {
                        // The box spans the light vertically, so only the right-hand corners cast
                        // rays. The shadow fills the strip between the top-left and bottom-left
                        // screen corners.
                        float left1 = ((-xForSlope) * slopeTopRight) + yForSlope;
                        Path pathRight = new Path();
                        pathRight.moveTo(0, 0);
                        if (left1 < 0)
                        {
                            pathRight.lineTo(xForSlope - (yForSlope / slopeTopRight), 0);
                        }
                        else
                        {
                            pathRight.lineTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((-xForSlope) * slopeBottomRight) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    continue;
                }
                // Wholly right of the light: rays meet the right edge x = screenWidth at y =
                // yForSlope + (screenWidth - xForSlope) * slope.
                if (xPoints[0] > xForSlope)
                {
                    if (yPoints[1] < yForSlope)
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 < 0)
                        {
                            pathRight.moveTo(-(yForSlope / slopeTopLeft) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.moveTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomRight) + yForSlope;
                        if (right < 0)
                        {
                            pathRight.lineTo(-(yForSlope / slopeBottomRight) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, 0);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else if (yPoints[0] > yForSlope)
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopRight) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 > screenHeight)
                        {
                            pathRight.moveTo(((screenHeight - yForSlope) / slopeTopRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.moveTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomLeft) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        pathRight.moveTo(screenWidth, 0);
                        if (left1 < 0)
                        {
                            pathRight.lineTo(xForSlope - (yForSlope / slopeTopLeft), 0);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomLeft) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                }
                else if (yPoints[1] < yForSlope)
                {
                    float left = ((-xForSlope) * slopeBottomLeft) + yForSlope;
                    Path pathLeft = new Path();
                    pathLeft.moveTo(0, 0);
                    if (left < 0)
                        pathLeft.lineTo(-(yForSlope / slopeBottomLeft) + xForSlope, 0);
                    else
                        pathLeft.lineTo(0, left);
                    pathLeft.lineTo(xPoints[0], yPoints[1]);
                    pathLeft.lineTo(xPoints[1], yPoints[1]);
                    float right = ((screenWidth - xForSlope) * slopeBottomRight) + yForSlope;
                    if (right < 0)
                    {
                        pathLeft.lineTo(-(yForSlope / slopeBottomRight) + xForSlope, 0);
                        pathLeft.lineTo(0, 0);
                    }
                    else
                    {
                        pathLeft.lineTo(screenWidth, right);
                        pathLeft.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(pathLeft, transparentPaint);
                    canvas.drawPath(pathLeft, shadowPaint);
                }
                else if (yPoints[0] > yForSlope)
                {
                    float left = ((-xForSlope) * slopeTopLeft) + yForSlope;
                    Path pathLeft = new Path();
                    pathLeft.moveTo(0, screenHeight);
                    if (left > screenHeight)
                        pathLeft.lineTo(((screenHeight - yForSlope) / slopeTopLeft) + xForSlope, screenHeight);
                    else
                        pathLeft.lineTo(0, left);
                    pathLeft.lineTo(xPoints[0], yPoints[0]);
                    pathLeft.lineTo(xPoints[1], yPoints[0]);
                    float right = ((screenWidth - xForSlope) * slopeTopRight) + yForSlope;
                    if (right < 0)
                    {
                        pathLeft.lineTo(((screenHeight - yForSlope) / slopeTopRight) + xForSlope, screenHeight);
                        pathLeft.lineTo(0, screenHeight);
                    }
                    else
                    {
                        pathLeft.lineTo(screenWidth, right);
                        pathLeft.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(pathLeft, transparentPaint);
                    canvas.drawPath(pathLeft, shadowPaint);
                }
            }
        }
        for (int index = 0; index < slantLength; index++)
        {
            if (isSlantOnScreen[index])
            {
                // A slant is a four-cornered outline. Corner innerIndex is paired with (innerIndex
                // + 1) % 4, so corner 3 pairs with corner 0 and the outline closes. Each edge
                // casts its own shadow quad, and together they cover the whole shadow.
                for (int innerIndex = 0; innerIndex < 4; innerIndex++)
                {
                    Path path = new Path();
                    float[] xPoints = new float[2];
                    xPoints[0] = slantPoints[zoomLevel][index][innerIndex][0] - actualSTX;
                    xPoints[1] = slantPoints[zoomLevel][index][(innerIndex + 1) % 4][0] - actualSTX;
                    float[] yPoints = new float[2];
                    yPoints[0] = slantPoints[zoomLevel][index][innerIndex][1] - actualSTY;
                    yPoints[1] = slantPoints[zoomLevel][index][(innerIndex + 1) % 4][1] - actualSTY;
                    float slope = (yPoints[0] - yForSlope) / (xPoints[0] - xForSlope);
                    // The quadrant of the first endpoint, relative to the light, picks the screen
                    // corner the path starts from. It also picks which screen edge that endpoint's
                    // ray is clipped against.
                    boolean extremityOneX = xPoints[0] >= xForSlope;
                    boolean extremityOneY = yPoints[0] >= yForSlope;
                    if (extremityOneX)
                    {
                        float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                        if (extremityOneY)
                        {
                            path.moveTo(screenWidth, screenHeight);
                            if (right > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(screenWidth, right);
                        }
                        else
                        {
                            path.moveTo(screenWidth, 0);
                            if (right < 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(screenWidth, right);
                        }
                    }
                    else
                    {
                        float left = ((-xForSlope) * slope) + yForSlope;
                        if (extremityOneY)
                        {
                            path.moveTo(0, screenHeight);
                            if (left > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(0, left);
                        }
                        else
                        {
                            path.moveTo(0, 0);
                            if (left < 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(0, left);
                        }
                    }
                    path.lineTo(xPoints[0], yPoints[0]);
                    path.lineTo(xPoints[1], yPoints[1]);
                    slope = (yPoints[1] - yForSlope) / (xPoints[1] - xForSlope);
                    boolean extremityTwoX = xPoints[1] >= xForSlope;
                    boolean extremityTwoY = yPoints[1] >= yForSlope;
                    if (extremityTwoX)
                    {
                        if (extremityTwoY)
                        {
                            float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                            if (right > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(screenWidth, right);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two endpoints lie in diagonally opposite quadrants, one
                            // more screen corner is added. The polygon then wraps back round to
                            // its starting corner instead of cutting across the screen.
                            if (!extremityOneX && !extremityOneY)
                                path.lineTo(0, screenHeight);
                        }
                        else
                        {
                            float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                            if (right > 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(screenWidth, right);
                            path.lineTo(screenWidth, 0);
                            if (!extremityOneX && extremityOneY)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else
                    {
                        if (extremityTwoY)
                        {
                            float left = ((0 - xForSlope) * slope) + yForSlope;
                            if (left > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(0, left);
                            path.lineTo(0, screenHeight);
                            if (extremityOneX && !extremityOneY)
                                path.lineTo(0, 0);
                        }
                        else
                        {
                            float left = ((0 - xForSlope) * slope) + yForSlope;
                            if (left > 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(0, left);
                            path.lineTo(0, 0);
                            if (extremityOneX && extremityOneY)
                                path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor)
    {
        // The 500-unit margin is in world units, before scaling. At factor 1 and zoomLevel 3 it
        // becomes 250 pixels, so an enemy counts as visible a little before it enters the view.
        boolean isVisible = (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / ((float) zoomLevel / 3 + 1));
        isVisible = isVisible && (getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / ((float) zoomLevel / 3 + 1));
        return isVisible;
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase toCheck, int zoomLevel, float factor)
    {
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase toCheck, int zoomLevel, float factor)
    {
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1));
    }

    /**
     * The vehicle's extent is scaled to screen units by factor, then divided by
     * zoomLevel / 3 + 1, and compared with the screen window that starts at getStartingX and
     * getStartingY. Example: zoomLevel 3 gives a divisor of 2, so a vehicle centred at x 11, 2
     * units wide, with factor 50 covers 250 to 300. Strict comparisons mean an extent that only
     * touches a screen edge is not visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase targetVehicle, int zoomLevel, float factor) {
        boolean vehicleConditionX = getStartingX() < (factor * (targetVehicle.getX() + targetVehicle.getWidth() / 2.0F)) /
                ((float) zoomLevel / 3f + 1)
                &&
                getStartingX() + screenWidth > (factor * (targetVehicle.getX() - targetVehicle.getWidth() / 2.0F))
                        / ((float) zoomLevel / 3f + 1);
        boolean vehicleConditionY = getStartingY() < (factor * (targetVehicle.getY() + targetVehicle.getHeight() / 2.0F)) /
                ((float) zoomLevel / 3f + 1)
                &&
                getStartingY() + screenHeight > (factor * (targetVehicle.getY() - targetVehicle.getHeight() / 2.0F))
                        / ((float) zoomLevel / 3f + 1);
        if (vehicleConditionX && vehicleConditionY)
            return true;
        else
            return false;
    }

    @Override
    public boolean isPointRestricted(float currentX, float currentY) {
        for (int i = 0; i < rectLength; i++) {
            if (Map9Properties.rectStartingPoints[i][0] <= currentX
                    && currentX <= Map9Properties.rectEndingPoints[i][0]
                    && Map9Properties.rectStartingPoints[i][1] <= currentY
                    && currentY <= Map9Properties.rectEndingPoints[i][1]) {

                return true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean anyX = currentX >= Map9Properties.slantRectStartingPoints[i][0] && currentX <= Map9Properties.slantRectEndingPoints[i][0];
            boolean anyY = currentY >= Map9Properties.slantRectStartingPoints[i][1] && currentY <= Map9Properties.slantRectEndingPoints[i][1];
            // The bounding box is a cheap filter, and the four triangle tests run only for points
            // inside it.
            if (anyX && anyY) {
                //triangle calc
                int x1 = (int) Map9Properties.slantPoints[i][0][0];
                int y1 = (int) Map9Properties.slantPoints[i][0][1];

                int x2 = (int) Map9Properties.slantPoints[i][1][0];
                int y2 = (int) Map9Properties.slantPoints[i][1][1];

                // The third point is the right-angle corner made from vertex 1's x and vertex 0's
                // y, so the triangle has the shape's edge as its slanted side. The three triangles
                // below follow the same pattern for the other edges.
                int x3 = (int) Map9Properties.slantPoints[i][1][0];
                int y3 = (int) Map9Properties.slantPoints[i][0][1];

                int x = (int) currentX;
                int y = (int) currentY;

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][1][0];
                y1 = (int) Map9Properties.slantPoints[i][1][1];

                x2 = (int) Map9Properties.slantPoints[i][2][0];
                y2 = (int) Map9Properties.slantPoints[i][2][1];

                x3 = (int) Map9Properties.slantPoints[i][1][0];
                y3 = (int) Map9Properties.slantPoints[i][2][1];

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][2][0];
                y1 = (int) Map9Properties.slantPoints[i][2][1];

                x2 = (int) Map9Properties.slantPoints[i][3][0];
                y2 = (int) Map9Properties.slantPoints[i][3][1];

                x3 = (int) Map9Properties.slantPoints[i][3][0];
                y3 = (int) Map9Properties.slantPoints[i][2][1];

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][3][0];
                y1 = (int) Map9Properties.slantPoints[i][3][1];

                x2 = (int) Map9Properties.slantPoints[i][0][0];
                y2 = (int) Map9Properties.slantPoints[i][0][1];

                x3 = (int) Map9Properties.slantPoints[i][3][0];
                y3 = (int) Map9Properties.slantPoints[i][0][1];

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

            }
        }

        return false;
    }

    /**
     * Half the absolute cross product, from the shoelace formula. Dividing by 2.0 keeps the half
     * unit that integer division would drop.
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /**
     * The point is inside or on the triangle when the three sub-triangles it forms add up to the
     * whole. Integer coordinates give areas in multiples of 0.5, which doubles hold exactly for
     * moderate values, so the == comparison is exact. Example: triangle (0,0),(4,0),(0,4) has area
     * 8, and point (1,1) gives 4 + 2 + 2 = 8, so it is inside. A zero-area triangle matches only
     * points whose three sub-areas are also zero.
     */
    boolean isInside(int x1, int y1, int x2, int y2,
                     int x3, int y3, int x, int y) {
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

    /**
     * The velocity is truncated toward zero before it is stored, so 2.7 becomes 2.0 and -2.7
     * becomes -2.0. The call also sets isNadeJump.
     */
    @Override
    public void setVelocityY(float velocityY) {
VELOCITY_Y_G = (int)velocityY;
isNadeJump = true;
    }

    @Override
    public boolean isLineRestricted(float startX, float startY, float stopX, float stopY) {

        // get the min and max values for the line
        float minimumX = Math.min(startX, stopX);
        float minimumY = Math.min(startY, stopY);
        float maximumX = Math.max(startX, stopX);
        float maximumY = Math.max(startY, stopY);

        // finalX and finalY hold the end of the segment as clipped so far. Every later rectangle
        // and shape is tested against this shortened segment, and the min and max bounds are
        // refreshed after each clip to match it.
        float finalX = stopX;
        float finalY = stopY;
        for (int rectIndx = 0; rectIndx < rectLength; rectIndx++) {
            //box test
            boolean box1Test = Map9Properties.rectStartingPoints[rectIndx][0] <= minimumX &&
                    Map9Properties.rectEndingPoints[rectIndx][0] >= minimumX;
            // Together with the test above, this checks that the rectangle's x range overlaps the
            // segment's. Either the segment's min x lies inside the rectangle, or the rectangle's
            // starting x lies inside the segment. The same pair is used for y below. These tests
            // assume each rectangle's starting point is its smaller corner.
            boolean box2Test = Map9Properties.rectStartingPoints[rectIndx][0] <= maximumX &&
                    Map9Properties.rectStartingPoints[rectIndx][0] >= minimumX;
            boolean box3Test = Map9Properties.rectStartingPoints[rectIndx][1] <= minimumY &&
                    Map9Properties.rectEndingPoints[rectIndx][1] >= minimumY;
            boolean box4Test = Map9Properties.rectStartingPoints[rectIndx][1] <= maximumY &&
                    Map9Properties.rectStartingPoints[rectIndx][1] >= minimumY;

            if (!box1Test && !box2Test)
                continue;   // The line doesn't horizontally cross the rectangle, skip to the next rectangle.

            if (!box3Test && !box4Test)
                continue;   // The line doesn't vertically cross the rectangle, skip to the next rectangle.

            // direction of the line as shortened so far
            float deltaX = finalX - startX;
            float deltaY = finalY - startY;

            // Horizontal and vertical segments stop at the near edge of the rectangle. That is the
            // starting edge when moving in the positive direction and the ending edge otherwise,
            // and it applies only if the fixed coordinate lies within the rectangle's span.
            if (deltaY == 0) {
                // horizontal line (or a single point)
                if (deltaX > 0) {
                    if (startY >= Map9Properties.rectStartingPoints[rectIndx][1] && startY <= Map9Properties.rectEndingPoints[rectIndx][1]) {
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        minimumX = Math.min(startX, finalX);
                        maximumX = Math.max(startX, finalX);
                    }
                } else {
                    if (startY >= Map9Properties.rectStartingPoints[rectIndx][1] && startY <= Map9Properties.rectEndingPoints[rectIndx][1]) {
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        minimumX = Math.min(startX, finalX);
                        maximumX = Math.max(startX, finalX);
                    }
                }
            } else if (deltaX == 0) {
                // vertical line
                if (deltaY > 0) {
                    if (startX >= Map9Properties.rectStartingPoints[rectIndx][0] && startX <= Map9Properties.rectEndingPoints[rectIndx][0]) {

                        finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                        minimumY = Math.min(startY, finalY);
                        maximumY = Math.max(startY, finalY);
                    }
                } else {
                    if (startX >= Map9Properties.rectStartingPoints[rectIndx][0] && startX <= Map9Properties.rectEndingPoints[rectIndx][0]) {

                        finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                        minimumY = Math.min(startY, finalY);
                        maximumY = Math.max(startY, finalY);
                    }
                }
            } else if (deltaX > 0) {
                double dx = deltaX;
                double dy = deltaY;
                if (deltaY < 0) {
                    double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                    double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;

                    if ((test1 * test2) <= 0) {
                        // crosses the starting x edge
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        finalY = (int) (dy * (finalX - startX) / dx) + startY;
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                        if ((test2 * test3) <= 0) {
                            // crosses the ending y edge
                            finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                            finalX = (int) (dx * (finalY - startY) / dy) + startX;
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                } else {
                    double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                    double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;

                    // Example: start (0,0), stop (10,5), rectangle from (4,0) to (8,10). test1 =
                    // 0*10 - 4*5 = -20 and test2 = 10*10 - 4*5 = 80, so the starting x edge is hit
                    // and the end becomes (4, 0 + (int)(5*4/10)) = (4,2).
                    if ((test1 * test2) <= 0) {
                        // crosses the starting x edge
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                        if ((test1 * test3) <= 0) {
                            // crosses the starting y edge
                            finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                }
            } else {
                // Moving left, the ending x edge is the near one, and test1 and test2 use its two
                // corners for both y directions.
                double dx = deltaX;
                double dy = deltaY;
                double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                        (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                        (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                if (deltaY < 0) {
                    if ((test1 * test2) <= 0) {
                        // crosses the ending x edge
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                        if ((test3 * test2) <= 0) {
                            // crosses the ending y edge
                            finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                } else {
                    if ((test1 * test2) <= 0) {
                        // crosses the ending x edge
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                        if ((test3 * test1) <= 0) {
                            // crosses the starting y edge
                            finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                }
            }
        }
        // The slanted shapes are checked after the rectangles, so they only see what remains of
        // the segment after any rectangle clip.
        for (int rectIndx = 0; rectIndx < slantLength; rectIndx++) {
            //box test
            boolean box1Test = Map9Properties.slantRectStartingPoints[rectIndx][0] <= minimumX &&
                    Map9Properties.slantRectEndingPoints[rectIndx][0] >= minimumX;
            boolean box2Test = Map9Properties.slantRectStartingPoints[rectIndx][0] <= maximumX &&
                    Map9Properties.slantRectStartingPoints[rectIndx][0] >= minimumX;
            boolean box3Test = Map9Properties.slantRectStartingPoints[rectIndx][1] <= minimumY &&
                    Map9Properties.slantRectEndingPoints[rectIndx][1] >= minimumY;
            boolean box4Test = Map9Properties.slantRectStartingPoints[rectIndx][1] <= maximumY &&
                    Map9Properties.slantRectStartingPoints[rectIndx][1] >= minimumY;

            if (!box1Test && !box2Test)
                continue;   // The line doesn't horizontally cross the rectangle, skip to the next rectangle.

            if (!box3Test && !box4Test)
                continue;   // The line doesn't vertically cross the rectangle, skip to the next rectangle.

            // Each shape has four vertices. Edge k runs from vertex k to vertex (k + 1) % 4, so
            // the last edge closes back to vertex 0.
            int size = 4;
            for (int shapeIndx = 0; shapeIndx < size; shapeIndx++) {
                float deltaX = finalX - startX;
                float deltaY = finalY - startY;
                double test1 = (double) (Map9Properties.slantPoints[rectIndx][shapeIndx][1] - startY) * deltaX -
                        (double) (Map9Properties.slantPoints[rectIndx][shapeIndx][0] - startX) * deltaY;
                double test2 = (double) (Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][1] - startY) * deltaX -
                        (double) (Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][0] - startX) * deltaY;
                // If both edge ends lie strictly on the same side of the line, the edge cannot
                // cross it, so the intersection is not computed.
                if (test1 * test2 > 0) {
                    continue;
                }

                Point intersectPoint = Calculation.lineLineIntersection(
                        new Point((int) startX, (int) startY), new Point((int) finalX, (int) finalY),
                        new Point((int) Map9Properties.slantPoints[rectIndx][shapeIndx][0], (int) Map9Properties.slantPoints[rectIndx][shapeIndx][1]),
                        new Point((int) Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][0], (int) Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][1]));

                // A result of Integer.MAX_VALUE in both coordinates is treated as no intersection.
                if (intersectPoint.x == Integer.MAX_VALUE && intersectPoint.y == Integer.MAX_VALUE) {
                    continue;
                }

                if ((finalX - startX) * (intersectPoint.x - startX) < 0 || (finalY - startY) * (intersectPoint.y - startY) < 0) {
                    continue; //the intercept point is not in the direction of the line
                }

                float newX = intersectPoint.x;
                float newY = intersectPoint.y;

                // Squared distances are enough to pick the nearer point, so no square root is
                // taken. Only an intersection closer than the current end shortens the segment, so
                // the nearest hit across all edges wins.
                float distNew = (newX - startX) * (newX - startX) + (newY - startY) * (newY - startY);
                float distOld = (finalX - startX) * (finalX - startX) + (finalY - startY) * (finalY - startY);

                if (distNew < distOld) {
                    //this intercept is closer to line start
                    finalX = newX;
                    finalY = newY;
                    minimumX = Math.min(startX, finalX);
                    minimumY = Math.min(startY, finalY);
                    maximumX = Math.max(startX, finalX);
                    maximumY = Math.max(startY, finalY);
                }
            }

        }
        // Exact float comparison works here because finalX and finalY are only copies of stopX and
        // stopY until a clip replaces them.
        if (finalX == stopX && finalY == stopY)
            return false;

        return true;

    }

    /**
     * Returns the field itself, so callers share the same list instance.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        //PHYSICS
        //GRAVITY STARTS
        long Time;
        if(enemy.isOnSurface)
        {
            // lastTime is reset every grounded step, so airborne time counts from the moment of
            // leaving the surface.
            enemy.lastTime=System.currentTimeMillis();// now time is zero
            Time=0;
        }
        else
            Time=System.currentTimeMillis()-enemy.lastTime;
        // Elapsed time is counted in units of 33 ms, so 66 ms gives a multiplier of 2.
        double gravityMultiplySub=(double) Time / 33.0;
        float tempW=enemy.getWidth();
        float tempH=enemy.getHeight();

        // While on a surface the multiplier is 0, so a jump velocity would do nothing. Forcing 1
        // lets the jump start this step.
        if(gravityMultiplySub== 0 && enemy.VELOCITY_Y !=0)
            gravityMultiplySub=1;

        float tempX=enemy.POSITION_X;
        float tempY=enemy.POSITION_Y;
        float max_y_temp= tempY+tempH;
        float temp=enemy.DIRECTION_Y;// previous DIRECTION_Y
        float max_x_temp= tempX+tempW;
        float newDY;

        // DIRECTION_Y holds the total vertical displacement since leaving the surface, v*t +
        // g*t²/2, truncated to int. For example, VELOCITY_Y=-20, GRAVITY_Y=2 and 66 ms (t=2) give
        // -40+4=-36.
        enemy.DIRECTION_Y=(int)((enemy.VELOCITY_Y*gravityMultiplySub)+(0.5*(double)GRAVITY_Y*gravityMultiplySub*gravityMultiplySub));//DIRECTION_Y has new loc

        // Subtracting the previous total gives this step's displacement. Positive y points down,
        // as the landing check below uses it.
        newDY=enemy.DIRECTION_Y-temp;//new velocity added
        // A zero step still probes GRAVITY_Y*2 downward, so ground under the enemy keeps being
        // detected. Only downward steps are capped; upward steps are not.
        if(newDY==0)
            newDY=GRAVITY_Y*2;
        else if(newDY>MAX_VELOCITY)
            newDY=MAX_VELOCITY;
        float newX=(int)enemy.DIRECTION_X+tempX;
        float newY=tempY+newDY;
        float max_x=newX+tempW;
        float max_y=newY+tempH;

        //cheking if it is on edges
        if(enemy.DIRECTION_X>0)
        {
                // Horizontal movement is resolved first against the old Y span. Only a rectangle
                // edge lying between the old and new right side stops the enemy, 1 px short. A
                // body already overlapping a rectangle is not pushed out.
                for(int i=0;i< rectLength; i++)
                {
                    boolean partOfY=((Map9Properties.rectStartingPoints[i][1]<=tempY&& Map9Properties.rectEndingPoints[i][1]>=tempY)||(Map9Properties.rectStartingPoints[i][1]<=max_y_temp&& Map9Properties.rectEndingPoints[i][1]>=max_y_temp));
                    if(partOfY||((tempY<=Map9Properties.rectStartingPoints[i][1]&& max_y_temp>=Map9Properties.rectStartingPoints[i][1])||tempY<=Map9Properties.rectEndingPoints[i][1]&& max_y_temp>=Map9Properties.rectEndingPoints[i][1]))
                    {
                        if(Map9Properties.rectStartingPoints[i][0]>=max_x_temp&& Map9Properties.rectStartingPoints[i][0]<=max_x)
                        {
                            max_x=Map9Properties.rectStartingPoints[i][0]-1;
                            newX=max_x-tempW;
                        }
                    }
                }
        }
        else if (enemy.DIRECTION_X<0)
        {
            for(int i=0;i< rectLength; i++)
            {
                boolean partOfY=((Map9Properties.rectEndingPoints[i][1]>=tempY&& Map9Properties.rectStartingPoints[i][1]<=tempY)||(Map9Properties.rectEndingPoints[i][1]>=max_y_temp&& Map9Properties.rectStartingPoints[i][1]<=max_y_temp));
                if(partOfY||((max_y_temp>=Map9Properties.rectEndingPoints[i][1]&& tempY<=Map9Properties.rectEndingPoints[i][1])||max_y_temp>=Map9Properties.rectStartingPoints[i][1]&& tempY<=Map9Properties.rectStartingPoints[i][1]))
                {
                    if(Map9Properties.rectEndingPoints[i][0]<=tempX&& Map9Properties.rectEndingPoints[i][0]>=newX)
                    {
                        newX=Map9Properties.rectEndingPoints[i][0]+1;
                        max_x=newX+tempW;
                    }
                }
            }
        }
        // cheking if it is on top of it
        float right_x=newX+tempW;
        boolean onSurface;
        if(newDY>0)
        {
            onSurface=false;
                // Vertical movement is resolved after horizontal, using the corrected newX. A
                // rectangle top between the old and new feet lands the enemy 1 px above it.
                for(int i = 0; i< rectLength; i++)
                {
                    boolean partOfX=((Map9Properties.rectStartingPoints[i][0]<=newX&& Map9Properties.rectEndingPoints[i][0]>=newX)||(Map9Properties.rectStartingPoints[i][0]<=right_x&& Map9Properties.rectEndingPoints[i][0]>=right_x));
                    if(partOfX||((newX<=Map9Properties.rectStartingPoints[i][0]&& right_x>=Map9Properties.rectStartingPoints[i][0])||(newX<=Map9Properties.rectEndingPoints[i][0]&& right_x>=Map9Properties.rectEndingPoints[i][0])))
                    {
                        if(Map9Properties.rectStartingPoints[i][1]>=max_y_temp&& Map9Properties.rectStartingPoints[i][1]<=max_y)
                        {
                            max_y=Map9Properties.rectStartingPoints[i][1]-1;
                            newY=max_y-tempH;
                            enemy.gravityJumpTimeReset();
                            onSurface=true;
                        }
                    }
                }

        }
        else
        {
            if(newDY<0)// moving up
            {
                // A rectangle bottom between the new and old head stops the rise 1 px below it.
                // onSurface stays false.
                for(int i=0;i< rectLength; i++)
                {
                    boolean partOfX=((Map9Properties.rectEndingPoints[i][0]>=newX&& Map9Properties.rectStartingPoints[i][0]<=newX)||(Map9Properties.rectEndingPoints[i][0]>=right_x&& Map9Properties.rectStartingPoints[i][0]<=right_x));
                    if(partOfX||((newX<=Map9Properties.rectEndingPoints[i][0]&& right_x>=Map9Properties.rectEndingPoints[i][0])||(right_x>=Map9Properties.rectStartingPoints[i][0]&& newX<=Map9Properties.rectStartingPoints[i][0])))
                    {
                        if(Map9Properties.rectEndingPoints[i][1]<=tempY&& Map9Properties.rectEndingPoints[i][1]>=newY)
                        {
                            newY=Map9Properties.rectEndingPoints[i][1]+1;
                            enemy.gravityJumpTimeReset();
                            max_y=newY+tempH;
                        }
                    }
                }
            }
            onSurface=false;
        }
        //FOR SLANT
        //slant top jump

        for(int i=0; i< slantLength; i++)
        {
            boolean partOfX=((newX>= Map9Properties.slantRectStartingPoints[i][0]&&newX<=Map9Properties.slantRectEndingPoints[i][0])||(max_x>= Map9Properties.slantRectStartingPoints[i][0]&&max_x<=Map9Properties.slantRectEndingPoints[i][0]));
            boolean partOfY=((newY>= Map9Properties.slantRectStartingPoints[i][1]&&newY<=Map9Properties.slantRectEndingPoints[i][1])||(max_y>= Map9Properties.slantRectStartingPoints[i][1]&&max_y<=Map9Properties.slantRectEndingPoints[i][1]));
            if ((partOfX&&partOfY))
            {
                    // Corners 0..3 of each slant are its left, top, right and bottom points. A
                    // body spanning the left or right corner height is pushed out sideways.
                    if(newY<=Map9Properties.slantPoints[i][0][ 1]&&max_y>=Map9Properties.slantPoints[i][0][ 1]&&max_x<Map9Properties.slantPoints[i][1][ 0])// left of the slant
                    {
                        max_x=Map9Properties.slantPoints[i][0][ 0]-1;
                        newX=max_x-tempW;
                    }
                    else if(newY<=Map9Properties.slantPoints[i][2][ 1]&&max_y>=Map9Properties.slantPoints[i][2][ 1]&&newX>Map9Properties.slantPoints[i][1][ 0])// right of the slant
                    {
                        newX=Map9Properties.slantPoints[i][2][ 0]+1;
                        max_x=newX+tempW;
                    }
                    else
                    {
                        if(newX<=Map9Properties.slantPoints[i][1][ 0]&&max_x>=Map9Properties.slantPoints[i][1][ 0]&&max_y<Map9Properties.slantPoints[i][2][ 1])// above the top point
                        {
                            max_y=Map9Properties.slantPoints[i][1][ 1]-1;
                            newY=max_y-tempH;
                            enemy.gravityJumpTimeReset();
                        }
                        else
                        {
                            // Hitting the bottom point stops upward motion. `continue` keeps
                            // onSurface unchanged.
                            if(newX<=Map9Properties.slantPoints[i][3][ 0]&&max_x>=Map9Properties.slantPoints[i][3][ 0]&&newY>Map9Properties.slantPoints[i][2][ 1])// below the bottom point
                            {
                                newY=Map9Properties.slantPoints[i][3][ 1]+1;
                                enemy.gravityJumpTimeReset();
                                max_y=newY+tempH;
                                continue;
                            }
                            //slant its down
                            // right arrow facing down(left top)
                            if(max_x>= Map9Properties.slantPoints[i][0][0]&& max_x<=Map9Properties.slantPoints[i][1][0]&&max_y<=Map9Properties.slantPoints[i][0][1]&&max_y>=Map9Properties.slantPoints[i][1][1]
                                    &&(max_y-Map9Properties.slantPoints[i][0][1])*(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0])>=(Map9Properties.slantPoints[i][1][1]-Map9Properties.slantPoints[i][0][1])*(max_x-Map9Properties.slantPoints[i][0][0]))
                            {
                                max_y=Map9Properties.slantPoints[i][0][1]+(Map9Properties.slantPoints[i][1][1]- Map9Properties.slantPoints[i][0][1])*(max_x-Map9Properties.slantPoints[i][0][0])/(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0]);
                                newY=max_y-tempH;
                                enemy.gravityJumpTimeReset();
                                newX=max_x-tempW;
                            }
                            //left arrow facing down(left top)
                            else if(newX>= Map9Properties.slantPoints[i][1][0]&& newX<=Map9Properties.slantPoints[i][2][0]&&max_y<=Map9Properties.slantPoints[i][2][1]&&max_y>=Map9Properties.slantPoints[i][1][1]
                                    &&(max_y- Map9Properties.slantPoints[i][1][1])*(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0])>=(Map9Properties.slantPoints[i][2][1]-Map9Properties.slantPoints[i][1][1])*(newX-Map9Properties.slantPoints[i][1][0]))
                            {
                                max_y=Map9Properties.slantPoints[i][1][1]+(Map9Properties.slantPoints[i][2][1]- Map9Properties.slantPoints[i][1][1])*(newX-Map9Properties.slantPoints[i][1][0])/(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0]);
                                enemy.gravityJumpTimeReset();
                                newY=max_y-tempH;
                                max_x=newX+tempW;
                            }
                            else
                            {
                                //SLANT TOP JUMP NOW

                                //right upper side and down facing left(right top)
                                if(newX>= Map9Properties.slantPoints[i][3][0]&& newX<=Map9Properties.slantPoints[i][2][0]&&newY<=Map9Properties.slantPoints[i][3][1]&&newY>=Map9Properties.slantPoints[i][2][ 1]
                                        &&(newY- Map9Properties.slantPoints[i][2][1])*(Map9Properties.slantPoints[i][3][0]-Map9Properties.slantPoints[i][2][ 0])>=(Map9Properties.slantPoints[i][3][ 1]-Map9Properties.slantPoints[i][2][ 1])*(newX- Map9Properties.slantPoints[i][2][ 0]))
                                {
                                    // project the position onto the slant edge
                                    float c= Map9Properties.slantPoints[i][2][ 0]* Map9Properties.slantPoints[i][3][ 1]- Map9Properties.slantPoints[i][3][ 0]* Map9Properties.slantPoints[i][2][ 1];
                                    float a=(Map9Properties.slantPoints[i][3][ 1]- Map9Properties.slantPoints[i][2][ 1]);
                                    float b=(Map9Properties.slantPoints[i][3][ 0]- Map9Properties.slantPoints[i][2][ 0]);
                                    float ay=newY*a;
                                    // projY is the y of the foot of the perpendicular from
                                    // (newX,newY) to the line through corners 2 and 3. The next
                                    // line solves x on that same line, then both move 1 px off the
                                    // edge.
                                    float projY=(ay*a+newX*a*b-c*b)/((a*a)+(b*b));
                                    newX=(ay+newX*b-a*projY)/b+1;
                                    newY=projY+1;
                                    max_x=newX+tempW;
                                    max_y=newY+tempH;
                                    continue;
                                }
                                //slant top left arrow and facing right
                                if(max_x>= Map9Properties.slantPoints[i][0][0]&& max_x<=Map9Properties.slantPoints[i][3][0]&&newY<=Map9Properties.slantPoints[i][3][1]&&newY>=Map9Properties.slantPoints[i][0][ 1]
                                        &&(newY- Map9Properties.slantPoints[i][3][1])*(Map9Properties.slantPoints[i][0][0]-Map9Properties.slantPoints[i][3][ 0])>=(Map9Properties.slantPoints[i][0][ 1]-Map9Properties.slantPoints[i][3][ 1])*(max_x- Map9Properties.slantPoints[i][3][ 0]))
                                {
                                    // project the position onto the slant edge
                                    float c= Map9Properties.slantPoints[i][3][ 0]* Map9Properties.slantPoints[i][0][ 1]- Map9Properties.slantPoints[i][0][ 0]* Map9Properties.slantPoints[i][3][ 1];
                                    float a=(Map9Properties.slantPoints[i][0][ 1]- Map9Properties.slantPoints[i][3][ 1]);
                                    float b=(Map9Properties.slantPoints[i][0][ 0]- Map9Properties.slantPoints[i][3][ 0]);
                                    float ay=newY*a;
                                    // This is the same perpendicular projection as the right-hand
                                    // bottom edge, but of the right-bottom corner (max_x,newY)
                                    // onto the line through corners 3 and 0. max_x is then stepped
                                    // 1 px left.
                                    float projY=(ay*a+max_x*a*b-c*b)/((a*a)+(b*b));
                                    max_x=(ay+max_x*b-a*projY)/b-1;
                                    newY=projY+1;
                                    newX=max_x-tempW;
                                    max_y=newY+tempH;
                                }
                                // Inside the bounding box but not touching a top edge, or after a
                                // bottom-edge push, this slant does not mark the enemy as on a
                                // surface.
                                continue;
                            }
                        }
                        // onSurface is set only after a side clamp, a top-point snap or a top-edge
                        // snap. The bottom-point, bottom-edge and no-contact paths all `continue`
                        // past it, so they leave it unchanged.
                        onSurface=true;
                    }
            }
        }
        enemy.POSITION_X=newX;
        enemy.POSITION_Y=newY;
        enemy.isOnSurface=onSurface;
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

    /**
     * Map bounds are fixed at 9600 wide by 4000 high.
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
        return 9;
    }

    /**
     * Each bot's state lives in parallel lists, all indexed by the bot's position in
     * Sockets.botSockets (and Sockets.botSocketIds). Every list must hold an entry for every bot
     * socket, in the same order, or get(i) throws.
     */
    private class BotThread extends Thread {
        /**
         * These lists run in parallel and are indexed by bot position in Sockets.botSockets. Every
         * list must get exactly one entry per bot, added in the same order.
         */
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX= new ArrayList<>();
        private final List<Integer> positionY= new ArrayList<>();
        private final List<Byte> botGunType= new ArrayList<>();
        private final List<Boolean> botDead= new ArrayList<>();
        private final List<Boolean> botOnSurface= new ArrayList<>();
        private final List<Boolean> botSurfaceFixed= new ArrayList<>();
        private final List<Integer> botOrientation= new ArrayList<>();
        private final List<Integer> botPositionIndex= new ArrayList<>();
        private final List<Integer> verticalVelocity= new ArrayList<>();
        private final List<Long> botDeathTime= new ArrayList<>();
        private final List<Long> botReloadTime= new ArrayList<>();
        /**
         * This table is indexed by gun type as stored in botGunType. Type 0, the starting value,
         * gets a very long wait.
         */
        public long reloadTime[]=new long[]{999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};

        BotThread(){
            int i=0;
            for (final Socket socket: Sockets.botSockets) {
                // i is copied into a final so each listener, which runs later, keeps its own bot
                // index.
                final int botIndex=i;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // The value is 0..15, so spawnIndex needs at least 16 entries, each valid in
                // positionX and positionY.
                int yes=(int)(Math.random()*16);

                positionX.add(Map9BotProperties.positionX[Map9BotProperties.spawnIndex[yes]]);
                positionY.add(Map9BotProperties.positionY[Map9BotProperties.spawnIndex[yes]]);
                botPositionIndex.add(Map9BotProperties.spawnIndex[yes]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());

                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // The update runs on the UI thread and changes the bot lists under the
                        // botHealth lock, which the bot thread holds too.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int dam = data.getInt("damage");
                                    int by;
                                    // values above 1000 carry the attacker in the thousands
                                    if(dam>1000)
                                    {
                                        // For example, damage 3025 gives by=3 and dam=25. Exactly
                                        // 1000 is not split.
                                        int multiple=dam/1000;
                                        by=multiple;
                                        dam=dam%1000;
                                    }
                                    else
                                    {
                                        by=dam;
                                    }
                                    int socketId=data.getInt("socket");
                                    synchronized (botHealth) {
                                    botHealth.set(botIndex, botHealth.get(botIndex)-dam);
                                    // The botDead guard emits onDead only once per death, even if
                                    // further hits drive health lower.
                                    if(botHealth.get(botIndex)<=0&&!botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        if(isDeathMatch){
                                            // The death time is recorded only in death match.
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        JSONObject res=new JSONObject();
                                        res.put("socket", socketId);
                                        res.put("by", by);
                                        socket.emit("onDead", res);
                                    }
                                    }
                                }catch (Exception e){
                                    // A missing key or a non-JSONObject payload lands here. If
                                    // that happens before the health update, health is left
                                    // unchanged.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                i++;
            }
        }

        @Override
        public void run() {
            // One pass updates every bot, then sleeps 60 ms. The thread ends only when botSockets
            // becomes empty.
            while (Sockets.botSockets.size() != 0) {
                // i must advance once per socket, even when a bot's update throws, to stay aligned
                // with the parallel lists.
                int i = 0;
                for (Socket socket : Sockets.botSockets) {

                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        synchronized (botHealth) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A bot that died from an earlier throwable in this pass ignores the
                            // rest, so it emits onDead only once.
                            if (botDead.get(i))
                                break;
                            float height;
                            float width;
                            // Hitbox per orientation: 1 uses two thirds of the height, 2 swaps
                            // width and height, anything else is full size.
                            switch (botOrientation.get(i)) {
                                case 0:
                                case 3:
                                default:
                                    height = c.gameView.mainCharacter.getRealCharacterHeight();
                                    width = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 1:
                                    height = (c.gameView.mainCharacter.getRealCharacterHeight() * 2f / 3f);
                                    width = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    height = c.gameView.mainCharacter.getRealCharacterWidth();
                                    width = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                            }
                            float diffX = positionX.get(i) + width / 2 - base.getX();
                            float diffY = positionY.get(i) + height / 2 - base.getY();
                            float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY);
                            if (base.getType() == Base.POISON_GAS) {
                                if (distance < 300 && botHealth.get(i) > 0) {
                                    // Gas damage falls off linearly inside 300 px and repeats on
                                    // every 60 ms tick while the gas exists. At distance 0 it
                                    // takes 6, at 150 it takes 3.
                                    botHealth.set(i, botHealth.get(i) - (300 - distance) * 6 / 300);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject dat = new JSONObject();
                                            dat.put("socket", base.getSocketID());
                                            // The "by" value tells which throwable killed the bot:
                                            // -1 gas, -2 grenade, -3 missile, -4 molotov.
                                            dat.put("by", -1);
                                            socket.emit("onDead", dat);
                                            botDead.set(i, true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.GRANADE) {
                                // Grenade and missile damage need a clear line from the bot's
                                // centre to the blast point. Gas and molotov do not.
                                if (!isLineRestricted(positionX.get(i) + width / 2, positionY.get(i) + height / 2, base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                // Peak damage depends on stance: 140 for orientation
                                                // 1, 100 for orientation 2, 180 otherwise. For
                                                // example, standing 250 px away costs 250 * 180 /
                                                // 500 = 90.
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject dat = new JSONObject();
                                                dat.put("socket", base.getSocketID());
                                                dat.put("by", -2);
                                                socket.emit("onDead", dat);
                                                botDead.set(i, true);
                                                if (isDeathMatch)
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MISSILE) {
                                if (!isLineRestricted(positionX.get(i) + width / 2, positionY.get(i) + height / 2, base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject dat = new JSONObject();
                                                dat.put("socket", base.getSocketID());
                                                dat.put("by", -3);
                                                socket.emit("onDead", dat);
                                                botDead.set(i, true);
                                                if (isDeathMatch)
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MOLOTOV) {
                                if (distance < 200 && botHealth.get(i) > 0) {
                                    // Molotov works like gas with a 200 px radius: up to 6 per
                                    // tick, for example 3 at 100 px.
                                    botHealth.set(i, botHealth.get(i) - (200 - distance) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject dat = new JSONObject();
                                            dat.put("socket", base.getSocketID());
                                            dat.put("by", -4);
                                            socket.emit("onDead", dat);
                                            if (isDeathMatch)
                                                botDeathTime.set(i, System.currentTimeMillis());
                                            botDead.set(i, true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }

                    JSONObject dat = new JSONObject();
                    boolean xFixed, yFixed;
                    try {

                        // The closest target wins. If none is found, the aim stays (1, 0).
                        double min = Double.MAX_VALUE;
                        float dirX = 1, dirY = 0;
                        for (Enemy enemy : enemies) {
                            // Skips the bot itself and dead enemies.
                            if (enemy.socketID == Sockets.botSocketIds.get(i) || enemy.isDead)
                                continue;
                            // Each axis gets a random offset of -99..100 px, so both target choice
                            // and aim are jittered on every tick.
                            float diffX = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200) + 100;
                            float diffY = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200) + 100;
                            double distSquared = diffX * diffX + diffY * diffY;
                            if (distSquared < min) {
                                min = distSquared;
                                float distance = (float) Math.sqrt(distSquared);
                                dirX = diffX / distance;
                                dirY = diffY / distance;
                            }
                        }
                        // The local main character is checked last with the same jitter. It
                        // replaces the enemy target only if it is closer and alive.
                        float diffX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                        float diffY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);
                        double distSquared = diffX * diffX + diffY * diffY;
                        if (distSquared < min && !c.gameView.mainCharacter.isDead) {
                            float distance = (float) Math.sqrt(distSquared);
                            dirX = diffX / distance;
                            dirY = diffY / distance;
                        }

                        // Dead bots do not steer. Depending on botOnSurface they either fall or
                        // drop their gun.
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                // botSurfaceFixed makes the gun drop happen only once per death.
                                // It is cleared only on respawn.
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i, true);
                                    // a dead bot that has landed drops its gun as a pickup
                                    if (botGunType.get(i) != 0) {
                                        // Gun types not listed in the switch drop 30 and 200.
                                        int ammo = 30;
                                        int normalAmmo = 200;
                                        switch (botGunType.get(i)) {
                                            case 2:
                                                ammo = 6;
                                                normalAmmo = 50;
                                                break;
                                            case 1:
                                                ammo = 10;
                                                normalAmmo = 100;
                                                break;
                                            case 9:
                                                ammo = 8;
                                                normalAmmo = 50;
                                                break;
                                            case 8:
                                                ammo = 5;
                                                normalAmmo = 50;
                                                break;
                                            case 10:
                                            case 12:
                                                ammo = 20;
                                                normalAmmo = 100;
                                                break;
                                            case 11:
                                                ammo = 5;
                                                normalAmmo = 20;
                                                break;
                                        }
                                        // Random pickup index in 100..1,000,000,098. "i" is -1
                                        // because this pickup has no existing map index.
                                        int index = new Random().nextInt(999999999) + 100;
                                        JSONObject data = new JSONObject();
                                        try {
                                            data.put("i", -1);
                                            data.put("t", 4);
                                            data.put("ud", 2);
                                            data.put("in", botGunType.get(i));
                                            data.put("x", positionX.get(i));
                                            data.put("y", positionY.get(i));
                                            data.put("nIndex", index);
                                            data.put("lb", ammo);
                                            data.put("rb", normalAmmo);
                                            socket.emit("pickedUp", data);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else {
                                // falling dead bot: two gravity steps per tick against rects and slants
                                for (int k = 0; k < 2; ++k) {
                                    // The dead bot's box is 69 px wide and 150 px tall, with its
                                    // top-left corner at the stored position.
                                    float leftX = positionX.get(i);
                                    float topY = positionY.get(i);
                                    float rightX = leftX + 69;
                                    float bottomY = topY + 150;
                                    // The next position uses the velocity from before this step's
                                    // increase, so each half step moves velocity / 2.
                                    float nextTopY = topY + verticalVelocity.get(i) / 2f;
                                    float nextBottomY = bottomY + verticalVelocity.get(i) / 2f;
                                    // A velocity within [-1, 1] is reset to 2 rather than
                                    // incremented. Otherwise it grows by 2 per half step, up to
                                    // 54.
                                    if (verticalVelocity.get(i) <= 1 && verticalVelocity.get(i) >= -1)
                                        verticalVelocity.set(i, 2);
                                    else
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);
                                    if (verticalVelocity.get(i) > 54)
                                        verticalVelocity.set(i, 54);

                                    // When falling, only rect tops can stop the bot. When rising,
                                    // only rect bottoms can.
                                    if (verticalVelocity.get(i) > 0) {

                                        for (int j = 0; j < rectLength; ++j) {


                                                // a: a bot edge lies inside the rect's x range. b: a
                                                // rect edge lies inside the bot's. Together they
                                                // detect any horizontal overlap, including a rect
                                                // narrower than the bot.
                                                boolean a = (Map9Properties.rectStartingPoints[j][0] <= leftX && Map9Properties.rectEndingPoints[j][0] >= leftX) || (Map9Properties.rectStartingPoints[j][0] <= rightX && Map9Properties.rectEndingPoints[j][0] >= rightX);
                                                boolean b = (leftX <= Map9Properties.rectStartingPoints[j][0] && rightX >= Map9Properties.rectStartingPoints[j][0]) || (leftX <= Map9Properties.rectEndingPoints[j][0] && rightX >= Map9Properties.rectEndingPoints[j][0]);
                                                boolean c = a || b;

                                                // The rect top lies between the current and the next
                                                // bottom, so the bot would cross it this step. It is
                                                // placed 1 px above the top and marked as landed.
                                                if (c && (Map9Properties.rectStartingPoints[j][1] >= bottomY && Map9Properties.rectStartingPoints[j][1] <= nextBottomY)) {
                                                    nextBottomY = Map9Properties.rectStartingPoints[j][1] - 1;
                                                    nextTopY = nextBottomY - 150;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                }
                                        }
                                    } else {
                                        for (int j = 0; j < rectLength; ++j) {
                                                boolean a = (Map9Properties.rectEndingPoints[j][0] >= leftX && Map9Properties.rectStartingPoints[j][0] <= leftX) || (Map9Properties.rectEndingPoints[j][0] >= rightX && Map9Properties.rectStartingPoints[j][0] <= rightX);
                                                boolean b = (leftX <= Map9Properties.rectEndingPoints[j][0] && rightX >= Map9Properties.rectEndingPoints[j][0]) || (rightX >= Map9Properties.rectStartingPoints[j][0] && leftX <= Map9Properties.rectStartingPoints[j][0]);
                                                boolean c = a || b;
                                                // A ceiling crossed while rising puts the top 1 px
                                                // below it and stops vertical motion, without
                                                // landing.
                                                if (c && (Map9Properties.rectEndingPoints[j][1] <= topY && Map9Properties.rectEndingPoints[j][1] >= nextTopY)) {
                                                    nextTopY = Map9Properties.rectEndingPoints[j][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    nextBottomY = nextTopY + 150;
                                                }
                                        }
                                    }

                                    // The branches below treat slantPoints[j] as a four-corner
                                    // shape: [0] left, [1] top, [2] right, [3] bottom. The
                                    // bounding box from slantRectStartingPoints/EndingPoints
                                    // filters first. Only the first matching branch applies, so
                                    // side pushes take precedence over landing on the top corner,
                                    // and the sloped edges are tried last.
                                    for (int j = 0; j < slantLength; ++j) {


                                            // a/b: either vertical side of the bot is inside the
                                            // box. c/d: the next top or bottom is inside it.
                                            boolean a = (leftX >= Map9Properties.slantRectStartingPoints[j][0] && leftX <= Map9Properties.slantRectEndingPoints[j][0]);
                                            boolean b = (rightX >= Map9Properties.slantRectStartingPoints[j][0] && rightX <= Map9Properties.slantRectEndingPoints[j][0]);
                                            boolean c = (nextTopY >= Map9Properties.slantRectStartingPoints[j][1] && nextTopY <= Map9Properties.slantRectEndingPoints[j][1]);
                                            boolean d = (nextBottomY >= Map9Properties.slantRectStartingPoints[j][1] && nextBottomY <= Map9Properties.slantRectEndingPoints[j][1]);
                                            boolean e = ((a || b) && (c || d));
                                            if (e) {
                                                // The bot spans the height of the left corner and is
                                                // left of the top corner, so it is pushed 1 px left
                                                // of the left corner.
                                                if (nextTopY <= Map9Properties.slantPoints[j][0][1] && nextBottomY >= Map9Properties.slantPoints[j][0][1] && rightX < Map9Properties.slantPoints[j][1][0]) {
                                                    rightX = Map9Properties.slantPoints[j][0][0] - 1;
                                                    leftX = rightX - 69;
                                                } else if (nextTopY <= Map9Properties.slantPoints[j][2][1] && nextBottomY >= Map9Properties.slantPoints[j][2][1] && leftX > Map9Properties.slantPoints[j][1][0]) {
                                                    leftX = Map9Properties.slantPoints[j][2][0] + 1;
                                                    rightX = leftX + 69;
                                                } else if (leftX <= Map9Properties.slantPoints[j][1][0] && rightX >= Map9Properties.slantPoints[j][1][0] && nextBottomY < Map9Properties.slantPoints[j][2][1]) {
                                                    nextBottomY = Map9Properties.slantPoints[j][1][1] - 1;
                                                    nextTopY = nextBottomY - 150;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                } else if (leftX <= Map9Properties.slantPoints[j][3][0] && rightX >= Map9Properties.slantPoints[j][3][0] && nextTopY > Map9Properties.slantPoints[j][2][1]) {
                                                    nextTopY = Map9Properties.slantPoints[j][3][1] + 1;
                                                    nextBottomY = nextTopY + 150;
                                                    verticalVelocity.set(i, 0);
                                                } else if (rightX >= Map9Properties.slantPoints[j][0][0] && rightX <= Map9Properties.slantPoints[j][1][0]
                                                        && nextBottomY <= Map9Properties.slantPoints[j][0][1] && nextBottomY >= Map9Properties.slantPoints[j][1][1]
                                                        && (nextBottomY - Map9Properties.slantPoints[j][0][1]) * (Map9Properties.slantPoints[j][1][0] - Map9Properties.slantPoints[j][0][0]) >= (Map9Properties.slantPoints[j][1][1] - Map9Properties.slantPoints[j][0][1]) * (rightX - Map9Properties.slantPoints[j][0][0])) {
                                                    // The bottom-right corner is below the upper-left
                                                    // edge from [0] to [1]. The branch condition
                                                    // compares cross products so it needs no division.
                                                    // The bottom snaps onto that edge at rightX.
                                                    // Example: [0]=(0,100), [1]=(100,0), rightX=50 gives
                                                    // nextBottomY = 100 + (-100) * 50 / 100 = 50.
                                                    nextBottomY = Map9Properties.slantPoints[j][0][1] + (Map9Properties.slantPoints[j][1][1] - Map9Properties.slantPoints[j][0][1]) * (rightX - Map9Properties.slantPoints[j][0][0]) / (Map9Properties.slantPoints[j][1][0] - Map9Properties.slantPoints[j][0][0]);
                                                    nextTopY = nextBottomY - 150;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    leftX = rightX - 69;
                                                } else if (leftX >= Map9Properties.slantPoints[j][1][0] && leftX <= Map9Properties.slantPoints[j][2][0]
                                                        && nextBottomY <= Map9Properties.slantPoints[j][2][1] && nextBottomY >= Map9Properties.slantPoints[j][1][1]
                                                        && (nextBottomY - Map9Properties.slantPoints[j][1][1]) * (Map9Properties.slantPoints[j][2][0] - Map9Properties.slantPoints[j][1][0]) >= (Map9Properties.slantPoints[j][2][1] - Map9Properties.slantPoints[j][1][1]) * (leftX - Map9Properties.slantPoints[j][1][0])) {
                                                    // Same for the bottom-left corner against the
                                                    // upper-right edge from [1] to [2], evaluated at
                                                    // leftX.
                                                    nextBottomY = Map9Properties.slantPoints[j][1][1] + (Map9Properties.slantPoints[j][2][1] - Map9Properties.slantPoints[j][1][1]) * (leftX - Map9Properties.slantPoints[j][1][0]) / (Map9Properties.slantPoints[j][2][0] - Map9Properties.slantPoints[j][1][0]);
                                                    nextTopY = nextBottomY - 150;
                                                    rightX = leftX + 69;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                } else if (leftX >= Map9Properties.slantPoints[j][3][0] && leftX <= Map9Properties.slantPoints[j][2][0]
                                                        && nextTopY <= Map9Properties.slantPoints[j][3][1] && nextTopY >= Map9Properties.slantPoints[j][2][1]
                                                        && (nextTopY - Map9Properties.slantPoints[j][2][1]) * (Map9Properties.slantPoints[j][3][0] - Map9Properties.slantPoints[j][2][0]) >= (Map9Properties.slantPoints[j][3][1] - Map9Properties.slantPoints[j][2][1]) * (leftX - Map9Properties.slantPoints[j][2][0])) {
                                                    // project the corner onto the slanted edge
                                                    float dirAngle = (Map9Properties.slantPoints[j][2][0] * Map9Properties.slantPoints[j][3][1] - Map9Properties.slantPoints[j][3][0] * Map9Properties.slantPoints[j][2][1]);
                                                    // The top-left corner has crossed the lower-right
                                                    // edge from [2] to [3]. It is moved to its
                                                    // perpendicular foot on that line, plus 1 px, and
                                                    // vertical speed is kept.
                                                    float dy = Map9Properties.slantPoints[j][3][1] - Map9Properties.slantPoints[j][2][1];
                                                    float dx = Map9Properties.slantPoints[j][3][0] - Map9Properties.slantPoints[j][2][0];

                                                    float sqrDis = dy * dy + dx * dx;
                                                    float topDy = nextTopY * dy;
                                                    float projectedY = (topDy * dy + leftX * dy * dx - dirAngle * dx) / (sqrDis);
                                                    leftX = (topDy + leftX * dx - dy * projectedY) / dx + 1;
                                                    nextTopY = projectedY + 1;
                                                    nextBottomY = nextTopY + 150;
                                                    rightX = leftX + 69;
                                                } else if (rightX >= Map9Properties.slantPoints[j][0][0] && rightX <= Map9Properties.slantPoints[j][3][0]
                                                        && nextTopY <= Map9Properties.slantPoints[j][3][1] && nextTopY >= Map9Properties.slantPoints[j][0][1]
                                                        && (nextTopY - Map9Properties.slantPoints[j][3][1]) * (Map9Properties.slantPoints[j][0][0] - Map9Properties.slantPoints[j][3][0]) >= (Map9Properties.slantPoints[j][0][1] - Map9Properties.slantPoints[j][3][1]) * (rightX - Map9Properties.slantPoints[j][3][0])) {
                                                    // project the corner onto the slanted edge
                                                    float dirAngle = (Map9Properties.slantPoints[j][3][0] * Map9Properties.slantPoints[j][0][1] - Map9Properties.slantPoints[j][0][0] * Map9Properties.slantPoints[j][3][1]);
                                                    // Mirror case: the top-right corner is moved off the
                                                    // lower-left edge from [3] to [0].
                                                    float dy = Map9Properties.slantPoints[j][0][1] - Map9Properties.slantPoints[j][3][1];
                                                    float dx = Map9Properties.slantPoints[j][0][0] - Map9Properties.slantPoints[j][3][0];
                                                    float sqrDis = dy * dy + dx * dx;
                                                    float topDy = nextTopY * dy;
                                                    float projectedY = (topDy * dy + rightX * dy * dx - dirAngle * dx) / (sqrDis);
                                                    rightX = (topDy + rightX * dx - dy * projectedY) / dx - 1;
                                                    nextTopY = projectedY + 1;
                                                    leftX = rightX - 69;
                                                    nextBottomY = nextTopY + 150;
                                                }
                                            }
                                    }
                                    // Only the vertical result is stored. Horizontal pushes from
                                    // the slants above affect only the remaining checks of this
                                    // step.
                                    positionY.set(i, (int) nextTopY);
                                }
                            }
                        } else {
                            // An unarmed living bot takes the first gun within 150 px of its
                            // centre (35, 75). 22500 is 150 squared.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase gun : gunsScreenBaseList) {
                                    float difX = positionX.get(i) + 35 - gun.getX();
                                    float difY = positionY.get(i) + 75 - gun.getY();
                                    float dis = (difX * difX + difY * difY);
                                    if (dis < 22500) {
                                        botGunType.set(i, (byte) gun.getType());
                                        JSONObject data = new JSONObject();
                                        try {
                                            data.put("i", gun.getIndex());
                                            data.put("t", 4);
                                            data.put("ud", 1);
                                            socket.emit("pickedUp", data);
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    }
                                }
                            }

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically.
                            xFixed = positionX.get(i) + 13 > Map9BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map9BotProperties.positionX[botPositionIndex.get(i)];
                            yFixed = positionY.get(i) + 28 > Map9BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map9BotProperties.positionY[botPositionIndex.get(i)];

                            if (!(xFixed && yFixed)) {
                                float difX = Map9BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                float difY = Map9BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                float dis = (float) Math.sqrt(difX * difX + difY * difY);
                                // The bot moves 24 px per tick toward the waypoint. dis is at
                                // least 13 here, because at least one axis is outside its
                                // tolerance.
                                positionX.set(i, positionX.get(i) + (int) (difX * 24 / dis));
                                positionY.set(i, positionY.get(i) + (int) (difY * 24 / dis));
                                if (verticalVelocity.get(i) > 54)
                                    verticalVelocity.set(i, 54);
                            } else {
                                // up to four next waypoints packed one per byte
                                int[] points = new int[]{-1, -1, -1, -1};
                                // indexValues packs up to four next waypoint indices, one per
                                // byte, lowest byte first. A zero byte ends the list, so waypoint
                                // 0 can appear only in the lowest byte.
                                points[0] = Map9BotProperties.indexValues[botPositionIndex.get(i)] & 0xFF;
                                points[1] = (Map9BotProperties.indexValues[botPositionIndex.get(i)] >> 8) & 0xFF;
                                points[2] = (Map9BotProperties.indexValues[botPositionIndex.get(i)] >> 16) & 0xFF;
                                points[3] = (Map9BotProperties.indexValues[botPositionIndex.get(i)] >> 24) & 0xFF;
                                int length;
                                // The first zero among bytes 1..3 sets how many choices there are.
                                // The lowest byte is always used.
                                if (points[1] == 0) length = 1;
                                else if (points[2] == 0) length = 2;
                                else if (points[3] == 0) length = 3;
                                else length = 4;

                                // Random index in 0..length-1, one equally likely choice among the
                                // listed next waypoints.
                                int randomIndex = (int) (length * Math.random());
                                botPositionIndex.set(i, points[randomIndex]);
                                // Cleared so the snapping below does not pull the bot onto the
                                // newly chosen waypoint.
                                xFixed = false;
                                yFixed = false;
                            }

                            // An axis already within tolerance snaps exactly to the waypoint while
                            // the other axis keeps moving.
                            if (xFixed)
                                positionX.set(i, Map9BotProperties.positionX[botPositionIndex.get(i)]);
                            if (yFixed)
                                positionY.set(i, Map9BotProperties.positionY[botPositionIndex.get(i)]);
                        }

                        // The reported y is shifted by stance: +50 for orientation 1, +81 for
                        // orientation 2. It uses the orientation from the previous tick, because
                        // the orientation is updated only after this.
                        switch (botOrientation.get(i)) {
                            case 2:
                                dat.put("md2", positionY.get(i) + 81);
                                break;
                            case 1:
                                dat.put("md2", positionY.get(i) + 50);
                                break;
                            default:
                                dat.put("md2", positionY.get(i));
                                break;
                        }
                        dat.put("md1", positionX.get(i));
                        dat.put("md3", dirX);
                        dat.put("md4", dirY);
                        // The orientation comes from the current waypoint, except that a dead bot
                        // is always 4.
                        botOrientation.set(i, (int) Map9BotProperties.orientation[botPositionIndex.get(i)]);
                        if (botHealth.get(i) <= 0) {
                            botOrientation.set(i, 4);
                        }
                        // Reload cycle per bot: rem is 100 for reloadTime ms after the last reset,
                        // then 0 for the next 3000 ms, then the timer resets. For a 3000 ms gun
                        // that is 3 s at 100, then 3 s at 0.
                        long timePassed = System.currentTimeMillis() - botReloadTime.get(i);
                        int rem;
                        if (timePassed > reloadTime[botGunType.get(i)] + 3000) {
                            rem = 100;
                            botReloadTime.set(i, System.currentTimeMillis());
                        } else {
                            if ((System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)]))
                                rem = 0;
                            else
                                rem = 100;
                        }

                        // md5 packs orientation + 10 + rem + gun type * 1000. For example,
                        // orientation 1, rem 100 and gun 3 give 3111.
                        dat.put("md5", botOrientation.get(i) + 10 + rem + botGunType.get(i) * 1000);
                        // Deathmatch respawn 10 s after death, with full health, no gun and
                        // cleared landing flags.
                        if (isDeathMatch && botHealth.get(i) <= 0 && System.currentTimeMillis() - botDeathTime.get(i) > 10000) {
                            botOrientation.set(i, 0);
                            botHealth.set(i, 100f);
                            botDead.set(i, false);
                            botOnSurface.set(i, false);
                            botSurfaceFixed.set(i, false);
                            botGunType.set(i, (byte) 0);
                            // Picks one of the first 16 entries of spawnIndex, so spawnIndex needs
                            // at least 16.
                            int spawn = (int) (Math.random() * 16);
                            botPositionIndex.set(i, (int) Map9BotProperties.spawnIndex[spawn]);
                            positionX.set(i, Map9BotProperties.positionX[botPositionIndex.get(i)]);
                            positionY.set(i, Map9BotProperties.positionY[botPositionIndex.get(i)]);
                        }
                        socket.emit("getData", dat);
                    } catch (Exception ignored) {
                    }
                    ++i;
                }
                try {
                    // About 60 ms per tick. The per-tick damage, fall speed and 24 px step all
                    // assume this rate.
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
