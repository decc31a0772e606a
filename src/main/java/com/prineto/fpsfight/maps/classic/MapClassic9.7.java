package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;
import java.util.List;

/**
 * Collision checks for this map, built from the Map9Properties tables. Rects are given by a start
 * corner and an end corner, and the start must not exceed the end on either axis. Slant rects also
 * have a bounding box and four corner points in order.
 */
public class MapClassic9 extends Maps {

    public float VELOCITY_Y_G=0;
    private boolean isNadeJump;
    /**
     * Number of rect rows scanned; it must not exceed the rows in rectStartingPoints or
     * rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slant rows scanned; it must not exceed the rows in the slant tables.
     */
    private final int slantLength;
    List<Enemy> enemies;


    @Override
    public boolean isPointRestricted(float fx,float fy){
        int rect;
        for(rect=0;rect<rectLength;rect++){
            // The bounds are inclusive, so a point on a rect's border is restricted.
            if(Map9Properties.rectStartingPoints[rect][0]<=fx&&fx<=Map9Properties.rectEndingPoints[rect][0]&&
                    Map9Properties.rectStartingPoints[rect][1]<=fy&&fy<=Map9Properties.rectEndingPoints[rect][1]){
                return true;
            }
        }
        for(rect=0;rect<slantLength;rect++){
            // The box check runs first, so the triangle tests only run inside the slant rect's
            // bounds.
            final boolean flagX = fx >= Map9Properties.slantRectStartingPoints[rect][0] && fx <= Map9Properties.slantRectEndingPoints[rect][0];
            final boolean flagY = fy >= Map9Properties.slantRectStartingPoints[rect][1] && fy <= Map9Properties.slantRectEndingPoints[rect][1];
            if (flagX&&flagY) {
                // Each test uses a right triangle made of two consecutive corners and a point
                // taking x from one corner and y from the other. There is one triangle per edge:
                // 0-1, 1-2, 2-3 and 3-0. All coordinates are truncated to int first.
                if (isInside((int) Map9Properties.slantPoints[rect][0][0], (int) Map9Properties.slantPoints[rect][0][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][1][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][0][1], (int) fx, (int) fy))
                    return true;
                else if (isInside((int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][1][1], (int) Map9Properties.slantPoints[rect][2][0], (int) Map9Properties.slantPoints[rect][2][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][2][1], (int) fx, (int) fy)){
                    return true;
                }
                else if(isInside((int) Map9Properties.slantPoints[rect][2][0],(int)  Map9Properties.slantPoints[rect][2][1],(int)  Map9Properties.slantPoints[rect][3][0],(int)  Map9Properties.slantPoints[rect][3][1], (int) Map9Properties.slantPoints[rect][3][0],(int)  Map9Properties.slantPoints[rect][2][1], (int) fx, (int) fy) ) {
                    return true;
                }else if (isInside((int)  Map9Properties.slantPoints[rect][3][0], (int) Map9Properties.slantPoints[rect][3][1], (int) Map9Properties.slantPoints[rect][0][0], (int) Map9Properties.slantPoints[rect][0][1], (int) Map9Properties.slantPoints[rect][3][0],(int) Map9Properties.slantPoints[rect][0][1], (int) fx, (int) fy) ) {
                    return true;
                }


            }
        }
        return false;
    }

