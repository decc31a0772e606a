package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Map 7 collision and bot state. Enemies collide with the axis-aligned rectangles and the
 * four-point slants in Map7Properties. The map reports itself as 9600 wide and 4000 high.
 */
public class Map7 extends Maps {
    public MainActivity c;
    public boolean isDeathMatch;
    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        final float width = enemy.getWidth();
        final float height = enemy.getHeight();
        final long end;
        if (enemy.isOnSurface) {
            // While standing, the fall clock keeps restarting, so a fall starts from zero velocity
            // once the enemy leaves the surface.
            enemy.lastTime = System.currentTimeMillis();
            end = 0L;
        } else {
            end = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed milliseconds are counted in 33 ms ticks, so 66 ms gives time 2.
        final double time = end / (16.5 * 2);
        // DIRECTION_X is truncated to whole units before moving.
        float POSITION_X, POSITION_Y, ENDING_POSITION_Y, DIRECTION_X = (int) enemy.DIRECTION_X, DIRECTION_Y;
        boolean isOnSurface = false;
        POSITION_X = enemy.POSITION_X;
        POSITION_Y = enemy.POSITION_Y;
        ENDING_POSITION_Y = enemy.POSITION_Y + height;
        float ENDING_POSITION_X = enemy.POSITION_X + width;
        // position before this step, used to find what the move crossed
        final float previousPositionX = POSITION_X, previousPositionY = POSITION_Y;
        final float previousEndingPositionX = ENDING_POSITION_X, previousEndingPositionY = ENDING_POSITION_Y;

        // On a jump from the ground, time is still 0, so 1 is used to make the first step move.
        final double TIME_CALCULATOR = (time) == 0 && enemy.VELOCITY_Y != 0 ? 1 : time;
        float previousEnemyDirectionY = enemy.DIRECTION_Y; //is needed to apply gravity
        DIRECTION_Y = enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * TIME_CALCULATOR + (GRAVITY_Y * .5 * TIME_CALCULATOR * TIME_CALCULATOR));
        // enemy.DIRECTION_Y holds the total fall since lastTime, so subtracting the old total
        // leaves this step's move. With VELOCITY_Y -20 and GRAVITY_Y 2, the total is -19 at time 1
        // and -36 at time 2, so the step is -17. Only downward steps are capped below.
        DIRECTION_Y -= previousEnemyDirectionY;
        // a zero step still applies gravity; the step is capped at MAX_VELOCITY
        DIRECTION_Y = DIRECTION_Y == 0 ? GRAVITY_Y * 2 : (DIRECTION_Y > MAX_VELOCITY ? MAX_VELOCITY : DIRECTION_Y);

        POSITION_X += DIRECTION_X;
        POSITION_Y += DIRECTION_Y;
        ENDING_POSITION_Y = POSITION_Y + height;
        ENDING_POSITION_X = POSITION_X + width;
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Vertical overlap is taken from the span before the move, and touching edges
                // count as overlapping.
                int check = (Map7Properties.rectStartingPoints[i][1] <= previousPositionY && Map7Properties.rectEndingPoints[i][1] >= previousPositionY ||
                        Map7Properties.rectStartingPoints[i][1] <= previousEndingPositionY && Map7Properties.rectEndingPoints[i][1] >= previousEndingPositionY) ||
                        (previousPositionY <= Map7Properties.rectStartingPoints[i][1] && previousEndingPositionY >= Map7Properties.rectStartingPoints[i][1]) ||
                        (previousPositionY <= Map7Properties.rectEndingPoints[i][1] && previousEndingPositionY >= Map7Properties.rectEndingPoints[i][1]) ? 1 : 0;

