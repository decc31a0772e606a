package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Wall tests for the map: checking whether a point is blocked by rectangular or slanted walls,
 * and trimming a bullet's path so it stops at the first wall it meets.
 */
public class Map1 extends Maps {

    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns false as soon as the box from (x1,y1) to (x2,y2), also given as the screen bounds,
     * meets a wall flagged on screen. Rectangles are checked before slants, and the first match
     * wins.
     */
    private boolean isPointRestricted(float x1,float y1,float x2,float y2,float startingXScreen,float startingYScreen,float endingXScreen,float endingYScreen){
        // A rectangle blocks only when it wholly contains the box, with start <= screen start and
        // screen end <= end on both axes.
        for(int i=0;i<rectLength;i++){
            if(isRectOnScreen[i] && !((Map1Properties.rectStartingPoints[i][0] > startingXScreen || endingXScreen > Map1Properties.rectEndingPoints[i][0]) || Map1Properties.rectStartingPoints[i][1] > startingYScreen || endingYScreen > Map1Properties.rectEndingPoints[i][1]))
                return false;
        }
        // A slant is tested only if corner (x1,y1) or corner (x2,y2) lies in its bounding box. A
        // box that overlaps a slant without having a corner inside that box is not caught here.
        for(int i=0;i<slantLength;i++){
            if (isSlantOnScreen[i] && ((x1 >= Map1Properties.slantRectStartingPoints[i][0] && x1 <= Map1Properties.slantRectEndingPoints[i][0] && y1 >= Map1Properties.slantRectStartingPoints[i][1] && y1 <= Map1Properties.slantRectEndingPoints[i][1]) || (x2 >= Map1Properties.slantRectStartingPoints[i][0] && x2 <= Map1Properties.slantRectEndingPoints[i][0] && y2 >= Map1Properties.slantRectStartingPoints[i][1] && y2 <= Map1Properties.slantRectEndingPoints[i][1]))){
                //one of the corners lies inside the slant's bounding box
                if(!(y1 > Map1Properties.slantPoints[i][0][1] || y2 < Map1Properties.slantPoints[i][0][1] || x2 >= Map1Properties.slantPoints[i][1][0])) return false;
                // Like the test just above, this returns false when the box spans the row or
                // column of one slant vertex while its edge stays on the near side of the
                // neighbouring vertex.
                if(!(y1 > Map1Properties.slantPoints[i][2][1] || y2 < Map1Properties.slantPoints[i][2][1] || x1 <= Map1Properties.slantPoints[i][1][0])) return false;
                if(!(x1 > Map1Properties.slantPoints[i][1][0] || x2 < Map1Properties.slantPoints[i][1][0] || y2 >= Map1Properties.slantPoints[i][2][1])) return false;
                if(!(x1 > Map1Properties.slantPoints[i][3][0] || x2 < Map1Properties.slantPoints[i][3][0] || y1 <= Map1Properties.slantPoints[i][2][1])) return false;
                // The four tests from here each pair one box corner with one slant side: (x2,y2)
                // with side 0-1, (x1,y2) with 1-2, (x1,y1) with 2-3 and (x2,y1) with 3-0. The side
                // test cross-multiplies instead of dividing, so a side with zero width never
                // divides by zero.
                if(x2 >= Map1Properties.slantPoints[i][0][0] && x2 <= Map1Properties.slantPoints[i][1][0] && y2 <= Map1Properties.slantPoints[i][0][1] && y2 >= Map1Properties.slantPoints[i][1][1] && (float)(y2 - Map1Properties.slantPoints[i][0][1]) * (float)(Map1Properties.slantPoints[i][1][0]-Map1Properties.slantPoints[i][0][0]) >= (float)(Map1Properties.slantPoints[i][1][1]-Map1Properties.slantPoints[i][0][1])*(float)(x2-Map1Properties.slantPoints[i][0][0])) return false;
                if(x1 >= Map1Properties.slantPoints[i][1][0] && x1 <= Map1Properties.slantPoints[i][2][0] && y2 <= Map1Properties.slantPoints[i][2][1] && y2 >= Map1Properties.slantPoints[i][1][1] && (float)(y2 - Map1Properties.slantPoints[i][1][1]) * (float)(Map1Properties.slantPoints[i][2][0]-Map1Properties.slantPoints[i][1][0]) >= (float)(Map1Properties.slantPoints[i][2][1]-Map1Properties.slantPoints[i][1][1])*(float)(x1-Map1Properties.slantPoints[i][1][0])) return false;
                if(x1 >= Map1Properties.slantPoints[i][3][0] && x1 <= Map1Properties.slantPoints[i][2][0] && y1 <= Map1Properties.slantPoints[i][3][1] && y1 >= Map1Properties.slantPoints[i][2][1] && (float)(y1 - Map1Properties.slantPoints[i][2][1]) * (float)(Map1Properties.slantPoints[i][3][0]-Map1Properties.slantPoints[i][2][0]) >= (float)(Map1Properties.slantPoints[i][3][1]-Map1Properties.slantPoints[i][2][1])*(float)(x1-Map1Properties.slantPoints[i][2][0])) return false;
                if(x2 >= Map1Properties.slantPoints[i][0][0] && x2 <= Map1Properties.slantPoints[i][3][0] && y1 <= Map1Properties.slantPoints[i][3][1] && y1 >= Map1Properties.slantPoints[i][0][1] && (float)(y1 - Map1Properties.slantPoints[i][3][1]) * (float)(Map1Properties.slantPoints[i][0][0]-Map1Properties.slantPoints[i][3][0]) >= (float)(Map1Properties.slantPoints[i][0][1]-Map1Properties.slantPoints[i][3][1])*(float)(x2-Map1Properties.slantPoints[i][3][0])) return false;
            }
        }
        // Reached only when no on-screen wall matched.
        return true;
    }

