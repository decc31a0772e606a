package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;

/**
 * Resolves an enemy's movement against this map's axis-aligned rectangles (Map3Properties.rect*)
 * and four-point slanted shapes (Map3Properties.slant*). Positive y points down, so gravity adds
 * to y.
 */
public class MapClassic3 extends Maps
{
    public float GRAVITY_Y = 1;
    public float MAX_VELOCITY = 50;
    MainActivity mainActivity;
    int mapType;
    /**
     * rectLength and slantLength bound every loop below and must not exceed the lengths of the
     * matching Map3Properties arrays.
     */
    private final int rectLength;
    private final int slantLength;

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long time_elapsed;
        if(enemy.isOnSurface)
        {
            enemy.lastTime = System.currentTimeMillis();
            time_elapsed = 0;
        }
        else
            time_elapsed = System.currentTimeMillis() - enemy.lastTime;
        double time_elapsedD = time_elapsed;
        // Time is counted in 33 ms ticks, so 66 ms since lastTime gives time = 2.0. An enemy on a
        // surface restarts the clock and gets 0.
        double time = (time_elapsedD / 33.0);
        float playerWidth = enemy.getWidth();
        float playerHeight = enemy.getHeight();
        boolean onSurface = false;

        // A jump that starts while standing would otherwise get time 0 and not move, so one tick
        // is forced.
        if( time == 0 && enemy.VELOCITY_Y != 0.0f )
            time = 1.0;
        //corners before the move
        float oldAx = enemy.POSITION_X;
        float oldAy = enemy.POSITION_Y;
        float oldBx = oldAx+playerWidth;
        float oldCy = oldAy+playerHeight;

        float oldDelta_y = enemy.DIRECTION_Y;

