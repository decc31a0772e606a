package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;

/**
 * Moves an enemy one step and resolves collisions against the axis-aligned rects and the
 * four-vertex slanted shapes of Map8Properties.
 */
public class MapClassic8 extends Maps{
    MainActivity mainActivity;
    public float GRAVITY_Y = 000f;
    public float MAX_VELOCITY = 50f;
    int mapType;

    private final int slantLength;
    private final int rectLength;





    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long delta = 0;
        // While on a surface the clock is restamped on every call. Airborne time therefore counts
        // from the last grounded call.
        if(enemy.isOnSurface)enemy.lastTime = System.currentTimeMillis();
        else delta = System.currentTimeMillis() - enemy.lastTime;
        double diff = delta;

        // Elapsed time is measured in 33 ms frames, so 99 ms gives diff 3.0.
        diff = diff/33.0;
        //noinspection SuspiciousNameCombination
        float ENEMY_WIDTH = enemy.getWidth();
        float ENEMY_HEIGHT = enemy.getHeight();

        // Just after leaving a surface the elapsed time is 0. Counting one frame makes a jump
        // start moving right away.
        if (diff == 0 && enemy.VELOCITY_Y != 0)diff = 1;


        float playerPosX = enemy.POSITION_X;
        float playerPosY = enemy.POSITION_Y;
        float playerPosYBottom = playerPosY + ENEMY_HEIGHT;
        float playerPosXRight = playerPosX + ENEMY_WIDTH;
        float temp = enemy.DIRECTION_Y;
        // DIRECTION_Y is the total vertical displacement since leaving a surface, truncated to
        // int. For example, VELOCITY_Y -20, diff 2 and zero gravity give -40. If the previous
        // value was -20, this frame moves -20.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * diff + GRAVITY_Y*0.5*diff*diff);
        float deltaY= enemy.DIRECTION_Y -temp;
        // Downward steps are capped at MAX_VELOCITY, but upward steps are not. A zero step becomes
        // twice the gravity, so a resting enemy still probes the floor when gravity is nonzero.
        if(deltaY == 0){deltaY = 2*GRAVITY_Y;}
        else if(deltaY > MAX_VELOCITY){deltaY = MAX_VELOCITY;}

        // DIRECTION_X is truncated to whole units before use.
        float playerPosX_New = playerPosX + (int)enemy.DIRECTION_X;
        float playerPosY_New = playerPosY + deltaY;
        float playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
        float playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;

