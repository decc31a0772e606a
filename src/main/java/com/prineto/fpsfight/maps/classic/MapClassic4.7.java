package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import java.util.List;

public class MapClassic4 extends Maps {
    List<Enemy> enemies;
    /**
     * These are the loop bounds over the Map4Properties rectangle and slant arrays. Neither may
     * exceed the length of its arrays.
     */
    private final int rectLength;
    private final int slantLength ;
    @Override
    public boolean isPointRestricted(float x, float y) {
        // The bounds are inclusive, so a point on a rectangle's border is restricted.
        for (int i = 0;i<rectLength;i++){
            if (Map4Properties.rectStartingPoints[i][0] <= x
                    && x <=  Map4Properties.rectEndingPoints[i][0]
                    && Map4Properties.rectStartingPoints[i][1] <= y
                    && y <=  Map4Properties.rectEndingPoints[i][1])
            {
                  return true;
            }
        }
        for(int i = 0; i< slantLength; i++) {

            // The bounding box check skips the triangle tests for points clearly outside this
            // shape.
            boolean x_arrack = x >= Map4Properties.slantRectStartingPoints[i][0] && x<= Map4Properties.slantRectEndingPoints[i][0];
            boolean y_arrack = y >=  Map4Properties.slantRectStartingPoints[i][1] && y<= Map4Properties.slantRectEndingPoints[i][1];

            if(x_arrack && y_arrack){
                // Each slanted shape is tested as four triangles. Each is built from two adjacent
                // corners and a third vertex that takes its x from one corner and its y from
                // another. Coordinates are truncated to int first.
                if(isInside((int) Map4Properties.slantPoints[i][0][0], (int) Map4Properties.slantPoints[i][0][1], (int) Map4Properties.slantPoints[i][1][0], (int) Map4Properties.slantPoints[i][1][1], (int) Map4Properties.slantPoints[i][1][0],(int) Map4Properties.slantPoints[i][0][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][1][0], (int) Map4Properties.slantPoints[i][1][1], (int) Map4Properties.slantPoints[i][2][0], (int) Map4Properties.slantPoints[i][2][1], (int) Map4Properties.slantPoints[i][1][0],(int) Map4Properties.slantPoints[i][2][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][2][0], (int) Map4Properties.slantPoints[i][2][1], (int) Map4Properties.slantPoints[i][3][0], (int) Map4Properties.slantPoints[i][3][1], (int) Map4Properties.slantPoints[i][3][0],(int) Map4Properties.slantPoints[i][2][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][3][0], (int) Map4Properties.slantPoints[i][3][1], (int) Map4Properties.slantPoints[i][0][0], (int) Map4Properties.slantPoints[i][0][1], (int) Map4Properties.slantPoints[i][3][0],(int) Map4Properties.slantPoints[i][0][1], (int) x, (int) y))return true;

            }
        }

        return  false;
    }

    /**
     * Twice the area is always an integer for int inputs, so the result is a multiple of 0.5 and
     * exact in double. This lets isInside compare sums with ==. Points on an edge count as inside.
     */
    double area (int x1, int y1, int x2, int y2,
                 int x3, int y3)
    {
        // For (0,0), (4,0), (0,3): |0*(0-3) + 4*(3-0) + 0*(0-0)| / 2 = 12 / 2 = 6.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed
       by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside( int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

    /* Calculate area of triangle PBC */
        double A1 = area (x, y, x2, y2, x3, y3);

    /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x, y, x3, y3);

    /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x, y);

