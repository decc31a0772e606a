package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;
import java.util.List;

/**
 * This map's collisions come from Map2Properties: axis-aligned rectangles given by start and end
 * corners, plus four-cornered slanted shapes with a bounding box each.
 */
public class MapClassic2 extends Maps {


    private final int rectLength;
    private final int slantLength;
    public float VELOCITY_Y_G = 0;
    private boolean isNadeJump;
    List<Enemy> enemies;

    @Override
    public boolean isPointRestricted(float x, float y) {

        // Bounds are inclusive on both axes. Rows 0 to rectLength-1 of both rect arrays are read,
        // so each must hold at least that many rows.
        for (int i = 0; i < rectLength; i++) {
            boolean xInRange = Map2Properties.rectStartingPoints[i][0] <= x && x <= Map2Properties.rectEndingPoints[i][0];
            boolean yInRange = Map2Properties.rectStartingPoints[i][1] <= y && y <= Map2Properties.rectEndingPoints[i][1];
            if (xInRange && yInRange) {
                return true;
            }
        }

        // The shape's bounding box rejects most points cheaply before the four triangle tests run.
        for (int i = 0; i < slantLength; i++) {
            boolean xInRange = x >= Map2Properties.slantRectStartingPoints[i][0] && x <= Map2Properties.slantRectEndingPoints[i][0];
            boolean yInRange = y >= Map2Properties.slantRectStartingPoints[i][1] && y <= Map2Properties.slantRectEndingPoints[i][1];
            if (!xInRange || !yInRange) {
                continue;
            }
            // The slanted shape counts as solid wherever the point lies in one of four right
            // triangles. Each triangle's hypotenuse is an edge from corner k to corner k+1. Its
            // right-angle corner pairs one endpoint's x with the other's y. Coordinates are
            // truncated to int first.
            if (isInside((int) Map2Properties.slantPoints[i][0][0], (int) Map2Properties.slantPoints[i][0][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][1][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][1][1], (int) Map2Properties.slantPoints[i][2][0], (int) Map2Properties.slantPoints[i][2][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][2][0], (int) Map2Properties.slantPoints[i][2][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][3][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][3][1], (int) Map2Properties.slantPoints[i][0][0], (int) Map2Properties.slantPoints[i][0][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                return true;
            }
        }
        return false;
    }

    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // This is the shoelace formula. For (0,0), (4,0), (0,3), v is 0 + 4*3 + 0 = 12 and the
        // area is 6.
        double v = x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2);
        return Math.abs(v / 2.0);
    }

