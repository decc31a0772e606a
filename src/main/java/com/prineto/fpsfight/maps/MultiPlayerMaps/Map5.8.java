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
 * This multiplayer map collides against the axis-aligned rectangles and four-point slanted shapes
 * held in Map5Properties.
 */
public class Map5 extends Maps {

    public MainActivity c;
    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y, MAX_VELOCITY;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<ThrowablesScreenBase> throwables;
    public boolean isDeathMatch;

    // Used to correct the position of enemies
    @Override
    public void correctEnemyPosition(Enemy enemy){
        // Moves an enemy by its horizontal direction and a gravity step, then clamps the result
        // against rectangles and slanted shapes.
        long t;
        // Java evaluates the left operand first, so this stores the current time in lastTime and
        // then subtracts that same value. On a surface t is always 0, which restarts the fall
        // clock. While airborne lastTime is left alone, so t keeps growing from the moment the
        // enemy left the surface.
        if(enemy.isOnSurface)
            t = (enemy.lastTime = System.currentTimeMillis()) - enemy.lastTime;
        else
            t = System.currentTimeMillis() - enemy.lastTime;

        // Elapsed time is measured in 33 ms units, so 66 ms gives 2.0.
        double timePeriod = t/33.0;
        float savedWidth = enemy.getWidth();
        float savedHeight = enemy.getHeight();

        // Right after landing t is 0, which would cancel any vertical velocity. One unit keeps a
        // jump moving.
        if(timePeriod == 0 && enemy.VELOCITY_Y != 0) timePeriod = 1;

        float oldY = enemy.POSITION_Y, oldX = enemy.POSITION_X, oldDirY = enemy.DIRECTION_Y;
        float oldX2 = oldX + savedWidth, oldY2 = oldY + savedHeight;

        // For gravity
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y*timePeriod +
                0.5*GRAVITY_Y*timePeriod*timePeriod);

        // DIRECTION_Y is the total drop since the fall clock started, so this call's step is its
        // change since the last call. A zero step becomes 2*GRAVITY_Y so a resting enemy still
        // presses into the floor and the landing pass can set onSurface again. Only downward steps
        // are capped.
        float vel = enemy.DIRECTION_Y-oldDirY;
        if(vel == 0)
            vel = 2*GRAVITY_Y;
        else if(vel > MAX_VELOCITY)
            vel = MAX_VELOCITY;

        float newX1 = oldX + (int)enemy.DIRECTION_X;
        float newY1 = oldY + vel;
        float newX2 = newX1 + savedWidth;
        float newY2 = newY1 + savedHeight;

