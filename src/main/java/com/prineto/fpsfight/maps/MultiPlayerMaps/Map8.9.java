package com.prineto.fpsfight.maps.MultiPlayerMaps;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.Base;
import com.github.nkzawa.socketio.client.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class Map8 extends Maps {
    public boolean isDeathMatch;
    public MainActivity c;
    List<Enemy> enemies;
    List<GunsScreenBase> gunsScreenBaseList;

    /**
     * BotThread drives every bot socket in Sockets.botSockets. On each pass it applies throwable
     * damage, aims, picks up or drops guns, walks the waypoint graph and emits the bot's state.
     * All per-bot lists are parallel and indexed by the bot's position in Sockets.botSockets.
     */
    private class BotThread extends Thread{
        //bots
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        public long[] reloadTime = {999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};

        @Override
        public void run() {
            // The thread stops once no bot sockets remain.
            while(Sockets.botSockets.size()!=0){
                // The shared index into every parallel list. It advances once per socket, so list
                // order must match socket order.
                int loop = 0;
                for (Socket botSocket : Sockets.botSockets) {
                    // Throwable checks only run when the game view and its throwable list exist.
                    if (c.gameView != null &&
                            c.gameView.throwable != null &&
                            c.gameView.throwable.dataList != null) {
                        for (Base data : c.gameView.throwable.dataList) {
                            // A dead bot takes no more throwable damage this pass.
                            if (botDead.get(loop))
                                break;
                            float heightFactor;
                            float widthFactor;
                            // Orientation decides which character dimension gives the bot's centre
                            // offset. heightFactor is added to X and widthFactor to Y.
                            switch (botOrientation.get(loop)) {
                                case 1:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterHeight() * 2 / 3;
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    widthFactor = c.gameView.mainCharacter.getRealCharacterHeight();
                                    heightFactor = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            float x = positionX.get(loop) + heightFactor / 2 - data.getX();
                            float y = positionY.get(loop) + widthFactor / 2 - data.getY();
                            float dist = (float) Math.sqrt(x * x + y * y);
                            if (data.getType() == Base.POISON_GAS) {
                                if (dist < 300 && botHealth.get(loop) > 0) {
                                    // Poison gas damage falls off linearly with distance, per
                                    // pass: 6 at distance 0, 3 at 150, 0 at 300.
                                    botHealth.set(loop, botHealth.get(loop) - ((300 - dist) * 6 / 300));
                                    if (botHealth.get(loop) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            obj.put("socket", data.getSocketID());
                                            // The "by" codes name the throwable that killed the
                                            // bot: -1 poison gas, -2 grenade, -3 missile, -4
                                            // molotov.
                                            obj.put("by", -1);
                                            botSocket.emit("onDead", obj);
                                            botDead.set(loop, true);
                                            if(isDeathMatch)
                                                botDeathTime.set(loop, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.GRANADE) {
                                // Grenade damage only applies when isLineRestricted is false for
                                // the segment from the bot's centre to the throwable.
                                if (!isLineRestricted(positionX.get(loop) + heightFactor / 2,
                                        positionY.get(loop) + widthFactor / 2,
                                        data.getX(), data.getY())) {
                                    if (dist < 500 && botHealth.get(loop) > 0) {
                                        // Blast damage scales with orientation. At distance 250 it
                                        // is 70 for case 1, 50 for case 2 and 90 otherwise.
                                        switch (botOrientation.get(loop)) {
                                            case 1:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 140) / 500));
                                                break;
                                            case 2:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 100) / 500));
                                                break;
                                            default:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 180) / 500));
                                                break;
                                        }
                                        // onDead is emitted at most once per life. The health > 0
                                        // check above blocks further damage once health reaches 0.
                                        if (botHealth.get(loop) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", data.getSocketID());
                                                obj.put("by", -2);
                                                botSocket.emit("onDead", obj);
                                                botDead.set(loop, true);
                                                if(isDeathMatch)
                                                    botDeathTime.set(loop, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.MISSILE) {
                                if (!isLineRestricted(positionX.get(loop) + heightFactor / 2,
                                        positionY.get(loop) + widthFactor / 2,
                                        data.getX(), data.getY())) {
                                    if (dist < 500 && botHealth.get(loop) > 0) {
                                        switch (botOrientation.get(loop)) {
                                            case 1:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 140) / 500));
                                                break;
                                            case 2:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 100) / 500));
                                                break;
                                            default:
                                                botHealth.set(loop, botHealth.get(loop) - (((500 - dist) * 180) / 500));
                                                break;
                                        }
                                        if (botHealth.get(loop) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", data.getSocketID());
                                                obj.put("by", -3);
                                                botSocket.emit("onDead", obj);
                                                botDead.set(loop, true);
                                                if(isDeathMatch)
                                                    botDeathTime.set(loop, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (data.getType() == Base.MOLOTOV) {
                                if (dist < 200 && botHealth.get(loop) > 0) {
                                    // Molotov damage at distance 100 is 3 per pass.
                                    botHealth.set(loop, botHealth.get(loop) - ((200 - dist) * 6 / 200));
                                    if (botHealth.get(loop) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            obj.put("socket", data.getSocketID());
                                            obj.put("by", -4);
                                            botSocket.emit("onDead", obj);
                                            if(isDeathMatch)
                                                botDeathTime.set(loop, System.currentTimeMillis());
                                            botDead.set(loop, true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    JSONObject playerData = new JSONObject();
                    try {
                        //aim at the nearest player
                        float newX = 1;
                        float newY = 0;
                        double distance = Double.MAX_VALUE;
                        for (Enemy enemy :
                                enemies) {
                            if (enemy.socketID != Sockets.botSocketIds.get(loop) && !enemy.isDead) {
                                // Aim gets a random offset from -99 to +100 on each axis, so bots
                                // do not aim perfectly.
                                float x = enemy.POSITION_X - positionX.get(loop) - (int) (Math.random() * 200) + 100;
                                float y = enemy.POSITION_Y - positionY.get(loop) - (int) (Math.random() * 200) + 100;
                                // distance holds the squared distance of the nearest enemy so far,
                                // so no square root is needed to compare.
                                float tempDistance = x * x + y * y;
                                float distMax;
                                if (tempDistance < distance) {
                                    distance = tempDistance;
                                    distMax = (float) Math.sqrt(distance);
                                    newY = y / distMax;
                                    newX = x / distMax;
                                }
                            }
                        }
                        float x = c.gameView.mainCharacter.positionX - positionX.get(loop) + 100 - (int) (Math.random() * 200);
                        float y = c.gameView.mainCharacter.positionY - positionY.get(loop) + 100 - (int) (Math.random() * 200);
                        float tempDistance = x * x + y * y;
                        // The local player replaces the enemy target only if closer and alive.
                        if (tempDistance < distance && !c.gameView.mainCharacter.isDead) {
                            float distMax = (float) Math.sqrt(tempDistance);
                            newY = y / distMax;
                            newX = x / distMax;
                        }
                        if (botDead.get(loop)) {
                            // botSurfaceFixed makes the ammo drop happen once per death. It is
                            // cleared again on respawn.
                            if (!botSurfaceFixed.get(loop)) {
                                botSurfaceFixed.set(loop, true);
                                if (botGunType.get(loop) != 0) {
                                    //drop random ammo
                                    int nextDropIndex = (int) new Random().nextInt(999999999) + 100;
                                    int lbLimit, rbLimit;
                                    // The ammo range sent as lb/rb depends on the gun type the bot
                                    // held.
                                    switch (botGunType.get(loop)) {
                                        case 11:
                                            lbLimit = 5;
                                            rbLimit = 20;
                                            break;
                                        case 8:
                                            lbLimit = 5;
                                            rbLimit = 50;
                                            break;
                                        case 9:
                                            lbLimit = 8;
                                            rbLimit = 50;
                                            break;
                                        case 10:
                                        case 12:
                                            lbLimit = 20;
                                            rbLimit = 100;
                                            break;
                                        case 2:
                                            lbLimit = 6;
                                            rbLimit = 50;
                                            break;
                                        case 1:
                                            lbLimit = 10;
                                            rbLimit = 100;
                                            break;
                                        default:
                                            lbLimit = 30;
                                            rbLimit = 200;
                                            break;
                                    }
                                    JSONObject gunAmmo = new JSONObject();
                                    try {
                                        // A drop is sent with i -1 and ud 2, unlike a pickup,
                                        // which sends the gun's index and ud 1.
                                        gunAmmo.put("i", -1);
                                        gunAmmo.put("t", 4);
                                        gunAmmo.put("ud", 2);
                                        gunAmmo.put("in", botGunType.get(loop));
                                        gunAmmo.put("x", positionX.get(loop));
                                        gunAmmo.put("y", positionY.get(loop));
                                        gunAmmo.put("nIndex", nextDropIndex);
                                        gunAmmo.put("lb", lbLimit);
                                        gunAmmo.put("rb", rbLimit);
                                        botSocket.emit("pickedUp", gunAmmo);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        } else {
                            // An unarmed bot takes the first gun within 150 of the point
                            // (positionX+35, positionY+75).
                            if (botGunType.get(loop) == 0) {
                                for (GunsScreenBase gun : gunsScreenBaseList) {
                                    float centerX = positionX.get(loop) + 35;
                                    float centerY = positionY.get(loop) + 75;
                                    float radiusCenterGunX = gun.getX() - centerX;
                                    float radiusCenterGunY = gun.getY() - centerY;
                                    if (radiusCenterGunX * radiusCenterGunX + radiusCenterGunY * radiusCenterGunY < 150 * 150) {
                                        //is inside circle
                                        botGunType.set(loop, (byte) gun.getType());
                                        JSONObject gunPick = new JSONObject();
                                        try {
                                            gunPick.put("i", gun.getIndex());
                                            gunPick.put("t", 4);
                                            gunPick.put("ud", 1);
                                            botSocket.emit("pickedUp", gunPick);
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    }
                                }
                            }

                            //movement
                            boolean xFix = false, yFix = false;
                            // A bot counts as arrived on an axis within a strict tolerance of 13
                            // on X and 28 on Y of the target waypoint.
                            if(positionX.get(loop)+13> Map8BotProperties.positionX[botPositionIndex.get(loop)] &&
                                    positionX.get(loop)-13< Map8BotProperties.positionX[botPositionIndex.get(loop)])
                                xFix=true;
                            else
                                xFix=false;
                            if(positionY.get(loop)+28> Map8BotProperties.positionY[botPositionIndex.get(loop)] &&
                                    positionY.get(loop)-28< Map8BotProperties.positionY[botPositionIndex.get(loop)])
                                yFix=true;
                            else
                                yFix=false;
                            if(!(xFix && yFix)){
                                float distX = Map8BotProperties.positionX[botPositionIndex.get(loop)]-positionX.get(loop);
                                float distY = Map8BotProperties.positionY[botPositionIndex.get(loop)]-positionY.get(loop);
                                // r is never zero here, because at least one axis is outside its
                                // tolerance, so r is at least 13.
                                float r = (float) Math.sqrt(distX*distX+distY*distY);
                                // Step length depends on the target waypoint's orientation: 8 for
                                // 2, 12 for 1, otherwise 24. The int cast truncates toward zero.
                                // For distX=5 and distY=100, the step at speed 8 is (0, 7).
                                if(Map8BotProperties.orientation[botPositionIndex.get(loop)]==2){
                                    positionX.set(loop, positionX.get(loop) + (int) (8 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (8 * distY / r));
                                }
                                else if(Map8BotProperties.orientation[botPositionIndex.get(loop)]==1){
                                    positionX.set(loop, positionX.get(loop) + (int) (12 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (12 * distY / r));
                                }else{
                                    positionX.set(loop, positionX.get(loop) + (int) (24 * distX / r));
                                    positionY.set(loop, positionY.get(loop) + (int) (24 * distY / r));
                                }
                            }
                            else{
                                // each byte of indexValues is a neighbouring waypoint index
                                int[] conn = new int[4];
                                conn[0]=-1;
                                conn[1]=-1;
                                conn[2]=-1;
                                conn[3]=-1;
                                int len = 3;
                                conn[0] = Map8BotProperties.indexValues[botPositionIndex.get(loop)] & 0xFF;
                                conn[1] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 8) & 0xFF;
                                conn[2] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 16) & 0xFF;
                                conn[3] = (Map8BotProperties.indexValues[botPositionIndex.get(loop)] >> 24) & 0xFF;
                                if(conn[1]==0)
                                    len=1;
                                else if(conn[2]==0)
                                    len=2;
                                else if(conn[3]!=0)
                                    len=4;
                                // Math.random()*len is in [0, len), so only the filled slots of
                                // conn are chosen.
                                botPositionIndex.set(loop, conn[(int) (Math.random()*len)]);
                                xFix = false;
                                yFix = false;
                            }

                            // After a step, an axis already inside its tolerance snaps to the
                            // exact waypoint coordinate. Right after a new waypoint is chosen,
                            // both flags are false, so nothing snaps.
                            if(xFix)
                                positionX.set(loop, Map8BotProperties.positionX[botPositionIndex.get(loop)]);
                            if(yFix)
                                positionY.set(loop, Map8BotProperties.positionY[botPositionIndex.get(loop)]);
                        }

                        //players data
                        //md1, md2 = bot position
                        //md3, md4 = aim direction
                        //md5 = orientation + 10 + fire state + gun type * 1000

                        if (botOrientation.get(loop) == 2)
                            playerData.put("md2", positionY.get(loop) + 81);
                        else if (botOrientation.get(loop) == 1)
                            playerData.put("md2", positionY.get(loop) + 50);
                        else
                            playerData.put("md2", positionY.get(loop));
                        playerData.put("md1", positionX.get(loop));

                        playerData.put("md3", newX);
                        playerData.put("md4", newY);
                        // Orientation follows the current waypoint, except that a bot at 0 health
                        // or below is sent as 4.
                        botOrientation.set(loop, (int) Map8BotProperties.orientation[botPositionIndex.get(loop)]);
                        if (botHealth.get(loop) <= (float) 0)
                            botOrientation.set(loop, 4);

                        int fireState = 100;
                        // reloadTime is indexed by gun type. The bot fires (fireState 0) only from
                        // reloadTime to reloadTime+3000 ms after the last reset, then the timer
                        // resets. Type 2 (3000) fires between 3000 and 6000 ms. Type 0 (999999999)
                        // effectively never fires.
                        if (System.currentTimeMillis() - botReloadTime.get(loop) > reloadTime[botGunType.get(loop)] + 3000)
                            botReloadTime.set(loop, System.currentTimeMillis());
                        else if (System.currentTimeMillis() - botReloadTime.get(loop) > reloadTime[botGunType.get(loop)])
                            fireState = 0;
                        // For orientation 2 and gun 9, md5 is 9012 while firing and 9112
                        // otherwise.
                        playerData.put("md5", botOrientation.get(loop) + 10 + fireState + botGunType.get(loop) * 1000);

                        if (isDeathMatch) {
                            // In death match, a bot respawns 10 seconds after death. It returns at
                            // full health and unarmed, at one of 16 spawnIndex entries.
                            if (botHealth.get(loop) <= 0 && System.currentTimeMillis() - botDeathTime.get(loop) > 10 * 1000) {
                                botOrientation.set(loop, 0);
                                botHealth.set(loop, (float) 100);
                                botDead.set(loop, false);
                                botSurfaceFixed.set(loop, false);
                                int spawnIndex = (int) (Math.random() * 16);
                                botPositionIndex.set(loop, (int) Map8BotProperties.spawnIndex[spawnIndex]);
                                positionX.set(loop, Map8BotProperties.positionX[botPositionIndex.get(loop)]);
                                positionY.set(loop, Map8BotProperties.positionY[botPositionIndex.get(loop)]);

                                botGunType.set(loop, (byte) 0);
                            }
                        }
                        // State is emitted every pass, including while the bot is dead.
                        botSocket.emit("getData", playerData);
                    } catch (Exception ignored) {
                    }
                    // This sits outside the try, so an exception in one bot's update only skips
                    // the rest of that bot's steps for this pass. Later bots keep their correct
                    // index.
                    loop++;
                }
                try {
                    // Each pass updates all bots, then waits about 60 ms. All damage values above
                    // are per pass.
                    sleep(60);
                }catch (Exception ignored){}
            }
        }
    }

}
