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

public class Map6 extends Maps {
    private final float rectStartingPoints[][][];
    private final float rectEndingPoints[][][];
    private final float slantPoints[][][][];
    private final float slantRectStartingPoints[][][];
    private final float slantRectEndingPoints[][][];
    public boolean isDeathMatch;
    public MainActivity c;
    private final int rectLength;
    private final int slantLength;
    /**
     * This is indexed like the rectangle arrays in Map6Properties, so rectLength must not exceed
     * either.
     */
    private final boolean isRectOnScreen[];
    private final boolean isSlantOnScreen[];
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;

    /**
     * This thread drives every bot socket. Each pass applies throwable damage, chooses an aim,
     * moves, drops or respawns the bot, and emits its state.
     */
    private class BotThread extends Thread{
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>(),
                positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>(),
                botPositionIndex = new ArrayList<>(),
                verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>();
        /**
         * This is indexed by gun type, so every type a bot can hold must be in 0..13.
         */
        public long reloadTime[] = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
        @Override
        public void run() {
            // Each pass handles every bot socket in list order and then sleeps. botIndex ties a
            // socket to position botIndex in every per-bot list and in Sockets.botSocketIds, so
            // those must all hold an entry for each socket in the same order.
            while (Sockets.botSockets.size() != 0){
                int botIndex = 0;

                for (Socket socket: Sockets.botSockets) {
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        for (Base b: c.gameView.throwable.dataList) {
                            // A dead bot takes no throwable damage. The break leaves only this
                            // bot's throwable loop.
                            if (botDead.get(botIndex)) break;

                            float centerX = 0, centerY = 0;

                            // Orientation picks the box whose center is measured. Case 2 swaps
                            // width and height, case 1 uses two-thirds of the height, and all
                            // other values use the full size.
                            switch (botOrientation.get(botIndex))
                            {
                                default:
                                    centerX = c.gameView.mainCharacter.getRealCharacterWidth();
                                    centerY = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                case 1:
                                    centerX = c.gameView.mainCharacter.getRealCharacterWidth();
                                    centerY = c.gameView.mainCharacter.getRealCharacterHeight() * 2f / 3;
                                    break;
                                case 2:
                                    centerX = c.gameView.mainCharacter.getRealCharacterHeight();
                                    centerY = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }

                            // This is the Euclidean distance from the box center to the throwable.
                            // An offset of (300, 400) gives 500.
                            float distance = (float) Math.sqrt((positionX.get(botIndex) + centerX/2 - b.getX()) * (positionX.get(botIndex) + centerX/2 - b.getX()) + (positionY.get(botIndex) + centerY/2 - b.getY()) * (positionY.get(botIndex) + centerY/2 - b.getY()));

                            if (b.getType() == Base.POISON_GAS)
                            {
                                if (distance < 300 && botHealth.get(botIndex) > 0)
                                {
                                    // The damage falls off linearly: 6 at distance 0, 3 at 150 and
                                    // 0 at 300. It applies per throwable on every 60 ms pass, so
                                    // standing at the center costs about 100 health per second.
                                    botHealth.set(botIndex, botHealth.get(botIndex) - (300 - distance) * 6 / 300);

                                    if (botHealth.get(botIndex) <= 0) {
                                        try {
                                            JSONObject data = new JSONObject();
                                            data.put("socket", b.getSocketID());
                                            // The negative "by" values tell the throwable kinds
                                            // apart: -1 poison, -2 grenade, -3 missile, -4
                                            // molotov. "socket" carries the thrower's id.
                                            data.put("by", -1);
                                            socket.emit("onDead", data);
                                            botDead.set(botIndex, true);

                                            // The death time is recorded only in deathmatch,
                                            // because only the respawn check reads it.
                                            if (isDeathMatch)
                                                botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        catch (Exception e){

                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.GRANADE)
                            {
                                // Grenade damage applies only when isLineRestricted returns false
                                // for the segment from the bot's center to the throwable.
                                if (!isLineRestricted(positionX.get(botIndex) + centerX/2, positionY.get(botIndex) + centerY/2, b.getX(), b.getY()) && distance < 500)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        // The maximum damage depends on orientation. At distance
                                        // 250, that is 90 by default, 70 in case 1 and 50 in case
                                        // 2. Health may go below zero.
                                        switch (botOrientation.get(botIndex)) {
                                            case 1:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 180 / 500);
                                        }
                                        if (botHealth.get(botIndex) <= 0)
                                        {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -2);
                                                socket.emit("onDead", data);
                                                botDead.set(botIndex, true);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.MISSILE)
                            {
                                // This uses the same rules and numbers as the grenade, with "by"
                                // -3.
                                if (!isLineRestricted(positionX.get(botIndex) + centerX/2, positionY.get(botIndex) + centerY/2, b.getX(), b.getY()) && distance < 500)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        switch (botOrientation.get(botIndex))
                                        {
                                            case 1:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 180 / 500);
                                        }
                                        if (botHealth.get(botIndex) <= 0)
                                        {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -3);
                                                socket.emit("onDead", data);
                                                botDead.set(botIndex, true);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.MOLOTOV)
                            {
                                // The molotov has no line check and a 200 px radius. It does 6 at
                                // the center and 3 at 100.
                                if (distance < 200)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        botHealth.set(botIndex, botHealth.get(botIndex) - (200 - distance) * 6 / 200);

                                        if (botHealth.get(botIndex) <= 0) {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -4);
                                                socket.emit("onDead", data);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());

                                                botDead.set(botIndex, true);
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    JSONObject obj = new JSONObject();

                    // An exception anywhere in here skips the rest of this bot's pass, but
                    // botIndex still advances after the catch.
                    try {
                        // squared distance to the closest living target
                        float closestDistance = java.lang.Float.MAX_VALUE;
                        // The bot aims along +x when no living target exists.
                        float dirX = 1, dirY = 0;

                        for (Enemy enemy: enemies){
                            if (enemy.socketID != Sockets.botSocketIds.get(botIndex) && !enemy.isDead){
                                // The random term is 0..199, so with the +100 each axis is
                                // jittered by -99..100. An enemy 500 px to the right is aimed at
                                // somewhere in 401..600.
                                float x = enemy.POSITION_X - positionX.get(botIndex) - (int)(Math.random()*200) + 100;
                                float y = enemy.POSITION_Y - positionY.get(botIndex) - (int)(Math.random()*200) + 100;
                                float dis = x * x + y * y;
                                // Squared distances are compared so that a square root is taken
                                // only when a new closest target is found.
                                if (dis < closestDistance){
                                    float length = (float)Math.sqrt(dis);
                                    dirX = x / length;
                                    dirY = y / length;
                                    closestDistance = dis;
                                }
                            }
                        }

                        float playerX = c.gameView.mainCharacter.positionX - positionX.get(botIndex) + 100 - (int)(Math.random()*200);
                        float playerY = c.gameView.mainCharacter.positionY - positionY.get(botIndex) + 100 - (int)(Math.random()*200);
                        float playerDistance = playerX * playerX + playerY * playerY;
                        // The local player becomes the target only if alive and closer than every
                        // enemy. closestDistance is not needed afterwards.
                        if (playerDistance < closestDistance && !c.gameView.mainCharacter.isDead){
                            float length = (float) Math.sqrt(playerDistance);
                            dirX = playerX / length;
                            dirY = playerY / length;
                        }

                        // A dead bot first falls. Once it is on a surface, it emits a single drop,
                        // guarded by botSurfaceFixed, and only if it held a gun.
                        if (botDead.get(botIndex)) {
                            if (botOnSurface.get(botIndex)) {
                                if (!botSurfaceFixed.get(botIndex)) {
                                    botSurfaceFixed.set(botIndex, true);
                                    if (botGunType.get(botIndex) != 0) {
                                        // nIndex falls in 100..1000000098.
                                        int nIndex = new Random().nextInt(999999999) + 100, lowBound = 0, rightBound = 0;

                                        // A Java default matches only when no case does, whatever
                                        // its position, so types 3 to 7 and 13 get 30/200. Types
                                        // 10 and 12 share a range.
                                        switch (botGunType.get(botIndex)) {
                                            case 1: lowBound = 10; rightBound = 100; break;
                                            case 2: lowBound = 6; rightBound = 50; break;
                                            default: lowBound = 30; rightBound = 200; break;
                                            case 8: lowBound = 5; rightBound = 50; break;
                                            case 9: lowBound = 8; rightBound = 50; break;
                                            case 10:
                                            case 12: lowBound = 20; rightBound = 100; break;
                                            case 11: lowBound = 5; rightBound = 20; break;
                                        }

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            // The values here differ from the pickup message
                                            // below, which sends the real index and ud 1.
                                            jsonObject.put("i", -1);
                                            jsonObject.put("t", 4);
                                            jsonObject.put("ud", 2);
                                            jsonObject.put("in", botGunType.get(botIndex));
                                            jsonObject.put("x", positionX.get(botIndex));
                                            jsonObject.put("y", positionY.get(botIndex));
                                            jsonObject.put("nIndex", nIndex);
                                            jsonObject.put("lb", lowBound);
                                            jsonObject.put("rb", rightBound);
                                            socket.emit("pickedUp", jsonObject);
                                        } catch (Exception e) {
                                            //do Nothing
                                        }
                                    }
                                }
                            }
                            else {
                                // the dead bot falls until it lands on a rectangle or a slant
                                for (int k = 0; k < 2; k++) {
                                    // The hitbox is 69 wide and 150 tall. loc and loc2 are the
                                    // proposed top and bottom after moving by half the velocity,
                                    // and they use the velocity from before it is updated below.
                                    float startingPointX = positionX.get(botIndex), startingPointY = positionY.get(botIndex), startingPointX2 = startingPointX + 69, startingPointY2 = startingPointY + 150, loc = startingPointY + verticalVelocity.get(botIndex) / 2.0F, loc2 = loc + 150;

                                    // A velocity within -1..1, including the 0 set on landing,
                                    // restarts at 2. Otherwise it grows by 2 per pass up to 54, so
                                    // the bot moves at most 27 px per pass and 54 px per 60 ms
                                    // tick.
                                    if (verticalVelocity.get(botIndex) > 1 || verticalVelocity.get(botIndex) < -1) {
                                        verticalVelocity.set(botIndex, verticalVelocity.get(botIndex) + 2);
                                    }
                                    else
                                        verticalVelocity.set(botIndex, 2);

                                    if (verticalVelocity.get(botIndex) > 54)
                                        verticalVelocity.set(botIndex, 54);

                                    // A positive velocity means falling, so only rectangle tops
                                    // can stop it. Otherwise only rectangle bottoms can.
                                    if (verticalVelocity.get(botIndex) > 0) {
                                        for (int i = 0; i < rectLength; i++) {
                                            if (isRectOnScreen[i]) {
                                                // Together the two conditions cover any horizontal
                                                // overlap: either a bot edge lies inside the
                                                // rectangle, or a rectangle edge lies inside the
                                                // bot.
                                                boolean condition1 = ((startingPointX >= Map6Properties.rectStartingPoints[i][0] && startingPointX <= Map6Properties.rectEndingPoints[i][0]) || (startingPointX2 >= Map6Properties.rectStartingPoints[i][0] && startingPointX2 <= Map6Properties.rectEndingPoints[i][0]));
                                                boolean condition2 = ((Map6Properties.rectStartingPoints[i][0] >= startingPointX && Map6Properties.rectStartingPoints[i][0] <= startingPointX2) || (Map6Properties.rectEndingPoints[i][0] >= startingPointX && Map6Properties.rectEndingPoints[i][0] <= startingPointX2));

                                                if (condition1 || condition2) {
                                                    // A landing happens when the top lies between the
                                                    // old bottom and the new bottom. The bot then ends
                                                    // one pixel above it.
                                                    if (Map6Properties.rectStartingPoints[i][1] >= startingPointY2 && Map6Properties.rectStartingPoints[i][1] <= loc2) {
                                                        loc2 = Map6Properties.rectStartingPoints[i][1] - 1;
                                                        loc = loc2 - 150;
                                                        botOnSurface.set(botIndex, true);
                                                        verticalVelocity.set(botIndex, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        for (int i = 0; i < rectLength; i++) {
                                            if (isRectOnScreen[i]) {
                                                boolean condition1 = ((Map6Properties.rectEndingPoints[i][0] >= startingPointX && Map6Properties.rectStartingPoints[i][0] <= startingPointX) || (Map6Properties.rectEndingPoints[i][0] >= startingPointX2 && Map6Properties.rectStartingPoints[i][0] <= startingPointX2));
                                                boolean condition2 = ((startingPointX <= Map6Properties.rectEndingPoints[i][0] && startingPointX2 >= Map6Properties.rectEndingPoints[i][0]) || (startingPointX2 >= Map6Properties.rectStartingPoints[i][0] && startingPointX <= Map6Properties.rectStartingPoints[i][0]));

                                                if (condition1 || condition2) {
                                                    // A ceiling stops the bot when its underside lies
                                                    // between the old top and the new top. The bot ends
                                                    // one pixel below it and does not count as on a
                                                    // surface.
                                                    if (Map6Properties.rectEndingPoints[i][1] <= startingPointY && Map6Properties.rectEndingPoints[i][1] >= loc) {
                                                        loc = Map6Properties.rectEndingPoints[i][1] + 1;
                                                        loc2 = loc + 150;
                                                        verticalVelocity.set(botIndex, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Slant Rectangles Code
                                    for (int i = 0; i < slantLength; i++) {
                                        if (isSlantOnScreen[i]) {
                                            boolean condition1 = startingPointX >= Map6Properties.slantRectStartingPoints[i][0] && startingPointX <= Map6Properties.slantRectEndingPoints[i][0];
                                            boolean condition2 = startingPointX2 >= Map6Properties.slantRectStartingPoints[i][0] && startingPointX2 <= Map6Properties.slantRectEndingPoints[i][0];
                                            boolean condition3 = loc >= Map6Properties.slantRectStartingPoints[i][1] && loc <= Map6Properties.slantRectEndingPoints[i][1];
                                            boolean condition4 = loc2 >= Map6Properties.slantRectStartingPoints[i][1] && loc2 <= Map6Properties.slantRectEndingPoints[i][1];

                                            // The checks treat the four slant points as left, top,
                                            // right and bottom corners, with y growing downward.
                                            // After the bounding-box test, only the first matching
                                            // branch runs, so the corner and vertex cases must
                                            // stay ahead of the edge cases.
                                            if ((condition1 || condition2) && (condition3 || condition4))
                                                if (loc <= Map6Properties.slantPoints[i][0][1] && loc2 >= Map6Properties.slantPoints[i][0][1] && startingPointX2 < Map6Properties.slantPoints[i][1][0]) {
                                                    startingPointX2 = Map6Properties.slantPoints[i][0][0] - 1;
                                                    startingPointX = startingPointX2 - 69;
                                                }
                                                else if (loc <= Map6Properties.slantPoints[i][2][1] && loc2 >= Map6Properties.slantPoints[i][2][1] && startingPointX > Map6Properties.slantPoints[i][3][0]) {
                                                    startingPointX = Map6Properties.slantPoints[i][2][0] + 1;
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX <= Map6Properties.slantPoints[i][1][0] && startingPointX2 >= Map6Properties.slantPoints[i][1][0] && loc2 < Map6Properties.slantPoints[i][2][1]) {
                                                    loc2 = Map6Properties.slantPoints[i][1][1] - 1;
                                                    loc = loc2 - 150;
                                                    botOnSurface.set(botIndex, true);
                                                    verticalVelocity.set(botIndex, 0);
                                                }
                                                else if (startingPointX <= Map6Properties.slantPoints[i][3][0] && startingPointX2 >= Map6Properties.slantPoints[i][3][0] && loc > Map6Properties.slantPoints[i][2][1]) {
                                                    loc = Map6Properties.slantPoints[i][3][1] + 1;
                                                    loc2 = loc + 150;
                                                    verticalVelocity.set(botIndex, 0);
                                                }
                                                else if (startingPointX2 >= Map6Properties.slantPoints[i][0][0] && startingPointX2 <= Map6Properties.slantPoints[i][1][0] && loc2 <= Map6Properties.slantPoints[i][0][1] && loc2 >= Map6Properties.slantPoints[i][1][1]
                                                        && (loc2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (startingPointX2 - Map6Properties.slantPoints[i][0][0])){
                                                    // Puts the bottom exactly on the edge: 100 +
                                                    // (0-100)*(50-0)/(100-0) = 50 in the example above.
                                                    loc2 = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (startingPointX2 - Map6Properties.slantPoints[i][0][0]) / (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);
                                                    botOnSurface.set(botIndex, true);
                                                    loc = loc2 - 150;
                                                    verticalVelocity.set(botIndex, 0);
                                                    startingPointX = startingPointX2 - 69;
                                                }
                                                else if (startingPointX >= Map6Properties.slantPoints[i][1][0] && startingPointX <= Map6Properties.slantPoints[i][2][0] && loc2 <= Map6Properties.slantPoints[i][2][1] && loc2 >= Map6Properties.slantPoints[i][1][1]
                                                        && (loc2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (startingPointX - Map6Properties.slantPoints[i][1][0])){
                                                    loc2 = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (startingPointX - Map6Properties.slantPoints[i][1][0]) / (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]);
                                                    loc = loc2 - 150;
                                                    botOnSurface.set(botIndex, true);
                                                    verticalVelocity.set(botIndex, 0);
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX >= Map6Properties.slantPoints[i][3][0] && startingPointX <= Map6Properties.slantPoints[i][2][0] && loc <= Map6Properties.slantPoints[i][3][1] && loc >= Map6Properties.slantPoints[i][2][1]
                                                        && (loc - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (startingPointX - Map6Properties.slantPoints[i][2][0])) {
                                                    float c = Map6Properties.slantPoints[i][2][0] * Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][2][1];
                                                    float a = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                                                    float b = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];

                                                    // foot of the perpendicular from the bot onto the edge a*x - b*y = c
                                                    float y = (loc * a * a + startingPointX * a * b - c * b) / (a * a + b * b);
                                                    // Dividing by b needs the two corners of this edge
                                                    // to differ in x. A vertical edge would make x
                                                    // infinite or NaN.
                                                    float x = (loc * a + startingPointX * b - a * y) / b;

                                                    // The extra pixel on each axis pushes the bot just
                                                    // off the edge so the next pass does not collide
                                                    // again. Hitting an underside never sets
                                                    // botOnSurface.
                                                    startingPointX = x + 1;
                                                    loc = y + 1;

                                                    loc2 = loc + 150;
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX2 >= Map6Properties.slantPoints[i][0][0] && startingPointX2 <= Map6Properties.slantPoints[i][3][0] && loc <= Map6Properties.slantPoints[i][3][1] && loc >= Map6Properties.slantPoints[i][0][1]
                                                        && (loc - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (startingPointX2 - Map6Properties.slantPoints[i][3][0])) {
                                                    float c = Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0] * Map6Properties.slantPoints[i][3][1];
                                                    float a = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                                                    float b = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];

                                                    // foot of the perpendicular from the bot onto the edge a*x - b*y = c
                                                    float y = (loc * a * a + startingPointX2 * a * b - c * b) / (a * a + b * b);
                                                    float x = (loc * a + startingPointX2 * b - a * y) / b;

                                                    startingPointX2 = x - 1;
                                                    loc = y + 1;

                                                    startingPointX = startingPointX2 - 69;
                                                    loc2 = loc + 150;
                                                }
                                        }
                                    }
                                    // Only the vertical result is stored. The x pushes from slant
                                    // sides only affect the later slant checks within this pass.
                                    positionY.set(botIndex, (int) loc);
                                }
                            }
                        }
                        else {
                            // An unarmed living bot takes the first gun within 150 px of its
                            // center (+35, +75), comparing squared distances against 22500.
                            if (botGunType.get(botIndex) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    float x = positionX.get(botIndex) + 35;
                                    float y = positionY.get(botIndex) + 75;
                                    if ((x - gunsScreenBase.getX()) * (x - gunsScreenBase.getX()) + (y - gunsScreenBase.getY()) * (y - gunsScreenBase.getY()) < 150 * 150) {
                                        botGunType.set(botIndex, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject = new JSONObject();
                                        try{
                                            jsonObject.put("i", gunsScreenBase.getIndex());
                                            jsonObject.put("t", 4);
                                            jsonObject.put("ud", 1);
                                            socket.emit("pickedUp", jsonObject);
                                        }
                                        catch (Exception e){
                                            //do Nothing
                                        }
                                        // Only one gun is taken per pass.
                                        break;
                                    }
                                }
                            }

                            boolean isCoordinateX = false, isCoordinateY = false;

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, both strict.
                            if (positionX.get(botIndex) + 13 > Map6BotProperties.positionX[botPositionIndex.get(botIndex)] && positionX.get(botIndex) - 13 < Map6BotProperties.positionX[botPositionIndex.get(botIndex)])
                                isCoordinateX = true;

                            if (positionY.get(botIndex) + 28 > Map6BotProperties.positionY[botPositionIndex.get(botIndex)] && positionY.get(botIndex) - 28 < Map6BotProperties.positionY[botPositionIndex.get(botIndex)])
                                isCoordinateY = true;

                            if (isCoordinateX && isCoordinateY) {
                                int indexValueLength;

                                // up to four next waypoint indices, one per byte
                                int[] indexValueArrays = new int[]{-1, -1, -1, -1};

                                // Bytes are read low to high. For example, 0x00000C05 gives [5,
                                // 12], so the length is 2. A zero byte in slots 1 to 3 ends the
                                // list, so waypoint 0 can only appear as the first entry.
                                indexValueArrays[0] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] & 0xff;
                                indexValueArrays[1] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 8 & 0xff;
                                indexValueArrays[2] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 16 & 0xff;
                                indexValueArrays[3] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 24 & 0xff;

                                if (indexValueArrays[1] == 0x00)
                                    indexValueLength = 1;
                                else if (indexValueArrays[2] == 0x00)
                                    indexValueLength = 2;
                                else if (indexValueArrays[3] == 0x00)
                                    indexValueLength = 3;
                                else
                                    indexValueLength = 4;

                                // Each listed waypoint is equally likely, because Math.random() *
                                // length truncates to 0..length-1.
                                botPositionIndex.set(botIndex, indexValueArrays[(int)(Math.random() * indexValueLength)]);
                            }
                            else {
                                float coordinateX = Map6BotProperties.positionX[botPositionIndex.get(botIndex)] - positionX.get(botIndex);
                                float coordinateY = Map6BotProperties.positionY[botPositionIndex.get(botIndex)] - positionY.get(botIndex);

                                // r is never zero here, because a zero offset would have passed
                                // both tolerance checks. An offset of (30, 40) gives r=50 and a
                                // step of (14.4, 19.2), which the int casts truncate to (14, 19).
                                float r = (float) Math.sqrt(coordinateX * coordinateX + coordinateY * coordinateY);
                                coordinateX = coordinateX * 24 / r;
                                coordinateY = coordinateY * 24 / r;

                                positionX.set(botIndex, positionX.get(botIndex) + (int) coordinateX);
                                positionY.set(botIndex, positionY.get(botIndex) + (int) coordinateY);

                                if (verticalVelocity.get(botIndex) > 54)
                                    verticalVelocity.set(botIndex, 54);

                                // snap the axis that has already reached the waypoint
                                if (isCoordinateX)
                                    positionX.set(botIndex, Map6BotProperties.positionX[botPositionIndex.get(botIndex)]);
                                if (isCoordinateY)
                                    positionY.set(botIndex, Map6BotProperties.positionY[botPositionIndex.get(botIndex)]);
                            }
                        }

                        // This uses the orientation from the previous pass, because the new
                        // orientation is only read from the waypoint further down.
                        switch (botOrientation.get(botIndex)) {
                            case 2:
                                obj.put("md2", positionY.get(botIndex) + 81);
                                break;
                            case 1:
                                obj.put("md2", positionY.get(botIndex) + 50);
                                break;
                            default:
                                obj.put("md2", positionY.get(botIndex));
                                break;
                        }

                        obj.put("md1", positionX.get(botIndex));
                        obj.put("md3", dirX);
                        obj.put("md4", dirY);

                        // A bot with no health is forced to orientation 4, whatever its waypoint
                        // says.
                        botOrientation.set(botIndex, (int) Map6BotProperties.orientation[botPositionIndex.get(botIndex)]);

                        if (botHealth.get(botIndex) <= 0)
                            botOrientation.set(botIndex, 4);

                        int uniqueData;

                        // For each gun the cycle is reloadTime[gun] ms at 100, then 3000 ms at 0,
                        // then the timestamp resets. Gun type 0 waits 999999999 ms, about 11.6
                        // days, so in practice it never reaches the 0 window.
                        if (System.currentTimeMillis() - botReloadTime.get(botIndex) > reloadTime[botGunType.get(botIndex)] + 3000){
                            uniqueData = 100;
                            botReloadTime.set(botIndex, System.currentTimeMillis());
                        }
                        else if (System.currentTimeMillis() - botReloadTime.get(botIndex) > reloadTime[botGunType.get(botIndex)]){
                            uniqueData = 0;
                        }
                        else{
                            uniqueData = 100;
                        }

                        // The encoded value is orientation + 10 + uniqueData + gunType*1000.
                        // Orientation 1 with gun 3 gives 3011 inside the 0 window and 3111
                        // otherwise.
                        obj.put("md5", botOrientation.get(botIndex) + 10 + uniqueData + botGunType.get(botIndex)*1000);

                        if (isDeathMatch)
                            if (botHealth.get(botIndex) <= 0) {
                                // Outside deathmatch a dead bot never respawns here. In deathmatch
                                // it respawns 10 s after the recorded death time, with full state
                                // reset.
                                if (System.currentTimeMillis() - botDeathTime.get(botIndex) > 10000) {
                                    botOrientation.set(botIndex, 0);
                                    botHealth.set(botIndex, Float.valueOf(100));
                                    botDead.set(botIndex, false);
                                    botOnSurface.set(botIndex, false);
                                    botSurfaceFixed.set(botIndex, false);
                                    botGunType.set(botIndex, (byte) 0);

                                    // This yields 0..15, so spawnIndex must hold at least 16
                                    // entries.
                                    int ran = (int) (Math.random() * 16);
                                    botPositionIndex.set(botIndex, (int) Map6BotProperties.spawnIndex[ran]);
                                    positionX.set(botIndex, Map6BotProperties.positionX[botPositionIndex.get(botIndex)]);
                                    positionY.set(botIndex, Map6BotProperties.positionY[botPositionIndex.get(botIndex)]);
                                }
                            }

                        // obj was filled before the respawn step, so a respawned bot's new
                        // position goes out on the next pass.
                        socket.emit("getData", obj);
                    } catch (Exception e) {
                        //do nothing
                    }

                    botIndex++;
                }
                // A 60 ms pause gives about 16 passes per second, and every per-pass amount above
                // scales with it.
                try {
                    sleep(60);
                }
                catch (Exception e){

                }
            }
        }
    }
}