        // Horizontal movement is resolved first, against the old vertical span, and the vertical
        // pass then uses the clamped x. The two overlap tests together catch an enemy edge inside
        // a rectangle and also a rectangle shorter than the enemy.
        if(enemy.DIRECTION_X>0){
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectStartingPoints[i][1]<=oldY &&
                        Map5Properties.rectEndingPoints[i][1]>=oldY) ||
                        (Map5Properties.rectStartingPoints[i][1]<=oldY2 &&
                                Map5Properties.rectEndingPoints[i][1]>=oldY2);
                boolean isIntersectY2 = (oldY<=Map5Properties.rectStartingPoints[i][1] &&
                        oldY2>=Map5Properties.rectStartingPoints[i][1]) ||
                        (oldY<=Map5Properties.rectEndingPoints[i][1] &&
                                oldY2>=Map5Properties.rectEndingPoints[i][1]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    // Only a wall whose near edge lies between the old and new leading edge stops
                    // the enemy, 1 unit short. The test uses the already clamped newX2, so the
                    // nearest wall wins whatever the rectangle order.
                    if(Map5Properties.rectStartingPoints[i][0]>=oldX2 &&
                            Map5Properties.rectStartingPoints[i][0]<=newX2){
                        newX2 = Map5Properties.rectStartingPoints[i][0]-1;
                        newX1 = newX2-savedWidth;
                    }
                }
            }
        } else if(enemy.DIRECTION_X<0) {
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectEndingPoints[i][1]>=oldY &&
                        Map5Properties.rectStartingPoints[i][1]<=oldY) ||
                        (Map5Properties.rectEndingPoints[i][1]>=oldY2 &&
                                Map5Properties.rectStartingPoints[i][1]<=oldY2);
                boolean isIntersectY2 = (oldY2>=Map5Properties.rectEndingPoints[i][1] &&
                        oldY<=Map5Properties.rectEndingPoints[i][1]) ||
                        (oldY2>=Map5Properties.rectStartingPoints[i][1] &&
                                oldY<=Map5Properties.rectStartingPoints[i][1]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    if(Map5Properties.rectEndingPoints[i][0]<=oldX &&
                            Map5Properties.rectEndingPoints[i][0]>=newX1){
                        newX1 = Map5Properties.rectEndingPoints[i][0]+1;
                        newX2 = newX1+savedWidth;
                    }
                }
            }
        }

        boolean onSurface = false;
        // Positive vel moves toward larger y. Landing puts the bottom edge 1 above a rectangle's
        // starting y and marks the enemy as on a surface.
        if(vel > 0){
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectStartingPoints[i][0]<=newX1 &&
                        Map5Properties.rectEndingPoints[i][0]>=newX1) ||
                        (Map5Properties.rectStartingPoints[i][0]<=newX2 &&
                                Map5Properties.rectEndingPoints[i][0]>=newX2);
                boolean isIntersectY2 = (newX1<=Map5Properties.rectStartingPoints[i][0] &&
                        newX2>=Map5Properties.rectStartingPoints[i][0]) ||
                        (newX1<=Map5Properties.rectEndingPoints[i][0] &&
                                newX2>=Map5Properties.rectEndingPoints[i][0]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    if(Map5Properties.rectStartingPoints[i][1]>=oldY2 &&
                            Map5Properties.rectStartingPoints[i][1]<=newY2){
                        newY2 = Map5Properties.rectStartingPoints[i][1]-1;
                        newY1 = newY2-savedHeight;
                        enemy.gravityJumpTimeReset();
                        onSurface =true;
                    }
                }
            }
        }else if(vel < 0) {
            for(int i = 0;i<rectLength;i++){
                boolean isIntersectY = (Map5Properties.rectEndingPoints[i][0]>=newX1 &&
                        Map5Properties.rectStartingPoints[i][0]<=newX1) ||
                        (Map5Properties.rectEndingPoints[i][0]>=newX2 &&
                                Map5Properties.rectStartingPoints[i][0]<=newX2);
                boolean isIntersectY2 = (newX1<=Map5Properties.rectEndingPoints[i][0] &&
                        newX2>=Map5Properties.rectEndingPoints[i][0]) ||
                        (newX2>=Map5Properties.rectStartingPoints[i][0] &&
                                newX1<=Map5Properties.rectStartingPoints[i][0]);
                isIntersectY = isIntersectY || isIntersectY2;
                if(isIntersectY){
                    // Hitting a rectangle from below resets the jump time but leaves onSurface
                    // false, so the enemy keeps falling.
                    if(Map5Properties.rectEndingPoints[i][1]<=oldY &&
                            Map5Properties.rectEndingPoints[i][1]>=newY1){
                        newY1 = Map5Properties.rectEndingPoints[i][1]+1;
                        enemy.gravityJumpTimeReset();
                        newY2 = newY1+savedHeight;
                    }
                }
            }
        }

        // Slanted Rectangles.

        for(int i = 0;i<slantLength;i++){
            boolean isIntersectX = newX1>=Map5Properties.slantRectStartingPoints[i][0] &&
                    newX1<=Map5Properties.slantRectEndingPoints[i][0];
            boolean isIntersectX2 = newX2>=Map5Properties.slantRectStartingPoints[i][0] &&
                    newX2<=Map5Properties.slantRectEndingPoints[i][0];
            boolean isIntersectY = newY1>=Map5Properties.slantRectStartingPoints[i][1] &&
                    newY1<=Map5Properties.slantRectEndingPoints[i][1];
            boolean isIntersectY2 = newY2>=Map5Properties.slantRectStartingPoints[i][1] &&
                    newY2<=Map5Properties.slantRectEndingPoints[i][1];
            // The bounding box filters the shapes first. The branches treat slantPoints[i] as four
            // vertices: 0 leftmost, 1 top, 2 rightmost, 3 bottom. Only the first matching branch
            // applies, so vertex hits take precedence over slopes.
            if((isIntersectX||isIntersectX2)&&(isIntersectY||isIntersectY2)){
                // Check for collision with the side at point 0
                if(newY1<=Map5Properties.slantPoints[i][0][1] && newY2>=
                        Map5Properties.slantPoints[i][0][1] && newX2<Map5Properties.slantPoints[i][1][0]){
                    newX2 = Map5Properties.slantPoints[i][0][0]-1;
                    newX1 = newX2-savedWidth;
                }
                // Check for collision with the side at point 2
                else if(newY1<=Map5Properties.slantPoints[i][2][1] && newY2>=
                        Map5Properties.slantPoints[i][2][1] && newX1>Map5Properties.slantPoints[i][1][0]){
                    newX1 = Map5Properties.slantPoints[i][2][0]+1;
                    newX2 = newX1+savedWidth;
                }
                // Check for collision with the top at point 1
                else if(newX1<=Map5Properties.slantPoints[i][1][0] && newX2>=
                        Map5Properties.slantPoints[i][1][0] && newY2<Map5Properties.slantPoints[i][2][1]){
                    newY2 = Map5Properties.slantPoints[i][1][1]-1;
                    newY1 = newY2-savedHeight;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
                // Check for collision with the bottom at point 3
                else if(newX1<=Map5Properties.slantPoints[i][3][0] && newX2>=
                        Map5Properties.slantPoints[i][3][0] && newY1>Map5Properties.slantPoints[i][2][1]){
                    newY1 = Map5Properties.slantPoints[i][3][1]+1;
                    enemy.gravityJumpTimeReset();
                    newY2 = newY1+savedHeight;
                }
                // Check for collision with the slope 0-1
                else if(newX2>=Map5Properties.slantPoints[i][0][0] && newX2<=
                        Map5Properties.slantPoints[i][1][0] && newY2<=Map5Properties.slantPoints[i][0][1] &&
                        newY2>=Map5Properties.slantPoints[i][1][1] && (newY2-
                        Map5Properties.slantPoints[i][0][1])*(Map5Properties.slantPoints[i][1][0]-
                        Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1]-
                        Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0] )){
                    // This puts the bottom-right corner onto the 0-1 edge by interpolation, with
                    // no 1 unit gap, so the enemy rides the slope. With p0 (0,100), p1 (100,0) and
                    // newX2 40, newY2 becomes 60. Points 0 and 1 need different x.
                    newY2 = Map5Properties.slantPoints[i][0][1]+(Map5Properties.slantPoints[i][1][1]-
                            Map5Properties.slantPoints[i][0][1])*(newX2-Map5Properties.slantPoints[i][0][0])/
                            (Map5Properties.slantPoints[i][1][0]-Map5Properties.slantPoints[i][0][0]);
                    newY1 = newY2-savedHeight;
                    enemy.gravityJumpTimeReset();
                    newX1 = newX2-savedWidth;
                    onSurface = true;
                }
                // Check for collision with the slope 1-2
                else if(newX1>=Map5Properties.slantPoints[i][1][0]&&newX1<=
                        Map5Properties.slantPoints[i][2][0]&& newY2<=Map5Properties.slantPoints[i][2][1]&&
                        newY2>=Map5Properties.slantPoints[i][1][1] && (newY2-
                        Map5Properties.slantPoints[i][1][1])*(Map5Properties.slantPoints[i][2][0]-
                        Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1]-
                        Map5Properties.slantPoints[i][1][1])*(newX1-Map5Properties.slantPoints[i][1][0] )){
                    // The 1-2 edge is handled the same way, using the bottom-left corner.
                    newY2 = Map5Properties.slantPoints[i][1][1]+(Map5Properties.slantPoints[i][2][1]-
                            Map5Properties.slantPoints[i][1][1])*(newX1-Map5Properties.slantPoints[i][1][0])/
                            (Map5Properties.slantPoints[i][2][0]-Map5Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    newY1 = newY2-savedHeight;
                    newX2 = newX1+savedWidth;
                    onSurface = true;
                }
                // Check for collision with the slope 2-3
                else if(newX1>=Map5Properties.slantPoints[i][3][0]&&newX1<=
                        Map5Properties.slantPoints[i][2][0]&& newY1<=Map5Properties.slantPoints[i][3][1]&&
                        newY1>=Map5Properties.slantPoints[i][2][1] && (newY1-
                        Map5Properties.slantPoints[i][2][1])*(Map5Properties.slantPoints[i][3][0]-
                        Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1]-
                        Map5Properties.slantPoints[i][2][1])*(newX1-Map5Properties.slantPoints[i][2][0] )) {

                    // a, b and c describe the 2-3 edge as b*x - c*y = a. The top-left corner is
                    // projected perpendicularly onto it and then moved 1 unit further in both
                    // axes, and c must not be 0. With p2 (200,100) and p3 (100,200), a corner at
                    // (150,140) projects to (155,145) and ends at (156,146). The lower edges never
                    // set onSurface.
                    float a = Map5Properties.slantPoints[i][2][0] * Map5Properties.slantPoints[i][3][1] -
                            Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][2][1];
                    float b = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1];
                    float c = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0];

                    // Project the point onto the slope line
                    float by = newY1 * b;
                    float y = (by * b + newX1 * b * c - a * c) / (b * b + c * c);
                    float x = (by + newX1 * c - b * y) / c;

                    newX1 = x+1;
                    newY1 = y+1;
                    newX2 = newX1+savedWidth;
                    newY2 = newY1+savedHeight;
                }
                // Check for collision with the slope 3-0
                else if(newX2>=Map5Properties.slantPoints[i][0][0]&&newX2<=
                        Map5Properties.slantPoints[i][3][0]&& newY1<=Map5Properties.slantPoints[i][3][1]&&
                        newY1>=Map5Properties.slantPoints[i][0][1] && (newY1-
                        Map5Properties.slantPoints[i][3][1])*(Map5Properties.slantPoints[i][0][0]-
                        Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1]-
                        Map5Properties.slantPoints[i][3][1])*(newX2-Map5Properties.slantPoints[i][3][0] )) {

                    // The 3-0 edge uses the same projection with the top-right corner, moving x 1
                    // left and y 1 down.
                    float a = Map5Properties.slantPoints[i][3][0]*Map5Properties.slantPoints[i][0][1]-
                            Map5Properties.slantPoints[i][0][0]*Map5Properties.slantPoints[i][3][1];
                    float b = Map5Properties.slantPoints[i][0][1]-Map5Properties.slantPoints[i][3][1];
                    float c = Map5Properties.slantPoints[i][0][0]-Map5Properties.slantPoints[i][3][0];

                    // Project the point onto the slope line
                    float by = newY1*b;
                    float y = (by*b+newX2*b*c-a*c)/(b*b+c*c);
                    float x = (by+newX2*c-b*y)/c;

                    newX2 = x-1;
                    newY1 = y+1;
                    newX1 = newX2-savedWidth;
                    newY2 = newY1+savedHeight;
                }
            }
        }

        // Only position and isOnSurface are written back. DIRECTION_Y stays as it is, for the next
        // call's step.
        enemy.POSITION_X = newX1;
        enemy.POSITION_Y = newY1;
        enemy.isOnSurface = onSurface;
    }

    // Getter methods.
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
     * The map is a fixed 9600 by 4000.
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
        return 5;
    }

    /**
     * Per-bot state lives in parallel lists, one entry per socket in Sockets.botSockets order, so
     * index d addresses the same bot in every list.
     */
    private class BotThread extends Thread{

        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>(), positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>(), botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>(), botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>(), botReloadTime = new ArrayList<>(); // in milli seconds.
        /**
         * Fourteen reload times, in milliseconds.
         */
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000,
                3000,3000,2500,4000,10000,5000,2000,3000};

        BotThread(){
            int index = 0;
            for (Socket socket : Sockets.botSockets) {
                botHealth.add(100f);botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Math.random() is below 1, so spawn runs from 0 to 15 and spawnIndex needs at
                // least 16 entries.
                int spawn = (int) (Math.random() * 16);
                positionX.add(Map5BotProperties.positionX[Map5BotProperties.spawnIndex[spawn]]);
                positionY.add(Map5BotProperties.positionY[Map5BotProperties.spawnIndex[spawn]]);
                botPositionIndex.add(Map5BotProperties.spawnIndex[spawn]);
                botGunType.add((byte)0);verticalVelocity.add(0);botReloadTime.add(System.currentTimeMillis());
                // The listener captures this copy because index keeps changing.
                final int d = index;
                socket.on("onDamage", new Emitter.Listener() {

                    @Override
                    public void call(final Object... args) {
                        // Posting to the UI thread serializes updates to the lists and lets the
                        // Toast show.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    JSONObject jsonObject = (JSONObject)args[0];
                                    int damage = jsonObject.getInt("damage");
                                    int by;
                                    // Values above 1000 carry the attacker in the thousands
                                    if(damage > 1000) {
                                        by = damage / 1000;
                                        // 3025 decodes to attacker 3 and damage 25. A value of
                                        // 1000 or less leaves by equal to the damage.
                                        damage %= 1000;
                                    }
                                    else
                                        by = damage;
                                    // This is read before health changes, so a missing socket key
                                    // leaves health untouched.
                                    int socketId = jsonObject.getInt("socket");
                                    botHealth.set(d, botHealth.get(d)-damage);
                                    // The botDead check sends onDead once per death, even though
                                    // later hits keep pushing health below 0.
                                    if(botHealth.get(d)<=0 && !botDead.get(d)){
                                        botDead.set(d, true);
                                        // Outside death match the death time keeps its earlier
                                        // value.
                                        if(isDeathMatch)
                                            botDeathTime.set(d, System.currentTimeMillis());
                                        JSONObject jsonObjectDead = new JSONObject();
                                        jsonObjectDead.put("socket", socketId);
                                        jsonObjectDead.put("by", by);
                                        socket.emit("onDead", jsonObjectDead);
                                    }
                                }catch (Exception ignore){
                                    // Any failure, such as a missing key or a non-JSON argument,
                                    // ends here with only a toast.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();}
                            }
                        });

                    }
                });
                index++;
            }
        }

    }

}