    /**
     * Shortens the bullet's path so it ends at the nearest wall hit. Only endingX and endingY
     * change; the start is left alone.
     */
    @Override
    public void bulletCorrection(Bullet b) {
        // Works on local copies. Each trim moves the end point along the same line, so later walls
        // are tested against the already shortened path.
        float sx=b.startingX,sy=b.startingY,ex=b.endingX,ey=b.endingY;
        float startingXScreen = Math.min(sx,ex),startingYScreen = Math.min(sy,ey);
        float endingXScreen = Math.max(sx,ex),endingYScreen = Math.max(sy,ey);
        // This uses every rectangle regardless of isRectOnScreen.
        for (int i=0;i<rectLength;i++){
            // 1-D interval overlap on each axis: either the box start lies inside the rectangle,
            // or the rectangle start lies inside the box.
            if ((Map1Properties.rectStartingPoints[i][0] <= startingXScreen && Map1Properties.rectEndingPoints[i][0] >= startingXScreen || Map1Properties.rectStartingPoints[i][0] <= endingXScreen && Map1Properties.rectStartingPoints[i][0] >= startingXScreen) && (Map1Properties.rectStartingPoints[i][1] <= startingYScreen && Map1Properties.rectEndingPoints[i][1] >= startingYScreen || Map1Properties.rectStartingPoints[i][1] <= endingYScreen && Map1Properties.rectStartingPoints[i][1] >= startingYScreen)){
                float stborder = ex - sx;
                float pborder = ey - sy;
                // The path is horizontal, so there is no slope to use. The end snaps to the x edge
                // that is met first in the direction of travel.
                if(pborder==0) {
                    if (stborder > 0) {
                        if (sy >= Map1Properties.rectStartingPoints[i][1] && sy <= Map1Properties.rectEndingPoints[i][1]) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            startingXScreen = Math.min(sx, ex);
                            endingXScreen = Math.max(sx, ex);
                        }
                    } else {
                        if (sy >= Map1Properties.rectStartingPoints[i][1] && sy <= Map1Properties.rectEndingPoints[i][1]) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            startingXScreen = Math.min(sx, ex);
                            endingXScreen = Math.max(sx, ex);
                        }
                    }
                } else if(stborder==0){
                    if (pborder > 0) {
                        if (sx >= Map1Properties.rectStartingPoints[i][0] && sx <= Map1Properties.rectEndingPoints[i][0]) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            startingYScreen = Math.min(sy, ey);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        if (sx >= Map1Properties.rectStartingPoints[i][0] && sx <= Map1Properties.rectEndingPoints[i][0]) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            startingYScreen = Math.min(sy, ey);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                }else if(stborder > 0){
                    if(pborder < 0){
                        //test for the edge at the starting x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            // stborder is nonzero in this branch. For example, start (0,0), end
                            // (100,-50) and edge x 40 give ex 40 and ey 0 + (int)(40*-50/100) =
                            // -20.
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the ending y
                        else if (((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            // pborder < 0 here, so the division is defined. The int cast truncates
                            // the new x toward zero.
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        //test for the edge at the starting x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectStartingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the starting y
                        else if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                } else {
                    if(pborder < 0){
                        //test for the edge at the ending x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the ending y
                        else if (((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectEndingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    } else {
                        //test for the edge at the ending x
                        if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) * ((Map1Properties.rectEndingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ex = (int) Map1Properties.rectEndingPoints[i][0];
                            ey = sy + (int) ((double) (ex-sx) * pborder / (double) stborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                        //test for the edge at the starting y
                        else if (((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectStartingPoints[i][0] - sx)) * ((Map1Properties.rectStartingPoints[i][1] - sy) * (double) stborder - (double) pborder * (Map1Properties.rectEndingPoints[i][0] - sx)) <= 0.0) {
                            ey = (int) Map1Properties.rectStartingPoints[i][1];
                            ex = sx + (int) ((double) (ey-sy) * stborder / (double) pborder);
                            startingXScreen = Math.min(sx, ex);
                            startingYScreen = Math.min(sy, ey);
                            endingXScreen = Math.max(sx, ex);
                            endingYScreen = Math.max(sy, ey);
                        }
                    }
                }
            }
        }
        // Slants also ignore the on-screen flags. Their overlap check uses the box already trimmed
        // by the rectangles.
        for (int i = 0; i < slantLength; i++) {
            if ((Map1Properties.slantRectStartingPoints[i][0] <= startingXScreen && Map1Properties.slantRectEndingPoints[i][0] >= startingXScreen || Map1Properties.slantRectStartingPoints[i][0] <= endingXScreen && Map1Properties.slantRectStartingPoints[i][0] >= startingXScreen) && (Map1Properties.slantRectStartingPoints[i][1] <= startingYScreen && Map1Properties.slantRectEndingPoints[i][1] >= startingYScreen || Map1Properties.slantRectStartingPoints[i][1] <= endingYScreen && Map1Properties.slantRectStartingPoints[i][1] >= startingYScreen)) {
                // The sides run from point j to point (j+1)%4, so side 3 closes the shape back to
                // point 0.
                for (int j = 0; j < 4; j++) {
                    // Recomputed for every side because an earlier side may already have moved the
                    // end.
                    float stborder = ex - sx;
                    float pborder = ey - sy;
                    //the two ends of the slant's side lie on opposite sides of the bullet's line
                    if(((Map1Properties.slantPoints[i][j][1] - sy) * (double) stborder - (Map1Properties.slantPoints[i][j][0] - sx) * (double) pborder) * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - sy) * (double) stborder - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - sx) * (double) pborder) <= 0.0){
                        // All points are cast to int, so the hit lands on whole units.
                        Point point = Calculation.lineLineIntersection(
                                new Point((int) sx, (int) sy),
                                new Point((int) ex, (int) ey),
                                new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]),
                                new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1])
                        );
                        // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as no
                        // intersection.
                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            //check if that intersection is inappropriate i.e. before starting point of seg
                            if ((float) (point.x - sx) * (ex - sx) < 0.0 || (float) (point.y - sy) * (ey - sy) < 0.0)
                                continue;
                            // Compares squared distances, so no square root is needed. Only a hit
                            // nearer than the current end replaces it, so the closest side wins
                            // whatever the loop order.
                            if ((float) ((point.x - sx) * (point.x - sx) + (point.y - sy) * (point.y - sy)) < (float) ((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy))) {
                                ex = point.x;
                                ey = point.y;
                                startingXScreen = Math.min(sx, ex);
                                startingYScreen = Math.min(sy, ey);
                                endingXScreen = Math.max(sx, ex);
                                endingYScreen = Math.max(sy, ey);
                            }
                        }
                    }
                }
            }
        }
        // The trimmed end is written back only once, after every wall has been checked.
        b.endingX = ex;
        b.endingY = ey;
    }
}
