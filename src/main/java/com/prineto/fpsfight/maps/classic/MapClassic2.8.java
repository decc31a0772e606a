package com.prineto.fpsfight.maps.classic;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;

/**
 * A map whose collisions use axis-aligned rects and four-cornered slants from Map2Properties.
 */
public class MapClassic2 extends Maps {
    public float GRAVITY_Y = 1;
    public float MAX_VELOCITY = 50;
    MainActivity mainActivity;
    int mapType;
    private final int rectLength;
    private final int slantLength;
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timePeriod;
        if (enemy.isOnSurface){
            enemy.lastTime=System.currentTimeMillis();
            timePeriod=0;
        }else {
            timePeriod=System.currentTimeMillis()- enemy.lastTime;
        }
        // Gravity time is counted in 33 ms steps, so 66 ms since leaving a surface gives
        // timeFactor 2.0. On a surface the clock restarts and the step is 0.
        double timeFactor=(double) timePeriod/33;
        // Truncated toward zero, so a direction of 2.7 moves 2 units.
        float moveX=(int)enemy.DIRECTION_X;
        float width= enemy.getWidth();
        float height= enemy.getHeight();
        // Without this a jump that starts on a surface would have t = 0 and never leave the
        // ground.
        if (timeFactor==0 && enemy.VELOCITY_Y!=0){
            timeFactor=1.0;
        }
        float formerX= enemy.POSITION_X;
        float formerY= enemy.POSITION_Y;
        float formerX2=formerX+width;
        float formerY2=formerY+height;
        float former_direction_y= enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total vertical displacement since leaving a surface, v*t + g*t²/2,
        // cast to int. With VELOCITY_Y = -20 and GRAVITY_Y = 1, t = 1 gives -19 and t = 2 gives
        // -38.
        enemy.DIRECTION_Y=(int)(enemy.VELOCITY_Y*timeFactor+ GRAVITY_Y *0.5*timeFactor*timeFactor);
        // Each frame moves only by the change in total displacement. In the example above, the
        // second frame moves -38 - (-19) = -19.
        float moveY= enemy.DIRECTION_Y-former_direction_y;
        // When nothing moves vertically, probe 2*GRAVITY_Y downward so a standing enemy still
        // meets the floor and keeps isOnSurface. Only downward speed is capped. Upward moves are
        // never limited.
        if (moveY==0){
            moveY=2*GRAVITY_Y;
        }else if (moveY>MAX_VELOCITY){
            moveY=MAX_VELOCITY;
        }
        float clearX=formerX+moveX;
        float clearY=formerY+moveY;
        float clearX2=clearX+width;
        float clearY2=clearY+height;
        boolean overlapsY;
        boolean overlapsX;
        boolean isOnSurface=false;
        // The horizontal pass tests against the old vertical span. The vertical pass below uses
        // the corrected X. Swapping the order lets an enemy snag on floor edges it walks into.
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Inclusive overlap covers both cases: an enemy edge inside the rect, or a rect
                // edge inside the enemy's span.
                overlapsY = (Map2Properties.rectStartingPoints[i][1] <= formerY && Map2Properties.rectEndingPoints[i][1] >= formerY) || (Map2Properties.rectStartingPoints[i][1] <= formerY2 && Map2Properties.rectEndingPoints[i][1] >= formerY2);
                overlapsY |= (formerY <= Map2Properties.rectStartingPoints[i][1] && formerY2 >= Map2Properties.rectStartingPoints[i][1]) || formerY <= Map2Properties.rectEndingPoints[i][1] && formerY2 >= Map2Properties.rectEndingPoints[i][1];
                if (overlapsY && Map2Properties.rectStartingPoints[i][0] >= formerX2 && Map2Properties.rectStartingPoints[i][0] <= clearX2) {
                    // Stop one unit before the rect's left face. Because clearX2 shrinks on each
                    // hit, the nearest face among all rects ends up winning.
                    clearX2 = Map2Properties.rectStartingPoints[i][0] - 1;
                    clearX=clearX2-width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                overlapsY = (Map2Properties.rectEndingPoints[i][1] >= formerY && Map2Properties.rectStartingPoints[i][1] <= formerY) || (Map2Properties.rectEndingPoints[i][1] >= formerY2 && Map2Properties.rectStartingPoints[i][1] <= formerY2);
                overlapsY |= formerY2 >= Map2Properties.rectEndingPoints[i][1] && formerY <= Map2Properties.rectEndingPoints[i][1] || formerY2 >= Map2Properties.rectStartingPoints[i][1] && formerY <= Map2Properties.rectStartingPoints[i][1];
                if (overlapsY && Map2Properties.rectEndingPoints[i][0] <= formerX && Map2Properties.rectEndingPoints[i][0] >= clearX) {
                    clearX = Map2Properties.rectEndingPoints[i][0] + 1;
                    clearX2=clearX+width;
                }
            }
        }
        clearX2=clearX+width;
        if (moveY>0){
            for (int i = 0; i < rectLength; i++) {
                overlapsX = (Map2Properties.rectStartingPoints[i][0]<=clearX && Map2Properties.rectEndingPoints[i][0]>=clearX) ||(Map2Properties.rectStartingPoints[i][0]<=clearX2 && Map2Properties.rectEndingPoints[i][0]>=clearX2);

                overlapsX|=(clearX<=Map2Properties.rectStartingPoints[i][0] && clearX2>=Map2Properties.rectStartingPoints[i][0])||(clearX<=Map2Properties.rectEndingPoints[i][0] && clearX2>=Map2Properties.rectEndingPoints[i][0]);
                // Larger Y is lower, so a positive moveY is falling, and crossing a rect's top
                // face means landing.
                if (overlapsX && Map2Properties.rectStartingPoints[i][1] >= formerY2 && Map2Properties.rectStartingPoints[i][1] <= clearY2) {
                    clearY2 = Map2Properties.rectStartingPoints[i][1] - 1;
                    clearY=clearY2-height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface=true;
                }
            }
        }else if (moveY<0){
            for (int i = 0; i < rectLength; i++) {
                overlapsX = (Map2Properties.rectEndingPoints[i][0]>=clearX && Map2Properties.rectStartingPoints[i][0]<=clearX) ||(Map2Properties.rectEndingPoints[i][0]>=clearX2 && Map2Properties.rectStartingPoints[i][0]<=clearX2);
                overlapsX|=(clearX<=Map2Properties.rectEndingPoints[i][0] && clearX2 >= Map2Properties.rectEndingPoints[i][0])||(clearX2 >= Map2Properties.rectStartingPoints[i][0] && clearX <= Map2Properties.rectStartingPoints[i][0]);
                // Hitting a ceiling resets the jump time, so the rise ends. It does not mark the
                // enemy as on a surface.
                if (overlapsX && Map2Properties.rectEndingPoints[i][1] <= formerY && Map2Properties.rectEndingPoints[i][1] >= clearY) {
                    clearY = Map2Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    clearY2 = clearY + height;
                }
            }
        }
        // Each slant has four corners in slantPoints[i][0..3] and a bounding box. The first
        // matching branch wins, so corner and face blocks (phases 1-4) take priority over the edge
        // snaps (phases 5-8).
        for (int i = 0; i < slantLength; i++) {
            boolean overlapsLeftXedges = clearX >= Map2Properties.slantRectStartingPoints[i][0] && clearX <= Map2Properties.slantRectEndingPoints[i][0];
            boolean overlapsRightXedges = clearX2 >= Map2Properties.slantRectStartingPoints[i][0] && clearX2 <= Map2Properties.slantRectEndingPoints[i][0];
            boolean overlapsTopYedges = clearY >= Map2Properties.slantRectStartingPoints[i][1] && clearY <= Map2Properties.slantRectEndingPoints[i][1];
            boolean overlapsIncBottomYedges = clearY2 >= Map2Properties.slantRectStartingPoints[i][1] && clearY2 <= Map2Properties.slantRectEndingPoints[i][1];

            // The cross-product tests below check which side of an edge the corner lies on, which
            // avoids dividing.
            if ((overlapsLeftXedges || overlapsRightXedges) && (overlapsTopYedges || overlapsIncBottomYedges)) {
                if (clearY <= Map2Properties.slantPoints[i][0][1] && clearY2 >= Map2Properties.slantPoints[i][0][1]
                        && clearX2 < Map2Properties.slantPoints[i][1][0]) {
                    // block in phase 1
                    clearX2 = Map2Properties.slantPoints[i][0][0] - 1;
                    clearX = clearX2 - width;
                } else if (clearY <= Map2Properties.slantPoints[i][2][1] && clearY2 >= Map2Properties.slantPoints[i][2][1]
                        && clearX > Map2Properties.slantPoints[i][1][0]) {
                    // block in phase 2
                    clearX = Map2Properties.slantPoints[i][2][0] + 1;
                    clearX2 = clearX + width;
                } else if (clearX <= Map2Properties.slantPoints[i][1][0] && clearX2 >= Map2Properties.slantPoints[i][1][0]
                        && clearY2 < Map2Properties.slantPoints[i][2][1]) {
                    // block in phase 3
                    clearY2 = Map2Properties.slantPoints[i][1][1] - 1;
                    clearY = clearY2 - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface=true;
                }else if (clearX <= Map2Properties.slantPoints[i][3][0] && clearX2 >= Map2Properties.slantPoints[i][3][0]
                        && clearY > Map2Properties.slantPoints[i][2][1]) {
                    // block in phase 4
                    clearY = Map2Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    clearY2 = clearY + height;
                } else if (clearX2 >= Map2Properties.slantPoints[i][0][0] && clearX2 <= Map2Properties.slantPoints[i][1][0]
                        && clearY2 <= Map2Properties.slantPoints[i][0][1] && clearY2 >= Map2Properties.slantPoints[i][1][1]&&
                        (clearY2-Map2Properties.slantPoints[i][0][1])* (Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0])>=(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(clearX2-Map2Properties.slantPoints[i][0][0])) {
                    // block in phase 5
                    clearY2 = Map2Properties.slantPoints[i][0][1] + (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (clearX2 - Map2Properties.slantPoints[i][0][0]) / (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]);
                    clearY = clearY2 - height;
                    enemy.gravityJumpTimeReset();
                    clearX = clearX2 - width;
                    isOnSurface=true;

                } else if (clearX >= Map2Properties.slantPoints[i][1][0] && clearX <= Map2Properties.slantPoints[i][2][0]
                        && clearY2 <= Map2Properties.slantPoints[i][2][1] && clearY2 >= Map2Properties.slantPoints[i][1][1] &&
                        (clearY2-Map2Properties.slantPoints[i][1][1])* (Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0])
                                >=(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(clearX-Map2Properties.slantPoints[i][1][0])) {
                    // block in phase 6
                    clearY2 = Map2Properties.slantPoints[i][1][1] + (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (clearX - Map2Properties.slantPoints[i][1][0]) / (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    clearY = clearY2 - height;
                    clearX2 = clearX + width;
                    isOnSurface=true;
                } else if (clearX >= Map2Properties.slantPoints[i][3][0] && clearX <= Map2Properties.slantPoints[i][2][0]
                        && clearY <= Map2Properties.slantPoints[i][3][1] && clearY >= Map2Properties.slantPoints[i][2][1] &&
                        (clearY-Map2Properties.slantPoints[i][2][1])* (Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0])
                                >=(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(clearX-Map2Properties.slantPoints[i][2][0])) {
                    // block in phase 7: project the top-left corner onto the edge between corners 2 and 3

                    float mDistance = Map2Properties.slantPoints[i][2][0] * Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][2][1];
                    float yDe = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1];
                    float xDe = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0];
                    float scaledY = clearY * yDe;
                    float y = (scaledY * yDe + clearX * yDe * xDe - mDistance * xDe) / (yDe * yDe + xDe * xDe);
                    clearX = (scaledY + clearX * xDe - yDe * y) / xDe + 1;
                    clearY = y + 1;
                    clearX2=clearX+width;
                    clearY2=clearY+height;

                } else if (clearX2 >= Map2Properties.slantPoints[i][0][0] && clearX2 <= Map2Properties.slantPoints[i][3][0]
                        && clearY <= Map2Properties.slantPoints[i][3][1] && clearY >= Map2Properties.slantPoints[i][0][1] &&
                        (clearY-Map2Properties.slantPoints[i][3][1])* (Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0])
                                >=(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(clearX2-Map2Properties.slantPoints[i][3][0])){
                    // block in phase 8: project the top-right corner onto the edge between corners 3 and 0

                    float mDistance = Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][0][0] * Map2Properties.slantPoints[i][3][1];
                    float yDe = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1];
                    float xDe = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0];
                    float scaledY = clearY * yDe;
                    float y = (scaledY * yDe + clearX2 * yDe * xDe - mDistance * xDe) / (yDe * yDe + xDe * xDe);
                    clearX2 = (scaledY + clearX2 * xDe - yDe * y) / xDe - 1;
                    clearY = y + 1;
                    clearX=clearX2-width;
                    clearY2=clearY+height;
                }


            }
        }
        enemy.POSITION_X = clearX;
        enemy.POSITION_Y = clearY;
        // Read back on the next call to restart the gravity clock. Only landings on a rect top or
        // a slant top or edge (phases 3, 5 and 6) set it.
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
        return  7000 ;
    }
}
