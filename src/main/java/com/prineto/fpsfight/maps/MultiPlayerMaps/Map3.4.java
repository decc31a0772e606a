package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map with two kinds of obstacles from Map3Properties: axis-aligned rectangles, and slanted
 * four-corner shapes that each have an axis-aligned bounding box (slantRect*). Movement checks use
 * only obstacles flagged on screen, while bullet clipping tests every obstacle.
 */
public class Map3 extends Maps {

    /**
     * Number of rectangles tested by both loops. It must not exceed the row count of
     * Map3Properties.rectStartingPoints, rectEndingPoints and isRectOnScreen.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes tested. It must not exceed the row count of slantPoints,
     * slantRectStartingPoints, slantRectEndingPoints and isSlantOnScreen.
     */
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns true when the moving box hits nothing and false as soon as it touches any on-screen
     * obstacle. boxX1/boxY1 must be the box's minimum corner and boxX2/boxY2 its maximum.
     */
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float boxX2,
                                      float boxY2, float boxX1, float boxY1) {


        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                //checking if the given rectangle is totally out of the object rectangle or not
                boolean condition1 = Map3Properties.rectStartingPoints[i][0] > boxX2;
                boolean condition2 = boxX1 > Map3Properties.rectEndingPoints[i][0];
                boolean condition3 = Map3Properties.rectStartingPoints[i][1] > boxY2;
                boolean condition4 = boxY1 > Map3Properties.rectEndingPoints[i][1];
                boolean isPointOutOfRectangle = condition1 || condition2 || condition3 || condition4;
                //if the box overlaps a restricted zone then movement is not possible
                if (!isPointOutOfRectangle) {
                    return false;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The shape tests below run only when the (startX,startY) corner or the
                // (endX,endY) corner lies inside the shape's bounding box, edges included.
                boolean condition1 = startX >= Map3Properties.slantRectStartingPoints[i][0] && startX <= Map3Properties.slantRectEndingPoints[i][0];
                boolean condition2 = endX >= Map3Properties.slantRectStartingPoints[i][0] && endX <= Map3Properties.slantRectEndingPoints[i][0];
                boolean condition3 = startY >= Map3Properties.slantRectStartingPoints[i][1] && startY <= Map3Properties.slantRectEndingPoints[i][1];
                boolean condition4 = endY >= Map3Properties.slantRectStartingPoints[i][1] && endY <= Map3Properties.slantRectEndingPoints[i][1];
                if ((condition1&&condition3)||(condition2&&condition4)) {
                    // These four lines block a box that spans a corner's x or y line while lying
                    // on the far side of the neighbouring corner.
                    if (startY<=Map3Properties.slantPoints[i][0][1] && endY>=Map3Properties.slantPoints[i][0][1] && endX<Map3Properties.slantPoints[i][1][0]) return false;
                    if (startY<=Map3Properties.slantPoints[i][2][1] && endY>=Map3Properties.slantPoints[i][2][1] && startX>Map3Properties.slantPoints[i][1][0]) return false;
                    if (startX<=Map3Properties.slantPoints[i][1][0] && endX>=Map3Properties.slantPoints[i][1][0] && endY<Map3Properties.slantPoints[i][2][1]) return false;
                    if (startX<=Map3Properties.slantPoints[i][3][0] && endX>=Map3Properties.slantPoints[i][3][0] && startY>Map3Properties.slantPoints[i][2][1]) return false;

                    if (endX>=Map3Properties.slantPoints[i][0][0] && endX<=Map3Properties.slantPoints[i][1][0] && endY<=Map3Properties.slantPoints[i][0][1] && endY>=Map3Properties.slantPoints[i][1][1]) {
                        //line forming anticlockwise orientation
                        if ((endY-Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (endX - Map3Properties.slantPoints[i][0][0])) {
                            return false;
                        }
                    }
                    if (startX>=Map3Properties.slantPoints[i][1][0] && startX<=Map3Properties.slantPoints[i][2][0] && endY<=Map3Properties.slantPoints[i][2][1] && endY>=Map3Properties.slantPoints[i][1][1]) {
                        //line forming anticlockwise orientation
                        if ((endY-Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (startX - Map3Properties.slantPoints[i][1][0])) {
                            return false;
                        }
                    }
                    if (startX>=Map3Properties.slantPoints[i][3][0] && startX<=Map3Properties.slantPoints[i][2][0] && startY<=Map3Properties.slantPoints[i][3][1] && startY>=Map3Properties.slantPoints[i][2][1]) {
                        //line forming anticlockwise orientation
                        if ((startY-Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (startX - Map3Properties.slantPoints[i][2][0])) {
                            return false;
                        }
                    }
                    if (endX>=Map3Properties.slantPoints[i][0][0] && endX<=Map3Properties.slantPoints[i][3][0] && startY<=Map3Properties.slantPoints[i][3][1] && startY>=Map3Properties.slantPoints[i][0][1]) {
                        //line forming anticlockwise orientation
                        if ((startY-Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (endX - Map3Properties.slantPoints[i][3][0])) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shortens the bullet so it ends at the first obstacle edge along its path. Only the end point
     * is moved, never the start. The min/max box is rebuilt after every clip so that later
     * obstacles are tested against the shortened segment.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startX = bullet.startingX;
        float startY = bullet.startingY;
        float endX = bullet.endingX;
        float endY = bullet.endingY;
        boolean condition1, condition2, condition3, condition4;
        float minX=Math.min(startX, endX);
        float minY=Math.min(startY, endY);
        float maxX=Math.max(startX, endX);
        float maxY=Math.max(startY, endY);

        for (int i = 0; i < rectLength; i++) {
            // Conditions 1 and 2 together mean the bullet's x span overlaps the rectangle's x
            // span, and conditions 3 and 4 do the same for y. This is a cheap bounding-box filter
            // before the exact tests.
            condition1 = Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX;
            condition2 = Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX;
            condition3 = Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY;
            condition4 = Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY;

            if ((condition1||condition2) && (condition3||condition4)) {
                float dx = endX - startX;
                float dy = endY - startY;
                // An axis-aligned bullet is clipped to the near face only if its fixed coordinate
                // lies within the rectangle's span. The clipped value is truncated to int.
                if (dy == 0) { //horizontal line
                    if (dx > 0) {
                        if (startY >= Map3Properties.rectStartingPoints[i][1] && startY <= Map3Properties.rectEndingPoints[i][1]) {
                            endX = (int) Map3Properties.rectStartingPoints[i][0];
                            minX=Math.min(startX, endX);
                            maxX=Math.max(startX, endX);
                        }
                    } else {
                        if (startY >= Map3Properties.rectStartingPoints[i][1] && startY <= Map3Properties.rectEndingPoints[i][1]) {
                            endX = (int) Map3Properties.rectEndingPoints[i][0];
                            minX=Math.min(startX, endX);
                            maxX=Math.max(startX, endX);
                        }
                    }
                } else if (dx == 0) { //vertical line
                    if (dy > 0) {
                        if (startX >= Map3Properties.rectStartingPoints[i][0] && startX <= Map3Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map3Properties.rectStartingPoints[i][1];
                            minY=Math.min(startY, endY);
                            maxY=Math.max(startY, endY);
                        }
                    } else {
                        if (startX >= Map3Properties.rectStartingPoints[i][0] && startX <= Map3Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map3Properties.rectEndingPoints[i][1];
                            minY=Math.min(startY, endY);
                            maxY=Math.max(startY, endY);
                        }
                    }
                } else { //condition of line slant with horizontal axis
                    if (dx > 0) {
                        if (dy < 0) {
                            //checking whether line is dividing the rectangle of starting and ending point or not
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectStartingPoints[i][0];
                                endY = (int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY =(int) Map3Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        } else {
                            // For dx>0 and dy>=0 the faces tested are the left edge and then the
                            // smaller-y edge.
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectStartingPoints[i][0];
                                endY = startY +(int) ((double) dy * (endX - startX) / dx);
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY = (int) Map3Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            // For dx<0 the right edge (rectEndingPoints x) is tested first, and
                            // then a horizontal edge chosen by the sign of dy.
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int)Map3Properties.rectEndingPoints[i][0];
                                endY = (int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY = (int) Map3Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        } else {
                            if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectEndingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endX = (int) Map3Properties.rectEndingPoints[i][0];
                                endY =(int) ((double) dy * (endX - startX) / dx) + startY;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            } else if (((((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectStartingPoints[i][0] - startX)) * dy) * (((double) (Map3Properties.rectStartingPoints[i][1] - startY)) * dx - ((double) (Map3Properties.rectEndingPoints[i][0] - startX)) * dy)) <= 0) {
                                endY =(int) Map3Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) dx * (endY - startY) / dy) + startX;
                                minX=Math.min(startX, endX);
                                minY=Math.min(startY, endY);
                                maxX=Math.max(startX, endX);
                                maxY=Math.max(startY, endY);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            condition1 = Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX;
            condition2 = Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX;
            condition3 = Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY;
            condition4 = Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY;
            if ((condition1||condition2) && (condition3||condition4)) {
                // Each of the four edges runs from corner j to corner (j+1)%4, so the last edge
                // wraps back to corner 0 and closes the shape. dx and dy are recomputed per edge
                // because an earlier edge may already have moved the end.
                for (int j = 0; j < 4; j++) {
                    float dx = endX - startX;
                    float dy = endY - startY;
                    //checking line and ray intersection condition
                    if (((((double) (Map3Properties.slantPoints[i][j][1] - startY)) * dx - ((double) (Map3Properties.slantPoints[i][j][0] - startX)) * dy) * (((double) (Map3Properties.slantPoints[i][(j+1)%4][1] - startY)) * dx - ((double) (Map3Properties.slantPoints[i][(j+1)%4][0] - startX)) * dy)) <= 0) {
                        //point of intersection between the bullet line and the slant edge
                        Point otherPoint = new Point((int)startX, (int)startY);
                        // The Point coordinates are truncated to int, so the intersection and the
                        // new end are whole numbers.
                        Point point1 = new Point((int)endX, (int)endY);
                        Point slantPoint1 = new Point((int)Map3Properties.slantPoints[i][j][0], (int)Map3Properties.slantPoints[i][j][1]);
                        Point slantPoint2 = new Point((int)Map3Properties.slantPoints[i][(j+1)%4][0], (int)Map3Properties.slantPoints[i][(j+1)%4][1]);
                        Point result = Calculation.lineLineIntersection(otherPoint, point1, slantPoint1, slantPoint2);
                        // A result with both coordinates at Integer.MAX_VALUE is skipped and
                        // leaves the end unchanged.
                        if (!(result.x==Integer.MAX_VALUE && result.y==Integer.MAX_VALUE)) {
                            // Keeps only intersections in the bullet's direction of travel from
                            // the start on both axes, so edges behind the shooter are ignored.
                            if (((result.x - startX) * dx >= 0) && ((result.y - startY) * dy >= 0)) {
                                //checking if end points distance is greater than that of starting point to intersection point
                                if ((result.x - startX) * (result.x - startX) + (result.y - startY) * (result.y - startY) < dx * dx + dy * dy) {
                                    endX = result.x;
                                    endY = result.y;
                                    minX=Math.min(startX, endX);
                                    minY=Math.min(startY, endY);
                                    maxX=Math.max(startX, endX);
                                    maxY=Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }
            }
        }
        bullet.endingX = endX;
        bullet.endingY = endY;
    }

}
