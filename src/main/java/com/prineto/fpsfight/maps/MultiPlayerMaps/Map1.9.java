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

public class Map1 extends Maps {

    public MainActivity c;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    public boolean isDeathMatch;

    private final float[][][] rectStartingPoints;

    private final float[][][] rectEndingPoints;

    private final float[][][][] slantPoints;

    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;

    private final int rectLength;
    private final int slantLength;
    List<GunsScreenBase> gunsScreenBaseList;
    List<Enemy> enemies;

    /**
     * Drives the bots: applies damage from thrown items, moves them between waypoints,
     * lets them fall onto surfaces after death and sends their state over their sockets.
     */
    private class BotThread extends Thread {

        /**
         * Each list holds one entry per bot and is read at the bot's position in
         * Sockets.botSockets and Sockets.botSocketIds.
         */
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
         * Reload time in ms, indexed by gun type 0..13. A gun type outside this range throws
         * inside the per-bot try, and that bot's update for the pass is skipped.
         */
        public long[] reloadTime = new long[]{999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};

        @Override
        public void run() {
            // Runs until no bot sockets remain. Each pass updates every bot once and then waits
            // about 60 ms.
            while (Sockets.botSockets.size() != 0) {
                int i = 0;
                for (Socket bot : Sockets.botSockets) {
                    // Thrown-item damage is skipped while the game view or its item list is
                    // absent, but movement and state updates still run.
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        for (Base object:c.gameView.throwable.dataList) {
                            // Once a bot is dead, the remaining thrown items are skipped. Together
                            // with the health > 0 checks, this sends onDead only once per death.
                            if (botDead.get(i))
                                break;
                            float realHeight,realWidth;
                            // The hit box depends on orientation: case 1 uses two thirds of the
                            // height and case 2 swaps width and height. Distance is measured from
                            // the box centre.
                            switch (botOrientation.get(i)) {
                                case 1:
                                    realHeight = 2 * c.gameView.mainCharacter.getRealCharacterHeight() / 3;
                                    realWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                                case 2:
                                    realHeight =  c.gameView.mainCharacter.getRealCharacterWidth();
                                    realWidth =  c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                default:
                                    realHeight = c.gameView.mainCharacter.getRealCharacterHeight();
                                    realWidth = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }
                            float distance = (float) Math.sqrt((positionX.get(i)+realWidth/2 - object.getX()) * (positionX.get(i)+realWidth/2 - object.getX()) + (positionY.get(i)+realHeight/2 - object.getY()) * (positionY.get(i)+realHeight/2 - object.getY()));
                            if (object.getType() == Base.POISON_GAS) {
                                // Poison gas ignores walls and drains up to 6 health per pass
                                // within 300 px. At 150 px that is (300 - 150) * 6 / 300 = 3.
                                if (distance < 300 && botHealth.get(i) > 0){
                                    botHealth.set(i,botHealth.get(i) - (300 - distance) * 6 / 300);
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            // The "by" value tells the thrown type: -1 poison gas,
                                            // -2 grenade, -3 missile, -4 molotov. "socket" carries
                                            // the thrower's socket id.
                                            object2.put("by",-1);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                }
                            } else if (object.getType() == Base.GRANADE) {
                                // A grenade hits only with a clear line to the bot centre, within
                                // 500 px. At 250 px the damage is 90 in the default orientation,
                                // 70 in orientation 1 and 50 in orientation 2.
                                if (!isLineRestricted(positionX.get(i)+realWidth/2,positionY.get(i)+realHeight/2,object.getX(),object.getY()) && distance < 500 && botHealth.get(i) > 0){
                                    switch (botOrientation.get(i)) {
                                        case 1:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 140 / 500));
                                            break;
                                        case 2:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 100 / 500));

                                            break;
                                        default:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 180 / 500));

                                            break;
                                    }
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by",-2);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());
                                        } catch (Exception ignored) {
                                        }
                                }

                            } else if (object.getType() == Base.MISSILE) {
                                // Missile damage follows the same line-of-sight rule and falloff
                                // as the grenade.
                                if (!isLineRestricted(positionX.get(i)+realWidth/2,positionY.get(i)+realHeight/2,object.getX(),object.getY()) && distance < 500 && botHealth.get(i) > 0) {
                                    switch (botOrientation.get(i)) {
                                        case 1:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 140 / 500));
                                            break;
                                        case 2:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 100 / 500));

                                            break;
                                        default:
                                            botHealth.set(i,botHealth.get(i) - ((500 - distance) * 180 / 500));

                                            break;
                                    }
                                    if (botHealth.get(i) <= 0)
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by", -3);
                                            bot.emit("onDead", object2);
                                            botDead.set(i,true);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());

                                        } catch (Exception ignored) {
                                        }
                                }
                            } else if (object.getType() == Base.MOLOTOV) {

                                // Molotov ignores walls and drains up to 6 health per pass within
                                // 200 px. At 100 px that is 3.
                                if (distance < 200 && botHealth.get(i) > 0){
                                    botHealth.set(i,botHealth.get(i) - (200 - distance) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject object2 = new JSONObject();
                                            object2.put("socket", object.getSocketID());
                                            object2.put("by", -4);
                                            bot.emit("onDead", object2);
                                            if (isDeathMatch)
                                                botDeathTime.set(i,System.currentTimeMillis());

                                            botDead.set(i,true);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    float tempX, tempY;
                    try {
                        double minimumDistance = Double.MAX_VALUE;
                        // The default aim direction (1, 0) is sent when no target is alive.
                        float x = 1, y = 0;
                        for (Enemy enemy : enemies) {
                            if (enemy.socketID != Sockets.botSocketIds.get(i) && (!enemy.isDead)) {
                                // The random jitter is -99..100 px on each axis, so the aim is not
                                // exact. The closest living enemy other than the bot itself is
                                // chosen.
                                tempX = enemy.POSITION_X - positionX.get(i) - (int) (Math.random() * 200);
                                tempX += 100;
                                tempY = enemy.POSITION_Y - positionY.get(i) - (int) (Math.random() * 200);
                                tempY += 100;
                                double temp = tempX * tempX + tempY * tempY;
                                if (temp < minimumDistance) {
                                    float dis = (float) Math.sqrt(temp);
                                    x = tempX / dis;
                                    y = tempY / dis;
                                    minimumDistance = temp;
                                }
                            }
                        }
                        tempX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - ((int) (Math.random() * 200));
                        tempY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - ((int) (Math.random() * 200));
                        double temp = tempX * tempX + tempY * tempY;
                        // The main character replaces the aim only if it is closer than the best
                        // enemy and is alive. A zero distance would give a NaN direction.
                        if (temp < minimumDistance && !c.gameView.mainCharacter.isDead) {
                            float dis = (float) Math.sqrt(temp);
                            x = tempX / dis;
                            y = tempY / dis;
                        }
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                // botSurfaceFixed makes the weapon drop happen once, on the first
                                // pass after the dead bot lands.
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i,true);
                                    // Gun type 0 means unarmed, so nothing is dropped.
                                    if (botGunType.get(i) != 0) {
                                        // Drop id in 100..1000000098.
                                        int nIndex = new Random().nextInt(999999999) + 100;
                                        // Default bounds of 30..200, overridden per gun type.
                                        int leftBound = 30, rightBound = 200;
                                        switch (botGunType.get(i)) {
                                            case 1:
                                                leftBound = 10;
                                                rightBound = 100;
                                                break;
                                            case 2:
                                                leftBound = 6;
                                                rightBound = 50;
                                                break;
                                            case 8:
                                                leftBound = 5;
                                                rightBound = 50;
                                                break;
                                            case 9:
                                                leftBound = 8;
                                                rightBound = 50;
                                                break;
                                            case 11:
                                                leftBound = 5;
                                                rightBound = 20;
                                                break;
                                            case 10:
                                            case 12:
                                                leftBound = 20;
                                                rightBound = 100;
                                                break;
                                        }
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("i", -1);
                                            object.put("t", 4);
                                            object.put("ud", 2);
                                            object.put("in", botGunType.get(i));
                                            object.put("x", positionX.get(i));
                                            object.put("y", positionY.get(i));
                                            object.put("nIndex", nIndex);
                                            object.put("lb", leftBound);
                                            object.put("rb", rightBound);
                                            bot.emit("pickedUp", object);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            } else {
                                // a dead bot falls until it lands on a rectangle or slant surface
                                for (int l = 0; l < 2; l++) {
                                    float _x = positionX.get(i),_xb = _x + 69, _y = positionY.get(i), _yb = _y + 150;
                                    // position before this step, used for the floor and ceiling checks
                                    float startY = _y, startYb = _yb;
                                    _y += verticalVelocity.get(i) / 2f;
                                    _yb = _y + 150;
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1)
                                        verticalVelocity.set(i,verticalVelocity.get(i) + 2);
                                    else verticalVelocity.set(i,2);
                                    if (verticalVelocity.get(i) > 54)
                                        verticalVelocity.set(i,54);

                                    if (verticalVelocity.get(i) > 0) {
                                        for (int m = 0; m < rectLength; m++) {

                                            // Only surfaces flagged as on screen take part in the
                                            // collision checks.
                                            if (!isRectOnScreen[m])
                                                continue;

                                            boolean value = ((Map1Properties.rectStartingPoints[m][0] <= _x && Map1Properties.rectEndingPoints[m][0] >= _x) || (Map1Properties.rectStartingPoints[m][0] <= _xb && Map1Properties.rectEndingPoints[m][0] >= _xb));
                                            value = (value || (_x <= Map1Properties.rectStartingPoints[m][0] && _xb >=  Map1Properties.rectStartingPoints[m][0]) || (_x <= Map1Properties.rectEndingPoints[m][0] && _xb >=  Map1Properties.rectEndingPoints[m][0]));

                                            // Lands only on a rectangle top lying between the old
                                            // and the new bottom edge. This stops a fast fall from
                                            // passing through thin surfaces. The bot is placed 1
                                            // px above the top.
                                            if (value && Map1Properties.rectStartingPoints[m][1] >= startYb && Map1Properties.rectStartingPoints[m][1] <= _yb) {
                                                _yb = Map1Properties.rectStartingPoints[m][1] - 1;
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                            }
                                        }
                                    } else {
                                        for (int m = 0; m < rectLength; m++) {
                                            if (!isRectOnScreen[m])
                                                continue;
                                            boolean value = ((Map1Properties.rectEndingPoints[m][0] >= _x && Map1Properties.rectStartingPoints[m][0] <= _x) || Map1Properties.rectEndingPoints[m][0] >= _xb && Map1Properties.rectStartingPoints[m][0] <= _xb);
                                            value = value || (_x <=  Map1Properties.rectEndingPoints[m][0] && _xb >= Map1Properties.rectEndingPoints[m][0]) || (_xb >=  Map1Properties.rectStartingPoints[m][0] && _x <= Map1Properties.rectStartingPoints[m][0]);

                                            // While moving up, a ceiling crossed during this step
                                            // stops the rise and places the head 1 px below it.
                                            if (value && Map1Properties.rectEndingPoints[m][1] <= startY && Map1Properties.rectEndingPoints[m][1] >= _y) {
                                                _y = Map1Properties.rectEndingPoints[m][1] + 1;
                                                verticalVelocity.set(i,0);
                                                _yb = _y + 150;
                                            }
                                        }
                                    }

                                    for (int m = 0; m < slantLength; m++) {
                                        if (!isSlantOnScreen[m])
                                            continue;
                                        boolean xCheck1 = _x >= Map1Properties.slantRectStartingPoints[m][0] && _x <= Map1Properties.slantRectEndingPoints[m][0];
                                        boolean xCheck2 = _xb >= Map1Properties.slantRectStartingPoints[m][0] && _xb <= Map1Properties.slantRectEndingPoints[m][0];
                                        boolean yCheck1 = _y >= Map1Properties.slantRectStartingPoints[m][1] && _y <= Map1Properties.slantRectEndingPoints[m][1];
                                        boolean yCheck2 = _yb >= Map1Properties.slantRectStartingPoints[m][1] && _yb <= Map1Properties.slantRectEndingPoints[m][1];
                                        if ((xCheck1 || xCheck2) && (yCheck1 || yCheck2)) {
                                            // Cases in order: side hits at corners 0 and 2 push
                                            // the bot left or right, standing on corner 1, the
                                            // head meeting corner 3, then the four edges. Only the
                                            // first case that matches is applied for each slant.
                                            if (_y <= Map1Properties.slantPoints[m][0][1] && _yb >= Map1Properties.slantPoints[m][0][1] && _xb < Map1Properties.slantPoints[m][1][0]) {
                                                _xb = Map1Properties.slantPoints[m][0][0] - 1;
                                                _x = _xb - 69;
                                            } else if (_y <= Map1Properties.slantPoints[m][2][1] && _yb >= Map1Properties.slantPoints[m][2][1] && _x > Map1Properties.slantPoints[m][3][0]) {
                                                _x = Map1Properties.slantPoints[m][2][0] + 1;
                                                _xb = _x + 69;
                                            } else if (_x <= Map1Properties.slantPoints[m][1][0] && _xb >= Map1Properties.slantPoints[m][1][0] && _yb < Map1Properties.slantPoints[m][2][1]) {
                                                _yb = Map1Properties.slantPoints[m][1][1] - 1;
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                            } else if (_x <= Map1Properties.slantPoints[m][3][0] && _xb >= Map1Properties.slantPoints[m][3][0] && _y > Map1Properties.slantPoints[m][2][1]) {
                                                _y = Map1Properties.slantPoints[m][3][1] + 1;
                                                verticalVelocity.set(i,0);
                                                _yb = _y + 150;
                                            } else if (_xb >= Map1Properties.slantPoints[m][0][0] && _xb <= Map1Properties.slantPoints[m][1][0] && _yb <= Map1Properties.slantPoints[m][0][1] && _yb >= Map1Properties.slantPoints[m][1][1]
                                                    && (_yb - Map1Properties.slantPoints[m][0][1]) * (Map1Properties.slantPoints[m][1][0] - Map1Properties.slantPoints[m][0][0]) >= (Map1Properties.slantPoints[m][1][1] - Map1Properties.slantPoints[m][0][1]) * (_xb - Map1Properties.slantPoints[m][0][0])) {
                                                _yb = Map1Properties.slantPoints[m][0][1] + (Map1Properties.slantPoints[m][1][1] - Map1Properties.slantPoints[m][0][1]) * (_xb - Map1Properties.slantPoints[m][0][0]) / (Map1Properties.slantPoints[m][1][0] - Map1Properties.slantPoints[m][0][0]);
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _x = _xb - 69;
                                                _y = _yb - 150;
                                            } else if (_x >= Map1Properties.slantPoints[m][1][0] && _x <= Map1Properties.slantPoints[m][2][0] && _yb <= Map1Properties.slantPoints[m][2][1] && _yb >= Map1Properties.slantPoints[m][1][1]
                                                    && (_yb - Map1Properties.slantPoints[m][1][1]) * (Map1Properties.slantPoints[m][2][0] - Map1Properties.slantPoints[m][1][0]) >= (Map1Properties.slantPoints[m][2][1] - Map1Properties.slantPoints[m][1][1]) * (_x - Map1Properties.slantPoints[m][1][0])) {
                                                _yb = Map1Properties.slantPoints[m][1][1] + (Map1Properties.slantPoints[m][2][1] - Map1Properties.slantPoints[m][1][1]) * (_x - Map1Properties.slantPoints[m][1][0]) / (Map1Properties.slantPoints[m][2][0] - Map1Properties.slantPoints[m][1][0]);
                                                botOnSurface.set(i,true);
                                                verticalVelocity.set(i,0);
                                                _y = _yb - 150;
                                                _xb = _x + 69;
                                            } else if (_x >= Map1Properties.slantPoints[m][3][0] && _x <= Map1Properties.slantPoints[m][2][0] && _y <= Map1Properties.slantPoints[m][3][1] && _y >= Map1Properties.slantPoints[m][2][1]
                                                    && (_y - Map1Properties.slantPoints[m][2][1]) * (Map1Properties.slantPoints[m][3][0] - Map1Properties.slantPoints[m][2][0]) >= (Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][2][1]) * (_x - Map1Properties.slantPoints[m][2][0])) {
                                                // project the bot's corner back onto the slanted edge
                                                float dc = Map1Properties.slantPoints[m][2][0] * Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][3][0] * Map1Properties.slantPoints[m][2][1];
                                                float tc = Map1Properties.slantPoints[m][3][1] - Map1Properties.slantPoints[m][2][1];
                                                float ec = Map1Properties.slantPoints[m][3][0] - Map1Properties.slantPoints[m][2][0];
                                                float newY = (_y * tc * tc + _x * tc * ec - dc * ec) / (tc * tc + ec * ec);
                                                _x = (_y * tc + _x * ec - tc * newY) / ec + 1;
                                                _y = newY + 1;
                                                _yb = _y + 150;
                                                _xb = _x + 69;
                                            } else if (_xb >= Map1Properties.slantPoints[m][0][0] && _xb <= Map1Properties.slantPoints[m][3][0] && _y <= Map1Properties.slantPoints[m][3][1] && _y >= Map1Properties.slantPoints[m][0][1]
                                                    && (_y - Map1Properties.slantPoints[m][3][1]) * (Map1Properties.slantPoints[m][0][0] - Map1Properties.slantPoints[m][3][0]) >= (Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][3][1]) * (_xb - Map1Properties.slantPoints[m][3][0])) {
                                                // Same projection onto the edge from corner 3 to
                                                // corner 0, applied to the top-right corner. Here
                                                // the corner is nudged 1 px left instead of right,
                                                // and ec must again be non-zero.
                                                float dc = Map1Properties.slantPoints[m][3][0] * Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][0][0] * Map1Properties.slantPoints[m][3][1];
                                                float tc = Map1Properties.slantPoints[m][0][1] - Map1Properties.slantPoints[m][3][1];
                                                float ec = Map1Properties.slantPoints[m][0][0] - Map1Properties.slantPoints[m][3][0];
                                                float newY = (_y * tc * tc + _xb * tc * ec - dc * ec) / (tc * tc + ec * ec);
                                                _xb = (_y * tc + _xb * ec - tc * newY) / ec - 1;
                                                _y = newY + 1;
                                                _x = _xb - 69;
                                                _yb = _y + 150;
                                            }
                                        }
                                    }
                                    // Only the vertical result is stored. Any x change made by the
                                    // slant checks above does not move the bot.
                                    positionY.set(i,(int) _y);
                                }
                            }
                        } else {
                            // An unarmed bot takes the first gun whose spot is within 150 px of
                            // the bot centre (squared distance under 22500). After that it stops
                            // searching.
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase screenBase : gunsScreenBaseList) {
                                    // The 35 and 75 offsets put the point near the centre of the
                                    // 69 × 150 box.
                                    float tx = positionX.get(i) + 35, ty =positionY.get(i) + 75;
                                    float distance1 = (tx - screenBase.getX()) * (tx - screenBase.getX()) + (ty - screenBase.getY()) * (ty - screenBase.getY());
                                    if (distance1 < 10000 + 12500) {
                                        botGunType.set(i,(byte) screenBase.getType());
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("i", screenBase.getIndex());
                                            object.put("t", 4);
                                            object.put("ud", 1);
                                            bot.emit("pickedUp", object);
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    }
                                }
                            }
                            boolean _x, _y;

                            // The bot counts as arrived when it is strictly within 13 px
                            // horizontally and 28 px vertically of its current waypoint.
                            if (positionX.get(i) + 13 > Map1BotProperties.positionX[botPositionIndex.get(i)] && positionX.get(i) - 13 < Map1BotProperties.positionX[botPositionIndex.get(i)])
                                _x = true;
                            else _x = false;

                            if (positionY.get(i) + 28 > Map1BotProperties.positionY[botPositionIndex.get(i)] && positionY.get(i) - 28 < Map1BotProperties.positionY[botPositionIndex.get(i)])
                                _y = true;
                            else _y = false;
                            if (_x && _y) {
                                // up to four next waypoint indices are packed one per byte
                                int[] values = {-1, -1, -1, -1};
                                values[0] = Map1BotProperties.indexValues[botPositionIndex.get(i)] & 255;
                                values[1] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 8 & 255;
                                values[2] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 16 & 255;
                                values[3] = Map1BotProperties.indexValues[botPositionIndex.get(i)] >> 24 & 255;
                                int t;
                                if (values[1] == 0)
                                    t = 1;
                                else if (values[2] == 0)
                                    t = 2;
                                else if (values[3] == 0)
                                    t = 3;
                                else
                                    t = 4;
                                botPositionIndex.set(i,values[(int) (t * Math.random())]);
                                // Cleared so the snapping below does not pull the bot onto the
                                // newly chosen waypoint in the same pass.
                                _x = false;
                                _y = false;
                            } else {
                                float vx, vy;
                                vx = Map1BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                vy = Map1BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                float distance1 = (float) Math.sqrt(vx * vx + vy * vy);
                                // Moves the bot 24 px per pass toward the waypoint, truncated to
                                // whole pixels on each axis. A zero distance cannot reach here,
                                // because equal positions pass the arrival check.
                                positionX.set(i, positionX.get(i) + (int) (24 * vx/distance1));
                                positionY.set(i,positionY.get(i) + (int) (24 * vy/distance1));
                                if (verticalVelocity.get(i) > 54)
                                    verticalVelocity.set(i,54);
                            }
                            // After moving, an axis that was already within tolerance before the
                            // move is snapped exactly onto the waypoint.
                            if (_x)
                                positionX.set(i,Map1BotProperties.positionX[botPositionIndex.get(i)]);

                            if (_y)
                                positionY.set(i,Map1BotProperties.positionY[botPositionIndex.get(i)]);

                        }
                        // The y sent is shifted by orientation: +81 for orientation 2 and +50 for
                        // orientation 1.
                        switch (botOrientation.get(i)) {
                            case 2:
                                jsonObject.put("md2", positionY.get(i) + 81);
                                break;
                            case 1:
                                jsonObject.put("md2", positionY.get(i) + 50);
                                break;
                            default:
                                jsonObject.put("md2", positionY.get(i));
                                break;
                        }
                        jsonObject.put("md1", positionX.get(i));
                        jsonObject.put("md3", x);
                        jsonObject.put("md4", y);
                        // The orientation is taken from the waypoint table after md2 has been
                        // sent, so md2 uses the previous pass's orientation while md5 uses the new
                        // one. A bot with no health always reports 4.
                        botOrientation.set(i,(int)Map1BotProperties.orientation[botPositionIndex.get(i)]);
                        if(botHealth.get(i) <= 0)
                            botOrientation.set(i,4);
                        int tempGunType = 0;

                        // Reload cycle per gun. The flag is 100 until reloadTime has passed and 0
                        // for the next 3000 ms, after which the timer restarts. For gun 1 (5000
                        // ms) the flag is 100 for 0–5 s, 0 for 5–8 s, then the cycle repeats.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i,System.currentTimeMillis());
                            tempGunType = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)]) {
                            tempGunType = 0;
                        } else {
                            tempGunType = 100;
                        }

                        // orientation, reload flag and gun type packed into one value
                        jsonObject.put("md5", (botOrientation.get(i) + 10 + tempGunType + (botGunType.get(i) * 1000)));
                        // Respawn happens only in death match, 10 s after death. All per-bot state
                        // is reset and one of the first 16 spawn indices is picked, so spawnIndex
                        // needs at least 16 entries.
                        if(isDeathMatch && botHealth.get(i) <= 0 && System.currentTimeMillis() - botDeathTime.get(i) > 10000){
                            botOrientation.set(i,0);
                            botHealth.set(i,100f);
                            botDead.set(i,false);
                            botOnSurface.set(i,false);
                            botSurfaceFixed.set(i,false);
                            botGunType.set(i,(byte)0);
                            int tempNumber = (int) (Math.random() * 16);
                            botPositionIndex.set(i, (int) Map1BotProperties.spawnIndex[tempNumber]);
                            positionX.set(i,Map1BotProperties.positionX[botPositionIndex.get(i)]);
                            positionY.set(i,Map1BotProperties.positionY[botPositionIndex.get(i)]);
                        }
                        bot.emit("getData",jsonObject);
                    } catch (Exception e) {

                    }
                    // Kept outside the try so that a failing bot still advances the index. Every
                    // per-bot list must stay aligned with the bot's position in
                    // Sockets.botSockets.
                    i++;
                }

                try {
                    // The pause sets the pace of every per-pass rate above: damage per pass, 24 px
                    // per step and fall speed.
                    sleep(60);
                } catch (Exception ignored){}

            }
        }
    }
}
