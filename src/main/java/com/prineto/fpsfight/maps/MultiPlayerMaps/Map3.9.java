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

public class Map3 extends Maps {

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    /**
     * When set, bot death times are recorded and bots respawn after 10 s.
     */
    public boolean isDeathMatch;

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
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>();
        /**
         * Indexed by gun type, so it holds types 0 to 13 (for example, type 8 gives 2500 ms). Type
         * 0 means unarmed, and its very large value keeps an unarmed bot out of the reload window.
         */
        public long reloadTime[] = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};


        public void run() {
            int i = 0;
            // The thread ends once no bot sockets remain.
            while (Sockets.botSockets.size() != 0) {
                i = 0;
                for (Socket socket : Sockets.botSockets) {
                    if (!(c.gameView == null || c.gameView == null || c.gameView.throwable == null || c.gameView.throwable.dataList == null)) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A dead bot takes no further damage, so "onDead" is sent only once
                            // per death.
                            if (botDead.get(i)) break;
                            float mainCharacterHeight, mainCharacterWidth;
                            // The hitbox is the local character's size, adjusted for orientation:
                            // case 1 uses two thirds of the height, and case 2 swaps width and
                            // height.
                            switch (botOrientation.get(i)) {
                                case 1:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight() * 2f / 3;
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterWidth();
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    mainCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                    mainCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            // Distance from the bot's hitbox centre to the throwable. For example,
                            // a 60x150 box at (1000,500) has its centre at (1030,575).
                            float botCentreDiffX = positionX.get(i) + mainCharacterWidth / 2 - base.getX();
                            float botCentreDiffY = positionY.get(i) + mainCharacterHeight / 2 - base.getY();
                            float botAbsDiff = (float) Math.sqrt(botCentreDiffX * botCentreDiffX + botCentreDiffY * botCentreDiffY);
                            if (base.getType() == Base.POISON_GAS) {
                                if (botAbsDiff < 300 && botHealth.get(i) > 0) {
                                    // Linear falloff per pass with no line check: 6 damage at
                                    // distance 0, 3 at 150, and none at 300 or more.
                                    botHealth.set(i, botHealth.get(i) - (300 - botAbsDiff) * 6 / 300);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("socket", base.getSocketID());
                                            // "by" encodes the cause of death: -1 poison gas, -2
                                            // grenade, -3 missile, -4 molotov. "socket" is the
                                            // throwable's owner.
                                            jsonObject.put("by", -1);
                                            socket.emit("onDead", jsonObject);
                                            botDead.set(i, true);
                                            // The death time is needed only for the deathmatch
                                            // respawn timer.
                                            if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.GRANADE) {
                                // Explosion damage applies only when isLineRestricted returns
                                // false for the line from the bot's centre to the throwable.
                                if (!isLineRestricted(positionX.get(i) + mainCharacterWidth / 2, positionY.get(i) + mainCharacterHeight / 2, base.getX(), base.getY())) {
                                    if (botAbsDiff < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                // Peak damage depends on orientation: 140 for case
                                                // 1, 100 for case 2, and 180 otherwise. At distance
                                                // 250 these become 70, 50 and 90.
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 180 / 500);

                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("socket", base.getSocketID());
                                                jsonObject.put("by", -2);
                                                socket.emit("onDead", jsonObject);
                                                botDead.set(i, true);
                                                if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MISSILE) {
                                if (!isLineRestricted(positionX.get(i) + mainCharacterWidth / 2, positionY.get(i) + mainCharacterHeight / 2, base.getX(), base.getY())) {
                                    if (botAbsDiff < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - botAbsDiff) * 180 / 500);

                                        }
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("socket", base.getSocketID());
                                                jsonObject.put("by", -3);
                                                socket.emit("onDead", jsonObject);
                                                botDead.set(i, true);
                                                if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MOLOTOV) {
                                if (botAbsDiff < 200 && botHealth.get(i) > 0) {
                                    // Molotov reach is 200. For example, a bot 100 away loses 3
                                    // health per pass.
                                    botHealth.set(i, botHealth.get(i) - (200 - botAbsDiff) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("socket", base.getSocketID());
                                            jsonObject.put("by", -4);
                                            socket.emit("onDead", jsonObject);
                                            if (isDeathMatch) botDeathTime.set(i, System.currentTimeMillis());
                                            botDead.set(i, true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }

                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The body runs at most once. Each break jumps straight to building the
                        // "getData" message, so a dead bot skips aiming, walking and pickup.
                        while (true) {
                            // Aim direction towards the nearest living opponent, with some random spread
                            float targetX = 1.0f, targetY = 0.0f;
                            // target holds a squared distance. The random offsets range from -99
                            // to +100 on each axis and are added before the comparison, so the
                            // choice of nearest target is noisy as well. If nobody qualifies, the
                            // aim stays at (1,0).
                            double target = Double.MAX_VALUE;
                            for (Enemy enemy : enemies) {
                                // The bot's own entry and dead enemies are skipped.
                                if (!(enemy.socketID == Sockets.botSocketIds.get(i) || enemy.isDead)) {
                                    float diffX = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200) + 100;
                                    float diffY = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200) + 100;
                                    double neww = diffX * diffX + diffY * diffY;
                                    if (neww < target) {
                                        float absNew = (float) Math.sqrt(neww);
                                        targetX = diffX / absNew;
                                        targetY = diffY / absNew;
                                        target = neww;
                                    }
                                }
                            }
                            float mainCharDiffX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                            float mainCharDiffY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);
                            double newx = mainCharDiffX * mainCharDiffX + mainCharDiffY * mainCharDiffY;
                            // The local player competes with the enemies as a target only while
                            // alive.
                            if (newx < target && !c.gameView.mainCharacter.isDead) {
                                float absNew = (float) Math.sqrt(newx);
                                targetX = mainCharDiffX / absNew;
                                targetY = mainCharDiffY / absNew;
                            }

                            if (botDead.get(i)) {
                                if (botOnSurface.get(i)) {
                                    // botSurfaceFixed makes the gun drop happen once per death, on
                                    // the first pass after landing.
                                    if (!botSurfaceFixed.get(i)) {
                                        botSurfaceFixed.set(i, true);

                                        // Drop the dead bot's gun on the ground
                                        byte type = botGunType.get(i);
                                        if (type != 0) {
                                            // The value ranges from 100 to 1000000098.
                                            int newIndex = (new Random()).nextInt(999999999) + 100;
                                            int leftBound, rightBound;
                                            switch (type) {
                                                case 1:
                                                    leftBound = 10;
                                                    rightBound = 100;
                                                    break;
                                                case 2:
                                                    leftBound = 6;
                                                    rightBound = 50;
                                                    break;
                                                case 8:
                                                    leftBound = 5;
                                                    rightBound = 50;
                                                    break;
                                                case 9:
                                                    leftBound = 8;
                                                    rightBound = 50;
                                                    break;
                                                case 10:
                                                case 12:
                                                    leftBound = 20;
                                                    rightBound = 100;
                                                    break;
                                                case 11:
                                                    leftBound = 5;
                                                    rightBound = 20;
                                                    break;
                                                default:
                                                    leftBound = 30;
                                                    rightBound = 200;
                                                    break;
                                            }
                                            JSONObject jsonObject2 = new JSONObject();
                                            try {
                                                // "ud" 2 here and "ud" 1 for a pickup tell the two
                                                // "pickedUp" messages apart. "i" -1 is sent with the
                                                // drop.
                                                jsonObject2.put("i", -1);
                                                jsonObject2.put("t", 4);
                                                jsonObject2.put("ud", 2);
                                                jsonObject2.put("in", botGunType.get(i));
                                                jsonObject2.put("x", positionX.get(i));
                                                jsonObject2.put("y", positionY.get(i));
                                                jsonObject2.put("nIndex", newIndex);
                                                jsonObject2.put("lb", leftBound);
                                                jsonObject2.put("rb", rightBound);
                                                socket.emit("pickedUp", jsonObject2);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                    // A landed dead bot stays where it is until it respawns.
                                    break;
                                }

                                // Let the dead bot fall under gravity until it lands on a rectangle or slant
                                int loop = 0;
                                // Two gravity substeps per pass.
                                while (loop < 2) {
                                    loop++;
                                    // The bot's box is 69 wide and 150 tall. Each of the two
                                    // substeps moves it by half of the current velocity.
                                    float FinalPositionX = positionX.get(i), StartPositionY = positionY.get(i), FinalPositionY = StartPositionY + (float) verticalVelocity.get(i) / 2, FinalToX = FinalPositionX + 69, FinalToY = FinalPositionY + 150, StartToY = StartPositionY + 150;
                                    // Velocity grows by 2 per substep. Values between -1 and 1,
                                    // including 0 after landing, restart the fall at 2. The cap of
                                    // 54 limits the fall to 27 px per substep, or 54 px per pass.
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1) {
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);
                                    } else {
                                        verticalVelocity.set(i, 2);
                                    }
                                    if (verticalVelocity.get(i) > 54) {
                                        verticalVelocity.set(i, 54);
                                    }
                                    // Positive velocity means falling. The bot lands 1 px above
                                    // the first rectangle top that lies between its old and new
                                    // foot positions, and only rectangles flagged in
                                    // isRectOnScreen are tested.
                                    if (verticalVelocity.get(i) > 0) {
                                        for (int j = 0; j < rectLength; j++) {
                                            if (isRectOnScreen[j]) {
                                                // Horizontal overlap holds if either side of the bot
                                                // lies within the rectangle, or if either rectangle
                                                // edge lies within the bot.
                                                boolean isX = (Map3Properties.rectStartingPoints[j][0] <= FinalPositionX && Map3Properties.rectEndingPoints[j][0] >= FinalPositionX) || (Map3Properties.rectStartingPoints[j][0] <= FinalToX && Map3Properties.rectEndingPoints[j][0] >= FinalToX);
                                                if (isX || (FinalPositionX <= Map3Properties.rectStartingPoints[j][0] && FinalToX >= Map3Properties.rectStartingPoints[j][0]) || (FinalPositionX <= Map3Properties.rectEndingPoints[j][0] && FinalToX >= Map3Properties.rectEndingPoints[j][0])) {
                                                    if (Map3Properties.rectStartingPoints[j][1] >= StartToY && Map3Properties.rectStartingPoints[j][1] <= FinalToY) {
                                                        FinalToY = Map3Properties.rectStartingPoints[j][1] - 1;
                                                        FinalPositionY = FinalToY - 150;
                                                        verticalVelocity.set(i, 0);
                                                        botOnSurface.set(i, true);
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        // When rising, hitting a rectangle's bottom edge stops the
                                        // bot 1 px below it. This does not count as standing on a
                                        // surface.
                                        for (int j = 0; j < rectLength; j++) {
                                            if (isRectOnScreen[j]) {
                                                boolean isX = (Map3Properties.rectEndingPoints[j][0] >= FinalPositionX && Map3Properties.rectStartingPoints[j][0] <= FinalPositionX) || (Map3Properties.rectEndingPoints[j][0] >= FinalToX && Map3Properties.rectStartingPoints[j][0] <= FinalToX);
                                                if (isX || (FinalPositionX <= Map3Properties.rectEndingPoints[j][0] && FinalToX >= Map3Properties.rectEndingPoints[j][0]) || (FinalToX >= Map3Properties.rectStartingPoints[j][0] && FinalPositionX <= Map3Properties.rectStartingPoints[j][0])) {
                                                    if (Map3Properties.rectEndingPoints[j][1] <= StartPositionY && Map3Properties.rectEndingPoints[j][1] >= FinalPositionY) {
                                                        FinalPositionY = Map3Properties.rectEndingPoints[j][1] + 1;
                                                        FinalToY = FinalPositionY + 150;
                                                        verticalVelocity.set(i, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < slantLength; j++) {
                                        if (isSlantOnScreen[j]) {
                                            // Bounding-box overlap with the slant's enclosing
                                            // rectangle has to pass before any corner or edge test
                                            // is made.
                                            boolean isStartingPointX = (FinalPositionX >= Map3Properties.slantRectStartingPoints[j][0] && FinalPositionX <= Map3Properties.slantRectEndingPoints[j][0]);
                                            boolean isEndingPointX = (FinalToX >= Map3Properties.slantRectStartingPoints[j][0] && FinalToX <= Map3Properties.slantRectEndingPoints[j][0]);
                                            boolean isStartingPointY = (FinalPositionY >= Map3Properties.slantRectStartingPoints[j][1] && FinalPositionY <= Map3Properties.slantRectEndingPoints[j][1]);
                                            boolean isEndingPointY = (FinalToY >= Map3Properties.slantRectStartingPoints[j][1] && FinalToY <= Map3Properties.slantRectEndingPoints[j][1]);
                                            if ((isStartingPointX || isEndingPointX) && (isStartingPointY || isEndingPointY)) {
                                                // Going by the comparisons below, the slant's four
                                                // points are its left (0), top (1), right (2) and
                                                // bottom (3) corners. The branches are tried in
                                                // order, and only the first match is applied for
                                                // each slant: push off a side corner, land on or
                                                // bump under a top or bottom corner, then resolve
                                                // the bot's box against one of the four edges.
                                                if ((FinalPositionY <= Map3Properties.slantPoints[j][0][1]) && ((FinalToY >= Map3Properties.slantPoints[j][0][1]) && (FinalToX < Map3Properties.slantPoints[j][1][0]))) {
                                                    FinalToX = Map3Properties.slantPoints[j][0][0] - 1;
                                                    FinalPositionX = FinalToX - 69;
                                                } else if ((FinalPositionY <= Map3Properties.slantPoints[j][2][1]) && ((FinalToY >= Map3Properties.slantPoints[j][2][1]) && (FinalPositionX > Map3Properties.slantPoints[j][3][0]))) {
                                                    FinalPositionX = Map3Properties.slantPoints[j][2][0] + 1;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalPositionX <= Map3Properties.slantPoints[j][1][0]) && ((FinalToX >= Map3Properties.slantPoints[j][1][0]) && (FinalToY < Map3Properties.slantPoints[j][2][1]))) {
                                                    FinalToY = Map3Properties.slantPoints[j][1][1] - 1;
                                                    FinalPositionY = FinalToY - 150;
                                                    verticalVelocity.set(i, 0);
                                                    botOnSurface.set(i, true);
                                                } else if ((FinalPositionX <= Map3Properties.slantPoints[j][3][0]) && ((FinalToX >= Map3Properties.slantPoints[j][3][0]) && (FinalPositionY > Map3Properties.slantPoints[j][2][1]))) {
                                                    FinalPositionY = Map3Properties.slantPoints[j][3][1] + 1;
                                                    FinalToY = FinalPositionY + 150;
                                                    verticalVelocity.set(i, 0);
                                                } else if ((FinalToX >= Map3Properties.slantPoints[j][0][0] && FinalToX <= Map3Properties.slantPoints[j][1][0]) && (FinalToY <= Map3Properties.slantPoints[j][0][1] && FinalToY >= Map3Properties.slantPoints[j][1][1])
                                                        && (FinalToY - Map3Properties.slantPoints[j][0][1]) * (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]) >= (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (FinalToX - Map3Properties.slantPoints[j][0][0])) {
                                                    // Places the bottom-right corner on the edge from
                                                    // point 0 to point 1 at the same x. For example,
                                                    // with p0=(0,500), p1=(200,300) and FinalToX=50, the
                                                    // new FinalToY is 500 + (-200)*50/200 = 450.
                                                    FinalToY = Map3Properties.slantPoints[j][0][1] + (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (FinalToX - Map3Properties.slantPoints[j][0][0]) / (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    FinalPositionX = FinalToX - 69;
                                                    FinalPositionY = FinalToY - 150;
                                                } else if ((FinalPositionX >= Map3Properties.slantPoints[j][1][0] && FinalPositionX <= Map3Properties.slantPoints[j][2][0]) && (FinalToY <= Map3Properties.slantPoints[j][2][1] && FinalToY >= Map3Properties.slantPoints[j][1][1])
                                                        && (FinalToY - Map3Properties.slantPoints[j][1][1]) * (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]) >= (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (FinalPositionX - Map3Properties.slantPoints[j][1][0])) {
                                                    FinalToY = Map3Properties.slantPoints[j][1][1] + (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (FinalPositionX - Map3Properties.slantPoints[j][1][0]) / (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    FinalPositionY = FinalToY - 150;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalPositionX >= Map3Properties.slantPoints[j][3][0] && FinalPositionX <= Map3Properties.slantPoints[j][2][0]) && (FinalPositionY <= Map3Properties.slantPoints[j][3][1] && FinalPositionY >= Map3Properties.slantPoints[j][2][1])
                                                        && ((FinalPositionY - Map3Properties.slantPoints[j][2][1]) * (Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0])) >= (Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1]) * (FinalPositionX - Map3Properties.slantPoints[j][2][0])) {
                                                    // (a, b) is the direction of the edge from point 2
                                                    // to point 3, and every point on that edge satisfies
                                                    // b*x - a*y = k. The next lines project the top-left
                                                    // corner onto that edge and add 1 px. For example,
                                                    // with p2=(400,300), p3=(200,500) and the corner at
                                                    // (300,350): a=-200, b=200, k=140000, which gives
                                                    // y=375 and x=325, so the corner is moved to
                                                    // (326,376).
                                                    float k = Map3Properties.slantPoints[j][2][0] * Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][2][1];
                                                    float b = Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1];
                                                    float a = Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0];
                                                    float by = FinalPositionY * b;
                                                    float y = (by * b + FinalPositionX * b * a - k * a) / (b * b + a * a);
                                                    FinalPositionX = (by + FinalPositionX * a - b * y) / a + 1;
                                                    FinalPositionY = y + 1;
                                                    FinalToY = FinalPositionY + 150;
                                                    FinalToX = FinalPositionX + 69;
                                                } else if ((FinalToX >= Map3Properties.slantPoints[j][0][0] && FinalToX <= Map3Properties.slantPoints[j][3][0]) && (FinalPositionY <= Map3Properties.slantPoints[j][3][1] && FinalPositionY >= Map3Properties.slantPoints[j][0][1])) {
                                                    if ((FinalPositionY - Map3Properties.slantPoints[j][3][1]) * (Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0]) >= (Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1]) * (FinalToX - Map3Properties.slantPoints[j][3][0])) {
                                                        // Same projection as the lower-right edge case, here
                                                        // onto the edge from point 3 to point 0 using the
                                                        // top-right corner. The x result is shifted by -1 so
                                                        // the box ends up left of the edge.
                                                        float k = Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][0][0] * Map3Properties.slantPoints[j][3][1];
                                                        float b = Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1];
                                                        float a = Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0];
                                                        float by = FinalPositionY * b;
                                                        float y = (by * b + FinalToX * b * a - k * a) / (b * b + a * a);
                                                        FinalToX = (by + FinalToX * a - b * y) / a - 1;
                                                        FinalPositionY = y + 1;
                                                        FinalPositionX = FinalToX - 69;
                                                        FinalToY = FinalPositionY + 150;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // Only the vertical result is stored, truncated to int.
                                    // positionX is not written here.
                                    positionY.set(i, (int) FinalPositionY);
                                }
                                break;
                            }
                            // An unarmed bot takes the first ground gun within 150 px of its
                            // centre (22500 = 150²). The offsets 35 and 75 are roughly half of the
                            // 69x150 box.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    float botCentreX = positionX.get(i) + 35;
                                    float botCentreY = positionY.get(i) + 75;
                                    float gunDiffX = gunsScreenBase.getX() - botCentreX;
                                    float gunDiffY = gunsScreenBase.getY() - botCentreY;
                                    if (gunDiffX * gunDiffX + gunDiffY * gunDiffY < 22500) {
                                        botGunType.set(i, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject2 = new JSONObject();
                                        try {
                                            jsonObject2.put("i", gunsScreenBase.getIndex());
                                            jsonObject2.put("t", 4);
                                            jsonObject2.put("ud", 1);
                                            socket.emit("pickedUp", jsonObject2);
                                        } catch (Exception ignored) {
                                        }
                                        // At most one pickup per pass.
                                        break;
                                    }
                                }
                            }

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, using strict bounds.
                            boolean isX = (positionX.get(i) + 13 > Map3BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map3BotProperties.positionX[botPositionIndex.get(i)]);
                            boolean isY = (positionY.get(i) + 28 > Map3BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            if (!isX || !isY) {
                                // Walk towards the current waypoint
                                float botCentreDiffX2 = Map3BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                float botCentreDiffY2 = Map3BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);

                                float botAbsDiff2 = (float) Math.sqrt(botCentreDiffX2 * botCentreDiffX2 + botCentreDiffY2 * botCentreDiffY2);
                                // The bot moves 24 px per pass along the direction to the
                                // waypoint, truncated to int. For example, a difference of
                                // (300,400) gives a step of (14,19).
                                positionX.set(i, positionX.get(i) + (int) (24 * botCentreDiffX2 / botAbsDiff2));
                                positionY.set(i, positionY.get(i) + (int) (24 * botCentreDiffY2 / botAbsDiff2));
                                if (verticalVelocity.get(i) > 54) {
                                    verticalVelocity.set(i, 54);
                                }
                            } else {
                                // Waypoint reached: pick one of up to four linked waypoints packed into a byte each
                                int[] array = {-1, -1, -1, -1};
                                // indexValues packs up to four linked waypoint indices, one per
                                // byte, lowest byte first. A zero in bytes 1 to 3 ends the list,
                                // so index 0 can only be stored in byte 0. For example, 0x00030705
                                // gives {5,7,3,0} and total 3, so the next waypoint is 5, 7 or 3
                                // with equal chance.
                                array[0] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] & 0xff);
                                array[1] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 8 & 0xff);
                                array[2] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 16 & 0xff);
                                array[3] = (Map3BotProperties.indexValues[botPositionIndex.get(i)] >> 24 & 0xff);
                                // The number of linked waypoints is 1 to 4, decided by the first
                                // zero byte after byte 0.
                                int total = array[1] == 0 ? 1 : array[2] == 0 ? 2 : array[3] == 0 ? 3 : 4;
                                int result = array[(((int) (Math.random() * total)))];
                                botPositionIndex.set(i, result);
                                // Cleared so the snap below does not jump to the newly chosen
                                // waypoint.
                                isX = false;
                                isY = false;
                            }

                            // Snap an axis that is already close to the waypoint
                            if (isX) {
                                positionX.set(i, Map3BotProperties.positionX[botPositionIndex.get(i)]);
                            }

                            if (isY) {
                                positionY.set(i, Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                            break;
                        }
                        // md2 uses the orientation from the previous pass, because botOrientation
                        // is only updated from the waypoint table after this.
                        switch (botOrientation.get(i)) {
                            case 1:
                                jsonObject.put("md2", positionY.get(i) + 50);
                                break;
                            case 2:
                                jsonObject.put("md2", positionY.get(i) + 81);
                                break;
                            default:
                                jsonObject.put("md2", positionY.get(i));
                                break;
                        }
                        jsonObject.put("md1", positionX.get(i));
                        jsonObject.put("md3", targetX);
                        jsonObject.put("md4", targetY);
                        botOrientation.set(i, (int) Map3BotProperties.orientation[botPositionIndex.get(i)]);
                        if (botHealth.get(i) <= 0) {
                            // Orientation 4 is used whenever health is 0 or below.
                            botOrientation.set(i, 4);
                        }
                        int reload = 100;
                        // Reload is 0 only while the time since the last stamp is between
                        // reloadTime and reloadTime+3000 ms; after that the stamp is renewed. For
                        // example, a 3000 ms gun reports 100 for the first 3 s, 0 for the next 3
                        // s, and then the cycle restarts.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i, System.currentTimeMillis());
                            reload = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)]) {
                            reload = 0;
                        }
                        // Orientation, reload state and gun type are packed into one number
                        jsonObject.put("md5", botOrientation.get(i) + 10 + reload + botGunType.get(i) * 1000);
                        // Deathmatch bots respawn 10 s after death at one of 16 spawn waypoints,
                        // with full health and no gun. spawnIndex needs at least 16 entries.
                        if (isDeathMatch && botHealth.get(i) <= 0) {
                            if (System.currentTimeMillis() - botDeathTime.get(i) > 10000) {
                                botOrientation.set(i, 0);
                                botHealth.set(i, 100F);
                                botDead.set(i, false);
                                botOnSurface.set(i, false);
                                botSurfaceFixed.set(i, false);
                                botGunType.set(i, (byte) 0);
                                int random = (int) (Math.random() * 16);
                                botPositionIndex.set(i, (int) (Map3BotProperties.spawnIndex[random]));
                                positionX.set(i, Map3BotProperties.positionX[botPositionIndex.get(i)]);
                                positionY.set(i, Map3BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }
                        // Sent every pass for every bot, including dead ones.
                        socket.emit("getData", jsonObject);
                    } catch (Exception ignored) {
                    }
                    // This increment sits outside the try, so i stays aligned with the socket even
                    // when the body throws. Every parallel list must hold one entry per socket, in
                    // the same order as Sockets.botSockets.
                    ++i;
                }
                try {
                    // About 60 ms between passes, on top of the time taken to process them.
                    sleep(60);
                } catch (Exception ignored) {
                }
            }
        }
    }

    //region Properties
    public MainActivity c;
    //endregion

    private final int rectLength, slantLength;
    /**
     * Collision checks consider only the rectangles and slants flagged true in these arrays.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    List<GunsScreenBase> gunsScreenBaseList;

    /**
     * Aim targets for the bots. An entry whose socketID matches the current bot is ignored.
     */
    List<Enemy> enemies;
}
