package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;

/**
 * This is a classic-mode map whose collisions use the Map9Properties geometry: axis-aligned rects
 * and four-cornered slanted shapes.
 */
public class MapClassic9 extends Maps {
    MainActivity mainActivity;
    int mapType;
    private final int rectLength;
    private final int slantLength;

    /**
     * Gravity is added per squared time unit, and MAX_VELOCITY caps the downward step in pixels
     * per call.
     */
    public float GRAVITY_Y = 1.0f;
    public float MAX_VELOCITY = 50;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timeSpan;
        if (enemy.isOnSurface) {
            // While grounded, the clock restarts on every call, so a fall or jump is timed from
            // the last grounded call.
            enemy.lastTime = System.currentTimeMillis();
            timeSpan = 0;
        } else {
            timeSpan = System.currentTimeMillis() - enemy.lastTime;
        }


        double t = timeSpan;
        // Elapsed milliseconds become time units of 33 ms each, so 66 ms gives t = 2.
        t /= 33;


        float height = enemy.getHeight();
        float width = enemy.getWidth();


        // A grounded enemy always has t = 0. When a jump has set a nonzero VELOCITY_Y, t is forced
        // to 1 so the jump moves on this same call.
        if (t == 0 && enemy.VELOCITY_Y != 0) {
            t = 1;
        }

        float top = enemy.POSITION_Y;
        float left = enemy.POSITION_X;
        float bottom = top + height;
        float right = left + width;

        float prevDirectionY = enemy.DIRECTION_Y;


        // DIRECTION_Y is the total vertical travel since lastTime, v*t + g*t²/2, cut to an int.
        // For example, v = -20 and t = 2 give -40 + 2 = -38.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * t + GRAVITY_Y * 0.5 * t * t);

        // The move for this call is the new total minus the previous total.
        float directionY = enemy.DIRECTION_Y - prevDirectionY;


        // A zero step becomes a 2 px push down. Without it, an enemy standing still would skip
        // both vertical passes and lose isOnSurface.
        if (directionY == 0) {
            directionY = GRAVITY_Y * 2;
        } else if (directionY > MAX_VELOCITY)
            directionY = MAX_VELOCITY;


        float newLeft = left + (int) enemy.DIRECTION_X;
        float newRight = newLeft + width;

        float newTop = top + directionY;
        float newBottom = newTop + height;


