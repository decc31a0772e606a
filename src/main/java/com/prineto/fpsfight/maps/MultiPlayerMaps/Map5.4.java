package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map whose obstacles are axis-aligned rectangles and four-cornered slanted shapes, all read from
 * Map5Properties. It tests areas against obstacles and cuts bullets short where they meet one.
 */
public class Map5 extends Maps {

    private final int rectLength;
   private final int slantLength;
   /**
    * Indexed like the Map5Properties rectangle arrays, so it must hold at least rectLength
    * entries. Only rectangles flagged here can block an area.
    */
   private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;



    // returns false if the given area overlaps an obstacle that is on screen
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float left, float top, float right, float bottom){
        // A rectangle rejects the area only when left..right and top..bottom fit wholly inside it.
        // An area that only partly overlaps passes this loop.
        for (int i = 0; i < rectLength; i++){
            if(isRectOnScreen[i]) {
                if (!((Map5Properties.rectStartingPoints[i][0] > left) || (right > Map5Properties.rectEndingPoints[i][0])
                        || (Map5Properties.rectStartingPoints[i][1] > top) || (bottom > Map5Properties.rectEndingPoints[i][1]))
                ) {
                    return false;
                }
            }
        }
        // A slanted shape is examined only when corner (x1, y1) or corner (x2, y2) falls inside
        // its bounding box. If neither does, the shape is skipped even when the area spans it.
        for (int j = 0; j < slantLength; j++){
            if(isSlantOnScreen[j]) {
                 boolean x11 = x1 >= Map5Properties.slantRectStartingPoints[j][0] && x1 <= Map5Properties.slantRectEndingPoints[j][0];  //check if x1 lies inside of considered box
                  boolean x22 = x2 >= Map5Properties.slantRectStartingPoints[j][0] && x2 <= Map5Properties.slantRectEndingPoints[j][0];//check if x2 lies inside of considered box
                  boolean y11 = y1 >= Map5Properties.slantRectStartingPoints[j][1] && y1 <= Map5Properties.slantRectEndingPoints[j][1];  //check if y1 lies in side of considered box
                  boolean y22 = y2 >= Map5Properties.slantRectStartingPoints[j][1] && y2 <= Map5Properties.slantRectEndingPoints[j][1];  //check if y2 lies in side of considered box
                if(
                        (x11 && y11) || (x22 && y22)
                ) {
                    // Every branch of this chain returns false, so their order only decides which
                    // one fires first. The four slanted tests compare cross products instead of
                    // dividing by an edge's slope, so a vertical edge needs no special case. For
                    // example, with point 0 at (0,10) and point 1 at (10,0), corner (5,6) gives
                    // -40 >= -50 and is rejected. Corner (2,3) gives -70 >= -20, which is false,
                    // so it is not.
                    if (y1 <= Map5Properties.slantPoints[j][0][1] && y2 >= Map5Properties.slantPoints[j][0][1] &&
                            x2 < Map5Properties.slantPoints[j][1][0]) {
                        return false;
                    }
                  /*check for covering upper part*/
                    else if (y1 <= Map5Properties.slantPoints[j][2][1]
                            && y2 >= Map5Properties.slantPoints[j][2][1]
                            && x1 > Map5Properties.slantPoints[j][1][0]){
                        return false;
                    }
                  /*check for covering right part*/
                    else if(x1 <= Map5Properties.slantPoints[j][1][0]
                            && x2 >= Map5Properties.slantPoints[j][1][0]
                            && y2 < Map5Properties.slantPoints[j][2][1]){
                        return false;
                    }
                  /*check for covering left part*/
                    else if(x1 <= Map5Properties.slantPoints[j][3][0]
                            && x2 >= Map5Properties.slantPoints[j][3][0]
                            && y1 > Map5Properties.slantPoints[j][2][1]){
                        return false;
                    }
                  /*check for pressing upper left part*/
                    else if(x2 >= Map5Properties.slantPoints[j][0][0] &&
                            x2 <= Map5Properties.slantPoints[j][1][0] &&
                            y2 <= Map5Properties.slantPoints[j][0][1] &&
                            y2 >= Map5Properties.slantPoints[j][1][1] &&
                            (y2 - Map5Properties.slantPoints[j][0][1]) * (Map5Properties.slantPoints[j][1][0] - Map5Properties.slantPoints[j][0][0])
                            >= (Map5Properties.slantPoints[j][1][1] - Map5Properties.slantPoints[j][0][1]) * (x2 - Map5Properties.slantPoints[j][0][0])) /*side of the slanted edge the corner lies on*/{
                        return false;
                    }
                  /*check for pressing upper right part*/
                    else if(x1 >=Map5Properties.slantPoints[j][1][0] &&
                            x1 <=Map5Properties.slantPoints[j][2][0] &&
                            y2 <=Map5Properties.slantPoints[j][2][1] &&
                            y2 >=Map5Properties.slantPoints[j][1][1] &&
                            (y2 - Map5Properties.slantPoints[j][1][1])*(Map5Properties.slantPoints[j][2][0] - Map5Properties.slantPoints[j][1][0])
                                    >=(Map5Properties.slantPoints[j][2][1] - Map5Properties.slantPoints[j][1][1])*(x1 - Map5Properties.slantPoints[j][1][0])){
                        return false;
                    }
                  /*check for pressing lower right part*/
                    else if(x1 >=Map5Properties.slantPoints[j][3][0] &&
                            x1 <= Map5Properties.slantPoints[j][2][0] &&
                            y1 <= Map5Properties.slantPoints[j][3][1] &&
                            y1 >=Map5Properties.slantPoints[j][2][1] &&
                            (y1 - Map5Properties.slantPoints[j][2][1])*(Map5Properties.slantPoints[j][3][0] - Map5Properties.slantPoints[j][2][0])
                                    >=(Map5Properties.slantPoints[j][3][1] - Map5Properties.slantPoints[j][2][1])*(x1 - Map5Properties.slantPoints[j][2][0])){
                        return false;
                    }
                  /*check for pressing lower left part*/
                    else if(x2 >=Map5Properties.slantPoints[j][0][0] &&
                            x2 <=Map5Properties.slantPoints[j][3][0] &&
                            y1 <=Map5Properties.slantPoints[j][3][1] &&
                            y1 >=Map5Properties.slantPoints[j][0][1] &&
                            (y1 - Map5Properties.slantPoints[j][3][1])*(Map5Properties.slantPoints[j][0][0] - Map5Properties.slantPoints[j][3][0])
                                    >=(Map5Properties.slantPoints[j][0][1] - Map5Properties.slantPoints[j][3][1])*(x2 - Map5Properties.slantPoints[j][3][0])  ){
                        return false;
                    }
                }
            }
        }
        // Reached only when no on-screen obstacle rejected the area.
        return true;
    }

    /**
     * Moves the bullet's end back to where its path meets an obstacle. The starting point is never
     * changed, and nothing is written to the bullet until the last two lines.
     */
    @Override
    public void bulletCorrection(Bullet selectedBullet){
        float startingX = selectedBullet.startingX;
        float startingY = selectedBullet.startingY;
        float endingX = selectedBullet.endingX;
        float endingY = selectedBullet.endingY;
        // Box around the bullet path. It is rebuilt after every cut, so later obstacles are
        // filtered against the shortened path only.
        float left = Math.min(startingX, endingX);
        float top = Math.min(startingY, endingY);
        float right = Math.max(startingX, endingX);
        float bottom = Math.max(startingY, endingY);
        // Every rectangle is tested here, whether on screen or not. The x11/x22 and y11/y22 pairs
        // are an interval-overlap test between the rectangle and the path's box.
        for(int i = 0;i < rectLength;i++){
            boolean x11 = Map5Properties.rectStartingPoints[i][0] <= left && Map5Properties.rectEndingPoints[i][0] >= left;
            boolean x22 = (Map5Properties.rectStartingPoints[i][0] <= right) && (Map5Properties.rectStartingPoints[i][0] >= left);
            boolean y11 = Map5Properties.rectStartingPoints[i][1] <= top && Map5Properties.rectEndingPoints[i][1] >= top;
            boolean y22 = (Map5Properties.rectStartingPoints[i][1] <= bottom) && (Map5Properties.rectStartingPoints[i][1] >= top);
            if((x11 || x22) && (y11 || y22)){
                  /*start code for detecting collision of each side of rectangles*/
                float u = endingX - startingX;
                float v = endingY - startingY;
                // a side is crossed when its two ends lie on different sides of the bullet line
                double du = u;
                double dv = v;
               // The horizontal and vertical cases are handled first. That keeps du non-zero
               // wherever the code divides by du below, and dv non-zero wherever it divides by dv.
               if (v == 0){
                   if(u > 0){ //if  bullet goes right
                       if(startingY >= Map5Properties.rectStartingPoints[i][1]
                               && startingY <= Map5Properties.rectEndingPoints[i][1]){
                           //it means intercept is on left of rect
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           left = Math.min(startingX, endingX);
                           right = Math.max(startingX, endingX);
                       }
                   }else{
                       if(startingY >= Map5Properties.rectStartingPoints[i][1]
                               && startingY <= Map5Properties.rectEndingPoints[i][1]){
                           //it means intercept is on right of rect
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           left = Math.min(startingX, endingX);
                           right = Math.max(startingX, endingX);
                       }
                   }
               } else if(u == 0) {
                   if(v > 0){ //if  bullet goes down
                       if(startingX >= Map5Properties.rectStartingPoints[i][0]
                               && startingX <= Map5Properties.rectEndingPoints[i][0]){
                           endingY = (int) Map5Properties.rectStartingPoints[i][1];
                           top = Math.min(startingY, endingY);
                           bottom = Math.max(startingY, endingY);
                       }
                   }else{ //if bullet goes up
                       if(startingX >= Map5Properties.rectStartingPoints[i][0]
                               && startingX <= Map5Properties.rectEndingPoints[i][0]){
                           //it means intercept is on bottom of the rect
                           endingY = (int) Map5Properties.rectEndingPoints[i][1];
                           top = Math.min(startingY, endingY);
                           bottom = Math.max(startingY, endingY);
                       }
                   }
               } else if(u > 0){
                   // Screen y grows downward. A rightward bullet can only enter through the left
                   // side, and then through the bottom when going up or the top when going down.
                   // For example, take start (0,0) with u=10 and v=-10, and a left side at x=5
                   // running from y=-8 to y=2. Its ends give -30 and 70, the product is negative,
                   // and the end becomes (5,-5).
                   if(v < 0){
                         /*check if bullet enters through left side*/
                       if(  ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           // The intersection is truncated toward zero to an int, so the cut point
                           // can sit up to one unit short of the exact line.
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);

                       }
                       else{
                             /*check if bullet enters through bottom side*/
                           if( ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               // Tried only when the left side is not crossed, so only one side is
                               // cut per rectangle.
                               endingY = (int) Map5Properties.rectEndingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }

                   }else{
                         /*check if bullet enters through left side*/
                       if(  ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectStartingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                            /*check if bullet enters through top side*/
                           if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectStartingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }

                   }
               }else{
                   // Leftward bullets mirror the case above, with the right side checked first.
                   if(v < 0){
                         /*check if bullet enters through right side*/
                       if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                             /*check if bullet enters through bottom side*/
                           if( ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectEndingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }
                   }else{
                         /*check if bullet enters through right side*/
                       if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               * ((Map5Properties.rectEndingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                               <= 0  ){
                           endingX = (int) Map5Properties.rectEndingPoints[i][0];
                           endingY = startingY + (int) ((dv*(endingX - startingX)) / du);
                           left = Math.min(startingX, endingX);            //reform a new rectangle
                           top = Math.min(startingY, endingY);
                           right = Math.max(startingX, endingX);
                           bottom = Math.max(startingY, endingY);
                       }
                       else{
                             /*check if bullet enters through top side*/
                           if( ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectStartingPoints[i][0] - startingX)*dv)
                                   * ((Map5Properties.rectStartingPoints[i][1] - startingY)*du - (Map5Properties.rectEndingPoints[i][0] - startingX)*dv)
                                   <= 0  ){
                               endingY = (int) Map5Properties.rectStartingPoints[i][1];
                               endingX = startingX + (int) ((du*(endingY - startingY)) / dv);
                               left = Math.min(startingX, endingX);            //reform a new rectangle
                               top = Math.min(startingY, endingY);
                               right = Math.max(startingX, endingX);
                               bottom = Math.max(startingY, endingY);
                           }
                       }
                   }
               }
            }
        }
        // Same interval-overlap test as for rectangles, against the slanted shape's bounding box.
        // It uses the path box as already shortened by the rectangles.
        for(int i = 0;i < slantLength;i++){boolean t1 = Map5Properties.slantRectStartingPoints[i][0] <= left && Map5Properties.slantRectEndingPoints[i][0] >= left;  //check if x1 lies inside of considered box
              boolean t2 = (Map5Properties.slantRectStartingPoints[i][0] <= right) && (Map5Properties.slantRectStartingPoints[i][0] >= left);
              boolean t3 = Map5Properties.slantRectStartingPoints[i][1] <= top && Map5Properties.slantRectEndingPoints[i][1] >= top;  //check if y1 lies in side of considered box
              boolean t4 = (Map5Properties.slantRectStartingPoints[i][1] <= bottom) && (Map5Properties.slantRectStartingPoints[i][1] >= top);
            if((t1 || t2) && (t3 || t4)){
                // Walks the four edges in order. The (l+1)%4 index closes the shape from point 3
                // back to point 0.
                for(int l = 0;l < 4;l++){
                    // Recomputed for each edge because a previous edge may already have moved the
                    // end.
                    float U = endingX - startingX;
                    float V = endingY - startingY;
                    double dU = U;
                    double dV = V;
                    // sides of the bullet line the two ends of this edge lie on
                    double side = (Map5Properties.slantPoints[i][l][1] - startingY)*dU - (Map5Properties.slantPoints[i][l][0] - startingX)*dV;
                    double nextSide = (Map5Properties.slantPoints[i][(l+1)%4][1] - startingY)*dU - (Map5Properties.slantPoints[i][(l+1)%4][0] - startingX)*dV;
                    if(side*nextSide <= 0){
                        // Both segments are passed as int Points, so float coordinates are
                        // truncated before intersecting.
                        Point returningPoint = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map5Properties.slantPoints[i][l][0], (int) Map5Properties.slantPoints[i][l][1]), new Point((int) Map5Properties.slantPoints[i][(l+1)%4][0], (int) Map5Properties.slantPoints[i][(l+1)%4][1]));
                        // A point with both coordinates at Integer.MAX_VALUE is taken as no
                        // intersection. Otherwise the point must lie ahead of the start along U
                        // and V, and strictly nearer than the current end. A cut can therefore
                        // only shorten the path, never lengthen it or move it behind the start.
                        if (((returningPoint.x != Integer.MAX_VALUE || returningPoint.y != Integer.MAX_VALUE)) && (((returningPoint.x - startingX)*U) >= 0 && ((returningPoint.y - startingY)*V) >= 0 && (((returningPoint.x - startingX)*(returningPoint.x - startingX)) + ((returningPoint.y - startingY)*(returningPoint.y - startingY))) < ((U*U) + (V*V)))) {
                            endingX = returningPoint.x;
                            endingY = returningPoint.y;
                            left = Math.min(startingX, endingX);
                            top = Math.min(startingY, endingY);
                            right = Math.max(startingX, endingX);
                            bottom = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }
        // Only the end point is stored back; when nothing was hit it keeps its original value.
        selectedBullet.endingX = endingX;
        selectedBullet.endingY = endingY;
    }
}