        /*x = 0.5*a*t^2 + v0*t;*/
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * time + GRAVITY_Y * 0.5 * time * time);
        // The per-call step is the change in that total since the previous call.
        float delta_y = enemy.DIRECTION_Y - oldDelta_y;

        //change of y, capped at MAX_VELOCITY
        if(delta_y == 0)
            delta_y = 2*GRAVITY_Y;
        else if(delta_y > MAX_VELOCITY)
            delta_y = MAX_VELOCITY;

        //corners after the move; DIRECTION_Y is for jumping and DIRECTION_X is enemy movement
        float ax = (int) enemy.DIRECTION_X + oldAx;
        float ay = oldAy + delta_y;
        float bx = ax + playerWidth;
        float cy = ay + playerHeight;

        // Horizontal blocking tests the old vertical span (oldAy..oldCy), so it runs before the
        // vertical move. The vertical pass then uses the clamped ax.
        if (enemy.DIRECTION_X > 0)
        {
            int wallOfRight;
            boolean isMoveAround;
            for (int i = 0; i < rectLength; i++)
            {
                // The two tests together catch any vertical overlap. The first is true when a
                // rectangle's span holds the enemy's top or bottom. The second is true when the
                // enemy's span holds a rectangle edge.
                if ((Map3Properties.rectStartingPoints[i][1] <= oldAy && Map3Properties.rectEndingPoints[i][1] >= oldAy) ||
                        (Map3Properties.rectStartingPoints[i][1] <= oldCy && Map3Properties.rectEndingPoints[i][1] >= oldCy))
                    wallOfRight = 1;
                else
                    wallOfRight = 0;
                if ((oldAy <= Map3Properties.rectStartingPoints[i][1] && oldCy >= Map3Properties.rectStartingPoints[i][1]) ||
                        (oldAy <= Map3Properties.rectEndingPoints[i][1] &&	oldCy >= Map3Properties.rectEndingPoints[i][1]))
                    isMoveAround = true;
                else
                    isMoveAround = false;
                if ((wallOfRight == 1 || isMoveAround))
                    if(Map3Properties.rectStartingPoints[i][0] >= oldBx  && Map3Properties.rectStartingPoints[i][0] <= bx)
                    {
                        bx = Map3Properties.rectStartingPoints[i][0]- 1.0f;
                        ax = bx - playerWidth;
                    }
            }
        }
        else if (enemy.DIRECTION_X < 0)
        {
            int wallOfleft;
            boolean isMoveAround;
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectEndingPoints[i][1] >= oldAy && Map3Properties.rectStartingPoints[i][1] <= oldAy) ||
                        (Map3Properties.rectEndingPoints[i][1] >= oldCy && Map3Properties.rectStartingPoints[i][1] <= oldCy))
                    wallOfleft = 1;
                else
                    wallOfleft = 0;
                if ((oldCy >= Map3Properties.rectEndingPoints[i][1] && oldAy <= Map3Properties.rectEndingPoints[i][1]) ||
                        (oldCy >= Map3Properties.rectStartingPoints[i][1] && oldAy <= Map3Properties.rectStartingPoints[i][1]))
                    isMoveAround = true;
                else
                    isMoveAround = false;
                if ((wallOfleft == 1 || isMoveAround))
                    if ((Map3Properties.rectEndingPoints[i][0] <= oldAx && Map3Properties.rectEndingPoints[i][0] >= ax))
                    {
                        ax = Map3Properties.rectEndingPoints[i][0] + 1.0f;
                        bx = ax + playerWidth;
                    }
            }
        }
        // This uses the x already clamped by the horizontal pass.
        float rightX = ax + playerWidth;
        int wallOfBottom;
        boolean moveAround;
        if (delta_y > 0)
        {
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectStartingPoints[i][0] <= ax && Map3Properties.rectEndingPoints[i][0] >= ax) ||
                        (Map3Properties.rectStartingPoints[i][0] <= rightX && Map3Properties.rectEndingPoints[i][0] >= rightX))
                    wallOfBottom = 1;
                else
                    wallOfBottom = 0;
                if ((ax <= Map3Properties.rectStartingPoints[i][0] && rightX >= Map3Properties.rectStartingPoints[i][0]) ||
                        (ax <= Map3Properties.rectEndingPoints[i][0] &&	rightX >= Map3Properties.rectEndingPoints[i][0]))
                    moveAround = true;
                else
                    moveAround = false;

                if ((wallOfBottom == 1 || moveAround)) {
                    // Landing happens only when the top face lies between the old and new bottom,
                    // so a move that starts inside a rectangle is not pushed out.
                    if(Map3Properties.rectStartingPoints[i][1] >= oldCy && Map3Properties.rectStartingPoints[i][1] <= cy)
                    {
                        cy = Map3Properties.rectStartingPoints[i][1] - 1.0f;
                        ay = cy - playerHeight;
                        enemy.gravityJumpTimeReset();
                        onSurface = true;
                    }
                }
            }
        }
        else if (delta_y < 0)
        {
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectEndingPoints[i][0] >= ax && Map3Properties.rectStartingPoints[i][0] <= ax) ||
                        (Map3Properties.rectEndingPoints[i][0] >= rightX && Map3Properties.rectStartingPoints[i][0] <= rightX))
                    wallOfBottom = 1;
                else
                    wallOfBottom = 0;

                if ((ax <= Map3Properties.rectEndingPoints[i][0] && rightX >= Map3Properties.rectEndingPoints[i][0]) ||
                        (rightX >= Map3Properties.rectStartingPoints[i][0] && ax <= Map3Properties.rectStartingPoints[i][0]))
                    moveAround = true;
                else
                    moveAround = false;

                if ((wallOfBottom == 1 || moveAround)) {
                    // A ceiling hit resets the jump clock but does not set onSurface.
                    if (Map3Properties.rectEndingPoints[i][1] <= oldAy && Map3Properties.rectEndingPoints[i][1] >= ay)
                    {

                        ay = Map3Properties.rectEndingPoints[i][1] + 1.0f;
                        enemy.gravityJumpTimeReset();
                        cy = ay + playerHeight;

                    }
                }
            }
        }
        // Slanted shapes are handled after rectangles and may override their result. Point 1 acts
        // as the top contact, point 3 as the bottom contact, and points 0 and 2 as the side
        // contacts.
        for (int i = 0; i < slantLength; i++)
        {
            boolean x1 = false;
            boolean x2 = false;
            boolean y1 = false;
            boolean y2 = false;
            //get the information that is the point is in the rectangle or not
            if (ax >= Map3Properties.slantRectStartingPoints[i][0] && ax <= Map3Properties.slantRectEndingPoints[i][0])
                x1 = true;
            if (bx >= Map3Properties.slantRectStartingPoints[i][0] && bx <= Map3Properties.slantRectEndingPoints[i][0])
                x2 = true;
            if (ay >= Map3Properties.slantRectStartingPoints[i][1] && ay <= Map3Properties.slantRectEndingPoints[i][1])
                y1 = true;
            if (cy >= Map3Properties.slantRectStartingPoints[i][1] && cy <= Map3Properties.slantRectEndingPoints[i][1])
                y2 = true;

            // A shape is skipped unless some corner x and some corner y fall inside its bounding
            // box. Only corners are tested, not full overlap.
            if ((!x1 && !x2) || (!y1 && !y2))
                continue;

            if (ay <= Map3Properties.slantPoints[i][0][1] && cy >= Map3Properties.slantPoints[i][0][1] && bx < Map3Properties.slantPoints[i][1][0])
            {
                bx = Map3Properties.slantPoints[i][0][0]  - 1.0f;
                ax = bx - playerWidth;
            }
            else
            if (ay <= Map3Properties.slantPoints[i][2][1] && cy >= Map3Properties.slantPoints[i][2][1] && ax > Map3Properties.slantPoints[i][1][0])
            {
                ax = Map3Properties.slantPoints[i][2][0]  + 1.0f;
                bx = ax + playerWidth;
            }
            else
            if (ax <= Map3Properties.slantPoints[i][1][0] && bx >= Map3Properties.slantPoints[i][1][0] && cy < Map3Properties.slantPoints[i][2][1])
            {
                cy = Map3Properties.slantPoints[i][1][1]  - 1.0f;
                ay = cy - playerHeight;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }
            else
            if (ax <= Map3Properties.slantPoints[i][3][0] && bx >= Map3Properties.slantPoints[i][3][0] && ay > Map3Properties.slantPoints[i][2][1])
            {
                ay = Map3Properties.slantPoints[i][3][1]  + 1.0f;
                enemy.gravityJumpTimeReset();
                cy = ay + playerHeight;
            }
            else
            if (bx >= Map3Properties.slantPoints[i][0][0] && bx <= Map3Properties.slantPoints[i][1][0] && cy <= Map3Properties.slantPoints[i][0][1] && cy >= Map3Properties.slantPoints[i][1][1] && (cy - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (bx - Map3Properties.slantPoints[i][0][0]))
            {
                // The bottom is snapped to the edge's y at bx. With point 0 = (0,100), point 1 =
                // (100,0) and bx = 40, cy = 100 - 100·40/100 = 60. Points 0 and 1 need different
                // x.
                cy = (Map3Properties.slantPoints[i][0][1]) + ((Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (bx - Map3Properties.slantPoints[i][0][0]) / (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]));
                ay = cy - playerHeight;
                enemy.gravityJumpTimeReset();
                ax = bx - playerWidth;
                onSurface = true;
            }
            else
            if (ax >= Map3Properties.slantPoints[i][1][0] && ax <= Map3Properties.slantPoints[i][2][0] && cy <= Map3Properties.slantPoints[i][2][1] && cy >= Map3Properties.slantPoints[i][1][1] && (cy - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (ax - Map3Properties.slantPoints[i][1][0]))
            {
                cy = (Map3Properties.slantPoints[i][1][1]) + ((Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (ax - Map3Properties.slantPoints[i][1][0]) / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]));
                enemy.gravityJumpTimeReset();
                ay = cy - playerHeight;
                bx = ax + playerWidth;
                onSurface = true;
            }
            else
            if (ax >= Map3Properties.slantPoints[i][3][0] && ax <= Map3Properties.slantPoints[i][2][0] && ay <= Map3Properties.slantPoints[i][3][1] && ay >= Map3Properties.slantPoints[i][2][1] && (ay - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (ax - Map3Properties.slantPoints[i][2][0]))
            {
                // project the corner back onto the slanted edge
                float A = ((Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1]) - (Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1]));
                float B = ((Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]));
                float C = ((Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]));
                float yB = ay * B;
                // The edge through points 2 and 3 is B·x − C·y = A. tanBeta is the y of the
                // perpendicular foot from (ax, ay) onto that edge.
                float tanBeta =((yB * B) + (ax * B * C)- (A * C))/((B * B) + (C * C));
                // This is the x of that foot, which needs C ≠ 0 (points 2 and 3 with different x).
                // The corner is then moved 1 unit off the edge, and no landing is recorded.
                ax =   (yB + (ax * C) - (B * tanBeta)) /C;
                ay = tanBeta;
                ay += 1.0f;
                ax += 1.0f;
                bx = ax + playerWidth;
                cy = ay + playerHeight;
            }
            else
            if (bx >= Map3Properties.slantPoints[i][0][0] && bx <= Map3Properties.slantPoints[i][3][0] && ay <= Map3Properties.slantPoints[i][3][1] && ay >= Map3Properties.slantPoints[i][0][1] && (ay - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (bx - Map3Properties.slantPoints[i][3][0]))
            {
                // project the corner back onto the slanted edge
                float A =((Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1]) - (Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1]));
                float B =(Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]);
                float C =(Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]);
                float yB = ay * B;
                // This is the same projection for the top-right corner onto edge 3→0. It is nudged
                // 1 down and 1 left.
                float tanBeta = ((yB * B) + (bx * B * C)- (A * C))/((B * B) + (C * C));
                bx =   (yB + (bx * C) - (B * tanBeta)) /C;
                ay = tanBeta;
                ay += 1.0f;
                bx += -1.0f;
                ax = bx - playerWidth;

                cy = ay + playerHeight;
            }
        }

        // Only the top-left corner is stored, and bx and cy are rebuilt from the enemy's size.
        enemy.POSITION_X = ax;
        enemy.POSITION_Y = ay;

        // On the next call, true restarts lastTime and zeroes the fall time.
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
        // Map size is fixed in world units.
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }
}
