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

public class Map4 extends Maps {
    public MainActivity c;
    public boolean isDeathMatch;
    List<ThrowablesScreenBase> throwables;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public int getType() {
        return 4;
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
    public void correctEnemyPosition(Enemy enemy) {
        long t;
        if (!enemy.isOnSurface) {
            t = System.currentTimeMillis() - enemy.lastTime;
        } else {
            enemy.lastTime = System.currentTimeMillis();
            t = 0;
        }

        // Time is counted in 33 ms ticks. While the enemy is on a surface, the clock restarts
        // every call, so a fall measures from the moment it left the ground.
        double time = (double) t / 33.0;
        float width = enemy.getWidth();
        float height = enemy.getHeight();
        // A jump that starts on the ground would otherwise get time 0 and never move. Forcing one
        // tick lets VELOCITY_Y take effect.
        if (time == 0d && enemy.VELOCITY_Y != 0) {
            time = 1d;
        }
        float oldLeft = enemy.POSITION_X;
        float oldTop = enemy.POSITION_Y;
        float oldBottom = oldTop + height;
        float distance;
        float oldDirectionY = enemy.DIRECTION_Y;
        float oldRight = oldLeft + width;
        // DIRECTION_Y is the total vertical offset since lastTime, truncated to int, not a
        // per-frame step. For example, with VELOCITY_Y=-20, GRAVITY_Y=2 and time=3, it is -60+9 =
        // -51.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * time + 0.5d * GRAVITY_Y * time * time);
        // The frame's movement is the change in that total offset. When it is zero, 2*GRAVITY_Y is
        // used so a resting enemy still probes downward and keeps isOnSurface. Only positive steps
        // are capped at MAX_VELOCITY.
        distance = enemy.DIRECTION_Y - oldDirectionY;
        if (distance == 0) {
            distance = 2 * GRAVITY_Y;
        } else if (distance > MAX_VELOCITY) {
            distance = MAX_VELOCITY;
        }
        float left = (int) enemy.DIRECTION_X + oldLeft;
        float top = oldTop + distance;
        float right = left + width;
        float bottom = top + height;
        boolean stop;
        // Horizontal blocking is checked against the old vertical span, so x is resolved before y.
        // A wall stops the box one pixel short of its near edge.
        if (enemy.DIRECTION_X > 0) {
            // rectLength bounds every rect loop and must not exceed the Map4Properties array
            // lengths. slantLength does the same for the slant arrays.
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectStartingPoints[i][1] <= oldTop && Map4Properties.rectEndingPoints[i][1] >= oldTop) ||
                        (Map4Properties.rectStartingPoints[i][1] <= oldBottom && Map4Properties.rectEndingPoints[i][1] >= oldBottom);
                stop = stop || (oldTop <= Map4Properties.rectStartingPoints[i][1] && oldBottom >= Map4Properties.rectStartingPoints[i][1])
                        || (oldTop <= Map4Properties.rectEndingPoints[i][1] && oldBottom >= Map4Properties.rectEndingPoints[i][1]);
                if (stop && Map4Properties.rectStartingPoints[i][0] >= oldRight && Map4Properties.rectStartingPoints[i][0] <= right) {
                    right = Map4Properties.rectStartingPoints[i][0] - 1;
                    left = right - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectEndingPoints[i][1] >= oldTop && Map4Properties.rectStartingPoints[i][1] <= oldTop) ||
                        (Map4Properties.rectEndingPoints[i][1] >= oldBottom && Map4Properties.rectStartingPoints[i][1] <= oldBottom);
                stop = stop || (oldBottom >= Map4Properties.rectEndingPoints[i][1] &&
                        oldTop <= Map4Properties.rectEndingPoints[i][1]) ||
                        (oldBottom >= Map4Properties.rectStartingPoints[i][1] &&
                                oldTop <= Map4Properties.rectStartingPoints[i][1]);
                if (stop && Map4Properties.rectEndingPoints[i][0] <= oldLeft && Map4Properties.rectEndingPoints[i][0] >= left) {
                    left = Map4Properties.rectEndingPoints[i][0] + 1;
                    right = left + width;
                }
            }
        }
        float rightEdge = left + width;
        boolean isOnSurface = false;
        // Vertical checks use the x already corrected above. A floor hit snaps the bottom one
        // pixel above the rect and is the only rect case that sets isOnSurface. A ceiling hit also
        // restarts the jump clock but leaves the enemy airborne.
        if (distance > 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectStartingPoints[i][0] <= left && Map4Properties.rectEndingPoints[i][0] >= left) ||
                        (Map4Properties.rectStartingPoints[i][0] <= rightEdge && Map4Properties.rectEndingPoints[i][0] >= rightEdge);
                stop = stop || (left <= Map4Properties.rectStartingPoints[i][0] &&
                        rightEdge >= Map4Properties.rectStartingPoints[i][0]) ||
                        (left <= Map4Properties.rectEndingPoints[i][0] &&
                                rightEdge >= Map4Properties.rectEndingPoints[i][0]);
                if (stop && Map4Properties.rectStartingPoints[i][1] >= oldBottom &&
                        Map4Properties.rectStartingPoints[i][1] <= bottom) {
                    bottom = Map4Properties.rectStartingPoints[i][1] - 1;
                    top = bottom - height;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                }
            }
        } else if (distance < 0) {
            for (int i = 0; i < rectLength; i++) {
                stop = (Map4Properties.rectEndingPoints[i][0] >= left && Map4Properties.rectStartingPoints[i][0] <= left) ||
                        (Map4Properties.rectEndingPoints[i][0] >= rightEdge && Map4Properties.rectStartingPoints[i][0] <= rightEdge);
                stop = stop || (left <= Map4Properties.rectEndingPoints[i][0] &&
                        rightEdge >= Map4Properties.rectEndingPoints[i][0]) ||
                        (rightEdge >= Map4Properties.rectStartingPoints[i][0] && left <= Map4Properties.rectStartingPoints[i][0]);
                if (stop && Map4Properties.rectEndingPoints[i][1] <= oldTop &&
                        Map4Properties.rectEndingPoints[i][1] >= top) {
                    top = Map4Properties.rectEndingPoints[i][1] + 1;
                    bottom = top + height;
                    enemy.gravityJumpTimeReset();
                }
            }
        }

        // Each slant shape is only tested when the box overlaps its bounding rect. The else-if
        // chain applies at most one push per shape: side walls first, then the flat top and
        // bottom, then the four sloped edges.
        for (int i = 0; i < slantLength; i++) {
            stop = left >= Map4Properties.slantRectStartingPoints[i][0] && left <= Map4Properties.slantRectEndingPoints[i][0];
            boolean stop2 = right >= Map4Properties.slantRectStartingPoints[i][0] && right <= Map4Properties.slantRectEndingPoints[i][0];
            boolean stop3 = top >= Map4Properties.slantRectStartingPoints[i][1] && top <= Map4Properties.slantRectEndingPoints[i][1];
            boolean stop4 = bottom >= Map4Properties.slantRectStartingPoints[i][1] && bottom <= Map4Properties.slantRectEndingPoints[i][1];
            if ((stop || stop2) && (stop3 || stop4)) {
                // The box spans point 0's height while staying left of point 1, so it is pushed
                // back left of point 0.
                if (top <= Map4Properties.slantPoints[i][0][1] && bottom >= Map4Properties.slantPoints[i][0][1] &&
                        right < Map4Properties.slantPoints[i][1][0]) {
                    right = Map4Properties.slantPoints[i][0][0] - 1;
                    left = right - width;
                } else if (top <= Map4Properties.slantPoints[i][2][1] && bottom >= Map4Properties.slantPoints[i][2][1] &&
                        left > Map4Properties.slantPoints[i][1][0]) {
                    left = Map4Properties.slantPoints[i][2][0] + 1;
                    right = left + width;
                } else if (left <= Map4Properties.slantPoints[i][1][0] && right >= Map4Properties.slantPoints[i][1][0] &&
                        bottom < Map4Properties.slantPoints[i][2][1]) {
                    bottom = Map4Properties.slantPoints[i][1][1] - 1;
                    top = bottom - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                } else if (left <= Map4Properties.slantPoints[i][3][0] && right >= Map4Properties.slantPoints[i][3][0] &&
                        top > Map4Properties.slantPoints[i][2][1]) {
                    top = Map4Properties.slantPoints[i][3][1] + 1;
                    bottom = top + height;
                    enemy.gravityJumpTimeReset();
                } else if (right >= Map4Properties.slantPoints[i][0][0] &&
                        right <= Map4Properties.slantPoints[i][1][0] && bottom <= Map4Properties.slantPoints[i][0][1] &&
                        bottom >= Map4Properties.slantPoints[i][1][1] && (bottom - Map4Properties.slantPoints[i][0][1]) *
                        (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) *
                                (right - Map4Properties.slantPoints[i][0][0])) {
                    // This is the linear interpolation of edge 0 to 1 at the box's right x. For
                    // example, with point 0 at (100,500), point 1 at (300,300) and right=200,
                    // bottom = 500 + (-200*100)/200 = 400. Points 0 and 1 must differ in x.
                    bottom = Map4Properties.slantPoints[i][0][1] + (Map4Properties.slantPoints[i][1][1] -
                            Map4Properties.slantPoints[i][0][1]) * (right - Map4Properties.slantPoints[i][0][0]) /
                            (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                    top = bottom - height;
                    enemy.gravityJumpTimeReset();
                    left = right - width;
                    isOnSurface = true;
                } else if (left >= Map4Properties.slantPoints[i][1][0] && left <= Map4Properties.slantPoints[i][2][0] &&
                        bottom <= Map4Properties.slantPoints[i][2][1] && bottom >= Map4Properties.slantPoints[i][1][1] &&
                        (bottom - Map4Properties.slantPoints[i][1][1]) *
                                (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) *
                                        (left - Map4Properties.slantPoints[i][1][0])) {
                    // This is the same interpolation along edge 1 to 2, sampled at the box's left
                    // x. Points 1 and 2 must differ in x.
                    bottom = Map4Properties.slantPoints[i][1][1] + (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) *
                            (left - Map4Properties.slantPoints[i][1][0]) /
                            (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    top = bottom - height;
                    right = left + width;
                    isOnSurface = true;
                } else if (left >= Map4Properties.slantPoints[i][3][0] && left <= Map4Properties.slantPoints[i][2][0] &&
                        top <= Map4Properties.slantPoints[i][3][1] && top >= Map4Properties.slantPoints[i][2][1] &&
                        (top - Map4Properties.slantPoints[i][2][1]) *
                                (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) *
                                        (left - Map4Properties.slantPoints[i][2][0])) {
                    // push the top-left corner out onto the slanted underside edge
                    float k1 = (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]);
                    float k2 = (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]);
                    float k3 = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1] -
                            Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];
                    // This is the foot of the perpendicular from the top-left corner onto the line
                    // through points 2 and 3, written as k1*x - k2*y - k3 = 0. vertical is that
                    // point's y, and the next line solves its x along the perpendicular. It
                    // requires k2 to be non-zero, so that edge must not be vertical.
                    float vertical = (top * k1 * k1 + left * k1 * k2 - k3 * k2) / (k1 * k1 + k2 * k2);
                    left = (top * k1 + left * k2 - k1 * vertical) / k2 + 1;
                    top = 1 + vertical;
                    right = left + width;
                    bottom = top + height;
                } else if (right >= Map4Properties.slantPoints[i][0][0] && right <= Map4Properties.slantPoints[i][3][0] &&
                        top <= Map4Properties.slantPoints[i][3][1] && top >= Map4Properties.slantPoints[i][0][1] &&
                        (top - Map4Properties.slantPoints[i][3][1]) *
                                (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) *
                                        (right - Map4Properties.slantPoints[i][3][0])) {
                    // push the top-right corner out onto the slanted underside edge
                    float k1 = (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]);
                    float k2 = (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]);
                    float k3 = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1] -
                            Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];
                    // This does the same projection as the top-left case, but onto the line
                    // through points 3 and 0, using the top-right corner. The -1 and +1 on the
                    // next lines keep the box one pixel clear of the edge.
                    float vertical = (top * k1 * k1 + right * k1 * k2 - k3 * k2) / (k1 * k1 + k2 * k2);
                    right = (top * k1 + right * k2 - k1 * vertical) / k2 - 1;
                    top = 1 + vertical;
                    left = right - width;
                    bottom = top + height;
                }
            }
        }
        // Only the final corrected corner is stored. If no landing happened this frame,
        // isOnSurface becomes false.
        enemy.POSITION_X = left;
        enemy.POSITION_Y = top;
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * Each list holds one entry per bot, in the order of Sockets.botSockets. Every list must gain
     * exactly one element per bot so the indexes stay aligned.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX  = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>();
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000,
                2000, 3000};

        BotThread() {
            int i = 0;
            for (Socket socket : Sockets.botSockets) {
                // The index is copied into a final so the listener keeps this bot's slot after i
                // advances.
                final int botIndex = i;
                final Socket currSocket = socket;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // The value ranges from 0 to 15, so spawnIndex needs at least 16 entries. The
                // spawn slot selects both coordinates and the stored position index.
                int cr = (int)(Math.random() * 16);
                positionX.add(Map4BotProperties.positionX[Map4BotProperties.spawnIndex[cr]]);
                positionY.add(Map4BotProperties.positionY[Map4BotProperties.spawnIndex[cr]]);
                botPositionIndex.add(Map4BotProperties.spawnIndex[cr]);
                botGunType.add((byte)0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Listener callbacks arrive off the UI thread. Posting here keeps every
                        // change to the bot lists on the UI thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = (JSONObject)args[0];
                                    int dmg = object.getInt("damage");
                                    int by;
                                    // Damage above 1000 carries the attacker in the thousands and
                                    // the damage in the last three digits. For example, 3045 gives
                                    // by=3 and dmg=45. A value of 1000 or less uses the same
                                    // number for both.
                                    if (dmg > 1000) {
                                        by = dmg / 1000;
                                        dmg %= 1000;
                                    } else {
                                        by = dmg;
                                    }
                                    int socket = object.getInt("socket");
                                    botHealth.set(botIndex, botHealth.get(botIndex) - dmg);
                                    // The botDead flag makes onDead go out once per death, even
                                    // when more hits arrive before the bot is handled.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        // A death time is recorded only in death match.
                                        if (isDeathMatch) {
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        JSONObject sendObj = new JSONObject();
                                        sendObj.put("socket", socket);
                                        sendObj.put("by", by);
                                        currSocket.emit("onDead", sendObj);
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                i++;
            }
        }


    }
}