    /**
     * This checks whether (x, y) lies in the triangle by comparing its area with the sum of the
     * three sub-triangles the point forms.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {

        double A = area(x1, y1, x2, y2, x3, y3);
        double A1 = area(x, y, x2, y2, x3, y3);

        double A2 = area(x1, y1, x, y, x3, y3);

        double A3 = area(x1, y1, x2, y2, x, y);

        // Every input is an int, so each area is a multiple of 0.5 and exact in a double, which
        // lets == work without a tolerance. A point on an edge gives equal sums and counts as
        // inside.
        return (A == A1 + A2 + A3);
    }


    @Override
    public void setVelocityY(float velocity) {
        // The fractional part is dropped, so 3.7 is stored as 3.0. Each call also marks the jump
        // as a grenade jump.
        VELOCITY_Y_G = (int) velocity;
        isNadeJump = true;
    }

    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        float lineStartX = x1;
        float lineStartY = y1;
        float minX = Math.min(x1, x2);
        float minY = Math.min(y1, y2);
        float maxX = Math.max(x1, x2);
        float maxY = Math.max(y1, y2);
        // end point of the line, clipped against every obstacle it hits
        float lineEndX = x2;
        float lineEndY = y2;
        for (int i = 0; i < rectLength; i++) {
            // This is an interval overlap test between the obstacle and the line's current
            // bounding box. Failing it on either axis skips the obstacle.
            boolean xCheck = (Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX)
                    || (Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX);
            boolean yCheck = (Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY)
                    || (Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY);
            if (!xCheck || !yCheck) {
                continue;
            }

            // Later obstacles are tested against the line as already shortened by earlier ones, so
            // min and max are kept in step with every clip.
            float deltaX = lineEndX - lineStartX;
            float deltaY = lineEndY - lineStartY;
            // A zero-length line also takes this branch and, with deltaX 0, the leftward case.
            if (deltaY == 0) {  //horizontal line
                if (deltaX > 0) {

                    if (lineStartY >= Map2Properties.rectStartingPoints[i][1] && lineStartY <= Map2Properties.rectEndingPoints[i][1]) {
                        // Moving toward larger x, the first edge met is the starting x edge. The
                        // stored value is truncated to int.
                        lineEndX = (int) Map2Properties.rectStartingPoints[i][0];
                        minX = Math.min(lineStartX, lineEndX);
                        maxX = Math.max(lineStartX, lineEndX);
                    }
                } else {
                    if (lineStartY >= Map2Properties.rectStartingPoints[i][1] && lineStartY <= Map2Properties.rectEndingPoints[i][1]) {
                        lineEndX = (int) Map2Properties.rectEndingPoints[i][0];
                        minX = Math.min(lineStartX, lineEndX);
                        maxX = Math.max(lineStartX, lineEndX);
                    }
                }


            } else if (deltaX == 0) //vertical line
            {
                if (deltaY > 0) {
                    if (lineStartX >= Map2Properties.rectStartingPoints[i][0] && lineStartX <= Map2Properties.rectEndingPoints[i][0]) {
                        // Moving toward larger y, the end is clipped to the starting y edge.
                        lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                        minY = Math.min(lineStartY, lineEndY);
                        maxY = Math.max(lineStartY, lineEndY);
                    }
                } else {
                    if (lineStartX >= Map2Properties.rectStartingPoints[i][0] && lineStartX <= Map2Properties.rectEndingPoints[i][0]) {
                        lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);
                        minY = Math.min(lineStartY, lineEndY);
                        maxY = Math.max(lineStartY, lineEndY);
                    }
                }
            } else {
                double dx = deltaX;
                double dy = deltaY;
                if (deltaX > 0) {
                    if (deltaY < 0) {
                        // The same side test is applied to the rectangle's corners. Only the two
                        // edges facing the start point for this direction of travel are tried, x
                        // edge first, so the end is clipped to the near side.
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectStartingPoints[i][0]);
                            // The new y comes from the line's slope at the clipped x. From (0,0)
                            // to (10,-10) with the edge at x 4, y becomes -10*4/10 = -4. The
                            // result is truncated to int.
                            lineEndY = (int) (dy * (lineEndX - lineStartX) / dx) + lineStartY;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending y edge of the rectangle
                            lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);
                            lineEndX = (int) (dx * (lineEndY - lineStartY) / dy) + lineStartX;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    } else {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectStartingPoints[i][0]);

                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting y edge of the rectangle

                            lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                } else {

                    if (deltaY < 0) {
                        // Moving toward smaller x, the near side is the ending x edge.
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectEndingPoints[i][0]);
                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending y edge of the rectangle

                            lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);

                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    } else {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectEndingPoints[i][0]);
                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting y edge of the rectangle
                            lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                }
            }
        }


        for (int i = 0; i < slantLength; i++) {
            boolean xCheck = ((Map2Properties.slantRectStartingPoints[i][0] <= minX) && Map2Properties.slantRectEndingPoints[i][0] >= minX)
                    || ((Map2Properties.slantRectStartingPoints[i][0] <= maxX) && Map2Properties.slantRectStartingPoints[i][0] >= minX);
            boolean yChecK = ((Map2Properties.slantRectStartingPoints[i][1] <= minY) && Map2Properties.slantRectEndingPoints[i][1] >= minY)
                    || ((Map2Properties.slantRectStartingPoints[i][1] <= maxY) && Map2Properties.slantRectStartingPoints[i][1] >= minY);

            if (!xCheck || !yChecK) {
                continue;
            }

            // clip the line against each of the four edges of the slanted shape
            int nextEdge;
            for (int edge = 0; edge < 4; edge = nextEdge) {
                // The direction is recomputed for every edge because an earlier edge may already
                // have shortened the line.
                float deltaX = lineEndX - lineStartX;
                double dx = deltaX;
                float deltaY = lineEndY - lineStartY;
                double dy = deltaY;
                float[][] corners = Map2Properties.slantPoints[i];
                nextEdge = edge + 1;
                // Edge 3 wraps to corner 0, closing the four-sided shape.
                int next = nextEdge % 4;
                // This is the cross product of the line direction with the vector from the start
                // to the corner; its sign tells which side of the line the corner lies on. The two
                // corners of an edge giving signs whose product is <= 0 means the infinite line
                // passes through that edge, touching counts.
                double sideA = (corners[edge][1] - lineStartY) * dx - (corners[edge][0] - lineStartX) * dy;
                double sideB = (corners[next][1] - lineStartY) * dx - (corners[next][0] - lineStartX) * dy;
                if (sideA * sideB <= 0.0) {
                    Point point = Calculation.lineLineIntersection(new Point((int) lineStartX, (int) lineStartY),
                            new Point((int) lineEndX, (int) lineEndY),
                            new Point((int) corners[edge][0], (int) corners[edge][1]),
                            new Point((int) corners[next][0], (int) corners[next][1]));
                    // A result with both coordinates equal to Integer.MAX_VALUE is taken as no
                    // intersection. The sign checks then keep only hits ahead of the start in the
                    // direction of travel, never behind it.
                    if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) && deltaX * (point.x - lineStartX) >= 0
                            && deltaY * (point.y - lineStartY) >= 0) {
                        float hitX = point.x - lineStartX;
                        float hitY = point.y - lineStartY;
                        // Squared lengths avoid a square root, and the strict < means a hit can
                        // only shorten the line. With start (0,0), end (6,8) and hit (3,4), 25 <
                        // 100, so the end moves to (3,4).
                        if (hitX * hitX + hitY * hitY < deltaX * deltaX + deltaY * deltaY) {
                            lineEndX = point.x;
                            lineEndY = point.y;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                }
            }
        }
        // The result is true only when some clip moved the end point. A clip landing exactly on
        // the original end still reports false.
        return lineEndX != x2 || lineEndY != y2;
    }


    @Override
    public List<Enemy> getEnemyList() {
        // This returns the field itself, not a copy.
        return enemies;
    }


}
