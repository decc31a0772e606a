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
 * Multiplayer map whose BotThread runs the server-side bots: it applies throwable damage, steers
 * living bots between waypoints, drops falling dead bots under gravity and reports each bot's
 * state over its own socket.
 */
public class Map9
        extends
        Maps {

    private final float rectStartingPoints[][][];
    private final float rectEndingPoints[][][];
    private final float slantPoints[][][][];
    private final float slantRectStartingPoints[][][];
    private final float slantRectEndingPoints[][][];

    private final int rectLength;
    private final int slantLength;
    /**
     * Only rects and slants whose flag is true take part in dead-bot collision below. One entry
     * per rect or slant index.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    public MainActivity c;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;
    public boolean isDeathMatch;

    /**
     * Each bot's state lives in parallel lists, all indexed by the bot's position in
     * Sockets.botSockets (and Sockets.botSocketIds). Every list must hold an entry for every bot
     * socket, in the same order, or get(i) throws.
     */
    private class BotThread
            extends
            Thread {
        private final List<Float> botHealth;
        private final List<Integer> positionX;
        private final List<Integer> positionY;
        private final List<Byte> botGunType;
        private final List<Boolean> botDead;
        private final List<Boolean> botOnSurface;
        private final List<Boolean> botSurfaceFixed;
        private final List<Integer> botOrientation;
        private final List<Integer> botPositionIndex;
        private final List<Integer> verticalVelocity;
        private final List<Long> botDeathTime;
        private final List<Long> botReloadTime;
        public long reloadTime[];

        {
            botHealth = new ArrayList<>();
            positionX = new ArrayList<>();
            positionY = new ArrayList<>();
            botGunType = new ArrayList<>();
            botDead = new ArrayList<>();
            botOnSurface = new ArrayList<>();
            botSurfaceFixed = new ArrayList<>();
            botOrientation = new ArrayList<>();
            botPositionIndex = new ArrayList<>();
            verticalVelocity = new ArrayList<>();
            botDeathTime = new ArrayList<>();
            botReloadTime = new ArrayList<>();
            // Reload time in ms per gun type, indexed by botGunType, so a gun type must stay in
            // 0..13. Type 0 (no gun) uses a very large value, so an unarmed bot stays in the rem =
            // 100 state.
            reloadTime = new long[]{999999999L, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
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

                                            if (isRectOnScreen[j]) {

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
                                        }
                                    } else {
                                        for (int j = 0; j < rectLength; ++j) {
                                            if (isRectOnScreen[j]) {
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
                                    }

                                    // The branches below treat slantPoints[j] as a four-corner
                                    // shape: [0] left, [1] top, [2] right, [3] bottom. The
                                    // bounding box from slantRectStartingPoints/EndingPoints
                                    // filters first. Only the first matching branch applies, so
                                    // side pushes take precedence over landing on the top corner,
                                    // and the sloped edges are tried last.
                                    for (int j = 0; j < slantLength; ++j) {

                                        if (isSlantOnScreen[j]) {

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
                                                } else if (nextTopY <= Map9Properties.slantPoints[j][2][1] && nextBottomY >= Map9Properties.slantPoints[j][2][1] && leftX > Map9Properties.slantPoints[j][3][0]) {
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
