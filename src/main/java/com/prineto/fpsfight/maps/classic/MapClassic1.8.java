package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;

/**
 * Map for Classic mode.
 * Collisions are resolved against regular rectangles and slanted rectangles.
 */

public class MapClassic1 extends Maps {

    /**
     * Number of rectangle entries examined; it must not exceed the length of the rectangle point
     * arrays.
     */
    private final int rectLength;
    private final int slantLength;
    MainActivity mainActivity;
    int mapType;


    /** acceleration due to gravity */
    public float GRAVITY_Y = 1f;

    /** Upper limit of the vertical movement of an enemy per update */
    public float MAX_VELOCITY = 50f;

    /**
     * Moves the enemy by one update and clamps the move against the map. Y grows downward: gravity
     * adds to Y, and floors are met at a rectangle's starting Y. X is resolved first, against the
     * old vertical span. Y is then resolved against the corrected X span. The slanted shapes
     * adjust both last.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long diff;
        // While on a surface the fall clock restarts every update, so airborne time counts from
        // the moment the enemy leaves the ground.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            diff = 0L;
        } else {
            diff = System.currentTimeMillis() - enemy.lastTime;
        }

        // Elapsed time in 33 ms ticks, e.g. 99 ms gives a step of 3.
        double timeStep = diff / 33.0;

        float characterWidth = enemy.getWidth();
        float characterHeight = enemy.getHeight();

        // On the ground the step is 0, so a nonzero vertical velocity would produce no movement;
        // one tick is forced instead.
        if (timeStep == 0 && enemy.VELOCITY_Y != 0) {
            timeStep = 1;
        }

        float positionX = enemy.POSITION_X;
        float positionY = enemy.POSITION_Y;

        float enemyBottom = positionY + characterHeight;
        float enemyRight = positionX + characterWidth;
        float lastDirectionY = enemy.DIRECTION_Y;

        // Total displacement since the clock restarted, v*t + g*t*t/2, truncated to int. With v =
        // 0 and g = 1, t = 3 gives 4 and t = 4 gives 8.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * timeStep + 0.5 * GRAVITY_Y * timeStep
                * timeStep);

        // Only the change from the previous total is applied this update; in the example above
        // that is 8 - 4 = 4.
        float deltaDirectionY = enemy.DIRECTION_Y - lastDirectionY;

        // A zero change becomes a downward probe of 2g. Standing enemies sit 1 unit above a floor,
        // so this probe reaches it and marks them as on a surface again each update. Only downward
        // moves are capped.
        if (deltaDirectionY == 0)
            deltaDirectionY = 2 * GRAVITY_Y;
        else if (deltaDirectionY > MAX_VELOCITY)
            deltaDirectionY = MAX_VELOCITY;

        boolean isOnSurface = false;
        int i;

        // Fractional horizontal motion is truncated toward zero.
        float newPositionX = ((int) (enemy.DIRECTION_X) + positionX);
        float newPositionY = (deltaDirectionY + positionY);

        float newX = newPositionX + characterWidth;
        float newY = newPositionY + characterHeight;

        if (enemy.DIRECTION_X > 0) {
            boolean collide;

            for (i = 0; i < rectLength; i++) {
                // Tests overlap of the enemy's current vertical span with the rectangle's: either
                // an enemy edge lies inside the rectangle or a rectangle edge lies inside the
                // enemy. Touching edges count as overlap.
                collide = ((Map1Properties.rectStartingPoints[i][1] <= positionY
                        && Map1Properties.rectEndingPoints[i][1] >= positionY)
                        || (Map1Properties.rectStartingPoints[i][1] <= enemyBottom
                        && Map1Properties.rectEndingPoints[i][1] >= enemyBottom));

                collide |= ((positionY <= Map1Properties.rectStartingPoints[i][1]
                        && enemyBottom >= Map1Properties.rectStartingPoints[i][1])
                        || (positionY <= Map1Properties.rectEndingPoints[i][1]
                        && enemyBottom >= Map1Properties.rectEndingPoints[i][1]));

                // A wall whose left edge lies between the current and the proposed right edge
                // stops the enemy 1 unit short. Because newX shrinks, a farther wall checked later
                // no longer matches, while a nearer one clamps further, so the nearest wall wins.
                if (collide && (Map1Properties.rectStartingPoints[i][0] >= enemyRight)
                        && (Map1Properties.rectStartingPoints[i][0] <= newX)) {
                    newX = Map1Properties.rectStartingPoints[i][0] - 1;
                    newPositionX = newX - characterWidth;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            boolean collide;
            for (i = 0; i < rectLength; i++) {
                collide = ((Map1Properties.rectEndingPoints[i][1] >= positionY
                        && Map1Properties.rectStartingPoints[i][1] <= positionY)
                        || (Map1Properties.rectEndingPoints[i][1] >= enemyBottom
                        && Map1Properties.rectStartingPoints[i][1] <= enemyBottom));

                collide |= ((enemyBottom >= Map1Properties.rectEndingPoints[i][1]
                        && positionY <= Map1Properties.rectEndingPoints[i][1])
                        || ((enemyBottom >= Map1Properties.rectStartingPoints[i][1])
                        && positionY <= Map1Properties.rectStartingPoints[i][1]));

                if (collide && (positionX >= Map1Properties.rectEndingPoints[i][0])
                        && (newPositionX <= Map1Properties.rectEndingPoints[i][0])) {
                    newPositionX = Map1Properties.rectEndingPoints[i][0] + 1;
                    newX = newPositionX + characterWidth;
                }
            }
        }

        float newRight = newPositionX + characterWidth;

        // Uses the X already corrected above, so a blocked enemy is not landed on a ledge it never
        // reached.
        if (deltaDirectionY > 0) {
            for (i = 0; i < rectLength; i++) {
                boolean collide = ((Map1Properties.rectStartingPoints[i][0] <= newPositionX
                        && Map1Properties.rectEndingPoints[i][0] >= newPositionX)
                        || (Map1Properties.rectStartingPoints[i][0] <= newRight
                        && Map1Properties.rectEndingPoints[i][0] >= newRight));

                collide |= ((newPositionX <= Map1Properties.rectStartingPoints[i][0]
                        && newRight >= Map1Properties.rectStartingPoints[i][0])
                        || (newPositionX <= Map1Properties.rectEndingPoints[i][0]
                        && newRight >= Map1Properties.rectEndingPoints[i][0]));

                // Landing puts the bottom 1 unit above the top. That keeps the enemy outside the
                // inclusive overlap test, so the horizontal pass does not treat the floor as a
                // wall.
                if (collide && (Map1Properties.rectStartingPoints[i][1] >= enemyBottom)
                        && (Map1Properties.rectStartingPoints[i][1] <= newY)) {
                    newY = Map1Properties.rectStartingPoints[i][1] - 1;
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if (deltaDirectionY < 0) {
            for (i = 0; i < rectLength; i++) {
                boolean collide = ((Map1Properties.rectEndingPoints[i][0] >= newPositionX
                        && Map1Properties.rectStartingPoints[i][0] <= newPositionX)
                        || (Map1Properties.rectEndingPoints[i][0] >= newRight
                        && Map1Properties.rectStartingPoints[i][0] <= newRight));

                collide |= ((newPositionX <= Map1Properties.rectEndingPoints[i][0]
                        && newRight >= Map1Properties.rectEndingPoints[i][0])
                        || (newRight >= Map1Properties.rectStartingPoints[i][0]
                        && newPositionX <= Map1Properties.rectStartingPoints[i][0]));

                // A ceiling hit puts the top 1 unit below; this does not count as standing.
                if (collide && (positionY >= Map1Properties.rectEndingPoints[i][1])
                        && (newPositionY <= Map1Properties.rectEndingPoints[i][1])) {
                    newPositionY = Map1Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newY = newPositionY + characterHeight;
                }
            }
        }

        for (i = 0; i < slantLength; i++) {
            boolean collide1, collide2, collide3, collide4;
            collide1 = ((newPositionX >= Map1Properties.slantRectStartingPoints[i][0]
                    && newPositionX <= Map1Properties.slantRectEndingPoints[i][0]));
            collide2 = ((newX >= Map1Properties.slantRectStartingPoints[i][0]
                    && newX <= Map1Properties.slantRectEndingPoints[i][0]));
            collide3 = ((newPositionY >= Map1Properties.slantRectStartingPoints[i][1]
                    && newPositionY <= Map1Properties.slantRectEndingPoints[i][1]));
            collide4 = ((newY >= Map1Properties.slantRectStartingPoints[i][1]
                    && newY <= Map1Properties.slantRectEndingPoints[i][1]));
            // The bounding boxes are tested first, and inside them only the first matching case of
            // the chain applies. The points are read as vertex 0 left, 1 top, 2 right and 3
            // bottom. The first four cases treat those vertices like rectangle sides; the last
            // four snap a corner onto an edge.
            if ((collide1 || collide2) && (collide3 || collide4)) {


                if ((newPositionY <= Map1Properties.slantPoints[i][0][1])
                        && (newY >= Map1Properties.slantPoints[i][0][1])
                        && (newX < Map1Properties.slantPoints[i][1][0])) {

                    newX = Map1Properties.slantPoints[i][0][0] - 1;
                    newPositionX = newX - characterWidth;
                } else if ((newPositionY <= Map1Properties.slantPoints[i][2][1])
                        && (newY >= Map1Properties.slantPoints[i][2][1])
                        && (newPositionX > Map1Properties.slantPoints[i][1][0])) {

                    newPositionX = Map1Properties.slantPoints[i][2][0] + 1;
                    newX = newPositionX + characterWidth;
                } else if ((newPositionX <= Map1Properties.slantPoints[i][1][0])
                        && (newX >= Map1Properties.slantPoints[i][1][0])
                        && (newY < Map1Properties.slantPoints[i][2][1])) {


                    newY = Map1Properties.slantPoints[i][1][1] - 1;
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                } else if ((newPositionX <= Map1Properties.slantPoints[i][3][0])
                        && (newX >= Map1Properties.slantPoints[i][3][0])
                        && (newPositionY > Map1Properties.slantPoints[i][2][1])) {

                    newPositionY = Map1Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newY = newPositionY + characterHeight;
                } else if ((newX >= Map1Properties.slantPoints[i][0][0])
                        && (newX <= Map1Properties.slantPoints[i][1][0])
                        && (newY <= Map1Properties.slantPoints[i][0][1])
                        && (newY >= Map1Properties.slantPoints[i][1][1])
                        && ((newY - Map1Properties.slantPoints[i][0][1])
                        * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                        >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                        * (newX - Map1Properties.slantPoints[i][0][0]))) {

                    // stand on the slope between points 0 and 1
                    newY = Map1Properties.slantPoints[i][0][1] +
                            (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                    * (newX - Map1Properties.slantPoints[i][0][0])
                                    / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);
                    // The slope test compares against the edge by cross-multiplying, which needs
                    // no division. The snap does divide, so the two vertices must differ in X.
                    // E.g. 0 = (0,100), 1 = (100,0) and newX = 50 give newY = 50.
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    newPositionX = newX - characterWidth;
                    isOnSurface = true;
                } else if ((newPositionX >= Map1Properties.slantPoints[i][1][0])
                        && (newPositionX <= Map1Properties.slantPoints[i][2][0])
                        && (newY <= Map1Properties.slantPoints[i][2][1])
                        && (newY >= Map1Properties.slantPoints[i][1][1])
                        && ((newY - Map1Properties.slantPoints[i][1][1])
                        * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                        >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                        * (newPositionX - Map1Properties.slantPoints[i][1][0]))) {

                    // stand on the slope between points 1 and 2
                    newY = Map1Properties.slantPoints[i][1][1] +
                            (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                    * (newPositionX - Map1Properties.slantPoints[i][1][0])
                                    / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);

                    enemy.gravityJumpTimeReset();
                    newPositionY = newY - characterHeight;
                    newX = newPositionX + characterWidth;
                    isOnSurface = true;
                } else if ((newPositionX >= Map1Properties.slantPoints[i][3][0])
                        && (newPositionX <= Map1Properties.slantPoints[i][2][0])
                        && (newPositionY <= Map1Properties.slantPoints[i][3][1])
                        && (newPositionY >= Map1Properties.slantPoints[i][2][1])
                        && ((newPositionY - Map1Properties.slantPoints[i][2][1])
                        * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                        >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])
                        * (newPositionX - Map1Properties.slantPoints[i][2][0]))) {

                    // push the top-left corner out along the lower edge between points 2 and 3
                    float intercept = Map1Properties.slantPoints[i][2][0] * Map1Properties.slantPoints[i][3][1]
                            - Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][2][1];

                    // projectedY is the Y of the foot of the perpendicular from the top-left
                    // corner to the line through 2 and 3. newPositionX then follows from the
                    // perpendicular condition, which needs 2 and 3 to differ in X. E.g. 2 =
                    // (200,100), 3 = (100,200) and corner (140,140) give the foot (150,150) and
                    // the result (151,151).
                    float deltaY = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];

                    float deltaX = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];

                    float scaledY = newPositionY * deltaY;

                    float projectedY = (scaledY * deltaY + newPositionX * deltaY * deltaX - intercept * deltaX)
                            / (deltaY * deltaY + deltaX * deltaX);

                    newPositionX = (scaledY + newPositionX * deltaX - deltaY * projectedY) / deltaX + 1;
                    newPositionY = projectedY + 1;

                    newX = newPositionX + characterWidth;
                    newY = newPositionY + characterHeight;

                } else if ((newX >= Map1Properties.slantPoints[i][0][0])
                        && (newX <= Map1Properties.slantPoints[i][3][0])
                        && (newPositionY <= Map1Properties.slantPoints[i][3][1])
                        && (newPositionY >= Map1Properties.slantPoints[i][0][1])
                        && ((newPositionY - Map1Properties.slantPoints[i][3][1])
                        * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                        >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])
                        * (newX - Map1Properties.slantPoints[i][3][0]))) {

                    // push the top-right corner out along the lower edge between points 3 and 0
                    float intercept = Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][0][1]
                            - Map1Properties.slantPoints[i][0][0] * Map1Properties.slantPoints[i][3][1];

                    // Same projection for the top-right corner against edge 3-0; X is then offset
                    // by -1 to the left and Y by +1 downward.
                    float deltaY = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];

                    float deltaX = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];

                    float scaledY = newPositionY * deltaY;

                    float projectedY = (scaledY * deltaY + newX * deltaY * deltaX - intercept * deltaX)
                            / (deltaY * deltaY + deltaX * deltaX);

                    newX = (scaledY + newX * deltaX - deltaY * projectedY) / deltaX - 1;
                    newPositionY = projectedY + 1;

                    newPositionX = newX - characterWidth;
                    newY = newPositionY + characterHeight;

                }
            }
        }

        // isOnSurface is true only if a landing happened this update; a true value makes the next
        // update restart the fall clock.
        enemy.POSITION_X = newPositionX;
        enemy.POSITION_Y = newPositionY;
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
