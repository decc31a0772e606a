package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;

public class MapClassic7 extends Maps {

    private final int rectLength;
    private final int slantLength;
    int mapType;
    public float GRAVITY_Y = 0.5f;
    public float MAX_VELOCITY = 50f;
    MainActivity mainActivity;

    @Override
    public int getMapWidth() {
        return 7000;
    }

    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Moves an enemy one step under gravity and clamps it against the map's rectangles, then its
     * slanted shapes. Horizontal is resolved before vertical, and each pass uses the already
     * corrected values. Points are [x, y] with y growing downward. A rectangle's starting point is
     * its top-left corner and its ending point is its bottom-right corner.
     */
    @Override
    public void correctEnemyPosition(Enemy enemies) {

        long time;
        // While grounded, the fall clock restarts on every call, so a fall starts from zero
        // elapsed time.
        if (enemies.isOnSurface) {
            enemies.lastTime = System.currentTimeMillis();
            time = 0;
        } else {
            time = System.currentTimeMillis() - enemies.lastTime;
        }

        // Elapsed time in 33 ms frames, so 99 ms gives 3.0.
        double timeGone = (double) time / (double) 33;
        float width = enemies.getWidth();
        float height = enemies.getHeight();
        // Forces one frame of motion so a jump moves on the call that starts it.
        if (timeGone == 0 && enemies.VELOCITY_Y != 0)
            timeGone = 1;

        float positionX = enemies.POSITION_X;
        float positionY = enemies.POSITION_Y;
        float positionXR = positionX + width;
        float positionYD = positionY + height;
        float velocityY = enemies.DIRECTION_Y;


        // DIRECTION_Y holds the total vertical displacement since lastTime, v*t + g*t²/2,
        // truncated to int. With VELOCITY_Y 0 and timeGone 4 this is 0.5*0.5*16 = 4.
        enemies.DIRECTION_Y = (int) (enemies.VELOCITY_Y * timeGone + GRAVITY_Y * 0.5f * timeGone * timeGone);

        // This call's step is how much that total changed since the previous call.
        float newVelocityY = enemies.DIRECTION_Y - velocityY;

        // An unchanged total, as when resting with zero VELOCITY_Y, still gives a 1-pixel downward
        // probe (2 * 0.5), so the floor keeps being found. Only downward steps are capped.
        if (newVelocityY == 0f)
            newVelocityY = 2 * GRAVITY_Y;
        else if (newVelocityY > MAX_VELOCITY)
            newVelocityY = MAX_VELOCITY;


        // Truncated toward zero, so a horizontal speed below 1 moves nothing.
        int directionX = (int) enemies.DIRECTION_X;

        float nX = positionX + directionX;
        float nY = positionY + newVelocityY;
        float nXR = nX + width;
        float nYD = nY + height;


        if (enemies.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Uses the current vertical span, and touching edges count as overlap. It is true
                // if either an enemy edge lies in the rectangle's span or a rectangle edge lies in
                // the enemy's span.
                boolean a = (Map7Properties.rectStartingPoints[i][1] <= positionY && Map7Properties.rectEndingPoints[i][1] >= positionY) || (Map7Properties.rectStartingPoints[i][1] <= positionYD && Map7Properties.rectEndingPoints[i][1] >= positionYD);
                boolean b = (positionY <= Map7Properties.rectStartingPoints[i][1] && positionYD >= Map7Properties.rectStartingPoints[i][1]) || (positionY <= Map7Properties.rectEndingPoints[i][1] && positionYD >= Map7Properties.rectEndingPoints[i][1]);
                if (a || b) {
                    // A wall is hit when its left edge is crossed by this step. Because nXR
                    // shrinks on each hit, the nearest wall wins regardless of array order.
                    if (Map7Properties.rectStartingPoints[i][0] >= positionXR && Map7Properties.rectStartingPoints[i][0] <= nXR) {
                        // The 1-pixel gap keeps the inclusive overlap tests in the vertical pass
                        // from treating this wall as underfoot.
                        nXR = Map7Properties.rectStartingPoints[i][0] - 1;
                        nX = nXR - width;
                    }
                }
            }
        } else if (enemies.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectEndingPoints[i][1] >= positionY && Map7Properties.rectStartingPoints[i][1] <= positionY) || (Map7Properties.rectEndingPoints[i][1] >= positionYD && Map7Properties.rectStartingPoints[i][1] <= positionYD);
                boolean b = (positionYD >= Map7Properties.rectEndingPoints[i][1] && positionY <= Map7Properties.rectEndingPoints[i][1]) || (positionYD >= Map7Properties.rectStartingPoints[i][1] && positionY <= Map7Properties.rectStartingPoints[i][1]);
                if (a || b) {
                    if (Map7Properties.rectEndingPoints[i][0] <= positionX && Map7Properties.rectEndingPoints[i][0] >= nX) {
                        nX = Map7Properties.rectEndingPoints[i][0] + 1;
                        nXR = nX + width;
                    }
                }
            }
        }

        boolean onSurface = false;

        if (newVelocityY > 0) {

            for (int i = 0; i < rectLength; i++) {
                // Uses the corrected nX/nXR, so a wall just clamped against is not landed on.
                boolean a = (Map7Properties.rectStartingPoints[i][0] <= nX && Map7Properties.rectEndingPoints[i][0] >= nX) || (Map7Properties.rectStartingPoints[i][0] <= nXR && Map7Properties.rectEndingPoints[i][0] >= nXR);
                boolean b = (nX <= Map7Properties.rectStartingPoints[i][0] && nXR >= Map7Properties.rectStartingPoints[i][0]) || (nX <= Map7Properties.rectEndingPoints[i][0] && nXR >= Map7Properties.rectEndingPoints[i][0]);
                if (a || b) {
                    if (Map7Properties.rectStartingPoints[i][1] >= positionYD && Map7Properties.rectStartingPoints[i][1] <= nYD) {
                        // Resting 1 pixel above the top lets the next 1-pixel probe reach the top
                        // again and keep onSurface set. It also keeps the floor out of the next
                        // call's wall checks.
                        nYD = Map7Properties.rectStartingPoints[i][1] - 1;
                        nY = nYD - height;
                        enemies.gravityJumpTimeReset();
                        onSurface = true;
                    }
                }
            }
        } else if (newVelocityY < 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectEndingPoints[i][0] >= nX && Map7Properties.rectStartingPoints[i][0] <= nX) || (Map7Properties.rectEndingPoints[i][0] >= nXR && Map7Properties.rectStartingPoints[i][0] <= nXR);
                boolean b = (nX <= Map7Properties.rectEndingPoints[i][0] && nXR >= Map7Properties.rectEndingPoints[i][0]) || (nXR >= Map7Properties.rectStartingPoints[i][0] && nX <= Map7Properties.rectStartingPoints[i][0]);
                if (a || b) {
                    // Ceiling hit: the jump time is reset but onSurface stays false.
                    if (Map7Properties.rectEndingPoints[i][1] <= positionY && Map7Properties.rectEndingPoints[i][1] >= nY) {
                        nY = Map7Properties.rectEndingPoints[i][1] + 1;
                        nYD = nY + height;
                        enemies.gravityJumpTimeReset();
                    }
                }
            }
        }


        // Vertex 0 is the leftmost, 1 the top, 2 the rightmost and 3 the bottom. Only the first
        // matching case applies per slant, and vertex cases are checked before edge cases.
        for (int i = 0; i < slantLength; i++) {

            boolean a = nX >= Map7Properties.slantRectStartingPoints[i][0] && nX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean b = nXR >= Map7Properties.slantRectStartingPoints[i][0] && nXR <= Map7Properties.slantRectEndingPoints[i][0];
            boolean c = nY >= Map7Properties.slantRectStartingPoints[i][1] && nY <= Map7Properties.slantRectEndingPoints[i][1];
            boolean d = nYD >= Map7Properties.slantRectStartingPoints[i][1] && nYD <= Map7Properties.slantRectEndingPoints[i][1];

            if ((a || b) && (c || d)) {

                // The enemy spans the left vertex's height and is left of the top vertex, so it is
                // blocked left of the left vertex.
                if (nY <= Map7Properties.slantPoints[i][0][1] && nYD >= Map7Properties.slantPoints[i][0][1] && nXR < Map7Properties.slantPoints[i][1][0]) {
                    nXR = Map7Properties.slantPoints[i][0][0] - 1;
                    nX = nXR - width;
                } else if (nY <= Map7Properties.slantPoints[i][2][1] && nYD >= Map7Properties.slantPoints[i][2][1] && nX > Map7Properties.slantPoints[i][1][0]) {
                    // The mirror case: the right vertex blocks the enemy from the right.
                    nX = Map7Properties.slantPoints[i][2][0] + 1;
                    nXR = nX + width;
                } else if (nX <= Map7Properties.slantPoints[i][1][0] && nXR >= Map7Properties.slantPoints[i][1][0] && nYD < Map7Properties.slantPoints[i][2][1]) {
                    // The enemy straddles the top vertex above the right vertex's height, so it
                    // stands on the apex.
                    nYD = Map7Properties.slantPoints[i][1][1] - 1;
                    nY = nYD - height;
                    enemies.gravityJumpTimeReset();
                    onSurface = true;
                } else if (nX <= Map7Properties.slantPoints[i][3][0] && nXR >= Map7Properties.slantPoints[i][3][0] && nY > Map7Properties.slantPoints[i][2][1]) {
                    // The enemy straddles the bottom vertex from below, so it is pushed under it.
                    nY = Map7Properties.slantPoints[i][3][1] + 1;
                    nYD = nY + height;
                    enemies.gravityJumpTimeReset();
                } else if (nXR >= Map7Properties.slantPoints[i][0][0] && nXR <= Map7Properties.slantPoints[i][1][0] && nYD <= Map7Properties.slantPoints[i][0][1] && nYD >= Map7Properties.slantPoints[i][1][1]
                        && (nYD - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nXR - Map7Properties.slantPoints[i][0][0])) {
                    // The bottom-right corner is on or below the upper-left edge; the test is
                    // cross-multiplied to avoid a division. With [0]=(100,500), [1]=(300,300) and
                    // nXR=200, this gives nYD = 500 - 200*100/200 = 400.
                    nYD = Map7Properties.slantPoints[i][0][1] + (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nXR - Map7Properties.slantPoints[i][0][0]) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                    nY = nYD - height;
                    enemies.gravityJumpTimeReset();
                    onSurface = true;
                    nX = nXR - width;
                } else if (nX >= Map7Properties.slantPoints[i][1][0] && nX <= Map7Properties.slantPoints[i][2][0] && nYD <= Map7Properties.slantPoints[i][2][1] && nYD >= Map7Properties.slantPoints[i][1][1]
                        && (nYD - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nX - Map7Properties.slantPoints[i][1][0])) {
                    // The mirror case: the bottom-left corner is snapped onto the upper-right
                    // edge.
                    nYD = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                    enemies.gravityJumpTimeReset();
                    nY = nYD - height;
                    nXR = nX + width;
                    onSurface = true;
                } else if (nX >= Map7Properties.slantPoints[i][3][0] && nX <= Map7Properties.slantPoints[i][2][0] && nY <= Map7Properties.slantPoints[i][3][1] && nY >= Map7Properties.slantPoints[i][2][1]
                        && (nY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (nX - Map7Properties.slantPoints[i][2][0])) {
                    // push the top-left corner out onto the lower-right edge (foot of the perpendicular)
                    float b1 = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                    // Vertices 2 and 3 must differ in x, because b2 divides below.
                    float a1 = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                    float b2 = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                    float Y = (nY * a1 * a1 + nX * a1 * b2 - b1 * b2) / (a1 * a1 + b2 * b2);
                    nX = (nY * a1 + nX * b2 - a1 * Y) / b2 + 1;
                    nY = Y + 1;
                    nXR = nX + width;
                    nYD = nY + height;
                } else if (nXR >= Map7Properties.slantPoints[i][0][0] && nXR <= Map7Properties.slantPoints[i][3][0] && nY <= Map7Properties.slantPoints[i][3][1] && nY >= Map7Properties.slantPoints[i][0][1]
                        && (nY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (nXR - Map7Properties.slantPoints[i][3][0])) {
                    // push the top-right corner out onto the lower-left edge (foot of the perpendicular)
                    float b1 = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                    // Vertices 3 and 0 must differ in x, because b2 divides below.
                    float a1 = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                    float b2 = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                    float Y = (nY * a1 * a1 + nXR * a1 * b2 - b1 * b2) / (a1 * a1 + b2 * b2);
                    nXR = (nY * a1 + nXR * b2 - a1 * Y) / b2 - 1;
                    nY = Y + 1;
                    nX = nXR - width;
                    nYD = nY + height;
                }
            }
        }

        // Only the position and the grounded flag are written back.
        enemies.POSITION_X = nX;
        enemies.POSITION_Y = nY;
        enemies.isOnSurface = onSurface;
    }

    @Override
    public int getType() {
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

}
