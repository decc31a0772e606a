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
 * Map of type 10, 9600 by 4000. Walls and floors come from the axis-aligned rects and slanted
 * quads in Map10Properties, and bot spawns come from Map10BotProperties.
 */
public class Map10 extends Maps {
    public MainActivity c;
    List<VehicleScreenBase> vehicleScreenBaseList;
    List<GunsScreenBase> gunsScreenBaseList;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<ThrowablesScreenBase> throwables;
    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    public boolean isDeathMatch;
    @Override
    public void correctEnemyPosition(Enemy playerPosition) {
        long time;
        if(playerPosition.isOnSurface){
            // While grounded, the fall clock restarts each call, so the first airborne call
            // measures from the moment of leaving the surface.
            playerPosition.lastTime = System.currentTimeMillis();
            time = 0;
        }else {
            time = System.currentTimeMillis() - playerPosition.lastTime;
        }
        // Elapsed ms in 33 ms ticks, for example 99 ms gives 3.0.
        double timeWithSpeed = (time/(double)33);
        float w = playerPosition.getWidth();
        float h = playerPosition.getHeight();
        // A grounded body has time 0, so a jump that was just started (VELOCITY_Y nonzero) gets
        // one tick so it moves this call.
        if(timeWithSpeed == 0 && playerPosition.VELOCITY_Y != 0){
            timeWithSpeed = 1;
        }
        float currentXPosition = playerPosition.POSITION_X;
        // Despite the names, currentYPosition is the bottom edge and currentWYPostion is the top
        // edge.
        float currentYPosition = playerPosition.POSITION_Y + h;
        float currentWYPostion = playerPosition.POSITION_Y;
        float lastDispY = playerPosition.DIRECTION_Y;
        float rightX, botY;
        // DIRECTION_Y is the total displacement since lastTime, cut to int. With VELOCITY_Y -20,
        // GRAVITY_Y 2 and 3 ticks it is -60 + 9 = -51.
        playerPosition.DIRECTION_Y = (int) (playerPosition.VELOCITY_Y * timeWithSpeed + 0.5 * GRAVITY_Y * timeWithSpeed * timeWithSpeed);
        // The step for this call is the change in that total since the last call.
        float newDisplacementY = playerPosition.DIRECTION_Y - lastDispY;
        if(newDisplacementY == 0){
            // A zero step still probes downward by twice the gravity, so a resting body keeps
            // finding its floor.
            newDisplacementY = 2 * GRAVITY_Y;
        }else if(newDisplacementY > MAX_VELOCITY){
            newDisplacementY = MAX_VELOCITY;
        }
        float newXPosition = currentXPosition + (int) playerPosition.DIRECTION_X;
        rightX = newXPosition + w;
        float newYPosition = currentWYPostion + newDisplacementY;
        botY = newYPosition + h;
        // The X sweep uses the old vertical span. a or b means the body and the rect overlap in Y.
        if(playerPosition.DIRECTION_X > 0){
            for(int ix=0; ix<rectLength; ix++) {
                boolean a = (Map10Properties.rectStartingPoints[ix][1] <= currentWYPostion && Map10Properties.rectEndingPoints[ix][1] >= currentWYPostion) || (Map10Properties.rectStartingPoints[ix][1] <= currentYPosition && Map10Properties.rectEndingPoints[ix][1] >= currentYPosition);
                boolean b = (currentWYPostion <= Map10Properties.rectStartingPoints[ix][1] && currentYPosition >= Map10Properties.rectStartingPoints[ix][1]) || (currentWYPostion <= Map10Properties.rectEndingPoints[ix][1] && currentYPosition >= Map10Properties.rectEndingPoints[ix][1]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    if((Map10Properties.rectStartingPoints[ix][0] >= currentXPosition + w) && (Map10Properties.rectStartingPoints[ix][0] <= rightX)) {
                        // rightX shrinks with each hit, so after the loop the nearest wall wins
                        // whatever the rect order.
                        rightX = Map10Properties.rectStartingPoints[ix][0] - 1;
                        newXPosition = rightX - w;
                    }
                }
            }
        }else if(playerPosition.DIRECTION_X < 0){
            for(int ix=0; ix<rectLength; ix++){
                boolean a = (Map10Properties.rectEndingPoints[ix][1] >= currentWYPostion && Map10Properties.rectStartingPoints[ix][1] <= currentWYPostion) || (Map10Properties.rectEndingPoints[ix][1] >= currentYPosition && Map10Properties.rectStartingPoints[ix][1] <= currentYPosition);
                boolean b = (currentYPosition >= Map10Properties.rectEndingPoints[ix][1] && currentWYPostion <= Map10Properties.rectEndingPoints[ix][1]) || (currentYPosition >= Map10Properties.rectStartingPoints[ix][1] && currentWYPostion <= Map10Properties.rectStartingPoints[ix][1]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    if((Map10Properties.rectEndingPoints[ix][0] <= currentXPosition) && (Map10Properties.rectEndingPoints[ix][0] >= newXPosition)) {
                        // newXPosition grows with each hit, so the nearest wall on the left wins.
                        newXPosition = Map10Properties.rectEndingPoints[ix][0] + 1;
                        rightX = newXPosition + w;
                    }
                }
            }
        }
        // The Y sweep uses the X position already corrected above.
        float newRightX = newXPosition + w;
        boolean isOnSurface;
        if(newDisplacementY > 0){
            isOnSurface = false;
            for(int ix=0; ix<rectLength; ix++) {
                boolean a = (Map10Properties.rectStartingPoints[ix][0] <= newXPosition && Map10Properties.rectEndingPoints[ix][0] >= newXPosition) || (Map10Properties.rectStartingPoints[ix][0] <= newRightX && Map10Properties.rectEndingPoints[ix][0] >= newRightX);
                boolean b = (newXPosition <= Map10Properties.rectStartingPoints[ix][0] && newRightX >= Map10Properties.rectStartingPoints[ix][0]) || (newXPosition <= Map10Properties.rectEndingPoints[ix][0] && newRightX >= Map10Properties.rectEndingPoints[ix][0]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    // A rect top between the old and the new bottom means landing. The body is put
                    // 1 px above it.
                    if((Map10Properties.rectStartingPoints[ix][1] >= currentYPosition) && (Map10Properties.rectStartingPoints[ix][1] <= botY)) {
                        isOnSurface = true;
                        botY = Map10Properties.rectStartingPoints[ix][1] - 1;
                        newYPosition = botY - h;
                        playerPosition.gravityJumpTimeReset();
                    }
                }
            }
        }else if(newDisplacementY < 0){
            isOnSurface = false;
            for(int ix=0; ix<rectLength; ix++){
                boolean a = (Map10Properties.rectEndingPoints[ix][0] >= newXPosition && Map10Properties.rectStartingPoints[ix][0] <= newXPosition) || (Map10Properties.rectEndingPoints[ix][0] >= newRightX && Map10Properties.rectStartingPoints[ix][0] <= newRightX);
                boolean b = (newXPosition <= Map10Properties.rectEndingPoints[ix][0] && newRightX >= Map10Properties.rectEndingPoints[ix][0]) || (newRightX >= Map10Properties.rectStartingPoints[ix][0] && newXPosition <= Map10Properties.rectStartingPoints[ix][0]);
                boolean rangeBody = a || b;
                if(rangeBody) {
                    // A rect bottom between the old and the new top means hitting a ceiling.
                    // isOnSurface stays false.
                    if((Map10Properties.rectEndingPoints[ix][1] <= currentWYPostion) && (Map10Properties.rectEndingPoints[ix][1] >= newYPosition)) {
                        newYPosition = Map10Properties.rectEndingPoints[ix][1] + 1;
                        playerPosition.gravityJumpTimeReset();
                        botY = newYPosition + h;
                    }
                }
            }
        }else {
            // Reached only when the step is still 0 after the changes above.
            isOnSurface = false;
        }
        // Each slanted shape has a bounding box and four corners: 0 left, 1 top, 2 right, 3
        // bottom. Only the first matching branch applies. The four corner cases come before the
        // four edge cases.
        for(int ix=0;ix<slantLength;ix++){
            boolean xintervalLeft = newXPosition >= Map10Properties.slantRectStartingPoints[ix][0] && newXPosition <= Map10Properties.slantRectEndingPoints[ix][0];
            boolean xintervalRight = rightX >= Map10Properties.slantRectStartingPoints[ix][0] && rightX <= Map10Properties.slantRectEndingPoints[ix][0];
            boolean yinterval = newYPosition >= Map10Properties.slantRectStartingPoints[ix][1] && newYPosition <= Map10Properties.slantRectEndingPoints[ix][1];
            boolean ybotinterval = botY >= Map10Properties.slantRectStartingPoints[ix][1] && botY <= Map10Properties.slantRectEndingPoints[ix][1];
            if((xintervalLeft || xintervalRight) && (yinterval || ybotinterval)){
                // The body spans the height of the left corner and lies left of the top corner, so
                // it is stopped at the left corner.
                if(newYPosition <= Map10Properties.slantPoints[ix][0][1] && botY >= Map10Properties.slantPoints[ix][0][1] && rightX < Map10Properties.slantPoints[ix][1][0]){
                    rightX = Map10Properties.slantPoints[ix][0][0] - 1;
                    newXPosition = rightX - w;
                }
                else if(newYPosition <= Map10Properties.slantPoints[ix][2][1] && botY >= Map10Properties.slantPoints[ix][2][1] && newXPosition > Map10Properties.slantPoints[ix][1][0]){
                    newXPosition = Map10Properties.slantPoints[ix][2][0] + 1;
                    rightX = newXPosition + w;
                }
                else if(newXPosition <= Map10Properties.slantPoints[ix][1][0] && rightX >= Map10Properties.slantPoints[ix][1][0] && botY < Map10Properties.slantPoints[ix][2][1]){
                    botY = Map10Properties.slantPoints[ix][1][1]-1;
                    newYPosition = botY - h;
                    playerPosition.gravityJumpTimeReset();
                    isOnSurface = true;
                }
                else if(newXPosition <= Map10Properties.slantPoints[ix][3][0] && rightX >= Map10Properties.slantPoints[ix][3][0] && newYPosition > Map10Properties.slantPoints[ix][2][1]){
                    newYPosition = Map10Properties.slantPoints[ix][3][1] + 1;
                    botY = newYPosition + h;
                    playerPosition.gravityJumpTimeReset();
                }
                else if((rightX >= Map10Properties.slantPoints[ix][0][0] && rightX <= Map10Properties.slantPoints[ix][1][0]) && (botY <= Map10Properties.slantPoints[ix][0][1] && botY >= Map10Properties.slantPoints[ix][1][1]) && ((botY - Map10Properties.slantPoints[ix][0][1]) * (Map10Properties.slantPoints[ix][1][0] - Map10Properties.slantPoints[ix][0][0]) >= (Map10Properties.slantPoints[ix][1][1] - Map10Properties.slantPoints[ix][0][1]) * (rightX - Map10Properties.slantPoints[ix][0][0]))){
                    botY = Map10Properties.slantPoints[ix][0][1] + ((Map10Properties.slantPoints[ix][1][1] - Map10Properties.slantPoints[ix][0][1]) * (rightX - Map10Properties.slantPoints[ix][0][0])) / (Map10Properties.slantPoints[ix][1][0] - Map10Properties.slantPoints[ix][0][0]);
                    newYPosition = botY - h;
                    playerPosition.gravityJumpTimeReset();
                    // X is rebuilt from rightX, because rightX was the point that was tested.
                    newXPosition = rightX - w;
                    isOnSurface = true;
                }
                else if((newXPosition >= Map10Properties.slantPoints[ix][1][0] && newXPosition <= Map10Properties.slantPoints[ix][2][0]) && (botY <= Map10Properties.slantPoints[ix][2][1] && botY >= Map10Properties.slantPoints[ix][1][1]) && ((botY - Map10Properties.slantPoints[ix][1][1]) * (Map10Properties.slantPoints[ix][2][0] - Map10Properties.slantPoints[ix][1][0]) >= (Map10Properties.slantPoints[ix][2][1] - Map10Properties.slantPoints[ix][1][1]) * (newXPosition - Map10Properties.slantPoints[ix][1][0]))){
                    botY = Map10Properties.slantPoints[ix][1][1] + ((Map10Properties.slantPoints[ix][2][1] - Map10Properties.slantPoints[ix][1][1]) * (newXPosition - Map10Properties.slantPoints[ix][1][0])) / (Map10Properties.slantPoints[ix][2][0] - Map10Properties.slantPoints[ix][1][0]);
                    playerPosition.gravityJumpTimeReset();
                    newYPosition = botY - h;
                    rightX = newXPosition + w;
                    isOnSurface = true;
                }
                else if((newXPosition >= Map10Properties.slantPoints[ix][3][0] && newXPosition <= Map10Properties.slantPoints[ix][2][0]) && (newYPosition <= Map10Properties.slantPoints[ix][3][1] && newYPosition >= Map10Properties.slantPoints[ix][2][1]) && ((newYPosition - Map10Properties.slantPoints[ix][2][1]) * (Map10Properties.slantPoints[ix][3][0] - Map10Properties.slantPoints[ix][2][0]) >= (Map10Properties.slantPoints[ix][3][1] - Map10Properties.slantPoints[ix][2][1]) * (newXPosition - Map10Properties.slantPoints[ix][2][0]))){
                    // push the top-left corner out along the slanted edge's line
                    float C = (Map10Properties.slantPoints[ix][2][0] * Map10Properties.slantPoints[ix][3][1]) - (Map10Properties.slantPoints[ix][3][0] * Map10Properties.slantPoints[ix][2][1]);
                    // The edge line is A*x - B*y - C = 0.
                    float A = (Map10Properties.slantPoints[ix][3][1] - Map10Properties.slantPoints[ix][2][1]);
                    float B = (Map10Properties.slantPoints[ix][3][0] - Map10Properties.slantPoints[ix][2][0]);
                    float x1 = newXPosition;
                    float y1 = newYPosition;
                    float yA = y1 * A;
                    // tempy is the Y of the foot of the perpendicular from the corner to the edge,
                    // and X is solved from the same perpendicular. With corners (100,0) and
                    // (0,100), a top-left corner at (40,40) goes to (50,50) and then to (51,51).
                    float tempy = ((yA * A) + (x1 * A*B) - (C * B))/((A * A)+(B * B));
                    newXPosition = (yA + (x1 * B) - (A * tempy))/B + 1;
                    rightX = newXPosition + w;
                    newYPosition = tempy + 1;
                    botY = newYPosition + h;
                }
                else if((rightX >= Map10Properties.slantPoints[ix][0][0] && rightX <= Map10Properties.slantPoints[ix][3][0]) && (newYPosition <= Map10Properties.slantPoints[ix][3][1] && newYPosition >= Map10Properties.slantPoints[ix][0][1]) && ((newYPosition - Map10Properties.slantPoints[ix][3][1]) * (Map10Properties.slantPoints[ix][0][0] - Map10Properties.slantPoints[ix][3][0]) >= (Map10Properties.slantPoints[ix][0][1] - Map10Properties.slantPoints[ix][3][1]) * (rightX - Map10Properties.slantPoints[ix][3][0]))){
                    // push the top-right corner out along the slanted edge's line
                    float C = (Map10Properties.slantPoints[ix][3][0] * Map10Properties.slantPoints[ix][0][1]) - (Map10Properties.slantPoints[ix][0][0] * Map10Properties.slantPoints[ix][3][1]);
                    float A = (Map10Properties.slantPoints[ix][0][1] - Map10Properties.slantPoints[ix][3][1]);
                    float B = (Map10Properties.slantPoints[ix][0][0] - Map10Properties.slantPoints[ix][3][0]);
                    float x1 = rightX;
                    float y1 = newYPosition;
                    float yA = y1 * A;
                    float tempy = ((yA * A) + (x1 * A*B) - (C * B))/((A * A)+(B * B));
                    // Minus 1 keeps the right edge just left of the slanted edge.
                    rightX = (yA + (x1 * B) - (A * tempy))/B - 1;
                    newYPosition = tempy + 1;
                    newXPosition = rightX - w;
                    botY = newYPosition + h;
                }
            }
        }
        playerPosition.POSITION_X = newXPosition;
        playerPosition.POSITION_Y = newYPosition;
        playerPosition.isOnSurface = isOnSurface;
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
    public float getGravity() {
        return GRAVITY_Y;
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
        return 10;
    }

    private class BotThread extends Thread{
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        public long[] reloadTime = new long[]{999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
        BotThread(){
            int ix = 0;
            // Each list holds one entry per bot socket, in iteration order. botIndex ties each
            // listener to its own slot.
            for (Socket socket: Sockets.botSockets) {
                final int botIndex = ix;
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botSurfaceFixed.add(false);
                // The random index is 0 to 15, so spawnIndex needs at least 16 entries. X, Y and
                // the index all come from the same spawn.
                int positionIndex = (int)(Math.random() * 16);
                positionX.add(Map10BotProperties.positionX[Map10BotProperties.spawnIndex[positionIndex]]);
                positionY.add(Map10BotProperties.positionY[Map10BotProperties.spawnIndex[positionIndex]]);
                botPositionIndex.add(Map10BotProperties.spawnIndex[positionIndex]);
                botGunType.add((byte)0);
                botReloadTime.add(System.currentTimeMillis());
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Listeners fire off the UI thread. Posting here keeps every listener
                        // update to these plain ArrayLists on one thread.
                        Map10.this.c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = (JSONObject) args[0];
                                    int tempx = jsonObject.getInt("damage");
                                    int enemy = tempx;
                                    int damage = tempx;
                                    // values above 1000 carry the attacker in the thousands and the damage in the rest
                                    if(damage > 1000){
                                        enemy = damage / 1000;
                                        damage = damage % 1000;
                                    }
                                    int socketNo = jsonObject.getInt("socket");
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // The botDead check sends onDead only once per death, even if
                                    // more damage arrives afterwards.
                                    if(botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)){
                                    botDead.set(botIndex, true);
                                    // The death time is recorded only in deathmatch.
                                    if(isDeathMatch) {
                                        botDeathTime.set(botIndex, System.currentTimeMillis());
                                    }
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("socket", socketNo);
                                    jsonObject1.put("by", enemy);
                                    socket.emit("onDead", jsonObject1);
                                }
                                }catch (Exception e){
                                    // A bad payload only shows a toast. Any health change already
                                    // made stays.
                                    Toast.makeText(Map10.this.c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                ix++;
            }
            }
    }
}