    // area of the triangle (x1,y1), (x2,y2), (x3,y3)
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }
    // true if (x, y) lies in the triangle: the three sub-triangles add up to the whole
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {

        double A =  area (x1, y1, x2, y2, x3, y3);


        double A1 =  area (x, y, x2, y2, x3, y3);

        double  A2 = area (x1, y1, x, y, x3, y3);

        double A3 =  area (x1, y1, x2, y2, x, y);

        // Exact equality holds because int corners make every area a multiple of 0.5, which a
        // double stores exactly, as long as the products stay within int range. Points on an edge
        // count as inside.
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float vy) {
        // The cast drops the fraction toward zero, so 3.7 is stored as 3.0 and -2.5 as -2.0.
        VELOCITY_Y_G= (int) vy;
        isNadeJump = true;
    }

    @Override
    public boolean isLineRestricted(float lx1, float ly1, float lx2, float ly2) {
        int i;

        float lineLeftX = Math.min(lx1, lx2),lineTopY= Math.min(ly1, ly2),lineRightX=Math.max(lx1, lx2),lineBottomY =Math.max(ly1, ly2);

        boolean isXLeft,isXRight,isYTop,isYBottom;
        float tx = lx2,ty = ly2;

        for(i=0;i<rectLength;i++){
            isXLeft = Map9Properties.rectStartingPoints[i][0] <= lineLeftX && Map9Properties.rectEndingPoints[i][0] >= lineLeftX;
            // isXLeft is true when the line's left x lies in the rect's x span. isXRight is true
            // when the rect's left edge lies in the line's x span. Either one means the spans
            // overlap, and the Y pair works the same way.
            isXRight = Map9Properties.rectStartingPoints[i][0] <= lineRightX && Map9Properties.rectStartingPoints[i][0] >= lineLeftX;
            isYTop = Map9Properties.rectStartingPoints[i][1] <= lineTopY && Map9Properties.rectEndingPoints[i][1] >= lineTopY;
            isYBottom = Map9Properties.rectStartingPoints[i][1] <= lineBottomY && Map9Properties.rectStartingPoints[i][1] >= lineTopY;

            // the line's bounding box overlaps the rect
            if((isXLeft||isXRight) && (isYTop||isYBottom)) {
                // These come from the current end (tx, ty), which earlier rects may already have
                // shortened. Each rect is therefore tested against the remaining segment, and the
                // last clip made stands.
                final double changeX = tx - lx1,changeY = ty-ly1;

                // A horizontal line stops at the rect's left edge when moving right and at its
                // right edge otherwise. This only happens when ly1 is within the rect's y span.
                if(changeY == 0) {
                    if(changeX > 0) {
                        if (ly1 >= Map9Properties.rectStartingPoints[i][1] && ly1 <= Map9Properties.rectEndingPoints[i][1]) {
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            lineLeftX = Math.min(lx1, tx);
                            lineRightX = Math.max(lx1, tx);
                        }
                    } else {
                        if (ly1 >= Map9Properties.rectStartingPoints[i][1] && ly1 <= Map9Properties.rectEndingPoints[i][1]) {
                            tx = (int) Map9Properties.rectEndingPoints[i][0];
                            lineLeftX = Math.min(lx1, tx);
                            lineRightX = Math.max(lx1, tx);
                        }
                    }
                } else if(changeX == 0) {
                    if(changeY > 0) {
                        if (lx1 >= Map9Properties.rectStartingPoints[i][0] && lx1 <= Map9Properties.rectEndingPoints[i][0]) {
                            ty = (int) Map9Properties.rectStartingPoints[i][1];
                            lineTopY = Math.min(ly1, ty);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    } else {
                        if (lx1 >= Map9Properties.rectStartingPoints[i][0] && lx1 <= Map9Properties.rectEndingPoints[i][0]) {
                            ty = (int) Map9Properties.rectEndingPoints[i][1];
                            lineTopY = Math.min(ly1, ty);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }
                } else if(changeX > 0){
                    if(changeY < 0) {
                        // Each bracket is the cross product of the direction (changeX, changeY)
                        // with a rect corner taken relative to the start. If the product of two of
                        // them is at most zero, the corners lie on opposite sides of the line or
                        // on it, so the line crosses that edge. Here the edge tested is the left
                        // one.
                        if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) <=0){
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            // Only the slope offset is truncated, before ly1 is added, so ty moves
                            // toward the start and never past it.
                            ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;

                        } else if((((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                            ty = (int) Map9Properties.rectEndingPoints[i][1];
                            tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        }
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    } else {
                        // For a line moving right and down, the left edge is tried first, then the
                        // top edge.
                        if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) <=0){
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        } else if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                            ty = (int) Map9Properties.rectStartingPoints[i][1];
                            tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }
                } else if(changeY < 0){
                    // For a line moving left and up, the right edge is tried first, then the
                    // bottom edge.
                    if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0){
                        tx = (int) Map9Properties.rectEndingPoints[i][0];
                        ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);

                    } else if((((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                        ty = (int) Map9Properties.rectEndingPoints[i][1];
                        tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    }
                } else {
                    // For a line moving left and down, the right edge is tried first, then the top
                    // edge.
                    if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0){
                        tx = (int) Map9Properties.rectEndingPoints[i][0];
                        ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    } else if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                        ty = (int) Map9Properties.rectStartingPoints[i][1];
                        tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    }
                }
            }
        }
        for (i = 0; i < slantLength ; i++) {
            isXLeft = Map9Properties.slantRectStartingPoints[i][0] <= lineLeftX && Map9Properties.slantRectEndingPoints[i][0] >= lineLeftX;
            isXRight = Map9Properties.slantRectStartingPoints[i][0] <= lineRightX && Map9Properties.slantRectStartingPoints[i][0] >= lineLeftX;
            isYTop = Map9Properties.slantRectStartingPoints[i][1] <= lineTopY && Map9Properties.slantRectEndingPoints[i][1] >= lineTopY;
            isYBottom = Map9Properties.slantRectStartingPoints[i][1] <= lineBottomY && Map9Properties.slantRectStartingPoints[i][1] >= lineTopY;
            // the line's bounding box overlaps the slant rect
            if ((isXLeft || isXRight) && (isYTop || isYBottom)) {
                for (int j = 0; j < 4; j++) {
                    // Recomputed for every edge, so a nearer hit on a later edge of the same quad
                    // replaces an earlier one.
                    final float changeX = tx - lx1,changeY = ty-ly1;
                    // This is the same side test as for the rects, over edge j to (j+1)%4, so the
                    // last edge closes the quad back to corner 0. The double casts keep the
                    // products out of float.
                    if((((Map9Properties.slantPoints[i][j][1] - ly1) * (double) changeX) - (Map9Properties.slantPoints[i][j][0] - lx1) * (double) changeY) * (((Map9Properties.slantPoints[i][(j+1)%4][1] - ly1) * (double) changeX) - (Map9Properties.slantPoints[i][(j+1)%4][0] - lx1) * (double) changeY) <=0){
                        final Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) lx1, (int) ly1), new Point((int) tx, (int) ty), new Point((int) Map9Properties.slantPoints[i][j][0], (int) Map9Properties.slantPoints[i][j][1]), new Point((int) Map9Properties.slantPoints[i][(j + 1) % 4][0], (int) Map9Properties.slantPoints[i][(j + 1) % 4][1]));
                        // A hit counts only if it is not the all-MAX_VALUE result, which is
                        // treated as no intersection. It must also lie ahead of the start on both
                        // axes and be strictly nearer than the current end. A hit exactly at the
                        // current end leaves tx and ty as they are.
                        if((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE) && (changeX * (intersectionPoint.x - lx1)) >= 0 && (changeY * (intersectionPoint.y - ly1)) >= 0 && ((intersectionPoint.x - lx1) * (intersectionPoint.x - lx1) + (intersectionPoint.y - ly1) * (intersectionPoint.y - ly1)) < ((changeX * changeX) + (changeY * changeY))){
                            tx=intersectionPoint.x;
                            ty=intersectionPoint.y;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }

                }
            }
        }
        // The line counts as blocked only when its end was moved. A clip that lands exactly on
        // (lx2, ly2) reads as not blocked.
        return tx != lx2 || ty != ly2;
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

}
