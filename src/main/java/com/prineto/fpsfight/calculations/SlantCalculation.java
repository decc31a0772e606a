package com.prineto.fpsfight.calculations;

import android.graphics.Point;

class SlantCalculation {
    /**
     * End of the test ray in isInside. Polygons and points must lie left of x = 10000, or edges
     * beyond it are never crossed.
     */
    static int INF=10000;
    // Given three collinear points p, q, r, the function checks if
// point q lies on line segment 'pr'
    static boolean onSegment(Point p, Point q, Point r) {
        // Only checks the bounding box, so callers must already know the three points are
        // collinear.
        if (q.x <= Math.max(p.x, r.x) && q.x >= Math.min(p.x, r.x) &&
                q.y <= Math.max(p.y, r.y) && q.y >= Math.min(p.y, r.y))
            return true;

        return false;
    }

    // To find orientation of ordered triplet (p, q, r).
// The function returns following values
// 0 --> p, q and r are collinear
// 1 --> Clockwise
// 2 --> Counterclockwise
    static int orientation(Point p, Point q, Point r) {
        // Sign of the cross product. For p=(0,0), q=(1,0), r=(1,1), val = 0*0 - 1*1 = -1, so the
        // result is 2.
        int val = (q.y - p.y) * (r.x - q.x) - (q.x - p.x) * (r.y - q.y);

        if (val == 0) return 0;  // collinear

        return (val > 0) ? 1 : 2; // clock or counterclock wise
    }

    // The function that returns true if line segment 'p1q1'
// and 'p2q2' intersect.
    static boolean doIntersect(Point p1, Point q1, Point p2, Point q2) {
        // Find the four orientations needed for general and
        // special cases
        int o1 = orientation(p1, q1, p2);
        // Each of the four orientations tests one endpoint against the other segment's line.
        int o2 = orientation(p1, q1, q2);
        int o3 = orientation(p2, q2, p1);
        int o4 = orientation(p2, q2, q1);

        // General case
        if (o1 != o2 && o3 != o4)
            return true;

        // Special Cases
        // p1, q1 and p2 are collinear and p2 lies on segment p1q1
        if (o1 == 0 && onSegment(p1, p2, q1)) return true;

        // p1, q1 and p2 are collinear and q2 lies on segment p1q1
        if (o2 == 0 && onSegment(p1, q2, q1)) return true;

        // p2, q2 and p1 are collinear and p1 lies on segment p2q2
        if (o3 == 0 && onSegment(p2, p1, q2)) return true;

        // p2, q2 and q1 are collinear and q1 lies on segment p2q2
        if (o4 == 0 && onSegment(p2, q1, q2)) return true;

        return false; // Doesn't fall in any of the above cases
    }

    // Returns true if the point p lies inside the polygon[] with n vertices
    static boolean isInside(Point[] polygon, int n, Point p) {
        // There must be at least 3 vertices in polygon[]
        if (n < 3) return false;

        // Create a point for line segment from p to infinite
        Point extreme = new Point(INF, p.y);

        // Count intersections of the above line with sides of polygon
        int count = 0, i = 0;
        // Visits each edge once. next wraps to 0, so the last edge closes the polygon back to
        // vertex 0. Only the first n vertices are used.
        do {
            int next = (i + 1) % n;

            // Check if the line segment from 'p' to 'extreme' intersects
            // with the line segment from 'polygon[i]' to 'polygon[next]'
            if (doIntersect(polygon[i], polygon[next], p, extreme)) {
                // If the point 'p' is colinear with line segment 'i-next',
                // then check if it lies on segment. If it lies, return true,
                // otherwise false
                if (orientation(polygon[i], p, polygon[next]) == 0)
                    return onSegment(polygon[i], p, polygon[next]);

                // Each crossing flips inside/outside, which is why the final odd/even test works.
                count++;
            }
            i = next;
        } while (i != 0);

        // Return true if count is odd, false otherwise
        if(count% 2 == 1){
            return true;
        }
        else {
            return false;
        }
    }

    // Driver code
    public static void main(String[] args) {
        // Expected output, in order: No, Yes, Yes, Yes, No, No. (3,3) and (5,1) count as inside
        // because they lie on triangle edges. (-1,10) is No because its ray runs along the top
        // edge, and the collinear check rejects it.
        Point[] polygon1 = {new Point(0, 0), new Point(10, 0),
                new Point(10, 10), new Point(0, 10)};
        int n = polygon1.length;
        Point p = new Point(20, 20);
        if (isInside(polygon1, n, p))
            System.out.println("Yes");
        else System.out.println("No");

        p = new Point(5, 5);
        if (isInside(polygon1, n, p))
            System.out.println("Yes");
        else System.out.println("No");

        Point[] polygon2 = new Point[]{new Point(0, 0),
                new Point(5, 5), new Point(5, 0)};
        p = new Point(3, 3);
        n = polygon2.length;
        if (isInside(polygon2, n, p))
            System.out.println("Yes");
        else System.out.println("No");

        p = new Point(5, 1);
        if (isInside(polygon2, n, p))
            System.out.println("Yes");
        else System.out.println("No");

        p = new Point(8, 1);
        if (isInside(polygon2, n, p))
            System.out.println("Yes");
        else System.out.println("No");

        Point[] polygon3 = new Point[]{
                new Point(0, 0),
                new Point(10, 0),
                new Point(10, 10),
                new Point(0, 10)
        };

        p = new Point(-1, 10);
        n = polygon3.length;
        if (isInside(polygon3, n, p))
            System.out.println("Yes");
        else System.out.println("No");
    }
}
