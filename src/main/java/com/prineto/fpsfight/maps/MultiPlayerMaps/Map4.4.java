package com.prineto.fpsfight.maps.MultiPlayerMaps;

import static com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties.rectEndingPoints;
import static com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties.rectStartingPoints;
import static com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties.slantPoints;
import static com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties.slantRectEndingPoints;
import static com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties.slantRectStartingPoints;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * A map whose obstacles are axis-aligned rectangles and four-sided slanted shapes, read from
 * Map4Properties. Points are [x, y] pairs, and each rectangle's starting point must be its smaller
 * corner in both axes, because every overlap test here compares starting <= ending. Each slanted
 * shape also has a bounding rectangle that is used only to reject it quickly.
 */
public class Map4 extends Maps {
    private final int rectLength;
    private final int slantLength;
    /**
     * Only isPointRestricted reads these flags; bulletCorrection tests every obstacle whether it
     * is on screen or not.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Returns false as soon as the box from (startingX, startingY) to (endingX, endingY) touches
     * an on-screen obstacle, and true otherwise. The slant tests read startingX/Y as the smaller
     * corner and endingX/Y as the larger, while the rectangle test uses the min/max arguments.
     */
    private boolean isPointRestricted(float startingX, float startingY,float endingX,float endingY,float maxX,float maxY,float minX,float minY){
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]){
                // Standard box overlap test using strict comparisons, so boxes that only share an
                // edge still count as overlapping.
                if(!(rectStartingPoints[i][0] > maxX || minX > rectEndingPoints[i][0] || rectStartingPoints[i][1] > maxY || minY > rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                boolean startingXInRange = startingX >= slantRectStartingPoints[i][0] && startingX <= slantRectEndingPoints[i][0];
                boolean endingXInRange = endingX >= slantRectStartingPoints[i][0] && endingX <= slantRectEndingPoints[i][0];
                boolean startingYInRange = startingY >= slantRectStartingPoints[i][1] && startingY <= slantRectEndingPoints[i][1];
                boolean endingYInRange = endingY >= slantRectStartingPoints[i][1] && endingY <= slantRectEndingPoints[i][1];
                // A slanted shape is examined only when the box's starting or ending corner falls
                // inside its bounding rectangle.
                if ((startingXInRange && startingYInRange) || (endingXInRange && endingYInRange)) {
                    // One box edge spans the y of vertex 0 or 2, or the x of vertex 1 or 3, and
                    // the box reaches that vertex's side of the shape.
                    if (startingY <= slantPoints[i][0][1] && endingY >= slantPoints[i][0][1] && endingX < slantPoints[i][1][0]) {
                        return false;
                    } else if (startingY <= slantPoints[i][2][1] && endingY >= slantPoints[i][2][1] && startingX > slantPoints[i][1][0]) {
                        return false;
                    } else if (startingX <= slantPoints[i][1][0] && endingX >= slantPoints[i][1][0] && endingY < slantPoints[i][2][1]) {
                        return false;
                    } else if (startingX <= slantPoints[i][3][0] && endingX >= slantPoints[i][3][0] && startingY > slantPoints[i][2][1]) {
                        return false;
                    }
                    // a corner of the box lies inside the slanted shape
                    if (endingX >= slantPoints[i][0][0] && endingX <= slantPoints[i][1][0] &&
                        endingY <= slantPoints[i][0][1] && endingY >= slantPoints[i][1][1] &&
                        (endingY - slantPoints[i][0][1]) * (slantPoints[i][1][0] - slantPoints[i][0][0]) >= (slantPoints[i][1][1] - slantPoints[i][0][1]) * (endingX - slantPoints[i][0][0])) {
                        return false;
                    } else if (startingX >= slantPoints[i][1][0] && startingX <= slantPoints[i][2][0] &&
                            endingY <= slantPoints[i][2][1] && endingY >= slantPoints[i][1][1] &&
                            (endingY - slantPoints[i][1][1]) * (slantPoints[i][2][0] - slantPoints[i][1][0]) >= (slantPoints[i][2][1] - slantPoints[i][1][1]) * (startingX - slantPoints[i][1][0])) {
                        return false;
                    } else if (startingX >= slantPoints[i][3][0] && startingX <= slantPoints[i][2][0] &&
                            startingY <= slantPoints[i][3][1] && startingY >= slantPoints[i][2][1] &&
                            (startingY - slantPoints[i][2][1]) * (slantPoints[i][3][0] - slantPoints[i][2][0]) >= (slantPoints[i][3][1] - slantPoints[i][2][1]) * (startingX - slantPoints[i][2][0])) {
                        return false;
                    } else if (endingX >= slantPoints[i][0][0] && endingX <= slantPoints[i][3][0] &&
                            startingY <= slantPoints[i][3][1] && startingY >= slantPoints[i][0][1] &&
                            (startingY - slantPoints[i][3][1]) * (slantPoints[i][0][0] - slantPoints[i][3][0]) >= (slantPoints[i][0][1] - slantPoints[i][3][1]) * (endingX - slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }
        // Reached only when no on-screen rectangle or slanted shape overlapped the box.
        return true;
    }
    /**
     * Moves the bullet's end point back to the first obstacle edge its path meets. Rectangles are
     * processed before slanted shapes, and each cut only ever shortens the path.
     */
    @Override
    public void bulletCorrection(Bullet bullet){
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        // These bounds are refreshed after every cut, so later obstacles are tested against the
        // shortened path.
        float minX = Math.min(startingX,endingX);
        float minY = Math.min(startingY,endingY);
        float maxX = Math.max(startingX,endingX);
        float maxY = Math.max(startingY,endingY);
        for (int i = 0;i < rectLength;i++) {
            boolean xBulletBetweenRect = rectStartingPoints[i][0] <= minX && rectEndingPoints[i][0] >= minX;
            boolean xRectBetweenBullet = rectStartingPoints[i][0] <= maxX && rectStartingPoints[i][0] >= minX;
            boolean yBulletBetweenRect = rectStartingPoints[i][1] <= minY && rectEndingPoints[i][1] >= minY;
            boolean yRectBetweenBullet = rectStartingPoints[i][1] <= maxY && rectStartingPoints[i][1] >= minY;
            // Interval overlap on each axis. Either the bullet's minimum lies inside the
            // obstacle's span, or the obstacle's start lies inside the bullet's span.
            if((xBulletBetweenRect || xRectBetweenBullet) && (yBulletBetweenRect || yRectBetweenBullet)){
                // Recomputed for each rectangle from the current, possibly shortened, end point.
                float xDiff = (endingX - startingX);
                float yDiff = (endingY - startingY);
                // Horizontal shot: stop at the left edge when moving right and at the right edge
                // otherwise, but only if the shot's y lies within the rectangle.
                if(yDiff == 0){
                    if(xDiff > 0){
                        if(startingY >= rectStartingPoints[i][1] && startingY <= rectEndingPoints[i][1]){
                            // The cast truncates the edge coordinate to a whole pixel.
                            endingX = (int)rectStartingPoints[i][0];
                            minX = Math.min(startingX,endingX);
                            maxX = Math.max(startingX,endingX);
                        }
                    }
                    else{
                        if(startingY >= rectStartingPoints[i][1] && startingY <= rectEndingPoints[i][1]) {
                            endingX = (int) rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                }
                else if(xDiff == 0){
                    if(yDiff > 0){
                        if(startingX>= rectStartingPoints[i][0] && startingX<= rectEndingPoints[i][0]){
                            endingY = (int)rectStartingPoints[i][1];
                            minY = Math.min(startingY,endingY);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        if(startingX >= rectStartingPoints[i][0] && startingX<= rectEndingPoints[i][0]) {
                            endingY = (int) rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                }
                else if(xDiff >  0){
                    if(yDiff < 0){
                        // the two ends of the rectangle edge lie on opposite sides of the bullet's line
                        if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) <= 0){

                            endingX = (int)rectStartingPoints[i][0];
                            // For example, start (0,0), end (100,-50) and a left edge at x=40 give
                            // endingY = (int)(-50*40/100) = -20. A non-whole result truncates
                            // toward zero, so the new end can lie up to a pixel off the line.
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)rectEndingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)rectStartingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)rectStartingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                }
                else{
                    if(yDiff < 0){
                        if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)rectEndingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)rectEndingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                    else{
                        if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) * ((double)(rectEndingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingX = (int)rectEndingPoints[i][0];
                            endingY = startingY + (int)((double) yDiff * (endingX - startingX) / xDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                        else if(((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectStartingPoints[i][0] - startingX) * yDiff) * ((double)(rectStartingPoints[i][1] - startingY) * xDiff - (double)(rectEndingPoints[i][0] - startingX) * yDiff) <= 0){
                            endingY = (int)rectStartingPoints[i][1];
                            endingX = startingX + (int)((double) xDiff * (endingY - startingY) / yDiff);
                            minX = Math.min(startingX,endingX);
                            minY = Math.min(startingY,endingY);
                            maxX = Math.max(startingX,endingX);
                            maxY = Math.max(startingY,endingY);
                        }
                    }
                }
            }
        }
        // Slanted shapes are tested side by side against the segment already shortened by the
        // rectangles.
        for (int i = 0;i < slantLength;i++){
            boolean xBulletBetweenRect = slantRectStartingPoints[i][0] <= minX && slantRectEndingPoints[i][0] >= minX;
            boolean xRectBetweenBullet = slantRectStartingPoints[i][0] <= maxX && slantRectStartingPoints[i][0] >= minX;
            boolean yBulletBetweenRect = slantRectStartingPoints[i][1] <= minY && slantRectEndingPoints[i][1] >= minY;
            boolean yRectBetweenBullet = slantRectStartingPoints[i][1] <= maxY && slantRectStartingPoints[i][1] >= minY;
            if((xBulletBetweenRect || xRectBetweenBullet) && (yBulletBetweenRect || yRectBetweenBullet)){
                // (j + 1) % 4 pairs vertex 3 with vertex 0, closing the shape.
                for (int j = 0;j < 4;j++) {
                    // Recomputed for each side, so every candidate is compared with the current,
                    // possibly shortened, length.
                    float xDiff = (endingX - startingX);
                    float yDiff = (endingY - startingY);
                    // the two ends of this side of the shape lie on opposite sides of the bullet's line
                    if (((double)(slantPoints[i][j][1] - startingY) * xDiff - (double)(slantPoints[i][j][0] - startingX) * yDiff) * ((double)(slantPoints[i][(j + 1) % 4][1] - startingY) * xDiff - (double)(slantPoints[i][(j + 1) % 4][0] - startingX) * yDiff) <= 0) {
                        // Coordinates are truncated to int Points. A result whose x and y are both
                        // Integer.MAX_VALUE is treated below as no intersection.
                        Point correctionPoint =  Calculation.lineLineIntersection(new Point((int)startingX,(int)startingY),new Point((int)endingX,(int)endingY),new Point((int)slantPoints[i][j][0],(int)slantPoints[i][j][1]),new Point((int)slantPoints[i][(j + 1) % 4][0],(int)slantPoints[i][(j + 1) % 4][1]));
                        // an intersection exists and lies ahead of the bullet
                        if((correctionPoint.x != Integer.MAX_VALUE || correctionPoint.y != Integer.MAX_VALUE) && (correctionPoint.x - startingX) * xDiff >= 0 && (correctionPoint.y - startingY) * yDiff >= 0){
                            // Squared distances avoid a square root. The strict < keeps the end
                            // unchanged when the hit is exactly at the current end.
                            if((correctionPoint.x - startingX) * (correctionPoint.x - startingX) + (correctionPoint.y - startingY) * (correctionPoint.y - startingY) < xDiff * xDiff + yDiff * yDiff){
                                endingX = correctionPoint.x;
                                endingY = correctionPoint.y;
                                minX = Math.min(startingX,endingX);
                                minY = Math.min(startingY,endingY);
                                maxX = Math.max(startingX,endingX);
                                maxY = Math.max(startingY,endingY);
                            }
                        }
                    }
                }
            }
        }
        // The bullet is written back only once, after every obstacle has had a chance to shorten
        // it.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }
}
