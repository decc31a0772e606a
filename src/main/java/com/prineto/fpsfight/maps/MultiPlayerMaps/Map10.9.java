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

public class Map10 extends Maps{

    public boolean isDeathMatch;
    public MainActivity c;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;

    /**
     * Each list holds one entry per bot, in the same order as Sockets.botSockets, and is read by
     * the running position index. All lists must be filled to the socket count before the thread
     * starts, or get(index) throws.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();

        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * Indexed directly by botGunType, so every gun type a pickup can give must lie in 0..13.
         * Type 0 gets a huge value, so a bot without a gun keeps reload at 100.
         */
        public long reloadTime[] = new long[]{999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};

        @Override
        public void run() {
            // The loop keeps running while any bot socket exists and pauses 60 ms after each pass
            // over all bots.
            while (Sockets.botSockets.size() != 0) {
                int index = 0;
                for (Socket botSocket : Sockets.botSockets) {

                    if (c.gameView != null) {


                        if (c.gameView.throwable != null) {


                            if (c.gameView.throwable.dataList != null) {


                                for (Base base : c.gameView.throwable.dataList) {


                                    // Once a bot is marked dead, the remaining throwables are
                                    // skipped. This keeps a second onDead from being emitted for
                                    // it in the same pass.
                                    if (botDead.get(index)) {
                                        break;
                                    }
                                    float enemyHeight;
                                    float enemyWidth;
                                    // The hitbox uses the main character's size. Orientation 1
                                    // uses two thirds of the height, and orientation 2 swaps width
                                    // and height.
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
                                    // Distance runs from the hitbox centre to the throwable, and
                                    // it sets the damage falloff below.
                                    float distance = (float) Math.sqrt(Math.pow(positionX.get(index).intValue() + enemyWidth / 2 - base.getX(), 2) + Math.pow(positionY.get(index).intValue() + enemyHeight / 2 - base.getY(), 2));
                                    if (base.getType() == Base.POISON_GAS) {
                                        if (distance < 300 && botHealth.get(index) > 0) {
                                            // Gas damage falls off linearly: up to 6 per pass at
                                            // the centre, 0 at 300. At distance 150 a bot loses 3.
                                            botHealth.set(index,botHealth.get(index) - (300 - distance) * 6 / 300);
                                            if (botHealth.get(index) <= 0) {
                                                // If building or emitting the message throws,
                                                // botDead stays false. Health is already at or below
                                                // 0 by then, so the health > 0 checks still block
                                                // further damage.
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("socket", base.getSocketID());
                                                    jsonObject.put("by", -1);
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
                                        // Blast damage applies only when isLineRestricted returns
                                        // false for the line from the bot centre to the explosion.
                                        if (!isLineRestricted((float) (positionX.get(index) + enemyWidth / 2),
                                                (float) (positionY.get(index) + enemyHeight / 2),
                                                base.getX(), base.getY()) && distance < 500 && botHealth.get(index) > 0) {
                                            switch (botOrientation.get(index)) {
                                                case 1:
                                                    // The maximum damage depends on orientation: 140,
                                                    // 100 or 180 (default). At distance 250 with the
                                                    // default orientation a bot loses 250 * 180 / 500 =
                                                    // 90.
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
                                        if (distance < 200 && botHealth.get(index) > 0) {
                                            // Molotov damage is at most 6 per pass and reaches 0
                                            // at distance 200.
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


                    JSONObject jsonObject = new JSONObject();
                    try {

                        // Aim defaults to (1, 0) when no live target is found.
                        float pointOfActionX = 1;
                        float pointOfActionY = 0;
                        double destinationValue = Double.MAX_VALUE;
                        for (Enemy enemy : enemies) {
                            // Skips the enemy whose socket ID matches this bot's own socket ID.
                            if (enemy.socketID != Sockets.botSocketIds.get(index).intValue() && !enemy.isDead) {
                                // (int)(Math.random()*200) is 0..199, so each axis is jittered by
                                // -99..+100 before picking the nearest target.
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

                        float x = c.gameView.mainCharacter.positionX - positionX.get(index).intValue()+100-(int)(Math.random()*200);
                        float y = c.gameView.mainCharacter.positionY - positionY.get(index).intValue()+100-(int)(Math.random()*200);
                        double distanceFromMe = x*x+y*y;
                        // The main character replaces the nearest enemy only if it is alive and
                        // strictly closer. Both sides compare squared distances.
                        if (distanceFromMe < destinationValue&&!c.gameView.mainCharacter.isDead) {
                            float xy = (float) Math.sqrt(distanceFromMe);
                            pointOfActionX = x / xy;
                            pointOfActionY = y / xy;
                        }

                        int reload = 100;

                        if (!botDead.get(index)) {
                            if (botGunType.get(index) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    // A bot picks up a gun within 150 px (22500 = 150 squared) of
                                    // the point offset 35 px right and 75 px down from the bot's
                                    // position. It takes the first such gun in list order.
                                    if (Math.pow((gunsScreenBase.getX() - (positionX.get(index).intValue() + 70 / 2)), 2) + Math.pow((gunsScreenBase.getY() - (positionY.get(index).intValue() + 150 / 2)), 2) < 22500) {
                                        botGunType.set(index, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject1 = new JSONObject();
                                        try {
                                            jsonObject1.put("i", gunsScreenBase.getIndex());
                                            jsonObject1.put("t", 4);
                                            jsonObject1.put("ud", 1);
                                            botSocket.emit("pickedUp", jsonObject1);
                                        } catch (Exception ignored) {

                                        }
                                        break;
                                    }
                                }
                            }
                        } else {

                            // botSurfaceFixed lets a dead bot drop its gun only once per death. It
                            // is cleared again on respawn.
                            if (!botSurfaceFixed.get(index)) {
                                botSurfaceFixed.set(index, true);


                                if (botGunType.get(index) != 0) {
                                    // nextInt(999999999) gives 0..999999998, so number lies in
                                    // 100..999999098.
                                    int number = new Random().nextInt(999999999) + 100;
                                    int lb, rb;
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
                            // The integer test means |x - target| < 13 and |y - target| < 28. The
                            // Y tolerance is wider than the X tolerance.
                            if ((positionX.get(index).intValue() + 13) > Map10BotProperties.positionX[botPositionIndex.get(index).intValue()] && (positionX.get(index).intValue() - 13) < Map10BotProperties.positionX[botPositionIndex.get(index).intValue()]) {
                                isIndexXReached = true;
                            }
                            if ((positionY.get(index).intValue() + 28) > Map10BotProperties.positionY[botPositionIndex.get(index).intValue()] && (positionY.get(index).intValue() - 28) < Map10BotProperties.positionY[botPositionIndex.get(index).intValue()]) {
                                isIndexYReached = true;
                            }


                            if (isIndexXReached && isIndexYReached) {
                                // each byte of indexValues holds one waypoint reachable from the current one
                                int[] array = new int[]{-1, -1, -1, -1};
                                int num = 3;
                                // The waypoints packed into indexValues are read from the lowest
                                // byte up. A zero byte ends the list, so waypoint 0 can only
                                // appear as the lowest byte.
                                array[0] = Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] & 0xff;
                                array[1] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 8) & 0xff;
                                array[2] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 16) & 0xff;
                                array[3] = (Map10BotProperties.indexValues[botPositionIndex.get(index).intValue()] >> 24) & 0xff;


                                // Only the first zero byte counts. If byte 1 is zero, any later
                                // nonzero bytes are ignored and only array[0] can be chosen.
                                if (array[1] == 0) {
                                    num = 1;
                                } else if (array[2] == 0) {
                                    num = 2;
                                } else if (array[3] == 0) {
                                    num = 3;
                                } else {
                                    num = 4;
                                }


                                // Clearing both flags after picking the next waypoint stops the
                                // snap below from jumping the bot to the new waypoint's
                                // coordinates.
                                botPositionIndex.set(index, array[(int) (Math.random() * num)]);
                                isIndexXReached = false;
                                isIndexYReached = false;
                            } else {
                                // oldXY is never zero here, because at least one axis is outside
                                // its tolerance and so has a nonzero difference.
                                float removeX = Map10BotProperties.positionX[botPositionIndex.get(index).intValue()] - positionX.get(index).intValue();
                                float removeY = Map10BotProperties.positionY[botPositionIndex.get(index).intValue()] - positionY.get(index).intValue();
                                float oldXY = (float) Math.sqrt(removeX * removeX + removeY * removeY);
                                // The step length per pass depends on the target waypoint's
                                // orientation: 8 px for 2, 12 px for 1, otherwise 24 px.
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

                            // Snapping happens only when exactly one axis is within tolerance. The
                            // bot then keeps moving along the other axis without drifting off the
                            // reached one.
                            if (isIndexXReached) {
                                positionX.set(index, Map10BotProperties.positionX[botPositionIndex.get(index).intValue()]);
                            }
                            if (isIndexYReached) {
                                positionY.set(index, Map10BotProperties.positionY[botPositionIndex.get(index).intValue()]);
                            }
                        }




                        // The y offset uses the orientation from the previous pass, because
                        // botOrientation is updated only after md2 and md1 are written.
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
                        jsonObject.put("md1", positionX.get(index));


                        jsonObject.put("md3", pointOfActionX);
                        jsonObject.put("md4", pointOfActionY);


                        // Orientation follows the current target waypoint, except that 4 is forced
                        // while health is at or below 0.
                        botOrientation.set(index, (int) Map10BotProperties.orientation[botPositionIndex.get(index).intValue()]);
                        if (botHealth.get(index) <= 0) {
                            botOrientation.set(index, 4);
                        }

                        // The timer resets once more than reloadTime + 3000 ms have passed, and
                        // reload drops to 0 only inside the window between reloadTime and
                        // reloadTime + 3000. For gun type 2 (3000 ms), reload is 0 from 3000 to
                        // 6000 ms after the last reset. Type 0 never reaches its window in
                        // practice.
                        if (System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)]+3000) {
                            botReloadTime.set(index,System.currentTimeMillis());
                        } else if (System.currentTimeMillis() - botReloadTime.get(index) > reloadTime[botGunType.get(index)]) {
                            reload = 0;
                        }
                        // md5 packs three values into one int as orientation + 10 + reload +
                        // gunType * 1000. For example, orientation 1, reload 0 and gun type 2 give
                        // 2011, and a dead unarmed bot (orientation 4, reload 100, type 0) gives
                        // 114. Orientation must stay below 10 and gun type must be the only part
                        // at or above 1000, or the fields overlap.
                        jsonObject.put("md5", botOrientation.get(index).intValue()+10+reload+(botGunType.get(index)*1000));

                        if (isDeathMatch){
                            if (botHealth.get(index)<=0){
                                // In deathmatch a dead bot respawns 10000 ms after botDeathTime,
                                // with full health and no gun. Outside deathmatch it stays dead.
                                if (System.currentTimeMillis()-botDeathTime.get(index)>10000) {
                                    botOrientation.set(index, 0);
                                    botHealth.set(index, 100f);
                                    botDead.set(index, false);
                                    botSurfaceFixed.set(index, false);
                                    // Picks one of 16 spawn entries, so spawnIndex needs at least
                                    // 16 elements.
                                    int value = (int)(Math.random()*16);
                                    botPositionIndex.set(index, (int)Map10BotProperties.spawnIndex[value]);
                                    positionX.set(index, Map10BotProperties.positionX[botPositionIndex.get(index)]);
                                    positionY.set(index, Map10BotProperties.positionY[botPositionIndex.get(index)]);
                                    botGunType.set(index, (byte) 0);
                                }
                            }
                        }


                        // getData is emitted every pass, including for dead bots, so their
                        // position and orientation 4 keep being sent.
                        botSocket.emit("getData", jsonObject);
                    }catch (Exception ignored){}

                    // index advances even when the update above threw and was swallowed. Later
                    // bots therefore still read their own entries, though the thrown bot's getData
                    // is skipped for this pass.
                    index++;
                }
                try {
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
