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

// Multiplayer map 3: enemy movement and collision handling, item lists, map settings
// and the bot thread that tracks bot state and reacts to damage messages.
public class Map3 extends Maps {
    /**
     * Loop bounds for the Map3Properties rectangle and slant arrays. They must not exceed those
     * arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;
    public boolean isDeathMatch;
    public float MAX_VELOCITY;
    public float GRAVITY_Y;
    public MainActivity c;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;

    List<GunsScreenBase> gunsScreenBaseList;

    List<VehicleScreenBase> vehicleScreenBaseList;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timeUsed;
        // On a surface the clock restarts every call, so deltaTime counts 33 ms steps of airtime
        // only.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            timeUsed = 0;
        } else {
            timeUsed = System.currentTimeMillis() - enemy.lastTime;
        }
        double deltaTime = timeUsed / 33.0;
        float width  = enemy.getWidth();
        float height = enemy.getHeight();
        // Forces one time step when a jump starts from a surface, where the elapsed time was just
        // reset to zero, so the launch moves the enemy on this frame.
        if (deltaTime == 0 && enemy.VELOCITY_Y != 0)
            deltaTime = 1;

        float x = enemy.POSITION_X;
        float y = enemy.POSITION_Y;

        float bottom = y+height;
        float temp = enemy.DIRECTION_Y;
        // DIRECTION_Y is the total vertical displacement since the enemy left a surface, from v*t
        // + g*t*t/2 with t in 33 ms steps, truncated to int. Example: VELOCITY_Y -20 and GRAVITY_Y
        // 2 give -19 at t=1 and -36 at t=2, so that frame moves -17.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y*deltaTime + GRAVITY_Y*0.5*deltaTime*deltaTime);
        float deltaY = enemy.DIRECTION_Y-temp;
        // A zero step becomes a step of GRAVITY_Y*2, so an enemy with no vertical motion still
        // tests the floor under it. Only the positive side is capped at MAX_VELOCITY, and negative
        // steps are not limited.
        if (deltaY == 0)
            deltaY = GRAVITY_Y*2;
        else if (deltaY> MAX_VELOCITY)
            deltaY = MAX_VELOCITY;

        float x2 = x+(int) enemy.DIRECTION_X;
        float y2 = y+deltaY;
        float x22 = x2+width;
        float y22 = y2+height;
        boolean condition1x, condition2x,condition1y,condition2y;

        // Horizontal movement is resolved first, against the enemy's current y span. The vertical
        // passes below then test the already clamped x2/x22.
        if (enemy.DIRECTION_X>0)
        {
            for (int i = 0; i < rectLength; i++) {

                // Together the four tests mean the enemy's y span and the rectangle's y span
                // overlap: an edge of one lies inside the other.
                condition1x = Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y;
                condition2x = Map3Properties.rectStartingPoints[i][1] <= y + height && Map3Properties.rectEndingPoints[i][1] >= y + height;

                condition1y = y <= Map3Properties.rectStartingPoints[i][1] && bottom >= Map3Properties.rectStartingPoints[i][1];
                condition2y = y <= Map3Properties.rectEndingPoints[i][1] && bottom >= Map3Properties.rectEndingPoints[i][1];

                if ((condition1x || condition2x) || (condition1y||condition2y))
                {
                    // Only a wall whose left face lies between the current and the target right
                    // edge stops the move. The enemy is then placed one unit left of it.
                    if (Map3Properties.rectStartingPoints[i][0] >= x + width && Map3Properties.rectStartingPoints[i][0] <= x22) {
                        x22 = Map3Properties.rectStartingPoints[i][0] - 1;
                        x2 = x22 - width;
                    }
                }
            }
        }

        else if (enemy.DIRECTION_X<0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y;
                condition2x = Map3Properties.rectEndingPoints[i][1] >= y + height && Map3Properties.rectStartingPoints[i][1] <= y + height;

                condition1y = bottom >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1];
                condition2y = bottom >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1];

                if ((condition1x || condition2x) || (condition1y||condition2y)) {
                    if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x2) {
                        x2 = Map3Properties.rectEndingPoints[i][0] + 1;
                        x22 = x2 + width;
                    }
                }
            }
        }

        // Recomputed every call, so a frame with no floor contact leaves the enemy airborne.
        boolean isOnSurface = false;
        // Positive deltaY is downward. Landing on a rectangle top sets isOnSurface, while hitting
        // a ceiling below only resets the jump timer.
        if (deltaY>0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectStartingPoints[i][0] <= x2 && Map3Properties.rectEndingPoints[i][0] >= x2;
                condition2x = Map3Properties.rectStartingPoints[i][0] <= x22 && Map3Properties.rectEndingPoints[i][0] >= x22;

                condition1y = x2 <= Map3Properties.rectStartingPoints[i][0] && x22 >= Map3Properties.rectStartingPoints[i][0];
                condition2y = x2 <= Map3Properties.rectEndingPoints[i][0] && x22 >= Map3Properties.rectEndingPoints[i][0];

                if ((condition1x || condition2x) || (condition1y||condition2y)) {
                    if (Map3Properties.rectStartingPoints[i][1] >= y + height && Map3Properties.rectStartingPoints[i][1] <= y22) {
                        y22 = Map3Properties.rectStartingPoints[i][1] - 1;
                        y2 = y22 - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        }

        else if (deltaY<0)
        {
            for (int i = 0; i < rectLength; i++) {
                condition1x = Map3Properties.rectEndingPoints[i][0] >= x2 && Map3Properties.rectStartingPoints[i][0] <= x2;
                condition2x = Map3Properties.rectEndingPoints[i][0] >= x22 && Map3Properties.rectStartingPoints[i][0] <= x22;

                condition1y = x2 <= Map3Properties.rectEndingPoints[i][0] && x22 >= Map3Properties.rectEndingPoints[i][0];
                condition2y = x22 >= Map3Properties.rectStartingPoints[i][0] && x2 <= Map3Properties.rectStartingPoints[i][0];

                if ((condition1x || condition2x) || (condition1y||condition2y))
                {
                    if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y2) {
                        y2 = Map3Properties.rectEndingPoints[i][1] + 1;
                        y22 = y2 + height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        for (int i=0;i<slantLength;i++)
        {
            condition1x = x2>=Map3Properties.slantRectStartingPoints[i][0] && x2<=Map3Properties.slantRectEndingPoints[i][0];
            condition2x = x22>=Map3Properties.slantRectStartingPoints[i][0] && x22<=Map3Properties.slantRectEndingPoints[i][0];

            condition1y = y2>=Map3Properties.slantRectStartingPoints[i][1] && y2<=Map3Properties.slantRectEndingPoints[i][1];
            condition2y = y22>=Map3Properties.slantRectStartingPoints[i][1] && y22<=Map3Properties.slantRectEndingPoints[i][1];

            if ((condition1x || condition2x) && (condition1y || condition2y))
            {
                // From these tests, corner 0 is the leftmost, 1 the top, 2 the rightmost and 3 the
                // bottom point of the slant. Only the first matching case in this chain applies,
                // so flat side and tip hits take priority over the sloped edges.
                if (y2<=Map3Properties.slantPoints[i][0][1] && y22>=Map3Properties.slantPoints[i][0][1] && x22<Map3Properties.slantPoints[i][1][0])
                {
                    x22 = Map3Properties.slantPoints[i][0][0]-1;
                    x2 = x22-width;
                }
                else if (y2<=Map3Properties.slantPoints[i][2][1] && y22>=Map3Properties.slantPoints[i][2][1] && x2>Map3Properties.slantPoints[i][1][0])
                {
                    x2 = Map3Properties.slantPoints[i][2][0]+1;
                    x22 = x2 + width;
                }

                else if (x2<=Map3Properties.slantPoints[i][1][0] && x22>=Map3Properties.slantPoints[i][1][0] && y22<Map3Properties.slantPoints[i][2][1])
                {
                    y22 = Map3Properties.slantPoints[i][1][1]-1;
                    y2 = y22-height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;

                }
                else if (x2<=Map3Properties.slantPoints[i][3][0] && x22>=Map3Properties.slantPoints[i][3][0] && y2>Map3Properties.slantPoints[i][2][1])
                {
                    y2 = Map3Properties.slantPoints[i][3][1]+1;
                    y22 = y2+height;
                    enemy.gravityJumpTimeReset();

                }

                else if (x22>=Map3Properties.slantPoints[i][0][0] && x22<=Map3Properties.slantPoints[i][1][0] &&
                        y22<=Map3Properties.slantPoints[i][0][1] && y22>=Map3Properties.slantPoints[i][1][1] && (y22-Map3Properties.slantPoints[i][0][1])
                        *(Map3Properties.slantPoints[i][1][0]-Map3Properties.slantPoints[i][0][0])>=(Map3Properties.slantPoints[i][1][1]-Map3Properties.slantPoints[i][0][1])
                        *(x22-Map3Properties.slantPoints[i][0][0])
                ) {
                    // This snaps the bottom-right corner onto edge 0-1 at x22. The test above is
                    // the same comparison cross-multiplied: it is true when the corner is on or
                    // below the edge. The sign only holds because x1 > x0, and this division needs
                    // x1 != x0. Example: corner 0 at (100,500), corner 1 at (300,300) and x22=200
                    // give y22=400.
                    y22 = Map3Properties.slantPoints[i][0][1]+(Map3Properties.slantPoints[i][1][1]-Map3Properties.slantPoints[i][0][1])
                            *(x22-Map3Properties.slantPoints[i][0][0])/(Map3Properties.slantPoints[i][1][0]-Map3Properties.slantPoints[i][0][0]);
                    y2 = y22-height;
                    enemy.gravityJumpTimeReset();
                    x2 = x22-width;
                    isOnSurface = true;
                }
                
                else if (x2 >= Map3Properties.slantPoints[i][1][0] && x2 <= Map3Properties.slantPoints[i][2][0] &&
                        y22 <= Map3Properties.slantPoints[i][2][1] && y22 >= Map3Properties.slantPoints[i][1][1] && (y22 - Map3Properties.slantPoints[i][1][1])
                        * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1])
                        * (x2 - Map3Properties.slantPoints[i][1][0])
                ) {
                    // Same snap for edge 1-2, using the bottom-left corner.
                    y22 = Map3Properties.slantPoints[i][1][1] + (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1])
                            * (x2 - Map3Properties.slantPoints[i][1][0]) / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]);

                    enemy.gravityJumpTimeReset();
                    y2 = y22 - height;
                    x22 = x2 + width;
                    isOnSurface = true;
                }

                // Top edge hit from below: project the top-left corner onto the slanted edge
                else if (x2 >= Map3Properties.slantPoints[i][3][0] && x2 <= Map3Properties.slantPoints[i][2][0]
                        && y2 <= Map3Properties.slantPoints[i][3][1] && y2 >= Map3Properties.slantPoints[i][2][1]
                        && (y2 - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                        >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (x2 - Map3Properties.slantPoints[i][2][0])) {
                    // Line through corners 2 and 3 written as a*x - b*y = c, used to project the
                    // top-left corner perpendicularly onto the lower-right edge.
                    float c = Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1];
                    float a = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1];
                    float b = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0];

                    float temp_y2 = y2 * a;
                    float temp_x2 = x2 * b;
                    float correction_y22 = (temp_y2 * a + temp_x2 * a - c * b) / (a * a + b * b);
                    // Foot of the perpendicular: the line above gives its y and this one its x.
                    // The division by b requires corners 2 and 3 to have different x values.
                    float correction_x2 = (temp_y2 + temp_x2 - a * correction_y22) / b;

                    // The 1-unit offsets push the box just off the edge, down and right, away from
                    // the shape. These lower-edge cases leave isOnSurface unchanged.
                    x2 = correction_x2 + 1;
                    y2 = correction_y22 + 1;
                    x22 = x2 + width;
                    y22 = y2 + height;
                }

                // Top edge hit from below: project the top-right corner onto the slanted edge
                else if (x22 >= Map3Properties.slantPoints[i][0][0] && x22 <= Map3Properties.slantPoints[i][3][0]
                        && y2 <= Map3Properties.slantPoints[i][3][1] && y2 >= Map3Properties.slantPoints[i][0][1]
                        && (y2 - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                        >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (x22 - Map3Properties.slantPoints[i][3][0])) {
                    float c = Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1];
                    float a = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1];
                    float b = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0];

                    float temp_y2 = y2 * a;
                    float temp_x22 = x22 * b;
                    float correction_y22 = (temp_y2 * a + temp_x22 * a - c * b) / (a * a + b * b);
                    float correction_x22 = (temp_y2 + temp_x22 - a * correction_y22) / b;

                    // Here the offsets push the box down and left, off edge 3-0.
                    x22 = correction_x22 - 1;
                    y2 = correction_y22 + 1;
                    x2 = x22 - width;
                    y22 = y2 + height;
                }
            }
        }
        // Enemy position is written only here, after all corrections, so every test above starts
        // from the position held at the start of the call.
        enemy.POSITION_X = x2;
        enemy.POSITION_Y = y2;
        enemy.isOnSurface = isOnSurface;

    }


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
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public int getType() {
        return 3;
    }

    /**
     * Per-bot state kept in parallel lists, one entry per socket in Sockets.botSockets in
     * iteration order. Every list must gain exactly one entry per bot so a shared index stays
     * valid.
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
        public long[] reloadTime = {999999999,5000,3000,3000,3000,3000,3000
        ,3000,2500,4000,10000,5000,2000,3000};

        BotThread()
        {
            int index = 0;
            for (final Socket socket: Sockets.botSockets)
            {
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Random spawn slot 0..15, so Map3BotProperties.spawnIndex needs at least 16
                // entries.
                int temp = (int)(Math.random()*16);
                positionX.add(Map3BotProperties.positionX[Map3BotProperties.spawnIndex[temp]]);
                positionY.add(Map3BotProperties.positionY[Map3BotProperties.spawnIndex[temp]]);
                botPositionIndex.add(Map3BotProperties.spawnIndex[temp]);
                botGunType.add((byte)0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());

                // Copied to a final local because the listener outlives this loop iteration while
                // index keeps changing.
                final int finalIndex = index;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Handled on the UI thread, so damage updates to these lists run one at a
                        // time.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A missing key, or a first argument that is not a JSONObject,
                                    // throws; the message is then dropped with a toast.
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    // Values above 1000 carry the attacker in the thousands
                                    int by;
                                    // Example: 3025 gives attacker 3 and damage 25.
                                    if (damage>1000)
                                    {
                                        by = damage/1000;
                                        damage = damage%1000;
                                    }
                                    else
                                        by = damage;
                                    // Forwarded unchanged in the onDead message. It does not
                                    // select the bot, which is always finalIndex.
                                    int index = data.getInt("socket");

                                    botHealth.set(finalIndex,botHealth.get(finalIndex)-damage);
                                    // The botDead check sends onDead once per death, even though
                                    // later hits keep lowering health below zero.
                                    if (botHealth.get(finalIndex)<=0 && !botDead.get(finalIndex))
                                    {
                                        botDead.set(finalIndex,true);
                                        if (isDeathMatch)
                                            botDeathTime.set(finalIndex,System.currentTimeMillis());
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("socket",index);
                                        jsonObject.put("by",by);
                                        socket.emit("onDead",jsonObject);
                                    }
                                }catch (Exception e){Toast.makeText(c,"Unexpected Error",Toast.LENGTH_SHORT).show();}
                            }
                        });
                    }
                });

                index++;
            }
        }
    }
}
