package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;

public class MapClassic4 extends Maps {

    /**
     * Ye class gravity ko handle karti ha
     */

    private final int rectLength;
    private final int slantLength;
    public float GRAVITY_Y = 1f;
    public float MAX_VELOCITY = 50.0f;
    MainActivity mainActivity;
    int mapType;

    @Override
    public void correctEnemyPosition(Enemy enemy){

        long millis;
        // While the enemy is on a surface the clock restarts every call, so airtime is measured
        // from the last call that ended on a surface.
        if (enemy.isOnSurface){
            millis = 0;
            enemy.lastTime = System.currentTimeMillis();
        }else{
            millis=System.currentTimeMillis()-enemy.lastTime;
        }



        // Elapsed time is counted in 33 ms frames, so 99 ms gives t = 3.
        double t = (double)millis / 33;

        float NEW_POSITION_X, NEW_POSITION_Y;
        boolean isOnSurface=false;

        float enemyWidth = enemy.getWidth();
        float enemyHeight = enemy.getHeight();

        // Time is zero right after landing, so forcing one frame lets a jump velocity start moving
        // the enemy.
        if(t==0 && enemy.VELOCITY_Y!=0){
            t=1;
        }

        float temp1 = enemyHeight + enemy.POSITION_Y;
        float temp2 = enemyWidth + enemy.POSITION_X;
        float tempYdirection = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total vertical displacement since lastTime, v*t + g*t*t/2,
        // truncated to int. For example, VELOCITY_Y -20, GRAVITY_Y 1 and t 2 give -38.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * t + GRAVITY_Y * 0.5 * t * t);
        // The previous total is subtracted so the enemy moves only by this step's share of the
        // displacement.
        tempYdirection = enemy.DIRECTION_Y - tempYdirection;
        // A zero step becomes a small downward push, so a standing enemy keeps pressing into the
        // ground and is found on a surface again. Only downward steps are capped.
        if (tempYdirection == 0){
            tempYdirection = 2*GRAVITY_Y;
        } else if (tempYdirection > MAX_VELOCITY) {
            tempYdirection = MAX_VELOCITY;
        }

        NEW_POSITION_X = enemy.POSITION_X + (int) enemy.DIRECTION_X;
        NEW_POSITION_Y = enemy.POSITION_Y + tempYdirection;
        float tempX = NEW_POSITION_X+enemyWidth;
        float tempY = NEW_POSITION_Y+enemyHeight;

        // Horizontal moves are checked against the current y span, before any vertical move.
        if(enemy.DIRECTION_X>0){
            // A rectangle's left edge between the old and new right edge stops the enemy one unit
            // short. tempX shrinks as the loop goes, so the nearest rectangle wins whatever the
            // array order.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectStartingPoints[i][1] <= enemy.POSITION_Y && Map4Properties.rectEndingPoints[i][1] >= enemy.POSITION_Y) ||
                        (Map4Properties.rectStartingPoints[i][1] <= temp1 && Map4Properties.rectEndingPoints[i][1] >= temp1);
                boolean b = (enemy.POSITION_Y <= Map4Properties.rectStartingPoints[i][1] && temp1 >= Map4Properties.rectStartingPoints[i][1]) || (enemy.POSITION_Y <= Map4Properties.rectEndingPoints[i][1] && temp1 >= Map4Properties.rectEndingPoints[i][1]);
                if (a || b){
                    if (Map4Properties.rectStartingPoints[i][0] >= temp2 && Map4Properties.rectStartingPoints[i][0] <= tempX){
                        tempX = Map4Properties.rectStartingPoints[i][0] - 1;
                        NEW_POSITION_X = tempX - enemyWidth;
                    }
                }
            }

        }else if(enemy.DIRECTION_X<0){
            // A right edge between the new and old left edge puts the enemy one unit to its right.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectEndingPoints[i][1] >= enemy.POSITION_Y && Map4Properties.rectStartingPoints[i][1] <= enemy.POSITION_Y) || (Map4Properties.rectEndingPoints[i][1] >= temp1 && Map4Properties.rectStartingPoints[i][1] <= temp1);
                boolean b = (temp1 >= Map4Properties.rectEndingPoints[i][1] && enemy.POSITION_Y <= Map4Properties.rectEndingPoints[i][1]) || (temp1 >= Map4Properties.rectStartingPoints[i][1] && enemy.POSITION_Y <= Map4Properties.rectStartingPoints[i][1]);
                if (a || b){
                    if (Map4Properties.rectEndingPoints[i][0] <= enemy.POSITION_X && Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X){
                        NEW_POSITION_X = Map4Properties.rectEndingPoints[i][0] + 1;
                        tempX = NEW_POSITION_X + enemyWidth;
                    }
                }
            }
        }

        // Right edge after the horizontal move, used for the vertical checks
        float rightX = NEW_POSITION_X + enemyWidth;

        // Vertical collision with rectangles
        if (tempYdirection>0){
            // A rectangle top between the old and new bottom edge lands the enemy one unit above
            // it.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectStartingPoints[i][0] <= NEW_POSITION_X && Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X) ||
                        (Map4Properties.rectStartingPoints[i][0] <= rightX && Map4Properties.rectEndingPoints[i][0] >= rightX);
                boolean b = (NEW_POSITION_X <= Map4Properties.rectStartingPoints[i][0] && rightX >= Map4Properties.rectStartingPoints[i][0]) ||
                        (NEW_POSITION_X <= Map4Properties.rectEndingPoints[i][0] && rightX >= Map4Properties.rectEndingPoints[i][0]);
                if (a || b){
                    if (Map4Properties.rectStartingPoints[i][1] >= temp1 && Map4Properties.rectStartingPoints[i][1] <= tempY){
                        tempY = Map4Properties.rectStartingPoints[i][1] - 1;
                        NEW_POSITION_Y = tempY - enemyHeight;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }

        } else if (tempYdirection<0) {
            // A ceiling between the new and old top stops the rise one unit below it; this does
            // not count as being on a surface.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X && Map4Properties.rectStartingPoints[i][0] <= NEW_POSITION_X) ||
                        (Map4Properties.rectEndingPoints[i][0] >= rightX && Map4Properties.rectStartingPoints[i][0] <= rightX);
                boolean b = (NEW_POSITION_X <= Map4Properties.rectEndingPoints[i][0] && rightX >= Map4Properties.rectEndingPoints[i][0]) ||
                        (rightX >= Map4Properties.rectStartingPoints[i][0] && NEW_POSITION_X <= Map4Properties.rectStartingPoints[i][0]);
                if (a || b){
                    if (Map4Properties.rectEndingPoints[i][1] <= enemy.POSITION_Y && Map4Properties.rectEndingPoints[i][1] >= NEW_POSITION_Y){
                        NEW_POSITION_Y = Map4Properties.rectEndingPoints[i][1] + 1;
                        enemy.gravityJumpTimeReset();
                        tempY = NEW_POSITION_Y + enemyHeight;
                    }
                }
            }
        }

        // slant Rectangles
        for (int i = 0; i < slantLength; i++){
            // Tests whether a corner of the enemy lies inside the shape's box. Indices 0 to 3 of
            // slantPoints[i] are used as the left, top, right and bottom corners.
            boolean a =  NEW_POSITION_X>=Map4Properties.slantRectStartingPoints[i][0] && NEW_POSITION_X <= Map4Properties.slantRectEndingPoints[i][0];
            boolean b =  tempX >= Map4Properties.slantRectStartingPoints[i][0] && tempX<= Map4Properties.slantRectEndingPoints[i][0];
            boolean c =  NEW_POSITION_Y >= Map4Properties.slantRectStartingPoints[i][1] && NEW_POSITION_Y <= Map4Properties.slantRectEndingPoints[i][1];
            boolean d =  tempY >= Map4Properties.slantRectStartingPoints[i][1] && tempY <= Map4Properties.slantRectEndingPoints[i][1];
            // Every branch ends the shape's checks, so at most one correction applies per shape,
            // tried in the order written.
            if ((a || b) && (c || d)){
                //Left line
                if (NEW_POSITION_Y <= Map4Properties.slantPoints[i][0][1] && tempY >= Map4Properties.slantPoints[i][0][1] && tempX < Map4Properties.slantPoints[i][1][0]){
                    tempX = Map4Properties.slantPoints[i][0][0] - 1;
                    NEW_POSITION_X = tempX - enemyWidth;
                    continue;
                }

                //right line
                if (NEW_POSITION_Y <= Map4Properties.slantPoints[i][2][1] && tempY >= Map4Properties.slantPoints[i][2][1] && NEW_POSITION_X >Map4Properties.slantPoints[i][1][0]){
                    NEW_POSITION_X = Map4Properties.slantPoints[i][2][0] + 1;
                    tempX = NEW_POSITION_X + enemyWidth;
                    continue;
                }

                //upper line
                if (NEW_POSITION_X <= Map4Properties.slantPoints[i][1][0] && tempX >= Map4Properties.slantPoints[i][1][0] && tempY < Map4Properties.slantPoints[i][2][1]){
                    tempY = Map4Properties.slantPoints[i][1][1] - 1;
                    NEW_POSITION_Y = tempY - enemyHeight;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    continue;
                }

                //down line
                if (NEW_POSITION_X <= Map4Properties.slantPoints[i][3][0] && tempX >= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_Y >Map4Properties.slantPoints[i][2][1]){
                    NEW_POSITION_Y = Map4Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    tempY = NEW_POSITION_Y + enemyHeight;
                    continue;
                }

                //slant line
                if (tempX >= Map4Properties.slantPoints[i][0][0] && tempX <= Map4Properties.slantPoints[i][1][0] && tempY <= Map4Properties.slantPoints[i][0][1]
                        && tempY >= Map4Properties.slantPoints[i][1][1] && ((tempY - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0])) >= ((Map4Properties.slantPoints[i][1][1] -Map4Properties.slantPoints[i][0][1]) * (tempX - Map4Properties.slantPoints[i][0][0]))){
                    // Puts the bottom edge on that slope at the right corner's x. With points
                    // (0,100) and (100,0), tempX 40 gives tempY 60.
                    tempY = Map4Properties.slantPoints[i][0][1] + ((Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (tempX - Map4Properties.slantPoints[i][0][0]) / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]));
                    NEW_POSITION_Y = tempY - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    NEW_POSITION_X = tempX - enemyWidth;
                    isOnSurface =true;
                    continue;
                }

                //slant line reverse
                if (NEW_POSITION_X >= Map4Properties.slantPoints[i][1][0] && NEW_POSITION_X <= Map4Properties.slantPoints[i][2][0] && tempY <= Map4Properties.slantPoints[i][2][1]
                        && tempY >= Map4Properties.slantPoints[i][1][1] && ((tempY - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0])) >= ((Map4Properties.slantPoints[i][2][1] -Map4Properties.slantPoints[i][1][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][1][0]))){
                    // Same snap for the edge from point 1 to point 2, taken at the left corner.
                    tempY = Map4Properties.slantPoints[i][1][1] + ((Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][1][0]) / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]));
                    enemy.gravityJumpTimeReset();
                    NEW_POSITION_Y = tempY - enemyHeight;
                    tempX = NEW_POSITION_X + enemyWidth;
                    isOnSurface = true;
                    continue;
                }

                //slant down right line
                if (NEW_POSITION_X >= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_X <= Map4Properties.slantPoints[i][2][0] && NEW_POSITION_Y <= Map4Properties.slantPoints[i][3][1]
                        && NEW_POSITION_Y >= Map4Properties.slantPoints[i][2][1] && ((NEW_POSITION_Y - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] -Map4Properties.slantPoints[i][2][0] )) >= ((Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][2][0]))){
                    // The two lower slopes push the enemy out without marking it on a surface.
                    float lineC = (Map4Properties.slantPoints[i][2][0]*Map4Properties.slantPoints[i][3][1]) - (Map4Properties.slantPoints[i][3][0]*Map4Properties.slantPoints[i][2][1]);
                    float lineA = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                    float lineB = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];
                    float scaledY = NEW_POSITION_Y*lineA;
                    // Projects the enemy's top-left corner onto the edge through points 2 and 3,
                    // the line lineA*x - lineB*y = lineC. For points (200,100) and (100,200) with
                    // corner (150,140), the foot is (155,145), and the +1 offsets move the corner
                    // to (156,146).
                    tempY = (scaledY*lineA + NEW_POSITION_X*lineA*lineB - lineC*lineB)/((lineA*lineA) + (lineB*lineB));
                    // Recovers the foot's x along the perpendicular; this divides by lineB, so
                    // points 2 and 3 need different x.
                    NEW_POSITION_X = (scaledY + NEW_POSITION_X*lineB - lineA*tempY)/(lineB) + 1;
                    NEW_POSITION_Y = tempY + 1;
                    tempX = NEW_POSITION_X + enemyWidth;
                    tempY = NEW_POSITION_Y + enemyHeight;
                    continue;
                }

                //slant down left line
                if (tempX >= Map4Properties.slantPoints[i][0][0] && tempX <= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_Y <= Map4Properties.slantPoints[i][3][1]
                        && NEW_POSITION_Y >= Map4Properties.slantPoints[i][0][1] && ((NEW_POSITION_Y - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] -Map4Properties.slantPoints[i][3][0] )) >= ((Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (tempX - Map4Properties.slantPoints[i][3][0]))){
                    float lineC = (Map4Properties.slantPoints[i][3][0]*Map4Properties.slantPoints[i][0][1]) - (Map4Properties.slantPoints[i][0][0]*Map4Properties.slantPoints[i][3][1]);
                    float lineA = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                    float lineB = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];
                    float scaledY = NEW_POSITION_Y*lineA;
                    // Same projection for the top-right corner onto the edge from point 3 to point
                    // 0; lineB must be nonzero.
                    tempY = (scaledY*lineA + tempX*lineA*lineB - lineC*lineB)/((lineA*lineA) + (lineB*lineB));
                    tempX = (scaledY + tempX*lineB - lineA*tempY)/(lineB) - 1;
                    NEW_POSITION_Y = tempY + 1;
                    NEW_POSITION_X = tempX - enemyWidth;

                    tempY = NEW_POSITION_Y + enemyHeight;

                }
            }

        }
        enemy.POSITION_X = NEW_POSITION_X;
        enemy.POSITION_Y = NEW_POSITION_Y;
        // isOnSurface is true only if this call landed the enemy, and the next call then restarts
        // the clock.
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
