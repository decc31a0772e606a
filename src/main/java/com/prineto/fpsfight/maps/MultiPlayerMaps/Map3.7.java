package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Map whose blocked areas are the axis-aligned rectangles and the four-cornered slanted shapes in
 * Map3Properties. Points, lines and vehicle visibility are all tested against them.
 */
public class Map3 extends Maps {


    private final int screenHeight;
    private final int screenWidth;

    public float VELOCITY_Y_G;

    private boolean isNadeJump;

    List<Enemy> enemies;

    /**
     * Loop bound for the rectangle arrays. It must not exceed the rows of rectStartingPoints or
     * rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Loop bound for slantRectStartingPoints, slantRectEndingPoints and slantPoints, so it must
     * not exceed the rows of any of them.
     */
    private final int slantLength;

    //returns is visible or not
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomIn, float vehicleCoordinatesConstant) {
        float vehicleRightX = (vehicleScreenBase.getX() + (vehicleScreenBase.getWidth()/2.0F)) * vehicleCoordinatesConstant;
        float vehicleLeftX = (vehicleScreenBase.getX() - (vehicleScreenBase.getWidth()/2.0F)) * vehicleCoordinatesConstant;

        float vehicleTopY = (vehicleScreenBase.getY() + (vehicleScreenBase.getHeight()/2.0F)) * vehicleCoordinatesConstant;
        float vehicleBottomY = (vehicleScreenBase.getY() - (vehicleScreenBase.getHeight()/2.0F)) * vehicleCoordinatesConstant;

        float maxZoomInQuantity = 3f;
        // Float division, so the step grows smoothly: zoomIn 0 gives 1, 3 gives 2 (half-size
        // coordinates), 6 gives 3.
        float zoomInStep = 1f + (zoomIn / maxZoomInQuantity);
        vehicleRightX /= zoomInStep;
        vehicleLeftX /= zoomInStep;
        vehicleTopY /= zoomInStep;
        vehicleBottomY /= zoomInStep;

        // Strict comparisons, so a vehicle that only touches the viewport edge is not visible.
        return this.getStartingX() < vehicleRightX && (this.getStartingX() + screenWidth) > vehicleLeftX && this.getStartingY() < vehicleTopY && (this.getStartingY() + screenHeight) > vehicleBottomY;
    }

    //returns is restricted or not
    @Override
    public boolean isPointRestricted(float x, float y) {

        boolean isRestrictedX = false;
        boolean isRestrictedY = false;
        boolean isNormalRestricted = false;
        for (int i = 0; i < rectLength; i++) {

            // Both rectangle edges are inclusive, so a point on a border is restricted.
            isRestrictedX = Map3Properties.rectStartingPoints[i][0] <= x && x <= Map3Properties.rectEndingPoints[i][0];

            isRestrictedY = Map3Properties.rectStartingPoints[i][1] <= y && y <= Map3Properties.rectEndingPoints[i][1];

            isNormalRestricted = isRestrictedX && isRestrictedY;

            if (isNormalRestricted) {
                return true;
            }
        }


        for (int i = 0; i < slantLength; i++) {
            isRestrictedX = x >= Map3Properties.slantRectStartingPoints[i][0] && x <= Map3Properties.slantRectEndingPoints[i][0];
            isRestrictedY = y >= Map3Properties.slantRectStartingPoints[i][1] && y <= Map3Properties.slantRectEndingPoints[i][1];
            isNormalRestricted = isRestrictedX && isRestrictedY;
            //inside the bounding box: test the triangle along each slanted edge
            if (isNormalRestricted) {
                // Each triangle has the edge from one corner to the next as its long side and a
                // third vertex built from their x and y. For a diamond listed left, top, right,
                // bottom, the four triangles meet at its centre and cover it. Coordinates are
                // truncated to int first.
                if (isInside((int) Map3Properties.slantPoints[i][0][0], (int) Map3Properties.slantPoints[i][0][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][1][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][1][1], (int) Map3Properties.slantPoints[i][2][0], (int) Map3Properties.slantPoints[i][2][1], (int) Map3Properties.slantPoints[i][1][0], (int) Map3Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][2][0], (int) Map3Properties.slantPoints[i][2][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][3][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][3][1], (int) Map3Properties.slantPoints[i][0][0], (int) Map3Properties.slantPoints[i][0][1], (int) Map3Properties.slantPoints[i][3][0], (int) Map3Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

            }
        }

        return false;
    }

    /* A utility function to calculate area
    of triangle formed by (x1, y1),
    (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3)
    {
        // With int inputs every area is a multiple of 0.5, so the exact == in isInside compares
        // exact values. A point on an edge gives one zero area and counts as inside.
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+
                x3*(y1-y2))/2.0);
    }

    /* A function to check whether point P(x, y)
    lies inside the triangle formed by
   A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
   /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

   /* Calculate area of triangle PBC */
        double A1 = area (x, y, x2, y2, x3, y3);

   /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x, y, x3, y3);

   /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x, y);

   /* Check if sum of A1, A2 and A3
      is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY (float velocityY) {
        // The fraction is dropped toward zero: 3.7 becomes 3.0 and -2.5 becomes -2.0.
        VELOCITY_Y_G = (int) velocityY;
        isNadeJump = true;
    }

    //returns is restricted or not
    @Override
    public boolean isLineRestricted(float x0, float y0, float x, float y) {
        // The segment's bounding box is kept current after every clip, so later shapes are tested
        // against the shortened segment only.
        float minX = Math.min(x0, x);
        float minY = Math.min(y0, y);
        float maxX = Math.max(x0, x);
        float maxY = Math.max(y0, y);
        //original end point, to tell whether the line was shortened
        final float endX = x;
        final float endY = y;
        for (int i = 0; i < rectLength; i++) {
            boolean isRestrictedX0 = false;
            boolean isRestrictedY0 = false;
            boolean isRestrictedX1 = false;
            boolean isRestrictedY1 = false;

            // X0 checks whether minX is inside the rectangle, and X1 checks whether the
            // rectangle's start lies in [minX, maxX]. Together they give the usual
            // interval-overlap test. The same holds for Y.
            isRestrictedX0 = Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX;

            isRestrictedX1 = Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX;

            isRestrictedY0 = Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY;

            isRestrictedY1 = Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY;


            // Overlap only means the bounding boxes meet. The branches below decide which edge the
            // line enters through.
            if((isRestrictedX0 || isRestrictedX1) && (isRestrictedY0 || isRestrictedY1)) {
                final double dx = x - x0;
                final double dy = y - y0;
                // Purely horizontal movement is clipped only when y0 lies within the rectangle's
                // y-range.
                if(dy == 0) {
                    if(dx > 0) {
                        //right
                        if(y0 >= (Map3Properties.rectStartingPoints[i][1]) && y0 <= (Map3Properties.rectEndingPoints[i][1])) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            minX = Math.min(x0, x);
                            maxX = Math.max(x0, x);
                        }
                    } else {
                        //left
                        if(y0 >= (Map3Properties.rectStartingPoints[i][1]) && y0 <= (Map3Properties.rectEndingPoints[i][1])) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            minX = Math.min(x0, x);
                            maxX = Math.max(x0, x);
                        }
                    }
                } else if (dx == 0){
                    // Purely vertical movement: moving up in y stops at the starting y, and moving
                    // down stops at the ending y.
                    if(dy > 0) {
                        if(x0 >= (Map3Properties.rectStartingPoints[i][0]) && x0 <= (Map3Properties.rectEndingPoints[i][0])) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            minY = Math.min(y0, y);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        if(x0 >= (Map3Properties.rectStartingPoints[i][0]) && x0 <= (Map3Properties.rectEndingPoints[i][0])) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            minY = Math.min(y0, y);
                            maxY = Math.max(y0, y);
                        }
                    }
                } else if (dx > 0) {
                    //right
                    if(dy < 0) {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            // The other coordinate comes from the line's slope. It is truncated to
                            // int before y0 is added, so a clipped end lies on whole units.
                            y = (int)(dy * (x - x0) / dx) + y0;
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            x = (int)(dx * (y - y0) / dy) + x0;
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectStartingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    }
                } else {
                    //left
                    if(dy < 0) {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectEndingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    } else {
                        //vertical edge
                        if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) * ((Map3Properties.rectEndingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            x = (int)(Map3Properties.rectEndingPoints[i][0]);
                            y = y0 + (int) (dy * (x - x0) / dx);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                        //horizontal edge
                        else if(((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectStartingPoints[i][0] - x0)*dy) * ((Map3Properties.rectStartingPoints[i][1] - y0)*dx - (Map3Properties.rectEndingPoints[i][0] - x0)*dy) <= 0) {
                            y = (int)(Map3Properties.rectStartingPoints[i][1]);
                            x = x0 + (int) (dx * (y - y0) / dy);
                            minX = Math.min(x0, x);
                            minY = Math.min(y0, y);
                            maxX = Math.max(x0, x);
                            maxY = Math.max(y0, y);
                        }
                    }
                }
            }
        }
        //slant rectangle correction
        for(int i = 0; i < slantLength; i++) {
            boolean isRestrictedX0 = false;
            boolean isRestrictedY0 = false;
            boolean isRestrictedX1 = false;
            boolean isRestrictedY1 = false;

            //checking if the line intersects with the rectangle
            isRestrictedX0 = Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX;

            isRestrictedX1 = Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX;

            isRestrictedY0 = Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY;

            isRestrictedY1 = Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY;

            //continue if rectangle does intersect
            if((isRestrictedX0 || isRestrictedX1) && (isRestrictedY0 || isRestrictedY1)) {
                //checking valid edges
                for(int j = 0; j < 4; j++) {
                    // Recomputed for each edge because an earlier edge may have moved the end. The
                    // direction stays the same and the length shrinks.
                    double dx = x - x0;
                    double dy = y - y0;
                    // Same side-of-line test as above, applied to edge j and the next corner,
                    // wrapping from 3 back to 0.
                    if((((Map3Properties.slantPoints[i][j][1]-y0)*dx-(Map3Properties.slantPoints[i][j][0]-x0)*dy)*((Map3Properties.slantPoints[i][(j+1)%4][1]-y0)*dx-(Map3Properties.slantPoints[i][(j+1)%4][0]-x0)*dy)<=0)) {
                        Point point = Calculation.lineLineIntersection(new Point((int)x0, (int)y0), new Point((int)x, (int)y), new Point((int)Map3Properties.slantPoints[i][j][0], (int)Map3Properties.slantPoints[i][j][1]), new Point((int)Map3Properties.slantPoints[i][(j+1)%4][0], (int)Map3Properties.slantPoints[i][(j+1)%4][1]));
                        //quitting if intersection point is impossible
                        if(point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)  continue;
                        //quitting if search point is in wrong direction
                        if((x-x0)*(point.x-x0) < 0 || (y-y0)*(point.y-y0) < 0) continue;
                        //quitting if intersection point is outside the circle
                        if((point.x-x0)*(point.x-x0)+(point.y-y0)*(point.y-y0) >= ((x-x0)*(x-x0)+(y-y0)*(y-y0))) continue;
                        //moving the end point to the intersection point
                        x = point.x;
                        y = point.y;
                        minX = Math.min(x0, x);
                        minY = Math.min(y0, y);
                        maxX = Math.max(x0, x);
                        maxY = Math.max(y0, y);

                    }
                }
            }
        }
        // Restricted only when the end actually moved. A clip that lands exactly on the original
        // end reports false.
        if (x != endX || y != endY) {
            return true;
        }
        return false;
    }


    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, not a copy, so callers see and change the same list.
        return enemies;
    }
}