    /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    public float VELOCITY_Y_G = 0;
    @Override
    public void setVelocityY(float y) {
        // The fractional part is dropped, so 3.7 is stored as 3.0.
        VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }
    private boolean isNadeJump;
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2Original, float y2Original) {
        // small/big hold the bounding box of the current, possibly shortened, segment. Every clip
        // must refresh them so later obstacles are tested against the shorter segment.
        float smallPointX = Math.min(x1, x2Original), smallPointY = Math.min(y1, y2Original), bigPointX = Math.max(x1, x2Original), bigPointY = Math.max(y1, y2Original);
        // Only the end point (x2, y2) is ever moved. (x1, y1) stays fixed for the whole method.
        float x2 = x2Original, y2 = y2Original;
        for (int i = 0; i < rectLength; i++) {
            boolean x1exist = Map4Properties.rectStartingPoints[i][0] <= smallPointX
                    && Map4Properties.rectEndingPoints[i][0] >= smallPointX;
            boolean x2exist = Map4Properties.rectStartingPoints[i][0] <= bigPointX
                    && Map4Properties.rectStartingPoints[i][0] >= smallPointX;
            boolean y1exist = Map4Properties.rectStartingPoints[i][1] <= smallPointY
                    && Map4Properties.rectEndingPoints[i][1] >= smallPointY;
            boolean y2exist = Map4Properties.rectStartingPoints[i][1] <= bigPointY
                    && Map4Properties.rectStartingPoints[i][1] >= smallPointY;
            // An obstacle is tested only when, on each axis, its start coordinate lies inside the
            // segment's span or the span's low end lies inside the obstacle.
            if ((x1exist || x2exist) && (y1exist || y2exist)) {
                float changeX = x2 - x1, changeY = y2 - y1;
                // A horizontal segment is clipped to the near x edge only when y1 lies within the
                // rectangle's y range. No division happens on this path.
                if (changeY == 0) {
                    if (changeX > 0) {
                        if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                            x2 = (int) Map4Properties.rectStartingPoints[i][0];
                            smallPointX = Math.min(x1, x2);
                            bigPointX = Math.max(x1, x2);
                        }
                        continue;
                    }
                    if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                        x2 = (int) Map4Properties.rectEndingPoints[i][0];
                        smallPointX = Math.min(x1, x2);
                        bigPointX = Math.max(x1, x2);
                    }
                    continue;
                }
                // A vertical segment is clipped the same way, to the near y edge, when x1 lies
                // within the rectangle's x range.
                if (changeX == 0) {
                    if (changeY > 0) {
                        if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                            y2 = (int) Map4Properties.rectStartingPoints[i][1];
                            smallPointY = Math.min(y1, y2);
                            bigPointY = Math.max(y1, y2);
                        }
                        continue;
                    }
                    if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                        y2 = (int) Map4Properties.rectEndingPoints[i][1];
                        smallPointY = Math.min(y1, y2);
                        bigPointY = Math.max(y1, y2);
                    }
                    continue;
                }
                // the cut point lies on a rectangle edge when its two corners are on opposite sides of the line
                if (changeX > 0) {
                    if (changeY < 0) {
                        // Both side values are computed in double so their product keeps its sign
                        // for large coordinates. A product of 0 means a corner lies on the line,
                        // which also counts as a cut.
                        if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                                ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) <= 0) {
                            x2 = (int) Map4Properties.rectStartingPoints[i][0];
                            // The cut point is truncated to int. Example: from (0,0) to (10,5)
                            // with a start-x edge at 4 gives y2 = 0 + 5*4/10 = 2.
                            y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        } else if (((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                                ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                            y2 = (int) Map4Properties.rectEndingPoints[i][1];
                            x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        }
                    } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) <= 0) {
                        x2 = (int) Map4Properties.rectStartingPoints[i][0];
                        y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        y2 = (int) Map4Properties.rectStartingPoints[i][1];
                        x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    }
                } else if (changeY < 0) {
                    if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        x2 = (int) Map4Properties.rectEndingPoints[i][0];
                        y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    } else if (((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        y2 = (int) Map4Properties.rectEndingPoints[i][1];
                        x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    }
                } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) *
                        ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                    x2 = (int) Map4Properties.rectEndingPoints[i][0];
                    y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                    smallPointX = Math.min(x1, x2);
                    smallPointY = Math.min(y1, y2);
                    bigPointX = Math.max(x1, x2);
                    bigPointY = Math.max(y1, y2);
                } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                        ((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                    y2 = (int) Map4Properties.rectStartingPoints[i][1];
                    x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                    smallPointX = Math.min(x1, x2);
                    smallPointY = Math.min(y1, y2);
                    bigPointX = Math.max(x1, x2);
                    bigPointY = Math.max(y1, y2);
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean x1exist = Map4Properties.slantRectStartingPoints[i][0] <= smallPointX
                    && Map4Properties.slantRectEndingPoints[i][0] >= smallPointX;
            boolean x2exist = Map4Properties.slantRectStartingPoints[i][0] <= bigPointX
                    && Map4Properties.slantRectStartingPoints[i][0] >= smallPointX;
            boolean y1exist = Map4Properties.slantRectStartingPoints[i][1] <= smallPointY
                    && Map4Properties.slantRectEndingPoints[i][1] >= smallPointY;
            boolean y2exist = Map4Properties.slantRectStartingPoints[i][1] <= bigPointY
                    && Map4Properties.slantRectStartingPoints[i][1] >= smallPointY;
            if ((x1exist || x2exist) && (y1exist || y2exist)) {
                // Edge j runs from corner j to corner (j+1) % 4, so the last edge wraps back to
                // corner 0.
                for (int j = 0; j < 4; j++) {
                    // This is recomputed for each edge because an earlier edge may already have
                    // pulled the end point in.
                    float changeX = x2 - x1, changeY = y2 - y1;
                    if (((double) (Map4Properties.slantPoints[i][j][1] - y1) * changeX - (double) (Map4Properties.slantPoints[i][j][0] - x1) * changeY) *
                            ((double) (Map4Properties.slantPoints[i][(j+1) % 4][1] - y1) * changeX - (double) (Map4Properties.slantPoints[i][(j+1) % 4][0] - x1) * changeY) <= 0) {

                        Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),new Point((int) Map4Properties.slantPoints[i][j][0], (int) Map4Properties.slantPoints[i][j][1]),new Point((int) Map4Properties.slantPoints[i][(j+1) % 4][0], (int) Map4Properties.slantPoints[i][(j+1) % 4][1]) );

                        // A point with both coordinates at Integer.MAX_VALUE is treated as no
                        // intersection. A cut is kept only if it lies ahead of the start on both
                        // axes and nearer than the current end, so the segment only ever gets
                        // shorter.
                        if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) && (changeX * (point.x - x1) >= 0 && changeY * (point.y - y1) >= 0) && (Math.sqrt((point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1)) < Math.sqrt(changeX * changeX + changeY * changeY))) {
                            x2 = point.x;
                            y2 = point.y;
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        }
                    }
                }

            }
        }

        // The result is true when any obstacle clipped the end point. Because clipped coordinates
        // are whole numbers, a fractional original end counts as changed once clipped.
        return (x2 != x2Original || y2 != y2Original);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // This returns the held list itself, so changes made by callers are seen here.
        return enemies;
    }
}