                // A wall hits only if its left face lies between the old and new right edges, so
                // it was crossed during this step. The enemy stops one unit short so it is not
                // touching on the next step.
                if (check != 0 && Map7Properties.rectStartingPoints[i][0] >= previousEndingPositionX && Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X) {
                    ENDING_POSITION_X = Map7Properties.rectStartingPoints[i][0] - 1;
                    POSITION_X = ENDING_POSITION_X - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                int check = (Map7Properties.rectEndingPoints[i][1] >= previousPositionY && Map7Properties.rectStartingPoints[i][1] <= previousPositionY) ||
                        (Map7Properties.rectEndingPoints[i][1] >= previousEndingPositionY && Map7Properties.rectStartingPoints[i][1] <= previousEndingPositionY) ||
                        (previousEndingPositionY >= Map7Properties.rectEndingPoints[i][1] && previousPositionY <= Map7Properties.rectEndingPoints[i][1]) ||
                        (previousEndingPositionY >= Map7Properties.rectStartingPoints[i][1] && previousPositionY <= Map7Properties.rectStartingPoints[i][1]) ? 1 : 0;

                // Mirror of the rightward case, using the wall's right face and the enemy's left
                // edge.
                if (check != 0 && Map7Properties.rectEndingPoints[i][0] <= previousPositionX && Map7Properties.rectEndingPoints[i][0] >= POSITION_X) {
                    POSITION_X = Map7Properties.rectEndingPoints[i][0] + 1f;
                    ENDING_POSITION_X = POSITION_X + width;
                }
            }
        }
        if (DIRECTION_Y > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Horizontal correction has already run, so landing checks use the corrected X
                // span.
                int check = (Map7Properties.rectStartingPoints[i][0] <= POSITION_X && Map7Properties.rectEndingPoints[i][0] >= POSITION_X) ||
                        (Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X && Map7Properties.rectEndingPoints[i][0] >= ENDING_POSITION_X) ||
                        (POSITION_X <= Map7Properties.rectStartingPoints[i][0] && ENDING_POSITION_X >= Map7Properties.rectStartingPoints[i][0]) ||
                        (POSITION_X <= Map7Properties.rectEndingPoints[i][0] && ENDING_POSITION_X >= Map7Properties.rectEndingPoints[i][0]) ? 1 : 0;

                // The floor's top must lie between the old and new bottom edges. The enemy lands
                // one unit above it and counts as standing.
                if (check != 0 && Map7Properties.rectStartingPoints[i][1] >= previousEndingPositionY && Map7Properties.rectStartingPoints[i][1] <= ENDING_POSITION_Y) {
                    ENDING_POSITION_Y = Map7Properties.rectStartingPoints[i][1] - 1;
                    POSITION_Y = ENDING_POSITION_Y - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if (DIRECTION_Y < 0) {
            for (int i = 0; i < rectLength; i++) {
                int check = (Map7Properties.rectEndingPoints[i][0] >= POSITION_X && Map7Properties.rectStartingPoints[i][0] <= POSITION_X) ||
                        (Map7Properties.rectEndingPoints[i][0] >= ENDING_POSITION_X && Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X) ||
                        (ENDING_POSITION_X >= Map7Properties.rectEndingPoints[i][0] && POSITION_X <= Map7Properties.rectEndingPoints[i][0]) ||
                        (ENDING_POSITION_X >= Map7Properties.rectStartingPoints[i][0] && POSITION_X <= Map7Properties.rectStartingPoints[i][0]) ? 1 : 0;

                // Hitting a ceiling resets the jump time so the rise stops, but the enemy does not
                // count as standing.
                if (check != 0 && Map7Properties.rectEndingPoints[i][1] <= previousPositionY && Map7Properties.rectEndingPoints[i][1] >= POSITION_Y) {
                    POSITION_Y = Map7Properties.rectEndingPoints[i][1] + 1f;
                    enemy.gravityJumpTimeReset();
                    ENDING_POSITION_Y = POSITION_Y + height;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            int condition1 = POSITION_X >= Map7Properties.slantRectStartingPoints[i][0] && POSITION_X <= Map7Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int condition2 = ENDING_POSITION_X >= Map7Properties.slantRectStartingPoints[i][0] && ENDING_POSITION_X <= Map7Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int condition3 = POSITION_Y >= Map7Properties.slantRectStartingPoints[i][1] && POSITION_Y <= Map7Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            int condition4 = ENDING_POSITION_Y >= Map7Properties.slantRectStartingPoints[i][1] && ENDING_POSITION_Y <= Map7Properties.slantRectEndingPoints[i][1] ? 1 : 0;

            // Slants whose bounding box does not overlap the enemy on both axes are skipped.
            if (!(condition1 != 0 || condition2 != 0) || !(condition3 != 0 || condition4 != 0)) continue;

            //is above slant
            if ((POSITION_Y <= Map7Properties.slantPoints[i][0][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][0][1])
                    && ENDING_POSITION_X < Map7Properties.slantPoints[i][1][0]) {
                // Each of these edge cases ends with continue, so only one correction is applied
                // per slant per step.
                ENDING_POSITION_X = Map7Properties.slantPoints[i][0][0] - 1;
                POSITION_X = ENDING_POSITION_X - width;
                continue;
            }
            //is below slant
            if ((POSITION_Y <= Map7Properties.slantPoints[i][2][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][2][1])
                    && POSITION_X > Map7Properties.slantPoints[i][1][0]) {
                POSITION_X = Map7Properties.slantPoints[i][2][0] + 1;
                ENDING_POSITION_X = POSITION_X + width;
                continue;
            }
            //is left of slant
            if ((POSITION_X <= Map7Properties.slantPoints[i][1][0] && ENDING_POSITION_X >= Map7Properties.slantPoints[i][1][0])
                    && ENDING_POSITION_Y < Map7Properties.slantPoints[i][2][1]) {
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][1][1] - 1;
                POSITION_Y = ENDING_POSITION_Y - height;
                enemy.gravityJumpTimeReset();
                isOnSurface = true;
                continue;
            }
            //is right slant
            if ((POSITION_X <= Map7Properties.slantPoints[i][3][0] && ENDING_POSITION_X >= Map7Properties.slantPoints[i][3][0])
                    && POSITION_Y > Map7Properties.slantPoints[i][2][1]) {
                POSITION_Y = Map7Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                ENDING_POSITION_Y = POSITION_Y + height;
                continue;
            }
            //character is in rightplane slant

            if (((ENDING_POSITION_X >= Map7Properties.slantPoints[i][0][0] && ENDING_POSITION_X <= Map7Properties.slantPoints[i][1][0]) &&
                    ENDING_POSITION_Y <= Map7Properties.slantPoints[i][0][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][1][1]) &&
                    (ENDING_POSITION_Y - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >=
                            (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (ENDING_POSITION_X - Map7Properties.slantPoints[i][0][0])) {
                // The test above compares cross-multiplied terms to avoid dividing. It is true
                // when the bottom-right corner is on or past the edge from point 0 to point 1. The
                // corner is then put on that edge by linear interpolation, which needs points 0
                // and 1 to differ in x.
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][0][1] + (((Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) *
                        (ENDING_POSITION_X - Map7Properties.slantPoints[i][0][0])) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]));
                POSITION_Y = ENDING_POSITION_Y - height;
                enemy.gravityJumpTimeReset();
                POSITION_X = ENDING_POSITION_X - width;
                isOnSurface = true;
            }
            //character is in leftplane slant
            else if ((POSITION_X >= Map7Properties.slantPoints[i][1][0] && POSITION_X <= Map7Properties.slantPoints[i][2][0]) &&
                    (ENDING_POSITION_Y <= Map7Properties.slantPoints[i][2][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][1][1]) &&
                    ((ENDING_POSITION_Y - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >=
                            (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (POSITION_X - Map7Properties.slantPoints[i][1][0]))) {

                // This is the same snap for the bottom-left corner on the edge from point 1 to
                // point 2. Landing on either upper edge counts as standing on a surface.
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][1][1] + (((Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) *
                        (POSITION_X - Map7Properties.slantPoints[i][1][0])) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]));
                enemy.gravityJumpTimeReset();
                POSITION_Y = ENDING_POSITION_Y - height;
                ENDING_POSITION_X = POSITION_X + width;
                isOnSurface = true;
            }
            //character is in bottomside
            else if ((POSITION_X >= Map7Properties.slantPoints[i][3][0] && POSITION_X <= Map7Properties.slantPoints[i][2][0]) &&
                    (POSITION_Y <= Map7Properties.slantPoints[i][3][1] && POSITION_Y >= Map7Properties.slantPoints[i][2][1]) &&
                    ((POSITION_Y - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >=
                            (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (POSITION_X - Map7Properties.slantPoints[i][2][0]))) {

                // Moves the top-left corner to the foot of the perpendicular from it onto the edge
                // from point 2 to point 3, then nudges it one unit off the edge. The line is m*x -
                // n*y = C, and dividing by n needs points 2 and 3 to differ in x.
                float C = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                float m = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                float n = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                float p = POSITION_Y * m;
                float t = (p * m + POSITION_X * m * n - C * n) / (m * m + n * n);
                float v = ((p + POSITION_X * n - m * t) / n) + 1;
                t += 1;
                POSITION_X = v;
                POSITION_Y = t;
                ENDING_POSITION_X = v + width;
                ENDING_POSITION_Y = t + height;
            } else if ((ENDING_POSITION_X >= Map7Properties.slantPoints[i][0][0] && ENDING_POSITION_X <= Map7Properties.slantPoints[i][3][0]) &&
                    (POSITION_Y <= Map7Properties.slantPoints[i][3][1] && POSITION_Y >= Map7Properties.slantPoints[i][0][1]) &&
                    ((POSITION_Y - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >=
                            (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (ENDING_POSITION_X - Map7Properties.slantPoints[i][3][0]))) {

                // This is the same perpendicular projection onto the edge from point 3 to point 0,
                // using the top-right corner. v is the new right edge, so X is set to v minus
                // width.
                float C = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                float m = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                float n = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                float p = POSITION_Y * m;
                float t = (p * m + ENDING_POSITION_X * m * n - C * n) / (m * m + n * n);
                float v = ((p + ENDING_POSITION_X * n - m * t) / n) - 1;
                t += 1;
                POSITION_X = v - width;
                POSITION_Y = t;
                ENDING_POSITION_X = v;
                ENDING_POSITION_Y = t + height;
            }
        }

        // Only the position and the surface flag are written back. enemy.DIRECTION_Y was already
        // updated above.
        enemy.POSITION_X = POSITION_X;
        enemy.POSITION_Y = POSITION_Y;
        enemy.isOnSurface = isOnSurface;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public float getGravity() {
        return GRAVITY_Y;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }


    /**
     * Per-bot state is kept in parallel lists. Index i in every list belongs to the i-th socket in
     * Sockets.botSockets.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>(), positionY = new ArrayList<>(), botOrientation = new ArrayList<>(), botPositionIndex = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>(), botOnSurface = new ArrayList<>(), botSurfaceFixed = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();

        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};

        /**
         * Every list gets exactly one entry per bot socket, in the same order, which keeps the
         * indexes aligned.
         */
        BotThread() {
            int index = 0;
            for (final Socket socket : Sockets.botSockets) {
                botHealth.add(100F);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // x ranges from 0 to 15, so spawnIndex needs at least 16 entries.
                int x = (int) (Math.random() * 16);
                positionX.add(Map7BotProperties.positionX[Map7BotProperties.spawnIndex[x]]);
                positionY.add(Map7BotProperties.positionY[Map7BotProperties.spawnIndex[x]]);
                botPositionIndex.add(Map7BotProperties.spawnIndex[x]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                // The index is copied to a final local so each listener updates its own bot.
                final int botIndex = index;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Updates are posted to the UI thread, so the bot lists are changed from
                        // one thread only.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    // Values above 1000 carry the gun type in the thousands: 3025
                                    // gives gun 3 and damage 25. For values of 1000 or less, the
                                    // gun type equals the damage.
                                    int gunType = damage > 1000 ? damage / 1000 : damage;
                                    if (damage > 1000) damage %= 1000;
                                    int socketId = data.getInt("socket");
                                    // Both fields are read before health changes, so a malformed
                                    // message leaves health untouched.
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // The dead flag makes onDead go out once per death, even if
                                    // more hits arrive.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        // The death time is recorded only in death match.
                                        if (isDeathMatch)
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("socket", socketId);
                                        jsonObject.put("by", gunType);
                                        socket.emit("onDead", jsonObject);
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                index++;
            }
        }
    }
}
