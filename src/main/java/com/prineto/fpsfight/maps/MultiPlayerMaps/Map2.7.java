package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

public class Map2 extends Maps {

    public float VELOCITY_Y_G;
    private boolean isNadeJump;
    private final int screenHeight;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    List<Enemy> enemies;

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomLevel, float diffTop ) {
        // Vehicle bounds are scaled by diffTop / (zoomLevel / 3 + 1) before comparing with the
        // screen window. With zoomLevel 3 and diffTop 1 the divisor is 2, so a vehicle at x 400
        // with width 100 spans 175 to 225.
        float vehicleLeft = (vehicle.getX() - vehicle.getWidth() / 2f) * diffTop / ((zoomLevel / 3f) + 1);
        float vehicleTop = (vehicle.getY() - vehicle.getHeight() / 2f) * diffTop / ((zoomLevel / 3f) + 1);
        float vehicleRight = (vehicle.getX() + vehicle.getWidth() / 2f) * diffTop / ((zoomLevel / 3f) + 1);
        float vehicleBottom = (vehicle.getY() + vehicle.getHeight() / 2f) * diffTop / ((zoomLevel / 3f) + 1);

        // The comparisons are strict, so a vehicle only touching the window edge is not visible.
        return this.getStartingX() < vehicleRight && this.getStartingX() + this.screenWidth > vehicleLeft
                && this.getStartingY() < vehicleBottom && this.getStartingY() + this.screenHeight > vehicleTop;

    }

    @Override
    public boolean isPointRestricted(float x,float y){

        // Rectangle bounds are inclusive on all four sides, so a point on a border is restricted.
        for(int i=0;i<rectLength;i++){
            boolean x1 = Map2Properties.rectStartingPoints[i][0] <= x;
            boolean x2 = x <= Map2Properties.rectEndingPoints[i][0];
            boolean y1 = Map2Properties.rectStartingPoints[i][1] <= y;
            boolean y2 = y <= Map2Properties.rectEndingPoints[i][1];
            if (x1 && x2 && y1 && y2) return true;
        }
        for(int i=0;i<slantLength;i++){
            boolean x1 = x >= Map2Properties.slantRectStartingPoints[i][0];
            boolean x2 = x <= Map2Properties.slantRectEndingPoints[i][0];
            boolean y1 = y >= Map2Properties.slantRectStartingPoints[i][1];
            boolean y2 = y <= Map2Properties.slantRectEndingPoints[i][1];
            // The slanted shape's bounding box is a cheap prefilter before the triangle tests.
            if (!(x1&&x2&&y1&&y2)) continue;
            // Each triangle joins two consecutive corners with a third point taking the x of one
            // and the y of the other. A point inside any of the four is restricted. Coordinates
            // are truncated to int here.
            if (isInside((int)Map2Properties.slantPoints[i][0][0],(int)Map2Properties.slantPoints[i][0][1],
                    (int)Map2Properties.slantPoints[i][1][0],(int)Map2Properties.slantPoints[i][1][1],
                    (int)(Map2Properties.slantPoints[i][1][0]),(int)(Map2Properties.slantPoints[i][0][1]),(int)x,(int)y))return true;
            if (isInside((int)Map2Properties.slantPoints[i][1][0],(int)Map2Properties.slantPoints[i][1][1],
                    (int)Map2Properties.slantPoints[i][2][0],(int)Map2Properties.slantPoints[i][2][1],
                    (int)(Map2Properties.slantPoints[i][1][0]),(int)(Map2Properties.slantPoints[i][2][1]),(int)x,(int)y)) return true;
            if (isInside((int)Map2Properties.slantPoints[i][2][0],(int)Map2Properties.slantPoints[i][2][1],
                    (int)Map2Properties.slantPoints[i][3][0],(int)Map2Properties.slantPoints[i][3][1],
                    (int)(Map2Properties.slantPoints[i][3][0]),(int)(Map2Properties.slantPoints[i][2][1]),(int)x,(int)y)) return true;
            if (isInside((int)Map2Properties.slantPoints[i][3][0],(int)Map2Properties.slantPoints[i][3][1],
                    (int)Map2Properties.slantPoints[i][0][0],(int)Map2Properties.slantPoints[i][0][1],
                    (int)(Map2Properties.slantPoints[i][3][0]),(int)(Map2Properties.slantPoints[i][0][1]),(int)x,(int)y)) return true;

        }
        return false;
    }

    /**
     * This is the shoelace formula, halved and made positive. The products use int arithmetic, so
     * coordinates must stay small enough that x times a y difference fits in an int.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        double dA=x1*(y2-y3)+x2*(y3-y1)+x3*(y1-y2);
        return Math.abs(dA/2.0);
    }

    /**
     * The point is inside when the three sub-triangle areas sum exactly to the whole, so a point
     * on an edge counts as inside. Exact equality works because each area is an integer or a half,
     * which a double holds exactly.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        /* Calculate area of triangle ABC */
        double  A = area (x1, y1, x2, y2, x3, y3);
        /* Calculate area of triangle PBC */
        double  A1 = area (x, y, x2, y2, x3, y3);
        /* Calculate area of triangle PAC */
        double  A2 = area (x1, y1, x, y, x3, y3);
        /* Calculate area of triangle PAB */
        double  A3 = area (x1, y1, x2, y2, x, y);
        /* Check if sum of A1, A2 and A3 is same as A */
        return(A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float velY) {
        // The fraction is dropped before storing, so 3.7 becomes 3.0.
        this.VELOCITY_Y_G = (int) velY;
        isNadeJump = true;
    }

    @Override
    public boolean isLineRestricted(float x1,float y1,float x2,float y2){
        float min_x = Math.min(x1, x2);	//Line bounds.
        float min_y = Math.min(y1, y2);
        float max_x = Math.max(x1, x2);
        float max_y = Math.max(y1, y2);
        float speedX,speedY;

        // Current end of the line, pulled back to the nearest collision found so far
        float x = x2;
        float y = y2;

        for(int o = 0; o <rectLength; o ++) {
            boolean outerClause1 = true, outerClause2 = true;
            // On each axis, the rectangle overlaps the segment's bounding box when it contains min
            // or starts within [min, max].
            if (!((Map2Properties.rectStartingPoints[o][0] <= min_x && Map2Properties.rectEndingPoints[o][0] >= min_x)||
                (Map2Properties.rectStartingPoints[o][0] <= max_x && Map2Properties.rectStartingPoints[o][0] >= min_x )))
                outerClause1=false;
            if(!((Map2Properties.rectStartingPoints[o][1] <= min_y && Map2Properties.rectEndingPoints[o][1] >= min_y)||
                (Map2Properties.rectStartingPoints[o][1] <= max_y && Map2Properties.rectStartingPoints[o][1] >= min_y )))
                outerClause2=false;
            if(outerClause1&&outerClause2){
            // Recomputed per rectangle because an earlier rectangle may already have shortened the
            // segment.
            speedX = x - x1;
            speedY = y - y1;
            double dx = speedX;
            double dy = speedY;
            if (speedY == 0) {
                /* horizontal line */
                if (Map2Properties.rectStartingPoints[o][1] <= y1 && Map2Properties.rectEndingPoints[o][1] >= y1) {
                    // Moving right meets the rectangle's starting x first, and moving left meets
                    // its ending x.
                    if (speedX > 0) {
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                    } else {
                        x = (int) Map2Properties.rectEndingPoints[o][0];
                    }
                    min_x = Math.min(x1, x);
                    max_x = Math.max(x1, x);
                }
            }
            else if (speedX == 0) {
                /* vertical line */
                if (Map2Properties.rectStartingPoints[o][0] <= x1 && Map2Properties.rectEndingPoints[o][0] >= x1) {
                    if (speedY > 0) {
                        y = (int) Map2Properties.rectStartingPoints[o][1];
                    } else {
                        y = (int) Map2Properties.rectEndingPoints[o][1];
                    }
                    min_y = Math.min(y1, y);
                    max_y = Math.max(y1, y);
                }
            }
            else if (speedX > 0) {
                // Heading right with y falling, the left border is tested first, then the border
                // at the ending y. Only one border per rectangle can move the end point.
                if (speedY < 0) {
                    // The sign of (py - y1) * dx - (px - x1) * dy tells which side of the line a
                    // corner lies on. A product of two such values at or below zero means the edge
                    // between those corners crosses or touches the line. For a line from (0,0) to
                    // (10,10), corners (5,0) and (5,10) give -50 and 50, so the edge at x 5 is
                    // crossed.
                    if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* left border collision */
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                        // This is the point on the line at the new x. From (0,0) towards (10,-10),
                        // hitting x 4 gives y -4, truncated to int.
                        y = (int) (dy * (x - x1) / dx) + y1;
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    } else if (((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* bottom border collision */
                        y = (int) Map2Properties.rectEndingPoints[o][1];
                        x = (int) (dx * (y - y1) / dy) + x1;
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    }
                } else {
                    if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* left border collision */
                        x = (int) Map2Properties.rectStartingPoints[o][0];
                        y = y1 + (int) (dy * (x - x1) / dx);
                        // Bounds shrink to the shortened segment so later obstacles are
                        // prefiltered against it.
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    } else if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                            * ((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                        /* top border collision */
                        y = (int) Map2Properties.rectStartingPoints[o][1];
                        x = x1 + (int) (dx * (y - y1) / dy);
                        min_x = Math.min(x1, x);
                        min_y = Math.min(y1, y);
                        max_x = Math.max(x1, x);
                        max_y = Math.max(y1, y);
                    }
                }
            }
            else if (speedY < 0) {
                if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* right border collision */
                    x = (int) Map2Properties.rectEndingPoints[o][0];
                    y = y1 + (int) (dy * (x - x1) / dx);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                } else if (((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* bottom border collision */
                    y = (int) Map2Properties.rectEndingPoints[o][1];
                    x = x1 + (int) (dx * (y - y1) / dy);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                }
            }
            else {
                if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectEndingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* right border collision */
                    x = (int) Map2Properties.rectEndingPoints[o][0];
                    y = y1 + (int) (dy * (x - x1) / dx);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                } else if (((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectStartingPoints[o][0] - x1) * dy)
                        * ((Map2Properties.rectStartingPoints[o][1] - y1) * dx - (Map2Properties.rectEndingPoints[o][0] - x1) * dy) <= 0.0) {
                    /* top border collision */
                    y = (int) Map2Properties.rectStartingPoints[o][1];
                    x = x1 + (int) (dx * (y - y1) / dy);
                    min_x = Math.min(x1, x);
                    min_y = Math.min(y1, y);
                    max_x = Math.max(x1, x);
                    max_y = Math.max(y1, y);
                }
            }
        }
        }

        for(int o = 0; o <slantLength ; o ++) {
            boolean outerClause=true;
            if(!((Map2Properties.slantRectStartingPoints[o][0] <= min_x && Map2Properties.slantRectEndingPoints[o][0] >= min_x)|| (Map2Properties.slantRectStartingPoints[o][0] <= max_x && Map2Properties.slantRectStartingPoints[o][0] >= min_x))) outerClause=false;
            if(!((Map2Properties.slantRectStartingPoints[o][1] <= min_y && Map2Properties.slantRectEndingPoints[o][1] >= min_y)||
                 (Map2Properties.slantRectStartingPoints[o][1] <= max_y && Map2Properties.slantRectStartingPoints[o][1] >= min_y ))) outerClause=false;
            if (!outerClause) continue;
                for(int p=0;p<4;p++){
                    // Recomputed per edge because a nearer hit on an earlier edge may already have
                    // moved the end point.
                    speedX = x - x1;
                    speedY = y - y1;
                    double dx = speedX;
                    double dy = speedY;
                    int next = (p + 1) % 4;
                    // The two corners of this edge lie on different sides of the line
                    boolean inlineSetBroken = ((Map2Properties.slantPoints[o][p][1] - y1) * dx - (Map2Properties.slantPoints[o][p][0] - x1) * dy)
                            * ((Map2Properties.slantPoints[o][next][1] - y1) * dx - (Map2Properties.slantPoints[o][next][0] - x1) * dy) <= 0.0;
                    if (inlineSetBroken) {
                        Point line=Calculation.lineLineIntersection(new Point((int)x1,(int)y1),new Point((int)x,(int)y),
                                new Point((int)Map2Properties.slantPoints[o][p][0],(int)Map2Properties.slantPoints[o][p][1]), new Point((int)Map2Properties.slantPoints[o][next][0]
                                        , (int)Map2Properties.slantPoints[o][next][1]));
                        // Both coordinates at Integer.MAX_VALUE is taken as no intersection. The
                        // sign checks keep only intersections on the travel side of the start
                        // point.
                        if((line.x!=Integer.MAX_VALUE||line.y!=Integer.MAX_VALUE)
                                && speedX * (line.x - x1) >= 0 && speedY * (line.y - y1) >= 0) {
                            float distX = line.x - x1;
                            float distY = line.y - y1;
                            // Squared lengths avoid a square root. Only a hit nearer than the
                            // current end replaces it.
                            if (distX * distX + distY * distY < speedX * speedX + speedY * speedY) {
                                x = line.x;
                                y = line.y;
                                min_x = Math.min(x1,x);
                                min_y = Math.min(y1,y);
                                max_x = Math.max(x1,x);
                                max_y = Math.max(y1,y);
                            }
                        }
                    }
                }
        }
        // A hit that lands exactly on (x2, y2) leaves the result false.
        return x!=x2||y!=y2;
    }

    @Override
    public List<Enemy> getEnemyList() {
        return this.enemies;
    }
}
