package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Multiplayer map whose obstacles come from the Map1Properties arrays. These hold axis-aligned
 * rectangles given by starting and ending corners, and slanted four-corner shapes that each have a
 * bounding box.
 */
public class Map1 extends Maps {

    List<Enemy> enemies;

    /**
     * Viewport size used by the visibility checks.
     */
    private final int screenWidth;
    private final int screenHeight;

    public float VELOCITY_Y_G;
    /**
     * Number of entries read from the rectangle and slanted arrays; the loops never go past these.
     */
    private final int rectLength, slantLength;

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoom, float matrixScale) {

        // The enemy position is treated as the top-left corner, so the full width and height are
        // added, with a 500-unit margin each way. The other checks below treat getX/getY as the
        // centre and use half sizes with no margin.
        float enemyLeft = (enemy.POSITION_X + enemy.getWidth() + 500.0F) * matrixScale, enemyRight = (enemy.POSITION_X - 500.0F) * matrixScale, enemyBottom = (enemy.POSITION_Y + enemy.getHeight() + 500.0F) * matrixScale, enemyTop = (enemy.POSITION_Y - 500.0F) * matrixScale;
        // The int zoom is cast before dividing so thirds are kept. Zoom 0 leaves the box
        // unchanged, zoom 3 halves it (divider 2), and zoom 6 divides it by 3.
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        enemyLeft /= zoomLevelDivider;
        enemyRight /= zoomLevelDivider;
        enemyTop /= zoomLevelDivider;
        enemyBottom /= zoomLevelDivider;
        // The comparisons are strict, so a box that only touches the viewport edge counts as not
        // visible.
        return (getStartingX() < enemyLeft) && ((getStartingX() + screenWidth) > enemyRight) && (getStartingY() < enemyBottom) && ((getStartingY() + screenHeight) > enemyTop);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int zoom, float matrixScale) {
        float snhLeft = (snh.getX() + (snh.getWidth() / 2.0F)) * matrixScale, snhRight = (snh.getX() - (snh.getWidth() / 2.0F)) * matrixScale, snhBottom = (snh.getY() + (snh.getHeight() / 2.0F)) * matrixScale, snhTop = (snh.getY() - (snh.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        snhLeft /= zoomLevelDivider;
        snhRight /= zoomLevelDivider;
        snhTop /= zoomLevelDivider;
        snhBottom /= zoomLevelDivider;
        return (getStartingX() < snhLeft) && ((getStartingX() + screenWidth) > snhRight) && (getStartingY() < snhBottom) && ((getStartingY() + screenHeight) > snhTop);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoom, float matrixScale) {
        float gunLeft = (gun.getX() + (gun.getWidth() / 2.0F)) * matrixScale, gunRight = (gun.getX() - (gun.getWidth() / 2.0F)) * matrixScale, gunBottom = (gun.getY() + (gun.getHeight() / 2.0F)) * matrixScale, gunTop = (gun.getY() - (gun.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        gunLeft /= zoomLevelDivider;
        gunRight /= zoomLevelDivider;
        gunTop /= zoomLevelDivider;
        gunBottom /= zoomLevelDivider;
        return (getStartingX() < gunLeft) && ((getStartingX() + screenWidth) > gunRight) && (getStartingY() < gunBottom) && ((getStartingY() + screenHeight) > gunTop);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoom, float matrixScale) {
        float vehicleLeft = (vehicle.getX() + (vehicle.getWidth() / 2.0F)) * matrixScale, vehicleRight = (vehicle.getX() - (vehicle.getWidth() / 2.0F)) * matrixScale, vehicleBottom = (vehicle.getY() + (vehicle.getHeight() / 2.0F)) * matrixScale, vehicleTop = (vehicle.getY() - (vehicle.getHeight() / 2.0F)) * matrixScale;
        float zoomLevelDivider = ((float) zoom / 3) + 1;
        vehicleLeft /= zoomLevelDivider;
        vehicleRight /= zoomLevelDivider;
        vehicleTop /= zoomLevelDivider;
        vehicleBottom /= zoomLevelDivider;
        return (getStartingX() < vehicleLeft) && ((getStartingX() + screenWidth) > vehicleRight) && (getStartingY() < vehicleBottom) && ((getStartingY() + screenHeight) > vehicleTop);
    }

    @Override
    public boolean isPointRestricted(float x, float y) {
        //axis-aligned obstacles first, then the corner triangles of each slanted obstacle's bounding box
        for (int i=0;i<rectLength;i++) {
            boolean normalPoint, inNormalVerticalPart;
            // Bounds are inclusive, so a point on a rectangle's border is restricted.
            normalPoint = ((Map1Properties.rectStartingPoints[i][0] <= x) && (x <= Map1Properties.rectEndingPoints[i][0]));
            inNormalVerticalPart = ((Map1Properties.rectStartingPoints[i][1] <= y) && (y <= Map1Properties.rectEndingPoints[i][1]));
            if (normalPoint & inNormalVerticalPart) {
                return true;
            }
        }
        // Only points inside a slanted obstacle's bounding box reach the triangle tests.
        for (int i = 0; i < slantLength; i++) {
            boolean slantPoint, inSlantVerticalPart;
            slantPoint = ((x >= Map1Properties.slantRectStartingPoints[i][0])&&(x<=Map1Properties.slantRectEndingPoints[i][0]));
            inSlantVerticalPart = ((y >= Map1Properties.slantRectStartingPoints[i][1] )&&(y<=Map1Properties.slantRectEndingPoints[i][1]));
            if (slantPoint & inSlantVerticalPart) {
                // Each triangle is two consecutive corners plus a box corner built from the x of
                // the second and the y of the first. Corners and point are truncated to int first.
                int x1 = (int) Map1Properties.slantPoints[i][0][0];
                int y1 = (int) Map1Properties.slantPoints[i][0][1];
                int x2 = (int) Map1Properties.slantPoints[i][1][0];
                int y2 = (int) Map1Properties.slantPoints[i][1][1];
                int x3 = (int) Map1Properties.slantPoints[i][1][0];
                int y3 = (int) Map1Properties.slantPoints[i][0][1];
                int pointX = (int) x;
                int pointY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][1][0];
                y1 = (int) Map1Properties.slantPoints[i][1][1];
                x2 = (int) Map1Properties.slantPoints[i][2][0];
                y2 = (int) Map1Properties.slantPoints[i][2][1];
                x3 = (int) Map1Properties.slantPoints[i][1][0];
                y3 = (int) Map1Properties.slantPoints[i][2][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][2][0];
                y1 = (int) Map1Properties.slantPoints[i][2][1];
                x2 = (int) Map1Properties.slantPoints[i][3][0];
                y2 = (int) Map1Properties.slantPoints[i][3][1];
                x3 = (int) Map1Properties.slantPoints[i][3][0];
                y3 = (int) Map1Properties.slantPoints[i][2][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }

                x1 = (int) Map1Properties.slantPoints[i][3][0];
                y1 = (int) Map1Properties.slantPoints[i][3][1];
                x2 = (int) Map1Properties.slantPoints[i][0][0];
                y2 = (int) Map1Properties.slantPoints[i][0][1];
                x3 = (int) Map1Properties.slantPoints[i][3][0];
                y3 = (int) Map1Properties.slantPoints[i][0][1];
                if (isInside(x1, y1, x2, y2, x3, y3, pointX, pointY)) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * This is half the absolute shoelace determinant. Example: (0,0),(4,0),(0,3) gives |0 + 4*3 +
     * 0| / 2 = 6.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether
    point P(x, y) lies inside the triangle formed
    by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);
        // With int corners every area is a multiple of 0.5, so the sums are exact in double and
        // plain equality works. A point on an edge counts as inside because one sub-area is zero.
        return (A == A1 + A2 + A3);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so callers see and change the same list.
        return enemies;
    }

    @Override
    public void setVelocityY(float y) {
        // The cast truncates toward zero before storing, so 3.7 becomes 3.0 and -3.7 becomes -3.0.
        VELOCITY_Y_G = (int)y;
        // This is set on every call, and nothing in this class clears it.
        isNadeJump = true;
    }
    private boolean isNadeJump;

    /**
     * Shortens the line from x1,y1 to x2,y2 at the first obstacle it meets.
     *
     * @param x1     line start x
     * @param y1     line start y
     * @param x2     line end x
     * @param y2     line end y
     * @return true if an obstacle cut the line short
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // x and y are never changed and always hold the start. endX and endY keep the original end
        // for the final comparison, while x2 and y2 are moved in towards the start.
        float x = x1; float y = y1;
        float endX = x2; float endY = y2;
        //Lines = (x1 + a(x2 - x1), y1 + a(y2 - y1))

        float minX = Math.min(x1,x2);
        float minY = Math.min(y1,y2);
        float maxX = Math.max(x1,x2);
        float maxY = Math.max(y1,y2);
        for (int i = 0;i< rectLength;i++) {
            boolean startLine = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX;
            boolean endLine = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX;

            boolean topLine = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY;
            boolean bottomLine = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY;
            // This is a coarse overlap test between the obstacle's box and the segment's current
            // bounds. The exact side crossing is decided below.
            boolean whileLoopSatisfied = (startLine|endLine) && (bottomLine | topLine);

            if (whileLoopSatisfied) {
                double angleXLengthLine = x2 - x1;
                double angleYLengthLine = y2 - y1;
                // Horizontal and vertical lines are handled apart because the slope formulas below
                // would divide by zero.
                if (angleYLengthLine == 0) {
                    if (angleXLengthLine > 0) {
                        //right
                            if (y >= Map1Properties.rectStartingPoints[i][1]
                                    &&
                                    y <= Map1Properties.rectEndingPoints[i][1]) {
                                // A rightward horizontal line is cut at the obstacle's starting x,
                                // but only if the line's y lies within the obstacle's vertical
                                // span. The cast drops any fraction.
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                // The bounds follow every cut, so later obstacles are tested
                                // against the shortened segment only.
                                minX = Math.min(x, x2);
                                maxX = Math.max(x, x2);
                            }
                    } else {
                        //left
                            if (y >= Map1Properties.rectStartingPoints[i][1]
                                    &&
                                    y <= Map1Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                minX = Math.min(x, x2);
                                maxX = Math.max(x, x2);
                            }
                    }
                } else if (angleXLengthLine == 0) {
                    if (angleYLengthLine > 0) {
                        //top
                            if (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                minY = Math.min(y, y2);
                                maxY = Math.max(y, y2);
                            }
                    } else {
                        //bottom
                            if (x >= Map1Properties.rectStartingPoints[i][0]  &&  x <= Map1Properties.rectEndingPoints[i][0]) {
                                y2 =(int)Map1Properties.rectEndingPoints[i][1];
                                minY = Math.min(y,y2);
                                maxY = Math.max(y,y2);
                            }
                    }
                } else {
                    if (angleXLengthLine > 0) {
                        if (angleYLengthLine < 0) {
                            // This is the same straddle test as for slanted edges, using the two
                            // ends of one rectangle side. A product of zero or less means the
                            // infinite line passes between them, so the line is cut at that side.
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y1) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))) <= 0) {
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                //LINE RECT IN LEFT SLIDE TO INTERSECT
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                // The other coordinate comes from the line equation. Example:
                                // start (0,0), end (100,-50) and a side at x=40 give y2 =
                                // 40*(-50)/100 = -20.
                                y2 = (int) (((x2 - x) * angleYLengthLine) / angleXLengthLine) + y;
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if ( ((angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectStartingPoints[i][0]- x )) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectEndingPoints[i][0]- x))) <= 0) {
                                //LINE RECT IN BOTTOM SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectEndingPoints[i][1];
                                // Example: start (0,0), end (100,-50) and a side at y=-10 give x2
                                // = (-10)*100/(-50) = 20.
                                x2 = ((int) (((y2 - y) * angleXLengthLine) / angleYLengthLine)) + x;
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }

                        } else {
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0]- x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN LEFT SLIDE TO INTERSECT
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                y2 = y + ((int) (((x2 - x) * angleYLengthLine) / angleXLengthLine)
                                );
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN TOP SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectStartingPoints[i][1];
                                x2 = x + (int) (((y2 - y) * angleXLengthLine) / angleYLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        }
                    } else {
                        if (angleYLengthLine < 0) {
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN RIGHT SLIDE TO INTERSECT
                                //(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                y2 = y + (int) (((x2 - x) * angleYLengthLine) / angleXLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x)) *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
                                //LINE RECT IN BOTTOM SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectEndingPoints[i][1];
                                x2 = x + (int) (((y2 - y) * angleXLengthLine) / angleYLengthLine);
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        } else {
                            //left + top
                            if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1] - y) - angleYLengthLine *(Map1Properties.rectEndingPoints[i][0]- x ))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectEndingPoints[i][1] - y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0] - x))) <= 0) {
//LINE RECT IN RIGHT SLIDE TO INTERSECT
//(x-x1) = (y-y1)*((x2-x1)/(y2-y1))
                                x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                y2 = y + ((int) (((x2 - x) * angleYLengthLine) / angleXLengthLine)
                                );
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            } else if (((angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y ) - angleYLengthLine * (Map1Properties.rectStartingPoints[i][0] - x))
                                    *
                                    (angleXLengthLine * (Map1Properties.rectStartingPoints[i][1]- y) - angleYLengthLine * (Map1Properties.rectEndingPoints[i][0]- x))) <= 0) {
//LINE RECT IN TOP SLIDE TO INTERSECT
                                y2 = (int)Map1Properties.rectStartingPoints[i][1];
                                x2 = x + ((int) (((y2 - y) * angleXLengthLine) / angleYLengthLine));
                                minX = Math.min(x2,x);
                                minY = Math.min(y2,y);
                                maxX = Math.max(x2,x);
                                maxY = Math.max(y2,y);
                            }
                        }
                    }
                }

            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean startLine = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX;
            boolean endLine = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX;

            boolean topLine = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY;
            boolean bottomLine = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY;
            boolean whileLoopSatisfied = (startLine|endLine) && (bottomLine | topLine);
            if (!(whileLoopSatisfied)) continue;
            for (int j = 0; j < 4; j++) {
                // These are recomputed every pass from the current x2,y2. Once an edge has cut the
                // line, later edges are tested against the shorter segment.
                float angleXLengthLine = x2 - x1;
                float angleYLengthLine = y2 - y1;
                // Each pass takes one edge of the slanted shape, from corner j to corner (j+1)%4,
                // so the four corners must be stored in order around the shape. The two cross
                // products tell on which side of the line each corner lies. A product of zero or
                // less means the corners straddle or touch the line, so the line meets that edge.
                if (((((double) angleXLengthLine * (Map1Properties.slantPoints[i][j][1] - y) - (double) angleYLengthLine * (Map1Properties.slantPoints[i][j][0] - x)) *
                        ((double) angleXLengthLine * (Map1Properties.slantPoints[i][(j + 1) % 4][1] - y) - (double) angleYLengthLine * (Map1Properties.slantPoints[i][(j + 1) % 4][0] - x))) <= 0)) {
                    //the line crosses this edge of the slanted obstacle
                    Point intersectionPoint = Calculation.lineLineIntersection(new Point((int)x,(int)y),new Point((int)x2,(int)y2),
                            new Point((int)Map1Properties.slantPoints[i][j][0],(int)Map1Properties.slantPoints[i][j][1]),
                            new Point((int)Map1Properties.slantPoints[i][(j+1)%4][0],(int)Map1Properties.slantPoints[i][(j+1)%4][1]));

                    // A result of Integer.MAX_VALUE in both fields is skipped. So is any crossing
                    // whose x or y offset points against the line's direction, which puts it
                    // behind the start.
                    if((intersectionPoint.x==Integer.MAX_VALUE && intersectionPoint.y==Integer.MAX_VALUE)||((angleXLengthLine*(intersectionPoint.x - x))<0)||((angleYLengthLine*(intersectionPoint.y - y))<0)){
                        continue;
                    }
                    // Squared lengths are compared, so no square root is needed. A crossing is
                    // kept only if it is nearer than the current end, so after all edges the end
                    // sits at the nearest crossing.
                    float distance = (((intersectionPoint.x-x)*(intersectionPoint.x-x)) + ((intersectionPoint.y-y)*(intersectionPoint.y-y)));
                    float hypotenuseSquare = angleXLengthLine * angleXLengthLine + angleYLengthLine * angleYLengthLine;
                    if(distance<hypotenuseSquare) {
                        x2 = intersectionPoint.x;
                        y2 = intersectionPoint.y;
                        minX = Math.min(x1,x2);
                        minY = Math.min(y1,y2);
                        maxX = Math.max(x1,x2);
                        maxY = Math.max(y1,y2);
                    }
                }
            }
        }
        // Any cut leaves x2 or y2 different from the end passed in. A cut that lands exactly on
        // the original end coordinates reports no collision.
        boolean collided = x2!=endX||y2!=endY;
        return collided;

    }


}
