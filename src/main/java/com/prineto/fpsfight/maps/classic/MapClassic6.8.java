package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;

/**
 * Collision rules for this map against the rectangles and slanted shapes in Map6Properties. In
 * those arrays, index [0] is x and [1] is y.
 */
public class MapClassic6 extends Maps {


    /**
     * Acceleration per tick squared, in the same units as POSITION_Y. The y axis grows downward.
     */
    public float GRAVITY_Y = 1.0f;
    /**
     * Caps only the downward step per call. Upward steps (negative dy) are never capped.
     */
    public float MAX_VELOCITY = 50.0f;

    MainActivity mainActivity;
    int mapType;
    private final int rectLength;
    private final int slantLength;

    @Override
    public void correctEnemyPosition(Enemy enemy){

        long diffTime;
        if(enemy.isOnSurface) {                                 //enemy is on ground
            enemy.lastTime = System.currentTimeMillis();
            diffTime = 0;
        }
        else diffTime = System.currentTimeMillis()- enemy.lastTime;         //enemy fall in the air

        // Elapsed time is counted in 33 ms ticks, so 99 ms gives 3.0. It stays 0 while on a
        // surface, because lastTime is refreshed every call.
        double time = (double) (diffTime)/33;

        float enemyWidth = enemy.getWidth();
        float enemyHeight = enemy.getHeight();
        // Standing with a nonzero VELOCITY_Y means a jump has just started, so time is forced to
        // one tick. Otherwise the displacement would be 0 and the jump would never leave the
        // ground.
        if(time==0.0 && enemy.VELOCITY_Y !=0.0) time =1;

        float widthLeft = enemy.POSITION_X;
        float widthRight = widthLeft + enemyWidth;
        float heightTop = enemy.POSITION_Y;
        float heightBottom = enemy.POSITION_Y + enemyHeight;

        float lastVelocityY = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total vertical displacement since lastTime, truncated to int, not
        // a per-frame step. For example, VELOCITY_Y = -20, time = 1 and GRAVITY_Y = 1 give -20 +
        // 0.5 = -19.5, which becomes -19. The frame step dy is this total minus the previous
        // total.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y *time + 0.5 *GRAVITY_Y*time*time);
        float dy = enemy.DIRECTION_Y - lastVelocityY;

        //no vertical change: fall by twice the gravity, otherwise cap the fall speed
        if(dy==0) dy = 2.0f*GRAVITY_Y;
        else if(dy>MAX_VELOCITY) dy = MAX_VELOCITY;

        float newTopEnemy = heightTop + dy;
        float newLeftEnemy = widthLeft + (int) enemy.DIRECTION_X;

        float newRightEnemy = newLeftEnemy + enemyWidth;
        float newBottomEnemy = newTopEnemy + enemyHeight;


        // Horizontal moves are resolved first, using the vertical span from before the move. A
        // wall only blocks when its near edge lies between the current and the new leading edge,
        // and the enemy is then placed 1 px short of it. The two overlap tests together mean the
        // two vertical spans intersect.
        if(enemy.DIRECTION_X >0) {      //check collision for rect
            for(int i = 0; i<rectLength; i++){
                boolean hasHorizontalOverlap = (Map6Properties.rectStartingPoints[i][1]<= heightTop && Map6Properties.rectEndingPoints[i][1]>=heightTop)
                        ||(Map6Properties.rectStartingPoints[i][1]<= heightBottom && Map6Properties.rectEndingPoints[i][1]>=heightBottom);
                boolean contain = heightTop<=Map6Properties.rectStartingPoints[i][1] && heightBottom >= Map6Properties.rectStartingPoints[i][1] ||
                        heightTop<=Map6Properties.rectEndingPoints[i][1] && heightBottom >= Map6Properties.rectEndingPoints[i][1] ;
                boolean hasCollisionWithTop = hasHorizontalOverlap|| contain;
                if(hasCollisionWithTop){
                    if(Map6Properties.rectStartingPoints[i][0]>=widthRight && Map6Properties.rectStartingPoints[i][0]<= newRightEnemy){
                        newRightEnemy = Map6Properties.rectStartingPoints[i][0] - 1;
                        newLeftEnemy = newRightEnemy - enemyWidth;
                    }
                }
            }
        }
        else if(enemy.DIRECTION_X <0){
            for(int i = 0; i<rectLength; i++){
                boolean hasHorizontalOverlap = (Map6Properties.rectEndingPoints[i][1]>= heightTop && Map6Properties.rectStartingPoints[i][1]<=heightTop)
                        ||(Map6Properties.rectEndingPoints[i][1]>= heightBottom && Map6Properties.rectStartingPoints[i][1]<=heightBottom);
                boolean contain = heightBottom>=Map6Properties.rectEndingPoints[i][1] && heightTop <= Map6Properties.rectEndingPoints[i][1] ||
                        heightBottom >= Map6Properties.rectStartingPoints[i][1] && heightTop <= Map6Properties.rectStartingPoints[i][1] ;
                boolean hasCollisionWithTop = hasHorizontalOverlap|| contain;
                if(hasCollisionWithTop){
                    if(Map6Properties.rectEndingPoints[i][0]<=widthLeft && Map6Properties.rectEndingPoints[i][0]>= newLeftEnemy){
                        newLeftEnemy = Map6Properties.rectEndingPoints[i][0] + 1;
                        newRightEnemy = newLeftEnemy + enemyWidth;
                    }
                }
            }
        }
        // After the horizontal pass this always equals newRightEnemy.
        float newRightForY = newLeftEnemy + enemyWidth;
        boolean isIntersectingDown = false;


        // The vertical pass uses the x already corrected above. A floor only counts when its top
        // lies between the old and the new bottom, so an enemy already overlapping a rect is not
        // pulled onto it.
        if(dy>0) {
            for (int i = 0; i < rectLength; i++) {
                boolean hasVerticalOverlap = (Map6Properties.rectStartingPoints[i][0] <= newLeftEnemy && Map6Properties.rectEndingPoints[i][0] >= newLeftEnemy)
                        || (Map6Properties.rectStartingPoints[i][0] <= newRightForY && Map6Properties.rectEndingPoints[i][0] >= newRightForY);
                boolean contain = newLeftEnemy <= Map6Properties.rectStartingPoints[i][0] && newRightForY >= Map6Properties.rectStartingPoints[i][0] ||
                        newLeftEnemy <= Map6Properties.rectEndingPoints[i][0] && newRightForY >= Map6Properties.rectEndingPoints[i][0];
                boolean hasCollisionWithLeft = hasVerticalOverlap || contain;
                if (hasCollisionWithLeft) {
                    if (Map6Properties.rectStartingPoints[i][1] >= heightBottom && Map6Properties.rectStartingPoints[i][1] <= newBottomEnemy) {
                        // Landing is the only rect case that sets isIntersectingDown. A ceiling
                        // hit in the dy < 0 branch leaves the enemy airborne.
                        newBottomEnemy = Map6Properties.rectStartingPoints[i][1] - 1;
                        //rect up
                        newTopEnemy = newBottomEnemy - enemyHeight;
                        isIntersectingDown = true;
                        enemy.gravityJumpTimeReset();
                    }
                }

            }
        }
        else if(dy<0){          //rectangle collision
            for(int i = 0; i<rectLength; i++){
                boolean hasVerticalOverlap = (Map6Properties.rectEndingPoints[i][0] >= newLeftEnemy && Map6Properties.rectStartingPoints[i][0] <= newLeftEnemy)
                        || (Map6Properties.rectEndingPoints[i][0] >= newRightForY && Map6Properties.rectStartingPoints[i][0] <= newRightForY);
                boolean contain = newLeftEnemy <= Map6Properties.rectEndingPoints[i][0] &&newRightForY >= Map6Properties.rectEndingPoints[i][0]||
                        newRightForY >= Map6Properties.rectStartingPoints[i][0] && newLeftEnemy <= Map6Properties.rectStartingPoints[i][0] ;
                boolean hasCollisionWithBottom = hasVerticalOverlap || contain;
                if(hasCollisionWithBottom) {
                    if (Map6Properties.rectEndingPoints[i][1] <= heightTop && Map6Properties.rectEndingPoints[i][1] >= newTopEnemy) {
                        newTopEnemy = Map6Properties.rectEndingPoints[i][1] + 1;
                        enemy.gravityJumpTimeReset();
                        newBottomEnemy = newTopEnemy + enemyHeight;
                    }
                }
            }
        }

        // The slant pass runs after the rectangle passes and can override their result. Each shape
        // first needs a bounding-box hit, and then only the first matching side branch is applied.
        for(int i = 0; i<slantLength; i++){
            boolean hasHorizontalOverLapStart = newLeftEnemy >= Map6Properties.slantRectStartingPoints[i][0] && newLeftEnemy <= Map6Properties.slantRectEndingPoints[i][0];
            boolean hasHorizontalOverLapEnd = newRightEnemy >= Map6Properties.slantRectStartingPoints[i][0] && newRightEnemy <= Map6Properties.slantRectEndingPoints[i][0];
            boolean hasVerticalOverLapStart = newTopEnemy >= Map6Properties.slantRectStartingPoints[i][1] && newTopEnemy <= Map6Properties.slantRectEndingPoints[i][1];
            boolean hasVerticalOverLapEnd = newBottomEnemy >= Map6Properties.slantRectStartingPoints[i][1] && newBottomEnemy <= Map6Properties.slantRectEndingPoints[i][1];


            if((hasHorizontalOverLapStart || hasHorizontalOverLapEnd) && (hasVerticalOverLapStart || hasVerticalOverLapEnd)){
                //-----------------left side of the shape collision-----------------------
                if(newTopEnemy <= Map6Properties.slantPoints[i][0][1] && newBottomEnemy >= Map6Properties.slantPoints[i][0][1] && newRightEnemy < Map6Properties.slantPoints[i][1][0]){
                    newRightEnemy = Map6Properties.slantPoints[i][0][0] - 1;
                    newLeftEnemy = newRightEnemy - enemyWidth;
                }
                //-----------------right side of the shape collision-----------------------
                else if(newTopEnemy <= Map6Properties.slantPoints[i][2][1] && newBottomEnemy >= Map6Properties.slantPoints[i][2][1] && newLeftEnemy > Map6Properties.slantPoints[i][1][0]){
                    newLeftEnemy = Map6Properties.slantPoints[i][2][0] + 1;
                    newRightEnemy = newLeftEnemy + enemyWidth;
                }
                //-----------------bottom side of the shape collision-----------------------
                else if((newLeftEnemy <= Map6Properties.slantPoints[i][1][0] && newRightEnemy >= Map6Properties.slantPoints[i][1][0]) && (newBottomEnemy < Map6Properties.slantPoints[i][2][1])){
                    newBottomEnemy = Map6Properties.slantPoints[i][1][1] - 1;
                    newTopEnemy = newBottomEnemy - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    isIntersectingDown = true;
                }
                //-----------------up side of the shape collision-----------------------
                else if((newLeftEnemy <= Map6Properties.slantPoints[i][3][0] && newRightEnemy >= Map6Properties.slantPoints[i][3][0]) && (newTopEnemy > Map6Properties.slantPoints[i][2][1])){
                    newTopEnemy = Map6Properties.slantPoints[i][3][1] + 1;
                    newBottomEnemy = newTopEnemy + enemyHeight;
                    enemy.gravityJumpTimeReset();
                }
                //---------------------------left down--------------------------
                else if(newRightEnemy >= Map6Properties.slantPoints[i][0][0] && newRightEnemy <= Map6Properties.slantPoints[i][1][0] && newBottomEnemy <= Map6Properties.slantPoints[i][0][1] && newBottomEnemy >= Map6Properties.slantPoints[i][1][1] &&
                        (newBottomEnemy - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >=  (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(newRightEnemy - Map6Properties.slantPoints[i][0][0])){

                    //place the bottom right corner on the slope
                    newBottomEnemy = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(newRightEnemy - Map6Properties.slantPoints[i][0][0])/(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);

                    newTopEnemy = newBottomEnemy - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    newLeftEnemy = newRightEnemy - enemyWidth;
                    isIntersectingDown = true;

                }
                //---------------------------right down--------------------------
                else if(newLeftEnemy >= Map6Properties.slantPoints[i][1][0] && newLeftEnemy <= Map6Properties.slantPoints[i][2][0] && newBottomEnemy <= Map6Properties.slantPoints[i][2][1] && newBottomEnemy >= Map6Properties.slantPoints[i][1][1] &&
                        (newBottomEnemy - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >=  (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(newLeftEnemy - Map6Properties.slantPoints[i][1][0])){

                    newBottomEnemy = Map6Properties.slantPoints[i][1][1] + ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(newLeftEnemy - Map6Properties.slantPoints[i][1][0])/(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) );
                    enemy.gravityJumpTimeReset();
                    newTopEnemy = newBottomEnemy - enemyHeight;
                    newRightEnemy = newLeftEnemy + enemyWidth;
                    isIntersectingDown = true;

                }
                //---------------------------right up--------------------------
                else if(newLeftEnemy >= Map6Properties.slantPoints[i][3][0] && newLeftEnemy <= Map6Properties.slantPoints[i][2][0] && newTopEnemy <= Map6Properties.slantPoints[i][3][1] && newTopEnemy >= Map6Properties.slantPoints[i][2][1] &&
                        (newTopEnemy - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >=  (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(newLeftEnemy - Map6Properties.slantPoints[i][2][0])){

                    //project the top left corner onto the edge
                    float cross = Map6Properties.slantPoints[i][2][0]*Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][2][1];
                    float edgeDy = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                    float edgeDx = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                    float scaledTop = newTopEnemy*edgeDy;
                    // This is the y of the orthogonal projection of the top-left corner onto the
                    // line through points 2 and 3. That line is edgeDy*x - edgeDx*y = cross, and
                    // the formula is that line's projection worked out with the divisions gathered
                    // into one.
                    float projectedTop = (scaledTop*edgeDy + newLeftEnemy*edgeDy*edgeDx - cross*edgeDx)/(edgeDy*edgeDy + edgeDx*edgeDx);

                    // Takes x from the same projection by moving along the edge normal (edgeDy,
                    // -edgeDx) by the y change just found. It divides by edgeDx, so the edge from
                    // point 2 to point 3 must not be vertical.
                    newLeftEnemy = (scaledTop + newLeftEnemy*edgeDx - edgeDy*projectedTop)/edgeDx + 1;
                    newTopEnemy = projectedTop + 1;

                    newRightEnemy = newLeftEnemy + enemyWidth;
                    newBottomEnemy = newTopEnemy + enemyHeight;

                }
                //---------------------------left up--------------------------
                else if(newRightEnemy >= Map6Properties.slantPoints[i][0][0] && newRightEnemy <= Map6Properties.slantPoints[i][3][0] && newTopEnemy <= Map6Properties.slantPoints[i][3][1] && newTopEnemy >= Map6Properties.slantPoints[i][0][1] &&
                        (newTopEnemy - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >=  (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(newRightEnemy - Map6Properties.slantPoints[i][3][0])){

                    //project the top right corner onto the edge
                    float cross = Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0]*Map6Properties.slantPoints[i][3][1];
                    float edgeDy = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                    float edgeDx = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                    float scaledTop = newTopEnemy*edgeDy;
                    // This mirrors the right-up projection for the top-right corner against the
                    // line through points 3 and 0. The -1 at 209 nudges the enemy left rather than
                    // right.
                    float projectedTop = (scaledTop*edgeDy + newRightEnemy*edgeDy*edgeDx - cross*edgeDx)/(edgeDy*edgeDy + edgeDx*edgeDx);

                    newRightEnemy = (scaledTop + newRightEnemy*edgeDx - edgeDy*projectedTop)/edgeDx - 1;
                    newTopEnemy = projectedTop + 1;

                    newLeftEnemy = newRightEnemy - enemyWidth;
                    newBottomEnemy = newTopEnemy + enemyHeight;
                }
            }
        }

        // Only the position is written back. DIRECTION_Y keeps the uncapped total so that the next
        // dy is measured against it.
        enemy.POSITION_X = newLeftEnemy;
        enemy.POSITION_Y = newTopEnemy;

        // Only a landing in this call keeps the enemy on a surface. Otherwise the next call
        // measures fall time from the lastTime set while it was standing.
        enemy.isOnSurface = isIntersectingDown;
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
        // Map size in the same units as enemy positions.
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }
}
