package com.prineto.fpsfight.calculations;

import android.graphics.Point;

public class Calculation {

    //intersection point of line AB and line CD
    public static Point lineLineIntersection(Point A, Point B, Point C, Point D) {
        // Line AB represented as a1x + b1y = c1
        double a1 = B.y - A.y;
        double b1 = A.x - B.x;
        double c1 = a1 * (A.x) + b1 * (A.y);

        // Line CD represented as a2x + b2y = c2
        double a2 = D.y - C.y;
        double b2 = C.x - D.x;
        double c2 = a2 * (C.x) + b2 * (C.y);

        // Zero when the lines are parallel or coincident.
        double determinant = a1 * b2 - a2 * b1;

        if (determinant == 0) {
            // The lines are parallel. This is simplified
            // by returning a pair of Integer.MAX_VALUE
            return new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
        } else {
            // Cramer's rule. The int cast truncates toward zero, so (2.7, -1.5) becomes (2, -1).
            // Callers must check for the MAX_VALUE pair returned for parallel lines.
            int x = (int) ((b2 * c1 - b1 * c2) / determinant);
            int y = (int) ((a1 * c2 - a2 * c1) / determinant);
            return new Point(x, y);
        }
    }
}