        // This horizontal pass uses the old top and bottom. mayBeOnSurface means the vertical
        // spans overlap, either way round. Each hit shrinks newRight, so a later rect only matches
        // if it is nearer, and the loop settles 1 px before the nearest edge.
        if (enemy.DIRECTION_X > 0) {
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectStartingPoints[x][1] <= top && Map9Properties.rectEndingPoints[x][1] >= top) || (Map9Properties.rectStartingPoints[x][1] <= bottom && Map9Properties.rectEndingPoints[x][1] >= bottom)) || ((top <= Map9Properties.rectStartingPoints[x][1] && bottom >= Map9Properties.rectStartingPoints[x][1]) || (top <= Map9Properties.rectEndingPoints[x][1] && bottom >= Map9Properties.rectEndingPoints[x][1])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectStartingPoints[x][0] >= right && Map9Properties.rectStartingPoints[x][0] <= newRight)) {

                    newRight = (float) Map9Properties.rectStartingPoints[x][0] - 1;
                    newLeft = newRight - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            // This mirrors the rightward pass, stopping 1 px past the right edge of the nearest
            // rect.
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectEndingPoints[x][1] >= top && Map9Properties.rectStartingPoints[x][1] <= top) || (Map9Properties.rectEndingPoints[x][1] >= bottom && Map9Properties.rectStartingPoints[x][1] <= bottom)) || ((bottom >= Map9Properties.rectEndingPoints[x][1] && top <= Map9Properties.rectEndingPoints[x][1]) || (bottom >= Map9Properties.rectStartingPoints[x][1] && top <= Map9Properties.rectStartingPoints[x][1])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectEndingPoints[x][0] <= left && Map9Properties.rectEndingPoints[x][0] >= newLeft)) {
                    newLeft = (float) Map9Properties.rectEndingPoints[x][0] + 1;
                    newRight = newLeft + width;
                }
            }
        }

        // right edge recomputed from the horizontally corrected left edge
        float adjustedRight = newLeft + width;
        boolean onSurface = false;
        // The vertical pass uses the horizontally corrected x. A rect top lying between the old
        // bottom and the new bottom is a landing, placed 1 px above the rect.
        if (directionY > 0) {
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectStartingPoints[x][0] <= newLeft && Map9Properties.rectEndingPoints[x][0] >= newLeft) || (Map9Properties.rectStartingPoints[x][0] <= adjustedRight && Map9Properties.rectEndingPoints[x][0] >= adjustedRight)) || ((newLeft <= Map9Properties.rectStartingPoints[x][0] && adjustedRight >= Map9Properties.rectStartingPoints[x][0]) || (newLeft <= Map9Properties.rectEndingPoints[x][0] && adjustedRight >= Map9Properties.rectEndingPoints[x][0])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectStartingPoints[x][1] >= bottom && Map9Properties.rectStartingPoints[x][1] <= newBottom)) {

                    newBottom = Map9Properties.rectStartingPoints[x][1] - 1;
                    newTop = newBottom - height;

                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }

        } else if (directionY < 0) {
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectEndingPoints[x][0] >= newLeft && Map9Properties.rectStartingPoints[x][0] <= newLeft) || (Map9Properties.rectEndingPoints[x][0] >= adjustedRight && Map9Properties.rectStartingPoints[x][0] <= adjustedRight)) || ((newLeft <= Map9Properties.rectEndingPoints[x][0] && adjustedRight >= Map9Properties.rectEndingPoints[x][0]) || (adjustedRight >= Map9Properties.rectStartingPoints[x][0] && newLeft <= Map9Properties.rectStartingPoints[x][0])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectEndingPoints[x][1] <= top && Map9Properties.rectEndingPoints[x][1] >= newTop)) {
                    newTop = (float) Map9Properties.rectEndingPoints[x][1] + 1;

                    enemy.gravityJumpTimeReset();
                    newBottom = newTop + height;
                }
            }

        }
        // For each slanted shape, a bounding-box overlap is checked first. slantPoints are then
        // used as left (0), top (1), right (2) and bottom (3) corners. The first matching case
        // wins for that shape, through continue.
        for (int x = 0; x < slantLength; x++) {
            boolean collidingLeft = (newLeft >= Map9Properties.slantRectStartingPoints[x][0] && newLeft <= Map9Properties.slantRectEndingPoints[x][0]);
            boolean collidingRight = (newRight >= Map9Properties.slantRectStartingPoints[x][0] && newRight <= Map9Properties.slantRectEndingPoints[x][0]);
            boolean collidingTop = (newTop >= Map9Properties.slantRectStartingPoints[x][1] && newTop <= Map9Properties.slantRectEndingPoints[x][1]);
            boolean collidingBottom = (newBottom >= Map9Properties.slantRectStartingPoints[x][1] && newBottom <= Map9Properties.slantRectEndingPoints[x][1]);
            if ((collidingLeft || collidingRight) && (collidingTop || collidingBottom)) {
                if (newTop <= Map9Properties.slantPoints[x][0][1] && newBottom >= Map9Properties.slantPoints[x][0][1] && newRight < Map9Properties.slantPoints[x][1][0]) {
                    newRight = Map9Properties.slantPoints[x][0][0] - 1;
                    newLeft = newRight - width;
                    continue;
                }

                if (newTop <= Map9Properties.slantPoints[x][2][1] && newBottom >= Map9Properties.slantPoints[x][2][1] && newLeft > Map9Properties.slantPoints[x][1][0]) {
                    newLeft = Map9Properties.slantPoints[x][2][0] + 1;
                    newRight = newLeft + width;
                    continue;
                }
                if (newLeft <= Map9Properties.slantPoints[x][1][0] && newRight >= Map9Properties.slantPoints[x][1][0] && newBottom < Map9Properties.slantPoints[x][2][1]) {
                    newBottom = Map9Properties.slantPoints[x][1][1] - 1;
                    newTop = newBottom - height;
                    onSurface = true;
                    enemy.gravityJumpTimeReset();
                    continue;
                }
                if (newLeft <= Map9Properties.slantPoints[x][3][0] && newRight >= Map9Properties.slantPoints[x][3][0] && newTop > Map9Properties.slantPoints[x][2][1]) {
                    newTop = (float) Map9Properties.slantPoints[x][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newBottom = newTop + height;
                    continue;
                }
                // This is the edge from corner 0 to corner 1, tested with the bottom-right point.
                // Cross-multiplying avoids a division. With p0 = (0,100), p1 = (100,0) and
                // newRight = 40, any newBottom >= 60 snaps to 60.
                if (newRight >= Map9Properties.slantPoints[x][0][0] && newRight <= Map9Properties.slantPoints[x][1][0] && newBottom <= Map9Properties.slantPoints[x][0][1] && newBottom >= Map9Properties.slantPoints[x][1][1]) {
                    if ((newBottom - Map9Properties.slantPoints[x][0][1]) * (Map9Properties.slantPoints[x][1][0] - Map9Properties.slantPoints[x][0][0]) >= (Map9Properties.slantPoints[x][1][1] - Map9Properties.slantPoints[x][0][1]) * (newRight - Map9Properties.slantPoints[x][0][0])) {
                        newBottom = Map9Properties.slantPoints[x][0][1] + ((Map9Properties.slantPoints[x][1][1] - Map9Properties.slantPoints[x][0][1]) * (newRight - Map9Properties.slantPoints[x][0][0])) / (Map9Properties.slantPoints[x][1][0] - Map9Properties.slantPoints[x][0][0]);
                        newTop = newBottom - height;

                        onSurface = true;

                        enemy.gravityJumpTimeReset();
                        newLeft = newRight - width;
                        continue;
                    }
                }
                // This is the edge from corner 1 to corner 2, tested with the bottom-left point in
                // the same way as the other upper edge.
                if (newLeft >= Map9Properties.slantPoints[x][1][0] && newLeft <= Map9Properties.slantPoints[x][2][0] && newBottom <= Map9Properties.slantPoints[x][2][1] && newBottom >= Map9Properties.slantPoints[x][1][1]) {
                    if ((newBottom - Map9Properties.slantPoints[x][1][1]) * (Map9Properties.slantPoints[x][2][0] - Map9Properties.slantPoints[x][1][0]) >= (Map9Properties.slantPoints[x][2][1] - Map9Properties.slantPoints[x][1][1]) * (newLeft - Map9Properties.slantPoints[x][1][0])) {
                        newBottom = Map9Properties.slantPoints[x][1][1] + ((Map9Properties.slantPoints[x][2][1] - Map9Properties.slantPoints[x][1][1]) * (newLeft - Map9Properties.slantPoints[x][1][0])) / (Map9Properties.slantPoints[x][2][0] - Map9Properties.slantPoints[x][1][0]);

                        onSurface = true;
                        enemy.gravityJumpTimeReset();
                        newTop = newBottom - height;
                        newRight = newLeft + width;
                        continue;
                    }
                }
                // Lower edges push the enemy's top corner back out of the edge line. They never
                // set onSurface and never reset the jump time.
                if (newLeft >= Map9Properties.slantPoints[x][3][0] && newLeft <= Map9Properties.slantPoints[x][2][0] && newTop <= Map9Properties.slantPoints[x][3][1] && newTop >= Map9Properties.slantPoints[x][2][1]) {
                    if ((newTop - Map9Properties.slantPoints[x][2][1]) * (Map9Properties.slantPoints[x][3][0] - Map9Properties.slantPoints[x][2][0]) >= (Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][2][1]) * (newLeft - Map9Properties.slantPoints[x][2][0])) {
                        float rectLine1 = Map9Properties.slantPoints[x][2][0] * Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][3][0] * Map9Properties.slantPoints[x][2][1];
                        float rectLine2 = Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][2][1];
                        float rectLine3 = Map9Properties.slantPoints[x][3][0] - Map9Properties.slantPoints[x][2][0];

                        float intersectX2 = (rectLine2 * newTop * rectLine2 + rectLine2 * newLeft * rectLine3 - rectLine1 * rectLine3) / (rectLine2 * rectLine2 + rectLine3 * rectLine3);
                        float intersectY2 = (rectLine2 * newTop + rectLine3 * newLeft - rectLine2 * intersectX2) / rectLine3;


                        newLeft = intersectY2 + 1;
                        newTop = intersectX2 + 1;
                        newRight = newLeft + width;
                        newBottom = newTop + height;
                        continue;
                    }
                }
                if (newRight >= Map9Properties.slantPoints[x][0][0] && newRight <= Map9Properties.slantPoints[x][3][0] && newTop <= Map9Properties.slantPoints[x][3][1] && newTop >= Map9Properties.slantPoints[x][0][1]) {
                    if ((newTop - Map9Properties.slantPoints[x][3][1]) * (Map9Properties.slantPoints[x][0][0] - Map9Properties.slantPoints[x][3][0]) >= (Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][3][1]) * (newRight - Map9Properties.slantPoints[x][3][0])) {
                        float rectLine1 = Map9Properties.slantPoints[x][3][0] * Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][0][0] * Map9Properties.slantPoints[x][3][1];
                        float rectLine2 = Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][3][1];
                        float rectLine3 = Map9Properties.slantPoints[x][0][0] - Map9Properties.slantPoints[x][3][0];

                        float intersectX2 = (rectLine2 * newTop * rectLine2 + rectLine2 * newRight * rectLine3 - rectLine1 * rectLine3) / (rectLine2 * rectLine2 + rectLine3 * rectLine3);
                        float intersectY2 = (rectLine2 * newTop + rectLine3 * newRight - rectLine2 * intersectX2) / rectLine3;


                        newRight = intersectY2 - 1;
                        newTop = intersectX2 + 1;
                        newLeft = newRight - width;
                        newBottom = newTop + height;
                        continue;
                    }
                }
            }
        }

        // Only position and the surface flag are written back. DIRECTION_Y keeps its total so the
        // next step stays relative to it.
        enemy.POSITION_X = newLeft;
        enemy.POSITION_Y = newTop;
        enemy.isOnSurface = onSurface;
    }

    @Override
    public int getType() {
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    @Override
    public int getMapHeight() {
        // The map size is fixed whatever mapType is.
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }
}
