package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;

public class MapClassic10 extends Maps
{
    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y = 0;
    public float MAX_VELOCITY = 50;
    MainActivity mainActivity;
    int mapType;
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        // Elapsed time in 33 ms units, so 66 ms in the air gives 2. It is zero while on a surface.
        double timeFactor = (enemy.isOnSurface ? 0 : System.currentTimeMillis() - enemy.lastTime) / 33.0;
        if(enemy.isOnSurface)
        {
            // Keeping lastTime current while grounded makes airborne time count from the last
            // frame on a surface.
            enemy.lastTime = System.currentTimeMillis();
        }
        final float widthEnemy = enemy.getWidth();
        final float heightEnemy = enemy.getHeight();
        // A grounded enemy with vertical velocity, starting a jump, still moves one time unit.
        if(timeFactor == 0 && enemy.VELOCITY_Y != 0)
            timeFactor = 1;
        boolean onSurface = false;
        float yDirection;
        float xDirection;
        float newX = enemy.POSITION_X;
        float newY = enemy.POSITION_Y;
        final float oldY = enemy.POSITION_Y;
        final float oldX = enemy.POSITION_X;
        final float oldMaxY = oldY + heightEnemy;
        final float previousDirectionY = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total vertical displacement since lastTime, v*t + g*t*t/2,
        // truncated to int. yDirection is only this frame's share. With v=-20 and g=2, t=1 gives
        // -19 and t=2 gives -36, so the second step moves -17.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * timeFactor + GRAVITY_Y * 0.5 * timeFactor * timeFactor);
        yDirection = enemy.DIRECTION_Y - previousDirectionY;
        // With no vertical change the enemy is still pushed down by twice the gravity, so the
        // floor test can run. Only downward speed is capped.
        if(yDirection == 0)
            yDirection = 2 * GRAVITY_Y;
        else if((yDirection > MAX_VELOCITY))
            yDirection = MAX_VELOCITY;
        xDirection = enemy.DIRECTION_X;
        newX += (int) xDirection;
        newY += yDirection;
        float max = newY + heightEnemy;
        float maxX = newX + widthEnemy;
        // Horizontal resolution uses the old vertical span and runs first, so the vertical pass
        // tests against the corrected x.
        if(xDirection > 0) {

            for (int i = 0; i < rectLength; i++) {
                // The spans overlap if either enemy edge lies inside the rect or either rect edge
                // lies inside the enemy.
                boolean condY1 = (Map10Properties.rectStartingPoints[i][1] <= oldY && oldY <= Map10Properties.rectEndingPoints[i][1]) || (Map10Properties.rectStartingPoints[i][1] <= oldMaxY && oldMaxY <= Map10Properties.rectEndingPoints[i][1]);
                boolean condY2 = (oldY <= Map10Properties.rectStartingPoints[i][1] && oldMaxY >= Map10Properties.rectStartingPoints[i][1]) || (oldY <= Map10Properties.rectEndingPoints[i][1] && oldMaxY >= Map10Properties.rectEndingPoints[i][1]);

                // The wall edge must lie between the old and new right side, and the enemy stops
                // one pixel before it. maxX shrinks with each hit, so the nearest wall wins
                // whatever the rect order.
                if ((condY1 || condY2) && oldX + widthEnemy <= Map10Properties.rectStartingPoints[i][0] && Map10Properties.rectStartingPoints[i][0] <= maxX) {
                    maxX = Map10Properties.rectStartingPoints[i][0] - 1;
                    newX = maxX - widthEnemy;
                }
            }
        }
        else if(xDirection < 0)
        {
            for(int i = 0; i < rectLength; i++)
            {
                boolean condY1 = (Map10Properties.rectEndingPoints[i][1] >= oldY && oldY >= Map10Properties.rectStartingPoints[i][1]) || (Map10Properties.rectEndingPoints[i][1] >= oldMaxY && oldMaxY >= Map10Properties.rectStartingPoints[i][1]);
                boolean condY2 = (oldMaxY >= Map10Properties.rectEndingPoints[i][1] && oldY <= Map10Properties.rectEndingPoints[i][1]) || (oldMaxY >= Map10Properties.rectStartingPoints[i][1] && oldY <= Map10Properties.rectStartingPoints[i][1]);

                // Mirror of the right-moving case. newX grows with each hit, so the nearest right
                // edge wins.
                if((condY1 || condY2) && oldX >= Map10Properties.rectEndingPoints[i][0] && Map10Properties.rectEndingPoints[i][0] >= newX)
                {
                    newX = Map10Properties.rectEndingPoints[i][0] + 1;
                    maxX = newX + widthEnemy;
                }
            }
        }

