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

public class Map4 extends Maps {

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    public boolean isDeathMatch;
    public MainActivity c;
    private final int rectLength;
    private final int slantLength;
    /**
     * Only surfaces flagged here take part in bot collisions. The flags share indexes with the
     * rect and slant tables.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;


    /*
     * Simulates the bots: applies throwable damage to them, moves them along the path nodes,
     * handles surface collisions, picks up guns and sends their state to the server.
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
         * There is one entry per gun type, indexed by botGunType. Type 0 has a value so large that
         * a bot without a gun never leaves the 100 state.
         */
        public long[] reloadTime = { 999999999, 5000, 3000, 3000, 3000,
                                      3000, 3000, 3000, 2500, 4000,
                                        10000, 5000, 2000, 3000 };


        @Override
        public void run() {
            // Every per-bot list is indexed by the bot's position in Sockets.botSockets, so each
            // list needs one entry per socket in that same order. The loop ends once no bot
            // sockets remain.
            while (Sockets.botSockets.size() != 0) {
                int i = 0;
                for (Socket socket : Sockets.botSockets) {
                    // Throwable damage is skipped while the game view or its throwable list is
                    // missing, but movement and state updates still run.
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // Once this bot has died, the remaining throwables are skipped for it
                            // in this pass.
                            if (!botDead.get(i)) {
                                int orientation = botOrientation.get(i);
                                float realCharacterHeight, realCharacterWidth;
                                // Orientation 1 shrinks the hit box to 2/3 of the height.
                                // Orientation 2 swaps width and height. Any other value uses the
                                // full box.
                                if (orientation == 1) {
                                    realCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight() * 2.0F / 3.0F;
                                    realCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                } else {
                                    if (orientation != 2) {
                                        realCharacterHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                        realCharacterWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    } else {
                                        realCharacterHeight = c.gameView.mainCharacter.getRealCharacterWidth();
                                        realCharacterWidth = c.gameView.mainCharacter.getRealCharacterHeight();
                                    }
                                }
                                float bulletCenterX = positionX.get(i) + realCharacterWidth / 2 - base.getX();
                                float bulletCenterY = positionY.get(i) + realCharacterHeight / 2 - base.getY();
                                float distance = (float) Math.sqrt(bulletCenterX * bulletCenterX + bulletCenterY * bulletCenterY);
                                if (base.getType() == Base.POISON_GAS) {
                                    if (distance < 300 && botHealth.get(i) > 0) {
                                        // Damage is applied on every pass while the bot is in
                                        // range and falls off linearly with distance: at 150 px it
                                        // is 3 per pass, up to 6 at the center.
                                        botHealth.set(i, botHealth.get(i) - (300 - distance) * 6 / 300);
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject b = new JSONObject();
                                                b.put("socket", base.getSocketID());
                                                // The negative "by" codes tell the kinds of
                                                // throwable kill apart: -1 poison gas, -2 grenade,
                                                // -3 missile, -4 molotov.
                                                b.put("by", -1);
                                                socket.emit("onDead", b);
                                                // botDead is set only after emit has returned. If
                                                // emit throws, the bot stays alive with health at or
                                                // below zero.
                                                botDead.set(i, true);
                                                if (isDeathMatch)
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                            } catch (Exception e) {}
                                        }
                                    }
                                } else if (base.getType() == Base.GRANADE) {
                                    // A grenade hurts the bot only when isLineRestricted reports
                                    // that the line from the bot's center to the blast is not
                                    // blocked.
                                    if (!isLineRestricted(positionX.get(i) + realCharacterWidth / 2, positionY.get(i) + realCharacterHeight / 2, base.getX(), base.getY())) {
                                        if (distance < 500 && botHealth.get(i) > 0) {
                                            int orientation2 = botOrientation.get(i);
                                            // The damage scale depends on orientation: 140 for
                                            // orientation 1, 100 for 2, and 180 otherwise. At 250
                                            // px with scale 180 that is 90.
                                            if (orientation2 == 1)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                            else if (orientation2 != 2)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                            else
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);

                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -2);
                                                    socket.emit("onDead", b);
                                                    botDead.set(i, true);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                } else if (base.getType() == Base.MISSILE) {
                                    if (!isLineRestricted(positionX.get(i) + realCharacterWidth / 2, positionY.get(i) + realCharacterHeight / 2, base.getX(), base.getY())) {
                                        if (distance < 500 && botHealth.get(i) > 0) {
                                            int orientation2 = botOrientation.get(i);
                                            if (orientation2 == 1)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                            else if (orientation2 != 2)
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                            else
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100 / 500);

                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -3);
                                                    socket.emit("onDead", b);
                                                    botDead.set(i, true);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                } else if (base.getType() == Base.MOLOTOV) {
                                    // Molotov damage reaches 200 px, and like poison gas it is
                                    // applied on every pass: up to 6 per pass at the center.
                                    if (distance < 200) {
                                        if (botHealth.get(i) > 0) {
                                            botHealth.set(i, botHealth.get(i) - (200 - distance) * 6 / 200);
                                            if (botHealth.get(i) <= 0) {
                                                try {
                                                    JSONObject b = new JSONObject();
                                                    b.put("socket", base.getSocketID());
                                                    b.put("by", -4);
                                                    socket.emit("onDead", b);
                                                    if (isDeathMatch)
                                                        botDeathTime.set(i, System.currentTimeMillis());
                                                    botDead.set(i, true);
                                                } catch (Exception e) {}
                                            }
                                        }
                                    }
                                }
                            } else
                                break;
                        }
                    }
                    // If no living target is found, the bot aims along +x.
                    float targetX = 1, targetY = 0;

                    JSONObject object = new JSONObject();

                    double minDistance = Double.MAX_VALUE;

                    try {

                        for (Enemy enemy : enemies) {

                            if (enemy.socketID != Sockets.botSocketIds.get(i) && !enemy.isDead) {
                                // Each axis is offset by -99..100 px so the aim is not exact. The
                                // same jitter also affects which target counts as nearest.
                                float sx = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200) + 100;
                                float sy = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200) + 100;

                                double value = sx * sx + sy * sy;

                                if (value < minDistance) {
                                    float distance = (float) Math.sqrt(value);

                                    targetX = sx / distance;
                                    targetY = sy / distance;

                                    minDistance = value;
                                }
                            }

                        }

                        // The main character is compared last. It wins only if it is closer than
                        // every enemy and is alive. minDistance is not updated, because no further
                        // comparison follows.
                        float sx = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                        float sy = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);

                        double value = sx * sx + sy * sy;

                        if (value < minDistance && !c.gameView.mainCharacter.isDead) {
                            float distance = (float) Math.sqrt(value);

                            targetX = sx / distance;
                            targetY = sy / distance;
                        }

                        if (botDead.get(i)) {
                            // The gun is dropped only once, after the dead bot has come to rest.
                            // botSurfaceFixed guards against repeats on later passes.
                            if (botOnSurface.get(i)) {
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i, true);
                                    if (botGunType.get(i) != 0) {
                                        // Gives a pickup index from 100 to 1000000098.
                                        int index = new Random().nextInt(999999999) + 100;

                                        // These are the drop values for gun types not listed in
                                        // the switch.
                                        int lb = 30,  rb = 200;

                                        switch (botGunType.get(i)) {
                                            case 1:lb = 10;rb = 100;break;
                                            case 2:lb = 6;rb = 50;break;
                                            case 8:lb = 5;rb = 50;break;
                                            case 9:lb = 8;rb = 50;break;
                                            case 10:
                                            case 12:lb = 20;rb = 100;break;
                                            case 11:lb = 5;rb = 20;break;
                                        }

                                        JSONObject object1 = new JSONObject();
                                        try {
                                            object1.put("i", -1);
                                            object1.put("t", 4);
                                            object1.put("ud", 2);
                                            object1.put("in", botGunType.get(i));
                                            object1.put("x", positionX.get(i));
                                            object1.put("y", positionY.get(i));
                                            object1.put("nIndex", index);
                                            object1.put("lb", lb);
                                            object1.put("rb", rb);
                                            socket.emit("pickedUp", object1);
                                        } catch (Exception ignore) {}

                                    }
                                }
                            } else {
                                // A falling dead bot is stepped twice per pass. Its box is 69 px
                                // wide and 150 px tall, measured from positionX/positionY.
                                for (int k = 0; k < 2; k++) {
                                    float botX = positionX.get(i), botY = positionY.get(i);
                                    float botRightX = botX + 69, botLeftX = botX;
                                    // The new top uses the velocity from before this sub-step's
                                    // increase.
                                    float botDownY = botY + 150, botUpY = botY + verticalVelocity.get(i) / 2.0F;
                                    float botNewDownY = botUpY + 150, botNewUpY = botUpY;

                                    // Velocity near zero, including the 0 set by a landing,
                                    // restarts at 2. Otherwise it grows by 2 per sub-step, up to
                                    // 54.
                                    if (verticalVelocity.get(i) <= 1 && verticalVelocity.get(i) >= -1) {
                                        verticalVelocity.set(i, 2);
                                    } else
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);

                                    if (verticalVelocity.get(i) > 54)
                                        verticalVelocity.set(i, 54);

                                    if (verticalVelocity.get(i) > 0) {

                                        for (int a = 0; a < rectLength; a++) {
                                            if (isRectOnScreen[a]) {
                                                boolean check1 = (Map4Properties.rectStartingPoints[a][0] <= botX && Map4Properties.rectEndingPoints[a][0] >= botX) || (Map4Properties.rectStartingPoints[a][0] <= botRightX && Map4Properties.rectEndingPoints[a][0] >= botRightX);
                                                boolean check2 = (botX <= Map4Properties.rectStartingPoints[a][0] && botRightX >= Map4Properties.rectStartingPoints[a][0]) || (botX <= Map4Properties.rectEndingPoints[a][0] && botRightX >= Map4Properties.rectEndingPoints[a][0]);
                                                // A landing happens only when the rectangle's top
                                                // edge lies between the old and new bottom of the
                                                // box. This stops the bot from snapping onto
                                                // surfaces it is already below.
                                                if ((check1 || check2) && Map4Properties.rectStartingPoints[a][1] >= botDownY && Map4Properties.rectStartingPoints[a][1] <= botNewDownY) {
                                                    botNewDownY = Map4Properties.rectStartingPoints[a][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                }
                                            }
                                        }
                                    } else {
                                        for (int a = 0; a < rectLength; a++) {
                                            if (isRectOnScreen[a]) {
                                                boolean check1 = (Map4Properties.rectEndingPoints[a][0] >= botX && Map4Properties.rectStartingPoints[a][0] <= botX) || (Map4Properties.rectEndingPoints[a][0] >= botRightX && Map4Properties.rectStartingPoints[a][0] <= botRightX);
                                                boolean check2 = (botX <= Map4Properties.rectEndingPoints[a][0] && botRightX >= Map4Properties.rectEndingPoints[a][0]) || (botRightX >= Map4Properties.rectStartingPoints[a][0] && botX <= Map4Properties.rectStartingPoints[a][0]);
                                                // When rising, the rectangle's bottom edge must lie
                                                // between the new top and the old top. The bot is
                                                // then stopped 1 px below it.
                                                if ((check1 || check2) && Map4Properties.rectEndingPoints[a][1] <= botY && Map4Properties.rectEndingPoints[a][1] >= botNewUpY) {
                                                    botNewUpY = Map4Properties.rectEndingPoints[a][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    botNewDownY = botNewUpY + 150;
                                                }
                                            }
                                        }
                                    }

                                    for (int a = 0; a < slantLength; a++) {
                                        if (isSlantOnScreen[a]) {
                                            boolean check1 = (botLeftX >= Map4Properties.slantRectStartingPoints[a][0] && botLeftX <= Map4Properties.slantRectEndingPoints[a][0]);
                                            boolean check2 = (botRightX >= Map4Properties.slantRectStartingPoints[a][0] && botRightX <= Map4Properties.slantRectEndingPoints[a][0]);
                                            boolean check3 = (botNewUpY >= Map4Properties.slantRectStartingPoints[a][1] && botNewUpY <= Map4Properties.slantRectEndingPoints[a][1]);
                                            boolean check4 = (botNewDownY >= Map4Properties.slantRectStartingPoints[a][1] && botNewDownY <= Map4Properties.slantRectEndingPoints[a][1]);
                                            if ((check1 || check2) && (check3 || check4)) {
                                                // The four slantPoints corners are used as left (0),
                                                // top (1), right (2) and bottom (3). The side and
                                                // vertex cases are checked before the edge cases,
                                                // and only the first matching case applies.
                                                if (botNewUpY <= Map4Properties.slantPoints[a][0][1] && botNewDownY >= Map4Properties.slantPoints[a][0][1] && botRightX < Map4Properties.slantPoints[a][1][0]) {
                                                    botRightX = Map4Properties.slantPoints[a][0][0] - 1;
                                                    botLeftX = botRightX - 69;
                                                } else if (botNewUpY <= Map4Properties.slantPoints[a][2][1] && botNewDownY >= Map4Properties.slantPoints[a][2][1] && botLeftX > Map4Properties.slantPoints[a][3][0]) {
                                                    botLeftX = Map4Properties.slantPoints[a][2][0] + 1;
                                                    botRightX = botLeftX + 69;
                                                } else if (botLeftX <= Map4Properties.slantPoints[a][1][0] && botRightX >= Map4Properties.slantPoints[a][1][0] && botNewDownY < Map4Properties.slantPoints[a][2][1]) {
                                                    botNewDownY = Map4Properties.slantPoints[a][1][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                } else if (botLeftX <= Map4Properties.slantPoints[a][3][0] && botRightX >= Map4Properties.slantPoints[a][3][0] && botNewUpY > Map4Properties.slantPoints[a][2][1]) {
                                                    botNewUpY = Map4Properties.slantPoints[a][3][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    botNewDownY = botNewUpY + 150;
                                                } else if (botRightX >= Map4Properties.slantPoints[a][0][0] && botRightX <= Map4Properties.slantPoints[a][1][0] && botNewDownY <= Map4Properties.slantPoints[a][0][1] && botNewDownY >= Map4Properties.slantPoints[a][1][1] && (botNewDownY - Map4Properties.slantPoints[a][0][1]) * (Map4Properties.slantPoints[a][1][0] - Map4Properties.slantPoints[a][0][0]) >= (Map4Properties.slantPoints[a][1][1] - Map4Properties.slantPoints[a][0][1]) * (botRightX - Map4Properties.slantPoints[a][0][0])) {
                                                    // This is linear interpolation along edge 0-1. For
                                                    // example, with corner 0 at (100,500), corner 1 at
                                                    // (300,300) and botRightX 200, the result is 500 +
                                                    // (-200)*(100)/200 = 400.
                                                    botNewDownY = Map4Properties.slantPoints[a][0][1] + (Map4Properties.slantPoints[a][1][1] - Map4Properties.slantPoints[a][0][1]) * (botRightX - Map4Properties.slantPoints[a][0][0]) / (Map4Properties.slantPoints[a][1][0] - Map4Properties.slantPoints[a][0][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);

                                                    botNewUpY = botNewDownY - 150;
                                                    botLeftX = botRightX - 69;
                                                } else if (botLeftX >= Map4Properties.slantPoints[a][1][0] && botLeftX <= Map4Properties.slantPoints[a][2][0] && botNewDownY <= Map4Properties.slantPoints[a][2][1] && botNewDownY >= Map4Properties.slantPoints[a][1][1] && (botNewDownY - Map4Properties.slantPoints[a][1][1]) * (Map4Properties.slantPoints[a][2][0] - Map4Properties.slantPoints[a][1][0]) >= (Map4Properties.slantPoints[a][2][1] - Map4Properties.slantPoints[a][1][1]) * (botLeftX - Map4Properties.slantPoints[a][1][0])) {
                                                    botNewDownY = Map4Properties.slantPoints[a][1][1] + (Map4Properties.slantPoints[a][2][1] - Map4Properties.slantPoints[a][1][1]) * (botLeftX - Map4Properties.slantPoints[a][1][0]) / (Map4Properties.slantPoints[a][2][0] - Map4Properties.slantPoints[a][1][0]);
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    botNewUpY = botNewDownY - 150;
                                                    botRightX = botLeftX + 69;
                                                } else if (botLeftX >= Map4Properties.slantPoints[a][3][0] && botLeftX <= Map4Properties.slantPoints[a][2][0] && botNewUpY <= Map4Properties.slantPoints[a][3][1] && botNewUpY >= Map4Properties.slantPoints[a][2][1] && (botNewUpY - Map4Properties.slantPoints[a][2][1]) * (Map4Properties.slantPoints[a][3][0] - Map4Properties.slantPoints[a][2][0]) >= (Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][2][1]) * (botLeftX - Map4Properties.slantPoints[a][2][0])) {
                                                    float c = Map4Properties.slantPoints[a][2][0] * Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][3][0] * Map4Properties.slantPoints[a][2][1];
                                                    float xc = Map4Properties.slantPoints[a][3][1] - Map4Properties.slantPoints[a][2][1];
                                                    float yc = Map4Properties.slantPoints[a][3][0] - Map4Properties.slantPoints[a][2][0];
                                                    float x1 = botNewUpY * xc;
                                                    // The edge from corner 2 to corner 3 is the line
                                                    // xc*x - yc*y = c. t1 is the y of the perpendicular
                                                    // foot from the bot's top-left point onto that line,
                                                    // and x2 is the matching x. The division by yc
                                                    // requires that this edge is not vertical.
                                                    float t1 = (x1 * xc + botLeftX * xc * yc - yc * c) / (xc * xc + yc * yc);
                                                    float x2 = (x1 + botLeftX * yc - xc * t1) / yc;
                                                    float y2 = 1 + t1;
                                                    // Moving the foot 1 px off the edge keeps the bot
                                                    // outside the shape, so the same edge test does not
                                                    // fire again on the next sub-step.
                                                    botLeftX = 1 + x2;
                                                    botNewUpY = y2;
                                                    botRightX = botLeftX + 69;
                                                    botNewDownY = botNewUpY + 150;
                                                } else if (botRightX >= Map4Properties.slantPoints[a][0][0] && botRightX <= Map4Properties.slantPoints[a][3][0] && botNewUpY <= Map4Properties.slantPoints[a][3][1] && botNewUpY >= Map4Properties.slantPoints[a][0][1] && (botNewUpY - Map4Properties.slantPoints[a][3][1]) * (Map4Properties.slantPoints[a][0][0] - Map4Properties.slantPoints[a][3][0]) >= (Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][3][1]) * (botRightX - Map4Properties.slantPoints[a][3][0])) {
                                                    float c = Map4Properties.slantPoints[a][3][0] * Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][0][0] * Map4Properties.slantPoints[a][3][1];
                                                    float xc = Map4Properties.slantPoints[a][0][1] - Map4Properties.slantPoints[a][3][1];
                                                    float yc = Map4Properties.slantPoints[a][0][0] - Map4Properties.slantPoints[a][3][0];
                                                    float x1 = botNewUpY * xc;

                                                    // This is the same perpendicular-foot projection as
                                                    // for edge 2-3, here onto the edge from corner 3 to
                                                    // corner 0 using the top-right point. The edge must
                                                    // not be vertical.
                                                    float t1 = (x1 * xc + botRightX * xc * yc - yc * c) / (xc * xc + yc * yc);
                                                    float x2 = (x1 + botRightX * yc - xc * t1) / yc;
                                                    float y2 = 1 + t1;
                                                    botRightX = x2 - 1;
                                                    botNewUpY = y2;
                                                    botLeftX = botRightX - 69;
                                                    botNewDownY = botNewUpY + 150;
                                                }
                                            }
                                        }
                                    }
                                    // Only the vertical position is stored. The horizontal
                                    // corrections made in the slant cases above are not written
                                    // back to positionX.
                                    positionY.set(i, (int) botNewUpY);
                                }
                            }

                        } else {
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    float gunX = base.getX() - (positionX.get(i) + 35);
                                    float gunY = base.getY() - (positionY.get(i) + 75);
                                    // 22500 is 150 squared, so a gun is picked up within 150 px of
                                    // the bot's center, (35,75) from its corner. Only the first
                                    // gun in range is taken.
                                    if (gunX * gunX + gunY * gunY < 22500) {
                                        botGunType.set(i, (byte) base.getType());
                                        JSONObject object1 = new JSONObject();
                                        try {
                                            object1.put("i", base.getIndex());
                                            object1.put("t", 4);
                                            object1.put("ud", 1);
                                            socket.emit("pickedUp", object1);
                                        } catch (Exception ignore) {}
                                        break;
                                    }
                                }
                            }

                            boolean hasRight = false;
                            boolean hasDown = false;
                            // A node counts as reached when the bot is within 13 px horizontally
                            // and 28 px vertically. Both bounds are strict.
                            if (positionX.get(i) + 13 > Map4BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map4BotProperties.positionX[botPositionIndex.get(i)])
                                hasRight = true;

                            if (positionY.get(i) + 28 > Map4BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map4BotProperties.positionY[botPositionIndex.get(i)])
                                hasDown = true;

                            if (!hasDown || !hasRight) {
                                float moveX = Map4BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                float moveY = Map4BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                float distance = (float) Math.sqrt(moveX * moveX + moveY * moveY);
                                // The bot steps 24 px per pass toward the node. The int cast
                                // truncates toward zero, so the actual step can be slightly
                                // shorter.
                                positionX.set(i, positionX.get(i) + (int) (moveX * 24 / distance));
                                positionY.set(i, positionY.get(i) + (int) (moveY * 24 / distance));

                                if (verticalVelocity.get(i) > 54)
                                    verticalVelocity.set(i, 54);
                            } else {
                                // each index value packs up to four next path nodes, one per byte
                                int[] nextIndexes = { -1, -1, -1, -1 };
                                // Byte 0 is always a candidate. Later bytes count only up to the
                                // first zero byte. For example, 0x00030507 yields nodes 7, 5 and
                                // 3, and len 3.
                                nextIndexes[0] = Map4BotProperties.indexValues[botPositionIndex.get(i)] & 255;
                                nextIndexes[1] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 8) & 255;
                                nextIndexes[2] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 16) & 255;
                                nextIndexes[3] = (Map4BotProperties.indexValues[botPositionIndex.get(i)] >> 24) & 255;

                                int len = 1;
                                if (nextIndexes[1] != 0) {
                                    len = 2;
                                    if (nextIndexes[2] != 0) {
                                        len = 3;
                                        if (nextIndexes[3] != 0)
                                            len = 4;
                                    }
                                }

                                // The next node is picked uniformly among the candidates. Node 0
                                // can only be reached through byte 0.
                                botPositionIndex.set(i, nextIndexes[(int) (Math.random() * len)]);

                                // Clearing both flags prevents the position from snapping to the
                                // newly chosen node during the same pass.
                                hasDown = false;
                                hasRight = false;
                            }
                            // Any axis already within tolerance is snapped onto the node, even
                            // while the other axis is still moving.
                            if (hasRight) {
                                positionX.set(i, Map4BotProperties.positionX[botPositionIndex.get(i)]);
                            }
                            if (hasDown) {
                                positionY.set(i, Map4BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        int orientation = botOrientation.get(i);
                        // The reported y is shifted by orientation: +81 for 2, +50 for 1, none
                        // otherwise.
                        if (orientation == 2)
                            object.put("md2", positionY.get(i) + 81);
                        else if (orientation == 1) {
                            object.put("md2", positionY.get(i) + 50);
                        } else {
                            object.put("md2", positionY.get(i));
                        }

                        object.put("md1", positionX.get(i));
                        object.put("md3", targetX);
                        object.put("md4", targetY);
                        // Orientation follows the current path node. Once health is at or below
                        // zero it is then forced to 4.
                        botOrientation.set(i, (int) Map4BotProperties.orientation[botPositionIndex.get(i)]);

                        if (botHealth.get(i) <= 0) {
                            botOrientation.set(i, 4);
                        }

                        int reloadBit = 0;

                        // botGunType is used as an index, so it must stay within 0..13 of
                        // reloadTime. Each cycle lasts reloadTime + 3000 ms. The bit is 100 for
                        // the first reloadTime ms and 0 for the remaining 3000 ms. For gun 2 that
                        // is 3 s at 100, then 3 s at 0.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            reloadBit = 100;
                            botReloadTime.set(i, System.currentTimeMillis());
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)])
                            reloadBit = 0;
                        else
                            reloadBit = 100;


                        // This packs several values into one number. Orientation 1, reloadBit 100
                        // and gun 3 give 1 + 10 + 100 + 3000 = 3111.
                        object.put("md5", botOrientation.get(i) + 10 + (reloadBit) + (botGunType.get(i) * 1000));

                        if(isDeathMatch){
                            // A bot respawns 10 s after its recorded death time. Health, gun and
                            // surface state are reset. Vertical velocity and reload time are kept.
                            if(botHealth.get(i) <= 0 && System.currentTimeMillis() - botDeathTime.get(i) > 10000){
                                botOrientation.set(i, 0);
                                botHealth.set(i, 100f);
                                botDead.set(i, false);
                                botOnSurface.set(i, false);
                                botSurfaceFixed.set(i, false);
                                botGunType.set(i, (byte) 0);
                                // spawnIndex must have at least 16 entries.
                                int indexIndex = (int) (Math.random() * 16);
                                botPositionIndex.set(i, (int) Map4BotProperties.spawnIndex[indexIndex]);
                                positionX.set(i, Map4BotProperties.positionX[botPositionIndex.get(i)]);
                                positionY.set(i, Map4BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        // Any exception in this bot's update skips the rest of it, including this
                        // emit. i is still incremented afterwards, so the later bots stay aligned
                        // with their lists.
                        socket.emit("getData", object);
                    } catch (Exception ignore) {}
                    i++;
                }
                try {
                    // Each pass over all bots is followed by a 60 ms pause. Speeds, gravity and
                    // damage are all per pass.
                    sleep(60);
                } catch (Exception e) {}
            }
        }
    }
}
