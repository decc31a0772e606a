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

public class Map9 extends Maps{
    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY=50;
    private float directionY=0;
    private final int MAPWIDTH=9600;
    private final int MAPHEIGHT=4000;
    private final float[][][]rectStartingPoints = new float[4][Map9Properties.rectStartingPoints.length][2];
    private final float[][][]rectEndingPoints = new float[4][Map9Properties.rectEndingPoints.length][2];
    private final float[][][][]slantPoints = new float[4][Map9Properties.slantPoints.length][4][2];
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

    public Map9(int screenWidth, int screenHeight, final MainActivity activity, final boolean isDeathMatch, boolean isDark, int code) {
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
        new BotThread().start();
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
        ArrayList<GunsScreenBase> gunsScreenBaseArrayList= new ArrayList();
        this.gunsScreenBaseList=gunsScreenBaseArrayList;
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseArrayList, factor);
        ArrayList vehicleScreenList= new ArrayList();
        this.vehicleScreenBaseList=vehicleScreenList;
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenList, factor);
        switch (code) {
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
    }
}