        final float rightX = newX + widthEnemy;
        if(yDirection > 0)
        {
            for(int i = 0; i < rectLength; i++)
            {
                boolean condX1 = (Map10Properties.rectStartingPoints[i][0] <= newX && newX <= Map10Properties.rectEndingPoints[i][0]) || (Map10Properties.rectStartingPoints[i][0] <= rightX && rightX <= Map10Properties.rectEndingPoints[i][0]);
                boolean condX2 = (newX <= Map10Properties.rectStartingPoints[i][0] && rightX >= Map10Properties.rectStartingPoints[i][0])|| (newX <= Map10Properties.rectEndingPoints[i][0] && rightX >= Map10Properties.rectEndingPoints[i][0]);

                // Y grows downward, so a landing needs the rect top between the old and new
                // bottom. Only landings set onSurface, while head hits below only reset the jump.
                if((condX1 || condX2) && oldMaxY <= Map10Properties.rectStartingPoints[i][1] && Map10Properties.rectStartingPoints[i][1] <= max)
                {

                    max = Map10Properties.rectStartingPoints[i][1]-1;
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        }
        else if(yDirection < 0)
        {
            for(int i = 0; i < rectLength; i++)
            {
                boolean condX1 = (Map10Properties.rectEndingPoints[i][0] >= newX && newX >= Map10Properties.rectStartingPoints[i][0]) || (Map10Properties.rectEndingPoints[i][0] >= rightX && rightX >= Map10Properties.rectStartingPoints[i][0]);
                boolean condX2 = (newX <= Map10Properties.rectEndingPoints[i][0] && rightX >= Map10Properties.rectEndingPoints[i][0]) || (rightX >= Map10Properties.rectStartingPoints[i][0] && newX <= Map10Properties.rectStartingPoints[i][0]);

                if((condX1 || condX2) && Map10Properties.rectEndingPoints[i][1] <= oldY && Map10Properties.rectEndingPoints[i][1] >= newY)
                {
                    newY = Map10Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    max = newY + heightEnemy;
                }
            }
        }

        // Slants run after the rect passes, so they see the already corrected position.
        for(int i = 0; i < slantLength; i++)
        {
            boolean condX1 = newX >= Map10Properties.slantRectStartingPoints[i][0] && newX <= Map10Properties.slantRectEndingPoints[i][0];
            boolean condX2 = maxX >= Map10Properties.slantRectStartingPoints[i][0] && maxX <= Map10Properties.slantRectEndingPoints[i][0];

            boolean condY1 = newY >= Map10Properties.slantRectStartingPoints[i][1] && newY <= Map10Properties.slantRectEndingPoints[i][1];
            boolean condY2 = max >= Map10Properties.slantRectStartingPoints[i][1] && max <= Map10Properties.slantRectEndingPoints[i][1];


            // A cheap bounding box overlap test comes before the per-edge tests.
            if((condX1 || condX2) && (condY1 || condY2))
            {
                // From how they are used, slantPoints[i] holds the left, top, right and bottom
                // vertices in that order. Only the first matching branch applies per shape, and
                // the straight-side cases are tried before the edge-line cases.
                if(newY <= Map10Properties.slantPoints[i][0][1] && max >= Map10Properties.slantPoints[i][0][1]&& maxX < Map10Properties.slantPoints[i][1][0])
                {
                    //hitting left side
                    maxX = Map10Properties.slantPoints[i][0][0]-1;
                    newX = maxX - widthEnemy;
                }
                else if(newY <= Map10Properties.slantPoints[i][2][1] && max >= Map10Properties.slantPoints[i][2][1] && newX > Map10Properties.slantPoints[i][1][0])
                {
                    //hitting right side
                    newX = Map10Properties.slantPoints[i][2][0] + 1;
                    maxX = newX + widthEnemy;
                }
                else if(newX <= Map10Properties.slantPoints[i][1][0] && maxX >= Map10Properties.slantPoints[i][1][0] && max < Map10Properties.slantPoints[i][2][1])
                {
                    //hitting top side
                    max = Map10Properties.slantPoints[i][1][1] - 1;
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
                else if(newX <= Map10Properties.slantPoints[i][3][0] && maxX >= Map10Properties.slantPoints[i][3][0] && newY > Map10Properties.slantPoints[i][2][1])
                {
                    //hitting bottom
                    newY = Map10Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    max = newY + heightEnemy;
                }

                //Checking intersection points for inner points
                else if(maxX >= Map10Properties.slantPoints[i][0][0] && maxX <= Map10Properties.slantPoints[i][1][0] && max <= Map10Properties.slantPoints[i][0][1] && max >= Map10Properties.slantPoints[i][1][1]
                        && (max - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (maxX - Map10Properties.slantPoints[i][0][0])) {
                    //upper left edge
                    max = Map10Properties.slantPoints[i][0][1] + ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (maxX - Map10Properties.slantPoints[i][0][0])) / (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                    // max is now the edge height under the bottom right corner. With left vertex
                    // (0,100) and top vertex (50,50), maxX=20 gives 80. The cross-product test
                    // above lets this branch run only when that corner is on or below the edge.
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                    newX = maxX - widthEnemy;
                }
                else if(newX >= Map10Properties.slantPoints[i][1][0] && newX <= Map10Properties.slantPoints[i][2][0] && max <= Map10Properties.slantPoints[i][2][1] && max >= Map10Properties.slantPoints[i][1][1]
                        && (max - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newX - Map10Properties.slantPoints[i][1][0])) {
                    //upper right edge
                    max = Map10Properties.slantPoints[i][1][1] + ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1])*(newX - Map10Properties.slantPoints[i][1][0])) / (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                    // Same for the upper right edge, measured at the bottom left corner.
                    newY = max - heightEnemy;
                    maxX = newX + widthEnemy;
                }
                else if(newX >= Map10Properties.slantPoints[i][3][0] && newX <= Map10Properties.slantPoints[i][2][0] && newY <= Map10Properties.slantPoints[i][3][1] && newY >= Map10Properties.slantPoints[i][2][1]
                        && (newY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newX - Map10Properties.slantPoints[i][2][0])) {
                    //lower right edge: push the top left corner out onto the edge
                    float c = (Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1]) - (Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1]);
                    float a = (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]);
                    float b = (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]);

                    float ya = newY * a;
                    // Moves the top left corner to the foot of the perpendicular on the edge line
                    // a*x - b*y = c, then one pixel further out. Example: edge (100,50)-(50,100)
                    // gives a=50, b=-50, c=7500, and corner (80,80) projects to (75,75), then
                    // moves to (76,76). The edge must not be vertical, because x is found by
                    // dividing by b.
                    float y1 = (ya * a + newX * a * b - c * b) / (a * a + b * b);
                    newX = (ya + newX * b - a * y1) / b + 1;
                    newY = y1 + 1;
                    maxX = newX + widthEnemy;
                    max = newY + heightEnemy;
                }
                else if(maxX >= Map10Properties.slantPoints[i][0][0] && maxX <= Map10Properties.slantPoints[i][3][0] && newY <= Map10Properties.slantPoints[i][3][1] && newY >= Map10Properties.slantPoints[i][0][1]
                        && (newY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (maxX - Map10Properties.slantPoints[i][3][0])) {
                    //lower left edge: push the top right corner out onto the edge
                    float c = (Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1]) - (Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1]);
                    float a = (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]);
                    float b = (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]);

                    float ya = newY * a;
                    // Same projection for the top right corner onto the lower left edge, stepping
                    // one pixel left instead of right.
                    float y1 = (ya * a + maxX * a * b - c * b) / (a * a + b * b);
                    maxX = (ya + maxX * b - a * y1) / b - 1;
                    newY = y1 + 1;
                    newX = maxX - widthEnemy;
                    max = newY + heightEnemy;
                }
            }

        }
        enemy.POSITION_X = newX;
        enemy.POSITION_Y = newY;
        // This stays false unless something was landed on this frame, which starts the airborne
        // timer on the next call.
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
    public float getGravity() {
        return GRAVITY_Y;
    }

    @Override
    public int getMapHeight() {
        // 3900.
        return 65 * 30 * 2;
    }

    @Override
    public int getMapWidth() {
        // 7000.
        return 70 * 50 * 2;
    }
}
