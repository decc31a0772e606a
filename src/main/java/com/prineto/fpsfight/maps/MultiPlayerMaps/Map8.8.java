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
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class Map8 extends Maps {
    private final int rectLength;
    private final int slantLength;
    public MainActivity c;
    public float GRAVITY_Y;
    public float MAX_VELOCITY;
    public boolean isDeathMatch;
    List<GunsScreenBase> gunsScreenBaseList;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    List<ThrowablesScreenBase> throwables;
    List<VehicleScreenBase> vehicleScreenBaseList;

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public int getMapHeight() {
        return 4000;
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

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long elapsed;
        // Standing restarts the clock, so fall time counts from the moment the enemy leaves a
        // surface.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            elapsed = 0;
        } else {
            elapsed = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed milliseconds become 33 ms ticks, so 66 ms is t = 2.0.
        double currentTime = (double) elapsed / 33.0;
        final float width = enemy.getWidth(), height = enemy.getHeight(), GRAVITY_Y = this.GRAVITY_Y;

        // A jump begins while elapsed is still 0, so one tick is forced to make the jump move this
        // frame.
        if (currentTime == 0 && enemy.VELOCITY_Y != 0.0f) currentTime = 1;

        float newPositionX = enemy.POSITION_X, newPositionY = enemy.POSITION_Y, newRight, newBottom, positionX = newPositionX, positionY = newPositionY, bottom = positionY + height, right = positionX + width, currentV_Y = enemy.DIRECTION_Y;

        // DIRECTION_Y is the total vertical displacement since lastTime (v0*t + g*t*t/2, truncated
        // to int), not a per-frame step. Example: VELOCITY_Y -20, gravity 2, t 2 gives -36.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * currentTime + GRAVITY_Y * 0.5 * currentTime * currentTime);

        // This frame's step is the new total minus the previous total. currentV_Y had to be read
        // before the line above overwrote DIRECTION_Y.
        float v = (enemy.DIRECTION_Y - currentV_Y);

        // With no change the body is still pushed by twice the gravity. With downward gravity this
        // keeps the landing test running every frame, so isOnSurface stays true while standing.
        if (v == 0)
            v = 2 * GRAVITY_Y;
        else if (v > MAX_VELOCITY) {
            v = MAX_VELOCITY;
        }

        newPositionX += ((int) enemy.DIRECTION_X);
        newPositionY += v;
        newRight = newPositionX + width;
        newBottom = newPositionY + height;

        // Horizontal blocking uses the old vertical span. Vertical blocking below then uses the
        // already corrected X, so a diagonal move resolves X first.
        if (enemy.DIRECTION_X > 0) {

            for (int i = 0; i < rectLength; i++) {
                // The spans overlap when either body edge lies inside the rect or either rect edge
                // lies inside the body.
                boolean collisionDetected = ((Map8Properties.rectStartingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= positionY) || (Map8Properties.rectStartingPoints[i][1] <= bottom && Map8Properties.rectEndingPoints[i][1] >= bottom)) || ((positionY <= Map8Properties.rectStartingPoints[i][1] && bottom >= Map8Properties.rectStartingPoints[i][1]) || (positionY <= Map8Properties.rectEndingPoints[i][1] && bottom >= Map8Properties.rectEndingPoints[i][1]));

                if (collisionDetected) {
                    // The wall is hit when its left edge lies between the old and new right side.
                    // newRight shrinks with each hit, so the nearest wall wins whatever the rect
                    // order.
                    if ((Map8Properties.rectStartingPoints[i][0] >= right && Map8Properties.rectStartingPoints[i][0] <= newRight)) {
                        newRight = Map8Properties.rectStartingPoints[i][0] - 1;
                        newPositionX = newRight - width;
                    }
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((positionY <= Map8Properties.rectEndingPoints[i][1] && positionY >= Map8Properties.rectStartingPoints[i][1]) || (bottom <= Map8Properties.rectEndingPoints[i][1] && bottom >= Map8Properties.rectStartingPoints[i][1])) || ((bottom >= Map8Properties.rectEndingPoints[i][1] && positionY <= Map8Properties.rectEndingPoints[i][1]) || (bottom >= Map8Properties.rectStartingPoints[i][1] && positionY <= Map8Properties.rectStartingPoints[i][1]));
                if (collisionDetected) {
                    if ((Map8Properties.rectEndingPoints[i][0] <= positionX && Map8Properties.rectEndingPoints[i][0] >= newPositionX)) {
                        newPositionX = Map8Properties.rectEndingPoints[i][0] + 1;
                        newRight = newPositionX + width;
                    }
                }
            }
        }

        float movedRight = newPositionX + width;
        boolean isOnSurface = false;

        // v is 0 here only if GRAVITY_Y is 0; then neither floor nor ceiling is tested.
        if (v > 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((Map8Properties.rectStartingPoints[i][0] <= newPositionX && Map8Properties.rectEndingPoints[i][0] >= newPositionX) || (Map8Properties.rectStartingPoints[i][0] <= movedRight && Map8Properties.rectEndingPoints[i][0] >= movedRight)) || ((newPositionX <= Map8Properties.rectStartingPoints[i][0] && movedRight >= Map8Properties.rectStartingPoints[i][0]) || (newPositionX <= Map8Properties.rectEndingPoints[i][0] && movedRight >= Map8Properties.rectEndingPoints[i][0]));
                if (collisionDetected) {
                    // A floor is landed on only when its top lies between the old and new bottom,
                    // and the body is left one pixel above it.
                    if ((Map8Properties.rectStartingPoints[i][1] >= bottom && Map8Properties.rectStartingPoints[i][1] <= newBottom)) {
                        newBottom = Map8Properties.rectStartingPoints[i][1] - 1;
                        newPositionY = newBottom - height;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        } else if (v < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean collisionDetected = ((Map8Properties.rectEndingPoints[i][0] >= newPositionX && Map8Properties.rectStartingPoints[i][0] <= newPositionX) || (Map8Properties.rectEndingPoints[i][0] >= movedRight && Map8Properties.rectStartingPoints[i][0] <= movedRight)) || ((newPositionX <= Map8Properties.rectEndingPoints[i][0] && movedRight >= Map8Properties.rectEndingPoints[i][0]) || (movedRight >= Map8Properties.rectStartingPoints[i][0] && newPositionX <= Map8Properties.rectStartingPoints[i][0]));
                if (collisionDetected) {
                    if ((Map8Properties.rectEndingPoints[i][1] <= positionY && Map8Properties.rectEndingPoints[i][1] >= newPositionY)) {
                        newPositionY = Map8Properties.rectEndingPoints[i][1] + 1;
                        newBottom = newPositionY + height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        // Slants are checked after rects, so they can override a rect result. slantPoints[i] holds
        // four vertices: 0 left, 1 top, 2 right, 3 bottom. The box test comes first, and only the
        // first matching branch applies.
        for (int i = 0; i < slantLength; i++) {
            boolean slantCollisionChecker = (newPositionX >= Map8Properties.slantRectStartingPoints[i][0] && newPositionX <= Map8Properties.slantRectEndingPoints[i][0]) || (newRight >= Map8Properties.slantRectStartingPoints[i][0] && newRight <= Map8Properties.slantRectEndingPoints[i][0]);

            if (slantCollisionChecker) {
                slantCollisionChecker = (newPositionY >= Map8Properties.slantRectStartingPoints[i][1] && newPositionY <= Map8Properties.slantRectEndingPoints[i][1]) || (newBottom >= Map8Properties.slantRectStartingPoints[i][1] && newBottom <= Map8Properties.slantRectEndingPoints[i][1]);
                if (slantCollisionChecker) {
                    //LEFT SIDE COLLISION
                    if (newPositionY <= Map8Properties.slantPoints[i][0][1] && newBottom >= Map8Properties.slantPoints[i][0][1] && newRight < Map8Properties.slantPoints[i][1][0]) {
                        newRight = Map8Properties.slantPoints[i][0][0] - 1;
                        newPositionX = newRight - width;
                    }
                    //RIGHT SIDE COLLISION
                    else if (newPositionY <= Map8Properties.slantPoints[i][2][1] && newBottom >= Map8Properties.slantPoints[i][2][1] && newPositionX > Map8Properties.slantPoints[i][1][0]) {
                        newPositionX = Map8Properties.slantPoints[i][2][0] + 1;
                        newRight = newPositionX + width;
                    }
                    //TOP COLLISION
                    else if (newPositionX <= Map8Properties.slantPoints[i][1][0] && newRight >= Map8Properties.slantPoints[i][1][0] && newBottom < Map8Properties.slantPoints[i][2][1]) {
                        newBottom = Map8Properties.slantPoints[i][1][1] - 1;
                        newPositionY = newBottom - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                    }//BOTTOM COLLISION
                    else if (newPositionX <= Map8Properties.slantPoints[i][3][0] && newRight >= Map8Properties.slantPoints[i][3][0] && newPositionY > Map8Properties.slantPoints[i][2][1]) {
                        newPositionY = Map8Properties.slantPoints[i][3][1] + 1;
                        enemy.gravityJumpTimeReset();
                        newBottom = newPositionY + height;
                    }//SLANT COLLISION

                    //LEFT AND TOP
                    else if (newRight >= Map8Properties.slantPoints[i][0][0] && newRight <= Map8Properties.slantPoints[i][1][0] && (newBottom <= Map8Properties.slantPoints[i][0][1] && newBottom >= Map8Properties.slantPoints[i][1][1]) && ((newBottom - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (newRight - Map8Properties.slantPoints[i][0][0]))) {

                        // This is linear interpolation along that edge. Example: points (0,100)
                        // and (100,0) with newRight 40 give 100 + (-100*40)/100 = 60.
                        newBottom = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (newRight - Map8Properties.slantPoints[i][0][0]) / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]));
                        newPositionY = newBottom - height;
                        enemy.gravityJumpTimeReset();
                        isOnSurface = true;
                        newPositionX = newRight - width;
                    }//RIGHT AND TOP
                    else if (newPositionX >= Map8Properties.slantPoints[i][1][0] && newPositionX <= Map8Properties.slantPoints[i][2][0] && (newBottom <= Map8Properties.slantPoints[i][2][1] && newBottom >= Map8Properties.slantPoints[i][1][1]) && ((newBottom - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (newPositionX - Map8Properties.slantPoints[i][1][0]))) {

                        newBottom = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (newPositionX - Map8Properties.slantPoints[i][1][0]) / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]));
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                        newPositionY = newBottom - height;
                        newRight = newPositionX + width;
                    }//BOTTOM AND RIGHT
                    else if (newPositionX >= Map8Properties.slantPoints[i][3][0] && newPositionX <= Map8Properties.slantPoints[i][2][0] && (newPositionY <= Map8Properties.slantPoints[i][3][1] && newPositionY >= Map8Properties.slantPoints[i][2][1]) && ((newPositionY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (newPositionX - Map8Properties.slantPoints[i][2][0]))) {

                        // The edge from slantPoints[i][2] to [i][3] is the line b*x - c*y = a. The
                        // two statements below move the top-left corner to the nearest point on
                        // that line. Example: edge (0,0)-(100,100) gives b=100, c=100, a=0, and
                        // the corner (60,40) goes to (50,50).
                        float a = ((Map8Properties.slantPoints[i][2][0]) * (Map8Properties.slantPoints[i][3][1]) - (Map8Properties.slantPoints[i][3][0]) * (Map8Properties.slantPoints[i][2][1])), b = ((Map8Properties.slantPoints[i][3][1]) - (Map8Properties.slantPoints[i][2][1])), c = ((Map8Properties.slantPoints[i][3][0]) - (Map8Properties.slantPoints[i][2][0])), k = (newPositionY * b);

                        // push the top-left corner back onto the slanted edge
                        newPositionY = ((k * b))
                                + ((newPositionX * b) * c)
                                - (a * c);
                        newPositionY /= (b * b + c * c);

                        // The foot's x comes from the normal direction, so this divides by c
                        // rather than b. The +1 here and the ++ below leave the corner one pixel
                        // right of and below the edge.
                        newPositionX = (k + newPositionX * c - b * newPositionY) / c + 1;
                        newPositionY++;
                        newRight = newPositionX + width;
                        newBottom = newPositionY + height;
                    }

                    //LEFT AND BOTTOM

                    else if (newRight >= Map8Properties.slantPoints[i][0][0] && newRight <= Map8Properties.slantPoints[i][3][0] && (newPositionY <= Map8Properties.slantPoints[i][3][1] && newPositionY >= Map8Properties.slantPoints[i][0][1]) && ((newPositionY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (newRight - Map8Properties.slantPoints[i][3][0]))) {

                        // Same projection as bottom-right, onto the edge from slantPoints[i][3] to
                        // [i][0], applied to the top-right corner.
                        float a = ((Map8Properties.slantPoints[i][3][0]) * (Map8Properties.slantPoints[i][0][1]) - (Map8Properties.slantPoints[i][0][0]) * (Map8Properties.slantPoints[i][3][1])), b = ((Map8Properties.slantPoints[i][0][1]) - (Map8Properties.slantPoints[i][3][1])), c = ((Map8Properties.slantPoints[i][0][0]) - (Map8Properties.slantPoints[i][3][0])), k = (newPositionY * b);

                        // push the top-right corner back onto the slanted edge
                        newPositionY = ((k * b))
                                + ((newRight * b) * c)
                                - (a * c);
                        newPositionY /= (b * b + c * c);

                        // The -1 and the ++ below leave the corner one pixel left of and below the
                        // edge.
                        newRight = (k + newRight * c - b * newPositionY) / c - 1;

                        newPositionY++;
                        newPositionX = newRight - width;

                        newBottom = newPositionY + height;
                    }
                }
            }
        }
        // Position is written only at the end, but DIRECTION_Y was already changed above, even
        // when the move is blocked.
        enemy.POSITION_X = newPositionX;
        enemy.POSITION_Y = newPositionY;
        enemy.isOnSurface = isOnSurface;
    }

    private class BotThread extends Thread {
        /**
         * These are parallel lists indexed by a bot's position in Sockets.botSockets at
         * construction. All of them must gain exactly one entry per socket to stay aligned.
         */
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();

        BotThread() {
            Iterator<Socket> socketIterator = Sockets.botSockets.iterator();
            Boolean falseBool = false;
            int index = 0;
            while (socketIterator.hasNext()) {
                Socket s = socketIterator.next();
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(falseBool);
                botSurfaceFixed.add(falseBool);
                // r is 0..15, so spawnIndex needs at least 16 entries.
                int r = (int) (Math.random() * 16);
                positionX.add(Map8BotProperties.positionX[Map8BotProperties.spawnIndex[r]]);
                positionY.add(Map8BotProperties.positionY[Map8BotProperties.spawnIndex[r]]);
                botPositionIndex.add(Map8BotProperties.spawnIndex[r]);
                botGunType.add((byte) 0);
                botReloadTime.add(System.currentTimeMillis());
                // This is a per-iteration copy for the listener to capture, since index keeps
                // changing.
                int botIndex = index;
                s.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Socket callbacks are posted to the UI thread. Updates to these
                        // unsynchronised lists then run one at a time, and the Toast can be shown.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject object = (JSONObject) args[0];
                                    int by, damage = object.getInt("damage"), sck;
                                    // Values above 1000 carry the shooter in the thousands and the
                                    // damage in the rest, so 3025 gives by 3 and damage 25.
                                    // Exactly 1000 is not split, so by and damage are both 1000.
                                    if (damage > 1000) {
                                        by = damage / 1000;
                                        damage %= 1000;
                                    } else {
                                        by = damage;
                                    }
                                    sck = object.getInt("socket");
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // The dead flag makes onDead go out once per death. Later hits
                                    // only lower health further.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        // Outside deathmatch the death time keeps its construction
                                        // value.
                                        if (isDeathMatch)
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        JSONObject object1 = new JSONObject();
                                        object1.put("socket", sck);
                                        object1.put("by", by);
                                        s.emit("onDead", object1);
                                    }
                                } catch (Exception e) {
                                    // Any missing key or wrong type ends here. A health change
                                    // already made is kept, and onDead may not be sent.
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
