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

/**
 * Multiplayer map whose BotThread simulates server-side bots. It reads map geometry from
 * Map5Properties and waypoints from Map5BotProperties, and reports each bot's state through its
 * socket.
 */
public class Map5 extends Maps {

    private final float rectStartingPoints[][][];
    private final float rectEndingPoints[][][];
    private final float slantPoints[][][][];
    private final float slantRectStartingPoints[][][];
    private final float slantRectEndingPoints[][][];
    private final int rectLength;
    private final int slantLength;
    /**
     * Bot collision checks only the rectangles and slants whose flag here is set, so geometry
     * flagged off-screen never stops a falling bot.
     */
    private final boolean isRectOnScreen[];
    private final boolean isSlantOnScreen[];
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;
    public MainActivity c;
    /**
     * When true, dead bots record a death time and respawn 10 s later; otherwise they stay dead.
     */
    public boolean isDeathMatch;
    /**
     * Per-bot state lives in parallel lists indexed by the bot's position in Sockets.botSockets,
     * so every list must hold an entry for each socket in the same order. Each tick applies
     * throwable damage, picks an aim direction, then either drops and falls (dead) or picks up
     * guns and walks waypoints (alive), and finally emits "getData".
     */
    private class BotThread extends Thread{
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
         * Indexed by gun type, so types must stay in 0..13. Type 0 (no gun) uses a value so large
         * that its reload window is never reached.
         */
        public long reloadTime [] = new long[]{
            999999999, 5000 , 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000
        };
        @Override
        public void run(){
            // Runs until the last bot socket is gone, with a 60 ms sleep between passes.
            while(Sockets.botSockets.size() != 0) {
                int index = 0;
                for (Socket botSocket : Sockets.botSockets) {
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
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
                                            if(isRectOnScreen[i]){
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
                                        }

                                    }else{
                                        for(int i = 0; i < rectLength; i++){
                                            if(isRectOnScreen[i]){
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
                                    }
                                    // Each slant has four corners slantPoints[i][0..3] as {x, y},
                                    // and a bounding box in slantRectStarting/EndingPoints used as
                                    // a quick overlap test.
                                    for(int i = 0; i < slantLength; i++){

                                        if(isSlantOnScreen[i]){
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
                                                }else if(nY1 <= Map5Properties.slantPoints[i][2][1] && nY2 >= Map5Properties.slantPoints[i][2][1] && x1 > Map5Properties.slantPoints[i][3][0]){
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