        // Horizontal moves are resolved before vertical ones. The floor and ceiling passes then
        // use the corrected X.
        if(enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;
                // These two tests together make an inclusive interval-overlap check. The first
                // catches an enemy edge inside the rect, and the second catches a rect that is
                // shorter than the enemy. Both use the Y position before this frame's move.
                if (((Map8Properties.rectStartingPoints[i][1] <= (playerPosY) &&
                        (Map8Properties.rectEndingPoints[i][1] >= (playerPosY)))) ||
                        ((Map8Properties.rectStartingPoints[i][1] <= (playerPosYBottom) &&
                                (Map8Properties.rectEndingPoints[i][1] >= (playerPosYBottom)))))
                    Ypresent = true;
                if (((playerPosY <= (Map8Properties.rectStartingPoints[i][1]) &&
                        (playerPosYBottom >= (Map8Properties.rectStartingPoints[i][1])))) ||
                        ((playerPosY <= (Map8Properties.rectEndingPoints[i][1]) &&
                                (playerPosYBottom >= (Map8Properties.rectEndingPoints[i][1])))))
                    Ypresent = true;
                if (Ypresent) {
                    // Only a left edge lying in the swept band between the current and the
                    // proposed right edge counts. A rect that already overlaps the enemy is
                    // ignored.
                    if ((Map8Properties.rectStartingPoints[i][0] >= (playerPosXRight)
                            && (Map8Properties.rectStartingPoints[i][0]) <= (playerPosXRight_New))) {
                        Xpresent = true;
                    }
                }

                if (Xpresent) {
                    // Stops one unit short of the wall. The next wall must then lie before the
                    // already shortened right edge, so the nearest wall wins whatever the rect
                    // order.
                    playerPosXRight_New = Map8Properties.rectStartingPoints[i][0] - 1;
                    playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                }
            }
        }
        else if(enemy.DIRECTION_X < 0){

            for(int i=0; i<rectLength; i++){
                boolean Xpresent = false, Ypresent = false;
                if(((Map8Properties.rectEndingPoints[i][1] >= (playerPosY) &&
                        (Map8Properties.rectStartingPoints[i][1] <= (playerPosY)))) ||
                        ((Map8Properties.rectEndingPoints[i][1] >= (playerPosYBottom) &&
                                (Map8Properties.rectStartingPoints[i][1] <= (playerPosYBottom)))))
                    Ypresent = true;
                if(((playerPosYBottom >= (Map8Properties.rectEndingPoints[i][1]) &&
                        (playerPosY <= (Map8Properties.rectEndingPoints[i][1])))) ||
                        ((playerPosYBottom >= (Map8Properties.rectStartingPoints[i][1]) &&
                                (playerPosY <= (Map8Properties.rectStartingPoints[i][1])))))
                    Ypresent = true;
                if(Ypresent){
                    if((Map8Properties.rectEndingPoints[i][0] <= (playerPosX)
                            && (Map8Properties.rectEndingPoints[i][0]) >= (playerPosX_New))){
                        Xpresent = true;
                    }
                }

                if (Xpresent){
                    playerPosX_New = Map8Properties.rectEndingPoints[i][0] + 1;
                    playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                }
            }

        }

        // Recomputed on every call. Landing on a rect, resting on a slant vertex or edge, or
        // touching a slant's side vertex sets it. Hitting a ceiling does not.
        boolean onSurface = false;
        if(deltaY > 0)  {
            for(int i=0; i<rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;

                if (((Map8Properties.rectStartingPoints[i][0] <= (playerPosX_New) &&
                        (Map8Properties.rectEndingPoints[i][0] >= (playerPosX_New)))) ||
                        ((Map8Properties.rectStartingPoints[i][0] <= (playerPosXRight_New) &&
                                (Map8Properties.rectEndingPoints[i][0] >= (playerPosXRight_New)))))
                    Xpresent = true;
                if (((playerPosX_New <= (Map8Properties.rectStartingPoints[i][0]) &&
                        (playerPosXRight_New >= (Map8Properties.rectStartingPoints[i][0])))) ||
                        ((playerPosX_New <= (Map8Properties.rectEndingPoints[i][0]) &&
                                (playerPosXRight_New >= (Map8Properties.rectEndingPoints[i][0])))))
                    Xpresent = true;
                if (Xpresent) {
                    if((Map8Properties.rectStartingPoints[i][1] >= (playerPosYBottom)
                            && (Map8Properties.rectStartingPoints[i][1]) <= playerPosYBottom_New)){
                        Ypresent = true;
                    }
                }

                if (Ypresent){
                    // Lands one unit above the top. Because of that gap, the inclusive overlap
                    // tests in the horizontal pass never count the floor the enemy stands on as a
                    // wall, so walking along it is not blocked.
                    playerPosYBottom_New = Map8Properties.rectStartingPoints[i][1] - 1;
                    playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                    onSurface = true;
                    enemy.gravityJumpTimeReset();

                }
            }

        }
        else if(deltaY < 0){

            for(int i=0; i<rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;

                if (((Map8Properties.rectEndingPoints[i][0] >= (playerPosX_New) &&
                        (Map8Properties.rectStartingPoints[i][0] <= (playerPosX_New)))) ||
                        ((Map8Properties.rectEndingPoints[i][0] >= (playerPosXRight_New) &&
                                (Map8Properties.rectStartingPoints[i][0] <= (playerPosXRight_New)))))
                    Xpresent = true;
                if (((playerPosX_New <= (Map8Properties.rectEndingPoints[i][0]) &&
                        (playerPosXRight_New >= (Map8Properties.rectEndingPoints[i][0])))) ||
                        ((playerPosXRight_New >= (Map8Properties.rectStartingPoints[i][0]) &&
                                (playerPosX_New <= (Map8Properties.rectStartingPoints[i][0])))))
                    Xpresent = true;
                if (Xpresent) {
                    if((Map8Properties.rectEndingPoints[i][1] <= (playerPosY)
                            && (Map8Properties.rectEndingPoints[i][1]) >= playerPosY_New)){
                        Ypresent = true;
                    }
                }

                if (Ypresent){
                    // Ceiling hit: this puts the enemy one unit below the rect and leaves
                    // onSurface false.
                    playerPosY_New = Map8Properties.rectEndingPoints[i][1] + 1;
                    playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
                    enemy.gravityJumpTimeReset();
                }
            }

        }



        // Collisions with the slanted platforms
        for(int i =0; i< slantLength; i++){
            boolean Xpresent1 = false, Xpresent2 = false, Ypresent1 = false, Ypresent2 = false;

            Xpresent1 = playerPosX_New >= Map8Properties.slantRectStartingPoints[i][0] &&
                    playerPosX_New <= Map8Properties.slantRectEndingPoints[i][0];
            Xpresent2 = playerPosXRight_New >= Map8Properties.slantRectStartingPoints[i][0] &&
                    playerPosXRight_New <= Map8Properties.slantRectEndingPoints[i][0];
            Ypresent1 = playerPosY_New >= Map8Properties.slantRectStartingPoints[i][1] &&
                    playerPosY_New <= Map8Properties.slantRectEndingPoints[i][1];
            Ypresent2 = playerPosYBottom_New >= Map8Properties.slantRectStartingPoints[i][1] &&
                    playerPosYBottom_New <= Map8Properties.slantRectEndingPoints[i][1];

            // Skips this shape unless one vertical edge of the enemy and one horizontal edge both
            // fall inside the shape's bounding box.
            if((!Xpresent1 && !Xpresent2) || (!Ypresent1 && !Ypresent2)){
                continue;
            }

            // The branches treat slantPoints[i] as four vertices: [0] left, [1] top, [2] right,
            // [3] bottom. Only the first matching branch applies, and the vertex cases are tested
            // before the edge cases.
            if(playerPosY_New <= Map8Properties.slantPoints[i][0][1] &&
                    playerPosYBottom_New >= Map8Properties.slantPoints[i][0][1] &&
                    (playerPosXRight_New < Map8Properties.slantPoints[i][1][0])){
                playerPosXRight_New = Map8Properties.slantPoints[i][0][0] - 1;
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosY_New <= Map8Properties.slantPoints[i][2][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][2][1] &&
                    (playerPosX_New > Map8Properties.slantPoints[i][1][0])){
                playerPosX_New = Map8Properties.slantPoints[i][2][0] + 1;
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New <= Map8Properties.slantPoints[i][1][0] && playerPosXRight_New >= Map8Properties.slantPoints[i][1][0] &&
                    (playerPosYBottom_New < Map8Properties.slantPoints[i][2][1])){
                playerPosYBottom_New = Map8Properties.slantPoints[i][1][1] - 1;
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }

            else if(playerPosX_New <= Map8Properties.slantPoints[i][3][0] &&
                    playerPosXRight_New >= Map8Properties.slantPoints[i][3][0] && (playerPosY_New > Map8Properties.slantPoints[i][2][1])){
                // Hitting the bottom vertex from below does not count as standing on a surface.
                playerPosY_New = Map8Properties.slantPoints[i][3][1] + 1;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
            }
            else if(playerPosXRight_New >= Map8Properties.slantPoints[i][0][0] && playerPosXRight_New <= Map8Properties.slantPoints[i][1][0] &&
                    playerPosYBottom_New <= Map8Properties.slantPoints[i][0][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][1][1] &&
                    ((playerPosYBottom_New - Map8Properties.slantPoints[i][0][1])*
                            (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0])) >=
                            ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1])*
                                    (playerPosXRight_New - Map8Properties.slantPoints[i][0][0]))){
                // Puts the bottom exactly on the edge from [0] to [1] at the right edge's x, with
                // no one-unit gap. For example, with [0]=(100,300), [1]=(200,200) and the right
                // edge at 150, the bottom becomes 300 + (-100*50)/100 = 250.
                playerPosYBottom_New = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
                        (playerPosXRight_New - Map8Properties.slantPoints[i][0][0]))
                        / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New >= Map8Properties.slantPoints[i][1][0] && playerPosX_New <= Map8Properties.slantPoints[i][2][0] &&
                    playerPosYBottom_New <= Map8Properties.slantPoints[i][2][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][1][1] &&
                    ((playerPosYBottom_New - Map8Properties.slantPoints[i][1][1])*
                            (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0])) >=
                            ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1])*
                                    (playerPosX_New - Map8Properties.slantPoints[i][1][0]))){
                playerPosYBottom_New = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
                        (playerPosX_New - Map8Properties.slantPoints[i][1][0]))
                        / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New >= Map8Properties.slantPoints[i][3][0] && playerPosX_New <= Map8Properties.slantPoints[i][2][0] &&
                    playerPosY_New <= Map8Properties.slantPoints[i][3][1] && playerPosY_New >= Map8Properties.slantPoints[i][2][1] &&
                    ((playerPosY_New - Map8Properties.slantPoints[i][2][1])*
                            (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0])) >=
                            ((Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1])*
                                    (playerPosX_New - Map8Properties.slantPoints[i][2][0]))){
                // Push the top-left corner back onto the underside edge
                float C = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] -
                        Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
                float A = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
                float B = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
                float scaledY = playerPosY_New*A;
                // Foot of the perpendicular from the corner onto the line through vertices [2] and
                // [3], where A*x - B*y = C on that line. With A=10, B=10, C=0 and corner (6,4),
                // projectedY = (400+600)/200 = 5.
                float projectedY = (scaledY*A + playerPosX_New*A*B - C*B)/(A*A + B*B);
                // Recovers x of the same foot from the line equation, so with A=10, B=10 the
                // corner (6,4) maps to (5,5). Divides by B, so the edge must not be vertical.
                playerPosX_New = (scaledY + playerPosX_New*B - A*projectedY)/B;
                // Moves one unit right and down off the underside edge, so the corner ends just
                // outside the shape.
                playerPosX_New += 1;
                playerPosY_New = projectedY + 1;
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
            }
            else if(playerPosXRight_New >= Map8Properties.slantPoints[i][0][0] && playerPosXRight_New <= Map8Properties.slantPoints[i][3][0] &&
                    playerPosY_New <= Map8Properties.slantPoints[i][3][1] && playerPosY_New >= Map8Properties.slantPoints[i][0][1] &&
                    ((playerPosY_New - Map8Properties.slantPoints[i][3][1])*
                            (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0])) >=
                            ((Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1])*
                                    (playerPosXRight_New - Map8Properties.slantPoints[i][3][0]))){
                // Push the top-right corner back onto the underside edge
                float C = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] -
                        Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
                float A = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
                float B = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
                float scaledY = playerPosY_New*A;
                float projectedY = (scaledY*A + playerPosXRight_New*A*B - C*B)/(A*A + B*B);
                // Same projection for the right corner onto the edge from [3] to [0]. Here the
                // one-unit step goes left, not right.
                playerPosXRight_New = (scaledY + playerPosXRight_New*B - A*projectedY)/B;
                playerPosXRight_New -= 1;
                playerPosY_New = projectedY + 1;
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
            }
        }


        // Only the position is written back. DIRECTION_Y keeps the total displacement so the next
        // call can take its difference.
        enemy.POSITION_X = playerPosX_New;
        enemy.POSITION_Y = playerPosY_New;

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
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }

}
