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
 * Map with gravity, box collision and sloped collision, using the data in Map6Properties. Its Bot
 * thread keeps per-bot state keyed by position in Sockets.botSockets.
 */
public class Map6 extends Maps {
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    public boolean isDeathMatch;
    public MainActivity c;
    private final int rectLength;
    private final int slantLength;
    List<ThrowablesScreenBase> throwables;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<VehicleScreenBase> vehicleScreenBaseList;

    /**
     * Moves the enemy one physics step and resolves collisions. The horizontal move is checked
     * first against the old vertical span, then the vertical move against the corrected horizontal
     * span, then sloped shapes. Swapping this order changes which surface wins at corners.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long deltaTime = 0L;
        if(enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
        }
        else {
            deltaTime = System.currentTimeMillis() - enemy.lastTime;
        }

        // Elapsed time in 33 ms frame units, e.g. 66 ms gives 2.0. While on a surface the clock
        // restarts each call, so this stays 0.
        double frameFactor = deltaTime / 33.0;

        float width  = enemy.getWidth();
        float height = enemy.getHeight();

        // A jump that starts on a surface has 0 elapsed time, so one frame is assumed to let the
        // velocity act.
        if(frameFactor == 0 && enemy.VELOCITY_Y!=0)
            frameFactor = 1;

        final float ENEMY_POS_X = enemy.POSITION_X - 0;
        final float oldPOS_DX = ENEMY_POS_X + width;

        final float ENEMY_POS_Y = enemy.POSITION_Y;
        final float oldPOS_DY = ENEMY_POS_Y + height;

        final float OLD_DIRECTION_Y = enemy.DIRECTION_Y;
        // Total fall since the clock started, truncated to int. For example, velocity -20, gravity
        // 2 and 2 frames give -40 + 4 = -36.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * frameFactor + 0.5 * GRAVITY_Y * frameFactor * frameFactor);

        // Only the change since the previous call moves the body this step.
        float deltaY = enemy.DIRECTION_Y - OLD_DIRECTION_Y;

        // A zero step still probes downward by two gravity units, so a body resting on a floor
        // keeps landing and stays on the surface. Only downward steps are capped; upward ones are
        // not.
        if(deltaY==0)
            deltaY = GRAVITY_Y*2;
        else if(deltaY>MAX_VELOCITY)
            deltaY = MAX_VELOCITY;

        // Horizontal direction is truncated to whole pixels before it is applied.
        float POS_X = ENEMY_POS_X + (int)(enemy.DIRECTION_X - 0);
        float POS_Y = ENEMY_POS_Y + deltaY;

        float POS_DX = POS_X + width;
        float POS_DY = POS_Y + height;
        if(enemy.DIRECTION_X>0) {
            //touching the right wall
            for (int i = 0; i < rectLength; i++) {
                // isInside means one of the body's edges lies within the rectangle's span on this
                // axis. isSurrounded means one of the rectangle's edges lies within the body's
                // span. Together they cover every overlap.
                boolean isInside = (Map6Properties.rectStartingPoints[i][1] <= ENEMY_POS_Y && Map6Properties.rectEndingPoints[i][1] >= ENEMY_POS_Y)||(Map6Properties.rectStartingPoints[i][1] <= oldPOS_DY && Map6Properties.rectEndingPoints[i][1] >= oldPOS_DY);
                boolean isSurrounded = (ENEMY_POS_Y <= Map6Properties.rectStartingPoints[i][1] && oldPOS_DY >= Map6Properties.rectStartingPoints[i][1])||(ENEMY_POS_Y <= Map6Properties.rectEndingPoints[i][1] && oldPOS_DY >= Map6Properties.rectEndingPoints[i][1]);

                // A hit requires the wall edge to lie between the old and new leading side, so a
                // body already past the edge is not pulled back.
                if((isInside||isSurrounded) && Map6Properties.rectStartingPoints[i][0] >=oldPOS_DX && Map6Properties.rectStartingPoints[i][0] <=POS_DX){
                    // The body stops one pixel short of the edge, so the next step does not start
                    // touching it.
                    POS_DX = Map6Properties.rectStartingPoints[i][0]-1;
                    POS_X = POS_DX - width;
                }
            }
        }
        else if(enemy.DIRECTION_X<0) {
            //touching the left wall
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectEndingPoints[i][1] >= ENEMY_POS_Y && Map6Properties.rectStartingPoints[i][1] <= ENEMY_POS_Y)||(Map6Properties.rectEndingPoints[i][1] >= oldPOS_DY && Map6Properties.rectStartingPoints[i][1] <= oldPOS_DY);
                boolean isSurrounded = (oldPOS_DY >= Map6Properties.rectEndingPoints[i][1] && ENEMY_POS_Y <= Map6Properties.rectEndingPoints[i][1])||(oldPOS_DY >= Map6Properties.rectStartingPoints[i][1] && ENEMY_POS_Y <= Map6Properties.rectStartingPoints[i][1]);

                if((isInside||isSurrounded) && Map6Properties.rectEndingPoints[i][0] <=ENEMY_POS_X && Map6Properties.rectEndingPoints[i][0] >=POS_X){
                    POS_X = Map6Properties.rectEndingPoints[i][0]+1;
                    POS_DX = POS_X + width;
                }

            }
        }
        // The right side is rebuilt from POS_X, so the vertical checks use the corrected
        // horizontal position.
        POS_DX = POS_X + width;
        boolean onSurface = false;
        if(deltaY>0){
            //touching the bottom surface
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectStartingPoints[i][0] <= POS_X && Map6Properties.rectEndingPoints[i][0] >= POS_X)||(Map6Properties.rectStartingPoints[i][0] <= POS_DX && Map6Properties.rectEndingPoints[i][0] >= POS_DX);
                boolean isSurrounded = (POS_X <= Map6Properties.rectStartingPoints[i][0] && POS_DX >= Map6Properties.rectStartingPoints[i][0])||(POS_X <= Map6Properties.rectEndingPoints[i][0] && POS_DX >= Map6Properties.rectEndingPoints[i][0]);

                // Landing requires the rectangle's top to lie between the old and new bottom
                // edges. Landing resets the jump clock and marks the body as on a surface.
                if((isInside||isSurrounded) && Map6Properties.rectStartingPoints[i][1] >=oldPOS_DY && Map6Properties.rectStartingPoints[i][1] <=POS_DY){
                    POS_DY = Map6Properties.rectStartingPoints[i][1]-1;
                    POS_Y = POS_DY - height;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        }
        else if(deltaY<0){
            //touching the top surface
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectEndingPoints[i][0] >= POS_X && Map6Properties.rectStartingPoints[i][0] <= POS_X)||(Map6Properties.rectEndingPoints[i][0] >= POS_DX && Map6Properties.rectStartingPoints[i][0] <= POS_DX);
                boolean isSurrounded = (POS_X <= Map6Properties.rectEndingPoints[i][0] && POS_DX >= Map6Properties.rectEndingPoints[i][0])||(POS_DX >= Map6Properties.rectStartingPoints[i][0] && POS_X <= Map6Properties.rectStartingPoints[i][0]);
                // A head hit resets the jump clock so the upward motion ends, but it does not
                // count as standing.
                if((isInside||isSurrounded) && Map6Properties.rectEndingPoints[i][1] <=ENEMY_POS_Y && Map6Properties.rectEndingPoints[i][1] >=POS_Y){
                    POS_Y = Map6Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    POS_DY = POS_Y + height;
                }
            }
        }

        // Each slanted shape is given by four corners in slantPoints[i][0..3] and a bounding box.
        // At most one branch applies per shape. Only the branches that land on the sloped edges or
        // on the flat bottom edge set onSurface.
        for (int i = 0; i < slantLength; i++) {

            boolean isInside = false;
            if (POS_X >= Map6Properties.slantRectStartingPoints[i][0]&& POS_X <= Map6Properties.slantRectEndingPoints[i][0]) {
                isInside = true;
            }
            boolean isInside1 = false;
            if (POS_DX >= Map6Properties.slantRectStartingPoints[i][0]&& POS_DX <= Map6Properties.slantRectEndingPoints[i][0]) {
                isInside1 = true;
            }
            boolean isInside2 = false;
            if (POS_Y >= Map6Properties.slantRectStartingPoints[i][1] && POS_Y <= Map6Properties.slantRectEndingPoints[i][1]) {
                isInside2 = true;
            }
            boolean isInside3 = false;
            if (POS_DY >= Map6Properties.slantRectStartingPoints[i][1] && POS_DY <= Map6Properties.slantRectEndingPoints[i][1]) {
                isInside3 = true;
            }

            // Skip shapes whose bounding box does not overlap the body on both axes.
            if((!(isInside||isInside1))||(!(isInside2||isInside3)))
                continue;
            //touching the right surfaceBoundary of slant surface
            if (POS_Y <= Map6Properties.slantPoints[i][0][1] && POS_DY >= Map6Properties.slantPoints[i][0][1]&& POS_DX < Map6Properties.slantPoints[i][1][0]) {
                POS_DX = Map6Properties.slantPoints[i][0][0] - 1;
                POS_X = POS_DX - width;
            }
            //touching the left surfaceBoundary of slant surface
            else if (POS_Y <= Map6Properties.slantPoints[i][2][1] && POS_DY >= Map6Properties.slantPoints[i][2][1]&& POS_X > Map6Properties.slantPoints[i][1][0]) {
                POS_X = Map6Properties.slantPoints[i][2][0] + 1;
                POS_DX = POS_X + width;
            }
            //touching the bottom surfaceBoundary of slant surface
            else if (POS_X <= Map6Properties.slantPoints[i][1][0] && POS_DX >= Map6Properties.slantPoints[i][1][0]&& POS_DY < Map6Properties.slantPoints[i][2][1]) {
                POS_DY = Map6Properties.slantPoints[i][1][1] - 1;
                POS_Y = POS_DY - height;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }
            //touching the top surfaceBoundary of slant surface
            else if (POS_X <= Map6Properties.slantPoints[i][3][0] && POS_DX >= Map6Properties.slantPoints[i][3][0] && POS_Y > Map6Properties.slantPoints[i][2][1]) {
                POS_Y = Map6Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                POS_DY = POS_Y + height;
            }
            //touching slant surfaceBoundary of slant surface
            else if (POS_DX >= Map6Properties.slantPoints[i][0][0] && POS_DX <= Map6Properties.slantPoints[i][1][0] && POS_DY <= Map6Properties.slantPoints[i][0][1] && POS_DY >= Map6Properties.slantPoints[i][1][1] && (POS_DY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (POS_DX - Map6Properties.slantPoints[i][0][0])) {
                // The line through corners 0 and 1 gives the height at the right edge of the body.
                // Corner x values must differ. The cross-multiplied test above means "at or below
                // the line" only while corner 1 lies to the right of corner 0.
                POS_DY = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (POS_DX - Map6Properties.slantPoints[i][0][0]) / (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);

                POS_Y = POS_DY - height;
                enemy.gravityJumpTimeReset();
                POS_X = POS_DX - width;
                onSurface = true;
            }
            //touching slant surfaceBoundary of slant surface
            else if (POS_X >= Map6Properties.slantPoints[i][1][0] && POS_X <= Map6Properties.slantPoints[i][2][0] && POS_DY <= Map6Properties.slantPoints[i][2][1] && POS_DY >= Map6Properties.slantPoints[i][1][1] && (POS_DY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (POS_X - Map6Properties.slantPoints[i][1][0])) {
                // Same as above for the edge from corner 1 to corner 2, sampled at the body's left
                // edge.
                POS_DY = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (POS_X - Map6Properties.slantPoints[i][1][0]) / (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]);
                enemy.gravityJumpTimeReset();
                POS_Y = POS_DY - height;
                POS_DX = POS_X + width;
                onSurface = true;
            }
            //touching slant surfaceBoundary of slant surface, projected onto the edge line
            else if (POS_X >= Map6Properties.slantPoints[i][3][0] && POS_X <= Map6Properties.slantPoints[i][2][0] && POS_Y <= Map6Properties.slantPoints[i][3][1] && POS_Y >= Map6Properties.slantPoints[i][2][1] && (POS_Y - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (POS_X - Map6Properties.slantPoints[i][2][0])) {
                // The edge through corners 2 and 3 as the line b*x - c*y = a. The top-left corner
                // is moved to the nearest point on that line, then offset one pixel. This needs c
                // != 0, meaning the edge is not vertical.
                float a = Map6Properties.slantPoints[i][2][0] * Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][2][1];
                float b = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                float c = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                float yTimesB = POS_Y * b;
                float projectedY = (yTimesB * b + POS_X * b * c - a * c) / (b * b + c * c);
                POS_X = (yTimesB + POS_X * c - b * projectedY) / c + 1;
                POS_Y = projectedY + 1;
                POS_DX = POS_X + width;
                POS_DY = POS_Y + height;
            }
            //touching slant surfaceBoundary of slant surface, projected onto the edge line
            else if (POS_DX >= Map6Properties.slantPoints[i][0][0] && POS_DX <= Map6Properties.slantPoints[i][3][0] && POS_Y <= Map6Properties.slantPoints[i][3][1] && POS_Y >= Map6Properties.slantPoints[i][0][1] && (POS_Y - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (POS_DX - Map6Properties.slantPoints[i][3][0])) {
                // Mirror of the above for the edge from corner 3 to corner 0, using the top-right
                // corner and offsetting one pixel to the left.
                float a = Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0] * Map6Properties.slantPoints[i][3][1];
                float b = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                float c = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                float yTimesB = POS_Y * b;
                float projectedY = (yTimesB * b + POS_DX * b * c - a * c) / (b * b + c * c);
                POS_DX = (yTimesB + POS_DX * c - b * projectedY) / c - 1;
                POS_Y = projectedY + 1;
                POS_X = POS_DX - width;
                POS_DY = POS_Y + height;
            }

        }

        // Only the final position and the surface flag are stored. The next call's timing depends
        // on isOnSurface.
        enemy.POSITION_X = POS_X;
        enemy.POSITION_Y = POS_Y;
        enemy.isOnSurface = onSurface;
    }

    /**
     * The stored list itself is returned, so callers share it with this map.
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

    /**
     * World size in the same units as the positions and collision data.
     */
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
        return 6;
    }

    /**
     * Each list holds one entry per bot socket, in the same order as Sockets.botSockets, and is
     * indexed by that position.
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
        public long[] reloadTime  = {999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};
        BotThread() {
            int botIndex = 0;
            for (Socket socket : Sockets.botSockets) {
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Picks one of 16 spawn slots, 0 to 15, so Map6BotProperties.spawnIndex needs at
                // least 16 entries. Two bots can pick the same slot.
                int spawnIndex = (int)(Math.random()*16.0);
                positionX.add(Map6BotProperties.positionX[Map6BotProperties.spawnIndex[spawnIndex]]);
                positionY.add(Map6BotProperties.positionY[Map6BotProperties.spawnIndex[spawnIndex]]);
                botPositionIndex.add(Map6BotProperties.spawnIndex[spawnIndex]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                // The listener needs a fixed copy, because botIndex keeps changing in the loop.
                final int finalBotIndex = botIndex;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // The update runs on the UI thread, so the bot lists are changed on one
                        // thread only and the Toast can be shown.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int sourceSocket;
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    int by = damage;
                                    // values above 1000 carry the attacker in the thousands and the damage in the rest
                                    if (damage > 1000) {
                                        by = damage / 1000;
                                        // Example: 3045 gives by = 3 and damage = 45. A value of
                                        // exactly 1000 is not split.
                                        damage = damage % 1000;
                                    }
                                    sourceSocket = data.getInt("socket");
                                    // Health is not clamped and can go below zero.
                                    botHealth.set(finalBotIndex, botHealth.get(finalBotIndex) - damage);

                                    // The dead flag makes sure onDead is sent once per death, even
                                    // if more damage arrives afterwards.
                                    if ((botHealth.get(finalBotIndex) <= 0) && (!botDead.get(finalBotIndex))) {
                                        botDead.set(finalBotIndex, true);
                                        if (isDeathMatch) {
                                            botDeathTime.set(finalBotIndex, System.currentTimeMillis());
                                        }

                                        JSONObject data1 = new JSONObject();
                                        data1.put("socket", sourceSocket);
                                        data1.put("by", by);
                                        socket.emit("onDead", data1);

                                    }
                                }
                                catch (Exception e){
                                    // A missing key or a bad payload drops the whole event. If the
                                    // failure happens before the health update, health stays
                                    // unchanged.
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
