package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;
import java.util.List;

/**
 * Map whose obstacles are the axis-aligned rectangles and the four-cornered slanted shapes listed
 * in Map5Properties. Lines are clipped against them and points are tested against them.
 */
public class MapClassic5 extends Maps {
    /**
     * Loop counts for the rectangle and slant tables. Each must not exceed the length of the
     * Map5Properties arrays it indexes.
     */
    private final int rectLength, slantLength;


    @Override
    public boolean isLineRestricted(float startX, float startY, float endX, float endY) {
        // the end point is clipped against every obstacle; a changed end point means the line is blocked
        final float originalEndX = endX;
        final float originalEndY = endY;
        // Bounding box of the current segment. It is rebuilt after every clip, so later obstacles
        // are tested against the shortened segment, not the original one.
        float startX1 = Math.min(startX, endX);
        float startY1 = Math.min(startY, endY);
        float endX1 = Math.max(startX, endX);
        float endY1 = Math.max(startY, endY);

        // Starting points act as the minimum corner and ending points as the maximum corner, so
        // both must be ordered per axis.
        for (int i = 0; i < rectLength; i++) {
            boolean condition1 =
                    (Map5Properties.rectStartingPoints[i][0] <= startX1) && (Map5Properties.rectEndingPoints[i][0] >= startX1);
            boolean condition2 =
                    (Map5Properties.rectStartingPoints[i][0] <= endX1) && (Map5Properties.rectStartingPoints[i][0] >= startX1);
            boolean condition3 =
                    (Map5Properties.rectStartingPoints[i][1] <= startY1) && (Map5Properties.rectEndingPoints[i][1] >= startY1);
            boolean condition4 =
                    (Map5Properties.rectStartingPoints[i][1] <= endY1) && (Map5Properties.rectStartingPoints[i][1] >= startY1);
            // True when the x ranges and the y ranges overlap: either the obstacle covers the
            // segment's minimum, or its near edge lies inside the segment's range.
            if ((condition1 || condition2) && (condition3 || condition4)) {
                float resX = endX - startX;
                float resY = endY - startY;
                // Horizontal and vertical lines are clipped straight to the facing edge. A
                // zero-length segment has resX and resY both 0, so it lands in the leftward branch
                // below.
                if (resY == 0) {
                    if (resX > 0) {
                        boolean condition5 = (startY >= Map5Properties.rectStartingPoints[i][1]) &&
                                (startY <= Map5Properties.rectEndingPoints[i][1]);
                        if (condition5) {
                            // The cast drops any fraction of the edge coordinate before it becomes
                            // the new end.
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            startX1 = Math.min(startX, endX);
                            endX1 = Math.max(startX, endX);
                        }
                    } else {
                        boolean condition5 = (startY >= Map5Properties.rectStartingPoints[i][1]) &&
                                (startY <= Map5Properties.rectEndingPoints[i][1]);
                        if (condition5) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            startX1 = Math.min(startX, endX);
                            endX1 = Math.max(startX, endX);
                        }
                    }
                } else if (resX == 0) {
                    if (resY > 0) {
                        boolean condition5 = (startX >= Map5Properties.rectStartingPoints[i][0]) &&
                                (startX <= Map5Properties.rectEndingPoints[i][0]);
                        if (condition5) {
                            endY = (int) Map5Properties.rectStartingPoints[i][1];
                            startY1 = Math.min(startY, endY);
                            endY1 = Math.max(startY, endY);
                        }
                    } else {
                        boolean condition5 = (startX >= Map5Properties.rectStartingPoints[i][0]) &&
                                (startX <= Map5Properties.rectEndingPoints[i][0]);
                        if (condition5) {
                            endY = (int) Map5Properties.rectEndingPoints[i][1];
                            startY1 = Math.min(startY, endY);
                            endY1 = Math.max(startY, endY);
                        }
                    }
                } else if (resX > 0) {
                    if (resY < 0) {
                        // For a line heading right, first check whether the rectangle's left edge
                        // crosses the infinite line. Its two end points give cross products of
                        // opposite sign, and touching counts because of <= 0. Example: start
                        // (0,10), end (10,0), edge x=4 from y=2 to y=8 gives -40 * 20 = -800, so
                        // there is a hit. The products are taken in double.
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            // Height of the line at the clipped x. In the example, (int)(-10 * 4 /
                            // 10) + 10 = 6, so the end becomes (4,6).
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            // If the left edge is not crossed, a line going toward smaller y can
                            // only enter through the larger-y edge.
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    } else {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectStartingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            // Moving toward larger y, the fallback is the smaller-y edge.
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    }
                } else {
                    // A line heading left enters through the right edge first, then falls back to
                    // the larger-y or smaller-y edge.
                    if (resY < 0) {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectEndingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    } else {
                        boolean isIntersect =
                                ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                        - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) *
                                        ((double) resX * (Map5Properties.rectEndingPoints[i][1] - startY)
                                                - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                        if (isIntersect) {
                            endX = (int) Map5Properties.rectEndingPoints[i][0];
                            endY = (int) ((double) resY * (endX - startX) / resX) + startY;
                            startX1 = Math.min(startX, endX);
                            startY1 = Math.min(startY, endY);
                            endX1 = Math.max(startX, endX);
                            endY1 = Math.max(startY, endY);
                        } else {
                            isIntersect =
                                    ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                            - (double) resY * (Map5Properties.rectStartingPoints[i][0] - startX)) *
                                            ((double) resX * (Map5Properties.rectStartingPoints[i][1] - startY)
                                                    - (double) resY * (Map5Properties.rectEndingPoints[i][0] - startX)) <= 0;
                            if (isIntersect) {
                                endY = (int) Map5Properties.rectStartingPoints[i][1];
                                endX = (int) ((double) resX * (endY - startY) / resY) + startX;
                                startX1 = Math.min(startX, endX);
                                startY1 = Math.min(startY, endY);
                                endX1 = Math.max(startX, endX);
                                endY1 = Math.max(startY, endY);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean condition1 =
                    (Map5Properties.slantRectStartingPoints[i][0] <= startX1) && (Map5Properties.slantRectEndingPoints[i][0] >= startX1);
            boolean condition2 =
                    (Map5Properties.slantRectStartingPoints[i][0] <= endX1) && (Map5Properties.slantRectStartingPoints[i][0] >= startX1);
            boolean condition3 =
                    (Map5Properties.slantRectStartingPoints[i][1] <= startY1) && (Map5Properties.slantRectEndingPoints[i][1] >= startY1);
            boolean condition4 =
                    (Map5Properties.slantRectStartingPoints[i][1] <= endY1) && (Map5Properties.slantRectStartingPoints[i][1] >= startY1);
            if ((condition1 || condition2) && (condition3 || condition4)) {
                // Edges run from vertex j to vertex (j+1)%4, closing the shape. The four slant
                // points must therefore be listed in order around it.
                for (int j = 0; j < 4; j++) {
                    // Recomputed for each edge because an earlier edge may already have moved the
                    // end point.
                    float resX = endX - startX;
                    float resY = endY - startY;


                    // The edge's end points lie on opposite sides of the infinite line, or touch
                    // it. Whether the hit lies within the segment is settled below.
                    if (((double) resX * (Map5Properties.slantPoints[i][j][1] - startY) - (double) resY * (Map5Properties.slantPoints[i][j][0] - startX)) *
                            ((double) resX * (Map5Properties.slantPoints[i][(j + 1) % 4][1] - startY) - (double) resY * (Map5Properties.slantPoints[i][(j + 1) % 4][0] - startX)) <= 0) {

                        // Every point is truncated to int before the intersection is computed.
                        final Point point = Calculation.lineLineIntersection(
                                new Point((int) startX, (int) startY),
                                new Point((int) endX, (int) endY),
                                new Point((int) Map5Properties.slantPoints[i][j][0], (int) Map5Properties.slantPoints[i][j][1]),
                                new Point((int) Map5Properties.slantPoints[i][(j + 1) % 4][0], (int) Map5Properties.slantPoints[i][(j + 1) % 4][1]));

                        // Only the pair (MAX_VALUE, MAX_VALUE) is taken as no intersection.
                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            float diffX = point.x - startX;
                            float diffY = point.y - startY;


                            // The hit must lie in the direction of travel on each axis. A zero
                            // difference passes.
                            if (resX * diffX >= 0 && resY * diffY >= 0) {// same direction
                                // Squared lengths avoid a square root. Only a strictly nearer hit
                                // replaces the end, so the closest edge wins. Example: start
                                // (0,0), end (10,0), hit (4,0): 16 < 100, so the end becomes
                                // (4,0).
                                if (diffX * diffX + diffY * diffY < resX * resX + resY * resY) {
                                    endX = point.x;
                                    endY = point.y;

                                    startX1 = Math.min(startX, endX);
                                    startY1 = Math.min(startY, endY);
                                    endX1 = Math.max(startX, endX);
                                    endY1 = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Blocked only if some clip moved the end. A clip that lands exactly on the original end
        // reports the line as free.
        return (endX != originalEndX) || (endY != originalEndY);
    }

    public float VELOCITY_Y_G = 0;
    private boolean isNadeJump;
    List<Enemy> enemies;
    @Override
    public boolean isPointRestricted(float x, float y) {
        // Bounds are inclusive, so a point on a rectangle's edge is restricted.
        for (int i=0;i<rectLength;i++){
            boolean condition = (Map5Properties.rectStartingPoints[i][0]<=x) && ( x<=Map5Properties.rectEndingPoints[i][0])
                    && (Map5Properties.rectStartingPoints[i][1]<=y) && ( y<=Map5Properties.rectEndingPoints[i][1]);
            if (condition)
            {
                return true;
            }
        }
        for (int i=0;i<slantLength;i++){
            boolean condition1 =
                    (x>=Map5Properties.slantRectStartingPoints[i][0]) && ( x<=Map5Properties.slantRectEndingPoints[i][0]);
            boolean condition2 =
                    (y>=Map5Properties.slantRectStartingPoints[i][1]) && ( y<=Map5Properties.slantRectEndingPoints[i][1]);
            // The cheap bounding-box test gates the four triangle tests.
            if (condition1 && condition2) {
                // Each triangle is built from one edge of the slanted shape and a third corner
                // that takes its x from one end of the edge and its y from the other. The point
                // and the vertices are truncated to int.
                if (isInside((int)Map5Properties.slantPoints[i][0][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][1][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][1][1]
                        , (int)Map5Properties.slantPoints[i][2][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int)Map5Properties.slantPoints[i][1][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][2][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][3][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][2][1]
                        , (int) x, (int) y)){
                    return true;
                }
                if (isInside((int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][3][1]
                        , (int)Map5Properties.slantPoints[i][0][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int)Map5Properties.slantPoints[i][3][0],(int)Map5Properties.slantPoints[i][0][1]
                        , (int) x, (int) y)){
                    return true;
                }

            }
            }
            return false;
    }

    /**
     * Shoelace formula. Example: (0,0),(4,0),(0,3) gives |0 + 12 + 0| / 2 = 6.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        double A = area (x1, y1, x2, y2, x3, y3);
        double A1 = area (x, y, x2, y2, x3, y3);
        double A2 = area (x1, y1, x, y, x3, y3);
        double A3 = area (x1, y1, x2, y2, x, y);
        // Exact equality works because integer inputs make every area a multiple of 0.5, which a
        // double holds exactly. A point on an edge makes one sub-area 0 and still counts as
        // inside.
        return (A == A1 + A2 + A3);
    }




    @Override
    public void setVelocityY(float value) {
        // The value is truncated toward zero before it is stored, e.g. 3.7 becomes 3.0 and -2.9
        // becomes -2.0.
        this.VELOCITY_Y_G = (int) value;
        this.isNadeJump = true;
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so changes made by a caller affect this map's list.
        return enemies;
    }
}
