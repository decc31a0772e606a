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

public class Map1 extends Maps {
    /**
     * rectLength and slantLength bound the loops over the Map1Properties rectangle and slant
     * arrays, so they must not exceed those arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;

    public boolean isDeathMatch;
    public MainActivity c;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;


    /**
     * This moves the enemy one step. It first resolves horizontal motion against rectangles using
     * the pre-move vertical span, then vertical motion at the new x, then slants at the combined
     * result. Every stop leaves a 1-unit gap.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long currentTime;
        double time;
        // Standing restarts the fall clock, so airborne time counts from the last call on a
        // surface.
        if(enemy.isOnSurface){
            enemy.lastTime = System.currentTimeMillis();
            currentTime = 0;
        }else {
            currentTime = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed milliseconds are divided by 33, so 99 ms in the air gives time 3.0.
        time = (double) currentTime/33.0;
        float width = enemy.getWidth();
        float height = enemy.getHeight();
        // On a surface time is 0, which would cancel a jump. Forcing it to 1 lets a non-zero
        // VELOCITY_Y move on the first step, e.g. VELOCITY_Y -20 with GRAVITY_Y 2 gives
        // DIRECTION_Y = (int)(-20 + 1) = -19.
        if (time == 0 && enemy.VELOCITY_Y != 0) {
            time =1;
        }
        float currentPositionX = enemy.POSITION_X;
        float currentPositionY = enemy.POSITION_Y;
        float bottom = currentPositionY + height;
        float currentDirectionY = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total displacement since lastTime, truncated to int. This call's
        // step is its change from the previous value.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y *time + 0.5*GRAVITY_Y * time * time);
        float velocityDirectionY = enemy.DIRECTION_Y - currentDirectionY;
        // A zero step becomes 2*GRAVITY_Y, so a resting enemy is still pushed downward and the
        // landing check below runs every call. Only downward steps are capped by MAX_VELOCITY;
        // upward steps are not.
        if(velocityDirectionY == 0){
            velocityDirectionY = GRAVITY_Y*2.0f;
        } else if(velocityDirectionY > MAX_VELOCITY){
            velocityDirectionY = MAX_VELOCITY;
        }
        // (int) drops any fraction of DIRECTION_X before it is applied.
        float PositionX = (int)enemy.DIRECTION_X + currentPositionX;
        float PositionY = currentPositionY + velocityDirectionY ;

        float right = width + PositionX;
        float rightWithCurrentPosition = width + currentPositionX;
        float bottomAfterCorrections = PositionY + height;
        if (enemy.DIRECTION_X > 0) {

            // A rectangle blocks when it shares any vertical extent with the enemy's pre-move span
            // and its left edge lies between the old and new right side. Each hit lowers right, so
            // farther walls then fail the test and the nearest wall wins in any order.
            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenY = (
                        (Map1Properties.rectStartingPoints[i][1] <= currentPositionY && Map1Properties.rectEndingPoints[i][1] >= currentPositionY) ||
                                (Map1Properties.rectStartingPoints[i][1] <= bottom &&
                                        Map1Properties.rectEndingPoints[i][1] >= bottom));
                boolean isRectBetweenCurrentY = ((currentPositionY <= Map1Properties.rectStartingPoints[i][1] &&
                        bottom >= Map1Properties.rectStartingPoints[i][1]) ||
                        (currentPositionY <= Map1Properties.rectEndingPoints[i][1] &&
                                bottom >= Map1Properties.rectEndingPoints[i][1])
                );
                boolean isCoordinateOnYAxis = isCoordinateInBetweenY || isRectBetweenCurrentY;
                if (isCoordinateOnYAxis) {
                    if (Map1Properties.rectStartingPoints[i][0] >= rightWithCurrentPosition &&
                            Map1Properties.rectStartingPoints[i][0] <= right
                    ) {
                        right = (float) Map1Properties.rectStartingPoints[i][0] - (float) 1.0;
                        PositionX = right - width;
                    }
                }
            }
        } else if (enemy.DIRECTION_X < 0) {

            // This mirrors the right-moving case using each rectangle's right edge, and again the
            // nearest wall wins.
            for (int i = 0; i < rectLength; i++) {

                boolean isCoordinateInBetweenY = (
                        (Map1Properties.rectEndingPoints[i][1] >= currentPositionY && Map1Properties.rectStartingPoints[i][1] <= currentPositionY) ||
                                (Map1Properties.rectEndingPoints[i][1] >= bottom &&
                                        Map1Properties.rectStartingPoints[i][1] <= bottom));
                boolean isRectBetweenCurrentY = ((
                        bottom >= Map1Properties.rectEndingPoints[i][1] &&
                                currentPositionY <= Map1Properties.rectEndingPoints[i][1]) ||
                        (bottom >= Map1Properties.rectStartingPoints[i][1] &&
                                currentPositionY <= Map1Properties.rectStartingPoints[i][1])
                );
                boolean isCoordinateOnYAxis = isCoordinateInBetweenY || isRectBetweenCurrentY;
                if (isCoordinateOnYAxis) {
                    if (Map1Properties.rectEndingPoints[i][0] <= currentPositionX &&
                            Map1Properties.rectEndingPoints[i][0] >= PositionX) {
                        PositionX = (float) Map1Properties.rectEndingPoints[i][0] + (float) 1.0;
                        right = PositionX + width;
                    }
                }
            }

        }

        // Recomputed so the vertical pass uses the resolved x.
        right = PositionX + width;

        boolean isOnSurface = false;
        // When falling, the enemy lands 1 above a rectangle whose top lies between the old and new
        // bottom. The jump timer reset and isOnSurface make the next call restart the clock.
        if (velocityDirectionY > 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenX = (
                        (Map1Properties.rectStartingPoints[i][0] <= PositionX && Map1Properties.rectEndingPoints[i][0] >= PositionX) ||
                                (Map1Properties.rectStartingPoints[i][0] <= right &&
                                        Map1Properties.rectEndingPoints[i][0] >= right));
                boolean isRectBetweenCurrentX = ((PositionX <= Map1Properties.rectStartingPoints[i][0] &&
                        right >= Map1Properties.rectStartingPoints[i][0]) ||
                        (PositionX <= Map1Properties.rectEndingPoints[i][0] &&
                                right >= Map1Properties.rectEndingPoints[i][0])
                );
                boolean isCoordinateOnXAxis = isCoordinateInBetweenX || isRectBetweenCurrentX;
                if (isCoordinateOnXAxis) {
                    if (Map1Properties.rectStartingPoints[i][1] >= bottom &&
                            Map1Properties.rectStartingPoints[i][1] <= bottomAfterCorrections) {
                        bottomAfterCorrections = (float) Map1Properties.rectStartingPoints[i][1] - (float) 1.0;
                        PositionY = bottomAfterCorrections - height;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }

        } else if (velocityDirectionY < 0){

            // When rising, the enemy stops 1 below a rectangle bottom crossed by its top, without
            // counting as standing.
            for (int i = 0; i < rectLength; i++) {
                boolean isCoordinateInBetweenX = (
                        (Map1Properties.rectEndingPoints[i][0] >= PositionX && Map1Properties.rectStartingPoints[i][0] <= PositionX) ||
                                (Map1Properties.rectEndingPoints[i][0] >= right &&
                                        Map1Properties.rectStartingPoints[i][0] <= right));
                boolean isRectBetweenCurrentX = ((
                        PositionX <= Map1Properties.rectEndingPoints[i][0] &&
                                right >= Map1Properties.rectEndingPoints[i][0]) ||
                        (right >= Map1Properties.rectStartingPoints[i][0] &&
                                PositionX <= Map1Properties.rectStartingPoints[i][0])
                );
                boolean isCoordinateOnXAxis = isCoordinateInBetweenX || isRectBetweenCurrentX;
                if (isCoordinateOnXAxis) {
                    if (Map1Properties.rectEndingPoints[i][1] <= currentPositionY &&
                            Map1Properties.rectEndingPoints[i][1] >= PositionY) {
                        PositionY = (float) Map1Properties.rectEndingPoints[i][1] + (float) 1.0;
                        enemy.gravityJumpTimeReset();
                        bottomAfterCorrections = PositionY + height;
                    }
                }

            }
        }

        for (int i = 0; i < slantLength; i++) {
            // Slant i is only tested when one of the enemy's x ends and one of its y ends fall
            // inside that slant's box from slantRectStartingPoints and slantRectEndingPoints.
            boolean isInBetweenX1 = (PositionX >= Map1Properties.slantRectStartingPoints[i][0] &&
                    PositionX <= Map1Properties.slantRectEndingPoints [i][0]);
            boolean isInBetweenX2 = (right >= Map1Properties.slantRectStartingPoints[i][0] &&
                    right <= Map1Properties.slantRectEndingPoints [i][0]);
            boolean isInBetweenY1 = (PositionY >= Map1Properties.slantRectStartingPoints[i][1] &&
                    PositionY <= Map1Properties.slantRectEndingPoints [i][1]);
            boolean isInBetweenY2 = (bottomAfterCorrections >= Map1Properties.slantRectStartingPoints[i][1] &&
                    bottomAfterCorrections <= Map1Properties.slantRectEndingPoints [i][1]);
            if (((isInBetweenX1 || isInBetweenX2) && (isInBetweenY1 || isInBetweenY2))) {
                // Only the first matching case per slant applies, and corner cases are tried
                // before edge cases. Each slant sees the positions left by the slants before it.
                // Here the enemy is pushed wholly left of point 0 when it spans point 0's height
                // and is left of point 1.
                if (PositionY <= Map1Properties.slantPoints[i][0][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][0][1] &&
                        right < Map1Properties.slantPoints[i][1][0]) {
                    right = Map1Properties.slantPoints[i][0][0] - (float) 1.0;
                    PositionX = right - width;
                }else if (PositionY <= Map1Properties.slantPoints[i][2][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][2][1] &&
                        PositionX > Map1Properties.slantPoints[i][1][0]) {
                    PositionX = Map1Properties.slantPoints[i][2][0] + (float) 1.0;
                    right = PositionX + width;

                }
                else if (PositionX <= Map1Properties.slantPoints[i][1][0] &&
                        right >= Map1Properties.slantPoints[i][1][0] &&
                        bottomAfterCorrections < Map1Properties.slantPoints[i][2][1]) {
                    // Straddling point 1's x means standing 1 above point 1, which counts as a
                    // surface.
                    bottomAfterCorrections = Map1Properties.slantPoints[i][1][1] - (float) 1.0;
                    PositionY = bottomAfterCorrections - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;

                }
                else if (PositionX <= Map1Properties.slantPoints[i][3][0] &&
                        right >= Map1Properties.slantPoints[i][3][0] &&
                        PositionY > Map1Properties.slantPoints[i][2][1]) {
                    // Below point 3 only the jump timer is reset, so this is not treated as
                    // standing.
                    PositionY = Map1Properties.slantPoints[i][3][1] + (float) 1.0;
                    enemy.gravityJumpTimeReset();
                    bottomAfterCorrections =  PositionY + height;


                }

                else if (right >= Map1Properties.slantPoints[i][0][0]
                        &&
                        right <= Map1Properties.slantPoints[i][1][0] &&
                        bottomAfterCorrections <= Map1Properties.slantPoints[i][0][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][1][1] &&
                        (bottomAfterCorrections - Map1Properties.slantPoints[i][0][1])*(Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >=
                                (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])*
                                (right - Map1Properties.slantPoints[i][0][0])) {
                    // The right corner rides edge 0→1, where m and n are its rise and run and c is
                    // the edge's y at x = right. For example, point 0 (100,500), point 1 (300,300)
                    // and right 200 give c = 500 + (-200*100)/200 = 400. The cross-product test
                    // lets only a bottom at or below the edge reach here, so with bottom 420,
                    // -80*200 >= -200*100 holds and it snaps to 400.
                    float m = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1];
                    float n = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0];
                    float c = Map1Properties.slantPoints[i][0][1] + (m * (right - Map1Properties.slantPoints[i][0][0]))/n;
                    PositionY = c - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                    bottomAfterCorrections = c;
                    PositionX =  right - width;
                }
                else if (PositionX >= Map1Properties.slantPoints[i][1][0]
                        && PositionX <= Map1Properties.slantPoints[i][2][0] &&
                        bottomAfterCorrections <= Map1Properties.slantPoints[i][2][1] &&
                        bottomAfterCorrections >= Map1Properties.slantPoints[i][1][1] &&
                        (bottomAfterCorrections - Map1Properties.slantPoints[i][1][1])*(Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >=
                                (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])*
                                (PositionX - Map1Properties.slantPoints[i][1][0])) {
                    // Same for edge 1→2, but sampled at the left corner PositionX, which is the
                    // corner that meets this edge. n must be non-zero.
                    float m = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1];
                    float n = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0];
                    float c = Map1Properties.slantPoints[i][1][1] + (m * (PositionX - Map1Properties.slantPoints[i][1][0]))/n;
                    PositionY = c - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                    bottomAfterCorrections = c;
                    right = PositionX + width;

                }

                else if (PositionX >= Map1Properties.slantPoints[i][3][0]
                        && PositionX <= Map1Properties.slantPoints[i][2][0] &&
                        PositionY <= Map1Properties.slantPoints[i][3][1] &&
                        PositionY >= Map1Properties.slantPoints[i][2][1] &&
                        (PositionY - Map1Properties.slantPoints[i][2][1])*(Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >=
                                (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])*
                                (PositionX - Map1Properties.slantPoints[i][2][0])) {
                    // push the top-left corner back out onto the slant's lower edge
                    float m = Map1Properties.slantPoints[i][2][0]*Map1Properties.slantPoints[i][3][1] -
                            Map1Properties.slantPoints[i][3][0]*Map1Properties.slantPoints[i][2][1];
                    float o = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];
                    float n = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];
                    // The names perpendicularDistance1 and perpendicularDistance2 do not hold
                    // distances. With edge 2→3 written as o*x - n*y = m, perpendicularDistance2 is
                    // the y of the foot of the perpendicular from the top-left corner, and the
                    // next statement gives that foot's x. Adding 1 to each steps just off the
                    // edge. n must be non-zero.
                    float perpendicularDistance1 = PositionY * o;
                    float perpendicularDistance2 = (perpendicularDistance1*o + PositionX*o*n - m*n)/(o*o + n*n);
                    PositionX = (perpendicularDistance1 + PositionX*n - o*perpendicularDistance2)
                            /n + 1;
                    PositionY = perpendicularDistance2 + 1;
                    right = PositionX+width;
                    bottomAfterCorrections = PositionY+height;

                }
                else if (right >= Map1Properties.slantPoints[i][0][0]
                        && right <= Map1Properties.slantPoints[i][3][0] &&
                        PositionY <= Map1Properties.slantPoints[i][3][1] &&
                        PositionY >= Map1Properties.slantPoints[i][0][1] &&
                        (PositionY - Map1Properties.slantPoints[i][3][1])*(Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >=
                                (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])*
                                (right - Map1Properties.slantPoints[i][3][0])) {
                    // push the top-right corner back out onto the slant's lower edge
                    float m = Map1Properties.slantPoints[i][3][0]*Map1Properties.slantPoints[i][0][1] -
                            Map1Properties.slantPoints[i][0][0]*Map1Properties.slantPoints[i][3][1];
                    float o = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];
                    float n = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];
                    float perpendicularDistance1 = PositionY * o;
                    // As in the branch above, perpendicularDistance2 is the y of the foot of the
                    // perpendicular from the top-right corner onto edge 3→0, and right becomes
                    // that foot's x. Here x moves 1 back and y moves 1 down. n must be non-zero.
                    float perpendicularDistance2 = (perpendicularDistance1*o + right*o*n - m*n)/(o*o + n*n);
                    right = (perpendicularDistance1 + right*n - o*perpendicularDistance2)
                            /n - 1;
                    PositionY = perpendicularDistance2 + 1;
                    PositionX = right-width;
                    bottomAfterCorrections = PositionY+height;


                }


            }

        }
        // The isOnSurface written here decides whether the next call resets lastTime.
        enemy.POSITION_X = PositionX;
        enemy.POSITION_Y =PositionY;
        enemy.isOnSurface = isOnSurface;

    }

    /**
     * The list field itself is returned, so callers share it.
     */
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
        return 1;
    }


    /**
     * Per-bot state lives in parallel lists indexed by the bot's position in Sockets.botSockets.
     * The constructor adds exactly one entry per socket to every list, so they must stay the same
     * length.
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

        public long[] reloadTime = {
                999999999,
                5000,
                3000,
                3000,
                3000,
                3000,
                3000,
                3000,
                2500,
                4000,
                10000,
                5000,
                2000,
                3000
        };

        BotThread(){
            int botIndex = 0;
            for (Socket s : Sockets.botSockets) {
                // The listener needs an effectively final copy of the index.
                int finalBotIndex = botIndex;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // randomNo is 0 to 15, so spawnIndex needs at least 16 entries. One spawn slot
                // sets x, y and botPositionIndex together.
                int randomNo = (int) (16 * Math.random());
                positionX.add(Map1BotProperties.positionX[Map1BotProperties.spawnIndex[randomNo]]);
                positionY.add(Map1BotProperties.positionY[Map1BotProperties.spawnIndex[randomNo]]);
                botPositionIndex.add(Map1BotProperties.spawnIndex[randomNo]);

                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                s.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // The update is posted to the UI thread, so c must be set before any event
                        // arrives.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject obj = (JSONObject) args[0];
                                    int damage = obj.getInt("damage");
                                    int hitDamage = damage;
                                    // Values above 1000 carry two numbers, e.g. 3025 gives
                                    // hitDamage 3, sent as "by", and damage 25. At 1000 or below
                                    // both take the raw value.
                                    if (damage > 1000) {
                                        hitDamage = damage / 1000;
                                        damage = damage % 1000;
                                    }

                                    int socketId = obj.getInt("socket");

                                    float health = botHealth.get(finalBotIndex);
                                    health = health - damage;
                                    botHealth.set(finalBotIndex, health);
                                    // botDead makes onDead go out once per death even as later
                                    // hits push health further below zero. Health is never
                                    // clamped.
                                    if (botHealth.get(finalBotIndex) <= 0 && !botDead.get(finalBotIndex)) {
                                        botDead.set(finalBotIndex, true);
                                        // The death time is only recorded in death match.
                                        if (isDeathMatch) {
                                            botDeathTime.set(finalBotIndex, System.currentTimeMillis());
                                        }
                                        JSONObject object = new JSONObject();
                                        object.put("socket", socketId);
                                        object.put("by", hitDamage);
                                        s.emit("onDead", object);
                                    }
                                } catch (Exception e) {
                                    // Any failure, such as a missing key or an args[0] that is not
                                    // a JSONObject, drops the event after this toast.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                botIndex++;

            }
        }


    }
}
