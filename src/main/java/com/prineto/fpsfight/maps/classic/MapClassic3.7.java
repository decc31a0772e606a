package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import java.util.List;

public class MapClassic3 extends Maps {
    public float VELOCITY_Y_G = 0.0F;
    /**
     * This is the number of entries read from the Map3Properties rectangle arrays and must not
     * exceed their length. slantLength does the same for the slanted arrays.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * getEnemyList hands out this same list, so changes made by callers are seen here.
     */
    List<Enemy> enemies;
    private boolean isNadeJump;
    @Override
    public boolean isPointRestricted(float x, float y) {

        // Both edges of a rectangle count as restricted.
        for (int i = 0; i < rectLength; i++) {
            boolean betweenBlockX_R_1 = (Map3Properties.rectStartingPoints[i][0]) <= (x) &&
                    (x) <= (Map3Properties.rectEndingPoints[i][0]);
            boolean betweenBlockY_R_1 = (Map3Properties.rectStartingPoints[i][1]) <= (y) &&
                    (y) <= (Map3Properties.rectEndingPoints[i][1]);
            if (betweenBlockX_R_1 && betweenBlockY_R_1) {
                return true;
            }
        }
        // The bounding box check skips the triangle tests for points outside it.
        for (int i = 0; i < slantLength; i++) {
            boolean insideX = x>=Map3Properties.slantRectStartingPoints[i][0] && x<=Map3Properties.slantRectEndingPoints[i][0];
            boolean insideY = y>=Map3Properties.slantRectStartingPoints[i][1] && y<=Map3Properties.slantRectEndingPoints[i][1];
            // Each triangle uses one side as its long edge, with the third corner taking x from
            // one end and y from the other. The point counts if it lies in any of the four, edges
            // included. Coordinates are cast to int first, so 12.9 is tested as 12.
            if (insideX && insideY){
                /**
                 * test the right triangles built on each side of the slanted block
                 */
                if (isInside((int)Map3Properties.slantPoints[i][0][0], (int)Map3Properties.slantPoints[i][0][1], (int)Map3Properties.slantPoints[i][1][0], (int)Map3Properties.slantPoints[i][1][1], (int)Map3Properties.slantPoints[i][1][0], (int)(Map3Properties.slantPoints[i][0][1]), (int)x, (int)y)){
                    return true;
                }
                else if(isInside((int)Map3Properties.slantPoints[i][1][0], (int)Map3Properties.slantPoints[i][1][1], (int)Map3Properties.slantPoints[i][2][0], (int)Map3Properties.slantPoints[i][2][1], (int)Map3Properties.slantPoints[i][1][0], (int)(Map3Properties.slantPoints[i][2][1]), (int)x, (int)y)){
                    return true;
                }
                else if (isInside((int)Map3Properties.slantPoints[i][2][0], (int)Map3Properties.slantPoints[i][2][1], (int)Map3Properties.slantPoints[i][3][0], (int)Map3Properties.slantPoints[i][3][1],(int) (Map3Properties.slantPoints[i][3][0]), (int)(Map3Properties.slantPoints[i][2][1]), (int)x, (int)y)){
                    return true;
                }
                else if (isInside((int)Map3Properties.slantPoints[i][3][0], (int)Map3Properties.slantPoints[i][3][1], (int)Map3Properties.slantPoints[i][0][0], (int)Map3Properties.slantPoints[i][0][1], (int)(Map3Properties.slantPoints[i][3][0]), (int)(Map3Properties.slantPoints[i][0][1]), (int)x, (int)y)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3)
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x3
     * @param y3
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        // This is the shoelace formula. Integer corners make every area a multiple of 0.5, so the
        // exact equality in isInside is not lost to rounding, and points on an edge count as
        // inside. Example: (0,0), (4,0), (0,3) gives |0 + 12 + 0| / 2 = 6.
        return Math.abs((x1 * (y2 - y3) +
                x2 * (y3 - y1) +
                x3 * (y1 - y2)) / 2.0);
    }

    /**
     * A function to check whether point P(x, y) lies inside the triangle formed
     * by A(x1, y1), B(x2, y2) and C(x3, y3)
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x3
     * @param y3
     * @param x
     * @param y
     * @return
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
/* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

/* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

/* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

/* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

/* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }
    @Override
    public void setVelocityY(float velocity_y) {
        // The fraction is dropped by truncation toward zero: 3.7 is stored as 3.0 and -3.7 as
        // -3.0.
        this.VELOCITY_Y_G = (int)velocity_y;
        this.isNadeJump = true;
    }
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // These bounds track the current segment and must be refreshed whenever newx2 or newy2
        // changes.
        float l_x=Math.min(x1,x2);
        float l_y=Math.min(y1,y2);
        float h_x=Math.max(x1,x2);
        float h_y=Math.max(y1,y2);
        float newx2 = x2;
        float newy2 = y2;
        // Blocks are processed in array order, and each clip narrows l_x..h_y. A later block is
        // therefore tested against the already shortened segment.
        for (int i = 0; i < rectLength; i++) {
            boolean betweenBlockX_R_1 = (Map3Properties.rectStartingPoints[i][0]) <= (l_x) &&
                    Map3Properties.rectEndingPoints[i][0]>=l_x;
            boolean betweenBlockX_R_2 = ((Map3Properties.rectStartingPoints[i][0])) <= (h_x) &&
                    Map3Properties.rectStartingPoints[i][0]>=l_x;
            boolean betweenBlockY_R_1 = (Map3Properties.rectStartingPoints[i][1]) <= (l_y) &&
                    (Map3Properties.rectEndingPoints[i][1]>=l_y);
            boolean betweenBlockY_R_2 = ((Map3Properties.rectStartingPoints[i][1])) <= (h_y) &&
                    Map3Properties.rectStartingPoints[i][1]>=l_y;
            // Intervals [l, h] and [start, end] overlap when l lies inside the block span or the
            // block start lies inside [l, h]. The test covers both axes, edges included.
            if ((betweenBlockX_R_1 || betweenBlockX_R_2)&&(betweenBlockY_R_1 || betweenBlockY_R_2)){
                /**
                 * first check line linearity
                 */
                float delta_x = newx2-x1;
                float delta_y = newy2-y1;
                // Horizontal moves clip to the near x edge, and only when y1 lies within the
                // block's y span. Negative or zero delta_x falls to the far edge branch.
                if(delta_y==0){
                    if(delta_x>0){
                        if((y1 >= Map3Properties.rectStartingPoints[i][1]) && (y1 <= Map3Properties.rectEndingPoints[i][1])){
                            newx2 = (int) (Map3Properties.rectStartingPoints[i][0]);
                            l_x=Math.min(x1,newx2);
                            h_x=Math.max(x1,newx2);
                        }
                    }
                    else{
                        if((y1 >= Map3Properties.rectStartingPoints[i][1]) && (y1 <= Map3Properties.rectEndingPoints[i][1])){
                            newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                            l_x=Math.min(x1,newx2);
                            h_x=Math.max(x1,newx2);
                        }
                    }
                }
                else if(delta_x==0){
                    if(delta_y>0){
                        if((x1 >= Map3Properties.rectStartingPoints[i][0]) && (x1 <= Map3Properties.rectEndingPoints[i][0])){
                            newy2 = (int) (Map3Properties.rectStartingPoints[i][1]);
                            l_y=Math.min(y1,newy2);
                            h_y=Math.max(y1,newy2);
                        }
                    }
                    else{
                        if((x1 >= Map3Properties.rectStartingPoints[i][0]) && (x1 <= Map3Properties.rectEndingPoints[i][0])){
                            newy2 = (int) (Map3Properties.rectEndingPoints[i][1]);
                            l_y=Math.min(y1,newy2);
                            h_y=Math.max(y1,newy2);
                        }
                    }
                }
                else{
                    if(delta_x>0){
                        if(delta_y<0){
                            /**
                             * x increasing, y decreasing: clip at the starting x or the ending y
                             */
                            if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)<=0){
                                newx2 = (int)(Map3Properties.rectStartingPoints[i][0]);
                                // Similar triangles give the clipped y, truncated to int. Example:
                                // start (0, 10), delta (20, -10), startX 8 gives newy2 = (int)(-10
                                // * 8 / 20) + 10 = 6.
                                newy2 = ((int)((double)delta_y*(newx2-x1)/delta_x))+y1;
                                l_y=Math.min(y1,newy2);
                                h_y=Math.max(y1,newy2);
                                l_x=Math.min(x1,newx2);
                                h_x=Math.max(x1,newx2);
                            }
                            else if(((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectEndingPoints[i][0]-x1)*delta_y)<=0) {
                                // Reached only when the x edge test fails; the line is then
                                // clipped at y = endY instead.
                                newy2 = (int) Map3Properties.rectEndingPoints[i][1];
                                newx2 = ((int) ((double) delta_x * (newy2 - y1) / delta_y)) + x1;
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                        else{
                            /**
                             * x increasing, y increasing: clip at the starting x or the starting y
                             */
                            if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)<=0){
                                newx2 = (int)(Map3Properties.rectStartingPoints[i][0]);
                                newy2 = y1+(int)((double)delta_y*(newx2-x1)/delta_x);
                                l_y=Math.min(y1,newy2);
                                h_y=Math.max(y1,newy2);
                                l_x=Math.min(x1,newx2);
                                h_x=Math.max(x1,newx2);
                            }
                            else if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectEndingPoints[i][0]-x1)*delta_y)<=0) {
                                newy2 = (int) Map3Properties.rectStartingPoints[i][1];
                                newx2 = x1 + (int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                    }
                    else {
                        if (delta_y < 0) {
                            /**
                             * x decreasing, y decreasing: clip at the ending x or the ending y
                             */
                            if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                                newy2 = y1 + (int) ((double) delta_y * (newx2 - x1) / delta_x);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            } else if (((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectStartingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newy2 = (int) Map3Properties.rectEndingPoints[i][1];
                                newx2 = x1 + (int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        } else {
                            /**
                             * x decreasing, y increasing: clip at the ending x or the starting y
                             */
                            if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                                newy2 = y1+(int) ((double) delta_y * (newx2 - x1) / delta_x);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            } else if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectStartingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newy2 = (int) Map3Properties.rectStartingPoints[i][1];
                                newx2 = x1+(int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                    }
                }
            }
        }
        // This runs after the rectangle pass, using its clipped end point and bounds.
        for(int i = 0 ; i < slantLength; i++){
            boolean betweenBlockX_R_1 = (Map3Properties.slantRectStartingPoints[i][0]) <= (l_x) &&
                    Map3Properties.slantRectEndingPoints[i][0]>=l_x;
            boolean betweenBlockX_R_2 = ((Map3Properties.slantRectStartingPoints[i][0])) <= (h_x) &&
                    Map3Properties.slantRectStartingPoints[i][0]>=l_x;
            boolean betweenBlockY_R_1 = (Map3Properties.slantRectStartingPoints[i][1]) <= (l_y) &&
                    (Map3Properties.slantRectEndingPoints[i][1]>=l_y);
            boolean betweenBlockY_R_2 = ((Map3Properties.slantRectStartingPoints[i][1])) <= (h_y) &&
                    Map3Properties.slantRectStartingPoints[i][1]>=l_y;
            if ((betweenBlockX_R_1||betweenBlockX_R_2) && (betweenBlockY_R_1||betweenBlockY_R_2)){
                /**
                 * clip the line against each side of the slanted block
                 */
                for(int v = 0 ; v < 4 ; v++){
                    // dx and dy are recomputed for each side, so every later side is tested
                    // against the segment already shortened by earlier sides.
                    float dx = newx2-x1;
                    float dy= newy2-y1;
                    /**
                     * the side's end points lie on opposite sides of the line (or on it)
                     */
                    if(((double)(Map3Properties.slantPoints[i][v][1]-y1)*dx-(double)(Map3Properties.slantPoints[i][v][0]-x1)*dy)*((double)(Map3Properties.slantPoints[i][(v + 1) % 4][1]-y1)*dx-(double)(Map3Properties.slantPoints[i][(v + 1) % 4][0]-x1)*dy)<=0){
                        Point p = Calculation.lineLineIntersection(new Point((int) x1,(int) y1), new Point((int) newx2,(int) newy2), new Point((int) (Map3Properties.slantPoints[i][v][0]), (int) (Map3Properties.slantPoints[i][v][1])), new Point((int)(Map3Properties.slantPoints[i][(v + 1) % 4][0]),(int) (Map3Properties.slantPoints[i][(v + 1) % 4][1])));
                        // A result with both coordinates at Integer.MAX_VALUE is treated as no
                        // intersection.
                        if(!(p.x==Integer.MAX_VALUE&&p.y==Integer.MAX_VALUE)){
                            // A crossing is taken only if it lies in the direction of travel on
                            // both axes and is strictly closer than the current end. So the
                            // segment only ever shortens, and a crossing at the start point itself
                            // can still be taken.
                            if ( (!(dx*(p.x-x1)<0||dy*(p.y-y1)<0))&&((p.x-x1)*(p.x-x1)+(p.y-y1)*(p.y-y1))<(dx*dx+dy*dy)){
                                newx2 = p.x;
                                newy2 = p.y;
                                l_x=Math.min(x1,newx2);
                                l_y=Math.min(y1,newy2);
                                h_x=Math.max(x1,newx2);
                                h_y=Math.max(y1,newy2);
                            }
                        }
                    }
                }
            }
        }
        // True means some block shortened the segment. The clipped end point itself is not
        // returned.
        if (newx2 == x2 && newy2 == y2)
            return false;
        return true;
    }
    @Override
    public List<Enemy> getEnemyList(){
        return enemies;
    }
}
