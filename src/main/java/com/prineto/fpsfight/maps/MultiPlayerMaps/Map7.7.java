package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

public class Map7 extends Maps {
    /**
     * Returned as is by getEnemyList, so callers share this list.
     */
    List<Enemy> enemies;
    private boolean isNadeJump;
    /**
     * Number of entries read from the rectangle arrays in Map7Properties; it must not exceed their
     * length.
     */
    private final int rectLength;
    /**
     * Number of entries read from the slanted shape arrays in Map7Properties, each of which holds
     * four corner points.
     */
    private final int slantLength;
    private final int screenHeight;
    private final int screenWidth;
    public float VELOCITY_Y_G;

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int playerZoomLevel, float SCALE) {
        // Converts the vehicle's world bounds to screen space by scaling with SCALE and dividing
        // by zoom/3 + 1, then tests for overlap with the visible window. E.g. zoom 3 gives a
        // divisor of 2, so with SCALE 1 a vehicle at x=1000 of width 200 spans 450 to 550.
        return (getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2.0f) * SCALE )/(playerZoomLevel/3.0f+1.0f) && getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth()/2.0f) * SCALE ) /(playerZoomLevel/3.0f+1.0f)) && (getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight()/2.0f) * SCALE) /(playerZoomLevel/3.0f+1.0f) && getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight()/2.0f) * SCALE) /(playerZoomLevel/3.0f+1.0f));
    }


    @Override
    public boolean isPointRestricted(float lx, float ly) {
        boolean PointRestrictedX = false;
        for(int i = 0; i < rectLength; i++) {
            //rectStartingPoints top left
            //rectEndingPoints bottom right
            boolean startx = Map7Properties.rectStartingPoints[i][0] <= lx;
            boolean endx = Map7Properties.rectEndingPoints[i][0] >= lx;
            boolean starty = Map7Properties.rectStartingPoints[i][1] <= ly;
            boolean endy = Map7Properties.rectEndingPoints[i][1] >= ly;
            // Bounds are inclusive, so a point on any edge counts as restricted.
            if (startx && endx) {
                if (starty && endy) {
                    PointRestrictedX = true;
                    break;
                }
            }
        }
        // Slanted shapes are checked only when no rectangle already matched.
        if(!PointRestrictedX) for (int i = 0; i < slantLength; i++) {
            boolean startx = lx >= Map7Properties.slantRectStartingPoints[i][0];
            boolean endx = lx <= Map7Properties.slantRectEndingPoints[i][0];
            boolean starty = ly >= Map7Properties.slantRectStartingPoints[i][1];
            boolean endy = ly <= Map7Properties.slantRectEndingPoints[i][1];
            if (startx && endx) {
                // The point is inside the bounding box; it counts as restricted only if it also
                // lies in one of the four corner triangles, each made from two consecutive slant
                // points and the box corner between them.
                if (starty && endy) {
                    // test the point against the corner triangle of each slanted edge
                    int x1,x2,x3,x4;
                    int y1,y2,y3,y4;
                    // Coordinates are truncated to int before the triangle test, so fractional
                    // positions are rounded toward zero.
                    x1 = (int)Map7Properties.slantPoints[i][0][0]; y1 = (int)Map7Properties.slantPoints[i][0][1];
                    x2 = (int)Map7Properties.slantPoints[i][1][0]; y2 = (int)Map7Properties.slantPoints[i][1][1];
                    x3 = (int)Map7Properties.slantPoints[i][1][0]; y3 = (int)Map7Properties.slantPoints[i][0][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][1][0]; y1 = (int)Map7Properties.slantPoints[i][1][1];
                    x2 = (int)Map7Properties.slantPoints[i][2][0]; y2 = (int)Map7Properties.slantPoints[i][2][1];
                    x3 = (int)Map7Properties.slantPoints[i][1][0]; y3 = (int)Map7Properties.slantPoints[i][2][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][2][0]; y1 = (int)Map7Properties.slantPoints[i][2][1];
                    x2 = (int)Map7Properties.slantPoints[i][3][0]; y2 = (int)Map7Properties.slantPoints[i][3][1];
                    x3 = (int)Map7Properties.slantPoints[i][3][0]; y3 = (int)Map7Properties.slantPoints[i][2][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][3][0]; y1 = (int)Map7Properties.slantPoints[i][3][1];
                    x2 = (int)Map7Properties.slantPoints[i][0][0]; y2 = (int)Map7Properties.slantPoints[i][0][1];
                    x3 = (int)Map7Properties.slantPoints[i][3][0]; y3 = (int)Map7Properties.slantPoints[i][0][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                }
            }

        }
        return PointRestrictedX;
    }

    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        // Shoelace formula; the products are formed in int before the division, so coordinates
        // must stay small enough that they fit.
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    boolean isInside(int x1, int y1,
                     int x2, int y2,
                     int x3, int y3,
                     int x4, int y4)
    {
 /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

 /* Calculate area of triangle PBC */
        double A1 = area (x4, y4, x2, y2, x3, y3);

 /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x4, y4, x3, y3);

 /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x4, y4);

 /* Check if sum of A1, A2 and A3
    is same as A */
        return (A == A1 + A2 + A3);
    }
    @Override
    public void setVelocityY(float velocity) {
        // The velocity is truncated to a whole number before it is stored.
        VELOCITY_Y_G = (int)velocity;
        // Any call marks the jump as a nade jump, whatever velocity is given.
        isNadeJump = true;
    }
    @Override
    public boolean isLineRestricted(float x1, float y1, float endX, float endY) {
        // the end point is moved back to the first obstacle the line hits
        float x2 = endX;
        float y2 = endY;

        float minX = Math.min(x1, x2);
        float minY = Math.min(y1, y2);

        float maxX = Math.max(x1, x2);
        float maxY = Math.max(y1, y2);


        for (int i = 0; i < rectLength; i++) {
            boolean startx = (Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX);
            // Together with startx this is true exactly when the segment's x range overlaps the
            // rectangle's, with edges counting as overlap; endy does the same for y.
            boolean endx = (Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX);
            boolean starty = (Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY);
            boolean endy = (Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY);
            if (startx || endx) {
                if (starty || endy) {
                    //There is collision between line and rectangular ojbect
                    float vecx = (x2 - x1);
                    float vecy = (y2 - y1);

                    // A zero-length line also lands here, with vecx 0, and is handled by the else
                    // branch as moving left.
                    if (vecy == 0) { // if horizantal lines
                        if (vecx > 0) { //from left side
                            if (y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                                // Moving right, the line stops at the left edge; otherwise it
                                // stops at the right edge, but only when the start's y lies within
                                // the rectangle.
                                x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                // The bounds shrink with every clip, so later rectangles and the
                                // slanted shapes are tested only against the already shortened
                                // segment.
                                minX = Math.min(x1, x2);
                                maxX = Math.max(x1, x2);
                            }
                        } else { //from right side of rectangles
                            if (y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                minX = Math.min(x1, x2);
                                maxX = Math.max(x1, x2);
                            }
                        }
                    } else if (vecx == 0) { // if vertical lines
                        if (vecy > 0) { //from up side
                            if (x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                                // Moving down, the line stops at the rectangle's top edge; moving
                                // up, it stops at the bottom edge.
                                y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                minY = Math.min(y1, y2);
                                maxY = Math.max(y1, y2);
                            }
                        } else { //from down side
                            if (x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                minY = Math.min(y1, y2);
                                maxY = Math.max(y1, y2);
                            }
                        }
                    }

                    else if (vecx > 0) { // +x axis
                        if (vecy < 0) { // -y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                // The straddle test treats the line as infinite; when it passes,
                                // the end point is moved onto this side and continue skips the
                                // remaining sides of this rectangle.
                                if (d1 * d2 <= 0) { //look at left side
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    // Solves the line equation at the new x and truncates to int,
                                    // e.g. start (0,0), end (100,-50), side at x=40 gives y2 =
                                    // (int)(40 * -50 / 100) = -20.
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at bottom side
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        } else { // +y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1)* vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at left side
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at top side
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        }
                    } else { // -x axis
                        if (vecy < 0) { // -y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                if (d1 * d2 <= 0) { // look at right side
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { // look at bottom side
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        } else { // +y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                if (d1 * d2 <= 0) { // look at right side
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { // look at top side
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Slanted shapes are checked after all rectangles, on whatever segment the rectangles
        // left.
        for (int i = 0; i < slantLength; i++) {
            //slantRectStartingPoints top left
            //slantRectEndingPoints lower right
            boolean startx = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
            boolean endx = Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX;
            boolean starty = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
            boolean endy = Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY;
            if (startx || endx) {
                if (starty || endy) {
                    //There is collision between line and rectangular ojbect
                    for(int j = 0; j < 4; j++){
                        // Recomputed for each edge because an earlier edge may already have moved
                        // x2 and y2.
                        float vecx = (x2 - x1);
                        float vecy = (y2 - y1);
                        // Cross products of the line direction with each end of edge j; a product
                        // of d1 and d2 that is zero or negative means the infinite line touches or
                        // passes between the two corners.
                        double d1 =
                                (double) (Map7Properties.slantPoints[i][j][1] - y1) * vecx - (double) (Map7Properties.slantPoints[i][j][0] - x1) * vecy;
                        double d2 =
                                (double) (Map7Properties.slantPoints[i][(j+1)%4][1] - y1) * vecx - (double) (Map7Properties.slantPoints[i][(j+1)%4][0] - x1) * vecy;
                        if (d1 * d2 <= 0) {

                            Point intersection =
                                    Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                            new Point((int) x2, (int) y2), new Point((int) Map7Properties.slantPoints[i][j][0],
                                                    (int) Map7Properties.slantPoints[i][j][1]),
                                            new Point((int) Map7Properties.slantPoints[i][(j+1)%4][0], (int) Map7Properties.slantPoints[i][(j+1)%4][1]));

                            // A point with both coordinates at Integer.MAX_VALUE is taken to mean
                            // the lines do not intersect.
                            if (intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE) {
                                // Skips intersections behind the start point, on either axis,
                                // since the straddle test above looks at the infinite line.
                                if(vecx*(intersection.x - x1) < 0) continue;
                                if(vecy*(intersection.y - y1) < 0) continue;

                                float distanceX = intersection.x - x1, distanceY = intersection.y - y1;
                                // Only a hit closer than the current end point shortens the
                                // segment, so the nearest edge wins whatever the order of j.
                                if((distanceX * distanceX + distanceY * distanceY) < (vecx*vecx + vecy*vecy)) {
                                    x2 = intersection.x;
                                    y2 = intersection.y;

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }

                        }
                    }
                }
            }
        }
        // Returns true only when some obstacle moved the end point; a clip that lands exactly on
        // the original end reports no hit.
        return ((x2 != endX) || (y2 != endY));
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }
}
