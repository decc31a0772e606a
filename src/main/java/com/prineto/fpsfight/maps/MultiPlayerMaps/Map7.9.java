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

public class Map7 extends Maps {

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final int rectLength;
    public boolean isDeathMatch;


    private final float[][][][] slantPoints;

    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final int slantLength;
    public MainActivity c;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Each per-bot list is indexed in the iteration order of Sockets.botSockets and
     * Sockets.botSocketIds. Every list needs an entry for each socket, or get(i) throws for that
     * bot.
     */
    private class BotThread extends Thread {

        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * Indexed by botGunType, so gun types must stay within 0..13. Type 0 (no gun) is set so
         * high that its fire window never opens in practice.
         */
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000,
                3000, 3000, 3000, 2500, 4000,
                10000, 5000, 2000, 3000};

        @Override
        public void run() {

            // Bots update about every 60 ms until no bot sockets remain. The size is checked once
            // per pass.
            while (Sockets.botSockets.size() != 0) {


                int i = 0;
                for (Socket tempSocket : Sockets.botSockets) {
                    /*
                    Bot Throwable damage calculation
                     */
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A dead bot takes no more throwable damage, so onDead is sent only
                            // once per death.
                            if (botDead.get(i)) break;//so that he doesnt die two times
                            // Hit-box size depends on orientation. Orientation 1 uses two thirds
                            // of the height, and 2 swaps width and height. Damage distance is
                            // measured from the box centre.
                            float boy = 0, sX = 0;
                            if(botOrientation.get(i)!=1){
                                if(botOrientation.get(i)==2){
                                    boy = c.gameView.mainCharacter.getRealCharacterWidth();
                                    sX =  c.gameView.mainCharacter.getRealCharacterHeight();
                                }else{
                                    boy =  c.gameView.mainCharacter.getRealCharacterHeight();
                                    sX = c.gameView.mainCharacter.getRealCharacterWidth();
                                }
                            }else{
                                boy =  c.gameView.mainCharacter.getRealCharacterHeight()*2f/3f;
                                sX = c.gameView.mainCharacter.getRealCharacterWidth();
                            }
                            float distance = (float) Math.sqrt(
                                    (positionX.get(i) + (sX/2) - base.getX()) * (positionX.get(i) + (sX/2) - base.getX())
                                            + (positionY.get(i)  + (boy/2) - base.getY()) * (positionY.get(i)  + (boy/2) - base.getY()));


                            if (base.getType() == Base.POISON_GAS) {
                                    if (distance < 300 && botHealth.get(i) > 0) {
                                        // Poison gas damage falls linearly from 6 at the centre to
                                        // 0 at 300 px, per throwable per 60 ms tick. At 150 px
                                        // that is 3.
                                        botHealth.set(i, botHealth.get(i) - (300 - distance) * 6 / 300);
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                // The "by" code marks the weapon: -1 gas, -2
                                                // grenade, -3 missile, -4 molotov. "socket" is the
                                                // thrower's socket ID.
                                                obj.put("by", -1);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    // Death time is recorded only in deathmatch, the
                                                    // only mode with a respawn.
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }


                                        }
                                    }
                                }
                                else if (base.getType() == Base.GRANADE) {
                                // Grenade damage needs a clear line from the bot centre to the
                                // blast, within 500 px. The peak is 140 for orientation 1, 100 for
                                // 2 and 180 otherwise. At 250 px with orientation 1 that is 70.
                                if (!isLineRestricted(positionX.get(i) + (sX/2),
                                        positionY.get(i) + (boy/2), base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1://top
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;

                                            case 2://right
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100f / 500f);
                                                break;

                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }


                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                obj.put("by", -2);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MISSILE) {
                                // Missile damage follows the same line-of-sight and falloff rules
                                // as the grenade.
                                if (!isLineRestricted(positionX.get(i) + (sX/2),
                                        positionY.get(i) + (boy/2), base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0){
                                        switch (botOrientation.get(i)) {
                                            case 1://top
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;

                                            case 2://right
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100f / 500f);
                                                break;

                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }

                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                obj.put("by", -3);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                }

                            } else if (base.getType() == Base.MOLOTOV) {

                                // Molotov damage falls from 6 at the centre to 0 at 200 px.
                                if (distance < 200 && botHealth.get(i)>0) {
                                    botHealth.set(i, botHealth.get(i) - (200 - distance) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            obj.put("socket", base.getSocketID());
                                            obj.put("by", -4);
                                            tempSocket.emit("onDead", obj);
                                            if (isDeathMatch) {
                                                botDeathTime.set(i, System.currentTimeMillis());
                                            }
                                            botDead.set(i, true);
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }
                        }
                    }

                    boolean isXCalculated = false, isYCalculated = false;
                    // Aim defaults to (1,0) when no living target exists. Otherwise it is the unit
                    // vector to the nearest target, with the bot's point jittered by up to ±100 px
                    // on each axis.
                    float randX = 1, randY = 0;
                    JSONObject obj = new JSONObject();
                    try {
                        // MoveX
                        double leastDistance = Double.MAX_VALUE;
                        for (Enemy enemy : enemies) {
                            // A bot skips itself and dead enemies when choosing a target.
                            if (enemy.socketID == Sockets.botSocketIds.get(i) || enemy.isDead) continue;
                            float xxxx = enemy.POSITION_X - (positionX.get(i) +(int) (Math.random() * 200)) + 100;
                            float yyyy = enemy.POSITION_Y - (positionY.get(i)+(int) (Math.random() * 200)) + 100;
                            double sum = ((xxxx) * (xxxx) + (yyyy) * (yyyy));
                            if ((sum<leastDistance)) {
                                leastDistance = sum;
                                float distance = (float) Math.sqrt(sum);
                                randX = xxxx / distance;
                                randY = yyyy / distance;
                            }
                        }
                        float mainX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                        float mainY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);
                        double mainSum = mainX * mainX + mainY * mainY;
                        // The main character is compared against the nearest enemy's squared
                        // distance, and is chosen only if closer and alive.
                        if (mainSum < leastDistance && !c.gameView.mainCharacter.isDead) {
                            float distance = (float) Math.sqrt(mainSum);
                            randX = mainX / distance;
                            randY = mainY / distance;
                        }
                        // Dead bots fall until grounded. The gun drop is sent once, guarded by
                        // botSurfaceFixed.
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i, true);
                                    if (botGunType.get(i) != 0) {

                                        // Random drop index in [100, 1000000098]. lb and rb
                                        // default to 30 and 200 for gun types not listed.
                                        int index = new Random().nextInt(999999999) + 100;
                                        int lb = 30, rb = 200;
                                        switch (botGunType.get(i)) {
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
                                            case 12:
                                                lb = 20;
                                                rb = 100;
                                                break;
                                            case 11:
                                                lb = 5;
                                                rb= 20;
                                                break;

                                        }
                                        JSONObject drop = new JSONObject();
                                        try {
                                            drop.put("i", -1);
                                            drop.put("t", 4);
                                            drop.put("ud", 2);
                                            drop.put("in", botGunType.get(i));
                                            drop.put("x", positionX.get(i));
                                            drop.put("y", positionY.get(i));
                                            drop.put("nIndex", index);
                                            drop.put("lb", lb);
                                            drop.put("rb", rb);
                                            tempSocket.emit("pickedUp", drop);
                                        } catch (Exception ex) {

                                        }
                                    }
                                }
                            } else {
                                // Two physics substeps per tick. Each moves by half the velocity,
                                // so a fast fall cannot pass through a thin platform in one step.
                                for (int l = 0; l < 2; l++) {
                                    // the bot's box is 69 wide and 150 high
                                    float newX = positionX.get(i), oldY = positionY.get(i);
                                    float newX2 = newX + 69;
                                    float oldY2 = oldY + 150;
                                    // newY uses the velocity from before this substep's gravity
                                    // update, so the update below first takes effect in the next
                                    // substep.
                                    float newY = oldY + verticalVelocity.get(i) / 2f;
                                    float newY2 = newY + 150;

                                    // Velocity near zero restarts at 2. Otherwise it grows by 2
                                    // per substep and is capped at 54: 2, 4, 6 … 54. The capped
                                    // fall is 27 px per substep.
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1)
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);
                                    else verticalVelocity.set(i, 2);
                                    if (verticalVelocity.get(i) > 54) verticalVelocity.set(i, 54);


                                    //give gravity
                                    if (verticalVelocity.get(i) > 0) {

                                        // Only rects flagged in isRectOnScreen collide. That
                                        // array, like the Map7Properties arrays, must have at
                                        // least rectLength entries.
                                        for (int j = 0; j < rectLength; j++) {
                                            if (!isRectOnScreen[j]) continue;

                                            // Horizontal overlap: either bot edge lies inside the
                                            // rect, or either rect edge lies inside the bot.
                                            boolean a = (Map7Properties.rectStartingPoints[j][0] <= newX
                                                    && Map7Properties.rectEndingPoints[j][0] >= newX)
                                                    ||
                                                    (Map7Properties.rectStartingPoints[j][0] <= newX2
                                                            && Map7Properties.rectEndingPoints[j][0] >= newX2)
                                                    || (newX <= Map7Properties.rectStartingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectStartingPoints[j][0])
                                                    || (newX <= Map7Properties.rectEndingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectEndingPoints[j][0]);

                                            if (a) {
                                                // A landing counts only if the rect's top was
                                                // crossed during this substep, between the old and
                                                // new bottom. The bot then rests 1 px above the rect
                                                // and is grounded.
                                                if (Map7Properties.rectStartingPoints[j][1] >= oldY2
                                                        && Map7Properties.rectStartingPoints[j][1] <= newY2) {
                                                    newY2 = Map7Properties.rectStartingPoints[j][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    newY = newY2 - 150;
                                                }
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < rectLength; j++) {
                                            if (!isRectOnScreen[j]) continue;
                                            boolean a = (Map7Properties.rectEndingPoints[j][0] >= newX
                                                    && Map7Properties.rectStartingPoints[j][0] <= newX)
                                                    ||
                                                    (Map7Properties.rectEndingPoints[j][0] >= newX2
                                                            && Map7Properties.rectStartingPoints[j][0] <= newX2)
                                                    || (newX <= Map7Properties.rectEndingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectEndingPoints[j][0])
                                                    || (newX2 >= Map7Properties.rectStartingPoints[j][0] &&
                                                    newX <= Map7Properties.rectStartingPoints[j][0]);
                                            if (a) {
                                                // Ceiling hit while rising, if the rect's bottom was
                                                // crossed between the old and new top. The top is
                                                // held 1 px below it and velocity drops to 0.
                                                if (Map7Properties.rectEndingPoints[j][1] <= oldY
                                                        && Map7Properties.rectEndingPoints[j][1] >= newY) {
                                                    newY = Map7Properties.rectEndingPoints[j][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    newY2 = 150 + newY;
                                                }
                                            }
                                        }
                                    }

                                    for (int j = 0; j < slantLength; j++) {
                                        if (!isSlantOnScreen[j]) continue;

                                        boolean isLeftInRange = newX >= Map7Properties.slantRectStartingPoints[j][0]
                                                && newX <= Map7Properties.slantRectEndingPoints[j][0];
                                        boolean isRightInRange = newX2 >= Map7Properties.slantRectStartingPoints[j][0]
                                                && newX2 <= Map7Properties.slantRectEndingPoints[j][0];
                                        boolean isTopInRange = newY >= Map7Properties.slantRectStartingPoints[j][1]
                                                && newY <= Map7Properties.slantRectEndingPoints[j][1];
                                        boolean isBottomInRange = newY2 >= Map7Properties.slantRectStartingPoints[j][1]
                                                && newY2 <= Map7Properties.slantRectEndingPoints[j][1];

                                        // Slant shapes are tested only when a box corner lies
                                        // inside the shape's bounding rectangle. The shape's four
                                        // points are then checked in order, and only the first
                                        // matching branch applies.
                                        if (!((isLeftInRange || isRightInRange) && (isTopInRange || isBottomInRange)))
                                            continue;
                                        // Vertical span covers point 0's height while the right
                                        // edge is still left of point 1, so the box is pushed to
                                        // end 1 px left of point 0.
                                        if (newY <= Map7Properties.slantPoints[j][0][1] && newY2 >= Map7Properties.slantPoints[j][0][1]
                                                && newX2 < Map7Properties.slantPoints[j][1][0]) {
                                            newX2 = Map7Properties.slantPoints[j][0][0] - 1;
                                            newX = newX2 - 69;
                                        } else if (newY <= Map7Properties.slantPoints[j][2][1] && newY2 >= Map7Properties.slantPoints[j][2][1]
                                                && newX > Map7Properties.slantPoints[j][3][0]) {
                                            newX = Map7Properties.slantPoints[j][2][0] + 1;
                                            newX2 = 69 + newX;
                                        } else if (newX <= Map7Properties.slantPoints[j][1][0]
                                                && newX2 >= Map7Properties.slantPoints[j][1][0] &&
                                                newY2 < Map7Properties.slantPoints[j][2][1]) {
                                            newY2 = Map7Properties.slantPoints[j][1][1] - 1;
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newY = newY2 - 150;
                                        } else if (newX <= Map7Properties.slantPoints[j][3][0]
                                                && newX2 >= Map7Properties.slantPoints[j][3][0] &&
                                                newY > Map7Properties.slantPoints[j][2][1]) {
                                            newY = Map7Properties.slantPoints[j][3][1] + 1;
                                            verticalVelocity.set(i, 0);
                                            newY2 = 150 + newY;
                                        } else if (newX2 >= Map7Properties.slantPoints[j][0][0] && newX2 <= Map7Properties.slantPoints[j][1][0]
                                                && newY2 <= Map7Properties.slantPoints[j][0][1] && newY2 >= Map7Properties.slantPoints[j][1][1]
                                                && (newY2 - Map7Properties.slantPoints[j][0][1]) * (Map7Properties.slantPoints[j][1][0] - Map7Properties.slantPoints[j][0][0])
                                                >= (Map7Properties.slantPoints[j][1][1] - Map7Properties.slantPoints[j][0][1]) * (newX2 - Map7Properties.slantPoints[j][0][0])) {
                                            newY2 = Map7Properties.slantPoints[j][0][1]
                                                    + (Map7Properties.slantPoints[j][1][1] - Map7Properties.slantPoints[j][0][1]) * (newX2 - Map7Properties.slantPoints[j][0][0])
                                                    / (Map7Properties.slantPoints[j][1][0] - Map7Properties.slantPoints[j][0][0]);
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newX = newX2 - 69;
                                            newY = newY2 - 150;
                                        } else if (newX >= Map7Properties.slantPoints[j][1][0] && newX <= Map7Properties.slantPoints[j][2][0]
                                                && newY2 <= Map7Properties.slantPoints[j][2][1] && newY2 >= Map7Properties.slantPoints[j][1][1]
                                                && (newY2 - Map7Properties.slantPoints[j][1][1]) * (Map7Properties.slantPoints[j][2][0] - Map7Properties.slantPoints[j][1][0]) >=
                                                (Map7Properties.slantPoints[j][2][1] - Map7Properties.slantPoints[j][1][1]) * (newX - Map7Properties.slantPoints[j][1][0])) {
                                            newY2 = Map7Properties.slantPoints[j][1][1]
                                                    + (Map7Properties.slantPoints[j][2][1] - Map7Properties.slantPoints[j][1][1]) * (newX - Map7Properties.slantPoints[j][1][0])
                                                    / (Map7Properties.slantPoints[j][2][0] - Map7Properties.slantPoints[j][1][0]);
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newY = newY2 - 150;
                                            newX2 = 69 + newX;
                                        } else if (newX >= Map7Properties.slantPoints[j][3][0] && newX <= Map7Properties.slantPoints[j][2][0]
                                                && newY <= Map7Properties.slantPoints[j][3][1] && newY >= Map7Properties.slantPoints[j][2][1]
                                                && (newY - Map7Properties.slantPoints[j][2][1]) * (Map7Properties.slantPoints[j][3][0] - Map7Properties.slantPoints[j][2][0]) >=
                                                (Map7Properties.slantPoints[j][3][1] - Map7Properties.slantPoints[j][2][1]) * (newX - Map7Properties.slantPoints[j][2][0])) {
                                            // project the top left corner onto the slanted edge
                                            float cross = Map7Properties.slantPoints[j][2][0] * Map7Properties.slantPoints[j][3][1]
                                                    - Map7Properties.slantPoints[j][3][0] * Map7Properties.slantPoints[j][2][1];
                                            float edgeY = Map7Properties.slantPoints[j][3][1] - Map7Properties.slantPoints[j][2][1];
                                            float edgeX = Map7Properties.slantPoints[j][3][0] - Map7Properties.slantPoints[j][2][0];
                                            float scaledY = newY * edgeY;
                                            // Foot of the perpendicular from the top-left corner
                                            // onto the line through points 2 and 3; the divisor is
                                            // the squared edge length. With point 2 at (100,0),
                                            // point 3 at (0,100) and a corner at (30,30): cross =
                                            // 10000, edgeY = 100, edgeX = -100, projectedY = 50,
                                            // and the corner moves to (51,51).
                                            float projectedY = (scaledY * edgeY + newX * edgeY * edgeX - cross * edgeX)
                                                    / (edgeY * edgeY + edgeX * edgeX);
                                            newX = (scaledY + newX * edgeX - edgeY * projectedY) / edgeX + 1;
                                            newY = projectedY + 1;
                                            newY2 = 150 + newY;
                                            newX2 = 69 + newX;
                                        } else if (newX2 >= Map7Properties.slantPoints[j][0][0] && newX2 <= Map7Properties.slantPoints[j][3][0]
                                                && newY <= Map7Properties.slantPoints[j][3][1] && newY >= Map7Properties.slantPoints[j][0][1]
                                                && (newY - Map7Properties.slantPoints[j][3][1]) * (Map7Properties.slantPoints[j][0][0] - Map7Properties.slantPoints[j][3][0]) >=
                                                (Map7Properties.slantPoints[j][0][1] - Map7Properties.slantPoints[j][3][1]) * (newX2 - Map7Properties.slantPoints[j][3][0])) {
                                            // project the top right corner onto the slanted edge
                                            float cross = Map7Properties.slantPoints[j][3][0] * Map7Properties.slantPoints[j][0][1]
                                                    - Map7Properties.slantPoints[j][0][0] * Map7Properties.slantPoints[j][3][1];
                                            float edgeY = Map7Properties.slantPoints[j][0][1] - Map7Properties.slantPoints[j][3][1];
                                            float edgeX = Map7Properties.slantPoints[j][0][0] - Map7Properties.slantPoints[j][3][0];
                                            float scaledY = newY * edgeY;
                                            // Same projection for edge 3→0, using the top-right
                                            // corner. The 1 px offset is subtracted from x, so the
                                            // box stays left of that edge.
                                            float projectedY = (scaledY * edgeY + newX2 * edgeY * edgeX - cross * edgeX)
                                                    / (edgeY * edgeY + edgeX * edgeX);
                                            newX2 = (scaledY + newX2 * edgeX - edgeY * projectedY) / edgeX - 1;
                                            newY = projectedY + 1;
                                            newX = newX2 - 69;
                                            newY2 = newY + 150;
                                        }

                                    }
                                    // Only the vertical result is stored each substep. positionX
                                    // keeps its value, and every substep restarts from it.
                                    positionY.set(i, (int) newY);
                                }
                            }
                        } else {
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    float gunDistanceX = base.getX() - (float) (positionX.get(i) + 35);
                                    float gunDistanceY = base.getY() - (float) (positionY.get(i) + 75);
                                    // 22500 is 150 squared. A gunless bot picks up the first gun
                                    // within 150 px of its centre (35, 75), and only one per tick.
                                    if (gunDistanceX * gunDistanceX + gunDistanceY * gunDistanceY < 22500) {
                                        botGunType.set(i, (byte) base.getType());
                                        JSONObject game = new JSONObject();
                                        try {
                                            game.put("i", base.getIndex());
                                            game.put("t", 4);
                                            game.put("ud", 1);
                                            tempSocket.emit("pickedUp", game);
                                        }catch (Exception e){

                                        }
                                        break;
                                    }
                                }
                            }


                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, with both bounds strict.
                            if ((positionX.get(i) + 13 > Map7BotProperties.positionX[botPositionIndex.get(i)] &&
                                    positionX.get(i) - 13 < Map7BotProperties.positionX[botPositionIndex.get(i)])) {
                                isXCalculated = true;
                            }
                            if ((positionY.get(i) + 28 > Map7BotProperties.positionY[botPositionIndex.get(i)] &&
                                    (positionY.get(i) - 28) < Map7BotProperties.positionY[botPositionIndex.get(i)])) {
                                isYCalculated = true;
                            }
                            if (!isXCalculated || !isYCalculated) {
                                float cccc, dddd, eee;
                                cccc = Map7BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                dddd = Map7BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                eee = (float) Math.sqrt(cccc * cccc + dddd * dddd);
                                // Otherwise the bot steps 24 px toward the waypoint, truncated per
                                // axis. A gap of (30,40) has length 50 and gives a step of
                                // (14,19).
                                positionX.set(i, positionX.get(i) + (int) (cccc * 24 / eee));
                                positionY.set(i, positionY.get(i) + (int) (dddd * 24 / eee));
                                if (verticalVelocity.get(i) > 54) verticalVelocity.set(i, 54);


                            } else {
                                // indexValues packs up to four next-waypoint indices into one int,
                                // one per byte, lowest byte first. A zero in byte 1, 2 or 3 ends
                                // the list, so waypoint 0 can only be reached as the first entry,
                                // and no index can exceed 255. For example, 0x00000A05 gives {5,
                                // 10} and INDEX_COUNT 2.
                                int[] indexes = {-1, -1, -1, -1};
                                indexes[0] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] & 0xff);
                                indexes[1] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 8) & 0xff;
                                indexes[2] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 16) & 0xff;
                                indexes[3] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 24) & 0xff;
                                int INDEX_COUNT = 4;
                                if (indexes[1] == 0)
                                    INDEX_COUNT = 1;
                                else if (indexes[2] == 0)
                                    INDEX_COUNT = 2;
                                else if (indexes[3] == 0)
                                    INDEX_COUNT = 3;

                                int index = indexes[(int) (Math.random() * INDEX_COUNT)];
                                botPositionIndex.set(i, index);
                                // Clearing the flags stops the snap below from jumping straight to
                                // the new waypoint, which is approached next tick.
                                isXCalculated = isYCalculated = false;
                            }

                            // Once within tolerance, the axis is snapped exactly onto the
                            // waypoint.
                            if (isXCalculated) {
                                positionX.set(i, Map7BotProperties.positionX[botPositionIndex.get(i)]);
                            }

                            if (isYCalculated) {
                                positionY.set(i, Map7BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        //Map 7
                        if(botOrientation.get(i)==2){
                            obj.put("md2", positionY.get(i)+81);
                        }else if(botOrientation.get(i)==1){
                            obj.put("md2", positionY.get(i)+50);
                        }else
                            obj.put("md2", positionY.get(i));
                        obj.put("md1", positionX.get(i));
                        obj.put("md3", randX);
                        obj.put("md4", randY);
                        botOrientation.set(i, (int) Map7BotProperties.orientation[botPositionIndex.get(i)]);
                        // Orientation 4 marks a bot with no health left.
                        if (botHealth.get(i) <= 0) {
                            botOrientation.set(i, 4);
                        }


                        //Set actionCode
                        int action = 100;
                        // Fire cycle per gun: action is 0 only in the 3000 ms after reloadTime has
                        // elapsed. After that the timer restarts and action returns to 100. For
                        // gun 2 (3000 ms), action is 0 from 3 s to 6 s, then the cycle repeats.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i, System.currentTimeMillis());
                            action = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i)
                                > reloadTime[botGunType.get(i)]) {
                            action = 0;
                        }
                        // md5 packs state into one number: 10 + orientation + action + 1000 *
                        // gunType. Gun 2, orientation 1 and action 0 give 2011.
                        obj.put("md5", 10 + botOrientation.get(i) + action
                                + ((int) (1000 * (int) (botGunType.get(i)))));
                        // In deathmatch a bot respawns 10 s after death with full health, no gun
                        // and fresh surface flags, at a random entry among the first 16 of
                        // spawnIndex.
                        if (isDeathMatch && botHealth.get(i) <= 0
                                && System.currentTimeMillis() - botDeathTime.get(i)>10000) {

                            //When a bot is killed in map 7 then after 10 seconds respawn him
                            botOrientation.set(i, 0);
                            botHealth.set(i, 100f);
                            botDead.set(i, false);
                            botOnSurface.set(i, false);
                            botSurfaceFixed.set(i, false);
                            botGunType.set(i, (byte) 0);
                            int indexSpawn = (int) (Math.random() * 16);
                            botPositionIndex.set(i, (int) Map7BotProperties.spawnIndex[indexSpawn]);
                            positionX.set(i, Map7BotProperties.positionX[botPositionIndex.get(i)]);
                            positionY.set(i, Map7BotProperties.positionY[botPositionIndex.get(i)]);
                        }


                        tempSocket.emit("getData", obj);
                    } catch (Exception e) {

                    }
                    // i advances outside the try, so a failure while handling one bot still keeps
                    // the next socket aligned with its own list entries.
                    i++;
                }
                try {
                    sleep(60);
                } catch (Exception e) {

                }


            }

        }

    }
}
