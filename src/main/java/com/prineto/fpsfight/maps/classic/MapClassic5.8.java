package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;

/**
 * Enemy physics for this map. Positive Y points down. Each rectangle is given by its top-left
 * (starting) and bottom-right (ending) corner. Each slant has a bounding box plus four corner
 * points, indexed 0 to 3.
 */
public class MapClassic5 extends Maps {
    MainActivity mainActivity;
    int mapType;
    private final int rectLength;
    private final int slantLength;

    // Physics settings
    public float GRAVITY_Y = 1, MAX_VELOCITY = 50;

    /**
     * Moves one enemy a step and then resolves collisions in a fixed order: walls first, using the
     * old vertical span; then floors and ceilings, using the corrected X; then slants, on that
     * result. Reordering these changes which obstacle wins at corners.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {

        long time;
        // A grounded enemy restarts the airborne clock, so a fall arc is measured from the last
        // frame spent on a surface.
        if (enemy.isOnSurface) {
            time = 0;
            enemy.lastTime = System.currentTimeMillis();
        }
        else {
            time = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed time is counted in ticks of 33 ms, so 99 ms gives 3 ticks.
        double timeGone = (double) time / 33;
        // A moving enemy always advances at least one step
        if (timeGone == 0 && enemy.VELOCITY_Y != 0) {
            timeGone = 1;
        }
        // Enemy properties
        float w = enemy.getWidth()
                , h = enemy.getHeight()
                , enemyPositionX = enemy.POSITION_X
                , enemyPositionY = enemy.POSITION_Y
                , botY = enemyPositionY + h
                , previousDirectionY = enemy.DIRECTION_Y
                , directionVerticalChange = (int) (enemy.VELOCITY_Y * timeGone + GRAVITY_Y * 0.5 * timeGone * timeGone)
                , changeInDirectionVertical = directionVerticalChange - previousDirectionY
                , newCenterX
                , newCenterY
                , newBotY
                , newRightX
                , currentRightX = w + enemyPositionX;

        // DIRECTION_Y stores the total drop since leaving the ground, so the per-frame step is the
        // difference from the previous total. With VELOCITY_Y = -20 and GRAVITY_Y = 1, tick 1
        // gives -19 (truncated from -19.5) and tick 2 gives -38, so the step is -19.
        enemy.DIRECTION_Y = (int) directionVerticalChange;

        // A zero step becomes a downward probe of 2 units, so a resting enemy still reaches the
        // floor test and keeps isOnSurface true.
        if(changeInDirectionVertical == 0) {
            changeInDirectionVertical = 2 * GRAVITY_Y;
        }
        else if(changeInDirectionVertical > MAX_VELOCITY) {
            // Only downward steps are capped; upward steps are not limited.
            changeInDirectionVertical = MAX_VELOCITY;
        }

        newCenterX = enemyPositionX + (int)enemy.DIRECTION_X;
        newBotY = (newCenterY = changeInDirectionVertical + enemyPositionY) + h;
        newRightX = newCenterX + w;

        if(enemy.DIRECTION_X > 0) {
            // Every rectangle is checked without breaking out of the loop. Each hit pulls
            // newRightX back, so a farther wall then fails the range test and the nearest wall
            // wins.
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                // x means an enemy edge lies inside the rectangle's vertical span, and y means a
                // rectangle edge lies inside the enemy's. Either one counts as vertical overlap.
                if((Map5Properties.rectStartingPoints[i][1] <= enemyPositionY && Map5Properties.rectEndingPoints[i][1] >= enemyPositionY)
                        || (Map5Properties.rectStartingPoints[i][1] <= botY && Map5Properties.rectEndingPoints[i][1] >= botY)) {
                    x = true;
                }
                if((enemyPositionY <= Map5Properties.rectStartingPoints[i][1] && botY >= Map5Properties.rectStartingPoints[i][1])
                        || (enemyPositionY <= Map5Properties.rectEndingPoints[i][1] && botY >= Map5Properties.rectEndingPoints[i][1])) {
                    y = true;
                }

                // Blocks only when the wall's left side lies between the current and the intended
                // right edge, and stops the enemy one unit short of it.
                if ((x || y) && (Map5Properties.rectStartingPoints[i][0] >= currentRightX && Map5Properties.rectStartingPoints[i][0] <= newRightX)) {
                    newRightX = Map5Properties.rectStartingPoints[i][0] - 1;
                    newCenterX = newRightX - w;
                }
            }
        } else if(enemy.DIRECTION_X < 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectEndingPoints[i][1] >= enemyPositionY && Map5Properties.rectStartingPoints[i][1] <= enemyPositionY)
                        || (Map5Properties.rectEndingPoints[i][1] >= botY && Map5Properties.rectStartingPoints[i][1] <= botY)) {
                    x = true;
                }

                if((botY >= Map5Properties.rectEndingPoints[i][1] && enemyPositionY <= Map5Properties.rectEndingPoints[i][1])
                        || (botY >= Map5Properties.rectStartingPoints[i][1] && enemyPositionY <= Map5Properties.rectStartingPoints[i][1])) {
                    y = true;
                }

                // Mirror of the rightward case: the wall's right side must lie between the old
                // left edge and the new one.
                if ((x || y) && (Map5Properties.rectEndingPoints[i][0] <= enemyPositionX && Map5Properties.rectEndingPoints[i][0] >= newCenterX)) {
                    newCenterX = Map5Properties.rectEndingPoints[i][0] + 1;
                    newRightX = newCenterX + w;
                }
            }
        }
        // Floor and ceiling overlap uses the X already corrected by wall hits.
        float movedRightX = newCenterX + w;
        boolean isOnSurface = false;
        if(changeInDirectionVertical > 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectStartingPoints[i][0] <= newCenterX && Map5Properties.rectEndingPoints[i][0] >= newCenterX)
                        || (Map5Properties.rectStartingPoints[i][0] <= movedRightX && Map5Properties.rectEndingPoints[i][0] >= movedRightX)) {
                    x = true;
                }

                if((newCenterX <= Map5Properties.rectStartingPoints[i][0] && movedRightX >= Map5Properties.rectStartingPoints[i][0])
                        || (newCenterX <= Map5Properties.rectEndingPoints[i][0] && movedRightX >= Map5Properties.rectEndingPoints[i][0])) {
                    y = true;
                }

                // Landing needs the rectangle top between the old and the new bottom. The enemy
                // stops one unit above it and is marked as on a surface.
                if ((x || y) && (Map5Properties.rectStartingPoints[i][1] >= botY && Map5Properties.rectStartingPoints[i][1] <= newBotY)) {
                    newBotY = Map5Properties.rectStartingPoints[i][1] - 1;
                    newCenterY = newBotY - h;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if(changeInDirectionVertical < 0) {
            for(int i = 0; i < rectLength; i++) {
                boolean x = false
                        , y = false;
                if((Map5Properties.rectEndingPoints[i][0] >= newCenterX && Map5Properties.rectStartingPoints[i][0] <= newCenterX)
                        || (Map5Properties.rectEndingPoints[i][0] >= movedRightX && Map5Properties.rectStartingPoints[i][0] <= movedRightX)) {
                    x = true;
                }

                if((newCenterX <= Map5Properties.rectEndingPoints[i][0] && movedRightX >= Map5Properties.rectEndingPoints[i][0])
                        || (movedRightX >= Map5Properties.rectStartingPoints[i][0] && newCenterX <= Map5Properties.rectStartingPoints[i][0])) {
                    y = true;
                }

                // On a ceiling hit the enemy is placed one unit below the rectangle's bottom and
                // its jump time is reset, but it stays airborne.
                if ((x || y) && (Map5Properties.rectEndingPoints[i][1] <= enemyPositionY && Map5Properties.rectEndingPoints[i][1] >= newCenterY)) {
                    newCenterY = Map5Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newBotY = newCenterY + h;
                }
            }
        }
        // For each slant the first matching case applies. Cases ending in continue (the ceiling at
        // point 3, the two upper edges and no match) leave isOnSurface unchanged.
        for(int i = 0; i < slantLength; i++) {
            boolean j = newCenterX >= Map5Properties.slantRectStartingPoints[i][0] && newCenterX <= Map5Properties.slantRectEndingPoints[i][0];
            boolean k = newRightX >= Map5Properties.slantRectStartingPoints[i][0] && newRightX <= Map5Properties.slantRectEndingPoints[i][0];
            boolean l = newCenterY >= Map5Properties.slantRectStartingPoints[i][1] && newCenterY <= Map5Properties.slantRectEndingPoints[i][1];
            boolean m = newBotY >= Map5Properties.slantRectStartingPoints[i][1] && newBotY <= Map5Properties.slantRectEndingPoints[i][1];
            // Skips the slant unless a left or right edge falls in its X range and the top or
            // bottom falls in its Y range.
            if((!(j || k)) || !(l || m)) {
                continue;
            }
            // Points on a slant edge satisfy (x - x1) / (x2 - x1) = (y - y1) / (y2 - y1)
            if((newCenterY <= Map5Properties.slantPoints[i][0][1] && newBotY >= Map5Properties.slantPoints[i][0][1] && newRightX < Map5Properties.slantPoints[i][1][0])) {
                newRightX = Map5Properties.slantPoints[i][0][0] - 1;
                newCenterX = newRightX - w;
            }
            else if((newCenterY <= Map5Properties.slantPoints[i][2][1] && newBotY >= Map5Properties.slantPoints[i][2][1] && newCenterX > Map5Properties.slantPoints[i][1][0])) {
                newCenterX = Map5Properties.slantPoints[i][2][0] + 1;
                newRightX = newCenterX + w;
            }
            else if(newCenterX <= Map5Properties.slantPoints[i][1][0] && newRightX >= Map5Properties.slantPoints[i][1][0] && newBotY < Map5Properties.slantPoints[i][2][1]) {
                newBotY = Map5Properties.slantPoints[i][1][1] - 1;
                newCenterY = newBotY - h;
                enemy.gravityJumpTimeReset();
            }
            else if(newCenterX <= Map5Properties.slantPoints[i][3][0] && newRightX >= Map5Properties.slantPoints[i][3][0] && newCenterY > Map5Properties.slantPoints[i][2][1]) {
                newCenterY = Map5Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                newBotY = newCenterY + h;
                continue;

            } else if(newRightX >= Map5Properties.slantPoints[i][0][0] && newRightX <= Map5Properties.slantPoints[i][1][0] && newBotY <= Map5Properties.slantPoints[i][0][1] && newBotY >= Map5Properties.slantPoints[i][1][1] && (newBotY - Map5Properties.slantPoints[i][0][1]) * (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (newRightX - Map5Properties.slantPoints[i][0][0])) {
                // Snaps the bottom-right corner onto the edge from point 0 to point 1. The guard
                // cross-multiplies to avoid a division. For example, points (100,500) and
                // (200,400) with a right edge at 150 give a bottom of 500 + (-100)(50)/100 = 450.
                newBotY = Map5Properties.slantPoints[i][0][1] + (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (newRightX - Map5Properties.slantPoints[i][0][0]) / (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]);
                newCenterY = newBotY - h;
                enemy.gravityJumpTimeReset();
                newCenterX = newRightX - w;

            } else if(newCenterX >= Map5Properties.slantPoints[i][1][0] && newCenterX <= Map5Properties.slantPoints[i][2][0] && newBotY <= Map5Properties.slantPoints[i][2][1] && newBotY >= Map5Properties.slantPoints[i][1][1] && (newBotY - Map5Properties.slantPoints[i][1][1]) * (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (newCenterX - Map5Properties.slantPoints[i][1][0])) {
                // Same as the edge from point 0 to point 1, but for the edge from point 1 to point
                // 2, using the bottom-left corner.
                newBotY = Map5Properties.slantPoints[i][1][1] + (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (newCenterX - Map5Properties.slantPoints[i][1][0]) / (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]);
                enemy.gravityJumpTimeReset();
                newCenterY = newBotY - h;
                newRightX = newCenterX + w;

            } else if(newCenterX >= Map5Properties.slantPoints[i][3][0] && newCenterX <= Map5Properties.slantPoints[i][2][0] && newCenterY <= Map5Properties.slantPoints[i][3][1] && newCenterY >= Map5Properties.slantPoints[i][2][1] && (newCenterY - Map5Properties.slantPoints[i][2][1]) * (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) * (newCenterX - Map5Properties.slantPoints[i][2][0])) {
                // Moves the top-left corner to the foot of its perpendicular on the line through
                // points 2 and 3, where that line is written as dy*x - dx*y = c.
                float c = Map5Properties.slantPoints[i][2][0] * Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][2][1];
                float y2My3 = (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]);
                float x2Mx3 = (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]);
                float y1My3 = newCenterY * y2My3;
                // newX holds the Y of that foot point. The next line derives its X by dividing by
                // the edge's X span, so that span must not be zero.
                float newX = (y1My3 * y2My3 + newCenterX * y2My3 * x2Mx3 - c * x2Mx3) / (y2My3 * y2My3 + x2Mx3 * x2Mx3);
                newCenterX = (y1My3 + newCenterX * x2Mx3 - y2My3 * newX) / x2Mx3 + 1;
                newCenterY = newX + 1;
                newRightX = newCenterX + w;
                newBotY = newCenterY + h;
                continue;

            } else if(newRightX >= Map5Properties.slantPoints[i][0][0] && newRightX <= Map5Properties.slantPoints[i][3][0] && newCenterY <= Map5Properties.slantPoints[i][3][1] && newCenterY >= Map5Properties.slantPoints[i][0][1] && (newCenterY - Map5Properties.slantPoints[i][3][1]) * (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) * (newRightX - Map5Properties.slantPoints[i][3][0])) {
                // Same projection for the top-right corner onto the line through points 3 and 0,
                // then shifted one unit left and one unit down.
                float c = Map5Properties.slantPoints[i][3][0] * Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][0][0] * Map5Properties.slantPoints[i][3][1];
                float y2My3 = (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]);
                float x2Mx3 = (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]);
                float y1My3 = newCenterY * y2My3;
                float newX = (y1My3 * y2My3 + newRightX * y2My3 * x2Mx3 - c * x2Mx3) / (y2My3 * y2My3 + x2Mx3 * x2Mx3);
                newRightX = (y1My3 + newRightX * x2Mx3 - y2My3 * newX) / x2Mx3 - 1;
                newCenterY = newX + 1;
                newCenterX = newRightX - w;
                newBotY = newCenterY + h;
                continue;
            }
            else {
                continue;
            }

            // Reached only by the cases without continue, which include the side pushes at points
            // 0 and 2.
            isOnSurface = true;
        }

        enemy.POSITION_X = newCenterX;
        enemy.POSITION_Y = newCenterY;

        // The flag is only ever set during this call, so once any floor or slant hit sets it,
        // later checks cannot clear it.
        enemy.isOnSurface = isOnSurface;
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
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }
}
